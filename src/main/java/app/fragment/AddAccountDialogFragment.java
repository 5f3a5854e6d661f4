/*
 * Shows a dialog that collects an account number and a holder name for the account type given to
 * newInstance, then posts them with the stored user id to the add-account endpoint. newInstance
 * stores type, origin and money in the arguments bundle, and onCreate reads them back.
 * onCreateView inflates and wires the views, and onStart sizes the window. Text watchers on both
 * fields call validateInput, which enables the confirm button only when both trimmed fields are
 * non-empty; confirm checks again before sending. The reply arrives in onCallBackFromThread, which
 * on code "1" chooses the next screen from the stored origin and finishes the host activity.
 */
package app.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.ExpertAccountActivity;
import com.dormevia.mapp.activity.my.WithdrawActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.my.ExpertAccountList;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.DialogFragment;

public class AddAccountDialogFragment extends DialogFragment implements ApiCallback {

    private static final String KEY_FROM = "from";
    private static final String KEY_MONEY = "money";

    /**
     * Public so callers can share the same bundle key; the values this class compares against are
     * TYPE_ALIPAY and TYPE_BANK.
     */
    public static final String KEY_TYPE = "AddAccountDialogFragmen";
    public static final String TYPE_ALIPAY = "1";
    public static final String TYPE_BANK = "2";

    private TextView cancel_add_text;
    private TextView confirm_add_text;
    private TextView add_title_text;
    private TextView account_type_text;
    private EditText account_edit;
    private TextView account_name_text;
    private EditText account_name_edit;

    private String type;
    private String from;
    private String money;
    /**
     * Built in submitAccount from the entered values and passed to WithdrawActivity on success;
     * null until the first submit.
     */
    private ExpertAccountList.ExpertAccount expertAccount;

    /**
     * Values go into the arguments bundle rather than fields, so the platform restores them when
     * it recreates the fragment.
     */
    public static AddAccountDialogFragment newInstance(String type, String from, String money) {
        Bundle args = new Bundle();
        AddAccountDialogFragment fragment = new AddAccountDialogFragment();
        args.putString(KEY_TYPE, type);
        args.putString(KEY_FROM, from);
        args.putString(KEY_MONEY, money);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance, since getArguments() is null for a fragment built
        // without arguments.
        type = getArguments().getString(KEY_TYPE);
        from = getArguments().getString(KEY_FROM);
        money = getArguments().getString(KEY_MONEY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.add_account_dialog, container, true);
        // The no-title feature has to be requested before the dialog shows its content; the
        // transparent window background lets the layout's own shape show through.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Width is 80% of the screen, so 1080 px gives 864 px, and height wraps the content;
            // this is done in onStart because the dialog window exists by then.
            dialog.getWindow().setLayout((int) (metrics.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void initViews(View view) {
        add_title_text = (TextView) view.findViewById(R.id.add_title_text);
        account_type_text = (TextView) view.findViewById(R.id.account_type_text);
        account_edit = (EditText) view.findViewById(R.id.account_edit);
        account_name_text = (TextView) view.findViewById(R.id.account_name_text);
        account_name_edit = (EditText) view.findViewById(R.id.account_name_edit);
        cancel_add_text = (TextView) view.findViewById(R.id.cancel_add_text);
        confirm_add_text = (TextView) view.findViewById(R.id.confirm_add_text);

        updateTitleByType();
        bindListeners();
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onConfirmClicked(View view) {
        submitAccount();
    }

    private void bindListeners() {
        cancel_add_text.setOnClickListener(this::onCancelClicked);
        confirm_add_text.setOnClickListener(this::onConfirmClicked);

        account_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validateInput();
            }
        });

        account_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validateInput();
            }
        });
    }

    /**
     * Only the Alipay type relabels the title, type label, name label and hint; any other type,
     * bank included, keeps the layout's default texts.
     */
    private void updateTitleByType() {
        if (TYPE_ALIPAY.equals(type)) {
            add_title_text.setText(R.string.add_ali_title);
            account_type_text.setText("支付宝");
            account_name_text.setText(R.string.table_name);
            account_name_edit.setHint(R.string.ali_name_hint);
        }
    }

    /**
     * Text counts only after trimming, so a field holding just spaces is empty. setSelected
     * switches the button's selected-state look, setEnabled blocks taps, and the result is
     * returned so submitAccount can stop early.
     */
    private boolean validateInput() {
        boolean isValid = !TextUtils.isEmpty(account_edit.getText().toString().trim())
                && !TextUtils.isEmpty(account_name_edit.getText().toString().trim());

        confirm_add_text.setSelected(isValid);
        confirm_add_text.setEnabled(isValid);
        return isValid;
    }

    private void submitAccount() {
        if (!validateInput()) {
            return;
        }

        // A failure to show the loading dialog is caught so the request is still sent.
        try {
            DialogUtil.startDialogLoading(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ExpertAccountList list = new ExpertAccountList();
        // ExpertAccount is an inner class and needs an enclosing ExpertAccountList instance; the
        // list itself is not kept.
        expertAccount = list.new ExpertAccount();
        expertAccount.setAccount_type(type);
        expertAccount.setAccount_name(account_name_edit.getText().toString().trim());
        expertAccount.setAccount_num(account_edit.getText().toString().trim());

        // Empty string when no user id is stored under "userId".
        String str_user_id = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", str_user_id);
        params.put("account_type", type);
        params.put("account_name", account_name_edit.getText().toString().trim());
        params.put("account_num", account_edit.getText().toString().trim());
        // 1098 is the request code that onCallBackFromThread checks to recognise this reply, and
        // the result there is cast to ErrorBaseModel.
        new ApiClient<>(this, ApiEndpoints.addUserAccount, params,
                1098, ErrorBaseModel.class, getContext());
    }

    @Override
    public void onCallBackFromThread(String tag, int code, Object result) {
        try {
            if (1098 == code) {
                ErrorBaseModel model = (ErrorBaseModel) result;
                if (model != null) {
                    ToastUtils.showShort(model.getData().getErrorMsg());
                    if ("1".equals(model.getCode())) {
                        if ("ExpertAccountActivity".equals(from)) {
                            int position = (int) SPUtils.get(getContext(), "select_account_position", 0);
                            position++;
                            SPUtils.put(getContext(), "select_account_position", position);

                            ExpertAccountActivity.start(getContext(), from);
                        } else if ("ExpertBalanceActivity".equals(from)) {
                            int position = 0;
                            SPUtils.put(getContext(), "select_account_position", position);
                            WithdrawActivity.start(getContext(), money, expertAccount);
                        }
                        dismiss();
                        // The host activity is closed because the next screen was just started.
                        getActivity().finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                DialogUtil.stopDialogLoading(getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int requestType, Object message) {

    }
}
