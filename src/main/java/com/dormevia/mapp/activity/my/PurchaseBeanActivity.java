/*
 * Lets the user buy points (积分) by typing a count, paying either from the cached balance stored
 * under "mymoney" or through one of two external payment flows. initViews installs a text watcher
 * that compares the count with that balance, sets isEnough and adjusts which payment icon is
 * selected; the click handlers then keep those icons' selected flags as the single payment choice.
 * Committing shows a confirm dialog, and onConfirmCommit routes by the selected icon. The balance
 * path returns through onCallBackFromThread with request code 1112, while any string posted on the
 * "PurchaseBeanActivity" RxBus channel closes the screen.
 */
package com.dormevia.mapp.activity.my;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.my.PurchaseBean;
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

public class PurchaseBeanActivity extends BaseToolbarActivity implements ApiCallback {

    public static final String TAG = "PurchaseBeanActivity";
    /**
     * Kept so onDestroy can unregister the exact observable that initData registered.
     */
    private Observable<String> pay_type;
    @BindView(R.id.money_count_text)
    public TextView money_count_text;
    @BindView(R.id.bean_count_text)
    public TextView bean_count_text;
    @BindView(R.id.bean_edit)
    public EditText bean_edit;

    @BindView(R.id.currency_rl)
    public LinearLayout currency_rl;
    @BindView(R.id.currency_text)
    public TextView currency_text;
    @BindView(R.id.currency_image)
    public ImageView currency_image;

    @BindView(R.id.wxapi_rl)
    public LinearLayout wxapi_rl;
    @BindView(R.id.wxapi_image)
    public ImageView wxapi_image;

    @BindView(R.id.alipay_rl)
    public LinearLayout alipay_rl;
    @BindView(R.id.alipay_image)
    public ImageView alipay_image;

    @BindView(R.id.purchase_commit)
    public TextView purchase_commit;

