/*
 * Lets a member pay for a membership with in-app balance, Alipay or WeChat, and optionally apply a
 * coupon first. On start it registers two RxBus listeners. One receives a coupon Bundle and
 * rewrites the displayed price; the other receives a payment result string and closes the screen.
 * It then requests the account's balance and coupon count. That response picks a default payment
 * option, which the user can change by tapping a row, and the submit button sends the order
 * through whichever payment method's icon is selected. onDestroy unregisters both listeners with
 * the same keys and Observables they were registered with.
 */
package com.dormevia.mapp.activity.my;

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
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.professional.CouponCountBean;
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
 * 会员支付页面
 */
public class MemberPayActivity extends BaseToolbarActivity implements ApiCallback {
    /**
     * RxBus key on which payment result strings arrive; each one is passed to
     * notifyVipRefreshAndClose.
     */
    public static final String payEventKey = "MemberPayActivity";
    /**
     * RxBus key on which a Bundle with "coupon_id" and "coupon_price" arrives; each one is passed
     * to applyCoupon.
     */
    public static final String couponEventKey = "MemberCouponActivity";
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
    @BindView(R.id.alipay_rl)
    public RelativeLayout alipay_rl;
    @BindView(R.id.alipay_pay_image)
    public ImageView alipay_pay_image;
    @BindView(R.id.commit_btn)
    public TextView commit_btn;


    private String title;

    /**
     * Price from the launch Intent, kept as text; it is parsed with Float.parseFloat in several
     * places, so it must be a plain number.
     */
    private String price;

    /**
     * Starts as an empty string and only applyCoupon replaces it; every payment request sends its
     * current value.
     */
    private String coupon_id = "";

    /**
     * Displayed price after the coupon amount is subtracted; until a coupon is applied it equals
     * the parsed price.
     */
    private float coupon_price;

    /**
     * Balance parsed from the account-info response; it stays 0 until that response arrives, so
     * selectBalancePay refuses balance until then unless price is zero or less.
     */
    private float ru_money;

    /**
     * Observable returned by RxBus registration, kept so onDestroy can unregister this same
     * instance.
     */
    private Observable<String> pay_type;

    private Observable<Bundle> coupon_type;

    /**
     * Each payBy method sends the same two parameters, the stored user id and the current
     * coupon_id; only the endpoint and the client that sends them differ.
     */
    private void payByAlipay() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("coupon_id", "" + coupon_id);

