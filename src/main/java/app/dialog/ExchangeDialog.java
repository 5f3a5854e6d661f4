/*
 * Collects a code typed by the user and hands it to a caller-supplied OnCodeConfirmListener. The
 * submit button is enabled only while the field has text. Submitting does not close the dialog, so
 * the caller decides when to dismiss it. Dismissing clears the field, so a reused instance opens
 * empty.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.dormevia.mapp.R;

import androidx.annotation.Nullable;

import androidx.fragment.app.DialogFragment;

/**
 课程兑现弹窗
 */
public class ExchangeDialog extends DialogFragment {

    private TextView titleText;
    private EditText codeEditText;


    /**
     * Receives the field's text exactly as typed, with no trimming or validation.
     */
    public interface OnCodeConfirmListener {
        void onConfirm(String code);
    }

    public OnCodeConfirmListener listener = null;

    /**
     * 绑定初始化／事件处理
     */
    private void bindViews(View view) {
        titleText = view.findViewById(R.id.exchange_title);
        codeEditText = view.findViewById(R.id.code_edit_text);
        TextView commitText = view.findViewById(R.id.commit_text);
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so typing one character enables submit and deleting it
                // disables it again. Until the first edit, the enabled state comes from the
                // layout.
                commitText.setEnabled(s.length() > 0);
            }
        });

        view.findViewById(R.id.close_image).setOnClickListener(v -> {
            onCloseClick(v);
        });

        commitText.setOnClickListener(v -> {
            onCommitClick(v);
        });
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onCommitClick(View v) {
        // With no listener set, a tap on submit does nothing and the dialog stays open.
        if (listener != null) {
            listener.onConfirm(codeEditText.getText().toString());
        }
    }

    /**
     * Stores an empty arguments bundle, since this dialog reads no arguments.
     */
    public static ExchangeDialog newInstance() {
        Bundle args = new Bundle();

        ExchangeDialog f = new ExchangeDialog();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the field also fires afterTextChanged with length 0, which disables the submit
        // button again.
        codeEditText.setText("");
    }

    public void setListener(OnCodeConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * 设置文字
     *
     * @param titleInfo 标题文字
     */
    public void setTitleText(String titleInfo) {
        // Needs titleText to be bound, so call it only after onCreateView has run; it also
        // requires the fragment to be attached to an activity.
        titleText.setTextColor(getActivity().getResources().getColor(R.color.DE2418));
        titleText.setText(titleInfo);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//无边框，背景透明
        View view = inflater.inflate(R.layout.exchange_dialog, container, false);
        bindViews(view);
        return view;
    }
}
