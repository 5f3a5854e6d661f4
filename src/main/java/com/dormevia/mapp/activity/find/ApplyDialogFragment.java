/*
 * Builds a titleless, transparent dialog from a view binding and turns its two buttons into
 * requests sent through ApiClient. Both requests cast the host activity to ApiCallback, so the
 * fragment handles no results itself and must be shown from an activity that implements that
 * interface. That activity tells the two answers apart by their request codes. The phone field
 * feeds both the code request and the application, so the user fills it before either.
 */
package com.dormevia.mapp.activity.find;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.CountDownTimerUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import ui.binding.ApplyPrivateDialogInputBinding;

/**
 * The form of "申请成为私教": name, phone with SMS code, and e-mail. The verify-code request (1017)
 * and the application (1233) answer to the host activity, which reports them.
 */
public class ApplyDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView and read by the click handlers, which therefore only run once the view
     * exists.
     */
    private ApplyPrivateDialogInputBinding binding;

    /**
     * Factory with an empty argument bundle, since the form takes no input from the caller.
     */
    public static ApplyDialogFragment getInstance() {
        Bundle args = new Bundle();
        ApplyDialogFragment fragment = new ApplyDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already exists by the time DialogFragment builds its view. Dropping the title
        // and painting the window transparent leaves only the layout's own background visible.
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding = ApplyPrivateDialogInputBinding.inflate(inflater, container, false);
        binding.closeImage.setOnClickListener(v -> dismiss());
        binding.getCodeText.setOnClickListener(v -> onGetCodeClick());
        binding.commitText.setOnClickListener(v -> onCommitClick());
        return binding.getRoot();
    }

    private void onGetCodeClick() {
        String phone = binding.phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // The countdown runs on the get-code view for 60000 ms in 1000 ms steps. It starts as soon
        // as the phone field is non-empty, before the request answers.
        new CountDownTimerUtils(60000, 1000, binding.getCodeText).start();
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        // The answer goes to the host activity under code 1017, parsed as ErrorBaseModel. The
        // phone is only checked for emptiness here, not for format.
        new ApiClient<>((ApiCallback) getActivity(), ApiEndpoints.sendVerifyCode, params, 1017, ErrorBaseModel.class, getContext());
    }

    private void onCommitClick() {
        String name = binding.nameInput.getText().toString();
        String phone = binding.phoneInput.getText().toString();
        String code = binding.codeInput.getText().toString();
        String email = binding.emailInput.getText().toString();
        // Checks run in field order and stop at the first empty field, so only one toast appears
        // at a time. For example, a filled name with an empty phone shows only 请输入手机号.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort("请输入邮箱");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Reads the stored userId and passes an empty string as the fallback value.
        params.put("user_id", (String) SPUtils.get(getContext(), "userId", ""));
        params.put("name", name);
        params.put("mobile", phone);
        params.put("code", code);
        params.put("email", email);
        new ApiClient<>((ApiCallback) getActivity(), ApiEndpoints.applyPrivate, params, 1233, ErrorBaseModel.class, getContext());
        // The dialog closes right after sending, without waiting for code 1233, so only the host
        // activity can report how the application went.
        dismiss();
    }
}
