/*
 * Shows a paged, pull-to-refresh list of recommended friends, each row with a follow toggle.
 * onRefresh resets to page 1 and load-more moves to the next page; both go through
 * requestFriendList, whose replies arrive in onCallBackFromThread under request id 1102, while
 * follow requests reply under 1067. A follow tap flips the row at once and saves the item and its
 * old value, so rollbackFollow can restore it when the follow call fails. Tapping a row opens a
 * profile screen and records that row; a String later posted on the event bus under FRAGMENT_TAG
 * updates it through updateFollowState. Every callback reads and writes commend_list, which the
 * adapter indexes by position.
 */
package app.social;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.group.FindFriend;
import com.dormevia.mapp.utils.BitmapUtils;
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

public class InterestFriendFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ApiCallback {


    private static final String FRAGMENT_TAG = "InterestFriendFragment";
    /**
     * Wraps the adapter to add a loading footer; every data change is notified through this
     * wrapper rather than the inner adapter.
     */
    private LoadMoreWrapper loadmoreWrapper;

    private CommonAdapter<FindFriend.Data.CommendList> adapter;
    /**
     * Backing list for the adapter; a refresh reply clears it before adding rows, while a page
     * reply only appends.
     */
    private List<FindFriend.Data.CommendList> commend_list = new ArrayList<>();
    /**
     * Starts at the int default 0, so a load-more that fires before any refresh increments it and
     * asks for page 1.
     */
    private int page;//页
    private RecyclerView recyclerView;
    /**
     * True from onRefresh until a successful list reply; it makes that reply replace the list and
     * stops load-more from paging meanwhile.
     */
    private boolean isrefresh;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Operation of the most recent follow tap, "1" follow or "2" unfollow; the 1067 reply reads it
     * to pick its toast.
     */
    private String opType;
    /**
     * Set together with followFriendId on a row tap, so updateFollowState can check the row still
     * holds that friend.
     */
    private int followPosition;
    private String followFriendId;
    /**
     * Item and its if_follow value from before the optimistic flip, kept for rollbackFollow.
     */
    private FindFriend.Data.CommendList followItem;
    private String followPrev;
    private Observable<String> follow_type;


    //请求好友列表
    private void requestFriendList() {

        // The user id comes from shared preferences and falls back to "" when none is stored.
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> discoveryFriendParams = new HashMap<>();
        discoveryFriendParams.put("userId", userId);
        discoveryFriendParams.put("type", "1");
        discoveryFriendParams.put("page", page + "");
        // Page size 10 pairs with the reply check that turns load-more off once a page returns
        // fewer than 10 rows.
        discoveryFriendParams.put("page_limit", 10 + "");
        // The id 1102 given here is what onCallBackFromThread and onCallBackFromThreadError match
        // to route the list reply.
        new ApiClient<FindFriend>(this, ApiEndpoints.discoveryFriend, discoveryFriendParams, 1102, FindFriend.class, getContext());
    }


    /**
     * Each stopRefresh variant only hides the refresh spinner; the callbacks post them to the
     * layout so the change runs on the UI thread.
     */
    private void stopRefreshSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    // 刷新关注状态
    private void updateFollowState(String op_type) {
        // A posted "2" marks the row followed ("1"), any other value not followed. Nothing changes
        // when followPosition no longer holds the friend that was opened.
        if (followPosition < commend_list.size()
                && TextUtils.equals(commend_list.get(followPosition).friend_id, followFriendId)) {
            commend_list.get(followPosition).setIf_follow("2".equals(op_type) ? "1" : "0");
            loadmoreWrapper.notifyDataSetChanged();
        }
    }

    /**
     * Arguments are an empty bundle; the fragment needs no parameters.
     */
    public static InterestFriendFragment newInstance() {

        Bundle args = new Bundle();
        InterestFriendFragment fragment = new InterestFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);

