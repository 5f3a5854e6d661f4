/*
 * Shows a web page in a WebView with a progress bar, under a toolbar whose right-hand button opens
 * MyShowActivity with "1". initViews sets up the toolbar and finds the two views. initData then
 * configures the WebView and loads a fixed page. The chrome client updates the bar and hides it
 * once progress reaches 100.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;

import app.widget.ProgressWebViewClient;

public class HelpWebViewActivity extends BaseToolbarActivity {
    private ProgressBar progressBar;
    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ab_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getIntent();
        initToolbar();
        // Both views have to be found here before initData calls loadPage, which uses them.
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        webView = (WebView) findViewById(R.id.webview);
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        BaseToolbarActivity.ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("帮助中心");
        toolbar_right_title.setText("我的客服");
        toolbar_right_title.setOnClickListener(this::onServiceClick);
        toolbar_right_title.setVisibility(View.VISIBLE);
    }

    private void onServiceClick(View v) {
        MyShowActivity.launch(this, "1");
    }

    @Override
    public void initData() {
        loadPage("https://www.helpdesk.example/WapApp/helpCenter");
    }

    private void onBackClick(View v) {
        finish();
    }

    private void loadPage(String url) {
        // Enables JavaScript, DOM storage, zoom with built-in controls, and a wide viewport with
        // overview mode, so the page first opens fitted to the screen width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new ProgressWebViewClient(progressBar, this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Reaches the private progress bar through the static accessor.
                HelpWebViewActivity.getProgressBar(HelpWebViewActivity.this).setProgress(newProgress);
                // The bar is hidden at 100 and nothing in this class shows it again.
                if (newProgress == 100) {
                    HelpWebViewActivity.getProgressBar(HelpWebViewActivity.this).setVisibility(View.GONE);
                }
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void initListeners() {

    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, HelpWebViewActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Static accessor exposing the private progress bar to the chrome client.
     */
    public static ProgressBar getProgressBar(HelpWebViewActivity activity) {
        return activity.progressBar;
    }
}
