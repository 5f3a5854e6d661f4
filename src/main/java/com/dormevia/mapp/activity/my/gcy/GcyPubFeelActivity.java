/*
 * Lets a user write a review of a scheduled class, attach up to nine images and publish it. A
 * click on the toolbar's right-hand title checks the text and settles the final wording. If images
 * are attached, it gets an STS token, uploads the images through OssUtil and joins the returned
 * names into mindImage before submitFeel posts the form. With no images it posts at once. A
 * response with request code 1279 and code 0 closes the screen with RESULT_OK. dataList holds the
 * image Uris the grid shows and pathList holds their file paths for upload. Every add and delete
 * changes both lists at the same index.
 */
package com.dormevia.mapp.activity.my.gcy;

import android.Manifest;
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

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import photo.PhotoGridAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import io.reactivex.functions.Consumer;

/**
 * Implements ApiCallback so that ApiClient can report each response, keyed by its request code, to
 * onCallBackFromThread or onCallBackFromThreadError.
 */
public class GcyPubFeelActivity extends BaseToolbarActivity implements ApiCallback {
    @BindView(R.id.picRecyclerView)
    public RecyclerView picRecyclerView;
    @BindView(R.id.etDescribe)
    public EditText etDescribe;

    /**
     * Must match the code checked in onActivityResult, or picked images are ignored.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 23;
    /**
     * Parallel to pathList: index i in both lists refers to the same picked image.
     */
    private List<Uri> dataList = new ArrayList<>();
    private PhotoGridAdapter adapter;
    private List<String> pathList = new ArrayList<>();
    /**
     * Sent as rate_content; after initData it holds the default text until a publish click
     * replaces it.
     */
    private String mindContent;
    private OssUtil ossUtil;
    /**
     * Sent as rate_image: the comma-joined names the upload returned, or empty when no images are
     * attached.
     */
    private String mindImage;

    /**
     * Both ids come from the launch extras and default to 0 when an extra is absent.
     */
    private int schedule_id;
    private int classify_id;


    @Override
    public int getLayoutId() {
        return R.layout.activity_ldb_pubfeel;
    }

