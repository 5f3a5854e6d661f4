/*
 * Shows the user's personal page: a pull-to-refresh screen whose rows open other screens and whose
 * header shows name, avatar, points, balance, membership and sign-in state. onCreateView inflates
 * the layout and initViews looks up every view; onLazyInitView then wires the click listeners and
 * asks for sign state. Each onResume first fills the header from values cached in SPUtils, or a
 * logged-out placeholder, and then calls onRefresh, which sends ApiClient requests tagged with
 * numeric event types. Replies come back through onCallBackFromThread, which branches on that
 * event type to update views and the membership flags that later clicks read. A bus subscription
 * made for each view opens a detail screen on a "push" message and is removed in onDestroyView.
 */
package app.fragment;

import app.base.ExitBaseActivity;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.Nullable;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.GoldWebViewActivity;
import com.dormevia.mapp.activity.my.HelpWebViewActivity;
import com.dormevia.mapp.activity.my.InviteFriendsActivity;
import com.dormevia.mapp.activity.my.MyCertlistActivity;
import com.dormevia.mapp.activity.my.MyCollectionActivity;
import com.dormevia.mapp.activity.my.MyCouponActivity;
import com.dormevia.mapp.activity.my.MyDocumentActivity;
import com.dormevia.mapp.activity.my.MyLeaderActivity;
import com.dormevia.mapp.activity.my.MyRuthActivity;
import com.dormevia.mapp.activity.my.MyThinkAboutActivity;
import com.dormevia.mapp.activity.my.NewVipActivity;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.activity.my.PointsTaskActivity;
import com.dormevia.mapp.activity.my.PrivateTeacherActivity;
import com.dormevia.mapp.activity.my.PushNewsActivity;
import com.dormevia.mapp.activity.my.RechargeActivity;
import com.dormevia.mapp.activity.my.SettingActivity;
import com.dormevia.mapp.activity.my.ShareMoneyActivity;
import com.dormevia.mapp.activity.my.SuperVipActivity;
import com.dormevia.mapp.activity.my.VipWebViewActivity;
import com.dormevia.mapp.activity.my.gcy.GcyMyGcyActivity;
import com.dormevia.mapp.activity.my.gcy.GcyVipActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbDetailActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbMpracontainerActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbNoBuyActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbPublicwebActivity;
import com.dormevia.mapp.bean.home.recommend.RedBean;
import com.dormevia.mapp.bean.home.recommend.SignInfo;
import com.dormevia.mapp.bean.ldb.LdbBuyInfoBean;
import com.dormevia.mapp.bean.main.login.LoginInfo;
import com.dormevia.mapp.bean.main.login.UserInfo;
import com.dormevia.mapp.bean.my.SignBean;
import com.dormevia.mapp.newUtils.AlertUtils;
import com.dormevia.mapp.utils.BasePersonalUtils;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.CustomToastUtils;
import com.dormevia.mapp.utils.DateUtils;
import com.dormevia.mapp.utils.EmptyUtils;
import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import rx.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的模块
 */
public class MyTabFragment extends ExitBaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ApiCallback {
    /**
     * Log tag written by onResume.
     */
    public static final String TAG = "MyTabFragment";

