/*
 * Shows the detail page of one schedule chosen by the gcyId intent extra. loadDetail posts request
 * 1275, and onCallBackFromThread stores the returned GcyInfoBean, rebuilds the four tabs through
 * setupTabs, loads the banner and calls updateBottomButtons. That method sets the bottom bar's
 * texts and visibility from vipState, studbuy_status, gcy_status and is_playback. The click
 * handlers dispatch on those same label texts, so a label also chooses the action. Reservation
 * (request 1287), results from child screens and RxBus events posted under TAG each end in another
 * loadDetail, which replaces gcyInfoBean and redraws the page. Sharing goes through a channel
 * picker fragment and ShareSDK, whose callbacks report back through handler.
 */
package com.dormevia.mapp.activity.my.gcy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.gcy.GcyInfoBean;
import com.dormevia.mapp.fragment.my.gcy.GcyInfoFragment;
import com.dormevia.mapp.newUtils.AlertUtils;
import com.dormevia.mapp.utils.DateUtils;
import com.dormevia.mapp.utils.DensityUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.CoordinatorScrollview;

import org.jetbrains.annotations.NotNull;

import app.expert.ui.ProfessionalGridShareFragment;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.ui.feel.FeelListFragment;
import rx.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives network results through ApiCallback (onCallBackFromThread / onCallBackFromThreadError)
 * and share outcomes through PlatformActionListener (onComplete / onCancel / onError).
 */
public class GcyDetailActivity extends BaseToolbarActivity implements ApiCallback, PlatformActionListener {
    /**
     * Used both as the RxBus key that triggers a reload and as the marker passed to
     * LoginActivity.startWithMessage.
     */
    public static final String TAG = "GcyDetailActivity";
    @BindView(R.id.agreement_box)
    public CheckBox checkBox;
    @BindView(R.id.agreement_xy)
    public TextView agreement_xy;
    @BindView(R.id.agreementprice_xy)
    public TextView agreementprice_xy;
    @BindView(R.id.leftTextView)
    public TextView leftTextView;
    @BindView(R.id.playBackTextView)
    public TextView playBackTextView;
    @BindView(R.id.rightTextView)
    public TextView rightTextView;
    @BindView(R.id.chexBoxLayout)
    public LinearLayout chexBoxLayout;
    @BindView(R.id.observableScrollView)
    public CoordinatorScrollview observableScrollView;
    @BindView(R.id.topBanner)
    public ImageView topBanner;
    @BindView(R.id.tablayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager2)
    public ViewPager2 viewPapger;
    /**
     * Holds the four tab pages in tab order; setupTabs clears and refills it on every successful
     * detail load.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public TabLayoutMediator tabLayoutMediator;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Index of the selected tab, written on page selection and read back after setupTabs rebuilds
     * the pager, so a reload keeps the user on the same tab.
     */
    private int fragmentPosition = 0;
    /**
     * Stays null until the first request 1275 returns; the click, share and reservation code reads
     * its data without a null check, so those paths assume a detail has been loaded.
     */
    private GcyInfoBean gcyInfoBean;
    @BindView(R.id.disTextView)
    public TextView disTextView;
    @BindView(R.id.playPriceTextView)
    public TextView playPriceTextView;
    @BindView(R.id.buyLayout)
    public LinearLayout buyLayout;
    private boolean tokenExpire;
    private int gcyId;
    /**
     * Comes from the start() extra and is printed as the playback deadline only in the vipState ==
     * 1 branches of updateBottomButtons.
     */
    private String vipExpirDate;
    /**
     * courseMoney is the discount_price of the last load and is shown on the buy button; myMoney
     * is parsed from the stored "mymoney" string only when the user is logged in and the value is
     * non-empty.
     */
    private float courseMoney, myMoney;
    /**
     * Observable returned by RxBus.register under TAG; onDestroy must pass this same reference to
     * unregister.
     */
    private Observable<String> pay_type;
    private int classfyid;
    /**
     * 1 marks a member in the vip branches of updateBottomButtons; read from the "gcy_vip"
     * preference in initViews and forced to 1 after a successful reservation.
     */
    private int vipState;
    /**
     * Set by updateBottomButtons to true exactly when studbuy_status is 2 in the branch that runs.
     */
    private boolean isBuy;
    /**
     * The four share fields are overwritten at the start of each share call, so they always hold
     * the values of the latest share.
     */
    private String shareContent;
    private String shareImgUrl;
    private String shareTitle;
    private String shareUrl;

