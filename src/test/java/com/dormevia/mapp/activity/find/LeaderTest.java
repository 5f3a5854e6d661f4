/*
 * Exercises the leader screens against canned server replies. It covers the list and its paging, a
 * leader's page with topics and comments, wishing to meet, booking one or several topics and
 * sharing into the circle. It also covers the order payment page and an order's details with its
 * review. serveLeader builds the detail reply around the topic entries it is given, so one test
 * passes one topic and another passes two. Each test drives the screen through its public views,
 * then checks the request parameters the server received and the toasts shown.
 */
package com.dormevia.mapp.activity.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.start.AppStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import app.network.ApiEndpoints;
import app.social.SocialTestSupport;

/** Leaders: the list, a leader's page (want to meet, book, share into the circle), booking and paying, the order. */
@RunWith(RobolectricTestRunner.class)
public class LeaderTest extends SocialTestSupport {
    /**
     * One topic entry, id 301 at cost 500, which the tests reuse and vary.
     */
    private static final String TOPIC = "{'topic_id':'301','title':'如何带团队','cost':'500','meeted_num':'12','taketime':'1小时','h5_detail':'http://127.0.0.1:1/t'}";

    /**
     * Serves the detail for leader 7 with wantto_num 99, allmeeted_num 30 and isWantto 0. The
     * given topics are spliced into topic_list, and one comment is added.
     */
    private void serveLeader(String topics) throws Exception {
        serve(ApiEndpoints.getLeaderDetail, "{'code':'1','data':{'leader_info':{'leader_id':'7','leader_name':'陈总','leader_title':'董事长',"
                + "'position':'杭州','allmeeted_num':'30','wantto_num':'99','isWantto':'0','intro':'<b>二十年</b>','details':'面谈',"
                + "'cover_url':'http://127.0.0.1:1/c.png'},'topic_list':[" + topics + "],'comment_list':[{'nickname':'小李','content':'很有收获',"
                + "'createdTime':'2020-01-01','title':'如何带团队'}]}}");
    }

