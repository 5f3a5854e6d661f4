/*
 * Lets the user pick one of two message settings, shown as two selectable rows, and keeps it in
 * sync with the server. initData loads the stored value with request code 1045, and the reply
 * selects the matching row. A tap selects its row, updates set_type and saves it at once with code
 * 1046. Both requests send the user id read from SPUtils under "userId" and report back through
 * the ApiCallback methods, which act only on the request code.
 */
package com.dormevia.mapp.activity.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.SPUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 资讯设置
 */
public class NewsSettingActivity extends BaseToolbarActivity implements ApiCallback {

    @BindView(R.id.all_people_rl)
    public RelativeLayout all_people_rl;
    @BindView(R.id.follow_people_rl)
    public RelativeLayout follow_people_rl;

    /**
     * "0" matches all_people_rl and "1" matches follow_people_rl. The default "1" agrees with the
     * row chosen when loading fails. The value is replaced by the server reply or by a tap, and it
     * is the value that saveSetType sends.
     */
    private String set_type = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_setting_layout;
    }

    @Override
    public void initData() {
        loadSettings();
    }

    private void loadSettings() {
        // When no user id is stored, the default is used and the request is still sent.
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        new ApiClient<ErrorBaseModel>
                (this, ApiEndpoints.getUserMessageSet, map, 1045, ErrorBaseModel.class, this);
    }

    @Override
    public void initListeners() {

        //所有人
        all_people_rl.setOnClickListener(v -> onAllPeopleSelected(v));
        //跟随者
        follow_people_rl.setOnClickListener(v -> onFollowPeopleSelected(v));
    }

    /**
     * The rows are marked before the save answers, so the screen shows the choice at once. If the
     * save fails, the reload in the error callback brings back the server value.
     */
    private void onAllPeopleSelected(View view) {
        all_people_rl.setSelected(true);
        follow_people_rl.setSelected(false);
        set_type = "0";
        saveSetType();
    }

    private void onFollowPeopleSelected(View view) {
        follow_people_rl.setSelected(true);
        all_people_rl.setSelected(false);
        set_type = "1";
        saveSetType();
    }

    /**
     * Saves under code 1046. A failed save is reported and the stored setting is loaded again.
     */
    private void saveSetType() {
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("set_type", set_type);
        new ApiClient<ErrorBaseModel>
                (this, ApiEndpoints.saveUserMessageSet, map, 1046, ErrorBaseModel.class, this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onBackClicked(view));

        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("设置");
    }

    private void onBackClicked(View view) {
        finish();
    }

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, NewsSettingActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCallBackFromThread(String url, int requestType, Object info) {

        // Only the 1045 load reply is handled here. A successful 1046 save changes nothing more,
        // because the rows were already set when tapped.
        if (requestType == 1045) {

            try {
                ErrorBaseModel model = (ErrorBaseModel) info;
                // A set_type other than "0" or "1" leaves both rows unselected, but it is still
                // copied into set_type.
                if ("1".equals(model.getCode())) {
                    all_people_rl.setSelected("0".equals(model.data.set_type));
                    follow_people_rl.setSelected("1".equals(model.data.set_type));
                    set_type = model.data.set_type;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception here, such as a null model.data, falls back to selecting the
                // follow row, the same as the default set_type.
                follow_people_rl.setSelected(true);
            }

        }

    }

    @Override
    public void onCallBackFromThreadError(String url, int requestType, Object info) {
        // A failed load shows the same fallback selection as a failed parse. set_type itself is
        // not touched.
        if (requestType == 1045) {
            all_people_rl.setSelected(false);
            follow_people_rl.setSelected(true);
        } else if (requestType == 1046) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            loadSettings();
        }
    }
}
