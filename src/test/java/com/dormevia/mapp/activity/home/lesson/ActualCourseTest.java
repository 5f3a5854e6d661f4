/*
 * Robolectric tests of the enterprise course list and its player page, run against answers queued
 * on the LessonApi rule. The first test opens the list, taps a row, starts the player from the
 * captured intent, and scrolls its comment list to find the length and the comment. The second
 * sends a favourite and a comment and checks their parameters, the changed label and the toast.
 * The third checks the toast after a failed load.
 */
package com.dormevia.mapp.activity.home.lesson;

import static com.dormevia.mapp.activity.home.lesson.LessonApi.await;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.awaitText;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.nextStarted;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.open;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.start.AppStarter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** Enterprise course video: the paged list of enterprise courses and the player page's details, favourite and comment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class ActualCourseTest {
    @Rule
    public LessonApi api = new LessonApi();

    /**
     * The course detail answer has favorFlag 0, so the page starts unfavoured, and it has one
     * comment in comment_list.
     */
    private static final String INFO = "{\"code\":\"1\",\"data\":{\"course_info\":{\"course_title\":\"精益生产\",\"enterprise_logo\":\"\","
            + "\"enterprise_name\":\"某制造\",\"largePicture\":\"\",\"comment_num\":\"1\",\"favorFlag\":\"0\",\"length\":90.5,"
            + "\"media_path\":\"http://127.0.0.1/a1.mp4\",\"slogan\":\"匠心\",\"studentNum\":\"40\",\"summary\":\"<p>现场管理</p>\",\"h5_share_url\":\"\"},"
            + "\"comment_list\":[{\"content\":\"很实用\",\"create_time\":\"2024-05-02\",\"head_pic\":\"\",\"nickname\":\"学员丙\"}],\"course_list\":[]}}";

    @Test
    public void enterpriseListOpensTheCoursePageWithItsDetails() throws Exception {
        api.serve(ApiEndpoints.getCompanyCourse, "{\"code\":\"1\",\"data\":{\"course_list\":[{\"course_id\":\"a1\",\"title\":\"精益生产\","
                + "\"brand_name\":\"某制造\",\"largePicture\":\"\",\"length\":\"01:30\"}]}}");
        api.serve(ApiEndpoints.getCompanyCourseInfo, INFO);
        ActualCourseListActivity list = open(ActualCourseListActivity.class, ActualCourseListActivity::startActivity);
        // Text is awaited on the whole window, because the rows are filled after the list answer
        // arrives.
        awaitText(list.getWindow().getDecorView(), "某制造");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Rows are laid out asynchronously, so the test waits until a view holder exists before
        // clicking inside it.
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.class_rl).performClick();
        // nextStarted returns the intent the list started, without running it, and course_id must
        // carry the row's id.
        Intent intent = nextStarted(list);
        assertEquals("a1", intent.getStringExtra("course_id"));

        // The captured intent is turned into a running player activity.
        ActualPlayerActivity player = (ActualPlayerActivity) AppStarter.start(intent);
        // the lesson's length is in the second header row and the comments come after the header rows: the user scrolls to each
        RecyclerView comments = player.findViewById(R.id.comment_recyclerView);
        // The test waits until the adapter holds more than four rows, so the comment row exists to
        // scroll to.
        await(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() > 4);
        comments.scrollToPosition(1);
        awaitText(player.getWindow().getDecorView(), "时长 01:30");
        comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
        awaitText(player.getWindow().getDecorView(), "很实用");
        // The player asks for details with the course id it was started with.
        assertEquals("a1", api.received(ApiEndpoints.getCompanyCourseInfo).get(0).params.get("course_id"));
    }

    @Test
    public void favouriteAndCommentAreSentAndShown() throws Exception {
        api.serve(ApiEndpoints.getCompanyCourseInfo, INFO);
        api.serve(ApiEndpoints.setActualCourseFav, "{\"code\":\"1\"}");
        api.serve(ApiEndpoints.actualComment, "{\"code\":\"1\"}");
        ActualPlayerActivity player = open(ActualPlayerActivity.class, c -> ActualPlayerActivity.launch(c, "a1", ""));
        awaitText(player.getWindow().getDecorView(), "收藏");

        player.findViewById(R.id.collection_rl).performClick();
        // awaitRequest blocks until the favourite request reaches the server, so its parameters
        // can be read.
        ApiServer.Received fav = api.awaitRequest(ApiEndpoints.setActualCourseFav);
        // Since the course starts unfavoured, the tap sends op 1 and the label later reads 已收藏.
        assertEquals("1", fav.params.get("op"));
        await(() -> "已收藏".contentEquals(((TextView) player.findViewById(R.id.collection_text)).getText()));

        player.findViewById(R.id.evaluate_rl).performClick();
        ((EditText) player.findViewById(R.id.leave_edit)).setText("案例很好");
        player.findViewById(R.id.commit_leave_text).performClick();
        ApiServer.Received comment = api.awaitRequest(ApiEndpoints.actualComment);
        assertEquals("案例很好", comment.params.get("content"));
        // The comment request is checked for the type value the page sends for this kind of
        // course.
        assertEquals("3", comment.params.get("type"));
        await(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        // the page reloads its comments after a comment is taken
        await(() -> api.received(ApiEndpoints.getCompanyCourseInfo).size() > 1);
    }

    @Test
    public void serverErrorShowsNoData() throws Exception {
        // A code of 0 with no data makes the page show the no-data toast instead of the details.
        api.serve(ApiEndpoints.getCompanyCourseInfo, "{\"code\":\"0\"}");
        open(ActualPlayerActivity.class, c -> ActualPlayerActivity.launch(c, "a1", ""));
        api.awaitRequest(ApiEndpoints.getCompanyCourseInfo);
        await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
    }
}
