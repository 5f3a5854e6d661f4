/*
 * Shows one private coach's profile screen. It reads the coach id from the launching intent,
 * requests the profile with tag 1088, and fills the header, introduction, topic list and comment
 * list from the reply. The two lists are fields shared with their RecyclerView adapters, so each
 * reply refills them in place and then notifies the adapter. The "want to book" toggle sends a
 * favourite request with tag 1148, whose type comes from the last profile or toggle reply. Sharing
 * goes through ShareSDK, whose callbacks become Handler messages, and scrolling fades the title
 * bar in over the measured height of the header image.
 */
package com.dormevia.mapp.activity.find;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.find.PrivateInfoData;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.FaceConversionUtil;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.view.ObservableScrollView;

import ui.TopicCheckDialog;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.expert.ui.ProfessionalGridShareFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;

/**
 * Serves as the callback for its own network requests, for page scroll events and for ShareSDK
 * share results; onCallBackFromThread tells the two requests apart by their integer tag.
 */
public class PrivateDetailsActivity extends BaseToolbarActivity implements
        ApiCallback,
        ObservableScrollView.ScrollViewListener,
        PlatformActionListener{
    /**
     * Pixel height of the header image, set once by the layout listener in initViews.
     * onScrollChanged uses it as the scroll distance over which the title bar goes from clear to
     * opaque.
     */
    private int height;

    @BindView(R.id.title_bar_rl)
    public RelativeLayout title_bar_rl;
    @BindView(R.id.search_home_image)
    public ImageView search_home_image;

    @BindView(R.id.share_img)
    public ImageView share_img;
    @BindView(R.id.title_text)
    public TextView title_text;

    @BindView(R.id.scroll_view)
    public ObservableScrollView scroll_view;
    @BindView(R.id.private_image)
    public ImageView private_image;
    @BindView(R.id.private_field)
    public TextView private_field;
    @BindView(R.id.private_address)
    public TextView private_address;
    @BindView(R.id.private_number)
    public TextView private_number;
    @BindView(R.id.private_include)
    public TextView private_include;
    @BindView(R.id.private_zk)
    public TextView private_zk;
    @BindView(R.id.topic_recyclerView)
    public RecyclerView topic_recyclerView;
    @BindView(R.id.comment_recyclerView)
    public RecyclerView comment_recyclerView;
    @BindView(R.id.comment_more_image)
    public ImageView comment_more_image;
    @BindView(R.id.think_about_text)
    public TextView think_about_text;
    @BindView(R.id.private_service)
    public TextView private_service;
    @BindView(R.id.comment_text)
    public TextView comment_text;
    @BindView(R.id.commit_image)
    public TextView commit_image;

    /**
     * Coach id read from the start intent. It is sent with both the profile and the favourite
     * request and passed on to the topic and evaluation screens.
     */
    private String private_id;
    /**
     * The four share fields stay null until a successful profile reply; the share button checks
     * share_title to tell whether data has loaded.
     */
    private String share_contet;
    private String share_title;
    private String share_url;
    private String share_img_string;
    /**
     * Name and avatar of the coach, copied from the profile reply along with private_title, so
     * topic clicks and the topic dialog can pass them on.
     */
    private String private_name;
    private String largeAvatar;
    private CommonAdapter<PrivateInfoData.Data.PrivateInfos.topicList> topicCommonAdapter;
    private CommonAdapter<PrivateInfoData.Data.commentList> mCommonAdapter;
    /**
     * Backing lists handed to the adapters by reference. They are cleared and refilled in place,
     * never reassigned, so the adapters always read the current data.
     */
    private List<PrivateInfoData.Data.PrivateInfos.topicList> topic_list =new ArrayList<>();
    private List<PrivateInfoData.Data.commentList> comment_list =new ArrayList<>();
    private String private_title;
    /**
     * Type value for the next favourite request: "1" while the coach is not collected and "2" once
     * collected. It stays null until the profile loads, which the toggle click checks before
     * sending.
     */
    private String favor_type;
    private ImmersionBar mImmersionBar;
    /**
     * Tracks which status bar font mode is applied, so onScrollChanged calls ImmersionBar init
     * only when the mode changes, not on every scroll step. isWhite starts true so the first
     * scroll past the image can switch to dark font.
     */
    private boolean isWhite = true;
    private boolean isBlack;

    /**
     * Starts this screen for the given coach id. FLAG_ACTIVITY_NEW_TASK lets callers pass a
     * context that is not an activity.
     */
    public static void start(Context context, String private_id) {
        Intent intent = new Intent(context, PrivateDetailsActivity.class);
        intent.putExtra("private_id", private_id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_detalis_layout;
    }

    /**
     * Clears the toolbar's built-in title and installs it as the action bar with an up arrow that
     * finishes the activity. The fixed screen title goes in the separate title view instead.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> finish());
        BaseToolbarActivity.ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("私教详情");
    }

    /**
     * Sets up the toolbar and status bar and reads the coach id. It defers scroll handling until
     * the header image is measured, then binds both lists to adapters over the shared field lists.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        initImmersionBar();
        // Applies the toolbar as ImmersionBar's title bar on the instance just built by
        // initImmersionBar, so mImmersionBar must be set before this call.
        mImmersionBar.titleBar(mToolbar).init();
        private_id = getIntent().getStringExtra("private_id");
        private_image.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so height is read only once, from
                // the first layout pass.
                private_image.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                 height = private_image.getHeight();
                 // The scroll listener is attached only after the image height is known, so
                 // onScrollChanged never divides by an unmeasured height.
                 scroll_view.setScrollViewListener(PrivateDetailsActivity.this);
            }
        });

        topic_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        topic_recyclerView.setFocusable(false);
        (topicCommonAdapter = new CommonAdapter<PrivateInfoData.Data.PrivateInfos.topicList>(this, R.layout.private_topic_item_layout, topic_list) {
            @Override
            public void convert(ViewHolder holder, PrivateInfoData.Data.PrivateInfos.topicList topicList, int position) {
              holder.setText(R.id.title,topicList.title);
                holder.setHtmlText(R.id.content,topicList.content);
                holder.setText(R.id.price_time,"￥" + topicList.topic_money + "/" +  topicList.class_hour + "小时");
                holder.setText(R.id.about_number,topicList.about_number + "人约见过");
            }
        }).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                PrivateTopicDetailsActivity.start(PrivateDetailsActivity.this, private_name,largeAvatar,private_title,topic_list.get(position).topic_money,
                        private_id,topic_list.get(position).id
                ,topic_list.get(position).title
                ,topic_list.get(position).class_hour
                        , topic_list.get(position).topic_details);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        }
        );
        topic_recyclerView.setAdapter(topicCommonAdapter);
        comment_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        comment_recyclerView.setFocusable(false);
        // Comment rows load the commenter's avatar as a circle, with the default head icon as
        // placeholder and error image. Tapping the avatar opens that user's profile, and
        // FaceConversionUtil turns expression codes in the content into emoji text.
        mCommonAdapter = new CommonAdapter<PrivateInfoData.Data.commentList>(this, R.layout.evaluate_private_item_layout, comment_list) {
            @Override
            public void convert(ViewHolder holder, PrivateInfoData.Data.commentList commentlist, int position) {
                BitmapUtils.imageLoadCircleOnline(PrivateDetailsActivity.this, commentlist.getLargeAvatar(), R.drawable.exper_head_icon, R.drawable.exper_head_icon, (ImageView) holder.getView(R.id.head_image));
                holder.setOnClickListener(R.id.head_image, view1 -> {
                    PersonalActivitys.launch(PrivateDetailsActivity.this,commentlist.getUserId());
                });
                holder.setText(R.id.name, commentlist.getNickname());
                holder.setText(R.id.time, commentlist.getCreatedTime());
                holder.setText(R.id.content, FaceConversionUtil.getInstace().getExpressionString(PrivateDetailsActivity.this, commentlist.getContent()));
                holder.setText(R.id.topic_title, commentlist.topic_title);

            }
        };
        comment_recyclerView.setAdapter(mCommonAdapter);

    }

    /**
     * Starts the profile request; the screen is filled only when its reply arrives in
     * onCallBackFromThread.
     */
    @Override
    public void initData() {
        loadPrivateInfo();
    }

    @Override
    public void initListeners() {
        // The toggle's selected state means expanded. Tapping while unselected lifts the line
        // limit and shows the collapse label. Tapping while selected goes back to 12 lines, the
        // same count at which the toggle is shown after layout.
        private_zk.setOnClickListener(view -> {
            private_include.setMaxLines(view.isSelected() ? 12 : Integer.MAX_VALUE);
            private_zk.setText(view.isSelected() ? "展开" : "收起");
            private_zk.setSelected(!view.isSelected());
        });
        comment_more_image.setOnClickListener(view -> {
            EvaluateActivity.start(PrivateDetailsActivity.this,private_id);
        });
        // Sends logged-out users to login first. Otherwise it sends the favourite request only
        // once the profile has set favor_type.
        think_about_text.setOnClickListener(view -> {
            if(!Utils.isLogin(this)){
                LoginActivity.startWithMessage(this,"");
                return;
            }
           if(TextUtils.isEmpty(favor_type))
           {
               ToastUtils.showShort("添加想约失败");
           }else
            favorPrivate();
        });
        // Logged-in users go to MyShowActivity with "0"; anyone else is sent to login.
        private_service.setOnClickListener(view -> {
          boolean isLogined = Utils.isLogin(PrivateDetailsActivity.this);
           if(!isLogined){
               LoginActivity.startWithMessage(PrivateDetailsActivity.this, "");
           }else{
               MyShowActivity.launch(PrivateDetailsActivity.this, "0");
           }
        });
        // With exactly one topic, the book button goes straight to that topic's screen. With zero
        // or several topics, it opens TopicCheckDialog over the whole list so the user picks one.
        commit_image.setOnClickListener(view -> {
            if(topic_list.size() == 1){
                PrivateTopicDetailsActivity.start(PrivateDetailsActivity.this, private_name,largeAvatar,private_title,topic_list.get(0).topic_money,
                        private_id,topic_list.get(0).id
                        ,topic_list.get(0).title
                        ,topic_list.get(0).class_hour
                        , topic_list.get(0).topic_details);

            }else {
                TopicCheckDialog dialog = TopicCheckDialog.newInstance((ArrayList) topic_list,private_name, private_title,largeAvatar);
                dialog.show(getSupportFragmentManager(), "");
            }
        });
        search_home_image.setOnClickListener(view -> {
            finish();
        });
        // The share sheet opens only after the profile has filled share_title; before that, a
        // loading toast is shown.
        share_img.setOnClickListener(view -> {
            if(!TextUtils.isEmpty(share_title)){
                final ProfessionalGridShareFragment professionalGridShareFragment = ProfessionalGridShareFragment.newInstance();
                professionalGridShareFragment.setOnItemSelectedListener(new ProfessionalGridShareFragment.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(String name) {
                        // The sheet is dismissed before the share starts, and the same title, text
                        // and image are set for every platform.
                        professionalGridShareFragment.dismiss();
                        professionalGridShareFragment.onDestroy();
                        Platform.ShareParams shareParams = new Platform.ShareParams();
                        shareParams.setText(share_contet);
                        shareParams.setTitle(share_title);
                        shareParams.setImageUrl(share_img_string);
                        Platform platform = null;
                        // WeChat friends and moments share as a web page, with share_url as its
                        // link. QQ and Weibo instead attach share_url as the title link.
                        switch (name) {
                            case "微信好友":
                                shareParams.setUrl(share_url);
                                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                                platform = ShareSDK.getPlatform(Wechat.NAME);
                                break;
                            case "朋友圈":
                                shareParams.setUrl(share_url);
                                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                                break;
                            case "QQ":
                                shareParams.setTitleUrl(share_url);
                                platform = ShareSDK.getPlatform(QQ.NAME);
                                break;
                            case "微博":
                                shareParams.setTitleUrl(
                                        share_url); // 标题的超链接
                                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                                break;
                        }
                        platform.setPlatformActionListener(PrivateDetailsActivity.this); // 设置分享事件回调
                        platform.share(shareParams);
                    }
                });
                professionalGridShareFragment.show(getSupportFragmentManager(), "");
            }else
            ToastUtils.showShort("数据加载中···");
        });
    }



    /**
     * Runs with the reply to either request, told apart by tag. For tag 1088, the profile, a code
     * of "1" fills every view and field, refills both lists and notifies their adapters; other
     * codes change nothing. Tag 1148 is the favourite toggle.
     */
    @Override
    public void onCallBackFromThread(String methodStr, int tag, Object model) {
        if (tag == 1088) {
            PrivateInfoData data = (PrivateInfoData) model;
            if ("1".equals(data.getCode())) {
                title_text.setText(data.data.private_info.private_name);
                private_name = data.data.private_info.private_name;
                largeAvatar = data.data.private_info.largeAvatar;
                private_title = data.data.private_info.title;
                BitmapUtils.imageLoad(this, data.data.private_info.app_bg_image, R.drawable.exper_bg, R.drawable.exper_bg, private_image);
                private_field.setText(data.data.private_info.title);
                // Range and travel line: a grey service range and dot, then black text that reads
                // travel allowed only when travel is "1".
                private_address.setText(Html.fromHtml("<font color=#959590 >" + data.data.private_info.service_range + "·</font>" + "<font color=#000000 >"
                        + ("1".equals(data.data.private_info.travel) ? "可出差</font>" : "不可出差</font>")));
                private_number.setText(Html.fromHtml("<font color=#959590 >" + "指导</font>" + "<font color=#000000 >" + data.data.private_info.about_number + "</font><font color=#959590 >" + "人次</font>"));
                private_include.setText(Html.fromHtml( data.data.private_info.introduce));
                think_about_text.setSelected("1".equals(data.data.private_info.is_collect));
                comment_list.clear();
                comment_list.addAll(data.data.commentList);
                // The "more" arrow shows with three or more comments; with none, both the heading
                // and the list are hidden.
                comment_more_image.setVisibility(comment_list.size() >= 3 ? View.VISIBLE : View.GONE);
                comment_text.setVisibility(comment_list.size() == 0 ? View.GONE : View.VISIBLE);
                comment_recyclerView.setVisibility(comment_list.size() == 0 ? View.GONE : View.VISIBLE);
                mCommonAdapter.notifyDataSetChanged();
                topic_list.clear();
                topic_list.addAll(data.data.private_info.topic_list);
                topicCommonAdapter.notifyDataSetChanged();
                // An is_collect of "0" gives type "1"; any other value gives "2".
                favor_type ="0".equals(data.data.private_info.is_collect)?"1":"2";
                share_img_string = data.data.private_info.share_image;
                share_title = data.data.private_info.share_title;
                share_contet = data.data.private_info.share_text;
                share_url = data.data.private_info.h5_url;
                // Line count is known only after layout with the new text, so the expand toggle's
                // visibility is set in a one-shot layout listener; 12 or more lines shows it.
                private_include.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        private_zk.setVisibility(private_include.getLineCount() >= 12 ? View.VISIBLE : View.GONE);
                        private_include.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

            }
        }else if(tag == 1148){
            ErrorBaseModel baseModel = (ErrorBaseModel) model;
            // favType is "1" when the request just sent was an add. For example, is_collect "0"
            // gives favor_type "1". A tap sends type 1, and success selects the button, sets
            // favor_type to "2" and shows the added toast. The next tap sends 2, and success gives
            // favType "0", unselects the button and sets favor_type back to "1".
            String favType = "1".equals(favor_type) ? "1" : "0";
            if (baseModel != null && "1".equals(baseModel.getCode())) {
                think_about_text.setSelected("1".equals(favType));
                favor_type = "1".equals(favType) ? "2" : "1";
                String message = ("1".equals(favType) ? "已添加到“我的私教-想约”" : "已移出“我的私教-想约”");
                ToastUtils.showShort(message);
            } else {
                String mess = model == null ? "" : baseModel.data.getErrorMsg();
                ToastUtils.showShort(mess + "");
            }
        }
    }


    @Override
    public void onCallBackFromThreadError(String methodStr, int tag, Object model) {

    }

    /**
     * The three share callbacks only post codes to the handler: 1 for success, 2 for cancel and 3
     * for error.
     */
    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        handler.sendEmptyMessage(1);

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // The error's message is carried in msg.obj, though the handler shows only a fixed failure
        // toast for code 3.
        throwable.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        msg.obj = throwable.getMessage();
        handler.sendMessage(msg);
    }

    // 创建 Handler
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showShort("分享成功");
                            // After a successful share, a PointsUtils is constructed with "7" and
                            // the share title; the object itself is not kept.
                            new  PointsUtils("7", PrivateDetailsActivity.this,"","","0",
                            share_title);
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
     * Past the image height, the bar is opaque white with dark text and dark icons. Within 0 to
     * height, alpha is 255*t/height, so height 400 and t 100 give alpha 63 for both background and
     * title. A negative t changes nothing.
     */
    @Override
    public void onScrollChanged(ObservableScrollView view, int l, int t, int oldl, int oldt) {
        if (t > height) {
            title_bar_rl.setBackgroundColor(getResources().getColor(R.color.white));
            title_text.setTextColor(getResources().getColor(R.color.black_1));
            share_img.setImageDrawable(getResources().getDrawable(R.drawable.btn_share_black));
            search_home_image.setImageDrawable(getResources().getDrawable(R.drawable.titilebar_back));
            // Switches the status bar to dark font only once per crossing, and only when
            // ImmersionBar reports dark-font support; otherwise both flags stay as they were.
            if( isWhite){
                if(ImmersionBar.isSupportStatusBarDarkFont()) {
                    mImmersionBar.statusBarDarkFont(true).init();
                    isBlack =true;
                    isWhite =false;
                }

            }
        } else if (t <=height &&t >=0) {
            int alpha = (int) (255 * ((float) t / height));
            title_bar_rl.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            title_text.setTextColor(Color.argb(alpha, 17, 17, 17));
            share_img.setImageDrawable(getResources().getDrawable(R.drawable.btn_share_white));
            search_home_image.setImageDrawable(getResources().getDrawable(R.drawable.titilebar_back_white));
            // Scrolling back above the image height restores the light status bar font, once per
            // crossing, and only if dark font had been applied.
            if(isBlack){
                mImmersionBar.statusBarDarkFont(false).init();
                isBlack =false;
                isWhite =true;
            }
        }


    }

    /**
     * Reads the saved user id, an empty string when none is saved, and requests the profile with
     * tag 1088; the reply comes back in onCallBackFromThread.
     */
    private void loadPrivateInfo() {
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("private_id", private_id);
        params.put("user_id", user_id);
        new ApiClient<>(this, ApiEndpoints.getPrivateInfo, params, 1088, PrivateInfoData.class, this);
    }

    /**
     * Sends the current favor_type for this coach with tag 1148. favor_type changes only when the
     * reply reports success.
     */
    private void favorPrivate() {
        String user_id = (String) SPUtils.get(this, "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("private_id", private_id);
        params.put("type", favor_type);
        new ApiClient<>(this, ApiEndpoints.setFavPrivate, params, 1148, ErrorBaseModel.class, this);
    }

    /**
     * Builds the ImmersionBar configuration for this activity, applies it with init and keeps the
     * instance in mImmersionBar for the title bar and scroll updates.
     */
    public void initImmersionBar() {

        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .transparentStatusBar()
                .transparentNavigationBar()
                .transparentBar()
                .statusBarAlpha(0.3f)
                .navigationBarAlpha(0.4f)
                .barAlpha(0.3f)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fitsSystemWindows(true)
                .supportActionBar(true)
                .removeSupportAllView()
                .addTag("tag")
                .getTag("tag")
                .reset()
                .keyboardEnable(false)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                    }
                })
                .keyboardMode(16)
                .init();
    }

}
