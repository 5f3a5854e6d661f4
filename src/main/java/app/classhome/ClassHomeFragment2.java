/*
 * Builds a course home screen with a row of category tabs above a paged, pull-to-refresh course
 * list fetched from the courseHome endpoint. onRefresh resets to page 1 and the load-more footer
 * moves to the next page. Both go through requestCourseList, whose response comes back to
 * onCallBackFromThread tagged with request type 1119. The shared page and isRefresh fields tell
 * that callback whether to rebuild the tabs and replace course_list or to append to it. RxBus
 * messages under the three tag constants scroll the view to the top, switch the custom/more links
 * and trigger a refresh, and are unregistered in onDestroyView.
 */
package app.classhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import app.base.ExitBaseActivity;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.CategoryDetailesActivity;
import com.dormevia.mapp.activity.home.lesson.ClassCustomActivity;
import com.dormevia.mapp.activity.home.lesson.CourseHumanActivity;
import com.dormevia.mapp.activity.home.lesson.NoCategoryClassListActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.bean.home.lesson.CourseHomeBean;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import androidx.annotation.Nullable;

import rx.Observable;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own swipe listener and network callback, so one instance receives both the
 * gestures and the results of every request it starts.
 */
public class ClassHomeFragment2 extends ExitBaseActivity implements SwipeRefreshLayout.OnRefreshListener, ApiCallback {

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private LinearLayout tab_class_ll;

    private RecyclerView class_recyclerView;

    private ScrollView second_class_scrollView;

    /**
     * Binds course_list to rows, but it is wrapped by loadmoreWrapper, so change notifications are
     * sent through the wrapper instead of this adapter.
     */
    private CommonAdapter<RecommendBean.Data.NewCourse> course_adapter;

    /**
     * Backing list shared by the adapter and the click handler; it is cleared on a refresh and
     * appended to on each later page, so a tapped row's position indexes straight into it.
     */
    private List<RecommendBean.Data.NewCourse> course_list = new ArrayList<>();

    /**
     * Page number of the last request: set to 1 by onRefresh, incremented by each load-more and
     * taken back when the request fails.
     */
    private int page;
    // 是否是刷新
    private boolean isRefresh;

    /**
     * These two links act as alternatives: when one is VISIBLE the other is GONE, switched by a
     * CLASS_TAG event or by has_custom in a refresh response.
     */
    private TextView class_more_text, class_more;

    /**
     * Adds a loading footer to course_adapter; load-more is turned off when a page returns fewer
     * than 10 items or fails, and turned back on by a successful refresh.
     */
    private LoadMoreWrapper loadmoreWrapper;

    /**
     * TOP_TAG scrolls this screen to the top, TOP_LOGIN_TAG is handed to the login screen and
     * refreshes the list when posted back, and CLASS_TAG is handed to the custom class screen and
     * carries a Boolean.
     */
    public static final String TOP_TAG = "Top_ClassHomeNewFragment";
    public static final String TOP_LOGIN_TAG = "Login_ClassHomeNewFragment";
    public static final String CLASS_TAG = "class_ClassHomeNewFragment";

    /**
     * Event-bus subscriptions created in onViewCreated; onDestroyView unregisters them under the
     * same tags, so a tag change must be made in both places.
     */
    private Observable<String> top_type;
    private Observable<String> login_type;
    private Observable<Boolean> class_type;


    /**
     * Each unregister call passes the same Observable that register returned, so these fields must
     * still hold those instances at this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(TOP_TAG, top_type);
        RxBus.get().unregister(TOP_LOGIN_TAG, login_type);
        RxBus.get().unregister(CLASS_TAG, class_type);
    }

    /**
     * Equal-weight params reused for every tab that showCategories adds; they are built in
     * onViewCreated, so tabs cannot be added before that.
     */
    private LinearLayout.LayoutParams layoutParams;

