/*
 * Robolectric tests cover two enterprise home screens and a post's detail page, driven by the
 * DETAILS and POSTS replies. The boolean given to GroupDetailsActivity.start changes the pages.
 * With true, a products page comes before the about page. With false, the about tab loads the
 * about text into a WebView. Tests check tab selection, the list type each page requests,
 * following, and praising, where the count rises at once and is rolled back on refusal. They also
 * check that content survives recreation, and cover a post's comments, praise and share.
 */
package com.dormevia.mapp.activity.qfgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.start.AppStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;
import app.network.ApiEndpoints;
import app.social.SocialTestSupport;

/** Enterprises: an enterprise's home with its tabs, following it, a post's page with comments. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseTest extends SocialTestSupport {
    /**
     * The enterprise is not yet followed, so the follow button first reads "关注"; the about text
     * feeds the about page.
     */
    static final String DETAILS = "{'code':'1','data':{'if_follow_enterprise':'0','enterprise_info':{'brand_name':'青禾教育','slogan':'终身学习','about':'成立于2010年'}}}";
    /**
     * Post 51 has type 1 and prise_count 3; post 52 has type 3, which the video tab lists.
     */
    static final String POSTS = "{'code':'1','data':{'enterprise_info':{'brand_name':'青禾教育','email':'hi@qinghe.example'},'data_list':[{'id':'51','enterprise_id':'12','type':'1','content':'新校区开学',"
            + "'create_time':'2020-09-01','view_count':'10','comment_count':'2','prise_count':'3'},"
            + "{'id':'52','enterprise_id':'12','type':'3','title':'开学典礼','content_pic1':'','view_count':'5','comment_count':'0','prise_count':'1'}]}}";

    @Test
    public void anEnterprisesHomeShowsItsHeaderAndPostsAndIsFollowed() throws Exception {
        serve(ApiEndpoints.enterpriseHomeDetails, DETAILS);
        serve(ApiEndpoints.enterpriseHomeList, POSTS);
        serve(ApiEndpoints.followEnterprise, "{'code':'1','data':{'errorMsg':'关注成功'}}");
        GroupDetailsActivity home = start(c -> GroupDetailsActivity.start(c, "12", true));
        await(() -> shows(home, "青禾教育") && shows(home, "终身学习") && shows(home, "新校区开学"));
        // The first list request must ask for type "1".
        assertTrue(requests(ApiEndpoints.enterpriseHomeList).stream().anyMatch(r -> "1".equals(r.params.get("type"))));
        TextView follow = home.findViewById(R.id.toolbar_right_title);
        assertEquals("关注", follow.getText().toString());

        follow.performClick();
        ApiServer.Received sent = await(ApiEndpoints.followEnterprise);
        // Following sends type "1" with the enterprise id, and on success the button text turns to
        // "已关注".
        assertEquals("1", sent.params.get("type"));
        assertEquals("12", sent.params.get("enterprise_id"));
        await(() -> "已关注".contentEquals(follow.getText()));

        // the video tab lists the type-3 posts
        home.findViewById(R.id.video_container).performClick();
        await(() -> shows(home, "开学典礼"));
        assertTrue(home.findViewById(R.id.video_container).isSelected());

        // a company has a products page before the about page
        ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.view_page)).setCurrentItem(2);
        // Page 2 of a company's pager requests the list with type "4".
        await(() -> requests(ApiEndpoints.enterpriseHomeList).stream().anyMatch(r -> "4".equals(r.params.get("type"))));
        home.findViewById(R.id.about_container).performClick();
        assertTrue(home.findViewById(R.id.about_container).isSelected());
    }

    @Test
    public void aPraisedPostKeepsItsRaisedCountWhenTheListRedraws() throws Exception {
        serve(ApiEndpoints.enterpriseHomeDetails, DETAILS);
        serve(ApiEndpoints.enterpriseHomeList, POSTS);
        serve(ApiEndpoints.priseDongtai, "{'code':'1','data':{'errorMsg':'点赞成功'}}");
        GroupDetailsActivity home = start(c -> GroupDetailsActivity.start(c, "12", true));
        home.findViewById(R.id.video_container).performClick();
        await(() -> shows(home, "开学典礼"));
        View posts = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.enterprise.EnterpriseDynamicFragment).findFirst().get().getView();
        posts.findViewById(R.id.praise_text).performClick();
        // The first praise_text in this fragment belongs to post 51.
        assertEquals("51", await(ApiEndpoints.priseDongtai).params.get("dongtai_id"));
        // the rows are bound again, as when they scroll back into view
        ((androidx.recyclerview.widget.RecyclerView) posts.findViewById(R.id.recyclerView)).getAdapter().notifyDataSetChanged();
        idle();
        // 4 is the served prise_count 3 plus the praise; rebinding must show the raised count
        // rather than the served one.
        assertEquals("4", ((TextView) posts.findViewById(R.id.praise_text)).getText().toString());
    }

    @Test
    public void aRefusedPraiseIsTakenBackAndCanBeSentAgain() throws Exception {
        serve(ApiEndpoints.enterpriseHomeDetails, DETAILS);
        serve(ApiEndpoints.enterpriseHomeList, POSTS);
        serve(ApiEndpoints.priseDongtai, "{'code':'0','data':{'errorMsg':'点赞失败'}}");
        GroupDetailsActivity home = start(c -> GroupDetailsActivity.start(c, "12", true));
        await(() -> shows(home, "新校区开学"));
        // The same rollback is checked on both the dynamic tab and the video tab.
        praiseIsTakenBack(home, app.enterprise.GroupDynamicFragment.class);
        home.findViewById(R.id.video_container).performClick();
        await(() -> shows(home, "开学典礼"));
        praiseIsTakenBack(home, app.enterprise.EnterpriseDynamicFragment.class);
    }

    /**
     * Clicks the first praise in the given tab. The count goes from 3 to 4 before the refused
     * reply arrives, then falls back to 3 and unselects. A second click must send a new request,
     * making sent + 2 requests in all.
     */
    private void praiseIsTakenBack(GroupDetailsActivity home, Class<?> tab) throws Exception {
        View posts = home.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get().getView();
        TextView praise = posts.findViewById(R.id.praise_text);
        int sent = requests(ApiEndpoints.priseDongtai).size();
        praise.performClick();
        assertEquals("4", praise.getText().toString());
        await(() -> "3".contentEquals(((TextView) posts.findViewById(R.id.praise_text)).getText()));
        assertTrue(!posts.findViewById(R.id.praise_text).isSelected());
        posts.findViewById(R.id.praise_text).performClick();
        await(() -> requests(ApiEndpoints.priseDongtai).size() == sent + 2);
    }

    @Test
    public void theAboutButtonOfACircleThatIsNoCompanyShowsItsAboutContent() throws Exception {
        serve(ApiEndpoints.enterpriseHomeDetails, DETAILS);
        serve(ApiEndpoints.enterpriseHomeList, POSTS);
        // Passing false gives the pager no products page, so the about button shows the about
        // content in the WebView.
        GroupDetailsActivity home = start(c -> GroupDetailsActivity.start(c, "12", false));
        await(() -> shows(home, "终身学习"));
        home.findViewById(R.id.about_container).performClick();
        idle();
        WebView about = home.findViewById(R.id.webview);
        // The loaded URL is decoded because the about text arrives encoded; it must end with a
        // comma followed by that text.
        assertTrue(Uri.decode(shadowOf(about).getLastLoadedUrl()).endsWith(",成立于2010年"));
    }

    @Test
    public void theAboutPageKeepsItsContentWhenTheScreenIsRecreated() throws Exception {
        serve(ApiEndpoints.enterpriseHomeDetails, DETAILS);
        serve(ApiEndpoints.enterpriseHomeList, POSTS);
        // A plain host activity captures the intent that start builds, so buildActivity receives
        // the same extras as a real launch.
        Activity from = host(Activity.class);
        GroupDetailsActivity.start(from, "12", false);
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<GroupDetailsActivity> controller = Robolectric.buildActivity(GroupDetailsActivity.class, intent).setup();
        try {
            await(() -> shows(controller.get(), "终身学习"));
            controller.get().findViewById(R.id.about_container).performClick();
            idle();
            // as after a rotation: the pager's pages come back from the saved state
            controller.recreate();
            GroupDetailsActivity home = controller.get();
            await(() -> requests(ApiEndpoints.enterpriseHomeDetails).size() == 2 && shows(home, "终身学习"));
            idle();
            WebView about = home.findViewById(R.id.webview);
            String url = shadowOf(about).getLastLoadedUrl();
            assertTrue(url != null && Uri.decode(url).endsWith(",成立于2010年"));
        } finally {
            // Finishing the controller's lifecycle in finally ends the activity even when an
            // assertion fails.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aPostsPageShowsItsCommentsAndSendsOne() throws Exception {
        serve(ApiEndpoints.getDTComment, "{'code':'1','data':{'dt_details':{'enterprise_id':'12','brand_name':'青禾教育','content':'新校区开学',"
                + "'if_follow_enterprise':'0','picString':[],'commentsCount':1},'recommend_list':[],"
                + "'comment_list':[{'id':'1','object_id':'51','nickname':'小王','content':'恭喜','create_time':'2020-09-02','prise_count':'0'}]}}");
        serve(ApiEndpoints.commitDT, "{'code':'1','data':{}}");
        serve(ApiEndpoints.followEnterprise, "{'code':'1','data':{'errorMsg':'关注成功'}}");
        DtDetailsActivity post = start(c -> DtDetailsActivity.start(c, "51"));
        await(() -> shows(post, "新校区开学") && shows(post, "恭喜"));
        // The post id given to start is sent as dongtai_id.
        assertEquals("51", await(ApiEndpoints.getDTComment).params.get("dongtai_id"));

        post.follow_ll.performClick();
        assertEquals("12", await(ApiEndpoints.followEnterprise).params.get("enterprise_id"));
        // After a successful follow the follow button is hidden.
        await(() -> post.follow_ll.getVisibility() == View.GONE);

        // edit_rl opens the second input box, whose text is sent as the comment with the post id
        // as object_id.
        post.edit_rl.performClick();
        post.second_edit.setText("加油");
        post.send_text.performClick();
        ApiServer.Received comment = await(ApiEndpoints.commitDT);
        assertEquals("51", comment.params.get("object_id"));
        assertEquals("加油", comment.params.get("content"));
        // A sent comment makes the page fetch the comments again.
        await(() -> requests(ApiEndpoints.getDTComment).size() >= 2);
    }

    @Test
    public void praisingACommentLeavesThePostItselfToPraise() throws Exception {
        serve(ApiEndpoints.getDTComment, "{'code':'1','data':{'dt_details':{'enterprise_id':'12','brand_name':'青禾教育','content':'新校区开学',"
                + "'if_follow_enterprise':'1','if_prise_dongtai':'0','picString':[],'commentsCount':1},'recommend_list':[],"
                + "'comment_list':[{'id':'7','object_id':'51','nickname':'小王','content':'恭喜','create_time':'2020-09-02','prise_count':'0'}]}}");
        serve(ApiEndpoints.priseDongtai, "{'code':'1','data':{'errorMsg':'点赞成功'}}");
        DtDetailsActivity post = start(c -> DtDetailsActivity.start(c, "51"));
        await(() -> shows(post, "恭喜"));

        // Adapter position 1 is taken as the comment row; praising it sends type "5".
        post.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.praise_text).performClick();
        assertEquals("5", await(ApiEndpoints.priseDongtai).params.get("type"));
        await(() -> toasted("点赞成功"));
        post.prise_rl.performClick();
        await(() -> requests(ApiEndpoints.priseDongtai).size() == 2);
        // Praising the post itself sends type "1" with the post id, separate from the comment
        // praise.
        assertEquals("1", requests(ApiEndpoints.priseDongtai).get(1).params.get("type"));
        assertEquals("51", requests(ApiEndpoints.priseDongtai).get(1).params.get("dongtai_id"));
    }

    @Test
    public void aPostWithoutAShareTitleIsSharedFromItsHeader() throws Exception {
        serve(ApiEndpoints.getDTComment, "{'code':'1','data':{'dt_details':{'enterprise_id':'12','brand_name':'青禾教育','content':'新校区开学',"
                + "'share_url':'http://s.example/51','picString':[],'commentsCount':0},'recommend_list':[],'comment_list':[]}}");
        DtDetailsActivity post = start(c -> DtDetailsActivity.start(c, "51"));
        await(() -> shows(post, "新校区开学"));

        // With no share title, sharing starts from the header's wx_share_image, and the test
        // expects it to end with the "取消分享" toast.
        post.view_head.findViewById(R.id.wx_share_image).performClick();
        await(() -> toasted("取消分享"));
    }

    @Test
    public void aPostWithoutContentSaysSo() throws Exception {
        // A reply with code "0" and no data must end in a visible dialog.
        serve(ApiEndpoints.getDTComment, "{'code':'0'}");
        DtDetailsActivity post = start(c -> DtDetailsActivity.start(c, "53"));
        await(() -> AppStarter.latestDialog() != null && AppStarter.latestDialog().isShowing());
    }

    @Test
    public void theOtherEnterpriseHomeFromTheManifestShowsTheSameHeaderAndPosts() throws Exception {
        serve(ApiEndpoints.enterpriseHomeDetails, DETAILS);
        serve(ApiEndpoints.enterpriseHomeList, POSTS);
        QFGroupActivity home = start(c -> QFGroupActivity.launch(c, "12"));
        await(() -> shows(home, "青禾教育") && shows(home, "新校区开学"));
        // Selecting the answer tab on this second home screen marks it selected.
        home.answer_text_rl.performClick();
        assertTrue(home.answer_text_rl.isSelected());
    }
}
