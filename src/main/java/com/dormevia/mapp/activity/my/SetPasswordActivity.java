/*
 * Sets a password for the current user from a password field and a confirmation field. Text
 * watchers on both fields keep the mismatch hint and the enabled state of bind_text in step with
 * what has been typed, and two labels toggle each field between hidden and visible text.
 * Submitting sends the stored user id and the first field's text under request id 1211; the
 * reply's message is shown and the screen closes on code "1".
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：设置密码
 */
public class SetPasswordActivity extends BaseToolbarActivity implements ApiCallback {

    @BindView(R.id.psw_text)
    public TextView psw_text;
    @BindView(R.id.edit_pwd)
    public EditText edit_pwd;
    @BindView(R.id.psw_again_text)
    public TextView psw_again_text;
    @BindView(R.id.edit_again_pwd)
    public EditText edit_again_pwd;
    @BindView(R.id.bind_text)
    public TextView bind_text;
    @BindView(R.id.back_image)
    public ImageView back_image;
    @BindView(R.id.psw_error_text)
    public TextView psw_error_text;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password_layout;
    }

    @Override
    public void initData() {

    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SetPasswordActivity.class));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // 初始化toolbar
        initToolbar();

    }

    @Override
    public void initListeners() {
        edit_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // While the confirmation is empty no mismatch hint is shown, so typing in the
                // first field alone never flags an error.
                if (!TextUtils.isEmpty(edit_again_pwd.getText().toString())) {
                    if (!editable.toString().equals(edit_again_pwd.getText().toString())) {
                        psw_error_text.setVisibility(View.VISIBLE);
                    } else {
                        psw_error_text.setVisibility(View.GONE);
                    }
                } else {
                    psw_error_text.setVisibility(View.GONE);
                }
                // The button is enabled only when both fields match exactly and have at least 6
                // characters; "abc123" in both enables it, "abc12" in both does not. Text is
                // compared untrimmed.
                boolean enable = editable.toString().equals(edit_again_pwd.getText().toString()) && editable.length() >= 6;
                bind_text.setEnabled(enable);
            }
        });
        edit_again_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any difference shows the hint here, including while the confirmation is still
                // shorter than the first field; two empty fields count as equal and hide it.
                if (editable.toString().equals(edit_pwd.getText().toString())) {
                    psw_error_text.setVisibility(View.GONE);
                } else {
                    psw_error_text.setVisibility(View.VISIBLE);
                }
                boolean enable = editable.toString().equals(edit_pwd.getText().toString()) && editable.length() >= 6;
                bind_text.setEnabled(enable);
            }
        });
        bind_text.setOnClickListener(view -> onSubmitClick(view));
        psw_text.setOnClickListener(view -> togglePasswordVisibility(view));
        psw_again_text.setOnClickListener(view -> toggleAgainPasswordVisibility(view));
    }

    @Override
    public void onCallBackFromThread(String name, int callId, Object obj) {
        // Expects a non-null model with non-null data, since both are dereferenced; the server
        // message is shown for either outcome and only code "1" closes the screen.
        if (callId == 1211) {
            ErrorBaseModel infos = (ErrorBaseModel) obj;
            ToastUtils.showShort(infos.data.getErrorMsg());
            if ("1".equals(infos.getCode())) {
                finish();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String name, int callId, Object obj) {
        // An error reply only shows a toast; this screen never opens a loading dialog.
        if (callId == 1211) {
            ToastUtils.showShort("修改失败");
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key-up by finishing directly, like the toolbar arrow and back_image.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void onNavigationBack(View view) {
        finish();
    }

    private void onBackImageClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        // No length or match check is repeated; submission depends on bind_text being enabled only
        // under the watchers' rule. The password is sent untrimmed, and the user id falls back to
        // an empty string.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId + "");
        params.put("password", edit_pwd.getText().toString());
        new ApiClient<>(this, ApiEndpoints.setPassword, params, 1211, ErrorBaseModel.class, this);
    }

    private void togglePasswordVisibility(View view) {
        // The label's selected state is the visibility flag: selected shows the text as a visible
        // password, unselected masks it.
        psw_text.setSelected(!psw_text.isSelected());
        edit_pwd.setInputType(psw_text.isSelected() ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
    }

    private void initToolbar() {
        // Alpha 0 makes the app bar and toolbar fully transparent.
        mAppBarLayout.setBackgroundColor(Color.argb(0, 222, 33, 24));
        mToolbar.setBackgroundColor(Color.argb(0, 222, 33, 24));
        mToolbar.setNavigationIcon(R.drawable.houtui);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onNavigationBack(view));

        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("");

        back_image.setOnClickListener(view -> onBackImageClick(view));
    }

    /**
     * Same toggle as togglePasswordVisibility, applied to the confirmation field through
     * psw_again_text.
     */
    private void toggleAgainPasswordVisibility(View view) {
        psw_again_text.setSelected(!psw_again_text.isSelected());
        edit_again_pwd.setInputType(psw_again_text.isSelected() ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
