/*
 * Lets the user book a paid session on a trainer's topic and pay for it with one of two payment
 * methods. start packs eight strings into the intent; initViews reads them back and fills the
 * header, price and phone views, and the two pay rows toggle which image is selected. On commit,
 * the name, an 11-character phone number and the question text are checked, then a ten-key query
 * is handed to either the WeChat or the Alipay helper. A subscription registered under TAG in
 * initData opens the order details screen for each order id it emits, and onDestroy unregisters
 * it.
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
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.crypto.AlipayRequest;
import app.network.ApiEndpoints;
import rx.Observable;
import wxpay.TrainerWxPayHelper;

import java.util.HashMap;
import java.util.Map;

public class PrivateOrderPayActivity extends BaseToolbarActivity {
    /**
     * Also the key under which the result subscription is registered and unregistered, so both
     * calls must use this same value.
     */
    public static final String TAG = "PrivateOrderPayActivity";
    @BindView(R.id.price_time)
    public TextView price_time;
    @BindView(R.id.private_image)
    public ImageView private_image;
    @BindView(R.id.private_name)
    public TextView private_name;
    @BindView(R.id.private_title)
    public TextView private_title;
    @BindView(R.id.topic_title)
    public TextView topic_title;
    @BindView(R.id.name_edit)
    public EditText name_edit;
    @BindView(R.id.phone_num_edit)
    public EditText phone_num_edit;
    @BindView(R.id.asterisk_info_edit)
    public EditText asterisk_info_edit;
    @BindView(R.id.asterisk_num_text)
    public TextView asterisk_num_text;
    @BindView(R.id.price_text)
    public TextView price_text;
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
    @BindView(R.id.private_rl)
    public RelativeLayout private_rl;

    /**
     * These eight values arrive as intent extras; any extra the caller left out reads back as
     * null.
     */
    private String privateName;
    private String privateImage;
    private String privateTitle;
    private String price;
    private String privateId;
    private String topicId;
    private String topicTitle;
    /**
     * Not reassigned in this class, so both payment requests send an empty order_id.
     */
    private String orderId = "";

    private String classHour;

    /**
     * Kept so that onDestroy can pass the same observable back to unregister.
     */
    private Observable<String> subscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_order_pay_layout;
    }

    /**
     * The extra keys here must match the ones read in initViews exactly; a mismatch on either side
     * leaves that field null.
     */
    public static void start(Context context, String name, String image, String title, String price, String privateId, String topicId,
                  String topicTitle, String classHour) {
        Intent intent = new Intent(context, PrivateOrderPayActivity.class);
        intent.putExtra("private_name", name);
        intent.putExtra("private_image", image);
        intent.putExtra("private_title", title);
        intent.putExtra("price", price);
        intent.putExtra("private_id", privateId);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("topic_title", topicTitle);
        intent.putExtra("class_hour", classHour);

        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        privateName = getIntent().getStringExtra("private_name");
        privateImage = getIntent().getStringExtra("private_image");
        privateTitle = getIntent().getStringExtra("private_title");
        price = getIntent().getStringExtra("price");
        privateId = getIntent().getStringExtra("private_id");
        topicId = getIntent().getStringExtra("topic_id");
        topicTitle = getIntent().getStringExtra("topic_title");
        classHour = getIntent().getStringExtra("class_hour");

        initToolbar();

        BitmapUtils.imageLoad(this, privateImage, R.drawable.exper_head_icon, R.drawable.exper_head_icon, private_image);
        private_name.setText(privateName);
        private_title.setText(privateTitle);
        // Example: price 200 and classHour 2 show as ￥200/2小时, while price_text below shows the
        // price alone.
        price_time.setText("￥" + price + "/" + classHour + "小时");
        topic_title.setText(topicTitle);
        price_text.setText("￥" + price);
        // WeChat starts out selected, so a commit without touching either option pays by WeChat.
        wechat_pay_image.setSelected(true);

        // The phone field is prefilled from the stored mobile preference, with an empty string as
        // the default.
        phone_num_edit.setText( "" + (String) SPUtils.get(this, "mobile", ""));
    }

    @Override
    public void initData() {
        subscription = RxBus.get().register(TAG, String.class);

        // Each emitted string is treated as an order id: the details screen opens and this screen
        // closes.
        subscription.subscribe(result -> {
            openOrderDetails(result);
        });
    }

    private void openOrderDetails(String orderId) {
        PrivateOrderDetailsActivity.start(this, orderId);
        // Finishing here removes the pay screen, so going back from the details screen does not
        // return to it.
        finish();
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
                // Shows the current length over 240, for example 17/240 after 17 characters. The
                // 240 is only display text, and this listener does not cap the input.
                String numText = s.length() + "/240";
                asterisk_num_text.setText(numText);
            }
        });

        wechat_pay_rl.setOnClickListener(v -> selectWechatPay(v));
        alipay_rl.setOnClickListener(v -> selectAlipayPay(v));
        commit_btn.setOnClickListener(v -> commitOrder(v));
        private_rl.setOnClickListener(v -> openPrivateDetails(v));

    }

    private void openPrivateDetails(View view) {
        // With no trainer id, the tap does nothing.
        if(TextUtils.isEmpty(privateId)){

        } else {
            PrivateDetailsActivity.start(this, privateId);
        }
    }

    private void commitOrder(View view) {
        // The checks run in order and stop at the first failure, showing one toast: name first,
        // then phone, then question text.
        if (TextUtils.isEmpty(name_edit.getText().toString())) {
            ToastUtils.showShort("请输入您的姓名");
        } else if (TextUtils.isEmpty(phone_num_edit.getText().toString())
                || phone_num_edit.getText().toString().length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
        } else if (TextUtils.isEmpty(asterisk_info_edit.getText().toString())) {
            ToastUtils.showShort("请输入问题详情");
        } else {
            //提交订单
            SPUtils.put(this, "pay_type", "buy_trainer");
            // The pay_type preference is written just before this, whichever method is used.
            // Alipay is tested first, but each select method clears the other image, so only one
            // of the two is ever selected.
            if (alipay_pay_image.isSelected()) {
                //提交订单 alipay
                submitAlipayOrder();
            } else if (wechat_pay_image.isSelected()) {
                //提交订单 wxpay
                submitWechatOrder();
            }
        }
    }

    private void selectAlipayPay(View view) {
        // The selected state of the two images is the only record of the chosen payment method.
        alipay_pay_image.setSelected(true);
        wechat_pay_image.setSelected(false);
    }

    private void selectWechatPay(View view) {
        wechat_pay_image.setSelected(true);
        alipay_pay_image.setSelected(false);
    }

    private void submitWechatOrder() {
        // The user id comes from stored preferences, with an empty string as the default.
        String userId = (String) SPUtils.get(this, "userId", "");

        // Holds the same ten keys as submitAlipayOrder; only the endpoint and the payment helper
        // differ.
        Map<String, String> query = new HashMap<>();
        query.put("order_id", "" + orderId);
        query.put("user_id", userId);
        query.put("private_id", privateId);
        query.put("topic_id", topicId);
        query.put("topic_title", topicTitle);
        query.put("course_hour",  classHour);
        query.put("user_name", "" + name_edit.getText().toString());
        query.put("mobile", "" + phone_num_edit.getText().toString());
        // The price is sent as received, so totalPrice is the same string that price_text shows.
        query.put("totalPrice", "" + price);
        query.put("remark", "" + asterisk_info_edit.getText().toString());

        // The helper object is not stored; everything it gets is passed through its constructor.
        new TrainerWxPayHelper(this, query, ApiEndpoints.weChatPrivateOrderV2);
    }

    private void submitAlipayOrder() {
        String userId = (String) SPUtils.get(this, "userId", "");

        Map<String, String> query = new HashMap<>();
        query.put("order_id", "" + orderId);
        query.put("user_id", userId);
        query.put("private_id", privateId);
        query.put("topic_id", topicId);
        query.put("topic_title", topicTitle);
        query.put("course_hour", classHour);
        query.put("user_name", name_edit.getText().toString());
        query.put("mobile",   phone_num_edit.getText().toString());
        query.put("totalPrice", "" + price);
        query.put("remark", "" + asterisk_info_edit.getText().toString());

        // Unlike the WeChat path, payment is started by an explicit pay call on the request
        // object.
        AlipayRequest alipayRequest = new AlipayRequest(this, query, ApiEndpoints.alipayPrivateOrderV2);
        alipayRequest.pay();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initToolbar() {
        // The toolbar's own title is blanked so that mtoolbar_title carries the screen title
        // instead.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        // The navigation icon closes this screen.
        mToolbar.setNavigationOnClickListener(v->onBackClick(v));

        mtoolbar_title.setText("约见订单");
        ActionBarHelper ab = createActionBarHelper();
        ab.init();
        ab.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, using the same TAG and observable.
        RxBus.get().unregister(TAG, subscription);
    }
}
