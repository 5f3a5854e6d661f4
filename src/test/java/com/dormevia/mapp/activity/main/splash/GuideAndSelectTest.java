/*
 * Covers the first-run guide and the entry choice screen, both opened through ActivityUtils and
 * built from the caller's next started intent. Opening the guide marks the first login in the
 * cache. Only its last page shows the enter button, which starts MainActivity. On the choice
 * screen, login, register and browse-as-guest each start their own screen.
 */
package com.dormevia.mapp.activity.main.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.JobRig;
import com.dormevia.mapp.activity.main.MainActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.main.login.RegisterActivity;
import com.dormevia.mapp.utils.ActivityUtils;
import com.dormevia.mapp.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The guide pages (the enter button on the last page) and the guest / register / login choice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class GuideAndSelectTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theLastGuidePageEntersTheApp() throws Exception {
        Activity caller = JobRig.caller();
        ActivityUtils.startGuideActivity(caller);
        GuideActivity guide = JobRig.startedBy(caller, GuideActivity.class);
        // Opening the guide alone stores the firstLogin mark under its own name.
        assertEquals("firstLogin", SPUtils.get_cache(app, "firstLogin", ""));
        View enter = guide.findViewById(R.id.text_guide_experience);
        ViewPager pager = guide.findViewById(R.id.view_pager_guide);
        // Three pages, so index 2 is the last one.
        assertEquals(3, pager.getAdapter().getCount());

        pager.setCurrentItem(1);
        // Hidden on every page but the last.
        assertEquals(View.GONE, enter.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    private SelectActivity openSelect() {
        Activity caller = JobRig.caller();
        ActivityUtils.startSelectActivity(caller);
        return JobRig.startedBy(caller, SelectActivity.class);
    }

    @Test
    public void eachChoiceOpensItsScreen() throws Exception {
        SelectActivity select = openSelect();
        // Each getNextStartedActivity call consumes one intent, so the three clicks are checked
        // one after another.
        select.findViewById(R.id.btn_select_login).performClick();
        Intent login = shadowOf(select).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries its origin under the extra key "LoginActivity".
        assertEquals("SelectFragment", login.getStringExtra("LoginActivity"));

        select.findViewById(R.id.btn_select_register).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());

        select.findViewById(R.id.tv_look_casual).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }
}
