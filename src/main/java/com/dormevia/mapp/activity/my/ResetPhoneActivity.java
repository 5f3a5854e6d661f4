/*
 * Lets the user enter a new 11-digit phone number and pass a captcha in a web page before the
 * verification-code screen opens. A tap on bind_text checks the length, stores the number and an
 * origin tag, and calls the page's btnClick script. The page reports back through the JavaScript
 * bridge registered under the name "android", and the JSON result decides whether VCodeActivity is
 * launched. VCodeActivity receives vcodeEventKey, and the RxBus subscription made in initData
 * closes this screen when "cg" arrives on that key; onDestroy removes the subscription.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.VCodeActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import rx.Observable;

import app.network2.ApiCallback;

import java.util.Map;

/**
 * 功能：更换绑定手机号
 */
public class ResetPhoneActivity extends BaseToolbarActivity implements View.OnClickListener, ApiCallback {

    @BindView(R.id.validateWebView)
    public WebView validateWebView;
    @BindView(R.id.bind_ll)
    public LinearLayout bind_ll;
    @BindView(R.id.back_image)
    public ImageView back_image;
    @BindView(R.id.bind_text)
    public TextView bind_text;
    @BindView(R.id.delete_account_image)
    public ImageView delete_account_image;
    @BindView(R.id.edit_login_account)
    public EditText edit_login_account;

    private String mPhone;
    private String from;

