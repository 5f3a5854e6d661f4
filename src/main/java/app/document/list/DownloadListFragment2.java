/*
 * Lists downloadable documents (type 3) for the stored user, page by page, with pull-to-refresh
 * and a back-to-top button that appears while scrolling. Tapping a row requires a login. It checks
 * storage with FileUtils, and on Android 6.0 and later it checks storage permissions before
 * recording points through PointsUtils and opening the download dialog. Load-more and onRefresh
 * both go through requestDocumentList, whose reply (code 1214) replaces or extends news_list
 * according to isRefresh. The clicked file's path, name and position are saved in fields, so the
 * permission check and the dialog can read them after the click handler returns.
 */
package app.document.list;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.widget.ScrollVisibilityListener;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.my.DataDownList;
import com.dormevia.mapp.utils.DownloadDialogUtils;
import com.dormevia.mapp.utils.FileUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadListFragment2 extends Fragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ScrollVisibilityListener.VisibilityListener {
    private CommonAdapter<DataDownList.Data.DocList> directory_adapter;
    private RecyclerView directory_recyclerView;
    private LoadMoreWrapper loadmoreWrapper;
    private ImageView go_back_top_view;
    /**
     * Set to true by onRefresh, or when load-more moves page to 1; decides whether a reply
     * replaces news_list and stops the spinner.
     */
    private boolean isRefresh;
    private int page;
    private List<DataDownList.Data.DocList> news_list;
    /**
     * These three fields hold the last clicked item and are filled before
     * checkPermissionAndDownload reads them.
     */
    private String filePath;
    private String fileName;
    /**
     * Used as the tag for PointsUtils and for LoginActivity.startWithMessage.
     */
    private static String logTag = "TAG";
    private int filePosition;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public DownloadListFragment2() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
        initViews(view); // 初始化视图
        return view;
    }

    /**
     * DownloadDialogUtils is obtained through getInstance with the current context, and this
     * method passes along the saved path, name and position.
     */
    private void showDownloadDialog(String filePath, String fileName, int filePosition) {
        DownloadDialogUtils.getInstance(getContext()).showDownloadDialog(filePath, fileName, filePosition);
    }

    private void requestDocumentList() {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageLimit", "10");
        // Asks for list type "3" with a page size of 10, which matches the size check in
        // onCallBackFromThread.
        params.put("type", "3");
        params.put("user_id", userId + "");
        // Request code 1214 sends the reply to the list branch of both callbacks.
        new ApiClient<DataDownList>(this, ApiEndpoints.getDatumList, params, 1214, DataDownList.class, getContext());
    }

    private void initViews(View view) {
        // Created here, so the adapter and the callbacks share one list that is filled in place
        // and never replaced.
        news_list = new ArrayList<>();
        view.findViewById(R.id.view_line).setVisibility(View.GONE);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        directory_recyclerView = view.findViewById(R.id.recyclerView);
        go_back_top_view = view.findViewById(R.id.go_back_top_view);
        directory_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        directory_adapter = new CommonAdapter<DataDownList.Data.DocList>(getActivity(), R.layout.data_down_list_item_layout, news_list) {
            @Override
            public void convert(ViewHolder holder, DataDownList.Data.DocList bean, int position) {
                holder.setText(R.id.data_list_title, bean.getFileName());
                // Builds the subtitle from view and download counts, for example 12 and 3 give
                // "12阅读  ·  3下载".
                holder.setText(R.id.data_list_time, bean.getViewNumber() + "阅读  ·  " + bean.getDownloadCount() + "下载");
                // The key is everything from the last dot on, lowercased, so "Plan.V2.PDF" gives
                // ".pdf"; a path without a dot is taken whole. Extensions not listed here set no
                // icon.
                switch (bean.getFilePath().substring(Math.max(0, bean.getFilePath().lastIndexOf(".")), bean.getFilePath().length()).toLowerCase()) {
                    case ".xlsx":
                    case ".xls":
                        holder.setImageResource(R.id.doc_image, R.drawable.bjd);
                        break;
                    case ".doc":
                    case ".docx":
                        holder.setImageResource(R.id.doc_image, R.drawable.word);
                        break;
                    case ".ppt":
                        holder.setImageResource(R.id.doc_image, R.drawable.ppt);
                        break;
                    case ".pdf":
                        holder.setImageResource(R.id.doc_image, R.drawable.zhesm);
                        break;
                    case ".txt":
                        holder.setImageResource(R.id.doc_image, R.drawable.text);
                        break;
                }
            }
        };
        directory_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //拦截是否登录
                if (Utils.isLogin(getContext())) {
                    // Saved in fields because the permission path reads them through
                    // checkPermissionAndDownload and showDownloadDialog.
                    filePath = news_list.get(position).getFilePath();
                    fileName = news_list.get(position).getFileName();
                    filePosition = position;
                    // 检查是否有SD卡
                    if (FileUtils.haseSD(filePath, fileName, getContext())) {
                        // android6.0以后需要动态获取存储权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // On 6.0 and later, points, the dialog and recordDownload all happen
                            // only when both permissions are already granted.
                            checkPermissionAndDownload(news_list.get(position).getDocumentId());
                        } else {
                            // Below 6.0, points are recorded only when FileUtils reports that the
                            // file is not yet on the device, while the dialog opens either way.
                            if (!FileUtils.fileDownloaded(filePath, fileName, getContext())) {
                                // 记录获得积分
                                new PointsUtils("9", getContext(), news_list.get(position).getDocumentId(), logTag, "0", "下载资料");
                            }
                            // 直接调用下载
                            showDownloadDialog(filePath, fileName, filePosition);
                            // 记录下载
                            recordDownload(news_list.get(position).getDocumentId());
                        }
                    }
                } else {
                    ToastUtils.showShort("下载资料请先登录！");
                    // A user who is not logged in gets a toast and the login screen, and nothing
                    // is saved about the tapped item.
                    LoginActivity.startWithMessage(getContext(), logTag);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

        });
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(directory_adapter);
        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                // The same paging rule as onRefresh: from page 0 the first load-more requests page
                // 1 and counts as a refresh.
                isRefresh = (page == 1);
                requestDocumentList();
            }
        });
        directory_recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The listener reports a visibility value that is applied to go_back_top_view in
        // onVisibilityChanged.
        ScrollVisibilityListener scrollListener = new ScrollVisibilityListener();
        scrollListener.setVisibilityListener(this);
        directory_recyclerView.addOnScrollListener(scrollListener);
        go_back_top_view.setOnClickListener(this);
    }

    private void recordDownload(String documentId) {

    }

    private void stopRefreshingOnSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // The value is passed to setVisibility as given, so it must be one of the View visibility
        // constants.
        go_back_top_view.setVisibility(visibility);
    }

    public static DownloadListFragment2 newInstance() {
        return new DownloadListFragment2();
    }

    /**
     * Both write and read storage permission must be granted before points are recorded and the
     * dialog opens; otherwise an explanation dialog is shown and nothing is downloaded now.
     */
    private void checkPermissionAndDownload(String id) {
        // 检查是否已获得存储权限
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            new PointsUtils("9", getContext(), id, logTag, "0", "下载资料");
            // 权限已授予，执行下载操作
            showDownloadDialog(filePath, fileName, filePosition);
            // 记录下载的
            recordDownload(id);
        } else {
            // 权限未授予，显示权限使用场景
            new AlertDialog.Builder(getActivity())
                    .setMessage("请求使用您的照片视频以及存储权限，用于您将下载的资料存储在您的手机中")
                    .setPositiveButton("允许", (dialog, which) -> onPermissionDialogConfirm(dialog, which))
                    .setNegativeButton("拒绝", (dialog, which) -> {
                        // 用户拒绝权限
                    })
                    .show();
        }
    }

    /**
     * Only the Allow button reaches this method, and tapping Deny just closes the dialog.
     */
    private void onPermissionDialogConfirm(DialogInterface dialog, int which) {
        // 检查是否需要展示权限说明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks the activity for both storage permissions under request code 1.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            showPermissionDeniedToast();
        }
    }

    private void showPermissionDeniedToast() {
        // The toast appears when the system reports that a rationale should be shown for either
        // permission.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(getContext(), "您拒绝了存储权限,请手动在设置中打开", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and sends the request at once; unlike load-more, this always counts as
        // a refresh.
        page = 1;
        isRefresh = true;
        requestDocumentList();
    }

    private void collectDocument(String news_details_id, String type) {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("document_id", news_details_id);
        params.put("type", type);
        params.put("user_id", "" + userId);
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.collectDoc, params, 1215, ErrorBaseModel.class, getContext());
    }

    @Override
    public void onCallBackFromThread(String requestTag, int requestCodes, Object json) {
        switch (requestCodes) {
            case 1215:   //收藏
                // The reply to collectDocument (code 1215) only shows a toast when the code is
                // "1".
                ErrorBaseModel collect_doc = (ErrorBaseModel) json;
                if ("1".equals(collect_doc.getCode())) {
                    ToastUtils.showShort("收藏成功");
                }
                break;
            case 1214:
                // Any exception while reading the reply, such as a null docList, is handled like
                // an empty reply.
                try {
                    DataDownList bean = (DataDownList) json;
                    // A missing data field and a non-"1" code both go to the empty branch, so
                    // either one ends paging.
                    if (bean.data != null && "1".equals(bean.getCode())) {
                        if (isRefresh) {
                            news_list.clear();
                            loadmoreWrapper.setLoadMoreEnabled(true); // 启用加载更多功能
                            mSwipeRefreshLayout.post(() -> stopRefreshingOnSuccess());
                        }
                        news_list.addAll(bean.data.docList);
                        // A page shorter than 10 means there is no next page; for example 4 items
                        // turns load-more off.
                        if (bean.data.docList.size() < 10) {
                            loadmoreWrapper.setLoadMoreEnabled(false); // 没有更多数据时禁用加载更多功能

                        }
                        // Notified on loadmoreWrapper, the adapter attached to the RecyclerView,
                        // so the load-more footer is updated along with the rows.
                        loadmoreWrapper.notifyDataSetChanged();
                    } else {
                        // 空数据时处理
                        if (isRefresh) {
                            news_list.clear();
                            mSwipeRefreshLayout.post(() -> stopRefreshingOnEmpty());
                        }
                        loadmoreWrapper.setLoadMoreEnabled(false); // 禁用加载更多功能
                        loadmoreWrapper.notifyDataSetChanged();
                        // The "暂无数据" toast is shown on every empty reply, including a load-more
                        // that only ran past the last page.
                        ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    // The stack trace is printed, and then the state is reset the same way as for
                    // an empty reply.
                    e.printStackTrace();
                    if (isRefresh) {
                        news_list.clear();
                        mSwipeRefreshLayout.post(() -> stopRefreshingOnException());
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false); // 禁用加载更多功能
                    loadmoreWrapper.notifyDataSetChanged();
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
                break;


        }
    }

    @Override
    public void onCallBackFromThreadError(String requestTag, int requestCodes, Object json) {
        switch (requestCodes) {
            case 1214:
                // A failed request clears the list only for a refresh, but any failure turns
                // load-more off until the next refresh.
                if (isRefresh) {
                    news_list.clear();
                    mSwipeRefreshLayout.post(() -> stopRefreshingOnError());
                }
                loadmoreWrapper.setLoadMoreEnabled(false); // 禁用加载更多功能
                loadmoreWrapper.notifyDataSetChanged();
                ToastUtils.show("数据加载失败", Toast.LENGTH_SHORT);
                break;
        }
    }

    private void scrollToTop() {
        // Scrolls smoothly to position 0, which is the first document row since the header wrapper
        // adds no headers.
        directory_recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onClick(View v) {
        // go_back_top_view is the only view registered with this listener, set up in initViews.
        switch (v.getId()) {
            case R.id.go_back_top_view:
                scrollToTop();
                break;
        }
    }
}
