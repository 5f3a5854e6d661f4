/*
 * Shows an expert's profile tab: a header with an about text, a private coaching card and a topic
 * list, above a paged list of the expert's courses loaded from the expertPage endpoint.
 * onCreateView builds the topic adapter and the course adapter, then wraps the course adapter in a
 * header wrapper and a load-more wrapper. The load-more listener and onRefresh both call
 * requestExpertInfo, and the reply arrives in onCallBackFromThread under request code 1057. The
 * shared page and isRefresh fields decide whether that reply clears the list and rebinds the
 * header or appends to it. A page shorter than ten items ends paging by adding a "foot" marker row
 * and turning load-more off.
 */
package app.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.network.ApiEndpoints;
import app.search.TabbedFragment;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.LeaderDetalisActivity;
import com.dormevia.mapp.activity.find.LeaderTopicDetailsActivity;
import com.dormevia.mapp.activity.find.PrivateDetailsActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.bean.find.LeaderDetailsBean;
import com.dormevia.mapp.bean.home.lesson.ClassList;
import com.dormevia.mapp.bean.my.PersonalExpertBean;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.view.RatingBar;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人中心的私人导师界面
 */
public class PersonalExpertFragment extends TabbedFragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Expert id read from the arguments that newInstance writes, and sent as expert_id on every
     * request.
     */
    private String mUserId;
    private RecyclerView mRecyclerView;
    private CommonAdapter<ClassList.Data.CourseList> mCommonAdapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Also set to true when a load-more request reaches page 1, so the first load clears the list
     * and binds the header just like a pull-to-refresh.
     */
    private boolean isRefresh;//是否是刷新操作
    /**
     * One-based page number sent to the server; it stays 0 until the first load-more request or
     * refresh sets it.
     */
    private int page;

    private TextView expert_about_text, private_more_text, video_tip_text, private_price_text, private_valid_text,
            meet_people_num_text, leader_more_text;
    private LinearLayout private_ll, leader_ll;

    private RecyclerView topic_recyclerView;
    private CommonAdapter<LeaderDetailsBean.Data.TopicLists> topic_adapter;

    /**
     * Backing list of topic_adapter; bindExpertData replaces its contents and onLeaderMoreClick
     * reads its first entry.
     */
    private List<LeaderDetailsBean.Data.TopicLists> topic_list = new ArrayList<>();
    /**
     * Backing list of mCommonAdapter, which holds loaded courses plus at most one trailing "foot"
     * marker row per short page.
     */
    private List<ClassList.Data.CourseList> course_list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
        View headView = inflater.inflate(R.layout.personal_expert_head_view_layout, container, false);
        // Throws if the fragment was created without arguments, so it must be built through
        // newInstance.
        mUserId = getArguments().getString("mUserId");
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
        expert_about_text = headView.findViewById(R.id.expert_about_text);//描述
        private_ll = headView.findViewById(R.id.private_ll);
        private_more_text = headView.findViewById(R.id.private_more_text);
        private_price_text = headView.findViewById(R.id.private_price_text);
        private_valid_text = headView.findViewById(R.id.private_valid_text);
        meet_people_num_text = headView.findViewById(R.id.meet_people_num_text);

        leader_ll = headView.findViewById(R.id.leader_ll);
        leader_more_text = headView.findViewById(R.id.leader_more_text);
        topic_recyclerView = headView.findViewById(R.id.topic_recyclerView);
        video_tip_text = headView.findViewById(R.id.video_tip_text);

        topic_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        topic_recyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        // Topic rows show the title, the cost per session, how many people booked and the time per
        // meeting, plus a small star rating from the score.
        topic_adapter = new CommonAdapter<LeaderDetailsBean.Data.TopicLists>(getContext(), R.layout.leader_topic_item_layout, topic_list) {
            @Override
            public void convert(ViewHolder holder, LeaderDetailsBean.Data.TopicLists baseBean, int position) {
                holder.setText(R.id.topic_title_text, baseBean.title);
                holder.setText(R.id.topic_price_text, "￥" + baseBean.cost + "/次");
                holder.setText(R.id.meet_people_num_text, baseBean.meeted_num + "人约过" + "   约" + baseBean.taketime + "小时");
                RatingBar ratingBar = (RatingBar) holder.getView(R.id.topic_ratingBar);
                ratingBar.setSmall(true);
                ratingBar.setMark(baseBean.score);
            }
        };
        topic_recyclerView.setAdapter(topic_adapter);
        topic_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Passes the clicked topic's id, detail page, cost, title and leader id to the
                // topic detail screen.
                LeaderTopicDetailsActivity.start(getContext(), topic_list.get(position).topic_id, topic_list.get(position).h5_detail,
                        topic_list.get(position).cost, topic_list.get(position).title, topic_list.get(position).leader_id);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        mCommonAdapter = new CommonAdapter<ClassList.Data.CourseList>(getContext(), R.layout.item_lesson_list, course_list) {
            @Override
            public void convert(ViewHolder holder, final ClassList.Data.CourseList baseBean, int position) {
                // A row whose course_id is "foot" is the end-of-list marker added in
                // onCallBackFromThread, so only the footer layout is shown and no course data is
                // bound.
                if ("foot".equals(baseBean.course_id)) {
                    holder.setVisible(R.id.foot_view_ll, true);
                    holder.setVisible(R.id.class_rl, false);
                } else {
                    holder.setVisible(R.id.foot_view_ll, false);
                    holder.setVisible(R.id.class_rl, true);
                    BitmapUtils.imageRound4(getContext(), baseBean.largePicture, R.drawable.lesson_icon_bg,
                            R.drawable.lesson_icon_bg, (ImageView) holder.getView(R.id.img_lesson_icon));
                    holder.setText(R.id.tv_lesson_title, baseBean.title);
                    // satisfied_type is shown here as text and also drives the star rating below.
                    holder.setText(R.id.tv_lesson_saw, baseBean.satisfied_type + "");
                    holder.setText(R.id.student_num_view, "播放" + baseBean.studentNum + "次");

                    // The click handler is set on the course block itself, which opens the player
                    // in the same way as the adapter-level item click.
                    holder.setOnClickListener(R.id.class_rl, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PlayerActivity.startPlayerActivity(getContext(), baseBean.course_id, false, baseBean.title);
                        }
                    });
                    RatingBar ratingBar = (RatingBar) holder.getView(R.id.start_small_view);
                    ratingBar.setSmall(true);
                    ratingBar.setMark(Float.valueOf(baseBean.satisfied_type));
                }
            }
        };
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returns without opening the player when position equals the list size, so
                // get(position) is not called one past the end.
                if (position == course_list.size()) {
                    return;
                }
                PlayerActivity.startPlayerActivity(getContext(), course_list.get(position).getCourse_id(),
                        false, course_list.get(position).title);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        // The header wrapper puts headView before the courses, and the load-more wrapper around it
        // appends the loading row. Changes are therefore announced on mLoadMoreWrapper, the
        // adapter that is actually attached.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(mCommonAdapter);
        headerAndFooterWrapper.addHeaderView(headView);

        mLoadMoreWrapper = new LoadMoreWrapper<>(headerAndFooterWrapper);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page starts at 0, so the first request made here asks for page 1 and counts as a
                // refresh.
                page++;
                isRefresh = (page == 1);
                requestExpertInfo();
            }
        });
        mRecyclerView.setAdapter(mLoadMoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        return view;
    }

    //请求私人导师的数据
    private void requestExpertInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("expert_id", mUserId);
        params.put("page", page + "");
        // The page size of 10 must match the check in onCallBackFromThread that treats fewer than
        // 10 results as the last page.
        params.put("pageLimit", 10 + "");
        // The reply is delivered to this fragment's ApiCallback methods with request code 1057,
        // which both callbacks switch on.
        new ApiClient<>(this, ApiEndpoints.expertPage, params, 1057,
                PersonalExpertBean.class, getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Reset to page 1 so the reply replaces the list rather than appending to it; load-more
        // then continues from page 2.
        isRefresh = true;
        page = 1;
        requestExpertInfo();
    }

    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }

    @Override
    public void setMenuVisibility(boolean menuVisibility) {
        super.setMenuVisibility(menuVisibility);
        //判断fragment是否创建
        if (this.getView() != null) {
            if (menuVisibility) {//fragment可见
                this.getView().setVisibility(View.VISIBLE);
            } else {//fragment不可见
                this.getView().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCallBackFromThread(String method, int requestCode, Object baseBean) {
        switch (requestCode) {
            case 1057:
                try {
                    PersonalExpertBean classList = (PersonalExpertBean) baseBean;
                    if ("1".equals(classList.getCode())) {//请求成功
                        // On a refresh the old courses are cleared and load-more is turned back
                        // on, because an earlier short page may have turned it off. The header is
                        // rebound only here, so later pages leave it unchanged.
                        if (isRefresh){
                            course_list.clear();
                            mLoadMoreWrapper.setLoadMoreEnabled(true);
                            // Stopping the spinner is posted to the swipe layout's queue instead
                            // of being called directly.
                            mSwipeRefreshLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    stopRefreshAfterSuccess();
                                }
                            });
                            bindExpertData(classList.data);
                        }
                        course_list.addAll(classList.data.course_list);
                        // Example: a page that returns 7 courses adds those 7 plus one "foot" row
                        // and disables load-more. A page with 10 courses leaves load-more on, so
                        // the next scroll requests page + 1.
                        if (classList.data.course_list.size() < 10) {
                            ClassList.Data data = new ClassList().new Data();
                            ClassList.Data.CourseList list = data.new CourseList();
                            list.setCourse_id("foot");
                            course_list.add(list);
                            mLoadMoreWrapper.setLoadMoreEnabled(false);
                        }
                        // Notifies the outer wrapper so that the header, course and loading-row
                        // positions are all recomputed.
                        mLoadMoreWrapper.notifyDataSetChanged();
                    } else {//请求返回失败
                        if (isRefresh) {
                            mSwipeRefreshLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    stopRefreshAfterNoData();
                                }
                            });
                        }
                        mLoadMoreWrapper.setLoadMoreEnabled(false);
                        mLoadMoreWrapper.notifyDataSetChanged();
                        ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {//解析数据异常
                    if (isRefresh) {
                        mSwipeRefreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                stopRefreshAfterException();
                            }
                        });
                    }
                    mLoadMoreWrapper.setLoadMoreEnabled(false);
                    mLoadMoreWrapper.notifyDataSetChanged();
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String method, int requestCode, Object baseBean) {
        switch (requestCode) {
            case 1057:
                // A transport error ends paging and shows the same "no data" toast as the failure
                // code and exception paths.
                if (isRefresh) {
                    mSwipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            stopRefreshAfterError();
                        }
                    });
                }
                mLoadMoreWrapper.setLoadMoreEnabled(false);
                mLoadMoreWrapper.notifyDataSetChanged();
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                break;
        }
    }

    //下拉刷新成功后取消刷新箭头
    private void stopRefreshAfterSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    //下拉刷新无数据后取消刷新箭头
    private void stopRefreshAfterNoData() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    //下拉刷新失败后取消刷新箭头
    private void stopRefreshAfterException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    //下拉刷新请求出错后取消刷新箭头
    private void stopRefreshAfterError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The id is stored under the same "mUserId" key that onCreateView reads.
     */
    public static PersonalExpertFragment newInstance(String mUserId) {
        Bundle args = new Bundle();
        args.putString("mUserId", mUserId);
        PersonalExpertFragment fragment = new PersonalExpertFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //绑定数据
    private void bindExpertData(final PersonalExpertBean.Data data) {
        // The about text is rendered as HTML markup, not shown as plain text.
        expert_about_text.setText(Html.fromHtml(data.about));
        // The private coaching card is made visible only when cost_money is present. It is never
        // hidden again here, so a later refresh without coaching data leaves it showing.
        if (data.coach_info.cost_money != null) {
            private_ll.setVisibility(View.VISIBLE);
            private_price_text.setText("￥" + data.coach_info.cost_money + "/" + data.coach_info.class_hour + "课时");
            private_valid_text.setText("有效期" + data.coach_info.validity_period);
            meet_people_num_text.setText("约见" + data.coach_info.about_number);
            private_ll.setOnClickListener(view -> onPrivateClick(data, view));
        }
        // The topic section and its "more" link are set up only for a non-empty list. The topic
        // list is replaced, not appended, on each refresh.
        if (data.topic_list != null && data.topic_list.size() > 0) {
            leader_ll.setVisibility(View.VISIBLE);
            topic_list.clear();
            topic_list.addAll(data.topic_list);
            topic_adapter.notifyDataSetChanged();
            // This listener is attached only after topic_list has been filled, so index 0 exists
            // when onLeaderMoreClick reads it.
            leader_more_text.setOnClickListener(view -> onLeaderMoreClick(view));
        }
        // The video heading is shown only when this reply carries courses; the courses themselves
        // are added by onCallBackFromThread.
        if (data.course_list != null && data.course_list.size() > 0) {
            video_tip_text.setVisibility(View.VISIBLE);
        }
    }

    //私教详情
    private void onPrivateClick(PersonalExpertBean.Data data, View view) {
        // Opens the coaching detail screen for the expert_id in the coach_info that bindExpertData
        // captured.
        PrivateDetailsActivity.start(getContext(), data.coach_info.expert_id);
    }

    //更多议题
    private void onLeaderMoreClick(View view) {
        // Uses the leader id of the first topic, on the assumption that every listed topic belongs
        // to this expert.
        LeaderDetalisActivity.start(getContext(), topic_list.get(0).leader_id);
    }
}
