package wxpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** A WeChat payment: the helper fetches the order, keeps its trade number and sends the pay request to WeChat, whose answer comes to WXPayEntryActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class TrainerWxPayHelperTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        Files.write(new File(data.getRoot(), "weChatCourseOrder.json").toPath(),
                ("{\"code\":\"1\",\"data\":{\"mch_id\":\"1900000109\",\"prepayId\":\"wx2014102720093955\","
                        + "\"nonce_str\":\"5K8264ILTKCH16CQ\",\"timeStamp\":\"1412000000\",\"key\":\"k1\",\"out_trade_no\":\"T100\"}}")
                        .getBytes(StandardCharsets.UTF_8));
        server = new ApiServer(data.getRoot()).start();
        ApiEndpoints.setSiteBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void orderFetchedAndPayRequestReachesThePayResultScreen() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> params = new HashMap<>();
        params.put("course_id", "42");

        new TrainerWxPayHelper(screen, params, ApiEndpoints.weChatCourseOrder);
        Intent wxResult = null;
        for (int i = 0; i < 500 && wxResult == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            wxResult = shadowOf(screen).getNextStartedActivity();
        }

        assertNotNull(wxResult);
        assertEquals("com.dormevia.mapp.wxapi.WXPayEntryActivity", wxResult.getComponent().getClassName());
        assertEquals("T100", SPUtils.get(screen, "out_trade_no", ""));
        assertEquals("42", server.received().get(0).params.get("course_id"));
    }
}
