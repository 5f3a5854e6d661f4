/*
 * Shows eleven job-title options that slide into place, lets the user pick at most one, and saves
 * that pick as an interest of type "1" before moving on to InterestDivideWorkActivity. initData
 * parses the built-in text_json into interest_list and pairs each entry, by position, with a bound
 * TextView, which then serves as both the label and the record of selection. Commit either posts
 * the selected text through ApiClient, whose callback advances on success, or advances at once
 * when nothing is selected. The screen also listens on RxBus under TAG, so a later screen can
 * close it with a "finish" message, and it unregisters in onDestroy.
 */
package com.dormevia.mapp.activity.main.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.main.login.InterestDivideBean;
import com.dormevia.mapp.utils.ActivityUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import rx.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterestDivideJobActivity extends BaseToolbarActivity implements ApiCallback {
    public static final String TAG = "InterestDivideJobActivity";

    @BindView(R.id.hrbf_text)
    public TextView hrbf_text;
    @BindView(R.id.vp_text)
    public TextView vp_text;
    @BindView(R.id.zy_text)
    public TextView zy_text;
    @BindView(R.id.zg_text)
    public TextView zg_text;
    @BindView(R.id.sxs_text)
    public TextView sxs_text;
    @BindView(R.id.zj_text)
    public TextView zj_text;
    @BindView(R.id.zl_text)
    public TextView zl_text;
    @BindView(R.id.ceo_text)
    public TextView ceo_text;
    @BindView(R.id.jl_text)
    public TextView jl_text;
    @BindView(R.id.cho_text)
    public TextView cho_text;
    @BindView(R.id.qt_text)
    public TextView qt_text;
    @BindView(R.id.commit_btn)
    public TextView commit_btn;
    @BindView(R.id.jump_text)
    public TextView jump_text;

    /**
     * Subscription returned by RxBus.register in initData; onDestroy passes this same object to
     * unregister, so it has to stay the registered one for the activity's lifetime.
     */
    private Observable<String> type;

    /**
     * Filled once in initData, where each entry's view is also set; the click and commit handlers
     * read selection only through these entries.
     */
    private List<InterestDivideBean.Data> interest_list = new ArrayList<>();

    /**
     * Option table: x and y are each label's starting offset in pixels for the slide-in,
     * text_visible_content is what is shown and text_content is what is sent. Entry order must
     * match the TextView array in initData, and there must be at least eleven entries.
     */
    private String text_json = "{\"data\":[{\"x\":266,\"y\":222,\"text_visible_content\":\"HRBP\",\"text_content\":" +
            "\"HRBP\"},{\"x\":70,\"y\":320,\"text_visible_content\":\"VP\",\"text_content\":\"VP\"},{\"x\":150," +
            "\"y\":110,\"text_visible_content\":\"专员\",\"text_content\":\"专员\"},{\"x\":244,\"y\":-65," +
            "\"text_visible_content\":\"主管\",\"text_content\":\"主管\"},{\"x\":80,\"y\":-184," +
            "\"text_visible_content\":\"实习生\",\"text_content\":\"实习生\"},{\"x\":244,\"y\":-268," +
            "\"text_visible_content\":\"总监\",\"text_content\":\"总监\"},{\"x\":-84,\"y\":214," +
            "\"text_visible_content\":\"助理\",\"text_content\":\"助理\"},{\"x\":-290,\"y\":250,\"text_visible_content" +
            "\":\"CEO\",\"text_content\":\"CEO\"},{\"x\":-220,\"y\":60,\"text_visible_content\":\"经理\",\"text_content" +
            "\":\"经理\"},{\"x\":-250,\"y\":-120,\"text_visible_content\":\"CHO\",\"text_content\":\"CHO\"}," +
            "{\"x\":-110,\"y\":-260,\"text_visible_content\":\"其他\",\"text_content\":\"其他\"}]}";

    /**
     * Handles RxBus messages for TAG; only "finish" closes the screen, and
     * InterestDivideWorkActivity sends it when the user skips ahead.
     */
    private void onBusEvent(String id) {
        try {
            if (id.equals("finish")) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits the first selected entry in list order, and onOptionClick keeps at most one
     * selected, so that is the only one. With nothing selected, no save request is made and the
     * next screen opens directly.
     */
    private void onCommitClick(View view) {
        for (int i = 0; i < interest_list.size(); i++) {
            if (interest_list.get(i).view.isSelected()) {
                submitContent(interest_list.get(i).text_content);
                return;
            }
        }
        InterestDivideWorkActivity.startActivity(this);
    }

    /**
     * Both backgrounds use alpha 0, so they are fully transparent, and the toolbar itself is set
     * to GONE; its navigation listener only acts if the toolbar is shown again.
     */
    private void initToolbar() {
        mAppBarLayout.setBackgroundColor(Color.argb(0, 222, 33, 24));
        mToolbar.setBackgroundColor(Color.argb(0, 222, 33, 24));
        mToolbar.setNavigationIcon(R.drawable.houtui);
        mToolbar.setTitle("");
        mToolbar.setVisibility(View.GONE);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));

        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Opens the main screen without finishing this one.
     */
    private void onJumpClick(View view) {
        ActivityUtils.startMainActivity(this);
    }

    private void onBackClick(View view) {
        finish();
    }

    // Single choice: selecting one option clears the others
    private void onOptionClick(TextView textView, View view) {
        // A second tap on the selected label clears it, so having nothing selected is a valid
        // state, and onCommitClick treats it as a skip.
        if (textView.isSelected()) {
            textView.setSelected(false);
        } else {
            for (int i = 0; i < interest_list.size(); i++) {
                if (interest_list.get(i).view.isSelected()) {
                    interest_list.get(i).view.setSelected(false);
                }
            }
            textView.setSelected(true);
        }
    }

    /**
     * Slides the label from its (x, y) pixel offset to its layout position over 1200 ms, and
     * setFillAfter keeps it at the end position. For HRBP, x 266 and y 222 mean it starts 266 px
     * right of its place and 222 px below it. The click listener is attached here, so only labels
     * passed through this method respond to taps.
     */
    private void startEntryAnimation(int x, int y, TextView textView) {
        TranslateAnimation animation = new TranslateAnimation(x, 0, y, 0);
        animation.setDuration(1200);
        animation.setFillAfter(true);
        textView.startAnimation(animation);
        textView.setOnClickListener(view -> onOptionClick(textView, view));
    }


    /**
     * Builds the save request: user_id read from SPUtils with an empty-string default, type "1"
     * for this screen, and the chosen text. onCallBackFromThread uses task id 1099 to recognise
     * the reply.
     */
    private void submitContent(String content) {
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("type", "1");
        params.put("content", content);
        new ApiClient<>(this, ApiEndpoints.addUserInterest, params, 1099, ErrorBaseModel.class,
                this);
    }

    public static void startActivity(Context context) {
        Intent starter = new Intent(context, InterestDivideJobActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        // Registration has to happen before any sender posts "finish" to TAG; onDestroy undoes it.
        type = RxBus.get().register(TAG, String.class);
        type.subscribe(id -> {
            onBusEvent(id);
        });

        // Array order pairs with the entries of text_json by index: index 0 is HRBP, 1 is VP, and
        // so on.
        TextView[] textView = new TextView[]{hrbf_text, vp_text, zy_text, zg_text, sxs_text, zj_text, zl_text, ceo_text, jl_text,
                cho_text, qt_text};

        InterestDivideBean request = JSON.parseObject(text_json, InterestDivideBean.class);
        interest_list.addAll(request.data);

        // The count 11 is fixed rather than taken from interest_list, so both the array and the
        // parsed list need at least eleven items, or get throws IndexOutOfBoundsException.
        for (int i = 0; i < 11; i++) {
            interest_list.get(i).setView(textView[i]);
            textView[i].setText(interest_list.get(i).text_visible_content);
            startEntryAnimation(interest_list.get(i).x, interest_list.get(i).y, textView[i]);
        }

    }

    @Override
    public void initListeners() {
        commit_btn.setOnClickListener(view -> onCommitClick(view));
        jump_text.setOnClickListener(view -> onJumpClick(view));
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
    }


    /**
     * Code "1" means the save succeeded and opens InterestDivideWorkActivity; any other code shows
     * the server's error message. A failed cast or missing data falls into the catch block and
     * shows a generic failure toast.
     */
    @Override
    public void onCallBackFromThread(String callId, int taskType, Object modelData) {
        if (taskType == 1099) {
            //保存兴趣
            try {
                ErrorBaseModel modelBase = (ErrorBaseModel) modelData;
                if ("1".equals(modelBase.getCode())) {
                    InterestDivideWorkActivity.startActivity(this);

                } else {
                    ToastUtils.show("" + modelBase.data.getErrorMsg(), Toast.LENGTH_LONG);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("保存失败，请重试", Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Transport errors reach this empty handler, so nothing is shown and the screen stays as it
     * was.
     */
    @Override
    public void onCallBackFromThreadError(String callId, int errorType, Object error) {
    }

    /**
     * Unregisters with the same TAG and observable used in initData, so the bus stops delivering
     * to a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(TAG, type);
    }

    /**
     * Consuming the back key-up without calling super stops Activity's default back handling from
     * running, so the hardware back key does not leave this screen; other keys pass through as
     * usual.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interest_divide_job_layout;
    }
}
