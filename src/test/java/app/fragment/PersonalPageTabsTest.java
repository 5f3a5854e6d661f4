/*
 * Opens a user's page for id 2002 with canned home, tutor and post responses, checks the tutor tab
 * shown first, then switches to the posts tab and checks its list. setUp serves all three
 * endpoints before launch: the tutor tab requests expertPage when the page opens, and the post tab
 * requests getTopicLists once it is selected. The page is started through PersonalActivitys.launch
 * and built from the intent that call recorded.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.JobRig;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.start.AppStarter;
import com.dormevia.mapp.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.network.ApiEndpoints;

/** A user's page (PersonalActivitys): the tutor tab (PersonalExpertFragment) and the posts tab (PersonalPostFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class PersonalPageTabsTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private JobRig rig;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        rig = new JobRig(data.getRoot());
        SPUtils.clear(app);
        // The viewer is 1001 while the page is 2002, so the ids sent below show the page uses the
        // launched id, not the stored one.
        SPUtils.put(app, "userId", "1001");
        rig.serve(ApiEndpoints.userHome, "{\"code\":\"1\",\"data\":{\"nickname\":\"李老师\",\"largeAvatar\":\"\",\"signature\":\"\",\"fansCount\":\"1\","
                + "\"followCount\":\"2\",\"is_friend\":\"0\",\"is_private\":\"1\"}}");
        // The topic's score of 3.5 is checked against the rating bar's stars, and cost_money with
        // class_hour make up the price label.
        rig.serve(ApiEndpoints.expertPage, "{\"code\":\"1\",\"data\":{\"about\":\"\",\"coach_info\":{\"cost_money\":\"1999\",\"class_hour\":\"10\","
                + "\"validity_period\":\"一年\",\"about_number\":\"8\"},\"topic_list\":[{\"title\":\"带团队\",\"score\":3.5}],\"course_list\":[{\"id\":\"3\",\"title\":\"老师的课\",\"studentNum\":\"5\"}]}}");
        rig.serve(ApiEndpoints.getTopicLists, "{\"code\":\"1\",\"data\":{\"topic_list\":[{\"id\":\"9\",\"title\":\"老师的帖子\",\"forward_type\":\"0\","
                + "\"author_name\":\"李老师\",\"create_time\":\"昨天\",\"replyCount\":\"0\",\"appraise_number\":\"0\",\"view_number\":\"1\",\"is_anony\":\"0\"}]}}");
    }

    @After
    public void tearDown() {
        rig.stop();
    }

    @Test
    public void aTutorsPageShowsTheTutorTabThenThePosts() throws Exception {
        PersonalActivitys.launch(JobRig.caller(), "2002");
        PersonalActivitys activity = Robolectric.buildActivity(PersonalActivitys.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The launched id is sent as expert_id.
        assertEquals("2002", rig.awaitRequest(ApiEndpoints.expertPage).params.get("expert_id"));
        View root = activity.getWindow().getDecorView();
        JobRig.await(() -> AppStarter.textsOnScreen(root).contains("老师的课"));
        // The price label joins cost_money and class_hour as ￥1999/10课时.
        JobRig.await(() -> AppStarter.textsOnScreen(root).contains("￥1999/10课时"));
        // three and a half: the fourth star is lit on its left half only
        android.graphics.drawable.Drawable fourth = ((android.widget.ImageView) ((android.view.ViewGroup) activity.findViewById(R.id.topic_ratingBar)).getChildAt(3)).getDrawable();
        // Drawable levels run from 0 to 10000, so 5000 on layer 1 of the fourth star is the
        // half-lit state.
        assertEquals(5000, ((android.graphics.drawable.LayerDrawable) fourth).getDrawable(1).getLevel());

        // Clicking the posts header switches to the post tab, which then requests getTopicLists.
        activity.findViewById(R.id.post_text_rl).performClick();
        assertEquals("2002", rig.awaitRequest(ApiEndpoints.getTopicLists).params.get("userId"));
        // the post and the end-of-list row that a short page appends
        JobRig.settle();
        // Picks the post fragment from the activity's fragments; if several match, the last wins,
        // and if none does, postTab stays null and the lookup below throws.
        PersonalPostFragment postTab = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalPostFragment) {
                postTab = (PersonalPostFragment) f;
            }
        }
        androidx.recyclerview.widget.RecyclerView posts = postTab.getView().findViewById(R.id.recycler_view);
        // Also waits for the adapter itself, which may be set only once the response has been
        // handled.
        JobRig.await(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 2);
    }
}
