/*
 * Collects an intern's name, school, major, grade, contact and phone from six text fields and
 * posts them, with the stored user id, to the completeStudentInfo endpoint. A tap on the commit
 * text runs submitInfo, which validates the form before sending. The answer comes back through the
 * two ApiCallback methods, matched by request code 1123. On success it opens InternsVideoActivity
 * with its back-refresh flag set and closes itself; otherwise it shows the server's error message
 * or a generic failure toast.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class InternsCompleteActivity extends BaseToolbarActivity implements ApiCallback {

    /**
     * Filled in by InternsCompleteActivity_ViewBinding and set back to null when that binding is
     * unbound, so these fields are only usable between bind and unbind.
     */
    @BindView(R.id.commit_complete_text)
    public TextView commit_complete_text;

    @BindView(R.id.interns_name)
    public EditText interns_name;
    @BindView(R.id.interns_school)
    public EditText interns_school;
    @BindView(R.id.interns_major)
    public EditText interns_major;
    @BindView(R.id.interns_grade)
    public EditText interns_grade;
    @BindView(R.id.interns_contact)
    public EditText interns_contact;
    @BindView(R.id.interns_phone)
    public EditText interns_phone;


    private void onCommitClick(View view) {
        submitInfo();
    }

    private void submitInfo() {
        // All six fields must be non-empty. TextUtils.isEmpty only tests for null or zero length,
        // so a field holding just spaces passes.
        if (TextUtils.isEmpty(interns_name.getText().toString())||TextUtils.isEmpty(interns_school.getText().toString())
                ||TextUtils.isEmpty(interns_major.getText().toString())||TextUtils.isEmpty(interns_grade.getText().toString())
                ||TextUtils.isEmpty(interns_contact.getText().toString())||TextUtils.isEmpty(interns_phone.getText().toString())
        ){
            ToastUtils.showShort("请填写完整哦！");
            return;
        }
        // Only the length is checked: any 11 characters pass, and a 10-digit number is rejected.
        if ((interns_phone.getText().toString()).length()!=11){
            ToastUtils.showShort("请填写正确手机号！");
            return;
        }
        // The cast assumes "userId" was stored as a String; "" is the default passed when nothing
        // is stored.
        String userId = (String) SPUtils.get(this, "userId", "");

        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId + "");
        params.put("name", interns_name.getText().toString());
        params.put("school", interns_school.getText().toString());
        params.put("major", interns_major.getText().toString());
        params.put("grade", interns_grade.getText().toString());
        // The contact field is sent under the "oicq" key.
        params.put("oicq", interns_contact.getText().toString());
        params.put("mobile", interns_phone.getText().toString());

        // Request code 1123 is what both callbacks below match on, so it must be changed in all
        // three places together.
        new ApiClient<>(this, ApiEndpoints.completeStudentInfo,
                params, 1123, ErrorBaseModel.class, this);
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onBackClick(view));

        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("完善资料");
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Starts the form with no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, InternsCompleteActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initListeners() {
        commit_complete_text.setOnClickListener(view -> onCommitClick(view));

    }

    @Override
    public void initData() {


    }

    @Override
    public void initViews(Bundle paramBundle) {
        initToolbar();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interns_complete_layout;
    }

    @Override
    public void onCallBackFromThread(String ss, int requestCode, Object obj) {
        // Responses carrying another request code are ignored.
        if (requestCode == 1123) {
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) obj;
            // Server code "1" means success. launchWithRefresh(this, true) makes the list page
            // post to ClassHomeFragment when the user leaves it, and finish() takes this form off
            // the back stack.
            if ("1".equals(errorBaseModel.getCode())) {
                InternsVideoActivity.launchWithRefresh(this, true);
                finish();
            } else {
                ToastUtils.showShort(errorBaseModel.data.getErrorMsg());
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String ss, int requestCode, Object obj) {
        // A failed call for this request shows a fixed failure toast and keeps the form open, so
        // the user can send it again.
        if (requestCode == 1123) {
            ToastUtils.showShort("提交失败");
        }

    }
}
