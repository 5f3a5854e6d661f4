/*
 * Drives the document screens against the local API server from SocialTestSupport. Each test
 * registers canned JSON replies with serve, starts or opens an activity and clicks views. It then
 * awaits the recorded requests, the shown texts or the toasts. Helpers build the document list
 * reply, mount writable external storage, and open the category list so that its request carries
 * the first category's id. Tests cover opening and downloading a document, the viewer address,
 * favouriting, asking for points, buying a pack and the my-documents tabs.
 */
package com.dormevia.mapp.activity.document;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.MyDocumentActivity;
import com.dormevia.mapp.start.AppStarter;
import com.dormevia.mapp.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;
import app.document.list.DownloadListFragment;
import app.document.list.DownloadListFragment2;
import app.network.ApiEndpoints;
import app.social.SocialTestSupport;

/** Documents: the category lists with download, a document's page, document packs and buying one, my documents. */
@RunWith(RobolectricTestRunner.class)
// FileUtils fixes its download folder from the first test's external storage when it loads; its own
// sandbox keeps that folder from the other test classes (DownloadServiceTest installs from it).
@Config(instrumentedPackages = "com.dormevia.mapp.utils")
public class DocumentsTest extends SocialTestSupport {

    /**
     * Builds the document list reply with one document, id 61, whose file path lies on the local
     * server. credits fills is_credits and deducted fills isdeduct_bean. With "0","1" the download
     * goes ahead; with "1","0" it asks for points first.
     */
    private String docs(String credits, String deducted) {
        return "{'code':'1','data':{'is_credits':" + credits + ",'docList':[{'documentId':'61','fileName':'学习手册.pdf','filePath':'"
                + server.baseUrl() + "files/manual.pdf','fileSize':'2048','viewNumber':'7','downloadCount':'3','isdeduct_bean':'" + deducted + "'}]}}";
    }

    /**
     * Mounts external storage and grants both storage permissions on the application, so a
     * download can write without a permission prompt.
     */
    private static void storage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Serves one category with id 3, starts the list and waits for the document to show. The list
     * request must then carry field_id 3, so the list loads the first category's documents.
     * Callers must serve getDatumList before calling this helper.
     */
    private Activity openList() throws Exception {
        serve(ApiEndpoints.GET_V2_DOC_CAT, "{'code':'1','data':{'doccat_list':[{'field_id':'3','field_name':'管理'}]}}");
        Activity list = start(DocumentListActivity::startActivity);
        await(() -> shows(list, "学习手册.pdf"));
        assertEquals("3", await(ApiEndpoints.getDatumList).params.get("field_id"));
        return list;
    }

    @Test
    public void aCategoryListsDocumentsThatOpenAndDownload() throws Exception {
        serve(ApiEndpoints.getDatumList, docs("0", "1"));
        serve(ApiEndpoints.saveDownloadInfo, "{'code':'1','data':{}}");
        // The PDF is served under files/, so that folder must exist under the server's data root
        // first.
        new File(data.getRoot(), "files").mkdirs();
        serve("files/manual.pdf", "%PDF-1.4 manual");
        storage();
        Activity list = openList();

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Clicking the first row starts the detail page with the document's file path as doc_url.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(server.baseUrl() + "files/manual.pdf", detail.getStringExtra("doc_url"));
        DocDetailActivity page = open(detail);
        // The detail page's web view loads an https viewer whose src query parameter is the
        // document address.
        assertEquals(server.baseUrl() + "files/manual.pdf", viewedDocument(page));

        // findViewById on the list activity returns the first match, so this clicks the first
        // row's download button.
        list.findViewById(R.id.data_down_text).performClick();
        assertEquals("61", await(ApiEndpoints.saveDownloadInfo).params.get("doc_id"));
        // The download lands in FileUtils.BASE_FILE_PATH under the document's file name. Awaiting
        // its existence covers the asynchronous transfer before the bytes are compared.
        File saved = new File(FileUtils.BASE_FILE_PATH, "学习手册.pdf");
        await(saved::exists);
        assertEquals("%PDF-1.4 manual", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Reads the URL last loaded into the page's web view, checks that it is https and returns its
     * src parameter, the address handed to the viewer.
     */
    private static String viewedDocument(Activity page) {
        Uri viewer = Uri.parse(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("https", viewer.getScheme());
        return viewer.getQueryParameter("src");
    }

    @Test
    public void aDocumentAddressWithItsOwnQueryReachesTheViewerWhole() throws Exception {
        // The address carries its own query joined by &, so the test shows whether src keeps it
        // whole or splits it at that &.
        String url = server.baseUrl() + "files/manual.pdf?v=2&sig=a1";
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), DocDetailActivity.class).putExtra("doc_url", url);
        assertEquals(url, viewedDocument(open(detail)));
    }

    @Test
    public void twoQuickFavouritesAreBothKeptSoTheFirstOneIsRemovedOnTheNextTap() throws Exception {
        // Appends a second document, id 62, to the one-document reply by replacing its closing
        // brackets.
        serve(ApiEndpoints.getDatumList, docs("0", "1").replace("}]}}", "},{'documentId':'62','fileName':'薪酬手册.pdf','filePath':'" + server.baseUrl() + "files/pay.pdf',"
                + "'fileSize':'1024','viewNumber':'1','downloadCount':'0','isdeduct_bean':'0'}]}}"));
        serve(ApiEndpoints.collectDoc, "{'code':'1','data':{'isCollect':'1'}}");
        Activity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        // the second tap comes before the first reply
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.data_fav_text).performClick();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.data_fav_text).performClick();
        // Waits for both requests and for OkHttp's dispatcher to have no running calls. Both
        // replies are then in, so idle can run their main-thread callbacks.
        await(() -> requests(ApiEndpoints.collectDoc).size() == 2
                && com.zhy.http.okhttp.OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
        // A third tap on the first row must send document 61 with type 3. The test name ties that
        // value to removing the favourite kept from the first reply.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.data_fav_text).performClick();
        await(() -> requests(ApiEndpoints.collectDoc).size() == 3);
        assertEquals("61", requests(ApiEndpoints.collectDoc).get(2).params.get("document_id"));
        assertEquals("3", requests(ApiEndpoints.collectDoc).get(2).params.get("type"));
    }

