/*
 * Shows a reading-leader topic's web page with its price per session and a buy button that leads
 * to payment. initViews reads the topic id, page URL, price, title and leader id from the intent,
 * then sets up the toolbar and price label. initData loads the URL into the WebView, and the
 * chrome client drives the progress bar. onBuyClicked sends users who are not logged in to
 * LoginActivity; otherwise it opens LeaderOrderPayActivity for a new order with an empty order id
 * and remark.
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

/*
    领读者话题详情页面
 */
public class LeaderTopicDetailsActivity extends BaseToolbarActivity {

    private String topicId;
    private String h5Url;
    private String price;
    private String title;
    private String leaderId;

    @BindView(R.id.progressbar)
    public ProgressBar progressbar;

    @BindView(R.id.topic_webView)
    public WebView topic_webView;

    @BindView(R.id.topic_price_text)
    public TextView topic_price_text;

    @BindView(R.id.topic_follow)
    public TextView topic_follow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_leader_topic_details_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        topicId = getIntent().getStringExtra("topic_id");
        h5Url = getIntent().getStringExtra("h5_url");
        price = getIntent().getStringExtra("price");
        title = getIntent().getStringExtra("title");
        leaderId = getIntent().getStringExtra("leader_id");
        initToolbar();
        // For a price of "9.9" the label reads "￥9.9/次".
        topic_price_text.setText("￥" + price+"/次");

    }

    @Override
    public void initListeners() {
        topic_follow.setOnClickListener(view -> onBuyClicked(view));
    }

    @Override
    public void initData() {
        loadTopicPage(h5Url);
    }

    private void onBuyClicked(View view) {
        // 重新登录
        if ( !Utils.isLogin(LeaderTopicDetailsActivity.this)){
            LoginActivity.startWithMessage(LeaderTopicDetailsActivity.this, "");
            return;
        }
        // Title comes before price here, matching LeaderOrderPayActivity.start, while this class's
        // own start takes price before title. The empty order id makes the payment screen use the
        // id delivered by its bus event.
        LeaderOrderPayActivity.start(this, topicId, title, price, leaderId, "", "");
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        mtoolbar_title.setText("话题详情");
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
    }

    private void loadTopicPage(String h5Url) {
        // JavaScript is enabled for the topic page. The wide viewport together with overview mode
        // fits the page's width to the screen.
        topic_webView.getSettings().setJavaScriptEnabled(true);
        topic_webView.getSettings().setUseWideViewPort(true);
        topic_webView.getSettings().setLoadWithOverviewMode(true);
        topic_webView.setWebViewClient(new ProgressWebViewClient(progressbar,this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        topic_webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar tracks page progress and is hidden once progress reaches 100.
                progressbar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                }
            }
        });
        topic_webView.loadUrl(h5Url);
    }

    /**
     * The parameter order is id, h5_url, price, title, leader_id. The id is stored under
     * "topic_id", not the "id" key the payment screen reads.
     */
    public static void start(Context context, String id, String h5_url, String price, String title, String leader_id) {
        Intent intent = new Intent(context, LeaderTopicDetailsActivity.class);
        intent.putExtra("topic_id", id);
        intent.putExtra("h5_url", h5_url);
        intent.putExtra("price", price);
        intent.putExtra("title", title);
        intent.putExtra("leader_id", leader_id);
        context.startActivity(intent);
    }
}
