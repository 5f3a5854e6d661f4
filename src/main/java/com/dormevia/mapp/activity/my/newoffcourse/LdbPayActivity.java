/*
 * Checkout screen that shows the price passed in the Intent and the caller-supplied balance,
 * offers coupons and three payment routes, and submits the purchase. initData registers two RxBus
 * channels and sends the coupon-count request (id 1267). Its reply enables the coupon entry and
 * preselects either the balance or WeChat. onCouponSelected handles Bundles posted to COUPON_TAG,
 * the tag also handed to LdbCumonlistActivity, and lowers the displayed price. Commit dispatches
 * on whichever payment image is selected. The balance purchase answers on id 1268, and payment
 * results arrive over PAY_TAG; both paths notify LdbBuyInfoActivity and close the screen.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.ldb.LdbCumonDataBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.crypto.AlipayRequest;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import rx.Observable;

import wxpay.TrainerWxPayHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 购买ldb会员界面：可用儒币、微信或支付宝支付，并可选择优惠券
 */

public class LdbPayActivity extends BaseToolbarActivity implements ApiCallback {

    public static final String PAY_TAG = "LdbPayActivity";
    public static final String COUPON_TAG = "LdbPayCouponActivity";

    @BindView(R.id.offline_title)
    public TextView offline_title;
    @BindView(R.id.price_text)
    public TextView price_text;
    @BindView(R.id.coupon_text)
    public TextView coupon_text;

    @BindView(R.id.currency_rl)
    public RelativeLayout currency_rl;
    @BindView(R.id.money_text)
    public TextView money_text;
    @BindView(R.id.currency_image)
    public ImageView currency_image;


    @BindView(R.id.wechat_pay_rl)
    public RelativeLayout wechat_pay_rl;
    @BindView(R.id.wechat_pay_image)
    public ImageView wechat_pay_image;
    @BindView(R.id.alipay_pay_rl)
    public RelativeLayout alipay_rl;
    @BindView(R.id.alipay_pay_image)
    public ImageView alipay_pay_image;

    @BindView(R.id.commit_btn)
    public TextView commit_btn;


    /**
     * Empty until a coupon is chosen. It is sent as-is in every payment request, so the empty
     * value stands for no coupon.
     */
    private String coupon_id = "";
    private String user_coupon_id = "";
    /**
     * Price after the coupon discount, starting as the parsed price. It is only displayed, never
     * sent.
     */
    private float coupon_price;


    /**
     * Balance passed in by the caller (0 when missing). It is always compared with the full price,
     * not with coupon_price.
     */
    private float ru_money;
    private String title;
    private String price;
    /**
     * Reply to request 1267. It stays null until that reply arrives and is handed as-is to the
     * coupon list.
     */
    private LdbCumonDataBean couponCountBean;

    private Observable<String> pay_type;//支付结果回调
    private Observable<Bundle> coupon_type;//优惠券选择回调

    /**
     * price travels as a String and is later parsed with Float.parseFloat, so it must be numeric.
     * Unlike LdbOffcourseActivity.startActivity, no FLAG_ACTIVITY_NEW_TASK is added here.
     */
    public static void startPayActivity(Context context, String title, String price, float myMoney) {
        Intent intent = new Intent(context, LdbPayActivity.class);

        intent.putExtra("title", title);
        intent.putExtra("price", price);
        intent.putExtra("myMoney", myMoney);

        context.startActivity(intent);

    }

    @Override
    public void initData() {
        // The returned Observables are kept in fields so that onDestroy can unregister the same
        // instances.
        pay_type = RxBus.get().register(PAY_TAG, String.class);
        pay_type.subscribe(this::onPayResult);

        coupon_type = RxBus.get().register(COUPON_TAG, Bundle.class);
        coupon_type.subscribe(this::onCouponSelected);

        requestCouponCount();
    }