    @Test
    public void theListOpensALeaderWhosePageShowsTopicsAndTakesAWish() throws Exception {
        serve(ApiEndpoints.LEADER_LIST, "{'code':'1','data':{'web_slide':{'pic_url':''},'leader_list':[{'leader_id':'7','leader_name':'陈总',"
                + "'leader_title':'董事长','title':'管理','wantto_num':'99'}]}}");
        serveLeader(TOPIC);
        serve(ApiEndpoints.updateFieldFollow, "{'code':'1','data':{}}");
        LeaderActivity list = start(LeaderActivity::startActivity);
        // The want count shows as "99人想约", built from wantto_num.
        await(() -> shows(list, "陈总") && shows(list, "99人想约"));
        RecyclerView rows = list.mRecyclerView;
        // Clicking the row starts the detail page carrying the leader's id as leader_id.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals("7", details.getStringExtra("leader_id"));

        LeaderDetalisActivity leader = open(details);
        await(() -> shows(leader, "如何带团队") && shows(leader, "很有收获"));
        // The met count comes from allmeeted_num, 30.
        assertEquals("30人约过", leader.leader_meeted_num.getText().toString());
        // With isWantto 0, the tap sends updateFieldFollow with type 1 and field_id 7. The button
        // turns selected once the reply arrives.
        leader.collection_ll.performClick();
        ApiServer.Received wish = await(ApiEndpoints.updateFieldFollow);
        assertEquals("1", wish.params.get("type"));
        assertEquals("7", wish.params.get("field_id"));
        await(() -> toasted("想约"));
        assertTrue(leader.collection_ll.isSelected());

        // one topic: booking goes straight to the order page
        leader.btn_follow.performClick();
        Intent pay = shadowOf(leader).getNextStartedActivity();
        assertEquals(LeaderOrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("301", pay.getStringExtra("id"));
    }

    @Test
    public void severalTopicsOpenThePickerAndTheLeaderIsSharedIntoTheCircle() throws Exception {
        // Serves two topics, the second a copy with id 302 and another title, so booking has to
        // offer a choice.
        serveLeader(TOPIC + "," + TOPIC.replace("301", "302").replace("如何带团队", "如何融资"));
        serve(ApiEndpoints.shareToCircle, "{'code':'1','data':{}}");
        LeaderDetalisActivity leader = start(c -> LeaderDetalisActivity.start(c, "7"));
        // Waits until both topics are in the adapter, so the booking tap takes the picker path.
        await(() -> leader.topic_recyclerView.getAdapter().getItemCount() == 2);
        leader.btn_follow.performClick();
        // Idle runs the pending fragment transaction so TopicSelectDialogFragment appears among
        // the fragments.
        idle();
        assertTrue(leader.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TopicSelectDialogFragment));

        // the circle share dialog as the leader page opens it for "圈子"
        app.social.ShareDialogFragment circle = app.social.ShareDialogFragment.newInstance("9", "7", "", "【领袖】陈总(董事长)");
        // Showing it on the leader's fragment manager and then idling creates the dialog read
        // below.
        circle.show(leader.getSupportFragmentManager(), "");
        idle();
        Dialog dialog = circle.getDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "分享领袖"));
        ((EditText) dialog.findViewById(R.id.share_content_edit)).setText("推荐");
        // Confirming sends the first two newInstance arguments as type and share_id, with the
        // typed text as content.
        dialog.findViewById(R.id.confirm_text).performClick();
        ApiServer.Received share = await(ApiEndpoints.shareToCircle);
        assertEquals("9", share.params.get("type"));
        assertEquals("7", share.params.get("share_id"));
        assertEquals("推荐", share.params.get("content"));
        await(() -> toasted("分享成功"));
    }

    @Test
    public void aTopicPageBooksAndPayingIsRefusedByTheUnpaidPaymentStandIn() throws Exception {
        LeaderTopicDetailsActivity topic = start(c -> LeaderTopicDetailsActivity.start(c, "301", "http://127.0.0.1:1/t", "500", "如何带团队", "7"));
        assertTrue(shows(topic, "￥500/次"));
        topic.findViewById(R.id.topic_follow).performClick();
        LeaderOrderPayActivity pay = open(shadowOf(topic).getNextStartedActivity());

        // The form is checked in order, phone number first and then question details, each with
        // its own toast, before any request goes out.
        pay.commit_btn.performClick();
        assertTrue(toasted("请输入正确的手机号"));
        pay.phone_num_edit.setText("13800000000");
        pay.commit_btn.performClick();
        assertTrue(toasted("请输入问题详情"));

        serve(ApiEndpoints.alipayLeaderOrder, "{'code':'1','data':'order=1&sign=x'}");
        pay.asterisk_info_edit.setText("想聊聊团队");
        // Choosing Alipay sends the order to alipayLeaderOrder with topic 301, leader 7 and the
        // phone number. The payment cannot complete, so a failure toast shows and no further
        // activity starts.
        pay.alipay_rl.performClick();
        pay.commit_btn.performClick();
        ApiServer.Received order = await(ApiEndpoints.alipayLeaderOrder);
        assertEquals("301", order.params.get("topicId"));
        assertEquals("7", order.params.get("leaderId"));
        assertEquals("13800000000", order.params.get("mobile"));
        await(() -> toasted("支付失败"));
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void theBookingSendsThePriceItShows() throws Exception {
        // The WeChat order endpoint answers code 0, so the order ends in the retry toast.
        serve(ApiEndpoints.weChatLeaderOrder, "{'code':'0','data':{}}");
        LeaderTopicDetailsActivity topic = start(c -> LeaderTopicDetailsActivity.start(c, "302", "http://127.0.0.1:1/t", "900", "如何融资", "8"));
        topic.findViewById(R.id.topic_follow).performClick();
        LeaderOrderPayActivity pay = open(shadowOf(topic).getNextStartedActivity());
        // The commit button shows the price passed to start, 900, and the default payment sends
        // that same value as totalPrice.
        assertEquals("提交支付：900", pay.commit_btn.getText().toString());
        pay.phone_num_edit.setText("13900000000");
        pay.asterisk_info_edit.setText("融资节奏");
        pay.commit_btn.performClick();
        assertEquals("900", await(ApiEndpoints.weChatLeaderOrder).params.get("totalPrice"));
        await(() -> toasted("支付失败，请稍后再试！"));
    }

    @Test
    public void anOrderShowsWhatTheServerHoldsAndTakesAReview() throws Exception {
        // The served order has operationState 4. The price shows as ￥ plus totalPrice, and
        // commit_btn opens the review dialog.
        serve(ApiEndpoints.getLeaderOrderDetail, "{'code':'1','data':{'order_detail':{'orderId':'LD1001','operationState':'4',"
                + "'private_name':'陈总','totalPrice':'500','topic_id':'301','topic_title':'如何带团队','mobile':'13800000000','createTime':'2020-02-02'}}}");
        serve(ApiEndpoints.leaderComment, "{'code':'1','data':{}}");
        LeaderOrderDetailsActivity order = start(c -> LeaderOrderDetailsActivity.start(c, "9"));
        await(() -> shows(order, "订单编号：LD1001"));
        assertEquals("￥500", order.leader_price_text.getText().toString());
        order.commit_btn.performClick();
        Dialog review = AppStarter.latestDialog();
        ((EditText) review.findViewById(R.id.comment_content_edit)).setText("受益匪浅");
        // The review sends topic_id from the order, order_id from the id the screen was started
        // with, and the typed text.
        review.findViewById(R.id.comment_commit_texts).performClick();
        ApiServer.Received sent = await(ApiEndpoints.leaderComment);
        assertEquals("301", sent.params.get("topic_id"));
        assertEquals("9", sent.params.get("order_id"));
        assertEquals("受益匪浅", sent.params.get("content"));
        await(() -> toasted("评价成功"));
    }

    @Test
    public void aReviewLeftAtTheFiveStarsShownSendsFive() throws Exception {
        serve(ApiEndpoints.getLeaderOrderDetail, "{'code':'1','data':{'order_detail':{'orderId':'LD1001','operationState':'4',"
                + "'private_name':'陈总','totalPrice':'500','topic_id':'301','topic_title':'如何带团队','mobile':'13800000000','createTime':'2020-02-02'}}}");
        serve(ApiEndpoints.leaderComment, "{'code':'1','data':{}}");
        LeaderOrderDetailsActivity order = start(c -> LeaderOrderDetailsActivity.start(c, "9"));
        await(() -> shows(order, "订单编号：LD1001"));
        order.commit_btn.performClick();
        Dialog review = AppStarter.latestDialog();
        ((EditText) review.findViewById(R.id.comment_content_edit)).setText("受益匪浅");
        review.findViewById(R.id.comment_commit_texts).performClick();
        // No star is touched, so satisfied_type carries the default of five.
        assertEquals("5", await(ApiEndpoints.leaderComment).params.get("satisfied_type"));
    }

    @Test
    public void aFailedOrderLookupShowsTheServersMessage() throws Exception {
        // A code 0 reply makes the screen toast its errorMsg and leaves the order number unshown.
        serve(ApiEndpoints.getLeaderOrderDetail, "{'code':'0','data':{'errorMsg':'订单不存在'}}");
        LeaderOrderDetailsActivity order = start(c -> LeaderOrderDetailsActivity.start(c, "9"));
        await(() -> toasted("订单不存在"));
        assertFalse(shows(order, "订单编号"));
    }

    @Test
    public void aFullPageOfLeadersAsksForTheNextAndAShortOneStops() throws Exception {
        StringBuilder page = new StringBuilder();
        // Builds exactly ten leaders, ids 0 to 9. A page of ten counts as full and makes the list
        // ask for page 2.
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "" : ",").append("{'leader_id':'").append(i).append("','leader_name':'领袖").append(i).append("','wantto_num':'1'}");
        }
        serve(ApiEndpoints.LEADER_LIST, "{'code':'1','data':{'web_slide':{'pic_url':''},'leader_list':[" + page + "]}}");
        // The second page is served under the endpoint name with .page2 appended. It holds one
        // leader, so the list grows to 11.
        serve(ApiEndpoints.LEADER_LIST + ".page2", "{'code':'1','data':{'web_slide':{'pic_url':''},'leader_list':[{'leader_id':'11','leader_name':'末页领袖','wantto_num':'1'}]}}");
        LeaderActivity list = start(LeaderActivity::startActivity);
        await(() -> shows(list, "领袖0"));
        // Scrolling to the last row asks for more, and page 2 must be requested.
        list.mRecyclerView.scrollToPosition(10);
        await(() -> requests(ApiEndpoints.LEADER_LIST).stream().anyMatch(r -> "2".equals(r.params.get("page"))));
        await(() -> list.mRecyclerView.getAdapter().getItemCount() == 11);
        // Scrolling to the end again after the short page must not ask again, so the total stays
        // at two requests.
        list.mRecyclerView.scrollToPosition(10);
        idle();
        assertEquals(2, requests(ApiEndpoints.LEADER_LIST).size());
    }
}
