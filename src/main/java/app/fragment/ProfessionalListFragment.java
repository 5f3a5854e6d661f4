/*
 * Shows a paged list of courses for the user id stored in SPUtils, with pull-to-refresh and
 * load-more. Tapping a row opens DkPlayDetailsActivity with that row's course id. onRefresh and
 * the load-more listener set page and isrefresh, then loadProfessionals sends request 1167. The
 * two callbacks clear or append professionalList, switch paging on or off and notify
 * loadmoreWrapper. Requests start only from a pull or from the load-more listener.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.bean.home.professional.ProfessionalList;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfessionalListFragment extends Fragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    private LoadMoreWrapper loadmoreWrapper;
    private CommonAdapter<RecommendBean.Data.MasterList> adapter;
    /**
     * The adapter is built over this list. Handlers change it in place and then notify the outer
     * wrapper.
     */
    private List<RecommendBean.Data.MasterList> professionalList = new ArrayList<>();
    /**
     * Starts at 0, so the first load-more call asks for page 1 and counts as a refresh.
     */
    private int page;
    /**
     * True while the awaited reply is for page 1. That reply replaces the list and stops the
     * spinner.
     */
    private boolean isrefresh;

    /**
     * Sends request 1167 for 10 items of the current page and parses the reply as
     * ProfessionalList. The code must match the checks in both callbacks.
     */
    private void loadProfessionals() {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> param = new HashMap<>();
        param.put("user_id", userId);
        param.put("page", page + "");
        param.put("pageLimet", "10");
        new ApiClient<ProfessionalList>(this, ApiEndpoints.getMyOrder, param, 1167, ProfessionalList.class, getContext());
    }

    /**
     * These four helpers all just hide the spinner. Each reply path posts its own helper.
     */
    private void stopRefreshAfterLoad() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterCallbackError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Attaches an empty arguments bundle. Nothing in this class reads it.
     */
    public static ProfessionalListFragment newInstance() {
        Bundle args = new Bundle();
        ProfessionalListFragment fragment = new ProfessionalListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCallBackFromThread(String REQUEST_TAG, int requestCode, Object object) {
        if (requestCode == 1167) {
            try {
                ProfessionalList professionalListData = (ProfessionalList) object;
                if ("1".equals(professionalListData.getCode())) {
                    if (isrefresh) {
                        professionalList.clear();
                        mSwipeRefreshLayout.post(() -> {
                            stopRefreshAfterLoad();
                        });
                        loadmoreWrapper.setLoadMoreEnabled(true);
                    }

                    if (professionalListData.data != null) {
                        professionalList.addAll(professionalListData.data.master_list);
                        if (professionalListData.data.master_list.size() < 10) {
                            loadmoreWrapper.setLoadMoreEnabled(false);
                        }
                    }


                } else {
                    ToastUtils.show(professionalListData.getErrinfo(), Toast.LENGTH_SHORT);
                    if (isrefresh) {
                        professionalList.clear();

                        mSwipeRefreshLayout.post(() -> {
                            stopRefreshAfterError();
                        });
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                }
                loadmoreWrapper.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                if (isrefresh) {
                    professionalList.clear();
                    mSwipeRefreshLayout.post(() -> {
                        stopRefreshAfterException();
                    });
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void onCallBackFromThreadError(String REQUEST_TAG, int requestCode, Object errorObject) {
        if (requestCode == 1167) {
            // Only a failed page-1 request clears the list. A failed later page keeps what is
            // shown and steps the page back. Either way paging stops until a refresh.
            if (isrefresh) {
                professionalList.clear();
                mSwipeRefreshLayout.post(() -> {
                    stopRefreshAfterCallbackError();
                });
            } else {
                page--;
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        isrefresh = true;
        page = 1;
        loadProfessionals();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.mSwipeRefreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        // A typed adapter: convert reads fields from the bound item s directly.
        adapter = new CommonAdapter<RecommendBean.Data.MasterList>(getContext(), R.layout.order_professional_item_layout, professionalList) {

            @Override
            public void convert(ViewHolder holder, RecommendBean.Data.MasterList s, int position) {
                holder.setImageUrl(R.id.professional_user_image, s.getListPicture(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.professional_title, s.getCourse_title());
                holder.setText(R.id.professional_second_title, s.getSubtitle());
                holder.setText(R.id.end_time, s.getClass_num_info());
                holder.setText(R.id.buy_num_text, s.getBuy_num() + "人购买");
            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Looks up the tapped row by position in professionalList to get its course id.
                DkPlayDetailsActivity.launch(getContext(), professionalList.get(position).getCourse_id());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        // The adapter is wrapped by HeaderAndFooterWrapper, then by LoadMoreWrapper. Only the
        // outer wrapper goes on the RecyclerView and receives the notify calls.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: page goes from 0 to 1 on the first call, so the reply replaces the
                // list. A later call goes from 1 to 2, and that reply is appended.
                page++;
                //第一页按刷新处理
                isrefresh = (1 == page);
                loadProfessionals();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);


    }
}
