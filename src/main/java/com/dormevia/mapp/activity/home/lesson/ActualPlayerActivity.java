/*
 * Shows one course on a single screen: a video player at the top and one RecyclerView whose four
 * header views (introduction, the playable video, related courses, comment count) sit above a
 * paged list of comments, with a tab bar kept in step with scrolling. initViews looks up the
 * header views and builds the adapters, and initData starts the first request. Every server call
 * is made through ApiClient and answered in onCallBackFromThread or onCallBackFromThreadError,
 * told apart by request code: 1188 loads the course and comments, 1189 posts a comment and 1190
 * toggles the favourite. The first successful 1188 page runs bindCourseInfo, which fills
 * media_path, the share fields and favorFlag; the play, share and favourite clicks read these
 * later. The fields page, isRefresh and isDataLoad decide whether a response replaces or extends
 * the comment list.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.android.material.tabs.TabLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.lesson.ActualCourseInfo;
import com.dormevia.mapp.bean.home.lesson.AddBrowse;
import com.dormevia.mapp.mediaplayer.SuperPlayer;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.FaceConversionUtil;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ScreenUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.expert.ui.ShareDialogFragment;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is itself the listener for player network changes, player progress, clicks, API
 * responses, pull-to-refresh and share results, so each of those callbacks is implemented below as
 * a method of this class.
 */