    @Test
    public void anUnpaidDocumentForAPointsUserAsksForPointsFirst() throws Exception {
        // is_credits 1 with isdeduct_bean 0 makes the download ask for points instead of
        // downloading.
        serve(ApiEndpoints.getDatumList, docs("1", "0"));
        serve(ApiEndpoints.dealBean, "{'code':'1','data':{'msg_status':'3'}}");
        storage();
        Activity list = openList();
        list.findViewById(R.id.data_down_text).performClick();
        // The points prompt is the latest dialog; its go_bind_text button confirms the deduction,
        // which sends the document id and a title built from the file name.
        Dialog points = AppStarter.latestDialog();
        points.findViewById(R.id.go_bind_text).performClick();
        ApiServer.Received deduct = await(ApiEndpoints.dealBean);
        assertEquals("61", deduct.params.get("object_id"));
        assertEquals("下载资料学习手册.pdf", deduct.params.get("title"));
        // After the deduction reply has been handled, no save-download request may follow.
        idle();
        assertTrue(requests(ApiEndpoints.saveDownloadInfo).isEmpty());
    }

    @Test
    public void aPackIsShownAndBuyingItIsRefusedByTheUnpaidPaymentStandIn() throws Exception {
        serve(ApiEndpoints.DOC_PACK_LIST, "{'code':'1','data':{'doc_list':[{'id':'81','title':'管理资料包','about':'50份','price':'30','view_count':'9'}]}}");
        serve(ApiEndpoints.docPackInfo, "{'code':'1','data':{'user_money':'5','doc_info':{'title':'管理资料包','price':'30','coupon_price':'30','is_buy':false}}}");
        serve(ApiEndpoints.masterCouponCount, "{'code':'0'}");
        serve(ApiEndpoints.alipayDocPack, "{'code':'1','data':'order=3&sign=z'}");
        DocPackListActivity packs = start(DocPackListActivity::startActivity);
        await(() -> shows(packs, "管理资料包"));
        packs.details_recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        DocPackDetailsActivity pack = open(shadowOf(packs).getNextStartedActivity());
        await(() -> shows(pack, "￥30    购买"));
        // The pack info says is_buy false, so the unpaid bar no_pay_ll is visible.
        assertEquals(View.VISIBLE, pack.no_pay_ll.getVisibility());

        pack.price_text.performClick();
        DocOrderPayActivity pay = open(shadowOf(pack).getNextStartedActivity());
        // The order page shows the balance 5 from user_money, and WeChat starts selected.
        await(() -> shows(pay, "5儒币"));
        assertTrue(pay.wx_select_image.isSelected());
        // A balance of 5 is below the price of 30, so choosing the balance is refused with a
        // toast.
        pay.rb_rl.performClick();
        assertTrue(toasted("儒币不足"));
        // Switching to Alipay and committing sends doc_id 81. The served order string cannot be
        // paid here, so a failure toast shows, the page stays open and buyDocPack is never called.
        pay.zfb_rl.performClick();
        pay.commit_btn.performClick();
        assertEquals("81", await(ApiEndpoints.alipayDocPack).params.get("doc_id"));
        await(() -> toasted("支付失败"));
        assertFalse(pay.isFinishing());
        assertTrue(requests(ApiEndpoints.buyDocPack).isEmpty());
    }

