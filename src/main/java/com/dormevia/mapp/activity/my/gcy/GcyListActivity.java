/*
 * Shows a paged list of camp schedules with a pull-to-refresh spinner, a load-more footer, a
 * membership tip and a share button. initViews builds the row adapter and wraps it for load-more.
 * initData then requests the first page and the member status, and both replies come back through
 * onCallBackFromThread: request type 1274 is the list and 1286 is member data. Refresh, load-more
 * and the replies share pageNum, isRefreshIng and dataList: refresh clears the list and restarts
 * at page 1, load-more advances the page, and each list reply appends. Sharing goes through a grid
 * menu, ShareSDK and a handler that toasts the outcome.
 */
package com.dormevia.mapp.activity.my.gcy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.gcy.GcyDataBean;
import com.dormevia.mapp.utils.DateUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.expert.ui.ProfessionalGridShareFragment;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import rx.Observable;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交付共创营
 */
public class GcyListActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener, PlatformActionListener {
    /**
     * Key under which the RxBus subject is registered in initViews and unregistered in onDestroy;
     * both calls must use the same value.
     */
    public static final String TAG = "GcyListActivity";
    @BindView(R.id.gcyVipTipTextView)
    public TextView gcyVipTipTextView;
    @BindView(R.id.appGcyTextView)
    public TextView appGcyTextView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public View emptyView;
    @BindView(R.id.rootLayout)
    public ConstraintLayout rootLayout;
    /**
     * Backing list for the row adapter, passed as the same instance to CommonAdapter, so clearing
     * or appending here changes what the rows show once loadmoreWrapper is notified.
     */
    private List<GcyDataBean.GcyBean> dataList = new ArrayList<>();
    private CommonAdapter<GcyDataBean.GcyBean> adapter;
    private LoadMoreWrapper loadmoreWrapper;
    private GcyDataBean gcyDataBean;
    /**
     * True while a pull-to-refresh, or the first load started from initViews, waits for its list
     * reply. The reply or error clears it and stops the spinner, and it also decides whether a
     * failed load rolls back pageNum.
     */
    private boolean isRefreshIng;
    /**
     * Set from is_vip in the member reply; 1 switches both the tip views and the per-row booking
     * labels, and it stays 0 until that reply arrives.
     */
    private int vipState;
    /**
     * Shown in the tip and passed to the detail and member pages: a yyyy-MM-dd date, the lifetime
     * label, an empty string for non-members, or null before the member reply sets it.
     */
    private String vipExpirDate;
    /**
     * Any String posted under TAG reloads the list from page 1, whatever its content.
     */
    private Observable<String> pay_type;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String shareImgUrl;

    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Raises pageNum before requesting, so a failed request has to undo the increment in
     * onCallBackFromThreadError.
     */
    private void loadNextPage() {
        pageNum++;
        loadGcyList();
    }

