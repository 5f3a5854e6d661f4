/*
 * Drives the trainer, teacher and leader screens under Robolectric against served JSON responses,
 * then checks what each screen renders and which parameters its requests carry. Each test serves
 * every endpoint the screen will call, opens the screen, and waits for a sign that the response
 * has been bound before it reads views or clicks. A click that navigates is checked through the
 * intent it started. Where the flow goes on, the test starts that intent itself, so one test can
 * walk a chain of screens. Saving flows pass through a confirmation dialog, and its
 * confirm_add_text button must be tapped before the save request goes out.
 */
package com.dormevia.mapp.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.dormevia.mapp.R;
import com.dormevia.mapp.start.AppStarter;

import apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiEndpoints;

/** The trainer's, teacher's and leader's pages from the "me" tab: their orders, income and students. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class TrainerTest extends MyScreenTest {

    @Test
    public void privateTrainerSeesOrdersAndBalance() throws Exception {
        serve(ApiEndpoints.EXPERT_ORDER_LIST, "{'code':'1','data':{'ownMoney':'520','orderList':[{'createTime':'2024-05-01','totalPrice':'300','class_hour':'2',"
                + "'remark':'想提升沟通','topic_title':'职场沟通','private_name':'小王','order_id':'o1','operationState':'1','largeAvatar':''}]}}");
        PrivateTeacherActivity teacher = open(PrivateTeacherActivity::startActivity);
        // Waiting for the topic title makes sure the order list has been bound before texts() is
        // read.
        awaitText(teacher, "职场沟通");
        // An order with operationState 1 is expected to show the "去确认" action, and ownMoney 520 is
        // shown behind the ￥ sign.
        assertTrue(texts(teacher).contains("去确认"));
        assertTrue(texts(teacher).contains("￥520"));
        // The order list request is expected to carry u1 as expertId, the same id the other tests
        // find in their own id parameters.
        assertEquals("u1", sent(ApiEndpoints.EXPERT_ORDER_LIST).get(0).params.get("expertId"));
        // Each button only starts another screen, so started() is checked against the class name
        // of the intent that the click produced.
        teacher.balance_manager.performClick();
        assertEquals(ExpertBalanceActivity.class.getName(), started(teacher));
        teacher.edit_info.performClick();
        assertEquals(PrivateSettingActivity.class.getName(), started(teacher));
    }

    @Test
    public void teacherIncomeAndStudentOrders() throws Exception {
        // own_money 88.5 is shown as it comes, and total_income 900 is shown inside the "累计收益(￥)
        // 900" label. The month row with from_type 1 and for_type 沟通课 is expected to read
        // "私教收益：沟通课".
        serve(ApiEndpoints.myRuthIncomeList, "{'code':'1','data':{'own_money':'88.5','all_count':'3','total_income':'900',"
                + "'mouth_list':[{'mouth':'2024-05','mouth_amount':'3笔','mouth_income':'￥900','from_type':'1','for_type':'沟通课','money_count':'+300','detail_time':'05-01'}]}}");
        // This is served up front because the student screen is opened later in the same test and
        // requests it when it starts.
        serve(ApiEndpoints.getPrivateOrder, "{'code':'1','data':{'order_list':[{'createTime':'2024-05-02','totalPrice':'300','class_hour':'2','remark':'备注',"
                + "'topic_title':'时间管理','mobile':'13800000000','order_id':'o2','operationState':'1'}]}}");
        MyRuthActivity ruth = open(MyRuthActivity::startActivity);
        awaitText(ruth, "88.5");
        awaitText(ruth, "私教收益：沟通课");
        assertTrue(texts(ruth).contains("累计收益(￥) 900"));
        ruth.findViewById(R.id.private_student_text).performClick();
        // The student screen is started from the captured intent, so its own request runs against
        // the getPrivateOrder response served above.
        PrivateStudentActivity students = (PrivateStudentActivity) AppStarter.start(shadowOf(ruth).getNextStartedActivity());
        // The order's mobile field is shown behind the contact label.
        awaitText(students, "联系学员：13800000000");
        assertEquals("u1", sent(ApiEndpoints.getPrivateOrder).get(0).params.get("private_id"));
    }

    @Test
    public void leaderSeesTheirOrders() throws Exception {
        // One leader order, plus ownMoney for the balance.
        serve(ApiEndpoints.myLeader, "{'code':'1','data':{'ownMoney':'100','orderList':[{'topicTitle':'创业分享','leaderName':'赵总','leaderTitle':'CEO',"
                + "'classMode':'线下','cost':'500','taketime':'2小时','orderId':'l1','operationState':'1'}]}}");
        MyLeaderActivity leader = open(MyLeaderActivity::startActivity);
        awaitText(leader, "创业分享");
        // cost 500 and taketime 2小时 are joined with five spaces after the ￥ sign. The spacing is
        // part of the expected text.
        assertTrue(texts(leader).contains("￥500     2小时"));
        assertEquals("u1", sent(ApiEndpoints.myLeader).get(0).params.get("leader_id"));
    }
    /**
     * Wraps a value in the title/body shape that each field of getPrivateDetail's filters uses,
     * with an empty title. For example, filter("5") gives {'title':'','body':'5'}.
     */
    private static String filter(String body) {
        return "{'title':'','body':'" + body + "'}";
    }

    @Test
    public void trainerProfileIsSavedAsShown() throws Exception {
        // Every profile field arrives as one of these filter objects, and the form shows each
        // body.
        serve(ApiEndpoints.getPrivateDetail, "{'code':'1','data':{'filters':{'title':" + filter("讲师") + ",'signature':" + filter("沟通") + ",'details':" + filter("十年经验")
                + ",'serviceRange':" + filter("职场") + ",'limitNumber':" + filter("5") + ",'cost':" + filter("199.90") + ",'classHour':" + filter("2") + "}}}");
        serve(ApiEndpoints.savePrivateData, "{'code':'1','data':{}}");
        PrivateSettingActivity setting = open(PrivateSettingActivity::startActivity);
        // Waiting for the details body makes sure the whole form is filled before saving, because
        // the save sends what the form holds.
        awaitText(setting, "十年经验");
        setting.findViewById(R.id.commit_btn).performClick();
        // The save request is sent only after the dialog's confirm button is tapped.
        AppStarter.latestDialog().findViewById(R.id.confirm_add_text).performClick();
        ApiServer.Received save = awaitSent(ApiEndpoints.savePrivateData);
        // The title field goes out under the name position.
        assertEquals("讲师", save.params.get("position"));
        // A cost of 199.90 is sent as 199, so the fraction is dropped rather than rounded;
        // rounding would give 200.
        assertEquals("199", save.params.get("cost"));
        assertEquals("5", save.params.get("limitNumber"));
        // A successful save closes the settings screen.
        await(setting::isFinishing);
    }

    @Test
    public void trainerSettingsSaveTheLoadedClassHours() throws Exception {
        // An empty order list is served because the teacher screen loads its orders on start,
        // before edit_info is tapped.
        serve(ApiEndpoints.EXPERT_ORDER_LIST, "{'code':'1','data':{'ownMoney':'0','orderList':[]}}");
        serve(ApiEndpoints.getPrivateDetail, "{'code':'1','data':{'filters':{'title':" + filter("教练") + ",'signature':" + filter("领导力") + ",'details':" + filter("八年")
                + ",'serviceRange':" + filter("管理") + ",'limitNumber':" + filter("3") + ",'cost':" + filter("300") + ",'classHour':" + filter("3") + "}}}");
        serve(ApiEndpoints.savePrivateData, "{'code':'1','data':{}}");
        PrivateTeacherActivity teacher = open(PrivateTeacherActivity::startActivity);
        teacher.edit_info.performClick();
        // Going through the teacher screen's edit_info, rather than opening settings directly,
        // checks that this route loads the same profile.
        PrivateSettingActivity setting = (PrivateSettingActivity) AppStarter.start(shadowOf(teacher).getNextStartedActivity());
        // classHour 3 is shown with the 课时 unit, yet it must go back in the save as plain 3.
        awaitText(setting, "3课时");
        setting.findViewById(R.id.commit_btn).performClick();
        AppStarter.latestDialog().findViewById(R.id.confirm_add_text).performClick();
        assertEquals("3", awaitSent(ApiEndpoints.savePrivateData).params.get("classHour"));
    }

    @Test
    public void leaderInfoAndANewTopic() throws Exception {
        serve(ApiEndpoints.getLeaderEditDetail, "{'code':'1','data':{'leader_info':{'leader_title':'CEO','position':'创业','intro':'连续创业者'},"
                + "'topic_list':[{'topic_id':'t1','title':'融资那些事','cost':'500','taketime':'2小时'}]}}");
        serve(ApiEndpoints.saveLeaderTopic, "{'code':'1','data':{}}");
        serve(ApiEndpoints.saveLeaderDetail, "{'code':'1','data':{}}");
        // myLeader is served because the leader screen loads its orders before edit_info opens the
        // settings.
        serve(ApiEndpoints.myLeader, "{'code':'1','data':{'ownMoney':'0','orderList':[]}}");
        MyLeaderActivity leader = open(MyLeaderActivity::startActivity);
        leader.edit_info.performClick();
        LeaderSettingActivity setting = (LeaderSettingActivity) AppStarter.start(shadowOf(leader).getNextStartedActivity());
        // The topic list and the leader info both come from the one getLeaderEditDetail response.
        awaitText(setting, "融资那些事");
        assertTrue(texts(setting).contains("连续创业者"));

        // add_option_text opens an empty topic editor, and its four fields are then filled
        // directly.
        setting.findViewById(R.id.add_option_text).performClick();
        TopicEditActivity topic = (TopicEditActivity) AppStarter.start(shadowOf(setting).getNextStartedActivity());
        ((EditText) topic.findViewById(R.id.topic_title_edit)).setText("团队管理");
        ((EditText) topic.findViewById(R.id.topic_content_edit)).setText("如何带团队");
        ((EditText) topic.findViewById(R.id.price_edit)).setText("300");
        ((EditText) topic.findViewById(R.id.time_edit)).setText("1");
        topic.findViewById(R.id.topic_commit_text).performClick();
        AppStarter.latestDialog().findViewById(R.id.confirm_add_text).performClick();
        ApiServer.Received saved = awaitSent(ApiEndpoints.saveLeaderTopic);
        assertEquals("团队管理", saved.params.get("title"));
        assertEquals("300", saved.params.get("cost"));
        await(topic::isFinishing);
        // Once the topic is saved and the editor closes, the settings screen is expected to fetch
        // its detail again, which makes a second request.
        await(() -> sent(ApiEndpoints.getLeaderEditDetail).size() == 2);

        setting.findViewById(R.id.commit_btn).performClick();
        AppStarter.latestDialog().findViewById(R.id.confirm_add_text).performClick();
        // Nothing on the form was edited, so the leader save is expected to send back the intro
        // loaded earlier, unchanged.
        assertEquals("连续创业者", awaitSent(ApiEndpoints.saveLeaderDetail).params.get("intro"));
        await(setting::isFinishing);
    }
    @Test
    public void coachOrderTakesTheClassModePickedFromTheOptions() throws Exception {
        // A coach with one field and two class modes, 线上 and 线下.
        serve(ApiEndpoints.coachInfo, "{'code':'1','data':{'expertId':'e1','nickname':'陈教练',"
                + "'fieldFilter':[{'field_name':'演讲','item_val':'演讲','sub_fields':[]}],"
                + "'classModeFilter':[{'item_val':'线上'},{'item_val':'线下'}],'audienceFilter':[{'item_val':'个人'}]}}");
        ImproveTrainerOrderActivity order = open(c -> ImproveTrainerOrderActivity.start(c, "e1", "o9", "陈教练"));
        // The first string passed to start, e1, must come back as the coachInfo expertId.
        assertEquals("e1", awaitSent(ApiEndpoints.coachInfo).params.get("expertId"));
        // The condition is never true, so the call only waits out its limit, which gives the
        // coachInfo response time to fill the form.
        AppStarter.runUntil(() -> false, 1);

        order.findViewById(R.id.btn_follow).performClick();
        // Submitting before the course content is filled is refused with this toast.
        assertEquals("课程内容未填写！", ShadowToast.getTextOfLatestToast());

        order.findViewById(R.id.ll_class_method).performClick();
        TrainerFiltrateDetailActivity options = (TrainerFiltrateDetailActivity) AppStarter.start(shadowOf(order).getNextStartedActivity());
        android.widget.ListView list = options.findViewById(R.id.list_filtrate_detail);
        // The list shows one row per classModeFilter entry, in the served order.
        await(() -> list.getChildCount() == 2);
        // Row 1 is 线下, and the click goes to the row's linear_filtrate_item view.
        list.getChildAt(1).findViewById(R.id.linear_filtrate_item).performClick();
        // Confirming in the toolbar finishes the options screen and hands the chosen mode back to
        // the order form.
        options.toolbar_right_title.performClick();
        assertTrue(options.isFinishing());
        await(() -> "线下".contentEquals(((android.widget.TextView) order.findViewById(R.id.tv_class_method)).getText()));
        // Choosing a mode must not submit the order.
        assertTrue(sent(ApiEndpoints.completePrivateOrder).isEmpty());
    }

    @Test
    public void closingTheQqBoxLeavesOnlineBookingUnpicked() throws Exception {
        // This time the first mode is 线上预约, which the test expects to need an extra step before it
        // is accepted.
        serve(ApiEndpoints.coachInfo, "{'code':'1','data':{'expertId':'e1','nickname':'陈教练',"
                + "'fieldFilter':[{'field_name':'演讲','item_val':'演讲','sub_fields':[]}],"
                + "'classModeFilter':[{'item_val':'线上预约'},{'item_val':'线下'}],'audienceFilter':[{'item_val':'个人'}]}}");
        ImproveTrainerOrderActivity order = open(c -> ImproveTrainerOrderActivity.start(c, "e1", "o9", "陈教练"));
        awaitSent(ApiEndpoints.coachInfo);
        AppStarter.runUntil(() -> false, 1);

        order.findViewById(R.id.ll_class_method).performClick();
        TrainerFiltrateDetailActivity options = (TrainerFiltrateDetailActivity) AppStarter.start(shadowOf(order).getNextStartedActivity());
        android.widget.ListView list = options.findViewById(R.id.list_filtrate_detail);
        await(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.linear_filtrate_item).performClick();
        // Tapping class_online_edit_rl is what the test treats as closing the box its name refers
        // to, without filling it in.
        options.findViewById(R.id.class_online_edit_rl).performClick();
        options.toolbar_right_title.performClick();
        assertTrue(options.isFinishing());
        AppStarter.runUntil(() -> false, 1);
        // With that box closed unfilled, the online mode is not handed back and the form's method
        // field stays empty.
        assertEquals("", ((android.widget.TextView) order.findViewById(R.id.tv_class_method)).getText().toString());
    }
}
