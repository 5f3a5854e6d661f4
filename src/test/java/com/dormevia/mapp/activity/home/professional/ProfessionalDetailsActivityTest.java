/*
 * Exercises the expert column page, the older course page with its catalog and recommend tabs, the
 * invitation card and the withdrawal form under Robolectric. The HomeApi rule serves JSON per
 * endpoint and records the requests that were sent. The two fragments are hosted in a bare
 * FragmentActivity so each is tested on its own. shownDialog waits for a dialog fragment so the
 * contents of sheets and prompts can be read. Course data is reused from
 * DkPlayDetailsActivityTest.info, so both files expect the same course.
 */
package com.dormevia.mapp.activity.home.professional;

import static com.dormevia.mapp.activity.home.HomeApi.await;
import static com.dormevia.mapp.activity.home.HomeApi.open;
import static com.dormevia.mapp.activity.home.HomeApi.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.HomeApi;
import com.dormevia.mapp.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import app.expert.ui.WechatShareDialogFragment;
import app.home.WechatDialogFragment;
import app.network.ApiEndpoints;

/** Experts' columns: the column page, the older course page, the invitation card and withdrawing share earnings. */
@RunWith(RobolectricTestRunner.class)
public class ProfessionalDetailsActivityTest {
    @Rule
    public HomeApi api = new HomeApi();

