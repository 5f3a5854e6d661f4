/*
 * Lists courses from the getShareMasterList endpoint for the stored user id, showing the money
 * earned per share, as a paged list with pull-to-refresh and load-more; tapping a row opens the
 * course's play page. onRefresh or a load-more request sets page and isRefresh, then calls
 * loadDistributionList, which sends request 1169 with pageLimit 10. onCallBackFromThread appends
 * master_list to list, clearing it first on a refresh, and disables load-more after a short page,
 * an error code, an exception or a failed call. initViews sets up only the toolbar, initData
 * builds the adapter and wrapper, and initListeners attaches the swipe listener.
 */
package com.dormevia.mapp.activity.home.professional;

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
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;
import com.dormevia.mapp.bean.my.DistributionBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分销中心
 */
public class DistributionActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private CommonAdapter<RecommendBean.Data.MasterList> adapter;
    private LoadMoreWrapper loadmoreWrapper;

    /**
     * Backing list read by the adapter and indexed by position in the click handler; each change
     * to it is followed by notifyDataSetChanged on loadmoreWrapper.
     */
    private List<RecommendBean.Data.MasterList> list = new ArrayList<>();

    /**
     * Sent to the server as the page to load; in onLoadMoreRequested it also decides whether a
     * request counts as a refresh.
     */
    private int page;
    /**
     * True for a response that should replace the list; set by onRefresh, and by a load-more whose
     * incremented page is 1.
     */
    private boolean isRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Declares that adapter updates do not change the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        // Rows show largePicture with lesson_icon_bg as fallback, the course title, and
        // h5_share_money after the "赚：￥" prefix.
        adapter = new CommonAdapter<RecommendBean.Data.MasterList>(this, R.layout.distribution_professional_item_layout, list) {

            @Override
            public void convert(ViewHolder holder, RecommendBean.Data.MasterList courseListBean, int position) {
                holder.setImageUrl(R.id.professional_user_image, courseListBean.getLargePicture(), R.drawable.lesson_icon_bg,
                        R.drawable.lesson_icon_bg);
                holder.setText(R.id.professional_title, courseListBean.getCourse_title());
                holder.setText(R.id.buy_num_text, "赚：￥" + courseListBean.getH5_share_money());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                DkPlayDetailsActivity.launch(DistributionActivity.this, list.get(position).getCourse_id());
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        loadmoreWrapper = new LoadMoreWrapper(adapter);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                // Because page starts at 0, the first load-more raises it to 1 and counts as a
                // refresh: the list is cleared and load-more is re-enabled. Later pages (2, 3, …)
                // are appended.
                isRefresh = page == 1;
                loadDistributionList();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);
    }


    @Override
    public void initListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initToolbar() {

        // Sets the Toolbar to act as the ActionBar for this Activity window.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onNavigationClick(view));

        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("分销中心");
    }


    //获取分销课程列表
    public void loadDistributionList() {
        // Falls back to an empty string when no id is stored under "userId".
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("page", "" + page);
        // Must match the size-10 check in onCallBackFromThread.
        map.put("pageLimit", "10");
        // Request code 1169 links this call to both callbacks below, where the result is cast to
        // DistributionBean.
        new ApiClient(this, ApiEndpoints.getShareMasterList, map, 1169, DistributionBean.class, this);
    }

    @Override
    public void onCallBackFromThread(String response, int requestCodeFromThread, Object obj) {
        if (requestCodeFromThread == 1169) {
            try {
                DistributionBean distributionBean = (DistributionBean) obj;
                if ("1".equals(distributionBean.getCode())) {
                    // On a refresh, old rows are dropped and load-more is re-enabled before the
                    // size check can switch it off again.
                    if (isRefresh) {
                        list.clear();
                        mSwipeRefreshLayout.post(()->hideRefreshing());
                        loadmoreWrapper.setLoadMoreEnabled(true);
                    }
                    list.addAll(distributionBean.data.master_list);
                    // A page of fewer than 10 rows, for example 4, is taken as the last and
                    // disables load-more; exactly 10 leaves it on.
                    if (distributionBean.data.master_list.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    loadmoreWrapper.notifyDataSetChanged();
                } else {
                    // The spinner is stopped only for a refresh. For an append, load-more is still
                    // disabled and the rows already loaded stay.
                    if(isRefresh){
                        mSwipeRefreshLayout.post(()->hideRefreshingOnError());
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                    ToastUtils.showShort("暂无数据");
                }
            } catch (Exception ignored) {
                // Any exception, such as a failed cast or null data, is handled the same way as an
                // error code.
                if(isRefresh){
                    mSwipeRefreshLayout.post(()->hideRefreshingOnException());
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
                ToastUtils.showShort("暂无数据");
                ignored.printStackTrace();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String response, int requestCodeFromThreadError, Object obj) {
        // Only failures of request 1169 are handled; the spinner stops only on a refresh, and
        // load-more is disabled in either case.
        if (requestCodeFromThreadError == 1169) {
            if(isRefresh){
                mSwipeRefreshLayout.post(()->hideRefreshingOnFailure());
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
            ToastUtils.showShort("暂无数据");
        }
    }

    @Override
    public void onRefresh() {
        // Flags the result to replace the list and restarts at page 1 before sending the request.
        isRefresh = true;
        page = 1;
        loadDistributionList();
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshingOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshingOnException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshingOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DistributionActivity.class);
        context.startActivity(intent);
    }
}
