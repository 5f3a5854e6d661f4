/*
 * Shows a paged feed of posts, news items and videos under a horizontal strip of companies, with
 * pull-to-refresh, load-more paging, an optional followed-only filter, likes and sharing.
 * onRefresh and loadNextPage both go through requestData, whose reply arrives in
 * onCallBackFromThread as request 1191 and either replaces or extends comment_list and
 * company_list, the lists the two adapters read. The feed adapter sits inside a header wrapper and
 * then a load-more wrapper, and that outer wrapper is the one that gets notified and switched on
 * or off. A like updates the item at once and sends a 1193 request, and a refusal or failure is
 * rolled back through praiseItem. Share results come back through the platform listener methods
 * and are turned into toasts by handler.
 */
package app.enterprise;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import app.base.ExitBaseActivity;
import app.expert.ui.ProfessionalGridShareFragment;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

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
import com.dormevia.mapp.activity.qfgroup.QFGroupListActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.qfgroup.RecommendEnterprise;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.view.ShowAllTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推荐页面
 */

public class RecommendGroupFragment extends ExitBaseActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener, PlatformActionListener {

    private LinearLayout company_ll;
    private RecyclerView company_recyclerView;
    /**
     * Outermost adapter of the feed list: it wraps headerAndFooterWrapper, which wraps adapter,
     * and its enabled flag decides whether reaching the end asks for another page.
     */
    private LoadMoreWrapper mLoadMoreWrapper;
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    private CommonAdapter<RecommendEnterprise.Data.CommentList> adapter;
    private CommonAdapter<RecommendEnterprise.Data.CompanyList> company_adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True when the pending 1191 reply should replace the lists instead of appending to them;
     * onRefresh sets it, and so does loadNextPage when it reaches page 1.
     */
    private boolean isRefresh;

    /**
     * Both lists are handed to their adapters by reference, so they are cleared and filled in
     * place and the adapters are then notified.
     */
    private List<RecommendEnterprise.Data.CommentList> comment_list = new ArrayList<>();
    private List<RecommendEnterprise.Data.CompanyList> company_list = new ArrayList<>();
    /**
     * Last page requested. It starts at 0, so the first load-more call moves it to 1 and that load
     * is treated as a refresh.
     */
    private int page = 0;
    private TextView fz_text;
    /**
     * Server's follow flag from the last refreshed reply. "1" shows fz_text; any other value hides
     * it, and onFollowClick then only shows a toast.
     */
    private String is_follow = "0";
    /**
     * Filter sent as the follow parameter: "1" while fz_text is selected, "0" otherwise, and
     * forced to "0" when no user id is stored.
     */
    private String is_follows = "0";
    // The item whose like waits for its 1193 reply, and its count before the tap.
    private RecommendEnterprise.Data.CommentList praiseItem;
    private String praiseCountBefore;

    /**
     * Without a login this opens the login screen, and with no followed groups it only shows a
     * toast. Otherwise it flips fz_text and is_follows together, so a selected button means the
     * followed-only filter, and it reloads from page 1 with the new filter.
     */
    private void onFollowClick(View v) {
        if (!Utils.isLogin(getContext())) {
            // 登录
            LoginActivity.startWithMessage(getContext(), "");
        } else if ("0".equals(is_follow)) {
            ToastUtils.showShort("暂未关注任何圈子");
        } else {
            is_follows = fz_text.isSelected() ? "0" : "1";
            fz_text.setSelected(!fz_text.isSelected());
            onRefresh();
        }
    }