    /**
     * Stores user id u1 before each test, as the course tests do.
     */
    @Before
    public void logIn() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "u1");
    }

    /**
     * Polls the activity's fragment manager until any DialogFragment is attached, then returns the
     * first one found. With several dialogs attached, only that first one is checked.
     */
    static DialogFragment shownDialog(FragmentActivity activity) throws InterruptedException {
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        return (DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
    }

    @Test
    public void columnPageShowsTheColumnAndItsShareSheetSharesToWechat() throws Exception {
        // h5_share_money 9.9 must appear both as the label "分享赚￥9.9" and as "9.9元" in the share
        // sheet, and introducePicture is the URL the web view must load.
        api.serve(ApiEndpoints.getMasterInfos2, "{'code':'1','data':{'master_info':{'course_title':'HR的数据化管理','subtitle':'用数据说话',"
                + "'h5_share_money':'9.9','h5_share_url':'http://127.0.0.1/s/9','fav_type':'0','field1':'人力资源','introducePicture':'http://127.0.0.1/i/9'}}}");
        ProfessionalDetailsActivity activity = open(ProfessionalDetailsActivity.class, c -> ProfessionalDetailsActivity.start(c, "9"));
        await(() -> "HR的数据化管理".contentEquals(activity.professional_title.getText()));
        assertEquals("分享赚￥9.9", activity.dialog_text.getText().toString());
        assertEquals("http://127.0.0.1/i/9", shadowOf(activity.webview).getLastLoadedUrl());
        assertEquals("9", api.last(ApiEndpoints.getMasterInfos2).params.get("course_id"));

        // The share button opens a sheet as a dialog fragment, which shownDialog picks up.
        activity.findViewById(R.id.custom_imgBtn_share_rl).performClick();
        DialogFragment sheet = shownDialog(activity);
        assertTrue(shows(sheet.getDialog().getWindow().getDecorView(), "9.9元"));
        GridView items = sheet.getDialog().findViewById(R.id.grid_view);
        // Clicks grid position 1, with id 1, as a tap on the second share target would.
        items.performItemClick(items.getChildAt(1), 1, 1);
        // no WeChat here: the share stand-in reports a cancel
        await(() -> "取消分享".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void olderCoursePageLoadsTheCourse() throws Exception {
        // Reuses the unbought course answer, so the button must read "￥99.00 购买".
        api.serve(ApiEndpoints.getMasterInfo2, DkPlayDetailsActivityTest.info(false));
        ProfessionalPlayDetailsActivity activity = open(ProfessionalPlayDetailsActivity.class, c -> ProfessionalPlayDetailsActivity.start(c, "101", "1"));
        await(() -> "￥99.00 购买".contentEquals(activity.play_video_text.getText()));
        assertEquals("101", api.last(ApiEndpoints.getMasterInfo2).params.get("course_id"));

        activity.video_text.performClick();
        await(() -> shows(activity, "第2讲 番茄工作法"));
        // Recommendations are served only now, before the tab click. The request must carry
        // teacher_id t1 from the course answer.
        api.serve(ApiEndpoints.getRecommendCourseList, "{'code':'1','data':{'course_list':[{'course_id':'205','title':'高效会议','studentNum':'88'}]}}");
        activity.recommend_text.performClick();
        await(() -> shows(activity, "高效会议"));
        assertEquals("t1", api.last(ApiEndpoints.getRecommendCourseList).params.get("teacher_id"));
    }

    @Test
    public void lessonCatalogListsTheLessonsAndOpensTheCourse() throws Exception {
        // The catalog is served the same info JSON that the course page reads, through
        // getMasterLessonList2.
        api.serve(ApiEndpoints.getMasterLessonList2, DkPlayDetailsActivityTest.info(false));
        // A bare FragmentActivity hosts the catalog, so only the fragment's own code loads and
        // lists the lessons. commitNow attaches it before the wait starts.
        FragmentActivity host = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, professional.ProfessionalCatalogFragment.newInstance("101", "1")).commitNow();
        await(() -> shows(host, "第2讲 番茄工作法"));
        assertEquals("101", api.last(ApiEndpoints.getMasterLessonList2).params.get("course_id"));
        androidx.recyclerview.widget.RecyclerView lessons = host.findViewById(R.id.recyclerView);
        // Tapping lesson 0 must start the course page.
        lessons.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(DkPlayDetailsActivity.class.getName(), HomeApi.nextStarted(host));
    }

    @Test
    public void aLessonCatalogRefreshWithoutLessonsStopsTheSpinner() throws Exception {
        api.serve(ApiEndpoints.getMasterLessonList2, DkPlayDetailsActivityTest.info(false));
        FragmentActivity host = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup().get();
        professional.ProfessionalCatalogFragment catalog = professional.ProfessionalCatalogFragment.newInstance("101", "1");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, catalog).commitNow();
        await(() -> shows(host, "第2讲 番茄工作法"));

        // Code "0" answers the refresh. The catalog must toast "暂无数据" and stop the spinner.
        api.serve(ApiEndpoints.getMasterLessonList2, "{'code':'0','data':{}}");
        SwipeRefreshLayout swipe = host.findViewById(R.id.swipeRefreshLayout);
        // The spinner is switched on by hand because onRefresh is called directly, not through a
        // pull.
        swipe.setRefreshing(true);
        catalog.onRefresh();
        await(() -> api.sent(ApiEndpoints.getMasterLessonList2).size() == 2 && "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        // Idling the main looper runs any posted work before the spinner is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void aRecommendRefreshWithoutCoursesClearsTheShownCourses() throws Exception {
        api.serve(ApiEndpoints.getRecommendCourseList, "{'code':'1','data':{'course_list':[{'course_id':'205','title':'高效会议','studentNum':'88'}]}}");
        FragmentActivity host = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup().get();
        professional.RecommendFragment recommend = professional.RecommendFragment.newInstance("101", "t1", "管理");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recommend).commitNow();
        await(() -> shows(host, "高效会议"));

        // A code "1" answer with no course_list counts as empty, and the course already shown must
        // disappear.
        api.serve(ApiEndpoints.getRecommendCourseList, "{'code':'1','data':{}}");
        recommend.onRefresh();
        await(() -> api.sent(ApiEndpoints.getRecommendCourseList).size() == 2 && "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(shows(host, "高效会议"));
    }

    @Test
    public void invitationCardWaitsForItsPosterThenOffersWechat() throws Exception {
        // Starts the card with a link, a title and the commission 19.8. The link is the URL the
        // web view must load.
        InvitingCardActivity activity = open(InvitingCardActivity.class, c -> InvitingCardActivity.start(c, "http://127.0.0.1/card/101", "零基础学会时间管理", "19.8"));
        WebView web = activity.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1/card/101", shadowOf(web).getLastLoadedUrl());
        // Before any poster URL has arrived, share must only toast that the poster is being made.
        activity.imgBtn_share.performClick();
        assertEquals("海报生成中.....", ShadowToast.getTextOfLatestToast());

        // the page hands the poster over through its JS bridge
        Object bridge = shadowOf(web).getJavascriptInterface("imagelistner");
        // Calls readImageUrl by reflection on the object registered as imagelistner, the way the
        // page's script would.
        Method ready = bridge.getClass().getMethod("readImageUrl", String.class);
        ready.invoke(bridge, "http://127.0.0.1/poster.png");
        activity.imgBtn_share.performClick();
        DialogFragment sheet = shownDialog(activity);
        assertTrue(sheet instanceof WechatShareDialogFragment);
        assertTrue(shows(sheet.getDialog().getWindow().getDecorView(), "19.8"));
        ((android.widget.LinearLayout) sheet.getDialog().findViewById(R.id.share_ll)).getChildAt(0).performClick();
        await(() -> "取消分享".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withdrawingChecksTheFormAndSendsTheRequest() throws Exception {
        // Each info text is split at '@'; the form must show the WeChat one as two lines, "微信" and
        // "提现说明".
        api.serve(ApiEndpoints.ifActionWeiXinHao, "{'code':'1','data':{'info':{'weixin':'微信@提现说明','zhibubao':'支付宝@提现说明'}}}");
        api.serve(ApiEndpoints.withdrawBalance, "{'code':'1','data':{}}");
        // The second launch argument, un1, must be sent as unionid.
        PutForwardActivity activity = open(PutForwardActivity.class, c -> PutForwardActivity.launch(c, "120", "un1", "1"));
        await(() -> activity.put_forward_text.getText().toString().equals("微信\n提现说明"));
        assertEquals("un1", api.last(ApiEndpoints.ifActionWeiXinHao).params.get("unionid"));

        // After switching to Alipay, an empty account must be refused with a toast before any
        // request is sent.
        activity.alipay_text_rl.performClick();
        activity.commit_text.performClick();
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        activity.alipay_edit.setText("a@example.com");
        // An amount of 0 must be refused with "提现金额需大于1元".
        activity.price_edit.setText("0");
        activity.commit_text.performClick();
        assertEquals("提现金额需大于1元", ShadowToast.getTextOfLatestToast());
        // With account, amount 100 and name filled in, the request must go out with account_type
        // "1" and money "100", and the form finishes.
        activity.price_edit.setText("100");
        activity.name_edit.setText("王芳");
        activity.commit_text.performClick();
        await(activity::isFinishing);
        assertEquals("1", api.last(ApiEndpoints.withdrawBalance).params.get("account_type"));
        assertEquals("100", api.last(ApiEndpoints.withdrawBalance).params.get("money"));
    }

    @Test
    public void aDecimalAmountIsWithdrawnAsTyped() throws Exception {
        api.serve(ApiEndpoints.withdrawBalance, "{'code':'1','data':{}}");
        // No ifActionWeiXinHao answer is served here, and the last launch argument is "0"; the
        // form must still submit.
        PutForwardActivity activity = open(PutForwardActivity.class, c -> PutForwardActivity.launch(c, "120", "un1", "0"));
        activity.alipay_text_rl.performClick();
        activity.alipay_edit.setText("a@example.com");
        // 10.5 passes the amount check and must be sent exactly as typed, not rounded.
        activity.price_edit.setText("10.5");
        activity.name_edit.setText("王芳");
        activity.commit_text.performClick();
        await(activity::isFinishing);
        assertEquals("10.5", api.last(ApiEndpoints.withdrawBalance).params.get("money"));
    }

    @Test
    public void anUnboundWechatIsToldToBindFirst() throws Exception {
        // Code "0" means no bound WeChat, and the form must then show the WechatDialogFragment
        // prompt.
        api.serve(ApiEndpoints.ifActionWeiXinHao, "{'code':'0','data':{}}");
        PutForwardActivity activity = open(PutForwardActivity.class, c -> PutForwardActivity.launch(c, "120", "un1", "1"));
        assertTrue(shownDialog(activity) instanceof WechatDialogFragment);
    }
}
