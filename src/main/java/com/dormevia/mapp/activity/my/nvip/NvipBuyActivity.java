/*
 * Checkout screen for buying a membership at a price passed in the launching intent. The user
 * picks balance, WeChat or Alipay; the selected state of the three payment images is the only
 * thing onCommitClick reads to pick a payment request. A coupon chosen in the coupon list comes
 * back as a Bundle over RxBus on RX_BUS_KEY and lowers the price and the total. The coupon count
 * reply and the balance purchase reply both arrive in onCallBackFromThread and are told apart by
 * request codes 1267 and 1294. The two RxBus registrations made in initData are released in
 * onDestroy.
 */
package com.dormevia.mapp.activity.my.nvip;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.newoffcourse.LdbCumonlistActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.ldb.LdbCumonDataBean;
import com.dormevia.mapp.newUtils.AlertUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.crypto.AlipayRequest;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import rx.Observable;

import java.util.HashMap;
import java.util.Map;

import wxpay.TrainerSignedWxPayHelper;

public class NvipBuyActivity extends BaseToolbarActivity implements ApiCallback {
    @BindView(R.id.buyNameTextView)
    public TextView buyNameTextView;
    @BindView(R.id.offline_image)
    public ImageView offline_image;
    @BindView(R.id.offline_title)
    public TextView offline_title;
    @BindView(R.id.priceTextView)
    public TextView price_text;
    @BindView(R.id.yhqRightTextView)
    public TextView coupon_text;
    @BindView(R.id.yeLayout)
    public ConstraintLayout currency_rl;
    @BindView(R.id.myYeTextView)
    public TextView money_text;
    @BindView(R.id.yePayImageView)
    public ImageView currency_image;
    @BindView(R.id.wechatLayout)
    public ConstraintLayout wechat_pay_rl;
    @BindView(R.id.wechatPayImageView)
    public ImageView wechat_pay_image;
    @BindView(R.id.aliLayout)
    public ConstraintLayout alipay_rl;
    @BindView(R.id.aliPayImageView)
    public ImageView alipay_pay_image;
    @BindView(R.id.totalPriceTextView)
    public TextView totalPriceTextView;
    @BindView(R.id.chargePayTextView)
    public TextView commit_btn;

