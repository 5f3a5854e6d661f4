/*
 * Drives the circles list under Robolectric against served JSON replies, checking what a row
 * shows, what the follow button sends and which screen a row opens. Each test serves the groupList
 * reply, and the followEnterprise reply where it follows, before opening the activity through
 * QFGroupListActivity.Launcher. It then waits for the RecyclerView to bind, since the list is
 * filled from a request that answers later. Follow state is checked both in the request's type
 * parameter and in the row's redrawn label, refresh through the SwipeRefreshLayout spinner, and
 * paging through the page parameter of successive groupList requests.
 */
package com.dormevia.mapp.activity.qfgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.ScreenTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.network.ApiEndpoints;

/** The enterprise circles list, started through its Launcher as the recommended-groups tab does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class QFGroupListActivityTest extends ScreenTestSupport {

    @Test
    public void listsCirclesFollowsOneAndOpensAnother() throws Exception {
        serve(ApiEndpoints.groupList, "{\"code\":\"1\",\"data\":{\"company_list\":[{\"id\":41,\"brand_name\":\"远航科技\",\"slogan\":\"一起成长\","
                + "\"works_num\":\"12\",\"view_count\":\"300\",\"is_follow\":\"0\",\"is_company\":\"1\",\"works_info\":{\"title\":\"年会回顾\"}}]}}");
        // The follow reply is served before the activity opens because the follow click sends its
        // request at once, and the success toast waited for below only appears once this reply has
        // been read.
        serve(ApiEndpoints.followEnterprise, "{\"code\":\"1\",\"msg\":\"ok\"}");
        QFGroupListActivity circles = open(QFGroupListActivity.class, caller -> QFGroupListActivity.Launcher.start(caller));
        RecyclerView list = circles.findViewById(R.id.recyclerView);
        rowTexts(list);
        // Waits both for a bound row and for a recorded groupList request, so the user_id check
        // below reads a request that has really been sent.
        await(() -> list.getAdapter().getItemCount() >= 1 && asked(ApiEndpoints.groupList));
        await(() -> rowTexts(list).contains("远航科技"));
        // Counts are shown with suffixes, so works_num 12 appears as 12动态 and view_count 300 as
        // 300浏览, and is_follow 0 gives the 关注 label; works_info's title is shown as the row's
        // latest post.
        assertTrue(rowTexts(list).containsAll(Arrays.asList("一起成长", "12动态", "300浏览", "关注", "年会回顾")));
        assertEquals("u1", requests(ApiEndpoints.groupList).get(0).params.get("user_id"));

        // The click goes to the follow_ll view inside the first row, not to the row itself; the
        // row's own click is checked at the end, where it opens GroupDetailsActivity.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_ll).performClick();
        await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // The follow request names the circle by the id from the served row, 41, and uses type 1
        // for following; the next test shows that the same button on a followed row sends type 2.
        assertEquals("41", requests(ApiEndpoints.followEnterprise).get(0).params.get("enterprise_id"));
        assertEquals("1", requests(ApiEndpoints.followEnterprise).get(0).params.get("type"));

        clickRow(list, 0);
        // getNextStartedActivity removes the intent it returns from Robolectric's record, so a
        // second call here would not see the same one.
        assertEquals("com.dormevia.mapp.activity.qfgroup.GroupDetailsActivity",
                shadowOf(circles).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A follow must be kept in the row's item and not only in its views: after the row binds again
     * it still reads 已关注, and a second click sends the opposite action, type 2.
     */
    @Test
    public void aFollowedCircleStaysFollowedWhenItsRowIsRedrawn() throws Exception {
        serve(ApiEndpoints.groupList, "{\"code\":\"1\",\"data\":{\"company_list\":[{\"id\":41,\"brand_name\":\"远航科技\",\"is_follow\":\"0\"}]}}");
        serve(ApiEndpoints.followEnterprise, "{\"code\":\"1\",\"msg\":\"ok\"}");
        QFGroupListActivity circles = open(QFGroupListActivity.class, caller -> QFGroupListActivity.Launcher.start(caller));
        RecyclerView list = circles.findViewById(R.id.recyclerView);
        await(() -> rowTexts(list).contains("远航科技"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_ll).performClick();
        await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));

        // a scroll or a new page binds the row again from its item
        list.getAdapter().notifyDataSetChanged();
        assertTrue(rowTexts(list).contains("已关注"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_ll).performClick();
        // Waits on the request count rather than on a toast, since only the second request's type
        // is checked.
        await(() -> requests(ApiEndpoints.followEnterprise).size() >= 2);
        assertEquals("2", requests(ApiEndpoints.followEnterprise).get(1).params.get("type"));
    }

    /**
     * Each pass serves a failure and expects the activity to turn the spinner off: the first pass
     * serves code 0 with a message, the second leaves the endpoint with no reply at all.
     */
    @Test
    public void aFailedRefreshStopsTheSpinner() throws Exception {
        serve(ApiEndpoints.groupList, "{\"code\":\"1\",\"data\":{\"company_list\":[{\"id\":41,\"brand_name\":\"远航科技\",\"is_follow\":\"0\"}]}}");
        QFGroupListActivity circles = open(QFGroupListActivity.class, caller -> QFGroupListActivity.Launcher.start(caller));
        SwipeRefreshLayout swipe = circles.findViewById(R.id.mSwipeRefreshLayout);
        await(() -> rowTexts(circles.findViewById(R.id.recyclerView)).contains("远航科技"));

        // the server answers with a failure code, then not at all
        for (String reply : Arrays.asList("{\"code\":\"0\",\"msg\":\"稍后再试\"}", null)) {
            if (reply != null) {
                serve(ApiEndpoints.groupList, reply);
            } else {
                // Deleting the endpoint's .json file under the data root leaves nothing to return
                // for groupList, which covers the failed-request path rather than the failure-code
                // path.
                new java.io.File(data.getRoot(), ApiEndpoints.groupList + ".json").delete();
            }
            // Turning the spinner on before calling onRefresh mimics a pull gesture, which shows
            // the spinner before the listener runs; without it the await below would pass with no
            // work done by the activity.
            swipe.setRefreshing(true);
            circles.onRefresh();
            await(() -> !swipe.isRefreshing());
        }
    }

    /**
     * Ten rows fill a page here: the reply holds exactly ten circles, and once the last one, 圈子9,
     * is bound the list must ask for page 2.
     */
    @Test
    public void aFullPageOfCirclesLoadsTheNextPage() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            // Joins the ten objects with commas, adding none before the first, so i = 0 gives id
            // 50 and 圈子0, and i = 9 gives id 59 and 圈子9.
            rows.append(i == 0 ? "" : ",").append("{\"id\":").append(50 + i).append(",\"brand_name\":\"圈子").append(i)
                    .append("\",\"works_num\":\"1\",\"view_count\":\"1\",\"is_follow\":\"0\"}");
        }
        serve(ApiEndpoints.groupList, "{\"code\":\"1\",\"data\":{\"company_list\":[" + rows + "]}}");
        QFGroupListActivity circles = open(QFGroupListActivity.class, caller -> QFGroupListActivity.Launcher.start(caller));
        RecyclerView list = circles.findViewById(R.id.recyclerView);
        await(() -> rowTexts(list).contains("圈子9"));
        // the end of the list is on screen: the next page is asked for
        rowTexts(list);
        // The same reply file answers page 2 as well, so only the request count and the page
        // parameters are checked, not what the second page shows.
        await(() -> requests(ApiEndpoints.groupList).size() >= 2);
        assertEquals("1", requests(ApiEndpoints.groupList).get(0).params.get("page"));
        assertEquals("2", requests(ApiEndpoints.groupList).get(1).params.get("page"));
    }
}
