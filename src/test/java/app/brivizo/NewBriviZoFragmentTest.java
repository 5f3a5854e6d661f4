/*
 * Checks the 365 membership screen for a member and for a guest. open() serves the detail and
 * purchase-status endpoints and then starts NewVipActivity. Each test waits for the buy label,
 * taps it and checks which screen starts.
 */
package app.brivizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.NewVipActivity;
import com.dormevia.mapp.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.ApiEndpoints;
import app.social.SocialTestSupport;

/** The 365 membership page in NewVipActivity: price, the member's status, buying or signing in. */
@RunWith(RobolectricTestRunner.class)
public class NewBriviZoFragmentTest extends SocialTestSupport {

    private Activity open() throws Exception {
        // discount_price 365 is what the buy label shows as 365.00. is_buy 1 marks the user as a
        // member with an end time.
        serve(ApiEndpoints.getVipDetailInfo, "{'code':0,'data':{'discount_price':'365','mobile_detail':'<p>权益</p>','mobile_bannerurl':''}}");
        serve(ApiEndpoints.isBuyNewVip, "{'code':0,'data':{'is_buy':1,'expire_time':'1735603200'}}");
        return start(NewVipActivity::startActivity);
    }

    @Test
    public void aMemberSeesTheRenewalPriceAndTheEndOfTheMembershipAndBuys() throws Exception {
        Activity vip = open();
        TextView buy = vip.findViewById(R.id.buyTextView);
        // The wait is needed because the label is set only after the served answers have been
        // handled.
        await(() -> "续费365.00/年".contentEquals(buy.getText()));
        assertTrue(((TextView) vip.findViewById(R.id.timeTextView)).getText().toString().startsWith("会员权益截止："));
        // The purchase-status request must carry device_type "1".
        assertEquals("1", await(ApiEndpoints.isBuyNewVip).params.get("device_type"));
        buy.performClick();
        Intent order = shadowOf(vip).getNextStartedActivity();
        assertTrue(order.getComponent().getClassName().endsWith("NvipBuyActivity"));
    }

    @Test
    public void aGuestSeesTheOpeningPriceAndIsSentToSignIn() throws Exception {
        // An empty stored userId makes the user a guest before the screen opens.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "");
        Activity vip = open();
        TextView buy = vip.findViewById(R.id.buyTextView);
        await(() -> "开通365.00/年".contentEquals(buy.getText()));
        assertEquals("点击登录", ((TextView) vip.findViewById(R.id.nickTextView)).getText().toString());
        // A guest's screen does not ask for purchase status at all.
        assertTrue(requests(ApiEndpoints.isBuyNewVip).isEmpty());
        buy.performClick();
        assertEquals(LoginActivity.class.getName(), started(vip));
    }
}
