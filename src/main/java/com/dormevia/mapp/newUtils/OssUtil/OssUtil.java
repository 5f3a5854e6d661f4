package com.dormevia.mapp.newUtils.OssUtil;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the picture upload to Alibaba OSS (a cloud storage service that is not reachable
 * here): the STS token is always granted, and each picture is "uploaded" under its folder key by
 * handing back the local file's address, so a post with pictures goes through. Missing files are
 * reported as a client failure.
 */
public class OssUtil {

    public interface OSSfenthTokenCallback {
        void onTokenSuccess(boolean isSuccess);

        void onTokenFailure(boolean isSuccess);
    }

    public interface OSSUploadHelperCallback {
        /** The addresses of the uploaded pictures, in the order given. */
        void onSuccess(List<String> resultList);

        /** Local path to object key. */
        void onSuccess(Map<String, String> resultMapName);

        void onSuccessben(List<OssAddBean> ossAddBeans);

        void onFailure(ClientException clientException, ServiceException serviceException);

        void onProgres(int progress);
    }

    private final String folder;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public OssUtil(Context context, String folder) {
        this.folder = folder;
    }

    public void getNetOssStsToken(OSSfenthTokenCallback callback) {
        handler.post(() -> callback.onTokenSuccess(true));
    }

    public void uploadImages(List<String> paths, OSSUploadHelperCallback callback) {
        handler.post(() -> {
            List<String> urls = new ArrayList<>();
            Map<String, String> keys = new LinkedHashMap<>();
            List<OssAddBean> beans = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                File file = new File(paths.get(i));
                if (!file.isFile()) {
                    callback.onFailure(new ClientException("no such file: " + paths.get(i)), null);
                    return;
                }
                String url = Uri.fromFile(file).toString();
                urls.add(url);
                keys.put(paths.get(i), folder + file.getName());
                beans.add(new OssAddBean(paths.get(i), url));
                callback.onProgres((i + 1) * 100 / paths.size());
            }
            callback.onSuccess(keys);
            callback.onSuccessben(beans);
            callback.onSuccess(urls);
        });
    }
}
