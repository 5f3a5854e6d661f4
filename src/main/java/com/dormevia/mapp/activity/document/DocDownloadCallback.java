package com.dormevia.mapp.activity.document;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.IOException;

import ol.c0_2;
import ol.n_2;

import wk.e_2;
import wk.f0_2;
import wk.f_2;

/**
 * Writes the response body to the target file, then opens it on the UI thread. A failed request is
 * only logged.
 */
public class DocDownloadCallback implements f_2 {

    public final DocDetailActivity activity;
    public final File file;

    public DocDownloadCallback(DocDetailActivity activity, File file){
        this.activity = activity;
        this.file = file;
    }

    @Override public void onFailure(@NotNull e_2 call, @NotNull IOException e) {
        Log.e("ping", "下载失败");
    }

    @Override public void onResponse(@NotNull e_2 call, @NotNull f0_2 response) throws IOException {
        Log.e("ping", "下载完成");
        n_2 sink;
        try{
            // The file is created if missing. An existing file is written over.
            if (!file.exists()){
                file.createNewFile();
            }
            sink = c0_2.c(c0_2.h(file));
            sink.Y(response.I().W());
            sink.close();
            // runOnUiThread is used because showPdf updates views.
            activity.runOnUiThread(new OpenDocRunnable(this));
        } catch (Exception e){
            e.printStackTrace();
            return;
        }
        if (sink != null) {
            sink.close();
        }
    }
}
