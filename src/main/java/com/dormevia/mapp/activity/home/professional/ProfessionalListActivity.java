/*
 * Shows a paged, pull-to-refresh list of courses from the master list endpoint, ten per page. The
 * adapter renders the shared list, and it is wrapped first in a header/footer wrapper and then in
 * a load-more wrapper that asks for the next page when its loading row comes into view. Swipe
 * refresh, and onResume when the refresh_home preference is true, restart at page 1. Every
 * response arrives in onCallBackFromThread under request code 1162. There the page and isRefresh
 * fields, set just before each request, decide whether the list is replaced or appended to.
 */
package com.dormevia.mapp.activity.home.professional;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.search.SearchActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.professional.ProfessionalList;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ProfessionalListActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Renders each MasterList in list; changes are announced through loadmoreWrapper, which wraps
     * this adapter.
     */
    private CommonAdapter<RecommendBean.Data.MasterList> adapter;
    /**
     * Backing data shared by the row binder and the click listener; cleared only by a successful
     * page 1 response and appended to by every successful page.
     */
    private List<RecommendBean.Data.MasterList> list = new ArrayList<> ();
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * Last page number requested; it starts at 0, so the first load-more request asks for page 1.
     */
    private int page;
    /**
     * True while the pending request is for page 1; decides whether a response replaces the list
     * and stops the refresh spinner.
     */
    private boolean isRefresh;
    /**
     * Copied from each successful page 1 response.
     */
    private String vip_status, vip_expiration_time;

    @Override
    public int getLayoutId() {
        return R.layout.activity_professional_list_layout;
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // Binds one course row: the image with a placeholder, both titles, the class count and tip
        // joined by a slash, and the teacher nickname and title joined by a middle dot.
        adapter = new CommonAdapter<RecommendBean.Data.MasterList>(this, R.layout.professional_item_layout, list) {
            @Override
            public void convert(ViewHolder holder, RecommendBean.Data.MasterList data, int position) {
                holder.setImageUrl(R.id.professional_user_image, data.getListPicture(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.professional_title, data.getCourse_title());
                holder.setText(R.id.professional_second_title, data.getSubtitle());
                holder.setText(R.id.end_time, data.getClass_num_info()+"/"+data.getCourse_tip());
                holder.setText(R.id.title, data.getTeacher_info().getNickname()+"·"+data.getTeacher_info().getTitle());
                holder.setText(R.id.buy_num_text, ProfessionalListActivity.this.list.get(position).getBuy_num() +"人已学");
                // Coupon type "2" shows one badge and "1" shows the other; any other value hides
                // both.
                holder.setVisible(R.id.preferential_image, "2".equals(data.getCoupon_type()));//优惠券
                holder.setVisible(R.id.seckill_image, "1".equals(data.getCoupon_type()));//秒杀

            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the detail screen for the tapped course by its course_id.
                DkPlayDetailsActivity.launch(ProfessionalListActivity.this, list.get(position).getCourse_id());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // The load-more wrapper is outermost so its loading row comes after all course rows; no
        // headers or footers are added here.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With page still 0 on first display this yields page 1 and marks it a refresh, so
                // the first screenful loads through this same path; later calls fetch pages 2, 3
                // and on, and append them.
                page++;
                isRefresh = page == 1 ? true : false;
                loadProfessionalList();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);
    }

    @Override
    public void initListeners() {
        swipe_refresh_layout.setOnRefreshListener(this);
    }

    @Override
    public void initViews(Bundle bundle) {
        initToolbar();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onBackClick(view));
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("大咖专栏");
        imgBtn_share.setBackgroundResource(R.drawable.tootbar_search_icon);
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setOnClickListener(view -> onSearchClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        SearchActivity.start(this, 0);
    }

    @Override
    public void onCallBackFromThread(String s, int requestCode, Object o) {
        // Only the master list request is handled; other request codes are ignored.
        if (requestCode == 1162) {
            try {
                ProfessionalList bean = (ProfessionalList) o;
                if ("1".equals(bean.getCode())) {
                    if (isRefresh) {
                        list.clear();
                        // A refreshed first page turns more pages back on; a short page below
                        // turns them off again.
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        // Posting to the view queues the spinner stop on the UI thread.
                        swipe_refresh_layout.post(() -> stopRefreshingAfterSuccess());
                        vip_status = bean.data.vip_status.vip_status;
                        vip_expiration_time = bean.data.vip_status.vip_expiration_time;
                    }
                    list.addAll(bean.data.master_list);
                    // Fewer items than the pageLimit of 10 means the last page: for example, 7
                    // items stop further load-more requests.
                    if (bean.data.master_list.size() < 10)
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    // Notifying the outer wrapper redraws the course rows and the loading row
                    // together.
                    loadmoreWrapper.notifyDataSetChanged();
                } else {
                    // A code other than "1" ends paging, and stops the spinner only for a page 1
                    // request.
                    if (isRefresh)
                        swipe_refresh_layout.post(() -> stopRefreshingAfterFailure());
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                // Any exception while reading the response, such as a missing data field, is
                // handled like a failed code.
                if (isRefresh)
                    swipe_refresh_layout.post(() -> stopRefreshingAfterException());
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onCallBackFromThreadError(String s, int requestCode, Object o) {
        // Transport or parse errors for this request end paging the same way.
        if (requestCode == 1162) {
            if (isRefresh)
                swipe_refresh_layout.post(() -> stopRefreshingAfterError());
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
            ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
        }
    }

    private void stopRefreshingAfterSuccess() {
        swipe_refresh_layout.setRefreshing(false);
    }

    private void stopRefreshingAfterException() {
        swipe_refresh_layout.setRefreshing(false);
    }

    private void stopRefreshingAfterFailure() {
        swipe_refresh_layout.setRefreshing(false);
    }

    private void stopRefreshingAfterError() {
        swipe_refresh_layout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1; the response clears the list before adding the new items.
        isRefresh = true;
        page = 1;
        loadProfessionalList();
    }

    private void loadProfessionalList() {
        // Sends the stored userId (empty when none is stored), the current page and a fixed limit
        // of 10; the result comes back here as request 1162.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("page", page + "");
        params.put("pageLimit", "10");
        new ApiClient<ProfessionalList>(this, ApiEndpoints.getMasterList, params, 1162, ProfessionalList.class, this);
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ProfessionalListActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume; when true the list reloads from page 1. The flag is not cleared
        // here.
        boolean refresh_home = (boolean) SPUtils.get(this, "refresh_home", false);
        if (refresh_home)
            onRefresh();
    }
}
