/*
 * Shows seven options that slide into place, lets the user toggle any number of them, and saves
 * the choice as one comma-joined interest of type "2" before moving on to
 * InterestDivideHobbitActivity. initData parses the built-in text_json into interest_list and
 * pairs each entry with a TextView by position; each view's selected flag is the only record of
 * the choice. Commit either submits through ApiClient, whose callback advances on success, or
 * advances directly when nothing is selected. Skipping posts "finish" to
 * InterestDivideJobActivity's RxBus tag before opening the main screen, and this screen listens on
 * its own TAG as well.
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

import rx.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterestDivideWorkActivity extends BaseToolbarActivity implements ApiCallback {
    public static final String TAG = "InterestDivideWorkActivity";

    @BindView(R.id.jump_text)
    public TextView jump_text;
    @BindView(R.id.py_text)
    public TextView py_text;
    @BindView(R.id.ld_text)
    public TextView ld_text;
    @BindView(R.id.jx_text)
    public TextView jx_text;
    @BindView(R.id.rz_text)
    public TextView rz_text;
    @BindView(R.id.zp_text)
    public TextView zp_text;
    @BindView(R.id.xc_text)
    public TextView xc_text;
    @BindView(R.id.qt_text)
    public TextView qt_text;
    @BindView(R.id.commit_btn)
    public TextView commit_btn;
    @BindView(R.id.title_back)
    public ImageView title_back;

    /**
     * Kept so that onDestroy can unregister the exact observable that was registered in initData.
     */
    private Observable<String> type;

    /**
     * Filled once in initData; each entry's view links the entry to its label, and that view holds
     * the selection state.
     */
    private List<InterestDivideBean.Data> interest_list = new ArrayList<>();

    /**
     * Same layout as the job screen's table, with seven entries. The Java text "\\n" becomes a
     * JSON newline escape, so each visible label breaks onto two lines, while text_content, the
     * value that is sent, has no break.
     */
    private String text_json = "{\"data\":[{\"x\":264,\"y\":-50,\"text_visible_content\":\"培训\\n与研发\",\"text_content\"" +
            ":\"培训与研发\"},{\"x\":160,\"y\":130,\"text_visible_content\":\"劳动关\\n系管理\",\"text_content\":\"劳动关系管理\"}," +
            "{\"x\":70,\"y\":-170,\"text_visible_content\":\"绩效\\n管理\",\"text_content\":\"绩效管理\"},{\"x\":-20,\"y\":250," +
            "\"text_visible_content\":\"人力资\\n源规划\",\"text_content\":\"人力资源规划\"},{\"x\":-180,\"y\":130,\"text_visible_content" +
            "\":\"招聘\\n与配置\",\"text_content\":\"招聘与配置\"},{\"x\":-244,\"y\":-80,\"text_visible_content\":\"薪酬\\n管理\",\"text_content" +
            "\":\"薪酬管理\"},{\"x\":-90,\"y\":-280,\"text_visible_content\":\"其他\",\"text_content\":\"其他\"}]}";

    /**
     * Closes this screen when "finish" arrives on TAG; other messages are ignored.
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

    // Joins all selected options with commas
    private void onCommitClick(View view) {
        // With nothing selected the buffer stays empty, and any selection adds at least one
        // character plus a comma, so a length above 1 means something was chosen. For two
        // selections A and B the buffer holds "A,B,", and deleting the last character sends "A,B".
        StringBuffer content = new StringBuffer();
        for (int i = 0; i < interest_list.size(); i++) {
            if (interest_list.get(i).view.isSelected()) {
                content.append(interest_list.get(i).text_content);
                content.append(",");
            }
        }
        if (content.length() > 1) {
            submitContent(content.deleteCharAt(content.length() - 1).toString());
        } else {
            InterestDivideHobbitActivity.startActivity(this);
        }
    }

    /**
     * The toolbar is hidden and transparent; the layout's title_back image performs the back
     * action instead.
     */
    private void initToolbar() {
        mToolbar.setVisibility(View.GONE);
        mAppBarLayout.setBackgroundColor(Color.argb(0, 222, 33, 24));
        mToolbar.setBackgroundColor(Color.argb(0, 222, 33, 24));
        mToolbar.setNavigationIcon(R.drawable.houtui);
        mToolbar.setTitle("");

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onToolbarBackClick(v));

        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Posting to the job screen's tag finishes that screen if it is still registered, so it does
     * not stay behind the main screen; this screen itself is not finished here.
     */
    private void onJumpClick(View view) {
        RxBus.get().post("InterestDivideJobActivity", "finish");
        ActivityUtils.startMainActivity(this);
    }

    /**
     * Both back handlers only call finish: this one serves title_back, and onToolbarBackClick
     * serves the hidden toolbar.
     */
    private void onBackClick(View view) {
        finish();
    }

    private void onToolbarBackClick(View view) {
        finish();
    }

    /**
     * Same slide-in as the job screen, but a tap only flips this label's selected flag, so any
     * number of labels can be selected.
     */
    private void startEntryAnimation(int x, int y, TextView textView) {
        TranslateAnimation animation = new TranslateAnimation(x, 0, y, 0);
        animation.setDuration(1200);
        animation.setFillAfter(true);
        textView.startAnimation(animation);
        textView.setOnClickListener(view -> textView.setSelected(!textView.isSelected()));
    }


    /**
     * Same request as the job screen but with type "2"; content is the comma-joined text built in
     * onCommitClick.
     */
    private void submitContent(String content) {
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("type", "2");
        params.put("content", content);
        new ApiClient<>(this, ApiEndpoints.addUserInterest, params, 1099, ErrorBaseModel.class,
                this);
    }

    public static void startActivity(Context context) {
        Intent starter = new Intent(context, InterestDivideWorkActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        type = RxBus.get().register(TAG, String.class);
        type.subscribe(id -> {
            onBusEvent(id);
        });

        // Array order pairs with the entries of text_json by index.
        TextView[] textView = new TextView[]{py_text, ld_text, jx_text, rz_text, zp_text, xc_text, qt_text};

        InterestDivideBean request = JSON.parseObject(text_json, InterestDivideBean.class);
        interest_list.addAll(request.data);

        // The fixed count 7 needs at least seven parsed entries and seven views, or the lookups
        // throw.
        for (int i = 0; i < 7; i++) {
            interest_list.get(i).setView(textView[i]);
            textView[i].setText(interest_list.get(i).text_visible_content);
            startEntryAnimation(interest_list.get(i).x, interest_list.get(i).y, textView[i]);
        }

    }

    @Override
    public void initListeners() {
        commit_btn.setOnClickListener(view -> onCommitClick(view));
        jump_text.setOnClickListener(view -> onJumpClick(view));
        title_back.setOnClickListener(view -> onBackClick(view));
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
    }


    /**
     * Code "1" opens InterestDivideHobbitActivity; any other code shows the server's message, and
     * any exception shows a generic failure toast.
     */
    @Override
    public void onCallBackFromThread(String callId, int taskType, Object modelData) {
        if (taskType == 1099) {
            //保存兴趣
            try {
                ErrorBaseModel modelBase = (ErrorBaseModel) modelData;
                if ("1".equals(modelBase.getCode())) {
                    InterestDivideHobbitActivity.startActivity(this);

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
     * Transport errors land in this empty handler, so the screen gives no feedback for them.
     */
    @Override
    public void onCallBackFromThreadError(String callId, int errorType, Object error) {
    }

    /**
     * Unregisters the TAG subscription made in initData, so a later "finish" post does not reach a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(TAG, type);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_interest_divide_work_layout;
    }
}
