/*
 * Shows the user's collage entries as a paged image list with pull-to-refresh and load-more
 * paging. A swipe refresh resets page to 1 and a load-more request advances page; both call
 * loadCollageData, which posts the user id and page with this activity as callback.
 * onCallBackFromThread then uses is_refresh to decide whether to clear collage_list before
 * appending, and it stops the refresh spinner. It turns load-more off after a short page, an error
 * code or a failure. Tapping an item opens one of two player screens depending on its type.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.my.MyCollageBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollageActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page number last requested; it starts at 0, so the first load-more request makes it 1.
     */
    private int page;
    private CommonAdapter<MyCollageBean.Data.CollageList> adapter;
    /**
     * True while the awaited response should replace the list rather than extend it.
     */
    private boolean is_refresh;
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * Rows handed to the adapter; the click handler indexes into this list by the clicked
     * position.
     */
    private List<MyCollageBean.Data.CollageList> collage_list = new ArrayList<>();
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyCollageActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new CommonAdapter<MyCollageBean.Data.CollageList>(this,
                R.layout.my_collage_item_layout, collage_list) {

            @Override
            public void convert(ViewHolder holder, MyCollageBean.Data.CollageList values, int position) {
                // Loads the item's image URL into collage_image, passing lesson_icon_bg for both
                // fallback drawables; no other item field is bound.
                holder.setImageUrl(R.id.collage_image, values.image, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);

            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // Type "1" opens the details screen with just the course id; any other value, null
                // included, goes to the player with the course id, false and the title.
                if ("1".equals(collage_list.get(position).type)) {
                    DkPlayDetailsActivity.launch(MyCollageActivity.this, collage_list.get(position).course_id);
                } else {
                    PlayerActivity.startPlayerActivity(MyCollageActivity.this,
                            collage_list.get(position).course_id, false, collage_list.get(position).title);
                }
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        // The wrapper, not the plain adapter, is set on the RecyclerView, so later list updates
        // are notified through loadmoreWrapper.
        loadmoreWrapper = new LoadMoreWrapper<>(adapter);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                // Only the very first load-more (page going from 0 to 1) counts as a refresh;
                // after page 1 has loaded, the next request gives page 2 and is_refresh false, so
                // its rows are appended.
                is_refresh = 1 == page;
                loadCollageData();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");

        mToolbar.setNavigationOnClickListener(view -> onBackClick(view));
        BaseToolbarActivity.ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("我的拼团");
    }

    @Override
    public void onCallBackFromThread(String operation, int itemId, Object status) {
        // Only responses for request id 1182 are handled; loadCollageData sends 0x49e, which is
        // the same value written in hex.
        if (itemId == 1182) {
            try {
                // A failed cast or a null data or collage_list here throws and lands in the catch
                // branch below.
                MyCollageBean bean = (MyCollageBean) status;

                if ("1".equals(bean.getCode())) {
                    if (is_refresh) {
                        // On a refresh the old rows are dropped before the new page is appended,
                        // and load-more is re-enabled in case an earlier short page turned it off.
                        collage_list.clear();
                        // The spinner is stopped through post, so the change runs from the view's
                        // message queue.
                        mSwipeRefreshLayout.post(() -> hideRefreshAfterSuccess());
                        loadmoreWrapper.setLoadMoreEnabled(true);
                    }
                    collage_list.addAll(bean.data.collage_list);
                    // fewer than a full page means nothing more to load
                    if (bean.data.collage_list.size() < 10) {
                        // For example, a page of 7 rows is appended and then paging stops, while a
                        // page of 10 keeps it on.
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }

                } else {
                    // Any code other than "1" shows a no-data toast and ends paging; on a refresh
                    // the list is also emptied and the spinner stopped.
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                    if (is_refresh) {
                        collage_list.clear();
                        mSwipeRefreshLayout.post(() -> hideRefreshAfterEmpty());
                        loadmoreWrapper.setLoadMoreEnabled(true);
                    }
                    // This runs after the refresh branch, so load-more ends disabled whatever
                    // is_refresh was.
                    loadmoreWrapper.setLoadMoreEnabled(false);
                }
                loadmoreWrapper.notifyDataSetChanged();
            } catch (Exception e) {

                // Handled like a non-success code: toast, clear on refresh, stop the spinner,
                // disable load-more.
                e.printStackTrace();
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                if (is_refresh) {
                    collage_list.clear();
                    mSwipeRefreshLayout.post(() -> hideRefreshAfterException());
                    loadmoreWrapper.setLoadMoreEnabled(true);
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
            }
        }
    }

    /**
     * The hideRefresh methods only stop the spinner; they differ just in which outcome posts them.
     */
    private void hideRefreshAfterSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshAfterEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshAfterException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void loadCollageData() {
        // The id saved under "userId" is sent as is, or as an empty string when none is saved.
        String userid = (String) SPUtils.get(this, "userId", "");
        Map param = new HashMap();
        param.put("user_id", userid);
        param.put("page", String.valueOf(page));
        // The answer comes back to this activity through onCallBackFromThread or
        // onCallBackFromThreadError.
        new ApiClient<>(this, ApiEndpoints.getCollageList, param, 0x49e, MyCollageBean.class, this);
    }

    @Override
    public void onCallBackFromThreadError(String operation, int itemId, Object status) {
        // Failures get the same treatment as an unsuccessful response, without checking itemId.
        ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
        if (is_refresh) {
            collage_list.clear();
            mSwipeRefreshLayout.post(() -> hideRefreshAfterError());
            loadmoreWrapper.setLoadMoreEnabled(true);
        }
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.notifyDataSetChanged();
    }

    private void hideRefreshAfterError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Setting is_refresh before the request makes its answer replace the list rather than
        // extend it.
        is_refresh = true;
        page = 1;
        loadCollageData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview_layout;
    }

    @Override
    public void initData() {
    }
}
