/*
 * Lists a project's practice results as a flat list of module headers, each followed by its scene
 * rows, loaded page by page from the project result endpoint. initViews reads the project id and
 * builds a two-type adapter wrapped for load-more, and initData requests the first page.
 * onCallBackFromThread appends each response's modules and scenes to dataList and decides whether
 * another page may be requested. Pull-to-refresh clears the list, resets to page 1 and refetches,
 * while isRefreshIng records whether the spinner must be stopped when the response or error
 * arrives. Tapping a scene row or its download text opens that scene's result screen.
 */
package com.dormevia.mapp.activity.my.zlb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.newoffcourse.LdbPracresultActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbSetionresultActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ldb.LdbMoudleresultBean;
import com.dormevia.mapp.bean.ldb.LdbPraresultDataBean;
import com.dormevia.mapp.bean.ldb.LdbSenceresultBean;
import com.dormevia.mapp.utils.DateUtils;
import com.dormevia.mapp.utils.ToastUtils;

import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import app.network.ApiEndpoints;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.ListItem;

import ui.recycler.MultiTypeAdapter;
import ui.recycler.ItemTypeDelegate;

import app.network2.ApiClient;
import app.network2.ApiCallback;

public class ZlbPracresultActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rootLayout)
    public ConstraintLayout rootLayout;

    /**
     * Project id taken from the "proId" extra and sent as project_id; it is 0 when the screen is
     * started through the overload that sets no extra.
     */
    private int proId;

    /**
     * Shared by the adapter and the response callback: each module bean (type 0) is followed by
     * its scene beans, so an adapter position maps straight to a bean.
     */
    private List<ListItem> dataList = new ArrayList<>();

    /**
     * Set by onRefresh and cleared by the first response or error callback, so only that callback
     * stops the spinner.
     */
    private boolean isRefreshIng;//是否正在刷新结果

    @Override
    public int getLayoutId() {
        return R.layout.activity_zlb_pracresult;
    }

    private void initToolbar() {
        mToolbar.setTitle("成果汇总");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");

        mToolbar.setNavigationOnClickListener(view -> {
            onNavigationClick(view);
        });
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("成果汇总");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);

    }

    private MultiTypeAdapter adapter;
    /**
     * This wrapper, around a header/footer wrapper around adapter, is what the RecyclerView shows,
     * so data changes are notified through it.
     */
    private LoadMoreWrapper loadmoreWrapper;

    @Override
    public void initData() {
        requestPracResult();
    }

    @Override
    public void initListeners() {
        toolbar_right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    private void onNavigationClick(View v) {
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Inflated without a parent and passed with rootLayout to addEmptyView; the response
        // callback later calls showEmptView or hideEmptView.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recyclerview_empty_layout, null);

        addEmptyView(this, rootLayout, emptyView);
        proId = getIntent().getIntExtra("proId", 0);
        initToolbar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ItemTypeDelegate<ListItem> typeSupport = new ItemTypeDelegate<ListItem>() {
            @Override
            public int getLayoutId(int itemType) {
                // Type 0 gets the module header layout; every other type gets the scene result
                // layout.
                return itemType == 0 ? R.layout.recycler_item_ldbpraheader : R.layout.recycler_item_ldbpraresult;
            }

            @Override
            public int getItemViewType(int position, ListItem msg) {
                // The bean's own type picks the layout, and convert casts type 0 to module beans
                // and every other type to scene beans.
                return msg.getType();
            }
        };

        adapter = new MultiTypeAdapter<ListItem>(this, dataList, typeSupport) {

            @Override
            public void convert(ViewHolder holder, ListItem bean, int position) {
                if (bean.getType() == 0) {
                    // The cast assumes every type-0 item is an LdbMoudleresultBean; any other
                    // ListItem with type 0 would throw ClassCastException.
                    LdbMoudleresultBean moudleresultBean = (LdbMoudleresultBean) dataList.get(position);
                    holder.setText(R.id.titView, moudleresultBean.module_name);
                } else {
                    // Every non-zero type is cast to a scene bean here.
                    LdbSenceresultBean senceresultBean = (LdbSenceresultBean) dataList.get(position);
                    holder.setText(R.id.secTitView, "•" + senceresultBean.scene_name);
                    holder.setText(R.id.timeTextView, DateUtils.date2String(senceresultBean.fstart_time, "yyyy-MM-dd HH:mm"));
                    // The download text and a tap on the whole row (see onItemClick) both open the
                    // scene's result screen with scene_id.
                    holder.setOnClickListener(R.id.downLoadText, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LdbSetionresultActivity.start(ZlbPracresultActivity.this, senceresultBean.scene_id);
                        }
                    });
                }
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Header rows ignore taps; only type 1 rows navigate.
                if (dataList.get(position).getType() == 1) {
                    LdbSenceresultBean senceresultBean = (LdbSenceresultBean) dataList.get(position);
                    LdbSetionresultActivity.start(ZlbPracresultActivity.this, senceresultBean.scene_id);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Load-more starts disabled and is turned on only by a successful response whose count
        // reaches pageSize.
        loadmoreWrapper = new LoadMoreWrapper(new HeaderAndFooterWrapper(adapter));
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setLoadMoreEnabled(false);
        // Advances the page and requests it when the wrapper asks for more while load-more is
        // enabled.
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(loadmoreWrapper);
    }

    private void requestPracResult() {
        // pageNum and pageSize are sent as page and limit, so callers must set pageNum before
        // calling this.
        Map params = new HashMap();
        params.put("device_type", "1");
        params.put("project_id", String.valueOf(proId));
        params.put("page", String.valueOf(pageNum));
        params.put("limit", String.valueOf(pageSize));
        // 1261 is the value onCallBackFromThread switches on to handle this response, and this
        // activity is passed as the callback.
        new ApiClient(this, ApiEndpoints.getStudResultListByProjectId, params, 1261, LdbPraresultDataBean.class, this, 1);
    }

    @Override
    public void onCallBackFromThread(String url, final int method, Object o) {
        switch (method) {
            case 1261://成果汇总
                LdbPraresultDataBean dataBean0 = (LdbPraresultDataBean) o;
                // Only code "0" counts as success; its rows come from data.
                if (dataBean0.getCode().equals("0")) {

                    List<LdbMoudleresultBean> moudelResults = dataBean0.data;
                    if (isRefreshIng) {
                        isRefreshIng = false;
                        // Posting to the refresh layout makes setRefreshing run on the UI thread's
                        // queue.
                        mSwipeRefreshLayout.post(() -> {
                            stopRefreshing();
                        });
                    }

                    // A short page means there is nothing more to load: with pageSize 10, a count
                    // of 7 disables load-more and a count of 10 keeps it on for the next page.
                    if (dataBean0.count < pageSize) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    } else {
                        loadmoreWrapper.setLoadMoreEnabled(true);
                    }
                    // Each module is appended right before its scene results, which keeps the
                    // header-then-rows order the adapter's casts rely on. New pages are appended
                    // after existing rows.
                    for (LdbMoudleresultBean item : moudelResults) {
                        dataList.add(item);
                        for (LdbSenceresultBean sence : item.scene_result) {
                            dataList.add(sence);
                        }
                    }
                    loadmoreWrapper.notifyDataSetChanged();
                    // The empty view shows only when the first page comes back empty; on later
                    // pages existing rows stay visible.
                    if (pageNum == 1 && dataList.size() == 0) {
                        showEmptView();
                    } else {
                        hideEmptView();
                    }
                } else {
                    if (isRefreshIng) {
                        isRefreshIng = false;
                        mSwipeRefreshLayout.post(() -> {
                            stopRefreshingOnError();
                        });

                    }
                    // Any code other than "0" shows the empty view only when no rows are listed.
                    if (dataList.isEmpty()) {
                        showEmptView();
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int method, Object e) {
        // A failed request shows a toast, steps the page number back and stops a running refresh;
        // the list stays as it was.
        if (pageNum > 1) {
            // Undoes loadNextPage's increment, so the next load-more asks for the same page again:
            // if the request for page 3 fails, pageNum goes back to 2.
            --pageNum;
        }
        if (isRefreshIng) {
            isRefreshIng = false;
            mSwipeRefreshLayout.post(() -> {
                stopRefreshingOnError();
            });
        }
        ToastUtils.showShort("暂无数据");
    }

    // 停止刷新
    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    //结束刷新
    private void stopRefreshingOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    // 开始刷新
    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    //加载更多
    private void loadNextPage() {
        // The page is raised before the request because requestPracResult reads pageNum.
        ++pageNum;
        requestPracResult();
    }

    //刷新
    private void reloadFirstPage() {
        // Clearing and notifying first drops the old rows at once. Disabling load-more keeps the
        // footer from requesting another page while page 1 is in flight.
        dataList.clear();
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.notifyDataSetChanged();
        pageNum = 1;
        requestPracResult();
    }

    @Override
    public void onRefresh() {
        // Set before the reload so the callback that answers it stops the spinner.
        isRefreshIng = true;
        mSwipeRefreshLayout.post(() -> {
            startRefreshing();
        });
        reloadFirstPage();
    }


    /**
     * Sets no proId extra, so proId reads as 0 and that id is requested.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ZlbPracresultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, int proId) {
        Intent intent = new Intent(context, ZlbPracresultActivity.class);
        intent.putExtra("proId", proId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
