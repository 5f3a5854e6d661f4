/*
 * Runs the launch splash screen, which either asks for agreement to the terms or fetches splash
 * advert data from the server. On first run a dialog must be accepted before the request is sent.
 * Otherwise the request starts after 500 ms, and a message from RxBus can also start it. Both the
 * success and error callbacks post MSG_SHOW_ADVERT to mHandler. The handler then shows the advert
 * with a five-second skippable countdown, or waits 500 ms when there is no advert, and ends with
 * MSG_JUMP opening the main screen. Tapping the advert sets isStartActivity, which holds back the
 * main screen until onResume.
 */
package com.dormevia.mapp.activity.main.splash;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonSyntaxException;
import com.mob.MobSDK;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.find.PrivateDetailsActivity;
import com.dormevia.mapp.activity.home.lesson.LivePlayerActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.base.BaseAppCompatActivity;
import com.dormevia.mapp.bean.main.splash.SplashInfo;
import com.dormevia.mapp.utils.ActivityUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.update.UpdateManager;

import rx.Observable;
import rx.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * @info 开屏页
 */
public class SplashActivity extends BaseAppCompatActivity
        implements ApiCallback, View.OnClickListener {

    public static final String TAG = "SplashActivity";
    // 展示广告
    private static final int MSG_SHOW_ADVERT = 0;
    // 5秒之后进入，跳过
    private static final int MSG_JUMP = 1;
    private UpdateManager mUpdateManager;
    /**
     * Stream registered with RxBus under the key "SplashActivity"; onDestroy must unregister it
     * with the same key and this same instance.
     */
    private Observable<String> type;
    /**
     * Stays null when the request fails, which sends the handler down the no-advert branch.
     */
    private SplashInfo mSplashInfo;
    private ImageView mImageView;
    private TextView mTimeTv;
    /**
     * True while an advert target is being opened. While set, openMainActivity does nothing, so a
     * countdown that finishes behind the target cannot also open the main screen.
     */
    private boolean isStartActivity;
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Created on the main thread with the activity, so handleMessage runs there and may touch
     * views even when a network callback posts from another thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {

                case MSG_SHOW_ADVERT:
                    // 展示广告闪屏页面
                    if (mSplashInfo != null && mSplashInfo.data.init_screen.name != null && mSplashInfo.data.init_screen.name.length() > 0) {
                        if (mSplashInfo.data.init_screen.getName() != null) {

                            mImageView.setVisibility(View.VISIBLE);

                            try {
                                RequestOptions options = new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                                Glide.with(SplashActivity.this)
                                        .load(mSplashInfo.data.init_screen.getName())
                                        .apply(options)
                                        .into(mImageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        mTimeTv.setVisibility(View.VISIBLE);

                        // 倒计时
                        mCountDownTimer = new CountDownTimer(5050, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                try {
                                    mTimeTv.setText(getString(R.string.splash_jump
                                            , (millisUntilFinished / 1000) + ""));
                                } catch (Exception e) {
                                    mTimeTv.setText(getString(R.string.splash_jump, "0"));
                                    e.printStackTrace();
                                }

                                // The skip listener is set again on every tick, so the label only
                                // becomes clickable once the first tick has run.
                                mTimeTv.setOnClickListener(
                                        new View.OnClickListener() {

                                            @Override
                                            public void onClick(View view) {
                                                // Resolves to CountDownTimer.cancel on the enclosing
                                                // timer, because the click listener has no cancel
                                                // method; this stops onFinish from sending a second
                                                // MSG_JUMP.
                                                cancel();
                                                // 跳过倒计时，直接进入主页面
                                                mHandler.sendEmptyMessage(MSG_JUMP);
                                            }
                                        }
                                );
                            }

                            @Override
                            public void onFinish() {
                                // 5秒之后，进入主页面
                                mHandler.sendEmptyMessage(MSG_JUMP);
                            }
                        }.start();
                    } else {
                        // 没有广告，延迟500毫秒后进入主页面
                        mHandler.sendEmptyMessageDelayed(MSG_JUMP, 500);
                    }
                    break;
                // A skip, the end of the countdown and the no-advert delay all arrive here, as
                // does any unknown message code below.
                case MSG_JUMP:
                    skipToMain();
                    break;
                default:
                    skipToMain();
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initToolbar(Bundle savedInstanceState) {

    }

    private void skipToMain() {
        openMainActivity();
    }

    /**
     * 显示隐私协议框
     */
    private void showAgreementDialog() {
        // Not cancelable, so back and outside touches are ignored and the user must press one of
        // the two buttons.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        dialog.setCancelable(false);
        dialog.show();
        // The content is replaced after show(), once the dialog has built its own layout, so the
        // findViewById calls below search the custom agreement layout.
        dialog.getWindow().setContentView(R.layout.agreement_dialognew);
        TextView tv_agreement = dialog.findViewById(R.id.text_agreement);
        // The span offsets below depend on this exact text. 5 to 15 covers the first 《…》 title
        // including both brackets, and 16 to 22 covers the second. Any change to the sentence
        // needs new offsets.
        SpannableString spannableString = new SpannableString("您可以通过《星辰用户服务协议》和《隐私政策》了解全部的条款内容");
        //修改第一个文字的颜色
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                AdWebViewActivity.startWithMedia(SplashActivity.this, "https://www.app.example/index.php/WapIndex/rssm");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Colours the link text and turns off the default underline that ClickableSpan
                // would draw.
                ds.setColor(ContextCompat.getColor(SplashActivity.this, R.color.colorAccent));
                ds.setUnderlineText(false); //去掉下画线
            }
        }, 5, 15, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                AdWebViewActivity.startWithMedia(SplashActivity.this, "https://www.app.example/index.php/WapIndex/rsyssm");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(SplashActivity.this, R.color.colorAccent));
                ds.setUnderlineText(false); //去掉下画线
            }
        }, 16, 22, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Colours the same two ranges again with plain colour spans, on top of what the clickable
        // spans set while drawing.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SplashActivity.this, R.color.colorAccent)), 5, 15, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SplashActivity.this, R.color.colorAccent)), 16, 22, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_agreement.setText(spannableString);
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans, so
        // neither link would open.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The close button leads to exitApp and the join button leads to onAgreeClick, the only
        // two ways out of the dialog.
        dialog.findViewById(R.id.close_app).setOnClickListener(view -> exitApp(dialog, view));
        dialog.findViewById(R.id.join_text).setOnClickListener(view -> onAgreeClick(dialog, view));
    }

    /**
     * 同意隐私协议
     *
     * @param dialog 弹框对象
     * @param view   点击view
     */
    private void onAgreeClick(AlertDialog dialog, View view) {
        // Reports consent to MobSDK and stores the firstLogin cache entry before anything is
        // fetched, so the splash request starts only after agreement.
        MobSDK.submitPolicyGrantResult(true);
        dialog.dismiss();
        SPUtils.put_cache(this, "firstLogin", "firstLogin");
        requestSplashInfo();
    }

    /**
     * 退出App
     *
     * @param dialog 弹框对象
     * @param view   点击View
     */
    private void exitApp(AlertDialog dialog, View view) {
        // Finishes only this activity, so no main screen is opened.
        dialog.dismiss();
        finish();
    }

    @Override
    public void initListeners() {
    }

    /**
     * 跳转主页面
     */
    private void openMainActivity() {
        // Skipped while an advert target is opening; onResume clears the flag and calls this again
        // when the user returns.
        if (isStartActivity) {
            return;
        }
        ActivityUtils.startMainActivity(this);
    }

    @Override
    public void initData() {
        // First runs go through the agreement dialog. Later runs wait 500 ms and then request; the
        // delayed runnable sits on mHandler, so onDestroy removes it if the screen closes first.
        if (Utils.isFirst(this)) {
            showAgreementDialog();
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestSplashInfo();
                }
            }, 500);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registered before the views are looked up, so the subscription exists by the time
        // initData may start a request.
        type = RxBus.get().register("SplashActivity", String.class);
        mImageView = (ImageView) findViewById(R.id.img_splash_advert);
        mTimeTv = (TextView) findViewById(R.id.tv_splash_time);
        type.subscribe(new Observer<String>() {

            @Override
            public void onNext(String value) {
                // Only the value "0" triggers a new request; other values are ignored, and errors
                // and completion do nothing.
                if ("0".equals(value)) {
                    requestSplashInfo();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 闪屏页信息
     */
    public void requestSplashInfo() {

        // Falls back to an empty id when no user id is stored.
        String userId = (String) SPUtils.get(this, "userId", "");

        Map<String, String> params = new HashMap();
        params.put("", "" + userId);

        // Request code 1151 ties the response to this call; both callbacks act only when they see
        // that code, and the body is parsed into SplashInfo.
        new ApiClient(this, ApiEndpoints.initScreenV1, params, 1151, SplashInfo.class, this);
    }

    @Override
    public void onCallBackFromThread(String requestUrl, int nRequestCode, Object oData) {
        if (nRequestCode == 1151) {
            try {
                // The cast keeps the parsed SplashInfo. The image only gets a click listener after
                // a successful response, so an advert is tappable only when data exists.
                mSplashInfo = (SplashInfo) oData;

                mImageView.setOnClickListener(this);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            // Posted through mHandler rather than handled here, so the view work runs on the main
            // thread.
            mHandler.sendEmptyMessage(MSG_SHOW_ADVERT);
        }
    }

    @Override
    public void onCallBackFromThreadError(String status, int nRequestCode, Object oData) {

        if (nRequestCode == 1151) {
            // An error still moves the screen forward; with mSplashInfo null the handler waits 500
            // ms and opens the main screen.
            mHandler.sendEmptyMessage(MSG_SHOW_ADVERT);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_splash_advert) {

            // Set before any target starts so that a pending MSG_JUMP is ignored. Each branch that
            // opens nothing clears it again so the countdown can still open the main screen.
            isStartActivity = true;
            try {
                // Jump types: "1" course, "2" live, "3" private details, "4" login-gated details,
                // and anything else opens the URL in a web view. Exceptions such as missing data
                // are printed and swallowed, and the flag is cleared.
                switch (mSplashInfo.getData().getInit_screen().getJumpType()) {
                    case "2":
                        if (mSplashInfo.getData().getInit_screen().live_details != null) {
                            // Status "1" or "2" opens the live player with share data, "3" shows a
                            // message and keeps the splash flow, and "4" plays the recorded
                            // course.
                            switch (mSplashInfo.getData().getInit_screen().live_details.status) {
                                case "1":
                                case "2": {
                                    Bundle shareBundle = new Bundle();
                                    shareBundle.putString("share_url", mSplashInfo.getData().getInit_screen().live_details.share_url);
                                    shareBundle.putString("share_title", mSplashInfo.getData().getInit_screen().live_details.share_title);
                                    shareBundle.putString("share_content", mSplashInfo.getData().getInit_screen().live_details.share_content);
                                    shareBundle.putString("share_image", mSplashInfo.getData().getInit_screen().live_details.share_picture);
                                    LivePlayerActivity.start(SplashActivity.this, mSplashInfo.getData().getInit_screen().live_details.flv_url,
                                            mSplashInfo.getData().getInit_screen().live_details.status, mSplashInfo.getData().getInit_screen().live_details.live_id,
                                            shareBundle, mSplashInfo.getData().getInit_screen().live_details.live_time, mSplashInfo.getData().getInit_screen().live_details.title);
                                }
                                break;
                                case "3":
                                    ToastUtils.showShort("工作人员正在努力剪辑，请稍等！");
                                    // Nothing was opened, so the flag is cleared and the countdown
                                    // may still open the main screen.
                                    isStartActivity = false;
                                    break;
                                case "4":
                                    PlayerActivity.startPlayerActivity(SplashActivity.this, mSplashInfo.getData().getInit_screen().live_details.course_id, false, mSplashInfo.getData().getInit_screen().live_details.title);
                            }
                            //1.等待直播,2.直播中,3.回放剪辑中,4.观看回放
                        } else {
                            isStartActivity = false;
                        }
                        break;
                    case "1":
                        if (mSplashInfo.getData().getInit_screen().course_details != null) {
                            PlayerActivity.startPlayerActivity(SplashActivity.this, mSplashInfo.getData().getInit_screen().course_details.id, false, mSplashInfo.getData().getInit_screen().course_details.title);
                        } else {
                            isStartActivity = false;
                        }
                        break;
                    case "3":
                        PrivateDetailsActivity.start(SplashActivity.this, mSplashInfo.getData().getInit_screen().getParentId() + "");
                        break;
                    case "4":
                        // A user who is not logged in is sent to login and the method returns with
                        // the flag still set, so returning here opens the main screen through
                        // onResume.
                        if (!Utils.isLogin(SplashActivity.this)) {
                            LoginActivity.startWithMessage(SplashActivity.this, "");
                            return;
                        }
                        DkPlayDetailsActivity.launch(this, mSplashInfo.getData().getInit_screen().getParentId());
                        break;
                    default:
                        // Every other jump type, including a null-free unknown value, opens the
                        // advert URL in the web view.
                        AdWebViewActivity.startWithMedia(SplashActivity.this, mSplashInfo.getData().getInit_screen().getUrl());
                        break;
                }
            } catch (Exception e) {
                isStartActivity = false;
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the delayed request runnable and any pending MSG_SHOW_ADVERT or MSG_JUMP, so
        // none of them reaches a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Uses the same key and stream instance registered in initViews.
        RxBus.get().unregister("SplashActivity", type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on the first start, when the flag is false and nothing happens. After the user
        // comes back from an advert target, the flag is cleared before openMainActivity so its
        // guard lets the main screen open.
        if (isStartActivity) {
            isStartActivity = false;
            openMainActivity();
        }
    }
}
