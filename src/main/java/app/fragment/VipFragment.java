/*
 * Hosts a web page of membership card offers in a pull-to-refresh WebView and acts on what that
 * page asks for through a JavaScript bridge. onViewCreated sets the page address and finds the
 * views. onLazyInitView then configures and loads the WebView with the stored user id, subscribes
 * to the "VipFragment" RxBus channel and wires up pull-to-refresh. Calls from the page can open
 * login, course screens, customer service or an exchange-code dialog that sends request 1222. They
 * can also open a share dialog, where the chosen channel starts a WeChat or Alipay purchase. In
 * onPause and onResume, the isRefresh and junmCourse flags decide whether the page reloads when
 * the user returns.
 */
package app.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.ExitBaseActivity;
import app.crypto.AlipayRequest;
import app.dialog.ExchangeDialog;
import app.dialog.VipCustomerServiceDialog;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.widget.ProgressWebViewClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.CourseHomeActivity;
import com.dormevia.mapp.activity.home.lesson.NoCategoryClassListActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.SwipeWebView;

import rx.Observable;

import wxpay.TrainerWxPayHelper;

import java.util.HashMap;
import java.util.Map;

public class VipFragment extends ExitBaseActivity implements ApiCallback {

    public static final String TAG = "VipFragment";
    /**
     * Page address without a query string; every load appends ?user_id= and the stored id.
     */
    private String url;
    private SwipeWebView webContent;
    private ProgressBar progressBar;
    /**
     * When true, the next onResume reloads the page and clears the flag. It is set by onPause, by
     * bridge calls that send the user elsewhere, and by a purchase event.
     */
    private boolean isRefresh;
    /**
     * vip type from the last weChatShare call. showOpenSuccessDialog reads it, so it must be set
     * before a purchase event arrives.
     */
    private String payVip;
    /**
     * Set to false when the page opens a course screen. The next onPause resets it to true and
     * skips setting isRefresh, so returning from a course keeps the page as it was.
     */
    private boolean junmCourse = true;
    /**
     * Created once and reused by showExchangeDialog; the 1222 callbacks either close it or show
     * the error in it.
     */
    private ExchangeDialog exchangeDialog;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Observable<String> payType;

