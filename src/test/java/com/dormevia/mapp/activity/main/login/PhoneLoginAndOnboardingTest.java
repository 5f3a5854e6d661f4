/*
 * Drives SMS quick login, phone binding after a third-party login, phone binding for a logged-in
 * user, and the three interest steps against a local ApiServer that answers from JSON files in a
 * temporary folder. Each test first serves the answers it needs, then opens a screen, fills its
 * fields, clicks, and waits until the server has logged the request and the main looper has
 * handled the answer. It then checks the request's parameters, the latest toast, the next started
 * activity and what SPUtils holds.
 */
package com.dormevia.mapp.activity.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.JobRig;
import com.dormevia.mapp.activity.main.MainActivity;
import com.dormevia.mapp.utils.ActivityUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.Utils;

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

/** SMS quick login; binding a third-party login to a phone, then the interest onboarding (job, work, hobbies). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class PhoneLoginAndOnboardingTest {
    /**
     * A fresh folder per test, so files served by one test never answer another.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private JobRig rig;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The rig must exist before any screen opens, because its constructor points ApiEndpoints
        // at the new server's base URL.
        rig = new JobRig(data.getRoot());
        // Clearing SPUtils removes any stored userId, so each test starts logged out unless it
        // puts one itself.
        SPUtils.clear(app);
    }

    @After
    public void tearDown() {
        rig.stop();
    }

    /**
     * Depth-first search that checks the view itself before its children in child order, and
     * returns the first EditText found or null. Callers pass a code view whose input sits inside
     * it.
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

    private SmsQuickLoginActivity openSmsLogin() {
        // The static starter only records an intent. It is read from the application's shadow and
        // then built and set up as a real activity.
        SmsQuickLoginActivity.startActivity(JobRig.caller());
        return Robolectric.buildActivity(SmsQuickLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void smsQuickLoginSendsTheCodeThenLogsIn() throws Exception {
        rig.serve(ApiEndpoints.SEND_SMS_CODE, "{\"code\":\"1\",\"data\":{\"errorMsg\":\"\"}}");
        // code "1" marks success, and userInfo.userId "3003" is the value the last assertion
        // expects SPUtils to hold.
        rig.serve(ApiEndpoints.SMS_CODE_LOGIN, "{\"code\":\"1\",\"data\":{\"type\":\"1\",\"userInfo\":{\"userId\":\"3003\",\"nickname\":\"老用户\"}}}");
        SmsQuickLoginActivity sms = openSmsLogin();
        sms.edit_login_account.setText("13700137000");
        sms.btn_register.performClick();
        // awaitRequest also idles the looper afterwards, so the success answer has already started
        // VCodeActivity when startedBy reads it.
        assertEquals("13700137000", rig.awaitRequest(ApiEndpoints.SEND_SMS_CODE).params.get("mobile"));

        VCodeActivity code = JobRig.startedBy(sms, VCodeActivity.class);
        // No button is clicked: entering the four digits alone must produce the login request
        // carrying them as phoneCode.
        findEdit(code.edit_security_code).setText("2468");
        assertEquals("2468", rig.awaitRequest(ApiEndpoints.SMS_CODE_LOGIN).params.get("phoneCode"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(code.isFinishing());
        assertEquals("3003", SPUtils.get(app, "userId", ""));
    }

    @Test
    public void smsQuickLoginShowsTheServersRefusal() throws Exception {
        // code "0" is a refusal, and its errorMsg is expected to reach the user verbatim as the
        // toast.
        rig.serve(ApiEndpoints.SEND_SMS_CODE, "{\"code\":\"0\",\"data\":{\"errorMsg\":\"发送太频繁\"}}");
        SmsQuickLoginActivity sms = openSmsLogin();
        sms.edit_login_account.setText("13700137000");
        sms.btn_register.performClick();
        rig.awaitRequest(ApiEndpoints.SEND_SMS_CODE);
        assertEquals("发送太频繁", ShadowToast.getTextOfLatestToast());
        // Null means the refusal opened no code screen.
        assertNull(shadowOf(sms).getNextStartedActivity());
    }

    @Test
    public void bindingANewUserToAPhoneLeadsThroughTheInterestSteps() throws Exception {
        rig.serve(ApiEndpoints.sendVerifyCode, "{\"code\":\"1\",\"data\":{\"errorMsg\":\"\"}}");
        // zhuce "0" together with a userInfo is the answer after which the test expects a login
        // and the interest steps.
        rig.serve(ApiEndpoints.bangThirdParty, "{\"code\":\"1\",\"data\":{\"zhuce\":\"0\",\"userInfo\":{\"userId\":\"4004\",\"nickname\":\"微信用户\"}}}");
        rig.serve(ApiEndpoints.addUserInterest, "{\"code\":\"1\",\"data\":{\"errorMsg\":\"\"}}");
        Activity caller = JobRig.caller();
        // Arguments: openId, platform, token, nickname. The nickname is expected to prefill the
        // name field.
        ActivityUtils.startImproveInformationActivity(caller, "wx-uid", "wechat", "tok", "微信用户");
        ImproveInformationActivity improve = JobRig.startedBy(caller, ImproveInformationActivity.class);
        assertEquals("微信用户", ((EditText) improve.findViewById(R.id.edit_login_name)).getText().toString());

        ((EditText) improve.findViewById(R.id.edit_login_phone)).setText("13600136000");
        improve.findViewById(R.id.get_code_text).performClick();
        // Asking for a code on this screen sends the code request with from=complete_info.
        assertEquals("complete_info", rig.awaitRequest(ApiEndpoints.sendVerifyCode).params.get("from"));
        ((EditText) improve.findViewById(R.id.edit_login_code)).setText("1357");
        improve.findViewById(R.id.btn_register).performClick();
        rig.awaitRequest(ApiEndpoints.bangThirdParty);
        assertEquals("wx-uid", rig.last(ApiEndpoints.bangThirdParty).params.get("openId"));
        assertEquals("1357", rig.last(ApiEndpoints.bangThirdParty).params.get("phoneCode"));
        // The successful binding alone must leave the user logged in.
        assertTrue(Utils.isLogin(app));

        InterestDivideJobActivity job = JobRig.startedBy(improve, InterestDivideJobActivity.class);
        job.hrbf_text.performClick();
        job.commit_btn.performClick();
        // Tapping the HRBP choice sends it as content with type "1" (job).
        assertEquals("HRBP", rig.awaitRequest(ApiEndpoints.addUserInterest).params.get("content"));
        assertEquals("1", rig.last(ApiEndpoints.addUserInterest).params.get("type"));

        InterestDivideWorkActivity work = JobRig.startedBy(job, InterestDivideWorkActivity.class);
        // The work step is committed with nothing picked.
        work.commit_btn.performClick();
        InterestDivideHobbitActivity hobbit = JobRig.startedBy(work, InterestDivideHobbitActivity.class);
        hobbit.findViewById(R.id.bg_text).performClick();
        hobbit.findViewById(R.id.qz_text).performClick();
        hobbit.commit_btn.performClick();
        // Two requests means job plus hobbies, so the work step sent none. settle then lets the
        // hobby answer start MainActivity.
        JobRig.await(() -> rig.count(ApiEndpoints.addUserInterest) == 2);
        JobRig.settle();
        assertEquals("3", rig.last(ApiEndpoints.addUserInterest).params.get("type"));
        // The two picked hobbies arrive as one content value, joined by a comma in tap order.
        assertEquals("八卦,求职招聘", rig.last(ApiEndpoints.addUserInterest).params.get("content"));
        assertEquals(MainActivity.class.getName(), shadowOf(hobbit).getNextStartedActivity().getComponent().getClassName());
        // Finishing the flow also finishes the first interest screen.
        assertTrue(job.isFinishing());
    }

    @Test
    public void aLoggedInUserBindsAPhoneThroughTheCaptchaAndTheCode() throws Exception {
        // Storing a userId first makes this user logged in. It is sent back as user_id.
        SPUtils.put(app, "userId", "1001");
        rig.serve(ApiEndpoints.BIND_PHONE, "{\"code\":\"1\",\"data\":{\"type\":\"1\",\"errorMsg\":\"\"}}");
        WxBindPhoneActivity.startRegister(JobRig.caller(), false);
        WxBindPhoneActivity bind = Robolectric.buildActivity(WxBindPhoneActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) bind.findViewById(R.id.edit_login_phone)).setText("13500135000");
        // This click shows the captcha web view instead of sending a request.
        bind.findViewById(R.id.wechat_login_text).performClick();
        // The JavaScript bridge registered as "android" is only reachable as an Object here, so
        // its callback is called through reflection.
        Object bridge = shadowOf((android.webkit.WebView) bind.findViewById(R.id.validateWebView)).getJavascriptInterface("android");
        // A result with both flags true lets the screen go on to the code entry.
        bridge.getClass().getMethod("getVerifyResult", String.class).invoke(bridge, "{\"captchaResult\":true,\"bizResult\":true}");

        VCodeActivity code = JobRig.startedBy(bind, VCodeActivity.class);
        findEdit(code.edit_security_code).setText("9753");
        rig.awaitRequest(ApiEndpoints.BIND_PHONE);
        assertEquals("1001", rig.last(ApiEndpoints.BIND_PHONE).params.get("user_id"));
        assertEquals("13500135000", rig.last(ApiEndpoints.BIND_PHONE).params.get("mobile"));
        assertEquals("9753", rig.last(ApiEndpoints.BIND_PHONE).params.get("code"));
        assertTrue(code.isFinishing());
        // A successful bind finishes both the code screen and the bind screen.
        assertTrue(bind.isFinishing());
    }

    @Test
    public void aRefusedBindingShowsTheServersMessageAndStoresNothing() throws Exception {
        // Only the bind answer is served, because this test never asks for a code.
        rig.serve(ApiEndpoints.bangThirdParty, "{\"code\":\"0\",\"data\":{\"errorMsg\":\"验证码错误\"}}");
        Activity caller = JobRig.caller();
        ActivityUtils.startImproveInformationActivity(caller, "wx-uid", "wechat", "tok", "微信用户");
        ImproveInformationActivity improve = JobRig.startedBy(caller, ImproveInformationActivity.class);
        ((EditText) improve.findViewById(R.id.edit_login_phone)).setText("13600136000");
        ((EditText) improve.findViewById(R.id.edit_login_code)).setText("0000");
        improve.findViewById(R.id.btn_register).performClick();
        rig.awaitRequest(ApiEndpoints.bangThirdParty);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused binding must store no login.
        assertTrue(!Utils.isLogin(app));
        assertNull(shadowOf(improve).getNextStartedActivity());
    }
}
