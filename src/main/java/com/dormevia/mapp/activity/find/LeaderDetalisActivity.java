/*
 * Shows one leader's profile page: a single details request fills the header views and two lists
 * (topics and comments), and the user can mark the leader as want-to-meet, book a topic, or share
 * the page. initViews reads leader_id from the launching Intent and builds adapters over
 * topic_list and comment_list. initData sends request 1037, and its callback refills those lists
 * in place and calls fillLeaderInfo, which sets the share fields and follow_type. The collect
 * button sends request 1038 with follow_type, and a successful response flips it. Share results
 * from the platform listener pass through handler, which shows the outcome toast.
 */
package com.dormevia.mapp.activity.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.activity.my.MyShowActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.find.LeaderDetailsBean;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.view.ObservableScrollView;
import com.dormevia.mapp.view.RatingBar;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import app.expert.ui.ShareDialogFragment;


/**
 * The activity is its own scroll listener, network callback and share listener; network results
 * are told apart by request code, 1037 for details and 1038 for the want-to toggle.
 */
public class LeaderDetalisActivity extends BaseToolbarActivity implements ObservableScrollView.ScrollViewListener,ApiCallback,PlatformActionListener {
    /**
     * Set from the "leader_id" extra in initViews; sent with both requests and passed on to topic
     * pages and booking.
     */
    private String leader_id;
    @BindView(R.id.leader_follow_scroll)
    public ObservableScrollView leader_follow_scroll;
    @BindView(R.id.trainer_follow_user_bg)
    public ImageView trainer_follow_user_bg;
    @BindView(R.id.img_trainer_follow_icon)
    public ImageView img_trainer_follow_icon;
    @BindView(R.id.tv_trainer_follow_name)
    public TextView tv_trainer_follow_name;
    @BindView(R.id.tv_trainer_follow_title)
    public TextView tv_trainer_follow_title;
    @BindView(R.id.home_adr_text)
    public TextView home_adr_text;
    @BindView(R.id.leader_meeted_num)
    public TextView leader_meeted_num;
    @BindView(R.id.leader_meet_num)
    public TextView leader_meet_num;
    @BindView(R.id.topic_recyclerView)
    public RecyclerView topic_recyclerView;
    @BindView(R.id.leader_intro_text)
    public TextView leader_intro_text;
    @BindView(R.id.evaluate_text)
    public TextView evaluate_text;
    @BindView(R.id.evaluate_recycler)
    public RecyclerView evaluate_recycler;
    @BindView(R.id.leader_meet_intro_text)
    public TextView leader_meet_intro_text;
    @BindView(R.id.collection_ll)
    public LinearLayout collection_ll;
    @BindView(R.id.btn_notice)
    public TextView btn_notice;
    @BindView(R.id.btn_follow)
    public TextView btn_follow;
    @BindView(R.id.title_rl)
    public RelativeLayout title_rl;
    @BindView(R.id.back_rl)
    public RelativeLayout back_rl;
    @BindView(R.id.image_back_image)
    public ImageView image_back_image;
    @BindView(R.id.custom_toolbar_title)
    public TextView custom_toolbar_title;
    @BindView(R.id.custom_imgBtn_share)
    public ImageButton custom_imgBtn_share;
    /**
     * Recomputed on every scroll from the cover image's current height; it is the distance over
     * which the title bar fades in.
     */
    private int height;
    private View bottom_view;
    /**
     * The type the next want-to request sends: "1" while the user does not yet want to meet the
     * leader, "2" once they do. It is set in fillLeaderInfo and flipped after each successful
     * request 1038, and stays null until details have loaded.
     */
    private String follow_type;
    /**
     * These share fields are filled only by fillLeaderInfo, so they are still null if sharing
     * starts before the details response arrives.
     */
    private String leader_image;
    private String share_title;
    private String share_url;
    private String leader_title;
    private String share_text;
    private String circle_share_title;
    /**
     * The adapters hold these exact lists; they are cleared and refilled, never reassigned, so the
     * adapters always render the current data.
     */
    private List<LeaderDetailsBean.Data.TopicLists> topic_list = new ArrayList<>();
    private List<LeaderDetailsBean.Data.CommentList> comment_list = new ArrayList<>();
    private CommonAdapter<LeaderDetailsBean.Data.TopicLists> topic_adapter;
    private CommonAdapter<LeaderDetailsBean.Data.CommentList> comment_adapter;