    /**
     * The right-hand title acts as the publish button, wired in initListeners. The navigation
     * arrow closes the screen without the confirmation that onBackPressed shows.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        toolbar_right_title.setVisibility(View.VISIBLE);
        toolbar_right_title.setText("发布");

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigationClick(v);
            }
        });
        ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("发布评价");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        mindImage = "";
        // Default review text; each publish click replaces it with the typed text when that
        // differs, so a retry after a failed publish sends the text as edited since.
        mindContent = "我觉得很好并默默给了个赞";
    }

    @Override
    public void initListeners() {
        toolbar_right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 200-character limit is checked before anything else, so an over-long text
                // never starts an image upload.
                if (etDescribe.getText().toString().length() > 200) {
                    ToastUtils.showShort("心得最多可输入200字");
                } else if (etDescribe.getText().toString().length() == 0 && pathList.size() == 0 && mindContent.length() == 0) {
                    ToastUtils.showShort("文字和图片至少输入一种");
                } else {
                    String content = etDescribe.getText().toString();
                    // Example: a box left empty differs from the default, so the default is set
                    // again; typing "good" makes mindContent "good". Text equal to the current
                    // mindContent leaves it unchanged.
                    if (!mindContent.equals(content)) {
                        if (content.length() > 0) {
                            mindContent = content;
                        } else {
                            mindContent = "我觉得很好并默默给了个赞";
                        }
                    }
                    // With images, the upload must finish before submitFeel runs, because the
                    // request needs the uploaded names.
                    if (pathList.size() > 0) {

                        //获取STStoken
                        ossUtil = new OssUtil(GcyPubFeelActivity.this, "train/app/mind/");
                        // A token or upload failure is told in a toast; the screen stays open
                        // and no request is sent.
                        ossUtil.getNetOssStsToken(new OssUtil.OSSfenthTokenCallback() {
                            @Override
                            public void onTokenSuccess(boolean isSuccess) {
                                //上传图片
                                ossUtil.uploadImages(pathList, new OssUtil.OSSUploadHelperCallback() {
                                    @Override
                                    public void onSuccess(List<String> resultList) {
                                        Log.e("pathlist", resultList.toString());
                                        StringBuilder sb = new StringBuilder();
                                        // Example: names ["a.jpg","b.jpg"] build "a.jpg,b.jpg,",
                                        // and the substring drops the final comma to give
                                        // "a.jpg,b.jpg".
                                        for (String ss : resultList
                                        ) {
                                            sb.append(ss + ",");
                                        }
                                        mindImage = sb.toString().substring(0, sb.toString().length() - 1);
                                        Log.e("mindImage", mindImage);
                                        submitFeel();
                                    }

                                    @Override
                                    public void onSuccessben(List<OssAddBean> ossAddBeans) {

                                    }

                                    // Only logs the map; this callback does not publish.
                                    @Override
                                    public void onSuccess(Map<String, String> resultMapName) {
                                        Log.e("pathlist", resultMapName.toString());
                                    }

                                    @Override
                                    public void onFailure(ClientException clientException, ServiceException serviceException) {
                                        ToastUtils.showShort("图片上传失败");
                                    }

                                    @Override
                                    public void onProgres(int progress) {

                                    }
                                });
                            }

                            @Override
                            public void onTokenFailure(boolean isSuccess) {
                                ToastUtils.showShort("图片上传失败");
                            }
                        });

                    } else {
                        // No images now: drop names an earlier failed publish uploaded.
                        mindImage = "";
                        submitFeel();
                    }
                }
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Extra names must match those written by launch.
        schedule_id = getIntent().getIntExtra("schedule_id", 0);
        classify_id  = getIntent().getIntExtra("classify_id",0);
        initToolbar();
        // Three columns; the adapter is given a limit of 9 images.
        picRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PhotoGridAdapter(this, dataList, 9, new PhotoGridAdapter.OnItemActionListener() {
            @Override
            public void onDeleteClick(int position) {
                // Both lists shrink together, so the deleted image is not uploaded.
                dataList.remove(position);
                pathList.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick(int position) {
                //选择图片
                checkPermissionAndShowDialog();
            }

            @Override
            public void onImageClick(int position) {

            }
        });
        picRecyclerView.setAdapter(adapter);

    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start this screen. The two extras are
     * read back in initViews.
     */
    public static void launch(Context activity, int schedule_id, int classify_id) {
        Intent intent = new Intent(activity, GcyPubFeelActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("classify_id", classify_id);
        intent.putExtra("schedule_id", schedule_id);
        activity.startActivity(intent);
    }

    /**
     * Builds the form from the current ids, mindContent and mindImage. The ApiClient is given
     * request code 1279, and that code is how the response reaches the case in
     * onCallBackFromThread.
     */
    private void submitFeel() {
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("schedule_id", String.valueOf(schedule_id)); // 课表ID
        params.put("classify_id", String.valueOf(classify_id)); // 课程分类ID
        params.put("rate_content", mindContent); // 评价内容
        params.put("rate_image", mindImage); // 评价图片

        new ApiClient<Map>(
                GcyPubFeelActivity.this,
                ApiEndpoints.classCherateEdit,
                params,
                1279,
                Map.class,
                this,
                1
        );
    }


    @Override
    public void onCallBackFromThread(String action, int requestCode, Object object) {
        // Only request code 1279 is handled; other codes fall through with no action.
        switch (requestCode) {
            //发布心得
            case 1279:
                Map mindPubResult = (Map) object;
                Log.e("map", mindPubResult.toString());
                // On code 0 the launching intent is returned with gcyId set to schedule_id. Any
                // other code leaves the screen open with no message.
                if ((int) mindPubResult.get("code") == 0) {
                    ToastUtils.showShort("发布成功");
                    Intent result = getIntent();
                    result.putExtra("gcyId",schedule_id);
                    setResult(RESULT_OK, result);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String action, int requestCode, Object object) {
        // Shows one message for every failed request, whatever its request code.
        ToastUtils.showShort("暂无数据");
    }

    private void checkPermissionAndShowDialog() {
        // Asks only when at least one of the three permissions is missing; otherwise opens the picker.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // "Allow" requests the permissions; "Refuse" closes the dialog and does nothing more.
            new AlertDialog.Builder(this)
                    .setMessage("请求使用您的照片视频以及存储权限，用于您发布课程心得")
                    .setPositiveButton("允许", (dialog, which) -> {
                        requestStoragePermissions(dialog, which);
                    })
                    .setNegativeButton("拒绝", (dialog, which) -> {})
                    .show();
        } else {
            pickImages();
        }
    }

    /**
     * Runtime requests run only on API 23 and above. RxPermissions emits true only when all three
     * permissions are granted, and only then does the picker open.
     */
    private void requestStoragePermissions(DialogInterface dialog, int which) {
        // 当设备系统大于等于 6.0 时候
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this)
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                //打开图库
                                pickImages();
                            } else {
                                Toast.makeText(GcyPubFeelActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves both lists unchanged.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            // 获取选择后的图片地址列表
            List<String> pathList1 = Matisse.obtainPathResult(data);
            // Appends to the earlier selection instead of replacing it. The Uris are appended in
            // the same order just below, which keeps the two lists parallel.
            pathList.addAll(pathList1);
            Log.e("pathlist", pathList.toString());
            //获取选择后的图片Uri列表
            List<Uri> selected = Matisse.obtainResult(data);
            dataList.addAll(selected);
            adapter.notifyDataSetChanged();
            for (int i = 0; i < pathList.size(); i++) {
                //获取图片地址
                Log.e("图片" + (i + 1) + "地址", pathList.get(i));
            }
        }
    }


    /**
     * Opens the Matisse image picker with numbered selection, at most nine images per pick and no
     * preview. The picked images come back through onActivityResult under REQUEST_CODE_PICK_IMAGE.
     */
    public void pickImages() {
        Matisse
                .from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(9)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .showPreview(false)
                .forResult(REQUEST_CODE_PICK_IMAGE);
    }

    private void onNavigationClick(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Leaves directly only when there is no text and no image. Otherwise a dialog asks first:
        // "Continue editing" dismisses it, and "OK" finishes the screen, so nothing entered is
        // saved.
        if (etDescribe.getText().toString().length() == 0 && pathList.size() == 0) {
            super.onBackPressed();
        } else {
            AlertUtils.showConfirmDialog(this, "", "退出后心得不会保存，您确定退出此心得\n发布？", "继续编辑", "确定", new AlertUtils.OnDialogButtonClickListener() {
                @Override
                public void onPositiveButtonClick(AlertDialog dialog) {
                    finish();

                }

                @Override
                public void onNegativeButtonClick(AlertDialog dialog) {
                    dialog.dismiss();
                }
            });
        }
    }
}
