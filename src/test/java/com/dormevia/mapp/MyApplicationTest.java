/*
 * Puts a location callback on the running application and runs the main looper's pending work. It
 * then checks that the start-up location request produced exactly one result, a failure, and that
 * the app's located flag is still false.
 */
package com.dormevia.mapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.location.BDLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import location.LocationCallback;

/** The app asks for its location when it starts; the location service (no fix here) reports a failure to the app's callback. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startAsksForLocationAndReportsFailure() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        List<String> results = new ArrayList<>();
        app.setLocationCallback(new LocationCallback() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                results.add("located");
            }

            @Override
            public void onLocationFailed() {
                results.add("failed");
            }
        });

        // Running the tasks queued on the main looper lets the location result reach the callback
        // before the assertions read the list.
        shadowOf(Looper.getMainLooper()).idle();

        // Comparing the list's string form proves both that exactly one result arrived and that it
        // was the failure rather than a fix.
        assertEquals("[failed]", results.toString());
        assertFalse(app.located);
    }
}
