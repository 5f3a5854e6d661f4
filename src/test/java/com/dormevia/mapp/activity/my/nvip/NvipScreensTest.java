/*
 * Drives the membership order screen and the course search screen against served replies.
 * openOrder serves a coupon list, opens the order at price 365, waits until the coupon line shows
 * either a count or the no-coupon text, and checks that coupon_type 6 was asked for. Every order
 * test starts from it. The coupon tests pass through the coupon list opened from the order, the
 * payment tests feed payment-result intents into the result screen, and the search tests submit
 * with the Enter key.
 */
package com.dormevia.mapp.activity.my.nvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.PlayerGsyActivity;
import com.dormevia.mapp.activity.my.ScreenTestSupport;
import com.dormevia.mapp.activity.my.newoffcourse.LdbCumonlistActivity;
import com.dormevia.mapp.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.network.ApiEndpoints;

/** The 365 membership order (coupon, balance, WeChat through the stand-in) and the course search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class NvipScreensTest extends ScreenTestSupport {
    /**
     * One coupon worth 50 with a price limit of 100, which the 365 order meets, so it counts as
     * usable.
     */
    private static final String ONE_COUPON = "{\"code\":\"0\",\"count\":1,\"data\":[{\"user_coupon_id\":11,\"coupon_id\":5,\"coupon_price\":50,"
            + "\"coupon_name\":\"会员券\",\"valid_end_time\":\"2026-12-31\",\"price_limit\":100}]}";

    private NvipBuyActivity openOrder(String coupons) throws Exception {
        serve(ApiEndpoints.getUserCouponListByUserIdAndCouponType, coupons);
        NvipBuyActivity order = open(NvipBuyActivity.class, caller -> NvipBuyActivity.launchWithPrice(caller, 365f));
        // The regex accepts either the usable-count text or the no-coupon text, so openOrder works
        // for both the one-coupon and the empty lists.
        await(() -> asked(ApiEndpoints.getUserCouponListByUserIdAndCouponType) && order.coupon_text.getText().toString().matches(".*(张可用|暂无可用优惠券)"));
        assertEquals("6", requests(ApiEndpoints.getUserCouponListByUserIdAndCouponType).get(0).params.get("coupon_type"));
        return order;
    }

    @Test
    public void couponPickedForTheOrderIsAppliedOnItsOwnTag() throws Exception {
        NvipBuyActivity order = openOrder(ONE_COUPON);
        assertEquals("￥365.00", order.price_text.getText().toString());
        assertEquals("1张可用", order.coupon_text.getText().toString());
        order.coupon_text.performClick();
        LdbCumonlistActivity coupons = startedFrom(LdbCumonlistActivity.class, shadowOf(order).getNextStartedActivity());
        rowTexts(coupons.recyclerView);
        // Using the coupon returns it to the order, which shows the discount on its own tag and a
        // total of 365 minus 50, which is 315.00.
        coupons.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.coupon_commit_text).performClick();

        assertEquals("-￥50", order.coupon_text.getText().toString());
        assertEquals("￥315.00", order.totalPriceTextView.getText().toString());
        // Applying a coupon must not close the order.
        assertFalse(order.isFinishing());
    }

    @Test
    public void wechatPaymentIsAnsweredUnpaidAndAPaidAnswerClosesTheOrder() throws Exception {
        serve(ApiEndpoints.wxAppBuyNVip, "{\"code\":\"0\",\"data\":{\"mch_id\":\"m1\",\"prepayId\":\"p1\",\"nonce_str\":\"n\",\"timeStamp\":\"1\",\"sign\":\"s\",\"out_trade_no\":\"o1\"}}");
        NvipBuyActivity order = openOrder("{\"code\":\"0\",\"count\":0,\"data\":[]}");
        // The selected payment option on open is the one the submit button uses in this test.
        assertTrue(order.wechat_pay_image.isSelected());
        order.commit_btn.performClick();
        await(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals("u1", requests(ApiEndpoints.wxAppBuyNVip).get(0).params.get("user_id"));

        Intent answer = shadowOf(order).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // The forwarded intent has no error code extra, which counts as unpaid. The result screen
        // toasts the failure and closes itself, and the order stays open.
        WXPayEntryActivity unpaid = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(unpaid.isFinishing());
        assertFalse(order.isFinishing());

        // A copy of the same intent with error code 0 is the paid answer. It toasts success and
        // also closes the order.
        Intent paid = new Intent(answer).putExtra("_wxapi_baseresp_errcode", 0);
        Robolectric.buildActivity(WXPayEntryActivity.class, paid).setup();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());
    }

    @Test
    public void balancePaymentBuysAndServerRefusalIsShown() throws Exception {
        serve(ApiEndpoints.iphoneBuyNVip, "{\"code\":\"3001\",\"msg\":\"会员已购买\"}");
        NvipBuyActivity order = openOrder("{\"code\":\"0\",\"count\":0,\"data\":[]}");
        // Choosing balance selects it and drops the total to 0.00.
        order.currency_rl.performClick();
        assertTrue(order.currency_image.isSelected());
        assertEquals("￥0.00", order.totalPriceTextView.getText().toString());
        order.commit_btn.performClick();
        // Code 3001 is a refusal: its msg is toasted and the order stays open.
        await(() -> "会员已购买".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.isFinishing());

        // Once a success reply is served, the same button completes the purchase and closes the
        // order, after two requests in all.
        serve(ApiEndpoints.iphoneBuyNVip, "{\"code\":\"0\",\"msg\":\"ok\"}");
        order.commit_btn.performClick();
        await(order::isFinishing);
        assertEquals(2, requests(ApiEndpoints.iphoneBuyNVip).size());
    }

    @Test
    public void courseSearchListsMatchesAndOpensThePlayer() throws Exception {
        serve(ApiEndpoints.fetchCourseListBySection, "{\"code\":\"1\",\"data\":{\"course_list\":[{\"course_id\":\"88\",\"title\":\"绩效面谈\","
                + "\"studentNum\":\"120\"}]}}");
        CourseSearchActivity search = open(CourseSearchActivity.class, CourseSearchActivity::startActivity);
        search.edit_search_content.setText("绩效");
        // Pressing Enter submits the search, and the typed text is sent as course_title.
        search.edit_search_content.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> search.details_recyclerView.getAdapter().getItemCount() >= 1);
        assertEquals("绩效", requests(ApiEndpoints.fetchCourseListBySection).get(0).params.get("course_title"));
        // The student count is shown with a suffix, so 120 appears as the full label.
        assertTrue(rowTexts(search.details_recyclerView).containsAll(Arrays.asList("绩效面谈", "120人已学")));
        clickRow(search.details_recyclerView, 0);
        Intent player = shadowOf(search).getNextStartedActivity();
        assertEquals(PlayerGsyActivity.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void emptySearchIsRefused() throws Exception {
        CourseSearchActivity search = open(CourseSearchActivity.class, CourseSearchActivity::startActivity);
        // Enter with an empty box is refused with a toast.
        search.edit_search_content.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("输入框为空，请输入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void couponAboveTheOrderPriceCannotBeUsed() throws Exception {
        // A coupon of 200 that needs an order of 1000 does not fit the 365 order, so the list
        // marks it with its limit and as unusable.
        NvipBuyActivity order = openOrder("{\"code\":\"0\",\"count\":1,\"data\":[{\"user_coupon_id\":12,\"coupon_id\":6,\"coupon_price\":200,"
                + "\"coupon_name\":\"满减券\",\"valid_end_time\":\"2026-12-31\",\"price_limit\":1000}]}");
        order.coupon_text.performClick();
        LdbCumonlistActivity coupons = startedFrom(LdbCumonlistActivity.class, shadowOf(order).getNextStartedActivity());
        assertTrue(rowTexts(coupons.recyclerView).containsAll(Arrays.asList("满1000元可使用", "不可用")));
        // Tapping the unusable coupon still closes the list, but the order keeps its count text
        // and its price.
        coupons.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.coupon_commit_text).performClick();
        assertTrue(coupons.isFinishing());
        assertEquals("1张可用", order.coupon_text.getText().toString());
        assertEquals("￥365.00", order.price_text.getText().toString());
    }
}
