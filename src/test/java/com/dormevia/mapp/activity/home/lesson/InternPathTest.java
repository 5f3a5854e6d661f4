/*
 * Tests the HR intern path against the LessonApi rule. In the form test, InternsCompleteActivity
 * sends the profile, finishes and starts InternsVideoActivity, whose Intent the test opens through
 * AppStarter.start. Row 0 of the steps list holds the category and exam controls, which findIn
 * reaches, and the course rows follow it. Other tests check the form's local checks, which send
 * nothing, and the exam gate, which opens ExamActivity only when the course answer allows it.
 */
package com.dormevia.mapp.activity.home.lesson;

import static com.dormevia.mapp.activity.home.lesson.LessonApi.await;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.awaitText;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.nextStarted;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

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

/** The HR intern path: the profile form, then the course steps and their videos, and the exam gate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class InternPathTest {
    /**
     * Rule fields must be public; the rule keeps the served answers and received requests per
     * test.
     */
    @Rule
    public LessonApi api = new LessonApi();

    /**
     * Fills all six form fields with fixed values; only the phone varies between tests.
     */
    private static void fill(InternsCompleteActivity form, String phone) {
        ((EditText) form.findViewById(R.id.interns_name)).setText("张三");
        ((EditText) form.findViewById(R.id.interns_school)).setText("人大");
        ((EditText) form.findViewById(R.id.interns_major)).setText("人力资源");
        ((EditText) form.findViewById(R.id.interns_grade)).setText("大三");
        ((EditText) form.findViewById(R.id.interns_contact)).setText("12345");
        ((EditText) form.findViewById(R.id.interns_phone)).setText(phone);
    }

    @Test
    public void profileSentOpensTheCourseStepsWhoseLessonPlays() throws Exception {
        api.serve(ApiEndpoints.completeStudentInfo, "{\"code\":\"1\"}");
        // can_test 0 keeps the exam shut; there are two categories and one course.
        api.serve(ApiEndpoints.hrTraineeCourse, "{\"code\":\"1\",\"data\":{\"can_test\":\"0\",\"has_study\":1,"
                + "\"category\":[{\"fieldId\":\"f1\",\"fieldName\":\"认识HR\"},{\"fieldId\":\"f2\",\"fieldName\":\"个人权益\"}],"
                + "\"course_list\":[{\"course_id\":\"i1\",\"fieldName\":\"HR是做什么的\",\"studentNumber\":\"12\",\"is_lock\":\"0\",\"start\":4}]}}");
        InternsCompleteActivity form = open(InternsCompleteActivity.class, InternsCompleteActivity::startActivity);
        fill(form, "13800001111");
        form.findViewById(R.id.commit_complete_text).performClick();
        ApiServer.Received sent = api.awaitRequest(ApiEndpoints.completeStudentInfo);
        // The contact field is sent as oicq and the phone as mobile.
        assertEquals("12345", sent.params.get("oicq"));
        assertEquals("13800001111", sent.params.get("mobile"));
        // The form finishes once the answer arrives, and only then is the next Intent checked.
        await(form::isFinishing);

        Intent next = nextStarted(form);
        assertTrue(next.getBooleanExtra("is_back_refresh", false));
        InternsVideoActivity steps = (InternsVideoActivity) AppStarter.start(next);
        awaitText(steps.getWindow().getDecorView(), "HR是做什么的");
        awaitText(steps.getWindow().getDecorView(), "个人权益");

        RecyclerView list = steps.findViewById(R.id.recy);
        // Position 1 is the first course, since row 0 holds the step controls.
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent player = nextStarted(steps);
        // The course id is passed to the player as field_Id, together with the is_hr flag.
        assertEquals("i1", player.getStringExtra("field_Id"));
        assertTrue(player.getBooleanExtra("is_hr", false));

        // a step asks for its own courses; the exam stays shut until all are watched
        findIn(steps, R.id.individual_rights_ll).performClick();
        await(() -> api.received(ApiEndpoints.hrTraineeCourse).size() > 1);
        // The second request names the tapped category, f2.
        assertEquals("f2", api.received(ApiEndpoints.hrTraineeCourse).get(1).params.get("category"));
        findIn(steps, R.id.begin_exam_rl).performClick();
        assertEquals("观看完全部视频才可以考试哦", ShadowToast.getTextOfLatestToast());
        // A null Intent means the shut exam started nothing.
        assertNull(nextStarted(steps));
    }

    /**
     * The step and exam controls live inside row 0 of the list, which must be laid out before they
     * can be found.
     */
    private static android.view.View findIn(InternsVideoActivity steps, int id) throws InterruptedException {
        RecyclerView list = steps.findViewById(R.id.recy);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void profileWithAShortPhoneOrAnEmptyFieldIsNotSent() throws Exception {
        InternsCompleteActivity form = open(InternsCompleteActivity.class, InternsCompleteActivity::startActivity);
        // A seven-digit phone fails the phone check.
        fill(form, "1380000");
        form.findViewById(R.id.commit_complete_text).performClick();
        assertEquals("请填写正确手机号！", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.interns_school)).setText("");
        form.findViewById(R.id.commit_complete_text).performClick();
        assertEquals("请填写完整哦！", ShadowToast.getTextOfLatestToast());
        // Pending work is run before counting, so any stray request would be recorded.
        AppStarter.runUntil(() -> false, 1);
        assertTrue(api.received(ApiEndpoints.completeStudentInfo).isEmpty());
    }

    @Test
    public void examOpensOnceEveryVideoIsWatched() throws Exception {
        // can_test 1 opens the exam, with an empty course list.
        api.serve(ApiEndpoints.hrTraineeCourse, "{\"code\":\"1\",\"data\":{\"can_test\":\"1\",\"has_study\":6,"
                + "\"category\":[{\"fieldId\":\"f1\",\"fieldName\":\"认识HR\"}],\"course_list\":[]}}");
        InternsVideoActivity steps = open(InternsVideoActivity.class, c -> InternsVideoActivity.launchWithRefresh(c, false));
        awaitText(steps.getWindow().getDecorView(), "认识HR");
        findIn(steps, R.id.begin_exam_rl).performClick();
        // The exam tap starts ExamActivity because the answer allows it.
        Intent exam = nextStarted(steps);
        assertEquals(ExamActivity.class.getName(), exam.getComponent().getClassName());
        LessonApi.assertRegistered(exam);
    }
}
