/*
 * Shows a paged, pull-to-refresh list of document packs for the stored user, where tapping a row
 * opens its detail screen and the row button copies the pack's download URL to the clipboard.
 * initViews wraps the CommonAdapter in a header/footer wrapper and then a LoadMoreWrapper, and the
 * load-more callback and onRefresh both call requestDocPackList. Replies arrive in
 * onCallBackFromThread or onCallBackFromThreadError under request code 1234. There they either
 * replace doc_list (refresh) or append to it. pendingRequests and refreshQueued defer a
 * pull-to-refresh until every request already sent has answered.
 */
package app.document.list;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.document.DocPackDetailsActivity;
import com.dormevia.mapp.bean.home.document.DocPackList;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocPackListFragment extends Fragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView directory_recyclerView;
    private LoadMoreWrapper loadmoreWrapper;
    private CommonAdapter<DocPackList.Data.DocPack> directory_adapter;
    /**
     * Page number of the last request sent; it starts at 0, so the first load-more asks for page
     * 1.
     */
    private int page;
    /**
     * True when the reply being handled should replace the list instead of appending to it, and
     * should stop the refresh spinner.
     */
    private boolean isRefresh;
    // Requests sent and not yet answered, and whether a pull-to-refresh waits for them to finish.
    private int pendingRequests;
    private boolean refreshQueued;
    private List<DocPackList.Data.DocPack> doc_list = new ArrayList<>();
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public DocPackListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
        initViews(view); // 初始化视图
        return view;
    }

    /**
     * 调用接口
     */
    private void requestDocPackList() {
        // The user id comes from SPUtils with "" as the default, so a user who is not signed in
        // sends an empty user_id.
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageLimit", "10");
        params.put("user_id", userId + "");
        // Counted before sending, because every reply or error for code 1234 decrements this in
        // dropForQueuedRefresh.
        pendingRequests++;
        // Request code 1234 is how both callbacks tell this reply apart; its page size of 10
        // matches the size check in onCallBackFromThread.
        new ApiClient<DocPackList>(this, ApiEndpoints.docPackOrderList, params, 1234, DocPackList.class, getContext());
    }

    private void initViews(View view) {
        view.findViewById(R.id.view_line).setVisibility(View.GONE);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        directory_recyclerView = view.findViewById(R.id.recyclerView);
        directory_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        directory_adapter = new CommonAdapter<DocPackList.Data.DocPack>(getActivity(), R.layout.item_doc_pack_list, doc_list) {
            @Override
            public void convert(ViewHolder holder, DocPackList.Data.DocPack bean, int i) {

                holder.setImageUrl(R.id.img_doc_icon, bean.backImage, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.doc_title, bean.title);
                holder.setText(R.id.doc_about, bean.about);
                holder.setText(R.id.doc_num, "销量" + bean.view_count);
                holder.setVisible(R.id.doc_price, false);

                holder.setText(R.id.commit_text, "复制链接");
                holder.setOnClickListener(R.id.commit_text, v -> {
                    copyDownloadUrl(bean, v);
                });
            }

            // Copies download_url as unlabeled plain text; through string concatenation a null URL
            // becomes the text "null".
            private void copyDownloadUrl(DocPackList.Data.DocPack bean, View v) {
                // 获取剪切板管理器
                ClipboardManager clipboard = (ClipboardManager) DocPackListFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 设置剪切板内容
                ClipData clipData = ClipData.newPlainText(null, bean.download_url + "");
                clipboard.setPrimaryClip(clipData);
                // 显示提示
                ToastUtils.showShort("复制成功");
            }
        };
        directory_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes doc_list directly, which holds because the header wrapper
                // adds no headers here.
                DocPackDetailsActivity.start2(getContext(), doc_list.get(position).id);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

        });
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(directory_adapter);
        // The RecyclerView is given the outermost wrapper, so notifyDataSetChanged is always
        // called on loadmoreWrapper and not on the inner adapter.
        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                // From the initial page 0, the first load-more makes page 1 and so counts as a
                // refresh; a second makes page 2 and appends.
                isRefresh = (page == 1);
                requestDocPackList();
            }
        });
        directory_recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void stopRefreshingOnSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Returns true when a reply must be ignored because a refresh is waiting. With two requests
     * pending and a refresh queued, the first reply drops the count to 1 and is ignored. The
     * second drops it to 0, clears the flag, runs onRefresh and is also ignored.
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

    private void stopRefreshingOnEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public static DocPackListFragment newInstance() {
        return new DocPackListFragment();
    }

    @Override
    public void onCallBackFromThread(String requestTag, int requestCodes, Object json) {
        switch (requestCodes) {
            case 1234:
                // Called first so that every reply decrements pendingRequests, even one that is
                // then discarded.
                if (dropForQueuedRefresh()) return;
                DocPackList bean = (DocPackList) json;
                if ("1".equals(bean.getCode())) {
                    if (bean.data != null) {
                        // A refresh clears the old rows and re-enables load-more, which an earlier
                        // short page may have turned off.
                        if (isRefresh) {
                            doc_list.clear();
                            loadmoreWrapper.setLoadMoreEnabled(true); // 启用加载更多功能
                            mSwipeRefreshLayout.post(() -> stopRefreshingOnSuccess());
                        }
                        doc_list.addAll(bean.data.doc_list);
                        // A page shorter than pageLimit means nothing follows; for example 7 items
                        // turns load-more off.
                        if (bean.data.doc_list.size() < 10) {
                            loadmoreWrapper.setLoadMoreEnabled(false); // 没有更多数据时禁用加载更多功能
                        }
                        loadmoreWrapper.notifyDataSetChanged();
                    } else {
                        // 空数据时处理
                        if (isRefresh) {
                            doc_list.clear();
                            mSwipeRefreshLayout.post(() -> stopRefreshingOnEmpty());
                        }
                        // A "1" reply with no data ends paging, whether it came from a refresh or
                        // a load-more.
                        loadmoreWrapper.setLoadMoreEnabled(false); // 禁用加载更多功能
                        loadmoreWrapper.notifyDataSetChanged();
                    }
                } else if (isRefresh) {
                    // A non-"1" code leaves the list and load-more state as they were and only
                    // stops the spinner for a refresh.
                    mSwipeRefreshLayout.post(() -> stopRefreshingOnError());
                }
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String requestTag, int requestCodes, Object json) {
        switch (requestCodes) {
            case 1234:
                if (dropForQueuedRefresh()) return;
                // Errors behave like an empty reply: a refresh empties the list, and any error
                // turns load-more off.
                if (isRefresh) {
                    doc_list.clear();
                    mSwipeRefreshLayout.post(() -> stopRefreshingOnError());
                }
                loadmoreWrapper.setLoadMoreEnabled(false); // 禁用加载更多功能
                loadmoreWrapper.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // While replies are outstanding the refresh is only flagged, and dropForQueuedRefresh
        // starts it after the last one arrives, so an old page cannot be appended after the reset.
        if (pendingRequests > 0) {
            refreshQueued = true;
            return;
        }
        page = 1;
        isRefresh = true;
        requestDocPackList();
    }
}
