/*
 * Shows one category's documents in a paged, pull-to-refresh list and lets the user favorite,
 * share and download each row. loadDocList requests pages of ten, and the replies come back
 * through onCallBackFromThread under code 1214. There the page counter and isRefresh decide
 * whether the rows replace news_list or extend it. Row buttons store the tapped document in fields
 * that later callbacks read, so each reply acts on the row tapped last. A download passes a
 * storage-permission check and, for unpaid rows when is_vip is 1, a points deduction whose 1072
 * reply starts it. Share results return through the listener methods and are reposted to a Handler
 * for toasts.
 */
package app.document.list;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.document.DocDetailActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.PointsTaskActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.my.DataDownList;
import com.dormevia.mapp.bean.my.DocFavModel;
import com.dormevia.mapp.bean.my.PointModel;
import com.dormevia.mapp.utils.CustomToastUtils;
import com.dormevia.mapp.utils.DataCleanManager;
import com.dormevia.mapp.utils.DownloadDialogUtils;
import com.dormevia.mapp.utils.FileUtils;
import com.dormevia.mapp.utils.PermissionUtil;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;

import app.network2.ApiClient;
import app.network2.ApiCallback;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.expert.ui.ProfessionalGridShareFragment;
import app.network.ApiEndpoints;
import app.widget.ScrollVisibilityListener;
import fragments.PointsDialogFragment;

public class DocListFragment extends Fragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ScrollVisibilityListener.VisibilityListener, PlatformActionListener {
    private RecyclerView directory_recyclerView;
    /**
     * Document id of the row whose download button was tapped last; startDownload sends it with
     * the download log rather than taking it as a parameter.
     */
    private String doc_id;
    /**
     * filePosition, filePath and fileName are set by the same download tap and read later by
     * startDownload, including when it is reached from the deduction reply.
     */
    private int filePosition;
    private String filePath;
    private String fileName;
    private CommonAdapter<DataDownList.Data.DocList> directory_adapter;
    private List<DataDownList.Data.DocList> news_list;
    /**
     * One-based page number sent to the server; it starts at 0, so the first load-more request
     * raises it to 1.
     */
    private int page;
    /**
     * True while the pending list request is for page 1, telling the 1214 handler to clear
     * news_list before adding rows.
     */
    private boolean isRefresh;
    private LoadMoreWrapper loadmoreWrapper;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView go_back_top_view;
    /**
     * Copied from each successful page's is_credits; when it is 1, unpaid documents go through the
     * deduction dialog before downloading.
     */
    private int is_vip;
    private String share_title;
    private String share_url;
    /**
     * Row model the favorite reply writes is_fav into; curPosition is stored alongside it but not
     * read here.
     */
    private DataDownList.Data.DocList curDoc;
    private int curPosition;
    /**
     * Category id from the arguments, sent as field_id on every list request.
     */
    private String categoryId;

    /**
     * Create the fragment through this factory: onCreateView reads categoryId from the arguments,
     * and only this method sets them.
     */
    public static DocListFragment newInstance(String categoryId) {
        Bundle args = new Bundle();
        args.putString("categoryId",categoryId);
        DocListFragment fragment = new DocListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // fragment重载 加载布局文件
        View view = inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
        // Read before initViews so the id is in place before any list request can be built.
        categoryId = getArguments().getString("categoryId");
        initViews(view);
        return view;

    }

    private static String docListTag = "DocListFragment_TAG";

