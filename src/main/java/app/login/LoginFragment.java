/*
 * Runs the login screen in two ways: account and password, or WeChat authorization through
 * ShareSDK, and both are allowed only after the agreement checkbox is ticked. Account login reads
 * the trimmed fields and posts them with ApiClient under tag 1141. WeChat login authorizes the
 * platform, passes the result through UIHandler to handleMessage, and processAuthData then posts
 * the profile under tag 1139. onCallBackFromThread saves a successful login and may prompt WeChat
 * users who have no mobile and no role flags to bind a phone; otherwise navigateAfterLogin leaves
 * according to the caller tag mType. Text changes, the request start and each response drive the
 * login button's enabled state.
 */
package app.login;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.tools.utils.UIHandler;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.main.login.RegisterActivity;
import com.dormevia.mapp.activity.main.login.WxBindPhoneActivity;
import com.dormevia.mapp.bean.main.login.LoginInfo;
import com.dormevia.mapp.utils.ActivityUtils;
import com.dormevia.mapp.utils.AppUtils;
import com.dormevia.mapp.utils.BasePersonalUtils;
import com.dormevia.mapp.utils.BtnUtils;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ServerInfoUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.base.LoadingBaseFragment;

import app.network.ApiEndpoints;

import app.network2.ApiClient;
import app.network2.ApiCallback;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Description: 登录Fragment
 */
public class LoginFragment extends LoadingBaseFragment implements Handler.Callback, PlatformActionListener, TextWatcher, ApiCallback {
    private final static String KEY_TYPE = "LoginFragment";
    /**
     * Message codes dispatched in handleMessage. The authorization callbacks post MSG_AUTH_DATA,
     * MSG_AUTH_ERROR and MSG_AUTH_CANCEL, and a network failure of the WeChat request also reuses
     * MSG_AUTH_ERROR.
     */
    private static final int MSG_USER_EXISTS = 1;
    private static final int MSG_AUTH_DATA = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR = 4;
    private static final int MSG_AUTH_SUCCESS = 5;
    /**
     * Caller tag read from the arguments in onCreate. It decides where navigateAfterLogin, the
     * toolbar close button and the forgot-password and register screens go, and it ends up null
     * when newInstanceWithLoginVisible built the fragment.
     */
    private String mType = "";
    private boolean isCheckBox;//协议复选框

    private Toolbar mToolbar;
    private TextView mTitlebar;
    private TextView mForgotPwd;
    private EditText mUserAccountEt;
    private EditText mUserPwdEt;
    private TextView psw_visible_text;
    private TextView mRegisterBtn;
    private Button mLoginBtn;
    private String mAccount;
    private String mPwd;
    private LoginInfo mLoginInfo;
    private TextView xyTextView;
    private CheckBox mycheckBox;
    private LinearLayout login_edit_ll;
    private RelativeLayout login_tip_ll;
    private LinearLayout wchat_login_ll;
    private TextView account_login_text;
    private boolean login_visible;
    /**
     * WeChat profile values filled by processAuthData. unionid, name and largeAvatar are read
     * again if the WeChat login response fails and the bind-phone screen is opened.
     */
    private String unionid;
    private String userId;
    private TextView regist_text;
    private String largeAvatar;
    private String finalType;
    private String accessToken;
    private String name;

    /**
     * 授权登录处理
     */
    private void processAuthData(Message msg) {
        // Reached only through handleMessage for MSG_AUTH_DATA, so msg.obj must be the Platform
        // placed there by sendPlatformMessage.
        Platform platform = (Platform) msg.obj;
        name = platform.getDb().getUserName();//获取用户名字
        userId = platform.getDb().getUserId();//获取用户id
        largeAvatar = platform.getDb().getUserIcon();
        unionid = platform.getDb().get("unionid");
        final String platformName = platform.getDb().getPlatformNname();
        accessToken = platform.getDb().getToken();
        // Any other platform name leaves finalType at its previous value, which is null on first
        // use.
        if ("Wechat".equals(platformName)) {
            finalType = "1";//微信
        } else if ("QQ".equals(platformName)) {
            finalType = "2";//QQ
        } else if ("SinaWeibo".equals(platformName)) {
            finalType = "3";//新浪
        }
        // Without a user id no request is sent and the flow stops silently. With one, the response
        // comes back to onCallBackFromThread under tag 1139.
        if (!TextUtils.isEmpty(userId)) {
            Map<String, String> params = new HashMap<>();
            params.put("openid", userId);
            params.put("unionid", unionid);
            params.put("nickname", name);
            params.put("largeAvatar", largeAvatar);
            new ApiClient<LoginInfo>(this, ApiEndpoints.loginWxV2, params, 1139, LoginInfo.class, getContext());
        }
    }

