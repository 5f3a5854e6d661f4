/*
 * A password-reset screen that collects a phone number and runs it through a captcha page in an
 * embedded WebView before opening VCodeActivity in mode 2. The text watcher keeps mPhone synced,
 * shows the clear icon and enables the button only at 11 characters. A click validates the number
 * and calls the page's btnClick function. The page answers through the JavaScript object exposed
 * as "android", and the UI thread reacts to that result. onCreateView must run first: it registers
 * the RxBus subscription on VCODE_TAG and loads the page, and onDestroy unregisters the
 * subscription. A "cg" event then posts to noticeTag and finishes the activity.
 */
package app.login;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.VCodeActivity;
import com.dormevia.mapp.bean.main.login.VerifyCode;
import com.dormevia.mapp.utils.BtnUtils;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import androidx.annotation.Nullable;

import androidx.fragment.app.Fragment;

import app.network2.ApiCallback;

import rx.Observable;

import java.util.Map;

/**
 * 描述：忘记密码
 */

public class ForgotPwdFragment extends Fragment implements ApiCallback {
    private static final String TAG = "ForgotPwdFragment";
    /**
     * The RxBus tag is also passed to VCodeActivity, so that screen's events come back to
     * onRxEvent.
     */
    private static final String VCODE_TAG = "vcode_" + TAG;
    /**
     * The trimmed phone text, refreshed on every edit and again on click; the captcha callback
     * reads it at the moment it runs.
     */
    private String mPhone;
    private EditText mPhoneEt;
    private ImageView delete_login_phone_image;
    private Button mNextBtn;
    private TextView mTitleTv;
    private Toolbar mToolbar;
    /**
     * Sent as the second btnClick argument; validateAndSendCode resets it to an empty string
     * before each attempt.
     */
    private String from;
    /**
     * Set only by newInstanceWithTag; with plain newInstance it stays null when onRxEvent posts to
     * it.
     */
    private String noticeTag;
    /**
     * Kept so onDestroy can unregister the same stream it registered.
     */
    private Observable<String> vcode_type;
    public WebView validateWebView;

    private void hideValidateWebView() {
        validateWebView.setVisibility(View.INVISIBLE);
    }

    private void readPhoneFromInput() {
        // Trimming means surrounding spaces are dropped here, though the button rule counts them.
        mPhone = mPhoneEt.getText().toString().trim();
    }

    /**
     * Expects mPhone to be synced first. The empty check runs before the format check, so blank
     * input gets the hint toast rather than the format error.
     */
    private void validateAndSendCode() {
        if (mPhone.isEmpty()) {
            ToastUtils.showShort(R.string.login_phone_hint);
            return;
        }
        if (!Utils.isMobileNO(mPhone)) {
            ToastUtils.showShort(R.string.login_phone_error);
            return;
        }
        this.from = "";
        startVerification();
    }

    private void initViews(View view) {

        view.findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);

        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.titilebar_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
        mTitleTv = (TextView) view.findViewById(R.id.toolbar_title);
        mPhoneEt = (EditText) view.findViewById(R.id.edit_login_phone);
        mNextBtn = (Button) view.findViewById(R.id.btn_register);
        mNextBtn.setText("发送验证码");
        delete_login_phone_image = view.findViewById(R.id.delete_login_phone_image);
        bindListeners();
        // The subscription lives from view creation until onDestroy; events arriving before a view
        // exists are not received.
        vcode_type = RxBus.get().register(VCODE_TAG, String.class);
        vcode_type.subscribe(evet -> {
            onRxEvent(evet);
        });

