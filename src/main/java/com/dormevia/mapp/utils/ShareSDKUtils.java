/*
 * Opens the ShareSDK one-key share panel in four variants. All of them fill the same OnekeyShare
 * fields (title, text, link, image), and they differ in the image fallback, an extra
 * report-or-delete button and how Sina Weibo posts are rewritten. Each call builds a fresh
 * OnekeyShare, sets its fields and callbacks, and calls show(context) last. After a share
 * completes, a logged-in user (per Utils.isLogin) triggers a PointsUtils, with code "26" for
 * invitation titles or "7" with the title otherwise. Errors and cancels are only logged.
 */
package com.dormevia.mapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.dormevia.mapp.R;
import com.dormevia.mapp.utils.rxbus.RxBus;

import java.util.HashMap;

/**
 * 分享
 */

public class ShareSDKUtils {
    private static final String TAG = "ShareSDKUtils";

    /*
     * 带自定义按钮（举报/删除）的分享
     */
    public static void showCustomShare(Context context, final String title, final String content, final String shareUrl, String shareImageUrl, String isFlag, final String type) {

        // A null or empty image URL is replaced by the fixed default icon, so the panel always has
        // an image to send.
        if (EmptyUtils.isEmpty(shareImageUrl)) {
            shareImageUrl = "https://docs.shareapp.example/files/Classify/180x180.png";
        }
        final OnekeyShare oks = new OnekeyShare();
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳链接
        oks.setTitleUrl(shareUrl);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(content);
        // imageUrl网络图片的url
        oks.setImageUrl(shareImageUrl);
        // url网友点进链接后，可以看到分享的详情
        oks.setUrl(shareUrl);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(context.getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(shareUrl);



        // The report and delete buttons are both prepared, but only one is attached below. Each
        // listener calls RxBus.post with type and its own fixed label.
        Bitmap reportLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.jubaob);
        String reportLabel = context.getResources().getString(R.string.report);
        View.OnClickListener reportListener = new View.OnClickListener() {

            public void onClick(View v) {
                RxBus.get().post(type, "举报");

            }

        };
        Bitmap deleteLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.shancub);
        String deleteLabel = context.getResources().getString(R.string.delete);
        View.OnClickListener deleteListener = new View.OnClickListener() {

            public void onClick(View v) {
                RxBus.get().post(type, "删除");

            }

        };
        // Only isFlag "0" shows the report button; any other value, including null, shows delete.
        // For example, "1" gives delete.
        if (!"0".equals(isFlag)) {
            oks.setCustomerLogo(deleteLogo, deleteLabel, deleteListener);
        } else {
            oks.setCustomerLogo(reportLogo, reportLabel, reportListener);
        }


        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (platform.getName().equalsIgnoreCase(SinaWeibo.NAME)) {
                    paramsToShare.setText(content + shareUrl);
                }
            }
        });

        // On completion a logged-in user triggers PointsUtils: the exact title "邀请朋友" uses code
        // "26" with an empty last argument, and any other title uses "7" and passes the title.
        // Nothing happens for a guest.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Platform, action code and result map are logged before the login check.
                LogUtils.d(TAG, "onComplete() called with: platform = [" + platform + "], i = [" + i + "], hashMap = [" + hashMap + "]");
                if (Utils.isLogin(context)) {
                    if ("邀请朋友".equals(title)) {
                        new PointsUtils("26", context, "", "ShareSDKUtils", "0", "");
                    } else {
                        new PointsUtils("7", context, "", "ShareSDKUtils", "0", title);
                    }
                }

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Failures and cancels are logged only; no PointsUtils is created for them.
                Log.d("TAG", throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("TAG", platform.toString());
            }
        });
        // show is called last, so the panel opens with every field and callback already set.
        oks.show(context);
    }

    /**
     * Same flow as showCustomShare but without the extra report/delete button; the image still
     * falls back to the default when it is empty.
     */
    public static void showShare(Context context, final String title, final String content, final String shareUrl, String shareImageUrl) {
        if (EmptyUtils.isEmpty(shareImageUrl)) {
            shareImageUrl = "https://docs.shareapp.example/files/Classify/180x180.png";
        }

        final OnekeyShare oks = new OnekeyShare();
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳链接
        oks.setTitleUrl(shareUrl);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(content);
        // imageUrl网络图片的url
        oks.setImageUrl(shareImageUrl);
        // url网友点进链接后，可以看到分享的详情
        oks.setUrl(shareUrl);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(context.getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(shareUrl);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (platform.getName().equalsIgnoreCase(SinaWeibo.NAME)) {
                    paramsToShare.setText(content + shareUrl);
                }
            }
        });
        // Completion handling matches showCustomShare: the exact title "邀请朋友" gives "26", and any
        // other title gives "7" with the title.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LogUtils.d(TAG, "onComplete() called with: platform = [" + platform + "], i = [" + i + "], hashMap = [" + hashMap + "]");
                if (Utils.isLogin(context)) {
                    if ("邀请朋友".equals(title)) {
                        new PointsUtils("26", context, "", "ShareSDKUtils", "0", "");
                    } else {
                        new PointsUtils("7", context, "", "ShareSDKUtils", "0", title);
                    }
                }

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("TAG", throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("TAG", platform.toString());
            }
        });
        oks.show(context);
    }

    /**
     * This variant has no image fallback, and neither site nor siteUrl is set, so the caller's
     * image URL is used as given.
     */
    public static void showShareImage(Context context, final String title, final String content, final String shareUrl, String shareImageUrl) {
        final OnekeyShare oks = new OnekeyShare();
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳链接
        oks.setTitleUrl(shareUrl);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(content);
        // imageUrl网络图片的url
        oks.setImageUrl(shareImageUrl);
        // url网友点进链接后，可以看到分享的详情
        oks.setUrl(shareUrl);
        // Each platform's params are rewritten here: Sina Weibo gets its URL cleared and the link
        // appended to the text, while every other platform gets the URL and the plain content set
        // again.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (platform.getName().equalsIgnoreCase(SinaWeibo.NAME)) {
                    paramsToShare.setUrl(null);
                    paramsToShare.setText(content + shareUrl);
                } else {
                    paramsToShare.setUrl(shareUrl);
                    paramsToShare.setText(content);
                }
            }
        });
        // Completion always uses code "7" with the title, with no invitation check and no debug
        // log.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (Utils.isLogin(context)) {
                    new PointsUtils("7", context, "", "ShareSDKUtils", "0", title);
                }

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("TAG", throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("TAG", platform.toString());
            }
        });
        oks.show(context);
    }

    /**
     * There is no image parameter: the fixed default icon is always sent, and site/siteUrl are not
     * set.
     */
    public static void showShare(Context context, final String title, final String content, final String shareUrl) {
        final OnekeyShare oks = new OnekeyShare();
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳链接
        oks.setTitleUrl(shareUrl);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(content);
        // imageUrl网络图片的url
        oks.setImageUrl("https://docs.shareapp.example/files/Classify/180x180.png");
        // url网友点进链接后，可以看到分享的详情
        oks.setUrl(shareUrl);
        // Same per-platform rewrite as showShareImage: the URL is cleared for Sina Weibo and the
        // link is appended to its text.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (platform.getName().equalsIgnoreCase(SinaWeibo.NAME)) {
                    paramsToShare.setUrl(null);
                    paramsToShare.setText(content + shareUrl);
                } else {
                    paramsToShare.setUrl(shareUrl);
                    paramsToShare.setText(content);
                }
            }
        });
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LogUtils.d(TAG, "onComplete() called with: platform = [" + platform + "], i = [" + i + "], hashMap = [" + hashMap + "]");
                if (Utils.isLogin(context)) {
                    // Here the invitation check is a substring test, so any title containing "邀请",
                    // such as "邀请好友", uses code "26". showShare with an image argument and
                    // showCustomShare require the exact title instead.
                    if (title.contains("邀请")) {
                        new PointsUtils("26", context, "", "ShareSDKUtils", "0", "");
                    } else {
                        new PointsUtils("7", context, "", "ShareSDKUtils", "0", title);
                    }
                }

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("TAG", throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("TAG", platform.toString());
            }
        });
        oks.show(context);
    }


}
