/*
 * Robolectric tests that drive the landing class purchase flow. The flow runs from the detail page
 * through the rights page with its agreement box, then to the pay page with balance, Alipay or
 * WeChat, and the coupon list. Each test registers JSON answers per endpoint with serve, opens
 * screens, then reads back what was sent through asked and requests. Tests share state across
 * screens through the stored "mymoney" balance, RxBus posts and the dialog tracked by AppStarter.
 * Screens started by another screen are picked up from the started intent with startedFrom, so one
 * test can follow the whole chain.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dormevia.mapp.activity.my.ScreenTestSupport;
import com.dormevia.mapp.start.AppStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiEndpoints;

/** The landing class page, its rights page and its payment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class LdbJoinAndPayTest extends ScreenTestSupport {
    /**
     * Project introduction answer shared by the detail tests: the HTML snippets are what the tabs
     * get checked for, and discount_price 15999 is the membership price used across the pay tests.
     */
    private static final String INFO = "{\"code\":\"0\",\"data\":{\"id\":1,\"active_title\":\"落地班\",\"discount_price\":15999,"
            + "\"original_price\":19999,\"banner_image\":\"\",\"detail_introduce\":\"<p>介绍</p>\",\"study_shedule\":\"<p>课表</p>\",\"common_problem\":\"<p>问题</p>\"}}";

    /**
     * Serves the introduction plus the given student answer, opens the detail page and waits for
     * both the student request and all four tabs. Only then are the buy and play back views
     * settled enough to assert on.
     */
    private LdbDetailActivity openDetail(String student) throws Exception {
        serve(ApiEndpoints.getProjectIntroduceByDeviceType, INFO);
        serve(ApiEndpoints.getStudentInfoByUserId, student);
        LdbDetailActivity detail = open(LdbDetailActivity.class, LdbDetailActivity::startActivity);
        await(() -> asked(ApiEndpoints.getStudentInfoByUserId) && detail.tabLayout.getTabCount() == 4);
        // The answer reaches the main thread from OkHttp's thread in real time.
        com.dormevia.mapp.start.AppStarter.runUntil(() -> false, 1);
        return detail;
    }

    @Test
    public void nonStudentSeesTabsAndTheBuyEntryLeadingToTheRightsPage() throws Exception {
        // A student_id of 0 is the non-student case: the buy bar is shown and the play back entry
        // stays hidden.
        LdbDetailActivity detail = openDetail("{\"code\":\"0\",\"data\":{\"student_id\":0}}");
        assertEquals("学习课表", detail.tabLayout.getTabAt(1).getText().toString());
        assertEquals("学员心得", detail.tabLayout.getTabAt(2).getText().toString());
        assertEquals(View.VISIBLE, detail.buyLayout.getVisibility());
        assertEquals(View.GONE, detail.playBackTextView.getVisibility());
        // The intro fragment builds its view later than the tabs appear, so its view is awaited
        // before findViewById to avoid a null view.
        await(() -> detail.fragments.get(0).getView() != null);
        android.webkit.WebView intro = detail.fragments.get(0).getView().findViewById(com.dormevia.mapp.R.id.intro_webView);
        // The intro WebView gets the detail_introduce HTML through loadDataWithBaseURL, which the
        // shadow records.
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("<p>介绍</p>"));
        detail.buyLayout.performClick();
        assertEquals(LdbBuyInfoActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void studentWithAProjectEntersTheStudyContainer() throws Exception {
        // With a student id, collect_again 0 and is_project 1, the play back entry opens the study
        // container.
        LdbDetailActivity detail = openDetail("{\"code\":\"0\",\"data\":{\"student_id\":12,\"collect_again\":0,\"is_project\":1}}");
        await(() -> detail.playBackTextView.getVisibility() == View.VISIBLE);
        detail.playBackTextView.performClick();
        assertEquals(LdbMpracontainerActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void studentAskedForHisDetailsAgainGetsTheForm() throws Exception {
        // The same student with collect_again 1 is sent to the web page that collects his details
        // instead, identified by the urlStr path.
        LdbDetailActivity detail = openDetail("{\"code\":\"0\",\"data\":{\"student_id\":12,\"collect_again\":1,\"is_project\":1}}");
        await(() -> detail.playBackTextView.getVisibility() == View.VISIBLE);
        detail.playBackTextView.performClick();
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals(LdbPublicwebActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getStringExtra("urlStr").endsWith("ldbsystem/mobile/studentinfotable"));
    }

    @Test
    public void expiredStudentDataAsksToLogInAgain() throws Exception {
        // A non-zero code on the student request shows a dialog asking the user to log in again
        // rather than any tab state.
        openDetail("{\"code\":\"-1\",\"msg\":\"token\"}");
        await(() -> AppStarter.latestDialog() != null);
        AlertDialog dialog = (AlertDialog) AppStarter.latestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("当前用户落地班数据更新，请重新登录"));
    }

    @Test
    public void userWithoutAStoredBalanceStillGetsHisStudentInfo() throws Exception {
        // With the stored balance removed, the student answer must still be handled, which shows
        // as the buy bar being hidden for a student.
        com.dormevia.mapp.utils.SPUtils.remove(app, "mymoney");
        LdbDetailActivity detail = openDetail("{\"code\":\"0\",\"data\":{\"student_id\":12,\"collect_again\":0,\"is_project\":1}}");
        await(() -> detail.playBackTextView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.buyLayout.getVisibility());
    }

    @Test
    public void closedDetailNoLongerAnswersPayResults() throws Exception {
        serve(ApiEndpoints.getProjectIntroduceByDeviceType, INFO);
        serve(ApiEndpoints.getStudentInfoByUserId, "{\"code\":\"0\",\"data\":{\"student_id\":0}}");
        // A plain host activity starts the detail page so the real start intent can be fed to an
        // ActivityController, whose lifecycle the test then ends by hand.
        android.app.Activity host = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        LdbDetailActivity.startActivity(host);
        org.robolectric.android.controller.ActivityController<LdbDetailActivity> controller =
                org.robolectric.Robolectric.buildActivity(LdbDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        await(() -> asked(ApiEndpoints.getStudentInfoByUserId));
        controller.pause().stop().destroy();
        // Snapshot of how many student checks were sent before the post, so only new requests
        // count.
        int checks = requests(ApiEndpoints.getStudentInfoByUserId).size();
        com.dormevia.mapp.utils.rxbus.RxBus.get().post("LdbDetailActivity", "");
        // After destroy, a post on the "LdbDetailActivity" RxBus tag must not trigger another
        // student check; the test fails if the count grows before runUntil gives up.
        assertFalse(AppStarter.runUntil(() -> requests(ApiEndpoints.getStudentInfoByUserId).size() > checks, 2));
    }

    @Test
    public void rightsPageNeedsTheAgreementTickedBeforePaying() throws Exception {
        LdbBuyInfoActivity rights = open(LdbBuyInfoActivity.class, LdbBuyInfoActivity::startActivity);
        // left_textView is the pay button; with the agreement unticked it only shows a toast
        // naming the agreement.
        rights.left_textView.performClick();
        assertEquals("请勾选《示例学院落地班服务协议》", ShadowToast.getTextOfLatestToast());
        rights.checkBox.setChecked(true);
        rights.left_textView.performClick();
        Intent pay = shadowOf(rights).getNextStartedActivity();
        assertEquals(LdbPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay page receives the price as the string "15999", not as a number.
        assertEquals("15999", pay.getStringExtra("price"));
    }

    @Test
    public void balancePaymentClosesTheRightsPageAndRechecksTheDetail() throws Exception {
        // A stored balance of 20000 covers the 15999 price, so the pay page is expected to
        // preselect balance payment.
        com.dormevia.mapp.utils.SPUtils.put(app, "mymoney", "20000");
        serve(ApiEndpoints.iphoneBuyLdb, "{\"code\":\"0\",\"msg\":\"ok\"}");
        serve(ApiEndpoints.getUserCouponListByUserIdAndCouponType, "{\"code\":\"0\",\"count\":0,\"data\":[]}");
        LdbDetailActivity detail = openDetail("{\"code\":\"0\",\"data\":{\"student_id\":0}}");
        int checks = requests(ApiEndpoints.getStudentInfoByUserId).size();
        detail.buyLayout.performClick();
        LdbBuyInfoActivity rights = startedFrom(LdbBuyInfoActivity.class, shadowOf(detail).getNextStartedActivity());
        rights.checkBox.setChecked(true);
        rights.left_textView.performClick();
        LdbPayActivity pay = startedFrom(LdbPayActivity.class, shadowOf(rights).getNextStartedActivity());
        await(() -> pay.currency_image.isSelected());
        // The coupon list is requested with coupon_type "5".
        assertEquals("5", requests(ApiEndpoints.getUserCouponListByUserIdAndCouponType).get(0).params.get("coupon_type"));

        pay.commit_btn.performClick();
        // A code 0 answer closes both the pay page and the rights page behind it.
        await(() -> pay.isFinishing() && rights.isFinishing());
        assertEquals("u1", requests(ApiEndpoints.iphoneBuyLdb).get(0).params.get("user_id"));
        // The detail page then asks for student info again, pushing the count past the snapshot
        // taken before buying.
        await(() -> requests(ApiEndpoints.getStudentInfoByUserId).size() > checks);
    }

    @Test
    public void refusedBalancePaymentShowsTheServersMessage() throws Exception {
        serve(ApiEndpoints.iphoneBuyLdb, "{\"code\":\"2001\",\"msg\":\"儒币余额不足\"}");
        serve(ApiEndpoints.getUserCouponListByUserIdAndCouponType, "{\"code\":\"0\",\"count\":0,\"data\":[]}");
        // The last argument is the balance as a float; 20000 is enough for balance payment to be
        // preselected.
        LdbPayActivity pay = open(LdbPayActivity.class, caller -> LdbPayActivity.startPayActivity(caller, "购买落地办会员", "15999", 20000f));
        await(() -> pay.currency_image.isSelected());
        pay.commit_btn.performClick();
        // A refused balance payment shows the server's msg as a toast and leaves the pay page
        // open.
        await(() -> "儒币余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void lowBalanceIsRefusedAndAlipayAnswersUnpaid() throws Exception {
        serve(ApiEndpoints.alipayAppBuyLdb, "{\"code\":\"1\",\"data\":\"order=2\"}");
        serve(ApiEndpoints.getUserCouponListByUserIdAndCouponType, "{\"code\":\"0\",\"count\":0,\"data\":[]}");
        // A balance of 10 is below 15999, so WeChat is preselected and tapping the balance row
        // only gives the refusal toast.
        LdbPayActivity pay = open(LdbPayActivity.class, caller -> LdbPayActivity.startPayActivity(caller, "购买落地办会员", "15999", 10f));
        await(() -> pay.wechat_pay_image.isSelected());
        pay.currency_rl.performClick();
        assertEquals("儒币不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());
        pay.alipay_rl.performClick();
        pay.commit_btn.performClick();
        // Alipay is chosen and committed; the flow ends in the unpaid toast while the pay page
        // stays open.
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(asked(ApiEndpoints.alipayAppBuyLdb));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void wechatAnswersUnpaidThenAPaidAnswerReachesTheRightsPage() throws Exception {
        serve(ApiEndpoints.getUserCouponListByUserIdAndCouponType, "{\"code\":\"0\",\"count\":0,\"data\":[]}");
        // alipayAppBuyLdb2 returns the prepay fields the WeChat path uses to build its request.
        serve(ApiEndpoints.alipayAppBuyLdb2, "{\"code\":\"1\",\"data\":{\"mch_id\":\"m\",\"prepayId\":\"p\",\"nonce_str\":\"n\",\"timeStamp\":\"1\",\"sign\":\"s\",\"out_trade_no\":\"o2\"}}");
        serve(ApiEndpoints.getStudentInfoByUserId, "{\"code\":\"0\",\"data\":{\"student_id\":12}}");
        // A stored balance of 10 makes the pay page opened from the rights page preselect WeChat.
        com.dormevia.mapp.utils.SPUtils.put(app, "mymoney", "10");
        LdbBuyInfoActivity rights = open(LdbBuyInfoActivity.class, LdbBuyInfoActivity::startActivity);
        rights.checkBox.setChecked(true);
        rights.left_textView.performClick();
        LdbPayActivity pay = startedFrom(LdbPayActivity.class, shadowOf(rights).getNextStartedActivity());
        await(() -> pay.wechat_pay_image.isSelected());
        pay.commit_btn.performClick();
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("u1", requests(ApiEndpoints.alipayAppBuyLdb2).get(0).params.get("user_id"));
        Intent answer = shadowOf(pay).getNextStartedActivity();
        // Feeding the captured request back into WXPayEntryActivity without an error code counts
        // as unpaid: failure toast, pay page stays open.
        org.robolectric.Robolectric.buildActivity(com.dormevia.mapp.wxapi.WXPayEntryActivity.class, answer).setup();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());

        // The same answer with errcode 0 is the paid case.
        org.robolectric.Robolectric.buildActivity(com.dormevia.mapp.wxapi.WXPayEntryActivity.class,
                new Intent(answer).putExtra("_wxapi_baseresp_errcode", 0)).setup();
        assertTrue(pay.isFinishing());
        // A paid answer closes the pay page and triggers a fresh student check; student_id 12 then
        // yields the already-purchased dialog.
        await(() -> asked(ApiEndpoints.getStudentInfoByUserId) && AppStarter.latestDialog() != null && AppStarter.latestDialog().isShowing());
        assertTrue(texts(AppStarter.latestDialog().getWindow().getDecorView()).contains("您之前已经购买过落地班，无需重复购买，请点击确定进入学习或联系客服"));
    }

    @Test
    public void pickedCouponLowersTheMembershipPrice() throws Exception {
        // One coupon worth 50 with price_limit 10000, which the 15999 price meets, so the pay page
        // reports one usable coupon.
        serve(ApiEndpoints.getUserCouponListByUserIdAndCouponType, "{\"code\":\"0\",\"count\":1,\"data\":[{\"user_coupon_id\":21,\"coupon_id\":7,"
                + "\"coupon_price\":50,\"coupon_name\":\"落地班券\",\"valid_end_time\":\"2026-12-31\",\"price_limit\":10000}]}");
        LdbPayActivity pay = open(LdbPayActivity.class, caller -> LdbPayActivity.startPayActivity(caller, "购买落地办会员", "15999", 10f));
        await(() -> "1张可用".contentEquals(pay.coupon_text.getText()));
        pay.coupon_text.performClick();
        LdbCumonlistActivity coupons = startedFrom(LdbCumonlistActivity.class, shadowOf(pay).getNextStartedActivity());
        // The rows are bound first, since findViewHolderForAdapterPosition returns null for rows
        // not yet laid out.
        rowTexts(coupons.recyclerView);
        coupons.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.dormevia.mapp.R.id.coupon_commit_text).performClick();
        assertEquals("-￥50", pay.coupon_text.getText().toString());
        // The picked coupon lowers the price from 15999 to 15999 - 50 = 15949, shown with a
        // trailing ".0".
        assertEquals("￥15949.0", pay.price_text.getText().toString());
    }
}
