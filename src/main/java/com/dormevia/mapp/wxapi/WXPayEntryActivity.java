/*
 * Receives WeChat payment results and turns a successful payment into an RxBus event for the
 * screen that started it. onCreate and onNewIntent both pass the incoming intent to the WeChat
 * API, which calls back onResp. onResp shows a toast, posts the event on success and finishes. The
 * purchase kind is read from the shared preference pay_type. An empty or unknown value matches no
 * case, so nothing is posted.
 */
package com.dormevia.mapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.MemberActivity;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;
    private ImageView imageView;

    /**
     * Maps the stored purchase kind to an RxBus tag naming the screen that waits for the result.
     * The payload is empty except for buy_trainer and leader_pay, which carry the out_trade_no
     * preference, or an empty string if it is absent. buy_offline and buy_trainer share one tag
     * and differ only in payload.
     */
    private void postPayTypeEvent() {
        String out_trade_no;
        String buy_type = (String) SPUtils.get(this, "pay_type", "");
        switch (buy_type) {
            case "buy_gold":
                RxBus.get().post(MemberActivity.Companion.getTAG(), "");
                break;
            case "buy_super_vip":
                RxBus.get().post("MemberPayActivity", "");
                break;
            case "buy_video":
                RxBus.get().post("PurchaseCourseActivity", "");
                break;
            case "buy_doc_pack":
                RxBus.get().post("DocOrderPayActivity", "");
                break;
            case "buy_bean":
                RxBus.get().post("PurchaseBeanActivity", "");
                break;
            case "pay_price":
                RxBus.get().post("RechargeActivity", "");
                break;
            case "buy_professional":
                RxBus.get().post("ProfessionalPayActivity", "");
                break;
            case "buy_joint":
                RxBus.get().post("JointPayActivity", "");
                break;
            case "buy_offline":
                RxBus.get().post("PrivateOrderPayActivity", "");
                break;
            case "buy_trainer":
                out_trade_no = (String) SPUtils.get(this, "out_trade_no", "");
                RxBus.get().post("PrivateOrderPayActivity", out_trade_no);
                break;
            case "leader_pay":
                out_trade_no = (String) SPUtils.get(this, "out_trade_no", "");
                RxBus.get().post("LeaderOrderPayActivity", out_trade_no);
                break;
            case "buy_vip":
                RxBus.get().post("VipWebViewActivity", "");
                break;
            case "buy_nvip_vip":
                RxBus.get().post("NvipBuyActivity", "");
                break;
            case "buy_gcy_vip":
                RxBus.get().post("GcyPayActivity", "");
                break;
            case "buy_ldb_vip":
                RxBus.get().post("LdbPayActivity", "");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay_finish);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // This activity is passed as the event handler, so the payment result comes back through
        // onResp.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the latest callback when the
        // existing activity is reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only the payment response type is handled. Any other response type leaves the activity
        // open.
        switch (resp.getType()) {
            case 5: // 微信支付
                String s = "";
                switch (resp.errCode) {
                    case 0: // 成功
                        s = "支付成功";
                        postPayTypeEvent();
                        break;
                    case -1: // 错误
                        s = "支付到终端";
                        break;
                    case -2: // 用户取消
                        s = "支付失败";
                        break;
                }
                // An error code other than the three listed leaves the message empty. The activity
                // still finishes in every case of this branch.
                ToastUtils.showShort(s);
                finish();
                break;
        }
    }
}
