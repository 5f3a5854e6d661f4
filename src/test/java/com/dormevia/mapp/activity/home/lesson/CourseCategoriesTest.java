/*
 * Robolectric tests of the course category pages: all fields, the custom field selection, the
 * custom level tabs, the 365 sections and the free-for-now list. Each test queues answers on the
 * LessonApi rule, opens the activity, and waits for text or rows. It then taps a row and checks
 * either the request parameters or the extras of the intent that nextStarted reports. awaitAnswers
 * and row cover the cases where there is no text to wait for, or where rows appear later.
 */
package com.dormevia.mapp.activity.home.lesson;

import static com.dormevia.mapp.activity.home.lesson.LessonApi.await;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.awaitText;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.nextStarted;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.classhome.ClassHomeFragment2;
import app.network.ApiEndpoints;
import rx.Observable;

/** Course categories: all fields, the custom selection, the custom levels' tabs, the 365 sections and the free-for-now list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class CourseCategoriesTest {
    @Rule
    public LessonApi api = new LessonApi();

    /**
     * Two top fields are served. The first has two sub-fields, one unchecked and one already
     * checked, and the second has no sub-fields. The custom test relies on this layout.
     */
    private static final String FIELDS = "{\"code\":\"1\",\"data\":{\"field_list\":[{\"fieldName\":\"人力资源\",\"fieldType\":\"field1\","
            + "\"mysqlName\":\"hr\",\"childList\":[{\"fieldName\":\"招聘\",\"fieldType\":\"field2\",\"mysqlName\":\"hr_zp\",\"checked\":\"0\"},"
            + "{\"fieldName\":\"薪酬\",\"fieldType\":\"field2\",\"mysqlName\":\"hr_xc\",\"checked\":\"1\"}]},"
            + "{\"fieldName\":\"管理\",\"fieldType\":\"field1\",\"mysqlName\":\"gl\",\"childList\":[]}]}}";

    /**
     * The test waits until OkHttp has no calls running and then drains the main looper, so the
     * posted callbacks have run. It is used when an empty answer leaves no text to wait for.
     */
    private static void awaitAnswers() throws InterruptedException {
        await(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the RecyclerView has laid out a view holder at that position, since binding
     * happens after the answer arrives.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void allFieldsOpenTheChosenSubfieldsCourseList() throws Exception {
        api.serve(ApiEndpoints.getCourseAllField, FIELDS);
        AllClassCourseActivity activity = open(AllClassCourseActivity.class, AllClassCourseActivity::startActivity);
        awaitText(activity.getWindow().getDecorView(), "薪酬");
        // The all-fields page asks with custom 0, whereas the custom selection page asks with
        // custom 1.
        assertEquals("0", api.received(ApiEndpoints.getCourseAllField).get(0).params.get("custom"));
        // row 0 of the sub-fields is the header ("all of the field"), row 2 is the second sub-field
        row(activity.findViewById(R.id.second_recyclerView), 2).itemView.performClick();
        Intent list = nextStarted(activity);
        // Tapping the second sub-field opens the course list for that sub-field, named by its
        // mysqlName hr_xc.
        assertEquals(NoCategoryClassListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("hr_xc", list.getStringExtra("mysqlName"));
    }

    @Test
    public void allFieldsWithNoFieldsKeepTheHeaderInert() throws Exception {
        api.serve(ApiEndpoints.getCourseAllField, "{\"code\":\"1\",\"data\":{\"field_list\":[]}}");
        AllClassCourseActivity activity = open(AllClassCourseActivity.class, AllClassCourseActivity::startActivity);
        api.awaitRequest(ApiEndpoints.getCourseAllField);
        awaitAnswers();
        // row 0 is the header, which opens the selected field
        row(activity.findViewById(R.id.second_recyclerView), 0).itemView.performClick();
        // With no fields, tapping the header starts nothing, so nextStarted returns null.
        assertNull(nextStarted(activity));
    }

    @Test
    public void customSelectionWithNoFieldsShowsAnEmptyList() throws Exception {
        api.serve(ApiEndpoints.getCourseAllField, "{\"code\":\"1\",\"data\":{\"field_list\":[]}}");
        ClassCustomActivity activity = open(ClassCustomActivity.class, c -> ClassCustomActivity.launch(c, ClassHomeFragment2.CLASS_TAG));
        api.awaitRequest(ApiEndpoints.getCourseAllField);
        awaitAnswers();
        // With no fields the list is empty; it does not even have a header row.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.second_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void customSelectionIsSavedAndReportedToTheCaller() throws Exception {
        api.serve(ApiEndpoints.getCourseAllField, FIELDS);
        api.serve(ApiEndpoints.updateUserCustom, "{\"code\":\"1\",\"data\":{\"errorMsg\":\"已保存\"}}");
        List<Boolean> reported = new ArrayList<>();
        // The listener is registered on the caller's tag before the page opens, so the result
        // broadcast is caught.
        Observable<Boolean> tag = RxBus.get().register(ClassHomeFragment2.CLASS_TAG, Boolean.class);
        tag.subscribe(reported::add);
        try {
            ClassCustomActivity activity = open(ClassCustomActivity.class, c -> ClassCustomActivity.launch(c, ClassHomeFragment2.CLASS_TAG));
            awaitText(activity.getWindow().getDecorView(), "招聘");
            assertEquals("1", api.received(ApiEndpoints.getCourseAllField).get(0).params.get("custom"));
            // Tapping the header, row 0, selects the whole first field.
            row(activity.findViewById(R.id.second_recyclerView), 0).itemView.performClick();
            // The toolbar's right title saves the selection.
            activity.findViewById(R.id.toolbar_right_title).performClick();
            await(activity::isFinishing);
            // hr_xc was already checked, and the header tap adds hr_zp, so both are sent as a JSON
            // array in list order.
            assertEquals("[\"hr_zp\",\"hr_xc\"]", api.received(ApiEndpoints.updateUserCustom).get(0).params.get("customData"));
            assertEquals("u1", api.received(ApiEndpoints.updateUserCustom).get(0).params.get("userId"));
            // Exactly one value, true, is broadcast back on the caller's tag.
            assertEquals(1, reported.size());
            assertTrue(reported.get(0));
        } finally {
            // Unregistering in finally keeps this subscriber off the shared RxBus if an assertion
            // fails.
            RxBus.get().unregister(ClassHomeFragment2.CLASS_TAG, tag);
        }
    }

    @Test
    public void customLevelsBecomeTabsEachListingItsCourses() throws Exception {
        api.serve(ApiEndpoints.customLevel, "{\"code\":\"1\",\"data\":{\"custom_level\":[{\"fieldName\":\"招聘\",\"mysqlName\":\"hr_zp\"},"
                + "{\"fieldName\":\"薪酬\",\"mysqlName\":\"hr_xc\"}]}}");
        // The CourseListsTest helper supplies the course rows whose titles are awaited below.
        api.serve(ApiEndpoints.customCourseList, CourseListsTest.courses(2, "0"));
        CategoryDetailesActivity activity = open(CategoryDetailesActivity.class, c -> CategoryDetailesActivity.launch(c, "全部订制"));
        LinearLayout tabs = activity.findViewById(R.id.linearLayout);
        // Each of the two custom levels becomes one tab.
        await(() -> tabs.getChildCount() == 2);
        awaitText(activity.getWindow().getDecorView(), "课程2");
        // The first tab's list is requested with the first level's mysqlName.
        assertTrue(api.received(ApiEndpoints.customCourseList).stream().anyMatch(r -> "hr_zp".equals(r.params.get("mysqlName"))));
    }

    @Test
    public void sectionsOf365AreListedWithTheirCourses() throws Exception {
        // This answer carries code 0 and a bare array for data, and the page still lists the
        // section.
        api.serve(ApiEndpoints.getSectionListByParentId, "{\"code\":\"0\",\"data\":[{\"id\":11,\"sectionName\":\"领导力\",\"parentID\":0}]}");
        api.serve(ApiEndpoints.fetchCourseListBySection, CourseListsTest.courses(2, "0"));
        BkCourseListActivity activity = open(BkCourseListActivity.class, BkCourseListActivity::startActivity);
        awaitText(activity.getWindow().getDecorView(), "领导力");
        awaitText(activity.getWindow().getDecorView(), "课程1");
        // The top sections are requested with parent_id 0.
        assertEquals("0", api.received(ApiEndpoints.getSectionListByParentId).get(0).params.get("parent_id"));
        row(activity.findViewById(R.id.recyclerView), 0).itemView.performClick();
        Intent player = nextStarted(activity);
        // The player intent carries the course id in the field_Id extra.
        assertEquals("c1", player.getStringExtra("field_Id"));
    }

    @Test
    public void freeForNowListShowsItsCourses() throws Exception {
        api.serve(ApiEndpoints.courseLimitList, "{\"code\":\"1\",\"data\":{\"course_list\":[{\"course_id\":\"c9\",\"course_title\":\"限免课\","
                + "\"end_time\":\"" + "2099-01-01 00:00:00\",\"largePicture\":\"\",\"field1\":\"管理\"}]}}");
        CourseLimitListActivity activity = open(CourseLimitListActivity.class, CourseLimitListActivity::startActivity);
        awaitText(activity.getWindow().getDecorView(), "限免课");
        // The list starts at page 1.
        assertEquals("1", api.received(ApiEndpoints.courseLimitList).get(0).params.get("page"));
        row(activity.findViewById(R.id.recyclerView), 0).itemView.performClick();
        // Tapping the row opens the course with c9 in field_Id.
        assertEquals("c9", nextStarted(activity).getStringExtra("field_Id"));
    }
}
