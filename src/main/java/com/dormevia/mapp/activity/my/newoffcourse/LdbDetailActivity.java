/*
 * Shows a learner course detail screen: it fetches the course introduction, builds a four-tab
 * pager from it, and then, for logged-in users, fetches the user's enrollment record to switch the
 * bottom bar between a buy entry and a review entry. Both requests answer through
 * onCallBackFromThread, which tells them apart by the request code each one gives ApiClient: 1252
 * for the introduction and 1250 for enrollment. A payment result posted on the RxBus tag
 * "LdbDetailActivity" runs the enrollment request again, so the bar refreshes after buying.
 * Sharing goes from the toolbar button to a platform picker and then to ShareSDK, whose listener
 * callbacks become Handler messages that show a toast.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;

import app.network.ApiEndpoints;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.android.material.tabs.TabLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ldb.LdbBuyInfoBean;
import com.dormevia.mapp.bean.ldb.LdbInfoBean;
import com.dormevia.mapp.fragment.my.newoffcourse.LdbIntroFragment;
import com.dormevia.mapp.newUtils.AlertUtils;
import com.dormevia.mapp.utils.DensityUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.CoordinatorScrollview;

import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.Glide;

import app.lorrotro.LorroTroFragment;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.google.android.material.tabs.TabLayoutMediator;

import rx.Observable;

import app.expert.ui.ProfessionalGridShareFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own network callback and share listener, so each request and share started here
 * reports back to the methods at the end of this class.
 */
public class LdbDetailActivity extends BaseToolbarActivity implements ApiCallback, PlatformActionListener {


    public static final String TAG = "LdbDetailActivity";
    @BindView(R.id.botTitleTextView)
    public TextView botTextView;
    /**
     * Last enrollment reply with code "0"; it stays null until such a reply arrives, and
     * onPlayBackClick reads its collect_again and is_project flags.
     */
    private LdbBuyInfoBean buyInfoBean;
    @BindView(R.id.studyLayout)
    public LinearLayout buyLayout;
    /**
     * Taken from discount_price when the introduction loads.
     */
    private float courseMoney;
    private LdbIntroFragment curFragment;
    /**
     * True only after an enrollment reply with code "0" and a nonzero student_id; updateBuyViews
     * reads it.
     */
    private boolean isBuy;
    private LdbInfoBean ldbInfoBean;
    /**
     * Parsed from the stored "mymoney" preference for logged-in users; an empty stored string
     * leaves it at 0.
     */
    private float myMoney;
    @BindView(R.id.noCourseLayout)
    public RelativeLayout noCourseLayout;


    @BindView(R.id.observableScrollView)
    public CoordinatorScrollview observableScrollView;
    /**
     * Kept so onDestroy can unregister the same observable it got from RxBus.
     */
    private Observable<String> pay_type;


    @BindView(R.id.playBackTextView)
    public TextView playBackTextView;


    @BindView(R.id.playPriceTextView)
    public TextView playPriceTextView;


    @BindView(R.id.price_text)
    public TextView price_text;


    @BindView(R.id.tablayout)
    public TabLayout tabLayout;
    public TabLayoutMediator tabLayoutMediator;




    /**
     * Set by an enrollment reply of "-1" while logged in and cleared by a "0" reply; while set,
     * the review entry sends the user to login instead of the practice screen.
     */
    private boolean tokenExpire;


    @BindView(R.id.topBanner)
    public ImageView topBanner;


    @BindView(R.id.topTitleTextView)
    public TextView topTextView;


    @BindView(R.id.viewpager2)
    public ViewPager2 viewPapger;
    /**
     * Pages in tab order; the adapter in setupViewPager serves them by index.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected page, updated by the page callback and used to select the matching tab
     * after the mediator attaches.
     */
    private int fragmentPosition = 0;

