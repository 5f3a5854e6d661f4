package com.dormevia.mapp.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dormevia.mapp.start.AppStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        awaitText(teacher, "职场沟通");
        assertTrue(texts(teacher).contains("去确认"));
        assertTrue(texts(teacher).contains("￥520"));
        assertEquals("u1", sent(ApiEndpoints.EXPERT_ORDER_LIST).get(0).params.get("expertId"));
        teacher.balance_manager.performClick();
        assertEquals(ExpertBalanceActivity.class.getName(), started(teacher));
        teacher.edit_info.performClick();
        assertEquals(PrivateSettingActivity.class.getName(), started(teacher));
    }

    @Test
    public void teacherIncomeAndStudentOrders() throws Exception {
        serve(ApiEndpoints.myRuthIncomeList, "{'code':'1','data':{'own_money':'88.5','all_count':'3','total_income':'900',"
                + "'mouth_list':[{'mouth':'2024-05','mouth_amount':'3笔','mouth_income':'￥900','from_type':'1','for_type':'沟通课','money_count':'+300','detail_time':'05-01'}]}}");
        serve(ApiEndpoints.getPrivateOrder, "{'code':'1','data':{'order_list':[{'createTime':'2024-05-02','totalPrice':'300','class_hour':'2','remark':'备注',"
                + "'topic_title':'时间管理','mobile':'13800000000','order_id':'o2','operationState':'1'}]}}");
        MyRuthActivity ruth = open(MyRuthActivity::startActivity);
        awaitText(ruth, "88.5");
        awaitText(ruth, "私教收益：沟通课");
        assertTrue(texts(ruth).contains("累计收益(￥) 900"));
        ruth.findViewById(com.dormevia.mapp.R.id.private_student_text).performClick();
        PrivateStudentActivity students = (PrivateStudentActivity) AppStarter.start(shadowOf(ruth).getNextStartedActivity());
        awaitText(students, "联系学员：13800000000");
        assertEquals("u1", sent(ApiEndpoints.getPrivateOrder).get(0).params.get("private_id"));
    }

    @Test
    public void leaderSeesTheirOrders() throws Exception {
        serve(ApiEndpoints.myLeader, "{'code':'1','data':{'ownMoney':'100','orderList':[{'topicTitle':'创业分享','leaderName':'赵总','leaderTitle':'CEO',"
                + "'classMode':'线下','cost':'500','taketime':'2小时','orderId':'l1','operationState':'1'}]}}");
        MyLeaderActivity leader = open(MyLeaderActivity::startActivity);
        awaitText(leader, "创业分享");
        assertTrue(texts(leader).contains("￥500     2小时"));
        assertEquals("u1", sent(ApiEndpoints.myLeader).get(0).params.get("leader_id"));
    }
}
