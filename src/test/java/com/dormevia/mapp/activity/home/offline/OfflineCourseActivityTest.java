package com.dormevia.mapp.activity.home.offline;

import static com.dormevia.mapp.activity.home.HomeApi.await;
import static com.dormevia.mapp.activity.home.HomeApi.nextStarted;
import static com.dormevia.mapp.activity.home.HomeApi.open;
import static com.dormevia.mapp.activity.home.HomeApi.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.HomeApi;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiEndpoints;

/** Offline camps: the list, my sign-ups, a camp's page, paying (the payment stand-ins answer unpaid), the card, the replays. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCourseActivityTest {
    @Rule
    public HomeApi api = new HomeApi();

    static final String CAMPS = "{'code':'1','data':{'offline_list':[{'id':'501','title':'总裁特训营','open_time':'2027-03-01',"
            + "'address':'上海','course_status':'1','is_buy':false,'one_money':'980','h5_details':'http://127.0.0.1/h5/501',"
            + "'share_url':'http://127.0.0.1/s/501','share_title':'总裁特训营'}]}}";

    @Before
    public void logIn() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "u1");
    }

    @Test
    public void campListOpensACampAndMySignUps() throws Exception {
        api.serve(ApiEndpoints.offlineCourseList, CAMPS);
        OfflineCourseActivity activity = open(OfflineCourseActivity.class, OfflineCourseActivity::startActivity);
        await(() -> shows(activity, "2027-03-01  上海"));
        assertEquals("u1", api.last(ApiEndpoints.offlineCourseList).params.get("user_id"));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent camp = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfflineDetailsActivity.class.getName(), camp.getComponent().getClassName());
        assertEquals("501", camp.getStringExtra("course_id"));

        activity.findViewById(R.id.toolbar_right_title).performClick();
        assertEquals(SignOfflineCourseActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void mySignUpsShowTheirStatus() throws Exception {
        api.serve(ApiEndpoints.offlineCourseOrderList, CAMPS.replace("'course_status':'1'", "'course_status':'2'"));
        SignOfflineCourseActivity activity = open(SignOfflineCourseActivity.class, SignOfflineCourseActivity::startActivity);
        await(() -> shows(activity, "待回放"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(OfflineDetailsActivity.class.getName(), nextStarted(activity));
    }

    private OfflineDetailsActivity openCamp(boolean bought) {
        return open(OfflineDetailsActivity.class, c -> OfflineDetailsActivity.openDetails(c, "3", "总裁特训营", "三天两夜",
                "", "980", "http://127.0.0.1/s/501", "501", "http://127.0.0.1/h5/501", bought, "总裁特训营"));
    }

    @Test
    public void campPageShowsTheH5DetailsAndOffersReplaysOnlyToBuyers() throws Exception {
        OfflineDetailsActivity notBought = openCamp(false);
        assertEquals("http://127.0.0.1/h5/501", shadowOf((WebView) notBought.findViewById(R.id.offline_webView)).getLastLoadedUrl());
        assertEquals("报名咨询", notBought.price_text.getText().toString());
        assertEquals(View.GONE, notBought.playBackTextView.getVisibility());

        OfflineDetailsActivity bought = openCamp(true);
        assertEquals("咨询顾问", bought.price_text.getText().toString());
        bought.playBackTextView.performClick();
        Intent replay = shadowOf(bought).getNextStartedActivity();
        assertEquals(OfflinePlayerActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("501", replay.getStringExtra("course_id"));

        // the student-card signal opens the card dialog, whose button opens the card page
        RxBus.get().post(OfflineDetailsActivity.TAG, "");
        await(() -> bought.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        DialogFragment card = (DialogFragment) bought.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        card.getDialog().findViewById(R.id.commit_text).performClick();
        Intent cardPage = shadowOf(bought).getNextStartedActivity();
        assertEquals(OfflineCardActivity.class.getName(), cardPage.getComponent().getClassName());
        OfflineCardActivity page = Robolectric.buildActivity(OfflineCardActivity.class, cardPage).setup().get();
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/course_id/501"));
    }

    private OfflinePayActivity openPay() {
        OfflineDetailsActivity camp = openCamp(false);
        camp.openPayPage("b7");
        Intent pay = shadowOf(camp).getNextStartedActivity();
        OfflinePayActivity activity = Robolectric.buildActivity(OfflinePayActivity.class, pay).setup().get();
        assertTrue(shows(activity, "￥980"));
        return activity;
    }

    @Test
    public void payingByWechatOrdersAndReachesThePayResultUnpaid() throws Exception {
        api.serve(ApiEndpoints.weChatOfflineCourse, "{'code':'1','data':{'mch_id':'1900000109','prepayId':'wx1','nonce_str':'n',"
                + "'timeStamp':'1412000000','key':'k1','out_trade_no':'T501'}}");
        OfflinePayActivity activity = openPay();
        activity.findViewById(R.id.commit_btn).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.dormevia.mapp.wxapi.WXPayEntryActivity", nextStarted(activity));
        assertEquals("501", api.last(ApiEndpoints.weChatOfflineCourse).params.get("course_id"));
        assertEquals("b7", api.last(ApiEndpoints.weChatOfflineCourse).params.get("buy_id"));
        assertEquals("buy_offline", SPUtils.get(activity, "pay_type", ""));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void payingByAlipayIsAnsweredUnpaid() throws Exception {
        api.serve(ApiEndpoints.alipayOfflineCourse, "{'code':'1','data':'app_id=2021000&sign=c2lnbg'}");
        OfflinePayActivity activity = openPay();
        activity.findViewById(R.id.alipay_rl).performClick();
        activity.findViewById(R.id.commit_btn).performClick();
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("b7", api.last(ApiEndpoints.alipayOfflineCourse).params.get("buy_id"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void replaysListTheLessonsPlayThePickedOneAndReportTheTimeWatched() throws Exception {
        api.serve(ApiEndpoints.offlineCoursePlayDetails, "{'code':'1','data':{'course_id':'501','course_info':["
                + "{'lessonId':'L1','title':'第一天 战略','mediaPath':'http://127.0.0.1/v1.mp4','mediaLength':'60:00','studentNum':'30','percentage':'0%'},"
                + "{'lessonId':'L2','title':'第二天 组织','mediaPath':'http://127.0.0.1/v2.mp4','mediaLength':'50:00','studentNum':'28','percentage':'0%'}]}}");
        api.serve(ApiEndpoints.setVideoRecord, "{'code':'1'}");
        org.robolectric.android.controller.ActivityController<OfflinePlayerActivity> controller;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OfflinePlayerActivity.start(caller, "501", "总裁特训营");
        controller = Robolectric.buildActivity(OfflinePlayerActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        OfflinePlayerActivity activity = controller.get();
        await(() -> shows(activity, "第一天 战略") && activity.comment_recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("501", api.last(ApiEndpoints.offlineCoursePlayDetails).params.get("course_id"));

        RecyclerView lessons = activity.findViewById(R.id.comment_recyclerView);
        lessons.scrollToPosition(1);
        await(() -> lessons.findViewHolderForAdapterPosition(1) != null);
        lessons.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(View.VISIBLE, activity.player_view.getVisibility());
        await(() -> lessons.findViewHolderForAdapterPosition(1) != null
                && lessons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lesson_title_text).isSelected());
        HomeApi.await(() -> activity.player_view.getCurrentPositionWhenPlaying() >= 2000);

        controller.pause().stop().destroy();
        await(() -> !api.sent(ApiEndpoints.setVideoRecord).isEmpty());
        assertEquals("L2", api.last(ApiEndpoints.setVideoRecord).params.get("lessonId"));
        assertNotNull(api.last(ApiEndpoints.setVideoRecord).params.get("learnTime"));
    }
}
