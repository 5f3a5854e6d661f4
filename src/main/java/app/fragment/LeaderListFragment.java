/*
 * Shows a paged list of leaders with pull-to-refresh and load-more. Each reply either replaces the
 * list or extends it, depending on `isRefresh`. Requests are tagged 1047, and `page` is sent with
 * a page size of 10. A page shorter than 10 turns load-more off, and a refresh turns it back on.
 * Tapping a row opens that leader's details by id.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.LeaderDetalisActivity;
import com.dormevia.mapp.bean.find.LeaderListBean;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import app.network2.ApiClient;
import app.network2.ApiCallback;

import app.network.ApiEndpoints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaderListFragment extends Fragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    private CommonAdapter<RecommendBean.Data.LeaderList> adapter;
    private LoadMoreWrapper<HeaderAndFooterWrapper> loadmoreWrapper;
    private LinearLayout linear_no_answer;
    private ImageView image_no_data;

    /**
     * Shared with `adapter` and changed in place. The wrapper is then told to redraw.
     */
    private List<RecommendBean.Data.LeaderList> leader_list = new ArrayList<>();

    /**
     * Starts at 0, so the first load-more request asks for page 1.
     */
    private int page;

    /**
     * Chooses, when a reply arrives, between replacing the list (true) and appending to it
     * (false).
     */
    private boolean isRefresh;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
        return rootView;
    }

    /**
     * The arguments bundle is empty. Nothing in this file reads it.
     */
    public static LeaderListFragment newInstance() {
        Bundle args = new Bundle();
        LeaderListFragment fragment = new LeaderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
        recyclerView = view.findViewById(R.id.recycler_view);
        linear_no_answer = view.findViewById(R.id.linear_no_answer);
        image_no_data = view.findViewById(R.id.image_no_data);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);


        adapter = new CommonAdapter<RecommendBean.Data.LeaderList>(getContext(), R.layout.leader_item_layout, leader_list) {
            @Override
            public void convert(ViewHolder helper, RecommendBean.Data.LeaderList item, int position) {

                helper.setImageUrl(R.id.leader_image, item.getLargeAvatar(), R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                helper.setText(R.id.leader_title, item.getTitle());
                helper.setText(R.id.leader_name, item.getLeader_name());
                helper.setText(R.id.leader_tip_text, item.getLeader_title());
                helper.setText(R.id.meet_people_num, item.getWantto_num() + "人想约");
            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                LeaderDetalisActivity.start(LeaderListFragment.this.getContext(), leader_list.get(position).getLeader_id());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        // The adapter is nested inside `HeaderAndFooterWrapper`, which is nested inside
        // `LoadMoreWrapper`. Change notices go to the outer `loadmoreWrapper` that the
        // `RecyclerView` holds.
        HeaderAndFooterWrapper<CommonAdapter> hfw = new HeaderAndFooterWrapper<>(adapter);
        loadmoreWrapper = new LoadMoreWrapper<HeaderAndFooterWrapper>(hfw);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With `page` at 0, the first request moves it to 1 and counts as a refresh. The
                // next moves it to 2 and appends.
                page++;
                isRefresh = page == 1;
                loadLeaders();
            }
        });


        recyclerView.setAdapter(loadmoreWrapper);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        image_no_data.setBackgroundResource(R.drawable.no_think_bg);

    }


    /**
     * "pageLimet" 10 matches the `size() < 10` check that ends paging in `onCallBackFromThread`.
     */
    public void loadLeaders() {
        String user_id = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("page", page + "");
        params.put("pageLimet", "10");

        new ApiClient<LeaderListBean>(this, ApiEndpoints.getFavLeaderList, params,
                1047, LeaderListBean.class, getContext());
    }


    @Override
    public void onRefresh() {
        // A pull resets paging to the first page and marks the reply as a replacement.
        isRefresh = true;
        page = 1;
        loadLeaders();
    }


    @Override
    public void onCallBackFromThread(String url, int method, Object object) {
        if (method == 1047) {
            try {
                LeaderListBean leaderListBean = (LeaderListBean) object;
                if ("1".equals(leaderListBean.getCode())) {
                    // A refresh empties the list and re-enables load-more before the new page is
                    // added. It also decides the empty-state views from whether this page has any
                    // items.
                    if (isRefresh) {
                        mSwipeRefreshLayout.post(() -> stopRefreshAfterSuccess());
                        leader_list.clear();
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        if (leaderListBean.data.leader_list != null && leaderListBean.data.leader_list.size() > 0) {
                            linear_no_answer.setVisibility(View.GONE);
                            image_no_data.setVisibility(View.GONE);
                        } else {
                            linear_no_answer.setVisibility(View.VISIBLE);
                            image_no_data.setVisibility(View.VISIBLE);
                        }
                    }

                    leader_list.addAll(leaderListBean.data.leader_list);

                    // A short page means there is nothing more to fetch. For example, 7 items on
                    // page 3 turn load-more off.
                    if (leaderListBean.data.leader_list.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                } else {
                    // Any code other than "1" is treated as no data: the spinner stops on a
                    // refresh and paging ends.
                    if (isRefresh) {
                        mSwipeRefreshLayout.post(() -> stopRefreshAfterEmpty());
                    }
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                    loadmoreWrapper.setLoadMoreEnabled(false);
                }


                // Runs on both the success path and the non-"1" path. When parsing throws, the
                // catch block notifies instead.
                loadmoreWrapper.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                if (isRefresh) {
                    mSwipeRefreshLayout.post(() -> stopRefreshAfterError());
                }
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int method, Object object) {
        // On a failed request the list is left as it is, and only paging is turned off.
        if (method == 1047) {
            if (isRefresh) {
                mSwipeRefreshLayout.post(() -> stopRefreshAfterFailure());
            }
            ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            loadmoreWrapper.setLoadMoreEnabled(false);
        }
    }


    /**
     * This helper and the three after it are identical; each just stops the spinner. They are
     * always called through `post`.
     */
    private void stopRefreshAfterSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


}
