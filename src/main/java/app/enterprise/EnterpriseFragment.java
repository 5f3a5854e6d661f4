/*
 * Shows one enterprise's items in a two-column grid, with a footer of the company's contact
 * details and a loading row that fetches more pages. A swipe refresh or a load-more request calls
 * requestComments, which sends a paged request tagged 1197. The result comes back through
 * onCallBackFromThread or onCallBackFromThreadError. Those callbacks update the shared
 * comment_list that the adapter reads, and fill the footer on a refresh. Every reply rebuilds the
 * outermost adapter. Whether the list is replaced or appended to depends on the isRefresh flag set
 * before each request.
 */
package app.enterprise;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import app.search.TabbedFragment;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.bean.qfgroup.EnterpriseHome;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterpriseFragment extends TabbedFragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * True when the pending request should replace comment_list and fill the footer, rather than
     * append a page.
     */
    private boolean isRefresh;
    /**
     * One-based page number sent to the server. It starts at 0, so the first load-more request
     * asks for page 1.
     */
    private int page;
    private String enterprise_id;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayout linear_no_answer;
    private CommonAdapter<EnterpriseHome.Data.CommentList> mCommonAdapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Backing list shared by reference with mCommonAdapter. It is mutated in place, never
     * reassigned, so the adapter keeps seeing it.
     */
    private List<EnterpriseHome.Data.CommentList> comment_list = new ArrayList<>();
    private ImageView image_no_data, company_code;
    private TextView company_name, company_email, company_mobile, company_wx;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
        // The footer is inflated separately here and handed to HeaderAndFooterWrapper below, so
        // its contact views are filled only once data arrives.
        View foot_view = inflater.inflate(R.layout.qfcp_foot_view_layout, container, false);
        Bundle arguments = getArguments();
        // Requires arguments set through newInstance, since getArguments() returns null for a
        // fragment created without them.
        enterprise_id = arguments.getString("enterprise_id");
        linear_no_answer = v.findViewById(R.id.linear_no_answer);
        image_no_data = v.findViewById(R.id.image_no_data);
        mRecyclerView = v.findViewById(R.id.recyclerView);
        mRecyclerView.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        mSwipeRefreshLayout = v.findViewById(R.id.swipe_refresh_layout);

        company_code = foot_view.findViewById(R.id.company_code);
        company_name = foot_view.findViewById(R.id.company_name);
        company_wx = foot_view.findViewById(R.id.company_wx);
        company_email = foot_view.findViewById(R.id.company_email);
        company_mobile = foot_view.findViewById(R.id.company_mobile);

        // Two items per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.setHasFixedSize(true);

        mCommonAdapter = new CommonAdapter<EnterpriseHome.Data.CommentList>(getContext(), R.layout.qfcp_item_layout, comment_list) {
            @Override
            public void convert(ViewHolder holder, EnterpriseHome.Data.CommentList item, int position) {
                // Reads the item by position from the fragment's list instead of using the item
                // parameter. Both refer to the same list, so the index matches.
                holder.setImageUrl(R.id.cp_image, ((EnterpriseHome.Data.CommentList) getCommentList(EnterpriseFragment.this).get(position)).content_pic1, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.cp_title, ((EnterpriseHome.Data.CommentList) getCommentList(EnterpriseFragment.this).get(position)).title);
            }
        };
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the tapped item's media_path, again looked up by position in comment_list.
                AdWebViewActivity.startWithMedia(getContext(), ((EnterpriseHome.Data.CommentList) getCommentList(EnterpriseFragment.this).get(position)).media_path);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                return false;
            }
        });

        // Adds the contact footer after the grid items.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(mCommonAdapter);

        headerAndFooterWrapper.addFootView(foot_view);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerView.canScrollVertically(-1);
            }
        });

        // Wraps the footer wrapper, so the loading view appears after the footer. Scrolling to it
        // calls loadNextPage.
        mLoadMoreWrapper = new LoadMoreWrapper<>(headerAndFooterWrapper);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        mLoadMoreWrapper.setOnLoadMoreListener(() -> {
            loadNextPage();
        });

        // The outermost wrapper is the adapter notified in the callbacks, so notifying it covers
        // items, footer and loading row together.
        mRecyclerView.setAdapter(mLoadMoreWrapper);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Resets to the first page and marks the next reply as a replacement.
        isRefresh = true;
        page = 1;
        // Posts the spinner stop before the request is sent, so the indicator is hidden without
        // waiting for the reply.
        mSwipeRefreshLayout.post(() -> stopRefreshOnRefresh());
        requestComments();
    }

    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }

    public static EnterpriseFragment newInstance(String id) {
        Bundle args = new Bundle();
        EnterpriseFragment fragment = new EnterpriseFragment();
        args.putString("enterprise_id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the whole view while the fragment's menu is not visible, and shows it again when it
     * becomes visible.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns the raw List, which is why every caller casts each element to CommentList.
     */
    public static List getCommentList(EnterpriseFragment fragment) {
        return fragment.comment_list;
    }

    /**
     * Builds the query from the stored user id (empty string if none), enterprise_id, a fixed type
     * of 4, the current page and a page size of 10.
     */
    private void requestComments() {
        String result = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", result);
        params.put("enterprise_id", enterprise_id);
        params.put("type", "4");
        params.put("page", page + "");
        params.put("pageLimit", "10");
        // Code 1197 is how both callbacks recognise this request; replies with other codes are
        // ignored.
        new ApiClient<>(EnterpriseFragment.this, ApiEndpoints.enterpriseHomeList, params, 1197, EnterpriseHome.class, getContext());
    }

    private void loadNextPage() {
        page++;
        // If load-more fires before any refresh, page goes from 0 to 1 and the request is treated
        // as a refresh. A later call taking page from 1 to 2 appends instead.
        isRefresh = page == 1;
        requestComments();
    }

    @Override
    public void onCallBackFromThreadError(String url, int requestCode, Object object) {
        // On a failed request, a refresh empties the list and stops the spinner, and load-more is
        // turned off in either case. This path does not call notifyDataSetChanged, so the cleared
        // list shows only on the next notify.
        if (requestCode == 1197) {
            if (isRefresh) {
                comment_list.clear();
                mSwipeRefreshLayout.post(() -> stopRefreshAfterErrorCallback());
            }
            mLoadMoreWrapper.setLoadMoreEnabled(false);
            ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onCallBackFromThread(String url, int requestCode, Object object) {
        if (requestCode == 1197) {
            try {
                EnterpriseHome enterpriseHome = (EnterpriseHome) object;
                if (enterpriseHome != null) {
                    // Only code "1" counts as success; any other code is handled like an empty
                    // result.
                    if ("1".equals(enterpriseHome.getCode())) {
                        // A successful refresh clears the old items, turns load-more back on, and
                        // rewrites the footer from enterprise_info.
                        if (isRefresh) {
                            comment_list.clear();
                            mLoadMoreWrapper.setLoadMoreEnabled(true);
                            mSwipeRefreshLayout.post(() -> stopRefreshAfterLoad());
                            BitmapUtils.imageLoad(getContext(), enterpriseHome.data.enterprise_info.wei_qr, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, company_code);
                            company_name.setText(enterpriseHome.data.enterprise_info.brand_name);
                            // Empty or null contact fields show just the label with nothing after
                            // it.
                            company_wx.setText("微信公众号:" + (TextUtils.isEmpty(enterpriseHome.data.enterprise_info.wei_xin) ? "" : enterpriseHome.data.enterprise_info.wei_xin));
                            company_email.setText("邮箱:" + (TextUtils.isEmpty(enterpriseHome.data.enterprise_info.email) ? "" : enterpriseHome.data.enterprise_info.email));
                            company_mobile.setText("电话:" + (TextUtils.isEmpty(enterpriseHome.data.enterprise_info.contact_style) ? "" : enterpriseHome.data.enterprise_info.contact_style));
                        }
                        comment_list.addAll(enterpriseHome.getData().getData_list());
                        // A page shorter than the requested 10 is taken as the last one. For
                        // example, 7 items are added and load-more is then disabled.
                        if (enterpriseHome.getData().getData_list().size() < 10) {
                            mLoadMoreWrapper.setLoadMoreEnabled(false);
                        }
                    } else {
                        if (isRefresh) {
                            comment_list.clear();
                            mSwipeRefreshLayout.post(() -> stopRefreshAfterEmpty());
                        }
                        mLoadMoreWrapper.setLoadMoreEnabled(false);
                        ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                    }
                } else {
                    if (isRefresh) {
                        comment_list.clear();
                        mSwipeRefreshLayout.post(() -> stopRefreshAfterNullResult());
                    }
                    mLoadMoreWrapper.setLoadMoreEnabled(false);
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (isRefresh) {
                    comment_list.clear();
                    mSwipeRefreshLayout.post(() -> stopRefreshAfterError());
                }
                mLoadMoreWrapper.setLoadMoreEnabled(false);
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            } finally {
                // Runs on every path through this branch, so the grid reflects whatever the list
                // holds after the reply.
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        }
    }

    /**
     * This and the five methods below are identical. Each stops the refresh indicator and is
     * posted to the view so it runs on the UI thread.
     */
    private void stopRefreshOnRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterLoad() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterErrorCallback() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterNullResult() {
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
