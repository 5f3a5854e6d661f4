/*
 * Hosts RecommendGroupFragment in a bare FragmentActivity and checks that one recommendEnterprise2
 * reply fills both the enterprise strip and the post list. It then follows the two ways out: a
 * strip item opens GroupDetailsActivity for that enterprise, and company_ll opens the full
 * QFGroupListActivity.
 */
package com.dormevia.mapp.activity.qfgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.enterprise.RecommendGroupFragment;
import app.network.ApiEndpoints;
import app.social.SocialTestSupport;

/** The recommended enterprises feed: the strip of enterprises, their posts, the way to all enterprises. */
@RunWith(RobolectricTestRunner.class)
public class RecommendGroupTest extends SocialTestSupport {

    @Test
    public void theFeedShowsEnterprisesAndTheirPostsAndOpensThem() throws Exception {
        serve(ApiEndpoints.recommendEnterprise2, "{'code':'1','data':{'is_follow':'1','company_list':[{'enterprise_id':'12','brand_name':'青禾教育','is_company':'1'}],"
                + "'comment_list':[{'id':'51','enterprise_id':'12','type':'1','content':'新校区开学','view_count':'10','comment_count':'2','prise_count':'3',"
                + "'enterprise_info':{'brand_name':'青禾教育','is_company':'1'}}]}}");
        FragmentActivity host = host(FragmentActivity.class);
        // commitNow attaches the fragment synchronously, so its views exist and its first request
        // is under way before the await starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, RecommendGroupFragment.newInstance()).commitNow();
        await(() -> shows(host, "青禾教育") && shows(host, "新校区开学"));
        // await with an endpoint returns the recorded request, so its parameters can be read
        // directly.
        assertEquals("u1", await(ApiEndpoints.recommendEnterprise2).params.get("user_id"));

        RecyclerView strip = host.findViewById(R.id.company_recyclerView);
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent company = shadowOf(host).getNextStartedActivity();
        assertEquals(GroupDetailsActivity.class.getName(), company.getComponent().getClassName());
        // The strip item passes enterprise_id 12 on as a string extra and turns is_company '1'
        // into a boolean true extra.
        assertEquals("12", company.getStringExtra("enterprise_id"));
        assertTrue(company.getBooleanExtra("is_company", false));

        host.findViewById(R.id.company_ll).performClick();
        assertEquals(QFGroupListActivity.class.getName(), started(host));
    }
}
