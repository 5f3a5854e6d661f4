/*
 * Calls showPdf with the callback's activity and file; it is posted to the UI thread once the
 * download is written.
 */
package com.dormevia.mapp.activity.document;

public class OpenDocRunnable implements Runnable {

    public final DocDownloadCallback callback;

    public OpenDocRunnable(DocDownloadCallback callback){
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.showPdf(callback.file);
    }
}
