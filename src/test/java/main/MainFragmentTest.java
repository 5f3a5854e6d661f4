/*
 * Sets up MainActivity, idles the main looper, then posts counts on the
 * "MainFragment_SHOW_NEWS_TAG" bus key. The red point is read right after each post with no idle,
 * so the count must reach the view during post itself.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.MainActivity;
import com.dormevia.mapp.utils.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tab host in MainActivity shows the unread count that the tabs post on its bus key, and hides it at 0. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    @Test
    public void unreadCountFromTheBusShowsOnTheBottomBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets work posted during setup run before the first post.
        shadowOf(Looper.getMainLooper()).idle();
        TextView redPoint = activity.findViewById(R.id.red_pointText);

        RxBus.get().post("MainFragment_SHOW_NEWS_TAG", "3");
        assertEquals(View.VISIBLE, redPoint.getVisibility());
        assertEquals("3", redPoint.getText().toString());

        RxBus.get().post("MainFragment_SHOW_NEWS_TAG", "0");
        // A count of "0" hides the red point instead of showing "0".
        assertEquals(View.GONE, redPoint.getVisibility());
    }
}
