/*
 * Runs the account binding screen: it shows whether a phone, password, WeChat and QQ are bound,
 * and lets the user change the phone or password, bind, unbind or merge WeChat, and cancel the
 * account. Each server request goes through ApiClient with this activity as callback and a numeric
 * id. onCallBackFromThread and onCallBackFromThreadError branch on that id (1109 status, 1110 bind
 * change, 1200 merge, 1210 unbind, 1246 sign-out). WeChat binding first runs ShareSDK
 * authorization, whose callbacks are posted as messages to handleMessage, which sends the bind
 * request. The fields type, bind_type and unionid_all are set before a request and read again when
 * its reply arrives.
 */
package com.dormevia.mapp.activity.my;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.tools.utils.UIHandler;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.MainActivity;
import com.dormevia.mapp.activity.main.login.WxBindPhoneActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.my.AccountStatus;
import com.dormevia.mapp.bean.my.SignOutBean;
import com.dormevia.mapp.newUtils.AlertUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import rx.Observable;

import java.util.HashMap;
import java.util.Map;

public class AccountSafeActivity extends BaseToolbarActivity implements View.OnClickListener, ApiCallback, PlatformActionListener, Handler.Callback {

    @BindView(R.id.reset_pwd_relative)
    public RelativeLayout reset_pwd_relative;
    @BindView(R.id.phone_text)
    public TextView phone_text;
    @BindView(R.id.password_text)
    public TextView password_text;
    @BindView(R.id.reset_phone_rl)
    public RelativeLayout reset_phone_rl;
    /**
     * Masked phone number as shown, e.g. 138****5678. It stays null until a status reply or bus
     * event reports a bound number. The password row and the phone row test it for emptiness.
     */
    private String phone;
    /**
     * Server password flag from the 1109 reply: "1" shows the row as changeable, "0" sends the
     * password row to SetPasswordActivity.
     */
    private String password;
    @BindView(R.id.account_text)
    public TextView account_text;
    @BindView(R.id.reset_logout)
    public RelativeLayout reset_logout;
    /**
     * type names the platform ("1" WeChat, "2" QQ, "3" Weibo, matching the toast wording) and
     * bind_type the action ("2" bind, anything else unbind). Both go into the 1110 request and are
     * read again to word its result.
     */
    private String type, bind_type;
    @BindView(R.id.wx_text)
    public TextView wx_text;
    @BindView(R.id.qq_text)
    public TextView qq_text;
    @BindView(R.id.reset_wx_rl)
    public RelativeLayout reset_wx_rl;
    /**
     * What codes that the ShareSDK listener callbacks post through UIHandler; handleMessage
     * dispatches on them.
     */
    private static final int MSG_AUTH_COMPLETE = 1;
    private static final int MSG_AUTH_CANCEL = 2;
    private static final int MSG_AUTH_ERROR = 3;
    @BindView(R.id.unbind_rl)
    public RelativeLayout unbind_rl;

