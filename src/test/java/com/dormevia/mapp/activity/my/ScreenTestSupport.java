package com.dormevia.mapp.activity.my;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.start.AppStarter;
import com.dormevia.mapp.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/**
 * What the camp, landing-class, strategy-class and 365 screens' tests share: the web-API stand-in
 * on a temporary folder (reached through the app's server setting), a logged-in user, starting a
 * screen the way its caller does, and reading what a list shows.
 */
public abstract class ScreenTestSupport {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    protected ApiServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "userId", "u1");
        SPUtils.put(app, "mymoney", "500");
        server = new ApiServer(data.getRoot()).start();
        ApiEndpoints.setSiteBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected void serve(String path, String json) throws Exception {
        File file = new File(data.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    protected static void await(BooleanSupplier done) throws InterruptedException {
        assertTrue("timed out", AppStarter.runUntil(done, 10));
    }

    /** Runs the main thread for 200 ms of its clock, in steps that give answers on their way from the stand-in time to arrive. */
    protected static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            LockSupport.parkNanos(20_000_000);
        }
    }

    /** Lets the caller (a plain Activity) run its start code, then starts what it asked for. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Class<T> type, Consumer<Activity> caller) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        caller.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return startedFrom(type, intent);
    }

    protected <T extends Activity> T startedFrom(Class<T> type, Intent intent) {
        assertTrue("started " + intent, intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected List<ApiServer.Received> requests(String path) {
        return server.received().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }

    protected boolean asked(String path) {
        return !requests(path).isEmpty();
    }

    /** The texts of the list's rows as laid out on a phone-sized screen. */
    protected static List<String> rowTexts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.addAll(texts(list.getChildAt(i)));
        }
        return texts;
    }

    /** Clicks the row at the position through the adapter's own item click. */
    protected static void clickRow(RecyclerView list, int position) {
        rowTexts(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        holder.itemView.performClick();
    }

    protected static List<String> texts(View root) {
        return AppStarter.textsOnScreen(root);
    }
}
