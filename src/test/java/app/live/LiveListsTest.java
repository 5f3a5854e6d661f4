/*
 * Covers four live-list screens under Robolectric, with a LessonApi rule that serves canned
 * answers and records requests. These are the LiveRuthFragment tab of MainActivity,
 * LiveLeaderFragment in PrivateListActivity, LiveListFragment in JointCourseActivity, and
 * WebFragment. The long test follows a live from the tab into LivePlayerActivity, built by
 * AppStarter from the recorded Intent, then checks comments, the expert entry, a pull-to-refresh
 * and sending a comment. row and findFragment poll until a bound holder or a laid-out child
 * fragment exists, and host puts a fragment into a bare FragmentActivity.
 */
package app.live;

import static com.dormevia.mapp.activity.home.lesson.LessonApi.await;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.awaitText;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.JointCourseActivity;
import com.dormevia.mapp.activity.home.lesson.LessonApi;
import com.dormevia.mapp.activity.home.lesson.LivePlayerActivity;
import com.dormevia.mapp.activity.main.MainActivity;
import com.dormevia.mapp.activity.zhik.PrivateListActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.start.AppStarter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import app.classhome.LiveListFragment;
import com.dormevia.mapp.utils.rxbus.RxBus;
import main.MainFragment;
import app.classhome.WebFragment;
import app.network.ApiEndpoints;

