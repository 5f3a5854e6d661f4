/*
 * Runs the course video screen: a GSYVideoPlayer view on top and one RecyclerView holding four
 * header views (introduction, lesson catalog, related courses, comment count) followed by paged
 * comments. initViews reads the launch extras and builds the adapters, the player and the RxBus
 * subscriptions. initData sends catalog request 1012 for page 1, onCallBackFromThread routes
 * replies by request id, and bindCatalogData fills the headers. lessons_list is shared by the
 * catalog list, the download popup and playback, and select_position indexes it for playing,
 * commenting and learn-time reports. Points checks made through PointsUtils answer on RxBus tags,
 * and those replies start playback or queue downloads.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import androidx.annotation.NonNull;

import app.network.ApiEndpoints;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.arialyy.aria.core.download.DownloadEntity;
import com.google.android.material.tabs.TabLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.MainActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.NewVipActivity;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.activity.zhik.RusDetailsActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.lesson.AddBrowse;
import com.dormevia.mapp.bean.home.lesson.AddCollection;
import com.dormevia.mapp.bean.home.lesson.CatalogClass;
import com.dormevia.mapp.bean.home.lesson.DownloadInfo;
import com.dormevia.mapp.bean.my.PointModel;
import com.dormevia.mapp.mediaplayer.SuperPlayer;
import com.dormevia.mapp.service.AriaStartService;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.FaceConversionUtil;
import com.dormevia.mapp.utils.FileUtils;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ScreenUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.UrlUtil;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;

import fragments.PointsDialogFragment;

import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationOption;

import rx.Observer;
import rx.Observable;

import app.expert.ui.ProfessionalGridShareFragment;

import com.gyf.immersionbar.ImmersionBar;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.litepal.crud.DataSupport;

/**
 * One instance receives several kinds of events: ApiClient results, share outcomes from ShareSDK,
 * player progress and lifecycle events from GSYVideoPlayer, and network-state notices from
 * SuperPlayer. Each kind is handled in its own override further down, and most of them read or
 * write the same course fields.
 */
