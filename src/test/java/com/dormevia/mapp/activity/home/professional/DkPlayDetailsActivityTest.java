/*
 * Drives the experts' course screens under Robolectric, using the HomeApi rule to register a JSON
 * answer per endpoint with serve and to read the requests back with sent and last. Each test
 * registers its answers first, opens a screen through HomeApi.open and waits with await until the
 * expected text shows. It then clicks views and checks the next started intent or the parameters
 * of the last request. The COURSE row and info() are the course data these tests share, and logIn
 * stores a user id before every test so the screens act for a logged-in user.
 */
package com.dormevia.mapp.activity.home.professional;

import static com.dormevia.mapp.activity.home.HomeApi.await;
import static com.dormevia.mapp.activity.home.HomeApi.nextStarted;
import static com.dormevia.mapp.activity.home.HomeApi.open;
import static com.dormevia.mapp.activity.home.HomeApi.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.HomeApi;
import com.dormevia.mapp.activity.main.search.SearchActivity;
import com.dormevia.mapp.activity.my.MyCouponActivity;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiEndpoints;

/** Experts' courses: the lists, a course's page (intro, lessons, comments, buying, commenting) and paying for it. */
@RunWith(RobolectricTestRunner.class)
public class DkPlayDetailsActivityTest {
    /**
     * JUnit builds a new test instance for every test, so each test starts with a new rule and its
     * own served answers. Every test serves before it opens a screen, because the screen's first
     * requests happen while it opens.
     */
    @Rule
    public HomeApi api = new HomeApi();

    /**
     * One course row in the list format, written as single-quoted JSON. The teacher's nickname and
     * title form the joined teacher line, and class_num_info with course_tip forms "12课时/已完结";
     * both are checked in the list test. Tests that need many rows copy it and replace only the
     * title.
     */
    static final String COURSE = "{'course_id':'101','course_title':'零基础学会时间管理','subtitle':'时间管理','listPicture':'','class_num_info':'12课时',"
            + "'course_tip':'已完结','buy_num':'2048','price':'99.00','coupon_type':'2','user_buy_status':false,"
            + "'teacher_info':{'nickname':'李明','title':'管理咨询顾问'}}";

    /**
     * Course-page answer for course 101 with two lessons: L1 has is_audition 1 and L2 has 0, which
     * the lock test relies on. The bought flag is spliced in unquoted, so user_buy_status becomes
     * a JSON boolean. learn_lessonId L1 is the lesson id the play test expects in the log request,
     * and teacher_id t1 is the id the recommend tab must send.
     */
    static String info(boolean bought) {
        return "{'code':'1','data':{'vip_status':'0','master_info':{'course_id':'101','course_title':'零基础学会时间管理','subtitle':'时间管理',"
                + "'price':'99.00','course_count':'2','buy_num':'2048','nickname':'李明','teacher_title':'管理咨询顾问','teacher_id':'t1',"
                + "'learn_lessonId':'L1','fav_type':'0','h5_share_url':'http://127.0.0.1/s/101','user_buy_status':" + bought + "},"
                + "'master_list':[{'lesson_id':'L1','lesson_title':'第1讲 四象限法','video_url':'http://127.0.0.1/v1.mp4','is_audition':'1','is_online':'1'},"
                + "{'lesson_id':'L2','lesson_title':'第2讲 番茄工作法','video_url':'http://127.0.0.1/v2.mp4','is_audition':'0','is_online':'1'}]}}";
    }

