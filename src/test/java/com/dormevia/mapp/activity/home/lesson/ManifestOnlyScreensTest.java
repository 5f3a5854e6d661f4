/*
 * Builds each screen from a bare component Intent through AppStarter, after first checking that
 * the manifest resolves it. The offline-class tests serve the learner answer with an is_xxz flag
 * and an H5 page on the local server. They then check how that flag sets the price label, the
 * playback view and the target of a tap on the price. The last test only checks that the course
 * page comes up with no extras and no served answer.
 */
package com.dormevia.mapp.activity.home.lesson;

import static com.dormevia.mapp.activity.home.lesson.LessonApi.await;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.MyoffGradeActivity;
import com.dormevia.mapp.start.AppStarter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.network.ApiEndpoints;

/** Screens that nothing in the tree starts: Android starts them from the manifest by an explicit Intent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class ManifestOnlyScreensTest {
    @Rule
    public LessonApi api = new LessonApi();

    /**
     * resolveActivity returns null for a component the manifest lacks, so the assert fails with a
     * clear cause before any attempt to build the activity.
     */
    private static Activity startFromManifest(Class<?> type) throws Exception {
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), type.getName()));
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return AppStarter.start(intent);
    }

    /**
     * h5_details points at xxz.html on the test server so the WebView URL can be compared exactly,
     * and is_xxz carries the bought flag. The helper returns only after the learner request
     * arrives with user_id "u1", which the LessonApi rule stores.
     */
    private MainOffcourseActivity openOfflineClass(String bought) throws Exception {
        api.serve(ApiEndpoints.learner, "{\"code\":\"1\",\"data\":{\"h5_details\":\"" + api.server.baseUrl() + "xxz.html\",\"is_xxz\":\"" + bought + "\","
                + "\"share_content\":\"落地班\",\"share_image\":\"\",\"share_title\":\"学习者落地班\",\"share_url\":\"http://127.0.0.1/s\"}}");
        MainOffcourseActivity activity = (MainOffcourseActivity) startFromManifest(MainOffcourseActivity.class);
        assertEquals("u1", api.awaitRequest(ApiEndpoints.learner).params.get("user_id"));
        return activity;
    }

    @Test
    public void offlineClassBoughtShowsPlaybackAndOpensTheGrades() throws Exception {
        MainOffcourseActivity activity = openOfflineClass("1");
        TextView price = activity.findViewById(R.id.price_text);
        // The label is set only when the answer arrives, so it is polled rather than asserted at
        // once.
        await(() -> "系统大课回放".contentEquals(price.getText()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.playBackTextView).getVisibility());
        // The WebView shadow records the last URL loaded, which must equal h5_details.
        assertEquals(api.server.baseUrl() + "xxz.html", shadowOf((WebView) activity.findViewById(R.id.offline_webView)).getLastLoadedUrl());
        price.performClick();
        Intent grades = nextStarted(activity);
        assertEquals(MyoffGradeActivity.class.getName(), grades.getComponent().getClassName());
        // The grades page is opened with the position extra "0".
        assertEquals("0", grades.getStringExtra("position"));
    }

    @Test
    public void offlineClassNotBoughtSendsToCustomerService() throws Exception {
        MainOffcourseActivity activity = openOfflineClass("0");
        TextView price = activity.findViewById(R.id.price_text);
        await(() -> "咨询客服，报名加入".contentEquals(price.getText()));
        assertEquals(View.GONE, activity.findViewById(R.id.playBackTextView).getVisibility());
        price.performClick();
        // When not bought, the tap starts an ACTION_VIEW Intent rather than a screen of the app.
        assertEquals(Intent.ACTION_VIEW, nextStarted(activity).getAction());
    }

    @Test
    public void emptyCoursePageStarts() throws Exception {
        // Nothing is served and no extras are given; the page only has to survive start without
        // finishing.
        Activity activity = startFromManifest(PlayerGsyDetailActivity.class);
        assertTrue(!activity.isFinishing());
    }
}
