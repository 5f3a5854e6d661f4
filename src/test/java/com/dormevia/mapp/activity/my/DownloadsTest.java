/*
 * These tests drive the download screens under Robolectric, with LitePal as the local store. Each
 * test first seeds state, either by saving DownloadInfo rows directly (state 1 for a finished
 * lesson, 0 for a queued one) or by queuing a task with Aria. Replies for any network endpoint are
 * registered before the screen opens. The test then opens DownloadActivity, LessonsManageActivity
 * or DownloadingActivity and checks what the screen lists, which service it starts, or which tasks
 * remain.
 */
package com.dormevia.mapp.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.home.lesson.DownloadInfo;
import com.dormevia.mapp.bean.home.lesson.LessonSet;
import com.dormevia.mapp.service.AriaStartService;
import com.dormevia.mapp.start.AppStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import app.network.ApiEndpoints;

/** Downloaded courses kept by LitePal: the download manager lists them and opens a course's downloaded lessons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class DownloadsTest extends MyScreenTest {

    @Test
    public void downloadedCourseOpensItsLessons() throws Exception {
        // Both lessons share course f1, but only the state-1 row counts as downloaded. The course
        // row should therefore read "1课时", and its lesson list should hold only the first title.
        DownloadInfo lesson = new DownloadInfo();
        lesson.setFieldId("f1");
        lesson.setClass_name("沟通的艺术");
        lesson.setTitle("第一讲 倾听");
        lesson.setMediaId("1");
        lesson.setState(1);
        assertTrue(lesson.save());
        DownloadInfo queued = new DownloadInfo();
        queued.setFieldId("f1");
        queued.setClass_name("沟通的艺术");
        queued.setTitle("第二讲 表达");
        queued.setMediaId("2");
        queued.setState(0);
        assertTrue(queued.save());

        // Course f1 is the only course, so it sits at adapter position 0. Clicking its
        // rl_download_list starts an activity, and AppStarter.start launches it so its views can
        // be read.
        DownloadActivity downloads = open(DownloadActivity::startActivity);
        awaitText(downloads, "沟通的艺术");
        assertTrue(texts(downloads).contains("1课时"));
        RecyclerView list = downloads.findViewById(R.id.recycler_expert);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_download_list).performClick();
        LessonsManageActivity lessons = (LessonsManageActivity) AppStarter.start(shadowOf(downloads).getNextStartedActivity());
        awaitText(lessons, "第一讲 倾听");
        // The state-0 lesson is still queued and must not be listed among downloaded lessons.
        assertTrue(!texts(lessons).contains("第二讲 表达"));
    }
    @Test
    public void aQuickReturnCountsEachDownloadedLessonOnce() throws Exception {
        // Thirty finished lessons of one course, with mediaId 1 to 30, so a correct count reads
        // "30课时".
        for (int i = 1; i <= 30; i++) {
            DownloadInfo lesson = new DownloadInfo();
            lesson.setFieldId("f1");
            lesson.setClass_name("沟通的艺术");
            lesson.setTitle("第" + i + "讲");
            lesson.setMediaId("" + i);
            lesson.setState(1);
            assertTrue(lesson.save());
        }
        ActivityController<DownloadActivity> screen = Robolectric.buildActivity(DownloadActivity.class).setup();
        // Pausing and resuming straight after setup starts a second load while the first may still
        // be running. The asserts below check that the two loads do not create a second LessonSet
        // or a doubled count such as "60课时".
        screen.pause().resume(); // back from another screen at once
        awaitText(screen.get(), "沟通的艺术");
        // The condition is never true, so runUntil runs to its limit of 2, giving a reload started
        // by the resume time to finish before anything is counted.
        AppStarter.runUntil(() -> false, 2); // lets any later reload finish
        assertEquals(1, DataSupport.findAll(LessonSet.class).size());
        // The screen's texts are the failure message, so a wrong count shows what was actually
        // displayed.
        assertTrue(texts(screen.get()).toString(), texts(screen.get()).contains("30课时"));
    }

    @Test
    public void chosenLessonStartsDownloading() throws Exception {
        // The catalog reply holds one lesson, l7, whose download_path is the URL expected in the
        // service intent below.
        serve(ApiEndpoints.courseInfo4NewVip, "{'code':'1','data':{'type':'2','lessons':[{'lessonId':'l7','title':'第七讲 提问','download_path':'http://127.0.0.1/d/l7.mp4'}]}}");
        serve(ApiEndpoints.dealBean, "{'code':'1','data':{'msg_status':'1','msg_show':'0'}}");
        LessonsManageActivity lessons = open(a -> LessonsManageActivity.start(a, 1, "沟通的艺术", "f1"));
        // tv_download_more becomes visible only once the catalog has loaded; clicking it earlier
        // would have no lessons to offer.
        await(() -> lessons.findViewById(R.id.tv_download_more).getVisibility() == View.VISIBLE);
        click(lessons, R.id.tv_download_more);
        // The pop-up is the activity's private down_popupWindow, read by reflection. Its content
        // view holds the selectable lesson list.
        View popup = ((PopupWindow) ReflectionHelpers.getField(lessons, "down_popupWindow")).getContentView();
        RecyclerView list = popup.findViewById(R.id.down_recyclerView);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Clicking ll_lessons_download marks row 0's check_select_lesson as selected, and
        // editable_handle_select then confirms the choice.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_lessons_download).performClick();
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_select_lesson).isSelected());
        popup.findViewById(R.id.editable_handle_select).performClick();

        // The download is handed to AriaStartService, with a DownloadEntity extra whose URL must
        // equal l7's download_path.
        await(() -> shadowOf(lessons).peekNextStartedService() != null);
        Intent download = shadowOf(lessons).getNextStartedService();
        assertEquals(AriaStartService.class.getName(), download.getComponent().getClassName());
        assertEquals("http://127.0.0.1/d/l7.mp4", ((DownloadEntity) download.getParcelableExtra(AriaStartService.EXTRA_DOWNLOAD)).getUrl());
    }

    @Test
    public void aLessonGoneFromTheCatalogLeavesMoreDownload() throws Exception {
        // Lesson l1 is stored as downloaded but is missing from the catalog, which offers only l7.
        // The pop-up should list exactly that one lesson, and the more-download button should stay
        // visible.
        DownloadInfo gone = new DownloadInfo();
        gone.setFieldId("f1");
        gone.setLessonId("l1");
        gone.setTitle("第一讲 倾听");
        gone.setMediaId("1");
        gone.setState(1);
        assertTrue(gone.save());
        serve(ApiEndpoints.courseInfo4NewVip, "{'code':'1','data':{'type':'2','lessons':[{'lessonId':'l7','title':'第七讲 提问','download_path':'http://127.0.0.1/d/l7.mp4'}]}}");
        LessonsManageActivity lessons = open(a -> LessonsManageActivity.start(a, 1, "沟通的艺术", "f1"));
        View popup = ((PopupWindow) ReflectionHelpers.getField(lessons, "down_popupWindow")).getContentView();
        RecyclerView list = popup.findViewById(R.id.down_recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, lessons.findViewById(R.id.tv_download_more).getVisibility());
    }

    @Test
    public void deletingTheActiveDownloadsRowCancelsTheirTasks() throws Exception {
        // The task is queued straight in Aria for a file on the test server, with its target path
        // inside the test's data folder.
        String url = server.baseUrl() + "media/lesson3.mp4";
        Aria.download(this).load(url).setFilePath(new java.io.File(data.getRoot(), "lesson3.mp4").getPath()).add();
        DownloadActivity downloads = open(DownloadActivity::startActivity);
        await(() -> downloads.rl_download_list.getVisibility() == View.VISIBLE);
        // Clicking the toolbar button, the active-downloads row and mHandleSelected in that order
        // deletes that row; afterwards no Aria task may exist for the URL.
        downloads.imgBtn_share.performClick();
        downloads.rl_download_list.performClick();
        downloads.mHandleSelected.performClick();
        assertFalse(Aria.download(this).taskExists(url));
    }

    @Test
    public void unfinishedDownloadsAreListed() throws Exception {
        String url = server.baseUrl() + "media/lesson2.mp4";
        java.io.File target = new java.io.File(data.getRoot(), "lesson2.mp4");
        DownloadInfo queued = new DownloadInfo();
        queued.setFieldId("f1");
        queued.setClass_name("沟通的艺术");
        queued.setTitle("第二讲 表达");
        // The queued row keeps the URL as its media path. The listing is expected to show
        // lesson2.mp4, which is both the URL's last segment and the target file's name.
        queued.setMediaPath(url);
        queued.setState(0);
        assertTrue(queued.save());
        com.arialyy.aria.core.Aria.download(this).load(url).setFilePath(target.getPath()).add();

        DownloadingActivity downloading = open(DownloadingActivity::startActivity);
        awaitText(downloading, "lesson2.mp4");
    }
}
