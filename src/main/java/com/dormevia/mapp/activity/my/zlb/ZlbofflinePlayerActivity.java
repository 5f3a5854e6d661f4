/*
 * Shows a course's lesson list under a GSY video player and plays the chosen lesson. initData and
 * swipe-to-refresh request the list under key 1238, and the callback refills course_list and takes
 * select_position from the lesson flagged is_select. A row tap or the play image plays
 * course_list[select_position], seeking to the time already learned, and marks only that row as
 * playing. On completion, and in onDestroy, the current position in whole seconds is posted under
 * key 1023; completion then advances select_position and returns to the cover. OrientationUtils is
 * enabled only once a video is prepared, and onConfigurationChanged resizes play_rl only while
 * playing and not paused.
 */
package com.dormevia.mapp.activity.my.zlb;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.home.lesson.OfflinePlayBean;
import com.dormevia.mapp.mediaplayer.SuperPlayer;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ScreenUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationOption;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import app.network.ApiEndpoints;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network2.ApiCallback;
import app.network2.ApiClient;

/**
 * The activity itself receives the network, click, API, refresh and player callbacks, so each
 * interface's methods are implemented here, many with empty bodies.
 */
public class ZlbofflinePlayerActivity extends BaseToolbarActivity implements SuperPlayer.NetworkStateListener, View.OnClickListener, ApiCallback, SuperPlayer.ProgressListener, SwipeRefreshLayout.OnRefreshListener, VideoAllCallBack, GSYVideoProgressListener {

