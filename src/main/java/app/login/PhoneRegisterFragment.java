/*
 * Runs a phone-number sign-up screen: the user types a number, ticks the agreement box and taps
 * the send button. The button checks the number and hands it to a validation page in an embedded
 * WebView by calling that page's btnClick script function. The page answers through the
 * CaptchaBridge JavaScript object, and its JSON result decides whether the code-entry screen opens
 * or an error toast shows. The code-entry screen is launched with VCODE_TAG, and a "cg" event on
 * that RxBus tag forwards an empty event to the caller's noticeTag and closes the activity. mPhone
 * and from are set before the script call and are read again when the result arrives, so the
 * validation page must already be loaded by setupValidateWebView.
 */
package app.login;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.main.login.VCodeActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network2.ApiCallback;

import java.util.Map;

import androidx.fragment.app.Fragment;
import rx.Observable;

public class PhoneRegisterFragment extends Fragment implements ApiCallback {
    /**
     * RxBus tag shared with the code-entry screen: it is passed to VCodeActivity.launch and
     * subscribed to in initViews, so events posted on it reach onVcodeEvent.
     */
    private static final String VCODE_TAG = "vcode_RegisterFragment";
    private static final String TAG = "RegisterFragment";

    private Toolbar mToolbar;
    private TextView mCodeBtn, mTitlebar, xyTextView;
    private EditText mPhoneEdit;
    /**
     * Trimmed phone text, refreshed on every edit and on each send tap; it starts empty so the
     * isEmpty check in requestVerifyCode never meets null.
     */
    private String mPhone = "";
    private String noticeTag;//发送广播的标识
    private LinearLayout register_ll, quick_login_ll;
    /**
     * Source label sent with the phone to the page's btnClick: "register", or "login_register" in
     * quick mode.
     */
    private String from;

    /**
     * Read from the arguments in onCreateView; it is false unless the fragment was made through
     * newQuickInstance with true, and when true the register block is hidden and the quick-login
     * block shown.
     */
    private boolean is_quick;
    /**
     * Mirrors the agreement checkbox after each tap; it starts false, so the send button only
     * shows a toast until the box is ticked.
     */
    private boolean isCheckBox;
    private CheckBox mycheckBox;
    private Observable<String> vcode_type;
    private ImageView delete_login_phone_image;

    public WebView validateWebView;

