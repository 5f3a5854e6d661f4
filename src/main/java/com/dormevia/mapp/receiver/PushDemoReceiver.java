/*
 * Turns push broadcasts into local notifications. onReceive parses the JSON in the "payload" extra
 * into PushInfo with fastjson and calls sendPushInfo for a fixed set of message types. Every other
 * type, and any push whose payload object is missing, goes to MyApplication's handler as the raw
 * string. sendPushInfo builds the notification from the title and content, then maps msg_type, and
 * for some types fields of type_detail, to an activity intent carrying the extras that screen
 * reads. Apart from a login redirect and one toast, nothing opens until the user taps the
 * notification.
 */
package com.dormevia.mapp.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.dormevia.mapp.MyApplication;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.find.LeaderOrderDetailsActivity;
import com.dormevia.mapp.activity.find.PrivateOrderDetailsActivity;
import com.dormevia.mapp.activity.home.answer.PublicAnswerActivity;
import com.dormevia.mapp.activity.home.group.PostDetailsActivity;
import com.dormevia.mapp.activity.home.lesson.LivePlayerActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.main.MainActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.InformationDetailsActivity;
import com.dormevia.mapp.activity.my.MyOrderActivity;
import com.dormevia.mapp.activity.my.MyShowActivity;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.activity.my.PersonalInformationActivity;
import com.dormevia.mapp.activity.news.PrivateLetterActivity;
import com.dormevia.mapp.utils.FaceConversionUtil;
import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;

import java.util.Arrays;

