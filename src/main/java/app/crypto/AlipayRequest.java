package app.crypto;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import java.util.Map;

import app.network2.ApiCallback;
import app.network2.ApiClient;

/**
 * Alipay payment: asks the app's API at the given url for the signed order string, hands it to
 * Alipay's PayTask and reports the result. A paid order is posted on RxBus under the paying
 * screen's TAG (its simple class name), as the WeChat result is.
 */
public class AlipayRequest implements ApiCallback {

    private static final String RESULT_PAID = "9000";

    private final Context context;
    private final Map<String, String> parameter;
    private final String http_url;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AlipayRequest(Context context, Map<String, String> parameter, String url) {
        this.context = context;
        this.parameter = parameter;
        this.http_url = url;
    }

    public void pay() {
        new ApiClient<>(this, http_url, parameter, 1001, AlipayOrder.class, context);
    }

    private void payOrder(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask((Activity) context).payV2(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onPayResult(result.get("resultStatus"));
                    }
                });
            }
        }).start();
    }

    private void onPayResult(String resultStatus) {
        if (RESULT_PAID.equals(resultStatus)) {
            ToastUtils.showShort("支付成功");
            RxBus.get().post(context.getClass().getSimpleName(), "");
        } else {
            ToastUtils.showShort("支付失败");
        }
    }

    @Override
    public void onCallBackFromThread(String ApiCode, int requstCode, Object BaseModel) {
        AlipayOrder order = (AlipayOrder) BaseModel;
        if ("1".equals(order.getCode()) && order.getData() != null) {
            payOrder(order.getData());
        } else {
            ToastUtils.showShort("支付失败，请稍后再试！");
        }
    }

    @Override
    public void onCallBackFromThreadError(String ApiCode, int requstCode, Object BaseModel) {
        ToastUtils.showShort("支付失败，请稍后再试！");
    }

    /**
     * The API's answer: the signed order string in data.
     */
    public static class AlipayOrder extends BaseModel {
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
