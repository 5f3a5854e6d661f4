/*
 * Tests the course video page's actions on PlayerGsyActivity against the LessonApi rule.
 * openCourse serves a one-lesson catalog (free or not), opens the page and waits until the course
 * info line shows the catalog has been applied; every test starts from it. Further answers such as
 * addCollection, courseComment or dealBean are set before openCourse. The tests then click the
 * page's controls and check the recorded request params, toasts, started Intents and view states.
 * confirmPointsToWatch holds the shared steps of the watch-for-points flow, and msgStatus picks
 * its outcome.
 */
package com.dormevia.mapp.activity.home.lesson;

import static com.dormevia.mapp.activity.home.lesson.LessonApi.await;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.nextStarted;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.home.answer.ShareBean;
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

/** The course video page's actions: favourite, comment, like a comment, the unpaid branch, sharing, watching for points. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class CoursePageActionsTest {
    /**
     * Rule fields must be public; the rule keeps the served answers and received requests per
     * test.
     */
    @Rule
    public LessonApi api = new LessonApi();

    /**
     * The catalog has one lesson l1 of course 88, one comment c1 with goodit 3 and praised 0,
     * favorFlag 0 and user_buy_status false. free is written unquoted, so is_free is a JSON
     * boolean.
     */
    static String catalog(boolean free) {
        return "{\"code\":\"1\",\"data\":{"
                + "\"about\":\"<p>课程简介</p>\",\"comment_num\":\"1\",\"favorFlag\":\"0\",\"field_name\":\"系统微课\","
                + "\"is_free\":" + free + ",\"user_buy_status\":false,\"vip_status\":\"0\",\"student_num\":\"15\",\"total_price\":\"29.9\","
                + "\"share_text\":\"好课\",\"h5_share_url\":\"http://127.0.0.1/share/88\",\"largePicture\":\"\",\"xiLike\":0,"
                + "\"comment_list\":[{\"id\":\"c1\",\"userId\":\"u2\",\"content\":\"讲得好\",\"createdTime\":\"2024-05-01\","
                + "\"goodit\":\"3\",\"largeavatar\":\"\",\"nickname\":\"学员甲\",\"praised\":\"0\"}],"
                + "\"teacherList\":[{\"id\":\"t1\",\"nickname\":\"王老师\",\"title\":\"高级讲师\",\"about\":\"\",\"largeAvatar\":\"\",\"is_ru\":\"0\"}],"
                + "\"lessons\":[{\"course_id\":\"88\",\"lessonId\":\"l1\",\"title\":\"第一课\",\"mediaPath\":\"http://127.0.0.1/l1.mp4\",\"download_path\":\"http://127.0.0.1/d/l1.mp4\","
                + "\"mediaLength\":600,\"learnedTimeLength\":0,\"isDeduct\":\"0\",\"playCount\":\"5\",\"studentNum\":\"10\",\"price\":\"0\"}]}}";
    }

    /**
     * The catalog is awaited as a request and then as rendered text. The check accepts either 1 or
     * 2 lessons with 15 students, so it only marks that the catalog reached the screen.
     */
    PlayerGsyActivity openCourse(boolean free) throws Exception {
        api.serve(ApiEndpoints.courseCatalog, catalog(free));
        PlayerGsyActivity player = open(PlayerGsyActivity.class, c -> PlayerActivity.startPlayerActivity(c, "88", false, "沟通的艺术"));
        api.awaitRequest(ApiEndpoints.courseCatalog);
        await(() -> "2课时·15人已学".equals(textOf(player, R.id.course_info_text)) || "1课时·15人已学".equals(textOf(player, R.id.course_info_text)));
        return player;
    }

    /**
     * Returns null while the view is absent, so the await keeps polling instead of throwing.
     */
    private static String textOf(PlayerGsyActivity player, int id) {
        TextView view = player.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void favouriteIsAddedAndCommentIsSentForTheLesson() throws Exception {
        // Both answers are set before the page opens.
        api.serve(ApiEndpoints.addCollection, "{\"code\":\"1\"}");
        api.serve(ApiEndpoints.courseComment, "{\"code\":\"1\"}");
        PlayerGsyActivity player = openCourse(true);

        player.findViewById(R.id.sc_image).performClick();
        ApiServer.Received fav = api.awaitRequest(ApiEndpoints.addCollection);
        // op 1 is the add-favourite call for course 88.
        assertEquals("1", fav.params.get("op"));
        assertEquals("88", fav.params.get("courseId"));
        // The favourite icon turns selected only after the answer is handled, so the test waits
        // for it.
        await(() -> player.findViewById(R.id.sc_image).isSelected());
        assertEquals("添加收藏成功", ShadowToast.getTextOfLatestToast());

        // The course is free, so tapping evaluate_rl opens the comment editor rather than the
        // purchase screen.
        player.findViewById(R.id.evaluate_rl).performClick();
        ((EditText) player.findViewById(R.id.leave_edit)).setText("受益匪浅");
        player.findViewById(R.id.commit_leave_text).performClick();
        ApiServer.Received comment = api.awaitRequest(ApiEndpoints.courseComment);
        assertEquals("受益匪浅", comment.params.get("content"));
        // The comment is tied to the catalog's only lesson, l1.
        assertEquals("l1", comment.params.get("lesson_id"));
    }

    @Test
    public void likingACommentSendsOnePraiseAndCountsIt() throws Exception {
        PlayerGsyActivity player = openCourse(true);
        RecyclerView comments = player.findViewById(R.id.comment_recyclerView);
        // the last row is the list's foot; the comment is the one before it
        int last = comments.getAdapter().getItemCount() - 2;
        // The row must be scrolled into layout before its holder can be fetched.
        comments.scrollToPosition(last);
        await(() -> comments.findViewHolderForAdapterPosition(last) != null);
        TextView like = comments.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.dz_text);
        like.performClick();
        ApiServer.Received praise = api.awaitRequest(ApiEndpoints.addPraise);
        assertEquals("c1", praise.params.get("objectId"));
        // The count goes from goodit 3 to 4 after one like.
        assertEquals("4", like.getText().toString());
        // A second tap on a liked comment is answered with a toast only.
        like.performClick();
        assertEquals("已点赞", ShadowToast.getTextOfLatestToast());
        // The app's pending work is run with a condition that never becomes true, so a late second
        // praise request would be recorded before the count below.
        AppStarter.runUntil(() -> false, 1);
        assertEquals(1, api.received(ApiEndpoints.addPraise).size());
    }

    @Test
    public void unpaidCourseSendsCommentAndDownloadToThePurchase() throws Exception {
        // An unpaid page: is_free and user_buy_status are both false.
        PlayerGsyActivity player = openCourse(false);
        player.findViewById(R.id.evaluate_rl).performClick();
        Intent buy = nextStarted(player);
        assertEquals(PurchaseCourseActivity.class.getName(), buy.getComponent().getClassName());
        player.findViewById(R.id.down_text).performClick();
        assertEquals(PurchaseCourseActivity.class.getName(), nextStarted(player).getComponent().getClassName());
        // The comment tap led to the purchase screen, so no comment was sent.
        assertTrue(api.received(ApiEndpoints.courseComment).isEmpty());
    }

    @Test
    public void sharingToWeChatThatIsCancelledEarnsNoPoints() throws Exception {
        PlayerGsyActivity player = openCourse(true);
        player.findViewById(R.id.share_rl).performClick();
        // The share sheet is a fragment added under an empty tag; the test waits until its view
        // exists.
        LessonApi.await(() -> player.getSupportFragmentManager().findFragmentByTag("") != null
                && player.getSupportFragmentManager().findFragmentByTag("").getView() != null);
        GridView grid = player.getSupportFragmentManager().findFragmentByTag("").getView().findViewById(R.id.grid_view);
        // The 微信好友 entry is searched for by share_name rather than a fixed position. The loop ends
        // only when it is found, and it fails if the adapter runs out first.
        int wechat = 0;
        while (!"微信好友".equals(((ShareBean) grid.getAdapter().getItem(wechat)).share_name)) {
            wechat++;
        }
        grid.performItemClick(null, wechat, wechat);
        // The cancelled share must not lead to a dealBean points request.
        await(() -> "取消分享".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(api.received(ApiEndpoints.dealBean).isEmpty());
    }

    /**
     * Opens an unpaid course, taps play and confirms the tip dialog. The points request must name
     * beanType 11 and the lesson l1, and msgStatus in the dealBean answer decides what the page
     * does next.
     */
    private PlayerGsyActivity confirmPointsToWatch(String msgStatus) throws Exception {
        api.serve(ApiEndpoints.dealBean, "{\"code\":\"1\",\"data\":{\"msg_status\":\"" + msgStatus + "\",\"msg_show\":\"0\"}}");
        PlayerGsyActivity player = openCourse(false);
        player.findViewById(R.id.play_video_text).performClick();
        // The tip dialog shown by the play tap is fetched as the latest dialog.
        android.app.Dialog tip = AppStarter.latestDialog();
        tip.findViewById(R.id.go_bind_text).performClick();
        ApiServer.Received points = api.awaitRequest(ApiEndpoints.dealBean);
        assertEquals("11", points.params.get("beanType"));
        assertEquals("l1", points.params.get("object_id"));
        return player;
    }

    @Test
    public void watchingForPointsPlaysTheLessonOncePointsAreTaken() throws Exception {
        PlayerGsyActivity player = confirmPointsToWatch("1");
        // With msg_status 1 the cover play_rl is hidden and the player view shows.
        await(() -> player.findViewById(R.id.play_rl).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, player.findViewById(R.id.player_view).getVisibility());
    }

    @Test
    public void tooFewPointsShowThePointsDialogInsteadOfPlaying() throws Exception {
        PlayerGsyActivity player = confirmPointsToWatch("3");
        // The fragment is matched by its simple class name, so the test does not need its type.
        await(() -> player.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("PointsDialogFragment")));
        assertEquals(View.VISIBLE, player.findViewById(R.id.play_rl).getVisibility());
    }
}