public class PlayerGsyActivity extends BaseToolbarActivity implements
        SuperPlayer.NetworkStateListener, View.OnClickListener, ApiCallback, SwipeRefreshLayout.OnRefreshListener, PlatformActionListener, GSYVideoProgressListener, VideoAllCallBack {
    /**
     * RxBus tag passed to PointsUtils for the download points check. initViews subscribes to it: a
     * reply whose msg_status is "2" opens the points dialog, and any other reply runs
     * downloadSelectedLessons.
     */
    public static final String DOWN_PLAYER_TAG = "Down_PlayerActivity";
    /**
     * RxBus tag passed to PointsUtils before playback. Its PointModel reply is handled by
     * handlePointResult, which either shows the points dialog or starts the lesson at
     * select_position.
     */
    public static final String PLAY_PLAYER_TAG = "Play_PlayerActivity";
    /**
     * RxBus tag on which a Boolean purchase result arrives. setPaySuccess stores the value in
     * user_buy_status and redraws the buy and play controls through updatePayState.
     */
    public static final String PAY_SUCCESS_TAG = "pay_success";
    /**
     * RxBus tag that asks this screen to open the share picker; initData subscribes to it with the
     * same checks the share buttons use.
     */
    public static final String SHARE_TAG = "share_tag";
    /**
     * RxBus tag whose arrival sets hr_refresh. While that flag is set, leaving the screen without
     * init_data posts an empty event to the InternsVideoActivity tag.
     */
    public static final String HR_TYPE_TAG = "hr_type";
    /**
     * Cover area shown in place of the video until playback starts. playCurrentLesson hides it and
     * shows player_view, and updateLessonState does the reverse, so its visibility tells whether a
     * lesson is on screen.
     */
    @BindView(R.id.play_rl)
    public RelativeLayout play_rl;

    @BindView(R.id.bottom_tools_ll)
    public LinearLayout bottom_tools_ll;

    @BindView(R.id.popup_window_line)
    public View popup_window_line;

    @BindView(R.id.share_rl)
    public ImageView share_rl;

    @BindView(R.id.app_share_rl)
    public ImageView app_share_rl;

    @BindView(R.id.play_image)
    public ImageView play_image;

    @BindView(R.id.play_video_text)
    public TextView play_video_text;

    /**
     * Pull-to-refresh container; its callback onRefresh reloads page 1, and each response path
     * stops its spinner through a posted runnable.
     */
    @BindView(2131363074)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.comment_recyclerView)
    public RecyclerView comment_recyclerView;

    @BindView(R.id.leave_edit)
    public EditText leave_edit;

    /**
     * Outermost adapter of comment_recyclerView. It wraps the header wrapper, which wraps
     * comment_adapter, so every change to evaluate_list is announced through this object.
     */
    private LoadMoreWrapper loadmoreWrapper;

    @BindView(R.id.commit_leave_text)
    public TextView commit_leave_text;

    @BindView(R.id.leave_gone_image)
    public ImageView leave_gone_image;

    /**
     * Select-all toggle inside the download popup. Its label and isAllChecked change together, and
     * it is created anew each time initDownloadPopup runs.
     */
    private Button mAllSelect;

    /**
     * Number of lessons currently ticked in the download popup. updateSelectedCount shows it on
     * mHandleSelected and disables that button when it is zero.
     */
    private int mSelectCount;
    private PopupWindow teacher_popupWindow;
    private TextView course_info_text;

    /**
     * Course id from the field_Id extra. It is sent as course_id or courseId in the requests and
     * is also the LitePal key under which download records are stored and looked up.
     */
    private String fieldId = "";

    private TextView introduction_more_text;
    private RelativeLayout player_5_rl;
    private RelativeLayout player_4_rl;
    private RelativeLayout player_3_rl;
    private RelativeLayout player_1_rl;

    /**
     * Catalog list adapter over lessons_list; its rows highlight the position held in
     * select_position.
     */
    private CommonAdapter<CatalogClass.Data.Lessons> three_adapter;

    /**
     * Related courses taken from field3_list and shown in the head4 header; opening one of them
     * starts a new player activity.
     */
    private List<CatalogClass.Data.Lessons> about_list = new ArrayList<>();
    private CommonAdapter<CatalogClass.Data.Lessons> about_adapter;

    @BindView(R.id.video_image_bg)
    public ImageView video_image_bg;

    @BindView(R.id.video_image_bg1)
    public ImageView video_image_bg1;

    @BindView(R.id.vip_video_image)
    public TextView vip_video_image;

    @BindView(R.id.player_view)
    public GsyPlayerView player_view;

    @BindView(R.id.video_play_rl)
    public RelativeLayout video_play_rl;

    @BindView(R.id.edit_leaving_rl)
    public RelativeLayout edit_leaving_rl;

    private LinearLayout three_ll;
    private RecyclerView three_recyclerView;

    private CommonAdapter<CatalogClass.Data.TeacherList> teacher_adapter;
    private List<CatalogClass.Data.TeacherList> teacher_list = new ArrayList<>();

    @BindView(R.id.evaluate_rl)
    public RelativeLayout evaluate_rl;

    private TextView introduction_text;
    private TextView vip_type_text;
    private ImageView teacher_image;
    private TextView teacher_title;
    private PopupWindow down_popupWindow;
    private CommonAdapter<CatalogClass.Data.Lessons> down_adapter;
    /**
     * Download records. initDownloadPopup loads the ones stored for this fieldId, and
     * downloadSelectedLessons clears the list and fills it with the records it has just queued.
     */
    private List<DownloadInfo> downloadList = new ArrayList<>();

    private LinearLayout about_ll;
    private RecyclerView about_recyclerView;

    /**
     * Course cover URL, taken from the b_path extra or from the catalog response, and copied into
     * each new DownloadInfo as its icon.
     */
    private String image_path;
    private String class_name;

    @BindView(R.id.vip_test_rl)
    public RelativeLayout vip_test_rl;

    @BindView(R.id.open_video_text)
    public TextView open_video_text;

    @BindView(R.id.vip_player_text)
    public TextView vip_player_text;

    @BindView(R.id.video_power_rl)
    public RelativeLayout video_power_rl;

    @BindView(R.id.vip_tip_test_text)
    public TextView vip_tip_test_text;

    private ImageView sc_image;
    private TextView three_class_name_text;
    private RelativeLayout sc_rl;

    private Observable<String> hr_type;

    /**
     * Lessons of the course. The same list object backs three_adapter and down_adapter, and
     * select_position indexes it for playback, comments and learn-time reports, so bindCatalogData
     * refills it in place instead of replacing it.
     */
    private List<CatalogClass.Data.Lessons> lessons_list = new ArrayList<>();
    private CommonAdapter<CatalogClass.Data.CommentList> comment_adapter;
    /**
     * Comments shown below the four headers. A trailing entry whose largeavatar is "foot" is drawn
     * as the end-of-list footer instead of as a comment.
     */
    private List<CatalogClass.Data.CommentList> evaluate_list = new ArrayList<>();

    /**
     * Non-null only when the b_class_name or b_path extra was given. In that case leaving the
     * screen opens MainActivity before this activity finishes.
     */
    private String init_data;
    private ImmersionBar mImmersionBar;

    @BindView(R.id.pay_video_text)
    public TextView pay_video_text;

    /**
     * The op value to send on the next collection request: "1" while the course is not collected
     * and "0" once it is. It is flipped only after a successful 1016 response.
     */
    private String favorFlag = "1";

    private RelativeLayout yk_ty_rl;

    /**
     * Index into lessons_list of the lesson being played. It starts at 0, changes on a catalog
     * tap, and advances by one in onAutoComplete.
     */
    private int select_position;
    /**
     * Whether the course is free; taken from each bound response and used to gate playback,
     * downloads and commenting.
     */
    private boolean is_free = true;
    /**
     * Read from the is_hr extra. It selects wktype "2" instead of "1" for points and learn-time
     * requests and blocks collecting the course.
     */
    private boolean is_hr;
    private boolean hr_refresh;

    @BindView(R.id.edit_text)
    public TextView edit_text;

    private TextView comment_num_text;

    @BindView(R.id.tablayout)
    public TabLayout tablayout;

    private TextView teacher_name;
    /**
     * Four tab titles in the same order as the four header views, so a tab's index is also the
     * list position of its header.
     */
    private String[] tabTxt = {"介绍", "目录", "推荐", "评论"};

    @BindView(R.id.app_video_back)
    public ImageView app_video_back;

    @BindView(R.id.tablayout_line)
    public View tablayout_line;

    @BindView(R.id.play_video_back)
    public ImageView play_video_back;

    private LinearLayoutManager manager;
    /**
     * True only after a finger has touched the comment list. It keeps scrolls started by a tab
     * selection from moving the tab indicator back.
     */
    private boolean isRecyclerScroll;
    /**
     * Target position kept when scrollToTarget could not reach it in one pass; the scroll-state
     * listener scrolls to it again while canScroll is set.
     */
    private int scrollToPosition;
    private boolean canScroll;
    /**
     * First visible list position seen by the last user-driven scroll, so the tab indicator moves
     * only when that position changes.
     */
    private int lastPos;

    /**
     * Course area name from the response. The 百咖讲堂 value switches on the trial rules and the VIP专区
     * value makes lessons playable.
     */
    private String field_name = "";

    @BindView(R.id.player_share)
    public ImageView player_share;

    @BindView(R.id.down_text)
    public ImageView down_text;

    /**
     * Whether the user owns the course. It is set from each bound response, forced to true in the
     * VIP专区 field, and replaced by a purchase event.
     */
    private boolean user_buy_status;
    private String total_price;
    private String share_url;
    /**
     * isPause follows onResume and onPause; isPlay becomes true in onStartPrepared.
     * onConfigurationChanged relays layout only when a video has started and the activity is not
     * paused.
     */
    public boolean isPause;
    public boolean isPlay;
    private String share_title;
    private String share_image;
    private String share_text;

    private boolean isLive;

    /**
     * wktype "2" for is_hr launches and "1" otherwise; it is passed along with every PointsUtils
     * call made here.
     */
    private String wktype;
    /**
     * When it is 1, a successful play points check marks every lesson as deducted (isDeduct "1").
     */
    private int xiLike;
    /**
     * Set once a page-1 response has been bound. Load-more requests are ignored until then and
     * again after each refresh starts.
     */
    private boolean isDataLoad = false;

    /**
     * Returns the rotation helper that initVideoPlayer creates; it is null before that method
     * runs.
     */
    public static OrientationUtils getOrientationUtils(PlayerGsyActivity player) {
        return player.orientationUtils;
    }

    /**
     * A record is handed to the downloader only when it has both a source URL (mediaPath) and a
     * target file path.
     */
    private boolean isDownloadable(DownloadInfo info) {
        return info != null && !TextUtils.isEmpty(info.getMediaPath()) && !TextUtils.isEmpty(info.getPath());
    }

    public static String getShareTitle(PlayerGsyActivity player) {
        return player.share_title;
    }

    /**
     * Toolbar navigation handler. In landscape the first press only requests portrait and keeps
     * the activity open. Otherwise it opens MainActivity when launched with the b_ extras, or
     * posts to the InternsVideoActivity tag if an HR_TYPE_TAG event arrived, and then finishes.
     */
    private void onBackClick(View v) {
        //先返回正常状态
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        if (null != init_data) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            if (hr_refresh) {
                RxBus.get().post("InternsVideoActivity", "");
            }
        }
        finish();
    }

    /**
     * Switches between selecting every enabled lesson and clearing them; both paths set
     * mSelectCount again. The label, the download count and the popup rows are then refreshed, in
     * that order.
     */
    private void toggleAllSelect() {
        isAllChecked = !isAllChecked;
        if (isAllChecked) {
            setAllSelectText(R.string.unselect_all);
            selectAllEnabled();

        } else {
            setAllSelectText(R.string.select_all);
            clearAllSelect();
        }
        updateSelectedCount(mSelectCount);
        notifyDownAdapter();

    }

    private void onDownloadCloseClick(View v) {
        dismissDownloadPopup();
    }

    private void onAllSelectClick(View v) {
        toggleAllSelect();
    }

    /**
     * The rows are redrawn before the dismissal, so the next showing reflects the current
     * selection.
     */
    private void dismissDownloadPopup() {
        notifyDownAdapter();
        down_popupWindow.dismiss();
    }

    /**
     * Static entry used by the popup row listeners to reach the private setter below.
     */
    public static void setLessonSelected(PlayerGsyActivity player, boolean selected, int position, CatalogClass.Data.Lessons lesson) {
        player.setLessonSelected(selected, position, lesson);
    }

    /**
     * Applies one row's checkbox change: it stores the flag on the lesson and moves mSelectCount
     * by one. Unticking any row also ends the all-selected state, so the toggle reads select_all
     * again. Example: with 3 rows ticked, unticking one leaves 2 and the button reads 下载(2).
     */
    private void setLessonSelected(boolean selected, int position, CatalogClass.Data.Lessons lesson) {
        if (selected) {
            lesson.setSelect(selected);
            lessons_list.set(position, lesson);
            mSelectCount++;
        } else {
            lesson.setSelect(selected);
            lessons_list.set(position, lesson);
            mSelectCount--;
            isAllChecked = false;
            setAllSelectText(R.string.select_all);
        }
        updateSelectedCount(mSelectCount);
    }

    /**
     * Opens the first teacher's page. When is_ru is "1" it starts RusDetailsActivity with ru_id;
     * when is_ru is empty or holds any other value it starts the teacher course list with id and
     * nickname. bindCatalogData attaches this only when teacherList has at least one entry.
     */
    private void onTeacherClick(CatalogClass catalog2, View v) {
        if (!TextUtils.isEmpty(catalog2.data.teacherList.get(0).is_ru)) {
            if ("1".equals(catalog2.data.teacherList.get(0).is_ru)) {
                RusDetailsActivity.startDetails(PlayerGsyActivity.this, catalog2.data.teacherList.get(0).ru_id);
            } else {
                TeacherCourseListActivity.startWithTeacher(PlayerGsyActivity.this,
                        catalog2.data.teacherList.get(0).id, catalog2.data.teacherList.get(0).nickname);

            }
        } else {
            TeacherCourseListActivity.startWithTeacher(PlayerGsyActivity.this,
                    catalog2.data.teacherList.get(0).id, catalog2.data.teacherList.get(0).nickname);
        }
    }

    /**
     * Builds the download picker from scratch on each call. The first call is at the end of
     * initViews, before any response has filled lessons_list; down_text calls it again before each
     * showing. Lessons that already have a stored record are disabled, so they cannot be picked
     * again.
     */
    private void initDownloadPopup() {

        // LitePal query returning the DownloadInfo rows saved for this course id.
        downloadList = DataSupport.where("fieldId = ?", fieldId)
                .find(DownloadInfo.class);

        if (!downloadList.isEmpty()) {
            markDownloadedLessons();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.download_video_popup_layout, null);
        view.findViewById(R.id.image_popup_close).setOnClickListener(v -> onDownloadCloseClick(v));
        mAllSelect = view.findViewById(R.id.editable_all_select);
        // When there are as many stored records as lessons there is nothing left to select, so the
        // select-all button is disabled and gets no listener. Only the two counts are compared.
        if (downloadList.size() == lessons_list.size()) {
            mAllSelect.setEnabled(false);
        } else {
            mAllSelect.setEnabled(true);
            mAllSelect.setOnClickListener(v -> onAllSelectClick(v));
        }

        // The download button starts from the enabled lessons that are still selected.
        // updateSelectedCount enables it once at least one lesson is selected.
        mHandleSelected = view.findViewById(R.id.editable_handle_select);
        mHandleSelected.setEnabled(false);
        // Only enabled lessons are counted, so lessons disabled by markDownloadedLessons do not
        // count even if their select flag is still set.
        mSelectCount = 0;
        for (CatalogClass.Data.Lessons lesson : lessons_list) {
            if (lesson.isEnable() && lesson.isSelect()) {
                mSelectCount++;
            }
        }
        updateSelectedCount(mSelectCount);
        mHandleSelected.setOnClickListener(v -> onHandleSelectedClick(v));
        RecyclerView down_recyclerView = view.findViewById(R.id.down_recyclerView);
        down_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        down_recyclerView.setHasFixedSize(true);
        // Rows read their state from lessons_list by position rather than from the bound item;
        // down_adapter is built over that same list.
        down_adapter = new CommonAdapter<CatalogClass.Data.Lessons>(
                this, R.layout.item_lessons_download, lessons_list) {

            @Override
            public void convert(ViewHolder holder, CatalogClass.Data.Lessons lesson, final int position) {
                holder.setText(R.id.tv_lesson_name, lessons_list.get(position).getTitle());
                holder.setEnabled(R.id.check_select_lesson, lessons_list.get(position).isEnable());
                holder.setEnabled(R.id.ll_lessons_download, lessons_list.get(position).isEnable());
                holder.setChecked(R.id.check_select_lesson, lessons_list.get(position).isSelect());
                // Tapping anywhere on the row flips the checkbox found inside it and reports the
                // new state.
                holder.setOnClickListener(R.id.ll_lessons_download, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckBox checkbox = v.findViewById(R.id.check_select_lesson);
                        if (checkbox.isChecked()) {
                            checkbox.setChecked(false);
                            PlayerGsyActivity.setLessonSelected(PlayerGsyActivity.this, false, position, lesson);
                        } else {
                            checkbox.setChecked(true);
                            PlayerGsyActivity.setLessonSelected(PlayerGsyActivity.this, true, position, lesson);
                        }
                    }
                });
                // A direct tap has already toggled the checkbox when onClick runs, so isChecked is
                // the new state; setChecked repeats that state and the change is reported.
                holder.setOnClickListener(R.id.check_select_lesson, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckBox checkbox = (CheckBox) v;
                        if (checkbox.isChecked()) {
                            checkbox.setChecked(true);
                            PlayerGsyActivity.setLessonSelected(PlayerGsyActivity.this, true, position, lesson);
                        } else {
                            checkbox.setChecked(false);
                            PlayerGsyActivity.setLessonSelected(PlayerGsyActivity.this, false, position, lesson);
                        }
                    }
                });
            }
        };
        down_recyclerView.setAdapter(down_adapter);
        // Focusable popup sized to the screen width; outside touches may dismiss it.
        down_popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        down_popupWindow.setTouchable(true);
        down_popupWindow.setOutsideTouchable(true);
        // An empty bitmap drawable is set as the background, which lets PopupWindow dismiss on
        // outside touches on older Android versions.
        down_popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),
                (Bitmap) null));
    }

    /**
     * For each stored record, disables the first lesson whose lessonId matches (records × lessons
     * comparisons). Disabled rows are drawn greyed and are skipped by select-all and by the
     * download count.
     */
    private void markDownloadedLessons() {
        for (int i = 0; i < downloadList.size(); i++) {
            DownloadInfo info = downloadList.get(i);
            for (int j = 0; j < lessons_list.size(); j++) {
                CatalogClass.Data.Lessons lesson = lessons_list.get(j);
                if (info.getLessonId().equals(lesson.getLessonId())) {
                    lesson.setEnable(false);
                    lessons_list.set(j, lesson);
                    break;
                }
            }
        }
    }

    private void onHandleSelectedClick(View v) {
        requestDownloadSelected();
    }

    /**
     * Joins the ids of enabled, ticked lessons into a comma list; ids 7 and 9 give "7,9," and the
     * last comma is cut before sending. VIP users (vip_status "1") download at once, and others
     * first go through a PointsUtils check of type "10" whose reply returns on DOWN_PLAYER_TAG.
     */
    private void requestDownloadSelected() {

        String lesson_ids = "";
        for (int i = 0; i < lessons_list.size(); i++) {
            CatalogClass.Data.Lessons lesson = lessons_list.get(i);
            if (lesson.isEnable() && lesson.isSelect()) {
                lesson_ids += lesson.getLessonId() + ",";
            }
        }
        dismissDownloadPopup();
        if ("1".equals(vip_status)) {
            downloadSelectedLessons();
        } else {
            new PointsUtils("10", this, lesson_ids.substring(0, lesson_ids.length() - 1), fieldId, wktype, DOWN_PLAYER_TAG, "0", "");
        }
    }

    /**
     * Turns each enabled, ticked lesson into a saved DownloadInfo and then queues the records that
     * have both paths. Each lesson is disabled as it is queued, so a rebuilt popup does not offer
     * it again. The select-all state is reset first.
     */
    private void downloadSelectedLessons() {
        downloadList.clear();
        setAllSelectText(R.string.select_all);
        isAllChecked = false;
        for (int i = 0; i < lessons_list.size(); i++) {
            CatalogClass.Data.Lessons lesson = lessons_list.get(i);
            if (lesson.isEnable() && lesson.isSelect()) {
                lesson.setEnable(false);
                String tit = lesson.title;
                // ASCII and full-width punctuation is removed from the title because the title
                // becomes the file name under BASE_FILE_PATH. The lesson's own title is
                // overwritten with the result as well.
                Pattern p = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
                Matcher m = p.matcher(tit);
                tit = m.replaceAll("").trim();
                lesson.setTitle(tit);

                DownloadInfo downloadInfo = new DownloadInfo();
                downloadInfo.setClass_name(class_name);
                downloadInfo.setIconUrl(image_path);
                downloadInfo.setMediaPath(lesson.getDownload_path());
                downloadInfo.setFieldId(fieldId);
                downloadInfo.setPath(FileUtils.BASE_FILE_PATH + lesson.getTitle());
                downloadInfo.setLessonId(lesson.getLessonId());
                downloadInfo.setPrice(lesson.getPrice());
                downloadInfo.setMediaId(lesson.getMediaId());
                downloadInfo.setMediaName(lesson.getMediaName());
                downloadInfo.setTeacherIds(lesson.getTeacherIds());
                downloadInfo.setTitle(lesson.getTitle());
                downloadInfo.setLargePicture(lesson.getLargePicture());
                downloadInfo.setSize(lesson.getSize());
                downloadInfo.setState(-1);
                downloadInfo.setMediaLength(lesson.getMediaLength());
                downloadInfo.setLearnedTimeLength(0);
                // save() writes the row through LitePal, so the next initDownloadPopup finds it
                // and disables the lesson.
                downloadInfo.save();
                downloadList.add(downloadInfo);
            }
        }

        // Downloads start only after every record has been saved. AriaStartService receives the
        // URL, the target file path and the cover picture for each record that passes
        // isDownloadable.
        for (int i = 0; i < downloadList.size(); i++) {
            if (isDownloadable(downloadList.get(i))) {
                DownloadEntity entry = new DownloadEntity();
                entry.setUrl(downloadList.get(i).getMediaPath());
                entry.setFilePath(downloadList.get(i).getPath());
                AriaStartService.startDownload(PlayerGsyActivity.this, entry, downloadList.get(i).getLargePicture());
            }
        }
        ToastUtils.showShort("成功加入下载列表");
    }

    private void notifyDownAdapter() {
        if (null != down_adapter)
            down_adapter.notifyDataSetChanged();
    }

    /**
     * Unticks every enabled lesson; disabled lessons keep their flag. The count ends at zero.
     */
    public void clearAllSelect() {
        for (int i = 0; i < lessons_list.size(); i++) {
            CatalogClass.Data.Lessons lesson = lessons_list.get(i);
            if (lesson.isEnable()) {
                lesson.setSelect(false);
                lessons_list.set(i, lesson);
                mSelectCount--;
            }
        }
        mSelectCount = 0;
    }

    /**
     * Ticks every enabled lesson and counts them; 12 lessons with 3 already downloaded give
     * mSelectCount 9.
     */
    public void selectAllEnabled() {
        mSelectCount = 0;
        for (int i = 0; i < lessons_list.size(); i++) {
            CatalogClass.Data.Lessons lesson = lessons_list.get(i);
            if (lesson.isEnable()) {
                lesson.setSelect(true);
                lessons_list.set(i, lesson);
                mSelectCount++;
            }
        }
    }

    /**
     * Needs mAllSelect, which exists only after initDownloadPopup has run.
     */
    public void setAllSelectText(int resId) {
        mAllSelect.setText(resId);
    }

    /**
     * Zero disables the download button; e.g. a count of 4 shows 下载(4) and enables it.
     */
    public void updateSelectedCount(int count) {
        if (count == 0) {
            mHandleSelected.setText("下载");
            mHandleSelected.setEnabled(false);
        } else {
            mHandleSelected.setText("下载(" + count + ")");
            mHandleSelected.setEnabled(true);
        }
    }

    /**
     * Static entry used by the send button listener; the comment is checked and sent by
     * submitComment.
     */
    public static void submitLeaveComment(PlayerGsyActivity player, String comment) {
        player.submitComment(comment);
    }

    /**
     * True when the pending catalog request is for page 1. The response then rebinds the headers
     * and replaces the comments instead of appending them.
     */
    private boolean isRefresh;

    /**
     * Static entry that saves the learned time of the current lesson; callers pass milliseconds.
     */
    public static void reportLearnTime(PlayerGsyActivity player, long currrntTime) {
        player.updateLearnTime(currrntTime);
    }

    /**
     * Confirm button of the tip dialog. It asks PointsUtils (type "11") to charge for the lesson
     * at select_position; the reply arrives on PLAY_PLAYER_TAG and handlePointResult starts
     * playback.
     */
    private void confirmBindPopupClick(AlertDialog bindPhoneDialog, View v) {
        new PointsUtils("11",
                this, lessons_list.get(select_position).getLessonId(), fieldId, wktype, PLAY_PLAYER_TAG, "0", lessons_list.get(select_position).title);
        bindPhoneDialog.dismiss();
    }

    public static boolean isUserBuyStatus(PlayerGsyActivity player) {
        return player.user_buy_status;
    }

    /**
     * "1" marks the user as a VIP member; each catalog response overwrites it.
     */
    private String vip_status = "0";

    public static int getPage(PlayerGsyActivity player) {
        return player.page;
    }

    /**
     * Fills the four headers from a page-1 catalog response, copies the course flags into fields,
     * refills the teacher, lesson and related lists in place, and sets the buy or play controls.
     * It runs only on refresh responses.
     */
    private void bindCatalogData(CatalogClass catalog2) {
        if (player_3_rl.getVisibility() == View.GONE)
            player_3_rl.setVisibility(View.VISIBLE);
        if (player_4_rl.getVisibility() == View.GONE)
            player_4_rl.setVisibility(View.VISIBLE);
        if (player_5_rl.getVisibility() == View.GONE)
            player_5_rl.setVisibility(View.VISIBLE);

        // e.g. 12 lessons and 300 students give "12课时·300人已学".
        course_info_text.setText(catalog2.data.lessons.size() + "课时" + "·" + catalog2.data.student_num + "人已学");
        vip_status = catalog2.data.vip_status;

        introduction_text.setText(class_name);
        introduction_text.setVisibility(View.VISIBLE);

        if ("百咖讲堂".equals(field_name)) {
            if ("1".equals(vip_status)) {
                yk_ty_rl.setVisibility(View.GONE);
            } else
                yk_ty_rl.setVisibility(View.VISIBLE);
        } else {
            yk_ty_rl.setVisibility(View.GONE);
        }
        sc_rl.setVisibility(View.VISIBLE);

        // The share title is the course name from the launch extras, not a value from the
        // response.
        share_title = class_name;
        introduction_more_text.setText(Html.fromHtml(catalog2.data.about));
        introduction_more_text.setVisibility(View.VISIBLE);
        player_1_rl.setVisibility(View.VISIBLE);
        is_free = catalog2.data.is_free;
        field_name = catalog2.data.field_name;
        user_buy_status = catalog2.data.user_buy_status;
        total_price = catalog2.data.total_price;
        xiLike = catalog2.data.xiLike;
        BitmapUtils.imageLoad(this, catalog2.data.largePicture,
                R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, video_image_bg);

        BitmapUtils.imageLoad(this, catalog2.data.largePicture,
                R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, video_image_bg1);
        // Paid courses and every 百咖讲堂 course get their buy and play controls from the purchase
        // state.
        if (!catalog2.data.is_free || "百咖讲堂".equals(field_name)) {
            updatePayState(user_buy_status);
        }

        down_text.setVisibility(View.GONE);
        // The star is lit when the response's favorFlag is "1", and the stored favorFlag becomes
        // the opposite value: the op to send on the next tap.
        sc_image.setSelected("1".equals(catalog2.data.favorFlag));
        favorFlag = "1".equals(catalog2.data.favorFlag) ? "0" : "1";
        comment_num_text.setText(catalog2.data.comment_num + "条评论");
        share_url = catalog2.data.h5_share_url;
        share_text = catalog2.data.share_text;
        // The teacher header, its click and the teacher popup list are filled only when at least
        // one teacher is listed.
        if (catalog2.data.teacherList.size() > 0) {
            share_image = catalog2.data.teacherList.get(0).largeAvatar;
            BitmapUtils.imageLoadCircleOnline(PlayerGsyActivity.this, catalog2.data.teacherList.get(0).largeAvatar,
                    R.drawable.exper_head_icon, R.drawable.exper_head_icon, teacher_image);
            teacher_name.setText(catalog2.data.teacherList.get(0).nickname);
            teacher_title.setText(catalog2.data.teacherList.get(0).title);
            teacher_image.setOnClickListener(v -> onTeacherClick(catalog2, v));

            teacher_list.clear();
            teacher_list.addAll(catalog2.data.teacherList);
            teacher_adapter.notifyDataSetChanged();
        }
        // The catalog adapter is refreshed against the same list object, so down_adapter also sees
        // the new lessons.
        if (null != catalog2.data.lessons) {
            lessons_list.clear();
            lessons_list.addAll(catalog2.data.lessons);
            three_adapter.notifyDataSetChanged();
        }

        // The related-courses block is shown only when field3_list has items; otherwise about_ll
        // keeps its visibility.
        if (null != catalog2.data.field3_list && catalog2.data.field3_list.size() > 0) {
            about_ll.setVisibility(View.VISIBLE);
            three_class_name_text.setText(catalog2.data.field3_name);
            about_list.clear();
            about_list.addAll(catalog2.data.field3_list);
            about_adapter.notifyDataSetChanged();
        }
        // The first lesson only serves as a non-null argument. The visibility logic inside reads
        // the lesson at select_position, which is not reset here. A lesson already on screen
        // keeps playing.
        if (lessons_list.size() > 0 && play_rl.getVisibility() == View.VISIBLE) {
            updateLessonState(lessons_list.get(0));
        }
    }

    /**
     * Setter used by the tab and touch listeners; it returns the value it stored.
     */
    public static boolean setRecyclerScroll(PlayerGsyActivity player, boolean isRecyclerScroll2) {
        player.isRecyclerScroll = isRecyclerScroll2;
        return isRecyclerScroll2;
    }

    public static boolean setCanScroll(PlayerGsyActivity player, boolean canScroll2) {
        player.canScroll = canScroll2;
        return canScroll2;
    }

    /**
     * Static entry used by the load-more listener to request the next page.
     */
    public static void triggerCatalogRequest(PlayerGsyActivity player) {
        player.requestCatalog();
    }

    /**
     * Static entry used by the DOWN_PLAYER_TAG subscriber once the points check allows the
     * download.
     */
    public static void triggerDownloadSelected(PlayerGsyActivity player) {
        player.downloadSelectedLessons();
    }

    /**
     * Sets up the player view once: no caching while playing, normal speed, no automatic rotation,
     * and this activity as VideoAllCallBack and progress listener. orientationUtils is created
     * here and required later by onStartPrepared.
     */
    private void initVideoPlayer() {
        new GSYVideoOptionBuilder().setHideKey(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(false).setRotateViewAuto(false).setShowFullAnimation(true).setSpeed(1f).setVideoAllCallBack(this).build(player_view);

        //增加title
        player_view.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        player_view.getBackButton().setVisibility(View.VISIBLE);
        //设置旋转
        orientationUtils = new OrientationUtils(PlayerGsyActivity.this, player_view, getOrientationOptions());
        // Rotation stays off until a video is preparing; onStartPrepared turns it on.
        orientationUtils.setEnable(false);

        // Fullscreen button: unless the helper already reports landscape (getIsLand 1) it rotates
        // first, then opens the fullscreen window with the status bar hidden and the action bar
        // kept.
        player_view.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOrientationUtils(PlayerGsyActivity.this).getIsLand() != 1) {
                    getOrientationUtils(PlayerGsyActivity.this).resolveByClick();
                }
                player_view.startWindowFullscreen(PlayerGsyActivity.this, hideActionBarWhenFull(), hideStatusBarWhenFull());
            }
        });
        player_view.setIsTouchWiget(true);
        // The player's own back arrow goes through onBackPressed, which saves learned time and
        // leaves fullscreen before the activity goes back.
        player_view.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        player_view.setNeedOrientationUtils(true);
        player_view.setGSYVideoProgressListener(this);
        player_view.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
            }
        });
    }

    /**
     * OrientationUtils receives these options when initVideoPlayer creates it; null is returned
     * here.
     */
    public OrientationOption getOrientationOptions() {
        return null;
    }

    /**
     * Together with isAutoFullWithSize returning false, this makes onStartPrepared enable
     * rotation.
     */
    public boolean isRotateAuto() {
        return true;
    }

    public boolean isAutoFullWithSize() {
        return false;
    }

    /**
     * Passed to the fullscreen window and to the player's configuration handling.
     */
    public boolean hideStatusBarWhenFull() {
        return true;
    }

    public boolean hideActionBarWhenFull() {
        return false;
    }

    private OrientationUtils orientationUtils;

    /**
     * Routes ApiClient results by request id: 1012 is a catalog page, 1016 a collection toggle and
     * 1020 a posted comment. The other ids sent here (1015 browse, 1023 learn time, 1032 praise)
     * get no handling.
     */
    @Override
    public void onCallBackFromThread(String url, int id, Object data) {
        String code;
        if (id == 1012) {
            try {
                CatalogClass catalog2 = (CatalogClass) data;
                String code3 = catalog2.getCode();
                code = "1";
                if (code.equals(code3)) {

                    vip_status = catalog2.data.vip_status;

                    // Courses in the VIP专区 field are treated as bought, both in the response and
                    // in user_buy_status.
                    if (catalog2.data.field_name.equals("VIP专区")) {
                        catalog2.data.user_buy_status = true;
                        user_buy_status = true;
                    }

                    // Only a page-1 response rebinds the headers; later pages only append
                    // comments. isDataLoad opens load-more after the first bind.
                    if (isRefresh) {
                        isDataLoad = true;
                        evaluate_list.clear();
                        // The spinner is stopped through post, so the call runs on the view's UI
                        // queue.
                        mSwipeRefreshLayout.post(() -> stopRefreshAfterPost());
                        bindCatalogData(catalog2);
                        image_path = catalog2.data.largePicture;
                    }
                    evaluate_list.addAll(catalog2.data.comment_list);
                    //不足一页时加入底部视图
                    if (catalog2.data.comment_list.size() < 10) {

                        // A page with fewer than 10 comments, the request limit, is the last one:
                        // load-more stops and a sentinel comment with largeavatar "foot" is
                        // appended so comment_adapter draws the footer. 23 comments arrive as 10,
                        // 10 and 3, and the footer follows the third page.
                        loadmoreWrapper.setLoadMoreEnabled(false);
                        // CommentList is an inner class of Data, which is inner to CatalogClass,
                        // so both outer instances are needed to create the sentinel.
                        CatalogClass catalogClass = new CatalogClass();
                        CatalogClass.Data data1 = catalogClass.new Data();
                        CatalogClass.Data.CommentList evaluate_info = data1.new CommentList();
                        evaluate_info.setLargeavatar("foot");
                        evaluate_list.add(evaluate_info);
                    }

                } else {
                    // A reply code other than "1" clears the comments on refresh and ends paging.
                    if (isRefresh) {
                        evaluate_list.clear();
                        mSwipeRefreshLayout.post(() -> stopRefreshingList());
                    }

                    loadmoreWrapper.setLoadMoreEnabled(false);
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }

                // The outermost wrapper is notified, so headers, comments, footer and load-more
                // row are redrawn together.
                loadmoreWrapper.notifyDataSetChanged();

            } catch (Exception e) {
                // Any exception thrown while reading or binding the response is handled like an
                // empty result.
                e.printStackTrace();
                if (isRefresh) {
                    evaluate_list.clear();
                    mSwipeRefreshLayout.post(() -> stopRefreshingOnError());
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                loadmoreWrapper.notifyDataSetChanged();
            }

        } else if (id == 1016) {
            // The toast and the star follow favorFlag as it was when the request was sent: "1"
            // meant add and "0" meant remove. Only a successful reply flips it.
            try {
                AddCollection response = (AddCollection) data;
                code = response.getCode();
                if ("1".equals(code)) {
                    if ("1".equals(favorFlag)) {
                        ToastUtils.show("添加收藏成功", Toast.LENGTH_SHORT);
                        favorFlag = "0";
                        sc_image.setSelected(true);
                    } else {
                        ToastUtils.show("取消收藏成功", Toast.LENGTH_SHORT);
                        favorFlag = "1";
                        sc_image.setSelected(false);
                    }

                } else {
                    if ("1".equals(favorFlag)) {
                        ToastUtils.show("添加收藏失败", Toast.LENGTH_SHORT);
                    } else {
                        ToastUtils.show("取消收藏失败", Toast.LENGTH_SHORT);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == 1020) {
            // A successful comment clears the input, reports points type "29" for the current
            // lesson, and reloads page 1 so the new comment appears.
            code = ((ErrorBaseModel) data).getCode();
            if ("1".equals(code)) {
                leave_edit.setText("");
                new PointsUtils("29", this, lessons_list.get(select_position).getLessonId(), fieldId, wktype, "", "0", "评价" + lessons_list.get(select_position).title);
                onRefresh();
            }
        }
    }

    /**
     * Transport errors: a failed catalog request behaves like an empty one, and a failed
     * collection request shows the add or remove failure based on favorFlag.
     */
    @Override
    public void onCallBackFromThreadError(String url, int id, Object data) {
        if (id == 1012) {
            if (isRefresh) {
                evaluate_list.clear();
                mSwipeRefreshLayout.post(() -> stopRefreshingNoData());
            }

            loadmoreWrapper.setLoadMoreEnabled(false);
            ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            loadmoreWrapper.notifyDataSetChanged();
        } else if (id == 1016) {
            if ("1".equals(favorFlag)) {
                ToastUtils.show("添加收藏失败", Toast.LENGTH_SHORT);
            } else {
                ToastUtils.show("取消收藏失败", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Stops the refresh spinner. The four stop helpers are the same and differ only in which
     * response path posts them.
     */
    private void stopRefreshingList() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingNoData() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterPost() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 提交留言
     *
     * @param comment
     */
    private void submitComment(String comment) {
        // Empty text is rejected with a toast. Otherwise the comment is tied to the course and to
        // the lesson at select_position and sent as request 1020 with type "1" and start "5".
        if (TextUtils.isEmpty(comment)) {
            ToastUtils.show("请输入评论", Toast.LENGTH_SHORT);
        } else {
            String userId = (String) SPUtils.get(this, "userId", "");
            Map<String, String> params = new HashMap<>();
            params.put("user_id", userId);
            params.put("course_id", fieldId);
            params.put("lesson_id", lessons_list.get(select_position).lessonId);
            params.put("type", "1");
            params.put("content", comment);
            params.put("start", "5");
            new ApiClient<>(this, ApiEndpoints.courseComment, params, 1020, ErrorBaseModel.class, this);
        }
    }

    /**
     * Records a view of the lesson as request 1015; playCurrentLesson calls this each time it
     * starts a lesson, and the reply is not handled.
     */
    private void requestAddBrowse(String lessonId) {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("course_id", fieldId);
        params.put("lesson_id", lessonId);
        new ApiClient<>(this, ApiEndpoints.addBrowse, params, 1015, AddBrowse.class, this);
    }

    /**
     * Sends favorFlag as op; the reply (1016) flips favorFlag and the star.
     */
    private void requestAddCollection() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("courseId", fieldId);
        params.put("op", favorFlag);
        new ApiClient<>(this, ApiEndpoints.addCollection, params, 1016, AddCollection.class, this);
    }

    /**
     * Like request for a comment, with objectType "12"; the count has already been raised locally
     * by the row.
     */
    private void requestPraise(String commentId) {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("objectType", "12");
        params.put("objectId", commentId);
        new ApiClient<>(this, ApiEndpoints.addPraise, params, 1032, ErrorBaseModel.class, this);
    }

    public static void likeComment(PlayerGsyActivity player, String commentId) {
        player.requestPraise(commentId);
    }

    /**
     * One request returns the course data and one page of comments: page and limit "10" pick the
     * page, so page must be set before calling.
     */
    private void requestCatalog() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("course_id", fieldId);
        params.put("user_id", "" + userId);
        params.put("page", "" + page);
        params.put("limit", "10");
        new ApiClient<>(this, ApiEndpoints.courseCatalog, params, 1012, CatalogClass.class, this);
    }

    /**
     * Share results go through handler so the toasts and the points call run on the main thread:
     * message 1 means success, 2 cancel and 3 failure with the error text.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        Message message = new Message();
        message.what = 3;
        message.obj = throwable.getMessage();
        handler.sendMessage(message);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(2);
    }

    /**
     * Handler created with the activity on the main thread. Besides share results it handles
     * message 5, which hides the trial tip three seconds after it is shown.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 5:
                    vip_tip_test_text.setVisibility(View.GONE);
                    break;
                case 1:
                    ToastUtils.showShort("分享成功");
                    // A successful share reports points type "7" with the course title.
                    new PointsUtils("7", PlayerGsyActivity.this, "", "", "0", getShareTitle(PlayerGsyActivity.this));
                    break;
                case 2:
                    ToastUtils.showShort("取消分享");
                    break;
                case 3:
                    ToastUtils.showShort("分享失败");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * At the natural end of a video, the full duration is saved as learned time and points type
     * "28" is reported for the finished lesson.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {
        if (null != player_view) {
            updateLearnTime(player_view.getDuration());
        }

        new PointsUtils("28", PlayerGsyActivity.this,
                lessons_list.get(select_position).getLessonId(), fieldId, wktype, "addTAG", "0", "");

        //自动播放下一个
        if (select_position < lessons_list.size() - 1) {

            // Moves the selection to the next lesson and shows its cover state and highlight;
            // playback of that lesson is not started in this method. With 5 lessons, finishing
            // index 3 moves to 4, and finishing index 4 shows 播放完毕.
            ++select_position;
            updateLessonState(lessons_list.get(select_position));
            three_adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort("播放完毕");
        }
    }

    @Override
    public void onNetworkDisconnected() {
        ToastUtils.showShort("网络链接断开");

    }

    /**
     * One handler for the screen's buttons, keyed by view id. Actions that need an account open
     * LoginActivity and return.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_share_rl:
            case R.id.player_share:
            case R.id.share_rl:
                // Sharing needs share_url, which only a bound response provides.
                if (null == lessons_list || TextUtils.isEmpty(share_url)) {
                    ToastUtils.show("没有分享的内容", Toast.LENGTH_SHORT);
                } else {
                    ProfessionalGridShareFragment shareFragment = ProfessionalGridShareFragment.newInstance();
                    shareFragment.setOnItemSelectedListener(selectedName -> dismissAndShare(shareFragment, selectedName));
                    shareFragment.show(getSupportFragmentManager(), "");
                }


                break;
            // Same steps as onBackClick: portrait first, then MainActivity or the
            // InternsVideoActivity notice, then finish.
            case R.id.play_video_back:
            case R.id.app_video_back:
                //先返回正常状态
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return;
                }

                if (null != init_data) {
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    if (hr_refresh) {
                        RxBus.get().post("InternsVideoActivity", "");
                    }
                }
                finish();
                break;
            // Downloads are offered only for free or bought courses; otherwise the purchase screen
            // opens with total_price. The popup is rebuilt right before showing, so it reflects
            // the current lessons and stored records.
            case R.id.down_text:
                if (!Utils.isLogin(this)) {
                    LoginActivity.startWithMessage(this, "");
                    return;
                }
                if (is_free || user_buy_status) {
                    initDownloadPopup();
                    down_popupWindow.showAsDropDown(popup_window_line);
                } else {
                    PurchaseCourseActivity.launch(PlayerGsyActivity.this, total_price, fieldId);
                }
                break;
            // The comment bar opens with the keyboard only for free or bought courses; others go
            // to the purchase screen.
            case R.id.evaluate_rl:
                if (!Utils.isLogin(this)) {
                    LoginActivity.startWithMessage(this, "");
                    return;
                }
                if (is_free || user_buy_status) {
                    edit_leaving_rl.setVisibility(View.VISIBLE);
                    KeyBoardUtils.openKeybord(leave_edit, this);
                } else {
                    PurchaseCourseActivity.launch(PlayerGsyActivity.this, total_price, fieldId);
                    return;
                }
                break;
            case R.id.sc_image:
                if (Utils.isLogin(this)) {
                    // Courses opened with is_hr cannot be collected.
                    if (is_hr) {
                        ToastUtils.showShort("考试视频不支持下载和收藏哦！");
                    } else
                        requestAddCollection();
                } else {
                    LoginActivity.startWithMessage(this, "");
                }
                break;
            case R.id.open_video_text:
            case R.id.vip_video_image:
                //进入VIP页面
                NewVipActivity.startActivity(this);
                break;
            // The buy button needs an account and opens the purchase screen with the current price
            // and course id.
            case R.id.pay_video_text:
                if (!Utils.isLogin(this)) {
                    LoginActivity.startWithMessage(this, "");
                    return;
                }
                PurchaseCourseActivity.launch(PlayerGsyActivity.this, total_price, fieldId);
                break;
            case R.id.play_image:
                onPlayImageClick(view);
                break;
            case R.id.vip_player_text:
            case R.id.play_video_text:
                onPlayVideoClick(view);
                break;
            default:
                break;
        }
    }

    /**
     * Closes the picker and shares to the chosen platform name; shareTo matches the names.
     */
    private void dismissAndShare(ProfessionalGridShareFragment shareFragment, String platformName) {
        shareFragment.dismiss();
        shareFragment.onDestroy();
        shareTo(platformName);
    }

    /**
     * Same as dismissAndShare, for the picker opened through SHARE_TAG.
     */
    private void dismissAndShareFromMenu(ProfessionalGridShareFragment shareFragment, String platformName) {
        shareFragment.dismiss();
        shareFragment.onDestroy();
        shareTo(platformName);
    }

    /**
     * Builds one ShareParams from the share fields set by bindCatalogData. QQ and 微博 take the link
     * as titleUrl, while both WeChat targets take it as url with the SHARE_WEBPAGE type. The
     * outcome comes back to this activity's PlatformActionListener methods.
     */
    private void shareTo(String platformName) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setText(share_text);
        params.setTitle(share_title);
        params.setImageUrl(share_image);
        Platform platform;
        switch (platformName) {
            case "QQ":
                params.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
            case "微博":
                params.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case "朋友圈":
                params.setUrl(share_url);
                params.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微信好友":
                params.setUrl(share_url);
                params.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            default:
                platform = null;
                break;
        }
        platform.setPlatformActionListener(this);
        platform.share(params);
    }

    /**
     * Starts this screen; initViews reads the field_Id, is_hr and class_name extras set here.
     */
    public static void startPlayerActivity(Context context, String fieldId, boolean isHr, String className) {
        Intent intent = new Intent(context, PlayerGsyActivity.class);
        intent.putExtra("field_Id", fieldId);
        intent.putExtra("is_hr", isHr);
        intent.putExtra("class_name", className);
        context.startActivity(intent);
    }

    /**
     * Cover play button: it needs an account and a loaded lesson list, then plays the lesson at
     * select_position without a points check.
     */
    private void onPlayImageClick(View v) {
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        if (lessons_list.size() <= 0) {
            ToastUtils.showShort("请稍等片刻！");
            return;
        }

        playCurrentLesson();
    }

    /**
     * In the 百咖讲堂 field it plays at once and shows the trial tip for 3 s through handler message
     * 5. In other fields it opens the tip dialog, whose confirm runs the points check before
     * playing.
     */
    private void onPlayVideoClick(View v) {
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }

        if ("百咖讲堂".equals(field_name)) {
            vip_tip_test_text.setVisibility(View.VISIBLE);
            playCurrentLesson();
            handler.sendMessageDelayed(handler.obtainMessage(5), 3000);
            return;
        }

        showBindDialog();
    }

    private void onVipEntryClick(View v) {
        NewVipActivity.startActivity(this);
    }

    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    /**
     * Tip dialog with a close button and a confirm button; confirm goes through the points check
     * of type "11".
     */
    private void showBindDialog() {
        AlertDialog bindPhoneDialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        bindPhoneDialog.show();
        // The layout is set after show(), so it replaces the content AlertDialog installs when it
        // is first shown.
        bindPhoneDialog.getWindow().setContentView(R.layout.tip_dialog);
        bindPhoneDialog.findViewById(R.id.gb).setOnClickListener( v -> bindPhoneDialog.dismiss());
        bindPhoneDialog.findViewById(R.id.go_bind_text).setOnClickListener( v -> confirmBindPopupClick(bindPhoneDialog, v));
    }

    /**
     * Scrolls so the item at scrollToPosition ends at the top. With items 2 to 6 visible and
     * target 4, child 2 of the visible children is measured and the list scrolls by its top. A
     * target past the visible range is first brought into view, then scrolled again when the
     * scroll state next changes.
     */
    public void scrollToTarget(LinearLayoutManager pinnedLayoutManager, RecyclerView picking_detail_rv, int scrollToPosition) {

        // 获取当前第一个可见item和当前最后一个可见item的索引
        int firstVisibleItem, lastVisibleItem;
        firstVisibleItem = pinnedLayoutManager.findFirstVisibleItemPosition();
        lastVisibleItem = pinnedLayoutManager.findLastVisibleItemPosition();
        // 如果小于第一个索引，则使用smoothScrollToPosition()滑动到目标位置
        if (scrollToPosition <= firstVisibleItem) {
            picking_detail_rv.smoothScrollToPosition(scrollToPosition);
        } else if (scrollToPosition <= lastVisibleItem) {
            // 如果在第一个可见item和最后一个可见item之间，
            // 则调用smoothScrollBy()滑动到指定位置，通过计算选定的索引到第一个可见item的距离用来约定滑动位置
            int movePosition = scrollToPosition - firstVisibleItem;
            // getChildAt counts only attached children, which start at firstVisibleItem, so the
            // offset from firstVisibleItem is the right index.
            int top = picking_detail_rv.getChildAt(movePosition).getTop();
            picking_detail_rv.smoothScrollBy(0, top);
        } else {
            // 如果大于最后一个索引，则使用smoothScrollToPosition()滑动到目标位置
            // 记录这个position，在滑动状态监听中继续滑动
            picking_detail_rv.smoothScrollToPosition(scrollToPosition);
            this.scrollToPosition = scrollToPosition;
            canScroll = true;
        }
    }

    /**
     * Builds a popup listing every teacher in teacher_list. It is created once in initViews, and
     * bindCatalogData refreshes it through teacher_adapter.
     */
    private void initTeacherPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.teacher_dialog_layout, null);
        ImageView close_image_teacher = view.findViewById(R.id.close_image_teacher);

        RecyclerView teacher_recyclerView = view.findViewById(R.id.teacher_recyclerView);
        teacher_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        teacher_recyclerView.setHasFixedSize(true);
        teacher_adapter = new CommonAdapter<CatalogClass.Data.TeacherList>(
                this, R.layout.teacher_video_item_layout, teacher_list) {

            // A teacher's avatar opens that teacher's personal page by id.
            private void onTeacherInfoClick(CatalogClass.Data.TeacherList teacher, View v) {
                PersonalActivitys.launch(PlayerGsyActivity.this, teacher.id);
            }

            @Override
            public void convert(ViewHolder holder, CatalogClass.Data.TeacherList teacher, final int position) {
                holder.setImageUrl(R.id.teacher_image, teacher.largeAvatar, R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                holder.setText(R.id.teacher_name, teacher.nickname);
                holder.setText(R.id.teacher_title, teacher.title);
                holder.setHtmlText(R.id.teacher_introduction, teacher.about);
                holder.setOnClickListener(R.id.teacher_image, v -> onTeacherInfoClick(teacher, v));
            }
        };
        teacher_recyclerView.setAdapter(teacher_adapter);
        teacher_popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        teacher_popupWindow.setTouchable(true);
        teacher_popupWindow.setOutsideTouchable(true);
        teacher_popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),
                (Bitmap) null));
        close_image_teacher.setOnClickListener(v -> dismissTeacherPopup(v));
    }

    private void dismissTeacherPopup(View v) {
        teacher_popupWindow.dismiss();
    }

    /**
     * Comment page of the latest catalog request; 0 until initData sends the first request.
     */
    private int page;
    private Observable<PointModel> play_type;
    private Observable<PointModel> type;
    private Observable<Boolean> paySuccessOb;
    private Observable<String> share_type;

    /**
     * True while the download popup's toggle is in its select-all state.
     */
    private boolean isAllChecked;

    /**
     * Download button in the popup; it is disabled whenever no lesson is ticked.
     */
    private Button mHandleSelected;

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_gsy;
    }

    @Override
    public void initData() {
        // The first page is requested only while page is still 0, so a second call does not resend
        // it.
        if (page == 0) {
            page++;
            isRefresh = page == 1;
            isDataLoad = false;
            requestCatalog();
        }
        // The SHARE_TAG subscription opens the same share picker as the share buttons, with the
        // same share_url check.
        share_type = RxBus.get().register(SHARE_TAG, String.class);
        share_type.subscribe(o -> {
            if (null == lessons_list || TextUtils.isEmpty(share_url)) {
                ToastUtils.show("没有分享的内容", Toast.LENGTH_SHORT);
            } else {
                ProfessionalGridShareFragment shareFragment = ProfessionalGridShareFragment.newInstance();
                shareFragment.setOnItemSelectedListener(selectedName -> dismissAndShareFromMenu(shareFragment, selectedName));
                shareFragment.show(getSupportFragmentManager(), "");
            }
        });
    }

    @Override
    public void initListeners() {
        // sc_image and yk_ty_rl come from a header inflated in initViews, which must have run
        // before this method.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        evaluate_rl.setOnClickListener(this);
        sc_image.setOnClickListener(this);
        share_rl.setOnClickListener(this);
        app_share_rl.setOnClickListener(this);
        play_image.setOnClickListener(this);
        play_video_text.setOnClickListener(this);
        pay_video_text.setOnClickListener(this);
        vip_video_image.setOnClickListener(this);
        app_video_back.setOnClickListener(this);
        play_video_back.setOnClickListener(this);
        player_share.setOnClickListener(this);
        down_text.setOnClickListener(this);
        open_video_text.setOnClickListener(this);
        vip_player_text.setOnClickListener(this);
        // Picking a tab clears isRecyclerScroll so the scroll it starts does not move the tabs
        // back, and the tab index is used directly as the list position of the matching header.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                setRecyclerScroll(PlayerGsyActivity.this, false);
                scrollToTarget(getLinearManager(PlayerGsyActivity.this), comment_recyclerView, position);
                // Choosing the first tab hides the tab strip.
                tablayout.setVisibility(position <= 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Returning false lets the touch go on to scroll the list.
        comment_recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //用户手动滑动列表时才联动标签
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setRecyclerScroll(PlayerGsyActivity.this, true);
                }
                return false;
            }
        });
        comment_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second pass of scrollToTarget for a target that was off screen; canScroll is
                // cleared first so it runs once.
                if (isCanScroll(PlayerGsyActivity.this)) {
                    setCanScroll(PlayerGsyActivity.this, false);
                    scrollToTarget(getLinearManager(PlayerGsyActivity.this), recyclerView, getScrollToPosition(PlayerGsyActivity.this));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only user-driven scrolls move the tab indicator. The first visible position
                // picks the tab; position 2, the head4 header, selects 推荐. The strip and its line
                // show only past position 0.
                if (isRecyclerScroll(PlayerGsyActivity.this)) {
                    int firstVisibleItem = getLinearManager(PlayerGsyActivity.this).findFirstVisibleItemPosition();
                    if (getLastPos(PlayerGsyActivity.this) != firstVisibleItem) {
                        tablayout.setScrollPosition(firstVisibleItem, 0f, true);
                    }
                    setLastPos(PlayerGsyActivity.this, firstVisibleItem);
                    tablayout.setVisibility(firstVisibleItem > 0 ? View.VISIBLE : View.GONE);
                    tablayout_line.setVisibility(firstVisibleItem <= 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
        // Sending stays disabled until the input has text.
        commit_leave_text.setEnabled(false);
        commit_leave_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(leave_edit, PlayerGsyActivity.this);
                submitLeaveComment(PlayerGsyActivity.this, leave_edit.getText().toString());
                edit_leaving_rl.setVisibility(View.GONE);
            }
        });
        leave_gone_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(leave_edit, PlayerGsyActivity.this);
                leave_edit.setText("");
                edit_leaving_rl.setVisibility(View.GONE);
            }
        });
        leave_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                commit_leave_text.setSelected(editable.length() > 0);
                commit_leave_text.setEnabled(editable.length() > 0);
                // Character counter; 12 characters show 12/300, with the count and the limit in
                // two colours.
                edit_text.setText(Html.fromHtml("<font color=#de2418 >" + editable.length()
                        + "</font><font color=#666666>/300</font>"));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // While the comment bar evaluate_rl is visible this listener changes nothing. Otherwise
        // the bottom tool bar appears once the list is more than 40 px from its top and hides
        // again above that.
        comment_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public boolean scrolled = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (evaluate_rl.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (comment_recyclerView.computeVerticalScrollOffset() > 40) {
                    bottom_tools_ll.setVisibility(View.VISIBLE);
                } else {
                    bottom_tools_ll.setVisibility(View.GONE);
                }
            }
        });
        yk_ty_rl.setOnClickListener(v -> onVipEntryClick(v));
    }

    //刷新数据
    @Override
    public void onRefresh() {
        // Pull-to-refresh and successful comment posts start over at page 1, re-enable load-more,
        // and block further load-more until the new response is bound.
        page = 1;
        isRefresh = true;
        isDataLoad = false;
        loadmoreWrapper.setLoadMoreEnabled(true);
        requestCatalog();
    }


    /**
     * Reads the launch extras, inflates the four headers and binds their children to fields, then
     * builds the adapters from the inside out (comment_adapter, header wrapper, load-more
     * wrapper), the player, the RxBus subscriptions and both popups.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        initImmersionBar();

        for (int i = 0; i < tabTxt.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(tabTxt[i]));
        }
        fieldId = getIntent().getStringExtra("field_Id");
        is_hr = getIntent().getBooleanExtra("is_hr", false);
        class_name = getIntent().getStringExtra("class_name");
        // wktype follows is_hr: "2" for is_hr launches and "1" otherwise.
        wktype = is_hr ? "2" : "1";

        // b_class_name and b_path arrive URL-encoded. When present they are decoded into
        // class_name and image_path, and either one also sets init_data.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("b_class_name"))) {
            init_data = UrlUtil.getURLDecoderString(getIntent().getStringExtra("b_class_name"));
            class_name = UrlUtil.getURLDecoderString(getIntent().getStringExtra("b_class_name"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("b_path"))) {
            init_data = UrlUtil.getURLDecoderString(getIntent().getStringExtra("b_path"));
            image_path = UrlUtil.getURLDecoderString(getIntent().getStringExtra("b_path"));
        }
        // 获取头部
        View head_video = LayoutInflater.from(this).inflate(R.layout.player_video_head_layout, null);
        // The headers are added in this order, matching tabTxt: introduction, catalog, related
        // courses, comment count.
        View head3 = LayoutInflater.from(this).inflate(R.layout.player_video_head3_layout, null);
        View head4 = LayoutInflater.from(this).inflate(R.layout.player_video_head4_layout, null);
        View head5 = LayoutInflater.from(this).inflate(R.layout.player_video_head5_layout, null);

        player_1_rl = head_video.findViewById(R.id.player_1_rl);
        introduction_text = head_video.findViewById(R.id.introduction_text);
        introduction_more_text = head_video.findViewById(R.id.introduction_more_text);
        yk_ty_rl = head_video.findViewById(R.id.yk_ty_rl);
        vip_type_text = head_video.findViewById(R.id.vip_type_text);
        sc_rl = head_video.findViewById(R.id.sc_rl);
        sc_image = head_video.findViewById(R.id.sc_image);
        course_info_text = head_video.findViewById(R.id.course_info_text);
        teacher_image = head_video.findViewById(R.id.teacher_image);
        teacher_name = head_video.findViewById(R.id.teacher_name);
        teacher_title = head_video.findViewById(R.id.teacher_title);

        player_3_rl = head3.findViewById(R.id.player_3_rl);
        three_ll = head3.findViewById(R.id.three_ll);
        three_recyclerView = head3.findViewById(R.id.three_recyclerView);

        player_4_rl = head4.findViewById(R.id.player_4_rl);
        three_class_name_text = head4.findViewById(R.id.three_class_name_text);
        about_ll = head4.findViewById(R.id.about_ll);
        about_recyclerView = head4.findViewById(R.id.about_recyclerView);

        player_5_rl = head5.findViewById(R.id.player_5_rl);

        comment_num_text = head5.findViewById(R.id.comment_num_text);

        three_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        three_recyclerView.setHasFixedSize(true);

        about_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        about_recyclerView.setHasFixedSize(true);

        // Shared layout manager that the tab sync and scrollToTarget read visible positions from.
        manager = new LinearLayoutManager(this);
        comment_recyclerView.setLayoutManager(manager);
        comment_recyclerView.setHasFixedSize(true);


        //初始化评论列表
        comment_adapter = new CommonAdapter<CatalogClass.Data.CommentList>(
                this, R.layout.video_evaluate_item_layout, evaluate_list) {

            // Comments without a userId do not open a profile.
            private void openCommenter(CatalogClass.Data.CommentList commentInfo, View v) {
                String userId = commentInfo.getUserId();
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                PersonalActivitys.launch(PlayerGsyActivity.this, commentInfo.getUserId());
            }

            // A like cannot be undone: a counter that is already selected only shows a toast.
            private void onLikeClicked(ViewHolder holder, CatalogClass.Data.CommentList commentInfo, View v) {
                if (holder.getView(R.id.dz_text).isSelected()) {
                    ToastUtils.showShort("已点赞");
                    return;
                }
                // Otherwise the request is sent and the count is raised locally without waiting
                // for a reply; goodit "4" becomes "5". A non-numeric goodit leaves the text as it
                // was, but the row is still marked as liked.
                PlayerGsyActivity.likeComment(PlayerGsyActivity.this, commentInfo.id);
                holder.setSelected(R.id.dz_text, true);
                commentInfo.praised = "1";
                try {
                    int like = Integer.parseInt(commentInfo.goodit) + 1;
                    commentInfo.goodit = "" + like;
                    holder.setText(R.id.dz_text, "" + like);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void convert(ViewHolder holder, CatalogClass.Data.CommentList commentInfo, final int position) {
                // The "foot" sentinel added by the catalog response shows the footer layout
                // instead of a comment.
                if ("foot".equals(commentInfo.largeavatar)) {
                    holder.setVisible(R.id.foot_view_ll, true);
                    holder.setVisible(R.id.evaluate_ll, false);
                } else {
                    holder.setVisible(R.id.foot_view_ll, false);
                    holder.setVisible(R.id.evaluate_ll, true);
                    BitmapUtils.imageLoadCircleOnline(PlayerGsyActivity.this, commentInfo.largeavatar,
                            R.drawable.exper_head_icon, R.drawable.exper_head_icon, (ImageView) holder.getView(R.id.user_image));
                    holder.setOnClickListener(R.id.user_image, v -> openCommenter(commentInfo, v));
                    holder.setText(R.id.user_name, commentInfo.nickname);
                    holder.setText(R.id.evaluate_time, commentInfo.createdTime);
                    // Comment text goes through FaceConversionUtil, which turns expression codes
                    // into images.
                    holder.setText(R.id.evaluate_content, FaceConversionUtil.getInstace().getExpressionString(PlayerGsyActivity.this, commentInfo.content));
                    holder.setSelected(R.id.dz_text, "1".equals(commentInfo.praised));
                    holder.setText(R.id.dz_text, commentInfo.goodit);
                    holder.setOnClickListener(R.id.dz_text, v -> onLikeClicked(holder, commentInfo, v));
                }
            }
        };
        // The four headers take list positions 0 to 3 in the order of tabTxt, and comments start
        // at position 4.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(comment_adapter);
        headerAndFooterWrapper.addHeaderView(head_video);
        headerAndFooterWrapper.addHeaderView(head3);
        headerAndFooterWrapper.addHeaderView(head4);
        headerAndFooterWrapper.addHeaderView(head5);

        // The load-more wrapper sits outside the headers; its loading row uses default_loading.
        loadmoreWrapper = new LoadMoreWrapper<>(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each load-more advances page before requesting; after page 1 the next request
                // asks for page 2, and setIsRefresh is false for every page above 1.
                if (isDataLoaded(PlayerGsyActivity.this)) {
                    nextPage(PlayerGsyActivity.this);
                    setIsRefresh(PlayerGsyActivity.this, PlayerGsyActivity.getPage(PlayerGsyActivity.this) == 1);
                    triggerCatalogRequest(PlayerGsyActivity.this);
                }
            }
        });
        comment_recyclerView.setAdapter(loadmoreWrapper);

        initVideoPlayer();

        // Download points reply: msg_status "2" opens the points dialog instead of downloading,
        // and any other status starts the queued downloads.
        type = RxBus.get().register(DOWN_PLAYER_TAG, PointModel.class);
        type.subscribe(new Observer<PointModel>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(PointModel pointModel) {
                if (null != pointModel) {
                    if ("2".equals(pointModel.getData().getMsg_status())) {
                        PointsDialogFragment.newInstance().show(getSupportFragmentManager(), "");
                    } else {
                        triggerDownloadSelected(PlayerGsyActivity.this);
                    }
                }
            }
        });

        // Play points reply, handled by handlePointResult.
        play_type = RxBus.get().register(PLAY_PLAYER_TAG, PointModel.class);
        play_type.subscribe(pointModel -> handlePointResult(pointModel));

        // Purchase result; updatePayState redraws the controls at once.
        paySuccessOb = RxBus.get().register(PAY_SUCCESS_TAG, Boolean.class);
        paySuccessOb.subscribe(pay_success -> setPaySuccess(pay_success));

        three_adapter = new CommonAdapter<CatalogClass.Data.Lessons>(
                this, R.layout.rz_video_item_layout, lessons_list) {

            @Override
            public void convert(ViewHolder holder, CatalogClass.Data.Lessons lesson, final int position) {

                holder.setText(R.id.three_video_title, lesson.title);

                // The row at select_position is drawn selected, so three_adapter must be notified
                // whenever select_position changes.
                holder.setSelected(R.id.video_xilie_rl, (position == getSelectPosition(PlayerGsyActivity.this)));
                try {
                    String rate = "";
                    // Progress shows only when some time was learned; 90 of 600 s gives 已看 15%.
                    if (lesson.mediaLength > 0 && (float) lesson.learnedTimeLength / lesson.mediaLength > 0f) {
                        rate = String.format("   已看 %.0f", (float) lesson.learnedTimeLength / lesson.mediaLength * 100) + "%";
                    }

                    // Duration as minutes and seconds with two-digit padding; mediaLength 125
                    // gives "02 : 05".
                    String mediaHm = lesson.mediaLength / 60 < 10 ? "0" + lesson.mediaLength / 60 : ("" + lesson.mediaLength / 60);
                    String mediaSs = (lesson.mediaLength % 60 < 10) ? "0" + (lesson.mediaLength % 60) : "" + (lesson.mediaLength % 60);

                    // With playCount present, the shown play count is studentNum + playCount. A
                    // non-numeric value leaves the row's time text as it was.
                    if (!TextUtils.isEmpty(lesson.playCount)) {
                        //播放次数为学习人数加播放次数
                        int student_num = Integer.parseInt(lesson.studentNum);
                        int playCount = Integer.parseInt(lesson.playCount);
                        int peoples_num = student_num + playCount;

                        holder.setText(R.id.play_time, "时长: " + mediaHm + " : " + mediaSs + "  ·播放次数: " + peoples_num + "次" + rate);
                    } else {
                        holder.setText(R.id.play_time, "时长: " + mediaHm + " : " + mediaSs + "  ·播放次数: " + lesson.studentNum + "次" + rate);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        };

        three_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // In 百咖讲堂 without a purchase, any lesson plays as a trial with the tip shown for 3
                // s.
                if ("百咖讲堂".equals(getFieldName(PlayerGsyActivity.this)) && !isUserBuyStatus(PlayerGsyActivity.this)) {
                    vip_tip_test_text.setVisibility(View.VISIBLE);
                    Message message = handler.obtainMessage(5);
                    handler.sendMessageDelayed(message,3000);

                    reportLearnTime(PlayerGsyActivity.this, player_view.getCurrentPositionWhenPlaying());
                    setSelectPosition(PlayerGsyActivity.this,position);
                    updatePlayingLesson(PlayerGsyActivity.this,lessons_list.get(position));
                    getThreeAdapter(PlayerGsyActivity.this).notifyDataSetChanged();
                    playLessonAfterSelect(PlayerGsyActivity.this);
                    return;
                }

                // Outside that case a lesson plays only when the course is free or bought and its
                // isDeduct is not "0".
                if ((!isFree(PlayerGsyActivity.this) && !isUserBuyStatus(PlayerGsyActivity.this)) || "0".equals(lessons_list.get(position).getIsDeduct())) {
                    ToastUtils.showShort("暂无观看权限");
                    return;
                }
                // Learned time is saved before select_position changes, so it goes to the lesson
                // that was playing.
                reportLearnTime(PlayerGsyActivity.this, player_view.getCurrentPositionWhenPlaying());
                setSelectPosition(PlayerGsyActivity.this,position);
                updatePlayingLesson(PlayerGsyActivity.this,lessons_list.get(position));
                getThreeAdapter(PlayerGsyActivity.this).notifyDataSetChanged();
                playLessonAfterSelect(PlayerGsyActivity.this);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        three_recyclerView.setAdapter(three_adapter);

        // Related courses show cover, title and student count.
        about_adapter = new CommonAdapter<CatalogClass.Data.Lessons>(
                this, R.layout.item_lesson_rz_details_list, about_list) {

            @Override
            public void convert(ViewHolder holder, CatalogClass.Data.Lessons lesson, final int position) {
                BitmapUtils.imageRound4(PlayerGsyActivity.this, lesson.path,
                        R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, (ImageView) holder.getView(R.id.img_lesson_icon));
                holder.setText(R.id.tv_lesson_title, lesson.title);
                holder.setText(R.id.student_num_view, lesson.studentNum + "人学习");

                holder.setOnClickListener(R.id.class_rl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opening a related course saves the current learned time, starts a new
                        // player activity for that course and finishes this one.
                        reportLearnTime(PlayerGsyActivity.this, player_view.getCurrentPositionWhenPlaying());
                        startPlayerActivity(PlayerGsyActivity.this, lesson.course_id, false, lesson.title);
                        finish();
                    }
                });
            }
        };
        about_recyclerView.setAdapter(about_adapter);
        // The download popup built here sees lessons_list before any response arrives; down_text
        // rebuilds it before showing.
        initTeacherPopup();
        initDownloadPopup();
        // Any HR_TYPE_TAG event sets hr_refresh; its payload is ignored.
        hr_type = RxBus.get().register(HR_TYPE_TAG, String.class);
        hr_type.subscribe(o -> setHrRefresh(o));

    }

    private void setHrRefresh(String o) {
        hr_refresh = true;
    }

    /**
     * The assignment updates user_buy_status and passes the same value on to updatePayState.
     */
    private void setPaySuccess(Boolean paySuccess) {
        updatePayState(user_buy_status = paySuccess);
    }

    /**
     * Starts the lesson at select_position: its mediaPath goes to the player with a Referer header
     * and the lesson title, and playback starts.
     */
    private void playCurrentLesson() {

        String video_path = lessons_list.get(select_position).mediaPath;
        if ("百咖讲堂".equals(field_name) && !user_buy_status) {
            player_view.setUp(video_path, false, null, new HashMap<String, String>() {
                {
                    put("Referer", "https://*.video.example");
                }
            }, lessons_list.get(select_position).title);
            player_view.startPlayLogic();
        } else {
            player_view.setUp(video_path, false, null, new HashMap<String, String>() {
                {
                    put("Referer", "https://*.video.example");
                }
            }, lessons_list.get(select_position).title);
            player_view.startPlayLogic();
        }

        // The cover is swapped for the player, and the trial and permission overlays are hidden if
        // shown.
        if (play_rl.getVisibility() == View.VISIBLE) {
            player_view.setVisibility(View.VISIBLE);
            play_rl.setVisibility(View.GONE);
        }


        if (video_image_bg1.getVisibility() == View.VISIBLE) {
            video_image_bg1.setVisibility(View.GONE);
        }

        if (video_play_rl.getVisibility() == View.VISIBLE)
            video_play_rl.setVisibility(View.GONE);

        if (video_power_rl.getVisibility() == View.VISIBLE)
            video_power_rl.setVisibility(View.GONE);

        // Each start of playback is reported as a browse of that lesson.
        requestAddBrowse(lessons_list.get(select_position).lessonId);
    }

    /**
     * The toolbar is hidden but still installed as the action bar; its navigation runs
     * onBackClick.
     */
    private void initToolbar() {
        mToolbar.setVisibility(View.GONE);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));
        ActionBarHelper mActionBar = createActionBarHelper();
        mActionBar.init();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("视频播放");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    /**
     * Static accessors like this one expose private state to the anonymous listeners built in
     * initViews and initListeners.
     */
    public static List getLessonsList(PlayerGsyActivity player) {
        return player.lessons_list;
    }

    public static int getSelectPosition(PlayerGsyActivity player) {
        return player.select_position;
    }

    public static CommonAdapter getThreeAdapter(PlayerGsyActivity player) {
        return player.three_adapter;
    }

    public static boolean isFree(PlayerGsyActivity player) {
        return player.is_free;
    }

    public static boolean isDataLoaded(PlayerGsyActivity player) {
        return player.isDataLoad;
    }

    /**
     * Returns the old page and advances it; page 1 returns 1 and leaves 2.
     */
    public static int nextPage(PlayerGsyActivity player) {
        int page = player.page;
        player.page += 1;
        return page;
    }

    public static boolean isCanScroll(PlayerGsyActivity player) {
        return player.canScroll;
    }

    public static boolean isRecyclerScroll(PlayerGsyActivity player) {
        return player.isRecyclerScroll;
    }

    public static LinearLayoutManager getLinearManager(PlayerGsyActivity player) {
        return player.manager;
    }

    public static int getScrollToPosition(PlayerGsyActivity player) {
        return player.scrollToPosition;
    }

    public static boolean setIsRefresh(PlayerGsyActivity player, boolean isRefresh) {
        player.isRefresh = isRefresh;
        return isRefresh;
    }


    public static int setLastPos(PlayerGsyActivity player, int lastPos) {
        player.lastPos = lastPos;
        return lastPos;
    }

    public static int getLastPos(PlayerGsyActivity player) {
        return player.lastPos;
    }

    public static int setSelectPosition(PlayerGsyActivity player, int pos) {
        player.select_position = pos;
        return pos;
    }

    /**
     * 提交积分
     */
    private void handlePointResult(PointModel pointModel) {
        // msg_status "2" opens the points dialog instead of playing.
        if (null != pointModel) {
            if ("2".equals(pointModel.getData().getMsg_status())) {
                PointsDialogFragment.newInstance().show(getSupportFragmentManager(), "");
            } else {
                // With xiLike 1, every lesson becomes deducted (isDeduct "1"), so catalog taps
                // allow them; then the current lesson plays.
                if (1 == xiLike) {
                    for (int i = 0; i < lessons_list.size(); i++) {
                        lessons_list.get(i).setIsDeduct("1");
                    }
                }
                playCurrentLesson();
            }
        }
    }

    public static String getFieldName(PlayerGsyActivity player) {
        return player.field_name;
    }

    public static void updatePlayingLesson(PlayerGsyActivity player, CatalogClass.Data.Lessons adapterNewData) {
        player.updateLessonState(adapterNewData);
    }

    /**
     * Converts milliseconds to whole seconds; 95,400 ms becomes 95, and anything under one second
     * sends nothing.
     */
    private void updateLearnTime(long currrntTime) {
        if (lessons_list.size() == 0)
            return;
        long current_time = currrntTime / 1000;
        if (0 == current_time) {
            return;
        }
        // The value is stored on the current lesson first, so the catalog rate and the resume seek
        // in onStartPrepared use it without a reload.
        lessons_list.get(select_position).learnedTimeLength = (int) current_time;

        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("lessonId", lessons_list.get(select_position).lessonId);
        params.put("learnTime", "" + current_time);
        params.put("courseId", fieldId);
        params.put("wktype", is_hr ? "2" : "1");
        new ApiClient<>(this, ApiEndpoints.setVideoRecord, params, 1023, BaseModel.class, this);
    }

    /**
     * 当前视频停止，更新播放按钮
     */
    private void updateLessonState(CatalogClass.Data.Lessons lesson) {
        // Releases every GSY video and shows the cover again. The argument is only null-checked;
        // the lesson that decides the controls is the one at select_position.
        if (null != player_view) {
            GSYVideoManager.releaseAllVideos();
        }
        if (null != lesson) {
            if (play_rl.getVisibility() == View.GONE) {
                player_view.setVisibility(View.GONE);
                play_rl.setVisibility(View.VISIBLE);
            }

            // Free courses outside 百咖讲堂: in VIP专区 play is always offered. Elsewhere, a selected
            // lesson with isDeduct "0" hides play, comments and tools and shows the purchase
            // overlay.
            if (is_free && !"百咖讲堂".equals(field_name)) {
                if ("VIP专区".equals(field_name)) {
                    play_image.setVisibility(View.VISIBLE);
                    video_play_rl.setVisibility(View.GONE);
                    video_power_rl.setVisibility(View.GONE);
                    evaluate_rl.setVisibility(View.VISIBLE);
                    bottom_tools_ll.setVisibility(View.VISIBLE);
                } else {
                    play_image.setVisibility("0".equals(lessons_list.get(select_position).getIsDeduct()) ? View.GONE : View.VISIBLE);
                    video_play_rl.setVisibility("0".equals(lessons_list.get(select_position).getIsDeduct()) ? View.VISIBLE : View.GONE);
                    evaluate_rl.setVisibility("0".equals(lessons_list.get(select_position).getIsDeduct()) ? View.GONE : View.VISIBLE);
                    bottom_tools_ll.setVisibility("0".equals(lessons_list.get(select_position).getIsDeduct()) ? View.GONE : View.VISIBLE);
                }
            } else {
                updatePayState(user_buy_status);
            }
        }
    }

    /**
     * 更新购买状态
     *
     * @param user_buy_status2
     */
    private void updatePayState(boolean user_buy_status2) {
        // Bought: the play buttons, comment bar and tools show, and the price and VIP offers hide.
        // Not bought: the reverse. The price label reads ￥ plus total_price plus 购买.
        pay_video_text.setText("￥" + total_price + "购买");
        pay_video_text.setVisibility(user_buy_status2 ? View.GONE : View.VISIBLE);
        vip_video_image.setVisibility(user_buy_status2 ? View.GONE : View.VISIBLE);

        play_video_text.setVisibility(user_buy_status2 ? View.VISIBLE : View.GONE);
        video_play_rl.setVisibility(user_buy_status2 ? View.GONE : View.VISIBLE);

        evaluate_rl.setVisibility(user_buy_status2 ? View.VISIBLE : View.GONE);
        bottom_tools_ll.setVisibility(user_buy_status2 ? View.VISIBLE : View.GONE);

        play_image.setVisibility(user_buy_status2 ? View.VISIBLE : View.GONE);

        //百咖讲堂特殊处理
        if ("百咖讲堂".equals(field_name)) {

            // In 百咖讲堂 the VIP offer, the power overlay and the promo row depend on vip_status
            // rather than on the purchase.
            video_power_rl.setVisibility(vip_status.equals("1") ? View.GONE : View.VISIBLE);
            vip_video_image.setVisibility(vip_status.equals("1") ? View.GONE : View.VISIBLE);
            vip_video_image.setText("开通会员，课程免费看");

            yk_ty_rl.setVisibility("1".equals(vip_status) ? View.GONE : View.VISIBLE);

            vip_type_text.setText("开通会员，课程免费看");
            vip_type_text.setTextColor(getResources().getColor(R.color.FEC166));
        }
    }

    /**
     * The video resumes only while the trial-end overlay vip_test_rl is hidden, so an ended trial
     * stays paused after returning.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != player_view) {
            if (vip_test_rl.getVisibility() == View.GONE)
                player_view.onVideoResume();
        }
        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }
        this.isPause = false;
    }

    /**
     * Pausing the activity pauses the video and tells the rotation helper, so rotation is not
     * handled while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != player_view) {
            player_view.onVideoPause();
        }

        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
        this.isPause = true;
    }

    /**
     * The third argument is compared as milliseconds: 180 * 1000 is three minutes.
     */
    @Override
    public void onProgress(long l, long l1, long progress, long l3) {
        Log.e("progress------------", progress + "");
        Log.e("currrrrrrr------------", player_view.getCurrentPositionWhenPlaying() + "");

        //百咖讲堂未购买时试看三分钟后暂停
        if ("百咖讲堂".equals(field_name) && !user_buy_status && progress >= (180 * 1000)) {

            // In 百咖讲堂 without a purchase, the video pauses at that point and the trial-end overlay
            // shows. This repeats on each progress tick past three minutes.
            player_view.onVideoPause();
            video_play_rl.setVisibility(View.VISIBLE);
            vip_test_rl.setVisibility(View.VISIBLE);
            play_video_text.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        // orientationUtils comes from initVideoPlayer, so that must have run before any video is
        // prepared.
        Objects.requireNonNull(orientationUtils, "initVideo() or initVideoBuilderMode() first");
        orientationUtils.setEnable(isRotateAuto() && !isAutoFullWithSize());
        isPlay = true;

        // Ratio of learned time to lesson length, both in seconds.
        float course_rate = (float) lessons_list.get(select_position).learnedTimeLength / (float) lessons_list.get(select_position).mediaLength;

        //已看完则从头播放，否则从上次位置继续
        if (course_rate == 1) {
            // A fully watched lesson, ratio exactly 1, restarts from the beginning.
            player_view.seekTo(0);
        } else {
            // Otherwise playback resumes at the learned time in milliseconds; 90 s seeks to
            // 90,000.
            int learnedTimeLength = lessons_list.get(select_position).learnedTimeLength * 1000;
            player_view.seekTo(learnedTimeLength);
        }
    }

    /**
     * The network-state callbacks only show toasts.
     */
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

    /**
     * Static entry used by the catalog tap listener to play the newly selected lesson.
     */
    public static void playLessonAfterSelect(PlayerGsyActivity player) {
        player.playCurrentLesson();
    }

    /**
     * Unregisters the five RxBus subjects registered in initViews and initData, saves the final
     * position as learned time, then releases the players and the rotation listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(DOWN_PLAYER_TAG, type);
        RxBus.get().unregister(PLAY_PLAYER_TAG, play_type);
        RxBus.get().unregister(HR_TYPE_TAG, hr_type);
        RxBus.get().unregister(PAY_SUCCESS_TAG, paySuccessOb);
        RxBus.get().unregister(SHARE_TAG, share_type);
        updateLearnTime(player_view.getCurrentPositionWhenPlaying());
        if (null != player_view) {
            GSYVideoManager.releaseAllVideos();
            if (orientationUtils != null) {
                orientationUtils.releaseListener();
            }
        }
    }

    /**
     * Saves learned time and returns the video to portrait before letting GSY leave fullscreen.
     * The activity goes back only if no fullscreen window was open.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            updateLearnTime(player_view.getCurrentPositionWhenPlaying());
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Rotation is relayed to the player only while a video has started and the activity is not
     * paused.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (null != player_view && isPlay && !isPause) {

            player_view.onConfigurationChanged(this, newConfig, orientationUtils, hideActionBarWhenFull(), hideStatusBarWhenFull());
            // True in portrait.
            boolean is_land_orientation = (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);

            if (is_land_orientation) {   //竖屏
                int player_height = ScreenUtils.getScreenWidth(this);
                ViewGroup.LayoutParams layoutParams = play_rl.getLayoutParams();
                // In portrait the player area keeps a 16:9 ratio of the screen width; width 1080
                // gives height 607.
                int realHeight = (player_height * 9) / 16;

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                layoutParams.width = player_height;
                layoutParams.height = realHeight;
                play_rl.setLayoutParams(layoutParams);
                video_play_rl.setLayoutParams(layoutParams);

            } else {
                // In landscape the player area fills the display.
                int real_player_height1 = getResources().getDisplayMetrics().heightPixels;
                int real_player_width1 = getResources().getDisplayMetrics().widthPixels;
                ViewGroup.LayoutParams layoutParams = play_rl.getLayoutParams();
                layoutParams.height = real_player_height1;
                layoutParams.width = real_player_width1;
                play_rl.setLayoutParams(layoutParams);
                video_play_rl.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Back key release is consumed here, so Activity's own back handling does not run for it. The
     * steps follow onBackClick, with an extra exit from a fullscreen player.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //先返回正常状态
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return true;
            }
            // In portrait a fullscreen player is left first, as onBackPressed does.
            if (GSYVideoManager.backFromWindowFull(this)) {
                return true;
            }

            if (null != init_data) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                if (hr_refresh) {
                    RxBus.get().post("InternsVideoActivity", "");
                }
            }
            finish();
            return true;
        }
        // Other keys keep the default handling.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onComplete(String url, Object... objects) {
        // A playback stopped before its end returns to portrait.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    /**
     * The remaining VideoAllCallBack events need no handling on this screen.
     */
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
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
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

    @Override
    public void onClickStartThumb(String url, Object... objects) {
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
    }
}
