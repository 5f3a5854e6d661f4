/*
 * Sends push broadcasts to the app's own package and inspects what the NotificationManager shadow
 * holds afterwards, always reading notification id 1. The payload's msg_type picks the target: 26
 * opens PlayerActivity with type_id as field_Id, and 8 opens InformationDetailsActivity with
 * type_id as news_id. Type 23 without a signed-in user starts LoginActivity and posts nothing, and
 * a push with no payload still shows its title.
 */
package com.dormevia.mapp.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.InformationDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push (a broadcast carrying the PushInfo JSON, as the push service sends it) shows a notification that opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushDemoReceiverTest {

    private static void push(Application app, String pushInfo) {
        // setPackage makes the broadcast explicit to this app's package, and the whole PushInfo
        // JSON travels as one string in the payload extra.
        app.sendBroadcast(new Intent("com.dormevia.mapp.action.PUSH_MESSAGE").setPackage(app.getPackageName())
                .putExtra("payload", pushInfo));
        // sendBroadcast only queues delivery under Robolectric; idling the main looper runs the
        // receiver before the caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void coursePushShowsNotificationOpeningTheCourse() {
        Application app = RuntimeEnvironment.getApplication();
        String pushInfo = "{\"clientId\":\"c1\",\"title\":\"新课上线\",\"payload\":{\"msg_type\":\"26\",\"msg_title\":\"课程\","
                + "\"msg_content\":\"领导力第一课\",\"type_id\":\"42\",\"type_detail\":{\"course_type\":\"0\"}}}";

        push(app, pushInfo);

        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertNotNull(notification);
        assertEquals("新课上线", shadowOf(notification).getContentTitle());
        // getSavedIntent recovers the Intent wrapped in the notification's PendingIntent, the one
        // a tap would launch.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PlayerActivity.class.getName(), opens.getComponent().getClassName());
        // type_id 42 from the course payload reaches the player as the field_Id extra.
        assertEquals("42", opens.getStringExtra("field_Id"));
    }

    @Test
    public void newsPushOpensTheArticle() {
        Application app = RuntimeEnvironment.getApplication();

        push(app, "{\"title\":\"资讯\",\"payload\":{\"msg_type\":\"8\",\"msg_content\":\"本周管理动态\",\"type_id\":\"n5\"}}");

        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(InformationDetailsActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("n5", opens.getStringExtra("news_id"));
    }

    @Test
    public void newsPushIsPostedOnAnExistingChannel() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        push(app, "{\"title\":\"资讯\",\"payload\":{\"msg_type\":\"8\",\"msg_content\":\"本周管理动态\",\"type_id\":\"n5\"}}");

        // From Android 8 a notification without an existing channel is dropped by the system.
        String channel = shadowOf(manager).getNotification(1).getChannelId();
        // Both checks are needed: the notification must name a channel, and the manager must have
        // a channel registered under that id.
        assertNotNull(channel);
        assertNotNull(manager.getNotificationChannel(channel));
    }

    @Test
    public void aPushWithoutPayloadStillShowsItsTitle() {
        Application app = RuntimeEnvironment.getApplication();

        push(app, "{\"title\":\"系统通知\"}");

        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("系统通知", shadowOf(notification).getContentTitle());
    }

    @Test
    public void letterPushWithoutLoginOpensLoginInsteadOfNotifying() {
        Application app = RuntimeEnvironment.getApplication();

        push(app, "{\"title\":\"私信\",\"payload\":{\"msg_type\":\"23\",\"msg_content\":\"你好\",\"type_id\":\"7\",\"nickname\":\"学员甲\"}}");

        // The login screen is read from the application's record because the receiver has no
        // activity of its own to start it from; the null notification shows nothing was posted.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1));
    }
}
