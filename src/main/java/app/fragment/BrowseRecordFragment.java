/*
 * Lists the videos the stored user has browsed, paged ten at a time, with pull-to-refresh and
 * load-more. Both triggers set page and isRefresh and call requestRecords, whose reply arrives in
 * onCallBackFromThread under request code 1003; a page-1 reply replaces browse_list and later
 * pages are appended. browse_list is shared by that callback, the row binder and the click
 * handler, and each change is redrawn through loadmoreWrapper. onViewCreated sends no request, so
 * loading starts when load-more fires or the user pulls to refresh.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.bean.my.BrowseRecord;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrowseRecordFragment extends Fragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Last page asked for: 0 before any load, 1 after a refresh, and raised by one on each
     * load-more.
     */
    private int page;
    private CommonAdapter<BrowseRecord.Data.MyVideoBrowseListClass> adapter;
    private LoadMoreWrapper loadmoreWrapper;

    private RecyclerView recyclerView;

    /**
     * True while a page-1 request is pending; only a success reply clears it, after emptying
     * browse_list.
     */
    private boolean isRefresh;

    private LinearLayout linear_no_answer;
    private ImageView image_no_data;

    private List<BrowseRecord.Data.MyVideoBrowseListClass> browse_list = new ArrayList<>();

    private void requestRecords() {
        // An empty string is sent as userId when none is stored.
        String id = (String) SPUtils.get(getContext(), "userId", "");

        Map<String, String> map = new HashMap<>();
        map.put("userId", id);
        map.put("page", page + "");
        // This page size must match the size-10 check in onCallBackFromThread, which treats any
        // shorter page as the last one.
        map.put("pageLimet", "10");

        // The reply comes back asynchronously through this fragment's ApiCallback methods, tagged
        // with request code 1003, which both callbacks check.
        new ApiClient<BrowseRecord>(BrowseRecordFragment.this,
                ApiEndpoints.getSawWeikeLists, map, 1003, BrowseRecord.class, getContext());
    }


    private void hideRefreshOnSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshOnNoData() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    public static BrowseRecordFragment newInstance() {
        Bundle args = new Bundle();
        BrowseRecordFragment fragment = new BrowseRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * A code of "1" is success. Any other code, or an exception while reading the reply such as a
     * failed cast or absent data, shows a short toast and turns load-more off. Every path for 1003
     * ends by notifying loadmoreWrapper so the rows and footer redraw.
     */
    @Override
    public void onCallBackFromThread(String tag, int requestCode, Object result) {
        if (requestCode == 1003) {
            try {
                BrowseRecord recordData = (BrowseRecord) result;
                if ("1".equals(recordData.getCode())) {
                    if (isRefresh) {
                        // Spinner changes are posted to the view so they run on its UI thread,
                        // whatever thread delivers this callback.
                        mSwipeRefreshLayout.post(() -> hideRefreshOnSuccess());
                        browse_list.clear();
                        // Turned back on because an earlier short page or error may have switched
                        // it off; the size check below can switch it off again.
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        isRefresh = false;
                    }

                    // For example, a 10-item page is appended and load-more stays on, so the
                    // footer asks for the next page; a 7-item page is appended and load-more turns
                    // off.
                    browse_list.addAll(recordData.data.MyVideoBrowseList);
                    // a page shorter than the page size means there is nothing more to load
                    if (recordData.data.MyVideoBrowseList.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }

                } else {
                    if (isRefresh) {
                        mSwipeRefreshLayout.post(() -> hideRefreshOnNoData());
                    }
                    ToastUtils.showShort("暂无数据");
                    loadmoreWrapper.setLoadMoreEnabled(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (isRefresh) {
                    mSwipeRefreshLayout.post(() -> hideRefreshOnError());
                }
                ToastUtils.showShort("暂无数据");
                loadmoreWrapper.setLoadMoreEnabled(false);
            }
            loadmoreWrapper.notifyDataSetChanged();
        }
    }

    /**
     * Same clean-up as a failed reply: spinner off if refreshing, toast, load-more off, then a
     * redraw.
     */
    @Override
    public void onCallBackFromThreadError(String tag, int requestCode, Object result) {
        if (requestCode == 1003) {
            if (isRefresh) {
                mSwipeRefreshLayout.post(() -> hideRefreshOnFailure());
            }
            ToastUtils.showShort("暂无数据");
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
    }

    @Override
    public void onRefresh() {
        // page and isRefresh are set before the request so its reply is handled as a fresh first
        // page, and load-more calls made meanwhile return early.
        mSwipeRefreshLayout.post(() -> showRefreshing());
        page = 1;
        isRefresh = true;
        requestRecords();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
        linear_no_answer = view.findViewById(R.id.linear_no_answer);

        image_no_data = view.findViewById(R.id.image_no_data);

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);

        // Binds each record: picture with lesson_icon_bg as placeholder and error image, title,
        // and student count with a fixed suffix; the count view and VIP badge are hidden.
        adapter = new CommonAdapter<BrowseRecord.Data.MyVideoBrowseListClass>(getContext(),
                R.layout.item_lesson_new_list, browse_list) {
            @Override
            public void convert(ViewHolder holder, BrowseRecord.Data.MyVideoBrowseListClass myVideoBrowseListClass, int position) {
                holder.setImageUrl(R.id.img_lesson_icon, myVideoBrowseListClass.getLargePicture(),
                        R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.tv_lesson_title, myVideoBrowseListClass.getTitle());
                holder.setText(R.id.tv_lesson_saw, myVideoBrowseListClass.getStudentNum() + "人学习");
                holder.setVisible(R.id.student_num_view, false);

                holder.setVisible(R.id.vip_state_image, false);
                holder.setOnClickListener(R.id.class_rl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records with is_master "1" require login and open DkPlayDetailsActivity;
                        // others open PlayerActivity at once. This branch looks the record up in
                        // browse_list by the bind-time position, while the other branch uses the
                        // bound record itself.
                        if ("1".equals(browse_list.get(position).is_master)) {
                            if (!Utils.isLogin(BrowseRecordFragment.this.getContext())) {
                                LoginActivity.startWithMessage(BrowseRecordFragment.this.getContext(), "");
                            } else {
                                DkPlayDetailsActivity.launch(BrowseRecordFragment.this.getContext(), browse_list.get(position).getCourse_id());
                            }
                        } else {
                            PlayerActivity.startPlayerActivity(BrowseRecordFragment.this.getContext(),
                                    myVideoBrowseListClass.course_id, false, myVideoBrowseListClass.title);
                        }

                    }
                });
            }
        };

        // adapter is wrapped in HeaderAndFooterWrapper, with no headers or footers added here, and
        // then in LoadMoreWrapper, which shows the default_loading footer and calls the listener
        // below to fetch more.
        HeaderAndFooterWrapper mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);

        loadmoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // If load-more fires before any refresh, page goes from 0 to 1 and isRefresh
                // becomes true, so that first load clears the list like a refresh. Later calls ask
                // for page 2, 3 and so on and append. After onRefresh sets page to 1, the next
                // load-more asks for page 2.
                // While a page-1 request is pending (isRefresh), its reply owns the list and binds
                // the footer again.
                if (isRefresh) {
                    return;
                }
                page++;
                isRefresh = page == 1;
                requestRecords();
            }
        });
        // The RecyclerView holds the outermost wrapper, which is why every notification goes to
        // loadmoreWrapper rather than adapter.
        recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        BitmapUtils.imageLoadLocation(getContext(), R.drawable.no_collection_bg, image_no_data);
    }


}
