package com.dormevia.mapp.activity.home.answer;

import static com.dormevia.mapp.activity.home.HomeApi.await;
import static com.dormevia.mapp.activity.home.HomeApi.nextStarted;
import static com.dormevia.mapp.activity.home.HomeApi.open;
import static com.dormevia.mapp.activity.home.HomeApi.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.HomeApi;
import com.dormevia.mapp.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiEndpoints;

/** Q&A: the question list, asking a question, the automatic reply and a question's page. */
@RunWith(RobolectricTestRunner.class)
public class AnswerActivityTest {
    @Rule
    public HomeApi api = new HomeApi();

    static final String DETAIL = "{'code':'1','data':{'answerCount':'2',"
            + "'askInfo':{'ask_id':'77','ask_user':'u9','ask_body':'怎样做好绩效面谈','ask_desc':'新任主管第一次面谈','nickname':'小周',"
            + "'followed':'0','is_anony':'0','is_fav':false,'share_url':'http://127.0.0.1/s','share_text':'面谈'},"
            + "'answerList':[{'answer_id':'a1','answer_user':'u2','nickname':'张老师','answer_body':'先听后说','goodit':'3','praised':'0',"
            + "'replyList':[{'answer_id':'a1','answer_reply_id':'r1','replyUser':'u3','replyNickname':'阿南','answer_body':'同意'}]},"
            + "{'answer_id':'a2','answer_user':'u1','nickname':'我','answer_body':'我的回答','goodit':'0','praised':'0'}]}}";

