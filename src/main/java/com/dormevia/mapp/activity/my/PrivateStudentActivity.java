/*
 * Shows a coach's student orders as a paged list with pull-to-refresh and load-more. Both triggers
 * set page and isRefresh, then call requestOrderList, whose reply arrives in onCallBackFromThread.
 * There a refresh clears expert_list first, every success appends the page, and a page shorter
 * than ten turns load-more off. The adapter binds expert_list directly and is wrapped by
 * LoadMoreWrapper, so every change ends with notifyDataSetChanged on that wrapper. Tapping an
 * order opens its details screen.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.PrivateOrderDetailsActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.my.OrderList;
import com.dormevia.mapp.bean.my.OrderListPrivate;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivateStudentActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * expert_list is the single list the adapter binds from. It is only cleared or appended to in
     * the callbacks, never replaced.
     */
    private CommonAdapter<OrderList.Data.OrderLists> adapter;
    private LoadMoreWrapper loadmoreWrapper;
    private List<OrderList.Data.OrderLists> expert_list = new ArrayList<>();
    /**
     * Number of the page last requested. It starts at 0, so the first load-more request asks for
     * page 1.
     */
    private int page = 0;
    /**
     * True when the pending reply should replace the list rather than extend it. It is set by
     * onRefresh, and by load-more when page becomes 1.
     */
    private boolean isRefresh;

    /**********************************************************************/
    /** 界面函数实现区域 **/
    /*********************************************************************/
    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview_layout;
    }

    public static void startActivity(Context context){
        Intent intent = new Intent(context, PrivateStudentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter=new CommonAdapter<OrderList.Data.OrderLists>(PrivateStudentActivity.this,R.layout.private_student_order_item_layout, expert_list) {
            @Override
            public void convert(ViewHolder holder, OrderList.Data.OrderLists o, int position) {
                holder.setText(R.id.time, expert_list.get(position).createTime);
                updateStatusView(expert_list.get(position),(TextView) holder.getView(R.id.status));
                // trainer_price is a format string filled with the total price and the class
                // hours, in that order.
                holder.setText(R.id.price_time, PrivateStudentActivity.this.getString(R.string.trainer_price, expert_list.get(position).totalPrice, expert_list.get(position).class_hour));
                holder.setText(R.id.content, expert_list.get(position).remark);

                holder.setText(R.id.topic_title, expert_list.get(position).topic_title);

                holder.setText(R.id.private_name, "联系学员：" + expert_list.get(position).mobile);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // Opens PrivateOrderDetailsActivity through startAsStudent for the tapped order's
                // order_id, passing true.
                PrivateOrderDetailsActivity.startAsStudent(PrivateStudentActivity.this, expert_list.get(position).order_id, true);
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The chain is CommonAdapter inside HeaderAndFooterWrapper inside LoadMoreWrapper. Only
        // the outermost is set on the RecyclerView, so notifications go through loadmoreWrapper.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The first load-more moves page from 0 to 1 and counts as a refresh, so the list
                // is cleared before page 1 is added. Later calls append pages 2, 3 and so on.
                page++;
                isRefresh = 1 == page;
                requestOrderList();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 and marks the reply as a replacement. Load-more is turned back on
        // only when that reply succeeds.
        page = 1;
        isRefresh = true;
        requestOrderList();
    }

    @Override
    public void initListeners() {

    }

    /**
     * Reads the user id fresh on each call and asks for ten orders per page. The reply comes back
     * under 1089, parsed as OrderListPrivate.
     */
    private void requestOrderList() {
        String userID = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("private_id",userID);
        params.put("page", "" + page);
        params.put("pageLimet", "" + 10);
        new ApiClient<>(this, ApiEndpoints.getPrivateOrder, params, 1089, OrderListPrivate.class, this);
    }

    @Override
    public void onCallBackFromThreadError(String tag, int method, Object o) {
        // A network error stops the spinner if a refresh was pending and turns load-more off. More
        // pages are then requested only after a successful pull-to-refresh.
        ToastUtils.show("网络异常，请稍后重试", Toast.LENGTH_SHORT);
        if (isRefresh) {
            mSwipeRefreshLayout.post(() -> stopRefreshingOnFailure());
        }

        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void onCallBackFromThread(String tag, int method, Object o) {
        // Inside the try, a reply of an unexpected type or a null order_list ends like a failure:
        // the list is cleared on a refresh, the spinner stops and load-more is turned off.
        try {
            OrderListPrivate orderListPrivate = (OrderListPrivate) o;
            if ("1".equals(orderListPrivate.getCode())) {
                if (isRefresh) {
                    expert_list.clear();
                    // setRefreshing is queued with post on the layout rather than called directly
                    // from the callback.
                    mSwipeRefreshLayout.post(() -> stopRefreshing());
                    loadmoreWrapper.setLoadMoreEnabled(true);
                }

                if (orderListPrivate.data != null) {
                    expert_list.addAll(orderListPrivate.data.order_list);
                    // Fewer than ten items marks the last page: a page of 10 keeps load-more on,
                    // while a page of 7 turns it off.
                    if (orderListPrivate.data.order_list.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                }

            } else {
                // A code other than "1" shows the server's error text; on a refresh the list is
                // emptied as well.
                ToastUtils.show(orderListPrivate.getErrinfo(), Toast.LENGTH_SHORT);
                if (isRefresh) {
                    expert_list.clear();
                    mSwipeRefreshLayout.post(() -> stopRefreshingOnFailure());
                }

                loadmoreWrapper.setLoadMoreEnabled(false);
            }
            loadmoreWrapper.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
            if (isRefresh) {
                expert_list.clear();
                mSwipeRefreshLayout.post(() -> stopRefreshingOnException());
            }

            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
        }
    }

    /**
     * 根据订单状态设置状态文字和颜色
     */
    private void updateStatusView(OrderList.Data.OrderLists data,TextView status){
        // Maps the operation state to a label and a color, with several codes sharing one label. A
        // code not listed leaves the view's text and color unchanged.
        switch (data.getOperationState()){
            case "1":
            case "7":
            case "10":
                status.setText("去确认");
                status.setTextColor(getResources().getColor(R.color.EF2418));
                break;
            case "2":
            case "3":
            case "4":
                status.setText("已取消");
                status.setTextColor(getResources().getColor(R.color.text_gray1));
                break;
            case "5":
                status.setText("待完结");
                status.setTextColor(getResources().getColor(R.color.FFB500));
                break;
            case "6":
            case "8":
                status.setText("待评价");
                status.setTextColor(getResources().getColor(R.color.FFB500));
                break;
            case "9":
                status.setText("已评价");
                status.setTextColor(getResources().getColor(R.color.text_gray1));
                break;
        }
    }

    /**
     * The three stop methods do the same thing; they differ only in which outcome calls them.
     */
    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 初始化工具栏
     */
    private void initToolbar() {
        // 初始化工具栏
        mToolbar.setTitle("");
        // Set up as in PrivateSettingActivity: the built-in titles are blanked, the heading goes
        // in mtoolbar_title, and the navigation icon finishes the screen.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));

        BaseToolbarActivity.ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("学员订单");
    }

    /**
     * 点击后退
     */
    private void onBackClick(View source) {
        finish();
    }
}
