/*
 * Shows the signed-in trainer's avatar, nickname and balance above a paged list of their
 * private-lesson orders, reading the user id, avatar and nickname from SPUtils. initViews puts the
 * list behind CommonAdapter, a header/footer wrapper and a LoadMoreWrapper. Pages are fetched by
 * loadExpertOrders, which a load-more request, a swipe refresh or a resume after opening an order
 * starts. The reply arrives in onCallBackFromThread or onCallBackFromThreadError under request id
 * 1077. The page, isRefresh and expert_list fields are shared across these callbacks and decide
 * whether a reply replaces the list or extends it.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.dormevia.mapp.activity.find.PrivateDetailsActivity;
import com.dormevia.mapp.activity.find.PrivateOrderDetailsActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.my.ExpertOrderList;
import com.dormevia.mapp.bean.my.OrderList;
import com.dormevia.mapp.utils.BitmapUtils;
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
 * 我是私教
 */
public class PrivateTeacherActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.user_image)
    public ImageView user_image;
    @BindView(R.id.user_name)
    public TextView user_name;
    @BindView(R.id.user_balance)
    public TextView user_balance;
    @BindView(R.id.balance_manager)
    public TextView balance_manager;
    @BindView(R.id.edit_info)
    public TextView edit_info;
    @BindView(R.id.private_tip_text)
    public TextView private_tip_text;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.no_data_rl)
    public RelativeLayout no_data_rl;
    @BindView(R.id.no_data_image)
    public ImageView no_data_image;
    private CommonAdapter adapter;
    /**
     * Kept as a field so the reply handlers can switch paging on and off and redraw the list.
     */
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * Page number sent to the server; it starts at 0, so the first load-more request raises it to
     * 1 and counts as a refresh.
     */
    private int page;
    /**
     * True while the pending request is for page 1, which makes the handlers clear the list and
     * reset the header before using the reply.
     */
    private boolean isRefresh;
    /**
     * The adapter's convert reads rows from this list by position, and the handlers clear and
     * append to it.
     */
    private List<OrderList.Data.OrderLists> expert_list = new ArrayList<>();
    /**
     * Set when an order is opened so onResume reloads the first page once on return.
     */
    private boolean private_detais;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PrivateTeacherActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_teacher_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        // Avatar and nickname come from the values stored under these keys, defaulting to an empty
        // string when absent.
        String image = (String) SPUtils.get(PrivateTeacherActivity.this, "largeAvatar", "");
        BitmapUtils.imageLoadCircleOnline(PrivateTeacherActivity.this, image, R.drawable.exper_head_icon, R.drawable.exper_head_icon, user_image);
        String nickname = (String) SPUtils.get(PrivateTeacherActivity.this, "nickname", "");
        user_name.setText(nickname);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);//使RecyclerView保持固定的大小,这样会提高RecyclerView的性能
        // convert ignores its item argument and reads the order from expert_list at the same
        // position, so that list and the adapter's data must stay in step.
        adapter = new CommonAdapter(PrivateTeacherActivity.this, R.layout.private_order_item_layout, expert_list) {
            @Override
            public void convert(ViewHolder holder, Object item, int position) {
                holder.setText(R.id.time, expert_list.get(position).createTime);

                applyOrderStatus(expert_list.get(position), (TextView) holder.getView(R.id.status));
                holder.setText(R.id.price_time, getString(R.string.trainer_price, expert_list.get(position).totalPrice, expert_list.get(position).class_hour));
                holder.setText(R.id.content, expert_list.get(position).remark);
                holder.setText(R.id.topic_title, expert_list.get(position).topic_title);

                BitmapUtils.imageLoadCircleOnline(PrivateTeacherActivity.this, expert_list.get(position).largeAvatar, R.drawable.exper_head_icon, R.drawable.exper_head_icon, (ImageView) holder.getView(R.id.private_image));

                holder.setText(R.id.private_name, expert_list.get(position).private_name);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                // Raises the flag so onResume reloads page 1 after the details screen closes.
                private_detais = true;
                PrivateOrderDetailsActivity.startAsStudent(PrivateTeacherActivity.this, expert_list.get(position).order_id, true);
            }


            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        // The load-more wrapper is the outermost layer, so it is the adapter set on the
        // RecyclerView and the one notified after each reply.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        loadmoreWrapper = new LoadMoreWrapper<>(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // initData starts no request, so while page is still 0 the first load-more call
                // sends page 1 and is treated as a refresh; later calls send 2, 3 and so on.
                page++;
                isRefresh = 1 == page;
                loadExpertOrders();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        no_data_image.setBackgroundResource(R.drawable.haimeidingd);
    }

    /**
     * Maps the order's operation state string to a label and background; for example "7" shows the
     * red-outlined confirm prompt, while "6" or "8" show awaiting student review on white. A state
     * outside the listed cases leaves the view's text and background as they were.
     */
    private void applyOrderStatus(OrderList.Data.OrderLists ordersList, TextView status) {
        switch (ordersList.getOperationState()) {
            case "1":
            case "7":
            case "10":
                status.setText("去确认");
                status.setBackground(getResources().getDrawable(R.drawable.order_stroke_red));
                break;
            case "2"://学员已取消
            case "3":
            case "4":
                status.setText("学员已取消");
                status.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case "5":
                status.setText("待学员完结");
                status.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case "6"://已完结待评价
            case "8":
                status.setText("待学员评价");
                status.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case "9":
                status.setText("已评价");
                status.setBackgroundColor(getResources().getColor(R.color.white));
                break;
        }
    }

    @Override
    public void initListeners() {
        // The avatar opens PrivateDetailsActivity for the stored userId; the other two open the
        // settings and balance screens.
        user_image.setOnClickListener(view -> onUserAvatarClick(view));

        edit_info.setOnClickListener(view -> onEditInfoClick(view));

        balance_manager.setOnClickListener(view -> onBalanceManagerClick(view));
    }

    private void onUserAvatarClick(View view) {
        PrivateDetailsActivity.start(PrivateTeacherActivity.this, (String) SPUtils.get(PrivateTeacherActivity.this, "userId", ""));
    }

    private void onEditInfoClick(View view) {
        PrivateSettingActivity.startActivity(PrivateTeacherActivity.this);
    }

    private void onBalanceManagerClick(View view) {
        ExpertBalanceActivity.startActivity(PrivateTeacherActivity.this);
    }

    /**
     * The action bar title is blanked so that the heading appears only in mtoolbar_title; the
     * navigation button finishes the activity.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        BaseToolbarActivity.ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("我是私教");
    }

    private void onNavigationClick(View view) {
        finish();
    }

    /**
     * No request starts here; the first page comes through the load-more or refresh path.
     */
    @Override
    public void initData() {

    }

    /**
     * Requests one page of this trainer's orders; the reply returns to this activity tagged with
     * request id 1077.
     */
    private void loadExpertOrders() {
        String userId = (String) SPUtils.get(PrivateTeacherActivity.this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("expertId", userId);
        params.put("page", page + "");
        // Page size is fixed at 10, the same threshold the handler uses to stop paging.
        params.put("pageLimet", "10");
        new ApiClient<>(PrivateTeacherActivity.this, ApiEndpoints.EXPERT_ORDER_LIST, params, 1077, ExpertOrderList.class, PrivateTeacherActivity.this);
    }

    @Override
    public void onCallBackFromThread(String url, int requestID, Object obj) {
        if (requestID == 1077) {
            try {
                ExpertOrderList expertOrder = (ExpertOrderList) obj;
                // A code of "1" counts as success; any other code shows a toast and turns paging
                // off.
                if ("1".equals(expertOrder.getCode())) {
                    // For page 1 the list is emptied before appending, the spinner is stopped
                    // through a posted call, and paging is re-enabled in case an earlier reply
                    // switched it off.
                    if (isRefresh) {
                        expert_list.clear();
                        mSwipeRefreshLayout.post(() -> stopRefreshAfterLoad());
                        loadmoreWrapper.setLoadMoreEnabled(true);

                        List<OrderList.Data.OrderLists> orderLists = expertOrder.data.orderList;
                        if (orderLists == null || orderLists.size() <= 0) {
                            mSwipeRefreshLayout.setVisibility(View.GONE);
                            no_data_rl.setVisibility(View.VISIBLE);
                        }
                        // Balance is ownMoney prefixed with a yen sign, and the tip text shows
                        // only when the page has orders.
                        user_balance.setText("￥" + expertOrder.data.ownMoney);
                        List<OrderList.Data.OrderLists> orderLists1 = expertOrder.data.orderList;
                        if (orderLists1 != null && orderLists1.size() > 0) {
                            private_tip_text.setVisibility(View.VISIBLE);
                        } else {
                            private_tip_text.setVisibility(View.GONE);
                        }
                    }
                    // A null orderList makes addAll throw, so the catch block handles it as a
                    // failed load.
                    expert_list.addAll(expertOrder.data.orderList);
                    // Fewer than 10 rows marks the last page: page 3 returning 4 orders turns
                    // load-more off, while exactly 10 leaves it on for another request.
                    if (expertOrder.data.orderList.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                } else {
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                    if (isRefresh) {
                        expert_list.clear();
                        mSwipeRefreshLayout.post(() -> stopRefreshAfterEmpty());
                        mSwipeRefreshLayout.setVisibility(View.GONE);
                        no_data_rl.setVisibility(View.VISIBLE);
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                }
                loadmoreWrapper.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                if (isRefresh) {
                    expert_list.clear();
                    mSwipeRefreshLayout.post(() -> stopRefreshAfterException());
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                    no_data_rl.setVisibility(View.VISIBLE);
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
            }
        }
    }

    private void stopRefreshAfterLoad() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Network or server errors for request 1077 get the same handling as an unsuccessful code: a
     * toast, a reset when on page 1, and paging switched off.
     */
    @Override
    public void onCallBackFromThreadError(String url, int requestID, Object obj) {
        if (requestID == 1077) {
            ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            if (isRefresh) {
                expert_list.clear();
                mSwipeRefreshLayout.post(() -> stopRefreshAfterErrorCallback());
                mSwipeRefreshLayout.setVisibility(View.GONE);
                no_data_rl.setVisibility(View.VISIBLE);
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
        }
    }

    private void stopRefreshAfterErrorCallback() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Resets to page 1 and marks a refresh, so the reply replaces the list rather than extending
     * it.
     */
    @Override
    public void onRefresh() {
        page = 1;
        isRefresh = true;
        loadExpertOrders();
    }

    /**
     * Reloads once after an order's details were opened, then clears the flag so later resumes do
     * not fetch again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (private_detais) {
            onRefresh();
            private_detais = false;
        }
    }
}
