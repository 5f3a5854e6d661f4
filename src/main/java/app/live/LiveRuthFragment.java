/*
 * Shows one category of live courses, selected by the "field" parameter, in a pull-to-refresh list
 * and sends each tap to the right screen. Refreshing calls requestLiveList, and
 * onCallBackFromThread refills live_info_list, which the adapter shares and redraws from. The
 * adapter's convert method maps each item's type code ("1" to "4") to a status label and to which
 * extra views show. Taps are routed by type and login state to the live player, the playback
 * player, a toast or login. A String posted on RxBus under TAG scrolls the list to the top.
 */
package app.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;

import app.base.ExitBaseActivity;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import androidx.annotation.Nullable;

import rx.Observable;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.LivePlayerActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.lesson.LiveInfo;
import com.dormevia.mapp.bean.home.lesson.LiveList;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveRuthFragment extends ExitBaseActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * RxBus key this fragment listens on; any String posted under it scrolls the list to the top.
     */
    public final static String TAG = "Top_LiveRuthFragment";
    private RecyclerView recyclerView;
    private CommonAdapter<LiveInfo> mAdapter;
    /**
     * The adapter is built on this same list object, so changing it and then calling
     * notifyDataSetChanged is what updates the screen.
     */
    private List<LiveInfo> live_info_list = new ArrayList<>();
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set by onRefresh so the next list reply replaces the items instead of appending to them.
     */
    private boolean isRefresh;
    /**
     * Cleared to "" in onViewCreated; while empty, reportEquipment sends nothing.
     */
    private String equipment_id = "";
    private View view_line;
    /**
     * Held so the subscription can be removed in onDestroy or replaced when the view is recreated.
     */
    private Observable<String> top_type;

    public LiveRuthFragment() {
    }

    private void requestLiveList() {
        Map<String, String> map = new HashMap<String, String>();
        // An empty id is sent as "", so the parameter is always present.
        map.put("equipment_id", !TextUtils.isEmpty(equipment_id) ? equipment_id : "");
        // This category value is what sets this list apart from the other live list fragment that
        // uses the same endpoint.
        map.put("field", "儒师有约");
        // Request code 1125 must match the check in onCallBackFromThread, or replies will be
        // ignored.
        new ApiClient<LiveList>(this, ApiEndpoints.getCourseLiveLists, map,
                1125, LiveList.class, getContext());
    }

    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The event value is not used; every event scrolls to position 0.
     */
    private void scrollToTop(String value) {
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Creates the fragment with no arguments; everything it loads comes from the fixed request
     * parameters.
     */
    public static LiveRuthFragment newInstance() {
        LiveRuthFragment fragment = new LiveRuthFragment();
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recyclerview_fragment_layout, container,
                false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets the id on each view creation, so requests start with an empty equipment_id.
        equipment_id = "";
        view_line = view.findViewById(R.id.view_line);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view
                .findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // The shared layout's divider line is hidden for this list.
        view_line.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(
                getContext()));
        mAdapter = new CommonAdapter<LiveInfo>(getContext(),
                R.layout.live_list_item, live_info_list) {
            @Override
            public void convert(ViewHolder holder, LiveInfo live_info, int position) {
                holder.setText(R.id.live_title_text, live_info.getTitle());
                holder.setImageUrl(R.id.live_image, live_info.getPath(), R.drawable.live_normal, R.drawable.live_normal);
                holder.setText(R.id.live_belong_text, live_info.getSubtitle());

                // Type "1" and "2" rows get a selected label and "2" shows the start time; "4"
                // shows the playback icon; "3" shows neither.
                String live_type = live_info.getType();//直播类型
                boolean have_status;
                // This initial label is kept for an unrecognised type, which the default branch
                // marks unselected.
                String status = "直播中";
                switch (live_type) {
                    case "1"://直播中
                        have_status = true;
                        status = "直播中";
                        holder.setVisible(R.id.play_back_image, false);
                        holder.setVisible(R.id.live_time_text, false);
                        break;
                    case "2"://直播未开始
                        have_status = true;
                        status = "直播未开始";
                        holder.setVisible(R.id.play_back_image, false);
                        holder.setVisible(R.id.live_time_text, true);
                        String live_time = "直播时间：" + live_info.getLive_time();
                        holder.setText(R.id.live_time_text, live_time);
                        break;
                    case "3"://直播待回放
                        have_status = false;
                        status = "直播待回放";
                        holder.setVisible(R.id.play_back_image, false);
                        holder.setVisible(R.id.live_time_text, false);
                        break;
                    case "4"://直播已结束
                        have_status = false;
                        status = "直播已结束";
                        holder.setVisible(R.id.play_back_image, true);
                        holder.setVisible(R.id.live_time_text, false);
                        break;
                    default:
                        have_status = false;
                        break;
                }
                holder.setText(R.id.live_status_text, status);
                // The selected state is what lets the label's styling separate the "1" and "2"
                // states from "3" and "4".
                holder.setSelected(R.id.live_status_text, have_status);
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            // With && binding before ||, only types "1" and "3" require login. For example type
            // "4" plays the recording by course id even when logged out, while type "3" without
            // login goes to LoginActivity and with login only shows a toast.
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //直播中和待回放需要登录
                if (!"1".equals(live_info_list.get(position).getType()) && !"3".equals(live_info_list.get(position).getType())
                        || Utils.isLogin(getContext())) {
                    if ("3".equals(live_info_list.get(position).getType())) {
                        ToastUtils.showShort("工作人员正在努力剪辑，请稍等！");
                    } else if ("4".equals(live_info_list.get(position).getType())) {
                        PlayerActivity.startPlayerActivity(getContext(), live_info_list.get(position).getCourse_id(), false, live_info_list.get(position).getTitle());
                    } else {
                        if ("1".equals(live_info_list.get(position).getType())) {
                            // The equipment report is sent only for items that are live now (type
                            // "1").
                            reportEquipment();
                        }
                        Bundle bundle = new Bundle();
                        // Concatenating with "" makes every share field a String; a null field is
                        // stored as "null".
                        bundle.putString("share_url", "" + live_info_list.get(position).share.getShare_url());
                        bundle.putString("share_title", "" + live_info_list.get(position).share.getShare_title());
                        bundle.putString("share_content", "" + live_info_list.get(position).share.getShare_text());
                        bundle.putString("share_image", "" + live_info_list.get(position).share.getShare_picture());
                        LivePlayerActivity.start(getContext(), live_info_list.get(position).getLive_path(), live_info_list.get(position).getType(),
                                live_info_list.get(position).getLive_id(), bundle, live_info_list.get(position).getLive_time(), live_info_list.get(position).getTitle());
                    }
                } else {
                    LoginActivity.startWithMessage(getContext(), "");
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(mAdapter);

        // A second onViewCreated on the same instance would otherwise leave two subscriptions
        // under TAG, each scrolling on every post.
        if (top_type != null) {
            RxBus.get().unregister(TAG, top_type);
        }
        top_type = RxBus.get().register(TAG, String.class);
        top_type.subscribe(value -> scrollToTop(value));
    }


    @Override
    public void onCallBackFromThread(String result, final int requestCode, Object data) {
        try {
            // Only code 1125 (the list request) is processed; replies to the 1128 report fall
            // through to the finally block.
            if (1125 == requestCode) {
                final LiveList status = (LiveList) data;
                if (status != null) {
                    if ("1".equals(status.getCode())) {
                        // Clearing first on refresh keeps a pull-to-refresh from stacking a second
                        // copy of the list.
                        if (isRefresh) {
                            live_info_list.clear();
                        }
                        live_info_list.addAll(status.getData().getCourse_list());
                        // Posts a boolean to "MainFragment": false only when "live" is "1" and
                        // "clicked" is not "1". For example live "1" with clicked "1" posts true.
                        RxBus.get().post("MainFragment", !"1".equals(status.getData().getLive()) || "1".equals(status.getData().getClicked()));
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while reading the reply is only logged; the list keeps whatever it held.
            e.printStackTrace();
        } finally {
            //延时停止刷新
            mSwipeRefreshLayout.post(() -> stopRefreshing());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Errors are not handled here, so the current list stays on screen.
     */
    @Override
    public void onCallBackFromThreadError(String result, final int requestCode, Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the scroll subscription so later posts to TAG no longer reach this fragment.
        RxBus.get().unregister(TAG, top_type);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs mSwipeRefreshLayout from onViewCreated; calling onRefresh here starts the first
        // load without a user pull.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        requestLiveList();
    }

    private void reportEquipment() {
        // Only sends the log request (code 1128) when an equipment id is set.
        if (!TextUtils.isEmpty(equipment_id)) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("equipment_id", equipment_id);
            new ApiClient<ErrorBaseModel>(this, ApiEndpoints.recordLiveLog, map,
                    1128, ErrorBaseModel.class, getContext());
        }
    }

}
