/*
 * Builds an adapter over two strings with a delegate that gives type 2 to strings holding "|" and
 * type 1 to the rest, and maps those types to Android's one-line and two-line list item layouts.
 * The test checks each position's type, then creates a holder for each type directly, without a
 * RecyclerView, and tells the layouts apart by whether a text2 view exists. No item is bound, so
 * convert is never run.
 */
package ui.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MultiTypeAdapter asks its delegate for each item's type and inflates that type's layout. */
@RunWith(RobolectricTestRunner.class)
public class MultiTypeAdapterTest {

    @Test
    public void picksTheLayoutOfEachItemsType() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        List<String> items = Arrays.asList("title", "title|subtitle");
        ItemTypeDelegate<String> delegate = new ItemTypeDelegate<String>() {
            @Override
            public int getItemViewType(int position, String s) {
                // E.g. "title" gives 1 and "title|subtitle" gives 2.
                return s.contains("|") ? 2 : 1;
            }

            @Override
            public int getLayoutId(int itemType) {
                // Any type other than 2 falls back to the one-line layout.
                return itemType == 2 ? android.R.layout.simple_list_item_2 : android.R.layout.simple_list_item_1;
            }
        };
        MultiTypeAdapter<String> adapter = new MultiTypeAdapter<String>(activity, items, delegate) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(android.R.id.text1, s);
            }
        };
        // A parent to inflate into; it is never attached or shown.
        FrameLayout parent = new FrameLayout(activity);

        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(2, adapter.getItemViewType(1));
        ViewHolder single = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        ViewHolder twoLine = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        // The one-line layout has no text2, so a null lookup shows it was the one inflated.
        assertEquals(null, single.getConvertView().findViewById(android.R.id.text2));
        TextView subtitle = twoLine.getView(android.R.id.text2);
        assertNotNull(subtitle);
    }
}
