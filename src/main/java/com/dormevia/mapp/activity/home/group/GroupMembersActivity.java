/*
 * Shows the members of one group, whose id arrives as an intent extra, as a paged list with
 * pull-to-refresh and load-more. Both gestures go through requestMembers, which asks the member
 * endpoint for ten entries of the current page under request code 1136. The reply lands in
 * onCallBackFromThread or onCallBackFromThreadError. Those handlers read the page and isRefresh
 * fields that the gesture set: a refresh resets to page 1 and replaces the list, while load-more
 * advances the page and appends. mMemberInfoList backs the adapter, so it is changed in place and
 * the wrapper is then notified.
 */
package com.dormevia.mapp.activity.home.group;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.group.GroupMember;
import com.dormevia.mapp.bean.home.group.MemberInfo;
import com.dormevia.mapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupMembersActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "GroupMembersActivity";
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Backing list handed to mAdapter; it is only cleared and appended to, never replaced, so the
     * adapter keeps seeing the same list.
     */
    private List<MemberInfo> mMemberInfoList = new ArrayList<>();
    private CommonAdapter<MemberInfo> mAdapter;
    private LoadMoreWrapper loadmoreWrapper;
    private String circle_id = "";
    /**
     * Starts at 0, so the first load-more request increments it to page 1; a refresh sets it to 1
     * directly.
     */
    private int page;
    /**
     * Set by whichever gesture issues the request and read when the reply arrives, to choose
     * between replacing and appending.
     */
    private boolean isRefresh;

    /**
     * Opens the screen for the group id in data, stored under TAG so initData can read it back.
     */
    public static void launch(Context context, String data) {
        Intent intent = new Intent(context, GroupMembersActivity.class);
        intent.putExtra(TAG, data);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        circle_id = getIntent().getStringExtra(TAG);
    }

    @Override
    public void initListeners() {
        // Uses mAdapter, so initViews must already have created it; the clicked position indexes
        // mMemberInfoList directly.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                PersonalActivitys.launch(GroupMembersActivity.this, mMemberInfoList.get(position).getMember_id());

            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        // Each row shows the large avatar, with the group icon as both placeholder and error
        // image, and the nickname.
        mAdapter = new CommonAdapter<MemberInfo>(this, R.layout.group_member_list_item, mMemberInfoList) {
            @Override
            public void convert(ViewHolder holder, MemberInfo memberInfo, int position) {
                holder.setImageUrl(R.id.member_logo_image, memberInfo.getLargeAvatar(),
                        R.drawable.group_title_icon, R.drawable.group_title_icon);
                holder.setText(R.id.member_name_text, memberInfo.getNickname());
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // The recycler gets the wrapper, not mAdapter, so the loading row comes from the wrapper
        // and change notifications must go to it.
        loadmoreWrapper = new LoadMoreWrapper(mAdapter);//上拉加载
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Marks the request as an append, so the reply adds to the list instead of
                // clearing it.
                page++;
                isRefresh = false;
                requestMembers();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);
    }

    @Override
    public void onCallBackFromThread(String code, int what, Object object) {
        // Replies to other request codes are ignored, and a null result leaves the list and
        // wrapper untouched.
        if (1136 == what) {
            GroupMember groupMember = (GroupMember) object;
            if (groupMember != null) {
                if ("1".equals(groupMember.getCode())) {
                    // Only the first page updates the title, which shows the total member count in
                    // parentheses after the label.
                    if (1 == page) {
                        mtoolbar_title.setText("成员列表" + "（" + groupMember.getData().getMember_count() + "）");
                    }
                    if (isRefresh) {
                        // Old rows are cleared only now, so they stay visible while the refresh is
                        // pending. Load-more is switched back on in case an earlier empty page or
                        // error turned it off.
                        mMemberInfoList.clear();
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        mSwipeRefreshLayout.post(() -> stopRefreshing());
                    }
                    mMemberInfoList.addAll(groupMember.getData().getMemberList());
                    // Only an empty page hides the loading row, so a short last page of, say, 5
                    // rows still leads to one more request, which comes back empty.
                    if (groupMember.getData().getMemberList().isEmpty()) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }
                } else {
                    if (isRefresh) {
                        mSwipeRefreshLayout.post(() -> stopRefreshingOnFailure());
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
                // Runs after either branch, so the wrapper redraws both the rows and the
                // loading-row state.
                loadmoreWrapper.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview_layout;
    }

    @Override
    public void onRefresh() {
        // Restarts at the first page; isRefresh makes the reply replace the list.
        page = 1;
        isRefresh = true;
        requestMembers();
    }

    private void initToolbar() {

        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));
        ActionBarHelper actionBarHelper = createActionBarHelper();

        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Example: on page 3 it sends circle_id, page "3" and pageLimit "10", all as strings. The
     * reply is routed back to this activity tagged 1136.
     */
    private void requestMembers() {
        Map<String, String> map = new HashMap<>();
        map.put("circle_id", circle_id);
        map.put("page", page + "");
        map.put("pageLimit", 10 + "");
        new ApiClient<GroupMember>(this, ApiEndpoints.getCircleMember, map, 1136, GroupMember.class, this);

    }

    /**
     * Reached through View.post from the reply handlers, so the spinner is stopped on the UI
     * thread.
     */
    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCallBackFromThreadError(String error, int what, Object object) {
        if (1136 == what) {
            // Only a refresh shows the spinner, so only then does it need stopping.
            if (isRefresh) {
                mSwipeRefreshLayout.post(() -> stopRefreshingOnFailure());
            }
            // Hides the loading row; pulling to refresh turns load-more back on.
            loadmoreWrapper.setLoadMoreEnabled(false);
            ToastUtils.show("加载失败，请下拉重试", Toast.LENGTH_SHORT);
            loadmoreWrapper.notifyDataSetChanged();
        }
    }
}
