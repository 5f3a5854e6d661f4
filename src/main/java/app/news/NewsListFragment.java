/*
 * Shows one category's news as a paged list. Pull-to-refresh and the load-more footer both call
 * loadNews, which asks for ten items of the current page, and the answer comes back through
 * onCallBackFromThread under request code 1204. The shared page and isRefresh fields decide
 * whether a response replaces or extends news_list, which the inner adapter renders through the
 * load-more wrapper. Load-more stays on only while full pages of ten keep arriving. A short page,
 * an empty answer, an exception or an error turns it off until a later refresh succeeds.
 */
package app.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import androidx.annotation.Nullable;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.InformationDetailsActivity;
import com.dormevia.mapp.bean.main.search.SearchNews;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.widget.ScrollVisibilityListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsListFragment extends Fragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ScrollVisibilityListener.VisibilityListener {

    private RecyclerView directory_recyclerView;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Read from the arguments in onCreateView and sent as the category parameter on every request.
     */
    private String categoryId;
    private ImageView go_back_top_view;
    private CommonAdapter<SearchNews.Data.NewsList> directory_adapter;
    private List<SearchNews.Data.NewsList> news_list;
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * Page number of the next request. It starts at 0, so the first load-more call raises it to 1.
     */
    private int page;
    /**
     * True when the pending response should replace news_list rather than be appended to it.
     * onRefresh and the load-more listener set it before each request.
     */
    private boolean isRefresh;

    /**
     * Stores the category under the "categoryId" key, which onCreateView reads back, so
     * onCreateView expects the fragment to carry these arguments.
     */
    public static NewsListFragment newInstance(String categoryId) {

        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
        categoryId = getArguments().getString("categoryId");
        initViews(view);
        return view;
    }

    private void loadNews() {
        // Falls back to an empty string when no user id is stored, and user_id is then sent empty.
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("category", categoryId);
        params.put("page", "" + page);
        // The page size of 10 matches the size check in onCallBackFromThread that switches
        // load-more off.
        params.put("pageLimit", "10");
        params.put("user_id", "" + userId);

        // 1204 tags this request, and both callbacks ignore any other request code.
        new ApiClient(this, ApiEndpoints.informationList, params, 1204, SearchNews.class, getContext());
    }

    private void initViews(View view) {
        news_list = new ArrayList<>();
        mSwipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
        directory_recyclerView = view.findViewById(R.id.recyclerView);
        go_back_top_view = view.findViewById(R.id.go_back_top_view);
        directory_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given news_list itself; the callbacks change that list in place and then
        // notify the wrapper.
        directory_adapter = new CommonAdapter<SearchNews.Data.NewsList>(getActivity(), R.layout.item_news_layout, news_list) {
            @Override
            public void convert(ViewHolder holder, SearchNews.Data.NewsList item, int position) {
                holder.setImageUrl(R.id.image_view, item.getNews_img(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.new_title, item.getNews_title());
                holder.setText(R.id.source, item.getNews_time());
                holder.setText(R.id.read_count, item.getNews_read());
            }
        };

        directory_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Takes the item at the clicked position in news_list and opens its details screen
                // with a fixed title.
                String news_id = news_list.get(position).news_id;
                InformationDetailsActivity.start(getContext(), news_id, "资讯详情");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                return false;
            }
        });
        // No headers or footers are added here. This wrapper only sits between the adapter and the
        // load-more wrapper, and the load-more wrapper is the one set on the RecyclerView.
        HeaderAndFooterWrapper headerWrapper = new HeaderAndFooterWrapper<>(directory_adapter);
        loadmoreWrapper = new LoadMoreWrapper<>(headerWrapper);
        // 设置正在加载更多的View
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        // 设置自动加载更多被触发
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: from the initial page 0 the first call asks for page 1 and sets
                // isRefresh, so that response replaces the list. Later calls ask for pages 2, 3
                // and so on, and their items are appended.
                page++;
                isRefresh = page == 1;
                loadNews();
            }
        });
        directory_recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        ScrollVisibilityListener recycleScrollListener = new ScrollVisibilityListener();
        recycleScrollListener.setVisibilityListener(this);
        directory_recyclerView.addOnScrollListener(recycleScrollListener);
        go_back_top_view.setOnClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 and marks the response as a replacement, which also turns load-more
        // back on if the request succeeds.
        page = 1;
        isRefresh = true;
        loadNews();

    }

    private void scrollToTop() {
        directory_recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // The listener passes a View visibility value, which is applied to the back-to-top button
        // unchanged.
        go_back_top_view.setVisibility(visibility);
    }

    @Override
    public void onCallBackFromThread(String tag, int requestCode, Object result) {

        if (requestCode == 1204) {
            try {
                SearchNews lesson = (SearchNews) result;
                // Success needs both a non-null data block and code "1". Anything else goes to the
                // no-data branch.
                if (lesson.data != null && "1".equals(lesson.getCode())) {

                    if (isRefresh) {
                        news_list.clear();
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        // The spinner is stopped through post, which queues the call on the view's
                        // message queue instead of running it inside this callback.
                        mSwipeRefreshLayout.post(() -> stopRefreshOnSuccess());
                    }
                    news_list.addAll(lesson.data.newsList);
                    // A page shorter than ten means there is no more data. For example, 7 items
                    // are appended and load-more is switched off, while exactly 10 leave it on.
                    if (lesson.data.newsList.size() < 10) loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();

                } else {
                    if (isRefresh) {
                        news_list.clear();
                        mSwipeRefreshLayout.post(() -> stopRefreshOnNoData());
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);

                }
            } catch (Exception e) {
                // A failed cast or a missing newsList lands here and is handled like an empty
                // answer.
                e.printStackTrace();
                if (isRefresh) {
                    news_list.clear();
                    mSwipeRefreshLayout.post(() -> stopRefreshOnException());
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);

            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int requestCode, Object result) {
        if (requestCode == 1204) {
            // Handled like the no-data case but with a different message: a refresh clears the
            // list, and load-more is disabled either way.
            if (isRefresh) {
                news_list.clear();
                mSwipeRefreshLayout.post(() -> stopRefreshOnError());
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
            ToastUtils.show("数据加载失败", Toast.LENGTH_SHORT);
        }
    }

    private void stopRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnNoData() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        // The fragment is registered as click listener only on the back-to-top button, and the id
        // check keeps other views from triggering a scroll.
        if (v.getId() == R.id.go_back_top_view) {
            scrollToTop();
        }
    }
}
