/*
 * A Robolectric test of downloading a lesson from the course video page for points. It uses
 * CoursePageActionsTest's openCourse, pointed at this class's rule, to open the player, then picks
 * the first lesson in the download popup and confirms. It then checks the points request, the
 * toast, the DownloadInfo row stored through LitePal, and the start of AriaStartService.
 */
package com.dormevia.mapp.activity.home.lesson;

import static com.dormevia.mapp.activity.home.lesson.LessonApi.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.home.lesson.DownloadInfo;
import com.dormevia.mapp.service.AriaStartService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/**
 * Downloading lessons from the course video page for points. Its own sandbox (instrumentedPackages):
 * the download folder (utils.FileUtils) is fixed once per class loader, so it must not be fixed from this test's folders for
 * the tests that run after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class, instrumentedPackages = "com.dormevia.mapp.utils")
public class CourseDownloadTest {
    @Rule
    public LessonApi api = new LessonApi();

    /**
     * A helper instance that is not run as a test here; it only lends its openCourse steps.
     */
    private final CoursePageActionsTest course = new CoursePageActionsTest();

    @Test
    public void chosenLessonIsDownloadedOncePointsAreTaken() throws Exception {
        // The helper's api is replaced with this class's rule, because JUnit applies only this
        // class's rule, so the helper's queued answers land on the server that is in use.
        course.api = api;
        // The points answer is queued before the course opens, so it is ready when the points
        // request goes out.
        api.serve(ApiEndpoints.dealBean, "{\"code\":\"1\",\"data\":{\"msg_status\":\"1\",\"msg_show\":\"0\"}}");
        PlayerGsyActivity player = course.openCourse(true);
        player.findViewById(R.id.down_text).performClick();
        // The download popup is held in a private field, so it is read by reflection.
        View popup = ((PopupWindow) ReflectionHelpers.getField(player, "down_popupWindow")).getContentView();
        RecyclerView lessons = popup.findViewById(R.id.down_recyclerView);
        await(() -> lessons.findViewHolderForAdapterPosition(0) != null);
        lessons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_lessons_download).performClick();
        // editable_handle_select confirms the chosen lessons, and that sends the points request.
        popup.findViewById(R.id.editable_handle_select).performClick();

        ApiServer.Received points = api.awaitRequest(ApiEndpoints.dealBean);
        // The points request is checked for its beanType and for the chosen lesson's id, l1.
        assertEquals("10", points.params.get("beanType"));
        assertEquals("l1", points.params.get("object_id"));
        await(() -> "成功加入下载列表".equals(ShadowToast.getTextOfLatestToast()));
        // LitePal's table must hold a row that ties lesson l1 to its media path.
        assertTrue(DataSupport.findAll(DownloadInfo.class).stream()
                .anyMatch(d -> "l1".equals(d.getLessonId()) && "http://127.0.0.1/d/l1.mp4".equals(d.getMediaPath())));
        // The download service must be the next service the player started.
        assertEquals(AriaStartService.class.getName(), shadowOf(player).getNextStartedService().getComponent().getClassName());
    }

}
