/*
 * Shows a paged list of schedule items from getMyScheduleList with pull-to-refresh, and fetches a
 * VIP status that changes row labels and a tip line. initData fires a list request (code 1283) and
 * a VIP request (code 1286), and both replies come back through onCallBackFromThread, which
 * branches on that code. The list path appends rows to dataList, turns the load-more footer on or
 * off by how full the page is, and shows the empty view only for an empty first page. The
 * inherited pageNum is shared by first load, refresh and load-more: requestNextPage raises it
 * before asking, the error path lowers it back, and refresh resets it to 1. Share-result callbacks
 * are turned into toasts through a Handler.
 */
package com.dormevia.mapp.activity.my.gcy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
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
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GcyMyGcyActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener, PlatformActionListener{



    @BindView(R.id.rootLayout)
    public ConstraintLayout rootLayout;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    //提示文字
    @BindView(R.id.gcyVipTipTextView)
    public TextView gcyVipTipTextView;

    /**
     * Set while a refresh is pending (first load or pull); the next list reply or error clears it
     * and stops the spinner once, so later page loads leave the spinner alone.
     */
    private boolean isRefreshIng;

    /**
     * Holds the last list reply; it is read only inside the 1283 branch.
     */
    private GcyDataBean gcyDataBean;

    private CommonAdapter<GcyDataBean.GcyBean> adapter;

    /**
     * Backing list shared by the adapter and the click handler; refresh clears it and each
     * successful list reply appends to it.
     */
    private List<GcyDataBean.GcyBean> dataList = new ArrayList<>();

    /**
     * Outermost adapter and the one attached to the RecyclerView, so all change notifications go
     * through it.
     */
    private LoadMoreWrapper loadmoreWrapper;

    private String adTime;

    /**
     * Static accessors like this one let the anonymous adapter and listener classes below read the
     * activity's private state.
     */
    public static int getVipState(GcyMyGcyActivity gcyMyGcyActivity) {
        return gcyMyGcyActivity.vipState;
    }

    /**
     * Only 1 counts as VIP here; it stays 0 until the VIP reply arrives, which rebinds the rows
     * bound before it with the VIP labels.
     */
    private int vipState;

    public static List getDataList(GcyMyGcyActivity gcyMyGcyActivity) {
        return gcyMyGcyActivity.dataList;
    }

    public static String getVipExpirDate(GcyMyGcyActivity gcyMyGcyActivity) {
        return gcyMyGcyActivity.vipExpirDate;
    }

    /**
     * Expiry text passed on to the detail screen; null until a VIP reply sets it, and empty when
     * the user is not an active VIP.
     */
    private String vipExpirDate;

    public View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gcy_my_gcy;
    }

    @Override
    public void initListeners() {
    }

    private void initToolbar() {
        mToolbar.setTitle("我的共创营");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        final ActionBarHelper actionbar = createActionBarHelper();
        actionbar.init();
        actionbar.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("我的共创营");
        View bottomView = findViewById(R.id.toolbar_bottom_view);
        bottomView.setVisibility(View.GONE);
    }

    public static void loadMore(GcyMyGcyActivity gcyMyGcyActivity) {
        gcyMyGcyActivity.requestNextPage();
    }


    /**
     * Runs after each VIP reply; any vipState other than 1 hides the tip.
     */
    private void updateVipTip(){
        if(vipState == 1){
            gcyVipTipTextView.setText(String.format("共创营会员截止日期：%s",vipExpirDate));
            gcyVipTipTextView.setVisibility(View.VISIBLE);
        }else{
            gcyVipTipTextView.setVisibility(View.GONE);
        }
    }

    // 加载新数据
    private void loadMyGcyList() {
        // page and limit come from the inherited pageNum and pageSize, so callers set pageNum
        // before calling this.
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("page", String.valueOf(pageNum));
        params.put("limit", String.valueOf(pageSize));
        // Request code 1283 is how both reply callbacks tell list replies apart from VIP replies.
        new ApiClient<>(GcyMyGcyActivity.this,
                ApiEndpoints.getMyScheduleList, params,
                1283, GcyDataBean.class, this, 1);
    }

    private void onNavigationClick(View v) {
        finish();
    }

    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * 跳转到其他页面
     *
     * @param mContext 上下文
     */
    public static void startActivity(Context mContext) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
        Intent intent = new Intent(mContext, GcyMyGcyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private void requestNextPage() {
        // Raised before the request; if it fails, onCallBackFromThreadError lowers it again so the
        // same page is retried.
        pageNum++;
        loadMyGcyList();
    }

    private void loadVipStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        // The reply is parsed as a plain Map and read by key under request code 1286.
        new ApiClient<>(GcyMyGcyActivity.this,
                ApiEndpoints.getVipStudent, params,
                1286, Map.class, this, 1);
    }

    @Override
    public void initData() {
        // The two requests are independent, and their replies may arrive in either order.
        loadMyGcyList();
        loadVipStatus();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        View errorLayout = LayoutInflater.from(this).inflate(R.layout.recyclerview_empty_layout, null);
        addEmptyView(this,rootLayout,errorLayout);
        // Lets the first list reply take the same stop-spinner branch that a pull-to-refresh
        // would.
        isRefreshIng = true;

        initToolbar();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CommonAdapter<GcyDataBean.GcyBean>(this, R.layout.recycler_item_gcy, dataList) {
            @Override
            public void convert(ViewHolder holder, GcyDataBean.GcyBean item, int position) {
                holder.setText(R.id.timeTextView,String.format("%s %s开营",item.pstart_time,item.pweek));
                holder.setText(R.id.titTextView,item.schedule_title);
                holder.setText(R.id.subTitTextView,item.gcy_summary);
                holder.setImageUrl(R.id.imageView, item.gcy_cover,R.drawable.lesson_icon_bg,R.drawable.lesson_icon_bg);
                //已购vip未购
                if(getVipState(GcyMyGcyActivity.this) == 1 ){
                    if(item.studbuy_status == 2){
                        holder.setText(R.id.buyTextView," 已预约 ");
                    }else{
                        holder.setText(R.id.buyTextView," 未预约 ");
                    }
                }else{
                    // Non-VIP users see the price for statuses 1 and 3, formatted to two decimals
                    // (a discount_price of 99.5 shows " ￥99.50 "); statuses 2 and 4 show fixed
                    // labels.
                    switch (item.studbuy_status){
                        case 1:
                            holder.setText(R.id.buyTextView,String.format(" ￥%.2f ",item.discount_price));
                            break;
                        case 2:
                            holder.setText(R.id.buyTextView," 已报名 ");
                            break;
                        case 3:
                            holder.setText(R.id.buyTextView,String.format(" ￥%.2f ",item.discount_price));
                            break;
                        case 4:
                            holder.setText(R.id.buyTextView," 已延期 ");
                            break;
                        default:
                            break;
                    }
                }

                // gcy_status 1 to 3 picks both the state text and its color.
                switch (item.gcy_status){
                    case 1:
                        holder.setText(R.id.stateTextView," 未开始");
                        TextView f_state = holder.getView(R.id.stateTextView);
                        holder.setTextColor(R.id.stateTextView,getResources().getColor(R.color.gcyNostart));
                        break;
                    case 2:
                        holder.setText(R.id.stateTextView," 进行中 ");
                        holder.setTextColor(R.id.stateTextView,getResources().getColor(R.color.gcyIn));
                        break;
                    case 3:
                        holder.setText(R.id.stateTextView," 已结束 ");
                        holder.setTextColor(R.id.stateTextView,getResources().getColor(R.color.gcyend));
                        break;
                }

            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // The position indexes dataList directly; the expiry text sent along is whatever
                // the VIP reply has set so far, which may still be null.
                GcyDetailActivity.start(GcyMyGcyActivity.this, ((GcyDataBean.GcyBean) getDataList(GcyMyGcyActivity.this).get(position)).id, ((GcyDataBean.GcyBean) getDataList(GcyMyGcyActivity.this).get(position)).classify_id,getVipExpirDate(GcyMyGcyActivity.this));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                return false;
            }
        });

        // The order is adapter inside HeaderAndFooterWrapper inside LoadMoreWrapper, and the
        // footer row belongs to the outer wrapper.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        // 加载时没有更多数据时的控件
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        // Starts off so the empty list does not request page 2 before page 1 arrives; a full page
        // turns it on.
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Binding the footer row calls this, which moves on to the next page.
                loadMore(GcyMyGcyActivity.this);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // 关联适配器
        recyclerView.setAdapter(loadmoreWrapper);
    }

    private void reloadFirstPage() {
        // Order matters: load-more is disabled before notifying so rebinding the emptied list
        // cannot trigger a next-page request, and pageNum goes back to 1 before loadMyGcyList
        // reads it.
        dataList.clear();
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.notifyDataSetChanged();
        pageNum = 1;
        loadMyGcyList();
    }

    @Override
    public void onCallBackFromThread(String type, int requestCode, Object remoteData) {
        if (requestCode == 1283) {
            gcyDataBean = (GcyDataBean) remoteData;
            // Only code "0" counts as success; anything else shows the empty view and keeps the
            // existing rows.
            if (gcyDataBean.getCode().equals("0")) {
                if (isRefreshIng) {
                    isRefreshIng = false;
                    // post defers the spinner change to the view's message queue, which runs on
                    // the UI thread.
                    mSwipeRefreshLayout.post(() -> stopRefreshing());
                }
                // A short page means no more data: with a page size of 10, a count of 7 switches
                // the footer off, while 10 keeps it on so scrolling to it asks for the next page.
                if (gcyDataBean.count < pageSize) {
                    loadmoreWrapper.setLoadMoreEnabled(false);
                } else {
                    loadmoreWrapper.setLoadMoreEnabled(true);
                }
                dataList.addAll(gcyDataBean.data);
                loadmoreWrapper.notifyDataSetChanged();
                // The empty view appears only for an empty first page; an empty later page leaves
                // the earlier rows in place.
                if(pageNum == 1 && dataList.size() == 0){
                    showEmptView();
                }else{
                    hideEmptView();
                }
            } else {
                if (isRefreshIng) {
                    isRefreshIng = false;
                    mSwipeRefreshLayout.post(() -> stopRefreshingOnError());
                }
                showEmptView();
            }
        }else if (requestCode == 1286) {
            Map<String, Object> resMap = (Map<String, Object>) remoteData;
            // code must be the Integer 0; the data map supplies is_vip, effect_status, vip_type
            // and expire_time.
            if ((Integer) resMap.get("code") == 0) {
                Map<String, Object> dataMap = (Map<String, Object>) resMap.get("data");
                int effectStatus = 0;
                int vipType = 0;
                // A missing or non-Integer value makes its cast throw; the catch keeps the fields
                // read before it and leaves the rest at 0.
                try {
                    vipState = (int)dataMap.get("is_vip");
                    effectStatus = (int)dataMap.get("effect_status");
                    vipType = (int)dataMap.get("vip_type");
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Only an active VIP (both flags 1) gets an expiry, and anyone else gets empty
                // text; if expire_time is absent, the earlier value stays.
                if(vipState == 1 && effectStatus == 1){
                    if(dataMap.get("expire_time") != null) {
                        String availableTill = String.valueOf(dataMap.get("expire_time"));
                        // Timestamps up to the fixed bound with a vip_type other than 2 are
                        // formatted as yyyy-MM-dd; larger values, or vip_type 2, get the fixed
                        // lifetime label.
                        if(Long.valueOf(availableTill) <= Long.valueOf("2140000000") && vipType != 2){
                            vipExpirDate = DateUtils.stampToDateFormat(Long.valueOf(availableTill), "yyyy-MM-dd");
                        }else{
                            vipExpirDate = "终身有效";
                        }
                    }
                }else{
                    vipExpirDate = "";
                }
                updateVipTip();
                // Only the rows are rebound: binding the load-more row again would ask for the
                // next page again.
                loadmoreWrapper.notifyItemRangeChanged(0, dataList.size());
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String type, int requestCode, Object remoteData) {
        if (requestCode == 1283) {
            // Undoes requestNextPage's increment so the failed page is asked for again; a failed
            // page 3 leaves pageNum at 2, and page 1 is never lowered.
            if (pageNum > 1) {
                pageNum--;
            }
            if (isRefreshIng) {
                isRefreshIng = false;
                mSwipeRefreshLayout.post(() -> stopRefreshingOnError());
            }
        }
        // Runs on failures of either request.
        showEmptView();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // The flag is set first so the reply to the reload below stops the spinner.
        isRefreshIng = true;
        mSwipeRefreshLayout.post(() -> startRefreshing());
        reloadFirstPage();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // The share callbacks only post message codes (1 success, 2 cancel, 3 error), and handler
        // turns them into toasts.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();

        Message msg = new Message();
        msg.what = 3;
        // The error text travels in obj, but the toast shows a fixed failure string.
        msg.obj = throwable.getMessage();
        handler.sendMessage(msg);
    }

    /**
     * Created by the no-argument constructor while the activity is built on the main thread, so
     * toasts run there whichever thread the share callbacks use.
     */
    public Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1: {
                    ToastUtils.showShort("分享成功");
                }
                break;
                case 2: {
                    ToastUtils.showShort("取消分享");
                }
                break;
                case 3: {
                    ToastUtils.showShort("分享失败");
                }
                break;
            }
        }
    };

    private void shareToPlatform(String type) {

        // Title, text and image are shared by all targets; the WeChat targets share a web page
        // through setUrl, while QQ and Weibo carry the link through setTitleUrl.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText("致力于HR价值最大化，锻造组织能力落地专家");
        sp.setTitle("加入终身学习者落地班");
        sp.setImageUrl("https://docs.app.example/files/Classify/180x180.png");
        Platform plat = null;
        switch (type) {
            case "朋友圈":
                sp.setUrl("https://www.app.example/index.php/WapUser/xuexizhe");
                sp.setShareType(Platform.SHARE_WEBPAGE);
                plat =  ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微信好友":
                sp.setUrl("https://www.app.example/index.php/WapUser/xuexizhe");
                sp.setShareType(Platform.SHARE_WEBPAGE);
                plat =  ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "QQ":
                sp.setTitleUrl("https://www.app.example/index.php/WapUser/xuexizhe");
                plat =  ShareSDK.getPlatform(QQ.NAME);
                break;
            case "微博":
                sp.setTitleUrl("https://www.app.example/index.php/WapUser/xuexizhe");
                plat =  ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            default:
                break;
        }
        // This activity receives the result, which reaches handler through the three callbacks
        // above.
        plat.setPlatformActionListener(this); // 设置分享事件回调

        plat.share(sp);
    }
}
