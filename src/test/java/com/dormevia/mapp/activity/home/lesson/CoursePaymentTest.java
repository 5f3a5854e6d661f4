package com.dormevia.mapp.activity.home.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.dormevia.mapp.R;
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

/** Paying for a course through an outside payment service: the order comes from the app's API, the service answers unpaid and the course pay screen stays open unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class CoursePaymentTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ApiServer server;
    private final List<Boolean> paid = new ArrayList<>();
    private Observable<Boolean> paySuccess;

    private void serve(String path, String json) throws Exception {
        Files.write(new File(data.getRoot(), path + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Before
    public void startServer() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "u1");
        serve(ApiEndpoints.buyWeikeDetail, "{\"code\":\"1\",\"data\":{\"title\":\"沟通的艺术\",\"own_money\":\"10\",\"path\":\"\"}}");
        server = new ApiServer(data.getRoot()).start();
        ApiEndpoints.setSiteBaseUrl(server.baseUrl());
        paySuccess = RxBus.get().register("pay_success", Boolean.class);
        paySuccess.subscribe(paid::add);
    }

    @After
    public void stopServer() {
        RxBus.get().unregister("pay_success", paySuccess);
        server.stop();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private PurchaseCourseActivity openOrder() throws Exception {
        Activity player = Robolectric.buildActivity(Activity.class).setup().get();
        PurchaseCourseActivity.launch(player, "29.9", "88");
        PurchaseCourseActivity screen = Robolectric.buildActivity(PurchaseCourseActivity.class,
                shadowOf(player).getNextStartedActivity()).setup().get();
        TextView courseName = screen.findViewById(R.id.course_name_text);
        idleUntil(() -> "沟通的艺术".contentEquals(courseName.getText()));
        return screen;
    }

    private ApiServer.Received request(String path) {
        return server.received().stream().filter(r -> r.path.equals(path)).findFirst().get();
    }

    @Test
    public void alipayPaymentAnswersUnpaid() throws Exception {
        serve(ApiEndpoints.alipayCourseOrder, "{\"code\":\"1\",\"data\":\"app_id=2021000&method=alipay.trade.app.pay&sign=c2lnbg\"}");
        PurchaseCourseActivity screen = openOrder();

        screen.alipay_rl.performClick();
        screen.commit_play_text.performClick();
        idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("88", request(ApiEndpoints.alipayCourseOrder).params.get("course_id"));
        assertEquals("buy_video", SPUtils.get(screen, "pay_type", ""));
        assertTrue(paid.isEmpty());
        assertFalse(screen.isFinishing());
    }
}
