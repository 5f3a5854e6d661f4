/*
 * Shows one post's detail screen: a header with the post, its images, share buttons and
 * recommendations, followed by a paged comment list that grows ten comments at a time. Reloads go
 * through loadDynamicData, which reads the shared page and isRefresh fields; the page-1 reply
 * rebuilds the header and both lists, and later pages only append comments. The comment list and
 * the recommendation list are the same instances the adapters render, so every change to them is
 * followed by a notify call on the adapter that owns them. Praise, follow and comment requests
 * reuse the same callback, and a successful comment triggers a full refresh. The reply box toggles
 * between the collapsed tool bar and the emoji input panel, and touching the list collapses it
 * again.
 */
package com.dormevia.mapp.activity.qfgroup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import app.expert.ui.ProfessionalGridShareFragment;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.ui.holder.CommonListAdapter;
import app.ui.holder.CommonViewHolder;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.ImagePagerActivity;
import com.dormevia.mapp.activity.home.lesson.ActualPlayerActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.InformationDetailsActivity;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.qfgroup.DTDetailsBean;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.EmptyUtils;
import com.dormevia.mapp.utils.FaceConversionUtil;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.view.CustomGridView;
import com.dormevia.mapp.view.FaceRelativeLayout;
import com.dormevia.mapp.view.ShowAllTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Detail screen for one dynamic post (identified by the "dongtai_id" extra). It shows a header
 * with the post, share buttons and related recommendations, then a paged comment list. All network
 * replies come back through onCallBackFromThread, routed by request flag: 1193 praise, 1194
 * detail/comment page, 1195 send comment, 1196 follow, 1197 comment praise.
 */
public class DtDetailsActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener, PlatformActionListener {
    /**
     * Outermost adapter given to the RecyclerView; it wraps the header wrapper, which wraps the
     * comment adapter, so list-wide refreshes must be notified here rather than on the inner
     * adapter.
     */
    private LoadMoreWrapper loadmoreWrapper;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Renders comment_list by reference; its positions exclude the header row, which sits at
     * RecyclerView position 0.
     */
    public CommonAdapter<DTDetailsBean.Data.CommentList> adapter;
    public View view_head;//头部布局
    //弹出的输入框布局
    @BindView(R.id.rl_input)
    public RelativeLayout rl_input;
    @BindView(R.id.FaceRelativeLayout)
    public FaceRelativeLayout faceRelativeLayout;
    @BindView(R.id.edit_tool_ll)
    public LinearLayout edit_tool_ll;
    @BindView(R.id.edit_rl)
    public TextView edit_rl;
    @BindView(R.id.face_imgBtn)
    public ImageButton face_imgBtn;
    @BindView(R.id.second_reply_rl)
    public RelativeLayout second_reply_rl;
    @BindView(R.id.second_edit)
    public EditText second_edit;
    @BindView(R.id.send_text)
    public TextView send_text;
    @BindView(R.id.reply_rl)
    public RelativeLayout reply_rl;
    @BindView(R.id.prise_rl)
    public RelativeLayout prise_rl;
    @BindView(R.id.reply_num_text)
    public TextView reply_num_text;
    @BindView(R.id.share_rl)
    public RelativeLayout share_rl;
    /**
     * Backing list for the comment adapter; besides real comments it may end with one placeholder
     * whose object_id is "foot", which convert draws as the end-of-list row.
     */
    private List<DTDetailsBean.Data.CommentList> comment_list = new ArrayList<>();

    /**
     * True while the reply being handled belongs to page 1, telling onCallBackFromThread to clear
     * the lists and rebind the header before appending.
     */
    private boolean isRefresh;
    /**
     * Starts at 0 and is set to 1 by onRefresh or advanced by load-more; the current value is sent
     * as the "page" parameter.
     */
    private int page;

    /**
     * Post id taken from the launching intent; every detail, praise and comment request for this
     * screen uses it.
     */
    private String dongtai_id;

    //头部数据
    public ImageView company_logo;
    public TextView company_title,push_time,dynamic_title,comment_num_text;
    public CustomGridView gridView;
    public LinearLayout follow_ll;
    public ImageView follow_image;
    public TextView follow_text;
    /**
     * Rebuilt on every header bind, because each detail reply carries its own picture list.
     */
    private CommonListAdapter<String> pic_adapter;
    public RelativeLayout no_play_rl;

