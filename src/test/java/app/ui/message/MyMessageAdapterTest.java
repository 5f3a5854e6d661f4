/*
 * Puts MyMessageAdapter into a SwipeMenuRecyclerView whose rows all carry a right-side delete
 * menu, and taps the second row. The row's click must still reach the adapter's listener, which
 * reports the position that was tapped.
 */
package app.ui.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dormevia.mapp.bean.news.MyMessageBean;
import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The notices list in a swipe-menu list: a tap on a row tells the screen which notice it was. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageAdapterTest {

    @Test
    public void tapOnARowWithADeleteMenuReportsItsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Two notices that share viewType 2, so both rows use the same layout and differ only by
        // position.
        MyMessageBean bean = new Gson().fromJson("{\"data\":{\"message_list\":["
                + "{\"msg_id\":\"1\",\"msg_type\":\"2\",\"msg_title\":\"a\",\"msg_isread\":\"1\",\"viewType\":2},"
                + "{\"msg_id\":\"2\",\"msg_type\":\"5\",\"msg_title\":\"b\",\"msg_isread\":\"1\",\"viewType\":2}]}}",
                MyMessageBean.class);
        List<MyMessageBean.Data.MessageList> messages = new ArrayList<>(bean.getData().getMessage_list());
        SwipeMenuRecyclerView list = new SwipeMenuRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Every row gets a 120-wide delete item on the right, so the tapped row is wrapped by the
        // swipe menu.
        list.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> rightMenu.addMenuItem(
                new SwipeMenuItem(activity).setText("删除").setTextColor(Color.WHITE).setWidth(120).setHeight(-1)));
        MyMessageAdapter adapter = new MyMessageAdapter(activity, messages);
        List<Integer> tapped = new ArrayList<>();
        adapter.setListener(tapped::add);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Scrolling to row 1 and idling makes sure its view holder is bound before it is looked
        // up.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();

        View row = list.findViewHolderForAdapterPosition(1).itemView;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point (20, 10), 20 ms apart, count as a tap and not a swipe.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 20, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one report, for position 1, which rules out both a missed tap and a wrong or
        // duplicate position.
        assertEquals(List.of(1), tapped);
    }
}
