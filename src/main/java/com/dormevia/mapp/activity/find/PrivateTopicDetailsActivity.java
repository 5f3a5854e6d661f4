/*
 * Shows a topic page in a web view along with the price per session hours, and leads on to the
 * order screen. start passes nine strings as extras; initViews reads them into fields and fills
 * the price line, and initData loads the page from h5Url. The follow button sends a signed-out
 * user to login, or forwards the eight booking values, all but h5Url, to PrivateOrderPayActivity.
 * A progress bar tracks the page load and is hidden once it reaches 100.
 */
package com.dormevia.mapp.activity.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.utils.Utils;

import app.widget.ProgressWebViewClient;

public class PrivateTopicDetailsActivity extends BaseToolbarActivity {

    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.topic_webView)
    public WebView topic_webView;
    @BindView(R.id.topic_price_text)
    public TextView topic_price_text;
    @BindView(R.id.topic_follow)
    public TextView topic_follow;

    private String privateName;
    private String privateImage;
    private String privateTitle;
    private String price;
    private String privateId;
    private String topicId;
    private String topicTitle;

    private String classHour;
    /**
     * The address of the page shown in the web view; it is not passed on to the order screen.
     */
    private String h5Url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_topic_details_layout;
    }

    /**
     * The extra keys must match the ones read in initViews exactly; a mismatch on either side
     * leaves that field null.
     */
    public static void start(Context context, String privateName, String privateImage, String privateTitle, String price, String privateId, String topicId,
                             String topicTitle, String classHour, String h5Url) {
        Intent intent = new Intent(context, PrivateTopicDetailsActivity.class);
        intent.putExtra("private_name", privateName);
        intent.putExtra("private_image", privateImage);
        intent.putExtra("private_title", privateTitle);
        intent.putExtra("price", price);
        intent.putExtra("private_id", privateId);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("topic_title", topicTitle);
        intent.putExtra("class_hour", classHour);
        intent.putExtra("h5_url", h5Url);

        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        privateName = getIntent().getStringExtra("private_name");
        privateImage = getIntent().getStringExtra("private_image");
        privateTitle = getIntent().getStringExtra("private_title");
        price = getIntent().getStringExtra("price");
        privateId = getIntent().getStringExtra("private_id");
        topicId = getIntent().getStringExtra("topic_id");
        topicTitle = getIntent().getStringExtra("topic_title");
        classHour = getIntent().getStringExtra("class_hour");
        h5Url = getIntent().getStringExtra("h5_url");

        initToolbar();
        // Example: price 150 and classHour 1 show as ￥150/1小时.
        topic_price_text.setText("￥" + price + "/" + classHour + "小时");
    }

    @Override
    public void initData() {
        // Uses h5Url as read in initViews; if that extra was absent, the URL is null.
        loadWebPage(h5Url);
    }

    @Override
    public void initListeners() {
        topic_follow.setOnClickListener(v -> followTopic(v));
    }

    private void followTopic(View view) {
        // The login screen is started with an empty message, and this screen is not finished, so
        // it stays underneath.
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
        } else {
            PrivateOrderPayActivity.start(this, privateName, privateImage, privateTitle, price, privateId, topicId,
                    topicTitle, classHour);
        }
    }

    private void loadWebPage(String url) {
        // JavaScript is enabled so that scripted content on the topic page can run.
        topic_webView.getSettings().setJavaScriptEnabled(true);
        topic_webView.getSettings().setUseWideViewPort(true);            //将图片调整到适合webview的大小
        topic_webView.getSettings().setLoadWithOverviewMode(true);         // 缩放至屏幕的大小

        // The anonymous client only calls the parent methods, so page start and finish handling is
        // exactly that of ProgressWebViewClient.
        topic_webView.setWebViewClient(new ProgressWebViewClient(progressbar, this) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // Every progress change goes to the bar; at exactly 100 the bar is hidden.
        topic_webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressbar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                }
            }
        });
        // Both clients are set before loading, so the first load already reports to them.
        topic_webView.loadUrl(url);
    }

    private void goBack(View view) {
        finish();
    }

    private void initToolbar() {
        // The toolbar's own title is blanked so that mtoolbar_title carries the screen title
        // instead.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v->goBack(v));
        mtoolbar_title.setText("话题详情");
        ActionBarHelper ab = createActionBarHelper();
        ab.init();
        ab.setDisplayHomeAsUpEnabled(true);
    }
}
