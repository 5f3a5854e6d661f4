/*
 * Lets a lecturer withdraw part of a balance to a chosen payout account. The balance string and
 * the first selected account arrive as intent extras from start, and a text watcher re-checks the
 * entered amount after each edit, enabling the submit button only for a positive number not above
 * the balance. Tapping the account row opens an account picker, whose choice comes back over RxBus
 * under TAG and replaces the shown account. Submitting shows a loading dialog and sends the
 * account and amount with request code 1079. On success the callback may show a server message and
 * open a progress screen, then asks the balance screen to reload and closes.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.my.ExpertAccountList;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import rx.Observable;
import rx.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Activity - 讲师提现
 */
public class WithdrawActivity extends BaseToolbarActivity implements ApiCallback {
    public static final String TAG = "WithdrawActivity";
    /**
     * Intent extra key for the account chosen before this screen opened.
     */
    private static final String EXPERT_ACCOUNT_TAG = "expertaccount_tag";

    @BindView(R.id.account_item_relative)
    public RelativeLayout account_item_relative;
    @BindView(R.id.account_type_image)
    public ImageView account_type_image;
    @BindView(R.id.account_name_text)
    public TextView account_name_text;
    @BindView(R.id.account_info_text)
    public TextView account_info_text;
    @BindView(R.id.withdraw_edit)
    public EditText withdraw_edit;
    @BindView(R.id.balance_text)
    public TextView balance_text;
    @BindView(R.id.withdraw_text)
    public TextView withdraw_text;

    /**
     * 传递过来的账户余额
     */
    private String money;
    /**
     * Raw trimmed text of the amount field, refreshed on every edit and sent unchanged as "money".
     */
    private String sum;
    /**
     * 已选择的提现账户
     */
    private ExpertAccountList.ExpertAccount mExpertAccount;
    /**
     * Emits accounts chosen in the picker; initListeners subscribes to it, so it relies on
     * initData having run first.
     */
    private Observable<ExpertAccountList.ExpertAccount> selectType;

