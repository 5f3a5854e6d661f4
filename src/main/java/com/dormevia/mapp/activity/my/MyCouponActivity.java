/*
 * Shows the user's coupons in a pull-to-refresh list with a header that opens a redeem-code
 * dialog, and lets a payment screen pick one coupon. The launch extras set the mode. With a
 * positive price each row is in pick mode: a tap posts the coupon's price and id on RxBus to the
 * pay screen matching type, then closes. Without a price a tap opens the coupon's target screen.
 * The list load and the code redemption both go through ApiClient with this activity as callback,
 * and onCallBackFromThread tells them apart by the request code, 1091 for the list and 1180 for
 * redemption.
 */
package com.dormevia.mapp.activity.my;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.document.DocOrderPayActivity;
import com.dormevia.mapp.activity.document.DocPackListActivity;
import com.dormevia.mapp.activity.home.lesson.CourseHomeActivity;
import com.dormevia.mapp.activity.home.professional.ProfessionalPayActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.my.MyCouponBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import main.MainFragment;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCouponActivity extends BaseToolbarActivity implements SwipeRefreshLayout.OnRefreshListener, ApiCallback {

    /**
     * Pay-screen selector from the launch intent: "1", "2" and "3" each route the chosen coupon to
     * a different RxBus key, and it is also sent as the list filter when isSelect is set.
     */
    private String type;
    /**
     * When true, loadCoupons adds the type filter to the list request; it does not by itself put
     * rows into pick mode, which depends on price.
     */
    private boolean isSelect;
    /**
     * Order amount read from the "course_id" float extra; a value above 0 turns on pick mode and
     * is compared with each coupon's price limit. It stays 0 when launched through startForType.
     */
    private float price = 0;
    /**
     * Set by onRefresh; while true, a list response replaces the current rows instead of
     * appending, and the spinner is stopped.
     */
    private boolean isRefresh;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * Backing list shared by the adapter and the click handlers; it is cleared and refilled from
     * list responses.
     */
    private List<MyCouponBean.Data> activity_list = new ArrayList<>();
    private CommonAdapter<MyCouponBean.Data> adapter;

    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Launches with an amount; the amount travels under the "course_id" key, which initViews reads
     * back into price.
     */
    public static void startForCourse(Context context, boolean isSelect, float course_id,String type) {
        Intent intent = new Intent(context, MyCouponActivity.class);
        intent.putExtra("isSelect", isSelect);
        intent.putExtra("course_id", course_id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Launches without an amount, so price stays 0 and rows only navigate to the coupon's target
     * screen.
     */
    public static void startForType(Context context, boolean isSelect,String type) {
        Intent intent = new Intent(context, MyCouponActivity.class);
        intent.putExtra("isSelect", isSelect);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview_layout;
    }

    @Override
    public void initData() {

    }

    /**
     * Redeem button inside the list header; it is assigned in initViews, so initViews has to have
     * run before initListeners uses it.
     */
    private TextView exchange_text;
    @Override
    public void initListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        exchange_text.setOnClickListener(this::onExchangeClick);
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);

        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("优惠券");
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Extras are read first because the adapter and loadCoupons, used below, depend on them.
        isSelect = this.getIntent().getBooleanExtra("isSelect",false);
        price = this.getIntent().getFloatExtra("course_id",0);
        type = this.getIntent().getStringExtra("type");


        initToolbar();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        // Inflated with the list as parent but not attached; the wrapper adds it as the single
        // header row.
        View view = LayoutInflater.from(this).inflate(R.layout.coupon_head_view_layout, recyclerView, false);//头部view
         exchange_text = view.findViewById(R.id.exchange_text);

        adapter = new CommonAdapter<MyCouponBean.Data>(this,R.layout.my_coupon_item_layout,activity_list) {
            @Override
            public void convert(ViewHolder holder, MyCouponBean.Data bean, int position) {
                holder.setText(R.id.coupon_price,"￥"+bean.getCouponPrice());
                holder.setText(R.id.coupon_title,bean.getCouponName());
                holder.setText(R.id.coupon_time,bean.getCouponValid());
                holder.setText(R.id.coupon_price_limit, "满"+bean.getPrice_limit()+"元可使用");

                // Pick mode only. A coupon is usable when the amount reaches its limit: price 120
                // with limit "100" gives a checked "去使用" button, while price 80 gives "不可用".
                // Without an amount these calls are skipped and the layout's own state shows.
                if (getPrice(MyCouponActivity.this) > 0){
                    holder.setChecked(R.id.coupon_commit_text, getPrice(MyCouponActivity.this) >= Integer.parseInt(bean.getPrice_limit()));
                    holder.setText(R.id.coupon_commit_text,getPrice(MyCouponActivity.this) >= Integer.parseInt(bean.getPrice_limit()) ? "去使用" : "不可用");
                }

                // In pick mode the tap hands the coupon to the waiting pay screen and closes; a
                // type other than "1", "2" or "3" posts nothing but still closes.
                holder.setOnClickListener(R.id.coupon_commit_text, view -> {
                    if (getPrice(MyCouponActivity.this) > 0){
                        Bundle bundle = new Bundle();
                        bundle.putString("coupon_price",activity_list.get(position-1).getCouponPrice());
                        bundle.putString("coupon_id",activity_list.get(position-1).getCouponId());

                        if ("2".equals(type)){//进入到会员付款界面
                            RxBus.get().post(MemberPayActivity.couponEventKey, bundle);
                        }else if ("1".equals(type)) {
                            RxBus.get().post(ProfessionalPayActivity.COUPON_TAG, bundle);
                        }else if ("3".equals(type)) {
                            RxBus.get().post(DocOrderPayActivity.COUPON_EVENT_KEY, bundle);
                        }
                        finish();
                    }else {
                        // Outside pick mode the coupon's own type picks the destination. Only type
                        // "2" closes this screen, after posting 2 under MainFragment.SHOW_TAG;
                        // other types do nothing.
                        switch (activity_list.get(position-1).getType()) {
                            case "1"://跳转课程首页
                                CourseHomeActivity.startActivity(MyCouponActivity.this);
                                break;
                            case "2":
                                RxBus.get().post(MainFragment.SHOW_TAG, 2);
                                finish();
                                break;
                            case "3"://跳转资料
                                DocPackListActivity.startActivity(MyCouponActivity.this);
                                break;
                        }
                    }
                });
            }
        };


        // Wrapped so the redeem header sits above the coupon rows; change notifications go to the
        // wrapper, not the inner adapter.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        headerAndFooterWrapper.addHeaderView(view);
        recyclerView.setAdapter(headerAndFooterWrapper);

        // The first load runs as a refresh, so the list starts from empty.
        onRefresh();
    }

    private void onExchangeClick(View view) {
        showExchangeDialog();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Handles both requests; what is the request code that was given to ApiClient.
     */
    @Override
    public void onCallBackFromThread(String tag, int what, Object obj) {
        if (what == 1091) {
            try {
                MyCouponBean base_model = (MyCouponBean)obj;
                // Code "1" means success. Any other code, or an exception while handling the body,
                // shows the empty-data toast.
                if ("1".equals(base_model.getCode())) {

                    if (isRefresh){ //刷新
                        // Posted to the refresh layout so the spinner change runs on the UI
                        // thread's queue.
                        mSwipeRefreshLayout.post(() -> stopRefreshAfterLoad());
                        // Cleared only on refresh; otherwise new rows append to the existing ones.
                        activity_list.clear();
                    }

                    activity_list.addAll(base_model.data);
                    headerAndFooterWrapper.notifyDataSetChanged();

                } else {
                    if (isRefresh){ //刷新
                        mSwipeRefreshLayout.post(() -> stopRefreshOnEmpty());
                    }

                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }

            } catch (Exception e) {
                if (isRefresh){ //刷新
                    mSwipeRefreshLayout.post(() -> stopRefreshOnError());
                }
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                e.printStackTrace();
            }
        }else if (what == 1180) {
            // Redemption result: a success reloads the list from scratch, and the server message
            // is toasted either way.
            ErrorBaseModel base_model = (ErrorBaseModel)obj;
            if ("1".equals(base_model.getCode())) {
              onRefresh();
            }

            ToastUtils.showShort(base_model.data.getErrorMsg() + "");
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int what, Object obj) {
        if (isRefresh){ //刷新
            mSwipeRefreshLayout.post(() -> stopRefreshOnCallbackError());
        }

        ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
    }

    /**
     * Both the swipe gesture and initViews land here.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        loadCoupons();
    }

    private void stopRefreshAfterLoad() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);

    }
    private void stopRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);

    }
    private void stopRefreshOnCallbackError() {
        mSwipeRefreshLayout.setRefreshing(false);

    }

    /**
     * The custom layout replaces the window content after show(), and the views are looked up only
     * after setContentView, so this order must be kept.
     */
    private void showExchangeDialog() {

        AlertDialog dialog_exchange = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        dialog_exchange.show();

        Window window_exchange = dialog_exchange.getWindow();
        window_exchange.setContentView(R.layout.exchange_coupons_dialog);

        EditText coupon_edit = dialog_exchange.findViewById(R.id.coupon_edit);


        dialog_exchange.findViewById(R.id.cancel_add_text).setOnClickListener(v -> {
            dialog_exchange.dismiss();
        });

        // An empty code keeps the dialog open with a prompt. Otherwise the request is sent and the
        // dialog closes without waiting; the result arrives in onCallBackFromThread under 1180.
        dialog_exchange.findViewById(R.id.confirm_add_text).setOnClickListener(v -> {
            if (TextUtils.isEmpty(coupon_edit.getText().toString())) {
                ToastUtils.showShort("请输入兑换码");
                return;
            }
            requestExchange(coupon_edit.getText().toString());

            dialog_exchange.dismiss();

        });

        window_exchange.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//允许弹出软键盘
    }

    private void requestExchange(String code) {
        // The user id comes from shared preferences, "" if absent, and is sent as is.
        String userId = (String) SPUtils.get(this, "userId", "");

        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("exchange_code", code);

        // 1180 tags the reply so onCallBackFromThread treats it as a redemption result parsed as
        // ErrorBaseModel.
        new ApiClient<>(this, ApiEndpoints.exchangeCoupon, params, 1180, ErrorBaseModel.class, this);
    }

    /**
     * 加载优惠券
     */
    private void loadCoupons() {
        // Same user lookup as requestExchange.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        // The type filter is sent only for a launch with isSelect true; otherwise the full list is
        // requested.
        if (isSelect) {
            params.put("type", ""+type);
        }
        // 1091 marks the reply as a coupon list parsed into MyCouponBean.
        new ApiClient<>(this, ApiEndpoints.myCouponList, params, 1091, MyCouponBean.class, this);
    }

    /**
     * Static accessors over the instance's fields; the row adapter reads price through getPrice.
     */
    public static float getPrice(MyCouponActivity myCouponActivity) {
        return myCouponActivity.price;
    }

    public static List getActivityList(MyCouponActivity myCouponActivity) {
        return myCouponActivity.activity_list;
    }

    public static String getCouponType(MyCouponActivity myCouponActivity) {
        return myCouponActivity.type;
    }
}
