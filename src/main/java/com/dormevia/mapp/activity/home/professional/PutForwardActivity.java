/*
 * Withdrawal request screen. launch passes the balance, unionid and type as intent extras.
 * initViews reads them and shows the balance. initData preselects WeChat and, when type is "1",
 * requests the withdrawal notes (tag 1168). That response fills the WeChat and Alipay notes text;
 * a non-"1" code opens WechatDialogFragment and sets isWeChat, which then blocks WeChat
 * submission. The two selector views act as a radio pair whose selected state chooses the notes
 * shown, the validation path and account_type. onCommitClick validates the fields in order, then
 * submitWithdraw posts the request (tag 1079), and a "1" code closes the screen.
 */
package com.dormevia.mapp.activity.home.professional;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.my.ActionWeChatBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.view.CustomTextView;

import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.home.WechatDialogFragment;
import app.network.ApiEndpoints;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请提现
 */
public class PutForwardActivity extends BaseToolbarActivity implements ApiCallback {

    /**
     * 微信号
     */
    @BindView(R.id.wechat_text_rl)
    public CustomTextView wechat_text_rl;
    /**
     * 支付宝
     */
    @BindView(R.id.alipay_text_rl)
    public CustomTextView alipay_text_rl;
    /**
     * 余额
     */
    @BindView(R.id.price_text)
    public TextView price_text;
    /********
     * 体现金额
     */
    @BindView(R.id.price_edit)
    public EditText price_edit;
    /**
     * 名字
     */
    @BindView(R.id.name_edit)
    public EditText name_edit;
    /**
     * 支付宝填写框
     */
    @BindView(R.id.alipay_ll)
    public LinearLayout alipay_ll;
    /**
     * 支付宝填写框
     */
    @BindView(R.id.alipay_edit)
    public EditText alipay_edit;
    /**
     * Shows the notes for the chosen method: weixin when WeChat is selected, zhibubao when Alipay
     * is selected.
     */
    @BindView(R.id.put_forward_text)
    public TextView put_forward_text;
    /**
     * 提交按钮
     */
    @BindView(R.id.commit_text)
    public TextView commit_text;

    /**
     * Balance string from the launch extra, used only for display in price_text.
     */
    private String price;

    /**
     * Sole parameter of the notes request. It is replaced by the launch extra in initViews.
     */
    private String unionid = "";

    /**
     * Notes text for each method with '@' turned into line breaks. Both stay null until a 1168
     * response carries info.
     */
    private String weixin;

    private String zhibubao;

    /**
     * Defaults to "1" but is overwritten by the launch extra. A missing extra makes it null, which
     * skips the notes request in initData and is sent as-is in the withdrawal parameters.
     */
    private String type = "1";

    /**
     * 0 until the notes response returns a code other than "1", which sets it to 1. While it is 1,
     * committing with WeChat selected reopens the dialog instead of submitting.
     */
    private int isWeChat;

