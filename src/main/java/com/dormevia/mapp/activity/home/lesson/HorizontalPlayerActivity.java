/*
 * Plays a downloaded lesson video and records how far the user got. initViews reads the record id
 * from the launching intent; initData loads that DownloadInfo row, and initPlayer configures the
 * player to resume at the stored position. The learned time, in whole seconds, is written back to
 * the row and posted on RxBus when the user leaves through the back button or key and when
 * playback completes. Orientation handling starts disabled and is switched on in onPrepared.
 * Pause, resume, configuration changes and destroy are forwarded to the player.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.lesson.DownloadInfo;
import com.dormevia.mapp.mediaplayer.SuperPlayer;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.shuyu.gsyvideoplayer.utils.OrientationOption;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.litepal.crud.DataSupport;

/**
 * 播放类
 */
public class HorizontalPlayerActivity extends BaseToolbarActivity implements SuperPlayer.PlayerListener, VideoAllCallBack {

    /**
     * Tag
     */
    private static final String TAG = "HorizontalPlayerActivit";

    @BindView(R.id.player_view)
    public GsyPlayerView player_view;

    private boolean paused = false;
    private DownloadInfo downloadInfo;
    /**
     * Row id of the DownloadInfo record. It is -1 when the intent carries none, and then initData
     * skips playback.
     */
    private int downloadId;

    /**
     * Created in initPlayer, so it stays null until then; onPrepared requires it.
     */
    private OrientationUtils orientationHelper;

    public boolean prepared;

    public boolean orientationLocked;

    /**
     * Enables rotation once the video is ready: with isAutoRotateEnabled true and isPortraitOnly
     * false this resolves to true.
     */
    @Override
    public void onPrepared(String tag, Object... args) {
        OrientationUtils orientationHelper = this.orientationHelper;
        Objects.requireNonNull(orientationHelper, "initVideo() or initVideoBuilderMode() first");
        orientationHelper.setEnable(isAutoRotateEnabled() && !isPortraitOnly());
        prepared = true;
    }

    public boolean isAutoRotateEnabled() {
        return true;
    }

    public boolean isPortraitOnly() {
        return false;
    }

    @Override
    public void initData() {
        //下载id
        if (-1 != downloadId) {
            // Looks the row up by id and builds the player only when a real id was passed.
            downloadInfo = DataSupport.find(DownloadInfo.class, downloadId);
            initPlayer();
        }
    }

    /**
     * 通用播放
     */
    private void initPlayer() {
        // Resume point in milliseconds: 120 learned seconds of a 600-second video give 120000. A
        // fully watched video, where learned time equals length, starts again from 0.
        int learned_time_length = 0;
        if (downloadInfo.getLearnedTimeLength() != downloadInfo.getMediaLength()) {
            learned_time_length = downloadInfo.getLearnedTimeLength() * 1000;
        }
        // Caching, size-based full screen and full-screen animation are on, built-in auto-rotation
        // and landscape lock are off, and playback runs at normal speed with this activity
        // receiving the player callbacks.
        new GSYVideoOptionBuilder()
                .setCacheWithPlay(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(true)
                .setSpeed(1.0F)
                .setVideoAllCallBack(HorizontalPlayerActivity.this)
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(long played, long secondaryProgress, long progress, long max) {

                    }
                }).build(player_view);
        player_view.getTitleTextView().setVisibility(View.VISIBLE);
        player_view.getBackButton().setVisibility(View.VISIBLE);
        // createOrientationConfig returns null here, so the helper gets no custom option.
        orientationHelper = new OrientationUtils(this, player_view, createOrientationConfig());
        // Disable automatic rotation by default
        orientationHelper.setEnable(false);

        //全屏按钮
        player_view.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the video is not in landscape (getIsLand is not 1), a tap rotates it;
                // otherwise it goes back to portrait.
                if (orientationHelper.getIsLand() != 1) {
                    orientationHelper.resolveByClick();
                } else {
                    orientationHelper.backToProtVideo();
                }
            }
        });

        //设置触摸显示
        player_view.setIsTouchWiget(true);

        //设置返回按键功能
        player_view.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the current position before leaving through the player's own back button.
                saveLearnedTime((int) player_view.getCurrentPositionWhenPlaying());
                onBackPressed();
            }
        });

        player_view.setNeedOrientationUtils(true);
        Map<String, String> header = new HashMap<String, String>() {{
            put("Referer", "https://*.lessons.example");
        }};
        // Sets up playback from the local file path with the header map and the record's title,
        // then applies the resume seek and starts.
        player_view.setUp(downloadInfo.getPath(), false,
                null, header, downloadInfo.title);
        player_view.setSeekOnStart(learned_time_length);
        player_view.startPlayLogic();
    }

    /**
     * Overridable hooks for orientation behaviour; the values here feed onPrepared and
     * onConfigurationChanged.
     */
    public OrientationOption createOrientationConfig() {
        return null;
    }

    public boolean isOrientationEnabled() {
        return true;
    }

    public boolean isActionBarHidden() {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the player adjust its layout for the new orientation using the shared helper.
        player_view.onConfigurationChanged(this, newConfig,
                orientationHelper,
                isActionBarHidden(),
                isOrientationEnabled());
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // -1 marks a missing extra; initData relies on this value being set here.
        downloadId = intent.getIntExtra("player_path", -1);
        initToolbar();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initToolbar() {
        //导航按钮
        mToolbar.setVisibility(View.GONE);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        ActionBarHelper mActionBar = createActionBarHelper();
        mActionBar.init();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("视频播放");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    @Override
    public void onAutoComplete(String tag, Object... args) {
        // Stores the full length, so the next initPlayer sees learned time equal to length and
        // starts from 0.
        if (player_view != null) {
            saveLearnedTime(downloadInfo.getMediaLength() * 1000);
            player_view.onVideoPause();
        }
    }

    private void saveLearnedTime(int currentPositionWhenPlaying) {
        // Converts milliseconds to whole seconds by truncation: 59999 ms stores 59, and anything
        // under 1000 ms gives 0 and is not stored. Non-zero values go to the RxBus tag
        // LessonsManageActivity and to the DownloadInfo row with this id.
        int last = currentPositionWhenPlaying / 1000;
        if (0 != last) {
            RxBus.get().post("LessonsManageActivity", last);
            downloadInfo.setLearnedTimeLength(last);
            downloadInfo.update(downloadId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player_view != null) {
            // Releases every player instance, then the orientation listener if initPlayer created
            // one.
            GSYVideoManager.releaseAllVideos();
            if (null != orientationHelper) orientationHelper.releaseListener();
        }
        finish();
    }

    /**
     * Starts the player for the DownloadInfo row with the given id, passed under the player_path
     * extra.
     */
    public static void launch(Context context, int downloadId) {
        Intent intent = new Intent(context, HorizontalPlayerActivity.class);
        intent.putExtra("player_path", downloadId);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveLearnedTime((int) player_view.getCurrentPositionWhenPlaying());
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The remaining VideoAllCallBack methods do nothing; of the player events, only onPrepared and
     * onAutoComplete act.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onComplete() {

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
    public void onCancelFullscreen() {

    }

    @Override
    public void onClickBlank() {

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
    public void onTouchBlank() {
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
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps playback in step with the activity lifecycle.
        if (player_view != null) {
            player_view.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player_view != null) {
            player_view.onVideoResume();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_horizontal_player_layout;
    }
}
