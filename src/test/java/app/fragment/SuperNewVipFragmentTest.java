/*
 * Drives the main screen's VIP tab, bottom-bar item 2, against a vipDataV3 body read from a JSON
 * resource. It checks the header for logged-in, old-member and logged-out users, the price and
 * lists, where the pay button leads, and how the exchange-code dialog shows a refusal. openVipTab
 * returns once the tab's request has been sent, so a test must put userId and serve any changed
 * body before calling it. Variants of the resource are made by replacing exact substrings.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.JobRig;
import com.dormevia.mapp.activity.main.MainActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.MemberPayActivity;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.view.BottomBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;

import app.dialog.ExchangeDialog;
import app.network.ApiEndpoints;

/** The VIP tab (index 2 of main.MainFragment): the page from vipDataV3, the pay button, the exchange code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class SuperNewVipFragmentTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private JobRig rig;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        rig = new JobRig(data.getRoot());
        SPUtils.clear(app);
        // The path is relative to the working directory, so tests must run from the module root;
        // the file is read as UTF-8.
        rig.serve(ApiEndpoints.vipDataV3, new String(Files.readAllBytes(Paths.get("src/test/resources/api/main/vipDataV3.json")), "UTF-8"));
    }

    @After
    public void tearDown() {
        rig.stop();
    }

    private MainActivity openVipTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        JobRig.settle();
        ((BottomBar) activity.findViewById(R.id.bottomBar)).setCurrentItem(2);
        // Returns once vipDataV3 has been requested, the point at which the tests read the request
        // and the tab's views.
        rig.awaitRequest(ApiEndpoints.vipDataV3);
        return activity;
    }

    private String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedInNonMemberSeesTheOfferAndPaysTheOfferPrice() throws Exception {
        SPUtils.put(app, "userId", "1001");
        SPUtils.put(app, "nickname", "王小明");
        MainActivity activity = openVipTab();
        // The stored user is sent as user_id.
        assertEquals("1001", rig.last(ApiEndpoints.vipDataV3).params.get("user_id"));

        assertEquals("王小明", text(activity, R.id.user_name_text));
        assertEquals("普通用户 成为会员享特权", text(activity, R.id.user_time_text));
        assertEquals("限时特惠，原价¥365", text(activity, R.id.preferential_text));
        assertEquals("¥199/年", text(activity, R.id.price_text));
        assertTrue(JobRig.textsOnScreenContain(activity.findViewById(R.id.xtwk_recyclerView), "管理学"));
        assertTrue(JobRig.textsOnScreenContain(activity.findViewById(R.id.cjwt_recyclerView), "Q:会员能看哪些课？"));

        activity.findViewById(R.id.bottom_commit_text).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay intent carries the price as the string "199", the figure shown in price_text.
        assertEquals("199", pay.getStringExtra("price"));
    }

    @Test
    public void anOldMemberIsToldToUpgradeAndGetsNoPayBar() throws Exception {
        SPUtils.put(app, "userId", "1001");
        // Flipping is_before_vip to "1" marks an old member; it only takes effect if the resource
        // holds that exact substring.
        rig.serve(ApiEndpoints.vipDataV3, new String(Files.readAllBytes(Paths.get("src/test/resources/api/main/vipDataV3.json")), "UTF-8")
                .replace("\"is_before_vip\":\"0\"", "\"is_before_vip\":\"1\""));
        MainActivity activity = openVipTab();
        assertEquals("旧版会员 咨询顾问升级会员", text(activity, R.id.user_time_text));
        // For an old member both the pay bar and the offer line are hidden.
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.commit_rl).getVisibility());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.preferential_text).getVisibility());
    }

    @Test
    public void loggedOutThePayButtonAsksForLogin() throws Exception {
        // No userId is put, so the header shows the login prompt and the button still offers to
        // subscribe.
        MainActivity activity = openVipTab();
        assertEquals("点击登录", text(activity, R.id.user_name_text));
        assertEquals("立即开通", text(activity, R.id.bottom_commit_text));

        activity.findViewById(R.id.bottom_commit_text).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedExchangeCodeShowsTheServerMessageInTheDialog() throws Exception {
        SPUtils.put(app, "userId", "1001");
        // A refusal: code "0" with the message the dialog should show.
        rig.serve(ApiEndpoints.exchangeMember, "{\"code\":\"0\",\"data\":{\"errorMsg\":\"兑换码无效\"}}");
        MainActivity activity = openVipTab();

        activity.findViewById(R.id.exchange_text).performClick();
        JobRig.settle();
        // The dialog is looked for in the fragment manager that holds SuperNewVipFragment, reached
        // as a child of a top-level fragment; if it is not found, dialog stays null and the next
        // line throws.
        ExchangeDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof SuperNewVipFragment) {
                    for (Fragment d : child.getParentFragmentManager().getFragments()) {
                        if (d instanceof ExchangeDialog) {
                            dialog = (ExchangeDialog) d;
                        }
                    }
                }
            }
        }
        ((EditText) dialog.getView().findViewById(R.id.code_edit_text)).setText("ABC123");
        // Submitting sends the typed code as the exchange_code parameter.
        dialog.getView().findViewById(R.id.commit_text).performClick();

        assertEquals("ABC123", rig.awaitRequest(ApiEndpoints.exchangeMember).params.get("exchange_code"));
        // On refusal the server's errorMsg replaces the dialog's title text.
        assertEquals("兑换码无效", ((TextView) dialog.getView().findViewById(R.id.exchange_title)).getText().toString());
        // A refused code leaves the dialog open so the user can try another.
        assertTrue(dialog.isAdded());
    }
}
