/*
 * Sends GET requests through OkHttpUtils to the site base URL, and each constructor starts its
 * request immediately. The ApiCallback variant passes the reply through
 * UnicodeUtils.decodeUnicode, parses it into classOfT with fastjson, and routes it by the
 * BaseModel error_code: "200" goes to the success hook, anything else to the error hook. The other
 * two variants pass an id and hand the raw reply to the caller's callback. toQueryString builds a
 * sorted key=value string, used here only in log lines, and leaves the map unchanged.
 */
package app.network2;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.UnicodeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.network.ApiEndpoints;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ApiRequest<T> {
    public ApiRequest(final ApiCallback callback, String url, Map<String, String> map, final int code, final Class<T> classOfT, Context context) {
        LogUtils.e("请求：" + url + "?" + toQueryString(map));

        String _url = ApiEndpoints.getSiteBaseUrl() + url;

        LogUtils.e("请求：" + _url + "?" + toQueryString(map));


        // params(map) supplies the query parameters for this GET.
        OkHttpUtils.get()
                .url(_url)
                .params(map)
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures become the fixed 404 JSON, parsed into classOfT for the
                        // error hook.
                        String result1 = ResponseHelper.buildErrorJson("404", "网络连接失败，请检查网络");
                        Object josnResult = JSON.parseObject(result1, classOfT);
                        callback.onCallBackFromThreadError(result1, code, josnResult);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is passed through decodeUnicode before both logging and
                        // parsing, and the success and error hooks receive that processed text.
                        String s = UnicodeUtils.decodeUnicode(response);

                        LogUtils.e("返回值：" + s);
                        Object josnResult = JSON.parseObject(s, classOfT);
                        // classOfT must parse to a BaseModel subtype or this cast throws; a null
                        // error_code would also throw at equals.
                        BaseModel baseModel = (BaseModel) josnResult;
                        if (baseModel.getError_code().equals("200")) {
                            callback.onCallBackFromThread(s, code, josnResult);
                        } else {
                            callback.onCallBackFromThreadError(s, code, josnResult);
                        }
                    }
                });
    }

    /**
     * id is handed back to cb in its callbacks, so one callback can tell several requests apart.
     */
    public ApiRequest(String url, StringCallback cb, Context context, int id) {
        LogUtils.e("请求：" + url);

        String _url = ApiEndpoints.getSiteBaseUrl() + url;

        LogUtils.e("请求：" + _url);
        OkHttpUtils.get()
                .url(_url)
                .id(id)
                .tag(context)
                .build()
                .execute(cb);
    }

    /**
     * 按参数名排序拼接成 key=value&key=value 形式的字符串
     */
    public String toQueryString(Map<String, String> params) {

        List<String> keys = new ArrayList<>();

        for (Object key : params.keySet()) {
            keys.add(key.toString());
        }

        // Sorting fixes the key order, e.g. {b=2, a=1} gives "a=1&b=2".
        Collections.sort(keys);

        StringBuilder v = new StringBuilder();
        for (String key : keys) {
            if (keys.size() > 0) {
                v.append("&");
            }
            v.append(key);
            v.append("=");
            v.append(params.get(key));
        }

        try {
            // For an empty map v is "", substring(1, 0) throws, and the catch returns "".
            return v.toString().substring(1, v.toString().length());
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * cb is a generic OkHttpUtils Callback, so the caller chooses how the reply is parsed; no
     * context tag is set.
     */
    public ApiRequest(String url, Map<String, String> map, Callback cb, Context context, int id) {
        LogUtils.e("请求：" + url + "?" + toQueryString(map));

        String _url = ApiEndpoints.getSiteBaseUrl() + url;

        LogUtils.e("请求：" + _url + "?" + toQueryString(map));


        OkHttpUtils.get()
                .url(_url)
                .id(id)
                .build()
                .execute(cb);
    }

}
