/*
 * Lists the in-person courses returned by the offlineCourseOrderList endpoint for the stored user
 * id, as a paged list with pull-to-refresh and load-more. Either gesture sets page and isRefresh,
 * then calls loadOfflineList, which sends request 1236 with pageLimit 10. onCallBackFromThread
 * clears offline_list on a refresh and appends the returned page; it disables load-more after a
 * short page, an error code, an exception or a failed call. initData fetches nothing, so the first
 * request comes from a refresh or a load-more callback.
 */
package com.dormevia.mapp.activity.home.offline;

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
import com.dormevia.mapp.bean.home.recommend.OfflineListBean;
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
 * 实体课的报名的信息
 */
public class SignOfflineCourseActivity extends BaseToolbarActivity implements SwipeRefreshLayout.OnRefreshListener, ApiCallback {


    private CommonAdapter<OfflineListBean.Data.offlineList> adapter;
    private LoadMoreWrapper loadmoreWrapper;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Page number sent to the server. It starts at 0, so a load-more before any refresh asks for
     * page 1; onRefresh resets it to 1.
     */
    private int page;
    /**
     * True only while the pending response belongs to a pull-to-refresh; onCallBackFromThread uses
     * it to choose between replacing offline_list and appending to it.
     */
    private boolean isRefresh;

    /**
     * Backing list that the adapter reads by reference and the click listener indexes by position;
     * each change to it is followed by notifyDataSetChanged on loadmoreWrapper.
     */
    private List<OfflineListBean.Data.offlineList> offline_list=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_course_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows app_list_img with lesson_icon_bg as both fallback drawables, the title,
        // and open_time and address joined by two spaces.
        adapter=new CommonAdapter<OfflineListBean.Data.offlineList>(this,R.layout.offline_sign_list_layout,offline_list) {
            @Override
            public void convert(ViewHolder holder, OfflineListBean.Data.offlineList offlineList, int position) {
                holder.setImageUrl(R.id.offline_image,offlineList.app_list_img,R.drawable.lesson_icon_bg,
                        R.drawable.lesson_icon_bg);
                holder.setText(R.id.title,offlineList.title);
                holder.setText(R.id.time_and_address,offlineList.open_time+"  "+offlineList.address);
                // The status label is visible only for course_status "2"; the switch below sets
                // label text for "1", "2" and "3" and leaves it unchanged for any other value.
                holder.setVisible(R.id.course_status_text,"2".equals(offlineList.course_status));
                switch (offlineList.course_status){
                    case "1":
                        holder.setText(R.id.course_status_text,"学员证");
                        break;
                    case "2":
                        holder.setText(R.id.course_status_text,"待回放");
                        break;
                    case "3":
                        holder.setText(R.id.course_status_text,"查看回放");
                        break;
                }
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                OfflineDetailsActivity.openDetails(SignOfflineCourseActivity.this,offline_list.get(position).course_status,offline_list.get(position).share_title,
                        offline_list.get(position).share_content,offline_list.get(position).share_image,offline_list.get(position).one_money,offline_list.get(position).share_url,
                        offline_list.get(position).id,offline_list.get(position).h5_details,offline_list.get(position).is_buy,offline_list.get(position).title);
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The RecyclerView holds this wrapper rather than the adapter; it shows default_loading as
        // the load-more view.
        loadmoreWrapper=new LoadMoreWrapper(adapter);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is requested as an append, so its rows are added after those
                // already shown.
                page++;
                isRefresh=false;
                loadOfflineList();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onCallBackFromThread(String response, int requestCodeFromThread, Object obj) {
        // 1236 is the code loadOfflineList passes to ApiClient; responses with other codes are
        // ignored.
        if(requestCodeFromThread==1236){
            try {
                OfflineListBean offlineList= (OfflineListBean) obj;
                if("1".equals(offlineList.getCode())){
                    // On a refresh, old rows are dropped and load-more is re-enabled before the
                    // size check, so a short first page can still switch it off again.
                    if(isRefresh){
                        offline_list.clear();
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        mSwipeRefreshLayout.post(()->hideRefreshing());
                    }
                    // A page with fewer than the requested 10 rows is treated as the last. For
                    // example, 7 rows disables load-more, while exactly 10 leaves it on and the
                    // next page decides, even if that page is empty.
                    if(offlineList.data.offline_list.size()<10){
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    offline_list.addAll(offlineList.data.offline_list);
                    loadmoreWrapper.notifyDataSetChanged();
                }else{
                    // A code other than "1" stops the spinner and disables load-more, leaving the
                    // current rows in place.
                    mSwipeRefreshLayout.post(()->hideRefreshingOnError());
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                }
            }catch (Exception ignored){
                // Any exception, such as a failed cast or null data, is handled like an error code
                // and also shows a short toast.
                mSwipeRefreshLayout.post(()->hideRefreshingOnError());
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
                ignored.printStackTrace();
                ToastUtils.showShort("暂无数据");
            }
        }
    }
    @Override
    public void onCallBackFromThreadError(String response, int requestCodeFromThreadError, Object obj) {
        mSwipeRefreshLayout.post(()->hideRefreshingOnException());
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.notifyDataSetChanged();
    }
    @Override
    public void onRefresh() {
        // Restarts paging at page 1 and flags the result to replace the list rather than extend
        // it.
        page=1;
        isRefresh=true;
        loadOfflineList();
    }

    /**
     * mToolbar, mtoolbar_title and createActionBarHelper are inherited from BaseToolbarActivity.
     * The built-in titles are blanked so that only mtoolbar_title shows the screen name, and the
     * navigation icon finishes the activity.
     */
    private void initToolbar() {
        // Sets the Toolbar to act as the ActionBar for this Activity window.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("实战训练营");
    }


    /**
     * 获取离线课程 列表
     */
    private void loadOfflineList() {
        // Reads the id saved under "userId", falling back to an empty string.
        String userId= (String) SPUtils.get(this,"userId","");
        Map<String, String> params = new HashMap<>();
        params.put("user_id",userId);
        params.put("page",""+page);
        params.put("pageLimit","10");
        // Sends request code 1236 and OfflineListBean.class; onCallBackFromThread matches that
        // code and casts the result to that type.
        new ApiClient(this, ApiEndpoints.offlineCourseOrderList,params,1236,OfflineListBean.class,this);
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

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SignOfflineCourseActivity.class);
        context.startActivity(intent);
    }
}