    private ImageView my_user_icon, vip_status_tip_image;
    private View new_text_point_red;
    private TextView points_text, integral_text, balance_text, expert_name, text_point_red;
    private TextView sign_text;
    /**
     * Subscription to bus messages posted under "MyTabFragment"; created in initViews and
     * unregistered in onDestroyView.
     */
    private Observable<String> push_type;
    private RelativeLayout sign_rl, user_info_rl;
    private RelativeLayout down_rl, integral_rl, cert_rl, recharge_rl,
            share_rl, think_about_rl, my_collection_rl, invite_friends_rl, show_rl,
            my_order_rl, my_gcy_rl, setting_rl, im_expert_rl, im_rushi_rl, im_leader_rl, coupon_rl,
            pay_vip_rl, service_rl, briviZoLayout, gcyVipLayout;
    private ImageView sign_image;
    private TextView download_red_text, coupon_text_num;
    /**
     * Set in onResume from the cached download_files record, or from download_videos when that one
     * is empty.
     */
    private String downloadRed;
    private ImageView news_image;
    private TextView oldVipCheck;
    /**
     * Sign state from the 1022 reply, forced to true by a successful 1144 reply.
     */
    private boolean mIsSign;
    /**
     * Starts at 1 before any unread-count reply has arrived.
     */
    private int msg_num = 1;
    /**
     * Starts true so the first onRefresh fetches the unread count; a tap on the news icon arms it
     * again, and onRefresh clears it after use.
     */
    private boolean is_news_refresh = true;

    private SwipeRefreshLayout swipe_refresh_layout;

    /**
     * Membership code from the 1019 reply; "0" is the logged-out value set in onResume.
     * onPayVipClick reads it to choose which page to open.
     */
    private String vip_status = "0";

    /**
     * isRefresh is armed by the sign and points rows so the next onRefresh also fetches sign
     * state. isPackageVip goes to the documents screen, and isGcyVip and isForeverGcyVip go to
     * GcyVipActivity. onResume resets all of them except isRefresh when no user id is cached.
     */
    private boolean isRefresh, isPackageVip, isGcyVip, isForeverGcyVip;
    private TextView liveState, gcyState;
    /**
     * Set in onAttach and cleared in onDetach; the 1019 handler falls back to getContext when it
     * is null.
     */
    private Context mContext;

    /**
     * 条转至对应的界面
     */
    private void requestBuyInfo() {
        Map<String, String> request = new HashMap<>();
        request.put("device_type", "1");
        // The reply returns as event type 1250, where its code, student_id, collect_again and
        // is_project decide which screen or dialog appears. Unlike the other requests here, no
        // user id is put in the map.
        new ApiClient<>(this, ApiEndpoints.getStudentInfoByUserId, request, 1250, LdbBuyInfoBean.class, getActivity(), 1);
    }

