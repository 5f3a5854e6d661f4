/*
 * Shows the intern course list in a RecyclerView. Its header holds an exam button and a five-step
 * category progress bar; the course rows below it open the player unless they are locked.
 * Pull-to-refresh, the first load in initViews and any string posted on REFRESH_TAG all call
 * onRefresh, which clears fieldId and requests every course with code 1120. Tapping a step picks
 * that category's fieldId and requests with code 1121. A refresh response also reloads the
 * categories, step titles, progress and can_test; a step response changes only the rows. Leaving
 * the screen posts to ClassHomeFragment when is_back_refresh is set.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.lesson.ClassList;
import com.dormevia.mapp.bean.home.lesson.InternsClassList;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.RatingBar;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import rx.Observer;
import rx.Observable;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.widget.ScrollVisibilityListener;

public class InternsVideoActivity extends BaseToolbarActivity implements ApiCallback, ScrollVisibilityListener.VisibilityListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Wrapped by headerAndFooterWrapper, which is the adapter actually set on the RecyclerView, so
     * change notifications go through the wrapper.
     */
    private CommonAdapter<ClassList.Data.CourseList> adapter;
    /**
     * Backing list shared with the adapter. Because the header takes adapter position 0, the row
     * at position p is class_list index p - 1.
     */
    private List<ClassList.Data.CourseList> class_list = new ArrayList<>();
    /**
     * Replaced only by refresh responses. Index 0..4 maps onto the five header steps, in the order
     * setCategoryTitle uses.
     */
    private List<InternsClassList.Data.CourseMenu> category_list = new ArrayList<>();
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * True when the next class-list request is a full refresh. requestClassList reads it to pick
     * the request code, from which the response handler decides whether to replace categories,
     * progress and can_test.
     */
    private boolean isRefresh;

    /**
     * Sent as the "category" parameter. "" is what onRefresh sends. A step tap that matches no
     * category keeps the previous value.
     */
    private String fieldId="";
    /**
     * Both observables are registered with RxBus and unregistered in onDestroy.
     */
    private Observable<String> refresh_type;
    private Observable<String> test_type;
    /**
     * Read from the launch intent, default false. When true, both exit paths post to
     * ClassHomeFragment before finishing.
     */
    private boolean is_back_refresh;
    /**
     * Only "1" opens the exam. It is set by refresh responses and by non-empty TEST_TAG events,
     * and whichever arrives last wins.
     */
    private String can_test;
    /**
     * Becomes true only when has_study is 6 and is never reset. It picks which toast onExamClick
     * shows.
     */
    private boolean is_complete;

    /**
     * Any string posted on this tag reloads the list; its content is ignored.
     */
    public static final String REFRESH_TAG = "InternsVideoActivity";
    public static final String TEST_TAG = "can_test_tag";


    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Looked up in the header in initViews rather than bound by ButterKnife, like all the step
     * views below.
     */
    private RelativeLayout begin_exam_rl;

    /**
     * Clickable step containers, handled by onClick.
     */
    public LinearLayout job_people_ll;
    public LinearLayout individual_rights_ll;
    public LinearLayout work_basics_ll;
    public LinearLayout lore_beginner_ll;
    public LinearLayout job_book_ll;


    private void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Connector views, selected for the steps already passed.
     */
    public LinearLayout job_people_view_ll;
    public LinearLayout individual_rights_view_ll;
    public LinearLayout work_basics_view_ll;
    public LinearLayout lore_beginner_view_ll;
    public LinearLayout job_book_view_ll;

    /**
     * Step labels. Their text comes from category names, and the selected one marks the current
     * step.
     */
    public TextView job_people_text;
    public TextView individual_rights_text;
    public TextView work_basics_text;
    public TextView lore_beginner_text;
    public TextView job_book_text;

    /**
     * Per-step segment and dot views, selected only for the step reached.
     */
    public View job_people_view;
    public View individual_rights_view;
    public View work_basics_view;
    public View lore_beginner_view;
    public View job_book_view;

    public View job_people_point;
    public View individual_rights_point;
    public View work_basics_point;
    public View lore_beginner_point;
    public View job_book_point;



    private void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Linear search for the first category whose fieldName equals the tapped label's text. With no
     * match, for example before any refresh has filled category_list, fieldId keeps its old value.
     * Each non-matching index is logged.
     */
    private void selectCategory(String first_name) {
        for (int i = 0; i < category_list.size(); i++) {
            if (first_name.equals(category_list.get(i).fieldName)) {
                fieldId = category_list.get(i).fieldId;
                return;
            } else Log.e("-------------", "" + i);
        }

    }

    /**
     * For has_study n from 1 to 5, selects step n's label, segment and dot, plus the connectors of
     * the steps before it. For example, 3 selects work_basics text, view and point, along with the
     * job_people and individual_rights connectors. For 6, all five connectors and the last label
     * are selected and is_complete is set. Any other value leaves the labels cleared.
     * clearProgressSelection resets only the labels, so connectors, segments and dots selected by
     * an earlier call stay selected.
     */
    private void updateProgressState(int has_study) {
        clearProgressSelection();
        switch (has_study) {
            case 1:
                job_people_text.setSelected(true);
                job_people_view.setSelected(true);
                job_people_point.setSelected(true);
                break;
            case 2:
                individual_rights_text.setSelected(true);
                job_people_view_ll.setSelected(true);
                individual_rights_view.setSelected(true);
                individual_rights_point.setSelected(true);
                break;
            case 3:
                work_basics_text.setSelected(true);
                job_people_view_ll.setSelected(true);
                individual_rights_view_ll.setSelected(true);
                work_basics_view.setSelected(true);
                work_basics_point.setSelected(true);
                break;
            case 4:
                lore_beginner_text.setSelected(true);
                job_people_view_ll.setSelected(true);
                individual_rights_view_ll.setSelected(true);
                work_basics_view_ll.setSelected(true);
                lore_beginner_view.setSelected(true);
                lore_beginner_point.setSelected(true);
                break;
            case 5:
                job_book_text.setSelected(true);
                job_people_view_ll.setSelected(true);
                individual_rights_view_ll.setSelected(true);
                work_basics_view_ll.setSelected(true);
                lore_beginner_view_ll.setSelected(true);
                job_book_view.setSelected(true);
                job_book_point.setSelected(true);
                break;
            case 6:
                job_book_text.setSelected(true);
                job_people_view_ll.setSelected(true);
                individual_rights_view_ll.setSelected(true);
                work_basics_view_ll.setSelected(true);
                lore_beginner_view_ll.setSelected(true);
                job_book_view_ll.setSelected(true);
                is_complete = true;
                break;
        }
    }

    private void clearProgressSelection() {
        job_people_text.setSelected(false);
        individual_rights_text.setSelected(false);
        work_basics_text.setSelected(false);
        lore_beginner_text.setSelected(false);
        job_book_text.setSelected(false);
    }

    /**
     * The flag is stored as the "is_back_refresh" extra, which initViews reads.
     */
    public static void launchWithRefresh(Context context, boolean is_refresh) {
        Intent intent = new Intent(context, InternsVideoActivity.class);
        intent.putExtra("is_back_refresh", is_refresh);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // initListeners subscribes to test_type, so it depends on this registration having already
        // run.
        test_type = RxBus.get().register(TEST_TAG, String.class);
    }

    @Override
    public void initListeners() {
        test_type.subscribe(new Observer<String>() {
            @Override
            public void onNext(String test) {
                // Empty events are ignored, so can_test keeps its previous value.
                if (!TextUtils.isEmpty(test)) {
                    can_test = test;

                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
        // begin_exam_rl and the step containers are created in initViews, so these listeners rely
        // on initViews having run first.
        begin_exam_rl.setOnClickListener(view -> onExamClick(view));
        go_back_top_view.setOnClickListener(view -> onBackTopClick(view));
        swipeRefreshLayout.setOnRefreshListener(this);
        job_people_ll.setOnClickListener(this);
        individual_rights_ll.setOnClickListener(this);
        work_basics_ll.setOnClickListener(this);
        lore_beginner_ll.setOnClickListener(this);
        job_book_ll.setOnClickListener(this);

    }

    private void onExamClick(View view) {
        // The exam opens only when can_test is "1". Otherwise the toast depends on is_complete: a
        // weekly retry-limit message once every step is done, or a watch-all-videos message before
        // that.
        if (!TextUtils.isEmpty(can_test) && "1".equals(can_test)) {
        ExamActivity.startActivity(this);
        }else ToastUtils.showShort(is_complete ? "本周您两次答题没及格，请下周再来答题" : "观看完全部视频才可以考试哦");
    }

    @Override
    public void initViews(Bundle paramBundle) {
        // The intent extra is read before anything else, since both exit paths rely on it.
        is_back_refresh = getIntent().getBooleanExtra("is_back_refresh", false);
        initToolbar();
        // Inflated with no parent; it becomes the wrapper's header at position 0.
        View header = LayoutInflater.from(this).inflate(R.layout.interns_video_head_layout, null);
        begin_exam_rl = (RelativeLayout) header.findViewById(R.id.begin_exam_rl);
        job_people_ll = (LinearLayout) header.findViewById(R.id.job_people_ll);
        individual_rights_ll = (LinearLayout) header.findViewById(R.id.individual_rights_ll);
        work_basics_ll = (LinearLayout) header.findViewById(R.id.work_basics_ll);
        lore_beginner_ll = (LinearLayout) header.findViewById(R.id.lore_beginner_ll);
        job_book_ll = (LinearLayout) header.findViewById(R.id.job_book_ll);

        job_people_text = (TextView) header.findViewById(R.id.job_people_text);
        individual_rights_text = (TextView) header.findViewById(R.id.individual_rights_text);
        work_basics_text = (TextView) header.findViewById(R.id.work_basics_text);
        lore_beginner_text = (TextView) header.findViewById(R.id.lore_beginner_text);
        job_book_text = (TextView) header.findViewById(R.id.job_book_text);

        job_people_view_ll = (LinearLayout) header.findViewById(R.id.job_people_view_ll);
        job_people_view = header.findViewById(R.id.job_people_view);
        job_people_point = header.findViewById(R.id.job_people_point);
        individual_rights_view_ll = (LinearLayout) header.findViewById(R.id.individual_rights_view_ll);
        individual_rights_view = header.findViewById(R.id.individual_rights_view);
        individual_rights_point = header.findViewById(R.id.individual_rights_point);
        work_basics_view_ll = (LinearLayout) header.findViewById(R.id.work_basics_view_ll);
        work_basics_view = header.findViewById(R.id.work_basics_view);
        work_basics_point = header.findViewById(R.id.work_basics_point);
        lore_beginner_view_ll = (LinearLayout) header.findViewById(R.id.lore_beginner_view_ll);
        lore_beginner_view = header.findViewById(R.id.lore_beginner_view);
        lore_beginner_point = header.findViewById(R.id.lore_beginner_point);
        job_book_view_ll = (LinearLayout) header.findViewById(R.id.job_book_view_ll);
        job_book_view = header.findViewById(R.id.job_book_view);
        job_book_point = header.findViewById(R.id.job_book_point);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 1 is the VERTICAL orientation value, so dividers go between the rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        adapter = new CommonAdapter<ClassList.Data.CourseList>(this, R.layout.item_lesson_list, class_list) {
            @Override
            public void convert(ViewHolder viewHolder, ClassList.Data.CourseList courseList, int position) {

                // The lock icon and lock background show whenever is_lock is not "0".
                BitmapUtils.imageRound4(InternsVideoActivity.this, courseList.path, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, viewHolder.getView(R.id.img_lesson_icon));
                viewHolder.setText(R.id.tv_lesson_title, courseList.fieldName);
                viewHolder.setText(R.id.tv_lesson_saw, courseList.start + "");
                viewHolder.setText(R.id.student_num_view, "播放" + courseList.studentNumber + "次");
                viewHolder.setVisible(R.id.lesson_lock_image, !"0".equals(courseList.is_lock));
                viewHolder.setVisible(R.id.lesson_lock_bg, !"0".equals(courseList.is_lock));
                RatingBar small_rating = viewHolder.getView(R.id.start_small_view);
                small_rating.setSmall(true);
                small_rating.setMark(courseList.start);
            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // position 0 is the header view
                int tem = position - 1;
                // Only is_lock "1" blocks playback. Any other value opens PlayerActivity with the
                // course id, true and the title.
                if ("1".equals(class_list.get(tem).is_lock)) {
                    ToastUtils.showShort("暂未开放权限");
                } else {
                    PlayerActivity.startPlayerActivity(InternsVideoActivity.this, class_list.get(tem).course_id, true, class_list.get(tem).fieldName);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        // Reports visibility changes to onVisibilityChanged, which shows or hides the back-to-top
        // button.
        ScrollVisibilityListener visibilityListener = new ScrollVisibilityListener();
        visibilityListener.setVisibilityListener(InternsVideoActivity.this);
        recyclerView.addOnScrollListener(visibilityListener);
        headerAndFooterWrapper.addHeaderView(header);
        recyclerView.setAdapter(headerAndFooterWrapper);
        /**
         * 手动调用刷新
         */
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                showRefreshing();
            }
        });
        // The first load takes the full-refresh path (code 1120), so categories, progress and
        // can_test come from its response. The request starts here while the spinner is still
        // waiting in the posted runnable.
        onRefresh();
        // Registered after the first load; unregistered in onDestroy.
        refresh_type = RxBus.get().register(InternsVideoActivity.REFRESH_TAG, String.class);
        refresh_type.subscribe(s_refresh -> onRefreshEvent(s_refresh));
    }

    private void showRefreshing() {
        swipeRefreshLayout.setRefreshing(true);
    }

    private void onRefreshEvent(String s_refresh) {
        onRefresh()
        ;
    }


    @Override
    public void onCallBackFromThread(String ss, int requestCode, Object obj) {
        // 1120 (full refresh) and 1121 (step tap) are the request codes set in requestClassList.
        if (requestCode == 1120 || requestCode == 1121) {
            // Derived from the request code rather than the field, so a step tap made while a
            // refresh is in flight does not change how the refresh response is handled.
            boolean isRefresh = requestCode == 1120;
            InternsClassList list = (InternsClassList) obj;
            if ("1".equals(list.getCode())) {
                if (list.data != null) {
                    // On success with data, the rows are replaced for both refreshes and step
                    // taps.
                    class_list.clear();
                    if (isRefresh) {
                        swipeRefreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                stopRefreshingAfterCategories();
                            }
                        });
                        category_list.clear();
                        category_list.addAll(list.data.category);
                        // Names are placed by index; setCategoryTitle ignores indexes past 4, and
                        // labels beyond a shorter list keep their earlier text.
                        for (int i = 0; i < category_list.size(); i++) {
                            setCategoryTitle(category_list.get(i).fieldName, i);
                        }
                        updateProgressState(list.data.has_study);
                        // Overwrites any value that arrived earlier through TEST_TAG.
                        can_test = list.data.can_test;

                    }
                    class_list.addAll(list.data.course_list);
                    headerAndFooterWrapper.notifyDataSetChanged();
                } else {
                    // With no data, only a refresh empties the rows; after a step tap the old rows
                    // stay.
                    if (isRefresh) {
                        class_list.clear();
                        swipeRefreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                stopRefreshingEmpty();
                            }
                        });
                    }
                    headerAndFooterWrapper.notifyDataSetChanged();
                }
            } else {
                // Any server code other than "1" is treated as failure: a refresh empties the
                // rows, a step tap leaves them.
                if (isRefresh) {
                    class_list.clear();
                    swipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            stopRefreshingFailed();
                        }
                    });
                }
                headerAndFooterWrapper.notifyDataSetChanged();
            }
        }
    }

    private void stopRefreshingEmpty() {
        swipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingFailed() {
        swipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingAfterCategories() {
        swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onCallBackFromThreadError(String ss, int requestCode, Object obj) {
        if (requestCode == 1120 || requestCode == 1121) {
            boolean isRefresh = requestCode == 1120;
            if (isRefresh) {
                class_list.clear();
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        stopRefreshing();
                    }
                });
            }
            headerAndFooterWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        go_back_top_view.setVisibility(visibility);
    }

    /**
     * Only positions 0..4 have a label; other positions are ignored.
     */
    private void setCategoryTitle(String first_name, int position) {
        switch (position) {
            case 0:
                job_people_text.setText(first_name);
                break;
            case 1:
                individual_rights_text.setText(first_name);
                break;
            case 2:
                work_basics_text.setText(first_name);
                break;
            case 3:
                lore_beginner_text.setText(first_name);
                break;
            case 4:
                job_book_text.setText(first_name);
                break;
        }
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onBackNavClick(view));

        BaseToolbarActivity.ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("HR实习生必修课");
    }

    /**
     * The request code is taken from the isRefresh field at send time, so callers must set it
     * first: onRefresh sets true, which gives 1120, and a step tap sets false, which gives 1121.
     */
    private void requestClassList() {
        String userId = (String) SPUtils.get(this, "userId", "");

        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("category", fieldId);

        new ApiClient<>(this, ApiEndpoints.hrTraineeCourse,
                params, isRefresh ? 1120 : 1121, InternsClassList.class, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interns_video_layout;
    }

    @BindView(R.id.go_back_top_view)
    public ImageView go_back_top_view;

    private void onBackTopClick(View view) {
        scrollToTop();
    }

    /**
     * Same exit path as the back key in onKeyUp.
     */
    private void onBackNavClick(View view) {
        if (is_back_refresh) {
            RxBus.get().post("ClassHomeFragment", "");
        }
        finish();
    }

    /**
     * fieldId and isRefresh must be set before requestClassList reads them. The "" category asks
     * for every course.
     */
    @Override
    public void onRefresh() {
        fieldId="";
        isRefresh = true;
        requestClassList();
    }

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key up and consumed by returning true, so the notification is posted
        // before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (is_back_refresh) {
                RxBus.get().post("ClassHomeFragment", "");
            }
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriptions made in initData and initViews.
        RxBus.get().unregister(InternsVideoActivity.REFRESH_TAG, refresh_type);
        RxBus.get().unregister(InternsVideoActivity.TEST_TAG, test_type);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.job_people_ll:
                clearProgressSelection();
                job_people_text.setSelected(true);
                selectCategory(job_people_text.getText().toString());
                // isRefresh is cleared before the request is sent, so its response leaves
                // categories, progress and can_test untouched.
                isRefresh=false;
                requestClassList();
                break;
            case R.id.individual_rights_ll:
                clearProgressSelection();
                individual_rights_text.setSelected(true);
                selectCategory(individual_rights_text.getText().toString());
                isRefresh=false;
                requestClassList();
                break;
            case R.id.work_basics_ll:
                clearProgressSelection();
                work_basics_text.setSelected(true);
                selectCategory(work_basics_text.getText().toString());
                isRefresh=false;
                requestClassList();
                break;
            case R.id.lore_beginner_ll:
                clearProgressSelection();
                lore_beginner_text.setSelected(true);
                selectCategory(lore_beginner_text.getText().toString());
                isRefresh=false;
                requestClassList();
                break;
            case R.id.job_book_ll:
                clearProgressSelection();
                job_book_text.setSelected(true);
                selectCategory(job_book_text.getText().toString());
                isRefresh=false;
                requestClassList();
                break;

        }
    }
}
