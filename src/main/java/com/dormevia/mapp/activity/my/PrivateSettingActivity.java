/*
 * Lets a user view, edit and submit their private-coach profile. initViews reads the stored userId
 * and fills the job and profile boxes from saved values, and initData then requests the server
 * copy (request 1051); a successful reply overwrites every field. Each row opens an
 * UpNameDialogFragment whose confirm callback writes the new value back. The commit button
 * validates the form, asks for confirmation and posts it (request 1153), and a successful save
 * closes the screen. Hours and cost are submitted from the fields class_hour_num and pay_money,
 * not from their labels, so each label and its field must be changed together.
 */
package com.dormevia.mapp.activity.my;

import app.fragment.UpNameDialogFragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.my.PrivateMyApply;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles clicks for the four rows and the commit button, and handles both network replies through
 * ApiCallback, telling them apart by the method number each ApiClient was created with.
 */
public class PrivateSettingActivity extends BaseToolbarActivity implements View.OnClickListener , ApiCallback {
    /**
     * These views are assigned by PrivateSettingActivity_ViewBinding from their ids, which is why
     * the fields are public and not private.
     */
    @BindView(R.id.user_server_rl)
    public RelativeLayout user_server_rl;
    @BindView(R.id.booking_places_rl)
    public RelativeLayout booking_places_rl;
    @BindView(R.id.class_hour_rl)
    public RelativeLayout class_hour_rl;
    @BindView(R.id.service_text)
    public TextView service_text;
    @BindView(R.id.class_data_text)
    public TextView class_data_text;
    @BindView(R.id.people_num_text)
    public TextView people_num_text;
    @BindView(R.id.class_hour_text)
    public TextView class_hour_text;
    @BindView(R.id.pay_money_text)
    public TextView pay_money_text;
    @BindView(R.id.pay_money_rl)
    public RelativeLayout pay_money_rl;
    @BindView(R.id.commit_btn)
    public TextView commit_btn;
    @BindView(R.id.expert_post_text)
    public EditText expert_post_text;
    @BindView(R.id.personal_profile_edit)
    public EditText personal_profile_edit;
    /**
     * This field, not the label, is what gets submitted as classHour. It starts at "12"; a loaded
     * profile and the class-hour dialog set it together with class_hour_text.
     */
    private  String class_hour_num = "12";
    /**
     * Whole-number cost sent as cost. It is 0 until a profile loads or a cost is entered, and
     * commit refuses 0. A loaded cost is parsed as a float and truncated, so "99.50" becomes 99.
     */
    private int pay_money;
    /**
     * Read once in initViews and reused by both requests. It must be set before fetchApplyInfo or
     * submitProfile runs, because "" + null would send the text "null".
     */
    private String userId;

