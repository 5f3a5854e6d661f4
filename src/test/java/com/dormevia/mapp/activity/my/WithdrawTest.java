/*
 * Exercises withdrawing from a trainer's balance against served JSON. This covers the balance
 * screen, choosing an account, the amount check on the withdraw form, the progress screen, and
 * adding an account when none exists. openBalance loads the balance screen and waits until both
 * the balance response and the account-list request are handled, so each test starts from a
 * settled screen. Each following screen is started from the intent the previous one produced,
 * which lets one test walk the whole chain.
 */
package com.dormevia.mapp.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.start.AppStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** A trainer's balance: withdrawing to an account (chosen in the account list), the withdrawal's progress, adding an account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class WithdrawTest extends MyScreenTest {
    /**
     * Two accounts, of type 1 and type 2. The withdraw form is expected to preselect the second,
     * and the account list lets the test choose the first.
     */
    private static final String ACCOUNTS = "{'code':'1','data':[{'account_type':'1','account_name':'张三','account_num':'zs@pay.example'},"
            + "{'account_type':'2','account_name':'李四','account_num':'ls-wx'}]}";

    /**
     * Serves 100.00 withdrawable out of 300.00 with one income record, plus the given account
     * list. It then waits for "￥100.00", for the record shown as "+ ￥50", and for the account-list
     * request.
     */
    private ExpertBalanceActivity openBalance(String accounts) throws Exception {
        serve(ApiEndpoints.getExpertBalance, "{'code':'1','data':{'own_money':'300.00','can_withdraw_balance':'100.00',"
                + "'deal':[{'for_type':'课程收入','money_count':'50','detail_time':'2024-05-01','from_id':'d1','from_type':'1'}]}}");
        serve(ApiEndpoints.userAccountList, accounts);
        ExpertBalanceActivity balance = open(ExpertBalanceActivity::startActivity);
        awaitText(balance, "￥100.00");
        awaitText(balance, "+ ￥50");
        await(() -> !sent(ApiEndpoints.userAccountList).isEmpty());
        // A condition that is never true, so the call only waits out its limit and lets the
        // account-list answer be applied before the test goes on.
        AppStarter.runUntil(() -> false, 1);
        return balance;
    }

    @Test
    public void withdrawToTheChosenAccountShowsItsProgress() throws Exception {
        serve(ApiEndpoints.withdrawBalance, "{'code':'1','data':{'withdraw_id':'w1'}}");
        ExpertBalanceActivity balance = openBalance(ACCOUNTS);
        balance.linear_expert_withdraw.performClick();
        WithdrawActivity withdraw = (WithdrawActivity) AppStarter.start(shadowOf(balance).getNextStartedActivity());
        // When accounts exist, the form opens on the second served account.
        assertEquals("李四", withdraw.account_name_text.getText().toString());

        withdraw.findViewById(R.id.account_item_relative).performClick();
        ExpertAccountActivity accounts = (ExpertAccountActivity) AppStarter.start(shadowOf(withdraw).getNextStartedActivity());
        ListView list = accounts.findViewById(R.id.expert_account_list);
        // The adapter reports four rows for the two accounts, and position 1 is the first served
        // account. Choosing it closes the list and updates the form.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        list.performItemClick(null, 1, 1);
        assertTrue(accounts.isFinishing());
        assertEquals("张三", withdraw.account_name_text.getText().toString());

        // 150 exceeds the withdrawable 100.00, so the form shows "提现失败" and disables the button.
        // 80 is within the limit and enables it.
        withdraw.withdraw_edit.setText("150");
        assertEquals("提现失败", withdraw.balance_text.getText().toString());
        assertFalse(withdraw.withdraw_text.isEnabled());
        withdraw.withdraw_edit.setText("80");
        assertTrue(withdraw.withdraw_text.isEnabled());
        withdraw.withdraw_text.performClick();
        ApiServer.Received sentWithdraw = awaitSent(ApiEndpoints.withdrawBalance);
        // The amount goes out as typed, and the account number is the one chosen in the list.
        assertEquals("80", sentWithdraw.params.get("money"));
        assertEquals("zs@pay.example", sentWithdraw.params.get("account_num"));
        await(withdraw::isFinishing);
        Intent progress = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(WithdrawScheduleActivity.class.getName(), progress.getComponent().getClassName());

        // This is served only now, after the form has finished, because the progress screen
        // requests it when started. Two steps are done and the last is still pending.
        serve(ApiEndpoints.withdrawBalanceDetail, "{'code':'1','data':{'money':'80','description':'提现到','account_num':'zs@pay.example','withdraw_id':'w1',"
                + "'withdraw_schedule':[{'schedule_name':'发起提现','schedule_status':'1','schedule_time':'05-01'},{'schedule_name':'处理中','schedule_status':'1','schedule_time':'05-02'},"
                + "{'schedule_name':'到账','schedule_status':'0','schedule_time':''}]}}");
        WithdrawScheduleActivity schedule = (WithdrawScheduleActivity) AppStarter.start(progress);
        awaitText(schedule, "￥80");
        assertTrue(texts(schedule).contains("处理中"));
        // The progress request carries the withdraw_id that the withdrawBalance response returned.
        assertEquals("w1", sent(ApiEndpoints.withdrawBalanceDetail).get(0).params.get("withdraw_id"));
    }

    @Test
    public void withoutAnAccountWithdrawAddsOneAndGoesOn() throws Exception {
        ExpertBalanceActivity balance = openBalance("{'code':'1','data':[]}");
        balance.linear_expert_withdraw.performClick();
        // With no account, the withdraw tap shows a dialog whose confirm leads to adding an
        // account instead of to the form.
        AppStarter.latestDialog().findViewById(R.id.confirm_add_text).performClick();
        Intent add = shadowOf(balance).getNextStartedActivity();
        assertEquals(AddAccountActivity.class.getName(), add.getComponent().getClassName());
        serve(ApiEndpoints.addUserAccount, "{'code':'1','data':{'errorMsg':'添加成功'}}");
        AddAccountActivity screen = (AddAccountActivity) AppStarter.start(add);
        // add_ali_image opens a DialogFragment. Idling the main looper lets it attach, so its view
        // can be found among the fragments.
        screen.findViewById(R.id.add_ali_image).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View dialog = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof androidx.fragment.app.DialogFragment).findFirst().get().getView();
        ((android.widget.EditText) dialog.findViewById(R.id.account_edit)).setText("new@pay.example");
        ((android.widget.EditText) dialog.findViewById(R.id.account_name_edit)).setText("王五");
        dialog.findViewById(R.id.confirm_add_text).performClick();
        ApiServer.Received added = awaitSent(ApiEndpoints.addUserAccount);
        // An account added through this image is sent with type 1.
        assertEquals("1", added.params.get("account_type"));
        assertEquals("new@pay.example", added.params.get("account_num"));
        await(screen::isFinishing);
        Intent withdraw = shadowOf(screen).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        // Once the add succeeds, the screen finishes and opens the withdraw form on the new
        // account's name.
        assertEquals("王五", ((WithdrawActivity) AppStarter.start(withdraw)).account_name_text.getText().toString());
    }
}
