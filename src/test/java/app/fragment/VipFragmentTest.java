/*
 * Drives VipFragment inside a bare FragmentActivity under Robolectric, with a JobRig built on a
 * temporary folder that serves canned API answers and records requests. openPageBridge hosts the
 * fragment, checks the WebView's loaded URL against the stored userId, and returns the "activity"
 * JavaScript bridge. Tests call its weChatShare by reflection, as the page script would. With a
 * stored user, the second channel of the resulting ShareDialogFragment sends alipayVipOrder and
 * ends on a toast; without one, LoginActivity starts and nothing is sent.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.JobRig;
import com.dormevia.mapp.activity.main.login.LoginActivity;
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
import org.robolectric.shadows.ShadowToast;

import app.network.ApiEndpoints;

/** The gold/silver VIP web page (VipFragment): its page asks to buy, the pay-channel picker, Alipay's unpaid answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class VipFragmentTest {
    /**
     * JUnit gives each test a fresh folder, handed to JobRig as its data root, so served answers
     * never carry over between tests.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private JobRig rig;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        rig = new JobRig(data.getRoot());
        // Clearing preferences leaves every test logged out unless it stores a userId itself.
        SPUtils.clear(app);
    }

    @After
    public void tearDown() {
        rig.stop();
    }

    /**
     * Kept as a field because the purchase test searches this activity's fragment manager after
     * openPageBridge returns.
     */
    private FragmentActivity host;

    /**
     * Returns the bridge as a plain Object because its class is not visible here, so callers reach
     * its methods through reflection.
     */
    private Object openPageBridge() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, VipFragment.newInstance()).commitNow();
        JobRig.settle();
        WebView web = host.findViewById(R.id.webview);
        // The expected URL is built from whatever userId is stored, so this check holds for both
        // the logged-in and the guest test.
        assertEquals("https://www.learnhub.example/WapUser/goldAndSilverApp?user_id=" + SPUtils.get(app, "userId", ""),
                shadowOf(web).getLastLoadedUrl());
        return shadowOf(web).getJavascriptInterface("activity");
    }

    @Test
    public void buyingAGoldCardByAlipayOrdersItAndIsLeftUnpaid() throws Exception {
        SPUtils.put(app, "userId", "1001");
        rig.serve(ApiEndpoints.alipayVipOrder, "{\"code\":\"1\",\"data\":\"order=1\"}");
        Object page = openPageBridge();
        page.getClass().getMethod("weChatShare", String.class).invoke(page, "5");
        JobRig.settle();
        // Takes the last ShareDialogFragment found. If weChatShare added none, picker stays null
        // and the click below throws, failing the test.
        ShareDialogFragment picker = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareDialogFragment) {
                picker = (ShareDialogFragment) f;
            }
        }
        ((ViewGroup) picker.getView().findViewById(R.id.share_ll)).getChildAt(1).performClick();
        // The click goes to child 1 of share_ll, the second channel. awaitRequest then waits until
        // the rig has recorded the order request.
        rig.awaitRequest(ApiEndpoints.alipayVipOrder);
        // The "5" passed to weChatShare comes back as vip_type, and body carries the matching card
        // label.
        assertEquals("5", rig.last(ApiEndpoints.alipayVipOrder).params.get("vip_type"));
        assertEquals("金卡购买", rig.last(ApiEndpoints.alipayVipOrder).params.get("body"));
        // The order answer succeeds, so the test polls until the latest toast shows the expected
        // failure text for the unpaid result.
        JobRig.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aGuestIsSentToLogin() throws Exception {
        // No userId is stored here, because setUp cleared the preferences.
        Object page = openPageBridge();
        page.getClass().getMethod("weChatShare", String.class).invoke(page, "4");
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The guest path must not reach the server at all.
        assertTrue(rig.server.received().isEmpty());
    }
}
