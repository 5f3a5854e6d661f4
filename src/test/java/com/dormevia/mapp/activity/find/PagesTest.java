/*
 * Drives the coach application screen, the image pager and the ad web page. The application form
 * opens in a dialog fragment after the commit click and an idle. Its fields are checked one at a
 * time before the request goes out, and the verification code is requested for the typed phone. A
 * success reply shows a new dialog, and a refusal toasts the server's message. The pager and web
 * page tests check what appears right after starting.
 */
package com.dormevia.mapp.activity.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.start.AppStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import apiserver.ApiServer;
import app.network.ApiEndpoints;
import app.social.SocialTestSupport;

/** Applying to become a private coach, the image pager and the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest extends SocialTestSupport {

    @Test
    public void applyingAsACoachSendsTheFormAndShowsTheSuccessDialog() throws Exception {
        serve(ApiEndpoints.applyPrivate, "{'code':'1','data':{}}");
        serve(ApiEndpoints.sendVerifyCode, "{'code':'1','data':{}}");
        ApplyPrivateActivity apply = start(c -> ApplyPrivateActivity.start(c, "t", "c", "", "http://127.0.0.1:1/s", "http://127.0.0.1:1/h"));
        // The last start argument is the address the page's web view loads.
        assertEquals("http://127.0.0.1:1/h", shadowOf((WebView) apply.findViewById(R.id.doc_webView)).getLastLoadedUrl());
        apply.findViewById(R.id.commit_text).performClick();
        // Idle lets the dialog fragment attach so it can be taken as the first fragment.
        idle();
        ApplyDialogFragment form = (ApplyDialogFragment) apply.getSupportFragmentManager().getFragments().get(0);
        Dialog dialog = form.getDialog();
        // Submitting the empty form asks for the name first.
        dialog.findViewById(R.id.commit_text).performClick();
        assertTrue(toasted("请输入姓名"));

        ((EditText) dialog.findViewById(R.id.edit_name)).setText("李四");
        ((EditText) dialog.findViewById(R.id.edit_phone)).setText("13800000000");
        dialog.findViewById(R.id.get_code_text).performClick();
        assertEquals("13800000000", await(ApiEndpoints.sendVerifyCode).params.get("mobile"));
        ((EditText) dialog.findViewById(R.id.edit_code)).setText("1234");
        ((EditText) dialog.findViewById(R.id.edit_email)).setText("li@example.com");
        dialog.findViewById(R.id.commit_text).performClick();
        ApiServer.Received sent = await(ApiEndpoints.applyPrivate);
        assertEquals("李四", sent.params.get("name"));
        assertEquals("1234", sent.params.get("code"));
        // Success shows as a dialog other than the form, one with a close_image view, becoming the
        // latest dialog.
        await(() -> AppStarter.latestDialog() != dialog && AppStarter.latestDialog().findViewById(R.id.close_image) != null);
    }

    @Test
    public void anApplicationTheServerRefusesShowsItsMessage() throws Exception {
        serve(ApiEndpoints.applyPrivate, "{'code':'0','data':{'errorMsg':'验证码错误'}}");
        ApplyPrivateActivity apply = start(c -> ApplyPrivateActivity.start(c, "t", "c", "", "", "http://127.0.0.1:1/h"));
        apply.findViewById(R.id.commit_text).performClick();
        idle();
        Dialog dialog = ((ApplyDialogFragment) apply.getSupportFragmentManager().getFragments().get(0)).getDialog();
        ((EditText) dialog.findViewById(R.id.edit_name)).setText("李四");
        ((EditText) dialog.findViewById(R.id.edit_phone)).setText("13800000000");
        ((EditText) dialog.findViewById(R.id.edit_code)).setText("0000");
        ((EditText) dialog.findViewById(R.id.edit_email)).setText("li@example.com");
        dialog.findViewById(R.id.commit_text).performClick();
        // A code 0 reply toasts its errorMsg.
        await(() -> toasted("验证码错误"));
    }

    @Test
    public void theImagePagerPagesThroughThePictures() throws Exception {
        // Starting at index 1 of two pictures shows 2/2, and moving to page 0 shows 1/2, so the
        // indicator counts from one.
        ImagePagerActivity pager = start(c -> ImagePagerActivity.start3(c, 1, new ArrayList<>(Arrays.asList("http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png"))));
        TextView indicator = pager.findViewById(R.id.indicator);
        assertEquals("2/2", indicator.getText().toString());
        ((androidx.viewpager.widget.ViewPager) pager.findViewById(R.id.pager)).setCurrentItem(0);
        assertEquals("1/2", indicator.getText().toString());
    }

    @Test
    public void theWebPageOpensTheAddressForTheSignedInUser() throws Exception {
        // startWithMedia appends a query for the signed-in user to the address, here u1.
        // startWithImage with TYPE_DIRECT loads the address unchanged and leaves the page open.
        AdWebViewActivity page = start(c -> AdWebViewActivity.startWithMedia(c, "http://127.0.0.1:1/act.html"));
        assertEquals("http://127.0.0.1:1/act.html?u1", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        AdWebViewActivity direct = start(c -> AdWebViewActivity.startWithImage(c, "http://127.0.0.1:1/w", "http://127.0.0.1:1/i.png", AdWebViewActivity.TYPE_DIRECT));
        assertEquals("http://127.0.0.1:1/w", shadowOf((WebView) direct.findViewById(R.id.webview)).getLastLoadedUrl());
        assertFalse(direct.isFinishing());
    }
}
