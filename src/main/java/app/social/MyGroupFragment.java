/*
 * Shows a paged feed of topics in a RecyclerView, requested ten at a time with type "6" and
 * returned through the ApiCallback methods under request code 1084. initViews builds TopicAdapter
 * over circle_list and a HeaderAndFooterWrapper. onLazyInitView then adds the LoadMoreWrapper,
 * whose listener, like the swipe-to-refresh onRefresh, sets page and isRefresh before calling
 * requestTopics. The callback either clears circle_list on a refresh or appends to it, then turns
 * load-more on or off. Two RxBus tags let other code trigger a reload or a scroll to the top, and
 * a row tap is routed by its forward_type to a detail screen.
 */
package app.social;

import app.base.ExitBaseActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.find.LeaderDetalisActivity;
import com.dormevia.mapp.activity.find.PrivateDetailsActivity;
import com.dormevia.mapp.activity.find.PublishCardActivity;
import com.dormevia.mapp.activity.home.answer.PublicAnswerActivity;
import com.dormevia.mapp.activity.home.group.PostDetailsActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.InformationDetailsActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.find.TopicList;
import com.dormevia.mapp.bean.group.MyGroupBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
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

public class MyGroupFragment extends ExitBaseActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener{

    /**
     * TopicAdapter and the callback both use this list, so rows change by clearing or appending
     * here and then notifying the outer wrapper.
     */
    private List<TopicList> circle_list = new ArrayList<>();
    public static final String TAG = "MyGroupFragment";
    public static final String TOP_TAG = "Top_MyGroupFragment";
    private RelativeLayout relative_login_show;
    private ImageView go_back_top_view;
    private TextView text_login_hint;
    private Observable<String> refreshType;
    private Observable<String> top_type;
    private ImageView question_image;
    private LinearLayout no_data_ll;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set by onRefresh and by the first load-more, and reset only in the success branch of the
     * 1084 callback; the load-more listener returns early while it is true.
     */
    private boolean isRefresh;
    private LoadMoreWrapper mLoadMoreWrapper;
    private TopicAdapter adapter = null;
    /**
     * Starts at 0, so the first load-more call raises it to 1; onRefresh also sets it to 1.
     */
    private int page = 0;
    private HeaderAndFooterWrapper headerAndFooterWrapper;

    public static MyGroupFragment newInstance() {
        Bundle args = new Bundle();
        MyGroupFragment myGroupFragment = new MyGroupFragment();
        myGroupFragment.setArguments(args);
        return myGroupFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater  inflater, @Nullable ViewGroup  container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_group_fragment_layout, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The adapter chain is TopicAdapter inside HeaderAndFooterWrapper inside LoadMoreWrapper, and only the outermost goes to
        // the RecyclerView. headerAndFooterWrapper is created in initViews, so initViews must run
        // before this line or LoadMoreWrapper wraps null.
        mLoadMoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);
        // This loading row sits below the last item; setLoadMoreEnabled in the callbacks turns it
        // on and off.
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        mLoadMoreWrapper.setOnLoadMoreListener(() -> {
            if (isRefresh) {
                return;
            }
            // Pre-increment, then compare. On the first load, page 0 becomes 1 and isRefresh is
            // true, so the reply is handled like a refresh. On the next load, page 2 gives false
            // and the reply is appended.
            isRefresh = ++page == 1;
            requestTopics();
        });
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    /**
     * Reads the stored userId, with an empty string if none is stored, and sends the current page;
     * the reply arrives in onCallBackFromThread or onCallBackFromThreadError with code 1084.
     * pageLimit "10" must stay in step with the size < 10 check there, or a full page would be
     * taken as the last one.
     */
    private void requestTopics() {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map map = new HashMap<>();
        map.put("userId",userId);
        map.put("type","6");
        map.put("page",""+page);
        map.put("pageLimit","10");
        new ApiClient<>(this, ApiEndpoints.getTopicLists,map,1084,
                MyGroupBean.class,getContext());
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.my_recyclerview);
        mSwipeRefreshLayout = view.findViewById(R.id.my_group_swipe);
        go_back_top_view = (ImageView) view.findViewById(R.id.go_back_top_view);
        question_image = (ImageView) view.findViewById(R.id.question_image);
        relative_login_show = (RelativeLayout) view.findViewById(R.id.relative_login_show);
        text_login_hint = (TextView) view.findViewById(R.id.text_login_hint);
        no_data_ll = (LinearLayout) view.findViewById(R.id.no_data_ll);

