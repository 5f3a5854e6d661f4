/*
 * Shows news search results as a paged list, fed by the same event bus channel "SearchActivity" as
 * the leader list. applySearch empties news_list at once, buildParams fills the shared params map
 * with searchType "6", and requestNews sends it. onCallBackFromThread replaces the list on page 0
 * or 1 and appends on later pages. Load-more bumps page and resends the map. Views and
 * mLoadMoreWrapper are set up in onViewCreated before the bus subscription, so each path that
 * touches them runs after that.
 */
package app.search2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.InformationDetailsActivity;
import com.dormevia.mapp.bean.main.search.SearchNews;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import rx.Observable;
import rx.Subscription;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchNewsFragment extends Fragment implements ApiCallback {
    private static final String ARGUMENT_KEY = "SearchNewsFragment";
    /**
     * Shared by every request and never cleared, so user_id once added stays in later page
     * requests.
     */
    public Map<String, String> params = new HashMap<>();
    private Observable<String> saveType;
    private Subscription mSaveTypeSub;
    private RecyclerView mRecy;
    private TextView tv_search_null;
    private CommonAdapter<SearchNews.Data.NewsList> adapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    private List<SearchNews.Data.NewsList> news_list = new ArrayList<>();
    private String mSearchContent = "";
    private String user_id = "";
    /**
     * 0 before any search, 1 after applySearch, then raised once per load-more; the callback
     * treats 0 and 1 as a fresh result set.
     */
    private int page = 0;


    /**
     * The request code 1116 must match the type tested in both callbacks, where the reply is cast
     * to SearchNews.
     */
    private void requestNews(Map<String, String> para) {
        new ApiClient<>(this, ApiEndpoints.SEARCH_URL, para, 1116, SearchNews.class, getContext());
    }

    /**
     * Blank text is ignored. Old rows are cleared and the wrapper notified before the request, so
     * the previous results vanish while the new ones load; load-more is re-enabled because the
     * empty state turns it off.
     */
    private void applySearch(String content) {
        if (!TextUtils.isEmpty(content)) {
            mSearchContent = content;
            page = 1;
            news_list.clear();
            mLoadMoreWrapper.setLoadMoreEnabled(true);
            mLoadMoreWrapper.notifyDataSetChanged();
            buildParams();
            requestNews(params);
        }
    }

    public static SearchNewsFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        SearchNewsFragment fragment = new SearchNewsFragment();
        bundle.putString(ARGUMENT_KEY, content);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With page 1 the map carries page "1", searchType "6" and pageLimit "10"; the next load-more
     * changes only page, to "2".
     */
    private void buildParams() {
        if (!TextUtils.isEmpty(user_id)) {
            params.put("user_id", user_id);
        }
        params.put("searchName", mSearchContent);
        params.put("searchType", "6");
        params.put("page", page + "");
        params.put("pageLimit", "10");
    }

    /**
     * Turning the empty state on also disables load-more, so the loading footer stops asking for
     * pages until applySearch enables it again.
     */
    private void showEmptyState(boolean show) {
        if (show) {
            tv_search_null.setVisibility(View.VISIBLE);
            mRecy.setVisibility(View.GONE);
            mLoadMoreWrapper.setLoadMoreEnabled(false);
            mLoadMoreWrapper.notifyDataSetChanged();
        } else {
            tv_search_null.setVisibility(View.GONE);
            mRecy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCallBackFromThread(String ur, int type, Object data) {
        if (type == 1116) {
            try {
                SearchNews mTyleList = (SearchNews) data;
                if (mTyleList != null && "1".equals(mTyleList.getCode())) {
                    // Page 0 or 1 means a new search, so the list is replaced rather than
                    // extended.
                    if (page == 0 || 1 == page) {
                        news_list.clear();
                    }
                    if (!mTyleList.getData().getNewsList().isEmpty()) {
                        showEmptyState(false);
                        news_list.addAll(mTyleList.getData().getNewsList());
                        if (mTyleList.getData().getNewsList().isEmpty()) {
                            mLoadMoreWrapper.setLoadMoreEnabled(false);
                        }
                        mLoadMoreWrapper.notifyDataSetChanged();
                    } else {
                        // An empty page after earlier rows means the results are exhausted, so
                        // load-more stops but the rows stay visible.
                        if (news_list.isEmpty()) {
                            showEmptyState(true);
                        } else {
                            mLoadMoreWrapper.setLoadMoreEnabled(false);
                            mLoadMoreWrapper.notifyDataSetChanged();
                        }
                    }
                } else {
                    showEmptyState(true);
                }
            } catch (Exception e) {
                // A bad cast or a missing part of the reply is treated like a failed search.
                e.printStackTrace();
                showEmptyState(true);
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String ur, int type, Object data) {
        // Any failed request for this list replaces what is shown with the empty state.
        if (type == 1116) {
            showEmptyState(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSearchContent = getArguments().getString(ARGUMENT_KEY);
        user_id = (String) SPUtils.get(getContext(), "userId", "");
        // The bus registration lives from onCreate to onDestroy, while the subscription on it is
        // tied to the view.
        saveType = RxBus.get().register("SearchActivity", String.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the expert result layout, which is why the ids looked up below are
        // recycler_expert and tv_search_null.
        return inflater.inflate(R.layout.fragment_search_result_expert, container, false);
    }

    /**
     * Unsubscribes so bus events stop reaching applySearch once the views are gone; a rebuilt view
     * subscribes again in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSaveTypeSub != null) {
            mSaveTypeSub.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("SearchActivity", saveType);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecy = view.findViewById(R.id.recycler_expert);
        tv_search_null = view.findViewById(R.id.tv_search_null);
        mRecy.setHasFixedSize(true);
        mRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        // Bound straight to news_list, so changing that list and notifying the wrapper updates the
        // rows.
        adapter = new CommonAdapter<SearchNews.Data.NewsList>(getContext(), R.layout.item_news_layout, news_list) {
            @Override
            public void convert(ViewHolder holder, SearchNews.Data.NewsList newsList, int position) {
                holder.setImageUrl(R.id.image_view, newsList.getNews_img(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.new_title, newsList.getNews_title());
                holder.setText(R.id.source, newsList.getSource());
                holder.setText(R.id.read_count, newsList.getNews_read());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // Opens the details screen with the tapped item's news_id and a fixed title
                // string.
                InformationDetailsActivity.start(getContext(), news_list.get(position).news_id, "资讯详情");
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The wrapper is set on the RecyclerView in place of the adapter, so every refresh here
        // goes through mLoadMoreWrapper.
        mLoadMoreWrapper = new LoadMoreWrapper(adapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised first so buildParams puts the next page number into the map.
                page++;
                buildParams();
                requestNews(params);
            }
        });
        mRecy.setAdapter(mLoadMoreWrapper);
        mSaveTypeSub = saveType.subscribe(obj -> applySearch(obj));
    }
}
