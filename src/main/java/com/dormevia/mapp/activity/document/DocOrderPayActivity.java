/*
 * Runs the purchase screen for one document pack. initData requests the pack details, and their
 * response fills the views, preselects a payment method, and then asks how many coupons apply. The
 * three payment rows act as a single choice through the selected state of their images, and the
 * commit button reads that state to pick balance, WeChat or Alipay payment. Two RxBus
 * subscriptions let other screens report a finished payment or a chosen coupon back here, and
 * onDestroy unregisters both. Network results return through onCallBackFromThread, routed by the
 * request codes 1231, 1232 and 1178.
 */
package com.dormevia.mapp.activity.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.MyCouponActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.document.DocPackInfo;
import com.dormevia.mapp.bean.home.professional.CouponCountBean;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import app.crypto.AlipayRequest;

import wxpay.TrainerWxPayHelper;

import rx.Observable;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class DocOrderPayActivity extends BaseToolbarActivity implements ApiCallback {
    /**
     * Bus key for finished-payment events; any string posted here closes the screen through
     * refreshAndFinish.
     */
    public static final String PAY_EVENT_KEY = "DocOrderPayActivity";
    /**
     * Bus key for coupon events; each Bundle must carry "coupon_id" and "coupon_price" strings,
     * which applyCoupon reads.
     */
    public static final String COUPON_EVENT_KEY = "Coupon_DocOrderPayActivity";

    @BindView(R.id.doc_image)
    public ImageView doc_image;

    @BindView(R.id.doc_title)
    public TextView doc_title;

    @BindView(R.id.doc_price)
    public TextView doc_price;

    @BindView(R.id.coupon_rl)
    public RelativeLayout coupon_rl;

    @BindView(R.id.coupon_price)
    public TextView coupon_price;

    @BindView(R.id.rb_rl)
    public RelativeLayout rb_rl;

    @BindView(R.id.rb_money)
    public TextView rb_money;

    @BindView(R.id.rb_select_image)
    public ImageView rb_select_image;

    @BindView(R.id.wx_rl)
    public RelativeLayout wx_rl;

    @BindView(R.id.wx_select_image)
    public ImageView wx_select_image;

    @BindView(R.id.zfb_rl)
    public RelativeLayout zfb_rl;

    @BindView(R.id.zfb_select_image)
    public ImageView zfb_select_image;

    @BindView(R.id.commit_btn)
    public TextView commit_btn;

    /**
     * The pattern ".00" always prints two decimals but no leading zero, so 12.3 formats as "12.30"
     * and 0.5 as ".50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat(".00");
    private Observable<String> pay_type;
    private String doc_id, coupon_id;
    /**
     * Set only when the pack response shows the balance above the discounted price; the balance
     * row refuses selection while this is false.
     */
    private boolean is_select_rb;
    /**
     * Discounted price string from the 1231 response; applyCoupon and onCouponClick parse it, so
     * both need that response to have arrived.
     */
    private String c_price;
    /**
     * Amount left to pay after the chosen coupon, shown on the commit button.
     */
    private float coupon_money;

    private Observable<Bundle> coupon_type;

    @Override
    public void initData() {
        // The request reads doc_id, so initViews must already have copied it from the intent.
        requestDocPack();
        pay_type = RxBus.get().register(PAY_EVENT_KEY, String.class);
        pay_type.subscribe(s -> refreshAndFinish(s));
        coupon_type = RxBus.get().register(COUPON_EVENT_KEY, Bundle.class);
        coupon_type.subscribe(bundle -> applyCoupon(bundle));
    }

    @Override
    public void initListeners() {
        rb_rl.setOnClickListener(view -> onBalanceSelected(view));
        wx_rl.setOnClickListener(view -> onWechatSelected(view));
        zfb_rl.setOnClickListener(view -> onAlipaySelected(view));
        commit_btn.setOnClickListener(view -> onCommitClick(view));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        doc_id = getIntent().getStringExtra("doc_id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_order_layout;
    }


    /**
     * Works out the payable amount as c_price minus the coupon's price. For example, c_price "99"
     * and coupon "20" give 79.0, and the button reads "￥79.00   立即支付". The coupon label shows the
     * raw string from the bundle, not the formatted amount.
     */
    private void applyCoupon(Bundle bundle) {
        coupon_id = bundle.getString("coupon_id");
        String price = bundle.getString("coupon_price");
        coupon_money = Float.parseFloat(c_price) - Float.parseFloat(price.trim());
        coupon_price.setText("￥-" + bundle.getString("coupon_price"));
        commit_btn.setText("￥" + decimalFormat.format(coupon_money) + "   立即支付");

    }

    /**
     * When is_select_rb is false, a toast says the balance is too low and the current choice stays
     * as it is.
     */
    private void onBalanceSelected(View view) {
        if (is_select_rb) {
            clearSelections();
            rb_select_image.setSelected(true);
        } else {
            ToastUtils.showShort("儒币不足");
        }
    }

    private void onWechatSelected(View view) {
        clearSelections();
        wx_select_image.setSelected(true);
    }

    private void onAlipaySelected(View view) {
        clearSelections();
        zfb_select_image.setSelected(true);
    }

    /**
     * Balance takes priority if its image is selected. Otherwise "buy_doc_pack" is stored under
     * "pay_type" before WeChat or Alipay is tried. If neither is selected, that preference is
     * written and nothing else happens.
     */
    private void onCommitClick(View view) {
        if (rb_select_image.isSelected()) {
            payWithBalance();
        } else {
            SPUtils.put(this, "pay_type", "buy_doc_pack");
            if (wx_select_image.isSelected()) {
                payWithWechat();
            } else if (zfb_select_image.isSelected()) {
                payWithAlipay();
            }
        }
    }

    /**
     * Clears all three images so that only the one the caller selects next stays selected.
     */
    private void clearSelections() {
        if (rb_select_image.isSelected()) {
            rb_select_image.setSelected(false);
        }
        if (wx_select_image.isSelected()) {
            wx_select_image.setSelected(false);
        }
        if (zfb_select_image.isSelected()) {
            zfb_select_image.setSelected(false);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Passes the current price and type "3", the same type used by requestCouponCount. This
     * listener is attached only after the count response reports at least one coupon.
     */
    private void onCouponClick(View view) {
        MyCouponActivity.startForCourse(this, true, Float.parseFloat(c_price), "3");
    }

    /**
     * If no coupon was chosen, the "" + concatenation sends the text "null" as coupon_id. The
     * response returns with code 1232.
     */
    private void payWithBalance() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("user_id", "" + userId);
        requestParams.put("coupon_id", "" + coupon_id);
        requestParams.put("doc_id", doc_id);
        new ApiClient<>(this, ApiEndpoints.buyDocPack, requestParams, 1232, ErrorBaseModel.class, this);
    }

    /**
     * Sends the same parameters as the balance purchase, but to the WeChat endpoint through
     * TrainerWxPayHelper.
     */
    private void payWithWechat() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("user_id", userId);
        requestParams.put("coupon_id", "" + coupon_id);
        requestParams.put("doc_id", doc_id);
        new TrainerWxPayHelper(this, requestParams, ApiEndpoints.weChatDocPack);
    }

    /**
     * Sends the same parameters to the Alipay endpoint and starts payment with pay().
     */
    private void payWithAlipay() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("user_id", userId);
        requestParams.put("coupon_id", "" + coupon_id);
        requestParams.put("doc_id", doc_id);
        new AlipayRequest(this, requestParams, ApiEndpoints.alipayDocPack).pay();
    }

    /**
     * Pack details return with code 1231 and drive the rest of the screen setup.
     */
    private void requestDocPack() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("user_id", "" + userId);
        requestParams.put("doc_id", doc_id);
        new ApiClient<>(this, ApiEndpoints.docPackInfo, requestParams, 1231, DocPackInfo.class, this);
    }

    /**
     * Asks how many type "3" coupons apply at the given price; the answer returns with code 1178.
     */
    private void requestCouponCount(String price) {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("user_id", userId);
        requestParams.put("price", "" + price);
        requestParams.put("type", "3");
        new ApiClient<>(this, ApiEndpoints.masterCouponCount, requestParams, 1178, CouponCountBean.class, this);
    }

    /**
     * Tells the details screen to refresh over the "DocPackDetailsActivity" key and closes; the
     * message itself is ignored.
     */
    private void refreshAndFinish(String message) {
        RxBus.get().post("DocPackDetailsActivity", "");
        finish();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onBackClick(view));
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("购买资料包");
    }

    @Override
    public void onCallBackFromThread(String fileDirKey, int requestCode, Object object) {
        // Pack details: the response fills the views, picks the default payment method, then
        // chains the coupon-count request.
        if (requestCode == 1231) {
            try {
                DocPackInfo docPackInfo = (DocPackInfo) object;
                String code = docPackInfo.getCode();
                if ("1".equals(code)) {
                    DocPackInfo.Data data = docPackInfo.data;
                    DocPackInfo.Data.DocPack docPack = data.doc_info;
                    if (docPack != null) {
                        BitmapUtils.imageLoad(this, docPack.backImage, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, doc_image);
                        doc_title.setText(docPackInfo.data.doc_info.title);
                        doc_price.setText("￥" + docPackInfo.data.doc_info.price);
                        commit_btn.setText("￥" + docPackInfo.data.doc_info.coupon_price + "   立即支付");
                    }
                    rb_money.setText(docPackInfo.data.user_money + "儒币");
                    // Without doc_info, only the balance is shown. c_price stays null and no
                    // coupon request is made.
                    if (docPack == null) {
                        return;
                    }
                    // Preselect balance payment when it covers the price, otherwise WeChat
                    if (Float.parseFloat(docPackInfo.data.user_money) > Float.parseFloat(docPackInfo.data.doc_info.coupon_price)) {
                        // The comparison is strict, so a balance of 50 against a price of 50 takes
                        // the WeChat branch. Only this branch lets the balance row be chosen
                        // later.
                        is_select_rb = true;
                        rb_select_image.setSelected(true);
                    } else {
                        wx_select_image.setSelected(true);
                    }
                    c_price = docPackInfo.data.doc_info.coupon_price;
                    requestCouponCount(c_price);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1232) {
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) object;
            if ("1".equals(errorBaseModel.getCode())) {
                ToastUtils.showShort("购买成功");
                RxBus.get().post("DocPackDetailsActivity", "");
                finish();
            }
        } else if (requestCode == 1178) {
            CouponCountBean couponCountBean = (CouponCountBean) object;
            if ("1".equals(couponCountBean.getCode())) {
                try {
                    if (couponCountBean.data.coupon_num > 0) {
                        coupon_price.setText(couponCountBean.data.coupon_num + "张通用");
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
        }
    }

    /**
     * Only a failed balance purchase shows a toast; failures of the details and coupon-count
     * requests pass silently.
     */
    @Override
    public void onCallBackFromThreadError(String fileDirKey, int requestCode, Object object) {
        if (requestCode == 1232) {
            ToastUtils.showShort("支付失败");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(PAY_EVENT_KEY, pay_type);
        RxBus.get().unregister(COUPON_EVENT_KEY, coupon_type);
    }


    /**
     * Puts the pack id into the extra that initViews reads back as doc_id.
     */
    public static void start(Context context, String doc_id) {
        Intent intent = new Intent(context, DocOrderPayActivity.class);
        intent.putExtra("doc_id", doc_id);
        context.startActivity(intent);
    }
}
