/*
 * Drives a home screen of recommended courses, documents, live sessions and a carousel, all filled
 * from one home request. onViewCreated looks up the views and attaches adapters to field lists.
 * The request is sent with what code 1154, and its reply arrives in onCallBackFromThread, which
 * clears and refills those same lists, notifies the adapters and sets up the banner, shortcut
 * icons and featured-course card. Swipe-to-refresh, a string posted on RECOMMEND_TAG, the end of
 * the countdown and a stored refresh_home flag all lead back to that request. A background thread
 * only sends one-second ticks, and timeHandler applies each tick to the countdown fields.
 * onViewCreated must run before onActivityCreated, because the latter wires listeners onto the
 * views it found and sends the first request.
 */
package app.home;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;

import app.base.ExitBaseActivity;
import app.dialog.KnowDialogFragment;
import app.dialog.SuccessDialogFragment;
import app.dialog.TipDialogFragment;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.ui.holder.CommonListAdapter;
import app.ui.holder.CommonViewHolder;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import rx.Observable;

import com.zhouwei.mzbanner.holder.MZViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.document.DocPackDetailsActivity;
import com.dormevia.mapp.activity.document.DocPackListActivity;
import com.dormevia.mapp.activity.document.DocumentListActivity;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.find.PrivateDetailsActivity;
import com.dormevia.mapp.activity.home.answer.AnswerActivity;
import com.dormevia.mapp.activity.home.information.InformationListActivity;
import com.dormevia.mapp.activity.home.lesson.BkCourseListActivity;
import com.dormevia.mapp.activity.home.lesson.CourseHomeActivity;
import com.dormevia.mapp.activity.home.lesson.CourseHumanActivity;
import com.dormevia.mapp.activity.home.lesson.CourseLimitListActivity;
import com.dormevia.mapp.activity.home.lesson.JointCourseActivity;
import com.dormevia.mapp.activity.home.lesson.JointCourseDetailActivity;
import com.dormevia.mapp.activity.home.lesson.LivePlayerActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.home.lesson.VIPCourseListActivity;
import com.dormevia.mapp.activity.home.offline.OfflineCourseActivity;
import com.dormevia.mapp.activity.home.offline.OfflineDetailsActivity;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.activity.home.professional.ProfessionalListActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.main.login.WxBindPhoneActivity;
import com.dormevia.mapp.activity.main.search.SearchActivity;
import com.dormevia.mapp.activity.my.BrowseRecordActivity;
import com.dormevia.mapp.activity.my.DownloadActivity;
import com.dormevia.mapp.activity.my.MyCouponActivity;
import com.dormevia.mapp.activity.my.SuperVipActivity;
import com.dormevia.mapp.activity.my.gcy.GcyListActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbDetailActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbPublicwebActivity;
import com.dormevia.mapp.activity.zhik.RusDetailsActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.lesson.LiveInfo;
import com.dormevia.mapp.bean.home.recommend.CouponBean;
import com.dormevia.mapp.bean.home.recommend.OfflineListBean;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;
import com.dormevia.mapp.bean.home.recommend.RecommendBean.Data.Carouse;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.CustomGridView;
import com.dormevia.mapp.view.ObservableScrollView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests made with new ApiClient(this, ...) report back through the ApiCallback methods below,
 * tagged with the what code given at request time. SwipeRefreshLayout calls onRefresh for the pull
 * gesture. ObservableScrollView calls onScrollChanged once the listener is attached after the
 * first layout.
 */
public class RecommendHomeFragment extends ExitBaseActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener, ObservableScrollView.ScrollViewListener {
    private Banner banner_normal;
    private ImageView t_img, enrolment_image, ruth_image, download_image, first_image, second_image, three_image, four_image, gcy_image,
            ldb_image, private_image, course_image, doc_image, lj_status_img, learn_record;
    private TextView search_text, live_title, live_time, vip_more_text, course_limit_more_text, fine_more_text, ruth_more_text, professional_more_text,
            doc_more_text, open_time, lj_title, lj_s_title, sing_text, class_more_Text, offline_more_Text, home_ruth_num, ruth_title, ruth_title_sub;
    /**
     * This is the banner's data, cleared and refilled on each successful home response before a
     * new CarouselBannerAdapter is built over it.
     */
    private List<Carouse> carouse_list = new ArrayList<>();
    private CustomGridView vip_gridView, course_limit_recyclerView, professional_recyclerView, fine_recyclerView, doc_recyclerView;
    private CommonAdapter<RecommendBean.Data.NewCourse> new_course_adapter;
    private RelativeLayout home_page_rl, title_bar_rl, home_ty_rl, search_rl, home_professional_rl, home_doc_rl, guide_rl, lj_btn_rl;
    private CommonAdapter<OfflineListBean.Data.offlineList> offline_course_adapter;
    /**
     * Each list below backs one adapter created in onViewCreated, and the adapter keeps the list
     * reference. A refresh must therefore clear and addAll in place; assigning a new list would
     * leave an adapter drawing the old one.
     */
    private List<RecommendBean.Data.MasterList> vip_course_list = new ArrayList<>();
    private List<RecommendBean.Data.NewCourse> new_course_list = new ArrayList<>();
    private List<OfflineListBean.Data.offlineList> offline_course_list = new ArrayList<>();
    private List<RecommendBean.Data.MasterList> master_list = new ArrayList<>();
    /**
     * Despite its name, this list feeds limit_adapter and the course_limit_recyclerView grid.
     */
    private List<RecommendBean.Data.MasterList> course_free_list = new ArrayList<>();
    private List<RecommendBean.Data.DocList> doc_list = new ArrayList<>();
    private List<RecommendBean.Data.NewCourse> fine_list = new ArrayList<>();
    /**
     * This list is refilled from liveCourse on each response, but no adapter in this class is
     * bound to it.
     */
    private List<LiveInfo> live_courses_list = new ArrayList<>();
    private CommonListAdapter<RecommendBean.Data.DocList> doc_adapter;
    private ObservableScrollView scroll_view;
    private CommonListAdapter<RecommendBean.Data.NewCourse> fine_adapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * vip_adapter is bound to vip_course_list, and limit_adapter is bound to course_free_list.
     */
    private CommonListAdapter<RecommendBean.Data.MasterList> vip_adapter, limit_adapter;
    private CommonListAdapter<RecommendBean.Data.MasterList> professional_adapter;
    /**
     * These are the Observables that RxBus returned at registration. They are kept so onDestroy
     * can unregister each one under the same tag.
     */
    private Observable<String> login_type, top_type;
    private LinearLayout home_ruth_ll;
    /**
     * Holds the image addresses for the four shortcut icons, filled from activity_data in the home
     * response.
     */
    private List<String> activity_data = new ArrayList<>();
    private RecyclerView class_recyclerView, offline_recyclerView;
    private LinearLayout home_dormevia_ll, lj_ll, live_ll, course_ll, news_ll, doc_ll, answer_ll, ai_ll, foot_view_ll;
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Any String posted on RxBus under RECOMMEND_TAG shows the refresh spinner and reloads the
     * home data. RECOMMEND_TAG is also passed to the AI web page in onAiClick.
     */
    public static final String RECOMMEND_TAG = "RecommendHomeFragment";
    /**
     * Any String posted under TOP_RECOMMEND_TAG smoothly scrolls the page back to the top; the
     * payload itself is ignored.
     */
    public static final String TOP_RECOMMEND_TAG = "Top_RecommendHomeFragment";
    /**
     * Holds the height of home_page_rl, measured once by the global layout listener in
     * onViewCreated; it stays 0 until that first layout.
     */
    private int height;
    /**
     * startCountdown writes these countdown parts, and decrementCountdown changes them only from
     * timeHandler. defferenttime keeps the raw millisecond difference from the last parse.
     */
    private long defferenttime, mDay, mHour, mMin, mSecond;//天，小时，分钟，秒
    /**
     * Both the countdown thread's loop and timeHandler read this flag. It is set to false to stop
     * the countdown, by an all-zero tick, by a featured course whose status is not "1", or by
     * onDestroy.
     */
    private boolean isRun;
    /**
     * The identity of the current countdown thread serves as a token. Each thread keeps looping
     * only while it is still this thread, and timeHandler accepts only the messages it sent.
     */
    private volatile Thread countdownThread;
    /**
     * Set from each successful home response.
     */
    private String vip_status;
    /**
     * A Handler built with no arguments delivers to the looper of the thread that constructs it.
     * sing_text is changed in handleMessage, so that looper has to be the UI thread's.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Ticks of a stopped or replaced countdown thread are ignored.
            if (msg.what == 1 && isRun && msg.obj == countdownThread) {
                decrementCountdown();
                // The text shows the values after the decrement. A tick at 0 d 0 h 0 m 1 s shows
                // all zeros. The next tick finds all zeros, so decrementCountdown stops the
                // countdown and reloads instead, and the zero text is set once more.
                sing_text.setText(mDay + "天" + mHour + "时" + mMin + "分" + mSecond + "秒后开讲");
            }
        }
    };

    /**
     * The instance is created with no arguments; all setup happens in the lifecycle callbacks
     * below.
     */
    public static RecommendHomeFragment newInstance() {
        return new RecommendHomeFragment();
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (height > 0) {

        }
    }

