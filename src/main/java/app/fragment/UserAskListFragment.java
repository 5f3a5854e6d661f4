/*
 * Lists a user's questions page by page, asking the shared Q&A endpoint with type "2" for the
 * profile user from the arguments and passing the logged-in user's id. A swipe refresh sets
 * isRefresh and reloads page 1, and the load-more wrapper advances page and appends; both call one
 * request method whose reply reaches the ApiCallback methods. On success rows are merged into
 * feed_list, the list the adapter reads by position, and a page shorter than ten rows adds a
 * "foot" placeholder row and turns load-more off. Failures and non-success codes stop a pending
 * refresh spinner, disable load-more and show a no-data toast. Tapping any row but the placeholder
 * opens the answer detail screen.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.search.TabbedFragment;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.answer.PublicAnswerActivity;
import com.dormevia.mapp.bean.home.answer.AnswerList;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserAskListFragment extends TabbedFragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Profile user's id, read from the "mUserId" argument in onCreateView and sent as user_id.
     */
    private String mUserId;
    /**
     * Logged-in user's id taken from SPUtils preferences and sent as loginUserId.
     */
    private String userId;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private CommonAdapter<AnswerList.Data.AskList> mCommonAdapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Rows shown by the adapter; convert and the click handler index it by adapter position, so
     * each change needs notifyDataSetChanged on mLoadMoreWrapper.
     */
    private List<AnswerList.Data.AskList> feed_list = new ArrayList();
    /**
     * Starts at 0, so the first load-more call requests page 1; onRefresh sets it back to 1.
     */
    private int page;
    /**
     * True from onRefresh until a successful reply; during that time load-more calls return early
     * and the successful reply clears feed_list before adding rows.
     */
    private boolean isRefresh;

    /**
     * One request for ten rows of the current page; its reply comes back asynchronously through
     * the ApiCallback methods.
     */
    private void requestAskList() {
        Map map = new HashMap<>();
        map.put("user_id", mUserId);
        map.put("type", "2");
        map.put("page", page + "");
        map.put("pageLimit", "10");
        map.put("loginUserId", userId);
        // The flag 1024 is echoed back as whatflag, and the callbacks ignore any reply without it.
        new ApiClient<>(this, ApiEndpoints.myWenda, map, 1024, AnswerList.class, getContext());
    }

    /**
     * Puts the id under the "mUserId" key that onCreateView reads.
     */
    public static UserAskListFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("mUserId", userId);
        UserAskListFragment fragment = new UserAskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCallBackFromThread(String callFlag, int whatflag, Object resultMsg) {
        if (whatflag == 1024) {
            try {
                AnswerList answerList = (AnswerList) resultMsg;
                // Any code other than "1" is treated as an empty result.
                if ("1".equals(answerList.getCode())) {
                    // A refresh reply starts the list afresh and turns load-more back on after an
                    // earlier short page or failure turned it off.
                    if (isRefresh) {
                        feed_list.clear();
                        mLoadMoreWrapper.setLoadMoreEnabled(true);
                        // Posted so the spinner stops on the UI thread after this callback.
                        mSwipeRefreshLayout.post(() -> hideRefreshSuccess());
                        isRefresh = false;
                    }
                    feed_list.addAll(answerList.data.ask_list);
                    // If no row has loaded at all, the refresh layout and the list inside it are
                    // hidden.
                    if (feed_list.size() <= 0) {
                        hideRefreshLayout();
                    }
                    // 不足一页时追加底部占位项，并停止加载更多
                    if (answerList.data.ask_list.size() < 10) {
                        // The placeholder is built through outer AnswerList and Data instances
                        // because AskList is an inner class; a page of 3 rows, say, ends up as 3
                        // real rows plus one "foot" row with load-more off.
                        AnswerList answerList1 = new AnswerList();
                        AnswerList.Data answerdata = answerList1.new Data();
                        AnswerList.Data.AskList data = answerdata.new AskList();
                        data.setAsk_id("foot");
                        feed_list.add(data);
                        mLoadMoreWrapper.setLoadMoreEnabled(false);
                    }
                    mLoadMoreWrapper.notifyDataSetChanged();
                } else {
                    // Non-success code: only a pending refresh spinner is stopped, existing rows
                    // stay, and load-more is disabled.
                    if (isRefresh)
                        mSwipeRefreshLayout.post(() -> hideRefreshEmpty());
                    if (feed_list.size() <= 0) {
                        hideRefreshLayout();
                    }
                    mLoadMoreWrapper.setLoadMoreEnabled(false);
                    mLoadMoreWrapper.notifyDataSetChanged();
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
            } catch (Exception e1) {
                // Reached on a failed cast or a null data or ask_list; handled like a non-success
                // code and the stack trace is printed.
                if (isRefresh)
                    mSwipeRefreshLayout.post(() -> hideRefreshException());
                if (feed_list.size() <= 0) {
                    hideRefreshLayout();
                }
                mLoadMoreWrapper.setLoadMoreEnabled(false);
                mLoadMoreWrapper.notifyDataSetChanged();
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                e1.printStackTrace();
            }
        }
    }

    /**
     * Request failure for this flag gets the same treatment as a non-success reply.
     */
    @Override
    public void onCallBackFromThreadError(String callFlag, int whatflag, Object resultMsg) {
        // Only the error flag 1024 is handled; other flags are ignored.
        if (whatflag == 1024) {
            if (isRefresh) {
                mSwipeRefreshLayout.post(() -> hideRefreshError());
            }
            if (feed_list.size() <= 0) {
                hideRefreshLayout();
            }
            mLoadMoreWrapper.setLoadMoreEnabled(false);
            mLoadMoreWrapper.notifyDataSetChanged();
            ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);

        mUserId = getArguments().getString("mUserId");
        userId = (String) SPUtils.get(getContext(), "userId", "");

        mRecyclerView = view.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);


        // Each bind shows either the foot block or the content block of the item layout, chosen by
        // whether ask_id is "foot".
        mCommonAdapter = new CommonAdapter<AnswerList.Data.AskList>(getContext(), R.layout.home_answer_list_item, feed_list) {
            @Override
            public void convert(ViewHolder holder, AnswerList.Data.AskList s, final int position) {
                if ("foot".equals(feed_list.get(position).getAsk_id())) {
                    holder.setVisible(R.id.foot_view_ll, true);
                    holder.setVisible(R.id.content_ll, false);
                } else {
                    holder.setVisible(R.id.foot_view_ll, false);
                    holder.setVisible(R.id.content_ll, true);

                    holder.setText(R.id.answer_content, feed_list.get(position).getAsk_desc());
                    holder.setVisible(R.id.answer_content, !TextUtils.isEmpty(feed_list.get(position).getAsk_desc()));
                    // A view count of five or more characters is shown as "999+", so "10000" reads
                    // "999+" and "9999" stays; the reply count uses the same cap.
                    holder.setText(R.id.access_num, new StringBuilder().append(feed_list.get(position).getView_number().length() > 4 ? "999+" : feed_list.get(position).getView_number()).append("浏览").toString());
                    holder.setText(R.id.reply_num, new StringBuilder().append(feed_list.get(position).getAnswer_number().length() <= 4 ? feed_list.get(position).getAnswer_number() : "999+").append("回复").toString());
                    holder.setImageUrl(R.id.head_icon, feed_list.get(position).getAsk_avatar(), R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                    // When is_anony is "1" a fixed anonymous-user label replaces ask_username.
                    holder.setText(R.id.ask_username, "1".equals(feed_list.get(position).getIs_anony()) ? "匿名用户" : feed_list.get(position).getAsk_username());

                    // Unread rows, with is_read "0", use the darker title colour; every other
                    // value uses the lighter one.
                    if ("0".equals(feed_list.get(position).getIs_read())) {
                        holder.setTextColorRes(R.id.answer_title, R.color.b_282828);
                    } else {
                        holder.setTextColorRes(R.id.answer_title, R.color.b_989898);
                    }
                    TextView tv = (TextView) holder.getView(R.id.answer_title);
                    tv.setText("" + feed_list.get(position).getAsk_body());
                    holder.setText(R.id.answer_time, "" + feed_list.get(position).getAsk_time());
                    holder.setVisible(R.id.answer_time, true);
                }
            }
        };
        // The click handler looks rows up in feed_list by the adapter position, as convert does.
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                // The "foot" placeholder row is ignored so that tapping it does not open a
                // detail screen with ask_id "foot".
                if ("foot".equals(feed_list.get(pos).getAsk_id())) {
                    return;
                }
                PublicAnswerActivity.launch(getContext(), feed_list.get(pos).getAsk_id());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });

        //包装一下
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(mCommonAdapter);
        // The outermost wrapper is what the RecyclerView uses, which is why notifications go to
        // mLoadMoreWrapper.
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        // Invoked by the wrapper to fetch the next page, which is appended to feed_list.
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Skipped while a refresh is pending so a next-page reply cannot mix with the
                // page-1 reload.
                if (isRefresh) {
                    return;
                }
                page++;
                isRefresh = false;
                requestAskList();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mLoadMoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        return view;
    }


    /**
     * All four hideRefresh methods only stop the spinner; each is posted from a different callback
     * branch.
     */
    private void hideRefreshSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Set first so the coming reply replaces the list.
        isRefresh = true;
        page = 1;
        requestAskList();
    }

    /**
     * Hides the swipe layout, and with it the list.
     */
    private void hideRefreshLayout() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * Hands the RecyclerView out as this tab's scrolling view.
     */
    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }

    /**
     * The root view follows the menu-visibility flag and is GONE when it is false; with no view
     * yet created only the superclass call runs.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }
}
