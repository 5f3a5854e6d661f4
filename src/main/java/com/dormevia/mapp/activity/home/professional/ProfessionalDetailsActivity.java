/*
 * Shows one expert column course and lets the user favorite it, share it or open an invite card
 * for it. initData sends the course-info request (code 1163) and the union-id request (1165), and
 * onCallBackFromThread fills the header, share fields and WebView from the replies, routing each
 * reply by its code. Scrolling fades the transparent title bar to opaque white over the first 56
 * dp. The share button opens ProfessionalShareFragment, whose choice toggles the favorite (1171),
 * opens an invite card or shares via ShareSDK. An invite card with no known union id first runs
 * WeChat authorization, whose result reaches handleMessage and is bound to the account (1166).
 */
package com.dormevia.mapp.activity.home.professional;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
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

import com.mob.tools.utils.UIHandler;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.professional.ProfessionalInfo;
import com.dormevia.mapp.newUtils.DownLoadImageService;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.CustomToastUtils;
import com.dormevia.mapp.utils.DensityUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.ObservableScrollView;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import listener.ImageDownloadListener;

import rx.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.expert.ui.ProfessionalShareFragment;

/**
 * 大咖专栏详情
 */
public class ProfessionalDetailsActivity extends BaseToolbarActivity implements ApiCallback, PlatformActionListener,
        ObservableScrollView.ScrollViewListener, Handler.Callback {
    /**
     * The what codes are read by two receivers: handleMessage for authorization results and the
     * handler field for share results, each with its own toasts.
     */
    private static final int MSG_SUCCESS = 1;
    private static final int MSG_CANCEL = 2;
    private static final int MSG_FAILURE = 3;
    /**
     * Pixel size of 56 dp, set in initData; onScrollChanged fades the title bar in over this many
     * pixels of scroll.
     */
    private int height;
    /**
     * Course id from the launching intent; it goes into the info, favorite and invite-card
     * requests.
     */
    private String course_id;
    private String course_title;
    /**
     * Filled by the 1163 reply; showShareDialog does nothing while this is null or empty, so
     * sharing waits for the course info to arrive.
     */
    private String h5_share_money;
    /**
     * Link put into every share: as the page URL for the two WeChat targets and as the title URL
     * for Weibo and QQ.
     */
    private String h5_share_url = "";
    /**
     * Set from WeChat authorization and used only in the invite-card link built after a successful
     * bind.
     */
    private String from_openid = "";
    /**
     * Null or empty makes the invite-card choice show the bind dialog first. Set by the 1165 reply
     * or by WeChat authorization, and reset to empty when binding fails.
     */
    private String unionid;
    /**
     * WeChat avatar from authorization, used for the invite card only when no avatar is stored in
     * preferences.
     */
    private String largeAvatar = "";
    /**
     * Favorite state from the 1163 reply: favoriteCourse sends op "1" when this is "0" and "2"
     * otherwise, and a successful 1171 reply flips it between "0" and "1".
     */
    private String fav_type;
    /**
     * When it equals "VIP专区", the share-earnings badge in dialog_text stays hidden.
     */
    private String field1;
    /**
     * The three share texts are filled by the 1163 reply; until then they are empty strings.
     */
    private String share_title = "";
    private String share_content = "";
    private String share_image = "";
    @BindView(R.id.title_rl)
    public RelativeLayout title_rl;
    @BindView(R.id.back_rl)
    public RelativeLayout back_rl;
    @BindView(R.id.image_back_image)
    public ImageView image_back_image;
    @BindView(R.id.custom_toolbar_title)
    public TextView custom_toolbar_title;
    @BindView(R.id.custom_imgBtn_share_rl)
    public RelativeLayout custom_imgBtn_share_rl;
    @BindView(R.id.custom_imgBtn_share)
    public ImageButton custom_imgBtn_share;
    @BindView(R.id.bottom_view)
    public View bottom_view;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.professional_image_bg)
    public ImageView professional_image_bg;
    @BindView(R.id.professional_second_title)
    public TextView professional_second_title;
    @BindView(R.id.professional_title)
    public TextView professional_title;
    @BindView(R.id.professional_scroll)
    public ObservableScrollView professional_scroll;
    @BindView(R.id.dialog_text)
    public TextView dialog_text;
    /**
     * Created lazily by showShareDialog and reused on later opens; a successful favorite reply
     * drops it so the next open builds a new instance.
     */
    private ProfessionalShareFragment shareProfessionalDialogFragment;
    /**
     * RxBus tag on which a login event is expected; any value posted on it reloads the course
     * info.
     */
    public static final String LOGIN_EVENT_TAG = "LOGIN_ProfessionalDetailsActivity";

    /**
     * Kept so onDestroy can unregister the same stream from RxBus.
     */
    private Observable<String> loginType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_professional_details_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        course_id = getIntent().getStringExtra("course_id");
        initToolbar();
        bottom_view.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        height = DensityUtils.dp2px(this, 56);
        // JavaScript is on, and the wide viewport with overview mode makes the loaded intro page
        // fit the screen width.
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Registers for login events before the first request so a later login reloads the data;
        // onDestroy unregisters the stream.
        loginType = RxBus.get().register(LOGIN_EVENT_TAG, String.class);
        loginType.subscribe(this::reloadOnLogin);
        // Both requests answer through onCallBackFromThread, under codes 1163 and 1165.
        loadProfessionalInfo();
        fetchUnionid();
    }

    @Override
    public void initListeners() {
        // Starts the page at the top before the listener is set.
        professional_scroll.fullScroll(View.FOCUS_UP);
        professional_scroll.setScrollViewListener(this);
        // Only long presses on images open the save dialog; returning false for any other hit
        // leaves the press to the WebView.
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final WebView.HitTestResult htr = webview.getHitTestResult();//获取所点击的内容
                if (htr.getType() == WebView.HitTestResult.IMAGE_TYPE || htr.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(ProfessionalDetailsActivity.this);
                    dialog.setTitle("提示");
                    dialog.setMessage("保存图片到本地");
                    dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //下载
                            CustomToastUtils.ToastShowImg(ProfessionalDetailsActivity.this);
                            // The hit test's extra string is used as the download URL, and
                            // downloadImage fetches it on a new thread.
                            downloadImage(htr.getExtra());
                        }
                    });
                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.create().show();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        int i = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom();  //获取最底部的位置
        final int bottom = scrollView.getHeight();
        scrollView.getScrollY();

        // Any scroll hides the share-earnings badge, and this method never shows it again.
        dialog_text.setVisibility(View.GONE);

        if (y > 0 && y <= height) {
            float avr = (float) y / height;
            int alpha = (int) (avr * 255);
            title_rl.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            bottom_view.setVisibility(View.GONE);
            custom_toolbar_title.setText("");
            image_back_image.setBackgroundResource(R.drawable.btn_back);
            custom_imgBtn_share.setBackgroundResource(R.drawable.professional_share);
        } else if (y <= 0) {
            title_rl.setBackgroundColor(Color.argb(0, 255, 255, 255));
            bottom_view.setVisibility(View.GONE);
            custom_toolbar_title.setText("");
            image_back_image.setBackgroundResource(R.drawable.btn_back);
            custom_imgBtn_share.setBackgroundResource(R.drawable.professional_share);
        } else {
            title_rl.setBackgroundColor(Color.argb(255, 255, 255, 255));
            bottom_view.setVisibility(View.VISIBLE);
            custom_toolbar_title.setText("" + course_title);
            image_back_image.setBackgroundResource(R.drawable.titilebar_back);
            custom_imgBtn_share.setBackgroundResource(R.drawable.professional_share_black);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SUCCESS:
                Platform platform = (Platform) msg.obj;
                from_openid = platform.getDb().getUserId();
                unionid = platform.getDb().get("unionid");
                largeAvatar = platform.getDb().getUserIcon();
                bindWechat(from_openid, unionid);
                break;
            case MSG_CANCEL:
                try {
                    ToastUtils.showShort("授权操作已取消");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MSG_FAILURE:
                ToastUtils.showShort("授权操作遇到错误，请稍后再试！");
                break;
        }
        return false;
    }

    /**
     * 授权
     */
    public void authorizePlatform(Platform plat) {
        // Makes this activity the listener, so onComplete, onCancel and onError receive the
        // authorization result.
        plat.setPlatformActionListener(this);
        // true不使用SSO授权，false使用SSO授权
        plat.SSOSetting(false);
        plat.authorize();
    }

    @Override
    public void onCallBackFromThread(String serviceCode, int what, Object object) {
        if (what == 1163) {
            try {
                ProfessionalInfo professionalInfo = (ProfessionalInfo) object;
                // Only server code "1" updates the page; any exception while reading the reply is
                // printed and leaves the page unchanged.
                if ("1".equals(professionalInfo.getCode())) {
                    h5_share_money = professionalInfo.data.master_info.h5_share_money;
                    h5_share_url = professionalInfo.data.master_info.h5_share_url;
                    course_title = professionalInfo.data.master_info.course_title;
                    share_title = course_title;
                    share_content = professionalInfo.data.master_info.subtitle;
                    share_image = professionalInfo.data.master_info.h5_share_pic1;
                    // The group_normal drawable is shown while the header image loads and if it
                    // fails.
                    BitmapUtils.imageLoad(this, professionalInfo.data.master_info.masterLargePicture, R.drawable.group_normal, R.drawable.group_normal, professional_image_bg);
                    professional_second_title.setText(professionalInfo.data.master_info.subtitle);
                    professional_title.setText(professionalInfo.data.master_info.course_title);
                    fav_type = professionalInfo.data.master_info.fav_type;
                    field1 = professionalInfo.data.master_info.field1;
                    dialog_text.setText("分享赚￥" + professionalInfo.data.master_info.h5_share_money);
                    dialog_text.setVisibility("VIP专区".equals(field1) ? View.GONE : View.VISIBLE);
                    // The course introduction is a URL shown in the WebView, which is also where
                    // the long-press image saving applies.
                    webview.loadUrl(professionalInfo.data.master_info.introducePicture);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (what == 1165) {
            try {
                ErrorBaseModel videoClassificationFilterModel = (ErrorBaseModel) object;
                if ("1".equals(videoClassificationFilterModel.getCode())) {
                    // A union id from the server means the account is already bound, so the invite
                    // card later skips the bind dialog.
                    unionid = videoClassificationFilterModel.data.unionid;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (what == 1166) {
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) object;
            // A successful bind opens the invite card. The link carries the openid from this
            // authorization and prefers the stored avatar over the WeChat one; only the avatar and
            // nickname are URL-encoded.
            if ("1".equals(errorBaseModel.getCode())) {
                ToastUtils.showShort("授权成功");
                String user_id = (String) SPUtils.get(this, "userId", "");
                String nick_name = (String) SPUtils.get(this, "nickname", "");
                String headPortrait = (String) SPUtils.get(this, "largeAvatar", "");
                if (!TextUtils.isEmpty(headPortrait)) {
                    headPortrait = (String) SPUtils.get(this, "largeAvatar", "");
                } else {
                    headPortrait = largeAvatar;
                }
                InvitingCardActivity.start(this, "http://www.courses.example/WapCourse/appCourseHb?course_id=" + course_id +
                                "&user_id=" + user_id + "&from_unionid=" + unionid + "&from_openid=" + from_openid
                                + "&from_user_pic=" + Uri.encode(headPortrait) + "&from_nick_name=" + Uri.encode(nick_name),
                        course_title, h5_share_money);
            } else {
                try {
                    // Clearing the union id makes the next invite-card attempt ask to bind again;
                    // the server message is shown in a tip dialog.
                    unionid = "";
                    showTipDialog(errorBaseModel.data.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (what == 1171) {
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) object;
            if ("1".equals(errorBaseModel.getCode())) {
                // On success the local favorite state is flipped without refetching, and the share
                // dialog is closed and released so the next open builds a new one.
                fav_type = "0".equals(fav_type) ? "1" : "0";
                shareProfessionalDialogFragment.dismiss();
                shareProfessionalDialogFragment.onDestroy();
                shareProfessionalDialogFragment = null;
                ToastUtils.showShort(errorBaseModel.data.getErrorMsg());
            } else {
                // Falls back to an empty toast text when the server gives no message.
                String message = "";
                if (!TextUtils.isEmpty(errorBaseModel.data.getErrorMsg())) {
                    message = errorBaseModel.data.getErrorMsg();
                }
                ToastUtils.showShort(message);
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int what, Object object) {
        if (what == 1163) {
            ToastUtils.showShort("暂无数据");
        } else if (what == 1166) {
            showTipDialog("授权失败");
            unionid = "";
        } else if (what == 1171) {
            ToastUtils.showShort("收藏错误");
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
        if (Platform.ACTION_AUTHORIZING == i) {
            UIHandler.sendEmptyMessage(MSG_CANCEL, this);
        } else {
            handler.sendEmptyMessage(MSG_CANCEL);
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Only the authorization path passes the Platform on, since handleMessage needs its
        // database to read the openid and unionid.
        if (Platform.ACTION_AUTHORIZING == i) {
            sendPlatformMessage(platform);
        } else {
            handler.sendEmptyMessage(MSG_SUCCESS);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        if (Platform.ACTION_AUTHORIZING == i) {
            UIHandler.sendEmptyMessage(MSG_FAILURE, this);
        } else {
            // The error text is attached as msg.obj, but the handler below reads only the what
            // code.
            Message m = new Message();
            m.what = MSG_FAILURE;
            m.obj = throwable.getMessage();
            handler.sendMessage(m);
        }
    }

    /**
     * Shows share results. A successful share also creates a PointsUtils with fixed arguments, and
     * the instance is not kept.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case MSG_SUCCESS:
                    ToastUtils.showShort("分享成功");
                    new PointsUtils("7", ProfessionalDetailsActivity.this, "", "", "0", "大咖");
                    break;
                case MSG_CANCEL:
                    ToastUtils.showShort("取消分享");
                    break;
                case MSG_FAILURE:
                    ToastUtils.showShort("分享失败");
                    break;
            }
        }
    };


    private void sendPlatformMessage(Platform platform) {
        // Puts the authorized Platform in msg.obj so handleMessage can read its user data on the
        // UI thread.
        Message msg = new Message();
        msg.what = MSG_SUCCESS;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    private void initToolbar() {
        // Matches the y <= 0 state of onScrollChanged. The back area and the toolbar navigation
        // both finish the activity, and the share area opens the share dialog.
        title_rl.setBackgroundColor(Color.argb(0, 255, 255, 255));
        image_back_image.setBackgroundResource(R.drawable.btn_back);
        custom_imgBtn_share.setBackgroundResource(R.drawable.professional_share);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onToolbarNavigate(v));
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("大咖专栏");
        back_rl.setOnClickListener(v -> onBackButtonClick(v));
        custom_imgBtn_share_rl.setOnClickListener(v -> showShareDialog(v));
    }

    private void reloadOnLogin(String evenTag) {
        //重新登录或注册后执行的操作
        loadProfessionalInfo();
    }

    private void onToolbarNavigate(View v) {
        finish();
    }


    private void onBackButtonClick(View v) {
        finish();
    }

    private void onShareItemSelected(String platform) {
        // The favorite items leave the dialog open, since it is closed only when the favorite
        // succeeds. Every other choice closes it first and then opens the invite card or shares.
        // The favorite and invite card need a login, and the invite card also needs a known union
        // id, otherwise the bind dialog is shown.
        if ("收藏".equals(platform) || "已收藏".equals(platform)) {
            if (!Utils.isLogin(ProfessionalDetailsActivity.this)) {
                LoginActivity.startWithMessage(ProfessionalDetailsActivity.this, "");
            } else {
                // 收藏
                favoriteCourse();
            }
        } else {
            shareProfessionalDialogFragment.dismiss();
            shareProfessionalDialogFragment.onDestroy();
            if ("邀请卡".equals(platform)) {
                if (!Utils.isLogin(ProfessionalDetailsActivity.this)) {
                    LoginActivity.startWithMessage(ProfessionalDetailsActivity.this, "");
                } else {
                    //判断是否授权微信
                    if (TextUtils.isEmpty(unionid)) {
                        showBindWechatDialog();
                    } else {
                        String user_id = (String) SPUtils.get(this, "userId", "");
                        String nick_name = (String) SPUtils.get(this, "nickname", "");
                        String headPortrait = (String) SPUtils.get(this, "largeAvatar", "");
                        // This link uses the union id already known and sends from_openid as a
                        // pair of literal quotes, with no openid from authorization.
                        InvitingCardActivity.start(this, "http://www.courses.example/WapCourse/appCourseHb?course_id=" + course_id +
                                        "&user_id=" + user_id + "&from_unionid=" + unionid + "&from_openid=\"\"&from_user_pic=" + Uri.encode(headPortrait)
                                        + "&from_nick_name=" + Uri.encode(nick_name),
                                course_title, h5_share_money);
                    }
                }
            } else {
                shareToPlatform(platform);
            }
        }
    }

    private void shareToPlatform(String platform) {
        // Text, title and image are common to all targets. The two WeChat targets share as a web
        // page with h5_share_url, while Weibo and QQ get it as the title URL; the result comes
        // back through this activity's listener methods.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(share_content);
        sp.setTitle(share_title);
        sp.setImageUrl(share_image);
        Platform shareTo = null;
        switch (platform) {
            case "微信好友":
                sp.setUrl(h5_share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                shareTo = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                sp.setUrl(h5_share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                shareTo = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微博":
                sp.setTitleUrl(h5_share_url);
                shareTo = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case "QQ":
                sp.setTitleUrl(h5_share_url);
                shareTo = ShareSDK.getPlatform(QQ.NAME);
                break;

        }
        shareTo.setPlatformActionListener(this);
        shareTo.share(sp);
    }

    private void fetchUnionid() {
        // Asks the server for the union id bound to the stored user id; the reply arrives as code
        // 1165.
        String user_id = (String) SPUtils.get(this, "userId", "");
        String url = ApiEndpoints.getUserAppUnionid;
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        new ApiClient<>(this, url, params, 1165, ErrorBaseModel.class, this);
    }

    private void showShareDialog(View v) {
        // Does nothing until the course info has set h5_share_money; after that one fragment is
        // created, its choices go to onShareItemSelected, and it is shown again on each tap.
        if (!TextUtils.isEmpty(h5_share_money)) {
            if (shareProfessionalDialogFragment == null) {
                shareProfessionalDialogFragment = ProfessionalShareFragment.newInstance(h5_share_money);
                shareProfessionalDialogFragment.setOnItemSelectedListener(platform -> onShareItemSelected(platform));
            }
            shareProfessionalDialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    private void loadProfessionalInfo() {
        // The stored user id goes with the course id, so the reply can depend on the login state;
        // a login event repeats this call.
        String user_id = (String) SPUtils.get(this, "userId", "");
        String url = ApiEndpoints.getMasterInfos2;
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("course_id", "" + course_id);
        new ApiClient<>(this, url, params, 1163, ProfessionalInfo.class, this);
    }

    private void showBindWechatDialog() {
        // The dialog is shown before its content view is set, and its buttons are found inside
        // that view. Confirm starts WeChat authorization and cancel only closes the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(ProfessionalDetailsActivity.this, R.style.reset_dialog).create();
        alertDialog.show();
        alertDialog.getWindow().setContentView(R.layout.fans_follow_dialog);
        TextView add_title_text = alertDialog.findViewById(R.id.add_title_text);
        add_title_text.setText("生成邀请卡需要绑定您的微信");
        TextView confirm_add_title_text = alertDialog.findViewById(R.id.tip_text);
        confirm_add_title_text.setText("温馨提示");
        View cancel_add_text = alertDialog.findViewById(R.id.cancel_add_text);
        cancel_add_text.setOnClickListener(view -> alertDialog.dismiss());
        View confirm_add_text = alertDialog.findViewById(R.id.confirm_add_text);
        confirm_add_text.setOnClickListener(view -> authorizeWechat(alertDialog, view));
    }

    private void authorizeWechat(AlertDialog alertDialog, View view) {
        // Asks ShareSDK to drop cookies and its cache before authorizing WeChat, then closes the
        // prompt; the result arrives through the listener methods.
        ShareSDK.removeCookieOnAuthorize(true);
        ShareSDK.deleteCache();
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        authorizePlatform(wechat);
        alertDialog.dismiss();
    }

    private void showTipDialog(String text) {

        AlertDialog alertDialog = new AlertDialog.Builder(ProfessionalDetailsActivity.this, R.style.reset_dialog).create();
        alertDialog.show();
        alertDialog.getWindow().setContentView(R.layout.commit_tip_dialog);
        TextView add_title_text = alertDialog.findViewById(R.id.add_title_text);
        add_title_text.setText("" + text);
        View confirm_add_text = alertDialog.findViewById(R.id.confirm_add_text);
        confirm_add_text.setOnClickListener(view -> alertDialog.dismiss());
    }


    private void bindWechat(String openid, String unionid) {
        // Sends the authorized openid and union id with the stored user id and fixed flag values;
        // the reply comes back as code 1166.
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("openid", openid);
        params.put("unionid", unionid);
        params.put("wx_auth", "yes");
        params.put("type", "1");
        params.put("bind", "2");

        String url = ApiEndpoints.changeThirdParty;
        new ApiClient<>(this, url, params, 1166, ErrorBaseModel.class, this);
    }

    private void favoriteCourse() {
        // The op value is chosen from fav_type as it is now, and the 1171 reply flips fav_type
        // when it succeeds.
        String user_id = (String) SPUtils.get(this, "userId", "");
        String url = ApiEndpoints.setMasterFav;
        Map<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("courseId", "" + course_id);
        params.put("op", "0".equals(fav_type) ? "1" : "2");
        new ApiClient<>(this, url, params, 1171, ErrorBaseModel.class, this);
    }

    public static void start(Context context, String course_id) {
        // Starts this screen with the course id under the "course_id" extra, which initViews reads
        // back.
        Intent intent = new Intent(context, ProfessionalDetailsActivity.class);
        intent.putExtra("course_id", course_id);
        context.startActivity(intent);
    }

    private void downloadImage(String url) {
        // All three listener callbacks are empty, so the download result is not reported here; the
        // toast shown before the call is the only feedback.
        DownLoadImageService downLoadImageService = new DownLoadImageService(getApplicationContext(),
                url, new ImageDownloadListener() {
            @Override
            public void onFileDownloaded(File imagePath) {

            }

            @Override
            public void onDownloadFailed() {

            }

            @Override
            public void onDownloadSuccess(Bitmap bitmap) {

            }
        });
        new Thread(downLoadImageService).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the login stream so events posted after this screen is gone do not reload
        // it.
        RxBus.get().unregister(LOGIN_EVENT_TAG, loginType);
    }
}
