/*
 * These tests drive an article page against canned replies. Loading the page shows the source and
 * the single comment, with the first detail request carrying news_id n1. An empty comment is
 * refused with a toast; a typed comment is posted and followed by a second detail request. A liked
 * comment keeps its count and selected state when its row is bound again, and a second click sends
 * no request.
 */
package com.dormevia.mapp.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** An article's page: its comments, and commenting on it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class InformationDetailsTest extends MyScreenTest {

    @Test
    public void articleShowsCommentsAndTakesANewOne() throws Exception {
        // detail_url points at the test server. The one comment starts with goodit 3 and praised
        // 0.
        serve(ApiEndpoints.getNewsDetail, "{'code':'1','data':{'news_id':'n1','news_title':'如何高效学习','source':'学习频道','detail_url':'" + server.baseUrl() + "n1.html',"
                + "'is_collected':'0','is_praise':'0','commentsCount':1,'relation_news_list':[],"
                + "'newsComments':[{'id':'c1','nickname':'王同学','content':'写得好','create_time':'05-01','goodit':'3','praised':'0','head_pic':''}]}}");
        serve(ApiEndpoints.addNewsComment, "{'code':'1','data':{}}");
        InformationDetailsActivity article = open(c -> InformationDetailsActivity.start(c, "n1", "如何高效学习"));
        awaitText(article, "王同学");
        // The comment-count header is expected to span the full width of the list.
        assertEquals(article.recyclerView.getWidth(), article.findViewById(com.dormevia.mapp.R.id.comment_num_text).getWidth());
        assertTrue(texts(article).contains("学习频道"));
        assertEquals("n1", sent(ApiEndpoints.getNewsDetail).get(0).params.get("news_id"));

        // With the edit field still empty, sending only shows the toast "请输入回复内容".
        article.send_text.performClick();
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        article.second_edit.setText("受益匪浅");
        article.send_text.performClick();
        ApiServer.Received comment = awaitSent(ApiEndpoints.addNewsComment);
        assertEquals("受益匪浅", comment.params.get("content"));
        assertEquals("n1", comment.params.get("news_id"));
        // A successful comment makes the page fetch the details again, giving two detail requests
        // in all.
        await(() -> sent(ApiEndpoints.getNewsDetail).size() == 2);
    }

    @Test
    public void aLikedCommentStaysLikedWhenItsRowIsBoundAgain() throws Exception {
        serve(ApiEndpoints.getNewsDetail, "{'code':'1','data':{'news_id':'n1','news_title':'如何高效学习','source':'学习频道','detail_url':'" + server.baseUrl() + "n1.html',"
                + "'is_collected':'0','is_praise':'0','commentsCount':1,'relation_news_list':[],"
                + "'newsComments':[{'id':'c1','nickname':'王同学','content':'写得好','create_time':'05-01','goodit':'3','praised':'0','head_pic':''}]}}");
        serve(ApiEndpoints.doPraise, "{'code':'1'}");
        InformationDetailsActivity article = open(c -> InformationDetailsActivity.start(c, "n1", "如何高效学习"));
        awaitText(article, "王同学");
        // The comment row sits at adapter position 1. Clicking its praise_text sends one doPraise
        // request.
        article.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(com.dormevia.mapp.R.id.praise_text).performClick();
        awaitSent(ApiEndpoints.doPraise);

        RecyclerView.Adapter rows = article.recyclerView.getAdapter();
        // Binding the same holder again replays what happens after a scroll. The text must read 4
        // (the reply's 3 plus the like) and stay selected, so the like has to be held in the row's
        // data and not only in the view.
        rows.onBindViewHolder(article.recyclerView.findViewHolderForAdapterPosition(1), 1); // scrolled off and back
        TextView likes = article.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(com.dormevia.mapp.R.id.praise_text);
        assertEquals("4", likes.getText().toString());
        assertTrue(likes.isSelected());
        // A second click on a liked comment only shows "已点赞"; the request count stays at 1.
        likes.performClick();
        assertEquals("已点赞", ShadowToast.getTextOfLatestToast());
        assertEquals(1, sent(ApiEndpoints.doPraise).size());
    }
}
