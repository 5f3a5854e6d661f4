// Stand-in for ShareSDK's OnekeyShare (not served by Maven). No share panel or target app is present
// here: show() lets the customize callback adjust the content for WeChat, then shares to it, and the
// stand-in platform reports a cancel to the callback.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;
    /**
     * Stored but read by nothing here, while ShareSDK styles its share panel with it.
     */
    private OnekeyShareTheme theme = OnekeyShareTheme.CLASSIC;

    public void setTheme(OnekeyShareTheme theme) {
        this.theme = theme;
    }

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        params.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    public void setSite(String site) {
        params.setSite(site);
    }

    public void setSiteUrl(String siteUrl) {
        params.setSiteUrl(siteUrl);
    }

    public void setShareType(int shareType) {
        params.setShareType(shareType);
    }

    /**
     * Ignored here; in ShareSDK this adds a custom button to the share panel.
     */
    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        // Always WeChat; ShareSDK shows a panel for the user to pick the platform.
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.putAll(params);
        if (customizeCallback != null) {
            customizeCallback.onShare(platform, shareParams);
        }
        platform.setPlatformActionListener(callback);
        platform.share(shareParams);
    }
}
