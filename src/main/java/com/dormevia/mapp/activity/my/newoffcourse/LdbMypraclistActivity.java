/*
 * Shows the user's current project as a list of module headers, each followed by its scene rows,
 * fetched in one request through ApiClient whose reply arrives in onCallBackFromThread. initViews
 * builds the adapter chain over the shared dataList: a MultiTypeAdapter, inside a
 * HeaderAndFooterWrapper, inside a LoadMoreWrapper. initData then sends the project-list request.
 * On a code of "0" the callback stores the first project with project_status 2 in curProBean, sets
 * the title, flattens that project's modules and scenes into dataList and notifies the outer
 * wrapper; the four header links read curProBean. Pull-to-refresh clears dataList, resets pageNum
 * to 1 and requests again, and isRefreshIng decides whether a reply stops the spinner.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import app.model.ListItem;
import app.network.ApiEndpoints;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ldb.LdbMoudleBean;
import com.dormevia.mapp.bean.ldb.LdbProBean;
import com.dormevia.mapp.bean.ldb.LdbProDataBean;
import com.dormevia.mapp.bean.ldb.LdbSenceBean;
import com.dormevia.mapp.utils.ToastUtils;

import ui.recycler.ItemTypeDelegate;
import ui.recycler.MultiTypeAdapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LdbMypraclistActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.praRecyclerView)
    public RecyclerView praRecyclerView;
    @BindView(R.id.topTitle)
    public TextView topTitle;
    @BindView(R.id.seeClassTextView)
    public TextView classTextView;
    @BindView(R.id.seeResultTextView)
    public TextView resultTextView;
    @BindView(R.id.seeInfoTextView)
    public TextView infoTextView;
    @BindView(R.id.leanInfoTextView)
    public TextView leanInfoTextView;
    /**
     * One flat list shared with the adapter, holding LdbMoudleBean and LdbSenceBean items in
     * module order; convert casts each item by its type, so only these two classes belong here.
     */
    private List<ListItem> dataList = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * The outermost adapter, the one set on the RecyclerView; after dataList changes, the code
     * notifies this wrapper.
     */
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * The project on screen; it stays null until a successful reply contains a project with
     * project_status 2.
     */
    private LdbProBean curProBean;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True while a load started by initViews or onRefresh is waiting; the first reply of any kind
     * clears it and posts the spinner stop, so later replies leave the spinner alone.
     */
    private boolean isRefreshIng;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start this screen.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LdbMypraclistActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Blanks the framework title so that only mtoolbar_title shows the page name, makes the
     * navigation icon finish the activity, and hides toolbar_bottom_view.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("我的项目实践");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ldb_mypraclist;
    }

    @Override
    public void initData() {
        // The reply handler writes to loadmoreWrapper, topTitle and mSwipeRefreshLayout, so it
        // depends on initViews having run before the response comes back.
        requestProjectList();

    }

    @Override
    public void initListeners() {
        // The four header links read curProBean when clicked; until a successful load has set it
        // they do nothing.
        classTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curProBean == null) return;
                LdbPublicwebActivity.start(LdbMypraclistActivity.this, "项目课表", 1, curProBean.project_schedule, null,"noticetag");
            }
        });
        resultTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curProBean == null) return;
                LdbPracresultActivity.startActivityWithProId(LdbMypraclistActivity.this, curProBean.id);
            }
        });
        infoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curProBean == null) return;
                LdbPublicwebActivity.start(LdbMypraclistActivity.this, "项目介绍", 1, curProBean.project_introduction, null,"noticetag");
            }
        });
        leanInfoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curProBean == null) return;
                LdbPublicwebActivity.start(LdbMypraclistActivity.this, "学习说明", 1, curProBean.learn_introduce, null,"noticetag");
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The first load is marked like a pull-to-refresh, so whichever reply arrives first goes
        // through the same spinner-stop path.
        isRefreshIng = true;

        initToolbar();
        praRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        //设置多种布局类
        ItemTypeDelegate itemTypeDelegate = new ItemTypeDelegate<ListItem>() {
            @Override
            public int getItemViewType(int position, ListItem itemInfo) {
                return itemInfo.getType();
            }

            @Override
            public int getLayoutId(int itemType) {
                switch (itemType) {
                    case 0:
                        return R.layout.recycler_item_ldbpraheader;
                    case 1:
                        return R.layout.recycler_item_ldbpra;
                    default:
                        break;
                }
                return R.layout.recycler_item_ldbpra;
            }
        };

        //Adapter后面需要外部传一个itemTypeDelegate
        adapter = new MultiTypeAdapter<ListItem>(LdbMypraclistActivity.this, dataList, itemTypeDelegate) {
            @Override
            public void convert(ViewHolder holder, ListItem listItem, int position) {
                if (listItem.getType() == 0) {
                    LdbMoudleBean item = (LdbMoudleBean) listItem;
                    holder.setText(R.id.titView, item.module_name);
                } else {
                    Button btn_study = holder.getView(R.id.studyBtn);
                    Button btn_matter = holder.getView(R.id.matterBtn);
                    LdbSenceBean item = (LdbSenceBean) listItem;
                    holder.setText(R.id.titView, item.scene_name);
                    // The same lesson_icon_bg drawable serves as both the loading placeholder and
                    // the error image.
                    holder.setImageUrl(R.id.imageView, item.scene_cover, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                    // The materials button is shown only when is_material equals 1.
                    if (item.is_material == 1) {
                        btn_matter.setVisibility(View.VISIBLE);
                    } else {
                        btn_matter.setVisibility(View.GONE);
                    }
                    // scene_status sets the row state: 1 is pending (p* time, gray disabled
                    // button), 2 is in progress (fs* time, red enabled button), and 3 is ended
                    // (the button depends on the playback fields). Any other status skips this
                    // whole chain, so the recycled holder keeps whatever the last bound row set.
                    if (item.scene_status == 1) {
                        // The time is three fields joined by dots; for example, pmonth 3, pweek 2
                        // and phour 10 give "3.2.10".
                        holder.setText(R.id.timeView, item.pmonth + "." + item.pweek + "." + item.phour);
                        holder.setText(R.id.studyBtn, " 待开始 ");
                        btn_study.setEnabled(false);
                        btn_study.setBackground(getResources().getDrawable(R.drawable.btn_gray_conner));
                        holder.setText(R.id.stateView, " 待开始 ");
                        holder.setTextColorRes(R.id.studyBtn, R.color.white);
                    } else if (item.scene_status == 2) {
                        holder.setText(R.id.timeView, item.fsmonth + "." + item.fsweek + "." + item.fshour);
                        holder.setText(R.id.studyBtn, " 去学习 ");
                        btn_study.setEnabled(true);
                        btn_study.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                        holder.setText(R.id.stateView, " 进行中 ");
                        holder.setTextColorRes(R.id.studyBtn, R.color.white);
                    } else if (item.scene_status == 3) {
                        holder.setText(R.id.stateView, " 已结束 ");
                        // When the scene has ended, is_playback 0 gives a disabled light-gray "no
                        // playback" button. With is_playback 1, play_status 1 gives a disabled
                        // "awaiting playback" button, and any other play_status gives an enabled
                        // "watch playback" button. An is_playback value outside 0 and 1 leaves the
                        // button as it was last bound.
                        if (item.is_playback == 0) {
                            holder.setText(R.id.timeView, item.fsmonth + "." + item.fsweek + "." + item.fshour);
                            holder.setText(R.id.studyBtn, " 无回放 ");
                            btn_study.setEnabled(false);
                            btn_study.setBackground(getResources().getDrawable(R.drawable.btn_lightgray_conner));
                            holder.setTextColorRes(R.id.studyBtn, R.color.c_484848);
                        } else if (item.is_playback == 1) {
                            if (item.play_status == 1) {
                                holder.setText(R.id.timeView, item.fsmonth + "." + item.fsweek + "." + item.fshour);
                                holder.setText(R.id.studyBtn, " 待回放 ");
                                btn_study.setEnabled(false);
                                btn_study.setBackground(getResources().getDrawable(R.drawable.btn_lightgray_conner));
                                holder.setTextColorRes(R.id.studyBtn, R.color.c_484848);
                            } else if (item.play_status == 2) {
                                holder.setText(R.id.timeView, item.fsmonth + "." + item.fsweek + "." + item.fshour);
                                holder.setText(R.id.studyBtn, " 看回放 ");
                                btn_study.setEnabled(true);
                                btn_study.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                                holder.setTextColorRes(R.id.studyBtn, R.color.white);
                            } else {
                                holder.setText(R.id.timeView, item.fsmonth + "." + item.fsweek + "." + item.fshour);
                                holder.setText(R.id.studyBtn, " 看回放 ");
                                btn_study.setEnabled(true);
                                btn_study.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                                holder.setTextColorRes(R.id.studyBtn, R.color.white);
                            }
                        }
                    }
                    // Listeners are set on every bind, so each one captures the scene now in this
                    // row rather than the scene the recycled holder showed before.
                    holder.setOnClickListener(R.id.studyFeelBtn, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LdbPracfeelActivity.launch(LdbMypraclistActivity.this, item.id, item.module_id, item.project_id);
                        }
                    });
                    holder.setOnClickListener(R.id.resultBtn, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LdbSetionresultActivity.start(LdbMypraclistActivity.this, item.id);
                        }
                    });
                    holder.setOnClickListener(R.id.matterBtn, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LdbMaterlistActivity.launch(LdbMypraclistActivity.this, item.id);
                        }
                    });
                    // Clicks follow the status. For status 2, the study record is sent, then
                    // meeting_link opens in a browser through ACTION_VIEW, or a toast appears if
                    // the link is null. For status 3, play_status 2 opens LdbPlaybackActivity and
                    // play_status 3 shows a toast. Every other combination does nothing.
                    holder.setOnClickListener(R.id.studyBtn, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (item.scene_status == 2) {
                                if (item.meeting_link != null) {
                                    // The record request goes out before the browser opens; its
                                    // reply, tagged 1272, is ignored by the callback.
                                    requestSceneDetail(item);
                                    Uri uri = Uri.parse(item.meeting_link);
                                    //跳转浏览器打开
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showShort("会议链接暂未生成");
                                }
                            } else if (item.scene_status == 3) {
                                if (item.play_status == 2) {
                                    LdbPlaybackActivity.start(LdbMypraclistActivity.this, item.id);
                                } else if (item.play_status == 3) {
                                    ToastUtils.showShort("回放已失效");
                                }

                            }
                        }
                    });
                }

            }
        };
        // Whole-row taps do nothing, and long presses return false so they are not consumed.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Load-more is turned off here, and onLoadMore has an empty body, so the whole list comes
        // from the single page request.
        HeaderAndFooterWrapper headerWrapper = new HeaderAndFooterWrapper<>(adapter);
        loadmoreWrapper = new LoadMoreWrapper<>(headerWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();

            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);

        praRecyclerView.setAdapter(loadmoreWrapper);
    }

    /**
     * Sends the scene's project, module and scene ids as the study-record request, tagged 1272;
     * like the list request, it carries device_type "1".
     */
    private void requestSceneDetail(LdbSenceBean sceneBean) {
        Map<String, String> getClassRecordMap = new HashMap<>();
        getClassRecordMap.put("device_type", "1");
        getClassRecordMap.put("project_id", String.valueOf(sceneBean.project_id));
        getClassRecordMap.put("module_id", String.valueOf(sceneBean.module_id));
        getClassRecordMap.put("scene_id", String.valueOf(sceneBean.id));
        new ApiClient<Map>(LdbMypraclistActivity.this, ApiEndpoints.setStudyRecord, getClassRecordMap, 1272, Map.class, LdbMypraclistActivity.this, 1);
    }

    private void onLoadMore() {

    }

    /**
     * Asks for the project list with pageNum and pageSize; only resetAndReload changes pageNum,
     * setting it to 1. The reply is tagged 1260.
     */
    private void requestProjectList() {
        Map<String, String> getProjectModuSceneListMap = new HashMap<>();
        getProjectModuSceneListMap.put("device_type", "1");
        getProjectModuSceneListMap.put("page", String.valueOf(pageNum));
        getProjectModuSceneListMap.put("limit", String.valueOf(pageSize));
        new ApiClient<LdbProDataBean>(LdbMypraclistActivity.this, ApiEndpoints.getProjectModuSceneList, getProjectModuSceneListMap, 1260, LdbProDataBean.class, LdbMypraclistActivity.this, 1);
    }

    private void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }


    /* 取消下拉刷新动画*/
    private void hideRefreshOnSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The three hide variants all just stop the spinner; each reply path calls its own variant.
     */
    private void hideRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCallBackFromThread(String requestFlag, int type, Object result) {
        switch (type) {
            case 1260:
                LdbProDataBean resultModel = (LdbProDataBean) result;
                // Only a code of "0" counts as success; any other code only stops the spinner and
                // leaves the list and title as they were.
                if (resultModel.getCode().equals("0")) {
                    if (isRefreshIng) {
                        isRefreshIng = false;
                        mSwipeRefreshLayout.post(() -> hideRefreshOnSuccess());
                    }
                    List<LdbProBean> tempList = resultModel.data;
                    // The first project with project_status 2 wins; for example, statuses 1, 2, 2
                    // pick the second project. If none matches and curProBean is still null, the
                    // break leaves the list empty and the header links inactive.
                    for (LdbProBean bean : tempList) {
                        if (bean.project_status == 2) {
                            curProBean = bean;
                            break;
                        }
                    }
                    if (curProBean == null) {
                        break;
                    }
                    topTitle.setText(curProBean.project_name);
                    // Each module is followed by its own scenes; for example, module A with two
                    // scenes and module B with one give A, a1, a2, B, b1, which render as a header
                    // followed by its rows.
                    for (LdbMoudleBean moudle : curProBean.module_list) {
                        dataList.add(moudle);
                        for (LdbSenceBean scene : moudle.scene_list) {
                            dataList.add(scene);
                        }
                    }

                    // Items are only appended here; dataList is cleared only in resetAndReload,
                    // which runs before each refresh request.
                    loadmoreWrapper.notifyDataSetChanged();

                } else {
                    if (isRefreshIng) {
                        isRefreshIng = false;
                        mSwipeRefreshLayout.post(() -> hideRefreshOnFailure());
                    }
                }
                break;
            case 1272:
                break;
            default:
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String requestFlag, int type, Object result) {
        // This runs for a failed request of either tag, including the study record, so one error
        // both stops a pending spinner and shows the no-data toast.
        if (isRefreshIng) {
            isRefreshIng = false;
            mSwipeRefreshLayout.post(() -> hideRefreshOnError());
        }
        ToastUtils.showShort("暂无数据");
    }

    @Override
    public void onRefresh() {
        // The flag is set before the request is sent, so that request's reply is the one that
        // stops the spinner.
        isRefreshIng = true;
        mSwipeRefreshLayout.post(() -> showRefreshing());
        resetAndReload();
    }

    // 加载列表
    private void resetAndReload() {
        // The clear is published at once, so the RecyclerView shows no stale rows while the reload
        // is in flight.
        dataList.clear();
        loadmoreWrapper.notifyDataSetChanged();
        pageNum = 1;
        requestProjectList();
    }

    private void onBackClicked(View v) {
        finish();
    }
}
