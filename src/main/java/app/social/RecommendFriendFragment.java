/*
 * Lists recommended friends ten at a time from discoveryFriend under request code 1102, in a
 * RecyclerView topped by a header with three entry rows that open other screens. The CommonAdapter
 * reads commend_list. HeaderAndFooterWrapper wraps it to add the header, and LoadMoreWrapper wraps
 * that to ask for the next page. Swipe refresh and load-more set page and isrefresh before calling
 * requestRecommendFriends. The 1102 callback then clears or appends rows and, on page 1, stores
 * the share links and contact count. A follow tap changes the row at once and sends addFriend
 * under 1067, whose failure restores the row; an RxBus string under TAG updates the row last
 * opened.
 */
package app.social;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.group.ContactsActivity;
import com.dormevia.mapp.activity.group.GroupWeiboFriendActivity;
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

/**
 * Friend recommendation list from discoveryFriend, 10 per page, below CommonAdapter header with three entry
 * rows. Each row's follow button toggles its state locally and calls addFriend.
 */
public class RecommendFriendFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ApiCallback{

    public static final String TAG = "RecommendFriendFragment";


    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True from onRefresh until the success branch of the 1102 callback resets it; the load-more
     * listener returns early while it is set.
     */
    private boolean isrefresh;
    private RelativeLayout wb_rl;
    private LoadMoreWrapper loadmoreWrapper;

    private RelativeLayout txl_rl;
    private RelativeLayout wx_rl;
    private TextView txl_text;

    private CommonAdapter<FindFriend.Data.CommendList> adapter;
    private List<FindFriend.Data.CommendList> commend_list = new ArrayList<>();
    /**
     * Both stay null until page 1 arrives, and onShareClick ignores taps until both are non-empty.
     */
    private String weChatUrl;
    private String shareUrl;
    /**
     * Starts at 0, so the first load-more asks for page 1, which is also the page that fills the
     * header.
     */
    private int page;
    private String opType;
    /**
     * The registration under TAG whose posts go to onFollowResult.
     */
    private Observable<String> follow_type;


    public static RecommendFriendFragment newInstance(){
        Bundle args = new Bundle();
        RecommendFriendFragment fragment = new RecommendFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater  inflater, @Nullable ViewGroup  container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflated with no parent and passed to HeaderAndFooterWrapper below. It sits at adapter position 0, which is
        // why every list lookup uses position-1.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.recommend_friend_head_layout, null);
        txl_rl = (RelativeLayout) headView.findViewById(R.id.txl_rl);
        txl_text = (TextView) headView.findViewById(R.id.txl_text);
        wx_rl = (RelativeLayout) headView.findViewById(R.id.wx_rl);
        wb_rl = (RelativeLayout) headView.findViewById(R.id.wb_rl);
        recyclerView = view.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        (adapter = new CommonAdapter<FindFriend.Data.CommendList>(getContext(),R.layout.recommend_friend_item_layout,commend_list) {
            @Override
            public void convert(ViewHolder holder, FindFriend.Data.CommendList item, int position) {
                //列表带有头部，数据下标要减一
                BitmapUtils.imageLoadCircleOnline(RecommendFriendFragment.this.getContext(),commend_list.get(position-1).avatar,
                        R.drawable.exper_head_icon, R.drawable.exper_head_icon,
                        holder.getView(R.id.private_users_icon));
                // An if_follow of "0" shows "关注" with the button selected; any other value shows
                // "已关注" with it unselected.
                holder.setText(R.id.follow_btn,"0".equals(commend_list.get(position-1).if_follow)?"关注":"已关注" );
                holder.setSelected(R.id.follow_btn,("0".equals(commend_list.get(position-1).if_follow)));
                holder.setText(R.id.title_name,commend_list.get(position-1).friend_name);
                holder.setText(R.id.reply_num,commend_list.get(position-1).friend_from);
                holder.setOnClickListener(R.id.follow_btn,(view -> {
                    // opType is kept in CommonAdapter field because the 1067 callback reads it to choose the
                    // toast text, so the toast matches the most recent tap. "1" follows and "2"
                    // unfollows.
                    RecommendFriendFragment.this.opType = "0".equals(commend_list.get(position-1).if_follow)?"1":"2";
                    // The row and its value before the flip are saved so rollbackFollow can
                    // restore them. Only the latest tap is kept, so a second tap before the first
                    // reply overwrites it.
                    RecommendFriendFragment.this.followItem = commend_list.get(position-1);
                    RecommendFriendFragment.this.followPrev = commend_list.get(position-1).if_follow;
                    requestFollow(opType,commend_list.get(position-1).friend_id);
                    // The row flips to the new state before the server answers. The 1067 callback
                    // shows a toast and restores the row's earlier state on failure.
                    commend_list.get(position-1).setIf_follow(
                            "0".equals(commend_list.get(position-1).if_follow)?"1":"0");
                    loadmoreWrapper.notifyDataSetChanged();

                }));
            }
        }).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position-1 skips the header row. The list index and friend_id are kept so
                // onFollowResult can update this row when the opened screen posts back.
                PersonalActivitys.launchWithType(getContext(),commend_list.get(position-1).friend_id,"RecommendFriendFragment");
                followPosition = position-1;
                followFriendId = commend_list.get(position-1).friend_id;
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        headerAndFooterWrapper.addHeaderView(headView);
        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Skips while a refresh is pending, so a load-more does not start alongside it.
                // Otherwise the page moves on: 0 to 1 on the first call, then 1 to 2.
                if (isrefresh) {
                    return;
                }
                page++;
                isrefresh = false;
                requestRecommendFriends();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        wb_rl.setOnClickListener(this::onGroupWeiboClick);
        wx_rl.setOnClickListener(this::onShareClick);
        txl_rl.setOnClickListener(this::onContactsClick);

        if (follow_type != null) {
            RxBus.get().unregister(TAG, follow_type);
        }
        follow_type = RxBus.get().register(TAG, String.class);
        follow_type.subscribe(this::onFollowResult);
    }

