/*
 * Checks the "me" screens that host tab fragments. Each screen is opened through its own start
 * method, and its first tab must send its list request. The screen must still be running
 * afterwards. One shared helper does the open, wait and check, and each test names a screen and
 * its first tab's endpoint.
 */
package com.dormevia.mapp.activity.my;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.Consumer;

import app.network.ApiEndpoints;

/** The "me" screens that host other parts' tab fragments: each opens as its caller starts it and its first tab asks the API for its list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class TabHostsTest extends MyScreenTest {

    /**
     * No answer is served for these paths. The tests only check that the request is sent.
     */
    private void opensAndLoads(Consumer<Activity> starter, String firstTabPath) throws Exception {
        Activity host = open(starter);
        // This waits for at least one request to the first tab's path and fails with "timed out"
        // otherwise.
        awaitSent(firstTabPath);
        // The host must not have finished itself while opening or loading.
        assertFalse(host.isFinishing());
    }

    @Test
    public void myDocuments() throws Exception {
        // The false argument is passed through to MyDocumentActivity.start.
        opensAndLoads(c -> MyDocumentActivity.start(c, false), ApiEndpoints.getDatumList);
    }

    @Test
    public void myQuestionsAndAnswers() throws Exception {
        opensAndLoads(MyThinkAboutActivity::startActivity, ApiEndpoints.myWenda);
    }

    @Test
    public void myOfflineClasses() throws Exception {
        // The position is passed as the string "0".
        opensAndLoads(c -> MyoffGradeActivity.launchWithPosition(c, "0"), ApiEndpoints.myOfflineCourses);
    }

    @Test
    public void myPrivateOrders() throws Exception {
        opensAndLoads(MyOrderActivity::startActivity, ApiEndpoints.getPrivateOrder);
    }

    @Test
    public void newsWithNoticeTab() throws Exception {
        opensAndLoads(NewsActivity::startActivity, ApiEndpoints.getAllMessageList);
    }

    @Test
    public void superVip() throws Exception {
        opensAndLoads(SuperVipActivity::startActivity, ApiEndpoints.vipDataV3);
    }

    @Test
    public void myVipRights() throws Exception {
        opensAndLoads(NewVipActivity::startActivity, ApiEndpoints.getVipDetailInfo);
    }

    @Test
    public void checkInCalendar() throws Exception {
        opensAndLoads(CheckInActivity::startActivity, ApiEndpoints.signHomeV2);
    }
    @Test
    public void goldMemberCards() throws Exception {
        opensAndLoads(GoldWebViewActivity::startActivity, ApiEndpoints.vipData);
    }

    @Test
    public void shareToEarnSquare() throws Exception {
        opensAndLoads(ShareMoneyActivity::startActivity, ApiEndpoints.GET_SHARE_SQUARE_LIST);
    }
}
