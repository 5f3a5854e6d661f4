package com.dormevia.mapp.activity.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** The [main] part's job tests: the web-API stand-in on a folder, the app pointed at it, and waiting helpers. */
public class JobRig {
    public final ApiServer server;
    private final File root;

    public JobRig(File root) throws Exception {
        this.root = root;
        server = new ApiServer(root).start();
        ApiEndpoints.setSiteBaseUrl(server.baseUrl());
    }

    public void stop() {
        server.stop();
    }

    /** Serves json for the API path (a relative path of ApiEndpoints). */
    public JobRig serve(String path, String json) throws Exception {
        File file = new File(root, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** The last request the stand-in received on path, or null. */
    public ApiServer.Received last(String path) {
        ApiServer.Received found = null;
        for (ApiServer.Received r : server.received()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    public int count(String path) {
        int n = 0;
        for (ApiServer.Received r : server.received()) {
            if (r.path.equals(path)) {
                n++;
            }
        }
        return n;
    }

    /** Runs the main looper until done holds (at most ~10 s), then asserts it. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits until the stand-in got a request on path and the main looper has handled the answer. */
    public ApiServer.Received awaitRequest(String path) throws InterruptedException {
        await(() -> last(path) != null);
        settle();
        return last(path);
    }

    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Builds the Activity that caller started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startedBy(Activity caller, Class<T> type) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Whether a shown TextView under root holds exactly text. */
    public static boolean textsOnScreenContain(android.view.View root, String text) {
        return com.dormevia.mapp.start.AppStarter.textsOnScreen(root).contains(text);
    }

    /** The texts of every TextView with the given id under root (e.g. one per pager page). */
    public static java.util.List<String> textsOfId(android.view.View root, int id) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collectId(root, id, texts);
        return texts;
    }

    private static void collectId(android.view.View view, int id, java.util.List<String> texts) {
        if (view.getId() == id && view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectId(group.getChildAt(i), id, texts);
            }
        }
    }

    /** A plain Activity to call static start methods on. */
    public static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
}
