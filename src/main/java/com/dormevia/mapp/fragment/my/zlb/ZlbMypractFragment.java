/*
 * Shows the user's practice projects: it fetches a paged project list, fills a project picker, and
 * lists the selected project's modules as header rows, each followed by its scenes. From those
 * rows the user can switch project, open project pages, and join or replay scenes. onViewCreated
 * builds both recycler views and wires the header buttons before requesting the list, because the
 * response handler onCallBackFromThread appends to proList and dataList and then notifies both
 * adapters. proList, dataList, select_position and curProBean are shared by the picker click
 * handler, the callback and pull-to-refresh, which empties both lists and resets pageNum to 1
 * before requesting again. isRefreshIng decides whether a response has to stop the swipe spinner.
 */
package com.dormevia.mapp.fragment.my.zlb;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.CommonAdapter;

import app.network.ApiEndpoints;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.newoffcourse.LdbMaterlistActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbPlaybackActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbPracfeelActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbPublicwebActivity;
import com.dormevia.mapp.activity.my.newoffcourse.LdbSetionresultActivity;
import com.dormevia.mapp.activity.my.zlb.ZlbPracresultActivity;
import com.dormevia.mapp.bean.ldb.LdbMoudleBean;
import com.dormevia.mapp.bean.ldb.LdbProBean;
import com.dormevia.mapp.bean.ldb.LdbProDataBean;
import com.dormevia.mapp.bean.ldb.LdbSenceBean;
import com.dormevia.mapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.ListItem;

