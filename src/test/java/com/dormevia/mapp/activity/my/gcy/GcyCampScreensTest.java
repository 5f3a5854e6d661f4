/*
 * Tests the camp list, the user's own camps and the camp detail screen against served JSON,
 * checking rendered text, request parameters and the intents each tap starts. ROW and detail()
 * both describe the same camp, id 7 in classify 3, so the tests can follow these two ids through
 * the list, the detail requests and the started intents. detail() varies only the purchase, camp
 * and playback status codes, and the detail tests pair each combination with the buttons the
 * screen offers. Membership comes either from the getVipStudent response or from the gcy_vip
 * preference set before the screen opens. RxBus posts on a screen's tag are used to check how one
 * screen tells another to refresh.
 */
package com.dormevia.mapp.activity.my.gcy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.ScreenTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.network.ApiEndpoints;

/** The camp lists and the camp detail page: what they show from the API and where a tap leads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class GcyCampScreensTest extends ScreenTestSupport {
    /**
     * A single camp row: id 7, classify_id 3, gcy_status 2, discount_price 99.5 and studbuy_status
     * 1.
     */
    private static final String ROW = "{\"id\":7,\"classify_id\":3,\"schedule_title\":\"第九期共创营\",\"gcy_summary\":\"三天两夜\","
            + "\"pstart_time\":\"2026-03-01\",\"pweek\":\"周日\",\"discount_price\":99.5,\"studbuy_status\":1,\"gcy_status\":2,\"gcy_cover\":\"\"}";

    @Test
    public void campListShowsSchedulesAndMemberExpiryAndOpensDetail() throws Exception {
        serve(ApiEndpoints.getScheduleList, "{\"code\":\"0\",\"count\":1,\"data\":[" + ROW + "]}");
        // A member with effect_status 1. The expire_time, in epoch seconds, is shown as a plain
        // date after the "共创营会员截止日期：" label.
        serve(ApiEndpoints.getVipStudent, "{\"code\":0,\"data\":{\"is_vip\":1,\"effect_status\":1,\"vip_type\":1,\"expire_time\":1767225600}}");
        GcyListActivity list = open(GcyListActivity.class, GcyListActivity::startActivity);
        await(() -> asked(ApiEndpoints.getVipStudent) && asked(ApiEndpoints.getScheduleList));
        // The two requests answer separately, so the test waits until the row is bound and the
        // member tip is non-empty.
        await(() -> list.recyclerView.getAdapter().getItemCount() == 1 && list.gcyVipTipTextView.getText().length() > 0);

        // gcy_status 2 reads as "进行中", and pstart_time and pweek are joined and followed by "开营".
        assertTrue(rowTexts(list.recyclerView).containsAll(java.util.Arrays.asList("第九期共创营", "2026-03-01 周日开营", "进行中")));
        assertEquals("共创营会员截止日期：2026-01-01", list.gcyVipTipTextView.getText().toString());
        // The first load asks for page 1.
        assertEquals("1", requests(ApiEndpoints.getScheduleList).get(0).params.get("page"));

        clickRow(list.recyclerView, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GcyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The camp id travels under gcyId and the classify id under the key classfyid.
        assertEquals(7, detail.getIntExtra("gcyId", 0));
        assertEquals(3, detail.getIntExtra("classfyid", 0));
    }

    @Test
    public void myCampsShowPriceForNonMembers() throws Exception {
        serve(ApiEndpoints.getMyScheduleList, "{\"code\":\"0\",\"count\":1,\"data\":[" + ROW + "]}");
        serve(ApiEndpoints.getVipStudent, "{\"code\":0,\"data\":{\"is_vip\":0,\"effect_status\":0,\"vip_type\":0}}");
        GcyMyGcyActivity mine = open(GcyMyGcyActivity.class, GcyMyGcyActivity::startActivity);
        RecyclerView rows = mine.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter().getItemCount() >= 1 && asked(ApiEndpoints.getVipStudent));
        idle();
        // A non-member sees the discount price with two decimals, so 99.5 shows as "￥99.50".
        assertTrue(rowTexts(rows).containsAll(java.util.Arrays.asList("第九期共创营", "￥99.50", "进行中")));
    }

    /**
     * Builds a detail response for camp 7 in classify 3 in which only the three status codes vary.
     * For example, detail(1, 1, 0) is an unbought camp without playback.
     */
    private static String detail(int studbuyStatus, int gcyStatus, int isPlayback) {
        return "{\"code\":\"0\",\"data\":{\"id\":7,\"classify_id\":3,\"schedule_title\":\"第九期共创营\",\"gcy_introduce\":\"<p>营地介绍</p>\","
                + "\"study_schedule\":\"<p>安排</p>\",\"common_problem\":\"<p>问题</p>\",\"discount_price\":199.5,\"original_price\":299,"
                + "\"studbuy_status\":" + studbuyStatus + ",\"gcy_status\":" + gcyStatus + ",\"is_playback\":" + isPlayback
                + ",\"is_material\":1,\"pstart_time\":1767225600,\"vstart_time\":1767225600,\"vend_time\":1769904000,\"mobile_banner\":\"\"}}";
    }

    /**
     * Opens the detail for camp 7 and waits until its four tabs exist, which only happens after
     * the detail response is bound. It also checks that the request sent schedule_id 7.
     */
    private GcyDetailActivity openDetail(String json) throws Exception {
        serve(ApiEndpoints.getScheduleDetailByScheduleId, json);
        GcyDetailActivity detail = open(GcyDetailActivity.class, caller -> GcyDetailActivity.start(caller, 7, 3, ""));
        await(() -> asked(ApiEndpoints.getScheduleDetailByScheduleId) && detail.tabLayout.getTabCount() == 4);
        assertEquals("7", requests(ApiEndpoints.getScheduleDetailByScheduleId).get(0).params.get("schedule_id"));
        return detail;
    }

    @Test
    public void unboughtCampDetailShowsPriceAndBuyOpensPayment() throws Exception {
        GcyDetailActivity detail = openDetail(detail(1, 1, 0));
        // original_price 299 and discount_price 199.5 are both shown with two decimals.
        assertEquals("原价299.00", detail.agreementprice_xy.getText().toString());
        assertEquals(View.VISIBLE, detail.buyLayout.getVisibility());
        assertEquals("￥199.50", detail.playPriceTextView.getText().toString());
        assertEquals("详情介绍", detail.tabLayout.getTabAt(0).getText().toString());
        assertEquals("学员评价", detail.tabLayout.getTabAt(2).getText().toString());
        // The test waits until the first tab's fragment has a view before looking for its web
        // view.
        await(() -> detail.fragments.get(0).getView() != null);
        android.webkit.WebView intro = detail.fragments.get(0).getView().findViewById(R.id.intro_webView);
        // The intro tab loads the gcy_introduce HTML as data.
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("营地介绍"));
        // Selecting the third tab triggers the review request, which is scoped by the camp's
        // classify_id rather than its id.
        detail.tabLayout.getTabAt(2).select();
        await(() -> asked(ApiEndpoints.getClassCherateByTagList));
        assertEquals("3", requests(ApiEndpoints.getClassCherateByTagList).get(0).params.get("classify_id"));

        // For an unbought camp, the buy bar opens payment.
        detail.buyLayout.performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(GcyPayActivity.class.getName(), pay.getComponent().getClassName());
    }

    @Test
    public void boughtEndedCampOffersPlaybackMaterialsAndReview() throws Exception {
        // The codes mean bought (2), ended (3) and playback available (2), and together they offer
        // three actions.
        GcyDetailActivity detail = openDetail(detail(2, 3, 2));
        assertEquals("查看回放", detail.playBackTextView.getText().toString());
        assertEquals("查看资料", detail.leftTextView.getText().toString());
        assertEquals("发布评价", detail.rightTextView.getText().toString());

        detail.playBackTextView.performClick();
        Intent playback = shadowOf(detail).getNextStartedActivity();
        assertEquals(GcyPlaybackActivity.class.getName(), playback.getComponent().getClassName());
        detail.leftTextView.performClick();
        Intent materials = shadowOf(detail).getNextStartedActivity();
        assertEquals(GcyMaterListActivity.class.getName(), materials.getComponent().getClassName());
        // The materials screen takes the camp id as gcyId, while the review screen takes it as
        // schedule_id.
        assertEquals(7, materials.getIntExtra("gcyId", 0));
        detail.rightTextView.performClick();
        Intent review = shadowOf(detail).getNextStartedActivity();
        assertEquals(GcyPubFeelActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(7, review.getIntExtra("schedule_id", 0));
    }

    @Test
    public void memberReservesTheCampAndTheListIsTold() throws Exception {
        // The gcy_vip preference marks the user as a member before the detail opens, which turns
        // the right button into "预约".
        com.dormevia.mapp.utils.SPUtils.put(app, "gcy_vip", "1");
        serve(ApiEndpoints.vipBuyGcy, "{\"code\":0,\"msg\":\"ok\"}");
        java.util.List<String> told = new java.util.ArrayList<>();
        // Registering on the list's tag captures what the detail posts to the list. The bus is
        // reached through a static get(), so the registration is removed in finally even if an
        // assertion fails.
        rx.Observable<String> listBus = com.dormevia.mapp.utils.rxbus.RxBus.get().register("GcyListActivity", String.class);
        listBus.subscribe(told::add);
        try {
            GcyDetailActivity detail = openDetail(detail(1, 1, 0));
            assertEquals("预约", detail.rightTextView.getText().toString());
            detail.rightTextView.performClick();
            // After reserving, the detail is expected to reload itself, which makes a second
            // detail request.
            await(() -> asked(ApiEndpoints.vipBuyGcy) && requests(ApiEndpoints.getScheduleDetailByScheduleId).size() == 2);
            assertEquals("3", requests(ApiEndpoints.vipBuyGcy).get(0).params.get("classify_id"));
            assertEquals("预约成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            // The list is told exactly once, with an empty string.
            assertEquals(java.util.Arrays.asList(""), told);
        } finally {
            com.dormevia.mapp.utils.rxbus.RxBus.get().unregister("GcyListActivity", listBus);
        }
    }

    @Test
    public void detailErrorCodeShowsTheServersMessage() throws Exception {
        // For a non-zero code, the server's msg is toasted and no tabs are built.
        serve(ApiEndpoints.getScheduleDetailByScheduleId, "{\"code\":\"4004\",\"msg\":\"课表不存在\"}");
        GcyDetailActivity detail = open(GcyDetailActivity.class, caller -> GcyDetailActivity.start(caller, 7, 3, ""));
        await(() -> "课表不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(0, detail.tabLayout.getTabCount());
    }

    @Test
    public void fullPageOfCampsLoadsTheNextPage() throws Exception {
        // Ten rows make a full page, which is what this test expects to trigger a request for the
        // next page.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append(ROW);
        }
        serve(ApiEndpoints.getScheduleList, "{\"code\":\"0\",\"count\":10,\"data\":[" + rows + "]}");
        // The second page has its own served response under the .page2 suffix.
        serve(ApiEndpoints.getScheduleList + ".page2", "{\"code\":\"0\",\"count\":10,\"data\":[" + rows + "]}");
        serve(ApiEndpoints.getVipStudent, "{\"code\":0,\"data\":{\"is_vip\":0,\"effect_status\":0,\"vip_type\":0}}");
        GcyListActivity list = open(GcyListActivity.class, GcyListActivity::startActivity);
        await(() -> list.recyclerView.getAdapter().getItemCount() >= 10);
        // The returned texts are ignored; the call is made only to bind the rows before waiting
        // for the second page.
        rowTexts(list.recyclerView);
        await(() -> requests(ApiEndpoints.getScheduleList).size() >= 2 && list.recyclerView.getAdapter().getItemCount() >= 20);
        // The second request asks for page 2.
        assertEquals("2", requests(ApiEndpoints.getScheduleList).get(1).params.get("page"));
    }

    @Test
    public void joinEntryOpensTheMembershipPageWhenMemberInfoIsRefused() throws Exception {
        serve(ApiEndpoints.getScheduleList, "{\"code\":\"0\",\"count\":1,\"data\":[" + ROW + "]}");
        // Code 1 refuses the member info, and the join entry is still expected to open the
        // membership page.
        serve(ApiEndpoints.getVipStudent, "{\"code\":1,\"msg\":\"未登录\"}");
        GcyListActivity list = open(GcyListActivity.class, GcyListActivity::startActivity);
        await(() -> asked(ApiEndpoints.getVipStudent) && list.recyclerView.getAdapter().getItemCount() == 1);
        idle();
        list.appGcyTextView.performClick();
        Intent vip = shadowOf(list).getNextStartedActivity();
        assertEquals(GcyVipActivity.class.getName(), vip.getComponent().getClassName());
    }

    @Test
    public void failedCampListRefreshStopsTheSpinner() throws Exception {
        serve(ApiEndpoints.getScheduleList, "{\"code\":\"0\",\"count\":1,\"data\":[" + ROW + "]}");
        serve(ApiEndpoints.getVipStudent, "{\"code\":0,\"data\":{\"is_vip\":0,\"effect_status\":0,\"vip_type\":0}}");
        GcyListActivity list = open(GcyListActivity.class, GcyListActivity::startActivity);
        await(() -> list.recyclerView.getAdapter().getItemCount() == 1);
        // Deleting the endpoint's served .json file makes the refresh request fail.
        new java.io.File(data.getRoot(), ApiEndpoints.getScheduleList + ".json").delete();
        list.onRefresh();
        await(() -> requests(ApiEndpoints.getScheduleList).size() == 2);
        idle();
        // The failure path must stop the refresh spinner too, not only the success path.
        assertFalse(list.mSwipeRefreshLayout.isRefreshing());
    }

    @Test
    public void memberWhoBoughtARunningCampIsOfferedItsMaterials() throws Exception {
        com.dormevia.mapp.utils.SPUtils.put(app, "gcy_vip", "1");
        // Bought (2) and running (2) with the member preference set: the right button offers the
        // materials.
        GcyDetailActivity detail = openDetail(detail(2, 2, 0));
        assertEquals("查看资料", detail.rightTextView.getText().toString());
        detail.rightTextView.performClick();
        Intent materials = shadowOf(detail).getNextStartedActivity();
        assertEquals(GcyMaterListActivity.class.getName(), materials.getComponent().getClassName());
    }

    @Test
    public void closedDetailIsNotReloadedByALaterPaymentResult() throws Exception {
        serve(ApiEndpoints.getScheduleDetailByScheduleId, detail(1, 1, 0));
        // A plain host activity captures the detail's start intent, so the detail can be built
        // with a controller the test can destroy.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GcyDetailActivity.start(host, 7, 3, "");
        ActivityController<GcyDetailActivity> screen = Robolectric.buildActivity(GcyDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        await(() -> screen.get().tabLayout.getTabCount() == 4);
        // The screen is destroyed before the post, so the post checks that it stopped listening on
        // its bus tag.
        screen.pause().stop().destroy();
        com.dormevia.mapp.utils.rxbus.RxBus.get().post("GcyDetailActivity", "");
        idle();
        // Only the first load happened, because the post after destroy did not reload the detail.
        assertEquals(1, requests(ApiEndpoints.getScheduleDetailByScheduleId).size());
    }
}
