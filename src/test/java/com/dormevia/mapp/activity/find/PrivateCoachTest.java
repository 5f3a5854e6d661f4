/*
 * Exercises the private-coach screens under Robolectric against a local API stub. Each test serves
 * the JSON an endpoint should answer before starting the screen that calls it, and waits for the
 * expected texts. It then checks the parameters the screen sent, the toasts it raised and the
 * activity it started next.
 */
package com.dormevia.mapp.activity.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dormevia.mapp.start.AppStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import app.network.ApiEndpoints;
import app.social.SocialTestSupport;

/** Private coaches: the coach's page, reviews, a topic, ordering and paying, the order, reviewing it. */
@RunWith(RobolectricTestRunner.class)
public class PrivateCoachTest extends SocialTestSupport {

    @Test
    public void aCoachsPageShowsTopicsAndReviewsAndLeadsToOrdering() throws Exception {
        // Stubbed before the screen starts, since opening the page loads coach 4. The single topic
        // entry (id 31, money 300) is what the later topic tap hands over, and the comment entry
        // supplies the review text awaited below.
        serve(ApiEndpoints.getPrivateInfo, "{'code':'1','data':{'private_info':{'private_id':'4','private_name':'周教练','title':'演讲',"
                + "'service_range':'上海','travel':'1','about_number':'8','introduce':'十年讲台','is_collect':'0','share_title':'周教练',"
                + "'topic_list':[{'id':'31','title':'即兴演讲','topic_money':'300','class_hour':'2','about_number':'5','topic_details':'http://127.0.0.1:1/t'}]},"
                + "'commentList':[{'userId':'9','nickname':'阿强','content':'讲得好','createdTime':'2020-03-03','topic_title':'即兴演讲'}]}}");
        serve(ApiEndpoints.setFavPrivate, "{'code':'1','data':{}}");
        serve(ApiEndpoints.getPrivateComment, "{'code':'1','data':{'commentList':[{'userId':'9','nickname':'阿强','content':'讲得好',"
                + "'createdTime':'2020-03-03','topic_title':'即兴演讲'}]}}");
        PrivateDetailsActivity coach = start(c -> PrivateDetailsActivity.start(c, "4"));
        // Waiting on three texts at once checks that the info, the topic list and the comment list
        // all arrived from the one getPrivateInfo answer.
        await(() -> shows(coach, "周教练") && shows(coach, "即兴演讲") && shows(coach, "讲得好"));

        // The want-to-book tap sends setFavPrivate with type 1, and the toast shows that the code
        // 1 answer was accepted.
        coach.think_about_text.performClick();
        ApiServer.Received wish = await(ApiEndpoints.setFavPrivate);
        assertEquals("1", wish.params.get("type"));
        await(() -> toasted("已添加到“我的私教-想约”"));

        // The commit image opens the first topic_list entry, handing over its id and topic_money
        // as the topic_id and price extras.
        coach.commit_image.performClick();
        Intent topic = shadowOf(coach).getNextStartedActivity();
        assertEquals(PrivateTopicDetailsActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("31", topic.getStringExtra("topic_id"));
        assertEquals("300", topic.getStringExtra("price"));

        // The reviews screen is started on its own with coach id 4 and loads through
        // getPrivateComment, whose private_id is read back below.
        EvaluateActivity reviews = start(c -> EvaluateActivity.start(c, "4"));
        await(() -> shows(reviews, "阿强") && shows(reviews, "讲得好"));
        assertEquals("4", await(ApiEndpoints.getPrivateComment).params.get("private_id"));
    }

    @Test
    public void orderingATopicChecksTheFormAndPayingIsRefused() throws Exception {
        // Every topic field is passed as an argument, so no request is needed; topic_follow opens
        // the order form, which is then started from that intent.
        PrivateTopicDetailsActivity topic = start(c -> PrivateTopicDetailsActivity.start(c, "周教练", "", "演讲", "300", "4", "31", "即兴演讲", "2", "http://127.0.0.1:1/t"));
        topic.topic_follow.performClick();
        PrivateOrderPayActivity pay = open(shadowOf(topic).getNextStartedActivity());
        assertTrue(shows(pay, "周教练"));

        // Form checks run before any request: an empty name is refused first, then the 7-digit
        // 1380000 is refused while the 11-digit 13800000000 passes.
        pay.commit_btn.performClick();
        assertTrue(toasted("请输入您的姓名"));
        pay.name_edit.setText("张三");
        pay.phone_num_edit.setText("1380000");
        pay.commit_btn.performClick();
        assertTrue(toasted("请输入正确的手机号"));
        pay.phone_num_edit.setText("13800000000");
        pay.asterisk_info_edit.setText("练胆量");

        // The order endpoint is stubbed only now, after the refused taps. Choosing the alipay row
        // before commit makes the form send alipayPrivateOrderV2.
        serve(ApiEndpoints.alipayPrivateOrderV2, "{'code':'1','data':'order=2&sign=y'}");
        pay.alipay_rl.performClick();
        pay.commit_btn.performClick();
        ApiServer.Received order = await(ApiEndpoints.alipayPrivateOrderV2);
        assertEquals("31", order.params.get("topic_id"));
        assertEquals("4", order.params.get("private_id"));
        assertEquals("张三", order.params.get("user_name"));
        // Even with the order answered by code 1, the payment is expected to end in the failure
        // toast with no further screen started.
        await(() -> toasted("支付失败"));
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void anOrderShowsItsStateAndIsReviewed() throws Exception {
        serve(ApiEndpoints.privateOrderDetail, "{'code':'1','data':{'order_detail':{'orderId':'PO77','operationState':'6','private_id':'4',"
                + "'private_name':'周教练','topic_id':'31','topic_title':'即兴演讲','totalPrice':'300','class_hour':'2','payType':'支付宝'}}}");
        PrivateOrderDetailsActivity order = start(c -> PrivateOrderDetailsActivity.start(c, "77"));
        // The heading shows orderId PO77 from the answer, while the request carries the id 77
        // passed to start.
        await(() -> shows(order, "订单编号：PO77"));
        assertEquals("77", await(ApiEndpoints.privateOrderDetail).params.get("order_id"));
        assertEquals(View.VISIBLE, order.commit_btn.getVisibility());
        order.commit_btn.performClick();
        PrivateEvaluateActivity review = open(shadowOf(order).getNextStartedActivity());

        // Empty review content is refused with a toast; the endpoint is stubbed afterwards for the
        // real send.
        review.toolbar_right_title.performClick();
        assertTrue(toasted("请输入评价内容！"));
        serve(ApiEndpoints.coachComment, "{'code':'1','data':{}}");
        review.content_edit.setText("收获很大");
        review.toolbar_right_title.performClick();
        // The review request takes the order id from the start argument and the topic id from the
        // order detail answer.
        ApiServer.Received sent = await(ApiEndpoints.coachComment);
        assertEquals("77", sent.params.get("order_id"));
        assertEquals("31", sent.params.get("topic_id"));
        assertEquals("收获很大", sent.params.get("content"));
        await(() -> toasted("评价成功"));
    }

    @Test
    public void aStudentsOrderOffersConfirmingInsteadOfReviewing() throws Exception {
        serve(ApiEndpoints.privateOrderDetail, "{'code':'1','data':{'order_detail':{'orderId':'PO78','operationState':'1','private_id':'4','topic_title':'即兴演讲'}}}");
        // startAsStudent with true swaps the review button for the confirm text. isShown is used
        // for the toolbar title because it is also false when a parent view is hidden.
        PrivateOrderDetailsActivity order = start(c -> PrivateOrderDetailsActivity.startAsStudent(c, "78", true));
        await(() -> shows(order, "订单编号：PO78"));
        assertEquals(View.VISIBLE, order.leader_commit_text.getVisibility());
        assertEquals(View.GONE, order.commit_btn.getVisibility());
        assertFalse(order.toolbar_right_title.isShown());
    }

    @Test
    public void aPrivateOrderPushOpensThatOrder() throws Exception {
        serve(ApiEndpoints.privateOrderDetail, "{'code':'1','data':{'order_detail':{'orderId':'PO79','operationState':'6','private_id':'4'}}}");
        Application app = RuntimeEnvironment.getApplication();
        // The payload extra is parsed as JSON as it stands, so its single quotes are replaced here
        // by hand; type_id 79 is the order the notification must open.
        app.sendBroadcast(new Intent("com.dormevia.mapp.action.PUSH_MESSAGE").setPackage(app.getPackageName())
                .putExtra("payload", "{'title':'订单','payload':{'msg_type':'16','msg_content':'已确认','type_id':'79','type_detail':{'operation_state':'1'}}}".replace('\'', '"')));
        // Idling the main looper lets the receiver handle the broadcast and post its notification
        // before the manager is queried.
        idle();
        // The notification is expected under id 1, and its content intent is started the way a tap
        // would start it.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        PrivateOrderDetailsActivity order = open(opens);
        assertEquals("79", await(ApiEndpoints.privateOrderDetail).params.get("order_id"));
        await(() -> shows(order, "订单编号：PO79"));
    }
}
