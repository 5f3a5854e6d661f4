/*
 * Shows a single web page, whose address arrives in the launching intent, inside a WebView with
 * JavaScript and zoom enabled, and lets that page hand image URLs back to native code. launch
 * packs the address under the key load_url, initViews reads it back and finds the views, and
 * initData then loads it, so initViews must run before initData or both the WebView and the URL
 * are still null. Page script can call readImageUrl on the object registered as activity, which
 * shows a toast and starts a download on its own thread.
 */
package com.dormevia.mapp.activity.home.offline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.newUtils.DownLoadImageService;
import com.dormevia.mapp.utils.CustomToastUtils;

import app.widget.ProgressWebViewClient;

import listener.ImageDownloadListener;

import java.io.File;

public class OfflineCardActivity extends BaseToolbarActivity {

    private WebView webView;
    private ProgressBar progressBar;
    private String loadUrl;

    /**
     * Starts the screen from any context; the extra key written here must match the one read in
     * initViews.
     */
    public static final  void launch(Context context,String load_url){
        Intent intent = new Intent(context,OfflineCardActivity.class);
        intent.putExtra("load_url",load_url);
        context.startActivity(intent);
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener((android.view.View v) -> onBackClicked(v));

        ActionBarHelper actionbarHelper = createActionBarHelper();
        actionbarHelper.init();
        actionbarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("学员证");
    }

    private void onBackClicked(View v){
        finish();
    }

    private void loadPage(String url){
        this.webView.getSettings().setJavaScriptEnabled(true);
        // 2. 设置可以支持缩放
        this.webView.getSettings().setSupportZoom(true);
        // 3.设置出现缩放工具
        this.webView.getSettings().setBuiltInZoomControls(true);
        // 扩大比例的缩放
        this.webView.getSettings().setUseWideViewPort(true);
        // 自适应屏幕
        this.webView.getSettings().setLoadWithOverviewMode(true);

        this.webView.setWebViewClient(new ProgressWebViewClient(progressBar,this));
        // Drives the progress bar from load progress; this client only hides the bar once progress
        // reaches 100 and never makes it visible again.
        this.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                if(newProgress == 100){
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        // Exposes ImageBridge to page script under the global name activity, so only its methods
        // marked @JavascriptInterface, here readImageUrl, are callable from the page.
        this.webView.addJavascriptInterface(new ImageBridge(),"activity");

        this.webView.loadUrl(url);
    }

    public class ImageBridge{

        @JavascriptInterface
        public void readImageUrl(String url){
            CustomToastUtils.ToastShowImg(OfflineCardActivity.this);
            startImageDownload(url);
        }
    }

    /**
     * Runs the download service on a new thread per call, so repeated requests from the page start
     * parallel downloads; the listener callbacks have empty bodies, so nothing in this class
     * reacts to success or failure.
     */
    private void startImageDownload(String url){
        DownLoadImageService service = new DownLoadImageService(getApplicationContext(), url, new ImageDownloadListener() {
            @Override
            public void onDownloadFailed() {}
            @Override
            public void onDownloadSuccess(Bitmap bitmap) {}
            @Override
            public void onFileDownloaded(File file) {}
        });
        Thread thread = new Thread(service);
        thread.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_card_layout;
    }

    @Override
    public void initData() {
        loadPage(loadUrl);
    }

    @Override
    public void initListeners() {}

    @Override
    public void initViews(Bundle savedInstanceState) {
        loadUrl = getIntent().getStringExtra("load_url");
        Log.e("load_url: ",""+loadUrl);
        initToolbar();
        this.progressBar = findViewById(R.id.progressbar);
        this.webView = findViewById(R.id.webview);
    }

}
