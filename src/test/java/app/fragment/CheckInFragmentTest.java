/*
 * Drives the check-in screen against JobRig, which is built on a temporary folder, serves canned
 * replies per endpoint and records requests. setUp clears preferences, logs in as user 1001, and
 * serves the month fixture and a sign-in reply. open starts the activity, builds it from the
 * captured intent, and waits until the first month request has gone out with that user id. Each
 * test then works on views inside the calendar pager and the topic list.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.JobRig;
import com.dormevia.mapp.activity.my.CheckInActivity;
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

import java.nio.file.Files;
import java.nio.file.Paths;

import app.network.ApiEndpoints;

/** Check-in (CheckInActivity → CheckInFragment + SignCalendarFragment): the month from signHomeV2, signing in, picking a day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class CheckInFragmentTest {
    /**
     * Each test gets a new folder that is passed to JobRig as its root; the rule deletes the
     * folder after the test.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private JobRig rig;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        rig = new JobRig(data.getRoot());
        SPUtils.clear(app);
        SPUtils.put(app, "userId", "1001");
        // The fixture path is relative to the working directory, so these tests must run from the
        // module root.
        rig.serve(ApiEndpoints.signHomeV2, new String(Files.readAllBytes(Paths.get("src/test/resources/api/main/signHomeV2.json")), "UTF-8"));
        rig.serve(ApiEndpoints.signInV2, "{\"code\":\"1\",\"data\":{\"msg_show\":\"1\",\"msg_content\":\"签到成功，积分+5\"}}");
    }

    @After
    public void tearDown() {
        rig.stop();
    }

    private CheckInActivity open() throws Exception {
        // startActivity only records the intent on the shadow application. The activity is then
        // built from that intent, so the extras set by startActivity reach it.
        CheckInActivity.startActivity(JobRig.caller());
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("1001", rig.awaitRequest(ApiEndpoints.signHomeV2).params.get("user_id"));
        return activity;
    }

    @Test
    public void theWeekAndTopicShowAndSigningInIsSent() throws Exception {
        CheckInActivity activity = open();
        assertEquals("12月已签到3次", ((TextView) activity.findViewById(R.id.check_in_total_text)).getText().toString());
        View calendar = activity.findViewById(R.id.check_in_viewpager);
        assertTrue(AppStarter.textsOnScreen(calendar).contains("2026-12-17"));
        View topics = activity.findViewById(R.id.check_in_recycler);
        assertTrue(AppStarter.textsOnScreen(topics).contains("今天学沟通"));
        assertTrue(AppStarter.textsOnScreen(topics).contains("25位HR已签到"));

        TextView checkIn = topics.findViewById(R.id.check_in_text);
        // After the request, this same TextView must switch to the signed label and become
        // disabled.
        checkIn.performClick();
        assertEquals("1001", rig.awaitRequest(ApiEndpoints.signInV2).params.get("user_id"));
        assertEquals("已签到", checkIn.getText().toString());
        assertFalse(checkIn.isEnabled());
    }

    @Test
    public void aSignedTopicRowOpensTheTopicInsteadOfSigningInAgain() throws Exception {
        CheckInActivity activity = open();
        View topics = activity.findViewById(R.id.check_in_recycler);
        topics.findViewById(R.id.check_in_text).performClick();
        rig.awaitRequest(ApiEndpoints.signInV2);
        // Clearing the started-activity queue makes the next getNextStartedActivity return only
        // what the row click below starts.
        shadowOf(activity).clearNextStartedActivities();

        topics.findViewById(R.id.new_sign_rl).performClick();
        JobRig.settle();
        // The signInV2 count must still be the 1 from the first tap, and the started activity must
        // carry news_id 77.
        assertEquals(1, rig.count(ApiEndpoints.signInV2));
        assertEquals("77", shadowOf(activity).getNextStartedActivity().getStringExtra("news_id"));
    }

    @Test
    public void pickingADayReloadsThatDay() throws Exception {
        CheckInActivity activity = open();
        View day = activity.findViewById(R.id.check_in_viewpager).findViewById(R.id.sign_selected_linear);
        // the first clickable day of the week is 2026-12-14
        day.performClick();
        // The first signHomeV2 request is the one open waited for, so a count of 2 shows that
        // picking the day caused a reload.
        JobRig.await(() -> rig.count(ApiEndpoints.signHomeV2) == 2);
        assertEquals("2026-12-14", rig.last(ApiEndpoints.signHomeV2).params.get("day"));
    }
}
