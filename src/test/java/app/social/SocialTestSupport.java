/*
 * Shared setup for the social screen tests. Before each test it stores userId "u1" and starts an
 * ApiServer on a temporary folder, pointing ApiEndpoints at that server. serve writes the folder's
 * JSON replies. host, open and start launch activities and record their controllers, so that
 * stopServer can tear those activities down before it stops the server. The remaining helpers read
 * the server's request log, the screen's texts and toasts, and poll with AppStarter.runUntil.
 */
package app.social;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dormevia.mapp.start.AppStarter;
import com.dormevia.mapp.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** The [social] tests' start: the web-API stand-in on a temporary folder, a logged-in user "u1". */
public abstract class SocialTestSupport {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Stored before any screen starts, so the screens see a logged-in user.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "u1");
        server = new ApiServer(data.getRoot()).start();
        ApiEndpoints.setSiteBaseUrl(server.baseUrl());
    }

    /** The screens a test started: destroyed after it, so their bus subscriptions end with it. */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void stopServer() {
        // Screens are torn down in the reverse of the order they were started, and the server is
        // stopped only after all of them.
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                // A screen that has already finished or been destroyed throws here, and the loop
                // moves on to the next one.
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished or destroyed
            }
        }
        server.stop();
    }

    /** A screen of the given type, created, started and resumed. */
    protected <T extends Activity> T host(Class<T> type) {
        return host(type, null);
    }

    private <T extends Activity> T host(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume. The intent may be null when
        // a test needs no extras.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The screen an Intent names, started as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's explicit component, so an intent without a component
        // cannot be opened this way.
        return host((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** JSON for an API path; single quotes stand for double quotes. */
    protected void serve(String path, String json) throws Exception {
        // The reply is written as "<path>.json" in the server's folder. Every single quote is
        // turned into a double quote, so the JSON cannot contain a literal apostrophe.
        Files.write(new File(data.getRoot(), path + ".json").toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    protected static void await(BooleanSupplier done) throws InterruptedException {
        // Fails the test unless runUntil reports that the condition became true within its limit
        // of 15.
        assertTrue(AppStarter.runUntil(done, 15));
    }

    protected static void idle() {
        // Advances the main looper by 300 ms of simulated time and runs whatever was posted in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The screen that the caller starts, started as Android would. */
    protected <T extends Activity> T start(Consumer<Activity> caller) throws Exception {
        // The caller acts from a plain started Activity. Whatever intent it fires is then opened
        // as a real screen.
        Activity from = host(Activity.class);
        caller.accept(from);
        return open(shadowOf(from).getNextStartedActivity());
    }

    protected List<ApiServer.Received> requests(String path) {
        // Keeps only the requests for this path, in the order the server logged them.
        return server.received().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }

    protected ApiServer.Received await(String path) throws InterruptedException {
        await(() -> !requests(path).isEmpty());
        // Returns the latest matching request, so an earlier request for the same path is not
        // mistaken for a new one.
        return requests(path).get(requests(path).size() - 1);
    }

    protected static boolean shows(View root, String text) {
        // Matches on a substring, so "小周" also matches a longer text that contains it.
        return AppStarter.textsOnScreen(root).stream().anyMatch(t -> t.contains(text));
    }

    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    protected static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when no activity was started. Otherwise it gives the class name of the next
        // started activity.
        return next == null ? null : next.getComponent().getClassName();
    }
}
