package com.dormevia.mapp.activity.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import apiserver.ApiServer;
import app.network.ApiEndpoints;
import com.dormevia.mapp.start.AppStarter;

/** The [home] tests' web-API stand-in: serves inline JSON per API path, starts screens as their callers do. */
public class HomeApi extends ExternalResource {
    private final TemporaryFolder data = new TemporaryFolder();
    public ApiServer server;
    /** The screens this test opened; destroyed after it, so none stays subscribed on RxBus into the next test. */
    private static final List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    @Override
    protected void before() throws Throwable {
        data.create();
        server = new ApiServer(data.getRoot()).start();
        ApiEndpoints.setSiteBaseUrl(server.baseUrl());
    }

    /** Lets the requests still under way answer within this test, so no callback lands in the next one. */
    @Override
    protected void after() {
        okhttp3.Dispatcher calls = com.zhy.http.okhttp.OkHttpUtils.getOkHttpClient().dispatcher();
        try {
            for (int i = 0; i < 100 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>(opened);
        opened.clear();
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException teardown) {
                // a hosted screen of another part failing in its own onDestroy is not this test's subject
                System.err.println("teardown of " + screens.get(i).get().getClass().getName() + ": " + teardown);
            }
        }
        server.stop();
        data.delete();
    }

    /** Serves json (single quotes stand for double quotes) for the API path. */
    public HomeApi serve(String path, String json) throws Exception {
        File file = new File(data.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** The requests received for the path, oldest first. */
    public List<ApiServer.Received> sent(String path) {
        return server.received().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }

    public ApiServer.Received last(String path) {
        List<ApiServer.Received> all = sent(path);
        assertTrue("no request to " + path, !all.isEmpty());
        return all.get(all.size() - 1);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // a loaded machine answers slowly: wait on in real time without moving the clock further
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    public static boolean shows(View root, String text) {
        return AppStarter.textsOnScreen(root).stream().anyMatch(t -> t.contains(text));
    }

    /** Runs caller's start code on a plain Activity and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Class<T> type, java.util.function.Consumer<Activity> starter) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertTrue(type.getName() + " not started", intent != null && intent.getComponent().getClassName().equals(type.getName()));
        return start(type, intent);
    }

    /** Starts the screen for the intent (created, started, resumed). */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    public static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