    private CommonAdapter<DTDetailsBean.Data.RecommendList> recommend_adapter;
    private List<DTDetailsBean.Data.RecommendList> recommend_list = new ArrayList<>();
    public RecyclerView recommend_recyclerView;

    /**
     * Filled from the detail reply in bindDynamicDetails; while share_rl_url is still empty the
     * share sheets refuse to open.
     */
    private String share_url;
    private String share_content;
    private String share_title;
    private String share_rl_url;
    private ImageView wx_share_image,pyq_share_image,wb_share_image;

    //关注回来的点击参数
    private String enterprise_id;

    @BindView(R.id.SwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    private static final String TAG = "DtDetailsActivity";
    @Override
    public void initListeners() {
        // The activity handles pull-to-refresh itself through onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Any touch on the list collapses the emoji panel and input box back to the tool bar and
        // hides the keyboard.
        recyclerView.setOnTouchListener((v,event)->{
            //强行控制弹出框消失
            if (faceRelativeLayout.facePanel.getVisibility() == View.VISIBLE) {
                faceRelativeLayout.facePanel.setVisibility(View.GONE);
            }
            faceRelativeLayout.setVisibility(View.GONE);
            edit_tool_ll.setVisibility(View.VISIBLE);
            if (KeyBoardUtils.isOpen(DtDetailsActivity.this)){
                KeyBoardUtils.closeKeybord(second_edit,DtDetailsActivity.this);
            }
            // Returning false leaves the touch unconsumed, so the list still scrolls.
            return false;
        });
        // Setting a click listener makes the input panel clickable, so taps inside it are taken by
        // the panel rather than handled as touches behind it.
        faceRelativeLayout.setOnClickListener(v-> {

        });
        send_text.setOnClickListener(v-> sendComment(v));

        // Switches the send button between its active and idle colors depending on whether the
        // reply box holds any text.
        second_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length()>0 ){
                    send_text.setTextColor(getResources().getColor(R.color.DE2418));
                }else {
                    send_text.setTextColor(getResources().getColor(R.color.b_989898));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {

            }
        });
        edit_rl.setOnClickListener(v-> showReplyInput(v));
        share_rl.setOnClickListener(v-> showShareSheet(v));
        //点赞
        prise_rl.setOnClickListener(v-> onPraiseClick(v));
        //评论
        reply_rl.setOnClickListener(v-> onReplyClick(v));
        //关注
        follow_ll.setOnClickListener(v-> onFollowClick(v));
        //微信分享
        wx_share_image.setOnClickListener(v-> onWechatShareClick(v));
        //朋友圈分享
        pyq_share_image.setOnClickListener(v-> onMomentsShareClick(v));
        //微博分享
        wb_share_image.setOnClickListener(v-> onWeiboShareClick(v));

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        // Null if the activity was started without this extra; start() always puts it.
        dongtai_id=getIntent().getStringExtra("dongtai_id");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated with the list as parent but not attached, so it gets list layout
        // params and is added later through the header wrapper.
        view_head = LayoutInflater.from(this).inflate(R.layout.dongtai_list_head_layout, recyclerView, false);
        company_logo=view_head.findViewById(R.id.company_logo);
        company_title=view_head.findViewById(R.id.company_title);
        push_time=view_head.findViewById(R.id.push_time);
        follow_ll=view_head.findViewById(R.id.follow_ll);
        follow_image=view_head.findViewById(R.id.follow_image);
        follow_text=view_head.findViewById(R.id.follow_text);
        dynamic_title=view_head.findViewById(R.id.dynamic_title);
        gridView=view_head.findViewById(R.id.gridView);
        recommend_recyclerView=view_head.findViewById(R.id.recommend_recyclerView);
        // The nested list and grid inside the header are made non-focusable so they do not take
        // focus from the outer comment list.
        recommend_recyclerView.setFocusable(false);
        gridView.setFocusable(false);
        comment_num_text=view_head.findViewById(R.id.comment_num_text);
        no_play_rl=view_head.findViewById(R.id.no_play_rl);

        wx_share_image=view_head.findViewById(R.id.wx_share_image);
        pyq_share_image=view_head.findViewById(R.id.pyq_share_image);
        wb_share_image=view_head.findViewById(R.id.wb_share_image);

