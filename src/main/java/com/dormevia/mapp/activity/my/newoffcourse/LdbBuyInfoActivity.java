/*
 * Shows the offline-class membership benefits screen, where the user agrees to the service
 * agreement, pays, or contacts customer service. The pay button first requires a login and a
 * ticked agreement box, then opens LdbPayActivity with the fixed price "15999" and the balance
 * stored under "mymoney". The pay screen's outcome comes back as a string on the RxBus tag
 * "LdbBuyInfoActivity". On "购买成功" (purchase successful) this screen notifies "LdbDetailActivity"
 * and closes. Any other result calls loadBuyInfo, whose reply reaches onCallBackFromThread under
 * return id 1250 and may show an already-purchased dialog or a re-login prompt.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ldb.LdbBuyInfoBean;
import com.dormevia.mapp.newUtils.AlertUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import rx.Observable;

import java.util.HashMap;
import java.util.Map;

public class LdbBuyInfoActivity extends BaseToolbarActivity implements ApiCallback {
/**
 * Passed to LoginActivity.startWithMessage by both login prompts on this screen.
 */
public static final String TAG = "LdbBuyInfoActivity";

    @BindView(R.id.commit_left_btn)
    public TextView left_textView;
    @BindView(R.id.commit_right_btn)
    public TextView right_textView;
    @BindView(R.id.chexBoxLayout)
    public LinearLayout chexBoxLayout;
    @BindView(R.id.agreement_box)
    public CheckBox checkBox;

    @BindView(R.id.agreement_xy)
    public TextView agreement_xy;

    /**
     * Payment-result strings from the RxBus tag "LdbBuyInfoActivity", subscribed to once in
     * initViews.
     */
    private Observable<String> pay_type;
    /**
     * Set to 15999 in initViews, the same figure the pay button sends as the string "15999".
     */
    private float buyPrice;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * Activity.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LdbBuyInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Requests the student record with device_type "1". The reply is parsed into LdbBuyInfoBean
     * and returns to onCallBackFromThread with return id 1250, which is the only id that method
     * handles.
     */
    private void loadBuyInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("device_type", "1");
        new ApiClient<>(this, ApiEndpoints.getStudentInfoByUserId, map, 1250, LdbBuyInfoBean.class, this, 1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        agreement_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the service agreement ("服务协议") page, built from learnerBaseUrl plus
                // "ldbsystem/mobile/agreement".
                LdbPublicwebActivity.start(LdbBuyInfoActivity.this, "服务协议", 0, "", String.format("%sldbsystem/mobile/agreement", ApiEndpoints.learnerBaseUrl), "noticetag");
            }
        });
        // The left button pays and the right button opens customer service.
        left_textView.setOnClickListener(this::onPayClick);
        right_textView.setOnClickListener(this::openCustomerService);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ldb_buy_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        buyPrice = 15999;
        // Payment results arrive over the bus; anything but success reloads the purchase info
        pay_type = RxBus.get().register("LdbBuyInfoActivity", String.class);
        pay_type.subscribe(this::onPayResult);
    }

    /**
     * Only an exact match on "购买成功" counts as success. The empty-payload post tells the detail
     * screen to react before this one closes. Any other string, including an empty one, re-queries
     * purchase status instead.
     */
    private void onPayResult(String result) {
        if (result.equals("购买成功")) {
            RxBus.get().post("LdbDetailActivity", "");
            finish();
        } else {
            loadBuyInfo();
        }
    }

    /**
     * The login check comes first, so a user who is not logged in goes to LoginActivity even if
     * the box is ticked. Only a ticked agreement box leads on to payment.
     */
    private void onPayClick(View view) {

        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, TAG);
            return;
        }
        if (checkBox.isChecked()) {
            // The price goes as a string and the balance as a float parsed from the SPUtils value
            // "mymoney".
            LdbPayActivity.startPayActivity(this, "购买落地办会员", "15999", Float.parseFloat((String) SPUtils.get(this, "mymoney", "")));

        } else {
            // Tells the user to tick the service agreement box first.
            ToastUtils.showShort("请勾选《示例学院落地班服务协议》");
        }
    }

    /**
     * Hands a fixed customer-service web address to whatever app handles ACTION_VIEW.
     */
    private void openCustomerService(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse("https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER");
        intent.setData(content_url);
        startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }
    /**
     * Leaves the native toolbar title blank and shows "权益说明" (benefits description) in the custom
     * title view instead. It hides the right-hand title and the bottom divider view, and the
     * navigation arrow finishes the screen.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        toolbar_right_title.setVisibility(View.GONE);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("权益说明");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    /**
     * Code "0" with a non-zero student_id means the user already bought the class. Its dialog's
     * confirm button notifies "LdbDetailActivity" and closes the screen. A student_id of 0 does
     * nothing, so the user stays on this screen. Code "-1" offers a re-login only while a user is
     * logged in, and other codes are ignored.
     */
    @Override
    public void onCallBackFromThread(String actionid, final int returnid, Object obj) {
        if (returnid == 1250) {
            LdbBuyInfoBean resp = (LdbBuyInfoBean) obj;
            String code = resp.getCode();
            if (code.equals("0")) {
                if (resp.data.student_id != 0) {
                    AlertUtils.showOneConfirmDialog(this, "温馨提示", "您之前已经购买过落地班，无需重复购买，请点击确定进入学习或联系客服", "确定", new AlertUtils.OnDialogButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                            RxBus.get().post("LdbDetailActivity", "");

                            finish();                        }
                        @Override
                        public void onNegativeButtonClick(AlertDialog dialog) {

                        }
                    });
                }
            } else if (code.equals("-1")) {

                if (Utils.isLogin(this)){
                    AlertUtils.showConfirmDialog(this, "提示", "当前用户落地班数据更新，请重新登录", "取消", "重新登录", new AlertUtils.OnDialogButtonClickListener() {
                        @Override
                        public void onNegativeButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onPositiveButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                            LoginActivity.startWithMessage(LdbBuyInfoActivity.this, TAG);

                        }
                    });
                }

            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String actionid, int returnid, Object obj) {
        // Any request failure shows the "暂无数据" (no data) toast, with no retry.
        ToastUtils.showShort("暂无数据");
    }

}
