/*
 * Shows a poster web page in a WebView and lets the user share the poster image to WeChat chat or
 * Moments. The page reports the image URL through the JsImageBridge registered as "imagelistner",
 * which stores it in imageUrl; until then, the toolbar share button only shows a waiting toast.
 * Once the URL is known, the share dialog's choice goes through onPosterReady to shareToPlatform.
 * ShareSDK's result callbacks become Handler messages 1, 2 and 3, each showing a toast, and
 * success also creates a PointsUtils.
 */
package com.dormevia.mapp.activity.home.professional;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.ToastUtils;

import java.util.HashMap;

import app.widget.ProgressWebViewClient;

import app.expert.ui.WechatShareDialogFragment;

/**
 * 邀请海报页面
 */
public class InvitingCardActivity extends BaseToolbarActivity implements PlatformActionListener {

    private String loadUrl;
    private String title;

    private WebView webView;

    private String shareUrl;
    //分享金额
    private String shareMoney;
    //海报
    private String imageUrl;

    private void onNavigationClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ab_layout;
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        ActionBarHelper bar = createActionBarHelper();
        bar.init();
        bar.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText(title);
        // Shows the toolbar share button and routes taps to onShareClick.
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setOnClickListener(view -> onShareClick(view));
    }

    private void onShareClick(View v) {
        // imageUrl stays null until the page calls readImageUrl, so a tap before that only shows a
        // waiting toast.
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils.showShort("海报生成中.....");
        } else {
            // shareMoney is the dialog's only argument; the dialog reports the chosen target back
            // as a code string.
            WechatShareDialogFragment shareLinkDialogFragment = WechatShareDialogFragment.newInstance(shareMoney);
            shareLinkDialogFragment.setOnItemSelectedListener(new WechatShareDialogFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(String code) {
                    onPosterReady(shareLinkDialogFragment, code);
                }
            });
            shareLinkDialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 点击选择分享 分享到微信 朋友圈
     *
     * @param s 0--微信分享 1--朋友圈分享
     */
    private void onPosterReady(WechatShareDialogFragment wechatShareDialogFragment, String s) {
        // Closes the dialog before handing the code to shareToPlatform.
        wechatShareDialogFragment.dismiss();
        wechatShareDialogFragment.onDestroy();
        shareToPlatform(s);
    }


    private ProgressBar progressBar;


    /**
     * These extra keys match the ones read in initViews; share_money travels under h5_share_money.
     */
    public static final void start(Context context, String loadUrl, String title, String share_money) {
        Intent starter = new Intent(context, InvitingCardActivity.class);
        starter.putExtra("load_url", loadUrl);
        starter.putExtra("title", title);
        starter.putExtra("h5_share_money", share_money);
        context.startActivity(starter);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        loadUrl = getIntent().getStringExtra("load_url");
        Log.e("load_url: ", loadUrl + "");
        title = getIntent().getStringExtra("title");
        shareMoney=getIntent().getStringExtra("h5_share_money");
        initToolbar();
        // Both views are looked up here because loadWebPage, called from initData, uses them.
        progressBar = ((ProgressBar) findViewById(R.id.progressbar));
        webView = ((WebView) findViewById(R.id.webview));
    }

    @Override
    public void initData() {
        loadWebPage(loadUrl);
    }

    /**
     * 展示网页
     */
    private void loadWebPage(String url) {
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the page to run and to call the bridge registered below.
        settings.setJavaScriptEnabled(true);

        settings.setSupportZoom(true);          //支持缩放
        settings.setBuiltInZoomControls(true);  //启用内置缩放装置
        settings.setUseWideViewPort(true);      //支持 viewport 标签
        settings.setLoadWithOverviewMode(true); //缩放至屏幕的大小

        webView.setWebViewClient(new ProgressWebViewClient(progressBar, this));
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);

                // The bar is hidden once loading reaches 100 and is not shown again on later
                // progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

        });
        // The page calls readImageUrl through the name imagelistner, so this string must match the
        // object name the script uses.
        webView.addJavascriptInterface(new JsImageBridge(), "imagelistner");
        webView.loadUrl(url);
    }


    public class JsImageBridge {

        /**
         * Without this annotation the method is not visible to page scripts on Android 4.2 and
         * later.
         */
        @JavascriptInterface
        public void readImageUrl(String url) {
            setImageUrl(url);
        }
    }


    /**
     * 点击选择分享 分享到微信 朋友圈
     *
     * @param s 0--微信分享 1--朋友圈分享
     */
    private void shareToPlatform(String s) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // onShareClick only leads here once imageUrl is non-empty.
        shareParams.setImageUrl(imageUrl + "");

        Platform plat = null;
        // "0" picks the WeChat chat platform and "1" picks Moments; both share the poster as an
        // image.
        switch (s) {
            case "0":
                shareParams.setUrl(shareUrl);
                shareParams.setShareType(Platform.SHARE_IMAGE);
                //微信分享
                plat = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "1":
                shareParams.setUrl(shareUrl);
                shareParams.setShareType(Platform.SHARE_IMAGE);
                //朋友圈分享
                plat = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
        }
        plat.setPlatformActionListener(this);
        plat.share(shareParams);
    }

    /**
     * This handler is created with the activity on the main thread, so ShareSDK results are shown
     * as toasts from that thread whatever thread the callbacks arrive on.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showShort("分享成功");
                    new PointsUtils("7", InvitingCardActivity.this, "", "", "0", "大咖");
                    break;

                case 2:
                    ToastUtils.showShort("取消分享");
                    break;

                case 3:
                    ToastUtils.showShort("分享失败");
                    break;
            }
        }
    };

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // The error is printed and sent as message 3, with its text attached as obj.
        throwable.printStackTrace();
        Message message = new Message();
        message.what = 3;
        message.obj = throwable.getMessage();
        handler.sendMessage(message);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(2);
    }


    /**
     * 保存H5传过来的图片链接
     *
     * @param imageUrl
     */
    private void setImageUrl(String imageUrl) {
        // Called from the bridge with the poster image URL; a later call replaces the earlier
        // value.
        this.imageUrl = imageUrl;
    }
}
