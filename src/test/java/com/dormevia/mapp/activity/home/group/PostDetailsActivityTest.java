/*
 * Robolectric tests that drive the circle post page and the circle members page against canned
 * server answers held by the HomeApi rule. Each test queues JSON per endpoint with api.serve and
 * opens the activity through its own start method. It then taps views, waits with await for the
 * asynchronous results, and checks both the request parameters the rule recorded and the text on
 * screen. Before every test, a userId is stored in SharedPreferences. openPost is the common way
 * in: it serves POST, opens the page with a delete tag, scrolls so the replies load, and returns
 * once the single reply shows.
 */
package com.dormevia.mapp.activity.home.group;

import static com.dormevia.mapp.activity.home.HomeApi.await;
import static com.dormevia.mapp.activity.home.HomeApi.open;
import static com.dormevia.mapp.activity.home.HomeApi.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.HomeApi;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.utils.FaceConversionUtil;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.network.ApiEndpoints;
import rx.Observable;

/** Circle posts: a post's page (body, replies, like, reply, follow, delete) and a circle's members. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailsActivityTest {
    @Rule
    public HomeApi api = new HomeApi();

    /**
     * The canned detail answer holds one reply, with appraise_number 2 and appraised 0, so a like
     * should show 3. followed is 0, so the follow button starts out unfollowed, and replyCount 1
     * should give the heading 评论（1）. The JSON uses single quotes, as every canned answer in this
     * class does.
     */
    static final String POST = "{'code':'1','data':{'relation_list':[],'ad_list':[],"
            + "'topicInfo':{'topic_id':'t1','title':'周末读书会报名','author_id':'u9','author_name':'林老师','is_pc':'0','is_anony':'0',"
            + "'followed':'0','replyCount':'1','create_time':'昨天','is_delete':'1','share_url':'http://127.0.0.1/t1','tags':[],"
            + "'content':{'content':'本周读《原则》','pictures':[]}},"
            + "'replyList':[{'reply_id':'r1','userid':'u3','nickname':'阿南','appraise_number':'2','appraised':'0',"
            + "'content':{'content':'我报名','pictures':[]}}]}}";

    @Before
    public void logIn() {
        // Runs before each test, so every page reads a userId of u1 from the app's
        // SharedPreferences.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "u1");
    }

    private PostDetailsActivity openPost() throws Exception {
        // The answer is queued before the activity opens, because the page may ask for the detail
        // while it starts.
        api.serve(ApiEndpoints.getTopicDetailV2, POST);
        // The delete tag passed here is the RxBus tag that deletingThePostClosesItAndTellsTheList
        // listens on to hear about the deletion.
        PostDetailsActivity activity = open(PostDetailsActivity.class, c -> PostDetailsActivity.startWithDeleteTag(c, "t1", "MyGroup_delete"));
        // Without this scroll the loading row never shows, so no reply page is requested and the
        // await below would time out.
        scrollToTheEnd(activity);
        await(() -> shows(activity, "我报名"));
        return activity;
    }

    /**
     * The replies come a page at a time when the list's last row (the loading row) shows, the first page too. Here the
     * post's head, empty before the first page, is taller than the list, so the user scrolls down to the loading row.
     */
    private static void scrollToTheEnd(PostDetailsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.chatListView);
        // The last adapter position, getItemCount() - 1, is the loading row that triggers the
        // reply request.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void postShowsItsBodyAndRepliesAndTakesAReply() throws Exception {
        PostDetailsActivity activity = openPost();
        assertTrue(shows(activity, "本周读《原则》"));
        assertTrue(shows(activity, "林老师"));
        assertTrue(shows(activity, "评论（1）"));
        // The detail request must name the post that the page was opened for.
        assertEquals("t1", api.last(ApiEndpoints.getTopicDetailV2).params.get("topicId"));

        api.serve(ApiEndpoints.doPraise, "{'code':'1'}");
        RecyclerView list = activity.findViewById(R.id.chatListView);
        // Adapter position 1 is the first reply's row, which comes right after the post's head at
        // position 0.
        TextView likes = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.access_num);
        likes.performClick();
        // This is checked before any praise answer is awaited, so the count goes from 2 to 3 on
        // the tap itself rather than after the server replies.
        assertEquals("3", likes.getText().toString());
        await(() -> !api.sent(ApiEndpoints.doPraise).isEmpty());
        // The praise request is checked for the objectType the page sends for a reply.
        assertEquals("6", api.last(ApiEndpoints.doPraise).params.get("objectType"));

        api.serve(ApiEndpoints.replyTopic, "{'code':'1','data':{}}");
        // Tapping edit_rl brings up the reply box, second_edit, and the send button.
        activity.findViewById(R.id.edit_rl).performClick();
        ((EditText) activity.findViewById(R.id.second_edit)).setText("算我一个");
        activity.send_text.performClick();
        // After a reply is taken the page reloads the detail, so a second getTopicDetailV2 request
        // shows that the reply went through.
        await(() -> api.sent(ApiEndpoints.getTopicDetailV2).size() > 1);
        assertEquals("算我一个", api.last(ApiEndpoints.replyTopic).params.get("content"));
        assertEquals("t1", api.last(ApiEndpoints.replyTopic).params.get("topicId"));

        api.serve(ApiEndpoints.addFriend, "{'code':'1','data':{}}");
        com.dormevia.mapp.activity.main.JobRig.settle(); // the reloaded post is bound before the user taps on
        TextView follow = activity.findViewById(R.id.follow_him_text);
        follow.performClick();
        // The button text changes to 已关注 only after the addFriend answer arrives, so this has to
        // wait for it.
        await(() -> "已关注".contentEquals(follow.getText()));
        // The follow request carries the post author's id, u9, not the id of the logged-in user,
        // u1.
        assertEquals("u9", api.last(ApiEndpoints.addFriend).params.get("userId"));
    }

    @Test
    public void aPickedFaceGoesIntoTheReplyAsItsTokenAndShowsAsItsImage() throws Exception {
        FaceConversionUtil.getInstace().getFileText(RuntimeEnvironment.getApplication()); // as MainActivity does when the app starts
        PostDetailsActivity activity = openPost();
        activity.findViewById(R.id.edit_rl).performClick();
        activity.findViewById(R.id.btn_face).performClick();
        // The picker's private pageViews list is read by reflection, and the entry at index 1 is
        // taken as the grid of faces.
        GridView faces = (GridView) ((List<?>) ReflectionHelpers.getField(activity.faceRelativeLayout, "pageViews")).get(1);
        // Clicking position 0 of the grid picks its first face.
        faces.performItemClick(null, 0, 0);
        EditText box = activity.findViewById(R.id.second_edit);
        // The box holds the face's text token, and a single ImageSpan over that token shows the
        // picture.
        assertEquals("[微笑]", box.getText().toString());
        assertEquals(1, box.getText().getSpans(0, box.length(), ImageSpan.class).length);

        api.serve(ApiEndpoints.replyTopic, "{'code':'1','data':{}}");
        // The reload after sending returns the reply with the token as its content, so the
        // re-bound reply row has something to render as an image.
        api.serve(ApiEndpoints.getTopicDetailV2, POST.replace("'我报名'", "'[微笑]'"));
        activity.send_text.performClick();
        await(() -> api.sent(ApiEndpoints.getTopicDetailV2).size() > 1);
        // The reply is sent as the plain token, not as the image.
        assertEquals("[微笑]", api.last(ApiEndpoints.replyTopic).params.get("content"));
        RecyclerView list = activity.findViewById(R.id.chatListView);
        Supplier<TextView> reply = () -> list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.reply_answer_text);
        await(() -> "[微笑]".contentEquals(reply.get().getText()));
        // The span is searched over 0 to 4 because the token [微笑] is four characters long.
        ImageSpan face = ((Spanned) reply.get().getText()).getSpans(0, 4, ImageSpan.class)[0];
        assertEquals(0xFFF2C94C, ((GradientDrawable) face.getDrawable()).getColor().getDefaultColor()); // emoji_01's colour
    }

    @Test
    public void deletingThePostClosesItAndTellsTheList() throws Exception {
        PostDetailsActivity activity = openPost();
        api.serve(ApiEndpoints.informAndDelte, "{'code':'1','data':{'errorMsg':'删除成功'}}");
        List<String> told = new ArrayList<>();
        // The listener is registered before the delete is triggered, so the broadcast on
        // MyGroup_delete is caught in told.
        Observable<String> deleted = RxBus.get().register("MyGroup_delete", String.class);
        deleted.subscribe(told::add);
        try {
            // the share sheet's delete item posts "删除" on the page's report tag
            RxBus.get().post(activity.REPORT_TAG, "删除");
            // After the delete answer the page closes itself; isFinishing turning true marks that.
            await(activity::isFinishing);
            assertEquals("t1", api.last(ApiEndpoints.informAndDelte).params.get("object_id"));
            // The request is checked for the type value the page sends for a delete.
            assertEquals("2", api.last(ApiEndpoints.informAndDelte).params.get("type"));
            // Exactly one deletion notice must reach the listener that opened the page.
            assertEquals(1, told.size());
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this subscriber on
            // the shared RxBus for later tests.
            RxBus.get().unregister("MyGroup_delete", deleted);
        }
    }

    @Test
    public void aReportWithoutReasonsFromTheServerIsStillSent() throws Exception {
        PostDetailsActivity activity = openPost();
        // An answer with empty data gives the report dialog no reasons to offer.
        api.serve(ApiEndpoints.getFeedInformList, "{'code':'1','data':{}}");
        api.serve(ApiEndpoints.informAndDelte, "{'code':'1','data':{'errorMsg':'举报成功'}}");
        // the share sheet's report item posts "举报" on the page's report tag
        RxBus.get().post(activity.REPORT_TAG, "举报");
        await(() -> !api.sent(ApiEndpoints.getFeedInformList).isEmpty());
        // Lets the main looper run so the report dialog appears before it is looked up.
        idle();
        // Commits the report without picking any reason.
        ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn).performClick();
        await(() -> !api.sent(ApiEndpoints.informAndDelte).isEmpty());
        // With no reasons to choose from, the report still goes out, with report_id 0.
        assertEquals("0", api.last(ApiEndpoints.informAndDelte).params.get("report_id"));
        assertEquals("t1", api.last(ApiEndpoints.informAndDelte).params.get("object_id"));
    }

    @Test
    public void aFailedLoadSaysSo() throws Exception {
        // A code of 0 marks a failed answer.
        api.serve(ApiEndpoints.getTopicDetailV2, "{'code':'0','data':{}}");
        // Opened without a delete tag; the scroll is still needed for the load to be requested at
        // all.
        scrollToTheEnd(open(PostDetailsActivity.class, c -> PostDetailsActivity.start(c, "t1")));
        await(() -> "数据加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void membersListPagesThroughACirclesMembers() throws Exception {
        // Two members are served, with member_count 2.
        api.serve(ApiEndpoints.getCircleMember, "{'code':'1','data':{'member_count':'2','memberList':["
                + "{'member_id':'m1','nickname':'王芳','largeAvatar':''},{'member_id':'m2','nickname':'赵磊','largeAvatar':''}]}}");
        GroupMembersActivity activity = open(GroupMembersActivity.class, c -> GroupMembersActivity.launch(c, "c7"));
        await(() -> shows(activity, "赵磊"));
        // The heading takes its number from member_count.
        assertTrue(shows(activity, "成员列表（2）"));
        assertEquals("c7", api.sent(ApiEndpoints.getCircleMember).get(0).params.get("circle_id"));
        // Paging starts at page 1 with the circle id the page was launched with.
        assertEquals("1", api.sent(ApiEndpoints.getCircleMember).get(0).params.get("page"));
        // a full page asks for the next one; an empty one stops
        api.serve(ApiEndpoints.getCircleMember, "{'code':'1','data':{'member_count':'2','memberList':[]}}");
        // The endpoint now answers with the empty list served above, so at least one more request
        // follows the full first page.
        await(() -> api.sent(ApiEndpoints.getCircleMember).size() >= 2);
        idle();
        int sent = api.sent(ApiEndpoints.getCircleMember).size();
        // Pages are numbered by request: after two requests the last one asked for page 2, so the
        // page number equals the count of requests sent.
        assertEquals(String.valueOf(sent), api.last(ApiEndpoints.getCircleMember).params.get("page"));
        idle();
        // A further idle sends nothing more, because the empty page has stopped the paging.
        assertEquals(sent, api.sent(ApiEndpoints.getCircleMember).size());

        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first member starts PersonalActivitys.
        assertEquals(PersonalActivitys.class.getName(), com.dormevia.mapp.activity.home.HomeApi.nextStarted(activity));
    }

    /**
     * Advances the main looper 50 ms and sleeps 20 ms of real time, 20 times over, which is about
     * 1 s of looper time and 400 ms of waiting. The sleeps let background network threads post
     * their results so the looper can run them.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