    private void initViews(View view) {
        // A new subscription is made each time a view is built; onDestroyView unregisters this
        // same Observable, so register and unregister stay paired per view.
        push_type = RxBus.get().register("MyTabFragment", String.class);
        push_type.subscribe(data -> {
            onPushMessage(data);
        });
        swipe_refresh_layout = view.findViewById(R.id.swipe_refresh_layout);
        setting_rl = view.findViewById(R.id.setting_rl);
        text_point_red = view.findViewById(R.id.text_point_red);

        // The newest_version flag cached in SPUtils controls the settings badge; it is cast to
        // boolean, so the stored value must be a Boolean.
        boolean isVersion = (boolean) SPUtils.get(getContext(), "newest_version", false);
        if (isVersion) {
            text_point_red.setVisibility(View.VISIBLE);
        } else {
            text_point_red.setVisibility(View.GONE);
        }
        my_user_icon = view.findViewById(R.id.my_user_icon);
        new_text_point_red = view.findViewById(R.id.new_text_point_red);
        points_text = view.findViewById(R.id.points_text);
        integral_text = view.findViewById(R.id.integral_text);
        balance_text = view.findViewById(R.id.balance_text);
        expert_name = view.findViewById(R.id.expert_name);
        vip_status_tip_image = view.findViewById(R.id.vip_status_tip_image);
        sign_rl = view.findViewById(R.id.sign_rl);

        news_image = view.findViewById(R.id.news_image);

        sign_image = view.findViewById(R.id.sign_image);
        sign_text = view.findViewById(R.id.sign_text);
        // The cached largeAvatar is loaded before any network reply, with the same drawable passed
        // for both fallback arguments; the 1019 reply reloads the image with the fresh URL.
        BitmapUtils.imageLoadCircleOnline(getContext(), SPUtils.get(getActivity(), "largeAvatar", "R.drawable.exper_head_icon") + "", R.drawable.exper_head_icon, R.drawable.exper_head_icon, my_user_icon);
        down_rl = view.findViewById(R.id.down_rl);
        download_red_text = view.findViewById(R.id.download_red_text);
        integral_rl = view.findViewById(R.id.integral_rl);
        cert_rl = view.findViewById(R.id.cert_rl);
        recharge_rl = view.findViewById(R.id.recharge_rl);
        share_rl = view.findViewById(R.id.share_rl);
        think_about_rl = view.findViewById(R.id.think_about_rl);
        my_collection_rl = view.findViewById(R.id.my_collection_rl);
        invite_friends_rl = view.findViewById(R.id.invite_friends_rl);
        show_rl = view.findViewById(R.id.show_rl);
        my_order_rl = view.findViewById(R.id.my_order_rl);
        my_gcy_rl = view.findViewById(R.id.my_gcy_rl);
        im_expert_rl = view.findViewById(R.id.im_expert_rl);
        im_rushi_rl = view.findViewById(R.id.im_rushi_rl);
        im_leader_rl = view.findViewById(R.id.im_leader_rl);
        coupon_rl = view.findViewById(R.id.coupon_rl);
        coupon_text_num = view.findViewById(R.id.coupon_text_num);
        user_info_rl = view.findViewById(R.id.user_info_rl);
        pay_vip_rl = view.findViewById(R.id.pay_vip_rl);
        service_rl = view.findViewById(R.id.service_rl);

        oldVipCheck = view.findViewById(R.id.oldVipCheck);
        liveState = view.findViewById(R.id.liveState);
        gcyState = view.findViewById(R.id.gcyState);

        briviZoLayout = view.findViewById(R.id.briviZoLayout);
        gcyVipLayout = view.findViewById(R.id.gcyVipLayout);
        // Pull-to-refresh calls onRefresh on this class.
        swipe_refresh_layout.setOnRefreshListener(this);
    }

    private void onPushMessage(String data) {
        // Only the exact message "push" acts; any other string on this bus is ignored.
        if (data.equals("push")) {
            LdbDetailActivity.startActivity(getActivity());
        }
    }

    /**
     * Both this and stopRefreshOnError only end the spinner; they are reached through post from
     * the success and error callbacks.
     */
    private void stopRefresh() {
        swipe_refresh_layout.setRefreshing(false);
    }

    private void stopRefreshOnError() {
        swipe_refresh_layout.setRefreshing(false);
    }

    private void onSettingClick(View view) {
        // Opening settings hides the new-version badge on screen only; the newest_version value in
        // SPUtils is not changed here, so initViews shows the badge again when the next view is
        // built.
        SettingActivity.Companion.start(getContext());
        if (text_point_red.isShown()) {
            text_point_red.setVisibility(View.GONE);
        }
    }

    private void onSuperVipClick(View view) {
        SuperVipActivity.startActivity(getActivity());
    }

    private void onPayVipClick(View view) {
        // Status "5" opens the gold page; every other status, including the logged-out "0", opens
        // the VIP web page with an empty argument. The row itself is visible only for statuses 1,
        // 3, 4 and 5 after a 1019 reply.
        if ("5".equals(vip_status)) {
            GoldWebViewActivity.startActivity(getContext());
        } else {
            VipWebViewActivity.start(getContext(), "");
        }
    }

