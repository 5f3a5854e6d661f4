/*
 * Shows a paged list of materials for one scene id. ApiClient fetches each page, and the reply
 * arrives in onCallBackFromThread. Each reply's groups are flattened into dataList as a type-0
 * header followed by its materials, and MultiTypeAdapter renders them inside a header/footer
 * wrapper and a LoadMoreWrapper. Pull-to-refresh, load-more and both callbacks share pageNum,
 * isLoadingMore and isRefreshIng. A refresh pulled while a next page is pending waits for that
 * page's callback, which then calls reloadData. Load-more stays enabled only while replies report
 * a count of at least pageSize.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.document.DocDetailActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ldb.LdbMaterBean;
import com.dormevia.mapp.bean.ldb.LdbMaterDataBean;
import com.dormevia.mapp.bean.ldb.LdbMaterPersonBean;
import com.dormevia.mapp.utils.ToastUtils;

import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import app.model.ListItem;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import ui.recycler.ItemTypeDelegate;
import ui.recycler.MultiTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LdbMaterlistActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Static entry point used by the load-more listener; it only delegates to loadNextPage.
     */
    public static void loadMore(LdbMaterlistActivity rxActivity) {
        rxActivity.loadNextPage();
    }

    /**
     * Builds the form for the current page: scene_id comes from the launching intent, page and
     * limit from pageNum and pageSize. The request tag 1263 is the value onCallBackFromThread
     * checks before accepting a reply, so both places must change together.
     */
    private void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("device_type", "1");
        map.put("scene_id", String.valueOf(senceId));
        map.put("page", String.valueOf(pageNum));
        map.put("limit", String.valueOf(pageSize));
        new ApiClient<>(this, ApiEndpoints.getProjModuMaterialListBySceneId, map, 1263, LdbMaterDataBean.class, this, 1);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);

        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("素材展示");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);

    }

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    private LoadMoreWrapper loadmoreWrapper;

    @BindView(R.id.swipeRefresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set by onRefresh and cleared only by the callbacks, not by reloadData, so it stays true
     * until a reply or an error for the reload is handled.
     */
    private boolean isRefreshIng;
    /**
     * True while a next-page request is in flight; onRefresh reads it to defer reloading, and both
     * callbacks clear it.
     */
    private boolean isLoadingMore;
    /**
     * Flat list backing the adapter, holding headers and materials in display order; pages are
     * appended and only reloadData clears it.
     */
    private List<ListItem> dataList = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Scene id read from the "senceId" extra; it is 0 when the launching intent carries none.
     */
    private int senceId;
    @BindView(R.id.rootLayout)
    public ConstraintLayout rootLayout;

    private void hideRefreshIndicator() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshIndicatorOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void showRefreshIndicator() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Advances pageNum before requesting, so requestData asks for the following page; the error
     * callback steps it back if the request fails, e.g. pageNum 2 sends page 3 and falls back to 2
     * on failure.
     */
    private void loadNextPage() {
        isLoadingMore = true;
        pageNum++;

        requestData();
    }

    /**
     * Empties the list and disables the footer before notifying, so the load-more row cannot
     * request another page during the reload, then restarts from page 1.
     */
    private void reloadData() {
        dataList.clear();
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.notifyDataSetChanged();
        pageNum = 1;

        requestData();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a Context that is not an activity.
     */
    public static void launch(Context activity, int senceId) {
        Intent intent = new Intent(activity, LdbMaterlistActivity.class);
        intent.putExtra("senceId", senceId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        requestData();
    }

    @Override
    public void initListeners() {

        toolbar_right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recyclerview_empty_layout, null);
        addEmptyView(this, rootLayout, emptyView);
        senceId = getIntent().getIntExtra("senceId", 0);

        initToolbar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getItemViewType passes through item.getType(), and getLayoutId maps 0 to the header
        // layout and any other value to the material layout; convert branches on the same test.
        adapter = new MultiTypeAdapter<ListItem>(this, dataList, new ItemTypeDelegate<ListItem>() {
            @Override
            public int getItemViewType(int position, ListItem item) {
                return item.getType();
            }

            @Override
            public int getLayoutId(int viewType) {
                if (viewType == 0) {
                    return R.layout.recycler_item_ldbpraheader;
                } else {
                    return R.layout.recycler_item_ldbfilename;
                }


            }
        }) {
            @Override
            public void convert(ViewHolder holder, ListItem item, int position) {
                // Type 0 is a group header, every other type is a material entry
                if (item.getType() == 0) {
                    // Items of type 0 must be LdbMaterPersonBean and all others LdbMaterBean, or
                    // these casts throw ClassCastException.
                    LdbMaterPersonBean bean = (LdbMaterPersonBean) item;
                    holder.setText(R.id.titView, bean.material_tname);
                } else {
                    LdbMaterBean bean = (LdbMaterBean) item;
                    holder.setText(R.id.titView, "•" + bean.material_name);
                    // The download text hands material_path to any app that handles ACTION_VIEW
                    // for that URI, while tapping the title opens the same path inside
                    // DocDetailActivity.
                    holder.setOnClickListener(R.id.downLoadText, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LdbMaterBean bean = (LdbMaterBean) item;
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri content_url = Uri.parse(bean.material_path);
                            intent.setData(content_url);
                            LdbMaterlistActivity.this.startActivity(intent);
                        }
                    });
                    holder.setOnClickListener(R.id.titView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DocDetailActivity.start(LdbMaterlistActivity.this, bean.material_path);
                        }
                    });
                }
            }

        };


        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        //包装成支持下拉加载的Adapter
        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);  //设置footerView
        // Off until the first successful reply shows a full page.
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LdbMaterlistActivity.loadMore(LdbMaterlistActivity.this);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The outermost wrapper is the one attached, so the callbacks notify loadmoreWrapper
        // rather than the inner adapter.
        recyclerView.setAdapter(loadmoreWrapper);

    }


    @Override
    public void onCallBackFromThread(String result, int type, Object object) {
        if (type == 1263) {
            // A refresh pulled while a next page was pending drops that page and starts now.
            if (isLoadingMore) {
                isLoadingMore = false;
                if (isRefreshIng) {
                    reloadData();
                    return;
                }
            }
            LdbMaterDataBean bean = (LdbMaterDataBean) object;
            // A code of "0" marks success; any other code takes the else branch.
            if (bean.getCode().equals("0")) {
                if (isRefreshIng) {
                    isRefreshIng = false;
                    mSwipeRefreshLayout.post(() -> hideRefreshIndicator());

                }
                // With pageSize 10, a count of 7 is treated as the last page and the footer is
                // removed; a count of 10 keeps it, and scrolling to it requests the next page.
                if (bean.count < pageSize) {
                    loadmoreWrapper.setLoadMoreEnabled(false);

                } else {
                    loadmoreWrapper.setLoadMoreEnabled(true);
                }
                // Flatten each group header followed by its materials
                for (LdbMaterPersonBean projectDataBean : bean.data) {
                    dataList.add(projectDataBean);
                    for (LdbMaterBean listBean : projectDataBean.material_list) {
                        dataList.add(listBean);
                    }
                }
                loadmoreWrapper.notifyDataSetChanged();

                // The empty view appears only when page 1 yields nothing; an empty later page
                // keeps the rows already shown.
                if (pageNum == 1 && dataList.size() == 0) {
                    showEmptView();
                } else {
                    hideEmptView();
                }
            } else {
                // On a non-"0" code the empty view is shown, but dataList keeps its rows.
                if (isRefreshIng) {
                    isRefreshIng = false;
                    mSwipeRefreshLayout.post(() -> hideRefreshIndicatorOnError());

                }
                showEmptView();
            }

        }

    }

    /**
     * A network error shows a toast and stops the refresh indicator.
     */
    @Override
    public void onCallBackFromThreadError(String result, int type, Object object) {
        // A failed next page steps pageNum back and drops the spinning load-more row. A refresh
        // pulled while it was pending starts now.
        if (isLoadingMore) {
            isLoadingMore = false;
            pageNum--;
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
            if (isRefreshIng) {
                reloadData();
                return;
            }
        }
        if (isRefreshIng) {
            isRefreshIng = false;
            mSwipeRefreshLayout.post(() -> hideRefreshIndicatorOnError());
        }
        ToastUtils.showShort("暂无数据");
    }

    @Override
    public void onRefresh() {
        // The flag is set before checking isLoadingMore, so a pending page's callback sees it and
        // runs the deferred reloadData.
        isRefreshIng = true;
        mSwipeRefreshLayout.post(() -> showRefreshIndicator());
        if (!isLoadingMore) {
            reloadData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ldb_materlist;
    }
}
