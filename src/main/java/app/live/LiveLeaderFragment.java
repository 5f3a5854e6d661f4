/*
 * Shows one category of live courses, selected by the "field" parameter, in a pull-to-refresh list
 * and sends each tap to the right screen. A refresh calls requestLiveList, and
 * onCallBackFromThread refills live_info_list with the reply before the adapter redraws from that
 * same list. The adapter's convert method turns each item's type code ("1" to "4") into a status
 * label and shows or hides the time and playback views. The click listener checks login, then
 * opens the live player, the playback player, a toast or the login screen. A String posted on
 * RxBus under TAG scrolls the list back to the top.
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

public class LiveLeaderFragment extends ExitBaseActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * RxBus key that onViewCreated subscribes under; anything posting a String to this key
     * triggers scrollToTop.
     */
    public final static String TAG = "Top_LiveLeaderFragment";
    private RecyclerView recyclerView;
    private CommonAdapter<LiveInfo> mAdapter;
    /**
     * The same list object is handed to the adapter, so the adapter draws whatever is in it; after
     * any change, notifyDataSetChanged must run for the screen to match.
     */
    private List<LiveInfo> live_info_list = new ArrayList<>();
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set to true by onRefresh, and onCallBackFromThread then clears the old items before adding
     * new ones.
     */
    private boolean isRefresh;
    /**
     * Reset to "" in onViewCreated; reportEquipment sends nothing while it is empty.
     */
    private String equipment_id = "";
    private View view_line;
    /**
     * Kept so the subscription can be unregistered in onDestroy, or before a new one is made when
     * the view is rebuilt.
     */
    private Observable<String> top_type;

    public LiveLeaderFragment() {
    }

    private void requestLiveList() {
        Map<String, String> map = new HashMap<String, String>();
        // An empty equipment_id is sent as "", so the key is always in the request.
        map.put("equipment_id", !TextUtils.isEmpty(equipment_id) ? equipment_id : "");
        // This value picks which course category the endpoint returns; it is the only request
        // parameter that differs between the list fragments.
        map.put("field", "对话领袖");
        // Request code 1125 is the code onCallBackFromThread checks for, so both must change
        // together.
        new ApiClient<LiveList>(this, ApiEndpoints.getCourseLiveLists, map,
                1125, LiveList.class, getContext());
    }

    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The posted value is ignored; any event scrolls smoothly to the first row.
     */
    private void scrollToTop(String value) {
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * No arguments are set; the fragment reads no Bundle and gets its category from the fixed
     * "field" value.
     */
    public static LiveLeaderFragment newInstance() {
        LiveLeaderFragment fragment = new LiveLeaderFragment();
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
        // Clears any id left from an earlier view, so the list request starts with an empty
        // equipment_id.
        equipment_id = "";
        view_line = view.findViewById(R.id.view_line);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view
                .findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // The divider view in the shared layout is hidden for this list.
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

                // The type code drives both the label and which extra views show: "1" and "2" mark
                // the label selected, "2" also shows the start time, and "4" shows the playback
                // icon.
                String live_type = live_info.getType();//直播类型
                boolean have_status;
                // Starts as the type-"1" label, so an unknown type keeps this text but leaves it
                // unselected in the default branch.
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
                // The selected state lets the label's styling tell upcoming or live items ("1",
                // "2") from finished ones ("3", "4").
                holder.setSelected(R.id.live_status_text, have_status);
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            // Because && binds tighter than ||, types other than "1" and "3" always pass, while
            // "1" and "3" pass only when logged in. For example, type "2" opens the live player
            // without login, and type "1" without login opens LoginActivity. A passing "3" only
            // shows a toast, "4" plays the recording by course id, and "1" or "2" open
            // LivePlayerActivity.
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
                            // Only a type-"1" item (now live) is reported; type "2" opens the same
                            // player without reporting.
                            reportEquipment();
                        }
                        Bundle bundle = new Bundle();
                        // Prefixing "" turns each share value into a String; a null value becomes
                        // the text "null".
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
        // onViewCreated can run again on the same instance, so the old subscription is dropped
        // first and only one stays registered under TAG.
        if (top_type != null) {
            RxBus.get().unregister(TAG, top_type);
        }
        top_type = RxBus.get().register(TAG, String.class);
        // Each String received calls scrollToTop on the current recyclerView.
        top_type.subscribe(value -> scrollToTop(value));
    }

    @Override
    public void onCallBackFromThread(String result, final int requestCode, Object data) {
        try {
            // Only the list reply is handled; the equipment report (code 1128) comes here too and
            // is ignored.
            if (1125 == requestCode) {
                final LiveList status = (LiveList) data;
                if (status != null) {
                    if ("1".equals(status.getCode())) {
                        // On a refresh the old rows are removed first; without this, each refresh
                        // would add a duplicate set.
                        if (isRefresh) {
                            live_info_list.clear();
                        }
                        live_info_list.addAll(status.getData().getCourse_list());
                        // Tells the "MainFragment" listener true unless a live session is flagged
                        // ("live" is "1") and not yet clicked. For example live "1", clicked "0"
                        // posts false, and live "0" posts true.
                        RxBus.get().post("MainFragment", !"1".equals(status.getData().getLive()) || "1".equals(status.getData().getClicked()));
                    }
                }
            }
        } catch (Exception e) {
            // A bad reply (for example a null data object) is logged and the list stays as it was;
            // the finally block still runs.
            e.printStackTrace();
        } finally {
            //延时停止刷新
            mSwipeRefreshLayout.post(() -> stopRefreshing());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Failed requests change nothing here; the list keeps its last contents.
     */
    @Override
    public void onCallBackFromThreadError(String result, final int requestCode, Object data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the TAG subscription so later posts do not reach this destroyed instance.
        RxBus.get().unregister(TAG, top_type);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on onViewCreated having set mSwipeRefreshLayout; the first load is started here
        // by calling onRefresh directly.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        requestLiveList();
    }

    private void reportEquipment() {
        // Posts to the log endpoint with request code 1128 only when an equipment id is present.
        if (!TextUtils.isEmpty(equipment_id)) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("equipment_id", equipment_id);
            new ApiClient<ErrorBaseModel>(this, ApiEndpoints.recordLiveLog, map,
                    1128, ErrorBaseModel.class, getContext());
        }
    }
}
