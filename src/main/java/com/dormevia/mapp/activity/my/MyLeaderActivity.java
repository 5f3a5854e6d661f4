/*
 * Shows the signed-in user's leader profile and a paged list of their leader orders, fetched ten
 * at a time with task id 1049. Pull-to-refresh sets page to 1 and isRefresh to true. The load-more
 * wrapper instead advances the page and derives the flag from the new page number; both paths then
 * call loadOrders. onCallBackFromThread reads isRefresh to decide whether to clear order_list,
 * update the balance and tip, or show the empty view. It then appends the page and turns load-more
 * off once a page has fewer than ten items. A successful task 1050 reply starts a full refresh.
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

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.LeaderOrderDetailsActivity;
import com.dormevia.mapp.activity.find.PrivateDetailsActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.my.MyLeaderOrder;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLeaderActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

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

    /**
     * Binds each entry of order_list to one row. It is wrapped twice below, and only the outermost
     * wrapper is handed to the RecyclerView.
     */
    private CommonAdapter<MyLeaderOrder.Data.OrderList> adapter;

    /**
     * Backing list shared with the adapter. It is cleared only when a refresh response is handled
     * and otherwise grows by appending each fetched page, so adapter positions index straight into
     * it.
     */
    private List<MyLeaderOrder.Data.OrderList> order_list = new ArrayList<>();

    private LoadMoreWrapper loadmoreWrapper;

    /**
     * True when the pending 1049 response should replace the list and header data rather than
     * extend them.
     */
    private boolean isRefresh;

    /**
     * Page number sent to the server. It starts at 0, so the first load-more request moves it to 1
     * and that response is handled as a refresh.
     */
    private int page;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyLeaderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initListeners() {
        user_image.setOnClickListener(v-> openPrivateDetails(v));

        edit_info.setOnClickListener(v-> openLeaderSettings(v));

        balance_manager.setOnClickListener(v-> openExpertBalance(v));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        initToolbar();

        // Avatar and nickname come from values stored under the keys largeAvatar and nickname. The
        // empty-string defaults keep the String casts valid when nothing is stored, and the
        // placeholder drawable covers loading and failure.
        BitmapUtils.imageLoadCircleOnline(this, (String) SPUtils.get(this, "largeAvatar", ""), R.drawable.exper_head_icon ,R.drawable.exper_head_icon,user_image);
        user_name.setText((String) SPUtils.get(this, "nickname", ""));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        // Each row shows avatar, topic, leader name and title, meeting time, cost with time taken,
        // and a status label styled by setOrderStatus.
        adapter = new CommonAdapter<MyLeaderOrder.Data.OrderList>(MyLeaderActivity.this,R.layout.order_leader_item_layout,order_list) {

            @Override
            public void convert(ViewHolder holder, MyLeaderOrder.Data.OrderList item, int position) {

                holder.setImageUrl(R.id.leader_order_image, item.largeAvatar, R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                holder.setText(R.id.leader_order_name, item.topicTitle);
                holder.setText(R.id.leader_name, item.leaderName);
                holder.setText(R.id.leader_tip_text, item.leaderTitle);
                holder.setText(R.id.leader_order_title, "见面时间:"+item.classMode);
                holder.setText(R.id.leader_total_type, "￥"+item.cost+"     "+item.taketime);

                setOrderStatus(item.operationState,(TextView) holder.getView(R.id.leader_commit_text));
            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the tapped order's details by its orderId, passing true as the extra flag.
                // The click position is used directly as an index into order_list.
                LeaderOrderDetailsActivity.startWithStudentFlag(MyLeaderActivity.this,((MyLeaderOrder.Data.OrderList) getOrderList(MyLeaderActivity.this).get(position)).orderId,true);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // No headers or footers are added; this wrapper only sits between the adapter and the
        // load-more wrapper.
        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(adapter);

        loadmoreWrapper = new LoadMoreWrapper(wrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        // Called when the load-more row is reached. Order matters here: advance the page, derive
        // the refresh flag from the new page, then send the request. Example: from page 0 the
        // increment gives 1, so isRefresh becomes true; after onRefresh set page to 1 it gives 2,
        // so the response is appended.
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                nextPage(MyLeaderActivity.this);
                setRefreshFlag(MyLeaderActivity.this,1 == getPage(MyLeaderActivity.this));
                loadOrdersFor(MyLeaderActivity.this);
            }
        });

        // The RecyclerView gets the outermost wrapper so the load-more row is shown; later changes
        // are announced through loadmoreWrapper for the same reason.
        recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        no_data_image.setBackgroundResource(R.drawable.haimeidingd);
    }


    @Override
    public void initData() {

    }


    /**
     * Clears the default title and installs the toolbar as the action bar, with an up arrow that
     * finishes the activity. The screen title goes into the custom title view.
     */
    private void initToolbar() {

        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v-> onBackClick(v));

        ActionBarHelper bh = createActionBarHelper();
        bh.init();
        bh.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("我是领袖");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_teacher_layout;
    }

    /**
     * Handles replies for two task ids. 1049 carries a MyLeaderOrder page, and 1050 carries a
     * BaseModel whose success triggers a reload. An exception while handling 1049 is caught and
     * treated like a failed load.
     */
    @Override
    public void onCallBackFromThread(String url, int taskId, Object object) {


        if(taskId == 1049){
            try {
                MyLeaderOrder leaderOrder = (MyLeaderOrder) object;
                // Code "1" marks success; any other code, null included, takes the empty branch.
                if("1".equals(leaderOrder.getCode())) {
                    // Only a refresh resets the list, hides the spinner and updates the balance
                    // and tip. It also re-enables load-more, which a short earlier page may have
                    // turned off.
                    if (isRefresh) {
                        order_list.clear();
                        mSwipeRefreshLayout.post(()-> stopRefreshingOnSuccess());
                        loadmoreWrapper.setLoadMoreEnabled(true);

                        List<MyLeaderOrder.Data.OrderList> list = leaderOrder.data.orderList;
                        // An empty or missing first page swaps the list area for the no-data view.
                        if(list == null || list.size() <= 0){
                            mSwipeRefreshLayout.setVisibility(View.GONE);
                            no_data_rl.setVisibility(View.VISIBLE);
                        }

                        // ownMoney is shown after a currency sign; string concatenation turns a
                        // null value into the text null.
                        user_balance.setText("￥"+leaderOrder.data.ownMoney);

                        List<MyLeaderOrder.Data.OrderList> showList = leaderOrder.data.orderList;
                        if(showList != null && showList.size() > 0){
                            private_tip_text.setVisibility(View.VISIBLE);
                        }else{
                            private_tip_text.setVisibility(View.GONE);
                        }
                    }

                    // Runs for refresh and load-more alike; after a refresh it fills the
                    // just-cleared list.
                    order_list.addAll(leaderOrder.data.orderList);
                    // Ten matches the pageLimet sent in loadOrders, so a shorter page is taken as
                    // the last. For example, 7 items turns load-more off, while 10 keeps it on.
                    if(leaderOrder.data.orderList.size() < 10){
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                }else{
                    // On a non-success code, the list is emptied and the no-data view shown only
                    // when refreshing. Load-more is turned off in both cases, so no further pages
                    // are requested.
                    ToastUtils.show("暂无数据",Toast.LENGTH_SHORT);

                    if(isRefresh){
                        order_list.clear();
                        mSwipeRefreshLayout.post(()-> stopRefreshingOnEmpty());
                        mSwipeRefreshLayout.setVisibility(View.GONE);
                        no_data_rl.setVisibility(View.VISIBLE);
                    }

                    loadmoreWrapper.setLoadMoreEnabled(false);
                }

                // Notifies through the outermost wrapper, which is the adapter the RecyclerView
                // holds.
                loadmoreWrapper.notifyDataSetChanged();
            } catch (Exception e) {
                // Same recovery as a non-success code, minus the toast.
                e.printStackTrace();

                if(isRefresh){
                    order_list.clear();
                    mSwipeRefreshLayout.post(()-> stopRefreshingOnError());
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                    no_data_rl.setVisibility(View.VISIBLE);
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
            }

        } else if(taskId == 1050){
            try {
                // On success the spinner is shown and onRefresh reloads from page 1. A non-success
                // code or an exception only shows a toast.
                if("1".equals(((BaseModel) object).getCode())){
                    mSwipeRefreshLayout.post(()-> startRefreshing());
                    onRefresh();
                }else{
                    ToastUtils.show("发送课表失败",Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("发送课表失败",Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int taskId, Object object) {

        // For request failures, 1050 only shows a toast, while 1049 gets the same empty-state
        // handling as a non-success reply.
        if(taskId == 1050){
            ToastUtils.show("发送课表失败",Toast.LENGTH_SHORT);
        }else if(taskId == 1049){
            ToastUtils.show("暂无数据",Toast.LENGTH_SHORT);

            if(isRefresh){
                order_list.clear();
                mSwipeRefreshLayout.post(()-> stopRefreshingOnFailure());
                mSwipeRefreshLayout.setVisibility(View.GONE);
                no_data_rl.setVisibility(View.VISIBLE);
            }

            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onRefresh() {
        // Page and flag are reset before loadOrders so that the response replaces the list instead
        // of extending it.
        page = 1;
        isRefresh = true;
        loadOrders();

    }

    /**
     * Requests one page of the current user's leader orders. leader_id is the stored userId (empty
     * if none), page is the current page number, and pageLimet is fixed at ten. The reply comes
     * back through this activity's callbacks with task id 1049.
     */
    private void loadOrders(){
        final String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("leader_id" , userId);
        params.put("page" , page +"");
        params.put("pageLimet" , "10");
        new ApiClient<MyLeaderOrder>(this, ApiEndpoints.myLeader, params, 1049, MyLeaderOrder.class , this);
    }


    private void onBackClick(View view){
        this.finish();
    }



    private void openPrivateDetails(View view){
        // Shows the private details for the stored userId, with an empty id if none is stored.
        PrivateDetailsActivity.start(this,(String) SPUtils.get(this, "userId", ""));
    }

    private void openLeaderSettings(View view){
        LeaderSettingActivity.startActivity(this);
    }

    private void openExpertBalance(View view){
        ExpertBalanceActivity.startActivity(this);
    }

    private void startRefreshing(){
        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void stopRefreshingOnSuccess(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnFailure(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnEmpty(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnError(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Sets the label text, background and text colour for an order status code. orderStatus must
     * not be null, because switching on a null String throws NullPointerException. A code outside
     * 0 to 6 leaves the view unchanged.
     */
    private void setOrderStatus(String orderStatus,TextView commitOrder_text){

        switch (orderStatus){

            /*
             *   0待付款 1去确认 2已取消
             *   3待见面 4待评价 5已评价
             *   6 已取消
             */

            case "0":

                commitOrder_text.setText("待付款");
                commitOrder_text.setBackground(getResources().getDrawable(R.drawable.order_stroke_red));
                commitOrder_text.setTextColor(getResources().getColor(R.color.DE2418));

                break;

            case "1":

                commitOrder_text.setText("去确认");
                commitOrder_text.setBackgroundColor(getResources().getColor(R.color.white));
                commitOrder_text.setTextColor(getResources().getColor(R.color.DE2418));

                break;

            // Codes 2 and 6 share the same label and grey-on-white style.
            case "2":
            case "6":

                commitOrder_text.setText("已取消");
                commitOrder_text.setBackgroundColor(getResources().getColor(R.color.white));
                commitOrder_text.setTextColor(getResources().getColor(R.color.b_656565));

                break;

            case "3":

                commitOrder_text.setText("待见面");
                commitOrder_text.setBackground(getResources().getDrawable(R.drawable.order_stroke_red));
                commitOrder_text.setTextColor(getResources().getColor(R.color.DE2418));

                break;

            case "4":

                commitOrder_text.setText("待评价");
                commitOrder_text.setBackground(getResources().getDrawable(R.drawable.delete_stroke_65));
                commitOrder_text.setTextColor(getResources().getColor(R.color.b_656565));

                break;

            case "5":

                commitOrder_text.setText("已评价");
                commitOrder_text.setBackgroundColor(getResources().getColor(R.color.white));
                commitOrder_text.setTextColor(getResources().getColor(R.color.b_656565));

                break;

        }
    }

    /**
     * These static wrappers let the anonymous adapter and listener classes reach private members
     * and fields through an explicit instance.
     */
    public static void setOrderStatus(MyLeaderActivity myLeaderActivity ,String orderStatus,TextView commitOrder_text){
        myLeaderActivity.setOrderStatus(orderStatus,commitOrder_text);
    }

    public static List getOrderList(MyLeaderActivity myLeaderActivity) {
        return myLeaderActivity.order_list;
    }

    public static int getPage(MyLeaderActivity myLeaderActivity) {
        return myLeaderActivity.page;
    }

    /**
     * Post-increment returns the old page but leaves the field one higher, and onLoadMoreRequested
     * reads that new value right after.
     */
    public static int nextPage(MyLeaderActivity myLeaderActivity) {
        return myLeaderActivity.page++;
    }

    /**
     * Assigns the flag and returns the value just assigned.
     */
    public static boolean setRefreshFlag(MyLeaderActivity myLeaderActivity,boolean flag) {
        return myLeaderActivity.isRefresh = flag;
    }

    public static void loadOrdersFor(MyLeaderActivity myLeaderActivity){
        myLeaderActivity.loadOrders();
    }

}
