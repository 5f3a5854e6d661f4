/*
 * Shows one paid course as a video player above three tab pages (introduction, lesson list and
 * comments), with buying, commenting, sharing and invite-card actions around it. The course comes
 * from a request whose result arrives in onCallBackFromThread. That result fills the share fields
 * and prices, sets which buy and comment controls are visible, feeds the introduction page and
 * lesson list, and may start a flash-sale countdown. Playback goes through playLesson, which picks
 * the selected entry of professional_list and hands it to playSelectedLesson; play_position
 * records which lesson progress reports refer to. RxBus posts from other screens reload the
 * course, restart playback on a new selection or warn that purchase is needed. ShareSDK
 * authorization and share results are reposted as handler messages before any toast or request.
 */
package com.dormevia.mapp.activity.home.professional;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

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
import com.dormevia.mapp.bean.home.lesson.AddBrowse;
import com.dormevia.mapp.bean.home.professional.ProfessionalLessonList;
import com.dormevia.mapp.mediaplayer.SuperPlayer;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ScreenUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.CustomTextView;
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import app.expert.ui.ProfessionalGridShareFragment;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationOption;

import professional.CommentListFragment;
import professional.ProfessionalIntroduceFragment;
import professional.ProfessionalVideoListFragment;

import androidx.fragment.app.FragmentPagerAdapter;

import rx.Observable;

import com.gyf.immersionbar.ImmersionBar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Receives player events through VideoAllCallBack and network and progress events through
 * SuperPlayer. API results arrive through ApiCallback and ShareSDK results through
 * PlatformActionListener. Authorization results reposted via UIHandler come back through
 * Handler.Callback.
 */
