/*
 * Opens each personal list fragment inside the activity that hosts it, or alone in a bare
 * FragmentActivity, and checks that rows from its canned endpoint show, plus the paging, refresh
 * and reload behaviour of these lists. A paged endpoint gets its first page under the plain key
 * and its second under the key with ".page2", so a full page of ten rows can be followed by a
 * short one. Hosting activities are launched through their static starters with JobRig.caller and
 * then built by started from the recorded intent, so the starter call must come first. Every test
 * begins with preferences holding only userId 1001.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.JobRig;
import com.dormevia.mapp.activity.my.MyCollectionActivity;
import com.dormevia.mapp.activity.my.MyOrderActivity;
import com.dormevia.mapp.activity.my.MyThinkAboutActivity;
import com.dormevia.mapp.activity.my.MyoffGradeActivity;
import com.dormevia.mapp.start.AppStarter;
import com.dormevia.mapp.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.network.ApiEndpoints;

/**
 * The personal list fragments, each in the screen that hosts it (the collection, Q&A, orders and
 * offline-class pages), or alone where nothing hosts it: each shows the rows of its endpoint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class PersonalListsTest {
    /**
     * Template for one Q&A row: %s fills ask_desc, and callers may replace the ask_id "1" to give
     * rows distinct ids.
     */
    private static final String ASK = "{\"ask_id\":\"1\",\"ask_desc\":\"%s\",\"view_number\":\"3\",\"answer_number\":\"1\",\"ask_username\":\"张三\",\"is_anony\":\"0\",\"ask_time\":\"昨天\",\"is_read\":\"0\"}";
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private JobRig rig;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        rig = new JobRig(data.getRoot());
        SPUtils.clear(app);
        // Every list here belongs to a logged-in user, so userId is put once for all tests.
        SPUtils.put(app, "userId", "1001");
    }

    @After
    public void tearDown() {
        rig.stop();
    }

    /**
     * Consumes the next intent recorded on the application's shadow, so it must follow the starter
     * call, and each recorded intent can feed one activity.
     */
    private static <T extends Activity> T started(Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    private static List<String> texts(View view) {
        return AppStarter.textsOnScreen(view);
    }

    /** Shows each page of the pager and checks that its row shows. */
    private static void eachPageShows(ViewPager pager, String... rows) throws Exception {
        // Row i is expected on page i, so rows go in page order; a page may repeat an earlier row,
        // as the Q&A test does for its third page.
        for (int i = 0; i < rows.length; i++) {
            pager.setCurrentItem(i);
            String row = rows[i];
            // The row is copied to a local because the lambda needs an effectively final variable,
            // which the loop index is not.
            JobRig.await(() -> texts(pager).contains(row));
        }
    }

    @Test
    public void myCollectionShowsViewedBoughtAndFavouriteCourses() throws Exception {
        // This endpoint answers with code "0", yet its row is still expected on the first page.
        rig.serve(ApiEndpoints.getStudentCourseList, "{\"code\":\"0\",\"data\":[{\"courseID\":5,\"id\":5,\"title\":\"看过的课\",\"largePicture\":\"\"}]}");
        rig.serve(ApiEndpoints.getCoursePayList, "{\"code\":\"1\",\"data\":{\"wkfav_list\":[{\"title\":\"买过的课\",\"studentNum\":\"8\"}]}}");
        rig.serve(ApiEndpoints.getCourseFavList, "{\"code\":\"1\",\"data\":{\"wkfav_list\":[{\"title\":\"收藏的课\",\"studentNum\":\"9\"}]}}");
        MyCollectionActivity.startActivity(JobRig.caller());
        MyCollectionActivity activity = started(MyCollectionActivity.class);
        // Pages in order: viewed, bought, favourite courses.
        eachPageShows(activity.video_viewpager, "看过的课", "买过的课", "收藏的课");
    }

    @Test
    public void myQuestionsAndAnswersShowTheirLists() throws Exception {
        rig.serve(ApiEndpoints.myWenda, "{\"code\":\"1\",\"data\":{\"ask_list\":[" + String.format(ASK, "我的问答") + "]}}");
        rig.serve(ApiEndpoints.myAttentionAskCopy, "{\"code\":\"1\",\"data\":{\"ask_list\":[" + String.format(ASK, "关注的问题") + "]}}");
        MyThinkAboutActivity.startActivity(JobRig.caller());
        MyThinkAboutActivity activity = started(MyThinkAboutActivity.class);
        // The third page also reads myWenda, so its expected row is the first page's text.
        eachPageShows(activity.think_viewpager, "我的问答", "关注的问题", "我的问答");
        // This list sends the stored user as user_id, not userId as myInfo does.
        assertEquals("1001", rig.last(ApiEndpoints.myWenda).params.get("user_id"));
    }

    @Test
    public void myOrdersShowPrivateOrdersAndCoaches() throws Exception {
        rig.serve(ApiEndpoints.getPrivateOrder, "{\"code\":\"1\",\"data\":{\"order_list\":[{\"order_id\":\"1\",\"createTime\":\"2026-12-01\",\"totalPrice\":\"500\","
                + "\"class_hour\":\"2\",\"remark\":\"\",\"topic_title\":\"职业规划\",\"private_name\":\"周教练\",\"operationState\":\"1\"}]}}");
        rig.serve(ApiEndpoints.getFavPrivate, "{\"code\":\"1\",\"data\":{\"private_list\":[{\"private_name\":\"吴教练\",\"title\":\"资深HR\",\"service_range\":\"北京\","
                + "\"private_price\":\"300\",\"about_number\":\"12\",\"topic_list\":[]}]}}");
        MyOrderActivity.startActivity(JobRig.caller());
        MyOrderActivity activity = started(MyOrderActivity.class);
        eachPageShows(activity.order_viewpager, "职业规划", "吴教练");
    }

    @Test
    public void myOfflineClassesShowCoursesAndPractice() throws Exception {
        rig.serve(ApiEndpoints.myOfflineCourses, "{\"code\":\"1\",\"data\":{\"big_title\":\"线下课\",\"small_title\":\"回放\",\"url\":\"\",\"offline_info\":[{\"title\":\"第一期回放\"}]}}");
        rig.serve(ApiEndpoints.myXxzProject, "{\"code\":\"1\",\"data\":{\"big_title\":\"项目\",\"small_title\":\"实践\",\"url\":\"\",\"project_info\":[{\"title\":\"实践项目一\"}]}}");
        // Position "0" opens on the courses page; page 1 of the pager holds the practice projects.
        MyoffGradeActivity.launchWithPosition(JobRig.caller(), "0");
        MyoffGradeActivity activity = started(MyoffGradeActivity.class);
        // Settles first so the pager's fragments are created and have sent their requests before
        // the wait starts.
        JobRig.settle();
        // Searches the whole window, since the row may sit in any page view the pager has created.
        JobRig.await(() -> texts(activity.getWindow().getDecorView()).contains("第一期回放"));
        activity.viewPager.setCurrentItem(1);
        JobRig.await(() -> texts(activity.getWindow().getDecorView()).contains("实践项目一"));
    }

    @Test
    public void offlineCoursesShownAgainAreNotDoubled() throws Exception {
        rig.serve(ApiEndpoints.myOfflineCourses, "{\"code\":\"1\",\"data\":{\"big_title\":\"线下课\",\"small_title\":\"回放\",\"url\":\"\",\"offline_info\":[{\"title\":\"第一期回放\"}]}}");
        // Built directly and hosted alone, so its view can be destroyed and rebuilt without a
        // pager around it.
        OffCourseFragment courses = new OffCourseFragment();
        alone(courses);
        // One served row gives an adapter of exactly one item after the first load.
        JobRig.await(() -> courses.recyclerView.getAdapter().getItemCount() == 1);
        // as on a return from the back stack: the view is made again and reloads
        courses.getParentFragmentManager().beginTransaction().detach(courses).commitNow();
        // Attaching after the detach creates the view again, which requests myOfflineCourses a
        // second time.
        courses.getParentFragmentManager().beginTransaction().attach(courses).commitNow();
        // Waiting for the second request makes the assert below see the reloaded list, not the
        // first one.
        JobRig.await(() -> rig.count(ApiEndpoints.myOfflineCourses) == 2);
        JobRig.settle();
        // The reload must replace the rows, not append to them: one item, not two.
        assertEquals(1, courses.recyclerView.getAdapter().getItemCount());
    }

    /**
     * Commits synchronously into android.R.id.content of a plain FragmentActivity, so the
     * fragment's view exists on return; the decor view is returned for text searches.
     */
    private View alone(Fragment fragment) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host.getWindow().getDecorView();
    }

    /**
     * Builds a wkfav_list body with count rows titled 收藏0, 收藏1 and so on; the comma is skipped
     * before the first row so the array stays valid, and count 0 gives an empty list.
     */
    private static String favourites(int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"title\":\"收藏").append(i).append("\",\"studentNum\":\"1\"}");
        }
        return "{\"code\":\"1\",\"data\":{\"wkfav_list\":[" + rows + "]}}";
    }

    @Test
    public void aFullPageAsksForTheNextAndAShortPageEndsPaging() throws Exception {
        // Ten rows make a full page; the page-2 key serves three, a short page.
        rig.serve(ApiEndpoints.getCourseFavList, favourites(10));
        rig.serve(ApiEndpoints.getCourseFavList + ".page2", favourites(3));
        View list = alone(FavoriteCourseFragment.newInstance());
        androidx.recyclerview.widget.RecyclerView recycler = list.findViewById(R.id.recycler_view);
        // the ten short rows fit on the screen, so the load-more row shows at once
        JobRig.await(() -> rig.count(ApiEndpoints.getCourseFavList) == 2);
        // The second request asks for page "2".
        assertEquals("2", rig.last(ApiEndpoints.getCourseFavList).params.get("page"));
        // 10 + 3 = 13 items: once the short second page arrives no load-more row remains in the
        // adapter.
        JobRig.await(() -> recycler.getAdapter().getItemCount() == 13);

        // Scrolling to the end must not ask for page 3, since a short page ends paging; the count
        // stays at 2.
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        JobRig.settle();
        assertEquals(2, rig.count(ApiEndpoints.getCourseFavList));
    }

    @Test
    public void pullingToRefreshAfterASecondPageReplacesTheRows() throws Exception {
        rig.serve(ApiEndpoints.getCourseFavList, favourites(10));
        rig.serve(ApiEndpoints.getCourseFavList + ".page2", favourites(3));
        FavoriteCourseFragment fragment = FavoriteCourseFragment.newInstance();
        androidx.recyclerview.widget.RecyclerView recycler = alone(fragment).findViewById(R.id.recycler_view);
        JobRig.await(() -> recycler.getAdapter().getItemCount() == 13);

        // Called directly, without the spinner being shown, the refresh still starts again from
        // page 1.
        fragment.onRefresh();
        // page 1 again, which replaces the rows, then its load-more row asks for page 2
        JobRig.await(() -> rig.count(ApiEndpoints.getCourseFavList) == 4);
        JobRig.settle();
        // Still 13, not 26: the refreshed page 1 replaced the old rows before page 2 appended its
        // three.
        assertEquals(13, recycler.getAdapter().getItemCount());
    }

    @Test
    public void theLastAnswerOfAFullPageOpens() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            // Ids run from 101 to 110, so the row at index 9 carries ask_id 110.
            rows.append(i == 0 ? "" : ",").append(String.format(ASK, "回答" + i).replace("\"ask_id\":\"1\"", "\"ask_id\":\"" + (101 + i) + "\""));
        }
        rig.serve(ApiEndpoints.myWenda, "{\"code\":\"1\",\"data\":{\"ask_list\":[" + rows + "]}}");
        // Page 2 returns code "0" with an empty list, which ends paging.
        rig.serve(ApiEndpoints.myWenda + ".page2", "{\"code\":\"0\",\"data\":{\"ask_list\":[]}}");
        View list = alone(UserAnswerListFragment.newInstance("1001"));
        androidx.recyclerview.widget.RecyclerView recycler = list.findViewById(R.id.recycler_view);
        JobRig.await(() -> recycler.getAdapter().getItemCount() >= 10);
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        // After the empty page 2 the adapter is back to exactly ten items, so position 9 is the
        // last answer, not a load-more row.
        JobRig.await(() -> rig.count(ApiEndpoints.myWenda) == 2 && recycler.getAdapter().getItemCount() == 10);

        recycler.scrollToPosition(9);
        JobRig.settle();
        recycler.findViewHolderForAdapterPosition(9).itemView.performClick();
        // Clicking the last row starts an activity whose ask_id extra is that row's id, 110.
        assertEquals("110", shadowOf(app).getNextStartedActivity().getStringExtra("ask_id"));
    }

    @Test
    public void aFullPageRefreshAsksForPageTwoWhenItsLoadingRowShows() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append(String.format(ASK, "提问" + i));
        }
        rig.serve(ApiEndpoints.myWenda, "{\"code\":\"1\",\"data\":{\"ask_list\":[" + rows + "]}}");
        rig.serve(ApiEndpoints.myWenda + ".page2", "{\"code\":\"1\",\"data\":{\"ask_list\":[" + String.format(ASK, "第二页") + "]}}");
        UserAskListFragment fragment = UserAskListFragment.newInstance("1001");
        View list = alone(fragment);
        // Ten rows on page 1 bring the loading row, which asks for page 2 without any scrolling,
        // so two requests are made before the refresh.
        JobRig.await(() -> rig.count(ApiEndpoints.myWenda) == 2);
        JobRig.settle();

        // a pull: the spinner shows, then the listener asks for page 1; its ten rows bring the loading row
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) list.findViewById(R.id.mSwipeRefreshLayout)).setRefreshing(true);
        // Two more requests make four: page 1 again, then page 2 from the loading row its ten rows
        // bring back.
        fragment.onRefresh();
        JobRig.await(() -> rig.count(ApiEndpoints.myWenda) == 4);
        assertEquals("2", rig.last(ApiEndpoints.myWenda).params.get("page"));
    }

    @Test
    public void theListsNothingHostsShowTheirRows() throws Exception {
        // Each endpoint gets one row with a distinct title, which is what the searches below look
        // for.
        rig.serve(ApiEndpoints.getSawWeikeLists, "{\"code\":\"1\",\"data\":{\"MyVideoBrowseList\":[{\"title\":\"看过的视频\",\"studentNum\":\"4\"}]}}");
        rig.serve(ApiEndpoints.getFavLeaderList, "{\"code\":\"1\",\"data\":{\"leader_list\":[{\"title\":\"领导力话题\",\"leader_name\":\"郑总\",\"leader_title\":\"CEO\",\"wantto_num\":\"6\"}]}}");
        rig.serve(ApiEndpoints.getLeaderOrder, "{\"code\":\"1\",\"data\":{\"order_list\":[{\"topicTitle\":\"约见郑总\",\"leaderName\":\"郑总\",\"leaderTitle\":\"CEO\",\"classMode\":\"线上\",\"cost\":\"800\",\"operationState\":\"3\",\"taketime\":\"1小时\"}]}}");
        rig.serve(ApiEndpoints.getMyOrder, "{\"code\":\"1\",\"data\":{\"master_list\":[{\"course_title\":\"专业课订单\",\"subtitle\":\"副标题\",\"class_num_info\":\"10节\",\"buy_num\":\"3\"}]}}");
        rig.serve(ApiEndpoints.getMyCourses, "{\"code\":\"1\",\"data\":{\"courses_list\":[{\"title\":\"已购课程\",\"studentNum\":\"2\"}]}}");

        // Each fragment gets its own host, so no search can match another list's rows.
        View browse = alone(BrowseRecordFragment.newInstance());
        JobRig.await(() -> texts(browse).contains("看过的视频"));
        View leaders = alone(LeaderListFragment.newInstance());
        JobRig.await(() -> texts(leaders).contains("领导力话题"));
        View leaderOrders = alone(LeaderOrderFragment.newInstance());
        JobRig.await(() -> texts(leaderOrders).contains("约见郑总"));
        View courseOrders = alone(ProfessionalListFragment.newInstance());
        JobRig.await(() -> texts(courseOrders).contains("专业课订单"));
        View lessons = alone(LessonListFragment.newInstance());
        JobRig.await(() -> texts(lessons).contains("已购课程"));
    }
}
