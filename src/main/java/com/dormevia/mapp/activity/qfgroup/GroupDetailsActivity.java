/*
 * Builds the header, a ViewPager of tabs and a follow button, then loads the details. One
 * ApiCallback, switched on request code, answers both requests: 1198 fills the header and the
 * about page, and 1196 flips the follow state. The is_company extra sets both the tab count and
 * the about page's position. selectTab, the about click and currentAboutFragment therefore all
 * compute the same index: 3 for a company, 2 otherwise. if_follow is the single follow state, read
 * by both the button label and the next follow request.
 */
package com.dormevia.mapp.activity.qfgroup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.qfgroup.EnterpriseDetails;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import app.enterprise.EnterpriseDynamicFragment;
import app.enterprise.EnterpriseFragment;
import app.enterprise.GroupAboutFragment;
import app.enterprise.GroupDynamicFragment;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import ui.binding.GroupDetailsActivityBinding;

/**
 * An enterprise's home page: the header from enterpriseHomeDetails, a follow toggle and the tab
 * fragments (posts, videos, products, about) in a ViewPager. The tabs call refreshDetails when
 * they are pulled to refresh.
 */
public class GroupDetailsActivity extends AppCompatActivity implements ApiCallback {

    private GroupDetailsActivityBinding binding;
    private String enterprise_id;
    private boolean isCompany;
    /**
     * Server flag held as a string, with "1" meaning followed. It starts at "0", so the button
     * offers to follow until the details arrive.
     */
    private String if_follow = "0";
    /**
     * Created along with the activity so header data has a target even before the pager attaches a
     * page. After recreation the pager may hold a restored copy instead, which
     * currentAboutFragment finds.
     */
    private final GroupAboutFragment aboutFragment = GroupAboutFragment.newInstance();

    public static void start(Context context, String enterprise_id, boolean isCompany) {
        Intent intent = new Intent(context, GroupDetailsActivity.class);
        intent.putExtra("enterprise_id", enterprise_id);
        intent.putExtra("is_company", isCompany);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GroupDetailsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        enterprise_id = getIntent().getStringExtra("enterprise_id");
        isCompany = getIntent().getBooleanExtra("is_company", false);

        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.toolbarRightTitle.setOnClickListener(this::onFollowClick);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed. getItem is
        // called only for pages the fragment manager does not already hold.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Page 2 is the product page for a company and the about page otherwise, and page
                // 3 exists only for a company. Example: a non-company has 3 pages: 0 posts, 1
                // videos, 2 about.
                switch (position) {
                    case 1:
                        return EnterpriseDynamicFragment.newInstance(enterprise_id);
                    case 2:
                        return isCompany ? EnterpriseFragment.newInstance(enterprise_id) : aboutFragment;
                    case 3:
                        return aboutFragment;
                    default:
                        return GroupDynamicFragment.newInstance(enterprise_id);
                }
            }

            @Override
            public int getCount() {
                // Only a company has a product page.
                return isCompany ? 4 : 3;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Only three tab buttons exist, so a company's product page (2) is reached only by
        // swiping. The about button jumps to the last page.
        binding.tabContainer.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.videoContainer.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
        binding.aboutContainer.setOnClickListener(v -> binding.viewPager.setCurrentItem(isCompany ? 3 : 2));
        // The first tab is marked here directly, rather than relying on onPageSelected for the
        // initial page.
        selectTab(0);
        refreshDetails();
    }

    private GroupAboutFragment currentAboutFragment() {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
        // finds an about page the fragment manager holds, such as one restored after recreation.
        // When none is attached, it falls back to the field instance.
        Fragment restored = getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + binding.viewPager.getId() + ":" + (isCompany ? 3 : 2));
        return restored instanceof GroupAboutFragment ? (GroupAboutFragment) restored : aboutFragment;
    }

    private void selectTab(int position) {
        binding.tabContainer.setSelected(position == 0);
        binding.videoContainer.setSelected(position == 1);
        // Uses the same about index as the pager, so the about button stays lit on the last page,
        // and a company's product page lights no button.
        binding.aboutContainer.setSelected(position == (isCompany ? 3 : 2));
    }

    /**
     * Reloads the header (request 1198).
     */
    public void refreshDetails() {
        Map<String, String> map = new HashMap<>();
        // Sends the stored userId along with the enterprise id, and the answer returns under code
        // 1198 carrying if_follow_enterprise.
        map.put("user_id", (String) SPUtils.get(this, "userId", ""));
        map.put("enterprise_id", enterprise_id);
        new ApiClient<>(this, ApiEndpoints.enterpriseHomeDetails, map, 1198, EnterpriseDetails.class, this);
    }

    private void onFollowClick(View view) {
        // Logged-out users are sent to login and no request is made.
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("user_id", (String) SPUtils.get(this, "userId", ""));
        map.put("enterprise_id", enterprise_id);
        // Sends type 2 when already followed and 1 otherwise; for example, if_follow "1" sends 2.
        map.put("type", "1".equals(if_follow) ? "2" : "1");
        new ApiClient<>(this, ApiEndpoints.followEnterprise, map, 1196, ErrorBaseModel.class, this);
    }

    private void showFollow() {
        binding.toolbarRightTitle.setText("1".equals(if_follow) ? "已关注" : "关注");
    }

    @Override
    public void onCallBackFromThread(String str, int code, Object object) {
        // Both requests arrive here, and the code decides both the handler and the object's type.
        if (code == 1198) {
            EnterpriseDetails details = (EnterpriseDetails) object;
            // Fills the header only when the code is "1" and the nested info is present. Otherwise
            // it shows the same toast as a failed request.
            if ("1".equals(details.getCode()) && details.data != null && details.data.enterprise_info != null) {
                EnterpriseDetails.Data.EnterpriseInfo info = details.data.enterprise_info;
                BitmapUtils.imageLoad(this, info.enterprise_app_pic, R.drawable.group_head_bg, R.drawable.group_head_bg, binding.bannerImage);
                BitmapUtils.imageLoad(this, info.enterprise_logo, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, binding.avatarImage);
                binding.nameText.setText(info.brand_name);
                binding.toolbarSubtitle.setText(info.brand_name);
                binding.infoText.setText(info.slogan);
                binding.descText.setText(info.about);
                // Shows the about text in the about page as an inline data URL. Uri.encode escapes
                // characters such as # or % that would otherwise cut off or corrupt the URL, and a
                // null text becomes an empty page.
                currentAboutFragment().setUrl("data:text/html;charset=utf-8," + Uri.encode(info.about == null ? "" : info.about));
                // The follow state is re-read from the server on each refresh, replacing any
                // earlier local flip.
                if_follow = details.data.if_follow_enterprise;
                showFollow();
            } else {
                ToastUtils.showShort("暂无数据");
            }
        } else if (code == 1196) {
            ErrorBaseModel model = (ErrorBaseModel) object;
            if ("1".equals(model.getCode())) {
                // On success the local flag flips without a refetch; for example, "0" becomes "1"
                // and the label turns to 已关注.
                if_follow = "1".equals(if_follow) ? "0" : "1";
                showFollow();
            }
            // Any message the server sends is shown, whether the follow succeeded or not.
            if (model.data != null && !TextUtils.isEmpty(model.data.getErrorMsg())) {
                ToastUtils.showShort(model.data.getErrorMsg());
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String str, int code, Object object) {
        // Only the details request reports errors here. A failed follow request stays silent and
        // leaves if_follow unchanged.
        if (code == 1198) {
            ToastUtils.showShort("暂无数据");
        }
    }
}