    public static RecommendGroupFragment newInstance() {
        Bundle args = new Bundle();
        RecommendGroupFragment fragment = new RecommendGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the like as request 1193 with the stored user id, the item id as dongtai_id and the
     * item type; onCallBackFromThread and onCallBackFromThreadError handle the outcome.
     */
    private void requestPraise(String bq_id, String typ) {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> param = new HashMap<>();
        param.put("user_id", userId);
        param.put("dongtai_id", bq_id);
        param.put("type", typ);
        new ApiClient<>(this,
                ApiEndpoints.priseDongtai, param, 1193, ErrorBaseModel.class, getContext());
    }

    private void shareToPlatform(String platName, String url, String content, String title, String pic_url) {
        Platform.ShareParams sharingContent = new Platform.ShareParams();
        // 标题只保留中文字符
        String captions = title == null ? null : title.replaceAll("[^\u4e00-\u9fa5]", "");
        sharingContent.setText(content);
        sharingContent.setTitle(captions);
        sharingContent.setImageUrl(pic_url);
        Platform platform = null;
        switch (platName) {
            case "微信好友":
                sharingContent.setUrl(url);
                sharingContent.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                sharingContent.setUrl(url);
                sharingContent.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "QQ":
                sharingContent.setTitleUrl(url);
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
            case "微博":
                sharingContent.setTitleUrl(url);
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            default:
                break;
        }
        // With this class as listener, the result arrives in onComplete, onError or onCancel.
        platform.setPlatformActionListener(this);
        platform.share(sharingContent);
    }

    /**
     * Asks for ten items of the current page as request 1191; the size check in
     * onCallBackFromThread relies on this limit of 10.
     */
    private void requestData() {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        // A logged-out user cannot filter by follows, so the filter is reset before it is sent.
        if (TextUtils.isEmpty(userId)) {
            is_follows = "0";
        }
        Map<String, String> param = new HashMap<>();
        param.put("user_id", userId);
        param.put("page", "" + page);
        param.put("pageLimit", "" + 10);
        param.put("follow", is_follows + "");
        new ApiClient<>(this, ApiEndpoints.recommendEnterprise2, param,
                1191, RecommendEnterprise.class, getContext());
    }

    /**
     * Each of the five finishRefresh methods only stops the swipe spinner. Which one runs depends
     * on how the 1191 request ended, and each is posted to the spinner view rather than called
     * directly.
     */
    private void finishRefreshSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    private void finishRefreshNoData() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    private void finishRefreshNullResponse() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    private void finishRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    private void finishRefreshOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Called by the load-more wrapper when it asks for more. On the first call page goes from 0 to
     * 1, which counts as a refresh; after a refresh has set page 1, the next call asks for page 2
     * and appends.
     */
    private void loadNextPage() {
        page++;
        if (page == 1) {
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        requestData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The outer wrapper is built here because headerAndFooterWrapper is only created in
        // initViews, which onCreateView runs earlier in the fragment lifecycle.
        mLoadMoreWrapper = new LoadMoreWrapper<>(headerAndFooterWrapper);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        mLoadMoreWrapper.setOnLoadMoreListener(this::loadNextPage);
        recyclerView.setAdapter(mLoadMoreWrapper);
        company_recyclerView.setAdapter(company_adapter);
        // 更多
        company_ll.setOnClickListener(this::openQfGroupList);
        // Tapping fz_text toggles the followed-only filter and reloads.
        fz_text.setOnClickListener(this::onFollowClick);
    }

    private void openQfGroupList(View view) {
        QFGroupListActivity.Launcher.start(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // On Lollipop and later, and only while isSupportVisible reports true, the status bar
        // turns white with dark icons and the layout is drawn under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (getActivity() == null) return;
            if (isSupportVisible()) {
                getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                getActivity().getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * Turns share results into toasts: 1 is success, 2 is cancelled and 3 is failed. Built with
     * the no-argument constructor, it runs on the looper of the thread that creates this object.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showShort("分享成功");
                    break;
                case 2:
                    ToastUtils.showShort("取消分享");
                    break;
                case 3:
                    ToastUtils.showShort("分享失败");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCallBackFromThread(String requestFlag, int requestCode, Object response) {
        if (requestCode == 1191) {
            try {
                RecommendEnterprise result = (RecommendEnterprise) response;
                if (result != null) {
                    // Code "1" is success. On a refresh both lists are emptied, load-more is
                    // turned back on, the company strip is replaced, and is_follow decides whether
                    // fz_text is shown. The page's feed items are then added in every success
                    // case.
                    if ("1".equals(result.getCode())) {
                        if (isRefresh) {
                            comment_list.clear();
                            company_list.clear();
                            mLoadMoreWrapper.setLoadMoreEnabled(true);
                            mSwipeRefreshLayout.post(this::finishRefreshSuccess);
                            company_list.addAll(result.getData().company_list);
                            company_adapter.notifyDataSetChanged();

                            is_follow = result.data.is_follow;
                            fz_text.setVisibility("1".equals(is_follow) ? View.VISIBLE : View.GONE);
                        }
                        comment_list.addAll(result.getData().getComment_list());
                        // A short page ends paging. With the limit of 10, a reply of 7 items turns
                        // load-more off, while a reply of 10 keeps it on for the next page.
                        if (result.getData().getComment_list().size() < 10) {
                            mLoadMoreWrapper.setLoadMoreEnabled(false);
                        }
                    } else {
                        // A non-success code, a null reply and a thrown exception all end the same
                        // way. A refresh empties the feed but keeps the company strip, paging
                        // stops, and "暂无数据" is shown.
                        if (isRefresh) {
                            comment_list.clear();
                            mSwipeRefreshLayout.post(this::finishRefreshNoData);
                        }
                        mLoadMoreWrapper.setLoadMoreEnabled(false);
                        ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                    }
                } else {
                    if (isRefresh) {
                        comment_list.clear();
                        mSwipeRefreshLayout.post(this::finishRefreshNullResponse);
                    }
                    mLoadMoreWrapper.setLoadMoreEnabled(false);
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (isRefresh) {
                    comment_list.clear();
                    mSwipeRefreshLayout.post(this::finishRefreshOnError);
                }
                mLoadMoreWrapper.setLoadMoreEnabled(false);
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            } finally {
                // This runs on every path, including the catch, so the list is redrawn after each
                // 1191 reply.
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        } else if (requestCode == 1193) {
            // For a like reply, code "1" shows the server's message and any other code rolls back
            // the like that was shown at once.
            ErrorBaseModel model = (ErrorBaseModel) response;
            if ("1".equals(model.getCode())) {
                ToastUtils.showShort(model.data.getErrorMsg());
            } else {
                undoPraise();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String requestFlag, int requestCode, Object response) {
        if (requestCode == 1191) {
            // A failed page request ends like an empty reply: a refresh clears the feed and stops
            // the spinner, and paging stops.
            if (isRefresh) {
                comment_list.clear();
                mSwipeRefreshLayout.post(this::finishRefreshOnFailure);
            }
            mLoadMoreWrapper.setLoadMoreEnabled(false);
            mLoadMoreWrapper.notifyDataSetChanged();
            ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
        } else if (requestCode == 1193) {
            // A failed like request is rolled back the same way as a refused one.
            undoPraise();
        }
    }

    /** A refused or failed like clears the flag and restores the count that the tap set. */
    private void undoPraise() {
        // Type "2" keeps its like flag in is_praise and every other type keeps it in
        // if_prise_dongtai, the same split the tap handler uses when it sets the flag.
        if ("2".equals(praiseItem.type)) {
            praiseItem.setIs_praise("0");
        } else {
            praiseItem.setIf_prise_dongtai("0");
        }
        // This puts back the saved string, so a count the tap could not parse is also left as it
        // was.
        praiseItem.prise_count = praiseCountBefore;
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The status bar is coloured white here as well, before the views exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
        View view = inflater.inflate(R.layout.recommend_group_fragment_layout, container, false);
        // The header layout is inflated on its own and later added to the wrapper as its single
        // header row.
        View headerView = inflater.inflate(R.layout.recommend_group_header_layout, container, false);
        initViews(view, headerView);
        return view;
    }

    /**
     * Finds the views, sets up a horizontal company strip and a vertical feed, and builds both
     * adapters, the header wrapper and the refresh listener. onActivityCreated depends on
     * headerAndFooterWrapper being set here.
     */
    private void initViews(View view, View header) {
        header.findViewById(R.id.company_rl).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        company_ll = header.findViewById(R.id.company_ll);
        company_recyclerView = header.findViewById(R.id.company_recyclerView);
        fz_text = view.findViewById(R.id.fz_text);
        recyclerView = view.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        company_recyclerView.setLayoutManager(linearLayoutManager);
        company_recyclerView.setHasFixedSize(true);
        company_recyclerView.setFocusable(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        company_adapter = new CommonAdapter<RecommendEnterprise.Data.CompanyList>(getContext(),
                R.layout.company_group_layout, company_list) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, RecommendEnterprise.Data.CompanyList Data, int position) {
                // Each company card shows the logo, with exper_head_icon as both placeholder and
                // error image, and the brand name.
                holder.setImageUrl(R.id.image, Data.enterprise_logo, R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                holder.setText(R.id.company_name, Data.brand_name);
            }
        };

        company_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Opens the group page with the enterprise id and a flag that is true when
                // is_company is "1".
                GroupDetailsActivity.start(getContext(), company_list.get(position).enterprise_id, "1".equals(company_list.get(position).is_company));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });

        adapter = new CommonAdapter<RecommendEnterprise.Data.CommentList>(getContext(),
                R.layout.qfgroup_item_layout, comment_list) {

            @Override
            public void convert(final com.zhy.adapter.recyclerview.base.ViewHolder holder, final RecommendEnterprise.Data.CommentList Data, final int position) {
                final RelativeLayout news_rl = holder.getView(R.id.news_rl);
                final LinearLayout video_ll = holder.getView(R.id.video_ll);
                final LinearLayout dynamic_ll = holder.getView(R.id.dynamic_ll);

                // Items are read at position - 1 throughout, matching the one header row the
                // wrapper places before the feed items. The type picks one of three sections: "1"
                // post, "2" news, "3" video.
                switch (comment_list.get(position - 1).type) {
                    // 动态 type=1
                    case "1":
                        dynamic_ll.setVisibility(View.VISIBLE);
                        news_rl.setVisibility(View.GONE);
                        video_ll.setVisibility(View.GONE);

                        // The three-image row depends on the first picture only. An empty second
                        // or third picture shows the placeholder.
                        holder.setVisible(R.id.three_image_ll, !TextUtils.isEmpty(comment_list.get(position - 1).content_pic1));
                        if (!TextUtils.isEmpty(comment_list.get(position - 1).content_pic1)) {
                            holder.setImageUrl(R.id.three_first_image, comment_list.get(position - 1).content_pic1, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                        }
                        if (!TextUtils.isEmpty(comment_list.get(position - 1).content_pic2)) {
                            holder.setImageUrl(R.id.three_second_image, comment_list.get(position - 1).content_pic2, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                        } else {
                            holder.setImageUrl(R.id.three_second_image, null, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                        }
                        if (!TextUtils.isEmpty(comment_list.get(position - 1).content_pic3)) {
                            holder.setImageUrl(R.id.three_three_image, comment_list.get(position - 1).content_pic3, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                        } else {
                            holder.setImageUrl(R.id.three_three_image, null, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                        }

                        ShowAllTextView showAllTextView = (ShowAllTextView) holder.getView(R.id.dynamic_title);
                        showAllTextView.setMyText(comment_list.get(position - 1).content);
                        // Tapping the expand span of the post text opens the post detail, the same
                        // screen a tap on the whole item opens for type "1".
                        showAllTextView.setOnAllSpanClickListener(v -> {
                            DtDetailsActivity.start(getContext(), comment_list.get(position - 1).id);
                        });

                        // Posts and videos read their like state from if_prise_dongtai, while news
                        // reads it from is_praise.
                        holder.setSelected(R.id.praise_text, "1".equals(comment_list.get(position - 1).if_prise_dongtai));
                        break;
                    // 资讯 type=2
                    case "2":
                        dynamic_ll.setVisibility(View.GONE);
                        news_rl.setVisibility(View.VISIBLE);
                        video_ll.setVisibility(View.GONE);

                        holder.setImageUrl(R.id.news_image, comment_list.get(position - 1).content_pic1, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                        holder.setText(R.id.news_title, comment_list.get(position - 1).title);
                        holder.setSelected(R.id.praise_text, "1".equals(comment_list.get(position - 1).is_praise));
                        break;
                    // 视频 type=3
                    case "3":
                        dynamic_ll.setVisibility(View.GONE);
                        news_rl.setVisibility(View.GONE);
                        video_ll.setVisibility(View.VISIBLE);

                        holder.setImageUrl(R.id.video_image, comment_list.get(position - 1).content_pic1, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                        holder.setText(R.id.video_title, comment_list.get(position - 1).title);
                        holder.setText(R.id.video_time, "04:25");
                        holder.setSelected(R.id.praise_text, "1".equals(comment_list.get(position - 1).if_prise_dongtai));
                        break;
                    default:
                        break;

                }

                // 进入公司标签
                holder.setOnClickListener(R.id.company_logo, v -> {
                    // The company logo opens the group page of the item's enterprise, and
                    // enterprise_info decides whether it is treated as a company.
                    GroupDetailsActivity.start(getContext(), comment_list.get(position - 1).enterprise_id, "1".equals(comment_list.get(position - 1).enterprise_info.is_company));
                });
                // 公司logo图片
                holder.setImageUrl(R.id.company_logo, comment_list.get(position - 1).enterprise_info.enterprise_logo, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.company_title, comment_list.get(position - 1).enterprise_info.brand_name);
                holder.setText(R.id.push_time, comment_list.get(position - 1).create_time);
                // Counts are shown as the server's strings, and the view count gets the "浏览"
                // suffix.
                holder.setText(R.id.view_text, comment_list.get(position - 1).view_count + "浏览");
                holder.setText(R.id.reply_text, comment_list.get(position - 1).comment_count);
                holder.setText(R.id.praise_text, comment_list.get(position - 1).prise_count);

                holder.setOnClickListener(R.id.praise_text, v -> {
                    // Only an item with neither flag set to "1" can be liked, and a repeat tap
                    // shows "已点赞" instead. For such an item the flip below always sets the flag to
                    // "1" and selects the button.
                    if (!Utils.isLogin(getContext())) {
                        // 登录
                        LoginActivity.startWithMessage(getContext(), "");
                    } else if (!"1".equals(comment_list.get(position - 1).is_praise) &&
                            !"1".equals(comment_list.get(position - 1).if_prise_dongtai)) {
                        // The item and its count are saved before any change so undoPraise can
                        // restore them. A later tap overwrites both, so a 1193 reply acts on the
                        // item tapped last.
                        praiseItem = comment_list.get(position - 1);
                        praiseCountBefore = praiseItem.prise_count;
                        // 当type等于2时，判断为资讯之类的
                        if ("2".equals(comment_list.get(position - 1).type)) {
                            holder.setSelected(R.id.praise_text, !("1".equals(comment_list.get(position - 1).is_praise)));
                            comment_list.get(position - 1).setIs_praise(("1".equals(comment_list.get(position - 1).is_praise)) ? "0" : "1");
                        } else {
                            holder.setSelected(R.id.praise_text, !("1".equals(comment_list.get(position - 1).if_prise_dongtai)));
                            comment_list.get(position - 1).setIf_prise_dongtai(("1".equals(comment_list.get(position - 1).if_prise_dongtai)) ? "0" : "1");
                        }
                        // The request goes out after the local flag has been flipped, so the shown
                        // state does not wait for the server; a refused or failed reply takes it back.
                        requestPraise(comment_list.get(position - 1).id, comment_list.get(position - 1).type);

                        try {
                            // The count is a string, so "12" becomes "13". A non-numeric count is
                            // left as it is while the flag stays set.
                            comment_list.get(position - 1).prise_count = (Integer.parseInt(comment_list.get(position - 1).prise_count) + 1) + "";
                            holder.setText(R.id.praise_text, comment_list.get(position - 1).prise_count);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Notifies the inner adapter so every bound row is redrawn from the
                        // updated item.
                        notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("已点赞");
                    }
                });
                holder.setOnClickListener(R.id.share_image, v -> {
                    // 分享
                    final ProfessionalGridShareFragment fragment = ProfessionalGridShareFragment.newInstance();
                    fragment.setOnItemSelectedListener(text -> {
                        fragment.dismiss();
                        fragment.onDestroy();
                        shareToPlatform(text,
                                comment_list.get(position - 1).share_url,
                                comment_list.get(position - 1).share_content,
                                comment_list.get(position - 1).share_title,
                                comment_list.get(position - 1).share_image_url);
                    });
                    fragment.show(getFragmentManager(), "");
                });
            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Tapping an item routes by type to the post detail, the news detail titled
                // "资讯详情", or the video player with the first picture; other types do nothing.
                switch (comment_list.get(position - 1).type) {
                    case "1":
                        DtDetailsActivity.start(getContext(), comment_list.get(position - 1).id);
                        break;
                    case "2":
                        InformationDetailsActivity.start(getContext(), comment_list.get(position - 1).id, "资讯详情");
                        break;
                    case "3":
                        ActualPlayerActivity.launch(getContext(), comment_list.get(position - 1).id, comment_list.get(position - 1).content_pic1);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        // Wraps adapter with the header row, and onActivityCreated wraps this again for load-more.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        headerAndFooterWrapper.addHeaderView(header);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerView.canScrollVertically(-1);
            }
        });
        // Pulling down calls onRefresh on this class.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    public void onRefresh() {
        // Shared entry for pull-down and the follow filter: it resets to page 1 and marks the
        // reply to replace the lists.
        isRefresh = true;
        page = 1;
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Share results go through handler instead of being shown here.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        Message message = new Message();
        message.what = 3;
        // The error text is stored in obj, but the handler shows a fixed failure toast for code 3.
        message.obj = throwable.getMessage();
        handler.sendMessage(message);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // A cancelled share maps to code 2 in handler.
        handler.sendEmptyMessage(2);
    }
}
