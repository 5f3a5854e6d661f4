/*
 * Plays the lessons of one offline course in an embedded video player, with the lesson list below
 * it. The course id and name come from the launching intent. The lessons are requested when data
 * is first loaded and again on pull-to-refresh, and they fill course_list, which the adapter
 * renders. Tapping a lesson or the play image sets select_position and calls playSelected, which
 * loads that lesson, resumes from its learned time and marks it as the only selected row. When a
 * video completes, and when the activity is destroyed, the playback position is reported in
 * seconds; completion also moves select_position to the next lesson. OrientationUtils is created
 * disabled and enabled in onPrepared, and configuration changes resize the player container only
 * while a video has been prepared and the activity is not paused.
 */
package com.dormevia.mapp.activity.home.offline;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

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

import app.network.ApiEndpoints;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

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

import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 文件描述：离线课程视频播放
 * <p>
 */
public class OfflinePlayerActivity extends BaseToolbarActivity implements SuperPlayer.NetworkStateListener, View.OnClickListener, ApiCallback, SuperPlayer.ProgressListener, SwipeRefreshLayout.OnRefreshListener
        , VideoAllCallBack, GSYVideoProgressListener {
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
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.comment_recyclerView)
    public RecyclerView comment_recyclerView;
    @BindView(R.id.popup_window_line)
    public View popup_window_line;
    @BindView(R.id.player_share)
    public ImageView view_jky_player_iv_share;
    /**
     * The adapter is built over this same list instance, so it is cleared and refilled in place,
     * and each change is followed by notifyDataSetChanged.
     */
    private List<OfflinePlayBean.Data.courseInfo> course_list = new ArrayList<>();
    private String class_name;
    /**
     * Course id from the launching intent, sent when requesting the lesson list.
     */
    private String course_id;
    /**
     * Course id taken from the server response and sent with each learn-time report.
     */
    private String courseId;
    private CommonAdapter<OfflinePlayBean.Data.courseInfo> comment_adapter;
    /**
     * Index into course_list of the lesson playing or last chosen; it is set from the response's
     * is_select flags, by row clicks and by auto-advance.
     */
    private int select_position;
    /**
     * Set true in onPrepared and not reset in this class; together with isPause it gates
     * onConfigurationChanged.
     */
    public boolean isPlay;
    /**
     * True between onPause and onResume.
     */
    public boolean isPause;
    /**
     * Created in initVideoPlayer and null before it runs.
     */
    private OrientationUtils orientationUtils;

    /**
     * The two arguments travel as extras "course_id" and "class_name", which initViews reads back.
     */
    public static void start(Context context, String course_id, String className) {
        Intent intent = new Intent(context, OfflinePlayerActivity.class);
        intent.putExtra("course_id", course_id);
        intent.putExtra("class_name", className);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_player_void_layout;
    }

    @Override
    public void initData() {
        // Starts the first lesson request; the result arrives in onCallBackFromThread.
        loadOfflineCourses();
    }

    @Override
    public void initListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        play_image.setOnClickListener(this);
        app_video_back.setOnClickListener(this);
        view_jky_player_iv_share.setOnClickListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        class_name = getIntent().getStringExtra("class_name");
        course_id = getIntent().getStringExtra("course_id");
        course_title_text.setText(class_name);
        comment_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        comment_recyclerView.setHasFixedSize(true);
        (comment_adapter = new CommonAdapter<OfflinePlayBean.Data.courseInfo>(this, R.layout.video_offline_item_layout, this.course_list) {
            @Override
            public void convert(ViewHolder holder, OfflinePlayBean.Data.courseInfo t, int position) {
                // A row is highlighted and shows the playing label only when is_select is true, so
                // playSelected clears every flag before setting one.
                holder.setText(R.id.lesson_title_text, t.title);
                holder.setSelected(R.id.lesson_title_text, t.is_select);
                holder.setVisible(R.id.playing_text, t.is_select);
                // Duration, play count and progress are joined into one line, each after its own
                // label.
                holder.setText(R.id.lesson_time_text, "时长" + t.mediaLength + "播放" + t.studentNum + "已学" + t.percentage);

            }
        }).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Row clicks play directly, without the login check the play image applies.
                select_position = position;
                playSelected();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        comment_recyclerView.setAdapter(comment_adapter);

        // The player is configured after the adapter is attached.
        initVideoPlayer();
    }

    /**
     * 设置播放器配置
     */
    private void initVideoPlayer() {

        // Plays while caching, sizes fullscreen automatically, keeps the view from auto-rotating,
        // and sends every video callback to this activity.
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder()
                .setCacheWithPlay(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(true)
                .setSpeed(1.0f)
                .setVideoAllCallBack(this);

        builder.build(player_view);

        // The title and back button are shown only after build has applied the options.
        player_view.getTitleTextView().setVisibility(View.VISIBLE);
        player_view.getBackButton().setVisibility(View.VISIBLE);

        // Created disabled so the screen does not follow device rotation before a video is
        // prepared; onPrepared enables it.
        orientationUtils = new OrientationUtils(this, player_view, createOrientationConfig());
        orientationUtils.setEnable(false);
        player_view.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates by click only when not already landscape, then enters window fullscreen
                // using isLockLand (false) and isShowFullAnimation (true).
                if (orientationUtils.getIsLand() != 1)
                    orientationUtils.resolveByClick();
                player_view.startWindowFullscreen(OfflinePlayerActivity.this, isLockLand(), isShowFullAnimation());


            }
        });

        player_view.setIsTouchWiget(true);
        // The player's back button goes through onBackPressed, which leaves fullscreen before the
        // activity closes.
        player_view.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }

        });
        player_view.setNeedOrientationUtils(true);
        player_view.setGSYVideoProgressListener(this);

    }

    public OrientationOption createOrientationConfig() {
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Resizes only once a video has been prepared and while not paused; otherwise play_rl
        // keeps its current size.
        if (player_view != null && isPlay && !isPause) {
            player_view.onConfigurationChanged(this, newConfig, orientationUtils, isLockLand(), isShowFullAnimation());
            boolean orientation = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
            if (orientation) {
                // 竖屏：宽度铺满屏幕，高度按 16:9
                int screenWidth = ScreenUtils.getScreenWidth(this);
                ViewGroup.LayoutParams layoutParams = play_rl.getLayoutParams();
                // Clearing FLAG_FULLSCREEN brings the status bar back in portrait.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                layoutParams.width = screenWidth;
                // Multiplying before dividing keeps precision: a width of 1080 gives 9*1080/16 =
                // 607, since integer division drops the .5.
                layoutParams.height = 9 * screenWidth / 16;
                play_rl.setLayoutParams(layoutParams);
            } else {
                // 横屏：铺满整个屏幕
                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                ViewGroup.LayoutParams layoutParams = play_rl.getLayoutParams();
                layoutParams.height = screenHeight;
                layoutParams.width = screenWidth;
                play_rl.setLayoutParams(layoutParams);


            }


        }


    }

    /**
     * Fixed values that fullscreen entry and configuration changes read.
     */
    public boolean isLockLand() {
        return false;
    }

    public boolean isShowFullAnimation() {
        return true;
    }

    @Override
    public void onCallBackFromThread(String tag, int task, Object data) {
        // Only task 1238, the id loadOfflineCourses sends, is handled here, so the learn-time
        // report (task 1023) gets no handling.
        switch (task) {
            case 1238:
                try {
                    OfflinePlayBean hotsearch_activity_bean = (OfflinePlayBean) data;
                    // Code "1" marks success; any other code empties the list and shows the
                    // server's message.
                    if ("1".equals(hotsearch_activity_bean.getCode())) {
                        course_list.clear();
                        // Posting to the layout stops the spinner from the layout's message queue
                        // rather than directly from this callback.
                        mSwipeRefreshLayout.post(() -> hideRefreshAfterLoad());
                        courseId = hotsearch_activity_bean.data.course_id;

                        OfflinePlayBean.Data data1 = hotsearch_activity_bean.data;
                        course_list.addAll(data1.course_info);
                        // If several lessons are flagged, the last one wins; if none is flagged,
                        // select_position keeps its old value.
                        for (int i = 0; i < course_list.size(); i++) {
                            if (course_list.get(i).is_select) {
                                select_position = i;
                            }
                        }


                    } else {
                        course_list.clear();
                        mSwipeRefreshLayout.post(() -> hideRefreshAfterError());
                        ToastUtils.show(hotsearch_activity_bean.data.errorMsg, Toast.LENGTH_SHORT);
                    }
                    comment_adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    course_list.clear();
                    mSwipeRefreshLayout.post(() -> hideRefreshAfterException());
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                    comment_adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int task, Object error) {

        // A request error for task 1238 is handled like an empty result: the list is cleared and
        // the spinner stopped.
        switch (task) {
            case 1238:
                course_list.clear();
                mSwipeRefreshLayout.post(() -> hideRefreshAfterNetworkError());
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);

                comment_adapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.app_video_back:
                finish();
                break;
            case R.id.play_image:
                // Playing from the play image requires login; otherwise the login screen opens
                // with an empty message and nothing plays.
                if (!Utils.isLogin(this)) {
                    LoginActivity.startWithMessage(this, "");
                    return;
                }
                // Until the list has loaded, a wait toast is shown instead of playing.
                if (course_list.size() > 0) {
                    playSelected();
                } else {
                    ToastUtils.showShort("请稍等片刻！");
                }

                break;

        }
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // Throws if initVideoPlayer has not yet created orientationUtils.
        Objects.requireNonNull(orientationUtils, "initVideo() or initVideoBuilderMode() first");
        // With the current overrides this evaluates true && !false, so rotation follows the device
        // once a video is ready.
        orientationUtils.setEnable(isAutoRotateEnabled() && !isLandscapeLocked());

        isPlay = true;

    }

    public boolean isAutoRotateEnabled() {
        return true;
    }

    public boolean isLandscapeLocked() {
        return false;
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {


    }

    @Override
    public void onClickStartError(String url, Object... objects) {


    }

    /**
     * Leaving fullscreen returns the screen to portrait through orientationUtils.
     */
    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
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
    public void onAutoComplete(String url, Object... objects) {
        if (player_view != null) {
            // Reported before advancing because reportLearnTime reads the lessonId at
            // select_position, which still points at the finished lesson.
            int currentposition = (int) player_view.getCurrentPositionWhenPlaying();
            reportLearnTime(currentposition);
        }
        // With 3 lessons, index 1 advances to 2, and index 2 shows the finished toast; advancing
        // only resets the view and does not start the next video.
        if (select_position < course_list.size() - 1) {
            select_position++;
            resetPlayerView(course_list.get(select_position));
        } else {
            ToastUtils.showShort("播放完毕");
        }
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {


    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {


    }

    @Override
    public void onComplete(String url, Object... objects) {


    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {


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
    public void onProgress(long i, long i1, long i2, long i3) {


    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {


    }

    @Override
    public void onPlayError(String url, Object... objects) {


    }

    /**
     * These four network callbacks only show a toast describing the new connection state.
     */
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
    public void onNetworkDisconnected() {
        ToastUtils.showShort("网络链接断开");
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
    public void onPause() {
        super.onPause();
        // Pauses only a video that is actually playing; isPause is set either way.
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
            player_view.onVideoResume();
        }
        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }
        isPause = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The position is read before the videos are released, so the report carries the time
        // watched.
        int currentposition = (int) player_view.getCurrentPositionWhenPlaying();
        reportLearnTime(currentposition);
        if (player_view != null) {
            // releaseAllVideos acts on GSYVideoManager's shared player, not only on player_view.
            GSYVideoManager.releaseAllVideos();
            if (orientationUtils != null) {
                orientationUtils.releaseListener();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first, before leaving any window fullscreen.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // A true result from backFromWindowFull consumes the back press, and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onRefresh() {
        loadOfflineCourses();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // In landscape, back rotates to portrait instead of leaving. In portrait it is handed
        // to onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onProgress(int currentTime) {
        // Progress is only logged.
        Log.e("progress------------", currentTime + "");
    }

    /**
     * All four hide helpers only stop the refresh spinner; each is posted from a different result
     * path.
     */
    private void hideRefreshAfterLoad() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshAfterError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshAfterException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshAfterNetworkError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void initToolbar() {
        // The toolbar is hidden but still installed as the support action bar with an up arrow.
        mToolbar.setVisibility(View.GONE);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onNavigationClicked(v));
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("视频播放");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    private void onNavigationClicked(View view) {
        // In landscape the navigation click rotates to portrait; in portrait it does nothing.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void loadOfflineCourses() {
        // userId comes from shared preferences and defaults to empty; the "" + concatenation turns
        // a null course_id into the text "null".
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", "" + userId);
        params.put("course_id", "" + course_id);
        // Passes task id 1238 and this activity as callback, matching the case handled in
        // onCallBackFromThread.
        new ApiClient<>(this, ApiEndpoints.offlineCoursePlayDetails, params, 1238, OfflinePlayBean.class, this);
    }

    private void playSelected() {
        // The lesson's media path is set up with a fixed Referer header and the lesson title.
        player_view.setUp(course_list.get(select_position).mediaPath, false, null, new HashMap<String, String>() {{
            put("Referer", "https://*.learning.example");
        }}, course_list.get(select_position).title);
        // The learned time is multiplied by 1000 before being passed as the start seek, so 90
        // becomes 90000.
        player_view.setSeekOnStart(course_list.get(select_position).learnedTimeLength * 1000);
        player_view.startPlayLogic();

        // The first play swaps the placeholder container for the player view.
        if (play_rl.getVisibility() == View.VISIBLE) {
            player_view.setVisibility(View.VISIBLE);
            play_rl.setVisibility(View.GONE);
        }

        if (video_image_bg1.getVisibility() == View.VISIBLE) {
            video_image_bg1.setVisibility(View.GONE);
        }

        // Clearing every flag before setting one keeps exactly one row highlighted.
        for (int i = 0; i < course_list.size(); i++) {
            if (course_list.get(i).is_select) {
                course_list.get(i).setIs_select(false);
            }
        }
        course_list.get(select_position).setIs_select(true);

        comment_adapter.notifyDataSetChanged();


    }


    /**
     * Releases the shared player and the orientation listener, then shows the placeholder again;
     * the player stays hidden until playSelected runs.
     */
    private void resetPlayerView(OfflinePlayBean.Data.courseInfo courseInfo) {
        if (player_view != null) {
            GSYVideoManager.releaseAllVideos();
            if (orientationUtils != null) {
                orientationUtils.releaseListener();
            }
        }
        if (courseInfo != null) {
            if (play_rl.getVisibility() == View.GONE) {
                player_view.setVisibility(View.GONE);
                play_rl.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * 上报学习时间
     */
    private void reportLearnTime(int learn_time) {
        // With no lessons there is no lessonId to send, so nothing is reported.
        if (course_list.size() == 0) {
            return;
        }
        // Converts milliseconds to whole seconds: 2500 gives 2, and anything under 1000 gives 0
        // and is skipped.
        int learnTime = learn_time / 1000;
        if (learnTime == 0) {
            return;
        }
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("lessonId", course_list.get(select_position).lessonId);
        params.put("courseId", courseId);
        params.put("learnTime", learnTime + "");
        // Sent as task 1023, which onCallBackFromThread does not handle.
        new ApiClient<>(this, ApiEndpoints.setVideoRecord, params, 1023, BaseModel.class, this);
    }
}
