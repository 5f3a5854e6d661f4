/*
 * Runs a two-tab screen for earning by sharing: one tab pages through shareable courses (the gc
 * lists) and the other through the user's earnings records (the sy lists), each shown in a
 * RecyclerView behind a LoadMoreWrapper. Every request goes through ApiClient with this activity
 * as the callback, and each reply returns to onCallBackFromThread or onCallBackFromThreadError
 * keyed by an integer request code. Which tab's layout is visible decides what pull-to-refresh and
 * load-more act on, and the shared isrefresh flag marks that a first page is pending. Withdrawal
 * needs a WeChat unionid: a ShareSDK authorization feeds bindWechat through handleMessage, and the
 * bind reply (1166) opens the withdrawal screen.
 */
package com.dormevia.mapp.activity.my;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import butterknife.BindView;

import app.expert.ui.ProfessionalGridShareFragment;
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

import com.mob.tools.utils.UIHandler;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.professional.InvitingCardActivity;
import com.dormevia.mapp.activity.home.professional.PutForwardActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbPublicwebActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;
import com.dormevia.mapp.bean.my.DistributionBean;
import com.dormevia.mapp.bean.my.FxgcInfoBean;
import com.dormevia.mapp.bean.my.FxshInfoBean;
import com.dormevia.mapp.bean.my.TransactionDetail;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance serves as the click, refresh, network, ShareSDK and UIHandler listener at once; the
 * methods below tell the sources apart by view id, request code, ShareSDK action code and message
 * what.
 */
