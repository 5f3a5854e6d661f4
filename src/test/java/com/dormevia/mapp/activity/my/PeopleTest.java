/*
 * Tests the user page opened through PersonalActivitys.launch and the screens reached from it,
 * against canned userHome, follow and friend-list answers. The page is opened either for another
 * user, u9, or for the logged-in user, u1, which is set in ScreenTestSupport. The tests check the
 * request parameters, the counts and buttons the page shows, and the signature edit round trip.
 * Refused follow and unfollow answers leave the list buttons unchanged. Each screen opened from
 * the page is started from its recorded intent with AppStarter.start.
 */
package com.dormevia.mapp.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.my.FansListFragment;
import com.dormevia.mapp.bean.my.FollowListFragment;
import com.dormevia.mapp.start.AppStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.network.ApiEndpoints;

/** A user's page: follow, the signature of one's own page, the follow and fans lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class PeopleTest extends MyScreenTest {
    /**
     * Every test gets the same profile, with 8 fans and 3 follows, which produce the "8粉丝" and
     * "3关注" texts. Only is_friend varies between tests.
     */
    private void serveHome(String isFriend) throws Exception {
        serve(ApiEndpoints.userHome, "{'code':'1','data':{'nickname':'李老师','signature':'终身学习','fansCount':'8','followCount':'3','is_friend':'" + isFriend + "','is_private':'0','largeAvatar':''}}");
    }

    @Test
    public void anotherUsersPageFollowsThem() throws Exception {
        // is_friend "0" means u1 does not follow u9 yet, so the button reads "关注".
        serveHome("0");
        serve(ApiEndpoints.followUser, "{'code':'1'}");
        PersonalActivitys page = open(c -> PersonalActivitys.launch(c, "u9"));
        awaitText(page, "李老师");
        assertTrue(texts(page).contains("8粉丝"));
        // The page asks for the owner's profile, so userId is u9, not the logged-in u1.
        assertEquals("u9", sent(ApiEndpoints.userHome).get(0).params.get("userId"));
        assertEquals("关注", page.follow_text.getText().toString());
        assertEquals(View.GONE, page.question_image.getVisibility());

        page.follow_text.performClick();
        ApiServer.Received follow = awaitSent(ApiEndpoints.followUser);
        // opType "1" is the follow operation. loginUserId is the u1 stored in setup.
        assertEquals("1", follow.params.get("opType"));
        assertEquals("u1", follow.params.get("loginUserId"));
        await(() -> ShadowToast.showedToast("关注成功"));
        // After a successful follow, the button is hidden rather than relabelled.
        assertEquals(View.GONE, page.follow_text.getVisibility());
    }

    @Test
    public void followingAUserAddsToTheirFansNotToWhomTheyFollow() throws Exception {
        serveHome("0");
        serve(ApiEndpoints.followUser, "{'code':'1'}");
        PersonalActivitys page = open(c -> PersonalActivitys.launch(c, "u9"));
        awaitText(page, "8粉丝");
        page.follow_text.performClick();
        // The server still answers userHome with fansCount 8, so the 9 comes from the page adding
        // one to its own count after the follow succeeds.
        awaitText(page, "9粉丝");
        // The follow count stays at 3, because following u9 changes u9's fans, not whom u9
        // follows.
        assertTrue(texts(page).contains("3关注"));
    }

    @Test
    public void ownSignatureIsEditedAndShownOnThePage() throws Exception {
        serveHome("0");
        serve(ApiEndpoints.updateUserInfo, "{'code':'1','data':{}}");
        PersonalActivitys page = open(c -> PersonalActivitys.launch(c, "u1"));
        awaitText(page, "终身学习");
        // On one's own page (u1), the follow button is hidden.
        assertEquals(View.GONE, page.follow_text.getVisibility());

        page.address_rl.performClick();
        // address_rl opens the signature editor, pre-filled with the signature the page shows.
        EditSignatureActivity edit = (EditSignatureActivity) AppStarter.start(shadowOf(page).getNextStartedActivity());
        assertEquals("终身学习", edit.edit_signature.getText().toString());
        edit.edit_signature.setText("每天进步一点");
        edit.toolbar_right_title.performClick();
        ApiServer.Received update = awaitSent(ApiEndpoints.updateUserInfo);
        // The signature is sent as a generic key/value update: updateKey "signature" and
        // updateValue holding the new text.
        assertEquals("signature", update.params.get("updateKey"));
        assertEquals("每天进步一点", update.params.get("updateValue"));
        await(edit::isFinishing);
        // userHome still serves the old signature, so the new text reaches the page from the
        // editor's result after it finishes.
        awaitText(page, "每天进步一点");
    }

    @Test
    public void fansListFromThePage() throws Exception {
        serveHome("1");
        serve(ApiEndpoints.getFriendFollowList, "{'code':'1','data':[]}");
        // One fan with feedCount 2 and fansCount 1 renders as "2个帖子，1个粉丝". followed "0" gives the
        // row a "关注" button.
        serve(ApiEndpoints.getFriendFansList, "{'code':'1','data':[{'id':'u5','fromId':'u5','nickname':'王同学','feedCount':'2','fansCount':'1','followed':'0'}]}");
        PersonalActivitys page = open(c -> PersonalActivitys.launch(c, "u9"));
        awaitText(page, "8粉丝");
        page.self_fans_text.performClick();
        PersonalInformationActivity people = (PersonalInformationActivity) AppStarter.start(shadowOf(page).getNextStartedActivity());
        awaitText(people, "王同学");
        assertTrue(texts(people).contains("2个帖子，1个粉丝"));
        // friend_id is the page owner, u9, not the logged-in user.
        assertEquals("u9", awaitSent(ApiEndpoints.getFriendFansList).params.get("friend_id"));
    }
    @Test
    public void followListFromOwnPage() throws Exception {
        serveHome("0");
        serve(ApiEndpoints.getFriendFollowList, "{'code':'1','data':[{'id':'u6','fromId':'u1','toId':'u6','nickname':'赵老师','feedCount':'5','fansCount':'30','followed':'1'}]}");
        serve(ApiEndpoints.getFriendFansList, "{'code':'1','data':[]}");
        PersonalActivitys page = open(c -> PersonalActivitys.launch(c, "u1"));
        awaitText(page, "3关注");
        page.self_follow_text.performClick();
        PersonalInformationActivity people = (PersonalInformationActivity) AppStarter.start(shadowOf(page).getNextStartedActivity());
        awaitText(people, "赵老师");
        assertTrue(texts(people).contains("5个帖子，30个粉丝"));
        // From one's own page, the follow list is asked for u1.
        assertEquals("u1", awaitSent(ApiEndpoints.getFriendFollowList).params.get("friend_id"));
    }

    /** The follow button of the first row of the list that the fragment of the type shows. */
    private static TextView firstFollowButton(PersonalInformationActivity people, Class<? extends Fragment> type) {
        // Finds the first fragment of the given type among the activity's fragments. Another
        // fragment type in the same activity is skipped.
        for (Fragment f : people.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                // RecyclerView creates no rows until it is measured and laid out. A width of 1080
                // and an unbounded height let every row be bound, so getChildAt(0) exists.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                list.layout(0, 0, 1080, list.getMeasuredHeight());
                // This returns row 0's button. It is called again after a click so that the
                // freshly bound row is read.
                return list.getChildAt(0).findViewById(R.id.follow_btn);
            }
        }
        // The fragment type was not among the activity's fragments.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void anotherUsersFollowListKeepsTheFollowWhenAnUnfollowIsRefused() throws Exception {
        serveHome("1");
        serve(ApiEndpoints.getFriendFollowList, "{'code':'1','data':[{'id':'u6','fromId':'u9','toId':'u6','nickname':'赵老师','feedCount':'5','fansCount':'30','followed':'1'}]}");
        serve(ApiEndpoints.getFriendFansList, "{'code':'1','data':[]}");
        // code "0" makes the server refuse the add/remove-friend call.
        serve(ApiEndpoints.addFriend, "{'code':'0'}");
        PersonalActivitys page = open(c -> PersonalActivitys.launch(c, "u9"));
        awaitText(page, "3关注");
        page.self_follow_text.performClick();
        PersonalInformationActivity people = (PersonalInformationActivity) AppStarter.start(shadowOf(page).getNextStartedActivity());
        awaitText(people, "赵老师");
        TextView button = firstFollowButton(people, FollowListFragment.class);
        // followed "1" in the served row shows as "已关注".
        assertEquals("已关注", button.getText().toString());

        button.performClick();
        // opType "2" is the unfollow operation, sent when the row is already followed.
        assertEquals("2", awaitSent(ApiEndpoints.addFriend).params.get("opType"));
        await(() -> ShadowToast.showedToast("取消关注失败"));
        // After the refusal, the re-laid-out row still reads "已关注", so the list did not flip its
        // state before the answer.
        assertEquals("已关注", firstFollowButton(people, FollowListFragment.class).getText().toString());
    }

    @Test
    public void fansListKeepsTheFollowButtonWhenAFollowIsRefused() throws Exception {
        serveHome("1");
        serve(ApiEndpoints.getFriendFollowList, "{'code':'1','data':[]}");
        serve(ApiEndpoints.getFriendFansList, "{'code':'1','data':[{'id':'u5','fromId':'u5','nickname':'王同学','feedCount':'2','fansCount':'1','followed':'0'}]}");
        // code "0" makes the server refuse the follow request.
        serve(ApiEndpoints.addFriend, "{'code':'0'}");
        PersonalActivitys page = open(c -> PersonalActivitys.launch(c, "u9"));
        awaitText(page, "8粉丝");
        page.self_fans_text.performClick();
        PersonalInformationActivity people = (PersonalInformationActivity) AppStarter.start(shadowOf(page).getNextStartedActivity());
        awaitText(people, "王同学");
        TextView button = firstFollowButton(people, FansListFragment.class);
        assertEquals("关注", button.getText().toString());

        button.performClick();
        assertEquals("1", awaitSent(ApiEndpoints.addFriend).params.get("opType"));
        await(() -> ShadowToast.showedToast("关注失败"));
        TextView after = firstFollowButton(people, FansListFragment.class);
        assertEquals("关注", after.getText().toString());
        // The button is also checked to be enabled again, so a refused follow leaves it tappable
        // for another try.
        assertTrue(after.isEnabled());
    }
}