public class ActualPlayerActivity extends BaseToolbarActivity
        implements SuperPlayer.NetworkStateListener, SuperPlayer.ProgressListener,
        View.OnClickListener, ApiCallback,
        SwipeRefreshLayout.OnRefreshListener,
        PlatformActionListener {

    @BindView(R.id.app_video_back)
    public ImageView app_video_back;
    @BindView(R.id.app_share_rl)
    public ImageView app_share_rl;
    @BindView(R.id.view_jky_player_iv_share)
    public ImageView view_jky_player_iv_share;
    @BindView(R.id.play_image)
    public ImageView play_image;
    @BindView(R.id.edit_text)
    public TextView edit_text;
    @BindView(R.id.commit_leave_text)
    public TextView commit_leave_text;
    @BindView(R.id.leave_gone_image)
    public ImageView leave_gone_image;
    @BindView(R.id.image_no)
    public ImageView image_no;
    @BindView(R.id.video_image_bg)
    public ImageView video_image_bg;
    @BindView(R.id.collection_rl)
    public RelativeLayout collection_rl;
    @BindView(R.id.collection_text)
    public TextView collection_text;
    @BindView(R.id.evaluate_rl)
    public RelativeLayout evaluate_rl;
    @BindView(R.id.play_rl)
    public RelativeLayout play_rl;
    @BindView(R.id.edit_leaving_rl)
    public RelativeLayout edit_leaving_rl;
    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.popup_window_line)
    public View popup_window_line;
    @BindView(R.id.leave_edit)
    public EditText leave_edit;
    @BindView(R.id.player_view)
    public SuperPlayer player_view;
    @BindView(R.id.comment_recyclerView)
    public RecyclerView comment_recyclerView;
    /**
     * The views from here down to player_5_rl live inside the header layouts, so initViews finds
     * them by hand instead of binding them. initListeners uses video_xilie_rl, so it relies on
     * initViews having run first.
     */
    private TextView play_time;
    private TextView class_title_text;
    private TextView three_class_name_text;
    private ImageView three_video_image;
    private TextView three_video_title;
    private RelativeLayout video_xilie_rl;
    private TextView comment_num_text;
    private TextView introduction_text;
    private TextView introduction_more_text;
    private ImageView teacher_image;
    private TextView teacher_name;
    private TextView teacher_title;
    private RecyclerView about_recyclerView;
    private LinearLayout about_ll;
    private RelativeLayout player_1_rl;
    private RelativeLayout player_3_rl;
    private RelativeLayout player_4_rl;
    private RelativeLayout player_5_rl;
    /**
     * Backing list shared with comment_adapter. onCallBackFromThread clears it on a refresh and
     * appends each page to it, then notifies loadmoreWrapper.
     */
    private List<ActualCourseInfo.Data.CommentList> evaluate_list = new ArrayList<>();
    /**
     * Read from the "course_id" extra that launch puts into the intent, and sent with every
     * request.
     */
    private String course_id = "";
    /**
     * The share fields stay null until bindCourseInfo runs. onClick refuses to open the share
     * dialog while share_url is empty.
     */
    private String share_title;
    private String share_url;
    private String share_text;
    /**
     * Stays 0 until initData starts the first load. It goes to 1 on a refresh and goes up by one
     * for each load-more request.
     */
    private int page;
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * When true, the matching 1188 response replaces the comment list and rebinds the header
     * views. When false, the response is appended.
     */
    private boolean isRefresh;
    private String image_path = "";
    private CommonAdapter<ActualCourseInfo.Data.CourseList> about_adapter;
    private String share_image;
    private List<ActualCourseInfo.Data.CourseList> about_list = new ArrayList<>();
    @BindView(2131363074)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Starts as "1", so a toggle made before course info arrives asks to add. It changes only
     * after a successful 1190 response.
     */
    private String favorFlag = "1";
    /**
     * Stays null until bindCourseInfo. The play clicks show a wait message while it is empty.
     */
    private String media_path;
    private LinearLayoutManager manager;
    /**
     * canScroll and scrollToPosition hold one pending follow-up scroll. scrollToCommentPosition
     * sets them when the target is below the screen, and onScrollStateChanged uses them once the
     * list stops.
     */
    private boolean canScroll;
    private int scrollToPosition;
    private CommonAdapter<ActualCourseInfo.Data.CommentList> comment_adapter;
    /**
     * Four tabs whose indexes are used directly as adapter positions, matching the four header
     * views that initViews adds at positions 0 to 3.
     */
    private String[] tabTxt = {"介绍", "目录", "推荐", "评论"};
    /**
     * True after the user touches the list and false after a tab is picked. This keeps
     * scroll-driven tab updates from fighting tab-driven scrolls.
     */
    private boolean isRecyclerScroll;
    private int lastPos;
    private int select_position;
    /**
     * Gates load-more until a successful first page has set it to true, so the footer cannot
     * request page 2 before page 1 has arrived.
     */
    private boolean isDataLoad = false;
    private boolean isLive;

    /**
     * Sets up SuperPlayer through its chained setters. When playback finishes, the player view is
     * swapped back to the cover through resetPlayer and a finished toast is shown. Errors are only
     * logged, and the prepared and progress hooks do nothing.
     */
    private void initPlayer() {
        if (isLive) {
            player_view.setLive(true);
        }
        player_view
            .setNetworkCheck(true)
            .setOnNetworkStateListener(this)
            .setOnPreparedListener(new SuperPlayer.PlayerPreparedListener() {
                @Override
                public void onPrepared() {

                }
            })
            .setOnCompletion(new Runnable() {
                @Override
                public void run() {
                    resetPlayer();
                    ToastUtils.showShort("播放完毕");
                }
            })
            .setOnErrorListener(new SuperPlayer.PlayerErrorListener() {
                @Override
                public void onError(int what, int extra) {
                    Log.e("waht : " + what, "extra : " + extra);
                }
            })
            .setOnPlayerProgressListener(new SuperPlayer.PlayerProgressListener() {
                @Override
                public void onProgress(int progress, int total) {

                }
            })
            .setTitle("");

        player_view.setScaleType("fitXY");
        // Registers this activity as the separate ProgressListener, whose onProgress at the bottom
        // of the class only logs.
        player_view.setOnProgressListener(this);
    }

    /**
     * The four network callbacks below only show a toast naming the new connection state. Playback
     * is not changed here.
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
    public void onNetworkDisconnected() {
        ToastUtils.showShort("网络链接断开");
    }

    @Override
    public void onNoNetwork() {
        ToastUtils.showShort("无网络链接");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_actual_layout;
    }

    /**
     * Back from landscape only returns the screen to portrait; back from portrait closes the
     * activity. The back button in onClick and onKeyUp use the same rule.
     */
    private void onNavigationClick(View view) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            finish();
        }
    }

    @Override
    public void initListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        evaluate_rl.setOnClickListener(this);
        collection_rl.setOnClickListener(this);
        app_share_rl.setOnClickListener(this);
        play_image.setOnClickListener(this);
        video_xilie_rl.setOnClickListener(this);
        app_video_back.setOnClickListener(this);
        view_jky_player_iv_share.setOnClickListener(this);

        // Each tab index is an adapter position, so picking a tab scrolls that header to the top.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Cleared before the programmatic scroll so that onScrolled does not push
                // positions back into the tab bar while the scroll animates.
                isRecyclerScroll = false;
                scrollToCommentPosition(manager, comment_recyclerView, position);
                // The tab bar is hidden when the introduction (position 0) is at the top and shown
                // for the other sections.
                tablayout.setVisibility(position <= 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // A finger going down marks the scroll that follows as user-driven. Returning false lets
        // the RecyclerView still handle the touch itself.
        comment_recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isRecyclerScroll = true;
                        break;
                }
                return false;
            }
        });
        comment_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first visible adapter position is mirrored into the tab bar. For example,
                // when the related-courses header at position 2 reaches the top, tab 2 is
                // highlighted. lastPos avoids setting the same tab again on every scroll step.
                if (isRecyclerScroll) {
                    int firstItemPosition = manager.findFirstVisibleItemPosition();
                    if (lastPos != firstItemPosition) {
                        tablayout.setScrollPosition(firstItemPosition, 0, true);
                    }
                    lastPos = firstItemPosition;
                    tablayout.setVisibility(firstItemPosition <= 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scrolling to a position below the screen only brings it in at the bottom. Once
                // the list stops, a second call finds the target visible and aligns its top with
                // the list top. canScroll is cleared first so this happens once.
                if (canScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    canScroll = false;
                    scrollToCommentPosition(manager, recyclerView, scrollToPosition);
                }
            }
        });

        // Stays disabled until the text watcher sees at least one character.
        commit_leave_text.setEnabled(false);
        commit_leave_text.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyBoardUtils.closeKeybord(leave_edit, ActualPlayerActivity.this);
                        // The text is not cleared here; it is cleared only when the 1189 response
                        // reports success.
                        submitComment(leave_edit.getText().toString());
                        edit_leaving_rl.setVisibility(View.GONE);
                    }
                });
        leave_gone_image.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyBoardUtils.closeKeybord(leave_edit, ActualPlayerActivity.this);
                        leave_edit.setText("");
                        edit_leaving_rl.setVisibility(View.GONE);
                    }
                });

        leave_edit.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Enabling and the selected look both follow whether any text is present.
                        // The counter shows the current length in red over 300, so typing 12
                        // characters shows 12/300.
                        commit_leave_text.setSelected(s.length() > 0 ? true : false);
                        commit_leave_text.setEnabled(s.length() > 0 ? true : false);
                        edit_text.setText(
                                Html.fromHtml(
                                        "<font color=#de2418 >"
                                                + s.length()
                                                + "</font><font color=#666666>/300</font>"));
                    }
                });

        // The second close control does the same as leave_gone_image: it hides the keyboard,
        // clears the draft and hides the panel.
        image_no.setOnClickListener(this::hideLeaveEdit);
    }

    private void hideLeaveEdit(View v) {
        KeyBoardUtils.closeKeybord(leave_edit, this);
        leave_edit.setText("");
        edit_leaving_rl.setVisibility(View.GONE);
    }

    /**
     * Runs the first load only while page is 0. page becomes 1, so isRefresh is true and the
     * response will bind the headers. isDataLoad is reset so load-more waits for that response.
     */
    @Override
    public void initData() {
        if (page == 0) {
            page++;
            isDataLoad = false;
            isRefresh = page == 1;
            loadComments();
        }
    }

    /**
     * Reads the intent extras, creates the four tabs and inflates the four header layouts. The
     * headers are added in the order head1, head3, head4, head5, which gives adapter positions 0
     * to 3 in the same order as tabTxt.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        course_id = getIntent().getStringExtra("course_id");
        image_path = getIntent().getStringExtra("path");
        for (int i = 0; i < tabTxt.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(tabTxt[i]));
        }
        View head1 = LayoutInflater.from(this).inflate(R.layout.player_video_head_layout, null);
        View head3 = LayoutInflater.from(this).inflate(R.layout.actual_player_video_head3_layout, null);
        View head4 = LayoutInflater.from(this).inflate(R.layout.player_video_head4_layout, null);
        View head5 = LayoutInflater.from(this).inflate(R.layout.player_video_head5_layout, null);

        player_1_rl = head1.findViewById(R.id.player_1_rl);
        introduction_text = head1.findViewById(R.id.introduction_text);
        introduction_more_text = head1.findViewById(R.id.introduction_more_text);
        teacher_image = head1.findViewById(R.id.teacher_image);
        teacher_name = head1.findViewById(R.id.teacher_name);
        teacher_title = head1.findViewById(R.id.teacher_title);

        player_3_rl = head3.findViewById(R.id.player_3_rl);
        video_xilie_rl = head3.findViewById(R.id.video_xilie_rl);
        three_video_image = head3.findViewById(R.id.three_video_image);
        three_video_title = head3.findViewById(R.id.three_video_title);
        play_time = head3.findViewById(R.id.play_time);
        class_title_text = head3.findViewById(R.id.class_title_text);
        player_4_rl = head4.findViewById(R.id.player_4_rl);
        three_class_name_text = head4.findViewById(R.id.three_class_name_text);

        about_ll = head4.findViewById(R.id.about_ll);
        about_recyclerView = head4.findViewById(R.id.about_recyclerView);
        player_5_rl = head5.findViewById(R.id.player_5_rl);
        comment_num_text = head5.findViewById(R.id.comment_num_text);

        about_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        about_recyclerView.setHasFixedSize(true);

        // Kept in a field because the tab and scroll listeners ask it for the first and last
        // visible positions.
        manager = new LinearLayoutManager(this);
        comment_recyclerView.setLayoutManager(manager);
        comment_recyclerView.setHasFixedSize(true);
        comment_adapter =
                new CommonAdapter<ActualCourseInfo.Data.CommentList>(
                        this, R.layout.video_evaluate_item_layout, evaluate_list) {
                    @Override
                    public void convert(ViewHolder holder, ActualCourseInfo.Data.CommentList item, int position) {
                        // The avatar uses the same drawable for its placeholder and its error
                        // image. The comment content goes through FaceConversionUtil before it is
                        // set.
                        BitmapUtils.imageLoadCircleOnline(ActualPlayerActivity.this, item.head_pic, R.drawable.exper_head_icon, R.drawable.exper_head_icon, (ImageView) holder.getView(2131364137));
                        holder.setText(2131364142, item.nickname);
                        holder.setText(R.id.evaluate_time, item.create_time);
                        holder.setText(
                                R.id.evaluate_content,
                                FaceConversionUtil.getInstace().getExpressionString(ActualPlayerActivity.this, item.content));
                    }
                };
        // The adapters nest: comment_adapter inside HeaderAndFooterWrapper (the four headers)
        // inside LoadMoreWrapper (the loading row). Row positions are therefore the headers, then
        // the comments, then the loading row, and notifications go through loadmoreWrapper.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(comment_adapter);
        headerAndFooterWrapper.addHeaderView(head1);
        headerAndFooterWrapper.addHeaderView(head3);
        headerAndFooterWrapper.addHeaderView(head4);
        headerAndFooterWrapper.addHeaderView(head5);
        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(
                new LoadMoreWrapper.OnLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Ignored until the first page has loaded. After that, page goes up, for
                        // example from 1 to 2, so isRefresh becomes false and the response is
                        // appended.
                        if (isDataLoad) {
                            page++;
                            isRefresh = page == 1;
                            loadComments();
                        }
                    }
                });
        comment_recyclerView.setAdapter(loadmoreWrapper);

        initPlayer();
        // Each related course opens a new instance of this activity for that course, and the
        // current one finishes, so players do not stack up.
        about_adapter =
                new CommonAdapter<ActualCourseInfo.Data.CourseList>(
                        this, R.layout.item_lesson_new_list, about_list) {
                    @Override
                    public void convert(ViewHolder holder, ActualCourseInfo.Data.CourseList item, int position) {
                        BitmapUtils.imageRound4(
                                ActualPlayerActivity.this,
                                item.largePicture,
                                R.drawable.lesson_icon_bg,
                                R.drawable.lesson_icon_bg,
                                (ImageView) holder.getView(R.id.img_lesson_icon));
                        holder.setText(R.id.tv_lesson_title, item.title);
                        holder.setText(R.id.tv_lesson_saw, item.studentNum + "人学习");
                        holder.setOnClickListener(
                                R.id.class_rl,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        launch(
                                                ActualPlayerActivity.this,
                                                item.course_id,
                                                item.largePicture);
                                        finish();
                                    }
                                });
                    }
                };
        about_recyclerView.setAdapter(about_adapter);
    }

    /**
     * Requests one page of the course. The user id comes from SPUtils and is empty when none is
     * stored. pageLimit "10" matches the size check in onCallBackFromThread that detects the last
     * page. The response comes back under request code 1188.
     */
    private void loadComments() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map map = new HashMap<>();
        map.put("course_id", course_id);
        map.put("user_id", userId + "");
        map.put("page", page + "");
        map.put("pageLimit", "10");
        new ApiClient(
                this, ApiEndpoints.getCompanyCourseInfo, map, 1188, ActualCourseInfo.class, this);
    }

    /**
     * Chooses a scroll based on where the target sits. A target at or above the first visible row
     * uses smoothScrollToPosition. A visible target is moved up by its current top offset. A
     * target below the screen is scrolled into view and then re-aligned later through canScroll.
     * For example, with rows 1 to 3 visible and a target of 2, the child at index 1 supplies the
     * offset.
     */
    public void scrollToCommentPosition(
            LinearLayoutManager layoutManager, RecyclerView comment_recyclerView, int position) {
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            comment_recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // RecyclerView children hold only the laid-out rows, so the child index is the offset
            // from the first visible position.
            int top = comment_recyclerView.getChildAt(position - firstItem).getTop();
            comment_recyclerView.smoothScrollBy(0, top);
        } else {
            comment_recyclerView.smoothScrollToPosition(position);
            this.scrollToPosition = position;
            canScroll = true;
        }
    }

    /**
     * Dispatches each response by its request code. Any other code, such as the browse log's 1015,
     * matches no branch and changes nothing.
     */
    @Override
    public void onCallBackFromThread(String key, int httpWhat, Object json) {
        if (httpWhat == 1188) {
            try {
                ActualCourseInfo data = (ActualCourseInfo) json;
                // A code of "1" counts as success. Every other code takes the empty-data path.
                if ("1".equals(data.getCode())) {
                    // Only a refresh clears the list, turns load-more back on, stops the spinner
                    // and rebinds the header views, so later pages do not touch the headers.
                    if (isRefresh) {
                        evaluate_list.clear();
                        isDataLoad = true;
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        mSwipeRefreshLayout.post(this::hideRefreshAfterLoad);
                        bindCourseInfo(data);
                    }
                    // Fewer than 10 comments means the last page, so no further load-more requests
                    // are made. For example, 7 comments on page 2 ends paging.
                    if (data.data.comment_list.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    evaluate_list.addAll(data.data.comment_list);
                } else {
                    if (isRefresh) {
                        evaluate_list.clear();
                        mSwipeRefreshLayout.post(this::hideRefreshAfterEmpty);
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
                loadmoreWrapper.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                if (isRefresh) {
                    evaluate_list.clear();
                    mSwipeRefreshLayout.post(this::hideRefreshAfterException);
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                loadmoreWrapper.notifyDataSetChanged();
            }
        } else if (httpWhat == 1190) {
            try {
                ErrorBaseModel data = (ErrorBaseModel) json;
                if ("1".equals(data.getCode())) {
                    if ("1".equals(favorFlag)) {
                        ToastUtils.show("添加收藏成功", Toast.LENGTH_SHORT);
                        favorFlag = "0";
                        collection_rl.setSelected(true);
                        collection_text.setText("已收藏");
                    } else {
                        ToastUtils.show("取消收藏成功", Toast.LENGTH_SHORT);
                        favorFlag = "1";
                        collection_rl.setSelected(false);
                        collection_text.setText("收藏");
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
        } else if (httpWhat == 1189) {
            ErrorBaseModel data = (ErrorBaseModel) json;
            if ("1".equals(data.getCode())) {
                leave_edit.setText("");
                onRefresh();
                ToastUtils.showShort("评价成功");
            }
        }
    }

    /**
     * Transport failures for the comment load mirror the empty-data path above. For the favourite,
     * favorFlag is unchanged, so the message names the op that failed.
     */
    @Override
    public void onCallBackFromThreadError(String key, int httpWhat, Object json) {
        if (httpWhat == 1188) {
            if (isRefresh) {
                evaluate_list.clear();
                mSwipeRefreshLayout.post(this::hideRefreshAfterError);
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            loadmoreWrapper.notifyDataSetChanged();
        } else if (httpWhat == 1190) {
            if ("1".equals(favorFlag)) {
                ToastUtils.show("添加收藏失败", Toast.LENGTH_SHORT);
            } else {
                ToastUtils.show("取消收藏失败", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Sharing needs share_url, which is set by the first successful load. The comment panel, the
     * favourite and playback first need a login, and playback also needs media_path.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_video_back:
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    finish();
                }
                break;
            case R.id.app_share_rl:
            case R.id.view_jky_player_iv_share:
                if (TextUtils.isEmpty(share_url)) {
                    ToastUtils.show("没有分享的内容", Toast.LENGTH_SHORT);
                } else {
                    ShareDialogFragment dialogFragment = ShareDialogFragment.newVideoInstance(true);
                    dialogFragment.setOnItemSelectedListener(
                            item -> onShareChannelPicked(dialogFragment, item));
                    dialogFragment.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.evaluate_rl:
                if (!Utils.isLogin(this)) {
                    LoginActivity.startWithMessage(this, "");
                    return;
                }
                edit_leaving_rl.setVisibility(View.VISIBLE);
                break;
            case R.id.collection_rl:
                if (!Utils.isLogin(this)) {
                    LoginActivity.startWithMessage(this, "");
                    return;
                }
                toggleFavor();
                break;
            case R.id.video_xilie_rl:
            case R.id.play_image:
                if (!Utils.isLogin(this)) {
                    LoginActivity.startWithMessage(this, "");
                    return;
                }
                if (TextUtils.isEmpty(media_path)) {
                    ToastUtils.showShort("请稍等片刻！");
                    return;
                }
                startPlayback();
                break;
        }
    }

    /**
     * Closes the dialog first. The download entry only shows a not-supported toast; every other
     * label goes to shareTo.
     */
    private void onShareChannelPicked(ShareDialogFragment dialog, String item) {
        dialog.dismiss();
        dialog.onDestroy();
        if ("下载".equals(item)) {
            ToastUtils.showShort("此类视频不支持下载！");
        } else {
            shareTo(item);
        }
    }

    /**
     * An empty comment only shows a prompt. Otherwise the user id, nickname and avatar stored in
     * SPUtils are sent along with the course id and text, and the response comes back under code
     * 1189.
     */
    private void submitComment(String comment) {
        if (TextUtils.isEmpty(comment)) {
            ToastUtils.show("请输入评论", Toast.LENGTH_SHORT);
            return;
        }
        String userId = (String) SPUtils.get(this, "userId", "");
        String nickname = (String) SPUtils.get(this, "nickname", "");
        String head_pic = (String) SPUtils.get(this, "largeAvatar", "");
        Map map = new HashMap();
        map.put("user_id", userId);
        map.put("nickname", nickname);
        map.put("head_pic", head_pic);
        map.put("course_id", course_id);
        map.put("type", "3");
        map.put("content", comment);
        new ApiClient<ErrorBaseModel>(
                this, ApiEndpoints.actualComment, map, 1189, ErrorBaseModel.class, this);
    }

    /**
     * Stops playback and, if the cover is hidden, swaps the player view back out for it. The
     * series icon returns to its not-playing drawable.
     */
    private void resetPlayer() {
        if (player_view != null) {
            player_view.stop();
        }
        if (play_rl.getVisibility() == View.GONE) {
            player_view.setVisibility(View.GONE);
            play_rl.setVisibility(View.VISIBLE);
        }
        video_image_bg.setVisibility(View.VISIBLE);
        three_video_image.setBackgroundResource(R.drawable.xilie_video_icon_select);
    }

    /**
     * Fills the header views from the course info and shows headers 3 to 5. It also sets
     * media_path, share_url, share_title and favorFlag, which the click handlers depend on.
     */
    private void bindCourseInfo(ActualCourseInfo data) {
        if (player_3_rl.getVisibility() == View.GONE) {
            player_3_rl.setVisibility(View.VISIBLE);
        }
        if (player_4_rl.getVisibility() == View.GONE) {
            player_4_rl.setVisibility(View.VISIBLE);
        }
        if (player_5_rl.getVisibility() == View.GONE) {
            player_5_rl.setVisibility(View.VISIBLE);
        }
        ActualCourseInfo.Data.CourseInfo courseInfo = data.data.course_info;
        share_title = courseInfo.course_title;
        share_image = courseInfo.enterprise_logo;
        BitmapUtils.imageLoad(
                this,
                courseInfo.largePicture,
                R.drawable.lesson_icon_bg,
                R.drawable.lesson_icon_bg,
                video_image_bg);
        introduction_text.setText(data.data.course_info.course_title);
        // The summary is treated as HTML.
        introduction_more_text.setText(Html.fromHtml(data.data.course_info.summary));
        introduction_text.setVisibility(View.VISIBLE);
        player_1_rl.setVisibility(View.VISIBLE);
        introduction_more_text.setVisibility(View.VISIBLE);
        media_path = data.data.course_info.media_path;

        // favorFlag 为下次收藏操作：1 添加收藏，0 取消收藏
        favorFlag = "1".equals(data.data.course_info.favorFlag) ? "0" : "1";
        // The button shows the current server state, which is the opposite of the op stored in
        // favorFlag.
        collection_rl.setSelected("1".equals(data.data.course_info.favorFlag));
        collection_text.setText("1".equals(data.data.course_info.favorFlag) ? "已收藏" : "收藏");

        comment_num_text.setText("评论（" + data.data.course_info.comment_num + "）");

        share_url = courseInfo.h5_share_url;
        share_text = "#学海分享#我发现一门好课，特地分享给您！";
        BitmapUtils.imageLoad(
                this,
                courseInfo.enterprise_logo,
                R.drawable.lesson_icon_bg,
                R.drawable.lesson_icon_bg,
                teacher_image);
        teacher_name.setText(data.data.course_info.enterprise_name);
        teacher_title.setText(data.data.course_info.slogan);
        teacher_image.setOnClickListener(view -> ToastUtils.showShort("暂未开通此功能"));
        three_video_title.setText(data.data.course_info.course_title);
        // length is turned into milliseconds before formatting. For example, 95.5 becomes 95500 ms
        // and is shown as 01:35.
        play_time.setText(
                "时长 "
                        + formatDuration((long) (data.data.course_info.length * 1000.0F)));
        class_title_text.setText("学习" + data.data.course_info.studentNum + "次");

        List<ActualCourseInfo.Data.CourseList> course_list = data.data.course_list;
        // The related list is replaced only when the response has entries. A null or empty list
        // leaves about_ll and any earlier entries as they were.
        if (null != course_list && course_list.size() > 0) {
            about_ll.setVisibility(View.VISIBLE);
            about_list.clear();
            about_list.addAll(data.data.course_list);
            about_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts media_path, swaps the cover for the player view, hides the background image and marks
     * the series icon as playing. Each start also sends a browse record.
     */
    private void startPlayback() {
        player_view.play(media_path);
        if (play_rl.getVisibility() == View.VISIBLE) {
            player_view.setVisibility(View.VISIBLE);
            play_rl.setVisibility(View.GONE);
        }
        if (video_image_bg.getVisibility() == View.VISIBLE) {
            video_image_bg.setVisibility(View.GONE);
        }
        three_video_image.setBackgroundResource(R.drawable.zhengbofang);
        addBrowseRecord();
    }

    /**
     * Starts this screen for a course. Both extras are read back in initViews.
     */
    public static void launch(Context mContext, String course_id, String path) {
        Intent intent = new Intent(mContext, ActualPlayerActivity.class);
        intent.putExtra("course_id", course_id);
        intent.putExtra("path", path);
        mContext.startActivity(intent);
    }

    /**
     * onPause and onResume forward the lifecycle to the player so it can pause and resume with the
     * screen.
     */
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

    /**
     * Sends the user id and course id under request code 1015. No callback branch handles that
     * code.
     */
    private void addBrowseRecord() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map map = new HashMap();
        map.put("userId", userId);
        map.put("course_id", course_id);
        new ApiClient<AddBrowse>(this, ApiEndpoints.addBrowseLog, map, 1015, AddBrowse.class, this);
    }

    /**
     * Sends the current favorFlag as op. The button and the flag change only when the 1190
     * response arrives.
     */
    private void toggleFavor() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map map = new HashMap();
        map.put("user_id", userId);
        map.put("course_id", course_id);
        map.put("op", favorFlag);
        new ApiClient<ErrorBaseModel>(
                this, ApiEndpoints.setActualCourseFav, map, 1190, ErrorBaseModel.class, this);
    }

    /**
     * Cuts milliseconds down to whole seconds and leaves out the hour field when it is zero. For
     * example, 3725000 gives 01:02:05 and 65000 gives 01:05.
     */
    public static String formatDuration(long duration) {
        int intSec = (int) (duration / 1000);
        int sec = intSec % 60;
        int min = intSec / 60 % 60;
        int hour = intSec / 3600;
        return hour > 0 ? String.format("%02d:%02d:%02d", Integer.valueOf(hour), Integer.valueOf(min), Integer.valueOf(sec))
                : String.format("%02d:%02d", Integer.valueOf(min), Integer.valueOf(sec));
    }

    /**
     * Pull-to-refresh resets paging to page 1 and marks the response as a replacement.
     * onCallBackFromThread also calls it after a comment is posted.
     */
    @Override
    public void onRefresh() {
        page = 1;
        isRefresh = true;
        loadComments();
    }

    /**
     * The share callbacks post codes 1 (success), 2 (cancel) and 3 (failure) to this handler. It
     * is built during activity construction, so its messages run on that thread's looper. Success
     * also creates a PointsUtils with "7" and share_title.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showShort("分享成功");
                    new PointsUtils("7", ActualPlayerActivity.this, "", "", "0", share_title);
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
     * These four helpers all just stop the refresh spinner. They are posted to the layout from the
     * different outcomes of the comment load.
     */
    private void hideRefreshAfterLoad() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshAfterEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshAfterException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshAfterError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The platform callbacks only post a message code to handler; the toasts are shown there.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        throwable.printStackTrace();

        Message msg = new Message();
        msg.what = 3;
        // The error text is attached to the message, but case 3 in handleMessage shows a fixed
        // text and does not read obj.
        msg.obj = throwable.getMessage();

        handler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        handler.sendEmptyMessage(2);
    }

    /**
     * Every channel gets the same text, title and image. QQ and Weibo take the link through
     * setTitleUrl, while the two WeChat channels take it through setUrl with the webpage share
     * type. The labels must match the dialog's item text exactly.
     */
    private void shareTo(String item) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(share_text);
        sp.setTitle(share_title);
        sp.setImageUrl(share_image);
        Platform platform = null;
        switch (item) {
            case "QQ":
                sp.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
            case "微博":
                sp.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case "朋友圈":
                sp.setUrl(share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微信好友":
                sp.setUrl(share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
        }
        //设置分享事件回调
        platform.setPlatformActionListener(this);
        //执行图文分享
        platform.share(sp);
    }

    /**
     * Forwards the change to the player, then resizes play_rl. Portrait uses the screen width and
     * a 16:9 height, so 1080 px wide gives 607 px high after integer division. Landscape fills the
     * full display width and height.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != player_view) {
            player_view.onConfigurationChanged(newConfig);
        }
        boolean hasVideo = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ? true : false;

        /**
         * 动态设置，播放界面的大小
         */
        int screenWidth = ScreenUtils.getScreenWidth(this);
        if (hasVideo) {
            // 非全屏状态下播放界面的大小
            ViewGroup.LayoutParams layoutParams = play_rl.getLayoutParams();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // 动态设置宽度
            layoutParams.width = screenWidth;
            // 动态设置高度
            layoutParams.height = screenWidth * 9 / 16;
            play_rl.setLayoutParams(layoutParams);
        } else {
            // 全屏状态下播放页面的大小
            int heightPixels = getResources().getDisplayMetrics().heightPixels;
            int dimensionPixelSize = getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams layoutParams = play_rl.getLayoutParams();
            // 动态设置视频全屏的高度值
            layoutParams.height = heightPixels;
            // 动态设置视频全屏的宽度值
            layoutParams.width = dimensionPixelSize;
            play_rl.setLayoutParams(layoutParams);
        }
    }

    /**
     * Stops the player and closes the keyboard if it is still open, so neither outlives the
     * screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("player_view_Length :\u3000" , player_view.getCurrentPosition() + "");
        if (player_view != null) {
            player_view.stop();
        }
        if (KeyBoardUtils.isOpen(this)) {
            KeyBoardUtils.closeKeybord(leave_edit, this);
        }
    }

    /**
     * The back key uses the same rule as the back button. Returning true consumes the key so the
     * base handling does not also run.
     */
    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The base toolbar is set up but kept hidden, along with toolbar_bottom_view, so only the
     * player's own back and share buttons are visible. mToolbar, mtoolbar_title and
     * createActionBarHelper come from BaseToolbarActivity.
     */
    private void initToolbar() {
        mToolbar.setVisibility(View.GONE);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onNavigationClick(view);
                    }
                });

        ActionBarHelper mActionBarHelper = createActionBarHelper();
        mActionBarHelper.init();
        mActionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("视频播放");

        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    /**
     * Called through SuperPlayer.ProgressListener with the current position, and only logs it.
     */
    @Override
    public void onProgress(int current) {
        Log.e("progress------------", "" + current);

    }

}
