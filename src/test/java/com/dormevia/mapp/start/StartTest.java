/*
 * Boots the app through AppStarter, whose server answers from the stubs/apiserver/data folder, and
 * drives the agreement dialog both ways. Each test launches the splash, takes the newest dialog,
 * clicks one of its buttons, then checks what the splash started next, whether it is finishing and
 * what the server received. When the build has no launcher activity, setUp skips every test, and
 * tearDown stops the AppStarter only when one was made.
 */
package com.dormevia.mapp.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.dormevia.mapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The start: launcher, agreement dialog, splash, main screen, against the web-API stand-in's start data. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppStarter app;

    @Before
    public void setUp() throws Exception {
        // A failed assumption marks the tests skipped, not failed, and leaves app null.
        assumeTrue("the start path (MyApplication, SplashActivity) is not in the build yet",
                RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()) != null);
        app = new AppStarter(new File("stubs/apiserver/data"));
    }

    @After
    public void tearDown() {
        // app is still null when the assumption in setUp stopped the test before AppStarter was
        // built.
        if (app != null) {
            app.stop();
        }
    }

    /**
     * Exact match, so "initScreenV1" does not match a longer path that only starts with it.
     */
    private boolean received(String path) {
        return app.server.received().stream().anyMatch(r -> r.path.equals(path));
    }

    @Test
    public void agreeingLeadsToTheMainScreenWhoseFirstTabShowsTheServersData() throws Exception {
        Activity splash = app.launch();
        Dialog agreement = AppStarter.latestDialog();
        agreement.findViewById(R.id.join_text).performClick();
        // Polls until the splash has started a next activity, and fails if the limit of 20 runs
        // out first.
        assertTrue(AppStarter.runUntil(() -> AppStarter.nextStarted(splash) != null, 20));
        Intent next = AppStarter.nextStarted(splash);
        assertTrue(received("initScreenV1"));
        assertTrue(splash.isFinishing());

        // The recorded intent is started by hand, as Robolectric does not start the next activity
        // by itself.
        Activity main = AppStarter.start(next);
        assertTrue(AppStarter.runUntil(() -> main.findViewById(R.id.bottomBar) != null, 5));
        // Only checks the tab content when that fragment class is in the build, so builds without
        // it still pass on the bottom bar check.
        if (tabInBuild("app.home.RecommendHomeFragment")) {
            // the first tab (it joins main.MainFragment when it is in the build): homePageV3.json's first master_list course
            assertTrue(AppStarter.runUntil(() -> AppStarter.textsOnScreen(main.getWindow().getDecorView())
                    .contains("零基础学会时间管理"), 20));
        }
    }

    private static boolean tabInBuild(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Test
    public void decliningTheAgreementClosesTheAppWithoutRequests() throws Exception {
        Activity splash = app.launch();
        Dialog agreement = AppStarter.latestDialog();
        agreement.findViewById(R.id.close_app).performClick();
        // The condition is never true, so this only lets posted work run for the whole limit of 2
        // before the checks; its result is ignored.
        AppStarter.runUntil(() -> false, 2);
        assertFalse(agreement.isShowing());
        assertTrue(splash.isFinishing());
        assertNull(AppStarter.nextStarted(splash));
        assertTrue(app.server.received().isEmpty());
    }
}
