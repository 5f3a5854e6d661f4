/*
 * Lists the results of one scene as pages fetched from the server, each student followed by that
 * student's result files. The rows are mixed: type 0 is a student header and other types are file
 * rows. One dataList is shared by MultiTypeAdapter, which is wrapped first by
 * HeaderAndFooterWrapper and then by LoadMoreWrapper. Pull to refresh clears the list and requests
 * page 1. Scrolling to the end calls loadNextPage, which raises pageNum. Every response returns
 * through onCallBackFromThread under request type 1262 and is appended to dataList.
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
import com.dormevia.mapp.bean.ldb.LdbSenceFileBean;
import com.dormevia.mapp.bean.ldb.LdbSenceResultDataBean;
import com.dormevia.mapp.bean.ldb.LdbSenceSudentBean;
import com.dormevia.mapp.utils.ToastUtils;

import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.network.ApiEndpoints;
import app.model.ListItem;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import ui.recycler.ItemTypeDelegate;
import ui.recycler.MultiTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成果展示列表页
 */
public class LdbSetionresultActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rootLayout)
    public ConstraintLayout rootLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Set only by onRefresh; response handlers read it to stop the spinner only when a
     * pull-to-refresh started it.
     */
    private boolean isRefreshIng=false;     //是否正在下拉刷新
    private LoadMoreWrapper loadmoreWrapper;

    private MultiTypeAdapter adapter;
    /**
     * Holds LdbSenceSudentBean and LdbSenceFileBean items together. Every change must be followed
     * by notifyDataSetChanged on loadmoreWrapper, the adapter attached to the RecyclerView.
     */
    private List<ListItem> dataList=new ArrayList<>();

    /**
     * Stays 0 when the intent has no "senceId" extra, and is then sent as scene_id "0".
     */
    private  int senceId=0;



    @Override
    public int getLayoutId() {
        return R.layout.activity_ldb_setionresult;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        LayoutInflater inflater =LayoutInflater.from(this);
        // Inflated without a parent because addEmptyView attaches it to rootLayout; showEmptView
        // and hideEmptView toggle it later.
        View errorView =inflater.inflate(R.layout.recyclerview_empty_layout, null);
        addEmptyView(this,rootLayout,errorView);
        senceId=getIntent().getIntExtra("senceId",0);
        initToolbar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ItemTypeDelegate mclassItemTypeDelegate=new ItemTypeDelegate<ListItem>() {
            @Override
            public int getItemViewType(int position,ListItem listItem) {
                return listItem.getType();
            }

            @Override
            public int getLayoutId(int viewType) {
                // Type 0 uses the header layout; every other type uses the file-row layout, which
                // has the titView and downLoadText used in convert.
                if (viewType==0){
                    return R.layout.recycler_item_ldbpraheader;
                }else{
                    return R.layout.recycler_item_ldbfilename;
                }
            }
        };


        adapter=new MultiTypeAdapter<ListItem>(this,dataList,mclassItemTypeDelegate) {
            @Override
            public void convert(ViewHolder holder, ListItem baseSoureItem, int position) {
                // The casts assume each item's type matches its class: type 0 must be a
                // LdbSenceSudentBean, and any other type a LdbSenceFileBean.
                if (baseSoureItem.getType()==0){
                    LdbSenceSudentBean classBean=(LdbSenceSudentBean) baseSoureItem;
                    holder.setText(R.id.titView, classBean.student_name);
                }else{
                    LdbSenceFileBean classFileBean=(LdbSenceFileBean) baseSoureItem;
                    holder.setText(R.id.titView,"•"+ classFileBean.result_name);
                    holder.setOnClickListener(R.id.downLoadText, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            // ACTION_VIEW on result_path lets the system choose an app to open or
                            // download the file.
                            intent.setData(Uri.parse(classFileBean.result_path));
                            startActivity(intent);
                        }
                    });
                    holder.setOnClickListener(R.id.titView, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Tapping the name opens the same path in DocDetailActivity instead of
                            // an outside app.
                            DocDetailActivity.start(LdbSetionresultActivity.this,classFileBean.result_path);
                        }
                    });
                }
            }
        };
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        // LoadMoreWrapper is outermost so its loading footer follows all rows. It starts disabled
        // and is enabled only after a full page arrives.
        loadmoreWrapper=new LoadMoreWrapper(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener(){
            @Override
            public void onLoadMoreRequested() {
                LdbSetionresultActivity.this.loadNextPage();
            }
        });

        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The wrapper, not the inner adapter, is attached, so notifications go through
        // loadmoreWrapper.
        recyclerView.setAdapter(loadmoreWrapper);

    }


    private void onBackClick(View view) {
        this.finish();
    }

    private void initToolbar() {
        mToolbar.setTitle("成果展示");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onBackClick(view));
        BaseToolbarActivity.ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("成果展示");
        this.findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }


    /**
     * 停止刷新数据
     */
    private void stopRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }




    /**
     * 停止刷新数据状态停止 请求错误
     */
    private void stopRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 开始刷新
     */
    private void startRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
    }


    private void loadNextPage() {    //加载下一页
        // pageNum is raised before the request, and its results are appended to the rows already
        // shown.
        pageNum++;
        requestResults();
    }

    private void reloadData(){
        // The list is cleared and notified before the request, so old rows disappear while page 1
        // loads and load-more cannot fire on stale rows.
        dataList.clear();
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.notifyDataSetChanged();
        pageNum=1;
        requestResults();
    }

    /**
     * 获取数据
     */
    private void  requestResults(){
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("scene_id", String.valueOf(senceId));
        params.put("page", String.valueOf(pageNum));
        params.put("limit", String.valueOf(pageSize));
        // 1262 is the request type that onCallBackFromThread checks to route this response.
        new ApiClient<>(this, ApiEndpoints.getStudResultListBySceneId, params, 1262, LdbSenceResultDataBean.class, this, 1);
    }


    public static void start(Context context  ,   int senceId) {
        Intent intent = new Intent(context, LdbSetionresultActivity.class);
        intent.putExtra("senceId", senceId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // The first load runs without the refresh spinner, because isRefreshIng is still false.
        requestResults();
    }

    @Override
    public void initListeners() {
        toolbar_right_title.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public void onCallBackFromThread(String what, int type, Object result) {
        if (type==1262){
             LdbSenceResultDataBean profileFilesDataBean=(LdbSenceResultDataBean) result;
             // The code "0" is treated as success; any other code shows the empty view.
             if (profileFilesDataBean.getCode().equals("0")){
                 if (isRefreshIng){
                     isRefreshIng=false;
                     // The spinner change is posted to the view's queue, so it runs on the UI
                     // thread after the current work.
                     mSwipeRefreshLayout.post(new Runnable() {
                         @Override
                         public void run() {
                             LdbSetionresultActivity.this.stopRefresh();
                         }
                     });
                 }
                 // A short page ends paging. For example, with pageSize 10, a count of 7 disables
                 // load-more and a count of 10 enables it, so the next scroll to the end requests
                 // the next page.
                 if (profileFilesDataBean.count<pageSize){
                     loadmoreWrapper.setLoadMoreEnabled(false);
                 }else{
                     loadmoreWrapper.setLoadMoreEnabled(true);
                 }
                 // Flattens each student into a header row followed by that student's files; a
                 // student with 2 files adds 3 rows.
                 for (LdbSenceSudentBean classWorkBean:profileFilesDataBean.data){
                     dataList.add(classWorkBean);
                     for (LdbSenceFileBean classFileBean:classWorkBean.scene_result){
                         dataList.add(classFileBean);
                     }
                 }
                 loadmoreWrapper.notifyDataSetChanged();
                 // The empty view appears only when page 1 brings no rows; an empty later page
                 // keeps the existing list visible.
                 if (pageNum==1&&dataList.size()==0){
                    showEmptView();
                 }else{
                     hideEmptView();
                 }
             }else{
                 if (isRefreshIng){
                     isRefreshIng=false;
                     mSwipeRefreshLayout.post(new Runnable() {
                         @Override
                         public void run() {
                             LdbSetionresultActivity.this.stopRefreshOnError();
                         }
                     });
                 }
                 // A non-zero code shows the empty view over whatever rows are already loaded.
                 showEmptView();
             }
        }

    }

    @Override
    public void onCallBackFromThreadError(String what, int type, Object error) {
        // On a transport error the list is left unchanged; only the spinner is stopped and a toast
        // is shown.
        if (isRefreshIng){
            isRefreshIng=false;
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    LdbSetionresultActivity.this.stopRefreshOnError();
                }
            });
        }
        ToastUtils.showShort("暂无数据");
    }

    @Override
    public void onRefresh() {
        // The flag is set before reloadData so the response handler knows to stop the spinner this
        // refresh started.
        isRefreshIng=true;
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                LdbSetionresultActivity.this.startRefresh();
            }
        });
        reloadData();
    }



}
