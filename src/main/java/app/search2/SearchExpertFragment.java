/*
 * Shows leader search results as a paged list. Search text comes from the fragment arguments and
 * later from the event bus channel "SearchActivity". applySearch resets to page 1, buildParams
 * fills the shared params map, requestLeaders sends it, and onCallBackFromThread replaces or
 * appends rows in leader_list. Reaching the end of the list fires load-more, which bumps page and
 * sends the map again. The bus subscription is made last in onViewCreated, after the views and
 * mLoadMoreWrapper that applySearch and the callbacks touch.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.LeaderDetalisActivity;
import com.dormevia.mapp.bean.find.LeaderListBean;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import rx.Observable;
import rx.Subscription;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchExpertFragment extends Fragment implements ApiCallback {
    private static final String ARGUMENT_KEY = "SearchVideoFragment";
    /**
     * Reused for every request and never cleared, so a key once put, such as user_id, stays for
     * later pages.
     */
    public Map<String, String> params = new HashMap<>();
    /**
     * Registered in onCreate and unregistered in onDestroy; the view-bound subscription to it is
     * kept separately in mSearchSubscription.
     */
    private Observable<String> saveType;
    private Subscription mSearchSubscription;
    private RecyclerView mRecy;
    private TextView tv_search_null;
    private CommonAdapter<RecommendBean.Data.LeaderList> adapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    private List<RecommendBean.Data.LeaderList> leader_list = new ArrayList<>();
    private String mSearchContent = "";
    private String user_id = "";
    /**
     * 0 before any search, set to 1 by applySearch and raised by each load-more; pages 0 and 1
     * make the callback replace the list instead of appending to it.
     */
    private int page = 0;

    /**
     * 1116 ties this request to the type checked in both callbacks, and LeaderListBean is the type
     * the reply is cast to there.
     */
    private void requestLeaders(Map<String, String> para) {
        new ApiClient<>(this, ApiEndpoints.SEARCH_URL, para, 1116, LeaderListBean.class, getContext());
    }

    /**
     * Blank text is ignored. Load-more is re-enabled because showEmptyState(true) or an exhausted
     * list turns it off; e.g. searching "tea" sends page "1", then each scroll to the end sends
     * "2", "3" and so on.
     */
    private void applySearch(String content) {
        if (!TextUtils.isEmpty(content)) {
            mSearchContent = content;
            page = 1;
            mLoadMoreWrapper.setLoadMoreEnabled(true);
            buildParams();
            requestLeaders(params);
        }
    }

    public static SearchExpertFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        SearchExpertFragment fragment = new SearchExpertFragment();
        bundle.putString(ARGUMENT_KEY, content);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * searchType is "5" for this list; page goes out as text, so page 2 becomes "2", with 10 rows
     * asked for per page.
     */
    private void buildParams() {
        if (!TextUtils.isEmpty(user_id)) {
            params.put("user_id", user_id);
        }
        params.put("searchName", mSearchContent);
        params.put("searchType", "5");
        params.put("page", page + "");
        params.put("pageLimit", "10");
    }

    /**
     * true hides the list and stops load-more so no further pages are requested; the wrapper is
     * notified so it redraws with that change.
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
        // Only replies tagged 1116 are handled; code "1" means success, and anything else shows
        // the empty state.
        if (type == 1116) {
            try {
                LeaderListBean mTyleList = (LeaderListBean) data;
                if (mTyleList != null && "1".equals(mTyleList.getCode())) {
                    // First page of a search: old rows are dropped so the results replace the
                    // previous search rather than add to it.
                    if (page == 0 || 1 == page) {
                        leader_list.clear();
                    }
                    if (!mTyleList.getData().getLeaderList().isEmpty()) {
                        showEmptyState(false);
                        leader_list.addAll(mTyleList.getData().getLeaderList());
                        if (mTyleList.getData().getLeaderList().isEmpty()) {
                            mLoadMoreWrapper.setLoadMoreEnabled(false);
                        }
                        mLoadMoreWrapper.notifyDataSetChanged();
                    } else {
                        // An empty page while rows are already shown means the results ran out, so
                        // only load-more stops; with no rows at all the empty view is shown.
                        if (leader_list.isEmpty()) {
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
                // A failed cast or a null part of the reply also ends in the empty state.
                e.printStackTrace();
                showEmptyState(true);
            }
        }
    }

    /**
     * A failed request shows the empty state even when earlier pages are on screen.
     */
    @Override
    public void onCallBackFromThreadError(String ur, int type, Object data) {
        if (type == 1116) {
            showEmptyState(true);
        }
    }

    /**
     * Registering here rather than in onViewCreated makes the bus registration span the fragment's
     * whole life; the user id is empty when none is stored.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSearchContent = getArguments().getString(ARGUMENT_KEY);
        user_id = (String) SPUtils.get(getContext(), "userId", "");
        saveType = RxBus.get().register("SearchActivity", String.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result_expert, container, false);
    }

    /**
     * Drops the subscription before the views go away so applySearch is not run against them;
     * onViewCreated subscribes again if the view is rebuilt.
     */
    @Override
    public void onDestroyView() {
        if (mSearchSubscription != null) {
            mSearchSubscription.unsubscribe();
            mSearchSubscription = null;
        }
        super.onDestroyView();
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
        mRecy.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        // The adapter reads leader_list directly, so editing that list and then notifying the
        // wrapper is enough to refresh the rows.
        adapter = new CommonAdapter<RecommendBean.Data.LeaderList>(getContext(), R.layout.leader_item_layout, leader_list) {
            @Override
            public void convert(ViewHolder holder, RecommendBean.Data.LeaderList leaderList, int position) {
                holder.setImageUrl(R.id.leader_image, leaderList.getLargeAvatar(), R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                holder.setText(R.id.leader_title, leaderList.getTitle());
                holder.setText(R.id.leader_name, leaderList.getLeader_name());
                holder.setText(R.id.leader_tip_text, leaderList.getLeader_title());
                holder.setText(R.id.meet_people_num, leaderList.getWantto_num() + "人想约");
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                LeaderDetalisActivity.start(getContext(), leader_list.get(position).getLeader_id());
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The wrapper, not the adapter, is what the RecyclerView holds, which is why every refresh
        // in this class notifies mLoadMoreWrapper.
        mLoadMoreWrapper = new LoadMoreWrapper(adapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before building params so the request asks for the next page.
                page++;
                buildParams();
                requestLeaders(params);
            }
        });
        mRecy.setAdapter(mLoadMoreWrapper);
        mSearchSubscription = saveType.subscribe(obj -> applySearch(obj));
    }
}
