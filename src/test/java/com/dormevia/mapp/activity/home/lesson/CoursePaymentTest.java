/*
 * Tests the course purchase screen against an ApiServer that answers from JSON files in a
 * temporary folder. They also watch the RxBus pay_success event through the paid list. Setup
 * writes userId and the course detail answer, starts the server, points ApiEndpoints at it and
 * subscribes to pay_success; teardown unsubscribes and stops the server. openOrder starts
 * PurchaseCourseActivity through its own launch method from a plain activity, so the screen gets
 * the real extras. The three tests cover a failed order through each payment route and a paid
 * answer handed straight to WXPayEntryActivity.
 */
package com.dormevia.mapp.activity.home.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.wxapi.WXPayEntryActivity;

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

/** Paying for a course through an outside payment service: the order comes from the app's API, the service answers unpaid and the course pay screen stays open unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class CoursePaymentTest {
    /**
     * Each test gets a fresh folder; an endpoint's answer is the file named after its path plus
     * .json.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ApiServer server;
    /**
     * Holds every pay_success value; empty means no payment was reported.
     */
    private final List<Boolean> paid = new ArrayList<>();
    private Observable<Boolean> paySuccess;

    /**
     * Answers written after the server has started are still used, as the order answers set inside
     * each test show.
     */
    private void serve(String path, String json) throws Exception {
        Files.write(new File(data.getRoot(), path + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Before
    public void startServer() throws Exception {
        // userId is stored before any screen is opened that reads it.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "u1");
        serve(ApiEndpoints.buyWeikeDetail, "{\"code\":\"1\",\"data\":{\"title\":\"沟通的艺术\",\"own_money\":\"10\",\"path\":\"\"}}");
        server = new ApiServer(data.getRoot()).start();
        // Must follow start, because the base URL is known only once the server runs.
        ApiEndpoints.setSiteBaseUrl(server.baseUrl());
        paySuccess = RxBus.get().register("pay_success", Boolean.class);
        paySuccess.subscribe(paid::add);
    }

    @After
    public void stopServer() {
        RxBus.get().unregister("pay_success", paySuccess);
        server.stop();
    }

    /**
     * Up to 1000 rounds of running the main looper with a 10 ms sleep, about 10 s in all. The
     * sleep gives server and network threads time to answer, and the final assert fails the test
     * on timeout.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private PurchaseCourseActivity openOrder() throws Exception {
        // launch calls startActivity, which Robolectric only records. The screen is then built
        // from that recorded Intent.
        Activity player = Robolectric.buildActivity(Activity.class).setup().get();
        PurchaseCourseActivity.launch(player, "29.9", "88");
        PurchaseCourseActivity screen = Robolectric.buildActivity(PurchaseCourseActivity.class,
                shadowOf(player).getNextStartedActivity()).setup().get();
        TextView courseName = screen.findViewById(R.id.course_name_text);
        // The title from the buyWeikeDetail answer shows the order details have loaded.
        idleUntil(() -> "沟通的艺术".contentEquals(courseName.getText()));
        return screen;
    }

    /**
     * Returns the first recorded request for path; get throws if there is none.
     */
    private ApiServer.Received request(String path) {
        return server.received().stream().filter(r -> r.path.equals(path)).findFirst().get();
    }

    @Test
    public void alipayPaymentAnswersUnpaid() throws Exception {
        serve(ApiEndpoints.alipayCourseOrder, "{\"code\":\"1\",\"data\":\"app_id=2021000&method=alipay.trade.app.pay&sign=c2lnbg\"}");
        PurchaseCourseActivity screen = openOrder();

        // The alipay option must be picked first, since the WeChat option starts out selected, as
        // the next test asserts.
        screen.alipay_rl.performClick();
        screen.commit_play_text.performClick();
        idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("88", request(ApiEndpoints.alipayCourseOrder).params.get("course_id"));
        // pay_type buy_video is stored so the later payment answer can tell which purchase it
        // belongs to.
        assertEquals("buy_video", SPUtils.get(screen, "pay_type", ""));
        assertTrue(paid.isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void weChatPaymentReachesWXPayEntryActivityAndAnswersUnpaid() throws Exception {
        serve(ApiEndpoints.weChatCourseOrder, "{\"code\":\"1\",\"data\":{\"mch_id\":\"1900000109\",\"prepayId\":\"wx2014102720093955\","
                + "\"nonce_str\":\"5K8264ILTKCH16CQ\",\"timeStamp\":\"1412000000\",\"key\":\"k1\",\"out_trade_no\":\"T100\"}}");
        PurchaseCourseActivity screen = openOrder();
        assertTrue(screen.wxapi_image.isSelected());

        screen.commit_play_text.performClick();
        Intent[] wxResult = new Intent[1];
        // The array keeps the Intent across polls. getNextStartedActivity removes what it returns,
        // so once an Intent is found the short-circuit stops further calls.
        idleUntil(() -> wxResult[0] != null || (wxResult[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(WXPayEntryActivity.class.getName(), wxResult[0].getComponent().getClassName());
        assertEquals("88", request(ApiEndpoints.weChatCourseOrder).params.get("course_id"));
        // The order's out_trade_no is kept for the answer screen.
        assertEquals("T100", SPUtils.get(screen, "out_trade_no", ""));

        // The captured Intent carries no paid answer, so the entry screen shows 支付失败 and finishes
        // while the purchase screen stays open.
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, wxResult[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(result.isFinishing());
        assertTrue(paid.isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void paidWeChatAnswerTellsTheWaitingScreen() throws Exception {
        PurchaseCourseActivity screen = openOrder();
        // There is no order step in this test, so pay_type is set by hand.
        SPUtils.put(screen, "pay_type", "buy_video");
        // An answer with command type 5 and error code 0, the extras the entry screen reads as
        // paid.
        Intent paidAnswer = new Intent(screen, WXPayEntryActivity.class)
                .putExtra("_wxapi_command_type", 5).putExtra("_wxapi_baseresp_errcode", 0);

        Robolectric.buildActivity(WXPayEntryActivity.class, paidAnswer).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // The paid answer both posts true on pay_success and closes the waiting purchase screen.
        assertTrue(paid.contains(true));
        assertTrue(screen.isFinishing());
    }
}
