package app.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Holds the caller's lists, not copies, so later changes to them show up here. Titles needs an
 * entry for every fragment index, or getPageTitle throws.
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    private List<TabbedFragment> fragments;
    private List<String> titles;

    public FragmentListPagerAdapter(FragmentManager fm, List<TabbedFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    // page count
    @Override
    public int getCount() {
        return fragments.size();
    }

    // page title
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    // fragment shown for the page
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
