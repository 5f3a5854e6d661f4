/*
 * Covers the screens reached from a camp: materials, the playback player with its chapter and
 * recommendation lists, the review form with image picking and upload, payment with coupons and
 * payment methods, and the membership page. Screens are opened through their start helpers or,
 * when a test must read the result intent, built directly from an intent whose context a plain
 * host activity supplies. Review tests write real files to the temporary data folder and hand
 * their paths back as the image picker's result. When a test needs a publish to fail, it leaves
 * classCherateEdit unserved at first and serves it before the retry. The payment tests share
 * openPay, which waits until the coupon answer has become the coupon label, and they listen on
 * RxBus to check that a purchase tells the detail screen.
 */
package com.dormevia.mapp.activity.my.gcy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.dormevia.mapp.activity.my.ScreenTestSupport;
import com.dormevia.mapp.activity.my.newoffcourse.LdbCumonlistActivity;
import com.dormevia.mapp.bean.gcy.GcyInfoBean;
import com.dormevia.mapp.utils.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.network.ApiEndpoints;
import me.nereo.multi_image_selector.ImageSelectorActivity;
import rx.Observable;

/** A camp's materials, playback, review, payment and the camp membership page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class GcyStudyAndPayTest extends ScreenTestSupport {

    @Test
    public void materialsListShowsFilesAndDownloadOpensTheLink() throws Exception {
        // One material with a name and a download path.
        serve(ApiEndpoints.getSchematerialList, "{\"code\":\"0\",\"data\":{\"schedule_title\":\"第九期\",\"material_list\":["
                + "{\"id\":1,\"material_name\":\"课前手册.pdf\",\"material_path\":\"http://files.example/a.pdf\"}]}}");
        GcyMaterListActivity materials = open(GcyMaterListActivity.class, caller -> GcyMaterListActivity.start(caller, 7));
        await(() -> materials.recyclerView.getAdapter().getItemCount() >= 1);
        // The list is requested with the camp id given to start, 7, as schedule_id.
        assertEquals("7", requests(ApiEndpoints.getSchematerialList).get(0).params.get("schedule_id"));
        // Each file name is shown behind a leading bullet.
        assertTrue(rowTexts(materials.recyclerView).contains("•课前手册.pdf"));

        materials.recyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dormevia.mapp.R.id.downLoadText).performClick();
        // The download button hands material_path to an ACTION_VIEW intent.
        Intent view = shadowOf(materials).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://files.example/a.pdf", view.getDataString());
        materials.recyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dormevia.mapp.R.id.titView).performClick();
        // Tapping the title opens the in-app document screen instead, and only its class name is
        // checked.
        assertEquals("com.dormevia.mapp.activity.document.DocDetailActivity",
                shadowOf(materials).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedMaterialsRefreshStopsTheSpinner() throws Exception {
        serve(ApiEndpoints.getSchematerialList, "{\"code\":\"0\",\"data\":{\"schedule_title\":\"第九期\",\"material_list\":["
                + "{\"id\":1,\"material_name\":\"课前手册.pdf\",\"material_path\":\"http://files.example/a.pdf\"}]}}");
        GcyMaterListActivity materials = open(GcyMaterListActivity.class, caller -> GcyMaterListActivity.start(caller, 7));
        await(() -> materials.recyclerView.getAdapter().getItemCount() == 1);
        // Deleting the served file makes the next refresh request fail.
        new File(data.getRoot(), ApiEndpoints.getSchematerialList + ".json").delete();
        materials.onRefresh();
        await(() -> requests(ApiEndpoints.getSchematerialList).size() == 2);
        idle();
        // Even after a failed refresh, the spinner must stop.
        assertFalse(materials.mSwipeRefreshLayout.isRefreshing());
    }

    @Test
    public void playbackShowsChaptersAndPickingAnotherCampReturnsIt() throws Exception {
        // Two chapters for the playback, each with its own video path.
        serve(ApiEndpoints.getClasPlaybackList, "{\"code\":\"0\",\"data\":{\"play_title\":\"第九期回放\",\"vend_time\":1769904000,"
                + "\"playchapter_list\":[{\"id\":1,\"chap_title\":\"第一节\",\"play_duration\":\"125\",\"video_path\":\"http://v.example/1.mp4\"},"
                + "{\"id\":2,\"chap_title\":\"第二节\",\"play_duration\":\"60\",\"video_path\":\"http://v.example/2.mp4\"}]}}");
        // One recommended camp, id 9 in classify 4, which is used later to check the result
        // intent.
        serve(ApiEndpoints.getRecommendScheduleList, "{\"code\":\"0\",\"data\":[{\"id\":9,\"classify_id\":4,\"schedule_title\":\"第十期\","
                + "\"pstart_time\":\"2026-05-01\",\"pweek\":\"周五\",\"studbuy_status\":1,\"discount_price\":88,\"gcy_status\":1,\"keyword\":[\"管理\"]}]}");
        // The host activity only supplies a context for the intent. The playback screen is built
        // directly so its result intent can be read after it finishes.
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(detail, GcyPlaybackActivity.class).putExtra("gcyId", 7).putExtra("classfyid", 3);
        GcyPlaybackActivity playback = Robolectric.buildActivity(GcyPlaybackActivity.class, intent).setup().get();
        // The test waits for both the playback response and the recommendation response.
        await(() -> "第九期回放".contentEquals(playback.course_title_text.getText()) && playback.tjRecyclerView.getAdapter().getItemCount() == 1);

        // The playback list is requested by classify_id, 3 here, not by the camp id.
        assertEquals("3", requests(ApiEndpoints.getClasPlaybackList).get(0).params.get("classify_id"));
        // Two chapters give "共2节".
        assertEquals("共2节", playback.jieNumTextView.getText().toString());
        assertTrue(rowTexts(playback.jieRecyclerView).contains("第一节"));
        // On open, the first chapter is loaded into the player.
        assertEquals("第一节", playback.player_view.getTitleTextView().getText().toString());
        // Clicking row 1 switches the player to the second chapter and starts it.
        clickRow(playback.jieRecyclerView, 1);
        assertEquals("第二节", playback.player_view.getTitleTextView().getText().toString());
        assertTrue(playback.player_view.isInPlayingState());
        // Choosing a recommended camp finishes with that camp's ids in the result: 9 as gcyId and
        // 4 under clasfyId, a different key from the classfyid extra the screen was opened with.
        clickRow(playback.tjRecyclerView, 0);
        assertTrue(playback.isFinishing());
        Intent result = shadowOf(playback).getResultIntent();
        assertEquals(9, result.getIntExtra("gcyId", 0));
        assertEquals(4, result.getIntExtra("clasfyId", 0));
    }

    @Test
    public void finishedChapterPlaysTheNextOneAndMovesTheMark() throws Exception {
        serve(ApiEndpoints.getClasPlaybackList, "{\"code\":\"0\",\"data\":{\"play_title\":\"第九期回放\",\"vend_time\":1769904000,"
                + "\"playchapter_list\":[{\"id\":1,\"chap_title\":\"第一节\",\"play_duration\":\"125\",\"video_path\":\"http://v.example/1.mp4\"},"
                + "{\"id\":2,\"chap_title\":\"第二节\",\"play_duration\":\"60\",\"video_path\":\"http://v.example/2.mp4\"}]}}");
        // No recommendations are served, so only the chapter flow is exercised.
        serve(ApiEndpoints.getRecommendScheduleList, "{\"code\":\"0\",\"data\":[]}");
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(detail, GcyPlaybackActivity.class).putExtra("gcyId", 7).putExtra("classfyid", 3);
        GcyPlaybackActivity playback = Robolectric.buildActivity(GcyPlaybackActivity.class, intent).setup().get();
        await(() -> "第一节".contentEquals(playback.player_view.getTitleTextView().getText()) && playback.player_view.isInPlayingState());
        // Advancing the main looper 11 seconds is expected to end the first chapter, after which
        // the player moves on to the second.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        assertEquals("第二节", playback.player_view.getTitleTextView().getText().toString());
        assertTrue(playback.player_view.isInPlayingState());
        // The list is read once, and the later click shows up through the same reference, so it is
        // the screen's live chapter list; is_select follows the playing chapter.
        List<com.dormevia.mapp.bean.gcy.GcyPlaybackInfoBean.Playchapter_listItem> chapters = GcyPlaybackActivity.getSubJieList(playback);
        assertFalse(chapters.get(0).is_select);
        assertTrue(chapters.get(1).is_select);
        // Clicking row 0 moves the mark back to the first chapter.
        clickRow(playback.jieRecyclerView, 0);
        assertTrue(chapters.get(0).is_select);
        assertFalse(chapters.get(1).is_select);
    }

    @Test
    public void reviewWithPickedImageIsUploadedAndPosted() throws Exception {
        serve(ApiEndpoints.classCherateEdit, "{\"code\":0,\"msg\":\"ok\"}");
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        // The form reads schedule_id 7 and classify_id 3, and later returns 7 as gcyId.
        Intent intent = new Intent(detail, GcyPubFeelActivity.class).putExtra("schedule_id", 7).putExtra("classify_id", 3);
        GcyPubFeelActivity feel = Robolectric.buildActivity(GcyPubFeelActivity.class, intent).setup().get();

        // Permissions are granted up front so that tapping the picker slot can open the image
        // selector.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The returned texts are ignored; the call binds the grid so position 0 has a view holder
        // to click.
        rowTexts(feel.picRecyclerView);
        feel.picRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dormevia.mapp.R.id.img_show_select).performClick();
        // Position 0 of the empty grid is the slot that starts ImageSelectorActivity.
        Intent picker = shadowOf(feel).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // A real three-byte file gives the upload something to read.
        File photo = data.newFile("photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The picker's result is delivered as a list of paths under EXTRA_RESULT.
        shadowOf(feel).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(photo.getPath()))));
        feel.etDescribe.setText("收获很大");
        feel.toolbar_right_title.performClick();
        await(feel::isFinishing);

        java.util.Map<String, String> sent = requests(ApiEndpoints.classCherateEdit).get(0).params;
        assertEquals("收获很大", sent.get("rate_content"));
        // The posted review carries an image reference ending in the picked file's name, along
        // with the typed text and the camp id.
        assertTrue(sent.get("rate_image").endsWith("photo.jpg"));
        assertEquals("7", sent.get("schedule_id"));
        // On finishing, the form returns the camp id as gcyId.
        assertEquals(7, shadowOf(feel).getResultIntent().getIntExtra("gcyId", 0));
    }

    @Test
    public void reviewImageDeletedFromTheGridIsNotUploaded() throws Exception {
        serve(ApiEndpoints.classCherateEdit, "{\"code\":0,\"msg\":\"ok\"}");
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        GcyPubFeelActivity feel = Robolectric.buildActivity(GcyPubFeelActivity.class,
                new Intent(detail, GcyPubFeelActivity.class).putExtra("schedule_id", 7)).setup().get();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        rowTexts(feel.picRecyclerView);
        feel.picRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dormevia.mapp.R.id.img_show_select).performClick();
        File first = data.newFile("first.jpg");
        File second = data.newFile("second.jpg");
        Files.write(first.toPath(), new byte[]{1, 2, 3});
        Files.write(second.toPath(), new byte[]{4, 5, 6});
        // Two files are picked at once and fill the first two grid positions.
        shadowOf(feel).receiveResult(shadowOf(feel).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(first.getPath(), second.getPath()))));
        // The grid is bound again so the rows for the new images have holders.
        rowTexts(feel.picRecyclerView);
        // Cancelling position 0 removes the first image, so only the second may reach rate_image.
        feel.picRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dormevia.mapp.R.id.img_show_cancel).performClick();
        feel.toolbar_right_title.performClick();
        await(feel::isFinishing);

        String sentImages = requests(ApiEndpoints.classCherateEdit).get(0).params.get("rate_image");
        assertTrue(sentImages, sentImages.endsWith("second.jpg") && !sentImages.contains("first.jpg"));
    }

    @Test
    public void reviewImageDeletedAfterAFailedPublishIsNotSent() throws Exception {
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        GcyPubFeelActivity feel = Robolectric.buildActivity(GcyPubFeelActivity.class,
                new Intent(detail, GcyPubFeelActivity.class).putExtra("schedule_id", 7)).setup().get();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        rowTexts(feel.picRecyclerView);
        feel.picRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dormevia.mapp.R.id.img_show_select).performClick();
        File photo = data.newFile("photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(feel).receiveResult(shadowOf(feel).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(photo.getPath()))));
        // classCherateEdit is not served yet, so this first publish ends with the "暂无数据" toast
        // after the image has been handled.
        feel.toolbar_right_title.performClick();
        await(() -> asked(ApiEndpoints.classCherateEdit) && "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        // The grid is bound again and its only image is removed before the retry.
        rowTexts(feel.picRecyclerView);
        feel.picRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dormevia.mapp.R.id.img_show_cancel).performClick();
        // The retry is served, so the second publish can succeed.
        serve(ApiEndpoints.classCherateEdit, "{\"code\":0,\"msg\":\"ok\"}");
        feel.toolbar_right_title.performClick();
        await(feel::isFinishing);
        // The retry must not reuse the image from the failed attempt; with the grid empty,
        // rate_image is an empty string.
        assertEquals("", requests(ApiEndpoints.classCherateEdit).get(1).params.get("rate_image"));
    }

    @Test
    public void reviewImageThatFailsToUploadIsToldAndNothingIsSent() throws Exception {
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        GcyPubFeelActivity feel = Robolectric.buildActivity(GcyPubFeelActivity.class,
                new Intent(detail, GcyPubFeelActivity.class).putExtra("schedule_id", 7)).setup().get();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        rowTexts(feel.picRecyclerView);
        feel.picRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dormevia.mapp.R.id.img_show_select).performClick();
        // the picked file is gone by the time it is uploaded
        shadowOf(feel).receiveResult(shadowOf(feel).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(new File(data.getRoot(), "gone.jpg").getPath()))));
        // A failed upload stops the publish: the toast is shown, no classCherateEdit request is
        // made, and the form stays open.
        feel.toolbar_right_title.performClick();
        await(() -> ShadowToast.showedToast("图片上传失败"));
        assertFalse(asked(ApiEndpoints.classCherateEdit));
        assertFalse(feel.isFinishing());
    }

    @Test
    public void reviewRetriedAfterAFailedPublishSendsTheEditedText() throws Exception {
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        GcyPubFeelActivity feel = Robolectric.buildActivity(GcyPubFeelActivity.class,
                new Intent(detail, GcyPubFeelActivity.class).putExtra("schedule_id", 7)).setup().get();
        feel.etDescribe.setText("第一稿");
        // This first try is unserved, so it fails while the text still reads "第一稿".
        feel.toolbar_right_title.performClick();
        await(() -> asked(ApiEndpoints.classCherateEdit) && "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        serve(ApiEndpoints.classCherateEdit, "{\"code\":0,\"msg\":\"ok\"}");
        feel.etDescribe.setText("第二稿");
        feel.toolbar_right_title.performClick();
        await(feel::isFinishing);
        // The second request carries the text as edited, not the draft from the failed try.
        assertEquals("第二稿", requests(ApiEndpoints.classCherateEdit).get(1).params.get("rate_content"));
    }

    @Test
    public void reviewOverTwoHundredCharactersIsRefused() throws Exception {
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        GcyPubFeelActivity feel = Robolectric.buildActivity(GcyPubFeelActivity.class,
                new Intent(detail, GcyPubFeelActivity.class).putExtra("schedule_id", 7)).setup().get();
        // Builds 201 copies of one character, one more than the 200-character limit the toast
        // states.
        feel.etDescribe.setText(new String(new char[201]).replace('\0', '好'));
        feel.toolbar_right_title.performClick();
        assertEquals("心得最多可输入200字", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request is sent.
        assertFalse(asked(ApiEndpoints.classCherateEdit));
    }

    /**
     * Opens payment for camp 7 with the given coupon response and waits until it is handled.
     */
    private GcyPayActivity openPay(String couponJson) throws Exception {
        serve(ApiEndpoints.getUserCouponListByUserIdAndCouponType, couponJson);
        // Only id, classify_id, title and discount_price 199.5 are given, and the payment screen
        // is only checked against these.
        GcyInfoBean bean = JSON.parseObject("{\"code\":\"0\",\"data\":{\"id\":7,\"classify_id\":3,\"schedule_title\":\"第九期共创营\","
                + "\"discount_price\":199.5}}", GcyInfoBean.class);
        GcyPayActivity pay = open(GcyPayActivity.class, caller -> GcyPayActivity.start(caller, bean));
        // Once the coupon response is handled, the label reads either "N张可用" or "暂无可用优惠券", so
        // matching either marks the screen as ready.
        await(() -> asked(ApiEndpoints.getUserCouponListByUserIdAndCouponType) && pay.coupon_text.getText().toString().matches(".*(张可用|暂无可用优惠券)"));
        return pay;
    }

    @Test
    public void balancePaymentBuysTheCampAndTellsTheDetailPage() throws Exception {
        serve(ApiEndpoints.iphoneBuyGcy, "{\"code\":\"0\",\"msg\":\"ok\"}");
        List<String> told = new ArrayList<>();
        // Listening on the detail's tag captures the purchase notice, and the registration is
        // removed in finally.
        Observable<String> detailBus = RxBus.get().register("GcyDetailActivity", String.class);
        detailBus.subscribe(told::add);
        try {
            GcyPayActivity pay = openPay("{\"code\":\"0\",\"count\":0,\"data\":[]}");
            assertEquals("第九期共创营", pay.offline_title.getText().toString());
            assertEquals("暂无可用优惠券", pay.coupon_text.getText().toString());
            // With no coupon, the balance method (currency_image) is selected by default.
            assertTrue(pay.currency_image.isSelected());
            pay.commit_btn.performClick();
            await(pay::isFinishing);
            // The purchase is sent with the camp id 7 as schedule_id.
            assertEquals("7", requests(ApiEndpoints.iphoneBuyGcy).get(0).params.get("schedule_id"));
            // The detail screen is told once, with an empty string.
            assertEquals(Arrays.asList(""), told);
        } finally {
            RxBus.get().unregister("GcyDetailActivity", detailBus);
        }
    }

    @Test
    public void balancePaymentRefusedByServerShowsItsMessage() throws Exception {
        serve(ApiEndpoints.iphoneBuyGcy, "{\"code\":\"1003\",\"msg\":\"余额不足\"}");
        GcyPayActivity pay = openPay("{\"code\":\"0\",\"count\":0,\"data\":[]}");
        pay.commit_btn.performClick();
        // A non-zero code toasts the server's msg and keeps the payment screen open.
        await(() -> asked(ApiEndpoints.iphoneBuyGcy) && "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void pickedCouponReachesThePaymentAndAlipayAnswersUnpaid() throws Exception {
        // Code 1 with an order string. The test expects the payment to come back unpaid, which
        // shows "支付失败".
        serve(ApiEndpoints.alipayAppBuyGcy, "{\"code\":\"1\",\"data\":\"order=1\"}");
        GcyPayActivity pay = openPay("{\"code\":\"0\",\"count\":1,\"data\":[{\"user_coupon_id\":11,\"coupon_id\":5,\"coupon_price\":50,"
                + "\"coupon_name\":\"新人券\",\"valid_end_time\":\"2026-12-31\",\"price_limit\":100}]}");
        // One usable coupon shows as "1张可用".
        assertEquals("1张可用", pay.coupon_text.getText().toString());
        pay.coupon_text.performClick();
        LdbCumonlistActivity coupons = startedFrom(LdbCumonlistActivity.class, shadowOf(pay).getNextStartedActivity());
        assertTrue(rowTexts(coupons.recyclerView).containsAll(Arrays.asList("新人券", "去使用")));
        coupons.recyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dormevia.mapp.R.id.coupon_commit_text).performClick();
        assertTrue(coupons.isFinishing());
        // Choosing the coupon closes the list and shows its coupon_price 50 as the deduction
        // "-￥50".
        assertEquals("-￥50", pay.coupon_text.getText().toString());

        // Switches from the default balance method to alipay_rl before submitting.
        pay.alipay_rl.performClick();
        pay.commit_btn.performClick();
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The coupon is sent by coupon_id 5, not by user_coupon_id 11.
        assertEquals("5", requests(ApiEndpoints.alipayAppBuyGcy).get(0).params.get("coupon_id"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void couponIsTakenOffTheTotalThatTheBalanceMustCover() throws Exception {
        // mymoney 120 is the balance that the currency method is checked against.
        com.dormevia.mapp.utils.SPUtils.put(app, "mymoney", "120");
        GcyPayActivity pay = openPay("{\"code\":\"0\",\"count\":1,\"data\":[{\"user_coupon_id\":12,\"coupon_id\":6,\"coupon_price\":30,"
                + "\"coupon_name\":\"立减券\",\"valid_end_time\":\"2026-12-31\",\"price_limit\":100}]}");
        pay.coupon_text.performClick();
        LdbCumonlistActivity coupons = startedFrom(LdbCumonlistActivity.class, shadowOf(pay).getNextStartedActivity());
        rowTexts(coupons.recyclerView);
        coupons.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.dormevia.mapp.R.id.coupon_commit_text).performClick();
        // 199.50 minus the 30 coupon gives ￥169.50, still above the 120 balance, so choosing
        // currency is refused with a toast and stays unselected.
        assertEquals("￥169.50", pay.totalPriceTextView.getText().toString());
        pay.currency_rl.performClick();
        assertEquals("儒币不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.currency_image.isSelected());
    }

    @Test
    public void membershipPageShowsRenewalPriceForMembers() throws Exception {
        serve(ApiEndpoints.getVipDetail, "{\"code\":0,\"data\":{\"mobile_detail\":\"<p>会员权益</p>\",\"share_link\":\"http://s.example\",\"discount_price\":\"1999\"}}");
        // With the flags true then false, the button renews at discount_price, and the string 1999
        // is shown as 1999.0.
        GcyVipActivity vip = open(GcyVipActivity.class, caller -> GcyVipActivity.launch(caller, "启航共创营会员", true, false));
        await(() -> vip.buyTextView.getText().length() > 0);
        assertEquals("￥1999.0续费", vip.buyTextView.getText().toString());
        // The lifetime text stays hidden for this case.
        assertEquals(View.GONE, vip.vipForeverTextView.getVisibility());
    }

    @Test
    public void lifetimeMemberIsSentBackToTheCampList() throws Exception {
        serve(ApiEndpoints.getVipDetail, "{\"code\":0,\"data\":{\"mobile_detail\":\"\",\"share_link\":\"\",\"discount_price\":\"1999\"}}");
        // With both flags true, the button reads "查看共创营" and leads to the camp list instead of a
        // purchase.
        GcyVipActivity vip = open(GcyVipActivity.class, caller -> GcyVipActivity.launch(caller, "启航共创营会员", true, true));
        await(() -> vip.buyTextView.getText().length() > 0);
        assertEquals("查看共创营", vip.buyTextView.getText().toString());
        vip.buyTextView.performClick();
        assertEquals(GcyListActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nonMemberIsSentToAnAdvisorToBuy() throws Exception {
        serve(ApiEndpoints.getVipDetail, "{\"code\":0,\"data\":{\"mobile_detail\":\"\",\"share_link\":\"\",\"discount_price\":\"1999\"}}");
        // With both flags false, the button offers a purchase at the same price.
        GcyVipActivity vip = open(GcyVipActivity.class, caller -> GcyVipActivity.launch(caller, "启航共创营会员", false, false));
        await(() -> vip.buyTextView.getText().length() > 0);
        assertEquals("￥1999.0购买", vip.buyTextView.getText().toString());
        vip.buyTextView.performClick();
        // The purchase tap shows an AlertDialog telling the user to ask an advisor.
        android.app.AlertDialog dialog = (android.app.AlertDialog) com.dormevia.mapp.start.AppStarter.latestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("请咨询顾问购买"));
        // The dialog's positive button is expected to open the advisor's page through ACTION_VIEW.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent advisor = shadowOf(vip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, advisor.getAction());
        // Only the link's fixed prefix is checked, not the full address.
        assertTrue(advisor.getDataString().startsWith("https://work.weixin.qq.com/kfid/"));
    }
}