    @Before
    public void logIn() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "u1");
    }

    @Test
    public void questionListShowsQuestionsFiltersAndOpensThem() throws Exception {
        api.serve(ApiEndpoints.getWenda, "{'code':'1','data':{'fieldList':[{'fieldId':'3','fieldName':'人力资源'}],"
                + "'ask_list':[{'ask_id':'77','ask_body':'怎样做好绩效面谈','ask_desc':'新任主管','view_number':'12345','answer_number':'2',"
                + "'ask_username':'小周','is_anony':'0','ask_time':'今天'}]}}");
        AnswerActivity activity = open(AnswerActivity.class, AnswerActivity::startActivity);
        await(() -> shows(activity, "怎样做好绩效面谈"));
        assertTrue(shows(activity, "999+浏览"));
        assertEquals("1", api.last(ApiEndpoints.getWenda).params.get("page"));

        activity.findViewById(R.id.no_answer_tab_text).performClick();
        await(() -> "1".equals(api.last(ApiEndpoints.getWenda).params.get("noAnswer")));
        // the field dropdown narrows the list to one field, keeping the tab's filter
        activity.findViewById(R.id.all_class_rl).performClick();
        android.widget.PopupWindow fields = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.GridView grid = fields.getContentView().findViewById(R.id.gridView);
        await(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.gridView_text).performClick();
        await(() -> "3".equals(api.last(ApiEndpoints.getWenda).params.get("fieldId")));
        assertEquals("1", api.last(ApiEndpoints.getWenda).params.get("noAnswer"));
        assertTrue(shows(activity, "人力资源"));

        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent question = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PublicAnswerActivity.class.getName(), question.getComponent().getClassName());
        assertEquals("77", question.getStringExtra("ask_id"));

        activity.findViewById(R.id.edit_question_image).performClick();
        assertEquals(EditQuestionActivity.class.getName(), nextStarted(activity));
    }

    private EditQuestionActivity ask(String title, String details) {
        EditQuestionActivity activity = open(EditQuestionActivity.class, EditQuestionActivity::startActivity);
        ((EditText) activity.findViewById(R.id.question_title_edit)).setText(title);
        ((EditText) activity.findViewById(R.id.question_edit)).setText(details);
        activity.findViewById(R.id.consult_text).performClick();
        return activity;
    }

    @Test
    public void askingSendsTheQuestionAndOpensItsPage() throws Exception {
        api.serve(ApiEndpoints.aiAsk, "{'code':'1','data':{'state':'0','askId':'78'}}");
        EditQuestionActivity activity = ask("如何制定年度培训计划", "公司两百人，预算有限，怎么排优先级");
        await(activity::isFinishing);
        assertEquals("如何制定年度培训计划", api.last(ApiEndpoints.aiAsk).params.get("ask_body"));
        assertEquals("u1", api.last(ApiEndpoints.aiAsk).params.get("user_id"));
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("78", next.getStringExtra("ask_id"));
    }

    @Test
    public void aTooShortTitleIsRefusedWithoutARequest() throws Exception {
        ask("培训", "公司两百人，预算有限，怎么排优先级");
        assertEquals("标题最少5字以上", ShadowToast.getTextOfLatestToast());
        ask("如何制定年度培训计划", "预算有限");
        assertEquals("详情最少10字以上", ShadowToast.getTextOfLatestToast());
        assertTrue(api.sent(ApiEndpoints.aiAsk).isEmpty());
    }

    @Test
    public void anAutomaticReplyIsOfferedAndAdoptingItOpensTheQuestion() throws Exception {
        api.serve(ApiEndpoints.aiAsk, "{'code':'1','data':{'state':'1','answer_uid':'ai','answer_title':'智能助手',"
                + "'answer_content':'先盘点岗位能力再排序','field_id':'3','tags':'培训'}}");
        api.serve(ApiEndpoints.aiAnswer, "{'code':'1','data':{'ask_id':'79','msg_show':'0'}}");
        EditQuestionActivity form = ask("如何制定年度培训计划", "公司两百人，预算有限，怎么排优先级");
        await(() -> !api.sent(ApiEndpoints.aiAsk).isEmpty() && org.robolectric.Shadows.shadowOf(form).peekNextStartedActivity() != null);
        Intent smart = org.robolectric.Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(SmartReplayActivity.class.getName(), smart.getComponent().getClassName());

        SmartReplayActivity reply = Robolectric.buildActivity(SmartReplayActivity.class, smart).setup().get();
        assertTrue(shows(reply, "先盘点岗位能力再排序"));
        reply.findViewById(R.id.adopt_rl).performClick();
        await(reply::isFinishing);
        assertEquals("1", api.last(ApiEndpoints.aiAnswer).params.get("is_adopt"));
        assertEquals("ai", api.last(ApiEndpoints.aiAnswer).params.get("user_id"));
        assertEquals("79", org.robolectric.Shadows.shadowOf(reply).getNextStartedActivity().getStringExtra("ask_id"));
        assertTrue(form.isFinishing());
    }

    private PublicAnswerActivity openQuestion() throws Exception {
        api.serve(ApiEndpoints.detailV2, DETAIL);
        PublicAnswerActivity activity = open(PublicAnswerActivity.class, c -> PublicAnswerActivity.launch(c, "77"));
        await(() -> shows(activity, "张老师"));
        return activity;
    }

    @Test
    public void questionPageShowsAnswersAndFollowsReplies() throws Exception {
        PublicAnswerActivity activity = openQuestion();
        assertTrue(shows(activity, "怎样做好绩效面谈"));
        assertTrue(shows(activity, "回复（2）"));
        assertTrue(shows(activity, "同意"));
        assertEquals("77", api.last(ApiEndpoints.detailV2).params.get("askId"));

        api.serve(ApiEndpoints.addFriend, "{'code':'1','data':{}}");
        TextView follow = activity.findViewById(R.id.follow_btn);
        follow.performClick();
        await(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("u9", api.last(ApiEndpoints.addFriend).params.get("userId"));
        assertEquals("1", api.last(ApiEndpoints.addFriend).params.get("opType"));

        api.serve(ApiEndpoints.doPraise, "{'code':'1'}");
        RecyclerView list = activity.findViewById(R.id.chatListView);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(1);
        first.itemView.findViewById(R.id.access_num).performClick();
        await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("a1", api.last(ApiEndpoints.doPraise).params.get("objectId"));

        api.serve(ApiEndpoints.answer, "{'code':'1','data':{'msg_show':'0'}}");
        first.itemView.performClick();
        ((EditText) activity.findViewById(R.id.second_edit)).setText("谢谢分享");
        activity.findViewById(R.id.send_text).performClick();
        await(() -> !api.sent(ApiEndpoints.answer).isEmpty());
        assertEquals("a1", api.last(ApiEndpoints.answer).params.get("replyAnswerId"));
        assertEquals("谢谢分享", api.last(ApiEndpoints.answer).params.get("answerBody"));
    }

    @Test
    public void ownAnswerCanBeDeleted() throws Exception {
        PublicAnswerActivity activity = openQuestion();
        api.serve(ApiEndpoints.deleteAnswer, "{'code':'1','data':{'msg_show':'0'}}");
        RecyclerView list = activity.findViewById(R.id.chatListView);
        list.scrollToPosition(2);
        await(() -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        activity.findViewById(R.id.delete_post_reply_text).performClick();
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("a2", api.last(ApiEndpoints.deleteAnswer).params.get("answerId"));
        await(() -> !shows(activity, "我的回答"));
    }

    @Test
    public void aFailedLoadSaysSo() throws Exception {
        api.serve(ApiEndpoints.detailV2, "{'code':'0','data':{}}");
        open(PublicAnswerActivity.class, c -> PublicAnswerActivity.launch(c, "77"));
        await(() -> "数据加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
