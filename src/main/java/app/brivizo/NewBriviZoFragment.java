/*
 * Shows a membership offer page. It fetches the membership details, then fills in the banner, the
 * price label and an HTML description shown in a WebView. For a logged-in user it then makes a
 * second request for purchase status, which turns the buy label into a renewal label and shows the
 * expiry date. Both replies arrive through onCallBackFromThread and are told apart by request
 * code. The is_activity argument decides whether a toolbar with back and share buttons is shown
 * and whether resume and pull-to-refresh reload the data. Share results from ShareSDK reach the
 * user as toasts through the handler.
 */
package app.brivizo;

import app.base.ExitBaseActivity;
import app.expert.ui.ProfessionalGridShareFragment;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.widget.ProgressWebViewClient;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.BkCourseListActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.nvip.NvipBuyActivity;
import com.dormevia.mapp.newUtils.AlertUtils;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.DateUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class NewBriviZoFragment extends ExitBaseActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener, PlatformActionListener {
    public static final String TAG = "NewBrivizoFragment";
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView bannerImageView, headImageView;
    private TextView nickTextView, timeTextView, liveListTextView, appKfTextView, buyTextView;
    private WebView pubWebView;
    private ProgressBar progressbar;
    private float price;
    public ImageButton imgBtn_share;
    public TextView mtoolbar_title;
    public Toolbar mToolbar;
    private LinearLayout top_navgationbar;
    /**
     * Turns share outcomes into toasts. onComplete posts 1, onCancel posts 2 and onError posts 3.
     * Posting a message runs the toast on the thread whose looper the no-argument Handler bound to
     * when the object was built, not on the thread that called the listener.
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
            }
        }
    };
    /**
     * Holds the last raw reply to the details request. Only "code" and "data" are read from it.
     */
    private Map vipInfoDict;
    /**
     * Read once in onCreate from the arguments, and false when there are none. When true, the
     * toolbar is shown and loadVipInfo runs only from onViewCreated. When false, it also runs on
     * every onResume and pull-to-refresh.
     */
    private boolean is_activity;

    //http网络请求--获取会员详情
    private void loadVipInfo() {
        Map<String, String> params_map = new HashMap<>();
        params_map.put("device_type", "1");
        // Request code 1292 routes the reply to the first branch of onCallBackFromThread.
        new ApiClient<>(this, ApiEndpoints.getVipDetailInfo, params_map, 1292, Map.class, getActivity(), 1);
    }

    //http网络请求---判断用户vip权益
    private void loadMembershipStatus() {
        Map<String, String> params_map = new HashMap<>();
        params_map.put("device_type", "1");
        // Request code 1293 routes the reply to the second branch of onCallBackFromThread. This
        // request is only sent after a successful 1292 reply for a logged-in user.
        new ApiClient<>(this, ApiEndpoints.isBuyNewVip, params_map, 1293, Map.class, getActivity(), 1);
    }


    /**
     * Stores the flag in the arguments bundle, where onCreate reads it back. So the mode is kept
     * in the arguments rather than only in a field.
     */
    public static NewBriviZoFragment newInstance(boolean is_activity) {

        NewBriviZoFragment fragment = new NewBriviZoFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_activity", is_activity);

        fragment.setArguments(args);

        return fragment;
    }

    private void shareByPlatform(String platform) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("明德HR365会员");
        sp.setText("加入会员，学习精品课回放，了解名企、咨询公司的HR解决方案，获得方案落地的具体步骤与工具");
        sp.setImageUrl("https://docs.mingde.example/files/Classify/nvip.png");
        Platform p = null;
        // The string is a label chosen in the share grid and must match one of these four cases
        // exactly. Weibo and QQ get the link through setTitleUrl. Both WeChat targets get it
        // through setUrl and are marked as a web page share.
        switch (platform) {
            case "微博":
                sp.setTitleUrl("https://www.mingde.example/wap");
                p = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case "朋友圈":
                sp.setUrl("https://www.mingde.example/wap");
                sp.setShareType(Platform.SHARE_WEBPAGE);
                p = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微信好友":
                sp.setUrl("https://www.mingde.example/wap");
                sp.setShareType(Platform.SHARE_WEBPAGE);
                p = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "QQ":
                sp.setTitleUrl("https://www.mingde.example/wap");
                p = ShareSDK.getPlatform(QQ.NAME);
                break;
        }
        // This object listens for the result, so onComplete, onCancel or onError later posts the
        // matching toast message.
        p.setPlatformActionListener(this);
        p.share(sp);
    }

    /**
     * Static accessor used by the anonymous WebChromeClient in initWebView to reach the progress
     * bar.
     */
    public static ProgressBar getProgressBar(NewBriviZoFragment disFragment) {
        return disFragment.progressbar;
    }

    /**
     * Wraps the server's HTML fragment in a full page. It adds a device-width viewport with zoom
     * turned off and CSS that limits images to 100% of the width, so a wide image scales down
     * instead of forcing a sideways scroll.
     */
    private String buildHtml(String body) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>html{padding:10px;} body{word-wrap:break-word;font-size:15px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:16px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}</style></head><body>" + body + "</body></html>";
    }

    private void bindListeners() {
        this.swipeRefreshLayout.setOnRefreshListener(this);
        this.appKfTextView.setOnClickListener(this::onKefuClick);
        this.buyTextView.setOnClickListener(this::onBuyClick);
        this.liveListTextView.setOnClickListener(this::onLiveListClick);
    }

    /**
     * The progress bar must already be bound before this runs, which onViewCreated ensures by
     * calling it after findViewById. The bar is passed to ProgressWebViewClient and is also driven
     * by the chrome client below.
     */
    private void initWebView() {
        pubWebView.getSettings().setJavaScriptEnabled(true);
        pubWebView.getSettings().setUseWideViewPort(true);
        pubWebView.getSettings().setLoadWithOverviewMode(true);
        pubWebView.setWebViewClient(new ProgressWebViewClient(this.progressbar, getActivity()) {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        pubWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                //progressbar进度条
                NewBriviZoFragment.getProgressBar(NewBriviZoFragment.this).setProgress(newProgress);
                // At 100 the bar is hidden. Nothing in this class makes it visible again, so later
                // page loads depend on ProgressWebViewClient for that.
                if (newProgress == 100) {
                    NewBriviZoFragment.getProgressBar(NewBriviZoFragment.this).setVisibility(View.GONE);
                }
            }
        });
    }

    private void onKefuClick(View v) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        // Opens the support chat link in whatever app handles ACTION_VIEW for it.
        Uri content_url = Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID");
        intent.setData(content_url);
        startActivity(intent);
    }

    private void onBuyClick(View v) {
        // A guest is sent to login with this class's TAG. A logged-in user opens the purchase
        // screen with the price from the last successful details reply, which stays 0 until one
        // arrives.
        if (!Utils.isLogin(getActivity())) {

            LoginActivity.startWithMessage(getContext(), NewBriviZoFragment.TAG);
            return;
        }

        NvipBuyActivity.launchWithPrice(getActivity(), price);

    }

    private void onLiveListClick(View v) {
        BkCourseListActivity.startActivity(getContext());
    }

    private void stopRefreshOnSuccess() {
        this.swipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnError() {
        this.swipeRefreshLayout.setRefreshing(false);
    }

    private void onBackClick(View v) {
        getActivity().finish();
    }

    /**
     * The picker is dismissed before the platform share starts, so the share UI is not stacked
     * over the dialog.
     */
    private void shareAfterChoice(ProfessionalGridShareFragment professionalGridShareFragment, String selectStr) {
        professionalGridShareFragment.dismiss();
        professionalGridShareFragment.onDestroy();
        shareByPlatform(selectStr);
    }

    private void onShareClick(View v) {
        ProfessionalGridShareFragment professionalGridShareFragment = ProfessionalGridShareFragment.newInstance();

        professionalGridShareFragment.setOnItemSelectedListener(selectStr -> shareAfterChoice(professionalGridShareFragment, selectStr));
        professionalGridShareFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    public void loadHtml(String detail) {
        String detailHtml = buildHtml(detail);
        // Loaded as inline data with a null base URL, using the wrapper from buildHtml.
        pubWebView.loadDataWithBaseURL(null, detailHtml, "text/html", "utf-8", null);
    }

    /**
     * Replies are told apart by the request code given to ApiClient: 1292 comes from loadVipInfo
     * and 1293 from loadMembershipStatus. In both branches "code" must arrive as an Integer, and
     * any nonzero code returns before anything else is done, apart from stopping the spinner.
     */
    @Override
    public void onCallBackFromThread(String tag, int fun, Object obj) {
        if (fun == 1292) {
            this.vipInfoDict = (Map) obj;

            // The cast throws unless "code" arrives as an Integer. The spinner is stopped by
            // posting to the refresh view rather than by calling it directly.
            int code = (int) (this.vipInfoDict.get("code"));
            if (code != 0) {
                this.swipeRefreshLayout.post(this::stopRefreshOnError);
                return;
            }

            // The spinner is stopped before the data is parsed, so a later parse failure only
            // posts a second, harmless setRefreshing(false).
            this.swipeRefreshLayout.post(() -> {
                // 数据加载完成后调用此方法
                stopRefreshOnSuccess();
            });


            Map data = (Map) this.vipInfoDict.get("data");
            try {
                // toString lets discount_price arrive as a number or a string. For example, "365"
                // gives 365.0, and the label becomes 开通365.00/年 with two decimals. A missing key
                // throws inside the try, so the labels set after it are skipped.
                price = Float.parseFloat(data.get("discount_price").toString());
                Glide.with(this).load(data.get("mobile_bannerurl")).into(this.bannerImageView);
                loadHtml((String) data.get("mobile_detail"));
                buyTextView.setText(String.format("开通%.2f/年", price));

                // The avatar and nickname come from values cached in SPUtils, not from this reply.
                // The status text is a placeholder until the 1293 reply replaces it.
                if (Utils.isLogin(getActivity())) {
                    BitmapUtils.imageLoadCircleOnline(getContext(), (String) SPUtils.get(getActivity(), "largeAvatar", ""), R.drawable.exper_head_icon, R.drawable.exper_head_icon, headImageView);
                    nickTextView.setText((String) SPUtils.get(getActivity(), "nickname", ""));
                    timeTextView.setText("暂未开通");

                    // The notice appears only when isFirstOldVip holds and the cached super_vip
                    // value is exactly the string "1". Only the confirm button writes the
                    // firstoldvip cache entry.
                    if (Utils.isFirstOldVip(getActivity()) && "1".equals(SPUtils.get(getActivity(), "super_vip", ""))) {

                        AlertUtils.showOneConfirmDialog(getActivity(), "会员权益调整", "明德平台“超级会员”产品已关闭，" +
                                "已经开通对应权益的老用户不受其影响，" +
                                "请移步至“我的\"查看权益有效期。", "我知道了", new AlertUtils.OnDialogButtonClickListener() {
                            @Override
                            public void onPositiveButtonClick(AlertDialog dialog) {
                                SPUtils.put_cache(getContext(), "firstoldvip", "firstoldvip");
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegativeButtonClick(AlertDialog dialog) {

                            }
                        });

                    }

                    // The status request is chained here, so it never runs for a guest or after a
                    // failed details reply.
                    loadMembershipStatus();
                } else {
                    headImageView.setImageResource(R.drawable.exper_head_icon);
                    nickTextView.setText("点击登录");
                    timeTextView.setText("登录后查看相关权益");
                }

            } catch (Exception e) {
                this.swipeRefreshLayout.post(() -> {
                    stopRefreshOnError();
                });
                e.printStackTrace();
            }
        } else if (fun == 1293) {
            // A nonzero code returns silently. This branch never touches the spinner, because the
            // 1292 branch has already stopped it.
            Map data = (Map) obj;
            int code = (int) data.get("code");
            if (code != 0) return;

            data = (Map) data.get("data");
            try {
                // is_buy must be an Integer. A value of 1 switches the label to renewal at the
                // same price, and any other value counts as not purchased. expire_time goes
                // through toString, so a string or a number both parse. It is formatted as
                // yyyy-MM-dd by DateUtils.stampToDateFormat.
                int is_buy = (int) data.get("is_buy");
                long expire_time = Long.parseLong(data.get("expire_time").toString());

                if (is_buy == 1) {
                    buyTextView.setText(String.format("续费%.2f/年", price));
                    timeTextView.setText(String.format("会员权益截止：%s", DateUtils.stampToDateFormat(expire_time, "yyyy-MM-dd")));
                } else {
                    timeTextView.setText("暂未开通");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        t.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        msg.obj = t.getMessage();
        handler.sendMessage(msg);
    }

    @Override
    public void onComplete(Platform platform, int action,
                           HashMap<String, Object> hashMap) {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onCallBackFromThreadError(String tag, int fun, Object obj) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Without arguments is_activity stays false, which selects the embedded mode.
        if (getArguments() != null) {
            this.is_activity = getArguments().getBoolean("is_activity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_brivizo, container, false);
    }

    @Override
    public void onRefresh() {
        // In standalone mode a pull-to-refresh sends no request here.
        if (!is_activity) loadVipInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In embedded mode this runs after onViewCreated has already called loadVipInfo, so the
        // page is requested again each time it returns to the foreground.
        if (!is_activity) loadVipInfo();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化控件
        this.swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        this.bannerImageView = view.findViewById(R.id.bannerImageView);
        this.headImageView = view.findViewById(R.id.headImageView);
        this.nickTextView = view.findViewById(R.id.nickTextView);
        this.timeTextView = view.findViewById(R.id.timeTextView);
        this.liveListTextView = view.findViewById(R.id.liveListTextView);
        this.progressbar = view.findViewById(R.id.progressbar);
        this.appKfTextView = view.findViewById(R.id.appKfTextView);
        this.buyTextView = view.findViewById(R.id.buyTextView);
        this.pubWebView = view.findViewById(R.id.pubWebView);

        this.top_navgationbar = view.findViewById(R.id.top_navgationbar);
        this.mtoolbar_title = view.findViewById(R.id.mToolbar_title);
        this.mToolbar = view.findViewById(R.id.toolbar);
        this.imgBtn_share = view.findViewById(R.id.imgBtn_share);
        // Standalone mode shows the toolbar with a back button that finishes the host activity and
        // a share button that opens the platform picker. Embedded mode hides the whole bar.
        if (is_activity) {
            top_navgationbar.setVisibility(View.VISIBLE);
            // 标题文字：365会员
            mtoolbar_title.setText("365会员");
            // 设置导航图标
            mToolbar.setNavigationIcon(R.drawable.titilebar_back);
            mToolbar.setNavigationOnClickListener(this::onBackClick);

            // 显示分享图标
            imgBtn_share.setVisibility(View.VISIBLE);
            imgBtn_share.setOnClickListener(this::onShareClick);

        } else {
            top_navgationbar.setVisibility(View.GONE);

        }

        // This order matters. The views must be bound before the WebView setup and the listeners
        // use them, and both are in place before the first request can deliver data into them.
        initWebView();
        bindListeners();
        loadVipInfo();
    }
}
