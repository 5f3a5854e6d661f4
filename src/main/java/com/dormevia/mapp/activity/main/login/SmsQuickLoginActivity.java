/*
 * Collects a phone number for SMS login, asks the server to text a code to it, and then hands the
 * number to VCodeActivity in mode 3. A TextWatcher shows the clear icon only while there is text
 * and enables the send button only at exactly 11 characters. requestVerifyCode repeats the checks
 * with the shared mobile-number validator before sending. A loading dialog opens before the
 * request and is closed by the callbacks. The views come from the view binding, so they must be
 * bound before initViews or initListeners touch them.
 */
package com.dormevia.mapp.activity.main.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class SmsQuickLoginActivity extends BaseToolbarActivity implements ApiCallback {

    private static final String TAG = "SmsQuickLoginActivity";
    /**
     * Passed to VCodeActivity as its result tag. VCodeActivity posts "cg" on RxBus under this
     * value when login or registration succeeds.
     */
    private static final String VCODE_TAG = "vcode_SmsQuickLoginActivity";

    @BindView(R.id.btn_register)
    public Button btn_register;
    @BindView(R.id.edit_login_account)
    public EditText edit_login_account;
    @BindView(R.id.delete_login_phone_image)
    public ImageView delete_login_phone_image;

    private void requestVerifyCode() {
        // Emptiness and format are checked here because the button's enabled state only looks at
        // length.
        if (edit_login_account.getText().toString().isEmpty()) {
            ToastUtils.showShort(R.string.login_phone_hint);
            return;
        }
        if (!Utils.isMobileNO(edit_login_account.getText().toString())) {
            ToastUtils.showShort(R.string.login_phone_error);
            return;
        }
        DialogUtil.startDialogLoading(this);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("mobile", String.valueOf(edit_login_account.getText().toString()));
        // Tag 1130 marks this request. The reply is read as an ErrorBaseModel.
        new ApiClient<>(this, ApiEndpoints.SEND_SMS_CODE, mapParams, 1130, ErrorBaseModel.class, this);
    }

    private void clearPhoneInput(View view) {
        edit_login_account.setText("");
    }

    private void initToolbar() {
        // The toolbar is hidden but still configured below. Both bars get alpha 0, making them
        // fully transparent.
        mToolbar.setVisibility(View.GONE);
        mAppBarLayout.setBackgroundColor(Color.argb(0, 222, 33, 24)); // 透明色
        mToolbar.setBackgroundColor(Color.argb(0, 222, 33, 24));
        mToolbar.setNavigationIcon(R.drawable.houtui);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");

        mToolbar.setNavigationOnClickListener(view -> onBackClick(view));
        BaseToolbarActivity.ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SmsQuickLoginActivity.class));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        edit_login_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                delete_login_phone_image.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
                // For example, typing the 11th digit enables the button, and removing one disables
                // it again. Any other length keeps it disabled.
                btn_register.setEnabled(editable.length() == 11);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        delete_login_phone_image.setOnClickListener(view -> clearPhoneInput(view));
        // The click ignores the view and goes straight to validation.
        btn_register.setOnClickListener(view -> requestVerifyCode());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        btn_register.setText("发送验证码");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_quick_login_layout;
    }

    @Override
    public void onCallBackFromThread(String url, int type, Object modelObject) {
        try {
            // The dialog is closed before the reply is inspected. A failure in the steps below
            // therefore still leaves no spinner.
            DialogUtil.stopDialogLoading(this);
            // Every successful reply is read as the SMS response; this screen sends only the 1130
            // request.
            ErrorBaseModel model = (ErrorBaseModel) modelObject;
            // On code "1", VCodeActivity takes over with the typed number in mode 3. A null model
            // or missing error data is caught below.
            if ("1".equals(model.getCode())) {
                VCodeActivity.launch(this, edit_login_account.getText().toString(), 3, VCODE_TAG);
            } else {
                ToastUtils.showShort(model.getData().getErrorMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int type, Object modelObject) {
        // The loading dialog is closed before the generic code-error toast.
        if (type == 1130) {
            DialogUtil.stopDialogLoading(this);
            ToastUtils.showShort(R.string.get_code_error);
        }
    }
}
