/*
 * Screen for paying for an offline course. launch passes course id, buy id, image, title and price
 * as intent extras; initViews reads them back and shows the image, title and price. The WeChat and
 * Alipay rows act as a two-way choice held in the selected state of their icons. The commit button
 * sends the user id, course id and buy id to the chosen payment helper. A bus subscription made in
 * initData forwards any result under the details screen's key and closes this screen; onDestroy
 * drops it.
 */
package com.dormevia.mapp.activity.home.offline;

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
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.crypto.AlipayRequest;
import app.network.ApiEndpoints;
import rx.Observable;
import wxpay.TrainerWxPayHelper;

import java.util.HashMap;
import java.util.Map;

public class OfflinePayActivity extends BaseToolbarActivity {
    /**
     * Key this screen listens on; anything posted under this exact string closes the screen.
     */
    public static final String PRIVATE_ORDER_BUS_KEY = "PrivateOrderPayActivity";
    @BindView(R.id.alipay_pay_image)
    public ImageView alipay_pay_image;
    @BindView(R.id.alipay_rl)
    public RelativeLayout alipay_rl;
    /**
     * Kept so onDestroy can unregister this very subscription rather than every listener on the
     * key.
     */
    private Observable<String> busRegistration;
    @BindView(R.id.commit_btn)
    public TextView commit_btn;
    @BindView(R.id.currency_image)
    public ImageView currency_image;
    @BindView(R.id.currency_rl)
    public RelativeLayout currency_rl;
    @BindView(R.id.money_text)
    public TextView money_text;
    @BindView(R.id.offline_image)
    public ImageView offline_image;
    @BindView(R.id.offline_title)
    public TextView offline_title;
    @BindView(R.id.price_text)
    public TextView price_text;
    @BindView(R.id.wechat_pay_image)
    public ImageView wechat_pay_image;
    @BindView(R.id.wechat_pay_rl)
    public RelativeLayout wechat_pay_rl;
    /**
     * Filled from intent extras in initViews. courseId and buyId become request parameters in both
     * payment paths.
     */
    private String courseId;
    private String buyId;
    private String shareImage;
    private String title;
    private String price;

    /**
     * The extra keys written here must match the ones initViews reads, or those fields stay null.
     */
    public static void launch(Context context, String courseId, String buyId, String shareImage, String title, String price) {
        Intent intent = new Intent(context, OfflinePayActivity.class);
        intent.putExtra("course_id", courseId);
        intent.putExtra("buy_id", buyId);
        intent.putExtra("share_image", shareImage);
        intent.putExtra("title", title);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_pay_layout;
    }

    /**
     * The Observable from register is stored in busRegistration first. Each string received is
     * then handed to postResultAndFinish.
     */
    @Override
    public void initData() {
        // Close this screen once a payment result arrives on the bus
        (this.busRegistration = RxBus.get().register(PRIVATE_ORDER_BUS_KEY, String.class)).subscribe(str -> postResultAndFinish(str));
    }

    /**
     * The two payment rows only toggle the choice. Only the commit button starts a payment.
     */
    @Override
    public void initListeners() {
        this.wechat_pay_rl.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                OfflinePayActivity.this.onWechatSelected(view);
            }
        });
        this.alipay_rl.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                OfflinePayActivity.this.onAlipaySelected(view);
            }
        });
        this.commit_btn.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                OfflinePayActivity.this.onCommitClicked(view);
            }
        });
    }

    @Override
    public void initViews(Bundle bundle) {
        // Extras are read before anything else because the views set below show them.
        this.courseId = getIntent().getStringExtra("course_id");
        this.buyId = getIntent().getStringExtra("buy_id");
        this.shareImage = getIntent().getStringExtra("share_image");
        this.title = getIntent().getStringExtra("title");
        this.price = getIntent().getStringExtra("price");
        initToolbar();
        // WeChat is preselected, so a commit with no row tapped still has a method to use.
        this.wechat_pay_image.setSelected(true);
        BitmapUtils.imageRound4(this, this.shareImage, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, this.offline_image);
        this.offline_title.setText(this.title);
        // The price string is shown as given, with only the yuan sign added in front; no number
        // formatting is done.
        this.price_text.setText("￥" + this.price);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with the same key and Observable that initData registered.
        RxBus.get().unregister(PRIVATE_ORDER_BUS_KEY, this.busRegistration);
    }

    /**
     * Blanks the toolbar's own title and shows the fixed screen heading in mtoolbar_title instead.
     * The navigation icon just closes the screen.
     */
    private void initToolbar() {
        this.mToolbar.setTitle("");
        setSupportActionBar(this.mToolbar);
        getSupportActionBar().setTitle("");
        this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                OfflinePayActivity.this.onNavigationClicked(view);
            }
        });
        this.mtoolbar_title.setText("报名训练营");
        BaseToolbarActivity.ActionBarHelper createActionBarHelper = createActionBarHelper();
        createActionBarHelper.init();
        createActionBarHelper.setDisplayHomeAsUpEnabled(true);
    }

    private void onNavigationClicked(View view) {
        finish();
    }

    private void onWechatSelected(View view) {
        // Setting one icon and clearing the other keeps at most one method selected, which
        // onCommitClicked relies on.
        this.wechat_pay_image.setSelected(true);
        this.alipay_pay_image.setSelected(false);
    }

    private void onAlipaySelected(View view) {
        this.alipay_pay_image.setSelected(true);
        this.wechat_pay_image.setSelected(false);
    }

    private void onCommitClicked(View view) {
        // The pay_type flag is stored before either branch, so it is written even if neither icon
        // is selected. Alipay is checked first, though the row handlers never leave both selected.
        SPUtils.put(this, "pay_type", "buy_offline");
        if (this.alipay_pay_image.isSelected()) {
            startAlipayPay();
        } else if (this.wechat_pay_image.isSelected()) {
            startWechatPay();
        }
    }

    private void startAlipayPay() {
        // The user id comes from preferences and falls back to an empty string. The request goes
        // to the offline-course Alipay endpoint and is started explicitly by pay().
        String str = (String) SPUtils.get(this, "userId", "");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", str);
        hashMap.put("course_id", this.courseId);
        hashMap.put("buy_id", this.buyId);
        new AlipayRequest(this, hashMap, ApiEndpoints.alipayOfflineCourse).pay();
    }

    /**
     * Sends the same three parameters as the Alipay path. Only the helper is built here; no method
     * is called on it afterwards.
     */
    private void startWechatPay() {
        String str = (String) SPUtils.get(this, "userId", "");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", str);
        hashMap.put("course_id", this.courseId);
        hashMap.put("buy_id", this.buyId);
        new TrainerWxPayHelper(this, hashMap, ApiEndpoints.weChatOfflineCourse);
    }

    /**
     * Re-posts the received payload under the "OfflineDetailsActivity" key before finishing, so
     * whatever listens there gets the result after this screen closes.
     */
    private void postResultAndFinish(String data) {
        RxBus.get().post("OfflineDetailsActivity", data);
        finish();
    }
}
