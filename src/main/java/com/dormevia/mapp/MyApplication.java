/*
 * Process-wide application object holding a static context and instance, a one-shot Baidu location
 * lookup and a handler for push messages. onCreate stores the context, creates the PushHandler
 * once and starts the LocationClient. The first location result fills the city, district, street
 * and coordinate fields, reports to any registered LocationCallback and stops the client. Push
 * code posts a Message through sendToHandler. A what of 0 carries JSON that is parsed into
 * PushInfo and shown by showNotification, which picks the activity to open from the payload's
 * msg_type. sendToHandler needs onCreate to have run first, since handler starts out null.
 */
package com.dormevia.mapp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.find.PrivateOrderDetailsActivity;
import com.dormevia.mapp.activity.home.answer.PublicAnswerActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.MyCouponActivity;
import com.dormevia.mapp.activity.my.MyShowActivity;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.activity.my.PersonalInformationActivity;
import com.dormevia.mapp.activity.news.PrivateLetterActivity;
import com.dormevia.mapp.receiver.Payload;
import com.dormevia.mapp.receiver.PushInfo;
import com.dormevia.mapp.utils.FaceConversionUtil;
import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.SPUtils;

import androidx.core.app.NotificationCompat;

import location.LocationCallback;

import org.litepal.LitePalApplication;

import logging.AppLogger;

public class MyApplication extends LitePalApplication {
    public static final String TAG = "MyApplication";
    private static Context appContext;
    private static PushHandler handler;
    public static MyApplication instance = null;

    /**
     * Returns the static instance. When it is null, a new object is built and onCreate is run on
     * it by hand. Any non-null value of this field is already a MyApplication, so only the null
     * case reaches that branch.
     */
    public static MyApplication getInstance() {
        // 当Myapplication没有被初始化成功时，重新初始化
        if (instance == null || !(instance instanceof MyApplication)) {
            instance = new MyApplication();
            instance.onCreate();
        }
        return instance;
    }

    /**
     * 获取全局的application
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Setting instance here makes it non-null as soon as the framework constructs the application,
     * before onCreate runs.
     */
    public MyApplication() {
        instance = this;
    }

