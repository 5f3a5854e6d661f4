/*
 * These tests cover the message centre and the customer-service chat. A message row opens a screen
 * chosen by msg_type: 27 opens the coupon screen, and 26 with a course_type opens the course
 * player details. Either click also reports the message as read with its msg_id. The toolbar's
 * right title marks every message read for user u1. The help screen leads to the chat, which loads
 * its list with type 1, refuses empty input, and then sends, reloads and clears its field.
 */
package com.dormevia.mapp.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.start.AppStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** The message centre, and help with its customer-service chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class MessagesTest extends MyScreenTest {

    @Test
    public void messageCentreOpensAMessageAndMarksItRead() throws Exception {
        serve(ApiEndpoints.getAllMessageList, "{'code':'1','data':{'msg_num_all':'1','msg_num_notify':'1','message_list':["
                + "{'msg_id':'m1','msg_type':'27','msg_title':'优惠券到账','msg_content':'送你一张券','msg_time':'05-01','msg_count':'0','msg_isread':'0','type_id':'c7'}]}}");
        serve(ApiEndpoints.readOneMessage, "{'code':'1','data':{}}");
        serve(ApiEndpoints.readAllMessage, "{'code':'1','data':{}}");
        PushNewsActivity news = open(PushNewsActivity::startActivity);
        awaitText(news, "优惠券到账");

        RecyclerView list = news.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A type-27 message is expected to start MyCouponActivity.
        assertEquals(MyCouponActivity.class.getName(), started(news));
        ApiServer.Received read = awaitSent(ApiEndpoints.readOneMessage);
        assertEquals("m1", read.params.get("msg_id"));
        // The read report carries both the message's id and its type, as given in the list reply.
        assertEquals("27", read.params.get("msg_type"));

        // The right-hand toolbar title marks all messages read, and the request carries only the
        // user id.
        news.toolbar_right_title.performClick();
        assertEquals("u1", awaitSent(ApiEndpoints.readAllMessage).params.get("user_id"));
    }

    @Test
    public void aCourseMessageOpensItsCourseAndIsMarkedRead() throws Exception {
        serve(ApiEndpoints.getAllMessageList, "{'code':'1','data':{'msg_num_all':'1','msg_num_notify':'1','message_list':["
                + "{'msg_id':'m2','msg_type':'26','msg_title':'新课上线','msg_content':'管理课','msg_time':'05-02','msg_count':'0','msg_isread':'0','type_id':'k9',"
                + "'type_detail':{'course_type':'1'}}]}}");
        serve(ApiEndpoints.readOneMessage, "{'code':'1','data':{}}");
        PushNewsActivity news = open(PushNewsActivity::startActivity);
        awaitText(news, "新课上线");

        ((RecyclerView) news.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // A type-26 message whose type_detail has course_type 1 opens DkPlayDetailsActivity.
        assertEquals(DkPlayDetailsActivity.class.getName(), started(news));
        assertEquals("m2", awaitSent(ApiEndpoints.readOneMessage).params.get("msg_id"));
    }

    @Test
    public void helpOpensTheServiceChatWhichSendsAMessage() throws Exception {
        serve(ApiEndpoints.serviceMessageList, "{'code':'1','data':[]}");
        serve(ApiEndpoints.sendServiceMessage, "{'code':'1','data':{}}");
        HelpWebViewActivity help = open(HelpWebViewActivity::startActivity);
        // The right-hand toolbar title of the help screen starts the chat, which AppStarter.start
        // launches so it can be inspected.
        help.toolbar_right_title.performClick();
        MyShowActivity chat = (MyShowActivity) AppStarter.start(shadowOf(help).getNextStartedActivity());
        assertTrue(texts(chat).contains("我的客服"));
        // The chat's list is requested with type 1 as soon as it opens.
        assertEquals("1", awaitSent(ApiEndpoints.serviceMessageList).params.get("type"));

        // An empty field only gives the toast "请输入问题建议" and sends nothing.
        chat.btn_send.performClick();
        assertEquals("请输入问题建议", ShadowToast.getTextOfLatestToast());
        chat.cart_message_exit.setText("视频打不开");
        chat.btn_send.performClick();
        ApiServer.Received message = awaitSent(ApiEndpoints.sendServiceMessage);
        assertEquals("视频打不开", message.params.get("answerBody"));
        assertEquals("1", message.params.get("type"));
        // After a successful send the chat fetches its list a second time and clears the input
        // field.
        await(() -> sent(ApiEndpoints.serviceMessageList).size() == 2);
        assertEquals("", chat.cart_message_exit.getText().toString());
    }
}
