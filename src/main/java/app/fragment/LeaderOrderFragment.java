/*
 * Shows the signed-in user's leader orders as a paged list with pull-to-refresh and load-more.
 * Each fetch goes through requestOrderList, using the page and isrefresh values set by onRefresh
 * or by the load-more listener. The callbacks then either replace or extend order_list and switch
 * load-more off when a page is short, empty or fails. Each row shows its order fields and a state
 * label, and a tap opens the payment screen or the details screen depending on that state.
 */
package app.fragment;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.LeaderOrderDetailsActivity;
import com.dormevia.mapp.activity.find.LeaderOrderPayActivity;
import com.dormevia.mapp.bean.my.MyLeaderOrder;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaderOrderFragment extends Fragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The CommonAdapter reads order_list directly, so the callbacks change the list in place and
     * then notify loadmoreWrapper, which wraps this adapter.
     */
    private CommonAdapter<MyLeaderOrder.Data.OrderList> adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LoadMoreWrapper loadmoreWrapper;
    private List<MyLeaderOrder.Data.OrderList> order_list = new ArrayList<>();

    /**
     * This is the 1-based page sent to the server. It starts at 0, so the first load-more request
     * bumps it to 1 and is treated as a refresh.
     */
    private int page;

    /**
     * When true, the next successful or failed response clears order_list before adding to it and
     * stops the refresh spinner.
     */
    private boolean isrefresh;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedinstanceState) {
        super.onViewCreated(view, savedinstanceState);
        mSwipeRefreshLayout = view.findViewById(2131363074);
        recyclerView = view.findViewById(2131363527);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The item layout is fixed, so RecyclerView can skip re-measuring itself when items
        // change.
        recyclerView.setHasFixedSize(true);

        adapter = new CommonAdapter<MyLeaderOrder.Data.OrderList>(getContext(), R.layout.order_leader_item_layout, order_list) {
            @Override
            public void convert(ViewHolder holder, MyLeaderOrder.Data.OrderList obj, int position) {

                holder.setImageUrl(R.id.leader_order_image, obj.largeAvatar, R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                holder.setText(R.id.leader_order_name, obj.topicTitle);
                holder.setText(R.id.leader_name, obj.leaderName);
                holder.setText(R.id.leader_tip_text, obj.leaderTitle);
                holder.setText(R.id.leader_order_title, "见面时间:" + obj.classMode);
                holder.setText(R.id.leader_total_type, "￥" + obj.cost + "     " + obj.taketime);
                // The action label's text and colours come from bindOperationState, through a
                // static helper the anonymous adapter can reach.
                applyOperationState(LeaderOrderFragment.this, obj.operationState, (TextView) holder.getView(R.id.leader_commit_text));


            }
        };


        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

                // State "0" means unpaid, so the tap opens the payment screen with the topic,
                // cost, expert, order and remark fields. Any other state opens the details screen
                // for the orderId.
                if ("0".equals(((MyLeaderOrder.Data.OrderList) getOrderList(LeaderOrderFragment.this).get(position)).operationState)) {
                    LeaderOrderPayActivity.start(getContext(), ((MyLeaderOrder.Data.OrderList) getOrderList(LeaderOrderFragment.this).get(position)).topicId, ((MyLeaderOrder.Data.OrderList) getOrderList(LeaderOrderFragment.this).get(position)).topicTitle, ((MyLeaderOrder.Data.OrderList) getOrderList(LeaderOrderFragment.this).get(position)).cost, ((MyLeaderOrder.Data.OrderList) getOrderList(LeaderOrderFragment.this).get(position)).expertId, ((MyLeaderOrder.Data.OrderList) getOrderList(LeaderOrderFragment.this).get(position)).orderId, ((MyLeaderOrder.Data.OrderList) getOrderList(LeaderOrderFragment.this).get(position)).remark);
                } else {
                    LeaderOrderDetailsActivity.start(getContext(), ((MyLeaderOrder.Data.OrderList) getOrderList(LeaderOrderFragment.this).get(position)).orderId);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        loadmoreWrapper = new LoadMoreWrapper<>(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, after a refresh the page is 1, so this asks for page 2 with
                // isrefresh false and the result is appended. With page still at 0, it asks for
                // page 1 as a refresh.
                page++;
                setRefreshFlag(LeaderOrderFragment.this, (getPage(LeaderOrderFragment.this) == 1));
                requestOrders(LeaderOrderFragment.this);
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Posting waits until the layout is attached. setRefreshing only shows the spinner and
        // does not call onRefresh, so the data arrives through the load-more request.
        mSwipeRefreshLayout.post(this::startRefreshing);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCallBackFromThread(String TID, int requestid, Object object) {
        // 1006 is the request code that requestOrderList passes to ApiClient. Responses for any
        // other code are ignored here.
        if (requestid == 1006) {
            MyLeaderOrder myLeaderOrder = (MyLeaderOrder) object;
            if ("1".equals(myLeaderOrder.getCode())) {
                if (isrefresh == true) {
                    order_list.clear();
                    mSwipeRefreshLayout.post(this::stopRefreshOnSuccess);
                    // Load-more is turned back on after a refresh, because an earlier short page
                    // or failure may have turned it off.
                    loadmoreWrapper.setLoadMoreEnabled(true);
                }
                order_list.addAll(myLeaderOrder.data.order_list);
                // This matches page_limit 10. For example, a page of 7 orders must be the last
                // one, so load-more stops. A full page of 10 leaves it on, even if nothing is
                // left.
                if (myLeaderOrder.data.order_list.size() < 10) {
                    loadmoreWrapper.setLoadMoreEnabled(false);
                }
                loadmoreWrapper.notifyDataSetChanged();
            } else {
                // A code other than "1" counts as no data. A refresh then shows an empty list, and
                // load-more is turned off in both cases.
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                if (isrefresh == true) {
                    order_list.clear();
                    mSwipeRefreshLayout.post(this::stopRefreshOnEmpty);
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String TID, int requestid, Object object) {
        // This runs for any request code. A failed refresh empties the list, a failed load-more
        // keeps it, and either way load-more stops.
        if (isrefresh == true) {
            order_list.clear();
            mSwipeRefreshLayout.post(this::stopRefreshOnError);
        }
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // A pull gesture resets paging, so the response replaces the whole list with page 1.
        page = 1;
        isrefresh = true;
        requestOrderList();
    }

    private void requestOrderList() {
        // The userId comes from preferences and falls back to an empty string when none is stored.
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("page", "" + page);
        params.put("page_limit", "10");
        // The client object is not kept. Its result comes back through onCallBackFromThread or
        // onCallBackFromThreadError, tagged with request code 1006.
        new ApiClient<>(this, ApiEndpoints.getLeaderOrder, params, 1006, MyLeaderOrder.class, getContext());
    }

    /**
     * These three stop methods do the same thing. They are posted to the layout so the spinner
     * change runs on the UI thread after the callback.
     */
    private void stopRefreshOnSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * The Bundle is empty, because the fragment reads no arguments.
     */
    public static LeaderOrderFragment newInstance() {
        Bundle args = new Bundle();
        LeaderOrderFragment fragment = new LeaderOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each state code sets a label and a style: "0" unpaid, "1" waiting for the leader, "2" and
     * "6" cancelled, "3" waiting to meet, "4" to review, "5" reviewed. Any other code leaves the
     * view's previous text and colours, which on a recycled row come from the last order bound to
     * it. A null code throws NullPointerException from the string switch.
     */
    private void bindOperationState(String type, TextView view) {
        switch (type) {
            case "0":
                view.setText("待付款");
                view.setBackground(getContext().getResources().getDrawable(R.drawable.order_stroke_red));
                view.setTextColor(getContext().getResources().getColor(R.color.DE2418));
                break;
            case "1":
                view.setText("待领袖确认");
                view.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                view.setTextColor(getContext().getResources().getColor(R.color.DE2418));
                break;
            case "2":
            case "6":
                view.setText("已取消");
                view.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                view.setTextColor(getContext().getResources().getColor(R.color.b_656565));
                break;
            case "3":
                view.setText("待见面");
                view.setBackground(getContext().getResources().getDrawable(R.drawable.order_stroke_red));
                view.setTextColor(getContext().getResources().getColor(R.color.DE2418));
                break;
            case "4":
                view.setText("去评价");
                view.setBackground(getContext().getResources().getDrawable(R.drawable.delete_stroke_65));
                view.setTextColor(getContext().getResources().getColor(R.color.b_656565));
                break;
            case "5":
                view.setText("已评价");
                view.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                view.setTextColor(getContext().getResources().getColor(R.color.b_656565));
                break;
        }
    }

    /**
     * These static helpers give the anonymous adapter and listeners access to private members of
     * the fragment.
     */
    public static void applyOperationState(LeaderOrderFragment fragment, String type, TextView view) {
        fragment.bindOperationState(type, view);
    }

    public static List getOrderList(LeaderOrderFragment fragment) {
        return fragment.order_list;
    }


    public static int getPage(LeaderOrderFragment fragment) {
        return fragment.page;
    }

    /**
     * This returns the value from before the increment.
     */
    public static int incrementPage(LeaderOrderFragment fragment) {
        return fragment.page++;
    }

    /**
     * The assigned flag is also returned, so it can be used inline.
     */
    public static boolean setRefreshFlag(LeaderOrderFragment fragment, boolean isRefresh) {
        return fragment.isrefresh = isRefresh;
    }

    public static void requestOrders(LeaderOrderFragment fragment) {
        fragment.requestOrderList();
    }


}
