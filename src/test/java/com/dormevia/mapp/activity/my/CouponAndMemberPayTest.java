/*
 * Tests buying VIP through the My screens. The super-VIP pay screen is opened at a price of 199
 * with a coupon count and balance from masterCouponCount. A coupon picked in the coupon list comes
 * back to it and lowers the price, and paying by balance sends the coupon and ends in an RxBus
 * notice. Also covered: Alipay orders that end with a failure toast, the card page's combination
 * prices and top-up, the coupon list's exchange code, and the expired-coupon list.
 */
package com.dormevia.mapp.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.start.AppStarter;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import app.network.ApiEndpoints;
import rx.Observable;

/** Paying VIP: super VIP (balance, Alipay) with a coupon picked in the coupon list, the card combinations, the coupon list itself and its exchange code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class CouponAndMemberPayTest extends MyScreenTest {
    /**
     * One coupon, c7, worth 20 and usable from 100, with type "2".
     */
    private static final String COUPONS = "{'code':'1','data':[{'couponId':'c7','couponName':'新人券','couponPrice':'20','couponValid':'2025-12-31','price_limit':'100','type':'2'}]}";

    private MemberPayActivity openPay(String balance) throws Exception {
        serve(ApiEndpoints.masterCouponCount, "{'code':'1','data':{'coupon_num':1,'ru_money':'" + balance + "'}}");
        // The empty string and "199" are passed to launch, and 199 comes back as the price
        // parameter of the count request.
        MemberPayActivity pay = open(c -> MemberPayActivity.launch(c, "", "199"));
        // The count-of-usable-coupons text reflects the served coupon_num of 1.
        awaitText(pay, "1张可用");
        assertEquals("199", awaitSent(ApiEndpoints.masterCouponCount).params.get("price"));
        return pay;
    }

    @Test
    public void chosenCouponGoesBackToThePayScreenAndIntoTheBalancePayment() throws Exception {
        serve(ApiEndpoints.myCouponList, COUPONS);
        serve(ApiEndpoints.buyNewMembers, "{'code':'1','data':{}}");
        List<String> vipRefresh = new ArrayList<>();
        // Subscribing before opening the screen catches the notice sent after buying. The finally
        // block unregisters it again, so the subscription does not outlive this test.
        Observable<String> bought = RxBus.get().register("SuperNewVipFragment", String.class);
        bought.subscribe(vipRefresh::add);
        try {
            MemberPayActivity pay = openPay("500");
            // A balance of 500 covers 199, so balance is the preselected method.
            assertTrue(pay.currency_image.isSelected());
            pay.coupon_text.performClick();
            MyCouponActivity coupons = (MyCouponActivity) AppStarter.start(shadowOf(pay).getNextStartedActivity());
            awaitText(coupons, "新人券");
            // Opened from the pay screen, the list asks for type "2".
            assertEquals("2", sent(ApiEndpoints.myCouponList).get(0).params.get("type"));
            assertTrue(texts(coupons).contains("去使用"));

            RecyclerView list = coupons.findViewById(R.id.recyclerView);
            // The coupon row is the list's second child, and its commit button returns the coupon
            // and closes the list.
            list.getChildAt(1).findViewById(R.id.coupon_commit_text).performClick();
            assertTrue(coupons.isFinishing());
            assertEquals("-￥20", pay.coupon_text.getText().toString());
            // 199 minus the coupon's 20 gives 179, shown as a decimal.
            assertEquals("￥179.0", pay.price_text.getText().toString());

            pay.commit_btn.performClick();
            ApiServer.Received buy = awaitSent(ApiEndpoints.buyNewMembers);
            assertEquals("c7", buy.params.get("coupon_id"));
            assertEquals("u1", buy.params.get("user_id"));
            await(pay::isFinishing);
            assertEquals(1, vipRefresh.size());
        } finally {
            RxBus.get().unregister("SuperNewVipFragment", bought);
        }
    }

    @Test
    public void shortBalancePaysByAlipayWhichStaysUnpaid() throws Exception {
        serve(ApiEndpoints.alipayNewMemberOrder, "{'code':'1','data':'order'}");
        MemberPayActivity pay = openPay("10");
        assertTrue(pay.wechat_pay_image.isSelected());
        pay.currency_rl.performClick();
        assertEquals("儒币不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());
        pay.alipay_rl.performClick();
        pay.commit_btn.performClick();
        // No coupon was picked, so coupon_id is sent empty.
        assertEquals("", awaitSent(ApiEndpoints.alipayNewMemberOrder).params.get("coupon_id"));
        assertEquals("buy_super_vip", SPUtils.get(app, "pay_type", ""));
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failed Alipay payment must never fall back to the balance purchase or close the
        // screen.
        assertTrue(sent(ApiEndpoints.buyNewMembers).isEmpty());
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void couponListFromTheMeTabExchangesACode() throws Exception {
        serve(ApiEndpoints.myCouponList, COUPONS);
        serve(ApiEndpoints.exchangeCoupon, "{'code':'1','data':{'errorMsg':'兑换成功'}}");
        MyCouponActivity coupons = open(c -> MyCouponActivity.startForType(c, false, ""));
        awaitText(coupons, "满100元可使用");
        // Opened from the me tab, the list sends no type filter.
        assertEquals(null, sent(ApiEndpoints.myCouponList).get(0).params.get("type"));

        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.exchange_text).performClick();
        AppStarter.latestDialog().findViewById(R.id.confirm_add_text).performClick();
        // An empty code is refused with a toast before any request.
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        ((EditText) AppStarter.latestDialog().findViewById(R.id.coupon_edit)).setText("VIP2024");
        AppStarter.latestDialog().findViewById(R.id.confirm_add_text).performClick();
        assertEquals("VIP2024", awaitSent(ApiEndpoints.exchangeCoupon).params.get("exchange_code"));
        // A second list request shows the list reloads after the exchange.
        await(() -> sent(ApiEndpoints.myCouponList).size() == 2);
        await(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void invalidCouponsAskForExpiredOnes() throws Exception {
        serve(ApiEndpoints.myCouponList, COUPONS);
        InvalidCouponActivity invalid = open(InvalidCouponActivity::startActivity);
        RecyclerView list = invalid.findViewById(R.id.recyclerView_swipe);
        await(() -> list.getAdapter().getItemCount() == 1);
        // The expired list asks with state "2". The single served coupon becomes one row.
        assertEquals("2", sent(ApiEndpoints.myCouponList).get(0).params.get("state"));
    }
    private MemberActivity openCards(String balance) throws Exception {
        // The prices of single cards, pairs, the full set and their discounts, plus the balance
        // passed in, which is spliced in unquoted.
        serve(ApiEndpoints.vipPrice, "{'code':'1','data':{'silver_price':'99','gold_price':'199','black_price':'299','silver_and_gold_price':'268',"
                + "'silver_and_black_price':'358','gold_and_black_price':'448','all_price':'498','discount_silver_and_gold_price':'30',"
                + "'discount_silver_and_black_price':'40','discount_gold_and_black_price':'50','discount_all_price':'99','user_money':" + balance + ",'vip_status':'0'}}");
        MemberActivity cards = open(c -> MemberActivity.Companion.launch(c, 2));
        // Launching with 2 shows the served gold price of 199.
        awaitText(cards, "199");
        return cards;
    }

    @Test
    public void cardsBoughtWithBalanceSendTheCombinedType() throws Exception {
        serve(ApiEndpoints.buyMembers, "{'code':'1','data':{}}");
        MemberActivity cards = openCards("1000");
        cards.findViewById(R.id.black_rl).performClick();
        // Adding black to gold gives the served gold-and-black price of 448 with a discount of 50,
        // both within a balance of 1000.
        awaitText(cards, "448");
        assertTrue(texts(cards).contains("元/年（省50元）"));
        cards.findViewById(R.id.pay_commit).performClick();
        ApiServer.Received buy = awaitSent(ApiEndpoints.buyMembers);
        // The combined gold-and-black purchase is sent as type "6".
        assertEquals("6", buy.params.get("type"));
        assertEquals("android", buy.params.get("from"));
        await(cards::isFinishing);
    }

    @Test
    public void cardsCostingMoreThanTheBalanceOpenTopUp() throws Exception {
        // A balance of 100 is below 199, so the button offers a top-up.
        MemberActivity cards = openCards("100");
        assertTrue(texts(cards).contains("立即充值"));
        cards.findViewById(R.id.pay_commit).performClick();
        // That button opens RechargeActivity instead of buying.
        assertEquals(RechargeActivity.class.getName(), started(cards));
        assertTrue(sent(ApiEndpoints.buyMembers).isEmpty());
    }
    @Test
    public void cardsBackWithinTheBalancePayWithIt() throws Exception {
        serve(ApiEndpoints.buyMembers, "{'code':'1','data':{}}");
        MemberActivity cards = openCards("200");
        // Adding silver brings the served silver-and-gold price to 268, above the balance of 200,
        // so the top-up label shows.
        cards.findViewById(R.id.silver_rl).performClick();
        assertTrue(texts(cards).contains("立即充值"));
        cards.findViewById(R.id.silver_rl).performClick();
        cards.findViewById(R.id.pay_commit).performClick();
        // The second tap removes silver again, leaving gold at 199 within the balance, sent as
        // type "2".
        assertEquals("2", awaitSent(ApiEndpoints.buyMembers).params.get("type"));
    }
    @Test
    public void vipPageBuysSvipByAlipayUnpaid() throws Exception {
        serve(ApiEndpoints.alipayVipOrder, "{'code':'1','data':'order'}");
        VipWebViewActivity page = open(c -> VipWebViewActivity.start(c, ""));
        android.webkit.WebView web = page.findViewById(R.id.webview);
        Object js = shadowOf(web).getJavascriptInterface("activity");
        // The page's JavaScript bridge, registered as "activity", is called through reflection
        // with "4". After the looper idles, this shows a dialog fragment with the payment choices.
        js.getClass().getMethod("weChatShare", String.class).invoke(js, "4");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof androidx.fragment.app.DialogFragment).findFirst().get();
        ((android.view.ViewGroup) picker.getDialog().findViewById(R.id.share_ll)).getChildAt(1).performClick();
        ApiServer.Received order = awaitSent(ApiEndpoints.alipayVipOrder);
        assertEquals("4", order.params.get("vip_type"));
        assertEquals("学苑SVIP", order.params.get("body"));
        // The order stores buy_vip as pay_type before the payment ends with a failure toast.
        assertEquals("buy_vip", SPUtils.get(app, "pay_type", ""));
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