    private void showOpenSuccessDialog() {
        // The dialog is shown first because AlertDialog builds its own content on first show.
        // Calling setContentView afterwards keeps the custom layout, and findViewById then
        // searches that layout.
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.reset_dialog).create();

        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.open_success_dialog);

        TextView mobile_text = (TextView) dialog.findViewById(R.id.mobile_text);
        // vip type "5" gets the gold card wording and any other value gets the silver one; payVip
        // must not be null here.
        mobile_text.setText("您已开通" + (payVip.equals("5") ? "金" : "银") + "卡会员权益，可去首页“课程” 或点击下方按钮去看课。");

        dialog.findViewById(R.id.gb).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.go_bind_text).setOnClickListener(view -> openCourseHome(dialog, view));
    }

    private void startPurchase(String payType, String vipType) {
        // pay_type is written before the switch, so it is stored even for an unknown channel,
        // which then does nothing. The payType parameter is the payment channel and shadows the
        // RxBus field of the same name.
        SPUtils.put(getContext(), "pay_type", "buy_gold");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", (String) SPUtils.get(getContext(), "userId", ""));
        map.put("vip_type", vipType);
        // Uses the same "5" rule as the success dialog to pick the order body text.
        map.put("body", "5".equals(vipType) ? "金卡购买" : "银卡购买");
        // Channel "0" goes to the WeChat helper and "1" to the Alipay request; both get the same
        // order map, each with its own order endpoint.
        switch (payType) {
            case "0":// 微信支付
                payByChannelZero(map);
                break;
            case "1":// 支付宝支付
                payByChannelOne(map);
                break;
            default:
                break;
        }
    }

    private void payByChannelOne(Map<String, String> stringMap) {
        AlipayRequest helper = new AlipayRequest(getContext(), stringMap,
                ApiEndpoints.alipayVipOrder);
        helper.pay();
    }

    private void payByChannelZero(Map<String, String> params) {
        TrainerWxPayHelper helper = new TrainerWxPayHelper(getContext(), params,
                ApiEndpoints.weChatVipOrder);
    }

    /**
     * Sends the code with the stored user id as task 1222; onCallBackFromThread handles the reply.
     */
    private void requestExchange(String exchange_code) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", (String) SPUtils.get(getContext(), "userId", ""));
        params.put("exchange_code", exchange_code);
        ApiClient<ErrorBaseModel> doTask = new ApiClient<>(this, ApiEndpoints.exchangeMember, params,
                1222,
                ErrorBaseModel.class, getContext());
    }

    private void showExchangeDialog() {
        if (exchangeDialog == null) {
            exchangeDialog = ExchangeDialog.newInstance();
        }
        // The listener is set again on every show, so the single dialog instance always submits
        // through this fragment.
        exchangeDialog.setListener(exchange_code -> submitExchangeCode(exchange_code));
        exchangeDialog.show(getFragmentManager(), "");
    }

    /**
     * 提交兑换码。
     */
    private void submitExchangeCode(String exchange_code) {
        requestExchange(exchange_code);
    }

    /**
     * Runs for each string posted on the "VipFragment" channel, without using the value, and marks
     * the page for reload on the next resume.
     */
    private void onPurchaseSuccess(String s) {
        showOpenSuccessDialog();
        isRefresh = true;
    }

    private void openCourseHome(AlertDialog dialog, View view) {
        CourseHomeActivity.startActivity(getContext());
        dialog.dismiss();
    }

    private void setupWebView(String url) {
        WebSettings settings = webContent.getSettings();
        // JavaScript must be on both for the page and for the bridge added below. Wide viewport
        // with overview mode fits the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webContent.setWebViewClient(new ProgressWebViewClient(progressBar, getContext()));

        webContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The chrome client drives the same progress bar and hides it once loading reaches
                // 100.
                getPb(VipFragment.this).setProgress(newProgress);

                if (newProgress == 100) {
                    getPb(VipFragment.this).setVisibility(View.GONE);

                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });

        // Page script reaches WebAppInterface as window.activity; only its @JavascriptInterface
        // methods can be called.
        webContent.addJavascriptInterface(new WebAppInterface(), "activity");
        webContent.loadUrl(url);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Relies on onViewCreated having already set url, webContent, progressBar and
        // mSwipeRefreshLayout.
        setupWebView(url + "?user_id=" + SPUtils.get(getContext(), "userId", ""));
        payType = RxBus.get().register("VipFragment", String.class);
        payType.subscribe(this::onPurchaseSuccess);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // post queues clearing of the spinner to run right after this callback, so it does
                // not wait for the reload it starts.
                VipFragment.getSwipeRefreshLayout(VipFragment.this).post(() -> stopRefreshing());
                VipFragment.getWvContent(VipFragment.this).loadUrl(getUrl(VipFragment.this) + "?user_id=" + SPUtils.get(getContext(), "userId", ""));

            }

            private void stopRefreshing() {
                getSwipeRefreshLayout(VipFragment.this).setRefreshing(false);
            }
        });

        // 网页未滚动到顶部时不触发下拉刷新
        mSwipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                return VipFragment.getWvContent(VipFragment.this).getScrollY() > 0;
            }
        });
    }

    @Override
    public void onCallBackFromThread(String aClass, int taskId, Object object) {
        if (taskId == 1222) {
            // exchangeDialog is always set here, because 1222 is only sent from that dialog's
            // listener. On success, the page reloads with the returned type as gold_vip plus the
            // user id, and the dialog closes. On failure, the dialog stays open with the server's
            // error text as its title.
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) object;
            if ("1".equals(errorBaseModel.getCode())) {
                ToastUtils.showShort("兑换成功");
                webContent.loadUrl("https://www.learnhub.example/WapUser/goldAndSilverApp?gold_vip=" + errorBaseModel.data.type + "&user_id=" + SPUtils.get(getContext(), "userId", ""));
                exchangeDialog.dismiss();
            } else {
                exchangeDialog.setTitleText(errorBaseModel.data.getErrorMsg());
            }
        }

    }

    @Override
    public void onCallBackFromThreadError(String aClass, int taskId, Object object) {
        if (taskId == 1222) {
            // A failed 1222 request closes the dialog without showing a message.
            exchangeDialog.dismiss();
        }
    }

    // 提供给 h5 页面调用的 JS 接口
    public class WebAppInterface {

        WebAppInterface() {
        }

        @JavascriptInterface
        public void weChatShare(String vipType) {
            // 微信好友分享，支付功能
            isRefresh = true;
            // isRefresh is set before this check, so the page reloads after either the login
            // screen or the payment flow.
            if (!Utils.isLogin(getContext())) {

                LoginActivity.startWithMessage(getContext(), "");
            } else {
                ShareDialogFragment shareDialog = ShareDialogFragment.newInstance();
                // The share dialog reports the chosen payment channel. payVip is stored for the
                // success dialog that a later purchase event opens.
                shareDialog.setShareListener(payType -> {
                    dispatchShare(shareDialog, vipType, payType);
                });
                shareDialog.show(getFragmentManager(), "");
                payVip = vipType;
            }
        }

        /**
         * Closes the dialog and calls its onDestroy directly, then starts the purchase with the
         * chosen channel and vip type.
         */
        private void dispatchShare(ShareDialogFragment shareDialog, final String vipType, final String payType) {
            shareDialog.dismiss();
            shareDialog.onDestroy();
            // 支付
            startPurchase(payType, vipType);
        }

        @JavascriptInterface
        public void noLogin() {
            // Reloads on return so the page reflects the new login state.
            isRefresh = true;
            LoginActivity.startWithMessage(getContext(), "");
        }

        @JavascriptInterface
        public void jumpCourseDetails(String course_id) {
            // Cleared so the pause caused by opening the course screen does not mark the page for
            // reload; the two methods below do the same.
            junmCourse = false;
            DkPlayDetailsActivity.launch(getContext(), course_id);
        }

        // 跳到course field 界面
        @JavascriptInterface
        public void jumpCourseField(String course_parent_id, String course_parent_title, String sellType) {
            junmCourse = false;
            NoCategoryClassListActivity.launch(getContext(), course_parent_title, course_parent_id, sellType);
        }

        // 金卡 item 调到 课程详情
        @JavascriptInterface
        public void jumpCourseSilverDetails(String firstVideoId, String course_parent_title) {
            junmCourse = false;
            PlayerActivity.startPlayerActivity(getContext(), firstVideoId, false, course_parent_title);
        }

        // 点击兑换码
        @JavascriptInterface
        public void exchangeCode(String isLogin) {
            // isLogin "1" opens customer service with the argument "0"; any other value opens the
            // exchange-code dialog.
            if ("1".equals(isLogin)) {
                VipCustomerServiceDialog dialog = VipCustomerServiceDialog.newInstance("0");
                dialog.show(getFragmentManager(), "");
            } else {
                showExchangeDialog();
            }
        }

        @JavascriptInterface
        public void customerService() {
            // Same dialog class as in exchangeCode, but created with the argument "1".
            VipCustomerServiceDialog dialog = VipCustomerServiceDialog.newInstance("1");
            dialog.show(getFragmentManager(), "");
        }
    }

    /**
     * Static accessors used by the anonymous listeners above; each setter returns the value it
     * stored.
     */
    public static SwipeRefreshLayout getSwipeRefreshLayout(VipFragment vipFragment) {
        return vipFragment.mSwipeRefreshLayout;
    }

    public static ProgressBar getPb(VipFragment vipFragment) {
        return vipFragment.progressBar;
    }

    public static String getUrl(VipFragment vipFragment) {
        return vipFragment.url;
    }

    public static SwipeWebView getWvContent(VipFragment vipFragment) {
        return vipFragment.webContent;
    }


    public static boolean setIsRefresh(VipFragment vipFragment, boolean flag) {
        vipFragment.isRefresh = flag;
        return vipFragment.isRefresh;
    }

    public static String setPayVip(VipFragment vipFragment, String vip) {
        vipFragment.payVip = vip;
        return vipFragment.payVip;
    }

    public static boolean setJunmCourse(VipFragment vipFragment, boolean junmCourse) {
        vipFragment.junmCourse = junmCourse;
        return vipFragment.junmCourse;
    }

    public static void openExchangeDialog(VipFragment vipFragment) {
        vipFragment.showExchangeDialog();
    }

    public static void purchaseCard(VipFragment vipFragment, String payVip, String type) {
        vipFragment.startPurchase(payVip, type);
    }

    public static VipFragment newInstance() {
        return new VipFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gold_ab_layout, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onPause() {
        super.onPause();
        // Trace: jumpCourseDetails sets junmCourse to false. onPause sees that, resets it to true
        // and returns, so onResume finds isRefresh false and keeps the page. Any other pause sets
        // isRefresh.
        if (!junmCourse) {
            junmCourse = true;
            return;
        }
        isRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            // The flag is cleared before the reload, so each flagged resume reloads exactly once.
            isRefresh = false;
            webContent.loadUrl(url + "?user_id=" + SPUtils.get(getContext(), "userId", ""));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set here, before onLazyInitView builds the first load address from it.
        url = "https://www.learnhub.example/WapUser/goldAndSilverApp";
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);

        progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        webContent = (SwipeWebView) view.findViewById(R.id.webview);
    }

}
