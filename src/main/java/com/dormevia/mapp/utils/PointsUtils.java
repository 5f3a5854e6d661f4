/*
 * Sends a bean-count transaction for the stored user to the dealBean endpoint as soon as an
 * instance is built, and handles the reply in the same object through the ApiCallback methods.
 * Either constructor builds the request map and starts the call; only the longer one adds the
 * course_id and wktype keys. A successful reply is posted on RxBus under the caller-supplied
 * callback tag after its msg_status is rewritten. Any failure only shows a toast.
 */
package com.dormevia.mapp.utils;

import android.content.Context;

import com.dormevia.mapp.bean.my.PointModel;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class PointsUtils implements ApiCallback {
    private Context context;
    /**
     * Of these fields, only callback is read after construction; the rest just keep the request
     * values.
     */
    private String type, objectId, callback, price, course_id, wktype;
    private static final String TAG = "PointsUtils";

    public PointsUtils(String type, Context context, String objectId, String callback, String price, String title) {

        this.type = type;
        this.objectId = objectId;
        this.callback = callback;
        this.price = price;
        this.context = context;

        // The user id comes from the main preferences file and is an empty string when none is
        // stored.
        String userid = (String) SPUtils.get(context, SPKeyUtils.USERID, "");
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userid);
        map.put("beanType", type);
        map.put("object_id", objectId);
        map.put("bean_count", price);
        map.put("title", title);
        // Request code 1072 tags this call so onCallBackFromThread can recognise its reply.
        new ApiClient(this, ApiEndpoints.dealBean, map, 1072, PointModel.class, context);
    }

    @Override
    public void onCallBackFromThread(String tag, int requestCode, Object t) {
        if (requestCode == 1072) {
            try {
                PointModel data = (PointModel) t;
                LogUtils.d(TAG, "onCallBackFromThread() called with: " + data.getData().toString());
                // A reply counts as successful only when its code is the string "1" and it carries
                // a data object.
                if (data == null || !"1".equals(data.getCode()) || data.getData() == null) {
                    ToastUtils.show("积分操作失败", ToastUtils.LENGTH_SHORT);
                } else {
                    if ("1".equals(data.getData().getMsg_show())) {
                        CustomToastUtils.ToastShow(context, data.getData().getMsg_content());
                    }
                    // msg_status is remapped before posting: 1 stays 1, 2 becomes 1 and 3 becomes
                    // 2. Any other value posts nothing, so subscribers on the callback tag get no
                    // event.
                    if ("1".equals(data.getData().getMsg_status())) {
                        RxBus.get().post(callback, data);
                    } else if ("2".equals(data.getData().getMsg_status())) {
                        data.getData().setMsg_status("1");
                        RxBus.get().post(callback, data);
                    } else if ("3".equals(data.getData().getMsg_status())) {
                        data.getData().setMsg_status("2");
                        RxBus.get().post(callback, data);
                    }
                }
            } catch (Exception e) {
                // Any exception while reading the reply, such as a failed cast, ends in the same
                // failure toast as a rejected reply.
                e.printStackTrace();
                ToastUtils.show("积分操作失败", ToastUtils.LENGTH_SHORT);
            }
        }

    }

    @Override
    public void onCallBackFromThreadError(String tag, int requestCode, Object t) {
        ToastUtils.show("积分操作失败", ToastUtils.LENGTH_SHORT);
    }

    /**
     * Builds the same request as the shorter constructor, with course_id and wktype added to the
     * map.
     */
    public PointsUtils(String type, Context context, String objectId, String course_id, String wktype, String callback, String price, String title) {
        this.type = type;
        this.objectId = objectId;
        this.callback = callback;
        this.price = price;
        this.context = context;
        this.course_id = course_id;
        this.wktype = wktype;
        String userid = (String) SPUtils.get(context, SPKeyUtils.USERID, "");
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userid);
        map.put("beanType", type);
        map.put("object_id", objectId);
        map.put("bean_count", price);
        map.put("course_id", course_id);
        map.put("wktype", wktype);
        map.put("title", title);
        new ApiClient(this, ApiEndpoints.dealBean, map, 1072, PointModel.class, context);
    }
}
