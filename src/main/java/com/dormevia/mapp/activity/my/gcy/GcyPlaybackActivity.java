/*
 * Plays back the recorded chapters of one course in an embedded video player and lists other
 * recommended courses below it. initViews reads the course ids from the launching intent and
 * builds the player and three lists. initData then sends two requests whose replies come back
 * through onCallBackFromThread, told apart by request codes 1284 and 1285. The 1284 reply fills
 * subJieList, which two adapters share, and starts the first chapter. select_position marks the
 * playing row, and replayCurrentChapter, the click handlers and onAutoComplete all move it. Screen
 * rotation stays disabled until the first video is prepared, and the lifecycle and back-key
 * overrides hand pause, fullscreen and release work to the player library.
 */
package com.dormevia.mapp.activity.my.gcy;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.base.BaseToolbarActivity.ActionBarHelper;
import com.dormevia.mapp.bean.gcy.GcyDataBean;
import com.dormevia.mapp.bean.gcy.GcyPlaybackInfoBean;
import com.dormevia.mapp.bean.ldb.LdbPlayBackBean;
import com.dormevia.mapp.utils.DateUtils;
import com.dormevia.mapp.utils.ScreenUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.shuyu.gsyvideoplayer.utils.OrientationOption;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * 功能说明：课程回放
 */
public class GcyPlaybackActivity extends BaseToolbarActivity implements View.OnClickListener, ApiCallback, SwipeRefreshLayout.OnRefreshListener, GSYVideoProgressListener, VideoAllCallBack {

    @BindView(R.id.player_view)
    public GsyPlayerView player_view;
    @BindView(R.id.play_rl)
    public RelativeLayout play_rl;
    @BindView(R.id.play_image)
    public ImageView play_image;
    @BindView(R.id.tjRecyclerView)
    public RecyclerView tjRecyclerView;
    @BindView(R.id.playRecyclerView)
    public RecyclerView playRecyclerView;
    @BindView(R.id.jieNumTextView)
    public TextView jieNumTextView;
    @BindView(R.id.jieRecyclerView)
    public RecyclerView jieRecyclerView;
    @BindView(R.id.titTextView)
    public TextView course_title_text;
    @BindView(R.id.subTitTextView)
    public TextView subTitTextView;
    @BindView(R.id.timeTextView)
    public TextView timeTextView;
    @BindView(R.id.app_video_back)
    public ImageView app_video_back;
    @BindView(R.id.video_image_bg1)
    public ImageView video_image_bg1;//播放背景图
    @BindView(R.id.player_share)
    public ImageView view_jky_player_iv_share;
    /**
     * Built in initPlayer with rotation disabled, enabled in onPrepared, paused and resumed with
     * the activity, and its listener released in onDestroy.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set true in onPause and false in onResume. While it is true, onConfigurationChanged leaves
     * the player layout alone.
     */
    public boolean isPause;
    /**
     * Set true by onPrepared and never reset in this class. Until the first video is prepared,
     * configuration changes do not resize the player.
     */
    public boolean isPlay;
    private CommonAdapter<GcyDataBean.GcyBean> comment_adapter;
    /**
     * Backing list of comment_adapter. The adapter holds this same list, so calling addAll and
     * then notifyDataSetChanged is enough to show new courses.
     */
    private List<GcyDataBean.GcyBean> course_list = new ArrayList<>();
    /**
     * Shared by jie_adapter and subjie_adapter. A change to one item's is_select flag shows in
     * both lists, which is why every selection change notifies both adapters.
     */
    private List<GcyPlaybackInfoBean.Playchapter_listItem> subJieList = new ArrayList<>();
    private int gcyId;
    private int classfyid;
    private String class_name;
    private CommonAdapter<GcyPlaybackInfoBean.Playchapter_listItem> subjie_adapter;
    private CommonAdapter<GcyPlaybackInfoBean.Playchapter_listItem> jie_adapter;
    @BindView(R.id.popup_window_line)
    public View popup_window_line;
    @BindView(R.id.moreArrowImageView)
    public ImageView moreArrowImageView;
    @BindView(R.id.closeImageView)
    public ImageView closeImageView;
    @BindView(R.id.playConLayout)
    public ConstraintLayout playConLayout;
    /**
     * Index into subJieList of the chapter that is playing. After replayCurrentChapter runs, the
     * row at this index is the one whose is_select flag is true.
     */
    private int select_position;//选中的章节

