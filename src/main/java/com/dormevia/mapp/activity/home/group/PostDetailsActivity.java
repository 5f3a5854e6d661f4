/*
 * Shows one forum post and its discussion: a header view with author, text or web page, pictures,
 * vote options, related posts and an ad sits above a paged reply list, where each reply can hold
 * nested second-level replies, and a bottom bar takes new replies. loadTopicDetail fetches a page,
 * and onCallBackFromThread handles it by request code: page 1 rebuilds the header through
 * bindTopicInfo, and every page adds to reply_list. Tapping a reply sets replyAnswerId, reReplyId
 * and vote_chose. submitReply sends them, and a successful reply clears them and refreshes. RxBus
 * channels carry login and report/delete events, and share results reach the UI through handler.
 */
package com.dormevia.mapp.activity.home.group;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.zhy.adapter.recyclerview.base.ViewHolder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.AdWebViewActivity;
import com.dormevia.mapp.activity.find.ImagePagerActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.group.PostDetailsBean;
import com.dormevia.mapp.bean.home.group.TopicInfo;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.EmptyUtils;
import com.dormevia.mapp.utils.FaceConversionUtil;
import com.dormevia.mapp.utils.HtmlUtils;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.ReportDialogUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ShareSDKUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.FaceRelativeLayout;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import rx.Observable;
import rx.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.widget.ProgressWebViewClient;

import app.expert.ui.ShareDialogFragment;

/**
 * 帖子详情
 */

