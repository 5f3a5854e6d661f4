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

/** Paying super VIP (balance, Alipay) with a coupon picked in the coupon list; the coupon list itself and its exchange code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class CouponAndMemberPayTest extends MyScreenTest {
    private static final String COUPONS = "{'code':'1','data':[{'couponId':'c7','couponName':'新人券','couponPrice':'20','couponValid':'2025-12-31','price_limit':'100','type':'2'}]}";

    private MemberPayActivity openPay(String balance) throws Exception {
        serve(ApiEndpoints.masterCouponCount, "{'code':'1','data':{'coupon_num':1,'ru_money':'" + balance + "'}}");
        MemberPayActivity pay = open(c -> MemberPayActivity.launch(c, "", "199"));
        awaitText(pay, "1张可用");
        assertEquals("199", awaitSent(ApiEndpoints.masterCouponCount).params.get("price"));
        return pay;
    }

    @Test
    public void chosenCouponGoesBackToThePayScreenAndIntoTheBalancePayment() throws Exception {
        serve(ApiEndpoints.myCouponList, COUPONS);
        serve(ApiEndpoints.buyNewMembers, "{'code':'1','data':{}}");
        List<String> vipRefresh = new ArrayList<>();
        Observable<String> bought = RxBus.get().register("SuperNewVipFragment", String.class);
        bought.subscribe(vipRefresh::add);
        try {
            MemberPayActivity pay = openPay("500");
            assertTrue(pay.currency_image.isSelected());
            pay.coupon_text.performClick();
            MyCouponActivity coupons = (MyCouponActivity) AppStarter.start(shadowOf(pay).getNextStartedActivity());
            awaitText(coupons, "新人券");
            assertEquals("2", sent(ApiEndpoints.myCouponList).get(0).params.get("type"));
            assertTrue(texts(coupons).contains("去使用"));

            RecyclerView list = coupons.findViewById(R.id.recyclerView);
            list.getChildAt(1).findViewById(R.id.coupon_commit_text).performClick();
            assertTrue(coupons.isFinishing());
            assertEquals("-￥20", pay.coupon_text.getText().toString());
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
        assertEquals("", awaitSent(ApiEndpoints.alipayNewMemberOrder).params.get("coupon_id"));
        assertEquals("buy_super_vip", SPUtils.get(app, "pay_type", ""));
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sent(ApiEndpoints.buyNewMembers).isEmpty());
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void couponListFromTheMeTabExchangesACode() throws Exception {
        serve(ApiEndpoints.myCouponList, COUPONS);
        serve(ApiEndpoints.exchangeCoupon, "{'code':'1','data':{'errorMsg':'兑换成功'}}");
        MyCouponActivity coupons = open(c -> MyCouponActivity.startForType(c, false, ""));
        awaitText(coupons, "满100元可使用");
        assertEquals(null, sent(ApiEndpoints.myCouponList).get(0).params.get("type"));

        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.exchange_text).performClick();
        AppStarter.latestDialog().findViewById(R.id.confirm_add_text).performClick();
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        ((EditText) AppStarter.latestDialog().findViewById(R.id.coupon_edit)).setText("VIP2024");
        AppStarter.latestDialog().findViewById(R.id.confirm_add_text).performClick();
        assertEquals("VIP2024", awaitSent(ApiEndpoints.exchangeCoupon).params.get("exchange_code"));
        await(() -> sent(ApiEndpoints.myCouponList).size() == 2);
        await(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void invalidCouponsAskForExpiredOnes() throws Exception {
        serve(ApiEndpoints.myCouponList, COUPONS);
        InvalidCouponActivity invalid = open(InvalidCouponActivity::startActivity);
        RecyclerView list = invalid.findViewById(R.id.recyclerView_swipe);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("2", sent(ApiEndpoints.myCouponList).get(0).params.get("state"));
    }
}
