/*
 * Shows a paged list of document packs below a header with the issue number and introduction,
 * fetched with request code 1230. Load-more raises page and pull-to-refresh resets it to 1; both
 * go through requestPackList, and every answer reaches onCallBackFromThread or
 * onCallBackFromThreadError. pendingRequests counts requests in flight, so a refresh pulled
 * mid-load sets refreshQueued and reruns only after every outstanding answer has been dropped.
 * isRefresh, set before each request, decides whether an answer replaces the list and header or
 * appends to them. A bought pack's button copies its download link; any other pack opens the
 * detail screen.
 */
package com.dormevia.mapp.activity.document;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.dormevia.mapp.activity.my.NewVipActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.document.DocPackList;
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
 * 资料包列表
 */

public class DocPackListActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.details_recyclerView)
    public RecyclerView details_recyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.go_back_top_view)
    public ImageView go_back_top_view;

    /**
     * Backs the CommonAdapter and is shared by reference, so filling it and then notifying
     * loadmoreWrapper is enough to redraw.
     */
    private List<DocPackList.Data.DocPack> list = new ArrayList<>();
    private CommonAdapter<DocPackList.Data.DocPack> adapter;
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * Page number sent to the server. It starts at 0, so the first load-more call sends page 1 and
     * counts as a refresh.
     */
    private int page;
    /**
     * True when the next answer must clear the list, rebind the header and stop the spinner
     * instead of appending.
     */
    private boolean isRefresh;

    /**
     * Requests sent and not yet answered, and whether a pull-to-refresh waits for them to finish.
     */
    private int pendingRequests;
    /**
     * Set only by onRefresh; while it is true every arriving answer is discarded by
     * dropForQueuedRefresh.
     */
    private boolean refreshQueued;

    /**
     * Header views, looked up in the inflated header layout because it is not the activity's
     * content.
     */
    private TextView doc_num, doc_about_text;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DocPackListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview_layout;
    }

    /**
     * Clears the default title so only mtoolbar_title shows text; the navigation icon finishes the
     * activity.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));
        BaseToolbarActivity.ActionBarHelper ah = createActionBarHelper();
        ah.init();
        ah.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("资料包");
    }

    @Override
    public void initListeners() {
        go_back_top_view.setOnClickListener(this::onVipClick);

    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();

        View headLayout = LayoutInflater.from(this).inflate(R.layout.doc_pack_list_head_layout, null);
        doc_num = headLayout.findViewById(R.id.doc_num);
        doc_about_text = headLayout.findViewById(R.id.doc_about_text);

        details_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Binds one pack per row: sales get the 销量 prefix and price the ￥ prefix. coupon_type "2"
        // shows the preferential badge and "1" the seckill badge; any other value hides both.
        adapter = new CommonAdapter<DocPackList.Data.DocPack>(this, R.layout.item_doc_pack_list, list) {

            @Override
            public void convert(ViewHolder holder, DocPackList.Data.DocPack docPack, int position) {
                holder.setImageUrl(R.id.img_doc_icon, docPack.backImage, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.doc_title, docPack.title);
                holder.setText(R.id.doc_about, docPack.about);
                holder.setText(R.id.doc_num, "销量" + docPack.view_count);
                holder.setText(R.id.doc_price, "￥" + docPack.price);

                holder.setText(R.id.commit_text, docPack.is_buy ? "复制链接" : "购买");
                // One handler serves both button labels; onPackClick branches on is_buy again.
                holder.setOnClickListener(R.id.commit_text, v -> onPackClick(docPack, v));
                holder.setVisible(R.id.preferential_image, "2".equals(docPack.getCoupon_type()));
                holder.setVisible(R.id.seckill_image, "1".equals(docPack.getCoupon_type()));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position 0 is the header view
                if (position == 0) return;
                // The click position minus one is the list index, so position 3 opens the pack at
                // list.get(2).
                DocPackDetailsActivity.start2(DocPackListActivity.this, list.get(position - 1).id);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        // Nesting order is CommonAdapter inside the header wrapper inside the load-more wrapper,
        // so the loading row follows the header and items, and notifications must go to
        // loadmoreWrapper.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        headerAndFooterWrapper.addHeaderView(headLayout);

        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; only page 1 is treated as a refresh.
                page++;
                isRefresh = page == 1;
                requestPackList();
            }
        });

        details_recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Starts hidden; the VIP-free image is set as its background for when it is shown.
        go_back_top_view.setVisibility(View.GONE);
        go_back_top_view.setBackgroundResource(R.drawable.datagram_vipfree);

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 点击了会员图标
     */
    private void onVipClick(View v) {
        NewVipActivity.startActivity(DocPackListActivity.this);
    }

    private void onPackClick(DocPackList.Data.DocPack pack, View v) {
        if (pack.is_buy) {
            ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The concatenation turns download_url into a String, so a null url yields the text
            // null.
            ClipData mClipData = ClipData.newPlainText(null, pack.download_url + "");
            mClipboardManager.setPrimaryClip(mClipData);
            ToastUtils.showShort("复制成功");
        } else {
            DocPackDetailsActivity.start2(this, pack.id);
        }
    }

    /**
     * Also called from dropForQueuedRefresh once the last pending answer arrives. While requests
     * are in flight it only queues itself and leaves the spinner running.
     */
    @Override
    public void onRefresh() {
        if (pendingRequests > 0) {
            refreshQueued = true;
            return;
        }
        isRefresh = true;
        page = 1;
        requestPackList();
    }

    private void requestPackList() {
        // A missing stored userId falls back to "" and is sent as an empty user_id.
        String userID = (String) SPUtils.get(this, "userId", "");

        Map<String, String> maps = new HashMap<>();
        maps.put("page", page + "");
        // Must match the size check in onCallBackFromThread: a page with fewer than 10 items ends
        // paging.
        maps.put("pageLimit", "10");
        maps.put("user_id", userID);
        // Counted before sending. dropForQueuedRefresh decrements it once per answer, whether
        // success or error.
        pendingRequests++;
        // Constructing ApiClient issues the request; its answer is tagged 1230 and delivered to
        // this activity's callbacks.
        new ApiClient<>(this, ApiEndpoints.DOC_PACK_LIST, maps, 1230, DocPackList.class, this);
    }

    /**
     * Each stop method only ends the spinner. The callbacks post them through the view so they run
     * on the UI thread.
     */
    private void stopRefreshAfterLoad() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Returns false in normal operation, so the answer is applied. With a refresh queued it
     * returns true to discard the answer, and the answer that brings the count to 0 clears the
     * flag and starts the refresh. Example: two loads in flight when a refresh is pulled; the
     * first answer drops to 1 and is discarded, the second drops to 0, is discarded, and onRefresh
     * sends page 1.
     */
    private boolean dropForQueuedRefresh() {
        pendingRequests--;
        if (!refreshQueued) return false;
        if (pendingRequests == 0) {
            refreshQueued = false;
            onRefresh();
        }
        return true;
    }

    private void stopRefreshEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnFail() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Code "1" with data appends doc_list, after clearing and rebinding the header on a refresh. A
     * short page, for example 4 items, disables load-more. Null data or another code clears the
     * list only on a refresh, so earlier pages stay, and disables load-more in every such case.
     */
    @Override
    public void onCallBackFromThread(String key, int result, Object obj) {
        if (result == 1230) {
            if (dropForQueuedRefresh()) return;
            DocPackList infoBean = (DocPackList) obj;
            if ("1".equals(infoBean.getCode())) {
                if (infoBean.data != null) {
                    if (isRefresh) {
                        list.clear();
                        // Re-enabled here because a previous short page or failure may have
                        // switched load-more off.
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        mSwipeRefreshLayout.post(this::stopRefreshAfterLoad);
                        // Formats the header as 第  N  期 followed by the weekly tip from the same
                        // answer.
                        doc_num.setText("第  " + infoBean.data.total_count + "  期   " + infoBean.data.doc_week_tip);
                        doc_about_text.setText(infoBean.data.doc_introduce);
                    }
                    list.addAll(infoBean.data.doc_list);
                    if (infoBean.data.doc_list.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    loadmoreWrapper.notifyDataSetChanged();
                } else {
                    if (isRefresh) {
                        list.clear();
                        mSwipeRefreshLayout.post(this::stopRefreshEmpty);
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                }
            } else {
                if (isRefresh) {
                    list.clear();
                    mSwipeRefreshLayout.post(this::stopRefreshOnFail);
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handled like a failed code: a refresh empties the list, otherwise loaded items stay, and
     * paging stops until the next pull-to-refresh.
     */
    @Override
    public void onCallBackFromThreadError(String key, int result, Object obj) {
        if (result == 1230) {
            if (dropForQueuedRefresh()) return;
            if (isRefresh) {
                list.clear();
                mSwipeRefreshLayout.post(this::stopRefreshOnError);
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
        }
    }

}