    /**
     * The reply comes back to onCallBackFromThread as type 1286, decoded into a Map.
     */
    private void loadVipInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        new ApiClient(this, ApiEndpoints.getVipStudent, params, 1286, Map.class, this, 1);
    }

    /**
     * Empties the list and switches load-more off before resetting to page 1, so the page 1 reply
     * alone decides whether another page exists. The notify is needed because dataList was cleared
     * without the adapter being told.
     */
    private void reloadData() {
        dataList.clear();
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.notifyDataSetChanged();
        pageNum = 1;
        loadGcyList();
    }

    /**
     * Shares a fixed title, text, image and link to the platform whose menu label equals name. The
     * Weibo and QQ branches attach the link with setTitleUrl, while the two WeChat branches use
     * setUrl and mark the share as a web page. The outcome arrives on this activity's onComplete,
     * onError or onCancel.
     */
    private void share(String name) {
        Platform.ShareParams sp = new Platform.ShareParams();
        shareTitle = "系统培养HR岗位人才-启航共创营";
        shareContent = "启航共创营，为广大HR朋友提供人力资源规划、员工招聘与配置、员工培训与开发、绩效管理、薪酬管理、员工关系管理等相关课程内容，提升自身能力";
        shareUrl = "https://www.hrcamp.example/wap";
        shareImgUrl = "https://docs.hrcamp.example/files/Classify/gcy.png";
        sp.setTitle(shareTitle);
        sp.setText(shareContent);
        sp.setImageUrl(shareImgUrl);
        Platform platform = null;
        switch (name) {
            case "微博":
                sp.setTitleUrl(shareUrl);
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case "微信好友":
                sp.setUrl(shareUrl);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                sp.setUrl(shareUrl);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "QQ":
                sp.setTitleUrl(shareUrl);
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
        }
        //设置分享事件回调
        platform.setPlatformActionListener(this);
        //执行图文分享
        platform.share(sp);
    }


    /**
     * These static accessors let the adapter and listeners built in initViews read this activity's
     * state; getDataList returns the live list itself, untyped, so callers cast each element.
     */
    public static int getVipState(GcyListActivity activity) {
        return activity.vipState;
    }

    public static List getDataList(GcyListActivity activity) {
        return activity.dataList;
    }

    public static String getVipExpirDate(GcyListActivity activity) {
        return activity.vipExpirDate;
    }

    @Override
    public void initData() {
        // Issues the list and member requests back to back, and their replies may arrive in either
        // order.
        loadGcyList();
        loadVipInfo();
    }

    /**
     * The title text is shown by the custom mtoolbar_title while the action bar's own title is
     * blanked. setSupportActionBar has to run before getSupportActionBar, which otherwise has no
     * bar to return.
     */
    private void initToolbar() {

        mToolbar.setTitle("交付共创营");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));

        BaseToolbarActivity.ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("交付共创营");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);

        imgBtn_share.setVisibility(View.VISIBLE);
        // The share button opens the channel menu in onShareClick.
        imgBtn_share.setOnClickListener(v -> onShareClick(v));
    }

    /**
     * Entry point for the load-more listener set up in initViews.
     */
    public static void loadMore(GcyListActivity activity) {
        activity.loadNextPage();
    }

    @Override
    public void initListeners() {
        appGcyTextView.setOnClickListener(v -> openVipPage(v));
    }

    /**
     * Members see the expiry tip and lose the join button; anyone else, including before the
     * member reply has arrived, sees the join button instead.
     */
    private void updateVipTip() {
        if (vipState == 1) {
            gcyVipTipTextView.setText(String.format("共创营会员截止日期：%s", vipExpirDate));
            gcyVipTipTextView.setVisibility(View.VISIBLE);
            appGcyTextView.setVisibility(View.GONE);
        } else {
            gcyVipTipTextView.setVisibility(View.GONE);
            appGcyTextView.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Requests one page of pageSize items at pageNum; the reply comes back as type 1274, decoded
     * into GcyDataBean.
     */
    private void loadGcyList() {
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("page", String.valueOf(pageNum));
        params.put("limit", String.valueOf(pageSize));
        new ApiClient(this, ApiEndpoints.getScheduleList, params, 1274, GcyDataBean.class, this, 1);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        pay_type = RxBus.get().register(TAG, String.class);
        pay_type.subscribe(event -> onRxBusEvent(event));

        // Treats the first load like a refresh, so its reply stops the spinner and a first-page
        // failure leaves pageNum alone.
        isRefreshIng = true;
        initToolbar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows bind straight from dataList. The booking label reads vipState at bind time, so rows
        // bound before the member reply carry non-member labels until they are rebound.
        adapter = new CommonAdapter<GcyDataBean.GcyBean>(this, R.layout.recycler_item_gcy, dataList) {
            @Override
            public void convert(ViewHolder holder, GcyDataBean.GcyBean data, int position) {
                holder.setText(R.id.timeTextView, String.format("%s %s开营", data.pstart_time, data.pweek));
                holder.setText(R.id.titTextView, data.schedule_title);
                holder.setText(R.id.subTitTextView, data.gcy_summary);
                holder.setImageUrl(R.id.imageView, data.gcy_cover, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                // Members see only booked or not booked: studbuy_status 2 is booked, and every
                // other value, 1, 3 and 4 included, is not.
                if (getVipState(GcyListActivity.this) == 1) {
                    if (data.studbuy_status == 2) {
                        holder.setText(R.id.buyTextView, " 已预约 ");
                    } else {
                        holder.setText(R.id.buyTextView, " 未预约 ");
                    }
                } else {
                    // For non-members, statuses 1 and 3 show the discounted price to two decimals,
                    // so a price of 99.9 reads ￥99.90; 2 is enrolled and 4 postponed. Any other
                    // value sets no text here.
                    switch (data.studbuy_status) {
                        case 1:
                            holder.setText(R.id.buyTextView, String.format(" ￥%.2f ", Float.valueOf(data.discount_price)));
                            break;
                        case 2:
                            holder.setText(R.id.buyTextView, " 已报名 ");
                            break;
                        case 3:
                            holder.setText(R.id.buyTextView, String.format(" ￥%.2f ", Float.valueOf(data.discount_price)));
                            break;
                        case 4:
                            holder.setText(R.id.buyTextView, " 已延期 ");
                            break;
                    }
                }

                // gcy_status 1, 2 and 3 pick the not-started, running or ended label, each with
                // its own colour; other values set neither.
                switch (data.gcy_status) {
                    case 1:
                        holder.setText(R.id.stateTextView, " 未开始 ");
                        TextView stateTextView = (TextView) holder.getView(R.id.stateTextView);
                        holder.setTextColor(R.id.stateTextView, GcyListActivity.this.getResources().getColor(R.color.gcyNostart));
                        break;
                    case 2:
                        holder.setText(R.id.stateTextView, " 进行中 ");
                        holder.setTextColor(R.id.stateTextView, GcyListActivity.this.getResources().getColor(R.color.gcyIn));
                        break;
                    case 3:
                        holder.setText(R.id.stateTextView, " 已结束 ");
                        holder.setTextColor(R.id.stateTextView, GcyListActivity.this.getResources().getColor(R.color.gcyend));
                        break;
                }

            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                // The tapped row's id, its classify_id and the current expiry string go to the
                // detail page, with position used directly as the index into dataList.
                GcyDetailActivity.start(GcyListActivity.this, ((GcyDataBean.GcyBean) getDataList(GcyListActivity.this).get(position)).id, ((GcyDataBean.GcyBean) getDataList(GcyListActivity.this).get(position)).classify_id, getVipExpirDate(GcyListActivity.this));
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });


        // Adapter chain: rows, then the header/footer wrapper, then the load-more wrapper. The
        // RecyclerView gets the outermost one, so every change notice goes through
        // loadmoreWrapper.
        HeaderAndFooterWrapper headerRecyclerViewAdapter = new HeaderAndFooterWrapper(adapter);
        loadmoreWrapper = new LoadMoreWrapper(headerRecyclerViewAdapter);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        // Off until a full page arrives, so the footer does not ask for page 2 before page 1 is
        // in.
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore(GcyListActivity.this);
            }
        });


        mSwipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(loadmoreWrapper);
    }


    @Override
    public void onCallBackFromThreadError(String tag, int type, Object errorMessage) {
        // Only list requests are handled; a failed member request leaves vipState and the tip as
        // they were. A failed refresh stops the spinner and keeps pageNum, and a failed load-more
        // steps pageNum back, say from 3 to 2, so the next load-more asks for page 3 again.
        if (type == 1274) {
            if (isRefreshIng) {
                isRefreshIng = false;
                mSwipeRefreshLayout.post(() -> stopRefreshingFailed());
            } else if (pageNum > 1) {
                pageNum--;
            }
        }
    }

    @Override
    public void onCallBackFromThread(String tag, int type, Object msg) {
        switch (type) {
            case 1274:
                gcyDataBean = (GcyDataBean) msg;
                // A code of "0" means success; any other code only stops a pending refresh spinner
                // and adds nothing.
                if (gcyDataBean.getCode().equals("0")) {
                    if (isRefreshIng) {
                        isRefreshIng = false;
                        mSwipeRefreshLayout.post(() -> stopRefreshingOk());
                    }
                    // A short page is taken as the last: with pageSize 10, a reply of 10 items
                    // keeps load-more on and a reply of 7 turns it off. Items are appended to
                    // earlier pages, so a refresh relies on reloadData having cleared the list
                    // first.
                    if (gcyDataBean.data.size() < pageSize) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    } else {
                        loadmoreWrapper.setLoadMoreEnabled(true);
                    }
                    dataList.addAll(gcyDataBean.data);
                    loadmoreWrapper.notifyDataSetChanged();

                } else {
                    if (isRefreshIng) {
                        isRefreshIng = false;
                        mSwipeRefreshLayout.post(() -> stopRefreshingFailed());
                    }
                }
                break;
            case 1286: {
                Map<String, Object> resultMap = (Map<String, Object>) msg;
                // The code is compared as an Integer, so the map decoding must produce integers
                // for it.
                if (((Integer) resultMap.get("code")) == 0) {
                    Map<String, Object> dataMap = (Map<String, Object>) resultMap.get("data");
                    int effect_status = 0;
                    int vip_type = 0;
                    // The reads stop at the first missing or non-integer field. If is_vip reads
                    // but effect_status is absent, vipState keeps its new value while
                    // effect_status stays 0, so the user is handled as having no current term.
                    try {
                        vipState = (int) dataMap.get("is_vip");
                        effect_status = (int) dataMap.get("effect_status");
                        vip_type = (int) dataMap.get("vip_type");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // With is_vip 1, effect_status 1 and an expire_time, the stamp becomes a
                    // yyyy-MM-dd date when it is at or below the fixed cutoff and vip_type is not
                    // 2; otherwise the lifetime label is used. Without expire_time the earlier
                    // value stays, and everyone else gets an empty string.
                    if (vipState == 1 && effect_status == 1) {
                        if (dataMap.get("expire_time") != null) {
                            String expire_time = String.valueOf(dataMap.get("expire_time"));
                            String endTimeStr = "2140000000";
                            if (Long.valueOf(expire_time) <= Long.valueOf(endTimeStr) && vip_type != 2) {
                                vipExpirDate = DateUtils.stampToDateFormat(Long.valueOf(expire_time), "yyyy-MM-dd");
                            } else {
                                vipExpirDate = "终身有效";
                            }
                        }
                    } else {
                        vipExpirDate = "";
                    }
                    updateVipTip();
                    // Rows bound before this reply rebind with the member labels. The load-more
                    // row is left out, since binding it asks for the next page.
                    loadmoreWrapper.notifyItemRangeChanged(0, dataList.size());

                }
            }
            break;

        }
    }

    @Override
    public void onRefresh() {
        // Setting the flag before the request makes its reply stop the spinner.
        isRefreshIng = true;
        mSwipeRefreshLayout.post(() -> startRefreshing());
        reloadData();
    }

    private void openVipPage(View v) {
        // Passes whether the user is a member and whether the expiry is exactly the lifetime
        // label.
        GcyVipActivity.launch(this, "启航共创营会员", vipState == 1, "终身有效".equals(vipExpirDate));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_gcy_list;
    }

    private void stopRefreshingOk() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingFailed() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * itemText is the chosen channel's label and has to match one of the labels share switches on.
     */
    private void onShareChannelSelected(ProfessionalGridShareFragment gridShareFragment, String itemText) {
        gridShareFragment.dismiss();
        gridShareFragment.onDestroy();
        share(itemText);
    }

    /**
     * Builds a fresh menu on each tap; the selection callback closes it and then shares.
     */
    private void onShareClick(View v) {
        ProfessionalGridShareFragment gridShareFragment = ProfessionalGridShareFragment.newInstance();
        //分享菜单点击回调
        gridShareFragment.setOnItemSelectedListener(itemText -> onShareChannelSelected(gridShareFragment, itemText));
        gridShareFragment.show(getSupportFragmentManager(), "");
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, GcyListActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this page from a context that is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Each share outcome is sent to handler as a code (1 done, 2 cancelled, 3 failed) and
        // shown as a toast there.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        msg.obj = throwable.getMessage();
        handler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(2);
    }

    /**
     * Bound to the looper of the thread that created the activity, so the toasts run on that
     * thread; codes 1, 2 and 3 map to success, cancel and failure.
     */
    public Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showShort("分享成功");
                    break;
                case 2:
                    ToastUtils.showShort("取消分享");
                    break;
                case 3:
                    ToastUtils.showShort("分享失败");
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the bus subscription so later events no longer reach this activity.
        RxBus.get().unregister(TAG, pay_type);
    }

    private void onRxBusEvent(String event) {
        // The reload runs without setting isRefreshIng, so no spinner is shown and its reply does
        // not touch the spinner.
        reloadData();
    }
}
