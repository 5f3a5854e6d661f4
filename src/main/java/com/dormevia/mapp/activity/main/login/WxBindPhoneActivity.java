/*
 * Collects a phone number, passes it to a captcha web page through JavaScript and waits for the
 * page's answer on a JavaScript bridge. A passing answer opens the SMS-code screen along with a
 * reply tag. That screen's success message comes back over RxBus under the same tag; it closes
 * this activity and, in the bind case, republishes the number to the account screen. The isWxLogin
 * extra picks the page action, the code type and whether the number is republished.
 */
package com.dormevia.mapp.activity.main.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.AccountSafeActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.login.PhoneRegisterFragment;

import java.util.Map;

import rx.Observable;

/**
 * Binds a phone number to the account: the phone, the captcha page in validateWebView, then the
 * SMS code in VCodeActivity. Opened after a WeChat login (startWithWxInfo: the WeChat identity goes
 * with the code, which registers or logs in) or for a logged-in user without a phone (startRegister:
 * the code binds the number).
 */
public class WxBindPhoneActivity extends BaseToolbarActivity {

    /**
     * One tag serves as both the reply key handed to VCodeActivity and the RxBus key subscribed to
     * in initData, so the two always match.
     */
    private static final String VCODE_TAG = "vcode_WxBindPhoneActivity";

    private EditText edit_login_phone;
    private TextView wechat_login_text;
    private WebView validateWebView;

    private boolean isWxLogin;
    private String unionid;
    private String nickname;
    private String largeAvatar;
    /**
     * Trimmed copy of the phone field, kept current by the text watcher. Every later step reads
     * this field rather than the EditText.
     */
    private String mPhone = "";
    private Observable<String> vcode_type;

    public static void startRegister(Context context, boolean isWxLogin) {
        Intent intent = new Intent(context, WxBindPhoneActivity.class);
        intent.putExtra("isWxLogin", isWxLogin);
        context.startActivity(intent);
    }

    public static void startWithWxInfo(Context context, boolean isWxLogin, String unionid, String nickname, String largeAvatar) {
        Intent intent = new Intent(context, WxBindPhoneActivity.class);
        intent.putExtra("isWxLogin", isWxLogin);
        intent.putExtra("unionid", unionid);
        intent.putExtra("nickname", nickname);
        intent.putExtra("largeAvatar", largeAvatar);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_bind_phone_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // When the activity is started through startRegister, the three identity extras are absent
        // and read as null.
        isWxLogin = getIntent().getBooleanExtra("isWxLogin", false);
        unionid = getIntent().getStringExtra("unionid");
        nickname = getIntent().getStringExtra("nickname");
        largeAvatar = getIntent().getStringExtra("largeAvatar");

        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> finish());
        BaseToolbarActivity.ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("绑定手机号");

        edit_login_phone = findViewById(R.id.edit_login_phone);
        wechat_login_text = findViewById(R.id.wechat_login_text);
        validateWebView = findViewById(R.id.validateWebView);
        // Stays disabled until the text watcher sees exactly 11 characters.
        wechat_login_text.setEnabled(false);
        // The captcha page needs JavaScript and DOM storage, and it calls back through the bridge
        // registered as "android". Bridge calls arrive off the UI thread, which is why the result
        // goes through runOnUiThread before any view is touched.
        validateWebView.getSettings().setJavaScriptEnabled(true);
        validateWebView.getSettings().setDomStorageEnabled(true);
        validateWebView.addJavascriptInterface(new PhoneRegisterFragment.CaptchaBridge(result -> runOnUiThread(() -> onCaptchaResult(result))), "android");
        validateWebView.loadUrl("https://www.app.example/index.php/wapIndex/registerphone");
    }

    @Override
    public void initListeners() {
        edit_login_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPhone = s.toString().trim();
                // The enable rule counts the raw text (11 characters), while mPhone holds the
                // trimmed text that requestVerifyCode validates.
                wechat_login_text.setEnabled(s.length() == 11);
            }
        });
        wechat_login_text.setOnClickListener(this::requestVerifyCode);
    }

    @Override
    public void initData() {
        // VCodeActivity posts "cg" under VCODE_TAG once the code is accepted.
        vcode_type = RxBus.get().register(VCODE_TAG, String.class);
        // Any value on this tag other than "cg" is ignored.
        vcode_type.subscribe(s -> {
            if ("cg".equals(s)) {
                // In the bind case the account screen learns the new number under its own RxBus
                // key. After a login nothing is posted and the screen just closes.
                if (!isWxLogin) {
                    RxBus.get().post(AccountSafeActivity.PHONE_EVENT_KEY, mPhone);
                }
                finish();
            }
        });
    }

    private void requestVerifyCode(View v) {
        // Checks the number for emptiness first, then for format, each failure with its own toast.
        // The loading dialog starts only once both checks pass, and onCaptchaResult stops it.
        KeyBoardUtils.closeKeybord(edit_login_phone, this);
        if (mPhone.isEmpty()) {
            ToastUtils.showShort(R.string.login_phone_hint);
            return;
        }
        if (!Utils.isMobileNO(mPhone)) {
            ToastUtils.showShort(R.string.login_phone_error);
            return;
        }
        DialogUtil.startDialogLoading(this);
        // Calls the page's btnClick with the number and an action name: login_register after a
        // login, bind otherwise. The return value is ignored because the answer arrives through
        // the bridge.
        validateWebView.evaluateJavascript(String.format("javascript:btnClick('%s','%s')", mPhone,
                isWxLogin ? "login_register" : "bind"), null);
    }

    /**
     * The captcha page's answer: both results true opens the code screen, type 1 with the WeChat
     * identity after a WeChat login, type 4 (bind) otherwise.
     */
    private void onCaptchaResult(String result) {
        // Stops the loading dialog on every answer, failures included, before parsing.
        DialogUtil.stopDialogLoading(this);
        Map<String, Object> json = JSON.parseObject(result, Map.class);
        // Example: captchaResult true with bizResult false shows the send-failure toast, while
        // captchaResult false matches neither branch and shows nothing.
        if (Boolean.TRUE.equals(json.get("captchaResult")) && Boolean.TRUE.equals(json.get("bizResult"))) {
            if (isWxLogin) {
                VCodeActivity.launchWithSocialInfo(this, mPhone, 1, unionid, nickname, largeAvatar, VCODE_TAG);
            } else {
                VCodeActivity.launch(this, mPhone, 4, VCODE_TAG);
            }
        } else if (Boolean.TRUE.equals(json.get("captchaResult"))) {
            ToastUtils.showShort("验证码发送失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters by the same tag, so a finished activity no longer receives "cg".
        RxBus.get().unregister(VCODE_TAG, vcode_type);
    }
}
