/*
 * Checks that the camp's feelings screen first loads its tag list and then asks for the feelings
 * of the first tag by that tag's id. It also checks that a pull-to-refresh repeats the feelings
 * request for the same tag. Canned JSON is served through SocialTestSupport, and each check polls
 * until the screen or the request log shows the result.
 */
package app.lorrotro;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiEndpoints;
import app.social.SocialTestSupport;

/** The study-feel list of a camp: its tags, and the feelings under the first tag. */
@RunWith(RobolectricTestRunner.class)
public class LorroTroFragmentTest extends SocialTestSupport {

    @Test
    public void theFirstTagsFeelingsAreListed() throws Exception {
        // A single tag with id 5 and one feeling, so the first tag is also the only one.
        serve(ApiEndpoints.getStudMindByTagList, "{'code':'0','data':[{'id':5,'tag_name':'沟通','mind_count':1}]}");
        serve(ApiEndpoints.getStudMindListByTagId, "{'code':'0','data':[{'id':1,'nickname':'小陈','mind_content':'学会了倾听','create_time':1600000000,'mind_image':[]}]}");
        FragmentActivity host = host(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LorroTroFragment()).commitNow();
        await(() -> shows(host, "沟通") && shows(host, "学会了倾听") && shows(host, "小陈"));
        // The tag_id of 5 can only come from the tag list, so this shows the feelings request
        // follows from it.
        assertEquals("5", await(ApiEndpoints.getStudMindListByTagId).params.get("tag_id"));
    }

    @Test
    public void aPullToRefreshReloadsTheSelectedTag() throws Exception {
        serve(ApiEndpoints.getStudMindByTagList, "{'code':'0','data':[{'id':5,'tag_name':'沟通','mind_count':1}]}");
        serve(ApiEndpoints.getStudMindListByTagId, "{'code':'0','data':[{'id':1,'nickname':'小陈','mind_content':'学会了倾听','create_time':1600000000,'mind_image':[]}]}");
        FragmentActivity host = host(FragmentActivity.class);
        LorroTroFragment feelings = new LorroTroFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feelings).commitNow();
        await(() -> shows(host, "学会了倾听"));
        // Counting the requests before the refresh lets the next wait tell a new request apart
        // from the one sent when the screen opened.
        int sent = requests(ApiEndpoints.getStudMindListByTagId).size();
        feelings.onRefresh();
        await(() -> requests(ApiEndpoints.getStudMindListByTagId).size() > sent);
        assertEquals("5", await(ApiEndpoints.getStudMindListByTagId).params.get("tag_id"));
    }
}