    @BindView(R.id.player_view)
    public GsyPlayerView player_view;
    @BindView(R.id.play_rl)
    public RelativeLayout play_rl;
    @BindView(R.id.app_video_back)
    public ImageView app_video_back;
    @BindView(R.id.play_image)
    public ImageView play_image;
    @BindView(R.id.video_image_bg1)
    public ImageView video_image_bg1;
    @BindView(R.id.course_title_text)
    public TextView course_title_text;
    @BindView(R.id.course_time_text)
    public TextView course_time_text;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.comment_recyclerView)
    public RecyclerView comment_recyclerView;
    @BindView(R.id.popup_window_line)
    public View popup_window_line;
    @BindView(R.id.player_share)
    public ImageView view_jky_player_iv_share;
    /**
     * Backing list for comment_adapter, which holds this same instance, so every clear or addAll
     * must be followed by notifyDataSetChanged.
     */
    private List<OfflinePlayBean.Data.courseInfo> course_list = new ArrayList<>();
    private CommonAdapter<OfflinePlayBean.Data.courseInfo> comment_adapter;
    /**
     * course_id comes from the launching intent and is sent with the list request; courseId comes
     * from the list response and is sent when reporting learn time.
     */
    private String course_id, courseId;
    /**
     * Index into course_list of the lesson to play; set from the response, from a row tap, and
     * incremented on completion.
     */
    private int select_position;
    /**
     * isPlay becomes true in onPrepared and nothing shown here resets it; isPause follows onPause
     * and onResume; together they gate the layout changes in onConfigurationChanged.
     */
    public boolean isPlay, isPause;
    private String class_name;

    /**
     * Both extras are read back in initViews; a null course_id later becomes the text "null"
     * through the string concatenation in loadCourseList.
     */
    public static void start(Context context, String course_id, String class_name) {
        Intent intent = new Intent(context, ZlbofflinePlayerActivity.class);
        intent.putExtra("course_id", course_id);
        intent.putExtra("class_name", class_name);
        context.startActivity(intent);
    }

    /**
     * currentPos is in milliseconds and is cut to whole seconds by integer division, so 1999 gives
     * 1 and 999 gives 0, which sends nothing; the lesson reported is the one at select_position,
     * so callers must report before changing it.
     */
    private void reportLearnTime(int currentPos) {
        // 反馈学习时长
        if (course_list.size() == 0) {
            return;
        }
        int learnTime = currentPos / 1000;
        if (learnTime == 0) return;
        // Falls back to an empty userId when none is stored.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("lessonId", course_list.get(select_position).lessonId);
        map.put("courseId", courseId);
        map.put("learnTime", learnTime + "");
        // The result comes back to this activity under key 1023, which onCallBackFromThread
        // ignores because it only handles 1238.
        new ApiClient<BaseModel>(this, ApiEndpoints.setVideoRecord, map, 1023, BaseModel.class, this);
    }

    /**
     * Requires a non-empty course_list and an in-range select_position; the play-image click
     * checks the size, and a row tap passes a position that exists in the adapter.
     */
    private void playSelectedLesson() {
        player_view.setUp(course_list.get(select_position).mediaPath, false, null, new HashMap<String, String>() {
            {
                put("Referer", "https://*.learnapp.example");
            }
        }, course_list.get(select_position).title);
        // learnedTimeLength is in seconds and the player seeks in milliseconds, so 90 starts
        // playback at 90000.
        player_view.setSeekOnStart(course_list.get(select_position).learnedTimeLength * 1000);
        player_view.startPlayLogic();
        // Swaps the cover container for the player; the visibility checks make repeat calls leave
        // the views unchanged.
        if (play_rl.getVisibility() == View.VISIBLE) {
            player_view.setVisibility(View.VISIBLE);
            play_rl.setVisibility(View.GONE);
        }
        if (video_image_bg1.getVisibility() == View.VISIBLE) {
            video_image_bg1.setVisibility(View.GONE);
        }
        // Clearing every flag before setting one leaves exactly one row marked as playing after
        // the refresh.
        for (int i = 0; i < course_list.size(); i++) {
            if (course_list.get(i).is_select) {
                course_list.get(i).setIs_select(false);
            }
        }
        course_list.get(select_position).setIs_select(true);
        comment_adapter.notifyDataSetChanged();
    }

    /**
     * Stops playback by releasing all GSY videos and the orientation listener, then shows the
     * cover again; lessonInfo is only null-checked. After this the next lesson starts only when
     * play_image is tapped.
     */
    private void resetToCover(OfflinePlayBean.Data.courseInfo lessonInfo) {
        if (player_view != null) {
            GSYVideoManager.releaseAllVideos();
            if (orientationUtils != null) {
                orientationUtils.releaseListener();
            }
        }
        if (lessonInfo != null) {
            if (play_rl.getVisibility() == View.GONE) {
                player_view.setVisibility(View.GONE);
                play_rl.setVisibility(View.VISIBLE);
            }
        }
    }

    // ────────────────────────────────────────────────────────────────────────
    // Base lifecycle
    // ────────────────────────────────────────────────────────────────────────

    @Override
    public int getLayoutId() {
        return R.layout.activity_zlboffline_player;
    }

    /**
     * Created in initVideoPlayer; most callbacks null-check it because several can run before or
     * after it exists.
     */
    private OrientationUtils orientationUtils;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // comment_adapter is assigned here, and the response callbacks call notifyDataSetChanged
        // on it, so it has to exist before a list response is handled.
        initToolbar();
        class_name = getIntent().getStringExtra("class_name");
        course_id = getIntent().getStringExtra("course_id");
        course_title_text.setText(class_name);
        comment_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        comment_recyclerView.setHasFixedSize(true);
        comment_adapter = new CommonAdapter<OfflinePlayBean.Data.courseInfo>(this, R.layout.video_offline_item_layout, course_list) {
            @Override
            public void convert(ViewHolder holder, OfflinePlayBean.Data.courseInfo courseInfo, int position) {
                holder.setText(R.id.lesson_title_text, courseInfo.title);
                // is_select drives both the selected state of the title and whether the playing
                // label is visible.
                holder.setSelected(R.id.lesson_title_text, courseInfo.is_select);
                holder.setVisible(R.id.playing_text, courseInfo.is_select);
                // The subtitle joins length, play count and progress exactly as the server sends
                // them.
                holder.setText(R.id.lesson_time_text, "时长" + courseInfo.mediaLength + "播放" + courseInfo.studentNum + "已学" + courseInfo.percentage);
            }
        };
        comment_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped position becomes the current lesson and plays at once.
                ZlbofflinePlayerActivity.this.select_position = position;
                playSelectedLesson();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        comment_recyclerView.setAdapter(comment_adapter);
        initVideoPlayer();
    }

    @Override
    public void initData() {
        loadCourseList();
    }

    @Override
    public void initListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        play_image.setOnClickListener(this);
        app_video_back.setOnClickListener(this);
        view_jky_player_iv_share.setOnClickListener(this);
    }

    // ────────────────────────────────────────────────────────────────────────
    // Toolbar
    // ────────────────────────────────────────────────────────────────────────

    private void initToolbar() {
        // The toolbar is hidden but still installed as the action bar, so its navigation handler
        // stays wired.
        mToolbar.setVisibility(View.GONE);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onToolbarNavigationClick);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("视频播放");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    /**
     * Only forces portrait when in landscape; in portrait the click does nothing.
     */
    private void onToolbarNavigationClick(View v) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    // ────────────────────────────────────────────────────────────────────────
    // Data loading
    // ────────────────────────────────────────────────────────────────────────

    private void loadCourseList() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        // Concatenating with an empty string sends "null" when the extra is missing, rather than
        // failing.
        map.put("course_id", "" + course_id);
        map.put("device_type", "1");
        new ApiClient<OfflinePlayBean>(this, ApiEndpoints.offlineCoursePlayDetails, map, 1238, OfflinePlayBean.class, this, 1);
    }

    @Override
    public void onCallBackFromThread(String url, int key, Object object) {
        // Every outcome for key 1238 (success, error code, or exception) clears the list and stops
        // the spinner; the spinner updates go through post so they run on the UI thread.
        if (key == 1238) {
            try {
                OfflinePlayBean bean = (OfflinePlayBean) object;
                String code = bean.getCode();
                if ("0".equals(code)) {
                    course_list.clear();
                    mSwipeRefreshLayout.post(() -> hideRefreshOnSuccess());
                    courseId = bean.data.course_id;
                    course_list.addAll(bean.data.course_info);
                    // Keeps the last flagged lesson: with flags at 1 and 3, select_position ends
                    // at 3; with none flagged it keeps its previous value, 0 on first load.
                    for (int i = 0; i < course_list.size(); i++) {
                        if (course_list.get(i).is_select) {
                            select_position = i;
                        }
                    }
                } else {
                    course_list.clear();
                    mSwipeRefreshLayout.post(() -> hideRefreshOnFailure());
                    // The message is read from bean.data; if data is null, the exception is caught
                    // below and the generic toast is shown instead.
                    ToastUtils.show(bean.data.errorMsg, Toast.LENGTH_SHORT);
                }
                comment_adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                course_list.clear();
                mSwipeRefreshLayout.post(() -> hideRefreshOnException());
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                comment_adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String error, int key, Object object) {
        // Only key 1238 errors clear the list and stop the spinner; errors for other keys leave
        // both unchanged.
        if (key == 1238) {
            course_list.clear();
            mSwipeRefreshLayout.post(() -> hideRefreshOnEmpty());
            ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            comment_adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the same course; the spinner is stopped by whichever callback branch runs.
        loadCourseList();
    }

    /**
     * The four spinner-hiding methods behave the same; each result branch posts its own one.
     */
    private void hideRefreshOnSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshOnException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshOnEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    // ────────────────────────────────────────────────────────────────────────
    // Video player
    // ────────────────────────────────────────────────────────────────────────

    private void initVideoPlayer() {
        // Automatic rotation in the view is off and landscape is not locked, so rotation goes
        // through OrientationUtils and the fullscreen button below.
        new GSYVideoOptionBuilder()
                .setCacheWithPlay(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(true)
                .setSpeed(1f)
                .setVideoAllCallBack(this)
                .build(player_view);

        player_view.getTitleTextView().setVisibility(View.VISIBLE);
        player_view.getBackButton().setVisibility(View.VISIBLE);

        // Created disabled and enabled in onPrepared; it receives whatever createOrientationOption
        // returns.
        orientationUtils = new OrientationUtils(this, player_view, createOrientationOption());
        orientationUtils.setEnable(false);

        player_view.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getIsLand() != 1 means not yet landscape, so the screen is rotated first and
                // window fullscreen is entered either way.
                if (orientationUtils.getIsLand() != 1) {
                    orientationUtils.resolveByClick();
                }
                player_view.startWindowFullscreen(ZlbofflinePlayerActivity.this, isOnlyLandscape(), isShowFullscreenAnimation());
            }
        });

        player_view.setIsTouchWiget(true);
        // Routing the overlay back button through onBackPressed lets it leave fullscreen before
        // finishing.
        player_view.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZlbofflinePlayerActivity.this.onBackPressed();
            }
        });
        player_view.setNeedOrientationUtils(true);
        player_view.setGSYVideoProgressListener(this);
    }

    // ────────────────────────────────────────────────────────────────────────
    // Player callbacks
    // ────────────────────────────────────────────────────────────────────────

    @Override
    public void onNetworkDisconnected() {
        ToastUtils.showShort("网络链接断开");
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
    public void onNoNetwork() {
        ToastUtils.showShort("无网络链接");
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        if (player_view != null) {
            // The position is reported before select_position advances so it is credited to the
            // lesson that just ended.
            reportLearnTime((int) player_view.getCurrentPositionWhenPlaying());
        }
        // With three lessons, finishing index 1 moves to 2 and shows the cover; finishing index 2
        // only shows the done toast.
        if (select_position < course_list.size() - 1) {
            select_position++;
            resetToCover(course_list.get(select_position));
        } else {
            ToastUtils.showShort("播放完毕");
        }
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        //开始播放了才能旋转和全屏
        if (orientationUtils == null)
            throw new NullPointerException("initVideo() or initVideoBuilderMode() first");
        // With the fixed hooks below returning true and false, this always enables rotation.
        orientationUtils.setEnable(isAutoRotateEnabled() && !this.isRotationLocked());
        isPlay = true;

    }

    /**
     * Fixed hooks that decide whether rotation is enabled once playback is prepared.
     */
    public boolean isAutoRotateEnabled() {
        return true;
    }

    public boolean isRotationLocked() {
        return false;
    }

    @Override
    public void onProgress(int progress) {
        // Only logs the progress value.
        Log.e("progress------------", progress + "");

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (orientationUtils != null) {
            // Returns the screen to portrait when the player leaves fullscreen.
            orientationUtils.backToProtVideo();
        }
    }

    // ────────────────────────────────────────────────────────────────────────
    // Orientation / fullscreen
    // ────────────────────────────────────────────────────────────────────────

    public OrientationOption createOrientationOption() {
        // No OrientationOption is supplied, so OrientationUtils gets null.
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Layout is only adjusted while a video has been prepared and the activity is not paused.
        if (player_view != null && isPlay && !isPause) {
            player_view.onConfigurationChanged(this, newConfig, orientationUtils, isOnlyLandscape(), isShowFullscreenAnimation());
            boolean portrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
            if (portrait) {
                int screenWidth = ScreenUtils.getScreenWidth(this);
                ViewGroup.LayoutParams videoParams = play_rl.getLayoutParams();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                videoParams.width = screenWidth;
                // Sizes the container to 16:9 of the screen width: 1080 wide gives 1080 * 9 / 16 =
                // 607 after integer division.
                videoParams.height = screenWidth * 9 / 16;
                play_rl.setLayoutParams(videoParams);
            } else {
                // In landscape the container fills the whole display.
                int height = getResources().getDisplayMetrics().heightPixels;
                int width = getResources().getDisplayMetrics().widthPixels;
                ViewGroup.LayoutParams videoParams = play_rl.getLayoutParams();
                videoParams.height = height;
                videoParams.width = width;
                play_rl.setLayoutParams(videoParams);
            }
        }
    }

    public boolean isOnlyLandscape() {
        return false;
    }

    public boolean isShowFullscreenAnimation() {
        return true;
    }

    // ────────────────────────────────────────────────────────────────────────
    // OnClickListener
    // ────────────────────────────────────────────────────────────────────────

    @Override
    public void onClick(View view) {

        switch (view.getId()) {


            case R.id.app_video_back:
                finish();
                break;

            case R.id.play_image:
                // Without a login, this opens LoginActivity with an empty message and returns
                // before anything plays.
                if (!Utils.isLogin(this)) {
                    LoginActivity.startWithMessage(this, "");
                    return;
                }
                // An empty list means the load has not finished or failed, so the user is asked to
                // wait.
                if (course_list.size() > 0) {
                    playSelectedLesson();
                } else {
                    ToastUtils.showShort("请稍等片刻！");
                }
                break;
        }
    }

    // ────────────────────────────────────────────────────────────────────────
    // Back / lifecycle
    // ────────────────────────────────────────────────────────────────────────

    @Override
    public void onBackPressed() {
        // Restores portrait first; backFromWindowFull returns true when it closed window
        // fullscreen, which consumes the press, otherwise the activity finishes.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only a video that is actually playing, and sets the flags that stop orientation
        // handling and resizing while paused.
        if (player_view != null && player_view.isInPlayingState()) {
            player_view.onVideoPause();
        }
        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player_view != null) {
            // Resumes unconditionally and clears the pause flags set in onPause.
            player_view.onVideoResume();
        }
        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }
        isPause = false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returns without calling super: landscape only switches to portrait, otherwise the
        // press is handed to onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return true;
            }
            onBackPressed();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The position is read before releaseAllVideos tears the player down.
        reportLearnTime((int) player_view.getCurrentPositionWhenPlaying());
        if (player_view != null) {
            GSYVideoManager.releaseAllVideos();
            if (orientationUtils != null) {
                orientationUtils.releaseListener();
            }
        }
    }

    // ── Unused player callbacks ──────────────────────────────────────────────

    @Override public void onProgress(long progress, long secondProgress, long currentPosition, long duration) {}
    @Override public void onStartPrepared(String url, Object... objects) {}
    @Override public void onClickStartIcon(String url, Object... objects) {}
    @Override public void onClickStartError(String url, Object... objects) {}
    @Override public void onClickStop(String url, Object... objects) {}
    @Override public void onClickStopFullscreen(String url, Object... objects) {}
    @Override public void onClickResume(String url, Object... objects) {}
    @Override public void onClickResumeFullscreen(String url, Object... objects) {}
    @Override public void onClickSeekbar(String url, Object... objects) {}
    @Override public void onClickSeekbarFullscreen(String url, Object... objects) {}
    @Override public void onComplete(String url, Object... objects) {}
    @Override public void onEnterFullscreen(String url, Object... objects) {}
    @Override public void onQuitSmallWidget(String url, Object... objects) {}
    @Override public void onEnterSmallWidget(String url, Object... objects) {}
    @Override public void onTouchScreenSeekVolume(String url, Object... objects) {}
    @Override public void onTouchScreenSeekPosition(String url, Object... objects) {}
    @Override public void onTouchScreenSeekLight(String url, Object... objects) {}
    @Override public void onPlayError(String url, Object... objects) {}
    @Override public void onClickStartThumb(String url, Object... objects) {}
    @Override public void onClickBlank(String url, Object... objects) {}
    @Override public void onClickBlankFullscreen(String url, Object... objects) {}
}
