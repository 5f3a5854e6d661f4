/*
 * Tests the find-friends screens under Robolectric against stubbed endpoints. The recommended,
 * interest and city lists all come from discoveryFriend, told apart by type 0, 1 or 2. Following
 * goes through addFriend with opType 1 to follow and 2 to unfollow. The contacts screen, once
 * READ_CONTACTS is granted, lists registered contacts to follow and others to invite by SMS. The
 * Weibo screen fails its sign-in here and requests nothing.
 */
package com.dormevia.mapp.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevia.mapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import app.network.ApiEndpoints;
import app.social.SocialTestSupport;

/** Finding friends from the circle: the three lists, following, and the ways to the address book and Weibo. */
@RunWith(RobolectricTestRunner.class)
public class FindFriendsTest extends SocialTestSupport {
    /**
     * Builds a discoveryFriend answer with one unfollowed recommended friend, id 41, and a
     * contacts_count of 5 that the screen shows as 5位好友.
     */
    private static String friends(String name) {
        return "{'code':'1','data':{'contacts_count':'5','share_url':'http://s/x.png','user_id':'u1','wechat_url':'http://s/w',"
                + "'commend_list':[{'friend_id':'41','friend_name':'" + name + "','friend_from':'可能认识','if_follow':'0'}]}}";
    }

    @Test
    public void recommendedInterestAndCityListsFollowAndOpenContacts() throws Exception {
        serve(ApiEndpoints.discoveryFriend, friends("林一"));
        serve(ApiEndpoints.addFriend, "{'code':'1'}");
        GroupFindFriendActivity activity = start(GroupFindFriendActivity::startActivity);
        await(() -> shows(activity, "林一") && shows(activity, "5位好友"));
        // The list loaded on opening is the recommended one, type 0.
        assertEquals("0", await(ApiEndpoints.discoveryFriend).params.get("type"));

        // Following friend 41 sends its id as userId with opType 1.
        activity.findViewById(R.id.follow_btn).performClick();
        ApiServer.Received follow = await(ApiEndpoints.addFriend);
        assertEquals("41", follow.params.get("userId"));
        assertEquals("1", follow.params.get("opType"));
        await(() -> toasted("关注成功"));

        // The address-book row and the Weibo row each start their own screen.
        activity.findViewById(R.id.txl_rl).performClick();
        assertEquals(ContactsActivity.class.getName(), started(activity));
        activity.findViewById(R.id.wb_rl).performClick();
        assertEquals(GroupWeiboFriendActivity.class.getName(), started(activity));

        // The interest and city tabs each issue a new discoveryFriend request with type 1 and 2;
        // the test looks for any request carrying that type.
        activity.interest_text.performClick();
        await(() -> requests(ApiEndpoints.discoveryFriend).stream().anyMatch(r -> "1".equals(r.params.get("type"))));
        activity.city_text.performClick();
        await(() -> requests(ApiEndpoints.discoveryFriend).stream().anyMatch(r -> "2".equals(r.params.get("type"))));
    }

    @Test
    public void aRefusedFollowShowsTheFriendUnfollowedAgain() throws Exception {
        serve(ApiEndpoints.discoveryFriend, friends("林一"));
        serve(ApiEndpoints.addFriend, "{'code':'0'}");
        GroupFindFriendActivity activity = start(GroupFindFriendActivity::startActivity);
        await(() -> shows(activity, "林一"));

        activity.findViewById(R.id.follow_btn).performClick();
        await(() -> toasted("关注失败"));
        // After the code 0 answer the button goes back to 关注 asynchronously, so the test waits for
        // the text instead of reading it once.
        await(() -> "关注".contentEquals(((TextView) activity.findViewById(R.id.follow_btn)).getText()));
    }

    @Test
    public void contactsListsRegisteredFriendsToFollowAndOthersToInvite() throws Exception {
        // With READ_CONTACTS granted the screen goes on to request userContacts, sending option 2.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        serve(ApiEndpoints.userContacts, "{'code':'1','data':{'register_list':[{'friend_id':'52','phone':'13800000001','nick_name':'王五',"
                + "'note_name':'老王','followed':'2','is_fans':'1'}],'unregistered_list':[{'phone':'13800000002','note_name':'赵六',"
                + "'message_content':'一起来学习'}]}}");
        serve(ApiEndpoints.addFriend, "{'code':'1','data':{}}");
        ContactsActivity activity = start(ContactsActivity::startActivity);
        await(() -> shows(activity, "王五"));
        assertEquals("2", await(ApiEndpoints.userContacts).params.get("option"));

