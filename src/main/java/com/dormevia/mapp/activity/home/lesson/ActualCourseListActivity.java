/*
 * Shows a pull-to-refresh, paged list of courses that grows as the user scrolls and opens a player
 * screen when a row is tapped. Pages come from the course endpoint ten at a time, and every reply
 * arrives through the two ApiCallback methods under request code 1187. The isRefresh flag tells a
 * reply whether to replace the list or add to it. The isLoadingMore and refreshPending flags make
 * sure that a refresh asked for during a load-more only starts after that reply is handled. A
 * floating button follows the scroll listener's visibility and scrolls back to the top.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.search.SearchActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.lesson.ActualCourseData;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.widget.ScrollVisibilityListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActualCourseListActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, ScrollVisibilityListener.VisibilityListener {
    /**
     * The adapter reads the list field directly, so changing the list only shows on screen after
     * loadmoreWrapper is notified.
     */
    private CommonAdapter<ActualCourseData.Data.CourseList> adapter;
    private List<ActualCourseData.Data.CourseList> list = new ArrayList<>();
    /**
     * Set just before each request and read when its reply arrives: true means clear the list
     * first, false means add to it.
     */
    private boolean isRefresh;
    /**
     * Starts at 0, so the first load-more increments it and asks for page 1; onRefresh sets it
     * back to 1.
     */
    private int page;
    /**
     * True while a load-more request is awaiting its response.
     */
    private boolean isLoadingMore;
    /**
     * True when a refresh was requested while a load-more request was pending; it starts once that
     * response has been handled.
     */
    private boolean refreshPending;
    /**
     * The outermost adapter, the one the RecyclerView holds, so every change notification goes
     * through it.
     */
    private LoadMoreWrapper loadmoreWrapper;

    /**
     * Bound by a bare numeric id instead of an R.id name; the binding class uses the same number.
     */
    @BindView(2131363074)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(2131363527)
    public RecyclerView details_recyclerView;
    @BindView(R.id.go_back_top_view)
    public ImageView go_back_top_view;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview_layout;
    }

    /**
     * The toolbar's share button is given a search icon and used as the search entry point.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick(view);
            }
        });
        ActionBarHelper mActionBar = createActionBarHelper();
        mActionBar.init();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("实践前沿");
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setBackgroundResource(R.drawable.tootbar_search_icon);
        imgBtn_share.setOnClickListener(view -> onSearchClick(view));
    }

    private void onSearchClick(View view) {
        SearchActivity.start(this, 0);
    }

    private void scrollToTop() {
        details_recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        go_back_top_view.setVisibility(visibility);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        details_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<ActualCourseData.Data.CourseList>(this, R.layout.item_sz_lesson_new_list, list) {
            @Override
            public void convert(ViewHolder holder, final ActualCourseData.Data.CourseList item, int position) {
                holder.setImageUrl(R.id.img_lesson_icon, item.getLargePicture(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.tv_lesson_title, item.getTitle());
                holder.setText(R.id.bank_name, item.getBrand_name());
                holder.setText(R.id.time_text, item.getLength());
                holder.setOnClickListener(R.id.class_rl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row click passes the course_id field and the large picture URL of
                        // the item bound to that row.
                        ActualPlayerActivity.launch(ActualCourseListActivity.this, item.course_id, item.getLargePicture());
                    }
                });
            }
        };
        // No header or footer is added here, so this wrapper passes positions through unchanged.
        HeaderAndFooterWrapper mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        ScrollVisibilityListener scrollVisibilityListener = new ScrollVisibilityListener();
        scrollVisibilityListener.setVisibilityListener(this);
        details_recyclerView.addOnScrollListener(scrollVisibilityListener);
        loadmoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The flags are set before requestList so that the reply sees isRefresh false and
                // appends, and so that a refresh asked for during the wait is deferred.
                page++;
                isRefresh = false;
                isLoadingMore = true;
                requestList();
            }
        });
        details_recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ActualCourseListActivity.class));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Asks for the current page with a page size of 10, and the reply comes back to this activity
     * under request code 1187.
     */
    private void requestList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        // This size must match the check against 10 in onCallBackFromThread, which decides whether
        // more pages exist.
        params.put("pageLimit", "" + 10);
        new ApiClient<ActualCourseData>(ActualCourseListActivity.this, ApiEndpoints.getCompanyCourse, params, 1187, ActualCourseData.class, this);
    }

    @Override
    public void initListeners() {
        go_back_top_view.setOnClickListener(this);
    }

    @Override
    public void onCallBackFromThread(String tag, int code, Object data) {
        if (code == 1187) {
            ActualCourseData courseData = (ActualCourseData) data;
            if ("1".equals(courseData.getCode())) {
                if (courseData.data != null) {
                    // A refresh clears the old rows and turns load-more back on, since an earlier
                    // short page may have turned it off.
                    if (isRefresh) {
                        list.clear();
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        mSwipeRefreshLayout.post(() -> stopRefreshOnSuccess());
                    }
                    list.addAll(courseData.data.course_list);
                    // A page shorter than the page size is taken as the last one: 7 rows turns
                    // load-more off, while exactly 10 keeps it on and allows another request.
                    if (courseData.data.course_list.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    loadmoreWrapper.notifyDataSetChanged();
                } else {
                    if (isRefresh) {
                        list.clear();
                        mSwipeRefreshLayout.post(() -> stopRefreshOnEmpty());
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                }
            } else {
                // A code other than "1" is handled like an empty reply: a refresh empties the list
                // and paging stops.
                if (isRefresh) {
                    list.clear();
                    mSwipeRefreshLayout.post(() -> stopRefreshOnFailure());
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
            }
            // This runs after each reply to code 1187, so a deferred refresh always starts after
            // the reply to the load-more it was waiting for has been applied.
            onRequestFinished();
        }

    }

    /**
     * Clears the load-more flag, then starts any refresh that was deferred, which sends a page 1
     * request with isRefresh set.
     */
    private void onRequestFinished() {
        isLoadingMore = false;
        if (refreshPending) {
            refreshPending = false;
            onRefresh();
        }
    }

    /**
     * This method and the other stop methods each only hide the refresh spinner, and each is
     * posted to the layout's message queue.
     */
    private void stopRefreshOnSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCallBackFromThreadError(String tag, int code, Object data) {
        if (code == 1187) {
            if (isRefresh) {
                list.clear();
                mSwipeRefreshLayout.post(() -> stopRefreshOnError());
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
            onRequestFinished();
        }
    }

    private void stopRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.go_back_top_view) {
            scrollToTop();
        }
    }

    @Override
    public void onRefresh() {
        if (isLoadingMore) {
            refreshPending = true;
            return;
        }
        isRefresh = true;
        page = 1;
        requestList();
    }

}