        // convert reads commend_list by position; an if_follow of "0" shows the "follow" label
        // with the button selected, any other value the "followed" label unselected.
        adapter = new CommonAdapter<FindFriend.Data.CommendList>(getContext(), R.layout.recommend_friend_item_layout, commend_list) {

            @Override
            public void convert(final ViewHolder holder, final FindFriend.Data.CommendList attentionGroup, int position) {
                BitmapUtils.imageLoadCircleOnline(InterestFriendFragment.this.getContext(), commend_list.get(position).avatar, R.drawable.exper_head_icon, R.drawable.exper_head_icon, ((ImageView) holder.getView(R.id.head_image)));
                holder.setText(R.id.follow_btn, "0".equals(commend_list.get(position).if_follow) ? "关注" : "已关注");
                holder.setSelected(R.id.follow_btn, "0".equals(commend_list.get(position).if_follow) ? true : false);
                holder.setText(R.id.friend_name, commend_list.get(position).friend_name);
                holder.setText(R.id.reply_num, commend_list.get(position).friend_from);
                holder.setOnClickListener(R.id.follow_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unfollowed rows send "1" (follow), followed rows "2" (unfollow). The row
                        // flips at once, before the server answers; a failed reply flips it back.
                        opType = "0".equals(commend_list.get(position).if_follow) ? "1" : "2";
                        // Example: a row with if_follow "0" sends opType "1", saves followPrev "0"
                        // and then shows "1"; a failed reply sets it back to "0".
                        followItem = commend_list.get(position);
                        followPrev = commend_list.get(position).if_follow;
                        requestFollow(opType, commend_list.get(position).friend_id);
                        commend_list.get(position).setIf_follow("0".equals(commend_list.get(position).if_follow) ? "1" : "0");
                        loadmoreWrapper.notifyDataSetChanged();
                    }
                });
            }
        };

        ((CommonAdapter) adapter).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The friend id and this fragment's tag go to the profile screen; position and id
                // are stored so a bus event posted afterwards updates this row.
                PersonalActivitys.launchWithType(InterestFriendFragment.this.getContext(), commend_list.get(position).friend_id, "InterestFriendFragment");
                followPosition = position;
                followFriendId = commend_list.get(position).friend_id;
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });

        loadmoreWrapper = new LoadMoreWrapper<>(adapter);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // While a refresh is in flight the next page is not requested, so the refreshed
                // first page is not mixed with a later page.
                if (isrefresh) {
                    return;
                }
                page++;
                isrefresh = false;
                requestFriendList();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);
        // Pull-to-refresh calls onRefresh on this fragment.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Registered under FRAGMENT_TAG; a subject left from an earlier view is unregistered first,
        // and onDestroy unregisters the current one with the same tag and subject.
        if (follow_type != null) {
            RxBus.get().unregister(FRAGMENT_TAG, follow_type);
        }
        // Each String posted under FRAGMENT_TAG is passed to updateFollowState.
        follow_type = RxBus.get().register(FRAGMENT_TAG, String.class);
        follow_type.subscribe(s -> {
            updateFollowState(s);
        });
    }

    //关注
    private void requestFollow(String op_type, String to_userId) {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> followParams = new HashMap<>();
        // "userId" carries the friend being followed and "loginUserId" the current user; the reply
        // comes back under id 1067.
        followParams.put("userId", to_userId);
        followParams.put("loginUserId", userId);
        followParams.put("opType", op_type);
        followParams.put("user_msg_list", "yes");
        new ApiClient<BaseModel>(this, ApiEndpoints.addFriend, followParams, 1067, BaseModel.class, getContext());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated, using the same tag and subject.
        RxBus.get().unregister(FRAGMENT_TAG, follow_type);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // The root view is shown only while the menu is visible; before the view exists nothing
        // changes.
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Back to the first page; isrefresh marks the reply as a replacement of the whole list.
        page = 1;
        isrefresh = true;
        requestFriendList();
    }

    @Override
    public void onCallBackFromThread(String taskName, int requsetId, Object result) {
        if (requsetId == 1102) {
            try {
                FindFriend findFriend = (FindFriend) result;
                if ("1".equals(findFriend.getCode())) {
                    // A refresh reply clears old rows, stops the spinner and re-enables load-more,
                    // which an earlier short page may have turned off.
                    if (isrefresh) {
                        commend_list.clear();
                        mSwipeRefreshLayout.post(() -> stopRefreshSuccess());
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        isrefresh = false;
                    }
                    commend_list.addAll(findFriend.data.commend_list);
                    // Example: a page of 7 rows is taken as the last page and load-more is
                    // disabled; a page of exactly 10 keeps it on.
                    if (findFriend.data.commend_list.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    loadmoreWrapper.notifyDataSetChanged();
                } else {
                    // A non-"1" code empties the list only when refreshing, disables load-more and
                    // toasts the server's error message.
                    if (isrefresh) {
                        commend_list.clear();
                        mSwipeRefreshLayout.post(() -> stopRefreshFailure());
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                    ToastUtils.show(findFriend.getError_message(), Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (isrefresh) {
                    commend_list.clear();
                    mSwipeRefreshLayout.post(() -> stopRefreshOnException());
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
            }
        } else if (requsetId == 1067) {
            BaseModel baseModel = (BaseModel) result;
            // The toast text depends on opType: "2" gives the unfollow messages, anything else the
            // follow ones.
            if ("1".equals(baseModel.getCode())) {
                ToastUtils.show("2".equals(opType) ? "取消关注成功" : "关注成功", Toast.LENGTH_SHORT);
            } else {
                rollbackFollow();
                ToastUtils.show("2".equals(opType) ? "取消关注失败" : "关注失败", Toast.LENGTH_SHORT);
            }
        }
    }

    private void rollbackFollow() {
        // followItem is null until the first follow tap, so a rollback before that does nothing.
        if (followItem != null) {
            followItem.setIf_follow(followPrev);
            loadmoreWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void onCallBackFromThreadError(String taskName, int requsetId, Object result) {
        // Request-level failures mirror the failed-code branches: list replies end paging, follow
        // replies roll the row back.
        if (requsetId == 1102) {
            if (isrefresh) {
                commend_list.clear();
                mSwipeRefreshLayout.post(() -> stopRefreshOnError());
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();
        } else if (requsetId == 1067) {
            rollbackFollow();
            ToastUtils.show("2".equals(opType) ? "取消关注失败" : "关注失败", Toast.LENGTH_SHORT);
        }
    }
}