    /**
     * Builds the normal sign-up fragment; is_quick is left out of the arguments and so reads as
     * false.
     */
    public static PhoneRegisterFragment newInstance(String noticeTag) {
        Bundle args = new Bundle();
        PhoneRegisterFragment fragment = new PhoneRegisterFragment();
        args.putString("noticeTag", noticeTag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance but also stores is_quick, which switches the layout to the quick-login
     * block.
     */
    public static PhoneRegisterFragment newQuickInstance(boolean is_quick, String noticeTag) {
        Bundle args = new Bundle();
        PhoneRegisterFragment fragment = new PhoneRegisterFragment();
        args.putBoolean("is_quick", is_quick);
        args.putString("noticeTag", noticeTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        // getArguments() must be non-null, which holds when the fragment comes from one of the two
        // factory methods.
        is_quick = getArguments().getBoolean("is_quick", false);
        noticeTag = getArguments().getString("noticeTag");
        initViews(view);
        return view;
    }



    private void hideValidateWebView() {
        validateWebView.setVisibility(View.INVISIBLE);
    }

    private void initViews(View parent) {
        mToolbar = (Toolbar) parent.findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.login_guanbi);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        parent.findViewById(R.id.login_text).setOnClickListener(this::openLoginPage);
        mTitlebar = (TextView) parent.findViewById(R.id.titlebar);
        parent.findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
        mPhoneEdit = (EditText) parent.findViewById(R.id.edit_login_phone);
        delete_login_phone_image = (ImageView) parent.findViewById(R.id.delete_login_phone_image);
        register_ll = (LinearLayout) parent.findViewById(R.id.register_ll);
        quick_login_ll = (LinearLayout) parent.findViewById(R.id.quick_login_ll);
        delete_login_phone_image.setOnClickListener(this::clearPhoneInput);
        mPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    delete_login_phone_image.setVisibility(View.VISIBLE);
                } else {
                    delete_login_phone_image.setVisibility(View.GONE);
                }
                // The send button is enabled only at exactly 11 characters, so 10 or 12 digits
                // keep it disabled; the full mobile-number check still runs in requestVerifyCode.
                mCodeBtn.setEnabled(s.length() == 11);
                PhoneRegisterFragment.this.readPhoneInput();
            }
        });
        mCodeBtn = (TextView) parent.findViewById(R.id.wechat_login_text);
        mCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheckBox) {
                    // The button is disabled at once to block repeat taps; only the text watcher
                    // enables it again, on the next edit that leaves 11 characters.
                    mCodeBtn.setEnabled(false);
                    // Re-reads the field so mPhone matches what is on screen at tap time.
                    PhoneRegisterFragment.this.readPhoneInput();
                    PhoneRegisterFragment.this.requestVerifyCode();
                } else {
                    ToastUtils.showShort("请勾选同意示例协议");
                }
            }
        });

        if (is_quick) {
            register_ll.setVisibility(View.GONE);
            quick_login_ll.setVisibility(View.VISIBLE);
        }
        // The subscription stays active until onDestroy unregisters this Observable from
        // VCODE_TAG.
        vcode_type = RxBus.get().register(VCODE_TAG, String.class);
        vcode_type.subscribe(s -> {
            onVcodeEvent(s);
        });
        mycheckBox = (CheckBox) parent.findViewById(R.id.agreement_box);
        mycheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mycheckBox.isChecked()) {
                    isCheckBox = true;
                } else {
                    isCheckBox = false;
                }
            }
        });

        xyTextView = (TextView) parent.findViewById(R.id.agreement_xy);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.i("", "点击事件");
                AdWebViewActivity.startWithMedia(getActivity(), "https://www.app.example/index.php/WapIndex/rssm");

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.i("", "点击事件22");
                AdWebViewActivity.startWithMedia(getActivity(), "https://www.app.example/index.php/WapIndex/rsyssm");

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        SpannableStringBuilder spanableInfo = new SpannableStringBuilder();
        // The span offsets below count chars of this text: the 10-char lead-in fills 0-9, the
        // first bracketed title 10-15, the joining character 16 and the second title 17-22, 23 in
        // all. Changing any piece of text means shifting every span range.
        spanableInfo.append("我同意并愿意遵守示例").append("《服务协议》").append("和").append("《隐私政策》");
        spanableInfo.setSpan(clickableSpan, 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(clickableSpan2, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan
                (getResources().getColor(R.color.DE2418)), 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan
                (getResources().getColor(R.color.b_DE2418)), 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Sets 14 dip text over the full 23 chars; the true flag makes the size
        // density-independent.
        spanableInfo.setSpan(new AbsoluteSizeSpan(14, true), 0, 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        xyTextView.setText(spanableInfo);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans, so
        // neither agreement link would open.
        xyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        xyTextView.setText(spanableInfo);
        validateWebView=(WebView) parent.findViewById(R.id.validateWebView);
        setupValidateWebView();


    }

    private void setupValidateWebView() {
        // JavaScript must be on both for the page's btnClick function and for the page's call back
        // into getVerifyResult.
        validateWebView.getSettings().setJavaScriptEnabled(true);
        validateWebView.getSettings().setDomStorageEnabled(true);
        // Wide viewport plus overview mode make the page lay out at its own width and zoom out to
        // fit the view.
        validateWebView.getSettings().setUseWideViewPort(true);
        validateWebView.getSettings().setLoadWithOverviewMode(true);
        // The page reaches this bridge as the JavaScript object "android" and reports through
        // getVerifyResult. WebView runs @JavascriptInterface methods on its own bridge thread, not
        // the main thread, so onResult posts its work to the WebView's thread.
        validateWebView.addJavascriptInterface(new CaptchaBridge(new CaptchaBridge.VerifyCallback() {
            @Override
            public void onResult(String result) {
                validateWebView.post(() -> {
                // The WebView is made visible for every result, before the outcome is checked.
                validateWebView.setVisibility(View.VISIBLE);
                DialogUtil.stopDialogLoading(getContext());
                // Parses the bridge string as a JSON object; both flags are cast to Boolean and
                // unboxed, so each must be present as a JSON boolean or the posted task throws.
                Map<String,Object> jsonObject= JSON.parseObject(result,Map.class);
                boolean captchaResult=(Boolean)jsonObject.get("captchaResult");
                boolean bizResult=(Boolean)jsonObject.get("bizResult");
                // Both flags true opens code entry for mPhone; a true captcha flag with a false
                // business flag shows the send-failed toast; both false keeps the WebView shown
                // and logs the current thread.
                if(captchaResult&&bizResult)
                    VCodeActivity.launch(getContext(), mPhone, 1, VCODE_TAG);
                else if(captchaResult&&!bizResult)
                    ToastUtils.showShort("验证码发送失败");
                else if(!captchaResult&&!bizResult) {
                    validateWebView.setVisibility(View.VISIBLE);
                    LogUtils.e(Thread.currentThread().toString());
                }
                });
            }
        }),"android");
        validateWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view,url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d(TAG,"onPageStarted");

            }

        });
        // Loads the validation page as soon as the view is set up, so btnClick is in place before
        // a later send tap.
        validateWebView.loadUrl("https://www.app.example/index.php/wapIndex/registerphone");
    }

    private void openLoginPage(View view) {
        // Opens the login screen with its visible flag set, then finishes the host activity.
        LoginActivity.startWithVisible(getContext(), true);
        getActivity().finish();
    }

    private void clearPhoneInput(View view) {
        mPhoneEdit.setText("");
    }

    private void readPhoneInput() {
        mPhone = mPhoneEdit.getText().toString().trim();
    }

    private void requestVerifyCode() {
        KeyBoardUtils.closeKeybord(mPhoneEdit, getContext());
        // An empty number and a badly formed number each show their own toast and return before
        // the loading dialog starts, so neither path leaves a dialog running.
        if (mPhone.isEmpty()) {
            ToastUtils.showShort(R.string.login_phone_hint);
            return;
        }

        if (!Utils.isMobileNO(mPhone)) {
            ToastUtils.showShort(R.string.login_phone_error);
            return;
        }
        // This dialog is stopped when a result arrives through the bridge or when a callback with
        // id 1130 comes in.
        DialogUtil.startDialogLoading(getContext());
        // Reset to "register" on every call so a quick-mode value is only used when is_quick is
        // set.
        from = "register";
        if (is_quick) {
            from = "login_register";
        }
        startValidation();
    }

    /**
     * 收到验证码页面回传的 "cg" 后通知 noticeTag 并关闭页面
     */
    private void onVcodeEvent(String event) {
        if (event.equals("cg")) {
            RxBus.get().post(noticeTag, "");
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the VCODE_TAG subscription made in initViews so later events no longer reach this
        // fragment.
        RxBus.get().unregister(VCODE_TAG, vcode_type);
    }


    @Override
    public void onCallBackFromThread(String tag, int id, Object object) {
        // Only replies with id 1130 are handled; any other id is ignored.
        if (id == 1130) {
            try {
                DialogUtil.stopDialogLoading(getContext());
                ErrorBaseModel errorBaseModel = (ErrorBaseModel) object;
                // A code of "1" opens the code page. Any other code shows the server's error
                // message. Exceptions, such as a failed cast, are printed and shown as the
                // generic code error after the dialog has been stopped.
                if ("1".equals(errorBaseModel.getCode())) {
                    VCodeActivity.launch(getContext(), mPhone, 1, VCODE_TAG);
                } else {
                    ToastUtils.showShort(errorBaseModel.getData().getErrorMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort(R.string.get_code_error);
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int id, Object object) {
        // A failed 1130 request stops the dialog and shows the generic code-fetch error.
        if (id == 1130) {
            DialogUtil.stopDialogLoading(getContext());
            ToastUtils.showShort(R.string.get_code_error);

        }
    }


    private void runJsValidation() {
        int sdk = Build.VERSION.SDK_INT;
        // Builds a javascript: URL that calls btnClick with the phone and source in single quotes,
        // for example javascript:btnClick('13912345678','register').
        String setDataFunction = String.format("javascript:btnClick('%s','%s')", mPhone, from);
        // evaluateJavascript exists from API 19, so older devices run the same script by loading
        // the javascript: URL instead.
        if (sdk < 19) {
            validateWebView.loadUrl(setDataFunction);
        } else {
            // The callback gets the script's return value, which is only logged; the actual
            // outcome comes later through getVerifyResult.
            validateWebView.evaluateJavascript(setDataFunction, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    LogUtils.e("dsaaaafaaaaaafsdfdsafdsafdsafsdaf" + s);
                }
            });

        }
    }



    private void startValidation() {
        runJsValidation();
    }



    /**
     * Object exposed to the page as "android"; being static, it holds only the callback it was
     * given.
     */
    public static class CaptchaBridge{

        private VerifyCallback  callback;
        public CaptchaBridge(VerifyCallback callback){
            this.callback=callback;
        }
        @JavascriptInterface
        public void getVerifyResult(String result){
            if(callback!=null)
                callback.onResult(result);
            LogUtils.e("======================"+result);
        }

        public interface VerifyCallback{
            void onResult(String result);
        }

    }
}
