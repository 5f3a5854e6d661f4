/*
 * Checks that picking the second entry of R.array.servers and pressing btn_change_server sets both
 * getSiteBaseUrl() and serviceBaseUrl, then finishes the screen. The base URL is static state, so
 * the @After step puts AppConfig.BASE_URL back before later tests in the same JVM run.
 */
package com.dormevia.mapp.bean.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.dormevia.mapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.AppConfig;
import app.network.ApiEndpoints;

/** The server setting: picking a server from R.array.servers and confirming makes it the app's base URL. */
@RunWith(RobolectricTestRunner.class)
public class ChangeServerActivityTest {
    @After
    public void resetServer() {
        ApiEndpoints.setSiteBaseUrl(AppConfig.BASE_URL);
    }

    @Test
    public void pickedServerBecomesTheBaseUrl() {
        ChangeServerActivity activity = Robolectric.buildActivity(ChangeServerActivity.class).setup().get();
        assertEquals("选择服务器", activity.mtoolbar_title.getText().toString());
        ListView list = activity.findViewById(R.id.server_list);
        String loopback = activity.getResources().getStringArray(R.array.servers)[1];
        // Index 1 is used for the child, the position and the id alike, matching the array entry
        // read above.
        list.performItemClick(list.getChildAt(1), 1, 1);
        activity.findViewById(R.id.btn_change_server).performClick();
        assertEquals(loopback, ApiEndpoints.getSiteBaseUrl());
        assertEquals(loopback, ApiEndpoints.serviceBaseUrl);
        assertTrue(activity.isFinishing());
    }
}
