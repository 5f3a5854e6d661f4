/*
 * Shows the asks found for a search keyword as a paged list, and re-runs the search when a new
 * keyword arrives. The first keyword comes from the fragment arguments, and later ones come from
 * the RxBus "SearchActivity" stream. Each request is built by buildParams in the shared params map
 * and sent by requestSearch. The reply returns to onCallBackFromThread under code 1114, which
 * updates mExpertInfoList for the adapter behind a LoadMoreWrapper. The wrapper's load-more
 * listener advances page and fetches the next page. onCreate must run before initViews, which
 * subscribes to the stream that onCreate registers.
 */
package app.search2;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.answer.PublicAnswerActivity;
import com.dormevia.mapp.bean.main.search.AskList;
import com.dormevia.mapp.bean.main.search.SearchInfoRoot;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import rx.Observable;
import rx.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchAskFragment extends Fragment implements ApiCallback {
    private static final String TAG = "SearchAskFragment";
    /**
     * One map is reused for every request, so a key put once, such as user_id, stays in it, while
     * buildParams overwrites the other four keys on each call.
     */
    public Map<String, String> params = new HashMap();
    private CommonAdapter<AskList> mCommonAdapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    private RecyclerView mRecy;
    private TextView tv_search_null;
    /**
     * Starts at 0, and only onLoadMoreRequested increments it, so the first load-more asks for
     * page 1. applySearch sets it back to 1 for a new keyword.
     */
    private int page = 0;
    /**
     * The adapter renders this list directly, so every clear or addAll on it has to be followed by
     * a notify on mLoadMoreWrapper before the screen matches.
     */
    private List<AskList> mExpertInfoList = new ArrayList();
    private String mSearchContent = "";
    private String user_id = "";
    /**
     * Registered in onCreate and unregistered in onDestroy, while saveTypeSubscription is the
     * per-view subscription made in initViews and dropped in onDestroyView.
     */
    private Observable<String> saveType;
    private Subscription saveTypeSubscription;

    /**
     * onCallBackFromThread and onCallBackFromThreadError match the reply by request code 1114, and
     * it is parsed as SearchInfoRoot.
     */
    private void requestSearch(Map<String, String> map) {
        new ApiClient(this, ApiEndpoints.SEARCH_URL, map, 1114, SearchInfoRoot.class, getContext());
    }


    private void initViews(View view) {
        mRecy = view.findViewById(R.id.recycler_expert);
        tv_search_null = view.findViewById(R.id.tv_search_null);
        mRecy.setHasFixedSize(true);
        mRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        mCommonAdapter = new CommonAdapter<AskList>(this.getContext(), R.layout.home_answer_list_item, mExpertInfoList) {
            @Override
            public void convert(ViewHolder holder, AskList AskList, int position) {
                // Only Resources.NotFoundException is caught, so any other exception thrown while
                // binding a row leaves this method.
                try {
                    holder.setText(R.id.answer_content, Html.fromHtml(mExpertInfoList.get(position).getAskDesc()));
                    holder.setVisible(R.id.answer_content, !TextUtils.isEmpty(mExpertInfoList.get(position).getAskDesc()));
                    // A count longer than four characters shows a fixed label: "12345" becomes
                    // "999+浏览", while "9999" stays "9999浏览".
                    holder.setText(R.id.access_num, (mExpertInfoList.get(position).getViewNumber().length() > 4 ? "999+" : mExpertInfoList.get(position).getViewNumber()) + "浏览");
                    holder.setText(R.id.reply_num, (mExpertInfoList.get(position).getAnswerNumber().length() > 4 ? "999+" : mExpertInfoList.get(position).getAnswerNumber()) + "回复");
                    holder.setImageUrl(R.id.mCircleImageView, mExpertInfoList.get(position).getAskAvatar(), R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                    // An is_anony of "1" replaces the asker's name with a fixed anonymous label,
                    // and any other value, null included, shows getAskUsername.
                    holder.setText(R.id.ask_username, "1".equals(mExpertInfoList.get(position).getIs_anony()) ? "匿名用户" : mExpertInfoList.get(position).getAskUsername());
                    TextView answer_title = (TextView) holder.getView(R.id.answer_title);
                    // A null body becomes an empty string before it reaches Html.fromHtml.
                    answer_title.setText(Html.fromHtml(mExpertInfoList.get(position).getAskBody() == null ? "" : mExpertInfoList.get(position).getAskBody()));
                    // Only is_read "0" gets the dark title colour; every other value, null
                    // included, gets the same grey that onItemClick applies.
                    if ("0".equals(AskList.getIs_read())) {
                        holder.setTextColorRes(R.id.answer_title, R.color.b_282828);
                    } else {
                        holder.setTextColorRes(R.id.answer_title, R.color.b_989898);

                    }
                    // The ask id becomes the title's tag so that onItemClick can find this
                    // TextView again with findViewWithTag.
                    holder.setTag(R.id.answer_title, AskList.getAskId());
                    holder.setText(R.id.answer_time, "" + mExpertInfoList.get(position).getAsk_time());
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        };
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Greys the tapped title at once by looking up the TextView tagged with this ask
                // id inside the clicked item view. The list data is not changed, so a later rebind
                // colours the title from is_read again.
                TextView textView = (TextView) view.findViewWithTag(mExpertInfoList.get(position).getAskId());
                textView.setTextColor(getResources().getColor(R.color.b_989898));
                PublicAnswerActivity.launch(getContext(), mExpertInfoList.get(position).getAskId());

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        mLoadMoreWrapper = new LoadMoreWrapper(mCommonAdapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the parameters are rebuilt, so the request carries
                // the new number: from 0 the first call asks for page 1 and the next for page 2.
                // No other place in this class sends a request, apart from applySearch.
                page++;
                buildParams();
                requestSearch(params);
            }
        });
        mRecy.setAdapter(mLoadMoreWrapper);

        // initViews runs on every onCreateView, so each rebuilt view gets its own subscription,
        // which onDestroyView releases.
        saveTypeSubscription = saveType.subscribe(s -> {
            applySearch(s);
        });

    }


    private void applySearch(String searchWord) {
        // An empty or null keyword is ignored, so the current results and page stay as they are.
        if (!TextUtils.isEmpty(searchWord)) {
            mSearchContent = searchWord;
            // Resets paging and drops the old results at once: the pager rebuilds this view right
            // after a keyword, and its load-more row moves page on before the page-1 reply comes.
            page = 1;
            mExpertInfoList.clear();
            mLoadMoreWrapper.setLoadMoreEnabled(true);
            mLoadMoreWrapper.notifyDataSetChanged();
            buildParams();
            requestSearch(params);
        }
    }


    public static SearchAskFragment newInstance(String searchContent) {
        Bundle args = new Bundle();
        SearchAskFragment fragment = new SearchAskFragment();
        args.putString(TAG, searchContent);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For example, page 3 and keyword "abc" produce searchName=abc, searchType=2, page=3 and
     * pageLimit=10, plus user_id only when one was stored.
     */
    private void buildParams() {
        if (!TextUtils.isEmpty(user_id)) {
            params.put("user_id", user_id);
        }
        params.put("searchName", mSearchContent);
        params.put("searchType", "2");
        params.put("page", page + "");
        params.put("pageLimit", "10");
    }


    /**
     * Showing the empty text also turns load-more off. Hiding it does not turn load-more back on;
     * only applySearch does that.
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
        try {
            switch (apiType) {
                case 1114:
                    SearchInfoRoot searchInfoRoot = (SearchInfoRoot) oMain;
                    if (searchInfoRoot != null && "1".equals(searchInfoRoot.getCode())) {
                        // A reply while page is 0 or 1 replaces the list, and replies for later
                        // pages append to it.
                        if (page == 0 || 1 == page) {
                            mExpertInfoList.clear();
                        }
                        // A non-empty page shows the list and appends. An empty page shows the
                        // empty text only if nothing was loaded yet; otherwise it just stops
                        // load-more, so no further page is requested.
                        if (!searchInfoRoot.getData().getAskList().isEmpty()) {
                            showEmptyState(false);
                            mExpertInfoList.addAll(searchInfoRoot.getData().getAskList());
                            if (searchInfoRoot.getData().getAskList().isEmpty()) {
                                mLoadMoreWrapper.setLoadMoreEnabled(false);
                            }
                            mLoadMoreWrapper.notifyDataSetChanged();

                        } else {
                            if (mExpertInfoList.isEmpty()) {
                                showEmptyState(true);
                            } else {
                                mLoadMoreWrapper.setLoadMoreEnabled(false);
                                mLoadMoreWrapper.notifyDataSetChanged();

                            }

                        }
                    } else {
                        // A null reply, or any code other than "1", is shown as an empty result.
                        showEmptyState(true);
                    }

                    break;
            }
        } catch (Exception e) {
            // Any exception while reading the reply, such as from a null getData(), also ends in
            // the empty state.
            e.printStackTrace();
            showEmptyState(true);
        }
    }


    @Override
    public void onCallBackFromThreadError(String url, int i, Object o) {
        // Only failures of this fragment's own request code switch the screen to the empty state.
        if (i == 1114) {
            showEmptyState(true);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the keyword under the same TAG key that newInstance stores it with, so
        // getArguments is only set when the fragment was made through newInstance.
        mSearchContent = getArguments().getString(TAG);
        // When no id is stored this stays an empty string, and buildParams then leaves user_id
        // out.
        user_id = (String) SPUtils.get(getContext(), "userId", "");
        // Must happen here, before onCreateView, because initViews subscribes to saveType and
        // would fail on null.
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
            // The subscription is cleared and nulled so that the next view gets a fresh one and a
            // second onDestroyView does nothing.
            saveTypeSubscription.unsubscribe();
            saveTypeSubscription = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the "SearchActivity" tag the same observable object that onCreate
        // registered.
        RxBus.get().unregister("SearchActivity", saveType);
    }


}