    @BindView(R.id.unbind_text)
    public TextView unbind_text;
    /**
     * Kept so onDestroy can unregister the same stream that initData registered.
     */
    private Observable<String> phone_type;
    public final static String PHONE_EVENT_KEY = "AccountSafeActivity";
    @BindView(R.id.cancel_text)
    public TextView cancel_text;
    /**
     * Preference "is_wechat_login", read once in initViews. "1" makes the WeChat row require a
     * bound phone and a set password first.
     */
    private String IS_WECHAT_LOGIN;
    /**
     * unionid from the last completed WeChat authorization. If a failed 1110 reply has data.type
     * "2" and this is non-empty, the merge dialog is offered; the merge request sends this value.
     */
    private String unionid_all;
    private Observable<String> refresh_type;
    public final static String REFRESH_EVENT_KEY = "RefreshAccountSafeActivity";
    @BindView(R.id.phone_tip_text)
    public TextView phone_tip_text;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AccountSafeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safe_layout;
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);

        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));
        //创建ActionBarHelper
        BaseToolbarActivity.ActionBarHelper actionBarHelper = createActionBarHelper();

        actionBarHelper.init();

        actionBarHelper.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("账号绑定");
    }

    private void onBackClick(View v) {
        finish();
    }


    @Override
    public void initData() {
        // Each non-empty string posted under PHONE_EVENT_KEY is masked and shown as the bound
        // phone.
        phone_type = RxBus.get().register(PHONE_EVENT_KEY, String.class);
        phone_type.subscribe(s -> {
            if (!TextUtils.isEmpty(s)) {
                // s.substring(0, s.length() - s.substring(3).length()) equals s.substring(0, 3),
                // so the first three and last characters from index 7 remain. For example,
                // 13812345678 becomes 138****5678. The string needs at least seven characters for
                // substring(7).
                phone = s.substring(0, s.length() - s.substring(3).length()) + "****" + s.substring(7);
                phone_text.setText(phone);
                phone_tip_text.setText("更换手机号");
            }
        });


        // Any event under REFRESH_EVENT_KEY refetches the status; the posted string is ignored.
        refresh_type = RxBus.get().register(REFRESH_EVENT_KEY, String.class);
        refresh_type.subscribe(s -> {
            requestAccountStatus();
        });
    }

    @Override
    public void initListeners() {
        reset_pwd_relative.setOnClickListener(AccountSafeActivity.this);
        reset_logout.setOnClickListener(AccountSafeActivity.this);
        reset_phone_rl.setOnClickListener(AccountSafeActivity.this);
        reset_wx_rl.setOnClickListener(AccountSafeActivity.this);
        unbind_text.setOnClickListener(AccountSafeActivity.this);
        cancel_text.setOnClickListener(AccountSafeActivity.this);
        unbind_rl.setOnClickListener(AccountSafeActivity.this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        initToolbar();

        // Tells ShareSDK to drop cookies when authorizing and deletes its cache before any
        // authorization starts here.
        ShareSDK.removeCookieOnAuthorize(true);
        ShareSDK.deleteCache();

        IS_WECHAT_LOGIN = (String) SPUtils.get(this, "is_wechat_login", "0");
    }

    @Override
    public void onCallBackFromThread(String str, int networkId, Object o) {

        // Label for a bound platform; onClick compares the WeChat row's text with this same
        // wording to choose between unbinding and authorizing.
        String type_operate = "已绑定";
        if (networkId == 1109) {
            try {
                AccountStatus status = (AccountStatus) o;
                if ("1".equals(status.getCode())) {
                    // Only an 11-digit bind_phone is masked and shown, and only then is
                    // account_text updated; any other value leaves the row marked as unbound.
                    if (!TextUtils.isEmpty(status.data.bind_phone) && status.data.bind_phone.length() == 11) {
                        phone = status.data.bind_phone.substring(0, status.data.bind_phone.length() - status.data.bind_phone.substring(3).length()) + "****" + status.data.bind_phone.substring(7);
                        phone_text.setText(phone);
                        phone_tip_text.setText("更换手机号");
                        account_text.setText(phone);
                    } else {
                        phone_text.setText("未绑定");
                        phone_tip_text.setText("绑定手机号");
                    }

                    password = status.data.password;
                    // A non-"1" flag, including null, shows the password as not set.
                    password_text.setText("1".equals(password) ? "修改" : "未设置");
                    wx_text.setText("1".equals(status.data.wechat_bind) ? "已绑定" : "未绑定");
                    qq_text.setText("1".equals(status.data.qq_bind) ? type_operate : "未绑定");


                } else {
                    ToastUtils.showShort(status.data.getErrorMsg());
                }

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("数据获取失败");
            }

        } else if (networkId == 1110) {
            // Reply to requestBindWechat. On code "1", the row chosen by type shows bound or
            // unbound according to bind_type, and the unbind panel is hidden.
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) o;
            try {
                if ("1".equals(errorBaseModel.getCode())) {


                    String wx_type = "绑定";
                    switch (type) {
                        case "1":
                            wx_text.setText("2".equals(bind_type) ? type_operate : "未绑定");
                            ToastUtils.showShort("微信" + ("2".equals(bind_type) ? wx_type : "解绑") + "成功");
                            break;

                        case "2":
                            qq_text.setText("2".equals(bind_type) ? type_operate : "未绑定");
                            ToastUtils.showShort("QQ" + ("2".equals(bind_type) ? wx_type : "解绑") + "成功");
                            break;


                        case "3":
                            ToastUtils.showShort("微博" + ("2".equals(bind_type) ? wx_type : "解绑") + "成功");
                            break;
                    }

                    if (unbind_rl.getVisibility() == View.VISIBLE) {
                        unbind_rl.setVisibility(View.GONE);
                    }
                } else {

                    // On failure, data.type "2" plus a known unionid opens the merge dialog.
                    // Otherwise a failed bind shows the server's message in a dialog, and a failed
                    // unbind shows the generic toast.
                    if ("2".equals(errorBaseModel.data.type) && !TextUtils.isEmpty(unionid_all)) {
                        showWxBindDialog();
                    } else if ("2".equals(bind_type)) {
                        showTipDialog(errorBaseModel.data.getErrorMsg());

                    } else {
                        showBindFailToast();
                    }

                }
            } catch (Exception e) {
                // Any exception while reading the reply, such as a null data, falls back to the
                // generic failure toast.
                showBindFailToast();
                e.printStackTrace();
            }

        } else if (networkId == 1200) {
            // Merge reply sent by requestWechatUnbindWithUnionId: success marks WeChat bound, and
            // the server message is toasted either way.
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) o;
            if ("1".equals(errorBaseModel.getCode())) {
                wx_text.setText("已绑定");
            }
            ToastUtils.showShort(errorBaseModel.data.getErrorMsg());

        } else if (networkId == 1210) {
            // Unbind reply: success hides the panel and marks WeChat unbound; the server message
            // is toasted either way.
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) o;
            if ("1".equals(errorBaseModel.getCode())) {
                unbind_rl.setVisibility(View.GONE);
                wx_text.setText("未绑定");
            }
            ToastUtils.showShort(errorBaseModel.data.getErrorMsg());

        } else if (networkId == 1246) {
            SignOutBean signOutBean = (SignOutBean) o;
            // On success, preferences are cleared and MainActivity is started with
            // FLAG_ACTIVITY_CLEAR_TOP, which closes the activities above an existing MainActivity
            // in the task.
            if (signOutBean.getCode().equals("1")) {
                SPUtils.clear(getBaseContext());
                SPUtils.clear(getBaseContext());
                Intent intent = new Intent(AccountSafeActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                ToastUtils.showShort(signOutBean.getData().errorMsg);
            }
        }
    }


    @Override
    public void onCallBackFromThreadError(String s, int i, Object o) {
        // A failed 1109 status request is silent. 1110, 1210 and 1246 toast a failure, and 1200
        // has no branch.
        if (i == 1109) {
        } else if (i == 1110) {
            showBindFailToast();
        } else if (i == 1210) {
            ToastUtils.showShort("解绑失败");
        } else if (i == 1246) {
            ToastUtils.showShort("注销失败");
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {

        // Posting to UIHandler shows the toast from handleMessage instead of from the SDK
        // callback.
        UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, AccountSafeActivity.this);
    }

    /**
     * Confirmation for cancelling the account: the dialog's cancel_text runs confirmLogout, which
     * sends the 1246 request, and sure_text only dismisses. The local cancel_text is the dialog's
     * view, not the bound field of the same name.
     */
    private void showLogoutDialog(String type) {

        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        // show() runs before setContentView and findViewById, so the custom layout is installed
        // once the dialog has been created.
        alertDialog.show();

        alertDialog.getWindow()
                .setContentView(R.layout.dialog_title_logout);

        TextView cancel_text = alertDialog.findViewById(R.id.cancel_text);

        TextView sure_text = alertDialog.findViewById(R.id.sure_text);
        cancel_text.setOnClickListener(v -> confirmLogout(alertDialog, v));
        sure_text.setOnClickListener(v -> alertDialog.dismiss());

    }

    private void confirmLogout(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();

        signOut();
    }


    private void signOut() {

        // user_id falls back to an empty string when no "userId" preference exists; the reply
        // comes back under 1246.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);

        new ApiClient<SignOutBean>().getJson(this, ApiEndpoints.setCancel, map, 1246, SignOutBean.class, this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.reset_pwd_relative:

                // Both password screens need a bound phone.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请先绑定手机号");
                    return;
                }

                // Flag "0" leads to setting a password; any other value, including null, leads to
                // resetting it.
                if (!TextUtils.isEmpty(password) && "0".equals(password)) {
                    SetPasswordActivity.startActivity(AccountSafeActivity.this);
                } else {
                    ResetPwdActivity.startActivity(AccountSafeActivity.this);
                }

                break;

            case R.id.reset_logout:
                showLogoutDialog("");

                break;

            case R.id.reset_phone_rl:

                // Without a bound phone, the row starts phone binding through WxBindPhoneActivity
                // instead of changing the number.
                if (TextUtils.isEmpty(phone)) {
                    WxBindPhoneActivity.startRegister(AccountSafeActivity.this, false);

                } else {
                    String gcy_vip = (String) SPUtils.get(this, "gcy_vip", "0");
                    String new_vip = (String) SPUtils.get(this, "new_vip", "0");
                    String ldb_vip = (String) SPUtils.get(this, "ldb_vip", "0");

                    // Any of these membership preferences ("1" for gcy_vip or new_vip, anything
                    // but "0" for ldb_vip) blocks the self-service change. The positive button
                    // opens the consultant page through an ACTION_VIEW intent instead.
                    if (gcy_vip.equals("1") || new_vip.equals("1") || !ldb_vip.equals("0")) {
                        AlertUtils.showConfirmDialog(this,
                                "提示",
                                "尊敬的用户，变更手机号会导致您的权益受到影响，确认要修改请联系官方顾问。",
                                "关闭",
                                "咨询顾问", new AlertUtils.OnDialogButtonClickListener() {
                                    @Override
                                    public void onNegativeButtonClick(AlertDialog alertDialog) {
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void onPositiveButtonClick(AlertDialog alertDialog) {
                                        alertDialog.dismiss();

                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID"));
                                        startActivity(intent);

                                    }
                                });

                    } else {
                        ResetPhoneActivity.startActivity(AccountSafeActivity.this);
                    }
                }

                break;


            case R.id.reset_wx_rl:

                // Accounts that logged in through WeChat must have a phone and a password before
                // touching the WeChat binding.
                if ("1".equals(IS_WECHAT_LOGIN)) {
                    if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password) || "0".equals(password)) {
                        ToastUtils.showShort("请先绑定手机号且设置密码");
                        return;
                    }
                }

                // type "1" tells the 1110 reply handling that WeChat is the platform. A row
                // showing bound reveals the unbind panel; otherwise authorization starts with
                // bind_type "2".
                type = "1";
                CharSequence text = wx_text.getText();

                if ("已绑定".equals(text)) {
                    unbind_rl.setVisibility(View.VISIBLE);

                } else {
                    bind_type = "2";
                    Platform wechatPlatform = ShareSDK.getPlatform(Wechat.NAME);
                    authorizeWechat(wechatPlatform);
                }

                break;

            case R.id.unbind_text:

                // Unbinding goes through the unBindWx endpoint and is answered under 1210, not
                // through the 1110 bind-change request.
                requestUnbindWechat();


                break;

            case R.id.cancel_text:
                unbind_rl.setVisibility(View.GONE);
                break;


        }
    }

    /**
     * Registers this activity as listener, so the result arrives in onComplete, onError or
     * onCancel.
     */
    public void authorizeWechat(Platform platform) {
        platform.setPlatformActionListener(this);
        // 发起授权
        platform.SSOSetting(false);
        platform.authorize();

    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {

        // Only authorization completions are forwarded; other actions are ignored.
        if (Platform.ACTION_AUTHORIZING == action) {
            sendAuthMessage(platform);
        }
    }

    /**
     * Carries the authorized Platform in msg.obj so handleMessage can read its stored account
     * data.
     */
    private void sendAuthMessage(Platform platform) {
        Message msg = new Message();
        msg.what = MSG_AUTH_COMPLETE;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }


    @Override
    public void onError(Platform platform, int action, Throwable throwable) {

        UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, AccountSafeActivity.this);
        throwable.printStackTrace();

    }

    /**
     * On MSG_AUTH_COMPLETE, the platform's user id is passed as the openid argument of
     * requestBindWechat, along with the unionid. The unionid is also kept in unionid_all for a
     * possible merge. Returning false marks the message as not consumed.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTH_COMPLETE:
                Platform platform = (Platform) msg.obj;
                String openId = platform.getDb().getUserName();
                String userId = platform.getDb().getUserId();
                String nickName = platform.getDb().getPlatformNname();
                String avator = platform.getDb().getToken();
                String unionid = platform.getDb().get("unionid");
                unionid_all = platform.getDb().get("unionid");


                requestBindWechat(userId, unionid);

                break;
            case MSG_AUTH_CANCEL:
                try {

                    ToastUtils.showShort("授权操作已取消");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MSG_AUTH_ERROR:
                ToastUtils.showShort("授权操作遇到错误，请稍后再试！");
                break;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters with the same keys and stream objects that initData registered.
        RxBus.get().unregister(PHONE_EVENT_KEY, phone_type);

        RxBus.get().unregister(REFRESH_EVENT_KEY, refresh_type);

    }


    @Override
    public void onResume() {
        super.onResume();

        // Refetches the status on every return to this screen, so changes made in the phone,
        // password or binding screens appear.
        requestAccountStatus();
    }


    //请求账号状态
    private void requestAccountStatus() {
        // Sends user_id from preferences and wx_auth "yes"; the reply is handled under 1109.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId + "");
        map.put("wx_auth", "yes");
        new ApiClient<AccountStatus>(this, ApiEndpoints.getThirdPartyStatus, map, 1109, AccountStatus.class, this);

    }


    //qq,微信,微博绑定
    private void requestBindWechat(String openId, String unionid) {
        // type, bind and user_id are always sent. openid and unionid are added only when bind_type
        // is "2", so an unbind carries no WeChat identifiers.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("bind", bind_type);
        map.put("user_id", userId);
        map.put("wx_auth", "yes");

        if ("2".equals(bind_type)) {
            map.put("openid", openId);
            map.put("unionid", unionid);
        }

        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.changeThirdParty, map, 1110, ErrorBaseModel.class, this);

    }

    //请求解绑微信
    private void requestUnbindWechat() {
        // Only user_id is sent; the reply is handled under 1210.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.unBindWx, map, 1210, ErrorBaseModel.class, this);

    }

    private void showTipDialog(String tip) {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        alertDialog.show();

        alertDialog.getWindow()
                .setContentView(R.layout.commit_tip_dialog);
        TextView add_title_text = alertDialog.findViewById(R.id.add_title_text);

        // Appending "" turns a null message into the text "null".
        add_title_text.setText(tip + "");

        TextView confirm_add_text = alertDialog.findViewById(R.id.confirm_add_text);

        confirm_add_text.setOnClickListener(v -> alertDialog.dismiss());

    }


    private void showBindFailToast() {
        // type must be set before this runs; the WeChat row sets it to "1" before any 1110 request
        // is sent.
        switch (type) {

            case "1":
                ToastUtils.showShort("微信" + ("2".equals(bind_type) ? "绑定" : "解绑") + "失败");
                break;

            case "2":
                ToastUtils.showShort("QQ" + ("2".equals(bind_type) ? "绑定" : "解绑") + "失败");
                break;


            case "3":
                ToastUtils.showShort("微博" + ("2".equals(bind_type) ? "绑定" : "解绑") + "失败");
                break;
        }

    }

    private void showWxBindDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        alertDialog.show();

        alertDialog.getWindow()
                .setContentView(R.layout.wx_bind_commit_dialog);

        // gb only closes the dialog; go_bind_text sends the merge request through confirmWxBind.
        alertDialog.findViewById(R.id.gb).setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.findViewById(R.id.go_bind_text).setOnClickListener(v -> confirmWxBind(alertDialog, v));

    }

    private void confirmWxBind(AlertDialog alertDialog, View v) {
        // The request is sent before the dialog closes, and the 1200 reply updates the WeChat row.
        requestWechatUnbindWithUnionId();
        alertDialog.dismiss();
    }

    private void requestWechatUnbindWithUnionId() {
        // Sends user_id and the stored unionid_all to mergeWxAccount; a success reply marks WeChat
        // bound.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("unionid", unionid_all);
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.mergeWxAccount, map, 1200, ErrorBaseModel.class, this);

    }


}