    /**
     * The toolbar is hidden but is still installed as the action bar. Its navigation click leaves
     * landscape through exitFullscreen.
     */
    private void initToolbar() {
        mToolbar.setVisibility(View.GONE);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> exitFullscreen(view));

        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("视频播放");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);

    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start this screen. The two extras are
     * read back in initViews, and a missing extra becomes 0.
     */
    public static void startGcyPlayback(Context activity, int gcyId, int clasfyId) {
        Intent intent = new Intent(activity, GcyPlaybackActivity.class);
        intent.putExtra("gcyId", gcyId);
        intent.putExtra("classfyid", clasfyId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gcy_playback;
    }

    /**
     * 请求课程列表
     */
    private void requestCourseList() {
        Map<String, String> param = new HashMap<>();
        param.put("device_type", "1");
        // Request code 1285 routes the reply to the course-list branch of onCallBackFromThread,
        // which parses it as GcyDataBean.
        new ApiClient<>(this, ApiEndpoints.getRecommendScheduleList, param, 1285, GcyDataBean.class, this, 1);
    }

    /**
     * 获取播放地址信息
     */
    private void requestPlaybackInfo() {
        Map<String, String> param = new HashMap<>();
        param.put("device_type", "1");
        param.put("schedule_id", String.valueOf(gcyId));
        param.put("classify_id", String.valueOf(classfyid));
        // Sends gcyId and classfyid as set in initViews. The reply comes back under request code
        // 1284 and is parsed as GcyPlaybackInfoBean.
        new ApiClient<>(this, ApiEndpoints.getClasPlaybackList, param, 1284, GcyPlaybackInfoBean.class, this, 1);
    }

    private void initPlayRecyclerView() {
        playRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        playRecyclerView.setHasFixedSize(true);
        // Vertical chapter list. Integer.valueOf parses play_duration while a row binds, so a
        // non-numeric duration throws there. The selected row gets the play icon and red text, and
        // the others get the gray icon and gray text.
        jie_adapter = new CommonAdapter<GcyPlaybackInfoBean.Playchapter_listItem>(this, R.layout.recycler_item_playback, subJieList) {
            @Override
            public void convert(ViewHolder holder, GcyPlaybackInfoBean.Playchapter_listItem position, int index) {
                holder.setText(R.id.titView, position.chap_title);
                holder.setText(R.id.timeView, "时长" + DateUtils.generateTimeDurtion(Integer.valueOf(position.play_duration)));
                if (position.is_select) {
                    holder.setImageResource(R.id.playImgView, R.drawable.dk_play);
                    holder.setTextColorRes(R.id.titView, R.color.text_red);
                    holder.setTextColor(R.id.timeView, getResources().getColor(R.color.text_red));
                } else {
                    holder.setImageResource(R.id.playImgView, R.drawable.jie_gray_play);
                    holder.setTextColorRes(R.id.titView, R.color.c_484848);
                    holder.setTextColor(R.id.timeView, getResources().getColor(R.color.c_484848));
                }
            }
        };

        jie_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The old row's flag is cleared and both adapters redraw that row with payload 0,
                // so only that row rebinds. replayCurrentChapter then flags and redraws the new
                // row. For example, with chapter 2 playing, tapping row 5 clears row 2, sets
                // select_position to 5 and plays chapter 5.
                subJieList.get(select_position).is_select = false;
                jie_adapter.notifyItemChanged(select_position, 0);
                subjie_adapter.notifyItemChanged(select_position, 0);
                select_position = position;
                replayCurrentChapter();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        playRecyclerView.setAdapter(jie_adapter);
    }


    @Override
    public void initData() {
        // Both requests are sent at once, and each reply is told apart only by its request code.
        requestPlaybackInfo();
        requestCourseList();
    }

    @Override
    public void initListeners() {
        play_image.setOnClickListener(this);
        app_video_back.setOnClickListener(this);
        view_jky_player_iv_share.setOnClickListener(this);
        moreArrowImageView.setOnClickListener(this);
        closeImageView.setOnClickListener(this);
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // initToolbar runs first, then the extras are stored, and only then is the player built.
        // Both chapter adapters exist before any click can reach their handlers, and each handler
        // needs the other adapter.
        view_jky_player_iv_share.setVisibility(View.GONE);
        initToolbar();
        gcyId = getIntent().getIntExtra("gcyId", 0);
        classfyid = getIntent().getIntExtra("classfyid", 0);
        initPlayer();
        initCourseRecyclerView();
        initJieRecyclerView();
        initPlayRecyclerView();
    }


    /**
     * Passed to startWindowFullscreen and to the player's onConfigurationChanged, so the action
     * bar is not hidden in fullscreen.
     */
    public boolean isHideActionBar() {
        return false;
    }


    private void initPlayer() {
        // Turns on touch gestures, automatic rotation and the fullscreen lock button, leaves
        // landscape unlocked, turns off the fullscreen animation, sets the seek ratio to 1 and
        // sends every player callback to this activity.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1f)
                .setVideoAllCallBack(this)
                .build(player_view);

        player_view.getTitleTextView().setVisibility(View.VISIBLE);
        player_view.getBackButton().setVisibility(View.VISIBLE);
        // getOrientationCallback returns null here. Rotation stays disabled until onPrepared, so
        // the sensor cannot rotate the screen before a video is ready.
        orientationUtils = new OrientationUtils(this, player_view, getOrientationCallback());
        orientationUtils.setEnable(false);
        player_view.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rotates to landscape by click only when the screen is not already landscape
                // (getIsLand() is not 1), then moves the player into window fullscreen.
                if (getOrientationUtils(GcyPlaybackActivity.this).getIsLand() != 1) {
                    getOrientationUtils(GcyPlaybackActivity.this).resolveByClick();
                }
                player_view.startWindowFullscreen(GcyPlaybackActivity.this, isHideActionBar(), isSmallWindowEnabled());
            }
        });
        player_view.setIsTouchWiget(true);
        player_view.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the player's back button through onBackPressed, which first leaves
                // fullscreen before closing the screen.
                onBackPressed();
            }
        });
        player_view.setNeedOrientationUtils(true);
        // Progress updates go to onProgress, which is empty.
        player_view.setGSYVideoProgressListener(this);  //设置进度回调
    }

    /**
     * Passed to the player when entering fullscreen and on configuration changes.
     */
    public boolean isSmallWindowEnabled() {
        return true;
    }

    private void initJieRecyclerView() {
        // Horizontal strip of chapter chips. Children without their own layout params get a fixed
        // 300 by 60 pixel default.
        jieRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(300, 60);
            }
        });
        jieRecyclerView.setHasFixedSize(true);
        // Shows the same rows as jie_adapter in chip form. The selected row swaps to the selected
        // background drawable and red text colors.
        subjie_adapter = new CommonAdapter<GcyPlaybackInfoBean.Playchapter_listItem>(this, R.layout.recycler_item_subplayback, subJieList) {
            @Override
            public void convert(ViewHolder holder, GcyPlaybackInfoBean.Playchapter_listItem position, int index) {
                holder.setText(R.id.titView, position.chap_title);
                holder.setText(R.id.timeView, DateUtils.generateTimeDurtion(Integer.valueOf(position.play_duration)));
                if (position.is_select) {
                    ConstraintLayout conLayout = holder.getView(R.id.subJieLayout);
                    TextView text = holder.getView(R.id.titView);
                    conLayout.setBackground(getResources().getDrawable(R.drawable.tab_selback));
                    text.setTextColor(getResources().getColor(R.color.b_DE2418));
                    holder.setTextColor(R.id.timeView, getResources().getColor(R.color.b_DE2418));
                } else {
                    ConstraintLayout conLayout = holder.getView(R.id.subJieLayout);
                    TextView text = holder.getView(R.id.titView);
                    conLayout.setBackground(getResources().getDrawable(R.drawable.tab_normalback));
                    text.setTextColor(getResources().getColor(R.color.black));
                    holder.setTextColor(R.id.timeView, getResources().getColor(R.color.black));
                }

            }
        };

        subjie_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The same selection swap as the vertical list, with the two notify calls in the
                // opposite order.
                subJieList.get(select_position).is_select = false;
                subjie_adapter.notifyItemChanged(select_position, 0);
                jie_adapter.notifyItemChanged(select_position, 0);
                select_position = position;
                replayCurrentChapter();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        jieRecyclerView.setAdapter(subjie_adapter);
    }

    private void initCourseRecyclerView() {
        tjRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        tjRecyclerView.setHasFixedSize(true);
        // Recommended-course list, bound to course_list.
        comment_adapter = new CommonAdapter<GcyDataBean.GcyBean>(this, R.layout.recycler_item_gcy, course_list) {
            @Override
            public void convert(ViewHolder holder, GcyDataBean.GcyBean position, int index) {
                holder.setText(R.id.timeTextView, String.format("%s %s开营", position.pstart_time, position.pweek));
                holder.setText(R.id.titTextView, position.schedule_title);
                holder.setText(R.id.subTitTextView, position.gcy_summary);
                holder.setImageUrl(R.id.imageView, position.gcy_cover, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                // Statuses 1 and 3 show the discount price with two decimals, so 19.9 shows as
                // ￥19.90. Statuses 2 and 4 show fixed labels. Any other value writes nothing, so a
                // recycled row keeps its earlier text.
                switch (position.studbuy_status) {
                    case 1:
                        holder.setText(R.id.buyTextView, String.format("￥%.2f", position.discount_price));
                        break;
                    case 2:
                        holder.setText(R.id.buyTextView, "已报名");
                        break;
                    case 3:
                        holder.setText(R.id.buyTextView, String.format("￥%.2f", position.discount_price));
                        break;
                    case 4:
                        holder.setText(R.id.buyTextView, "已延期");
                        break;
                    default:
                        break;
                }
                // Statuses 1 to 3 each set a state label and a background color. Other values
                // leave the recycled view unchanged.
                switch (position.gcy_status) {
                    case 1:
                        holder.setText(R.id.stateTextView, "未开始");
                        TextView gcyText = holder.getView(R.id.stateTextView);
                        holder.setBackgroundColor(R.id.stateTextView, getResources().getColor(R.color.gcyNostart));
                        break;
                    case 2:
                        holder.setText(R.id.stateTextView, "进行中");
                        holder.setBackgroundColor(R.id.stateTextView, getResources().getColor(R.color.gcyIn));
                        break;
                    case 3:
                        holder.setText(R.id.stateTextView, "已结束");
                        holder.setBackgroundColor(R.id.stateTextView, getResources().getColor(R.color.gcyend));
                        break;
                    default:
                        break;
                }

                // Up to three keyword labels are shown. Four or more keywords fall into the last
                // branch, so a course with 5 keywords shows only the first three.
                int labelNum = position.keyword.size();
                if (labelNum == 0) {
                    holder.setVisible(R.id.textView1, false);
                    holder.setVisible(R.id.textView2, false);
                    holder.setVisible(R.id.textView3, false);
                } else if (labelNum == 1) {
                    holder.setVisible(R.id.textView1, true);
                    holder.setText(R.id.textView1, position.keyword.get(0));
                    holder.setVisible(R.id.textView2, false);
                    holder.setVisible(R.id.textView3, false);
                } else if (labelNum == 2) {
                    holder.setVisible(R.id.textView1, true);
                    holder.setText(R.id.textView1, position.keyword.get(0));
                    holder.setVisible(R.id.textView2, true);
                    holder.setText(R.id.textView2, position.keyword.get(1));
                    holder.setVisible(R.id.textView3, false);
                } else if (labelNum == 3) {
                    holder.setVisible(R.id.textView1, true);
                    holder.setText(R.id.textView1, position.keyword.get(0));
                    holder.setVisible(R.id.textView2, true);
                    holder.setText(R.id.textView2, position.keyword.get(1));
                    holder.setVisible(R.id.textView3, true);
                    holder.setText(R.id.textView3, position.keyword.get(2));
                } else {
                    holder.setVisible(R.id.textView1, true);
                    holder.setText(R.id.textView1, position.keyword.get(0));
                    holder.setVisible(R.id.textView2, true);
                    holder.setText(R.id.textView2, position.keyword.get(1));
                    holder.setVisible(R.id.textView3, true);
                    holder.setText(R.id.textView3, position.keyword.get(2));
                }
            }
        };

        comment_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Reuses this activity's launching intent to carry the chosen course's id and
                // classify id, sets RESULT_OK and closes. The result reaches a caller only when
                // this activity was started for a result.
                Intent in = getIntent();
                in.putExtra("gcyId", course_list.get(position).id);
                in.putExtra("clasfyId", course_list.get(position).classify_id);
                setResult(RESULT_OK, in);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        tjRecyclerView.setAdapter(comment_adapter);
    }

    @Override
    public void onClick(View view) {
        // The video back button closes the screen directly without going through onBackPressed.
        // The arrow and close icons show and hide the full chapter panel.
        switch (view.getId()) {
            case R.id.app_video_back:
                finish();
                break;
            case R.id.moreArrowImageView:
                playConLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.closeImageView:
                playConLayout.setVisibility(View.GONE);
                break;
            case R.id.play_image:
                if (Utils.isLogin(this)) {
                    // A logged-out user is sent to login. A logged-in user who taps before the
                    // 1284 reply has filled the list sees a wait toast.
                    if (!(subJieList.size() > 0)) {
                        ToastUtils.showShort("请稍等片刻！");
                    } else {
                        replayCurrentChapter();
                    }
                } else {
                    LoginActivity.startWithMessage(this, "");
                }
                break;
        }
    }

    /**
     * 播放选中的视频章节
     */
    private void replayCurrentChapter() {
        // Sets the chapter's video_path as the source with caching off and no cache path. It adds
        // a Referer request header and uses the chapter title as the player title.
        player_view.setUp(subJieList.get(select_position).video_path, false, null, new HashMap<String, String>() {{
            put("Referer", "https://*.videohost.example");
        }}, subJieList.get(select_position).chap_title);
        player_view.startPlayLogic();
        // On the first play the cover layout gives way to the player, and the background image is
        // hidden.
        if (play_rl.getVisibility() == View.VISIBLE) {
            player_view.setVisibility(View.VISIBLE);
            play_rl.setVisibility(View.GONE);
        }
        if (video_image_bg1.getVisibility() == View.VISIBLE) {
            video_image_bg1.setVisibility(View.GONE);
        }
        // Only sets the new flag. Every caller clears the previous row's flag first, so at most
        // one row is highlighted.
        subJieList.get(select_position).is_select = true;
        subjie_adapter.notifyItemChanged(select_position, 0);
        jie_adapter.notifyItemChanged(select_position, 0);
    }

    @Override
    public void onCallBackFromThread(String tag, int requestCode, Object o) {
        if (requestCode == 1284) {
            try {
                GcyPlaybackInfoBean bean = (GcyPlaybackInfoBean) o;
                // A code of "0" counts as success. Any other code shows the server's error
                // message.
                if (bean.getCode().equals("0")) {
                    class_name = bean.data.play_title;
                    course_title_text.setText(class_name);
                    // The end of the replay period is turned into a date string by
                    // DateUtils.stampToDate from the vend_time value.
                    timeTextView.setText(String.format("回放有效期至：%s", DateUtils.stampToDate(bean.data.vend_time)));
                    //隐藏副标题
                    subTitTextView.setVisibility(View.GONE);
                    // New chapters are appended to the shared list. jie_adapter refreshes now, and
                    // subjie_adapter refreshes after the first row is selected.
                    subJieList.addAll(bean.data.playchapter_list);
                    jie_adapter.notifyDataSetChanged();
                    // The more arrow appears only with 3 or more chapters. With 2 chapters it
                    // stays hidden.
                    if (subJieList.size() >= 3) {
                        moreArrowImageView.setVisibility(View.VISIBLE);
                    } else {
                        moreArrowImageView.setVisibility(View.GONE);
                    }
                    // The first chapter is selected and starts playing at once. An empty chapter
                    // list throws at get(0), after the title and lists were already updated, and
                    // the catch below only prints the exception.
                    subJieList.get(0).is_select = true;
                    select_position = 0;
                    replayCurrentChapter();
                    subjie_adapter.notifyDataSetChanged();
                    jieNumTextView.setText("共" + String.valueOf(subJieList.size()) + "节");
                } else {
                    ToastUtils.showShort(bean.getError_message());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1285) {
            // This branch has no try/catch, and a non-"0" code is ignored without any message.
            GcyDataBean bean = (GcyDataBean) o;
            if (bean.getCode().equals("0")) {
                course_list.addAll(bean.data);
                comment_adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int requestCode, Object o) {
        // Only a failed playback request (1284) shows the empty toast. Failures of 1285 are
        // ignored here.
        if (requestCode == 1284) {
            ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            comment_adapter.notifyDataSetChanged();
        }
    }


    /**
     * This returns null, and that value is passed to OrientationUtils in initPlayer.
     */
    public OrientationOption getOrientationCallback() {
        return null;
    }

    @Override
    public void onPause() {
        // Pauses only a video that is playing. The orientation helper is told about the pause, and
        // isPause stops onConfigurationChanged from resizing the player.
        super.onPause();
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
            // Resumes the player whether or not it was playing before the pause.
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
        if (player_view != null) {
            // Releases the players held by the shared GSYVideoManager. The orientation listener is
            // released only when player_view was bound.
            GSYVideoManager.releaseAllVideos();
            if (orientationUtils != null) {
                orientationUtils.releaseListener();
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back in landscape only rotates to portrait. Back in portrait goes to onBackPressed.
            // Both branches consume the key, so super is reached only for other keys.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return true;
            } else {
                onBackPressed();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    public boolean isRotationEnabled() {
        return true;
    }

    public boolean isRotationLocked() {
        return false;
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // Throws NullPointerException with this message if initPlayer has not built the
        // orientation helper.
        Objects.requireNonNull(orientationUtils, "initVideo() or initVideoBuilderMode() first");
        // With isRotationEnabled true and isRotationLocked false, this always turns rotation on
        // once a video is prepared.
        orientationUtils.setEnable(isRotationEnabled() && !isRotationLocked());
        isPlay = true;
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (orientationUtils != null) {
            // Returns the screen to portrait when the player leaves fullscreen.
            orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
    }

    @Override
    public void onProgress(long position, long currentPosition, long duration, long currentDuration) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String s, Object... objects) {
        // With 4 chapters and select_position 2, the check 2 < 3 passes and chapter 3 plays. At
        // chapter 3 the check 3 < 3 fails and the finished toast shows.
        if (select_position < subJieList.size() - 1) {
            // The old row's flag is cleared, the index moves and the next chapter plays. At the
            // last chapter it stays put and a toast is shown instead.
            subJieList.get(select_position).is_select = false;
            jie_adapter.notifyItemChanged(select_position, 0);
            subjie_adapter.notifyItemChanged(select_position, 0);
            select_position++;
            replayCurrentChapter();
        } else {
            ToastUtils.showShort("播放完毕");
        }
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String s, Object... objects) {

    }

    //刷新数据
    @Override
    public void onRefresh() {
        // Sends only the playback request. Its 1284 handler appends to subJieList and restarts
        // from chapter 0.
        requestPlaybackInfo();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Acts only after a video has been prepared and while the activity is not paused.
        if (player_view != null && isPlay && !isPause) {
            player_view.onConfigurationChanged(this, newConfig, orientationUtils, isHideActionBar(), isSmallWindowEnabled());
            boolean isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;

            if (isPortrait) {
                int width = ScreenUtils.getScreenWidth(this);
                ViewGroup.LayoutParams videoParams = play_rl.getLayoutParams();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                videoParams.width = width;
                // Keeps the player at 16:9 with integer division, so a 1080 pixel width gives 1080
                // * 9 / 16 = 607 pixels of height.
                videoParams.height = width * 9 / 16;
                play_rl.setLayoutParams(videoParams);
            } else {
                // In landscape the player container takes the full display width and height.
                int height = getResources().getDisplayMetrics().heightPixels;
                int width = getResources().getDisplayMetrics().widthPixels;
                ViewGroup.LayoutParams videoParams = play_rl.getLayoutParams();
                videoParams.height = height;
                videoParams.width = width;
                play_rl.setLayoutParams(videoParams);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Asks the orientation helper to return to portrait first. If the player was in window
        // fullscreen, backFromWindowFull leaves it and consumes the press. Otherwise the normal
        // back handling closes the screen.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 退出全屏
     */
    private void exitFullscreen(View view) {
        // The view argument is unused. In portrait this does nothing.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * These static helpers expose private state of the given instance through raw types. They
     * return the live lists and adapters, not copies.
     */
    public static List getCourseList(GcyPlaybackActivity inst) {
        return inst.course_list;
    }

    public static CommonAdapter getSubJieAdapter(GcyPlaybackActivity inst) {
        return inst.subjie_adapter;
    }

    public static CommonAdapter getJieAdapter(GcyPlaybackActivity inst) {
        return inst.jie_adapter;
    }

    public static List getSubJieList(GcyPlaybackActivity inst) {
        return inst.subJieList;
    }

    public static int getSelectPosition(GcyPlaybackActivity inst) {
        return inst.select_position;
    }

    /**
     * Only stores the index and returns the argument. It neither changes any is_select flag nor
     * notifies an adapter, so the caller must keep the highlight in step.
     */
    public static int setSelectPosition(GcyPlaybackActivity inst, int select_position) {
        inst.select_position = select_position;
        return select_position;
    }

    public static void replayCurrentChapter(GcyPlaybackActivity inst) {
        // Calls the private method on the given instance, with the same preconditions on
        // select_position and subJieList.
        inst.replayCurrentChapter();
    }

    public static OrientationUtils getOrientationUtils(GcyPlaybackActivity inst) {
        return inst.orientationUtils;
    }

    /**
     * 恢复原来播放器
     */
    private void restorePlayerView(LdbPlayBackBean payBack) {
        //将播放器布局恢复到原来地方
        if (player_view != null) {
            // Releases the shared players and the orientation listener before the views are
            // swapped.
            GSYVideoManager.releaseAllVideos();
            if (null != orientationUtils) {
                orientationUtils.releaseListener();
            }
        }
        // Reverses replayCurrentChapter's swap, hiding the player and showing the cover layout
        // again. It does so only for a non-null argument and only when the cover is hidden.
        if (payBack != null) {
            if (play_rl.getVisibility() == View.GONE) {
                player_view.setVisibility(View.GONE);
                play_rl.setVisibility(View.VISIBLE);
            }
        }


    }
}