    /**
     * Looks up every view, gives the two horizontal RecyclerViews their layout managers, builds
     * the seven list adapters over the field lists, and subscribes to both RxBus tags. It ends
     * with a one-shot layout listener that records the header height before the scroll listener is
     * attached.
     */
    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        rootView = v.findViewById(R.id.rootLayout);
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        scroll_view = v.findViewById(R.id.scroll_view);
        mSwipeRefreshLayout = v.findViewById(R.id.swiperefreshlayout);
        home_page_rl = v.findViewById(R.id.home_page_rl);
        title_bar_rl = v.findViewById(R.id.title_bar_rl);
        home_ty_rl = v.findViewById(R.id.home_ty_rl);
        banner_normal = v.findViewById(R.id.banner_normal);
        download_image = v.findViewById(R.id.download_image);
        search_text = v.findViewById(R.id.search_text);
        search_rl = v.findViewById(R.id.search_rl);
        learn_record = v.findViewById(R.id.learn_record);
        course_ll = v.findViewById(R.id.course_ll);
        news_ll = v.findViewById(R.id.news_ll);
        doc_ll = v.findViewById(R.id.doc_ll);
        answer_ll = v.findViewById(R.id.answer_ll);
        ai_ll = v.findViewById(R.id.ai_ll);
        first_image = v.findViewById(R.id.first_image);
        second_image = v.findViewById(R.id.second_image);
        three_image = v.findViewById(R.id.three_image);
        four_image = v.findViewById(R.id.four_image);
        gcy_image = v.findViewById(R.id.gcyImage);
        ldb_image = v.findViewById(R.id.ldbImage);
        live_ll = v.findViewById(R.id.live_ll);
        live_title = v.findViewById(R.id.live_title);
        live_time = v.findViewById(R.id.live_time);
        vip_more_text = v.findViewById(R.id.vip_more_text);
        vip_gridView = v.findViewById(R.id.vip_gridView);
        vip_gridView.setFocusable(false);
        course_limit_more_text = v.findViewById(R.id.course_limit_more_text);
        course_limit_recyclerView = v.findViewById(R.id.course_limit_recyclerView);
        course_limit_recyclerView.setFocusable(false);
        class_more_Text = v.findViewById(R.id.class_more_Text);
        class_recyclerView = v.findViewById(R.id.class_recyclerView);
        // class_recyclerView and offline_recyclerView each get their own LinearLayoutManager,
        // because one layout manager instance cannot be shared between two RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        //设置LinearLayoutManager 水平方向
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        class_recyclerView.setLayoutManager(linearLayoutManager);
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // notifyDataSetChanged does not force a new measure of the list.
        class_recyclerView.setHasFixedSize(true);

        offline_more_Text = v.findViewById(R.id.offline_more_Text);
        offline_recyclerView = v.findViewById(R.id.offline_recyclerView);
        LinearLayoutManager offlineLayoutManager = new LinearLayoutManager(getContext());
        //设置LinearLayoutManager 水平方向
        offlineLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        offline_recyclerView.setLayoutManager(offlineLayoutManager);
        offline_recyclerView.setHasFixedSize(true);

        ruth_more_text = v.findViewById(R.id.ruth_more_text);
        home_ruth_ll = v.findViewById(R.id.home_ruth_ll);
        ruth_image = v.findViewById(R.id.ruth_image);
        fine_more_text = v.findViewById(R.id.fine_more_text);
        fine_recyclerView = v.findViewById(R.id.fine_recyclerView);
        fine_recyclerView.setFocusable(false);
        professional_more_text = v.findViewById(R.id.professional_more_text);
        home_professional_rl = v.findViewById(R.id.home_professional_rl);
        professional_recyclerView = v.findViewById(R.id.professional_recyclerView);
        professional_recyclerView.setFocusable(false);
        doc_more_text = v.findViewById(R.id.doc_more_text);
        home_doc_rl = v.findViewById(R.id.home_doc_rl);
        doc_recyclerView = v.findViewById(R.id.doc_recyclerView);
        doc_recyclerView.setFocusable(false);
        foot_view_ll = v.findViewById(R.id.foot_view_ll);
        // The footer is made visible here, at setup, and nothing else in this class changes it.
        foot_view_ll.setVisibility(View.VISIBLE);
        guide_rl = v.findViewById(R.id.guide_rl);
        private_image = v.findViewById(R.id.private_image);
        course_image = v.findViewById(R.id.course_image);
        doc_image = v.findViewById(R.id.doc_image);
        lj_ll = v.findViewById(R.id.lj_ll);
        t_img = v.findViewById(R.id.t_img);
        lj_status_img = v.findViewById(R.id.lj_status_img);
        open_time = v.findViewById(R.id.open_time);
        lj_title = v.findViewById(R.id.lj_title);
        lj_s_title = v.findViewById(R.id.lj_s_title);
        lj_btn_rl = v.findViewById(R.id.lj_btn_rl);

        home_dormevia_ll = v.findViewById(R.id.home_dormevia_ll);
        enrolment_image = v.findViewById(R.id.enrolment_image);
        home_ruth_num = v.findViewById(R.id.home_ruth_num);
        ruth_title = v.findViewById(R.id.ruth_title);
        ruth_title_sub = v.findViewById(R.id.ruth_title_sub);
        sing_text = v.findViewById(R.id.sing_text);

