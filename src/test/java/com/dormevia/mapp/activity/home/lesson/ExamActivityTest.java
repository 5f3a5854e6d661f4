/*
 * Tests ExamActivity against an ApiServer answering from files in a temporary folder. Setup serves
 * a two-question exam scored 60 and 40 and a save answer, then points ApiEndpoints at the server.
 * The test starts the exam through ExamActivity.startActivity and answers the first question right
 * and the second wrong. It then checks the counters, the total_score sent to saveTestQuestions,
 * the can_test value posted on RxBus and the result dialog text. await runs the main looper with
 * its clock moving, and answer finds the shown question's page by its title before tapping an
 * option.
 */
package com.dormevia.mapp.activity.home.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.network.ApiEndpoints;
import rx.Observable;

/** The intern exam: questions from getTestQuestions, one answer a question scored, the score sent by saveTestQuestions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class ExamActivityTest {
    /**
     * A fresh folder per test; files are named after the endpoint path plus .json.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "userId", "u1");
        // Both questions have their right answer at option 0; the scores are 60 and 40.
        serve(ApiEndpoints.getTestQuestions, "{\"code\":\"1\",\"data\":{\"user_name\":\"张三\",\"question_list\":["
                + "{\"question_type\":\"1\",\"question_score\":\"60\",\"question_title\":\"沟通的第一步是？\",\"question_answer\":"
                + "[{\"answer_title\":\"倾听\",\"is_right\":true},{\"answer_title\":\"说服\",\"is_right\":false}]},"
                + "{\"question_type\":\"1\",\"question_score\":\"40\",\"question_title\":\"反馈应当？\",\"question_answer\":"
                + "[{\"answer_title\":\"及时\",\"is_right\":true},{\"answer_title\":\"拖延\",\"is_right\":false}]}]}}");
        // The save answer carries can_test 0, which the test expects to see reposted on the bus.
        serve(ApiEndpoints.saveTestQuestions, "{\"code\":\"1\",\"data\":{\"errorMag\":\"恭喜通过\",\"can_test\":\"0\"}}");
        server = new ApiServer(data.getRoot()).start();
        ApiEndpoints.setSiteBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void serve(String path, String json) throws Exception {
        Files.write(new File(data.getRoot(), path + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * idleFor moves the main looper clock 10 ms a round, so delayed tasks such as page turns run.
     * It allows up to 1000 rounds, and the final assert fails the test on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Pager children are not kept in page order and neighbouring pages stay attached, so the page
     * is picked by its question title; question 1 matches 反馈应当？.
     */
    private static void answer(ExamActivity exam, int question, int option) throws InterruptedException {
        await(() -> exam.exam_pager.getCurrentItem() == question);
        RecyclerView answers = null;
        for (int i = 0; i < exam.exam_pager.getChildCount(); i++) {
            View child = exam.exam_pager.getChildAt(i);
            TextView title = child.findViewById(R.id.question_content_text);
            if (title != null && title.getText().toString().equals(question == 0 ? "沟通的第一步是？" : "反馈应当？")) {
                answers = child.findViewById(R.id.answer_recycler);
            }
        }
        // Copied into an effectively final variable so the lambdas below can use it.
        RecyclerView list = answers;
        // The question page shows what the pager's share of the window holds: scroll to the option.
        if (list != null) {
            list.scrollToPosition(option);
        }
        // If no page matched, list stays null and the await fails rather than throwing on the
        // click.
        await(() -> list != null && list.findViewHolderForAdapterPosition(option) != null);
        list.findViewHolderForAdapterPosition(option).itemView.performClick();
    }

    @Test
    public void answersAreScoredAndTheScoreIsSentAfterTheLastQuestion() throws Exception {
        List<String> canTest = new ArrayList<>();
        Observable<String> canTestEvents = RxBus.get().register("can_test_tag", String.class);
        canTestEvents.subscribe(canTest::add);
        try {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ExamActivity.startActivity(caller);
            Intent intent = shadowOf(caller).getNextStartedActivity();
            ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, intent).setup().get();
            // 0/2 means the two questions have loaded and none has been answered.
            await(() -> "0/2".contentEquals(exam.exam_progress_text.getText()));

            // Option 0 of question 0 is right, so the right count becomes 1.
            answer(exam, 0, 0);
            await(() -> "1".contentEquals(exam.right_counts_text.getText()));
            // Option 1 of question 1 is wrong, so the error count becomes 1 and the score stays at
            // 60.
            answer(exam, 1, 1);
            await(() -> "1".contentEquals(exam.error_counts_text.getText()));

            // The score is sent only after the last question has been answered.
            await(() -> server.received().stream().anyMatch(r -> r.path.equals(ApiEndpoints.saveTestQuestions)));
            ApiServer.Received saved = server.received().stream()
                    .filter(r -> r.path.equals(ApiEndpoints.saveTestQuestions)).findFirst().get();
            // 60 from the right answer plus 0 from the wrong one.
            assertEquals("60", saved.params.get("total_score"));
            assertEquals("u1", saved.params.get("user_id"));
            await(() -> !canTest.isEmpty());
            assertEquals("0", canTest.get(0));
            TextView result = ShadowDialog.getLatestDialog().findViewById(R.id.exam_result_text);
            assertEquals("成绩及格", result.getText().toString());
        } finally {
            // Unregistering in finally keeps the subscription from reaching later tests even when
            // an assert fails.
            RxBus.get().unregister("can_test_tag", canTestEvents);
        }
    }
}
