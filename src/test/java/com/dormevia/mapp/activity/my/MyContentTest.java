/*
 * Four of the user's list screens are each opened after a canned reply. Each test checks the text
 * shown and one parameter of the first request. The course and certificate replies use code '0'
 * together with a count, while the others use code '1', so each screen is tested with the reply
 * shape of its own endpoint.
 */
package com.dormevia.mapp.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.network.ApiEndpoints;

/** The user's own lists: courses (collection tabs), recently studied, group buys, certificates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class MyContentTest extends MyScreenTest {

    @Test
    public void myCoursesShowTheStudiedCourses() throws Exception {
        // Here code '0' is the success reply of this endpoint, and the list should show the title
        // and ask for page 1.
        serve(ApiEndpoints.getStudentCourseList, "{'code':'0','count':1,'data':[{'title':'沟通的艺术','courseID':7,'largePicture':''}]}");
        MyCollectionActivity collection = open(MyCollectionActivity::startActivity);
        awaitText(collection, "沟通的艺术");
        assertEquals("1", sent(ApiEndpoints.getStudentCourseList).get(0).params.get("page"));
    }

    @Test
    public void recentlyStudiedList() throws Exception {
        serve(ApiEndpoints.getSawWeikeLists, "{'code':'1','data':{'MyVideoBrowseList':[{'title':'时间管理','studentNum':'12','course_id':'3','is_master':'1'}]}}");
        BrowseRecordActivity recent = open(BrowseRecordActivity::startActivity);
        awaitText(recent, "时间管理");
        // The studentNum value 12 is shown as "12人学习", and the request carries the user id as
        // userId.
        assertTrue(texts(recent).contains("12人学习"));
        assertEquals("u1", sent(ApiEndpoints.getSawWeikeLists).get(0).params.get("userId"));
    }

    @Test
    public void groupBuysList() throws Exception {
        serve(ApiEndpoints.getCollageList, "{'code':'1','data':{'collage_list':[{'image':'','type':'1','course_id':'3','title':'拼团课'},{'image':'','type':'1','course_id':'4','title':'拼团课2'}]}}");
        MyCollageActivity collage = open(MyCollageActivity::startActivity);
        RecyclerView list = collage.findViewById(R.id.recyclerView);
        // The test waits until both group-buy rows are in the adapter, then checks that the
        // request carried user_id.
        await(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals("u1", sent(ApiEndpoints.getCollageList).get(0).params.get("user_id"));
    }

    @Test
    public void certificatesShowTheirCount() throws Exception {
        serve(ApiEndpoints.getStudentCertList, "{'code':'0','count':2,'data':[{'certTypeTitle':'结业证书','mode_name':'线上','certificate_url':''},{'certTypeTitle':'优秀学员','mode_name':'线下','certificate_url':''}]}");
        MyCertlistActivity certs = open(MyCertlistActivity::startActivity);
        // The heading takes its number from the reply's count of 2. Each row joins certTypeTitle
        // and mode_name with no separator, as in "结业证书线上".
        awaitText(certs, "恭喜您获得2个证书");
        assertTrue(texts(certs).contains("结业证书线上"));
    }
}
