package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** An Alipay payment fetches the signed order from the app's API and answers unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class AlipayRequestTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        Files.write(new File(data.getRoot(), "alipayCourseOrder.json").toPath(),
                "{\"code\":\"1\",\"data\":\"app_id=2021000&method=alipay.trade.app.pay&sign=c2lnbg\"}".getBytes(StandardCharsets.UTF_8));
        server = new ApiServer(data.getRoot()).start();
        ApiEndpoints.setSiteBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void paymentAnswersUnpaid() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> paid = new ArrayList<>();
        RxBus.get().register(screen.getClass().getSimpleName(), String.class).subscribe(paid::add);
        Map<String, String> params = new HashMap<>();
        params.put("course_id", "42");

        new AlipayRequest(screen, params, ApiEndpoints.alipayCourseOrder).pay();
        for (int i = 0; i < 500 && !"支付失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("alipayCourseOrder", server.received().get(0).path);
        assertEquals("42", server.received().get(0).params.get("course_id"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(paid.isEmpty());
    }
}