    /**
     * 百度地图
     */
    private LocationCallback locationCallback;
    /**
     * Filled by LocationListener from the latest successful result. city and district are set only
     * for loc type 161. Type 66 updates the coordinates and street but leaves city and district as
     * they were.
     */
    public String city;
    private String district;//区
    private String street;
    private double longitude;
    private double latitude;
    public LocationClient locationClient = null;
    /**
     * One listener object, registered with the client in onCreate.
     */
    public BDLocationListener locationListener = new LocationListener();
    /**
     * Starts false until the first result arrives. It becomes true after loc type 161 or 66 and
     * false after any other type.
     */
    public boolean located;//是否定位成功

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * 设置定位回调
     */
    public void setLocationCallback(LocationCallback locationCallback) {
        // Only one callback is held, and a later call replaces the earlier one. It must be set
        // before the result arrives, because the client stops after delivering it. With null,
        // results are only stored in the fields.
        this.locationCallback = locationCallback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored statically so getAppContext works from code that has no Context of its own.
        appContext = getApplicationContext();
        instance = this;

        // The handler is static, so a second onCreate, as getInstance can trigger, keeps the
        // existing handler instead of replacing it.
        if (handler == null) {
            handler = new PushHandler();
        }
        // A fresh client is built and started on every onCreate. Its first result arrives in
        // LocationListener, which stops it.
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener);
        locationClient.start();
    }

    /**
     * Handles one result per start. Loc type 161 stores all location fields, 66 stores the
     * coordinates and street only, and any other type marks failure and calls onLocationFailed. In
     * every branch the client is stopped afterwards, so a new fix needs locationClient.start()
     * again.
     */
    public class LocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            AppLogger.log("error code : " + bdLocation.getLocType());
            // The type is compared as text: getLocType() 161 becomes "161" and takes this branch.
            if ("161".equals("" + bdLocation.getLocType())) {
                Log.e(TAG, "纬度 : " + bdLocation.getLatitude());
                Log.e(TAG, "经度 : " + bdLocation.getLongitude());
                Log.e(TAG, "街道：" + bdLocation.getStreet());
                located = true;
                latitude = bdLocation.getLatitude();
                longitude = bdLocation.getLongitude();
                city = bdLocation.getCity();
                district = bdLocation.getDistrict();
                street = bdLocation.getStreet();
                if (locationCallback != null) {
                    locationCallback.onReceiveLocation(bdLocation);
                }
            } else if ("66".equals("" + bdLocation.getLocType())) {
                located = true;
                Log.e(TAG, "纬度 : " + bdLocation.getLatitude());
                Log.e(TAG, "经度 : " + bdLocation.getLongitude());
                Log.e(TAG, "街道：" + bdLocation.getStreet());
                latitude = bdLocation.getLatitude();
                longitude = bdLocation.getLongitude();
                street = bdLocation.getStreet();
                if (locationCallback != null) {
                    locationCallback.onReceiveLocation(bdLocation);
                }
            } else {
                Log.e(TAG, "定位失败" + bdLocation.getLocType());
                located = false;
                if (locationCallback != null) {
                    locationCallback.onLocationFailed();
                }
            }
            locationClient.stop();
        }
    }

    /**
     * A what of 0 carries a PushInfo JSON string and produces a notification. A what of 1 is only
     * logged, and other values are ignored. obj must be a String in both handled cases, or the
     * cast throws.
     */
    public class PushHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    PushInfo pushInfo = JSON.parseObject((String) msg.obj, PushInfo.class);
                    showNotification(LitePalApplication.getContext(), pushInfo);
                    Log.e("-------", (String) msg.obj);
                    break;
                case 1:
                    Log.e("-------", (String) msg.obj);
                    break;
            }
        }
    }

    /**
     * Posts onto the static handler, so messages sent from any thread are handled on the thread
     * that created it in onCreate.
     */
    public static void sendToHandler(Message msg) {
        handler.sendMessage(msg);
    }

    /**
     * 创建接收的消息
     */
    public static void showNotification(Context context, PushInfo pushInfo) {
        // On Android O and later the channel is created on every call. Creating an existing id
        // again only updates its name and description, so repeated calls are harmless.
        String CHANNEL_ID = "儒思HR";
        String CHANNEL_NAME = "示例应用";
        Payload payload = pushInfo.getPayload();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            notificationChannel.setDescription("聊天消息");
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        // Stays null when there is no payload, so the notification then shows only the title.
        CharSequence content = null;
        if (payload != null) {
            content = FaceConversionUtil.getInstace().getExpressionString(context, payload.getMsg_content());
        }
        builder.setContentTitle(pushInfo.getTitle())
                .setContentText(content)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(LitePalApplication.getContext().getResources(), R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setPriority(8)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        // Starts as an intent with no component. When payload is null or msg_type matches no case,
        // this is what the notification opens.
        Intent intent = new Intent();
        if (payload != null) {
            // Each case picks an activity and the extras it reads. For example, "10" opens
            // PersonalInformationActivity with user_id = type_id and viewpager_item 1, while "12"
            // and "13" open PersonalActivitys at positions 2 and 3. A null msg_type makes this
            // String switch throw NullPointerException.
            switch (payload.getMsg_type()) {
                case "2":
                    LogUtils.i(TAG, "PushType.MESS_TYPE_2: " + payload.getH5_detail());
                    intent = new Intent(context, AdWebViewActivity.class);
                    intent.putExtra("mediaPath", payload.getH5_detail());
                    break;
                case "5":
                case "6":
                    LogUtils.i(TAG, "PushType.MESS_TYPE_5: " + payload.getType_id());
                    intent = new Intent(context, PublicAnswerActivity.class);
                    intent.putExtra("ask_id", payload.getType_id());
                    break;
                case "10":
                    intent = new Intent(context, PersonalInformationActivity.class);
                    intent.putExtra("user_id", payload.getType_id());
                    intent.putExtra("viewpager_item", 1);
                    break;
                case "12":
                    intent = new Intent(context, PersonalActivitys.class);
                    intent.putExtra("mUserId", payload.getType_id());
                    intent.putExtra("position", 2);
                    break;
                case "13":
                    intent = new Intent(context, PersonalActivitys.class);
                    intent.putExtra("mUserId", payload.getType_id());
                    intent.putExtra("position", 3);
                    break;
                case "15":
                    intent = new Intent(context, MyShowActivity.class);
                    intent.putExtra("MyShowActivity", "0");
                    break;
                case "16":
                    intent = new Intent(context, PrivateOrderDetailsActivity.class);
                    intent.putExtra("id", payload.getType_id());
                    break;
                case "17":
                    intent = new Intent(context, PrivateOrderDetailsActivity.class);
                    intent.putExtra("id", payload.getType_id());
                    intent.putExtra("isStudent", true);
                    break;
                case "21":
                    intent = new Intent(context, MyShowActivity.class);
                    intent.putExtra("MyShowActivity", "1");
                    break;
                case "23":
                    // Type "23" needs a stored userId. When it is empty, the login screen opens
                    // instead and the method returns without posting any notification.
                    String userPhone = (String) SPUtils.get(context, "userId", "");
                    if (TextUtils.isEmpty(userPhone)) {
                        LoginActivity.startWithMessage(context, "");
                        return;
                    }
                    intent = new Intent(context, PrivateLetterActivity.class);
                    intent.putExtra("id", payload.getType_id());
                    intent.putExtra("user_name", payload.getNickname());
                    break;
                case "26":
                    // Type "26" reads type_detail directly, so the payload must carry it.
                    // course_type "1" opens DkPlayDetailsActivity by course_id. Any other value
                    // opens PlayerActivity with field_Id and the message content as class_name.
                    if ("1".equals(payload.type_detail.course_type)) {
                        intent = new Intent(context, DkPlayDetailsActivity.class);
                        intent.putExtra("course_id", payload.getType_id());
                    } else {
                        intent = new Intent(context, PlayerActivity.class);
                        intent.putExtra("field_Id", payload.getType_id());
                        intent.putExtra("class_name", payload.getMsg_content());
                    }
                    break;
                case "27":
                case "28":
                    intent = new Intent(context, MyCouponActivity.class);
                    intent.putExtra("isSelect", false);
                    intent.putExtra("type", "");
                    break;
            }
        }
        // Request code 0 and notification id 1 are fixed. Each new push therefore replaces the
        // previous notification, and FLAG_UPDATE_CURRENT puts the newest extras on the
        // PendingIntent shared by pushes with the same target activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        notificationManager.notify(1, notification);
    }
}
