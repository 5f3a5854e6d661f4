/*
 * Changes the user's password. The three input fields are found in initViews, and a tap on
 * reset_pwd_text validates them, shows a loading dialog and sends the stored user id with the old
 * and new password to the update endpoint under request id 1087. The ApiCallback reply shows the
 * server message, closes the screen on code "1" and dismisses the dialog; an error reply shows a
 * generic failure toast. The checked values are kept in fields, so the request sends the same
 * trimmed text that validateInput approved.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：修改密码
 */
public class ResetPwdActivity extends BaseToolbarActivity implements ApiCallback {

    private EditText old_pwd_edit;
    private EditText first_pwd_edit;
    private EditText second_pwd_edit;
    private TextView reset_pwd_text;

    /**
     * Filled by validateInput from trimmed text; submitResetPassword reads them only after
     * validation has returned true.
     */
    private String oldPwd;
    private String firstPwd;
    private String secondPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ResetPwdActivity.class));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        old_pwd_edit = findViewById(R.id.old_pwd_edit);
        first_pwd_edit = findViewById(R.id.first_pwd_edit);
        second_pwd_edit = findViewById(R.id.second_pwd_edit);
        reset_pwd_text = findViewById(R.id.reset_pwd_text);
    }

    @Override
    public void initListeners() {
        reset_pwd_text.setOnClickListener(view -> onResetClick(view));
    }

    @Override
    public void onCallBackFromThread(String name, int callId, Object obj) {
        // Handles only the id passed to ApiClient in submitResetPassword; a null model skips the
        // toasts but the loading dialog is still dismissed.
        if (1087 == callId) {
            ErrorBaseModel model = (ErrorBaseModel) obj;
            if (model != null) {
                if ("1".equals(model.getCode())) {
                    // Both outcomes show the server's message; only code "1" also closes the
                    // screen.
                    ToastUtils.showShort(model.getData().getErrorMsg());
                    finish();
                } else {
                    ToastUtils.showShort(model.getData().getErrorMsg());
                }
            }
            try {
                DialogUtil.stopDialogLoading(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String name, int callId, Object obj) {
        // No callId check is made here, so any failed request from this screen shows the
        // password-change failure toast.
        ToastUtils.showShort("修改密码失败，请稍候再试...");
        try {
            DialogUtil.stopDialogLoading(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onResetClick(View view) {
        submitResetPassword();
    }

    private boolean validateInput() {
        oldPwd = old_pwd_edit.getText().toString().trim();
        firstPwd = first_pwd_edit.getText().toString().trim();
        secondPwd = second_pwd_edit.getText().toString().trim();

        // Checks run in order and stop at the first failure with its own toast: old password
        // present, new password 6 to 16 characters after trimming, confirmation present, and
        // confirmation equal to the new password. For example, a 5-character new password stops at
        // the length check even when the confirmation matches.
        if (oldPwd.isEmpty()) {
            ToastUtils.showShort("请输入旧密码");
            return false;
        }
        if (firstPwd.isEmpty()) {
            ToastUtils.showShort("请输入新密码");
            return false;
        } else if (firstPwd.length() < 6 || firstPwd.length() > 16) {
            ToastUtils.showShort("密码为6~16位");
            return false;
        }
        if (secondPwd.isEmpty()) {
            ToastUtils.showShort("请再次输入新密码");
            return false;
        }
        if (!firstPwd.equals(secondPwd)) {
            ToastUtils.showShort("两次新密码输入不一致");
            return false;
        }
        return true;
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onNavigationClick(view));

        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("修改密码");
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void submitResetPassword() {
        if (validateInput()) {
            try {
                DialogUtil.startDialogLoading(this, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The user id is read through SPUtils with an empty-string default.
            String userId = (String) SPUtils.get(this, "userId", "");
            Map<String, String> params = new HashMap<>();
            params.put("userId", userId);
            params.put("oldPwd", oldPwd);
            params.put("newPwd", firstPwd);
            // No reference to the client is kept; this activity is passed as the callback that
            // receives the reply for id 1087.
            new ApiClient<>(this, ApiEndpoints.updatePassword, params, 1087, ErrorBaseModel.class, this);
        }
    }
}
