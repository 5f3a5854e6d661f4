/*
 * Shows a checkout screen for one course item passed in as a GcyInfoBean, lets the user pick
 * balance, WeChat or Alipay payment and an optional coupon, and submits the order. initViews reads
 * the bean and the stored balance, fills the labels and preselects balance payment when the
 * balance covers the price; initData subscribes to two RxBus tags and requests the coupon count.
 * The shared fields price, coupon_price and payType feed updateTotalPrice, which each payment
 * selection and coupon change calls. Server replies come back through the ApiCallback methods,
 * told apart by request tag, and onDestroy unregisters both RxBus subscriptions.
 */
package com.dormevia.mapp.activity.my.gcy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.newoffcourse.LdbCumonlistActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.gcy.GcyInfoBean;
import com.dormevia.mapp.bean.ldb.LdbCumonDataBean;
import com.dormevia.mapp.newUtils.AlertUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.crypto.AlipayRequest;
import wxpay.TrainerWxPayHelper;

import rx.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付购买页
 */
public class GcyPayActivity extends BaseToolbarActivity implements ApiCallback {

    /**
     * RxBus tag whose String posts trigger onGcyPaid; posters must use the same text, and
     * onDestroy unregisters by it.
     */
    public static final String TAG = "GcyPayActivity";

    /**
     * RxBus tag handed to the coupon list, so a chosen coupon comes back here as a Bundle for
     * applyCoupon.
     */
    public static final String COUPON_TAG = "GcyPayCouponActivity";

    /**
     * Kept in a field only so onDestroy can unregister this exact observable from TAG.
     */
    private Observable<String> pay_type;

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
     * 接收传过来的数据
     */
    private GcyInfoBean infoBean;

    private String infoTitle;
    private String title;
    /**
     * Subscription for COUPON_TAG, kept so onDestroy can unregister the same instance.
     */
    private Observable<Bundle> coupon_type;
    /**
     * Reply to request tag 1267; null until that reply arrives, and passed as is to the coupon
     * list screen.
     */
    private LdbCumonDataBean couponCountBean;
    //    1. 余额支付   2.微信支付    3.支付宝支付
    private int payType;
    /**
     * Amount shown in totalPriceTextView: 0 for balance payment, otherwise price minus
     * coupon_price.
     */
    private float real_price;
    /**
     * Taken from the bean's discount_price in initViews and not changed afterwards.
     */
    private float price;
    /**
     * Empty until applyCoupon runs; all three submit methods send it as coupon_id.
     */
    private String coupon_id = "";
    private String user_coupon_id = "";
    /**
     * 0 until a coupon arrives. applyCoupon sets it to the bundle's coupon_price, so with price 99
     * and "20" a non-balance total shows ￥79.00.
     */
    private float coupon_price;
    private int gcyId;//课程id
    private int classfyId;//标签
    /**
     * Balance read from preferences at startup; stays 0 when the user is not logged in.
     */
    private float ru_money;

