/*
 * Covers the think-tank tab hosted in a bare FragmentActivity, a teacher's RusDetailsActivity
 * opened from the intent the tab starts, and PrivateListActivity. The tab's thinkTankList reply
 * fills rs_gridView; a failed reply, whether code 0 or no reply once the file is deleted, shows
 * the 暂无数据 toast, empties the grid and ends a pull-to-refresh. The teacher page reads one
 * thinkTankDetails reply whose tank_info, course_list and new_list sections each feed a separate
 * part of the screen.
 */
package com.dormevia.mapp.activity.zhik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.PrivateDetailsActivity;
import com.dormevia.mapp.start.AppStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.network.ApiEndpoints;
import app.social.SocialTestSupport;
import ui.ZkTabFragment;

/** The think tank: its tab of teachers (儒师), a teacher's page, and the private-coach live lists. */
@RunWith(RobolectricTestRunner.class)
public class ThinkTankTest extends SocialTestSupport {

    @Test
    public void theTankTabListsTeachersAndATeachersPageShowsTopicsCoursesAndNews() throws Exception {
        serve(ApiEndpoints.thinkTankList, "{'code':'1','data':{'nav_list':{'name':'','parentId':'2'},"
                + "'tank_list':[{'id':'2','name':'孔老师','title':'国学导师'}]}}");
        serve(ApiEndpoints.thinkTankDetails, "{'code':'1','data':{'tank_info':{'rs_id':'2','name':'孔老师','field':'国学','introduce':'<p>三十年</p>',"
                + "'topicList':[{'private_id':'4','title':'读论语'}]},'course_list':[{'id':'5','type':'1','title':'论语精讲','studentNum':'120'}],"
                + "'new_list':[{'id':'6','title':'国学热','viewTimes':'30'}]}}");
        FragmentActivity host = host(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ZkTabFragment.newInstance()).commitNow();
        await(() -> shows(host, "孔老师") && shows(host, "国学导师"));
        assertEquals("1", await(ApiEndpoints.thinkTankList).params.get("is_new"));

        GridView grid = host.findViewById(R.id.rs_gridView);
        // performItemClick on the first child at position 0 acts as a tap on the first teacher,
        // whose id 2 the started intent must carry.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals("2", details.getStringExtra("id"));
        // The teacher page is built from the very intent the tab started, so it receives the id
        // extra checked above.
        RusDetailsActivity teacher = open(details);
        // Topic titles are shown with a leading dot, so topicList's 读论语 appears as ·读论语, and the
        // introduce HTML <p>三十年</p> appears as its text alone.
        await(() -> shows(teacher, "·读论语") && shows(teacher, "论语精讲") && shows(teacher, "国学热"));
        assertTrue(shows(teacher, "三十年"));
        teacher.findViewById(R.id.topic_title).performClick();
        assertEquals(PrivateDetailsActivity.class.getName(), started(teacher));
    }

    @Test
    public void aFailedTankListEmptiesTheGrid() throws Exception {
        serve(ApiEndpoints.thinkTankList, "{'code':'0'}");
        FragmentActivity host = host(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ZkTabFragment.newInstance()).commitNow();
        await(() -> toasted("暂无数据"));
        // The code 0 reply carries no data, yet the grid still has an adapter; it simply holds no
        // items.
        assertEquals(0, ((GridView) host.findViewById(R.id.rs_gridView)).getAdapter().getCount());
    }

    @Test
    public void aFailedPullToRefreshStopsTheSpinner() throws Exception {
        serve(ApiEndpoints.thinkTankList, "{'code':'1','data':{'nav_list':{'name':'','parentId':'2'},"
                + "'tank_list':[{'id':'2','name':'孔老师','title':'国学导师'}]}}");
        FragmentActivity host = host(FragmentActivity.class);
        ZkTabFragment tab = ZkTabFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await(() -> shows(host, "孔老师"));

        // assertTrue on delete makes sure the reply file existed and is gone, so the refresh below
        // fails for lack of a reply rather than reading the earlier data again.
        assertTrue(new File(data.getRoot(), ApiEndpoints.thinkTankList + ".json").delete());
        SwipeRefreshLayout swipe = host.findViewById(R.id.swipe_refresh_layout);
        swipe.setRefreshing(true);
        tab.onRefresh();
        await(() -> toasted("暂无数据"));
        idle();
        // The spinner is checked only after idle, letting any work still queued on the main thread
        // after the toast finish first.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void thePrivateCoachPageListsLeaderAndTeacherLives() throws Exception {
        serve(ApiEndpoints.getCourseLiveLists, "{'code':'1','data':{'course_list':[{'id':'8','title':'周三直播','type':'1'}]}}");
        // The method reference launches PrivateListActivity through its own startActivity helper.
        PrivateListActivity list = start(PrivateListActivity::startActivity);
        assertTrue(shows(list, "私教"));
        await(() -> shows(list, "周三直播"));
        // anyMatch accepts the 对话领袖 field in any recorded getCourseLiveLists request, so the test
        // does not depend on the order in which requests go out.
        assertTrue(requests(ApiEndpoints.getCourseLiveLists).stream().anyMatch(r -> "对话领袖".equals(r.params.get("field"))));
        list.findViewById(R.id.view_close).performClick();
        assertTrue(list.isFinishing());
    }
}
