/*
 * Shows one paid course with a video player above four tabbed panels. It loads the course and its
 * lessons from the server, and it handles playback, favorites, comments, sharing and invitation
 * cards. Every server request goes through ApiClient with a numeric request code. Replies return
 * to onCallBackFromThread or onCallBackFromThreadError, which branch on that code and update
 * shared fields such as course_title, fav_type, unionid, professional_list and play_position.
 * Playback takes the selected entry of professional_list, and on completion it logs the lesson,
 * saves progress and steps to the neighbouring lesson. RxBus payment and play events either reload
 * the course or restart the selected lesson.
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
import android.util.DisplayMetrics;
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
import androidx.fragment.app.FragmentPagerAdapter;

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
import com.dormevia.mapp.activity.my.VipWebViewActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.lesson.AddBrowse;
import com.dormevia.mapp.bean.home.professional.ProfessionalLessonList;
import com.dormevia.mapp.mediaplayer.SuperPlayer;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ScreenUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.CustomTextView;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import rx.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.expert.ui.ProfessionalShareFragment;

import professional.ProfessionalDetailsFragment;
import professional.CommentListFragment;
import professional.LessonListFragment;
import professional.RecommendFragment;

/**
 * Implements the player's network and progress listeners, ApiCallback for server replies and
 * ShareSDK's PlatformActionListener for share and authorization results. Handler.Callback lets
 * UIHandler deliver authorization messages to handleMessage.
 */
