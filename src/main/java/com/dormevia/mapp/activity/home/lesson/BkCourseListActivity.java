/*
 * Shows a course catalogue with two horizontal section strips (top level and sub level) above a
 * vertical course list that has pull-to-refresh and paged load-more. initData requests the
 * top-level sections with parent 0. Tapping a section updates selParentId and selSectionId, clears
 * the course list and requests page 1 again. Both kinds of network response come back through
 * onCallBackFromThread, told apart by request code 1014 (courses) or 1295 (sections). That
 * callback uses isRefresh to decide whether to replace or append, and fills the shared lists that
 * the adapters draw from.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.widget.ScrollVisibilityListener;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.search.SearchActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.lesson.ClassList;
import com.dormevia.mapp.bean.home.lesson.LiveSectionDataBean;
import com.dormevia.mapp.utils.SPUtils;

import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Serves as the network callback, the pull-to-refresh listener, the back-to-top click handler and
 * the receiver of scroll-driven visibility changes for the back-to-top button.
 */
public class BkCourseListActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ScrollVisibilityListener.VisibilityListener {
    @BindView(2131363074)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.topRecyclerView)
    public RecyclerView topRecyclerView;
    @BindView(R.id.subRecyclerView)
    public RecyclerView subRecyclerView;
    @BindView(2131363527)
    public RecyclerView details_recyclerView;
    private CommonAdapter<LiveSectionDataBean.Datum> topAdapter;
    private CommonAdapter<LiveSectionDataBean.Datum> subAdapter;
    private List<LiveSectionDataBean.Datum> topList = new ArrayList<>();
    /**
     * Index of the currently highlighted top-level item, kept so the next tap can clear its
     * is_select flag without scanning topList.
     */
    private int selTopMuluIndex;
    private long selSecParentId;
    private List<LiveSectionDataBean.Datum> subList = new ArrayList<>();
    /**
     * Index of the highlighted sub-level item; reset to 0 whenever a new top-level item is chosen,
     * matching the first sub item that the section response marks as selected.
     */
    private int selMuluIndex;

    /**
     * Default sort order; no request shown here sends it.
     */
    private String orders = "1";
    /**
     * Refreshed from each successful course response.
     */
    private String vip_status;
    @BindView(R.id.go_back_top_view)
    public ImageView go_back_top_view;
    /**
     * This and the three stopRefreshOn* methods below all just hide the swipe spinner, one per
     * response outcome.
     */
    private void stopRefreshAfterLoad() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void scrollToTop() {
        details_recyclerView.smoothScrollToPosition(0);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        SearchActivity.start(this, 0);
    }


    @Override
    public void onVisibilityChanged(int visibility) {
        // The scroll listener decides the visibility value, and the back-to-top button simply
        // takes it.
        go_back_top_view.setVisibility(visibility);
    }

    private void stopRefreshOnEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void initToolbar() {
        // The title is blanked on both the toolbar and the support action bar, so only the custom
        // title view shows text.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> {
            onBackClick(view);
        });
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("365会员");
        // The share button is reused as a search button by swapping its icon and click handler.
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setBackgroundResource(R.drawable.tootbar_search_icon);
        imgBtn_share.setOnClickListener(view -> {
            onSearchClick(view);
        });
    }

    private CommonAdapter<ClassList.Data.CourseList> adapter;
    private LoadMoreWrapper loadmoreWrapper;
    private List<ClassList.Data.CourseList> list = new ArrayList<>();
    /**
     * True when the next course response should replace the list rather than append to it; set by
     * pull-to-refresh and section taps, cleared by load-more.
     */
    private boolean isRefresh;
    /**
     * Starts at 0, so the first load-more request increments it to 1 and fetches page 1.
     */
    private int page;

    /**
     * 0 means the top level. Section requests made while this is 0 fill topList; others fill
     * subList.
     */
    private long selParentId;
    /**
     * Captures selParentId at the moment a section request is sent, so the response is routed by
     * the parent it was asked for, even if a later tap changes selParentId.
     */
    private long sectionRequestParentId;
    /**
     * 0 when no sub-level item is selected; sent as section_id alongside parent_id.
     */
    private long selSectionId;


    @Override
    public void initData() {
        selTopMuluIndex = 0;
        selMuluIndex = 0;
        selParentId = 0;
        selSectionId = 0;
        // Only sections are requested here; the course list is filled by the load-more wrapper's
        // first request or by a pull-to-refresh.
        fetchLiveSections();
    }

    @Override
    public void initListeners() {
        go_back_top_view.setOnClickListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();

        setupSectionLists();
        details_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        details_recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

        adapter = new CommonAdapter<ClassList.Data.CourseList>(this, R.layout.fine_item_layout, list) {
            @Override
            public void convert(ViewHolder holder, com.dormevia.mapp.bean.home.lesson.ClassList.Data.CourseList courseList, int position) {
                holder.setImageUrl(R.id.course_image, courseList.path, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.course_title, courseList.getTitle());
                holder.setText(R.id.student_num, courseList.getStudentNum() + "人已学");
                // Coupon type "2" shows the preferential badge and "1" shows the seckill badge;
                // any other value hides both.
                holder.setVisible(R.id.preferential_image, "2".equals(courseList.getCoupon_type()));
                holder.setVisible(R.id.seckill_image, "1".equals(courseList.getCoupon_type()));
            }

        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Opens the player for the tapped course by its id and title; the position indexes
                // list directly because the header wrapper holds no headers.
                PlayerActivity.startPlayerActivity(BkCourseListActivity.this, list.get(position).course_id, false, list.get(position).title);
            }

        });

        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(adapter);
        ScrollVisibilityListener listener = new ScrollVisibilityListener();
        listener.setVisibilityListener(this);
        details_recyclerView.addOnScrollListener(listener);
        // The course adapter is wrapped twice: the header/footer wrapper goes inside the load-more
        // wrapper, which appends the loading row and raises onLoadMoreRequested.
        loadmoreWrapper = new LoadMoreWrapper(wrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more appends: page goes from 1 to 2 and isRefresh is cleared, so the
                // response is added to the end of list.
                page++;
                isRefresh = false;
                requestCourses();
            }
        });
        details_recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview_layout;
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        page = 1;
        requestCourses();
    }

    private void requestCourses() {
        // The user id comes from shared preferences and is sent as an empty string when none is
        // stored.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("course_title", "");
        map.put("section_id", String.valueOf(selSectionId));//小节不为空时，取小节id
        map.put("parent_id", String.valueOf(selParentId));//大节ID
        map.put("page", page + "");
        // The page size of 10 must match the "< 10" last-page check in onCallBackFromThread.
        map.put("pageLimit", "10");
        map.put("user_id", userId);
        new ApiClient<>(this, ApiEndpoints.fetchCourseListBySection, map, 1014, ClassList.class, this);
    }

    private void fetchLiveSections() {
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("parent_id", String.valueOf(selParentId));
        // Records which level this request is for; the 1295 response fills topList when this is 0
        // and subList otherwise.
        sectionRequestParentId = selParentId;
        new ApiClient<>(this, ApiEndpoints.getSectionListByParentId, params, 1295, LiveSectionDataBean.class, this, 1);

    }

    private void setupSectionLists() {
        //创建布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        topRecyclerView.setLayoutManager(manager);
        topAdapter = new CommonAdapter<LiveSectionDataBean.Datum>(this, R.layout.recycler_item_livesection, topList) {
            @Override
            public void convert(ViewHolder holder, LiveSectionDataBean.Datum datum, int position) {
                holder.setText(R.id.titView, datum.getSectionName());
                // 设置选中的课程和章节改变文字颜色
                if (datum.is_select) {
                    ConstraintLayout mainLay = holder.getView(R.id.secLayout);
                    TextView titView = holder.getView(R.id.titView);
                    mainLay.setBackground(
                            getResources().getDrawable(R.drawable.live_section_sel));
                    titView.setTextColor(getResources().getColor(R.color.b_DE2418));
                } else {
                    ConstraintLayout mainLay = holder.getView(R.id.secLayout);
                    TextView titView = holder.getView(R.id.titView);
                    mainLay.setBackground(
                            getResources().getDrawable(R.drawable.live_section_normal));
                    titView.setTextColor(getResources().getColor(R.color.black));
                }
            }
        };
        //添加目录点击监听
        topAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                LiveSectionDataBean.Datum datum = topList.get(position);
                // Tapping the item that is already selected does nothing, so the same section is
                // never reloaded twice in a row.
                if (datum.is_select == false) {
                    //把之前节点状态改为未选中
                    topList.get(selTopMuluIndex).is_select = false;
                    //把当前节点状态改为选中
                    topList.get(position).is_select = true;
                    //改变节点选状态
                    topAdapter.notifyItemChanged(selTopMuluIndex, 0);
                    topAdapter.notifyItemChanged(position, 0);
                    //记录上次节点目录点
                    selTopMuluIndex = position;
                    //重新更新下级目录
                    selMuluIndex = 0;

                    // An item whose ID is not 0 has children: subList is emptied because the
                    // section response appends, then that item's children are fetched. An ID of 0
                    // instead resets both ids to 0 and hides the sub strip.
                    if (datum.getID() != 0) {
                        subList.clear();
                        selParentId = datum.getID();
                        selSectionId = 0;
                        subRecyclerView.setVisibility(View.VISIBLE);
                        fetchLiveSections();
                        //更新课程
                        isRefresh = true;
                        page = 1;
                        list.clear();
                        // Load-more is switched off while the list is empty, so the wrapper does
                        // not fire onLoadMoreRequested (which would move page to 2) before the
                        // page-1 response arrives; a successful refresh response turns it back on.
                        loadmoreWrapper.setLoadMoreEnabled(false);
                        loadmoreWrapper.notifyDataSetChanged();
                        requestCourses();

                    } else {
                        selParentId = 0;
                        selSectionId = 0;
                        subRecyclerView.setVisibility(View.GONE);
                        //更新课程
                        isRefresh = true;
                        page = 1;
                        list.clear();
                        loadmoreWrapper.setLoadMoreEnabled(false);
                        loadmoreWrapper.notifyDataSetChanged();
                        requestCourses();

                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //绑定适配器
        topRecyclerView.setAdapter(topAdapter);

        //创建布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        subRecyclerView.setLayoutManager(linearLayoutManager);
        subAdapter = new CommonAdapter<LiveSectionDataBean.Datum>(this, R.layout.recycler_item_livesection, subList) {
            @Override
            public void convert(ViewHolder holder, LiveSectionDataBean.Datum datum, int position) {
                holder.setText(R.id.titView, datum.getSectionName());
                // 设置选中的课程和章节改变文字颜色
                if (datum.is_select) {
                    TextView titView = holder.getView(R.id.titView);
                    titView.setTextColor(getResources().getColor(R.color.b_DE2418));
                } else {
                    TextView titView = holder.getView(R.id.titView);
                    titView.setTextColor(getResources().getColor(R.color.black));
                }
            }
        };
        //添加目录点击监听
        subAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                LiveSectionDataBean.Datum datum = subList.get(position);
                if (!datum.is_select) {
                    //把之前节点状态改为未选中
                    subList.get(selMuluIndex).is_select = false;
                    //把当前节点状态改为选中
                    subList.get(position).is_select = true;
                    //改变节点选状态
                    subAdapter.notifyItemChanged(selMuluIndex, 0);
                    subAdapter.notifyItemChanged(position, 0);
                    //记录上次节点目录点
                    selMuluIndex = position;
                    // A sub item supplies both ids: its parent becomes parent_id and its own ID
                    // becomes section_id. For example, a sub item with ID 42 under parent 7 sends
                    // parent_id=7, section_id=42.
                    selParentId = datum.getParentID();
                    selSectionId = datum.getID();

                    //更新课程
                    isRefresh = true;
                    page = 1;
                    list.clear();
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                    requestCourses();


                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //绑定适配器
        subRecyclerView.setAdapter(subAdapter);
    }

    @Override
    public void onCallBackFromThread(String tag, int requestCode, Object response) {
        // Courses count as a success when the code is "1", but sections (below) use "0"; the two
        // checks are not interchangeable.
        if (requestCode == 1014) {
            ClassList classList = (ClassList) response;
            if ("1".equals(classList.getCode())) {
                if (classList.data != null) {
                    if (isRefresh) {
                        list.clear();
                        // A refresh re-enables load-more, which section taps had switched off; the
                        // size check below may switch it off again straight away.
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        // View.post queues the spinner stop on the UI thread's message queue.
                        mSwipeRefreshLayout.post(() -> {
                            stopRefreshAfterLoad();
                        });
                    }

                    vip_status = classList.data.vip_status;
                    list.addAll(classList.data.course_list);
                    // A short page means no more data: with pageLimit 10, a response of 7 courses
                    // disables load-more, while 10 courses leaves it on for page+1.
                    if (classList.data.course_list.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    loadmoreWrapper.notifyDataSetChanged();
                } else {
                    // When data is null, a refresh shows an empty list, and a load-more keeps what
                    // is already shown; either way paging stops.
                    if (isRefresh) {
                        list.clear();
                        mSwipeRefreshLayout.post(() -> {
                            stopRefreshOnEmpty();
                        });
                    }

                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                }
            } else {
                // A failure code is handled like empty data: the list is cleared only on refresh
                // and paging is switched off.
                if (isRefresh) {
                    list.clear();
                    mSwipeRefreshLayout.post(() -> {
                        stopRefreshOnFailure();
                    });
                }

                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
            }

        } else if (requestCode == 1295) {
            LiveSectionDataBean dataBean = (LiveSectionDataBean) response;
            if (dataBean.getCode().equals("0")) {
                // topList is never cleared, so it relies on parent-0 section requests being made
                // only from initData.
                if (sectionRequestParentId == 0) {
                    topList.addAll(dataBean.getData());
                    if (!topList.isEmpty()) {
                        // The first item of a newly loaded level is marked selected, which matches
                        // selTopMuluIndex or selMuluIndex having been set to 0.
                        topList.get(0).is_select = true;
                    }
                    topAdapter.notifyDataSetChanged();

                } else {
                    subList.addAll(dataBean.getData());
                    if (!subList.isEmpty()) {
                        subList.get(0).is_select = true;
                    }
                    subAdapter.notifyDataSetChanged();
                }


            }
        }


    }

    @Override
    public void onCallBackFromThreadError(String tag, int requestCode, Object response) {
        // Only course request failures are handled; a failed section request leaves both strips as
        // they were.
        if (requestCode == 1014) {
            if (isRefresh) {
                list.clear();
                mSwipeRefreshLayout.post(() -> {
                    stopRefreshOnError();
                });
            }

            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back_top_view:
                scrollToTop();
                break;
        }
    }

    /**
     * Starts this screen; it takes no extras, because all state is set up in initData.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BkCourseListActivity.class));
    }
}
