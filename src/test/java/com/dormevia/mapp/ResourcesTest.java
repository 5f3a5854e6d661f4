/*
 * Builds a bare activity, gives it the app theme and inflates the title-bar layout without a
 * parent. It checks that the toolbar and its title view exist and that the app name string
 * resolves, so the compiled resources are visible to Robolectric.
 */
package com.dormevia.mapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The build's pipeline: aapt's resources reach Robolectric, and the app's layouts inflate under its theme. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void titleBarInflatesUnderTheAppTheme() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // setTheme comes before inflation so the layout is inflated under the app theme rather
        // than the platform default.
        activity.setTheme(R.style.AppTheme);
        View bar = LayoutInflater.from(activity).inflate(R.layout.activity_titlebar, null);
        assertNotNull(bar.<Toolbar>findViewById(R.id.toolbar));
        assertNotNull(bar.<TextView>findViewById(R.id.toolbar_title));
        assertEquals("知学", activity.getString(R.string.app_name));
    }
}
