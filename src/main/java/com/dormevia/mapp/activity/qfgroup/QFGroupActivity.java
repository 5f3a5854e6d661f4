/*
 * Shows an enterprise's home page: a header filled from one details request, four tabs that swap
 * fragments inside one frame, a follow toggle and a share menu. initViews reads the enterprise id
 * from the launch intent, and initData then uses it to request details (request code 1198) and to
 * open the first tab. The success callback fills the header, stores the share fields and only then
 * attaches the follow and more listeners, so those views do nothing before data arrives. Follow
 * replies (code 1196) come back through the same callback, while ShareSDK results are routed
 * through a Handler to show toasts.
 */
package com.dormevia.mapp.activity.qfgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.android.material.appbar.AppBarLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.qfgroup.EnterpriseDetails;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.view.CustomTextView;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.enterprise.EnterpriseDynamicFragment;
import app.enterprise.EnterpriseFragment;
import app.enterprise.GroupDynamicFragment;
import app.expert.ui.ShareDialogFragment;

import listener.AppBarStateChangeListener;

import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Acts as its own network callback and ShareSDK listener, so each reply is told apart by its
 * request id rather than by a separate listener object.
 */
public class QFGroupActivity extends BaseToolbarActivity implements ApiCallback, PlatformActionListener {

    @BindView(R.id.home_page_rl)
    public RelativeLayout home_page_rl;
    @BindView(R.id.group_head_bg)
    public ImageView group_head_bg;
    @BindView(R.id.company_logo)
    public ImageView company_logo;
    @BindView(R.id.company_name)
    public TextView company_name;
    @BindView(R.id.imgBtn_share)
    public ImageButton imgBtn_share;
    @BindView(R.id.company_title)
    public TextView company_title;

    @BindView(R.id.follow_image)
    public ImageView follow_image;
    @BindView(R.id.fans_num)
    public TextView fans_num;
    @BindView(R.id.content_num)
    public TextView content_num;
    @BindView(R.id.company_include)
    public TextView company_include;

    @BindView(R.id.top_tool_1)
    public LinearLayout top_tool_1;
    @BindView(R.id.title_company_logo)
    public ImageView title_company_logo;
    @BindView(R.id.title_company_name)
    public TextView title_company_name;
    @BindView(R.id.top_tool_2)
    public LinearLayout top_tool_2;
    @BindView(R.id.follow_text)
    public TextView follow_text;
    @BindView(R.id.more_image)
    public ImageView more_image;

    @BindView(R.id.dy_text_rl)
    public CustomTextView dy_text_rl;
    @BindView(R.id.news_text_rl)
    public CustomTextView news_text_rl;
    @BindView(R.id.video_text_rl)
    public CustomTextView video_text_rl;
    @BindView(R.id.answer_text_rl)
    public CustomTextView answer_text_rl;
    @BindView(R.id.fragment_personal)
    public FrameLayout fragment_personal;

    /**
     * Read once from the intent in initViews and used as the key for every request and every tab
     * fragment; getStringExtra gives null when the extra is absent.
     */
    private String enterprise_id;
    /**
     * Last follow type sent: "1" to follow, "2" to unfollow. The follow reply reads this field,
     * not the response body, to decide the new selected state and the toast.
     */
    private String is_follow;
    /**
     * The share fields stay null until a successful details reply; both share entry points check
     * share_image_url to see whether they are ready.
     */
    private String share_title;
    private String share_content;
    private String share_image_url;
    private String share_url;