    /**
     * Builds the row adapter and wraps it for load-more. No request is sent here: the first page
     * is requested through the load-more listener, which raises page from 0 to 1.
     */
    private void initViews(View root) {
        // The adapter keeps this same list instance, so later clear and addAll calls reach the
        // adapter without it being rebuilt.
        news_list = new ArrayList<>();
        root.findViewById(R.id.view_line).setVisibility(View.GONE);
        mSwipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        directory_recyclerView = root.findViewById(R.id.recyclerView);
        go_back_top_view = root.findViewById(R.id.go_back_top_view);
        directory_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binds one document row: title, paid state, size and counters, favorite state, the three
        // button handlers and a file-type icon.
        directory_adapter = new CommonAdapter<DataDownList.Data.DocList>(getActivity(), R.layout.doc_list_item_layout, news_list) {
            @Override
            public void convert(ViewHolder holder, final DataDownList.Data.DocList recommendModel, final int position) {
                holder.setText(R.id.data_list_title, recommendModel.getFileName());
                // A value of "1" in isdeduct_bean shows the downloaded background; any other
                // value, including null, shows the plain download background.
                holder.setBackgroundRes(R.id.data_down_text, "1".equals(news_list.get(position).getIsdeduct_bean()) ? R.drawable.doc_downloaded : R.drawable.doc_down);
                // The size string is parsed with Double.valueOf, so a null or non-numeric size
                // throws here. Views and downloads follow it, separated by five spaces.
                holder.setText(R.id.data_list_time, DataCleanManager.getFormatSize(Double.valueOf(recommendModel.getFileSize())) + "     " + recommendModel.getViewNumber() + "浏览     " + recommendModel.getDownloadCount() + "下载");
                // Both branches set the state because holders are reused, and a recycled view
                // would otherwise keep the previous row's selection.
                if (1 == recommendModel.getIs_fav()) {
                    holder.setSelected(R.id.data_fav_text, true);
                } else {
                    holder.setSelected(R.id.data_fav_text, false);
                }
                holder.setOnClickListener(R.id.data_fav_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The favorite reply (1215) updates the row that curDoc held when its
                        // request was sent.
                        curDoc = recommendModel;
                        curPosition = position;
                        // Logged-out users get a toast and the login screen, and no request is
                        // sent.
                        if (Utils.isLogin(getContext())) {
                            // The button is flipped before the server answers. Type "2" is sent to
                            // favorite and "3" to unfavorite, and is_fav itself changes only when
                            // the 1215 reply arrives.
                            if (1 != recommendModel.getIs_fav()) {
                                holder.setSelected(R.id.data_fav_text, true);
                                requestFavoriteStatus(recommendModel.getDocumentId(), "2");
                            } else {
                                holder.setSelected(R.id.data_fav_text, false);
                                requestFavoriteStatus(recommendModel.getDocumentId(), "3");
                            }
                        } else {
                            ToastUtils.showShort("收藏资料请先登录！");
                            LoginActivity.startWithMessage(getContext(), "");
                        }
                    }
                });
                holder.setOnClickListener(R.id.data_share_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens a bottom-sheet picker whose selected label is passed to share() as
                        // the platform name.
                        final ProfessionalGridShareFragment webBottomSheetDialogFragment = ProfessionalGridShareFragment.newInstance();
                        webBottomSheetDialogFragment.setOnItemSelectedListener(new ProfessionalGridShareFragment.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(String text) {
                                webBottomSheetDialogFragment.dismiss();
                                webBottomSheetDialogFragment.onDestroy();
                                share(text);
                            }
                        });

                        // Title and link are stored before the sheet opens, so share() reads them
                        // for this row; a share tap on another row overwrites them.
                        share_title = recommendModel.getFileName();
                        share_url = "http://www.docshare.example/WapDocument/docInfo/id/" + recommendModel.getDocumentId() + ".html";
                        webBottomSheetDialogFragment.show(getFragmentManager(), "");
                    }
                });
                holder.setOnClickListener(R.id.data_down_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only logged-in users can download; otherwise a toast and the login
                        // screen appear instead.
                        if (Utils.isLogin(getContext())) {
                            // The row's path, id, name and position are kept in fields because the
                            // permission dialog and the 1072 reply reach startDownload later,
                            // without this position.
                            filePath = news_list.get(position).getFilePath();
                            doc_id = news_list.get(position).getDocumentId();
                            fileName = news_list.get(position).getFileName();
                            filePosition = position;
                            // When FileUtils.haseSD returns false, nothing further happens on this
                            // tap.
                            if (FileUtils.haseSD(filePath, fileName, getContext())) {
                                // From Android 6.0 storage access must be checked at run time.
                                // Earlier versions grant it at install, so they go straight to the
                                // pay-or-download choice.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    checkPermissionAndDownload(news_list.get(position).getDocumentId(), news_list.get(position).getIsdeduct_bean());
                                } else {
                                    // The deduction dialog appears only when the row is unpaid
                                    // ("0") and is_vip is 1. A paid row, or any other
                                    // isdeduct_bean value, downloads at once.
                                    if ("0".equals(news_list.get(position).getIsdeduct_bean()) && is_vip == 1) {
                                        showDeductDialog(news_list.get(position).getDocumentId());
                                    } else {
                                        startDownload(filePath, fileName, filePosition);
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShort("下载资料请先登录！");
                            LoginActivity.startWithMessage(getContext(), "");
                        }

                    }
                });
                // The icon is chosen from the text after the last "." in the file path,
                // lowercased; a path without a dot is taken whole. Extensions not listed here set
                // no icon.
                String str = recommendModel.getFilePath().substring(Math.max(0, recommendModel.getFilePath().lastIndexOf(".")), recommendModel.getFilePath().length()).toLowerCase();
                switch (str) {
                    case ".doc":
                    case ".docx":
                        holder.setBackgroundRes(R.id.doc_image, R.drawable.word_big);
                        break;
                    case ".pdf":
                        holder.setBackgroundRes(R.id.doc_image, R.drawable.zhesm_big);
                        break;
                    case ".txt":
                        holder.setBackgroundRes(R.id.doc_image, R.drawable.text_big);
                        break;
                    case ".xls":
                    case ".xlsx":
                        holder.setBackgroundRes(R.id.doc_image, R.drawable.bjd_big);
                        break;
                    case ".ppt":
                        holder.setBackgroundRes(R.id.doc_image, R.drawable.ppt_big);
                        break;
                }
            }
        };
        // Tapping a row body opens the detail screen with that row's file path; long presses are
        // not consumed.
        directory_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //打开资料详情界面
                DocDetailActivity.start(getActivity(), news_list.get(position).getFilePath());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        // news_list sits in the adapter, which is wrapped by the header/footer wrapper, which is
        // wrapped by the load-more wrapper. The RecyclerView is given the outermost wrapper, so
        // change notifications go through loadmoreWrapper.
        HeaderAndFooterWrapper header_wrapper = new HeaderAndFooterWrapper<>(directory_adapter);
        loadmoreWrapper = new LoadMoreWrapper<>(header_wrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request is built. Example: 0 becomes 1 with isRefresh
                // true on the first call, then 1 becomes 2 with isRefresh false, so rows are
                // appended.
                page++;
                isRefresh = page == 1 ? true : false;

                loadDocList();
            }
        });
        directory_recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The scroll listener reports a visibility that onVisibilityChanged applies to the
        // back-to-top button.
        ScrollVisibilityListener scrollVisibilityListener = new ScrollVisibilityListener();
        scrollVisibilityListener.setVisibilityListener(this);
        directory_recyclerView.addOnScrollListener(scrollVisibilityListener);
        go_back_top_view.setOnClickListener(this);


    }

    @Override
    public void onVisibilityChanged(int visibility) {
        go_back_top_view.setVisibility(visibility);
    }

    /**
     * The request code given to PermissionUtil, and the only code onRequestPermissionsResult
     * forwards back to it.
     */
    private final int RequestCode_EXTERNAL_STORAGE = 10004;
    /**
     * Handles the outcome of the storage permission request. A granted request only shows a toast,
     * so the download button must be tapped again.
     */
    private PermissionUtil.OnPermissionsListener permissionListener = new PermissionUtil.OnPermissionsListener() {
        @Override
        public void onPermissionsDenied(String[] permissions, int[] grantResults, final ArrayList<String> list) {//权限失败后调用

            // For a plain denial, the dialog asks again for exactly the denied permissions with
            // this same listener, so each further denial brings the dialog back.
            new AlertDialog.Builder(getContext()).setTitle("提示")
                    .setMessage("【" + list.toString() + "】权限为应用必要权限，便于您下载文件，请授权")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int type) {
                            String[] _permissions = list.toArray(new String[0]);
                            PermissionUtil.requestByPermissionName(getActivity(), _permissions, RequestCode_EXTERNAL_STORAGE, permissionListener);
                        }
                    }).create().show();

        }

        @Override
        public void onPermissionsForbidden(String[] permissions, int[] grantResults, ArrayList<String> list) {// 当用户选择禁止不再询问

            // After "don't ask again" the system no longer prompts, so the only way forward is to
            // open the general settings screen.
            new AlertDialog.Builder(getContext()).setTitle("警告")
                    .setMessage("为保证您正确下载文件，请前往设置中手动打开" + list.toString() + "权限！")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int type) {
                            //should open manually
                            Intent intent = new Intent(
                                    Settings.ACTION_SETTINGS);
                            getActivity().startActivity(intent);

                        }
                    }).create().show();
        }

        @Override
        public void onPermissionsSucceed() {//权限成功后调用

            ToastUtils.showShort("权限申请成功");
        }

        @Override
        public void onPermissionsOwned() {//拥有该权限后调用

        }
    };

    /**
     * Pull-to-refresh sets page to 1 directly and marks the load as a refresh, so the next
     * load-more request asks for page 2.
     */
    @Override
    public void onRefresh() {
        page = 1;
        isRefresh = true;
        loadDocList();
    }


    /**
     * Dispatches replies by request code: 1214 carries a list page, 1215 a favorite result and
     * 1072 a points deduction.
     */
    @Override
    public void onCallBackFromThread(String tag, int requestCode, Object obj) {
        if (requestCode == 1214) {
            try {
                DataDownList dataDownList = (DataDownList) obj;
                // A page counts as good only with non-null data and code "1"; anything else takes
                // the empty path below.
                if (dataDownList.data != null && "1".equals(dataDownList.getCode())) {
                    is_vip = dataDownList.data.is_credits;
                    // On a refresh, old rows are cleared and load-more is switched back on, since
                    // a short page or a failure may have turned it off. Stopping the spinner is
                    // posted to the layout's queue.
                    if (isRefresh) {
                        news_list.clear();
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        mSwipeRefreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                stopRefreshAfterSuccess();
                            }
                        });
                    }
                    news_list.addAll(dataDownList.data.docList);
                    // A page with fewer rows than the pageLimit of 10 is treated as the last one.
                    // Example: 10 rows leave load-more on, while 7 rows turn it off.
                    if (dataDownList.data.docList.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    loadmoreWrapper.notifyDataSetChanged();
                } else {
                    // An empty or rejected page keeps existing rows unless this was a refresh. In
                    // both cases load-more is turned off and "no data" is shown.
                    if (isRefresh) {
                        news_list.clear();
                        mSwipeRefreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                stopRefreshAfterEmpty();
                            }
                        });

                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (isRefresh) {
                    news_list.clear();
                    mSwipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            stopRefreshAfterError();
                        }
                    });
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            }
        } else if (requestCode == 1215) {
            DocFavModel docFavModel = (DocFavModel) obj;
            String isCollect = docFavModel.data.isCollect;
            if ("1".equals(isCollect)) {
                curDoc.setIs_fav(1);
                ToastUtils.showShort("收藏成功");
            } else if ("0".equals(isCollect)) {
                ToastUtils.showShort("取消收藏");
                curDoc.setIs_fav(0);
            }
        } else if (requestCode == 1072) {
            try {
                PointModel pointModel = (PointModel) obj;
                if (pointModel != null && "1".equals(pointModel.getCode())) {
                    if (pointModel.getData() != null) {
                        if ("1".equals(pointModel.getData().getMsg_show())) {
                            CustomToastUtils.ToastShow(getContext(), pointModel.getData().getMsg_content());
                        }

                        if ("3".equals(pointModel.getData().getMsg_status())) {
                            PointsDialogFragment.newInstanceForDoc(true).show(getFragmentManager(), "");
                        } else {
                            startDownload(filePath, fileName, filePosition);
                        }
                    }
                } else {
                    ToastUtils.show("积分操作失败", Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("积分操作失败", Toast.LENGTH_SHORT);
            }
        }

    }

    /**
     * Only list failures are handled here. They clear rows on a refresh, stop the spinner, turn
     * off load-more and show a load-failed toast.
     */
    @Override
    public void onCallBackFromThreadError(String tag, int requestCode, Object obj) {
        if (requestCode == 1214) {
            if (isRefresh) {
                news_list.clear();
                mSwipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        stopRefreshAfterLoadFailure();
                    }
                });
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
            ToastUtils.show("数据加载失败", Toast.LENGTH_SHORT);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.go_back_top_view) {
            scrollToTop();
        }
    }


    /**
     * Both read and write storage must be granted. If they are, the same pay-or-download choice as
     * on older Android runs; if not, an explanation dialog leads to the permission request, and
     * refusing it does nothing.
     */
    private void checkPermissionAndDownload(String docId, String isdeduct_bean) {
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int hasReadStoragePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            if (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED&&hasReadStoragePermission==PackageManager.PERMISSION_GRANTED) {
                if ("0".equals(isdeduct_bean) && is_vip == 1) {
                    showDeductDialog(docId);
                } else {
                    startDownload(filePath, fileName, filePosition);
                }
            } else {
                new AlertDialog.Builder(getActivity())
                        .setMessage("请求使用您的照片视频以及存储权限，用于您将下载的资料存储在您的手机中")
                        .setPositiveButton("允许",
                                (dialog, which) -> {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        PermissionUtil.requestByPermissionName(getActivity(),new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, RequestCode_EXTERNAL_STORAGE, permissionListener);
                                    }
                                }).setNegativeButton("拒绝",
                        (dialog, which) -> {

                        }).show();
            }
        }


    /**
     * Offers three actions: spend points, open the points task screen, or close. The custom layout
     * is set on the window after show(), so the buttons are looked up in it only afterwards.
     */
    private void showDeductDialog(String docId) {
        AlertDialog goBindDialog = new AlertDialog.Builder(getContext(), R.style.reset_dialog).create();
        goBindDialog.show();
        goBindDialog.getWindow().setContentView(R.layout.doc_bean_dialog);
        goBindDialog.findViewById(R.id.go_bind_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming sends the deduction titled with the stored fileName. The download
                // itself waits for the 1072 reply.
                deductPoints(docId, "下载资料" + fileName);
                goBindDialog.dismiss();
            }
        });

        goBindDialog.findViewById(R.id.pointTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointsTaskActivity.launchWithSign(getContext(), true);
                goBindDialog.dismiss();
            }
        });

        goBindDialog.findViewById(R.id.gb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBindDialog.dismiss();
            }
        });

    }

    /**
     * Logs the download for the doc_id field, then hands path, name and position to the shared
     * download dialog.
     */
    private void startDownload(String filePath, String fileName, int filePosition) {
        requestDownloadLog(doc_id);
        DownloadDialogUtils.getInstance(getContext()).showDownloadDialog(filePath, fileName, filePosition);
    }


    /**
     * This method and the three below it each just stop the refresh spinner; they are posted after
     * a page succeeds, comes back empty, throws or fails.
     */
    private void stopRefreshAfterSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);// 停止刷新
    }

    private void stopRefreshAfterEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterLoadFailure() {
        mSwipeRefreshLayout.setRefreshing(false);// 停止刷新
    }

    private void scrollToTop() {
        directory_recyclerView.smoothScrollToPosition(0);
    }


    /**
     * Sends the current page for categoryId with a pageLimit of 10, which matches the last-page
     * threshold in the 1214 handler. The user id comes from preferences and defaults to "" when
     * none is stored. The reply returns to this fragment as a DataDownList.
     */
    private void loadDocList() {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("field_id", categoryId);
        String pageNum = page + "";
        params.put("page", pageNum);
        params.put("pageLimit", "10");
        params.put("user_id", userId + "");
        new ApiClient(DocListFragment.this, ApiEndpoints.getDatumList, params, 1214, DataDownList.class, getContext());

    }

    /**
     * Records a download under code 1216; onCallBackFromThread has no branch for that code, so its
     * reply causes no action.
     */
    private void requestDownloadLog(String id) {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("doc_id", id);
        params.put("user_id", userId + "");
        new ApiClient(DocListFragment.this, ApiEndpoints.saveDownloadInfo, params, 1216, ErrorBaseModel.class, getContext());
    }

    /**
     * The first parameter is the document id and the second the request type. curDoc is captured
     * in a local at send time, and the wrapper callback puts it back before delegating, so a tap
     * on another row while this request is pending cannot redirect the reply.
     */
    private void requestFavoriteStatus(String recommendModel, String faved) {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("document_id", recommendModel);
        params.put("type", faved);
        params.put("user_id", userId + "");
        final DataDownList.Data.DocList doc = curDoc;
        new ApiClient(new ApiCallback() {
            @Override
            public void onCallBackFromThread(String tag, int requestCode, Object obj) {
                curDoc = doc;
                DocListFragment.this.onCallBackFromThread(tag, requestCode, obj);
            }

            @Override
            public void onCallBackFromThreadError(String tag, int requestCode, Object obj) {
                DocListFragment.this.onCallBackFromThreadError(tag, requestCode, obj);
            }
        }, ApiEndpoints.collectDoc, params, 1215, DocFavModel.class, getContext());
    }

    /**
     * Requests a points deduction for the document with fixed beanType and bean_count values. The
     * reply comes back under 1072 as a PointModel.
     */
    private void deductPoints(String id, String title) {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("beanType", "68");
        params.put("object_id", id);
        params.put("bean_count", "0");
        params.put("title", title);
        new ApiClient(DocListFragment.this, ApiEndpoints.dealBean, params, 1072, PointModel.class, getContext());
    }

    /**
     * Builds one share from the stored title and link. Both WeChat targets send a webpage with
     * setUrl, while QQ and Weibo attach the link to the title. The label must be one of the four
     * strings matched here.
     */
    private void share(String platform) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText("#知书分享#我发现了一份有价值的资料，特地分享给您！");
        sp.setTitle(share_title);  //分享标题
        sp.setImageUrl("https://docs.docshare.example/files/Classify/180x180.png");
        Platform wechat;
        switch (platform) {
            case "微信好友":
                sp.setUrl(share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);

                wechat = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                sp.setUrl(share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                wechat = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "QQ":
                sp.setTitleUrl(share_url);
                wechat = ShareSDK.getPlatform(QQ.NAME);
                break;
            case "微博":
                sp.setTitleUrl(share_url); // 标题的超链接
                wechat = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            default:
                wechat = null;
        }
        // Results come back to this fragment's onComplete, onError and onCancel.
        wechat.setPlatformActionListener(this); // 设置分享事件回调
        // 执行图文分享
        wechat.share(sp);
    }

    /**
     * Created with the looper of the thread that builds the fragment, so the result toasts run
     * there whatever thread the share callbacks arrive on.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showShort("分享成功");
                    //7是分享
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

    @Override
    public void onComplete(Platform platform, int arg1, HashMap<String, Object> arg2) {
        handler.sendEmptyMessage(1);

    }

    /**
     * Reports a failed share as message 3; the handler shows only a fixed failure toast.
     */
    @Override
    public void onError(Platform arg0, int arg1, Throwable arg2) {
        arg2.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        msg.obj = arg2.getMessage();
        handler.sendMessage(msg);

    }

    @Override
    public void onCancel(Platform arg0, int arg1) {
        handler.sendEmptyMessage(2);
    }

    /**
     * Only results for the storage request code are passed to PermissionUtil, which calls the
     * matching permissionListener method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RequestCode_EXTERNAL_STORAGE) {
                //执行操作
                PermissionUtil.onRequestPermissionsResult(getActivity(), permissions, grantResults, permissionListener, false);
        }
    }
}
