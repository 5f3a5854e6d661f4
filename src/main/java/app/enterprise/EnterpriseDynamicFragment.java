/*
 * Shows a paged, pull-to-refresh list of an enterprise's video posts and lets the user praise or
 * share each one. The list adapter is wrapped twice, first in a HeaderAndFooterWrapper and then in
 * a LoadMoreWrapper, and the RecyclerView gets the outer wrapper. Load-more and pull-to-refresh
 * both set `page` and `isRefresh` and then call `loadComments`. The list reply comes back through
 * the ApiCallback methods under request code 1197, and the praise reply under 1193. A praise tap
 * updates the row before the server answers and remembers the item and its old count, so
 * `undoPraise` can restore them on refusal or error. Shares go to a ShareSDK platform, whose
 * listener callbacks post codes 1–3 to `handler`, which shows a toast.
 */
package app.enterprise;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.ActualPlayerActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.InformationDetailsActivity;
import com.dormevia.mapp.activity.qfgroup.DtDetailsActivity;
import com.dormevia.mapp.activity.qfgroup.GroupDetailsActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.qfgroup.EnterpriseHome;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;

import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.network.ApiEndpoints;
import app.expert.ui.ProfessionalGridShareFragment;
import app.search.TabbedFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterpriseDynamicFragment extends TabbedFragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener, PlatformActionListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LoadMoreWrapper mLoadMoreWrapper;
    private RecyclerView mRecyclerView;
    /**
     * Backing list shared by the adapter, the load and praise callbacks and `undoPraise`. Rows are
     * replaced only on a refresh and otherwise appended page by page.
     */
    private List<EnterpriseHome.Data.CommentList> comment_list = new ArrayList<>();
    /**
     * Starts at 0, so the first `loadNextPage` call moves it to 1 and that first load counts as a
     * refresh.
     */
    private int page;//当前页数
    private CommonAdapter<EnterpriseHome.Data.CommentList> mCommonAdapter;//适配器
    private String enterprise_id;
    /**
     * Tells the 1197 handler whether to clear `comment_list` and stop the spinner before adding
     * rows, or just append.
     */
    private boolean isRefresh;
    private LinearLayout linear_no_answer;
    private ImageView image_no_data;
    // The item whose praise waits for its 1193 reply, and its count before the tap.
    private EnterpriseHome.Data.CommentList praiseItem;
    private String praiseCountBefore;

    public EnterpriseDynamicFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
        // Requires arguments set by `newInstance`. A fragment built with the bare constructor has
        // null arguments, and this line throws.
        enterprise_id = getArguments().getString("enterprise_id");
        linear_no_answer = v.findViewById(R.id.linear_no_answer);
        image_no_data = v.findViewById(R.id.image_no_data);
        mRecyclerView = v.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = v.findViewById(R.id.swipe_refresh_layout);

        /**
         * RecyclerView 设置显示一列
         */
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRecyclerView.setHasFixedSize(true);

        /**
         * 新闻列表数据
         * **/
        mCommonAdapter = new CommonAdapter<EnterpriseHome.Data.CommentList>(getContext(), R.layout.qfgroup_details_item_layout, comment_list) {
            @Override
            public void convert(final ViewHolder holder, EnterpriseHome.Data.CommentList item, final int position) {
                // Each row hides the dynamic and news layouts and shows only the video layout,
                // since `loadComments` always asks for type "3" items.
                holder.getView(R.id.dynamic_ll).setVisibility(View.GONE);
                holder.getView(R.id.news_rl).setVisibility(View.GONE);

                holder.getView(R.id.video_ll).setVisibility(View.VISIBLE);

                holder.setImageUrl(R.id.video_image, comment_list.get(position).content_pic1, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.video_title, comment_list.get(position).title);
                holder.setText(R.id.video_time, comment_list.get(position).length);

                // The highlighted state reads only `if_prise_dongtai`, even for type "2" items.
                // The tap handler below checks both flags.
                holder.setSelected(R.id.praise_text, "1".equals(comment_list.get(position).if_prise_dongtai));

                holder.setText(R.id.push_time, comment_list.get(position).create_time);
                holder.setText(R.id.view_text, comment_list.get(position).view_count + "浏览");
                holder.setText(R.id.reply_text, comment_list.get(position).comment_count);
                holder.setText(R.id.praise_text, comment_list.get(position).prise_count);

                holder.setOnClickListener(R.id.praise_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!Utils.isLogin(getContext())) {
                            LoginActivity.startWithMessage(getContext(), "");
                            return;
                        }

                        // Either flag at "1" counts as already praised. The user gets a toast, and
                        // no request is sent and nothing changes.
                        if ("1".equals(comment_list.get(position).is_praise) || "1".equals(comment_list.get(position).if_prise_dongtai)) {
                            ToastUtils.showShort("已点赞");

                        } else {
                            // Recorded before anything changes, so `undoPraise` can put back the
                            // exact count shown before this tap.
                            praiseItem = comment_list.get(position);
                            praiseCountBefore = praiseItem.prise_count;
                            // Type "2" items keep their praise state in `is_praise`, and all
                            // others in `if_prise_dongtai`. The branch above has ruled out "1", so
                            // each toggle here turns the flag from its current value into "1" and
                            // selects the view.
                            if ("2".equals(comment_list.get(position).type)) {
                                holder.setSelected(R.id.praise_text, !"1".equals(comment_list.get(position).is_praise));
                                comment_list.get(position).setIs_praise("1".equals(comment_list.get(position).is_praise) ? "0" : "1");
                            } else {
                                holder.setSelected(R.id.praise_text, !"1".equals(comment_list.get(position).if_prise_dongtai));
                                comment_list.get(position).setIf_prise_dongtai("1".equals(comment_list.get(position).if_prise_dongtai) ? "0" : "1");
                            }


                            // The local flag is flipped before the server answers. A 1193 reply
                            // with code "1" shows its message; any other reply takes the praise back.
                            requestPraise(comment_list.get(position).id, comment_list.get(position).type);


                            try {
                                // Optimistic increment: a count of "5" becomes "6". A non-numeric
                                // count such as "" throws NumberFormatException, which is caught.
                                // The count stays as it was, but the flag is already flipped and
                                // the request already sent.
                                String praiseCount = "" + (Integer.parseInt(comment_list.get(position).prise_count) + 1);
                                comment_list.get(position).prise_count = praiseCount;
                                holder.setText(R.id.praise_text, praiseCount);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            // Rebinds the inner adapter's rows so the flag and count change show
                            // on every visible row bound to this item.
                            notifyDataSetChanged();
                        }
                    }
                });

                holder.setOnClickListener(R.id.share_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProfessionalGridShareFragment professionalGridShareFragment = ProfessionalGridShareFragment.newInstance();
                        professionalGridShareFragment.setOnItemSelectedListener(new ProfessionalGridShareFragment.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(final String smsag) {

                                // Closes the picker before sharing. The selected label, such as
                                // "QQ", is passed on unchanged to `share` to choose the platform.
                                professionalGridShareFragment.dismiss();
                                professionalGridShareFragment.onDestroy();

                                // Uses this row's share fields, with `position` taken from the
                                // bind in which the listener was set.
                                share(smsag, comment_list.get(position).share_url, comment_list.get(position).share_content, comment_list.get(position).share_title, comment_list.get(position).share_image_url);

                            }
                        });
                        professionalGridShareFragment.show(getFragmentManager(), "");
                    }
                });
            }
        };


        /**
         * 点击事件
         */
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Types "1", "2" and "3" open post, news and video-player screens. Any other type
                // matches no case and does nothing.
                switch (comment_list.get(position).type) {
                    case "1":
                        DtDetailsActivity.start(getContext(), comment_list.get(position).id);
                        break;
                    case "2":
                        InformationDetailsActivity.start(getContext(), comment_list.get(position).id, "资讯详情");
                        break;
                    case "3":
                        ActualPlayerActivity.launch(getContext(), comment_list.get(position).id, comment_list.get(position).content_pic1);
                        break;
                }
            }
        });
        /**
         *  设置头部和底部的适配器
         **/
        HeaderAndFooterWrapper mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mCommonAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 判断RecycleView是否滚动到顶部，结果未使用
                recyclerView.canScrollVertically(-1);
            }
        });

        /***
         * 设置加载更多条目的数据
         */
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);

        /***
         * 设置加载更多条目的样式
         */
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        /***
         * 加载更多数据监听
         */
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The wrapper calls this when its loading row is requested. Page numbering and the
                // refresh flag are handled in `loadNextPage`.
                loadNextPage();
            }
        });

        /***
         * 设置Recycler view适配器
         */
        mRecyclerView.setAdapter(mLoadMoreWrapper);

        /***
         * 设置下拉刷新监听
         */
        mSwipeRefreshLayout.setOnRefreshListener(this);


        return v;
    }


    /**
     * 下拉刷新成功，停止刷新
     */
    private void stopRefreshAfterSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Like the success variant above, each of these stoppers only ends the refresh spinner. They
     * differ in name alone, one per reply outcome.
     */
    private void stopRefreshAfterEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterNullResponse() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshAfterError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 下拉刷新失败，停止刷新
     */
    private void stopRefreshAfterRequestError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    private void loadNextPage() {
        // Pre-increments, then compares. From page 0 this gives page 1 and isRefresh true. From
        // page 1 it gives page 2 and isRefresh false, so the reply is appended.
        isRefresh = ++page == 1;
        loadComments();
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Goes back to the first page. The old rows stay until the 1197 reply clears them, because
        // isRefresh is true.
        page = 1;
        loadComments();
        ((GroupDetailsActivity) getActivity()).refreshDetails();
    }

    @Override
    public View getScrollableView() {
        // Hands the RecyclerView to the TabbedFragment base class as this tab's scrollable
        // content.
        return mRecyclerView;
    }

    public static EnterpriseDynamicFragment newInstance(String enterprise_id) {
        Bundle args = new Bundle();
        EnterpriseDynamicFragment fragment = new EnterpriseDynamicFragment();
        args.putString("enterprise_id", enterprise_id);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadComments() {
        // Falls back to an empty user id when none is stored, so the request is still sent for a
        // logged-out user.
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("enterprise_id", enterprise_id);
        params.put("type", "3");
        params.put("page", "" + page);
        // A page size of 10 matches the under-10 check in the 1197 handler, which uses it to
        // detect the last page.
        params.put("pageLimit", "10");
        // The reply comes back through this fragment's ApiCallback methods tagged 1197, parsed as
        // EnterpriseHome.
        ApiClient apiClient = new ApiClient(this, ApiEndpoints.enterpriseHomeList,
                params, 1197, EnterpriseHome.class, getContext());
    }

    private void requestPraise(String dongtai_id, String type) {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("dongtai_id", dongtai_id);
        params.put("type", type);
        // Reply tagged 1193 and parsed as ErrorBaseModel. Its code decides whether the optimistic
        // praise stays or is undone.
        ApiClient apiClient = new ApiClient(this, ApiEndpoints.priseDongtai,
                params, 1193, ErrorBaseModel.class, getContext());
    }

    private void share(String shareImage, String share_url, String share_content, String share_title, String share_image_url) {
        cn.sharesdk.framework.Platform.ShareParams sp = new cn.sharesdk.framework.Platform.ShareParams();
        cn.sharesdk.framework.Platform wechatMoments = null;
        sp.setText(share_content);
        sp.setTitle(share_title);
        sp.setImageUrl(share_image_url);
        // The label must be one of the four picker labels below, because each case is the only
        // place a platform gets chosen.
        switch (shareImage) {
            case "微信好友":
                sp.setUrl(share_url);
                sp.setShareType(cn.sharesdk.framework.Platform.SHARE_WEBPAGE);
                wechatMoments = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                sp.setUrl(share_url);
                sp.setShareType(cn.sharesdk.framework.Platform.SHARE_WEBPAGE);
                wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微博":
                // Weibo and QQ get the link through `setTitleUrl`. The two WeChat targets use
                // `setUrl` with the web-page share type.
                sp.setTitleUrl(share_url);
                wechatMoments = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case "QQ":
                sp.setTitleUrl(share_url);
                wechatMoments = ShareSDK.getPlatform(QQ.NAME);
                break;
        }

        // 设置分享事件回调
        wechatMoments.setPlatformActionListener(this);
        // 执行分享
        wechatMoments.share(sp);
    }

    // 1：分享成功，2：取消分享，3：分享失败
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // The `what` values come from `onComplete` (1), `onCancel` (2) and `onError` (3).
            // Messages are handled on the thread this Handler was bound to when the fragment was
            // created.
            switch (msg.what) {
                case 2:
                    ToastUtils.showShort("取消分享");
                    break;
                case 3:
                    ToastUtils.showShort("分享失败");
                    break;
                case 1:
                    ToastUtils.showShort("分享成功");
                    break;
            }
        }
    };

    @Override
    public void onCallBackFromThread(String appApi, int requestCode, Object bean) {

        // List-page reply. Every outcome ends with the outer wrapper notified in `finally`, so the
        // RecyclerView always redraws.
        if (requestCode == 1197) {
            EnterpriseHome enterpriseHome = null;
            try {
                enterpriseHome = (EnterpriseHome) bean;
                if (enterpriseHome != null) {
                    if ("1".equals(enterpriseHome.getCode())) {
                        // On a refresh, old rows are cleared before the new page is added, so the
                        // first page replaces the list rather than joining it. Load-more is turned
                        // back on, because an earlier short page may have turned it off.
                        if (isRefresh) {
                            comment_list.clear();
                            mLoadMoreWrapper.setLoadMoreEnabled(true);
                            mSwipeRefreshLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    stopRefreshAfterSuccess();
                                }
                            });

                            // Only a refresh decides the empty state. An empty later page leaves
                            // the no-data views as they were.
                            if(enterpriseHome.getData().getData_list().size() == 0){
                                linear_no_answer.setVisibility(View.VISIBLE);
                                image_no_data.setVisibility(View.VISIBLE);
                                image_no_data.setBackgroundResource(R.drawable.qf_no_data);
                            } else {
                                linear_no_answer.setVisibility(View.GONE);
                                image_no_data.setVisibility(View.GONE);
                            }
                        }

                        comment_list.addAll(enterpriseHome.getData().getData_list());

                        // A short page means no more data. For example, 7 rows turns load-more
                        // off. Exactly 10 rows allows another request, and if that one comes back
                        // empty, 0 < 10 turns it off then.
                        if (enterpriseHome.getData().getData_list().size() < 10) {
                            mLoadMoreWrapper.setLoadMoreEnabled(false);
                        }
                    } else {
                        // Any code other than "1" ends paging. On a refresh it also empties the
                        // list, and a toast shows either way.
                        if (isRefresh) {
                            comment_list.clear();
                            mSwipeRefreshLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    stopRefreshAfterEmpty();
                                }
                            });

                        }
                        mLoadMoreWrapper.setLoadMoreEnabled(false);
                        ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                    }
                } else {
                    if (isRefresh) {
                        comment_list.clear();
                        mSwipeRefreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                stopRefreshAfterNullResponse();
                            }
                        });

                    }
                    mLoadMoreWrapper.setLoadMoreEnabled(false);
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (isRefresh) {
                    comment_list.clear();
                    mSwipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            stopRefreshAfterError();
                        }
                    });

                }
                mLoadMoreWrapper.setLoadMoreEnabled(false);
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            } finally {
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        } else if (requestCode == 1193) {
            // Code "1" keeps the optimistic praise and shows the server's message. The praise
            // state is only reverted in `undoPraise`.
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) bean;
            if ("1".equals(errorBaseModel.getCode())) {
                ToastUtils.showShort(errorBaseModel.data.getErrorMsg());
            } else {
                undoPraise();
            }
        }

    }

    @Override
    public void onCallBackFromThreadError(String appApi, int requestCode, Object error) {
        if (requestCode == 1197) {

            // A failed list request is treated like an empty reply: clear on refresh, stop paging,
            // show a toast.
            if (isRefresh) {
                comment_list.clear();
                mSwipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        stopRefreshAfterRequestError();
                    }
                });

            }
            mLoadMoreWrapper.setLoadMoreEnabled(false);
            ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
        } else if (requestCode == 1193) {
            // A failed praise request reverts the tapped item just as a refused one does.
            undoPraise();
        }
    }

    /** A refused or failed praise clears the flag and restores the count that the tap set. */
    private void undoPraise() {
        // Sets "0" instead of toggling, because a tap only ever moves the flag from not-praised to
        // "1". The count goes back to the value saved at the tap, for example "6" back to "5".
        if ("2".equals(praiseItem.type)) {
            praiseItem.setIs_praise("0");
        } else {
            praiseItem.setIf_prise_dongtai("0");
        }
        praiseItem.prise_count = praiseCountBefore;
        // Notifies the outer wrapper so the reverted row is redrawn with its old flag and count.
        mLoadMoreWrapper.notifyDataSetChanged();
    }


    @Override
    public void onCancel(cn.sharesdk.framework.Platform platform, int i) {
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onComplete(cn.sharesdk.framework.Platform platform, int i, HashMap<String, Object> hashMap) {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(cn.sharesdk.framework.Platform platform, int i, Throwable throwable) {
        // The error text is attached as `msg.obj`. The toast for code 3 shows a fixed message.
        throwable.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        msg.obj = throwable.getMessage();
        handler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // The view is null before `onCreateView` and after it is destroyed. Without this check,
        // hiding or showing the tab would fail at those times.
        if (getView() != null) {
            // Hides the whole fragment view while its tab is not the visible one, and shows it
            // again when the tab is selected.
            getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

}
