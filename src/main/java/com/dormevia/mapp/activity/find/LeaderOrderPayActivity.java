/*
 * Collects a phone number and question details for a reading-leader topic and starts a WeChat or
 * Alipay payment for it. initViews fills the title, price and input fields from the launching
 * intent and saved preferences. initListeners wires the payment toggle and the submit button, and
 * initData subscribes to the RxBus channel named TAG. onCommitClicked checks the input and then
 * builds the same parameter map for whichever payment request matches the selected image. When a
 * String arrives on the bus, openOrderDetails opens the order details screen and closes this one,
 * and onDestroy unregisters that subscription.
 */
package com.dormevia.mapp.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.crypto.AlipayRequest;
import app.network.ApiEndpoints;
import rx.Observable;
import wxpay.TrainerWxPayHelper;

import java.util.HashMap;
import java.util.Map;

/*
    领读者问题处理支付页面
 */
public class LeaderOrderPayActivity extends BaseToolbarActivity {
    /**
     * These values are copied from the launching intent in initViews. orderId is empty when the
     * screen is opened from the topic page, and it decides which id openOrderDetails uses.
     */
    private String topicId;
    private String price;
    private String title;
    private String leaderId;
    private String orderId;
    /**
     * initViews replaces this initializer with the "remark" extra, which is null when the intent
     * lacks it; the TextUtils.isEmpty check there covers both null and empty.
     */
    private String remark = "";
    @BindView(R.id.topic_title_text)
    public TextView topic_title_text;

    @BindView(R.id.price_text)
    public TextView price_text;

    @BindView(R.id.phone_num_edit)
    public EditText phone_num_edit;

    @BindView(R.id.asterisk_info_edit)
    public EditText asterisk_info_edit;

    @BindView(R.id.asterisk_num_text)
    public TextView asterisk_num_text;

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


    /**
     * Kept so that onDestroy can unregister the same observable it registered under TAG.
     */
    private Observable<String> busSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_leader_order_pay_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        topicId = getIntent().getStringExtra("id");
        price = getIntent().getStringExtra("price");
        title = getIntent().getStringExtra("title");
        leaderId = getIntent().getStringExtra("leader_id");
        orderId = getIntent().getStringExtra("order_id");
        remark = getIntent().getStringExtra("remark");
        initToolbar();
        topic_title_text.setText(title);
        price_text.setText("￥" + price);
        commit_btn.setText("提交支付：" + price);
        // WeChat is the default. selectWechatPay and selectAlipayPay each select one image and
        // clear the other, and onCommitClicked reads that selection to choose the request.
        wechat_pay_image.setSelected(true);

        // Pre-fills the phone field with the mobile number saved in preferences, or leaves it
        // empty when none is stored.
        phone_num_edit.setText(""+(String) SPUtils.get(this, "mobile", ""));
        if (!TextUtils.isEmpty(remark)){
            asterisk_info_edit.setText(remark);
        }
    }

    @Override
    public void initListeners() {
        asterisk_info_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 240; for example, 12 characters shows "12/240".
                // This counter only displays the length and does not limit input.
                asterisk_num_text.setText(s.length() + "/240");
            }
        });
        wechat_pay_rl.setOnClickListener(view -> selectWechatPay(view));
        alipay_rl.setOnClickListener(view -> selectAlipayPay(view));
        commit_btn.setOnClickListener(view -> onCommitClicked(view));
    }

    @Override
    public void initData() {
        // Every String posted under TAG opens the order details screen and finishes this activity.
        busSubscription = RxBus.get().register(TAG, String.class);
        busSubscription.subscribe(s -> {
            openOrderDetails(s);
        });
    }

    /**
     * Also serves as the bus channel key, so anything posting the payment result must use this
     * same value.
     */
    public static final String TAG = "LeaderOrderPayActivity";

    private void selectWechatPay(View view) {
        wechat_pay_image.setSelected(true);
        alipay_pay_image.setSelected(false);
    }

    private void selectAlipayPay(View view) {
        alipay_pay_image.setSelected(true);
        wechat_pay_image.setSelected(false);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onCommitClicked(View view) {
        // Only an entry of exactly 11 characters passes. A 10-character entry shows the toast and
        // stops, and the characters themselves are not checked.
        if (TextUtils.isEmpty(phone_num_edit.getText().toString()) || phone_num_edit.getText().toString().length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(asterisk_info_edit.getText().toString())) {
            ToastUtils.showShort("请输入问题详情");
            return;
        }
        // Records "leader_pay" under "pay_type" in preferences before either payment request
        // starts.
        SPUtils.put(this, "pay_type", "leader_pay");
        // Alipay is checked first. If neither image is selected, nothing is sent.
        if (alipay_pay_image.isSelected()){
            createAlipayOrder();
        } else if (wechat_pay_image.isSelected()){
            createWechatOrder();
        }

    }

    /**
     * Builds the order parameters from the stored user id, the leader, topic and order ids, and
     * the entered phone and remark. They are handed with the WeChat leader-order endpoint to
     * TrainerWxPayHelper, and only its constructor is called.
     */
    private void createWechatOrder() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map map = new HashMap();
        map.put("userId", userId);
        map.put("leaderId", leaderId);
        map.put("topicId", topicId);
        map.put("mobile", "" + phone_num_edit.getText().toString());
        // In debug builds totalPrice is sent as "1" whatever price is shown; otherwise the price
        // extra is sent as text.
        if (LogUtils.isDebug) {
            map.put("totalPrice", "1");
        } else {
            map.put("totalPrice", "" + price);
        }
        map.put("remark", "" + asterisk_info_edit.getText().toString());
        map.put("orderId", "" + orderId);
        new TrainerWxPayHelper(this, map, ApiEndpoints.weChatLeaderOrder);

    }

    /**
     * Uses the same keys and values as createWechatOrder and differs only in sending them through
     * AlipayRequest.pay() to the Alipay leader-order endpoint.
     */
    private void createAlipayOrder() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map map = new HashMap();
        map.put("userId", userId);
        map.put("leaderId", leaderId);
        map.put("topicId", topicId);
        map.put("mobile", "" + phone_num_edit.getText().toString());
        if (LogUtils.isDebug) {
            map.put("totalPrice", "1");
        } else {
            map.put("totalPrice", "" + price);
        }
        map.put("remark", "" + asterisk_info_edit.getText().toString());
        map.put("orderId", "" + orderId);
        new AlipayRequest(this,map, ApiEndpoints.alipayLeaderOrder).pay();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        mtoolbar_title.setText("预约");
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The extra keys must match those read in initViews, and the topic id goes under "id". The
     * topic page passes empty order_id and remark for a new order.
     */
    public static void start(Context context, String topicId, String title, String price, String leader_id, String order_id, String remark) {
        Intent intent = new Intent(context, LeaderOrderPayActivity.class);
        intent.putExtra("id", topicId);
        intent.putExtra("title", title);
        intent.putExtra("price", price);
        intent.putExtra("leader_id", leader_id);
        intent.putExtra("order_id", order_id);
        intent.putExtra("remark", remark);
        context.startActivity(intent);
    }

    private void openOrderDetails(String s) {
        // Uses the order id passed at launch when one exists; for a new order it uses the string
        // from the bus event. It then finishes so that Back does not return to the payment form.
        LeaderOrderDetailsActivity.start(this, !TextUtils.isEmpty(orderId) ? orderId : s);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the observable under TAG, so bus events after destruction no longer reach
        // this activity.
        RxBus.get().unregister(TAG, busSubscription);
    }
}
