/*
 * Shows a course detail screen and the current user's enrollment state for it. initData requests
 * the course info (request code 1252); when that returns with code "0", bindCourseInfo fills the
 * banner and a four-page ViewPager2 with tabs, and, for a logged-in user, a second request (code
 * 1250) fetches the enrollment record. Both responses come back through onCallBackFromThread,
 * which sets isBuy and tokenExpire and then calls updateBuyLayout to switch between the buy area
 * and the study button. An RxBus subscription under TAG re-requests the enrollment record and is
 * removed in onDestroy. Sharing goes from the toolbar button through a picker dialog to ShareSDK,
 * whose callbacks post codes to handler, which shows toasts.
 */
package com.dormevia.mapp.activity.my.zlb;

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

import androidx.annotation.NonNull;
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
import com.dormevia.mapp.activity.my.newoffcourse.LdbPublicwebActivity;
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

import app.lorrotro.LorroTroFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network2.ApiClient;
import app.network2.ApiCallback;

import app.network.ApiEndpoints;

import rx.Observable;

import org.jetbrains.annotations.NotNull;

import app.expert.ui.ProfessionalGridShareFragment;

/**
 * Acts as its own PlatformActionListener for share results and as the ApiCallback for both network
 * requests, so every result arrives through the methods below.
 */
public class ZlbDetailActivity extends BaseToolbarActivity implements PlatformActionListener, ApiCallback {

    @BindView(R.id.topBanner)
    public ImageView topBanner;

    @BindView(R.id.tablayout)
    public TabLayout tabLayout;

    @BindView(R.id.viewpager2)
    public ViewPager2 viewPapger;
    private LdbIntroFragment curFragment;
    private LorroTroFragment studyFeelFragment;
    /**
     * Holds the pager pages in display order. The adapter hands out these exact instances, so
     * their positions must line up with the tab labels in bindCourseInfo.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>();

    @BindView(R.id.price_text)
    public TextView price_text;

    @BindView(R.id.playBackTextView)
    public TextView playBackTextView;

    /**
     * Becomes true only when the enrollment response has code "0" and a nonzero student_id. It
     * decides which of the two bottom views updateBuyLayout shows.
     */
    private boolean isBuy;

    @BindView(R.id.studyLayout)
    public LinearLayout buyLayout;

    @BindView(R.id.playPriceTextView)
    public TextView playPriceTextView;

    /**
     * Assigned only from a code "0" enrollment response. updateBuyLayout shows the study button
     * only when isBuy is true, and isBuy is set true only right after this field is assigned.
     */
    private LdbBuyInfoBean buyInfoBean;

    @BindView(R.id.topTitleTextView)
    public TextView topTextView;

    @BindView(R.id.botTitleTextView)
    public TextView botTextView;

    @BindView(R.id.noCourseLayout)
    public RelativeLayout noCourseLayout;

    @BindView(R.id.observableScrollView)
    public CoordinatorScrollview observableScrollView;

    /**
     * Index of the last selected page. The page-change callback updates it, and bindCourseInfo
     * selects that tab once the mediator is attached.
     */
    private int fragmentPosition = 0;

    /**
     * RxBus key: any String posted under it makes this screen reload the enrollment record.
     */
    public static final String TAG = "LdbDetailActivity";

    /**
     * Kept so that onDestroy can unregister the same observable that initViews registered.
     */
    private Observable<String> pay_type;

    public TabLayoutMediator tabLayoutMediator;
    private LdbInfoBean ldbInfoBean;

    private float myMoney;
    private float courseMoney;

    /**
     * Set when the enrollment request returns "-1" for a logged-in user. While it is true, the
     * study button opens login instead of the course.
     */
    private boolean tokenExpire;

