/*
 * Lets the user pick a new password after a phone code was verified, then sends it with the
 * account and that code to the reset-password endpoint. launch stores the account and code as
 * extras, and initData copies them into phone and code. initViews binds the two password fields,
 * the submit button and two show/hide toggles. initListeners uses btn_register, so it relies on
 * initViews having run first. submitPassword validates the input locally and disables the button
 * before the request. Both callbacks, matched on tag 1138, re-enable it; on success they open
 * login and close this screen instead.
 */
package com.dormevia.mapp.activity.main.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.main.login.User;
import com.dormevia.mapp.utils.BtnUtils;
import com.dormevia.mapp.utils.ToastUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class SetPasswordActivity extends BaseToolbarActivity implements ApiCallback {

    private static final String TAG = "SetPasswordActivity";
    private static final String ACCOUNT_KEY = "account";
    /**
     * This extra key uses the same spelling as the request field that submitPassword writes as a
     * literal.
     */
    private static final String PHONE_CODE_KEY = "phonCode";

    private EditText edit_login_pwd;
    private EditText edit_pwd_again;
    private Button btn_register;
    private View toolbar_bottom_view;
    private TextView new_visible_text;
    private TextView again_visible_text;
    /**
     * The account and verified code from the launch intent. Both are sent unchanged with the new
     * password.
     */
    private String phone;
    private String code;

    private void onRegisterClick(View view) {
        submitPassword();
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * Hides the toolbar's divider view. The navigation arrow simply finishes the screen.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onBackClick(view));
        BaseToolbarActivity.ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);
        toolbar_bottom_view = findViewById(R.id.toolbar_bottom_view);
        toolbar_bottom_view.setVisibility(View.GONE);
    }

    private void onNewPwdVisibilityClick(View view) {
        // Selected means visible. The selection is flipped first and the input type is then
        // derived from it, so the icon and the field's masking change together.
        new_visible_text.setSelected(!new_visible_text.isSelected());
        edit_login_pwd.setInputType(new_visible_text.isSelected() ?
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    private void onAgainPwdVisibilityClick(View view) {
        // Uses the same toggle logic for the confirmation field.
        again_visible_text.setSelected(!again_visible_text.isSelected());
        edit_pwd_again.setInputType(again_visible_text.isSelected() ?
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    private void submitPassword() {
        // Checks run in order and stop at the first failure, each with its own toast: empty
        // password, length outside 6–16, empty confirmation, then a mismatch.
        if (edit_login_pwd.getText().toString().isEmpty()) {
            ToastUtils.showShort("请输入您的新密码！");
        } else {
            String pwd = edit_login_pwd.getText().toString().trim();
            // Length is measured on the trimmed text. For example, "  abc123  " trims to 6
            // characters and passes.
            if (pwd.length() < 6 || pwd.length() > 16) {
                ToastUtils.showShort("密码为 6-16 位！");
                return;
            }
            if (edit_pwd_again.getText().toString().isEmpty()) {
                ToastUtils.showShort("请再次输入您的新密码！");
            } else {
                // The raw, untrimmed texts are compared, so "abc123" and "abc123 " count as
                // different.
                if (!edit_pwd_again.getText().toString().equals(edit_login_pwd.getText().toString())) {
                    ToastUtils.showShort("两次输入的密码不一样！");
                } else {
                    // The button is disabled so further taps do nothing while the reset is
                    // pending. The callbacks hand it to BtnUtils afterwards.
                    btn_register.setEnabled(false);
                    Map<String, String> mapParams = new HashMap<>();
                    mapParams.put("account", phone);
                    // The confirmation text is sent. At this point it is known to equal the first
                    // field.
                    mapParams.put("newPassword", edit_pwd_again.getText().toString());
                    mapParams.put("phonCode", code);
                    // Tag 1138 identifies this request's reply in both callbacks. The reply is
                    // read as a User.
                    new ApiClient<>(this,
                            ApiEndpoints.RESET_PASSWORD, mapParams, 1138, User.class, this);
                }
            }
        }
    }

    /**
     * Called after code verification. The account and code end up in the reset request.
     */
    public static void launch(Context context, String account, String code) {
        Intent launchIntent = new Intent(context, SetPasswordActivity.class);
        launchIntent.putExtra(ACCOUNT_KEY, account);
        launchIntent.putExtra(PHONE_CODE_KEY, code);
        context.startActivity(launchIntent);
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra(ACCOUNT_KEY);
        code = getIntent().getStringExtra(PHONE_CODE_KEY);
    }

    @Override
    public void initListeners() {
        btn_register.setOnClickListener(view -> onRegisterClick(view));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        edit_login_pwd = findViewById(R.id.edit_login_pwd);
        edit_pwd_again = findViewById(R.id.edit_pwd_again);
        btn_register = findViewById(R.id.btn_register);
        new_visible_text = findViewById(R.id.new_visible_text);
        again_visible_text = findViewById(R.id.again_visible_text);
        btn_register.setText("完成");
        btn_register.setEnabled(true);
        new_visible_text.setOnClickListener(view -> onNewPwdVisibilityClick(view));
        again_visible_text.setOnClickListener(view -> onAgainPwdVisibilityClick(view));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void onCallBackFromThread(String url, int type, Object modelObject) {
        // Replies with any other tag are ignored.
        if (type == 1138) {
            User model = (User) modelObject;
            // A code of "1" means success. After the success message, login opens with the visible
            // flag and finish removes this screen, so Back does not return here.
            if (model != null && "1".equals(model.getCode())) {
                BtnUtils.setBtnEnable(this, btn_register, "修改密码成功，请登录！", false, true);
                LoginActivity.startWithVisible(this, true);
                finish();
            } else if (model != null && model.data != null && model.data.errorMsg != null
                    && !model.data.errorMsg.isEmpty()) {
                // The server's errorMsg is shown only when the model, its data and the message are
                // all non-null and the message is non-empty.
                BtnUtils.setBtnEnable(this, btn_register, model.data.errorMsg, true, true);
            } else {
                // A null model also ends up here with the generic failure text.
                BtnUtils.setBtnEnable(this, btn_register, "修改密码失败，请稍后再试！", true, true);
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int type, Object modelObject) {
        if (type == 1138) {
            // Transport or parse failures for this request use the same generic failure text.
            BtnUtils.setBtnEnable(this, btn_register, "修改密码失败，请稍后再试！", true, true);
        }
    }
}
