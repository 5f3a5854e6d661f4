/*
 * Checks the study container with its two tabs, project practice and offline courses, against one
 * shared project reply. PROJECTS holds one ongoing project (status 2) with one module and two
 * scenes: scene 31 with a meeting link, and scene 32 with playback. LdbStudyMainTest reuses and
 * edits it. openContainer serves every endpoint the container touches before opening it. fragment
 * finds a tab's fragment once the pager has created it, and sceneButton picks a button inside the
 * row of a named scene.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.offline.OfflinePlayerActivity;
import com.dormevia.mapp.activity.my.ScreenTestSupport;
import com.dormevia.mapp.fragment.my.newoffcourse.LdbMypractFragment;
import com.dormevia.mapp.fragment.my.newoffcourse.LdbOffcourseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.network.ApiEndpoints;

/** The landing class study container: the project practice tab, the offline course tab and each scene's entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class LdbStudyTest extends ScreenTestSupport {
    /**
     * The module header plus two scenes makes three rows, which is why the practice tests wait for
     * at least 3 items. Scene 31 shows the study label and its button joins the meeting; scene 32
     * shows the playback label and its button opens playback.
     */
    static final String PROJECTS = "{\"code\":\"0\",\"count\":1,\"data\":[{\"id\":5,\"project_name\":\"组织发展项目\",\"project_status\":2,"
            + "\"project_schedule\":\"<p>课表</p>\",\"module_list\":[{\"id\":8,\"module_name\":\"模块一\",\"scene_list\":["
            + "{\"id\":31,\"scene_name\":\"诊断工作坊\",\"project_id\":5,\"module_id\":8,\"scene_status\":2,\"meeting_link\":\"https://meet.example/31\","
            + "\"fsmonth\":\"3月\",\"fsweek\":\"周一\",\"fshour\":\"19:00\"},"
            + "{\"id\":32,\"scene_name\":\"复盘会\",\"project_id\":5,\"module_id\":8,\"scene_status\":3,\"is_playback\":1,\"play_status\":2,"
            + "\"fsmonth\":\"3月\",\"fsweek\":\"周二\",\"fshour\":\"19:00\"}]}]}]}";

    /**
     * The project list, the offline courses (with code 1 as success) and setStudyRecord are all
     * served before opening, so either tab and the meeting button find a reply.
     */
    private LdbMpracontainerActivity openContainer() throws Exception {
        serve(ApiEndpoints.getProjectModuSceneList, PROJECTS);
        serve(ApiEndpoints.myOfflineCourses, "{\"code\":\"1\",\"data\":{\"offline_info\":[{\"course_id\":\"77\",\"title\":\"线下大课\",\"app_bg_img\":\"\"}]}}");
        serve(ApiEndpoints.setStudyRecord, "{\"code\":0}");
        return open(LdbMpracontainerActivity.class, LdbMpracontainerActivity::startActivity);
    }

    /**
     * Returns the first attached fragment of the requested type, or null while the pager has not
     * created it yet. Callers wait on it rather than asserting at once.
     */
    private static <T extends Fragment> T fragment(LdbMpracontainerActivity container, Class<T> type) {
        for (Fragment f : container.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Searches only the row views currently attached, so the scene must be on screen. The first
     * row whose texts include the scene name wins, and the test fails if none matches.
     */
    private static View sceneButton(RecyclerView list, String scene, int id) {
        // The result is ignored; the call lays out the rows so that getChildCount and getChildAt
        // see them.
        rowTexts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(scene)) {
                return row.findViewById(id);
            }
        }
        throw new AssertionError("no row " + scene);
    }

    @Test
    public void practiceTabListsTheProjectsScenesAndJoinsTheMeeting() throws Exception {
        LdbMpracontainerActivity container = openContainer();
        assertEquals("项目实践", container.tabLayout.getTabAt(0).getText().toString());
        assertEquals("系统大课", container.tabLayout.getTabAt(1).getText().toString());
        await(() -> fragment(container, LdbMypractFragment.class) != null
                && fragment(container, LdbMypractFragment.class).praRecyclerView.getAdapter().getItemCount() >= 3);
        LdbMypractFragment practice = fragment(container, LdbMypractFragment.class);
        assertEquals("组织发展项目", practice.titTextView.getText().toString());
        java.util.List<String> shown = rowTexts(practice.praRecyclerView);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("模块一", "诊断工作坊", "去学习", "复盘会", "看回放")));

        // The meeting scene's study button starts an intent whose data is the scene's meeting
        // link, and it also records study for scene 31, which is why setStudyRecord is awaited
        // afterwards.
        sceneButton(practice.praRecyclerView, "诊断工作坊", R.id.studyBtn).performClick();
        Intent meeting = shadowOf(container).getNextStartedActivity();
        assertEquals("https://meet.example/31", meeting.getDataString());
        await(() -> asked(ApiEndpoints.setStudyRecord));
        assertEquals("31", requests(ApiEndpoints.setStudyRecord).get(0).params.get("scene_id"));

        // For scene 32 the same button opens playback instead, and its other three buttons each
        // open their own screen, read one by one from the started intents.
        sceneButton(practice.praRecyclerView, "复盘会", R.id.studyBtn).performClick();
        Intent playback = shadowOf(container).getNextStartedActivity();
        assertEquals(LdbPlaybackActivity.class.getName(), playback.getComponent().getClassName());
        sceneButton(practice.praRecyclerView, "复盘会", R.id.studyFeelBtn).performClick();
        assertEquals(LdbPracfeelActivity.class.getName(), shadowOf(container).getNextStartedActivity().getComponent().getClassName());
        sceneButton(practice.praRecyclerView, "复盘会", R.id.resultBtn).performClick();
        assertEquals(LdbSetionresultActivity.class.getName(), shadowOf(container).getNextStartedActivity().getComponent().getClassName());
        sceneButton(practice.praRecyclerView, "复盘会", R.id.matterBtn).performClick();
        assertEquals(LdbMaterlistActivity.class.getName(), shadowOf(container).getNextStartedActivity().getComponent().getClassName());

        // The container's right title opens the notices screen.
        container.toolbar_right_title.performClick();
        assertEquals(LdbPracnoticeActivity.class.getName(), shadowOf(container).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineTabListsMyCoursesAndOpensThePlayer() throws Exception {
        LdbMpracontainerActivity container = openContainer();
        // Switches to the second tab without animation. The offline fragment and its request are
        // then awaited before its list is read.
        container.viewPapger.setCurrentItem(1, false);
        await(() -> fragment(container, LdbOffcourseFragment.class) != null && asked(ApiEndpoints.myOfflineCourses));
        // The list belongs to the offline fragment's own view, so it is looked up there by id
        // rather than on the container.
        RecyclerView courses = fragment(container, LdbOffcourseFragment.class).getView().findViewById(R.id.recyclerView);
        await(() -> courses.getAdapter().getItemCount() == 1);
        assertTrue(rowTexts(courses).contains("线下大课"));
        clickRow(courses, 0);
        Intent player = shadowOf(container).getNextStartedActivity();
        assertEquals(OfflinePlayerActivity.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void practiceTabWithNoProjectsOpensNoProjectPage() throws Exception {
        serve(ApiEndpoints.getProjectModuSceneList, "{\"code\":\"0\",\"count\":0,\"data\":[]}");
        serve(ApiEndpoints.myOfflineCourses, "{\"code\":\"1\",\"data\":{\"offline_info\":[]}}");
        LdbMpracontainerActivity container = open(LdbMpracontainerActivity.class, LdbMpracontainerActivity::startActivity);
        // With no projects the select-project text is hidden, and the wait uses that as the sign
        // that loading has finished.
        await(() -> fragment(container, LdbMypractFragment.class) != null
                && fragment(container, LdbMypractFragment.class).selProTextView.getVisibility() == View.GONE);
        LdbMypractFragment practice = fragment(container, LdbMypractFragment.class);
        // Tapping kbTextView and cgTextView must start nothing when there is no project.
        practice.kbTextView.performClick();
        practice.cgTextView.performClick();
        assertNull(shadowOf(container).getNextStartedActivity());
    }
}
