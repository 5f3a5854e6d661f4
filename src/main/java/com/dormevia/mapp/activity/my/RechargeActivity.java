/*
 * Shows the account balance and a grid of six fixed top-up amounts, and starts a WeChat or Alipay
 * payment for the selected amount. Tapping an amount makes it the only selected one and updates
 * pay_num. The commit button opens a dialog, and its result string picks the payment helper, which
 * receives a map built from pay_num and the stored user id. The balance is requested under code
 * 1206 at start and again whenever anything is posted on the "RechargeActivity" RxBus tag. That
 * subscription is made in initData and removed in onDestroy. onResume first shows the cached
 * "mymoney" value.
 */
package com.dormevia.mapp.activity.my;

import app.fragment.ShareDialogFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.my.RechargeBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.network.ApiEndpoints;
import app.crypto.AlipayRequest;
import app.ui.holder.CommonListAdapter;
import app.ui.holder.CommonViewHolder;
import wxpay.TrainerWxPayHelper;

import rx.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeActivity extends BaseToolbarActivity implements View.OnClickListener, ApiCallback {

    /**
     * Has the same text as the RxBus tag this screen registers on.
     */
    public static final String TAG = "RechargeActivity";
    @BindView(R.id.grid_view)
    public GridView grid_view;
    @BindView(R.id.commit_btn)
    public TextView commit_btn;
    @BindView(R.id.pay_num_text)
    public TextView pay_num_text;
    @BindView(R.id.money_text)
    public TextView money_text;//账户余额

    private CommonListAdapter<RechargeBean> adapter;
    private List<RechargeBean> list = new ArrayList<>();
    /**
     * The top-up amounts, one grid cell each, in grid order.
     */
    private int[] num = {6, 68, 88, 208, 388, 998};
    /**
     * Starts at 6 to match num[0], which initViews marks as selected.
     */
    private int pay_num = 6;
    private int select_position;//被选中的item的position
    /**
     * Kept so onDestroy can unregister this subscription from the same tag.
     */
    private Observable<String> pay_type;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 获取用户余额
     */
    private void requestBalance() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        // The client is not kept; the balance comes back through onCallBackFromThread under code
        // 1206.
        new ApiClient<>(this, ApiEndpoints.getMyMoneyCount, map,
                1206, ErrorBaseModel.class, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_layout;
    }

    @Override
    public void initData() {
        requestBalance();
        pay_type = RxBus.get().register("RechargeActivity", String.class);
        // The posted string is ignored; any event on the tag simply requests the balance again.
        pay_type.subscribe(pay_type -> onRechargeSuccess(pay_type));
    }

    private void onRechargeSuccess(String tag) {
        requestBalance();
    }

    @Override
    public void initListeners() {
        // The commit button goes straight to the payment-type dialog; onClick below stays empty.
        commit_btn.setOnClickListener(this::showPayTypeDialog);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        for (int i = 0; i < num.length; i++) {
            RechargeBean rechargeBean = new RechargeBean();
            rechargeBean.setNum(num[i]);
            // Only the first amount starts selected, which matches the default pay_num.
            rechargeBean.setSelect(i == 0);
            list.add(rechargeBean);
        }
        adapter = new CommonListAdapter<RechargeBean>(this, R.layout.rb_recharge_item_layout, list) {
            @Override
            public void convert(CommonViewHolder holder, RechargeBean item, int position) {
                // The cell reads from list by position rather than from item; both refer to the
                // same list entry.
                holder.setText(R.id.rubi_text, "" + list.get(position).num);
                holder.setSelected(R.id.rubi_text, list.get(position).isSelect());
                holder.setSelected(R.id.rubi_text_ll, list.get(position).isSelect());
                // The listener is set again each time a cell is bound, so a recycled cell reports
                // its current position.
                holder.setOnClickListener(R.id.rubi_text_ll, view -> selectItem(position, view));
            }
        };
        grid_view.setAdapter(adapter);
    }

    /**
     * item 被选中
     */
    private void selectItem(int position, View view) {
        // Clearing every flag before setting one keeps exactly one amount selected.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        list.get(position).setSelect(true);
        select_position = position;
        // Choosing the 88 cell, for example, shows "支付金额：88元" and sets pay_num to 88.
        pay_num_text.setText("支付金额：" + list.get(position).num + "元");
        pay_num = list.get(position).num;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCallBackFromThread(String requestName, int image_id, Object object) {
        if (image_id == 1206) {
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) object;
            if ("1".equals(errorBaseModel.getCode())) {
                // The balance goes through Float.parseFloat, so a value of "12" is shown as
                // "12.0".
                money_text.setText("" + Float.parseFloat(errorBaseModel.data.bean_count));
            } else {
                ToastUtils.showShort("网络错误");
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String requestName, int image_id, Object object) {
        if (image_id == 1206) {
            ToastUtils.showShort("网络错误");
        }
    }

    @Override
    public void onDestroy() {
        // Removes the subscription made in initData, so bus events stop once the screen is gone.
        RxBus.get().unregister("RechargeActivity", pay_type);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the cached balance, defaulting to "0", until a 1206 reply replaces the text.
        String balance = (String) SPUtils.get(this, "mymoney", "0");
        money_text.setText(balance);
    }

    @Override
    public void onClick(View view) {
    }


    private void onBalanceDetailsClick(View view) {
        BalanceDetailsActivity.startActivity(this);
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onNavigationClick);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("账户余额");
        toolbar_right_title.setText("余额明细");
        toolbar_right_title.setTextColor(getResources().getColor(R.color.b_060606));
        toolbar_right_title.setVisibility(View.VISIBLE);
        toolbar_right_title.setOnClickListener(this::onBalanceDetailsClick);
    }

    //充值
    private void showPayTypeDialog(View view) {
        ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance();
        // The listener closes the dialog and then starts payment with the choice it received.
        shareDialogFragment.setShareListener(result -> {
            shareDialogFragment.dismiss();
            shareDialogFragment.onDestroy();
            startPayment(result);
        });
        shareDialogFragment.show(getSupportFragmentManager(), "");
    }


    private void startPayment(String result) {
        // Stores "pay_price" under "pay_type" before either payment starts.
        SPUtils.put(this, "pay_type", "pay_price");
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("userid", userId);
        // The price is sent as the integer amount, for example "68".
        map.put("price", "" + pay_num);
        // "0" selects WeChat and "1" selects Alipay; any other result sends no order.
        switch (result) {
            /**
             * 微信
             */
            case "0":
                map.put("payType", "weChat");
                payByWeChat(map);
                break;
            /**
             * 支付宝
             */
            case "1":
                map.put("payType", "aliPay");
                payByAli(map);
                break;
        }
    }

    /**
     * 支付宝充值
     */
    private void payByAli(Map<String, String> map) {
        // The Alipay helper receives the same map plus payType "aliPay" and is told to pay right
        // away.
        new AlipayRequest(this, map, ApiEndpoints.alipayOrder).pay();
    }

    /**
     * 微信充值
     */
    private void payByWeChat(Map<String, String> map) {
        // The WeChat helper is only constructed with the map and endpoint; nothing else is called
        // on it.
        new TrainerWxPayHelper(this, map, ApiEndpoints.weChatOrder);
    }

}
