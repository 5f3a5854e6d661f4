/*
 * Lets the user create or edit a topic through four text fields (title, content, price and time)
 * and submit it to the saveLeaderTopic endpoint. When started with a TopicLists extra, the fields
 * are prefilled and its topic_id is added to the request. The selected state of topic_commit_text
 * is the publish gate: text watchers keep it true only while all four fields have text, and a
 * click proceeds only when it is set. Publishing, and leaving while any field has text, both go
 * through a confirmation dialog. A successful save posts on RxBus and closes the screen.
 */
package com.dormevia.mapp.activity.my;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.find.LeaderDetailsBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class TopicEditActivity extends BaseToolbarActivity implements ApiCallback {

    @BindView(R.id.topic_title_edit)
    public EditText topic_title_edit;
    @BindView(R.id.topic_content_edit)
    public EditText topic_content_edit;
    @BindView(R.id.price_edit)
    public EditText price_edit;
    @BindView(R.id.time_edit)
    public EditText time_edit;
    @BindView(R.id.topic_commit_text)
    public TextView topic_commit_text;
    /**
     * Recomputed on each back attempt, and true when any of the four fields holds text.
     */
    private boolean isShow;
    /**
     * Non-null only when opened through startEditActivity. It decides both the prefill and whether
     * topic_id is sent.
     */
    private LeaderDetailsBean.Data.TopicLists topicLists;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_edit_layout;
    }

    public static void startActivity(Context context){
        Intent intent=new Intent(context,TopicEditActivity.class);
        context.startActivity(intent);
    }

    public static void startEditActivity(Context context, LeaderDetailsBean.Data.TopicLists topicLists){
        Intent intent=new Intent(context,TopicEditActivity.class);
        intent.putExtra("topicLists",topicLists);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // The result is null when the activity was started through startActivity without the
        // extra, i.e. for a new topic.
        topicLists= (LeaderDetailsBean.Data.TopicLists) getIntent().getSerializableExtra("topicLists");

        initToolbar();
        if(topicLists!=null){
            topic_title_edit.setText(topicLists.title);
            topic_content_edit.setText(topicLists.content);
            price_edit.setText(topicLists.cost);
            time_edit.setText(topicLists.taketime_num);
            // Marks the commit button publishable straight away for an existing topic, independent
            // of the watchers. This holds even if one of the prefilled values is empty.
            topic_commit_text.setSelected(true);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

        topic_title_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each of the four watchers checks its own field through s and the other three
                // through their EditTexts, so the gate is the same four-way AND whichever field
                // changed. For example, clearing the price turns it off, and typing one character
                // back turns it on again if the other fields are filled.
                topic_commit_text.setSelected(s.length()>0&&!TextUtils.isEmpty(topic_content_edit.getText().toString())&&
                        !TextUtils.isEmpty(price_edit.getText().toString())
                        &&!TextUtils.isEmpty(time_edit.getText().toString()) );
            }
        });

        topic_content_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                topic_commit_text.setSelected(s.length()>0&&!TextUtils.isEmpty(topic_title_edit.getText().toString())&&
                        !TextUtils.isEmpty(price_edit.getText().toString())
                        &&!TextUtils.isEmpty(time_edit.getText().toString()) );

            }
        });

        price_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                topic_commit_text.setSelected(s.length()>0&&!TextUtils.isEmpty(topic_title_edit.getText().toString())&&
                        !TextUtils.isEmpty(topic_content_edit.getText().toString())
                        &&!TextUtils.isEmpty(time_edit.getText().toString()) );

            }
        });

        time_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                topic_commit_text.setSelected(s.length()>0&&!TextUtils.isEmpty(topic_title_edit.getText().toString())&&
                        !TextUtils.isEmpty(topic_content_edit.getText().toString())
                        &&!TextUtils.isEmpty(price_edit.getText().toString()) );
            }
        });

        // Clicks arrive even when the gate is off; onCommitClick does the check.
        topic_commit_text.setOnClickListener(this::onCommitClick);
    }

    private void showExitDialog() {
        final AlertDialog mDialog= new AlertDialog.Builder(this, R.style.reset_dialog).create();
        // show() comes before setContentView so the custom layout replaces the content the dialog
        // installs when shown. The lookups below then find their views in that layout.
        mDialog.show();
        mDialog.getWindow().setContentView(R.layout.leader_private_info_dialog);
        TextView tip_text = (TextView) mDialog.findViewById(R.id.tip_text);
        tip_text.setText("您确定要退出此次编辑？");
        View view=mDialog.findViewById(R.id.cancel_add_text);
        view.setOnClickListener(view1 -> mDialog.dismiss());

        View view2=mDialog.findViewById(R.id.confirm_add_text);
        // Confirm finishes the activity, while cancel only closes the dialog and keeps the edits.
        view2.setOnClickListener(view2Click -> exitEdit(mDialog,view2Click));
    }

    private void showPublishDialog() {
        final AlertDialog mDialog=  new AlertDialog.Builder(this, R.style.reset_dialog).create();
        mDialog.show();
        mDialog.getWindow().setContentView(R.layout.leader_private_info_dialog);
        TextView tip_text = (TextView) mDialog.findViewById(R.id.tip_text);
        tip_text.setText("您确定要发布此话题？");
        View view = mDialog.findViewById(R.id.cancel_add_text);
        view.setOnClickListener(view12 -> mDialog.dismiss());
        View view2 = mDialog.findViewById(R.id.confirm_add_text);
        // Confirm sends the save request, and the screen stays open until the response arrives.
        view2.setOnClickListener(view2Click -> publishTopic(mDialog,view2Click));
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onNavigationClick);
        // The visible title goes to mtoolbar_title, because the toolbar's own title is set to
        // empty above.
        ActionBarHelper actionBar = createActionBarHelper();
        actionBar.init();
        actionBar.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("话题编辑");
    }


    private void exitEdit(AlertDialog mDialog, View view) {
        // Dismissing after finish is still needed, since finish does not close a dialog that is
        // showing.
        finish();
        mDialog.dismiss();
    }

    private void publishTopic(AlertDialog mDialog, View view) {
        saveTopic();
        mDialog.dismiss();
    }


    private void onCommitClick(View v) {
        // The selected state, kept by the watchers and by initViews, is the only check before
        // publishing.
        if (topic_commit_text.isSelected()) {//可发布
            showPublishDialog();


        }
    }

    private void onNavigationClick(View view) {
        // Asks for confirmation only when at least one field has text. With all four empty it
        // finishes straight away, for example after clearing everything in an opened topic.
        isShow=!TextUtils.isEmpty(topic_title_edit.getText().toString())||!TextUtils.isEmpty(topic_content_edit.getText().toString())
                ||!TextUtils.isEmpty(price_edit.getText().toString())
                ||!TextUtils.isEmpty(time_edit.getText().toString());
        if (isShow){
            showExitDialog();
        }else {
            finish();
        }
    }

    private void saveTopic(){

        // The stored user id is sent as leader_id, and the empty default applies when none is
        // stored.
        String leaderId = (String) SPUtils.get(this, "userId", "");

        Map<String,String> infoMap=new HashMap<>();
        infoMap.put("leader_id",""+leaderId);

        if(topicLists!=null){
            // Sent only for an existing topic, so a new-topic request carries five keys and an
            // edit carries six.
            infoMap.put("topic_id",""+topicLists.topic_id);
        }
        infoMap.put("title",""+topic_title_edit.getText().toString());
        infoMap.put("content",""+topic_content_edit.getText().toString());
        infoMap.put("cost",""+price_edit.getText().toString());
        infoMap.put("taketime",""+time_edit.getText().toString());

        // Request code 1054 is what onCallBackFromThread matches to recognise this save, and this
        // activity receives the callback.
        new ApiClient<>(this, ApiEndpoints.saveLeaderTopic, infoMap, 1054, ErrorBaseModel.class,this);
    }

    @Override
    public void onCallBackFromThread(String actionId, int operationId, Object response) {

        if(operationId==1054){

            ErrorBaseModel data = (ErrorBaseModel) response;
            // Code "1" counts as success. Any other code shows the server's error message, or a
            // generic failure text when that message is empty.
            if("1".equals(data.getCode())){
                // Subscribers on the LeaderSettingActivity tag are notified. The payload is empty,
                // so only the tag carries meaning.
                RxBus.get().post("LeaderSettingActivity", "");

                ToastUtils.showShort("保存成功");
                finish();
            }else {
                ToastUtils.showShort(TextUtils.isEmpty(data.data.getErrorMag()) ? "保存失败": "" + data.data.getErrorMag());
            }

        }
    }

    @Override
    public void onCallBackFromThreadError(String actionId, int operationId, Object errorResponse) {
        // Every transport error shows the same failure toast and leaves the screen open, so the
        // user can try again.
        ToastUtils.showShort("保存失败");
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Same check as onNavigationClick, so the hardware back key and the toolbar arrow
                // behave alike.
                isShow=!TextUtils.isEmpty(topic_title_edit.getText().toString())||!TextUtils.isEmpty(topic_content_edit.getText().toString())
                        ||!TextUtils.isEmpty(price_edit.getText().toString())
                        ||!TextUtils.isEmpty(time_edit.getText().toString());
                if (isShow){
                    showExitDialog();
                }else {
                    finish();
                }
                // The key is consumed so the base handling does not also close the screen behind
                // the dialog.
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }
}