        AlipayRequest request = new AlipayRequest(this, params, ApiEndpoints.alipayNewMemberOrder);
        request.pay();
    }

    /**
     * Puts title and price into Intent extras that initViews reads back; price must parse as a
     * float there, or initViews throws.
     */
    public static void launch(Context context, String title, String price) {
        Intent intent = new Intent(context, MemberPayActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }

    private void payByWechat() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("coupon_id", "" + coupon_id);
        // The helper is only constructed here; no method is called on it afterwards.
        new TrainerWxPayHelper(this, params, ApiEndpoints.weChatNewMemberOrder);
    }

    private void payByBalance() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("coupon_id", "" + coupon_id);

        // Request code 1241 lets the ApiCallback methods tell this purchase result apart from the
        // account-info result (1178).
        new ApiClient<>(this, ApiEndpoints.buyNewMembers, params, 1241, ErrorBaseModel.class, this);
    }

    private void loadAccountInfo() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        // The original price is sent here, not the coupon-adjusted one.
        params.put("price", "" + price);
        params.put("type", "2");
        new ApiClient<>(this, ApiEndpoints.masterCouponCount, params, 1178, CouponCountBean.class, this);
    }

    /**
     * Forwards the received result string to the "SuperNewVipFragment" key, then closes this
     * screen.
     */
    private void notifyVipRefreshAndClose(String type) {
        RxBus.get().post("SuperNewVipFragment", type);
        finish();
    }


    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        mtoolbar_title.setText("会员");

        ActionBarHelper actionBarHelper = createActionBarHelper();

        actionBarHelper.init();

        actionBarHelper.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Runs for each coupon Bundle from RxBus. The discount is always taken from the original
     * price, so a second coupon replaces the first rather than stacking. For example, price "199"
     * with coupon_price "20" gives 179.0, shown as "￥179.0". If coupon_price is missing, trim()
     * throws.
     */
    private void applyCoupon(Bundle bundle) {
        coupon_id = bundle.getString("coupon_id");

        coupon_price = Float.parseFloat(price.trim()) - Float.parseFloat(bundle.getString("coupon_price").trim());
        coupon_text.setText("-￥" + bundle.getString("coupon_price"));
        price_text.setText("￥" + coupon_price);
    }

    private void selectBalancePay(View view) {
        // Balance is selected only when the parsed balance covers price; otherwise the current
        // selection stays and a toast is shown.
        if (ru_money >= Float.parseFloat(price)) {
            currency_image.setSelected(true);
            wechat_pay_image.setSelected(false);
            alipay_pay_image.setSelected(false);
        } else {
            ToastUtils.showShort("儒币不足，请选择其他支付方式");
        }
    }

    private void selectWechatPay(View view) {
        wechat_pay_image.setSelected(true);
        currency_image.setSelected(false);
        alipay_pay_image.setSelected(false);
    }

    private void selectWechatOnly(View view) {
        wechat_pay_image.setSelected(true);
        alipay_pay_image.setSelected(false);
        currency_image.setSelected(false);
    }

    private void selectAlipay(View view) {
        alipay_pay_image.setSelected(true);
        wechat_pay_image.setSelected(false);
        currency_image.setSelected(false);
    }

    /**
     * The pay_type preference is saved before any branch runs. The branches are checked in the
     * order balance, Alipay, WeChat, so balance wins if more than one icon is selected, and
     * nothing is sent if none is.
     */
    private void submitPayment(View view) {
        SPUtils.put(this, "pay_type", "buy_super_vip");
        if (currency_image.isSelected()) {
            payByBalance();
        } else if (alipay_pay_image.isSelected()) {
            payByAlipay();
        } else if (wechat_pay_image.isSelected()) {
            payByWechat();
        }
    }

    /**
     * If price does not parse, the coupon list is opened with the fixed amount 999 instead of
     * failing.
     */
    private void openCouponList(View view) {
        try {
            MyCouponActivity.startForCourse(this, true, Float.parseFloat(price), "2");
        } catch (NumberFormatException e) {
            MyCouponActivity.startForCourse(this, true, 999f, "2");
            e.printStackTrace();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void initData() {
        // Both subscriptions stay active until onDestroy unregisters them, so coupon and result
        // events from screens opened later reach this activity.
        pay_type = RxBus.get().register(payEventKey, String.class);
        pay_type.subscribe(os -> notifyVipRefreshAndClose(os));

        coupon_type = RxBus.get().register(couponEventKey, Bundle.class);
        coupon_type.subscribe(os -> applyCoupon(os));

        loadAccountInfo();
    }

    @Override
    public void initListeners() {

        currency_rl.setOnClickListener(view -> selectBalancePay(view));

        wechat_pay_rl.setOnClickListener(view -> selectWechatPay(view));

        wechat_pay_rl.setOnClickListener(view -> selectWechatOnly(view));

        alipay_rl.setOnClickListener(view -> selectAlipay(view));

        commit_btn.setOnClickListener(view -> submitPayment(view));

        coupon_text.setOnClickListener(view -> openCouponList(view));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        price = getIntent().getStringExtra("price");

        initToolbar();

        // A null or non-numeric price makes parseFloat throw here, before any price is shown; "99"
        // is displayed as "￥99.0".
        coupon_price = Float.parseFloat(price);

        price_text.setText("￥" + coupon_price);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_member_layout;
    }

    @Override
    public void onCallBackFromThreadError(String aliasName, int index, Object object) {
        // If account info fails, WeChat becomes the selected option, so submit still has a payment
        // method to use.
        if (index == 1178) {//获取帐户信息
            wechat_pay_image.setSelected(true);
        } else if (index == 1241) {
            ToastUtils.showShort("购买失败");
        }
    }

    @Override
    public void onCallBackFromThread(String aliasName, int index, Object object) {
        if (index == 1178) {//获取帐户信息
            CouponCountBean couponCountBean = (CouponCountBean) object;
            // Code "1" means success; any other code leaves money_text, coupon_text and the
            // selection unchanged.
            if ("1".equals(couponCountBean.getCode())) {
                money_text.setText(couponCountBean.data.ru_money);
                // coupon_text is enabled and shows a count only when at least one coupon is
                // available.
                if (couponCountBean.data.coupon_num > 0) {
                    coupon_text.setEnabled(true);
                    coupon_text.setText(couponCountBean.data.coupon_num + "张可用");
                }
                // Kept for selectBalancePay, then compared with the price. With balance "50" and
                // price "99", 50 < 99, so WeChat is selected; with balance "120", balance is
                // selected.
                ru_money = Float.parseFloat(couponCountBean.data.ru_money);
                //儒币支付金额<儒币数量,金额勾勾在儒币
                if (Float.parseFloat(couponCountBean.data.ru_money) >= Float.parseFloat(price)) {
                    currency_image.setSelected(true);
                    wechat_pay_image.setSelected(false);
                } else {
                    wechat_pay_image.setSelected(true);
                }
            }
        } else if (index == 1241) {
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) object;

            // On code "1" an empty string is posted to "SuperNewVipFragment" and the screen
            // closes; any other code only shows a failure toast.
            if ("1".equals(errorBaseModel.getCode())) {
                RxBus.get().post("SuperNewVipFragment", "");
                finish();
            } else {
                ToastUtils.showShort("购买失败");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each unregister uses the same key and Observable pair as the matching register call in
        // initData.
        RxBus.get().unregister(MemberPayActivity.payEventKey, pay_type);
        RxBus.get().unregister(couponEventKey, coupon_type);
    }

}