    /**
     * Turns the share result codes into toasts: 1 for success, 2 for cancel, 3 for failure. The
     * no-argument Handler binds to the looper of the thread that builds the activity, which is the
     * main thread, so the toasts run there whichever thread the share callback used.
     */
    public Handler handler = new Handler() {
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

    /**
     * Keeps exactly one of the two views visible: the study button for enrolled users, the buy
     * area for everyone else.
     */
    private void updateBuyLayout(){
        if(isBuy){
            playBackTextView.setVisibility(View.VISIBLE);
            buyLayout.setVisibility(View.GONE);
        }else{
            playBackTextView.setVisibility(View.GONE);
            buyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Blanks the framework title so that only the custom mtoolbar_title text shows. The back arrow
     * finishes the screen, and the share button opens the channel picker.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener((View view) -> {
            onBackClick(view);
        });
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("学习者战略班");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setOnClickListener((View view) -> {
            showShareDialog(view);
        });
    }

    /**
     * Only the course request starts here. The enrollment request waits until the course info has
     * arrived.
     */
    @Override
    public void initData() {
        loadCourseInfo();
    }

    /**
     * Opens a fixed web address through ACTION_VIEW, so the system picks the app or browser that
     * handles it.
     */
    private void openWeComService(View view){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID"));
        startActivity(intent);
    }


    /**
     * The price text and the buy area both open the same web address. The bottom title only hides
     * the no-course overlay.
     */
    @Override
    public void initListeners() {
        price_text.setOnClickListener((View view) -> {
            openWeComService(view);
        });

        playBackTextView.setOnClickListener((View view) -> {
            onPlayBackClick(view);
        });

        buyLayout.setOnClickListener((View view) -> {
            openWeComServiceFromBuy(view);
        });

        botTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noCourseLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Request code 1250 comes back as the what value in onCallBackFromThread, where it is told
     * apart from the course request.
     */
    private void loadBuyInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("device_type", "1");
        new ApiClient<LdbBuyInfoBean>(this, ApiEndpoints.getStudentInfoByUserId, map, 1250, LdbBuyInfoBean.class, this, 1);
    }

    /**
     * Request code 1252 sends the response to the course-info branch of onCallBackFromThread.
     */
    private void loadCourseInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("device_type", "1");
        new ApiClient<LdbInfoBean>(this, ApiEndpoints.getProjectIntroduceByDeviceType, map, 1252, LdbInfoBean.class, this, 1);
    }

    private void openWeComServiceFromBuy(View view){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID"));
        startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers without an activity context start this screen.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ZlbDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // post delays the work until after layout, so measured sizes and getHeight are real values
        // rather than 0. The pager is sized to the scroll view's full height and the screen width,
        // and scrolling is capped at the banner height. For example, with a 400 px banner the
        // content stops after 400 px, leaving the tabs and a full-height pager in view.
        topBanner.post(new Runnable() {
            @Override
            public void run() {
                int width = topBanner.getMeasuredWidth();
                int height = topBanner.getMeasuredHeight();
                DisplayMetrics dm = DensityUtils.fetchDm(ZlbDetailActivity.this);
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) viewPapger.getLayoutParams();
                params2.height = observableScrollView.getHeight();
                params2.width = dm.widthPixels;
                viewPapger.setLayoutParams(params2);
                observableScrollView.setMaxScrollY(height);
            }
        });

        // Each String posted under TAG triggers reloadBuyInfo, for as long as the activity lives.
        pay_type = RxBus.get().register(TAG, String.class);
        pay_type.subscribe((String payType) -> {
            reloadBuyInfo(payType);
        });
        initToolbar();
    }

    /**
     * Whatever value is posted, the same enrollment request is sent again.
     */
    private void reloadBuyInfo(String payType){
        loadBuyInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zlb_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the RxBus subscription would outlive the activity and keep calling into
        // it.
        RxBus.get().unregister(TAG, pay_type);
    }