    private void onGroupWeiboClick(View view) {
        GroupWeiboFriendActivity.startActivity(getContext());
    }

    private void onShareClick(View view) {
        if (TextUtils.isEmpty(weChatUrl)
                || TextUtils.isEmpty(shareUrl)){
            return;
        }
        AdWebViewActivity.startWithImage(getContext(),weChatUrl,shareUrl,110);
    }

    private void onContactsClick(View view) {
        ContactsActivity.startActivity(getContext());
    }

    /**
     * Set by onItemClick and read by onFollowResult; followPosition is an index into commend_list,
     * not an adapter position.
     */
    private int followPosition;
    private String followFriendId;
    /**
     * Set on each follow tap and read by rollbackFollow; it is null until the first tap.
     */
    private FindFriend.Data.CommendList followItem;
    private String followPrev;

    /**
     * Puts back the if_follow value saved at the last tap and redraws; before any tap it does
     * nothing.
     */
    private void rollbackFollow() {
        if (followItem != null) {
            followItem.setIf_follow(followPrev);
            loadmoreWrapper.notifyDataSetChanged();
        }
    }

    private void requestRecommendFriends(){
        // Sends the stored userId, with an empty string if none is stored, along with type "0" and
        // the current page. page_limit "10" must match the size < 10 check in the 1102 callback.
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map map = new HashMap<>();
        map.put("userId",userId);
        map.put("type","0");
        map.put("page",""+page);
        map.put("page_limit","10");
        new ApiClient<>(this,ApiEndpoints.discoveryFriend,map,1102,FindFriend.class,getContext());

    }