    /**
     * Stores the position in the given activity and returns it; the page-change callback in
     * setupTabs uses it to record the selected tab.
     */
    public static int setFragmentPosition(GcyDetailActivity rootFragment, int position) {
        rootFragment.fragmentPosition = position;
        return rootFragment.fragmentPosition;
    }

    /**
     * Opened by the toolbar share button; unlike onShareClick it needs no login, because the
     * chosen channel is shared with the fixed list link from shareDefaultLink.
     */
    private void openShareDialog(View v) {
        ProfessionalGridShareFragment gridShareFragment = ProfessionalGridShareFragment.newInstance();
        gridShareFragment.setOnItemSelectedListener(channel -> {
            shareDefaultAfterSelect(gridShareFragment, channel);
        });
        gridShareFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * The RxBus payload is ignored: any post under TAG just reloads the detail.
     */
    private void refreshOnEvent(String info) {
        loadDetail();
    }

    /**
     * Reached when the right button reads "预约". It reads classify_id from the loaded bean, and the
     * reply comes back as request 1287 in onCallBackFromThread.
     */
    private void reserveSchedule() {
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("schedule_id", String.valueOf(gcyId));
        params.put("classify_id", String.valueOf(gcyInfoBean.data.classify_id));
        new ApiClient<>(this, ApiEndpoints.vipBuyGcy, params, 1287, Map.class, this, 1);
    }

    /**
     * Builds the share link by appending the stored userId directly to share_link; with no stored
     * id the default "" leaves share_link unchanged. onShareClick requires login before calling
     * this, so the id is normally present.
     */
    private void shareWithUserLink(String type) {
        String userId = (String) SPUtils.get(this, "userId", "");
        shareTitle = gcyInfoBean.data.schedule_title;
        shareContent = gcyInfoBean.data.gcy_summary;
        shareUrl = gcyInfoBean.data.share_link + userId;
        shareImgUrl = "https://docs.company.example/files/Classify/gcy.png";
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareTitle);
        sp.setText(shareContent);
        sp.setImageUrl(shareImgUrl);
        Platform plat = null;
        // The channel string must equal one of these four labels exactly as the picker emits them.
        // The two WeChat targets send a web page through setUrl, while Weibo and QQ put the link
        // in setTitleUrl.
        switch (type) {
            case "微信好友":
                sp.setUrl(shareUrl);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                plat = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                sp.setUrl(shareUrl);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                plat = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微博":
                sp.setTitleUrl(shareUrl);
                plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case "QQ":
                sp.setTitleUrl(shareUrl);
                plat = ShareSDK.getPlatform(QQ.NAME);
                break;
        }
        // Registering this activity routes the share outcome to onComplete, onCancel or onError
        // below.
        plat.setPlatformActionListener(this);
        plat.share(sp);
    }

