/*
 * Shows a paged list of private-trainer orders for the user id stored in SPUtils, with
 * pull-to-refresh and load-more. A refresh or load-more call sets page and isrefresh, then
 * loadOrders sends request 1089. The reply comes back through onCallBackFromThread or
 * onCallBackFromThreadError, which clear or append expertList, switch paging on or off and redraw
 * through loadmoreWrapper. isrefresh is the shared flag that tells a reply whether it answers page
 * 1. A String posted on the RxBus under EVENT_TAG, or a resume after opening an order's details,
 * forces a new page-1 load.
 */
package app.fragment;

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

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.PrivateOrderDetailsActivity;
import com.dormevia.mapp.bean.my.OrderList;
import com.dormevia.mapp.bean.my.OrderListPrivate;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import rx.Observable;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivateOrderListFragment extends Fragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    private LoadMoreWrapper loadmoreWrapper;
    private CommonAdapter adapter;
    /**
     * The adapter is built over this same list and convert reads it by position, so handlers
     * change it in place rather than reassigning it.
     */
    private List<OrderList.Data.OrderLists> expertList = new ArrayList<>();
    /**
     * Last page requested. It starts at 0, so the first load-more call moves it to 1 and is
     * handled as a refresh.
     */
    private int page;
    /**
     * True while the awaited reply is for page 1. The reply handlers then clear the list and stop
     * the spinner instead of only appending.
     */
    private boolean isrefresh;
    /**
     * Kept so the same observable can be unregistered in onDestroy and before registering again in
     * onViewCreated.
     */
    private Observable<String> orderOb;
    public static String EVENT_TAG = "order_private_fragment";

    private boolean privateDetais;//从私教订单详情返回时刷新

    /**
     * Asks for one page of 10 orders for the stored user id, or an empty string if none is saved.
     * The reply arrives later in the callbacks and is matched by code 1089, so both checks there
     * must change with this code.
     */
    private void loadOrders() {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> param = new HashMap<>();
        param.put("user_id", userId);
        param.put("page", page + "");
        param.put("pageLimet", "10");
        new ApiClient<OrderListPrivate>(this, ApiEndpoints.getPrivateOrder, param, 1089, OrderListPrivate.class, getContext());
    }

    /**
     * These four helpers all just hide the spinner. Each reply path posts its own helper through
     * the view.
     */
    private void stopRefreshAfterLoad() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterCallbackError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }


    /**
     * Starts a refresh when an RxBus event arrives and ignores the payload. The spinner is shown
     * through a post, but onRefresh runs at once, so the request may go out before the spinner
     * appears.
     */
    private void onRxEvent(String ss) {
        mSwipeRefreshLayout.post(() -> {
            startRefreshing();
        });
        onRefresh();

    }


    /**
     * Attaches an empty arguments bundle. Nothing in this class reads it.
     */
    public static PrivateOrderListFragment newInstance() {
        Bundle args = new Bundle();
        PrivateOrderListFragment fragment = new PrivateOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps operationState to the label on the status view. Several codes share a label: 1, 7 and
     * 10 all wait for the trainer, and 2, 3 and 4 are all cancelled. Any code not listed leaves
     * the view's current text unchanged.
     */
    private void bindStatusText(OrderList.Data.OrderLists data, TextView tv) {
        switch (data.operationState) {
            case "0":
                tv.setText("去付款");
                break;
            case "1":
                tv.setText("待私教确认");
                break;
            case "7":
                tv.setText("待私教确认");
                break;
            case "10":
                tv.setText("待私教确认");
                break;
            case "2":
                tv.setText("已取消");
                break;
            case "3":
                tv.setText("已取消");
                break;
            case "4":
                tv.setText("已取消");
                break;
            case "5":
                tv.setText("去完结");
                break;
            case "6":
                tv.setText("去评价");
                break;
            case "8":
                tv.setText("去评价");
                break;
            case "9":
                tv.setText("已评价");
                break;
        }

    }

    @Override
    public void onCallBackFromThread(String REQUEST_TAG, int requestCode, Object object) {
        if (requestCode == 1089) {
            try {
                OrderListPrivate orderList = (OrderListPrivate) object;
                if ("1".equals(orderList.getCode())) {
                    if (isrefresh) {
                        expertList.clear();
                        mSwipeRefreshLayout.post(() -> {
                            stopRefreshAfterLoad();
                        });
                        loadmoreWrapper.setLoadMoreEnabled(true);
                    }

                    // With null data nothing is appended, and paging keeps the value it already
                    // had.
                    if (orderList.data != null) {
                        expertList.addAll(orderList.data.order_list);

                        if (orderList.data.order_list.size() < 10) {
                            loadmoreWrapper.setLoadMoreEnabled(false);
                        }
                    }


                } else {
                    ToastUtils.show(orderList.getErrinfo(), Toast.LENGTH_SHORT);
                    if (isrefresh) {
                        expertList.clear();

                        mSwipeRefreshLayout.post(() -> {
                            stopRefreshAfterError();
                        });
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                }
                // Notifies the outermost wrapper because it is the adapter set on the
                // RecyclerView.
                loadmoreWrapper.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                if (isrefresh) {
                    expertList.clear();
                    mSwipeRefreshLayout.post(() -> {
                        stopRefreshAfterException();
                    });

                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();

            }

        }

    }

    @Override
    public void onCallBackFromThreadError(String REQUEST_TAG, int requestCode, Object errorObject) {
        if (requestCode == 1089) {

            // Only a failed page-1 request clears the list. A failed later page keeps the rows
            // already shown and steps page back. Either way paging stops until the next refresh.
            if (isrefresh) {
                expertList.clear();
                mSwipeRefreshLayout.post(() -> {
                    stopRefreshAfterCallbackError();
                });
            } else {
                page--;
            }
            loadmoreWrapper.setLoadMoreEnabled(false);

            loadmoreWrapper.notifyDataSetChanged();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain the mSwipeRefreshLayout and recycler_view ids that onViewCreated
        // looks up.
        return inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onViewCreated, using the same tag and observable.
        RxBus.get().unregister(EVENT_TAG, orderOb);
    }

    @Override
    public void onRefresh() {
        isrefresh = true;
        page = 1;
        loadOrders();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Set only when an order row was tapped. Returning from the details screen therefore
        // reloads the list once and clears the flag, and other resumes keep the rows shown.
        if (privateDetais) {
            onRefresh();
            privateDetais = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.mSwipeRefreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        // Raw CommonAdapter over expertList. convert ignores its item argument and reads
        // expertList at the given position.
        adapter = new CommonAdapter(getContext(), R.layout.private_order_item_layout, expertList) {
            @Override
            public void convert(ViewHolder holder, Object o, int position) {
                holder.setText(R.id.time, expertList.get(position).createTime);
                bindStatusText(expertList.get(position), holder.getView(R.id.status));
                // The price line uses the trainer_price string resource, with totalPrice and
                // class_hour as its two format arguments.
                holder.setText(R.id.price_time, getString(R.string.trainer_price, expertList.get(position).totalPrice, expertList.get(position).class_hour));
                holder.setText(R.id.content, expertList.get(position).remark);
                holder.setText(R.id.topic_title, expertList.get(position).topic_title);
                BitmapUtils.imageLoadCircleOnline(getContext(), expertList.get(position).largeAvatar, R.drawable.exper_head_icon, R.drawable.exper_head_icon, holder.getView(R.id.private_image));
                holder.setText(R.id.private_name, expertList.get(position).private_name);
            }
        };


        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Set before the details screen starts so that onResume reloads the list on
                // return.
                privateDetais = true;
                PrivateOrderDetailsActivity.start(getContext(), expertList.get(position).order_id);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // onViewCreated can run again on the same instance when its view is rebuilt. Any earlier
        // registration is dropped first, so only one observable is held in orderOb.
        if (orderOb != null) {
            RxBus.get().unregister(EVENT_TAG, orderOb);
        }
        orderOb = RxBus.get().register(EVENT_TAG, String.class);
        orderOb.subscribe(s -> onRxEvent(s));
        // The adapter chain is CommonAdapter inside HeaderAndFooterWrapper inside LoadMoreWrapper.
        // Only the outer wrapper is set on the RecyclerView and notified.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: page goes from 0 to 1 on the first call, so isrefresh is true and the
                // reply replaces the list. A later call goes from 1 to 2, so isrefresh is false
                // and the rows are appended.
                page++;
                //第一页按刷新处理
                isrefresh = (1 == page);
                loadOrders();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);


    }
}