    /**
     * Wraps the bean as a Serializable extra under the key GcyInfoBean, the same key initViews
     * reads back.
     */
    public static void start(Context context, GcyInfoBean infoBean) {
        Intent starter = new Intent(context, GcyPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("GcyInfoBean", infoBean);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        // Posts to TAG end the purchase through onGcyPaid.
        pay_type = RxBus.get().register(TAG, String.class);
        pay_type.subscribe(s -> {
            onGcyPaid(s);
        });
        // Coupons chosen in LdbCumonlistActivity arrive here as a Bundle, because openCouponList
        // passes COUPON_TAG to it.
        coupon_type = RxBus.get().register(COUPON_TAG, Bundle.class);
        coupon_type.subscribe(bundle -> {
            applyCoupon(bundle);
        });
        // The reply arrives in onCallBackFromThread with tag 1267 and decides whether the coupon
        // label is clickable.
        loadCouponCount();
    }

    @Override
    public void initListeners() {
        //余额支付
        currency_rl.setOnClickListener(v -> {
            selectCurrencyPay(v);
        });
        //微信支付
        wechat_pay_rl.setOnClickListener(v -> {
            selectWechatPay(v);
        });
        //支付宝支付
        alipay_rl.setOnClickListener(v -> {
            selectAlipayPay(v);
        });
        //提交订单
        commit_btn.setOnClickListener(v -> {
            onCommitClick(v);
        });
        // Opens the coupon list; onCallBackFromThread disables this label when the coupon count is
        // zero.
        coupon_text.setOnClickListener(v -> {
            openCouponList(v);
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Balance is read only for logged-in users; otherwise ru_money keeps 0.
        if (Utils.isLogin(this)) {
            ru_money = Float.parseFloat((String) SPUtils.get(this, "mymoney", ""));
        }
        // The bean must be present in the extras, as start puts it; its data fields supply the
        // title, price and the ids sent with every order.
        infoBean = (GcyInfoBean) getIntent().getExtras().getSerializable("GcyInfoBean");

        title = "商品信息";
        price = infoBean.data.discount_price;
        infoTitle = infoBean.data.schedule_title;
        gcyId = infoBean.data.id;
        classfyId = infoBean.data.classify_id;
        initToolbar();
        // Shown with two decimals before any coupon, e.g. 99.5 becomes ￥99.50.
        price_text.setText(String.format("￥%.2f", price));
        money_text.setText(String.valueOf(ru_money));
        Glide.with(this).load("https://docs.company.example/files/Classify/gcy.png").into(offline_image);
        buyNameTextView.setText(title);
        offline_title.setText(infoTitle);
        //余额足够时默认余额支付
        if (ru_money >= price - coupon_price) {
            payType = 1;
            currency_image.setSelected(true);
            wechat_pay_image.setSelected(false);
            alipay_pay_image.setSelected(false);
        }
        // Fills the total: ￥0.00 when balance was preselected, otherwise the full price.
        updateTotalPrice();
    }

    //领取优惠券消息
    private void applyCoupon(Bundle bundle) {
        // Bundle keys must match what the coupon list posts; coupon_price must be numeric text,
        // since it is trimmed and parsed here.
        coupon_id = bundle.getString("coupon_id");
        user_coupon_id = bundle.getString("user_coupon_id");
        coupon_price = Float.parseFloat(bundle.getString("coupon_price").trim());
        coupon_text.setText("-￥" + bundle.getString("coupon_price"));
        // Updates the unit price to price minus coupon, then updateTotalPrice refreshes the total
        // for the current payType.
        price_text.setText("￥" + (price - coupon_price));
        updateTotalPrice();
    }

    private void selectCurrencyPay(View view) {
        // The balance must exceed the discounted price: balance 80 with price 99 and coupon 20 (79
        // due) is accepted; with no coupon (99 due) it is refused and the current selection stays.
        if (ru_money > (price - coupon_price)) {
            //余额支付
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
        // Only one option image is selected at a time; onCommitClick reads these selected states,
        // not payType, to choose a payment path.
        payType = 2;
        wechat_pay_image.setSelected(true);
        currency_image.setSelected(false);
        alipay_pay_image.setSelected(false);
        updateTotalPrice();
    }

    private void selectAlipayPay(View view) {
        // Same pattern as the WeChat selection but with payType 3; the total becomes price minus
        // coupon.
        payType = 3;
        alipay_pay_image.setSelected(true);
        currency_image.setSelected(false);
        wechat_pay_image.setSelected(false);
        updateTotalPrice();
    }

    private void onCommitClick(View view) {
        // Written to preferences under pay_type before any of the three submits runs.
        SPUtils.put(this, "pay_type", "buy_gcy_vip");
        //选中儒币购买
        if (currency_image.isSelected()) {
            submitCurrencyPay();
        } else if (alipay_pay_image.isSelected()) {
            submitAlipay();
        } else if (wechat_pay_image.isSelected()) {
            submitWechatPay();
        }

    }

    //选择优惠券
    private void openCouponList(View view) {
        try {
            // Passes the undiscounted price, the last coupon reply (null if not yet loaded) and
            // COUPON_TAG, so the choice comes back through RxBus.
            LdbCumonlistActivity.launch(this, price, couponCountBean, COUPON_TAG);
        } catch (NumberFormatException e) {
            LdbCumonlistActivity.launch(this, price, couponCountBean, COUPON_TAG);
            e.printStackTrace();
        }
    }

    //计算价格
    private void updateTotalPrice() {
        //如果儒币支付
        if (payType == 1) {
            // Balance purchases show a zero cash total; the coupon still counts in the balance
            // check in selectCurrencyPay.
            real_price = 0f;
        } else {
            // For example price 49.9 and coupon 10 give 39.9, formatted below as ￥39.90; with no
            // coupon the full price is shown.
            real_price = price - coupon_price;
        }
        String priceText = String.format("￥%.2f", real_price);
        totalPriceTextView.setText(priceText);
    }

    //加载优惠券数量
    private void loadCouponCount() {
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("coupon_type", "6");
        // Request tag 1267 routes the reply to the coupon branch of onCallBackFromThread, or to
        // onCallBackFromThreadError on failure.
        ApiClient<LdbCumonDataBean> client = new ApiClient<>(this, ApiEndpoints.getUserCouponListByUserIdAndCouponType, params, 1267, LdbCumonDataBean.class, this, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gcy_pay;
    }

    //初始化标题栏
    private void initToolbar() {
        // The title is blanked on both the toolbar and the action bar, so only the mtoolbar_title
        // text shows.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        // Back navigation asks for confirmation instead of closing right away.
        mToolbar.setNavigationOnClickListener(v -> {
            showExitDialog(v);
        });
        mtoolbar_title.setText("提交订单");
        ActionBarHelper ab = createActionBarHelper();
        ab.init();
        ab.setDisplayHomeAsUpEnabled(true);
    }

    private void showExitDialog(View view) {
        //弹出对话框
        AlertUtils.showConfirmDialog(this, "温馨提示",
                "遇到什么问题，都可以咨询客服，您确定不买了？",
                "确认取消", "我再想想", new AlertUtils.OnDialogButtonClickListener() {
                    @Override
                    public void onNegativeButtonClick(AlertDialog dialog) {
                        // Only this callback closes the screen; the other one just dismisses the
                        // dialog.
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onPositiveButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onCallBackFromThread(String data, int tag, Object object) {
        // Tags match the ids passed to ApiClient: 1267 for the coupon count, 1280 for the balance
        // purchase.
        if (tag == 1267) {
            couponCountBean = (LdbCumonDataBean) object;
            // Only code "0" updates the label; any other code leaves it as it is.
            if ("0".equals(couponCountBean.getCode())) {
                if (couponCountBean.count > 0) {
                    coupon_text.setEnabled(true);
                    coupon_text.setText(couponCountBean.count + "张可用");
                } else {
                    coupon_text.setText("暂无可用优惠券");
                    coupon_text.setEnabled(false);
                }

            }

        } else if (tag == 1280) {
            // On code "0" an empty string is posted to the GcyDetailActivity tag and the screen
            // closes; any other code shows the server message.
            BaseModel model = (ErrorBaseModel) object;
            if ("0".equals(model.getCode())) {
                RxBus.get().post("GcyDetailActivity", "");
                ToastUtils.showShort("购买成功");
                finish();
            } else {
                ToastUtils.showShort(model.getMsg());
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String data, int tag, Object object) {
        // A failed coupon request marks the WeChat image selected, so a later commit takes the
        // WeChat path.
        if (tag == 1267) {
            //获取优惠券失败
            wechat_pay_image.setSelected(true);
        } else if (tag == 1280) {
            ToastUtils.showShort("购买失败");
        }
    }

    /**
     * 提交微信支付
     */
    private void submitWechatPay() {
        // WeChat orders carry user_id from preferences, while the balance and Alipay submits send
        // device_type instead.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", userId);
        params.put("coupon_id", "" + coupon_id);
        params.put("classify_id", String.valueOf(classfyId));
        params.put("schedule_id", String.valueOf(gcyId));
        new TrainerWxPayHelper(this, params, ApiEndpoints.wchatPayAppBuyGcy);
    }


    /**
     * 提交儒币支付
     */
    private void submitCurrencyPay() {
        String id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("device_type", "1");
        params.put("classify_id", String.valueOf(classfyId));//标签
        params.put("coupon_id", "" + coupon_id);//优惠券id
        params.put("schedule_id",String.valueOf(gcyId));//GCYID
        // The reply comes back with tag 1280 as an ErrorBaseModel.
        ApiClient<ErrorBaseModel> client = new ApiClient<>(this,
                ApiEndpoints.iphoneBuyGcy, params, 1280, ErrorBaseModel.class, this, 1);
    }

    /**
     * 提交支付宝支付
     */
    private void submitAlipay() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("device_type", "1");
        params.put("coupon_id", "" + coupon_id);//优惠券id
        params.put("classify_id", String.valueOf(classfyId));//标签
        params.put("schedule_id",String.valueOf(gcyId));//GCYID
        AlipayRequest alipayRequest = new AlipayRequest(this, params, ApiEndpoints.alipayAppBuyGcy);
        // Uses the same order fields as the balance purchase and starts the request through pay().
        alipayRequest.pay();
    }

    /**
     * 通知详情页并关闭当前页
     *
     * @param data
     */
    private void onGcyPaid(String data) {
        // Forwards the received text to the GcyDetailActivity tag before closing, as the balance
        // success path does with an empty string.
        RxBus.get().post("GcyDetailActivity", data);
        finish();
    }

    @Override
    public void onDestroy() {
        // Unregistering with the same tags and observable instances stops posts from reaching a
        // finished screen.
        super.onDestroy();
        RxBus.get().unregister(TAG, pay_type);
        RxBus.get().unregister(COUPON_TAG, coupon_type);
    }
}
