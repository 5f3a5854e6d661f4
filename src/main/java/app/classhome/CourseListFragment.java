/*
 * Shows one field's paged course list in a RecyclerView with pull-to-refresh, load-more paging and
 * a back-to-top button. Pull-to-refresh resets page to 1 and sets isRefresh, while load-more
 * increments page and clears it; both then call requestCourseList. The response returns through
 * onCallBackFromThread or onCallBackFromThreadError under request code 1014. Those callbacks
 * either replace the list (refresh) or append to it, turn load-more on or off, stop the refresh
 * spinner and notify the outer LoadMoreWrapper.
 */
package app.classhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.bean.home.lesson.ClassList;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import app.network2.ApiClient;
import app.network2.ApiCallback;
import app.network.ApiEndpoints;
import app.widget.ScrollVisibilityListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseListFragment extends Fragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ScrollVisibilityListener.VisibilityListener {
    private CommonAdapter<ClassList.Data.CourseList> directory_adapter;
    private RecyclerView directory_recyclerView;
    private String fieldName;
    private ImageView go_back_top_view;
    /**
     * Sort order sent as the orders parameter; nothing here changes it from 1.
     */
    private String orders = "1";
    /**
     * Page number for the next request; it starts at 0, so a first load-more request asks for page
     * 1, while refresh sets it to 1 directly.
     */
    private int page;
    private List<ClassList.Data.CourseList> list;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * True when the pending response belongs to a pull-to-refresh, which tells the callbacks to
     * clear the list before applying the result.
     */
    private boolean isRefresh;

    private void initViews(View view) {
        this.list = new ArrayList();
        this.mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.mSwipeRefreshLayout);
        this.directory_recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        this.go_back_top_view = (ImageView) view.findViewById(R.id.go_back_top_view);
        this.directory_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binds one CourseList to a row: cover image, title, learner count, price, a fixed badge
        // image, and a click that opens PlayerActivity for that course.
        this.directory_adapter = new CommonAdapter<ClassList.Data.CourseList>(getActivity(), R.layout.item_lesson_new_list, this.list) {
            @Override
            public void convert(ViewHolder viewHolder, final ClassList.Data.CourseList courseList, int i) {
                BitmapUtils.imageRound4(CourseListFragment.this.getContext(), courseList.path, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, (ImageView) viewHolder.getView(R.id.img_lesson_icon));
                viewHolder.setImageUrl(R.id.img_lesson_icon, courseList.getPath(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                viewHolder.setText(R.id.tv_lesson_title, courseList.getTitle());
                viewHolder.setText(R.id.tv_lesson_saw, courseList.getStudentNum() + "人学习");
                viewHolder.setText(R.id.student_num_view, courseList.getPrice());
                viewHolder.setImageResource(R.id.vip_state_image, R.drawable.vipmianfei02);
                viewHolder.setOnClickListener(R.id.class_rl, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PlayerActivity.startPlayerActivity(CourseListFragment.this.getContext(), courseList.course_id, false, courseList.fieldName);
                    }
                });
            }
        };
        // The adapter is wrapped twice and the RecyclerView gets the outer LoadMoreWrapper, so
        // that wrapper is the one the callbacks notify and enable or disable.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(this.directory_adapter);
        this.loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        this.loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        this.loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances to the next page and marks the request as an append, so the callback
                // adds rows instead of replacing them.
                CourseListFragment.this.page++;
                CourseListFragment.this.isRefresh = false;
                CourseListFragment.this.requestCourseList();
            }
        });
        this.directory_recyclerView.setAdapter(this.loadmoreWrapper);
        this.mSwipeRefreshLayout.setOnRefreshListener(this);
        ScrollVisibilityListener scrollVisibilityListener = new ScrollVisibilityListener();
        scrollVisibilityListener.setVisibilityListener(this);
        this.directory_recyclerView.addOnScrollListener(scrollVisibilityListener);
        this.go_back_top_view.setOnClickListener(this);
    }

    /**
     * All four stop methods only stop the refresh spinner; the callbacks post them to the
     * SwipeRefreshLayout's message queue.
     */
    private void stopRefreshAfterPost() {
        this.mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnEmpty() {
        this.mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnException() {
        this.mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnError() {
        this.mSwipeRefreshLayout.setRefreshing(false);
    }

    private void scrollToTop() {
        this.directory_recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Stores the field name in the arguments, which onCreateView reads back, so the fragment must
     * be created through this method.
     */
    public static CourseListFragment newInstance(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("fieldName", str);
        CourseListFragment courseListFragment = new CourseListFragment();
        courseListFragment.setArguments(bundle);
        return courseListFragment;
    }

    @Override
    public void onCallBackFromThread(String str, int i, Object obj) {
        // 1014 is the request code passed by requestCourseList; responses with other codes are
        // ignored.
        if (i == 1014) {
            try {
                ClassList classList = (ClassList) obj;
                // A missing data block or a code other than 1 counts as no data: on refresh the
                // old rows are dropped, and load-more is turned off either way.
                if (classList.data == null || !"1".equals(classList.getCode())) {
                    if (this.isRefresh) {
                        this.list.clear();
                        this.mSwipeRefreshLayout.post(new Runnable() {
                            public void run() {
                                CourseListFragment.this.stopRefreshOnEmpty();
                            }
                        });
                    }
                    this.loadmoreWrapper.setLoadMoreEnabled(false);
                    this.loadmoreWrapper.notifyDataSetChanged();
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                } else {
                    if (this.isRefresh) {
                        this.list.clear();
                        // A refresh discards earlier pages and re-enables load-more, which an
                        // earlier short or failed page may have turned off.
                        this.loadmoreWrapper.setLoadMoreEnabled(true);
                        this.mSwipeRefreshLayout.post(new Runnable() {
                            public void run() {
                                CourseListFragment.this.stopRefreshAfterPost();
                            }
                        });
                    }
                    this.list.addAll(classList.data.course_list);
                    // Fewer rows than the page size of 10 means this was the last page; for
                    // example, 7 rows on page 3 turns load-more off, while 10 rows leaves it on.
                    if (classList.data.course_list.size() < 10) {
                        this.loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    this.loadmoreWrapper.notifyDataSetChanged();
                }
            } catch (Exception e) {
                // Any failure while reading the response, such as the cast to ClassList failing or
                // a null course_list, is handled like an empty result.
                e.printStackTrace();
                if (this.isRefresh) {
                    this.list.clear();
                    this.mSwipeRefreshLayout.post(new Runnable() {
                        public void run() {
                            CourseListFragment.this.stopRefreshOnException();
                        }
                    });
                }
                this.loadmoreWrapper.setLoadMoreEnabled(false);
                this.loadmoreWrapper.notifyDataSetChanged();
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String str, int i, Object obj) {
        // A failed request is handled like an empty one, but shows a load-failed message instead.
        if (i == 1014) {
            if (this.isRefresh) {
                this.list.clear();
                this.mSwipeRefreshLayout.post(new Runnable() {
                    public void run() {
                        CourseListFragment.this.stopRefreshOnError();
                    }
                });
            }
            this.loadmoreWrapper.setLoadMoreEnabled(false);
            this.loadmoreWrapper.notifyDataSetChanged();
            ToastUtils.show("数据加载失败", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.go_back_top_view) {
            scrollToTop();
        }
    }

    @Override
    public void onRefresh() {
        this.page = 1;
        this.isRefresh = true;
        requestCourseList();
    }

    @Override
    public void onVisibilityChanged(int i) {
        // The listener passes a View visibility value, which is applied directly to the
        // back-to-top button.
        this.go_back_top_view.setVisibility(i);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.recyclerview_fragment_layout, viewGroup, false);
        // Reads the field name saved by newInstance; requestCourseList sends it as mysqlName.
        this.fieldName = getArguments().getString("fieldName");
        initViews(inflate);
        return inflate;
    }

    private void requestCourseList() {
        // A missing userId is read as an empty string and sent as user_id.
        String str = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("mysqlName", this.fieldName);
        map.put("orders", this.orders);
        map.put("page", this.page + "");
        // pageLimit 10 must match the size check in onCallBackFromThread that decides whether more
        // pages remain.
        map.put("pageLimit", "10");
        map.put("user_id", str + "");
        map.put("fieldType", "field3");
        // The ApiClient gets this fragment as its callback and 1014 as the request code; no
        // reference to it is kept.
        new ApiClient<>(this, ApiEndpoints.customCourseList, map, 1014, ClassList.class, getContext());

    }
}