        validateWebView = (WebView) view.findViewById(R.id.validateWebView);
        // The page loads once, when the view is created, so btnClick is defined by the time the
        // user clicks.
        setupWebView();
    }

    private void setupWebView() {
        // JavaScript and DOM storage must be on for the captcha page's script and the bridge to
        // work.
        validateWebView.getSettings().setJavaScriptEnabled(true);
        validateWebView.getSettings().setDomStorageEnabled(true);
        validateWebView.getSettings().setUseWideViewPort(true);
        validateWebView.getSettings().setLoadWithOverviewMode(true);

        // Bridge methods run on a WebView background thread, which is why the listener posts its
        // work to the view's UI thread.
        validateWebView.addJavascriptInterface(new VerifyJsBridge(new VerifyJsBridge.VerifyResultListener() {
            @Override
            public void onVerifyResult(String result) {
                validateWebView.post(() -> {
                validateWebView.setVisibility(View.VISIBLE);
                // The result is a JSON object such as {"captchaResult":true,"bizResult":true},
                // which opens VCodeActivity. True with false toasts a send failure. False with
                // false keeps the WebView shown and logs the thread. False with true matches no
                // branch.
                Map parse = JSON.parseObject(result, Map.class);
                Boolean captchaResult = (Boolean) parse.get("captchaResult");
                Boolean bizResult = (Boolean) parse.get("bizResult");
                if (captchaResult == true && bizResult == true) {
                    // Uses mPhone as it stands when the callback arrives, not a copy taken at
                    // click time.
                    VCodeActivity.launch(getContext(), getPhone(ForgotPwdFragment.this), 2, VCODE_TAG);
                } else if (captchaResult == true && bizResult == false) {
                    ToastUtils.showShort("验证码发送失败");
                } else if (captchaResult == false && bizResult == false) {
                    validateWebView.setVisibility(View.VISIBLE);
                    LogUtils.e(Thread.currentThread().toString());
                }
                });
            }
        }), "android");
        // Installing a WebViewClient keeps page navigation inside this WebView.
        validateWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d(TAG, "onPageStarted");
            }
        });
        validateWebView.loadUrl("https://www.app-site.example/index.php/wapIndex/registerphone");
    }

    /**
     * Only "cg" is acted on; any other string is ignored.
     */
    private void onRxEvent(String type) {
        if (type.equals("cg")) {
            RxBus.get().post(noticeTag, "");
            getActivity().finish();
        }
    }

    private void clearPhone(View v) {
        mPhoneEt.setText("");
    }

    public static ForgotPwdFragment newInstance() {
        return new ForgotPwdFragment();
    }

    /**
     * Stores the tag that onRxEvent posts an empty string to on success.
     */
    public static ForgotPwdFragment newInstanceWithTag(String msg) {
        ForgotPwdFragment fragment = newInstance();
        fragment.noticeTag = msg;
        return fragment;
    }

    private void runCaptchaScript() {
        // The values go in raw between single quotes. With mPhone 12345678901 and from empty, the
        // script is javascript:btnClick('12345678901','').
        String script = String.format("javascript:btnClick('%s','%s')", mPhone, this.from);
        final int version = Build.VERSION.SDK_INT;
        // API 19 以前使用 loadUrl 执行脚本
        if (version < 19) {
            // evaluateJavascript exists only from API 19, so older devices run the script through
            // a javascript: URL and get no return value.
            validateWebView.loadUrl(script);
        } else {
            // The return value arrives as a JSON string and is only logged; the real outcome comes
            // through VerifyJsBridge.
            validateWebView.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //此处为 js 返回的结果
                    LogUtils.e("dsaaaafaaaaaafsdfdsafdsafdsafsdaf" + value);
                }
            });
        }
    }

    private void bindListeners() {
        delete_login_phone_image.setOnClickListener(v -> clearPhone(v));
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getDeleteLoginPhoneImage(ForgotPwdFragment.this).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                syncPhoneFromInput(ForgotPwdFragment.this);
                // Uses the untrimmed length, so exactly 11 characters enables the button and
                // anything else disables it.
                BtnUtils.setRegisterBtn(getNextBtn(ForgotPwdFragment.this), s.length() == 11);
            }
        });
        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling blocks repeat taps. Only afterTextChanged and onCallBackFromThread
                // enable the button again.
                BtnUtils.setRegisterBtn(getNextBtn(ForgotPwdFragment.this), false);
                syncPhoneFromInput(ForgotPwdFragment.this);
                onNextClicked(ForgotPwdFragment.this);
            }
        });
    }

    /**
     * A static nested class whose only state is the listener; the fragment supplies an anonymous
     * one.
     */
    public static class VerifyJsBridge {
        public interface VerifyResultListener {
            public void onVerifyResult(String result);
        }

        private VerifyResultListener resultListener;

        public VerifyJsBridge(VerifyResultListener listener) {
            this.resultListener = listener;
        }

        @JavascriptInterface
        public void getVerifyResult(String result) {
            if (resultListener != null) {
                resultListener.onVerifyResult(result);
            }
            LogUtils.e("======================" + result);
        }
    }

    private void startVerification() {
        runCaptchaScript();
    }

    @Override
    public void onCallBackFromThread(String url, int what, Object obj) {

        try {
            // Request code 1131 expects a VerifyCode: code "1" opens VCodeActivity, and any other
            // code toasts the server message. The loading dialog stops first, and finally
            // re-enables the button even if the cast or handling throws.
            DialogUtil.stopDialogLoading(getContext());
            switch (what) {

                case 1131: {
                    final VerifyCode verifyCode = (VerifyCode) obj;
                    if ("1".equals(verifyCode.getCode())) {
                        VCodeActivity.launch(getContext(), mPhone, 2, VCODE_TAG);
                    } else {
                        ToastUtils.showShort(verifyCode.getData().getErrorMsg());
                    }
                }
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            BtnUtils.setRegisterBtn(mNextBtn, true);
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int what, Object obj) {
        // Only 1131 is handled: the dialog is stopped and an error toast shown. Other codes are
        // ignored.
        switch (what) {
            case 1131:
                DialogUtil.stopDialogLoading(getContext());
                ToastUtils.showShort(R.string.get_code_error);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_forgot_pwd, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same tag and observable that initViews registered.
        RxBus.get().unregister(VCODE_TAG, vcode_type);
    }

    /**
     * These static accessors give the anonymous listeners access to private state through an
     * explicit fragment reference.
     */
    public static String getPhone(ForgotPwdFragment forgotPwdFragment) {
        return forgotPwdFragment.mPhone;
    }

    public static ImageView getDeleteLoginPhoneImage(ForgotPwdFragment forgotPwdFragment) {
        return forgotPwdFragment.delete_login_phone_image;
    }

    public static void syncPhoneFromInput(ForgotPwdFragment forgotPwdFragment) {
        forgotPwdFragment.readPhoneFromInput();
    }

    public static Button getNextBtn(ForgotPwdFragment forgotPwdFragment) {
        return forgotPwdFragment.mNextBtn;
    }

    public static void onNextClicked(ForgotPwdFragment forgotPwdFragment) {
        forgotPwdFragment.validateAndSendCode();
    }

}
