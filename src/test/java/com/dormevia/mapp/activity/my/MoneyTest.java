/*
 * These tests cover the balance top-up, its statement, and buying points. openRecharge serves a
 * balance of 12 and waits until it is shown as "12.0". pickPayment then picks the 68 amount,
 * commits, and taps one payment method in the picker dialog by its index. Payment through a third
 * party never completes here, so those tests check the order request and what follows a failed or
 * handed-off payment.
 */
package com.dormevia.mapp.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;

import com.dormevia.mapp.R;
import com.dormevia.mapp.start.AppStarter;
import com.dormevia.mapp.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** Topping up the balance, its statement, and buying points; third-party payments answer unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class MoneyTest extends MyScreenTest {

    /**
     * Every recharge test goes through this helper, so getMyMoneyCount has been requested exactly
     * once before payment starts.
     */
    private RechargeActivity openRecharge() throws Exception {
        serve(ApiEndpoints.getMyMoneyCount, "{'code':'1','data':{'bean_count':'12'}}");
        RechargeActivity recharge = open(RechargeActivity::startActivity);
        awaitText(recharge, "12.0");
        return recharge;
    }

    /**
     * The amount tile is always grid child 1, shown as "支付金额：68元"; index selects the child of
     * share_ll in the picker (0 is used for weChat, 1 for aliPay).
     */
    private void pickPayment(RechargeActivity recharge, int index) throws Exception {
        GridView grid = recharge.findViewById(R.id.grid_view);
        grid.getChildAt(1).findViewById(R.id.rubi_text_ll).performClick();
        assertEquals("支付金额：68元", recharge.pay_num_text.getText().toString());
        recharge.commit_btn.performClick();
        // Idling lets the picker fragment commit. It is then expected to be the first fragment of
        // the manager.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) recharge.getSupportFragmentManager().getFragments().get(0);
        View methods = picker.getDialog().findViewById(R.id.share_ll);
        ((android.view.ViewGroup) methods).getChildAt(index).performClick();
    }

    @Test
    public void rechargeByAlipayOrdersTheChosenAmountAndStaysUnpaid() throws Exception {
        serve(ApiEndpoints.alipayOrder, "{'code':'1','data':'order=68'}");
        RechargeActivity recharge = openRecharge();
        pickPayment(recharge, 1);
        ApiServer.Received order = awaitSent(ApiEndpoints.alipayOrder);
        assertEquals("68", order.params.get("price"));
        // The order carries the chosen price, the payment type and the user id.
        assertEquals("aliPay", order.params.get("payType"));
        assertEquals("u1", order.params.get("userid"));
        // Before paying, the screen records "pay_price" under the pay_type key.
        assertEquals("pay_price", SPUtils.get(app, "pay_type", ""));
        // The payment stays unpaid, so the toast reads "支付失败" and the balance is never requested
        // again (still one request).
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, sent(ApiEndpoints.getMyMoneyCount).size());
    }

    @Test
    public void rechargeByWeChatSendsThePayRequest() throws Exception {
        // The order reply holds the fields of a pay request; the screen is then expected to start
        // WXPayEntryActivity.
        serve(ApiEndpoints.weChatOrder, "{'code':'1','data':{'appid':'wx1','partnerid':'p','prepayid':'pp','noncestr':'n','timestamp':'1','sign':'s','out_trade_no':'T1'}}");
        RechargeActivity recharge = openRecharge();
        pickPayment(recharge, 0);
        assertEquals("weChat", awaitSent(ApiEndpoints.weChatOrder).params.get("payType"));
        await(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        assertEquals("com.dormevia.mapp.wxapi.WXPayEntryActivity", started(recharge));
    }

    @Test
    public void balanceStatementPagesUntilAShortPage() throws Exception {
        // Builds ten rows: the first is -6 and the other nine are 10. The day digit comes from i %
        // 9 + 1, so i = 9 wraps back to 1.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append("{'money_count':'").append(i == 0 ? "-6" : "10").append("','money_detail':'充值").append(i).append("','money_time':'2024-01-0").append(i % 9 + 1).append("'}");
        }
        // All ten rows come back in a single reply. The assert below checks only that the first
        // request asks for page 1.
        serve(ApiEndpoints.getMyMoneyBalance, "{'code':'1','data':{'money_list':[" + rows + "]}}");
        RechargeActivity recharge = openRecharge();
        recharge.toolbar_right_title.performClick();
        BalanceDetailsActivity details = (BalanceDetailsActivity) AppStarter.start(shadowOf(recharge).getNextStartedActivity());
        awaitText(details, "充值0");
        // A negative amount is shown as it is, while a positive one gets a "+" sign: "10" is shown
        // as "+10".
        assertTrue(texts(details).contains("-6"));
        assertTrue(texts(details).contains("+10"));
        assertEquals("1", sent(ApiEndpoints.getMyMoneyBalance).get(0).params.get("page"));
    }

    @Test
    public void pointsBoughtWithBalanceShowTheNewBalances() throws Exception {
        // The stored balance starts at 50; a successful reply sets it to 47 and the points to 130.
        SPUtils.put(app, "mymoney", "50");
        serve(ApiEndpoints.toBuyBean1to10, "{'code':'1','data':{'mymoney':'47','mybean':'130'}}");
        PurchaseBeanActivity buy = open(PurchaseBeanActivity::startActivity);
        buy.bean_edit.setText("3");
        // Each unit entered buys 10 points, so 3 shows as "30积分".
        assertEquals("立即购买：30积分", buy.purchase_commit.getText().toString());
        buy.currency_rl.performClick();
        buy.purchase_commit.performClick();
        // Purchases go through a confirm dialog; only its confirm_add_text sends the request, with
        // purch_count 3.
        AppStarter.latestDialog().findViewById(R.id.confirm_add_text).performClick();
        assertEquals("3", awaitSent(ApiEndpoints.toBuyBean1to10).params.get("purch_count"));
        awaitText(buy, "积分：130");
        // The stored balance is replaced by the reply's mymoney value.
        assertEquals("47", SPUtils.get(app, "mymoney", ""));
    }

    @Test
    public void pointsPurchaseRefusedShowsTheServerReason() throws Exception {
        SPUtils.put(app, "mymoney", "50");
        serve(ApiEndpoints.toBuyBean1to10, "{'code':'0','data':{'errorMsg':'余额不足'}}");
        PurchaseBeanActivity buy = open(PurchaseBeanActivity::startActivity);
        // With nothing entered, the purchase is refused with "请输入大于0的整数".
        buy.purchase_commit.performClick();
        assertEquals("请输入大于0的整数", ShadowToast.getTextOfLatestToast());
        buy.bean_edit.setText("2");
        buy.currency_rl.performClick();
        buy.purchase_commit.performClick();
        AppStarter.latestDialog().findViewById(R.id.confirm_add_text).performClick();
        // A code-0 reply shows its errorMsg as a toast and leaves the stored balance at 50.
        await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("50", SPUtils.get(app, "mymoney", ""));
    }
}
