/*
 * Gives the "me" screen tests their shared helpers on top of ScreenTestSupport. serve writes
 * canned JSON answers for the local ApiServer. open runs a caller's start code on a plain host
 * Activity and starts the screen it asked for through AppStarter. The other helpers read what a
 * screen shows, which requests reached the server, and what a screen started next. Intents are
 * popped from the shadow's queue as they are read, so each started screen is seen once.
 */
package com.dormevia.mapp.activity.my;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dormevia.mapp.start.AppStarter;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import apiserver.ApiServer;

/** What the "me" screens' tests share: a logged-in user, the web-API stand-in and starting a screen as its caller does. */
public abstract class MyScreenTest extends ScreenTestSupport {
    @Override
    protected void serve(String path, String json) throws Exception {
        // The path may hold slashes, so the answer file can sit in nested folders under the
        // temporary root; mkdirs creates them.
        File file = new File(data.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        // Every single quote becomes a double quote, so tests can write JSON in Java strings
        // without escaping. This includes any quote inside a value.
        Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    /** Runs caller's start method on a plain Activity and starts the screen it asked for. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Consumer<Activity> starter) throws Exception {
        // The host is fully set up first so that the starter's startActivity call is recorded by
        // Robolectric rather than run.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(caller);
        // getNextStartedActivity removes the intent from the host's queue and returns the
        // starter's request.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // The cast is unchecked: a wrong T only fails with a ClassCastException where the caller
        // stores the result.
        return (T) AppStarter.start(intent);
    }

    protected static List<String> texts(Activity activity) {
        return AppStarter.textsOnScreen(activity.getWindow().getDecorView());
    }

    protected static void awaitText(Activity activity, String text) throws InterruptedException {
        // The result of runUntil is not checked here. The assertion that follows reports the texts
        // actually on screen instead of a bare timeout.
        AppStarter.runUntil(() -> texts(activity).contains(text), 10);
        assertTrue(text + " not in " + texts(activity), texts(activity).contains(text));
    }

    protected List<ApiServer.Received> sent(String path) {
        // Requests are kept in the order the server received them and are matched on the exact
        // path.
        return server.received().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }

    protected ApiServer.Received awaitSent(String path) throws InterruptedException {
        // await fails with "timed out" if nothing arrives. The earliest matching request is
        // returned.
        await(() -> !sent(path).isEmpty());
        return sent(path).get(0);
    }

    protected static String started(Activity activity) {
        // This pops the next started intent, so a second call sees the one after it. It returns
        // null when the activity started nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // performClick returns true only when the view has a click listener, so the assertion also
        // checks that one is attached.
        assertTrue(view.performClick());
    }
}