    /**
     * Opens the page for one leader; the id travels as the "leader_id" extra that initViews reads
     * back.
     */
    public static void start(Context context,String leader_id) {
        Intent intent = new Intent(context, LeaderDetalisActivity.class);
        intent.putExtra("leader_id",leader_id);
        context.startActivity(intent);
    }

    /**
     * Request 1038 carries the leader id, the current follow_type and the stored user id, with an
     * empty string if none is stored; the reply is handled in onCallBackFromThread.
     */
    private void followLeader() {
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String,String> map = new HashMap<>();
        map.put("field_id",leader_id);
        map.put("type",follow_type);
        map.put("user_id",user_id);
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.updateFieldFollow,map,1038, ErrorBaseModel.class,this);
    }
    /**
     * new Handler() binds to the Looper of the thread that constructs the activity, so share
     * outcomes are shown there: what 1 is success and also reports through PointsUtils with
     * share_title, 2 is cancel, 3 is failure. onComplete, onCancel and onError send these codes.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //成功
                    ToastUtils.showShort("分享成功");
                    new PointsUtils("7", LeaderDetalisActivity.this, "", "", "0", share_title);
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_leader_details_layout;
    }

    /**
     * The title bar starts fully transparent so the cover shows through until onScrollChanged
     * fades it in. Both back controls finish the page, the share button opens the channel chooser,
     * and bottom_view stays hidden until the header has scrolled past.
     */
    private void initToolbar() {
        title_rl.setBackgroundColor(Color.argb(0,255, 255, 255));
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationIcon(R.drawable.btn_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onToolbarBackClick(v);
            }
        });
        image_back_image.setBackgroundResource(R.drawable.btn_back);
        back_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        ActionBarHelper mActionBarHelper = createActionBarHelper();
        mActionBarHelper.init();
        mActionBarHelper.setDisplayHomeAsUpEnabled(true);

        custom_imgBtn_share.setBackgroundResource(R.drawable.btn_share_black);
        custom_imgBtn_share.setVisibility(View.VISIBLE);
        bottom_view = findViewById(R.id.bottom_view);
        bottom_view.setVisibility(View.GONE);

        custom_imgBtn_share
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onShareClick(v);
                    }
                });
    }


    @Override
    public void initData() {
        requestLeaderDetails();
    }

    /**
     * Reads leader_id, so initViews must have set it before this request is built.
     */
    private void requestLeaderDetails() {

        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("leader_id",leader_id);
        map.put("user_id",user_id);
        new ApiClient<LeaderDetailsBean>(this, ApiEndpoints.getLeaderDetail, map,1037, LeaderDetailsBean.class, this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
         leader_id = getIntent().getStringExtra("leader_id");
        topic_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Orientation 1 is DividerItemDecoration.VERTICAL, which matches the vertical
        // LinearLayoutManager.
        topic_recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        topic_recyclerView.setHasFixedSize(true);
        topic_adapter = new CommonAdapter<LeaderDetailsBean.Data.TopicLists>(this, R.layout.leader_topic_item_layout, topic_list) {

            @Override
            public void convert(ViewHolder holder, final LeaderDetailsBean.Data.TopicLists topicLists, int position) {
                holder.setText(R.id.topic_title_text,topicLists.title);
                // For example, a cost of 99 shows as "￥99/次", a price per session.
                holder.setText(R.id.topic_price_text,"￥" + topicLists.cost+"/次");
                // Shows how many people booked this topic, then three spaces and its duration.
                holder.setText(R.id.meet_people_num_text,topicLists.meeted_num+"人约过" + "   " + topicLists.taketime);//时长
                RatingBar topic_ratingBar = holder.getView(R.id.topic_ratingBar);
                topic_ratingBar.setSmall(true);
                topic_ratingBar.setMark(topicLists.score);
            }
        };

        topic_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // The position indexes topic_list directly; this holds because the adapter renders
                // that same list.
                LeaderTopicDetailsActivity.start(LeaderDetalisActivity.this, topic_list.get(position).topic_id, topic_list.get(position).h5_detail, topic_list.get(position).cost,topic_list.get(position).title,leader_id);


            }
        });
        topic_recyclerView.setAdapter(topic_adapter);
        evaluate_recycler.setLayoutManager(new LinearLayoutManager(this));
        evaluate_recycler.setHasFixedSize(true);
        comment_adapter = new CommonAdapter<LeaderDetailsBean.Data.CommentList>(this, R.layout.leader_comment_item_layout, comment_list) {
            @Override
            public void convert(ViewHolder holder, LeaderDetailsBean.Data.CommentList commentList, int position) {
                holder.setImageUrl(R.id.comment_leader_image,commentList.largeAvatar,R.drawable.exper_head_icon,R.drawable.exper_head_icon);
                holder.setText(R.id.comment_leader_name,commentList.nickname);
                RatingBar comment_ratingBar = holder.getView(R.id.comment_ratingBar);
                comment_ratingBar.setSmall(true);
                // The star mark comes from the comment's satisfied_type.
                comment_ratingBar.setMark(commentList.satisfied_type);
                holder.setText(R.id.comment_time_text,commentList.createdTime);
                holder.setText(R.id.comment_content_text,commentList.content);
                holder.setText(R.id.comment_title_text,commentList.title);
            }
        };
        evaluate_recycler.setAdapter(comment_adapter);
        img_trainer_follow_icon.setVisibility(View.INVISIBLE);//隐藏领袖头像
    }

    @Override
    public void initListeners() {
        // Jumps to the top before the listener is attached, so the title bar starts in its
        // transparent state.
        leader_follow_scroll.fullScroll(View.FOCUS_UP);
        leader_follow_scroll.setScrollViewListener(this);
        collection_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCollectionClick(v);
            }
        });
        btn_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNoticeClick(v);
            }
        });
        btn_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFollowClick(v);
            }
        });
    }

    /**
     * Guests are sent to login; a logged-in user toggles want-to through followLeader.
     */
    private void onCollectionClick(View view) {//收藏
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        followLeader();
    }

    /**
     * Requires login, then opens MyShowActivity with the argument "2".
     */
    private void onNoticeClick(View view) {

        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        MyShowActivity.launch(this,"2");
    }

    private void onFollowClick(View view) {
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this, "");
            return;
        }
        // No topics shows a "leader is offline" toast, which is also what happens before details
        // load. Exactly one topic goes straight to LeaderOrderPayActivity for it. Two or more open
        // TopicSelectDialogFragment with the whole list so the user can pick one.
        if (topic_list.size() <= 0) {
            ToastUtils.showShort("该领袖已下线");
        }else if(topic_list.size() == 1){
            LeaderOrderPayActivity.start(this,topic_list.get(0).topic_id,topic_list.get(0).title,topic_list.get(0).cost,leader_id,"","");
        }
        else {
            TopicSelectDialogFragment fragment = TopicSelectDialogFragment.newInstance(leader_id);
            fragment.setTopicList(topic_list);
            fragment.show(getSupportFragmentManager(), "");

        }

    }

    private void onToolbarBackClick(View view) {
        finish();
    }
    private void onBackClick(View view) {
        finish();
    }
    /**
     * The chooser is closed first. The "圈子" (circle) channel needs login and opens the in-app
     * share dialog with type "9", the leader id, the cover image and circle_share_title; every
     * other label goes to shareToPlatform.
     */
    private void onShareChannelSelected(ShareDialogFragment sheet, String text) {
        sheet.dismiss();
        sheet.onDestroy();
        if ("圈子".equals(text)) {
            if (!Utils.isLogin(this)) {
                LoginActivity.startWithMessage(this, "");
                return;
            }
            app.social.ShareDialogFragment fragment = app.social.ShareDialogFragment.newInstance("9", leader_id, leader_image, circle_share_title);
            fragment.show(getSupportFragmentManager(), "");
        } else {
            shareToPlatform(text);
        }
    }

    private void onShareClick(View view) {
        ShareDialogFragment fragment = ShareDialogFragment.newInstance();
        // The lambda captures fragment so the listener can dismiss the same chooser it came from.
        fragment.setOnItemSelectedListener(item -> onShareChannelSelected(fragment, item));
        fragment.show(getSupportFragmentManager(), "");
    }

    /**
     * @param destPlatform 目标平台名称
     */
    private void shareToPlatform(String destPlatform) {
        // Text, title and cover image are set for every platform; only the link field differs by
        // channel.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(share_text);
        sp.setTitle(share_title);
        sp.setImageUrl(leader_image);//网络图片
        Platform platform = null;
        switch (destPlatform){
            // The two WeChat channels share a web page with share_url as its link; Weibo and QQ
            // attach share_url as the title link instead.
            case "朋友圈":
                sp.setUrl(share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微信好友":
                sp.setUrl(share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "微博":
                sp.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case "QQ":
                sp.setTitleUrl(share_url);
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
        }
        // The result comes back to this activity through onComplete, onCancel or onError.
        platform.setPlatformActionListener(this);
        platform.share(sp);
    }

    /**
     * Splits y into three bands. At or above the top (y <= 0) the bar is transparent with no
     * title. Inside the cover height the bar fades in. Past the cover it is opaque white,
     * bottom_view is shown, the title shows the leader's name and the back icon switches to
     * titilebar_back.
     */
    @Override
    public void onScrollChanged(ObservableScrollView mScrollView, int x, int y, int oldx, int oldy) {
        // mScrollView.getHeight()是ScrollView的高度
        int scrollViewMeasuredHeight = mScrollView.getChildAt(mScrollView.getChildCount() - 1).getBottom();

        int scrollViewHeight = mScrollView.getHeight();
        int scrollY = mScrollView.getScrollY();
        // The fade range is the height of the cover image.
        height = trainer_follow_user_bg.getHeight();

        // 手指滑动时
        if (y > 0 && y <= height) {
            // Alpha scales linearly with y and truncates; for example, y=100 and height=400 gives
            // (100/400)*255 = 63.75, which becomes 63.
            title_rl.setBackgroundColor(Color.argb((int) (((float) y / (float) height) * 255), 255, 255, 255));// 设置渐变效果
            bottom_view.setVisibility(View.GONE);//隐藏底部表面view
            custom_toolbar_title.setText("");
            image_back_image.setBackgroundResource(R.drawable.btn_back);
        } else if (y <= 0) {
            title_rl.setBackgroundColor(Color.argb(0, 255, 255, 255));//隐藏
            bottom_view.setVisibility(View.GONE);//隐藏底部表面view
            custom_toolbar_title.setText("");
            image_back_image.setBackgroundResource(R.drawable.btn_back);
        } else {
            title_rl.setBackgroundColor(Color.argb(255, 255, 255, 255));
            bottom_view.setVisibility(View.VISIBLE);//显示底部表面view
            custom_toolbar_title.setText(""+tv_trainer_follow_name.getText().toString());
            image_back_image.setBackgroundResource(R.drawable.titilebar_back);
        }


    }

    /**
     * Request 1037 changes nothing unless the code is "1". Request 1038 on code "1" shows the
     * action just taken, marks collection_ll selected when that action was a want-to, and flips
     * follow_type; any other code shows the server's error message.
     */
    @Override
    public void onCallBackFromThread(String url, int requestCode, Object result) {
        if(requestCode == 1037){
            LeaderDetailsBean leaderDetailsBean = (LeaderDetailsBean) result;
            if ("1".equals(leaderDetailsBean.getCode())) {
                // Clearing before addAll keeps a reload from duplicating rows.
                topic_list.clear();
                comment_list.clear();
                List<LeaderDetailsBean.Data.TopicLists> topic_lists = leaderDetailsBean.data.topic_list;
                List<LeaderDetailsBean.Data.CommentList> comments = leaderDetailsBean.data.comment_list;
                topic_list.addAll(topic_lists);
                comment_list.addAll(comments);
                fillLeaderInfo(leaderDetailsBean.data.leader_info);
                topic_adapter.notifyDataSetChanged();
                // The comment heading and its list are hidden together when there are no comments.
                evaluate_text.setVisibility(comment_list.size() > 0 ? View.VISIBLE : View.GONE);
                evaluate_recycler.setVisibility(comment_list.size() > 0 ? View.VISIBLE : View.GONE);
                comment_adapter.notifyDataSetChanged();
            }
        }else if(requestCode == 1038){
            ErrorBaseModel model = (ErrorBaseModel) result;
            if ("1".equals(model.getCode())) {
                ToastUtils.showShort("1".equals(follow_type)?"想约":"取消想约");
                collection_ll.setSelected("1".equals(follow_type));
                // For example, with follow_type "1" the toast says "想约", collection_ll becomes
                // selected, and the next tap sends "2".
                follow_type = "1".equals(follow_type)?"2":"1";
            } else {
                ToastUtils.showShort(model.data.getErrorMsg());
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int requestCode, Object result) {
        // Both failures show the same no-data toast and change no state, so follow_type and the
        // lists stay as they were.
        if(requestCode == 1037){//领袖详情
            ToastUtils.showShort("暂无数据");
        }else if(requestCode == 1038){//收藏
            ToastUtils.showShort("暂无数据");
        }
    }

    @Override
    public void onCancel(Platform plat, int arg1) {
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onComplete(Platform plat, int arg1, HashMap<String, Object> res) {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        msg.obj = throwable.getMessage();
        handler.sendMessage(msg);
    }
    /**
     * isWantto "0" means the user does not yet want to meet the leader, so follow_type becomes
     * "1"; any other value gives "2". collection_ll is selected in the "2" case. intro is rendered
     * as HTML. The two share titles differ only in their prefix; for example, name N and title T
     * give "【领袖】N(T)" for circle sharing.
     */
    public void fillLeaderInfo(LeaderDetailsBean.Data.LeaderInfo leader_info) {
        BitmapUtils.imageLoad(this,leader_info.cover_url,R.drawable.live_normal,R.drawable.live_normal,trainer_follow_user_bg);
        tv_trainer_follow_name.setText(leader_info.leader_name);
        tv_trainer_follow_title.setText(leader_info.leader_title);
        follow_type = "0".equals(leader_info.isWantto) ? "1" : "2";
        home_adr_text.setText(leader_info.position);
        // Shows the counts followed by "人约过" (people booked) and "人想约" (people want to meet).
        leader_meeted_num.setText(leader_info.allmeeted_num + "人约过");
        leader_meet_num.setText(leader_info.wantto_num + "人想约");
        leader_intro_text.setText(Html.fromHtml(leader_info.intro));
        leader_meet_intro_text.setText(leader_info.details);
        collection_ll.setSelected("2".equals(follow_type));
        leader_image = leader_info.cover_url;
        circle_share_title = "【领袖】" + leader_info.leader_name + "(" + leader_info.leader_title + ")";
        share_title = "[星辰领袖]" + leader_info.leader_name + "(" + leader_info.leader_title + ")";
        share_text = leader_info.share_text;
        share_url = leader_info.share_url;
        leader_title = leader_info.leader_title;
    }

}
