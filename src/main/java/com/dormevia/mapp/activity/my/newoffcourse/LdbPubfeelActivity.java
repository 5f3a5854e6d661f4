/*
 * Lets the user write a reflection of up to 200 characters and attach images, then publish it for
 * the project, module and scene ids passed in the intent. Images come from the Matisse picker once
 * storage and camera permissions are granted. Their local paths go in pathList and their Uris in
 * dataList, kept index-aligned for the grid. Publishing first fetches an OSS STS token, then
 * uploads the paths, then joins the returned URLs with commas into mindImage, and finally
 * submitMind posts everything under request code 1258. A successful answer returns pubstate 1 to
 * the caller and closes the screen.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.newUtils.AlertUtils;
import com.dormevia.mapp.newUtils.OssUtil.OssAddBean;
import com.dormevia.mapp.newUtils.OssUtil.OssUtil;
import com.dormevia.mapp.utils.ToastUtils;

import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.network.ApiEndpoints;
import photo.PhotoGridAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import io.reactivex.functions.Consumer;

public class LdbPubfeelActivity extends BaseToolbarActivity implements ApiCallback {
    /**
     * Pairs the picker launch in openImagePicker with the branch in onActivityResult.
     */
    private final static int REQUEST_CODE_PICK = 23;
    @BindView(R.id.picRecyclerView)
    public RecyclerView picRecyclerView;
    @BindView(R.id.etDescribe)
    public EditText etDescribe;
    /**
     * Grid Uris, index-aligned with pathList. Deletions remove the same position from both lists.
     */
    private List<Uri> dataList = new ArrayList<>();
    private List<String> pathList = new ArrayList<>();
    private PhotoGridAdapter adapter;
    private OssUtil ossUtil;
    private String mindContent;
    private String mindImage;
    private int projectId;
    private int moudleId;
    private int senceId;

    /**
     * If all three permissions are granted, the picker opens directly. Otherwise a dialog explains
     * the need first, and declining does nothing.
     */
    private void showPermissionRationale() {
        int code1 = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        int code2 = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
        int code3 = ContextCompat.checkSelfPermission(this, CAMERA);
        if (code1 != PackageManager.PERMISSION_GRANTED || code2 != PackageManager.PERMISSION_GRANTED || code3 != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this).setMessage("请求使用您的照片视频以及存储权限，用于您发布课程心得")
                    .setPositiveButton("允许", (dialog, which) -> {
                        requestCameraPermissions(dialog, which);
                    })// 设置确定按钮
                    .setNegativeButton("拒绝", (dialog, which) -> {
                    }).show();
        } else {
            openImagePicker();
        }
    }

    private void requestCameraPermissions(DialogInterface dialog, int which) {
        // Runtime requests apply only from API 23. Before that, permissions are granted at
        // install, so showPermissionRationale opens the picker without reaching this dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermission = new RxPermissions(this);
            rxPermission.request(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    // RxPermissions emits a single true only when all three permissions were
                    // granted.
                    if (aBoolean) {
                        openImagePicker();
                    } else {
                        Toast.makeText(LdbPubfeelActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    public void openImagePicker() {
        // Each call lets the user pick up to 9 images, shown numbered in selection order without a
        // preview. Results return to onActivityResult under REQUEST_CODE_PICK.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(9)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .showPreview(false)
                .forResult(REQUEST_CODE_PICK);
    }

    private void initToolbar() {
        mToolbar.setTitle("发布心得");
        // The right-hand title acts as the publish button; its click handling is set up in
        // initListeners.
        toolbar_right_title.setVisibility(View.VISIBLE);
        toolbar_right_title.setText("发布");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));
        BaseToolbarActivity.ActionBarHelper mActionBar = createActionBarHelper();
        mActionBar.init();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("发布心得");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    public static void startActivity(Context context) {
        Intent starter = new Intent(context, LdbPubfeelActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void submitMind() {
        // Text and the comma-joined URLs are sent as they are, which is an empty string when
        // unset. The answer is parsed as a plain Map.
        Map<String, String> parames = new HashMap<>();
        parames.put("device_type", "1");
        parames.put("project_id", String.valueOf(projectId));
        parames.put("module_id", String.valueOf(moudleId));
        parames.put("scene_id", String.valueOf(senceId));
        parames.put("mind_content", mindContent);
        parames.put("mind_image", mindImage);
        new ApiClient<>(this, ApiEndpoints.editMind, parames, 1258, Map.class, this, 1);
    }

    @Override
    public void initData() {
        // Starting both fields as empty strings keeps submitMind from putting a null into the
        // parameter map.
        mindImage = "";
        mindContent = "";
    }

    @Override
    public void initListeners() {
        toolbar_right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation order: over 200 characters is rejected first, then a post with
                // neither text nor images. Empty text with 2 images passes and is published with
                // an empty mind_content.
                if (etDescribe.getText()
                        .toString()
                        .length() > 200) {
                    ToastUtils.showShort("心得最多可输入200字");
                    return;
                } else if (etDescribe.getText()
                        .toString()
                        .length() == 0 && pathList.size() == 0) {
                    ToastUtils.showShort("文字和图片至少输入一种");
                    return;
                } else {
                    mindContent = etDescribe.getText()
                            .toString();
                }
                // With images, the steps are chained as token fetch, then upload, then submitMind
                // inside the list success callback. Without images, the post is sent right away.
                if (pathList.size() > 0) {
                    ossUtil = new OssUtil(LdbPubfeelActivity.this, "ldb/app/mind/");
                    ossUtil.getNetOssStsToken(new OssUtil.OSSfenthTokenCallback() {
                        @Override
                        public void onTokenSuccess(boolean isSuccess) {
                            ossUtil.uploadImages(pathList, new OssUtil.OSSUploadHelperCallback() {
                                @Override
                                public void onSuccess(List<String> pathlist) {
                                    Log.e("pathlist", pathlist.toString());
                                    // Joins the uploaded URLs and drops the trailing comma, so
                                    // ["a", "b"] becomes "a,b," and then "a,b".
                                    StringBuilder imagebuilder = new StringBuilder();
                                    for (String path : pathlist) {
                                        imagebuilder.append(path + ",");
                                    }
                                    mindImage = imagebuilder.toString()
                                            .substring(0, imagebuilder.toString()
                                                    .length() - 1);
                                    Log.e("mindImage", mindImage);
                                    submitMind();
                                }

                                @Override
                                public void onSuccess(Map<String, String> stringStringMap) {
                                    Log.e("pathlist", stringStringMap.toString());
                                }

                                @Override
                                public void onSuccessben(List<OssAddBean> pathlist) {
                                }

                                @Override
                                public void onFailure(ClientException clientException, ServiceException serviceException) {
                                    // A failed upload only shows a toast and does not post.
                                    ToastUtils.showShort("图片上传失败");
                                }

                                @Override
                                public void onProgres(int i) {

                                }
                            });
                        }

                        @Override
                        public void onTokenFailure(boolean isSuccess) {
                            ToastUtils.showShort("图片上传失败");
                        }
                    });
                } else {
                    // No pictures now: drop URLs an earlier failed publish uploaded.
                    mindImage = "";
                    submitMind();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ldb_pubfeel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Ids come from intent extras and default to 0 when an extra is absent.
        projectId = getIntent().getIntExtra("proId", 0);
        moudleId = getIntent().getIntExtra("mouId", 0);
        senceId = getIntent().getIntExtra("senceId", 0);
        initToolbar();
        // Thumbnails are laid out three per row.
        picRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PhotoGridAdapter(this, dataList, 9, new PhotoGridAdapter.OnItemActionListener() {
            @Override
            public void onDeleteClick(int position) {
                dataList.remove(position);
                pathList.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick(int position) {
                showPermissionRationale();
            }

            @Override
            public void onImageClick(int position) {

            }
        });
        picRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored. Paths and Uris are appended in the same order, so both
        // lists keep matching indices across several picks.
        if (requestCode == REQUEST_CODE_PICK && resultCode == RESULT_OK) {
            List<String> tempList = Matisse.obtainPathResult(data);
            pathList.addAll(tempList);
            Log.e("pathlist", pathList.toString());
            List<Uri> mSelected = Matisse.obtainResult(data);
            dataList.addAll(mSelected);
            adapter.notifyDataSetChanged();
            for (int i = 0; i < pathList.size(); i++) {
                Log.e("图片" + (i + 1) + "地址", pathList.get(i));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The screen leaves immediately only when nothing was entered; otherwise the user must
        // confirm discarding the draft.
        if (etDescribe.getText()
                .toString()
                .length() == 0 && pathList.size() == 0) {
            super.onBackPressed();
        } else {
            AlertUtils.showConfirmDialog(this, "", "退出后心得不会保存，您确定退出此心得\n发布？", "继续编辑", "确定", new AlertUtils.OnDialogButtonClickListener() {
                @Override
                public void onNegativeButtonClick(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                }

                @Override
                public void onPositiveButtonClick(AlertDialog alertDialog) {
                    finish();
                }
            });
        }
    }

    @Override
    public void onCallBackFromThread(String s, int requestCode, Object o) {
        if (requestCode == 1258) {
            Map<String, Object> map = (Map<String, Object>) o;
            Log.e("map", map.toString());
            // On code 0, shows the server message, returns the launching intent with pubstate 1 as
            // RESULT_OK and finishes. Other codes leave the screen open with no feedback.
            if ((int) map.get("code") == 0) {
                ToastUtils.showShort((String) map.get("msg"));
                Intent intent = getIntent();
                intent.putExtra("pubstate", 1);//发布
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String s, int requestCode, Object o) {
        // Every failure shows the same toast, and the draft stays on screen.
        ToastUtils.showShort("暂无数据");
    }
}
