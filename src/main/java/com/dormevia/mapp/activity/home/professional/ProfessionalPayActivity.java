/*
 * Checkout screen for buying one course, opened through startPayActivity with the course id, list
 * price, a caller RxBus tag, VIP status and the amount to pay. It requests the user's coupon count
 * (1178) and the order detail with the currency balance (1205), then uses the balance to preselect
 * currency or WeChat payment. A coupon Bundle posted on COUPON_TAG lowers the amount due. The
 * submit button then opens recharge, pays from the balance (1159), buys with the coupon alone
 * (1181), or hands an order map to the WeChat or Alipay helper. Each successful purchase posts to
 * the caller's tag and finishes, and onDestroy drops both RxBus subscriptions.
 */
package com.dormevia.mapp.activity.home.professional;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.crypto.AlipayRequest;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.MyCouponActivity;
import com.dormevia.mapp.activity.my.RechargeActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.lesson.CourseMasterOrder;
import com.dormevia.mapp.bean.home.professional.CouponCountBean;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import rx.Observable;

import wxpay.TrainerWxPayHelper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class ProfessionalPayActivity extends BaseToolbarActivity implements ApiCallback {

    @BindView(R.id.professional_image)
    public ImageView professional_image;
    @BindView(R.id.professional_class_name)
    public TextView professional_class_name;
    @BindView(R.id.professional_price)
    public TextView professional_price;
    @BindView(R.id.coupon_rl)
    public RelativeLayout coupon_rl;
    @BindView(R.id.coupon_price)
    public TextView coupon_price;
    @BindView(R.id.currency_rl)
    public LinearLayout currency_rl;
    @BindView(R.id.currency_image)
    public ImageView currency_image;
    @BindView(R.id.currency_text)
    public TextView currency_text;
    @BindView(R.id.wxapi_rl)
    public LinearLayout wxapi_rl;
    @BindView(R.id.wxapi_image)
    public ImageView wxapi_image;
    @BindView(R.id.alipay_rl)
    public LinearLayout alipay_rl;
    @BindView(R.id.alipay_image)
    public ImageView alipay_image;
    @BindView(R.id.commit_pay)
    public TextView commit_pay;
    @BindView(R.id.commit_text)
    public TextView commit_text;


    /**
     * Picks WeChat over Alipay for third-party payment; true matches the WeChat row being
     * preselected when the balance is short.
     */
    private boolean isWXPay = true;
    /**
     * Any String posted under this tag is treated as a completed payment.
     */
    public static final String PAY_TAG = "ProfessionalPayActivity";
    /**
     * Carries a Bundle with coupon_id and coupon_price for the chosen coupon.
     */
    public static final String COUPON_TAG = "Coupon_ProfessionalPayActivity";
    /**
     * BEFORE_TAG is the caller's RxBus tag that is told of a purchase; c_price is the amount due
     * before any coupon.
     */
    private String BEFORE_TAG = "", course_id, price, vip_status, c_price;
    private Observable<String> pay_type;
    private Observable<Bundle> coupon_type;
    /**
     * coupon_money is what remains due after the chosen coupon; rb_money is the pre-coupon amount
     * minus the currency balance, so zero or below means the balance covers it.
     */
    private float coupon_money, rb_money;
    /**
     * True when the currency balance covers the amount due.
     */
    private boolean isEnough;
    /**
     * Empty until a coupon is chosen, and sent as it stands with every purchase request.
     */
    private String coupon_id = "";
    /**
     * Pattern forces two decimals, e.g. 79.0 shows as 79.00.
     */
    private DecimalFormat decimalFormat = new DecimalFormat(".00");
    /**
     * Course title from the order detail, sent as the payment body.
     */
    private String title = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_professional_pay_layout;
    }

    @Override
    public void initData() {
        // Kept in fields so onDestroy can unregister the same observables.
        pay_type = RxBus.get().register(PAY_TAG, String.class);
        pay_type.subscribe(result -> onPaySuccess(result));
        coupon_type = RxBus.get().register(COUPON_TAG, Bundle.class);
        coupon_type.subscribe(bundle -> onCouponSelected(bundle));
        // Both requests read c_price or course_id, which initViews takes from the intent extras.
        loadCouponCount();
        loadCourseOrder();

    }

    @Override
    public void initListeners() {
        commit_pay.setOnClickListener(view -> onCommitPayClick(view));
        currency_rl.setOnClickListener(view -> onCurrencySelected(view));
        wxapi_rl.setOnClickListener(view -> onWechatSelected(view));
        alipay_rl.setOnClickListener(view -> onAlipaySelected(view));
    }

    @Override
    public void initViews(Bundle bundle) {
        course_id = getIntent().getStringExtra("course_id");
        price = getIntent().getStringExtra("price");
        BEFORE_TAG = getIntent().getStringExtra("BEFORE_TAG");
        vip_status = getIntent().getStringExtra("vip_status");
        c_price = getIntent().getStringExtra("coupon_price");
        initToolbar();
        // vip_status "1" labels the price as a VIP price.
        if (!TextUtils.isEmpty(vip_status) && "1".equals(vip_status)) {
            professional_price.setText("VIP特价：￥" + price);
        } else {
            professional_price.setText("￥" + price);
        }
        // The amount due starts as the full pre-coupon price; parseFloat throws when the
        // coupon_price extra is missing or not a number.
        coupon_money = Float.parseFloat(c_price);
        commit_text.setText("￥" + c_price);
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onBackClick(view));
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("购买专栏");
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAlipaySelected(View view) {
        alipay_image.setSelected(true);
        wxapi_image.setSelected(false);
        currency_image.setSelected(false);
        isWXPay = false;
        commit_pay.setText("提交支付");
    }

    private void onWechatSelected(View view) {
        wxapi_image.setSelected(true);
        alipay_image.setSelected(false);
        currency_image.setSelected(false);
        isWXPay = true;
        commit_pay.setText("提交支付");
    }

    /**
     * isWXPay is left unchanged here; with a short balance the button turns into a recharge
     * prompt.
     */
    private void onCurrencySelected(View view) {
        if (!isEnough)
            commit_pay.setText("充值儒币");
        currency_image.setSelected(true);
        wxapi_image.setSelected(false);
        alipay_image.setSelected(false);
    }

    /**
     * Branches in order: currency with a short balance opens recharge; currency with enough
     * balance shows a loading dialog and pays from the balance; a coupon covering the whole price
     * buys with the coupon alone; otherwise the order goes to WeChat or Alipay with is_usemoney 0.
     * Example: price 99 and a 99 coupon leave coupon_money 0, so the coupon path runs when
     * currency is not selected.
     */
    private void onCommitPayClick(View view) {
        if (!isEnough && currency_image.isSelected()) {
            RechargeActivity.startActivity(this);
        } else if (isEnough && currency_image.isSelected()) {
            DialogUtil.startDialogLoading(this);
            payWithCurrency();
        } else if (coupon_money <= 0) {
            payWithCoupon();
        } else {
            // Stores buy_professional under pay_type before handing the order to a payment helper.
            SPUtils.put(this, "pay_type", "buy_professional");
            String userId = (String) SPUtils.get(this, "userId", "");
            Map<String, String> params = new HashMap<>();
            params.put("course_id", course_id);
            params.put("coupon_id", coupon_id + "");
            params.put("user_id", userId);
            params.put("order_id", "");
            params.put("body", title);
            params.put("is_usemoney", "0");
            if (isWXPay) {
                startWechatPay(params);
            } else {
                startAlipayPay(params);
            }
        }
    }

    /**
     * Both totals are recomputed from the pre-coupon values, so choosing another coupon replaces
     * the previous one rather than adding to it. Example: c_price 99 and balance 80 give rb_money
     * 19; a 20 coupon makes coupon_money 79, and 19 - 20 = -1, so isEnough becomes true.
     */
    private void onCouponSelected(Bundle bundle) {
        coupon_id = bundle.getString("coupon_id");
        coupon_money = Float.parseFloat(c_price) - Float.parseFloat(bundle.getString("coupon_price").trim());
        isEnough = (rb_money - Float.parseFloat(bundle.getString("coupon_price").trim())) <= 0;
        coupon_price.setText("￥-" + bundle.getString("coupon_price"));
        commit_text.setText("￥" + decimalFormat.format(coupon_money));
    }

    /**
     * The posted text is ignored; the caller is told of the purchase and the screen closes.
     */
    private void onPaySuccess(String result) {
        RxBus.get().post(BEFORE_TAG, "购买成功");
        finish();
    }

    /**
     * Attached only when the coupon count is above zero; c_price is passed as a float.
     */
    private void onCouponClick(View view) {
        MyCouponActivity.startForCourse(this, true, Float.parseFloat(c_price), "1");
    }

    @Override
    public void onCallBackFromThread(String s, int requestCode, Object o) {
        // Coupon count result: a positive count makes the coupon row show it and open the picker
        // when tapped.
        if (requestCode == 1178) {
            CouponCountBean bean = (CouponCountBean) o;
            if ("1".equals(bean.getCode())) {
                try {
                    int coupon_num = bean.data.coupon_num;
                    if (coupon_num > 0) {
                        coupon_price.setText(coupon_num + "张通用");
                        coupon_price.setTextColor(getResources().getColor(R.color.DE2418));
                        coupon_rl.setOnClickListener(view -> onCouponClick(view));
                    } else {
                        coupon_price.setText("暂无可用优惠券");
                        coupon_price.setTextColor(getResources().getColor(R.color.c_999999));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (requestCode == 1205) {
            // Order detail result. Example: coupon_money 99 and balance 120 give rb_money -21, so
            // currency is preselected; a balance of 50 gives 49, the row adds the shortfall note
            // and WeChat is preselected.
            CourseMasterOrder bean = (CourseMasterOrder) o;
            if ("1".equals(bean.getCode())) {
                rb_money = coupon_money - Float.parseFloat(bean.getData().getOwn_money().trim());
                isEnough = rb_money <= 0;
                if (isEnough) {
                    currency_text.setText(Html.fromHtml("<font color = #656565 >儒币</font><font color = #de2418>" + bean.getData().getOwn_money() + "</font>"));
                    currency_image.setSelected(true);
                } else {
                    wxapi_image.setSelected(true);
                    currency_text.setText(Html.fromHtml("<font color = #656565 >儒币</font><font color = #de2418>" + bean.getData().getOwn_money() + "（不足支付）" + "</font>"));
                }
                BitmapUtils.imageRound4(this, bean.getData().getPath(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, professional_image);
                professional_class_name.setText(bean.getData().getTitle());
                title = bean.getData().getTitle();
            }
        } else if (requestCode == 1181) {
            // Coupon-only purchase result; on failure the server's error message is shown.
            ErrorBaseModel bean = (ErrorBaseModel) o;
            if ("1".equals(bean.getCode())) {
                ToastUtils.showShort("购买成功");
                RxBus.get().post(BEFORE_TAG, "购买成功");
                finish();
            } else {
                ToastUtils.showShort("" + bean.data.getErrorMsg());
            }
        } else if (requestCode == 1159) {
            // The loading dialog shown in onCommitPayClick is stopped first, even when the body is
            // null.
            DialogUtil.stopDialogLoading(this);
            BaseModel bean = (BaseModel) o;
            if (bean != null) {
                if ("1".equals(bean.getCode())) {
                    ToastUtils.showShort("购买成功!");
                    RxBus.get().post(BEFORE_TAG, "购买成功");
                    finish();
                } else {
                    ToastUtils.showShort(bean.getErrinfo());
                }
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String s, int requestCode, Object o) {
        if (requestCode == 1181) {
            ToastUtils.showShort("购买失败");
        } else if (requestCode == 1159) {
            DialogUtil.stopDialogLoading(this);
            ToastUtils.showShort("购买失败，请稍后再试！");
        }
    }


    private void loadCourseOrder() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("course_id", course_id + "");
        // Answered as request 1205 with the title, image path and the user's balance.
        new ApiClient<CourseMasterOrder>(this, ApiEndpoints.buyMasterDetail, map, 1205, CourseMasterOrder.class, this);
    }

    private void loadCouponCount() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("price", c_price + "");
        params.put("type", "1");
        // Asks how many coupons apply to the pre-coupon amount; answered as 1178.
        new ApiClient<CouponCountBean>(this, ApiEndpoints.masterCouponCount, params, 1178, CouponCountBean.class, this);
    }

    private void payWithCurrency() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("course_id", course_id);
        params.put("coupon_id", coupon_id + "");
        // Pays from the currency balance; answered as 1159 while the loading dialog is showing.
        new ApiClient<BaseModel>(this, ApiEndpoints.buyWeike, params, 1159, BaseModel.class, this);
    }

    private void payWithCoupon() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("course_id", course_id + "");
        params.put("coupon_id", coupon_id + "");
        // Buys with the chosen coupon alone; answered as 1181.
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.buyMasterCourse, params, 1181, ErrorBaseModel.class, this);
    }

    private void startWechatPay(Map<String, String> map) {
        // Hands the order map and the WeChat course order endpoint to the helper.
        new TrainerWxPayHelper(this, map, ApiEndpoints.weChatCourseOrder);
    }

    private void startAlipayPay(Map<String, String> map) {
        // Builds the Alipay request from the same order map and starts payment at once.
        new AlipayRequest(this, map, ApiEndpoints.alipayCourseOrder).pay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same observables that initData registered under each tag.
        RxBus.get().unregister(PAY_TAG, pay_type);
        RxBus.get().unregister(COUPON_TAG, coupon_type);
    }

    /**
     * c_price travels as the coupon_price extra and becomes the amount due, so it must parse as a
     * float.
     */
    public static void startPayActivity(Context context, String course_id, String price, String BEFORE_TAG, String vip_status, String c_price) {
        Intent intent = new Intent(context, ProfessionalPayActivity.class);
        intent.putExtra("course_id", course_id);
        intent.putExtra("price", price);
        intent.putExtra("BEFORE_TAG", BEFORE_TAG);
        intent.putExtra("vip_status", vip_status);
        intent.putExtra("coupon_price", c_price);
        context.startActivity(intent);
    }
}
