/*
 * Shows a paged list of one user's posts, whose id comes from the fragment arguments, with
 * swipe-to-refresh, load-more paging and an empty-state panel. Swipes, load-more callbacks and bus
 * messages all go through requestPosts. Every reply comes back through onCallBackFromThread with
 * flag 1084, which merges the page into circle_list and redraws the wrapped adapter. The shared
 * fields page and isRefresh carry the request state across that round trip: a refresh resets page
 * to 1 and clears the list when its reply arrives, while load-more increments page and appends.
 * Tapping a row opens a screen chosen from the row's forward type.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.find.LeaderDetalisActivity;
import com.dormevia.mapp.activity.find.PrivateDetailsActivity;
import com.dormevia.mapp.activity.home.answer.PublicAnswerActivity;
import com.dormevia.mapp.activity.home.group.PostDetailsActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.my.InformationDetailsActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.find.PostList;
import com.dormevia.mapp.bean.find.TopicList;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import app.search.TabbedFragment;

import app.social.TopicAdapter;

import rx.Observer;
import rx.Observable;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Create it through newInstance so the arguments hold "mUserId", which onCreateView reads from
 * getArguments() without a null check.
 */
public class PersonalPostFragment extends TabbedFragment implements ApiCallback,SwipeRefreshLayout.OnRefreshListener {
    private TopicAdapter adapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayout linear_no_answer;
    private ImageView image_no_data;
    private LinearLayout answer_no_data_ll;
    /**
     * Rows shown by TopicAdapter; the list may end with a marker row of forward type 10, added
     * when a page came back short.
     */
    private List<TopicList> circle_list = new ArrayList<>();

    private Observable<String> refresh_type;
    /**
     * Page number sent to the server; it starts at 0, so the first load-more asks for page 1.
     */
    private int page;
    /**
     * True while a page-1 reload is pending; its reply clears the list before appending and stops
     * the spinner, and load-more requests are ignored until then.
     */
    private boolean isRefresh;
    /**
     * Id of the user whose posts are listed, taken from the arguments; userId is the signed-in
     * user read from SPUtils, empty when none is stored.
     */
    private String mUserId;
    private String userId;
    /**
     * Also serves as the RxBus channel name and as the message value that triggers a reload.
     */
    public static final String TAG = "PersonalPostFragment";

    /**
     * Subscribes to the bus under TAG; a message equal to TAG reloads from page 1, while null,
     * empty or other strings are ignored. The subscription is released in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh_type = RxBus.get().register(TAG, String.class);
        refresh_type.subscribe(new Observer<String>() {
            @Override
            public void onNext(String s) {
                if(!TextUtils.isEmpty(s)){
                    if(TAG.equals(s)){
                        onRefresh();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Inflates the shared list layout and picks the empty-state picture. It then wires the adapter
     * chain: TopicAdapter inside a header/footer wrapper inside a LoadMoreWrapper, and the outer
     * wrapper is what the RecyclerView shows.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.recyclerview_fragment_layout,container,false);
        mUserId = getArguments().getString("mUserId");
        userId=(String) SPUtils.get(getContext(),"userId","");
        linear_no_answer=(LinearLayout)view.findViewById(R.id.linear_no_answer);
        answer_no_data_ll=(LinearLayout)view.findViewById(R.id.answer_no_data_ll);
        image_no_data=(ImageView)view.findViewById(R.id.image_no_data) ;

        mRecyclerView = (RecyclerView)view.findViewById(R.id.recycler_view) ;
        mSwipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.mSwipeRefreshLayout) ;
        // userId defaults to "" so this comparison cannot throw; a match means the signed-in user
        // is viewing their own posts, which gets a different empty-state picture.
        if(userId.equals(mUserId)){
            image_no_data.setBackgroundResource(R.drawable.personal_post_self);
        }else {
            image_no_data.setBackgroundResource(R.drawable.personal_post);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);

        adapter = new TopicAdapter(getContext(), circle_list, this, TAG, false);
        // Short and long taps do the same thing: open the row's target.
        adapter.setItemClickListener(new TopicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openItemAt(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                openItemAt(position);
            }
        });
        HeaderAndFooterWrapper mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
        mLoadMoreWrapper = new LoadMoreWrapper<>(mAdapterWrapper);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Skipped while a refresh is pending so a load-more cannot advance page past the
                // page-1 reload still in flight.
                if (isRefresh) {
                    return;
                }
                // Because isRefresh stays false, the reply handler appends this page to the list
                // instead of replacing it.
                page++;
                isRefresh = false;
                requestPosts();
            }
        });
        mRecyclerView.setAdapter(mLoadMoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        return view;
    }

    /**
     * Releases the bus observable created in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(TAG, refresh_type);
    }

    /**
     * Asks for ten posts of type 4 for mUserId, along with the viewer's id; the reply comes back
     * to onCallBackFromThread under flag 1084. The page size of 10 matches the short-page check in
     * that handler.
     */
    private void requestPosts() {
        Map<String, String> map = new HashMap<>();
        map.put("userId",mUserId);
        map.put("loginUserId",userId);
        map.put("page", page + "");
        map.put("pageLimit", "10");
        map.put("type","4");
        new ApiClient<>(PersonalPostFragment.this, ApiEndpoints.getTopicLists, map, 1084, PostList.class,getContext());
    }

