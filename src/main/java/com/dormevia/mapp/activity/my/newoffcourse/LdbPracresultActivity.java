/*
 * Shows a paged list of results for one project, where each module the server returns becomes a
 * header row followed by one row per scene. requestData sends the project id with pageNum and
 * pageSize, which are fields this class inherits. onCallBackFromThread appends each answer to
 * dataList, which the multi-type adapter reads through a header wrapper and a load-more wrapper.
 * Pull-to-refresh clears the list and goes back to page 1. Reaching the end while load-more is
 * enabled increments pageNum and fetches the next page. Tapping a scene row opens
 * LdbSetionresultActivity with that scene's id.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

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

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ldb.LdbMoudleresultBean;
import com.dormevia.mapp.bean.ldb.LdbPraresultDataBean;
import com.dormevia.mapp.bean.ldb.LdbSenceresultBean;
import com.dormevia.mapp.utils.DateUtils;
import com.dormevia.mapp.utils.ToastUtils;

import app.model.ListItem;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.network.ApiEndpoints;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import ui.recycler.ItemTypeDelegate;
import ui.recycler.MultiTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LdbPracresultActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.rootLayout)
    public ConstraintLayout rootLayout;
    /**
     * Set only by onRefresh and cleared by whichever callback handles the next answer, so only a
     * refresh-triggered request stops the spinner.
     */
    private boolean isRefreshIng;
    /**
     * Holds module and scene beans mixed, in display order. The item type decides the cast in
     * convert: type 0 must be an LdbMoudleresultBean and any other type must be an
     * LdbSenceresultBean.
     */
    private List<ListItem> dataList = new ArrayList<>();
    private MultiTypeAdapter adapter;
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * Project id read from the "proId" extra. It is 0 when the screen was opened without that
     * extra, as startActivity does.
     */
    private int proId;


    /**
     * Request code 1261 routes the answer to the matching branch of onCallBackFromThread, parsed
     * as LdbPraresultDataBean. Page and limit are read at call time, so callers must set pageNum
     * before calling.
     */
    private void requestData() {
        Map<String, String> parames = new HashMap();
        parames.put("device_type", "1");
        parames.put("project_id", String.valueOf(proId));
        parames.put("page", String.valueOf(pageNum));
        parames.put("limit", String.valueOf(pageSize));
        new ApiClient<>(this, ApiEndpoints.getStudResultListByProjectId, parames, 1261, LdbPraresultDataBean.class, this, 1);
    }

    @Override
    public void initData() {
        // Uses whatever pageNum holds at this point. reloadData is the path that resets it to 1
        // explicitly.
        requestData();
    }

    private void initToolbar() {
        mToolbar.setTitle("成果汇总");
        setSupportActionBar(mToolbar);
        // With the toolbar installed as the action bar, this clears its built-in title, so only
        // the custom mtoolbar_title view shows the text.
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));
        BaseToolbarActivity.ActionBarHelper mActionBar = createActionBarHelper();
        mActionBar.init();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("成果汇总");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    private void onBackClick(View v) {
        finish();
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
    public int getLayoutId() {
        return R.layout.activity_ldb_pracresult;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recyclerview_empty_layout, null);
        addEmptyView(this, rootLayout, emptyView);
        proId = getIntent().getIntExtra("proId", 0);
        initToolbar();
        //创建线性管理器（还有网格布局）
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Maps item types to layouts: 0 gets the module header layout, and any other value gets
        // the scene result layout.
        ItemTypeDelegate<ListItem> delegate = new ItemTypeDelegate<ListItem>() {

            /**
             * 返回每一个item的类型
             * @param position
             * @param item
             * @return
             */
            @Override
            public int getItemViewType(int position, ListItem item) {
                return item.getType();
            }

            /**
             * 返回对应viewType的布局id
             * @param viewType
             * @return
             */
            @Override
            public int getLayoutId(int viewType) {
                if (viewType == 0) {
                    return R.layout.recycler_item_ldbpraheader;
                } else {
                    return R.layout.recycler_item_ldbpraresult;
                }
            }
        };
        adapter = new MultiTypeAdapter<ListItem>(this, dataList, delegate) {
            @Override
            public void convert(ViewHolder holder, ListItem s, final int position) {
                // Header rows show only the module name. Scene rows show a bullet-prefixed scene
                // name and the start time formatted as "yyyy-MM-dd HH:mm".
                if (s.getType() == 0) {
                    holder.setText(R.id.titView, ((LdbMoudleresultBean) dataList.get(position)).module_name);
                } else {
                    final LdbSenceresultBean ben = (LdbSenceresultBean) dataList.get(position);
                    holder.setText(R.id.secTitView, "•" + ben.scene_name);
                    holder.setText(R.id.timeTextView, DateUtils.date2String(ben.fstart_time, "yyyy-MM-dd HH:mm"));
                    // The download label opens the same scene screen as tapping the whole row.
                    holder.setOnClickListener(R.id.downLoadText, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LdbSetionresultActivity.start(LdbPracresultActivity.this, ben.scene_id);
                        }
                    });
                }
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only scene rows (type 1) respond to taps; header rows ignore them.
                if (dataList.get(position).getType() == 1) {
                    LdbSenceresultBean ben = (LdbSenceresultBean) dataList.get(position);
                    LdbSetionresultActivity.start(LdbPracresultActivity.this, ben.scene_id);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // No headers or footers are added here, so this wrapper passes positions straight through
        // to the inner adapter.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        // 使用 LoadMoreWrapper 包装原来的 Adapter
        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);

        // The loading layout appears as the last row while load-more is enabled, and binding it
        // fires onLoadMoreRequested.
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);

        // 设置加载监听
        loadmoreWrapper.setLoadMoreEnabled(false);
        // Load-more starts disabled and is turned on only after a full page arrives, so the first
        // fetch cannot trigger a second one.
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The outermost wrapper is the attached adapter, so every change notification goes through
        // loadmoreWrapper.
        recyclerView.setAdapter(loadmoreWrapper);
    }

    @Override
    public void onCallBackFromThread(String s, int requestCode, Object o) {
        // Only answers to request 1261 are handled; a code of "0" means success.
        if (requestCode == 1261) {
            LdbPraresultDataBean ben = (LdbPraresultDataBean) o;
            if (ben.getCode().equals("0")) {
                List<LdbMoudleresultBean> dataBens = ben.data;
                if (isRefreshIng) {
                    isRefreshIng = false;
                    mSwipeRefreshLayout.post(() -> hideRefreshingOnSuccess());
                }
                // The server's count field is compared, not the number of rows added. With
                // pageSize 10, a count of 7 disables further loading, while a count of 10 keeps it
                // on so the next scroll asks for the following page.
                if (ben.count < pageSize) {      //当前返回条数少于每页请求条数
                    loadmoreWrapper.setLoadMoreEnabled(false);    //变为over
                } else {
                    loadmoreWrapper.setLoadMoreEnabled(true);
                }
                // Flattens each module into one header plus its scenes, so a module with 3 scenes
                // adds 4 rows. Rows are appended, so pages accumulate until reloadData clears the
                // list.
                for (LdbMoudleresultBean mben : dataBens) {
                    dataList.add(mben);
                    for (LdbSenceresultBean sben : mben.scene_result) {
                        dataList.add(sben);
                    }
                }
                loadmoreWrapper.notifyDataSetChanged();
                // The empty view appears only when the first page produced no rows at all.
                if (pageNum == 1 && dataList.size() == 0) {
                    showEmptView();
                } else {
                    hideEmptView();
                }
            } else {
                if (isRefreshIng) {
                    isRefreshIng = false;
                    mSwipeRefreshLayout.post(() -> hideRefreshingOnError());
                }
                // Undoes the increment from loadNextPage so a retry asks for the same page. Page 1
                // is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                // A non-"0" code shows the empty view only when no rows are listed.
                if (dataList.isEmpty()) {
                    showEmptView();
                }
            }
        }
    }

    private void hideRefreshingOnSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshingOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCallBackFromThreadError(String s, int requestCode, Object o) {
        if (isRefreshIng) {
            isRefreshIng = false;
            mSwipeRefreshLayout.post(() -> hideRefreshingOnError());
        }
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showShort("暂无数据");
    }

    /**
     * 下拉刷新
     */

    @Override
    public void onRefresh() {
        isRefreshIng = true;
        mSwipeRefreshLayout.post(() -> showRefreshing());
        reloadData();
    }

    private void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * 加载更多
     */
    private void loadNextPage() {
        // Increments before requesting. Both callbacks decrement again on failure, so pageNum
        // keeps pointing at the last page that loaded.
        pageNum++;
        requestData();

    }

    /**
     * 清空集合之后重新加载数据
     */
    private void reloadData() {
        // Clears the rows and disables load-more first, so the loading footer cannot request a
        // page while the list is empty. It then notifies so stale rows disappear, and resets to
        // page 1.
        dataList.clear();
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.notifyDataSetChanged();
        pageNum = 1;
        requestData();
    }

    /**
     * NEW_TASK lets a non-activity context start the screen. No proId is passed, so the list is
     * requested for project 0.
     */
    public static void startActivity(Context context) {
        Intent starter = new Intent(context, LdbPracresultActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    public static void startActivityWithProId(Context context, int proId) {
        Intent starter = new Intent(context, LdbPracresultActivity.class);
        starter.putExtra("proId", proId);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }
}
