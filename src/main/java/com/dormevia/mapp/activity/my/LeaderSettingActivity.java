/*
 * Lets a leader edit their title, service scope, profile text and list of topics, and saves them
 * to the server. Loading (request 1052), saving (1053) and deleting a topic (1055) all go through
 * ApiClient with this activity as callback, and onCallBackFromThread routes replies by that code.
 * A load replaces the contents of topic_list, the same list the adapter was built over, so a
 * notify is enough to redraw. Deletion takes two steps: the row's delete icon records
 * delete_position and shows a confirm panel, and the panel's delete button sends the request. Any
 * String posted on the RxBus tag "LeaderSettingActivity" reloads everything.
 */
package com.dormevia.mapp.activity.my;

import app.fragment.UpNameDialogFragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.find.LeaderDetailsBean;
import com.dormevia.mapp.bean.my.LeaderInfoBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import rx.Observable;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaderSettingActivity extends BaseToolbarActivity implements View.OnClickListener, ApiCallback {

    public static final String TAG = "LeaderSettingActivity";

    @BindView(R.id.expert_post_text)
    public EditText expert_post_text;

    @BindView(R.id.user_server_rl)
    public RelativeLayout user_server_rl;

    @BindView(R.id.service_text)
    public TextView service_text;

    @BindView(R.id.topic_recyclerView)
    public RecyclerView topic_recyclerView;
    @BindView(R.id.add_option_text)
    public TextView add_option_text;

    @BindView(R.id.personal_profile_edit)
    public EditText personal_profile_edit;

    @BindView(R.id.commit_btn)
    public TextView commit_btn;

    @BindView(R.id.delete_topic_rl)
    public RelativeLayout delete_topic_rl;

    @BindView(R.id.commit_text)
    public TextView commit_text;

    @BindView(R.id.delete_text)
    public TextView delete_text;

    private CommonAdapter<LeaderDetailsBean.Data.TopicLists> topic_adapter;

    /**
     * Shared with topic_adapter. It is cleared and refilled, or shrunk, in place and never
     * reassigned, so the adapter keeps seeing it.
     */
    private List<LeaderDetailsBean.Data.TopicLists> topic_list = new ArrayList<>();

    /**
     * Index of the topic whose delete icon was tapped last; deleteTopic and the 1055 success
     * branch both read it.
     */
    private int delete_position;

    /**
     * Static setter used from the adapter's click lambda; it returns the position it stored.
     */
    public static int setDeletePosition(LeaderSettingActivity leaderSettingActivity, int position) {
        leaderSettingActivity.delete_position = position;
        return position;
    }

    /**
     * Returns the raw list, so callers must cast each element to TopicLists.
     */
    public static List getTopicList(LeaderSettingActivity leaderSettingActivity) {
        return leaderSettingActivity.topic_list;
    }

    /**
     * The custom layout is put on the window after show(), and both buttons are found only after
     * that. Confirming submits the form and then dismisses; cancelling only dismisses.
     */
    private void showConfirmDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        alertDialog.show();
        alertDialog.getWindow().setContentView(R.layout.leader_private_info_dialog);
        View cancel_add_text = alertDialog.findViewById(R.id.cancel_add_text);
        cancel_add_text.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        View confirm_add_text = alertDialog.findViewById(R.id.confirm_add_text);
        confirm_add_text.setOnClickListener(view -> onConfirmSave(alertDialog, view));
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        this.getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        ActionBarHelper ab = createActionBarHelper();
        ab.init();
        ab.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("领袖信息");
    }

    /**
     * Sends the user id and the topic_id of the entry at delete_position under code 1055. The
     * entry stays in topic_list until the server answers with code "1".
     */
    private void deleteTopic() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId + "");
        map.put("topic_id", topic_list.get(delete_position).topic_id + "");
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.deleteLeaderTopic, map, 1055, ErrorBaseModel.class, this);
    }

    /**
     * The stored user id doubles as leader_id here and in submitLeaderInfo.
     */
    private void requestLeaderInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("leader_id", userId + "");
        new ApiClient<LeaderInfoBean>(this, ApiEndpoints.getLeaderEditDetail, map, 1052, LeaderInfoBean.class, this);
    }

    private void onConfirmSave(AlertDialog alertDialog, View view) {
        submitLeaderInfo();
        alertDialog.dismiss();
    }

    private void onNavigationClick(View view) {
        finish();
    }

    /**
     * The event's content is ignored; any post just triggers a fresh load.
     */
    private void onRxEvent(String s) {
        requestLeaderInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leader_setting_layout;
    }

    /**
     * Kept so onDestroy can unregister the same observable from RxBus.
     */
    private Observable<String> type;

    /**
     * Sends the three text fields as they stand under code 1053; the checks in onClick and the
     * confirm dialog come first.
     */
    private void submitLeaderInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("leader_id", userId + "");
        map.put("leader_title", expert_post_text.getText().toString() + "");
        map.put("position", service_text.getText().toString() + "");
        map.put("intro", personal_profile_edit.getText().toString() + "");
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.saveLeaderDetail, map, 1053, ErrorBaseModel.class, this);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LeaderSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        requestLeaderInfo();
    }

    @Override
    public void initListeners() {
        user_server_rl.setOnClickListener(this);
        commit_btn.setOnClickListener(this);
        add_option_text.setOnClickListener(this);
        commit_text.setOnClickListener(this);
        delete_text.setOnClickListener(this);
    }

    /**
     * Read from preferences in initViews with an empty default, so requests sent without a stored
     * id carry an empty string.
     */
    private String userId;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        userId = (String) SPUtils.get(this, "userId", "");

        // Preference values fill the fields first; a successful load later overwrites them with
        // the server's copy.
        if (!TextUtils.isEmpty((String) SPUtils.get(this, "job", ""))) {
            expert_post_text.setText((String) SPUtils.get(this, "job", ""));
        }

        if (!TextUtils.isEmpty((String) SPUtils.get(this, "about", ""))) {
            personal_profile_edit.setText((String) SPUtils.get(this, "about", ""));
        }

        // 布局管理器
        topic_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        topic_recyclerView.setHasFixedSize(true);

        // 数据初始化
        topic_adapter = new CommonAdapter<LeaderDetailsBean.Data.TopicLists>(LeaderSettingActivity.this, R.layout.topic_setting_item_layout, topic_list) {

            @Override
            public void convert(ViewHolder holder, LeaderDetailsBean.Data.TopicLists topicLists, int position) {

                holder.setText(R.id.topic_title_text, topicLists.title);
                // A cost of 50 shows as "￥50/次".
                holder.setText(R.id.topic_price_text, "￥" + topicLists.cost + "/次");
                holder.setText(R.id.meet_people_num_text, topicLists.taketime);

                // Marks the row but deletes nothing yet; only the delete button on the confirm
                // panel sends the request.
                holder.setOnClickListener(R.id.topic_delete, view -> {
                    LeaderSettingActivity.setDeletePosition(LeaderSettingActivity.this, position);
                    delete_topic_rl.setVisibility(View.VISIBLE);
                });
            }
        };

        topic_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the editor on the tapped entry; the cast is needed because getTopicList
                // returns a raw List.
                TopicEditActivity.startEditActivity(LeaderSettingActivity.this, (LeaderDetailsBean.Data.TopicLists) getTopicList(LeaderSettingActivity.this).get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        topic_recyclerView.setAdapter(topic_adapter);

        // Subscribes on the "LeaderSettingActivity" tag; the same tag and observable are
        // unregistered in onDestroy.
        type = RxBus.get().register("LeaderSettingActivity", String.class);
        type.subscribe(s -> onRxEvent(s));

    }

    /**
     * Replies are told apart only by request code; a code outside 1052, 1053 and 1055 is ignored.
     */
    @Override
    public void onCallBackFromThread(String tag, int requestCode, Object object) {

        if (requestCode == 1052) {
            LeaderInfoBean leaderInfoBean = (LeaderInfoBean) object;

            // A code of "1" means success; anything else on a load leaves the fields untouched and
            // shows a no-data toast.
            if ("1".equals(leaderInfoBean.getCode())) {
                expert_post_text.setText(leaderInfoBean.data.leader_info.leader_title);
                service_text.setText(leaderInfoBean.data.leader_info.position);
                personal_profile_edit.setText(leaderInfoBean.data.leader_info.intro);
                // Clearing and refilling keeps the adapter's list instance; reassigning topic_list
                // would leave the adapter drawing the old list.
                topic_list.clear();
                topic_list.addAll(leaderInfoBean.data.topic_list);
                topic_adapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort("暂无数据");
            }

        } else if (requestCode == 1053) {
            ErrorBaseModel errorModel = (ErrorBaseModel) object;
            if ("1".equals(errorModel.getCode())) {
                finish();
                ToastUtils.show("保存成功", Toast.LENGTH_SHORT);
            } else {
                // Prefers the server's error text; a missing data object or empty message falls
                // back to the generic save-failed toast.
                if (errorModel.data != null && !TextUtils.isEmpty(errorModel.data.getErrorMsg())) {
                    ToastUtils.show(errorModel.data.getErrorMsg(), Toast.LENGTH_SHORT);
                } else {
                    ToastUtils.show("保存失败", Toast.LENGTH_SHORT);
                }
            }
        } else if (requestCode == 1055) {
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) object;

            if ("1".equals(errorBaseModel.getCode())) {
                // Removes by the stored index rather than by topic id, so it relies on the list
                // not having changed since the tap.
                topic_list.remove(delete_position);
                topic_adapter.notifyDataSetChanged();
            } else {
                // If data is null the call throws, and the catch turns that into the generic
                // delete-failed toast.
                try {
                    ToastUtils.showShort(errorBaseModel.data.getErrorMsg() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("删除失败");
                }
            }
        }

    }

    /**
     * Error callbacks map to one fixed toast per request code, with no server text.
     */
    @Override
    public void onCallBackFromThreadError(String tag, int requestCode, Object object) {
        if (requestCode == 1052) {
            ToastUtils.showShort("暂无数据");
        } else if (requestCode == 1053) {
            ToastUtils.showShort("保存失败");
        } else if (requestCode == 1055) {
            ToastUtils.showShort("删除失败");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 保存
            case R.id.commit_btn:
                // Fields are checked in the order title, service scope, profile. The first empty
                // one shows its toast and stops, so the confirm dialog opens only when all three
                // are filled.
                if (TextUtils.isEmpty(expert_post_text.getText().toString())) {
                    ToastUtils.show("请输入您的职位名称", Toast.LENGTH_SHORT);
                    return;
                }

                if (TextUtils.isEmpty(service_text.getText().toString())) {
                    ToastUtils.show("请输入服务范围", Toast.LENGTH_SHORT);
                    return;
                }

                if (TextUtils.isEmpty(personal_profile_edit.getText().toString())) {
                    ToastUtils.show("请填写您的简介", Toast.LENGTH_SHORT);
                    return;
                }

                showConfirmDialog();
                break;

            // 服务范围
            case R.id.user_server_rl:

                // Opens a name dialog preloaded with the current scope text; the chosen value is
                // written back to service_text when confirmed.
                final UpNameDialogFragment fragment = UpNameDialogFragment.newInstance("4", service_text.getText().toString());
                fragment.show(getSupportFragmentManager(), "");

                fragment.setUpNameListener(new UpNameDialogFragment.UpNameListener() {
                    @Override
                    public void onConfirm(String name) {
                        service_text.setText(name);
                        fragment.dismiss();
                    }
                });
                break;

            // 添加话题
            case R.id.add_option_text:
                // Opens the topic editor with no topic, unlike the row tap, which passes one.
                TopicEditActivity.startActivity(this);
                break;

            // 取消
            case R.id.commit_text:
                // This button cancels: it only hides the confirm panel and sends nothing.
                delete_topic_rl.setVisibility(View.GONE);
                break;

            // 删除话题
            case R.id.delete_text:
                // Hides the panel, then sends the delete for the row recorded in delete_position.
                delete_topic_rl.setVisibility(View.GONE);
                deleteTopic();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the registration made in initViews so posts stop reaching this finished screen.
        RxBus.get().unregister("LeaderSettingActivity", type);
    }
}