    /**
     * 跳转对应界面
     */
    private void navigateAfterLogin() {
        // Set before any branch, so every successful login path leaves the refresh flag behind.
        SPUtils.put(getContext(), "refresh_home", true);
        // Covers both null and empty, for example when only newInstanceWithLoginVisible created
        // the fragment; the host activity just finishes.
        if (TextUtils.isEmpty(mType)) {
            getActivity().finish();
            return;
        }
        // SelectFragment opens the main screen without finishing. Any other tag is broadcast on
        // RxBus, with mType as the event tag and an empty payload, before the activity closes.
        switch (mType) {
            case "SelectFragment":
                ActivityUtils.startMainActivity(getActivity());
                break;
            default:
                RxBus.get().post(mType, "");
                getActivity().finish();
                break;
        }
    }


    /**
     * 登录请求
     */
    private void requestLogin() {
        // The loading view shown here is hidden in both onCallBackFromThread and
        // onCallBackFromThreadError. mAccount and mPwd are the trimmed values last read by
        // readInputs.
        showLoading("登录中...");
        String version = AppUtils.getVersionName(getContext());
        Map<String, String> params = new HashMap<>();
        params.put("account", mAccount);
        params.put("password", mPwd);
        params.put("version", version);
        params.put("equipmentId","");
        new ApiClient<LoginInfo>(this, ApiEndpoints.userLogin, params, 1141, LoginInfo.class, getContext());
    }