        // Row 0's follow button is found by its tag. The contact is a fan (is_fans 1) but not
        // followed, so it reads 关注, and after a successful follow it reads 互相关注.
        TextView follow = activity.acquaintance_list.findViewWithTag("join_commit0");
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        ApiServer.Received sent = await(ApiEndpoints.addFriend);
        assertEquals("52", sent.params.get("userId"));
        assertEquals("1", sent.params.get("opType"));
        await(() -> "互相关注".contentEquals(((TextView) activity.acquaintance_list.findViewWithTag("join_commit0")).getText()));

        // the list shares the screen with the letter bar: the invite row lies below, the list scrolls to it
        activity.acquaintance_list.setSelection(activity.acquaintance_list.getCount() - 1);
        await(() -> shows(activity, "赵六"));
        // The invite button starts an SMS intent addressed to the unregistered contact's phone,
        // with the server's message_content as the body.
        activity.findViewById(R.id.invite_text).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals("smsto:13800000002", sms.getDataString());
        assertEquals("一起来学习", sms.getStringExtra("sms_body"));
    }

    @Test
    public void aFollowedContactStaysFollowedWhenTheListIsSearched() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        serve(ApiEndpoints.userContacts, "{'code':'1','data':{'register_list':[{'friend_id':'52','phone':'13800000001','nick_name':'王五',"
                + "'note_name':'老王','followed':'2','is_fans':'0'}],'unregistered_list':[]}}");
        serve(ApiEndpoints.addFriend, "{'code':'1','data':{}}");
        ContactsActivity activity = start(ContactsActivity::startActivity);
        await(() -> shows(activity, "王五"));
        activity.acquaintance_list.findViewWithTag("join_commit0").performClick();
        // With is_fans 0, a successful follow reads 已关注 rather than 互相关注.
        await(() -> "已关注".contentEquals(((TextView) activity.acquaintance_list.findViewWithTag("join_commit0")).getText()));

        // the search rebuilds the rows from the list's items
        activity.search_result_edit.setText("王");
        // Searching 王 rebuilds the list down to one match. The button must still read 已关注, so the
        // follow state is kept on the list item. Tapping it again sends the second addFriend
        // request, with opType 2.
        await(() -> shows(activity, "共1人"));
        idle();
        TextView follow = activity.acquaintance_list.findViewWithTag("join_commit0");
        assertEquals("已关注", follow.getText().toString());
        follow.performClick();
        await(() -> requests(ApiEndpoints.addFriend).size() >= 2);
        assertEquals("2", requests(ApiEndpoints.addFriend).get(1).params.get("opType"));
    }

    @Test
    public void weiboFriendsNeedTheWeiboSignInWhichFailsHere() throws Exception {
        GroupWeiboFriendActivity activity = start(GroupWeiboFriendActivity::startActivity);
        // the sign-in error comes with the authorizing action, so it shows the authorization message, not the invite one
        await(() -> toasted("授权操作遇到错误，请稍后再试！"));
        // No userXinLangContacts request is made once the sign-in has failed.
        assertTrue(requests(ApiEndpoints.userXinLangContacts).isEmpty());
    }

    @Test
    public void anEmptyCityListCanBePulledAgain() throws Exception {
        // An empty commend_list shows the no-data image while the refresh layout stays visible, so
        // the list can still be pulled.
        serve(ApiEndpoints.discoveryFriend, "{'code':'1','data':{'commend_list':[]}}");
        GroupFindFriendActivity activity = start(GroupFindFriendActivity::startActivity);
        activity.city_text.performClick();
        await(() -> requests(ApiEndpoints.discoveryFriend).stream().anyMatch(r -> "2".equals(r.params.get("type"))));
        idle();
        // The city fragment is picked out by its type from the fragments the activity holds.
        Fragment city = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.social.CityFriendFragment).findFirst().get();
        assertEquals(View.VISIBLE, city.getView().findViewById(R.id.image_no_data).getVisibility());
        assertEquals(View.VISIBLE, city.getView().findViewById(R.id.swipe_refresh_layout).getVisibility());

        // the user pulls the list down
        serve(ApiEndpoints.discoveryFriend, friends("林一"));
        ((SwipeRefreshLayout.OnRefreshListener) city).onRefresh();
        // onRefresh is called directly on the fragment, as a pull would call it. With a non-empty
        // list now served, the friend appears and the no-data image is gone.
        await(() -> shows(city.getView(), "林一"));
        assertEquals(View.GONE, city.getView().findViewById(R.id.image_no_data).getVisibility());
    }

    @Test
    public void aFailedListShowsTheServersMessage() throws Exception {
        // A code 0 answer makes its error_message the toast, and no friend count is drawn.
        serve(ApiEndpoints.discoveryFriend, "{'code':'0','error_message':'服务繁忙'}");
        GroupFindFriendActivity activity = start(GroupFindFriendActivity::startActivity);
        await(() -> toasted("服务繁忙"));
        assertTrue(!shows(activity, "位好友"));
    }
}
