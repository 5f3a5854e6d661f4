/*
 * Starts a WeChat Pay payment as soon as it is constructed. It registers the app with the WeChat
 * API and posts the parameters to the URL through ApiClient. When the response code is "1", it
 * hands the order data to a Handler. The handler saves the order's out_trade_no through SPUtils,
 * fills a PayReq, signs it locally with the key from the order and sends it to WeChat. Any other
 * code shows a fixed failure toast.
 */
package wxpay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.wxapi.wxpay.TrainerOrder;
import com.dormevia.mapp.wxapi.wxpay.UserOrder;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.net.request.NameValuePair;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class TrainerWxPayHelper implements ApiCallback {

    private IWXAPI msgApi;
    private String http_url;
    private PayReq req;
    private Map<String, String> parameter;
    private Context context;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    UserOrder order = (UserOrder) msg.obj;
                    LogUtils.d("WXPayPHP", "handleMessage() called with: orderId = [" + order.getOut_trade_no() + "]");
                    // Removing and then putting leaves the key holding only this order's trade
                    // number.
                    SPUtils.remove(context, "out_trade_no");
                    SPUtils.put(context, "out_trade_no", order.getOut_trade_no());
                    sendPayRequest(order);
                    break;
            }
        }
    };


    /**
     * Building the helper fires the request at once, so the parameters and URL must be complete
     * beforehand.
     */
    public TrainerWxPayHelper(Context context, Map<String, String> parameter, String url) {
        this.context = context;
        this.parameter = parameter;
        this.http_url = url;
        req = new PayReq();
        msgApi = WXAPIFactory.createWXAPI(context, null);
        msgApi.registerApp(WxPayConstants.APP_ID);
        startRequest();
    }

    /**
     * Joins the pairs in list order as name=value&, appends key=keyValue, hashes with MD5 and
     * upper-cases. For example, [(a,1),(b,2)] with key K is hashed from "a=1&b=2&key=K".
     */
    private String buildSignature(List<NameValuePair> params, String keyValue) {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            key.append(params.get(i).getName());
            key.append('=');
            key.append(params.get(i).getValue());
            key.append('&');
        }
        Log.e("sing_str", key.toString());
        key.append("key=");
        key.append(keyValue);
        String s = Md5Util.digest(key.toString().getBytes());
        String sign = s.toUpperCase();
        Log.e("orion", sign);
        return sign;
    }

    /**
     * Produces the MD5 digest of a random integer from 0 to 9999 written in decimal.
     */
    private String generateNonceStr() {
        Random random = new Random();
        return Md5Util.digest(String.valueOf(random.nextInt(10000)).getBytes());
    }

    private void sendPayRequest(UserOrder order) {
        req.appId = WxPayConstants.APP_ID;
        req.partnerId = order.getMch_id();
        req.prepayId = order.getPrepayId();
        // "Sign=WXPay" is the fixed package value WeChat's app payment uses, and it is also part
        // of the signed string.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = order.getNonce_str();
        req.timeStamp = order.getTimeStamp();

        // The names are added in ascending ASCII order, and buildSignature keeps list order, so
        // any new field must be inserted in sorted position for the string to match the server's.
        List<NameValuePair> signPara = new LinkedList<NameValuePair>();
        signPara.add(new NameValuePair("appid", req.appId));
        signPara.add(new NameValuePair("noncestr", req.nonceStr));
        signPara.add(new NameValuePair("package", req.packageValue));
        signPara.add(new NameValuePair("partnerid", req.partnerId));
        signPara.add(new NameValuePair("prepayid", req.prepayId));
        signPara.add(new NameValuePair("timestamp", req.timeStamp));

        // The signature is computed a second time only for the log. Both calls hash the same
        // string, so the logged value equals req.sign.
        req.sign = buildSignature(signPara, order.getKey());
        LogUtils.e("orion", buildSignature(signPara, order.getKey()));
        msgApi.sendReq(req);
    }

    private long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    private void startRequest() {
        // Request code 1001 comes back as requstCode, and the response is parsed into
        // TrainerOrder.
        new ApiClient<>(this, http_url, parameter, 1001, TrainerOrder.class, context);
    }

    @Override
    public void onCallBackFromThread(String ApiCode, int requstCode, Object BaseModel) {
        try {
            TrainerOrder baseModel = (TrainerOrder) BaseModel;
            // Success here is code "1", while TrainerSignedWxPayHelper uses "0".
            if ("1".equals(baseModel.getCode())) {
                // Handing off through the handler moves signing and sending onto the handler's
                // looper, away from the callback's thread.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = baseModel.getData();
                handler.sendMessage(msg);
            } else {
                // Fixed message, meaning "payment failed, please try again later", shown for any
                // non-success code.
                ToastUtils.showShort("支付失败，请稍后再试！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCallBackFromThreadError(String ApiCode, int requstCode, Object BaseModel) {

    }
}
