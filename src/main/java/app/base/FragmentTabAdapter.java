/*
 * Pager adapter that serves fragments and page titles from a list and a title array held in public
 * fields. A null list is replaced by an empty one. getPageTitle indexes titles directly, so titles
 * needs an entry for every page that is shown.
 */
package app.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public String[] titles;
    public FragmentTabAdapter(FragmentManager fm) {
        this(fm, null, null);
    }

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments; // 初始化adapter中的fragment list
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return isFragmentListNull() ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return isFragmentListNull() ? null : fragments.get(position);
    }

    /**
     * Recreates the list if the public field was set to null, then appends. The pager is not
     * notified here.
     */
    public void addFragment(Fragment fragment) {
        if (isFragmentListNull()) {
            fragments = new ArrayList<>();
        }
        fragments.add(fragment);
    }

    public boolean isFragmentListNull() {
        return fragments == null;
    }
}
