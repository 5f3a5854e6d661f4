/*
 * Lets the user pick interests from eight labels and saves the picks to the server. initData
 * parses the embedded JSON into interest_list, pairs each entry with a label view by position,
 * sets the label text and slides the label in from the entry's x/y offset; each tap on a label
 * toggles its selected state. Commit joins the selected entries' text with commas and sends it
 * with the stored user id. A success reply, an empty selection or the skip text all lead to
 * goToMain.
 */
package com.dormevia.mapp.activity.main.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterestDivideHobbitActivity extends BaseToolbarActivity implements ApiCallback {

    @BindView(R.id.jump_text)
    public TextView         jump_text;
    @BindView(R.id.bg_text)
    public TextView         bg_text;
    @BindView(R.id.qz_text)
    public TextView         qz_text;
    @BindView(R.id.zc_text)
    public TextView         zc_text;
    @BindView(R.id.fl_text)
    public TextView         fl_text;
    @BindView(R.id.yl_text)
    public TextView         yl_text;
    @BindView(R.id.qt_text)
    public TextView         qt_text;
    @BindView(R.id.xw_text)
    public TextView         xw_text;
    @BindView(R.id.kz_text)
    public TextView         kz_text;
    @BindView(R.id.commit_btn)
    public TextView         commit_btn;
    @BindView(R.id.title_back)
    public ImageView         title_back;

    /**
     * x and y give the pixel offset each label starts from before sliding into its layout
     * position; entries are matched to views by order, not by text.
     */
    private String                                 text_json         = "{\"data\":[{\"x\":264,\"y\":-40,\"text_visible_content\":\"八卦\",\"text_content\":\"八卦\"}," +
            "{\"x\":160,\"y\":150,\"text_visible_content\":\"求职招聘\",\"text_content\":\"求职招聘\"}," +
            "{\"x\":80,\"y\":-190,\"text_visible_content\":\"职场\",\"text_content\":\"职场\"}," +
            "{\"x\":40,\"y\":290,\"text_visible_content\":\"法律\",\"text_content\":\"法律\"}," +
            "{\"x\":-90,\"y\":210,\"text_visible_content\":\"娱乐\",\"text_content\":\"娱乐\"}," +
            "{\"x\":-110,\"y\":-270,\"text_visible_content\":\"其他\",\"text_content\":\"其他\"}," +
            "{\"x\":-170,\"y\":-100,\"text_visible_content\":\"新闻\",\"text_content\":\"新闻\"}," +
            "{\"x\":-200,\"y\":80,\"text_visible_content\":\"考证\",\"text_content\":\"考证\"}]}";
    private List<InterestDivideBean.Data>           interest_list     = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_interest_divide_hobbit_layout;
    }

    @Override
    public void initData() {

        // This order must match the JSON order, because the loop pairs entries and views by index;
        // the loop runs over all eight views, so the JSON needs at least eight entries or get(i)
        // throws.
        TextView[] interest_views = new TextView[]{bg_text, qz_text, zc_text, fl_text, yl_text, qt_text, xw_text, kz_text};
        InterestDivideBean interest_divide_bean = JSON.parseObject(text_json, InterestDivideBean.class);
        interest_list.addAll(interest_divide_bean.data);
        for (int i = 0; i < interest_views.length; i++) {
            interest_list.get(i).setView(interest_views[i]);
            interest_views[i].setText(interest_list.get(i).text_visible_content);
            animateTextIn(interest_list.get(i).x, interest_list.get(i).y, interest_views[i]);
        }

    }

    @Override
    public void initListeners() {
        commit_btn.setOnClickListener(v -> commitSelection(v));
        jump_text.setOnClickListener(v -> onJumpClicked(v));
        title_back.setOnClickListener(v -> onBackClicked(v));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        initToolbar();
    }

    private void commitSelection(View v) {
        StringBuffer stringBuffer = new StringBuffer();
        // Reads the view attached to each entry in initData, whose selected state the tap listener
        // from animateTextIn flips.
        for (int i = 0; i < interest_list.size(); i++) {
            if (interest_list.get(i).view.isSelected()) {
                stringBuffer.append(interest_list.get(i).text_content);
                stringBuffer.append(",");
            }
        }
        // Any pick adds a label plus a comma, so a length above 1 means something was picked; for
        // example, picking 八卦 and 法律 gives "八卦,法律,", and dropping the last comma sends "八卦,法律".
        if (stringBuffer.length() > 1) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            requestCommit(stringBuffer.toString());
        } else {
            goToMain();
        }
    }

    private void onJumpClicked(View v) {
        goToMain();
    }

    private void initToolbar() {
        // The toolbar is hidden but still set up as the action bar; the title_back view finishes
        // the activity in its place.
        mToolbar.setVisibility(View.GONE);
        // 透明背景色
        mAppBarLayout.setBackgroundColor(Color.argb(0, 0xde, 0x21, 0x18));
        mToolbar.setBackgroundColor(Color.argb(0, 0xde, 0x21, 0x18));

        mToolbar.setNavigationIcon(R.drawable.houtui);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onToolbarBack(v));

        BaseToolbarActivity.ActionBarHelper mActionBarHelper = createActionBarHelper();
        mActionBarHelper.init();
        mActionBarHelper.setDisplayHomeAsUpEnabled(true);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onToolbarBack(View v) {
        finish();
    }

    private void animateTextIn(int x, int y, TextView iv) {
        // The label starts offset by (x, y) from its laid-out position and moves into it over 1200
        // ms; for example, the first label starts 264 px right and 40 px up. Fill-after keeps the
        // end position once the animation stops.
        TranslateAnimation translateAnimation = new TranslateAnimation(x, 0, y, 0);
        translateAnimation.setDuration(1200);
        translateAnimation.setFillAfter(true);
        iv.startAnimation(translateAnimation);
        iv.setOnClickListener(v -> {
            iv.setSelected(!iv.isSelected());
        });

    }

    private void goToMain() {
        // Only subscribers under these two tags receive the event; this activity itself is not
        // finished here.
        RxBus.get().post("InterestDivideJobActivity", "finish");
        RxBus.get().post("InterestDivideWorkActivity", "finish");
        ActivityUtils.startMainActivity(InterestDivideHobbitActivity.this);
    }

    private void requestCommit(String content) {
        // Falls back to an empty user id when none is stored.
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("type", "3");
        map.put("content", content);
        // onCallBackFromThread switches on request code 1099, and this activity also serves as the
        // callback.
        new ApiClient<>(this, ApiEndpoints.addUserInterest, map, 1099, ErrorBaseModel.class, this);
    }

    @Override
    public void onCallBackFromThread(String tag, int requestCode, Object object) {
        switch (requestCode) {
            case 1099:
                try {
                    ErrorBaseModel errorBaseModel = (ErrorBaseModel) object;
                    // Only code "1" counts as saved; any other code shows the server's message,
                    // and a null message shows as the text "null".
                    if ("1".equals(errorBaseModel.getCode())) {
                        goToMain();
                    } else {
                        ToastUtils.show(errorBaseModel.data.getErrorMsg() + "", Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("保存失败，请重试", Toast.LENGTH_LONG);
                }
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int requestCode, Object object) {

    }


    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, InterestDivideHobbitActivity.class));
    }
}
