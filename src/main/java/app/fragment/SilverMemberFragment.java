/*
 * Fills the silver membership tab. It requests VIP data with the stored user id and shows the user
 * header, the expiry and price, an expandable list of fields, and groups of courses. Taps lead to
 * course activities, dialogs or login. onCreateView binds the views, builds adapters over rz_list
 * and bk_list, and issues the first load. onCallBackFromThread refills those lists and notifies
 * the adapters. A Boolean posted on the RxBus under TAG only sets a pending-refresh flag.
 * setUserVisibleHint uses that flag to reload once the tab becomes visible. onDestroyView releases
 * the subscription.
 */
package app.fragment;

import android.animation.LayoutTransition;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import app.search.TabbedFragment;

import app.dialog.VipConflictDialogFragment;
import app.dialog.VipServiceDialog;

import rx.Observable;
import rx.Subscription;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * As an ApiCallback, it receives request results through the two onCallBack methods. As a refresh
 * listener, it reloads on pull-to-refresh.
 */
public class SilverMemberFragment extends TabbedFragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private ImageView user_image;
    private TextView user_name;
    private TextView user_time;
    private TextView pay_price;
    private TextView pay_commit;
    private LinearLayout rz_ll;
    private ImageView rz_image;
    private LinearLayout bk_ll;
    private ImageView bk_image;
    private LinearLayout dk_ll;
    private ImageView dk_image;
    private LinearLayout sz_ll;
    private ImageView sz_image;
    private RecyclerView rz_recyclerView;
    private RecyclerView recyclerView;
    /**
     * rz_adapter draws from rz_list and bk_adapter from bk_list. Both lists are filled in place on
     * each successful load.
     */
    private CommonAdapter<VipDataBean.Data.fieldList> rz_adapter;
    private CommonAdapter<VipDataBean.Data.CourseData> bk_adapter;
    private List<VipDataBean.Data.fieldList> rz_list = new ArrayList<>();
    private List<VipDataBean.Data.CourseData> bk_list = new ArrayList<>();
    private ImageView kefu_image;
    private ImageView member_image_tip;
    private Observable<Boolean> refresh_type;
    private Subscription refresh_subscription;
    /**
     * Stays null until a successful response. onBuyClick treats an empty value as "no data yet".
     */
    private String is_before_vip;
    /**
     * Set from RxBus events. Consumed and reset in setUserVisibleHint.
     */
    private boolean refresh;
    private CustomNestedScrollView observableScrollView;
    private RelativeLayout buy_bottom_rl;
    private TextView bottom_commit;
    private TextView bottom_price;
    /**
     * Also serves as the RxBus tag for refresh events.
     */
    public static final String TAG = "SilverFragment";

    public static SilverMemberFragment newInstance() {
        return new SilverMemberFragment();
    }

    /**
     * Sends type "1", the user id read from preferences (an empty string when none is stored), and
     * "from" as "android". The request code 1223 is what both callbacks match on.
     */
    private void loadData() {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("user_id", userId + "");
        params.put("from", "android");
        // The client object is not kept. Results come back through onCallBackFromThread or
        // onCallBackFromThreadError with request code 1223.
        new ApiClient<VipDataBean>(this, ApiEndpoints.vipData, params, 1223, VipDataBean.class, getContext());
    }

    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCallBackFromThreadError(String endpoint, int requestCode, Object error) {
        // Results for other request codes are ignored.
        if (requestCode == 1223) {
            // Posted through the refresh layout so the spinner is stopped from its message queue.
            mSwipeRefreshLayout.post(() -> stopRefreshing());
            ToastUtils.showShort("数据返回失败");
        }
    }

    @Override
    public void onCallBackFromThread(String endpoint, int requestCode, Object data) {
        if (requestCode == 1223) {
            try {
                // The spinner is stopped before parsing, so it still stops if a later step throws.
                mSwipeRefreshLayout.post(() -> stopRefreshing());
                VipDataBean vipDataBean = (VipDataBean) data;
                // Any code other than "1" leaves the previous content on screen and shows no
                // message.
                if ("1".equals(vipDataBean.getCode())) {
                    // A non-VIP user gets an empty expiry line. Any other status shows the
                    // expiration time followed by the suffix.
                    if ("0".equals(vipDataBean.data.silver_vip_info.vip_status)) {//vip_status 1表示vip 0是非vip
                        user_time.setText("");
                    } else {
                        user_time.setText(vipDataBean.data.silver_vip_info.vip_expiration_time + "会员到期");
                    }
                    pay_price.setText(vipDataBean.data.silver_price);
                    member_image_tip.setBackgroundResource(R.drawable.silver_vip_tip);

                    BitmapUtils.imageLoadCircleOnline(getContext(),
                            (String) SPUtils.get(getContext(), "largeAvatar", ""), R.drawable.exper_head_icon, R.drawable.exper_head_icon, user_image);
                    user_name.setText((String) SPUtils.get(getContext(), "nickname", ""));

                    bottom_price.setText(vipDataBean.data.silver_price);

                    // Every load resets the selection so that the first field is expanded. For
                    // example, three fields give the flags true, false, false.
                    rz_list.clear();
                    rz_list.addAll(vipDataBean.data.field_list);
                    for (int i = 0; i < rz_list.size(); i++) {
                        rz_list.get(i).setSelect(i == 0);
                    }
                    rz_adapter.notifyDataSetChanged();

                    bk_list.clear();
                    bk_list.addAll(vipDataBean.data.silver_return_data);

                    // Appends a sentinel entry titled "查看更多" to each course group. The inner
                    // adapter draws it as a "more" row, and tapping it opens BkCourseListActivity.
                    // The throwaway VipDataBean, Data and CourseData objects are needed because
                    // CourseList is an inner class and can only be created through an enclosing
                    // instance.
                    for (int i = 0; i < bk_list.size(); i++) {
                        VipDataBean vipDataBean1 = new VipDataBean();
                        VipDataBean.Data data1 = vipDataBean1.new Data();
                        VipDataBean.Data.CourseData courseData = data1.new CourseData();
                        VipDataBean.Data.CourseData.CourseList courseList = courseData.new CourseList();
                        courseList.setTitle("查看更多");
                        bk_list.get(i).course_list.add(courseList);
                    }
                    bk_adapter.notifyDataSetChanged();
                    // Stored last, so a response that throws earlier leaves is_before_vip at its
                    // previous value.
                    is_before_vip = vipDataBean.data.is_before_vip;
                }

            } catch (Exception e) {
                // Any exception in the block shows a parse-failure toast. Steps that ran before
                // the exception stay applied.
                ToastUtils.showShort("数据解析失败");
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window.setStatusBarColor exists only from API 21, so older devices skip the recoloring.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.c_302C41));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        View view = inflater.inflate(R.layout.silver_member_fragment_layout, container, false);
        container.setLayoutTransition(new LayoutTransition());
        mSwipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);

        observableScrollView = view.findViewById(R.id.observableScrollView);
        user_image = view.findViewById(R.id.user_image);

        user_name = view.findViewById(R.id.user_name);

        user_time = view.findViewById(R.id.user_time);

        pay_price = view.findViewById(R.id.pay_price);

        pay_commit = view.findViewById(R.id.pay_commit);
        rz_ll = view.findViewById(R.id.rz_ll);
        rz_image = view.findViewById(R.id.rz_image);

        bk_ll = view.findViewById(R.id.bk_ll);
        bk_image = view.findViewById(R.id.bk_image);

        dk_ll = view.findViewById(R.id.dk_ll);
        dk_image = view.findViewById(R.id.dk_image);

        sz_ll = view.findViewById(R.id.sz_ll);
        sz_image = view.findViewById(R.id.sz_image);

        rz_recyclerView = view.findViewById(R.id.rz_recyclerView);
        recyclerView = view.findViewById(R.id.recyclerView);

        buy_bottom_rl = view.findViewById(R.id.buy_bottom_rl);
        bottom_commit = view.findViewById(R.id.bottom_commit);
        bottom_price = view.findViewById(R.id.bottom_price);
        kefu_image = view.findViewById(R.id.kefu_image);
        member_image_tip = view.findViewById(R.id.member_image_tip);

        // Forces the field section visible whatever the layout sets.
        view.findViewById(R.id.rz_data_ll).setVisibility(View.VISIBLE);

        rz_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rz_recyclerView.setHasFixedSize(true);
        rz_recyclerView.setFocusable(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        // Each row shows its field name. Only the selected row shows its divider and the nested
        // list of field3 entries, and the header icon is marked selected to match.
        rz_adapter = new CommonAdapter<VipDataBean.Data.fieldList>(getContext(), R.layout.item_vip_rz_list, rz_list) {
            @Override
            public void convert(ViewHolder holder, VipDataBean.Data.fieldList list, int position) {
                holder.setText(R.id.field1_name, list.fieldName);

                holder.setVisible(R.id.rz_line, list.isSelect);
                holder.setVisible(R.id.rz_field2_recyclerView, list.isSelect);
                holder.setSelected(R.id.field1_image, list.isSelect);

                // The nested list gets a new layout manager and adapter on every bind, built from
                // this row's field3 data.
                RecyclerView rz_field2_recyclerView = holder.getView(R.id.rz_field2_recyclerView);
                rz_field2_recyclerView.setLayoutManager(new LinearLayoutManager(SilverMemberFragment.this.getContext()));
                rz_field2_recyclerView.setHasFixedSize(true);

                CommonAdapter<VipDataBean.Data.fieldList.Field3> adapter = new CommonAdapter<VipDataBean.Data.fieldList.Field3>(SilverMemberFragment.this.getContext(), R.layout.item_vip_rz_field2_list, list.field3) {
                    @Override
                    public void convert(ViewHolder holder, VipDataBean.Data.fieldList.Field3 field3, int position) {
                        holder.setText(R.id.field2_name, field3.fieldName);
                        // Every second-level entry opens CourseHumanActivity, whichever entry was
                        // tapped.
                        holder.setOnClickListener(R.id.field2_name, this::openCourseHuman);
                    }

                    private void openCourseHuman(View view) {
                        CourseHumanActivity.startActivity(SilverMemberFragment.this.getContext());
                    }
                };
                rz_field2_recyclerView.setAdapter(adapter);
                // Tapping a row header makes this position the single expanded row.
                holder.setOnClickListener(R.id.field1_name_rl, view -> selectField(position, view));
            }

            // Keeps exactly one row selected. For example, tapping position 2 of 4 rows gives
            // false, false, true, false. The full notify then rebinds every row, so the previously
            // open row collapses.
            private void selectField(int position, View view) {
                for (int i = 0; i < rz_list.size(); i++) {
                    rz_list.get(i).setSelect(i == position);
                }
                rz_adapter.notifyDataSetChanged();
            }
        };
        rz_recyclerView.setAdapter(rz_adapter);

        bk_adapter = new CommonAdapter<VipDataBean.Data.CourseData>(getContext(), R.layout.item_vip_bk_list, bk_list) {
            @Override
            public void convert(ViewHolder holder, VipDataBean.Data.CourseData item, int position) {
                // Titles the group with its field2 value.
                holder.setText(R.id.field1_name, item.field2);

                RecyclerView bk_course_recyclerView = holder.getView(R.id.bk_course_recyclerView);
                bk_course_recyclerView.setLayoutManager(new LinearLayoutManager(SilverMemberFragment.this.getContext()));
                bk_course_recyclerView.setHasFixedSize(true);
                // course_list already ends with the "查看更多" sentinel added after loading, so every
                // group shows a "more" row last.
                MultiItemTypeAdapter<VipDataBean.Data.CourseData.CourseList> adapter = new CommonAdapter<VipDataBean.Data.CourseData.CourseList>(SilverMemberFragment.this.getContext(), R.layout.item_vip_bk_course_list, item.course_list) {
                    @Override
                    public void convert(ViewHolder holder, VipDataBean.Data.CourseData.CourseList courseList, int position) {
                        // The sentinel is recognised by its title alone. It hides the course row
                        // and divider and shows the "more" view. Real courses show the teacher's
                        // avatar, name and title.
                        if (courseList.title.equals("查看更多")) {
                            holder.setVisible(R.id.course_ll, false);
                            holder.setVisible(R.id.line, false);
                            holder.setVisible(R.id.bk_more, true);
                        } else {
                            holder.setVisible(R.id.course_ll, true);
                            holder.setVisible(R.id.line, true);
                            holder.setVisible(R.id.bk_more, false);
                            holder.setImageUrl(R.id.expert_image, courseList.teacher_info.largeAvatar, R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                            holder.setText(R.id.course_title, courseList.title);
                            holder.setText(R.id.expert_name, courseList.teacher_info.nickname);
                            holder.setText(R.id.expert_title, courseList.teacher_info.title);
                        }
                    }
                };
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // The position indexes the same course_list the inner adapter draws, so it
                        // covers the sentinel as well.
                        if ("查看更多".equals(item.course_list.get(position).title)) {
                            BkCourseListActivity.startActivity(SilverMemberFragment.this.getContext());
                        } else {
                            // Opens the player with the course id, false, and the course title.
                            PlayerActivity.startPlayerActivity(SilverMemberFragment.this.getContext(), item.course_list.get(position).id, false, item.course_list.get(position).title);
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                bk_course_recyclerView.setAdapter(adapter);
            }
        };
        recyclerView.setAdapter(bk_adapter);

        // Both buy buttons, in the header and at the bottom, share one handler.
        pay_commit.setOnClickListener(this::onBuyClick);
        bottom_commit.setOnClickListener(this::onBuyClick);
        rz_ll.setOnClickListener(this::onHumanClick);
        bk_ll.setOnClickListener(this::onBkClick);
        dk_ll.setOnClickListener(this::onProfessionalClick);
        sz_ll.setOnClickListener(this::onVipCourseClick);

        // The first load starts while the view is being created, without the spinner being shown.
        loadData();

        /** 设置监听器 */
        try {
            // The listener body is empty, so scrolling triggers nothing.
            observableScrollView.setScrollViewListener(new CustomNestedScrollView.ScrollViewListener() {
                @Override
                public void onScrollChanged(CustomNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Events are only stored into refresh. The reload happens later, when the tab becomes
        // visible.
        refresh_type = RxBus.get().register(TAG, Boolean.class);
        refresh_subscription = refresh_type.subscribe(aBoolean -> setRefresh(aBoolean));
        kefu_image.setOnClickListener(view1 -> onKefuClick(view1));
        return view;
    }

    private void setRefresh(Boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * A user who is not logged in is sent to login. A logged-in user gets a failure toast while
     * is_before_vip is empty, meaning no load has succeeded yet. Otherwise the conflict dialog
     * opens. Only the emptiness of is_before_vip is checked here, not its content.
     */
    private void onBuyClick(View view) {
        if (Utils.isLogin(getContext())) {
            if (TextUtils.isEmpty(is_before_vip)) {
                ToastUtils.showShort("数据返回失败");
            } else {
                VipConflictDialogFragment.newInstance().show(getFragmentManager(), "");
            }
        } else {
            LoginActivity.startWithMessage(getContext(), "");
        }
    }

    private void onHumanClick(View view) {
        CourseHumanActivity.startActivity(getContext());
    }

    private void onBkClick(View view) {
        BkCourseListActivity.startActivity(getContext());
    }

    private void onProfessionalClick(View view) {
        ProfessionalListActivity.startActivity(getContext());
    }

    private void onVipCourseClick(View view) {
        VIPCourseListActivity.startActivity(getContext());
    }

    private void onKefuClick(View view) {
        VipServiceDialog.newInstance().show(getFragmentManager(), "");
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes and clears the field, so a second call skips this step. The tag's
        // observable is then unregistered from the bus.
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
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("---", "onResume");
    }

    /**
     * Hands the course group list to the base tab class as this tab's scrollable view.
     */
    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void setMenuVisibility(boolean menuVisibility) {
        super.setMenuVisibility(menuVisibility);
        // Ties the root view to the menu visibility flag, so a tab whose menu is hidden is GONE
        // rather than merely covered.
        if (this.getView() != null) {
            this.getView().setVisibility(menuVisibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the tab becomes visible, the status bar is recolored.
        super.setUserVisibleHint(isVisibleToUser);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (getActivity() != null) {
                if (isVisibleToUser)
                    getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.c_302C41));
            }
        }
        // A pending refresh flag is cleared before reloading, so one RxBus event causes at most
        // one reload. The spinner is shown and the data is requested again.
        if (isVisibleToUser) {
            if (refresh) {
                refresh = false;
                mSwipeRefreshLayout.post(() -> startRefreshing());
                onRefresh();
            }
        }
    }
}