/** The live lists: the live tab of the main screen, its twin, the joint-lecture list (in JointCourseActivity) and the web tab; a live opens the live player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class LiveListsTest {
    /**
     * Serves canned answers and records each request for awaitRequest and received.
     */
    @Rule
    public LessonApi api = new LessonApi();

    /**
     * One course, with live_id 31 and course_id c31. Its type "1" shows as the on-air status, and
     * other tests swap in "4". The top-level live "1" with clicked "0" is what lights the tab's
     * red point.
     */
    static final String LIVES = "{\"code\":\"1\",\"data\":{\"live\":\"1\",\"clicked\":\"0\",\"course_list\":["
            + "{\"live_id\":\"31\",\"course_id\":\"c31\",\"live_path\":\"http://127.0.0.1/live31.m3u8\",\"live_time\":\"2024-06-01 20:00\","
            + "\"title\":\"绩效面谈\",\"subtitle\":\"人资圈\",\"path\":\"\",\"type\":\"1\",\"share\":{\"share_url\":\"http://s/31\","
            + "\"share_title\":\"绩效面谈\",\"share_text\":\"来看\",\"share_picture\":\"\"}}]}}";

    /**
     * Rows are bound only after the answer arrives and a layout pass runs, so this waits for a
     * holder at the position. await decides how long to try.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void liveTabOfTheMainScreenListsLivesMarksTheUnseenOneAndOpensThePlayer() throws Exception {
        // All four endpoints are served before MainActivity is built. The player started later
        // asks for comments and teacher info as soon as it opens.
        api.serve(ApiEndpoints.getCourseLiveLists, LIVES);
        api.serve(ApiEndpoints.getLiveCommentList, "{\"code\":\"1\",\"data\":{\"timestamp\":\"100\",\"comment_list\":["
                + "{\"content\":\"老师好\",\"nickname\":\"学员乙\",\"largeavatar\":\"\",\"user_id\":\"u2\"}]}}");
        api.serve(ApiEndpoints.getLiveTeacherInfo, "{\"code\":\"1\",\"data\":{\"topic_content\":\"如何做绩效面谈\",\"expert_list\":["
                + "{\"expert_id\":\"e1\",\"name\":\"李专家\",\"title\":\"HRD\",\"introduce\":\"十年经验\",\"avatar\":\"\"}]}}");
        api.serve(ApiEndpoints.liveComment, "{\"code\":\"1\"}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // awaitRequest returns the recorded request. Each list sends its own channel name as
        // field.
        assertEquals("儒师有约", api.awaitRequest(ApiEndpoints.getCourseLiveLists).params.get("field"));
        // live "1" not yet clicked: the main screen marks the tab
        await(() -> main.findViewById(R.id.new_text_point_red).getVisibility() == View.VISIBLE);
        LiveRuthFragment tab = (LiveRuthFragment) findFragment(main, LiveRuthFragment.class);
        // Posts 1 under MainFragment.SHOW_TAG on RxBus before the list is read, instead of
        // clicking a tab.
        RxBus.get().post(MainFragment.SHOW_TAG, 1);
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder live = row(list, 0);
        assertEquals("绩效面谈", ((android.widget.TextView) live.itemView.findViewById(R.id.live_title_text)).getText().toString());
        // The type "1" course shows the on-air status text.
        assertEquals("直播中", ((android.widget.TextView) live.itemView.findViewById(R.id.live_status_text)).getText().toString());

        live.itemView.performClick();
        Intent intent = nextStarted(main);
        assertEquals(LivePlayerActivity.class.getName(), intent.getComponent().getClassName());
        LessonApi.assertRegistered(intent);
        // AppStarter turns the recorded Intent into a running activity, which is cast to the
        // player.
        LivePlayerActivity player = (LivePlayerActivity) AppStarter.start(intent);
        awaitText(player.getWindow().getDecorView(), "老师好");
        awaitText(player.getWindow().getDecorView(), "如何做绩效面谈");
        // The first comment request sends live_id 31 as objectId, while the teacher-info request
        // sends it as live_id.
        assertEquals("31", api.received(ApiEndpoints.getLiveCommentList).get(0).params.get("objectId"));
        assertEquals("31", api.received(ApiEndpoints.getLiveTeacherInfo).get(0).params.get("live_id"));

        // an expert of the topic opens the expert's page
        awaitText(player.getWindow().getDecorView(), "李专家");
        // Walks the whole decor view depth first and takes the first teacher_icon in child order.
        View expert = findById(player.getWindow().getDecorView(), R.id.teacher_icon);
        expert.performClick();
        // The expert's expert_id reaches the next screen as the mUserId extra.
        assertEquals("e1", nextStarted(player).getStringExtra("mUserId"));

        // a pull reloads the comments from the start (the cursor "100" of the first answer is dropped)
        SwipeRefreshLayout pull = player.findViewById(R.id.swipe_refresh_layout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, in place of a swipe gesture. The test then waits for a second comment
        // request.
        await(() -> api.received(ApiEndpoints.getLiveCommentList).size() > 1);
        assertEquals("", api.received(ApiEndpoints.getLiveCommentList).get(1).params.get("timestamp"));

        EditText edit = player.findViewById(R.id.second_edit);
        edit.setText("受益匪浅");
        player.findViewById(R.id.send_text).performClick();
        // Pressing send_text posts the typed text as content.
        assertEquals("受益匪浅", api.awaitRequest(ApiEndpoints.liveComment).params.get("content"));
        // The edit field empties once the send completes, so the test waits for length 0.
        await(() -> edit.getText().length() == 0);
    }

    /**
     * Checks only the child fragments of each top-level fragment, not the top-level ones, and
     * requires a created view. A later match overwrites an earlier one. The one-slot array lets
     * the lambda pass the result out.
     */
    private static Fragment findFragment(FragmentActivity activity, Class<?> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child) && child.getView() != null) {
                        found[0] = child;
                    }
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * commitNow adds the fragment synchronously, so its view exists when this returns.
     */
    private static <T extends Fragment> T host(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void leaderListAsksForItsOwnChannel() throws Exception {
        // Changing type to "4" turns the same course into a finished live.
        api.serve(ApiEndpoints.getCourseLiveLists, LIVES.replace("\"type\":\"1\"", "\"type\":\"4\""));
        // its host: the first tab of LiveFragment in PrivateListActivity
        PrivateListActivity host = LessonApi.open(PrivateListActivity.class, PrivateListActivity::startActivity);
        LiveLeaderFragment fragment = (LiveLeaderFragment) findFragment(host, LiveLeaderFragment.class);
        // This list asks for a different channel in field than the main tab does.
        assertEquals("对话领袖", api.awaitRequest(ApiEndpoints.getCourseLiveLists).params.get("field"));
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        row(list, 0).itemView.performClick();
        // a finished live ("4") plays its course
        Intent intent = nextStarted(fragment.getActivity());
        // A finished live opens its course, passing course_id c31 as field_Id rather than the
        // live.
        assertEquals("c31", intent.getStringExtra("field_Id"));
    }

    @Test
    public void jointLectureListLoadsOnPullAndOpensTheLecture() throws Exception {
        // One lecture with status "2"; its open_time reappears in the row text checked below.
        api.serve(ApiEndpoints.jointList, "{\"code\":\"1\",\"data\":{\"list\":[{\"id\":\"7\",\"status\":\"2\",\"open_time\":\"06-01\","
                + "\"viewTimes\":\"88\",\"head_img\":\"\",\"price\":\"9.9\",\"title\":\"联合讲堂\",\"course_title\":\"劳动法\"}]}}");
        // the joint-lecture screen that the home page opens hosts the list
        JointCourseActivity joint = LessonApi.open(JointCourseActivity.class, JointCourseActivity::startActivity);
        // The lecture list is the first fragment of JointCourseActivity.
        LiveListFragment fragment = (LiveListFragment) joint.getSupportFragmentManager().getFragments().get(0);
        SwipeRefreshLayout pull = fragment.getView().findViewById(R.id.mSwipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        // The list loads only on the pull, so this waits for the row text built from open_time and
        // the replay label.
        awaitText(fragment.getView(), "06-01 · 看回放");
        assertEquals("u1", api.received(ApiEndpoints.jointList).get(0).params.get("user_id"));
        row(fragment.getView().findViewById(R.id.recycler_view), 0).itemView.performClick();
        Intent intent = nextStarted(fragment.getActivity());
        // Compared by class name string, since that activity class is not imported here.
        assertEquals("com.dormevia.mapp.activity.home.lesson.JointCourseDetailActivity", intent.getComponent().getClassName());
    }

    @Test
    public void webTabLoadsTheGivenPage() {
        WebFragment fragment = host(WebFragment.newInstance());
        // Robolectric's WebView fetches nothing, so the check reads the URL its shadow recorded.
        fragment.loadUrl(api.server.baseUrl() + "joint.html");
        assertEquals(api.server.baseUrl() + "joint.html",
                shadowOf((android.webkit.WebView) fragment.getView().findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void liveOnAirNeedsALoginFirst() throws Exception {
        // An empty userId is the logged-out state for this check.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "");
        api.serve(ApiEndpoints.getCourseLiveLists, LIVES);
        // Hosted in a bare activity, outside MainActivity and its tabs.
        LiveRuthFragment fragment = host(LiveRuthFragment.newInstance());
        // Tapping an on-air row with no user starts LoginActivity instead of the player.
        row(fragment.getView().findViewById(R.id.recycler_view), 0).itemView.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(fragment.getActivity()).getComponent().getClassName());
    }

    /**
     * Returns root itself when it matches, otherwise the first match in a depth-first walk, or
     * null when nothing matches.
     */
    private static View findById(View root, int id) {
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = findById(((android.view.ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
