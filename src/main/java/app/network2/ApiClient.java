/*
 * Sends form, file and JSON POST requests through OkHttpUtils or a plain OkHttpClient. Every
 * constructor except the no-argument one starts its request at once. The paths that take an
 * ApiCallback parse the reply into classOfT with fastjson, and three of them retry with Gson on a
 * fastjson JSONException; they then hand the raw text, the caller's code and the parsed object to
 * that callback. A transport failure is replaced by the JSON from ResponseHelper.buildErrorJson,
 * parsed into the same type. buildVersionedQuery is called inside log lines and writes app_version
 * into the caller's map, so params sent afterwards include it.
 */
package app.network2;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.google.gson.Gson;
import com.dormevia.mapp.utils.Base64Utils;
import com.dormevia.mapp.utils.DeviceUtils;
import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePalApplication;

import app.network.ApiEndpoints;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * Holds no fields; T only ties classOfT to the parse calls, and each request keeps its data in its
 * own anonymous callback.
 */
public class ApiClient<T> {
    //参数
    public ApiClient(final ApiCallback callback, String url, Map<String, String> map, final int code, final Class<T> classOfT, final Context context) {
        LogUtils.e("请求：" + url);

        // The caller passes a path relative to ApiEndpoints.getSiteBaseUrl().
        String _url = ApiEndpoints.getSiteBaseUrl() + url;

        // Besides logging, this call puts app_version into map, so the post below sends it; the
        // repeat on the next line sets the same key to the same value.
        LogUtils.e("请求：" + _url + "?" + buildVersionedQuery(map));

        LogUtils.e("请求：" + _url + "?" + buildVersionedQuery(map));


        // tag(context) marks the request with the caller's context, which lets OkHttpUtils cancel
        // it by that tag.
        OkHttpUtils.post()
                .url(_url)
                .params(map)
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure becomes the fixed body with code "404", parsed into
                        // classOfT so the error hook gets the same object type as a real reply;
                        // the exception itself is not passed on.
                        String result = ResponseHelper.buildErrorJson("404", "网络连接失败，请检查网络");
                        Object josnResult = JSON.parseObject(result, classOfT);
                        callback.onCallBackFromThreadError(result, code, josnResult);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("返回值：", "" + response);
                        Object josnResult = null;
                        // fastjson is tried first; only its JSONException triggers the Gson retry,
                        // and any other exception leaves josnResult null.
                        try {
                            josnResult = JSON.parseObject(response, classOfT);
                        } catch (JSONException e) {
                            try {
                                Gson gson = new Gson();
                                josnResult = gson.fromJson(response, classOfT);
                            } catch (Exception e2) {
                                Log.e("", "数据解析失败1");
                            }
                        } catch (Exception e1) {
                            Log.e("", "数据解析失败2");
                        }
                        // A null result, for example when both parsers fail, goes to the error
                        // hook together with the raw response.
                        if (josnResult != null) {
                            callback.onCallBackFromThread(response, code, josnResult);
                        } else {
                            callback.onCallBackFromThreadError(response, code, josnResult);
                        }

                    }
                });
    }

    //根据文件名获取MIME类型
    private String getMimeType(String path) {
        // Looks the name up by extension in the platform FileNameMap after URL-encoding it, e.g.
        // "photo 1.png" becomes "photo+1.png" with the extension unchanged.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = null;
        try {
            type = fileNameMap.getContentTypeFor(URLEncoder.encode(path, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Unmapped names fall back to application/octet-stream, so callers never get null.
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    /**
     * Same form POST as the first constructor, but callable on an instance from the no-argument
     * constructor; it does not add app_version, and it calls the success hook even when both
     * parsers fail, so josnResult may be null there.
     */
    public void getJson(final ApiCallback callback, String url, Map<String, String> map, final int code, final Class<T> classOfT, Context context) {

        String _url = ApiEndpoints.getSiteBaseUrl() + url;

        LogUtils.i("请求：" + _url + "?" + map);
        OkHttpUtils.post()
                .url(_url)
                .params(map)
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String result = ResponseHelper.buildErrorJson("404", "网络连接失败，请检查网络");
                        Object josnResult = JSON.parseObject(result, classOfT);
                        callback.onCallBackFromThreadError(result, code, josnResult);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("返回值：", "" + response);
                        Object josnResult = null;
                        try {
                            josnResult = JSON.parseObject(response, classOfT);
                        } catch (JSONException e) {
                            try {
                                Gson gson = new Gson();
                                josnResult = gson.fromJson(response, classOfT);
                            } catch (Exception e2) {
                                Log.e("", "数据解析失败");
                            }
                        } catch (Exception e1) {
                            Log.e("", "数据解析失败");
                        }
                        callback.onCallBackFromThread(response, code, josnResult);
                    }
                });
    }

    /**
     * 加入 app_version 参数后，按参数名排序拼接成 key=value&key=value 形式的字符串
     */
    public String buildVersionedQuery(Map<String, String> params) {
        // Mutates the caller's map: app_version is set to "android_" plus the version code,
        // replacing any earlier value; params must not be null.
        params.put("app_version", "android_" + DeviceUtils.getVersionCode(LitePalApplication.getContext()));

        List<String> keys = new ArrayList<>();

        for (Object key : params.keySet()) {
            keys.add(key.toString());
        }

        // Sorting makes the output independent of the map's iteration order.
        Collections.sort(keys);

        StringBuilder v = new StringBuilder();
        for (String key : keys) {
            // Every key, the first included, gets a leading "&" that the substring below drops.
            // Example: {b=2, a=1} plus app_version=android_7 builds
            // "&a=1&app_version=android_7&b=2" and returns "a=1&app_version=android_7&b=2".
            if (keys.size() > 0) {
                v.append("&");
            }
            v.append(key);
            v.append("=");
            // A null value is appended as the text "null".
            v.append(params.get(key));
        }

        try {
            // Because app_version was just added, v is not empty here; the catch returns "" only
            // for an empty builder, where substring(1, 0) throws.
            return v.toString().substring(1, v.toString().length());
        } catch (Exception e) {
            return "";
        }

    }

    //参数，带Authorization请求头
    public ApiClient(final ApiCallback callback, String url, Map<String, String> map, final int code, final Class<T> classOfT, Context context, int service) {
        LogUtils.e("请求：" + url);

        // Uses the static serviceBaseUrl instead of the site base URL used by every other request
        // here.
        String _url = ApiEndpoints.serviceBaseUrl + url;

        // As in the first constructor, this log call also adds app_version to map before the post.
        LogUtils.e("请求：" + _url + "?" + buildVersionedQuery(map));

        // The access_token read through SPUtils, defaulting to "", is passed through
        // Base64Utils.decodeStr and sent as the Authorization header with no prefix.
        String access_toke = (String) SPUtils.get(context, "access_token", "");
        access_toke = Base64Utils.decodeStr(access_toke);
        OkHttpUtils.post()
                .addHeader("Authorization", access_toke)
                .url(_url)
                .params(map)
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String result = ResponseHelper.buildErrorJson("404", "网络连接失败，请检查网络");
                        Object josnResult = JSON.parseObject(result, classOfT);
                        callback.onCallBackFromThreadError(result, code, josnResult);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("返回值：", "" + response);

                        Object josnResult = null;
                        try {
                            josnResult = JSON.parseObject(response, classOfT);
                        } catch (JSONException e) {
                            try {
                                Gson gson = new Gson();
                                josnResult = gson.fromJson(response, classOfT);
                            } catch (Exception e2) {
                                Log.e("", "数据解析失败");
                            }
                        } catch (Exception e1) {
                            Log.e("", "数据解析失败");
                        }
                        // As in getJson, the success hook is called even when both parsers fail
                        // and josnResult is null.
                        callback.onCallBackFromThread(response, code, josnResult);

                    }
                });
    }


    //文件单上传
    public ApiClient(String url, File filePath, StringCallback cb, Context context) {
        // Posts the file itself as the request body via postFile; the caller's StringCallback gets
        // the raw reply, with no parsing and no ApiCallback.
        LogUtils.e("请求：" + url);

        String _url = ApiEndpoints.getSiteBaseUrl() + url;

        LogUtils.e("请求：" + _url);


        OkHttpUtils.postFile()
                .url(_url)
                .file(filePath)
                .tag(context)
                .build()
                .execute(cb);

    }

    //参数+文件单上传
    //参数
    public ApiClient(final ApiCallback callback, String url, Map<String, String> map, String fileKey, File file, final int code, final Class<T> classOfT, Context context) {
        // Both log lines run buildVersionedQuery, so app_version is in map before the multipart
        // post below.
        LogUtils.e("请求：" + url + "?" + buildVersionedQuery(map));

        String _url = ApiEndpoints.getSiteBaseUrl() + url;

        LogUtils.e("请求：" + _url + "?" + buildVersionedQuery(map));
        // Logs the absolute path, then the name and the byte length, joined with no separators.
        LogUtils.i("文件" + file.getAbsolutePath() + file.getName() + file.length());


        // The file is sent as one multipart part under fileKey, with its own name as the file
        // name, alongside the map params.
        OkHttpUtils.post()
                .addFile(fileKey, file.getName(), file)
                .url(_url)
                .params(map)
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Parsing the error JSON or running the caller's error hook may throw;
                        // such an exception is caught and shown only as a toast.
                        try {
                            String result = ResponseHelper.buildErrorJson("404", "网络连接失败，请检查网络");
                            Object josnResult = JSON.parseObject(result, classOfT);
                            callback.onCallBackFromThreadError(result, code, josnResult);


                        } catch (Exception e1) {
                            e1.printStackTrace();
                            ToastUtils.show("发送失败", Toast.LENGTH_SHORT);

                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only fastjson parses here; a parse failure, or an exception thrown by
                        // the success hook, shows a toast, and the error hook is not called.
                        try {
                            Log.e("返回值：", "" + response);
                            Object josnResult = JSON.parseObject(response, classOfT);
                            callback.onCallBackFromThread(response, code, josnResult);

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show("发送失败", Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    //参数 + 多文件上传
    public ApiClient(final ApiCallback callback, String url, Map<String, String> map, String fileKey, Map<String, File> file, final int code, final Class<T> classOfT, Context context) {
        LogUtils.e("请求：" + url + "?" + buildVersionedQuery(map));

        String _url = ApiEndpoints.getSiteBaseUrl() + url;

        LogUtils.e("请求：" + _url + "?" + buildVersionedQuery(map));

        // All files in the map are sent under the single form field fileKey, together with the map
        // params.
        OkHttpUtils.post()
                .files(fileKey, file)
                .url(_url)
                .params(map)
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Same handling as the single-file upload, with an image-upload failure
                        // toast.
                        try {
                            String result = ResponseHelper.buildErrorJson("404", "网络连接失败，请检查网络");
                            Object josnResult = JSON.parseObject(result, classOfT);
                            callback.onCallBackFromThreadError(result, code, josnResult);


                        } catch (Exception e1) {
                            e1.printStackTrace();
                            ToastUtils.show("图片上传失败", Toast.LENGTH_SHORT);

                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.e("返回值：", "" + response);
                            Object josnResult = JSON.parseObject(response, classOfT);
                            callback.onCallBackFromThread(response, code, josnResult);

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show("图片上传失败", Toast.LENGTH_SHORT);
                        }
                    }
                });
    }


    //参数 + 多文件上传
    public ApiClient(final ApiCallback callback, String url, Map<String, String> map, String fileKey, List<File> fileList, final int code, final Class<T> classOfT, Context context) {

        // app_version is written into map here, before the loop below copies map into form fields,
        // so it is uploaded too.
        LogUtils.e("请求：" + url + "?" + buildVersionedQuery(map));

        final String _url = ApiEndpoints.getSiteBaseUrl() + url;
        LogUtils.e("请求：" + _url + "?" + buildVersionedQuery(map));
        // A new client with 10 s connect and 20 s read and write timeouts is built on each call
        // instead of going through OkHttpUtils, so this request carries no context tag.
        final OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();

        //创建MultipartBody.Builder，用于添加请求的数据
        MultipartBody.Builder builder = new MultipartBody.Builder()

                .setType(MultipartBody.FORM); //表单类型
        // Each map entry becomes a plain text form field.
        for (String str : map.keySet()) {

            builder.addFormDataPart(str, map.get(str));
        }


        File file;
        // With fileKey "img" and three files the parts are img0, img1 and img2, in list order; an
        // empty list sends only the form fields.
        for (int i = 0; i < fileList.size(); i++) {
            file = fileList.get(i); //取出文件

            // getMimeType never returns null, so an unknown extension still gets a valid
            // octet-stream media type.
            MediaType MEDIA_TYPE = MediaType.parse(getMimeType(file.getName()));
            //fileKey加序号作为文件上传的key
            builder.addFormDataPart(fileKey + i, file.getName(), RequestBody.create(MEDIA_TYPE, file));
        }

        //根据Builder创建请求
        MultipartBody requestBody = builder.build();
        final Call mCall = client.newCall(new Request.Builder().url(_url).post(requestBody).build());
        // enqueue runs the call asynchronously, and OkHttp invokes these callbacks on its own
        // background thread rather than the main thread.
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                try {
                    // A failure is reported through the error hook as the fixed 404 JSON; an
                    // exception while doing so becomes a toast.
                    String result = ResponseHelper.buildErrorJson("404", "网络连接失败，请检查网络");
                    Object josnResult = JSON.parseObject(result, classOfT);
                    callback.onCallBackFromThreadError(result, code, josnResult);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    ToastUtils.show("图片上传失败", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Exceptions from reading, parsing or from the callback are caught here and
                // shown as a toast.
                try {
                    // string() reads the whole body and closes it, so it can be read only once.
                    String str = response.body().string();
                    Log.e("返回值：", "" + str);
                    Object josnResult = JSON.parseObject(str, classOfT);
                    callback.onCallBackFromThread(str, code, josnResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("图片上传失败", Toast.LENGTH_SHORT);
                }
            }
        });


    }


    //POST 字符串
    public ApiClient(String url, Object map, StringCallback cb, Context context) {

        // The object is serialized with Gson three times, twice for logs and once as the body, so
        // it must be Gson-serializable; app_version is not added on this path.
        Gson gson = new Gson();
        LogUtils.e("请求：" + url + "?" + gson.toJson(map).toString());

        String _url = ApiEndpoints.getSiteBaseUrl() + url;

        LogUtils.e("请求：" + _url + "?" + gson.toJson(map).toString());
        // Sent as raw JSON text with the UTF-8 application/json media type; cb receives the
        // unparsed reply.
        OkHttpUtils.postString()
                .url(_url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(gson.toJson(map).toString())
                .tag(context)
                .build()
                .execute(cb);

    }

    /**
     * Sends nothing; used when only getJson or buildVersionedQuery is needed.
     */
    public ApiClient() {

    }


}