        //相关推荐列表
        recommend_recyclerView.setHasFixedSize(true);
        recommend_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each recommendation row holds three layouts, and the type string shows one: "1" a post
        // with up to three images, "2" a news item, "3" a video item.
        recommend_adapter = new CommonAdapter<DTDetailsBean.Data.RecommendList>(this, R.layout.qfgroup_recommend_item_layout, recommend_list) {
            @Override
            public void convert(ViewHolder holder, DTDetailsBean.Data.RecommendList recommendList, int position) {

                RelativeLayout news_rl=holder.getView(R.id.news_rl);
                LinearLayout video_ll=holder.getView(R.id.video_ll);
                LinearLayout dynamic_ll=holder.getView(R.id.dynamic_ll);
                String type=recommend_list.get(position).type;
                // Rows of type "1" tap through to another instance of this screen, either from the
                // whole row or from the expand link of the text.
                switch (type){
                    case "1":
                        dynamic_ll.setVisibility(View.VISIBLE);
                        news_rl.setVisibility(View.GONE);
                        video_ll.setVisibility(View.GONE);
                        // The image row is shown only when the first picture exists. The second
                        // and third images load their URLs, or show the placeholder when empty.
                        holder.setVisible(R.id.three_image_ll,!TextUtils.isEmpty(recommend_list.get(position).content_pic1));
                        if (!TextUtils.isEmpty(recommend_list.get(position).content_pic1)){
                            holder.setImageUrl(R.id.three_first_image,recommend_list.get(position).content_pic1, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                        }
                        if (!TextUtils.isEmpty(recommend_list.get(position).content_pic2)){
                            holder.setImageUrl(R.id.three_second_image,recommend_list.get(position).content_pic2, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                        } else {
                            holder.setImageUrl(R.id.three_second_image,null, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                        }
                        if (!TextUtils.isEmpty(recommend_list.get(position).content_pic3)){
                            holder.setImageUrl(R.id.three_three_image,recommend_list.get(position).content_pic3, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                        } else {
                            holder.setImageUrl(R.id.three_three_image,null, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                        }
                        ShowAllTextView recom_tv=(ShowAllTextView) holder.getView(R.id.dynamic_title);
                        recom_tv.setMyText(recommend_list.get(position).content);
                        //点击全文的回调
                        recom_tv.setOnAllSpanClickListener(vv-> {
                            DtDetailsActivity.start(DtDetailsActivity.this,recommend_list.get(position).id);
                        });
                        break;
                    case "2":
                        dynamic_ll.setVisibility(View.GONE);
                        news_rl.setVisibility(View.VISIBLE);
                        video_ll.setVisibility(View.GONE);
                        holder.setImageUrl(R.id.news_image,recommend_list.get(position).content_pic1, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                        holder.setText(R.id.news_title,recommend_list.get(position).title);
                        break;
                    case "3":
                        dynamic_ll.setVisibility(View.GONE);
                        news_rl.setVisibility(View.GONE);
                        video_ll.setVisibility(View.VISIBLE);
                        holder.setImageUrl(R.id.video_image,recommend_list.get(position).content_pic1, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                        holder.setText(R.id.video_title,recommend_list.get(position).title);
                        holder.setText(R.id.video_time,"04:25");
                        break;
                }
            }
        };
        // Opens the matching destination by type: "1" reopens this screen for that post, "2" the
        // news detail screen, "3" the video player with the first picture passed as its cover.
        recommend_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                String type=recommend_list.get(position).type;
                switch (type){
                    case "1":
                        DtDetailsActivity.start(DtDetailsActivity.this,recommend_list.get(position).id);
                        break;
                    case "2":
                        InformationDetailsActivity.start(DtDetailsActivity.this,recommend_list.get(position).id, "资讯详情");
                        break;
                    case "3":
                        ActualPlayerActivity.launch(DtDetailsActivity.this, recommend_list.get(position).id,recommend_list.get(position).content_pic1);
                        break;
                }
            }
            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        recommend_recyclerView.setAdapter(recommend_adapter);

        //评论的列表
        recyclerView.setHasFixedSize(true);
        // Each bind picks between the real comment layout and the end-of-list layout by checking
        // for the "foot" placeholder.
        adapter = new CommonAdapter<DTDetailsBean.Data.CommentList>(this, R.layout.information_details_item_layout, comment_list) {
            @Override
            public void convert(ViewHolder holder, DTDetailsBean.Data.CommentList item, int position) {

                // The placeholder has only object_id set, so none of the user fields below are
                // read for it.
                if ("foot".equals(item.object_id)){
                    holder.setVisible(R.id.answer_ll,false);
                    holder.setVisible(R.id.answer_foot_ll,true);
                }else {
                    holder.setVisible(R.id.answer_ll, true);
                    holder.setVisible(R.id.answer_foot_ll,false);

                    holder.setImageUrl(R.id.user_icon_image, item.head_pic,
                            R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                    //用户头像
                    holder.setOnClickListener(R.id.user_icon_image,v-> {
                         String uid=item.getUid();
                         if (TextUtils.isEmpty(uid)){
                             return;
                         }
                         PersonalActivitys.launch(DtDetailsActivity.this,item.getUid());
                    });
                    //用户昵称
                    holder.setText(R.id.user_name_text, item.nickname);
                    //用户评论内容
                    holder.setText(R.id.reply_text, FaceConversionUtil.getInstace().getExpressionString(DtDetailsActivity.this, item.content));
                    //发表时间
                    holder.setText(R.id.time_text, item.create_time);

                    //点赞数量
                    holder.setText(R.id.praise_text, item.prise_count);
                    //是否已点赞
                    holder.setSelected(R.id.praise_text, "1".equals(item.current_user_if_prised));
                    // Praise on a comment is applied locally before the server answers: the flag
                    // is set, the request is sent, and the shown count goes up by one, for example
                    // "12" becomes "13".
                    holder.setOnClickListener(R.id.praise_text,v-> {
                        if ("1".equals(item.current_user_if_prised)) {
                            ToastUtils.showShort("已点赞");
                            return;
                        }

                        //点赞后设置为已点赞状态
                        comment_list.get(position).setCurrent_user_if_prised("1");
                        // Type "5" praises a comment, while onPraiseClick sends "1" for the post
                        // itself. Both go to the same endpoint; the post reply arrives under flag
                        // 1193 and the comment reply under 1197.
                        submitDynamicAction(item.id, "5");
                        // A count that is not a number leaves the text and selection untouched
                        // here; the flag set above still blocks a second tap.
                        try {
                            comment_list.get(position).prise_count = "" + (Integer.parseInt(comment_list.get(position).prise_count) + 1);
                            holder.setText(R.id.praise_text, comment_list.get(position).prise_count);
                            holder.setSelected(R.id.praise_text, true);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        notifyDataSetChanged();
                    });
                }
            }
        };
        // Wrapping order is comment adapter, then header wrapper (header at position 0), then
        // load-more wrapper (loading row after the last item).
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        headerAndFooterWrapper.addHeaderView(view_head);
        //加载更多
        loadmoreWrapper = new LoadMoreWrapper<>(headerAndFooterWrapper);
        // The load-more callback is what first fetches data, since initData does nothing: page
        // starts at 0, so the first callback moves it to 1 and that reply is handled as a refresh.
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(()->{
            page += 1;
            // Only a callback that lands on page 1 counts as a refresh; later ones append, for
            // example 2 and 3.
            isRefresh = page == 1;
            loadDynamicData();
        });
        recyclerView.setAdapter(loadmoreWrapper);

        //默认编辑框隐藏
        rl_input.setVisibility(View.GONE);
        // Starting state of the input area: collapsed tool bar visible, emoji panel and its button
        // hidden.
        faceRelativeLayout.setVisibility(View.GONE);
        edit_tool_ll.setVisibility(View.VISIBLE);
        second_reply_rl.setVisibility(View.VISIBLE);
        face_imgBtn.setVisibility(View.GONE);
        prise_rl.setVisibility(View.VISIBLE);
    }

    /**
     * The toolbar title is cleared, the screen title is set on the action bar, and the toolbar
     * share button opens the same share sheet as the one in the body.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("动态详情");
        mToolbar.setNavigationOnClickListener(v->onBackClick(v));
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);

        imgBtn_share.setBackgroundResource(R.drawable.new_btn_share_black);
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setOnClickListener(v-> showShareSheetFromToolbar(v));
    }

    //评论
    private void showReplyInput(View v) {
        // Needs a logged-in user; otherwise the login screen opens and the input panel stays
        // closed.
        if (Utils.isLogin(this)) {
            faceRelativeLayout.setVisibility(View.VISIBLE);
            edit_tool_ll.setVisibility(View.GONE);
            //强制展示
            second_edit.setFocusable(true);
            second_edit.setFocusableInTouchMode(true);
            second_edit.requestFocus();
            KeyBoardUtils.openKeybord(second_edit,DtDetailsActivity.this);
        } else {
            LoginActivity.startWithMessage(this,"");
        }
    }

    //发送评论
    private void sendComment(View v) {
        if (Utils.isLogin(this)) {
            // A blank reply stops here with a prompt, so no request is made and the input stays
            // open.
            if (EmptyUtils.isEmpty(second_edit.getText().toString())) {
                ToastUtils.show("请输入回复内容", Toast.LENGTH_SHORT);
                return;
            }
            if (faceRelativeLayout.facePanel.getVisibility() == View.VISIBLE) {
                faceRelativeLayout.facePanel.setVisibility(View.GONE);
            }
            faceRelativeLayout.setVisibility(View.GONE);
            edit_tool_ll.setVisibility(View.VISIBLE);

            //发送
            submitComment();

            // The reply box is cleared only after submitComment has read its text; reversing these
            // steps would send an empty comment.
            KeyBoardUtils.closeKeybord(send_text,DtDetailsActivity.this);
            second_edit.setText("");
            second_edit.setHint("说点什么吧~");
        } else {
            LoginActivity.startWithMessage(this,"DtDetailsActivity");
        }
    }

    /**
     * Uses enterprise_id from the last header bind; the reply arrives under flag 1196.
     */
    private void followEnterprise() {
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("enterprise_id", enterprise_id);
        new ApiClient<>(this, ApiEndpoints.followEnterprise, params, 1196, ErrorBaseModel.class, this);
    }

    //点赞
    private void submitDynamicAction(String id, String type) {
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("dongtai_id", id);
        params.put("type", type);
        // The request flag follows the type: "5" (a comment) gives 1197 and any other type gives
        // 1193, which is how the callback tells the two replies apart.
        new ApiClient<>(this, ApiEndpoints.priseDongtai, params, "5".equals(type) ? 1197 : 1193, ErrorBaseModel.class, this);
    }

    //开始评论
    private void submitComment() {
        // The loading dialog stays up until the 1195 reply or error clears it.
        DialogUtil.startDialogLoading(this,false);
        String user_id = (String) SPUtils.get(this, "userId", "");
        String nick_name= (String) SPUtils.get(this, "nickname", "");
        String head_pic= (String) SPUtils.get(this, "largeAvatar", "");

        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("nickname", nick_name);
        params.put("head_pic", head_pic);
        // Identity fields come from stored preferences, defaulting to empty strings when missing,
        // and the comment is sent with type "1" against this post id.
        params.put("content", second_edit.getText().toString() + "");
        params.put("type","1");
        params.put("object_id",dongtai_id);
        new ApiClient<>(this, ApiEndpoints.commitDT, params, 1195, ErrorBaseModel.class, this);
    }

    private void loadDynamicData() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("dongtai_id", dongtai_id);
        params.put("page", page+"");
        // Page size is fixed at 10; the callback treats any shorter page as the last one.
        params.put("pageLimit",10+"");
        params.put("user_id",userId);

        new ApiClient<>(this, ApiEndpoints.getDTComment,
                params,1194, DTDetailsBean.class, this);
    }

    //启动作用
    public static void start(Context context,String id){
        // Shared entry point; the recommendation list also uses it to open other posts.
        Intent intent =new Intent(context,DtDetailsActivity.class);
        intent.putExtra("dongtai_id",id);
        context.startActivity(intent);
    }
    //头部数据绑定
    private void bindDynamicDetails(DTDetailsBean.Data.DTDetails dtDetails){
        // A null detail block leaves the header, share data and enterprise_id as they were.
        if (dtDetails!=null) {
            share_url=dtDetails.share_url;
            share_content=dtDetails.share_content;
            share_title=dtDetails.share_title;
            share_rl_url=dtDetails.share_image_url;

            BitmapUtils.imageLoad(getApplicationContext(), dtDetails.enterprise_logo, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, company_logo);
            company_title.setText(dtDetails.brand_name);
            mtoolbar_title.setText(dtDetails.brand_name);
            push_time.setText(dtDetails.create_time);
            dynamic_title.setText(Html.fromHtml(dtDetails.content));
            // The follow button is hidden once the user already follows this enterprise ("1") and
            // shown otherwise.
            follow_ll.setVisibility("1".equals(dtDetails.if_follow_enterprise)? View.GONE:View.VISIBLE);
            //图片绑定
            pic_adapter=new CommonListAdapter<String>(this,R.layout.tiezi_pic_item_layout,dtDetails.picString) {
                @Override
                public void convert(CommonViewHolder holder, String data, int position) {
                    try {
                        holder.loadImageRoundedSmall(R.id.image_tz, data, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            gridView.setAdapter(pic_adapter);
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                ImagePagerActivity.start3(this, position, (ArrayList<String>) dtDetails.picString);
            });
            comment_num_text.setText(dtDetails.commentsCount+" 评论");
            reply_num_text.setText(dtDetails.commentsCount+"");
            // The empty-comments hint shows when the count is zero or below, and the bottom bar
            // praise state mirrors the server flag.
            no_play_rl.setVisibility(dtDetails.commentsCount<=0?View.VISIBLE:View.GONE);
            prise_rl.setSelected("1".equals(dtDetails.if_prise_dongtai)?true:false);
            enterprise_id=dtDetails.enterprise_id;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_dt_detail_layout;
    }

    @Override
    public void onCallBackFromThread(String url, int flag, Object response) {
        if (flag == 1194) {
            try {
                // Any failure in this block, such as a wrong reply type or missing data, falls
                // into the catch below and is treated like an empty reply.
                DTDetailsBean result = (DTDetailsBean) response;
                // Code "1" means data, "0" means the post has no content (a blocking dialog then
                // closes the screen), and any other code counts as empty.
                if ("1".equals(result.getCode())) {
                    // On page 1 both lists are cleared first, the spinner is stopped, load-more is
                    // switched back on, and the header and recommendations are rebound.
                    if (isRefresh) {
                        comment_list.clear();
                        recommend_list.clear();
                        // Posting defers the spinner stop to the UI thread queue instead of
                        // running it in the middle of this callback.
                        mSwipeRefreshLayout.post(()-> stopRefreshOnPost());
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        //头部内容
                        bindDynamicDetails(result.data.dt_details);
                        //相关推荐
                        recommend_list.addAll(result.data.recommend_list);
                        recommend_adapter.notifyDataSetChanged();
                    }

                    // Comments are appended on every page; on a refresh the clear above makes this
                    // the only content.
                    comment_list.addAll(result.data.comment_list);
                    // A short page ends paging, for example 23 comments arrive as 10, 10 and 3,
                    // and the third reply turns load-more off and appends the placeholder; if the
                    // last full page is followed by an empty one, the placeholder still gets
                    // added.
                    if (result.data.comment_list.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                        loadmoreWrapper.setLoadMoreEnabled(false);
                        // A first page with no comments skips the placeholder, so the header's
                        // empty hint is the only indicator.
                        if (isRefresh && result.data.comment_list.size() <= 0) {
                            loadmoreWrapper.notifyDataSetChanged();
                            return;
                        }
                        //列表末尾添加底部占位项
                        DTDetailsBean footBean = new DTDetailsBean();
                        // The placeholder is built through the bean's inner classes only so it has
                        // a CommentList object whose object_id marks it.
                        DTDetailsBean.Data data = footBean.new Data();
                        DTDetailsBean.Data.CommentList commentList = data.new CommentList();
                        commentList.setObject_id("foot");
                        comment_list.add(commentList);
                    }
                    loadmoreWrapper.notifyDataSetChanged();
                }else if ("0".equals(result.getCode())) {
                    //无内容提示
                    showNoContentDialog();
                } else {
                    // Any other code ends paging and shows the empty toast, clearing comments only
                    // on a refresh.
                    if (isRefresh) {
                        comment_list.clear();

                        mSwipeRefreshLayout.post(()-> stopRefreshOnEmpty());
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                // Same handling as the unexpected-code branch above.
                e.printStackTrace();
                if (isRefresh) {
                    comment_list.clear();

                    mSwipeRefreshLayout.post(()-> stopRefreshOnError());
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            }
        }else if (flag == 1193 || flag == 1197){
            // Both praise replies share this branch; only the post praise (1193) marks the bottom
            // bar button, since comment praise was already shown locally.
            ErrorBaseModel baseModel = (ErrorBaseModel) response;
            if ("1".equals(baseModel.getCode())) {
                if (flag == 1193) {
                    prise_rl.setSelected(true);
                }
                ToastUtils.showShort(baseModel.data.getErrorMsg());
            }
        }else if (flag == 1195) {
            // The loading dialog started by submitComment is closed whatever the result.
            DialogUtil.stopDialogLoading(this);
            ErrorBaseModel baseModel = (ErrorBaseModel) response;
            if ("1".equals(baseModel.getCode())) {
                // A successful comment first records a points entry named after share_title, then
                // reloads page 1 so the new comment and updated counts appear.
                new PointsUtils("66", this,dongtai_id, "","0", "评价动态"+share_title);
                onRefresh();
            } else {
                if (baseModel.data != null) {
                    ToastUtils.showShort(baseModel.data.getErrorMsg() + "");
                }
            }
        }else if (flag == 1196) {
            // The follow button is hidden only on code "1", and the server's message is shown in
            // every case; errors reading the reply are caught here.
            try {
                ErrorBaseModel result = (ErrorBaseModel) response;
                if ("1".equals(result.getCode())) {
                    follow_ll.setVisibility(View.GONE);
                }
                ToastUtils.showShort( result.data.getErrorMsg());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int flag, Object response) {
        // Network errors are handled for the detail/comment load and the comment send only; errors
        // for other flags produce no feedback here.
        if (flag == 1194) {
            if (isRefresh) {
                comment_list.clear();
                mSwipeRefreshLayout.post(()-> stopRefreshOnFailure());
            }
            loadmoreWrapper.setLoadMoreEnabled(false);
            ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
        }else if (flag == 1195) {
            DialogUtil.stopDialogLoading(this);
            ToastUtils.showShort("评论失败");
        }
    }

    //下拉刷新，重新设置开始页数
    @Override
    public void onRefresh() {
        // Resets paging to page 1 as a refresh; also called after a successful comment.
        page = 1;
        isRefresh = true;
        loadDynamicData();
    }
    private void stopRefreshOnPost() {
        // The four stop-refresh helpers do the same thing; each one is posted by a different
        // branch of the load callback.
        mSwipeRefreshLayout.setRefreshing(false);
    }
    private void stopRefreshOnEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }
    private void stopRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }
    private void stopRefreshOnFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        // Closes any loading dialog left open by a pending comment and hides the keyboard if it is
        // showing.
        super.onDestroy();
        DialogUtil.stopDialogLoading(this);
        if (KeyBoardUtils.isOpen(this)) {
            KeyBoardUtils.closeKeybord(second_edit,this);
        }
    }
    //无数据展示的dialog
    private void showNoContentDialog() {
        // Not cancelable, so Back cannot dismiss it; only tapping the background view closes the
        // dialog and ends the screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.reset_dialog);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.information_no_content_dialog);
        View inflate = dialog.findViewById(R.id.bg);

        inflate.setOnClickListener(v->dismissAndFinish(dialog,v));
    }
    /**
     * Dismisses before finishing so the dialog does not outlive the activity's window.
     */
    private void dismissAndFinish(AlertDialog dialog, View v) {
        dialog.dismiss();
        finish();
    }

    //分享结果提示
    public Handler handler = new Handler() {
        // The no-argument Handler takes the looper of the thread that creates the activity, so the
        // share callbacks post their toasts there; what holds 1 for success, 2 for cancel and 3
        // for failure.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 成功
                    ToastUtils.showShort("分享成功");
                    break;
                case 2:
                    // 取消
                    ToastUtils.showShort("取消分享");
                    break;
                case 3:
                    //     失败
                    ToastUtils.showShort("分享失败");
                    break;
            }
        }

    };
    //    分享按钮点击事件
    private void showShareSheet(View v) {
        // Share data arrives with the first detail reply, so until then this only shows an
        // empty-data toast.
        if (TextUtils.isEmpty(share_rl_url)) {
            ToastUtils.showShort("暂无数据");
            return;
        }
        ProfessionalGridShareFragment shareFragment = ProfessionalGridShareFragment.newInstance();
        // The sheet is closed before sharing starts, and the selected label is passed on as the
        // platform key.
        shareFragment.setOnItemSelectedListener(platform -> {
            shareFragment.dismiss();
            shareFragment.onDestroy();
            shareToPlatform(platform);
        });
        shareFragment.show(getSupportFragmentManager(), "");
    }

    //    分享操作
    private void shareToPlatform(String platform) {
        // Text, title and image are common to all targets; the link is attached differently per
        // platform.
        Platform pf = null;
        Platform.ShareParams sp = new Platform.ShareParams();
        if (share_title != null) {
            // Keeps only characters in the range U+4E00 to U+9FA5 (CJK unified ideographs),
            // dropping digits, Latin letters and punctuation; the field itself is overwritten, so
            // the points entry made after a later comment uses the stripped title.
            share_title =share_title .replaceAll("[^\u4E00-\u9FA5]", "");
        }
        sp.setText(share_content);
        sp.setTitle(share_title);
        sp.setImageUrl(share_rl_url);
        // The label chooses the target: the two WeChat targets take a web-page share with setUrl,
        // while Weibo and QQ take the link through setTitleUrl.
        switch (platform) {
            case "微信好友":
                sp.setUrl(share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                pf = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                sp.setUrl(share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                pf = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微博":
                sp.setTitleUrl(share_url);
                pf = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case "QQ":
                sp.setTitleUrl(share_url);
                pf = ShareSDK.getPlatform(QQ.NAME);
                break;
        }
        // The activity receives the outcome through onComplete, onError or onCancel, which route
        // it to the handler.
        pf.setPlatformActionListener(this);
        pf.share(sp);
    }

    @Override
    public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
        // Result callbacks do not show the toast themselves; they post a what code so the handler
        // displays it.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        // Reason code 3 marks a failure; the exception message is attached as the message object.
        Message msg = new Message();
        msg.what = 3;
        msg.obj = throwable.getMessage();
        handler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(2);
    }


    //点击返回的方法
    private void onBackClick(View v) {
        // Finishes first, then closes the loading dialog and keyboard so neither stays attached to
        // the leaving screen.
        finish();
        DialogUtil.stopDialogLoading(this);
        if (KeyBoardUtils.isOpen(this)) {
            KeyBoardUtils.closeKeybord(second_edit,this);
        }
    }

    //分享按钮点击事件
    private void showShareSheetFromToolbar(View v) {
        // Same flow as the in-body share button, reached from the toolbar icon.
        if (TextUtils.isEmpty(share_rl_url)) {
            ToastUtils.showShort("暂无数据");
            return;
        }
        ProfessionalGridShareFragment shareFragment = ProfessionalGridShareFragment.newInstance();
        shareFragment.setOnItemSelectedListener(platform -> {
            shareFragment.dismiss();
            shareFragment.onDestroy();
            shareToPlatform(platform);
        });
        shareFragment.show(getSupportFragmentManager(), "");
    }
    //点赞
    private void onPraiseClick(View v) {
        // Requires login; the post praise is then refused locally if the bottom bar button is
        // already selected, whether from the server flag or an earlier success.
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this,"");
            return;
        }
        //已点赞
        if (prise_rl.isSelected()) {
            ToastUtils.showShort("已点赞");
            return;
        }
        // Type "1" praises the post itself, so the reply comes back under flag 1193.
        submitDynamicAction(dongtai_id, "1");
    }
    //    回复
    private void onReplyClick(View v) {
        // The inner adapter counts comments plus any placeholder; with more than one item the list
        // jumps to position 1, the first comment right after the header, otherwise it scrolls down
        // one list height.
        if (adapter.getItemCount()>1){
            ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(1, 0);
        }else {
            recyclerView.smoothScrollBy(0, recyclerView.getHeight());
        }
    }
    //    关注
    private void onFollowClick(View v) {
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        // The request carries enterprise_id from the header bind; success hides the follow button.
        followEnterprise();
    }
    //    微信好友
    private void onWechatShareClick(View v) {
        // The header share icons skip the sheet and share straight to a fixed platform, with the
        // same empty-data rules as shareToPlatform.
        shareToPlatform("微信好友");
    }
    //朋友圈
    private void onMomentsShareClick(View v) {
        shareToPlatform("朋友圈");
    }
    //微博
    private void onWeiboShareClick(View v) {
        shareToPlatform("微博");
    }
}
