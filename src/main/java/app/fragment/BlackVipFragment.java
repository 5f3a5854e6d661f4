/*
 * Renders a VIP membership tab in a black and gold theme. onCreateView binds and styles the views,
 * builds a two-level course list, wires the click handlers and requests VIP data straight away.
 * The reply, handled in onCallBackFromThread under code 1223, fills the user header, prices and
 * course sections and records is_before_vip, which gates the pay buttons. Pull-to-refresh and a
 * Boolean posted on the RxBus channel TAG both lead back to loadVipData. The bus only sets a flag,
 * and the reload happens when setUserVisibleHint next reports the tab visible. The bus
 * subscription lasts from onCreateView to onDestroyView.
 */
package app.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;

import androidx.annotation.Nullable;

import app.dialog.VipConflictDialogFragment;
import app.dialog.VipServiceDialog;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.search.TabbedFragment;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.BkCourseListActivity;
import com.dormevia.mapp.activity.home.lesson.CourseHumanActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.home.lesson.VIPCourseListActivity;
import com.dormevia.mapp.activity.home.professional.ProfessionalListActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.bean.my.VipDataBean;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.CustomNestedScrollView;

import rx.Observable;
import rx.Subscription;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlackVipFragment extends TabbedFragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Also serves as the RxBus channel key, registered in onCreateView and unregistered in
     * onDestroyView, so anything posting a refresh must use this exact string.
     */
    public static final String TAG = "BlackFragment";
    private TextView field_name;
    private TextView field_tip;
    private TextView vip_tip_text;
    private ImageView user_image;
    private TextView user_name;
    private TextView user_time;
    private TextView pay_price;
    private TextView pay_price_tip;
    private TextView pay_commit;
    private LinearLayout rz_ll;
    private LinearLayout bk_ll;
    private LinearLayout dk_ll;
    private LinearLayout sz_ll;
    private LinearLayout header_ll;
    private RelativeLayout header_rl;
    private ImageView rz_image;
    private ImageView bk_image;
    private ImageView dk_image;
    private ImageView sz_image;
    private RecyclerView recyclerView;

    private RelativeLayout buy_bottom_rl;
    private TextView bottom_commit;
    private TextView bottom_price;

    private ImageView kefu_image;
    private ImageView member_image_tip;
    private CustomNestedScrollView observableScrollView;
    /**
     * Pending-reload flag: written by the RxBus subscriber and consumed in setUserVisibleHint.
     */
    private boolean refresh;
    private Observable<Boolean> refresh_type;
    private Subscription refresh_subscription;

    /**
     * Backing list held by sz_adapter; it is changed in place so the adapter sees the new rows
     * after notifyDataSetChanged.
     */
    private List<VipDataBean.Data.CourseData> sz_list = new ArrayList<>();
    private CommonAdapter<VipDataBean.Data.CourseData> sz_adapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Null until a successful response arrives; onVipPayClick refuses to continue while it is
     * empty.
     */
    private String is_before_vip;

    public static BlackVipFragment newInstance() {
        BlackVipFragment fragment = new BlackVipFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Reuses the silver member layout; the colour and drawable calls below are what give this
        // tab its black theme.
        View rootView = inflater.inflate(R.layout.silver_member_fragment_layout, container, false);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.mSwipeRefreshLayout);
        header_ll = (LinearLayout) rootView.findViewById(R.id.header_ll);
        header_rl = (RelativeLayout) rootView.findViewById(R.id.header_rl);
        user_image = (ImageView) rootView.findViewById(R.id.user_image);
        user_name = (TextView) rootView.findViewById(R.id.user_name);
        user_time = (TextView) rootView.findViewById(R.id.user_time);
        pay_price = (TextView) rootView.findViewById(R.id.pay_price);
        pay_price_tip = (TextView) rootView.findViewById(R.id.pay_price_tip);
        pay_commit = (TextView) rootView.findViewById(R.id.pay_commit);

        rz_ll = (LinearLayout) rootView.findViewById(R.id.rz_ll);
        rz_image = (ImageView) rootView.findViewById(R.id.rz_image);
        bk_ll = (LinearLayout) rootView.findViewById(R.id.bk_ll);
        bk_image = (ImageView) rootView.findViewById(R.id.bk_image);
        dk_ll = (LinearLayout) rootView.findViewById(R.id.dk_ll);
        dk_image = (ImageView) rootView.findViewById(R.id.dk_image);
        sz_ll = (LinearLayout) rootView.findViewById(R.id.sz_ll);
        sz_image = (ImageView) rootView.findViewById(R.id.sz_image);

        buy_bottom_rl = (RelativeLayout) rootView.findViewById(R.id.buy_bottom_rl);
        bottom_commit = (TextView) rootView.findViewById(R.id.bottom_commit);
        bottom_price = (TextView) rootView.findViewById(R.id.bottom_price);

        observableScrollView = (CustomNestedScrollView) rootView.findViewById(R.id.observableScrollView);
        field_name = (TextView) rootView.findViewById(R.id.field_name);
        field_tip = (TextView) rootView.findViewById(R.id.field_tip);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        kefu_image = (ImageView) rootView.findViewById(R.id.kefu_image);
        member_image_tip = (ImageView) rootView.findViewById(R.id.member_image_tip);
        vip_tip_text = (TextView) rootView.findViewById(R.id.vip_tip_text);

        field_name.setText("会员专属");
        field_tip.setText("走向战略层必备的方法和认知");

        header_ll.setBackgroundColor(getContext().getResources().getColor(R.color.c_1C1C1C));
        header_rl.setBackgroundResource(R.drawable.black_bg);

        user_name.setTextColor(getContext().getResources().getColor(R.color.c_F4E1B3));
        user_time.setTextColor(getContext().getResources().getColor(R.color.c_F4E1B3));
        vip_tip_text.setTextColor(getContext().getResources().getColor(R.color.c_F4E1B3));
        pay_price.setTextColor(getContext().getResources().getColor(R.color.c_F4E1B3));
        pay_price_tip.setTextColor(getContext().getResources().getColor(R.color.c_F4E1B3));
        pay_commit.setBackground(getContext().getResources().getDrawable(R.drawable.gold_14_shape));

        rz_image.setBackgroundResource(R.drawable.black_rz_icon);
        bk_image.setBackgroundResource(R.drawable.black_bk_icon);
        dk_image.setBackgroundResource(R.drawable.black_dk_icon);
        sz_image.setBackgroundResource(R.drawable.black_sz_icon);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        vip_tip_text.setText("“会员专属”全场免费看");
        // Each outer row is one CourseData section showing field2 as its heading, with a nested
        // RecyclerView listing that section's course_list.
        sz_adapter = new CommonAdapter<VipDataBean.Data.CourseData>(getContext(), R.layout.item_vip_bk_list, sz_list) {
            @Override
            public void convert(ViewHolder holder, VipDataBean.Data.CourseData courseData, int position) {
                holder.setText(R.id.field1_name, courseData.field2);

                // A new layout manager and adapter are built on every bind, so a recycled row
                // never keeps the previous section's courses.
                RecyclerView recyclerView = holder.getView(R.id.bk_course_recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setFocusable(false);

                MultiItemTypeAdapter<VipDataBean.Data.CourseData.CourseList> adapter
                        = new CommonAdapter<VipDataBean.Data.CourseData.CourseList>(getContext(), R.layout.item_vip_bk_course_list, courseData.course_list) {
                    @Override
                    public void convert(ViewHolder holder, VipDataBean.Data.CourseData.CourseList courseList, int position) {
                        // Rows whose title equals the sentinel appended in onCallBackFromThread
                        // show only the more-entry view and hide the course details and divider.
                        if (courseList.title.equals("查看更多")) {
                            holder.setVisible(R.id.course_ll, false);
                            holder.setVisible(R.id.line, false);
                            holder.setVisible(R.id.bk_more, true);
                        } else {
                            holder.setVisible(R.id.course_ll, true);
                            holder.setVisible(R.id.line, true);
                            holder.setVisible(R.id.bk_more, false);
                            holder.setImageUrl(R.id.expert_image,
                                    courseList.teacher_info.largeAvatar, R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                            holder.setText(R.id.course_title, courseList.title);
                            holder.setText(R.id.expert_name, courseList.teacher_info.nickname);
                            holder.setText(R.id.expert_title, courseList.teacher_info.title);
                        }
                    }
                };

                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Looks up the clicked row by position in the same course_list the adapter
                        // shows. The sentinel row opens the full VIP course list, and any other
                        // row opens the player with that course's id and title.
                        if ("查看更多".equals(courseData.course_list.get(position).title)) {
                            VIPCourseListActivity.startActivity(getContext());
                        } else {
                            PlayerActivity.startPlayerActivity(getContext(),
                                    courseData.course_list.get(position).id, false,
                                    courseData.course_list.get(position).title);
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });

                recyclerView.setAdapter(adapter);
            }
        };
        recyclerView.setAdapter(sz_adapter);

        pay_commit.setOnClickListener(this::onVipPayClick);
        bottom_commit.setOnClickListener(this::onVipPayClick);
        rz_ll.setOnClickListener(this::onHumanCourseClick);
        bk_ll.setOnClickListener(this::onBkCourseClick);
        dk_ll.setOnClickListener(this::onProfessionalClick);
        sz_ll.setOnClickListener(this::onVipCourseClick);

        // Data is fetched every time the view is created, not only on the first creation.
        loadVipData();

        try {
            observableScrollView.setScrollViewListener(new CustomNestedScrollView.ScrollViewListener() {
                @Override
                public void onScrollChanged(CustomNestedScrollView scrollView, int x, int y, int oldx, int oldy) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The subscriber only stores the posted value; the reload itself waits for
        // setUserVisibleHint.
        refresh_type = RxBus.get().register(TAG, Boolean.class);
        refresh_subscription = refresh_type.subscribe(this::setRefresh);
        kefu_image.setOnClickListener(this::onServiceClick);
        return rootView;
    }

    private void setRefresh(Boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * Sends the fixed type and platform fields with the stored user id, which is empty when none
     * is stored; code 1223 routes the reply to onCallBackFromThread and onCallBackFromThreadError.
     */
    private void loadVipData() {
        String str_user_id = (String) SPUtils.get(getContext(), "userId", "");

        Map<String, String> params = new HashMap<>();
        params.put("type", "3");
        params.put("user_id", str_user_id + "");
        params.put("from", "android");

        new ApiClient<>(this, ApiEndpoints.vipData, params,
                1223, VipDataBean.class, getContext());
    }

    /**
     * Order matters: a user who is not logged in goes to login first, and an empty is_before_vip
     * means no VIP data has arrived yet, so VipConflictDialogFragment is not shown.
     */
    private void onVipPayClick(View view) {
        if (!Utils.isLogin(getContext())) {
            LoginActivity.startWithMessage(getContext(), "");
            return;
        }
        if (TextUtils.isEmpty(is_before_vip)) {
            ToastUtils.showShort("数据返回失败");
            return;
        }
        VipConflictDialogFragment.newInstance().show(getFragmentManager(), "");
    }

    private void onHumanCourseClick(View view) {
        CourseHumanActivity.startActivity(getContext());
    }

    private void onBkCourseClick(View view) {
        BkCourseListActivity.startActivity(getContext());
    }

    private void onProfessionalClick(View view) {
        ProfessionalListActivity.startActivity(getContext());
    }

    private void onVipCourseClick(View view) {
        VIPCourseListActivity.startActivity(getContext());
    }

    private void onServiceClick(View view) {
        VipServiceDialog.newInstance().show(getFragmentManager(), "");

    }

    @Override
    public void onCallBackFromThread(String tag, int typeCode, Object result) {
        if (typeCode == 1223) {
            try {
                // Stopping the spinner is queued on the layout's UI thread before parsing, so it
                // stops even if parsing below throws.
                mSwipeRefreshLayout.post(() -> hideRefreshing());

                VipDataBean status = (VipDataBean) result;
                if ("1".equals(status.getCode())) {
                    // A vip_status of "0" clears the expiry line; any other value shows the
                    // expiration time followed by the expiry suffix.
                    if ("0".equals(status.data.black_vip_info.vip_status)) {
                        user_time.setText("");
                    } else {
                        user_time.setText(status.data.black_vip_info.vip_expiration_time + "会员到期");
                    }
                    BitmapUtils.imageLoadCircleOnline(getContext(),
                            (String) SPUtils.get(getContext(), "largeAvatar", ""), R.drawable.exper_head_icon, R.drawable.exper_head_icon, user_image);
                    user_name.setText((String) SPUtils.get(getContext(), "nickname", ""));
                    pay_price.setText(status.data.black_price);
                    member_image_tip.setBackgroundResource(R.drawable.black_vip_tip);
                    bottom_price.setText(status.data.black_price);

                    // The rows are replaced wholesale, and then each section gets one sentinel
                    // appended to its course_list; a section with 3 courses ends up with 4 rows,
                    // the last being the more entry. Because each response brings fresh section
                    // objects, sentinels do not pile up across refreshes.
                    sz_list.clear();
                    sz_list.addAll(status.data.sz_data);

                    for (int i = 0; i < sz_list.size(); i++) {
                        // The bean, data and courseData instances exist only to construct the
                        // inner CourseList; only its title is set.
                        VipDataBean bean = new VipDataBean();
                        VipDataBean.Data data = bean.new Data();
                        VipDataBean.Data.CourseData courseData = data.new CourseData();
                        VipDataBean.Data.CourseData.CourseList courseList = courseData.new CourseList();
                        courseList.setTitle("查看更多");
                        sz_list.get(i).course_list.add(courseList);
                    }
                    sz_adapter.notifyDataSetChanged();

                    // Assigned last, so if anything above throws it keeps its previous value and
                    // the pay buttons keep their previous behaviour.
                    is_before_vip = status.data.is_before_vip;
                }
            } catch (Exception e) {
                ToastUtils.showShort("数据解析失败");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int typeCode, Object msg) {
        // The failure path also stops the spinner, so a failed pull-to-refresh does not spin
        // forever.
        if (typeCode == 1223) {
            mSwipeRefreshLayout.post(() -> hideRefreshing());
            ToastUtils.showShort("数据返回失败");
        }
    }

    @Override
    public void onDestroyView() {
        // The subscription is cancelled and the channel unregistered before super, so the bus
        // stops delivering to a fragment whose views are gone.
        if (refresh_subscription != null) {
            refresh_subscription.unsubscribe();
            refresh_subscription = null;
        }
        RxBus.get().unregister(TAG, refresh_type);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        loadVipData();
    }

    private void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Hands the outer course list to the TabbedFragment contract as this tab's scrolling view.
     */
    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Hides the root view whenever the tab is not the current menu-visible page and shows it
        // again when it is.
        if (this.getView() != null) {
            this.getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setStatusBarColor needs API 21 or later, so older devices keep their status bar colour
        // when the tab appears.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (getActivity() != null)
                && isVisibleToUser) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.c_1C1C1C));
        }
        // The flag is cleared before the reload, so one bus event triggers one reload; the spinner
        // is shown through post and then loadVipData runs through onRefresh.
        if (isVisibleToUser && refresh) {
            refresh = false;
            mSwipeRefreshLayout.post(() -> showRefreshing());
            onRefresh();
        }
    }
}
