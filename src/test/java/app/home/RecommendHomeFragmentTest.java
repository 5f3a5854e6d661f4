/*
 * Builds the whole MainActivity under Robolectric, with a HomeApi rule that serves a fixed
 * homePageV3 answer and records requests. The tests check that the home tab renders each non-empty
 * section of that answer. Tapping an expert course, an offline camp, a banner, and the answer and
 * news entries must start the expected activities. The bind-phone check must run only when a user
 * is stored. openHome serves HOME, starts the activity and waits for the master-list title, which
 * every test needs before acting. nextStarted yields the class name of the next activity started.
 */
package app.home;

import static com.dormevia.mapp.activity.home.HomeApi.await;
import static com.dormevia.mapp.activity.home.HomeApi.nextStarted;
import static com.dormevia.mapp.activity.home.HomeApi.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.home.HomeApi;
import com.dormevia.mapp.activity.home.answer.AnswerActivity;
import com.dormevia.mapp.activity.home.information.InformationListActivity;
import com.dormevia.mapp.activity.home.offline.OfflineDetailsActivity;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.activity.main.MainActivity;
import com.dormevia.mapp.activity.main.login.WxBindPhoneActivity;
import com.dormevia.mapp.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.network.ApiEndpoints;

/** The home tab, the first tab of main.MainFragment: sections from homePageV3, entry icons, the bind-phone dialog. */
@RunWith(RobolectricTestRunner.class)
public class RecommendHomeFragmentTest {
    /**
     * Serves answers and records each request, which last and sent read back per endpoint.
     */
    @Rule
    public HomeApi api = new HomeApi();

    /**
     * Only carousel, newCourse, offline_list, doc_list and master_list hold an item, so those are
     * the sections the first test looks for. The carousel item's jumpType '5' is what makes its
     * banner a web-page jump.
     */
    static final String HOME = "{'code':'1','data':{'vip_status':'0','msg_num_all':'0','has_live':'0',"
            + "'carousel':[{'name':'','url':'http://127.0.0.1/a','jumpType':'5','parentId':'1'}],"
            + "'activity_data':[],'obtain_list':[],'vip_course_list':[],'group_course_list':[],'liveCourse':[],"
            + "'newCourse':[{'course_id':'401','title':'人才盘点实务','field1':'人力资源','count':'8','length':'30分钟'}],"
            + "'offline_list':[{'id':'501','title':'总裁特训营','app_list_img':'','course_status':'1','is_buy':false,'one_money':'980'}],"
            + "'doc_list':[{'id':'601','title':'绩效考核方案合集','backImage':'','coupon_type':'0'}],"
            + "'fine_list':[],'course_free_list':[],"
            + "'master_list':[{'course_id':'101','course_title':'零基础学会时间管理','studentNum':'2048','leveltitle':'初级',"
            + "'teacher_info':{'nickname':'李明','title':'管理咨询顾问'}}]}}";

    private Activity openHome() throws Exception {
        // Served before the activity is built, so the answer is in place for the home tab's first
        // homePageV3 request.
        api.serve(ApiEndpoints.homePageV3, HOME);
        // left running as the start test leaves it: the other tabs' fragments keep RxBus subscriptions they never drop
        Activity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // The master-list course title is the marker that the answer has been parsed and rendered.
        await(() -> shows(main, "零基础学会时间管理"));
        return main;
    }

    @Test
    public void showsTheSectionsAndOpensTheirPages() throws Exception {
        Activity main = openHome();
        // The teacher line joins nickname and title with a middle dot, so both fields of
        // teacher_info must have been read.
        assertTrue(shows(main, "李明·管理咨询顾问"));
        assertTrue(shows(main, "总裁特训营"));
        assertTrue(shows(main, "人才盘点实务"));
        assertTrue(shows(main, "绩效考核方案合集"));
        // The home request always carries type 1.
        assertEquals("1", api.last(ApiEndpoints.homePageV3).params.get("type"));

        android.widget.GridView experts = main.findViewById(R.id.professional_recyclerView);
        // Clicks the first grid child at position 0, the master_list course 101.
        experts.performItemClick(experts.getChildAt(0), 0, 0);
        Intent course = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(DkPlayDetailsActivity.class.getName(), course.getComponent().getClassName());

        androidx.recyclerview.widget.RecyclerView camps = main.findViewById(R.id.offline_recyclerView);
        camps.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(OfflineDetailsActivity.class.getName(), nextStarted(main));

        // a banner page of an unlisted jump type opens its URL in the web page
        View banner = main.findViewById(R.id.banner_normal);
        // The banner fills its pages after the answer arrives, so the test waits until an image
        // view exists inside it.
        await(() -> banner.findViewById(R.id.banner_image) != null);
        View page = banner.findViewById(R.id.banner_image);
        // The click listener sits on an ancestor of the image, so the loop climbs parents until it
        // finds one. If no ancestor has a listener, the loop fails with an exception instead of
        // ending.
        while (!page.hasOnClickListeners()) {
            page = (View) page.getParent();
        }
        page.performClick();
        assertEquals(AdWebViewActivity.class.getName(), nextStarted(main));

        main.findViewById(R.id.answer_ll).performClick();
        assertEquals(AnswerActivity.class.getName(), nextStarted(main));
        main.findViewById(R.id.news_ll).performClick();
        assertEquals(InformationListActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void aLoggedInUserDueForTheCheckGetsTheBindPhoneDialog() throws Exception {
        // A stored userId is what makes the home tab ask getIsPushBind.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "u1");
        api.serve(ApiEndpoints.getIsPushBind, "{'code':'1','data':{'type':'600000'}}");
        Activity main = openHome();
        // The bind check answers asynchronously, so the test waits for its dialog before reading
        // state.
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("u1", api.last(ApiEndpoints.getIsPushBind).params.get("user_id"));
        // The type from the answer is stored as the int bind_account_long.
        assertEquals(600000, SPUtils.get(main, "bind_account_long", 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The bind button must both open WxBindPhoneActivity and dismiss the dialog.
        dialog.findViewById(R.id.go_bind_image).performClick();
        assertEquals(WxBindPhoneActivity.class.getName(), nextStarted(main));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aLoggedOutUserSeesTheLoginEntryAndNoBindCheck() throws Exception {
        // With no user stored, the login entry home_ty_rl is visible and no bind check is ever
        // sent.
        Activity main = openHome();
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.home_ty_rl).getVisibility());
        assertTrue(api.sent(ApiEndpoints.getIsPushBind).isEmpty());
    }
}
