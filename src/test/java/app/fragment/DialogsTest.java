/*
 * Opens each dialog from the screen that shows it, with JobRig serving replies and recording
 * requests and user 1001 logged in. The generic shown helper returns the first fragment of the
 * wanted type, or null. One call can therefore find a dialog, and a later call can prove it was
 * dismissed. The withdraw tests share openIncome, which loads the income list and taps the cash
 * button. The other tests reach their dialog by a click, an RxBus post or a direct show.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.JobRig;
import com.dormevia.mapp.activity.my.AddAccountActivity;
import com.dormevia.mapp.activity.my.MyRuthActivity;
import com.dormevia.mapp.activity.my.PrivateSettingActivity;
import com.dormevia.mapp.activity.my.PointsTaskActivity;
import com.dormevia.mapp.activity.my.VipWebViewActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiEndpoints;
import fragments.PointsDialogFragment;

/** The part's dialogs, each opened from the screen that opens it: withdraw, add an account, edit a field, the VIP notice, the points hint. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class DialogsTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private JobRig rig;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        rig = new JobRig(data.getRoot());
        SPUtils.clear(app);
        SPUtils.put(app, "userId", "1001");
    }

    @After
    public void tearDown() {
        rig.stop();
    }

    /**
     * The unchecked cast is guarded by type.isInstance, so the result is always of the asked
     * class. Null means no such fragment is attached after settling.
     */
    @SuppressWarnings("unchecked")
    private static <T extends DialogFragment> T shown(FragmentActivity activity, Class<T> type) throws Exception {
        JobRig.settle();
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    private MyRuthActivity openIncome() throws Exception {
        // The reply sets own_money to 50, the balance the withdraw tests measure against: 20 fits,
        // 50.5 does not.
        rig.serve(ApiEndpoints.myRuthIncomeList, "{\"code\":\"1\",\"data\":{\"own_money\":\"50\",\"all_count\":\"3\",\"total_income\":\"120\",\"mouth_list\":[]}}");
        MyRuthActivity.startActivity(JobRig.caller());
        MyRuthActivity activity = Robolectric.buildActivity(MyRuthActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Waiting for the list request before tapping cash lets the balance arrive before the
        // withdraw dialog opens.
        rig.awaitRequest(ApiEndpoints.myRuthIncomeList);
        activity.findViewById(R.id.cash_text).performClick();
        return activity;
    }

    @Test
    public void withdrawingSendsTheAmountAndShowsTheAnswer() throws Exception {
        rig.serve(ApiEndpoints.getMasterStatus, "{\"code\":\"1\",\"data\":{\"errorMsg\":\"提现申请已提交\"}}");
        MyRuthActivity activity = openIncome();
        WithdrawDialogFragment dialog = shown(activity, WithdrawDialogFragment.class);
        ((TextView) dialog.getView().findViewById(R.id.mobile_text)).setText("20");
        dialog.getView().findViewById(R.id.go_bind_text).performClick();
        assertEquals("20", rig.awaitRequest(ApiEndpoints.getMasterStatus).params.get("money"));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertNull(shown(activity, WithdrawDialogFragment.class));
    }

    @Test
    public void withdrawingMoreThanTheBalanceIsRefused() throws Exception {
        MyRuthActivity activity = openIncome();
        WithdrawDialogFragment dialog = shown(activity, WithdrawDialogFragment.class);
        ((TextView) dialog.getView().findViewById(R.id.mobile_text)).setText("50.5");
        dialog.getView().findViewById(R.id.go_bind_text).performClick();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // Settling before the null check lets any request queued by the click be recorded first.
        JobRig.settle();
        assertNull(rig.last(ApiEndpoints.getMasterStatus));
    }

    @Test
    public void anAmountThatIsNoNumberIsAskedForAgain() throws Exception {
        MyRuthActivity activity = openIncome();
        WithdrawDialogFragment dialog = shown(activity, WithdrawDialogFragment.class);
        ((TextView) dialog.getView().findViewById(R.id.mobile_text)).setText(".");
        dialog.getView().findViewById(R.id.go_bind_text).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        JobRig.settle();
        assertNull(rig.last(ApiEndpoints.getMasterStatus));
    }

    @Test
    public void addingAnAlipayAccountSendsItAndCloses() throws Exception {
        rig.serve(ApiEndpoints.addUserAccount, "{\"code\":\"1\",\"data\":{\"errorMsg\":\"添加成功\"}}");
        AddAccountActivity.start(JobRig.caller(), "王明", "50");
        AddAccountActivity activity = Robolectric.buildActivity(AddAccountActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        activity.findViewById(R.id.add_ali_image).performClick();
        AddAccountDialogFragment dialog = shown(activity, AddAccountDialogFragment.class);
        TextView confirm = dialog.getView().findViewById(R.id.confirm_add_text);
        ((EditText) dialog.getView().findViewById(R.id.account_edit)).setText("ali@example.com");
        // With only the account filled in, confirm stays disabled. Adding the name enables it, and
        // the request must carry account_type 1 and the typed account before the screen finishes.
        assertFalse(confirm.isEnabled());
        ((EditText) dialog.getView().findViewById(R.id.account_name_edit)).setText("王明");
        confirm.performClick();
        rig.awaitRequest(ApiEndpoints.addUserAccount);
        assertEquals("1", rig.last(ApiEndpoints.addUserAccount).params.get("account_type"));
        assertEquals("ali@example.com", rig.last(ApiEndpoints.addUserAccount).params.get("account_num"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editingAFieldWritesItBackAndAnEmptyOneIsRefused() throws Exception {
        PrivateSettingActivity.startActivity(JobRig.caller());
        PrivateSettingActivity activity = Robolectric.buildActivity(PrivateSettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The service row opens the shared edit dialog, titled for that field. An empty value only
        // raises the empty-field toast, while a non-empty value closes the dialog and is written
        // into service_text.
        activity.findViewById(R.id.user_server_rl).performClick();
        UpNameDialogFragment dialog = shown(activity, UpNameDialogFragment.class);
        assertEquals("服务范围", ((TextView) dialog.getView().findViewById(R.id.user_title)).getText().toString());
        EditText edit = dialog.getView().findViewById(R.id.user_name_edit);
        edit.setText("");
        dialog.getView().findViewById(R.id.commit_btn).performClick();
        assertTrue(ShadowToast.showedToast("服务范围不能为空"));

        edit.setText("北京");
        dialog.getView().findViewById(R.id.commit_btn).performClick();
        assertNull(shown(activity, UpNameDialogFragment.class));
        assertEquals("北京", ((TextView) activity.findViewById(R.id.service_text)).getText().toString());
    }

    @Test
    public void thePaidNoticeShowsOnTheVipPageAndCloses() throws Exception {
        VipWebViewActivity.start(JobRig.caller(), "");
        VipWebViewActivity activity = Robolectric.buildActivity(VipWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The page must show the notice when something is posted under its own tag, and commit_btn
        // must then dismiss the notice.
        RxBus.get().post("VipWebViewActivity", "");
        VipNoticeDialogFragment dialog = shown(activity, VipNoticeDialogFragment.class);
        assertNotNull(dialog);
        dialog.getView().findViewById(R.id.commit_btn).performClick();
        assertNull(shown(activity, VipNoticeDialogFragment.class));
    }

    @Test
    public void thePointsHintOpensThePointsTasks() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Shown directly on a bare activity, tapping point_text must both start PointsTaskActivity
        // and dismiss the dialog.
        PointsDialogFragment.newInstance().show(host.getSupportFragmentManager(), "");
        PointsDialogFragment dialog = shown(host, PointsDialogFragment.class);
        dialog.getView().findViewById(R.id.point_text).performClick();
        assertEquals(PointsTaskActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertNull(shown(host, PointsDialogFragment.class));
    }
}