    /**
     * forward_type is parsed as an integer, so it must hold digits. Rows flagged as deleted only
     * show a toast. A row without forward detail throws inside the try; that exception is caught,
     * and the row still navigates by its type.
     */
    private void openItemAt(int position) {
        int jumpType = Integer.parseInt(circle_list.get(position).getForward_type());
        try {
            String isDelete=circle_list.get(position).getForward_detail().getIs_delete();
            if("1".equals(isDelete)){
                ToastUtils.showShort("原文已删除");
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        switch (jumpType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // Types 0 to 4 open the post itself by its own id.
                PostDetailsActivity.startWithDeleteTag(getContext(), circle_list.get(position).getId(),TAG);
                break;
            case 5:     //资讯
                InformationDetailsActivity.start(getContext(), circle_list.get(position).getForward_detail().getTopic_id(), "帖子详情");
                break;
            case 6:     //课件
                PlayerActivity.startPlayerActivity(getContext(), circle_list.get(position).getForward_detail().getCourse_id(), false, circle_list.get(position).getForward_detail().getTitle());
                break;
            case 7:     //问答
                PublicAnswerActivity.launch(getContext(), circle_list.get(position).getForward_detail().getAsk_id());
                break;
            case 8:
                PrivateDetailsActivity.start(getContext(), circle_list.get(position).getForward_detail().getExpertId());
                break;
            case 9:     //领读
                LeaderDetalisActivity.start(getContext(), circle_list.get(position).getForward_detail().getLeader_id());
                break;
            case 11:     //广告
                // Type 11 is set on ad rows by the reply handler and opens the row's link URL.
                AdWebViewActivity.startWithMedia(getContext(), circle_list.get(position).getLink_url());
                break;
            // Type 10, the end-of-list marker, and any unknown type do nothing.
            default:
                break;
        }
    }

    /**
     * Also called from the bus and after a flag-1134 success; it resets paging and marks the next
     * reply as a reload.
     */
    @Override
    public void onRefresh() {
        isRefresh=true;
        page=1;
        requestPosts();
    }
    /**
     * The four stop methods below behave alike; each is posted to the refresh view from a
     * different reply outcome.
     */
    private void stopRefreshOnSuccess(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnNoData(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnException(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnError(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Stores the profile owner's id under the key onCreateView reads.
     */
    public static PersonalPostFragment newInstance(String id){
        Bundle args=new Bundle();
        args.putString("mUserId",id);
        PersonalPostFragment fragment=new PersonalPostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Routes server replies by flag: 1084 is the post list, 1032 a like or unlike result, and 1134
     * an action whose success reloads the list.
     */
    @Override
    public void onCallBackFromThread(String tag, int flag, Object result) {
        if (flag == 1084) {
            try {
                PostList modelPrivateAnswer = (PostList) result;
                // Code "1" means success; any other code is handled like an empty reply.
                if ("1".equals(modelPrivateAnswer.getCode())) {
                    // A reload replaces the list, so clear it and re-enable the load-more that an
                    // earlier short page may have switched off.
                    if (isRefresh) {
                        circle_list.clear();
                        mLoadMoreWrapper.setLoadMoreEnabled(true);
                        mSwipeRefreshLayout.post(() -> stopRefreshOnSuccess());
                        isRefresh = false;
                    }
                    // Ad posts are recognised by isAd "1" and given forward type 11, so a tap
                    // opens them as a web link.
                    for (int i = 0; i < modelPrivateAnswer.getData().getTopic_list().size(); i++) {
                        //广告
                        if ("1".equals(modelPrivateAnswer.getData().getTopic_list().get(i).getIsAd())) {
                            modelPrivateAnswer.getData().getTopic_list().get(i).setForward_type("11");
                        }
                    }
                    circle_list.addAll(modelPrivateAnswer.getData().getTopic_list());

                    // Only an empty first page shows the empty panel; an empty later page falls
                    // through and just appends the end marker.
                    if (page == 1 && circle_list.size() <= 0) {
                        showEmptyState();
                        mLoadMoreWrapper.setLoadMoreEnabled(false);
                        mLoadMoreWrapper.notifyDataSetChanged();
                    } else {
                        linear_no_answer.setVisibility(View.GONE);
                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                        // A page of fewer than ten posts is taken as the last. Example: seven
                        // posts arrive, so the list gains seven rows plus a blank TopicList of
                        // forward type 10 as an end marker, and load-more is switched off.
                        if (modelPrivateAnswer.getData().getTopic_list().size() < 10) {
                            TopicList empty=new TopicList();
                            empty.setForward_type("10");
                            circle_list.add(empty);
                            mLoadMoreWrapper.setLoadMoreEnabled(false);
                        }
                        mLoadMoreWrapper.notifyDataSetChanged();
                    }
                } else {
                    // On a failure code, stop the spinner if reloading, show the empty panel only
                    // if nothing is listed yet, and stop paging.
                    if (isRefresh) {
                        mSwipeRefreshLayout.post(() -> stopRefreshOnNoData());
                    }
                    if(circle_list.size()<=0){
                        showEmptyState();
                    }
                    mLoadMoreWrapper.setLoadMoreEnabled(false);
                    mLoadMoreWrapper.notifyDataSetChanged();
                    ToastUtils.showShort("暂无数据");
                }
            } catch (Exception e) {
                if (isRefresh) {
                    mSwipeRefreshLayout.post(() -> stopRefreshOnException());
                }
                if(circle_list.size()<=0){
                    showEmptyState();
                }
                mLoadMoreWrapper.setLoadMoreEnabled(false);
                mLoadMoreWrapper.notifyDataSetChanged();
                ToastUtils.showShort("暂无数据");
                e.printStackTrace();
            }
        }else if (flag == 1032) {//点赞和取消点赞
            ErrorBaseModel error = (ErrorBaseModel) result;
            if ("1".equals(error.getCode())) {
                return;
            }
            // A like result without success shows the server's message, or a fallback text when
            // that message is empty.
            String errorMsg=error.data.getErrorMsg();
            ToastUtils.showShort(TextUtils.isEmpty(errorMsg) ? "操作失败" : errorMsg);
        } else if (1134 == flag) {
            ErrorBaseModel model = (ErrorBaseModel) result;
            // Only success is handled: it shows the server's message and reloads page 1.
            if ("1".equals(model.getCode())) {
                ToastUtils.showShort(model.getData().getErrorMsg());
                onRefresh();
            }
        }
    }


    /**
     * On a transport failure, the list gets the same handling as a failure code, and a like shows
     * a fixed toast.
     */
    @Override
    public void onCallBackFromThreadError(String tag, int flag, Object result) {
        if (flag == 1084) {
            if (isRefresh) {
                mSwipeRefreshLayout.post(() -> stopRefreshOnError());
            }
            if(circle_list.size()<=0){
                showEmptyState();
            }
            mLoadMoreWrapper.setLoadMoreEnabled(false);
            mLoadMoreWrapper.notifyDataSetChanged();
            ToastUtils.showShort("暂无数据");
        }else if (flag == 1032) {//点赞和取消点赞
            ToastUtils.showShort("您已点过赞");
        }
    }

    /**
     * Hides the root view while this tab is not the visible one and shows it again when it is.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Gives the TabbedFragment base the list as its scrollable view.
     */
    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }

    /**
     * A later successful reply with posts makes the swipe container visible again.
     */
    private void showEmptyState() {
        // Shows the no-data picture in place of the list.
        linear_no_answer.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        answer_no_data_ll.setVisibility(View.GONE);
        image_no_data.setVisibility(View.VISIBLE);
    }

    /**
     * 灰色化标题
     */
    private void grayOutTopicTitle(TopicList item, ViewHolder holder) {
        // Finds the title view inside the row by a tag equal to the item id, so the row's title
        // must carry that tag; then greys its text.
        TextView titleText = ((TextView) holder.getConvertView().findViewWithTag(item.getId()));
        titleText.setTextColor(getContext().getResources().getColor(R.color.b_989898));
    }


}
