/*
 * Shows the signed-in user's profile, lets each field be edited, and uploads a new avatar.
 * initViews builds user_info from values cached in SPUtils, and initData fills the rows and builds
 * the pickers, so initViews must run first. Each edit calls updateField, which records the pending
 * key and value and posts them under request code 1008; when a successful response reaches
 * onCallBackFromThread, saveUserField writes that same pair back to SPUtils. An avatar passes from
 * the camera or the album through toMediaUri, into the system crop screen writing to tempFile,
 * then through JPEG recompression and upload under request code 1009. The three-level place list
 * loads on a worker thread in onStart and reaches onPlacesLoaded through handler, and only then is
 * the city picker built.
 */
package com.dormevia.mapp.activity.my;

import app.fragment.UpNameDialogFragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.picture.SelectPicActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.main.login.UserInfo;
import com.dormevia.mapp.bean.my.Place;
import com.dormevia.mapp.bean.my.UpdateImage;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.DateUtils;
import com.dormevia.mapp.utils.EmptyUtils;
import com.dormevia.mapp.utils.FileUtils;
import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import app.dialog.MessageDialog;

import app.network.ApiEndpoints;
import app.network.CityLoader;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import app.permission.PermissionHelper;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePalApplication;

/**
 * PermissionsDispatcher reads these annotations and drives takePhoto and its denial callbacks. The
 * class also handles clicks from every row through onClick and receives network results through
 * ApiCallback.
 */
@RuntimePermissions
public class PersonalInfoActivity extends BaseToolbarActivity implements View.OnClickListener, ApiCallback {

    private static final String TAG = "PersonalInfoActivity";

    /**
     * Each row container (the _rl views) is wired to onClick in initListeners, and the matching
     * _text view shows the field's current value.
     */
    @BindView(R.id.user_icon_rl)
    public RelativeLayout user_icon_rl;
    @BindView(R.id.user_name_rl)
    public RelativeLayout user_name_rl;
    @BindView(R.id.user_name_text)
    public TextView user_name_text;
    @BindView(R.id.user_sex_rl)
    public RelativeLayout user_sex_rl;
    @BindView(R.id.user_sex_text)
    public TextView user_sex_text;
    @BindView(R.id.user_age_rl)
    public RelativeLayout user_age_rl;
    @BindView(R.id.user_city_rl)
    public RelativeLayout user_city_rl;
    @BindView(R.id.user_age_text)
    public TextView user_age_text;
    @BindView(R.id.user_city_text)
    public TextView user_city_text;
    @BindView(R.id.user_work_rl)
    public RelativeLayout user_work_rl;
    @BindView(R.id.user_work_text)
    public TextView user_work_text;
    @BindView(R.id.user_post_rl)
    public RelativeLayout user_post_rl;
    @BindView(R.id.user_post_text)
    public TextView user_post_text;
    @BindView(R.id.user_like_rl)
    public RelativeLayout user_like_rl;
    @BindView(R.id.user_like_text)
    public TextView user_like_text;
    @BindView(R.id.user_sign_rl)
    public RelativeLayout user_sign_rl;
    @BindView(R.id.user_sing_text)
    public TextView user_sing_text;
    @BindView(R.id.user_image)
    public ImageView user_image;
    /**
     * The avatar overlay holding take_photos, album_text and cancel_text. Tapping user_icon_rl
     * shows it; tapping cancel, tapping the overlay itself, or a successful avatar upload hides
     * it.
     */
    @BindView(R.id.select_picture_rl)
    public RelativeLayout select_picture_rl;
    @BindView(R.id.take_photos)
    public TextView take_photos;
    @BindView(R.id.album_text)
    public TextView album_text;
    @BindView(R.id.cancel_text)
    public TextView cancel_text;


