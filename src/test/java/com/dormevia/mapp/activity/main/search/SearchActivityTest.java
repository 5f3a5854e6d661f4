/*
 * Tests the search screen against a local ApiServer. Each test starts with no saved history and
 * served answers for hot words and for both search endpoints, the latter read from resource files.
 * A search, by a tapped hot word or by Enter in the field, hides the search panel, sends one
 * request per result tab and saves the word to LitePal's SearchHistory. Tests check the pager's
 * pages, the saved history, collecting a document, a second search, failed searches, an empty
 * search and the five-entry history limit.
 */
package com.dormevia.mapp.activity.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.JobRig;
import com.dormevia.mapp.bean.main.search.SearchHistory;
import com.dormevia.mapp.start.AppStarter;
import com.dormevia.mapp.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import app.network.ApiEndpoints;

/** Search: hot words from hotKeyword, a search keeps its word in the history and fills the five result tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class SearchActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private JobRig rig;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Created before anything is served, because the rig owns the folder's server and sets the
        // base URL the screens use.
        rig = new JobRig(data.getRoot());
        SPUtils.clear(app);
        // LitePal's database outlives a test within one Robolectric sandbox: start with no history.
        for (SearchHistory old : DataSupport.findAll(SearchHistory.class)) {
            old.delete();
        }
        // Two hot words. open() waits for this request, so both are already on screen when a test
        // starts.
        rig.serve(ApiEndpoints.hotKeyword, "{\"code\":\"1\",\"data\":[\"沟通\",\"领导力\"]}");
        rig.serve(ApiEndpoints.searchV5, read("searchV5.json"));
        rig.serve(ApiEndpoints.SEARCH_URL, read("search.json"));
    }

    private static String read(String name) throws Exception {
        // The path is relative, so it resolves against the working directory the tests run in.
        return new String(Files.readAllBytes(Paths.get("src/test/resources/api/main/" + name)), "UTF-8");
    }

    @After
    public void tearDown() {
        rig.stop();
    }

    private SearchActivity open() throws Exception {
        // The start call only records the intent on the application's shadow. The activity is then
        // built from it.
        SearchActivity.start(JobRig.caller(), 0);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Waiting for the hot-word request also settles the looper, so the hot and history panels
        // show their loaded state.
        rig.awaitRequest(ApiEndpoints.hotKeyword);
        return activity;
    }

    private static List<String> texts(View view) {
        return AppStarter.textsOnScreen(view);
    }

    @Test
    public void aHotWordSearchesAllTabsAndIsKeptInTheHistory() throws Exception {
        SearchActivity activity = open();
        View hot = activity.findViewById(R.id.flow_search_hot);
        assertTrue(texts(hot).contains("领导力"));
        // The history panel is hidden because setUp emptied the history.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_search_history).getVisibility());

        findText(hot, "沟通").performClick();
        // Done when requests for this word carry five distinct searchType values, one per tab.
        // Duplicate requests for a type do not count twice.
        JobRig.await(() -> rig.server.received().stream().filter(r -> "沟通".equals(r.params.get("searchName")))
                .map(r -> r.params.get("searchType")).distinct().count() == 5);
        JobRig.settle();
        assertEquals(View.GONE, activity.findViewById(R.id.search_ll).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_result_ll).getVisibility());

        ViewPager pager = activity.findViewById(R.id.viewPager_search);
        // The expected first row of each tab, in pager order, taken from the two resource answers.
        String[] rows = {"高效沟通", "沟通的新闻", "沟通手册", "怎样沟通？", "李老师"};
        for (int i = 0; i < rows.length; i++) {
            // Each page is selected and settled before checking, so its fragment has created and
            // filled its views.
            pager.setCurrentItem(i);
            JobRig.settle();
            assertTrue(rows[i], texts(pager).contains(rows[i]));
        }
        List<SearchHistory> saved = DataSupport.findAll(SearchHistory.class);
        // Exactly one entry shows the tapped word was saved once.
        assertEquals(1, saved.size());
        assertEquals("沟通", saved.get(0).getSearchContent());

        // A second open reads the saved history, so the history panel now shows.
        SearchActivity again = open();
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_search_history).getVisibility());
        assertTrue(texts(again.findViewById(R.id.flow_search_history)).contains("沟通"));
    }

    @Test
    public void aLoggedInUserKeepsAFoundDocument() throws Exception {
        // A stored userId makes the collect request possible and is sent as user_id.
        SPUtils.put(app, "userId", "1001");
        rig.serve(ApiEndpoints.collectDoc, "{\"code\":\"1\",\"data\":{\"errorMsg\":\"\"}}");
        SearchActivity activity = open();
        EditText edit = activity.findViewById(R.id.edit_search_content);
        edit.setText("沟通");
        // Enter in the field starts the search in place of a button.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ViewPager pager = activity.findViewById(R.id.viewPager_search);
        // Tab index 2 is the document tab, whose first row is the expected manual.
        pager.setCurrentItem(2);
        JobRig.await(() -> texts(pager).contains("沟通手册"));

        View fav = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.search2.SearchDocFragment) {
                // findViewById returns the first match, which is the collect view of the first
                // document row.
                fav = f.getView().findViewById(R.id.recycler_expert).findViewById(R.id.data_fav_text);
            }
        }
        fav.performClick();
        // The first row's document id in the served results is "5".
        assertEquals("5", rig.awaitRequest(ApiEndpoints.collectDoc).params.get("document_id"));
        assertEquals("1001", rig.last(ApiEndpoints.collectDoc).params.get("user_id"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        fav.performClick();
        // Waits until OkHttp has no call running, so a request from the second tap would already
        // be logged before counting.
        JobRig.await(() -> com.zhy.http.okhttp.OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        JobRig.settle();
        // Still one request: the second tap on an already-collected document sends nothing.
        assertEquals(1, rig.server.received().stream().filter(r -> ApiEndpoints.collectDoc.equals(r.path)).count());
    }

    @Test
    public void aSecondSearchReplacesTheExpertsOfTheFirst() throws Exception {
        SearchActivity activity = open();
        EditText edit = activity.findViewById(R.id.edit_search_content);
        edit.setText("沟通");
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ViewPager pager = activity.findViewById(R.id.viewPager_search);
        // Tab 4 is the expert tab.
        pager.setCurrentItem(4);
        JobRig.await(() -> texts(pager).contains("李老师"));

        // Serves a changed answer before the second search, so its experts differ by name from the
        // first.
        rig.serve(ApiEndpoints.searchV5, read("searchV5.json").replace("李老师", "王老师"));
        edit.setText("领导力");
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        JobRig.await(() -> texts(pager).contains("王老师"));
        JobRig.settle();
        // The first search's expert must be gone, meaning the list was replaced, not appended to.
        assertTrue(!texts(pager).contains("李老师"));
    }

    @Test
    public void aFailedSearchLeavesNoTabLoading() throws Exception {
        SearchActivity activity = open();
        // Deleting both answer files leaves the server with nothing for either search endpoint, so
        // every tab's load fails.
        new java.io.File(data.getRoot(), ApiEndpoints.SEARCH_URL + ".json").delete();
        new java.io.File(data.getRoot(), ApiEndpoints.searchV5 + ".json").delete();
        EditText edit = activity.findViewById(R.id.edit_search_content);
        edit.setText("沟通");
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ViewPager pager = activity.findViewById(R.id.viewPager_search);
        // Every page is visited so that every fragment exists and has been settled once.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i);
            JobRig.settle();
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                androidx.recyclerview.widget.RecyclerView list = findList(f.getView());
                // the load-more row is the wrapper's only item while it waits
                JobRig.await(() -> list.getAdapter().getItemCount() == 0);
            }
        }
    }

    @Test
    public void anEmptySearchIsRefused() throws Exception {
        SearchActivity activity = open();
        EditText edit = activity.findViewById(R.id.edit_search_content);
        // Enter with an empty field.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("输入框为空，请输入", ShadowToast.getTextOfLatestToast());
        // The search panel stays, so no search switched to the results.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_ll).getVisibility());
    }

    @Test
    public void theHistoryKeepsTheFiveLatestWords() throws Exception {
        String[] words = {"a1", "a2", "a3", "a4", "a5"};
        for (int i = 0; i < words.length; i++) {
            SearchHistory old = new SearchHistory();
            old.setSearchContent(words[i]);
            // Search times 1000 to 1004 make a1 the oldest entry.
            old.setSearchTime(String.valueOf(1000 + i));
            old.save();
        }
        SearchActivity activity = open();
        EditText edit = activity.findViewById(R.id.edit_search_content);
        edit.setText("新词");
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        List<String> kept = new java.util.ArrayList<>();
        for (SearchHistory h : DataSupport.findAll(SearchHistory.class)) {
            kept.add(h.getSearchContent());
        }
        // Five entries after a sixth word: the new word is kept and the oldest, a1, is dropped.
        assertEquals(5, kept.size());
        assertTrue(kept.contains("新词"));
        assertTrue(!kept.contains("a1"));
    }

    /**
     * Depth-first search returning the first RecyclerView, with the root checked first, or null.
     * The loop condition stops at views that are not groups.
     */
    private static androidx.recyclerview.widget.RecyclerView findList(View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView found = findList(((android.view.ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findText(View root, String text) {
        // Exact text match. contentEquals compares against the CharSequence, so styled text still
        // matches.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