import ui.recycler.ItemTypeDelegate;
import ui.recycler.MultiTypeAdapter;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A simple {@link Fragment} subclass. Use the {@link ZlbMypractFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ZlbMypractFragment extends Fragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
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

    private MultiTypeAdapter adapter;
    private LoadMoreWrapper loadmoreWrapper;
    private List<ListItem> dataList = new ArrayList<>();
    /**
     * pageNum is sent as the page parameter and pageSize as the limit; pageNum starts at 1,
     * loadNextPage increments it and resetAndReload sets it back to 1.
     */
    public int pageNum = 1, pageSize = 10;
    /**
     * True while a request started by initial setup or pull-to-refresh is outstanding; the
     * success, failure and error paths stop the spinner only when it is set, and clear it so only
     * one of them does so.
     */
    private boolean isRefreshIng;

    /**
     * proAdapter draws proList in the picker; curProBean is the project whose modules fill
     * dataList and whose pages the header buttons open; select_position is the proList index whose
     * is_select flag is currently true.
     */
    private CommonAdapter proAdapter;
    private List<LdbProBean> proList = new ArrayList<>();
    private LdbProBean curProBean;
    private int select_position;

    public ZlbMypractFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ZlbMypractFragment.
     */
    public static ZlbMypractFragment newInstance(String param1, String param2) {
        ZlbMypractFragment fragment = new ZlbMypractFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment is built with the empty constructor instead of
        // newInstance, and both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_zlb_mypract, container, false);
        // Fills every @BindView field from the inflated view; those fields are null before this
        // point, so each method that touches them has to run after onCreateView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initPraRecycler creates proAdapter and loadmoreWrapper, and the callback
        // for the request sent by loadData notifies them, so both must exist before the request
        // goes out.
        initPraRecycler(savedInstanceState);
        initListeners();
        loadData();
    }

    public void loadData() {
        requestProjectList();
    }

    public void initListeners() {
        selProTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProSelLayout();
            }
        });

        closeProSelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideProSelLayout();
            }
        });

        kbTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each header button does nothing until a response has set curProBean; it also
                // stays null when the server returned no projects.
                if (curProBean == null) {
                    return;
                }
                // Opens the selected project's project_schedule content in LdbPublicwebActivity;
                // the next buttons use the same activity with the introduction and learning-notes
                // fields.
                LdbPublicwebActivity.start(getActivity(), "项目课表", 1, curProBean.project_schedule, null, "noticetag");
            }
        });

        cgTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curProBean == null) {
                    return;
                }
                // Only the project id is passed; the results screen is ZlbPracresultActivity.
                ZlbPracresultActivity.startActivity(getActivity(), curProBean.id);
            }
        });

        xmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curProBean == null) {
                    return;
                }
                LdbPublicwebActivity.start(getActivity(), "项目介绍", 1, curProBean.project_introduction, null, "noticetag");
            }
        });

        xxTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curProBean == null) {
                    return;
                }
                LdbPublicwebActivity.start(getActivity(), "学习说明", 1, curProBean.learn_introduce, null, "noticetag");
            }
        });
    }

    public void initPraRecycler(Bundle savedInstanceState) {
        // Marks the first load as a refresh so that its response also runs the spinner-stop path.
        isRefreshIng = true;
        initProSelRecycler();
        // 设置RecyclerView的布局方式
        praRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置支持多种布局
        ItemTypeDelegate itemTypeSupport = new ItemTypeDelegate<ListItem>() {
            // Row type comes from ListItem.getType; type 0 uses the module header layout and every
            // other type uses the scene row layout.
            @Override
            public int getItemViewType(int position, ListItem t) {
                return t.getType();
            }

            @Override
            public int getLayoutId(int itemType) {
                if (itemType == 0) {
                    return R.layout.recyler_item_praheader;
                }
                return R.layout.recycler_item_ldbpra;
            }
        };

        adapter = new MultiTypeAdapter<ListItem>(getActivity(), dataList, itemTypeSupport) {

            @Override
            public void convert(ViewHolder holder, ListItem o, int position) {
                // The casts rely on every type-0 item being a LdbMoudleBean and every other item
                // being a LdbSenceBean; refreshProjectData and the 1260 callback add only those
                // two kinds.
                if (o.getType() == 0) {
                    holder.setText(R.id.titView, ((LdbMoudleBean) o).module_name);
                } else {
                    Button studyBtn = holder.getView(R.id.studyBtn);
                    Button matterBtn = holder.getView(R.id.matterBtn);
                    LdbSenceBean sence = (LdbSenceBean) o;
                    holder.setText(R.id.titView, sence.scene_name);
                    holder.setImageUrl(R.id.imageView, sence.scene_cover,
                            R.drawable.lesson_icon_bg,
                            R.drawable.lesson_icon_bg
                    );
                    // is_material 1 shows the materials button; any other value hides it.
                    if (sence.is_material == 1) {
                        matterBtn.setVisibility(View.VISIBLE);
                    } else {
                        matterBtn.setVisibility(View.GONE);
                    }

                    // Holders are reused, so each branch sets the time text, button label, enabled
                    // state, background and text color together. Status 1 shows the p-prefixed
                    // time fields joined by dots (pmonth 5, pweek 2, phour 10 gives "5.2.10") with
                    // a disabled gray button, status 2 shows the fs-prefixed fields with an
                    // enabled red button, and status 3 depends on the playback flags.
                    if (sence.scene_status == 1) {
                        holder.setText(R.id.timeView, sence.pmonth + "." + sence.pweek + "." + sence.phour);
                        holder.setText(R.id.studyBtn, " 待开始 ");
                        studyBtn.setEnabled(false);
                        studyBtn.setBackground(getResources().getDrawable(R.drawable.btn_gray_conner));
                        holder.setText(R.id.stateView, " 待开始 ");
                        holder.setTextColorRes(R.id.studyBtn, R.color.white);
                    } else if (sence.scene_status == 2) {
                        holder.setText(R.id.timeView, sence.fsmonth + "." + sence.fsweek + "." + sence.fshour);
                        holder.setText(R.id.studyBtn, " 去学习 ");
                        studyBtn.setEnabled(true);
                        studyBtn.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                        holder.setText(R.id.stateView, " 进行中 ");
                        holder.setTextColorRes(R.id.studyBtn, R.color.white);
                    } else if (sence.scene_status == 3) {
                        holder.setText(R.id.stateView, " 已结束 ");
                        // is_playback 0 gives a disabled light-gray button. With is_playback 1,
                        // play_status 1 is also disabled, while play_status 2 and any other value
                        // are drawn enabled and red; the studyBtn handler below acts only on 2 and
                        // 3.
                        if (sence.is_playback == 0) {
                            holder.setText(R.id.timeView, sence.fsmonth + "." + sence.fsweek + "." + sence.fshour);
                            holder.setText(R.id.studyBtn, " 无回放 ");
                            studyBtn.setEnabled(false);
                            studyBtn.setBackground(getResources().getDrawable(R.drawable.btn_lightgray_conner));
                            holder.setTextColorRes(R.id.studyBtn, R.color.c_484848);
                        } else if (sence.is_playback == 1) {
                            if (sence.play_status == 1) {
                                holder.setText(R.id.timeView, sence.fsmonth + "." + sence.fsweek + "." + sence.fshour);
                                holder.setText(R.id.studyBtn, " 待回放 ");
                                studyBtn.setEnabled(false);
                                studyBtn.setBackground(getResources().getDrawable(R.drawable.btn_lightgray_conner));
                                holder.setTextColorRes(R.id.studyBtn, R.color.c_484848);
                            } else if (sence.play_status == 2) {
                                holder.setText(R.id.timeView, sence.fsmonth + "." + sence.fsweek + "." + sence.fshour);
                                holder.setText(R.id.studyBtn, " 看回放 ");
                                studyBtn.setEnabled(true);
                                studyBtn.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                                holder.setTextColorRes(R.id.studyBtn, R.color.white);
                            } else {
                                holder.setText(R.id.timeView, sence.fsmonth + "." + sence.fsweek + "." + sence.fshour);
                                holder.setText(R.id.studyBtn, " 看回放 ");
                                studyBtn.setEnabled(true);
                                studyBtn.setBackground(getResources().getDrawable(R.drawable.coner_red_view));
                                holder.setTextColorRes(R.id.studyBtn, R.color.white);
                            }
                        }
                    }

                    // These listeners are set again on every bind and capture this row's sence, so
                    // a reused holder's buttons always act on the scene it currently shows.
                    holder.setOnClickListener(R.id.studyFeelBtn, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LdbPracfeelActivity.launch(getActivity(), sence.id, sence.module_id, sence.project_id);
                        }
                    });

                    holder.setOnClickListener(R.id.resultBtn, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LdbSetionresultActivity.start(getActivity(), sence.id);
                        }
                    });

                    holder.setOnClickListener(R.id.matterBtn, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LdbMaterlistActivity.launch(getActivity(), sence.id);
                        }
                    });

                    holder.setOnClickListener(R.id.studyBtn, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // For an in-progress scene with a link, a study record is sent and
                            // then the link is opened through an ACTION_VIEW intent, leaving the
                            // choice of app to the system; a null link shows a toast instead. For
                            // an ended scene, play_status 2 opens playback, 3 shows a toast, and
                            // other values do nothing.
                            if (sence.scene_status == 2) {
                                if (sence.meeting_link != null) {
                                    requestSceneInfo(sence);
                                    // 打开会议链接
                                    Uri uri = Uri.parse(sence.meeting_link);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showShort("会议链接暂未生成");
                                }
                            } else if (sence.scene_status == 3) {
                                if (sence.play_status == 2) {
                                    LdbPlaybackActivity.start(getActivity(), sence.id);
                                } else if (sence.play_status == 3) {
                                    ToastUtils.showShort("回放已失效");
                                }
                            }
                        }
                    });
                }
            }
        };
        // Taps on a whole row are consumed with no action; only the buttons inside a scene row
        // react.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // The chain is adapter inside headerWrapper inside loadmoreWrapper, and only the outermost
        // is attached to the RecyclerView, so changes to dataList are announced through
        // loadmoreWrapper.notifyDataSetChanged.
        HeaderAndFooterWrapper headerWrapper = new HeaderAndFooterWrapper<>(adapter);
        loadmoreWrapper = new LoadMoreWrapper<>(headerWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        // Load-more starts disabled; while it stays that way the listener below never fires and
        // pageNum stays at 1.
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        });

        // Pull-to-refresh calls this fragment's onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        praRecyclerView.setAdapter(loadmoreWrapper);

    }

    private void hideProSelLayout() {
        proselConLayout.setVisibility(View.GONE);
    }

    private void showProSelLayout() {
        proselConLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Both lists are cleared and their adapters notified before the request, so neither view draws
     * items that were removed. select_position is kept, so the reloaded response selects the same
     * index again if that many projects come back.
     */
    private void resetAndReload() {
        dataList.clear();
        proList.clear();
        proAdapter.notifyDataSetChanged();
        loadmoreWrapper.notifyDataSetChanged();
        pageNum = 1;
        requestProjectList();
    }

    private void initProSelRecycler() {
        // 设置RecyclerView的布局方式
        proselRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The picker's size does not change with its contents, so RecyclerView can skip relayout
        // when items change.
        proselRecyclerView.setHasFixedSize(true);

        proAdapter = new CommonAdapter<LdbProBean>(getActivity(), R.layout.recycler_item_sel, proList) {
            @Override
            public void convert(ViewHolder holder, LdbProBean res, int position) {
                holder.setText(R.id.titView, res.project_name);
                // project_status 1, 2 and 3 each map to a status label; other values set no status
                // text.
                if (res.project_status == 1) {
                    holder.setText(R.id.statusView, "未开始");
                } else if (res.project_status == 2) {
                    holder.setText(R.id.statusView, "进行中");
                } else if (res.project_status == 3) {
                    holder.setText(R.id.statusView, "已结束");
                }
                // is_select drives the highlight: white text on the red background for the chosen
                // project, and black and red text on white otherwise.
                if (res.is_select) {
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
                // The old selection's flag is cleared before the new one is set, so only the
                // tapped row is highlighted; for example, with select_position 0, tapping position
                // 2 unflags item 0, flags item 2 and stores 2.
                proList.get(select_position).is_select = false;
                proList.get(position).is_select = true;
                select_position = position;
                proAdapter.notifyDataSetChanged();

                curProBean = proList.get(position);
                hideProSelLayout();
                // Switching project rebuilds the scene list from data already held, with no
                // network request.
                refreshProjectData(curProBean);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        proselRecyclerView.setAdapter(proAdapter);
    }

    /**
     * Flattens the project into dataList, each module followed by its scenes: module A with scenes
     * a1 and a2, then module B with b1, gives [A, a1, a2, B, b1]. A null project leaves the title
     * and the list unchanged.
     */
    private void refreshProjectData(LdbProBean curProBean) {
        if (curProBean != null) {
            dataList.clear();
            titTextView.setText(curProBean.project_name);

            for (LdbMoudleBean bean : curProBean.module_list) {
                dataList.add(bean);
                for (LdbSenceBean sen : bean.scene_list) {
                    dataList.add(sen);
                }
            }
            loadmoreWrapper.notifyDataSetChanged();
        }
    }

    /**
     * Sends a study record for the scene; the switch in onCallBackFromThread has no case for flag
     * 1272, so the reply is not used.
     */
    private void requestSceneInfo(LdbSenceBean sence) {
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("project_id", String.valueOf(sence.project_id));
        params.put("module_id", String.valueOf(sence.module_id));
        params.put("scene_id", String.valueOf(sence.id));

        //请求数据
        ApiClient<Map> networkThread = new ApiClient(this,
                ApiEndpoints.setStudyRecord, params, 1272, Map.class, getActivity(), 1);
    }

    /**
     * Increments pageNum first so that the request asks for the following page; the callback
     * appends that page to the lists already held.
     */
    private void loadNextPage() {
        pageNum++;
        requestProjectList();
    }

    /**
     * Asks for page pageNum of size pageSize; the flag 1260 given to ApiClient is the value
     * onCallBackFromThread switches on to handle the reply.
     */
    private void requestProjectList() {
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("page", String.valueOf(pageNum));
        params.put("limit", String.valueOf(pageSize));

        //请求数据
        ApiClient<LdbProDataBean> networkThread = new ApiClient(this,
                ApiEndpoints.getProjectModuSceneList, params, 1260, LdbProDataBean.class, getActivity(), 1);
    }

    @Override
    public void onCallBackFromThread(String tag, int methodFlag, Object object) {
        // methodFlag is the flag that was given to ApiClient when the request was made.
        switch (methodFlag) {
            // 项目列表
            case 1260:
                LdbProDataBean proDataBean = (LdbProDataBean) object;
                // A code of "0" counts as success. The spinner stop is posted to the
                // SwipeRefreshLayout's message queue, so it runs on the UI thread.
                if (proDataBean.getCode().equals("0")) { // 成功
                    if (isRefreshIng) {
                        isRefreshIng = false;
                        mSwipeRefreshLayout.post(() -> stopRefreshing());
                    }
                    List<LdbProBean> tmList = proDataBean.data;
                    // Projects are appended to proList, so after further pages the picker holds
                    // every page received.
                    for (LdbProBean pro : tmList) {
                        proList.add(pro);
                    }
                    // If the kept index is beyond this response's size it falls back to 0; for
                    // example, index 3 with two projects returned becomes 0. curProBean is then
                    // taken from this response, not from the whole proList.
                    if (select_position >= tmList.size()) {
                        select_position = 0;
                    }
                    // An empty response leaves curProBean null, and the title and dataList
                    // unchanged.
                    curProBean = tmList.isEmpty() ? null : tmList.get(select_position);
                    if (curProBean != null) {
                        curProBean.is_select = true;
                        titTextView.setText(curProBean.project_name);
                        for (LdbMoudleBean bean : curProBean.module_list) {
                            dataList.add(bean);
                            for (LdbSenceBean sen : bean.scene_list) {
                                dataList.add(sen);
                            }
                        }
                    }
                    // The project picker link is shown only when more than one project is held.
                    if (proList.size() > 1) { // 多个项目才显示
                        selProTextView.setVisibility(View.VISIBLE);
                    } else {
                        selProTextView.setVisibility(View.GONE);
                    }
                    proAdapter.notifyDataSetChanged();
                    loadmoreWrapper.notifyDataSetChanged();
                } else { // 失败
                    // On a non-zero code only the spinner is stopped; both lists stay as they are
                    // and no message is shown.
                    if (isRefreshIng) {
                        isRefreshIng = false;
                        mSwipeRefreshLayout.post(() -> stopRefreshOnFailure());
                    }
                }
                break;

        }
    }

    @Override
    public void onCallBackFromThreadError(String s, int i, Object o) {
        // On a transport error the spinner is stopped if a refresh was running, and a toast is
        // shown in every case.
        if (isRefreshIng) {
            isRefreshIng = false;
            mSwipeRefreshLayout.post(() -> stopRefreshOnError());
        }
        ToastUtils.showShort("暂无数据");
    }

    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // The flag is set before the reload so that whichever callback answers will stop the
        // spinner posted here.
        isRefreshIng = true;
        mSwipeRefreshLayout.post(() -> startRefreshing());
        resetAndReload();
    }

    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }
}
