/*
 * Shows one user's follow list in a paged, pull-to-refresh RecyclerView and lets the viewer follow
 * or unfollow the listed users. onViewCreated builds the adapter chain and registers the
 * listeners. List loads go through getFollowOver with request type 1068 and follow changes through
 * sendFriendOver with type 1070; both answers return through onCallBackFromThread or
 * onCallBackFromThreadError, which dispatch on that type. page and isrefresh decide whether a list
 * answer replaces or extends data_list, while opTypes and followPosition carry a follow change's
 * context to its answer. On the viewer's own list a change goes through a confirm dialog and then
 * a reload; on other lists the row flips at once and is reverted on failure.
 */
package com.dormevia.mapp.bean.my;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import rx.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ApiCallback {
    private RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter; each page's rows are appended, and the list is cleared
     * only when a refresh answer succeeds.
     */
    private List<FollowBean.Data> data_list;
    private CommonAdapter<FollowBean.Data> adapter;
    private LoadMoreWrapper loadmoreWrapper;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Starts at 0, so the first load-more request increments it to 1; onRefresh resets it to 1.
     */
    private int page ;
    /**
     * user_id is the profile whose follow list is shown, taken from the arguments; userId is the
     * logged-in user, read from SPUtils.
     */
    private String user_id;
    private boolean is_self;
    private Observable<String> follow_type;
    private String userId;
    private String opTypes;
    /**
     * True for a page-1 reload and false for a load-more; the list callback uses it to decide
     * whether to clear data_list and stop the spinner.
     */
    private boolean isrefresh;
    /**
     * Serves both as the RxBus key this fragment listens on and as the type passed to
     * PersonalActivitys.
     */
    private String TAG = "FansListFragment";
    /**
     * Row index of the last optimistic toggle, read by revertFollowed if that follow request
     * fails.
     */
    private int followPosition;
    private boolean isRefreshBack;//界面是否需要刷新


    public FollowListFragment() {
        data_list = new ArrayList<>();

    }

    @Override
    public void onCallBackFromThread(String url, int type, Object results) {

        // 1068 tags list answers sent by getFollowOver.
        if (type == 1068) {
            try {
                FollowBean followBean = (FollowBean) results;
                if ("1".equals(followBean.getCode())) {

                    // A refresh replaces the list: the old rows are dropped and load-more is
                    // re-enabled, because an earlier short page may have switched it off.
                    if (isrefresh) {
                        data_list.clear();
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        mSwipeRefreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                stopRefreshingOnLoad();
                            }
                        });
                    }
                    data_list.addAll(followBean.getData());
                    // Pages are requested 10 at a time, so a shorter page is taken as the last
                    // one. For example, 7 rows disables load-more, while 10 rows leaves it on and
                    // the next scroll asks for page+1.
                    if (followBean.getData().size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    loadmoreWrapper.notifyDataSetChanged();

                } else {
                    // Any code other than "1" ends paging and shows the no-data toast; rows
                    // already loaded stay in place.
                    if (isrefresh) {
                        mSwipeRefreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                stopRefreshingEmpty();
                            }
                        });
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }

            } catch (Exception e) {

                // Also reached when data is null, since addAll(null) throws; handled like an empty
                // answer.
                if (isrefresh) {
                    mSwipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            stopRefreshingOnException();
                        }
                    });
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();

                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                e.printStackTrace();
            }
        }else if (type == 1070) {

            // 1070 tags answers from sendFriendOver. On success isRefreshBack is set so that
            // onDestroy notifies PersonalActivitys. Rows on the viewer's own list are never
            // flipped locally, so that list is reloaded from page 1 with the spinner shown.
            if("1".equals(((BaseModel) results).getCode())){
                isRefreshBack = true;
                if (is_self){
                    mSwipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            startRefreshing();
                        }
                    });
                    onRefresh();
                }

                        ToastUtils.show("2".equals(opTypes) ? "取消关注成功": "关注成功", Toast.LENGTH_SHORT);

            }else {
                        // Undoes the local flip made when the button was tapped; this only matters
                        // for lists that are not the viewer's.
                        revertFollowed();
                        ToastUtils.show("2".equals(opTypes) ? "取消关注失败": "关注失败", Toast.LENGTH_SHORT);
            }

        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int type, Object results) {

        // A failed list request is handled like an empty answer: the spinner stops after a
        // refresh, and paging is disabled.
        if (type == 1068) {
            if (isrefresh) {
                mSwipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        stopRefreshingOnError();
                    }
                });
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();

            ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
        }else if (type == 1070) {

            // A failed follow change reverts the optimistic flip, as a non-"1" code does.
            revertFollowed();
            ToastUtils.show("2".equals(opTypes) ? "取消关注失败": "关注失败", Toast.LENGTH_SHORT);

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
    }

    /**
     * Packs the profile id into the arguments that onViewCreated reads.
     */
    public static FollowListFragment newInstance(String user_id){
        Bundle bundle = new Bundle();
        bundle.putString("user_id",user_id);
        FollowListFragment followListFragment = new FollowListFragment();
        followListFragment.setArguments(bundle);
        return followListFragment;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires arguments set through newInstance: without them user_id is missing and the
        // equals call below throws.
        user_id = getArguments().getString("user_id");
        userId = (String) SPUtils.get(getContext(), "userId", "");
        // is_self picks the follow-change path: a confirm dialog plus a reload when true, and an
        // immediate local flip otherwise.
        is_self = user_id.equals(userId);

        recyclerView = view.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);

       adapter = new CommonAdapter<FollowBean.Data>(getContext(), R.layout.follow_item_layout, data_list) {
            @Override
            public void convert(ViewHolder holder, FollowBean.Data item, int position) {

                holder.setImageUrl(R.id.iamge_head_pic, item.getAvatar(), R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                holder.setText(R.id.user_nickname, item.getNickname());
                holder.setText(R.id.reply_num, item.getFeedCount() + "个帖子，" + item.getFansCount() + "个粉丝");
                // Hides the button on the row that is the viewer.
                holder.setVisible(R.id.follow_btn,!item.getToId().equals(userId));
                // "0" shows the follow label and any other value shows the followed label.
                // followed and isFans both "1" switch it to the mutual label. The button is
                // selected only while the row is not followed.
                holder.setText(R.id.follow_btn,"0".equals(item.getFollowed()) ? "关注":"已关注");
                if("1".equals(item.getFollowed())&&"1".equals(item.getIsFans())){
                    holder.setText(R.id.follow_btn,"互相关注");
                }
                holder.setSelected(R.id.follow_btn,"0".equals(item.getFollowed()));

                // position is captured at bind time. The notifyDataSetChanged after a flip rebinds
                // the rows, so the label updates at once.
                holder.setOnClickListener(R.id.follow_btn, view -> {

                    if (is_self){
                        cancelFollowDialog(item.getToId(),"0".equals(item.getFollowed()));
                    }else {
                        // Records the row before the request and flips it straight away;
                        // revertFollowed uses followPosition to undo the flip if the answer fails.
                        followPosition = position;
                        sendFriendOver(item.getToId(),"0".equals(item.getFollowed()));
                        item.setFollowed("0".equals(item.getFollowed())?"1":"0");
                        loadmoreWrapper.notifyDataSetChanged();
                    }
                });
            }

        };


        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // position indexes data_list, so this opens the profile of the tapped row's toId.
                PersonalActivitys.launchWithType(getContext(), data_list.get(position).getToId(),TAG);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        // The RecyclerView gets the outer LoadMoreWrapper, so every data change is announced
        // through loadmoreWrapper rather than the inner adapter.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        loadmoreWrapper = new LoadMoreWrapper<>(headerAndFooterWrapper);

        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // isrefresh is cleared so that the answer is appended to the current rows instead
                // of replacing them.
                page++;
                isrefresh = false;
                getFollowOver();
            }
        });

        recyclerView.setAdapter(loadmoreWrapper);

        mSwipeRefreshLayout.setOnRefreshListener(this);

         // Any non-empty string posted under TAG reloads the list. The registration is released in
         // onDestroyView.
         follow_type = RxBus.get().register(TAG, String.class);

         follow_type.subscribe(this::refreshIfNotEmpty);

    }

    private void refreshIfNotEmpty(String s) {
        if (TextUtils.isEmpty(s))return;
        onRefresh();
    }

    private void revertFollowed() {
        // Does nothing on the viewer's own list, which was never flipped locally. The bound check
        // guards against the list having shrunk through a refresh since the tap.
        if (is_self || followPosition >= data_list.size()) return;
        FollowBean.Data item = data_list.get(followPosition);
        item.setFollowed("0".equals(item.getFollowed())?"1":"0");
        loadmoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(TAG, follow_type);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Posts "true" under the PersonalActivitys key only if at least one follow change
        // succeeded while this fragment existed.
        if(isRefreshBack){
            RxBus.get().post("PersonalActivitys", "true");
        }
    }

    @Override
    public void onRefresh() {
        // Also called from the RxBus subscription and after a successful change on the viewer's
        // own list.
        page = 1;
        isrefresh = true;
        getFollowOver();
    }

    private void confirmFollowChange(String userId, boolean isFollow, final AlertDialog dlg,
                                     View v) {
        sendFriendOver(userId,isFollow);
        dlg.dismiss();
    }
    /**
     * Here user_id is the row's toId and shadows the field of the same name.
     */
    private void cancelFollowDialog(String user_id,boolean isFollow) {
        // The custom layout is set after show() because AlertDialog installs its own content when
        // first shown, which would replace a layout set earlier.
        final AlertDialog dlg = new AlertDialog.Builder(getContext(), R.style.reset_dialog)
                .create();
        dlg.show();

        Window window = dlg.getWindow();
        window.setContentView(R.layout.fans_follow_dialog);

        window.findViewById(R.id.cancel_add_text).setOnClickListener(view -> dlg.dismiss());

        window.findViewById(R.id.confirm_add_text).setOnClickListener(v -> confirmFollowChange(user_id, isFollow, dlg, v));
    }


    private void getFollowOver() {


        Map<String, String> params = new HashMap<>();

        // The key user_id carries the logged-in id and friend_id the profile being viewed.
        // pageLimit must stay in step with the 10-row check in the callback.
        params.put("user_id",  userId);
        params.put("friend_id",user_id);
        params.put("page", page + "");
        params.put("pageLimit", "10");

        new ApiClient<FollowBean>(this, ApiEndpoints.getFriendFollowList, params, 1068,FollowBean.class, this.getContext());
    }

    /**
     * isFollow is true when the target is not yet followed. It maps to opType "1" (follow), and
     * false maps to "2" (unfollow).
     */
    private void sendFriendOver(String toId, boolean isFollow) {

        // Kept so the answer callbacks can word their toast as a follow or an unfollow.
        opTypes = isFollow ? "1" : "2";

        Map<String, String> params = new HashMap<>();

        // The target user goes under userId and the viewer under loginUserId.
        params.put("userId", toId);
        params.put("loginUserId", userId);
        params.put("opType", isFollow ? "1" : "2");
        params.put("user_msg_list", "yes");

        new ApiClient<BaseModel>(this, ApiEndpoints.addFriend, params, 1070,BaseModel.class, this.getContext());
    }


    /**
     * Each stop variant only clears the spinner; the callbacks run them through
     * mSwipeRefreshLayout.post.
     */
    private void stopRefreshingOnLoad() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void stopRefreshingOnException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    private void stopRefreshingEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
