/*
 * Shows a pull-to-refresh list of live courses for the current user, fetched from the jointList
 * endpoint. A swipe calls requestLiveLists. The response tagged 1245 replaces comment_list and
 * redraws the adapter, while a failure stops the spinner and shows a toast. Tapping a row opens
 * the course detail screen for that item's id. As a TabbedFragment it returns its RecyclerView as
 * the scrollable view and hides its root view while it is not the visible tab.
 */
package app.classhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;

import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.network.ApiEndpoints;
import app.search.TabbedFragment;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.JointCourseDetailActivity;
import com.dormevia.mapp.bean.home.lesson.CourseLiveLists;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveListFragment extends TabbedFragment implements ApiCallback {

    private RecyclerView mRecyclerView;
    private CommonAdapter<CourseLiveLists.Data.CourseList> mCommonAdapter;
    /**
     * Single backing list for the adapter and the click handler; a response replaces its contents
     * and appendCourses adds to them.
     */
    private List<CourseLiveLists.Data.CourseList> comment_list = new ArrayList<>();

    private SwipeRefreshLayout mSwipeRefreshLayout;


    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static LiveListFragment newInstance() {
        Bundle args = new Bundle();

        LiveListFragment fragment = new LiveListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.mSwipeRefreshLayout);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView that changes to the items do not change its own size, so it can skip
        // re-measuring the parent.
        mRecyclerView.setHasFixedSize(true);

        mCommonAdapter = new CommonAdapter<CourseLiveLists.Data.CourseList>(getContext(), R.layout.view_item_course_live_layout, comment_list) {

            @Override
            public void convert(ViewHolder holder, CourseLiveLists.Data.CourseList item, int position) {

                // Only buy_status exactly "1" counts as enrolled and gets the green background;
                // any other value, null included, gets the not-enrolled text on the red
                // background. join_icon is hidden in both cases.
                if ("1".equals(item.buy_status)) {
                    holder.setVisible(R.id.join_icon, false);
                    holder.setText(R.id.status_img, "已报名");
                    holder.setBackgroundRes(R.id.status_rl, R.drawable.green_4_shape);
                } else {
                    holder.setVisible(R.id.join_icon, false);
                    holder.setText(R.id.status_img, "未报名");
                    holder.setBackgroundRes(R.id.status_rl, R.drawable.reds_4_shape);
                }

                // Status codes 1, 2 and 3 map to labels; any other code leaves the label empty, so
                // the line shows only the open time and the separator. item.status must be
                // non-null, because a switch on a null String throws.
                String statusName = "";
                switch (item.status) {
                    case "1":
                        statusName = "开始";
                        break;

                    case "2":
                        statusName = "看回放";
                        break;

                    case "3":
                        statusName = "直播中";
                        break;

                }
                holder.setText(R.id.status_text, item.open_time + " · " + statusName);
                holder.setText(R.id.mLive_pepole_num, item.viewTimes + "人参与");
                holder.setImageUrl(R.id.head_img, item.head_img, R.drawable.lesson_icon_bg, R.drawable.leader_info_bg);
                holder.setText(R.id.join_text, "￥" + item.price);
                holder.setText(R.id.title_text, item.title);
                holder.setText(R.id.course_title_text, item.course_title);
            }
        };


        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Opens the detail screen with the id of the item at the tapped position in
                // comment_list.
                JointCourseDetailActivity.start(getContext(), comment_list.get(position).id);
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRecyclerView.setAdapter(mCommonAdapter);
        // Each swipe reloads the whole list; no page number is kept here.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestLiveLists();
            }
        });

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCallBackFromThread(String userKey, int requestType, Object object) {
        if (requestType == 1245) {
            mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
            CourseLiveLists courseLiveLists = (CourseLiveLists) object;
            // The list is replaced, not appended, so the rows always match the latest response.
            comment_list.clear();
            comment_list.addAll(courseLiveLists.data.list);
            mCommonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCallBackFromThreadError(String userKey, int requestType, Object object) {
        if (requestType == 1245) {
            // On failure the current rows stay on screen; only the spinner stops and a toast is
            // shown.
            mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
            ToastUtils.showShort("数据加载失败");
        }
    }

    @Override
    public View getScrollableView() {
        // Returns the list built in onCreateView; it is null until that has run.
        return mRecyclerView;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Hides the root view while the fragment is not the visible menu item and shows it again
        // when it is; before the view exists, only the superclass call runs.
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Adds items after the current ones without clearing them, unlike a swipe response; the
     * adapter must already exist, so onCreateView must have run.
     */
    public void appendCourses(List<CourseLiveLists.Data.CourseList> resultList) {
        comment_list.addAll(resultList);
        mCommonAdapter.notifyDataSetChanged();
    }


    /**
     * Sends only the user id, with no page number; the result returns through onCallBackFromThread
     * with type 1245.
     */
    private void requestLiveLists() {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);

        new ApiClient<>(this, ApiEndpoints.jointList, map, 1245, CourseLiveLists.class, getContext());


    }
}
