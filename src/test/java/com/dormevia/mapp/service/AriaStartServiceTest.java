/*
 * Runs one download end to end through AriaStartService and the Aria library, against a local
 * ApiServer serving 50,000 bytes from a temporary folder. The test starts the service by hand from
 * the intent that startDownload requests, then polls Aria's task list until the task for the URL
 * reports complete. The written file is finally compared byte for byte with what was served.
 */
package com.dormevia.mapp.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AriaStartServiceTest {
    private static final byte[] LESSON = new byte[50_000];

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ApiServer server;

    @Before
    public void serveLesson() throws Exception {
        // Each byte is the low byte of its index, so 255 is followed by 0; the repeating pattern
        // makes a shifted or truncated copy fail the final comparison.
        for (int i = 0; i < LESSON.length; i++) {
            LESSON[i] = (byte) i;
        }
        new File(data.getRoot(), "media").mkdirs();
        // The path media/lesson1.mp4 is answered from media/lesson1.mp4.json under the data root,
        // following the same naming as the endpoint files.
        Files.write(new File(data.getRoot(), "media/lesson1.mp4.json").toPath(), LESSON);
        server = new ApiServer(data.getRoot()).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void downloadStartedThroughTheServiceWritesTheFileAndCompletes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String url = server.baseUrl() + "media/lesson1.mp4";
        File target = new File(context.getFilesDir(), "download/lesson1.mp4");
        DownloadEntity entity = new DownloadEntity();
        entity.setUrl(url);
        entity.setFilePath(target.getPath());

        AriaStartService.startDownload(context, entity, "cover.png");
        Intent started = shadowOf((android.app.Application) context).getNextStartedService();
        // startDownload only records a start request; building the service from that intent and
        // calling startCommand with flags 0 and start id 1 is what runs it.
        Robolectric.buildService(AriaStartService.class, started).create().startCommand(0, 1);

        DownloadEntity task = null;
        // Polls up to 200 times at 25 ms, about five seconds, idling the main looper on each pass
        // so work posted to the main thread can run.
        for (int i = 0; i < 200 && (task == null || !task.isComplete()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            for (DownloadEntity listed : Aria.download(this).getTaskList()) {
                if (url.equals(listed.getUrl())) {
                    task = listed;
                }
            }
        }

        assertTrue(task != null && task.isComplete());
        assertEquals(DownloadEntity.STATE_COMPLETE, task.getState());
        // getStr returns the third argument of startDownload, here the cover name.
        assertEquals("cover.png", task.getStr());
        assertArrayEquals(LESSON, Files.readAllBytes(target.toPath()));
    }
}
