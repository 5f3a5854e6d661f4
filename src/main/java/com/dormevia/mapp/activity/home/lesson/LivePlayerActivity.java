/*
 * Runs a live lesson screen: a player area on top, a two-page pager below with comments and
 * introduction, and a button that adds a calendar reminder. The static start method packs the URL,
 * type, id, time, title and a share bundle into an Intent, and initViews reads them back, builds
 * the pager and toolbar, and checks the calendar for an event with the live title. initPlayer
 * relies on type, mediaPath and the share fields that initViews sets, so initViews must run before
 * initData. Tab clicks and page swipes both go through updateTabSelection. Pause, resume, destroy
 * and configuration changes are forwarded to the player.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.mediaplayer.SuperPlayer;
import com.dormevia.mapp.utils.CalendarUtil;
import com.dormevia.mapp.utils.DateUtils;
import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ScreenUtils;
import com.dormevia.mapp.utils.ShareSDKUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.view.CustomTextView;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import app.classhome.LiveCommentFragment;
import app.classhome.LiveIntroduceFragment;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.FragmentPagerAdapter;

public class LivePlayerActivity extends BaseToolbarActivity implements SuperPlayer.NetworkStateListener, View.OnClickListener, ApiCallback {

    public final static String TAG = "LivePlayerActivity";

    @BindView(R.id.play_top_rl)
    public RelativeLayout play_top_rl;
    @BindView(R.id.player_view)
    public SuperPlayer player_view;
    @BindView(R.id.play_rl)
    public RelativeLayout play_rl;
    @BindView(R.id.app_video_back)
    public ImageView app_video_back;
    @BindView(R.id.app_video_share)
    public ImageView app_video_share;
    @BindView(R.id.stop_live_bg)
    public ImageView stop_live_bg;
    @BindView(R.id.bottom_tool_rl)
    public RelativeLayout bottom_tool_rl;
    @BindView(R.id.live_time_text)
    public TextView live_time_text;
    @BindView(R.id.remind_text_rl)
    public RelativeLayout remind_text_rl;
    @BindView(R.id.remind_text)
    public TextView remind_text;
    @BindView(R.id.remind_text_ling)
    public TextView remind_text_ling;
    @BindView(R.id.video_evaluate)
    public CustomTextView video_evaluate;
    @BindView(R.id.video_details)
    public CustomTextView video_details;
    @BindView(R.id.video_viewpager)
    public ViewPager video_viewpager;


    /**
     * Page list shared with LivePagerAdapter by reference; index 0 is the comment page and index 1
     * the introduction page, matching the 0 and 1 cases in onClick and updateTabSelection.
     */
    private ArrayList<Fragment> fragment_list = new ArrayList<>();


    /**
     * Replaced in initViews by the "live_url" extra, which is null if the Intent did not carry it.
     */
    private String mediaPath = "";
    private String live_id;
    private String type;
    private String live_time;
    private String live_title;

    /**
     * Only tab clicks write this; swiping between pages changes the selected tab but leaves this
     * value as it was.
     */
    private int viewpager_item;
    private String share_url;
    private String share_title;
    private String share_content;
    private String share_image;
    /**
     * initViews reads four strings from this bundle without a null check, so the Intent must carry
     * a "share" bundle or the screen throws while opening.
     */
    private Bundle share;

    /**
     * The order of the two adds fixes the page positions. Each call appends two more fragments to
     * the shared list, so this runs once, from initViews. The comment tab is marked selected up
     * front because the pager opens on page 0.
     */
    private void initViewPager() {
        fragment_list.add(LiveCommentFragment.newInstance(live_id, type));
        fragment_list.add(LiveIntroduceFragment.newInstance(live_id));
        LivePagerAdapter livePagerAdapter = new LivePagerAdapter(getSupportFragmentManager(), fragment_list);
        video_viewpager.setAdapter(livePagerAdapter);
        video_viewpager.setOnPageChangeListener(new PageChangeListener());
        video_evaluate.setSelected(true);
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        player_view.setLive(true);
        // Playback readiness and progress callbacks do nothing, completion and errors are only
        // logged, and network changes go to the four listener methods of this activity.
        player_view.setNetworkCheck(true)
                .setOnNetworkStateListener(this)
                .setOnPreparedListener(new SuperPlayer.PlayerPreparedListener() {
                    @Override
                    public void onPrepared() {
                    }
                })
                .setOnCompletion(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d(TAG, "run() called with: onComplete");
                    }
                })
                .setOnErrorListener(new SuperPlayer.PlayerErrorListener() {
                    @Override
                    public void onError(int waht, int extra) {
                        Log.e("waht : " + waht, "extra : " + extra);
                    }
                })
                .setOnPlayerProgressListener(new SuperPlayer.PlayerProgressListener() {
                    @Override
                    public void onProgress(int position, int duration) {

                    }
                })
                .setTitle("");
        // 类型为"1"时隐藏播放区域并直接播放
        if ("1".equals(type)) {
            play_rl.setVisibility(View.GONE);
            // Only this branch starts playback; with any other type, null included, play_rl stays
            // visible and this class makes no play call.
            player_view.play(mediaPath);
        }
        player_view.setScaleType("fitXY");

        // An empty or null share URL leaves the player's share settings untouched, and the share
        // button in onClick then shows a toast instead.
        if (!TextUtils.isEmpty(share_url)) {
            player_view.setShare_url(share_url);
            player_view.setShare_title(share_title);
            player_view.setShare_content(share_content);
            player_view.setShare_image(share_image);
        }
    }

    /**
     * The toolbar is hidden but still installed as the action bar, with its navigation click
     * finishing the activity, so the activity's own back and share icons are the visible controls.
     */
    private void initToolbar() {
        mToolbar.setVisibility(View.GONE);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        BaseToolbarActivity.ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("视频播放");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 订阅直播提醒
     */
    private void subscribeLive() {
        // Sends the user id from preferences (empty if none is stored), the live id and state "1"
        // to the alarm endpoint under request code 1129. Both ApiCallback methods in this class
        // are empty, so the reply and any error are ignored.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("uid", userId);
        params.put("live_nu", live_id);
        params.put("state", "1");

        new ApiClient<>(this, ApiEndpoints.liveAlarmClock, params, 1129,
                ErrorBaseModel.class,
                this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_player_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mediaPath = getIntent().getStringExtra("live_url");
        type = getIntent().getStringExtra("live_type");
        live_id = getIntent().getStringExtra("live_id");
        live_time = getIntent().getStringExtra("live_time");
        live_title = getIntent().getStringExtra("live_title");
        share = getIntent().getBundleExtra("share");

        // These four values decide whether sharing is offered: initPlayer and the share click both
        // test only share_url for emptiness.
        share_url = share.getString("share_url");
        share_title = share.getString("share_title");
        share_content = share.getString("share_content");
        share_image = share.getString("share_image");

        // The same raw string is later parsed by DateUtils.dateToStamp to time the calendar event,
        // so it has to be in the format that parser expects.
        live_time_text.setText("直播时间：" + live_time);

        initViewPager();
        initToolbar();

        // A calendar event found under the live title switches the button to its reminded look:
        // remind_text_ling shown, remind_text hidden. Any exception is only printed, so a failed
        // calendar lookup still opens the screen with the reminder not set.
        try {
            boolean flags = CalendarUtil.selectCalendarEvent(this, live_title);
            if (flags) {
                remind_text_rl.setSelected(true);
                remind_text_ling.setVisibility(View.VISIBLE);
                remind_text.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The four network callbacks each show a short toast and nothing more; playback is not paused
     * or resumed here.
     */
    @Override
    public void onNoNetwork() {
        Toast.makeText(this, "无网络链接", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNetworkDisconnected() {
        Toast.makeText(this, "网络链接断开", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onWifiConnected() {
        Toast.makeText(this, "当前网络环境是WIFI", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMobileConnected() {
        Toast.makeText(this, "当前网络环境是手机网络", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void initData() {
        initPlayer();
    }

    @Override
    public void initListeners() {
        video_evaluate.setOnClickListener(this);
        video_details.setOnClickListener(this);
        app_video_back.setOnClickListener(this);
        app_video_share.setOnClickListener(this);
        remind_text_rl.setOnClickListener(this);
    }

    @Override
    public void onCallBackFromThread(String returnValue, int whatWhich, Object object) {

    }

    @Override
    public void onCallBackFromThreadError(String returnErrorValue, int whatWhich, Object object) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Each tab click updates the tab look first and then moves the pager; if the page
            // actually changes, PageChangeListener applies the same index again, which leaves the
            // same result.
            case R.id.video_evaluate:
                viewpager_item = 0;
                updateTabSelection(viewpager_item);
                video_viewpager.setCurrentItem(viewpager_item);
                break;
            case R.id.video_details:
                viewpager_item = 1;
                updateTabSelection(viewpager_item);
                video_viewpager.setCurrentItem(viewpager_item);
                break;
            case R.id.app_video_back:
                finish();
                break;
            case R.id.app_video_share:
                // Sharing opens only when a share URL was supplied; title, content and image are
                // passed through as read, even when null.
                if (!TextUtils.isEmpty(share_url)) {
                    ShareSDKUtils.showShare(this, share_title, share_content, share_url, share_image);
                } else {
                    ToastUtils.showShort("没有要分享的内容");
                }
                break;
            // The reminder needs a logged-in user. A visible remind_text_ling means a reminder is
            // already set, so a second tap does nothing.
            case R.id.remind_text_rl:
                if (!Utils.isLogin(this)) {
                    LoginActivity.startWithMessage(this, "");
                    return;
                }
                if (remind_text_ling.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (!Utils.isLogin(this)) {
                    LoginActivity.startWithMessage(this, "");
                    return;
                }
                // A calendar id of -1 means no calendar account was available, and the tap then
                // ends without a toast.
                long calId = CalendarUtil.checkAndAddCalendarAccount(this);
                if (calId != -1) {
                    try {
                        // The event time comes from live_time turned into a timestamp string and
                        // then into a long. Only a successful calendar insert switches the button
                        // to the reminded look and sends the server subscription, so a failed
                        // insert leaves both unchanged.
                        boolean flags = CalendarUtil.addCalendarEvent(this, "【示例课堂】您有一个直播，即将开始，快去看看吧！", live_title, Long.parseLong(DateUtils.dateToStamp(live_time)));
                        if (flags) {
                            remind_text_rl.setSelected(true);
                            remind_text_ling.setVisibility(View.VISIBLE);
                            remind_text.setVisibility(View.GONE);
                            subscribeLive();
                        } else {
                            ToastUtils.showShort("添加日程失败");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("添加日程失败");
                    }
                }
                break;
        }

    }

    /**
     * Holds the same list object as fragment_list and hands back its stored instances, so the
     * pager shows exactly the fragments built in initViewPager, in that order.
     */
    public class LivePagerAdapter extends FragmentPagerAdapter {

        public ArrayList<Fragment> fragments;

        public LivePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Only page selection matters here; it routes the new index through selectTab so swiping
     * updates the tab look just as a click does.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            selectTab(LivePlayerActivity.this, arg0);
        }

    }

    private void clearTabSelection() {
        if (video_evaluate.isSelected()) {
            video_evaluate.setSelected(false);
        }

        if (video_details.isSelected()) {
            video_details.setSelected(false);
        }

    }

    /**
     * Clears both tabs and then selects the one for the index; an index other than 0 or 1 leaves
     * both tabs unselected.
     */
    private void updateTabSelection(int arg) {

        clearTabSelection();
        switch (arg) {
            case 0:
                video_evaluate.setSelected(true);
                break;
            case 1:
                video_details.setSelected(true);
                break;

        }
    }

    /**
     * Static entry point used by PageChangeListener; it only forwards to updateTabSelection on the
     * given activity.
     */
    public static void selectTab(LivePlayerActivity testOneActivity, int arg) {
        testOneActivity.updateTabSelection(arg);
    }

    /**
     * 启动这个Activity的Intent
     *
     * @param url     视频播放地址
     */
    public static void start(Context context, String url, String type, String live_id, Bundle share, String live_time, String live_title) {
        // The Javadoc names only url; type, live_id, share, live_time and live_title are stored
        // under the extras that initViews reads. FLAG_ACTIVITY_NEW_TASK lets callers start the
        // screen from a Context that is not an Activity.
        Intent intent = new Intent(context, LivePlayerActivity.class);
        intent.putExtra("live_url", url);
        intent.putExtra("live_type", type);
        intent.putExtra("live_id", live_id);
        intent.putExtra("live_time", live_time);
        intent.putExtra("live_title", live_title);
        intent.putExtra("share", share);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The player is told about the new configuration before this method resizes play_rl.
        if (player_view != null) {
            player_view.onConfigurationChanged(newConfig);
        }
        //这里设置横竖屏不同的样式
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait the player area fills the screen width at a 16:9 ratio with integer
            // division: a 1080 px wide screen gives 1080 * 9 / 16 = 607 px height. The fullscreen
            // flag is cleared so the status bar returns.
            int screenWidth = ScreenUtils.getScreenWidth(this);
            ViewGroup.LayoutParams layoutParams = play_rl.getLayoutParams();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            layoutParams.width = screenWidth;
            layoutParams.height = screenWidth * 9 / 16;
            play_rl.setLayoutParams(layoutParams);
        } else {
            // In landscape the player area takes the full display size; this branch does not set
            // the fullscreen window flag itself.
            int screenHeight = this.getResources().getDisplayMetrics().heightPixels;
            int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams layoutParams = play_rl.getLayoutParams();
            layoutParams.height = screenHeight;
            layoutParams.width = screenWidth;
            play_rl.setLayoutParams(layoutParams);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks here and in onPause and onResume cover the player field having already
        // been cleared, for instance after unbind.
        if (player_view != null) {
            player_view.onDestroy();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is handled on release: the activity finishes and the event is consumed, so
        // the default back handling never runs. All other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            {
                {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player_view != null) {
            player_view.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player_view != null) {
            player_view.onResume();
        }
    }

}
