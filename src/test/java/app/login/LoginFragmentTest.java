/*
 * Tests the phone-and-password login of LoginActivity against a local ApiServer that answers from
 * JSON files in a temporary folder. Before each test, the server starts, ApiEndpoints is pointed
 * at it and preferences are cleared. Each test fills the form, optionally ticks the agreement box
 * and presses the login button. awaitRequests pumps the main looper until the server has seen
 * enough requests. The tests then check what was sent, what the preferences hold, the latest toast
 * and whether the activity finishes.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.litepal.LitePalApplication;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** Log in with phone and password: LoginActivity as LoginActivity.startWithMessage opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class LoginFragmentTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ApiServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // setSiteBaseUrl must run before any activity is built, so every request of the test goes
        // to this server.
        server = new ApiServer(data.getRoot()).start();
        ApiEndpoints.setSiteBaseUrl(server.baseUrl());
        // Cleared preferences make each test start logged out, with no is_wechat_login flag.
        SPUtils.clear(context);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Writes the answer to a file named after the endpoint path plus ".json". A path with a slash
     * needs its folders to exist first, or Files.write throws.
     */
    private void serve(String path, String json) throws Exception {
        Files.write(new File(data.getRoot(), path + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private LoginActivity open() {
        Intent intent = new Intent(context, LoginActivity.class);
        // The TAG extra is present but null.
        intent.putExtra(LoginActivity.TAG, (String) null);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * The agreement box is clicked only when agree is true, so with false it stays as the screen
     * opened it.
     */
    private void typeAndLogin(LoginActivity activity, String account, String password, boolean agree) {
        ((EditText) activity.findViewById(R.id.edit_login_account)).setText(account);
        ((EditText) activity.findViewById(R.id.edit_login_pwd)).setText(password);
        if (agree) {
            activity.findViewById(R.id.agreement_box).performClick();
        }
        activity.findViewById(R.id.btn_register).performClick();
    }

    private void awaitRequests(int count) throws InterruptedException {
        // Idles the main looper in 10 ms rounds until count requests have arrived, giving up after
        // 500 rounds, about 5 s. Then 20 more rounds, about 200 ms, let the answer be handled on
        // the main thread. With count 0, only the second loop does anything.
        for (int i = 0; i < 500 && server.received().size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void loginSendsAccountAndPasswordAndStoresTheUser() throws Exception {
        // The success answer is read from the login JSON resource, and its user is what the checks
        // below expect.
        serve(ApiEndpoints.userLogin, new String(Files.readAllBytes(Paths.get("src/test/resources/api/login/userLogin.json")), StandardCharsets.UTF_8));
        LoginActivity activity = open();
        typeAndLogin(activity, "13800138000", "secret1", true);
        awaitRequests(1);

        List<ApiServer.Received> received = server.received();
        assertEquals(ApiEndpoints.userLogin, received.get(0).path);
        assertEquals("13800138000", received.get(0).params.get("account"));
        assertEquals("secret1", received.get(0).params.get("password"));
        // A successful login must both report logged in and fill userId and nickname from the
        // answer.
        assertTrue(Utils.isLogin(context));
        assertEquals("1001", SPUtils.get(context, "userId", ""));
        assertEquals("王小明", SPUtils.get(context, "nickname", ""));
        // A password login stores is_wechat_login as "0", unlike the wchat_login_ll path below.
        assertEquals("0", SPUtils.get(context, "is_wechat_login", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedLoginShowsTheServerMessageAndStoresNothing() throws Exception {
        // A refusal is code "0" with the text to show in errorMsg.
        serve(ApiEndpoints.userLogin, "{\"code\":\"0\",\"data\":{\"errorMsg\":\"密码错误\"}}");
        LoginActivity activity = open();
        typeAndLogin(activity, "13800138000", "wrong", true);
        awaitRequests(1);

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // After a refusal the login button is enabled again, so the user can retry.
        assertTrue(activity.findViewById(R.id.btn_register).isEnabled());
        assertFalse(Utils.isLogin(context));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutTheAgreementNothingIsSent() throws Exception {
        LoginActivity activity = open();
        typeAndLogin(activity, "13800138000", "secret1", false);
        awaitRequests(0);

        assertTrue(server.received().isEmpty());
        // Without the agreement ticked, only the toast appears and the server stays silent.
        assertEquals("请勾选同意云帆协议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatLoginWithoutTheClientSaysItFailed() throws Exception {
        LoginActivity activity = open();
        activity.findViewById(R.id.agreement_box).performClick();
        // Here the agreement is ticked first, so the failure comes from the wchat_login_ll path
        // itself.
        activity.findViewById(R.id.wchat_login_ll).performClick();
        awaitRequests(0);

        assertTrue(server.received().isEmpty());
        assertEquals("授权操作遇到错误，请稍后再试！", ShadowToast.getTextOfLatestToast());
        // The flag is set to "1" even though authorisation failed and nothing was sent.
        assertEquals("1", SPUtils.get(context, "is_wechat_login", ""));
    }
}
