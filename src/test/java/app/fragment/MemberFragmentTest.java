/*
 * Checks the VIP tiers page, which hosts MemberFragment in a pager, against one vipData reply with
 * prices 99, 199 and 399 and only gold active. open starts the page on a tier index and keeps the
 * ActivityController so a test can run the lifecycle down. It then waits for three vipData
 * requests, as many as there are tabs, and settles. The tests cover tab selection, the
 * exchange-code flow, and a payment event posted after the page is destroyed.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.JobRig;
import com.dormevia.mapp.activity.my.GoldWebViewActivity;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dialog.ExchangeDialog;
import app.network.ApiEndpoints;

/** The VIP tiers page (GoldWebViewActivity → MemberFragment with the silver, gold and black tabs) and its exchange code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class MemberFragmentTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private JobRig rig;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        rig = new JobRig(data.getRoot());
        SPUtils.clear(app);
        SPUtils.put(app, "userId", "1001");
        SPUtils.put(app, "nickname", "王小明");
        // Only gold_vip_info has vip_status 1 and an expiry, and the expiry line the first test
        // looks for comes from it.
        rig.serve(ApiEndpoints.vipData, "{\"code\":\"1\",\"data\":{\"is_before_vip\":\"0\",\"silver_price\":\"99\",\"gold_price\":\"199\","
                + "\"black_price\":\"399\",\"silver_vip_info\":{\"vip_status\":\"0\"},\"gold_vip_info\":{\"vip_status\":\"1\","
                + "\"vip_expiration_time\":\"2027-06-30\"},\"black_vip_info\":{\"vip_status\":\"0\"},\"field_list\":[],"
                + "\"silver_return_data\":[],\"dk_data\":[],\"sz_data\":[]}}");
    }

    @After
    public void tearDown() {
        rig.stop();
    }

    private ActivityController<GoldWebViewActivity> controller;

    /**
     * tier is the pager index: 1 selects gold and the black label moves to 2, as the first test
     * asserts.
     */
    private GoldWebViewActivity open(int tier) throws Exception {
        GoldWebViewActivity.startWithGoldType(JobRig.caller(), tier);
        controller = Robolectric.buildActivity(GoldWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        GoldWebViewActivity activity = controller.get();
        // All three vipData requests must be recorded before returning. Settling afterwards lets
        // every page render its reply, so the pager's children hold all three prices.
        JobRig.await(() -> rig.count(ApiEndpoints.vipData) == 3);
        JobRig.settle();
        return activity;
    }

    @Test
    public void theTiersShowTheirPricesAndTheLabelsSwitchPages() throws Exception {
        GoldWebViewActivity activity = open(1);
        ViewPager pager = activity.findViewById(R.id.think_viewpager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.gold_text).isSelected());
        // textsOfId collects the text of every pay_price view in the pager, so all three prices
        // appear only if each page was built; the assertion message prints the list on failure.
        List<String> prices = JobRig.textsOfId(pager, R.id.pay_price);
        assertTrue(prices.toString(), prices.contains("99") && prices.contains("199") && prices.contains("399"));
        assertTrue(JobRig.textsOfId(pager, R.id.user_time).contains("2027-06-30会员到期"));

        activity.findViewById(R.id.black_text).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.black_text).isSelected());
    }

    @Test
    public void anAcceptedExchangeCodeShowsTheMemberTip() throws Exception {
        rig.serve(ApiEndpoints.exchangeMember, "{\"code\":\"1\",\"data\":{\"errorMsg\":\"\"}}");
        GoldWebViewActivity activity = open(0);
        activity.findViewById(R.id.exchange_text).performClick();
        JobRig.settle();
        // The dialog is found by scanning the fragments after settling. If no ExchangeDialog was
        // added, dialog stays null and the next step throws NullPointerException.
        ExchangeDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExchangeDialog) {
                dialog = (ExchangeDialog) f;
            }
        }
        ((EditText) dialog.getView().findViewById(R.id.code_edit_text)).setText("VIP2027");
        dialog.getView().findViewById(R.id.commit_text).performClick();
        assertEquals("VIP2027", rig.awaitRequest(ApiEndpoints.exchangeMember).params.get("exchange_code"));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // Even with an empty errorMsg, the success toast must show, followed by a dialog
        // containing go_bind_text.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.go_bind_text) != null);
    }

    @Test
    public void aClosedTiersPageNoLongerTakesThePaymentEvent() throws Exception {
        open(0);
        // The lifecycle is run through pause, stop and destroy before the post. The test passes as
        // long as posting under MemberFragment.TAG throws nothing.
        controller.pause().stop().destroy();
        // MemberActivity posts this after a payment; the closed page has no context left for its tip dialog
        RxBus.get().post(MemberFragment.TAG, "1");
    }
}
