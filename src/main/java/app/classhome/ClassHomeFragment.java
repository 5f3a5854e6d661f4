/*
 * Builds a course home screen from one network response: a banner of focus images, a row of
 * category tabs, a horizontal list of job-path fields and a vertical list of courses nested three
 * levels deep. onViewCreated binds the views, builds the two top-level adapters over list fields
 * and subscribes to the scroll-to-top bus topic. onLazyInitView then subscribes to the refresh
 * topic, wires banner clicks and swipe refresh, and starts the first load. The response callbacks
 * refill those same list objects in place, so the adapters, which hold them, show the new rows
 * after notifyDataSetChanged. onDestroy drops both bus subscriptions.
 */
package app.classhome;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.base.ExitBaseActivity;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.find.PrivateDetailsActivity;
import com.dormevia.mapp.activity.home.lesson.AllClassCourseActivity;
import com.dormevia.mapp.activity.home.lesson.InternsCompleteActivity;
import com.dormevia.mapp.activity.home.lesson.InternsVideoActivity;
import com.dormevia.mapp.activity.home.lesson.LivePlayerActivity;
import com.dormevia.mapp.activity.home.lesson.NoCategoryClassListActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.bean.home.lesson.LessonMainInfo;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import com.bumptech.glide.Glide;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import rx.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiEndpoints;

import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The four list fields are created once and never reassigned, because the adapters and the banner
 * hold references to them; new data must go in through clear and addAll, not by assigning a new
 * list.
 */
