/*
 * Runs FeelListFragment against a local ApiServer that serves a tag list and a ten-row feelings
 * page. One test checks that the fragment asks for page 1 of the first tag and, once the end of
 * that full page is shown, for page 2. A second test checks that two fragments for classifies 2
 * and 3 each mark their first tag, and a third that an empty tag list leaves the list empty with
 * no page ever requested. The waits idle the main looper while the network callbacks come in.
 */
package app.ui.feel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** The study-feel list shows a full first page and, scrolled to its end, asks the server for page 2. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class FeelListFragmentTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // One tag with id 7, which later shows up as the tag_id of the feelings requests.
        write("getClassCherateByTagList", "{\"code\":\"0\",\"data\":[{\"id\":7,\"tag_name\":\"沟通\"}]}");
        // Builds ten rows with ids 0 to 9, comma-separated after the first. The test treats ten
        // rows as a full page.
        StringBuilder page = new StringBuilder("{\"code\":\"0\",\"data\":[");
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "" : ",").append("{\"id\":").append(i)
                    .append(",\"nickname\":\"学员").append(i).append("\",\"rate_content\":\"心得\",\"publish_time\":1700000000}");
        }
        write("getClassCherateListByTagId", page.append("]}").toString());
        server = new ApiServer(data.getRoot()).start();
        ApiEndpoints.setSiteBaseUrl(server.baseUrl());
    }

    private void write(String path, String json) throws Exception {
        Files.write(new File(data.getRoot(), path + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 1000 rounds of about 10 ms and returns on timeout without failing, which leaves
     * the outcome to the asserts.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Collects the page parameter of every feelings request, in the order the server received
     * them.
     */
    private List<String> pagesAsked() {
        List<String> pages = new ArrayList<>();
        for (ApiServer.Received r : server.received()) {
            if (r.path.equals("getClassCherateListByTagId")) {
                pages.add(r.params.get("page"));
            }
        }
        return pages;
    }

    @Test
    public void theEndOfAFullPageAsksForTheNextPage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeelListFragment fragment = FeelListFragment.newInstance(1, 2);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.feel_recyclerView);

        // a full page of short rows fits on the screen: its end shows at once and asks for the next page
        await(() -> pagesAsked().contains("2") && list.getAdapter().getItemCount() >= 10);
        assertEquals("1", pagesAsked().get(0));
        assertEquals("7", server.received().stream().filter(r -> r.path.equals("getClassCherateListByTagId")).findFirst().get().params.get("tag_id"));
    }

    @Test
    public void twoReviewListsEachShowTheirFirstTagChosen() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Each classify gets a fresh fragment in the same container, and each must show its own
        // tag strip with the first tag checked.
        for (int classify : new int[] {2, 3}) {
            FeelListFragment fragment = FeelListFragment.newInstance(1, classify);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            RecyclerView tags = fragment.getView().findViewById(R.id.tab_recyclerView);
            await(() -> tags.findViewHolderForAdapterPosition(0) != null);
            assertTrue(((FeelListFragment.TagTabAdapter.TagViewHolder) tags.findViewHolderForAdapterPosition(0)).checkLayout.isChecked());
        }
    }

    @Test
    public void aClassifyWithoutTagsShowsAnEmptyList() throws Exception {
        // Replaces the tag list written in startServer with an empty one, before the fragment asks
        // for it.
        write("getClassCherateByTagList", "{\"code\":\"0\",\"data\":[]}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeelListFragment fragment = FeelListFragment.newInstance(1, 2);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> server.received().stream().anyMatch(r -> r.path.equals("getClassCherateByTagList")));
        // An absence cannot be polled for, so the looper is idled about 30 more rounds to let any
        // follow-up request or update happen first.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(0, ((RecyclerView) fragment.getView().findViewById(R.id.feel_recyclerView)).getAdapter().getItemCount());
        // With no tags there is no tag id, so no feelings page is requested at all.
        assertEquals(0, pagesAsked().size());
    }
}
