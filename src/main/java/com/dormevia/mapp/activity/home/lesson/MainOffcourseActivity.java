/*
 * Shows one lesson's detail page and its share and purchase actions. initData requests the learner
 * endpoint with the stored user id under tag 1247, and onCallBackFromThread passes the parsed
 * XuexiBeen to bindLessonData. bindLessonData stores the share fields, the page URL and is_buy in
 * instance fields, loads the page into the WebView, and switches the bottom buttons depending on
 * whether is_buy is "1". The share button opens a grid fragment whose chosen label selects a
 * ShareSDK platform. The share result comes back through the PlatformActionListener callbacks,
 * which turn it into a toast by way of a Handler.
 */
package com.dormevia.mapp.activity.home.lesson;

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
import com.dormevia.mapp.activity.my.MyoffGradeActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.lesson.XuexiBeen;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

import app.widget.ProgressWebViewClient;

import app.expert.ui.ProfessionalGridShareFragment;

public class MainOffcourseActivity extends BaseToolbarActivity implements PlatformActionListener, ApiCallback {

    public static final String TAG = "OfflineDetailsActivity";

    /**
     * Assigned by MainOffcourseActivity_ViewBinding through findRequiredViewAsType and set back to
     * null in its unbind, so these views can only be used between bind and unbind.
     */
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.offline_webView)
    public WebView offline_webView;
    @BindView(R.id.bottom_rl)
    public LinearLayout bottom_rl;
    @BindView(R.id.price_text)
    public TextView price_text;
    @BindView(R.id.playBackTextView)
    public TextView playBackTextView;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
    }

    @Override
    public void initListeners() {
        price_text.setOnClickListener(this::onPriceClicked);
        playBackTextView.setOnClickListener(this::onPlayBackClicked);
    }

    /**
     * Clears both the toolbar title and the action-bar title so that only mtoolbar_title shows the
     * fixed heading. It also turns on the up arrow and makes the share button visible, routing its
     * taps to onShareClicked.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClicked);

        mtoolbar_title.setText("学习者落地班");
        ActionBarHelper ah = createActionBarHelper();
        ah.init();
        ah.setDisplayHomeAsUpEnabled(true);
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setOnClickListener(this::onShareClicked);
    }

    @Override
    public void initData() {
        // One request is made each time the activity starts; nothing in this class retries it
        // after onCallBackFromThreadError.
        requestLessonDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_offcourse;
    }

    /**
     * Opens the grade screen at position "1", whereas a tap on price_text when is_buy is "1" opens
     * it at "0". bindLessonData makes this button visible only when is_buy is "1".
     */
    private void onPlayBackClicked(View view) {
        MyoffGradeActivity.launchWithPosition(this, "1");
    }

    private void onPriceClicked(View view) {
        // is_buy is assigned only in bindLessonData, so it stays null until the lesson response
        // has arrived. "1" opens the grade screen at position "0"; any other value opens the
        // customer-service link.
        if ("1".equals(is_buy)) {
            MyoffGradeActivity.launchWithPosition(this, "0");
        } else {
            // Hands the link to any app that handles ACTION_VIEW for it; startActivity throws if
            // no app can handle it.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse("https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER");
            intent.setData(uri);
            startActivity(intent);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onShareClicked(View v) {
        ProfessionalGridShareFragment fragment = ProfessionalGridShareFragment.newInstance();
        // The selected grid label is passed unchanged to shareToPlatform, so the labels must match
        // the case strings there exactly.
        fragment.setOnItemSelectedListener(s -> dismissAndShare(fragment, s));
        fragment.show(getSupportFragmentManager(), "");
    }

    private void dismissAndShare(ProfessionalGridShareFragment fragment, String s) {
        fragment.dismiss();
        fragment.onDestroy();
        shareToPlatform(s);
    }

    /**
     * Builds one ShareParams from the stored share fields, then adds the link according to the
     * label. The two WeChat labels set url and SHARE_WEBPAGE, while the Weibo and QQ labels set
     * titleUrl instead. Only bindLessonData fills the share fields, so they are null until the
     * lesson response has been bound.
     */
    private void shareToPlatform(String item) {
        Platform platform = null;
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(share_content);
        sp.setTitle(share_title);
        sp.setImageUrl(share_img);

        switch (item) {
            case "微信好友":
                sp.setUrl(share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                sp.setUrl(share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微博":
                sp.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case "QQ":
                sp.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
            default:
                break;
        }

        // Registers this activity so that onComplete, onError or onCancel receives the result of
        // this share.
        platform.setPlatformActionListener(this);
        platform.share(sp);
    }

    /**
     * Written by bindLessonData and read by the share handler and the price-button handler. All of
     * them stay null until the tag 1247 response has been bound.
     */
    private String share_content;
    private String share_title;
    private String share_img;
    private String share_url;
    private String h5_url;
    private String is_buy;
    private String course_title;

    @Override
    public void onCallBackFromThread(String url, int tag, Object baseBean) {
        // 1247 is the tag passed to ApiClient in requestLessonDetail, so this check picks out the
        // lesson response. A null body is ignored and the screen keeps its initial state.
        if (tag == 1247) {
            XuexiBeen beens = (XuexiBeen) baseBean;
            if (beens != null) {
                bindLessonData(beens);
            }
        }
    }

    /**
     * Copies the share fields and h5_details from the response data and starts loading the page
     * before updating the bottom buttons. If is_xxz is "1", price_text becomes the red button with
     * the corner_view background and playBackTextView is shown. Any other value shows the white
     * consult label and hides playBackTextView.
     */
    private void bindLessonData(XuexiBeen beens) {
        share_content = beens.data.share_content;
        share_title = beens.data.share_title;
        share_img = beens.data.share_image;
        share_url = beens.data.share_url;
        h5_url = beens.data.h5_details;
        is_buy = beens.data.is_xxz;

        loadWebPage(h5_url);

        if (is_buy.equals("1")) {
            price_text.setText("系统大课回放");
            price_text.setTextColor(getResources().getColor(R.color.text_red));
            price_text.setBackground(getResources().getDrawable(R.drawable.corner_view));
            playBackTextView.setVisibility(View.VISIBLE);
        } else {
            price_text.setText("咨询客服，报名加入");
            price_text.setTextColor(getResources().getColor(R.color.white));
            playBackTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int tag, Object baseBean) {
        // Shows the same toast for any error on any tag; nothing else on the screen changes.
        ToastUtils.showShort("暂无数据");
    }

    /**
     * Message what codes posted from the three share callbacks to handler.
     */
    private static final int MSG_SUCCESS = 1;
    private static final int MSG_CANCEL = 2;
    private static final int MSG_ERROR = 3;

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that constructs the
     * activity, and handleMessage runs on that looper.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SUCCESS:
                    ToastUtils.showShort("分享成功");
                    break;
                case MSG_CANCEL:
                    ToastUtils.showShort("取消分享");
                    break;
                case MSG_ERROR:
                    ToastUtils.showShort("分享失败");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        handler.sendEmptyMessage(MSG_SUCCESS);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        Message msg = new Message();
        msg.what = MSG_ERROR;
        // msg.obj carries the error text, but handleMessage reads only what, so every error shows
        // the same toast.
        msg.obj = throwable.getMessage();
        handler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(MSG_CANCEL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void requestLessonDetail() {
        // SPUtils returns "" when "userId" is absent, so a request is still sent, with an empty
        // user_id.
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", "" + user_id);
        // ApiClient is created only to start the request; its result arrives through
        // onCallBackFromThread or onCallBackFromThreadError with tag 1247.
        new ApiClient<>(this, ApiEndpoints.learner, params, 1247, XuexiBeen.class, this);
    }

    /**
     * Enables JavaScript, and enables wide viewport with overview mode so that the page is scaled
     * to the width of the view.
     */
    private void loadWebPage(String h5_details) {
        offline_webView.getSettings().setJavaScriptEnabled(true);
        offline_webView.getSettings().setUseWideViewPort(true);
        offline_webView.getSettings().setLoadWithOverviewMode(true);
        // Both overrides only call super, so this client behaves exactly like
        // ProgressWebViewClient.
        offline_webView.setWebViewClient(new ProgressWebViewClient(progressbar, this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });

        // Progress runs from 0 to 100. The bar is hidden when it reaches 100, and nothing here
        // shows it again if a later page load starts.
        offline_webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressbar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                }
            }
        });

        offline_webView.loadUrl(h5_details);
    }

    /**
     * No extras are passed because the screen loads everything it needs from the stored user id.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MainOffcourseActivity.class);
        context.startActivity(intent);
    }
}
