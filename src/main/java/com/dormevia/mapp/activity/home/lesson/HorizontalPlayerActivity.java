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

import df.i_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import lf.n_2;
import lf.o_2;

import org.litepal.crud.DataSupport;

/**
 * 播放类
 */
public class HorizontalPlayerActivity extends BaseToolbarActivity implements SuperPlayer.PlayerListener, i_2 {

    /**
     * Tag
     */
    private static final String TAG = "HorizontalPlayerActivit";

    @BindView(R.id.player_view)
    public GsyPlayerView player_view;

    private boolean paused = false;
    private DownloadInfo downloadInfo;
    private int downloadId;

    private o_2 orientationHelper;

    public boolean prepared;

    public boolean orientationLocked;

    @Override
    public void I(String tag, Object... args) {
        o_2 orientationHelper = this.orientationHelper;
        Objects.requireNonNull(orientationHelper, "initVideo() or initVideoBuilderMode() first");
        orientationHelper.H(isAutoRotateEnabled() && !isPortraitOnly());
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
            downloadInfo = DataSupport.find(DownloadInfo.class, downloadId);
            initPlayer();
        }
    }

    /**
     * 通用播放
     */
    private void initPlayer() {
        int learned_time_length = 0;
        if (downloadInfo.getLearnedTimeLength() != downloadInfo.getMediaLength()) {
            learned_time_length = downloadInfo.getLearnedTimeLength() * 1000;
        }
        new bf.a()
                .g(true)
                .s(true)
                .v(false)
                .M(false)
                .y(true)
                .J(1.0F)
                .W(HorizontalPlayerActivity.this)
                .q(new df.e_2() {
                    @Override
                    public void A(long played, long secondaryProgress, long progress, long max) {

                    }
                }).a(player_view);
        player_view.getTitleTextView().setVisibility(View.VISIBLE);
        player_view.getBackButton().setVisibility(View.VISIBLE);
        orientationHelper = new o_2(this, player_view, createOrientationConfig());
        // Disable automatic rotation by default
        orientationHelper.H(false);

        //全屏按钮
        player_view.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orientationHelper.q() != 1) {
                    orientationHelper.D();
                } else {
                    orientationHelper.p();
                }
            }
        });

        //设置触摸显示
        player_view.setIsTouchWiget(true);

        //设置返回按键功能
        player_view.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        player_view.setNeedOrientationUtils(true);
        Map<String, String> header = new HashMap<String, String>() {{
            put("Referer", "https://*.lessons.example");
        }};
        player_view.d0(downloadInfo.getPath(), false,
                null, header, downloadInfo.title);
        player_view.Y(learned_time_length);
        player_view.h0();
    }

    public n_2 createOrientationConfig() {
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
        player_view.D1(this, newConfig,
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
    public void n(String tag, Object... args) {
        if (player_view != null) {
            saveLearnedTime(downloadInfo.getMediaLength() * 1000);
            player_view.g();
        }
    }

    private void saveLearnedTime(int currentPositionWhenPlaying) {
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
            af.c_2.l0();
            if (null != orientationHelper) orientationHelper.C();
        }
        finish();
    }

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

    @Override
    public void C(String url, Object... objects) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void L(String url, Object... objects) {

    }

    @Override
    public void M(String url, Object... objects) {

    }

    @Override
    public void O(String url, Object... objects) {

    }

    @Override
    public void S(String url, Object... objects) {

    }

    @Override
    public void T(String url, Object... objects) {

    }

    @Override
    public void U(String url, Object... objects) {

    }

    @Override
    public void W(String url, Object... objects) {

    }

    @Override
    public void onCancelFullscreen() {

    }

    @Override
    public void onClickBlank() {

    }

    @Override
    public void a0(String url, Object... objects) {

    }

    @Override
    public void c0(String url, Object... objects) {

    }

    @Override
    public void e0(String url, Object... objects) {

    }

    @Override
    public void f0(String url, Object... objects) {

    }

    @Override
    public void i(String url, Object... objects) {

    }

    @Override
    public void j(String url, Object... objects) {

    }

    @Override
    public void k(String url, Object... objects) {

    }

    @Override
    public void onTouchBlank() {
    }

    @Override
    public void o(String url, Object... objects) {

    }

    @Override
    public void p(String url, Object... objects) {

    }

    @Override
    public void q(String url, Object... objects) {

    }

    @Override
    public void s(String url, Object... objects) {

    }

    @Override
    public void u(String url, Object... objects) {

    }

    @Override
    public void y(String url, Object... objects) {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (player_view != null) {
            player_view.g();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player_view != null) {
            player_view.o();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_horizontal_player_layout;
    }
}
