/*
 * Hosts three document fragments in a ViewPager with three tab views above it, and keeps the
 * highlighted tab and the shown page in step both ways. A tab click sets currentPage, highlights
 * the tab and moves the pager. A swipe reports through PageChangeListener, which only updates the
 * highlight. Launching with isPackageVip true adds a toolbar action that opens the document pack
 * list.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.document.DocPackListActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.view.CustomTextView;

import app.document.list.DownloadListFragment;
import app.document.list.DownloadListFragment2;
import app.document.list.DocPackListFragment;
import app.widget.HomePagerAdapter;

import java.util.ArrayList;

public class MyDocumentActivity extends BaseToolbarActivity {

    @BindView(R.id.professional_text_rl)
    public CustomTextView professional_text_rl;
    @BindView(R.id.video_text_rl)
    public CustomTextView video_text_rl;
    @BindView(R.id.private_text_rl)
    public CustomTextView private_text_rl;
    @BindView(R.id.video_viewpager)
    public ViewPager video_viewpager;

    /**
     * Page order fixes the tab mapping: index 0 pairs with private_text_rl, 1 with video_text_rl
     * and 2 with professional_text_rl.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Page chosen by the last tab click; it starts at 0, so the first page and its tab show on
     * open. Swiping does not update it.
     */
    private int currentPage;
    /**
     * Read in initViews before initToolbar, which uses it to decide whether to show the right-hand
     * toolbar action.
     */
    private boolean isPackageVip;

    public static void start(Context context, boolean isPackageVip) {
        Intent intent = new Intent(context, MyDocumentActivity.class);
        intent.putExtra("isPackageVip",isPackageVip);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_doc_layout;
    }


    @Override
    public void initData() {
        fragments.add(DownloadListFragment.newInstance());
        fragments.add(DocPackListFragment.newInstance());
        fragments.add(new DownloadListFragment2());


        video_viewpager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), fragments));
        video_viewpager.setOnPageChangeListener(new PageChangeListener());
        video_viewpager.setCurrentItem(currentPage);

        // A limit of 2 around the current page keeps all three fragments alive at once.
        video_viewpager.setOffscreenPageLimit(2);

        // The highlight is set explicitly because setCurrentItem to the page already shown does
        // not fire onPageSelected.
        selectTab(currentPage);
    }

    @Override
    public void initListeners() {
        private_text_rl.setOnClickListener(this::onPrivateTabClick);
        video_text_rl.setOnClickListener(this::onVideoTabClick);
        professional_text_rl.setOnClickListener(this::onProfessionalTabClick);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        isPackageVip = this.getIntent().getBooleanExtra("isPackageVip",false);
        initToolbar();
    }


    /**
     * Launches without the extra, so isPackageVip is false and the toolbar action stays hidden.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyDocumentActivity.class);
        context.startActivity(intent);
    }

    /**
     * Each tab handler moves the pager itself. The resulting onPageSelected calls selectTab again
     * with the same index, which is harmless because selectTab clears all tabs first.
     */
    private void onVideoTabClick(View view) {
        currentPage = 1;
        selectTab(currentPage);
        video_viewpager.setCurrentItem(currentPage);
    }

    private void onProfessionalTabClick(View view) {
        currentPage = 2;
        selectTab(currentPage);
        video_viewpager.setCurrentItem(currentPage);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Clears the selected state on all three tabs so at most one stays highlighted.
     */
    private void resetTabs() {
        if (professional_text_rl.isSelected()) {
            professional_text_rl.setSelected(false);
        }
        if (private_text_rl.isSelected()) {
            private_text_rl.setSelected(false);
        }
        if (video_text_rl.isSelected()) {
            video_text_rl.setSelected(false);
        }
    }

    /**
     * An index outside 0 to 2 leaves every tab unhighlighted.
     */
    private void selectTab(int position) {
        resetTabs();
        switch (position) {
            case 0:
                private_text_rl.setSelected(true);
                break;
            case 1:
                video_text_rl.setSelected(true);
                break;
            case 2:
                professional_text_rl.setSelected(true);
                break;
        }
    }

    private void onPrivateTabClick(View view) {
        currentPage = 0;
        selectTab(currentPage);
        video_viewpager.setCurrentItem(currentPage);
    }

    /**
     * Only page selection is handled; scroll progress and state changes are ignored.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }

    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);

        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("我的资料");

        // Only a launch with the flag set gets the right-hand action; otherwise the layout's own
        // visibility applies.
        if (isPackageVip){
            toolbar_right_title.setVisibility(View.VISIBLE);
            toolbar_right_title.setText("资料包");
            toolbar_right_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DocPackListActivity.startActivity(MyDocumentActivity.this);
                }
            });
        }
    }
}
