/*
 * Searches courses by title and shows the results as a paged list with pull-to-refresh. A search
 * starts when Enter is pressed in the search box or when the list is pulled down; both reset page
 * to 1, set isRefresh and call searchCourses, while the load-more footer increments page and
 * clears isRefresh. Replies come back through the two ApiCallback methods under request flag 1014.
 * There, isRefresh decides whether the shared list is emptied before new items are appended, and a
 * page of fewer than ten items turns load-more off. Each row shows badges and a learning-progress
 * line.
 */
package com.dormevia.mapp.activity.my.nvip;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.lesson.ClassList;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

public class CourseSearchActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @BindView(R.id.edit_search_content)
    public EditText edit_search_content;

    @BindView(R.id.tv_search_cancel)
    public TextView tv_search_cancel;

    @BindView(R.id.swipe_refresh_layout)//下拉
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.details_recyclerView)//列表
    public RecyclerView details_recyclerView;

    /**
     * Set only when Enter is pressed, so refresh and load-more reuse the last query entered.
     */
    private String searchStr;//搜索内容
    /**
     * One-based page number sent with each request.
     */
    private int page;
    /**
     * True when the next reply should replace the list, false when it should be appended to it.
     */
    private boolean isRefresh;
    /**
     * Backing list for the adapter; the callbacks change it in place and then notify the outermost
     * wrapper.
     */
    private List<ClassList.Data.CourseList> list = new ArrayList<>();
    private CommonAdapter<ClassList.Data.CourseList> adapter;
    /**
     * Outermost adapter given to the RecyclerView, so every change notification goes through it.
     */
    private LoadMoreWrapper loadmoreWrapper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_search;
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        // The toolbar's up arrow simply closes the screen.
        mToolbar.setNavigationOnClickListener((v) -> onNavigationClick(v));
        BaseToolbarActivity.ActionBarHelper createActionBarHelper = createActionBarHelper();
        createActionBarHelper.init();
        createActionBarHelper.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        tv_search_cancel.setOnClickListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        page = 1;
        initToolbar();

        edit_search_content.setOnKeyListener((v, keyCode, event) -> onSearchKey(v, keyCode, event));

        details_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The value 1 is the vertical orientation, giving a divider between rows.
        details_recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        adapter = new CommonAdapter<ClassList.Data.CourseList>(this, R.layout.fine_item_layout, list) {
            @Override
            public void convert(ViewHolder helper, ClassList.Data.CourseList item, int position) {
                helper.setImageUrl(R.id.course_image, item.path, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                helper.setText(R.id.course_title, item.getTitle());
                helper.setText(R.id.student_num, item.getStudentNum() + "人已学");
                // A coupon type of "2" shows one badge and "1" shows the other; any other value
                // hides both.
                helper.setVisible(R.id.preferential_image, "2".equals(item.getCoupon_type()));
                helper.setVisible(R.id.seckill_image, "1".equals(item.getCoupon_type()));
                // Rows are recycled, so each branch that shows no progress must reset the text,
                // background and title colour, or a previous row's progress styling would remain.
                if (item.record_learn != null) {
                    // A length of zero or less skips the division below.
                    if (item.record_learn.getLength() <= 0) {
                        helper.setText(R.id.learn_title, "");
                        helper.setBackgroundRes(R.id.fineLayout, R.color.white);
                        helper.setTextColor(R.id.course_title, Color.parseColor("#030303"));

                    } else {
                        // For example, learnTime 90 and length 300 give 0.3.
                        float percentage = (((float) item.record_learn.getLearnTime()) / item.record_learn.getLength());
                        // Progress of 1% or less counts as not started, for example 2 of 300 gives
                        // about 0.0067 and the plain style.
                        if (percentage > 0.01) {
                            // For 0.3 this appends ". 已看 30%" after the title of the recorded
                            // lesson.
                            helper.setText(R.id.learn_title, item.record_learn.getTitle() + String.format(". 已看 %.0f", percentage * 100) + "%");
                            helper.setBackgroundColor(R.id.fineLayout, Color.parseColor("#F7FAFD"));
                            helper.setTextColor(R.id.course_title, Color.parseColor("#666666"));
                        } else {
                            helper.setText(R.id.learn_title, "");
                            helper.setBackgroundRes(R.id.fineLayout, R.color.white);
                            helper.setTextColor(R.id.course_title, Color.parseColor("#030303"));
                        }
                    }
                } else {
                    helper.setText(R.id.learn_title, "");
                    helper.setBackgroundRes(R.id.fineLayout, R.color.white);
                    helper.setTextColor(R.id.course_title, Color.parseColor("#030303"));
                }
            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                // Opens the player for the tapped course, using its id and title.
                PlayerActivity.startPlayerActivity(CourseSearchActivity.this, list.get(pos).course_id, false, list.get(pos).title);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });

        // The chain is CommonAdapter inside HeaderAndFooterWrapper inside LoadMoreWrapper; no
        // header or footer is added here.
        HeaderAndFooterWrapper mAdapter = new HeaderAndFooterWrapper<>(adapter);
        loadmoreWrapper = new LoadMoreWrapper<>(mAdapter);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        // Load-more stays off until a successful refresh reply turns it on.
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page; clearing isRefresh makes the reply append rather than
                // replace.
                page++;
                isRefresh = false;
                searchCourses();
            }
        });
        details_recyclerView.setAdapter(loadmoreWrapper);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Focuses the box and opens the keyboard so the user can type straight away.
        edit_search_content.requestFocus();
        KeyBoardUtils.openKeybord(edit_search_content, CourseSearchActivity.this);

    }

    private void searchCourses() {
        // The user id comes from stored preferences and defaults to an empty string.
        String userId = (String) SPUtils.get(CourseSearchActivity.this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("course_title", searchStr);
        map.put("section_id", "0");
        map.put("parent_id", "0");
        map.put("page", page + "");
        // The page size of 10 must match the size check in onCallBackFromThread that turns off
        // load-more.
        map.put("pageLimit", "10");
        map.put("user_id", userId);
        // The client is not kept; its results arrive in this activity's ApiCallback methods with
        // flag 1014.
        new ApiClient<>(CourseSearchActivity.this, ApiEndpoints.fetchCourseListBySection, map, 1014, ClassList.class, CourseSearchActivity.this);

    }

    private void onNavigationClick(View v) {
        finish();
    }

    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        return handleSearchKey(v, keyCode, event);
    }

    @Override
    public void onCallBackFromThread(String url, int flag, Object response) {
        // Only flag 1014 is handled; any other flag is ignored.
        switch (flag) {
            case 1014:
                ClassList requestClassList = (ClassList) response;
                // A code of "1" means success; any other code is handled like an empty result.
                if ("1".equals(requestClassList.getCode())) {
                    if (requestClassList.data != null) {
                        if (isRefresh) {
                            list.clear();
                            // A refresh turns load-more back on, and the size check below may turn
                            // it off again.
                            loadmoreWrapper.setLoadMoreEnabled(true);
                            // Stopping the spinner is posted to the layout rather than done
                            // inline.
                            mSwipeRefreshLayout.post(() -> stopRefreshAfterLoad());
                        }
                        list.addAll(requestClassList.data.course_list);
                        // For example, 7 items means there are no more pages, so load-more is
                        // turned off; exactly 10 keeps it on and the footer can ask for the next
                        // page.
                        if (requestClassList.data.course_list.size() < 10) {
                            loadmoreWrapper.setLoadMoreEnabled(false);
                        }
                        loadmoreWrapper.notifyDataSetChanged();
                    } else {
                        // No data: on a refresh the list is emptied, and load-more is turned off
                        // in either case.
                        if (isRefresh) {
                            list.clear();
                            mSwipeRefreshLayout.post(() -> stopRefreshEmpty());
                        }
                        loadmoreWrapper.setLoadMoreEnabled(false);
                        loadmoreWrapper.notifyDataSetChanged();
                    }
                } else {
                    // Error code: same handling as a reply with no data.
                    if (isRefresh) {
                        list.clear();
                        mSwipeRefreshLayout.post(() -> stopRefreshOnCodeError());
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int flag, Object response) {
        switch (flag) {
            case 1014:
                // A failed request clears the list only when it was a refresh; a failed load-more
                // keeps the items already shown.
                if (isRefresh) {
                    list.clear();
                    mSwipeRefreshLayout.post(() -> stopRefreshOnFailure());
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    private boolean handleSearchKey(View v, int keyCode, KeyEvent event) {
        // Reacting only to ACTION_DOWN stops one Enter press from searching twice, once on down
        // and once on up.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            searchStr = edit_search_content.getText().toString().trim();
            // An empty query only shows a prompt and runs no search; otherwise the keyboard
            // is closed first.
            if (TextUtils.isEmpty(searchStr)) {
                ToastUtils.showShort("输入框为空，请输入");
                return true;
            } else {
                KeyBoardUtils.closeKeybord(edit_search_content, this);
            }
            // A new query always starts again from the first page and replaces the list.
            page = 1;
            isRefresh = true;
            searchCourses();
            return true;
        }
        // Returning false leaves other keys to the default handling, so normal typing works.
        return false;
    }

    /**
     * This and the three methods below all do the same thing: they hide the refresh spinner.
     */
    private void stopRefreshOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnCodeError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterLoad() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Pulling down re-runs the last query from page 1.
        isRefresh = true;
        page = 1;
        searchCourses();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cancel:
                // The keyboard is closed before the screen finishes.
                KeyBoardUtils.closeKeybord(edit_search_content, this);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Launches this screen from any context without extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CourseSearchActivity.class);
        context.startActivity(intent);
    }
}
