package com.dormevia.mapp.activity.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A share to WeChat friends that the share service reports as cancelled tells the user so. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class InviteFriendsShareTest {

    @Test
    public void cancelledShareIsReported() {
        InviteFriendsActivity screen = Robolectric.buildActivity(InviteFriendsActivity.class).get();

        InviteFriendsActivity.startShare(screen, "微信好友", "https://share.example/invite", "来一起学习", "邀请你加入", "https://share.example/icon.png");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
    }
}
