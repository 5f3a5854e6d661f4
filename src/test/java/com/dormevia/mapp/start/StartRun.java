/*
 * Boots the app as a user would under Robolectric and reports what happens, for a manual run
 * rather than as an assertion suite. AppStarter points the app at an ApiServer over
 * stubs/apiserver/data and opens the launcher. The agreement dialog is accepted if it is showing,
 * then the main thread runs until the splash starts its next activity, which is built and given
 * five more seconds. The screen's texts and each request the server received are printed, and a
 * PNG of the screen is written only under NATIVE graphics.
 */
package com.dormevia.mapp.start;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dormevia.mapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (README "Start"): MyApplication, the launcher, the agreement dialog agreed to, the
 * splash run against the web-API stand-in serving stubs/apiserver/data, MainActivity's first tab;
 * prints the texts on screen and what the stand-in received, and under NATIVE graphics writes
 * target/start.png. Run by StartApp, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    public void start() throws Exception {
        AppStarter app = new AppStarter(new File("stubs/apiserver/data"));
        try {
            Activity splash = app.launch();
            System.out.println("launcher: " + splash.getClass().getName());
            Dialog agreement = AppStarter.latestDialog();
            // The dialog may be absent or already dismissed, so the agree click only happens while
            // it is showing.
            if (agreement != null && agreement.isShowing()) {
                System.out.println("agreement dialog: " + AppStarter.textsOnScreen(agreement.getWindow().getDecorView()));
                agreement.findViewById(R.id.join_text).performClick();
            }
            // runUntil advances the main clock in 100 ms steps, so splash delays pass without real
            // waiting; its result is ignored because the assertNotNull below reports the failure.
            AppStarter.runUntil(() -> AppStarter.nextStarted(splash) != null, 20);
            Intent next = AppStarter.nextStarted(splash);
            assertNotNull("the splash opened nothing", next);
            Activity main = AppStarter.start(next);
            System.out.println("main screen: " + main.getClass().getName());
            // A condition that never holds makes runUntil use the full five seconds, letting the
            // main screen's first requests and layout settle.
            AppStarter.runUntil(() -> false, 5);

            View screen = main.getWindow().getDecorView();
            System.out.println("texts on screen:");
            for (String text : AppStarter.textsOnScreen(screen)) {
                System.out.println("  " + text);
            }
            System.out.println("the web-API stand-in received:");
            for (Object request : app.server.received()) {
                System.out.println("  " + request);
            }
            if (currentGraphicsMode() == GraphicsMode.Mode.NATIVE) {
                writePng(screen, new File("target/start.png"));
            }
        } finally {
            // Runs in finally so the server shuts down even when the launch or an assertion fails.
            app.stop();
        }
    }

    protected GraphicsMode.Mode currentGraphicsMode() {
        GraphicsMode mode = getClass().getAnnotation(GraphicsMode.class);
        return mode == null ? GraphicsMode.Mode.LEGACY : mode.value();
    }

    private static void writePng(View screen, File file) throws Exception {
        // The bitmap takes the decor view's laid-out size; createBitmap rejects a width or height
        // of 0.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // The quality value 100 has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + file.getAbsolutePath());
    }
}
