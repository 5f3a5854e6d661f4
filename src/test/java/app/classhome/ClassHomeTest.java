/*
 * Drives the course home screens with Robolectric against answers served by the LessonApi rule,
 * and checks the requests they send and the activities their taps start. The first test reaches
 * ClassHomeFragment through MainActivity's bottom bar. The other two add ClassHomeFragment2 to a
 * bare FragmentActivity and check its paging, including asking again for a page whose request
 * failed. Each test waits on requests and shown text before checking views.
 */
package app.classhome;

import static com.dormevia.mapp.activity.home.lesson.LessonApi.await;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.awaitText;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.InternsCompleteActivity;
import com.dormevia.mapp.activity.home.lesson.LessonApi;
import com.dormevia.mapp.activity.home.lesson.NoCategoryClassListActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerGsyActivity;
import com.dormevia.mapp.activity.main.MainActivity;
import com.dormevia.mapp.utils.rxbus.RxBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiEndpoints;
import main.MainFragment;

import java.io.File;

/** The course home tab of the main screen (weikeHome2) and its newer version (courseHome, paged). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class ClassHomeTest {
    /**
     * The rule serves each endpoint from a file under its root, records the requests it receives
     * and backs the await helpers used below.
     */
    @Rule
    public LessonApi api = new LessonApi();

    /**
     * Polls until a fragment of the given type that has a view appears among the children of a
     * top-level fragment. The main screen's tabs live in a child fragment manager and get their
     * views later.
     */
    private static Fragment tab(FragmentActivity activity, Class<?> type) throws InterruptedException {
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

    @Test
    public void courseTabShowsCategoriesInternPathAndCourseTreeAndOpensALesson() throws Exception {
        // The answer holds one banner, one hot category, one intern path entry and one course tree
        // whose only lesson is c5.
        api.serve(ApiEndpoints.weikeHome2, "{\"code\":\"1\",\"data\":{\"focusImages\":[{\"jumpType\":\"1\",\"name\":\"\",\"url\":\"\","
                + "\"course_details\":{\"id\":\"c7\",\"title\":\"横幅课\"}}],"
                + "\"hotCategories\":[{\"fieldName\":\"招聘\",\"fieldType\":\"field2\",\"icon\":\"\",\"mysqlName\":\"hr_zp\"}],"
                + "\"line_field\":[{\"fieldName\":\"HR实习生必修课\",\"complete\":\"0\",\"pic\":\"\",\"fieldType\":\"\",\"mysqlName\":\"\"}],"
                + "\"course_list\":[{\"title\":\"人资必修\",\"fieldType\":\"field1\",\"list\":[{\"title\":\"入门\",\"list\":["
                + "{\"course_id\":\"c5\",\"title\":\"劳动合同\",\"largePicture\":\"\"}]}]}]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 3 is the course tab in the main screen's tab order, so this switches the bottom
        // bar to ClassHomeFragment.
        RxBus.get().post(MainFragment.SHOW_TAG, 3);
        ClassHomeFragment home = (ClassHomeFragment) tab(main, ClassHomeFragment.class);
        api.awaitRequest(ApiEndpoints.weikeHome2);
        awaitText(home.getView(), "劳动合同");
        awaitText(home.getView(), "HR实习生必修课");
        LinearLayout categories = home.getView().findViewById(R.id.tab_class_ll);
        // The one hot category plus the trailing "all categories" entry make two children.
        assertEquals(2, categories.getChildCount());
        assertEquals("全部分类", ((TextView) categories.getChildAt(1).findViewById(R.id.tab_item)).getText().toString());

        categories.getChildAt(0).performClick();
        Intent list = nextStarted(main);
        assertEquals(NoCategoryClassListActivity.class.getName(), list.getComponent().getClassName());
        // The category's mysqlName is passed to the list screen as an extra.
        assertEquals("hr_zp", list.getStringExtra("mysqlName"));

        RecyclerView path = home.getView().findViewById(R.id.job_recyclerView);
        // The first intern path row opens InternsCompleteActivity.
        path.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(InternsCompleteActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        View lesson = findLesson(home.getView());
        lesson.performClick();
        Intent player = nextStarted(main);
        assertEquals(PlayerGsyActivity.class.getName(), player.getComponent().getClassName());
        // The lesson's course_id is passed as field_Id.
        assertEquals("c5", player.getStringExtra("field_Id"));

        // a banner of jump type "1" opens its course
        android.view.ViewGroup banner = home.getView().findViewById(R.id.banner_normal);
        // The banner's first child is taken to be its ViewPager. Its pages appear later, hence the
        // wait.
        androidx.viewpager.widget.ViewPager pages = (androidx.viewpager.widget.ViewPager) banner.getChildAt(0);
        await(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        assertEquals("c7", nextStarted(main).getStringExtra("field_Id"));
    }

    private static View findLesson(View root) {
        // Searches depth-first with children in order, so the first lesson_rl in the tree is
        // returned, or null if there is none.
        if (root.getId() == R.id.lesson_rl) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findLesson(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds the JSON items for count courses with ids n1 to n<count>; for example, courses(2)
     * gives n1 and n2 separated by one comma.
     */
    private static String courses(int count) {
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            list.append(i > 1 ? "," : "").append("{\"course_id\":\"n").append(i).append("\",\"title\":\"新课").append(i)
                    .append("\",\"studentNum\":\"3\",\"path\":\"\",\"price\":\"免费\",\"is_master\":\"0\"}");
        }
        return list.toString();
    }

    @Test
    public void newCourseHomeAsksForAFailedPageAgain() throws Exception {
        // has_custom "0" with ten courses forms a full first page.
        api.serve(ApiEndpoints.courseHome, "{\"code\":\"1\",\"data\":{\"has_custom\":\"0\",\"hotCategories\":[],\"course_list\":[" + courses(10) + "]}}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClassHomeFragment2 home = ClassHomeFragment2.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        awaitText(home.getView(), "新课1");
        // page 2 fails: the server has nothing at that path for now
        new File(api.getRoot(), ApiEndpoints.courseHome + ".json").delete();
        RecyclerView list = home.getView().findViewById(R.id.class_recyclerView);
        // Position 10 is the row after the ten courses, and binding it asks for the next page.
        list.scrollToPosition(10);
        // The second request, for page 2, fails, and the screen shows its "no data" toast.
        await(() -> api.received(ApiEndpoints.courseHome).size() == 2 && ShadowToast.showedToast("暂无数据"));
        api.serve(ApiEndpoints.courseHome, "{\"code\":\"1\",\"data\":{\"course_list\":[" + courses(10) + "]}}");
        // the loading row comes back into view and is bound again
        list.getAdapter().notifyDataSetChanged();
        list.scrollToPosition(10);
        await(() -> api.received(ApiEndpoints.courseHome).size() > 2);
        // The third request still asks for page 2, so a failed page is asked for again instead of
        // being skipped.
        assertEquals("2", api.received(ApiEndpoints.courseHome).get(2).params.get("page"));
    }

    @Test
    public void newCourseHomePagesItsListAndShowsTheCustomEntryOnlyWithACustomSelection() throws Exception {
        api.serve(ApiEndpoints.courseHome, "{\"code\":\"1\",\"data\":{\"has_custom\":\"1\",\"hotCategories\":["
                + "{\"fieldName\":\"人资学院\",\"fieldType\":\"field1\",\"icon\":\"\",\"mysqlName\":\"hr\"}],\"course_list\":[" + courses(10) + "]}}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClassHomeFragment2 home = ClassHomeFragment2.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        awaitText(home.getView(), "新课1");
        // The first load asks for page 1.
        assertEquals("1", api.received(ApiEndpoints.courseHome).get(0).params.get("page"));
        // has_custom "1" shows the custom entry class_more and hides class_more_text.
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.class_more).getVisibility());
        assertEquals(View.GONE, home.getView().findViewById(R.id.class_more_text).getVisibility());
        // a full page of 10: the end of the list asks for page 2
        ((RecyclerView) home.getView().findViewById(R.id.class_recyclerView)).scrollToPosition(10);
        await(() -> api.received(ApiEndpoints.courseHome).size() > 1);
        assertEquals("2", api.received(ApiEndpoints.courseHome).get(1).params.get("page"));

        LinearLayout categories = home.getView().findViewById(R.id.tab_class_ll);
        categories.getChildAt(0).performClick();
        // The single category has field type field1, and tapping it starts CourseHumanActivity.
        assertEquals("com.dormevia.mapp.activity.home.lesson.CourseHumanActivity", nextStarted(activity).getComponent().getClassName());
    }
}
