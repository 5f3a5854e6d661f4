package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.news.NewsSettingActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.CustomHomeTextView;

import app.news.privatemsg.NoticeFragment;
import app.news.privatemsg.PrivateMessageFragment;

import app.network2.ApiClient;
import app.network2.ApiCallback;

import app.network.ApiEndpoints;

import rx.Observable;

import app.widget.HomePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Notice and private-message pages with red dots fed by RxBus. Private messages need a login.
 */
public class NewsActivity extends BaseToolbarActivity implements ApiCallback {
    @BindView(R.id.notice_tab_text_rl)
    public CustomHomeTextView notice_tab_text_rl;
    @BindView(R.id.notice_point_red)
    public TextView notice_point_red;
    @BindView(R.id.private_letter_tab_text_rl)
    public CustomHomeTextView private_letter_tab_text_rl;
    @BindView(R.id.private_letter_point_red)
    public TextView private_letter_point_red;
    @BindView(R.id.news_viewPager)
    public ViewPager news_viewPager;

    @BindView(R.id.all_read_text)
    public TextView all_read_text;
    @BindView(R.id.setting_text)
    public TextView setting_text;

    private ArrayList<Fragment> fragment_list = new ArrayList<>();

    private int viewpager_item;

    private Observable<Integer> new_type;
    /**
     * Posting an Integer on this key updates the notice dot; any count above 0 shows it.
     */
    public static final String newTypeBusKey = "NewsActivity_New";
    private Observable<Integer> private_new_type;
    public static final String privateNewTypeBusKey = "NewsActivity_Private_New";

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        //监听事件
        notice_tab_text_rl.setOnClickListener(this::onNoticeTabClick);
        private_letter_tab_text_rl.setOnClickListener(this::onPrivateLetterTabClick);
        all_read_text.setOnClickListener(this::onMarkAllReadClick);
        setting_text.setOnClickListener(this::onSettingClick);
        fragment_list.add(NoticeFragment.newInstance());
        fragment_list.add(PrivateMessageFragment.newInstance());
        news_viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), fragment_list));
        NewsPageChangeListener pageReceiver = new NewsPageChangeListener();
        news_viewPager.setOnPageChangeListener(pageReceiver);
        news_viewPager.setCurrentItem(viewpager_item);
        // Setting page 0 on a new pager reports no selection, so the notice tab is marked here and
        // showPage is not run.
        notice_tab_text_rl.setSelected(true);


        // Each registration is paired with an unregister in onDestroy that uses the same key and
        // observable.
        new_type = RxBus.get().register(newTypeBusKey, Integer.class);
        new_type.subscribe(this::updateNoticePoint);
        private_new_type = RxBus.get().register(privateNewTypeBusKey, Integer.class);
        private_new_type.subscribe(this::updatePrivateLetterPoint);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_layout;
    }

    private void initToolbar() {

        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");

        mToolbar.setNavigationOnClickListener(this::onCloseClick);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("关于我们");

    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, NewsActivity.class);
        context.startActivity(intent);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onNoticeTabClick(View view) {
        viewpager_item = 0;
        // Tab highlight and button visibility change in NewsPageChangeListener, not here. Tapping
        // the page already shown changes nothing.
        news_viewPager.setCurrentItem(viewpager_item);
    }

    private void onPrivateLetterTabClick(View view) {
        // Guests are sent to login and stay on the notice page.
        if (!Utils.isLogin(NewsActivity.this)) {
            LoginActivity.startWithMessage(this, "");
        } else {
            viewpager_item = 1;
            news_viewPager.setCurrentItem(viewpager_item);
        }
    }

    private void onMarkAllReadClick(View view) {
        requestMarkAllRead();
    }

    private void onSettingClick(View view) {
        NewsSettingActivity.startActivity(NewsActivity.this);
    }

    public class NewsPageChangeListener implements ViewPager.OnPageChangeListener {


        @Override
        public void onPageSelected(int position) {
            // A swipe to page 1 by a guest bounces back to page 0. That move fires
            // onPageSelected(0), which runs showPage(0) before login opens.
            if (!Utils.isLogin(NewsActivity.this)) {
                if (position == 1) {
                    viewpager_item = 0;
                    news_viewPager.setCurrentItem(viewpager_item);
                    LoginActivity.startWithMessage(NewsActivity.this, "");
                    return;
                }
            }
            showPage(position);

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    private void updateNoticePoint(Integer newCount) {
        // Counts of 0 or below hide the dot.
        notice_point_red.setVisibility(newCount > 0 ? View.VISIBLE : View.GONE);
    }

    private void updatePrivateLetterPoint(Integer newCount) {
        private_letter_point_red.setVisibility(newCount > 0 ? View.VISIBLE : View.GONE);
    }

    private void requestMarkAllRead() {
        String userId = (String) SPUtils.get(NewsActivity.this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        // 1044 tags this request; both callbacks check for the same number, so they must change
        // together.
        new ApiClient<>(this, ApiEndpoints.readAllMessage, params, 1044, ErrorBaseModel.class, this);

    }

    @Override
    public void onCallBackFromThread(String url, int method, Object returnValue) {
        if (method == 1044) {
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) returnValue;
            // The server reports success with the code "1"; any other code shows the server's
            // message.
            if ("1".equals(errorBaseModel.getCode())) {
                // Only the notice dot is cleared here; the private-letter dot stays as it was.
                notice_point_red.setVisibility(View.GONE);
                ToastUtils.showShort("全部已读成功");
                // Tells subscribers on the "NoticeNewsFragment" key that everything was marked
                // read.
                RxBus.get().post("NoticeNewsFragment", "");
            } else {
                ToastUtils.showShort(errorBaseModel.data.getErrorMsg() + "");
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int method, Object returnValue) {
        if (method == 1044) {
            ToastUtils.showShort("设置失败");
        }
    }

    /**
     * Resets both tabs and hides both action buttons, so showPage can turn on only the ones for
     * its page.
     */
    private void resetTabs() {
        if (notice_tab_text_rl.isSelected()) {
            notice_tab_text_rl.setSelected(false);
        }
        if (private_letter_tab_text_rl.isSelected()) {
            private_letter_tab_text_rl.setSelected(false);
        }
        if (all_read_text.getVisibility() == View.VISIBLE) {
            all_read_text.setVisibility(View.GONE);
        }
        if (setting_text.getVisibility() == View.VISIBLE) {
            setting_text.setVisibility(View.GONE);
        }
    }

    /**
     * Page 0 shows "mark all read" and page 1 shows settings; any other index leaves all of them
     * off.
     */
    private void showPage(int index) {
        resetTabs();
        switch (index) {
            case 0:
                notice_tab_text_rl.setSelected(true);
                all_read_text.setVisibility(View.VISIBLE);
                break;
            case 1:
                private_letter_tab_text_rl.setSelected(true);
                setting_text.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without these calls the bus would keep the subscribers and update views of a destroyed
        // activity.
        RxBus.get().unregister(newTypeBusKey, new_type);
        RxBus.get().unregister(privateNewTypeBusKey, private_new_type);
    }
}