    @Override
    public void onCallBackFromThread(String key, int what, Object obj) {
        if (what == 1252) {
            LdbInfoBean mReturnValue = (LdbInfoBean) obj;
            ldbInfoBean = mReturnValue;
            // Only code "0" builds the pages. If the user is not logged in, isBuy stays false, so
            // updateBuyLayout shows the buy area.
            if(mReturnValue.getCode().equals("0")){
                bindCourseInfo();
                courseMoney = ldbInfoBean.data.discount_price;
                updateBuyLayout();
                if(Utils.isLogin(this)){
                    String storedMoney = (String) SPUtils.get(this,"mymoney", "");
                    // The stored value defaults to "", and Float.parseFloat throws
                    // NumberFormatException on an empty string, so parsing is skipped in that
                    // case.
                    if (!storedMoney.isEmpty()) {
                        myMoney = Float.parseFloat(storedMoney);
                    }
                    // The enrollment request is chained here, after the course info and only for
                    // logged-in users.
                    loadBuyInfo();
                }
            }

        } else if (what == 1250) {
            LdbBuyInfoBean mReturnValue = (LdbBuyInfoBean) obj;
            if(mReturnValue.getCode().equals("0")){
                tokenExpire = false;
                buyInfoBean = mReturnValue;
                // A student_id of 0 means not enrolled. For example, 0 shows the buy area, while
                // any other value such as 1532 shows the study button.
                if(buyInfoBean.data.student_id != 0){
                    isBuy = true;
                }else{
                    isBuy = false;
                }
            }else if(mReturnValue.getCode().equals("-1") && Utils.isLogin(this)){
                tokenExpire = true;
                AlertUtils.showConfirmDialog(this, "提示", "当前用户战略班数据更新，请重新登录", "取消", "重新登录", new AlertUtils.OnDialogButtonClickListener() {
                    @Override
                    public void onNegativeButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositiveButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                        LoginActivity.startWithMessage(ZlbDetailActivity.this, "LdbDetailActivity");
                    }
                });
            }else{
                // Any other code, including "-1" while logged out, counts as not enrolled.
                isBuy = false;
            }

            // Runs after every branch, so the bottom views always match the latest isBuy.
            updateBuyLayout();
        }
    }

    @Override
    public void onCallBackFromThreadError(String key, int what, Object obj) {
        // Either request failing shows the same toast and leaves all state unchanged.
        ToastUtils.showShort("暂无数据");
    }

    /**
     * The checks run in a fixed order: a collect_again value of 1 opens the info form even when
     * the session has expired; next, an expired session goes to login; otherwise is_project
     * decides between the practice screen and a notice dialog.
     */
    private void onPlayBackClick(View view){
        if(buyInfoBean.data.collect_again == 1){
            // The path is appended straight after learnerBaseUrl, so the base must end with a
            // slash for the address to be well formed.
            LdbPublicwebActivity.start(this, "用户信息填写", 0, "", String.format("%sldbsystem/mobile/studentinfotable", ApiEndpoints.learnerBaseUrl), "LdbDetailActivity");
        }else if(tokenExpire){
            LoginActivity.startWithMessage(this, "LdbDetailActivity");
        }else{
            if(buyInfoBean.data.is_project == 1){
                ZlbMpracontainerActivity.startActivity(this);
            }else{
                AlertUtils.showOneConfirmDialog(this,  "温馨提示", "尊敬的学员，您好！\n您暂时无可参与的项目实践，请等待安排！", "我知道了", new AlertUtils.OnDialogButtonClickListener() {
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


    private void showShareDialog(View view) {
        ProfessionalGridShareFragment shareDialog = ProfessionalGridShareFragment.newInstance();
        shareDialog.setOnItemSelectedListener((String type) -> {
            onShareChannelPicked(shareDialog, type);
        });
        shareDialog.show(getSupportFragmentManager(), "");

    }

    /**
     * The picker is dismissed before sharing starts, so the share flow is not opened under the
     * dialog.
     */
    private void onShareChannelPicked(ProfessionalGridShareFragment shareDialog, String type) {
        shareDialog.dismiss();
        shareDialog.onDestroy();
        shareToPlatform(type);
    }

    /**
     * Title, text and image are shared by all channels. Two channels take a title link, while the
     * other two take a page link with SHARE_WEBPAGE. The type string must match one of the four
     * case labels exactly.
     */
    private void shareToPlatform(String type) {
        Platform.ShareParams oks = new Platform.ShareParams();
        oks.setText("致力于HR价值最大化，淬炼组织能力咨询专家");
        oks.setTitle("加入学习者战略班");
        oks.setImageUrl("https://docs.company.example/files/Classify/180x180.png");
        Platform platform = null;
        switch (type) {
            case "QQ":
                oks.setTitleUrl("https://www.company.example/index.php/WapUser/xuexizhe");
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
            case "微信好友":
                oks.setUrl("https://www.company.example/index.php/WapUser/xuexizhe");
                oks.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                oks.setUrl("https://www.company.example/index.php/WapUser/xuexizhe");
                oks.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微博":
                oks.setTitleUrl("https://www.company.example/index.php/WapUser/xuexizhe");
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
        }
        // Routes the result back to onComplete, onCancel or onError on this activity, which
        // forward it to handler.
        platform.setPlatformActionListener(this);
        platform.share(oks);

    }

    @Override
    public void onCancel(Platform platform, int i) {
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
        // The error message travels in msg.obj, but the handler shows a fixed failure text for
        // code 3.
        msg.obj = throwable.getMessage();
        handler.sendMessage(msg);
    }

    /**
     * Static so that the anonymous page callback can store the selection. It returns the value
     * just stored.
     */
    public static int setFragmentPosition(ZlbDetailActivity activity, int position) {
        activity.fragmentPosition = position;
        return activity.fragmentPosition;
    }

    /**
     * Pages are built in a fixed order: 0 introduction, 1 schedule, 2 LorroTroFragment, 3 common
     * problems. The tab labels in the mediator below rely on the same positions.
     */
    public void bindCourseInfo() {
        // Glide loads the banner address asynchronously into topBanner.
        Glide.with(this).load(ldbInfoBean.data.banner_image).into(topBanner);

        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                Fragment fragment1 = LdbIntroFragment.newInstance(ldbInfoBean.data.detail_introduce);
                fragments.add(fragment1);
            } else if (i == 1) {
                Fragment fragment2 = LdbIntroFragment.newInstance(ldbInfoBean.data.study_shedule);
                fragments.add(fragment2);
            } else if (i == 2) {
                // Unlike the other three pages, this page is created without arguments from the
                // course data.
                Fragment fragment3 = new LorroTroFragment();
                fragments.add(fragment3);
            } else {
                Fragment fragment4 = LdbIntroFragment.newInstance(ldbInfoBean.data.common_problem);
                fragments.add(fragment4);
            }
        }

        // createFragment returns the prebuilt instance at that position, and the item count
        // follows the list size, 4 after one call.
        viewPapger.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @NotNull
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

        viewPapger.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Records the selected page so that the tab selection below can use it.
                setFragmentPosition(ZlbDetailActivity.this, position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

        // Every position above 2 falls into the last branch. With four pages, that gives exactly
        // one tab per label.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPapger, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @NotNull TabLayout.Tab tab, int position) {
                if (position == 0) {
                    tab.setText("详情介绍");
                } else if (position == 1) {
                    tab.setText("学习课表");
                } else if (position == 2) {
                    tab.setText("学员心得");
                } else {
                    tab.setText("常见问题");
                }
            }
        });
        // attach builds the tabs from the adapter, so it must come after setAdapter. The selection
        // then uses fragmentPosition, which is 0 on the first call.
        tabLayoutMediator.attach();
        tabLayout.getTabAt(fragmentPosition).select();
    }

}
