/*
 * Shows a paged feed of topic posts under a header that holds a horizontal row of recommended
 * friends with follow buttons. onCreateView builds the views and the header wrapper, and
 * onActivityCreated wraps that in a load-more adapter and starts the friend request, so the first
 * load-more request fetches page 1 of the feed. Server replies come back through
 * onCallBackFromThread or onCallBackFromThreadError and are told apart by request code: 1085 for a
 * feed page, 1083 for friends and 1067 for a follow change. The fields page and isRefresh decide
 * whether a reply replaces or extends circle_list, and follow and opType carry the last follow
 * click to its reply.
 */
package app.social;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ExitBaseActivity;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import androidx.annotation.Nullable;

import rx.Observable;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.find.LeaderDetalisActivity;
import com.dormevia.mapp.activity.find.PrivateDetailsActivity;
import com.dormevia.mapp.activity.find.PublishCardActivity;
import com.dormevia.mapp.activity.group.GroupFindFriendActivity;
import com.dormevia.mapp.activity.home.answer.PublicAnswerActivity;
import com.dormevia.mapp.activity.home.group.PostDetailsActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.InformationDetailsActivity;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.Friend;
import com.dormevia.mapp.bean.FriendList;
import com.dormevia.mapp.bean.find.TopicList;
import com.dormevia.mapp.bean.group.MyGroupBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every network reply for this screen arrives through the two ApiCallback methods, and
 * pull-to-refresh calls onRefresh directly.
 */
