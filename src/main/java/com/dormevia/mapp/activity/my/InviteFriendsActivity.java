/*
 * Shows the invite-a-friend screen and shares an app download link through ShareSDK. Tapping the
 * invite text reads the stored nickname and the typed message, or the field's hint when nothing is
 * typed, and opens a grid picker. The chosen platform label is passed through startShare into
 * doShare. The activity registers itself as the share listener. Its three callbacks post message
 * codes to messageHandler, which shows the result toast and, on success, creates a PointsUtils.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.expert.ui.ProfessionalGridShareFragment;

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
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import java.util.HashMap;

public class InviteFriendsActivity extends BaseToolbarActivity implements PlatformActionListener {

    @BindView(R.id.invite_text)
    public TextView invite_text;

    @BindView(R.id.invite_edit)
    public EditText invite_edit;

    /**
     * Static entry used from the picker's lambda; it only forwards to the private doShare of the
     * given activity.
     */
    public static void startShare(InviteFriendsActivity inviteFriendsActivity, String shareTypeStr, String url, String text, String sharetitle, String imageUrl) {
        inviteFriendsActivity.doShare(shareTypeStr, url, text, sharetitle, imageUrl);
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void initToolbar() {
        // 隐藏标题
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        this.getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        ActionBarHelper ab = createActionBarHelper();
        ab.init();
        ab.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("邀请朋友");
    }

    /**
     * Builds one ShareParams with text, title and image, then picks the platform from the label
     * the picker returned, using an exact string compare against the four labels.
     */
    private void doShare(String shareTypeStr, String url, String text, String sharetitle, String imageUrl) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(text);
        shareParams.setTitle(sharetitle);
        shareParams.setImageUrl(imageUrl);
        Platform plat = null;
        switch (shareTypeStr) {
            case "微信好友": {
                // Both WeChat targets carry the link in setUrl with share type 4, while QQ and
                // Weibo below carry it in setTitleUrl instead.
                shareParams.setUrl(url);
                shareParams.setShareType(4);
                plat = ShareSDK.getPlatform(Wechat.NAME);
                break;
            }
            case "朋友圈": {
                shareParams.setUrl(url);
                shareParams.setShareType(4);
                plat = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            }
            case "QQ": {
                shareParams.setTitleUrl(url);
                plat = ShareSDK.getPlatform(QQ.NAME);
                break;
            }
            case "微博": {
                shareParams.setTitleUrl(url);
                plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            }
        }
        // Registering this activity before share() routes the outcome to onComplete, onCancel or
        // onError.
        plat.setPlatformActionListener(this);
        plat.share(shareParams);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, InviteFriendsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        invite_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nickname saved in preferences, defaulting to an empty string, in which case the
                // title starts with the invitation text alone.
                String nickName = (String) SPUtils.get(InviteFriendsActivity.this, "nickname", "");

                String textMsg = invite_edit.getText().toString();

                // An empty field falls back to its hint, so the shared text is not blank as long
                // as a hint is set.
                if (TextUtils.isEmpty(textMsg)) {
                    textMsg = invite_edit.getHint().toString();
                }

                // Copied into a final local so the picker lambda can capture it.
                final String shareText = textMsg;

                final ProfessionalGridShareFragment fragment = ProfessionalGridShareFragment.newInstance();
                fragment.setOnItemSelectedListener(shareTypeStr -> {
                    // The picker is dismissed before sharing starts.
                    fragment.dismiss();
                    fragment.onDestroy();

                    InviteFriendsActivity.startShare(InviteFriendsActivity.this, shareTypeStr, "http://a.app.qq.com/o/simple.jsp?pkgname=" +
                                    "com.dormevia.mapp&from=singlemessage&isappinstalled=0", shareText,
                            nickName + "邀请你加入示例HR，与千万HR一起成长交流！", "https://docs.example/files/Classify/180x180.png");
                });
                fragment.show(getSupportFragmentManager(), "");
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
    }

    /**
     * Created with no Looper argument, so it handles messages on the thread that built the
     * activity; the share callbacks hand off here for the toasts. Codes: 1 success, 2 cancel, 3
     * failure.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showShort("分享成功");
                    // Only code 1, a completed share, creates this object.
                    new PointsUtils("26", InviteFriendsActivity.this, "", "", "0", "");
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
    public void onCancel(Platform platform, int action) {
        messageHandler.sendEmptyMessage(2);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        messageHandler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // The stack trace goes to the log; the handler turns code 3 into the failure toast.
        throwable.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        msg.obj = throwable.getMessage();
        messageHandler.sendMessage(msg);
    }
}
