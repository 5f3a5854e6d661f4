/*
 * Shows the automatic answer returned for a newly asked question and lets the user accept or
 * decline it. The answer data, question title, detail and anonymity flag arrive as intent extras
 * from startWithAnswer. Both buttons send these values, with the answerer id and the displayed
 * answer text, to the aiAnswer endpoint under code 1101, with is_adopt set to "1" or "0". On
 * success it posts EditQuestionActivity's RxBus tag so that screen closes, opens
 * PublicAnswerActivity for the returned ask id and finishes; on failure it shows a toast and stays
 * open.
 */
package com.dormevia.mapp.activity.home.answer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.answer.FreePushBean;
import com.dormevia.mapp.bean.home.answer.SmartAdoptBean;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.CustomToastUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class SmartReplayActivity extends BaseToolbarActivity implements ApiCallback {
    @BindView(R.id.reply_head_image)
    public ImageView reply_head_image;
    @BindView(R.id.reply_name)
    public TextView reply_name;
    @BindView(R.id.reply_content)
    public TextView reply_content;
    @BindView(R.id.adopt_rl)
    public RelativeLayout adopt_rl;
    @BindView(R.id.no_adopt_text)
    public TextView no_adopt_text;

    /**
     * Set from the "data" extra in initViews; if that extra is missing it stays null and the reply
     * views keep their layout defaults.
     */
    private FreePushBean.Data data = null;
    private String answer_title = "";

    private String answer_content = "";
    /**
     * Replaced in initViews by the "is_anony" extra, which is null if the extra was not supplied.
     */
    private String is_anony = "0";
    /**
     * Each click handler sets this just before submitAdoption reads it, so every request carries
     * the choice of the button that was pressed.
     */
    private boolean isAdopt;

    @Override
    public void initListeners() {
        adopt_rl.setOnClickListener(this::onAdoptClick);
        no_adopt_text.setOnClickListener(this::onNoAdoptClick);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        data = (FreePushBean.Data) getIntent().getSerializableExtra("data");
        answer_title = getIntent().getStringExtra("answer_title");
        answer_content = getIntent().getStringExtra("answer_content");
        is_anony = getIntent().getStringExtra("is_anony");
        initToolbar();
        if (null != data) {
            // The same drawable serves as placeholder and as error image while the avatar loads
            // into a circle.
            BitmapUtils.imageLoadCircleOnline(this, data.answer_heard, R.drawable.rusxiaom, R.drawable.rusxiaom, reply_head_image);
            reply_name.setText(data.answer_title);
            reply_content.setText(data.answer_content);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_smart_apply_layout;
    }

    @Override
    public void initData() {

    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        ActionBarHelper mActionBarHelper = createActionBarHelper();
        mActionBarHelper.init();
        mActionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("智能回复");
    }

    private void onAdoptClick(View v) {
        isAdopt = true;
        submitAdoption();

    }

    private void onNoAdoptClick(View v) {
        isAdopt = false;
        submitAdoption();

    }

    private void submitAdoption() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        // user_id carries the answerer's uid, while the asking user's stored id goes as
        // ask_user_id.
        params.put("user_id", data.answer_uid);
        params.put("ask_user_id", userId);
        params.put("is_adopt", isAdopt?"1":"0");
        params.put("ask_body", answer_title);
        params.put("ask_desc", answer_content);
        params.put("is_anony", is_anony);
        // The answer text is read from the view, which initViews filled with data.answer_content.
        params.put("answer_content", reply_content.getText().toString());
        params.put("field_id", data.field_id);
        params.put("tags", data.tags);
        // The result returns through the callback methods below under code 1101.
        new ApiClient<>(this, ApiEndpoints.aiAnswer, params, 1101, SmartAdoptBean.class,
                this);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onCallBackFromThread(String tag, int requestCode, Object object) {
        if (requestCode == 1101) {
            SmartAdoptBean result = (SmartAdoptBean) object;
            // Only code "1" counts as success; the optional toast then appears when msg_show is
            // "1".
            if ("1".equals(result.getCode())) {
                if ("1".equals(result.getData().getMsg_show())) {
                    CustomToastUtils.ToastShow(this, result.getData().getMsg_content());
                }
                // The tag is sent as both tag and payload; EditQuestionActivity ignores the
                // payload and finishes, so the user returns to the public answer screen instead of
                // the question form.
                RxBus.get().post(EditQuestionActivity.rxBusTag, EditQuestionActivity.rxBusTag);
                PublicAnswerActivity.launch(this, result.data.ask_id);
                finish();
            } else {
               // The same toast is shown for a failure code here and for a request error below,
               // and the screen stays open for another attempt.
               ToastUtils.show("暂无数据", Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int requestCode, Object object) {
        if (requestCode == 1101) {
            ToastUtils.show("暂无数据", Toast.LENGTH_LONG);
        }
    }


    /**
     * The keys written here must match those read in initViews; data travels as a Serializable
     * extra and is read back with getSerializableExtra.
     */
    public static void startWithAnswer(Context context, FreePushBean.Data data, String answer_title, String answer_content, String is_anony) {
        Intent intent = new Intent(context, SmartReplayActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("answer_title", answer_title);
        intent.putExtra("answer_content", answer_content);
        intent.putExtra("is_anony", is_anony);
        context.startActivity(intent);
    }
}
