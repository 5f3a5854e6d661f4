/*
 * Shows one fixed category of courses in a two-column grid with pull-to-refresh and paging, and
 * opens the player for any tapped course. Swipe refresh and the load-more footer both call
 * requestCourses, which asks a field-based course list endpoint for a hard-coded category and sort
 * order, with request code 1014. onCallBackFromThread replaces or appends to the shared list
 * according to isRefresh, and records vip_status from the response. It switches paging off once a
 * page comes back short, empty or failed. A back-to-top button follows the scroll position.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.search.SearchActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.lesson.ClassList;
import com.dormevia.mapp.utils.SPUtils;

import app.network.ApiEndpoints;
import app.widget.ScrollVisibilityListener;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VIPCourseListActivity extends BaseToolbarActivity implements
        ApiCallback, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ScrollVisibilityListener.VisibilityListener {

    /**
     * Backing list shared by the adapter, the click listener and the callbacks. It is changed in
     * place and never reassigned.
     */
    private List<ClassList.Data.CourseList> list = new ArrayList<>();
    @BindView(R.id.go_back_top_view)
    public ImageView go_back_top_view;
    /**
     * Sort order sent with every request. Nothing in this class changes it from "1".
     */
    private String orders = "1";
    /**
     * Overwritten by each successful response that carries data.
     */
    private String vip_status;

    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.details_recyclerView)
    public RecyclerView details_recyclerView;
    private CommonAdapter<ClassList.Data.CourseList> adapter;
    /**
     * Starts at 0, so the first load-more request sends page 1. A refresh resets it to 1.
     */
    private int page;
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * Decides in the response whether the list is replaced (refresh) or appended to (load-more).
     */
    private boolean isRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_vip_recyclerview_layout;

    }

    @Override
    public void initListeners() {
        go_back_top_view.setOnClickListener(this);

    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");

        mToolbar.setNavigationOnClickListener(view -> onBackClicked(view));

        BaseToolbarActivity.ActionBarHelper actionBar = createActionBarHelper();
        actionBar.init();
        actionBar.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("免费专区");

        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setBackgroundResource(R.drawable.search_icon);
        imgBtn_share.setOnClickListener(view -> onSearchClicked(view));
    }

    private void onSearchClicked(View view) {
        //进入搜索界面
        SearchActivity.start(this, 0);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        // Two columns, so the courses are laid out in pairs.
        details_recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CommonAdapter<ClassList.Data.CourseList>(this, R.layout.item_lesson_vip_list, list) {
            @Override
            public void convert(ViewHolder holder, ClassList.Data.CourseList item, int position) {
                    holder.setImageUrl(R.id.img_lesson_icon, item.getPath(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                    holder.setText(R.id.tv_lesson_title, item.getTitle());
                    holder.setText(R.id.tv_lesson_saw, item.getStudentNum() + "人学习");
                    // The new_image badge is hidden on every item in this list.
                    holder.setVisible(R.id.new_image, false);
                    // A failure while setting the subtitle is printed and swallowed, so the image,
                    // title and count set above still show.
                    try {
                        holder.setText(R.id.tv_lesson_content, item.getSubtitle());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

            }
        };
        // Every item opens the player directly, with no login check.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                PlayerActivity.startPlayerActivity(VIPCourseListActivity.this, list.get(position).course_id, false, list.get(position).title);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        // The adapter is wrapped for headers and footers, then for the load-more row. Notify calls
        // must go to the outer wrapper, which is the one the list holds.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);

        //回到顶部
        ScrollVisibilityListener listener = new ScrollVisibilityListener();
        listener.setVisibilityListener(this);
        details_recyclerView.addOnScrollListener(listener);

        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);

        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            // 加载更多回调
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page and marks the request as an append before sending it.
                page++;
                isRefresh = false;
                loadData(VIPCourseListActivity.this);
            }
        });
        details_recyclerView.setAdapter(loadmoreWrapper);
        // 刷新
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    public static void loadData(VIPCourseListActivity center) {
        center.requestCourses();
    }

    /**
     * Requests nothing. The first page comes from load-more or from a pull to refresh.
     */
    @Override
    public void initData() {
    }

    @Override
    public void onCallBackFromThread(String url, int requestCode, Object obj) {
        switch (requestCode) {
            // 1014 matches the code used in requestCourses. Other codes are ignored.
            case 1014:
                ClassList classList = (ClassList) obj;
                if ("1".equals(classList.getCode())) {
                    if (null != classList.data) {
                        // Old items are cleared only once the new page has arrived, and load-more
                        // is re-enabled in case a short page had turned it off.
                        if (isRefresh) {
                            list.clear();
                            loadmoreWrapper.setLoadMoreEnabled(true);
                            mSwipeRefreshLayout.post(this::onRefreshSuccess);
                        }
                        vip_status = classList.data.vip_status;
                        list.addAll(classList.data.course_list);
                        // With pageLimit 10, a page of 6 items switches load-more off, while a
                        // full page of 10 leaves it on.
                        if (classList.data.course_list.size() < 10) {
                            loadmoreWrapper.setLoadMoreEnabled(false);
                        }
                        loadmoreWrapper.notifyDataSetChanged();
                    } else {
                        // Success without data empties the list on refresh and stops paging.
                        if (isRefresh) {
                            list.clear();
                            mSwipeRefreshLayout.post(this::onRefreshEmpty);
                        }
                        loadmoreWrapper.setLoadMoreEnabled(false);
                        loadmoreWrapper.notifyDataSetChanged();
                    }
                } else {
                    // A non-success code ends paging the same way; on refresh the list is also
                    // emptied.
                    if (isRefresh) {
                        list.clear();
                        mSwipeRefreshLayout.post(this::onRefreshFailed);
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                }
                break;
        }
    }

    private void onRefreshSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void onRefreshEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void onRefreshFailed() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCallBackFromThreadError(String url, int requestCode, Object obj) {
        switch (requestCode) {
            case 1014:
                // A request error empties the list on refresh and disables paging until the next
                // refresh.
                if (isRefresh) {
                    list.clear();
                    mSwipeRefreshLayout.post(this::onRefreshError);
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_back_top_view:
                scrollToTop();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Set before the request, so the callback treats the answer as page 1 and replaces the
        // list.
        isRefresh = true;
        page = 1;
        requestCourses();
    }

    private void requestCourses() {
        String userid = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        // Category name, sort order and field type are fixed here, so every page comes from the
        // same list.
        params.put("mysqlName", "VIP专区");
        params.put("orders", orders);
        params.put("fieldType", "field1");
        params.put("page", "" + this.page);
        // Must match the threshold of 10 used in onCallBackFromThread to detect the last page.
        params.put("pageLimit", "10");
        params.put("user_id", userid);
        // No reference to the client is kept. The result comes back through this activity's
        // callbacks with code 1014.
        new ApiClient<>(this, ApiEndpoints.fieldCourseList2, params, 1014, ClassList.class, this);
    }

    private void onRefreshError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void scrollToTop() {
        details_recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        go_back_top_view.setVisibility(visibility);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Needs no extras, since every request parameter except page and user id is fixed.
     */
    public static void startActivity(Context context){
        Intent intent=new Intent(context,VIPCourseListActivity.class);
        context.startActivity(intent);
    }
}