    public static MyTabFragment newInstance() {
        // The arguments are an empty Bundle.
        Bundle args = new Bundle();
        MyTabFragment fragment = new MyTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void requestSignInfo() {
        // The user id comes from SPUtils and is empty when logged out; the request is still sent.
        // The reply arrives as event type 1022.
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        // 字段名：user_id
        Map<String, String> request = new HashMap<>();
        request.put("user_id", userId);
        request.put("second_edition", "yes");
        new ApiClient<>(this, ApiEndpoints.isSign, request, 1022, SignInfo.class, getContext());
    }

    /**
     * The response arrives as event type 1227. Its count drives the unread badge (see msg_num).
     */
    private void requestRedInfo() {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        // 字段名：user_id
        Map<String, String> request = new HashMap<>();
        request.put("user_id", userId);

        new ApiClient<>(this, ApiEndpoints.redPoint, request, 1227, RedBean.class, getContext());
    }

    private void requestLoginInfo() {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> request = new HashMap<>();
        // key: userId
        request.put("userId", userId);

        // The reply arrives as event type 1019, the only type whose failure stops the refresh
        // spinner in onCallBackFromThreadError.
        new ApiClient<>(this, ApiEndpoints.myInfo, request, 1019, LoginInfo.class, getContext());

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Every field set by initViews must already be assigned, since each line here calls a
        // method on one. Settings, the old-VIP check and the pay-VIP row use their own handlers;
        // every other row goes through onClick.
        setting_rl.setOnClickListener(view -> {
            onSettingClick(view);
        });
        down_rl.setOnClickListener(this);
        integral_rl.setOnClickListener(this);
        cert_rl.setOnClickListener(this);
        recharge_rl.setOnClickListener(this);
        share_rl.setOnClickListener(this);
        think_about_rl.setOnClickListener(this);
        my_collection_rl.setOnClickListener(this);
        invite_friends_rl.setOnClickListener(this);
        show_rl.setOnClickListener(this);
        my_gcy_rl.setOnClickListener(this);
        my_order_rl.setOnClickListener(this);
        im_expert_rl.setOnClickListener(this);
        im_rushi_rl.setOnClickListener(this);
        coupon_rl.setOnClickListener(this);
        im_leader_rl.setOnClickListener(this);
        user_info_rl.setOnClickListener(this);
        service_rl.setOnClickListener(this);
        briviZoLayout.setOnClickListener(this);
        gcyVipLayout.setOnClickListener(this);

        oldVipCheck.setOnClickListener(view -> {
            onSuperVipClick(view);
        });

        pay_vip_rl.setOnClickListener((View view) -> {
            onPayVipClick(view);
        });

        sign_rl.setOnClickListener(this);
        news_image.setOnClickListener(this);
        // Sign state is fetched once here whatever the value of isRefresh.
        requestSignInfo();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // 设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null && isSupportVisible()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The 1019 handler prefers this stored context and uses getContext only when it is null.
        mContext = context;
    }

    @Override
    public void onCallBackFromThread(String tag, int eventType, Object result) {
        // Event types match the numbers given to each ApiClient: 1019 login info, 1022 sign state,
        // 1144 sign result, 1227 unread count, 1250 purchase info.
        if (eventType == 1019) {
            // Any exception while reading this reply is caught and printed, and the updates after
            // the throwing line are skipped for that reply.
            try {
                LoginInfo loginInfo = (LoginInfo) result;
                // Code "1" is success; the profile, membership rows and flags are refreshed only
                // then.
                if ("1".equals(loginInfo.getCode())) {
                    oldVipCheck.setVisibility(View.GONE);

                    // The coach and leader rows appear only when the matching field is exactly
                    // "1"; null or any other value hides them.
                    im_expert_rl.setVisibility("1".equals(loginInfo.data.userInfo.getIfCoach()) ? View.VISIBLE : View.GONE);
                    im_leader_rl.setVisibility("1".equals(loginInfo.data.userInfo.getIs_leader()) ? View.VISIBLE : View.GONE);

                    Context context = mContext == null ? getContext() : mContext;
                    BasePersonalUtils.saveLoginInfo(context, loginInfo);
                    BitmapUtils.imageLoadCircleOnline(getContext(), loginInfo.data.userInfo.largeAvatar, R.drawable.exper_head_icon, R.drawable.exper_head_icon, my_user_icon);

                    expert_name.setText(loginInfo.data.userInfo.nickname);

                    points_text.setText(loginInfo.data.userInfo.signature + "");

                    integral_text.setText(loginInfo.data.userInfo.mybean + "");
                    balance_text.setText(loginInfo.data.userInfo.mymoney);

                    UserInfo userInfo = loginInfo.data.userInfo;
                    // vip_status is kept for onPayVipClick and isPackageVip for the documents row.
                    vip_status = userInfo.vip_status;
                    isPackageVip = userInfo.is_packagevip;

                    // For example status "3" shows the pay-VIP row and tip icon; "8" shows the tip
                    // icon and old-VIP check, replaces the signature text with an expiry line and
                    // stores super_vip as "1"; any other value hides the pay row and icon. Case
                    // "8" leaves pay_vip_rl as it was.
                    switch (vip_status) {
                        case "1":
                        case "3":
                        case "4":
                        case "5":
                            // 会员
                            pay_vip_rl.setVisibility(View.VISIBLE);
                            vip_status_tip_image.setVisibility(View.VISIBLE);
                            break;
                        case "8":
                            // 超级会员
                            vip_status_tip_image.setVisibility(View.VISIBLE);
                            oldVipCheck.setVisibility(View.VISIBLE);
                            points_text.setText("超级会员 截止：" + loginInfo.data.userInfo.vip_expiration_time);
                            SPUtils.put(getActivity(), "super_vip", String.valueOf(1));
                            break;
                        default:
                            pay_vip_rl.setVisibility(View.GONE);
                            vip_status_tip_image.setVisibility(View.GONE);
                            break;
                    }

                    LoginInfo.Data.Ldbvipinfo ldbvipinfo = loginInfo.data.ldbvipinfo;
                    LoginInfo.Data.NewvipInfo newvipinfo = loginInfo.data.newvipinfo;
                    // When newvipinfo is absent, liveState keeps its previous text.
                    if (newvipinfo != null) {
                        if (newvipinfo.student_status.equals("1")) {
                            // For example an expire_time of "2140000001" is above the threshold
                            // and shows the lifetime text, while "1700000000" is formatted as a
                            // yyyy-MM-dd date.
                            long expte = Long.valueOf(loginInfo.data.newvipinfo.expire_time);
                            if (expte > Long.valueOf("2140000000")) {
                                liveState.setText("权益终身有效");
                            } else {
                                liveState.setText("截止：" + DateUtils.stampToDateFormat(expte, "yyyy-MM-dd"));
                            }
                        } else {
                            liveState.setText("暂未开通");
                        }
                    }
                    LoginInfo.Data.GcyvipInfo gcyvipinfo = loginInfo.data.gcyvipinfo;
                    if (gcyvipinfo != null) {
                        // Both is_vip and effect_status must be "1". The flags set here are passed
                        // to GcyVipActivity on tap. Both are reset first, so each response sets
                        // them afresh.
                        isGcyVip = false;
                        isForeverGcyVip = false;
                        if (gcyvipinfo.is_vip.equals("1") && loginInfo.data.gcyvipinfo.effect_status.equals("1")) {
                            isGcyVip = true;
                            // Lifetime here means an expire_time above the same threshold or
                            // vip_type "2"; either one sets isForeverGcyVip on top of isGcyVip.
                            if (Long.valueOf(loginInfo.data.gcyvipinfo.expire_time) > Long.valueOf("2140000000") || loginInfo.data.gcyvipinfo.vip_type.equals("2")) {
                                isForeverGcyVip = true;
                                gcyState.setText("权益终身有效");
                            } else {
                                gcyState.setText("截止：" + DateUtils.stampToDateFormat(Long.valueOf(loginInfo.data.gcyvipinfo.expire_time), "yyyy-MM-dd"));
                            }
                        } else {
                            gcyState.setText("暂未开通");
                        }
                    }
                } else {
                    // A non-success code clears only the gcy flags; the other views keep their
                    // earlier values.
                    isGcyVip = false;
                    isForeverGcyVip = false;
                }
                // post runs stopRefresh later on the UI thread through the view's message queue.
                swipe_refresh_layout.post(() -> {
                    stopRefresh();
                });

                // These two updates run after the success check, for any code, and read userInfo
                // from the reply.
                im_rushi_rl.setVisibility("1".equals(loginInfo.data.userInfo.user_is_master) ? View.VISIBLE : View.GONE);
                // The coupon count is shown followed by a unit character, for example a count of 2
                // shows as 2 and that character.
                coupon_text_num.setText(loginInfo.data.userInfo.coupon_num + "张");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (eventType == 1022) {
            try {
                SignInfo signInfo = (SignInfo) result;
                if ("1".equals(signInfo.getCode())) {
                    // isSign equal to 1 counts as signed; the selected state changes the row's
                    // look and the text switches between the two labels.
                    mIsSign = 1 == signInfo.data.isSign;
                    sign_rl.setSelected(mIsSign);
                    sign_text.setText(mIsSign ? "已签到成功" : "签到领5积分");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (eventType == 1144) {
            // A successful sign marks the row signed without asking the server again, and the
            // server message is shown only when msg_show is "1". A failure shows a retry toast and
            // leaves mIsSign unchanged.
            SignBean signBean = (SignBean) result;
            if ("1".equals(signBean.getCode())) {
                mIsSign = true;
                sign_rl.setSelected(true);
                sign_text.setText("已签到成功");
                if ("1".equals(signBean.getData().getMsg_show())) {
                    CustomToastUtils.ToastShow(getContext(), signBean.getData().getMsg_content());
                }
            } else {
                ToastUtils.showShort("签到失败，请稍后重试！");
            }
        } else if (eventType == 1227) {
            RedBean redBean = (RedBean) result;
            if ("1".equals(redBean.getCode())) {
                // msg_num holds the latest unread count and drives the badge below.
                msg_num = Integer.parseInt(redBean.data.msg_num_all);
                // For example a count of "3" shows the badge, while "0" hides it.
                if (msg_num > 0) {
                    new_text_point_red.setVisibility(View.VISIBLE);
                } else {
                    new_text_point_red.setVisibility(View.GONE);
                }

                // The raw count string is also posted on the bus under MainFragment_SHOW_NEWS_TAG
                // for whatever has registered for that tag.
                RxBus.get().post("MainFragment_SHOW_NEWS_TAG", redBean.data.getMsg_num_all());
            }
        } else if (eventType == 1250) {
            LdbBuyInfoBean ldbBuyInfoBean = (LdbBuyInfoBean) result;
            // Here success is "0", unlike the "1" checked by the other replies.
            if (ldbBuyInfoBean.getCode().equals("0")) {
                // A student_id of 0 sends the user to LdbNoBuyActivity.
                if (ldbBuyInfoBean.data.student_id == 0) {
                    LdbNoBuyActivity.startActivity(getActivity());
                } else {
                    if (ldbBuyInfoBean.data.collect_again == 1) {//是否要重新填写用户信息
                        String title = "用户信息填写";
                        // The format adds no separator, so learnerBaseUrl must end where the path
                        // can follow directly, for example a base ending in a slash gives that
                        // base plus ldbsystem/mobile/studentinfotable.
                        String url = String.format("%sldbsystem/mobile/studentinfotable", ApiEndpoints.learnerBaseUrl);
                        LdbPublicwebActivity.start(getContext(), title, 0, "", url, "MyTabFragment");
                    } else {
                        if (ldbBuyInfoBean.data.is_project == 1) {
                            LdbMpracontainerActivity.startActivity(getActivity());
                        } else {
                            String title = "温馨提示";
                            String msg = "尊敬的学员，您好！\n您暂时无可参与的项目实践，请等待安排！";
                            // The negative callback of this one-button dialog is empty; only the
                            // confirm button dismisses it.
                            AlertUtils.showOneConfirmDialog(getActivity(), title, msg, "我知道了", new AlertUtils.OnDialogButtonClickListener() {
                                @Override
                                public void onNegativeButtonClick(AlertDialog dialog) {

                                }

                                @Override
                                public void onPositiveButtonClick(AlertDialog dialog) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                }
            } else if (ldbBuyInfoBean.getCode().equals("-1")) {
                if (Utils.isLogin(getActivity())) {
                    String title = "提示";
                    String msg = "当前用户落地班数据更新，请重新登录";
                    AlertUtils.showConfirmDialog(getActivity(), title, msg, "取消", "重新登录", new AlertUtils.OnDialogButtonClickListener() {
                        @Override
                        public void onNegativeButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onPositiveButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                            LoginActivity.startWithMessage(getActivity(), "MyTabFragment");
                        }
                    });
                } else {
                    LdbNoBuyActivity.startActivity(getActivity());
                }
            } else {
                LdbNoBuyActivity.startActivity(getActivity());
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int eventType, Object errorResult) {
        // Only the login-info request stops the spinner on failure; errors for other event types
        // are ignored here.
        if (eventType == 1019) {
            swipe_refresh_layout.post(() -> {
                stopRefreshOnError();
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The service, benefits and gcy membership rows open without a login check; every other id
        // needs Utils.isLogin or sends the user to LoginActivity.
        if (v.getId() == R.id.service_rl) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The service URL is handed to any app that handles ACTION_VIEW.
            Uri content_url = Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID");
            intent.setData(content_url);
            startActivity(intent);
        } else if (v.getId() == R.id.briviZoLayout) { // 我的权益
            NewVipActivity.startActivity(getContext());
        } else if (v.getId() == R.id.gcyVipLayout) { // 我的创营
            // The gcy flags come from the last 1019 reply, or are false after onResume finds no
            // user id.
            GcyVipActivity.launch(getContext(), "示例共创营会员", isGcyVip, isForeverGcyVip);
        } else if (Utils.isLogin(getContext())) {
            // 是否登陆 登陆继续 未登录 返回登陆界面
            switch (v.getId()) {
                case R.id.user_info_rl:
                    // 用户信息
                    if (!Utils.isLogin(getContext())) {
                        LoginActivity.startWithMessage(getContext(), "MyTabFragment");
                        return;
                    }
                    // toString is used because SPUtils.get returns an Object.
                    String userId = SPUtils.get(getContext(), "userId", "").toString();
                    PersonalActivitys.launch(getContext(), userId);
                    break;
                case R.id.sign_rl:
                    //签到
                    PointsTaskActivity.launchWithSign(getContext(), true);
                    isRefresh = true;
                    break;
                case R.id.integral_rl:
                    //积分
                    PointsTaskActivity.startActivity(getContext());
                    // The points screen arms the same flag, so returning from it also fetches sign
                    // state.
                    isRefresh = true;
                    break;
                case R.id.cert_rl:
                    //证书查询
                    MyCertlistActivity.startActivity(getContext());
                    break;
                case R.id.recharge_rl:
                    // 充值中心
                    RechargeActivity.startActivity(getContext());
                    break;
                case R.id.share_rl:
                    // 分享赚钱
                    ShareMoneyActivity.startActivity(getContext());
                    break;
                case R.id.think_about_rl:
                    // 心得
                    MyThinkAboutActivity.startActivity(getContext());
                    break;
                case R.id.my_collection_rl:
                    // 我的收藏
                    MyCollectionActivity.startActivity(getContext());
                    break;
                case R.id.invite_friends_rl:
                    InviteFriendsActivity.startActivity(getContext());
                    // 邀请好友
                    break;
                case R.id.show_rl:
                    HelpWebViewActivity.startActivity(getContext());
                    break;
                case R.id.my_order_rl:
                    // Orders go through the 1250 purchase-info request instead of opening a screen
                    // directly.
                    requestBuyInfo();
                    break;
                case R.id.my_gcy_rl:
                    GcyMyGcyActivity.startActivity(getContext());
                    break;
                case R.id.im_rushi_rl:
                    MyRuthActivity.startActivity(getContext());
                    break;
                case R.id.im_expert_rl:
                    PrivateTeacherActivity.startActivity(getContext());
                    break;
                case R.id.down_rl:
                    // The documents screen receives isPackageVip from the last login reply.
                    MyDocumentActivity.start(getContext(), isPackageVip);
                    break;
                case R.id.news_image:
                    // Arming is_news_refresh makes the next onRefresh fetch the unread count.
                    is_news_refresh = true;
                    PushNewsActivity.startActivity(getContext());
                    break;
                case R.id.coupon_rl:
                    MyCouponActivity.startForType(getContext(), false, "");
                    break;
                case R.id.im_leader_rl:
                    MyLeaderActivity.startActivity(getContext());
                    break;
                default:
                    break;
            }
        } else {
            LoginActivity.startWithMessage(getContext(), "MyTabFragment");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Colours the status bar white before the view exists; getActivity must be non-null
            // here.
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
        View view = inflater.inflate(R.layout.my_fragment_layout, container, false);
        // initViews runs before the view is returned, because later callbacks use the fields it
        // sets.
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initViews registers again with each new view.
        RxBus.get().unregister("MyTabFragment", push_type);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once cleared, later 1019 replies fall back to getContext.
        mContext = null;
    }

    /**
     * Login info is always requested. Sign state is requested only after a sign or points tap. The
     * unread count is requested only while the news flag is armed. Both
     * flags are consumed here.
     */
    @Override
    public void onRefresh() {
        //刷新界面数据
        requestLoginInfo();
        // Each flag is cleared before its request, so a second refresh with no tap in between
        // sends only the login request.
        if (isRefresh) {
            isRefresh = false;
            requestSignInfo();
        }
        if (is_news_refresh) {
            is_news_refresh = false;
            requestRedInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, "onResume: ");

        // downloadRed takes the download_files record, or the download_videos record when the
        // first is empty or missing.
        downloadRed = (String) SPUtils.get(getContext(), "download_files", "");
        if (TextUtils.isEmpty(downloadRed)) { // 没有课件下载记录时取视频下载记录
            downloadRed = (String) SPUtils.get(getContext(), "download_videos", "");
        }

        // An empty cached userId counts as logged out: every profile view, the membership flags
        // and vip_status are reset so values from an earlier user are not left on screen.
        if (EmptyUtils.isEmpty((String) SPUtils.get(getContext(), "userId", ""))) {
            pay_vip_rl.setVisibility(View.GONE);
            balance_text.setText("0");
            coupon_text_num.setText("");
            im_expert_rl.setVisibility(View.GONE);
            im_leader_rl.setVisibility(View.GONE);
            vip_status = "0";
            isPackageVip = false;
            isGcyVip = false;
            isForeverGcyVip = false;
            expert_name.setText("登录/注册");
            points_text.setText("登录后才能进行相关操作哦~");
            BitmapUtils.imageLoadCircle(getContext(), R.drawable.weidenglu_touxiang, my_user_icon);
            vip_status_tip_image.setVisibility(View.GONE);
            integral_text.setText("");
            liveState.setText("暂未开通");
            gcyState.setText("暂未开通");
            oldVipCheck.setVisibility(View.GONE);
            im_rushi_rl.setVisibility(View.GONE);
        } else {
            // When logged in, the cached nickname, points and balance show at once until the 1019
            // reply replaces them.
            expert_name.setText((String) SPUtils.get(getActivity(), "nickname", ""));
            integral_text.setText(SPUtils.get(getActivity(), "mybean", "0") + "");
            balance_text.setText(SPUtils.get(getActivity(), "mymoney", "0") + "");
        }
        // Every resume ends here, so login info is requested each time the page resumes, even when
        // logged out.
        onRefresh();
    }

}