public class ShareMoneyActivity extends BaseToolbarActivity implements View.OnClickListener, ApiCallback, SwipeRefreshLayout.OnRefreshListener, PlatformActionListener, Handler.Callback {

    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.forward_rl)
    public RelativeLayout forward_rl;

    @BindView(R.id.wallet_count_text)
    public TextView wallet_count_text;
    @BindView(R.id.all_money_text)
    public TextView all_money_text;


    @BindView(R.id.order_num_text)
    public TextView order_num_text;

    @BindView(R.id.recyclerView_gc)
    public RecyclerView recyclerView_gc;

    @BindView(R.id.mSwipeRefreshLayout_gc)
    public SwipeRefreshLayout mSwipeRefreshLayout_gc;

    @BindView(R.id.share_gc_ll)
    public LinearLayout share_gc_ll;
    @BindView(R.id.share_sy_ll)
    public LinearLayout share_sy_ll;

    @BindView(R.id.share_gc)
    public RelativeLayout share_gc;
    @BindView(R.id.share_sy)
    public RelativeLayout share_sy;

    private CommonAdapter<FxshInfoBean.Data> adapter;
    /**
     * Filled only by the 1010 transaction reply, which clears it and then adds the deal entries
     * when the code is "1".
     */
    private List<TransactionDetail.Data.UsermoneyList> lesson_list = new ArrayList<>();

    private CommonAdapter<FxshInfoBean.Data> adapternew;
    /**
     * Backs the earnings tab; each 1290 page is appended, and only reloadData empties it.
     */
    private List<FxshInfoBean.Data> lesson_listnew = new ArrayList<>();

    /**
     * Outermost adapter of the earnings list; notifications go through it so the load-more footer
     * is recounted along with the rows.
     */
    private LoadMoreWrapper loadmoreWrappersy;

    private CommonAdapter<RecommendBean.Data.MasterList> adapter_gc;
    /**
     * Shared by both tabs: true at start and after each pull, and cleared by the first successful
     * 1289 or 1290 reply; while it is true, replies stop the spinner, and the 1209 reply also
     * clears gc_list first.
     */
    private boolean isrefresh = true;
    private List<RecommendBean.Data.MasterList> gc_list = new ArrayList<>();

    private CommonAdapter<FxgcInfoBean.Data> adapter_gcnew;
    /**
     * Backs the course tab; appended per 1289 page and emptied only by reloadData.
     */
    private List<FxgcInfoBean.Data> gc_listnew = new ArrayList<>();

    private LoadMoreWrapper loadmoreWrappergc;

    /**
     * Used only to build the poster link after a successful bind (1166).
     */
    private String course_id;
    private String course_title, share_price;

    private String shareTitle, shareContent, shareUrl, shareImgUrl;
    /**
     * Set true by the withdrawal button; after a successful bind it picks the withdrawal screen
     * over the poster screen.
     */
    private boolean is_tixian;

    /**
     * Empty means no bound WeChat account is known, so the withdrawal button shows the bind
     * dialog; filled by a 1165 success or by authorization, and cleared again on bind failure.
     */
    private String unionid = "";

    /**
     * Codes for the share-result handler below; they are separate from the 1 to 3 that UIHandler
     * delivers to handleMessage.
     */
    private static final int SHARE_SUCCESS = 1;
    private static final int SHARE_CANCEL = 2;
    private static final int SHARE_FAILED = 3;
    /**
     * Created as a field, so it uses the main thread's looper and the share toasts run on the UI
     * thread.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHARE_SUCCESS:
                    ToastUtils.showShort("分享成功");
                    break;
                case SHARE_CANCEL:
                    ToastUtils.showShort("取消分享");
                    break;
                case SHARE_FAILED:
                    ToastUtils.showShort("分享失败");
                    break;

            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_share_money_layout;
    }


    /**
     * Starts the screen with no extras, since nothing here reads the launching intent.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ShareMoneyActivity.class));
    }


    private void onNavBack(View view) {

        finish();
    }

    private void onRuleClick(View view) {
        // fxgz stays null until the 1291 rule reply succeeds, so a tap before that passes null as
        // the rule text.
        LdbPublicwebActivity.start(this, "分销规则", 1, fxgz, "", "noticetag");
    }


    private void onNavBackAlt(View view) {

        finish();
    }

    @Override
    public void initData() {
        // Both page counters start at 1 because the fetchers send them as the page parameter.
        gcPageNum = 1;
        syPageNum = 1;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 设置RecyclerView 布局
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);

        // Earnings rows: course title, credited amount, and time plus nickname.
        adapternew = new CommonAdapter<FxshInfoBean.Data>(this, R.layout.balance_item_layout, lesson_listnew) {
            @Override
            public void convert(ViewHolder holder, FxshInfoBean.Data lesson, int position) {

                String nickname = lesson.getNickname();
                // A null nickname becomes an empty string so the time line does not read "null".
                if (nickname == null) {
                    nickname = "";
                }
                holder.setText(R.id.title, lesson.getSchedule_title());
                // For a price of "9.9" this shows "+￥9.9元".
                holder.setText(R.id.money_balance, "+" + String.format("￥%s", lesson.getPrice()) + "元");


                holder.setText(R.id.time, lesson.getCreate_time() + "   " + nickname);
                holder.setOnClickListener(R.id.balance_relative, v -> {
                });

            }
        };

        // The header wrapper sits inside the load-more wrapper, so the loading footer comes after
        // all rows.
        HeaderAndFooterWrapper rHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapternew);
        loadmoreWrappersy = new LoadMoreWrapper(rHeaderAndFooterWrapper);
        loadmoreWrappersy.setLoadMoreView(R.layout.default_loading);
        // Load-more stays off until a reply brings a full page.
        loadmoreWrappersy.setLoadMoreEnabled(false);
        loadmoreWrappersy.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Both lists call the same loadMore, which uses tab visibility to decide which
                // page to advance.
                loadMore();
            }
        });
        // Both refresh layouts share onRefresh, which reloads only the visible tab.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        recyclerView.setAdapter(loadmoreWrappersy);


        LinearLayoutManager linearLayoutManager_gc = new LinearLayoutManager(this);
        // 设置RecyclerView 布局
        recyclerView_gc.setLayoutManager(linearLayoutManager_gc);
        recyclerView_gc.setHasFixedSize(true);

        // Course rows: share cover, title, per-order share amount and a share button.
        adapter_gcnew = new CommonAdapter<FxgcInfoBean.Data>(this, R.layout.distribution_professional_item_layout, gc_listnew) {
            @Override
            public void convert(ViewHolder holder, FxgcInfoBean.Data lesson, int position) {

                // lesson_icon_bg is passed for both fallback drawables of the cover image.
                holder.setImageUrl(R.id.professional_user_image, lesson.getShare_cover(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.professional_title, lesson.getTitle());
                holder.setText(R.id.share_price_text, "此订单单笔分销可得：" + String.format("￥%s", lesson.getShare_amount()));
                // The share button opens a channel picker; the lambda captures this row's bean so
                // the share uses the tapped course.
                holder.setOnClickListener(R.id.buy_num_text, v -> {

                    ProfessionalGridShareFragment fragment = ProfessionalGridShareFragment.newInstance();

                    // On a channel pick the picker is dismissed and the channel label goes to
                    // shareToPlatform.
                    fragment.setOnItemSelectedListener(channel -> {
                        fragment.dismiss();
                        fragment.onDestroy();
                        shareToPlatform(channel, lesson);
                    });


                    fragment.show(getSupportFragmentManager(), "");
                });

            }
        };

        HeaderAndFooterWrapper rHeaderAndFooterWrappergc = new HeaderAndFooterWrapper(adapter_gcnew);
        loadmoreWrappergc = new LoadMoreWrapper(rHeaderAndFooterWrappergc);
        loadmoreWrappergc.setLoadMoreView(R.layout.default_loading);
        loadmoreWrappergc.setLoadMoreEnabled(false);
        loadmoreWrappergc.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                loadMore();
            }
        });
        mSwipeRefreshLayout_gc.setOnRefreshListener(this);

        recyclerView_gc.setAdapter(loadmoreWrappergc);


        // The course tab is shown first; loadMore and reloadData read this visibility to pick a
        // tab.
        share_gc.setSelected(true);
        share_gc_ll.setVisibility(View.VISIBLE);
        share_sy_ll.setVisibility(View.GONE);


        // All three requests go out together, and their replies may come back in any order.
        fetchGcList();
        fetchSyList();
        fetchShareRule();
    }

    @Override
    public void initListeners() {
        forward_rl.setOnClickListener(this);
        share_gc.setOnClickListener(this);
        share_sy.setOnClickListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
    }

    private void initToolbar() {
        // Both toolbar titles are blanked so only the custom mtoolbar_title text shows.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        // This listener is replaced by the one set at the end of this method; both only finish the
        // activity.
        mToolbar.setNavigationOnClickListener(view -> onNavBack(view));
        BaseToolbarActivity.ActionBarHelper mActionBarHelper = createActionBarHelper();
        mActionBarHelper.init();
        mActionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("分销赚钱");
        toolbar_right_title.setVisibility(View.VISIBLE);
        toolbar_right_title.setText("分销规则");
        toolbar_right_title.setOnClickListener(view -> onRuleClick(view));

        mToolbar.setNavigationOnClickListener(view -> onNavBackAlt(view));
    }


    @Override
    public void onCallBackFromThread(String tag, int requestCode, Object object) {
        // Transaction summary reply: balance and total are set before the code check, so they are
        // applied even when the code is not "1".
        if (requestCode == 1010) {
            TransactionDetail transactionBean = (TransactionDetail) object;

            lesson_list.clear();

            wallet_count_text.setText(transactionBean.data.can_withdraw_balance);
            all_money_text.setText("累计收益 " + transactionBean.data.shareMoneyCount + " 元");

            // Success is "1" for 1010, 1165, 1166 and 1209, but "0" for the 1289 and 1290 page
            // replies.
            if ("1".equals(transactionBean.getCode())) {
                lesson_list.addAll(transactionBean.data.deal);
            } else {
                ToastUtils.show("" + transactionBean.data.errorMsg, Toast.LENGTH_SHORT);
            }

            adapter.notifyDataSetChanged();

            if (isrefresh) {
                // View.post runs the spinner stop on the UI thread.
                mSwipeRefreshLayout.post(() -> stopSyRefresh());
            }

        } else if (requestCode == 1165) {

            try {

                // Unionid lookup reply: on code "1" the stored unionid lets the withdrawal button
                // skip the bind dialog.
                ErrorBaseModel transactionBean = (ErrorBaseModel) object;

                if ("1".equals(transactionBean.getCode())) {
                    unionid = transactionBean.data.unionid;

                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }


        } else if (requestCode == 1166) {

            // WeChat bind reply, sent by bindWechat after authorization.
            ErrorBaseModel orderbean = (ErrorBaseModel) object;

            if ("1".equals(orderbean.getCode())) {
                ToastUtils.showShort("授权成功");

                if (is_tixian) {
                    // The displayed balance text is passed on as the withdrawal amount string.
                    PutForwardActivity.launch(this, "" + wallet_count_text.getText().toString(), unionid, "1");
                } else {
                    // Poster path: user id, nickname and avatar come from SPUtils; only the avatar
                    // and nickname are URL-encoded before joining the query.
                    String userId = (String) SPUtils.get(this, "userId", "");
                    String user_name = (String) SPUtils.get(this, "nickname", "");
                    String user_pic = (String) SPUtils.get(this, "largeAvatar", "");

                    InvitingCardActivity.start(ShareMoneyActivity.this, "http://www.share-app.example/WapCourse/appCourseHb?course_id=" + course_id + "&user_id=" + userId + "&from_unionid=" + unionid + "&from_openid=" + from_openid + "&from_user_pic=" + encodeParam(user_pic) + "&from_nick_name=" + encodeParam(user_name), course_title, share_price);

                }


            } else {
                try {
                    // Clearing unionid makes the next withdrawal tap show the bind dialog again.
                    unionid = "";
                    showTipDialog(orderbean.data.getErrorMsg());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }


        } else if (requestCode == 1209) {

            try {
                // Distribution list reply: a refresh replaces gc_list, while any other reply
                // appends to it.
                DistributionBean orderbean = (DistributionBean) object;

                if ("1".equals(orderbean.getCode())) {

                    if (isrefresh) {
                        gc_list.clear();
                        mSwipeRefreshLayout_gc.post(() -> stopGcRefresh());
                    }

                    gc_list.addAll(orderbean.data.course_list);

                    adapter_gc.notifyDataSetChanged();

                } else {
                    if (isrefresh) {
                        mSwipeRefreshLayout_gc.post(() -> stopGcRefreshEmpty());
                    }
                    adapter_gc.notifyDataSetChanged();
                    ToastUtils.showShort("暂无数据");

                }

            } catch (Exception e) {
                if (isrefresh) {
                    mSwipeRefreshLayout_gc.post(() -> stopGcRefreshError());
                }
                adapter_gc.notifyDataSetChanged();
                ToastUtils.showShort("暂无数据");
                e.printStackTrace();
            }


        } else if (requestCode == 1289) {
            try {

                // Course page reply; only code "0" is handled, and any other code changes nothing.
                FxgcInfoBean fxgcInfoBean = (FxgcInfoBean) object;

                if (fxgcInfoBean.getCode().equals("0")) {
                    if (isrefresh) {
                        isrefresh = false;
                        mSwipeRefreshLayout_gc.post(() -> stopGcRefreshLoaded());
                    }

                    // With a pageSize of 10, a reply of 7 items turns load-more off, while 10
                    // items turns it on for the next page.
                    if (fxgcInfoBean.getData().size() < pageSize) {
                        loadmoreWrappergc.setLoadMoreEnabled(false);
                    } else {
                        loadmoreWrappergc.setLoadMoreEnabled(true);
                    }

                    // Appending is correct for a refresh too, since reloadData already emptied the
                    // list before the request.
                    gc_listnew.addAll(fxgcInfoBean.getData());
                    loadmoreWrappergc.notifyDataSetChanged();

                }


            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (requestCode == 1290) {
            try {

                // Earnings page reply, handled the same way as the course page reply but on the
                // earnings list and wrapper.
                FxshInfoBean fxshInfoBean = (FxshInfoBean) object;

                if (fxshInfoBean.getCode().equals("0")) {
                    if (isrefresh) {
                        isrefresh = false;
                        mSwipeRefreshLayout.post(() -> stopSyRefreshLoaded());
                    }

                    if (fxshInfoBean.getData().size() < pageSize) {
                        loadmoreWrappersy.setLoadMoreEnabled(false);
                    } else {
                        loadmoreWrappersy.setLoadMoreEnabled(true);
                    }

                    lesson_listnew.addAll(fxshInfoBean.getData());

                    loadmoreWrappersy.notifyDataSetChanged();
                }


            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (requestCode == 1291) {
            try {
                // The rule reply is parsed as a raw Map; a missing code, a cast failure or an
                // empty data list lands in the catch and leaves fxgz unchanged.
                Map<String, Object> infoBean = (Map<String, Object>) object;

                // the rule text is the "rule_detail" of the first entry in "data"
                if ((Integer) infoBean.get("code") == 0) {
                    fxgz = (String) ((List<Map<String, Object>>) infoBean.get("data")).get(0).get("rule_detail");

                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


    }

    /**
     * URL-encodes a query value as UTF-8, so "a b" becomes "a+b"; String.valueOf turns null into
     * the text "null". UTF-8 is always supported, so the raw fallback is not reached in practice.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int requestCode, Object object) {
        // Failure callbacks: for list requests they stop the matching spinner only while a refresh
        // is pending.
        if (requestCode == 1010) {
            if (isrefresh) {
                mSwipeRefreshLayout.post(() -> stopSyRefreshFailed());
            }
        } else if (requestCode == 1165) {
            // A failed unionid lookup is treated as unbound and prompts for a WeChat bind.
            unionid = "";
            showBindWechatDialog();
        } else if (requestCode == 1166) {
            showTipDialog("授权失败");
            unionid = "";
        } else if (requestCode == 1209) {
            if (isrefresh) {
                mSwipeRefreshLayout_gc.post(() -> stopGcRefreshFailed());
            }
            // Unlike 1289 and 1290, a 1209 failure also renotifies its adapter and shows the
            // no-data toast.
            adapter_gc.notifyDataSetChanged();
            ToastUtils.showShort("暂无数据");
        } else if (requestCode == 1289) {
            if (isrefresh) {
                mSwipeRefreshLayout_gc.post(() -> stopGcRefreshFailed());
            }
        } else if (requestCode == 1290) {
            if (isrefresh) {
                mSwipeRefreshLayout.post(() -> stopSyRefreshFailed());
            }
        }
    }

    /**
     * Each stop helper only calls setRefreshing(false) on its tab's layout; the separate names
     * mark which reply path ended the refresh.
     */
    private void stopSyRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopGcRefresh() {
        mSwipeRefreshLayout_gc.setRefreshing(false);
    }

    private void stopGcRefreshEmpty() {
        mSwipeRefreshLayout_gc.setRefreshing(false);
    }

    private void stopGcRefreshError() {
        mSwipeRefreshLayout_gc.setRefreshing(false);
    }

    private void stopGcRefreshLoaded() {
        mSwipeRefreshLayout_gc.setRefreshing(false);
    }

    private void stopSyRefreshLoaded() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopGcRefreshFailed() {
        mSwipeRefreshLayout_gc.setRefreshing(false);
    }

    private void stopSyRefreshFailed() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Requests the distribution course list; the reply arrives as 1209.
     */
    public void fetchDistribution() {
        String userId = (String) SPUtils.get(this, "userId", "");

        Map<String, String> params = new HashMap();
        params.put("user_id", userId);

        new ApiClient<>(this, ApiEndpoints.GET_SHARE_COURSE_LIST, params, 1209, DistributionBean.class, this);

    }


    /**
     * Registers this activity as the listener before authorize(), so the result reaches
     * onComplete, onError or onCancel with a non-share action.
     */
    public void authorizePlatform(Platform plat) {
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false);

        plat.authorize();
    }

    //绑定微信号
    private void bindWechat(String openId, String unId) {

        // Sends the openid and unionid from authorization with fixed flags; the reply arrives as
        // 1166.
        String user_id = (String) SPUtils.get(ShareMoneyActivity.this, "userId", "");

        Map<String, String> params = new HashMap();
        params.put("user_id", user_id);
        params.put("openid", openId);
        params.put("unionid", unId);
        params.put("wx_auth", "yes");
        params.put("type", "1");
        params.put("bind", "2");

        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.GET_PARTNER_USER_BIND, params, 1166, ErrorBaseModel.class, this);

    }

    /**
     * Asks the server for a stored unionid; the reply arrives as 1165.
     */
    private void fetchUnionId() {
        String user_id = (String) SPUtils.get(this, "userId", "");

        Map<String, String> pmaps = new HashMap<>();
        pmaps.put("user_id", user_id);

        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.getUserAppUnionid, pmaps, 1165, ErrorBaseModel.class, this);
    }

    /**
     * Requests balance, total earnings and deals; the reply arrives as 1010.
     */
    private void fetchTransactionDetail() {
        String user_id = (String) SPUtils.get(this, "userId", "");

        Map<String, String> pmaps = new HashMap<>();
        pmaps.put("user_id", user_id);

        new ApiClient<TransactionDetail>(this, ApiEndpoints.GET_SHARE_BIGliST, pmaps, 1010, TransactionDetail.class, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forward_rl:
                // Set before the check so that a bind started from here ends on the withdrawal
                // screen.
                is_tixian = true;

                if (TextUtils.isEmpty(unionid)) {
                    showBindWechatDialog();
                } else {
                    PutForwardActivity.launch(this, "" + wallet_count_text.getText().toString(), unionid, "1");
                }
                break;

            // Switching tabs only swaps visibility and selected state; it sends no request, since
            // both lists load in initData.
            case R.id.share_gc:

                share_sy_ll.setVisibility(View.GONE);
                share_gc_ll.setVisibility(View.VISIBLE);

                share_gc.setSelected(true);
                share_sy.setSelected(false);

                break;

            case R.id.share_sy:

                share_sy_ll.setVisibility(View.VISIBLE);
                share_gc_ll.setVisibility(View.GONE);

                share_gc.setSelected(false);
                share_sy.setSelected(true);
                break;

        }
    }

    /**
     * Set from the authorized WeChat account in handleMessage and used in the poster link.
     */
    private String from_openid;

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // A share result goes to the anonymous handler, where what 1 shows the share-success
        // toast; an authorization result is passed on to bindWechat through handleMessage below.
        if (i == Platform.ACTION_SHARE) {
            this.handler.sendEmptyMessage(SHARE_SUCCESS);
        } else {
            postAuthorizeResult(platform);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        // A share error goes to the share handler above; any other error goes through UIHandler
        // to handleMessage below, where 3 means an authorization error.
        if (i == Platform.ACTION_SHARE) {
            this.handler.sendEmptyMessage(SHARE_FAILED);
        } else {
            UIHandler.sendEmptyMessage(3, this);
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
        if (i == Platform.ACTION_SHARE) {
            this.handler.sendEmptyMessage(SHARE_CANCEL);
        } else {
            UIHandler.sendEmptyMessage(2, this);
        }
    }


    /**
     * Wraps the authorized platform as message what 1, which UIHandler delivers to handleMessage
     * on this activity.
     */
    private void postAuthorizeResult(Platform platform) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                Platform platform = (Platform) message.obj;

                // The openid is the platform's stored user id, and the unionid is read from its
                // store by key; both go straight to bindWechat.
                from_openid = platform.getDb().getUserId();
                unionid = platform.getDb().get("unionid");
                bindWechat(from_openid, unionid);
                break;
            case 2:
                try {
                    ToastUtils.showShort("授权操作已取消");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 3:
                ToastUtils.showShort("授权操作遇到错误，请稍后再试！");
                break;
        }
        // Returns false, so the message is not reported as consumed.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private int gcPageNum;//广场分页

    private int syPageNum;//收益分页

    @Override
    public void onRefresh() {
        // Setting isrefresh lets the next list reply stop the spinner.
        isrefresh = true;

        reloadData();

    }

    /**
     * Advances the page of the visible tab and fetches it; the reply appends to that tab's list.
     */
    private void loadMore() {

        if (share_gc_ll.getVisibility() == View.VISIBLE) {
            gcPageNum++;
            fetchGcList();
        } else {
            syPageNum++;
            fetchSyList();
        }
    }

    /**
     * A refresh resets the visible tab to page 1, empties its list and renotifies before fetching,
     * so the old rows disappear at once.
     */
    private void reloadData() {

        if (share_gc_ll.getVisibility() == View.VISIBLE) {
            gcPageNum = 1;
            gc_listnew.clear();
            loadmoreWrappergc.notifyDataSetChanged();
            fetchGcList();
        } else {
            syPageNum = 1;
            lesson_listnew.clear();
            loadmoreWrappersy.notifyDataSetChanged();
            fetchSyList();

        }
    }

    /**
     * Course page request sized by pageSize; the reply arrives as 1289.
     */
    private void fetchGcList() {

        Map<String, String> pmaps = new HashMap<>();
        pmaps.put("device_type", "1");
        pmaps.put("page", String.valueOf(gcPageNum));
        pmaps.put("limit", String.valueOf(pageSize));
        new ApiClient<FxgcInfoBean>(this, ApiEndpoints.GET_SHARE_SQUARE_LIST, pmaps, 1289, FxgcInfoBean.class, this, 1);
    }

    /**
     * 分销规则
     */
    private void fetchShareRule() {

        Map<String, String> params = new HashMap();
        params.put("device_type", "1");
        // Map.class makes the reply a raw map, read by key in the 1291 branch.
        new ApiClient<>(this, ApiEndpoints.GET_SHARE_RULE_DETAIL, params, 1291, Map.class, this, 1);

    }

    /**
     * Rule text shown by the rule button; set from the 1291 reply.
     */
    private String fxgz;

    /**
     * Earnings page request sized by pageSize; the reply arrives as 1290.
     */
    private void fetchSyList() {

        Map<String, String> pmaps = new HashMap<>();
        pmaps.put("device_type", "1");
        pmaps.put("page", String.valueOf(syPageNum));
        pmaps.put("limit", String.valueOf(pageSize));
        new ApiClient<FxshInfoBean>(this, ApiEndpoints.GET_SHARE_LIST_BY_USERID, pmaps, 1290, FxshInfoBean.class, this, 1);
    }

    private void showBindWechatDialog() {
        final AlertDialog dlg = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        // The custom layout is set after show(), and the views are looked up only after that, so
        // findViewById searches that layout.
        dlg.show();
        Window window = dlg.getWindow();
        window.setContentView(R.layout.fans_follow_dialog);
        TextView text = (TextView) dlg.findViewById(R.id.add_title_text);
        text.setText("提现需要绑定您的微信");
        TextView tip_text = (TextView) dlg.findViewById(R.id.tip_text);
        tip_text.setText("温馨提示");
        View cancel_add_text = dlg.findViewById(R.id.cancel_add_text);

        cancel_add_text.setOnClickListener(view -> {
            dlg.dismiss();
        });
        View confirm_add_text = dlg.findViewById(R.id.confirm_add_text);

        confirm_add_text.setOnClickListener(view -> {
            // Confirming starts the WeChat authorization and closes the dialog.
            authorizeWechat(dlg, view);

        });
    }

    private void authorizeWechat(AlertDialog dlg, View view) {
        //授权
        ShareSDK.removeCookieOnAuthorize(true);
        ShareSDK.deleteCache();
        authorizePlatform(ShareSDK.getPlatform(Wechat.NAME));
        dlg.dismiss();
    }

    /**
     * Builds share parameters from a course row and sends them to the platform named by the
     * picker's channel label.
     */
    private void shareToPlatform(String type, FxgcInfoBean.Data sharebean) {

        String user_id = (String) SPUtils.get(this, "userId", "");

        shareTitle = sharebean.getTitle();
        shareContent = sharebean.getShare_desc();
        // The user id is appended directly to share_link, with no separator added here.
        shareUrl = sharebean.getShare_link() + user_id;
        shareImgUrl = "https://docs.share-app.example/files/Classify/gcy.png";

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareTitle);
        sp.setText(shareContent);

        sp.setImageUrl(shareImgUrl);
        Platform platform = null;
        // Each of the four labels picks a platform: the WeChat targets get a webpage share through
        // setUrl, while Weibo and QQ get the link through setTitleUrl.
        switch (type) {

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
            case "微博":
                sp.setTitleUrl(shareUrl);
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;

            case "QQ":
                sp.setTitleUrl(shareUrl);
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
        }
        // With this listener set, share results return to onComplete, onError or onCancel with
        // ACTION_SHARE and end up in the toast handler.
        platform.setPlatformActionListener(this);
        platform.share(sp);

    }


    /**
     * Shows a one-button dialog; "" + msg turns a null message into the text "null".
     */
    private void showTipDialog(String msg) {
        final AlertDialog dlg = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        dlg.show();
        Window window = dlg.getWindow();
        window.setContentView(R.layout.commit_tip_dialog);
        TextView text = (TextView) dlg.findViewById(R.id.add_title_text);
        text.setText("" + msg);
        View confirm_add_text = dlg.findViewById(R.id.confirm_add_text);

        confirm_add_text.setOnClickListener(view -> {
            dlg.dismiss();
        });


    }


}
