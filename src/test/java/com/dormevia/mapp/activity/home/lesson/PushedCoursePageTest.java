/*
 * Sends the app's push broadcast with a course payload for type_id "88", then runs the main looper
 * so the receiver can post its notification. It takes the Intent saved in the content
 * PendingIntent of notification 1. Starting that Intent must give PlayerActivity, which asks
 * courseInfo4NewVip for course "88" as user "u1" and shows the teacher from
 * CoursePageActionsTest.catalog(true).
 */
package com.dormevia.mapp.activity.home.lesson;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dormevia.mapp.start.AppStarter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** The older course page (PlayerActivity), which a course push opens from its notification. */
@RunWith(RobolectricTestRunner.class)
public class PushedCoursePageTest {
    @Rule
    public LessonApi api = new LessonApi();

    @Test
    public void coursePushOpensTheCoursePageWithItsCatalog() throws Exception {
        // Served before the broadcast so the answer is in place when the page, once started, asks
        // for it.
        api.serve(ApiEndpoints.courseInfo4NewVip, CoursePageActionsTest.catalog(true));
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.dormevia.mapp.action.PUSH_MESSAGE").setPackage(app.getPackageName())
                .putExtra("payload", "{\"title\":\"新课上线\",\"payload\":{\"msg_type\":\"26\",\"msg_title\":\"课程\","
                        + "\"msg_content\":\"沟通的艺术\",\"type_id\":\"88\",\"type_detail\":{\"course_type\":\"0\"}}}"));
        // Runs the receiver's queued main-thread work so the notification exists before
        // NotificationManager is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1).contentIntent).getSavedIntent();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());

        PlayerActivity player = (PlayerActivity) AppStarter.start(intent);
        ApiServer.Received info = api.awaitRequest(ApiEndpoints.courseInfo4NewVip);
        assertEquals("88", info.params.get("course_id"));
        assertEquals("u1", info.params.get("user_id"));
        LessonApi.awaitText(player.getWindow().getDecorView(), "王老师");
    }
}
