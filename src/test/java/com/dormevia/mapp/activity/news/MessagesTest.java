/*
 * Robolectric tests cover the message centre, a private-letter chat, the letter-privacy setting
 * and a news category list. Each test registers single-quoted JSON replies with serve before the
 * screen starts. Screens are opened through their static starters via start, tests wait with await
 * for shown texts or recorded requests, and then they read the parameters the screen sent. The
 * chat tests check the local guard against an empty message and the request sent for typed text or
 * a picked face.
 */
package com.dormevia.mapp.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.PrivateOrderDetailsActivity;
import com.dormevia.mapp.activity.home.information.InformationListActivity;
import com.dormevia.mapp.activity.my.NewsActivity;
import com.dormevia.mapp.start.AppStarter;
import com.dormevia.mapp.utils.FaceConversionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import apiserver.ApiServer;
import app.network.ApiEndpoints;
import app.social.SocialTestSupport;

/** Messages: notices and private letters in the message centre, a letter conversation, the letter setting, news lists. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends SocialTestSupport {

    @Test
    public void noticesAndLettersListAndOpenWhatTheyAreAbout() throws Exception {
        // One unread notice of msg_type 16 points at type_id 77, which the click below must pass
        // on to the order page.
        serve(ApiEndpoints.getAllMessageList, "{'code':'1','data':{'msg_num_notify':'1','msg_num_all':'2','message_list':[{'msg_id':'3','msg_type':'16',"
                + "'msg_title':'订单提醒','msg_content':'您的私教订单已确认','msg_time':'09:00','msg_isread':'0','type_id':'77'}]}}");
        serve(ApiEndpoints.getPrivateLetterMessage, "{'code':'1','data':{'msg_list':[{'msg_id':'4','msg_type':'0','user_id':'6','nickname':'小林',"
                + "'msg_content':'在吗','msg_time':'10:00','msg_isread':'0'}]}}");
        serve(ApiEndpoints.readOneMessage, "{'code':'1','data':{}}");
        Activity news = start(NewsActivity::startActivity);
        await(() -> shows(news, "您的私教订单已确认"));

        RecyclerView notices = news.findViewById(R.id.news_viewPager).findViewById(R.id.recyclerView);
        // Tapping the first notice both opens the order details with type_id as the "id" extra and
        // sends readOneMessage with that notice's msg_id.
        notices.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent order = shadowOf(news).getNextStartedActivity();
        assertEquals(PrivateOrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("77", order.getStringExtra("id"));
        ApiServer.Received read = await(ApiEndpoints.readOneMessage);
        assertEquals("3", read.params.get("msg_id"));

        // Switching to the private-letter tab must load and show the letter list.
        news.findViewById(R.id.private_letter_tab_text_rl).performClick();
        await(() -> shows(news, "小林"));
    }

    @Test
    public void aConversationShowsTheLettersAndSendsOne() throws Exception {
        serve(ApiEndpoints.getPrivateLetterList, "{'code':'1','data':{'letter_list':[{'user_id':'6','answer_body':'周末一起读书','answer_time':'10:00'}]}}");
        serve(ApiEndpoints.sendPrivateLetter, "{'code':'1','data':{}}");
        PrivateLetterActivity chat = start(c -> PrivateLetterActivity.startChat(c, "6", "小林"));
        await(() -> shows(chat, "周末一起读书"));
        assertTrue(shows(chat, "小林"));

        // Sending from an empty box only toasts; the recorded requests must stay empty.
        chat.btn_send.performClick();
        assertTrue(toasted("请输入新消息"));
        assertTrue(requests(ApiEndpoints.sendPrivateLetter).isEmpty());
        chat.cart_message_exit.setText("好的");
        chat.btn_send.performClick();
        ApiServer.Received sent = await(ApiEndpoints.sendPrivateLetter);
        assertEquals("6", sent.params.get("user_id"));
        // loginUserId is expected to be "u1", the user the tests run as.
        assertEquals("u1", sent.params.get("loginUserId"));
        assertEquals("好的", sent.params.get("content"));
        // After a successful send the screen fetches the conversation a second time and clears the
        // input box.
        await(() -> requests(ApiEndpoints.getPrivateLetterList).size() == 2 && chat.cart_message_exit.getText().length() == 0);
    }

    @Test
    public void deletingTheFirstCharacterKeepsTheSendButtonWhileTextRemains() throws Exception {
        serve(ApiEndpoints.getPrivateLetterList, "{'code':'1','data':{'letter_list':[]}}");
        PrivateLetterActivity chat = start(c -> PrivateLetterActivity.startChat(c, "6", "小林"));
        chat.cart_message_exit.setText("好的");
        assertEquals(View.VISIBLE, chat.btn_send.getVisibility());
        chat.cart_message_exit.setSelection(1);
        // Removing the first character of "好的" leaves "的"; the send button follows whether any
        // text remains, so it stays visible.
        chat.cart_message_exit.getText().delete(0, 1);
        assertEquals("的", chat.cart_message_exit.getText().toString());
        assertEquals(View.VISIBLE, chat.btn_send.getVisibility());
    }

    @Test
    public void aPickedFaceGoesIntoTheLetterBoxAndIsSent() throws Exception {
        serve(ApiEndpoints.getPrivateLetterList, "{'code':'1','data':{'letter_list':[]}}");
        serve(ApiEndpoints.sendPrivateLetter, "{'code':'1','data':{}}");
        FaceConversionUtil.getInstace().getFileText(RuntimeEnvironment.getApplication()); // as MainActivity does when the app starts
        PrivateLetterActivity chat = start(c -> PrivateLetterActivity.startChat(c, "6", "小林"));
        chat.findViewById(R.id.btn_face).performClick();
        // The face panel's pages come from its private pageViews field, and the page at index 1 is
        // taken as a GridView of faces.
        GridView faces = (GridView) ((List<?>) ReflectionHelpers.getField(chat.faceRelativeLayout, "pageViews")).get(1);
        // Clicking position 1 of that grid must put "[大笑]" into the box, and the same text must go
        // out as content.
        faces.performItemClick(null, 1, 1);
        assertEquals("[大笑]", chat.cart_message_exit.getText().toString());
        chat.btn_send.performClick();
        assertEquals("[大笑]", await(ApiEndpoints.sendPrivateLetter).params.get("content"));
    }

    @Test
    public void theLetterSettingShowsTheSavedChoiceAndSavesANewOne() throws Exception {
        serve(ApiEndpoints.getUserMessageSet, "{'code':'1','data':{'set_type':'0'}}");
        serve(ApiEndpoints.saveUserMessageSet, "{'code':'1','data':{}}");
        NewsSettingActivity setting = start(NewsSettingActivity::startActivity);
        // A stored set_type of "0" shows all_people_rl as selected.
        await(() -> setting.all_people_rl.isSelected());
        assertFalse(setting.follow_people_rl.isSelected());
        setting.follow_people_rl.performClick();
        // Choosing follow_people_rl saves set_type "1" and keeps that choice selected.
        assertEquals("1", await(ApiEndpoints.saveUserMessageSet).params.get("set_type"));
        assertTrue(setting.follow_people_rl.isSelected());
    }

    @Test
    public void aLetterSettingThatFailsToSaveShowsTheStoredChoiceAgain() throws Exception {
        serve(ApiEndpoints.getUserMessageSet, "{'code':'1','data':{'set_type':'0'}}");
        // No reply is served for saveUserMessageSet, so the save fails; the screen must ask for
        // the setting again, reselect all_people_rl and toast "保存失败".
        NewsSettingActivity setting = start(NewsSettingActivity::startActivity);
        await(() -> setting.all_people_rl.isSelected());
        setting.follow_people_rl.performClick();
        await(() -> requests(ApiEndpoints.getUserMessageSet).size() == 2 && setting.all_people_rl.isSelected());
        assertFalse(setting.follow_people_rl.isSelected());
        assertEquals("保存失败", toast());
    }

    @Test
    public void aNewsCategoryListsItsNews() throws Exception {
        serve(ApiEndpoints.informationCatalog, "{'code':'1','data':{'classify_list':[{'id':'21','name':'行业'}]}}");
        serve(ApiEndpoints.informationList, "{'code':'1','data':{'newsList':[{'news_id':'8','news_title':'在线教育新规','news_time':'2020-05-05','news_read':'99'}]}}");
        Activity list = start(InformationListActivity::startActivity);
        await(() -> shows(list, "在线教育新规"));
        // The catalog's first category id, 21, is sent as the list's "category" parameter.
        assertEquals("21", await(ApiEndpoints.informationList).params.get("category"));
    }
}
