/*
 * Drives each landing class scene screen under Robolectric with served replies, checking both what
 * the screen shows and the parameters it sends. Each test serves replies for the endpoints it
 * touches, opens a screen, waits for the asynchronous load, and then reads rows or follows the
 * next started intent into the next screen. The note tests chain the notes list into the publish
 * screen and feed the publish result back. The notice tests follow taps into the web page screen.
 * The paging and refresh tests remove or fail a reply to check how the screen recovers, and the
 * bus test always unregisters its listener in a finally block.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dormevia.mapp.activity.my.ScreenTestSupport;
import com.dormevia.mapp.start.AppStarter;
import com.dormevia.mapp.utils.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.network.ApiEndpoints;
import me.nereo.multi_image_selector.ImageSelectorActivity;
import rx.Observable;

/** What a landing class scene opens: playback, notes, notices, results, materials and the web page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class LdbSceneScreensTest extends ScreenTestSupport {

    @Test
    public void scenePlaybackListsItsChapters() throws Exception {
        serve(ApiEndpoints.getProjModuscenePlaybackBySceneId, "{\"code\":\"0\",\"data\":{\"play_title\":\"复盘会回放\",\"play_chapter\":["
                + "{\"id\":1,\"chapter_title\":\"上半场\",\"video_path\":\"http://v.example/1.mp4\"}]}}");
        LdbPlaybackActivity playback = open(LdbPlaybackActivity.class, caller -> LdbPlaybackActivity.start(caller, 32));
        // The chapter reply arrives asynchronously, so the test waits for the title to fill before
        // reading the request or the rows; asserting straight after open would read empty views.
        await(() -> "复盘会回放".contentEquals(playback.course_title_text.getText()));
        // The scene id 32 given to start must reach the server as the scene_id parameter of the
        // first and only playback request.
        assertEquals("32", requests(ApiEndpoints.getProjModuscenePlaybackBySceneId).get(0).params.get("scene_id"));
        assertTrue(rowTexts(playback.comment_recyclerView).contains("上半场"));
    }

    @Test
    public void sceneNotesListAndPublishingANoteReloadsThem() throws Exception {
        serve(ApiEndpoints.getStudMindListBySceneId, "{\"code\":\"0\",\"count\":1,\"data\":[{\"id\":1,\"nickname\":\"小王\",\"create_time\":1767225600,"
                + "\"mind_content\":\"很有启发\",\"mind_image\":[]}]}");
        serve(ApiEndpoints.editMind, "{\"code\":0,\"msg\":\"ok\"}");
        // launch receives scene id 32, then 8, then project id 5. The publish assertions below
        // show 32 and 5 arriving as scene_id and project_id, so the notes screen must pass both on
        // to the publish screen it opens.
        LdbPracfeelActivity notes = open(LdbPracfeelActivity.class, caller -> LdbPracfeelActivity.launch(caller, 32, 8, 5));
        await(() -> notes.feelRecyclerView.getAdapter().getItemCount() >= 1);
        assertTrue(rowTexts(notes.feelRecyclerView).containsAll(Arrays.asList("小王", "很有启发")));
        assertEquals("32", requests(ApiEndpoints.getStudMindListBySceneId).get(0).params.get("scene_id"));

        // The publish intent is kept in a variable because it is needed twice: once to build the
        // publish screen, and again at the end to deliver that screen's result back to the notes
        // list.
        notes.pubFeel.performClick();
        Intent publish = shadowOf(notes).getNextStartedActivity();
        LdbPubfeelActivity pub = startedFrom(LdbPubfeelActivity.class, publish);
        pub.etDescribe.setText("第二次心得");
        pub.toolbar_right_title.performClick();
        // Waiting for the publish screen to finish also waits for the editMind reply, so the
        // request parameters read next are complete.
        await(pub::isFinishing);
        java.util.Map<String, String> sent = requests(ApiEndpoints.editMind).get(0).params;
        assertEquals("第二次心得", sent.get("mind_content"));
        assertEquals("5", sent.get("project_id"));
        assertEquals("32", sent.get("scene_id"));

        // Delivering RESULT_OK with the publish screen's own result intent must make the notes
        // list load again; a second getStudMindListBySceneId request is the proof.
        shadowOf(notes).receiveResult(publish, Activity.RESULT_OK, shadowOf(pub).getResultIntent());
        await(() -> requests(ApiEndpoints.getStudMindListBySceneId).size() == 2);
    }

    @Test
    public void notePhotoDeletedFromTheGridIsNotPublished() throws Exception {
        serve(ApiEndpoints.editMind, "{\"code\":0,\"msg\":\"ok\"}");
        LdbPubfeelActivity pub = open(LdbPubfeelActivity.class, LdbPubfeelActivity::startActivity);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The return value is ignored. The call lays out the grid rows so the view holder at
        // position 0, the picker slot, exists before it is tapped.
        rowTexts(pub.picRecyclerView);
        pub.picRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dormevia.mapp.R.id.img_show_select).performClick();
        // These files are given real bytes so that uploading them can succeed, unlike the missing
        // file used in the upload failure test.
        File first = data.newFile("first.jpg");
        File second = data.newFile("second.jpg");
        Files.write(first.toPath(), new byte[]{1, 2, 3});
        Files.write(second.toPath(), new byte[]{4, 5, 6});
        // The selector is answered with the paths in the order first, then second, so the first
        // photo sits at grid position 0 afterwards.
        shadowOf(pub).receiveResult(shadowOf(pub).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(first.getPath(), second.getPath()))));
        rowTexts(pub.picRecyclerView);
        // Cancelling position 0 removes the first photo. The published mind_image must then end
        // with the second file name and must not contain the first.
        pub.picRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dormevia.mapp.R.id.img_show_cancel).performClick();
        pub.toolbar_right_title.performClick();
        await(pub::isFinishing);

        String sentImages = requests(ApiEndpoints.editMind).get(0).params.get("mind_image");
        assertTrue(sentImages, sentImages.endsWith("second.jpg") && !sentImages.contains("first.jpg"));
    }

    @Test
    public void notePhotoDeletedAfterAFailedPublishIsNotSent() throws Exception {
        LdbPubfeelActivity pub = open(LdbPubfeelActivity.class, LdbPubfeelActivity::startActivity);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        rowTexts(pub.picRecyclerView);
        pub.picRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dormevia.mapp.R.id.img_show_select).performClick();
        File photo = data.newFile("photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The single picked photo becomes grid position 0, which is the row whose cancel button is
        // tapped after the failed publish.
        shadowOf(pub).receiveResult(shadowOf(pub).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(photo.getPath()))));
        pub.etDescribe.setText("心得");
        // No editMind reply has been served yet, so this first publish fails with the no-data
        // toast and the photo stays in the grid.
        pub.toolbar_right_title.performClick();
        await(() -> asked(ApiEndpoints.editMind) && "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        rowTexts(pub.picRecyclerView);
        // The photo is removed only after the failure, to check that the retry does not reuse what
        // was prepared for the first attempt.
        pub.picRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dormevia.mapp.R.id.img_show_cancel).performClick();
        // The success reply is served only now, so the second publish is the one that finishes the
        // screen.
        serve(ApiEndpoints.editMind, "{\"code\":0,\"msg\":\"ok\"}");
        pub.toolbar_right_title.performClick();
        await(pub::isFinishing);
        // Index 1 is the retry request. Its mind_image must be empty because the grid no longer
        // holds any photo.
        assertEquals("", requests(ApiEndpoints.editMind).get(1).params.get("mind_image"));
    }

    @Test
    public void notePhotoThatFailsToUploadIsToldAndNothingIsSent() throws Exception {
        LdbPubfeelActivity pub = open(LdbPubfeelActivity.class, LdbPubfeelActivity::startActivity);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        rowTexts(pub.picRecyclerView);
        pub.picRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dormevia.mapp.R.id.img_show_select).performClick();
        // the picked file is gone by the time it is uploaded
        shadowOf(pub).receiveResult(shadowOf(pub).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(new File(data.getRoot(), "gone.jpg").getPath()))));
        // There is no text and the only photo cannot be read, so publishing must stop at the
        // upload step.
        pub.toolbar_right_title.performClick();
        await(() -> ShadowToast.showedToast("图片上传失败"));
        // After the upload failure, no editMind request may be made and the screen must stay open.
        assertFalse(asked(ApiEndpoints.editMind));
        assertFalse(pub.isFinishing());
    }

    @Test
    public void noticeIsMarkedReadAndOpensAsAPage() throws Exception {
        // The row's advise_id is 9 and its id is 3. Only advise_id is sent when the notice is
        // read.
        serve(ApiEndpoints.getAdviseStudentList, "{\"code\":\"0\",\"count\":1,\"data\":[{\"id\":3,\"advise_id\":9,\"is_read\":1,"
                + "\"advise_title\":\"开课通知\",\"create_time\":\"2026-01-02\"}]}");
        serve(ApiEndpoints.readStudentAdvise, "{\"code\":0,\"data\":{\"advise_title\":\"开课通知\",\"advise_content\":\"<p>周一开课</p>\"}}");
        serve(ApiEndpoints.readStudentAllAdvise, "{\"code\":0,\"msg\":\"已全部标为已读\"}");
        LdbPracnoticeActivity notices = open(LdbPracnoticeActivity.class, LdbPracnoticeActivity::startActivity);
        await(() -> notices.recyclerView.getAdapter().getItemCount() >= 1);
        // Notice titles are shown with a bullet prefix, so the expected text includes it.
        assertTrue(rowTexts(notices.recyclerView).containsAll(Arrays.asList("•开课通知", "2026-01-02")));
        // This checks the first list request, before the mark-all-read action below adds a second
        // one.
        assertEquals("2", requests(ApiEndpoints.getAdviseStudentList).get(0).params.get("advise_type"));

        // Tapping a row first asks readStudentAdvise and starts the page only when that reply
        // arrives. That is why the test waits for a started intent before reading it.
        clickRow(notices.recyclerView, 0);
        await(() -> shadowOf(notices).peekNextStartedActivity() != null);
        Intent page = shadowOf(notices).getNextStartedActivity();
        assertEquals(LdbPublicwebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("htmlStr").contains("<p>周一开课</p>"));
        // The read request carries advise_id 9 from the tapped row, not its id 3.
        assertEquals("9", requests(ApiEndpoints.readStudentAdvise).get(0).params.get("advise_id"));

        // The right title marks every notice read. The list is then loaded again, so the list
        // endpoint ends with exactly two requests.
        notices.toolbar_right_title.performClick();
        await(() -> asked(ApiEndpoints.readStudentAllAdvise) && requests(ApiEndpoints.getAdviseStudentList).size() == 2);
    }

    @Test
    public void noticeWhoseReadReplyHasNoDataOnlyTellsSo() throws Exception {
        serve(ApiEndpoints.getAdviseStudentList, "{\"code\":\"0\",\"count\":1,\"data\":[{\"id\":3,\"advise_id\":9,\"is_read\":1,"
                + "\"advise_title\":\"开课通知\",\"create_time\":\"2026-01-02\"}]}");
        // A non-zero code with no data field is how a read reply without content is served here.
        serve(ApiEndpoints.readStudentAdvise, "{\"code\":1,\"msg\":\"公告已撤回\"}");
        LdbPracnoticeActivity notices = open(LdbPracnoticeActivity.class, LdbPracnoticeActivity::startActivity);
        await(() -> notices.recyclerView.getAdapter().getItemCount() >= 1);
        clickRow(notices.recyclerView, 0);
        // Only the no-data toast appears and no page is started, so a bad read reply leaves the
        // user on the list.
        await(() -> asked(ApiEndpoints.readStudentAdvise) && "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(notices).peekNextStartedActivity() == null);
    }

    @Test
    public void twoNoticesTappedTogetherEachShowTheirOwnTime() throws Exception {
        serve(ApiEndpoints.getAdviseStudentList, "{\"code\":\"0\",\"count\":2,\"data\":["
                + "{\"id\":3,\"advise_id\":9,\"is_read\":1,\"advise_title\":\"开课通知\",\"create_time\":\"2026-01-02\"},"
                + "{\"id\":4,\"advise_id\":10,\"is_read\":1,\"advise_title\":\"结课通知\",\"create_time\":\"2026-01-05\"}]}");
        serve(ApiEndpoints.readStudentAdvise, "{\"code\":0,\"data\":{\"advise_title\":\"通知\",\"advise_content\":\"<p>内容</p>\"}}");
        LdbPracnoticeActivity notices = open(LdbPracnoticeActivity.class, LdbPracnoticeActivity::startActivity);
        await(() -> notices.recyclerView.getAdapter().getItemCount() >= 2);
        // Both rows are tapped before either read reply is handled. Each started page must still
        // carry its own row's create time, not the time of the last row tapped.
        clickRow(notices.recyclerView, 0);
        clickRow(notices.recyclerView, 1);
        List<String> pages = new ArrayList<>();
        // Started intents are drained one at a time inside await because the two pages may start
        // in either order. Each page's HTML is collected until there are two.
        await(() -> {
            Intent page = shadowOf(notices).getNextStartedActivity();
            if (page != null) {
                pages.add(page.getStringExtra("htmlStr"));
            }
            return pages.size() == 2;
        });
        // The page HTML wraps the row's create time in a paragraph, so each of the two rows' times
        // must appear in one of the collected pages.
        assertTrue(pages.toString(), pages.stream().anyMatch(html -> html.contains("<p>2026-01-02</p>")));
        assertTrue(pages.toString(), pages.stream().anyMatch(html -> html.contains("<p>2026-01-05</p>")));
    }

    @Test
    public void projectResultsListModulesAndScenesAndOpenASceneResult() throws Exception {
        // One module with one scene gives two rows: the module header at position 0 and the
        // bulleted scene at position 1. That is why the test waits for at least 2 items and clicks
        // row 1.
        serve(ApiEndpoints.getStudResultListByProjectId, "{\"code\":\"0\",\"count\":1,\"data\":[{\"module_id\":8,\"module_name\":\"模块一\","
                + "\"scene_result\":[{\"scene_id\":32,\"scene_name\":\"复盘会\",\"fstart_time\":1767225600,\"result_count\":2}]}]}");
        LdbPracresultActivity results = open(LdbPracresultActivity.class, caller -> LdbPracresultActivity.startActivityWithProId(caller, 5));
        await(() -> results.recyclerView.getAdapter().getItemCount() >= 2);
        assertEquals("5", requests(ApiEndpoints.getStudResultListByProjectId).get(0).params.get("project_id"));
        assertTrue(rowTexts(results.recyclerView).containsAll(Arrays.asList("模块一", "•复盘会")));
        clickRow(results.recyclerView, 1);
        Intent scene = shadowOf(results).getNextStartedActivity();
        assertEquals(LdbSetionresultActivity.class.getName(), scene.getComponent().getClassName());
        // The scene id 32 from the reply's scene_id is what the result screen receives, under the
        // senceId key.
        assertEquals(32, scene.getIntExtra("senceId", 0));
    }

    @Test
    public void failedNextPageOfResultsIsAskedForAgain() throws Exception {
        // count 10 with only one module on page one tells the list that more pages exist. Laying
        // out the rows then reaches the load-more row and asks for page 2.
        serve(ApiEndpoints.getStudResultListByProjectId, "{\"code\":\"0\",\"count\":10,\"data\":[{\"module_id\":8,\"module_name\":\"模块一\","
                + "\"scene_result\":[{\"scene_id\":32,\"scene_name\":\"复盘会\",\"fstart_time\":1767225600,\"result_count\":2}]}]}");
        // The page 2 reply is served under the endpoint name plus a .page2 suffix and fails with
        // code 1.
        serve(ApiEndpoints.getStudResultListByProjectId + ".page2", "{\"code\":\"1\",\"msg\":\"稍后再试\"}");
        LdbPracresultActivity results = open(LdbPracresultActivity.class, caller -> LdbPracresultActivity.startActivityWithProId(caller, 5));
        await(() -> results.recyclerView.getAdapter().getItemCount() >= 2);
        rowTexts(results.recyclerView);
        await(() -> requests(ApiEndpoints.getStudResultListByProjectId).size() == 2);
        // The condition never holds, so runUntil runs for its bounded limit and lets the failed
        // page 2 reply be fully handled before the load-more row is shown again.
        AppStarter.runUntil(() -> false, 1);

        // The load-more row comes into view again.
        results.recyclerView.getAdapter().notifyDataSetChanged();
        // Laying the rows out again brings the load-more row back into view, which must trigger a
        // fresh request.
        rowTexts(results.recyclerView);
        await(() -> requests(ApiEndpoints.getStudResultListByProjectId).size() == 3);
        // The third request asks for page 2 again, which shows that the failed page was not
        // counted as loaded.
        assertEquals("2", requests(ApiEndpoints.getStudResultListByProjectId).get(2).params.get("page"));
    }

    @Test
    public void sceneResultsListStudentsAndTheirFiles() throws Exception {
        // One student with one file gives two rows: the student name, then the file name with a
        // bullet.
        serve(ApiEndpoints.getStudResultListBySceneId, "{\"code\":\"0\",\"count\":1,\"data\":[{\"user_id\":\"u1\",\"student_name\":\"李雷\","
                + "\"scene_result\":[{\"scene_id\":32,\"result_name\":\"复盘报告.docx\",\"result_path\":\"http://files.example/r.docx\"}]}]}");
        LdbSetionresultActivity results = open(LdbSetionresultActivity.class, caller -> LdbSetionresultActivity.start(caller, 32));
        await(() -> results.recyclerView.getAdapter().getItemCount() >= 2);
        assertEquals("32", requests(ApiEndpoints.getStudResultListBySceneId).get(0).params.get("scene_id"));
        assertTrue(rowTexts(results.recyclerView).containsAll(Arrays.asList("李雷", "•复盘报告.docx")));
    }

    @Test
    public void sceneMaterialsAreGroupedByKind() throws Exception {
        // Materials are grouped by kind: a header row with the kind name, then each material of
        // that kind with a bullet. One kind with one file therefore makes two rows.
        serve(ApiEndpoints.getProjModuMaterialListBySceneId, "{\"code\":\"0\",\"count\":1,\"data\":[{\"material_type\":1,\"material_tname\":\"课件\","
                + "\"material_list\":[{\"id\":1,\"scene_id\":32,\"material_name\":\"讲义.pdf\",\"material_path\":\"http://files.example/j.pdf\"}]}]}");
        LdbMaterlistActivity materials = open(LdbMaterlistActivity.class, caller -> LdbMaterlistActivity.launch(caller, 32));
        await(() -> materials.recyclerView.getAdapter().getItemCount() >= 2);
        assertTrue(rowTexts(materials.recyclerView).containsAll(Arrays.asList("课件", "•讲义.pdf")));
    }

    @Test
    public void failedMaterialsRefreshStopsTheSpinner() throws Exception {
        serve(ApiEndpoints.getProjModuMaterialListBySceneId, "{\"code\":\"0\",\"count\":1,\"data\":[{\"material_type\":1,\"material_tname\":\"课件\","
                + "\"material_list\":[{\"id\":1,\"scene_id\":32,\"material_name\":\"讲义.pdf\",\"material_path\":\"http://files.example/j.pdf\"}]}]}");
        LdbMaterlistActivity materials = open(LdbMaterlistActivity.class, caller -> LdbMaterlistActivity.launch(caller, 32));
        await(() -> materials.recyclerView.getAdapter().getItemCount() >= 2);
        // Deleting the reply file kept under the data folder for this endpoint makes the refresh
        // below fail with the no-data toast.
        new java.io.File(data.getRoot(), ApiEndpoints.getProjModuMaterialListBySceneId + ".json").delete();

        materials.onRefresh();
        await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        // The spinner must be turned off after a failed refresh too, not only after a successful
        // load.
        assertFalse(materials.mSwipeRefreshLayout.isRefreshing());
    }

    @Test
    public void submittedInfoFormTellsTheWaitingScreenAndCloses() throws Exception {
        List<String> told = new ArrayList<>();
        // The listener is registered under the same tag the form gets as its last start argument,
        // and it collects every string posted to that tag.
        Observable<String> bus = RxBus.get().register("LdbDetailActivity", String.class);
        bus.subscribe(told::add);
        try {
            // The 0 mode with an empty HTML string and a URL makes the form load the URL, as the
            // web view check below shows.
            LdbPublicwebActivity form = open(LdbPublicwebActivity.class, caller -> LdbPublicwebActivity.start(caller, "用户信息填写", 0, "",
                    ApiEndpoints.learnerBaseUrl + "ldbsystem/mobile/studentinfotable", "LdbDetailActivity"));
            ShadowWebView web = shadowOf(form.pubWebView);
            assertEquals(ApiEndpoints.learnerBaseUrl + "ldbsystem/mobile/studentinfotable", web.getLastLoadedUrl());
            Object bridge = web.getJavascriptInterface("android");
            // The JavaScript bridge registered under the name android is called by reflection, as
            // the page would call it, with an empty JSON object.
            bridge.getClass().getMethod("submitUserCollection", String.class).invoke(bridge, "{}");
            // Submitting must post exactly one string, 1, to the given tag and close the form.
            assertEquals(Arrays.asList("1"), told);
            assertTrue(form.isFinishing());
        } finally {
            // Unregistering in finally keeps this listener off the shared bus for later tests,
            // even when an assertion above fails.
            RxBus.get().unregister("LdbDetailActivity", bus);
        }
    }

    @Test
    public void htmlPageShowsTheGivenContent() throws Exception {
        // Mode 1 with inline HTML and a null URL makes the screen load that HTML as data, whereas
        // the form test with mode 0 loaded a URL.
        LdbPublicwebActivity page = open(LdbPublicwebActivity.class, caller -> LdbPublicwebActivity.start(caller, "项目课表", 1, "<p>第一周</p>", null, "noticetag"));
        assertEquals("项目课表", page.mtoolbar_title.getText().toString());
        assertTrue(shadowOf(page.pubWebView).getLastLoadDataWithBaseURL().data.contains("<p>第一周</p>"));
    }
}