    /**
     * The same key is registered on RxBus in initData, passed to VCodeActivity so its reply
     * reaches this screen, and unregistered in onDestroy together with vcode_type.
     */
    private static final String vcodeEventKey = "vcode_ResetPhoneActivity";
    private Observable<String> vcode_type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_phone_layout;
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ResetPhoneActivity.class));
    }

    @Override
    public void initData() {
        vcode_type = RxBus.get().register(vcodeEventKey, String.class);
        // Every string posted on the key goes to finishIfSuccess; any value other than "cg" leaves
        // the screen open.
        vcode_type.subscribe(res -> {
            finishIfSuccess(res);
        });

    }

    private void hideValidateWebView() {
        validateWebView.setVisibility(View.INVISIBLE);
    }

    private void setupValidateWebView() {
        // JavaScript must be on for both btnClick and the bridge callback to run; wide viewport
        // with overview mode makes the page fit the view's width.
        validateWebView.getSettings().setJavaScriptEnabled(true);
        validateWebView.getSettings().setDomStorageEnabled(true);
        validateWebView.getSettings().setUseWideViewPort(true);
        validateWebView.getSettings().setLoadWithOverviewMode(true);
        validateWebView.addJavascriptInterface(new ResetPhoneActivity.ValidateJsInterface(new ValidateJsInterface.ValidateCallback() {
            @Override
            public void onResult(String result) {
                // Bridge methods run on a WebView background thread, so the handling, which
                // touches views and starts an activity, is posted to the UI thread.
                runOnUiThread(() -> {
                validateWebView.setVisibility(View.VISIBLE);
                // Both keys must be present as JSON booleans, since each value is cast and unboxed
                // to boolean.
                Map<String, Object> re = JSON.parseObject(result, Map.class);
                boolean captchaResult = (boolean) re.get("captchaResult");
                boolean bizResult = (boolean) re.get("bizResult");
                // Both flags true launches VCodeActivity with the number currently in the input
                // field; captchaResult true with bizResult false shows a send-failure toast; both
                // false only logs the thread; captchaResult false with bizResult true matches no
                // branch.
                if (captchaResult && bizResult) {
                    VCodeActivity.launch(ResetPhoneActivity.this, edit_login_account.getText().toString(), 5, vcodeEventKey);
                } else if (captchaResult && !bizResult) {
                    ToastUtils.showShort("验证码发送失败");
                } else if (!captchaResult && !bizResult) {
                    validateWebView.setVisibility(View.VISIBLE);
                    LogUtils.e(Thread.currentThread().toString());
                }
                });
            }
        }), "android");
        validateWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
                Log.d("TAG", "onPageStarted");
            }
        });

        // The page is loaded once from initViews; callValidateJs needs this page loaded with
        // btnClick defined, or its script has nothing to call.
        validateWebView.loadUrl("https://www.company.example/index.php/wapIndex/registerphone");
    }

    public static class ValidateJsInterface {
        private ValidateCallback callback;

        public ValidateJsInterface(ValidateCallback callback) {
            this.callback = callback;
        }

        @JavascriptInterface
        public void getVerifyResult(String txt) {
            // With a null callback the result is only logged.
            if (callback != null) {
                callback.onResult(txt);
            }
            LogUtils.e("======================" + txt);
        }

        public interface ValidateCallback {
            void onResult(String result);
        }
    }

    private void finishIfSuccess(String res) {
        // Only the exact string "cg" finishes the screen; res must be non-null because equals is
        // called on it.
        if (res.equals("cg")) {
            finish();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // 初始化toolbar
        initToolbar();
        // 初始化工作
        setupValidateWebView();
    }

    private void initToolbar() {
        // Alpha 0 makes the app bar and toolbar fully transparent.
        mAppBarLayout.setBackgroundColor(Color.argb(0, 222, 33, 24));
        mToolbar.setBackgroundColor(Color.argb(0, 222, 33, 24));
        mToolbar.setNavigationIcon(R.drawable.houtui);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        // The toolbar arrow, back_image and the hardware back key in onKeyUp each just finish the
        // activity.
        mToolbar.setNavigationOnClickListener(view -> onNavigationBack(view));

        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("");

        back_image.setOnClickListener(view -> onBackImageClick(view));
    }

    @Override
    public void initListeners() {
        bind_text.setOnClickListener(this);
        edit_login_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while there is text, and bind_text is enabled only at
                // exactly 11 characters, matching the check in onClick.
                delete_account_image.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
                bind_text.setEnabled(editable.length() == 11);
            }
        });
        delete_account_image.setOnClickListener(view -> clearAccountInput(view));
    }

    @Override
    public void onCallBackFromThread(String name, int callId, Object obj) {
        // Reply for request id 1017: code "1" opens VCodeActivity the same way the captcha path
        // does, otherwise the server's error text is shown; any exception, such as a failed cast
        // or null data, falls back to a generic failure toast.
        if (callId == 1017) {
            try {
                DialogUtil.stopDialogLoading(this);
                ErrorBaseModel model = (ErrorBaseModel) obj;
                if ("1".equals(model.getCode())) {
                    VCodeActivity.launch(ResetPhoneActivity.this, edit_login_account.getText().toString(), 5, vcodeEventKey);
                } else {
                    ToastUtils.showShort(model.data.getErrorMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("获取验证码失败", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String name, int callId, Object obj) {
        // A failed reply for the same id shows a toast and dismisses the loading dialog.
        if (callId == 1017) {
            ToastUtils.showShort("获取验证码失败");
            DialogUtil.stopDialogLoading(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_text:
                if (TextUtils.isEmpty(edit_login_account.getText().toString()) || edit_login_account.getText().toString().length() != 11) {
                    ToastUtils.show("请输入正确手机号", Toast.LENGTH_SHORT);
                    return;
                }
                mPhone = edit_login_account.getText().toString();
                // mPhone and from are read by callValidateJs, so both must be set before
                // startValidation runs.
                from = "change_phone";
                startValidation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(vcodeEventKey, vcode_type);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void clearAccountInput(View view) {
        edit_login_account.setText("");
    }

    private void onNavigationBack(View view) {
        finish();
    }

    private void onBackImageClick(View view) {
        finish();
    }

    private void callValidateJs() {
        int sdk = Build.VERSION.SDK_INT;
        // Builds a call such as javascript:btnClick('12345678901','change_phone'), with both
        // values placed between single quotes.
        String js = String.format("javascript:btnClick('%s','%s')", mPhone, from);
        // evaluateJavascript exists only from KitKat on, so older versions run the script by
        // loading it as a javascript: URL; newer ones evaluate it and hand its return value to the
        // callback, which only logs it.
        if (sdk < Build.VERSION_CODES.KITKAT) {
            validateWebView.loadUrl(js);
        } else {
            validateWebView.evaluateJavascript(js, new ValueCallback<String>() {

                @Override
                public void onReceiveValue(String value) {
                    LogUtils.e("dsaaaafaaaaaafsdfdsafdsafdsafsdaf" + value);
                }
            });
        }
    }

    private void startValidation() {
        callValidateJs();
    }
}
