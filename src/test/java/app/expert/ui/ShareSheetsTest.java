/*
 * Exercises the share, gift and comment sheets through HomeApi, a JUnit rule that serves canned
 * JSON per endpoint and records the requests sent. The first two tests open a real screen, wait
 * for its content, tap the share icon and find the sheet with shown. The other tests show a sheet
 * directly on a bare activity. Results are checked through toast text, listener output and the
 * parameters of the last recorded request.
 */
package app.expert.ui;

import static com.dormevia.mapp.activity.home.HomeApi.await;
import static com.dormevia.mapp.activity.home.HomeApi.open;
import static com.dormevia.mapp.activity.home.HomeApi.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.HomeApi;
import com.dormevia.mapp.activity.home.answer.PublicAnswerActivity;
import com.dormevia.mapp.activity.home.group.PostDetailsActivity;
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
import professional.LeaveMessageDialog;

/** The share sheets as the screens open them (no share client here: the stand-in cancels), the gift sheet and the comment dialog. */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetsTest {
    @Rule
    public HomeApi api = new HomeApi();

    /**
     * Every test runs as a logged-in user, because this user id is written into shared preferences
     * before the test body starts.
     */
    @Before
    public void logIn() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "u1");
    }

    /**
     * Polls until the fragment manager holds some DialogFragment, then returns the first one. The
     * wait is needed because the sheet may not be attached yet when the click returns, and get
     * would throw on an empty Optional.
     */
    static DialogFragment shown(FragmentActivity activity) throws InterruptedException {
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        return (DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
    }

    @Test
    public void gridSheetSharesAQuestionToWechat() throws Exception {
        api.serve(ApiEndpoints.detailV2, "{'code':'1','data':{'answerCount':'0','answerList':[],'askInfo':{'ask_body':'怎样做好绩效面谈',"
                + "'ask_user':'u9','followed':'0','share_url':'http://127.0.0.1/s/77','share_text':'面谈'}}}");
        PublicAnswerActivity question = open(PublicAnswerActivity.class, c -> PublicAnswerActivity.launch(c, "77"));
        await(() -> shows(question, "怎样做好绩效面谈"));
        question.findViewById(R.id.share_image).performClick();
        DialogFragment sheet = shown(question);
        assertTrue(sheet instanceof ProfessionalGridShareFragment);
        GridView items = sheet.getDialog().findViewById(R.id.grid_view);
        // Four targets are expected. Clicking position 0 must end in the cancel toast, and the
        // sheet must then be either removed or no longer showing, so both ways of dismissing pass.
        assertEquals(4, items.getAdapter().getCount());
        items.performItemClick(items.getChildAt(0), 0, 0);
        await(() -> "取消分享".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!sheet.isAdded() || !sheet.getDialog().isShowing());
    }

    @Test
    public void postSheetSharesAPostToMoments() throws Exception {
        api.serve(ApiEndpoints.getTopicDetailV2, "{'code':'1','data':{'replyList':[],'topicInfo':{'topic_id':'t1','title':'周末读书会',"
                + "'author_id':'u9','is_pc':'0','followed':'0','replyCount':'0','share_url':'http://127.0.0.1/t1','content':{'content':'读书','pictures':[]}}}}");
        PostDetailsActivity post = open(PostDetailsActivity.class, c -> PostDetailsActivity.start(c, "t1"));
        RecyclerView list = post.findViewById(R.id.chatListView); // the post loads when the list's loading row shows
        // Scrolling to the last position is what gets the detail request sent; without it the
        // title never appears and the await below never succeeds.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> shows(post, "周末读书会"));
        post.findViewById(R.id.share_image).performClick();
        DialogFragment sheet = shown(post);
        LinearLayout items = sheet.getDialog().findViewById(R.id.share_ll);
        // Child 1 of the row is the second target, and either of two cancel texts is accepted as
        // the outcome.
        items.getChildAt(1).performClick();
        await(() -> "取消分享".equals(ShadowToast.getTextOfLatestToast()) || "分享取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wechatPickerHandsOnThePickedTarget() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        java.util.List<String> picked = new java.util.ArrayList<>();
        WechatShareFragment sheet = WechatShareFragment.newInstance();
        sheet.setOnItemSelectedListener(picked::add);
        sheet.show(host.getSupportFragmentManager(), "");
        await(() -> sheet.getDialog() != null && sheet.getDialog().findViewById(R.id.share_ll) != null);
        ((LinearLayout) sheet.getDialog().findViewById(R.id.share_ll)).getChildAt(1).performClick();
        // Child 1 of the row must hand the string "1" to the listener, and one click must yield
        // exactly that one-item list.
        assertEquals(java.util.Collections.singletonList("1"), picked);
    }

    @Test
    public void giftSheetListsGiftsAndSendsOnlyWhatTheBalanceCovers() throws Exception {
        api.serve(ApiEndpoints.rewardGoods, "{'code':'1','data':[{'id':'g1','price':'10'},{'id':'g2','price':'50'}]}");
        api.serve(ApiEndpoints.rewardCourse, "{'code':'1'}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The balance stored under mymoney is 20, so the gift priced 10 is affordable and the gift
        // priced 50 is not.
        SPUtils.put(host, "mymoney", "20");
        RewardDialogFragment sheet = RewardDialogFragment.newInstanceWithName("2", "a1", "e7", "张老师");
        sheet.show(host.getSupportFragmentManager(), "");
        // Waiting for the 50 price label confirms that the rewardGoods list is rendered before any
        // item is clicked.
        await(() -> sheet.getDialog() != null && shows(sheet.getDialog().getWindow().getDecorView(), "￥ 50"));
        assertTrue(shows(sheet.getDialog().getWindow().getDecorView(), "送礼物给张老师"));
        GridView gifts = sheet.getDialog().findViewById(R.id.reward_gridView);

        // Position 1 is the 50 gift. It must be refused with the balance toast and must record no
        // rewardCourse request. Position 0 then costs 10 and is sent, with moneyCount and the
        // third newInstanceWithName argument arriving as expertId.
        gifts.performItemClick(gifts.getChildAt(1), 1, 1);
        assertEquals("余额不足，请充值", ShadowToast.getTextOfLatestToast());
        assertTrue(api.sent(ApiEndpoints.rewardCourse).isEmpty());

        gifts.performItemClick(gifts.getChildAt(0), 0, 0);
        await(() -> ShadowToast.showedToast("打赏成功"));
        assertEquals("10", api.last(ApiEndpoints.rewardCourse).params.get("moneyCount"));
        assertEquals("e7", api.last(ApiEndpoints.rewardCourse).params.get("expertId"));
    }

    @Test
    public void commentDialogSendsTheComment() throws Exception {
        api.serve(ApiEndpoints.addMasterComment, "{'code':'1','data':{'errorMsg':'留言成功'}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The id passed to newInstance must come back as course_id on the addMasterComment
        // request, and the awaited toast text equals the reply's errorMsg.
        LeaveMessageDialog dialog = LeaveMessageDialog.newInstance("101");
        dialog.show(host.getSupportFragmentManager(), "");
        await(() -> dialog.getDialog() != null && dialog.getDialog().findViewById(R.id.leave_edit) != null);
        ((EditText) dialog.getDialog().findViewById(R.id.leave_edit)).setText("讲得很实用");
        dialog.getDialog().findViewById(R.id.commit_leave_text).performClick();
        await(() -> "留言成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("101", api.last(ApiEndpoints.addMasterComment).params.get("course_id"));
    }
}
