/*
 * Builds a two-page ViewPager with matching tab labels: swipes and tab taps both end in selectTab,
 * which marks the label of the current page. The pages are child fragments that the adapter
 * creates only when the pager needs them, and only the visible one is resumed.
 */
package app.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import me.yokeyword.fragmentation.SupportFragment;

import ui.binding.LiveFindBinding;

/**
 * The live lists in two tabs over a ViewPager: "对话领袖" (LiveLeaderFragment) and "儒师有约"
 * (LiveRuthFragment). Hosted by PrivateListActivity.
 */
public class LiveFragment extends SupportFragment {

    private LiveFindBinding binding;

    public static LiveFragment newInstance() {
        Bundle args = new Bundle();
        LiveFragment fragment = new LiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LiveFindBinding.inflate(inflater, container, false);
        binding.liveViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the second page; getCount keeps positions to 0
                // and 1.
                return position == 0 ? LiveLeaderFragment.newInstance() : LiveRuthFragment.newInstance();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        binding.liveViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes and tab taps that change the page arrive here.
                selectTab(position);
            }
        });
        binding.leaderTabText.setOnClickListener(v -> binding.liveViewPager.setCurrentItem(0));
        binding.ruthTabText.setOnClickListener(v -> binding.liveViewPager.setCurrentItem(1));
        // The first tab is marked directly, as a newly set adapter starts on page 0 without an
        // onPageSelected call.
        selectTab(0);
        return binding.getRoot();
    }

    private void selectTab(int position) {
        binding.leaderTabText.setSelected(position == 0);
        binding.ruthTabText.setSelected(position == 1);
    }
}