public class PushDemoReceiver extends BroadcastReceiver {
    /**
     * Codes that msg_type is compared with; they must be compile-time String constants to serve as
     * switch case labels.
     */
    private static final String MESS_TYPE_1 = "1";
    private static final String MESS_TYPE_2 = "2";
    private static final String MESS_TYPE_3 = "3";
    private static final String MESS_TYPE_4 = "4";
    private static final String MESS_TYPE_5 = "5";
    private static final String MESS_TYPE_6 = "6";
    private static final String MESS_TYPE_7 = "7";
    private static final String MESS_TYPE_8 = "8";
    private static final String MESS_TYPE_9 = "9";
    private static final String MESS_TYPE_10 = "10";
    private static final String MESS_TYPE_11 = "11";
    private static final String MESS_TYPE_12 = "12";
    private static final String MESS_TYPE_13 = "13";
    private static final String MESS_TYPE_14 = "14";
    private static final String MESS_TYPE_15 = "15";
    private static final String MESS_TYPE_16 = "16";
    private static final String MESS_TYPE_17 = "17";
    private static final String MESS_TYPE_18 = "18";
    private static final String MESS_TYPE_19 = "19";
    private static final String MESS_TYPE_20 = "20";
    private static final String MESS_TYPE_21 = "21";
    private static final String MESS_TYPE_22 = "22";
    private static final String MESS_TYPE_23= "23";
    private static final String MESS_TYPE_24= "24";
    private static final String MESS_TYPE_25= "25";
    public static final String TAG = "PushDemoReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Without extras or without a "payload" string the broadcast is ignored.
        if (bundle != null && bundle.getString("payload") != null) {
            // MyApplication.showNotification has no case for these types; this receiver shows them.
            PushInfo pushInfo = JSON.parseObject(bundle.getString("payload"), PushInfo.class);
            // A null payload object skips the list check and takes the handler path, like any type
            // not listed. Example: msg_type "4" is listed, so this class posts its notification
            // and returns at once, and the handler never sees it.
            if (pushInfo.getPayload() != null && Arrays.asList(MESS_TYPE_1, MESS_TYPE_3, MESS_TYPE_4, MESS_TYPE_7, MESS_TYPE_8, MESS_TYPE_9, MESS_TYPE_11, MESS_TYPE_14,
                    MESS_TYPE_18, MESS_TYPE_19, MESS_TYPE_20, MESS_TYPE_22, MESS_TYPE_24, MESS_TYPE_25).contains(pushInfo.getPayload().getMsg_type())) {
                sendPushInfo(context, pushInfo);
                return;
            }
            // The handler gets the original JSON text rather than the parsed PushInfo, under
            // message code 0.
            Message msg = new Message();
            msg.what = 0;
            msg.obj = bundle.getString("payload");
            MyApplication.sendToHandler(msg);
        }
    }

    /**
     * Builds and posts one notification for a parsed push. The channel comes first, because on
     * Android 8+ a notification for an unknown channel id is not shown. Content follows, then the
     * tap target chosen by msg_type. The PendingIntent and notify run only after the switch, so a
     * branch that returns early posts nothing.
     */
    private void sendPushInfo(Context context, PushInfo pushInfo) {
        Payload payload = pushInfo.getPayload();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The same channel as MyApplication.showNotification, created with the same settings.
        String channelId = "儒思HR";
        // NotificationChannel exists only from API 26; re-creating a channel with the same id does
        // not reset the importance the user has set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "示例应用", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("聊天消息");
            notificationChannel.setShowBadge(false);
            manager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        // The builder gets the CharSequence returned by FaceConversionUtil, not the raw
        // msg_content.
        CharSequence content = FaceConversionUtil.getInstace().getExpressionString(context, payload.getMsg_content());
        // Notification title, text, icon and behaviour
        builder.setContentTitle(pushInfo.getTitle())
                .setContentText(content)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setPriority(8)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        // Starts as an empty intent; a branch that assigns none, such as the default case, leaves
        // it without a target component.
        Intent intent =new Intent();
        if (payload != null) {
            switch (payload.getMsg_type()) {
                case MESS_TYPE_1:
                    // For live messages the inner type decides: "1" and "2" open the live player,
                    // "4" the course player, and "3" only shows a toast; any other value leaves
                    // intent unchanged.
                    switch (payload.type_detail.getType()){
                        case "1":
                        case "2":
                            //live
                              intent = new Intent(context, LivePlayerActivity.class);
                            // Share fields go in a nested Bundle under the key "share".
                            // Concatenating with "" always stores a String, so a null share field
                            // arrives as the text "null".
                            Bundle bundle=new Bundle();
                            bundle.putString("share_url",""+payload.type_detail.share.getShare_url());
                            bundle.putString("share_title",""+payload.type_detail.share.getShare_title());
                            bundle.putString("share_content",""+payload.type_detail.share.getShare_content());
                            bundle.putString("share_image",""+payload.type_detail.share.getShare_picture());
                            intent.putExtra("live_url", payload.type_detail.getLive_path());
                            intent.putExtra("live_type", payload.type_detail.getType());
                            intent.putExtra("live_id", payload.type_detail.getLive_id());
                            intent.putExtra("share",bundle);
                            intent.putExtra("live_time", payload.type_detail.getLive_time());
                            intent.putExtra("live_title", payload.getMsg_title());

                            // Single top reuses a LivePlayerActivity already on top of its task
                            // instead of stacking a second one.
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            break;
                        case "4":
                            // vip table
                            intent = new Intent(context, PlayerActivity.class);
                            intent.putExtra("field_Id", payload.getType_id());
                            intent.putExtra("is_hr", false);
                            intent.putExtra("class_name", payload.getMsg_title());
                            intent.putExtra("path", "");
                            break;
                        // The toast appears when the push arrives, not on tap, and the
                        // notification is still posted with intent unchanged.
                        case "3":
                            // common table
                            ToastUtils.showShort( "工作人员正在努力剪辑，请稍等！");
                            break;
                    }
                    break;
                // Types 3 and 4 share one branch, and the log line is tagged MESS_TYPE_3 for
                // either.
                case MESS_TYPE_3:
                case MESS_TYPE_4:
                    LogUtils.i(TAG, "MESS_TYPE_3: " + payload.getType_id());
                    // 问题详情页面
                    intent = new Intent(context, PostDetailsActivity.class);
                    intent.putExtra("ask_id", payload.getType_id());
                    break;
                // Types 5, 6 and 7 share the answer screen, and the log tag names 5 for all three.
                case MESS_TYPE_5:
                case MESS_TYPE_6:
                case MESS_TYPE_7:
                    // 我的问题详情页面
                    LogUtils.i(TAG, "MESS_TYPE_5: " + payload.getType_id());
                    intent = new Intent(context, PublicAnswerActivity.class);
                    intent.putExtra("ask_id",payload.getType_id());
                    break;
                // Type 2 differs from 24 and 25 only by its log line; all three pass h5_detail as
                // mediaPath.
                case MESS_TYPE_2:
                    LogUtils.i(TAG, "MESS_TYPE_2: " + payload.getH5_detail());
                    // 网页
                    intent = new Intent(context, AdWebViewActivity.class);
                    intent.putExtra("mediaPath", payload.getH5_detail());
                    break;
                case MESS_TYPE_25:
                case MESS_TYPE_24:
                    // 网页
                    intent = new Intent(context, AdWebViewActivity.class);
                    intent.putExtra("mediaPath", payload.getH5_detail());
                    break;
                // Same extras as inner type "4" of a live message: the course opens with is_hr
                // false and an empty path.
                case MESS_TYPE_14:
                case MESS_TYPE_9:
                    LogUtils.i(TAG, "MESS_TYPE_9: " + payload.getType_id());
                    // 课程
                    intent = new Intent(context, PlayerActivity.class);
                    intent.putExtra("field_Id", payload.getType_id());
                    intent.putExtra("is_hr", false);
                    intent.putExtra("class_name", payload.getMsg_title());
                    intent.putExtra("path", "");
                    break;
                case MESS_TYPE_8:
                    LogUtils.i(TAG, "MESS_TYPE_8: " + payload.getType_id());
                    // 资讯
                    intent = new Intent(context, InformationDetailsActivity.class);
                    intent.putExtra("news_id", payload.getType_id());
                    break;
                // Types 15, 17 and 21 open the same screen and differ only in the MyShowActivity
                // extra, passed as the strings "0", "2" and "1", not as ints.
                case MESS_TYPE_15:
                    // 集市界面，入驻成功
                    intent = new Intent(context, MyShowActivity.class);
                    intent.putExtra("MyShowActivity", "0");
                    break;
                case MESS_TYPE_17:
                    // 集市界面，订阅
                    intent = new Intent(context, MyShowActivity.class);
                    intent.putExtra("MyShowActivity", "2");
                    break;
                case MESS_TYPE_21:
                    // 集市界面，讲座
                    intent = new Intent(context, MyShowActivity.class);
                    intent.putExtra("MyShowActivity", "1");
                    break;
                case MESS_TYPE_16:
                case MESS_TYPE_19:
                    // Order messages need a logged-in user. An empty stored userId starts the
                    // login screen at once and returns, so no notification is posted.
                    if (TextUtils.isEmpty((String) SPUtils.get(context, "userId", ""))) {
                        LoginActivity.startWithMessage(context, "");
                        return;
                    }
                    // An operation_state of "3" opens the order list without an id; any other
                    // value, null included, opens the details for type_id.
                    if ("3".equals(payload.getType_detail().getOperation_state())) {
                        intent = new Intent(context, MyOrderActivity.class);
                    } else {
                        intent = new Intent(context, PrivateOrderDetailsActivity.class);
                        intent.putExtra("id", payload.getType_id());
                    }
                    break;
                case MESS_TYPE_18:
                case MESS_TYPE_20:
                    // 领导力order
                    intent = new Intent(context, LeaderOrderDetailsActivity.class);
                    intent.putExtra("id", payload.getType_id());
                    intent.putExtra("order_id", payload.getType_id());
                    break;
                case MESS_TYPE_22:
                    intent = new Intent(context, MainActivity.class);
                    break;
                // As with the order types, a private letter needs a stored userId. Without one the
                // login screen opens at once and no notification is posted.
                case MESS_TYPE_23:
                    // 私信
                    if (TextUtils.isEmpty((String) SPUtils.get(context, "userId", ""))) {
                        LoginActivity.startWithMessage(context, "");
                        return;
                    }
                    intent = new Intent(context, PrivateLetterActivity.class);
                    intent.putExtra("id", payload.getType_id());
                    intent.putExtra("user_name", payload.getNickname());
                    break;
                // viewpager_item is passed as an int, unlike the string extras of the
                // MyShowActivity cases.
                case MESS_TYPE_10:
                    // 个人名片，分享粉丝
                    intent = new Intent(context, PersonalInformationActivity.class);
                    intent.putExtra("user_id", payload.getType_id());
                    intent.putExtra("viewpager_item", 1);
                    break;
                // Types 11, 12 and 13 open the same personal screen with position 1, 2 and 3, and
                // the user id goes under mUserId.
                case MESS_TYPE_11:
                    intent = new Intent(context, PersonalActivitys.class);
                    intent.putExtra("mUserId",payload.getType_id());
                    intent.putExtra("position",1);
                    break;
                case MESS_TYPE_12:
                    intent = new Intent(context, PersonalActivitys.class);
                    intent.putExtra("mUserId",payload.getType_id());
                    intent.putExtra("position",2);
                    break;
                case MESS_TYPE_13:
                    intent = new Intent(context, PersonalActivitys.class);
                    intent.putExtra("mUserId",payload.getType_id());
                    intent.putExtra("position",3);
                    break;
                default:

                    break;
            }
        }
        // Request code 0 is used for every notification here. With FLAG_UPDATE_CURRENT, a
        // PendingIntent that matches an earlier one for the same activity takes this message's
        // extras. FLAG_IMMUTABLE stops the holder of the PendingIntent from changing the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        // Id 1 is fixed, so each push this receiver shows replaces its previous notification
        // instead of adding another.
        manager.notify(1, builder.build());
    }
}
