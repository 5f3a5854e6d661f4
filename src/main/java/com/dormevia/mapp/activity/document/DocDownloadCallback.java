/*
 * OkHttp callback that writes a downloaded document to the given cache file and then has the
 * activity show it. A network failure or a non-successful response is only logged, so nothing is
 * shown. On success the body is streamed into the file with Okio. An OpenDocRunnable is then
 * posted through runOnUiThread, because this code runs on an OkHttp worker thread and showPdf
 * touches views.
 */
package com.dormevia.mapp.activity.document;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class DocDownloadCallback implements Callback {

    public final DocDetailActivity activity;
    public final File file;

    public DocDownloadCallback(DocDetailActivity activity, File file){
        this.activity = activity;
        this.file = file;
    }

    @Override public void onFailure(@NotNull Call call, @NotNull IOException e) {
        Log.e("ping", "下载失败");
    }

    @Override public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
        if (!response.isSuccessful()) {
            Log.e("ping", "下载失败");
            response.close();
            return;
        }
        Log.e("ping", "下载完成");
        BufferedSink sink = null;
        try{
            // Okio.sink opens the file without append, so an existing file is overwritten rather
            // than extended.
            if (!file.exists()){
                file.createNewFile();
            }
            sink = Okio.buffer(Okio.sink(file));
            sink.writeAll(response.body().source());
            sink.close();
            activity.runOnUiThread(new OpenDocRunnable(this));
        } catch (Exception e){
            e.printStackTrace();
            if (sink != null) {
                sink.close();
            }
            return;
        }
        if (sink != null) {
            sink.close();
        }
    }
}