public class DkPlayDetailsActivity extends BaseToolbarActivity implements SuperPlayer.NetworkStateListener,
        SuperPlayer.ProgressListener, ApiCallback, PlatformActionListener, Handler.Callback, VideoAllCallBack {


    /**
     * Container that switchTab hands to the pager adapter as the parent view for the tab page
     * fragments.
     */
    @BindView(R.id.fragment_personal_play)
    public FrameLayout fragment_personal_play;
    @BindView(R.id.professional_details_text)
    public CustomTextView professional_details_text;
    @BindView(R.id.video_text)
    public CustomTextView video_text;
    @BindView(R.id.down_text)
    public CustomTextView down_text;
    /**
     * Video view configured in initPlayer; playSelectedLesson makes it visible in place of play_rl
     * and hides the cover image video_image_bg.
     */
    @BindView(R.id.player_view)
    public GsyPlayerView player_view;
    @BindView(R.id.evaluate_rl)
    public TextView evaluate_rl;
    @BindView(R.id.share_text)
    public TextView share_text;

    @BindView(R.id.play_rl)
    public RelativeLayout play_rl;
    @BindView(R.id.play_image)
    public ImageView play_image;
    @BindView(R.id.image_no)
    public ImageView image_no;
    @BindView(R.id.tye_text)
    public TextView tye_text;
    @BindView(R.id.play_video_text)
    public TextView play_video_text;
    /**
     * Box around the player; made visible on first play and resized by onConfigurationChanged.
     */
    @BindView(R.id.play_video_rl)
    public RelativeLayout play_video_rl;
    @BindView(R.id.app_video_back)
    public ImageView app_video_back;

    @BindView(R.id.video_image_bg)
    public ImageView video_image_bg;

    /**
     * Created once in initViews and returned by getItem for its tab, so onCallBackFromThread can
     * feed it lessons whichever tab is shown.
     */
    private ProfessionalVideoListFragment dkPlayListFragment;
    private ProfessionalIntroduceFragment dkIntroduceFragment;
    /**
     * Page and tab view id currently attached; switchTab uses them to detach the old page only
     * when a different tab is chosen.
     */
    private Fragment shownFragment;
    private int shownTabId;
    /**
     * Set when the player reports onPrepared; onConfigurationChanged resizes the player only after
     * this.
     */
    public boolean isPlay;
    /**
     * True between onPause and onResume, during which onConfigurationChanged leaves the player
     * alone.
     */
    public boolean isPause;
    /**
     * Full wake lock acquired in onResume and released in onPause, so it is held only while this
     * screen is in front.
     */
    private PowerManager.WakeLock wakeLock;
    @BindView(R.id.player_share)
    public ImageView player_share;
    @BindView(R.id.app_video_reward)
    public ImageView app_video_reward;

    /**
     * Comment editor panel, shown by onEvaluateClick and hidden by sending, the close image or
     * image_no.
     */
    @BindView(R.id.edit_leaving_rl)
    public RelativeLayout edit_leaving_rl;
    @BindView(R.id.commit_leave_text)
    public TextView commit_leave_text;
    @BindView(R.id.leave_gone_image)
    public ImageView leave_gone_image;

    @BindView(R.id.leave_edit)
    public EditText leave_edit;
    @BindView(R.id.edit_text)
    public TextView edit_text;

    /**
     * Offer line, filled once for a type 2 offer or redrawn every second by the countdown for a
     * type 1 offer.
     */
    @BindView(R.id.preferential_text)
    public TextView preferential_text;

    /**
     * Flash-sale status from the last course load: "1" makes the timer text show time left in the
     * sale, any other value time until it starts.
     */
    private String status;
    /**
     * Keeps the countdown thread looping; cleared when the timer reaches zero or the activity is
     * destroyed.
     */
    private boolean isRun;
    /**
     * Latest countdown thread; volatile so an older thread sees that it was replaced and leaves
     * its loop.
     */
    private volatile Thread countdownThread;
    /**
     * Remaining hours, minutes and seconds, set by startCountdown and lowered by tickCountdown on
     * the main thread.
     */
    private long mHour;
    private long mMin;
    private long mSecond;
    /**
     * Milliseconds from now to the countdown target as computed by startCountdown; negative when
     * the target has passed.
     */
    private long defferenttime;
    /**
     * Course shown here, taken from the launch extra and sent with every course-scoped request.
     */
    private String course_id = "";
    private String vip_status;
    private OrientationUtils orientationUtils;
    private ImmersionBar mImmersionBar;
    /**
     * Lessons of the course, refilled in place by each course load and passed to
     * dkPlayListFragment; playback reads their isSelect flags.
     */
    private List<ProfessionalLessonList.Data.MasterList> professional_list = new ArrayList<>();
    /**
     * Lesson the user last learned according to the course load; its index becomes play_position.
     */
    private String lesson_id;
    private boolean isLive;
    private String h5_share_money;
    private String share_url = "";
    private String course_title = "";
    private String course_price = "";
    private String largePicture = "";
    private String share_title = "";
    private String share_content = "";
    private String share_image = "";
    /**
     * Sort order sent with the course request and used by onComplete to pick the next lesson:
     * "ASC" steps forward, anything else steps back.
     */
    private String order = "ASC";
    private String field1 = "";
    private String fav_type;
    private String teacher_id = "";
    /**
     * Sale price from sec_course; when it is empty, the buy screen gets course_price as the amount
     * to pay.
     */
    private String coupon_price;

    /**
     * Subscriptions are kept so onDestroy can unregister each one under the same key it was
     * registered with.
     */
    private Observable<String> pay_type;
    /**
     * Key handed to the buy screen in onPlayVideoClick; any post on it runs onPayResult, which
     * reloads the course.
     */
    public static final String payEventKey = "pay_DkPlayDetailsActivity";
    private Observable<String> jump_pay_type;
    public static final String jumpPayEventKey = "jump_pay_DkPlayDetailsActivity";
    private Observable<String> play_type;
    /**
     * A post on this key reports progress for the current lesson, stops the player and plays
     * whichever lesson is now marked selected.
     */
    public static final String playEventKey = "play_DkPlayDetailsActivity";
    /**
     * Posted by onPayResult for other subscribers; this activity does not register for it.
     */
    public static final String payResultEventKey = "PAY_DkPlayDetailsActivity";



    /**
     * Only course_id travels in the intent; everything else comes from the course request made in
     * initData.
     */
    public static void launch(Context context, String course_id) {
        Intent intent = new Intent(context, DkPlayDetailsActivity.class);
        intent.putExtra("course_id", course_id);
        context.startActivity(intent);
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void initViews(Bundle savedInstanceState) {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock is only created here; onResume acquires it and onPause releases it.
        this.wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");

        // Null when launched without the extra; requests that prefix it with an empty string then
        // send the text "null".
        course_id = getIntent().getStringExtra("course_id");
        initToolbar();
        initImmersionBar();
        initPlayer();

        // Both pages must exist before the adapter's getItem or the course result use them.
        dkPlayListFragment = ProfessionalVideoListFragment.newInstance();
        dkIntroduceFragment = ProfessionalIntroduceFragment.newInstance();

    }

    private void initToolbar() {
        // The activity toolbar stays hidden; app_video_back and the player's back button close the
        // screen instead.
        this.mToolbar.setVisibility(View.GONE);
        this.mToolbar.setTitle("");
        setSupportActionBar(this.mToolbar);
        getSupportActionBar().setTitle("");
        this.mToolbar.setNavigationOnClickListener(view -> DkPlayDetailsActivity.this.onBackClick(view));

        ActionBarHelper bar = createActionBarHelper();
        bar.init();
        bar.setDisplayHomeAsUpEnabled(true);
        this.mtoolbar_title.setText("视频播放");
        this.app_video_back.setOnClickListener(view -> {
            DkPlayDetailsActivity.this.onAppVideoBackClick(view);
        });
    }

    public void initImmersionBar() {
        this.mImmersionBar = ImmersionBar.with(this);
    }

    /**
     * Configures player_view through the builder, caching while playing and with this activity as
     * its callback, then wires the fullscreen and back buttons. OrientationUtils starts disabled
     * and onPrepared enables it, so sensor rotation cannot begin before a video is ready.
     */
    private void initPlayer() {
        // 视频专用 builder 模式
        new GSYVideoOptionBuilder()
                .setCacheWithPlay(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(true)
                .setSpeed(1f)
                .setVideoAllCallBack(this)
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    // Progress ticks are received but ignored; progress reports read the position
                    // straight from the player instead.
                    @Override
                    public void onProgress(long cachedDuration, long bufferedPosition, long position, long duration) {


                    }
                })
                .build(this.player_view);

        this.player_view.getTitleTextView().setVisibility(View.VISIBLE);
        this.player_view.getBackButton().setVisibility(View.VISIBLE);
        this.orientationUtils = new OrientationUtils(this, this.player_view, getOrientationOptions());
        this.orientationUtils.setEnable(false);
        this.player_view.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // If the screen is not already landscape, resolveByClick rotates it first; the
                // player then opens its fullscreen window with the title and landscape flags from
                // the two setting methods.
                if (DkPlayDetailsActivity.this.orientationUtils.getIsLand() != 1) {
                    DkPlayDetailsActivity.this.orientationUtils.resolveByClick();
                }
                DkPlayDetailsActivity.this.player_view.startWindowFullscreen(DkPlayDetailsActivity.this, DkPlayDetailsActivity.this.isFullscreenTitleShown(), DkPlayDetailsActivity.this.isFullscreenLandscape());
            }
        });
        this.player_view.setIsTouchWiget(true);
        this.player_view.getBackButton().setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DkPlayDetailsActivity.this.onBackPressed();
            }
        });
        this.player_view.setNeedOrientationUtils(true);
    }


    @Override
    public void initData() {
        // Each registration pairs with an unregister call in onDestroy, and every post on a key
        // runs the matching handler.
        this.pay_type = RxBus.get().register(payEventKey, String.class);
        this.pay_type.subscribe(this::onPayResult);

        this.play_type = RxBus.get().register(playEventKey, String.class);
        this.play_type.subscribe(this::onPlayEvent);

        this.jump_pay_type = RxBus.get().register(jumpPayEventKey, String.class);
        this.jump_pay_type.subscribe(this::onJumpPayEvent);

        // Looks up a stored WeChat unionid (result 1165) so the invite card can open without
        // binding.
        fetchUnionId();
        // Loads the course (result 1185) and shows the introduction tab first.
        loadProfessionalLessons();
        switchTab(R.id.professional_details_text, this.professional_details_text);
    }

    @Override
    public void initListeners() {
        // The share icon on the player and the reward icon both open the same share sheet.
        this.player_share.setOnClickListener(this::onPlayerShareClick);
        this.app_video_reward.setOnClickListener(this::onRewardClick);
        this.play_image.setOnClickListener(this::onPlayImageClick);
        this.professional_details_text.setOnClickListener(this::onProfessionalTabClick);
        this.video_text.setOnClickListener(this::onVideoTabClick);
        this.down_text.setOnClickListener(this::onDownTabClick);


        // Starts disabled; the text watcher enables it once the box holds at least one character.
        this.commit_leave_text.setEnabled(false);
        this.commit_leave_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Closes the keyboard, sends the text (result 1172) and hides the editor; the text
                // is cleared only when the server accepts the comment.
                KeyBoardUtils.closeKeybord(DkPlayDetailsActivity.this.leave_edit, DkPlayDetailsActivity.this);
                DkPlayDetailsActivity.this.submitLeaveComment();
                DkPlayDetailsActivity.this.edit_leaving_rl.setVisibility(View.GONE);
            }
        });
        // Closing without sending drops whatever was typed.
        this.leave_gone_image.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                KeyBoardUtils.closeKeybord(DkPlayDetailsActivity.this.leave_edit, DkPlayDetailsActivity.this);
                DkPlayDetailsActivity.this.leave_edit.setText("");
                DkPlayDetailsActivity.this.edit_leaving_rl.setVisibility(View.GONE);
            }
        });
        this.leave_edit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // Selected and enabled both follow whether the text is non-empty; the counter
                // shows the length over 500, e.g. 12 characters show as 12/500 with the count in
                // red.
                DkPlayDetailsActivity.this.commit_leave_text.setSelected(editable.length() > 0);
                DkPlayDetailsActivity.this.commit_leave_text.setEnabled(editable.length() > 0);
                DkPlayDetailsActivity.this.edit_text.setText(Html.fromHtml("<font color=#de2418 >" + editable.length() + "</font><font color=#666666>/500</font>"));
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });


        this.play_video_text.setOnClickListener(this::onPlayVideoClick);

        this.evaluate_rl.setOnClickListener(this::onEvaluateClick);
        this.image_no.setOnClickListener(this::hideLeaveEditor);

        this.share_text.setOnClickListener(this::onInviteShareClick);


    }

    private void onPlayerShareClick(View view) {
        showShareDialog();
    }

    private void onRewardClick(View view) {
        showShareDialog();
    }

    /**
     * Requires login. Passing true makes playLesson mark the chosen lesson as the only selected
     * and playing one and refresh the list page.
     */
    private void onPlayImageClick(View view) {
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        playLesson(true);
    }

    private void hideLeaveEditor(View view) {
        KeyBoardUtils.closeKeybord(this.leave_edit, this);
        this.leave_edit.setText("");
        this.edit_leaving_rl.setVisibility(View.GONE);
    }

    /**
     * With a known unionid the invite card opens at once. Otherwise the user is asked to bind
     * WeChat, and the card opens after the bind request 1166 succeeds.
     */
    private void onInviteShareClick(View view) {
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        if (!TextUtils.isEmpty(this.unionid)) {
            // Identity values come from stored preferences; avatar and nickname are URL encoded,
            // the ids are not.
            String user_id = (String) SPUtils.get(this, "userId", "");
            String nickName = (String) SPUtils.get(this, "nickname", "");
            String from_userPic = (String) SPUtils.get(this, "largeAvatar", "");
            String url = "https://www.course-site.example/WapCourse/appCourseHb?course_id=" + this.course_id + "&user_id=" + user_id + "&from_unionid=" + this.unionid + "&from_openid=\"\"&from_user_pic=" + encodeParam(from_userPic) + "&from_nick_name=" + encodeParam(nickName);
            LogUtils.e("" + url);
            InvitingCardActivity.start(this, url, this.course_title, this.h5_share_money);
            return;
        }
        showBindWechatDialog();
    }

    /**
     * Encodes as UTF-8 form data, e.g. "a b" becomes "a+b". String.valueOf turns null into the
     * word "null", which is then sent as that text. If UTF-8 were reported unsupported, the raw
     * value is returned.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    /**
     * Reuses the follow dialog layout with its own title and tip; cancel only dismisses, confirm
     * starts WeChat authorization.
     */
    private void showBindWechatDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        dialog.show();
        // The layout is set after show(), because an AlertDialog installs its own content when
        // first shown and would replace one set earlier.
        dialog.getWindow().setContentView(R.layout.fans_follow_dialog);
        ((TextView) dialog.findViewById(R.id.add_title_text)).setText("生成邀请卡需要绑定您的微信");
        ((TextView) dialog.findViewById(R.id.tip_text)).setText("温馨提示");
        dialog.findViewById(R.id.cancel_add_text).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.confirm_add_text).setOnClickListener(view -> onBindConfirmClick(dialog, view));

    }

    /**
     * Clears ShareSDK cookies and cache before authorizing WeChat, so authorization starts without
     * stored session data; the dialog closes at once while results arrive later.
     */
    private void onBindConfirmClick(AlertDialog dialog, View view) {
        ShareSDK.removeCookieOnAuthorize(true);
        ShareSDK.deleteCache();
        authorizePlatform(ShareSDK.getPlatform(Wechat.NAME));
        dialog.dismiss();
    }

    /**
     * Requires login; shows the comment editor and opens the keyboard.
     */
    private void onEvaluateClick(View view) {
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        this.edit_leaving_rl.setVisibility(View.VISIBLE);
        KeyBoardUtils.openKeybord(this.evaluate_rl, this);
    }

    /**
     * course_title is non-empty only after a successful course load, so this stops a purchase
     * before data arrives. The buy screen gets payEventKey to post on, plus the sale price when
     * coupon_price is set and the list price otherwise.
     */
    private void onPlayVideoClick(View view) {
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        if (!TextUtils.isEmpty(this.course_title)) {
            Log.e("---------------", "" + this.vip_status);
            ProfessionalPayActivity.startPayActivity(this, this.course_id, this.course_price, payEventKey, this.vip_status, TextUtils.isEmpty(this.coupon_price) ? this.course_price : this.coupon_price);
            return;
        }
        ToastUtils.showShort("暂无数据");
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onAppVideoBackClick(View view) {
        finish();
    }

    /**
     * Requests the course with online lessons in the current order; the result returns as request
     * code 1185. It runs again after payment and when a countdown ends, and the result rewrites
     * every field set from it.
     */
    private void loadProfessionalLessons() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("course_id", "" + this.course_id);
        params.put("is_online", "1");
        params.put("order", "" + this.order);
        new ApiClient<>(this, ApiEndpoints.getMasterInfo2, params, 1185, ProfessionalLessonList.class, this);
    }

    private void onProfessionalTabClick(View view) {
        switchTab(R.id.professional_details_text, this.professional_details_text);
    }

    private void onVideoTabClick(View view) {
        switchTab(R.id.video_text, this.video_text);
    }

    private void onDownTabClick(View view) {
        switchTab(R.id.down_text, this.down_text);
    }

    /**
     * Marks only the given tab selected, detaches the old page if it differs, then attaches the
     * page for viewId. instantiateItem reuses a page the fragment manager already holds for that
     * id and calls getItem only otherwise; finishUpdate commits the queued attach and detach.
     */
    private void switchTab(int viewId, CustomTextView subscriptionText) {
        this.professional_details_text.setSelected(false);
        this.video_text.setSelected(false);
        this.down_text.setSelected(false);
        subscriptionText.setSelected(true);
        // Tapping the tab already shown skips destroyItem, so its page is not detached and
        // attached again.
        if (this.shownFragment != null && this.shownTabId != viewId) {
            this.mFragmentPagerAdapter.destroyItem(this.fragment_personal_play, this.shownTabId, this.shownFragment);
        }
        Fragment fragment = (Fragment) this.mFragmentPagerAdapter.instantiateItem(this.fragment_personal_play, viewId);
        // FragmentPagerAdapter picks the primary page from the object passed, so the position
        // argument 0 has no effect on which page that is.
        this.mFragmentPagerAdapter.setPrimaryItem(this.fragment_personal_play, 0, fragment);
        this.mFragmentPagerAdapter.finishUpdate(this.fragment_personal_play);
        this.shownFragment = fragment;
        this.shownTabId = viewId;
    }

    // Tab pages are keyed by the id of the tab view
    private FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public int getCount() {
            // switchTab drives the adapter directly, and instantiateItem does not check this
            // count.
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            // Any id other than down_text and video_text, professional_details_text included,
            // gives the introduction page. The comment page is built anew with course_id each time
            // getItem is called.
            switch (position) {

                case R.id.down_text:
                    return CommentListFragment.newInstance(DkPlayDetailsActivity.this.course_id);
                case R.id.video_text:
                    return DkPlayDetailsActivity.this.dkPlayListFragment;
                default:
                    return DkPlayDetailsActivity.this.dkIntroduceFragment;
            }
        }

    };

    /**
     * Routes API results by request code. Results for the browse, progress and lesson-record
     * requests (1015, 1023, 1170) match no branch and are ignored.
     */
    @Override
    public void onCallBackFromThread(String url, int requestCode, Object o) {
        // Any exception while reading the course result, such as a missing part of it, is caught
        // and shown as a toast, and fields set before it keep their new values.
        if (requestCode == 1185) {
            try {
                ProfessionalLessonList model = (ProfessionalLessonList) o;
                if ("1".equals(model.getCode())) {

                    this.h5_share_money = model.data.master_info.h5_share_money;
                    this.vip_status = model.data.vip_status;

                    this.share_url = model.data.master_info.h5_share_url;
                    this.course_title = model.data.master_info.course_title;
                    this.share_title = this.course_title;
                    this.share_content = model.data.master_info.subtitle;
                    this.share_image = model.data.master_info.h5_share_pic1;

                    this.course_price = model.data.master_info.price;
                    this.largePicture = model.data.master_info.largePicture;

                    this.fav_type = model.data.master_info.fav_type;
                    this.field1 = model.data.master_info.field1;
                    this.teacher_id = model.data.master_info.teacher_id;
                    this.play_video_text.setText("￥" + model.data.master_info.price + " 购买");
                    BitmapUtils.imageLoad(this, this.largePicture, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, this.video_image_bg);


                    // Members with vip_status 3, 4 or 5, and buyers, get the comment button
                    // instead of the price and buy button. Everyone else sees price and buy but no
                    // comment button.
                    this.tye_text.setVisibility("3".equals(model.data.vip_status) || "4".equals(model.data.vip_status) || "5".equals(model.data.vip_status) || model.data.master_info.user_buy_status ? View.GONE : View.VISIBLE);
                    this.play_video_text.setVisibility("3".equals(model.data.vip_status) || "4".equals(model.data.vip_status) || "5".equals(model.data.vip_status) || model.data.master_info.user_buy_status ? View.GONE : View.VISIBLE);
                    this.evaluate_rl.setVisibility("3".equals(model.data.vip_status) || "4".equals(model.data.vip_status) || "5".equals(model.data.vip_status) || model.data.master_info.user_buy_status ? View.VISIBLE : View.GONE);

                    // The stats line joins lesson count and learner count, e.g. 12 and 300 give
                    // "12课时 ·  300人在学".
                    this.dkIntroduceFragment.setCourseInfo(model.data.master_info.introducePicture, model.data.master_info.course_title, model.data.master_info.course_count + "课时 ·  " + model.data.master_info.buy_num + "人在学", model.data.master_info.fav_type, model.data.master_info.teacher_image, model.data.master_info.nickname, model.data.master_info.teacher_title, this.course_id, model.data.master_info.teacher_id, model.data.master_info.is_ru, model.data.master_info.ru_id);
                    // The list object stays the same; only its content is replaced.
                    this.professional_list.clear();
                    this.professional_list.addAll(model.data.master_list);
                    this.lesson_id = model.data.master_info.learn_lessonId;


                    // Keeps the last index whose lesson_id matches. If none matches, play_position
                    // keeps its earlier value, which is 0 on the first load.
                    for (int i = 0; i < this.professional_list.size(); i++) {
                        if (this.lesson_id.equals(this.professional_list.get(i).lesson_id)) {
                            this.play_position = i;
                        }
                    }


                    // Marks the found lesson selected so a later tap on play starts it; skipped
                    // when the list has no entry at that index, e.g. when it is empty.
                    if (this.professional_list.size() > this.play_position) {
                        this.professional_list.get(this.play_position).setSelect(true);
                    }
                    this.dkPlayListFragment.setData(this.professional_list, false);
                    this.dkPlayListFragment.onTabSelected(this.play_position);


                    // Offers apply only when sec_course exists and the course is not bought. Type
                    // 1 is a timed sale: status 1 counts down to end_time and puts the sale price
                    // on the button, and status 2 counts down to create_time. Type 2 shows fixed
                    // offer text and the sale price without a timer.
                    if (!(model.data.master_info.sec_course == null || model.data.master_info.user_buy_status)) {
                        this.preferential_text.setVisibility(View.VISIBLE);
                        this.coupon_price = model.data.master_info.sec_course.coupon_price;
                        if ("1".equals(model.data.master_info.sec_course.type)) {
                            this.status = model.data.master_info.sec_course.status;
                            // isRun is set before startCountdown so the new thread's loop runs; a
                            // type 1 offer with another status sets it but starts no thread.
                            this.isRun = true;
                            if ("1".equals(model.data.master_info.sec_course.status)) {
                                startCountdown(model.data.master_info.sec_course.end_time);
                                this.play_video_text.setText("￥" + model.data.master_info.sec_course.coupon_price + " 购买");
                            } else if ("2".equals(model.data.master_info.sec_course.status)) {
                                startCountdown(model.data.master_info.sec_course.create_time);
                            }
                        } else if ("2".equals(model.data.master_info.sec_course.type)) {
                            this.preferential_text.setText("限时特惠，原价¥" + this.course_price);
                            this.play_video_text.setText("￥" + model.data.master_info.sec_course.coupon_price + " 购买");
                        }
                    }
                } else {
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                ToastUtils.show("暂无数据1", Toast.LENGTH_SHORT);
                e.printStackTrace();
            }
        } else if (requestCode == 1166) {
            ErrorBaseModel model = (ErrorBaseModel) o;
            if ("1".equals(model.getCode())) {
                ToastUtils.showShort("授权成功");
                String user_id = (String) SPUtils.get(this, "userId", "");
                String nickName = (String) SPUtils.get(this, "nickname", "");
                String from_userPic = (String) SPUtils.get(this, "largeAvatar", "");
                InvitingCardActivity.start(this, "http://www.course-site.example/WapCourse/appCourseHb?course_id=" + this.course_id + "&user_id=" + user_id + "&from_unionid=" + this.unionid + "&from_openid=" + this.from_openid + "&from_user_pic=" + encodeParam(from_userPic) + "&from_nick_name=" + encodeParam(nickName), this.course_title, this.h5_share_money);
                return;
            }
            try {
                this.unionid = "";
                showTipDialog(model.data.getErrorMsg());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1165) {
            try {
                ErrorBaseModel model = (ErrorBaseModel) o;
                if ("1".equals(model.getCode())) {
                    this.unionid = model.data.unionid;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1172) {
            ErrorBaseModel model = (ErrorBaseModel) o;
            if ("1".equals(model.getCode())) {
                this.leave_edit.setText("");
                ToastUtils.showShort(model.data.getErrorMsg());
                new PointsUtils("29", this, "", this.course_id, "1", "", "0", "评价" + this.course_title);
                return;
            }
            ToastUtils.showShort(model.data.getErrorMsg());
        }
    }

    /**
     * Plain notice dialog with one confirm button; its layout is set after show() for the same
     * reason as in showBindWechatDialog.
     */
    private void showTipDialog(String tip) {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.commit_tip_dialog);
        ((TextView) dialog.findViewById(R.id.add_title_text)).setText("" + tip);
        dialog.findViewById(R.id.confirm_add_text).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onCallBackFromThreadError(String url, int requestCode, Object o) {
        if (requestCode == 1185) {
            ToastUtils.showShort("暂无数据");
        } else if (requestCode == 1166) {
            showTipDialog("授权失败");
            this.unionid = "";
        } else if (requestCode == 1172) {
            ToastUtils.showShort("添加留言失败");
        }
    }

    // Splits the time left until the given moment into hours, minutes and seconds and starts ticking
    private void startCountdown(String create_time) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date begin = simpleDateFormat1.parse(create_time);
            // Now is formatted and parsed again, which drops its milliseconds to match the second
            // precision of the parsed target.
            Date end = simpleDateFormat1.parse(simpleDateFormat1.format(new Date(System.currentTimeMillis())));
            long between = begin.getTime() - end.getTime();
            this.defferenttime = between;
            // Example: 3,723,000 ms left gives 1 hour, (3,723,000 - 3,600,000) / 60,000 = 2
            // minutes and 3,000 ms, rounded to 3 seconds.
            this.mHour = between / 3600000L;
            this.mMin = (between - this.mHour * 3600000L) / 60000L;
            this.mSecond = Math.round(between % 60000L / 1000.0f);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Each call starts another thread and replaces the one before, so only the latest posts one
        // tick per second, for as long as isRun stays true.
        this.countdownThread = new Thread(new Runnable() {
            public void run() {
                // Each tick goes through timeHandler, so tickCountdown and the text change run on
                // the main thread rather than on this one.
                while (DkPlayDetailsActivity.this.isRun && DkPlayDetailsActivity.this.countdownThread == Thread.currentThread()) {
                    try {
                        // Sleeping before posting puts the first tick one second after the start.
                        Thread.sleep(1000);
                        Message message = Message.obtain();
                        message.what = 1;
                        DkPlayDetailsActivity.this.timeHandler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        this.countdownThread.start();
    }

    // Counts the timer down by one second
    private void tickCountdown() {
        // Borrows across units, so 1:0:0 becomes 0:59:59. At zero, or from a negative start, it
        // stops at 0:0:0 and reloads the course, so the offer's status is refreshed.
        if (this.mHour <= 0 && this.mMin <= 0 && this.mSecond <= 0) {
            this.mHour = 0;
            this.mMin = 0;
            this.mSecond = 0;
            if (this.isRun) {
                this.isRun = false;
                loadProfessionalLessons();
            }
            return;
        }
        this.mSecond--;
        if (this.mSecond < 0) {
            this.mMin--;
            this.mSecond = 59;
            if (this.mMin < 0) {
                this.mMin = 59;
                this.mHour--;
            }
        }
    }

    /**
     * Created during construction on the main thread, so messages are handled there. Each tick
     * first counts down, then redraws, e.g. 0:1:0 shows as 0:0:59. Units are not zero-padded.
     */
    private Handler timeHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                tickCountdown();
                if ("1".equals(DkPlayDetailsActivity.this.status)) {
                    DkPlayDetailsActivity.this.preferential_text.setText("秒杀中：" + DkPlayDetailsActivity.this.mHour + ":" + DkPlayDetailsActivity.this.mMin + ":" + DkPlayDetailsActivity.this.mSecond + " 后结束，原价¥" + DkPlayDetailsActivity.this.course_price);
                } else {
                    DkPlayDetailsActivity.this.preferential_text.setText(DkPlayDetailsActivity.this.mHour + ":" + DkPlayDetailsActivity.this.mMin + ":" + DkPlayDetailsActivity.this.mSecond + " 后即将开始，秒杀价¥" + DkPlayDetailsActivity.this.coupon_price);
                }
            }
        }
    };

    @Override
    public void onCancel(Platform platform, int i) {
        if (Platform.ACTION_AUTHORIZING == i) {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
        } else {
            this.handlers.sendEmptyMessage(2);
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        if (Platform.ACTION_AUTHORIZING == i) {
            sendAuthSuccess(platform);
        } else {
            this.handlers.sendEmptyMessage(1);
        }
    }

    /**
     * The Platform travels in the message so handleMessage can read openid and unionid from its
     * stored data.
     */
    private void sendAuthSuccess(Platform platform) {
        Message msg = new Message();
        msg.what = MSG_AUTH_SUCCESS;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        if (Platform.ACTION_AUTHORIZING == i) {
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
            return;
        }
        Message msg = new Message();
        msg.what = 3;
        // The error text travels in obj, though handlers shows a fixed failure toast for code 3.
        msg.obj = throwable.getMessage();
        this.handlers.sendMessage(msg);
    }

    @Override
    public boolean handleMessage(Message message) {
        int what = message.what;
        if (what != MSG_AUTH_SUCCESS) {
            if (what != MSG_AUTH_CANCEL) {
                if (what == MSG_AUTH_ERROR) {
                    ToastUtils.showShort("授权操作遇到错误，请稍后再试！");
                }
                return false;
            }
            try {
                ToastUtils.showShort("授权操作已取消");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
        String openid = ((Platform) message.obj).getDb().getUserId();
        this.from_openid = openid;
        this.unionid = ((Platform) message.obj).getDb().get("unionid");
        bindWechat(openid, this.unionid);
        return false;
    }

    /**
     * Filled by the 1165 lookup or WeChat authorization; unionid is cleared when binding fails so
     * the invite flow asks again.
     */
    private String unionid;
    private String from_openid;

    /**
     * Binds the authorized WeChat account to the stored user; the outcome comes back as request
     * code 1166.
     */
    private void bindWechat(String openid, String unionid) {
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);

        params.put("openid", openid);
        params.put("unionid", unionid);

        params.put("wx_auth", "yes");
        params.put("type", "1");
        params.put("bind", "2");
        new ApiClient<>(this, ApiEndpoints.changeThirdParty, params, 1166, ErrorBaseModel.class, this);
    }


    @SuppressLint("HandlerLeak")
    public Handler handlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 1: { // 成功
                    ToastUtils.showShort("分享成功");
                    // Awards share points under code "7" with the share title.
                    new PointsUtils("7", DkPlayDetailsActivity.this, "", "", "0", share_title);
                }
                break;
                case 2: { // 取消
                    ToastUtils.showShort("取消分享");
                }
                break;
                case 3: { // 失败
                    ToastUtils.showShort("分享失败");
                }
                break;
                default: {

                }
            }
        }
    };

    /**
     * Authorization message codes for UIHandler, kept apart from the share codes 1 to 3 that
     * handlers uses.
     */
    private static final int MSG_AUTH_SUCCESS = 4;
    private static final int MSG_AUTH_CANCEL = 5;
    private static final int MSG_AUTH_ERROR = 6;

    /**
     * Re-posts on payResultEventKey, then reloads the course so
     * purchase state, buttons and offers refresh.
     */
    private void onPayResult(String type) {
        RxBus.get().post(payResultEventKey, "");
        loadProfessionalLessons();
    }

    private void onPlayEvent(String type) {
        stopPlaybackAndReport();
    }

    private void onJumpPayEvent(String type) {
        showPurchaseRequired();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dk_details_play_layout;
    }

    /**
     * Reports how far the current lesson got before the player is released, then stops the player
     * only if it is playing. It then plays the lesson the list now marks selected. A failed
     * report, e.g. on an empty list, is caught so the switch still happens.
     */
    private void stopPlaybackAndReport() {
        try {
            if (this.player_view != null) {
                reportPlayProgress(this.professional_list.get(this.play_position).lesson_id, (int) this.player_view.getCurrentPositionWhenPlaying());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.player_view != null && this.player_view.isInPlayingState()) {
            GSYVideoManager.releaseAllVideos();
            if (this.orientationUtils != null) {
                this.orientationUtils.releaseListener();
            }
        }
        playLesson(false);
    }

    /**
     * Logs a view of the lesson for this user and course; the result code is 1015.
     */
    private void requestBrowseRecord(String lesson_id) {
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("course_id", this.course_id);
        params.put("lesson_id", lesson_id);
        new ApiClient<>(this, ApiEndpoints.addSawWeikeLog, params, 1015, AddBrowse.class, this);
    }

    /**
     * Index into professional_list of the lesson playing or about to play; progress reports and
     * auto-advance read it.
     */
    private int play_position;

    /**
     * Sets up every lesson marked selected, sending a Referer header with the video request; if
     * several are marked, each setUp replaces the one before and the last becomes play_position.
     */
    private void playSelectedLesson() {
        for (int j = 0; j < this.professional_list.size(); j++) {
            if (this.professional_list.get(j).isSelect) {
                this.player_view.setUp(this.professional_list.get(j).video_url, false, null, new HashMap<String, String>() {
                    {
                        put("Referer", "https://*.course-site.example");
                    }
                }, this.professional_list.get(j).lesson_title);
                this.player_view.startPlayLogic();
                this.play_position = j;
            }
        }
        // Swaps the cover and play overlay for the player on the first play; later calls find them
        // already hidden.
        if (this.play_rl.getVisibility() == View.VISIBLE) {
            this.player_view.setVisibility(View.VISIBLE);
            this.play_rl.setVisibility(View.GONE);
        }
        if (this.video_image_bg.getVisibility() == View.VISIBLE) {
            this.video_image_bg.setVisibility(View.GONE);
        }
        this.play_video_rl.setVisibility(View.VISIBLE);

        // Logs a view of the lesson now at play_position.
        requestBrowseRecord(this.professional_list.get(this.play_position).lesson_id);
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // Rotation by sensor is switched on only here. With isFullscreenLocked returning false and
        // isRotateEnabled returning true, it is enabled on every prepare.
        Objects.requireNonNull(this.orientationUtils, "initVideo() or initVideoBuilderMode() first");
        this.orientationUtils.setEnable(!this.isFullscreenLocked() && this.isRotateEnabled());
        this.isPlay = true;
    }

    /**
     * Sends the player position for the lesson as learnTime; the result code is 1023.
     */
    private void reportPlayProgress(String lesson_id, int learnTime) {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("courseId", "" + this.course_id);
        params.put("lessonId", "" + lesson_id);
        params.put("learnTime", "" + learnTime);
        params.put("wktype", "1");
        new ApiClient<>(this, ApiEndpoints.setVideoRecord, params, 1023, ErrorBaseModel.class, this);
    }

    private void showPurchaseRequired() {
        ToastUtils.showShort("请先购买课程");
    }

    @Override
    public void onComplete(String url, Object... objects) {
        requestLessonRecord(this.professional_list.get(this.play_position).lesson_id);
        try {
            if (this.player_view != null) {
                reportPlayProgress(this.professional_list.get(this.play_position).lesson_id, (int) this.player_view.getCurrentPositionWhenPlaying());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int nextPosition = "ASC".equals(this.order) ? this.play_position + 1 : this.play_position - 1;
        if (this.professional_list.size() > nextPosition && nextPosition > 0) {
            if ("0".equals(this.professional_list.get(nextPosition).is_audition)) {
                showPurchaseRequired();
            } else if ("0".equals(this.professional_list.get(nextPosition).is_online)) {
                ToastUtils.showShort("待更新");
            } else {
                int i = 0;
                while (i < this.professional_list.size()) {
                    // Leaves only the next lesson selected and playing, so playLesson(false) picks
                    // it.
                    this.professional_list.get(i).setSelect(i == nextPosition);
                    this.professional_list.get(i).setPlaying(i == nextPosition);
                    i++;
                }
                this.dkPlayListFragment.setData(this.professional_list, true);
                playLesson(false);
            }
        }
    }

    /**
     * Marks the lesson as watched for this user and course; the result code is 1170.
     */
    private void requestLessonRecord(String lesson_id) {
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("course_id", "" + this.course_id);
        params.put("lesson_id", "" + lesson_id);
        new ApiClient<>(this, ApiEndpoints.addSawMasterLog, params, 1170, ErrorBaseModel.class, this);
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        // Returns the screen to portrait when the player leaves fullscreen.
        if (this.orientationUtils != null) {
            this.orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }

    public void onBufferingStart(String url, Object... objects) {
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onNetworkDisconnected() {
        ToastUtils.showShort("网络链接断开");
    }

    @Override
    public void onNoNetwork() {
        ToastUtils.showShort("无网络链接");
    }

    @Override
    public void onWifiConnected() {
        ToastUtils.showShort("当前网络环境是WIFI");
    }

    @Override
    public void onMobileConnected() {
        ToastUtils.showShort("当前网络环境是手机网络");
    }

    @Override
    public void onProgress(int position) {
        Log.e("progress------------", "" + position);
    }

    /**
     * Opens the share sheet; the label the user picks goes to onShareSelected.
     */
    private void showShareDialog() {
        ProfessionalGridShareFragment shareFragment = ProfessionalGridShareFragment.newInstance();
        shareFragment.setOnItemSelectedListener((name) -> onShareSelected(shareFragment, name));
        shareFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Closes the sheet, then shares to the platform named by the picked label.
     */
    private void onShareSelected(ProfessionalGridShareFragment shareFragment, String name) {
        shareFragment.dismiss();
        shareFragment.onDestroy();
        shareToPlatform(name);
    }

    /**
     * Shares the course with a fixed text, share_title and share_image. WeChat friends and Moments
     * get share_url as a web page through setUrl; QQ and Weibo take it through setTitleUrl.
     * Results come back to onComplete, onCancel and onError with a non-authorizing action.
     */
    private void shareToPlatform(String name) {
        Platform plat = null;
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText("#课堂分享#我发现一节好课，特地推荐给您！");
        sp.setTitle(this.share_title);
        sp.setImageUrl(this.share_image);
        char c = 65535;
        // The switch on hashCode narrows the choice and equals then confirms the exact label, so
        // two labels sharing a hash cannot select the wrong platform.
        switch (name.hashCode()) {
            case 750083873:
                if (name.equals("微信好友")) {
                    c = 0;
                    break;
                }
                break;
            case 780652:
                if (name.equals("微博")) {
                    c = 3;
                    break;
                }
                break;
            case 26037480:
                if (name.equals("朋友圈")) {
                    c = 1;
                    break;
                }
                break;
            case 2592:
                if (name.equals("QQ")) {
                    c = 2;
                    break;
                }
                break;
        }
        if (c == 0) {
            sp.setUrl(this.share_url);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            plat = ShareSDK.getPlatform(Wechat.NAME);
        } else if (c == 1) {
            sp.setUrl(this.share_url);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            plat = ShareSDK.getPlatform(WechatMoments.NAME);
        } else if (c == 2) {
            sp.setTitleUrl(this.share_url);
            plat = ShareSDK.getPlatform(QQ.NAME);
        } else if (c == 3) {
            sp.setTitleUrl(this.share_url);
            plat = ShareSDK.getPlatform(SinaWeibo.NAME);
        }
        plat.setPlatformActionListener(this);
        plat.share(sp);
    }

    /**
     * Takes the last lesson marked selected, keeping play_position when none is marked. A lesson
     * with is_audition "0" gets the purchase prompt, one with is_online "0" a pending-update
     * toast, and any other plays. With isSelected true the selection is first narrowed to that
     * lesson and the list page refreshed. An empty list shows a loading toast.
     */
    private void playLesson(boolean isSelected) {
        if (this.professional_list.size() > 0) {
            for (int i = 0; i < this.professional_list.size(); i++) {
                if (this.professional_list.get(i).isSelect) {
                    this.play_position = i;
                }
            }
            if ("0".equals(this.professional_list.get(this.play_position).is_audition)) {
                showPurchaseRequired();
            } else if ("0".equals(this.professional_list.get(this.play_position).is_online)) {
                ToastUtils.showShort("待更新");
            } else {
                if (isSelected) {
                    for (int i = 0; i < this.professional_list.size(); i++) {
                        this.professional_list.get(i).setSelect(i == this.play_position);
                        this.professional_list.get(i).setPlaying(i == this.play_position);
                    }
                    this.dkPlayListFragment.setData(this.professional_list, true);
                }
                playSelectedLesson();
            }
        } else {
            ToastUtils.showShort("数据加载中");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the video only if it is playing. Releasing the wake lock here pairs with the
        // acquire in onResume.
        if (this.player_view != null && this.player_view.isInPlayingState()) {
            this.player_view.onVideoPause();
        }
        if (this.orientationUtils != null) {
            this.orientationUtils.setIsPause(true);
        }
        this.isPause = true;
        this.wakeLock.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.player_view != null) {
            // Resumes the video and takes the wake lock again for as long as the screen stays in
            // front.
            this.player_view.onVideoResume();
        }
        if (this.orientationUtils != null) {
            this.orientationUtils.setIsPause(false);
        }
        this.isPause = false;
        this.wakeLock.acquire();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reacts only after a video is prepared and while not paused. Portrait sizes the player
        // box to 16:9 of the screen width, e.g. 1080 px wide gives a height of 1080 * 9 / 16 = 607
        // (integer division). Other orientations fill the display.
        if (this.player_view != null && this.isPlay && !this.isPause) {
            this.player_view.onConfigurationChanged(this, newConfig, this.orientationUtils, isFullscreenTitleShown(), isFullscreenLandscape());
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                int width = ScreenUtils.getScreenWidth(this);
                ViewGroup.LayoutParams layoutParams = this.play_video_rl.getLayoutParams();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                layoutParams.width = width;
                layoutParams.height = (width * 9) / 16;
                this.play_video_rl.setLayoutParams(layoutParams);
            } else {
                int height = getResources().getDisplayMetrics().heightPixels;
                int width = getResources().getDisplayMetrics().widthPixels;
                ViewGroup.LayoutParams layoutParams = this.play_video_rl.getLayoutParams();
                layoutParams.height = height;
                layoutParams.width = width;
                this.play_video_rl.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Asks the server for the user's stored WeChat unionid; the result code is 1165.
     */
    private void fetchUnionId() {
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        new ApiClient<>(this, ApiEndpoints.getUserAppUnionid, params, 1165, ErrorBaseModel.class, this);
    }

    /**
     * Sends the typed comment for this course as entered; the result code is 1172.
     */
    private void submitLeaveComment() {
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("course_id", "" + this.course_id);
        params.put("content", this.leave_edit.getText().toString());
        new ApiClient<>(this, ApiEndpoints.addMasterComment, params, 1172, ErrorBaseModel.class, this);

    }

    /**
     * Starts authorization with this activity as listener, so the result comes back through
     * onComplete, onCancel or onError with the authorizing action.
     */
    public void authorizePlatform(Platform plat) {
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false);
        plat.authorize();
    }

    /**
     * Fixed player settings read by initPlayer, onPrepared and onConfigurationChanged: rotation
     * on, no title in fullscreen, fullscreen in landscape, fullscreen not locked.
     */
    public boolean isRotateEnabled() {
        return true;
    }

    public boolean isFullscreenTitleShown() {
        return false;
    }

    public boolean isFullscreenLandscape() {
        return true;
    }

    public boolean isFullscreenLocked() {
        return false;
    }

    /**
     * This null is what initPlayer hands to OrientationUtils.
     */
    public OrientationOption getOrientationOptions() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing isRun ends the countdown thread after its current sleep, and removing queued
        // messages keeps ticks already posted from reaching the handler.
        this.isRun = false;
        this.timeHandler.removeCallbacksAndMessages(null);
        Log.e("player_view_Length :　", "" + this.player_view.getCurrentPositionWhenPlaying());
        RxBus.get().unregister(payEventKey, this.pay_type);
        RxBus.get().unregister(playEventKey, this.play_type);
        RxBus.get().unregister(jumpPayEventKey, this.jump_pay_type);
        // A last progress report for the current lesson is sent before the player is released; an
        // empty list makes it throw, which is caught.
        try {
            if (this.player_view != null) {
                reportPlayProgress(this.professional_list.get(this.play_position).lesson_id, (int) this.player_view.getCurrentPositionWhenPlaying());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.player_view != null) {
            GSYVideoManager.releaseAllVideos();
            if (this.orientationUtils != null) {
                this.orientationUtils.releaseListener();
            }
        }
    }
}
