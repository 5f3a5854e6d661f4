/*
 * Robolectric tests of the news page. The catalog answer becomes one tab in linearLayout and one
 * ViewPager page per category, and each page requests informationList with its category id. One
 * test checks that tapping a tab moves the pager and marks the tab selected. The other checks that
 * an empty catalog leaves no tabs.
 */
package com.dormevia.mapp.activity.home.information;

import static com.dormevia.mapp.activity.home.HomeApi.await;
import static com.dormevia.mapp.activity.home.HomeApi.open;
import static com.dormevia.mapp.activity.home.HomeApi.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.HomeApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiEndpoints;

/** News by category: the tabs come from informationCatalog, each page loads informationList for its category. */
@RunWith(RobolectricTestRunner.class)
public class InformationListActivityTest {
    @Rule
    public HomeApi api = new HomeApi();

    @Test
    public void categoriesBecomeTabsWhosePagesLoadTheirNews() throws Exception {
        api.serve(ApiEndpoints.informationCatalog, "{'code':'1','data':{'classify_list':[{'id':'11','name':'政策'},{'id':'12','name':'行业'}]}}");
        api.serve(ApiEndpoints.informationList, "{'code':'1','data':{'newsList':[{'news_id':'n1','news_title':'社保新规解读','news_read':'320','news_time':'今天'}]}}");
        InformationListActivity activity = open(InformationListActivity.class, InformationListActivity::startActivity);
        await(() -> shows(activity, "社保新规解读"));
        assertTrue(shows(activity, "行业"));
        // The first page loads on its own, with the first category's id, 11.
        assertTrue(api.sent(ApiEndpoints.informationList).stream().anyMatch(r -> "11".equals(r.params.get("category"))));

        LinearLayout tabs = activity.findViewById(R.id.linearLayout);
        // Tapping the second tab moves the pager to index 1 and marks that tab selected.
        tabs.getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.answer_viewPager)).getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        // The second page's request, with category 12, is sent asynchronously, so the test waits
        // for it.
        await(() -> api.sent(ApiEndpoints.informationList).stream().anyMatch(r -> "12".equals(r.params.get("category"))));
    }

    @Test
    public void noCategoriesLeaveThePageWithoutTabs() throws Exception {
        api.serve(ApiEndpoints.informationCatalog, "{'code':'1','data':{'classify_list':[]}}");
        InformationListActivity activity = open(InformationListActivity.class, InformationListActivity::startActivity);
        // An adapter on the pager shows that the catalog answer has been handled, so the tab count
        // is not checked too early.
        await(() -> ((ViewPager) activity.findViewById(R.id.answer_viewPager)).getAdapter() != null);
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.linearLayout)).getChildCount());
    }
}
