/*
 * Shows the user's balance history as a paged list with pull-to-refresh and load-more.
 * requestMoneyList fetches pages of ten, and the result returns through onCallBackFromThread
 * tagged 1207. That callback either replaces money_list (when is_refresh is set) or appends to it,
 * and switches load-more off once a page is short or the call fails. Only onRefresh and the
 * load-more listener set page and is_refresh. The adapter reads money_list directly, so the list,
 * the wrapper and these two fields must stay in step.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.my.MoneyBalanceBean;
import com.dormevia.mapp.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zhy.adapter.recyclerview.base.ViewHolder;

public class BalanceDetailsActivity
        extends BaseToolbarActivity
        implements SwipeRefreshLayout.OnRefreshListener, ApiCallback {

    /**
     * Shared with the adapter by reference: it is changed in place and the wrapper is notified,
     * never replaced.
     */
    private List<MoneyBalanceBean.Data.MoneyList> money_list = new ArrayList<>();
    private CommonAdapter<MoneyBalanceBean.Data.MoneyList> adapter;
    /**
     * True when the next response should replace the list and stop the swipe spinner, rather than
     * append.
     */
    private boolean is_refresh;
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * Page number sent to the server. It starts at 0, is set to 1 by a refresh, and rises by one
     * on each load-more request.
     */
    private int page;

    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    // ─── Data loading ────────────────────────────────────────────────────────

    private void requestMoneyList() {
        // The user ID comes from shared preferences with an empty default, so a missing ID is sent
        // as an empty string.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("page", "" + this.page);
        // The page size of 10 matches the size < 10 test in the callback, which treats a shorter
        // page as the last one, so change both together.
        params.put("pageLimit", "10");
        // The activity is passed as the callback and 1207 as the request code, which both callback
        // methods check before acting.
        new ApiClient<>(this, ApiEndpoints.getMyMoneyBalance, params, 1207, MoneyBalanceBean.class, this);
    }

    // ─── Toolbar ─────────────────────────────────────────────────────────────

    private void initToolbar() {
        this.mToolbar.setTitle("");
        this.setSupportActionBar(this.mToolbar);
        this.getSupportActionBar().setTitle("");
        this.mToolbar.setNavigationOnClickListener(this::onBackClick);
        BaseToolbarActivity.ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        this.mtoolbar_title.setText("余额明细");
    }

    private void onBackClick(View v) {
        this.finish();
    }

    // ─── Refresh helpers ─────────────────────────────────────────────────────

    private void stopRefreshing() {
        // These four helpers each only hide the refresh spinner; the callbacks post them to the
        // layout's message queue.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingAfterFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingAfterException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingAfterError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    // ─── Static helpers ──────────────────────────────────────────────────────

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BalanceDetailsActivity.class));
    }

    // ─── Accessors used by the adapter and load-more listener ────────────────

    public static List getMoneyList(BalanceDetailsActivity activity) {
        // Static accessors let the anonymous adapter and load-more listener reach private state.
        return activity.money_list;
    }

    public static int getPage(BalanceDetailsActivity activity) {
        return activity.page;
    }

    public static void loadMoneyList(BalanceDetailsActivity activity) {
        activity.requestMoneyList();
    }

    public static boolean setRefresh(BalanceDetailsActivity activity, boolean refresh) {
        activity.is_refresh = refresh;
        return refresh;
    }

    public static int incrementPage(BalanceDetailsActivity activity) {
        // Post-increment returns the old page and leaves the field one higher; the listener
        // ignores the return value and reads the page again.
        return activity.page++;
    }

    // ─── BaseToolbarActivity hooks ───────────────────────────────────────────

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview_layout;
    }

    @Override
    public void initData() {}

    @Override
    public void initListeners() {
        this.mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.initToolbar();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setHasFixedSize(true);

        this.adapter = new CommonAdapter<MoneyBalanceBean.Data.MoneyList>(this, R.layout.balance_item_layout, this.money_list) {
            @Override
            public void convert(ViewHolder holder, MoneyBalanceBean.Data.MoneyList item, int position) {
                holder.setText(R.id.title, ((MoneyBalanceBean.Data.MoneyList) BalanceDetailsActivity.getMoneyList(BalanceDetailsActivity.this).get(position)).money_detail);
                holder.setText(R.id.time, ((MoneyBalanceBean.Data.MoneyList) BalanceDetailsActivity.getMoneyList(BalanceDetailsActivity.this).get(position)).money_time);
                try {
                    // Positive amounts get a plus sign and the capital_text_black colour, so
                    // "12.5" shows "+12.5". Zero or negative amounts, such as "-3", show unchanged
                    // in the DE2418 colour.
                    if (Float.parseFloat(((MoneyBalanceBean.Data.MoneyList) BalanceDetailsActivity.getMoneyList(BalanceDetailsActivity.this).get(position)).money_count) > 0.0f) {
                        holder.setTextColor(R.id.money_balance, BalanceDetailsActivity.this.getResources().getColor(R.color.capital_text_black));
                        holder.setText(R.id.money_balance, "+" + ((MoneyBalanceBean.Data.MoneyList) BalanceDetailsActivity.getMoneyList(BalanceDetailsActivity.this).get(position)).money_count);
                    } else {
                        holder.setTextColor(R.id.money_balance, BalanceDetailsActivity.this.getResources().getColor(R.color.DE2418));
                        holder.setText(R.id.money_balance, ((MoneyBalanceBean.Data.MoneyList) BalanceDetailsActivity.getMoneyList(BalanceDetailsActivity.this).get(position)).money_count);
                    }
                } catch (NumberFormatException e) {
                    // Text that does not parse as a float, such as "abc", is shown as it is in the
                    // DE2418 colour, like a non-positive amount.
                    e.printStackTrace();
                    holder.setTextColor(R.id.money_balance, BalanceDetailsActivity.this.getResources().getColor(R.color.DE2418));
                    holder.setText(R.id.money_balance, ((MoneyBalanceBean.Data.MoneyList) BalanceDetailsActivity.getMoneyList(BalanceDetailsActivity.this).get(position)).money_count);
                }
            }
        };

        // The wrapper, not the inner adapter, is set on the RecyclerView, so data changes are
        // announced through loadmoreWrapper.notifyDataSetChanged.
        this.loadmoreWrapper = new LoadMoreWrapper<>(this.adapter);
        this.loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        this.loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // On the first request page goes from 0 to 1, so is_refresh becomes true and the
                // response replaces the list. Later requests send 2, 3 and so on, and their rows
                // are appended.
                BalanceDetailsActivity.incrementPage(BalanceDetailsActivity.this);
                BalanceDetailsActivity.setRefresh(BalanceDetailsActivity.this, BalanceDetailsActivity.getPage(BalanceDetailsActivity.this) == 1);
                BalanceDetailsActivity.loadMoneyList(BalanceDetailsActivity.this);
            }
        });
        this.recyclerView.setAdapter(this.loadmoreWrapper);
    }

    // ─── ApiCallback ─────────────────────────────────────────────────────────

    @Override
    public void onCallBackFromThread(String url, int requestCode, Object data) {
        if (requestCode == 1207) {
            MoneyBalanceBean bean = (MoneyBalanceBean) data;
            try {
                // "1" is the only code treated as success; any other code ends paging.
                if ("1".equals(bean.getCode())) {
                    // On refresh the old rows are cleared before the new page is added, and
                    // load-more is enabled again in case an earlier short page turned it off.
                    if (this.is_refresh) {
                        // The spinner is stopped via a posted task on the view, while the list
                        // work below runs at once.
                        this.mSwipeRefreshLayout.post(this::stopRefreshing);
                        this.loadmoreWrapper.setLoadMoreEnabled(true);
                        this.money_list.clear();
                    }
                    // A page with fewer than 10 rows is taken as the last one: with 7 rows,
                    // load-more is switched off and the 7 rows are appended.
                    if (bean.data.money_list.size() < 10) {
                        this.loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    this.money_list.addAll(bean.data.money_list);
                } else {
                    // A refused refresh empties the list. Load-more ends disabled either way, so
                    // only a pull to refresh can load again.
                    if (this.is_refresh) {
                        this.mSwipeRefreshLayout.post(this::stopRefreshingAfterFailure);
                        this.loadmoreWrapper.setLoadMoreEnabled(true);
                        this.money_list.clear();
                    }
                    this.loadmoreWrapper.setLoadMoreEnabled(false);
                }
                this.loadmoreWrapper.notifyDataSetChanged();
            } catch (Exception e) {
                // Any exception while handling the response, such as a null data or money_list
                // field, is handled like a refused response.
                e.printStackTrace();
                if (this.is_refresh) {
                    this.mSwipeRefreshLayout.post(this::stopRefreshingAfterException);
                    this.loadmoreWrapper.setLoadMoreEnabled(true);
                    this.money_list.clear();
                }
                this.loadmoreWrapper.setLoadMoreEnabled(false);
                this.loadmoreWrapper.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int requestCode, Object data) {
        if (requestCode == 1207) {
            // A failed request is handled like a refused one: a refresh clears the list, and
            // load-more is left off.
            if (this.is_refresh) {
                this.mSwipeRefreshLayout.post(this::stopRefreshingAfterError);
                this.loadmoreWrapper.setLoadMoreEnabled(true);
                this.money_list.clear();
            }
            this.loadmoreWrapper.setLoadMoreEnabled(false);
            this.loadmoreWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Setting is_refresh first makes the response replace the list instead of appending to it.
        this.is_refresh = true;
        // a refresh reloads from the first page
        this.page = 1;
        this.requestMoneyList();
    }
}