    /**
     * False only while the typed count exceeds the cached balance; while false, onCurrencyClick
     * does nothing and the other two handlers leave the currency icon off.
     */
    private boolean isEnough = true;//儒币是否足够支付

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_bean_layout;
    }

    @Override
    public void initData() {
        // The tag must match the one passed to unregister in onDestroy.
        pay_type = RxBus.get().register("PurchaseBeanActivity", String.class);
        // The posted string's content is not examined; any message finishes the activity.
        pay_type.subscribe((String strResult) -> {
            onPayResult(strResult);
        });

    }

    @Override
    public void initListeners() {
        purchase_commit.setOnClickListener((View view) -> {
            onCommitClick(view);
        });
        currency_rl.setOnClickListener((View view) -> {
            onCurrencyClick(view);
        });
        wxapi_rl.setOnClickListener((View view) -> {
            onWxApiClick(view);
        });
        alipay_rl.setOnClickListener((View view) -> {
            onAlipayClick(view);
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();

        // Stays disabled until the watcher sees a non-empty count; the balance option is the
        // default choice.
        purchase_commit.setEnabled(false);
        currency_image.setSelected(true);
        // Read from the shared-preferences cache with "0" when nothing has been saved; a
        // successful balance purchase rewrites both keys.
        money_count_text.setText("儒币：" + SPUtils.get(this, "mymoney", "0"));
        bean_count_text.setText("积分：" + SPUtils.get(this, "mybean", "0"));

        bean_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cleared input resets the button and the shortage flag, and reselects the balance
                // option only when no option is selected at all.
                if (TextUtils.isEmpty(editable.toString())) {
                    purchase_commit.setText("立即支付");
                    purchase_commit.setEnabled(false);

                    currency_text.setText(Html.fromHtml("<font color = #656565 >儒币</font><font color = #de2418>" + SPUtils.get(PurchaseBeanActivity.this, "mymoney", "0") + "</font>"));
                    isEnough = true;
                    if (!currency_image.isSelected() && !alipay_image.isSelected() && !wxapi_image.isSelected()) {
                        currency_image.setSelected(true);
                        alipay_image.setSelected(false);
                        wxapi_image.setSelected(false);
                    }
                    return;
                }
                // The integer count is compared with the balance parsed as a float, e.g. "12"
                // against "10.5" marks a shortage, while a count equal to the balance is still
                // enough.
                if (Integer.parseInt(editable.toString()) > Float.parseFloat((String) SPUtils.get(PurchaseBeanActivity.this, "mymoney", "0"))) {
                    isEnough = false;
                    currency_image.setSelected(false);
                    currency_text.setText(Html.fromHtml("<font color = #656565 >儒币</font><font color = #de2418>" + SPUtils.get(PurchaseBeanActivity.this, "mymoney", "0") + "（不足支付）</font>"));
                    // Falls back to the wxapi option only when neither external option is already
                    // chosen, so an existing choice is kept and one icon stays selected.
                    if (!alipay_image.isSelected() && !wxapi_image.isSelected()) {
                        alipay_image.setSelected(false);
                        wxapi_image.setSelected(true);
                    }

                } else {
                    currency_text.setText(Html.fromHtml("<font color = #656565 >儒币</font><font color = #de2418>" + SPUtils.get(PurchaseBeanActivity.this, "mymoney", "0") + "</font>"));
                    isEnough = true;
                    if (!currency_image.isSelected() && !alipay_image.isSelected() && !wxapi_image.isSelected()) {
                        currency_image.setSelected(true);
                        alipay_image.setSelected(false);
                        wxapi_image.setSelected(false);
                    }
                }


                // The label shows ten points per unit, e.g. typing 5 gives "立即购买：50积分"; a count of
                // 0 still enables the button, and onCommitClick rejects it.
                purchase_commit.setText("立即购买：" + (Integer.parseInt(editable.toString()) * 10) + "积分");
                purchase_commit.setEnabled(true);
            }
        });
    }

    private void onCurrencyClick(View view) {
        if (!isEnough) {
            return;
        }
        currency_image.setSelected(true);
        wxapi_image.setSelected(false);
        alipay_image.setSelected(false);
    }

    private void onWxApiClick(View view) {
        wxapi_image.setSelected(true);
        alipay_image.setSelected(false);
        if (isEnough) {
            currency_image.setSelected(false);
        }
    }

    private void onAlipayClick(View view) {
        wxapi_image.setSelected(false);
        alipay_image.setSelected(true);
        if (isEnough) {
            currency_image.setSelected(false);
        }
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener((View v) -> {
            onBackClick(v);
        });
        BaseToolbarActivity.ActionBarHelper ah = createActionBarHelper();
        ah.init();
        ah.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("购买积分");
    }

    private void onCommitClick(View view) {
        // Empty, zero or negative counts such as "-3" stop here with a toast before any dialog
        // appears.
        if (TextUtils.isEmpty(bean_edit.getText().toString()) || Integer.parseInt(bean_edit.getText().toString()) <= 0) {
            ToastUtils.showShort("请输入大于0的整数");
            return;
        }
        showCommitDialog();
    }

    private void showCommitDialog() {
        // The custom layout is installed after show(), and the findViewById calls below look up
        // views in that layout.
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        alertDialog.show();
        alertDialog.getWindow().setContentView(R.layout.commit_buy_dialog);
        alertDialog.findViewById(R.id.cancel_add_text).setOnClickListener((View v) -> {
            alertDialog.dismiss();
        });
        alertDialog.findViewById(R.id.confirm_add_text).setOnClickListener((View v) -> {
            onConfirmCommit(alertDialog, v);
        });
    }

    private void onConfirmCommit(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();
        // A selected balance icon means a server-side purchase from the balance; otherwise wxapi
        // is used if its icon is selected, and alipay in every other case.
        if (currency_image.isSelected()) {
            String uid = (String) SPUtils.get(this, "userId", "");
            Map params = new HashMap();
            params.put("user_id", uid);
            params.put("purch_count", "" + bean_edit.getText().toString());
            // Request code 1112 ties this call to the handling in onCallBackFromThread and
            // onCallBackFromThreadError.
            ApiClient apiClient = new ApiClient(this, ApiEndpoints.toBuyBean1to10, params, 1112, PurchaseBean.class, this);
        } else {
            SPUtils.put(this, "pay_type", "buy_bean");
            String uid = (String) SPUtils.get(this, "userId", "");
            Map params = new HashMap();
            params.put("user_id", uid);
            // Carries the raw typed count, the same value the balance path sends as purch_count.
            params.put("price", "" + bean_edit.getText().toString());
            params.put("body", "购买积分");
            if (wxapi_image.isSelected()) {
                payWithWxApi(params);
            } else {
                payWithAlipay(params);
            }
        }
    }

    private void payWithAlipay(Map<String, String> params) {
        AlipayRequest alipayReq = new AlipayRequest(this, params, ApiEndpoints.alipayBeanOrder);
        alipayReq.pay();
    }

    private void payWithWxApi(Map<String, String> params) {
        // The helper receives the activity, order parameters and order endpoint at construction;
        // nothing further is called on it here.
        TrainerWxPayHelper trainerWxPayHelper = new TrainerWxPayHelper(PurchaseBeanActivity.this,params, ApiEndpoints.weChatBeanOrder);
    }

    @Override
    public void onCallBackFromThread(String url, int requestCode, Object result) {
        if (requestCode == 1112) {
            try {
                PurchaseBean purchaseBean = (PurchaseBean) result;
                // On code "1" the labels and cache take the server's new balance and points;
                // clearing the input then runs the watcher's empty branch, which disables the
                // button and sets its label to "立即支付".
                if ("1".equals(purchaseBean.getCode())) {
                    money_count_text.setText("儒币：" + purchaseBean.data.mymoney);
                    bean_count_text.setText("积分：" + purchaseBean.data.mybean);
                    SPUtils.put(this, "mybean", purchaseBean.data.mybean);
                    SPUtils.put(this, "mymoney", purchaseBean.data.mymoney);
                    ToastUtils.showShort("购买成功");
                    purchase_commit.setText("立即购买");
                    bean_edit.setText("");

                } else {
                    // A server-supplied errorMsg is shown in place of the generic failure text.
                    if (purchaseBean.data != null && !TextUtils.isEmpty(purchaseBean.data.errorMsg)) {
                        ToastUtils.showShort(purchaseBean.data.errorMsg);
                        return;
                    }
                    ToastUtils.showShort("购买失败");
                }
            } catch (Exception e) {
                ToastUtils.showShort("购买失败");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int requestCode, Object result) {
        if (requestCode == 1112) {
            ToastUtils.showShort("购买失败");
        }
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * The payment result string is ignored; receiving anything ends the screen.
     */
    private void onPayResult(String strResult) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("PurchaseBeanActivity", pay_type);
    }

    /**
     * Convenience launcher that needs only a Context and passes no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PurchaseBeanActivity.class);
        context.startActivity(intent);
    }
}
