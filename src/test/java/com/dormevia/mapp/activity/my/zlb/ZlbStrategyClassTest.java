/*
 * Robolectric tests drive the strategy class screens against canned server replies: the detail
 * page reached through the manifest, the study container with its practice and offline-course
 * fragments, the offline player, the results page with refresh and paging, and the not-bought
 * notice. Each test registers replies with serve, opens a screen, then uses await to wait until
 * the asynchronous load has reached the views. Only after that does it click and check which
 * activity was started next. The container's fragments are found by type through the fragment
 * helper, because the pager creates them itself.
 */
package com.dormevia.mapp.activity.my.zlb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.ScreenTestSupport;
import com.dormevia.mapp.activity.my.newoffcourse.LdbPlaybackActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbPracnoticeActivity;
import com.dormevia.mapp.fragment.my.zlb.ZlbMypractFragment;
import com.dormevia.mapp.fragment.my.zlb.ZlbOffcourseFragment;
import com.dormevia.mapp.start.AppStarter;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.network.ApiEndpoints;
import rx.Observable;

/** The strategy class screens: the detail page as Android starts it from the manifest, its study container and result pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class ZlbStrategyClassTest extends ScreenTestSupport {
    /**
     * One project (id 5) holding one module (id 8) with one scene (id 32) flagged for playback, so
     * the practice list gets at least two rows and the scene row is expected to offer "看回放".
     */
    private static final String PROJECTS = "{\"code\":\"0\",\"count\":1,\"data\":[{\"id\":5,\"project_name\":\"战略解码\",\"project_status\":2,"
            + "\"module_list\":[{\"id\":8,\"module_name\":\"模块一\",\"scene_list\":[{\"id\":32,\"scene_name\":\"复盘会\",\"project_id\":5,"
            + "\"module_id\":8,\"scene_status\":3,\"is_playback\":1,\"play_status\":2,\"fsmonth\":\"3月\",\"fsweek\":\"周二\",\"fshour\":\"19:00\"}]}]}]}";

    /**
     * Returns the first attached fragment of the given type, or null while the pager has not added
     * one yet; callers poll it inside await for that reason.
     */
    private static <T extends Fragment> T fragment(ZlbMpracontainerActivity container, Class<T> type) {
        for (Fragment f : container.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Builds the detail page from an explicit component intent and first checks that the package
     * manager resolves it, so the test fails if the activity is not declared in the manifest.
     */
    @Test
    public void detailStartedFromTheManifestLeadsAStudentToTheStudyContainer() throws Exception {
        serve(ApiEndpoints.getProjectIntroduceByDeviceType, "{\"code\":\"0\",\"data\":{\"id\":2,\"active_title\":\"战略班\",\"discount_price\":29999,"
                + "\"banner_image\":\"\",\"detail_introduce\":\"<p>介绍</p>\",\"study_shedule\":\"\",\"common_problem\":\"\"}}");
        serve(ApiEndpoints.getStudentInfoByUserId, "{\"code\":\"0\",\"data\":{\"student_id\":12,\"collect_again\":0,\"is_project\":1}}");
        Intent launch = new Intent().setClassName(app, ZlbDetailActivity.class.getName());
        assertNotNull(app.getPackageManager().resolveActivity(launch, 0));
        ZlbDetailActivity detail = Robolectric.buildActivity(ZlbDetailActivity.class, launch).setup().get();
        // The wait also requires the student-info request, so the button's visibility is checked
        // only after that reply has been asked for.
        await(() -> asked(ApiEndpoints.getStudentInfoByUserId) && detail.playBackTextView.getVisibility() == View.VISIBLE);
        assertEquals(4, detail.tabLayout.getTabCount());
        // The expected title is the reply's active_title with a fixed prefix in front of it.
        assertEquals("学习者战略班", detail.mtoolbar_title.getText().toString());

        detail.playBackTextView.performClick();
        // getNextStartedActivity hands out each started intent once, so every later assertion sees
        // only what the latest click started.
        assertEquals(ZlbMpracontainerActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStudentWithNoStoredBalanceStillGetsThePlayBackButton() throws Exception {
        // With the stored "mymoney" preference removed, the detail page must still reach a visible
        // play-back button.
        SPUtils.remove(app, "mymoney");
        serve(ApiEndpoints.getProjectIntroduceByDeviceType, "{\"code\":\"0\",\"data\":{\"id\":2,\"discount_price\":29999,\"banner_image\":\"\","
                + "\"detail_introduce\":\"\",\"study_shedule\":\"\",\"common_problem\":\"\"}}");
        serve(ApiEndpoints.getStudentInfoByUserId, "{\"code\":\"0\",\"data\":{\"student_id\":12,\"collect_again\":0,\"is_project\":1}}");
        ZlbDetailActivity detail = open(ZlbDetailActivity.class, ZlbDetailActivity::startActivity);
        await(() -> asked(ApiEndpoints.getStudentInfoByUserId) && detail.playBackTextView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void studyContainerListsScenesAndOfflineCourses() throws Exception {
        serve(ApiEndpoints.getProjectModuSceneList, PROJECTS);
        serve(ApiEndpoints.myOfflineCourses, "{\"code\":\"0\",\"data\":{\"offline_info\":[{\"course_id\":\"77\",\"title\":\"线下大课\",\"app_bg_img\":\"\"}]}}");
        ZlbMpracontainerActivity container = open(ZlbMpracontainerActivity.class, ZlbMpracontainerActivity::startActivity);
        // At least two rows means both the module and its scene from PROJECTS have been bound.
        await(() -> fragment(container, ZlbMypractFragment.class) != null
                && fragment(container, ZlbMypractFragment.class).praRecyclerView.getAdapter().getItemCount() >= 2);
        ZlbMypractFragment practice = fragment(container, ZlbMypractFragment.class);
        assertEquals("战略解码", practice.titTextView.getText().toString());
        assertTrue(rowTexts(practice.praRecyclerView).containsAll(Arrays.asList("模块一", "复盘会", "看回放")));
        // Position 1 holds the scene of PROJECTS; its study button should open the playback page.
        practice.praRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.studyBtn).performClick();
        assertEquals(LdbPlaybackActivity.class.getName(), shadowOf(container).getNextStartedActivity().getComponent().getClassName());
        practice.cgTextView.performClick();
        Intent results = shadowOf(container).getNextStartedActivity();
        assertEquals(ZlbPracresultActivity.class.getName(), results.getComponent().getClassName());
        container.toolbar_right_title.performClick();
        assertEquals(LdbPracnoticeActivity.class.getName(), shadowOf(container).getNextStartedActivity().getComponent().getClassName());

        // Moving the pager to page 1 without animation brings in the offline-course fragment; the
        // wait covers both its creation and its course request.
        container.viewPapger.setCurrentItem(1, false);
        await(() -> fragment(container, ZlbOffcourseFragment.class) != null && asked(ApiEndpoints.myOfflineCourses));
        RecyclerView courses = fragment(container, ZlbOffcourseFragment.class).getView().findViewById(R.id.rv);
        await(() -> courses.getAdapter().getItemCount() == 1);
        // The single served course row is clicked and must open the offline player.
        clickRow(courses, 0);
        Intent player = shadowOf(container).getNextStartedActivity();
        assertEquals(ZlbofflinePlayerActivity.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void studyContainerWithNoProjectsOpensNoProjectPage() throws Exception {
        serve(ApiEndpoints.getProjectModuSceneList, "{\"code\":\"0\",\"count\":0,\"data\":[]}");
        serve(ApiEndpoints.myOfflineCourses, "{\"code\":\"0\",\"data\":{\"offline_info\":[]}}");
        ZlbMpracontainerActivity container = open(ZlbMpracontainerActivity.class, ZlbMpracontainerActivity::startActivity);
        // With an empty data array the project selector becomes GONE, which marks that the empty
        // reply has been applied.
        await(() -> fragment(container, ZlbMypractFragment.class) != null
                && fragment(container, ZlbMypractFragment.class).selProTextView.getVisibility() == View.GONE);
        ZlbMypractFragment practice = fragment(container, ZlbMypractFragment.class);
        // With no project loaded, neither kbTextView nor cgTextView may start a screen, so no next
        // started activity is recorded.
        practice.kbTextView.performClick();
        practice.cgTextView.performClick();
        assertNull(shadowOf(container).getNextStartedActivity());
    }

    @Test
    public void offlinePlayerListsTheCoursesLessons() throws Exception {
        serve(ApiEndpoints.offlineCoursePlayDetails, "{\"code\":\"0\",\"data\":{\"course_id\":\"77\",\"course_info\":[{\"lessonId\":\"1\","
                + "\"title\":\"第一讲\",\"mediaPath\":\"http://v.example/1.mp4\",\"mediaLength\":\"30分\",\"studentNum\":\"5\",\"percentage\":\"0%\",\"is_select\":true}]}}");
        // The course id and title are passed to start; the title is shown as given and the id must
        // reach the server as course_id.
        ZlbofflinePlayerActivity player = open(ZlbofflinePlayerActivity.class, caller -> ZlbofflinePlayerActivity.start(caller, "77", "线下大课"));
        await(() -> player.comment_recyclerView.getAdapter().getItemCount() >= 1);
        assertEquals("线下大课", player.course_title_text.getText().toString());
        assertEquals("77", requests(ApiEndpoints.offlineCoursePlayDetails).get(0).params.get("course_id"));
        assertTrue(rowTexts(player.comment_recyclerView).contains("第一讲"));
    }

    @Test
    public void projectResultsListModulesAndScenes() throws Exception {
        serve(ApiEndpoints.getStudResultListByProjectId, "{\"code\":\"0\",\"count\":1,\"data\":[{\"module_id\":8,\"module_name\":\"模块一\","
                + "\"scene_result\":[{\"scene_id\":32,\"scene_name\":\"复盘会\",\"fstart_time\":1767225600}]}]}");
        ZlbPracresultActivity results = open(ZlbPracresultActivity.class, caller -> ZlbPracresultActivity.startActivity(caller, 5));
        await(() -> results.recyclerView.getAdapter().getItemCount() >= 2);
        // The int 5 given to startActivity is sent as the string "5".
        assertEquals("5", requests(ApiEndpoints.getStudResultListByProjectId).get(0).params.get("project_id"));
        // Module rows show the bare name, while scene rows are expected to carry a bullet before
        // the scene name.
        assertTrue(rowTexts(results.recyclerView).containsAll(Arrays.asList("模块一", "•复盘会")));
    }

    @Test
    public void aFailedRefreshOfTheResultsStopsTheSpinner() throws Exception {
        serve(ApiEndpoints.getStudResultListByProjectId, "{\"code\":\"0\",\"count\":1,\"data\":[{\"module_id\":8,\"module_name\":\"模块一\","
                + "\"scene_result\":[{\"scene_id\":32,\"scene_name\":\"复盘会\",\"fstart_time\":1767225600}]}]}");
        ZlbPracresultActivity results = open(ZlbPracresultActivity.class, caller -> ZlbPracresultActivity.startActivity(caller, 5));
        await(() -> results.recyclerView.getAdapter().getItemCount() >= 2);
        // Deleting the served reply file makes the next request fail, so onRefresh runs into its
        // failure path, which is expected to toast "暂无数据".
        new File(data.getRoot(), ApiEndpoints.getStudResultListByProjectId + ".json").delete();
        results.onRefresh();
        await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        // Queued work runs out before the spinner is checked, so a stop posted after the toast is
        // also seen.
        idle();
        assertFalse(results.mSwipeRefreshLayout.isRefreshing());
    }

    @Test
    public void aLaterResultsPageThatFailsKeepsTheListedResults() throws Exception {
        serve(ApiEndpoints.getStudResultListByProjectId, "{\"code\":\"0\",\"count\":10,\"data\":[{\"module_id\":8,\"module_name\":\"模块一\","
                + "\"scene_result\":[{\"scene_id\":32,\"scene_name\":\"复盘会\",\"fstart_time\":1767225600}]}]}");
        // The page-two reply carries a failing code; count 10 against the one module returned
        // tells the list that more pages exist.
        serve(ApiEndpoints.getStudResultListByProjectId + ".page2", "{\"code\":\"1\",\"count\":0,\"data\":[]}");
        ZlbPracresultActivity results = open(ZlbPracresultActivity.class, caller -> ZlbPracresultActivity.startActivity(caller, 5));
        await(() -> results.recyclerView.getAdapter().getItemCount() >= 2);
        // laying the list out binds its load-more row, which asks for page 2
        rowTexts(results.recyclerView);
        await(() -> requests(ApiEndpoints.getStudResultListByProjectId).size() == 2);
        // The last child of rootLayout is taken as the empty-state view.
        View empty = results.rootLayout.getChildAt(results.rootLayout.getChildCount() - 1);
        // This wait may end without its condition holding; the assertion then requires the empty
        // view to stay hidden, because results are already listed.
        AppStarter.runUntil(() -> empty.getVisibility() == View.VISIBLE, 2);
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void notBoughtPageSendsTheUserBackToTheMeTab() throws Exception {
        List<String> told = new ArrayList<>();
        // Every string posted to the "MyTabFragment" channel is collected, so the bottom button
        // must post exactly one "push".
        Observable<String> me = RxBus.get().register("MyTabFragment", String.class);
        me.subscribe(told::add);
        try {
            ZlbNoBuyActivity notice = open(ZlbNoBuyActivity.class, ZlbNoBuyActivity::startActivity);
            notice.botTextView.performClick();
            assertEquals(Arrays.asList("push"), told);
        } finally {
            // Unregistering in finally keeps this subscriber from receiving posts in later tests,
            // even when an assertion fails.
            RxBus.get().unregister("MyTabFragment", me);
        }
    }
}
