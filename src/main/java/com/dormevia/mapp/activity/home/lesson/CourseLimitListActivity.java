/*
 * Shows a paged, pull-to-refresh list of limited-free courses, and lets the user share a fixed
 * course page or open search. A swipe refresh resets page to 1 and a load-more callback advances
 * it. Both go through requestCourseList, whose response arrives in onCallBackFromThread under
 * request id 1229. The isRefresh flag, set before each request, tells that callback whether to
 * replace or append to the list the adapter displays. Sharing runs from the toolbar button through
 * a picker dialog into shareToPlatform, and the share SDK's result callbacks are forwarded to
 * handler, which shows toasts.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;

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

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.activity.main.search.SearchActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.lesson.CourseLimitList;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import app.expert.ui.ProfessionalGridShareFragment;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.ui.lesson.LessonLimitAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseLimitListActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener, PlatformActionListener {
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.details_recyclerView)
    public RecyclerView details_recyclerView;
    @BindView(R.id.imgBtn_share)
    public ImageButton imgBtn_share;
    @BindView(R.id.imgBtn_search)
    public ImageButton imgBtn_search;
    private LessonLimitAdapter adapter;
    /**
     * Stays 0 until onRefresh sets it to 1 or the load-more listener increments it, so a load-more
     * request with no refresh before it asks for page 1.
     */
    private int page;
    /**
     * The same list instance is handed to LessonLimitAdapter and is only cleared and appended in
     * place, never replaced; openCourse indexes it by adapter position.
     */
    private List<CourseLimitList.Data.CourseList> list = new ArrayList<>();
    /**
     * True for pull-to-refresh requests and false for load-more requests; both callbacks read it
     * to decide whether to clear the list and stop the spinner.
     */
    private boolean isRefresh;
    /**
     * Wraps adapter to add a loading footer; it is the adapter set on the RecyclerView, so every
     * change notification goes through it.
     */
    private LoadMoreWrapper loadmoreWrapper;

    public static void startActivity(Context paramContext) {
        paramContext.startActivity(new Intent(paramContext, CourseLimitListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview_layout;
    }

    private void initToolbar() {
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_search.setVisibility(View.VISIBLE);
        // Both titles are blanked so that only the text set on mtoolbar_title is shown.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClicked);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("限免课程");

        imgBtn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfessionalGridShareFragment dialog = ProfessionalGridShareFragment.newInstance();
                // The selected label is passed on unchanged and must equal one of the case labels
                // in shareToPlatform.
                dialog.setOnItemSelectedListener(i -> dismissAndShare(dialog, i));
                dialog.show(getSupportFragmentManager(), "");
            }

            private void dismissAndShare(ProfessionalGridShareFragment dialog, String item) {
                dialog.dismiss();
                dialog.onDestroy();
                shareToPlatform(item);
            }

        });
        imgBtn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(CourseLimitListActivity.this, 0);
            }
        });
    }

    private void requestCourseList() {
        // Falls back to an empty string when no userId is stored, and that empty value is still
        // sent as user_id.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("pageLimit", "15");
        params.put("user_id", userId);
        // 1229 is the request id passed back to both callbacks; it must match their case labels,
        // or the response falls into the default branch and is ignored.
        new ApiClient<>(this, ApiEndpoints.courseLimitList, params, 1229, CourseLimitList.class, this);
    }

    private void onBackClicked(View view) {
        finish();
    }


    /**
     * field1 为 1 时进入 DkPlayDetailsActivity，否则进入 PlayerActivity
     */
    private void openCourse(int position) {
        // Calling equals on the literal means a null field1 takes the PlayerActivity branch
        // instead of throwing.
        if ("1".equals(list.get(position).getField1())) {
            DkPlayDetailsActivity.launch(this, list.get(position).getCourse_id());
        } else {
            PlayerActivity.startPlayerActivity(this, list.get(position).getCourse_id(), false, list.get(position).getCourse_title());
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        details_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LessonLimitAdapter(this, list);
        adapter.setOnItemClickListener(position -> openCourse(position));
        loadmoreWrapper = new LoadMoreWrapper<>(adapter);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so after a refresh of page 1 the first
                // scroll to the end asks for page 2.
                page++;
                isRefresh = false;
                requestCourseList();
            }
        });
        details_recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void stopRefreshOnLoaded() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCallBackFromThread(String action, int id, Object ob) {
        switch (id) {
            case 1229: {
                CourseLimitList data = (CourseLimitList) ob;
                // Only code "1" counts as success; any other code is handled like an error: on a
                // refresh the list is emptied, and paging is switched off.
                if ("1".equals(data.getCode())) {
                    if (data.data != null) {
                        if (isRefresh) {
                            // The list is cleared only once a response arrives, so the old rows
                            // stay visible while a refresh is running.
                            list.clear();
                            // Paging is turned back on here because an earlier short page or
                            // failure may have switched it off; this is the only place it is
                            // re-enabled.
                            loadmoreWrapper.setLoadMoreEnabled(true);
                            // post queues the spinner stop on the view's UI thread message queue
                            // instead of running it in this callback.
                            mSwipeRefreshLayout.post(() -> stopRefreshOnLoaded());
                        }
                        list.addAll(data.data.course_list);
                        // A page with fewer than 15 items counts as the last one. With pageLimit
                        // 15, a full page keeps paging and a page of 12 or 9 stops it.
                        if (data.data.course_list.size() < 15) {
                            loadmoreWrapper.setLoadMoreEnabled(false);
                        }
                        loadmoreWrapper.notifyDataSetChanged();
                    } else {
                        if (isRefresh) {
                            list.clear();
                            mSwipeRefreshLayout.post(() -> stopRefreshOnEmpty());
                        }
                        // A successful response with null data is treated as the end of the list.
                        loadmoreWrapper.setLoadMoreEnabled(false);
                        loadmoreWrapper.notifyDataSetChanged();
                    }

                } else {
                    if (isRefresh) {
                        list.clear();
                        mSwipeRefreshLayout.post(() -> stopRefreshOnFailure());
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                }

                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String action, int id, Object ob) {
        switch (id) {
            case 1229: {
                // A failed refresh leaves an empty list, while a failed load-more keeps the rows
                // already shown; either way paging stops until a later refresh succeeds.
                if (isRefresh) {
                    list.clear();
                    mSwipeRefreshLayout.post(() -> stopRefreshOnError());
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
    }


    // 分享平台标识
    private void shareToPlatform(String item) {
        // 初始化ShareParams对象
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // 设置分享参数
        shareParams.setText("人力资源管理大咖实战经验在线课程");
        shareParams.setTitle("限免好课-限时免费的精品课程");
        shareParams.setImageUrl("https://docs.courses.example/files/Classify/180x180.png");
        Platform platform = null;
        // The two WeChat targets send a web-page share with a URL; Weibo and QQ set only a title
        // URL and no share type.
        switch (item) {
            case "微信好友":
                shareParams.setUrl("https://www.courses.example/WapCourse/courseHome");
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME); // 微信好友
                break;
            case "朋友圈":
                shareParams.setUrl("https://www.courses.example/WapCourse/courseHome");
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME); // 微信朋友圈
                break;
            case "微博":
                shareParams.setTitleUrl("https://www.courses.example/WapCourse/courseHome");
                platform = ShareSDK.getPlatform(SinaWeibo.NAME); // 新浪微博
                break;
            case "QQ":
                shareParams.setTitleUrl("https://www.courses.example/WapCourse/courseHome");
                platform = ShareSDK.getPlatform(QQ.NAME); // QQ好友
                break;
        }
        // The activity is the listener, so the outcome returns through onComplete, onCancel and
        // onError, which post codes 1, 2 and 3 to handler.
        platform.setPlatformActionListener(this);
        platform.share(shareParams);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Handler was created on the main thread with the no-argument constructor, so
        // handleMessage, and the toast it shows, runs on that thread's looper.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // adapter is null until initViews runs; stopping its countdown timers keeps them from
            // running after the activity is destroyed.
            adapter.cancelCountDownTimers();
        }

    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showShort("分享成功");
                    // A successful share also constructs a PointsUtils with fixed arguments; what
                    // that does is decided inside that class.
                    new PointsUtils("7", CourseLimitListActivity.this, "", "", "0", "share_title");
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

    @Override
    public void onRefresh() {
        // Set before the request so that the callback replaces the list instead of appending to
        // it.
        isRefresh = true;
        page = 1;
        requestCourseList();
    }

}
