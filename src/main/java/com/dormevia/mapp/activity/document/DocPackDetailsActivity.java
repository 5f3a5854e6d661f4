/*
 * Shows a document pack's details and lets the user share it, buy it or open its download.
 * requestDocPackInfo sends the user id and doc_id under request id 1240. onCallBackFromThread then
 * stores the share, price and URL fields, shows either the buy bar or the download button, and
 * loads the details page into the WebView. For a seckill offer, startCountdown runs a thread that
 * posts a message every second. timeHandler counts the hour, minute and second fields down and
 * rewrites the offer text, and a count that reaches zero requests the details again. Share results
 * become toasts through handler, and an RxBus event under this class's tag switches the screen to
 * the purchased state.
 */
package com.dormevia.mapp.activity.document;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.NewVipActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.document.DocPackInfo;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import rx.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.widget.ProgressWebViewClient;

import app.expert.ui.ProfessionalGridShareFragment;

/**
 * Acts as its own ShareSDK listener and ApiClient callback, so share outcomes and the details
 * reply arrive in this instance's overrides.
 */
public class DocPackDetailsActivity extends BaseToolbarActivity implements PlatformActionListener, ApiCallback {
    public static final String TAG = "DocPackDetailsActivity";
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.doc_webView)
    public WebView doc_webView;
    @BindView(R.id.price_text)
    public TextView price_text;
    @BindView(R.id.vip_text)
    public TextView vip_text;
    @BindView(R.id.preferential_text)
    public TextView preferential_text;
    @BindView(R.id.copy_text)
    public TextView copy_text;
    @BindView(R.id.no_pay_ll)
    public LinearLayout no_pay_ll;
    private String doc_title;
    private String status;
    private String coupon_price;//秒杀金额
    /**
     * Milliseconds from now to the countdown target, which is negative when the target time has
     * already passed.
     */
    private long defferenttime;//时间差
    private Observable<String> pay_load;

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        mtoolbar_title.setText("资料包详情");

        ActionBarHelper actionBarHelper= createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);

        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setOnClickListener(this::onShareClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 分享
     */
    private void onShareClick(View v) {
        ProfessionalGridShareFragment shareFragment= ProfessionalGridShareFragment.newInstance();
        shareFragment.setOnItemSelectedListener(selectedType ->onSharePlatformPicked(shareFragment,selectedType));
        shareFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * The picker is dismissed before sharing starts, and the chosen label decides the platform in
     * shareToPlatform.
     */
    private void onSharePlatformPicked(ProfessionalGridShareFragment shareFragment, String selectedType) {
        shareFragment.dismiss();
        shareFragment.onDestroy();
        shareToPlatform(selectedType);
    }
    /**
     * Turns on JavaScript and wide-viewport fitting before loading, so the page scripts can call
     * the bridge registered below. The chrome client feeds the progress bar and hides it at 100.
     */
    private void loadDetailsPage(String details_url) {
        doc_webView.getSettings().setJavaScriptEnabled(true);
        doc_webView.getSettings().setUseWideViewPort(true);
        doc_webView.getSettings().setLoadWithOverviewMode(true);
        doc_webView.setWebViewClient(new ProgressWebViewClient(progressbar,this){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        doc_webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressbar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                }
            }
        });
        //设置js和java交互的接口。
        doc_webView.addJavascriptInterface(new ClipboardJsInterface(this),"imagelistner");
        doc_webView.loadUrl(details_url);
    }
    public class ClipboardJsInterface {
        private Context context;

        // 构造函数
        public ClipboardJsInterface(Context context) {
            this.context = context;
        }

        // JS调用该方法将网页中的内容复制到粘贴板
        @JavascriptInterface
        public void copyValue(String content) {
            ClipboardManager cmb = (ClipboardManager) DocPackDetailsActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
            // Concatenating with "" means a null from the page is copied as the text "null".
            cmb.setPrimaryClip(ClipData.newPlainText(null, "" + content));
            ToastUtils.showShort("复制成功");
        }

    }
    /**
     * Share callbacks post codes 1 (done), 2 (cancelled) and 3 (failed) here, so each toast is
     * shown on the thread that created this Handler.
     */
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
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
    private String share_content;
    private String share_img;
    private String price;

    private String share_url;
    /**
     * 分享到平台
     */
    private void shareToPlatform(final String selectedType) {
        // Text, title and image are set the same for every platform; only the way the link is
        // attached differs by branch.
        Platform.ShareParams parames=new Platform.ShareParams();
        parames.setText(share_content);
        parames.setTitle(doc_title);
        parames.setImageUrl(share_img);
        Platform platform=null;
        switch (selectedType) {
            case "微信好友":
                parames.setUrl(share_url);//分享链接
                parames.setShareType(Platform.SHARE_WEBPAGE);//图文
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                parames.setUrl(share_url);//分享链接
                parames.setShareType(Platform.SHARE_WEBPAGE);//图文
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            // Weibo and QQ carry the link as the title URL instead of setting a web-page share
            // type.
            case "微博":
                parames.setTitleUrl(share_url); // 标题的超链接
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case "QQ":
                parames.setTitleUrl(share_url); // 标题的超链接
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
        }
        platform.setPlatformActionListener(this);
        platform.share(parames);
    }
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        Message m = new Message();
        m.what = 3;
        m.obj = throwable.getMessage();
        handler.sendMessage(m);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(2);
    }
    /**
     * Puts the pack id in the "doc_id" extra, which initViews reads back before any request uses
     * it.
     */
    public static void start2(Context context,String doc_id) {
        Intent intent=new Intent(context,DocPackDetailsActivity.class);
        intent.putExtra("doc_id",doc_id);
        context.startActivity(intent);
    }

    @Override
    public void initListeners() {
        price_text.setOnClickListener(this::onBuyClick);
        vip_text.setOnClickListener(this::onVipClick);
        copy_text.setOnClickListener(this::onDownloadClick);
    }

    @Override
    public void initData() {
        requestDocPackInfo();

        // Every string posted under this tag switches the screen to the purchased state, whatever
        // its payload; onDestroy unregisters the same observable.
        pay_load= RxBus.get().register("DocPackDetailsActivity", String.class);
        pay_load.subscribe(s -> showPurchasedState(s));
    }

    /**
     * 该课程已购状态
     */
    private void showPurchasedState(String s) {
        no_pay_ll.setVisibility(View.GONE);
        copy_text.setVisibility(View.VISIBLE);
    }

    /**
     * download_url is set only by a successful details reply, so before that (null or empty) the
     * tap does nothing.
     */
    private void onDownloadClick(View v) {
        if (!TextUtils.isEmpty(download_url)) {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(download_url);
            i.setData(content_url);
            startActivity(i);
        }
    }

    private void onVipClick(View v) {
        NewVipActivity.startActivity(this);
    }
    private boolean is_buy;
    /**
     * A user who is not logged in goes to the login screen; otherwise the order-payment screen
     * opens for this doc_id.
     */
    private void onBuyClick(View v) {
        if (!Utils.isLogin(DocPackDetailsActivity.this)) {
            LoginActivity.startWithMessage(DocPackDetailsActivity.this, "");
        } else {
            DocOrderPayActivity.start(DocPackDetailsActivity.this,doc_id);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing isRun ends the countdown loop after its current sleep.
        isRun = false;
        RxBus.get().unregister("DocPackDetailsActivity", pay_load);
    }

    private String doc_id;
    @Override
    public void initViews(Bundle savedInstanceState) {
        doc_id=getIntent().getStringExtra("doc_id");

        initToolbar();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_pack_details_layout;
    }

    /**
     * 请求详情
     */
    private void requestDocPackInfo() {
        // The reply comes back to onCallBackFromThread tagged with request id 1240.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId + "");
        params.put("doc_id", doc_id);
        new ApiClient<>(this, ApiEndpoints.docPackInfo, params, 1240, DocPackInfo.class, this);
    }
    @Override
    public void onCallBackFromThread(String TAG, int requestID, Object obj) {
        // 1240 is the request id given in requestDocPackInfo. Only a code of "1" with the pack
        // details updates the screen; other replies and errors leave the views untouched.
        if (requestID==1240){
            DocPackInfo info= (DocPackInfo) obj;
            if ("1".equals(info.getCode()) && info.data.doc_info != null){
                //请求成功
                DocPackInfo.Data.DocPack doc_info = info.data.doc_info;
                doc_title = doc_info.title;
                share_content = doc_info.share_content;
                share_img = doc_info.share_img;
                price = doc_info.price;
                share_url = doc_info.share_url;
                is_buy = doc_info.is_buy;
                h5_url = doc_info.details_url;
                download_url = doc_info.download_url;
                // This is the full price; a running seckill or a coupon below overwrites it with
                // coupon_price.
                price_text.setText("￥"+price+"    购买");

                // The buy bar and the download button are always set to opposite visibilities,
                // driven by is_buy.
                no_pay_ll.setVisibility(is_buy?View.GONE:View.VISIBLE);
                copy_text.setVisibility(is_buy?View.VISIBLE:View.GONE);
                loadDetailsPage(h5_url);

                //设置秒杀活动
                if(info.data.sec_course!=null && !is_buy ) {
                    preferential_text.setVisibility(View.VISIBLE);
                    if ("1".equals(info.data.sec_course.type)) {
                        //秒杀活动
                        status = info.data.sec_course.status;
                        coupon_price = info.data.sec_course.coupon_price;
                        // Set before startCountdown so the thread's loop runs and a count that
                        // reaches zero triggers one refresh.
                        isRun = true;
                        if ("1".equals(status)) {
                            //秒杀中
                            startCountdown(info.data.sec_course.end_time);
                            price_text.setText("￥"+info.data.sec_course.coupon_price + " 购买");
                        } else if ("2".equals(info.data.sec_course.status)) {
                            startCountdown(info.data.sec_course.create_time);
                        }
                    } else if ("2".equals(info.data.sec_course.type)) {
                        //优惠券活动
                        preferential_text.setText("限时特惠，原价\u00a5" + price);
                        price_text.setText("￥" + info.data.sec_course.coupon_price + " 购买");
                    }
                }
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String TAG, int requestID, Object obj) {

    }

    private String download_url;
    private String h5_url;

    /**
     * 开始倒计时
     */
    private void startCountdown(String time) {

        // Both times go through the same pattern, so "now" is cut to whole seconds before
        // subtracting. If parsing fails, the fields keep their earlier values and the thread still
        // starts.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        String now = df.format(new Date(System.currentTimeMillis()));
        try {
            Date d1 = df.parse(time);
            Date d2 = df.parse(now);

            //毫秒ms
            defferenttime = d1.getTime() - d2.getTime();
            // Example: a target 3,725,000 ms ahead gives 1 hour, (3,725,000 − 3,600,000) / 60,000
            // = 2 minutes and 5,000 / 1000 = 5 seconds. A target in the past makes all three
            // fields zero or negative, so the first tick stops the count.
            mHour=defferenttime / (60 * 60 * 1000);
            mMin=(defferenttime-mHour*(60*60*1000) )/ (60*1000);
            mSecond=Math.round( defferenttime%(60*1000)/1000.0F );

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The worker thread only posts a message each second; all view updates happen in
        // timeHandler. A later call replaces it, so a refresh does not leave two threads ticking.
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isRun && countdownThread == Thread.currentThread()) {
                    try {
                        Thread.sleep(1000);
                        Message message = Message.obtain();
                        message.what = 1;
                        timeHandler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }
        });
        countdownThread.start();
    }
    private long mHour=0;
    private long mMin=0;
    private long mSecond=0;

    private boolean isRun = false;
    private volatile Thread countdownThread;

    /**
     * Created on the activity's thread, so the views are changed only here and never by the
     * countdown thread.
     */
    private Handler timeHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                // 调用时间递减方法
                tickCountdown();
                // status picks the wording: "1" shows time left before the seckill ends plus the
                // original price, and any other value shows time before it starts plus
                // coupon_price. Parts are not zero-padded, for example 1:2:5.
                if ("1".equals(status)) {
                    preferential_text.setText("秒杀中："+mHour + ":" + mMin + ":" + mSecond+" 后结束，原价\u00a5"+price );
                } else {
                    preferential_text.setText(mHour + ":" + mMin + ":" + mSecond+" 后即将开始，秒杀价\u00a5"+coupon_price);
                }
            }
        }
    };

    /**
     * Subtracts one second with borrow. Example: 1:0:0 becomes 0:59:59, since the second borrows
     * from the minute and the minute borrows from the hour.
     */
    private void tickCountdown() {
        if (mHour <= 0 && mMin <= 0 && mSecond <= 0) {
            mHour = 0;
            mMin = 0;
            mSecond = 0;
            // The isRun check makes reaching zero cause only one refresh, because later ticks find
            // isRun false and the loop also stops.
            if (isRun) {
                isRun = false;
                requestDocPackInfo();
            }
            return;
        }
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mHour--;
                mMin = 59;
            }
        }
    }
}
