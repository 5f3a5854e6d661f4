/*
 * Shows a paged, pull-to-refresh list of fans for the user id given to newInstance, with a follow
 * button on each row. onViewCreated wires the adapter chain and calls onRefresh, which requests
 * page 1 under request code 1069; load-more asks for later pages with the same code, and
 * onCallBackFromThread appends each reply, clearing the list first when isrefresh is set. A follow
 * tap flips the row and sends a request under code 1071, and a failed reply flips it back through
 * followItem. An RxBus subscription under TAG updates the row last opened from the list, and
 * onDestroy unregisters it.
 */
package com.dormevia.mapp.bean.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import rx.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FansListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ApiCallback {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private CommonAdapter<FollowBean.Data> adapter;

    /**
     * Backs the adapter directly; it is cleared only when a refresh reply succeeds, so old rows
     * stay on screen while a refresh is in flight.
     */
    private List<FollowBean.Data> data_list = new ArrayList<>();
    private LoadMoreWrapper loadmoreWrapper;
    private int page;
    /**
     * Set by onRefresh and cleared by load-more; each 1069 reply reads the value current when it
     * arrives to decide whether to clear the list and stop the spinner.
     */
    private boolean isrefresh;
    private String TAG = "FansListFragment";
    private Observable<String> follow_type;
    private int followPosition;
    /**
     * The row most recently tapped for follow; revertFollowed flips this object back when the 1071
     * reply fails.
     */
    private FollowBean.Data followItem;
    /**
     * user_id comes from the arguments and is sent as friend_id; userId is read from SPUtils under
     * "userId" (empty string when absent) and sent as user_id and loginUserId.
     */
    private String user_id;
    private String userId;
    private String opTypes;
    private boolean isRefreshBack;

    /**
     * Build the fragment through this factory, because onViewCreated reads user_id from the
     * arguments it sets.
     */
    public static FansListFragment newInstance(String user_id) {
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        FansListFragment fragment = new FansListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Applies a string from the RxBus subscription to the row at followPosition: "2" marks it
     * followed and anything else marks it not followed, then the list is redrawn. Example: after
     * row 3 was opened and "2" arrives, data_list.get(3) gets followed "1".
     */
    private void updateFollowedState(String type) {
        String isAdd = "2".equals(type)?"1" : "0";//0未关注， 1已关注
        data_list.get(followPosition).setFollowed(isAdd);

        loadmoreWrapper.notifyDataSetChanged();
    }

    /**
     * Inverts followed on followItem rather than restoring a saved value, which undoes the single
     * flip made in onFollowClick; with no tapped row yet it does nothing.
     */
    private void revertFollowed() {
        if (followItem == null) return;
        followItem.setFollowed("0".equals(followItem.getFollowed()) ? "1" : "0");
        loadmoreWrapper.notifyDataSetChanged();
    }

    private void stopRefreshOnSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);

    }

    private void stopRefreshOnException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Requests one page of fans under request code 1069. pageLimit "10" must stay equal to the
     * size check in onCallBackFromThread, which treats a shorter page as the last one.
     */
    private void getFollowOver() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id",userId);
        map.put("friend_id", user_id );
        map.put("page",  page + "" );
        map.put("pageLimit", "10" );
        new ApiClient<FollowBean>(this, ApiEndpoints.getFriendFansList,map,1069, FollowBean.class,getContext());

    }

    /**
     * 关注或取消关注
     */
    private void sendFriendOver(String userId,boolean isFollow) {

        // opTypes records the requested action for the reply toast: "1" when isFollow is true and
        // "2" otherwise; opType in the request carries the same value.
        opTypes = isFollow ? "1" : "2";

        Map<String, String> map = new HashMap<>();
        map.put("userId",userId);
        map.put("loginUserId", this.userId );
        map.put("opType",  !isFollow ? "2" : "1" );
        map.put("user_msg_list", "yes" );
        new ApiClient<BaseModel>(this, ApiEndpoints.addFriend,map,1071, BaseModel.class,getContext());

    }

    @Override
    public void onCallBackFromThread(String tag, int i, Object o) {
        if (i == 1069){
            try {
                FollowBean followBean = (FollowBean) o;
                String msg = followBean.getCode();
                // On success during a refresh, the old rows are dropped and load-more is
                // re-enabled before appending, so a list that had reached its last page can page
                // again.
                if ("1".equals(msg)){
                    if (isrefresh){
                        data_list.clear();
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        mSwipeRefreshLayout.post(() -> stopRefreshOnSuccess());
                    }
                    data_list.addAll(followBean.data);

                    // A page shorter than 10 marks the end. Example: replies of 10 and then 4 rows
                    // leave 14 rows and turn load-more off; a reply of exactly 10 keeps it on, so
                    // the next request may return fewer rows or a non-success code.
                    if (followBean.data.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    loadmoreWrapper.notifyDataSetChanged();

                }else {
                    if (isrefresh){
                        mSwipeRefreshLayout.post(() -> stopRefreshOnEmpty());
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }

            }catch (Exception e){
                // Also reached when the cast fails or followBean.data is null, since addAll then
                // throws; it is handled like a non-success reply.
                if (isrefresh){
                    mSwipeRefreshLayout.post(() -> stopRefreshOnException());
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                e.printStackTrace();
            }

        }else if (i==1071){
            BaseModel baseModel = (BaseModel) o;
            String msg = baseModel.getCode();
            if ("1".equals(msg)){
                isRefreshBack = true;
                ToastUtils.show("2".equals(opTypes)?"取消关注成功":"关注成功",Toast.LENGTH_SHORT);
            }else {
                revertFollowed();
                ToastUtils.show("2".equals(opTypes)?"取消关注失败":"关注失败",Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int i, Object o) {
        if (i == 1069){
            if (isrefresh){
                mSwipeRefreshLayout.post(() -> stopRefreshOnError());
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
            ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);

        }else if(i==1071){
            revertFollowed();
            ToastUtils.show("关注失败",Toast.LENGTH_SHORT);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops this fragment's subscription under TAG, then posts "true" to the
        // "PersonalActivitys" key, but only if isRefreshBack was set by a successful follow
        // change.
        RxBus.get().unregister(TAG,follow_type);
        if (isRefreshBack){
            RxBus.get().post("PersonalActivitys","true");
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        isrefresh = true;
        getFollowOver();

    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        user_id = getArguments().getString("user_id");
        userId = (String) SPUtils.get(getContext(),"userId","");
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.mSwipeRefreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = new CommonAdapter<FollowBean.Data>(getContext(), R.layout.follow_item_layout, data_list) {

            @Override
            public void convert(ViewHolder holder, FollowBean.Data data, int position) {
                holder.setImageUrl(R.id.follow_img, data.getAvatar(), R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                holder.setText(R.id.follow_name, data.getNickname());
                holder.setText(R.id.reply_num, data.getFeedCount() + "个帖子，" + data.getFansCount() + "个粉丝");

                holder.setVisible(R.id.follow_btn,!data.getFromId().equals(userId));//不是本人
                holder.setText(R.id.follow_btn,"0".equals(data.getFollowed())?"关注" : "已关注");//0未关注， 1已关注

                if ("1".equals(data.getFollowed()) && "1".equals(data.getIsFans())){
                    holder.setText(R.id.follow_btn,"互相关注");
                }

                // Enabled only while followed is "0", so a tap from the list sends a follow
                // request (isFollow true, opType "1"); rows already followed cannot be tapped to
                // unfollow here.
                holder.setEnabled(R.id.follow_btn,"0".equals(data.getFollowed()));

                holder.setOnClickListener(R.id.follow_btn, v -> onFollowClick(data,v));

            }

            // followItem is saved before the request so that revertFollowed can find this row, and
            // the request reads followed before the flip, so it asks to follow when followed is
            // "0".
            private void onFollowClick(FollowBean.Data data,View v) {
                // Local state flips right away. A failed 1071 reply flips it back.
                followItem = data;
                sendFriendOver(data.getFromId(),"0".equals(data.getFollowed()));

                data.setFollowed( "0".equals(data.getFollowed()) ? "1" : "0");
                loadmoreWrapper.notifyDataSetChanged();
            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                followPosition = position;
                PersonalActivitys.launchWithType(getContext(), data_list.get(position).getFromId(), TAG);
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {


                return false;
            }
        });

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // Adapter chain: CommonAdapter binds rows, the header and footer wrapper sits around it,
        // and LoadMoreWrapper adds the loading row and the load-more callback;
        // notifyDataSetChanged is called on the outermost wrapper throughout.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);

        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);

        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);

        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isrefresh = false;
                getFollowOver();
            }
        });

        recyclerView.setAdapter(loadmoreWrapper);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        onRefresh();

        // If the view is created again for the same fragment instance, the earlier subscription is
        // dropped first, so only one subscription updates the list.
        if (follow_type != null) {
            RxBus.get().unregister(TAG,follow_type);
        }
        follow_type = RxBus.get().register(TAG,String.class);

        // Each string posted under TAG reaches updateFollowedState until onDestroy unregisters the
        // subscription.
        follow_type.subscribe(s -> updateFollowedState(s));

    }




}