    /**
     * 外部提现进行跳转
     *
     * @param context
     * @param price   余额
     * @param unionid 微信unionID
     * @param type    提现类型
     */
    public static void launch(Context context, String price, String unionid, String type) {
        Intent intent = new Intent(context, PutForwardActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("unionid", unionid);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_put_forward_layout;
    }

    @Override
    public void initListeners() {
        wechat_text_rl.setOnClickListener(this::onWeChatSelected);
        //支付宝选择
        alipay_text_rl.setOnClickListener(this::onAlipaySelected);
        //提交按钮
        commit_text.setOnClickListener(this::onCommitClick);
    }

    /**
     * 微信选择
     */
    private void onWeChatSelected(View view) {
        // The selected flags on the two selectors are the only record of the chosen method.
        // onCommitClick and submitWithdraw read them back.
        wechat_text_rl.setSelected(true);
        alipay_text_rl.setSelected(false);
        alipay_ll.setVisibility(View.GONE);
        put_forward_text.setText(weixin);
    }

    /**
     * 支付宝选择
     */
    private void onAlipaySelected(View view) {
        alipay_text_rl.setSelected(true);
        wechat_text_rl.setSelected(false);
        alipay_ll.setVisibility(View.VISIBLE);
        put_forward_text.setText(zhibubao);
    }

    /**
     * 提交点击
     */
    private void onCommitClick(View view) {
        // Checks run in a fixed order and the first failure shows a toast and stops. With Alipay
        // selected, an empty account fails here before the amount is looked at.
        if (alipay_text_rl.isSelected() && TextUtils.isEmpty(alipay_edit.getText().toString())) {
            ToastUtils.showShort("请输入支付宝账号");
            return;
        }
        // With WeChat selected and isWeChat set to 1, the dialog is shown and no further check or
        // request runs.
        if (wechat_text_rl.isSelected() && isWeChat == 1) {
            WechatDialogFragment.newInstance().show(getSupportFragmentManager(), "");
            return;
        }
        if (TextUtils.isEmpty(price_edit.getText().toString())) {
            ToastUtils.showShort("请输入提现金额");
            return;
        }

        // The amount is parsed as a number, so 10.5 passes. Values below 1, such as 0.5 or -5, are
        // rejected, while 1 itself passes. Text that is no number asks for the amount again.
        double amount;
        try {
            amount = Double.parseDouble(price_edit.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入提现金额");
            return;
        }
        if (1 > amount) {
            ToastUtils.showShort("提现金额需大于1元");
            return;
        }
        if (TextUtils.isEmpty(name_edit.getText().toString())) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        submitWithdraw();


    }

    @Override
    public void initData() {
        // Preselecting WeChat makes account_type default to "2" if the user never taps a selector.
        wechat_text_rl.setSelected(true);
        put_forward_text.setText(Html.fromHtml(""));
        if ("1".equals(type)) {
            requestWeChatInfo();
        }

    }

    /**
     * 提交提现申请
     */
    private void submitWithdraw() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("expert_id", userId);
        // "2" means WeChat and "1" means Alipay. account_num always carries the Alipay field text,
        // so it is empty for a WeChat withdrawal unless something was typed there earlier.
        params.put("account_type", wechat_text_rl.isSelected() ? "2" : "1");
        params.put("account_name", name_edit.getText().toString());
        params.put("money", price_edit.getText().toString());
        params.put("account_num", alipay_edit.getText().toString() + "");
        params.put("type", type);
        // The response comes back through onCallBackFromThread under tag 1079.
        new ApiClient<>(this, ApiEndpoints.withdrawBalance, params, 1079, ErrorBaseModel.class, this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        price = getIntent().getStringExtra("price");
        unionid = getIntent().getStringExtra("unionid");
        type = getIntent().getStringExtra("type");
        initToolbar();
        price_text.setText(price + "");
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);

        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("申请提现");
    }


    /**
     * 请求微信提现注意事项
     */
    private void requestWeChatInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        // The response is handled under tag 1168 in onCallBackFromThread, or in
        // onCallBackFromThreadError on failure.
        new ApiClient<>(this, ApiEndpoints.ifActionWeiXinHao, params, 1168, ActionWeChatBean.class, this);
    }

    /**
     * 返回
     */
    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onCallBackFromThread(String tag, int i, Object obj) {
        switch (i) {
            case 1079:
                ErrorBaseModel model = (ErrorBaseModel) obj;
                // Only code "1" counts as success. Any other code leaves the screen open without a
                // message.
                if ("1".equals(model.getCode())) {
                    ToastUtils.showShort("提现申请成功");
                    finish();
                }
                break;
            case 1168:
                ActionWeChatBean bean = (ActionWeChatBean) obj;
                // Any code other than "1" shows the dialog and sets the flag that blocks WeChat
                // submission. The info block is still read below.
                if (!"1".equals(bean.getCode())) {
                    WechatDialogFragment.newInstance().show(getSupportFragmentManager(), "");
                    isWeChat = 1;
                }

                // For example, notes "step one@step two" become two lines. The WeChat text is
                // shown because WeChat is the initial selection.
                if (bean.data.info != null) {
                    weixin = bean.data.info.weixin;
                    weixin = weixin.replace("@", "\n");
                    zhibubao = bean.data.info.zhibubao;
                    zhibubao = zhibubao.replace("@", "\n");
                    put_forward_text.setText(weixin + "");
                }
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String s, int i, Object o) {
        // Only a failed notes request is handled: it shows the same dialog as a non-"1" code.
        // Other tags, including 1079, produce no reaction here.
        switch (i) {
            case 1168:
                WechatDialogFragment.newInstance().show(getSupportFragmentManager(), "");
                break;
        }
    }
}
