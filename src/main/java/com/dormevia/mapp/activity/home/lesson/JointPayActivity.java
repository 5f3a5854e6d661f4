/*
 * Runs a checkout screen that buys one joint-lecture item, or the whole series when course_id is
 * "0", paid either from the user's in-app currency balance or through one of two external payment
 * helpers. start() packs the purchase details into the Intent, initViews reads them back, and
 * initData subscribes to RxBus and requests the balance. The balance reply decides whether the
 * balance covers the price and, if so, preselects it. The selected state of the three selector
 * images, together with isWXPay and isEnough, is the state onCommitClick reads to choose between
 * recharging, a direct balance purchase or an external order. Both purchase paths end by posting
 * on BEFORE_TAG and finishing.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.RechargeActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.home.lesson.MyMoney;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.crypto.AlipayRequest;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import rx.Observable;
import wxpay.TrainerWxPayHelper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class JointPayActivity extends BaseToolbarActivity implements ApiCallback {
    public static final String TAG = "JointPayActivity";
    /**
     * Chooses between the two external helpers. It starts true to match wxapi_image being
     * preselected in initData, and only selectWxPay and selectAlipay change it.
     */
    private boolean isWXPay = true;
    private boolean is_coupon ;
    private String course_id;
    /**
     * RxBus tag of the calling screen; a success string is posted on it after either purchase path
     * succeeds.
     */
    private String BEFORE_TAG = "";
    private String price;
    @BindView(R.id.professional_image)
    public ImageView professional_image;
    @BindView(R.id.professional_class_name)
    public TextView professional_class_name;
    @BindView(R.id.professional_price)
    public TextView professional_price;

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

    @BindView(R.id.commit_text)
    public TextView commit_text;
    @BindView(R.id.commit_pay)
    public TextView commit_pay;

    private float coupon_money;
    private float rb_money;

    /**
     * Set only in the balance callback, when the balance is at least the price; nothing here sets
     * it back to false.
     */
    private boolean isEnough;

    /**
     * Kept so onDestroy can unregister the same observable that initData registered.
     */
    private Observable<String> pay_type;


    private DecimalFormat decimalFormat = new DecimalFormat(".00");
    private String title = "";
    private String image = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_joint_pay_layout;
    }


    /**
     * Every extra read in initViews is written here. is_coupon falls back to false when the extra
     * is absent.
     */
    public static void start(Context context, String course_id, String price, String BEFORE_TAG,String title,String image,boolean is_coupon) {
        Intent intent = new Intent(context, JointPayActivity.class);
        intent.putExtra("course_id", course_id);
        intent.putExtra("price", price);
        intent.putExtra("BEFORE_TAG", BEFORE_TAG);
        intent.putExtra("title", title);
        intent.putExtra("image", image);
        intent.putExtra("is_coupon", is_coupon);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        course_id = getIntent().getStringExtra("course_id");
        price = getIntent().getStringExtra("price");
        title = getIntent().getStringExtra("title");
        image = getIntent().getStringExtra("image");
        BEFORE_TAG = getIntent().getStringExtra("BEFORE_TAG");
        is_coupon = getIntent().getBooleanExtra("is_coupon",false);
        initToolbar();
        // The price string is shown as passed, with a currency sign and no formatting. The balance
        // check later parses this same string as a float.
        professional_price.setText("￥"+price);
        commit_text.setText("￥"+price);
    }

    @Override
    public void initListeners() {
        commit_pay.setOnClickListener(this::onCommitClick);
        currency_rl.setOnClickListener(this::selectCurrency);
        wxapi_rl.setOnClickListener(this::selectWxPay);
        alipay_rl.setOnClickListener(this::selectAlipay);

    }

    @Override
    public void initData() {
        // Any String posted on the "JointPayActivity" tag counts as an external payment success,
        // whatever its content.
        pay_type = RxBus.get().register("JointPayActivity",String.class);
        pay_type.subscribe(pay_type ->onPaySuccess(pay_type));

        professional_class_name.setText(title);
        BitmapUtils.imageLoad(this,image,R.drawable.lesson_icon_bg,R.drawable.lesson_icon_bg,professional_image);

        loadBalance();

        // Default selection, matching the initial isWXPay = true.
        wxapi_image.setSelected(true);
    }

    @Override
    public void onCallBackFromThread(String tag, int code, Object object) {
        // 1246 is the code payByCurrency gives the purchase request. The loading dialog started in
        // onCommitClick is closed before the result is checked, and only a model code of "1"
        // counts as a successful purchase.
        if (code==1246){
            DialogUtil.stopDialogLoading(this);
            BaseModel mBaseModel = (BaseModel) object;
            if (null!=mBaseModel){
                if ("1".equals(mBaseModel.getCode())){
                    ToastUtils.showShort("购买成功!");
                    RxBus.get().post(BEFORE_TAG, "购买成功");
                    finish();
                }else {
                    ToastUtils.showShort(mBaseModel.getErrinfo());
                }
            }
        }else if (code==1247){
            // 1247 is the code loadBalance gives the balance request.
            MyMoney mBaseModel = (MyMoney) object;
            if ("1".equals(mBaseModel.getCode())){
                currency_text.setText(mBaseModel.data.ru_money+"儒币");

                // preselect the balance when it covers the price
                if (Float.parseFloat(mBaseModel.data.ru_money)>=Float.parseFloat(price)){
                    isEnough = true;
                    commit_pay.setText("提交支付");
                    currency_image.setSelected(true);
                    wxapi_image.setSelected(false);
                    alipay_image.setSelected(false);
                }
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int code, Object object) {
        // Only purchase failures are reported; a failed balance request leaves the balance text
        // unchanged.
        if (code==1246){
            DialogUtil.stopDialogLoading(this);
            ToastUtils.showShort("购买失败，请稍后再试！");
        }
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        BaseToolbarActivity.ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("购买首席联讲");
    }

    /**
     * Checks run in order. Balance selected but too small opens RechargeActivity; balance selected
     * and enough buys directly. Otherwise the choice falls through to an external order, chosen by
     * isWXPay.
     */
    private void onCommitClick(View view) {

        if (!isEnough&&currency_image.isSelected()){
            RechargeActivity.startActivity(this);
            return;
        }

        if (isEnough&&currency_image.isSelected()){
            DialogUtil.startDialogLoading(this);
            payByCurrency();
            return;
        }

        // Records the kind of purchase in shared preferences before handing off to an external
        // payment flow.
        SPUtils.put(this,"pay_type","buy_joint");
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("live_id",course_id);
        // A course_id of "0" sends is_all=1 and any other id sends is_all=0. is_coupon is sent as
        // "1" or "0".
        if ("0".equals(course_id)){
            params.put("is_all","1");

        }else {
            params.put("is_all","0");

        }

        if (is_coupon){
            params.put("is_coupon","1");

        }else {
            params.put("is_coupon","0");
        }

        if (isWXPay) {
            payByWxPay(params);
        } else {
            payByAlipay(params);
        }
    }

    /**
     * Builds the same parameters as onCommitClick and sends them to buyJoint. The reply arrives in
     * onCallBackFromThread with code 1246.
     */
    private void payByCurrency(){
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("live_id",course_id);
        if ("0".equals(course_id)){
            params.put("is_all","1");

        }else {
            params.put("is_all","0");

        }

        if (is_coupon){
            params.put("is_coupon","1");

        }else {
            params.put("is_coupon","0");
        }
        new ApiClient(this, ApiEndpoints.buyJoint, params, 1246, BaseModel.class, this);

    }
    /**
     * Called from initData and again from onRestart, so the balance refreshes after returning from
     * RechargeActivity.
     */
    private void loadBalance() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        new ApiClient<MyMoney>(this,ApiEndpoints.getUserMoney,params,1247, MyMoney.class,this);
    }

    /**
     * No result is handled here; a success comes back through the RxBus subscription made in
     * initData.
     */
    private void payByWxPay(Map<String, String> params) {
        new TrainerWxPayHelper(this, params, ApiEndpoints.weChatJointOrder);
    }


    private void payByAlipay(Map<String, String> params) {
        AlipayRequest alipayRequest = new AlipayRequest(this, params, ApiEndpoints.alipayJointOrder);
        alipayRequest.pay();

    }

    /**
     * The posted string is ignored; any delivery is treated as success.
     */
    private void onPaySuccess(String result) {
        RxBus.get().post(BEFORE_TAG, "购买成功");
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Leaves isWXPay untouched, so it still records the last external choice. The button text
     * changes only when the balance is short; otherwise it keeps its previous text.
     */
    private void selectCurrency(View view) {
        if (!isEnough){
            commit_pay.setText("充值儒币");
        }
        currency_image.setSelected(true);
        wxapi_image.setSelected(false);
        alipay_image.setSelected(false);
    }

    private void selectWxPay(View view) {
        wxapi_image.setSelected(true);
        alipay_image.setSelected(false);
        currency_image.setSelected(false);
        isWXPay = true;
        commit_pay.setText("提交支付");
    }

    private void selectAlipay(View view) {
        alipay_image.setSelected(true);
        wxapi_image.setSelected(false);
        currency_image.setSelected(false);
        isWXPay = false;
        commit_pay.setText("提交支付");
    }

    /**
     * Reloads the balance whenever the screen comes back into view, for example after recharging.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        loadBalance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with the stored observable, using the same tag as the registration in
        // initData.
        RxBus.get().unregister("JointPayActivity",pay_type);
    }
}
