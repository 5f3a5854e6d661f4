/*
 * Shows the results of one keyword search as a paged list of lessons, requesting them with search
 * type "1" and rendering each row with a rounded cover image, an HTML-formatted title and a
 * learner count. The keyword comes first from the fragment arguments and later from the RxBus
 * "SearchActivity" channel. Each new keyword or load-more request rebuilds the shared params map
 * from mSearchContent, page and user_id and sends it through ApiClient under request id 1118.
 * onCallBackFromThread replaces the list on a first page or appends later pages, and the
 * LoadMoreWrapper around the adapter asks for the next page when its loading row is shown. Tapping
 * a row opens one of two screens, depending on the row's type.
 */
package app.search2;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.bean.main.search.SearchInfoRoot;
import com.dormevia.mapp.bean.main.search.VideoList;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import rx.Observable;
import rx.Subscription;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchVideoFragment extends Fragment implements ApiCallback {
    private static final String TAG = "SearchVideoFragment";
    private RecyclerView mRecy;
    private CommonAdapter<VideoList> mCommonAdapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Backing list shared by reference with the adapter; it is changed in place, notified through
     * the wrapper, and read by position in the click handler.
     */
    private List<VideoList> mExpertInfoList = new ArrayList<>();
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

    private Observable<String> saveType;
    private Subscription mSaveTypeSubscription;

    private void loadVideoList(Map<String, String> params){

        // Sends the map to searchV5 with request id 1118 and SearchInfoRoot as the reply type; the
        // result or failure comes back to this fragment's callbacks, which match on that id.
        new ApiClient(this, ApiEndpoints.searchV5, params, 1118, SearchInfoRoot.class, getContext());
    }

    /**
     * Must run for each inflated view before any reply is handled, since the callbacks use
     * mLoadMoreWrapper, mRecy and tv_search_null set here.
     */
    private void initView(View view) {
        mRecy = (RecyclerView) view.findViewById(R.id.recycler_expert);
        tv_search_null = (TextView) view.findViewById(R.id.tv_search_null);
        LogUtils.i(TAG, "initLazyView: "+ SystemClock.currentThreadTimeMillis());
        mRecy.setHasFixedSize(true);
        mRecy.setLayoutManager(new LinearLayoutManager(getContext()));

        mCommonAdapter = new CommonAdapter<VideoList>(getContext(),  R.layout.item_lesson_new_list, mExpertInfoList) {
            @Override
            public void convert(ViewHolder holder, VideoList videoList, int position) {

                // Any exception while binding one row is printed and swallowed, so one bad entry
                // does not stop the list from rendering; that row keeps whatever was set before
                // the failure.
                try {
                    BitmapUtils.imageRound4(SearchVideoFragment.this.getContext(), videoList.getLargePicture(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, (ImageView) holder.getView(R.id.img_lesson_icon));
                    // Html.fromHtml turns markup in the title into styled text.
                    holder.setText(R.id.tv_lesson_title, Html.fromHtml(videoList.getTitle()));
                    holder.setText(R.id.tv_lesson_saw, videoList.getStudentNum() + "人已学");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                // Rows of type 1 open the details screen by lesson id; any other type goes
                // straight to the player, which also gets the title.
                if (((VideoList) getVideoList2(SearchVideoFragment.this).get(i)).getType() ==1){
                    DkPlayDetailsActivity.launch(getContext(), ((VideoList) getVideoList2(SearchVideoFragment.this).get(i)).getLessonId());

                }else{
                    PlayerActivity.startPlayerActivity(getContext(), ((VideoList) getVideoList2(SearchVideoFragment.this).get(i)).getLessonId(), false, ((VideoList) getVideoList2(SearchVideoFragment.this).get(i)).getTitle());

                }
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
                // sent. For example, after page 2 was requested this sends page "3".
                nextPage(SearchVideoFragment.this);
                refreshParams(SearchVideoFragment.this);
                requestVideoList(SearchVideoFragment.this, params);
            }
        });
        mRecy.setAdapter(mLoadMoreWrapper);
        // Drops the previous view's subscription before subscribing again, so a re-created view
        // leaves one live subscriber; the RxBus registration itself lasts until onDestroy.
        if (mSaveTypeSubscription != null) {
            mSaveTypeSubscription.unsubscribe();
        }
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
            // Turns paging back on after an empty result, a failure or a last page turned it off.
            mLoadMoreWrapper.setLoadMoreEnabled(true);
            mLoadMoreWrapper.notifyDataSetChanged();
            // Requests the first page directly rather than waiting for the loading row, so a
            // request goes out even while an earlier empty result has hidden the list.
            buildParams();
            loadVideoList(params);
        }
    }

    public static SearchVideoFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        SearchVideoFragment fragment = new SearchVideoFragment();
        // The key must match the one onCreate reads back.
        args.putString("SearchVideoFragment", keyword);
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
        params.put("searchType", "1");
        params.put("page", page + "");
        params.put("pageLimit", "10");
    }

    /**
     * true hides the list, shows the empty text and turns paging off; false only swaps visibility
     * back and leaves paging as it was.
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
            case 1118:
                try {
                    SearchInfoRoot videoList = (SearchInfoRoot) response;
                    // Only a reply with code "1" changes the rows; a null reply or any other code
                    // only stops paging and keeps the rows already shown.
                    if (null != videoList && "1".equals(videoList.getCode())) {
                        // A reply that arrives while page is 0 or 1 counts as a first page, so it
                        // replaces the list instead of appending to it.
                        if (0 == page || 1 == page) {
                            mExpertInfoList.clear();
                        }
                        // A non-empty page turns the list visible and is appended to the loaded
                        // rows.
                        if (!videoList.getData().getVideoList().isEmpty()) {
                            showEmptyView(false);
                            mExpertInfoList.addAll(videoList.getData().getVideoList());
                            if (videoList.getData().getVideoList().isEmpty()) {
                                mLoadMoreWrapper.setLoadMoreEnabled(false);
                            }
                            mLoadMoreWrapper.notifyDataSetChanged();
                        } else {
                            // An empty page shows the empty view only when nothing is loaded. For
                            // example, after 10 rows from page 1, an empty page 2 just turns
                            // paging off as the end of results.
                            if (mExpertInfoList.isEmpty()) {
                                showEmptyView(true);
                            } else {
                                mLoadMoreWrapper.setLoadMoreEnabled(false);
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }
                        }
                    } else {
                        mLoadMoreWrapper.setLoadMoreEnabled(false);
                        mLoadMoreWrapper.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // A failing cast, or a null getData() or getVideoList(), ends here; it stops
                    // paging without touching the rows.
                    e.printStackTrace();
                    mLoadMoreWrapper.setLoadMoreEnabled(false);
                    mLoadMoreWrapper.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String interfaceName, int requestId, Object object) {
        // A failed request stops paging but, unlike an empty result, leaves the list and any
        // loaded rows visible.
        if (requestId == 1118) {
            mLoadMoreWrapper.setLoadMoreEnabled(false);
            mLoadMoreWrapper.notifyDataSetChanged();
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the arguments from newInstance, getArguments() is null and this throws; this
        // keyword is what the first load-more request searches for.
        mSearchContent = getArguments().getString("SearchVideoFragment");
        // Stored user id, or "" when there is none, in which case buildParams leaves user_id out.
        user_id = (String) SPUtils.get(getContext(), "userId", "");

        // Registered once per fragment; initView subscribes to it for each view.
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
    public void onDestroy() {
        super.onDestroy();
        // Undoes the onCreate registration; any subscription still held by the last view ends with
        // it.
        RxBus.get().unregister("SearchActivity", saveType);
    }

    /**
     * Returns the live list itself, not a copy, for the click listener.
     */
    public static List getVideoList2(SearchVideoFragment p){
        return p.mExpertInfoList;
    }
    /**
     * Post-increment: returns the page before the increment, and the caller ignores that value.
     */
    public static int nextPage(SearchVideoFragment p){
        return p.page++;
    }
    public static void refreshParams(SearchVideoFragment p){
        p.buildParams();
    }
    public static void requestVideoList(SearchVideoFragment p, Map m){
        p.loadVideoList(m);
    }
}
