/*
 * One Robolectric test starts the folder grid with a folder name and two picture paths, then taps
 * the second picture. It checks that the activity finishes with RESULT_OK and returns that path in
 * the "path" extra.
 */
package com.dormevia.mapp.activity.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.dormevia.mapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** Picking a picture from the folder grid returns its path. */
@RunWith(RobolectricTestRunner.class)
public class SelectPicShowImageActivityTest {
    @Test
    public void theTappedPictureIsReturned() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPicShowImageActivity.class);
        intent.putExtra("folderName", "Camera");
        intent.putStringArrayListExtra("data", new ArrayList<>(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg")));
        SelectPicShowImageActivity activity = Robolectric.buildActivity(SelectPicShowImageActivity.class, intent).setup().get();
        GridView grid = activity.findViewById(R.id.child_grid);
        assertEquals(2, grid.getAdapter().getCount());

        // populateItems makes the grid create its child views, so getChildAt(1) exists for the
        // click.
        shadowOf(grid).populateItems();
        grid.performItemClick(grid.getChildAt(1), 1, grid.getAdapter().getItemId(1));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("/sdcard/DCIM/b.jpg", shadowOf(activity).getResultIntent().getStringExtra("path"));
    }
}
