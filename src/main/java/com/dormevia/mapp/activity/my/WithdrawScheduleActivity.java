/*
 * Shows the progress of one withdrawal. start() puts the withdrawal id into the Intent, and
 * initData() shows a loading dialog, reads that id back and requests the withdrawal detail. The
 * reply comes back through the ApiCallback methods under request id 1107, and on success code "1"
 * showDescription() fills the annotated views from a three-step schedule. Both callbacks dismiss
 * the loading dialog, so it closes whether or not the request succeeds.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.my.WithdrawDescription;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.SPUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class WithdrawScheduleActivity extends BaseToolbarActivity implements ApiCallback {

    private String withdraw_id;
    /**
     * start() writes this extra and initData() reads it, so both must use this one key.
     */
    private final static String EXTRA_WITHDRAW_ID = "WithdrawScheduleActivity";
    @BindView(R.id.withdraw_ing_text)
    public TextView withdraw_ing_text;

    @BindView(R.id.text_description)
    public TextView text_description;

    @BindView(R.id.first_schedule_name_text)
    public TextView first_schedule_name_text;

    @BindView(R.id.first_schedule_time_text)
    public TextView first_schedule_time_text;

    @BindView(R.id.second_schedule_name_text)
    public TextView second_schedule_name_text;

    @BindView(R.id.second_schedule_time_text)
    public TextView second_schedule_time_text;

    @BindView(R.id.third_schedule_name_text)
    public TextView third_schedule_name_text;

    @BindView(R.id.third_schedule_time_text)
    public TextView third_schedule_time_text;

    @BindView(R.id.linear_withdraw_count)
    public LinearLayout linear_withdraw_count;

    @BindView(R.id.text_withdraw_left)
    public TextView text_withdraw_left;

    @BindView(R.id.text_withdraw_count)
    public TextView text_withdraw_count;

    @BindView(R.id.text_withdraw_id)
    public TextView text_withdraw_id;

    /**
     * Sends expert_id from the saved "userId" preference, which is the empty string if nothing is
     * saved, together with the current withdraw_id. The reply is parsed as WithdrawDescription and
     * handed to this activity tagged 1107, the id onCallBackFromThread checks.
     */
    private void requestWithdrawDescription(){
        String userId = (String) SPUtils.get(WithdrawScheduleActivity.this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("expert_id", userId);
        params.put("withdraw_id", withdraw_id);
        new ApiClient<>(this, ApiEndpoints.withdrawBalanceDetail, params, 1107, WithdrawDescription.class, this);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        // The navigation arrow closes the screen.
        mToolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        BaseToolbarActivity.ActionBarHelper mActionBar = createActionBarHelper();
        mActionBar.init();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("提现详情");
    }

    /**
     * Reads schedule entries 0, 1 and 2 by index, so the reply must hold at least three. An
     * exception thrown here is caught in onCallBackFromThread, which can leave the views only
     * partly filled.
     */
    private void showDescription(WithdrawDescription.Description description){
        withdraw_ing_text.setText("￥" + description.getMoney());
        text_description.setText(description.getDescription() + " " + description.getAccount_num());
        text_withdraw_id.setText(description.getWithdraw_id());

        // The first step is always marked selected. The second and third are selected only when
        // their status is "1".
        first_schedule_name_text.setSelected(true);
        first_schedule_name_text.setText(description.getWithdraw_schedule().get(0).getSchedule_name());
        first_schedule_time_text.setText(description.getWithdraw_schedule().get(0).getSchedule_time());

        second_schedule_name_text.setSelected("1".equals(description.getWithdraw_schedule().get(1).getSchedule_status()));
        second_schedule_name_text.setText(description.getWithdraw_schedule().get(1).getSchedule_name());
        second_schedule_time_text.setText(description.getWithdraw_schedule().get(1).getSchedule_time());

        third_schedule_name_text.setSelected("1".equals(description.getWithdraw_schedule().get(2).getSchedule_status()));
        third_schedule_name_text.setText(description.getWithdraw_schedule().get(2).getSchedule_name());
        third_schedule_time_text.setText(description.getWithdraw_schedule().get(2).getSchedule_time());
        // The third step name is disabled whenever a failure description is present.
        third_schedule_name_text.setEnabled(TextUtils.isEmpty(description.getFailed_description()));

        // The result row appears only when the third step's status is "1". For example, status "1"
        // with an empty failure text gives the success label and "￥ " plus the money. Status "1"
        // with failure text "X" gives the failure label and "X".
        linear_withdraw_count.setVisibility("1".equals(description.getWithdraw_schedule().get(2).getSchedule_status()) ? View.VISIBLE : View.GONE);
        boolean is_success = "1".equals(description.getWithdraw_schedule().get(2).getSchedule_status()) && TextUtils.isEmpty(description.getFailed_description());
        text_withdraw_left.setText(is_success ? "余额变动" : "失败原因");
        text_withdraw_count.setText(is_success ? "￥ " + description.getMoney() : description.getFailed_description());
    }

    /**
     * Starts this screen for the given withdrawal id.
     */
    public static void start(Context context, String withdraw_id) {
        Intent starter = new Intent(context, WithdrawScheduleActivity.class);
        starter.putExtra(EXTRA_WITHDRAW_ID, withdraw_id);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_schedule;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // A failure to show the dialog is printed and ignored, so the request is still sent.
        try {
            DialogUtil.startDialogLoading(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is null when the Intent lacks the extra.
        withdraw_id = getIntent().getStringExtra(EXTRA_WITHDRAW_ID);
        requestWithdrawDescription();
    }

    /**
     * Handles only request 1107. The views change only when the reply is non-null and its code is
     * "1"; any other code leaves them as they were. The finally block closes the loading dialog in
     * every case.
     */
    @Override
    public void onCallBackFromThread(String result, int id, Object obj) {
        try {
            if (1107 == id) {
                WithdrawDescription description = (WithdrawDescription) obj;
                if (description != null && "1".equals(description.getCode())) {
                    showDescription(description.getData());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                DialogUtil.stopDialogLoading(WithdrawScheduleActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On error this only closes the loading dialog, so the views keep their layout defaults.
     */
    @Override
    public void onCallBackFromThreadError(String result, int id, Object obj) {
        try {
            DialogUtil.stopDialogLoading(WithdrawScheduleActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
