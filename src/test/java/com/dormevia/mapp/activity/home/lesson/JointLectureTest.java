/*
 * Drives the joint-lecture detail and pay pages against the LessonApi rule, which serves JSON
 * answers by endpoint and logs every request. Each test first opens the detail page with a chosen
 * buy_status. It then taps the buy panel, takes the Intent the page queued, and builds the pay
 * page from it with AppStarter. The pay page's answers are written before that page starts so they
 * are in place when it asks for them. Checks read the logged request parameters and the views of
 * the detail page, which stays open throughout.
 */
package com.dormevia.mapp.activity.home.lesson;

import static com.dormevia.mapp.activity.home.lesson.LessonApi.await;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.awaitText;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.nextStarted;
import static com.dormevia.mapp.activity.home.lesson.LessonApi.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dormevia.mapp.R;
import com.dormevia.mapp.start.AppStarter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** Joint lectures: the detail page's buy panel (one session, or all), paying by balance or WeChat, and the bought state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class JointLectureTest {
    @Rule
    public LessonApi api = new LessonApi();

    /**
     * Only live_info.buy_status varies between callers. The page is opened for live id "7", and
     * the wait for "12场次", which matches count "12", ensures the answer has been applied before
     * any view is read. The last check proves the id reached the server as live_id.
     */
    private JointCourseDetailActivity openDetail(String buyStatus) throws Exception {
        api.serve(ApiEndpoints.jointDetails, "{\"code\":\"1\",\"data\":{\"all_price\":\"99\",\"all_share_price\":\"79\",\"count\":\"12\","
                + "\"is_vip\":\"0\",\"notice_url\":\"http://127.0.0.1/notice\",\"live_info\":{\"buy_status\":\"" + buyStatus + "\","
                + "\"course_title\":\"劳动法\",\"head_img\":\"\",\"news_id\":\"5\",\"price\":\"9.9\",\"share_price\":\"6.6\",\"title\":\"联合讲堂\"}}}");
        JointCourseDetailActivity detail = open(JointCourseDetailActivity.class, c -> JointCourseDetailActivity.start(c, "7"));
        awaitText(detail.getWindow().getDecorView(), "12场次");
        assertEquals("7", api.received(ApiEndpoints.jointDetails).get(0).params.get("live_id"));
        return detail;
    }

    @Test
    public void sessionBoughtWithBalanceTurnsTheDetailPageToPlay() throws Exception {
        JointCourseDetailActivity detail = openDetail("0");
        // Taken before paying, so the final VISIBLE check reads this same view on the same detail
        // page after the pay page finishes.
        View play = detail.findViewById(R.id.go_play_text);
        assertEquals(View.GONE, play.getVisibility());
        // The session label carries live_info.price "9.9", not share_price "6.6" or all_price
        // "99".
        assertEquals("报名本场  ￥9.9", AppStarter.textsOnScreen(detail.getWindow().getDecorView()).stream()
                .filter(t -> t.startsWith("报名本场")).findFirst().get());

        // first tap shows the share hint with the discount, the second opens payment at the full price
        detail.findViewById(R.id.this_price_text).performClick();
        awaitText(detail.getWindow().getDecorView(), "优惠价6.6元");
        detail.findViewById(R.id.this_price_text).performClick();
        // The Intent queued by the second tap carries the full session price "9.9" as its price
        // extra, not the 6.6 shown in the hint.
        Intent payIntent = nextStarted(detail);
        assertEquals("9.9", payIntent.getStringExtra("price"));

        // A balance of 50 covers 9.9, so the commit goes through buyJoint, which is answered with
        // code "1".
        api.serve(ApiEndpoints.getUserMoney, "{\"code\":\"1\",\"data\":{\"ru_money\":\"50\"}}");
        api.serve(ApiEndpoints.buyJoint, "{\"code\":\"1\"}");
        JointPayActivity pay = (JointPayActivity) AppStarter.start(payIntent);
        // Waiting for the balance text ensures the money answer is on screen before commit is
        // tapped.
        awaitText(pay.getWindow().getDecorView(), "50儒币");
        pay.findViewById(R.id.commit_pay).performClick();
        // Finishing marks that the buyJoint answer has been handled.
        await(pay::isFinishing);
        ApiServer.Received buy = api.received(ApiEndpoints.buyJoint).get(0);
        assertEquals("7", buy.params.get("live_id"));
        // is_all "0" marks a single-session buy; the whole-series test expects "1".
        assertEquals("0", buy.params.get("is_all"));
        assertEquals(View.VISIBLE, play.getVisibility());
    }

    @Test
    public void wholeSeriesWithShortBalanceGoesToWeChatWhichAnswersUnpaid() throws Exception {
        JointCourseDetailActivity detail = openDetail("0");
        // Two taps again: the first shows the hint and the second queues the pay Intent.
        detail.findViewById(R.id.all_price_rl).performClick();
        detail.findViewById(R.id.all_price_rl).performClick();
        Intent payIntent = nextStarted(detail);
        assertEquals("0", payIntent.getStringExtra("course_id"));

        // A balance of 5 is short of the series price, and the pay page comes up with WeChat
        // selected.
        api.serve(ApiEndpoints.getUserMoney, "{\"code\":\"1\",\"data\":{\"ru_money\":\"5\"}}");
        JointPayActivity pay = (JointPayActivity) AppStarter.start(payIntent);
        awaitText(pay.getWindow().getDecorView(), "5儒币");
        assertTrue(pay.findViewById(R.id.wxapi_image).isSelected());
        pay.findViewById(R.id.commit_pay).performClick();
        ApiServer.Received order = api.awaitRequest(ApiEndpoints.weChatJointOrder);
        assertEquals("1", order.params.get("is_all"));
        // The short balance never reaches buyJoint, and the play view stays hidden because no
        // purchase is recorded.
        assertTrue(api.received(ApiEndpoints.buyJoint).isEmpty());
        assertEquals(View.GONE, detail.findViewById(R.id.go_play_text).getVisibility());
    }

    @Test
    public void boughtSessionShowsPlayInsteadOfTheBuyPanel() throws Exception {
        // With buy_status "1", the page shows play and hides the whole buy panel from the start.
        JointCourseDetailActivity detail = openDetail("1");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.go_play_text).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.buy_commit_rl).getVisibility());
    }
}
