/*
 * Shows document search results for a keyword in a paged list, and lets a logged-in user favorite,
 * share or download each entry. A keyword arriving on the RxBus topic resets the page to 1 and
 * sends request 1221. Each load-more event raises the page and sends the next request.
 * onCallBackFromThread merges each reply into mExpertInfoList, which the adapter reads directly.
 * Sharing stores the chosen item's title and link in fields that shareTo reads later, and the
 * sharing SDK's callbacks report back through handler.
 */
package app.search2;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.document.InfoList;
import com.dormevia.mapp.bean.main.search.SearchInfoRoot;
import com.dormevia.mapp.utils.DataCleanManager;
import com.dormevia.mapp.utils.DownloadDialogUtils;
import com.dormevia.mapp.utils.FileUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import androidx.annotation.Nullable;

import app.expert.ui.ProfessionalGridShareFragment;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import rx.Observable;
import rx.Subscription;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchDocFragment extends Fragment implements ApiCallback, PlatformActionListener {
    private static final String TAG = "SearchDocFragment";
    private RecyclerView mRecy;
    private TextView tv_search_null;
    /**
     * Reused between requests: buildSearchParams overwrites the same keys each time, and once
     * user_id is put it stays, since nothing removes it.
     */
    public Map<String, String> params = new HashMap<>();
    /**
     * The adapter's own backing list, so changes here only reach the screen after
     * notifyDataSetChanged is called on mLoadMoreWrapper.
     */
    private List<InfoList> mExpertInfoList = new ArrayList<>();
    /**
     * Starts as the argument passed to newInstance, then is replaced by each non-empty keyword
     * from the bus.
     */
    private String mSearchContent = "";
    private String user_id = "";
    /**
     * Registered in onCreate, subscribed in initView, unsubscribed in onDestroyView and
     * unregistered in onDestroy, so each rebuilt view subscribes again to the same Observable.
     */
    private Observable<String> saveType;
    private Subscription saveTypeSubscription;
    private CommonAdapter<InfoList> mCommonAdapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Is 0 before any search, and the first load-more raises it to 1. Replies for page 0 or 1
     * replace the list, and later pages append to it.
     */
    private int page = 0;

    /**
     * Set by the item click and read by showDownloadDialog, including the later call from
     * downloadDocument, which receives only the document id.
     */
    private String filePath;
    private String fileName;
    private int filePosition;
    /**
     * Set when the share sheet opens and read by shareTo and by the success branch of handler; a
     * second share overwrites both.
     */
    private String share_title, share_url;

    private void showDownloadDialog(String filePath, String fileName, int filePosition) {
        DownloadDialogUtils.getInstance(getContext()).showDownloadDialog(filePath, fileName, filePosition);
    }

    /**
     * Receives the sharing outcome codes posted by onComplete (1), onCancel (2) and onError (3).
     * Only a success also creates a PointsUtils entry, and that entry carries the current
     * share_title.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showShort("分享成功");
                    new PointsUtils("7", getContext(), "", "", "0", share_title);
                    break;
                case 2:
                    ToastUtils.showShort("取消分享");
                    break;
                case 3:
                    ToastUtils.showShort("分享失败");
                    break;
            }
        }
    };

    /**
     * Each call builds a new ApiClient with request code 1221. The reply arrives in
     * onCallBackFromThread or onCallBackFromThreadError, and both tell it apart from the favorite
     * request by that code.
     */
    private void requestSearch(Map<String, String> map) {
        new ApiClient<SearchInfoRoot>(this, ApiEndpoints.SEARCH_URL, map, 1221, SearchInfoRoot.class, getContext());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result_expert, container, false);
        initView(view);
        return view;
    }


    @Override
    public void onCallBackFromThread(String threadType, int requestCode, Object responseData) {
        // Request 1221 is the search. A reply whose code is "1" clears the list only for page 0 or
        // 1, so later pages append. For example, page 2 with ten items grows a ten-item list to
        // twenty.
        if (requestCode == 1221) {
            try {
                SearchInfoRoot root = (SearchInfoRoot) responseData;
                if (null != root && "1".equals(root.getCode())) {
                    if (0 == page || 1 == page) {
                        mExpertInfoList.clear();
                    }
                    if (!root.getData().getInfoList().isEmpty()) {
                        showEmptyState(false);
                        mExpertInfoList.addAll(root.getData().getInfoList());
                        if (root.getData().getInfoList().isEmpty()) {
                            mLoadMoreWrapper.setLoadMoreEnabled(false);
                        }
                        mLoadMoreWrapper.notifyDataSetChanged();
                    } else {
                        if (mExpertInfoList.isEmpty()) {
                            showEmptyState(true);
                        } else {
                            mLoadMoreWrapper.setLoadMoreEnabled(false);
                            mLoadMoreWrapper.notifyDataSetChanged();
                        }
                    }

                } else {
                    showEmptyState(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showEmptyState(true);
            }
        } else if (requestCode == 1215) {
            if ("1".equals(((ErrorBaseModel) responseData).getCode())) {
                ToastUtils.showShort("收藏成功");
            }
        }

    }


    @Override
    public void onCallBackFromThreadError(String threadType, int requestCode, Object error) {
        // Only search failures change the view. A failed favorite request leaves the item marked
        // as a favorite.
        if (requestCode == 1221) {
            showEmptyState(true);
        }
    }


    /**
     * Builds the list: a CommonAdapter over mExpertInfoList, wrapped by a LoadMoreWrapper, which
     * is what the RecyclerView receives. This must run after onCreate, because it subscribes to
     * saveType, which onCreate registers.
     */
    private void initView(View inflate) {
        mRecy = (RecyclerView) inflate.findViewById(R.id.recycler_expert);
        tv_search_null = (TextView) inflate.findViewById(R.id.tv_search_null);
        mRecy.setHasFixedSize(true);
        mRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        mCommonAdapter = new CommonAdapter<InfoList>(getContext(), R.layout.doc_list_item_layout, mExpertInfoList) {
            @Override
            public void convert(final ViewHolder holder, final InfoList jobTitleList, int position) {
                holder.setHtmlText(R.id.data_list_title, jobTitleList.getFileName());
                // The size is passed through Double.valueOf before DataCleanManager formats it.
                // The view and download counts are shown as they come.
                holder.setText(R.id.data_list_time, DataCleanManager.getFormatSize(Double.valueOf(jobTitleList.getFileSize())) + "     " + jobTitleList.getViewNumber() + "浏览     " + jobTitleList.getDownloadCount() + "下载");

                // The selected state of the favorite view follows is_fav, so a recycled row shows
                // the flag of the item it now holds.
                holder.setSelected(R.id.data_fav_text, 1 == jobTitleList.getIs_fav());
                // Takes the text from the last "." to the end, lowercased, so "Report.PDF" gives
                // ".pdf"; a path without a dot is taken whole. Suffixes not listed below set no
                // icon here.
                String suffix = jobTitleList.getFilePath().substring(Math.max(0, jobTitleList.getFilePath().lastIndexOf(".")), jobTitleList.getFilePath().length()).toLowerCase();
                switch (suffix) {
                    case ".doc":
                    case ".docx":
                        holder.setBackgroundRes(R.id.doc_image, R.drawable.word);
                        break;
                    case ".txt":
                        holder.setBackgroundRes(R.id.doc_image, R.drawable.text);
                        break;
                    case ".ppt":
                        holder.setBackgroundRes(R.id.doc_image, R.drawable.ppt);
                        break;
                    case ".xls":
                    case ".xlsx":
                        holder.setBackgroundRes(R.id.doc_image, R.drawable.bjd);
                        break;
                    case ".pdf":
                        holder.setBackgroundRes(R.id.doc_image, R.drawable.zhesm);
                        break;
                }

                // Both listeners are set again on every bind, so a recycled row always acts on the
                // item it currently shows.
                holder.setOnClickListener(R.id.data_fav_text, v -> favoriteClick(jobTitleList, holder, v));

                holder.setOnClickListener(R.id.data_share_text, v -> onShareClick(jobTitleList, v));
            }

            // A logged-out user gets a toast and the login screen, tagged with this fragment's
            // name.
            private void favoriteClick(InfoList jobTitleList, ViewHolder holder, View v) {
                if (Utils.isLogin(getContext())) {
                    // The request is only sent when the item is not already a favorite. The icon
                    // and the item's flag are switched before the server answers, and request
                    // 1215 reports back in onCallBackFromThread.
                    if (1 != jobTitleList.getIs_fav()) {
                        jobTitleList.setIs_fav(1);
                        holder.setSelected(R.id.data_fav_text, true);
                        favoriteDocument(jobTitleList.getDocumentId(), "2");
                    }
                } else {
                    ToastUtils.showShort("收藏资料请先登录！");
                    LoginActivity.startWithMessage(getContext(), "SearchDocFragment");
                }
            }

            // The link is built from the document id. The share sheet then passes the chosen
            // target name to onShareTargetSelected.
            private void onShareClick(InfoList jobTitleList, View v) {
                final ProfessionalGridShareFragment shareFragment = ProfessionalGridShareFragment.newInstance();
                shareFragment.setOnItemSelectedListener(package_name -> onShareTargetSelected(shareFragment, package_name));
                share_title = jobTitleList.getFileName();
                share_url = "http://www.sample-docs.example/WapDocument/docInfo/id/" + jobTitleList.getDocumentId() + ".html";
                shareFragment.show(getFragmentManager(), "");
            }

            private void onShareTargetSelected(ProfessionalGridShareFragment shareFragment, String package_name) {
                // 1. 关闭弹窗
                shareFragment.dismiss();
                shareFragment.onDestroy();
                // 2. 分享信息至指定目标
                shareTo(package_name);
            }
        };
        // 设置item的点击事件
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Download requires login. The path, name and position are stored in fields first,
                // so that downloadDocument can open the dialog even though it receives only the
                // id.
                if (Utils.isLogin(getContext())) {
                    filePath = mExpertInfoList.get(position).getFilePath();
                    fileName = mExpertInfoList.get(position).getFileName();
                    filePosition = position;
                    // FileUtils.haseSD gates the rest of the branch; when it returns false,
                    // nothing else happens on this tap.
                    if (FileUtils.haseSD(filePath, fileName, getContext())) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // 非Android6.0系统直接下载文件，6.0及以上系统需要判断读写权限是否获取
                            downloadDocument(mExpertInfoList.get(position).getDocumentId());
                        } else {
                            // Below API 23 no runtime permission check is made. PointsUtils is
                            // created only when the file is not already on the device, but the
                            // dialog opens in both cases.
                            if (!FileUtils.fileDownloaded(filePath, fileName, getContext())) {
                                // 下载
                                new PointsUtils("9", getContext(), mExpertInfoList.get(position).getDocumentId(), "SearchDocFragment", "0", "下载资料");
                            }
                            showDownloadDialog(filePath, fileName, filePosition);
                            onDownloaded(mExpertInfoList.get(position).getDocumentId());

                        }
                    }

                } else {
                    ToastUtils.showShort("下载资料请先登录！");
                    LoginActivity.startWithMessage(getContext(), "SearchDocFragment");
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

                // Returning false leaves the long press unhandled.
                return false;
            }
        });

        // The wrapper adds the loading row. When that row comes up, onLoadMoreRequested runs, so
        // the page is raised before the params are built.
        mLoadMoreWrapper = new LoadMoreWrapper<>(mCommonAdapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, after a keyword sets page 1, the first load-more sends page 2 with
                // pageLimit 10.
                ++page;
                buildSearchParams();
                requestSearch(params);
            }
        });
        mRecy.setAdapter(mLoadMoreWrapper);

        // Each keyword posted on the topic reaches onSearchChanged, which ignores empty strings
        // and starts a fresh search for any other.
        saveTypeSubscription = saveType.subscribe(this::onSearchChanged);
    }

    private void onSearchChanged(String newText) {
        if (!TextUtils.isEmpty(newText)) {
            mSearchContent = newText;
            page = 1;
            // The old results go at once: the pager rebuilds this view right after a keyword, and
            // its load-more row moves page on before the page-1 reply comes.
            mExpertInfoList.clear();
            mLoadMoreWrapper.setLoadMoreEnabled(true);
            mLoadMoreWrapper.notifyDataSetChanged();
            buildSearchParams();
            requestSearch(params);
        }
    }

    private void onDownloaded(String documentId) {

    }

    /**
     * On 23 and up, asks the system for both storage permissions, and shows the toast when either
     * has a rationale to show.
     */
    private void onPermissionConfirmed(DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            showStorageDeniedToast();
        }
    }

    /**
     * The first keyword is stored under the key "SearchDocFragment" and read back in onCreate. No
     * request is sent when the view is created; the keyword is first used when the load-more row
     * asks for a page.
     */
    public static SearchDocFragment newInstance(String newsearchContent) {
        Bundle bundle = new Bundle();
        SearchDocFragment fragment = new SearchDocFragment();
        bundle.putString("SearchDocFragment", newsearchContent);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments that newInstance sets.
        mSearchContent = getArguments().getString("SearchDocFragment");
        // Read only once here, so a login that happens later does not reach the search params
        // until the fragment is created again.
        user_id = (String) SPUtils.get(getContext(), "userId", "");
        // Lives for the whole fragment, longer than the subscription made for each view in
        // initView.
        saveType = RxBus.get().register("SearchActivity", String.class);
    }

    private void showStorageDeniedToast() {
        // The toast shows only when the system reports that a rationale should be shown for either
        // permission.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(getContext(), "您拒绝了存储权限,请手动在设置中打开", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 收藏文档
     */
    private void favoriteDocument(String jobTitleList, String type) {
        // Reads the user id fresh on each call, unlike user_id, so a login made after onCreate is
        // used here.
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("document_id", jobTitleList);
        map.put("type", type);
        map.put("user_id", userId + "");
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.collectDoc, map, 1215, ErrorBaseModel.class, getContext());
    }

    /**
     * Fills the shared params map in place, asking for ten items per page. Example: keyword "math"
     * on page 3 gives searchName=math, searchType=7, page=3 and pageLimit=10.
     */
    private void buildSearchParams() {
        if (!TextUtils.isEmpty(user_id)) {
            params.put("user_id", user_id);
        }
        params.put("searchName", mSearchContent);
        params.put("searchType", "7");
        params.put("page", "" + page);
        params.put("pageLimit", "" + 10);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // While the view is gone, keywords on the topic are not applied; the next initView
        // subscribes again.
        if (saveTypeSubscription != null) {
            saveTypeSubscription.unsubscribe();
            saveTypeSubscription = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("SearchActivity", saveType);
    }

    /**
     * 根据传递过来的平台名称，分享到对应平台
     *
     * @param packageName 目标平台名称
     */
    private void shareTo(String packageName) {
        // Text, title and image are the same for every target. The two WeChat targets get the link
        // through setUrl with the webpage share type, while Weibo and QQ get it through
        // setTitleUrl.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText("#知享分享#我发现了一份有价值的资料，特地分享给您！");
        sp.setTitle(share_title);
        sp.setImageUrl("https://docs.sample-docs.example/files/Classify/180x180.png");
        Platform platform = null;
        switch (packageName) {
            case "微信好友":
                sp.setUrl(share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                sp.setUrl(share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微博":
                sp.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case "QQ":
                sp.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
        }
        // The fragment is the listener, so the outcome comes back through onComplete, onError or
        // onCancel.
        platform.setPlatformActionListener(this);
        platform.share(sp);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        Message msg = new Message();
        // Code 3 makes handler show the failure toast.
        msg.what = 3;
        msg.obj = throwable.getMessage();
        handler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(2);
    }

    /**
     * Hiding the empty state does not turn load-more back on; only onSearchChanged does that.
     */
    private void showEmptyState(boolean empty) {
        if (empty) {
            tv_search_null.setVisibility(View.VISIBLE);
            mRecy.setVisibility(View.GONE);
            mLoadMoreWrapper.setLoadMoreEnabled(false);
            mLoadMoreWrapper.notifyDataSetChanged();
        } else {
            tv_search_null.setVisibility(View.GONE);
            mRecy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both storage permissions must already be granted to download. Otherwise an explanation
     * dialog appears, and only its positive button goes on to request them, without starting the
     * download.
     */
    private void downloadDocument(String documentId) {
        // 判断读写权限是否获取
        if ((ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                &&
                (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            // 1. 如果以上权限存在，那么就下载
            new PointsUtils("9", getContext(), documentId, "SearchDocFragment", "0", "下载资料");
            showDownloadDialog(filePath, fileName, filePosition);
            onDownloaded(documentId);
        } else {
            // 2. 如果以上权限不存在，那么就弹出提示
            new AlertDialog.Builder(getActivity())
                    .setMessage("请求使用您的照片视频以及存储权限，用于您将下载的资料存储在您的手机中")
                    .setPositiveButton("允许", (dialog, which) -> onPermissionConfirmed(dialog, which))
                    .setNegativeButton("拒绝", (dialog, which) -> {

                    }).show();
        }
    }
}
