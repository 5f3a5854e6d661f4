/*
 * Shows a membership-purchase web page in a WebView, loading it with the stored user id appended
 * as a query parameter, and lets page script call back into native code through an object
 * registered under the name "activity". From the page, script can open course lists or course
 * detail screens, or ask to buy a membership type. A purchase requires login, shows a
 * payment-method dialog and then submits an order through WeChat Pay ("0") or Alipay ("1"). The
 * toolbar share button opens a platform picker and shares a fixed invitation through ShareSDK; the
 * SDK callbacks post numbered messages to a Handler that shows the outcome. A String posted on
 * RxBus under TAG shows a notice dialog and marks the page to be reloaded on the next onResume.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.expert.ui.ProfessionalGridShareFragment;
import app.crypto.AlipayRequest;
import app.fragment.ShareDialogFragment;
import app.fragment.VipNoticeDialogFragment;
import app.network.ApiEndpoints;
import app.widget.ProgressWebViewClient;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.BkCourseListActivity;
import com.dormevia.mapp.activity.home.lesson.CourseHumanActivity;
import com.dormevia.mapp.activity.home.lesson.NoCategoryClassListActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.home.lesson.VIPCourseListActivity;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import rx.Observable;

import java.util.HashMap;
import java.util.Map;

import wxpay.TrainerWxPayHelper;

/**
 * <p/>
 * Activity - 开通VIP选择
 */
