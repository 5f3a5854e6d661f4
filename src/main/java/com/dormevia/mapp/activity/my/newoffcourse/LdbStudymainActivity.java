/*
 * Lists scenes fetched from the server and lets the learner act on each one. On start it posts a
 * scene-list request; the reply with id 1259 is appended to dataList, the adapter is refreshed and
 * the empty-state layout is toggled. Each row is drawn from a LdbSenceBean, where scene_status,
 * is_playback and play_status pick the time fields, the button label and colour, and whether the
 * button works. Clicks on rows, banners and the toolbar open other screens. The study button for a
 * running scene also posts a join request before opening the meeting link, and the isProject
 * launch extra gates the top-left banner.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.dormevia.mapp.bean.ldb.LdbSenceBean;
import com.dormevia.mapp.bean.ldb.LdbSenceDataBean;
import com.dormevia.mapp.newUtils.AlertUtils;
import com.dormevia.mapp.utils.ToastUtils;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ApiCallback so both requests made here report back to the same two callbacks, told
 * apart by the method id passed to ApiClient (1259 for the list, 1272 for joining).
 */
public class LdbStudymainActivity extends BaseToolbarActivity implements ApiCallback {

    @BindView(R.id.praRecyclerView)
    public RecyclerView praRecyclerView;
    @BindView(R.id.topLeftBanner)
    public ImageView topLeftBanner;
    @BindView(R.id.topRightBanner)
    public ImageView topRightBanner;
    @BindView(R.id.nodataLayout)
    public ConstraintLayout nodataLayout;
    @BindView(R.id.serviceTextView)
    public TextView serviceTextView;