public class PostDetailsActivity extends BaseToolbarActivity implements ApiCallback,SwipeRefreshLayout.OnRefreshListener,
        PlatformActionListener{

    /**
     * Used as the log tag and as the RxBus channel name in registerLoginReceiver. The literal
     * "PostDetailsActivity" handed to LoginActivity elsewhere has the same value, so a login
     * started from here can be reported back on this channel.
     */
    public static final String LOG_TAG="PostDetailsActivity";

    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.collection_image)
    public ImageView collection_image;

    @BindView(R.id.share_image)
    public ImageView share_image;

    @BindView(R.id.rl_input)
    public RelativeLayout rl_input;
    @BindView(R.id.cancel_text)
    public TextView cancel_text;//取消
    @BindView(R.id.chatListView)
    public RecyclerView chatListView;
    @BindView(R.id.FaceRelativeLayout)
    public FaceRelativeLayout faceRelativeLayout;
    @BindView(R.id.edit_tool_ll)
    public LinearLayout edit_tool_ll;
    @BindView(R.id.edit_rl)
    public RelativeLayout edit_rl;
    @BindView(R.id.second_edit)
    public EditText second_edit;//回复内容
    @BindView(R.id.send_text)
    public TextView send_text;//发送回复
    @BindView(R.id.second_reply_rl)
    public RelativeLayout second_reply_rl;//回复按钮

    //点击自己的回复时出现的操作框
    @BindView(R.id.select_picture_rl)
    public RelativeLayout select_picture_rl;
    @BindView(R.id.delete_post_reply_text)
    public TextView delete_post_reply_text;//删除
    @BindView(R.id.copy_reply_text)
    public TextView copy_reply_text;//复制
    @BindView(R.id.post_reply_text)
    public TextView post_reply_text;

    private ImageView post_user_image;
    private TextView post_user_name;
    private TextView post_time_text;
    private LinearLayout linear_expert_label;
    private RelativeLayout relative_label;
    private TextView post_title;
    private TextView post_content_text;
    private ImageView one_image;
    private LinearLayout two_image_ll;
    private ImageView three_first_image;
    private ImageView three_second_image;
    private ImageView three_third_image;
    private LinearLayout four_image_ll;
    private ImageView four_first_image;
    private ImageView four_second_image;
    private ImageView four_third_image;
    private ImageView four_fourth_image;
    private TextView follow_him_text;
    private TextView comment_num_text;
    private RelativeLayout no_play_rl;

    private CommonAdapter<PostDetailsBean.Data.ReplyList> answerAdapter;
    /**
     * Image URLs reported by the web page through ImageJsInterface.readImageUrl. JavaScript calls
     * may arrive off the UI thread, so every access, and the iamge_size counter, is wrapped in
     * synchronized(listimg).
     */
    private ArrayList<String> listimg=new ArrayList<>();

    /**
     * Backing list of answerAdapter, filled page by page in onCallBackFromThread. After the last
     * page it may end with a sentinel entry whose reply id is "foot", which shows the list footer
     * instead of a reply.
     */
    private List<PostDetailsBean.Data.ReplyList> reply_list=new ArrayList<>();
    /**
     * Id of the logged-in user, read from preferences in initViews and re-read after a login
     * event. An empty string is sent when nobody is logged in.
     */
    private String user_id="";
    //帖子id
    private String ask_id="";
    //父评论id0为非评论回复
    private String replyAnswerId = "0";
    //子评论id
    private String reReplyId = "0";

    /**
     * Static, so it is shared by every open instance and lasts only as long as the process. It is
     * redrawn as 0 or 1 only when the loaded post differs from the "post_id" preference, so
     * reopening the same post keeps its colour.
     */
    public static int voteStyle;//投票进度条样式：0红色，1蓝色
    /**
     * Set from the server on page 1. It switches the vote rows between plain option names and
     * result bars, and it blocks further vote taps once it is no longer "0".
     */
    private String already_vote="0";//0为没有投票，1为已经投过票
    /**
     * Reply id of the current user's own vote. The item-click handler compares against it to hide
     * the delete action for that reply.
     */
    private String my_vote_retoipic_id;//我的投票回复ID
    /**
     * Sent with every reply as the vote_chose parameter. It is filled only when a vote option is
     * tapped and is cleared by resetReplyInput, by a successful reply and by a failed reply
     * request.
     */
    private String vote_chose="";//我的选择

    //分享到圈子的图片
    private String circle_image;
    /**
     * Counts the images reported by the web page. When it reaches 4 and no circle image is set
     * yet, that URL becomes circle_image.
     */
    private int iamge_size;

    private WebView topic_webView;
    private ProgressBar progressbar;
    private LinearLayout android_ll;

    private String author_avatar;
    private String signature="";
    private String author_id;

    private ArrayList<String> list_img=new ArrayList<>();

    /**
     * initViews appends the current time, so each instance listens on its own RxBus channel. The
     * same tag is passed to ShareSDKUtils.showCustomShare, and onDestroy unregisters it.
     */
    public String REPORT_TAG="PostDetailsActivity";

    /**
     * Index into reply_list with the header row already subtracted. Copy, delete and the 1080
     * response all read it, so it must still point at the reply that was tapped.
     */
    private int post_reply_position;//选中评论的位置

    private String is_delete="0";
    private RelativeLayout ad_post_rl;
    private ImageView ad_post_image;
    private ImageView ad_post_close_image;

    /**
     * Optional channel name from startWithDeleteTag. After the post is deleted, the tag is posted
     * to RxBus as its own payload so the opening screen can react.
     */
    private String DELETE_TAG;//删除成功后通过RxBus通知

    private LinearLayout five_image_ll;
    private ImageView five_three_image;
    private ImageView six_three_image;
    private ImageView four_three_image;

    //二级回复列表
    private CommonAdapter<PostDetailsBean.Data.ReplyList.SecondReplyList> second_adapter;
    /**
     * Filled with the sub-replies of the row most recently bound. Each row binds its own copy
     * through createSecondAdapter.
     */
    private List<PostDetailsBean.Data.ReplyList.SecondReplyList> second_list=new ArrayList<>();

    /**
     * True when the current request should replace the lists rather than add to them. onRefresh
     * sets it, and so does a load-more request whose page works out to 1.
     */
    private boolean isRefresh;//是否刷新
    /**
     * Starts at 0. The load-more listener increments it before each request, so the first
     * automatic load asks for page 1 and is treated as a refresh.
     */
    private int page;
    /**
     * "1" hides author details: no profile opening from the avatar or web page, and no follow
     * button.
     */
    private String is_anony="0";//0:展示 1:不展示  主题作者是否可以 查看作者信息
    private View view_head;//帖子头部

    private int  isHotTopic;

    /**
     * Outermost adapter of chatListView. It wraps a HeaderAndFooterWrapper that wraps
     * answerAdapter, so list positions run one ahead of reply_list indexes because of the header
     * row.
     */
    private LoadMoreWrapper loadmoreWrapper;

    //相关文章
    private CommonAdapter<PostDetailsBean.Data.RelationList> aboutAdapter;
    private RecyclerView about_recyclerView;
    private List<PostDetailsBean.Data.RelationList> relation_list=new ArrayList<>();
    private LinearLayout about_post_ll;//相关文章线性布局，为了控制显示与否 相关文章

    /**
     * Subscription on the LOG_TAG channel that reloads user_id. It is kept so onDestroy can
     * unregister it.
     */
    private Observable<String> login_type;//登录成功后
    private Observable<String> report_type;//举报和删除

    private RecyclerView vote_recyclerView;
    private List<TopicInfo.voteList> vote_list=new ArrayList<>();
    private CommonAdapter<TopicInfo.voteList> voteAdapter;//投票内容

    /**
     * Layout that supplies the ButterKnife-bound views above. The header views are inflated
     * separately in initViews.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_post_details_layout;
    }

    /**
     * Opens the detail screen for the post id given. Related-post clicks use it too, which stacks
     * a new instance per post.
     */
    public static void start(Context context, String ask_id){
        Intent intent = new Intent(context,PostDetailsActivity.class);
        intent.putExtra("ask_id",ask_id);
        context.startActivity(intent);
    }

    /**
     * Like start, but message is the post id and delete_tag names the RxBus channel that hears
     * about a successful deletion.
     */
    public static void startWithDeleteTag( Context mContext,String message,String delete_tag){
        Intent intent = new Intent(mContext, PostDetailsActivity.class);
        intent.putExtra("ask_id",message);
        intent.putExtra("delete_tag",delete_tag);
        mContext.startActivity(intent);
    }



    /**
     * These listeners use follow_him_text, which lives in the header view that initViews inflates,
     * so initViews must already have run.
     */
    @Override
    public void initListeners() {
        // Tapping the collapsed input area starts a reply to the post itself: resetReplyInput
        // drops any earlier reply target and vote choice.
        edit_rl.setOnClickListener(v -> {
            if(!Utils.isLogin(PostDetailsActivity.this)){
                LoginActivity.startWithMessage( PostDetailsActivity.this,"PostDetailsActivity");
                return;
            }
            resetReplyInput();
        });
        // Opens the input panel without resetting replyAnswerId or reReplyId, so a reply target
        // picked earlier is kept.
        edit_tool_ll.setOnClickListener(v -> {
            if(!Utils.isLogin(PostDetailsActivity.this)){
                LoginActivity.startWithMessage( PostDetailsActivity.this,"");
                return;
            }
            faceRelativeLayout.setVisibility(View.VISIBLE);
            edit_tool_ll.setVisibility(View.GONE);
            second_edit.setFocusable(true);
            second_edit.setFocusableInTouchMode(true);
            second_edit.requestFocus();
            KeyBoardUtils.openKeybord(second_edit, PostDetailsActivity.this);
        });
        // Any touch on the list closes the input panel, clears the draft and reply target, and
        // hides the keyboard. Returning false leaves the touch to the list, so scrolling and item
        // clicks still work.
        chatListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(faceRelativeLayout.getVisibility()==View.VISIBLE) {
                    faceRelativeLayout.setVisibility(View.GONE);
                    edit_tool_ll.setVisibility(View.VISIBLE);
                    second_edit.setText("");
                    second_edit.setHint("说点什么吧~");
                    replyAnswerId = "0";
                    reReplyId = "0";
                }
                if(KeyBoardUtils.isOpen(PostDetailsActivity.this)){
                    KeyBoardUtils.closeKeybord(second_edit,PostDetailsActivity.this);
                }
                return false;
            }
        });
        // An empty listener makes the panel clickable, so taps inside it are handled here and do
        // not reach views behind it.
        faceRelativeLayout.setOnClickListener(view -> {
        });
        //发送回复内容
        send_text.setOnClickListener(v -> {
            // The text goes through sendReply's checks; the reply target is whatever replyAnswerId
            // and reReplyId hold at this moment.
            sendReply(second_edit.getText().toString());
        });
        //隐藏操作选择框
        select_picture_rl.setOnClickListener(v -> {
            select_picture_rl.setVisibility(View.GONE);
        });
        cancel_text.setOnClickListener(v -> {//取消选择
            select_picture_rl.setVisibility(View.GONE);
        });
        // Deletes the reply at post_reply_position. The list is updated only when the 1080
        // response reports success.
        delete_post_reply_text.setOnClickListener(v -> {//删除回复
            deleteReply();
            select_picture_rl.setVisibility(View.GONE);
        });
        post_reply_text.setOnClickListener(v -> {
        });
        // Copies the reply at post_reply_position, the one whose tap opened this action sheet.
        copy_reply_text.setOnClickListener(v -> {//拷贝回复内容
            ClipboardManager cm = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("test", reply_list.get(post_reply_position).content.getContent());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            select_picture_rl.setVisibility(View.GONE);
            ToastUtils.show("复制成功",Toast.LENGTH_SHORT);
        });
        // Login is checked here. followAuthor checks again and only shows a toast, because it can
        // also be reached without this check.
        follow_him_text.setOnClickListener(v -> {
            if(Utils.isLogin(PostDetailsActivity.this)) {
                //关注作者
                followAuthor();
            }else {
                LoginActivity.startWithMessage( PostDetailsActivity.this,"PostDetailsActivity");
            }
        });
        //输入框监听
        second_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is highlighted only while the box holds text. An empty box is
                // still turned down by sendReply.
                if(s.length()>0) {
                    send_text.setTextColor(getResources().getColor(R.color.DE2418));
                }else {
                    send_text.setTextColor(getResources().getColor(R.color.b_989898));
                }
            }
        });

        // Opens the share picker. The toolbar button set up in initToolbar leads to ShareSDKUtils
        // instead.
        share_image.setOnClickListener(v -> {
            showShareDialog(v);
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A time suffix keeps this instance's report channel apart from other open detail screens,
        // so a report or delete choice reaches only this screen.
        REPORT_TAG=REPORT_TAG+System.currentTimeMillis();
        initToolbar();
        rl_input.setVisibility(View.GONE);
        faceRelativeLayout.setVisibility(View.GONE);
        edit_tool_ll.setVisibility(View.VISIBLE);
        second_reply_rl.setVisibility(View.VISIBLE);
        // isHotTopic and delete_tag are optional extras; start() puts in neither, so they fall
        // back to 0 and null.
        ask_id=getIntent().getStringExtra("ask_id");
        isHotTopic = getIntent().getIntExtra("isHotTopic",0);
        DELETE_TAG=getIntent().getStringExtra("delete_tag");
        user_id= (String) SPUtils.get(this,"userId","");
        faceRelativeLayout.setPostDetail(true);

        // The header is inflated with no parent because the HeaderAndFooterWrapper, not this
        // layout, places it in the list.
        view_head= LayoutInflater.from(this).inflate(R.layout.post_list_head_layout,null);
        android_ll=view_head.findViewById(R.id.android_ll);
        h5_rl=view_head.findViewById(R.id.h5_rl);
        topic_webView=view_head.findViewById(R.id.webview);
        progressbar=view_head.findViewById(R.id.progressbar);
        follow_him_text=view_head.findViewById(R.id.follow_him_text);//关注他
        comment_num_text=view_head.findViewById(R.id.comment_num_text);//评论数量
        no_play_rl=view_head.findViewById(R.id.no_play_rl);
        linear_expert_label=view_head.findViewById(R.id.linear_expert_label);
        relative_label=view_head.findViewById(R.id.relative_label);
        post_user_image=view_head.findViewById(R.id.post_user_image);
        post_user_name=view_head.findViewById(R.id.post_user_name);
        post_time_text=view_head.findViewById(R.id.post_time_text);
        post_title=view_head.findViewById(R.id.post_title);
        post_content_text=view_head.findViewById(R.id.post_content_text);
        one_image=view_head.findViewById(R.id.one_image);
        two_image_ll=view_head.findViewById(R.id.two_image_ll);
        three_first_image=view_head.findViewById(R.id.three_first_image);
        three_second_image=view_head.findViewById(R.id.three_second_image);
        three_third_image=view_head.findViewById(R.id.three_third_image);
        five_image_ll=view_head.findViewById(R.id.five_image_ll);
        four_three_image=view_head.findViewById(R.id.four_three_image);
        five_three_image=view_head.findViewById(R.id.five_three_image);
        six_three_image=view_head.findViewById(R.id.six_three_image);
        four_image_ll=view_head.findViewById(R.id.four_image_ll);
        four_first_image=view_head.findViewById(R.id.four_first_image);
        four_second_image=view_head.findViewById(R.id.four_second_image);
        four_third_image=view_head.findViewById(R.id.four_third_image);
        four_fourth_image=view_head.findViewById(R.id.four_fourth_image);

        vote_recyclerView=view_head.findViewById(R.id.vote_recyclerView);
        ad_post_rl=view_head.findViewById(R.id.ad_post_rl);
        ad_post_image=view_head.findViewById(R.id.ad_post_image);
        ad_post_close_image=view_head.findViewById(R.id.ad_post_close_image);

        about_post_ll=view_head.findViewById(R.id.about_post_ll);
        about_recyclerView=view_head.findViewById(R.id.about_recyclerView);

        // The adapters are built after every header view has been looked up, because
        // initAnswerAdapter adds view_head to the list as its header.
        initVoteAdapter();//投票
        initAnswerAdapter();
        initAboutAdapter();//相关文章

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Subscribes the login channel before any login can be started from this screen.
        registerLoginReceiver();
        //注册举报动作的通道
        report_type= RxBus.get().register( REPORT_TAG, String.class);
        // Each instance subscribes to its own REPORT_TAG channel. The two strings compared below
        // choose between opening the report dialog, which needs login first, and deleting the
        // post.
        report_type.subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
                Log.e(LOG_TAG,"onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                Log.e(LOG_TAG,"onError");
            }

            @Override
            public void onNext(String s) {
                Log.e(LOG_TAG,"onNext");
                // A report needs login; a delete request goes straight to deleteTopic. Any other
                // string is ignored.
                if("举报".equals(s)){
                    if(!Utils.isLogin( PostDetailsActivity.this )){
                        LoginActivity.startWithMessage( PostDetailsActivity.this,"PostDetailsActivity");
                        return;
                    }
                    ReportDialogUtils.getInstance( PostDetailsActivity.this).showReportDialog("1", getAskId(PostDetailsActivity.this));
                }else if("删除".equals(s)){
                    deleteTopic(PostDetailsActivity.this);
                }
            }
        });

        // The like button's drawable is a selector, so bindTopicInfo and onCollectionClick show
        // the liked state through setSelected.
        collection_image.setImageResource(R.drawable.circle_praised_selector);

    }

    private void registerLoginReceiver() {
        //注册登录的通道
        login_type= RxBus.get().register(LOG_TAG, String.class);
        // The payload is ignored: any message on this channel just makes loadUserId read the
        // stored user id again.
        login_type.subscribe(s -> {
            loadUserId(s);
        });
    }



    //登录后重新读取用户id
    private void loadUserId(String type) {
        // Without this, replies and likes sent after logging in from this screen would still carry
        // the empty user id read in initViews.
        user_id= (String) SPUtils.get(this,"userId","");
    }

    /**
     * Clears the default titles so only mtoolbar_title shows the page name. The inherited share
     * button gets a report icon and opens ShareSDKUtils' custom share.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(v -> {
            onBackClick(v);
        });
        ActionBarHelper actionBarHelper=createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        //更改分享按钮
        imgBtn_share.setBackgroundResource(R.drawable.inform_post);
        // onShareClick does nothing useful until bindTopicInfo has set share_title and share_url.
        imgBtn_share.setOnClickListener(v -> {
            onShareClick(v);
        });

        mtoolbar_title.setText("帖子详情");
    }

    /**
     * Hides the keyboard before finishing so it does not stay open over the previous screen.
     */
    private void onBackClick(View view) {
        if(second_edit!=null){
            KeyBoardUtils.closeKeybord(second_edit,this);
        }
        finish();
    }

    /**
     * 相关文章列表
     * **/
    private void initAboutAdapter() {
        // Horizontal strip of related posts. Tapping one opens another detail screen for that
        // topic id.
        aboutAdapter=new CommonAdapter<PostDetailsBean.Data.RelationList>(PostDetailsActivity.this,R.layout.post_about_layout,relation_list) {
            @Override
            public void convert(ViewHolder holder, PostDetailsBean.Data.RelationList list, int position) {
                holder.setImageUrl(R.id.post_about_image,list.picture,R.drawable.square_normal,R.drawable.square_normal);
                holder.setText(R.id.post_about_title,list.title);
                holder.setText(R.id.post_about_content,list.content.content);
            }
        };
        aboutAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                PostDetailsActivity.start(PostDetailsActivity.this, relation_list.get(position).topic_id);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(PostDetailsActivity.this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        about_recyclerView.setLayoutManager(manager);
        about_recyclerView.setHasFixedSize(true);
        about_recyclerView.setAdapter(aboutAdapter);
        about_recyclerView.setFocusable(false);
    }

    /**
     * 投票列表
     * **/
    private void initVoteAdapter() {
        // Vote rows have two looks. Before voting only the option name shows. After voting a bar
        // shows the percentage and uses the darker drawable of the chosen style for the user's own
        // choice.
        voteAdapter=new CommonAdapter<TopicInfo.voteList>(PostDetailsActivity.this,R.layout.post_details_vote_layout,vote_list) {
            @Override
            public void convert(ViewHolder holder, TopicInfo.voteList voteList, int position) {
                ProgressBar progressBar=(ProgressBar) holder.getView(R.id.vote_progressBar);
                // already_vote is read while each row binds, so a change needs
                // notifyDataSetChanged to redraw every row.
                if("0".equals(already_vote)){//0    没有投票
                    holder.setVisible(R.id.already_vote_rl,false);
                    holder.setVisible(R.id.normal_vote_text,true);
                    holder.setText(R.id.normal_vote_text,vote_list.get(position).getVote_name());
                }else {//1
                    holder.setVisible(R.id.already_vote_rl,true);
                    holder.setVisible(R.id.normal_vote_text,false);
                    // The percentage string is parsed as a double and cut to an int for the bar,
                    // so "66.7" gives progress 66, while the label keeps the full text with a
                    // percent sign.
                    holder.setProgress(R.id.vote_progressBar,(int) Double.valueOf(vote_list.get(position).getVote_per()).doubleValue());
                    holder.setText(R.id.vote_name,vote_list.get(position).getVote_name());
                    holder.setText(R.id.vote_per,vote_list.get(position).getVote_per()+"%");
                    // voteStyle 0 uses red and pink drawables and 1 uses blue and light blue;
                    // other values leave the drawable as it was.
                    switch (voteStyle){
                        case 0:
                            progressBar.setProgressDrawable("1".equals(vote_list.get(position).getIs_oneself())?getResources().getDrawable(R.drawable.progress_vote_red_style):getResources().getDrawable(R.drawable.progress_vote_pink_style));
                            break;
                        case 1:
                            progressBar.setProgressDrawable("1".equals(vote_list.get(position).getIs_oneself())?getResources().getDrawable(R.drawable.progress_vote_blue_style):getResources().getDrawable(R.drawable.progress_vote_light_blue_style));
                            break;
                        default:
                    }
                }
            }
        };
        voteAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Taps count only before voting. A vote is sent as a normal reply whose text names
                // the option, and the choice itself travels in vote_chose.
                if("0".equals(already_vote)) {//0    没有投票
                    if (!Utils.isLogin(PostDetailsActivity.this)) {
                        LoginActivity.startWithMessage(PostDetailsActivity.this, "PostDetailsActivity");
                        return;
                    }
                    // vote_chose is set before sending so submitReply includes it. Both response
                    // callbacks clear it afterwards.
                    PostDetailsActivity.this.vote_chose = vote_list.get(position).getVote_name();
                    sendVoteReply( PostDetailsActivity.this, "投票给：" + vote_list.get(position).getVote_name());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The vote list sits inside the scrolling header, so it is made non-focusable to keep
        // focus from jumping to it.
        LinearLayoutManager manager = new LinearLayoutManager(PostDetailsActivity.this);
        vote_recyclerView.setLayoutManager(manager);
        vote_recyclerView.setHasFixedSize(true);
        vote_recyclerView.setAdapter(voteAdapter);
        vote_recyclerView.setFocusable(false);
    }

    /**
     * Static entry point that forwards to the instance's private sendReply.
     */
    public static void sendVoteReply(PostDetailsActivity postDetailsActivity, String toString) {
        postDetailsActivity.sendReply(toString);
    }

    /**
     * Turns away empty text and anything over 200 characters, counted as Java string length in
     * UTF-16 units, with a toast, and sends nothing. Otherwise it closes the emoji panel and
     * keyboard and hands the text to submitReply.
     */
    private void sendReply(String content) {
        if(EmptyUtils.isEmpty(content)){
            ToastUtils.show("请输入回复内容",Toast.LENGTH_SHORT);
            return;
        }
        if(content.length()>200){
            ToastUtils.show("输入字数过多最多200",Toast.LENGTH_SHORT);
            return;
        }
        // Only the emoji grid inside the panel is hidden here; the panel itself stays until the
        // reply response comes back.
        if(faceRelativeLayout.facePanel.getVisibility()==View.VISIBLE){
            faceRelativeLayout.facePanel.setVisibility(View.GONE);
            edit_tool_ll.setVisibility(View.VISIBLE);
        }
        KeyBoardUtils.closeKeybord(send_text,PostDetailsActivity.this);
        //发送内容
        submitReply(content);
    }

    /**
     * Sets the input up for a reply to the post: default hint, both reply ids back to "0", no vote
     * choice, empty text, and the panel open with the keyboard.
     */
    private void resetReplyInput() {
        second_edit.setHint("说点什么吧~");
        replyAnswerId = "0";
        reReplyId = "0";
        vote_chose="";//无论回复什么，都把投票选择进行清空
        second_edit.setText("");
        faceRelativeLayout.setVisibility(View.VISIBLE);
        edit_tool_ll.setVisibility(View.GONE);
        KeyBoardUtils.openKeybord(second_edit, PostDetailsActivity.this);
    }

    /**
     * Binds one first-level reply per row. The sentinel "foot" row shows only the footer. Other
     * rows show avatar, time, name, emoji-converted text, like count, a private-reply mark and a
     * nested list of sub-replies.
     */
    private void initAnswerAdapter() {
        answerAdapter=new CommonAdapter<PostDetailsBean.Data.ReplyList>(this, R.layout.answer_details_item_new_layout,reply_list) {
            @Override
            public void convert(ViewHolder holder, PostDetailsBean.Data.ReplyList replyList, int position) {
                // The sentinel added in onCallBackFromThread has only its reply id set, so it must
                // be caught before any other field is read.
                if("foot".equals(replyList.getReply_id())){//尾部
                    holder.setVisible(R.id.answer_foot_ll,true);
                    holder.setVisible(R.id.expert_she_ll,false);
                }else {
                    holder.setVisible(R.id.answer_foot_ll,false);
                    holder.setVisible(R.id.expert_she_ll,true);
                    //加载头像
                    BitmapUtils.imageLoadCircleOnline(PostDetailsActivity.this,replyList.getAvatar(),R.drawable.exper_head_icon,R.drawable.exper_head_icon,(ImageView) holder.getView(R.id.expert_image));
                    // The avatar opens the reply author's profile through openReplyAuthor, which
                    // does nothing when the reply has no user id.
                    holder.setOnClickListener(R.id.expert_image,v->{
                        openReplyAuthor(replyList,v);
                    });
                    holder.setText(R.id.create_time,replyList.getCreate_time());
                    holder.setText(R.id.expert_name,replyList.getNickname());
                    TextView today_reply_text=(TextView) holder.getView(R.id.reply_answer_text);
                    // FaceConversionUtil turns emoji codes in the text into image spans before
                    // display.
                    today_reply_text.setText(FaceConversionUtil.getInstace().getExpressionString(PostDetailsActivity.this,replyList.content.getContent()));

                    // 点赞
                    holder.getView(R.id.access_num).setSelected("1".equals(replyList.getAppraised()));
                    // The like count is shown as the server's text, which may be a word rather
                    // than a number.
                    holder.setText(R.id.access_num, replyList.getAppraise_number());
                    // The like is shown at once: the request goes out, the row turns selected, and
                    // the stored count goes up so rebinding keeps it. Type "6" marks a reply like;
                    // onCollectionClick uses "5" for the post.
                    holder.getView(R.id.access_num).setOnClickListener(v -> {
                        //点赞回复
                        if(Utils.isLogin(PostDetailsActivity.this)) {
                            // A reply that is already liked ignores further taps; there is no
                            // unlike.
                            if (!"1".equals(replyList.getAppraised())) {//1为已赞
                                appraise("6", replyList.getReply_id());//点赞的类型，点赞的id号
                                v.setSelected(true);//已赞
                                String count = "1";
                                // Count text "12" becomes "13". Text that is not a number is kept,
                                // except the placeholder word for zero likes (赞), which becomes
                                // "1".
                                try {
                                    count = (Integer.parseInt(replyList.getAppraise_number()) + 1) + "";
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    if (!"赞".equals(replyList.getAppraise_number())) {
                                        count = replyList.getAppraise_number();
                                    }
                                }
                                replyList.setAppraised("1");
                                replyList.setAppraise_number(count);
                                holder.setText(R.id.access_num, count);
                            }
                        }else {
                            LoginActivity.startWithMessage( PostDetailsActivity.this,"PostDetailsActivity");
                        }
                    });

                    //是否是悄悄话
                    if("1".equals(replyList.getIsPrivate())){
                        // A private reply shows a marker and a red name; others get the normal
                        // grey name. Both branches run so recycled rows do not keep the wrong
                        // look.
                        holder.setVisible(R.id.expert_tip, true);
                        holder.setTextColor(R.id.expert_name,getResources().getColor(R.color.DE2418));
                    }else {
                        holder.setVisible(R.id.expert_tip, false);
                        holder.setTextColor(R.id.expert_name,getResources().getColor(R.color.b_656565));
                    }

                    //处理子评论列表
                    RecyclerView report_recyclerView=(RecyclerView) holder.getView(R.id.report_recyclerView);
                    // Uses position - 1, treating the position as counting the header row. Each
                    // row gets its own adapter over a copy of its sub-replies, so rows do not
                    // share one list.
                    if(reply_list.get(position-1).getReply_list()!=null&&reply_list.get(position-1).getReply_list().size()>0) {
                        report_recyclerView.setVisibility(View.VISIBLE);
                        report_recyclerView.setFocusable(false);
                        report_recyclerView.setLayoutManager(new LinearLayoutManager(PostDetailsActivity.this));
                        report_recyclerView.setHasFixedSize(true);
                        // second_list is refilled from the row being bound, so it holds whichever
                        // row was bound last.
                        second_list.clear();
                        second_list.addAll(reply_list.get(position - 1).getReply_list());
                        report_recyclerView.setAdapter(createSecondAdapter(new ArrayList<>(reply_list.get(position - 1).getReply_list())));
                    }else {
                        report_recyclerView.setVisibility(View.GONE);
                    }

                }
            }

            /**
             * 打开用户信息
             * */
            private void openReplyAuthor(PostDetailsBean.Data.ReplyList replyList, View v) {
                if(TextUtils.isEmpty(replyList.getUserid())){
                    return;
                }
                PersonalActivitys.launch( PostDetailsActivity.this,replyList.getUserid());
            }
        };

        // Tapping someone else's reply makes it the reply target. Tapping your own opens the
        // copy/delete sheet. Guests are sent to login first.
        answerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if(!Utils.isLogin(PostDetailsActivity.this)){
                    LoginActivity.startWithMessage( PostDetailsActivity.this,"PostDetailsActivity");
                    return;
                }
                // The header takes list position 0, so position 1 is reply_list[0].
                position = position-1;//减去一个头部，位置就正确了
                if("foot".equals(reply_list.get(position).getReply_id())){//尾部
                    return;
                }
                // Kept for the copy and delete actions and for removing the row when the 1080
                // response arrives.
                post_reply_position=position;
                //操作回复内容
                if(!reply_list.get(post_reply_position).getUserid().equals(PostDetailsActivity.this.user_id)){
                    // replyAnswerId becomes the tapped reply and reReplyId stays as it was, so the
                    // reply goes to that comment.
                    second_edit.setText("");
                    second_edit.setHint("回复" + reply_list.get(post_reply_position).getNickname());
                    second_edit.setFocusable(true);
                    second_edit.setFocusableInTouchMode(true);
                    second_edit.requestFocus();
                    KeyBoardUtils.openKeybord(second_edit,PostDetailsActivity.this);
                    select_picture_rl.setVisibility(View.GONE);
                    replyAnswerId=reply_list.get(post_reply_position).getReply_id();
                    faceRelativeLayout.setVisibility(View.VISIBLE);
                    edit_tool_ll.setVisibility(View.GONE);
                }else{
                    //只有自己的回复才能删除
                    delete_post_reply_text.setVisibility(reply_list.get(post_reply_position).getUserid().equals(PostDetailsActivity.this.user_id)?View.VISIBLE:View.GONE);
                    //我的投票回复不能删除
                    if(!TextUtils.isEmpty(my_vote_retoipic_id)&&reply_list.get(post_reply_position).getReply_id().equals(my_vote_retoipic_id)) {
                        // A reply that records the user's own vote stays undeletable even though
                        // the user wrote it.
                        delete_post_reply_text.setVisibility(View.GONE);
                    }
                    // The sheet lets the user copy the reply, and delete it when allowed.
                    select_picture_rl.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A long press copies the reply text at once and consumes the event, so no tap
                // action follows it.
                post_reply_position=position-1;//减去一个头部，位置就正确了
                //复制回复的内容
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("test", reply_list.get(post_reply_position).content.getContent());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                select_picture_rl.setVisibility(View.GONE);
                ToastUtils.show("复制成功",Toast.LENGTH_SHORT);
                return true;
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        chatListView.setLayoutManager(manager);
        chatListView.setFocusable(false);
        // One header (the post view) is added before the load-more wrapper goes on top, so both
        // list positions and load-more footers account for it.
        HeaderAndFooterWrapper headerAndFooterWrapper=new HeaderAndFooterWrapper<>(answerAdapter);
        headerAndFooterWrapper.addHeaderView(view_head);
        this.loadmoreWrapper=new LoadMoreWrapper<>(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        // Each load-more request moves on one page; with page starting at 0 the first request
        // loads page 1 as a refresh.
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isRefresh=page==1?true:false;
                //加载列表
                loadTopicDetail();
            }
        });

        //处理回复列表
        second_adapter=createSecondAdapter(second_list);

        // chatListView shows the outer wrapper; answerAdapter is reached through it and its
        // notifications are made on loadmoreWrapper.
        chatListView.setAdapter(loadmoreWrapper);
    }

    /**
     * Builds an adapter for one reply's sub-replies. Each row reads "name:" optionally followed by
     * a two-character reply prefix and the target's name, then the content, with the names
     * coloured. Tapping someone else's sub-reply targets it.
     */
    private CommonAdapter<PostDetailsBean.Data.ReplyList.SecondReplyList> createSecondAdapter(List<PostDetailsBean.Data.ReplyList.SecondReplyList> list) {
        return new CommonAdapter<PostDetailsBean.Data.ReplyList.SecondReplyList>(this, R.layout.activity_second_replay_layout,list) {
            @Override
            public void convert(ViewHolder holder, PostDetailsBean.Data.ReplyList.SecondReplyList secondReplyList, int position) {
                // user ends with ':' so the first coloured span covers the name and colon.
                String user = secondReplyList.getRe_replyNickname()+":";
                String touser ="";
                if(!TextUtils.isEmpty(secondReplyList.getRe_replyToNickname())){
                    touser = "回复"+secondReplyList.getRe_replyToNickname();
                }
                // Emoji conversion runs on the whole joined string, so any span offsets hold only
                // while names contain no emoji codes.
                SpannableString spannableString=FaceConversionUtil.getInstace().getExpressionString(PostDetailsActivity.this,user+touser+secondReplyList.getRe_content());
                // 设置文本颜色的SPAN
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.DE2418)), 0, user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The second span starts 2 past user to skip the reply prefix. With user "Ann:"
                // (4) and touser prefix plus "Bob" (5), it colours indices 6 to 9, which is "Bob".
                if(!TextUtils.isEmpty(touser)) {
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.DE2418)), user.length() + 2, user.length() + touser.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.setText(R.id.reply_text,spannableString);
                // Guests are sent to login. For someone else's sub-reply both ids are set:
                // reReplyId to the sub-reply and replyAnswerId to its parent reply.
                holder.setOnClickListener(R.id.second_reply_ll,v->{
                    //回复
                    if(!Utils.isLogin(PostDetailsActivity.this)){
                        LoginActivity.startWithMessage( PostDetailsActivity.this,"PostDetailsActivity");
                        return;
                    }
                    //操作回复内容
                    if(!secondReplyList.getRe_replyUser().equals(PostDetailsActivity.this.user_id)){
                        second_edit.setText("");
                        second_edit.setHint("回复" + secondReplyList.getRe_replyNickname());
                        second_edit.setFocusable(true);
                        second_edit.setFocusableInTouchMode(true);
                        second_edit.requestFocus();
                        KeyBoardUtils.openKeybord(second_edit,PostDetailsActivity.this);
                        faceRelativeLayout.setVisibility(View.VISIBLE);
                        edit_tool_ll.setVisibility(View.GONE);
                        reReplyId=secondReplyList.getRe_reply_id();
                        replyAnswerId=secondReplyList.getReply_id();
                        select_picture_rl.setVisibility(View.GONE);
                    }
                });
            }
        };
    }

    /**
     * Nothing to load here; the first page is asked for by the load-more wrapper once it is bound.
     */
    @Override
    public void initData() {

    }

    /**
     * Handles results by request code: 1062 detail page, 1063 reply sent, 1080 reply deleted, 1134
     * post deleted, 1067 follow toggled. The refresh spinner is changed through
     * mSwipeRefreshLayout.post so the change runs on the UI thread.
     */
    @Override
    public void onCallBackFromThread(String response, int requestCode, Object object) {
        // A null result, a non-"1" code and any exception are handled alike: stop a refreshing
        // spinner, turn load-more off and show a load-failed toast.
        if(requestCode==1062){
            try{
                PostDetailsBean irecBaseModel = (PostDetailsBean) object;
                if (irecBaseModel == null) {
                    if(isRefresh){
                        this.mSwipeRefreshLayout.post(()->{
                            stopRefreshing();
                        });
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                    ToastUtils.show("数据加载失败",Toast.LENGTH_SHORT);
                    return;
                }
                // Code "1" is the success value the server uses on every request handled here.
                if ("1".equals(irecBaseModel.getCode())) {
                    // A refresh drops all earlier pages, votes and related posts, resets the web
                    // image counter and turns load-more back on before the new page is added.
                    if(isRefresh) {
                        //清除数据
                        synchronized (listimg) { iamge_size=0; }
                        // Clearing here also removes an old "foot" sentinel so it cannot end up in
                        // the middle of the new list.
                        reply_list.clear();
                        vote_list.clear();
                        relation_list.clear();
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        this.mSwipeRefreshLayout.post(()->{
                            stopRefreshingDelayed();
                        });
                    }
                    // Only page 1 carries header data; later pages add replies only.
                    if(1 == page){//page 为1的时候载入详情信息，顶部view
                        bindTopicInfo(irecBaseModel.data.getTopicInfo());
                        //投票功能
                        if(irecBaseModel.data.topicInfo.vote_list!=null&&irecBaseModel.data.topicInfo.vote_list.size()>0){
                            //获取相应的样式
                            if(!this.ask_id.equals(SPUtils.get(PostDetailsActivity.this,"post_id",""))){
                                // Math.random() * 2 cut to an int gives 0 or 1, the two cases the
                                // vote adapter handles. Saving the post id keeps the style while
                                // the same post is reopened.
                                voteStyle=(int) (Math.random()*2);
                                SPUtils.put(PostDetailsActivity.this,"post_id",ask_id);
                            }
                            // Vote state is taken from the server each time page 1 loads, so a
                            // vote sent from here is shown after the refresh that follows a
                            // successful reply.
                            this.already_vote=irecBaseModel.data.topicInfo.getAlready_vote();//0为没投票，1为已经投票
                            this.my_vote_retoipic_id=irecBaseModel.data.topicInfo.getMy_vote_retoipic_id();//当前用户投票的ID号
                            this.vote_list.addAll(irecBaseModel.data.topicInfo.vote_list);
                            voteAdapter.notifyDataSetChanged();
                        }
                        //相关文章
                        if(irecBaseModel.data.relation_list!=null&&irecBaseModel.data.relation_list.size()>0){
                            // The related strip is shown only when the server sends at least one
                            // related post.
                            this.relation_list.addAll(irecBaseModel.data.relation_list);
                            aboutAdapter.notifyDataSetChanged();
                            about_post_ll.setVisibility(View.VISIBLE);
                        }else {
                            about_post_ll.setVisibility(View.GONE);
                        }
                        //底部的广告，广告
                        if(irecBaseModel.data.ad_list!=null&&irecBaseModel.data.ad_list.size()>0){
                            // Only the first ad in the list is shown, and onAdClick opens that
                            // same entry.
                            BitmapUtils.imageRound4(PostDetailsActivity.this,irecBaseModel.data.ad_list.get(0).pic_url,R.drawable.lesson_icon_bg,R.drawable.lesson_icon_bg,ad_post_image);
                            this.ad_post_image.setOnClickListener(v->{
                                onAdClick( irecBaseModel,v);
                            });
                            ad_post_close_image.setOnClickListener(v->{
                                hideAdPost(v);
                            });
                            ad_post_rl.setVisibility(View.VISIBLE);
                        }else {
                            ad_post_rl.setVisibility(View.GONE);
                        }
                    }
                    // The replies of this page are added before checking the page size, so a short
                    // last page is still shown.
                    reply_list.addAll(irecBaseModel.data.replyList);
                    // 10 matches the pageLimit sent by loadTopicDetail. A shorter page means no
                    // more pages, so load-more is switched off and the footer row is added.
                    if(irecBaseModel.data.replyList.size()<10){
                        loadmoreWrapper.setLoadMoreEnabled(false);
                        // On a refresh with no replies at all, no footer is added; the empty
                        // placeholder set from reply_count shows instead.
                        if(isRefresh){//是刷新
                            if(irecBaseModel.data.replyList.size()>0){
                                PostDetailsBean postDetailsBean=new PostDetailsBean();
                                PostDetailsBean.Data data=postDetailsBean.new Data();
                                PostDetailsBean.Data.ReplyList replyList=data.new ReplyList();
                                replyList.setReply_id("foot");
                                reply_list.add(replyList);
                            }else {
                                loadmoreWrapper.notifyDataSetChanged();
                                return;
                            }
                        }else {
                            // A short page reached through load-more always gets the footer, even
                            // with zero new replies.
                            PostDetailsBean postDetailsBean=new PostDetailsBean();
                            PostDetailsBean.Data data=postDetailsBean.new Data();
                            PostDetailsBean.Data.ReplyList replyList=data.new ReplyList();
                            replyList.setReply_id("foot");
                            reply_list.add(replyList);
                        }
                    }
                    // Notifying the outer wrapper redraws the header, replies and load-more row
                    // together.
                    loadmoreWrapper.notifyDataSetChanged();
                }else{
                    if(isRefresh){
                        this.mSwipeRefreshLayout.post(()->{
                            stopRefreshing();
                        });
                    }
                    loadmoreWrapper.setLoadMoreEnabled(false);
                    loadmoreWrapper.notifyDataSetChanged();
                    ToastUtils.show("数据加载失败",Toast.LENGTH_SHORT);
                }
            }catch (Exception e){
                // The spinner is stopped only for refreshes; a failed load-more just loses its
                // loader because load-more is turned off.
                if(isRefresh){
                    this.mSwipeRefreshLayout.post(()->{
                        stopRefreshingOnError();
                    });
                }
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
                ToastUtils.show("数据加载失败",Toast.LENGTH_SHORT);
                e.printStackTrace();
            }
        }else if(requestCode==1063){//回复内容返回
            // Reply result. On success the input returns to a reply to the post and a full refresh
            // reloads replies and vote state.
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) object;
            if("1".equals(errorBaseModel.getCode())){
                replyAnswerId = "0";
                reReplyId = "0";
                vote_chose="";//回复成功以后，投票的选择应该清空
                second_edit.setText("");
                if(faceRelativeLayout.getVisibility()==View.VISIBLE) {
                    faceRelativeLayout.setVisibility(View.GONE);
                    edit_tool_ll.setVisibility(View.VISIBLE);
                    second_edit.setHint("说点什么吧~");
                }
                // The spinner is shown by hand because onRefresh is called directly instead of
                // through a swipe.
                mSwipeRefreshLayout.post(()->{
                    startRefreshing();
                });
                // Resets page to 1 with isRefresh so the new reply and the vote result appear in
                // order.
                onRefresh();
            }else {
                ToastUtils.show("" + errorBaseModel.data.getErrorMsg(),Toast.LENGTH_SHORT);
            }
            try {
                DialogUtil.stopDialogLoading(PostDetailsActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(requestCode==1080){//删除回复
            // On success the reply removed is the one at post_reply_position, the index chosen
            // when the action sheet opened.
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) object;
            if("1".equals(errorBaseModel.getCode())){
                ToastUtils.show("删除成功",Toast.LENGTH_SHORT);
                reply_list.remove(post_reply_position);
                loadmoreWrapper.notifyDataSetChanged();
                // reply_count tracks the shown comment total; the label and empty placeholder use
                // the lowered value before the field itself is decreased.
                comment_num_text.setText("评论（"+(reply_count  - 1)+"）");
                no_play_rl.setVisibility(reply_count - 1<=0?View.VISIBLE:View.GONE);
                reply_count--;
            }else {
                ToastUtils.show("" + errorBaseModel.data.getErrorMsg(),Toast.LENGTH_SHORT);
            }
        }else if(1134 == requestCode){//删除帖子
            // On success the opener is told through DELETE_TAG, if one was given, before this
            // screen closes. The server's message is shown either way.
            ErrorBaseModel errorBaseModel= (ErrorBaseModel) object;
            if("1".equals(errorBaseModel.getCode())){
                if(!TextUtils.isEmpty(DELETE_TAG)){
                    RxBus.get().post(DELETE_TAG,DELETE_TAG);
                }
                finish();
            }
            ToastUtils.showShort  (errorBaseModel.data.getErrorMsg());
        }else if (requestCode == 1067){
            // Follow toggle result. The loading dialog opened in followAuthor is closed first,
            // whatever the outcome.
            try {
                DialogUtil.stopDialogLoading(PostDetailsActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ErrorBaseModel errorBaseModel = (ErrorBaseModel) object;
            if ("1".equals(errorBaseModel.getCode())){
                // opType holds the action just sent: "1" follow, "2" unfollow. After "1" the
                // button reads followed and the next tap sends "2", and the reverse.
                String opstr="1".equals(opType)?"关注成功":"取消关注成功";
                follow_him_text.setText("1".equals(opType)?"已关注":"关注");
                follow_him_text.setSelected(!("1".equals(opType)));
                opType="1".equals(opType)?"2":"1";
                ToastUtils.showShort(opstr);
            }else {
                // With an empty server message a generic failure toast is shown instead.
                if( errorBaseModel.getData().getErrorMsg().isEmpty()){
                    ToastUtils.show("操作失败",Toast.LENGTH_SHORT);
                }else {
                    ToastUtils.show(errorBaseModel.getData().getErrorMsg(),Toast.LENGTH_SHORT);
                }
            }
        }else if(1134 == requestCode){
            ErrorBaseModel errorBaseModel= (ErrorBaseModel) object;
            if("1".equals(errorBaseModel.getCode())){
                finish();
                return;
            }
            ToastUtils.showShort(errorBaseModel.data.getErrorMsg());
        }
    }



    /**
     * Network failure path. A failed detail load only shows a toast; a failed reply also clears
     * the vote choice so a later normal reply does not carry it.
     */
    @Override
    public void onCallBackFromThreadError(String response, int requestCode, Object object) {
        if(requestCode==1062){
            ToastUtils.show("数据加载失败",Toast.LENGTH_SHORT);
        }else if(requestCode==1063){//回复内容返回
            // Clearing here lets the user vote again, since already_vote has not changed.
            vote_chose="";//投票选择置空
            ToastUtils.show("发送失败",Toast.LENGTH_SHORT);
        }
        try {
            DialogUtil.stopDialogLoading(PostDetailsActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ImageJsInterface{
        private Context context;

        public ImageJsInterface(Context context) {
            this.context = context;
        }

        /**
         * Clicking the author's avatar in the page opens their profile unless the author is
         * anonymous. Clicking any other image opens the image pager on the page's images, skipping
         * the first three reported.
         */
        @JavascriptInterface
        public void openImage(String img){
            //点击的是作者的头像
            if(!TextUtils.isEmpty(author_avatar)&&img.equals(author_avatar)){
                // is_anony "1" means the author profile must not be opened.
                if("1".equals(is_anony)){//不允许查看作者信息
                    return;
                }
                PersonalActivitys.launch( PostDetailsActivity.this,author_id);
            }else {
                // position stays 0 when the clicked URL is not found in the trimmed list.
                int position = 0;
                list_img.clear();
                synchronized (listimg) { list_img.addAll(listimg); }
                // With three or more images, indices 2, 1 and 0 are removed in falling order, so
                // each removal leaves the lower indices in place. [a,b,c,d,e] becomes [d,e].
                if (list_img.size() >= 3) {
                    for (int i = list_img.size() - 1; i >= 0; i--) {
                        if (i == 2) {
                            list_img.remove(i);
                        }
                        if (i == 1) {
                            list_img.remove(i);
                        }
                        if (i == 0) {
                            list_img.remove(i);
                        }
                    }
                }
                // With three images, or none, nothing is left after trimming and no pager opens.
                if (list_img.size() <= 0){
                    return;
                }
                // indexOf gives the first match, so a repeated URL opens at its first place. For
                // [d,e] and a click on e, position is 1.
                for (String tag : list_img) {
                    if (tag.equals(img)) {
                        position = list_img.indexOf(img);
                    }
                }
                ImagePagerActivity.start3(PostDetailsActivity.this, position, list_img);
            }
        }
        /**
         * Called once for each <img> found by injectImageScript. The fourth image becomes
         * circle_image unless bindTopicInfo or an earlier call already set one.
         */
        @JavascriptInterface
        public void readImageUrl(String url){//读取页面内的图片
            synchronized (listimg) {
                iamge_size++;
                if(iamge_size==4&&TextUtils.isEmpty(circle_image)){
                    circle_image=url;
                }
                listimg.add(url);
            }
        }
        /**
         * Lets the page start the login screen.
         */
        @JavascriptInterface
        public void toCircle() {
            LoginActivity.startWithMessage( PostDetailsActivity.this,"PostDetailsActivity");
        }
    }

    /**
     * Asks for one page of the post and its replies; the result arrives as request code 1062. page
     * must already be set by onRefresh or the load-more listener.
     */
    private void loadTopicDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + user_id);
        params.put("topicId",""+ask_id);
        params.put("page", "" + page);
        // Must stay in step with the size check of 10 in onCallBackFromThread that decides the
        // last page.
        params.put("pageLimit", "10");
        new ApiClient<>(this, ApiEndpoints.getTopicDetailV2, params,1062, PostDetailsBean.class,this);
    }

    /**
     * Comment total shown in the header, parsed from the server's reply count and lowered by one
     * for each deleted reply.
     */
    private int reply_count;//评论数量
    /**
     * share_url, share_title and post_image are filled only when the post has a share URL;
     * onShareClick refuses to share while share_url or share_title is empty.
     */
    private String share_url;
    private String share_title;
    private String post_image;
    private RelativeLayout h5_rl;
    /**
     * Fills the header from page 1's topic info: follow state, comment count, native or web
     * content, share data, pictures and the like button. It runs again on every refresh, so the
     * listeners set here replace earlier ones.
     */
    private void bindTopicInfo(TopicInfo topicInfo) {
        is_anony=topicInfo.getIs_anony();
        // followed "0" means not yet following, so the next action is "1" (follow); anything else
        // gives "2".
        opType="0".equals(topicInfo.getFollowed())?"1":"2";//1：增加关注 2：取消关注
        follow_him_text.setText("1".equals(opType)?"关注":"已关注");
        follow_him_text.setSelected("1".equals(opType));
        // The follow button shows only for someone else's non-anonymous post that the user does
        // not yet follow.
        follow_him_text.setVisibility(user_id.equals(topicInfo.getAuthor_id())||"1".equals(is_anony)||"2".equals(opType)?View.GONE:View.VISIBLE);//是自己 号主屏蔽 已关注 屏蔽
        // A missing or non-numeric reply count becomes 0, which shows the empty placeholder.
        try {
            reply_count=Integer.parseInt(topicInfo.getReplyCount());
        } catch (NumberFormatException e) {
            reply_count=0;
            e.printStackTrace();
        }
        comment_num_text.setText("评论（"+reply_count+"）");
        no_play_rl.setVisibility(reply_count<=0?View.VISIBLE:View.GONE);
        // The image list is emptied so the reloaded page reports its images afresh.
        synchronized (listimg) { listimg.clear(); }
        // is_pc "1" shows the post as a web page in h5_rl and hides the native layout; any other
        // value does the reverse.
        h5_rl.setVisibility("1".equals(topicInfo.getIs_pc())?View.VISIBLE:View.GONE);
        android_ll.setVisibility("1".equals(topicInfo.getIs_pc())?View.GONE:View.VISIBLE);
        author_avatar=topicInfo.getAuthor_avatar();
        is_delete=topicInfo.getIs_delete();
        author_id=topicInfo.getAuthor_id();
        // Share data is taken only when a share URL exists; an empty title falls back to the
        // post's text.
        if(!TextUtils.isEmpty(topicInfo.getShare_url())) {
            if (TextUtils.isEmpty(topicInfo.getTitle())) {
                share_title = topicInfo.getContent().getContent();//获取分享标题
            } else {
                share_title = topicInfo.getTitle();//获取分享标题
            }
            share_url = topicInfo.getShare_url();
            this.post_image = topicInfo.getShare_image();
            this.signature = topicInfo.getShare_text();
            imgBtn_share.setVisibility(View.VISIBLE);
        }
        if("1".equals(topicInfo.getIs_pc())){//是否是H5
            //topic_url不为空就加载它，否则加载默认详情页
            if(!TextUtils.isEmpty(topicInfo.getTopic_url())){
                // A page address supplied by the server wins. Otherwise a built-in detail page is
                // loaded with the topic id and current user id in its query string.
                loadTopicWebView(topicInfo.getTopic_url());
            }else {
                loadTopicWebView("http://server.forum.example/h5/topicDetail3/topic_detail.html?postId="+topicInfo.getTopic_id()+"&userId="+user_id);
            }
        }else {
            //是否展示 作者的相关内容
            if("1".equals(topicInfo.getIs_anony())){//1不展示 0展示
                follow_him_text.setVisibility(View.GONE);
            }else {
                // The avatar opens the profile only for non-anonymous authors, and
                // openAuthorProfile checks again when tapped.
                post_user_image.setOnClickListener(v->{
                    openAuthorProfile(topicInfo, v);
                });
            }

            post_user_name.setText(topicInfo.getAuthor_name());
            BitmapUtils.imageLoadCircleOnline(PostDetailsActivity.this,topicInfo.getAuthor_avatar(),R.drawable.exper_head_icon,R.drawable.exper_head_icon,post_user_image);
            post_time_text.setText(topicInfo.getCreate_time());
            post_title.setText(topicInfo.getTitle());
            post_title.setVisibility(TextUtils.isEmpty(topicInfo.getTitle())?View.GONE:View.VISIBLE);
            post_content_text.setText(topicInfo.content.getContent());

            //是否显示标签
            if(!EmptyUtils.isEmpty(topicInfo.getTags()) && topicInfo.getTags().size()>0) {
                // Old label views are removed first so a refresh does not add duplicates; an empty
                // label shows a placeholder text.
                relative_label.setVisibility(View.VISIBLE);
                linear_expert_label.removeAllViews();
                for (int i = 0; i < topicInfo.getTags().size(); i++) {
                    linear_expert_label.addView(createLabelView(topicInfo.getTags().get(i)));
                }
            }else {
                relative_label.setVisibility(View.GONE);
            }

            // images is shared by all preview listeners, and each opens the pager at its own fixed
            // index.
            ArrayList images=new ArrayList();
            images.addAll(topicInfo.content.getPictures());
            // The first picture becomes the circle-share image unless one is already set.
            if(TextUtils.isEmpty(this.circle_image)&&images.size()>0){
                this.circle_image=(String) images.get(0);
            }

            // Counts from 1 to 6 each pick a layout. Other counts, including 0, change no image
            // views, so any earlier layout stays.
            switch (topicInfo.content.getPictures().size()){
                case 1:
                    one_image.setVisibility(View.VISIBLE);
                    two_image_ll.setVisibility(View.GONE);
                    four_image_ll.setVisibility(View.GONE);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(0).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, one_image);
                    one_image.setOnClickListener(v->{
                        previewOneImage(images,v);
                    });
                    break;
                case 2:
                    one_image.setVisibility(View.GONE);
                    two_image_ll.setVisibility(View.VISIBLE);
                    four_image_ll.setVisibility(View.GONE);
                    three_first_image.setVisibility(View.VISIBLE);
                    three_second_image.setVisibility(View.VISIBLE);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(0).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, three_first_image);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(1).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, three_second_image);
                    three_first_image.setOnClickListener(v->{
                        previewTwoFirstImage(images,v);
                    });
                    three_second_image.setOnClickListener(v->{
                        previewTwoSecondImage(images,v);
                    });
                    break;
                case 3:
                    three_first_image.setVisibility(View.VISIBLE);
                    three_second_image.setVisibility(View.VISIBLE);
                    three_third_image.setVisibility(View.VISIBLE);
                    one_image.setVisibility(View.GONE);
                    two_image_ll.setVisibility(View.VISIBLE);
                    four_image_ll.setVisibility(View.GONE);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(0).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, three_first_image);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(1).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, three_second_image);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(2).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, three_third_image);
                    three_first_image.setOnClickListener(v->{
                        previewThreeFirstImage(images,v);
                    });
                    three_second_image.setOnClickListener(v->{
                        previewThreeSecondImage(images,v);
                    });
                    three_third_image.setOnClickListener(v->{
                        previewThreeThirdImage(images,v);
                    });
                    break;
                case 4:
                    four_image_ll.setVisibility(View.VISIBLE);
                    one_image.setVisibility(View.GONE);
                    two_image_ll.setVisibility(View.GONE);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(0).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, four_first_image);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(1).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, four_second_image);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(2).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, four_third_image);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(3).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, four_fourth_image);
                    four_first_image.setOnClickListener(v->{
                        previewFourFirstImage(images,v);
                    });
                    four_second_image.setOnClickListener(v->{
                        previewFourSecondImage(images,v);
                    });
                    four_third_image.setOnClickListener(v->{
                        previewFourThirdImage(images,v);
                    });
                    four_fourth_image.setOnClickListener(v->{
                        previewFourFourthImage(images,v);
                    });
                    break;
                case 5:
                    three_first_image.setVisibility(View.VISIBLE);
                    three_second_image.setVisibility(View.VISIBLE);
                    three_third_image.setVisibility(View.VISIBLE);
                    four_three_image.setVisibility(View.VISIBLE);
                    five_three_image.setVisibility(View.VISIBLE);
                    // With five pictures the sixth slot is INVISIBLE, not GONE, so it still takes
                    // its space in the row.
                    six_three_image.setVisibility(View.INVISIBLE);
                    five_image_ll.setVisibility(View.VISIBLE);
                    four_image_ll.setVisibility(View.GONE);
                    one_image.setVisibility(View.GONE);
                    two_image_ll.setVisibility(View.VISIBLE);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(0).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, three_first_image);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(1).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, three_second_image);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(2).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, three_third_image);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(3).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, four_three_image);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(4).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, five_three_image);
                    three_first_image.setOnClickListener(v->{
                        previewFiveFirstImage(images,v);
                    });
                    three_second_image.setOnClickListener(v->{
                        previewFiveSecondImage(images,v);
                    });
                    three_third_image.setOnClickListener(v->{
                        previewFiveThirdImage(images,v);
                    });
                    four_three_image.setOnClickListener(v->{
                        previewFiveFourthImage(images,v);
                    });
                    five_three_image.setOnClickListener(v->{
                        previewFiveFifthImage(images,v);
                    });
                    break;
                case 6:
                    three_first_image.setVisibility(View.VISIBLE);
                    three_second_image.setVisibility(View.VISIBLE);
                    three_third_image.setVisibility(View.VISIBLE);
                    four_three_image.setVisibility(View.VISIBLE);
                    five_three_image.setVisibility(View.VISIBLE);
                    six_three_image.setVisibility(View.VISIBLE);
                    five_image_ll.setVisibility(View.VISIBLE);
                    four_image_ll.setVisibility(View.GONE);
                    one_image.setVisibility(View.GONE);
                    two_image_ll.setVisibility(View.VISIBLE);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(0).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, three_first_image);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(1).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, three_second_image);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(2).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, three_third_image);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(3).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, four_three_image);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(4).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, five_three_image);
                    BitmapUtils.imageLoad(PostDetailsActivity.this,topicInfo.content.getPictures().get(5).toString(), R.drawable.jiazaizhong, R.drawable.jiazaishibai, six_three_image);
                    three_first_image.setOnClickListener(v->{
                        previewSixFirstImage(images,v);
                    });
                    three_second_image.setOnClickListener(v->{
                        previewSixSecondImage(images,v);
                    });
                    three_third_image.setOnClickListener(v->{
                        previewSixThirdImage(images,v);
                    });
                    four_three_image.setOnClickListener(v->{
                        previewSixFourthImage(images,v);
                    });
                    five_three_image.setOnClickListener(v->{
                        previewSixFifthImage(images,v);
                    });
                    six_three_image.setOnClickListener(v->{
                        previewSixSixthImage(images,v);
                    });
                    break;
            }
        }
        //点赞
        collection_image.setSelected("0".equals(topicInfo.getAppraised())?false:true);
        // The listener gets the latest topicInfo on each bind. Liking is one-way, so a selected
        // button only shows a toast.
        collection_image.setOnClickListener(v->{
            onCollectionClick(topicInfo,v);
        });
    }

    /**
     * Next follow action to send; bindTopicInfo sets it and each successful 1067 response flips
     * it.
     */
    private String opType="1";//1：关注 2：取消关注

    /**
     * Sends a follow or unfollow, chosen by opType, for the post's author. A loading dialog stays
     * up until the 1067 response closes it.
     */
    private void followAuthor() {
        if(!Utils.isLogin(PostDetailsActivity.this)) {
            ToastUtils.showShort("关注需登录！");
            return;
        }
        try {
            DialogUtil.startDialogLoading(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // userId is the author being followed and loginUserId the current user.
        Map<String, String> params = new HashMap<>();
        //被关注人
        params.put("userId", "" + author_id);
        params.put("loginUserId",""+user_id);
        params.put("opType",opType);
        params.put("user_msg_list", "yes");
        new ApiClient<>(this,  ApiEndpoints.addFriend, params, 1067,ErrorBaseModel.class,this);
    }

    /**
     * 帖子点赞
     * 评论心赞
     * @param objectType
     * @param topicId
     */
    private void appraise(String objectType,String topicId) {
        // Sends a like for the object of the given type and id, with request code 1032. Callers
        // update the UI themselves before the response comes.
        Map<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("objectType",objectType);
        params.put("objectId", topicId);
        new ApiClient<>(this, ApiEndpoints.doPraise, params, 1032, BaseModel.class,this);
    }

    /**
     * 发送对帖子内容的回复
     * **/
    private void submitReply(String content) {
        // replyUser holds the first-level reply being answered, "0" for the post itself. reReplyId
        // names a sub-reply, and vote_chose goes along for vote replies. The result arrives as
        // 1063.
        if(Utils.isLogin(PostDetailsActivity.this)) {
            Map<String, String> params = new HashMap<>();
            params.put("userId", "" + user_id);
            params.put("topicId",""+ask_id);
            params.put("replyUser", "" + replyAnswerId);//0  #针对评论ID  如果为0  表示直接评论帖子内容
            params.put("reReplyId", "" + reReplyId);//0代表非回复回复
            params.put("content", "" + content);
            params.put("vote_chose", "" + vote_chose);
            new ApiClient<>(this, ApiEndpoints.replyTopic, params, 1063,ErrorBaseModel.class,this);
        }else {
            ToastUtils.show("回复需先登录",Toast.LENGTH_SHORT);
        }
    }

    /**
     * Static accessor used by the report handler to pass the post id to the report dialog.
     */
    public static String getAskId(PostDetailsActivity postDetailsActivity) {
        return postDetailsActivity.ask_id;
    }

    /**
     * Shows the share picker. The circle choice needs login and uses the in-app share dialog with
     * the post id; every other choice goes to shareToPlatform.
     */
    private void showShareDialog(View v) {
        ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance();
        // The picker is dismissed before the chosen action so it is not left open under the next
        // screen.
        shareDialogFragment.setOnItemSelectedListener((type) -> {
            shareDialogFragment.dismiss();
            shareDialogFragment.onDestroy();
            if ("圈子".equals(type)) {//分享圈子
                if (!Utils.isLogin(PostDetailsActivity.this)) {
                    LoginActivity.startWithMessage(PostDetailsActivity.this, "PostDetailsActivity");
                    return;
                }else{
                    // Without any post image, the author's avatar is used as the circle-share
                    // image.
                    if (TextUtils.isEmpty(circle_image)) {
                        circle_image = author_avatar;
                    }
                    app.social.ShareDialogFragment.newInstance("4", ask_id, circle_image,share_title).show(PostDetailsActivity.this.getSupportFragmentManager(), "");

                }
            } else {
                shareToPlatform(type);
            }

        });
        shareDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Builds ShareSDK parameters from the share fields. WeChat friends and moments get a web-page
     * share with setUrl; Weibo and QQ take the link through setTitleUrl. Results come back to this
     * activity's PlatformActionListener methods.
     */
    private void shareToPlatform(String channel) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // The share text is the post's share text with HTML tags removed.
        sp.setText(HtmlUtils.delHTMLTag(signature));
        sp.setTitle(share_title);
        sp.setImageUrl(post_image);
        Platform platform = null;
        switch (channel){
            case "微信好友":
                sp.setUrl(share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                sp.setUrl(share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微博":
                sp.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case "QQ":
                sp.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
            default:
                break;
        }
        platform.setPlatformActionListener(this);
        platform.share(sp);
    }

    /**
     * Inflates one tag chip for the header. An empty label shows a placeholder text.
     */
    private View createLabelView(String label) {
        View view = LayoutInflater.from(PostDetailsActivity.this).inflate(R.layout.item_post_label,null);
        TextView textView = (TextView)view.findViewById(R.id.text_expert_label);
        textView.setText(EmptyUtils.isEmpty(label)?"无标签":label);
        return view;
    }

    /**
     * The preview helpers below differ only in the start index they pass: each opens the image
     * pager on the full picture list at the tapped picture's place, from 0 to 5.
     */
    private void previewOneImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 0, images);
    }

    private void previewTwoFirstImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 0, images);
    }
    private void previewTwoSecondImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 1, images);
    }

    private void previewThreeFirstImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 0, images);
    }
    private void previewThreeSecondImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 1, images);
    }
    private void previewThreeThirdImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 2, images);
    }

    private void previewFourFirstImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 0, images);
    }
    private void previewFourSecondImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 1, images);
    }
    private void previewFourThirdImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 2, images);
    }


    private void previewFourFourthImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 3, images);
    }

    private void previewFiveFirstImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 0, images);
    }
    private void previewFiveSecondImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 1, images);
    }

    private void previewFiveThirdImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 2, images);
    }

    private void previewFiveFourthImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 3, images);
    }

    private void previewFiveFifthImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 4, images);
    }
    private void previewSixFirstImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 0, images);
    }
    private void previewSixSecondImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 1, images);
    }

    private void previewSixThirdImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 2, images);
    }

    private void previewSixFourthImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 3, images);
    }

    private void previewSixFifthImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 4, images);
    }

    private void previewSixSixthImage(ArrayList images,View view) {
        ImagePagerActivity.start3(PostDetailsActivity.this, 5, images);
    }

    /**
     * ShareSDK reports the outcome here. Each result is handed to handler as a message, 1 success,
     * 2 cancel, 3 failure, so the toasts are shown from the handler's thread.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        handler.sendEmptyMessage(1);//分享成功

    }

    /**
     * The exception text goes into message.obj, but handler shows a fixed failure toast.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        Message message=new Message();
        message.what=3;//分享失败
        message.obj=throwable.getMessage();
        handler.sendMessage(message);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(2);//分享回调取消
    }

    /**
     * Created while the activity is built on the main thread, so messages are handled there. A
     * successful share also records points through PointsUtils with action "7" and the share
     * title.
     */
    public Handler  handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    ToastUtils.showShort("分享成功");
                    new PointsUtils("7", PostDetailsActivity.this,"","","0", share_title);//分享帖子
                    break;
                case 2:
                    ToastUtils.showShort("取消分享");
                    break;
                case 3:
                    ToastUtils.showShort("分享失败");
                    break;
            }
        }
    };

    /**
     * 注入图片到webview，方便点击直接看原图
     */
    private void injectImageScript() {
        // Runs a script in the loaded page that reports every <img> src to readImageUrl and makes
        // each image's click call openImage. The object name "imagelistner" must match the one
        // registered in loadTopicWebView.
        topic_webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {window.imagelistner.readImageUrl(objs[i].src);   objs[i].onclick=function()   {   window.imagelistner.openImage(this.src);    }  }})()");
    }

    /**
     * Turns on JavaScript and wide-viewport fitting, attaches the progress clients and the image
     * bridge, then loads the URL. The bridge is registered before loadUrl so the injected script
     * can find it.
     */
    private void loadTopicWebView(String url) {
        topic_webView.getSettings().setJavaScriptEnabled(true);
        topic_webView.getSettings().setUseWideViewPort(true);
        topic_webView.getSettings().setLoadWithOverviewMode(true);
        // ProgressWebViewClient gets the progress bar; this subclass only adds the delayed image
        // injection after each page finishes.
        ProgressWebViewClient progressWebViewClient=new ProgressWebViewClient(progressbar,PostDetailsActivity.this){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The script is injected 500 ms after onPageFinished. Each finish injects again,
                // and every run reports the page's images to readImageUrl once more.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        //异步注入图片
                        injectImageScript();
                    }

                }, 500);//间隔500ms
            }

            //开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        };

        topic_webView.setWebViewClient(progressWebViewClient);

        // Progress updates drive the header's bar, which is hidden once loading reaches 100.
        topic_webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressbar.setProgress(newProgress);
                if(newProgress==100){
                    progressbar.setVisibility(View.GONE);
                }
            }
        });
        // The page reaches ImageJsInterface through this name; it matches the window.imagelistner
        // calls in injectImageScript.
        topic_webView.addJavascriptInterface(new ImageJsInterface(this),"imagelistner");
        topic_webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(second_edit.hasFocus()){
            second_edit.clearFocus();
        }
        KeyBoardUtils.closeKeybord(second_edit,this);
        // Both channels are unregistered with the same tags used to register them; REPORT_TAG here
        // already has its time suffix.
        RxBus.get().unregister(LOG_TAG,login_type);
        RxBus.get().unregister(REPORT_TAG,report_type);
    }

    /**
     * stopRefreshing, stopRefreshingOnError and stopRefreshingDelayed all just hide the spinner;
     * callers choose one by situation.
     */
    private void stopRefreshing(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingOnError(){
        this.mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshingDelayed(){
        this.mSwipeRefreshLayout.setRefreshing(false);
    }

    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Swipe-to-refresh and a successful reply both come here: page 1 with isRefresh set, so the
     * 1062 response replaces everything.
     */
    @Override
    public void onRefresh() {
        isRefresh=true;
        page=1;
        loadTopicDetail();
    }

    /**
     * Deleting the post goes through requestReportTopic; the result comes back as 1134.
     */
    private void deleteTopic(PostDetailsActivity postDetailsActivity) {
        postDetailsActivity.requestReportTopic();//删除帖子
    }

    /**
     * Asks the server to delete the reply at post_reply_position (type "3"). The row is removed
     * locally only when the 1080 response reports success.
     */
    private void deleteReply(){
        Map<String, String> params = new HashMap<>();
        params.put("topic_id", "" + ask_id);
        params.put("user_id", "" + user_id);
        params.put("reply_id", reply_list.get(post_reply_position).getReply_id());
        params.put("type", "3");//3:删除回复
        new ApiClient<>(PostDetailsActivity.this, ApiEndpoints.informAndDelteTopic, params, 1080,ErrorBaseModel.class,PostDetailsActivity.this);
    }

    /**
     * 删除帖子
     * **/
    private void requestReportTopic() {
        // Category "1" with type "2" asks the report/delete endpoint to delete this post on behalf
        // of the current user.
        Map<String, String> params = new HashMap<>();
        params.put("category", "1");
        params.put("type", "2");//2:删除
        params.put("object_id", "" + ask_id);
        params.put("user_id", "" + user_id);
        new ApiClient<>(this, ApiEndpoints.informAndDelte, params,1134, ErrorBaseModel.class,this);
    }

    /**
     * Opens the link of the first ad, the one shown in the header.
     */
    private void onAdClick(PostDetailsBean irecBaseModel, View v) {
        AdWebViewActivity.startWithMedia( PostDetailsActivity.this,irecBaseModel.data.ad_list.get(0).link_url);
    }

    /**
     * Closing the ad only hides it for this screen; the next page-1 load shows it again if the
     * server still sends one.
     */
    private void hideAdPost(View v) {
        ad_post_rl.setVisibility(View.GONE);
    }


    /**
     * Anonymous posts do nothing when the avatar is tapped; otherwise the author's profile opens.
     */
    private void openAuthorProfile(TopicInfo topicInfo, View v) {
        if("1".equals(topicInfo.getIs_anony())){//不允许查看作者信息
            return;
        }
        PersonalActivitys.launch( PostDetailsActivity.this,topicInfo.getAuthor_id());
    }

    /**
     * Needs share_title and share_url from bindTopicInfo. is_delete and REPORT_TAG go to the
     * custom share panel, whose report or delete choice comes back on REPORT_TAG.
     */
    private void onShareClick(View v) {
        if(TextUtils.isEmpty(share_title)||TextUtils.isEmpty(share_url)){
            ToastUtils.show("没有要分享的内容", android.widget.Toast.LENGTH_SHORT);
            return;
        }
        ShareSDKUtils.showCustomShare(PostDetailsActivity.this,share_title,HtmlUtils.delHTMLTag(signature),share_url,post_image,is_delete,REPORT_TAG);
    }


    /**
     * Likes the post with type "5" and marks the button selected at once. A button already
     * selected only shows a toast, since there is no unlike.
     */
    private void onCollectionClick(TopicInfo topicInfo,View v) {
        if(!Utils.isLogin( PostDetailsActivity.this )){
            LoginActivity.startWithMessage( PostDetailsActivity.this,LOG_TAG);
        }else {
            if(collection_image.isSelected()){
                ToastUtils.show("您已点过赞",Toast.LENGTH_SHORT);
            }else {
                appraise("5",topicInfo.getTopic_id());
                v.setSelected(true);
            }
        }
    }

}
