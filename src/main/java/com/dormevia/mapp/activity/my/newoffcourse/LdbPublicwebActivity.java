/*
 * Shows a web page or a block of HTML inside a WebView, chosen by the loadType extra passed
 * through start. initData reads the extras and builds the toolbar. For a URL on SITE_DOMAIN or one
 * of its subdomains, it first writes the stored access token into the WebView cookie store. It
 * then configures the WebView and either loads the URL (loadType 0) or wraps htmlStr in styled
 * markup. In URL mode, page JavaScript can call android.submitUserCollection, which posts to RxBus
 * under noticeTag and closes the screen.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.utils.Base64Utils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.widget.ProgressWebViewClient;

import java.util.Locale;

public class LdbPublicwebActivity  extends BaseToolbarActivity {

    @BindView(R.id.pubWebView)
    public  WebView pubWebView;

    @BindView(R.id.progressbar)
    public ProgressBar progressbar;  //进度


    private String urlStr;  //网页地址
    private String htmlStr;  //外部传入的内容
    private  String titStr;   //标题
    /**
     * 0 loads urlStr or the default site page; any other value renders htmlStr instead.
     */
    private int loadType=0;
    /**
     * RxBus tag that CollectionBridge posts to, so the opener can match the event to this screen.
     */
    private String noticeTag;

    private static final String SITE_DOMAIN = "dormevia.com";

    @Override
    public void initData() {
        titStr=getIntent().getStringExtra("titStr");
        loadType=getIntent().getIntExtra("loadType",0);
        htmlStr=getIntent().getStringExtra("htmlStr");
        urlStr=getIntent().getStringExtra("urlStr");
        noticeTag=getIntent().getStringExtra("noticeTag");
        // The toolbar depends only on titStr, so it is set up before the content loads.
        initToolbar();
        // The token cookie is written only for URLs that isSiteUrl accepts; a null urlStr skips
        // cookies and falls through to the default page below.
        if (null!=urlStr && isSiteUrl(urlStr)) {
            syncCookies();
        }

        setupWebView();
        if (loadType==0){   //不是外部传入,这里要加载一次链接 判断是加载外部线上链接还是传入的链接
            String targetUrlStr="";
            if (null!=urlStr) {
                targetUrlStr=urlStr;
            }else{
                targetUrlStr="https://www.dormevia.com/wap";
            }
            loadUrl(targetUrlStr);
            // Registers CollectionBridge under the JavaScript name "android", and only in URL
            // mode; pages rendered from htmlStr get no bridge.
            pubWebView.addJavascriptInterface(new CollectionBridge(), "android");
        }else{   //根据外部传入加载
            // htmlStr may be null here; wrapHtml then inserts the literal text "null", because
            // Java string concatenation does that.
            loadHtml(htmlStr);
        }

    }

    private boolean isSiteUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // Relative or malformed strings parse without a scheme or host and are rejected here.
        if (scheme == null || host == null) {
            return false;
        }
        scheme = scheme.toLowerCase(Locale.ROOT);
        host = host.toLowerCase(Locale.ROOT);
        if (!"https".equals(scheme) && !"http".equals(scheme)) {
            return false;
        }
        return host.equals(SITE_DOMAIN) || host.endsWith("." + SITE_DOMAIN);
    }

    /**
     * 同步 Cookie 设置，作用：WebView 直接可以获取 Cookie
     */
    private void syncCookies() {
        // The token is stored encoded, with "" as the default, and goes through
        // Base64Utils.decodeStr before it is used as the cookie value.
        String cckvalue= (String) SPUtils.get(this,"access_token","");
        cckvalue= Base64Utils.decodeStr(cckvalue);
        String url = urlStr;
        // 获取SDK版本号
        final int SDK_VERSION = Build.VERSION.SDK_INT;
        // CookieSyncManager must be created before getInstance() works on releases older than
        // Lollipop; the sync branch below relies on that.
        if (SDK_VERSION < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(this);
        }
        // 获取cookie管理器，主要用于管理该WebView的Cookie信息
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // 删除所有Cookie
        cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {

            }
        });
        String strOldCookie = cookieManager.getCookie(url);
        // 设置Cookie
        cookieManager.setCookie(url, "access_token=" + cckvalue);
        strOldCookie = cookieManager.getCookie(url);
        // SDK为21及以上时不再使用sync(),而使用flush()同步
        if (SDK_VERSION >= 21) {
            // Flushes so the cookie reaches storage before setupWebView and loadUrl run.
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }

    }


    private void initToolbar() {
        mToolbar.setTitle(titStr);
        setSupportActionBar(mToolbar);
        // The platform action bar title is blanked so the title shows only once, in
        // mtoolbar_title.
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onBackClick(view));
        BaseToolbarActivity.ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText(titStr);
        this.findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    /** 配置WebView基础设置 */
    private void setupWebView() {
        WebSettings settings = pubWebView.getSettings();

        // 允许执行JavaScript
        settings.setJavaScriptEnabled(true);
        // DOM storage, together with wide viewport and overview mode, lets mobile pages lay out at
        // device width.
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);


        // 设置WebViewClient以处理页面加载
        pubWebView.setWebViewClient(new ProgressWebViewClient(progressbar,this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the bar when loading finishes, as well as when progress reaches 100 in the
                // chrome client below.
                progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // 网络错误处理
                try {
                    // Any load error shows a toast and hides the progress bar; the catch keeps a
                    // failure in that UI work from escaping the callback.
                    ToastUtils.show("网页加载出错",Toast.LENGTH_SHORT);
                    progressbar.setVisibility(View.GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 所有链接在WebView内打开
                view.loadUrl(url);
                // Returning true after loadUrl keeps every clicked link inside this WebView
                // instead of handing it to a browser.
                return true;
            }
        });


        pubWebView.setWebChromeClient(new WebChromeClient() {  //增加进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 更新进度条
                progressbar.setProgress(newProgress);

                // 加载完成后隐藏进度条
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                }
            }
        });

    }


    /** 插入CSS样式以优化显示 */
    public  void loadHtml(String content) {
        // The content is placed in the body of a fixed page that sets device-width scaling and
        // scales images to the screen width.
        String styledHtml = wrapHtml(content);

        // With a null base URL the page has no site origin, so images and links in content need
        // absolute URLs to load.
        pubWebView.loadDataWithBaseURL(null,styledHtml, "text/html", "utf-8", null);
    }



    public  void loadUrl(String url) {
        pubWebView.loadUrl(url);
    }


    /** 包装HTML内容并添加样式 */
    private   String wrapHtml(String htmlContent) {
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>" +
                "html{padding:15px;} body{word-wrap:break-word;font-size:15px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:16px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}" +
                "</style>" +
                "</head><body>" +
                htmlContent +
                "</body></html>";
    }

    private void onBackClick(View view) {
        this.finish();
    }


    public class CollectionBridge {
        @JavascriptInterface
        public void submitUserCollection(String json){
            RxBus.get().post(noticeTag, "1");
            finish();
        }
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK allows callers to pass a non-Activity context. Pass loadType 0 with
     * urlStr (or null for the default page), or any other value with htmlString.
     */
    public static void start(Context context,String titstr,int loadType,  String htmlString ,String urlStr,String noticeTag) {
        Intent intent = new Intent(context, LdbPublicwebActivity.class);
        intent.putExtra("titStr", titstr);
        intent.putExtra("loadType", loadType);
        intent.putExtra("htmlStr", htmlString);
        intent.putExtra("urlStr", urlStr);
        intent.putExtra("noticeTag", noticeTag);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ldb_publicweb;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void initListeners() {

    }




}
