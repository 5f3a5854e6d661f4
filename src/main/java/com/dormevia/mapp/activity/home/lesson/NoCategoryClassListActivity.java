/*
 * Lists the courses of one field, named by the mysqlName, fieldType and fieldName extras given to
 * launch, with swipe-to-refresh and load-more paging. Refresh and load-more both set page and
 * isRefresh and then call loadClassList, which posts to fieldCourseList2 under tag 1014.
 * onCallBackFromThread then replaces or appends to the shared list and decides whether more pages
 * may load. Tapping a row opens DkPlayDetailsActivity or PlayerActivity depending on the course's
 * is_master. A scroll listener shows or hides the back-to-top button.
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
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.activity.main.search.SearchActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.lesson.ClassList;
import com.dormevia.mapp.utils.SPUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.widget.ScrollVisibilityListener;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class NoCategoryClassListActivity extends BaseToolbarActivity
        implements ApiCallback, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        ScrollVisibilityListener.VisibilityListener {

    /**
     * page stays 0 until the first request. onRefresh resets it to 1 and load-more increments it,
     * so a load-more without an earlier refresh requests page 1.
     */
    private int page;
    private String mysqlName, fieldType, fieldName;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView details_recyclerView;
    @BindView(R.id.go_back_top_view)
    public ImageView go_back_top_view;
    /**
     * When true, the next response replaces list; when false, it is appended.
     */
    private boolean isRefresh;
    private CommonAdapter<ClassList.Data.CourseList> adapter;
    private LoadMoreWrapper loadmoreWrapper;
    private String vip_status;
    /**
     * The adapter reads this list directly, so every change to it must be followed by
     * notifyDataSetChanged on loadmoreWrapper.
     */
    private List<ClassList.Data.CourseList> list = new ArrayList<>();
    /**
     * Sent as the orders parameter on every request; nothing in this class changes it.
     */
    private String orders = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        go_back_top_view.setOnClickListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The extras are read without defaults, so a launch that omits them leaves these fields
        // null. fieldName is also used as the toolbar title.
        mysqlName = getIntent().getStringExtra("mysqlName");
        fieldType = getIntent().getStringExtra("fieldType");
        fieldName = getIntent().getStringExtra("fieldName");

        initToolbar();

        details_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Binds one row. lesson_icon_bg is passed as both drawable arguments of the icon, and the
        // VIP badge is shown only when is_master is "1".
        adapter = new CommonAdapter<ClassList.Data.CourseList>(this, R.layout.item_lesson_new_list, list) {
            @Override
            public void convert(ViewHolder viewHolder, final ClassList.Data.CourseList courseList, final int position) {
                viewHolder.setImageUrl(R.id.img_lesson_icon, courseList.getPath(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                viewHolder.setText(R.id.tv_lesson_title, courseList.getTitle());
                viewHolder.setText(R.id.tv_lesson_saw, courseList.getStudentNum() + "人学习");
                viewHolder.setVisible(R.id.vip_state_image, "1".equals(courseList.getIs_master()));

                viewHolder.setOnClickListener(R.id.class_rl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An is_master of "1" or "2" opens the detail screen by course id. Any
                        // other value, including null, opens the player with the course id, the
                        // title and false. The lookup uses the position captured when the row was
                        // bound.
                        if ("1".equals(list.get(position).is_master) ||
                                "2".equals(list.get(position).is_master)) {
                            DkPlayDetailsActivity.launch(NoCategoryClassListActivity.this, list.get(position).getCourse_id());
                        } else {
                            PlayerActivity.startPlayerActivity(NoCategoryClassListActivity.this,
                                    courseList.course_id, false, courseList.title);
                        }
                    }
                });
            }
        };
        // The adapter is wrapped by HeaderAndFooterWrapper, which is wrapped by LoadMoreWrapper.
        // The outermost wrapper is the one set on the RecyclerView and the one notified of
        // changes.
        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(adapter);
        ScrollVisibilityListener listener = new ScrollVisibilityListener();
        listener.setVisibilityListener(this);
        details_recyclerView.addOnScrollListener(listener);

        loadmoreWrapper = new LoadMoreWrapper(wrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        // Each request for more sets isRefresh to false so that the response is appended, and
        // advances page before fetching.
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isRefresh = false;
                loadClassList();
            }
        });
        details_recyclerView.setAdapter(loadmoreWrapper);

        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Uses the share button slot as a search button by changing its background and click handler.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClicked);

        ActionBarHelper ah = createActionBarHelper();
        ah.init();
        ah.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText(fieldName);
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setBackgroundResource(R.drawable.tootbar_search_icon);
        imgBtn_share.setOnClickListener(this::onSearchClicked);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onSearchClicked(View v) {
        SearchActivity.start(this, 0);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        page = 1;
        loadClassList();
    }

    @Override
    public void onCallBackFromThread(String url, int tag, Object baseBean) {
        if (tag == 1014) {
            ClassList classList = (ClassList) baseBean;
            // Code "1" with data appends course_list. Code "1" without data, or any other code,
            // stops paging. On a refresh all three branches clear the list first, so a refresh
            // that fails leaves the list empty.
            if ("1".equals(classList.getCode())) {
                if (classList.data != null) {
                    if (isRefresh) {
                        list.clear();
                        // Refresh turns load-more back on, since an earlier short page may have
                        // turned it off.
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        // Posted so that the spinner is stopped from the layout's message queue
                        // rather than inside this callback.
                        mSwipeRefreshLayout.post(this::stopRefreshingAfterAdd);
                    }
                    vip_status = classList.data.vip_status;
                    list.addAll(classList.data.course_list);

                    // A page shorter than the page size means there is nothing more to load
                    if (classList.data.course_list.size() < 10)
                        loadmoreWrapper.setLoadMoreEnabled(false);

                    // Example: a response with 10 courses keeps load-more on, so the next
                    // load-more requests page + 1. A response with 7 courses turns it off until
                    // the next refresh.
                    loadmoreWrapper.notifyDataSetChanged();
                } else {
                    if (isRefresh) {
                        list.clear();
                        mSwipeRefreshLayout.post(this::stopRefreshingEmpty);
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                }
            } else {
                if (isRefresh) {
                    list.clear();
                    mSwipeRefreshLayout.post(this::stopRefreshingOnFailure);
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int tag, Object baseBean) {
        // A network error during a refresh empties the list. In either mode, paging stops until
        // the user refreshes again.
        if (tag == 1014) {
            if (isRefresh) {
                list.clear();
                mSwipeRefreshLayout.post(this::stopRefreshingOnLoadError);
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
        }
    }

    /**
     * All four stop methods do the same thing; each one is posted from a different branch of the
     * response handling.
     */
    private void stopRefreshingAfterAdd() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnLoadError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * pageLimit "10" must match the 10 that onCallBackFromThread uses to detect the last page.
     * user_id is "" when no id is stored.
     */
    private void loadClassList() {
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("mysqlName", mysqlName);
        params.put("orders", orders);
        params.put("fieldType", fieldType);
        params.put("page", "" + page);
        params.put("pageLimit", "10");
        params.put("user_id", user_id);
        new ApiClient<>(this, ApiEndpoints.fieldCourseList2, params, 1014, ClassList.class, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.go_back_top_view) {
            scrollToTop();
        }
    }

    private void scrollToTop() {
        details_recyclerView.smoothScrollToPosition(0);
    }

    /**
     * These extra keys must match the ones read in initViews.
     */
    public static void launch(Context context, String mysqlName, String fieldType, String fieldName) {
        Intent intent = new Intent(context, NoCategoryClassListActivity.class);
        intent.putExtra("mysqlName", mysqlName);
        intent.putExtra("fieldType", fieldType);
        intent.putExtra("fieldName", fieldName);
        context.startActivity(intent);
    }

    /**
     * Applies the visibility value chosen by ScrollVisibilityListener to the back-to-top button
     * without changing it.
     */
    @Override
    public void onVisibilityChanged(int visibility) {
        go_back_top_view.setVisibility(visibility);
    }
}
