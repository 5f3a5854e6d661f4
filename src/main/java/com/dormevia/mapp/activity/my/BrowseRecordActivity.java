/*
 * Shows the user's recently studied courses as a paged list with pull-to-refresh and a load-more
 * footer. Asking for more data or pulling to refresh moves the shared page counter and calls
 * loadBrowseRecords, which sends a request tagged 1003. Replies arrive in onCallBackFromThread or
 * onCallBackFromThreadError, which fill browse_list, stop the refresh spinner and turn the footer
 * on or off. The isrefresh flag links a page-1 request to its reply, so that reply replaces the
 * list instead of adding to it. Item taps check each record's is_under and is_master fields to
 * pick an error toast, a login prompt, a details screen or the player.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.my.BrowseRecord;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 最近播放
 */

public class BrowseRecordActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The adapter's backing list, also read by both click handlers; a page-1 reply clears it and
     * every later page is appended.
     */
    private List<BrowseRecord.Data.MyVideoBrowseListClass> browse_list = new ArrayList<BrowseRecord.Data.MyVideoBrowseListClass>();
    /**
     * 1-based page number sent with each request; it starts at 0, so the first load-more request
     * makes it 1, and onRefresh resets it to 1.
     */
    private int page;

    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Outermost adapter set on the RecyclerView, so notifyDataSetChanged must be called on it for
     * the footer to update.
     */
    private LoadMoreWrapper loadmoreWrapper;

    /**
     * True while a page-1 request is pending; it is set by onRefresh or by the first load-more
     * request, and only the success branch of onCallBackFromThread clears it.
     */
    private boolean isrefresh = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview_layout;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    /**
     * Empties both titles and writes the visible title into mtoolbar_title instead; the navigation
     * icon finishes the activity.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(BrowseRecordActivity.this::onNavigationClick);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("最近学习");
    }

    public static void startActivity(Context ct) {
        ct.startActivity(new Intent(ct, BrowseRecordActivity.class));
    }

    private CommonAdapter<BrowseRecord.Data.MyVideoBrowseListClass> adapter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // Each row hides the student-count and VIP views and shows the cover image, using
        // lesson_icon_bg as both placeholder and error image.
        adapter = new CommonAdapter<BrowseRecord.Data.MyVideoBrowseListClass>(this, R.layout.item_lesson_new_list, browse_list) {
            @Override
            public void convert(ViewHolder holder, BrowseRecord.Data.MyVideoBrowseListClass item, int position) {
                holder.setImageUrl(R.id.img_lesson_icon, item.getLargePicture(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.tv_lesson_title, item.getTitle());
                holder.setText(R.id.tv_lesson_saw, item.getStudentNum() + "人学习");
                holder.setVisible(R.id.student_num_view, false);
                holder.setVisible(R.id.vip_state_image, false);
                // A record with is_under == 0 only shows its under_prompt; is_master "1" needs a
                // login before opening DkPlayDetailsActivity, and any other value opens
                // PlayerActivity.
                holder.setOnClickListener(R.id.class_rl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (browse_list.get(position).is_under == 0) {
                            ToastUtils.showShort(browse_list.get(position).under_prompt);
                        } else {
                            if (("1").equals(browse_list.get(position).is_master)) {
                                if (!Utils.isLogin(BrowseRecordActivity.this)) {
                                    LoginActivity.startWithMessage(BrowseRecordActivity.this, "");
                                    return;
                                }
                                DkPlayDetailsActivity.launch(BrowseRecordActivity.this, browse_list.get(position).getCourse_id());
                            } else {
                                PlayerActivity.startPlayerActivity(BrowseRecordActivity.this, item.course_id, false, item.title);
                            }
                        }

                    }
                });
            }
        };
        // Whole-row click: this applies the same is_under check but always opens PlayerActivity,
        // whatever is_master is.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (browse_list.get(position).is_under == 0) {
                    ToastUtils.showShort(browse_list.get(position).under_prompt);
                } else {
                    PlayerActivity.startPlayerActivity(BrowseRecordActivity.this, browse_list.get(position).getCourse_id(), false, browse_list.get(position).title);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // The wrapping order is adapter, then header/footer wrapper, then load-more wrapper; only
        // the outermost is given to the RecyclerView.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        loadmoreWrapper = new LoadMoreWrapper<>(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Neither initViews nor initData sends a request, so the first page is fetched
                // from here. While a page-1 request is pending (isrefresh), its reply owns the list
                // and binds the footer again.
                if (isrefresh) {
                    return;
                }
                // Worked example: page 0 becomes 1 and sets isrefresh to true; the next request
                // moves 1 to 2 with isrefresh false.
                page++;
                isrefresh = page == 1 ? true : false;
                loadBrowseRecords();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);

    }


    private void onNavigationClick(View view) {
        finish();
    }

    /**
     * Handles only tag 1003. Code "1" adds the page; another code or a thrown exception, such as a
     * failed cast or null data, shows a toast and turns load-more off. A pending refresh spinner
     * is stopped through post in each case.
     */
    @Override
    public void onCallBackFromThread(String method, int nHttpCode, Object oResponse) {
        switch (nHttpCode) {
            case 1003:
                try {
                    BrowseRecord mBrowseRecord = (BrowseRecord) oResponse;
                    if (("1").equals(mBrowseRecord.getCode())) {
                        if (isrefresh) {
                            mSwipeRefreshLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    stopRefreshAfterPost();
                                }
                            });
                            // Clearing only here means a refresh swaps in page 1, while a later
                            // page adds to the rows already shown.
                            browse_list.clear();
                            loadmoreWrapper.setLoadMoreEnabled(true);
                            isrefresh = false;
                        }
                        browse_list.addAll(mBrowseRecord.data.MyVideoBrowseList);
                        // Fewer than the 10 requested rows marks the last page; for example, 7
                        // rows turn the footer off so the list stops asking for more.
                        if (mBrowseRecord.data.MyVideoBrowseList.size() < 10) {
                            loadmoreWrapper.setLoadMoreEnabled(false);
                        }
                    } else {
                        if (isrefresh) {
                            mSwipeRefreshLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    stopRefreshOnEmpty();
                                }
                            });
                        }
                        ToastUtils.showShort("暂无数据");
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isrefresh) {
                        mSwipeRefreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                stopRefreshOnError();
                            }
                        });
                    }
                    ToastUtils.showShort("暂无数据");
                    loadmoreWrapper.setLoadMoreEnabled(false);
                }
                loadmoreWrapper.notifyDataSetChanged();
                break;
        }
    }

    /**
     * A failed request for tag 1003 is handled like an empty reply: toast, footer off, spinner
     * stopped. This path leaves isrefresh as it is.
     */
    @Override
    public void onCallBackFromThreadError(String method, int nHttpCode, Object oResponse) {
        switch (nHttpCode) {
            case 1003:
                if (isrefresh) {
                    mSwipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            stopRefreshOnFailure();
                        }
                    });
                }
                ToastUtils.showShort("暂无数据");
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
                break;
        }
    }

    /**
     * These four helpers all just stop the spinner; the callbacks queue them on the layout with
     * post.
     */
    private void stopRefreshAfterPost() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Forces page 1 and marks the request as a refresh, so its reply clears the list and turns
     * load-more back on.
     */
    @Override
    public void onRefresh() {
        page = 1;
        isrefresh = true;
        loadBrowseRecords();
    }

    /**
     * Sends the user id from SPUtils (empty string if none is stored), the current page, and a
     * page size of 10 under the key "pageLimet". Tag 1003 is the case both callbacks handle, and
     * the reply is parsed as BrowseRecord.
     */
    private void loadBrowseRecords() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        params.put("page", "" + page);
        params.put("pageLimet", "10");
        new ApiClient(this, ApiEndpoints.getSawWeikeLists, params, 1003, BrowseRecord.class, this);
    }
}
