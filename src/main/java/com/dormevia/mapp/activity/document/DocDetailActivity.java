/*
 * Screen that previews a remote document. initViews reads the doc_url extra, and loadDocument
 * opens it in the WebView through an online Office viewer, hiding the progress bar once loading
 * reaches 100. downloadAndShow is a second path: it caches the file under the app cache directory
 * and renders it with the PDFView. The file is shown directly when a cached copy exists, or after
 * DocDownloadCallback writes it and OpenDocRunnable calls showPdf on the UI thread.
 * downloadAndShow names the file from docUrl but downloads from its own url argument.
 */
package com.dormevia.mapp.activity.document;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DocDetailActivity extends BaseToolbarActivity {

    @BindView(R.id.toolbar) public Toolbar mToolbar;
    @BindView(R.id.pdf_view) public PDFView docFileView;
    @BindView(R.id.webview) public WebView webView;
    @BindView(R.id.progressbar) public ProgressBar progressbar;

    /**
     * Set from the intent in initViews. downloadAndShow builds the cache name from it, so
     * initViews must run first.
     */
    private String docUrl;
    private String cacheDir;
    private String fileName;

    private void onBackClick(View v){
        finish();
    }

    private void initToolbar(){
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);

        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("预览");
    }

    /**
     * The url goes into the viewer's src parameter encoded, so a query of its own stays whole.
     */
    private void loadDocument(String url){
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        } else {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // WebView debugging is switched on only when the app is marked debuggable. The reflective
        // method is static, hence the null receiver, and any failure is swallowed so loading
        // continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class<?> clazz = Class.forName("android.webkit.WebView");
                Method method = clazz.getMethod("setWebContentsDebuggingEnabled", boolean.class);
                if (method != null) {
                    method.setAccessible(true);
                    method.invoke(null, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                }
            } catch (Exception e) {
            }
        }

        webView.setFocusable(true);
        webView.setDrawingCacheEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                //设置为定位权限
                callback.invoke(origin, false, false);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressbar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                }
            }
        });


        webView.setWebViewClient(new WebViewClient() {
            //证书有误时不继续加载
            @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            // http and https links are loaded inside this same WebView. Other schemes return
            // false, which leaves the WebView to load them itself.
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }
        });

        webView.loadUrl(String.format("https://view.officeapps.live.com/op/view.aspx?src=%s", Uri.encode(url)));
    }

    @Override public void initViews(Bundle savedInstanceState) {
        initToolbar();
        docUrl = getIntent().getStringExtra("doc_url");
        loadDocument(docUrl);
    }

    @Override public void initListeners() {

    }

    @Override public void initData() {

    }

    @Override public int getLayoutId() {
        return R.layout.activity_doc_detail;
    }

    public static void start(Context context, String docUrl){
        Intent intent = new Intent(context, DocDetailActivity.class);
        intent.putExtra("doc_url", docUrl);
        context.startActivity(intent);
    }
    public void downloadAndShow(String url){
        cacheDir = getCacheDir().getAbsolutePath();
        if (docUrl == null){
            Log.e("ping", "暂无文件");
            return;
        }
        // The last path segment of docUrl becomes the cache file name: a docUrl ending in
        // /files/report.pdf gives report.pdf. An empty split result falls back to a thread-time
        // name ending in .pdf.
        String[] split = docUrl.split("/");
        if (split != null && split.length > 0) {
            fileName = split[split.length - 1];
        } else {
            fileName = SystemClock.currentThreadTimeMillis() + ".pdf";
        }

        File file = new File(cacheDir, fileName);
        // If the name resolves outside the cache directory, for example a last segment of "..", it
        // is replaced by a thread-time name ending in .pdf.
        if (!isInsideDir(file, cacheDir)) {
            fileName = SystemClock.currentThreadTimeMillis() + ".pdf";
            file = new File(cacheDir, fileName);
        }
        // An existing cached file is shown without any request. Otherwise the download runs on an
        // OkHttp thread and DocDownloadCallback takes over.
        if (file.exists()) {
            showPdf(file);
        } else {
            OkHttpClient httpClient = new OkHttpClient();
            final Request httpRequest = new Request.Builder().url(url).build();
            httpClient.newCall(httpRequest).enqueue(new DocDownloadCallback(this, file));
        }
    }

    /**
     * Compares canonical paths, so ".." and symlinks are resolved first. The appended separator
     * keeps the directory itself and a sibling such as cache2 from counting as inside. An
     * IOException counts as outside.
     */
    private static boolean isInsideDir(File file, String dir) {
        try {
            String base = new File(dir).getCanonicalPath();
            return file.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Touches views, so it must run on the UI thread; this is why the download path goes through
     * OpenDocRunnable. Opens page 0 with vertical swiping and no password.
     */
    public void showPdf(File file){
        docFileView.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .password(null)
                .load();
    }
}