public class DynamicGroupFragment extends ExitBaseActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Serves as the RxBus key that triggers a reload, and is also passed to TopicAdapter,
     * PostDetailsActivity and LoginActivity.
     */
    public static final String FRAGMENT_TAG = "DynamicGroupFragment";
    /**
     * Serves as the RxBus key whose posts scroll the feed back to its first item.
     */
    public static final String TOP_FRAGMENT_TAG = "Top_DynamicGroupFragment";


    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView go_back_top_view, question_image;

    private Observable<String> refreshType, top_type;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * True while a page-1 request is pending. The reply to that request replaces circle_list
     * instead of appending to it, and load-more requests are ignored until the flag clears.
     */
    private boolean isRefresh;
    /**
     * Holds the last requested page, counted from 1. It stays 0 until the first load-more request
     * raises it to 1.
     */
    private int page = 0;
    /**
     * Holds the list that TopicAdapter shows. It is cleared and extended in place, so the adapters
     * keep seeing the same list object.
     */
    private List<TopicList> circle_list = new ArrayList<>();
    private TopicAdapter common_adapter = null;

    //关注好友
    private TextView no_friends_text;
    /**
     * Serves as scratch state for binding and clicks. It is true when a friend's if_follow is "0",
     * which shows the button selected with the label "关注".
     */
    private boolean followed;
    private String userId;
    private TextView friends_more, login_show_text, text_login_hint;
    /**
     * Holds the position of the last friend row clicked, or -1 before any click. Replies to 1067
     * update or rebind that row.
     */
    private int follow = -1;
    private RecyclerView grid_recommend_friends;
    private RelativeLayout relative_login_show, relative_change;
    private CommonAdapter<Friend> mAdapter;
    /**
     * Holds the friends from the server followed by one blank Friend, which acts as the "find
     * more" tile.
     */
    private List<Friend> mFriendList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A post on FRAGMENT_TAG reloads the feed from page 1 through onRefresh.
        refreshType = RxBus.get().register(FRAGMENT_TAG, String.class);
        refreshType.subscribe(this::onRefreshBusEvent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
        // initViews must run here, because it creates mHeaderAndFooterWrapper and
        // onActivityCreated wraps that.
        initViews(view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Login state is read again on every resume, so the header swaps between the login prompt
        // and the friend row after returning from LoginActivity.
        relative_login_show.setVisibility(Utils.isLogin(getContext()) ? View.GONE : View.VISIBLE);
        relative_change.setVisibility(Utils.isLogin(getContext()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Holds "1" to follow or "2" to unfollow. requestFollow sends it, and the 1067 reply reads it
     * to decide the new if_follow value.
     */
    private String opType = "1";

    /**
     * Creates the screen with an empty argument bundle, since nothing is read from the arguments.
     */
    public static DynamicGroupFragment newInstance() {
        Bundle args = new Bundle();
        DynamicGroupFragment fragment = new DynamicGroupFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapters nest as load-more around header-and-footer around TopicAdapter. Data
        // changes are therefore notified on mLoadMoreWrapper, the outermost one.
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A page-1 request is still pending, so this call is skipped rather than
                // requesting a page past it.
                if (isRefresh) {
                    return;
                }
                page++;
                // On the first call page goes from 0 to 1, and isRefresh becomes true so the reply
                // replaces the list. On the next call page becomes 2 and isRefresh stays false, so
                // that reply is appended.
                isRefresh = page == 1 ? true : false;
                loadTopicList();


            }

        });
        recyclerView.setAdapter(mLoadMoreWrapper);
        // The friend row is requested once here and is not reloaded on resume.
        loadRecommendFriends();
    }


    private void initViews(View view) {

        // The header is inflated without a parent, because it is handed to mHeaderAndFooterWrapper
        // further down instead of being attached directly.
        View header_view = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_fragment_head_layout, null);
        no_friends_text = header_view.findViewById(R.id.no_friends_text);

        //关注好友
        relative_login_show = (RelativeLayout) header_view.findViewById(R.id.relative_login_show);
        relative_change = (RelativeLayout) header_view.findViewById(R.id.relative_change);
        //更多好友按钮
        friends_more = header_view.findViewById(R.id.friends_more);
        friends_more.setOnClickListener(this::onFindFriendsClicked);
        //登录提示
        login_show_text = header_view.findViewById(R.id.login_show_text);
        login_show_text.setText("登录后才能查看更多好友哦！");

        //登录按钮
        text_login_hint = header_view.findViewById(R.id.text_login_hint);
        text_login_hint.setOnClickListener(this::onLoginHintClicked);
        //推荐好友列表
        grid_recommend_friends = header_view.findViewById(R.id.grid_recommend_friends);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        grid_recommend_friends.setLayoutManager(layoutManager);
        // The adapter binds mFriendList by reference, so the 1083 handler refills that same list
        // and then calls notifyDataSetChanged.
        mAdapter = new CommonAdapter<Friend>(getContext(), R.layout.friend_recommed_item, mFriendList) {
            @Override
            public void convert(final ViewHolder holder, final Friend friend, final int position) {
                // The last entry is the blank placeholder Friend, so it is left unbound. Taps on
                // it are handled by the item click listener below.
                if (position != mFriendList.size() - 1) {
                    holder.setImageUrl(R.id.friend_image, friend.getAvatar(), R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                    holder.setText(R.id.friend_name, friend.getFriendName());
                    if (TextUtils.isEmpty(friend.getFriend_from())) {
                        holder.setVisible(R.id.friend_from, false);
                    } else {
                        holder.setVisible(R.id.friend_from, true);
                        holder.setText(R.id.friend_from, friend.getFriend_from());
                    }
                    // For example, if_follow "0" gives selected and "关注", while any other value,
                    // such as "1", gives unselected and "已关注".
                    followed = "0".equals(friend.getIf_follow());
                    holder.setSelected(R.id.join_commit, followed);
                    holder.setText(R.id.join_commit, followed ? "关注" : "已关注");
                    // follow and opType are shared fields, so a second click before the first
                    // reply replaces both, and the reply is applied to the later row.
                    holder.setOnClickListener(R.id.join_commit, v -> {
                        follow = position;
                        // opType is a field read by requestFollow, so it must be set before that
                        // call. The row's own state is its button's selection.
                        followed = v.isSelected();
                        opType = followed ? "1" : "2";
                        requestFollow(friend.getFriendID());
                        // When logged out, requestFollow only shows a toast and sends nothing, so
                        // the label is left as it was.
                        if (!Utils.isLogin(getContext())) {
                            return;
                        }
                        // The label flips at once, before the server replies. A successful 1067
                        // reply keeps the new state in the row's data; a failed one rebinds the row
                        // from its data, which restores the previous label.
                        followed = !followed;
                        holder.setSelected(R.id.join_commit, followed);
                        holder.setText(R.id.join_commit, followed ? "关注" : "已关注");
                    });
                }
            }
        };
        grid_recommend_friends.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Any row except the placeholder opens that friend's profile and also records its
                // position in follow. The placeholder opens the friend search instead.
                if (position != mFriendList.size() - 1) {
                    follow = position;
                    PersonalActivitys.launch(getContext(), mFriendList.get(position).getFriendID());
                } else {
                    GroupFindFriendActivity.startActivity(getContext());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // These views come from the screen layout, while the views above come from the header
        // layout.
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        go_back_top_view = (ImageView) view.findViewById(R.id.go_back_top_view);
        question_image = (ImageView) view.findViewById(R.id.question_image);
        question_image.setVisibility(View.VISIBLE);


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        // The adapter is given this object and FRAGMENT_TAG along with circle_list.
        common_adapter = new TopicAdapter(getContext(), circle_list, this, FRAGMENT_TAG, false);
        // A tap and a long press both lead to the same detail screen.
        common_adapter.setItemClickListener(new TopicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                openForwardDetail(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                openForwardDetail(position);
            }
        });
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(common_adapter);
        mHeaderAndFooterWrapper.addHeaderView(header_view);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) is true when content lies above the viewport. It is
                // checked only on scroll state changes, so the button updates when scrolling
                // starts or stops.
                if (recyclerView.canScrollVertically(-1)) {
                    go_back_top_view.setVisibility(View.VISIBLE);
                } else {
                    go_back_top_view.setVisibility(View.GONE);
                }
            }
        });
        go_back_top_view.setOnClickListener(this::onGoBackTopClicked);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        question_image.setOnClickListener(this::onPublishClicked);

        // Posts under TOP_FRAGMENT_TAG scroll the feed back to the first item. A subject left from
        // an earlier view is unregistered first.
        if (top_type != null) {
            RxBus.get().unregister(TOP_FRAGMENT_TAG, top_type);
        }
        top_type = RxBus.get().register(TOP_FRAGMENT_TAG, String.class);
        top_type.subscribe(this::scrollToTopFromBus);
    }

    private void openForwardDetail(int position) {
        // The parsed forward_type chooses the target screen below. The 1085 handler sets "11" on
        // ad items.
        int forward_type = Integer.parseInt(circle_list.get(position).getForward_type());
        // If the forward detail is missing, the exception is caught and navigation still goes
        // ahead by type.
        try {
            if ("1".equals(circle_list.get(position).getForward_detail().getIs_delete())) {
                ToastUtils.showShort("原文已删除");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Values not listed here, such as 10, match no case and nothing happens.
        switch (forward_type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // Types 0 to 4 open the post by its own id, while types 5 to 9 use ids from
                // forward_detail.
                PostDetailsActivity.startWithDeleteTag(getContext(), circle_list.get(position).getId(), FRAGMENT_TAG);
                break;
            case 5:
                InformationDetailsActivity.start(getContext(), circle_list.get(position).getForward_detail().getTopic_id(), "帖子详情");
                break;
            case 6:
                PlayerActivity.startPlayerActivity(getContext(), circle_list.get(position).getForward_detail().getCourse_id(), false, circle_list.get(position).getForward_detail().getTitle());
                break;
            case 7:
                PublicAnswerActivity.launch(getContext(), circle_list.get(position).getForward_detail().getAsk_id());
                break;
            case 8:
                PrivateDetailsActivity.start(getContext(), circle_list.get(position).getForward_detail().getExpertId());
                break;
            case 9:
                LeaderDetalisActivity.start(getContext(), circle_list.get(position).getForward_detail().getLeader_id());
                break;
            case 11:
                // Type 11, the ad case, opens the post's own link_url.
                AdWebViewActivity.startWithMedia(getContext(), circle_list.get(position).getLink_url());
                break;

        }
    }

    @Override
    public void onCallBackFromThread(String tag, int requestCode, Object object) {
        if (requestCode == 1085) {
            try {
                MyGroupBean myGroupBean = (MyGroupBean) object;
                if ("1".equals(myGroupBean.getCode())) {
                    // A page-1 reply discards the old items and re-enables load-more. This is the
                    // only place where load-more is turned back on after the end of the list or a
                    // failure.
                    if (isRefresh) {
                        circle_list.clear();
                        mLoadMoreWrapper.setLoadMoreEnabled(true);
                        // Stopping the spinner is posted to the refresh layout instead of being
                        // done inline.
                        mSwipeRefreshLayout.post(() -> stopRefreshingAfterLoad());
                        isRefresh = false;
                    }
                    /*请求成功以后，判断is_ad:1 为广告，改变forward_type类型为11*/
                    for (int i = 0; i < myGroupBean.getData().getTopicList().size(); i++) {
                        if ("1".equals(myGroupBean.getData().getTopicList().get(i).getIsAd())) {
                            myGroupBean.getData().getTopicList().get(i).setForward_type("11");
                        }
                    }
                    circle_list.addAll(myGroupBean.getData().getTopicList());
                    // Pages are requested 10 at a time, so a shorter page ends paging. For
                    // example, 7 items disables load-more. A full page of 10 keeps it on, and an
                    // empty following page then turns it off.
                    if (myGroupBean.getData().getTopicList().size() < 10) {
                        mLoadMoreWrapper.setLoadMoreEnabled(false);
                    }
                    mLoadMoreWrapper.notifyDataSetChanged();
                } else {
                    // A reply whose code is not "1" keeps the items already shown and only stops
                    // paging.
                    if (isRefresh) {
                        mSwipeRefreshLayout.post(() -> stopRefreshingOnEmpty());
                    }
                    mLoadMoreWrapper.setLoadMoreEnabled(false);
                    mLoadMoreWrapper.notifyDataSetChanged();
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                // The code above threw part way through. On a refresh the list is emptied, unlike
                // the branch for a code other than "1".
                if (isRefresh) {
                    circle_list.clear();
                    mSwipeRefreshLayout.post(() -> stopRefreshingOnError());
                }
                mLoadMoreWrapper.setLoadMoreEnabled(false);
                mLoadMoreWrapper.notifyDataSetChanged();
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                e.printStackTrace();
            }
        }
          /*推荐好友*/
        else if (1083 == requestCode) {
            try {
                FriendList friendList = (FriendList) object;
                // A null reply is ignored, which leaves the friend row and the hint unchanged.
                if (friendList != null) {
                    if ("1".equals(friendList.getCode())) {
                        mFriendList.clear();
                        mFriendList.addAll(friendList.getData().getFriendList());
                        // The empty check runs before the placeholder is appended, so the hint
                        // reflects only the real friends.
                        if (mFriendList.isEmpty()) {
                            no_friends_text.setVisibility(View.VISIBLE);
                        } else {
                            no_friends_text.setVisibility(View.GONE);
                        }
                        // Appends the placeholder tile. For example, 12 friends from the server
                        // become 13 entries, where positions 0 to 11 are bound and position 12
                        // opens the friend search.
                        Friend friend = new Friend();
                        mFriendList.add(friend);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("获取推荐好友失败！");
                        no_friends_text.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("获取推荐好友失败！");
                no_friends_text.setVisibility(View.VISIBLE);
            }
        }
        /*关注好友*/
        else if (1067 == requestCode) {
            try {
                ErrorBaseModel errorBaseModel = (ErrorBaseModel) object;
                // On success the row is not rebound, because its label was already flipped when
                // clicked. Only the row's data is brought into line.
                if ("1".equals(errorBaseModel.getCode())) {
                    // opType "1" followed, "2" unfollowed; the bind reads "0" as not followed.
                    mFriendList.get(follow).setIf_follow("1".equals(opType) ? "1" : "0");
                    if (TextUtils.isEmpty(errorBaseModel.getData().getErrorMsg())) {
                        ToastUtils.show("操作失败", Toast.LENGTH_SHORT);
                    } else {
                        ToastUtils.show(errorBaseModel.getData().getErrorMsg(), Toast.LENGTH_SHORT);
                    }
                } else {
                    // Rebinding from the unchanged data undoes the label flip made at click time.
                    mAdapter.notifyItemChanged(follow);
                    if (TextUtils.isEmpty(errorBaseModel.getData().getErrorMsg())) {
                        ToastUtils.show("操作失败", Toast.LENGTH_SHORT);
                    } else {
                        ToastUtils.show(errorBaseModel.getData().getErrorMsg(), Toast.LENGTH_SHORT);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1032) {
            // No method in this class sends 1032 or 1134. A successful 1032 reply is silent.
            ErrorBaseModel full_text_model = (ErrorBaseModel) object;
            if ("1".equals(full_text_model.getCode())) {
                return;
            }
            // A missing message falls back to "操作失败".
            ToastUtils.showShort(TextUtils.isEmpty(full_text_model.data.getErrorMsg()) ? "操作失败" : full_text_model.data.getErrorMsg());
        } else if (requestCode == 1134) {
            ErrorBaseModel model = (ErrorBaseModel) object;
            if ("1".equals(model.getCode())) {
                // A successful 1134 reply shows the server message and reloads the feed from page
                // 1. A failed one shows nothing.
                ToastUtils.showShort(model.getData().getErrorMsg());
                onRefresh();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int requestCode, Object object) {
        // On a transport failure a refresh empties the list and stops the spinner, and paging is
        // turned off in every case.
        if (requestCode == 1085) {
            if (isRefresh) {
                circle_list.clear();
                mSwipeRefreshLayout.post(() -> stopRefreshingOnFailure());
            }
            mLoadMoreWrapper.setLoadMoreEnabled(false);
            mLoadMoreWrapper.notifyDataSetChanged();
        }
        /*推荐好友*/
        else if (1083 == requestCode) {
            com.dormevia.mapp.utils.ToastUtils.showShort("获取推荐好友失败！");
            no_friends_text.setVisibility(View.VISIBLE);
        }
        /*关注好友*/
        else if (1067 == requestCode) {
            // Rebinds the clicked row from its unchanged data, which undoes the label flip made at
            // click time.
            mAdapter.notifyItemChanged(follow);
            com.dormevia.mapp.utils.ToastUtils.showShort("操作失败");
        }
    }


    @Override
    public void onRefresh() {
        // Paging restarts at page 1, so the next load-more request asks for page 2.
        page = 1;
        isRefresh = true;
        loadTopicList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both bus subjects are released here. top_type may already have been replaced in
        // initViews when the views were rebuilt.
        RxBus.get().unregister(FRAGMENT_TAG, refreshType);
        RxBus.get().unregister(TOP_FRAGMENT_TAG, top_type);
    }

    private void onRefreshBusEvent(String string) {
        onRefresh();
    }

    private void scrollToTopFromBus(String string) {
        // The bus event and the floating button both scroll to the first item.
        recyclerView.smoothScrollToPosition(0);
    }

    private void onGoBackTopClicked(View view) {
        recyclerView.smoothScrollToPosition(0);
    }

    private void onPublishClicked(View view) {
        // When logged out, only a toast is shown and the publish screen is not opened.
        if (Utils.isLogin(getActivity())) {
            PublishCardActivity.startActivity(getContext());
        } else {
            ToastUtils.showShort("发布帖子需先登录！");
        }
    }


    /*请求数据完成后的执行方法*/
    private void stopRefreshingAfterLoad() {
        // The four posted helpers all just end the refresh spinner. The separate names only mark
        // which path ended the load.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /*返回数据为空时的执行方法*/
    private void stopRefreshingOnEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /*本地代码错误时执行方法*/
    private void stopRefreshingOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /*请求失败时执行的方法*/
    private void stopRefreshingOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /*请求话题列表*/
    private void loadTopicList() {
        // The user id and other values are sent as strings. A missing stored id is sent as "".
        String user_Id = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> addressMap = new HashMap<>();
        addressMap.put("userId", user_Id);
        addressMap.put("type", "7");
        addressMap.put("page", page + "");
        // The page size of 10 matches the size check in the 1085 handler that ends paging.
        addressMap.put("pageLimit", "10");
        // The reply arrives in the callbacks under request code 1085.
        new ApiClient<>(this, ApiEndpoints.getTopicLists, addressMap, 1085, MyGroupBean.class, getContext());
    }


    private void requestFollow(String userId_exper) {
        // When logged out, no request is sent, so no 1067 reply follows.
        if (Utils.isLogin(getContext())) {
            userId = (String) SPUtils.get(getContext(), "userId", "");
            Map<String, String> addressMap = new HashMap<>();
            // userId names the friend being followed, and loginUserId names the current user.
            addressMap.put("userId", userId_exper);
            addressMap.put("loginUserId", userId);
            addressMap.put("opType", opType);
            addressMap.put("user_msg_list", "yes");

            new ApiClient<>(this, app.network.ApiEndpoints.addFriend, addressMap, 1067,
                    ErrorBaseModel.class, getContext());
        } else {
            ToastUtils.showShort("关注需登录！");
        }

    }


    /*请求推荐好友*/
    private void loadRecommendFriends() {
        // Overwrites the userId field with the stored login id, or with "" if none is stored.
        userId = (String) SPUtils.get(getContext(), "userId", "");
        String city = (String) SPUtils.get(getContext(), "city", "");
        Map<String, String> addressMap = new HashMap<>();
        addressMap.put("user_id", userId);
        addressMap.put("city", city);
        new ApiClient<>(this, app.network.ApiEndpoints.pushTwelveFriend, addressMap, 1083, FriendList.class, getContext());
    }

    private void onFindFriendsClicked(View view) {
        GroupFindFriendActivity.startActivity(getContext());
    }

    private void onLoginHintClicked(View view) {
        // FRAGMENT_TAG is passed along to the login screen.
        LoginActivity.startWithMessage(getContext(), FRAGMENT_TAG);
    }


}
