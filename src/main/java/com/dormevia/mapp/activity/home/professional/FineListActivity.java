/*
 * Shows a paged list of courses whose kind comes from the "type" intent extra: "1" selects one
 * title, and any other value selects the other. initData builds a CommonAdapter over the shared
 * list, wraps it in a header/footer wrapper and then in a LoadMoreWrapper. Pull-to-refresh and the
 * load-more row both call requestList with the current page. The server reply arrives in
 * onCallBackFromThread under request code 1179, which clears the list on a refresh, appends the
 * page, and switches load-more off once a page is short or a request fails. onResume triggers a
 * refresh when the stored "refresh_home" flag is true.
 */
package com.dormevia.mapp.activity.home.professional;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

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

import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.professional.ProfessionalList;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 精品微课 / 取证课程列表
 */
public class FineListActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * 1 精品微课，其他 取证课程
     */
    private String type;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private CommonAdapter<RecommendBean.Data.MasterList> adapter;
    private LoadMoreWrapper loadmoreWrapper;

    /**
     * Last requested page, starting at 0. Each load-more request increments it first, so the first
     * one asks for page 1, and onRefresh resets it to 1.
     */
    private int page;
    /**
     * True while the request in flight should replace the list rather than extend it. Both
     * callbacks read it to decide whether to clear the list and stop the refresh spinner.
     */
    private boolean isRefresh;

    /**
     * Backing data shared by the adapter, the click listener and the callbacks. The adapter holds
     * this same instance, so it is cleared and appended to in place and never reassigned.
     */
    private List<RecommendBean.Data.MasterList> list = new ArrayList<>();


    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        ActionBarHelper bar = createActionBarHelper();
        bar.init();
        bar.setDisplayHomeAsUpEnabled(true);
        // A missing extra leaves type null, which falls through to the second title.
        mtoolbar_title.setText("1".equals(type) ? "精品微课" : "取证课程");
    }

    /**
     * 返回按钮事件监听
     */
    private void onNavigationClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_professional_list_layout;
    }

    @Override
    public void initListeners() {
        swipe_refresh_layout.setOnRefreshListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        initToolbar();
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 1 is the vertical orientation constant, which gives a divider line between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setHasFixedSize(true);

        adapter = new CommonAdapter<RecommendBean.Data.MasterList>(this, R.layout.professional_item_layout, list) {
            @Override
            public void convert(ViewHolder holder, RecommendBean.Data.MasterList masterList, int position) {
                holder.setImageUrl(R.id.professional_user_image, masterList.getListPicture(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.professional_title, masterList.getCourse_title());
                holder.setText(R.id.professional_second_title, masterList.getSubtitle());
                holder.setText(R.id.end_time,masterList.getClass_num_info());
                // Bought courses show a purchased label in place of the price.
                holder.setText(R.id.professional_price, FineListActivity.this.list.get(position).isUser_buy_status() ? "已购买" : "￥" + masterList.getPrice());
                holder.setText(R.id.buy_num_text, FineListActivity.this.list.get(position).getBuy_num() + "人购买");
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the detail screen with the tapped course's id.
                DkPlayDetailsActivity.launch(FineListActivity.this, list.get(position).getCourse_id());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        // The load-more wrapper is the outermost adapter, so its loading row follows every item,
        // and it is the one that must be notified after the list changes.
        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                // Only the first load-more (page going from 0 to 1) counts as a refresh, so that
                // request starts from an empty list.
                isRefresh = page == 1;
                requestList();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);

    }

    @Override
    public void onCallBackFromThread(String path, int requestCode, Object obj) {
        // 1179 is the request code requestList passes to ApiClient; replies with other codes are
        // ignored.
        if (requestCode == 1179) {
            try {
                ProfessionalList proBean = (ProfessionalList) obj;
                // Only a code of "1" counts as success; any other code is handled like an empty
                // result.
                if ("1".equals(proBean.getCode())) {
                    if (isRefresh) {
                        list.clear();
                        // A refreshed first page turns more pages back on; a short page below
                        // turns them off again.
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        // Stopping the spinner is posted to the view's queue rather than done
                        // inline.
                        swipe_refresh_layout.post(new Runnable() {
                            @Override
                            public void run() {
                                stopRefreshSuccess();
                            }
                        });
                    }
                    list.addAll(proBean.data.master_list);
                    // pageLimit is 10, so a page with fewer than 10 items is the last. With 23
                    // courses the pages hold 10, 10 and 3, and the third turns load-more off.
                    if (proBean.data.master_list.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    loadmoreWrapper.notifyDataSetChanged();
                } else {
                    if (isRefresh) {
                        swipe_refresh_layout.post(new Runnable() {
                            @Override
                            public void run() {
                                stopRefreshFailure();
                            }
                        });
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                // A failed cast or missing data field lands here and gets the same cleanup as an
                // error code.
                if (isRefresh) {
                    swipe_refresh_layout.post(new Runnable() {
                        @Override
                        public void run() {
                            stopRefreshException();
                        }
                    });
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String path, int requestCode, Object error) {
        // Network or parse errors for this request stop the spinner if it was a refresh and turn
        // load-more off, so the loading row does not trigger again.
        if (requestCode == 1179) {
            if (isRefresh) {
                swipe_refresh_layout.post(new Runnable() {
                    @Override
                    public void run() {
                        stopRefreshError();
                    }
                });
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
            ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onRefresh() {
        // Setting isRefresh before requestList makes the reply clear the list and re-enable
        // load-more.
        isRefresh = true;
        page = 1;
        requestList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This local shadows the field and only decides whether to reload; onRefresh sets the
        // field itself. The stored flag is read but not reset here.
        boolean isRefresh = (boolean) SPUtils.get(this, "refresh_home", false);
        if (isRefresh) {
            onRefresh();
        }
    }

    private void stopRefreshSuccess() {
        swipe_refresh_layout.setRefreshing(false);
    }

    private void stopRefreshFailure() {
        swipe_refresh_layout.setRefreshing(false);
    }

    private void stopRefreshException() {
        swipe_refresh_layout.setRefreshing(false);
    }

    private void stopRefreshError() {
        swipe_refresh_layout.setRefreshing(false);
    }

    /**
     * 请求课程列表
     */
    private void requestList() {
        // An absent userId is sent as an empty string. Because type is concatenated, a missing
        // type is sent as the text null.
        String userId = (String) SPUtils.get(this, "userId", "");
        String url = ApiEndpoints.getFineList;
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("type", "" + type);
        map.put("page", "" + page);
        map.put("pageLimit", "10");
        // Constructing ApiClient fires the request; the reply, parsed as ProfessionalList, comes
        // back to this activity's callbacks with code 1179.
        new ApiClient<>(this, url, map, 1179, ProfessionalList.class, this);

    }


    /**
     * The type passed here is read back in initViews and drives both the title and the request.
     */
    public static void start(Context context, String type) {
        Intent starter = new Intent(context, FineListActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }
}