        // The grid adapters index the backing list by position rather than using item; for an
        // in-order list both give the same row. The count line is the student number followed by a
        // fixed suffix.
        limit_adapter = new CommonListAdapter<RecommendBean.Data.MasterList>(getContext(),
                R.layout.course_limit_item_layout, course_free_list) {
            @Override
            public void convert(CommonViewHolder holder, RecommendBean.Data.MasterList item, int position) {
                holder.loadImageRoundedSmall(R.id.professional_user_image, course_free_list.get(position).getLargePicture(),
                        R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.professional_title, course_free_list.get(position).getCourse_title());
                holder.setText(R.id.student_num, course_free_list.get(position).getStudentNum() + "人已学");
            }
        };
        course_limit_recyclerView.setAdapter(limit_adapter);
        // position is the index into course_free_list, since the grid shows that list in order.
        // The course id and title are passed to PlayerActivity with false as the flag.
        course_limit_recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PlayerActivity.startPlayerActivity(getContext(), course_free_list.get(position).getCourse_id(),
                        false, course_free_list.get(position).getCourse_title());
            }
        });
        // Here the item title comes from getTitle and the picture from getField_pic, unlike the
        // MasterList rows that use getCourse_title and getLargePicture.
        fine_adapter = new CommonListAdapter<RecommendBean.Data.NewCourse>(getContext(),
                R.layout.course_limit_item_layout, fine_list) {
            @Override
            public void convert(CommonViewHolder holder, RecommendBean.Data.NewCourse item, int position) {
                holder.loadImageRoundedSmall(R.id.professional_user_image, fine_list.get(position).getField_pic(),
                        R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.professional_title, fine_list.get(position).getTitle());
                holder.setText(R.id.student_num, fine_list.get(position).getStudentNum() + "人已学");
                // Comparing against the literal keeps a null coupon_type from throwing. Type "2"
                // passes true for preferential_image, "1" passes true for seckill_image, and any
                // other value passes false to both.
                holder.setInvisible(R.id.preferential_image, "2".equals(fine_list.get(position).getCoupon_type()));
                holder.setInvisible(R.id.seckill_image, "1".equals(fine_list.get(position).getCoupon_type()));
            }
        };

        fine_recyclerView.setAdapter(fine_adapter);
        fine_recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PlayerActivity.startPlayerActivity(getContext(), fine_list.get(position).getCourse_id(),
                        false, fine_list.get(position).getTitle());
            }
        });
        // VIP rows count learners with getBuy_num rather than getStudentNum. The teacher fields
        // sit in their own try block, so a missing teacher_info throws and is printed after the
        // image, count and title are already set.
        vip_adapter = new CommonListAdapter<RecommendBean.Data.MasterList>(getContext(),
                R.layout.vip_course_item_layout, vip_course_list) {
            @Override
            public void convert(CommonViewHolder holder, RecommendBean.Data.MasterList item, int position) {
                holder.loadImageRoundedSmall(R.id.professional_user_image,
                        vip_course_list.get(position).getLargePicture(), R.drawable.lesson_icon_bg,
                        R.drawable.lesson_icon_bg);
                holder.setText(R.id.student_num, vip_course_list.get(position).getBuy_num() + "人已学");
                holder.setText(R.id.professional_title, vip_course_list.get(position).getCourse_title());
                try {
                    holder.setText(R.id.expert_name, vip_course_list.get(position).getTeacher_info().getNickname());
                    holder.setText(R.id.expert_title, vip_course_list.get(position).getTeacher_info().getTitle());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        vip_gridView.setAdapter(vip_adapter);
        vip_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PlayerActivity.startPlayerActivity(getContext(), vip_course_list.get(position).getCourse_id(),
                        false, vip_course_list.get(position).getCourse_title());
            }
        });
        // Unlike the grids, this is a RecyclerView CommonAdapter. first_view is shown only for
        // position 0. With field1 "A" and count 12, the field line reads "A · 12" followed by the
        // lesson-count suffix.
        new_course_adapter = new CommonAdapter<RecommendBean.Data.NewCourse>(getContext(),
                R.layout.home_rz_item_layout, new_course_list) {
            @Override
            public void convert(ViewHolder holder, RecommendBean.Data.NewCourse item, int position) {
                holder.setVisible(R.id.first_view, position == 0 ? true : false);
                holder.setText(R.id.field_num, item.getField1() + " · " + item.getCount() + "课时");
                holder.setText(R.id.title, item.getTitle());
                holder.setText(R.id.time_text, item.getLength());
            }
        };
        // A click opens PlayerActivity for the tapped course. The long-click handler returns
        // false, so long presses are not consumed.
        new_course_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                PlayerActivity.startPlayerActivity(getContext(), new_course_list.get(position).getCourse_id(),
                        false, new_course_list.get(position).getTitle());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        class_recyclerView.setAdapter(new_course_adapter);

        // Offline rows read public fields directly (title) or through getApp_list_img, and load
        // the image with lesson_icon_bg as both placeholder and error image.
        offline_course_adapter = new CommonAdapter<OfflineListBean.Data.offlineList>(getContext(),
                R.layout.home_offline_item_layout, offline_course_list) {
            @Override
            public void convert(ViewHolder holder, OfflineListBean.Data.offlineList item, int position) {
                holder.setVisible(R.id.first_view, position == 0 ? true : false);
                holder.setImageUrl(R.id.offline_image, item.getApp_list_img(), R.drawable.lesson_icon_bg,
                        R.drawable.lesson_icon_bg);
                holder.setText(R.id.title, item.title);
            }
        };
        // openDetails takes ten values from the tapped row in this exact order: status, share
        // title, content, image, one_money, share URL, id, h5 details, is_buy and title. Swapping
        // any two would send the wrong data without any error.
        offline_course_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                OfflineDetailsActivity.openDetails(getContext(), offline_course_list.get(position).course_status,
                        offline_course_list.get(position).share_title, offline_course_list.get(position).share_content,
                        offline_course_list.get(position).share_image, offline_course_list.get(position).one_money,
                        offline_course_list.get(position).share_url, offline_course_list.get(position).id,
                        offline_course_list.get(position).h5_details, offline_course_list.get(position).is_buy,
                        offline_course_list.get(position).title);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        offline_recyclerView.setAdapter(offline_course_adapter);

        // The whole binding runs inside try, so a failure partway through leaves the remaining
        // fields of that row unset. With nickname "N" and title "T" the subtitle reads "N·T"; with
        // no teacher_info it is empty.
        professional_adapter = new CommonListAdapter<RecommendBean.Data.MasterList>(getContext(),
                R.layout.home_professional_item_layout, master_list) {
            @Override
            public void convert(CommonViewHolder holder, RecommendBean.Data.MasterList item, int position) {
                try {
                    holder.loadImageRoundedSmall(R.id.professional_user_image, item.getLargePicture(),
                            R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                    holder.setText(R.id.professional_title, item.getCourse_title());
                    holder.setText(R.id.student_num, item.getStudentNum() + "人已学");
                    holder.setText(R.id.course_subtitle, item.getTeacher_info() == null ? "" :
                            item.getTeacher_info().getNickname() + "·" + item.getTeacher_info().getTitle());
                    holder.setText(R.id.course_leveltitle, item.getLeveltitle());
                    // is_new controls end_time through CommonViewHolder.setInvisible, whose exact
                    // meaning lives in that class.
                    holder.setInvisible(R.id.end_time, item.isIs_new());
                    holder.setInvisible(R.id.preferential_image, "2".equals(item.getCoupon_type()));
                    holder.setInvisible(R.id.seckill_image, "1".equals(item.getCoupon_type()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        professional_recyclerView.setAdapter(professional_adapter);
        // Professional rows open DkPlayDetailsActivity with just the course id, while the course
        // grids above open PlayerActivity.
        professional_recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DkPlayDetailsActivity.launch(getContext(), master_list.get(position).getCourse_id());
            }
        });
        // Document-pack rows show the back image and title, plus the same coupon badges as the
        // course rows, keyed on coupon_type "2" and "1".
        doc_adapter = new CommonListAdapter<RecommendBean.Data.DocList>(getContext(),
                R.layout.home_doc_item_layout, doc_list) {
            @Override
            public void convert(CommonViewHolder holder, RecommendBean.Data.DocList item, int position) {
                holder.loadImageRoundedSmall(R.id.course_image, item.getBackImage(),
                        R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.course_title, item.getTitle());
                holder.setInvisible(R.id.preferential_image, "2".equals(item.getCoupon_type()));
                holder.setInvisible(R.id.seckill_image, "1".equals(item.getCoupon_type()));
            }
        };
        doc_recyclerView.setAdapter(doc_adapter);
        // The click passes the pack's public id field to DocPackDetailsActivity.start2.
        doc_recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DocPackDetailsActivity.start2(getContext(), doc_list.get(position).id);
            }
        });

        // register returns an Observable for the tag. Subscribing routes every String posted on it
        // into onRefreshSignal or scrollToTop, and the value itself is ignored.
        login_type = RxBus.get().register(RECOMMEND_TAG, String.class);
        login_type.subscribe(s -> onRefreshSignal(s));
        top_type = RxBus.get().register(TOP_RECOMMEND_TAG, String.class);
        top_type.subscribe(s -> scrollToTop(s));
        // The listener removes itself first, so it runs only for the first layout pass. The scroll
        // listener is attached only after height holds a measured value.
        home_page_rl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                home_page_rl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                height = home_page_rl.getHeight();
                home_page_rl.getWidth();
                scroll_view.setScrollViewListener(RecommendHomeFragment.this);
            }
        });
    }

    /**
     * Wires every click handler onto views found in onViewCreated, so it depends on that call
     * having run. It then sends the first home request and, when due, the bind-status and push-tip
     * requests.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        course_limit_more_text.setOnClickListener(this::onCourseLimitClick);
        fine_more_text.setOnClickListener(this::onBkCourseClick);
        doc_more_text.setOnClickListener(this::onDocPackClick);
        vip_more_text.setOnClickListener(this::onVipMoreClick);
        class_more_Text.setOnClickListener(this::onClassMoreClick);
        offline_more_Text.setOnClickListener(this::onOfflineMoreClick);
        // This posts 1 to the MainFragment_SHOW_TAG channel instead of opening a screen here.
        ruth_more_text.setOnClickListener(v ->
                RxBus.get().post("MainFragment_SHOW_TAG", 1));
        professional_more_text.setOnClickListener(this::onProfessionalMoreClick);
        search_rl.setOnClickListener(this::onSearchClick);
        learn_record.setOnClickListener(this::onLearnRecordClick);
        //初始加载
        requestHomeData();
        // With no stored time the default is the current time and the interval defaults to 0, so a
        // logged-in user gets a bind-status check on first launch. With time 1,000,000 and
        // interval 86,400,000 stored, the next check waits until the clock reaches 87,400,000. The
        // interval is added directly to milliseconds.
        long saveTime = (long) SPUtils.get(getContext(), "bind_account_time", Calendar.getInstance().getTimeInMillis());
        int bindLong = (int) SPUtils.get(getContext(), "bind_account_long", 0);
        if (saveTime + bindLong <= Calendar.getInstance().getTimeInMillis()) {
            if (Utils.isLogin(getContext())) {
                requestBindStatus();
            }
        }
        // The login banner appears only for logged-out users. onResume recomputes it after a login
        // elsewhere.
        home_ty_rl.setVisibility(Utils.isLogin(getContext()) ? View.GONE : View.VISIBLE);
        home_ty_rl.setOnClickListener(this::onLoginClick);
        course_ll.setOnClickListener(this::onCourseClick);
        news_ll.setOnClickListener(this::onNewsClick);
        doc_ll.setOnClickListener(this::onDocClick);
        answer_ll.setOnClickListener(this::onAnswerClick);
        ai_ll.setOnClickListener(this::onAiClick);
        gcy_image.setOnClickListener(this::onGcyClick);
        ldb_image.setOnClickListener(this::onLdbClick);
        download_image.setOnClickListener(this::onDownloadClick);
        // The push-tip request is sent only while nothing is stored under update_push_tip. A
        // successful 1228 reply stores the current time, so after that it is not sent again.
        if (TextUtils.isEmpty((String) SPUtils.get(getContext(),
                "update_push_tip", ""))) {
            requestUpdatePushTip();
        }
        course_image.setOnClickListener(this::onCourseImageClick);
        private_image.setOnClickListener(this::onPrivateImageClick);
        doc_image.setOnClickListener(this::onDocImageClick);
        guide_rl.setOnClickListener(view -> {

        });
        lj_btn_rl.setOnClickListener(this::onJointCourseClick);
    }


    /**
     * On API 21 and above, while this screen is visible, the status bar is set to white.
     * LIGHT_STATUS_BAR asks for dark status icons, and LAYOUT_FULLSCREEN lets content lay out
     * under the bar.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if ((getActivity() != null) && isSupportVisible()) {
                getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                getActivity().getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * Routes results by the what code of the request. 1154 is the home data from requestHomeData,
     * 1202 is bind status, 1228 is the push-tip update and 1242 is the coupon list. Each object is
     * cast to the class that request named.
     */
    @Override
    public void onCallBackFromThread(String tag, int whatValue, Object object) {
        if (whatValue == 1154) {
            // The spinner is stopped for every 1154 reply, whatever its code. Posting to the
            // layout runs the change on the UI thread's queue.
            mSwipeRefreshLayout.post(this::stopRefreshing);
            // Any exception while applying the response, such as a failed cast or a null section,
            // is printed and shown as the no-data toast. Work done before the throw stays in
            // place.
            try {
                RecommendBean recommendBean = (RecommendBean) object;
                // Only code "1" changes the screen; any other code leaves the previous content as
                // it was.
                if ("1".equals(recommendBean.getCode())) {
                    // Every list is emptied before it is refilled, so a refresh replaces content
                    // instead of appending it. The clears happen in place because the adapters
                    // hold these list objects.
                    carouse_list.clear();
                    vip_course_list.clear();
                    new_course_list.clear();
                    offline_course_list.clear();
                    master_list.clear();
                    fine_list.clear();
                    course_free_list.clear();
                    live_courses_list.clear();
                    activity_data.clear();
                    doc_list.clear();

                    vip_status = recommendBean.data.getVip_status();

                    // ArrayList.addAll throws on a null collection, so a response missing any of
                    // these sections jumps to the catch. The lists after it stay empty and no
                    // adapter is notified.
                    carouse_list.addAll(recommendBean.data.carousel);
                    vip_course_list.addAll(recommendBean.data.vip_course_list);
                    new_course_list.addAll(recommendBean.data.newCourse);
                    offline_course_list.addAll(recommendBean.data.offline_list);
                    master_list.addAll(recommendBean.data.master_list);
                    fine_list.addAll(recommendBean.data.fine_list);
                    course_free_list.addAll(recommendBean.data.course_free_list);
                    live_courses_list.addAll(recommendBean.data.liveCourse);
                    activity_data.addAll(recommendBean.data.activity_data);
                    doc_list.addAll(recommendBean.data.doc_list);
                    // The adapters are notified only after all ten lists are refilled, so no list
                    // redraws from a half-updated state.
                    limit_adapter.notifyDataSetChanged();
                    fine_adapter.notifyDataSetChanged();
                    vip_adapter.notifyDataSetChanged();
                    new_course_adapter.notifyDataSetChanged();
                    professional_adapter.notifyDataSetChanged();
                    doc_adapter.notifyDataSetChanged();
                    offline_course_adapter.notifyDataSetChanged();
                    // The banner is rebuilt, with a fresh adapter, indicator and click listener,
                    // only when the carousel has entries. An empty carousel leaves the banner
                    // untouched.
                    if (carouse_list.size() > 0) {
                        banner_normal.setAdapter(new CarouselBannerAdapter(carouse_list))
                                .addBannerLifecycleObserver(this)
                                .setIndicator(new CircleIndicator(getActivity()))
                                .setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(Object data, int position) {
                                        // Routes a tap by jumpType. "1" opens a course, "2" a live
                                        // session by its status, "3" private details, "4" a
                                        // login-gated professional course and "8" the super VIP
                                        // page. Any other value opens the ad web view with the
                                        // item's url and name.
                                        Carouse item = (Carouse) data;
                                        try {
                                            // Switching on a null String throws a
                                            // NullPointerException. The surrounding catch prints
                                            // it, so a carousel item without a jumpType does
                                            // nothing when tapped.
                                            switch (item.getJumpType()) {
                                                case "1":
                                                    if (item.course_details != null) {
                                                        PlayerActivity.startPlayerActivity(getContext(), item.course_details.id,
                                                                false, item.course_details.title);
                                                    }
                                                    break;
                                                case "2":
                                                    if (item.live_details != null) {
                                                        // Live status "1" or "2" opens the live player along
                                                        // with a share bundle. "3" shows a toast, "4" plays
                                                        // the recorded course by course_id, and any other
                                                        // status does nothing.
                                                        switch (item.live_details.status) {
                                                            case "1":
                                                            case "2":
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("share_url", item.live_details.share_url);
                                                                bundle.putString("share_title", item.live_details.share_title);
                                                                bundle.putString("share_content", item.live_details.share_content);
                                                                bundle.putString("share_image", item.live_details.share_picture);
                                                                LivePlayerActivity.start(getContext(), item.live_details.flv_url,
                                                                        item.live_details.status, item.live_details.live_id, bundle,
                                                                        item.live_details.live_time, item.live_details.title);
                                                                break;
                                                            case "3":
                                                                ToastUtils.showShort("工作人员正在努力剪辑，请稍等！");
                                                                break;
                                                            case "4":
                                                                PlayerActivity.startPlayerActivity(getContext(), item.live_details.course_id,
                                                                        false, item.live_details.title);
                                                                break;
                                                        }

                                                    }
                                                    break;
                                                case "3":
                                                    PrivateDetailsActivity.start(getContext(), "" + item.getParentId());
                                                    break;
                                                case "4":
                                                    switch (item.getJumpType()) {
                                                        case "7":
                                                            break;
                                                        case "8":
                                                            break;
                                                        case "9":
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                    // A logged-out user is sent to login and the return
                                                    // skips the launch; the tap must be repeated after
                                                    // login.
                                                    if (!Utils.isLogin(getContext())) {
                                                        LoginActivity.startWithMessage(getContext(), "");
                                                        return;
                                                    }
                                                    DkPlayDetailsActivity.launch(getContext(), item.getParentId());
                                                    break;
                                                case "8":
                                                    SuperVipActivity.startActivity(getContext());
                                                    break;
                                                default:
                                                    AdWebViewActivity.startWithImage(getContext(), item.getUrl(), item.getName(), 1);
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                        banner_normal.start();
                    }
                    // The live entry is visible only when has_live is "1"; any other value,
                    // including null, hides it.
                    live_ll.setVisibility(("1".equals(recommendBean.data.getHas_live()) ? View.VISIBLE : View.GONE));

                    // The professional header and its grid are shown or hidden together, depending
                    // on whether master_list has rows.
                    if (master_list.size() > 0) {
                        home_professional_rl.setVisibility(View.VISIBLE);
                        professional_recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        home_professional_rl.setVisibility(View.GONE);
                        professional_recyclerView.setVisibility(View.GONE);
                    }
                    // The overall message count is forwarded as the raw string, only when it is
                    // non-empty and not "0".
                    if (!TextUtils.isEmpty(recommendBean.data.getMsg_num_all()) && !"0".equals(recommendBean.data.getMsg_num_all())) {
                        RxBus.get().post("MainFragment_SHOW_NEWS_TAG", recommendBean.data.getMsg_num_all());
                    }
                    // If nav_list is null, the first access throws and is printed, and the nav
                    // image keeps its earlier visibility and listener. Its name field is the image
                    // source loaded into ruth_image.
                    try {
                        home_ruth_ll.setVisibility((!TextUtils.isEmpty(recommendBean.data.nav_list.name) ? View.VISIBLE : View.GONE));
                        ruth_image.setVisibility((!TextUtils.isEmpty(recommendBean.data.nav_list.name) ? View.VISIBLE : View.GONE));
                        BitmapUtils.imageLoad(getContext(), recommendBean.data.nav_list.name, R.drawable.lesson_icon_bg,
                                R.drawable.lesson_icon_bg, ruth_image);
                        // The lambda captures this response's recommendBean, so after a refresh a
                        // tap uses the newest nav_list.
                        ruth_image.setOnClickListener(view -> onRuthImageClick(recommendBean, view));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The notify count is posted as an int. "3" posts 3, while a non-numeric
                        // value throws NumberFormatException, which is printed and nothing is
                        // posted.
                        if (!TextUtils.isEmpty(recommendBean.data.getMsg_num_notify()) && !"0".equals(recommendBean.data.getMsg_num_notify())) {
                            RxBus.get().post("NewsActivity_New", Integer.parseInt(recommendBean.data.getMsg_num_notify()));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (!TextUtils.isEmpty(recommendBean.data.getMsg_num_private()) && !"0".equals(recommendBean.data.getMsg_num_private())) {
                            RxBus.get().post("NewsActivity_Private_New", (Integer.parseInt(recommendBean.data.getMsg_num_private())));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // The four shortcut icons load the first four addresses only when at least
                    // five entries arrived. With four or fewer, each icon gets a fixed drawable as
                    // its background instead.
                    if (activity_data.size() >= 5) {
                        BitmapUtils.imageLoad(getContext(), activity_data.get(0), R.drawable.home_tool_icon,
                                R.drawable.home_tool_icon, first_image);
                        BitmapUtils.imageLoad(getContext(), activity_data.get(1), R.drawable.home_tool_icon,
                                R.drawable.home_tool_icon, second_image);
                        BitmapUtils.imageLoad(getContext(), activity_data.get(2), R.drawable.home_tool_icon,
                                R.drawable.home_tool_icon, three_image);
                        BitmapUtils.imageLoad(getContext(), activity_data.get(3), R.drawable.home_tool_icon,
                                R.drawable.home_tool_icon, four_image);
                    } else {
                        first_image.setBackgroundResource(R.drawable.home_t_kc);
                        second_image.setBackgroundResource(R.drawable.home_t_zx);
                        three_image.setBackgroundResource(R.drawable.home_t_wd);
                        four_image.setBackgroundResource(R.drawable.home_t_wda);
                    }
                    // Type "3" fills and shows the joint-course card lj_ll; any other type fills
                    // the featured-course card. A null course_ruth changes neither card.
                    if (recommendBean.data.course_ruth != null) {
                        if ("3".equals(recommendBean.data.course_ruth.type)) {
                            lj_ll.setVisibility(View.VISIBLE);
                            BitmapUtils.imageLoad(getContext(),
                                    recommendBean.data.course_ruth.head_img, R.drawable.lesson_icon_bg,
                                    R.drawable.lesson_icon_bg, t_img);
                            open_time.setText("| " + recommendBean.data.course_ruth.open_time);
                            lj_title.setText(recommendBean.data.course_ruth.title);
                            lj_s_title.setText(recommendBean.data.course_ruth.course_title);
                            // Statuses "1", "2" and "3" choose the badge. Any other value,
                            // including null, falls to default and gets the same badge as "1";
                            // switching on a null String would throw before reaching the default.
                            switch (recommendBean.data.course_ruth.status) {
                                case "1":
                                    lj_status_img.setBackgroundResource(R.drawable.home_sing_uping);
                                    break;
                                case "2":
                                    lj_status_img.setBackgroundResource(R.drawable.home_lineing);
                                    break;
                                case "3":
                                    lj_status_img.setBackgroundResource(R.drawable.home_over);
                                    break;
                                default:
                                    lj_status_img.setBackgroundResource(R.drawable.home_sing_uping);
                                    break;
                            }
                            // The listener captures this response, so the detail screen opens with
                            // the id from the latest refresh.
                            lj_ll.setOnClickListener(v -> onLjCourseClick(recommendBean, v));
                        } else {
                            home_dormevia_ll.setVisibility(View.VISIBLE);
                            enrolment_image.setVisibility((recommendBean.data.course_ruth.buy_status ? View.VISIBLE : View.GONE));
                            // per_num is wrapped in a fixed prefix and suffix. enrolment_image
                            // above is visible only when buy_status is true.
                            home_ruth_num.setText("第" + recommendBean.data.course_ruth.per_num + "期");
                            ruth_title.setText(recommendBean.data.course_ruth.title);
                            ruth_title_sub.setText(recommendBean.data.course_ruth.course_title);
                            // Status "1" starts the countdown to open_time. Any other status
                            // clears isRun, so a running thread exits and its pending tick is
                            // ignored, and the text shows open_time followed by a fixed suffix.
                            if ("1".equals(recommendBean.data.course_ruth.status)) {
                                startCountdown(recommendBean.data.course_ruth.open_time);
                            } else {
                                isRun = false;
                                sing_text.setText(recommendBean.data.course_ruth.open_time + " 已开播");
                            }
                            // The text is selected only for status "3" and enabled only for status
                            // "2". For "1" it is neither, which lets the text's state-based
                            // styling tell the three statuses apart.
                            sing_text.setSelected("3".equals(recommendBean.data.course_ruth.status));
                            sing_text.setEnabled("2".equals(recommendBean.data.course_ruth.status));
                            home_dormevia_ll.setOnClickListener(view -> onRuthCourseClick(recommendBean, view));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("暂无数据");
            }
        } else if (whatValue == 1202) {
            ErrorBaseModel bindStatus = (ErrorBaseModel) object;
            if ("1".equals(bindStatus.getCode())) {
                //更新时间戳
                SPUtils.put(getContext(), "bind_account_time", Calendar.getInstance().getTimeInMillis());
                SPUtils.put(getContext(), "bind_account_long", Integer.parseInt(bindStatus.data.type));
                showBindAccountDialog();
            }
        } else if (whatValue == 1228) {
            ErrorBaseModel baseModel = (ErrorBaseModel) object;
            if ("1".equals(baseModel.getCode())) {
                SPUtils.put(getContext(), "update_push_tip", "" + Calendar.getInstance().getTimeInMillis());
            }
        } else if (whatValue == 1242) {
            CouponBean couponBean = (CouponBean) object;
            if ("1".equals(couponBean.getCode())) {
                if (couponBean.data.my_coupon_list.size() > 0) {
                    showCouponDialog(couponBean.data.my_coupon_list);
                }
            }
        }
    }

    /**
     * Only a failed home request shows the no-data toast; failures of the other requests are
     * silent here.
     */
    @Override
    public void onCallBackFromThreadError(String tag, int whatValue, Object object) {
        if (whatValue == 1154) {
            ToastUtils.showShort("暂无数据");
        }
    }

    /**
     * 绑定手机号
     */
    private void onBindPhoneConfirm(AlertDialog dialog, View view) {
        WxBindPhoneActivity.startRegister(getContext(), false);
        dialog.dismiss();
    }


    /**
     * 绑定账号
     */
    private void showBindAccountDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.reset_dialog).create();
        dialog.show();
        //注意：布局设置一定要放到show的后面
        dialog.getWindow().setContentView(R.layout.account_bind_dialog);
        dialog.findViewById(R.id.gb).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.go_bind_image).setOnClickListener(view -> {
            onBindPhoneConfirm(dialog, view);
        });
    }

    /**
     * 请求绑定状态
     */
    private void requestBindStatus() {
        String user_id = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", "" + user_id);
        new ApiClient(this, ApiEndpoints.getIsPushBind, map, 1202, ErrorBaseModel.class, getContext());
    }

    /**
     * The guide overlay steps through three images: tapping course_image shows private_image,
     * tapping private_image shows doc_image, and tapping doc_image hides the whole guide_rl.
     */
    private void onCourseImageClick(View view) {
        course_image.setVisibility(View.GONE);
        private_image.setVisibility(View.VISIBLE);
    }

    private void onPrivateImageClick(View view) {
        private_image.setVisibility(View.GONE);
        doc_image.setVisibility(View.VISIBLE);
    }

    /**
     * The passed list becomes the adapter's data directly. Tapping any coupon row or the
     * underlined link opens MyCouponActivity with false and "". The close image only dismisses the
     * dialog.
     */
    private void showCouponDialog(List<CouponBean.Data.Coupon> list) {
        final AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.reset_dialog).create();
        dialog.show();
        //注意：布局设置一定要放到show的后面
        dialog.getWindow().setContentView(R.layout.register_coupon_dialog);
        RecyclerView coupon_recyclerView = dialog.findViewById(R.id.coupon_recyclerView);
        coupon_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CommonAdapter<CouponBean.Data.Coupon> coupon_adapter = new CommonAdapter<CouponBean.Data.Coupon>(getContext(),
                R.layout.register_coupon_item_dialog, list) {
            @Override
            public void convert(ViewHolder holder, CouponBean.Data.Coupon item, int position) {
                holder.setText(R.id.coupon_title_text, item.couponName);
                holder.setText(R.id.coupon_validity_text, item.couponValid);
                holder.setText(R.id.coupon_price_text, item.couponPrice);
                holder.setText(R.id.coupon_limit_text, item.couponLimit);
            }
        };
        coupon_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MyCouponActivity.startForType(getContext(), false, "");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        coupon_recyclerView.setAdapter(coupon_adapter);
        TextView coupon_text = dialog.findViewById(R.id.coupon_text);
        // Paint.setFlags replaces the paint's whole flag set, leaving only the underline flag on
        // this text.
        coupon_text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        coupon_text.setOnClickListener(view -> {
            onCouponClick(view);
        });
        dialog.findViewById(R.id.close_image).setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * 优惠券
     */
    private void onCouponClick(View view) {
        MyCouponActivity.startForType(getContext(), false, "");
    }


    /**
     * This is the last guide step: hiding guide_rl removes the overlay, and nothing in this class
     * shows it again.
     */
    private void onDocImageClick(View view) {
        doc_image.setVisibility(View.GONE);
        guide_rl.setVisibility(View.GONE);
    }

    /**
     * Takes one second off the day/hour/minute/second countdown, borrowing down the chain, so 1 d
     * 0 h 0 m 0 s becomes 0 d 23 h 59 m 59 s. A tick at 0 d 0 h 0 m 0 s stops the countdown and
     * reloads the page instead.
     */
    private void decrementCountdown() {
        if (mDay == 0 && mHour == 0 && mMin == 0 && mSecond == 0) {
            isRun = false;
            onRefresh();
            return;
        }
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                // Borrowing from hours happens only when minutes went below zero, and from days
                // only when hours did, so each part moves back into its normal range.
                if (mHour < 0) {
                    mHour = 23;
                    mDay--;
                }
            }
        }

    }

    /**
     * Splits the time until input into days, hours, minutes and seconds, then starts a new ticking
     * thread. Any earlier thread stops on its own, because countdownThread no longer points at it.
     */
    private void startCountdown(String input) {
        // The pattern is parsed in the device's default time zone, so open_time is read as local
        // wall-clock time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = new Date(System.currentTimeMillis());
        // Formatting now and parsing it back drops the milliseconds. Both dates then have whole
        // seconds, and diff is a multiple of 1000.
        String time = format.format(now);

        try {
            Date date1 = null;
            Date date2 = null;
            // An input that does not match the pattern throws ParseException. The catch prints it,
            // the countdown fields keep their previous values and the thread below still starts.
            date1 = format.parse(input);
            date2 = format.parse(time);        //当前时间
            long diff = date1.getTime() - date2.getTime();//这样得到的差值是毫秒级别
            defferenttime = diff;

            // A diff of 90,061,000 ms gives 1 day, then (90,061,000 − 86,400,000) / 3,600,000 = 1
            // hour, then 61,000 / 60,000 = 1 minute.
            long days = diff / (1000 * 60 * 60 * 24);
            mDay = days;
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            mHour = hours;
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            mMin = minutes;
            // The seconds come from the remainder below one minute: 90,061,000 % 60,000 = 1,000,
            // which is 1 s. Since diff holds whole seconds, the rounding is exact.
            long seconds = Math.round((diff % (1000 * 60)) / 1000.0f);
            mSecond = seconds;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The thread only sends messages; every field change and text update happens in
        // timeHandler. isRun is read before each one-second sleep, so once it is false, or a later
        // call has replaced the thread, the loop sends at most one more tick, which timeHandler
        // ignores.
        isRun = true;
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Both checks are read before each sleep. A replaced thread fails the identity
                // test and ends, even if isRun is true again for its successor.
                while (isRun && countdownThread == Thread.currentThread()) {
                    try {
                        Thread.sleep(1000);  //1000ms调用一次
                        Message msg = Message.obtain();
                        msg.what = 1;  //消息
                        // The thread's identity travels with each tick, so timeHandler can drop
                        // ticks from a thread that has since been replaced.
                        msg.obj = Thread.currentThread();
                        timeHandler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        countdownThread.start();
    }

    /**
     * Clearing isRun lets the countdown thread end after at most one more tick. The banner is
     * destroyed, and both RxBus observables are unregistered under the tags they were registered
     * with.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isRun = false;
        banner_normal.destroy();
        RxBus.get().unregister(RECOMMEND_TAG, login_type);
        RxBus.get().unregister(TOP_RECOMMEND_TAG, top_type);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Every reload path comes here: the pull gesture, the end of the countdown, RxBus refresh
     * signals and the refresh_home flag. The spinner is cleared when the 1154 reply arrives.
     */
    @Override
    public void onRefresh() {
        requestHomeData();
    }

    /**
     * refresh_home is a one-shot flag: it is reset before the reload, so it triggers a single
     * refresh. The login banner is re-evaluated because the login state may have changed on
     * another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        banner_normal.start();
        if ((boolean) SPUtils.get(getContext(), "refresh_home", false)) {
            SPUtils.put(getContext(), "refresh_home", false);
            onRefresh();
        }
        home_ty_rl.setVisibility(Utils.isLogin(getContext()) ? View.GONE : View.VISIBLE);
    }

    /**
     * The banner's autoplay starts with onStart and stops in onStop, so it does not run while the
     * screen is hidden.
     */
    @Override
    public void onStart() {
        super.onStart();
        banner_normal.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner_normal.stop();
    }

    /**
     * Inflating with attachToRoot set to false returns the layout unattached; the framework adds
     * it to the container itself.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recommend_layout,
                container, false);
    }

    /**
     * The spinner is posted so it appears on the UI thread's queue even though the bus delivered
     * the signal. The signal's value is not used.
     */
    private void onRefreshSignal(String signal) {
        mSwipeRefreshLayout.post(this::startRefreshing);
        onRefresh();
    }

    /**
     * Scrolls only the inner ObservableScrollView to its top-left; the swipe layout is unaffected.
     */
    private void scrollToTop(String signal) {
        scroll_view.smoothScrollTo(0, 0);
    }

    private void startRefreshing() {
        // showing the refreshing progress bar
        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 首页接口请求
     */
    private void requestHomeData() {
        String user_id = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", "" + user_id);
        map.put("type", "1");
        map.put("vip_app","1");
        new ApiClient(this, ApiEndpoints.homePageV3, map, 1154, RecommendBean.class, getContext());
    }

    /**
     * equipment_id is sent as an empty string. The reply comes back as code 1228, and a success
     * there stores the time that keeps this request from being sent again.
     */
    private void requestUpdatePushTip() {
        String user_id = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", "" + user_id);
        map.put("equipment_id", "" + "");
        new ApiClient(this, ApiEndpoints.updateEquipmentId, map, 1228, ErrorBaseModel.class, getContext());
    }

    /**
     * 领优惠券
     */
    private void fetchCouponList() {
        String user_id = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", "" + user_id);
        new ApiClient(this, ApiEndpoints.getNewCoupon, map, 1242, CouponBean.class, getContext());
    }

    /**
     * Opens search with 0 as its argument.
     */
    private void onSearchClick(View view) {
        SearchActivity.start(getContext(), 0);
    }

    private void onLoginClick(View view) {//跳转到登录界面
        LoginActivity.startWithMessage(getContext(), "");
    }

    /**
     * Binds carousel items to banner pages. Each page shows the image whose address is held in the
     * item's name field, with rounded corners, and a tap on it is routed by the OnBannerListener
     * set in onCallBackFromThread.
     */
    public class CarouselBannerAdapter extends BannerAdapter<Carouse, CarouselBannerAdapter.CarouselViewHolder> {

        public CarouselBannerAdapter(List<Carouse> datas) {
            super(datas);
        }

        public class CarouselViewHolder extends RecyclerView.ViewHolder {
            public ImageView bannerImage;

            public CarouselViewHolder(@NonNull View itemView) {
                super(itemView);
                this.bannerImage = itemView.findViewById((R.id.banner_image));
            }
        }

        @Override
        public CarouselViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but not attaching still gives the view layout params from
            // the parent. Both dimensions are then forced to MATCH_PARENT, so every page fills the
            // banner whatever the item layout declares.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.banner_item_layout, parent, false);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT ||
                    layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                view.setLayoutParams(layoutParams);
            }
            return new CarouselViewHolder(view);
        }

        @Override
        public void onBindView(CarouselViewHolder carouselViewHolder, Carouse badgeData, int position, int size) {
            //轮播图片圆角效果
            BitmapUtils.imageRound5(getActivity(), badgeData.getName(), R.drawable.live_normal, R.drawable.live_normal, carouselViewHolder.bannerImage);
        }

        /**
         * Replaces the inherited mDatas contents in place and redraws every page.
         */
        public void updateData(List<Carouse> data) {
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * One bannerImage field is shared per factory, so onBind always draws into the view that
     * createView produced most recently.
     */
    public class CarouselViewFactory implements MZViewHolder<Carouse> {

        private ImageView bannerImage;

        @Override
        public View createView(Context context) {
            // Inflating with a null root means the layout params declared on the item layout's
            // root are not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_layout, null);
            bannerImage = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Carouse data) {
            // Draws into the bannerImage captured by the latest createView, with rounded corners
            // and live_normal as the fallback.
            BitmapUtils.imageRound5(context, data.getName(), R.drawable.live_normal, R.drawable.live_normal, bannerImage);
        }
    }

    private void onCourseClick(View view) {
        CourseHomeActivity.startActivity(getContext());
    }

    private void onNewsClick(View view) {
        InformationListActivity.startActivity(getContext());
    }

    private void onDocClick(View view) {
        DocumentListActivity.startActivity(getContext());
    }

    private void onAnswerClick(View view) {
        AnswerActivity.startActivity(getContext());
    }

    /**
     * The AI entry is login-gated, like the banner's professional-course jump. Its page address is
     * trainerBaseUrl with "mtools" appended, and RECOMMEND_TAG is passed along with it.
     */
    private void onAiClick(View view) {
        if (!Utils.isLogin(getContext())) {
            LoginActivity.startWithMessage(getActivity(), "");
            return;
        }
        LdbPublicwebActivity.start(getActivity(), "AI智能", 0, "",
                String.format("%smtools", ApiEndpoints.trainerBaseUrl), RECOMMEND_TAG);
    }

    private void onClassMoreClick(View view) {
        CourseHumanActivity.startActivity(getContext());
    }

    private void onOfflineMoreClick(View view) {
        OfflineCourseActivity.startActivity(getContext());
    }

    private void onVipMoreClick(View view) {//更多
        VIPCourseListActivity.startActivity(getContext());
    }

    private void onLearnRecordClick(View view) {
        BrowseRecordActivity.startActivity(getContext());
    }

    private void onGcyClick(View view) {
        GcyListActivity.startActivity(getContext());
    }

    private void onLdbClick(View view) {
        LdbDetailActivity.startActivity(getContext());
    }

    private void onDownloadClick(View view) {//下载
        DownloadActivity.startActivity(getContext());
    }

    private void onCourseLimitClick(View view) {
        CourseLimitListActivity.startActivity(getContext());
    }

    private void onProfessionalMoreClick(View view) {
        ProfessionalListActivity.startActivity(getContext());
    }

    private void onDocPackClick(View view) {
        DocPackListActivity.startActivity(getContext());
    }

    private void onBkCourseClick(View view) {
        BkCourseListActivity.startActivity(getContext());
    }

    /**
     * A logged-out user goes to login first. For a bought course, status "1" shows the success
     * dialog and "2" the know dialog; other statuses play type "1" in PlayerActivity, open type
     * "2" as a professional course, and do nothing for other types. For an unbought course, status
     * "2" shows the know dialog and anything else shows the tip dialog with the id and per_num.
     */
    private void onRuthCourseClick(RecommendBean recommendBean, View view) {
        if (!Utils.isLogin(getContext())) {
            LoginActivity.startWithMessage(getContext(), "");
            return;
        }
        if (recommendBean.data.course_ruth.buy_status) {//已购买课程
            if ("1".equals(recommendBean.data.course_ruth.status)) {
                SuccessDialogFragment.newInstance().show(getFragmentManager(), "");
            } else if ("2".equals(recommendBean.data.course_ruth.status)) {
                KnowDialogFragment.newInstance().show(getFragmentManager(), "");
            } else {
                if ("1".equals(recommendBean.data.course_ruth.type)) {
                    PlayerActivity.startPlayerActivity(getContext(), recommendBean.data.course_ruth.course_id, false,
                            recommendBean.data.course_ruth.course_title);
                } else if ("2".equals(recommendBean.data.course_ruth.type)) {
                    DkPlayDetailsActivity.launch(getContext(), recommendBean.data.course_ruth.course_id);
                }
            }
        } else {
            if ("2".equals(recommendBean.data.course_ruth.status)) {
                KnowDialogFragment.newInstance().show(getFragmentManager(), "");
            } else {
                TipDialogFragment.newInstance(recommendBean.data.course_ruth.id,
                        recommendBean.data.course_ruth.per_num).show(getFragmentManager(), "");
            }
        }
    }

    /**
     * Opens the detail screen with the parentId of the nav_list from the response captured when
     * the listener was set.
     */
    private void onRuthImageClick(RecommendBean recommendBean, View view) {
        RusDetailsActivity.startDetails(getContext(), recommendBean.data.nav_list.parentId);
    }

    /**
     * 联合课详情点击
     */
    private void onLjCourseClick(RecommendBean recommendBean, View view) {
        JointCourseDetailActivity.start(getContext(), recommendBean.data.course_ruth.id);
    }

    /**
     * Opens the joint-course list from the card's button. A tap on the card itself opens the
     * detail screen for one course instead.
     */
    private void onJointCourseClick(View view) {
        JointCourseActivity.startActivity(getContext());
    }
}
