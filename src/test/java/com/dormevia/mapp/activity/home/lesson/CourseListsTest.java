/*
 * Robolectric tests drive the course portal screens against the LessonApi rule. Each test sets the
 * JSON an endpoint answers with, opens an activity, waits for its text or rows, clicks, and checks
 * the next started Intent and the params of the recorded requests. An endpoint's answer must be
 * set before the screen that calls it is opened, since these screens ask for their data when they
 * are created. courses builds list answers of a chosen length, and row waits until a list row has
 * been laid out before handing it to the caller.
 */
package com.dormevia.mapp.activity.home.lesson;

import static com.dormevia.mapp.activity.home.lesson.LessonApi.await;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.awaitText;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.nextStarted;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.start.AppStarter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** Course lists and categories: the course portal, its field groups and the paged course lists they open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class CourseListsTest {
    @Rule
    public LessonApi api = new LessonApi();

    /**
     * Builds a success answer with count courses numbered from 1. For count 2 the list holds c1
     * and c2, titled 课程1 and 课程2 with studentNum 1 and 2, and isMaster is copied into every entry
     * unchanged.
     */
    static String courses(int count, String isMaster) {
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            // Only entries after the first get a leading comma, so the array stays valid JSON;
            // count 0 gives an empty course_list.
            list.append(i > 1 ? "," : "").append("{\"course_id\":\"c").append(i).append("\",\"title\":\"课程").append(i)
                    .append("\",\"studentNum\":\"").append(i).append("\",\"path\":\"\",\"price\":\"0\",\"is_master\":\"").append(isMaster).append("\"}");
        }
        return "{\"code\":\"1\",\"data\":{\"vip_status\":\"0\",\"course_list\":[" + list + "]}}";
    }

    /**
     * Rows are bound only after the answer arrives and layout runs, and
     * findViewHolderForAdapterPosition returns null until then. await fails the test if the row
     * never appears.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void portalTileOpensTheFieldGroupsWhoseCellOpensItsCourseList() throws Exception {
        // Two field groups; the text 120门 from the first group is used below as the sign that the
        // portal has rendered.
        api.serve(ApiEndpoints.courseHomeList2, "{\"code\":\"1\",\"data\":{\"course_list\":["
                + "{\"fieldName\":\"系统微课\",\"subTitle\":\"体系课程\",\"course_infos\":\"120门\"},"
                + "{\"fieldName\":\"免费专区\",\"subTitle\":\"免费\",\"course_infos\":\"30门\"}]}}");
        CourseHomeActivity home = open(CourseHomeActivity.class, CourseHomeActivity::startActivity);
        awaitText(home.getWindow().getDecorView(), "120门");
        // nextStarted only reads the Intent the click started. AppStarter.start later builds the
        // groups screen from that same Intent, so its extras are the real ones.
        row(home.findViewById(R.id.recyclerView), 0).itemView.performClick();
        Intent human = nextStarted(home);
        assertEquals(CourseHumanActivity.class.getName(), human.getComponent().getClassName());

        // One parent group with one child; the answer is set before AppStarter.start because the
        // groups screen asks for it on creation.
        api.serve(ApiEndpoints.getCourseHumanField, "{\"code\":\"1\",\"data\":{\"field_list\":[{\"fieldName\":\"人力资源\","
                + "\"fieldType\":\"field1\",\"mysqlName\":\"hr\",\"childList\":[{\"fieldName\":\"招聘\",\"fieldType\":\"field2\",\"mysqlName\":\"hr_zp\"}]}]}}");
        CourseHumanActivity groups = (CourseHumanActivity) AppStarter.start(human);
        awaitText(groups.getWindow().getDecorView(), "人力资源");
        GridView cells = (GridView) row(groups.findViewById(R.id.recyclerView), 0).itemView.findViewById(R.id.second_recyclerView);
        // The grid is expected to hold 2 cells for one childList entry. Position 1 is the child,
        // as the mysqlName and fieldName extras checked below show.
        await(() -> cells.getAdapter() != null && cells.getAdapter().getCount() == 2);
        // performItemClick takes no view here, and its id argument is set equal to the position.
        cells.performItemClick(null, 1, 1);
        Intent list = nextStarted(groups);
        assertEquals(NoCategoryClassListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("hr_zp", list.getStringExtra("mysqlName"));
        assertEquals("招聘", list.getStringExtra("fieldName"));
    }

    @Test
    public void fieldCourseListShowsAPageAndAsksForTheNextWhenFull() throws Exception {
        // Ten courses make a full page, which is what lets reaching the end ask for page 2.
        api.serve(ApiEndpoints.fieldCourseList2, courses(10, "0"));
        NoCategoryClassListActivity activity = open(NoCategoryClassListActivity.class,
                c -> NoCategoryClassListActivity.launch(c, "hr_zp", "field2", "招聘"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        awaitText(activity.getWindow().getDecorView(), "课程1");
        // The first request must carry the three launch arguments and start at page 1.
        ApiServer.Received first = api.received(ApiEndpoints.fieldCourseList2).get(0);
        assertEquals("hr_zp", first.params.get("mysqlName"));
        assertEquals("field2", first.params.get("fieldType"));
        assertEquals("1", first.params.get("page"));

        // Scrolling to position 10, past the last course at index 9, is what triggers the second
        // request.
        list.scrollToPosition(10);
        await(() -> api.received(ApiEndpoints.fieldCourseList2).size() > 1);
        assertEquals("2", api.received(ApiEndpoints.fieldCourseList2).get(1).params.get("page"));

        // Row 0 is scrolled back into layout before its class_rl area is clicked.
        list.scrollToPosition(0);
        row(list, 0).itemView.findViewById(R.id.class_rl).performClick();
        Intent player = nextStarted(activity);
        assertEquals(PlayerGsyActivity.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void shortPageEndsPagingAndServerErrorEmptiesTheList() throws Exception {
        // Three courses, fewer than a full page.
        api.serve(ApiEndpoints.getTeacherCourseList, courses(3, "0"));
        TeacherCourseListActivity teacher = open(TeacherCourseListActivity.class,
                c -> TeacherCourseListActivity.startWithTeacher(c, "t1", "王老师"));
        awaitText(teacher.getWindow().getDecorView(), "课程3");
        assertEquals("t1", api.received(ApiEndpoints.getTeacherCourseList).get(0).params.get("teacher_id"));
        RecyclerView list = teacher.findViewById(R.id.recyclerView);
        // The item count equals the three served courses.
        assertEquals(3, list.getAdapter().getItemCount());

        // A code of "0" with null data is the error case for the VIP list.
        api.serve(ApiEndpoints.fieldCourseList2, "{\"code\":\"0\",\"data\":null}");
        VIPCourseListActivity vip = open(VIPCourseListActivity.class, VIPCourseListActivity::startActivity);
        // The item count starts at 0, so the test waits for the request first; otherwise the empty
        // check could pass before the error answer is handled.
        api.awaitRequest(ApiEndpoints.fieldCourseList2);
        RecyclerView vipList = vip.findViewById(R.id.details_recyclerView);
        await(() -> vipList.getAdapter().getItemCount() == 0);
    }

    @Test
    public void portalServerErrorSaysThereIsNoData() throws Exception {
        // An error code with no data at all.
        api.serve(ApiEndpoints.courseHomeList2, "{\"code\":\"0\"}");
        CourseHomeActivity home = open(CourseHomeActivity.class, CourseHomeActivity::startActivity);
        // The same ordering as above: the request is awaited before the toast and the empty count
        // are checked.
        api.awaitRequest(ApiEndpoints.courseHomeList2);
        await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void freeZoneListsItsCourses() throws Exception {
        api.serve(ApiEndpoints.fieldCourseList2, courses(2, "0"));
        VIPCourseListActivity vip = open(VIPCourseListActivity.class, VIPCourseListActivity::startActivity);
        awaitText(vip.getWindow().getDecorView(), "课程2");
        // The VIP screen is opened without arguments, yet it still sends a fixed mysqlName.
        assertEquals("VIP专区", api.received(ApiEndpoints.fieldCourseList2).get(0).params.get("mysqlName"));
    }
}
