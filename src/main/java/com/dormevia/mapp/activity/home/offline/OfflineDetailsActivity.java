/*
 * Shows an offline course's web detail page, with actions to contact customer service, watch
 * playback, and share the course to a chosen social platform. openDetails passes every course
 * field through the intent, initViews copies them into fields and styles the bottom button from
 * isBuy, and initData loads the page and subscribes to an RxBus channel keyed by TAG that opens a
 * consult dialog. Share results arrive through the PlatformActionListener methods, which post
 * codes 1, 2 and 3 to messageHandler so the toasts are shown on that handler's thread. onDestroy
 * unregisters the RxBus subscription.
 */
package com.dormevia.mapp.activity.home.offline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import rx.Observable;

import java.util.HashMap;

import app.dialog.OfflineCardDialogFragment;

import app.widget.ProgressWebViewClient;

import app.expert.ui.ProfessionalGridShareFragment;

public class OfflineDetailsActivity extends BaseToolbarActivity implements PlatformActionListener {

    @BindView(R.id.offline_webView)
    public WebView offline_webView;
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.kefu_image)
    public ImageView kefu_image;
    @BindView(R.id.bottom_rl)
    public LinearLayout bottom_rl;
    @BindView(R.id.price_text)
    public TextView price_text;
    @BindView(R.id.playBackTextView)
    public TextView playBackTextView;

    /**
     * Used as the RxBus channel key for both register and unregister, so the two calls always name
     * the same channel.
     */
    public static final String TAG = "OfflineDetailsActivity";
    private String courseStatus;
    private String shareContent;
    private String shareTitle;
    private String shareImg;
    private String price;
    private String shareUrl;
    private String courseId;
    private String h5Url;
    private boolean isBuy;
    private String courseTitle;
    private Observable<String> rxSubscription;

    /**
     * Each argument is stored under its own extra key that initViews reads back; id travels as
     * course_id, and is_buy falls back to false if it is ever absent.
     */
    public static void openDetails(
            Context mContext,
            String course_status,
            String share_title,
            String share_content,
            String share_img,
            String price,
            String share_url,
            String id,
            String h5_url,
            boolean is_buy,
            String course_title){
        Intent intent = new Intent(mContext, OfflineDetailsActivity.class);
        intent.putExtra("course_status", course_status);
        intent.putExtra("share_content", share_content);
        intent.putExtra("share_title", share_title);
        intent.putExtra("share_img", share_img);
        intent.putExtra("price", price);
        intent.putExtra("share_url", share_url);
        intent.putExtra("course_id", id);
        intent.putExtra("h5_url", h5_url);
        intent.putExtra("is_buy", is_buy);
        intent.putExtra("course_title", course_title);
        mContext.startActivity(intent);
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener((android.view.View v) -> onBackClicked(v));
        mtoolbar_title.setText("系统大课详情");

        ActionBarHelper actionbarHelper = createActionBarHelper();
        actionbarHelper.init();
        actionbarHelper.setDisplayHomeAsUpEnabled(true);

        // Makes the share button visible and routes taps to the share channel picker.
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setOnClickListener((View v) -> showShareDialog(v));
    }

    private void openWeComKefu(View view){
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID");
        intent.setData(content_url);
        this.startActivity(intent);
    }

    /**
     * Playback requires a login: a logged-out user is sent to the login screen and nothing else
     * happens, otherwise the player opens with this course's id and title.
     */
    private void openPlayback(View v) {
        boolean isLogin = Utils.isLogin(this);
        if (!isLogin) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        OfflinePlayerActivity.start(this,courseId,courseTitle);
    }

    @Override
    public void initData() {
        loadH5Page(h5Url);
        // Any message posted on the TAG channel opens the consult dialog; the subscription is kept
        // so onDestroy can unregister it.
        rxSubscription = RxBus.get().register(TAG,String.class);
        rxSubscription.subscribe(str-> showConsultDialog(str));
    }

    /**
     * The dialog is built from the courseId field received in the intent, so the string carried by
     * the RxBus message does not change which course it shows.
     */
    private void showConsultDialog(String courseId){
        OfflineCardDialogFragment.newInstance(this.courseId).show(getSupportFragmentManager(),"");
    }

    private void onBackClicked(View v){
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        courseStatus = getIntent().getStringExtra("course_status");
        shareContent = getIntent().getStringExtra("share_content");
        shareTitle = getIntent().getStringExtra("share_title");
        shareImg = getIntent().getStringExtra("share_img");
        price = getIntent().getStringExtra("price");
        shareUrl = getIntent().getStringExtra("share_url");
        courseId = getIntent().getStringExtra("course_id");
        h5Url = getIntent().getStringExtra("h5_url");
        isBuy = getIntent().getBooleanExtra("is_buy",false);
        courseTitle = getIntent().getStringExtra("course_title");

        initToolbar();

        // isBuy picks the bottom bar: buyers get the consultant label in red on a rounded
        // background plus the playback button, others get the sign-up label in white with playback
        // hidden.
        if (isBuy) {
            this.price_text.setText("咨询顾问");
            this.price_text.setTextColor(this.getResources().getColor(R.color.text_red));
            this.price_text.setBackground(this.getResources().getDrawable(R.drawable.corner_view));
            playBackTextView.setVisibility(View.VISIBLE);
        }else {
            this.price_text.setText("报名咨询");
            this.price_text.setTextColor(this.getResources().getColor(R.color.white));
            playBackTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListeners() {
        // The price button and the customer-service icon both open the same web address through an
        // ACTION_VIEW intent, so whichever app handles that link takes over.
        price_text.setOnClickListener((View v) -> openWeComKefu(v));
        playBackTextView.setOnClickListener((View v) -> openPlayback(v));
        kefu_image.setOnClickListener((View v) -> openKefuChat(v));
    }

    private void openKefuChat(View view){
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID");
        intent.setData(content_url);
        this.startActivity(intent);
    }

    private void loadH5Page(String h5Url){
        this.offline_webView.getSettings().setJavaScriptEnabled(true);
        this.offline_webView.getSettings().setUseWideViewPort(true);
        this.offline_webView.getSettings().setLoadWithOverviewMode(true);
        // Both overrides only call through to ProgressWebViewClient, so page start and finish
        // behave exactly as in that class.
        this.offline_webView.setWebViewClient(new ProgressWebViewClient(progressbar,this){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        this.offline_webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressbar.setProgress(newProgress);
                if(newProgress == 100){
                    progressbar.setVisibility(View.GONE);
                }
            }
        });

        this.offline_webView.loadUrl(h5Url);
    }

    private void showShareDialog(View v) {
        ProfessionalGridShareFragment fragment = ProfessionalGridShareFragment.newInstance();
        fragment.setOnItemSelectedListener((String channel) -> onShareChannelSelected(fragment, channel));
        fragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Closes the picker, then shares to the channel name it reported.
     */
    private void onShareChannelSelected(ProfessionalGridShareFragment fragment, String channel) {
        fragment.dismiss();
        fragment.onDestroy();
        shareToPlatform(channel);
    }

    /**
     * Title, text and image are set for every channel; the link goes in as a web-page URL with
     * SHARE_WEBPAGE for the two WeChat channels and as the title URL for Weibo and QQ. The channel
     * string must equal one of the four case labels for a platform to be chosen.
     */
    private void shareToPlatform(String platformName) {
        Platform platform = null;

        Platform.ShareParams params = new Platform.ShareParams();
        params.setText(shareContent);
        params.setTitle(shareTitle);
        params.setImageUrl(shareImg);
        switch (platformName) {
            case "微信好友":
                params.setUrl(shareUrl);
                params.setShareType(Platform.SHARE_WEBPAGE);
                platform = (ShareSDK.getPlatform(Wechat.NAME));
                break;
            case "朋友圈":
                params.setUrl(shareUrl);
                params.setShareType(Platform.SHARE_WEBPAGE);
                platform = (ShareSDK.getPlatform(WechatMoments.NAME));
                break;
            case "微博":
                params.setTitleUrl(shareUrl);
                platform = (ShareSDK.getPlatform(SinaWeibo.NAME));
                break;
            case "QQ":
                params.setTitleUrl(shareUrl);
                platform = (ShareSDK.getPlatform(QQ.NAME));
                break;
        }

        // Results of this share call back into this activity's onComplete, onError or onCancel.
        platform.setPlatformActionListener(this);
        platform.share(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_details_layout;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        messageHandler.sendEmptyMessage(1);
    }

    /**
     * The error becomes message 3 with its text attached, but the handler shows only a generic
     * failure toast and does not read that text.
     */
    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        throwable.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        msg.obj = throwable.getMessage();
        messageHandler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        messageHandler.sendEmptyMessage(2);
    }

    /**
     * Created without a looper argument, so it binds to the thread that constructs the activity
     * and share callbacks from other threads become toasts there; codes 1, 2 and 3 mean success,
     * cancel and failure, and any other code is ignored.
     */
    public Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showShort("分享成功");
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
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(TAG,rxSubscription);
    }

    /**
     * Opens the payment screen for this course with the given buy id, reusing the image, title and
     * price received in the intent.
     */
    public void openPayPage(String buyId){
        OfflinePayActivity.launch(this,courseId,buyId,shareImg,courseTitle,price);
    }
}
