/*
 * Checks that PlayerActivity.startPlayerActivity routes to PlayerGsyActivity, and that this page
 * requests the catalog for its course and renders it. Instead of the LessonApi rule, it runs its
 * own temporary folder and ApiServer. Before each test it stores user "u1", writes the catalog
 * answer to the file named by the endpoint path plus ".json", starts the server on that folder and
 * points ApiEndpoints at it. The test then polls the server's request log and the views, advancing
 * the main looper between checks.
 */
package com.dormevia.mapp.activity.home.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** The course video page as PlayerActivity.startPlayerActivity opens it: the catalog request and what it shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class PlayerGsyActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "u1");
        // The answer holds two entries in lessons and student_num "15". The awaited "2课时·15人已学"
        // pairs those two values, and the first teacherList nickname is what teacher_name must
        // show.
        Files.write(new File(data.getRoot(), ApiEndpoints.courseCatalog + ".json").toPath(), ("{\"code\":\"1\",\"data\":{"
                + "\"about\":\"<p>课程简介</p>\",\"comment_num\":\"1\",\"favorFlag\":\"0\",\"field_name\":\"系统微课\","
                + "\"is_free\":true,\"user_buy_status\":false,\"vip_status\":\"0\",\"student_num\":\"15\",\"total_price\":\"0\","
                + "\"share_text\":\"好课\",\"h5_share_url\":\"\",\"largePicture\":\"\",\"xiLike\":0,"
                + "\"comment_list\":[{\"id\":\"c1\",\"userId\":\"u2\",\"content\":\"讲得好\",\"createdTime\":\"2024-05-01\","
                + "\"goodit\":\"3\",\"largeavatar\":\"\",\"nickname\":\"学员甲\",\"praised\":\"0\"}],"
                + "\"teacherList\":[{\"id\":\"t1\",\"nickname\":\"王老师\",\"title\":\"高级讲师\",\"about\":\"\",\"largeAvatar\":\"\",\"is_ru\":\"0\"}],"
                + "\"lessons\":[{\"course_id\":\"88\",\"lessonId\":\"l1\",\"title\":\"第一课\",\"mediaPath\":\"http://127.0.0.1/l1.mp4\","
                + "\"mediaLength\":600,\"learnedTimeLength\":0,\"isDeduct\":\"0\",\"playCount\":\"5\",\"studentNum\":\"10\",\"price\":\"0\"},"
                + "{\"course_id\":\"88\",\"lessonId\":\"l2\",\"title\":\"第二课\",\"mediaPath\":\"http://127.0.0.1/l2.mp4\","
                + "\"mediaLength\":300,\"learnedTimeLength\":0,\"isDeduct\":\"0\",\"playCount\":\"2\",\"studentNum\":\"4\",\"price\":\"0\"}]}}")
                .getBytes(StandardCharsets.UTF_8));
        server = new ApiServer(data.getRoot()).start();
        // Set before the activity is built so its catalog request goes to this server.
        ApiEndpoints.setSiteBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        // Each test gets a fresh server, and the TemporaryFolder rule deletes the answer file
        // afterwards.
        server.stop();
    }

    /**
     * Up to 1000 rounds each advance the looper clock 10 ms, so delayed posts can run, and sleep
     * 10 ms of real time, so network threads can deliver. That gives about a 10 s budget before
     * the final assert fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void catalogOfTheCourseIsRequestedAndShown() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Course "88" must come back as the course_id parameter of the catalog request.
        PlayerActivity.startPlayerActivity(caller, "88", false, "沟通的艺术");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(PlayerGsyActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the captured Intent so the activity receives the extras startPlayerActivity
        // set.
        PlayerGsyActivity player = Robolectric.buildActivity(PlayerGsyActivity.class, intent).setup().get();

        // The request is sent asynchronously after setup, so the log is polled instead of being
        // read once.
        await(() -> server.received().stream().anyMatch(r -> r.path.equals(ApiEndpoints.courseCatalog)));
        ApiServer.Received catalog = server.received().stream()
                .filter(r -> r.path.equals(ApiEndpoints.courseCatalog)).findFirst().get();
        assertEquals("88", catalog.params.get("course_id"));
        assertEquals("u1", catalog.params.get("user_id"));

        await(() -> {
            // Looked up inside the loop with a null check because the view may not exist until the
            // answer is applied.
            TextView info = player.findViewById(R.id.course_info_text);
            return info != null && "2课时·15人已学".contentEquals(info.getText());
        });
        TextView teacher = player.findViewById(R.id.teacher_name);
        assertEquals("王老师", teacher.getText().toString());
    }
}