    /**
     * Read from the intent in initViews, falling back to 0 when the extra is absent.
     */
    private float price;
    /**
     * Total shown to the user. It is 0 while balance is chosen, otherwise price minus
     * coupon_price.
     */
    private float real_price;
    /**
     * 1 is balance, 2 is WeChat, 3 is Alipay. initViews starts it at 2.
     */
    private int payType;
    private String title;
    private String infoTitle;
    private float coupon_price;
    /**
     * Stays empty until applyCoupon replaces it, and is sent as is in every payment request.
     */
    private String coupon_id = "";
    private String user_coupon_id = "";
    /**
     * Balance read from preferences in initViews only when logged in. Otherwise it stays 0, so
     * selectCurrencyPay always refuses.
     */
    private float ru_money;
    private Observable<String> pay_type;
    private Observable<Bundle> coupon_type;
    private LdbCumonDataBean couponCountBean;
    public static final String TAG = "NvipBuyActivity";
    /**
     * Handed to the coupon list so its result is posted back on the same key this screen
     * subscribes to.
     */
    public static final String RX_BUS_KEY =  "NvipBuyActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_nvip_buy;
    }


    public static void launchWithPrice(Context context, float price) {
        Intent intent = new Intent(context, NvipBuyActivity.class);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }

    /**
     * Building the helper is the only call made here. The instance is not kept, and no reply comes
     * back through onCallBackFromThread.
     */
    private void requestWechatPay() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("user_id", userId);
        params.put("coupon_id", coupon_id + "");
        new TrainerSignedWxPayHelper(this, params, ApiEndpoints.wxAppBuyNVip);
    }

    /**
     * The reply comes back through onCallBackFromThread with request code 1294.
     */
    private void requestBalancePay() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("coupon_id", coupon_id + "");
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.iphoneBuyNVip, params, 1294, ErrorBaseModel.class, this, 1);
    }

    /**
     * Example: price 365 and coupon 100 with WeChat show ￥265.00. With balance chosen the same
     * values show ￥0.00.
     */
    private void updateTotalPrice() {
        if (payType == 1) {
            real_price = 0;
        } else {
            real_price = price - coupon_price;
        }
        totalPriceTextView.setText(String.format("￥%.2f", real_price));
    }

    /**
     * Asks for coupons of type "6". The reply comes back with request code 1267 and fills
     * couponCountBean.
     */
    private void requestCouponCount() {
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("coupon_type", "6");
        new ApiClient<LdbCumonDataBean>(this, ApiEndpoints.getUserCouponListByUserIdAndCouponType, params, 1267, LdbCumonDataBean.class, this, 1);
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        // The back arrow asks for confirmation instead of closing the screen directly.
        mToolbar.setNavigationOnClickListener(view -> confirmExit(view));
        mtoolbar_title.setText("提交订单");
        BaseToolbarActivity.ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Any String posted on RX_BUS_KEY closes the screen, whatever its content.
     */
    private void finishOnEvent(String event) {
        finish();
    }

    /**
     * The bundle must carry a numeric "coupon_price", since the parse throws otherwise. The field
     * keeps that value, so updateTotalPrice shows price minus it: price 365, bundle "100" gives a
     * total of ￥265.00.
     */
    private void applyCoupon(Bundle event) {
        coupon_id = event.getString("coupon_id");
        user_coupon_id = event.getString("user_coupon_id");
        coupon_price = Float.parseFloat(event.getString("coupon_price").trim());
        coupon_text.setText("-￥" + event.getString("coupon_price"));
        // Unlike initViews, this text is not formatted to two decimals, so 365 minus 100 shows
        // "￥265.0".
        price_text.setText("￥" + (price - coupon_price));
        updateTotalPrice();
    }

    private void selectCurrencyPay(View view) {
        // The balance must be strictly greater than the discounted price. With a balance of 265,
        // price 365 and coupon 100, the check compares 265 > 265, which is false, so the toast is
        // shown and payType is unchanged.
        if (ru_money > price - coupon_price) {
            payType = 1;
            currency_image.setSelected(true);
            wechat_pay_image.setSelected(false);
            alipay_pay_image.setSelected(false);
            updateTotalPrice();
        } else {
            ToastUtils.showShort("儒币不足，请选择其他支付方式");
        }
    }

    private void selectWechatPay(View view) {
        payType = 2;
        wechat_pay_image.setSelected(true);
        currency_image.setSelected(false);
        alipay_pay_image.setSelected(false);
        updateTotalPrice();
    }

    private void selectAlipayPay(View view) {
        payType = 3;
        alipay_pay_image.setSelected(true);
        currency_image.setSelected(false);
        wechat_pay_image.setSelected(false);
        updateTotalPrice();
    }

    /**
     * The preference is written before any branch runs. The images are checked in the order
     * balance, Alipay, WeChat, and the first selected one decides. If none is selected, no request
     * is sent.
     */
    private void onCommitClick(View view) {
        SPUtils.put(this, "pay_type", "buy_nvip_vip");
        if (currency_image.isSelected()) {
            requestBalancePay();
        } else if (alipay_pay_image.isSelected()) {
            requestAlipayPay();
        } else if (wechat_pay_image.isSelected()) {
            requestWechatPay();
        }
    }

    private void openCouponList(View view) {
        try {
            // couponCountBean is still null if the 1267 reply has not arrived yet.
            LdbCumonlistActivity.launch(this, price, couponCountBean, RX_BUS_KEY);
        } catch (NumberFormatException e) {
            LdbCumonlistActivity.launch(this, price, couponCountBean, RX_BUS_KEY);
            e.printStackTrace();
        }
    }

    private void confirmExit(View view) {
        // The negative button closes the screen, while the positive button only dismisses the
        // dialog and keeps the order open.
        AlertUtils.showConfirmDialog(this, "温馨提示", "遇到什么问题，都可以咨询客服，您确定不买了？", "确认取消", "我再想想", new AlertUtils.OnDialogButtonClickListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                finish();
            }
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Unlike the WeChat path, no user id is put in the parameters. Payment is started by calling
     * pay on the request.
     */
    private void requestAlipayPay() {
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("coupon_id", coupon_id + "");
        AlipayRequest alipayRequest = new AlipayRequest(this, params, ApiEndpoints.alipayAppBuyNVip);
        alipayRequest.pay();
    }

    @Override
    public void initData() {
        // The same key is registered twice, once for String events (which close the screen) and
        // once for Bundle events (which apply a coupon).
        pay_type = RxBus.get().register(RX_BUS_KEY, String.class);
        pay_type.subscribe(event -> finishOnEvent(event));
        coupon_type = RxBus.get().register(RX_BUS_KEY, Bundle.class);
        coupon_type.subscribe(event -> applyCoupon(event));
        // Sent last, so the coupon label updates only after this reply arrives.
        requestCouponCount();
    }

    @Override
    public void initListeners() {
        currency_rl.setOnClickListener(view -> selectCurrencyPay(view));
        wechat_pay_rl.setOnClickListener(view -> selectWechatPay(view));
        alipay_rl.setOnClickListener(view -> selectAlipayPay(view));
        commit_btn.setOnClickListener(view -> onCommitClick(view));
        coupon_text.setOnClickListener(view -> openCouponList(view));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (Utils.isLogin(this)) {
            // Parses the stored "mymoney" preference as a float.
            ru_money = Float.parseFloat((String) SPUtils.get(this, "mymoney", ""));
        }
        title = "商品信息";
        infoTitle = "购买365会员";
        price = getIntent().getFloatExtra("price", 0);

        initToolbar();
        price_text.setText(String.format("￥%.2f", price));
        money_text.setText(String.valueOf(ru_money));
        buyNameTextView.setText(title);
        offline_title.setText(infoTitle);

        // WeChat is preselected, so the first total shown is the full price.
        payType = 2;
        currency_image.setSelected(false);
        alipay_pay_image.setSelected(false);
        wechat_pay_image.setSelected(true);
        updateTotalPrice();
    }

    @Override
    public void onCallBackFromThread(String From, int requestCode, Object obj) {

        if (requestCode == 1267) {
            couponCountBean = (LdbCumonDataBean) obj;
            // A non-"0" code leaves the coupon label and its enabled state as the layout defines
            // them.
            if ("0".equals(couponCountBean.getCode())) {
                if (couponCountBean.count > 0) {
                    coupon_text.setEnabled(true);
                    coupon_text.setText(couponCountBean.count + "张可用");
                } else {
                    coupon_text.setText("暂无可用优惠券");
                    coupon_text.setEnabled(false);
                }
            }
        } else if (requestCode == 1294) {
            BaseModel baseModel = (ErrorBaseModel) obj;
            if ("0".equals(baseModel.getCode())) {
                // On success, an empty string is posted on the "GcyDetailActivity" key before the
                // screen closes.
                RxBus.get().post("GcyDetailActivity", "");
                ToastUtils.showShort("购买成功");
                finish();
            } else {
                ToastUtils.showShort(baseModel.getMsg());
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String From, int requestCode, Object obj) {

        if (requestCode == 1267) {
            // A failed coupon count only reselects the WeChat image. payType and the coupon label
            // are left as they were.
            wechat_pay_image.setSelected(true);
        } else if (requestCode == 1294) {
            ToastUtils.showShort("购买失败");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both subscriptions so that coupon and close events posted after destruction do
        // not reach this instance.
        RxBus.get().unregister(RX_BUS_KEY, pay_type);
        RxBus.get().unregister(RX_BUS_KEY, coupon_type);
    }
}
