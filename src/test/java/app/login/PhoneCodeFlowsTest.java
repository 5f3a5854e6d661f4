/*
 * Walks the SMS-code screens that hang off the login page under Robolectric, with a JobRig that
 * serves canned answers and records requests. Register goes from LoginActivity to
 * RegisterActivity, and reset goes through ForgotPwdActivity. Both pass a captcha WebView,
 * answered by calling its "android" bridge with PASSED, on to VCodeActivity, where typing the code
 * sends it. A reset then continues to SetPasswordActivity. Other tests open VCodeActivity or
 * SetPasswordActivity directly through their launch methods, with a mode number and a tag. They
 * check request params, toasts, which screens finish, and RxBus posts under the tag.
 * JobRig.startedBy yields the screen the given one started.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.JobRig;
import com.dormevia.mapp.activity.main.login.ForgotPwdActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.main.login.RegisterActivity;
import com.dormevia.mapp.activity.main.login.SetPasswordActivity;
import com.dormevia.mapp.activity.main.login.VCodeActivity;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.Utils;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.network.ApiEndpoints;
import rx.Observable;

/**
 * The phone-code jobs from the login page: register / quick login (captcha page, then the SMS code),
 * forgot password (captcha page, code check, new password), the code screen's resend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class PhoneCodeFlowsTest {
    /**
     * Both flags true is the bridge answer for a passed captcha, used by every flow that must get
     * past it.
     */
    private static final String PASSED = "{\"captchaResult\":true,\"bizResult\":true}";
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    /**
     * Rebuilt in setUp and stopped in tearDown, so each test gets its own served answers and
     * request log.
     */
    private JobRig rig;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        rig = new JobRig(data.getRoot());
        // Cleared preferences make each test start without a user, unless it stores userId itself.
        SPUtils.clear(app);
    }

    @After
    public void tearDown() {
        rig.stop();
    }

    /**
     * Goes through the real startWithMessage and builds LoginActivity from the Intent the
     * application recorded. The tag given is the RxBus tag a successful login posts on.
     */
    private LoginActivity openLogin(String tag) {
        LoginActivity.startWithMessage(JobRig.caller(), tag);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** The captcha page in the WebView answers through the "android" bridge, as its script does. */
    private static void captchaAnswers(Activity activity, String result) throws Exception {
        // The bridge object's class is not visible here, so getVerifyResult is called by
        // reflection. settle then lets the page's answer be handled.
        WebView web = activity.findViewById(R.id.validateWebView);
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        bridge.getClass().getMethod("getVerifyResult", String.class).invoke(bridge, result);
        JobRig.settle();
    }

    /**
     * edit_security_code is a container, so findEdit finds the EditText inside. Typing the code is
     * enough to send it, with no button press.
     */
    private static void typeCode(VCodeActivity activity, String code) {
        findEdit(activity.edit_security_code).setText(code);
    }

    /**
     * Depth-first search that returns the first EditText, or null when there is none, in which
     * case typeCode throws.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void quickRegisterByPhoneSendsTheCodeAndLogsTheNewUserIn() throws Exception {
        // The userInfo in this answer is what must end up stored as the logged-in user.
        rig.serve(ApiEndpoints.SMS_CODE_LOGIN, "{\"code\":\"1\",\"data\":{\"type\":\"2\",\"userInfo\":{\"userId\":\"2002\",\"nickname\":\"新用户\",\"mobile\":\"13900139000\"}}}");
        List<String> notices = new ArrayList<>();
        // Subscribed before the login screen opens, so the single post is not missed. The finally
        // block unregisters it, so later tests never see this subscriber.
        Observable<String> notice = RxBus.get().register("PlayerActivity", String.class);
        notice.subscribe(notices::add);
        try {
            LoginActivity login = openLogin("PlayerActivity");
            // The register button both finishes the login screen and starts RegisterActivity.
            login.findViewById(R.id.btn_login_register).performClick();
            assertTrue(login.isFinishing());
            RegisterActivity register = JobRig.startedBy(login, RegisterActivity.class);
            assertEquals(View.VISIBLE, register.findViewById(R.id.quick_login_ll).getVisibility());

            ((EditText) register.findViewById(R.id.edit_login_phone)).setText("13900139000");
            register.findViewById(R.id.agreement_box).performClick();
            // With the agreement ticked, this entry opens the captcha page instead of sending
            // anything.
            register.findViewById(R.id.wechat_login_text).performClick();
            captchaAnswers(register, PASSED);

            VCodeActivity code = JobRig.startedBy(register, VCodeActivity.class);
            // The code screen shows the number that the register page passed on.
            assertEquals("已发送至手机13900139000", code.phone_text.getText().toString());
            typeCode(code, "1234");
            // Typing four digits sends SMS_CODE_LOGIN with phoneCode and the phone number as
            // account.
            assertEquals("1234", rig.awaitRequest(ApiEndpoints.SMS_CODE_LOGIN).params.get("phoneCode"));
            assertEquals("13900139000", rig.last(ApiEndpoints.SMS_CODE_LOGIN).params.get("account"));

            // Success closes both the code screen and the register screen, stores the user, and
            // posts once on the tag given to openLogin.
            assertTrue(code.isFinishing());
            assertTrue(register.isFinishing());
            assertTrue(Utils.isLogin(app));
            assertEquals("2002", SPUtils.get(app, "userId", ""));
            assertEquals(1, notices.size());
        } finally {
            RxBus.get().unregister("PlayerActivity", notice);
        }
    }

    @Test
    public void withoutTheAgreementTheCaptchaIsNotAsked() throws Exception {
        // Opened straight through launchQuick, with the agreement box left unticked.
        RegisterActivity.launchQuick(JobRig.caller(), true, "");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) register.findViewById(R.id.edit_login_phone)).setText("13900139000");
        register.findViewById(R.id.wechat_login_text).performClick();
        // The toast proves the click stopped at the agreement check. The other tests show that the
        // captcha follows only once it is ticked.
        assertEquals("请勾选同意示例协议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordChecksTheCodeAndSetsANewPassword() throws Exception {
        rig.serve(ApiEndpoints.VERIFY_PHONE_CODE, "{\"code\":\"1\"}");
        rig.serve(ApiEndpoints.RESET_PASSWORD, "{\"code\":\"1\",\"data\":{\"errorMsg\":\"\"}}");
        LoginActivity login = openLogin("");
        // The forgot-password link starts ForgotPwdActivity.
        login.findViewById(R.id.tv_login_forgot_pwd).performClick();
        ForgotPwdActivity forgot = JobRig.startedBy(login, ForgotPwdActivity.class);

        ((EditText) forgot.findViewById(R.id.edit_login_phone)).setText("13800138000");
        // On this screen, btn_register opens the captcha before any code is sent.
        forgot.findViewById(R.id.btn_register).performClick();
        captchaAnswers(forgot, PASSED);
        VCodeActivity code = JobRig.startedBy(forgot, VCodeActivity.class);
        typeCode(code, "5678");
        // The code check sends the number as mobile, and the forgot screen is already finishing
        // once it goes out.
        assertEquals("13800138000", rig.awaitRequest(ApiEndpoints.VERIFY_PHONE_CODE).params.get("mobile"));
        assertTrue(forgot.isFinishing());

        // After a passed check, the code screen starts SetPasswordActivity.
        SetPasswordActivity set = JobRig.startedBy(code, SetPasswordActivity.class);
        ((EditText) set.findViewById(R.id.edit_login_pwd)).setText("newpass1");
        ((EditText) set.findViewById(R.id.edit_pwd_again)).setText("newpass1");
        set.findViewById(R.id.btn_register).performClick();
        rig.awaitRequest(ApiEndpoints.RESET_PASSWORD);
        // The code typed earlier travels through to the reset as phonCode, beside the new password
        // and the number as account.
        assertEquals("5678", rig.last(ApiEndpoints.RESET_PASSWORD).params.get("phonCode"));
        assertEquals("newpass1", rig.last(ApiEndpoints.RESET_PASSWORD).params.get("newPassword"));
        assertEquals("13800138000", rig.last(ApiEndpoints.RESET_PASSWORD).params.get("account"));
        // A successful reset returns to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongResetCodeIsToldAndTheScreenStays() throws Exception {
        rig.serve(ApiEndpoints.VERIFY_PHONE_CODE, "{\"code\":\"0\"}");
        // Mode 2 with this tag makes a typed code call VERIFY_PHONE_CODE, as in the forgot flow.
        VCodeActivity.launch(JobRig.caller(), "13800138000", 2, "vcode_ForgotPwdFragment");
        VCodeActivity code = Robolectric.buildActivity(VCodeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        typeCode(code, "0000");
        rig.awaitRequest(ApiEndpoints.VERIFY_PHONE_CODE);
        assertEquals("验证码输入错误！", ShadowToast.getTextOfLatestToast());
        // A code "0" answer keeps the screen open for another try.
        assertFalse(code.isFinishing());
    }

    @Test
    public void mismatchedNewPasswordsAreNotSent() throws Exception {
        // Opened with the number and the code already checked, as the code screen would pass them.
        SetPasswordActivity.launch(JobRig.caller(), "13800138000", "5678");
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) set.findViewById(R.id.edit_login_pwd)).setText("newpass1");
        ((EditText) set.findViewById(R.id.edit_pwd_again)).setText("newpass2");
        set.findViewById(R.id.btn_register).performClick();
        // The mismatch toast appears on the click itself. settle then gives any request time to
        // show, and none must.
        assertEquals("两次输入的密码不一样！", ShadowToast.getTextOfLatestToast());
        JobRig.settle();
        assertTrue(rig.server.received().isEmpty());
    }

    @Test
    public void aRefusedResetWithoutDetailsSaysItFailed() throws Exception {
        // An answer of code "0" with no data at all must still produce the generic failure toast.
        rig.serve(ApiEndpoints.RESET_PASSWORD, "{\"code\":\"0\"}");
        SetPasswordActivity.launch(JobRig.caller(), "13800138000", "5678");
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) set.findViewById(R.id.edit_login_pwd)).setText("newpass1");
        ((EditText) set.findViewById(R.id.edit_pwd_again)).setText("newpass1");
        set.findViewById(R.id.btn_register).performClick();
        rig.awaitRequest(ApiEndpoints.RESET_PASSWORD);
        // The button is enabled again once the answer is handled, so the toast is read only after
        // that.
        JobRig.await(() -> set.findViewById(R.id.btn_register).isEnabled());
        assertEquals("修改密码失败，请稍后再试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCodeCanBeSentAgainAfterTheCountdown() throws Exception {
        rig.serve(ApiEndpoints.SEND_SMS_CODE, "{\"code\":\"1\",\"data\":{\"errorMsg\":\"\"}}");
        // Mode 1 is the plain resend case; the button starts disabled because the countdown runs
        // from the start.
        VCodeActivity.launch(JobRig.caller(), "13800138000", 1, "x");
        VCodeActivity code = Robolectric.buildActivity(VCodeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertFalse(code.send_code.isEnabled());
        // 61 seconds of looper time run the countdown out, and the button then shows the resend
        // label.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", code.send_code.getText().toString());

        code.send_code.performClick();
        // A resend sends the number as mobile and disables the button again for a new countdown.
        assertEquals("13800138000", rig.awaitRequest(ApiEndpoints.SEND_SMS_CODE).params.get("mobile"));
        assertFalse(code.send_code.isEnabled());
    }

    @Test
    public void changingThePhoneSendsTheNewNumberAndCode() throws Exception {
        // The stored userId is sent as user_id with the phone change.
        SPUtils.put(app, "userId", "1001");
        rig.serve(ApiEndpoints.CHANGE_PHONE, "{\"code\":\"1\",\"data\":{\"type\":\"1\",\"errorMsg\":\"\"}}");
        List<String> results = new ArrayList<>();
        // Registered before launch so the one result post is caught, then unregistered in finally.
        Observable<String> result = RxBus.get().register("vcode_ResetPhoneActivity", String.class);
        result.subscribe(results::add);
        try {
            // Mode 5 with this tag makes a typed code call CHANGE_PHONE with the new number.
            VCodeActivity.launch(JobRig.caller(), "13300133000", 5, "vcode_ResetPhoneActivity");
            VCodeActivity code = Robolectric.buildActivity(VCodeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            typeCode(code, "4321");
            rig.awaitRequest(ApiEndpoints.CHANGE_PHONE);
            assertEquals("13300133000", rig.last(ApiEndpoints.CHANGE_PHONE).params.get("mobile"));
            assertEquals("4321", rig.last(ApiEndpoints.CHANGE_PHONE).params.get("code"));
            assertEquals("1001", rig.last(ApiEndpoints.CHANGE_PHONE).params.get("user_id"));
            // Success posts exactly once under the tag and closes the code screen.
            assertEquals(1, results.size());
            assertTrue(code.isFinishing());
        } finally {
            RxBus.get().unregister("vcode_ResetPhoneActivity", result);
        }
    }

    @Test
    public void aNumberBoundElsewhereAsksToConfirmBeforeBinding() throws Exception {
        SPUtils.put(app, "userId", "1001");
        // Mode 4 sends BIND_PHONE. An answer of type "2" brings up a confirm dialog and keeps the
        // code screen open.
        rig.serve(ApiEndpoints.BIND_PHONE, "{\"code\":\"1\",\"data\":{\"type\":\"2\",\"errorMsg\":\"\"}}");
        rig.serve(ApiEndpoints.CONFIRM_BIND_PHONE, "{\"code\":\"1\",\"data\":{\"errorMsg\":\"绑定成功\"}}");
        VCodeActivity.launch(JobRig.caller(), "13500135000", 4, "x");
        VCodeActivity code = Robolectric.buildActivity(VCodeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        typeCode(code, "1111");
        rig.awaitRequest(ApiEndpoints.BIND_PHONE);
        // The latest dialog shown is the confirm prompt, which repeats the number being bound.
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("13500135000", ((TextView) confirm.findViewById(R.id.mobile_text)).getText().toString());
        assertFalse(code.isFinishing());

        // Confirming sends CONFIRM_BIND_PHONE with the same number and toasts the server's
        // errorMsg text.
        confirm.findViewById(R.id.go_bind_text).performClick();
        assertEquals("13500135000", rig.awaitRequest(ApiEndpoints.CONFIRM_BIND_PHONE).params.get("mobile"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }
}