    /**
     * initData builds every picker except placePicker, which stays null until onPlacesLoaded runs.
     * onClick checks for that null before showing the city picker.
     */
    private TimePickerView birthPicker;// 出生日期
    private OptionsPickerView sexPicker;// 性别
    private OptionsPickerView workPicker;// 工作领域
    private OptionsPickerView placePicker;// 城市
    private OptionsPickerView postPicker;// 职位

    /**
     * The output URI handed to the camera app. cameraFile is the file behind it, and
     * handleCameraResult inspects that file to decide whether a photo was taken.
     */
    private Uri imgUriOri;// 相机的图片uri
    private File cameraFile;
    /**
     * These request codes tell the results apart in onActivityResult.
     */
    private final int PHOTO = 100; //从相册选择图片的请求码
    private final int TAILOR = 101; //裁剪图片的请求码
    private final int CAMERA = 103;// 拍照的请求码

    /**
     * Built in initViews from SharedPreferences values and read in initData to fill the rows.
     */
    private UserInfo user_info;

    /**
     * key and value hold the field most recently sent by updateField, and saveUserField stores
     * that pair after a successful 1008 response. A later edit overwrites them.
     */
    private String key;
    private String value;
    private Date birth_data;
    /**
     * Created in createTempFile. The crop screen writes into it through tempUri, and
     * handleCropResult then reads it, recompresses it in place and uploads it.
     */
    private File tempFile;/* 裁剪后的临时图片 */
    private String object_id;
    private Uri tempUri;// 裁剪后图片的uri
    /**
     * Created only in onPermissionNeverAskAgain; openAppSettings and dismissErrorDialog both
     * dismiss it.
     */
    private MessageDialog errorDialog;