public class ClassHomeFragment extends ExitBaseActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Serves both as the RxBus topic whose events trigger a reload and as the message passed to
     * LoginActivity when a job-path item needs login.
     */
    public static final String CLASS_HOME_TAG = "ClassHomeFragment";
    /**
     * RxBus topic whose events scroll the page back to the top.
     */
    public static final String TOP_CLASS_HOME_TAG = "Top_ClassHomeFragment";
    private CommonAdapter<LessonMainInfo.Data.LineField> job_adapter;
    private CommonAdapter<LessonMainInfo.Data.CourseList> class_adapter;
    private MZBannerView banner_normal;
    private LinearLayout tab_class_ll;
    private ScrollView second_class_scrollView;
    /**
     * One instance, with weight 1 and wrap_content, is shared by every category tab, so the tabs
     * split the leftover width of tab_class_ll equally.
     */
    private LinearLayout.LayoutParams layoutParams;
    private RecyclerView class_recyclerView, job_recyclerView;
    private List<LessonMainInfo.Data.FocusImages> focus_images_list = new ArrayList<>();
    private List<LessonMainInfo.Data.LineField> line_fields_list = new ArrayList<>();
    private List<LessonMainInfo.Data.CourseList> courses_list = new ArrayList<>();
    /**
     * Written only inside the course adapter's convert; no adapter in this class is built over it.
     */
    private List<LessonMainInfo.Data.CourseList.CourseList1> courses1_list = new ArrayList<>();
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Both Observables are kept so that onDestroy, and topObserver on a repeat call, can pass the
     * same instance to unregister.
     */
    private Observable<String> refresh_type;
    private Observable<String> top_type;

    public static ClassHomeFragment newInstance() {
        return new ClassHomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_class_home_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        second_class_scrollView = view.findViewById(R.id.second_class_scrollView);
        banner_normal = view.findViewById(R.id.banner_normal);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        tab_class_ll = view.findViewById(R.id.tab_class_ll);
        job_recyclerView = view.findViewById(R.id.job_recyclerView);
        class_recyclerView = view.findViewById(R.id.class_recyclerView);
        // Horizontal manager, so the job-path fields scroll sideways as one strip.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        job_recyclerView.setLayoutManager(linearLayoutManager);
        job_recyclerView.setHasFixedSize(true);
        // convert reads the row from line_fields_list by position instead of using the passed
        // item; both refer to the same element because the adapter was built over that list.
        job_adapter = new CommonAdapter<LessonMainInfo.Data.LineField>(getContext(), R.layout.job_path_item_layout,
                line_fields_list) {
            @Override
            public void convert(ViewHolder holder, LessonMainInfo.Data.LineField line_fields,
                                int position) {
                // The same drawable serves as placeholder and error image.
                holder.setImageUrl(R.id.tab_item_image, line_fields_list.get(position).pic,
                        R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.tab_item, line_fields_list.get(position).fieldName);
            }
        };
        job_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // One field, matched by its exact name, needs login and branches on its complete
                // flag: "1" opens the video screen, any other value opens the completion screen.
                // Every other field opens the generic list screen with its mysqlName, fieldType
                // and fieldName.
                if ("HR实习生必修课".equals(line_fields_list.get(position).fieldName)) {
                    if (!Utils.isLogin(getContext())) {
                        LoginActivity.startWithMessage(getContext(), CLASS_HOME_TAG);
                        // Returning here means a logged-out user sees only the login screen, not
                        // the course.
                        return;
                    }
                    if ("1".equals(line_fields_list.get(position).complete)) {
                        InternsVideoActivity.launchWithRefresh(getContext(), false);
                    } else {
                        InternsCompleteActivity.startActivity(getContext());
                    }
                } else {
                    NoCategoryClassListActivity.launch(getContext(), line_fields_list.get(position).mysqlName, line_fields_list.get(position).fieldType, line_fields_list.get(position).fieldName);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning false leaves the long press unconsumed, so no long-click action
                // happens.
                return false;
            }
        });
        job_recyclerView.setAdapter(job_adapter);


        // The default vertical manager, so course groups stack down the page inside the scroll
        // view.
        class_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        class_recyclerView.setHasFixedSize(true);
        class_adapter = new CommonAdapter<LessonMainInfo.Data.CourseList>(getContext(), R.layout.video_course_item_layout,
                courses_list) {
            private void onMoreClick(LessonMainInfo.Data.CourseList courses, View more_view) {
                // The title is passed as both the first and last argument, where the job-path and
                // category clicks pass mysqlName and fieldName.
                NoCategoryClassListActivity.launch(ClassHomeFragment.this.getContext(), courses.title, courses.fieldType, courses.title);
            }

            @Override
            public void convert(ViewHolder holder, LessonMainInfo.Data.CourseList courses, int position) {
                holder.setText(R.id.course_title_text, courses.title);
                // The listener is set on every bind so a recycled row always opens the group it
                // currently shows, not one it showed before.
                holder.setOnClickListener(R.id.course_more_rl, view -> onMoreClick(courses, view));
                // courses1_list is a single shared field. Every outer bind replaces its contents
                // with this row's sub-list, and the third-level adapter below reads its data from
                // the bound second-level item.
                courses1_list.clear();
                courses1_list.addAll(courses.list);
                RecyclerView recyclerView = holder.getView(R.id.course_recyclerView);
                // A fresh layout manager replaces the old one each time the row is bound.
                recyclerView.setLayoutManager(new LinearLayoutManager(ClassHomeFragment.this.getContext()));
                // 复用的列表只添加一次分隔线
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new DividerItemDecoration(ClassHomeFragment.this.getContext(), 1));
                }
                // A new second-level adapter is created on every bind and shadows the
                // class_adapter field. Its data is courses_list.get(position).list, the same list
                // as courses.list because convert receives the element at that position.
                CommonAdapter class_adapter = new CommonAdapter<LessonMainInfo.Data.CourseList.CourseList1>(ClassHomeFragment.this.getContext(), R.layout.video_course1_item_layout,
                        courses_list.get(position).list) {
                    @Override
                    public void convert(ViewHolder holder, LessonMainInfo.Data.CourseList.CourseList1 list, int position) {
                        holder.setText(R.id.course1_title_text, list.title);
                        RecyclerView recyclerView = holder.getView(R.id.course1_recyclerView);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ClassHomeFragment.this.getContext());
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        recyclerView.setHasFixedSize(true);
                        // Each second-level row likewise gets a new horizontal third-level adapter
                        // over its own list.list of lessons.
                        CommonAdapter courses_adapter = new CommonAdapter<LessonMainInfo.Data.CourseList.CourseList1.CourseList2>(ClassHomeFragment.this.getContext(), R.layout.video_course2_item_layout,
                                list.list) {
                            private void onLessonClick(LessonMainInfo.Data.CourseList.CourseList1.CourseList2 list2, View lesson_view) {
                                // Opens the player with the lesson's course_id and title; the
                                // false flag matches the other player launches in this class.
                                PlayerActivity.startPlayerActivity(ClassHomeFragment.this.getContext(), list2.course_id,
                                        false, list2.title);
                            }

                            @Override
                            public void convert(ViewHolder holder, LessonMainInfo.Data.CourseList.CourseList1.CourseList2 list2, int position) {
                                holder.setImageUrl(R.id.tab_item_image, list2.largePicture,
                                        R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                                holder.setText(R.id.tab_item, list2.title);
                                holder.setOnClickListener(R.id.lesson_rl, view -> onLessonClick(list2, view));
                            }
                        };
                        recyclerView.setAdapter(courses_adapter);
                    }
                };
                recyclerView.setAdapter(class_adapter);
            }
        };
        class_recyclerView.setAdapter(class_adapter);
        // The scroll-to-top subscription starts here, earlier than the refresh subscription, which
        // waits for onLazyInitView.
        topObserver();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Every String posted on CLASS_HOME_TAG triggers a full reload through handleRefreshEvent;
        // the posted value is ignored.
        refresh_type = RxBus.get().register(CLASS_HOME_TAG, String.class);
        refresh_type.subscribe(result -> {
            handleRefreshEvent(result);
        });
        // Pages are looked up in focus_images_list by position. Any exception in the handler, such
        // as an index past the list or a null jump type (a switch on a null String throws), is
        // caught and printed, so the click then does nothing.
        banner_normal.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                try {
                    switch (focus_images_list.get(position).getJumpType()) {
                        case "1"://内部页面课程
                            // A page whose course_details is null does nothing on click.
                            if (focus_images_list.get(position).course_details != null) {
                                PlayerActivity.startPlayerActivity(getContext(), focus_images_list.get(position).course_details.id,
                                        false, focus_images_list.get(position).course_details.title);
                            }
                            break;
                        case "2"://直播
                            if (focus_images_list.get(position).live_details != null) {
                                // Statuses "1" and "2" open the live player with a share bundle,
                                // "3" shows a toast, "4" opens the regular player on the live
                                // item's course_id, and any other status, or a null live_details,
                                // does nothing.
                                switch (focus_images_list.get(position).live_details.status) {
                                    case "1":
                                    case "2":
                                        Bundle bundle = new Bundle();
                                        bundle.putString("share_url", focus_images_list.get(position).live_details.share_url);
                                        bundle.putString("share_title", focus_images_list.get(position).live_details.share_title);
                                        bundle.putString("share_content", focus_images_list.get(position).live_details.share_content);
                                        bundle.putString("share_image", focus_images_list.get(position).live_details.share_picture);
                                        LivePlayerActivity.start(getContext(),
                                                focus_images_list.get(position).live_details.flv_url, focus_images_list.get(position).live_details.status,
                                                focus_images_list.get(position).live_details.live_id, bundle, focus_images_list.get(position).live_details.live_time, focus_images_list.get(position).live_details.title);
                                        break;
                                    case "3":
                                        ToastUtils.showShort("工作人员正在努力剪辑，请稍等！");
                                        break;
                                    case "4":
                                        PlayerActivity.startPlayerActivity(getContext(), focus_images_list.get(position).live_details.course_id, false, focus_images_list.get(position).live_details.title);
                                        break;
                                }
                            }
                            break;
                        case "3"://私教课
                            // Appending "" turns the parent id into the String the private-details
                            // screen takes.
                            PrivateDetailsActivity.start(getContext(), focus_images_list.get(position).getParentId() + "");
                            break;
                        case "4":
                            switch (focus_images_list.get(position).getJumpType()) {
                                case "7":
                                case "8":
                                case "9":
                                default:
                                    break;
                            }
                            // Login is checked only after the jump type has matched; returning
                            // leaves the banner without opening the details screen.
                            if (!Utils.isLogin(getContext())) {
                                LoginActivity.startWithMessage(getContext(), "");
                                return;
                            }
                            DkPlayDetailsActivity.launch(getContext(), focus_images_list.get(position).getParentId());
                            break;
                        default:
                            // Every unmatched jump type, including null handled above, falls here
                            // and opens the page's URL in the web view.
                            AdWebViewActivity.startWithMedia(getContext(), focus_images_list.get(position).getUrl());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The first load runs here, so data arrives only after lazy init, not when the view is
        // created.
        loadClassData();
    }

    private void topObserver() {
        // Any String posted on TOP_CLASS_HOME_TAG scrolls the page back to the top. This is
        // registered in onViewCreated, while the refresh subscription is registered in onLazyInitView,
        // and both are removed in onDestroy.
        if (top_type != null) {
            // Dropping the earlier subscription first means a repeat call, for example when the
            // view is created again, keeps one listener instead of adding a second one.
            RxBus.get().unregister(TOP_CLASS_HOME_TAG, top_type);
        }
        top_type = RxBus.get().register(TOP_CLASS_HOME_TAG, String.class);
        top_type.subscribe(result -> {
            handleScrollToTopEvent(result);
        });
    }

    private void handleScrollToTopEvent(String event) {
        // The event value is ignored; any post scrolls to the origin with animation.
        second_class_scrollView.smoothScrollTo(0, 0);
    }

    private void loadClassData() {
        // The cast assumes the stored userId is a String; a missing entry falls back to the
        // empty-string default.
        String user_id = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id",user_id+"");
        // 1119 is the flag both callbacks check, so only this request's results update the page.
        new ApiClient<>(ClassHomeFragment.this, ApiEndpoints.weikeHome2, maps, 1119, LessonMainInfo.class, getContext());
    }

    /**
     * The holder keeps the single ImageView it inflated in createView, so onBind must be called on
     * the same instance. getName() is used as the image source, and live_normal is both the placeholder and
     * the error image.
     */
    public class BannerImageHolder implements MZViewHolder<LessonMainInfo.Data.FocusImages> {
        /**
         * Set in createView and read in onBind, tying each bind to the view that this holder
         * created.
         */
        private ImageView bannerImage;
        @Override
        public View createView(Context context) {
            // Inflating with a null parent means the layout's root layout_* attributes are not
            // applied here.
            View bannerView = LayoutInflater.from(context).inflate(R.layout.banner_item_layout, null);
            bannerImage = bannerView.findViewById(R.id.banner_image);
            return bannerView;
        }

        @Override
        public void onBind(Context context, int position, LessonMainInfo.Data.FocusImages data) {
            BitmapUtils.imageLoad(context, data.getName(), R.drawable.live_normal,
                    R.drawable.live_normal, bannerImage);
        }
    }

    @Override
    public void onCallBackFromThread(String result, int flag, Object pObject) {
        if (flag == 1119) {
            // Posting to the view runs stopRefreshing on the UI thread, whichever thread delivers
            // the callback; it runs on success, on a non-"1" code and on a parse failure alike.
            mSwipeRefreshLayout.post(() -> stopRefreshing());
            try {
                // A failed cast or a null data field jumps to the catch block, which shows the
                // no-data toast; a code other than "1" leaves every list and view unchanged.
                LessonMainInfo lessonMainInfo = (LessonMainInfo) pObject;
                if ("1".equals(lessonMainInfo.getCode())) {
                    // Categories are rebuilt first; this call also appends the all-categories
                    // entry to the response's own hotCategories list.
                    populateCategories(lessonMainInfo.data.hotCategories);
                    focus_images_list.clear();
                    focus_images_list.addAll(lessonMainInfo.data.focusImages);
                    line_fields_list.clear();
                    line_fields_list.addAll(lessonMainInfo.data.line_field);
                    job_adapter.notifyDataSetChanged();
                    courses_list.clear();
                    courses_list.addAll(lessonMainInfo.data.course_list);
                    class_adapter.notifyDataSetChanged();
                    // With no focus images, setPages is not called, so the banner keeps whatever
                    // pages it last had.
                    if (focus_images_list.size() > 0) {
                        banner_normal.setPages(focus_images_list, new MZHolderCreator<BannerImageHolder>() {
                            @Override
                            public BannerImageHolder createViewHolder() {
                                return new BannerImageHolder();
                            }
                        });
                        // Starts auto-scrolling after the new pages are set; onResume and onPause
                        // start and pause it again.
                        banner_normal.start();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("暂无数据");
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String result, int flag, Object pObject) {
        if (flag == 1119) {
            // Only the spinner stops and a toast appears; the lists keep their previous contents.
            mSwipeRefreshLayout.post(() -> stopRefreshing());
            ToastUtils.showShort("暂无数据");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both topics are unregistered with the stored Observables.
        RxBus.get().unregister(CLASS_HOME_TAG, refresh_type);
        RxBus.get().unregister(TOP_CLASS_HOME_TAG, top_type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner auto-play runs only while the screen is resumed.
        banner_normal.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        banner_normal.pause();
    }

    /**
     * Removes the old tabs, appends an all-categories entry to the given list and inflates one tab
     * per element. For example, three categories from the server produce four tabs, with
     * all-categories last. Because the list itself is changed, calling this twice on the same list
     * adds the entry twice.
     */
    public void populateCategories(List<LessonMainInfo.Data.HotCategories> hotCategories) {
        // 清空Linearlayout中的视图
        tab_class_ll.removeAllViews();
        // 创建每个课程分类并添加到页面上
        LessonMainInfo lessonMainInfo = new LessonMainInfo();
        // Data and HotCategories are inner classes, so an outer LessonMainInfo and Data must exist
        // before the entry can be created; only the field name is set on it.
        LessonMainInfo.Data data = lessonMainInfo.new Data();
        LessonMainInfo.Data.HotCategories hotCategories0 = data.new HotCategories();
        hotCategories0.setFieldName("全部分类");
        hotCategories.add(hotCategories0);
        for (int i = 0; i < hotCategories.size(); i++) {
            View categoryView = createCategoryView(hotCategories.get(i));
            tab_class_ll.addView(categoryView, layoutParams);
        }
    }

    /**
     * The all-categories tab, matched by its label, shows a local drawable; every other tab loads
     * its icon through Glide. The click listener captures the category so each tab opens its own
     * list.
     */
    private View createCategoryView(LessonMainInfo.Data.HotCategories hotCategory) {
        // 创建课程分类的视图
        View categoryView = LayoutInflater.from(getContext()).inflate(R.layout.ll_lesson_category, null);
        ImageView imageView = categoryView.findViewById(R.id.tab_item_image);
        TextView textView = categoryView.findViewById(R.id.tab_item);
        textView.setText(hotCategory.getFieldName());
        if ("全部分类".equals(hotCategory.getFieldName())) {
            Glide.with(getContext()).load(R.drawable.lesson_category_all).into(imageView);
        } else {
            Glide.with(getContext()).load(hotCategory.icon).into(imageView);
        }
        categoryView.setOnClickListener(view -> {
            onCategoryClick(hotCategory, view);
        });

        return categoryView;
    }

    /**
     * Any category whose name equals the all-categories label, including one sent by the server,
     * opens the full catalogue; the rest open the generic list with mysqlName, fieldType and
     * fieldName.
     */
    private void onCategoryClick(LessonMainInfo.Data.HotCategories hotCategory, View view) {
        // 课程分类点击事件处理逻辑
        if ("全部分类".equals(hotCategory.getFieldName())) {
            AllClassCourseActivity.startActivity(getContext());
        } else {
            NoCategoryClassListActivity.launch(getContext(), hotCategory.mysqlName, hotCategory.fieldType, hotCategory.fieldName);
        }
    }

    @Override
    public void onRefresh() {
        loadClassData();
    }

    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The event payload is not used; any refresh post reloads the page.
     */
    private void handleRefreshEvent(String event) {
        onRefresh();
    }
}
