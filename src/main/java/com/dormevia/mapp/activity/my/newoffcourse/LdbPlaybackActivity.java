/*
 * Plays recorded lessons for one scene: the scene id arrives as an intent extra, a network request
 * fetches the title and chapter list, and the chapters fill a list where a tap plays that chapter
 * in a GSY player. Playback starts from the list or from the play icon over the cover layout.
 * Playback then swaps the cover for the player and marks the row as selected. The activity also
 * acts as the player's callback and progress listener. Player readiness, lifecycle pause state and
 * screen orientation are tracked in shared flags so that resizing and fullscreen handling only
 * happen while a video is actually playing.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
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

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ldb.LdbPlayBackBean;
import com.dormevia.mapp.bean.ldb.LdbPlayBackDataBean;
import com.dormevia.mapp.utils.ScreenUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.shuyu.gsyvideoplayer.utils.OrientationOption;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class LdbPlaybackActivity extends BaseToolbarActivity implements View.OnClickListener, ApiCallback, SwipeRefreshLayout.OnRefreshListener, VideoAllCallBack, GSYVideoProgressListener {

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
    @BindView(R.id.comment_recyclerView)
    public RecyclerView comment_recyclerView;
    @BindView(R.id.popup_window_line)
    public View popup_window_line;
    @BindView(R.id.player_share)
    public ImageView view_jky_player_iv_share;

    /**
     * Binds course_list to rows. The row at select_position is drawn with the dk_play icon and red
     * title, and every other row with dk_pause and grey text.
     */
    private CommonAdapter<LdbPlayBackBean> comment_adapter;
    private List<LdbPlayBackBean> course_list = new ArrayList<>();
    /**
     * Index into course_list of the chapter that is playing or next to play. It starts at 0, so
     * course_list must be non-empty before any get() on it.
     */
    private int select_position;
    private int senceId;
    private OrientationUtils orientationUtils;
    private String class_name;
    /**
     * Set only in onPrepared, once the player has prepared a source. onConfigurationChanged
     * ignores orientation changes until then.
     */
    public boolean isPlay;
    /**
     * Mirrors the activity lifecycle: true after onPause and false after onResume. While it is
     * true, orientation changes are ignored.
     */
    public boolean isPause;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ldb_playback;
    }

    /**
     * The toolbar is configured but kept hidden, and its bottom divider is hidden too. Its
     * navigation click only rotates the screen back to portrait and never closes the activity.
     */
    private void initToolbar() {
        mToolbar.setVisibility(View.GONE);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onNavigationClick);
        BaseToolbarActivity.ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("视频播放");  //标题设置
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        view_jky_player_iv_share.setVisibility(View.GONE);
        initToolbar();
        // A missing extra gives scene id 0, which is still sent to the server as "0".
        senceId = getIntent().getIntExtra("senceId",0);
        comment_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        comment_recyclerView.setHasFixedSize(true);
        comment_adapter =new CommonAdapter<LdbPlayBackBean>(this, R.layout.recycler_item_playback, course_list) {
            @Override
            public void convert(ViewHolder holder, LdbPlayBackBean item, int position) {
                holder.setText(R.id.titView,item.chapter_title);
                if (item.is_select){
                    holder.setImageResource(R.id.playImgView,R.drawable.dk_play);
                    holder.setTextColorRes(R.id.titView,R.color.text_red);
                }else {
                    holder.setImageResource(R.id.playImgView,R.drawable.dk_pause);
                    holder.setTextColorRes(R.id.titView,R.color.c_484848);
                }
            }
        };

        // The old row is unselected and redrawn before select_position moves, so exactly one row
        // shows the selected style after playSelectedVideo marks the new one.
        comment_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                course_list.get(select_position).is_select = false;
                // The payload argument makes this a partial rebind of that one row instead of a
                // full list refresh.
                comment_adapter.notifyItemChanged(select_position, 0);
                select_position = position;
                playSelectedVideo();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        comment_recyclerView.setAdapter(comment_adapter);
        initVideoPlayer();
    }

    @Override
    public void initData() {
        requestPlaybackData();
    }

    @Override
    public void initListeners() {
        play_image.setOnClickListener(this);
        app_video_back.setOnClickListener(this);
        view_jky_player_iv_share.setOnClickListener(this);
    }

    /**
     * Request code 1269 tags this call so onCallBackFromThread and onCallBackFromThreadError can
     * recognise its result.
     */
    private void requestPlaybackData(){
        Map<String, String> map = new HashMap<>();
        map.put("device_type","1");
        map.put("scene_id",String.valueOf(senceId));
        new ApiClient<>(this, ApiEndpoints.getProjModuscenePlaybackBySceneId, map, 1269, LdbPlayBackDataBean.class, this,1);
    }

    /**
     * 初始化视频播放器
     */
    private void initVideoPlayer() {
        // Builds the player options: caching while playing is on, speed is normal, and this
        // activity receives every video callback.
        new GSYVideoOptionBuilder()
                .setCacheWithPlay(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(true)
                .setSpeed(1.0f)
                .setVideoAllCallBack(this)
                .build(player_view);
        player_view.getTitleTextView().setVisibility(View.VISIBLE);
        player_view.getBackButton().setVisibility(View.VISIBLE);
        // OrientationUtils is created with the option from createOrientationOption, which returns
        // null here. Rotation starts disabled and is only enabled in onPrepared.
        orientationUtils = new OrientationUtils(this, player_view,createOrientationOption());

        //设置旋转
        orientationUtils.setEnable(false);
        //设置全屏按键功能
        player_view.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getIsLand() returning anything but 1 means the player is not yet landscape, so
                // it is rotated first and then opened in a fullscreen window. The window uses no
                // animation and the landscape layout, from the two hook methods.
                if(orientationUtils.getIsLand()!= 1){
                    orientationUtils.resolveByClick();
                }
                player_view.startWindowFullscreen(LdbPlaybackActivity.this,isShowFullAnimation(),isLandLayout());
            }
        });
        //是否可以滑动调整
        player_view.setIsTouchWiget(true);
        //设置返回按键功能
        player_view.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        player_view.setNeedOrientationUtils(true);
        //设置view播放进度监听
        player_view.setGSYVideoProgressListener(this);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context, such as the application
     * context.
     */
    public static void start(Context context,int senceId) {
        Intent intent = new Intent(context, LdbPlaybackActivity.class);
        intent.putExtra("senceId",senceId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play_image:
                // Logged-out users are sent to login instead of playing. Logged-in users get a
                // wait message while the chapter list is still empty, which keeps
                // course_list.get() from running on an empty list.
                if (Utils.isLogin(this)){
                    if (course_list.size() > 0) {
                        playSelectedVideo();
                    }else ToastUtils.showShort("请稍等片刻！");
                } else {
                    LoginActivity.startWithMessage(this,"");
                }
                break;

            case R.id.app_video_back:
                finish();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Nothing is resized unless a player exists, a video has prepared and the activity is not
        // paused. Otherwise the method returns right after the superclass call.
        if (null != player_view && isPlay && !isPause) {
            player_view.onConfigurationChanged(this, newConfig, orientationUtils, isShowFullAnimation(),isLandLayout());
        }else return;

        // The flag is true when the new orientation is portrait. In that branch the container gets
        // the full screen width and a 16:9 height, for example a width of 1080 gives a height of
        // 1080 * 9 / 16 = 607 after integer division.
        boolean isLandscape =newConfig.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT;
        if (isLandscape){
            int width = ScreenUtils.getScreenWidth(this);
            ViewGroup.LayoutParams layoutParams = play_rl.getLayoutParams();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            layoutParams.width = width;
            layoutParams.height = width * 9 / 16;
            play_rl.setLayoutParams(layoutParams);
        }else {
            // 获取屏幕的高和宽
            int hPixels = getResources().getDisplayMetrics().heightPixels;
            int wPixels = getResources().getDisplayMetrics().widthPixels;
            // 使用代码修改组件的高和宽,设置为全屏
            ViewGroup.LayoutParams layoutParams = play_rl.getLayoutParams();
            layoutParams.height = hPixels;
            layoutParams.width = wPixels;
            play_rl.setLayoutParams(layoutParams);
        }
    }

    private void onNavigationClick(View v) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onBackPressed() {
        // The player is first rotated back to portrait. If it was in a fullscreen window,
        // backFromWindowFull closes only that window and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) return;
        super.onBackPressed();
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
    public void onPause() {
        super.onPause();
        if (player_view != null) {
            // Only a player that is in a playing state is paused, so the view is left alone when
            // nothing has started.
            if (player_view.isInPlayingState()) player_view.onVideoPause();
        }
        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
        isPause = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player_view != null) {
            // releaseAllVideos works through the static GSYVideoManager, so it releases every
            // player it manages, not just this view.
            GSYVideoManager.releaseAllVideos();
            if (orientationUtils != null)orientationUtils.releaseListener();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back in landscape returns to portrait instead of leaving. In portrait it is handed to
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return true;
            }else {
                onBackPressed();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onRefresh() {
        requestPlaybackData();
    }

    @Override
    public void onCallBackFromThread(String tagName, int requestCode, Object result) {
        switch (requestCode) {
            case 1269:
                try {
                    LdbPlayBackDataBean tBean = (LdbPlayBackDataBean) result;
                    if (tBean.getCode().equals("0")) {
                        class_name = tBean.data.play_title;
                        course_title_text.setText(class_name);
                        course_list.addAll(tBean.data.play_chapter);
                        comment_adapter.notifyDataSetChanged();
                    } else ToastUtils.showShort(tBean.getError_message());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String tagName, int requestCode, Object result) {
        // Only request code 1269 empties the list. Errors for any other code leave the list and
        // the UI unchanged.
        if (requestCode == 1269) {
            course_list.clear();
            ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            comment_adapter.notifyDataSetChanged();
        }
    }

    /**
     * 选择播放视频
     */
    private void playSelectedVideo() {
        // Loads the chapter at select_position with caching off, no cache directory, a Referer
        // header and the chapter title, then starts playback. Callers must make sure course_list
        // has an entry at select_position.
        player_view.setUp(course_list.get(select_position).video_path,
                false,
                null,
                new HashMap<String, String>() {{ put("Referer", "https://*.dormevia.com"); }},
                course_list.get(select_position).chapter_title
        );
        player_view.startPlayLogic();

        // The first playback swaps the cover layout for the player view. Later calls find the
        // cover already hidden and skip this.
        if (play_rl.getVisibility() == View.VISIBLE) {
            player_view.setVisibility(View.VISIBLE);
            play_rl.setVisibility(View.GONE);
        }

        if (video_image_bg1.getVisibility() == View.VISIBLE) {
            video_image_bg1.setVisibility(View.GONE);
        }

        // Only the new row is marked here. Clearing the old selection is the caller's job, as in
        // onItemClick.
        course_list.get(select_position).is_select = true;
        comment_adapter.notifyItemChanged(select_position, 0);
    }

    /**
     * Releases every player and the orientation listener, then shows the cover layout again in
     * place of the player. The view swap happens only when a lesson is passed in and the cover is
     * hidden.
     */
    private void releasePlayerAndShowCover(LdbPlayBackBean selectedLesson) {
        if (null != player_view) {
            GSYVideoManager.releaseAllVideos();
            if (orientationUtils != null) orientationUtils.releaseListener();
        }
        if (null != selectedLesson) {
            if (play_rl.getVisibility() == View.GONE) {
                player_view.setVisibility(View.GONE);
                play_rl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // Fails with a NullPointerException carrying this message if the player prepared before
        // initVideoPlayer created orientationUtils.
        Objects.requireNonNull(orientationUtils, "initVideo() or initVideoBuilderMode() first");
        // With the default hooks this is true && !false, so rotation is enabled once a video is
        // ready.
        orientationUtils.setEnable(isAutoRotateEnabled() && !isLockLand());
        isPlay = true;
    }
    @Override
    public void onAutoComplete(String url, Object... objects) {
        // 切到下一节并显示封面
        if (select_position < course_list.size()-1) {
            course_list.get(select_position).is_select = false;
            comment_adapter.notifyItemChanged(select_position, 0);
            ++select_position;
            releasePlayerAndShowCover(course_list.get(select_position));
        }else ToastUtils.showShort("播放完毕");
    }
    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    /**
     * The callbacks from here down to onClickStop are required by VideoAllCallBack and take no
     * action.
     */
    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }


    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    /**
     * Progress updates are delivered through setGSYVideoProgressListener but are not used.
     */
    @Override
    public void onProgress(long progress, long secProgress, long currentPosition, long duration) {

    }

    /**
     * Hooks read by initVideoPlayer, onPrepared and the fullscreen and configuration handlers. A
     * subclass can override them to change rotation and fullscreen behaviour.
     */
    public OrientationOption createOrientationOption(){
        return null;
    }
    public boolean isAutoRotateEnabled(){
        return true;
    }
    public boolean isShowFullAnimation(){
        return false;
    }
    public boolean isLandLayout(){
        return true;
    }
    public boolean isLockLand(){
        return false;
    }

}