    public static void startActivity(Context context){
        Intent intent = new Intent(context, PrivateSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_setting_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();

        userId = (String)SPUtils.get(this,"userId","");

        // Fills the boxes from locally saved values so they are not blank while the profile loads.
        // A successful 1051 reply replaces both.
        if(!TextUtils.isEmpty((String)SPUtils.get(this, "job", ""))){
            expert_post_text.setText((String)SPUtils.get(this, "job", ""));
        }

        if(!TextUtils.isEmpty((String)SPUtils.get(this, "about", ""))){
            personal_profile_edit.setText((String)SPUtils.get(this, "about", ""));
        }
    }

    @Override
    public void initData() {
        // The reply arrives in onCallBackFromThread or onCallBackFromThreadError under 1051.
        fetchApplyInfo();
    }

    @Override
    public void initListeners() {
        user_server_rl.setOnClickListener(this);
        booking_places_rl.setOnClickListener(this);
        class_hour_rl.setOnClickListener(this);
        pay_money_rl.setOnClickListener(this);
        commit_btn.setOnClickListener(this);
    }

    /*********************************************************************/
    /** 接口回调区域 **/
    /*********************************************************************/
    @Override
    public void onCallBackFromThread(String tag, int method, Object o) {
        // 1051 is the reply to fetchApplyInfo and 1153 the reply to submitProfile. Any other
        // number is ignored.
        if(method == 1051){
            PrivateMyApply errorBase = (PrivateMyApply)o;
            // Only code "1" counts as success. Any other code leaves the fields as they are and
            // shows a toast.
            if("1".equals(errorBase.getCode())){
                // The server's title fills the position box, which submitProfile sends back under
                // the key position. The signature fills class_data_text.
                expert_post_text.setText(errorBase.data.filters.title.getBody());
                service_text.setText(errorBase.data.filters.serviceRange.getBody());
                class_data_text.setText(errorBase.data.filters.signature.getBody());
                class_hour_num = errorBase.data.filters.classHour.getBody();
                class_hour_text.setText(class_hour_num + "课时");
                people_num_text.setText(errorBase.data.filters.limitNumber.getBody());
                // The label shows the cost text as received, while pay_money below keeps only its
                // whole part.
                pay_money_text.setText(errorBase.data.filters.cost.getBody());
                personal_profile_edit.setText(errorBase.data.filters.details.getBody());

                // If the cost text is not a number, pay_money keeps its previous value (0 on the
                // first load). Commit then asks for a cost even though the label shows text.
                try{
                    pay_money = (int)Float.parseFloat(errorBase.data.filters.cost.getBody());
                }catch (NumberFormatException e){
                    // 处理转换异常的情况
                    e.printStackTrace();
                }
            }else{
                ToastUtils.showShort("暂无数据");
            }
        }else if(method == 1153){
            // On success the screen finishes, then the toast appears. On failure the server's
            // error message is shown when there is one, otherwise a generic save-failed message.
            ErrorBaseModel errorBase = (ErrorBaseModel)o;
            if("1".equals(errorBase.getCode())){
                finish();
                ToastUtils.show("保存成功", Toast.LENGTH_SHORT);
            }else{
                if(errorBase.data != null && !TextUtils.isEmpty(errorBase.data.getErrorMsg()))
                    ToastUtils.show(errorBase.data.getErrorMsg(), Toast.LENGTH_SHORT);
                else
                    ToastUtils.show("保存失败", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int method, Object o) {
        // Transport errors show the same messages as the failure branches above, keyed by the same
        // numbers.
        if(method == 1051){
            ToastUtils.showShort("暂无数据");
        }else if(method == 1153){
            ToastUtils.show("保存失败", Toast.LENGTH_SHORT);
        }
    }

    /*********************************************************************/
    /** 事件点击区域 **/
    /*********************************************************************/
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Each row opens UpNameDialogFragment with a row-specific code string and the row's
            // current value. The listener set after show() writes the confirmed text back and
            // dismisses the dialog.
            case R.id.user_server_rl:
                /************************************************************/
                /** 通用弹框 **/
                /***********************************************************/
                UpNameDialogFragment upServiceDialogFragment = UpNameDialogFragment.newInstance("4",service_text.getText().toString());
                upServiceDialogFragment.show(getSupportFragmentManager(), "");
                upServiceDialogFragment.setUpNameListener(new UpNameDialogFragment.UpNameListener() {
                     @Override
                    public void onConfirm(String ServiceData) {
                        service_text.setText(ServiceData);
                        upServiceDialogFragment.dismiss();
                    }
                });
                break;
            case R.id.booking_places_rl:
                /************************************************************/
                /** 通用弹框 **/
                /***********************************************************/
                UpNameDialogFragment upNameDialogFragment = UpNameDialogFragment.newInstance("6",people_num_text.getText().toString());
                upNameDialogFragment.show(getSupportFragmentManager(), "");
                upNameDialogFragment.setUpNameListener(new UpNameDialogFragment.UpNameListener() {
                    @Override
                    public void onConfirm(String hour_num) {
                        // The entry goes through Integer.parseInt, so the label holds a plain
                        // integer; for example, "007" is shown as "7".
                        people_num_text.setText(""+Integer.parseInt(hour_num));
                        upNameDialogFragment.dismiss();
                    }
                });
                break;
            // The prefill comes from class_hour_num rather than the label, so it holds the last
            // confirmed or loaded entry, or the default "12".
            case R.id.class_hour_rl:
                /************************************************************/
                /** 通用弹框 **/
                /***********************************************************/
                UpNameDialogFragment upHourDialogFragment = UpNameDialogFragment.newInstance("8",class_hour_num);
                upHourDialogFragment.show(getSupportFragmentManager(), "");
                upHourDialogFragment.setUpNameListener(new UpNameDialogFragment.UpNameListener() {
                    @Override
                    public void onConfirm(String hour_num) {
                        // Stored as entered, so whatever the dialog returns is both submitted as
                        // classHour and shown before the hours suffix.
                        class_hour_num = hour_num;
                       class_hour_text.setText(class_hour_num+"课时");
                        upHourDialogFragment.dismiss();
                    }
                });
                break;
            case R.id.pay_money_rl:
                /************************************************************/
                /** 通用弹框 **/
                /***********************************************************/
                UpNameDialogFragment upNameDialog = UpNameDialogFragment.newInstance("5",""+pay_money);
                // The prefill comes from pay_money rather than the label, so a loaded "99.50" is
                // offered as "99".
                upNameDialog.show(getSupportFragmentManager(), "");
                upNameDialog.setUpNameListener(new UpNameDialogFragment.UpNameListener() {
                    @Override
                    public void onConfirm(String trainerNameValue) {
                        // A non-numeric entry leaves pay_money unchanged, and the label is then
                        // rewritten from that old value; for example, 120 stays "120.00".
                        try{
                            pay_money = Integer.parseInt(trainerNameValue);
                        }catch (NumberFormatException e){
                            // 处理转换异常的情况
                            e.printStackTrace();
                        }
                        pay_money_text.setText(pay_money+".00");
                        upNameDialog.dismiss();
                    }
                });
                break;
            case R.id.commit_btn:
                // The checks run in this order and stop at the first missing value, each with its
                // own toast. Cost is checked as pay_money == 0 rather than as empty text, and
                // hours are checked on class_hour_num, not on the label.
                if(TextUtils.isEmpty(expert_post_text.getText().toString())){
                    ToastUtils.show("请输入您的职位名称", Toast.LENGTH_SHORT);
                    return;
                }

                if(TextUtils.isEmpty(service_text.getText().toString())){
                    ToastUtils.show("请输入服务范围", Toast.LENGTH_SHORT);
                    return;
                }

                if(TextUtils.isEmpty(people_num_text.getText().toString())){
                    ToastUtils.show("请输入可约名额", Toast.LENGTH_SHORT);
                    return;
                }

                if(pay_money == 0){
                    ToastUtils.show("请输入您的支付费用", Toast.LENGTH_SHORT);
                    return;
                }

                if(TextUtils.isEmpty(class_data_text.getText().toString())){
                    ToastUtils.show("请输入个性标签", Toast.LENGTH_SHORT);
                    return;
                }

                if(TextUtils.isEmpty(class_hour_num)){
                    ToastUtils.show("请填写您的课时", Toast.LENGTH_SHORT);
                    return;
                }

                if(TextUtils.isEmpty(personal_profile_edit.getText().toString())){
                    ToastUtils.show("请填写您的简介", Toast.LENGTH_SHORT);
                    return;
                }

                /************************************************************/
                /** 提交提示 **/
                /***********************************************************/
                showConfirmDialog();
                break;
            default:
                break;
        }
    }

    /*********************************************************************/
    /** 私有函数区域 **/
    /*********************************************************************/
    /**
     * 提交前确认
     */
    private void showConfirmDialog(){
        // The content layout is set after show(), and the buttons are looked up on the dialog only
        // afterwards, once that layout is in place; looked up earlier, they would not be found.
        final AlertDialog dialog = new AlertDialog.Builder(PrivateSettingActivity.this, R.style.reset_dialog).create();
        dialog.show();

        dialog.getWindow().setContentView(R.layout.leader_private_info_dialog);

        View cancel_add_text = dialog.findViewById(R.id.cancel_add_text);
        cancel_add_text.setOnClickListener(v -> {
            dialog.dismiss();
        });

        View confirm_add_text = dialog.findViewById(R.id.confirm_add_text);
        // Confirm sends the request and closes the dialog. The result comes back later through
        // onCallBackFromThread under 1153.
        confirm_add_text.setOnClickListener(v -> {
            submitProfile();
            dialog.dismiss();
        });
    }

    /**
     * 提交私教设置
     */
    private void submitProfile(){
        // Every value is sent as a string. cost is pay_money as an integer (for example 150),
        // classHour is class_hour_num as entered, and the profile text goes under personal_data.
        Map<String,String> params = new HashMap<>();
        params.put("userId",""+userId);
        params.put("position",""+expert_post_text.getText().toString());
        params.put("serviceRange",""+service_text.getText().toString());
        params.put("signature",""+class_data_text.getText().toString());
        params.put("classHour",""+class_hour_num);
        params.put("limitNumber",""+people_num_text.getText().toString());
        params.put("cost",""+pay_money);
        params.put("personal_data",""+personal_profile_edit.getText().toString());
        new ApiClient<>(this, ApiEndpoints.savePrivateData, params ,1153, ErrorBaseModel.class,this);
    }

    /**
     * 获取私教资料
     */
    private void fetchApplyInfo(){
        Map<String,String> params = new HashMap<>();
        params.put("userId",""+userId);
        // Only userId is sent, and the reply is parsed as PrivateMyApply.
        new ApiClient<>(this, ApiEndpoints.getPrivateDetail, params ,1051, PrivateMyApply.class,this);
    }

    /**
     * 初始化工具栏
     */
    private void initToolbar() {
        // 初始化工具栏
        mToolbar.setTitle("");
        // mToolbar and mtoolbar_title come from BaseToolbarActivity. Both built-in titles are set
        // empty, and the visible heading is put in mtoolbar_title instead.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        // The navigation icon closes the screen through onBackClick.
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));

        BaseToolbarActivity.ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("我是私教");
    }

    /**
     * 点击后退
     */
    private void onBackClick(View source) {
        finish();
    }
}
