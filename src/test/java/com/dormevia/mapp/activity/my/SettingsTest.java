/*
 * Tests the settings screens reached from SettingActivity. Account and safety are covered for log
 * out, password reset or first setting, and the phone change up to the code screen. The privacy
 * policy and about pages are also tested. openAccountSafe serves the binding status and opens the
 * account screen the way settings does. Tests then check the requests sent, the toasts and the
 * stored userId. Each next screen is started from the intent popped off the current one.
 */
package com.dormevia.mapp.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.MainActivity;
import com.dormevia.mapp.start.AppStarter;
import com.dormevia.mapp.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** Settings from the "me" tab: account and safety (log out, password, phone), privacy policy, about. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class SettingsTest extends MyScreenTest {

    /**
     * The password flag chooses the password row's behaviour: "1" leads to the reset screen, "0"
     * to set-password. The screen is ready once the phone shows masked as "138****5678", the first
     * three and last four digits of 13812345678.
     */
    private AccountSafeActivity openAccountSafe(String password) throws Exception {
        serve(ApiEndpoints.getThirdPartyStatus, "{'code':'1','data':{'bind_phone':'13812345678','password':'" + password + "','wechat_bind':'1','qq_bind':'0'}}");
        // SettingActivity's starter is on its Kotlin companion object.
        SettingActivity setting = open(c -> SettingActivity.Companion.start(c));
        click(setting, R.id.first_row);
        AccountSafeActivity safe = (AccountSafeActivity) AppStarter.start(org.robolectric.Shadows.shadowOf(setting).getNextStartedActivity());
        awaitText(safe, "138****5678");
        return safe;
    }

    @Test
    public void logOutCancelsTheAccountAndReturnsToMain() throws Exception {
        serve(ApiEndpoints.setCancel, "{'code':'1','data':{}}");
        AccountSafeActivity safe = openAccountSafe("1");
        assertTrue(texts(safe).contains("已绑定"));

        click(safe, R.id.reset_logout);
        Dialog dialog = AppStarter.latestDialog();
        // In this dialog, clicking cancel_text is what sends setCancel.
        assertTrue(dialog.findViewById(R.id.cancel_text).performClick());
        assertEquals("u1", awaitSent(ApiEndpoints.setCancel).params.get("user_id"));
        // A successful cancel starts MainActivity and clears the stored userId to "".
        await(() -> MainActivity.class.getName().equals(started(safe)));
        assertEquals("", SPUtils.get(app, "userId", ""));
    }

    @Test
    public void refusedLogOutKeepsTheUserAndSaysWhy() throws Exception {
        serve(ApiEndpoints.setCancel, "{'code':'0','data':{'errorMsg':'有未完成订单'}}");
        AccountSafeActivity safe = openAccountSafe("1");
        click(safe, R.id.reset_logout);
        AppStarter.latestDialog().findViewById(R.id.cancel_text).performClick();
        await(() -> "有未完成订单".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal toast shows the server's errorMsg, and userId stays "u1".
        assertEquals("u1", SPUtils.get(app, "userId", ""));
    }

    @Test
    public void resetPasswordSendsOldAndNew() throws Exception {
        serve(ApiEndpoints.updatePassword, "{'code':'1','data':{'errorMsg':'修改成功'}}");
        AccountSafeActivity safe = openAccountSafe("1");
        click(safe, R.id.reset_pwd_relative);
        ResetPwdActivity reset = (ResetPwdActivity) AppStarter.start(org.robolectric.Shadows.shadowOf(safe).getNextStartedActivity());
        ((EditText) reset.findViewById(R.id.old_pwd_edit)).setText("oldpass");
        ((EditText) reset.findViewById(R.id.first_pwd_edit)).setText("newpass1");
        ((EditText) reset.findViewById(R.id.second_pwd_edit)).setText("newpass2");
        click(reset, R.id.reset_pwd_text);
        // Different new passwords are rejected on the spot with a toast, before any request is
        // sent, so no await is needed.
        assertEquals("两次新密码输入不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(sent(ApiEndpoints.updatePassword).isEmpty());

        ((EditText) reset.findViewById(R.id.second_pwd_edit)).setText("newpass1");
        click(reset, R.id.reset_pwd_text);
        // Once both new passwords match, a single request carries oldPwd and newPwd.
        ApiServer.Received sentReset = awaitSent(ApiEndpoints.updatePassword);
        assertEquals("oldpass", sentReset.params.get("oldPwd"));
        assertEquals("newpass1", sentReset.params.get("newPwd"));
        // The screen closes after success.
        await(reset::isFinishing);
    }

    @Test
    public void noPasswordYetOpensSetPassword() throws Exception {
        serve(ApiEndpoints.setPassword, "{'code':'1','data':{'errorMsg':'设置成功'}}");
        AccountSafeActivity safe = openAccountSafe("0");
        // password "0" shows "未设置" and routes the same row to SetPasswordActivity.
        assertTrue(texts(safe).contains("未设置"));
        click(safe, R.id.reset_pwd_relative);
        SetPasswordActivity set = (SetPasswordActivity) AppStarter.start(org.robolectric.Shadows.shadowOf(safe).getNextStartedActivity());
        set.edit_pwd.setText("secret12");
        set.edit_again_pwd.setText("secret12");
        // With both fields equal, the submit view is enabled.
        assertTrue(set.bind_text.isEnabled());
        set.bind_text.performClick();
        assertEquals("secret12", awaitSent(ApiEndpoints.setPassword).params.get("password"));
        await(set::isFinishing);
    }

    @Test
    public void changePhoneChecksTheNumberThenAsksForTheCodeAfterTheCaptcha() throws Exception {
        AccountSafeActivity safe = openAccountSafe("1");
        click(safe, R.id.reset_phone_rl);
        ResetPhoneActivity reset = (ResetPhoneActivity) AppStarter.start(org.robolectric.Shadows.shadowOf(safe).getNextStartedActivity());
        EditText phone = reset.findViewById(R.id.edit_login_account);
        phone.setText("1390000");
        click(reset, R.id.bind_text);
        // A 7-digit number fails the phone check with a toast.
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        phone.setText("13900001111");
        android.webkit.WebView captcha = reset.validateWebView;
        // The captcha WebView exposes an object to JavaScript under the name "android". The test
        // calls it as the captcha page would.
        Object js = org.robolectric.Shadows.shadowOf(captcha).getJavascriptInterface("android");
        // Reflection is used because the interface object is only known as Object here. Both
        // results true count as a passed captcha.
        js.getClass().getMethod("getVerifyResult", String.class).invoke(js, "{\"captchaResult\":true,\"bizResult\":true}");
        android.content.Intent code = org.robolectric.Shadows.shadowOf(reset).getNextStartedActivity();
        // A passed captcha with a valid number starts VCodeActivity for the code.
        assertEquals(com.dormevia.mapp.activity.main.login.VCodeActivity.class.getName(), code.getComponent().getClassName());
    }

    @Test
    public void privacyAndAboutFromSettings() throws Exception {
        SettingActivity setting = open(c -> SettingActivity.Companion.start(c));
        click(setting, R.id.second_row);
        // The privacy intent is popped here, so the next intent read from setting is the about
        // screen.
        PrivacyAgreementActivity privacy = (PrivacyAgreementActivity) AppStarter.start(org.robolectric.Shadows.shadowOf(setting).getNextStartedActivity());
        assertTrue(texts(privacy).stream().anyMatch(t -> t.startsWith("隐私政策")));

        click(setting, R.id.seventh_row);
        AboutActivity about = (AboutActivity) AppStarter.start(org.robolectric.Shadows.shadowOf(setting).getNextStartedActivity());
        assertTrue(texts(about).stream().anyMatch(t -> t.startsWith("当前版本：")));
        // Five taps on the logo make the about screen show the API base URL as a toast. Here that
        // is the local server's URL, set in ScreenTestSupport.
        for (int i = 0; i < 5; i++) {
            click(about, R.id.dormevia_image);
        }
        assertEquals(server.baseUrl(), ShadowToast.getTextOfLatestToast());
    }
}
