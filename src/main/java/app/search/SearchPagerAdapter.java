/*
 * Supplies the five search result tabs, each a fragment built from the same query string.
 */
package app.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import app.search2.SearchAskFragment;
import app.search2.SearchDocFragment;
import app.search2.SearchExpertFragment2;
import app.search2.SearchNewsFragment;
import app.search2.SearchVideoFragment;

public class SearchPagerAdapter extends FragmentPagerAdapter {
    private static final String TAG = "FragmentSearchResultAdapter";
    // tab选项卡
    private String[] titles = {"课程", "资讯", "资料", "问答", "儒师"};
    private String query;

    public SearchPagerAdapter(FragmentManager fm, String query) {
        super(fm);
        this.query = query;
    }

    // page count
    @Override
    public int getCount() {
        return titles.length;
    }

    // page title
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    // fragment shown for the page
    @Override
    public Fragment getItem(int position) {
        // Index 0, and any index outside 1 to 4, falls to the default branch, which builds the
        // video fragment.
        switch (position) {
            case 1:
                return SearchNewsFragment.newInstance(query);
            case 2:
                return SearchDocFragment.newInstance(query);
            case 3:
                return SearchAskFragment.newInstance(query);
            case 4:

                return SearchExpertFragment2.newInstance(query);
            default:
                return SearchVideoFragment.newInstance(query);
        }

    }
    /**
     * Only fragments that getItem creates after this call receive the new query.
     */
    public void setQuery(String query) {
        this.query = query;
    }

    // -2 (POSITION_NONE): pages are recreated on every data change
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }
}
