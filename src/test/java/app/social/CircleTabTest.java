/*
 * Opens the main screen, switches to its circle tab over the RxBus and checks the two feeds and
 * the recommended-friend row against canned API replies. The tests cover the follow request and
 * its parameters, and show that a friend's follow state survives rebinding the row. They also
 * check that deleting one's own post waits for a second tap before it sends. Each step waits on
 * the rendered text, a toast or the server's request log.
 */
package app.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.activity.find.PublishCardActivity;
import com.dormevia.mapp.activity.main.MainActivity;
import com.dormevia.mapp.utils.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.network.ApiEndpoints;
import apiserver.ApiServer;
import main.MainFragment;

/** The circle tab of the main screen: my feed, the public feed with recommended friends. */
@RunWith(RobolectricTestRunner.class)
public class CircleTabTest extends SocialTestSupport {
    /**
     * A feed of one topic with id 31. The single quotes become double quotes when served.
     */
    static final String FEED = "{'code':'1','data':{'topicList':[{'id':'31','forward_type':'0','title':'晨读打卡第一天','author_name':'阿明',"
            + "'is_pc':'0','content':{'content':'坚持','pictures':[]},'appraise_number':'3','appraised':'0','replyCount':'1'}]}}";

    @Test
    public void circleTabShowsBothFeedsAndRecommendedFriends() throws Exception {
        serve(ApiEndpoints.getTopicLists, FEED);
        serve(ApiEndpoints.pushTwelveFriend, "{'code':'1','data':{'friendList':[{'friendID':'77','friendName':'小周','friend_from':'同城','if_follow':'0'}]}}");
        serve(ApiEndpoints.addFriend, "{'code':'1','data':{'errorMsg':'关注成功'}}");
        Activity main = host(MainActivity.class);
        // Index 4 on SHOW_TAG selects the circle tab, and the test relies on that to bring up the
        // feed.
        RxBus.get().post(MainFragment.SHOW_TAG, 4);
        await(() -> shows(main, "晨读打卡第一天"));
        // The first feed shown asks for topics with type "6".
        assertTrue(requests(ApiEndpoints.getTopicLists).stream().anyMatch(r -> "6".equals(r.params.get("type"))));

        // This button switches to the other feed, which is requested with type "7" and shows the
        // recommended friends.
        main.findViewById(com.dormevia.mapp.R.id.dynamic_btn_rl).performClick();
        await(() -> shows(main, "小周"));
        assertTrue(requests(ApiEndpoints.getTopicLists).stream().anyMatch(r -> "7".equals(r.params.get("type"))));
        main.findViewById(com.dormevia.mapp.R.id.join_commit).performClick();
        // The follow is for friend 77, with opType "1" meaning follow, as opposed to the "2" the
        // later test expects once the friend is already followed.
        ApiServer.Received follow = await(ApiEndpoints.addFriend);
        assertEquals("77", follow.params.get("userId"));
        assertEquals("1", follow.params.get("opType"));
        await(() -> toasted("关注成功"));
    }

    @Test
    public void followOnAFriendNotYetFollowedSendsAFollowAfterAFollowedOneWasShown() throws Exception {
        serve(ApiEndpoints.getTopicLists, FEED);
        serve(ApiEndpoints.pushTwelveFriend, "{'code':'1','data':{'friendList':[{'friendID':'77','friendName':'小周','if_follow':'0'},"
                + "{'friendID':'78','friendName':'小吴','if_follow':'1'}]}}");
        serve(ApiEndpoints.addFriend, "{'code':'1','data':{'errorMsg':'关注成功'}}");
        Activity main = host(MainActivity.class);
        RxBus.get().post(MainFragment.SHOW_TAG, 4);
        main.findViewById(com.dormevia.mapp.R.id.dynamic_btn_rl).performClick();
        await(() -> shows(main, "小周"));
        // the user looks at the next friend (a followed one) and comes back
        RecyclerView friends = main.findViewById(com.dormevia.mapp.R.id.grid_recommend_friends);
        // Binding row 1, whose friend is already followed, and then row 0 again means that a
        // follow state leaking between rows would show up on row 0.
        friends.scrollToPosition(1);
        idle();
        friends.scrollToPosition(0);
        idle();
        // Row 0's friend is still unfollowed, so the tap must send a follow (opType "1") for 77
        // and not an unfollow.
        friends.findViewHolderForAdapterPosition(0).itemView.findViewById(com.dormevia.mapp.R.id.join_commit).performClick();
        ApiServer.Received follow = await(ApiEndpoints.addFriend);
        assertEquals("77", follow.params.get("userId"));
        assertEquals("1", follow.params.get("opType"));
    }

    @Test
    public void aFollowedFriendStaysFollowedWhenItsRowIsRedrawn() throws Exception {
        serve(ApiEndpoints.getTopicLists, FEED);
        serve(ApiEndpoints.pushTwelveFriend, "{'code':'1','data':{'friendList':[{'friendID':'77','friendName':'小周','if_follow':'0'}]}}");
        serve(ApiEndpoints.addFriend, "{'code':'1','data':{'errorMsg':'关注成功'}}");
        Activity main = host(MainActivity.class);
        RxBus.get().post(MainFragment.SHOW_TAG, 4);
        main.findViewById(com.dormevia.mapp.R.id.dynamic_btn_rl).performClick();
        await(() -> shows(main, "小周"));
        main.findViewById(com.dormevia.mapp.R.id.join_commit).performClick();
        await(() -> toasted("关注成功"));

        // a scroll binds the row again from its friend
        RecyclerView friends = main.findViewById(com.dormevia.mapp.R.id.grid_recommend_friends);
        // Forces every row to rebind from its friend, as a scroll would.
        friends.getAdapter().notifyDataSetChanged();
        idle();
        TextView join = friends.findViewHolderForAdapterPosition(0).itemView.findViewById(com.dormevia.mapp.R.id.join_commit);
        // After a successful follow, the rebound row still shows the followed label.
        assertEquals("已关注", join.getText().toString());
        join.performClick();
        // The second request is the tap on the already-followed friend, and it must be an
        // unfollow, opType "2".
        await(() -> requests(ApiEndpoints.addFriend).size() >= 2);
        assertEquals("2", requests(ApiEndpoints.addFriend).get(1).params.get("opType"));
    }

    @Test
    public void deletingOwnPostAsksBeforeItSends() throws Exception {
        // Adding author "u1" makes the topic the logged-in user's own, because SocialTestSupport
        // stores userId "u1", so the delete icon applies.
        serve(ApiEndpoints.getTopicLists, FEED.replace("'author_name'", "'author':'u1','author_name'"));
        serve(ApiEndpoints.informAndDelte, "{'code':'1','data':{}}");
        Activity main = host(MainActivity.class);
        RxBus.get().post(MainFragment.SHOW_TAG, 4);
        await(() -> shows(main, "晨读打卡第一天"));
        main.findViewById(com.dormevia.mapp.R.id.delete_topic_image).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The first tap on the sheet's confirm view sends nothing, as the next assert shows.
        sheet.findViewById(com.dormevia.mapp.R.id.topic_confirm_text).performClick();
        idle();
        assertTrue(requests(ApiEndpoints.informAndDelte).isEmpty());
        // Only a second tap on the same view sends the delete, with the topic's id 31 as
        // object_id.
        sheet.findViewById(com.dormevia.mapp.R.id.topic_confirm_text).performClick();
        assertEquals("31", await(ApiEndpoints.informAndDelte).params.get("object_id"));
    }
}
