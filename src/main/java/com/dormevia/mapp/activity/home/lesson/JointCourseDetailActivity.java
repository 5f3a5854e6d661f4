/*
 * Shows one joint-lecture course. It fetches the course details for the live_id passed in the
 * launching intent, then fills a web page, the price buttons and a play button from the reply. The
 * price buttons use a two-tap flow: the first tap shows a share tip with the discounted price, and
 * later taps open JointPayActivity with either the normal or the share price. Share outcomes from
 * ShareSDK go through a Handler that switches the displayed prices. An RxBus subscription keyed by
 * TAG swaps the purchase bar for the play button; onDestroy removes it.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.lesson.CourseLiveDetails;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.network.ApiEndpoints;
import app.expert.ui.WechatShareFragment;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import rx.Observable;

import java.util.HashMap;
import java.util.Map;

public class JointCourseDetailActivity extends BaseToolbarActivity implements ApiCallback, PlatformActionListener {
    @BindView(R.id.webview)
    public WebView topic_webView;
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.go_play_text)
    public TextView go_play_text;
    @BindView(R.id.buy_commit_rl)
    public LinearLayout buy_commit_rl;
    @BindView(R.id.this_price_text)
    public TextView this_price_text;
    @BindView(R.id.all_price_rl)
    public RelativeLayout all_price_rl;

    @BindView(R.id.tip_num)
    public TextView tip_num;
    @BindView(R.id.all_price_text)
    public TextView all_price_text;
    @BindView(R.id.share_tip_rl)
    public RelativeLayout share_tip_rl;

    @BindView(R.id.coupon_price_text)
    public TextView coupon_price_text;

    private final static String TAG = "JointCourseDetailActivity";
    /**
     * share_price starts as null, as does all_share_price, until the details reply arrives.
     * buy_status and is_vip hold the server's flags as strings and are compared against "0" and
     * "1".
     */
    private String share_price, live_id = "", all_price = "", price = "", title = "", head_img = "", share_title = "", buy_status = "0", is_vip = "0", share_text = "";
    /**
     * is_share becomes true only after a share completes. share_tip records that the share tip has
     * been shown, and both price buttons use it, so a first tap on either one arms the payment
     * path for both; closing the tip does not reset it.
     */
    private boolean is_share = false, share_tip;
    private Observable<String> pay_type;
    private String all_share_price;

    /**
     * The progress bar follows the page load and is hidden at 100; nothing here makes it visible
     * again on a later load.
     */
    private void loadWebPage(String topic_url) {
        topic_webView.getSettings().setJavaScriptEnabled(true);
        topic_webView.getSettings().setUseWideViewPort(true);
        topic_webView.getSettings().setLoadWithOverviewMode(true);

        topic_webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressbar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                }
            }

        });
        topic_webView.loadUrl(topic_url);
    }

    private void reportLiveWatch() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("live_id", live_id);
        // Request id 1248 tags this call. onCallBackFromThread handles only 1245, so the reply to
        // this report changes nothing on screen.
        new ApiClient<>(this, ApiEndpoints.remindLog, map, 1248, ErrorBaseModel.class, this);
    }

    private void shareLive(String type) {
        Platform platform = null;
        Platform.ShareParams shareParams = new Platform.ShareParams();
        String url = "http://www.coursehub.example/WapPay/wxVipInfo?live_id=" + live_id;// 分享链接
        shareParams.setText(share_text);
        shareParams.setTitle(share_title);
        shareParams.setImageUrl(head_img);

        // Type "0" shares to a WeChat chat and "1" to WeChat Moments, both as a web page with the
        // same link. The type comes from the item picked in WechatShareFragment.
        switch (type) {
            case "0":
                shareParams.setUrl(url);
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "1":
                shareParams.setUrl(url);//微信朋友圈点击打开
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
        }

        // The activity itself receives the outcome through onComplete, onError or onCancel.
        platform.setPlatformActionListener(this);
        platform.share(shareParams);
    }

      public static void start(Context context, String courseId) {
          Intent intent = new Intent(context, JointCourseDetailActivity.class);
          // initViews reads this extra back under the same key.
          intent.putExtra("live_id", courseId);
          context.startActivity(intent);
      }

      @Override
      public int getLayoutId() {
          return R.layout.activity_live_detail_layout;
      }

      private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        ActionBarHelper mActionBar = createActionBarHelper();
        mActionBar.init();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("首席联讲");
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setOnClickListener(this::onShareClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        // live_id must be set before requestLiveDetails runs; otherwise the request and the share
        // link carry the empty default.
        live_id = getIntent().getStringExtra("live_id");
    }

    private void requestLiveDetails() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("live_id", live_id);
        new ApiClient<>(this, ApiEndpoints.jointDetails, map, 1245, CourseLiveDetails.class, this);
    }

    private void showPlayButton(String pay) {
        go_play_text.setVisibility(View.VISIBLE);
        buy_commit_rl.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // TAG is also the key handed to JointPayActivity. Any string posted under it shows the
        // play button and hides the purchase bar, whatever its value.
        pay_type = RxBus.get().register(TAG, String.class);
        pay_type.subscribe(this::showPlayButton);
        requestLiveDetails();
    }

    @Override
    public void initListeners() {
        all_price_rl.setOnClickListener(this::onAllPriceClick);
        this_price_text.setOnClickListener(this::onPriceClick);
        share_tip_rl.setOnClickListener(this::onCloseShareTip);
    }

    private void onAllPriceClick(View view) {
        // When the user is not logged in, this opens the login screen and returns without touching
        // share_tip, so after login the tip still comes first.
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        // Second and later taps pay for the whole series. Example: with all_price 99 and
        // all_share_price 79, the call passes 79 only once onComplete has set is_share; otherwise
        // it passes 99.
        if (share_tip) {
            if (is_share) {//分享到群了
                JointPayActivity.start(this, "0", all_share_price, TAG, "首席联讲全场", "http://www.coursehub.example/Public/wapNew/img/shareLive.png", is_share);
            } else {
                JointPayActivity.start(this, "0", all_price, TAG, "首席联讲全场", "http://www.coursehub.example/Public/wapNew/img/shareLive.png", is_share);
            }
        } else {//开启群分享提示
            // The first tap shows the tip with the series share price instead of paying.
            share_tip = true;
            share_tip_rl.setVisibility(View.VISIBLE);
            coupon_price_text.setText("优惠价" + all_share_price + "元");
        }
    }

    private void onPriceClick(View view) {
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        // Same two-tap flow as onAllPriceClick, but for this session alone, passing live_id, its
        // title, its cover image and either share_price or price.
        if (share_tip) {
            if (is_share) {//分享到群了
                JointPayActivity.start(this, live_id, share_price, TAG, title, head_img, is_share);
            } else {
                JointPayActivity.start(this, live_id, price, TAG, title, head_img, is_share);
            }
        } else {//开启群分享提示
            share_tip = true;
            share_tip_rl.setVisibility(View.VISIBLE);
            coupon_price_text.setText("优惠价" + share_price + "元");
        }
    }

    private void onCloseShareTip(View view) {
        share_tip_rl.setVisibility(View.GONE);
    }

    @Override
    public void onCallBackFromThread(String className, int urlId, Object obj) {
        switch (urlId) {
            case 1245: {
                CourseLiveDetails jd = (CourseLiveDetails) obj;
                if (jd != null) {
                    // The purchase bar is hidden when the session is bought or the user is a VIP.
                    // A null reply leaves the views and fields unchanged.
                    if ("1".equals(jd.data.live_info.buy_status) || "1".equals(jd.data.is_vip)) {
                        go_play_text.setVisibility(View.VISIBLE);
                        buy_commit_rl.setVisibility(View.GONE);
                    } else {
                        go_play_text.setVisibility(View.GONE);
                        buy_commit_rl.setVisibility(View.VISIBLE);
                    }
                    // These flags are kept because onPlayClick reads them to decide whether to
                    // report the watch.
                    buy_status = jd.data.live_info.buy_status;
                    is_vip = jd.data.is_vip;
                    loadWebPage("http://wap.coursehub.example/zixun_de.html?fileId=" + jd.data.live_info.news_id);
                    this_price_text.setText("报名本场" + "  ￥" + jd.data.live_info.price);
                    // These prices feed the later payment calls and the share tip.
                    share_price = jd.data.live_info.share_price;
                    title = jd.data.live_info.title;
                    head_img = jd.data.live_info.head_img;
                    price = jd.data.live_info.price;
                    all_share_price = jd.data.all_share_price;
                    all_price = jd.data.all_price;
                    tip_num.setText(jd.data.count + "场次");
                    all_price_text.setText("￥" + jd.data.all_price);
                    // The listener captures this reply, so play opens the notice_url from the
                    // latest details response.
                    go_play_text.setOnClickListener(v -> onPlayClick(jd, v));
                    share_title = "明德首席联讲 | " + jd.data.live_info.title;
                    share_text = jd.data.live_info.course_title;
                }
            }
            break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String className, int urlId, Object obj) {

    }

    /**
     * Closes the chooser before sharing starts.
     */
    private void dismissAndShare(WechatShareFragment fragment,String type) {
        fragment.dismiss();
        fragment.onDestroy();
        shareLive(type);
    }

    private void onShareClick(View view) {
        share_tip_rl.setVisibility(View.GONE);
        final WechatShareFragment fragment = WechatShareFragment.newInstance();
        fragment.setOnItemSelectedListener((type) -> dismissAndShare(fragment,type));
        fragment.show(getSupportFragmentManager(), "");
    }

    private void onPlayClick(CourseLiveDetails jd, View view) {
        // Only a VIP who has not bought the session triggers the watch report; everyone else goes
        // straight to the media page.
        if ("0".equals(buy_status) && "1".equals(is_vip)) {
            reportLiveWatch();
        }
        AdWebViewActivity.startWithMedia(this, jd.data.notice_url);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Share callbacks are turned into message codes for handler, which was created with the
        // activity on the main thread: 1 means success, 2 cancel and 3 error.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        // The error text travels in obj, but the handler shows only a fixed failure toast.
        Message m = new Message();
        m.what = 3;
        m.obj = throwable.getMessage();
        handler.sendMessage(m);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering with the same TAG and observable ends the subscription made in initData.
        RxBus.get().unregister(TAG, pay_type);
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showShort("分享成功");
                    // A successful share switches both displayed prices to the share prices and
                    // sets is_share, so the next payment tap passes the discounted amount.
                    all_price_text.setText("￥" + all_share_price);
                    this_price_text.setText("报名本场" + "  ￥" + share_price);
                    is_share = true;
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
}