    /**
     * Built once in initViews around dataList; the list callback appends to dataList and then
     * calls notifyDataSetChanged so the rows redraw.
     */
    private CommonAdapter adapter;
    private List<LdbSenceBean> dataList = new ArrayList<>();
    /**
     * Only the value 1 opens the project practice list; any other value, including the default 0
     * when the launch intent has no extra, shows the notice dialog instead.
     */
    private int isProject;
    private String studyInfoStr;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ldb_studymain;
    }

    @Override
    public void initData() {
        loadSceneList();
    }

    /**
     * The reply is not returned here; it arrives later in onCallBackFromThread with method id
     * 1259.
     */
    private void loadSceneList() {
        Map<String, String> para = new HashMap<>();
        para.put("device_type", "1");

        new ApiClient<LdbSenceDataBean>(LdbStudymainActivity.this,
                ApiEndpoints.LDB_SCENE_LIST, para, 1259, LdbSenceDataBean.class, LdbStudymainActivity.this, 1);
    }

    @Override
    public void initListeners() {
        // The right-hand toolbar text is made visible and labelled in initToolbar, which runs in
        // initViews.
        toolbar_right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LdbPracnoticeActivity.startActivity(LdbStudymainActivity.this);
            }
        });

        topLeftBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isProject == 1){
                    LdbMypraclistActivity.startActivity(LdbStudymainActivity.this);
                }else {
                    // The dialog has a single confirm button, so only the positive callback
                    // dismisses it and the negative one is left empty.
                    AlertUtils.showOneConfirmDialog(LdbStudymainActivity.this, "温馨提示", "尊敬的学员，您好！\n您暂时无可参与的项目实践，请等待安排！", "我知道了", new AlertUtils.OnDialogButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegativeButtonClick(AlertDialog dialog) {

                        }
                    });
                }
            }
        });

        topRightBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LdbOffcourseActivity.startActivity(LdbStudymainActivity.this);
            }
        });

        serviceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands a fixed web address to whichever app handles ACTION_VIEW, so it opens
                // outside this activity.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID");
                intent.setData(uri);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both extras are written by launch; a missing isProject falls back to 0.
        isProject = getIntent().getIntExtra("isProject", 0);
        studyInfoStr = getIntent().getStringExtra("studyInfo");

        initToolbar();
        praRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<LdbSenceBean>(this, R.layout.recycler_item_ldbpra, dataList){
            @Override
            public void convert(ViewHolder holder, LdbSenceBean item, int position) {

                Button studyBtn = holder.getView(R.id.studyBtn);
                Button matterBtn = holder.getView(R.id.matterBtn);

                holder.setText(R.id.titView, item.scene_name);
                holder.setImageUrl(R.id.imageView,item.scene_cover,R.drawable.lesson_icon_bg,R.drawable.lesson_icon_bg);

                // The materials button is shown only when is_material is 1 and is hidden in every
                // other case.
                if (item.is_material == 1){
                    matterBtn.setVisibility(View.VISIBLE);
                }else {
                    matterBtn.setVisibility(View.GONE);
                }

                // A scene that has not started shows the p-prefixed time fields, while every later
                // state uses the fs-prefixed ones; for example pmonth 3, pweek 2 and phour 10 give
                // the text "3.2.10".
                if (item.scene_status == 1){ //未开始
                    holder.setText(R.id.timeView, item.pmonth + "." + item.pweek + "." + item.phour);
                    holder.setText(R.id.studyBtn, " 待开始 ");
                    // Each branch sets the label, enabled state, background and text colour,
                    // because a recycled holder would otherwise keep the values from the row it
                    // showed before.
                    studyBtn.setEnabled(false);
                    studyBtn.setBackground(getResources().getDrawable(R.drawable.btn_gray_conner));
                    holder.setText(R.id.stateView, " 待开始 ");
                    holder.setTextColorRes(R.id.studyBtn, R.color.white);
                }else if (item.scene_status == 2){ //进行中
                    holder.setText(R.id.timeView, item.fsmonth + "." + item.fsweek + "." + item.fshour);
                    holder.setText(R.id.studyBtn, " 去学习 ");
                    studyBtn.setEnabled(true);
                    studyBtn.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                    holder.setText(R.id.stateView, " 进行中 ");
                    holder.setTextColorRes(R.id.studyBtn, R.color.white);
                }else if (item.scene_status == 3){ //已结束
                    holder.setText(R.id.stateView, " 已结束 ");

                    // For an ended scene, is_playback decides between a disabled "no playback"
                    // button and the play_status checks below.
                    if (item.is_playback == 0){ //不回放
                        holder.setText(R.id.timeView, item.fsmonth + "." + item.fsweek + "." + item.fshour);
                        holder.setText(R.id.studyBtn, " 无回放 ");
                        studyBtn.setEnabled(false);
                        studyBtn.setBackground(getResources().getDrawable(R.drawable.btn_lightgray_conner));
                        holder.setTextColorRes(R.id.studyBtn, R.color.c_484848);

                    }else if (item.is_playback == 1){ //有回放
                        if (item.play_status == 1){ //待回放
                            holder.setText(R.id.timeView, item.fsmonth + "." + item.fsweek + "." + item.fshour);
                            holder.setText(R.id.studyBtn, " 待回放 ");
                            studyBtn.setEnabled(false);
                            studyBtn.setBackground(getResources().getDrawable(R.drawable.btn_lightgray_conner));
                            holder.setTextColorRes(R.id.studyBtn, R.color.c_484848);

                        }else if (item.play_status == 2){ //可回放
                            holder.setText(R.id.timeView, item.fsmonth + "." + item.fsweek + "." + item.fshour);
                            holder.setText(R.id.studyBtn, " 看回放 ");
                            studyBtn.setEnabled(true);
                            studyBtn.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                            holder.setTextColorRes(R.id.studyBtn, R.color.white);

                        }else { //已过期
                            holder.setText(R.id.timeView, item.fsmonth + "." + item.fsweek + "." + item.fshour);
                            holder.setText(R.id.studyBtn, " 看回放 ");
                            studyBtn.setEnabled(true);
                            studyBtn.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                            holder.setTextColorRes(R.id.studyBtn, R.color.white);
                        }
                    }
                }

                // Listeners are replaced on every bind so each one captures this row's item rather
                // than the row the holder showed before.
                holder.setOnClickListener(R.id.studyFeelBtn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LdbPracfeelActivity.launch(LdbStudymainActivity.this, item.id, item.module_id, item.project_id);
                    }
                });

                holder.setOnClickListener(R.id.resultBtn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LdbSetionresultActivity.start(LdbStudymainActivity.this, item.id);
                    }
                });

                holder.setOnClickListener(R.id.matterBtn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LdbMaterlistActivity.launch(LdbStudymainActivity.this, item.id);
                    }
                });

                holder.setOnClickListener(R.id.studyBtn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only running (2) and ended (3) scenes do anything when clicked; states
                        // where the button is disabled cannot reach this code.
                        if (item.scene_status == 2){
                            if (item.meeting_link != null){
                                // Posts the join request under id 1272 and then opens the link
                                // straight away without waiting for the reply.
                                requestSceneDetail(item);

                                Uri uri = Uri.parse(item.meeting_link);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }else {
                                // A running scene with no meeting link yet only shows a toast and
                                // does not send the join request.
                                ToastUtils.showShort("会议链接暂未生成");
                            }
                        }else if (item.scene_status == 3){
                            if (item.play_status == 2){
                                LdbPlaybackActivity.start(LdbStudymainActivity.this, item.id);
                            }else if (item.play_status == 3){
                                ToastUtils.showShort("回放已失效");
                            }
                        }
                    }
                });
            }
        };

        // Both item listeners are empty; the long-click handler returns false, so the long press
        // is not consumed.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder vh, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder vh, int position) {
                return false;
            }
        });
        praRecyclerView.setAdapter(adapter);
    }

    /**
     * Clears the default toolbar title, shows the right-hand text that initListeners wires to the
     * notice screen, and makes the navigation icon close this activity.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        toolbar_right_title.setVisibility(View.VISIBLE);
        toolbar_right_title.setText("公告");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // ActionBarHelper comes from the base class; it is set up after setSupportActionBar so the
        // up arrow can be enabled on the action bar now in place.
        ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("学习者落地班");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    /**
     * Entry point for other screens; it stores the two extras that initViews reads back under the
     * same keys.
     */
    public static void launch(Context context, String info, int isProject){
        Intent intent = new Intent(context, LdbStudymainActivity.class);
        intent.putExtra("studyInfo", info);
        intent.putExtra("isProject", isProject);
        context.startActivity(intent);
    }

    @Override
    public void onCallBackFromThread(String response, int methodId, Object object) {
        // Only the scene-list reply is handled; a reply under any other id, including 1272 from
        // the join request, falls through without effect.
        if (methodId == 1259){
            LdbSenceDataBean bean = (LdbSenceDataBean) object;
            // The code is compared as the string "0"; any other code shows the empty-state layout
            // and leaves the list unchanged.
            if (bean.getCode().equals("0")){
                // Appends rather than replaces, so a second successful reply would add its scenes
                // after the ones already shown.
                dataList.addAll(bean.data);
                adapter.notifyDataSetChanged();
                // A successful reply with no scenes still shows the empty-state layout.
                if (dataList.size() == 0){
                    nodataLayout.setVisibility(View.VISIBLE);
                }else {
                    nodataLayout.setVisibility(View.GONE);
                }
            }else {
                nodataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * All ids are sent as strings built with String.valueOf; the request shares this activity as
     * its callback.
     */
    private void requestSceneDetail(LdbSenceBean item) {
        Map<String, String> para = new HashMap<>();
        para.put("device_type", "1");
        para.put("project_id", String.valueOf(item.project_id));
        para.put("module_id", String.valueOf(item.module_id));
        para.put("scene_id", String.valueOf(item.id));

        new ApiClient<Map>(LdbStudymainActivity.this, ApiEndpoints.LDB_SCENE_JOIN, para, 1272, Map.class, LdbStudymainActivity.this, 1);
    }

    @Override
    public void onCallBackFromThreadError(String response, int methodId, Object object) {
        // Shown for a failure of either request, since methodId is not checked.
        ToastUtils.showShort("暂无数据");
    }
}
