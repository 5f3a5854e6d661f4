/*
 * Shows one of three friend-discovery fragments in a single frame, switched by three tab labels.
 * initData selects the first tab, and each tab click calls selectTab. selectTab marks the chosen
 * label and hands that label's view id to the pager adapter as the item position. The adapter's
 * getItem maps the id back to a fragment, and instantiateItem, setPrimaryItem and finishUpdate
 * attach it to the frame and commit the change.
 */
package com.dormevia.mapp.activity.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.view.CustomTextView;

import androidx.fragment.app.FragmentPagerAdapter;

import app.social.CityFriendFragment;
import app.social.InterestFriendFragment;
import app.social.RecommendFriendFragment;

public class GroupFindFriendActivity extends BaseToolbarActivity {

    @BindView(R.id.recommend_text)
    public CustomTextView recommend_text;
    @BindView(R.id.interest_text)
    public CustomTextView interest_text;
    @BindView(R.id.city_text)
    public CustomTextView city_text;
    @BindView(R.id.fragment)
    public FrameLayout fragment;

    /**
     * Built in a field initializer, so it holds the fragment manager taken when the activity
     * object is created.
     */
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;

            // The cases are view ids, not 0 to 2, because selectTab passes the id as the position.
            // Any other value falls to the default and yields the recommend fragment.
            switch (position) {
                case R.id.recommend_text:
                default:
                    fragment = RecommendFriendFragment.newInstance();
                    break;
                case R.id.interest_text:

                    fragment = InterestFriendFragment.newInstance();
                    break;
                case R.id.city_text:

                    fragment = CityFriendFragment.newInstance();
                    break;
            }
            return fragment;
        }
    };

    private void onRecommendClick(View view) {
        selectTab(R.id.recommend_text, recommend_text);
    }

    private void onInterestClick(View view) {
        selectTab(R.id.interest_text, interest_text);
    }

    private void onCityClick(View view) {
        selectTab(R.id.city_text, city_text);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_find_friend_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
    }

    @Override
    public void initData() {
        // Runs the same path as a tap on the first tab, so the screen opens with that tab selected
        // and its fragment shown.
        selectTab(R.id.recommend_text, recommend_text);
    }

    @Override
    public void initListeners() {
        recommend_text.setOnClickListener(v -> onRecommendClick(v));
        interest_text.setOnClickListener(v -> onInterestClick(v));
        city_text.setOnClickListener(v -> onCityClick(v));
    }

    private void initToolbar() {
        // Titles are blanked on both the toolbar and the action bar, so only the text set in
        // mtoolbar_title shows.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        // Tapping the navigation icon finishes the activity.
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));

        ActionBarHelper actionBar = createActionBarHelper();
        actionBar.init();
        actionBar.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("发现好友");
    }

    private void selectTab(int currentItem, CustomTextView tv) {
        // All three labels are cleared before the chosen one is set, so exactly one stays
        // selected.
        recommend_text.setSelected(false);
        interest_text.setSelected(false);
        city_text.setSelected(false);

        tv.setSelected(true);

        // FragmentPagerAdapter looks up a fragment tagged with the frame's id and this item id. It
        // reuses that fragment if found, and otherwise calls getItem and adds the result in a
        // pending transaction.
        Fragment currentFragment = (Fragment) pagerAdapter.instantiateItem(fragment, currentItem);
        // Position 0 is passed whichever tab was chosen; the fragment argument decides which one
        // becomes primary.
        pagerAdapter.setPrimaryItem(fragment, 0, currentFragment);
        // Commits the transaction opened by instantiateItem; without this call the fragment is not
        // added to the frame.
        pagerAdapter.finishUpdate(fragment);
    }

    /**
     * Starts this screen from any context, with no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, GroupFindFriendActivity.class);
        context.startActivity(intent);
    }

}
