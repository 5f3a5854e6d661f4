/*
 * Lets the user edit a personal signature and send it to the server. The current signature arrives
 * as an Intent extra from start and is shown in the edit box. After that, every text change sets
 * is_edit and shows or hides the hint label. The toolbar's right-hand action sends an update
 * request with request code 1008, and onCallBackFromThread matches that code; on success it stores
 * the new value locally, posts it over RxBus and closes the screen. The toolbar arrow and the
 * hardware back key both check is_edit: they close at once when nothing was typed and ask for
 * confirmation otherwise.
 */
package com.dormevia.mapp.activity.my;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 个性签名
 */
public class EditSignatureActivity extends BaseToolbarActivity implements ApiCallback {

    /**
     * Passed to PointsUtils as the caller tag when a save succeeds.
     */
    private String TAG = "EditSignatureActivity";

    /**
     * Starts as the value from the Intent extra and is overwritten with the text sent on save; the
     * success callback reads this field again to store and broadcast it.
     */
    private String signature;

    @BindView(R.id.edit_signature)
    public EditText edit_signature;

    @BindView(R.id.signature_tip_text)
    public TextView signature_tip_text;

    /**
     * Turns true on the first text change and is never reset here; it decides whether leaving
     * needs a confirmation dialog.
     */
    private boolean is_edit;

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        // Sends the arrow through the same is_edit check that onKeyUp uses for the hardware back
        // key.
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        BaseToolbarActivity.ActionBarHelper ab = createActionBarHelper();
        ab.init();
        ab.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("个性签名");

        toolbar_right_title.setText("完成");
        toolbar_right_title.setVisibility(View.VISIBLE);
        toolbar_right_title.setOnClickListener(this::onSaveClick);
    }

    private void onBackClick(View mView) {
        if(!is_edit) {
            finish();
            return;
        }
        showExitConfirmDialog();
    }

    private void onSaveClick(View mView) {
        // Empty input is replaced by a fixed default text, so this path never sends an empty
        // signature.
        signature = TextUtils.isEmpty(edit_signature.getText().toString()) ? "一句话作为个性签名" : edit_signature.getText().toString();
        updateSignature();
    }

    private void updateSignature() {
        // Falls back to an empty user id when none is stored, and the request is still sent.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();

        params.put("userId", userId);
        params.put("updateKey", "signature");
        params.put("updateValue", signature + "");

        // Request code 1008 is how onCallBackFromThread and onCallBackFromThreadError recognise
        // this reply; both results come back to this activity as the ApiCallback.
        new ApiClient<>(this, ApiEndpoints.updateUserInfo, params, 1008, ErrorBaseModel.class, this);
    }

    @Override
    public void initData() {

    }

    /**
     * Callers pass the current signature, which initViews reads back from the "signature" extra.
     */
    public static void start(Context mContext, String signature) {
        Intent intent = new Intent(mContext, EditSignatureActivity.class);
        intent.putExtra("signature", signature);
        mContext.startActivity(intent);
    }

    @Override
    public void initListeners() {
        edit_signature.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Set on any change once this listener is attached, including changes made by code
                // rather than typing.
                is_edit = true;
                // The hint label is visible only while the box is empty.
                if (!TextUtils.isEmpty(arg0)){
                    signature_tip_text.setVisibility(View.GONE);
                }else {
                    signature_tip_text.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        signature=getIntent().getStringExtra("signature");
        initToolbar();
        edit_signature.setText(signature + "");


        // Hides the hint at start when an existing signature was passed in.
        if (!TextUtils.isEmpty(signature)){
            signature_tip_text.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCallBackFromThread(String responseName, int requestCode, Object mObject) {
        if (requestCode == 1008) {
            try {
                ErrorBaseModel errorBaseModel = (ErrorBaseModel) mObject;
                // Code "1" means success; any other code goes to the error-message branch.
                if ("1".equals(errorBaseModel.getCode())) {
                    ToastUtils.show("修改成功", Toast.LENGTH_SHORT);

                    new PointsUtils("17", this, "", TAG,"0","");
                    /**保存修改**/
                    SPUtils.put(this, "signature", signature + "");
                    // Subscribers on PersonalActivitys.RX_KEY_SIGNATURE receive the new text.
                    RxBus.get().post(PersonalActivitys.RX_KEY_SIGNATURE, signature + "");

                    finish();
                } else {
                    // Shows the server's message when there is one, and a generic failure toast
                    // otherwise.
                    if (TextUtils.isEmpty(errorBaseModel.getData().getErrorMsg())) {
                        ToastUtils.show("修改失败", Toast.LENGTH_SHORT);
                    } else {
                        ToastUtils.show(errorBaseModel.getData().getErrorMsg(), Toast.LENGTH_SHORT);
                    }
                }
            } catch (Exception e) {
                // A failed cast or a missing data object ends up here, and the screen stays open.
                e.printStackTrace();
            } finally {
                // Runs whether the reply succeeded, failed or threw, so the keyboard is always
                // closed afterwards.
                if (KeyBoardUtils.isOpen(this)) {
                    KeyBoardUtils.closeKeybord(edit_signature, this);
                }
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String responseName, int requestCode, Object mObject) {
        if (requestCode == 1008) {
            ToastUtils.show("修改失败", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is consumed in both branches, so the superclass never handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!is_edit) {
                finish();
                return true;
            } else {
                showExitConfirmDialog();
                return true;
            }
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    private void showExitConfirmDialog() {
        if (KeyBoardUtils.isOpen(this)) {
            KeyBoardUtils.closeKeybord(edit_signature, this);
        }
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        dialog.show();
        // The custom layout is set after show() because AlertDialog installs its own content when
        // first shown; the findViewById calls below depend on this layout being in place.
        dialog.getWindow().setContentView(R.layout.fans_follow_dialog);
        dialog.findViewById(R.id.cancel_add_text).setOnClickListener(v -> dialog.dismiss());
        TextView from_text = dialog.findViewById(R.id.add_title_text);
        from_text.setText("你确定要退出编辑?");
        // Confirming dismisses the dialog before finishing, leaving the unsaved text behind.
        dialog.findViewById(R.id.confirm_add_text).setOnClickListener(v -> dismissDialogAndFinish(dialog, v));
    }

    private void dismissDialogAndFinish(AlertDialog dialog, View v) {
        dialog.dismiss();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_signature_layout;
    }
}