    /**
     * Same channel mapping as shareWithUserLink, but the link is a fixed schedule list page with
     * no user id, so no login is needed.
     */
    private void shareDefaultLink(String type) {
        shareTitle = gcyInfoBean.data.schedule_title;
        shareContent = gcyInfoBean.data.gcy_summary;
        shareUrl = "https://www.company.example/index.php/WapGcy/getScheduleList?device_type=3";
        shareImgUrl = "https://docs.company.example/files/Classify/gcy.png";
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareTitle);
        sp.setText(shareContent);
        sp.setImageUrl(shareImgUrl);
        Platform plat = null;
        switch (type) {
            case "微信好友":
                sp.setUrl(shareUrl);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                plat = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                sp.setUrl(shareUrl);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                plat = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微博":
                sp.setTitleUrl(shareUrl);
                plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case "QQ":
                sp.setTitleUrl(shareUrl);
                plat = ShareSDK.getPlatform(QQ.NAME);
                break;
        }
        plat.setPlatformActionListener(this);
        plat.share(sp);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity Context. The extra keys must match
     * those read in initViews.
     */
    public static void start(Context activity, int courseId, int classifyId, String vipExpireDate) {
        Intent intent = new Intent(activity, GcyDetailActivity.class);
        intent.putExtra("gcyId", courseId);
        intent.putExtra("classfyid", classifyId);
        intent.putExtra("vipExpirDate", vipExpireDate);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Sends the current schedule id to setSchestudStudyRecord under request id 1272.
     */
    private void loadScheduleStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("schedule_id", String.valueOf(gcyId));
        new ApiClient<>(this, ApiEndpoints.setSchestudStudyRecord, params, 1272, Map.class, this, 1);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the toasts run there whatever thread the share callbacks use. Codes: 1 success, 2
     * cancelled, 3 failed.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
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

    /**
     * The five show/hide helpers set only the baseline visibility of the bottom bar; callers set
     * texts and backgrounds afterward. Every helper leaves leftTextView visible and hides
     * buyLayout. This one shows the share, playback and right buttons.
     */
    private void showPreviewButtons() {
        disTextView.setVisibility(View.VISIBLE);
        leftTextView.setVisibility(View.VISIBLE);
        playBackTextView.setVisibility(View.VISIBLE);
        buyLayout.setVisibility(View.GONE);
        rightTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Like the preview layout but without the playback button; the share button appears only when
     * the server's is_share is 1.
     */
    private void showLiveButtons() {
        if (gcyInfoBean.data.is_share == 1) {
            disTextView.setVisibility(View.VISIBLE);
        } else {
            disTextView.setVisibility(View.GONE);
        }
        leftTextView.setVisibility(View.VISIBLE);
        playBackTextView.setVisibility(View.GONE);
        buyLayout.setVisibility(View.GONE);
        rightTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves only the left button, used when a non-vip user has not bought and the schedule is not
     * in status 1.
     */
    private void hideActionButtons() {
        disTextView.setVisibility(View.GONE);
        leftTextView.setVisibility(View.VISIBLE);
        playBackTextView.setVisibility(View.GONE);
        buyLayout.setVisibility(View.GONE);
        rightTextView.setVisibility(View.GONE);
    }

    /**
     * Shows the playback and right buttons but hides share.
     */
    private void showPlaybackButtons() {
        disTextView.setVisibility(View.GONE);
        leftTextView.setVisibility(View.VISIBLE);
        playBackTextView.setVisibility(View.VISIBLE);
        buyLayout.setVisibility(View.GONE);
        rightTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the left and right buttons.
     */
    private void showEndedButtons() {
        disTextView.setVisibility(View.GONE);
        leftTextView.setVisibility(View.VISIBLE);
        playBackTextView.setVisibility(View.GONE);
        buyLayout.setVisibility(View.GONE);
        rightTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Chooses among four branches from vipState == 1 and studbuy_status == 2, then switches on
     * gcy_status. Example: vipState 0, studbuy_status 1, gcy_status 1 and discount_price 99.5
     * reach the last branch, which shows the struck-through original price, hides the right button
     * and shows buyLayout with "￥99.50". In the two bought branches a gcy_status outside 1–3
     * matches no case and leaves the bar as it was.
     */
    private void updateBottomButtons() {
        mtoolbar_title.setText(gcyInfoBean.data.schedule_title);
        if (vipState == 1) {
            // Bought, vip: status 1 shows "学习理论" plus either "咨询顾问" or "查看资料" depending on
            // is_material; status 3 offers evaluation and playback.
            if (gcyInfoBean.data.studbuy_status == 2) {
                agreementprice_xy.setVisibility(View.GONE);
                agreement_xy.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                isBuy = true;
                switch (gcyInfoBean.data.gcy_status) {
                    case 1:
                        agreement_xy.setText(String.format("本期开营时间：%s", DateUtils.stampToDate(gcyInfoBean.data.pstart_time)));
                        showLiveButtons();
                        leftTextView.setText("学习理论");
                        leftTextView.setBackground(getResources().getDrawable(R.drawable.btn_redcolor_conner));
                        if (gcyInfoBean.data.is_material == 0) {
                            rightTextView.setText("咨询顾问");
                        } else {
                            rightTextView.setText("查看资料");
                        }
                        break;
                    case 2:
                        agreement_xy.setText(String.format("本期开营时间：%s", DateUtils.stampToDate(gcyInfoBean.data.pstart_time)));
                        showEndedButtons();
                        leftTextView.setText("学习理论");
                        if (gcyInfoBean.data.is_material == 0) {
                            rightTextView.setText("咨询顾问");
                        } else {
                            rightTextView.setText("查看资料");
                        }
                        rightTextView.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                        break;
                    case 3:
                        // For finished schedules is_playback picks the layout: 3 means no playback
                        // button, 1 shows a grey "等待回放" button, and any other value shows "查看回放"
                        // with the vip deadline text.
                        agreement_xy.setText(String.format("回放已于：%s 结束展示", DateUtils.stampToDate(gcyInfoBean.data.vend_time)));
                        if (gcyInfoBean.data.is_playback == 3) {
                            showEndedButtons();
                            if (gcyInfoBean.data.is_material == 0) {
                                leftTextView.setText("咨询顾问");
                            } else {
                                leftTextView.setText("查看资料");
                            }
                            rightTextView.setText("发布评价");
                            rightTextView.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                        } else if (gcyInfoBean.data.is_playback == 1) {
                            agreement_xy.setText("回放视频生成中");
                            showPlaybackButtons();
                            if (gcyInfoBean.data.is_material == 0) {
                                leftTextView.setText("咨询顾问");
                            } else {
                                leftTextView.setText("查看资料");
                            }
                            playBackTextView.setText("等待回放");
                            playBackTextView.setBackground(getResources().getDrawable(R.drawable.conner_999999_view));
                            rightTextView.setText("发布评价");
                            rightTextView.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                        } else {
                            agreement_xy.setText(String.format("回放截止日期：%s", vipExpirDate));
                            showPlaybackButtons();
                            if (gcyInfoBean.data.is_material == 0) {
                                leftTextView.setText("咨询顾问");
                            } else {
                                leftTextView.setText("查看资料");
                            }
                            playBackTextView.setText("查看回放");
                            playBackTextView.setBackground(getResources().getDrawable(R.drawable.conner_ff8f1f_view));
                            rightTextView.setText("发布评价");
                            rightTextView.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                        }
                        break;
                }
            } else {
                // Vip but not bought: the right button becomes "预约", which onRightClick maps to
                // reserveSchedule. Statuses 3 and above fall into default.
                agreementprice_xy.setVisibility(View.GONE);
                agreement_xy.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                isBuy = false;
                switch (gcyInfoBean.data.gcy_status) {
                    case 1:
                        agreement_xy.setText("点击预约参加本期共创营，时间：" + DateUtils.stampToDate(gcyInfoBean.data.pstart_time));
                        // is_share picks a layout with or without the share button; either way the
                        // playback button is then forced visible and relabelled "学习理论".
                        if (gcyInfoBean.data.is_share == 1) {
                            showPreviewButtons();
                        } else {
                            showPlaybackButtons();
                        }
                        // The agreement checkbox row is only ever made visible here, never hidden,
                        // so it stays up once shown.
                        chexBoxLayout.setVisibility(View.VISIBLE);
                        if (gcyInfoBean.data.is_material == 0) {
                            leftTextView.setText("咨询顾问");
                        } else {
                            leftTextView.setText("查看资料");
                        }
                        playBackTextView.setVisibility(View.VISIBLE);
                        playBackTextView.setText("学习理论");
                        rightTextView.setText("预约");
                        break;
                    case 2:
                        chexBoxLayout.setVisibility(View.VISIBLE);
                        agreement_xy.setText(String.format("本期开营时间：%s", DateUtils.stampToDate(gcyInfoBean.data.pstart_time)));
                        showEndedButtons();
                        leftTextView.setText("学习理论");
                        leftTextView.setBackground(getResources().getDrawable(R.drawable.btn_redcolor_conner));
                        if (gcyInfoBean.data.is_material == 0) {
                            rightTextView.setText("咨询顾问");
                        } else {
                            rightTextView.setText("查看资料");
                        }
                        break;
                    // Any status other than 1 or 2 is treated like status 3, using the same three
                    // is_playback cases.
                    default:
                        agreement_xy.setText(String.format("回放已于：%s 结束展示", DateUtils.stampToDate(gcyInfoBean.data.vend_time)));
                        if (gcyInfoBean.data.is_playback == 3) {
                            showEndedButtons();
                            if (gcyInfoBean.data.is_material == 0) {
                                leftTextView.setText("咨询顾问");
                            } else {
                                leftTextView.setText("查看资料");
                            }
                            rightTextView.setText("发布评价");
                            rightTextView.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                        } else if (gcyInfoBean.data.is_playback == 1) {
                            agreement_xy.setText("回放视频生成中");
                            showPlaybackButtons();
                            if (gcyInfoBean.data.is_material == 0) {
                                leftTextView.setText("咨询顾问");
                            } else {
                                leftTextView.setText("查看资料");
                            }
                            playBackTextView.setText("等待回放");
                            playBackTextView.setBackground(getResources().getDrawable(R.drawable.conner_999999_view));
                            rightTextView.setText("发布评价");
                            rightTextView.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                        } else {
                            agreement_xy.setText(String.format("回放截止日期：%s", vipExpirDate));
                            showPlaybackButtons();
                            if (gcyInfoBean.data.is_material == 0) {
                                leftTextView.setText("咨询顾问");
                            } else {
                                leftTextView.setText("查看资料");
                            }
                            playBackTextView.setText("查看回放");
                            playBackTextView.setBackground(getResources().getDrawable(R.drawable.conner_ff8f1f_view));
                            rightTextView.setText("发布评价");
                            rightTextView.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                        }
                        break;
                }
            }
        } else {
            // Non-vip users get the same bought layouts as vip users, except that the playback
            // text shows the vstart_time–vend_time window instead of vipExpirDate.
            if (gcyInfoBean.data.studbuy_status == 2) {
                agreementprice_xy.setVisibility(View.GONE);
                agreement_xy.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                isBuy = true;
                switch (gcyInfoBean.data.gcy_status) {
                    case 1:
                        agreement_xy.setText(String.format("本期开营时间：%s", DateUtils.stampToDate(gcyInfoBean.data.pstart_time)));
                        showLiveButtons();
                        leftTextView.setText("学习理论");
                        leftTextView.setBackground(getResources().getDrawable(R.drawable.btn_redcolor_conner));
                        if (gcyInfoBean.data.is_material == 0) {
                            rightTextView.setText("咨询顾问");
                        } else {
                            rightTextView.setText("查看资料");
                        }
                        break;
                    case 2:
                        agreement_xy.setText(String.format("本期开营时间：%s", DateUtils.stampToDate(gcyInfoBean.data.pstart_time)));
                        showEndedButtons();
                        leftTextView.setText("学习理论");
                        if (gcyInfoBean.data.is_material == 0) {
                            rightTextView.setText("咨询顾问");
                        } else {
                            rightTextView.setText("查看资料");
                        }
                        rightTextView.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                        break;
                    case 3:
                        agreement_xy.setText(String.format("回放已于：%s 结束展示", DateUtils.stampToDate(gcyInfoBean.data.vend_time)));
                        if (gcyInfoBean.data.is_playback == 3) {
                            showEndedButtons();
                            if (gcyInfoBean.data.is_material == 0) {
                                leftTextView.setText("咨询顾问");
                            } else {
                                leftTextView.setText("查看资料");
                            }
                            rightTextView.setText("发布评价");
                            rightTextView.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                        } else if (gcyInfoBean.data.is_playback == 1) {
                            agreement_xy.setText("回放视频生成中");
                            showPlaybackButtons();
                            if (gcyInfoBean.data.is_material == 0) {
                                leftTextView.setText("咨询顾问");
                            } else {
                                leftTextView.setText("查看资料");
                            }
                            playBackTextView.setText("等待回放");
                            playBackTextView.setBackground(getResources().getDrawable(R.drawable.conner_999999_view));
                            rightTextView.setText("发布评价");
                            rightTextView.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                        } else {
                            agreement_xy.setText(String.format("回放有效期：%s~%s", DateUtils.stampToDate(gcyInfoBean.data.vstart_time), DateUtils.stampToDate(gcyInfoBean.data.vend_time)));
                            showPlaybackButtons();
                            if (gcyInfoBean.data.is_material == 0) {
                                leftTextView.setText("咨询顾问");
                            } else {
                                leftTextView.setText("查看资料");
                            }
                            playBackTextView.setText("查看回放");
                            playBackTextView.setBackground(getResources().getDrawable(R.drawable.conner_ff8f1f_view));
                            rightTextView.setText("发布评价");
                            rightTextView.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                        }
                        break;
                }
            } else {
                // Not bought and not vip: the original price is shown with two decimals (199 gives
                // "原价199.00"), struck through by the paint flag set in initViews. The leading
                // spaces in the start-time text keep it clear of the price in start alignment.
                agreementprice_xy.setVisibility(View.VISIBLE);
                agreement_xy.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                agreementprice_xy.setText(String.format("原价%.2f", gcyInfoBean.data.original_price));
                agreement_xy.setText(String.format("    本期开营时间：%s", DateUtils.stampToDate(gcyInfoBean.data.pstart_time)));
                isBuy = false;
                // Only status 1 offers the buy button, priced from courseMoney; any later status
                // hides every action except "咨询顾问".
                if (gcyInfoBean.data.gcy_status == 1) {
                    showLiveButtons();
                    chexBoxLayout.setVisibility(View.VISIBLE);
                    leftTextView.setText("咨询顾问");
                    rightTextView.setVisibility(View.GONE);
                    buyLayout.setVisibility(View.VISIBLE);
                    playPriceTextView.setText(String.format("￥%.2f", courseMoney));
                } else {
                    hideActionButtons();
                    chexBoxLayout.setVisibility(View.VISIBLE);
                    leftTextView.setText("咨询顾问");
                }
            }
        }
    }

    /**
     * Rebuilds the tab pages from the current gcyInfoBean. The list order (introduction, schedule,
     * evaluations, common problems) must match the titles in onConfigureTab, since both are
     * indexed by position.
     */
    public void setupTabs() {
        if (fragments.size() > 0) {
            fragments.clear();
        }
        for (int i = 0; i < 4; i++) {
            if (i == 0)
                fragments.add(GcyInfoFragment.newInstance(gcyInfoBean.data.gcy_introduce));
            else if (i == 1)
                fragments.add(GcyInfoFragment.newInstance(gcyInfoBean.data.study_schedule));
            else if (i == 2)
                fragments.add(FeelListFragment.newInstance(gcyInfoBean.data.id, gcyInfoBean.data.classify_id));
            else
                fragments.add(GcyInfoFragment.newInstance(gcyInfoBean.data.common_problem));
        }
        // A new adapter each reload makes the pager drop the old pages and take the freshly built
        // fragments.
        viewPapger.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NotNull
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                fragments.get(position);
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // The previous callback is removed first so repeated reloads do not stack page listeners.
        if (pageChangeCallback != null) {
            viewPapger.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setFragmentPosition(GcyDetailActivity.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPapger.registerOnPageChangeCallback(pageChangeCallback);
        // The old mediator is detached before a new one is attached, so the tabs follow only the
        // current adapter.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPapger, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NotNull @NonNull TabLayout.Tab tab, int position) {
                if (position == 0) {
                    tab.setText("详情介绍");
                } else if (position == 1) {
                    tab.setText("学习安排");
                } else if (position == 2) {
                    tab.setText("学员评价");
                } else {
                    tab.setText("常见问题");
                }
            }
        });
        //执行，就会关联起来
        tabLayoutMediator.attach();
        // Reselects the remembered tab. fragmentPosition only comes from onPageSelected on this
        // four-page pager, so it stays within the 0–3 tab range.
        tabLayout.getTabAt(fragmentPosition).select();
    }

    /**
     * Starts the first detail load; initViews has already read gcyId from the intent.
     */
    @Override
    public void initData() {
        loadDetail();
    }

    /**
     * Posts request 1275; the response is parsed as GcyInfoBean and handled in
     * onCallBackFromThread.
     */
    private void loadDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("schedule_id", String.valueOf(gcyId));
        new ApiClient<>(this, ApiEndpoints.getScheduleDetailByScheduleId, params, 1275, GcyInfoBean.class, this, 1);
    }

    /**
     * Used before the Glide banner load, because Glide rejects loads for a destroyed activity.
     * isDestroyed exists only from API 17, hence the version check.
     */
    public static boolean isActivityGone(Activity activity) {
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    @Override
    public void initListeners() {
        agreement_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The bottom buttons dispatch on their current label text, so labels must stay identical
        // to the strings set in updateBottomButtons.
        leftTextView.setOnClickListener(this::onLeftClick);
        playBackTextView.setOnClickListener(this::onPlaybackClick);
        rightTextView.setOnClickListener(this::onRightClick);
        buyLayout.setOnClickListener(this::onBuyClick);
        disTextView.setOnClickListener(this::onShareClick);
    }

    /**
     * "咨询顾问" opens the customer-service page in a browser through ACTION_VIEW, "查看资料" opens the
     * material list, and "学习理论" opens the playback screen with request code 1, whose result
     * reloads the detail.
     */
    private void onLeftClick(View view) {
        if (leftTextView.getText().equals("咨询顾问")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID");
            intent.setData(content_url);
            startActivity(intent);
        } else if (leftTextView.getText().equals("查看资料")) {
            GcyMaterListActivity.start(this, gcyInfoBean.data.id);
        } else if (leftTextView.getText().equals("学习理论")) {
            Intent intent = new Intent(this, GcyPlaybackActivity.class);
            intent.putExtra("gcyId", gcyId);
            intent.putExtra("classfyid", classfyid);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Whatever gcy_status is, this opens the playback screen with the current ids and request code
     * 1.
     */
    private void onPlaybackClick(View view) {
        if (gcyInfoBean.data.gcy_status == 3) {
            Intent intent = new Intent(this, GcyPlaybackActivity.class);
            intent.putExtra("gcyId", gcyId);
            intent.putExtra("classfyid", classfyid);
            startActivityForResult(intent, 1);
        } else {
            Intent intent = new Intent(this, GcyPlaybackActivity.class);
            intent.putExtra("gcyId", gcyId);
            intent.putExtra("classfyid", classfyid);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Same label dispatch as onLeftClick. "发布评价" opens the evaluation screen with request code 2,
     * and "预约" sends the reservation request.
     */
    private void onRightClick(View view) {
        if (rightTextView.getText().equals("入营学习")) {
            if (tokenExpire) {
                LoginActivity.startWithMessage(this, TAG);
            } else {
                AlertUtils.showConfirmDialog(GcyDetailActivity.this, "温馨提示", "您好，您可以点击下方“咨询顾问”，了解相关学习事宜", "取消", "咨询顾问", new AlertUtils.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID");
                        intent.setData(content_url);
                        startActivity(intent);
                    }

                    @Override
                    public void onNegativeButtonClick(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                });
            }
        } else if (rightTextView.getText().equals("发布评价")) {
            Intent intent = new Intent(this, GcyPubFeelActivity.class);
            intent.putExtra("schedule_id", gcyId);
            intent.putExtra("classify_id", classfyid);
            startActivityForResult(intent, 2);
        } else if (rightTextView.getText().equals("咨询顾问")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID");
            intent.setData(content_url);
            startActivity(intent);
        } else if (rightTextView.getText().equals("预约")) {
            reserveSchedule();
        } else if (rightTextView.getText().equals("学习理论")) {
            Intent intent = new Intent(this, GcyPlaybackActivity.class);
            intent.putExtra("gcyId", gcyId);
            intent.putExtra("classfyid", classfyid);
            startActivityForResult(intent, 1);
        } else if (rightTextView.getText().equals("查看资料")) {
            GcyMaterListActivity.start(this, gcyInfoBean.data.id);
        }
    }

    /**
     * Requires login first. studbuy_status 4 leads to a dialog that points to the adviser instead
     * of payment; any other status opens the pay screen with the whole loaded bean.
     */
    private void onBuyClick(View view) {
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, TAG);
            return;
        }
        if (gcyInfoBean.data.studbuy_status == 4) {
            AlertUtils.showConfirmDialog(GcyDetailActivity.this, "温馨提示", "您已延期学习本次共创营，请咨询顾问报名", "我知道了", "咨询顾问", new AlertUtils.OnDialogButtonClickListener() {
                @Override
                public void onPositiveButtonClick(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID");
                    intent.setData(content_url);
                    startActivity(intent);
                }

                @Override
                public void onNegativeButtonClick(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                }
            });
        } else {
            GcyPayActivity.start(this, gcyInfoBean);
        }
    }

    /**
     * The picker is dismissed before the share so the chosen platform's UI is not covered by it.
     */
    private void shareWithUserAfterSelect(ProfessionalGridShareFragment gridShareFragment, String channel) {
        gridShareFragment.dismiss();
        gridShareFragment.onDestroy();
        shareWithUserLink(channel);
    }

    private void shareDefaultAfterSelect(ProfessionalGridShareFragment gridShareFragment, String channel) {
        gridShareFragment.dismiss();
        gridShareFragment.onDestroy();
        shareDefaultLink(channel);
    }

    /**
     * Requires login because the shared link carries the user id, then shares through
     * shareWithUserLink.
     */
    private void onShareClick(View view) {
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, TAG);
            return;
        }
        ProfessionalGridShareFragment gridShareFragment = ProfessionalGridShareFragment.newInstance();
        gridShareFragment.setOnItemSelectedListener(channel -> {
            shareWithUserAfterSelect(gridShareFragment, channel);
        });
        gridShareFragment.show(getSupportFragmentManager(), "");
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Reads state in this order: vip flag, strike-through paint, intent extras, layout sizing,
     * then the RxBus subscription.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // The preference is stored as a String (see the reservation branch), so it is parsed here;
        // the default "0" means non-vip.
        vipState = Integer.parseInt((String) SPUtils.get(this, "gcy_vip", "0"));
        // setFlags replaces every paint flag, including anti-aliasing, which is why anti-aliasing
        // is turned back on right after.
        agreementprice_xy.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        agreementprice_xy.getPaint().setAntiAlias(true);
        gcyId = getIntent().getIntExtra("gcyId", 0);
        classfyid = getIntent().getIntExtra("classfyid", 0);
        vipExpirDate = getIntent().getStringExtra("vipExpirDate");
        // Posted so it runs after layout, when measured sizes exist. The pager is sized to the
        // scroll view's height and the screen width, and the maximum scroll is the banner height,
        // so the banner can scroll away while the pager fills the view.
        topBanner.post(new Runnable() {
            @Override
            public void run() {
                int width = topBanner.getMeasuredWidth();
                int height = topBanner.getMeasuredHeight();
                DisplayMetrics dm = DensityUtils.fetchDm(GcyDetailActivity.this);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPapger.getLayoutParams();
                params.height = observableScrollView.getHeight();
                params.width = dm.widthPixels;
                viewPapger.setLayoutParams(params);
                observableScrollView.setMaxScrollY(height);
            }
        });
        // Any String posted to TAG, for example from another screen, triggers refreshOnEvent and a
        // reload.
        pay_type = RxBus.get().register(TAG, String.class);
        pay_type.subscribe(this::refreshOnEvent);
        initToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters with the same Observable instance, so this activity stops receiving TAG
        // events.
        RxBus.get().unregister(TAG, pay_type);
    }

    /**
     * Hides the default title so the custom title view can show the schedule title later, and
     * wires the navigation icon to finish and the share button to the default-link picker.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setOnClickListener(this::openShareDialog);
    }

    /**
     * Request 1 comes back from the playback screen with new ids and request 2 from the evaluation
     * screen; on RESULT_OK both reload the detail. A missing extra becomes 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                int id = data.getIntExtra("gcyId", 0);
                int classifyId = data.getIntExtra("clasfyId", 0);
                gcyId = id;
                classfyid = classifyId;
                loadDetail();
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                gcyId = data.getIntExtra("gcyId", 0);
                loadDetail();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gcy_detail;
    }

    /**
     * Results arrive here by request id. For 1275, a code of "0" means success and anything else
     * shows the server message.
     */
    @Override
    public void onCallBackFromThread(String tag, int apiId, Object object) {
        if (apiId == 1275) {
            gcyInfoBean = (GcyInfoBean) object;
            if (gcyInfoBean.getCode().equals("0")) {
                // courseMoney is assigned before updateBottomButtons, which prints it on the buy
                // button.
                setupTabs();
                courseMoney = gcyInfoBean.data.discount_price;
                String storedMoney = (String) SPUtils.get(this, "mymoney", "");
                if (Utils.isLogin(this) && !storedMoney.isEmpty())
                    myMoney = Float.parseFloat(storedMoney);
                if (!isActivityGone(this))
                    Glide.with(this).load(gcyInfoBean.data.mobile_banner).into(topBanner);
                updateBottomButtons();
            } else {
                ToastUtils.showShort(gcyInfoBean.getMsg());
            }
        } else if (apiId == 1287) {
            // For a reservation reply, code 0 makes the user vip, stores that as "gcy_vip", tells
            // the list screen over RxBus and reloads. Other codes do nothing.
            Map map = (Map) object;
            if ((int) map.get("code") == 0) {
                vipState = 1;
                RxBus.get().post("GcyListActivity", "");
                SPUtils.put(this, "gcy_vip", String.valueOf(vipState));
                loadDetail();
                ToastUtils.showShort("预约成功");
            }
        }
    }

    /**
     * Every failed request, detail or reservation, shows the same toast; gcyInfoBean keeps its
     * previous value.
     */
    @Override
    public void onCallBackFromThreadError(String tag, int apiId, Object object) {
        ToastUtils.showShort("暂无数据");
    }

    /**
     * Each share callback only posts a message code, and the handler turns it into a toast.
     */
    @Override
    public void onCancel(Platform arg0, int arg1) {
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
        handler.sendEmptyMessage(1);
    }

    /**
     * The error message is attached as msg.obj, but the handler shows a fixed failure text.
     */
    @Override
    public void onError(Platform arg0, int arg1, Throwable arg2) {
        arg2.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        msg.obj = arg2.getMessage();
        handler.sendMessage(msg);
    }

}
