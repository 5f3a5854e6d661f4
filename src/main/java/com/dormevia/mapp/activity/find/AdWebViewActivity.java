/*
 * Shows a web page in a WebView under a toolbar, and lets the user or the page share it through
 * ShareSDK platforms. Callers go through start, startWithMedia or startWithImage, which put the
 * URL, image URL, order id and type into the intent. initViews reads those extras, and initData
 * builds the loaded URL from the type. The WebChromeClient sends page file pickers out as activity
 * results, and onActivityResult answers either the single-URI callback or the URI-array callback.
 * Share outcomes reach the PlatformActionListener methods, which forward message codes to
 * messageHandler for toasts and points.
 */
package com.dormevia.mapp.activity.find;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.utils.EmptyUtils;
import com.dormevia.mapp.utils.FileUtils;
import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;

import java.io.File;
import java.util.HashMap;

import app.widget.ProgressWebViewClient;

import app.expert.ui.ProfessionalGridShareFragment;

/**
 * 广告界面
 */
public class AdWebViewActivity extends BaseToolbarActivity implements PlatformActionListener {

    private ProgressBar progressBar;

    private WebView webView;

    private String url;

    /**
     * Read only for TYPE_ORDER pages, where it becomes the order query value.
     */
    private String orderId;

    private String come;

    /**
     * When this is non-empty, the share button is shown unless the type is TYPE_DIRECT. It is also
     * the image for shareToPlatform and the link for shareRedPacket.
     */
    private String imageUrl;

    /**
     * Set on every pause and never reset, so after the first pause every resume of an expert page
     * for a logged-in user reloads the page.
     */
    private boolean paused;

    /**
     * Taken from the page's title in onReceivedTitle. It gets a default in showShareDialog if
     * empty, and is used as the share title and passed to PointsUtils.
     */
    public String title;

    /**
     * The type values arrive in the intent under the TAG key. A missing extra gives -1, which
     * takes the default branch in initData.
     */
    public static final int TYPE_ORDER = 99;

    public static final int TYPE_EXPERT = 1;

    public static final int TYPE_DIRECT = 110;

    private int type = -1;

    private static final String TAG = "AdWebViewActivity";

    private static final String ORDER_ID_KEY = "order_id";

    private static final String COME_KEY = "come";

    private static final String ACTIVITY_ID_KEY = "activity_id";

    /**
     * Serves the openFileChooser overloads, while uploadCallbackArray serves onShowFileChooser.
     * Each is set to null once it has been answered.
     */
    private ValueCallback<Uri> uploadCallback;

    private ValueCallback<Uri[]> uploadCallbackArray;

    /**
     * All chooser launches use this one request code, and onActivityResult ignores results that
     * carry any other code.
     */
    private int fileChooserRequestCode = 1;