    /**
     * Runs before every test. The invite-card test expects this stored userId, u1, to appear as
     * user_id in the card link.
     */
    @Before
    public void logIn() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "u1");
    }

    @Test
    public void expertListShowsCoursesAndOpensThem() throws Exception {
        api.serve(ApiEndpoints.getMasterList, "{'code':'1','data':{'vip_status':{'vip_status':'0'},'master_list':[" + COURSE + "]}}");
        ProfessionalListActivity activity = open(ProfessionalListActivity.class, ProfessionalListActivity::startActivity);
        // The list fills after the request returns, so the test waits for the teacher line first;
        // the second line is then checked without waiting.
        await(() -> shows(activity, "李明·管理咨询顾问"));
        assertTrue(shows(activity, "12课时/已完结"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Row 0 is the served course, so the started intent must carry its course_id, "101".
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(DkPlayDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("101", course.getStringExtra("course_id"));
        // On this list the share button is expected to open search, not a share sheet.
        activity.imgBtn_share.performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void fineListAsksForItsTypeAndShowsPrices() throws Exception {
        api.serve(ApiEndpoints.getFineList, "{'code':'1','data':{'vip_status':{'vip_status':'0'},'master_list':[" + COURSE + "]}}");
        FineListActivity activity = open(FineListActivity.class, c -> FineListActivity.start(c, "3"));
        await(() -> shows(activity, "￥99.00"));
        // The type given to start, "3", must be sent unchanged as the type parameter of the list
        // request.
        assertEquals("3", api.last(ApiEndpoints.getFineList).params.get("type"));
    }

    @Test
    public void aRefreshedFineListPagesOnAfterItsEnd() throws Exception {
        // Ten copies of COURSE, titled 微课0 to 微课9, make up the full first page that the paging
        // checks below rely on.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append(COURSE.replace("零基础学会时间管理", "微课" + i));
        }
        api.serve(ApiEndpoints.getFineList, "{'code':'1','data':{'vip_status':{'vip_status':'0'},'master_list':[" + rows + "]}}");
        FineListActivity activity = open(FineListActivity.class, c -> FineListActivity.start(c, "1"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> shows(activity, "微课0"));
        // Scrolling to the last row triggers the next-page request. The wait then requires a
        // second request while the row count stays at 10.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // the stand-in's second page is empty: the list ends
        await(() -> api.sent(ApiEndpoints.getFineList).size() >= 2 && list.getAdapter().getItemCount() == 10);

        // a pull-to-refresh brings a full first page back: more pages can follow again
        activity.onRefresh();
        // Rows come back only after the refresh, so the scroll is repeated on every poll. Four
        // requests are the first page, the second page, the refreshed first page and one more page
        // after it.
        await(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return api.sent(ApiEndpoints.getFineList).size() >= 4;
        });
        // The fourth request must ask for page 2 again, not page 3, so the refresh must have reset
        // the page counter.
        assertEquals("2", api.last(ApiEndpoints.getFineList).params.get("page"));
    }

    @Test
    public void distributionListsCoursesWithTheirCommission() throws Exception {
        // An h5_share_money of 19.80 is expected to show as the commission line "赚：￥19.80".
        api.serve(ApiEndpoints.getShareMasterList, "{'code':'1','data':{'master_list':[{'course_id':'101','course_title':'零基础学会时间管理','h5_share_money':'19.80'}]}}");
        DistributionActivity activity = open(DistributionActivity.class, DistributionActivity::startActivity);
        await(() -> shows(activity, "赚：￥19.80"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(DkPlayDetailsActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void distributionAsksForTheNextPageAtTheEndOfAFullOne() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            // Builds rows with course ids 100 to 109 and titles 课程0 to 课程9, each with a commission
            // of 1.00.
            rows.append(i == 0 ? "" : ",").append("{'course_id':'").append(100 + i).append("','course_title':'课程").append(i).append("','h5_share_money':'1.00'}");
        }
        api.serve(ApiEndpoints.getShareMasterList, "{'code':'1','data':{'master_list':[" + rows + "]}}");
        DistributionActivity activity = open(DistributionActivity.class, DistributionActivity::startActivity);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> shows(activity, "课程0"));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> api.sent(ApiEndpoints.getShareMasterList).size() >= 2);
        // The page is read from the second request before the answer changes, so asked holds what
        // the scroll itself requested.
        String asked = api.sent(ApiEndpoints.getShareMasterList).get(1).params.get("page");
        // from here every answer is empty, so the list ends whatever was asked
        api.serve(ApiEndpoints.getShareMasterList, "{'code':'1','data':{'master_list':[]}}");
        // After one full first page, the next request must ask for page 2.
        assertEquals("2", asked);
        // Once every answer is empty, the list must keep its ten rows and add none.
        await(() -> list.getAdapter().getItemCount() == 10);
    }

    /**
     * Serves the course page and an empty comment list, opens course 101, waits for its title and
     * checks the course id that was sent. Each caller therefore starts from a loaded page. Every
     * call sends one more getMasterInfo2 request, and the invite-card test counts on that when it
     * opens two pages.
     */
    private DkPlayDetailsActivity openCourse(boolean bought) throws Exception {
        api.serve(ApiEndpoints.getMasterInfo2, info(bought));
        api.serve(ApiEndpoints.getMasterCommentList, "{'code':'1','data':{'comment_list':[]}}");
        DkPlayDetailsActivity activity = open(DkPlayDetailsActivity.class, c -> DkPlayDetailsActivity.launch(c, "101"));
        await(() -> shows(activity, "零基础学会时间管理"));
        assertEquals("101", api.last(ApiEndpoints.getMasterInfo2).params.get("course_id"));
        return activity;
    }

    @Test
    public void coursePageShowsTheCourseAndSendsTheBuyerToPayment() throws Exception {
        DkPlayDetailsActivity activity = openCourse(false);
        // Unbought, the bottom button reads price and "购买", and the comment entry stays hidden.
        assertEquals("￥99.00 购买", activity.play_video_text.getText().toString());
        assertEquals(View.GONE, activity.evaluate_rl.getVisibility());

        // the intro tab's favourite button
        api.serve(ApiEndpoints.setMasterFav, "{'code':'1','data':{}}");
        android.widget.TextView favourite = activity.findViewById(R.id.course_sc);
        // The served course has fav_type 0, so this click must send op "1" and switch the label to
        // "已收藏" once the answer arrives.
        favourite.performClick();
        await(() -> "已收藏".contentEquals(favourite.getText()));
        assertEquals("1", api.last(ApiEndpoints.setMasterFav).params.get("op"));

        // The lessons tab lists the two lessons from the info that was already served; the wait is
        // for the second one.
        activity.video_text.performClick();
        await(() -> shows(activity, "第2讲 番茄工作法"));
        // a lesson that is not free to try asks for the purchase first
        View locked = activity.findViewById(R.id.fragment_personal_play).findViewById(R.id.recyclerView);
        ((RecyclerView) locked).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Row 1 is lesson L2, whose is_audition is 0. For an unbought course the click is expected
        // to toast instead of playing.
        await(() -> "请先购买课程".equals(ShadowToast.getTextOfLatestToast()));

        // Unbought, this button starts the pay page with course_id and a BEFORE_TAG extra, both
        // read from the started intent.
        activity.play_video_text.performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfessionalPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("101", pay.getStringExtra("course_id"));
        // a paid order is announced on the tag handed to the pay page, and the course reloads
        RxBus.get().post(pay.getStringExtra("BEFORE_TAG"), "购买成功");
        // A second getMasterInfo2 request after the post shows the page reloaded when it heard of
        // the purchase.
        await(() -> api.sent(ApiEndpoints.getMasterInfo2).size() >= 2);
    }

    @Test
    public void aBuyerCanPlayAndComment() throws Exception {
        DkPlayDetailsActivity activity = openCourse(true);
        // Bought, the buy button is hidden entirely.
        assertEquals(View.GONE, activity.play_video_text.getVisibility());
        // Play must log the watched lesson as L1, taken from learn_lessonId, and show the player
        // view.
        activity.play_image.performClick();
        await(() -> !api.sent(ApiEndpoints.addSawWeikeLog).isEmpty());
        assertEquals("L1", api.last(ApiEndpoints.addSawWeikeLog).params.get("lesson_id"));
        assertEquals(View.VISIBLE, activity.player_view.getVisibility());

        api.serve(ApiEndpoints.addMasterComment, "{'code':'1','data':{'errorMsg':'评论成功'}}");
        // Opening the comment box, typing and committing must send the typed text as content. The
        // toast then shows the errorMsg from the answer.
        activity.evaluate_rl.performClick();
        activity.leave_edit.setText("讲得很实用");
        activity.commit_leave_text.performClick();
        await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("讲得很实用", api.last(ApiEndpoints.addMasterComment).params.get("content"));
    }

    @Test
    public void inviteCardCarriesTheBoundWechatOrAsksToBindIt() throws Exception {
        // A code "1" answer carries unionid un1, which the card link must contain as from_unionid.
        api.serve(ApiEndpoints.getUserAppUnionid, "{'code':'1','data':{'unionid':'un1'}}");
        DkPlayDetailsActivity bound = openCourse(false);
        await(() -> !api.sent(ApiEndpoints.getUserAppUnionid).isEmpty());
        Intent card = null;
        // The click is retried up to 50 times, idling the main looper for 50 ms and sleeping 10 ms
        // before each try. The unionid answer can land after the page looks loaded, and card stays
        // null until a click starts an activity.
        for (int i = 0; i < 50 && card == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
            bound.share_text.performClick();
            card = shadowOf(bound).getNextStartedActivity();
        }
        assertEquals(InvitingCardActivity.class.getName(), card.getComponent().getClassName());
        // The link must join the course id, the stored user id u1 and the unionid.
        assertTrue(card.getStringExtra("load_url").contains("course_id=101&user_id=u1&from_unionid=un1"));

        // Code "0" carries no unionid. A second course page is opened so that it fetches this new
        // answer.
        api.serve(ApiEndpoints.getUserAppUnionid, "{'code':'0','data':{}}");
        DkPlayDetailsActivity unbound = openCourse(false);
        // Waiting for the second unionid request makes sure the click below sees the unbound
        // answer.
        await(() -> api.sent(ApiEndpoints.getUserAppUnionid).size() >= 2);
        unbound.share_text.performClick();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Unbound, the click must show a dialog asking to bind WeChat, and no activity may start.
        assertTrue(shows(ask.getWindow().getDecorView(), "生成邀请卡需要绑定您的微信"));
        assertEquals(null, shadowOf(unbound).getNextStartedActivity());
    }

    @Test
    public void commentsTabListsCommentsAndLikesThem() throws Exception {
        DkPlayDetailsActivity activity = openCourse(true);
        // This comment answer is served after the page has opened, so only the tab click's request
        // gets it. goodit 4 and praised 0 make the shown count 4 and the comment not yet liked.
        api.serve(ApiEndpoints.getMasterCommentList, "{'code':'1','data':{'comment_list':[{'id':'c1','nickname':'阿南','content':'很有收获',"
                + "'goodit':'4','praised':'0','createdTime':'昨天'}]}}");
        api.serve(ApiEndpoints.doPraise, "{'code':'1','data':{'errorMsg':'点赞成功'}}");
        activity.down_text.performClick();
        await(() -> shows(activity, "很有收获"));
        assertEquals("101", api.last(ApiEndpoints.getMasterCommentList).params.get("course_id"));
        android.widget.TextView likes = activity.findViewById(R.id.leaving_zan);
        likes.performClick();
        // The count must rise at once, 4 + 1 = 5, before the praise request has been seen.
        assertEquals("5", likes.getText().toString());
        await(() -> !api.sent(ApiEndpoints.doPraise).isEmpty());
        assertEquals("12", api.last(ApiEndpoints.doPraise).params.get("objectType"));
    }

    /**
     * Serves zero coupons and a pay detail with the given own_money, opens the pay page for course
     * 101 at 99.00 under the course page's payEventKey, and waits for both the coupon line and the
     * title. In the tests, own_money "150" leaves coins preselected and "10" leaves WeChat
     * preselected.
     */
    private ProfessionalPayActivity openPay(String ownMoney) throws Exception {
        api.serve(ApiEndpoints.masterCouponCount, "{'code':'1','data':{'coupon_num':0}}");
        api.serve(ApiEndpoints.buyMasterDetail, "{'code':'1','data':{'title':'零基础学会时间管理','own_money':'" + ownMoney + "','path':''}}");
        ProfessionalPayActivity activity = open(ProfessionalPayActivity.class,
                c -> ProfessionalPayActivity.startPayActivity(c, "101", "99.00", DkPlayDetailsActivity.payEventKey, "0", "99.00"));
        await(() -> shows(activity, "暂无可用优惠券") && "零基础学会时间管理".contentEquals(activity.professional_class_name.getText()));
        return activity;
    }

    @Test
    public void enoughCoinsPayWithCoins() throws Exception {
        api.serve(ApiEndpoints.buyWeike, "{'code':'1'}");
        ProfessionalPayActivity activity = openPay("150");
        // 150 coins cover the 99.00 price, so the coin option starts selected.
        assertTrue(activity.currency_image.isSelected());
        activity.commit_pay.performClick();
        // A code "1" answer from buyWeike is expected to finish the pay page.
        await(activity::isFinishing);
        assertEquals("101", api.last(ApiEndpoints.buyWeike).params.get("course_id"));
    }

    @Test
    public void aCouponPickedForACoinPurchaseGoesWithIt() throws Exception {
        // Coupon count 1 must show the line "1张通用", and coins stay preselected because own_money
        // is 150.
        api.serve(ApiEndpoints.masterCouponCount, "{'code':'1','data':{'coupon_num':1}}");
        api.serve(ApiEndpoints.buyMasterDetail, "{'code':'1','data':{'title':'零基础学会时间管理','own_money':'150','path':''}}");
        api.serve(ApiEndpoints.myCouponList, "{'code':'1','data':[{'couponId':'c7','couponName':'新人券','couponPrice':'20','couponValid':'2025-12-31','price_limit':'50','type':'1'}]}");
        api.serve(ApiEndpoints.buyWeike, "{'code':'1'}");
        ProfessionalPayActivity activity = open(ProfessionalPayActivity.class,
                c -> ProfessionalPayActivity.startPayActivity(c, "101", "99.00", DkPlayDetailsActivity.payEventKey, "0", "99.00"));
        await(() -> shows(activity, "1张通用") && activity.currency_image.isSelected());
        activity.coupon_rl.performClick();
        // HomeApi.start opens the coupon screen from the intent the pay page started.
        MyCouponActivity coupons = HomeApi.start(MyCouponActivity.class, shadowOf(activity).getNextStartedActivity());
        await(() -> shows(coupons, "新人券"));
        ((RecyclerView) coupons.findViewById(R.id.recyclerView)).getChildAt(1).findViewById(R.id.coupon_commit_text).performClick();
        activity.commit_pay.performClick();
        await(activity::isFinishing);
        assertEquals("c7", api.last(ApiEndpoints.buyWeike).params.get("coupon_id"));
    }

    @Test
    public void coinPurchaseFromTheCoursePageReloadsItAsBought() throws Exception {
        // The course is opened unbought, so its buy button starts the pay page with the course
        // page's tag.
        DkPlayDetailsActivity course = openCourse(false);
        api.serve(ApiEndpoints.masterCouponCount, "{'code':'1','data':{'coupon_num':0}}");
        api.serve(ApiEndpoints.buyMasterDetail, "{'code':'1','data':{'title':'零基础学会时间管理','own_money':'240','path':''}}");
        api.serve(ApiEndpoints.buyWeike, "{'code':'1'}");
        course.play_video_text.performClick();
        ProfessionalPayActivity pay = HomeApi.start(ProfessionalPayActivity.class, shadowOf(course).getNextStartedActivity());
        await(() -> pay.currency_image.isSelected());
        // The bought info is served just before paying, so the reload that follows the purchase
        // sees user_buy_status true.
        api.serve(ApiEndpoints.getMasterInfo2, info(true));
        pay.commit_pay.performClick();
        // Both must hold: the pay page finishes and the course page hides its buy button. Together
        // they show the purchase event reached the course page.
        await(() -> pay.isFinishing() && course.play_video_text.getVisibility() == View.GONE);
        assertEquals("101", api.last(ApiEndpoints.buyWeike).params.get("course_id"));
    }

    @Test
    public void tooFewCoinsPayByWechatWhichAnswersUnpaid() throws Exception {
        // The order answer carries the fields the WeChat pay step reads; only the request it sends
        // is checked here.
        api.serve(ApiEndpoints.weChatCourseOrder, "{'code':'1','data':{'mch_id':'1900000109','prepayId':'wx1','nonce_str':'n',"
                + "'timeStamp':'1412000000','key':'k1','out_trade_no':'T101'}}");
        ProfessionalPayActivity activity = openPay("10");
        // own_money 10 does not cover 99.00, so WeChat starts selected.
        assertTrue(activity.wxapi_image.isSelected());
        activity.commit_pay.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Paying by WeChat must start WXPayEntryActivity, send the course title as body and store
        // pay_type "buy_professional". No coin purchase may be sent.
        assertEquals("com.dormevia.mapp.wxapi.WXPayEntryActivity", nextStarted(activity));
        assertEquals("零基础学会时间管理", api.last(ApiEndpoints.weChatCourseOrder).params.get("body"));
        assertEquals("buy_professional", SPUtils.get(activity, "pay_type", ""));
        assertTrue(api.sent(ApiEndpoints.buyWeike).isEmpty());
    }
}
