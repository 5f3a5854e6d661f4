/*
 * Shows a paged list of leaders with pull-to-refresh, load-more paging and an optional banner
 * image. Both a swipe refresh and the first load-more request fetch page 1 as a refresh, and later
 * load-more requests fetch the next page. Each request carries the current page and a limit of 10
 * and reports back under id 1036. On a success code, a refresh clears the list, re-enables paging
 * and sets up the banner; every success appends the rows and redraws. The fields page and
 * isRefresh are shared between the request side and the callback side.
 */
package com.dormevia.mapp.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.find.LeaderListBean;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.ToastUtils;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 领袖页
 */
public class LeaderActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Renders rows straight from leader_list, so that list must be changed before the wrapper is
     * notified.
     */
    private CommonAdapter<RecommendBean.Data.LeaderList> leader_adapter;

    //领袖列表
    private List<RecommendBean.Data.LeaderList> leader_list = new ArrayList<RecommendBean.Data.LeaderList>();

    /**
     * Outermost adapter given to the RecyclerView; it wraps a header/footer wrapper around
     * leader_adapter and is the one notified after data changes.
     */
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * Starts at 0 and is only changed by onRefresh (set to 1) and load-more (incremented).
     */
    private int page;
    /**
     * Tells the callback whether to clear the list and set up the banner before appending.
     */
    private boolean isRefresh;

    @BindView(R.id.banner_image)
    public ImageView banner_image;

    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_leader_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The 1 is DividerItemDecoration.VERTICAL, which draws dividers between rows of this
        // vertical list.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.setHasFixedSize(true);

        leader_adapter = new CommonAdapter<RecommendBean.Data.LeaderList>(this, R.layout.leader_item_layout, leader_list) {
            @Override
            public void convert(ViewHolder holder, RecommendBean.Data.LeaderList leaderList, int position) {
                holder.setImageUrl(R.id.leader_image, leaderList.getLargeAvatar(), R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                holder.setText(R.id.leader_title, leaderList.getTitle());
                holder.setText(R.id.leader_name, leaderList.getLeader_name());
                holder.setText(R.id.leader_tip_text, leaderList.getLeader_title());
                // The count is shown followed by a fixed Chinese suffix.
                holder.setText(R.id.meet_people_num, leaderList.getWantto_num() + "人想约");
            }
        };
        leader_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Uses the adapter position to look up the tapped row in leader_list and opens its
                // detail page by leader id.
                LeaderDetalisActivity.start(LeaderActivity.this, leader_list.get(position).getLeader_id());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        HeaderAndFooterWrapper mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(leader_adapter);
        loadmoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With page starting at 0, the first load-more request asks for page 1 and counts
                // as a refresh, so the banner gets set up; later requests, such as page 2, only
                // append.
                page++;
                isRefresh = (page == 1) ? true : false;
                requestLeaderList();
            }
        });

        mRecyclerView.setAdapter(loadmoreWrapper);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    //初始化标题
    private void initToolbar() {
        mToolbar.setTitle("");//标题
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onNavigationClick);

        mtoolbar_title.setText("领袖");

        //显示返回
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
    }

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    public void onCallBackFromThread(String tag, int id, Object result) {
        switch (id) {
            case 1036:
                LeaderListBean leaderListBean = (LeaderListBean) result;

                // Only code "1" counts as success; any other code just stops the spinner and
                // leaves the list as it was.
                if ("1".equals(leaderListBean.getCode())) {
                    if (isRefresh) {
                        leader_list.clear();
                        // Re-enables paging in case an earlier short page switched it off.
                        loadmoreWrapper.setLoadMoreEnabled(true);

                        // post queues the spinner change on the view's message queue, so it runs
                        // on the UI thread.
                        mSwipeRefreshLayout.post(() -> {
                            hideRefreshing();
                        });

                        //如果为空，则不显示广告
                        if (!TextUtils.isEmpty(leaderListBean.data.web_slide.pic_url)) {
                            BitmapUtils.imageLoad(this, leaderListBean.data.web_slide.pic_url, R.drawable.live_normal, R.drawable.live_normal, banner_image);
                            banner_image.setOnClickListener(view -> {
                                onBannerClick(leaderListBean, view);
                            });

                            //显示广告
                            banner_image.setVisibility(View.VISIBLE);
                        }
                    }

                    leader_list.addAll(leaderListBean.data.leader_list);

                    // Fewer rows than the page limit of 10 marks the last page; for example, 7
                    // rows turn paging off. A full last page of 10 causes one more request, and
                    // the empty reply then turns it off.
                    if (leaderListBean.data.leader_list.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    loadmoreWrapper.notifyDataSetChanged();

                } else {
                    mSwipeRefreshLayout.post(() -> {
                        hideRefreshing();
                    });
                }

                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int id, Object result) {
        switch (id) {
            case 1036:
                // Errors show a toast and stop the spinner; page and isRefresh keep their values.
                ToastUtils.showShort("暂无数据");
                mSwipeRefreshLayout.post(() -> {
                    hideRefreshing();
                });
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging to the first page so the callback replaces the list instead of appending
        // to it.
        page = 1;
        isRefresh = true;
        requestLeaderList();
    }

    private void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void requestLeaderList() {
        Map<String, String> params = new HashMap<String, String>();
        //add params
        params.put("page", page + "");
        // Must match the 10 checked in the callback to detect the last page.
        params.put("pageLimit", "10");

        // The result comes back through onCallBackFromThread or onCallBackFromThreadError with id
        // 1036, parsed as LeaderListBean.
        new ApiClient<>(this, ApiEndpoints.LEADER_LIST, params, 1036, LeaderListBean.class, this);
    }

    //点击广告
    private void onBannerClick(LeaderListBean resultBean, View view) {
        // A banner without a link does nothing when clicked.
        if (TextUtils.isEmpty(resultBean.data.web_slide.link_url)) {
            return;
        }

        AdWebViewActivity.startWithMedia(this, resultBean.data.web_slide.link_url);
    }

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, LeaderActivity.class);
        mContext.startActivity(intent);
    }
}
