/*
 * Takes an SMS code for a phone number and uses the type extra to choose the action. Type 2
 * verifies the code for a password reset, 1 or 3 logs in or registers, 4 binds a phone, and 5
 * changes the bound phone. initViews reads the extras set by launch or launchWithSocialInfo.
 * onInputComplete, the SecurityCodeView completion callback, sends the matching request.
 * onCallBackFromThread branches on each request's tag to open the reset screen, save the login,
 * ask to confirm a bind, or show the server message. Successes post "cg" on RxBus under the
 * caller's tag. A 60-second countdown on send_code starts in initData and again with each resend.
 */
package com.dormevia.mapp.activity.main.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.main.login.LoginInfo;
import com.dormevia.mapp.bean.my.BindPhoneBean;
import com.dormevia.mapp.utils.BasePersonalUtils;
import com.dormevia.mapp.utils.CountDownTimerUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ServerInfoUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.SecurityCodeView;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class VCodeActivity extends BaseToolbarActivity implements SecurityCodeView.InputCompleteListener, ApiCallback {

    private static final String TAG = "VCodeActivity";

    @BindView(R.id.edit_security_code)
    public SecurityCodeView edit_security_code;
    @BindView(R.id.back_image)
    public ImageView back_image;
    @BindView(R.id.phone_text)
    public TextView phone_text;
    @BindView(R.id.send_code)
    public TextView send_code;

    /**
     * Filled from the launch intent in initViews. unionid, nickname and largeAvatar are set only
     * when the screen is launched through launchWithSocialInfo.
     */
    private String phone;
    /**
     * Selects the request in onInputComplete. It defaults to 0, which matches no branch, so
     * completing the code then sends nothing.
     */
    private int type;
    private String unionid;
    private String nickname;
    private String largeAvatar;
    /**
     * The RxBus tag that every success post uses. It is null if the caller passed no tag.
     */
    private String tag_type;

    /**
     * Shown when a bind reply reports type "2". It displays the phone and offers dismiss, or
     * confirm, which sends the confirm-bind request.
     */
    private void showBindConfirmDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        // The dialog is shown first and its window content replaced afterwards, so the lookups
        // below search the custom layout.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.account_bind_commit_dialog);
        TextView mobile_text = dialog.findViewById(R.id.mobile_text);
        TextView go_bind_text = dialog.findViewById(R.id.go_bind_text);
        mobile_text.setText(phone);
        dialog.findViewById(R.id.gb).setOnClickListener(v -> dialog.dismiss());
        go_bind_text.setOnClickListener(v -> onConfirmBind(go_bind_text, dialog, v));
    }

    private void onSendCodeClick(View view) {
        // A manual resend passes an empty "from" value.
        sendCode("");
    }

    private void sendCode(String from) {
        // Restarts the 60 s countdown, ticking every 1 s, on send_code before the request is made.
        new CountDownTimerUtils(60 * 1000, 1000, send_code).start();
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("mobile", phone);
        mapParams.put("from", from);
        // Tag 1130. Its reply produces a toast only when the code is not "1".
        new ApiClient<>(VCodeActivity.this, ApiEndpoints.SEND_SMS_CODE, mapParams, 1130, ErrorBaseModel.class, this);
    }

    private void initToolbar() {
        mToolbar.setVisibility(View.GONE);
        mAppBarLayout.setBackgroundColor(Color.argb(0, 222, 33, 24)); // 透明色
        mToolbar.setBackgroundColor(Color.argb(0, 222, 33, 24));

        mToolbar.setNavigationIcon(R.drawable.houtui);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onNavigationBack(view));

        BaseToolbarActivity.ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);

        // back_image is the visible way back, since the toolbar and its navigation icon are
        // hidden.
        back_image.setOnClickListener(view -> onBackImageClick(view));
    }

    private void onConfirmBind(TextView go_bind_text, AlertDialog dialog, View v) {
        // Disabling the link keeps a second tap from sending the confirm request again.
        go_bind_text.setEnabled(false);
        sendBindCode();
        dialog.dismiss();
    }

    private void onNavigationBack(View view) {
        finish();
    }

    private void onBackImageClick(View view) {
        finish();
    }

    private void postResult(boolean isFinish) {
        // Every success post in this class uses the fixed payload "cg". The bind and reset
        // branches post directly rather than through this method.
        RxBus.get().post(tag_type, "cg");
        // Both login and registration pass true, so the screen closes right after posting.
        if (isFinish) finish();
    }

    private void sendBindCode() {
        Map<String, String> mapParams = new HashMap<>();
        // Reads the stored userId and falls back to an empty string when none is saved.
        mapParams.put("user_id", (String) SPUtils.get(VCodeActivity.this, "userId", ""));
        mapParams.put("mobile", phone);
        new ApiClient<>(VCodeActivity.this, ApiEndpoints.CONFIRM_BIND_PHONE, mapParams, 1199, ErrorBaseModel.class, this);
    }

    /**
     * type chooses the flow in onInputComplete, and tag becomes the RxBus tag for the result.
     */
    public static void launch(Context context, String phone, int type, String tag) {
        Intent launchIntent = new Intent(context, VCodeActivity.class);
        launchIntent.putExtra("phone", phone);
        launchIntent.putExtra("type", type);
        launchIntent.putExtra("tag", tag);
        context.startActivity(launchIntent);
    }

    /**
     * Works like launch but also carries social account details, which go into the login/register
     * request.
     */
    public static void launchWithSocialInfo(Context context, String phone, int type, String unionid, String nickname, String largeAvatar, String tag) {
        Intent launchIntent = new Intent(context, VCodeActivity.class);
        launchIntent.putExtra("phone", phone);
        launchIntent.putExtra("type", type);
        launchIntent.putExtra("unionid", unionid);
        launchIntent.putExtra("nickname", nickname);
        launchIntent.putExtra("largeAvatar", largeAvatar);
        launchIntent.putExtra("tag", tag);
        context.startActivity(launchIntent);
    }

    @Override
    public void onInputComplete() {
        // Each branch reads the entered code from the view at the moment the input completes.
        if (type == 2) {
            // 找回密码中获取验证码
            Map<String, String> mapParams = new HashMap<>();
            mapParams.put("mobile", phone);
            mapParams.put("phoneCode", edit_security_code.getEditContent());
            new ApiClient<>
                    (VCodeActivity.this, ApiEndpoints.VERIFY_PHONE_CODE, mapParams, 1018, BaseModel.class, this);
        } else if (type == 1 || type == 3) {
            //注册新用户或者使用验证码登录
            Map<String, String> mapParams = new HashMap<>();
            mapParams.put("account", phone);
            mapParams.put("phoneCode", edit_security_code.getEditContent());
            // Missing social fields are sent as empty strings rather than left out.
            mapParams.put("unionid", TextUtils.isEmpty(unionid) ? "" : unionid);
            mapParams.put("largeAvatar", TextUtils.isEmpty(largeAvatar) ? "" : largeAvatar);
            mapParams.put("nickname", TextUtils.isEmpty(nickname) ? "" : nickname);
            new ApiClient<>
                    (VCodeActivity.this, ApiEndpoints.SMS_CODE_LOGIN, mapParams, 1137, LoginInfo.class, this);
        } else if (type == 4) {
            Map<String, String> mapParams = new HashMap<>();
            // Binding and changing share tag 1108 and the BindPhoneBean reply, so one callback
            // branch handles both.
            mapParams.put("user_id", (String) SPUtils.get(VCodeActivity.this, "userId", ""));
            mapParams.put("mobile", phone);
            mapParams.put("code", edit_security_code.getEditContent());
            new ApiClient<>
                    (VCodeActivity.this, ApiEndpoints.BIND_PHONE, mapParams, 1108, BindPhoneBean.class, this);
        } else if (type == 5) {
            Map<String, String> mapParams = new HashMap<>();
            mapParams.put("user_id", (String) SPUtils.get(VCodeActivity.this, "userId", ""));
            mapParams.put("mobile", phone);
            mapParams.put("code", edit_security_code.getEditContent());
            new ApiClient<>
                    (VCodeActivity.this, ApiEndpoints.CHANGE_PHONE, mapParams, 1108, BindPhoneBean.class, this);
        }
    }

    @Override
    public void onCodeDeleted(boolean delete) {

    }

    @Override
    public void initData() {
        // The first countdown starts as soon as the screen is initialised, before any resend.
        new CountDownTimerUtils(60 * 1000, 1000, send_code).start();
        send_code.setOnClickListener(view -> onSendCodeClick(view));
    }

    @Override
    public void initListeners() {
        edit_security_code.setInputCompleteListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Extras are read before initToolbar and the phone label use these fields.
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getIntExtra("type", 0);
        unionid = getIntent().getStringExtra("unionid");
        largeAvatar = getIntent().getStringExtra("largeAvatar");
        nickname = getIntent().getStringExtra("nickname");
        tag_type = getIntent().getStringExtra("tag");

        initToolbar();
        phone_text.setText("已发送至手机" + phone);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_c_code_layout;
    }

    @Override
    public void onCallBackFromThread(String url, int type, Object modelObject) {
        if (type == 1018) {
            // 找回密码中的验证码
            BaseModel model = (BaseModel) modelObject;
            //根据 code 提示用户是否可重设密码
            if ("1".equals(model.getCode())) {
                RxBus.get().post(tag_type, "cg");
                // The verified code is passed on, and SetPasswordActivity sends it again with the
                // new password.
                SetPasswordActivity.launch(VCodeActivity.this, phone, edit_security_code.getEditContent());
                finish();
            } else {
                ToastUtils.showShort("验证码输入错误！");
            }
        } else if (type == 1137) {
            try {
                LoginInfo info = (LoginInfo) modelObject;
                // The login is saved before data.type is checked. A successful reply whose type is
                // neither "1" nor "2" is saved with no toast, post or finish.
                if (ServerInfoUtils.getInfoSuccess(info.getCode())) {
                    BasePersonalUtils.saveLoginInfo(VCodeActivity.this, info);
                    if (info.data.type.equals("1")) {
                        //1是登录成功  2是注册成功
                        ToastUtils.showShort("登录成功");
                        postResult(true);
                    } else if (info.data.type.equals("2")) {
                        ToastUtils.showShort(R.string.register_success);
                        postResult(true);
                    }
                } else {
                    ToastUtils.showShort(info.getData().errorMsg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("数据解析异常");
            }
        } else if (type == 1108) {
            BindPhoneBean model = (BindPhoneBean) modelObject;
            if ("1".equals(model.getCode())) {
                // Type "2" asks for confirmation through the dialog instead of finishing.
                if ("2".equals(model.data.type)) {
                    showBindConfirmDialog();
                } else {
                    RxBus.get().post(tag_type, "cg");
                    finish();
                }
            } else {
                ToastUtils.showShort(model.data.getErrorMsg());
            }
        } else if (type == 1199) {
            ErrorBaseModel model = (ErrorBaseModel) modelObject;
            // A failed confirmation shows nothing, and the screen stays open either way.
            if ("1".equals(model.getCode())) {
                RxBus.get().post(tag_type, "cg");
                ToastUtils.showShort(model.data.getErrorMsg());
            }
        } else if (type == 1130) {
            ErrorBaseModel model = (ErrorBaseModel) modelObject;
            // Only a failed resend shows a toast. A successful one is silent apart from the
            // running countdown.
            if (!"1".equals(model.getCode())) {
                ToastUtils.showShort(model.data.getErrorMsg());
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int type, Object modelObject) {

    }
}
