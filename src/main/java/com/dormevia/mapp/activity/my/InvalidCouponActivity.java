/*
 * Shows the user's coupons, fetched from the myCouponList endpoint with state "2", and supports
 * pull-to-refresh. initViews builds the adapter over activity_list, wraps it in a
 * HeaderAndFooterWrapper, shows the spinner and starts the first load. Every load reuses request
 * id 1092. The isRefresh flag decides whether a reply first clears the list and stops the spinner,
 * and a failed request, a non-"1" code or an exception all end in the same no-data toast.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.my.MyCouponBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvalidCouponActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Rows are MyCouponBean.Data items; the adapter shares activity_list, so the list is changed
     * in place and never replaced.
     */
    private CommonAdapter<MyCouponBean.Data> adapter;
    private List<MyCouponBean.Data> activity_list = new ArrayList<>();
    /**
     * The RecyclerView holds this wrapper, so changes are notified through it rather than through
     * adapter.
     */
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * Set by onRefresh; when true, a reply clears the list before adding and stops the spinner.
     */
    private boolean isRefresh;
    /**
     * Filled by ButterKnife's BindView, which needs these fields to be non-private.
     */
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView_swipe)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview_gray_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Posting defers setRefreshing until the view is attached, so the spinner shows during the
        // first load.
        mSwipeRefreshLayout.post(this::startRefreshing);
        adapter = new CommonAdapter<MyCouponBean.Data>(this, R.layout.my_coupon_item_layout, activity_list) {
            @Override
            public void convert(ViewHolder holder, MyCouponBean.Data info, int position) {

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        recyclerView.setAdapter(headerAndFooterWrapper);
        // Starts the first load directly, since the listener set above fires only when the user
        // pulls.
        onRefresh();

    }

    @Override
    public void initListeners() {

    }

    private void onBackClick(View v) {
        finish();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        ActionBarHelper barHelper = createActionBarHelper();
        barHelper.init();
        barHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("失效券");
    }

    @Override
    public void onCallBackFromThread(String url, final int method, Object retObj) {
        // Only request 1092 is handled; other ids are ignored.
        if (method==1092){

            try {
                // A null reply or a failed cast lands in the catch block below.
                MyCouponBean myCouponBean= (MyCouponBean) retObj;
                if ("1".equals(myCouponBean.getCode())){
                    if (isRefresh){
                        mSwipeRefreshLayout.post(this::stopRefreshOnSuccess);
                        // The list is cleared only for a refresh; otherwise new items are appended
                        // after the existing ones.
                        activity_list.clear();
                    }

                    activity_list.addAll(myCouponBean.data);
                    // Notifying the wrapper makes the RecyclerView redraw the whole list.
                    headerAndFooterWrapper.notifyDataSetChanged();
                }else {
                    // Any code other than "1" counts as no data, and the current list is kept.
                    if (isRefresh){
                        mSwipeRefreshLayout.post(this::stopRefreshOnNoData);
                    }
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                if (isRefresh){
                    mSwipeRefreshLayout.post(this::stopRefreshOnException);
                }
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int method, Object retObj) {
        // The spinner is stopped only for refresh loads, matching where it was shown.
        if (isRefresh){
            mSwipeRefreshLayout.post(this::stopRefreshOnError);
        }
        ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
    }

    @Override
    public void onRefresh() {
        // Marks the next reply as a full reload, then requests it.
        isRefresh=true;
        loadInvalidCoupons();
    }

    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * The four stop methods do the same thing; they are posted to the view's queue so
     * setRefreshing runs on the UI thread.
     */
    private void stopRefreshOnSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnNoData() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 失效券列表
     */
    private void loadInvalidCoupons() {
        // User id from SharedPreferences, empty when none is stored, is sent as user_id together
        // with state "2".
        String uid = (String) SPUtils.get(this, "userId", "");
        Map<String, String> param = new HashMap<>();
        param.put("user_id", uid);
        param.put("state","2");
        // Request id 1092 matches the check in onCallBackFromThread.
        new ApiClient<>(this, ApiEndpoints.myCouponList, param, 1092, MyCouponBean.class, this);
    }

    /**
     * Needs no extras, because the user id is read from preferences at load time.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, InvalidCouponActivity.class);
        context.startActivity(intent);
    }
}
