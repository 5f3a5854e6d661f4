/*
 * Drives the main screen's "me" tab under Robolectric against canned JobRig responses, checking
 * the profile, membership labels, sign and unread counts, saved preferences and where the entry
 * rows lead. Every test starts from empty shared preferences, so a test is logged in only if it
 * puts a userId before openMeTab builds the activity. setUp serves default bodies for the sign,
 * red-point and myInfo endpoints, and a test overrides one by serving it again before the tab
 * opens. Responses arrive asynchronously, so tests wait on a request with awaitRequest and then on
 * the resulting text with JobRig.await. tearDown stops the rig after each test.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.JobRig;
import com.dormevia.mapp.activity.main.MainActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbNoBuyActivity;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.view.BottomBar;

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

/** The "me" tab (index 5 of main.MainFragment): profile and VIP state from myInfo, sign state, unread count, entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class MyTabFragmentTest {
    /**
     * JUnit creates a new folder for each test and deletes it afterwards; JobRig is built on it in
     * setUp.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private JobRig rig;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        rig = new JobRig(data.getRoot());
        // Clears preferences from an earlier test, so userId is absent unless a test puts it; the
        // logged-out test relies on this.
        SPUtils.clear(app);
        rig.serve(ApiEndpoints.isSign, "{\"code\":\"1\",\"data\":{\"isSign\":1,\"sing_count\":\"3\"}}");
        rig.serve(ApiEndpoints.redPoint, "{\"code\":\"1\",\"data\":{\"msg_num_all\":\"4\"}}");
        // MY_INFO is only the default; a test that needs other membership fields serves a modified
        // copy under the same endpoint before opening the tab.
        rig.serve(ApiEndpoints.myInfo, MY_INFO);
    }

    /**
     * Default myInfo body with vip_status 8, student_status 1, ldbvipinfo id 0 and a camp block of
     * zeros. Tests derive variants with String.replace on exact substrings, so changing spacing or
     * field order here silently turns those replacements into no-ops.
     */
    private static final String MY_INFO = "{\"code\":\"1\",\"data\":{\"user_is_master\":\"0\",\"userInfo\":{\"userId\":\"1001\","
                + "\"nickname\":\"王小明\",\"signature\":\"天天向上\",\"largeAvatar\":\"\",\"mymoney\":\"12.5\",\"mybean\":\"300\","
                + "\"ifCoach\":\"1\",\"is_leader\":\"0\",\"vip_status\":\"8\",\"vip_expiration_time\":\"2027-01-01\",\"coupon_num\":\"2\"},"
                + "\"newvipinfo\":{\"student_status\":\"1\",\"expire_time\":\"2147000000\"},"
                + "\"ldbvipinfo\":{\"id\":\"0\"},\"gcyvipinfo\":{\"is_vip\":\"0\",\"effect_status\":\"0\",\"expire_time\":\"0\",\"vip_type\":\"1\"}}}";

    @After
    public void tearDown() {
        rig.stop();
    }

    /**
     * Lets setup jobs finish before picking bottom-bar item 5, then settles again so the tab's
     * first requests are sent before the caller waits on them.
     */
    private MainActivity openMeTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        JobRig.settle();
        BottomBar bar = activity.findViewById(R.id.bottomBar);
        bar.setCurrentItem(5);
        JobRig.settle();
        return activity;
    }

    /**
     * The id must name a TextView in the current layout: a missing view gives
     * NullPointerException, another view type gives ClassCastException.
     */
    private String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedInShowsProfileVipStateSignStateAndUnreadCount() throws Exception {
        SPUtils.put(app, "userId", "1001");
        MainActivity activity = openMeTab();
        // The stored userId is sent as the userId parameter of myInfo.
        assertEquals("1001", rig.awaitRequest(ApiEndpoints.myInfo).params.get("userId"));
        rig.awaitRequest(ApiEndpoints.redPoint);
        // The nickname marks that the myInfo response has been applied; the asserts below read
        // other fields from that same response.
        JobRig.await(() -> "王小明".equals(text(activity, R.id.expert_name)));

        // With vip_status 8 the label combines the super-member title with vip_expiration_time.
        assertEquals("超级会员 截止：2027-01-01", text(activity, R.id.points_text));
        assertEquals("300", text(activity, R.id.integral_text));
        assertEquals("12.5", text(activity, R.id.balance_text));
        assertEquals("2张", text(activity, R.id.coupon_text_num));
        assertEquals("权益终身有效", text(activity, R.id.liveState));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.im_expert_rl).getVisibility());
        // Besides the screen, the response also persists super_vip as "1" in shared preferences.
        assertEquals("1", SPUtils.get(app, "super_vip", ""));
        assertEquals("已签到成功", text(activity, R.id.sign_text));
        assertEquals("4", text(activity, R.id.red_pointText));

        // Drops intents recorded while the activity was built, so getNextStartedActivity returns
        // the one started by the click.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.my_collection_rl).performClick();
        assertEquals(com.dormevia.mapp.activity.my.MyCollectionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void campMembershipShowsTheDayItEnds() throws Exception {
        SPUtils.put(app, "userId", "1001");
        // Swaps the camp block's three zero fields for an active membership; the expected label is
        // this expire_time shown as a day.
        rig.serve(ApiEndpoints.myInfo, MY_INFO.replace("\"is_vip\":\"0\",\"effect_status\":\"0\",\"expire_time\":\"0\"",
                "\"is_vip\":\"1\",\"effect_status\":\"1\",\"expire_time\":\"1798718400\""));
        MainActivity activity = openMeTab();
        rig.awaitRequest(ApiEndpoints.myInfo);
        // Waits only for the "截止" prefix, so a wrong date fails the assert below with both strings
        // instead of timing out.
        JobRig.await(() -> text(activity, R.id.gcyState).startsWith("截止"));
        assertEquals("截止：2026-12-31", text(activity, R.id.gcyState));
    }

    @Test
    public void membershipsAreSavedForAUserWithoutCampInfo() throws Exception {
        SPUtils.put(app, "userId", "1001");
        // Removes the whole gcyvipinfo block, together with its leading comma so the JSON stays
        // valid, and sets ldbvipinfo id to 7.
        rig.serve(ApiEndpoints.myInfo, MY_INFO.replace(",\"gcyvipinfo\":{\"is_vip\":\"0\",\"effect_status\":\"0\",\"expire_time\":\"0\",\"vip_type\":\"1\"}", "")
                .replace("\"ldbvipinfo\":{\"id\":\"0\"}", "\"ldbvipinfo\":{\"id\":\"7\"}"));
        MainActivity activity = openMeTab();
        rig.awaitRequest(ApiEndpoints.myInfo);
        JobRig.await(() -> "王小明".equals(text(activity, R.id.expert_name)));

        // Even without a camp block both other memberships are saved; ldb_vip equal to 7 shows it
        // is copied from ldbvipinfo.id.
        assertEquals("1", SPUtils.get(app, "new_vip", ""));
        assertEquals("7", SPUtils.get(app, "ldb_vip", ""));
    }

    @Test
    public void loggedOutShowsTheGuestStateAndEntriesAskForLogin() throws Exception {
        // A code of "0" is the server's refusal; with no userId put, the tab still requests
        // myInfo.
        rig.serve(ApiEndpoints.myInfo, "{\"code\":\"0\",\"data\":{\"errorMsg\":\"未登录\"}}");
        MainActivity activity = openMeTab();
        rig.awaitRequest(ApiEndpoints.myInfo);
        // With no stored user the parameter is sent as an empty string rather than left out.
        assertEquals("", rig.last(ApiEndpoints.myInfo).params.get("userId"));
        assertEquals("登录/注册", text(activity, R.id.expert_name));
        assertEquals("暂未开通", text(activity, R.id.gcyState));

        // Logged out, an entry row such as cert_rl starts LoginActivity instead of its own page.
        activity.findViewById(R.id.cert_rl).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ordersWithNothingBoughtOpenTheNotBoughtPage() throws Exception {
        SPUtils.put(app, "userId", "1001");
        // Code "0" with student_id 0 is the answer that leads to LdbNoBuyActivity.
        rig.serve(ApiEndpoints.getStudentInfoByUserId, "{\"code\":\"0\",\"data\":{\"student_id\":0}}");
        MainActivity activity = openMeTab();
        rig.awaitRequest(ApiEndpoints.myInfo);
        shadowOf(activity).clearNextStartedActivities();

        // The order row opens no page directly: it first asks getStudentInfoByUserId, and that
        // answer picks the screen.
        activity.findViewById(R.id.my_order_rl).performClick();
        assertNotNull(rig.awaitRequest(ApiEndpoints.getStudentInfoByUserId));
        assertEquals(LdbNoBuyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void staleOrderDataAsksALoggedInUserToLogInAgain() throws Exception {
        SPUtils.put(app, "userId", "1001");
        // Code "-1" for a user who has a userId leads to a re-login dialog instead of a page.
        rig.serve(ApiEndpoints.getStudentInfoByUserId, "{\"code\":\"-1\",\"data\":{\"student_id\":0}}");
        MainActivity activity = openMeTab();
        rig.awaitRequest(ApiEndpoints.myInfo);
        shadowOf(activity).clearNextStartedActivities();

        activity.findViewById(R.id.my_order_rl).performClick();
        rig.awaitRequest(ApiEndpoints.getStudentInfoByUserId);
        // Robolectric records the most recently shown AlertDialog; the cast assumes it is the
        // platform dialog, not an AndroidX one.
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前用户落地班数据更新，请重新登录", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        // Confirming the dialog starts LoginActivity; settle lets queued work after the click run
        // before the intent is read.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        JobRig.settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
