/*
 * Serves a 40,000-byte patterned file from a temporary data folder through ApiServer, starts
 * DownloadService with an UpdateInfo that points at it, then polls the main looper until an
 * installer intent appears and compares the saved APK with the served bytes. The second test gives
 * the service the null intent of a sticky restart and checks that no activity starts.
 * LitePalApplication is the application class here, and setup repoints external storage and clears
 * FileProvider's cached roots before each test.
 */
package com.dormevia.mapp.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.dormevia.mapp.bean.main.splash.UpdateInfo;
import com.dormevia.mapp.utils.FileUtils;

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
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import apiserver.ApiServer;

/** The update service downloads the APK named by UpdateInfo and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class DownloadServiceTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ApiServer server;
    private final byte[] apk = new byte[40_000];

    @Before
    public void startServer() throws Exception {
        // FileUtils' folders are fixed when the class loads, in the external storage of the first test that loads it.
        ShadowEnvironment.setExternalStorageDirectory(new File(FileUtils.BASE_APK_PATH).getParentFile().getParentFile().toPath());
        for (int i = 0; i < apk.length; i++) {
            // The byte is (i*7) cut to 8 bits, e.g. i = 37 gives 259, stored as 3, so a reordered
            // or cut-off copy fails the byte comparison.
            apk[i] = (byte) (i * 7);
        }
        new File(data.getRoot(), "apk").mkdirs();
        // ApiServer answers the path "apk/mapp-2.0.apk" with <data>/apk/mapp-2.0.apk.json, hence
        // the .json name on binary content.
        Files.write(new File(data.getRoot(), "apk/mapp-2.0.apk.json").toPath(), apk);
        server = new ApiServer(data.getRoot()).start();
        // FileProvider keeps the roots it first saw, maybe in an earlier test of this JVM.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void downloadsTheApkAndOpensTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UpdateInfo info = new UpdateInfo();
        info.setPackage_url(server.baseUrl() + "apk/mapp-2.0.apk");
        Intent start = new Intent(app, DownloadService.class).putExtra("DownloadService", info);
        // startCommand(0, 1) passes flags 0 and start id 1.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);

        Intent install = null;
        // Up to 500 rounds of 10 ms, about 5 seconds; each round runs the work posted to the main
        // looper and stops at the first started activity.
        for (int i = 0; i < 500 && install == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(app).getNextStartedActivity();
        }

        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over as a content URI from the app's FileProvider authority.
        assertEquals("com.dormevia.mapp.provider", install.getData().getAuthority());
        // The saved file under BASE_APK_PATH must equal the served bytes byte for byte.
        assertArrayEquals(apk, Files.readAllBytes(new File(FileUtils.BASE_APK_PATH + "/mapp-2.0.apk").toPath()));
    }

    @Test
    public void stickyRestartWithoutIntentStartsNoDownload() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();

        // After the system kills the process, a sticky service is started again with a null intent.
        service.onStartCommand(null, 0, 2);

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