public class VipWebViewActivity extends BaseToolbarActivity implements PlatformActionListener {
    /**
     * Also serves as the RxBus channel name: any String posted under this key reaches
     * showPayDialog.
     */
    public static final String TAG = "VipWebViewActivity";

    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Base page address without a query; initData and onResume both append "?user_id=..." to it.
     */
    private String url;
    /**
     * Updated from the page's title in onReceivedTitle.
     */
    public String title;
    /**
     * Kept so onDestroy can unregister the same observable that initData registered.
     */
    private Observable<String> rxSubscription;
    /**
     * Set by showPayDialog and cleared by the first onResume that sees it, so the page reloads
     * once per notice.
     */
    private boolean needsRefresh;
    /**
     * Filled from the "image_url" extra that start(...) puts on the intent.
     */
    private String imageUrl;
    /**
     * Built in shareToPlatform and read later by the handler on a successful share, so it holds
     * the title of the most recent share.
     */
    private String shareText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ab_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The page address is fixed; the intent is consulted only for the image extra.
        url = "https://www.hrcourse.example/index.php/WapUser/wxSVipInfo";
        imageUrl = intent.getStringExtra("image_url");
        initToolbar();
        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.webview);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // SPUtils.get falls back to "", so with no stored user the query becomes "?user_id=" with
        // an empty value.
        loadUrl(url + "?user_id=" + SPUtils.get(this, "userId", "") );
        rxSubscription = RxBus.get().register(TAG, String.class);
        // Only the observable is kept, not the subscription; the message content is ignored by
        // showPayDialog.
        rxSubscription.subscribe(this::showPayDialog);
    }

    private void initToolbar() {
        //设置标题
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // Both built-in titles are blanked so that only mtoolbar_title, filled from the page
        // title, shows text.
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        BaseToolbarActivity.ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setBackgroundResource(R.drawable.btn_share_black);
        imgBtn_share.setOnClickListener(this::onShareClick);
    }

    private void showPayDialog(String msg) {
        VipNoticeDialogFragment fragmentList = VipNoticeDialogFragment.newInstance();
        fragmentList.setClickListener(() -> {
            fragmentList.dismiss();//dismiss 销毁
            fragmentList.onDestroy();
        });
        fragmentList.show(getSupportFragmentManager(), "");
        // Flags a reload so that, when the user comes back to this screen, the page is fetched
        // again with the same user id.
        needsRefresh = true;
    }

    private void onSharePlatformSelected(ProfessionalGridShareFragment fragmentList, String item) {
        // The picker is dismissed before sharing starts, so it is gone before the share goes out.
        fragmentList.dismiss();//dismiss 销毁
        fragmentList.onDestroy();
        shareToPlatform(item);
    }

    private void onShareClick(View v) {
        ProfessionalGridShareFragment fragmentList = ProfessionalGridShareFragment.newInstance();
        // The lambda captures fragmentList so the selection handler can dismiss this same
        // instance.
        fragmentList.setOnItemSelectedListener(item -> onSharePlatformSelected(fragmentList, item));
        fragmentList.show(getSupportFragmentManager(), "");
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Called from initData and again from onResume, so each reload reapplies the settings,
     * replaces both clients and re-adds the interface under the same name.
     */
    private void loadUrl(String url) {
        webView.getSettings().setJavaScriptEnabled(true);//启用javascript
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new ProgressWebViewClient(progressBar,this));
        webView.setWebChromeClient(new WebChromeClient() {//辅助webview处理js对话框，网站图标，网站标题等。
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar is hidden only when progress reaches 100; lower values just update it.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Stored on the outer instance as well as shown, because the anonymous client's
                // own parameter shadows the field.
                VipWebViewActivity.this.title = title;
                mtoolbar_title.setText(title);
            }
        });
        // Page script reaches the JsInterface methods through the global name "activity", for
        // example activity.weChatShare("4").
        webView.addJavascriptInterface(new JsInterface(), "activity");
        webView.loadUrl(url);

    }

    /**
     * js开启页面
     */
    public class JsInterface {
        @JavascriptInterface
        public void payVipOver(String s) {
            // Shows a fixed toast; the argument from the page is not read.
            ToastUtils.show("购买",Toast.LENGTH_LONG);
        }
        /**
         * 区分点击购买VIP、SVIP
         *
         * @param vip_type String
         */
        @JavascriptInterface
        public void weChatShare(String vip_type) {
            // Users who are not logged in are sent to login and the purchase request ends here;
            // nothing resumes it afterwards.
            if (!Utils.isLogin(VipWebViewActivity.this)) {
                LoginActivity.startWithMessage(VipWebViewActivity.this, "");
                return;
            }
            ShareDialogFragment fragmentList = ShareDialogFragment.newInstance();
            // The callback supplies the payment-method code, which is passed on together with the
            // membership type received from the page.
            fragmentList.setShareListener(pay_type -> {
                fragmentList.dismiss();//dismiss 销毁
                fragmentList.onDestroy();
                payVip(VipWebViewActivity.this,pay_type,vip_type);
            });
            fragmentList.show(getSupportFragmentManager(), "");
        }

        @JavascriptInterface
        public void jumpMore(String type) {
            // Codes "1" to "5" each open one list screen; any other code does nothing.
            switch (type) {
                case "1":
                    //课程
                    CourseHumanActivity.startActivity(VipWebViewActivity.this);
                    break;
                case "2":
                    //备课课程
                    BkCourseListActivity.startActivity(VipWebViewActivity.this);
                    break;
                case "3":
                    //大咖专栏
                    NoCategoryClassListActivity.launch(VipWebViewActivity.this, "大咖专栏", "field1", "大咖专栏");
                    break;
                case "4":
                    //取证课程
                    NoCategoryClassListActivity.launch(VipWebViewActivity.this, "取证课程", "field1", "考试取证");
                    break;
                case "5":
                    //VIP课程
                    VIPCourseListActivity.startActivity(VipWebViewActivity.this);
                    break;
            }
        }

        /**
         * @description 根据类型跳转课程详情
         */
        @JavascriptInterface
        public void jumpCourseDetails(String type, String chapterid, String courseid, String title, String content, String image) {
            // Type "1" opens the player with courseid and title; "2" and "3" both open the same
            // detail screen with courseid only; other types are ignored.
            if ("1".equals(type)) {
                PlayerActivity.startPlayerActivity(VipWebViewActivity.this, courseid, false, title);
            } else if ("2".equals(type) || "3".equals(type)){
                DkPlayDetailsActivity.launch(VipWebViewActivity.this, courseid);
            }
        }
    }


    /**
     * Forwards to startPay on the given instance, which here is always this activity.
     */
    private void payVip(VipWebViewActivity vipWebViewActivity, String payType, String vipType) {
        vipWebViewActivity.startPay(payType, vipType);
    }

    /**
     * 提交订单进行支付
     *
     * @param pay_type 支付方式(0 微信支付 1 支付宝支付）
     */
    private void startPay(String pay_type, String vip_type) {
        // The "buy_vip" marker is saved before either payment flow starts.
        SPUtils.put(this, "pay_type", "buy_vip");
        String userId = (String) SPUtils.get(VipWebViewActivity.this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        //4 svip
        map.put("vip_type", vip_type);
        // Example: vip_type "4" gives the SVIP order description; any other value, such as "3",
        // gives the VIP one.
        map.put("body", "4".equals(vip_type) ? "学苑SVIP" : "学苑VIP");
        // "0" goes to WeChat Pay and "1" to Alipay; any other code builds the map but submits
        // nothing.
        switch (pay_type) {
            case "0":
                //微信支付
                submitSecondaryOrder(map);
                break;
            case "1":
                // 支付宝支付
                submitPrimaryOrder(map);
                break;
        }
    }


    /**
     * 提交初级订单(支付宝支付)
     */
    private void submitPrimaryOrder(Map<String, String> map) {
        (new AlipayRequest(this, map, ApiEndpoints.alipayVipOrder)).pay();
    }



    /**
     * The picker label must match one of the four case strings exactly; it selects both the
     * platform and which link setter is used.
     */
    private void shareToPlatform(String s) {
        cn.sharesdk.framework.Platform.ShareParams shareParams = new cn.sharesdk.framework.Platform.ShareParams();
        String nickName = (String) SPUtils.get(this, "nickname", "");
        // Example: with nickname "Ann" the title starts with "Ann" followed by the invitation;
        // with no stored nickname it starts directly with the invitation.
        shareText = nickName + "邀请你成为学苑VIP，开启HR更大的职业未来！";
        shareParams.setText("专注HR困惑解决、能力打造、格局提升、机遇拓展");
        shareParams.setTitle(shareText);
        shareParams.setImageUrl("http://www.hrcourse.example/Public/wapNew/img/vip/vipimgsrc.png");
        Platform plat = null;
        switch (s) {
            case "微信好友":
                shareParams.setUrl("http://www.hrcourse.example/WapPay/wxVipInfo");
                // The two WeChat targets need a web-page share type with setUrl, while Weibo and
                // QQ below only set a title link.
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                plat = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                shareParams.setUrl("http://www.hrcourse.example/WapPay/wxVipInfo");
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                plat = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微博":
                shareParams.setTitleUrl("http://www.hrcourse.example/WapPay/wxVipInfo");
                plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case "QQ":
                shareParams.setTitleUrl("http://www.hrcourse.example/WapPay/wxVipInfo");
                plat = ShareSDK.getPlatform(QQ.NAME);
                break;
        }
        // Registers this activity so that onComplete, onError and onCancel receive the outcome of
        // this share.
        plat.setPlatformActionListener(this);
        plat.share(shareParams);
    }
    /**
     * Maps what codes 1, 2 and 3 to success, cancel and failure; the SDK callbacks post here so
     * the toasts run on the handler's thread, whatever thread the callback uses.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showShort("分享成功");
                    // Only a successful share constructs PointsUtils, passing the title built in
                    // shareToPlatform.
                    new PointsUtils("7", VipWebViewActivity.this, "", "", "0", VipWebViewActivity.this.shareText);
                    break;
                case 2:
                    ToastUtils.showShort("取消分享");
                    break;
                case 3:
                    ToastUtils.showShort("分享失败");
                    break;
                default:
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
        // 失败的回调
        throwable.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        // The failure branch of the handler shows a fixed text and does not read obj.
        msg.obj = throwable.getMessage();
        handler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        //取消的回调

        handler.sendEmptyMessage(2);
    }

    /**
     * 提交订单(微信支付)
     */
    private void submitSecondaryOrder(Map<String, String> map) {
        // Nothing is called on the helper after construction; it receives only this activity, the
        // order map and the endpoint.
        new TrainerWxPayHelper(this, map, ApiEndpoints.weChatVipOrder);
    }

    /**
     * Callers supply the image address; the page address itself is not configurable.
     */
    public static void start(Context context, String imageUrl) {
        Intent intent = new Intent(context, VipWebViewActivity.class);
        intent.putExtra("image_url", imageUrl);
        context.startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with the same TAG and observable that initData registered.
        RxBus.get().unregister(TAG, rxSubscription);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after showPayDialog has run since the last resume.
        if (needsRefresh) {
            needsRefresh = false;
            loadUrl(url + "?user_id=" + SPUtils.get(this, "userId", ""));
        }
    }
}
