/*
 * Shows the gold membership page: a header with the user's avatar, name, expiry and price, four
 * shortcut tiles, and a list of column groups, each holding its own nested course list.
 * `loadVipData` sends one request tagged 1223, and `onCallBackFromThread` fills the header and the
 * list from the reply. That reply also supplies `is_before_vip`, which `onBuyClick` later uses to
 * tell whether data has loaded. A Boolean posted on the `RxBus` under `TAG` only raises the
 * `refresh` flag. The reload itself waits until `setUserVisibleHint` reports that the tab is
 * visible, and swipe-to-refresh reloads directly.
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
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.BkCourseListActivity;
import com.dormevia.mapp.activity.home.lesson.CourseHumanActivity;
import com.dormevia.mapp.activity.home.lesson.VIPCourseListActivity;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.activity.home.professional.ProfessionalListActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.bean.my.VipDataBean;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.CustomNestedScrollView;

import androidx.annotation.Nullable;

import app.network2.ApiClient;
import app.network2.ApiCallback;

import app.network.ApiEndpoints;

import rx.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dialog.VipConflictDialogFragment;
import app.dialog.VipServiceDialog;

import app.search.TabbedFragment;

public class GoldVipFragment extends TabbedFragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "GoldFragment";
    /**
     * Outer adapter over `dk_list`. Each row is one column group whose `convert` builds a second
     * adapter for that group's courses.
     */
    private CommonAdapter<VipDataBean.Data.CourseData> dk_adapter;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private CustomNestedScrollView observableScrollView;
    private ImageView kefu_image, member_image_tip, sz_image, dk_image, bk_image, rz_image;
    private TextView pay_commit, field_name, field_tip, user_time, user_name, pay_price, pay_price_tip, bottom_commit, bottom_price, vip_tip_text;
    private RecyclerView recyclerView;
    private ImageView user_image;
    private LinearLayout header_ll, rz_ll, bk_ll, dk_ll, sz_ll;
    private RelativeLayout header_rl, buy_bottom_rl;

    /**
     * Bus stream registered under `TAG` in `onCreateView` and released in `onDestroyView`. The
     * `refresh` flag it sets is consumed by `setUserVisibleHint`.
     */
    private Observable<Boolean> refresh_type;
    private boolean refresh;

    /**
     * Stays null until a reply with code "1" is fully processed. `onBuyClick` reads null or empty
     * as "data not loaded yet".
     */
    private String is_before_vip;
    private List<VipDataBean.Data.CourseData> dk_list = new ArrayList<>();

    public static GoldVipFragment newInstance() {
        return new GoldVipFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The colors, drawables and texts set in the lines below override what the inflated layout
        // holds for these views.
        View root = inflater.inflate(R.layout.silver_member_fragment_layout, container, false);
        mSwipeRefreshLayout = root.findViewById(R.id.mSwipeRefreshLayout);
        header_ll = root.findViewById(R.id.header_ll);
        header_rl = root.findViewById(R.id.header_rl);
        user_image = root.findViewById(R.id.user_image);
        user_name = root.findViewById(R.id.user_name);
        user_time = root.findViewById(R.id.user_time);
        pay_price = root.findViewById(R.id.pay_price);
        pay_price_tip = root.findViewById(R.id.pay_price_tip);
        pay_commit = root.findViewById(R.id.pay_commit);
        rz_ll = root.findViewById(R.id.rz_ll);
        rz_image = root.findViewById(R.id.rz_image);
        bk_ll = root.findViewById(R.id.bk_ll);
        bk_image = root.findViewById(R.id.bk_image);
        dk_ll = root.findViewById(R.id.dk_ll);
        dk_image = root.findViewById(R.id.dk_image);
        sz_ll = root.findViewById(R.id.sz_ll);
        sz_image = root.findViewById(R.id.sz_image);
        buy_bottom_rl = root.findViewById(R.id.buy_bottom_rl);
        bottom_commit = root.findViewById(R.id.bottom_commit);
        bottom_price = root.findViewById(R.id.bottom_price);
        observableScrollView = root.findViewById(R.id.observableScrollView);
        kefu_image = root.findViewById(R.id.kefu_image);
        member_image_tip = root.findViewById(R.id.member_image_tip);
        vip_tip_text = root.findViewById(R.id.vip_tip_text);
        field_name = root.findViewById(R.id.field_name);
        field_tip = root.findViewById(R.id.field_tip);
        recyclerView = root.findViewById(R.id.recyclerView);

        field_name.setText("大咖专栏");
        field_tip.setText("可复制的系统实战方法论");
        header_ll.setBackgroundColor(getContext().getResources().getColor(R.color.c_C09454));
        header_rl.setBackgroundResource(R.drawable.gold_bg);
        user_name.setTextColor(getContext().getResources().getColor(R.color.c_7D561E));
        vip_tip_text.setTextColor(getContext().getResources().getColor(R.color.c_7D561E));
        user_time.setTextColor(getContext().getResources().getColor(R.color.c_7D561E));
        pay_price.setTextColor(getContext().getResources().getColor(R.color.c_7D561E));
        pay_price_tip.setTextColor(getContext().getResources().getColor(R.color.c_7D561E));
        pay_commit.setBackground(getContext().getResources().getDrawable(R.drawable.gold_14_shape));

        rz_image.setBackgroundResource(R.drawable.gold_rz_icon);
        bk_image.setBackgroundResource(R.drawable.gold_bk_icon);
        dk_image.setBackgroundResource(R.drawable.gold_dk_icon);
        sz_image.setBackgroundResource(R.drawable.gold_sz_icon);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        vip_tip_text.setText("“大咖专栏”全场免费看");
        //大咖专栏
        dk_adapter = new CommonAdapter<VipDataBean.Data.CourseData>(this.getContext(), R.layout.item_vip_bk_list, dk_list) {
            @Override
            public void convert(ViewHolder helper, VipDataBean.Data.CourseData item, int position) {
                // Binds the group title from `field2`. The rows under it come from the nested
                // adapter built next.
                helper.setText(R.id.field1_name, item.field2);

                RecyclerView bk_course_recyclerView = (RecyclerView) helper.getView(R.id.bk_course_recyclerView);

                bk_course_recyclerView.setLayoutManager(new LinearLayoutManager(GoldVipFragment.this.getContext()));
                bk_course_recyclerView.setHasFixedSize(true);
                bk_course_recyclerView.setFocusable(false);

                // A new inner adapter is built every time an outer row is bound, over that group's
                // `course_list`. After a successful load that list ends with the sentinel row
                // appended in `onCallBackFromThread`.
                MultiItemTypeAdapter<VipDataBean.Data.CourseData.CourseList> adapter = new CommonAdapter<VipDataBean.Data.CourseData.CourseList>(GoldVipFragment.this.getContext(), R.layout.item_vip_bk_course_list, item.course_list) {
                    @Override
                    public void convert(ViewHolder helper, VipDataBean.Data.CourseData.CourseList item, int position) {
                        // The sentinel row is recognised only by its title. It hides the course
                        // layout and divider and shows the "more" link instead, so it needs no
                        // `teacher_info`.
                        if (item.title.equals("查看更多")) {
                            helper.setVisible(R.id.course_ll, false);
                            helper.setVisible(R.id.line, false);
                            helper.setVisible(R.id.bk_more, true);
                        } else {
                            helper.setVisible(R.id.course_ll, true);
                            helper.setVisible(R.id.line, true);
                            helper.setVisible(R.id.bk_more, false);

                            // Real course rows read `teacher_info`, which the sentinel row never
                            // sets.
                            helper.setImageUrl(R.id.expert_image, item.teacher_info.largeAvatar, R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                            helper.setText(R.id.course_title, item.title);
                            helper.setText(R.id.expert_name, item.teacher_info.nickname);
                            helper.setText(R.id.expert_title, item.teacher_info.title);
                        }
                    }
                };
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                        // `item` here is the outer group captured by the enclosing `convert`, so
                        // `position` indexes that group's `course_list`. The sentinel opens the
                        // full list, and any other row opens its course by id.
                        if ("查看更多".equals(item.course_list.get(position).title)) {
                            ProfessionalListActivity.startActivity(GoldVipFragment.this.getContext());
                        } else {
                            DkPlayDetailsActivity.launch(GoldVipFragment.this.getContext(), item.course_list.get(position).id);
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                        return false;
                    }
                });
                bk_course_recyclerView.setAdapter(adapter);
            }
        };
        recyclerView.setAdapter(dk_adapter);

        // Both purchase buttons, top and bottom, share this one handler.
        View.OnClickListener buyClickListener = v -> {
            onBuyClick(v);
        };

        pay_commit.setOnClickListener(buyClickListener);
        bottom_commit.setOnClickListener(buyClickListener);
        rz_ll.setOnClickListener(v -> onHumanCourseClick(v));
        bk_ll.setOnClickListener(v -> onBkCourseClick(v));
        dk_ll.setOnClickListener(v -> onDkCourseClick(v));
        sz_ll.setOnClickListener(v -> onVipCourseClick(v));

        // The first load starts while the view is being built. Its reply arrives through
        // `onCallBackFromThread` with code 1223.
        loadVipData();
        try {
            observableScrollView.setScrollViewListener(new CustomNestedScrollView.ScrollViewListener() {
                @Override
                public void onScrollChanged(CustomNestedScrollView scrollView, int x, int y, int oldX, int oldY) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // A Boolean posted to the `RxBus` under this `TAG` only records that a reload is wanted.
        // Nothing reloads here.
        refresh_type = RxBus.get().register(TAG, Boolean.class);
        refresh_type.subscribe(aBoolean -> {
            setRefreshFlag(aBoolean);
        });

        kefu_image.setOnClickListener(v -> onKefuClick(v));

        return root;
    }

    private void setRefreshFlag(Boolean aBoolean) {
        this.refresh = aBoolean;
    }

    private void onVipCourseClick(View v) {
        VIPCourseListActivity.startActivity(getContext());
    }

    private void onDkCourseClick(View v) {
        ProfessionalListActivity.startActivity(getContext());
    }

    private void onBkCourseClick(View v) {
        BkCourseListActivity.startActivity(getContext());
    }

    private void onHumanCourseClick(View v) {
        CourseHumanActivity.startActivity(getContext());
    }

    private void onKefuClick(View v) {
        VipServiceDialog.newInstance().show(getFragmentManager(), "");
    }

    private void onBuyClick(View v) {
        // Checks run in order: login first, then whether VIP data has arrived, and only then the
        // conflict dialog.
        if (!Utils.isLogin(getContext())) {
            LoginActivity.startWithMessage(getContext(), "");
        } else {
            if (TextUtils.isEmpty(is_before_vip)) {
                ToastUtils.showShort("数据返回失败");
            } else {
                VipConflictDialogFragment.newInstance().show(getFragmentManager(), "");
            }
        }
    }

    private void loadVipData() {
        // The user id defaults to an empty string when none is stored, and it is still sent.
        // "type" 2 asks for the gold membership data.
        String user_id = (String) SPUtils.get(getContext(), "userId", "");

        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        params.put("user_id", user_id + "");
        params.put("from", "android");

        // The client is not kept. Its reply comes back through this fragment's `ApiCallback`
        // methods, tagged with 1223.
        new ApiClient<VipDataBean>(this, ApiEndpoints.vipData, params,
                1223, VipDataBean.class, getContext());
    }

    @Override
    public void onRefresh() {
        loadVipData();
    }

    @Override
    public void onCallBackFromThread(String url, int method, Object object) {
        if (method == 1223) {
            try {
                // The spinner is hidden before any parsing, so it stops even if the code below
                // throws and lands in the catch.
                mSwipeRefreshLayout.post(() -> hideRefreshing());
                VipDataBean vipDataBean = (VipDataBean) object;
                if ("1".equals(vipDataBean.getCode())) {
                    // A `vip_status` of "0" clears the expiry line. Any other status shows the
                    // expiration time followed by the expiry suffix.
                    if ("0".equals(vipDataBean.data.gold_vip_info.vip_status)) {
                        user_time.setText("");
                    } else {
                        user_time.setText(vipDataBean.data.gold_vip_info.vip_expiration_time + "会员到期");
                    }

                    // Avatar and nickname come from local preferences, not from this reply.
                    BitmapUtils.imageLoadCircleOnline(getContext(), (String) SPUtils.get(getContext(), "largeAvatar", ""), R.drawable.exper_head_icon, R.drawable.exper_head_icon, user_image);
                    user_name.setText((String) SPUtils.get(getContext(), "nickname", ""));
                    pay_price.setText(vipDataBean.data.gold_price);
                    member_image_tip.setBackgroundResource(R.drawable.gold_vip_tip);
                    bottom_price.setText(vipDataBean.data.gold_price);

                    // Clearing and refilling in place keeps the same list instance that
                    // `dk_adapter` was built with.
                    dk_list.clear();
                    dk_list.addAll(vipDataBean.data.dk_data);

                    for (int i = 0; i < dk_list.size(); i++) {
                        // `Data`, `CourseData` and `CourseList` are inner classes, so each needs
                        // an enclosing instance. That is why a throwaway chain is built just to
                        // create one sentinel row per group. For example, 3 groups of 4 courses
                        // end up with 5 rows each, the last one being the sentinel.
                        VipDataBean bk_bean = new VipDataBean();
                        VipDataBean.Data bk_bean2 = bk_bean.new Data();
                        VipDataBean.Data.CourseData bk_bean3 = bk_bean2.new CourseData();
                        VipDataBean.Data.CourseData.CourseList bk_bean4 = bk_bean3.new CourseList();
                        bk_bean4.setTitle("查看更多");

                        dk_list.get(i).course_list.add(bk_bean4);
                    }

                    dk_adapter.notifyDataSetChanged();

                    // Set last, so if any earlier step throws, `is_before_vip` keeps its previous
                    // value.
                    is_before_vip = vipDataBean.data.is_before_vip;

                }
            } catch (Exception e) {
                ToastUtils.showShort("数据解析失败");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int method, Object object) {
        // A failed request only stops the spinner and shows a toast. The header and list keep
        // their current contents.
        mSwipeRefreshLayout.post(() -> hideRefreshing());
        ToastUtils.showShort("数据返回失败");
    }

    @Override
    public void onDestroyView() {
        // Each onCreateView registers anew, so each view drops its own registration.
        RxBus.get().unregister(TAG, refresh_type);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // `getView` is null before `onCreateView` returns. Once the view exists, it is hidden with
        // GONE whenever this tab's menu is not visible.
        if (this.getView() != null) {
            this.getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // `setStatusBarColor` exists only from Lollipop, so older devices keep their status bar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            if ((getActivity() != null) && isVisibleToUser) {
                getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.c_C09454));
            }
        }

        // The flag is cleared before reloading, so a second visibility report does not start
        // another request. The spinner is shown through `post` because the call may come before
        // layout.
        if (isVisibleToUser && refresh) {
            //加载数据
            refresh = false;
            mSwipeRefreshLayout.post(() -> showRefreshing());
            onRefresh();
        }
    }

    /**
     * Called through `mSwipeRefreshLayout.post`, as is `hideRefreshing`.
     */
    private void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }


    private void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