    /**
     * These three lists are aligned by index. options2Items.get(i) holds the children of
     * options1Items.get(i), and options3Items.get(i).get(j) holds the children of the j-th of
     * those. initPlacePicker relies on this alignment when it joins a selection.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * The handler is created while the activity is constructed, so handleMessage runs on the main
     * thread. The thread started in onStart is its only sender in this class, which is why msg.obj
     * is cast straight to a place list.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ArrayList<Place> places = (ArrayList<Place>) msg.obj;
            onPlacesLoaded(places);
        }
    };

    /**
     *  开始加载地区
     */
    @Override
    public void onStart() {
        super.onStart();
        // Loading the places runs off the main thread. Each onStart starts a fresh load, and
        // onPlacesLoaded clears the lists first, so a repeated load replaces the data instead of
        // appending to it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Place> places = CityLoader.loadCities(PersonalInfoActivity.this);
                Message msg = new Message();
                msg.obj = places;
                // The places are posted to the handler so that the picker is built on the main
                // thread.
                handler.sendMessage(msg);
            }
        }).start();
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void initToolbar() {
        // Both titles are set to empty so that only mtoolbar_title shows text. The navigation icon
        // closes the screen.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");

        mToolbar.setNavigationOnClickListener((view) -> {
                onNavigationClick(view);
        });

        ActionBarHelper bar = createActionBarHelper();
        bar.init();
        bar.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("编辑资料");
    }

    /**
     * 拍照
     */
    private void onTakePhotoConfirmed(DialogInterface dialogInterface, int i) {
        // From Android M onward, the camera and storage permissions are requested at runtime
        // through PermissionHelper, and the answer returns through onRequestPermissionsResult.
        // Earlier versions grant them at install time, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 动态申请权限
            PermissionHelper.requestPermissions(this);
        } else {
            openCamera();
        }
    }

    /**
     * 查看相册
     */
    private void onAlbumConfirmed(DialogInterface dialogInterface, int i) {
        // The picker is the app's own SelectPicActivity. Its result carries the chosen file in the
        // "path" extra, which handleAlbumResult reads.
        Intent intent = new Intent(this, SelectPicActivity.class);
        intent.setType("image/*");
        startActivityForResult(intent, PHOTO);
    }

    /**
     * 打开应用程序设置页面
     */
    private void openAppSettings(View v) {
        // A "package:" URI makes the settings screen open this app's details page, where the user
        // can grant the permission by hand.
        Uri uri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        startActivity(intent);
        errorDialog.dismiss();
    }

    /**
     * 关闭提示窗口
     */
    private void dismissErrorDialog(View v) {
        errorDialog.dismiss();
    }

    /**
     * resultCode is not checked here. A null Intent is treated as a cancel, and otherwise the
     * returned path is turned into a content URI and sent to the crop screen.
     */
    private void handleAlbumResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            String path = data.getStringExtra("path");
            File file = new File(path);
            Uri contentUri = toMediaUri(file);
            cropImage(this, contentUri);
        } else {
            Toast.makeText(this, "取消", Toast.LENGTH_LONG).show();
        }
    }

    private void handleCameraResult(int requestCode, int resultCode, Intent data) {
        // The camera app does not report success in a way this code uses. Instead, a file that
        // exists and is larger than 100 bytes counts as a real photo. A missing file, or one with
        // 0 bytes, shows the cancel toast.
        if (cameraFile.exists()) {
            if (cameraFile.length() > 100) {
                Uri contentUri = toMediaUri(cameraFile);
                cropImage(this, contentUri);
            } else {
                Toast.makeText(this, "取消", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, "取消", Toast.LENGTH_LONG).show();
        }
    }

    private void handleCropResult(int requestCode, int resultCode, Intent data) {
        // 压缩裁剪后的图片并上传
        Bitmap bitmap;
        // This decodes the 320x320 crop output and writes it back over the same file as JPEG at
        // quality 70. The upload starts only if compress reports success.
        bitmap = BitmapFactory.decodeFile(tempFile.getAbsolutePath());
        // This logs the file size before the recompression overwrites the file.
        LogUtils.e("daxiao========== " + tempFile.length());
        try (FileOutputStream fos = new FileOutputStream(tempFile)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos)) { // 将输出流写到文件
                // The stream is flushed and closed before uploadAvatar so the file is complete
                // when ApiClient reads it. The try-with-resources close that follows has nothing
                // left to do.
                fos.flush();
                fos.close();


                uploadAvatar(tempFile.getAbsolutePath());
            }
            if (bitmap != null) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            Toast.makeText(this, "上传失败", Toast.LENGTH_LONG).show();
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    private void uploadAvatar(String absolutePath) {
        // The file goes out under the part name "avatar" with the cached userId, which defaults to
        // an empty string if none is cached. Request code 1009 sends the response to the avatar
        // branch of onCallBackFromThread.
        String userId = (String) SPUtils.get(this, "userId", "");

        Map<String, String> params = new HashMap<>();
        File file = new File(absolutePath);
        params.put("userId", userId);

        new ApiClient<UpdateImage>(this, ApiEndpoints.uploadAvatar, params, "avatar", file, 1009, UpdateImage.class, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code and grant results are handed to PermissionHelper, paired with the
        // request made in onTakePhotoConfirmed.
        PermissionHelper.onPermissionResult(this, requestCode, grantResults);
    }

    /**
     * PermissionsDispatcher runs this only after all three permissions are granted.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void takePhoto() {
        openCamera();
    }

    /**
     * Called when the user has blocked the request for good. The dialog offers a way to the app
     * settings page, since the system will no longer ask.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onPermissionNeverAskAgain() {
        errorDialog = new MessageDialog(this)
                .setTitle("提示")
                .setMessage("使用相机失败,请检查是否打开权限")
                .setPositiveButton("去设置", (v) -> {
                    openAppSettings(v);
                })
                .setNegativeButton("取消", (v) -> {
                    dismissErrorDialog(v);
                });
        errorDialog.show();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onPermissionDenied() {
        ToastUtils.showShort("您拒绝了使用相机,请手动在设置中打开");
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void showPermissionRationale(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("请求使用相机和存储权限，获取照片用来更改您的头像")
                .setPositiveButton("允许", (dialog, button) -> request.proceed())
                .setNegativeButton("拒绝", (dialog, button) -> request.cancel())
                .show();
    }

    // 打开照相机
    private void openCamera() {
        // 判断是否存在sd卡
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        // The photo is written to shared storage, so the camera is opened only when that storage
        // is mounted.
        if (sdCardExist) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            String path = FileUtils.BASE_FILE_PATH;
            // The name is the current millisecond time followed by "c.jpg", so each shot gets a
            // new file under FileUtils.BASE_FILE_PATH.
            String fname = path + System.currentTimeMillis() + "c" + ".jpg";
            File mkfile = new File(path);
            if (!mkfile.exists()) {
                mkfile.mkdirs();
            }
            cameraFile = new File(fname);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imgUriOri = Uri.fromFile(cameraFile);
            } else {
                imgUriOri = FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUriOri);
            // 判断手机是否有能响应该intent的程序
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // Checking for a matching activity first avoids an ActivityNotFoundException on
            // devices that have no camera app.
            if (resInfoList == null || resInfoList.size() == 0) {
                Toast.makeText(this, "没有找到支持的应用", Toast.LENGTH_LONG).show();
                return;
            }
            startActivityForResult(intent, CAMERA);
        } else {
            Toast.makeText(this, "sd卡不存在", Toast.LENGTH_LONG).show();
        }
    }

    public void cropImage(Activity activity, Uri uri) {
        // This uses the unofficial crop action. It asks for a 1:1 crop scaled to 320x320 and
        // written to tempUri rather than returned as data, so handleCropResult reads the result
        // from tempFile.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        // 不通过 Intent 返回图片数据,结果写入 tempUri
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        intent.putExtra("scale", true);                // 黑边
        // tempUri and the intent are passed to FileUtils.grantUriPermissions before launch, since
        // the crop app writes through that URI.
        FileUtils.grantUriPermissions(getApplicationContext(), intent, tempUri);
        startActivityForResult(intent, TAILOR);
    }

    /**
     * 将file转为content类型的uri
     *
     * @return content类型的uri
     */
    private Uri toMediaUri( File imageFile )
    {
        // Crop apps are given a media content URI. This looks up the file's row in MediaStore by
        // its absolute path in the DATA column.
        String filePath=imageFile.getAbsolutePath();
        Cursor cursor = getContentResolver().query( MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{ MediaStore.Images.Media._ID },
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{ filePath }, null );
        Uri uri = null;
        // 已添加媒体库
        if ( cursor != null && cursor.moveToFirst() )
        {
            int id = cursor.getInt( cursor.getColumnIndex( MediaStore.MediaColumns._ID ) );
            uri = Uri.withAppendedPath( Uri.parse( "content://media/external/images/media" ), "" + id );
        }
        // 没有添加媒体库
        else if ( imageFile.exists() )
        {
            try {
                // A file that exists but is not indexed is inserted through insertImage, and the
                // returned URI string is used. If the file is missing and not indexed, the result
                // stays null.
                uri = Uri.parse( MediaStore.Images.Media.insertImage( getContentResolver(), filePath, filePath, null ) );
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // The cursor is closed on both return paths.
                if (cursor != null) cursor.close();
                return null;
            }
        }
        if (cursor != null) cursor.close();
        return uri;
    }


    @Override
    public void initData() {
        // createTempFile must run before any crop starts, because cropImage writes to tempUri.
        createTempFile();

        //性别
        sexItems.add("男");
        sexItems.add("女");
        sexItems.add("保密");

        initSexPicker();

        // 工作领域
        workItems.add("人力资源规划");
        workItems.add("招聘与配置");
        workItems.add("培训与开发");
        workItems.add("绩效管理");
        workItems.add("薪酬福利管理");
        workItems.add("员工关系管理");
        workItems.add("其他");

        initWorkPicker();

        // 职位
        postItems.add("学生");
        postItems.add("专员");
        postItems.add("主管");
        postItems.add("经理");
        postItems.add("总监");
        postItems.add("HRD");
        postItems.add("其他");

        initPostPicker();

        // 出生年月日
        initBirthPicker();

        // 加载用户基本信息
        BitmapUtils.imageLoadCircleOnline(this, user_info.largeAvatar, R.drawable.exper_head_icon, R.drawable.exper_head_icon, user_image);

        if (!EmptyUtils.isEmpty(user_info.nickname)) {
            user_name_text.setText(user_info.nickname);
        }

        if (!EmptyUtils.isEmpty(user_info.gender)) {
            // The stored gender codes are male and female; any other value, including the default
            // "secret", shows the third label. initSexPicker maps the labels back to these codes.
            switch (user_info.gender) {
                case "male":
                    user_sex_text.setText("男");
                    break;
                case "female":
                    user_sex_text.setText("女");
                    break;
                default:
                    user_sex_text.setText("保密");
            }
        }

        if (!EmptyUtils.isEmpty(user_info.birthday)) {
            user_age_text.setText(user_info.birthday);
        }

        if (!EmptyUtils.isEmpty(user_info.city)) {
            user_city_text.setText(user_info.city);
        }

        if (!EmptyUtils.isEmpty(user_info.workFields)) {
            user_work_text.setText(user_info.workFields);
        }

        if (!EmptyUtils.isEmpty(user_info.job)) {
            user_post_text.setText(user_info.job);
        }

        if (!EmptyUtils.isEmpty(user_info.hobbit)) {
            user_like_text.setText(user_info.hobbit);
        }

        if (!EmptyUtils.isEmpty(user_info.signature)) {
            user_sing_text.setText(user_info.signature);
        }

    }

    private void initBirthPicker() {
        Calendar calendar = Calendar.getInstance();

        //时间选择器
        birthPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The same yyyyMMdd string from DateUtils is shown in the row and sent as the
                // birthday value.
                user_age_text.setText(DateUtils.date2yyyyMMdd(date));

                object_id = "3";
                updateField("birthday", DateUtils.date2yyyyMMdd(date));
            }
        })
                .setCyclic(true)
                .build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();

        // Each value comes from SPUtils with a fallback. Several fallbacks are prompt texts, so a
        // field that was never set shows its prompt until the user edits it.
        user_info = new UserInfo(
                (String) SPUtils.get(this, "mymoney", "0"),
                (String) SPUtils.get(this, "mybean", "0"),
                (String) SPUtils.get(this, "ifExpert", "0"),
                (String) SPUtils.get(this, "nickname", "当前昵称"),
                (String) SPUtils.get(this, "userId", "0"),
                (String) SPUtils.get(this, "city", "北京 朝阳"),
                (String) SPUtils.get(this, "largeAvatar", "0"),
                (String) SPUtils.get(this, "gender", "secret"),
                (String) SPUtils.get(this, "about", ""),
                (String) SPUtils.get(this, "signature", "请输入您的个性签名"),
                (String) SPUtils.get(this, "job", "请选择您的职务"),
                (String) SPUtils.get(this, "company", ""),
                (String) SPUtils.get(this, "birthday", ""),
                (String) SPUtils.get(this, "hobbit", "请输入您的兴趣爱好"),
                (String) SPUtils.get(this, "workFields", "请选择您的工作领域"),
                (String) SPUtils.get(this, "ifxianshi", ""),
                (String) SPUtils.get(this, "realname", "请输入您的真实姓名")
        );
    }

    /**
     * 创建一个临时文件用于保存裁剪后的图片
     *
     */
    private void createTempFile() {

        // The folder is "temp" under the external cache directory, and the file is named after the
        // current millisecond time.
        File file = new File(LitePalApplication.getContext().getExternalCacheDir() + "/temp");
        if (!file.exists()) {
            file.mkdir();
        }

        tempFile = new File(file.getAbsolutePath()+"/"+Calendar.getInstance().getTimeInMillis() + ".jpg");
        // As in openCamera, versions before N use a file URI and later ones use the FileProvider
        // authority packageName + ".provider".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            tempUri = Uri.fromFile(tempFile);
        } else {
            tempUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", tempFile);
        }

    }
    /**
     * 监听
     */
    @Override
    public void initListeners() {
        // Every listener is this activity, so all clicks are told apart by view id in onClick.
        user_icon_rl.setOnClickListener(this);
        select_picture_rl.setOnClickListener(this);
        take_photos.setOnClickListener(this);
        album_text.setOnClickListener(this);
        cancel_text.setOnClickListener(this);
        user_name_rl.setOnClickListener(this);
        user_sex_rl.setOnClickListener(this);
        user_age_rl.setOnClickListener(this);
        user_city_rl.setOnClickListener(this);
        user_work_rl.setOnClickListener(this);
        user_post_rl.setOnClickListener(this);
        user_like_rl.setOnClickListener(this);
        user_sign_rl.setOnClickListener(this);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes other than these three are ignored.
        switch (requestCode) {
            case PHOTO:
                handleAlbumResult(requestCode, resultCode, data);
                break;
            case CAMERA:// 拍照图片存放到本地文件夹
                handleCameraResult(requestCode, resultCode, data);
                break;
            case TAILOR:
                // Any result other than RESULT_OK, including a cancelled crop, counts as a
                // failure.
                if (resultCode != RESULT_OK) {
                    ToastUtils.showShort("图片裁剪失败");
                } else {
                    handleCropResult(requestCode, resultCode, data);
                }
                break;

        }
    }

    /**
     * Filled in initData. The order of the labels here sets each picker's positions, and
     * initSexPicker matches on the label text.
     */
    private ArrayList<String> sexItems = new ArrayList<>();
    private ArrayList<String> workItems = new ArrayList<>();
    private ArrayList<String> postItems = new ArrayList<>();

    private void initSexPicker() {
        sexPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String str = sexItems.get(options1);
                user_sex_text.setText(str);

                object_id = "2";

                // The label is turned back into the stored code before sending; for example,
                // picking the second entry sends gender=female.
                switch (str) {
                    case "男":
                        updateField("gender", "male");
                        break;
                    case "女":
                        updateField("gender", "female");
                        break;
                    case "保密":
                        updateField("gender", "secret");
                        break;
                }

            }
        }).setTitleText("请选择")
                .setSelectOptions(0)
                .setCyclic(false, false, false)
                .build();
        sexPicker.setPicker(sexItems);
    }

    private void initWorkPicker() {
        workPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String str = workItems.get(options1) ;
                user_work_text.setText(str);

                object_id = "5";
                updateField("workFields", str);
            }
        }).setTitleText("请选择")
                .setSelectOptions(0)
                .setCyclic(false, false, false)
                .build();
        workPicker.setPicker(workItems);
    }

    private void initPostPicker() {
        postPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String str = postItems.get(options1);
                user_post_text.setText(str);

                object_id = "6";
                updateField("job",str);
            }
        }).setTitleText("请选择")
                .setSelectOptions(0)
                .setCyclic(false, false, false)
                .build();
        postPicker.setPicker(postItems);
    }

    private void initPlacePicker() {
        placePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String city = options1Items.get(options1) + "-"
                        + options2Items.get(options1).get(option2) + "-"
                        + options3Items.get(options1).get(option2).get(options3);
                user_city_text.setText(city);

                object_id = "4";
                updateField("city", city);
            }
        }).setTitleText("选择城市")
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .build();

        placePicker.setPicker(options1Items, options2Items, options3Items);
    }

    /**
     * Runs on the main thread through handler. For each top-level place, it collects the
     * children's names and, for each child, a list of its children's names. For example, a place
     * with children X (with areas a and b) and Y (with area c) adds [X, Y] to options2Items and
     * [[a, b], [c]] to options3Items. The picker is then rebuilt from the new lists.
     */
    public void onPlacesLoaded(ArrayList<Place> places) {
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        for (Place p1 : places) {
            options1Items.add(p1.division_name);

            ArrayList<String> cities = new ArrayList<String>();
            ArrayList<ArrayList<String>> areas = new ArrayList<ArrayList<String>>();
            for (Place p2 : p1.childs) {
                cities.add(p2.division_name);

                ArrayList<String> area = new ArrayList<String>();
                for (Place p3 : p2.childs) {
                    area.add(p3.division_name);
                }
                areas.add(area);
            }
            options3Items.add(areas);
            options2Items.add(cities);
        }

        initPlacePicker();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_like_rl:// 修改兴趣爱好
                // The dialog opens with the current text. When the user confirms, the row is
                // updated right away, without waiting for the server's reply.
                UpNameDialogFragment up_dialog2 = UpNameDialogFragment.newInstance("2", user_like_text.getText().toString());
                up_dialog2.show(getSupportFragmentManager(), "");

                up_dialog2.setUpNameListener(new UpNameDialogFragment.UpNameListener() {
                    @Override
                    public void onConfirm(String value) {
                        object_id = "7";
                        updateField("hobbit", value);

                        up_dialog2.dismiss();
                        user_like_text.setText(value);
                    }
                });
                break;

            case R.id.user_name_rl:// 修改昵称
                // The nickname row is not updated here. saveUserField sets it after the server
                // confirms the change.
                UpNameDialogFragment up_dialog = UpNameDialogFragment.newInstance("1", user_name_text.getText().toString());
                up_dialog.show(getSupportFragmentManager(), "");

                up_dialog.setUpNameListener(new UpNameDialogFragment.UpNameListener() {
                    @Override
                    public void onConfirm(String value) {
                        object_id = "1";
                        updateField("nickname", value);
                        up_dialog.dismiss();
                    }
                });
                break;

            case R.id.user_age_rl:// 修改出生日期
                birthPicker.show();
                break;

            case R.id.user_city_rl:// 修改城市
                // The keyboard is hidden first so it does not cover the picker.
                hideKeyboard(view);

                // placePicker is null until the place list has loaded, so this shows a loading
                // toast instead.
                if (placePicker == null) {
                    ToastUtils.show("城市初始化.....", Toast.LENGTH_SHORT);
                    return;
                }
                placePicker.show();
                break;

            case R.id.user_work_rl:// 修改工作领域
                workPicker.show();
                break;

            case R.id.user_sex_rl:// 修改性别
                sexPicker.show();
                break;

            case R.id.user_post_rl:// 修改职务
                postPicker.show();
                break;

            case R.id.user_sign_rl:// 修改个性签名
                UpNameDialogFragment up_dialog1 = UpNameDialogFragment.newInstance("3", user_sing_text.getText().toString());
                up_dialog1.show(getSupportFragmentManager(), "");

                up_dialog1.setUpNameListener(new UpNameDialogFragment.UpNameListener() {
                    @Override
                    public void onConfirm(String value) {
                        updateField("signature", value);
                        up_dialog1.dismiss();
                        user_sing_text.setText(value);
                    }
                });
                break;

            case R.id.user_icon_rl:// 修改个人头像
                select_picture_rl.setVisibility(View.VISIBLE);
                break;

            case R.id.take_photos:// 拍照
                // A confirmation dialog comes first; only "允许" goes on to onTakePhotoConfirmed,
                // and the negative button just closes the dialog.
                new AlertDialog.Builder(this)
                        .setMessage("请求使用相机权限，拍摄照片用来更改您的头像")
                        .setPositiveButton("允许", (dialog, button) -> {
                            onTakePhotoConfirmed(dialog, button);
                        })
                        .setNegativeButton("拒绝", (dialog, button) -> {
                        })
                        .show();

                break;
            case R.id.album_text:// 从相册获取
                new AlertDialog.Builder(this)
                        .setMessage("请求使用相机权限，获取照片用来更改您的头像")
                        .setPositiveButton("允许", (dialog, button) -> {
                            onAlbumConfirmed(dialog, button);
                        })
                        .setNegativeButton("拒绝", (dialog, button) -> {
                        })
                        .show();


                break;
            case R.id.cancel_text:// 取消
                select_picture_rl.setVisibility(View.GONE);
                break;
            case R.id.select_picture_rl:
                select_picture_rl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Hides the soft keyboard attached to the window of the clicked view.
     */
    private void hideKeyboard(View view) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCallBackFromThread(String url, int requestCode, Object response) {
        // Request code 1009 is the avatar upload started in uploadAvatar; a response code of "1"
        // means success.
        if (requestCode == 1009) {
            try {
                UpdateImage image = (UpdateImage) response;

                if ("1".equals(image.getCode())) {
                    ToastUtils.show("修改成功", Toast.LENGTH_SHORT);

                    // A query string holding the current millisecond time is added to the returned
                    // avatar URL, giving a URL the image loader has not cached before, so the new
                    // picture loads. The same string is cached as largeAvatar.
                    String url2 = image.data.avatar + "?" + Calendar.getInstance().getTimeInMillis();
                    SPUtils.put(this, "largeAvatar", url2);

                    BitmapUtils.imageLoadCircleOnline(this, url2, R.drawable.exper_head_icon, R.drawable.exper_head_icon, user_image);
                    select_picture_rl.setVisibility(View.GONE);
                    new PointsUtils("12", this, "8", "PersonalInfoActivity", "0", "");
                } else {
                    ToastUtils.show("修改失败", Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1008) {
            try {
                ErrorBaseModel errorBaseModel = (ErrorBaseModel) response;
                if ("1".equals( errorBaseModel.getCode())) {
                    ToastUtils.show("修改成功", Toast.LENGTH_SHORT);

                    new PointsUtils("12", this, object_id, "PersonalInfoActivity", "0", "");
                    saveUserField();
                } else {
                    // Shows the server's error message when there is one, and the generic failure
                    // text otherwise.
                    if (TextUtils.isEmpty(errorBaseModel.getData().getErrorMsg())) {
                        ToastUtils.show("修改失败", Toast.LENGTH_SHORT);
                    } else {
                        ToastUtils.show(errorBaseModel.getData().getErrorMsg(), Toast.LENGTH_SHORT);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void saveUserField() {
        // Copies the pending value into SPUtils under the same name as the update key. Only a
        // nickname also updates its row here, because the other edits set their rows before the
        // request is sent.
        switch (key) {
            case "nickname":
                user_name_text.setText(value);// 昵称
                SPUtils.put(this, "nickname", value);
                break;
            case "signature":
                SPUtils.put(this, "signature", value);
                break;
            case "city":
                SPUtils.put(this, "city", value);
                break;
            case "gender":
                SPUtils.put(this, "gender", value);
                break;
            case "job":
                SPUtils.put(this, "job", value);
                break;
            case "hobbit":
                SPUtils.put(this, "hobbit", value);
                break;
            case "birthday":
                SPUtils.put(this, "birthday", value);
                break;
            case "workFields":
                SPUtils.put(this, "workFields", value);
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int requestCode, Object response) {

    }

    // 更新用户信息
    private void updateField(String k, String v) {
        // The pair is stored before the request because onCallBackFromThread does not get the sent
        // values back and relies on saveUserField reading these fields.
        this.key = k;
        this.value = v;

        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("updateKey", k);
        params.put("updateValue", v);

        // The cached userId, the field name and its new value are posted together, with request
        // code 1008 used to route the response.
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.updateUserInfo, params, 1008, ErrorBaseModel.class, this);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a caller start this screen from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
