package com.dormevia.mapp.activity.home.lesson;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dormevia.mapp.start.AppStarter;
import com.dormevia.mapp.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** The web-API stand-in for the lesson tests: JSON per path in a temporary folder, a logged-in user "u1". */
public class LessonApi extends TemporaryFolder {
    public ApiServer server;

    @Override
    protected void before() throws Throwable {
        super.before();
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "u1");
        server = new ApiServer(getRoot()).start();
        ApiEndpoints.setSiteBaseUrl(server.baseUrl());
    }

    @Override
    protected void after() {
        // Answers still on their way would reach the next test's screens: let them land here.
        for (int i = 0; i < 200 && OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        super.after();
    }

    /** Serves json at the API path. */
    public void serve(String path, String json) throws Exception {
        File file = new File(getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The requests received on path, in order. */
    public List<ApiServer.Received> received(String path) {
        return server.received().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }

    public ApiServer.Received awaitRequest(String path) throws InterruptedException {
        await(() -> !received(path).isEmpty());
        return received(path).get(0);
    }

    /** Runs the main looper (and its clock) until done holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    public static void awaitText(View root, String text) throws InterruptedException {
        for (int i = 0; i < 500 && !AppStarter.textsOnScreen(root).contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(text + " not in " + AppStarter.textsOnScreen(root), AppStarter.textsOnScreen(root).contains(text));
    }

    /** Calls the caller's start method from a plain Activity and builds the Activity it started. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Class<T> type, Consumer<Activity> caller) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        caller.accept(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(type.getName().equals(intent.getComponent().getClassName()));
        assertRegistered(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Android starts only what the manifest declares. */
    public static void assertRegistered(Intent intent) {
        assertTrue(intent.getComponent() + " is not in the manifest",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) != null);
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
