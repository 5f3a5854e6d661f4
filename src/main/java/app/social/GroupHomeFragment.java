/*
 * Hosts a two-page pager with a tab button for each page: page 0 holds a MyGroupFragment under
 * myBtn, page 1 a DynamicGroupFragment under dynamicBtn. Tab taps move the pager, and the
 * page-change listener then updates currentPage and the tab highlight, so both routes keep them in
 * step. It also listens on the RxBus tag TOP_GROUP_HOME_TAG and forwards each event to the refresh
 * tag of whichever child page is current.
 */
package app.social;

import base.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.CustomTextView;

import rx.Observable;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class GroupHomeFragment extends BaseFragment implements View.OnClickListener {

    public static final String GROUP_HOME_TAG = "GroupHomeFragment";
    /**
     * Bus tag for the home-level refresh event; dispatchRefresh turns each one into a post on the
     * current child's tag.
     */
    public static final String TOP_GROUP_HOME_TAG = "Top_" + GROUP_HOME_TAG;

    private CustomTextView dynamicBtn;
    private CustomTextView myBtn;
    private ViewPager viewPager;
    private MyGroupFragment answerFragment;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the shown page, 0 or 1; dispatchRefresh reads it to pick which child to notify.
     */
    private int currentPage = 0;

    private Observable<String> topSubscription;

    private void initViews(View view) {
        dynamicBtn = view.findViewById(R.id.dynamic_btn_rl);
        myBtn = view.findViewById(R.id.my_btn_rl);
        viewPager = view.findViewById(R.id.viewPager);

        answerFragment = MyGroupFragment.newInstance();
        // Cleared first so a repeated onCreateView does not append pages to the two already held;
        // the adapter reads this same list object.
        fragments.clear();
        fragments.add(answerFragment);
        fragments.add(DynamicGroupFragment.newInstance());

        viewPager.setAdapter(new GroupPagerAdapter(getChildFragmentManager(), fragments));
        currentPage = 0;
        selectTab(currentPage);
        viewPager.setCurrentItem(currentPage);

        // Drops the registration left from an earlier view before making a new one, so events are
        // not forwarded by two subscriptions at once.
        if (topSubscription != null) {
            RxBus.get().unregister(TOP_GROUP_HOME_TAG, topSubscription);
        }
        topSubscription = RxBus.get().register(TOP_GROUP_HOME_TAG, String.class);
        topSubscription.subscribe((String value) -> dispatchRefresh(value));
    }

    private void dispatchRefresh(String value) {
        // The incoming value is ignored and an empty string is posted to the current page's tag,
        // e.g. currentPage 1 posts to Top_DynamicGroupFragment.
        RxBus.get().post(currentPage == 0 ? "Top_MyGroupFragment" : "Top_DynamicGroupFragment", "");
    }

    public static GroupHomeFragment newInstance() {
        Bundle info = new Bundle();
        GroupHomeFragment fragment = new GroupHomeFragment();
        fragment.setArguments(info);
        return fragment;
    }

    /**
     * Clears both tabs, then selects the one for position; a position other than 0 or 1 leaves
     * neither selected.
     */
    private void selectTab(int position) {
        if (myBtn.isSelected()) {
            myBtn.setSelected(false);
        }
        if (dynamicBtn.isSelected()) {
            dynamicBtn.setSelected(false);
        }
        switch (position) {
            case 0:
                myBtn.setSelected(true);
                break;
            case 1:
                dynamicBtn.setSelected(true);
                break;
        }
    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {
        dynamicBtn.setOnClickListener(this);
        myBtn.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Also fires when onClick's setCurrentItem changes the page, which is what moves
                // the tab highlight after a tap.
                currentPage = position;
                selectTab(currentPage);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dynamic_btn_rl) {
            currentPage = 1;
            viewPager.setCurrentItem(1);
        } else if (id == R.id.my_btn_rl) {
            currentPage = 0;
            viewPager.setCurrentItem(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forth_ask_answer, container, false);
        initViews(view);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters under the same tag used in initViews so the bus stops delivering to this
        // fragment.
        RxBus.get().unregister(TOP_GROUP_HOME_TAG, topSubscription);
    }

    /**
     * Pages come from the list handed in, the fragment's own list, so getItem returns the stored
     * instance for a position instead of building a new one.
     */
    public class GroupPagerAdapter extends FragmentPagerAdapter {

        public ArrayList<Fragment> fragments;

        public GroupPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }
}
