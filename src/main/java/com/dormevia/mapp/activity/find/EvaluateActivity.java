/*
 * Lists paged student comments for one expert id in a RecyclerView inside a SwipeRefreshLayout.
 * loadComments asks for ten comments per page under request sign 1073, triggered either by
 * pull-to-refresh (onRefresh, which restarts at page 1) or by the load-more footer (loadNextPage).
 * The isRefresh flag set by the trigger tells onCallBackFromThread and onCallBackFromThreadError
 * whether to replace comment_list or append to it. The adapter chain is CommonAdapter inside
 * HeaderAndFooterWrapper inside LoadMoreWrapper, and load-more is switched off when a page returns
 * fewer than ten rows, no list, a non-"1" code, or an error.
 */
package com.dormevia.mapp.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.find.EvaluateInfo;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.FaceConversionUtil;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    private TextView tv_no_evaluate;

    private static final String EXPERT_ID_KEY = "expertId";
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recycler_evaluate;
    private String expertId;
    /**
     * Shared by reference with mCommonAdapter and changed in place with clear and addAll, so the
     * adapter always reads the current rows.
     */
    private List<EvaluateInfo.Data.CommentList> comment_list = new ArrayList<EvaluateInfo.Data.CommentList>();
    /**
     * Next page number to request; loadComments reads it and the caller increments it afterwards,
     * so after onRefresh it holds 2.
     */
    private int page = 1;
    private LoadMoreWrapper loadmoreWrapper;
    private CommonAdapter<EvaluateInfo.Data.CommentList> mCommonAdapter;
    //用于标志下拉刷新状态
    private boolean isRefresh;

    public static void start(Context context, String exeprtId) {
        Intent intent = new Intent(context, EvaluateActivity.class);
        intent.putExtra(EXPERT_ID_KEY, exeprtId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    /**
     * No request is made here; in this class loadComments is called only from onRefresh and
     * loadNextPage.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        expertId = getIntent().getStringExtra(EXPERT_ID_KEY);
        initToolbar();
        tv_no_evaluate = findViewById(R.id.tv_no_evaluate);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.look_swipe_refresh_layout);
        recycler_evaluate = (RecyclerView) findViewById(R.id.recycler_evaluate);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycler_evaluate.setLayoutManager(mLayoutManager);
        // Each row shows a circular avatar (the same placeholder on loading and on error),
        // nickname, time, content with expressions converted by FaceConversionUtil, and topic
        // title; tapping the avatar opens that user's profile page.
        mCommonAdapter = new CommonAdapter<EvaluateInfo.Data.CommentList>(this,
                R.layout.evaluate_private_item_layout, comment_list) {

            private void onAvatarClick(EvaluateInfo.Data.CommentList item, View v) {
                PersonalActivitys.launch(EvaluateActivity.this,item.getUserId());
            }

            @Override
            public void convert(final ViewHolder holder,
                                final EvaluateInfo.Data.CommentList item, int position) {
                BitmapUtils.imageLoadCircleOnline(
                        EvaluateActivity.this,
                        item.getLargeAvatar(),
                        R.drawable.exper_head_icon,
                        R.drawable.exper_head_icon,
                        (ImageView) holder.getView(R.id.roundImageview));
                holder.setOnClickListener(R.id.roundImageview, v -> onAvatarClick(item, v));
                holder.setText(R.id.nick_name, item.getNickname());
                holder.setText(R.id.time, item.getCreatedTime());
                holder.setText(
                        R.id.content,
                        FaceConversionUtil
                                .getInstace()
                                .getExpressionString(
                                        EvaluateActivity.this,
                                        item.getContent()));
                holder.setText(R.id.topic_title, item.topic_title);
            }
        };
        HeaderAndFooterWrapper headerWrapper = new HeaderAndFooterWrapper<>(
                mCommonAdapter);
        // The footer view is default_loading, and reaching it calls loadNextPage.
        loadmoreWrapper = new LoadMoreWrapper<>(headerWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(() -> loadNextPage());
        recycler_evaluate.setAdapter(loadmoreWrapper);
    }

    @Override
    public void onCallBackFromThread(String response, int request_sign, Object datas) {
        // Example: a refresh returning 4 comments clears the old rows, re-enables load-more, stops
        // the spinner, appends the 4, shows the list, then disables load-more because 4 < 10. A
        // later page of 10 is appended and leaves load-more on.
        if (request_sign == 1073) {
            EvaluateInfo data = (EvaluateInfo) datas;
            if ("1".equals(data.getCode())) {
                if (data.data.commentList != null) {
                    if (isRefresh) {
                        comment_list.clear();
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        //隐藏刷新
                        mSwipeRefreshLayout.post(this::hideRefreshOnSuccess);
                    }
                    comment_list.addAll(data.data.commentList);

                    if (comment_list.isEmpty()) {
                        tv_no_evaluate.setVisibility(View.VISIBLE);
                        recycler_evaluate.setVisibility(View.GONE);
                    } else {
                        tv_no_evaluate.setVisibility(View.GONE);
                        recycler_evaluate.setVisibility(View.VISIBLE);
                    }

                    // A page of exactly 10 leaves load-more on, so one more request is made and
                    // the end is found by a shorter or missing list.
                    if (data.data.commentList.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }

                    loadmoreWrapper.notifyDataSetChanged();
                } else {
                    // A null commentList ends paging: on refresh the rows are cleared and the
                    // spinner stopped, and in every case the empty text is shown and load-more
                    // disabled.
                    if (isRefresh) {
                        mSwipeRefreshLayout.post(this::hideRefreshOnEmpty);
                        comment_list.clear();
                    }
                    tv_no_evaluate.setVisibility(View.VISIBLE);
                    recycler_evaluate.setVisibility(View.GONE);
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    mCommonAdapter.notifyDataSetChanged();
                }
            } else {
                // A non-"1" code disables load-more; only a refresh also clears the rows and
                // switches to the empty text.
                if (isRefresh) {
                    mSwipeRefreshLayout.post(this::hideRefreshOnFailure);
                    comment_list.clear();
                    tv_no_evaluate.setVisibility(View.VISIBLE);
                    recycler_evaluate.setVisibility(View.GONE);
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                mCommonAdapter.notifyDataSetChanged();
            }
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("学员评价");
    }

    private void loadComments() {
        Map<String, String> params = new HashMap<>();
        params.put("private_id", expertId);
        params.put("page", page + "");
        params.put("pageLimit", "10");
        new ApiClient<>(this,
                ApiEndpoints.getPrivateComment, params, 1073, EvaluateInfo.class, this);
    }

    /**
     * The request is issued for the current page and page is advanced right away, not when the
     * response arrives.
     */
    private void loadNextPage() {
        isRefresh = false;
        loadComments();
        page++;
    }

    @Override
    public void onCallBackFromThreadError(String response, int request_sign, Object datas) {
        // Transport errors follow the same path as a non-"1" code: a refresh clears the rows and
        // shows the empty text, and load-more is always disabled.
        if (request_sign == 1073) {
            //隐藏刷新
            if (isRefresh) {
                mSwipeRefreshLayout.post(this::hideRefreshOnError);
                comment_list.clear();
                tv_no_evaluate.setVisibility(View.VISIBLE);
                recycler_evaluate.setVisibility(View.GONE);
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            mCommonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The hide helpers are posted through mSwipeRefreshLayout.post, so the spinner stops on the
     * view's message queue.
     */
    private void hideRefreshOnSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshOnEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Page 1 is requested again, and the old rows are kept until the response clears them.
        isRefresh = true;
        // Page is set to 1 before the request and advanced to 2 after it, so the next load-more
        // asks for page 2.
        page = 1;
        loadComments();
        page++;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