    public static ClassHomeFragment2 newInstance() {
        return new ClassHomeFragment2();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_home_new_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // WRAP_CONTENT with weight 1 on every tab splits the row's spare space equally among the
        // tabs.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;

        second_class_scrollView = (ScrollView) view.findViewById(R.id.second_class_scrollView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.mSwipeRefreshLayout);

        tab_class_ll = (LinearLayout) view.findViewById(R.id.tab_class_ll);

        class_more_text = (TextView) view.findViewById(R.id.class_more_text);
        class_more = (TextView) view.findViewById(R.id.class_more);

        class_recyclerView = (RecyclerView) view.findViewById(R.id.class_recyclerView);
        class_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        course_adapter = new CommonAdapter<RecommendBean.Data.NewCourse>(getContext(), R.layout.item_lesson_new_list, course_list) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, RecommendBean.Data.NewCourse item, int position) {
                holder.setImageUrl(R.id.img_lesson_icon, item.getPath(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.tv_lesson_title, item.getTitle());
                holder.setText(R.id.tv_lesson_saw, item.getStudentNum() + "人学习");

                holder.setText(R.id.student_num_view, item.getPrice());

                // Only an Is_master value of exactly "1" picks the first badge; any other value,
                // null included, picks the second.
                holder.setImageResource(R.id.vip_state_image, "1".equals(item.getIs_master()) ? R.drawable.vipbanjia02 : R.drawable.vipmianfei02);

            }
        };
        course_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Looks up the tapped course in course_list by position and opens the player with
                // its id and title.
                PlayerActivity.startPlayerActivity(getContext(), course_list.get(position).getCourse_id(), false, course_list.get(position).getTitle());
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        loadmoreWrapper = new LoadMoreWrapper(course_adapter);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: after a refresh page is 1, so this asks for page 2 with isRefresh false
                // and the callback appends. If the footer fires before any refresh, page goes from
                // 0 to 1 and isRefresh becomes true, so that first page is handled as a refresh.
                page++;
                isRefresh = page == 1;
                requestCourseList();
            }
        });
        // The wrapper, not course_adapter, goes on the RecyclerView so the footer is shown and can
        // call onLoadMoreRequested.
        class_recyclerView.setAdapter(loadmoreWrapper);

        top_type = RxBus.get().register(TOP_TAG, String.class);
        // Any String posted under TOP_TAG scrolls the outer ScrollView back to the top; the
        // payload itself is ignored.
        top_type.subscribe(tag -> {
            second_class_scrollView.smoothScrollTo(0, 0);
        });

        class_type = RxBus.get().register(CLASS_TAG, Boolean.class);
        // A true payload shows class_more and hides class_more_text, false does the reverse; in
        // both cases the list reloads from page 1.
        class_type.subscribe(aBoolean -> {
            class_more.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            class_more_text.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
            onRefresh();
        });

        login_type = RxBus.get().register(TOP_LOGIN_TAG, String.class);
        login_type.subscribe(tag -> {
            // The spinner is turned on here because onRefresh does not show it; posting queues the
            // call on the layout's message queue.
            mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(true));
            onRefresh();
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Both links send a logged-out user to login with TOP_LOGIN_TAG, so a post under that tag
        // after login refreshes this list; a logged-in user here opens the customization screen
        // keyed by CLASS_TAG.
        class_more_text.setOnClickListener(view -> {
            if (!Utils.isLogin(getContext())) {
                LoginActivity.startWithMessage(getContext(), TOP_LOGIN_TAG);
                return;
            }

            ClassCustomActivity.launch(getContext(), CLASS_TAG);
        });

        // Same login check as above; a logged-in user opens the category detail screen instead.
        class_more.setOnClickListener(view -> {
            if (!Utils.isLogin(getContext())) {
                LoginActivity.startWithMessage(getContext(), TOP_LOGIN_TAG);
                return;
            }
            CategoryDetailesActivity.launch(getContext(), "全部订制");
        });
    }

    @Override
    public void onRefresh() {
        //刷新数据
        isRefresh = true;
        // With page 1 and isRefresh true, the callback rebuilds the tabs and replaces course_list
        // instead of appending.
        page = 1;
        requestCourseList();
    }

    private void requestCourseList() {
        // The stored user id, or the default given here when none is saved, is sent with the
        // current page as the request parameters.
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId + "");
        map.put("page", page + "");

        // The result arrives in onCallBackFromThread or onCallBackFromThreadError with request
        // type 1119, which is how those methods tell it apart from other requests.
        new ApiClient<>(this, ApiEndpoints.courseHome, map, 1119, CourseHomeBean.class, getContext());

    }

    // 动态添加分类
    public void showCategories(List<CourseHomeBean.Data.HotCategories> hotCategories) {
        // Removing the old tabs first stops repeated refreshes from stacking duplicates. An empty
        // list leaves the row empty. When called from onCallBackFromThread, a null list throws
        // inside its try block and ends in the catch there.
        tab_class_ll.removeAllViews(); // 清空原有分类

        // 动态添加分类
        for (int i = 0; i < hotCategories.size(); i++) {
            View tabItemView = createCategoryView(hotCategories.get(i));
            // Each tab gets the shared weight-1 params from onViewCreated.
            tab_class_ll.addView(tabItemView, layoutParams); // 使用 LayoutParams
        }
    }

    // 创建分类视图
    private View createCategoryView(CourseHomeBean.Data.HotCategories category) {
        // 加载布局文件
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ll_lesson_category, null);

        // 获取布局中的控件
        ImageView imageView = view.findViewById(R.id.tab_item_image);
        TextView textView = view.findViewById(R.id.tab_item);

        // 设置文本
        textView.setText(category.getFieldName());

        BitmapUtils.imageLoadCircleOnline(getContext(), category.getIcon(), R.drawable.exper_head_icon, R.drawable.exper_head_icon, imageView);

        // 设置点击事件
        view.setOnClickListener(v -> {
            // 处理点击事件
            if ("人资学院".equals(category.getFieldName())) {
                // Only this exact field name opens the dedicated screen; every other category
                // opens the generic list with its mysqlName, fieldType and fieldName.
                CourseHumanActivity.startActivity(getContext());
            } else {
                NoCategoryClassListActivity.launch(getContext(), category.mysqlName, category.fieldType, category.fieldName);
            }
        });

        return view;
    }

    @Override
    public void onCallBackFromThread(String userKey, int requestType, Object object) {
        // Only request type 1119 is handled; results for any other type are ignored.
        if (requestType == 1119) {
            // The spinner is stopped before the outcome is checked, so it stops for success, a
            // failed code and an exception alike.
            mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));

            // Any exception while casting or reading the response, such as missing data, lands in
            // the catch below, which handles it like a failed result.
            try {
                CourseHomeBean courseHomeBean = (CourseHomeBean) object;
                if ("1".equals(courseHomeBean.getCode())) {

                    // On a refresh the tab row and link state are rebuilt and the old courses
                    // dropped before this page is added.
                    if (isRefresh) {

                        //第一次请求分类
                        showCategories(courseHomeBean.data.hotCategories);

                        // Only has_custom equal to "1" switches to class_more; otherwise both
                        // links keep their current visibility.
                        if ("1".equals(courseHomeBean.data.getHas_custom())) {
                            class_more.setVisibility(View.VISIBLE);
                            class_more_text.setVisibility(View.GONE);
                        }

                        course_list.clear();
                        // Turns the footer back on after an earlier short or failed page turned it
                        // off.
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                    }

                    course_list.addAll(courseHomeBean.data.course_list);

                    // A page with fewer than 10 items is taken as the last one. For example, 7 new
                    // courses turn the footer off so no next page is requested, while exactly 10
                    // leave it on.
                    if (courseHomeBean.data.course_list.size() < 10) {
                        //上拉到底了
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }

                    // Notifying through the wrapper makes it count its footer row along with the
                    // courses.
                    loadmoreWrapper.notifyDataSetChanged();

                } else {
                    // A code other than "1" empties the list on a refresh but keeps the shown
                    // courses on a later page; in both cases loading more stops.
                    if (isRefresh) {
                        course_list.clear();
                        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();

                }

            } catch (Exception e) {
                e.printStackTrace();

                // Same handling as a failed code, plus a toast.
                if (isRefresh) {
                    course_list.clear();
                    mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();

                ToastUtils.showShort("暂无数据");
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String userKey, int requestType, Object object) {
        if (requestType == 1119) {
            mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
            // Only the page counter is rolled back; course_list and the footer stay as they were.
            // Example: a load-more that moved page from 2 to 3 and failed returns it to 2, so the
            // next footer request asks for page 3 again.
            page--;
            ToastUtils.showShort("暂无数据");
        }

    }
}
