/*
 * The invite screen is opened and invite_text is clicked, which shows the share sheet as a
 * DialogFragment with four targets. Choosing the first target makes the share service report a
 * cancel, shown as the toast "取消分享". The test then checks that no added dialog fragment remains.
 */
package com.dormevia.mapp.activity.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;

import com.dormevia.mapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Inviting friends from the "me" tab: the share target is picked in the share sheet; the share service has no target here and reports a cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class InviteFriendsTest extends MyScreenTest {

    @Test
    public void inviteIsSharedToTheChosenTarget() throws Exception {
        InviteFriendsActivity invite = open(InviteFriendsActivity::startActivity);
        invite.invite_text.performClick();
        // Idling the main looper commits the fragment transaction before the fragment list is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) invite.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        GridView targets = sheet.getView().findViewById(R.id.grid_view);
        await(() -> targets.getChildCount() == 4);
        targets.performItemClick(targets.getChildAt(0), 0, 0);
        await(() -> "取消分享".equals(ShadowToast.getTextOfLatestToast()));
        // The count covers only dialog fragments that are still added and not being removed, so 0
        // means the sheet has closed.
        assertEquals(0, invite.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment && f.isAdded() && !f.isRemoving()).count());
    }
}