        question_image.setVisibility(View.VISIBLE);
        question_image.setOnClickListener(this::onQuestionClick);
        text_login_hint.setOnClickListener(this::onLoginHintClick);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter=new TopicAdapter(getContext(),circle_list,this,TAG,false);
        // Click and long click behave the same, opening the detail screen for the row at that
        // position.
        adapter.setItemClickListener(new TopicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openForwardDetail(position);
            }
            @Override
            public void onItemLongClick(View view, int position) {
                openForwardDetail(position);
            }
        });

        // Only created here; onLazyInitView wraps it again and hands the result to the RecyclerView.
        headerAndFooterWrapper  = new HeaderAndFooterWrapper<>(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //列表还能向上滚动时显示回到顶部按钮
                boolean visibleY = recyclerView.canScrollVertically(-1);
                go_back_top_view.setVisibility(visibleY ? View.VISIBLE: View.GONE);
            }
        });

        go_back_top_view.setOnClickListener(this::onGoBackTopClick);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Unregistering the earlier observable first means a second run of initViews does not
        // leave an older registration under this tag.
        if (refreshType != null) {
            RxBus.get().unregister(TAG, refreshType);
        }
        // Any string posted under TAG reloads from page 1; the string itself is ignored.
        refreshType = RxBus.get().register(TAG, String.class);
        refreshType.subscribe(this::onRefreshEvent);
        if (top_type != null) {
            RxBus.get().unregister(TOP_TAG, top_type);
        }
        // Posts under TOP_TAG only scroll the list back to the top.
        top_type = RxBus.get().register(TOP_TAG, String.class);
        top_type.subscribe(this::onTopRefreshEvent);
    }

    private void openForwardDetail(int position) {

        // forward_type is parsed before the delete check, so it must hold digits; ad rows had it
        // set to "11" in the 1084 callback.
        int forward_type = Integer.parseInt(circle_list.get(position).getForward_type());
        // If forward_detail is null, the exception is caught and logged here, and the switch below
        // still runs.
        try {
            if ("1".equals(circle_list.get(position).getForward_detail().getIs_delete())){
                ToastUtils.showShort("原文已删除");
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Types 0 to 4 open the post itself by its id, 5 to 9 open the forwarded item named in
        // forward_detail, and 11 opens the row's link_url; any other value, such as 10, opens
        // nothing.
        switch (forward_type){
            case 0 : case 1:
            case 2 : case 3 : case 4:
                PostDetailsActivity.startWithDeleteTag(getContext(), circle_list.get(position).getId(),TAG);
                break;
            case 5 ://转帖子
                InformationDetailsActivity.start(getContext(),
                        circle_list.get(position).getForward_detail().getTopic_id(),"帖子详情");
                break;
            case 6 ://转课程
                PlayerActivity.startPlayerActivity(getContext(),
                        circle_list.get(position).getForward_detail().getCourse_id(),
                        false,circle_list.get(position).getForward_detail().getTitle());
                break;
            case 7 ://转问答
                PublicAnswerActivity.launch(getContext(),
                        circle_list.get(position).getForward_detail().getAsk_id());
                break;
            case 8 ://转老师
                PrivateDetailsActivity.start(getContext(),
                        circle_list.get(position).getForward_detail().getExpertId());
                break;
            case 9 ://转领读
                LeaderDetalisActivity.start(getContext(),
                        circle_list.get(position).getForward_detail().getLeader_id());
                break;
            case 11 ://广告
                AdWebViewActivity.startWithMedia(getContext(),
                        circle_list.get(position).getLink_url());
                break;

        }
    }

    private void onQuestionClick(View view){
        PublishCardActivity.startActivity(getContext());
    }

    private void onLoginHintClick(View view){
        LoginActivity.startWithMessage(getContext(),TAG);
    }

    private void onGoBackTopClick(View view){
        recyclerView.smoothScrollToPosition(0);
    }

    private void onRefreshEvent(String event) {
        onRefresh();
    }

    private void onTopRefreshEvent(String event) {
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onCallBackFromThread(String url, int requestCode, Object result) {
        if (requestCode == 1084) {
            try {
                // A result that is not a MyGroupBean fails this cast and goes to the catch below,
                // as does a null data object or topic list further on.
                MyGroupBean bean = (MyGroupBean) result;
                if (bean != null) {
                    if ("1".equals(bean.getCode())) {
                        // On a refresh the old rows are cleared and setLoadMoreEnabled(true) is sent before this
                        // page is appended; later pages only append.
                        if (isRefresh) {
                            circle_list.clear();
                            mLoadMoreWrapper.setLoadMoreEnabled(true);
                            // post queues the call to run on the UI thread that owns the view,
                            // rather than running it here.
                            mSwipeRefreshLayout.post(() -> {
                                stopRefreshAfterSuccess();
                            });
                            isRefresh = false;
                        }

                        // Ad rows are rewritten to forward_type "11" before they join the list,
                        // which sends them to case 11 in openForwardDetail.
                        for (int i = 0 ; i < bean.getData().getTopicList().size() ; i++){
                            if ("1".equals(bean.getData().getTopicList().get(i).getIsAd())){
                                bean.getData().getTopicList().get(i).setForward_type("11");
                            }
                        }

                        circle_list.addAll(bean.getData().getTopicList());

                        // The empty view is shown only when page 1 comes back with no rows; an
                        // empty later page leaves it hidden because earlier rows remain.
                        if (page == 1 && circle_list.size() == 0){
                            no_data_ll.setVisibility(View.VISIBLE);
                        }else {
                            no_data_ll.setVisibility(View.GONE);
                        }

                        // A short page, for example 7 of the 10 requested, is taken as the last
                        // one and the wrapper gets setLoadMoreEnabled(false).
                        if (bean.getData().getTopicList().size() < 10) {
                            mLoadMoreWrapper.setLoadMoreEnabled(false);
                        }
                    } else {
                        // A non-success code, a null body, an exception and a network error all
                        // take the same steps: clear on refresh, stop the spinner, setLoadMoreEnabled(false) and a
                        // toast.
                        if (isRefresh) {
                            circle_list.clear();
                            mSwipeRefreshLayout.post(() -> {
                                stopRefreshOnEmpty();
                            });
                        }
                        mLoadMoreWrapper.setLoadMoreEnabled(false);
                        ToastUtils.show("暂无数据",Toast.LENGTH_SHORT);
                    }
                } else {
                    if (isRefresh) {
                        circle_list.clear();
                        mSwipeRefreshLayout.post(() -> {
                            stopRefreshOnNullBody();
                        });
                    }
                    mLoadMoreWrapper.setLoadMoreEnabled(false);
                    ToastUtils.show("暂无数据",Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (isRefresh) {
                    circle_list.clear();
                    mSwipeRefreshLayout.post(() -> {
                        stopRefreshOnException();
                    });
                }
                mLoadMoreWrapper.setLoadMoreEnabled(false);
                ToastUtils.show("暂无数据",Toast.LENGTH_SHORT);
            }finally {
                // Runs on every path of the 1084 branch, so the list redraws after a success, a
                // failure code, a null body or an exception.
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        }else if (requestCode == 1032){
            // Code 1032 does nothing on success and shows an error toast otherwise.
            ErrorBaseModel model = (ErrorBaseModel) result;
            if ("1".equals(model.getCode())){

            }else {
                // A missing message falls back to "操作失败".
                ToastUtils.showShort(TextUtils.isEmpty(model.data.getErrorMsg()) ? "操作失败" : model.data.getErrorMsg());
            }
        }else if (requestCode == 1134){
            // Code 1134 on success shows the server's message and reloads from page 1; a failure
            // code does nothing here.
            ErrorBaseModel model = (ErrorBaseModel) result;
            if ("1".equals(model.getCode())){
                ToastUtils.showShort(model.getData().getErrorMsg());
                onRefresh();
            }

        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int requestCode, Object error) {
        // Unlike the branch in onCallBackFromThread, this branch has no finally block, so it calls
        // notifyDataSetChanged itself. Codes 1032 and 1134 only show a failure toast.
        if (requestCode == 1084) {
            if (isRefresh) {
                circle_list.clear();
                mSwipeRefreshLayout.post(() -> {
                    stopRefreshOnError();
                });
            }
            mLoadMoreWrapper.setLoadMoreEnabled(false);
            mLoadMoreWrapper.notifyDataSetChanged();
            ToastUtils.show("暂无数据",Toast.LENGTH_SHORT);
        }else if (requestCode == 1032){
            ToastUtils.show("点赞失败",Toast.LENGTH_SHORT);
        }else if (requestCode == 1134){
            ToastUtils.showShort("删除失败");
        }
    }

    /**
     * All five stopRefresh methods only hide the spinner; they differ only in which outcome calls
     * them.
     */
    private void stopRefreshAfterSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnNullBody() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both RxBus registrations made in initViews, so posts to these tags stop
        // reaching this instance.
        RxBus.get().unregister(TAG, refreshType);
        RxBus.get().unregister(TOP_TAG, top_type);
    }

    @Override
    public void onRefresh() {
        // Setting isRefresh first keeps the load-more listener out until a successful reply; page
        // 1 also lets the callback show the empty view.
        isRefresh = true;
        page = 1;
        requestTopics();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login banner is shown only while Utils.isLogin is false; it is checked again on each
        // resume, so a login made on another screen takes effect on return.
        relative_login_show.setVisibility(Utils.isLogin(getContext()) ? View.GONE : View.VISIBLE);

    }
}
