/*
 * Drives the post editor and its vote-options screen under Robolectric. Options typed on
 * VotingOptionsActivity come back to the editor as a count and go out with the post to
 * createTopic. Empty content, a single option or a refused post keep the user on the form.
 */
package com.dormevia.mapp.activity.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.start.AppStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import app.network.ApiEndpoints;
import app.social.SocialTestSupport;

/** Writing a post in the circle, with a vote whose options come from VotingOptionsActivity. */
@RunWith(RobolectricTestRunner.class)
public class PublishCardTest extends SocialTestSupport {

    @Test
    public void aPostWithTwoVoteOptionsIsSentAndClosesTheScreen() throws Exception {
        serve(ApiEndpoints.createTopic, "{'code':'1','data':{'topicId':'88'}}");
        PublishCardActivity publish = start(PublishCardActivity::startActivity);

        // The option selector opens the voting screen, which starts with two empty rows.
        publish.findViewById(R.id.linear_option_select).performClick();
        Intent votingIntent = shadowOf(publish).getNextStartedActivity();
        VotingOptionsActivity voting = open(votingIntent);
        LinearLayout rows = voting.findViewById(R.id.linear_option_list);
        assertEquals(2, rows.getChildCount());
        ((EditText) rows.getChildAt(0).findViewById(R.id.option_edit)).setText("早起");
        ((EditText) rows.getChildAt(1).findViewById(R.id.option_edit)).setText("晚睡,晚起");
        // Confirming with two filled rows finishes the voting screen; idling delivers its result
        // to the editor, whose count then reads 2.
        voting.findViewById(R.id.toolbar_right_title).performClick();
        assertTrue(voting.isFinishing());
        idle();
        assertEquals("2", ((TextView) publish.findViewById(R.id.options_count_text)).getText().toString());

        ((EditText) publish.findViewById(R.id.edit_card_title)).setText("作息投票");
        ((EditText) publish.findViewById(R.id.edit_card_content)).setText("大家怎么安排?");
        publish.findViewById(R.id.toolbar_right_title).performClick();
        ApiServer.Received sent = await(ApiEndpoints.createTopic);
        assertEquals("作息投票", sent.params.get("title"));
        // Options are joined with ASCII commas, so the ASCII comma inside the second option is
        // sent as a full-width one: 晚睡,晚起 travels as 晚睡，晚起 and does not split into a third option.
        assertEquals("早起,晚睡，晚起", sent.params.get("votingOptions"));
        assertEquals("u1", sent.params.get("userId"));
        // The editor closes only after the createTopic answer, so the test waits instead of
        // asserting at once.
        await(publish::isFinishing);
        assertTrue(toasted("发布帖子成功！"));
    }

    @Test
    public void emptyContentOrOneVoteOptionIsRefused() throws Exception {
        PublishCardActivity publish = start(PublishCardActivity::startActivity);
        publish.findViewById(R.id.toolbar_right_title).performClick();
        assertTrue(toasted("帖子内容不能为空！"));

        // Started with an empty option list, the voting screen still offers a first row; filling
        // only that row is refused and the screen stays open.
        VotingOptionsActivity voting = start(c -> VotingOptionsActivity.start(c, new java.util.ArrayList<>()));
        LinearLayout rows = voting.findViewById(R.id.linear_option_list);
        ((EditText) rows.getChildAt(0).findViewById(R.id.option_edit)).setText("只有一个");
        voting.findViewById(R.id.toolbar_right_title).performClick();
        assertTrue(toasted("亲，最少输入两个选项哦！"));
        assertFalse(voting.isFinishing());
        idle();
        // The server received nothing, so both refusals were decided on the device.
        assertTrue(server.received().isEmpty());
    }

    @Test
    public void aRefusedPostEnablesPublishingAgain() throws Exception {
        // A code 0 answer fails the post; the publish button is enabled again and the editor stays
        // open for another try.
        serve(ApiEndpoints.createTopic, "{'code':'0','data':{}}");
        PublishCardActivity publish = start(PublishCardActivity::startActivity);
        ((EditText) publish.findViewById(R.id.edit_card_content)).setText("内容");
        publish.findViewById(R.id.toolbar_right_title).performClick();
        await(() -> toasted("发布帖子失败！"));
        assertTrue(publish.findViewById(R.id.toolbar_right_title).isEnabled());
        assertFalse(publish.isFinishing());
    }
}
