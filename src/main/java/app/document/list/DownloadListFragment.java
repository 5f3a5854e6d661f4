/*
 * Shows a paged list of downloadable documents fetched from the server, with pull-to-refresh,
 * load-more paging, a back-to-top button, and item taps that start a download. onRefresh and the
 * load-more listener set page and isRefresh, requestDocuments sends the request under tag 1214,
 * and onCallBackFromThread either replaces news_list or appends to it, then turns load-more on or
 * off. A tap stores the file's path, name and position in fields that downloadDocument reads after
 * the storage permission check. initViews must run before any callback, because the callbacks use
 * loadmoreWrapper and mSwipeRefreshLayout.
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

public class DownloadListFragment extends Fragment implements
        ApiCallback, SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener ,ScrollVisibilityListener.VisibilityListener{
    private static String TAG = "TAG";

    /**
     * filePath, fileName and filePosition are written by the item click handler just before
     * downloadDocument runs, which reads them rather than taking them as parameters.
     */
    private String filePath;
    private String fileName;
    private int filePosition;
    /**
     * 回到顶部
     */
    private ImageView go_back_top_view;
    /**
     * 下拉刷新
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * 资料列表
     */
    private RecyclerView directory_recyclerView;
    private CommonAdapter<DataDownList.Data.DocList> directory_adapter;
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * Backing list shared by directory_adapter, the callbacks and the click handler; a refresh
     * clears it and a load-more appends to it, and clicks index into it by position.
     */
    private List<DataDownList.Data.DocList> news_list;
    /**
     * 页数
     */
    private int page;
    /**
     * 是否刷新
     */
    private boolean isRefresh;

    public static DownloadListFragment newInstance(){
        DownloadListFragment fragment = new DownloadListFragment();
        return fragment;
    }

    private void showDownloadDialog(String filePath, String fileName, int i) {
        DownloadDialogUtils.getInstance(getContext()).showDownloadDialog(filePath, fileName, i);
    }

    private void requestDocuments(){
        // The user id comes from SPUtils and defaults to "" when none is stored.
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        // The page size of 10 must match the "< 10" last-page check in onCallBackFromThread, or
        // paging stops early or never stops.
        params.put("pageLimit", "10");
        params.put("type", "2");
        params.put("user_id", userId + "");
        // The response comes back through onCallBackFromThread or onCallBackFromThreadError with
        // tag 1214, which is how it is told apart from the 1215 response.
        new ApiClient<DataDownList>(this, ApiEndpoints.getDatumList, params, 1214, DataDownList.class, getContext());
    }

    private void initViews(View view) {
        news_list = new ArrayList<>();
        directory_recyclerView = view.findViewById(R.id.recyclerView);
        View viewLine = view.findViewById(R.id.view_line);
        viewLine.setVisibility(View.GONE);
        mSwipeRefreshLayout =  view.findViewById(R.id.swipe_refresh_layout);
        go_back_top_view =view.findViewById(R.id.go_back_top_view);
        directory_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        directory_adapter = new CommonAdapter<DataDownList.Data.DocList>(getActivity(), R.layout.data_down_list_item_layout, news_list) {
            @Override
            public void convert(ViewHolder holder, DataDownList.Data.DocList news, int position) {
                holder.setText(R.id.data_list_title, news.getFileName());
                // Example: a viewNumber of 12 and a downloadCount of 3 give "12阅读  ·  3下载".
                holder.setText(R.id.data_list_time, news.getViewNumber() + "阅读  ·  " + news.getDownloadCount() + "下载");
                // The extension is everything from the last dot, lowercased, so "Report.PDF" gives
                // ".pdf"; a path without a dot is taken whole. Extensions not listed below set no
                // icon.
                String s = news.getFilePath().substring(Math.max(0, news.getFilePath().lastIndexOf(".")), news.getFilePath().length()).toLowerCase();
                switch (s) {
                    case ".ppt":
                        holder.setImageResource(R.id.doc_image, R.drawable.ppt);
                        break;
                    case ".doc":
                    case ".docx":
                        holder.setImageResource(R.id.doc_image, R.drawable.word);
                        break;
                    case ".pdf":
                        holder.setImageResource(R.id.doc_image, R.drawable.zhesm);
                        break;
                    case ".xls":
                    case ".xlsx":
                        holder.setImageResource(R.id.doc_image, R.drawable.bjd);
                        break;
                    case ".txt":
                        holder.setImageResource(R.id.doc_image, R.drawable.text);
                        break;
                    default:
                        break;
                }
            }
        };
        directory_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            /**
             * item点击事件
             * @param v
             * @param holder
             * @param position
             */
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                    // Only a logged-in user can download; otherwise a toast is shown and
                    // LoginActivity opens with TAG.
                    if (Utils.isLogin(getContext())) {
                        filePath = news_list.get(position).getFilePath();
                        fileName = news_list.get(position).getFileName();
                        filePosition = position;
                        // Nothing happens unless FileUtils.haseSD returns true for this path and
                        // name.
                        if (FileUtils.haseSD(filePath, fileName, getContext())) {
                            // From Android 6.0 storage permissions are granted at run time, so
                            // this branch goes through downloadDocument's permission check; older
                            // versions skip that check.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                downloadDocument(news_list.get(position).getDocumentId());
                            } else {
                                // The PointsUtils call is skipped when fileDownloaded reports the
                                // file as already present, but the download dialog still opens.
                                if (!FileUtils.fileDownloaded(filePath, fileName, getContext())) {
                                    new PointsUtils("9", getContext(), news_list.get(position).getDocumentId(), TAG, "0", "下载资料");
                                }
                                showDownloadDialog(filePath, fileName, filePosition);
                                markDocumentDownloaded(news_list.get(position).getDocumentId());
                            }
                        }
                    } else {
                        ToastUtils.showShort("下载资料请先登录！");
                        LoginActivity.startWithMessage(getContext(),TAG);
                    }

            }

            /**
             * item长按事件
             * @param v
             * @param holder
             * @param position
             * @return
             */
            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The adapter is wrapped twice and the outer LoadMoreWrapper is what the RecyclerView
        // gets, so data changes are announced through loadmoreWrapper.notifyDataSetChanged.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(directory_adapter);
        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                // isRefresh is true only when this request is for page 1, so the first page
                // replaces the list and later pages append.
                isRefresh = page == 1;
                requestDocuments();
            }
        });
        directory_recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The listener reports a visibility value that onVisibilityChanged passes straight to the
        // back-to-top button.
        ScrollVisibilityListener listener = new ScrollVisibilityListener();
        listener.setVisibilityListener(this);
        directory_recyclerView.addOnScrollListener(listener);
        go_back_top_view.setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
        initViews(view);
        return view;
    }

    /**
     * 停止刷新
     */
    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }
    private void stopRefreshingNoData() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 停止刷新
     */
    private void stopRefreshingOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }
    /**
     * 停止刷新
     */
    private void stopRefreshingOnLoadError() {
        // 因为网络错误，停止更新
        mSwipeRefreshLayout.setRefreshing(false);
    }
    /**
     * 彈窗回調
     *
     * @param dialog
     * @param which
     */
    private void onPermissionDialogConfirmed(DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request is asynchronous, so showStoragePermissionDenied runs right away against
            // the permission state from before the user answers this request.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            showStoragePermissionDenied();
        }
    }

    /**
     * 權限如果被拒絕，再次彈起警告
     */
    private void showStoragePermissionDenied() {
        // shouldShowRequestPermissionRationale returns true after an earlier denial without "don't
        // ask again", so the toast appears only in that case.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(getContext(), "您拒绝了存储权限,请手动在设置中打开", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onVisibilityChanged(int v) {
        go_back_top_view.setVisibility(v);
    }

    /**
     * 回到顶部
     */
    private void scrollToTop() {
        directory_recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onRefresh() {
        // Resets paging so the response replaces the list instead of appending to it.
        page = 1;
        isRefresh = true;
        requestDocuments();
    }

    @Override
    public void onCallBackFromThread(String url, int tag_id, Object object) {
        if (tag_id == 1214) {
            try {
                DataDownList listData = (DataDownList) object;
                // A response counts as success only when data is non-null and the code is "1"; any
                // other code goes to the no-data branch.
                if (listData.data != null && "1".equals(listData.getCode())) {
                    if (isRefresh) {
                        // On a refresh the old rows are dropped and load-more is turned back on,
                        // since an earlier last page may have turned it off.
                        news_list.clear();
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        // The spinner is stopped through a post on the layout rather than by a
                        // direct call.
                        mSwipeRefreshLayout.post(this::stopRefreshing);
                    }
                    news_list.addAll(listData.data.docList);
                    // Fewer than 10 items marks the last page, so 7 items turn load-more off. A
                    // last page of exactly 10 needs one more request, whose short or failed reply
                    // turns it off.
                    if (listData.data.docList.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    loadmoreWrapper.notifyDataSetChanged();
                } else {
                    // When the request is not a refresh, the rows already shown are kept and only
                    // further loading stops.
                    if (isRefresh) {
                        news_list.clear();
                        mSwipeRefreshLayout.post(this::stopRefreshingNoData);
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                // A failed cast, or a null docList passed to addAll, lands here and is handled
                // like a no-data response.
                e.printStackTrace();
                if (isRefresh) {
                    news_list.clear();
                    mSwipeRefreshLayout.post(this::stopRefreshingOnError);
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            }
        } else if (tag_id == 1215) {
            // Reply to collectDocument; only a code of "1" gives feedback, and other codes are
            // ignored silently.
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) object;
            if ("1".equals(errorBaseModel.getCode())) {
                ToastUtils.showShort("收藏成功");
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int tag_id, Object object) {
        // Network failures are handled like the no-data case, but with a different toast.
        if (tag_id == 1214) {
            if (isRefresh) {
                news_list.clear();
                mSwipeRefreshLayout.post(this::stopRefreshingOnLoadError);
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
            ToastUtils.show("数据加载失败", Toast.LENGTH_SHORT);
        }
    }
    @Override
    public void onClick(View v) {
        // Only the back-to-top view is registered with this listener in initViews.
        switch (v.getId()) {
            case R.id.go_back_top_view:
                scrollToTop();
                break;
        }
    }
    /**
     * 收藏
     *
     * @param id
     * @param tag
     */
    private void collectDocument(String id, String tag) {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("document_id", id);
        params.put("type", tag);
        params.put("user_id", userId + "");
        // The reply arrives in onCallBackFromThread under tag 1215.
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.collectDoc, params, 1215, ErrorBaseModel.class, getContext());
    }

    /**
     * 文件是否已下载
     *
     * @param documentId
     */
    private void markDocumentDownloaded(String documentId) {
    }

    /**
     * 下载文件
     */
    private void downloadDocument(String documentId) {
        //6.0操作
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Both storage permissions must already be granted. Otherwise the explanation dialog
            // is shown, its allow button asks for them, and nothing is downloaded.
            new PointsUtils("9", getContext(), documentId, TAG, "0", "下载资料");
            // Uses the path, name and position the click handler stored just before this call.
            showDownloadDialog(filePath, fileName, filePosition);
            markDocumentDownloaded(documentId);
        } else {
            new AlertDialog.Builder(getActivity()).setMessage("请求使用您的照片视频以及存储权限，用于您将下载的资料存储在您的手机中")
                    .setPositiveButton("允许", (dialog, which) -> onPermissionDialogConfirmed(dialog, which))
                    .setNegativeButton("拒绝", (dialog, which) -> {
                    }).show();
        }
    }
}
