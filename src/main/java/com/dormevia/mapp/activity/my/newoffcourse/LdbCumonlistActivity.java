/*
 * Lists the user's coupons for a given purchase price and lets the user pick one that meets its
 * minimum spend. The price, coupon bean and reply tag arrive as launch extras. The bean's coupons
 * are copied into the list behind a CommonAdapter, whose rows label each coupon usable or not by
 * comparing the price with its price_limit. A tap on a row's button always closes the screen and
 * posts a reply only for an eligible coupon.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ldb.LdbCumonBean;
import com.dormevia.mapp.bean.ldb.LdbCumonDataBean;
import com.dormevia.mapp.utils.rxbus.RxBus;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon picker. A chosen coupon goes back on the caller's reply tag as a Bundle of strings, and
 * the screen then closes.
 */
public class LdbCumonlistActivity extends BaseToolbarActivity {
    @BindView(R.id.recycler_ldbcoupon_view)
    public RecyclerView recyclerView;
    /**
     * Filled once in initViews. The same list instance backs the adapter, so positions match the
     * rows.
     */
    private List<LdbCumonBean> coupons = new ArrayList<>();
    private CommonAdapter<LdbCumonBean> couponAdapter;
    /**
     * Comes from the launch extras and defaults to 0, which makes every coupon ineligible.
     */
    private float buyPrice;
    /**
     * The reply goes back on the RxBus tag replyTag rather than through an activity result. The
     * coupon bean travels as a Serializable extra.
     */
    public static void launch(Context context, float buyPrice, LdbCumonDataBean datas, String replyTag) {
        Intent intent = new Intent(context, LdbCumonlistActivity.class);
        intent.putExtra("dataBean", datas);
        intent.putExtra("replyTag", replyTag);
        intent.putExtra("buyPrice", buyPrice);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ldb_cumonlist;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        buyPrice = getIntent().getFloatExtra("buyPrice", 0);
        // The coupons are copied in before the adapter is built, so the first layout pass already
        // shows them.
        LdbCumonDataBean couponDataBean = (LdbCumonDataBean) getIntent().getSerializableExtra("dataBean");
        coupons.addAll(couponDataBean.data);
        initToolbar();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        couponAdapter = new CommonAdapter<LdbCumonBean>(this, R.layout.my_coupon_item_layout, coupons) {
            // A coupon is eligible only when the price is positive and at least price_limit. With
            // buyPrice 15999, a limit of 10000 posts the three IDs and price as strings, while a
            // limit of 20000 closes the screen with nothing posted.
            private void onCouponClick(LdbCumonBean cumonBean, int position, View view) {
                if (buyPrice > 0 && buyPrice >= cumonBean.price_limit) {
                    Bundle bundle = new Bundle();
                    bundle.putString("coupon_price", String.valueOf(coupons.get(position).coupon_price));
                    bundle.putString("coupon_id", String.valueOf(coupons.get(position).coupon_id));
                    bundle.putString("user_coupon_id", String.valueOf(coupons.get(position).user_coupon_id));
                    RxBus.get().post(getIntent().getStringExtra("replyTag"), bundle);
                    finish();
                } else {
                    finish();
                }
            }

            @Override
            public void convert(ViewHolder holder, LdbCumonBean cumonBean, int position) {
                holder.setText(R.id.coupon_price, "￥" + cumonBean.coupon_price);
                holder.setText(R.id.coupon_title, cumonBean.coupon_name);
                holder.setText(R.id.coupon_time, cumonBean.valid_end_time);
                holder.setText(R.id.coupon_price_limit, "满" + cumonBean.price_limit + "元可使用");
                // With a zero price, the checked state and the label are not set here and keep
                // whatever the row layout holds.
                if (buyPrice > 0) {
                    holder.setChecked(R.id.coupon_commit_text, buyPrice >= cumonBean.price_limit);
                    holder.setText(R.id.coupon_commit_text, (buyPrice >= cumonBean.price_limit) ?"去使用":"不可用");
                }
                // A listener is set on every row, so even an ineligible coupon's button closes the
                // screen.
                holder.setOnClickListener(R.id.coupon_commit_text, v -> {
                    onCouponClick(cumonBean,position,v);
                });

            }
        };

        recyclerView.setAdapter(couponAdapter);
    }


    private void onBackClick(View view) {
        finish();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        toolbar_right_title.setVisibility(View.GONE);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("优惠券列表");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }
}