    @Override
    public void initListeners() {

        currency_rl.setOnClickListener(this::onBalanceSelected);
        wechat_pay_rl.setOnClickListener(this::onWechatSelected);
        alipay_rl.setOnClickListener(this::onAlipaySelected);
        commit_btn.setOnClickListener(this::onCommitClick);

        coupon_text.setOnClickListener(this::onCouponClick);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        price = getIntent().getStringExtra("price");
        ru_money = getIntent().getFloatExtra("myMoney", 0f);

        initToolbar();
        // For example, price "199" is displayed as ￥199.0, because concatenating a float prints a
        // decimal.
        coupon_price = Float.parseFloat(price);
        price_text.setText("￥" + coupon_price);

        money_text.setText(String.valueOf(ru_money));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ldb_pay;
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        mtoolbar_title.setText("会员");
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCommitClick(View view) {
        // Records the purchase kind under "pay_type" before any route starts, even when no method
        // is selected.
        SPUtils.put(this, "pay_type", "buy_ldb_vip");
        // Routes are checked in the order balance, Alipay, WeChat, so the first selected one wins.
        // Nothing is requested when none is selected.
        if (currency_image.isSelected()) {//余额支付
            requestBalancePay();
        } else if (alipay_pay_image.isSelected()) {
            requestAlipayPay();
        } else if (wechat_pay_image.isSelected()) {
            requestWechatPay();
        }

    }

    private void onCouponClick(View view) {
        try {
            // Opens the coupon list with the full price, the current count reply and COUPON_TAG as
            // the channel for the choice.
            LdbCumonlistActivity.launch(this, Float.parseFloat(price), couponCountBean, COUPON_TAG);
        }catch (NumberFormatException e){
            LdbCumonlistActivity.launch(this, Float.parseFloat(price), couponCountBean, COUPON_TAG);
            e.printStackTrace();
        }
    }

    private void onAlipaySelected(View view) {
        alipay_pay_image.setSelected(true);
        currency_image.setSelected(false);
        wechat_pay_image.setSelected(false);
    }

    private void onWechatSelected(View view) {
        wechat_pay_image.setSelected(true);
        currency_image.setSelected(false);
        alipay_pay_image.setSelected(false);
    }

    /**
     * The balance can only be picked when it covers the full, undiscounted price. For example, a
     * balance of 150 against price "199" shows the toast and leaves the current selection
     * unchanged.
     */
    private void onBalanceSelected(View view) {

        if (ru_money >= Float.parseFloat(price)) {
            currency_image.setSelected(true);
            wechat_pay_image.setSelected(false);
            alipay_pay_image.setSelected(false);

        } else {
            ToastUtils.showShort("儒币不足，请选择其他支付方式");
        }

    }

    @Override
    public void onCallBackFromThread(String flag, int method_id, Object result) {
        // 1268 is the balance purchase. Code "0" means success: LdbBuyInfoActivity is notified over
        // RxBus and the screen closes.
        if (method_id == 1268) {
            // Code "0" means success, for the coupon-count reply as well.
            BaseModel baseModel = (ErrorBaseModel) result;
            if ("0".equals(baseModel.getCode())) {
                RxBus.get().post("LdbBuyInfoActivity", "购买成功");
                ToastUtils.showShort("购买成功");
                finish();

            } else {
                ToastUtils.showShort(baseModel.getMsg());
            }
        } else if (method_id == 1267) {
            // The coupon entry is enabled only when count is above zero. A code other than "0"
            // leaves no payment method preselected.
            couponCountBean = (LdbCumonDataBean) result;
            if ("0".equals(couponCountBean.getCode())) {
                if (couponCountBean.count > 0) {
                    coupon_text.setEnabled(true);
                    coupon_text.setText(couponCountBean.count + "张可用");
                }

                // Preselects the balance when it covers the price, otherwise WeChat. Only the
                // balance branch clears another image.
                if (ru_money >= Float.parseFloat(price)) {
                    currency_image.setSelected(true);
                    wechat_pay_image.setSelected(false);
                } else {
                    wechat_pay_image.setSelected(true);
                }
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String flag, int method_id, Object result) {
        // When the coupon count cannot be loaded, WeChat is selected as the fallback route.
        if (method_id == 1267) {//优惠券数量

            wechat_pay_image.setSelected(true);
        } else if (method_id == 1268) {
            ToastUtils.showShort("购买失败");
        }
    }

    /**
     * Forwards the payment flow's result to LdbBuyInfoActivity and closes.
     */
    private void onPayResult(String type) {
        RxBus.get().post("LdbBuyInfoActivity", type);
        finish();
    }

    private void onCouponSelected(Bundle bundle) {
        coupon_id = bundle.getString("coupon_id");
        user_coupon_id = bundle.getString("user_coupon_id");
        // Both strings are trimmed before parsing. For example, price "199" with coupon_price "20"
        // gives 179.0.
        coupon_price = Float.parseFloat(price.trim()) - Float.parseFloat(bundle.getString("coupon_price").trim());
        coupon_text.setText("-￥" + bundle.getString("coupon_price"));
        price_text.setText("￥" + coupon_price);
    }

    /**
     * Sends only user_id and coupon_id, without device_type or user_coupon_id, to
     * TrainerWxPayHelper with the alipayAppBuyLdb2 endpoint.
     */
    private void requestWechatPay() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("coupon_id", "" + coupon_id);
        new TrainerWxPayHelper(this, map, ApiEndpoints.alipayAppBuyLdb2);
    }

    /**
     * The only route that sends user_coupon_id. Its reply comes back through onCallBackFromThread
     * under id 1268.
     */
    private void requestBalancePay() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("device_type", "1");
        map.put("user_id", userId);
        map.put("coupon_id", "" + coupon_id);
        map.put("user_coupon_id", "" + user_coupon_id);
        new ApiClient(LdbPayActivity.this, ApiEndpoints.iphoneBuyLdb, map, 1268, ErrorBaseModel.class, this, 1);

    }

    /**
     * Sends device_type and coupon_type but no user_id. The reply is matched by id 1267.
     */
    private void requestCouponCount() {
        Map<String, String> map = new HashMap<>();
        map.put("device_type", "1");
        map.put("coupon_type", "5");
        new ApiClient(LdbPayActivity.this, ApiEndpoints.getUserCouponListByUserIdAndCouponType, map, 1267, LdbCumonDataBean.class, this, 1);
    }


    /**
     * Sends device_type and coupon_id without user_id. pay() starts the Alipay flow on the
     * alipayAppBuyLdb endpoint.
     */
    private void requestAlipayPay() {
        Map<String, String> map = new HashMap<>();
        map.put("device_type", "1");
        map.put("coupon_id", "" + coupon_id);

        AlipayRequest helper = new AlipayRequest(this, map, ApiEndpoints.alipayAppBuyLdb);
        helper.pay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The PAY_TAG and COUPON_TAG subscriptions are removed here, after the base class teardown.
        RxBus.get().unregister(PAY_TAG, pay_type);
        RxBus.get().unregister(COUPON_TAG, coupon_type);
    }
}
