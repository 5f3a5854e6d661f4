/*
 * Opens the purchase page from a plain Activity with price "29.9" and course "88". It serves the
 * order detail with a chosen own_money, then checks which payment method is preselected and what
 * commit does for balance, top-up, Alipay and WeChat. Like the player test, it runs its own folder
 * and ApiServer. buyWeike is answered with code "1" in every test, so a balance buy would succeed,
 * and tests that must not buy check that no buyWeike request was logged. A successful balance
 * purchase is observed through the RxBus "pay_success" stream.
 */
package com.dormevia.mapp.activity.home.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.RechargeActivity;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.network.ApiEndpoints;
import rx.Observable;

/** Buying a course from the video page: the order shown from buyWeikeDetail, paying by balance or topping up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class PurchaseCourseActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ApiServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "userId", "u1");
        server = new ApiServer(data.getRoot()).start();
        ApiEndpoints.setSiteBaseUrl(server.baseUrl());
        serve(ApiEndpoints.buyWeike, "{\"code\":\"1\"}");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Overwrites any earlier answer for the path. Unlike LessonApi.serve, it creates no parent
     * folders, so any subfolder in the path must already exist or Files.write throws.
     */
    private void serve(String path, String json) throws Exception {
        Files.write(new File(data.getRoot(), path + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Unlike the player test's await, idle() only runs tasks already due and never moves the
     * looper clock, so work posted with a delay does not run while polling.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * own_money is the balance: "50" exceeds 29.9 and leads to balance, while "10" falls short and
     * leads to WeChat being preselected.
     */
    private PurchaseCourseActivity openOrder(String ownMoney) throws Exception {
        serve(ApiEndpoints.buyWeikeDetail, "{\"code\":\"1\",\"data\":{\"title\":\"沟通的艺术\",\"own_money\":\"" + ownMoney + "\",\"path\":\"\"}}");
        Activity player = Robolectric.buildActivity(Activity.class).setup().get();
        // The "29.9" passed here is shown with two decimals as "￥29.90"; "88" becomes course_id in
        // every order request.
        PurchaseCourseActivity.launch(player, "29.9", "88");
        Intent intent = shadowOf(player).getNextStartedActivity();
        PurchaseCourseActivity activity = Robolectric.buildActivity(PurchaseCourseActivity.class, intent).setup().get();
        TextView courseName = activity.findViewById(R.id.course_name_text);
        // Waiting for the course title ensures the buyWeikeDetail answer has been applied before
        // the selection state is read.
        await(() -> "沟通的艺术".contentEquals(courseName.getText()));
        assertEquals("￥29.90", activity.commit_text.getText().toString());
        return activity;
    }

    @Test
    public void enoughBalancePaysWithBalanceAndReportsSuccess() throws Exception {
        List<Boolean> paid = new ArrayList<>();
        // Registered before the page opens so a success post during the flow cannot be missed.
        Observable<Boolean> paySuccess = RxBus.get().register("pay_success", Boolean.class);
        paySuccess.subscribe(paid::add);
        try {
            PurchaseCourseActivity activity = openOrder("50");
            assertTrue(activity.currency_image.isSelected());

            activity.commit_play_text.performClick();
            await(activity::isFinishing);
            // Exactly one success event: a second post, or none, fails here.
            assertEquals(1, paid.size());
            ApiServer.Received buy = server.received().stream()
                    .filter(r -> r.path.equals(ApiEndpoints.buyWeike)).findFirst().get();
            assertEquals("88", buy.params.get("course_id"));
            // buyWeike is sent with the key userId, while both order endpoints use user_id.
            assertEquals("u1", buy.params.get("userId"));
        } finally {
            // RxBus.get() returns a shared bus, so the subscriber is removed even when an assert
            // fails, and later tests see no stale listener.
            RxBus.get().unregister("pay_success", paySuccess);
        }
    }

    @Test
    public void shortBalanceOpensTopUpInsteadOfPaying() throws Exception {
        PurchaseCourseActivity activity = openOrder("10");
        assertTrue(activity.wxapi_image.isSelected());

        // Choosing balance while it is short turns the commit button into a top-up that opens
        // RechargeActivity instead of buying.
        activity.currency_rl.performClick();
        assertEquals("充值儒币", activity.commit_play_text.getText().toString());
        activity.commit_play_text.performClick();
        assertEquals(RechargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.received().stream().noneMatch(r -> r.path.equals(ApiEndpoints.buyWeike)));
    }

    @Test
    public void alipayOrderIsPlacedAndTheUnpaidAnswerKeepsTheOrderOpen() throws Exception {
        // The test expects the "支付失败" toast for this order string and the page to stay open, as
        // the test name says for an unpaid answer.
        serve(ApiEndpoints.alipayCourseOrder, "{\"code\":\"1\",\"data\":\"app_id=1&biz_content=order88\"}");
        PurchaseCourseActivity activity = openOrder("10");
        activity.alipay_rl.performClick();
        activity.commit_play_text.performClick();
        await(() -> server.received().stream().anyMatch(r -> r.path.equals(ApiEndpoints.alipayCourseOrder)));
        ApiServer.Received order = server.received().stream()
                .filter(r -> r.path.equals(ApiEndpoints.alipayCourseOrder)).findFirst().get();
        assertEquals("88", order.params.get("course_id"));
        // is_usemoney "0" records that no balance is spent on this order.
        assertEquals("0", order.params.get("is_usemoney"));
        // pay_type "buy_video" is stored in SPUtils by the time the order request is seen.
        assertEquals("buy_video", SPUtils.get(app, "pay_type", ""));
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void weChatOrderIsPlacedForTheCourse() throws Exception {
        PurchaseCourseActivity activity = openOrder("10");
        // WeChat is preselected for a short balance, so commit is tapped without choosing a
        // method.
        assertTrue(activity.wxapi_image.isSelected());
        activity.commit_play_text.performClick();
        await(() -> server.received().stream().anyMatch(r -> r.path.equals(ApiEndpoints.weChatCourseOrder)));
        ApiServer.Received order = server.received().stream()
                .filter(r -> r.path.equals(ApiEndpoints.weChatCourseOrder)).findFirst().get();
        assertEquals("88", order.params.get("course_id"));
        assertEquals("u1", order.params.get("user_id"));
        assertTrue(server.received().stream().noneMatch(r -> r.path.equals(ApiEndpoints.buyWeike)));
    }
}