    /**
     * The balance string goes under the TAG key and the account under EXPERT_ACCOUNT_TAG;
     * updateAccountView reads the account right away, so it must not be null.
     */
    public static void start(Context context, String str, ExpertAccountList.ExpertAccount mExpertAccount) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra(TAG, str);
        intent.putExtra(EXPERT_ACCOUNT_TAG, mExpertAccount);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        BaseToolbarActivity.ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("提现");
    }

    @Override
    public void initData() {
        // Must parse as a double for amount validation; otherwise the parse in onAmountChanged
        // fails and the button stays disabled.
        money = getIntent().getStringExtra(TAG);
        mExpertAccount = (ExpertAccountList.ExpertAccount) getIntent().getSerializableExtra(EXPERT_ACCOUNT_TAG);
        //更新账户信息
        updateAccountView();
        selectType = RxBus.get().register(TAG, ExpertAccountList.ExpertAccount.class);
    }

    @Override
    public void initListeners() {
        account_item_relative.setOnClickListener(this::onSelectAccountClick);
        selectType.subscribe(new Observer<ExpertAccountList.ExpertAccount>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ExpertAccountList.ExpertAccount expertAccount) {
                // Null emissions are ignored, keeping the previously selected account.
                if (expertAccount != null) {
                    mExpertAccount = expertAccount;
                    updateAccountView();
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
        withdraw_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onAmountChanged();
            }
        });
        withdraw_text.setOnClickListener(this::onWithdrawClick);
    }

    /**
     * Example with balance "100.00": "50" enables submit with no error; "150" disables it and
     * shows the error text; "0" disables it without error; "abc" or an empty field disables it and
     * restores the balance text.
     */
    private void onAmountChanged() {
        String sumStr = withdraw_edit.getText().toString().trim();
        sum = sumStr;
        boolean submitEnabled = false;
        boolean amountExceedsBalance = false;

        if (!TextUtils.isEmpty(sumStr)) {
            try {
                double sumVal = Double.parseDouble(sumStr);
                double balanceVal = Double.parseDouble(money);

                // Equal to the balance is allowed, so withdrawing everything is possible.
                submitEnabled = sumVal > 0 && sumVal <= balanceVal;
                amountExceedsBalance = sumVal > balanceVal;
            } catch (NumberFormatException e) {
                // 输入不是有效金额时不允许提交
            }
        }

        updateBalanceText(amountExceedsBalance);
        withdraw_text.setEnabled(submitEnabled);
    }

    private void onSelectAccountClick(View v) {
        // Opens the picker; its choice arrives through selectType rather than an activity result.
        ExpertAccountActivity.start(this, "选择账户");

    }

    private void onWithdrawClick(View v) {
        submitWithdraw();
    }

    private void onBackClick(View v) {
        // The keyboard is closed before finishing so it does not stay up over the previous screen.
        KeyBoardUtils.closeKeybord(withdraw_edit, this);
        finish();
    }

    private void updateBalanceText(boolean showError) {
        // The selected state carries the error styling and is switched together with the text.
        balance_text.setSelected(showError);
        balance_text.setText(showError ? getString(R.string.withdraw_failed_text) : getString(R.string.balance_text, money));
    }

    /**
     * 设置选择的账户信息
     */
    private void updateAccountView() {
        // Account type "1" gets the Alipay styling; any other value, including null, gets the
        // WeChat styling.
        if ("1".equals(mExpertAccount.getAccount_type())) {
            account_item_relative.setBackgroundResource(R.drawable.ali_account_bg);
            account_type_image.setBackgroundResource(R.drawable.ali_type);
        } else {
            account_item_relative.setBackgroundResource(R.drawable.wx_account_bg);
            account_type_image.setBackgroundResource(R.drawable.wx_type);
        }
        account_name_text.setText(mExpertAccount.getAccount_name());
        account_info_text.setText(mExpertAccount.getAccount_num());
        // Rewrites the balance line each time the account changes.
        balance_text.setText(getString(R.string.balance_text, money));
    }

    /**
     * 提现
     */
    private void submitWithdraw() {
        // A failure to show the loading dialog is only logged, so submission still proceeds.
        try {
            DialogUtil.startDialogLoading(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("expert_id", userId);
        map.put("account_type", mExpertAccount.getAccount_type());
        map.put("account_name", mExpertAccount.getAccount_name());
        map.put("account_num", mExpertAccount.getAccount_num());
        // Sent as typed; the button is enabled only when this text passed the check in
        // onAmountChanged.
        map.put("money", sum);
        map.put("type", "0");
        // Request code 1079 is the value the success callback checks to recognise this response.
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.withdrawBalance, map, 1079, ErrorBaseModel.class, this);
    }

    @Override
    public void onCallBackFromThread(String tag, int requestCode, Object o) {
        try {
            if (requestCode == 1079) {
                ErrorBaseModel data = (ErrorBaseModel) o;
                // Only a code of "1" is treated as success; any other code shows a generic failure
                // toast.
                if ("1".equals(data.getCode())) {
                    //返回信息不为空
                    if (!TextUtils.isEmpty(data.getData().getErrorMsg())) {
                        //是提示信息则输出
                        ToastUtils.show(data.getData().getErrorMsg(), Toast.LENGTH_LONG);
                    }
                    //跳转进度页
                    if (!TextUtils.isEmpty(data.getData().getWithdraw_id())) {
                        WithdrawScheduleActivity.start(this, data.getData().getWithdraw_id());
                    }
                    //通知页面重新加载数据
                    RxBus.get().post("ExpertBalanceActivity", "ExpertBalanceActivity");
                    finish();
                } else {
                    ToastUtils.show("提现失败，请稍后再试！", Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Stopping the dialog in finally covers success, failure and any exception thrown
                // while handling the response.
                DialogUtil.stopDialogLoading(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onCallBackFromThreadError(String tag, int requestCode, Object o) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the observable registered in initData under the same TAG.
        RxBus.get().unregister(TAG, selectType);
    }
}
