/*
 * Tests the personal info screen. Changing the nickname goes through a DialogFragment, then the
 * updateUserInfo request, then the value stored in SPUtils and shown on screen. A refused change
 * shows the server's errorMsg and keeps the old stored name. Choosing the avatar from the album
 * goes through a confirmation AlertDialog and ends in SelectPicActivity. Before each test,
 * FileProvider's root cache is cleared.
 */
package com.dormevia.mapp.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.picture.SelectPicActivity;
import com.dormevia.mapp.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** Editing one's profile: the nickname through its dialog, the avatar from the album. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class PersonalInfoTest extends MyScreenTest {

    /** FileProvider keeps each authority's roots in a static cache; every test has its own app folders. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // The field is private inside androidx FileProvider. If it is absent, getDeclaredField
        // throws and every test in this class fails before running.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void nicknameIsSavedAndShown() throws Exception {
        serve(ApiEndpoints.updateUserInfo, "{'code':'1','data':{}}");
        PersonalInfoActivity info = open(PersonalInfoActivity::startActivity);
        info.findViewById(R.id.user_name_rl).performClick();
        // The dialog fragment is added by a transaction on the main looper. Idling runs that
        // transaction so the fragment can be found.
        shadowOf(Looper.getMainLooper()).idle();
        // This takes the first DialogFragment. get() throws if the click added none.
        DialogFragment dialog = (DialogFragment) info.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        ((EditText) dialog.getView().findViewById(R.id.user_name_edit)).setText("学习达人");
        dialog.getView().findViewById(R.id.commit_btn).performClick();
        ApiServer.Received update = awaitSent(ApiEndpoints.updateUserInfo);
        assertEquals("nickname", update.params.get("updateKey"));
        assertEquals("学习达人", update.params.get("updateValue"));
        // The answer arrives asynchronously, so the test waits for the stored nickname before
        // checking the shown text.
        await(() -> "学习达人".equals(SPUtils.get(app, "nickname", "")));
        assertEquals("学习达人", ((TextView) info.findViewById(R.id.user_name_text)).getText().toString());
    }

    @Test
    public void avatarIsPickedFromTheAlbum() throws Exception {
        PersonalInfoActivity info = open(PersonalInfoActivity::startActivity);
        info.findViewById(R.id.user_icon_rl).performClick();
        info.findViewById(R.id.album_text).performClick();
        // Tapping album_text opens an AlertDialog first. Only its positive button goes on to pick
        // pictures.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> started = new ArrayList<>();
        // This drains every intent the screen started. For implicit intents, which have no
        // component, the action is recorded instead. The list is printed if SelectPicActivity is
        // missing.
        for (Intent next; (next = shadowOf(info).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent() == null ? next.getAction() : next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(SelectPicActivity.class.getName()));
    }

    @Test
    public void refusedNicknameShowsTheServerReason() throws Exception {
        // code "0" with an errorMsg is a refused update, and that message is expected as the
        // toast.
        serve(ApiEndpoints.updateUserInfo, "{'code':'0','data':{'errorMsg':'昵称已被使用'}}");
        SPUtils.put(app, "nickname", "旧名");
        PersonalInfoActivity info = open(PersonalInfoActivity::startActivity);
        info.findViewById(R.id.user_name_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) info.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        ((EditText) dialog.getView().findViewById(R.id.user_name_edit)).setText("重名");
        dialog.getView().findViewById(R.id.commit_btn).performClick();
        await(() -> "昵称已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // The refused name "重名" must not replace the stored "旧名".
        assertEquals("旧名", SPUtils.get(app, "nickname", ""));
    }
}
