/*
 * Lets the user buy a lesson with coin balance, with recharging, or with one of two external
 * payment flows. The price and lesson id arrive as Intent extras. On every resume, the activity
 * asks the server for the order details and compares the user's balance with the price. That
 * result decides which option starts selected and what the commit button does. Server replies come
 * back through onCallBackFromThread, keyed by request code. A String posted on the RxBus topic TAG
 * is treated as a finished external payment.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.RechargeActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.home.lesson.CourseOrder;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.crypto.AlipayRequest;

import rx.Observable;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import wxpay.TrainerWxPayHelper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 支付
 */
public class PurchaseCourseActivity extends BaseToolbarActivity implements ApiCallback {

    /**
     * Also the RxBus topic on which external payment results are received.
     */
    public static final String TAG = "PurchaseCourseActivity";
    @BindView(R.id.img_lesson_icon)
    public ImageView img_lesson_icon;
    @BindView(R.id.course_name_text)
    public TextView course_name_text;
    @BindView(R.id.course_order_price_text)
    public TextView course_order_price_text;
    @BindView(R.id.currency_image)
    public ImageView currency_image;
    @BindView(R.id.currency_rl)
    public LinearLayout currency_rl;

    @BindView(R.id.currency_text)
    public TextView currency_text;

    @BindView(R.id.wxapi_image)
    public ImageView wxapi_image;
    @BindView(R.id.wxapi_rl)
    public LinearLayout wxapi_rl;

    @BindView(R.id.alipay_image)
    public ImageView alipay_image;
    @BindView(R.id.alipay_rl)
    public LinearLayout alipay_rl;

    @BindView(R.id.commit_text)
    public TextView commit_text;
    @BindView(R.id.commit_play_text)
    public TextView commit_play_text;

    private String lessonId;

    private float video_price;

    /**
     * Worked as price minus balance; zero or negative means the balance covers the price.
     */
    private float recharge;     //充值金额
    private float realPay;      //需要支付金额
    /**
     * Stays false until the first order reply, so before then a commit with currency selected
     * opens RechargeActivity.
     */
    private boolean isEnough = false;
    /**
     * Defaults to true, so a commit with no option selected takes the isWXPay path.
     */
    private boolean isWXPay = true;
    private String userID;

    /**
     * Because the pattern has no integer digit, 30 prints as "30.00" but 0.5 prints as ".50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat(".00");// 构造方法的字符格式这里如果小数不足2位,会以0补足.

    /**
     * Kept so that onDestroy can unregister the same subscription it registered.
     */
    private Observable<String> pay_type;

