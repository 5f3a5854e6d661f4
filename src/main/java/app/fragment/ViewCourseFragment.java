/*
 * Shows a paged list of courses that supports pull-to-refresh and loading more as the user
 * scrolls. The course adapter is wrapped first in a header/footer wrapper and then in a load-more
 * wrapper. The load-more listener and onRefresh both set page and isRefresh and then call
 * requestCourseList, which asks for ten items per page under code 1297. onCallBackFromThread
 * either replaces the list (refresh) or appends to it, turns load-more off once a page comes back
 * short, and shows the empty view when a refresh returns nothing. Every path stops the spinner
 * only when isRefresh is set.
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

import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.bean.my.CourseDataBean;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.network.ApiEndpoints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewCourseFragment extends Fragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    private android.widget.LinearLayout linear_no_answer;
    private android.widget.ImageView image_no_data;
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * Backing list shared by the adapter, the row click listener and the reply handler. A refresh
     * clears it, and every other page is appended to it.
     */
    private List<CourseDataBean.VcourseBean> favorite_list = new ArrayList<>();
    private CommonAdapter<CourseDataBean.VcourseBean> adapter;
    /**
     * Page number of the last request. It starts at 0, so the first load-more call moves it to 1.
     */
    private int page;
    /**
     * True while the current request is for page 1. The reply handler then clears the list and
     * stops the spinner instead of just appending.
     */
    private boolean isRefresh;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The four stop methods below all just end the refresh spinner. Each reply outcome calls its
     * own method.
     */
    private void stopRefreshAfterLoad() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);

    }

    private void stopRefreshAfterException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }
    /**
     * The arguments Bundle is empty. The fragment takes no parameters.
     */
    public static ViewCourseFragment newInstance() {
        Bundle args = new Bundle();
        ViewCourseFragment fragment = new ViewCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_viewcourse, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.SwipeRefresh);
        linear_no_answer=view.findViewById(R.id.linear_no_answer);
        image_no_data=view.findViewById(R.id.image_no_data);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells RecyclerView that content changes will not alter its own size, so it can skip
        // re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);

        adapter = new CommonAdapter<CourseDataBean.VcourseBean>(getContext(), R.layout.item_lesson_new_list, favorite_list) {
            @Override
            public void convert(ViewHolder holder, CourseDataBean.VcourseBean classesItem, final int position) {
                holder.setImageUrl(R.id.img_lesson_icon, String.format("https://docs.example/files/%s", classesItem.getLargePicture().replace("public://", "")), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.tv_lesson_title, classesItem.getTitle());
                // The watched label, student count and VIP badge in the shared row layout are
                // hidden for this list.
                holder.setVisible(R.id.tv_lesson_saw, false);
                holder.setVisible(R.id.student_num_view, false);
                holder.setVisible(R.id.vip_state_image, false);
                holder.setOnClickListener(R.id.class_rl, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position captured when the row was bound selects the course whose
                        // ID, turned into a string, and title go to the player.
                        PlayerActivity.startPlayerActivity(getActivity(), String.valueOf(favorite_list.get(position).getID()), false, favorite_list.get(position).getTitle());
                    }
                });
            }
        };
        // The wrappers nest adapter, then header/footer, then load-more. The RecyclerView gets the
        // outermost one, so notifications must go to loadmoreWrapper.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                // For example, with page at 0, the first call moves page to 1 and sets isRefresh
                // to true, so that reply replaces the list. The next call moves page to 2 and
                // appends.
                isRefresh = page == 1;
                requestCourseList();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        BitmapUtils.imageLoadLocation(getContext(), R.drawable.no_collection_bg, image_no_data);
    }

    /**
     * Asks for the current page with a limit of 10. That limit is the same 10 the reply handler
     * uses to spot the last page.
     */
    public void requestCourseList() {
        Map<String, String> map = new HashMap<>();
        map.put("device_type", "1");
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(10));
        // The code 1297 and the CourseDataBean class must match the case and the cast in both
        // callbacks.
        new ApiClient(this, ApiEndpoints.getStudentCourseList, map, 1297, CourseDataBean.class,getActivity(),1);
    }

    @Override
    public void onCallBackFromThread(String taskId, int requestCode, Object result) {
        switch (requestCode) {
            case 1297:

                try {
                    CourseDataBean classesBean = (CourseDataBean) result;
                    // In this endpoint "0" marks success. Any other code is treated as having no
                    // data.
                    if ("0".equals(classesBean.getCode())) {
                        // A page-1 reply stops the spinner, clears the old rows and turns
                        // load-more back on, since an earlier short page may have turned it off.
                        if (isRefresh) {
                            mSwipeRefreshLayout.post(() -> stopRefreshAfterLoad());
                            favorite_list.clear();
                            loadmoreWrapper.setLoadMoreEnabled(true);
                        }
                        List<CourseDataBean.VcourseBean> data = classesBean.data;
                        favorite_list.addAll(data);
                        // A page with fewer than 10 items is the last one. For example, 23 courses
                        // come back as pages of 10, 10 and 3, and the page of 3 turns load-more
                        // off.
                        if (data.size() < 10) {
                            loadmoreWrapper.setLoadMoreEnabled(false);
                            if (isRefresh) {
                                // The empty view is shown only when page 1 itself returns no
                                // items. It hides the swipe layout and shows the empty image and
                                // layout.
                                if (classesBean.data.size() <= 0){
                                    linear_no_answer.setVisibility(View.VISIBLE);
                                    image_no_data.setVisibility(View.VISIBLE);
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        // A non-"0" code stops the spinner on a refresh, shows a toast and turns
                        // load-more off, so no further pages are asked for.
                        if (isRefresh) {
                            mSwipeRefreshLayout.post(() -> stopRefreshAfterEmpty());
                        }
                        ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    // The outermost wrapper is notified, so that the load-more footer also
                    // updates.
                    loadmoreWrapper.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isRefresh) {
                        mSwipeRefreshLayout.post(() -> stopRefreshAfterException());
                    }
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String taskId, int requestCode, Object errormsg) {
        // A failed 1297 request ends the same way as a failure code. Load-more stays off until a
        // refresh turns it back on.
        switch (requestCode) {
            case 1297:
                if (isRefresh) {
                    mSwipeRefreshLayout.post(() -> stopRefreshAfterError());
                }
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is set through post, as in the reply handler. The request starts again from
        // the first page.
        mSwipeRefreshLayout.post(() -> startRefreshing());
        // Setting page to 1 and isRefresh to true together makes the reply clear the list and turn
        // load-more back on.
        page = 1;
        isRefresh = true;
        requestCourseList();
    }
}