    /**
     * Sets only the type argument, so login_visible reads false and the tip layout stays shown.
     */
    public static LoginFragment newInstanceWithType(String type) {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        args.putString(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets only login_visible, so mType becomes null in onCreate.
     */
    public static LoginFragment newInstanceWithLoginVisible(boolean isLogin) {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        args.putBoolean("login_visible", isLogin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the empty-string initial value. getArguments() must be non-null, which both
        // factory methods provide.
        mType = getArguments().getString(KEY_TYPE);
        login_visible = getArguments().getBoolean("login_visible", false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // rootView is inherited from LoadingBaseFragment and is set to the inner root layout
        // rather than to the inflated view itself.
        rootView = (ViewGroup) view.findViewById(R.id.loginRootLayout);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.login_guanbi);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same SelectFragment split as navigateAfterLogin, but other tags just finish,
                // without posting to RxBus or setting refresh_home.
                if (!TextUtils.isEmpty(mType) && mType.equals("SelectFragment")) {
                    ActivityUtils.startMainActivity(getActivity());
                } else {
                    getActivity().finish();
                }
            }
        });
        psw_visible_text = view.findViewById(R.id.psw_visible_text);
        mTitlebar = view.findViewById(R.id.self_info_title);
        View toolbarBottomLine = view.findViewById(R.id.toolbar_bottom_view);
        toolbarBottomLine.setVisibility(View.GONE);
        //设置忘记密码按钮
        mForgotPwd = (TextView) view.findViewById(R.id.tv_login_forgot_pwd);
        //设置账号输入框
        mUserAccountEt = (EditText) view.findViewById(R.id.edit_login_account);
        // Both fields share this fragment as their TextWatcher, so an edit in either one
        // re-evaluates the login button in afterTextChanged.
        mUserAccountEt.addTextChangedListener(this);
        //设置密码输入框
        mUserPwdEt = (EditText) view.findViewById(R.id.edit_login_pwd);
        mUserPwdEt.setHint(R.string.login_user_pwd_hint);
        mUserPwdEt.addTextChangedListener(this);
        //设置注册按钮
        mRegisterBtn = (TextView) view.findViewById(R.id.btn_login_register);
        //设置登录按钮
        mLoginBtn = (Button) view.findViewById(R.id.btn_register);
        mLoginBtn.setText(R.string.login);
        mycheckBox = view.findViewById(R.id.agreement_box);
        xyTextView = view.findViewById(R.id.agreement_xy);
        // The first span opens the service agreement page in the in-app web view, and the second
        // span opens the privacy policy page.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.i("", "点击事件");
                AdWebViewActivity.startWithMedia(getActivity(), "https://www.site.example/index.php/WapIndex/rssm");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the paint's link color but drops the underline that ClickableSpan draws by
                // default.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);//去掉下划线
            }
        };

        ClickableSpan clickableSpan22 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.i("", "点击事件22");
                AdWebViewActivity.startWithMedia(getActivity(), "https://www.site.example/index.php/WapIndex/rsyssm");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我同意并愿意遵守云帆");
        //设置部分文字点击事件
        builder.append("《服务协议》");
        builder.append("和");
        builder.append("《隐私政策》");
        // Offsets follow the appended text. The prefix is 10 characters, so the first bracketed
        // title spans 10 to 16 (6 characters), the joining character sits at 16, and the second
        // title spans 17 to 23, the full length. Changing any appended text shifts these ranges.
        builder.setSpan(clickableSpan, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan22, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.DE2418)), 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.b_DE2418)), 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A size of 13 with dip set to true gives 13dp across all 23 characters.
        builder.setSpan(new AbsoluteSizeSpan(13, true), 0, 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        xyTextView.setText(builder);
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        xyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        xyTextView.setText(builder);
        login_edit_ll = view.findViewById(R.id.login_edit_ll);
        login_tip_ll = view.findViewById(R.id.login_tip_ll);
        regist_text = view.findViewById(R.id.wechat_login_text);
        wchat_login_ll = view.findViewById(R.id.wchat_login_ll);
        account_login_text = view.findViewById(R.id.account_login_text);
        psw_visible_text.setOnClickListener(this::openEyes);
        //设置点击事件
        setClickListeners(view);
        // When true, the tip layout is hidden and the account form is shown at once, as
        // showAccountLogin does on a click.
        if (login_visible) {
            login_tip_ll.setVisibility(View.GONE);
            login_edit_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The eye toggle's selected state doubles as the visibility flag: selected shows the password
     * as visible text and unselected masks it, so the first tap reveals it.
     */
    private void openEyes(View v) {
        //切换密码显示
        psw_visible_text.setSelected(!psw_visible_text.isSelected());
        if (psw_visible_text.isSelected()) {
            mUserPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mUserPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }


    private void setClickListeners(View keyView) {
        mLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement must be accepted first. The button is disabled before the request
                // and is re-enabled only by the response or error handlers.
                if (isCheckBox) {
                    BtnUtils.setRegisterBtn(mLoginBtn, false);
                    KeyBoardUtils.closeKeybord(keyView, getContext());
                    // Records that the session came from account login; the WeChat path stores "1"
                    // instead.
                    SPUtils.put(getContext(), "is_wechat_login", "0");
                    requestLogin();
                } else {
                    ToastUtils.showShort("请勾选同意云帆协议");
                }
            }
        });
        mForgotPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes mType so the next screen keeps the caller tag, then closes this screen.
                ActivityUtils.startForgotPwdActivity(getContext(), mType);
                getActivity().finish();
            }
        });
        mRegisterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity.launchQuick(getContext(), true, mType);
                getActivity().finish();
            }
        });
        regist_text.setOnClickListener(v -> openRegister(v));
        wchat_login_ll.setOnClickListener(v -> onWechatLoginClick(v));
        mycheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isCheckBox starts false and changes only here, mirroring the box after each
                // click. Both login paths test it.
                if (mycheckBox.isChecked()) {
                    isCheckBox = true;
                } else {
                    isCheckBox = false;
                }
            }
        });
        account_login_text.setOnClickListener(v -> showAccountLogin(v));
    }

    private void showBindAccountDialog() {
        // The dialog is shown first and the custom layout is installed on its window afterwards,
        // so the button lookups below run against that layout.
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.reset_dialog).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.account_bind_dialog);
        View bind_later = dialog.findViewById(R.id.gb);
        bind_later.setOnClickListener(v -> onBindLaterClick(dialog, v));
        View bind_image = dialog.findViewById(R.id.go_bind_image);
        bind_image.setOnClickListener(v -> onBindPhoneClick(dialog, v));
    }

    /**
     * Dismissing without binding continues as a normal successful login.
     */
    private void onBindLaterClick(AlertDialog dialog, View v) {
        navigateAfterLogin();
        dialog.dismiss();
    }

    private void onBindPhoneClick(AlertDialog dialog, View v) {
        // Opens the bind-phone screen and closes both the dialog and the host activity, skipping
        // navigateAfterLogin.
        WxBindPhoneActivity.startRegister(getContext(), false);
        dialog.dismiss();
        getActivity().finish();
    }

    private void openRegister(View v) {
        // Passes the constant KEY_TYPE string as the tag, not mType.
        RegisterActivity.launchWithTag(getContext(), KEY_TYPE);
        getActivity().finish();
    }

    private void onWechatLoginClick(View v) {
        if (isCheckBox) {
            // is_wechat_login is written right after authorize() is called, before the
            // authorization result arrives.
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            authorizePlatform(wechat);
            SPUtils.put(getContext(), "is_wechat_login", "1");
        } else {
            ToastUtils.showShort("请勾选同意云帆协议");
        }
    }

    private void showAccountLogin(View v) {
        login_tip_ll.setVisibility(View.GONE);
        login_edit_ll.setVisibility(View.VISIBLE);
    }

    /**
     * 预先读取输入框内容
     */
    private void readInputs() {
        // Both values are trimmed, so surrounding spaces never reach the request or the button
        // check.
        mAccount = mUserAccountEt.getText().toString().trim();
        mPwd = mUserPwdEt.getText().toString().trim();
    }


    /**
     * 发送Handler消息
     */
    private void sendPlatformMessage(Platform platform) {
        // Wraps the platform as MSG_AUTH_DATA and routes it to handleMessage through ShareSDK's
        // UIHandler. Profile reading and the network call therefore happen there instead of inside
        // the listener callback.
        Message message = new Message();
        message.what = MSG_AUTH_DATA;
        message.obj = platform;
        UIHandler.sendMessage(message, this);
    }

    /**
     * 授权完成时操作
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> res) {
        // Only action code 1 is forwarded; completions with any other action code are ignored.
        if (1 == i) {
            sendPlatformMessage(platform);
        }
    }

    /**
     * 出错时操作
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Shows the error toast through the handler and logs the cause.
        UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
        throwable.printStackTrace();
    }

    /**
     * 取消授权时操作
     */
    @Override
    public void onCancel(Platform platform, int i) {
        UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 不做处理
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 不做处理
    }

    /**
     * 文本变化时操作
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit of either field: it reads both fields, then enables or disables
        // the button according to BtnUtils.canRegister.
        readInputs();
        BtnUtils.setRegisterBtn(mLoginBtn, BtnUtils.canRegister(mAccount, mAccount, mPwd));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Codes not listed do nothing, and every case returns false.
        switch (msg.what) {
            case MSG_AUTH_CANCEL:
                try {
                    ToastUtils.showShort("授权操作已取消");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MSG_AUTH_ERROR:
                ToastUtils.showShort("授权操作遇到错误，请稍后再试！");
                break;
            case MSG_AUTH_DATA:
                processAuthData(msg);
                break;
            case MSG_AUTH_SUCCESS:
                ToastUtils.showShort("授权成功，正在跳转登录操作…");
                break;
            case MSG_USER_EXISTS:
                ToastUtils.showShort("用户信息已存在，正在跳转登录操作…");
                break;
        }
        return false;
    }

    /**
     * 针对单个平台做授权
     *
     * @param platform 需要授权的平台对象
     */
    public void authorizePlatform(Platform platform) {
        // The listener must be set before authorize() so that onComplete, onError and onCancel
        // reach this fragment.
        platform.setPlatformActionListener(this);
        platform.SSOSetting(false);
        platform.authorize();
    }

    @Override
    public void onCallBackFromThread(String url, int tag, Object data) {
        hideLoading();
        try {
            // Tag 1139 is the WeChat login from processAuthData and tag 1141 is the account login
            // from requestLogin; any other tag is ignored.
            if (1139 == tag) {
                LoginInfo wachtLoginInfo = (LoginInfo) data;
                if (ServerInfoUtils.getInfoSuccess(wachtLoginInfo.getCode())) {
                    BasePersonalUtils.saveLoginInfo(getContext(), wachtLoginInfo);
                    BtnUtils.setBtnEnable(getContext(), mLoginBtn, R.string.login_success, false, true);
                    // The bind prompt appears only when the mobile is empty and all three flags
                    // are exactly "0". For example, an empty mobile with is_leader "1", or any
                    // flag that is null, goes straight to navigateAfterLogin.
                    if (TextUtils.isEmpty(wachtLoginInfo.getData().getUserInfo().getMobile())
                            && "0".equals(wachtLoginInfo.getData().getUserInfo().getIs_leader())
                            && "0".equals(wachtLoginInfo.getData().getUserInfo().getIfExpert())
                            && "0".equals(wachtLoginInfo.getData().getUserInfo().getIfCoach())) {
                        //显示绑定手机号
                        SPUtils.put(getContext(), "bind_account_time", Calendar.getInstance().getTimeInMillis());
                        // Stores the prompt time together with a window of 72*60*60*1000 =
                        // 259,200,000 ms, which is 72 hours and fits in an int.
                        SPUtils.put(getContext(), "bind_account_long", 72 * 60 * 60 * 1000);
                        showBindAccountDialog();
                    } else {
                        navigateAfterLogin();
                    }
                } else {
                    // A rejected WeChat login opens the bind-phone screen with the WeChat profile,
                    // updates the button with the server message and closes this screen.
                    WxBindPhoneActivity.startWithWxInfo(getContext(), true, unionid, name, largeAvatar);
                    BtnUtils.setBtnEnable(getContext(), mLoginBtn, wachtLoginInfo.getData().errorMsg, true, true);
                    getActivity().finish();
                }
            } else if (1141 == tag) {
                // On success the login is saved, the button shows the success text, and navigation
                // follows mType with no bind prompt.
                LoginInfo loginInfo = (LoginInfo) data;
                if (ServerInfoUtils.getInfoSuccess(loginInfo.getCode())) {
                    BasePersonalUtils.saveLoginInfo(getContext(), loginInfo);
                    BtnUtils.setBtnEnable(getContext(), mLoginBtn, R.string.login_success, false, true);
                    navigateAfterLogin();
                } else {
                    // A server rejection re-enables the button and shows the server's error
                    // message on it.
                    BtnUtils.setBtnEnable(getContext(), mLoginBtn, loginInfo.getData().errorMsg, true, true);
                }
            }
        } catch (Exception e) {
            // Any exception while reading the response, including a missing data or user-info
            // object, is only printed; the loading view has already been hidden.
            e.printStackTrace();
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int tag, Object data) {
        hideLoading();
        // A WeChat request failure reuses the authorization error toast, and an account login
        // failure re-enables the button with the generic error text. Other tags only hide the
        // loading view.
        if (1139 == tag) {
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
        } else if (1141 == tag) {
            BtnUtils.setBtnEnable(getContext(), mLoginBtn, R.string.login_error, true, true);
        }
    }
}
