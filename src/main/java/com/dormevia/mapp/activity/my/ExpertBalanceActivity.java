/*
 * Shows an expert's balance figures and a paged list of deals, and leads either to a withdrawal or
 * to adding a withdrawal account. Deals arrive in pages of 10 through loadDeals. A pull-to-refresh
 * resets the page to 1 and replaces the list, while a load-more request increments the page and
 * appends to it. The shared isrefresh flag tells the single response handler which of the two it
 * is answering. Accounts are reloaded on every resume, and they decide whether the withdraw button
 * opens the withdraw page or an add-account dialog; an RxBus message naming this screen triggers a
 * refresh.
 */
package com.dormevia.mapp.activity.my;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.my.ExpertAccountList;
import com.dormevia.mapp.bean.my.ExpertBalance;
import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.zhy.adapter.recyclerview.CommonAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import rx.Observable;
import rx.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpertBalanceActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "ExpertBalanceActivity";
    @BindView(R.id.text_expert_income)
    public TextView text_expert_income;
    @BindView(R.id.text_can_withdraw)
    public TextView text_can_withdraw;
    @BindView(R.id.linear_expert_withdraw)
    public LinearLayout linear_expert_withdraw;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    private CommonAdapter<ExpertBalance.Data.Deal> adapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * Backing list of the adapter, changed in place, so the wrappers show changes only after
     * notifyDataSetChanged.
     */
    private List<ExpertBalance.Data.Deal> lesson_list = new ArrayList<>();
    /**
     * Page last requested. Starting at 0 means the first load-more request asks for page 1, the
     * same page a refresh asks for.
     */
    private int page = 0;
    /**
     * True when the pending deal request came from a refresh; the callbacks read it to decide
     * whether to clear the list and stop the spinner.
     */
    private boolean isrefresh;
    private FrameLayout head_view;
    /**
     * Withdrawable balance from the last successful deal response; it is null until one arrives
     * and is passed on to the withdraw and add-account pages.
     */
    private String money;
    private Observable<String> withdraw_type;
    /**
     * Set from the last successful account-list response; false until one arrives.
     */
    private boolean  hasAccount;
    private List<ExpertAccountList.ExpertAccount> mExpertAccountList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_expert_balance_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        head_view = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.head_expert_transaction, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 1);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new CommonAdapter<ExpertBalance.Data.Deal>(this, R.layout.item_expert_transaction, lesson_list) {
            @Override
            public void convert(ViewHolder holder, ExpertBalance.Data.Deal deal, final int position) {
                holder.setText(R.id.title, deal.getFor_type());
                // The title is visible only for deals whose type text contains 失败.
                holder.setVisible(R.id.title, deal.getFor_type().contains("失败"));
                // Negative amounts get the currency sign inserted after the minus, and all others
                // get a plus prefix; for example "-50" shows as "- ￥50" and "50" shows as "+ ￥50".
                holder.setText(R.id.money, deal.getMoney_count().contains("-") ? deal.getMoney_count().replace("-", "- ￥") : "+ ￥" + deal.getMoney_count());
                holder.setText(R.id.time, deal.getDetail_time());
                // only withdrawals (from_type "0") open the withdraw progress page
                boolean showDetail = "0".equals(deal.getFrom_type());
                holder.setVisible(R.id.deal_image, showDetail);
                holder.setOnClickListener(R.id.balance_relative, v -> onDealClick(showDetail, deal, v));
            }
        };
        // The header wrapper puts head_view above the deals, and the load-more wrapper around it
        // appends the loading row after everything and calls the listener.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        mHeaderAndFooterWrapper.addHeaderView(head_view);
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Clearing the flag makes the response append to the list instead of replacing it.
                isrefresh = false;
                page++;
                loadDeals();
            }
        });
        recyclerView.setAdapter(mLoadMoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        // Registered under the same string that onNext filters on and that onDestroy unregisters
        // through TAG, which has the same value.
        withdraw_type = RxBus.get().register("ExpertBalanceActivity", String.class);
    }

    @Override
    public void initListeners() {
        // Subscribes to the observable created in initData, so that method has to run first or
        // withdraw_type is still null.
        withdraw_type.subscribe(new Observer<String>() {
            @Override
            public void onNext(String data) {
                if (!TextUtils.isEmpty(data)) {
                    // Only a message equal to this screen's name refreshes; empty or other strings
                    // are ignored.
                    if ("ExpertBalanceActivity".equals(data)) {
                        onRefresh();
                    }
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    private void onDealClick(boolean showDetail,ExpertBalance.Data.Deal deal, View v) {
        if (showDetail) {
            WithdrawScheduleActivity.start(this, deal.getFrom_id());
        }
    }

    private void onWithdrawClick(View view) {
        withdrawOrAddAccount();
    }

    private void withdrawOrAddAccount() {
        if (hasAccount) {
            // Withdraws from the last account in the list, the same index saved as
            // select_account_position; hasAccount is true only for a non-empty list, so the index
            // is in range.
            WithdrawActivity.start(this, money, mExpertAccountList.get(mExpertAccountList.size()-1));
        } else {
            // The custom layout is set on the dialog window after show(), and the two buttons are
            // then looked up inside it.
            AlertDialog dialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
            dialog.show();
            dialog.getWindow().setContentView(R.layout.to_add_account_dialog);
            dialog.findViewById(R.id.cancel_add_text).setOnClickListener(v -> {
                dialog.dismiss();
            });
            dialog.findViewById(R.id.confirm_add_text).setOnClickListener(v -> {
                onAddAccountConfirmed(dialog, v);
            });
        }
    }

    private void onAddAccountConfirmed(AlertDialog dialog, View v) {
        // Passes this screen's TAG and the current withdrawable money to the add-account page.
        AddAccountActivity.start(this, TAG, money);
        dialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads accounts on each resume, so returning from another page updates hasAccount and
        // the account list.
        loadAccounts();
    }

    private void loadAccounts() {
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        // Request code 1097 routes the response to the account branch of onCallBackFromThread.
        new ApiClient<ExpertAccountList>(this, ApiEndpoints.userAccountList, map, 1097, ExpertAccountList.class, this);
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        BaseToolbarActivity.ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("余额管理");
        toolbar_right_title.setVisibility(View.VISIBLE);
        toolbar_right_title.setText("账户");
        toolbar_right_title.setOnClickListener(this::onAccountClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onAccountClick(View v) {
        ExpertAccountActivity.start(this, "我的账户");
    }

    @Override
    public void onCallBackFromThread(String resultJson, int resultCode, Object modelClass) {
        // 1078: balance and deal list, 1097: withdrawal accounts
        try {
            if (resultCode == 1078) {
                ExpertBalance balance = (ExpertBalance) modelClass;
                // Code "1" marks a successful response; anything else goes to the failure branch.
                if ("1".equals(balance.getCode())) {
                    showBalance(balance.getData());

                    // On refresh, the old deals are dropped and load-more is re-enabled, since an
                    // earlier short page may have turned it off.
                    if (isrefresh) {
                        lesson_list.clear();
                        mLoadMoreWrapper.setLoadMoreEnabled(true);
                        // post queues the spinner stop on the view's message queue instead of
                        // calling it directly.
                        mSwipeRefreshLayout.post(this::stopRefreshingOnSuccess);
                    }
                    lesson_list.addAll(balance.getData().getDeal());
                    // A page shorter than pageLimit is treated as the last one; for example 7
                    // deals turns load-more off, while exactly 10 keeps it on.
                    if (balance.getData().getDeal().size() < 10) {
                        mLoadMoreWrapper.setLoadMoreEnabled(false);
                    }
                } else {
                    if (isrefresh) {
                        mSwipeRefreshLayout.post(this::stopRefreshingOnFailure);
                    }
                    // After a failed response, load-more stays off until a successful refresh
                    // turns it back on.
                    mLoadMoreWrapper.setLoadMoreEnabled(false);
                    ToastUtils.show("获取数据失败，请稍后再试！", Toast.LENGTH_SHORT);
                }
            } else if (1097 == resultCode) {
                ExpertAccountList accountList = (ExpertAccountList) modelClass;
                if (accountList != null && "1".equals(accountList.getCode())) {
                    // The stored list is replaced, not merged, and hasAccount follows whether the
                    // new list is empty.
                    hasAccount = !accountList.getData().isEmpty();
                    mExpertAccountList.clear();
                    mExpertAccountList.addAll(accountList.getData());
                    // Saves the index of the last account: 3 accounts save 2, and no accounts save
                    // -1.
                    SPUtils.put(this, "select_account_position", mExpertAccountList.size()-1);
                }
            }
        } catch (Exception e) {
            // Any exception thrown while handling either response, such as a null deal list
            // reaching addAll, is treated like a failed deal response.
            if (isrefresh) {
                mSwipeRefreshLayout.post(this::stopRefreshingOnException);
            }
            mLoadMoreWrapper.setLoadMoreEnabled(false);
            ToastUtils.show("获取数据失败，请稍后再试！", Toast.LENGTH_SHORT);
            e.printStackTrace();
        } finally {
            LogUtils.d(TAG, "onCallBackFromThread() called with: resultJson = [" + resultJson + "], resultCode = [" + resultCode + "], modelClass = [" + modelClass + "]");
            // Runs after every response, whether it succeeded or not, so the wrapped list always
            // redraws from lesson_list.
            mLoadMoreWrapper.notifyDataSetChanged();
        }
    }

    private void showBalance(ExpertBalance.Data data) {
        //获取数据成功
        money = data.getCan_withdraw_balance();
        text_expert_income.setText("￥" + data.getOwn_money());
        text_can_withdraw.setText("￥" + data.getCan_withdraw_balance());

        // The withdraw click is attached only after a successful deal load, so money has been set
        // before the button can use it.
        linear_expert_withdraw.setOnClickListener(this::onWithdrawClick);
    }

    @Override
    public void onCallBackFromThreadError(String resultJson, int resultCode, Object modelClass) {
        // Unlike the failure branch, this error path leaves the load-more state unchanged.
        ToastUtils.show("获取数据失败，请稍后再试！", Toast.LENGTH_SHORT);
        if (isrefresh) {
            mSwipeRefreshLayout.post(this::stopRefreshingOnError);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(TAG, withdraw_type);
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1.
        page = 1;
        isrefresh = true;
        loadDeals();
    }

    private void loadDeals() {
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("expert_id", user_id);
        map.put("page", "" + page);
        // This limit of 10 matches the short-page check in onCallBackFromThread.
        map.put("pageLimit", "10");
        // Request code 1078 routes the response to the deal branch of onCallBackFromThread.
        new ApiClient<ExpertBalance>(this, ApiEndpoints.getExpertBalance, map, 1078, ExpertBalance.class, this);
    }


    /**
     * The four stop methods do the same thing; each is posted from a different outcome path.
     */
    private void stopRefreshingOnSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ExpertBalanceActivity.class));
    }

    /**
     * Sets the refresh flag on the given activity and returns the value that was passed in.
     */
    public static boolean setIsrefresh(ExpertBalanceActivity expertBalanceActivity, boolean isrefresh) {
        expertBalanceActivity.isrefresh = isrefresh;
        return isrefresh;
    }

    public static int nextPage(ExpertBalanceActivity expertBalanceActivity) {
        // Post-increment returns the page before advancing it; for example page 2 returns 2 and
        // leaves 3.
        return expertBalanceActivity.page++;
    }

    /**
     * Requests deals using the activity's current page, and the response is handled according to
     * its current refresh flag.
     */
    public static void requestDeals(ExpertBalanceActivity expertBalanceActivity) {
        expertBalanceActivity.loadDeals();
    }
}