    @Test
    public void aPackReplyWithoutItsDetailsLeavesTheOrderScreenOpen() throws Exception {
        // The reply has no doc_info. The page still shows the balance and, after idling, must not
        // finish itself.
        serve(ApiEndpoints.docPackInfo, "{'code':'1','data':{'user_money':'5'}}");
        DocOrderPayActivity pay = start(c -> DocOrderPayActivity.start(c, "81"));
        await(() -> shows(pay, "5儒币"));
        idle();
        assertFalse(pay.isFinishing());
    }

    @Test
    public void myDocumentsListTheDownloadedOnes() throws Exception {
        serve(ApiEndpoints.getDatumList, docs("0", "1"));
        serve(ApiEndpoints.DOC_PACK_LIST, "{'code':'1','data':{'doc_list':[]}}");
        // Opening my documents requests the document list with type 2 among its calls.
        Activity mine = start(c -> MyDocumentActivity.startActivity(c));
        await(() -> shows(mine, "学习手册.pdf"));
        assertTrue(requests(ApiEndpoints.getDatumList).stream().anyMatch(r -> "2".equals(r.params.get("type"))));
    }

    @Test
    public void myDocumentsAskForStorageWhenItsUseIsAllowed() throws Exception {
        serve(ApiEndpoints.getDatumList, docs("0", "1"));
        serve(ApiEndpoints.DOC_PACK_LIST, "{'code':'1','data':{'doc_list':[]}}");
        // Only the storage state is set and no permissions are granted, so tapping a row goes
        // through the permission prompt.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MyDocumentActivity mine = start(c -> MyDocumentActivity.startActivity(c));
        Fragment downloads = mine.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DownloadListFragment).findFirst().get();
        await(() -> shows(downloads.getView(), "学习手册.pdf"));
        ((RecyclerView) downloads.getView().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) AppStarter.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(mine).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void myProfessionalDocumentsListOneWhosePathHasNoDot() throws Exception {
        // The file path becomes files/manual, a relative path with no dot, which the professional
        // tab must still list.
        serve(ApiEndpoints.getDatumList, docs("0", "1").replace(server.baseUrl() + "files/manual.pdf", "files/manual"));
        serve(ApiEndpoints.DOC_PACK_LIST, "{'code':'1','data':{'doc_list':[]}}");
        MyDocumentActivity mine = start(c -> MyDocumentActivity.startActivity(c));
        // Switching to the professional tab adds DownloadListFragment2, which is then picked from
        // the fragment list.
        mine.findViewById(R.id.professional_text_rl).performClick();
        Fragment professional = mine.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DownloadListFragment2).findFirst().get();
        await(() -> shows(professional.getView(), "学习手册.pdf"));
    }

    @Test
    public void myDocumentsOfAPackMemberOpenThePackList() throws Exception {
        serve(ApiEndpoints.getDatumList, docs("0", "1"));
        serve(ApiEndpoints.DOC_PACK_LIST, "{'code':'1','data':{'doc_list':[]}}");
        // start with true opens the screen for a pack member, whose toolbar right title launches
        // the pack list.
        Activity mine = start(c -> MyDocumentActivity.start(c, true));
        mine.findViewById(R.id.toolbar_right_title).performClick();
        assertEquals(DocPackListActivity.class.getName(), started(mine));
    }

    @Test
    public void thePackCatalogueShowsItsSampleDocuments() throws Exception {
        NPDListActivity catalogue = start(NPDListActivity::startActivity);
        // The catalogue fills without any served reply, shows at least four entries, and its
        // search button starts an activity whose name ends in SearchActivity.
        assertTrue(((RecyclerView) catalogue.findViewById(R.id.packge_RecyclerView)).getAdapter().getItemCount() >= 4);
        catalogue.findViewById(R.id.imgBtn_search).performClick();
        assertTrue(started(catalogue).endsWith("SearchActivity"));
    }
}