    /**
     * The extra key must match the one initViews reads back.
     */
    public static void launch(Context context, String enterprise_id) {
        Intent intent = new Intent(context, QFGroupActivity.class);
        intent.putExtra("enterprise_id", enterprise_id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qfgroup_layout;
    }

    @Override
    public void initData() {
        // Relies on enterprise_id already being set in initViews; the first tab opens at once
        // without waiting for the reply, since tab fragments need only the id.
        requestEnterpriseDetails();
        selectTab(R.id.dy_text_rl, dy_text_rl);
    }

    @Override
    public void initListeners() {
        bindTabListeners();
        // Unlike more_image, this button is live before data arrives, so its handler checks the
        // share fields itself.
        imgBtn_share.setOnClickListener(this::onShareButtonClick);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        enterprise_id = getIntent().getStringExtra("enterprise_id");
        // Switches header chrome by scroll state: when expanded, only the share button shows; when
        // collapsed, the compact logo and name bar and the follow and more bar replace it. All
        // three toolbar getters return mToolbar, so only the icon resource differs between
        // branches.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    top_tool_1.setVisibility(View.GONE);
                    top_tool_2.setVisibility(View.GONE);
                    imgBtn_share.setVisibility(View.VISIBLE);
                    getTitleToolbar(QFGroupActivity.this).setNavigationIcon(R.drawable.btn_back);
                } else if (state == State.COLLAPSED) {
                    top_tool_1.setVisibility(View.VISIBLE);
                    top_tool_2.setVisibility(View.VISIBLE);
                    imgBtn_share.setVisibility(View.GONE);
                    getCollapsedToolbar(QFGroupActivity.this).setNavigationIcon(R.drawable.titilebar_back);
                } else {
                    top_tool_1.setVisibility(View.GONE);
                    top_tool_2.setVisibility(View.GONE);
                    imgBtn_share.setVisibility(View.VISIBLE);
                    getExpandedToolbar(QFGroupActivity.this).setNavigationIcon(R.drawable.titilebar_back);
                }
            }
        });
    }

    private void initToolbar() {
        // The title is cleared both before and after setSupportActionBar, so neither the toolbar
        // nor the action bar shows a default title.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        // Back navigation only finishes the activity.
        mToolbar.setNavigationOnClickListener(this::onNavigationClick);
        mToolbar.setNavigationIcon(R.drawable.btn_back);
        ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);
    }

    public void bindTabListeners() {
        dy_text_rl.setOnClickListener(this::onDyTabClick);
        news_text_rl.setOnClickListener(this::onNewsTabClick);
        video_text_rl.setOnClickListener(this::onVideoTabClick);
        answer_text_rl.setOnClickListener(this::onAnswerTabClick);
    }

    private void requestEnterpriseDetails() {
        // Falls back to an empty string when no user id is stored, so the request still goes out
        // with an empty user_id.
        String user_id = (String) SPUtils.get(this, "userId", "");

        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("enterprise_id", enterprise_id);

        // Constructing the client is the whole call; the instance is not kept. Request code 1198
        // routes the reply to the details branch of onCallBackFromThread.
        new ApiClient<>(this,ApiEndpoints.enterpriseHomeDetails,map,1198,EnterpriseDetails.class,this);
    }

    /**
     * All three toolbar getters return the same mToolbar and differ only by name.
     */
    private static Toolbar getTitleToolbar(QFGroupActivity activity) {
        return activity.mToolbar;
    }

    private static Toolbar getCollapsedToolbar(QFGroupActivity activity) {
        return  activity.mToolbar;
    }
    private static Toolbar getExpandedToolbar(QFGroupActivity activity) {
        return  activity.mToolbar;
    }
    /**
     * Static accessor that lets the anonymous adapter read the id when it builds a fragment.
     */
    private static String getEnterpriseId(QFGroupActivity activity) {
        return activity.enterprise_id;
    }

    /**
     * The type is "1" to follow or "2" to unfollow, as chosen by the follow click handlers.
     */
    private void requestFollow(String type) {
        String user_id = (String) SPUtils.get(this, "userId", "");

        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("enterprise_id", enterprise_id);
        map.put("type", type);
        // Request code 1196 routes the reply to the follow branch of onCallBackFromThread.
        new ApiClient<>(this,ApiEndpoints.followEnterprise,map,1196,ErrorBaseModel.class,this);
    }

    /**
     * Used as a fragment cache without a ViewPager: selectTab passes a view resource id as the
     * position, so getItem switches on ids. The default getItemId returns that position, so each
     * fragment is tagged by its id, and clicking the same tab again reuses the existing fragment.
     */
    private FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case R.id.dy_text_rl:
                    return GroupDynamicFragment.newInstance(getEnterpriseId(QFGroupActivity.this));
                // News and video build the same fragment type with the same argument, but they
                // remain separate instances because their tags come from different ids.
                case R.id.news_text_rl:
                    return EnterpriseDynamicFragment.newInstance(getEnterpriseId(QFGroupActivity.this));
                case R.id.video_text_rl:
                    return EnterpriseDynamicFragment.newInstance(getEnterpriseId(QFGroupActivity.this));
                case R.id.answer_text_rl:
                    return EnterpriseFragment.newInstance(getEnterpriseId(QFGroupActivity.this));
                // selectTab is only called with the four tab ids, so this class never reaches this
                // branch.
                default:
                    return GroupDynamicFragment.newInstance(getEnterpriseId(QFGroupActivity.this));
            }
        }

        @Override
        public int getCount() {
            // Reports four tabs; selectTab's direct calls to instantiateItem do not consult it.
            return 4;
        }
    };

    private void onDyTabClick(View view) {
        selectTab(R.id.dy_text_rl, dy_text_rl);
    }

    private void onNewsTabClick(View view) {
        selectTab(R.id.news_text_rl, news_text_rl);
    }

    private void onVideoTabClick(View view) {
        selectTab(R.id.video_text_rl, video_text_rl);
    }

    private void onAnswerTabClick(View view) {
        selectTab(R.id.answer_text_rl, answer_text_rl);
    }

    /**
     * 切换 Tab 样式与 Fragment
     */
    private void selectTab(int pagerId, CustomTextView selectedTab) {
        // Clears all four tabs first so that exactly one stays selected, whichever was active
        // before.
        dy_text_rl.setSelected(false);
        news_text_rl.setSelected(false);
        video_text_rl.setSelected(false);
        answer_text_rl.setSelected(false);
        selectedTab.setSelected(true);

        // instantiateItem adds the fragment on first use, or reattaches the one already holding
        // this id's tag, inside a transaction the adapter keeps open.
        Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(fragment_personal, pagerId);
        // Marks the fragment as the primary item; FragmentPagerAdapter uses only the fragment
        // argument, so the 0 position has no effect.
        mFragmentPagerAdapter.setPrimaryItem(fragment_personal, 0, fragment);
        // Commits the pending transaction; without this call the fragment would never be added.
        mFragmentPagerAdapter.finishUpdate(fragment_personal);
    }

    private void onShareButtonClick(View view) {
        // The logo URL is set in the same step as the other share fields, so it stands in for all
        // of them; when it is empty, a toast shows and the share stops.
        if (TextUtils.isEmpty(share_image_url)) {
            ToastUtils.showShort("暂无数据");
            return;
        }

        ShareDialogFragment shareDialog = ShareDialogFragment.newInstance();
        // The dialog reports the chosen platform label, and it is closed before sharing starts.
        shareDialog.setOnItemSelectedListener(platformName -> {
            shareDialog.dismiss();
            shareDialog.onDestroy();
            shareToPlatform(platformName);   // 处理分享
        });
        shareDialog.show(getSupportFragmentManager(), "");
    }

    private void onNavigationClick(View view) {
        finish();
    }

    /**
     * When the user is not logged in, opens login and stops. Otherwise a selected view means the
     * user already follows, so "2" (unfollow) is sent. Example: unselected gives is_follow "1",
     * and on success both follow views become selected.
     */
    private void onFollowTextClick(View view) {
        if (!Utils.isLogin(QFGroupActivity.this)){
            LoginActivity.startWithMessage(QFGroupActivity.this,"");
            return;
        }

        is_follow = follow_text.isSelected() ? "2" : "1";
        requestFollow(is_follow);
    }

    /**
     * Same toggle as onFollowTextClick, but it reads follow_image, whose selected state the
     * details reply sets from if_follow_enterprise.
     */
    private void onFollowImageClick(View view) {
        if (!Utils.isLogin(QFGroupActivity.this)){
            LoginActivity.startWithMessage(QFGroupActivity.this,"");
            return;
        }
        is_follow = follow_image.isSelected() ? "2" : "1";
        requestFollow(is_follow);
    }

    /**
     * Reached from the collapsed bar; follows the same flow as onShareButtonClick.
     */
    private void onMoreImageClick(View view) {
        if (TextUtils.isEmpty(share_image_url)) {
            ToastUtils.showShort("暂无数据");
            return;
        }

        ShareDialogFragment shareDialog = ShareDialogFragment.newInstance();
        shareDialog.setOnItemSelectedListener(platformName -> {
            shareDialog.dismiss();
            shareDialog.onDestroy();
            shareToPlatform(platformName);   // 处理分享
        });
        shareDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Title, text and image are shared by all platforms. Each case then adds its own link: the two
     * WeChat targets take a URL with webpage share type, while Weibo and QQ take a title URL.
     */
    private void shareToPlatform(String platformName) {

        Platform.ShareParams params = new Platform.ShareParams();

        params.setText(share_content);
        params.setTitle(share_title);
        params.setImageUrl(share_image_url);

        Platform platform = null;
        switch (platformName) {
            case "微信好友":
                params.setUrl(share_url);
                params.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                params.setUrl(share_url);
                params.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微博":
                params.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case "QQ":
                params.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
        }

        // The result comes back to this activity's onComplete, onError or onCancel.
        platform.setPlatformActionListener(this);
        platform.share(params);
    }

    @Override
    public void onCallBackFromThread(String url, int requestId, Object object) {
        // 1198 is the details reply. A code other than "1" leaves the header empty and the follow
        // and more listeners unset.
        if (requestId == 1198) {

            EnterpriseDetails enterpriseDetails = (EnterpriseDetails) object;

            if ("1".equals(enterpriseDetails.getCode())) {

                EnterpriseDetails.Data data = enterpriseDetails.data;

                BitmapUtils.imageLoad(QFGroupActivity.this, data.enterprise_info.enterprise_app_pic, R.drawable.group_head_bg, R.drawable.group_head_bg, group_head_bg);

                BitmapUtils.imageLoad(QFGroupActivity.this, data.enterprise_info.enterprise_logo, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, company_logo);

                BitmapUtils.imageLoad(QFGroupActivity.this, data.enterprise_info.enterprise_logo, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, title_company_logo);

                company_name.setText(data.enterprise_info.brand_name);
                title_company_name.setText(data.enterprise_info.brand_name);

                // The follow text is hidden when if_follow_enterprise is "1" and shown otherwise;
                // follow_image shows the same state through its selected flag instead.
                follow_text.setVisibility("1".equals(data.if_follow_enterprise) ? View.GONE : View.VISIBLE);

                company_title.setText(data.enterprise_info.slogan);

                follow_image.setSelected("1".equals(data.if_follow_enterprise) ? true : false);

                fans_num.setText(data.enterprise_info.follower_count);
                content_num.setText(data.enterprise_info.product_count);
                company_include.setText(data.enterprise_info.about);

                // Example: brand "Lumen" and slogan "Go far" give the share title "Lumen--Go far".
                share_title = data.enterprise_info.brand_name + "--" + data.enterprise_info.slogan;
                share_content = data.enterprise_info.share_content;
                // The logo URL serves both as the share image and as the readiness flag checked
                // before sharing.
                share_image_url = data.enterprise_info.enterprise_logo;
                share_url = data.enterprise_info.share_url;

                // Attached only here, so clicks on more_image and the follow views do nothing
                // until a successful details reply.
                more_image.setOnClickListener(this::onMoreImageClick);
                follow_text.setOnClickListener(this::onFollowTextClick);
                follow_image.setOnClickListener(this::onFollowImageClick);
            }
        } else if (requestId == 1196) {
            ErrorBaseModel model = (ErrorBaseModel) object;

            if ("1".equals(model.getCode())) {
                // On success only: is_follow "1" selects both follow views and shows the followed
                // toast, while "2" clears them and shows the unfollowed toast. On failure the
                // views keep their previous state.
                follow_image.setSelected("1".equals(is_follow) ? true : false);
                follow_text.setSelected("1".equals(is_follow) ? true : false);
                ToastUtils.showShort("1".equals(is_follow)?"关注成功":"取消关注成功");
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int requestId, Object object) {
        // Only a failed details request shows a toast; a failed follow request shows none.
        if (requestId == 1198) {
            ToastUtils.showShort("暂无数据");
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // ShareSDK may call back off the main thread, so results are posted to the Handler instead
        // of toasting here: 1 for success, 2 for cancel, 3 for error.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        // The error text rides along as obj, and the what code selects the failure toast.
        Message msg=new Message();
        msg.what=3;
        msg.obj=throwable.getMessage();
        handler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(2);
    }

    /**
     * Built together with the activity instance, on the main thread, so it is bound to the main
     * looper and its toasts run there. Codes 1, 2 and 3 map to toasts, and any other code is
     * ignored.
     */
    public Handler handler = new Handler(){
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
                default:
                    break;
            }
        }
    };
}
