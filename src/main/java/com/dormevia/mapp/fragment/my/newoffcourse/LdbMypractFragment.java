/*
 * Shows practice projects as a list of modules and their scenes for one chosen project, plus an
 * overlay list for picking another project. On view creation it builds both recyclers and the
 * click handlers, then requests page 1 of projects. The response fills proList, picks the project
 * at select_position into curProBean, and flattens that project's modules and scenes into dataList
 * in display order. Picking a project in the overlay rebuilds dataList from data already held,
 * without a new request, while pull-to-refresh clears both lists and requests again. The
 * isRefreshIng flag ties a refresh to the next callback, which turns the spinner off on success,
 * failure or error.
 */
package com.dormevia.mapp.fragment.my.newoffcourse;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.newoffcourse.LdbMaterlistActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbPlaybackActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbPracfeelActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbPracresultActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbPublicwebActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbSetionresultActivity;
import com.dormevia.mapp.bean.ldb.LdbMoudleBean;
import com.dormevia.mapp.bean.ldb.LdbProBean;
import com.dormevia.mapp.bean.ldb.LdbProDataBean;
import com.dormevia.mapp.bean.ldb.LdbSenceBean;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiClient;
import app.network2.ApiCallback;

import app.model.ListItem;

import ui.recycler.ItemTypeDelegate;
import ui.recycler.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于展示上课学习页面
 * A simple {@link Fragment} subclass.
 * Use the {@link LdbMypractFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LdbMypractFragment extends Fragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * These fields stay null until ButterKnife.bind runs in onCreateView, so nothing may touch
     * them earlier in the lifecycle.
     */
    @BindView(R.id.titTextView)
    public TextView titTextView;
    @BindView(R.id.kbTextView)
    public TextView kbTextView;
    @BindView(R.id.cgTextView)
    public TextView cgTextView;
    @BindView(R.id.xmTextView)
    public TextView xmTextView;
    @BindView(R.id.xxTextView)
    public TextView xxTextView;
    @BindView(R.id.praRecyclerView)
    public RecyclerView praRecyclerView;

    /**
     * Inner multi-type adapter over dataList. It is wrapped twice and the recycler shows the
     * outermost wrapper, so changes to the list are announced through loadmoreWrapper.
     */
    private MultiTypeAdapter adapter;
    /**
     * Flat display list in which each module is followed directly by its scenes, e.g. module A,
     * scene A1, scene A2, module B, scene B1. The adapter holds this same instance, so the list is
     * only cleared and appended to, never reassigned.
     */
    private List<ListItem> dataList = new ArrayList<>();
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * Sent as "page". A refresh sets it back to 1 and each load-more request raises it by one.
     */
    public int pageNum = 1;
    /**
     * Sent as "limit" with every project request.
     */
    public int pageSize = 10;
    /**
     * True while a refresh waits for its response. The first callback that sees it set clears it
     * and stops the spinner.
     */
    private boolean isRefreshIng;
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.selProTextView)
    public TextView selProTextView;
    @BindView(R.id.proselConLayout)
    public ConstraintLayout proselConLayout;
    @BindView(R.id.closeProSelView)
    public ImageView closeProSelView;
    @BindView(R.id.proselRecyclerView)
    public RecyclerView proselRecyclerView;

    /**
     * Projects received so far, backing the selection overlay. Responses append to it, and only
     * resetAndReload empties it.
     */
    private List<LdbProBean> proList = new ArrayList<>();
    private CommonAdapter proAdapter;

    /**
     * Index into proList of the highlighted project. It starts at 0, and after a response it is
     * reset to 0 when it is not below the size of the page just received.
     */
    private int select_position; //当前选中的项目id的下标
    /**
     * Project whose modules are on screen. It is null until a successful response holds at least
     * one project, and the four header buttons do nothing while it is null.
     */
    private LdbProBean curProBean;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LdbMypractFragment.
     */
    public static LdbMypractFragment newInstance(String param1, String param2) {
        // The arguments go into a Bundle rather than fields, so they survive when the system
        // re-creates the fragment through the empty constructor.
        LdbMypractFragment fragment = new LdbMypractFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    public LdbMypractFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ldb_mypract, container, false);
        // Fills every BindView field of this fragment from the inflated view. A view that is
        // missing or of the wrong type makes this call throw.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: the recycler setup creates proAdapter and loadmoreWrapper, which the
        // response callback uses, so the request is sent last.
        initPracticeRecycler(savedInstanceState);
        bindClickListeners();
        loadInitialData();
    }

    public void loadInitialData() {
        requestProjects();
    }

    /**
     * Wires the overlay's open and close controls and the four header buttons. Each header button
     * opens a page for curProBean and returns early until a project has arrived.
     */
    public void bindClickListeners() {
        selProTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProselConLayout();
            }
        });
        closeProSelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideProselConLayout();
            }
        });

        kbTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curProBean == null) return;
                // Opens a web page titled with the label and loaded from the project's schedule
                // field. The other two web buttons differ only in title and field.
                LdbPublicwebActivity.start(getActivity(), "项目课表", 1, curProBean.project_schedule, null, "noticetag");
            }
        });
        cgTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curProBean == null) return;
                // Opens the results page for the current project by its id.
                LdbPracresultActivity.startActivityWithProId(getActivity(), curProBean.id);
            }
        });
        xmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curProBean == null) return;
                LdbPublicwebActivity.start(getActivity(), "项目介绍", 1, curProBean.project_introduction, null, "noticetag");
            }
        });
        xxTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curProBean == null) return;
                LdbPublicwebActivity.start(getActivity(), "学习说明", 1, curProBean.learn_introduce, null, "noticetag");
            }
        });
    }

    /**
     * Called through a post from onRefresh, so the spinner change runs later on the layout's
     * message queue, not inside the gesture callback.
     */
    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * The three finish methods do the same thing. Success, server failure and request error each
     * call their own.
     */
    private void finishRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void finishRefreshingOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void finishRefreshingOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * isRefreshIng is set before the first request, so its response also clears the swipe spinner.
     * Calling setRefreshing(false) when it is not showing changes nothing.
     */
    public void initPracticeRecycler(Bundle savedInstanceState) {
        isRefreshIng = true;

        //初始化项目弹窗的recy
        initProselRecycler();

        praRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //多布局适配器的使用
        ItemTypeDelegate<ListItem> itemTypeDelegate = new ItemTypeDelegate<ListItem>() {
            @Override
            public int getItemViewType(int position, ListItem listItem) {
                return listItem.getType();
            }

            @Override
            public int getLayoutId(int position) {
                // The argument is compared with 0, the same value convert uses for module rows, to
                // pick the module header layout. Every other value gets the scene card layout.
                if (position == 0) {
                    return R.layout.recyler_item_praheader;
                } else {
                    return R.layout.recycler_item_ldbpra;
                }
            }

        };
        adapter = new MultiTypeAdapter<ListItem>(getActivity(), dataList, itemTypeDelegate) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, ListItem listItem, int position) {
                if (listItem.getType() == 0) {
                    holder.setText(R.id.titView, ((LdbMoudleBean) listItem).module_name);
                } else {
                    // The two buttons are fetched directly so that their enabled state and
                    // background can be set below.
                    Button studyBtn = holder.getView(R.id.studyBtn);
                    Button matterBtn = holder.getView(R.id.matterBtn);
                    LdbSenceBean scene = (LdbSenceBean) listItem;

                    holder.setText(R.id.titView, scene.scene_name);
                    holder.setImageUrl(R.id.imageView, scene.scene_cover, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);

                    // Views are recycled, so both branches must set visibility. Without the else,
                    // a card reused from a scene that had material would keep showing the material
                    // button.
                    if (scene.is_material == 1) {
                        matterBtn.setVisibility(View.VISIBLE);
                    } else {
                        matterBtn.setVisibility(View.GONE);
                    }

                    // State table for the study button: status 1 shows the planned time and a
                    // disabled gray button; 2 shows the actual time and an enabled red button; 3
                    // sets the state label to ended and then depends on is_playback and
                    // play_status.
                    if (scene.scene_status == 1) {//待开始
                        // The time text is three parts joined with dots, e.g. pmonth 5, pweek 3
                        // and phour 14 give "5.3.14". The other states use the fs-prefixed fields
                        // instead.
                        holder.setText(R.id.timeView, scene.pmonth + "." + scene.pweek + "." + scene.phour);
                        holder.setText(R.id.studyBtn, " 待开始 ");
                        studyBtn.setEnabled(false);
                        studyBtn.setBackground(getResources().getDrawable(R.drawable.btn_gray_conner));
                        holder.setText(R.id.stateView, " 待开始 ");
                        holder.setTextColorRes(R.id.studyBtn, R.color.white);
                    } else if (scene.scene_status == 2) {//进行中
                        holder.setText(R.id.timeView, scene.fsmonth + "." + scene.fsweek + "." + scene.fshour);
                        holder.setText(R.id.studyBtn, " 去学习 ");
                        studyBtn.setEnabled(true);
                        studyBtn.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                        holder.setText(R.id.stateView, " 进行中 ");
                        holder.setTextColorRes(R.id.studyBtn, R.color.white);
                    } else if (scene.scene_status == 3) {//已结束
                        holder.setText(R.id.stateView, " 已结束 ");

                        // With is_playback 0 the button is disabled. With 1, a play_status of 1
                        // means pending and disabled, 2 means watchable, and any other value also
                        // shows an enabled "看回放" button.
                        if (scene.is_playback == 0) {//无回放
                            holder.setText(R.id.timeView, scene.fsmonth + "." + scene.fsweek + "." + scene.fshour);
                            holder.setText(R.id.studyBtn, " 无回放 ");
                            studyBtn.setEnabled(false);
                            studyBtn.setBackground(getResources().getDrawable(R.drawable.btn_lightgray_conner));
                            holder.setTextColorRes(R.id.studyBtn, R.color.c_484848);
                        } else if (scene.is_playback == 1) {//有回放

                            if (scene.play_status == 1) {//待回放
                                holder.setText(R.id.timeView, scene.fsmonth + "." + scene.fsweek + "." + scene.fshour);
                                holder.setText(R.id.studyBtn, " 待回放 ");
                                studyBtn.setEnabled(false);
                                studyBtn.setBackground(getResources().getDrawable(R.drawable.btn_lightgray_conner));
                                holder.setTextColorRes(R.id.studyBtn, R.color.c_484848);
                            } else if (scene.play_status == 2) {//回放中
                                holder.setText(R.id.timeView, scene.fsmonth + "." + scene.fsweek + "." + scene.fshour);
                                holder.setText(R.id.studyBtn, " 看回放 ");
                                studyBtn.setEnabled(true);
                                studyBtn.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                                holder.setTextColorRes(R.id.studyBtn, R.color.white);
                            } else {//failure回放失效
                                holder.setText(R.id.timeView, scene.fsmonth + "." + scene.fsweek + "." + scene.fshour);
                                holder.setText(R.id.studyBtn, " 看回放 ");
                                studyBtn.setEnabled(true);
                                studyBtn.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                                holder.setTextColorRes(R.id.studyBtn, R.color.white);
                            }
                        }
                    }

                    // Listeners are set again on every bind and capture this row's scene, so a
                    // recycled card always acts on the scene it currently shows.
                    holder.setOnClickListener(R.id.studyFeelBtn, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LdbPracfeelActivity.launch(getActivity(), scene.id, scene.module_id, scene.project_id);
                        }
                    });
                    holder.setOnClickListener(R.id.resultBtn, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LdbSetionresultActivity.start(getActivity(), scene.id);
                        }
                    });
                    holder.setOnClickListener(R.id.matterBtn, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LdbMaterlistActivity.launch(getActivity(), scene.id);
                        }
                    });
                    // A disabled button gets no clicks, so this runs only for status 2 and for
                    // ended scenes whose playback button is enabled.
                    holder.setOnClickListener(R.id.studyBtn, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (scene.scene_status == 2) {//进行中
                                // The study record request is sent before the meeting opens.
                                // onCallBackFromThread does not handle its code 1272 on success;
                                // only a failure reaches the error callback.
                                if (scene.meeting_link != null) {
                                    requestScene(scene);
                                    Uri uri = Uri.parse(scene.meeting_link);
                                    // The meeting link opens in whichever app handles its scheme,
                                    // through a plain view intent.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showShort("会议链接暂未生成");
                                }
                            } else if (scene.scene_status == 3) {//已结束
                                // Only play_status 2 opens playback, and 3 shows an expired toast.
                                // Any other value does nothing even though the button is enabled.
                                if (scene.play_status == 2) {//回放选择
                                    LdbPlaybackActivity.start(getActivity(), scene.id);
                                } else if (scene.play_status == 3) {//failure回放失效
                                    ToastUtils.showShort("回放已失效");
                                }
                            }
                        }
                    });
                }
            }
        };

        // Row clicks are ignored; every action comes from the buttons inside each card.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // The chain is adapter, then header/footer wrapper, then load-more wrapper. The recycler
        // gets the outermost wrapper so that footer positions are counted.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        loadmoreWrapper = new LoadMoreWrapper<>(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        // Load-more starts disabled and this class never enables it, so the listener below does
        // not fire while it stays off.
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);
        praRecyclerView.setAdapter(loadmoreWrapper);
    }

    @Override
    public void onRefresh() {
        // Set before the request goes out, so its callback knows to stop the spinner.
        isRefreshIng = true;
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                startRefreshing();
            }
        });
        resetAndReload();
    }


    /**
     * Requests the following page. The callback appends that page to proList and appends the
     * selected project's rows to dataList.
     */
    private void loadNextPage() {
        pageNum++;
        requestProjects();
    }

    /**
     * Both lists are emptied and both adapters told before the new request, so no stale rows stay
     * on screen while it is in flight.
     */
    private void resetAndReload() {
        dataList.clear();//先释放一次
        proList.clear();
        proAdapter.notifyDataSetChanged();
        loadmoreWrapper.notifyDataSetChanged();
        // A refresh always restarts from the first page.
        pageNum = 1;
        requestProjects();
    }


    /**
     * 项目列表弹窗
     */
    private void initProselRecycler() {

        // The overlay recycler's own size does not depend on its content, which lets it skip
        // relayout when items change.
        proselRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        proselRecyclerView.setHasFixedSize(true);
        // Each row shows the project name and a status text. Colours follow is_select: the
        // selected project is white on red, every other one black and red on white.
        proAdapter = new CommonAdapter<LdbProBean>(getActivity(), R.layout.recycler_item_sel, proList) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, LdbProBean proBean, int position) {
                holder.setText(R.id.titView, proBean.project_name);

                // Status values 1 to 3 map to not started, in progress and ended. Any other value
                // leaves whatever text a recycled row last had.
                if (proBean.project_status == 1) {
                    holder.setText(R.id.statusView, "未开始");
                } else if (proBean.project_status == 2) {
                    holder.setText(R.id.statusView, "进行中");
                } else if (proBean.project_status == 3) {
                    holder.setText(R.id.statusView, "已结束");
                }

                if (proBean.is_select) {
                    holder.setTextColorRes(R.id.titView, R.color.white);
                    holder.setTextColorRes(R.id.statusView, R.color.white);
                    holder.setBackgroundRes(R.id.selLayout, R.color.bg_red);
                } else {
                    holder.setTextColorRes(R.id.titView, R.color.black);
                    holder.setTextColorRes(R.id.statusView, R.color.text_red);
                    holder.setBackgroundRes(R.id.selLayout, R.color.white);
                }
            }
        };

        proAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The flag is cleared on the old index before it is set on the tapped one, so the
                // highlight moves. Tapping the current row touches the same item twice and it
                // stays selected.
                proList.get(select_position).is_select = false;
                proList.get(position).is_select = true;
                select_position = position;

                proAdapter.notifyDataSetChanged();
                // curProBean must be set before loadProject runs, because loadProject reads the
                // field.
                curProBean = proList.get(select_position);
                hideProselConLayout();
                loadProject(curProBean);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        proselRecyclerView.setAdapter(proAdapter);

    }

    /**
     * Rebuilds dataList from the selected project's modules and scenes without a network request.
     * The body reads this.curProBean rather than the parameter, and the only caller passes that
     * same field.
     */
    private void loadProject(LdbProBean curProBean) {
        if (curProBean != null) {
            dataList.clear();
            titTextView.setText(this.curProBean.project_name);
            for (LdbMoudleBean moudle : this.curProBean.module_list) {
                dataList.add(moudle);
                for (LdbSenceBean scene : moudle.scene_list) {
                    dataList.add(scene);
                }
            }

            // Notifying the outer wrapper redraws the whole chain.
            loadmoreWrapper.notifyDataSetChanged();
        }
    }

    private void showProselConLayout() {
        proselConLayout.setVisibility(View.VISIBLE);
    }

    private void hideProselConLayout() {
        proselConLayout.setVisibility(View.GONE);
    }

    /**
     * Lists projects with their modules and scenes for the current page. The response comes back
     * to onCallBackFromThread under request code 1260, parsed into LdbProDataBean.
     */
    private void requestProjects() {
        Map<String, String> requestDatas = new HashMap<>();
        requestDatas.put("device_type", "1");
        requestDatas.put("page", String.valueOf(pageNum));
        requestDatas.put("limit", String.valueOf(pageSize));
        new ApiClient<>(this, ApiEndpoints.getProjectModuSceneList, requestDatas, 1260, LdbProDataBean.class,
                getActivity(), 1);
    }

    /**
     * Records that the user started this scene, identified by its project, module and scene ids.
     * It uses request code 1272 and parses the response into a plain Map.
     */
    private void requestScene(LdbSenceBean scene) {
        Map<String, String> requestDatas = new HashMap<>();
        requestDatas.put("device_type", "1");
        requestDatas.put("project_id", String.valueOf(scene.project_id));
        requestDatas.put("module_id", String.valueOf(scene.module_id));
        requestDatas.put("scene_id", String.valueOf(scene.id));
        new ApiClient<>(this, ApiEndpoints.setStudyRecord, requestDatas, 1272, Map.class,
                getActivity(), 1);
    }

    @Override
    public void onCallBackFromThread(String mark, int requestCode, Object data) {
        // Only code 1260 is handled here; the success of any other request is ignored.
        if (requestCode == 1260) {
            LdbProDataBean resultDatas = (LdbProDataBean) data;
            // Only the code "0" counts as success. Anything else only stops a pending refresh and
            // leaves both lists as they are.
            if (resultDatas.getCode().equals("0")) { //请求成功
                if (isRefreshIng) {
                    isRefreshIng = false;
                    mSwipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            finishRefreshing();
                        }
                    });
                }
                List<LdbProBean> items = resultDatas.data;
                for (LdbProBean item : items) { //每页十条数据
                    proList.add(item);
                }

                // select_position is checked against this page, not against proList: e.g. with
                // select_position 4 and a page of 3 items, it becomes 0 and the page's first item
                // is chosen. An empty page leaves curProBean null and dataList unchanged.
                if (select_position >= items.size()) {
                    select_position = 0;
                }
                curProBean = items.isEmpty() ? null : items.get(select_position);
                // Marking the chosen project makes the overlay draw it highlighted.
                if (curProBean != null) curProBean.is_select=true;

                // Rows are appended without clearing dataList. resetAndReload clears it before a
                // refresh, and it is empty on the first load.
                if (curProBean != null) {
                    titTextView.setText(curProBean.project_name);
                    for (LdbMoudleBean moudle : curProBean.module_list) {
                        dataList.add(moudle);
                        for (LdbSenceBean scene : moudle.scene_list) {
                            dataList.add(scene);
                        }
                    }
                }

                // The picker button appears only when there are two or more projects; with a
                // single project there is nothing to switch to, so it is hidden.
                if (proList.size() > 1) {
                    selProTextView.setVisibility(View.VISIBLE);
                } else {
                    selProTextView.setVisibility(View.GONE);
                }

                // Both adapters are told only after every change, so the overlay and the scene
                // list each redraw once.
                proAdapter.notifyDataSetChanged();
                loadmoreWrapper.notifyDataSetChanged();
            } else {
                if (isRefreshIng) {
                    isRefreshIng = false;
                    mSwipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            finishRefreshingOnFailure();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String mark, int requestCode, Object data) {
        if (isRefreshIng) {
            isRefreshIng = false;
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    finishRefreshingOnError();
                }
            });
        }
        ToastUtils.showShort("暂无数据");
    }
}
