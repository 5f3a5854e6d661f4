/*
 * Shows an enterprise's feed as a paged, pull-to-refresh list of posts, articles and videos, with
 * a praise and a share action on each row. Refresh and load-more set page and isRefresh,
 * loadComments sends a request tagged 1197, and onCallBackFromThread fills comment_list, which the
 * adapter renders. A praise tap changes the model before the server answers and sends a request
 * tagged 1193, and a refused or failed reply is rolled back through praiseItem and
 * praiseCountBefore. Sharing goes from a picker dialog to shareContent, and ShareSDK results come
 * back as Handler messages that show toasts. The host must be GroupDetailsActivity and the
 * arguments must come from newInstance.
 */
package app.enterprise;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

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
import com.dormevia.mapp.view.ShowAllTextView;

import app.expert.ui.ProfessionalGridShareFragment;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.network.ApiEndpoints;
import app.search.TabbedFragment;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupDynamicFragment extends TabbedFragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener, PlatformActionListener {
    /**
     * 企业id
     */
    private String enterprise_id;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Page number of the next 1197 request. It starts at 0, onRefresh sets it to 1 and each
     * load-more adds 1.
     */
    private int page;
    /**
     * True when the next 1197 reply should replace comment_list instead of appending to it.
     * onRefresh sets it, and so does loadNextPage when it reaches page 1.
     */
    private boolean isRefresh;
    /**
     * Backing list shared with mCommonAdapter. The reply handler and the praise code change it in
     * place, then notify an adapter so the rows redraw.
     */
    private List<EnterpriseHome.Data.CommentList> comment_list = new ArrayList<>();

    private CommonAdapter<EnterpriseHome.Data.CommentList> mCommonAdapter;
    /**
     * Outermost adapter on the RecyclerView. Its load-more row and enable flag control whether
     * another page is requested.
     */
    private LoadMoreWrapper mLoadMoreWrapper;
    private LinearLayout linear_no_answer;
    private ImageView image_no_data;
    // The item whose praise waits for its 1193 reply, and its count before the tap.
    private EnterpriseHome.Data.CommentList praiseItem;
    private String praiseCountBefore;



    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.recyclerview_fragment_layout,container,false);
        // Reads the id that newInstance put into the arguments; a fragment built without those
        // arguments has no Bundle here.
        enterprise_id = getArguments().getString("enterprise_id");
        linear_no_answer = view.findViewById(R.id.linear_no_answer);
        image_no_data = view.findViewById(R.id.image_no_data);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        //recyclerView显示纵向线性方式排列
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置固定大小，对控件大小不会有影响
        mRecyclerView.setHasFixedSize(true);


        // Binds a row by type: "1" is a post with up to three pictures and expandable text, "2" an
        // article with a cover and title, "3" a video with a cover and title. All three sections
        // are in one layout, and each row shows one and hides the other two, because reused rows
        // must reset every section.
        mCommonAdapter = new CommonAdapter<EnterpriseHome.Data.CommentList>(getContext(), R.layout.qfgroup_details_item_layout,comment_list) {
            @Override
            public void convert(ViewHolder holder, EnterpriseHome.Data.CommentList commentList, int position) {
                RelativeLayout news_rl = holder.getView(R.id.news_rl);
                LinearLayout video_ll = holder.getView(R.id.video_ll);
                LinearLayout dynamic_ll = holder.getView(R.id.dynamic_ll);
                // 企业库 type ：1、动态 2.资讯 3.视频
                switch (comment_list.get(position).type) {
                    case "1":
                        dynamic_ll.setVisibility(View.VISIBLE);
                        news_rl.setVisibility(View.GONE);
                        video_ll.setVisibility(View.GONE);
                        // The picture strip shows only when the first picture is set. The second
                        // and third pictures are loaded independently of each other, and an empty
                        // one shows the placeholder.
                        holder.setVisible(R.id.three_image_ll,!TextUtils.isEmpty(comment_list.get(position).content_pic1));
                        if (!TextUtils.isEmpty(comment_list.get(position).content_pic1)){
                            holder.setImageUrl(R.id.three_first_image,comment_list.get(position).content_pic1,R.drawable.lesson_icon_bg,R.drawable.lesson_icon_bg);
                        }if (!TextUtils.isEmpty(comment_list.get(position).content_pic2)){
                            holder.setImageUrl(R.id.three_second_image,comment_list.get(position).content_pic2,R.drawable.lesson_icon_bg,R.drawable.lesson_icon_bg);
                        }else {
                            holder.setImageUrl(R.id.three_second_image,null,R.drawable.lesson_icon_bg,R.drawable.lesson_icon_bg);
                        }if (!TextUtils.isEmpty(comment_list.get(position).content_pic3)){
                            holder.setImageUrl(R.id.three_three_image,comment_list.get(position).content_pic3,R.drawable.lesson_icon_bg,R.drawable.lesson_icon_bg);
                        }else {
                            holder.setImageUrl(R.id.three_three_image,null,R.drawable.lesson_icon_bg,R.drawable.lesson_icon_bg);
                        }
                        ShowAllTextView dynamicTitle = holder.getView(R.id.dynamic_title);
                        dynamicTitle.setMyText(comment_list.get(position).content);
                        // Tapping the expand span of the text opens the post's detail screen, the
                        // same screen a row click opens.
                        dynamicTitle.setOnAllSpanClickListener(v -> {
                            DtDetailsActivity.start(getContext(),comment_list.get(position).id);
                        });
                        // Posts and videos take their praised state from if_prise_dongtai and
                        // articles from is_praise. The tap handler below uses the same split.
                        holder.setSelected(R.id.praise_text,"1".equals(comment_list.get(position).if_prise_dongtai));
                        break;
                    case "2":
                        dynamic_ll.setVisibility(View.GONE);
                        news_rl.setVisibility(View.VISIBLE);
                        video_ll.setVisibility(View.GONE);
                        holder.setImageUrl(R.id.news_image,comment_list.get(position).content_pic1,R.drawable.lesson_icon_bg,R.drawable.lesson_icon_bg);
                        holder .setText(R.id.news_title,comment_list.get(position).title);
                        holder.setSelected(R.id.praise_text,"1".equals(comment_list.get(position).is_praise));
                        break;
                    case "3":
                        dynamic_ll.setVisibility(View.GONE);
                        news_rl.setVisibility(View.GONE);
                        video_ll.setVisibility(View.VISIBLE);
                        holder.setImageUrl(R.id.video_image,comment_list.get(position).content_pic1,R.drawable.lesson_icon_bg,R.drawable.lesson_icon_bg);
                        holder.setText(R.id.video_title,comment_list.get(position).title);
                        holder .setText(R.id.video_time,"04:25");
                        holder.setSelected(R.id.praise_text,"1".equals(comment_list.get(position).if_prise_dongtai));
                        break;
                }
                // These fields are shared by all three types and are set on every row.
                holder.setText(R.id.push_time,comment_list.get(position).create_time);
                holder .setText(R.id.view_text,comment_list.get(position).view_count+"浏览");
                holder .setText(R.id.reply_text,comment_list.get(position).comment_count);
                holder .setText(R.id.praise_text,comment_list.get(position).prise_count);
                // Users who aren't logged in go to the login screen and nothing changes. An
                // already-praised item only shows a toast. Otherwise the flag and count change at
                // once and the praise request is sent.
                holder.setOnClickListener(R.id.praise_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!Utils.isLogin(getContext())){
                            LoginActivity.startWithMessage(getContext(),"");
                            return;
                        }
                        // Either flag counts as praised, so no item with either flag at "1" is
                        // sent again.
                        if ("1".equals(comment_list.get(position).is_praise) || "1".equals(comment_list.get(position).if_prise_dongtai)){
                            ToastUtils.showShort("已点赞");
                        }else {
                            // Saved so undoPraise can restore this item. Only the latest tapped
                            // item is kept, so a second tap before the first reply replaces it.
                            praiseItem = comment_list.get(position);
                            praiseCountBefore = praiseItem.prise_count;
                            // The flag is set locally before the server answers; a refused or
                            // failed 1193 reply takes it back. This branch runs only when the flag
                            // isn't "1", so the toggle always writes "1".
                            if ("2".equals(comment_list.get(position).type)){
                                holder.setSelected(R.id.praise_text,!"1".equals(comment_list.get(position).is_praise));
                                comment_list.get(position).setIs_praise("1".equals(comment_list.get(position).is_praise) ? "0" : "1");
                            }else {
                                holder.setSelected(R.id.praise_text,!"1".equals(comment_list.get(position).if_prise_dongtai));
                                comment_list.get(position).setIf_prise_dongtai("1".equals(comment_list.get(position).if_prise_dongtai) ? "0" : "1");
                            }
                            // Sends the item's id and type. The reply is tagged 1193.
                            submitPraise(comment_list.get(position).id,comment_list.get(position).type);
                            try {
                                // Shows prise_count + 1 and stores it in the model: "12" shows 13.
                                // If the count isn't numeric, the text is left as it was.
                                int praise_count = Integer.parseInt(comment_list.get(position).prise_count) + 1;
                                comment_list.get(position).prise_count = praise_count + "";
                                holder.setText(R.id.praise_text,praise_count+"");
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            // Redraws every row from the model, which already holds the new flag
                            // and count.
                            mCommonAdapter.notifyDataSetChanged();
                        }
                    }
                });
                // Opens the share picker. The platform name the user picks and this item's share
                // fields go to shareContent.
                holder.setOnClickListener(R.id.share_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new picker is made on each tap and is dismissed before sharing starts.
                        ProfessionalGridShareFragment shareDialog = ProfessionalGridShareFragment.newInstance();
                        shareDialog.setOnItemSelectedListener(platformName->{
                            shareDialog.dismiss();
                            shareDialog.onDestroy();
                            shareContent(platformName, comment_list.get(position).share_url, comment_list.get(position).share_content, comment_list.get(position).share_title, comment_list.get(position).share_image_url);
                        });
                        shareDialog.show(getFragmentManager(), "");
                    }
                });
            }
        };
        // A row click opens the screen for its type: post details, article details with a fixed
        // title, or the video player with the cover picture. Any other type does nothing.
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                switch (comment_list.get(i).type) {
                    case "1":
                        DtDetailsActivity.start(getContext(), comment_list.get(i).id);
                        break;
                    case "2":
                        InformationDetailsActivity.start(getContext(), comment_list.get(i).id, "资讯详情");
                        break;
                    case "3":
                        ActualPlayerActivity.launch(getContext(), comment_list.get(i).id,comment_list.get(i).content_pic1);
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });
        // No header or footer is added, so this wrapper only sits between mCommonAdapter and the
        // load-more wrapper.
        HeaderAndFooterWrapper mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(mCommonAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean enable = recyclerView.canScrollVertically(-1);
            }
        });

        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        // 滚动到底部时加载下一页
        mLoadMoreWrapper .setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        });
        // The RecyclerView gets the outermost wrapper, so notifying mLoadMoreWrapper redraws the
        // whole list.
        mRecyclerView.setAdapter(mLoadMoreWrapper);
        // 设置下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(this);

        return view;
    }

    /**
     * 供父容器使用
     */
    @Override
    public View getScrollableView() {
        // Hands the parent container the list as this tab's scrollable view.
        return mRecyclerView;
    }

    /**
     * Puts the enterprise id into the arguments, where onCreateView reads it back.
     */
    public static GroupDynamicFragment newInstance(String enterprise_id) {
        Bundle args = new Bundle();
        GroupDynamicFragment fragment = new GroupDynamicFragment();
        args.putString("enterprise_id", enterprise_id);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onRefresh() {
        // Asks for page 1 as a full replacement, then has the host activity reload its own
        // details. The cast requires the host to be GroupDetailsActivity.
        isRefresh = true;
        page = 1;
        loadComments(); // 请求数据
        ((GroupDetailsActivity) getActivity()).refreshDetails();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (this.getView() != null) {
            // Hides the whole page while this isn't the shown tab. Before the view exists, nothing
            // is hidden.
            this.getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void loadComments() {
        // The user id comes from SPUtils and is sent with its default when no id is stored.
        String user_id = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("enterprise_id", enterprise_id);
        map.put("type", "1");
        map.put("page", page + "");
        // The reply handler compares each page's length with this page size of 10 to decide
        // whether another page exists.
        map.put("pageLimit", "10");
        // The tag 1197 lets onCallBackFromThread tell this reply from a praise reply and cast it
        // to EnterpriseHome.
        ApiClient api_enterprise_home_list = new ApiClient(this,
                ApiEndpoints.enterpriseHomeList, map, 1197, EnterpriseHome.class, getContext());

    }

    /**
     * Each endRefresh variant only stops the spinner; each reply path calls its own variant.
     */
    private void endRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void endRefreshEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void endRefreshNoData() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void endRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void endRefreshOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void loadNextPage() {
        // After a refresh, page is 1, so this asks for page 2 and appends. Starting from 0, it
        // asks for page 1 and replaces the list.
        page += 1;
        isRefresh = page == 1;
        loadComments(); // 请求数据

    }


    @Override
    public void onCallBackFromThread(String url, int m游标, Object message) {
        // On a feed reply with code "1", the page's items are appended, and the list is cleared
        // first when isRefresh is set. Every other outcome turns load-more off and shows a toast.
        if (m游标 == 1197) {
            try {
                EnterpriseHome home_group = (EnterpriseHome) message;
                if (home_group != null) {
                    if ("1".equals(home_group.getCode())) {
                        // 如果是刷新那么清空数据
                        if (isRefresh) {
                            comment_list.clear();
                            mLoadMoreWrapper.setLoadMoreEnabled(true);
                            // Stopping the spinner is posted to the view's queue, so it runs after
                            // this callback returns.
                            mSwipeRefreshLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    endRefresh();
                                }
                            });
                            // The empty picture shows only when a refresh returns no items. An
                            // empty later page leaves the loaded items shown.
                            if (home_group.getData().getData_list().size() == 0){
                                linear_no_answer.setVisibility(View.VISIBLE);
                                image_no_data.setVisibility(View.VISIBLE);
                                image_no_data.setBackgroundResource(R.drawable.qf_no_data);
                            } else {
                                linear_no_answer.setVisibility(View.GONE);
                                image_no_data.setVisibility(View.GONE);
                            }
                        }
                        comment_list.addAll(home_group.getData().getData_list());
                        // A page shorter than the page size is the last one. 7 items turn
                        // load-more off, while exactly 10 keep it on; if the next page then comes
                        // back empty, 0 < 10 turns it off.
                        if (home_group.getData().getData_list().size() < 10) {
                            mLoadMoreWrapper.setLoadMoreEnabled(false);
                        }
                    } else {
                        // On a refresh, a code other than "1" empties the list; on a later page,
                        // the loaded items stay.
                        if (isRefresh) {
                            comment_list.clear();
                            mSwipeRefreshLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    endRefreshEmpty();
                                }
                            });
                        }

                        mLoadMoreWrapper.setLoadMoreEnabled(false);
                        ToastUtils.show("暂无数据",Toast.LENGTH_SHORT);

                    }
                } else {
                    if (isRefresh) {
                        comment_list.clear();
                        mSwipeRefreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                endRefreshNoData();
                            }
                        });
                    }

                    mLoadMoreWrapper.setLoadMoreEnabled(false);
                    ToastUtils.show("暂无数据",Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (isRefresh) {
                    comment_list.clear();
                    mSwipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            endRefreshOnError();
                        }
                    });
                }
                mLoadMoreWrapper.setLoadMoreEnabled(false);
                ToastUtils.show("暂无数据",Toast.LENGTH_SHORT);
            } finally {
                // Runs on every path, so the list redraws after any clear or append.
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        } else if (m游标 == 1193) {
            // A praise reply with code "1" shows the server's message; any other code rolls back
            // the change made at the tap.
            ErrorBaseModel praise = (ErrorBaseModel) message;
            if ("1".equals(praise.getCode())) {
                ToastUtils.showShort(praise.data.getErrorMsg());
            } else {
                undoPraise();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int m游标, Object message) {
        // A failed feed request is handled like an empty reply, and a failed praise like a refused
        // one.
        if (m游标 == 1197) {
            if (isRefresh) {
                comment_list.clear();
                mSwipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        endRefreshOnFailure();
                    }
                });
            }
            mLoadMoreWrapper.setLoadMoreEnabled(false);
            ToastUtils.show("暂无数据",Toast.LENGTH_SHORT);
        } else if (m游标 == 1193) {
            undoPraise();
        }
    }

    /** A refused or failed praise clears the flag and restores the count that the tap set. */
    private void undoPraise() {
        // praiseItem is set by the tap before submitPraise runs, so it is set whenever a 1193
        // reply arrives. Articles clear is_praise and other types clear if_prise_dongtai, matching
        // the tap.
        if ("2".equals(praiseItem.type)) {
            praiseItem.setIs_praise("0");
        } else {
            praiseItem.setIf_prise_dongtai("0");
        }
        // Restores the saved count, which undoes the + 1. For a non-numeric count it writes back
        // the same text.
        praiseItem.prise_count = praiseCountBefore;
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    /**
     * Sends a praise for one item, with its id as dongtai_id and its type, tagged 1193.
     */
    private void submitPraise(String id, String type) {
        String user_id = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("dongtai_id", id);
        map.put("type", type);
        ApiClient mApiClient = new ApiClient(this,
                ApiEndpoints.priseDongtai, map, 1193, ErrorBaseModel.class, getContext());

    }

    /**
     * Builds the share parameters and hands them to the ShareSDK platform that matches the name
     * picked in the dialog. Both WeChat targets share a web page through setUrl, while QQ and
     * Weibo get the link through setTitleUrl.
     */
    private void shareContent(String data, String src, String text1, String titleText, String png) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // Keeps only characters from U+4E00 to U+9FA5, the common Chinese characters: "Hello 你好!"
        // becomes "你好". A null title stays null.
        String title = titleText == null ? null : titleText.replaceAll("[^\\u4e00-\\u9fa5]", "");
        sp.setText(text1);//分享文字
        sp.setTitle(title);//分享标题
        sp.setImageUrl(png);
        Platform platform = null;
        switch (data) {
            case "微信好友":
                sp.setUrl(src);                        //网友点进链接后，可以看到分享的详情
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME);  //微信
                break;
            case "朋友圈":
                sp.setUrl(src);                        //网友点进链接后，可以看到分享的详情
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);   //微信朋友圈
                break;
            case "QQ":
                sp.setTitleUrl(src); //网友点进链接后，可以看到分享的详情
                platform = ShareSDK.getPlatform(QQ.NAME);    //qq
                break;
            case "微博":
                sp.setTitleUrl(src); //网友点进链接后，可以看到分享的详情
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);    //微博
                break;
        }
        // The share result comes back to onComplete, onError or onCancel in this fragment.
        platform.setPlatformActionListener(this); // 设置分享事件回调
        // 执行分享
        platform.share(sp);
    }

    /**
     * Each platform callback turns its result into a Handler message: 1 for success, 2 for cancel
     * and 3 for error.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        /**回调信息，可以在这里获取详细的分享信息*/
        handler.sendEmptyMessage(1);//分享成功
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        //3,错误信息
        Message msg = new Message();
        msg.what = 3;
        // The error text travels in msg.obj, but the handler shows a fixed failure toast.
        msg.obj = throwable.getMessage();
        handler.sendMessage(msg);

    }

    @Override
    public void onCancel(Platform platform, int i) {
        /**回调，取消分享*/
        handler.sendEmptyMessage(2);//分享取消
    }

    /**
     * 分享结果提示
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Codes 1, 2 and 3 match onComplete, onCancel and onError; any other code is ignored.
            switch (msg.what) {
                case 1:
                    //成功
                    ToastUtils.showShort("分享成功");
                    break;
                case 2:
                    //取消
                    ToastUtils.showShort("取消分享");
                    break;
                case 3:
                    //失败
                    ToastUtils.showShort("分享失败");
                    break;
                default:
                    break;

            }
        }
    };

}
