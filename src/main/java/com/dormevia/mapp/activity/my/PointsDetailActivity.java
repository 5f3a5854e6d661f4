/*
 * Shows the stored user's points history as a paged list with pull-to-refresh and load-on-scroll.
 * A CommonAdapter draws ExpendedInfo rows inside two wrappers, and the outer LoadMoreWrapper shows
 * a loading row and asks for the next page. Both refresh and load-more call loadPage, which sends
 * the user id and page number; the reply arrives in onCallBackFromThread, which clears or appends
 * rows and turns load-more off after a short page. mPage and is_refresh are state shared between
 * the request side and the callbacks.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zhy.adapter.recyclerview.CommonAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.network.ApiEndpoints;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.my.ExpendedInfo;
import com.dormevia.mapp.bean.my.ExpendedPointsInfo;
import com.dormevia.mapp.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zhy.adapter.recyclerview.base.ViewHolder;

public class PointsDetailActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.points_detail_list)
    public RecyclerView points_detail_list;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Set before each request and read in the callback to decide whether the list is cleared
     * before new rows are appended.
     */
    private boolean is_refresh;
    private LoadMoreWrapper loadmoreWrapper;
    private CommonAdapter<ExpendedInfo> mAdapter;
    private List<ExpendedInfo> mExpendedInfoList = new ArrayList<>();
    /**
     * Starts at 0, so the first load-more request raises it to 1, and page 1 counts as a refresh.
     */
    private int mPage = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_points_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        points_detail_list.setLayoutManager(new LinearLayoutManager(this));
        // The value 1 is DividerItemDecoration's vertical orientation, which draws a line between
        // rows.
        DividerItemDecoration line = new DividerItemDecoration(this, 1);
        points_detail_list.addItemDecoration(line);
        mAdapter = new CommonAdapter<ExpendedInfo>(this, R.layout.points_expend_item,
                mExpendedInfoList) {
            @Override
            public void convert(ViewHolder holder, ExpendedInfo expendedInfo, int position) {
                holder.setText(R.id.expended_description_text, expendedInfo.getTitle());
                holder.setText(R.id.expended_time_text, expendedInfo.getTime());
                holder.setText(R.id.expended_amount_text, expendedInfo.getAdd_integral());
            }
        };
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        // Data changes are reported on this outermost wrapper so that every layer updates
        // together.
        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPage++;
                // Example: from 0, the first request sets mPage to 1 and is_refresh to true, which
                // clears any old rows; the next request asks for page 2 and appends.
                is_refresh = mPage == 1;
                loadPage();
            }
        });
        points_detail_list.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    public static void loadPage(PointsDetailActivity activity) {
        activity.loadPage();
    }

    private void loadPage() {
        String user_id = (String) SPUtils.get(PointsDetailActivity.this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("page", mPage + "");
        map.put("pageLimit", "10");
        // The page limit of 10 must match the size check in onCallBackFromThread. Both callbacks
        // act only on replies that carry request code 1142.
        new ApiClient<>(this, ApiEndpoints.BEAN_DETAIL, map, 1142, ExpendedPointsInfo.class, this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCallBackFromThread(String tag, int requestCode, Object obj) {
        if (1142 == requestCode) {
            ExpendedPointsInfo Obj = (ExpendedPointsInfo) obj;
            // The spinner is stopped through post, which runs the call on the UI thread, whether
            // or not the reply is usable.
            mSwipeRefreshLayout.post(() -> stopRefreshing());
            if (Obj != null && "1".equals(Obj.getCode())) {
                // A refresh turns load-more back on, because an earlier short or failed page may
                // have switched it off.
                if (is_refresh) {
                    mExpendedInfoList.clear();
                    loadmoreWrapper.setLoadMoreEnabled(true);
                }
                // Example: pages of 10, 10 and 4 rows leave 24 rows, and load-more is off after
                // the third page.
                mExpendedInfoList.addAll(Obj.getData().getIntegral_list());
                // a page shorter than the page limit means there is nothing more to load
                if (Obj.getData().getIntegral_list().size() < 10) {
                    loadmoreWrapper.setLoadMoreEnabled(false);
                }
                loadmoreWrapper.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int requestCode, Object obj) {
        if (1142 == requestCode) {
            mSwipeRefreshLayout.post(() -> stopRefreshing());
            // Step back so the failed page is requested again; a later refresh re-enables load-more.
            mPage--;
            // Hides the loading row so that it does not immediately ask for the failed page again.
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1, so the callback clears the list and turns load-more
        // back on.
        is_refresh = true;
        mPage = 1;
        loadPage();
    }

    /**
     * The titles are left blank so that mtoolbar_title carries the screen name. The navigation
     * arrow closes the activity.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onNavigationClick);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("积分明细");
    }

    private void onNavigationClick(View v) {
        finish();
    }

    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public static void start(Context context, String lucky_draw_url) {
        Intent intent = new Intent(context, PointsDetailActivity.class);
        intent.putExtra("lucky_draw_url", lucky_draw_url);
        context.startActivity(intent);
    }

}
