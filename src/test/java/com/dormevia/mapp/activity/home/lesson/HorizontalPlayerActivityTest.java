/*
 * Tests HorizontalPlayerActivity playing a downloaded lesson stored with LitePal. The test saves a
 * DownloadInfo row of length 10 and opens the screen with that row's id. It checks the player is
 * prepared, pauses and resumes through the activity lifecycle, then moves the main looper clock
 * past the lesson's length. At the end the stored learned time must equal the length, and one
 * event must have been posted under LessonsManageActivity.
 */
package com.dormevia.mapp.activity.home.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dormevia.mapp.bean.home.lesson.DownloadInfo;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A downloaded lesson plays: prepared, paused with the screen, and at its end the learned time is saved and posted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class HorizontalPlayerActivityTest {

    @Test
    public void startPauseAndCompletionReachTheScreen() {
        DownloadInfo lesson = new DownloadInfo();
        lesson.setTitle("第1课");
        lesson.setPath("/sdcard/mapp/download/第1课");
        // The length is 10, which the clock jump and the learned-time check below are built
        // around.
        lesson.setMediaLength(10);
        lesson.setState(1);
        // save inserts the row and assigns the id passed to the screen.
        lesson.save();
        List<Object> learned = new ArrayList<>();
        // Every value posted under LessonsManageActivity is collected.
        RxBus.get().register("LessonsManageActivity", Integer.class).subscribe(learned::add);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HorizontalPlayerActivity.class)
                .putExtra("player_path", lesson.getId());
        ActivityController<HorizontalPlayerActivity> controller = Robolectric.buildActivity(HorizontalPlayerActivity.class, intent).setup();
        HorizontalPlayerActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.prepared);
        assertEquals("视频播放", screen.mtoolbar_title.getText().toString());

        controller.pause();
        // Pausing the activity must pause the player as well.
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PAUSE, screen.player_view.getCurrentState());
        controller.resume();
        // 11 s of clock passes the lesson's length of 10, so completion runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        // The row is read back from the database; its learned time equals the length, 10.
        assertEquals(10, DataSupport.find(DownloadInfo.class, lesson.getId()).getLearnedTimeLength());
        assertEquals(1, learned.size());
    }
}