public class ProfessionalPlayDetailsActivity extends BaseToolbarActivity implements
        SuperPlayer.NetworkStateListener, SuperPlayer.ProgressListener, ApiCallback, PlatformActionListener,
        Handler.Callback {

    /**
     * Received over RxBus: each post sends PAY_DETAILS_EVENT and then fetches the course again, so
     * purchase-dependent views refresh.
     */
    public static final String PAY_EVENT = "pay_ProfessionalPlayActivity";
    public static final String JUMP_PAY_EVENT = "jump_pay_ProfessionalPlayActivity";
    /**
     * Received over RxBus: each post saves progress for the lesson at play_position, stops the
     * player and replays the selected lesson.
     */
    public static final String PLAY_EVENT = "play_ProfessionalPlayActivity";
    /**
     * Posted with an empty payload each time PAY_EVENT arrives, before the course reload starts.
     */
    public static final String PAY_DETAILS_EVENT = "PAY_ProfessionalPlayDetailsActivity";
    /**
     * What-codes passed through UIHandler to handleMessage for WeChat authorization outcomes. The
     * share-result codes 1 to 3 go to the separate handlers field.
     */
    private static final int MSG_AUTH_COMPLETE = 4;
    private static final int MSG_AUTH_CANCEL = 5;
    private static final int MSG_AUTH_ERROR = 6;
    @BindView(R.id.app_video_back)
    public ImageView app_video_back;
    @BindView(R.id.app_video_reward)
    public ImageView app_video_reward;
    @BindView(R.id.view_jky_player_iv_share)
    public ImageView view_jky_player_iv_share;
    @BindView(R.id.player_view)
    public SuperPlayer player_view;
    @BindView(R.id.fragment_personal_play)
    public FrameLayout fragment_personal_play;
    @BindView(R.id.professional_details_text)
    public CustomTextView professional_details_text;
    @BindView(R.id.video_text)
    public CustomTextView video_text;
    @BindView(R.id.recommend_text)
    public CustomTextView recommend_text;
    @BindView(R.id.down_text)
    public CustomTextView down_text;
    @BindView(R.id.vip_video_image)
    public TextView vip_video_image;
    @BindView(R.id.play_rl)
    public RelativeLayout play_rl;
    @BindView(R.id.play_video_rl)
    public RelativeLayout play_video_rl;
    @BindView(R.id.play_image)
    public ImageView play_image;
    @BindView(R.id.video_image_bg)
    public ImageView video_image_bg;
    //是否是直播
    private boolean isLive;
    /**
     * 可见
     */
    @BindView(R.id.video_power_rl)
    public RelativeLayout video_power_rl;
    /**
     * 评论
     */
    @BindView(R.id.evaluate_rl)
    public RelativeLayout evaluate_rl;
    /**
     * 收藏
     */
    @BindView(R.id.collection_rl)
    public RelativeLayout collection_rl;
    /**
     * 收藏
     */
    @BindView(R.id.collection_text)
    public TextView collection_text;
    /**
     * 购买
     */
    @BindView(R.id.play_video_text)
    public TextView play_video_text;
    @BindView(R.id.edit_leaving_rl)
    public RelativeLayout edit_leaving_rl;
    @BindView(R.id.image_no)
    public ImageView image_no;
    @BindView(R.id.share_fx_image)
    public ImageView share_fx_image;
    @BindView(R.id.leave_gone_image)
    public ImageView leave_gone_image;
    @BindView(R.id.edit_text)
    public TextView edit_text;
    @BindView(R.id.commit_leave_text)
    public TextView commit_leave_text;
    @BindView(R.id.leave_edit)
    public EditText leave_edit;
    private String type;

    /**
     * Course id from the launching intent. It is sent with the lesson-list, favorite, comment,
     * browse, watched and progress requests and embedded in the invitation link.
     */
    private String course_id = "";
    /**
     * Created in initViews, acquired in onResume and released in onPause, so the screen stays on
     * only while the activity is in the foreground.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * Lessons from the last successful lesson-list reply (request 1185), indexed by play_position
     * for playback, auto-advance and progress saving.
     */
    private List<ProfessionalLessonList.Data.MasterList> professional_list = new ArrayList<>();
    /**
     * Built by showShareDialog on its first successful call and reused for later shows.
     */
    private ProfessionalShareFragment shareProfessionalDialogFragment;

    /**
     * The share fields start empty and are filled from master_info when the lesson list loads.
     * shareTo passes them to ShareSDK unchanged.
     */
    private String share_url = "";
    private String course_title = "";
    private String course_price = "";
    private String largePicture = "";
    private String share_title = "";
    private String share_content = "";
    private String share_image = "";
    /**
     * Sent as the lesson order. On completion, "ASC" moves to the next index and any other value
     * moves to the previous one.
     */
    private String order = "ASC";
    /**
     * field1 and teacher_id come from master_info and are passed to the recommend tab's fragment
     * when getItem builds it.
     */
    private String field1 = "";
    private String teacher_id = "";

    /**
     * 收藏类型 0不收藏 1收藏
     */
    private String fav_type;
    /**
     * Share reward amount from master_info. While it is null or empty, showShareDialog does
     * nothing.
     */
    private String h5_share_money;
    /**
     * Membership status from the lesson-list reply. The reply handler counts "3" and "4" as having
     * access, alongside user_buy_status.
     */
    private String vip_status;

    /**
     * Shows share-outcome toasts for what-codes posted by the PlatformActionListener callbacks: 1
     * success, 2 cancel, 3 failure. A success also constructs a PointsUtils with code "7".
     */
    public Handler handlers = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showShort("分享成功");
                    new PointsUtils("7", ProfessionalPlayDetailsActivity.this, "", "", "0", "大咖");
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
     * Observables from RxBus.register in initData, kept so onDestroy can unregister each one under
     * its own tag.
     */
    private Observable<String> pay_type;
    private Observable<String> play_type;
    private Observable<String> jump_pay_type;

    /**
     * Launches the activity. initViews reads both extras back under the same keys.
     */
    public static void start(Context context, String courseId, String type) {
        Intent intent = new Intent(context, ProfessionalPlayDetailsActivity.class);
        intent.putExtra("course_id", courseId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The payload is ignored. Reloading refreshes vip_status and user_buy_status, which decide
     * whether the paywall panel or the comment entry shows.
     */
    private void onPayResult(String aBoolean) {
        RxBus.get().post(PAY_DETAILS_EVENT, "");
        loadLessonList();
    }

    /**
     * The payload is ignored. pausePlayback saves the position, stops the player and replays the
     * selected lesson.
     */
    private void onPlayResult(String aBoolean) {
        pausePlayback();

    }

    /**
     * Without login the login screen opens and no favorite request is sent.
     */
    private void onCollectionClick(View view) {
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        toggleFavorite();
    }

    /**
     * An empty course_title means no lesson-list reply has succeeded yet, so the purchase tap ends
     * with a toast.
     */
    private void onPlayVideoClick(View view) {
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }

        if (TextUtils.isEmpty(course_title)) {
            ToastUtils.showShort("暂无数据");
            return;
        }

        Log.e("---------------", "" + vip_status);
    }

    /**
     * Opens the comment panel with the keyboard. The submit button stays disabled until the text
     * watcher sees at least one character.
     */
    private void onEvaluateClick(View view) {
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        edit_leaving_rl.setVisibility(View.VISIBLE);
        KeyBoardUtils.openKeybord(evaluate_rl, this);
    }

    private void onVipClick(View view) {
        VipWebViewActivity.start(this, "");

    }

    /**
     * Clearing the draft also resets the counter and disables submit through the text watcher, so
     * the next open starts empty.
     */
    private void onCloseEvaluateClick(View view) {
        KeyBoardUtils.closeKeybord(leave_edit, this);
        leave_edit.setText("");
        edit_leaving_rl.setVisibility(View.GONE);
    }

    private void onShareFxClick(View view) {
        showShareDialog();
    }

    /**
     * The reward icon opens the same share dialog as the share icon.
     */
    private void onRewardClick(View view) {
        showShareDialog();
    }

    /**
     * Both play entry points require login before playLesson checks the audition and online flags.
     */
    private void onPlayImageClick(View view) {
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        playLesson();
    }

    private void onVipVideoClick(View view) {
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        playLesson();
    }

    /**
     * Each tab handler passes its view's resource id, which the pager adapter uses as the item
     * position.
     */
    private void onDetailsTabClick(View view) {
        selectTab(R.id.professional_details_text, professional_details_text);
    }

    private void onVideoTabClick(View view) {
        selectTab(R.id.video_text, video_text);
    }

    private void onRecommendTabClick(View view) {
        selectTab(R.id.recommend_text, recommend_text);
    }

    private void onDownTabClick(View view) {
        selectTab(R.id.down_text, down_text);
    }

    /**
     * The dialog is shown first and its window content is then replaced with the custom layout, so
     * views are looked up only after that.
     */
    private void showTipDialog(String msg) {
        // 1、使用Dialog、设置style
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        // 2、设置布局
        dialog.show();
        dialog.getWindow().setContentView(R.layout.commit_tip_dialog);

        TextView add_title_text = dialog.findViewById(R.id.add_title_text);
        // Prefixing "" makes a null message display as the text "null" instead of throwing.
        add_title_text.setText("" + msg);

        dialog.findViewById(R.id.confirm_add_text).setOnClickListener(view -> dialog.dismiss());
    }

    private void onToolbarBackClick(View view) {
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The toolbar is installed as the action bar but hidden. The player's own back icon is the
     * visible exit, and both back handlers finish the activity.
     */
    private void initToolbar() {
        mToolbar.setVisibility(View.GONE);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener((View v) -> {
            onToolbarBackClick(v);
        });
        BaseToolbarActivity.ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("视频播放");
        app_video_back.setOnClickListener((View v) -> {
            onBackClick(v);
        });
    }

    /**
     * Results for this platform arrive at this activity's onComplete, onCancel and onError, with
     * ACTION_AUTHORIZING as the action.
     */
    public void authorizePlatform(Platform plat) {
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false);
        plat.authorize();
    }

    /**
     * Clears authorization cookies and ShareSDK's cache before starting WeChat authorization, so
     * no stored login state is reused.
     */
    private void onWechatAuthConfirm(AlertDialog dialog, View v) {
        ShareSDK.removeCookieOnAuthorize(true);
        ShareSDK.deleteCache();
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        authorizePlatform(wechat);
        dialog.dismiss();
    }

    /**
     * The user's WeChat unionid. It is set from the 1165 reply or from the authorized platform and
     * reset to empty when binding fails. While it is empty, the invitation card asks for WeChat
     * binding first.
     */
    private String unionid;
    /**
     * WeChat openid from the authorized platform. It is used in the binding request and in the
     * invitation link built after a successful bind.
     */
    private String from_openid;

    /**
     * Created in initViews and returned by getItem for their tabs. The recommend and comment tabs
     * are built by getItem whenever instantiateItem finds no existing fragment for them.
     */
    private LessonListFragment professionalPlayListFragment;
    private ProfessionalDetailsFragment professionalDetailsFragment;

    /**
     * Used without a ViewPager: selectTab calls instantiateItem, setPrimaryItem and finishUpdate
     * directly, and item positions are tab view resource ids rather than 0 to 3.
     */
    private FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

        @Override
        public Fragment getItem(int paramInt) {
            // The recommend fragment takes course_id, teacher_id and field1 as they are at
            // creation. The comment list takes only course_id.
            switch (paramInt) {
                case R.id.professional_details_text:
                    return professionalDetailsFragment;
                case R.id.video_text:
                    return professionalPlayListFragment;

                case R.id.recommend_text:
                    return RecommendFragment.newInstance(course_id, teacher_id, field1);

                case R.id.down_text:
                    return CommentListFragment.newInstance(course_id);

                default:
                    return professionalDetailsFragment;
            }
        }

        @Override
        public int getCount() {
            return 4;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_professional_details_play_layout;
    }

    /**
     * Reads course_id and type from the extras set by start, then configures the toolbar and the
     * player. It creates the two reused tab fragments so the adapter can return them.
     */
    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void initViews(Bundle savedInstanceState) {

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

        // FULL_WAKE_LOCK keeps the screen on at full brightness while held.
        wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");
        course_id = getIntent().getStringExtra("course_id");
        type = getIntent().getStringExtra("type");
        initToolbar();
        initPlayer();

        professionalPlayListFragment = LessonListFragment.newInstance();
        professionalDetailsFragment = ProfessionalDetailsFragment.newInstance();

    }

    /**
     * The share dialog is dismissed first for every channel. The invitation-card item needs login
     * and a unionid; with no unionid, the WeChat binding prompt opens, and the card opens only
     * after a successful 1166 reply. Other labels go to shareTo.
     */
    private void onShareChannelSelected(String data) {
        shareProfessionalDialogFragment.dismiss();
        shareProfessionalDialogFragment.onDestroy();

        if ("邀请卡".equals(data)) {


            if (!Utils.isLogin(this)) {
                LoginActivity.startWithMessage(this, "");
                return;
            }

            if (TextUtils.isEmpty(unionid)) {
                showBindWechatDialog();
                return;
            }

            // User details come from SharedPreferences. Avatar and nickname pass through
            // encodeParam, while course_id, user_id and unionid are appended as they are.
            String user_id = (String) SPUtils.get(this, "userId", "");
            String nickName = (String) SPUtils.get(this, "nickname", "");
            String headImage = (String) SPUtils.get(this, "largeAvatar", "");

            InvitingCardActivity.start(this, "http://www.courses.example/WapCourse/appCourseHb?" + "course_id=" + course_id + "&user_id=" + user_id + "&from_unionid=" + unionid + "&from_openid=\"\"" + "&from_user_pic=" + encodeParam(headImage) + "&from_nick_name=" + encodeParam(nickName), course_title, h5_share_money);
            return;
        }

        shareTo(data);
    }

    /**
     * Null becomes an empty string before encoding. For example, "a b&c" encodes to "a+b%26c".
     * UTF-8 is a required Java charset, so the catch branch only satisfies the checked exception.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Wires the player, tab, comment, favorite, purchase and membership views to their handlers.
     * Comment submit stays usable only while the input is non-empty.
     */
    @Override
    public void initListeners() {
        view_jky_player_iv_share.setOnClickListener((View v) -> {
            onShareFxClick(v);
        });
        app_video_reward.setOnClickListener((View v) -> {
            onRewardClick(v);
        });
        play_image.setOnClickListener((View v) -> {
            onPlayImageClick(v);
        });
        vip_video_image.setOnClickListener((View v) -> {
            onVipVideoClick(v);
        });
        professional_details_text.setOnClickListener((View v) -> {
            onDetailsTabClick(v);
        });
        video_text.setOnClickListener((View v) -> {
            onVideoTabClick(v);
        });
        recommend_text.setOnClickListener((View v) -> {
            onRecommendTabClick(v);
        });
        down_text.setOnClickListener((View v) -> {
            onDownTabClick(v);
        });

        // Starts disabled. The text watcher below enables it only while the input holds at least
        // one character.
        commit_leave_text.setEnabled(false);
        commit_leave_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                KeyBoardUtils.closeKeybord(leave_edit, ProfessionalPlayDetailsActivity.this);

                // The request reads leave_edit's text at this point. The field is cleared only
                // when the 1172 reply has code "1", so a failed post keeps the draft.
                postComment();

                edit_leaving_rl.setVisibility(View.GONE);

            }
        });
        leave_gone_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(leave_edit, ProfessionalPlayDetailsActivity.this);
                leave_edit.setText("");
                edit_leaving_rl.setVisibility(View.GONE);
            }
        });
        leave_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the typed length over 500. For example, 12 characters render a
                // red 12 followed by a grey /500.
                commit_leave_text.setSelected(editable.length() > 0);
                commit_leave_text.setEnabled(editable.length() > 0);
                edit_text.setText((Html.fromHtml("<font color=#de2418 >" + editable.length() + "</font><font color=#666666>/500</font>")));
            }
        });

        collection_rl.setOnClickListener((View v) -> {
            onCollectionClick(v);
        });
        play_video_text.setOnClickListener((View v) -> {
            onPlayVideoClick(v);
        });
        evaluate_rl.setOnClickListener((View v) -> {
            onEvaluateClick(v);
        });
        // share_fx_image opens the membership web page through onVipClick, not the share dialog.
        share_fx_image.setOnClickListener((View v) -> {
            onVipClick(v);
        });
        image_no.setOnClickListener((View v) -> {
            onCloseEvaluateClick(v);
        });
    }

    /**
     * Registers the three RxBus subscriptions, then starts the unionid and lesson-list requests
     * and shows the details tab. The replies arrive later in onCallBackFromThread.
     */
    @Override
    public void initData() {

        pay_type = RxBus.get().register(PAY_EVENT, String.class);
        pay_type.subscribe((String aBoolean) -> {
            onPayResult(aBoolean);
        });


        play_type = RxBus.get().register(PLAY_EVENT, String.class);
        play_type.subscribe((String aBoolean) -> {
            onPlayResult(aBoolean);
        });


        jump_pay_type = RxBus.get().register(JUMP_PAY_EVENT, String.class);
        jump_pay_type.subscribe((String aBoolean) -> {

        });

        fetchUnionId();


        loadLessonList();
        selectTab(R.id.professional_details_text, professional_details_text);
    }

    /**
     * 设置Tab被选中并加载数据
     */
    private void selectTab(int tabFragmentId, CustomTextView selectTextView) {
        //Tab设置被选中，其它的置为未选择
        professional_details_text.setSelected(false);
        video_text.setSelected(false);
        recommend_text.setSelected(false);
        down_text.setSelected(false);

        selectTextView.setSelected(true);

        //显示选中的Tab
        Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(fragment_personal_play, tabFragmentId);
        mFragmentPagerAdapter.setPrimaryItem(fragment_personal_play, 0, fragment);
        mFragmentPagerAdapter.finishUpdate(fragment_personal_play);
    }

    /**
     * Logs that a lesson was opened (request 1015). This endpoint takes camel-case userId, unlike
     * the comment and lesson requests, which send user_id.
     */
    private void recordBrowse(String lessonId) {


        String user_id = (String) SPUtils.get(this, "userId", "");

        Map<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("course_id", course_id);
        map.put("lesson_id", lessonId);
        new ApiClient<AddBrowse>(this, ApiEndpoints.addSawWeikeLog, map, 1015, AddBrowse.class, this);


    }

    /**
     * 添加留言
     */
    private void postComment() {

        String user_id = (String) SPUtils.get(this, "userId", "");

        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("course_id", course_id + "");
        map.put("content", leave_edit.getText().toString());
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.addMasterComment, map, 1172, ErrorBaseModel.class, this);


    }

    /**
     * Records the lesson as watched (request 1170). The completion callback calls it before saving
     * progress.
     */
    private void requestLessonDetail(String lessonId) {


        String user_id = (String) SPUtils.get(this, "userId", "");

        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("course_id", course_id + "");
        map.put("lesson_id", lessonId + "");
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.addSawMasterLog, map, 1170, ErrorBaseModel.class, this);


    }

    /**
     * Binds the authorized WeChat ids to the user with the fixed values wx_auth, type and bind. On
     * success the 1166 reply opens the invitation card; on failure it clears unionid.
     */
    private void bindWechat(String openid, String unionid) {

        String user_id = (String) SPUtils.get(this, "userId", "");

        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("openid", openid);
        map.put("unionid", unionid);
        map.put("wx_auth", "yes");
        map.put("type", "1");
        map.put("bind", "2");
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.changeThirdParty, map, 1166, ErrorBaseModel.class, this);


    }

    /**
     * 收藏
     */
    private void toggleFavorite() {


        String user_id = (String) SPUtils.get(this, "userId", "");

        Map<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("courseId", course_id + "");
        //类型:1添加/2取消
        map.put("op", "0".equals(fav_type) ? "1" : "2");
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.setMasterFav, map, 1171, ErrorBaseModel.class, this);


    }

    /**
     * Asks the server for the user's stored unionid. Only a code "1" reply sets the field;
     * otherwise it stays as it was.
     */
    private void fetchUnionId() {


        String user_id = (String) SPUtils.get(this, "userId", "");

        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.getUserAppUnionid, map, 1165, ErrorBaseModel.class, this);


    }

    /**
     * Called by the player's network check, enabled in initPlayer. Each of these callbacks only
     * shows a toast.
     */
    @Override
    public void onMobileConnected() {
        ToastUtils.showShort("当前网络环境是手机网络");

    }

    @Override
    public void onWifiConnected() {
        ToastUtils.showShort("当前网络环境是WIFI");
    }

    @Override
    public void onNetworkDisconnected() {
        ToastUtils.showShort("网络链接断开");
    }

    /**
     * Only logs the value.
     */
    @Override
    public void onProgress(int progress) {
        Log.e("progress------------", "" + progress);
    }

    /**
     * Resumes the player and takes the wake lock. onPause releases it, keeping acquire and release
     * paired across foreground cycles.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (player_view != null) {
            player_view.resume();
        }
        wakeLock.acquire();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (player_view != null && player_view.isPlaying()) {
            player_view.pause();
        }
        wakeLock.release();


    }

    /**
     * Unregisters each RxBus subscription, saves the position of the lesson at play_position, then
     * stops the player. The try block lets teardown continue when the list is empty or the index
     * is out of range.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("player_view_Length :　",player_view.getCurrentPosition()+"");
        RxBus.get().unregister(PAY_EVENT, pay_type);
        RxBus.get().unregister(PLAY_EVENT, play_type);
        RxBus.get().unregister(JUMP_PAY_EVENT, jump_pay_type);
        try {
            if (player_view != null) {
                saveLearnProgress(professional_list.get(play_position).lesson_id, player_view.getCurrentPosition());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (player_view != null) {
            player_view.stop();
        }
    }

    /**
     * Resizes the player container. Portrait uses full width at 16:9; for example, 1080 px wide
     * gives 1080*9/16 = 607 px high after integer division. Landscape fills the display metrics.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player_view != null) {
            player_view.onConfigurationChanged(newConfig);
        }
        boolean isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        if (isPortrait) {
            //竖屏
            int screenWidth = ScreenUtils.getScreenWidth(this);
            ViewGroup.LayoutParams params = this.play_video_rl.getLayoutParams();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            params.width = screenWidth;
            params.height = screenWidth * 9 / 16;
            play_video_rl.setLayoutParams(params);
        } else {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            //横屏
            int height = dm.heightPixels;
            int width = dm.widthPixels;
            ViewGroup.LayoutParams params = play_video_rl.getLayoutParams();
            params.height = height;
            params.width = width;
            play_video_rl.setLayoutParams(params);
        }
    }

    /**
     * Dispatches on the request code given to ApiClient: 1185 lesson list, 1166 WeChat binding,
     * 1165 unionid, 1171 favorite and 1172 comment. Replies for 1015, 1170 and 1023 fall through
     * with no action.
     */
    @Override
    public void onCallBackFromThread(String url, int requestCode, Object response) {
        if (requestCode == 1185) {
            try {
                ProfessionalLessonList professionalLessonList = (ProfessionalLessonList) response;

                // Every branch here treats code "1" as success.
                if ("1".equals(professionalLessonList.getCode())) {
                    h5_share_money = professionalLessonList.data.master_info.h5_share_money;
                    vip_status = professionalLessonList.data.vip_status;
                    share_url = professionalLessonList.data.master_info.h5_share_url;
                    course_title = professionalLessonList.data.master_info.course_title;
                    share_title = course_title;
                    share_content = professionalLessonList.data.master_info.subtitle;
                    share_image = professionalLessonList.data.master_info.h5_share_pic1;
                    course_price = professionalLessonList.data.master_info.price;


                    largePicture = professionalLessonList.data.master_info.largePicture;
                    fav_type = professionalLessonList.data.master_info.fav_type;
                    field1 = professionalLessonList.data.master_info.field1;
                    teacher_id = professionalLessonList.data.master_info.teacher_id;
                    play_video_text.setText("￥" + professionalLessonList.data.master_info.price + " 购买");
                    collection_rl.setSelected("1".equals(fav_type));
                    collection_text.setText("1".equals(fav_type) ? "已收藏" : "收藏");
                    BitmapUtils.imageLoad(this, largePicture, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, video_image_bg);

                    // The paywall panel hides and the comment entry shows when vip_status is "3"
                    // or "4" or the user bought the course. For example, vip_status "2" with
                    // user_buy_status false shows the paywall and hides comments.
                    video_power_rl.setVisibility(("3".equals(professionalLessonList.data.vip_status) || "4".equals(professionalLessonList.data.vip_status) || professionalLessonList.data.master_info.user_buy_status) ? View.GONE : View.VISIBLE);
                    evaluate_rl.setVisibility(("3".equals(professionalLessonList.data.vip_status) || "4".equals(professionalLessonList.data.vip_status) || professionalLessonList.data.master_info.user_buy_status) ? View.VISIBLE : View.GONE);

                    // The membership entry is hidden for vip_status "1", "3" and "4" and shown
                    // otherwise.
                    share_fx_image.setVisibility(("1".equals(professionalLessonList.data.vip_status) || "3".equals(professionalLessonList.data.vip_status) || "4".equals(professionalLessonList.data.vip_status)) ? View.GONE : View.VISIBLE);

                    professionalDetailsFragment.loadUrl(professionalLessonList.data.master_info.introducePicture);

                    // Cleared before refilling, so a reload after payment replaces the lessons
                    // instead of appending duplicates.
                    professional_list.clear();
                    professional_list.addAll(professionalLessonList.data.master_list);


                    // play_position becomes the last index whose lesson_id matches the server's
                    // learn_lessonId. With no match it keeps its previous value, which starts at
                    // 0.
                    lesson_id = professionalLessonList.data.master_info.learn_lessonId;
                    for (int i = 0; i < professional_list.size(); i++) {
                        if (lesson_id.equals(professional_list.get(i).lesson_id)) {
                            play_position = i;
                        }
                    }
                    // The size check skips marking a lesson when the list is empty.
                    if (professional_list.size() > play_position) {
                        professional_list.get(play_position).setSelect(true);
                    }

                    // The list fragment receives the lessons and the resume index so it can show
                    // which lesson is current.
                    professionalPlayListFragment.updateLessons(professional_list, play_position);


                    professionalPlayListFragment.onPositionChanged(play_position);

                } else {
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                ToastUtils.show("暂无数据1", Toast.LENGTH_SHORT);
                e.printStackTrace();
            }
        } else if (requestCode == 1166) {
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) response;

            // After a successful bind, the invitation card opens with the openid and unionid
            // stored during authorization. On failure unionid is cleared, so the next attempt asks
            // to bind again.
            if ("1".equals(errorBaseModel.getCode())) {
                ToastUtils.showShort("授权成功");
                String user_id = (String) SPUtils.get(this, "userId", "");
                String nickName = (String) SPUtils.get(this, "nickname", "");
                String headImage = (String) SPUtils.get(this, "largeAvatar", "");

                InvitingCardActivity.start(this, "http://www.courses.example/WapCourse/appCourseHb?" + "course_id=" + course_id + "&user_id=" + user_id + "&from_unionid=" + unionid + "&from_openid=" + from_openid + "&from_user_pic=" + encodeParam(headImage) + "&from_nick_name=" + encodeParam(nickName), course_title, h5_share_money);
            } else {

                try {
                    unionid = "";
                    showTipDialog(errorBaseModel.data.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (requestCode == 1165) {

            try {
                ErrorBaseModel errorBaseModel = (ErrorBaseModel) response;

                // Only a successful reply sets unionid. A failure leaves it null, so the
                // invitation card shows the binding prompt.
                if ("1".equals(errorBaseModel.getCode())) {
                    unionid = errorBaseModel.data.unionid;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == 1171) {

            ErrorBaseModel errorBaseModel = (ErrorBaseModel) response;

            if ("1".equals(errorBaseModel.getCode())) {
                // Flips to match the op sent by toggleFavorite: "0" becomes "1", and anything else
                // becomes "0".
                fav_type = "0".equals(fav_type) ? "1" : "0";

                collection_rl.setSelected("1".equals(fav_type));
                collection_text.setText("1".equals(fav_type) ? "已收藏" : "收藏");
                ToastUtils.showShort(errorBaseModel.data.getErrorMsg());
            } else {

                ToastUtils.showShort(TextUtils.isEmpty(errorBaseModel.data.getErrorMsg()) ? "" : errorBaseModel.data.getErrorMsg());
            }
        } else if (requestCode == 1172) {
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) response;

            // Clearing the field also disables submit and resets the counter through the text
            // watcher.
            if ("1".equals(errorBaseModel.getCode())) {
                leave_edit.setText("");

                ToastUtils.showShort(errorBaseModel.data.getErrorMsg());
            } else {

                ToastUtils.showShort(errorBaseModel.data.getErrorMsg());
            }
        }
    }


    /**
     * Handles request-level failures by code. A failed bind clears unionid, just as a refused bind
     * does.
     */
    @Override
    public void onCallBackFromThreadError(String url, int requestCode, Object response) {
        if (requestCode == 1185) {
            ToastUtils.showShort("暂无数据");
        } else if (requestCode == 1166) {
            showTipDialog("授权失败");
            unionid = "";
        } else if (requestCode == 1171) {
            ToastUtils.showShort("收藏错误");
        } else if (requestCode == 1172) {

            ToastUtils.showShort("添加留言失败");
        }

    }

    @Override
    public void onNoNetwork() {
        ToastUtils.showShort("无网络链接");
    }

    /**
     * Authorization callbacks are routed through UIHandler to handleMessage, and share callbacks
     * to handlers. Both post messages instead of updating views inside the callback.
     */
    @Override
    public void onCancel(Platform platform, int i) {
        if (Platform.ACTION_AUTHORIZING == i) {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
        } else {
            handlers.sendEmptyMessage(2);
        }
    }

    /**
     * A completed authorization is forwarded as MSG_AUTH_COMPLETE carrying the platform, so
     * handleMessage can read its stored ids.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        if (Platform.ACTION_AUTHORIZING == i) {
            sendShareMessage(platform);
        } else {
            handlers.sendEmptyMessage(1);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        if (Platform.ACTION_AUTHORIZING == i) {
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
        } else {
            // The error text is attached as obj, but handlers reads only what.
            Message msg = new Message();
            msg.what = 3;
            msg.obj = throwable.getMessage();
            handlers.sendMessage(msg);
        }
    }

    /**
     * Receives the messages UIHandler posts with this activity as the callback. Only a completed
     * authorization leads to a server request.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {

            case MSG_AUTH_CANCEL: {
                //取消授权
                try {
                    ToastUtils.showShort("授权操作已取消");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case MSG_AUTH_ERROR: {
                //授权失败
                ToastUtils.showShort("授权操作遇到错误，请稍后再试！");
            }
            break;
            case MSG_AUTH_COMPLETE: {
                //授权成功
                Platform platform = (Platform) msg.obj;

                // After authorize, openid and unionid are read from the platform's stored auth
                // data and kept in fields, so the 1166 reply can build the invitation link.
                from_openid = platform.getDb().getUserId();
                unionid = platform.getDb().get("unionid");
                //通过unionid、openid绑定微信
                bindWechat(from_openid, unionid);

            }
            break;
        }
        return false;
    }

    /**
     * Wraps the platform in a MSG_AUTH_COMPLETE message for handleMessage.
     */
    private void sendShareMessage(Platform type) {
        Message message = new Message();
        message.what = MSG_AUTH_COMPLETE;
        message.obj = type;
        UIHandler.sendMessage(message, this);
    }

    /**
     * Does nothing until the lesson list has supplied h5_share_money. The dialog is built with the
     * amount present at its first show and reused after that.
     */
    private void showShareDialog() {
        //显示选择分享弹窗
        if (!TextUtils.isEmpty(h5_share_money)) {

            if (shareProfessionalDialogFragment == null) {
                shareProfessionalDialogFragment = ProfessionalShareFragment.newInstance(h5_share_money);

                shareProfessionalDialogFragment.setOnItemSelectedListener((data) -> {
                    onShareChannelSelected(data);
                });
            }

            shareProfessionalDialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Confirm starts WeChat authorization. The result passes through onComplete, handleMessage and
     * bindWechat before the invitation card can open.
     */
    private void showBindWechatDialog() {

        // 1、使用Dialog、设置style
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        // 2、设置布局
        dialog.show();
        dialog.getWindow().setContentView(R.layout.fans_follow_dialog);

        TextView add_title_text = dialog.findViewById(R.id.add_title_text);
        add_title_text.setText("生成邀请卡需要绑定您的微信");
        TextView tip_text = dialog.findViewById(R.id.tip_text);
        tip_text.setText("温馨提示");

        dialog.findViewById(R.id.cancel_add_text).setOnClickListener(view -> dialog.dismiss());


        dialog.findViewById(R.id.confirm_add_text).setOnClickListener(view -> onWechatAuthConfirm(dialog, view));
    }

    /**
     * The WeChat friend and moments channels share a web page with share_url, while Weibo and QQ
     * put the link in the title URL. The labels must match the strings the share dialog reports.
     */
    private void shareTo(String data) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setText(share_content);
        params.setTitle(share_title);
        params.setImageUrl(share_image);

        Platform platform;
        switch (data) {
            case "微信好友":
                params.setUrl(share_url);
                params.setShareType(Platform.SHARE_WEBPAGE);

                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":

                params.setUrl(share_url);
                params.setShareType(Platform.SHARE_WEBPAGE);

                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微博":
                params.setTitleUrl(share_url);

                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case "QQ":
                params.setTitleUrl(share_url);

                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
            default:
                platform = null;
                break;
        }
        platform.setPlatformActionListener(this);
        platform.share(params);
    }

    /**
     * 播放回来暂停
     */
    private void pausePlayback() {
        // Progress is read before stop, so the saved position is where playback currently is.
        try {
            if (player_view != null) {
                saveLearnProgress(professional_list.get(play_position).lesson_id, player_view.getCurrentPosition());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (player_view != null && player_view.isPlaying()) {
            player_view.stop();
        }
        // Then starts the lesson flagged selected, after the audition and online checks.
        playLesson();
    }

    /**
     * The server's last-learned lesson id from the lesson-list reply. It is used to choose the
     * resume index.
     */
    private String lesson_id;
    /**
     * Index into professional_list of the lesson that is playing or about to play. playLesson and
     * startPlayback set it from the selected flag.
     */
    private int play_position;

    /**
     * Uses the last entry flagged selected; if none is flagged, play_position keeps its old value.
     * An entry with is_audition "0" returns silently, and one with is_online "0" shows a toast.
     * Otherwise playback starts.
     */
    private void playLesson() {
        if (professional_list.size() <= 0) {
            ToastUtils.showShort("数据加载中");
            return;
        }
        //取出选中的需要播放的数据
        for (int i = 0; i < professional_list.size(); i++) {
            if (professional_list.get(i).isSelect) {
                play_position = i;
            }
        }
        if ("0".equals(professional_list.get(play_position).is_audition)) {
            return;
        }
        if ("0".equals(professional_list.get(play_position).is_online)) {
            ToastUtils.showShort("待更新");
            return;
        }
        //开始播放
        startPlayback();
    }

    /**
     * Configures the player once. The completion callback records the lesson, saves progress and
     * advances to the neighbouring lesson.
     */
    private void initPlayer() {
        if (isLive) {
            player_view.setLive(true);
        }
        player_view.setNetworkCheck(true).setOnNetworkStateListener(this).setOnPreparedListener(new SuperPlayer.PlayerPreparedListener() {
            @Override
            public void onPrepared() {

            }
        }).setOnCompletion(new Runnable() {
            @Override
            public void run() {
                //记录已观看的课时
                requestLessonDetail(professional_list.get(play_position).lesson_id);
                try {
                    if (player_view != null) {
                        saveLearnProgress(professional_list.get(play_position).lesson_id, player_view.getCurrentPosition());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The next index follows order. For example, with play_position 2 it is 3 under
                // "ASC" and 1 otherwise.
                int position;
                if ("ASC".equals(order)) {
                    position = play_position + 1;
                } else {
                    position = play_position - 1;
                }


                // Advancing stops when the next index is at or past the end or not above 0. For
                // example, with five lessons under "ASC", finishing index 4 gives 5 and stops.
                if (professional_list.size() <= position || position <= 0) {
                    return;
                }
                if ("0".equals(professional_list.get(position).is_audition)) {
                    return;
                }
                if ("0".equals(professional_list.get(position).is_online)) {
                    ToastUtils.showShort("待更新");
                    return;
                }

                //设置当前项为选中项
                for (int i = 0; i < professional_list.size(); i++) {
                    professional_list.get(i).setSelect(i == position);
                    professional_list.get(i).setPlaying(i == position);
                }
                // Passes the old play_position. playLesson then moves play_position to the newly
                // selected index.
                professionalPlayListFragment.updateLessons(professional_list, play_position);
                //开始播放
                playLesson();
            }
        }).setOnErrorListener(new SuperPlayer.PlayerErrorListener() {
            @Override
            public void onError(int what, int extra) {

                Log.e("waht : " + what, "extra : " + extra);
            }
        }).setOnPlayerProgressListener(new SuperPlayer.PlayerProgressListener() {
            @Override
            public void onProgress(int when, int duration) {

            }
        }).setTitle("");
        player_view.setScaleType("fitXY");
        player_view.setOnProgressListener(this);
    }

    /**
     * 保存播放记录
     */
    private void saveLearnProgress(String lessonId, int position) {
        String user_id = (String) SPUtils.get(this, "userId", "");

        Map<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("courseId", course_id + "");
        map.put("lessonId", lessonId + "");
        map.put("learnTime", position + "");
        map.put("wktype", "1");
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.setVideoRecord, map, 1023, ErrorBaseModel.class, this);
    }

    /**
     * Plays the entry flagged selected, sets its title and records its index in play_position.
     */
    private void startPlayback() {
        for (int i = 0; i < professional_list.size(); i++) {
            if (professional_list.get(i).isSelect) {
                player_view.play(professional_list.get(i).video_url);
                player_view.setTitle(professional_list.get(i).lesson_title);
                play_position = i;
            }
        }
        // The cover layer and background image give way to the player view on the first play.
        // Later calls find them already gone.
        if (play_rl.getVisibility() == View.VISIBLE) {
            player_view.setVisibility(View.VISIBLE);
            play_rl.setVisibility(View.GONE);
        }

        if (video_image_bg.getVisibility() == View.VISIBLE) {
            video_image_bg.setVisibility(View.GONE);
        }
        play_video_rl.setVisibility(View.VISIBLE);
        // Logs the browse for the lesson now at play_position.
        recordBrowse(professional_list.get(play_position).lesson_id);

    }

    /**
     * Fetches course info and lessons (request 1185) with the current order and is_online fixed at
     * "0". Called from initData and after each PAY_EVENT.
     */
    private void loadLessonList() {


        String user_id = (String) SPUtils.get(this, "userId", "");

        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("course_id", course_id + "");
        map.put("is_online", "0");
        map.put("order", order + "");
        new ApiClient<ProfessionalLessonList>(this, ApiEndpoints.getMasterInfo2, map, 1185, ProfessionalLessonList.class, this);


    }


}
