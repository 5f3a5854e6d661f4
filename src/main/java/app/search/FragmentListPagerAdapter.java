package app.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import r1.o_2;

/**
 * Holds the caller's lists, not copies, so later changes to them show up here. Titles needs an
 * entry for every fragment index, or g() throws.
 */
public class FragmentListPagerAdapter extends o_2 {

    private List<TabbedFragment> fragments;
    private List<String> titles;

    public FragmentListPagerAdapter(FragmentManager fm, List<TabbedFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    // page count
    @Override
    public int e() {
        return fragments.size();
    }

    // page title
    @Override
    public CharSequence g(int position) {
        return titles.get(position);
    }

    // fragment shown for the page
    @Override
    public Fragment v(int position) {
        return fragments.get(position);
    }
}
