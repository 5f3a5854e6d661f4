/*
 * Shows a membership detail screen: initData reads a title and two purchase flags from the intent,
 * sets up the toolbar and WebView, then requests detail data under task id 1288. The response
 * callback stores the server share link, sets the buy button label and badge from the flags and
 * the price, and renders the returned HTML in the WebView. Two share entry points open the same
 * platform picker; the toolbar button shares a fixed page, while disTextView shares the server
 * link with the stored user id appended. Share results return through the PlatformActionListener
 * methods and appear as toasts via the handler.
 */
package com.dormevia.mapp.activity.my.gcy;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.newUtils.AlertUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.widget.ProgressWebViewClient;
import app.expert.ui.ProfessionalGridShareFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 共创营会员详情界面
 */
public class GcyVipActivity extends BaseToolbarActivity implements ApiCallback, PlatformActionListener {

    /**
     * These view fields are filled by GcyVipActivity_ViewBinding from the matching layout ids and
     * set back to null by its unbind.
     */
    @BindView(R.id.pubWebView)
    public WebView pubWebView;
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.appKfTextView)
    public TextView appKfTextView;
    @BindView(R.id.buyTextView)
    public TextView buyTextView;
    @BindView(R.id.vipForeverTextView)
    public TextView vipForeverTextView;
    @BindView(R.id.disTextView)
    public TextView disTextView;


    private String titStr;//标题
    /**
     * Together with isForeverGcyVip this picks the buy button label once the detail response
     * arrives; both default to false when the extra is absent.
     */
    private boolean isBuy;//当前用户是否购买(true为已经购买老用户，false为未购买新用户)
    private boolean isForeverGcyVip;//当前用户是否是永久共创营会员
    private String shareTitle;//分享的标题
    private String shareContent;//分享的内容
    private String shareImgUrl;//分享图片路径
    private String shareUrl;//分享的链接
    /**
     * Null until the 1288 response carries share_link; shareVipLink refuses to share while it is
     * still null.
     */
    private String shareLink;//服务端返回的分享链接

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so share
     * callbacks post here and the toasts run on that thread; what 1 is success, 2 cancel, 3
     * failure.
     */
    public Handler handler = new Handler() {
        @Override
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
    public int getLayoutId() {
        return R.layout.activity_gcy_vip;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {


    }

    /**
     * 共创营会员详情
     *
     * @param context
     */
    public static void launch(Context context, String titStr, boolean isBuy,boolean isForeverGcyVip) {
        Intent intent = new Intent(context, GcyVipActivity.class);
        intent.putExtra("titStr", titStr);
        intent.putExtra("isBuy", isBuy);
        intent.putExtra("isForeverGcyVip", isForeverGcyVip);
        // NEW_TASK lets a caller whose context is not an Activity start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Wraps the HTML fragment from the server in a full page with a device-width viewport and
     * styles that cap images at the screen width and wrap long words.
     */
    private String buildHtmlPage(String body) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>html{padding:15px;} body{word-wrap:break-word;font-size:15px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:16px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}</style></head><body>" + body + "</body></html>";
    }

    private void initWebView() {
        pubWebView.getSettings().setJavaScriptEnabled(true);//设置支持js脚本
        pubWebView.getSettings().setDomStorageEnabled(true);//启用DOM存储
        //自适应屏幕
        pubWebView.getSettings().setUseWideViewPort(true);
        pubWebView.getSettings().setLoadWithOverviewMode(true);
        // The progress bar is passed to the client and hidden when a page finishes or fails, so it
        // never stays on screen after loading stops.
        pubWebView.setWebViewClient(new ProgressWebViewClient(progressbar, this) {

            @Override
            public void onPageFinished(WebView view, String url) {
                progressbar.setVisibility(View.GONE);
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onReceivedError(WebView view,
                                        int errorCode, String description,
                                        String failingUrl) {
                try {
                    ToastUtils.show("网页加载出错", Toast.LENGTH_SHORT);
                    progressbar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every followed link inside this same WebView and returns true so the
                // system does not hand the URL to another app.
                view.loadUrl(url);
                return true;
            }

        });
        pubWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressbar.setProgress(newProgress);
                // Hides the bar at 100 as well as in onPageFinished, covering whichever callback
                // comes first.
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 点击客服咨询
     *
     * @param view
     */
    private void openCustomerService(View view) {
        Intent intent = new Intent();
        // ACTION_VIEW hands the customer service URL to whatever app handles it, leaving this
        // screen on the back stack.
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID");
        intent.setData(content_url);
        startActivity(intent);
    }


    @Override
    public void initData() {

        // Extras are read before the setup calls because initToolbar shows titStr and the detail
        // response reads isBuy and isForeverGcyVip.
        titStr = getIntent().getStringExtra("titStr");
        isBuy = getIntent().getBooleanExtra("isBuy", false);
        isForeverGcyVip = getIntent().getBooleanExtra("isForeverGcyVip", false);

        initToolbar();
        // The WebView is configured before the request is made, so the HTML shown by the response
        // gets these settings.
        initWebView();
        loadVipDetail();

    }

    private void initToolbar() {

        mToolbar.setTitle(titStr);
        setSupportActionBar(mToolbar);

        // The action bar title is blanked because the title is drawn by mtoolbar_title instead,
        // avoiding a doubled title.
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onBackClick(view));

        ActionBarHelper mActionBarHelper = createActionBarHelper();
        mActionBarHelper.init();
        mActionBarHelper.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText(titStr);
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
        // The toolbar share button shares the fixed detail page, unlike disTextView, which shares
        // the per-user link.
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setOnClickListener(view -> onShareClick(view));

    }

    @Override
    public void initListeners() {

        appKfTextView.setOnClickListener(view -> openCustomerService(view));
        buyTextView.setOnClickListener(view -> onBuyClick(view));
        disTextView.setOnClickListener(view -> showShareDialog(view));

    }

    /**
     * 点击购买
     *
     * @param view
     */
    private void onBuyClick(View view) {
        // The decision reads the label set by the detail callback: it says "查看共创营" only when both
        // isBuy and isForeverGcyVip were true, which opens the list screen instead of the purchase
        // prompt.
        if (buyTextView.getText().equals("查看共创营")) {
            GcyListActivity.startActivity(GcyVipActivity.this);
        } else {
            // Purchase goes through a consultant: confirming the dialog dismisses it and opens the
            // same customer service URL as openCustomerService.
            AlertUtils.showOneConfirmDialog(GcyVipActivity.this, "温馨提示", "请咨询顾问购买", "确定", new AlertUtils.OnDialogButtonClickListener() {
                @Override
                public void onPositiveButtonClick(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID");
                    intent.setData(content_url);
                    startActivity(intent);

                }

                @Override
                public void onNegativeButtonClick(AlertDialog alertDialog) {

                }
            });
        }
    }

    /**
     * 选择分享的平台
     *
     * @param view
     */
    private void showShareDialog(View view) {
        ProfessionalGridShareFragment professionalGridShareFragment = ProfessionalGridShareFragment.newInstance();
        // The chosen platform name must match one of the case labels in shareVipLink.
        professionalGridShareFragment.setOnItemSelectedListener(shareWay -> {

            professionalGridShareFragment.dismiss();
            professionalGridShareFragment.onDestroy();

            shareVipLink(shareWay);

        });
        professionalGridShareFragment.show(getSupportFragmentManager(), "");
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * 点击分享
     *
     * @param v
     */
    private void onShareClick(View v) {

        ProfessionalGridShareFragment professionalGridShareFragment = ProfessionalGridShareFragment.newInstance();
        professionalGridShareFragment.setOnItemSelectedListener(shareWay -> {

            professionalGridShareFragment.dismiss();
            professionalGridShareFragment.onDestroy();

            shareVipDetail(shareWay);

        });
        professionalGridShareFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * 共创营会员详情
     */
    private void loadVipDetail() {

        // device_type is sent as "1" with each detail request.
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        // Task id 1288 is how onCallBackFromThread recognises this response; the result is parsed
        // as a Map.
        new ApiClient<>(this, ApiEndpoints.getVipDetail, params, 1288, Map.class, this, 1);

    }

    @Override
    public void onCallBackFromThread(String callTag, int taskId, Object obj) {

        // Only the detail request is handled here; any other task id is ignored.
        if (taskId == 1288) {

            Map<String, Object> res = (Map<String, Object>) obj;
            int code = (int) res.get("code");
            // A code other than 0 leaves the screen as it is, with no label, detail or share link
            // set.
            if (code == 0) {

                Map<String, Object> data = (Map<String, Object>) res.get("data");
                if (data != null) {

                    //商品详情
                    String mobile_detail = (String) data.get("mobile_detail");
                    //分享的链接
                    shareLink = (String) data.get("share_link");
                    //价格
                    float discount_price = Float.parseFloat(data.get("discount_price").toString());
                    // isBuy false gives a purchase label; isBuy true with the forever flag gives
                    // the view-list label and shows the badge; isBuy true without it gives a
                    // renewal label.
                    if (isBuy) {

                        if (isForeverGcyVip){

                            buyTextView.setText("查看共创营");
                            vipForeverTextView.setVisibility(View.VISIBLE);

                        }else {

                            vipForeverTextView.setVisibility(View.GONE);
                            // "%.1f" keeps one decimal, so a price of 199 reads "￥199.0续费" and
                            // 199.5 reads "￥199.5续费".
                            buyTextView.setText("￥" + String.format("%.1f", discount_price) + "续费");

                        }

                    } else {

                        vipForeverTextView.setVisibility(View.GONE);
                        buyTextView.setText("￥" + String.format("%.1f", discount_price) + "购买");

                    }
                    //显示详情
                    showDetailHtml(mobile_detail);

                }

            }

        }
    }

    @Override
    public void onCallBackFromThreadError(String callTag, int taskId, Object obj) {

    }


    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        msg.obj = throwable.getMessage();
        handler.sendMessage(msg);
    }

    /**
     * 对分享内容进行赋值
     *
     * @param shareWay
     */
    private void shareVipLink(String shareWay) {

        // The user id is read from shared preferences and defaults to an empty string when none is
        // stored.
        String userId = (String) SPUtils.get(this, "userId", "");
        if (shareLink == null) {
            ToastUtils.showShort("分享失败");
            return;
        }

        shareTitle = "明远共创营会员-全方位助力HR专项突破";
        shareContent = "针对HR某项专业技能欠缺，通过课程讲解、真实案例实践，短时间内快速提升你的专业段位，帮你全方位突破";

        //拼接分享链接
        shareUrl = shareLink + userId;

        //共创营图标
        shareImgUrl = "https://docs.app.example/files/Classify/gcy.png";

        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(shareTitle);
        shareParams.setText(shareContent);
        shareParams.setImageUrl(shareImgUrl);
        Platform plat = null;

        // QQ and Weibo take the link as the title URL, while both WeChat targets take it as the
        // page URL with the webpage share type.
        switch (shareWay) {
            case "QQ": {
                shareParams.setTitleUrl(shareUrl);
                plat = ShareSDK.getPlatform(QQ.NAME);

            }
            break;

            case "微信好友": {
                shareParams.setUrl(shareUrl);
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                plat = ShareSDK.getPlatform(Wechat.NAME);
            }
            break;
            case "朋友圈": {
                shareParams.setUrl(shareUrl);
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                plat = ShareSDK.getPlatform(WechatMoments.NAME);
            }
            break;

            case "微博": {
                shareParams.setTitleUrl(shareUrl);
                plat = ShareSDK.getPlatform(SinaWeibo.NAME);
            }
            break;
        }

        // Registering this activity routes the result to onComplete, onCancel or onError.
        plat.setPlatformActionListener(this);
        // 执行图文分享
        plat.share(shareParams);
    }


    /**
     * 对分享内容进行赋值
     *
     * @param shareWay
     */
    private void shareVipDetail(String shareWay) {


        // Same title, text and image as shareVipLink, but the link is fixed, has no user id and
        // needs no server response, so sharing works before the detail request returns.
        shareTitle = "明远共创营会员-全方位助力HR专项突破";
        shareContent = "针对HR某项专业技能欠缺，通过课程讲解、真实案例实践，短时间内快速提升你的专业段位，帮你全方位突破";

        //分享链接
        shareUrl = "https://www.app.example/index.php/WapGcy/getVipDetail";

        //共创营图标
        shareImgUrl = "https://docs.app.example/files/Classify/gcy.png";

        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(shareTitle);
        shareParams.setText(shareContent);
        shareParams.setImageUrl(shareImgUrl);
        Platform plat = null;

        switch (shareWay) {
            case "QQ": {
                shareParams.setTitleUrl(shareUrl);
                plat = ShareSDK.getPlatform(QQ.NAME);

            }
            break;

            case "微信好友": {
                shareParams.setUrl(shareUrl);
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                plat = ShareSDK.getPlatform(Wechat.NAME);
            }
            break;
            case "朋友圈": {
                shareParams.setUrl(shareUrl);
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                plat = ShareSDK.getPlatform(WechatMoments.NAME);
            }
            break;

            case "微博": {
                shareParams.setTitleUrl(shareUrl);
                plat = ShareSDK.getPlatform(SinaWeibo.NAME);
            }
            break;
        }

        plat.setPlatformActionListener(this);
        // 执行图文分享
        plat.share(shareParams);
    }


    public void showDetailHtml(String webContent) {
        String str = buildHtmlPage(webContent);
        // With a null base URL, relative links and images in the fragment have no origin to
        // resolve against, so the server HTML must use absolute URLs.
        this.pubWebView.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
    }
}