    /**
     * 分享监听器
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // Codes 1, 2 and 3 match onComplete, onCancel and onError respectively, and any other
            // code is ignored.
            switch (msg.what) {
                case 1:
                    ToastUtils.showShort("分享成功");
                    // The PointsUtils object is not stored; only its construction, with code "7"
                    // and the page title, is used here.
                    new PointsUtils("7", AdWebViewActivity.this, "", "", "0", title);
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

    /**
     * The type goes in under the TAG key. NEW_TASK lets a non-activity context such as an
     * application context start the screen.
     */
    public static void start(Context context, String url, String orderId, String come, int type) {
        Intent intent = new Intent(context, AdWebViewActivity.class);
        intent.putExtra("mediaPath", url);
        intent.putExtra(ORDER_ID_KEY, orderId);
        intent.putExtra(COME_KEY, come);
        intent.putExtra(TAG, type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static int getRequestCode(AdWebViewActivity adWebViewActivity) {
        return adWebViewActivity.fileChooserRequestCode;
    }

    /**
     * Entry point that WebAppInterface.weChatShare uses to reach the private shareRedPacket.
     */
    public static void triggerWeChatShare(AdWebViewActivity activity) {
        activity.shareRedPacket();
    }

    public static ProgressBar getProgressBar(AdWebViewActivity adWebViewActivity) {
        return adWebViewActivity.progressBar;
    }

    // 初始化标题栏
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);

        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onNavigationClick);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);

        // Shows the share button only when an image URL was passed and the page is not
        // TYPE_DIRECT. Otherwise the button keeps its layout visibility.
        if (!TextUtils.isEmpty(imageUrl) && TYPE_DIRECT != type) {
            imgBtn_share.setVisibility(View.VISIBLE);
            imgBtn_share.setBackgroundResource(R.drawable.btn_share_black);
            imgBtn_share.setOnClickListener(this::showShareDialog);
        }
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void showShareDialog(View view) {
        // Guarantees a non-empty share title before any platform is chosen.
        if (TextUtils.isEmpty(title)) {
            title = "活动";
        }
        ProfessionalGridShareFragment gridShareFragment = ProfessionalGridShareFragment.newInstance();
        // The listener receives the chosen platform's display name, which shareToPlatform compares
        // with its case labels.
        gridShareFragment.setOnItemSelectedListener(name -> onSharePlatformSelected(gridShareFragment, name));
        gridShareFragment.show(getSupportFragmentManager(), "");
    }

    private void onSharePlatformSelected(ProfessionalGridShareFragment fragment, String name) {
        fragment.dismiss();
        fragment.onDestroy();
        shareToPlatform(name);
    }

    /**
     * Reapplies the settings and replaces both clients on every call: once from initData and again
     * on each qualifying onResume.
     */
    private void loadUrl(String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new ProgressWebViewClient(progressBar, this));
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            @SuppressLint("NewApi")
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Any earlier pending callback is dropped without an answer before the new one is
                // stored.
                if (uploadCallbackArray != null) {
                    uploadCallbackArray = null;
                }
                uploadCallbackArray = filePathCallback;
                // The intent is built from the page's accept types and selection mode.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, getRequestCode(AdWebViewActivity.this));
                } catch (ActivityNotFoundException e) {
                    uploadCallbackArray = null;
                    return false;
                }
                return true;
            }

            // These overloads have no @Override because older WebView versions find them by name.
            // The one-argument and three-argument forms accept images only, and the two-argument
            // form accepts any type.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                AdWebViewActivity.this.startActivityForResult(
                        Intent.createChooser(i, "File Chooser"),
                        fileChooserRequestCode);
            }

            public void openFileChooser(ValueCallback valueCallback,
                                        String acceptType) {
                uploadCallback = valueCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                AdWebViewActivity.this.startActivityForResult(
                        Intent.createChooser(i, "File Browser"),
                        fileChooserRequestCode);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback,
                                        String acceptType, String capture) {
                uploadCallback = valueCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                AdWebViewActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"),
                        fileChooserRequestCode);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {   // 获取网页加载进度
                getProgressBar(AdWebViewActivity.this).setProgress(newProgress);
                // The bar is hidden at 100 and nothing here shows it again, so later loads run
                // without a visible bar.
                if (newProgress == 100) {
                    getProgressBar(AdWebViewActivity.this).setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                // A title containing ".jpg", such as an image file name used as the title, is
                // replaced by a fixed default.
                if (webTitle.contains(".jpg")) {
                    webTitle = "活动";
                }
                title = webTitle;
                getTitleView(AdWebViewActivity.this).setText(webTitle);
            }
        });
        // Page scripts can call WebAppInterface's annotated methods through the global name
        // "activity".
        webView.addJavascriptInterface(new WebAppInterface(), "activity");
        webView.loadUrl(url);
    }

    public static TextView getTitleView(AdWebViewActivity adWebViewActivity) {
        return adWebViewActivity.mtoolbar_title;
    }

    public static ValueCallback setUploadCallback(AdWebViewActivity adWebViewActivity, ValueCallback uploadCallback) {
        adWebViewActivity.uploadCallback = uploadCallback;
        return uploadCallback;
    }

    public static ValueCallback getFilePathCallback(AdWebViewActivity adWebViewActivity) {
        return adWebViewActivity.uploadCallbackArray;
    }

    public static ValueCallback setFilePathCallback(AdWebViewActivity adWebViewActivity, ValueCallback filePathCallback) {
        adWebViewActivity.uploadCallbackArray = filePathCallback;
        return filePathCallback;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Handles only the array callback; onActivityResult calls this only when
        // uploadCallbackArray is set.
        if (requestCode != fileChooserRequestCode || uploadCallbackArray == null) {
            return;
        }
        Uri[] results;
        // For example, picking 3 files through ClipData gives a 3-element array. If the intent
        // also carries a data string, that single URI replaces the array.
        if (resultCode == RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();

            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            } else {
                results = null;
            }

            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        } else {
            results = null;
        }

        // Cancel, or an intent with neither ClipData nor a data string, sends null. Answering and
        // clearing the callback every time lets WebView offer the chooser again.
        uploadCallbackArray.onReceiveValue(results);
        uploadCallbackArray = null;
    }

    public static int getType(AdWebViewActivity adWebViewActivity) {
        return adWebViewActivity.type;
    }

    /**
     * Builds one ShareParams with the shared text, title and image. The WeChat friends and Moments
     * cases set the link as a webpage url, while QQ and Weibo set it as titleUrl.
     */
    private void shareToPlatform(String type) {
        Platform platform = null;
        Platform.ShareParams sp = new Platform.ShareParams();

        // The link joins the page url and the stored userId, which is an empty string when none is
        // saved.
        String linkUrl = "http://wap.portal.example/lunbo_share.html?url=" + url + "?uid=" + SPUtils.get(this, "userId", "");
        sp.setText("知行人才，有学问的人力资源信息平台，很有价值，分享给你...");
        sp.setTitle(title);
        sp.setImageUrl(imageUrl);

        switch (type) {
            default:
                break;
            case "微信好友":
                sp.setUrl(linkUrl);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                sp.setUrl(linkUrl);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "QQ":
                sp.setTitleUrl(linkUrl);
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
            case "微博":
                sp.setTitleUrl(linkUrl);
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
        }
        // 设置分享事件回调
        platform.setPlatformActionListener(this);
        // 执行图文分享
        platform.share(sp);
    }

    /**
     * Shares a fixed promotional webpage to WeChat friends that links to imageUrl. Its own
     * listener only shows toasts, so unlike shareToPlatform it never goes through messageHandler
     * or awards points.
     */
    private void shareRedPacket() {
        Platform.ShareParams wechat = new Platform.ShareParams();
        wechat.setShareType(Platform.SHARE_WEBPAGE);
        wechat.setTitle("你的好友在知行人才给你发了210元现金劵+20积分，快来领取吧！");
        wechat.setUrl(imageUrl);
        wechat.setText("现金劵可叠加其他促销使用，力度前所未有，只有新人能享受！");
        wechat.setImageUrl("https://docs.portal.example/files/Classify/180x180.png");
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.show("微信分享成功", Toast.LENGTH_LONG);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.show("微信分享失败", Toast.LENGTH_LONG);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.show("微信分享取消", Toast.LENGTH_LONG);
            }
        });
        platform.share(wechat);
    }

    /**
     * No type extra is set, so type reads -1 and initData appends only the userId.
     */
    public static void startWithMedia(Context context, String url) {
        Intent intent = new Intent(context, AdWebViewActivity.class);
        intent.putExtra("mediaPath", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWithImage(Context context, String url, String imageUrl, int type) {
        Intent intent = new Intent(context, AdWebViewActivity.class);
        intent.putExtra("mediaPath", url);
        intent.putExtra("image_url", imageUrl);
        intent.putExtra(TAG, type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ab_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Extras are read before initToolbar because the toolbar uses imageUrl and type to decide
        // whether to show the share button.
        Intent intent = getIntent();
        url = intent.getStringExtra("mediaPath");
        imageUrl = intent.getStringExtra("image_url");
        orderId = intent.getStringExtra(ORDER_ID_KEY);
        come = intent.getStringExtra(COME_KEY);
        type = intent.getIntExtra(TAG, -1);
        initToolbar();

        progressBar = findViewById(R.id.progressbar);
        // initData loads into this webView, so it must run after these lookups.
        webView = findViewById(R.id.webview);
    }

    @Override
    public void initData() {
        // For TYPE_ORDER with orderId "12", a url u loads u?order=12&<current millis>, so each
        // load gets a different URL.
        if (TYPE_ORDER == type) {
            loadUrl(url + "?order=" + orderId + "&" + System.currentTimeMillis());
        } else if (TYPE_EXPERT == type) {
            // Expert pages get the stored userId and ifExpert flag as query values, and onResume
            // rebuilds the same URL.
            loadUrl(url + "?expertId=" + SPUtils.get(this, "userId", "") + "&ifExpert=" + SPUtils.get(this, "ifExpert", ""));
        } else if (TYPE_DIRECT == type) {
            loadUrl(url);
        } else {
            // The default branch appends the userId as a bare query string; for example, u with
            // userId 42 loads u?42.
            loadUrl(url +"?"+ SPUtils.get(this, "userId", ""));
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != fileChooserRequestCode) {
            return;
        }

        // With no pending callback there is nothing to answer.
        if (uploadCallback == null && uploadCallbackArray == null) {
            return;
        }

        Uri result = null;
        if (intent != null && resultCode == RESULT_OK) {
            result = intent.getData();
        }

        // The array callback takes priority. The single-URI path converts the result to a file
        // path through FileUtils.getPath and answers null if there is no result or the path is
        // empty.
        if (uploadCallbackArray != null) {
            handleFileChooserResult(requestCode, resultCode, intent);
        } else if (uploadCallback != null) {

            if (result == null) {
                uploadCallback.onReceiveValue(null);
                uploadCallback = null;
                return;
            }
            LogUtils.i("UPFILE", "onActivityResult" + result.toString());

            String mediaPath = FileUtils.getPath(this, result);
            if (EmptyUtils.isEmpty(mediaPath)) {
                uploadCallback.onReceiveValue(null);
                uploadCallback = null;
                return;
            }

            // The callback receives a file URI built from the resolved path, not the picker's
            // original URI.
            Uri realLocalResult = Uri.fromFile(new File(mediaPath));
            LogUtils.i("UPFILE", "onActivityResult after parser uri:" + realLocalResult.toString());

            uploadCallback.onReceiveValue(realLocalResult);
        }
        // Reached after either path, so the single-URI callback is cleared even when the array
        // path handled the result.
        uploadCallback = null;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // Each listener method only posts a code to messageHandler, which was created on the
        // thread that built the activity and so shows its toasts there.
        messageHandler.sendEmptyMessage(2);

    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        messageHandler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        throwable.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        // The error text travels in msg.obj, but handleMessage reads only what.
        msg.obj = throwable.getMessage();
        messageHandler.sendMessage(msg);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An expert page is reloaded on return only for a logged-in user after at least one pause.
        // For example, coming back from the LoginActivity opened by teacherLogin reloads with the
        // now-stored userId.
        if (Utils.isLogin(this) && paused && TYPE_EXPERT == type) {
            loadUrl(url + "?expertId=" + SPUtils.get(this, "userId", "") + "&ifExpert=" + SPUtils.get(this, "ifExpert", ""));

        }
    }

    /**
     * WebView calls these annotated methods from page script on its own background thread, not the
     * main thread.
     */
    public class WebAppInterface {

        @JavascriptInterface
        public void finish() {
            // The page can close the screen only for order and expert types; for other types the
            // call does nothing.
            if (TYPE_ORDER == getType(AdWebViewActivity.this) || TYPE_EXPERT == getType(AdWebViewActivity.this)) {
                AdWebViewActivity.this.finish();
            }
        }

        @JavascriptInterface
        public void teacherLogin() {
            // Login is offered only on expert pages; for other types the call is ignored.
            if (TYPE_EXPERT == getType(AdWebViewActivity.this)) {
                LoginActivity.startWithMessage(AdWebViewActivity.this,"");
            }
        }

        @JavascriptInterface
        public void toPersonalActivity(String userId) {
            // Opens the profile for the id the page passes and shows that id in a long toast.
            PersonalActivitys.launch(AdWebViewActivity.this,userId);
            ToastUtils.show(userId + ":user_id", Toast.LENGTH_LONG);
        }

        @JavascriptInterface
        public void weChatShare() {
            // Shows a toast, then starts the fixed WeChat promotion share through
            // triggerWeChatShare.
            ToastUtils.show("微信分享", Toast.LENGTH_LONG);
            triggerWeChatShare(AdWebViewActivity.this);
        }
    }
}