    /**
     * Here userId carries the friend's id and loginUserId the current user's; the reply comes back
     * under 1067.
     */
    private void requestFollow(String optype, String id) {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map map = new HashMap<>();
        map.put("userId",id);
        map.put("loginUserId",userId);
        map.put("opType",optype);
        map.put("user_msg_list","yes");
        new ApiClient<>(this, ApiEndpoints.addFriend,map,1067,BaseModel.class,getContext());

    }
    /**
     * Hides the whole root view whenever menu visibility is false and shows it when true; before
     * the view exists nothing changes.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (this.getView() != null){
            this.getView().setVisibility(menuVisible? View.VISIBLE : View.GONE );
        }
    }

    @Override
    public void onCallBackFromThread(String url, int requestCode, Object result) {
        if (requestCode == 1102){
            try {
                // A null or wrongly typed result throws here and is handled by the catch below.
                FindFriend friend = (FindFriend) result;
                if ("1".equals(friend.getCode())){
                    // On a refresh the old rows are dropped and load-more is enabled again, since
                    // an earlier short page may have switched it off.
                    if (isrefresh){
                        commend_list.clear();
                        mSwipeRefreshLayout.post(() -> {
                            stopRefreshAfterSuccess();
                        });
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        isrefresh = false;
                    }
                    // Header data is read only from page 1, whether that page came from CommonAdapter refresh
                    // or the first load-more. weChatUrl becomes wechat_url followed by ?user_id=
                    // and the returned user_id.
                    if (page == 1){
                        weChatUrl = friend.data.wechat_url +
                                "?user_id="+ friend.data.user_id;
                        shareUrl = friend.data.share_url;


                        // A count of "0" shows "邀请有礼"; any other value, e.g. "12", shows "12位好友".
                        String txl_num = "0".equals(friend.data.contacts_count)? "邀请有礼" :
                                (friend.data.contacts_count + "位好友");

                        txl_text.setText(txl_num);

                    }

                    commend_list.addAll(friend.data.commend_list);
                    // Fewer than 10 rows, e.g. 4, is taken as the last page and sends setLoadMoreEnabled(false).
                    if (friend.data.commend_list.size() < 10){
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                    loadmoreWrapper.notifyDataSetChanged();
                }else {
                    // A failure code clears the rows on a refresh, stops load-more and shows the
                    // server's error_message; the exception path below does the same but shows no
                    // toast.
                    if (isrefresh){
                        commend_list.clear();
                        mSwipeRefreshLayout.post(() -> {
                            stopRefreshOnEmpty();
                        });
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();

                    ToastUtils.show(friend.getError_message(),Toast.LENGTH_SHORT);
                }
            }catch (Exception e){
                e.printStackTrace();
                if (isrefresh){
                    commend_list.clear();
                    mSwipeRefreshLayout.post(() -> {
                        stopRefreshOnException();
                    });
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();

            }

        }else if (requestCode == 1067){
            BaseModel model = (BaseModel) result;
            if ("1".equals(model.getCode())){
                ToastUtils.show("2".equals(opType)? "取消关注成功":"关注成功",Toast.LENGTH_SHORT);
            }else {
                rollbackFollow();
                ToastUtils.show("2".equals(opType)? "取消关注失败":"关注失败",Toast.LENGTH_SHORT);
            }
        }
    }
    @Override
    public void onCallBackFromThreadError(String url, int requestCode, Object error) {
        // A network error on the list clears the rows on a refresh and turns load-more off,
        // without a toast.
        if (requestCode == 1102){
            if (isrefresh){
                commend_list.clear();
                mSwipeRefreshLayout.post(() -> {
                    stopRefreshOnError();
                });
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            loadmoreWrapper.notifyDataSetChanged();


        }else if (requestCode == 1067){
            // A network failure on a follow takes the same steps as a failure code: the row is
            // restored, then the toast is shown.
            rollbackFollow();
            ToastUtils.show("2".equals(opType)? "取消关注失败":"关注失败",Toast.LENGTH_SHORT);
        }
    }

    /**
     * All four stopRefresh methods only hide the spinner; the name records which outcome called
     * it.
     */
    private void stopRefreshAfterSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onRefresh() {
        // Page 1 makes the callback refill the header fields as well as the list.
        isrefresh = true;
        page = 1;
        requestRecommendFriends();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the registration made in onViewCreated, so follow events stop reaching this
        // instance.
        RxBus.get().unregister(TAG, follow_type);
    }

    private void onFollowResult(String event) {
        // Event "2" sets if_follow to "1", and any other event sets "0". The row changed is the
        // one last opened through onItemClick, if it still holds that friend.
        if (followPosition < commend_list.size()
                && TextUtils.equals(commend_list.get(followPosition).friend_id, followFriendId)) {
            commend_list.get(followPosition).setIf_follow("2".equals(event)?"1":"0");
            loadmoreWrapper.notifyDataSetChanged();
        }
    }
}