    /**
     * The price is passed as a String and parsed in initViews.
     */
    public static void launch(Context context, String video_price, String lessonId) {
        Intent intent = new Intent(context, PurchaseCourseActivity.class);
        intent.putExtra("video_price", video_price);
        intent.putExtra("lessonId", lessonId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_course_layout;
    }

    @Override
    public void initData() {
        pay_type = RxBus.get().register(PurchaseCourseActivity.TAG, String.class);
        // Any String posted under TAG ends this screen as a successful purchase.
        pay_type.subscribe(payType -> onPaySuccess(payType));
    }

    @Override
    public void initListeners() {
        commit_play_text.setOnClickListener(v -> onCommitClick(v));
        currency_rl.setOnClickListener(v -> selectCurrency(v));
        wxapi_rl.setOnClickListener(v -> selectWxPay(v));
        alipay_rl.setOnClickListener(v -> selectAlipay(v));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A missing extra throws NullPointerException, and a non-numeric one throws
        // NumberFormatException; trim allows padded numbers such as " 30 ".
        video_price = Float.parseFloat(getIntent().getStringExtra("video_price").trim());
        lessonId = getIntent().getStringExtra("lessonId");
        initToolbar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(PurchaseCourseActivity.TAG, pay_type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the user id and the order are reloaded on each resume, for instance after returning
        // from RechargeActivity, so isEnough reflects the new balance.
        userID = (String) SPUtils.get(this, "userId", "");
        loadCourseOrder();
    }

    @Override
    public void onCallBackFromThread(String url, int requesCode, Object o) {
        try {
            // 1160 is the order-detail request from loadCourseOrder.
            if (requesCode == 1160) {
                CourseOrder courseOrder = (CourseOrder) o;
                // Only code "1" counts as success; other codes are ignored silently.
                if (courseOrder != null && "1".equals(courseOrder.getCode())) {
                    CourseOrder.OrderInfo orderInfo = courseOrder.getData();
                    showOrderInfo(orderInfo);
                }
            } else if (requesCode == 1159) {
                BaseModel baseModel = (BaseModel) o;
                if (baseModel != null) {
                    if ("1".equals(baseModel.getCode())) {
                        ToastUtils.showShort("购买成功!");
                        // Announces the purchase on the "pay_success" topic before closing, the
                        // same as onPaySuccess.
                        RxBus.get().post("pay_success", true);
                        finish();
                    } else {
                        ToastUtils.showShort(baseModel.getErrinfo());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("操作失败，请稍后再试！");
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int requesCode, Object o) {
        if (requesCode == 1160) {
            ToastUtils.showShort("获取数据失败，请稍后再试！");
        } else if (requesCode == 1159) {
            ToastUtils.showShort("购买失败，请稍后再试！");
        }
    }

    /*************点击事件******************/

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));
        ActionBarHelper mActionBarHelper = createActionBarHelper();
        mActionBarHelper.init();
        mActionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("购买课程");
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 选择儒币支付
     */
    private void selectCurrency(View v) {
        // Only relabels the button when the balance is short; isWXPay is left unchanged.
        if (!isEnough) {
            commit_play_text.setText("充值儒币");
        }
        currency_image.setSelected(true);
        wxapi_image.setSelected(false);
        alipay_image.setSelected(false);
    }

    /**
     * 选择微信支付
     */
    private void selectWxPay(View v) {
        commit_play_text.setText("提交支付");
        wxapi_image.setSelected(true);
        alipay_image.setSelected(false);
        currency_image.setSelected(false);
        isWXPay = true;
    }

    /**
     * 选择支付宝支付
     */
    private void selectAlipay(View v) {
        commit_play_text.setText("提交支付");
        wxapi_image.setSelected(false);
        alipay_image.setSelected(true);
        currency_image.setSelected(false);
        isWXPay = false;
    }

    private void onCommitClick(View v) {
        // Currency selected and short opens recharge; currency selected and enough pays from
        // balance; otherwise the external path chosen by isWXPay runs.
        if (!isEnough && currency_image.isSelected()) {
            //充值
            RechargeActivity.startActivity(this);
        } else if (isEnough && currency_image.isSelected()) {
            //钱
            payWithBalance();
        } else {
            //微信或支付宝
            SPUtils.put(this, "pay_type", "buy_video");
            String userID = (String) SPUtils.get(this, "userId", "");
            Map<String, String> params = new HashMap<>();
            params.put("course_id", lessonId);
            params.put("is_usemoney", currency_image.isSelected() ? "1" : "0");
            params.put("user_id", userID);
            // A new order is requested, so no existing order id is sent.
            params.put("order_id", "");
            params.put("body", "微课购买");
            if (isWXPay) {
                startWxPay(params);
            } else {
                startAlipayPay(params);
            }
        }
    }


    private void startAlipayPay(Map<String, String> map) {
        AlipayRequest alipayRequest = new AlipayRequest(this,map, ApiEndpoints.alipayCourseOrder);
        alipayRequest.pay();
    }

    private void startWxPay(Map<String, String> map) {
        // No reference to the helper is kept.
        new TrainerWxPayHelper(this, map, ApiEndpoints.weChatCourseOrder);
    }

    /*************刷新UI******************/

    /**
     * 微课支付详情
     */
    private void loadCourseOrder() {
        Map map = new HashMap();
        map.put("userId",userID);
        map.put("course_id",lessonId);
        // The reply arrives in onCallBackFromThread with code 1160.
        new ApiClient<CourseOrder>(this,ApiEndpoints.buyWeikeDetail,map,1160,CourseOrder.class,this);
    }

    /**
     * 购买微课
     */
    private void payWithBalance() {
        Map map = new HashMap();
        map.put("userId",userID);
        map.put("course_id",lessonId);
        // The reply arrives in onCallBackFromThread with code 1159.
        new ApiClient<BaseModel>(this,ApiEndpoints.buyWeike,map,1159,BaseModel.class,this);
    }

    /**
     * 显示订单信息
     */
    private void showOrderInfo(CourseOrder.OrderInfo orderInfo) {
        course_name_text.setText(orderInfo.getTitle());
        course_order_price_text.setText("￥" + decimalFormat.format(video_price));
        realPay = video_price;
        // Example: price 30 with own_money "12.5" gives recharge 17.5, so isEnough is false;
        // own_money "30" gives 0, so isEnough is true.
        recharge = realPay - Float.parseFloat(orderInfo.getOwn_money().trim());
        isEnough = recharge <= 0;
        if (isEnough) {
            currency_image.setSelected(true);
            // Shows the label in grey and the balance in red.
            currency_text.setText(Html.fromHtml("<font color = #656565 >" + "儒币" + "</font>" + "<font color = #de2418>" + orderInfo.getOwn_money() + "</font>"));
        } else {
            wxapi_image.setSelected(true);
            // Adds a "not enough" note after the balance and preselects wxapi_image instead of
            // currency.
            currency_text.setText(Html.fromHtml("<font color = #656565 >" + "儒币" + "</font>" + "<font color = #de2418>" + orderInfo.getOwn_money() + "（不足支付）" + "</font>"));
        }
        BitmapUtils.imageLoad(this,orderInfo.getPath(),R.drawable.lesson_icon_bg,R.drawable.lesson_icon_bg,img_lesson_icon);
        commit_text.setText("￥" + decimalFormat.format(video_price));
        // The button label is reset here, replacing any earlier selection label.
        commit_play_text.setText("立即支付");
    }

    /**
     * Runs when a String arrives on the TAG topic; it posts pay_success and closes, the same as a
     * successful balance purchase.
     */
    private void onPaySuccess(String s) {
        ToastUtils.showShort("购买成功!");
        RxBus.get().post("pay_success", true);
        finish();
    }


}
