/*
 * Shows topic search results in a paged list, with searchType 3, and opens whatever a topic
 * forwards to when it is tapped. The keyword arrives through the fragment arguments and then
 * through the RxBus "SearchActivity" stream. buildParams fills the shared params map and
 * requestSearch sends it under code 1115. onCallBackFromThread merges the reply into
 * mExpertInfoList, which TopicAdapter renders behind a LoadMoreWrapper. Before a page is added, ad
 * topics are given forward type 11, so openForwardItem sends them to the ad web page. The stream
 * is registered in onCreate before initViews subscribes, and it is released in the reverse order.
 */
package app.search2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DividerItemDecoration;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.find.LeaderDetalisActivity;
import com.dormevia.mapp.activity.find.PrivateDetailsActivity;
import com.dormevia.mapp.activity.home.answer.PublicAnswerActivity;
import com.dormevia.mapp.activity.home.group.PostDetailsActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.my.InformationDetailsActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.find.TopicList;
import com.dormevia.mapp.bean.main.search.SearchInfoRoot;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;

import app.social.TopicAdapter;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import rx.Observable;
import rx.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchConsultFragment extends Fragment implements ApiCallback {

    private static final String TAG = "SearchConsultFragment";
    /**
     * One map is reused across requests, so user_id stays once put, while the other four keys are
     * overwritten by each buildParams call.
     */
    public Map<String, String> params = new HashMap();
    private TopicAdapter mCommonAdapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    private RecyclerView mRecy;
    private TextView tv_search_null;
    /**
     * TopicAdapter is given this very list, so every clear or addAll here is what it shows after
     * the next notify on mLoadMoreWrapper.
     */
    private List<TopicList> mExpertInfoList = new ArrayList();
    private String mSearchContent = "";
    private String user_id = "";
    /**
     * Starts at 0, and each load-more increments it before the request, so the first load-more
     * asks for page 1. applySearch resets it to 1 for a new keyword.
     */
    private int page = 0;
    /**
     * Registered in onCreate and unregistered in onDestroy, while saveTypeSubscription is the
     * per-view subscription made in initViews and cleared in onDestroyView.
     */
    private Observable<String> saveType;
    private Subscription saveTypeSubscription;

    /**
     * The reply is parsed as SearchInfoRoot and recognised in both callbacks by code 1115.
     */
    private void requestSearch(Map<String, String> map) {
        new ApiClient(this, ApiEndpoints.SEARCH_URL, map, 1115, SearchInfoRoot.class, getContext());
    }


    private void initViews(View view) {
        mRecy = view.findViewById(R.id.recycler_expert);
        tv_search_null = view.findViewById(R.id.tv_search_null);
        mRecy.setHasFixedSize(true);
        // Orientation 1 is vertical for DividerItemDecoration, so a line is drawn between rows.
        mRecy.addItemDecoration(new DividerItemDecoration(getContext(),
                1));
        mRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        mCommonAdapter = new TopicAdapter(this.getContext(), mExpertInfoList, this, "", true);
        mCommonAdapter.setItemClickListener(new TopicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openForwardItem(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press opens the item exactly as a tap does.
                openForwardItem(position);
            }
        });
        mLoadMoreWrapper = new LoadMoreWrapper(mCommonAdapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // Incrementing before buildParams makes the request carry the new page: 0 becomes
                // 1 on the first call, then 2, and so on.
                page++;
                buildParams();
                requestSearch(params);
            }
        });
        mRecy.setAdapter(mLoadMoreWrapper);
        // A fresh subscription is made for each view built, and onDestroyView releases it.
        saveTypeSubscription = saveType.subscribe(s -> {
            applySearch(s);
        });

    }

    /**
     * 打开被转发的项
     */
    private void openForwardItem(int position) {
        // The forward type is parsed before the try below, so a value that is not a whole number
        // throws out of this method instead of being caught.
        int forward_type = Integer.parseInt(mExpertInfoList.get(position).getForward_type());
        try {
            // An is_delete of "1" on the forwarded detail shows a deleted notice and stops. If
            // reading the detail throws, the error is only printed and the switch still runs.
            if ("1".equals(mExpertInfoList.get(position).getForward_detail().getIs_delete())) {
                ToastUtils.showShort("原文已删除");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Types 0 to 4 open the topic's own post page by its id, and types 5 to 9 open the
        // forwarded target by an id from getForward_detail. Type 11 is the ad type set in
        // onCallBackFromThread, and 10 or any other value opens nothing.
        switch (forward_type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                PostDetailsActivity.start(getContext(), mExpertInfoList.get(position).getId());
                break;
            case 5://资讯
                InformationDetailsActivity.start(getContext(), mExpertInfoList.get(position).getForward_detail().getTopic_id(), "帖子详情");
                break;
            case 6://课程
                PlayerActivity.startPlayerActivity(getContext(), mExpertInfoList.get(position).getForward_detail().getCourse_id(), false, mExpertInfoList.get(position).getForward_detail().getTitle());
                break;
            case 7: // 问答
                PublicAnswerActivity.launch(getContext(), mExpertInfoList.get(position).getForward_detail().getAsk_id());
                break;
            case 8:// 专家
                PrivateDetailsActivity.start(getContext(), mExpertInfoList.get(position).getForward_detail().getExpertId());
                break;
            case 9: // 领导
                LeaderDetalisActivity.start(getContext(), mExpertInfoList.get(position).getForward_detail().getLeader_id());
                break;
            case 11: //广告
                // Ads open the topic's own link_url, not a field of the forward detail.
                AdWebViewActivity.startWithMedia(getContext(), mExpertInfoList.get(position).getLink_url());
                break;
            default:
                break;
        }

    }


    private void applySearch(String searchWord) {
        // An empty or null keyword is ignored, so the current list and page stay.
        if (!TextUtils.isEmpty(searchWord)) {
            mSearchContent = searchWord;
            // Page 1 is asked for at once, and the old results go now: the load-more row may move
            // page on before the page-1 reply comes.
            page = 1;
            mExpertInfoList.clear();
            mLoadMoreWrapper.setLoadMoreEnabled(true);
            mLoadMoreWrapper.notifyDataSetChanged();
            buildParams();
            requestSearch(params);
        }
    }

    public static SearchConsultFragment newInstance(String searchContent) {
        Bundle args = new Bundle();
        SearchConsultFragment fragment = new SearchConsultFragment();
        args.putString(TAG, searchContent);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For example, page 2 and keyword "abc" give searchName=abc, searchType=3, page=2 and
     * pageLimit=10, plus user_id only when one was stored.
     */
    private void buildParams() {
        if (!TextUtils.isEmpty(user_id)) {
            params.put("user_id", user_id);
        }
        params.put("searchName", mSearchContent);
        params.put("searchType", "3");
        params.put("page", page + "");
        params.put("pageLimit", "10");
    }

    /**
     * The empty state also turns load-more off, and leaving it does not turn load-more back on;
     * only applySearch re-enables it.
     */
    private void showEmptyState(boolean empty) {
        if (empty) {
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
    public void onCallBackFromThread(String url, int apiType, Object oMain) {
        switch (apiType) {
            // Code 1032 is not the code requestSearch uses. A result other than "1" shows the
            // server's error message, or "操作失败" without one.
            case 1032:
                ErrorBaseModel obj = (ErrorBaseModel) oMain;
                if ("1".equals(obj.getCode())) {
                } else {
                    ToastUtils.showShort(TextUtils.isEmpty(obj.data.getErrorMsg()) ? "操作失败" : obj.data.getErrorMsg());
                }

                break;
            case 1115:
                // Only this case is inside a try, so an exception in the 1032 case is not caught
                // here.
                try {
                    SearchInfoRoot searchInfoRoot = (SearchInfoRoot) oMain;
                    if (searchInfoRoot != null && "1".equals(searchInfoRoot.getCode())) {
                        // A reply while page is 0 or 1 replaces the list, and later pages append
                        // to it.
                        if (page == 0 || 1 == page) {
                            mExpertInfoList.clear();
                        }
                        if (!searchInfoRoot.getData().getTopicList().isEmpty()) {
                            showEmptyState(false);
                            // Each topic whose isAd is "1" is changed in place to forward type 11
                            // before joining the list. For example, a page of three topics where
                            // only the second is an ad changes only that one.
                            for (int i = 0; i < searchInfoRoot.getData().getTopicList().size(); i++) {
                                // 为广告
                                if ("1".equals(searchInfoRoot.getData().getTopicList().get(i).getIsAd())) {
                                    searchInfoRoot.getData().getTopicList().get(i).setForward_type("11");
                                }
                            }
                            mExpertInfoList.addAll(searchInfoRoot.getData().getTopicList());

                            if (searchInfoRoot.getData().getTopicList().isEmpty()) {
                                mLoadMoreWrapper.setLoadMoreEnabled(false);
                            }
                            mLoadMoreWrapper.notifyDataSetChanged();

                        } else {
                            // An empty page shows the empty text only when nothing has been loaded
                            // yet; otherwise it stops load-more, so the list ends at what is
                            // already shown.
                            if (mExpertInfoList.isEmpty()) {
                                showEmptyState(true);
                            } else {
                                mLoadMoreWrapper.setLoadMoreEnabled(false);
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }

                        }
                    } else {
                        // A null reply, or a code other than "1", is shown as an empty result.
                        showEmptyState(true);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while reading the reply, such as from a null getData(), also
                    // leads to the empty state.
                    showEmptyState(true);
                }
                break;
        }
    }


    @Override
    public void onCallBackFromThreadError(String url, int i, Object o) {
        // Only a failure of this fragment's own request code changes the screen.
        if (i == 1115) {
            showEmptyState(true);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the keyword under the TAG key that newInstance writes, so arguments are only
        // present when the fragment came from newInstance.
        mSearchContent = getArguments().getString(TAG);
        // When no id is stored this stays an empty string, and buildParams then omits user_id.
        user_id = (String) SPUtils.get(getContext(), "userId", "");
        // Has to run here, before onCreateView, because initViews subscribes to saveType.
        saveType = RxBus.get().register("SearchActivity", String.class);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result_expert, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (saveTypeSubscription != null) {
            saveTypeSubscription.unsubscribe();
            // Nulling the subscription lets the next view subscribe afresh and makes a repeated
            // onDestroyView harmless.
            saveTypeSubscription = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the "SearchActivity" tag the same observable that onCreate registered.
        RxBus.get().unregister("SearchActivity", saveType);
    }


}
