/*
 * Tests the points centre, opened through PointsTaskActivity, against canned beanHomeV2, signInV2
 * and points-statement answers. Opening the screen loads the home data without signing in. Tapping
 * a day signs in, shows the success dialog and fetches the home data again. launchWithSign signs
 * in on opening, and a refusal shows the server's message. The statement and buy-points entries
 * start their own screens.
 */
package com.dormevia.mapp.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dormevia.mapp.R;
import com.dormevia.mapp.start.AppStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.dialog.SignSuccessDialogFragment;
import app.network.ApiEndpoints;

/** The points centre: its tasks and daily sign-in, the points statement, the check-in calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class PointsTest extends MyScreenTest {
    /**
     * 120 points and sign_status "0" (not signed in today). There are two sign-in days, the first
     * already signed, and one daily task. The points and the task name are the texts the tests
     * wait for.
     */
    private static final String HOME = "{'code':'1','data':{'points':'120','sign_status':'0','lucky_draw_url':'','points_rule_url':'',"
            + "'sign_list':[{'day':'1天','is_sign':'1'},{'day':'2天','is_sign':'0'}],"
            + "'day_task_list':[{'task_name':'看一节课','task_points':'5','tasks_progress':'0','tasks_total':'1','task_description':'去学习'}],"
            + "'regist_task_list':[]}}";

    @Test
    public void tappingADaySignsInAndShowsTheReward() throws Exception {
        serve(ApiEndpoints.beanHomeV2, HOME);
        serve(ApiEndpoints.signInV2, "{'code':'1','data':{'bean_count':'5','continuous':'2','msg_show':'1'}}");
        PointsTaskActivity points = open(PointsTaskActivity::startActivity);
        awaitText(points, "120");
        assertTrue(texts(points).contains("看一节课"));
        // A plain start with sign_status "0" must not sign in by itself.
        assertTrue(sent(ApiEndpoints.signInV2).isEmpty());
        android.view.ViewGroup days = points.findViewById(R.id.sign_ll);
        // sign_ll gets one child per sign_list entry: 2 here.
        assertEquals(2, days.getChildCount());
        // The second day is the unsigned one (is_sign "0"), and tapping it sends the sign-in.
        days.getChildAt(1).performClick();
        assertEquals("u1", awaitSent(ApiEndpoints.signInV2).params.get("user_id"));
        await(() -> points.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SignSuccessDialogFragment));
        // After a successful sign-in, the home data is requested again, making two beanHomeV2
        // requests in all.
        await(() -> sent(ApiEndpoints.beanHomeV2).size() == 2);
    }

    @Test
    public void refusedSignInSaysWhy() throws Exception {
        serve(ApiEndpoints.beanHomeV2, HOME);
        serve(ApiEndpoints.signInV2, "{'code':'0','data':{'errorMsg':'今天已签到'}}");
        // launchWithSign(c, true) sends the sign-in on opening, with no tap.
        open(c -> PointsTaskActivity.launchWithSign(c, true));
        await(() -> "今天已签到".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pointsStatementFromThePointsCentre() throws Exception {
        // With sign_status "1", already signed in, no sign-in request should go out.
        serve(ApiEndpoints.beanHomeV2, HOME.replace("'sign_status':'0'", "'sign_status':'1'"));
        serve(ApiEndpoints.BEAN_DETAIL, "{'code':'1','data':{'integral_list':[{'title':'每日签到','time':'2024-05-01','add_integral':'+5'}]}}");
        PointsTaskActivity points = open(PointsTaskActivity::startActivity);
        awaitText(points, "120");
        assertTrue(sent(ApiEndpoints.signInV2).isEmpty());
        click(points, R.id.points_detailed);
        PointsDetailActivity detail = (PointsDetailActivity) AppStarter.start(shadowOf(points).getNextStartedActivity());
        awaitText(detail, "每日签到");
        assertTrue(texts(detail).contains("+5"));
        click(points, R.id.buy_points_rl);
        // The statement intent was already popped before this, so started returns the buy-points
        // screen.
        assertEquals(PurchaseBeanActivity.class.getName(), started(points));
    }
}
