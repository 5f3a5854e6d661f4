/*
 * Shows the signed-in user's certificates in a horizontal, paged list, under a header with the
 * avatar, nickname and a certificate count. Pages are fetched with request code 1296. Each
 * successful response appends its items to dataList and enables load-more only when a full page
 * came back, while pull-to-refresh clears the list and starts again at page 1. Tapping a
 * certificate loads its image into a full-screen PhotoView overlay, from which the displayed image
 * can be saved to the gallery once camera and storage permissions are granted. The isRefreshIng
 * flag, shared by the refresh gesture and the response callbacks, decides whether a response stops
 * the spinner or whether a failure steps the page number back.
 */
package com.dormevia.mapp.activity.my;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.cert.CertDataBean;
import com.dormevia.mapp.newUtils.ImageUtils;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class MyCertlistActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    private static String logTag = "MyCertlistActivity";

    /**
     * True during the first load and during each pull-to-refresh; a 1296 response that finds it
     * set clears it and stops the spinner.
     */
    private boolean isRefreshIng;
    /**
     * Backing list for the adapter; only reloadFirstPage clears it, and only successful responses
     * add to it.
     */
    private List<CertDataBean.CertBean> dataList = new ArrayList<>();
    private CommonAdapter<CertDataBean.CertBean> adapter;
    /**
     * Outermost adapter, the one set on the RecyclerView; every data change is notified through
     * it.
     */
    private LoadMoreWrapper loadmoreWrapper;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.photoLayout)
    public ConstraintLayout photoLayout;
    @BindView(R.id.photo_view)
    public PhotoView photoView;
    @BindView(R.id.headImageView)
    public ImageView headImageView;
    @BindView(R.id.nickTextView)
    public TextView nickTextView;
    @BindView(R.id.backImageView)
    public ImageView backImageView;
    @BindView(R.id.closeImageView)
    public ImageView closeImageView;
    @BindView(R.id.saveTextView)
    public TextView saveTextView;
    @BindView(R.id.certNumTextView)
    public TextView certNumTextView;
    /**
     * Most recent response for request 1296, null until the first callback arrives.
     */
    private CertDataBean certDataBean;

    public static CertDataBean getCertDataBean(MyCertlistActivity activity) {
        return activity.certDataBean;
    }

    /**
     * Called from the load-more listener; it moves to the next page and requests it.
     */
    public static void triggerLoadMore(MyCertlistActivity activity) {
        activity.loadNextPage();
    }

    public static void triggerSaveCertImage(MyCertlistActivity activity) {
        activity.saveCertImage();
    }

    private void initToolbar() {
        mToolbar.setTitle("我的证书");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");

        mToolbar.setNavigationOnClickListener(view -> onBackClicked(view));

        ActionBarHelper actionBarHelper = createActionBarHelper();

        actionBarHelper.init();

        actionBarHelper.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("交付共创营");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    private void loadCertList() {
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("page", String.valueOf(pageNum));
        params.put("limit", String.valueOf(pageSize));
        // Request code 1296 identifies this request in both callback methods.
        new ApiClient<>(this, ApiEndpoints.getStudentCertList, params, 1296, CertDataBean.class, this, 1);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void stopRefreshingOnSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Positive-button handler of the permission dialog. Below API 23 it does nothing. Otherwise
     * RxPermissions emits one Boolean, true only if all three permissions are granted, and only
     * then is the image saved.
     */
    private void requestStoragePermission(DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//处理android6.0、7.0动态权限
            ImmersionBar unused = null;
            RxPermissions rxPermission = new RxPermissions(this);
            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                // The drawing cache captures the PhotoView as it is currently
                                // drawn, including any zoom, rather than the source file.
                                photoView.setDrawingCacheEnabled(true);
                                photoView.buildDrawingCache();
                                Bitmap bitmap = photoView.getDrawingCache();
                                ImageUtils.saveImageToGallery(MyCertlistActivity.this, bitmap, "示例应用");
                            } else {
                                Toast.makeText(MyCertlistActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyCertlistActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this activity from a context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void loadNextPage() {
        // The page number advances before the request; a failed request moves it back.
        pageNum++;
        loadCertList();
    }

    /**
     * The list is cleared and the adapter notified before the request, so old cards disappear even
     * if the reload fails; the response then appends to the empty list.
     */
    private void reloadFirstPage() {
        dataList.clear();
        loadmoreWrapper.notifyDataSetChanged();
        pageNum = 1;
        loadCertList();
    }

    private void saveCertImage() {
        // All three permissions must already be granted. If any one is missing, a dialog explains
        // the request; its positive button goes to requestStoragePermission and its negative
        // button only closes the dialog.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)   //摄像头权限
                ) {//有权限
            photoView.setDrawingCacheEnabled(true);
            photoView.buildDrawingCache();
            Bitmap bitmap = photoView.getDrawingCache();
            ImageUtils.saveImageToGallery(MyCertlistActivity.this, bitmap, "示例应用");
        } else {//申请权限
            new AlertDialog.Builder(this).setMessage("请求使用您的照片视频以及存储权限，用于保存证书图片")
                    .setPositiveButton("允许", (dialog, which) -> requestStoragePermission(dialog, which))
                    .setNegativeButton("拒绝", (dialog, which) -> {
                    }).show();
        }
    }

    @Override
    public void initData() {
        loadCertList();
    }

    @Override
    public void initListeners() {
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // Tapping the image or the close icon hides the overlay; the back icon closes the
                // whole activity.
                photoLayout.setVisibility(View.GONE);
            }
        });
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoLayout.setVisibility(View.GONE);
            }
        });
        saveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerSaveCertImage(MyCertlistActivity.this);
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        BitmapUtils.imageLoadCircleOnline(this, "" + SPUtils.get(MyCertlistActivity.this, "largeAvatar", "R.drawable.exper_head_icon"), R.drawable.exper_head_icon, R.drawable.exper_head_icon, headImageView);
        nickTextView.setText((String) SPUtils.get(MyCertlistActivity.this, "nickname", ""));
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.b_FF6D34).init();
        // Set before the first load so its response ends it as a refresh would, and a failed first
        // load leaves pageNum unchanged.
        isRefreshIng = true;
        initToolbar();
        // 设置LayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new CommonAdapter<CertDataBean.CertBean>(this, R.layout.recycler_item_cert, dataList) {
            @Override
            public void convert(ViewHolder holder, CertDataBean.CertBean data, int position) {
                // The label joins the certificate type title and the mode name with no separator.
                holder.setText(R.id.textView, "" + data.getCertTypeTitle() + data.getMode_name());
                holder.setImageUrl(R.id.imageView, data.getCertificate_url(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                CertDataBean.CertBean dataBean = dataList.get(pos);
                // Loads the tapped certificate's full image into the overlay's PhotoView and then
                // shows the overlay.
                Glide.with(MyCertlistActivity.this).load(dataBean.getCertificate_url()).into(photoView);
                photoLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });
        // The adapters are nested as CommonAdapter inside HeaderAndFooterWrapper inside
        // LoadMoreWrapper. Load-more starts disabled and is turned on only by a response that
        // returns a full page.
        HeaderAndFooterWrapper headerAndFooter = new HeaderAndFooterWrapper<>(adapter);

        loadmoreWrapper = new LoadMoreWrapper<>(headerAndFooter);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setLoadMoreEnabled(false);

        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                triggerLoadMore(MyCertlistActivity.this);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(loadmoreWrapper);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_certlist;
    }

    @Override
    public void onCallBackFromThreadError(String aliasName, int index, Object object) {
        if (index == 1296) {
            if (isRefreshIng) {
                isRefreshIng = false;
                // When a failure ends a refresh, pageNum is left unchanged. Only a failed
                // load-more with pageNum above 1 is stepped back, so the next scroll requests the
                // same page again.
                mSwipeRefreshLayout.post(() -> stopRefreshingOnError());
            } else if (pageNum > 1) {
                pageNum--;
            }
        }
    }

    @Override
    public void onCallBackFromThread(String aliasName, int index, Object object) {
        if (index == 1296) {
            certDataBean = (CertDataBean) object;
            // Code "0" means success; any other code only ends a pending refresh.
            if (certDataBean.getCode().equals("0")) {
                if (certDataBean.getCount() > 0) {
                    // The number starts at index 5, right after the five-character prefix. For a
                    // count of 12 both spans cover indexes 5 up to 7, exclusive, which is "12",
                    // turning it yellow and doubling its size.
                    String txt = String.format("恭喜您获得%d个证书", certDataBean.getCount());
                    String countStr = String.format("%d", certDataBean.getCount());
                    SpannableString spannableString = new SpannableString(txt);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF00")), 5, 5 + countStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new RelativeSizeSpan(2f), 5, 5 + countStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    certNumTextView.setText(spannableString);
                } else {
                    certNumTextView.setText("很遗憾目前还没有您的证书");
                }
                if (isRefreshIng) {
                    isRefreshIng = false;
                    mSwipeRefreshLayout.post(() -> stopRefreshingOnSuccess());
                }
                if (certDataBean.data.size() < pageSize)
                    //本页不足一页，说明没有更多数据，关闭加载更多
                    loadmoreWrapper.setLoadMoreEnabled(false);
                else
                    loadmoreWrapper.setLoadMoreEnabled(true);

                // Rows are appended, so each page follows the one before it; a refresh has already
                // emptied the list.
                dataList.addAll(certDataBean.data);
                loadmoreWrapper.notifyDataSetChanged();
            } else {

                if (isRefreshIng) {
                    isRefreshIng = false;
                    mSwipeRefreshLayout.post(() -> stopRefreshingOnError());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // The flag is set first so the response stops the spinner; starting the spinner is posted
        // to the layout's queue, then the list is reset and page 1 is requested.
        isRefreshIng = true;
        mSwipeRefreshLayout.post(() -> startRefreshing());
        reloadFirstPage();
    }
}