    /**
     * Turns share outcomes into toasts: 1 means success, 2 cancelled and 3 failed, as sent by the
     * three listener methods at the end. Built without a Looper argument, so it runs on the looper
     * of the thread that creates the activity.
     */
    public Handler handler = new Handler()
    {

        @Override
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

    private LorroTroFragment studyFeelFragment;
    /**
     * Enrolled users see the review entry and no buy bar. Everyone else sees the buy bar,
     * including logged-out users, whose isBuy stays false.
     */
    private void updateBuyViews() {
        if (isBuy)
        {
            // 开放播放回顾
            playBackTextView.setVisibility(View.VISIBLE);
            buyLayout.setVisibility(View.GONE);
        }else {
            playBackTextView.setVisibility(View.GONE);
            buyLayout.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Blanks both built-in titles so only the custom title text shows, hides the bottom divider
     * view and wires the share button to the picker.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);

        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);


        final ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("学习者落地班");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);

        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setOnClickListener(this::showShareDialog);
    }




    /**
     * Asks for the current user's enrollment record. The reply arrives in onCallBackFromThread
     * with code 1250 as an LdbBuyInfoBean; this runs after the introduction loads and again on
     * each payment result.
     */
    private void requestBuyInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        new ApiClient<>(this, ApiEndpoints.getStudentInfoByUserId, params, 1250, LdbBuyInfoBean.class, this, 1);

    }


    /**
     * Fetches the course introduction; its 1252 reply builds the tabs, so the pager stays empty
     * until this succeeds.
     */
    private void requestLdbInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        new ApiClient<>(this, ApiEndpoints.getProjectIntroduceByDeviceType, params, 1252, LdbInfoBean.class, this, 1);
    }



    /**
     * 咨询的点击
     *
     * @param view
     */
    private void openCustomerService(View view) {

        // ACTION_VIEW with a web URI lets the system pick the app that opens the customer-service
        // link.
        Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KFID");
            intent.setData(content_url);
            startActivity(intent);
    }

    /**
     * 点击回顾
     *
     * @param view
     */
    private void onPlayBackClick(View view) {
        // The info form takes priority over everything else: with collect_again equal to 1 it
        // opens even when tokenExpire is true.
        if (buyInfoBean.data.collect_again==1) {
            //收集信息
            LdbPublicwebActivity.start(this,"用户信息填写",0,"",
                    String.format("%sldbsystem/mobile/studentinfotable",ApiEndpoints.learnerBaseUrl),TAG);
            return;
        }


        if (tokenExpire) {
            LoginActivity.startWithMessage(this, "LdbDetailActivity");
    } else {
            // An is_project value of 1 opens the practice container; any other value shows a
            // one-button notice that only closes itself.
            if (buyInfoBean.data.is_project == 1) {
                LdbMpracontainerActivity.startActivity(this);
            } else {
                AlertUtils.showOneConfirmDialog(this, "温馨提示", "尊敬的学员，您好！\n您暂时无可参与的项目实践，请等待安排！", "我知道了", new AlertUtils.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegativeButtonClick(AlertDialog dialog) {

                    }
                });
            }
        }
    }

    /**
     * 访问课程购买信息
     * @param view
     */
    private void openBuyInfo(View view) {
        LdbBuyInfoActivity.startActivity(this);
    }


    private void onBackClick(View view) {
        this.finish();
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LdbDetailActivity.class);
        // NEW_TASK lets callers that are not activities start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * The picker is closed first, and only then does the share for the chosen label start.
     */
    private void dismissAndShare(ProfessionalGridShareFragment shareDialog, String s) {
        //点击分享，分享页面消失
        shareDialog.dismiss();
        shareDialog.onDestroy();
        //开始分享，唤起分享面板
        shareToPlatform(s);
    }

    private void showShareDialog(View view) {
        ProfessionalGridShareFragment shareDialog = ProfessionalGridShareFragment.newInstance();
        // The picker hands back a platform label, which shareToPlatform matches against its four
        // cases.
        shareDialog.setOnItemSelectedListener(platform -> dismissAndShare(shareDialog, platform));
        shareDialog.show(getSupportFragmentManager(), "");

    }
    /**
     * 通知支付回调结果
     */
    private void onPayResult(String pay_type) {
        //更新购买结果、
        requestBuyInfo();
    }
    /**
     * 分享到微信微博QQ
     *
     * @param platform 平台名字
     */
    private void shareToPlatform(String platform) {

        // 设置分享内容
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText("致力于HR价值最大化，锻造组织能力落地专家");
        shareParams.setTitle("加入终身学习者落地班");


        shareParams.setImageUrl("https://docs.site.example/files/Classify/180x180.png");
        Platform sharePlatform;
        String url = "https://www.site.example/index.php/WapUser/xuexizhe";
        switch (platform) {

            case "微信好友":
                shareParams.setUrl(url);
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                sharePlatform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                shareParams.setUrl(url);
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                sharePlatform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "QQ":
                shareParams.setTitleUrl(url);
                sharePlatform = ShareSDK.getPlatform(QQ.NAME);
                break;
            case "微博":
                shareParams.setTitleUrl(url);
                sharePlatform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            default:
                sharePlatform = null;
                break;

        }
        // Results come back to onComplete, onCancel or onError below.
        sharePlatform.setPlatformActionListener(this); // 设置分享事件回调
        // 执行图文分享
        sharePlatform.share(shareParams);




    }


    /**
     * Runs after an introduction reply with code "0", loading the banner and appending four pages
     * that the adapter and tab titles both index by position.
     */
    public void setupViewPager()
    {
        Glide.with(this).load(ldbInfoBean.data.banner_image).into(topBanner);

        // Page order must match the titles in onConfigureTab: 0 is the introduction, 1 the
        // schedule, 2 the LorroTroFragment page and 3 the common problems.
        for (int i=0;i<4;i++)
        {
            if (i==0)
            {
                fragments.add(LdbIntroFragment.newInstance(ldbInfoBean.data.detail_introduce));
            }else if(i==1)
            {
                fragments.add(LdbIntroFragment.newInstance(ldbInfoBean.data.study_shedule));

            }
            else if(i==2)
            {
                fragments.add(new LorroTroFragment());
            }else
            {
                fragments.add(LdbIntroFragment.newInstance(ldbInfoBean.data.common_problem));
            }


        }
        // The adapter hands out the prebuilt fragments and reports the list size, which is 4, as
        // its item count.
        viewPapger.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(final int position) {
                fragments.get(position);
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // Only onPageSelected does work, recording the page so the matching tab can be selected
        // again.
        viewPapger.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                fragmentPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Assigns titles by position; any position past 2 gets the common-problems title.
        tabLayoutMediator  = new TabLayoutMediator(tabLayout, viewPapger, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@Nullable @NonNull TabLayout.Tab tab, int position) {
                if (position==0)
                {
                    tab.setText("详情介绍");
                }else if (position==1)
                {
                    tab.setText("学习课表");
                }else if (position==2)
                {
                    tab.setText("学员心得");
                }else
                {
                    tab.setText("常见问题");
                }
            }
        });
        // Attaching creates the tabs from the adapter, so getTabAt below only finds a tab after
        // this call.
        tabLayoutMediator.attach();

        // On first load fragmentPosition is 0, which selects the first tab.
        TabLayout.Tab tab = tabLayout.getTabAt(fragmentPosition);
        // 选中
        tab.select();

    }
    @Override
    public void initData() {
        // Only the introduction is requested here; the enrollment request follows from its reply.
        requestLdbInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ldb_detail;
    }

    @Override
    public void initListeners() {
        price_text.setOnClickListener(this::openCustomerService);

        playBackTextView.setOnClickListener(this::onPlayBackClick);
        buyLayout.setOnClickListener(this::openBuyInfo);
        // Tapping the bottom title text hides the no-course overlay.
        botTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noCourseLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Posted so the views have been laid out and report real sizes. The pager is then sized to
        // the scroll view's height and the screen width, and the banner's measured height goes to
        // setMaxScrollY.
        topBanner.post(new Runnable() {
            @Override
            public void run() {
                topBanner.getMeasuredWidth();
                int height = topBanner.getMeasuredHeight();
                DisplayMetrics displayMetrics = DensityUtils.fetchDm(LdbDetailActivity.this);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPapger.getLayoutParams();
                layoutParams.height = observableScrollView.getHeight();
                layoutParams.width = displayMetrics.widthPixels;
                viewPapger.setLayoutParams(layoutParams);
                observableScrollView.setMaxScrollY(height);

            }
        });


        // Uses the same tag that onDestroy unregisters; each string posted there calls
        // onPayResult.
        pay_type = RxBus.get().register("LdbDetailActivity", String.class);
        pay_type.subscribe(this::onPayResult);

        initToolbar();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no payment result reaches a destroyed screen.
        RxBus.get().unregister("LdbDetailActivity", pay_type);
        super.onDestroy();
    }

    @Override
    public void onCallBackFromThread(String action, int statusCode, Object data) {
        // The request code picks the reply type: 1252 is the introduction and 1250 is enrollment.
        // Other codes are ignored.
        if (statusCode == 1252) {
            LdbInfoBean liveInfoBean = (LdbInfoBean) data;
            this.ldbInfoBean = liveInfoBean;
            // 设置文本内容
            if (liveInfoBean.getCode().equals("0")) {
                setupViewPager();
                courseMoney = liveInfoBean.data.discount_price;

                updateBuyViews();
                // Enrollment is fetched only for logged-in users, so logged-out users keep isBuy
                // false and see the buy bar.
                if (Utils.isLogin(this)) {
                    // 判断财富值是否足够
                    String money = (String) SPUtils.get(this, "mymoney", "");
                    if (!money.isEmpty()) {
                        myMoney = Float.parseFloat(money);
                    }
                    requestBuyInfo();
                }
            }

        }else if (statusCode == 1250) {
            LdbBuyInfoBean liveInfoBean = (LdbBuyInfoBean) data;

            if (liveInfoBean.getCode().equals("0")) {
                tokenExpire = false;
                this.buyInfoBean = liveInfoBean;
                // A nonzero student_id means enrolled; for example, student_id 0 gives isBuy false
                // and the buy bar shows.
                if (liveInfoBean.data.student_id != 0) {

                    isBuy = true;
                } else {
                    isBuy = false;
                }
            }else if (liveInfoBean.getCode().equals("-1") && Utils.isLogin(this)) {//TOKEN过期
                tokenExpire = true;
                AlertUtils.showConfirmDialog(this, "提示", "当前用户落地班数据更新，请重新登录", "取消", "重新登录", new AlertUtils.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                        LoginActivity.startWithMessage(LdbDetailActivity.this, "LdbDetailActivity");
                    }

                    @Override
                    public void onNegativeButtonClick(AlertDialog dialog) {
                        dialog.dismiss();

                    }

                });

            }else {
                // Any other code, including "-1" while logged out, is treated as not enrolled.
                isBuy = false;
            }
            // The bar is refreshed after every enrollment reply, whatever its code.
            updateBuyViews();
        }
    }

    @Override
    public void onCallBackFromThreadError(String action, int statusCode, Object data) {
        // Every failed request shows the same toast and nothing is retried.
        ToastUtils.showShort("暂无数据");


    }
    @Override
    public void onCancel(Platform platform, int i) {
        // Sends code 2 to the handler so the cancel toast shows on its looper.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Sends code 1 to the handler for the success toast.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        // Code 3 shows the failure toast; the error text rides along in obj.
        Message msg = new Message();
        msg.what = 3;
        msg.obj = throwable.getMessage();
        handler.sendMessage(msg);
    }
}
