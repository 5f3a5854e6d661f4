/*
 * Lists offline courses page by page in a RecyclerView with a fixed header image, pull-to-refresh
 * and load-more paging, and opens a course's detail screen on tap. The adapter chain is the item
 * adapter inside a header wrapper inside a load-more wrapper, so list positions are offset by one
 * header row and change notifications go through the outer wrapper. Refresh and load-more both set
 * page and isRefresh, then call fetchOfflineList, whose response comes back through
 * onCallBackFromThread under request code 1235. offline_list is the adapter's backing list, so it
 * is changed in place rather than replaced.
 */
package com.dormevia.mapp.activity.home.offline;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.recommend.OfflineListBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineCourseActivity extends BaseToolbarActivity implements SwipeRefreshLayout.OnRefreshListener, ApiCallback {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    private CommonAdapter<OfflineListBean.Data.offlineList> adapter;
    private LoadMoreWrapper loadmoreWrapper;
    private ImageView head_view_image;
    private List<OfflineListBean.Data.offlineList> offline_list = new ArrayList<>();
    /**
     * Page number sent to the server; it starts at 0, each load-more request increments it before
     * fetching, and a refresh resets it to 1.
     */
    private int page;
    /**
     * Tells the response handler whether to clear offline_list before appending; onRefresh sets it
     * true and load-more sets it false.
     */
    private boolean isRefresh = false;

    public static void startActivity(Context mContext){
        Intent intent = new Intent(mContext, OfflineCourseActivity.class);
        mContext.startActivity(intent);
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClicked(v));

        ActionBarHelper actionbarHelper = createActionBarHelper();
        actionbarHelper.init();
        actionbarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("实战训练营");

        // The sign-up shortcut in the toolbar is shown only to logged-in users; login state is
        // checked once here, so logging in while this screen is open does not reveal it.
        boolean isLogin = Utils.isLogin(this);
        if (!isLogin) {
            toolbar_right_title.setVisibility(View.GONE);
        }else {
            toolbar_right_title.setVisibility(View.VISIBLE);
            toolbar_right_title.setTextColor(this.getResources().getColor(R.color.EF2418));
            toolbar_right_title.setText("我的报名");
            toolbar_right_title.setOnClickListener((View v) -> openSignUp(v));
        }
    }

    private void onBackClicked(View v){
        finish();
    }

    private void openSignUp(View v){
        SignOfflineCourseActivity.startActivity(this);
    }

    /**
     * Builds the paged request from the stored userId (an empty string when none is saved), the
     * current page and a page size of 10; that size must match the less-than-10 check in
     * onCallBackFromThread that ends paging.
     */
    private void fetchOfflineList(){
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String,String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("page", page + "");
        map.put("pageLimit", "10");
        // Request code 1235 ties this call to the matching branch in onCallBackFromThread; the
        // activity itself is passed as the callback.
        new ApiClient(this, ApiEndpoints.offlineCourseList, map, 1235, OfflineListBean.class, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_course_layout;
    }

    @Override
    public void initData() {}

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        View body = LayoutInflater.from(this).inflate(R.layout.offline_list_head_layout, recyclerView, false);
        this.head_view_image = body.findViewById(R.id.head_view_image);
        (adapter = new CommonAdapter<OfflineListBean.Data.offlineList>(OfflineCourseActivity.this, R.layout.offline_list_layout, offline_list) {
            @Override
            public void convert(ViewHolder holder, OfflineListBean.Data.offlineList offlineList, int position) {
                holder.setText(R.id.title,offlineList.title);
                String openTime_Address = offlineList.open_time +"  "+ offlineList.address;
                holder.setText(R.id.time_and_address,openTime_Address);
            }
        }).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position 0 is the header view
                if (position != 0){
                    // Shifting by one maps the adapter position back to offline_list, so tapping
                    // adapter position 3 opens list item 2.
                    position--;
                    OfflineDetailsActivity.openDetails(
                            OfflineCourseActivity.this,
                            offline_list.get(position).course_status,
                            offline_list.get(position).share_title,
                            offline_list.get(position).share_content,
                            offline_list.get(position).share_image,
                            offline_list.get(position).one_money,
                            offline_list.get(position).share_url,
                            offline_list.get(position).id,
                            offline_list.get(position).h5_details,
                            offline_list.get(position).is_buy,
                            offline_list.get(position).title);
                }
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The header wrapper sits inside the load-more wrapper, so the loading footer comes after
        // the header and the items, and only the outer wrapper is set on the RecyclerView and
        // notified.
        HeaderAndFooterWrapper header_adapter = new HeaderAndFooterWrapper(adapter);
        header_adapter.addHeaderView(body);
        loadmoreWrapper = new LoadMoreWrapper(header_adapter);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isRefresh = false;
                OfflineCourseActivity.this.fetchOfflineList();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void hideRefreshAfterLoad(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshOnError(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshOnFailure(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initListeners() {}

    @Override
    public void onRefresh() {
        // Restarts paging at page 1 and marks the next response as a refresh, so the old items are
        // dropped before the new ones are added.
        page = 1;
        isRefresh = true;
        fetchOfflineList();
    }

    @Override
    public void onCallBackFromThread(String url, int requestCode, Object object) {
        // Only responses for the offline list request are handled here; other request codes are
        // ignored.
        if (requestCode == 1235) {
            try {
                OfflineListBean bean = (OfflineListBean) object;
                // A code of 1 means success; any other code, or an exception while casting or
                // reading the data, hides the spinner and turns load-more off.
                if("1".equals(bean.getCode())){
                    // On refresh the list is emptied and load-more re-enabled, since an earlier
                    // short page may have switched it off; the spinner is hidden through post so
                    // the call runs on the UI thread.
                    if (isRefresh){
                        offline_list.clear();
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        mSwipeRefreshLayout.post(() -> hideRefreshAfterLoad());
                    }
                    // A page shorter than the page size of 10 is treated as the last one: a
                    // refresh returning 7 items clears the list, re-enables load-more, disables it
                    // again here and shows those 7, while a full page of 10 keeps load-more on.
                    if (bean.data.offline_list.size() < 10){
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    offline_list.addAll(bean.data.offline_list);
                    loadmoreWrapper.notifyDataSetChanged();
                } else {
                    mSwipeRefreshLayout.post(() -> hideRefreshOnError());
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                }
            }catch (Exception e){
                mSwipeRefreshLayout.post(() -> hideRefreshOnError());
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
                e.printStackTrace();
                ToastUtils.showShort("暂无数据");
            }
        }
    }

    /**
     * Network failures for any request code land here and stop paging until a successful refresh
     * re-enables load-more.
     */
    @Override
    public void onCallBackFromThreadError(String url, int requestCode, Object object) {
        mSwipeRefreshLayout.post(() -> hideRefreshOnFailure());
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.notifyDataSetChanged();
    }
}
