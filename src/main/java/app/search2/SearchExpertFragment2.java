/*
 * Shows the results of one keyword search as a paged list, requesting them with search type "4"
 * and rendering each row with an image, name, title, field and three counts. The keyword comes
 * first from the fragment arguments and later from the RxBus "SearchActivity" channel. Each new
 * keyword or load-more request rebuilds the shared params map from mSearchContent, page and
 * user_id and sends it through ApiClient under request id 1117. onCallBackFromThread then replaces
 * or extends mExpertInfoList, and the LoadMoreWrapper around the adapter asks for the next page
 * when its loading row is shown. The fragment needs the arguments set by newInstance; the RxBus
 * registration made in onCreate is undone in onDestroy, while each view's subscription ends in
 * onDestroyView.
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
import com.dormevia.mapp.activity.zhik.RusDetailsActivity;
import com.dormevia.mapp.bean.main.search.SearchInfoRoot;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import rx.Observable;
import rx.Subscription;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchExpertFragment2 extends Fragment implements ApiCallback {
    private static final String TAG = "SearchExpertFragment";
    private RecyclerView mRecy;
    private CommonAdapter<SearchInfoRoot.Data.RuList> mCommonAdapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Backing list shared by reference with the adapter, so it is changed in place and then
     * notified through the wrapper; the click handler also reads rows from it by position.
     */
    private List<SearchInfoRoot.Data.RuList> mExpertInfoList = new ArrayList<>();
    private String mSearchContent = "";
    private String user_id = "";
    private TextView tv_search_null;

    /**
     * Request parameters reused by every request; buildParams overwrites its keys each time, and
     * once user_id is put it stays in the map.
     */
    public Map<String, String> params = new HashMap<>();

    /**
     * Page last requested. It starts at 0, so the first load-more request post-increments it to 1
     * and asks for page "1"; a new keyword resets it to 1.
     */
    private int page = 0;

    /**
     * Keyword stream from the RxBus "SearchActivity" channel, registered in onCreate and
     * unregistered in onDestroy.
     */
    private Observable<String> saveType;
    private Subscription mSaveTypeSubscription;


    private void loadExpertList(Map<String, String> params){

        // Sends the map to searchV5 with request id 1117 and SearchInfoRoot as the reply type; the
        // result or failure comes back to this fragment's callbacks, which match on that id.
        new ApiClient(this, ApiEndpoints.searchV5, params, 1117, SearchInfoRoot.class, getContext());
    }

    /**
     * Must run for each inflated view before any reply is handled, since the callbacks use
     * tv_search_null, mRecy and mLoadMoreWrapper set here.
     */
    private void initView(View view) {
        mRecy = (RecyclerView) view.findViewById(R.id.recycler_expert);
        tv_search_null = (TextView) view.findViewById(R.id.tv_search_null);

        mRecy.setHasFixedSize(true);
        mRecy.setLayoutManager(new LinearLayoutManager(getContext()));

        mCommonAdapter = new CommonAdapter<SearchInfoRoot.Data.RuList>(getContext(), R.layout.item_ru_layout, mExpertInfoList) {
            @Override
            public void convert(ViewHolder holder, SearchInfoRoot.Data.RuList ruList, int position) {
                holder.setImageUrl(R.id.ru_image, ruList.list_image, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.ru_name_text, ruList.name);
                holder.setText(R.id.ru_title_text, ruList.title);
                holder.setText(R.id.ru_field_text, ruList.field);
                // Each of the three counts is shown in red, followed by a gray label, using HTML
                // font tags so that one TextView holds all three.
                holder.setHtmlText(R.id.ru_num_text, "<font color=#DE2418>" + ruList.topic_count + "</font><font color=#767676>个私教话题·</font>" +
                        "<font color=#DE2418>" + ruList.course_count + "</font><font color=#767676>个课程·</font>" +
                        "<font color=#DE2418>" + ruList.new_count + "</font><font color=#767676>个资讯</font>");
            }
        };
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                // Reads the row from the live mExpertInfoList at the clicked position and opens
                // the details screen with that row's id.
                RusDetailsActivity.startDetails(getContext(), ((SearchInfoRoot.Data.RuList) getExpertList(SearchExpertFragment2.this).get(i)).id);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });
        // The wrapper adds a loading row after the data rows and is the adapter the RecyclerView
        // actually gets, so every change below is notified on it.
        mLoadMoreWrapper = new LoadMoreWrapper(mCommonAdapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Order matters: page is advanced first, then params are rebuilt from it, then
                // sent. For example, after page 2 was requested this sends page "3". The old page
                // value that nextPage returns is unused.
                nextPage(SearchExpertFragment2.this);
                refreshParams(SearchExpertFragment2.this);
                requestExpertList(SearchExpertFragment2.this, params);
            }
        });
        mRecy.setAdapter(mLoadMoreWrapper);
        // Each new view subscribes again; onDestroyView ends the subscription so keywords stop
        // reaching a destroyed view.
        mSaveTypeSubscription = saveType.subscribe((message) -> {
            onSearchContentChanged(message);
        });
    }

    /**
     * Null or empty keywords are ignored. The old results are dropped at once: the pager rebuilds
     * this view right after a keyword, and its load-more row moves page on before the page-1 reply.
     */
    private void onSearchContentChanged(String message) {
        if (!TextUtils.isEmpty(message)) {
            mSearchContent = message;
            page=1;
            mExpertInfoList.clear();
            // Turns paging back on after an earlier empty result or a last page turned it off.
            mLoadMoreWrapper.setLoadMoreEnabled(true);
            mLoadMoreWrapper.notifyDataSetChanged();
            // Requests the first page directly rather than waiting for the loading row, so a
            // request goes out even while an earlier empty result has hidden the list.
            buildParams();
            loadExpertList(params);
        }
    }

    public static SearchExpertFragment2 newInstance(String keyword) {
        Bundle args = new Bundle();
        SearchExpertFragment2 fragment = new SearchExpertFragment2();
        // The key must match the one onCreate reads back.
        args.putString("SearchExpertFragment", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills params from the current state: page as a decimal string and a fixed page size of "10";
     * user_id is added only when it is non-empty.
     */
    private void buildParams() {
        if (!TextUtils.isEmpty(user_id)) {
            params.put("user_id", user_id);
        }
        params.put("searchName", mSearchContent);
        params.put("searchType", "4");
        params.put("page", page + "");
        params.put("pageLimit", "10");
    }

    /**
     * true hides the list, shows the empty text and turns paging off so no further pages are
     * requested; false only swaps visibility back and leaves paging as it was.
     */
    private void showEmptyView(boolean isEmpty) {
        if (isEmpty) {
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
    public void onCallBackFromThread(String interfaceName, int requestId, Object response) {
        switch (requestId) {
            case 1117:
                try {
                    SearchInfoRoot expertList = (SearchInfoRoot) response;
                    // Only a reply with code "1" is used; a null reply or any other code shows the
                    // empty view.
                    if (null != expertList && "1".equals(expertList.getCode())) {
                        // A reply that arrives while page is 0 or 1 counts as a first page, so it
                        // replaces the list instead of appending to it.
                        if (0 == page || 1 == page) {
                            mExpertInfoList.clear();
                        }
                        // Rows are shown when the reply list exists and the overall result is not
                        // empty. For example, a page-3 reply with no rows after 20 loaded still
                        // lands here: it adds nothing and turns paging off as the end of results.
                        if (expertList.getData().getRu_list() != null
                                && !(expertList.getData().getRu_list().isEmpty() && mExpertInfoList.isEmpty())) {
                            showEmptyView(false);
                            mExpertInfoList.addAll(expertList.getData().getRu_list());
                            if (expertList.getData().getRu_list().isEmpty()) {
                                mLoadMoreWrapper.setLoadMoreEnabled(false);
                            }
                            mLoadMoreWrapper.notifyDataSetChanged();
                        } else {
                            // Reached when ru_list is null, or when both it and the loaded list
                            // are empty: with nothing loaded the empty view is shown, otherwise
                            // paging just stops.
                            if (mExpertInfoList.isEmpty()) {
                                showEmptyView(true);
                            } else {
                                mLoadMoreWrapper.setLoadMoreEnabled(false);
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }
                        }
                    }else{
                        showEmptyView(true);
                    }
                } catch (Exception e) {
                    // A failing cast or a null getData() ends here and is handled like an empty
                    // result.
                    e.printStackTrace();
                    showEmptyView(true);
                }
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String interfaceName, int requestId, Object object) {
        if (requestId == 1117) {
            // A failed request shows the empty view even when earlier pages were loaded, because
            // showEmptyView hides the whole list.
            showEmptyView(true);
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the arguments from newInstance, getArguments() is null and this throws; this
        // keyword is what the first load-more request searches for.
        mSearchContent = getArguments().getString("SearchExpertFragment");
        // Stored user id, or "" when there is none, in which case buildParams leaves user_id out.
        user_id = (String) SPUtils.get(getContext(), "userId", "");

        saveType = RxBus.get().register("SearchActivity", String.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result_expert, container, false);

        initView(view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends only this view's subscription; the RxBus registration stays until onDestroy, so a
        // re-created view can subscribe again.
        if (mSaveTypeSubscription != null) {
            mSaveTypeSubscription.unsubscribe();
            mSaveTypeSubscription = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("SearchActivity", saveType);
    }

    /**
     * Returns the live list itself, not a copy, for the click listener.
     */
    public static List getExpertList(SearchExpertFragment2 p){
        return p.mExpertInfoList;
    }
    /**
     * Post-increment: returns the page before the increment.
     */
    public static int nextPage(SearchExpertFragment2 p){
        return p.page++;
    }
    public static void refreshParams(SearchExpertFragment2 p){
        p.buildParams();
    }
    public static void requestExpertList(SearchExpertFragment2 p, Map m){
        p.loadExpertList(m);
    }
}
