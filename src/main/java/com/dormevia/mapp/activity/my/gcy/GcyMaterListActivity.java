/*
 * Shows the materials of one schedule, whose id arrives as the gcyId extra, in a paged list with
 * pull-to-refresh and a load-more footer. Each request sends the schedule id, page and limit, and
 * the reply, type 1278, appends data.material_list to dataList. isLoadingMore and isRefreshIng
 * keep refresh and load-more from overlapping: a pull made while a page is pending waits, and that
 * page's reply or error is dropped in favour of a reload from page 1. Each row opens its material
 * path either in an outside viewer or in the in-app document page.
 */
package com.dormevia.mapp.activity.my.gcy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.document.DocDetailActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.gcy.GcyMatterInfoBean;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GcyMaterListActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Schedule id sent with every request; 0 when the intent has no gcyId extra.
     */
    private int gcyId;
    private String adTime;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public View emptyView;
    @BindView(R.id.rootLayout)
    public ConstraintLayout rootLayout;
    private List<GcyMatterInfoBean.Material_listItem> dataList = new ArrayList<>();
    private CommonAdapter<GcyMatterInfoBean.Material_listItem> adapter;
    private LoadMoreWrapper loadmoreWrapper;
    private GcyMatterInfoBean matterInfoBean;
    private boolean isRefreshIng;
    /**
     * True from a load-more request until its reply or error; onRefresh checks it to defer the
     * reload.
     */
    private boolean isLoadingMore;

    public static void loadMore(GcyMaterListActivity activity) {
        activity.loadNextPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gcy_mater_list;
    }

    @Override
    public void initData() {
        loadMaterials();
    }

    private void loadNextPage() {
        // Setting the flag before the request lets the reply and error paths spot a refresh pulled
        // meanwhile; pageNum is raised first, so the error path steps it back.
        isLoadingMore = true;
        pageNum++;
        loadMaterials();
    }

    private void loadMaterials() {
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("schedule_id", String.valueOf(gcyId));
        params.put("page", String.valueOf(pageNum));
        params.put("limit", String.valueOf(pageSize));
        new ApiClient(this, ApiEndpoints.getSchematerialList, params, 1278, GcyMatterInfoBean.class, this, 1);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        gcyId = getIntent().getIntExtra("gcyId", 0);

        // The first load counts as a refresh, so its reply stops the spinner.
        isRefreshIng = true;
        initToolbar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<GcyMatterInfoBean.Material_listItem>(this, R.layout.recycler_item_ldbfilename, dataList) {
            @Override
            public void convert(ViewHolder holder, GcyMatterInfoBean.Material_listItem data, int position) {
                holder.setText(R.id.titView, "•" + data.material_name);
                // The download link hands material_path to ACTION_VIEW so the system picks an app
                // for it; the title opens the same path in DocDetailActivity.
                holder.setOnClickListener(R.id.downLoadText, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(data.material_path);
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                });
                holder.setOnClickListener(R.id.titView, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DocDetailActivity.start(GcyMaterListActivity.this, data.material_path);
                    }
                });
            }
        };

        // Taps on the row itself do nothing; only the two views wired in convert react.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {

            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });


        HeaderAndFooterWrapper headerRecyclerViewAdapter = new HeaderAndFooterWrapper(adapter);
        loadmoreWrapper = new LoadMoreWrapper(headerRecyclerViewAdapter);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        // Off until a full page has arrived.
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore(GcyMaterListActivity.this);
            }
        });


        mSwipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(loadmoreWrapper);

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onCallBackFromThreadError(String tag, int type, Object errorMessage) {
        // For example, if page 3 fails, pageNum goes back to 2. Unless a pull is waiting, the
        // spinner stops and load-more is switched off, so paging ends until the next refresh.
        if (isLoadingMore) {
            isLoadingMore = false;
            pageNum--;
            // A refresh pulled while this page was pending starts now.
            if (isRefreshIng) {
                reloadData();
                return;
            }
        }
        if (isRefreshIng) {
            isRefreshIng = false;
            mSwipeRefreshLayout.post(() -> stopRefreshingFailed());
        }
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void onCallBackFromThread(String tag, int type, Object msg) {
        switch (type) {
            case 1278:
                // A refresh pulled while this page was pending drops the page and starts now.
                if (isLoadingMore) {
                    isLoadingMore = false;
                    if (isRefreshIng) {
                        reloadData();
                        break;
                    }
                }
                matterInfoBean = (GcyMatterInfoBean) msg;
                // A code other than "0" adds nothing and only stops a pending spinner; load-more
                // keeps its previous state.
                if (matterInfoBean.getCode().equals("0")) {
                    if (isRefreshIng) {
                        isRefreshIng = false;
                        mSwipeRefreshLayout.post(() -> stopRefreshingOk());
                    }
                    // Fewer than pageSize items ends load-more. The items are read from
                    // data.material_list.
                    if (matterInfoBean.data.material_list.size() < pageSize) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    } else {
                        loadmoreWrapper.setLoadMoreEnabled(true);
                    }
                    // Pages are appended here; only reloadData clears the list.
                    dataList.addAll(matterInfoBean.data.material_list);
                    loadmoreWrapper.notifyDataSetChanged();

                } else {
                    if (isRefreshIng) {
                        isRefreshIng = false;
                        mSwipeRefreshLayout.post(() -> stopRefreshingFailed());
                    }
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // While a load-more is pending, only the flag is set and the spinner shown, and that
        // page's reply or error then calls reloadData. Otherwise the reload starts at once.
        isRefreshIng = true;
        mSwipeRefreshLayout.post(() -> startRefreshing());
        if (!isLoadingMore) {
            reloadData();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The custom title view shows the text and the action bar's own title is blanked, as on the
     * schedule list.
     */
    private void initToolbar() {
        mToolbar.setTitle("查看资料");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));

        BaseToolbarActivity.ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("查看资料");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    private void stopRefreshingOk() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingFailed() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Clears the rows and turns load-more off before requesting page 1, so the size of the new
     * page decides whether paging resumes.
     */
    private void reloadData() {
        dataList.clear();
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.notifyDataSetChanged();
        pageNum = 1;
        loadMaterials();
    }

    /**
     * Callers must pass the schedule id; FLAG_ACTIVITY_NEW_TASK lets this start from a context
     * that is not an activity.
     */
    public static void start(Context context, int gcyId) {
        Intent intent = new Intent(context, GcyMaterListActivity.class);
        intent.putExtra("gcyId", gcyId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
