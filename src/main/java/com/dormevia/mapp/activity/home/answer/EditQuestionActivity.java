/*
 * Collects a question title and detail, checks their lengths, and posts them with the stored user
 * id and an anonymity flag to the aiAsk endpoint under request code 1100. The reply decides the
 * next screen: state "1" opens SmartReplayActivity with the returned answer and the typed text,
 * while any other state opens PublicAnswerActivity for the new ask id and closes this one. A
 * loading dialog spans the request and is dismissed in both callbacks. The activity also listens
 * on its RxBus tag and finishes when SmartReplayActivity posts there.
 */
package com.dormevia.mapp.activity.home.answer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.answer.FreePushBean;
import com.dormevia.mapp.utils.CustomToastUtils;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.EmptyUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.SwitchButton;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import listener.OnSwitchChangedListener;

import rx.Observable;

import java.util.HashMap;
import java.util.Map;

public class EditQuestionActivity extends BaseToolbarActivity implements ApiCallback {
    @butterknife.BindView(R.id.question_title_edit)
    public EditText question_title_edit;
    @butterknife.BindView(R.id.question_title_text_num)
    public TextView question_title_text_num;
    @butterknife.BindView(R.id.question_edit)
    public EditText question_edit;
    @butterknife.BindView(R.id.btn_switch)
    public SwitchButton btn_switch;
    @butterknife.BindView(R.id.consult_text)
    public TextView consult_text;
    /**
     * Sent as the is_anony parameter and passed on to SmartReplayActivity; it starts at "0" and
     * only the switch listener changes it.
     */
    private String is_anony = "0";

    @Override
    public void initListeners() {
        question_title_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 25, for example 7 characters gives "7/25"; it only
                // displays the count and does not cap input.
                question_title_text_num.setText(s.length() + "/25");
            }
        });
        btn_switch.setOnSwitchListener(new OnSwitchChangedListener() {
            @Override
            public void onSwitch() {
                //开关发生改变时
                if (btn_switch.getCurrentStatus() == 0) {
                    is_anony = "0";
                } else if (1 == btn_switch.getCurrentStatus()) {
                    is_anony = "1";
                }
            }
        });
        consult_text.setOnClickListener(this::validateAndSubmit);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        // The Observable is kept in a field because onDestroy must unregister the same instance
        // under the same tag.
        type = RxBus.get().register(rxBusTag, String.class);
        type.subscribe(this::onAnswerPosted);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_question_layout;
    }

    @Override
    public void onCallBackFromThread(String tag, int requestCode, Object object) {
        // 1100 matches the code passed in submitQuestion; replies with any other code are ignored
        // here.
        if (requestCode == 1100) {
            try {
                DialogUtil.stopDialogLoading(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The cast holds because FreePushBean.class was given to ApiClient for this request.
            FreePushBean result = (FreePushBean) object;
            if ("1".equals(result.getCode())) {
                if ("1".equals(result.data.state)) {
                    // Title and detail are read again from the fields and trimmed; this screen
                    // stays open, and the RxBus message from SmartReplayActivity closes it later.
                    SmartReplayActivity.startWithAnswer(this, result.data, question_title_edit.getText().toString().trim(), question_edit.getText().toString().trim(), is_anony);
                } else {
                    // The extra toast appears only when msg_show is "1".
                    if ("1".equals(result.data.msg_show)) {
                        CustomToastUtils.ToastShow(this, result.data.msg_content);
                    }
                    PublicAnswerActivity.launch(this, result.data.askId);
                    finish();
                }
            } else {
               // Any code other than "1" shows a long toast and keeps the form open, so the user
               // can submit again.
               ToastUtils.show("提问失败", Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int requestCode, Object object) {
        // On error only the loading dialog is dismissed; no message is shown.
        if (requestCode == 1100) {
            try {
                DialogUtil.stopDialogLoading(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initData() {

    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        ActionBarHelper mActionBarHelper = createActionBarHelper();
        mActionBarHelper.init();
        mActionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("免费问答");
    }

    /**
     * Checks run in order and stop at the first failure: empty title, title under 5 characters,
     * empty detail, detail under 10 characters. A 4-character title with an empty detail therefore
     * reports only the title length. Lengths count the untrimmed text, while submitQuestion sends
     * trimmed values.
     */
    private void validateAndSubmit(View v) {
        if (EmptyUtils.isEmpty(question_title_edit.getText().toString())) {
            ToastUtils.show("请输入问题标题", Toast.LENGTH_SHORT);
        } else if (question_title_edit.getText().length() < 5) {
            ToastUtils.show("标题最少5字以上", Toast.LENGTH_SHORT);
        } else if (EmptyUtils.isEmpty(question_edit.getText().toString())) {
            ToastUtils.show("请输入问题详情", Toast.LENGTH_SHORT);
        } else if (question_edit.getText().length() < 10) {
            ToastUtils.show("详情最少10字以上", Toast.LENGTH_SHORT);
        } else {
            submitQuestion();
        }
    }

    private void submitQuestion() {
        try {
            DialogUtil.startDialogLoading(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The user id comes from shared preferences and is "" when none is stored.
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("ask_body", question_title_edit.getText().toString().trim());
        params.put("ask_desc", question_edit.getText().toString().trim());
        params.put("is_anony", is_anony);
        // Constructing the client starts the request; its result returns through this activity's
        // callback methods with code 1100.
        new ApiClient<>(this, ApiEndpoints.aiAsk, params, 1100, FreePushBean.class,
                this);
    }


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EditQuestionActivity.class);
        context.startActivity(intent);
    }

    private void onBackClick(View v) {
        finish();
    }

    private Observable<String> type;
    /**
     * Any message on the tag closes this screen; the payload is ignored.
     */
    private void onAnswerPosted(String type) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops messages reaching a destroyed activity and releases the
        // registration made in initViews.
        RxBus.get().unregister(rxBusTag, type);
    }

    public static final String rxBusTag = "EditQuestionActivity";
}
