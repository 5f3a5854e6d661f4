/*
 * Hosts MainFragment as the root screen in a single container and runs a DownloadHelper whose
 * storage permission requests go through PermissionUtil. onCreate builds the layout, adds the root
 * fragment only on a fresh start, then creates and starts the helper. When the helper asks for
 * permissions, the request goes out under permissionRequestCode, and the system answer comes back
 * through onRequestPermissionsResult to the shared permissionListener. That listener starts the
 * download on success, asks again for denied permissions through a dialog, and sends the user to
 * system settings for permissions that can no longer be requested.
 */
package com.dormevia.mapp.activity.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseSuperActivity;
import com.dormevia.mapp.utils.FaceConversionUtil;
import com.dormevia.mapp.utils.PermissionUtil;

import java.util.ArrayList;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import download.DownloadHelper;
import main.MainFragment;

public class MainActivity extends BaseSuperActivity {

    private static boolean firstRun = true;

    private DownloadHelper helper;
    private final int requestCodeOne = 0xa00;
    private final int requestCodeTwo = 0xa01;
    /**
     * randomImageUrl picks from this array, so with a single entry it always returns that entry.
     */
    private String[] imageUrls = {"http://pic17.photophoto.cn/20101028/0017029521232265_b.jpg"};
    private final int permissionRequestCode = 10004;
  /**
   * The first request, the re-request from the denied dialog and the result routing all share this
   * listener, so every round of asking ends in the same callbacks.
   */
  private PermissionUtil.OnPermissionsListener permissionListener = new PermissionUtil.OnPermissionsListener() {
        @Override
        public void onPermissionsSucceed() {
            // Guards against a callback that arrives before initHelper has assigned the helper.
            if (helper != null) {
                helper.startDownload();
            }
        }

        @Override
        public void onPermissionsDenied(String[] permissions, int[] grantResults, final ArrayList<String> deniedPermissionList) {
            new AlertDialog.Builder(MainActivity.this)
                    .setTitle("提示")
                    .setMessage("【" + deniedPermissionList.toString() + "】权限为应用必要权限，便于您下载文件，请授权")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Asks again only for the denied subset, with the same code and
                            // listener, so another denial opens this dialog again.
                            String[] permissions1 = deniedPermissionList.toArray(new String[]{});
                            PermissionUtil.requestByPermissionName(MainActivity.this, permissions1, permissionRequestCode, permissionListener);
                        }
                    })
                    .create()
                    .show();
        }

        @Override
        public void onPermissionsForbidden(String[] permissions, int[] grantResults, final ArrayList<String> forbiddenPermissionList) {
            new AlertDialog.Builder(MainActivity.this)
                    .setTitle("警告")
                    .setMessage("为保证您正确下载文件，请前往设置中手动打开" + forbiddenPermissionList.toString() + "权限！")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the general system settings screen, not this app's own details
                            // page, so the user has to find the permission there.
                            Intent mIntent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(mIntent);
                        }
                    })
                    .create()
                    .show();
        }

        @Override
        public void onPermissionsOwned() {

        }
    };
    /**
     * helper is assigned before start is called, so any permission result the request leads to
     * finds a non-null helper in permissionListener.
     */
    private void initHelper() {
        helper = new DownloadHelper(this, new DownloadHelper.PermissionRequester() {
            @Override
            public void requestPermissions() {
                PermissionUtil.requestByPermissionName(MainActivity.this,
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                        }, permissionRequestCode,permissionListener);
            }
        });
        helper.start();
    }

    private String randomImageUrl() {
        double random = Math.random();
        // Math.random returns a value in [0, 1), so the index stays between 0 and length - 1; for
        // example, 0.73 * 1 truncates to 0.
        int i = (int) (random * imageUrls.length);
        return imageUrls[i];
    }

    public static void  startActivity(Context context){
        context.startActivity(new Intent(context,MainActivity.class));
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Fragment transitions in this activity slide horizontally.
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FaceConversionUtil.getInstace().getFileText(getApplicationContext());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setContentView(R.layout.activity_splash_base);
        // On recreation the fragment manager restores the existing root fragment, so adding
        // another one would stack a duplicate.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }
        // Runs on every onCreate, including recreation, so each new instance gets its own helper.
        initHelper();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other code skip the listener.
        if (requestCode ==permissionRequestCode){
            PermissionUtil.onRequestPermissionsResult(this, permissions, grantResults, permissionListener, false);
        }
    }

}
