/*
 * Shows the user's balance, order count and total income above a paged list of ledger rows grouped
 * under month headings, fetched 20 at a time from myRuthIncomeList. Pages are requested from two
 * places: the load-more footer, which advances page, and swipe-to-refresh, which resets it to 1.
 * Both set isRefresh and then call requestMonthList. Results arrive in onCallBackFromThread under
 * request code 1219. There a refresh clears mouth_list and refills the header, every page is
 * appended, the month-heading flags are recomputed, and the footer is switched off once a page
 * comes back short.
 */
package com.dormevia.mapp.activity.my;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import app.network.ApiEndpoints;
import app.fragment.WithdrawDialogFragment;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import com.zhy.adapter.recyclerview.base.ViewHolder;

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

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.my.MyRuthBean;
import com.dormevia.mapp.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyRuthActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Footer wrapper around adapter; its load-more view is enabled or disabled to match whether
     * another page can exist.
     */
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * True when the request in flight should replace the list and header rather than append; set
     * before every requestMonthList call and read by both callbacks.
     */
    private boolean isRefresh;

    @BindView(R.id.private_student_text)
    public TextView private_student_text;

    @BindView(R.id.all_money_text)
    public TextView all_money_text;

    @BindView(R.id.cash_text)
    public TextView cash_text;

    @BindView(R.id.order_num_text)
    public TextView order_num_text;

    @BindView(R.id.money_num_text)
    public TextView money_num_text;

    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Holds the same mouth_list instance, so changes to that list show once the wrapper is
     * notified.
     */
    private CommonAdapter<MyRuthBean.Data.mouthList> adapter;
    /**
     * Last page asked for. 0 means nothing has been requested yet, so the first footer request
     * turns it into 1 and is treated as a refresh.
     */
    private int page = 0;
    private List<MyRuthBean.Data.mouthList> mouth_list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_ruth_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = (new CommonAdapter<MyRuthBean.Data.mouthList>(this, R.layout.item_master_price_list, mouth_list) {


            @Override
            public void convert(ViewHolder holder, MyRuthBean.Data.mouthList mouthList, int position) {
                // The month heading shows only on rows flagged in onCallBackFromThread, which is
                // the first row of each run of equal months.
                holder.setVisible(R.id.mouth_ll, mouth_list.get(position).is_visible);
                holder.setText(R.id.mouth_text, mouth_list.get(position).mouth);
                holder.setText(R.id.mouth_price_text, mouth_list.get(position).mouth_amount + "     " + mouth_list.get(position).mouth_income);
                // from_type picks the label prefix and icon. Only 1, 6, 7 and 8 are handled; any
                // other value sets neither view, so a recycled row keeps what it showed before.
                switch (mouth_list.get(position).from_type) {
                    case "1":
                        holder.setText(R.id.month_text, "私教收益：" + mouth_list.get(position).for_type);
                        holder.setBackgroundRes(R.id.type_image, R.drawable.private_sy);
                        break;
                    case "6":
                        holder.setText(R.id.month_text, "分销支出：" + mouth_list.get(position).for_type);
                        holder.setBackgroundRes(R.id.type_image, R.drawable.fenxiao_zhichu);
                        break;
                    case "7":
                        holder.setText(R.id.month_text, "收益提现：" + mouth_list.get(position).for_type);
                        holder.setBackgroundRes(R.id.type_image, R.drawable.sy_tixina);
                        break;
                    case "8":
                        holder.setText(R.id.month_text, "课程收益：" + mouth_list.get(position).for_type);
                        holder.setBackgroundRes(R.id.type_image, R.drawable.course_sy);
                        break;
                }
                holder.setText(R.id.money_count_text, mouth_list.get(position).money_count);
                holder.setText(R.id.order_num_text, mouth_list.get(position).detail_time);
            }
        });
        // The RecyclerView is given this wrapper rather than the bare adapter, so the footer view
        // and its load-more callback sit after the list items.
        loadmoreWrapper = new LoadMoreWrapper(adapter);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: from page 0 the first footer request asks for page 1 and so counts as a
                // refresh, with the header filled and the list cleared. Later ones ask for 2, 3
                // and so on, and append.
                page++;
                isRefresh = page == 1;
                requestMonthList();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);
    }

    @Override
    public void initListeners() {
        private_student_text.setOnClickListener(this::onPrivateStudentClick);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("我是儒师");
    }

    private void onPrivateStudentClick(View v) {
        PrivateStudentActivity.startActivity(this);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onCallBackFromThread(String tag, int type, Object response) {
        // Only request code 1219 is handled; other codes are ignored.
        switch (type) {
            case 1219:
                MyRuthBean myRuthBean = (MyRuthBean) response;
                // A code other than "1" changes nothing: the list, page and footer stay as they
                // were, and the refresh spinner keeps running.
                if ("1".equals(myRuthBean.getCode())) {
                    if (isRefresh) {
                        mouth_list.clear();
                        // Turns the footer back on after an earlier short page or error switched
                        // it off.
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        mSwipeRefreshLayout.post(() -> stopRefreshing());
                        all_money_text.setText(myRuthBean.data.own_money);
                        order_num_text.setText("累计订单(笔) " + myRuthBean.data.all_count);
                        money_num_text.setText("累计收益(￥) " + myRuthBean.data.total_income);
                        // The withdraw listener is attached only after a successful refresh, so
                        // cash_text does nothing until then.
                        cash_text.setOnClickListener(this::onCashClick);
                    }
                    mouth_list.addAll(myRuthBean.data.mouth_list);
                    // The whole list is rescanned after each append, so the first row of a new
                    // page is compared with the last row of the previous page. Example: months A,
                    // A, B give the flags true, false, true.
                    for (int i = 0; i < mouth_list.size(); i++) {
                        if (i == 0) {
                            mouth_list.get(i).setIs_visible(true);
                        } else {
                            if (!mouth_list.get(i).mouth.equals(mouth_list.get(i - 1).mouth)) {
                                mouth_list.get(i).setIs_visible(true);
                            } else {
                                mouth_list.get(i).setIs_visible(false);
                            }
                        }
                    }
                    // 20 matches pageLimit in requestMonthList. A full page of 20 keeps the footer
                    // on, while 7 rows means the end was reached. If the last page is exactly 20
                    // rows, the next request returns 0 rows and switches the footer off then.
                    if (myRuthBean.data.mouth_list.size() < 20) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    // Notifies through the wrapper, which is the adapter the RecyclerView holds.
                    loadmoreWrapper.notifyDataSetChanged();
                }
                break;
        }
    }

    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void onCashClick(View v) {
        // Passes the balance as the currently displayed text, so the dialog gets whatever the last
        // refresh wrote.
        WithdrawDialogFragment.newInstance(all_money_text.getText().toString())
                .show(getSupportFragmentManager(), "");
    }

    @Override
    public void onCallBackFromThreadError(String tag, int type, Object response) {
        if (type == 1219) {
            // A failed load-more rolls page back so the next attempt asks for the same page; a
            // failed refresh keeps page at 1.
            if (!isRefresh) {
                page--;
            }
            mSwipeRefreshLayout.post(() -> stopRefreshing());
            // Any failure switches the footer off, so loading resumes only through
            // swipe-to-refresh, whose success turns the footer back on.
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Resets paging; the response then clears the list before adding page 1.
        page = 1;
        isRefresh = true;
        requestMonthList();
    }

    private void requestMonthList() {
        // Uses the stored userId, or an empty string when none is saved.
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("page", page + "");
        params.put("pageLimit", "20");
        // Both callbacks switch on 1219; the response is parsed as MyRuthBean and delivered to
        // this activity.
        new ApiClient<>(this, ApiEndpoints.myRuthIncomeList, params, 1219, MyRuthBean.class, this);
    }

    /**
     * Needs no extras; the screen loads its data itself.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyRuthActivity.class);
        context.startActivity(intent);
    }
}
