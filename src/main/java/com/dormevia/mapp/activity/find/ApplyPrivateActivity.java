/*
 * Shows an application web page (the h5_url from the launching Intent) with a call button, an
 * apply button that opens a form dialog, and a toolbar share button. start packs five strings into
 * the Intent, and initViews copies them into fields that initData and share later read. A choice
 * in the share grid goes through dismissAndShare to share, which picks a ShareSDK platform by
 * label and registers this activity as its listener. The platform's outcome arrives in onComplete,
 * onCancel or onError, which post codes 1, 2 or 3 to handler so the matching toast is shown from
 * the handler's thread.
 */
package com.dormevia.mapp.activity.find;

import android.app.AlertDialog;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.ToastUtils;

import app.expert.ui.ProfessionalGridShareFragment;
import app.network2.ApiCallback;
import app.widget.ProgressWebViewClient;

import java.util.HashMap;

public class ApplyPrivateActivity extends BaseToolbarActivity implements PlatformActionListener, ApiCallback {
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.doc_webView)
    public WebView doc_webView;
    @BindView(R.id.contact_rl)
    public RelativeLayout contact_rl;
    @BindView(R.id.commit_text)
    public TextView commit_text;

    /**
     * Share text, title, image URL and link, copied from the Intent in initViews and read only by
     * share; a missing extra leaves its field null.
     */
    private String share_content;
    private String share_title;
    private String share_img;
    private String share_url;
    /**
     * Address of the page that initData loads into doc_webView.
     */
    private String h5_url;

    /**
     * Turns share outcome codes into toasts: 1 success, 2 cancelled, 3 failed; any other what
     * value is ignored. The share callbacks post here instead of toasting directly, so the toast
     * runs on the thread whose looper this handler was created with.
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

    /**
     * The extra keys here must match the ones initViews reads, or the corresponding field stays
     * null.
     */
    public static void start(Context context, String share_title, String share_content,
                             String share_img, String share_url, String h5_url) {
        Intent intent = new Intent(context, ApplyPrivateActivity.class);
        intent.putExtra("share_title", share_title);
        intent.putExtra("share_content", share_content);
        intent.putExtra("share_img", share_img);
        intent.putExtra("share_url", share_url);
        intent.putExtra("h5_url", h5_url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_private_layout;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
     * so no call permission is involved here.
     */
    private void callCustomerService(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "01000000000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showApplyDialog(View v) {
        ApplyDialogFragment fragment = ApplyDialogFragment.getInstance();
        fragment.show(getSupportFragmentManager(),"");
    }

    @Override
    public void initData() {
        // Needs h5_url, which initViews reads from the Intent.
        loadDocument(h5_url);
    }

    @Override
    public void initListeners() {
        contact_rl.setOnClickListener(this::callCustomerService);
        commit_text.setOnClickListener(this::showApplyDialog);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        share_title = getIntent().getStringExtra("share_title");
        share_content = getIntent().getStringExtra("share_content");
        share_img = getIntent().getStringExtra("share_img");
        share_url = getIntent().getStringExtra("share_url");
        h5_url = getIntent().getStringExtra("h5_url");
        initToolbar();
    }

    /**
     * Both the toolbar title and the action bar title are blanked so only the custom
     * mtoolbar_title text is visible; the share button inherited from the base activity is made
     * visible and wired to the picker.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        mtoolbar_title.setText("申请成为私教");
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setOnClickListener(this::showSharePicker);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void showSharePicker(View v) {
        ProfessionalGridShareFragment fragment = ProfessionalGridShareFragment.newInstance();
        // The listener receives the label of the chosen grid item, which share matches against its
        // four cases.
        fragment.setOnItemSelectedListener(title -> dismissAndShare(fragment, title));
        fragment.show(getSupportFragmentManager(), "");
    }

    /**
     * The picker is closed before share runs with the chosen label.
     */
    private void dismissAndShare(ProfessionalGridShareFragment fragment, String title) {
        fragment.dismiss();
        fragment.onDestroy();
        share(title);
    }

    /**
     * Enables JavaScript and fits the page to the screen width through wide viewport plus overview
     * mode, then installs ProgressWebViewClient (given the progress bar) and a WebChromeClient
     * that drives the same bar.
     */
    private void loadDocument(String url) {
        doc_webView.getSettings().setJavaScriptEnabled(true);
        doc_webView.getSettings().setUseWideViewPort(true);
        doc_webView.getSettings().setLoadWithOverviewMode(true);
        doc_webView.setWebViewClient(new ProgressWebViewClient(progressbar, this) {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });

        doc_webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                progressbar.setProgress(progress);
                // Progress runs 0 to 100; the bar is hidden only once 100 is reported.
                if (progress == 100) {
                    progressbar.setVisibility(View.GONE);
                }
            }
        });
        doc_webView.loadUrl(url);
    }

    @Override
    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onCancel(Platform arg0, int arg1) {
        handler.sendEmptyMessage(2);
    }

    /**
     * The error message is attached as obj on the code-3 message after the stack trace is printed.
     */
    @Override
    public void onError(Platform arg0, int arg1, Throwable arg2) {
        arg2.printStackTrace();
        Message message = new Message();
        message.what = 3;
        message.obj = arg2.getMessage();
        handler.sendMessage(message);
    }

    /**
     * Title, text and image are set for every platform. For Weibo and QQ the link goes through
     * setTitleUrl; for both WeChat targets it goes through setUrl with share type SHARE_WEBPAGE.
     * Example: the label 朋友圈 selects WechatMoments and puts share_url in setUrl.
     */
    private void share(String name) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(share_content);
        sp.setTitle(share_title);
        sp.setImageUrl(share_img);
        Platform sina = null;
        switch (name) {
            case "微博":
                sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                sp.setTitleUrl(share_url);
                break;
            case "QQ":
                sina = ShareSDK.getPlatform(QQ.NAME);
                sp.setTitleUrl(share_url);
                break;
            case "微信好友":
                sina = ShareSDK.getPlatform(Wechat.NAME);
                sp.setUrl(share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                break;
            case "朋友圈":
                sina = ShareSDK.getPlatform(WechatMoments.NAME);
                sp.setUrl(share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                break;
        }
        // Registering this activity routes the result to its onComplete, onCancel and onError.
        sina.setPlatformActionListener(this);
        sina.share(sp);
    }

    /**
     * The dialog's window gets its content only after show, and the close and commit views are
     * looked up after that, because findViewById searches the content just set; both views only
     * dismiss the dialog.
     */
    public void showSuccessDialog() {
        AlertDialog success_dialog = new AlertDialog.Builder(ApplyPrivateActivity.this,R.style.reset_dialog).create();
        success_dialog.show();
        success_dialog.getWindow().setContentView(R.layout.apply_private_dialog_success_layout);
        success_dialog.findViewById(R.id.close_image).setOnClickListener(v -> success_dialog.dismiss());
        success_dialog.findViewById(R.id.commit_text).setOnClickListener(v -> success_dialog.dismiss());
    }

    @Override
    public void onCallBackFromThread(String response, int request_sign, Object datas) {
        // Sign 1233 shows the success dialog on code "1" and otherwise toasts the server's error
        // message; sign 1017 is silent on success and only toasts on a non-"1" code. Any other
        // sign is ignored.
        if (request_sign == 1233) {
            ErrorBaseModel data = (ErrorBaseModel) datas;
            if ("1".equals(data.getCode())) {
                showSuccessDialog();
            } else {
                ToastUtils.showShort(data.data.getErrorMsg());
            }
        }else if (request_sign == 1017) {
            ErrorBaseModel data = (ErrorBaseModel) datas;
            if (!"1".equals(data.getCode())) {
                ToastUtils.showShort(data.data.getErrorMsg());
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String response, int request_sign, Object datas) {

    }
}
