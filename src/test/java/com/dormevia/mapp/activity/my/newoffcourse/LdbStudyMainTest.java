/*
 * Exercises the older study entry: its own scene list, the two banners leading to the practice
 * list and to the offline courses, both of those screens, and the not-bought notice. Replies are
 * served per endpoint before each screen opens. The practice tests reuse LdbStudyTest.PROJECTS,
 * and one of them changes the project status to cover the no-ongoing-project case. Tests that move
 * to another screen read the next started intent, and tests where nothing should open check that
 * no intent was started.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.dormevia.mapp.activity.home.offline.OfflinePlayerActivity;
import com.dormevia.mapp.activity.my.ScreenTestSupport;
import com.dormevia.mapp.start.AppStarter;
import com.dormevia.mapp.utils.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.network.ApiEndpoints;
import rx.Observable;

/** The older landing class study entry (its own scene list, the practice list, my offline courses) and the not-bought notice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class LdbStudyMainTest extends ScreenTestSupport {

    @Test
    public void studyMainListsScenesAndLeadsToPracticeAndOfflineCourses() throws Exception {
        serve(ApiEndpoints.LDB_SCENE_LIST, "{\"code\":\"0\",\"count\":1,\"data\":[{\"id\":31,\"scene_name\":\"诊断工作坊\",\"project_id\":5,"
                + "\"module_id\":8,\"scene_status\":2,\"meeting_link\":\"https://meet.example/31\",\"fsmonth\":\"3月\",\"fsweek\":\"周一\",\"fshour\":\"19:00\"}]}");
        // The last launch argument, 1, lets the banners open screens. With 0, as in the next test,
        // the left banner only shows an explaining dialog.
        LdbStudymainActivity main = open(LdbStudymainActivity.class, caller -> LdbStudymainActivity.launch(caller, "", 1));
        await(() -> main.praRecyclerView.getAdapter().getItemCount() == 1);
        assertTrue(rowTexts(main.praRecyclerView).containsAll(Arrays.asList("诊断工作坊", "去学习")));
        // The no-data layout is hidden because the list has a row.
        assertEquals(View.GONE, main.nodataLayout.getVisibility());

        // Each banner starts its screen straight away, so the next started intent can be read
        // without waiting.
        main.topLeftBanner.performClick();
        assertEquals(LdbMypraclistActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.topRightBanner.performClick();
        assertEquals(LdbOffcourseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void studyMainWithoutAProjectOnlyExplains() throws Exception {
        serve(ApiEndpoints.LDB_SCENE_LIST, "{\"code\":\"0\",\"count\":0,\"data\":[]}");
        LdbStudymainActivity main = open(LdbStudymainActivity.class, caller -> LdbStudymainActivity.launch(caller, "", 0));
        main.topLeftBanner.performClick();
        // The latest dialog shown by the app is read back to check its text; no screen may start
        // in its place.
        AlertDialog dialog = (AlertDialog) AppStarter.latestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("尊敬的学员，您好！\n您暂时无可参与的项目实践，请等待安排！"));
        assertTrue(shadowOf(main).peekNextStartedActivity() == null);
    }

    @Test
    public void practiceListShowsTheOngoingProject() throws Exception {
        serve(ApiEndpoints.getProjectModuSceneList, LdbStudyTest.PROJECTS);
        LdbMypraclistActivity list = open(LdbMypraclistActivity.class, LdbMypraclistActivity::startActivity);
        await(() -> list.praRecyclerView.getAdapter().getItemCount() >= 3);
        assertTrue(rowTexts(list.praRecyclerView).containsAll(Arrays.asList("模块一", "诊断工作坊", "复盘会")));
        list.resultTextView.performClick();
        Intent results = shadowOf(list).getNextStartedActivity();
        assertEquals(LdbPracresultActivity.class.getName(), results.getComponent().getClassName());
    }

    @Test
    public void practiceListWithoutAnOngoingProjectOpensNothing() throws Exception {
        // Changing project_status from 2 to 3 leaves no ongoing project in the same reply, so
        // nothing may be listed.
        serve(ApiEndpoints.getProjectModuSceneList, LdbStudyTest.PROJECTS.replace("\"project_status\":2", "\"project_status\":3"));
        LdbMypraclistActivity list = open(LdbMypraclistActivity.class, LdbMypraclistActivity::startActivity);
        await(() -> asked(ApiEndpoints.getProjectModuSceneList));
        // The condition never holds, so the loop runs for its bounded limit and any late handling
        // of the reply finishes before the empty count is checked.
        AppStarter.runUntil(() -> false, 1);
        assertEquals(0, list.praRecyclerView.getAdapter().getItemCount());
        // With no ongoing project, neither the class text nor the result text may start a screen.
        list.classTextView.performClick();
        list.resultTextView.performClick();
        assertTrue(shadowOf(list).peekNextStartedActivity() == null);
    }

    @Test
    public void offlineCoursesOpenThePlayerOrShowTheEmptyState() throws Exception {
        // For this endpoint, code 1 is the success case carrying offline_info. Code 0 with titles,
        // served below, is the empty state.
        serve(ApiEndpoints.myOfflineCourses, "{\"code\":\"1\",\"data\":{\"offline_info\":[{\"course_id\":\"77\",\"title\":\"线下大课\",\"app_bg_img\":\"\"}]}}");
        LdbOffcourseActivity courses = open(LdbOffcourseActivity.class, LdbOffcourseActivity::startActivity);
        await(() -> courses.recyclerView.getAdapter().getItemCount() == 1);
        // The frame layout holds the empty state, so it stays hidden while a course is listed.
        assertEquals(View.GONE, courses.frameLayout.getVisibility());
        clickRow(courses.recyclerView, 0);
        Intent player = shadowOf(courses).getNextStartedActivity();
        assertEquals(OfflinePlayerActivity.class.getName(), player.getComponent().getClassName());

        // A new screen is opened for the empty reply instead of reloading the first one, so the
        // second screen is the only one to read it.
        serve(ApiEndpoints.myOfflineCourses, "{\"code\":\"0\",\"data\":{\"big_title\":\"暂无线下课\",\"small_title\":\"去看看\"}}");
        LdbOffcourseActivity empty = open(LdbOffcourseActivity.class, LdbOffcourseActivity::startActivity);
        await(() -> empty.topTextView.getText().length() > 0);
        assertEquals(View.VISIBLE, empty.frameLayout.getVisibility());
        assertEquals("暂无线下课", empty.topTextView.getText().toString());
    }

    @Test
    public void notBoughtNoticeSendsTheUserBackToTheMeTab() throws Exception {
        List<String> told = new ArrayList<>();
        // The listener is registered under the MyTabFragment tag to catch what the notice's button
        // posts there.
        Observable<String> me = RxBus.get().register("MyTabFragment", String.class);
        me.subscribe(told::add);
        try {
            LdbNoBuyActivity notice = open(LdbNoBuyActivity.class, LdbNoBuyActivity::startActivity);
            notice.botTextView.performClick();
            // The button must post exactly one string, push, to that tag.
            assertEquals(Arrays.asList("push"), told);
        } finally {
            RxBus.get().unregister("MyTabFragment", me);
        }
    }
}
