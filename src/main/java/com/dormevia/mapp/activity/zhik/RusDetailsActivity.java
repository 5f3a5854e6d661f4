/*
 * Shows a detail page for the record named by the "id" intent extra. The record is fetched through
 * ApiClient under request id 1218, and onCallBackFromThread fills the topic, course and news
 * lists, the header image, the introduction and the share fields. The title bar fades from
 * transparent to opaque white as the scroll passes the header image height, which is measured once
 * after layout. Sharing goes ahead only after a successful load has set share_title. ShareSDK
 * results come back through the PlatformActionListener methods and reach a Handler as message
 * codes 1 to 3.
 */
package com.dormevia.mapp.activity.zhik;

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
import android.widget.LinearLayout;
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
import com.dormevia.mapp.activity.find.PrivateDetailsActivity;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.home.lesson.TeacherCourseListActivity;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.activity.my.InformationDetailsActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.zhik.ThinkTankDetails;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.view.ObservableScrollView;

import app.network2.ApiClient;
import app.network2.ApiCallback;
import app.network.ApiEndpoints;

import ui.CustomerServiceDialog;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.expert.ui.ProfessionalGridShareFragment;

import com.gyf.immersionbar.ImmersionBar;

public class RusDetailsActivity extends BaseToolbarActivity implements ObservableScrollView.ScrollViewListener, ApiCallback, PlatformActionListener {
    @BindView(R.id.scroll_view)
    public ObservableScrollView scroll_view;
    @BindView(R.id.rus_image)
    public ImageView rus_image;
    @BindView(R.id.field_text)
    public TextView field_text;
    @BindView(R.id.private_linearLayout)
    public LinearLayout private_linearLayout;
    @BindView(R.id.private_recyclerView)
    public RecyclerView private_recyclerView;
    @BindView(R.id.course_linearLayout)
    public LinearLayout course_linearLayout;
    @BindView(R.id.more_course_text)
    public TextView more_course_text;
    @BindView(R.id.course1_recyclerView)
    public RecyclerView course1_recyclerView;
    @BindView(R.id.new_linearLayout)
    public LinearLayout new_linearLayout;
    @BindView(R.id.more_new_text)
    public TextView more_new_text;
    @BindView(R.id.new_recyclerView)
    public RecyclerView new_recyclerView;
    @BindView(R.id.title_bar_rl)
    public RelativeLayout title_bar_rl;
    @BindView(R.id.share_img)
    public ImageView share_img;
    @BindView(R.id.title_text)
    public TextView title_text;
    @BindView(R.id.search_home_image)
    public ImageView search_home_image;
    @BindView(R.id.private_include)
    public TextView private_include;
    @BindView(R.id.commit_text)
    public TextView commit_text;

    /**
     * Record id from the "id" extra, sent as the id parameter of the details request. It is null
     * when the activity was started without that extra.
     */
    private String ru_id;
    /**
     * Header image height in pixels. It stays 0 until the first layout pass, and the scroll
     * listener is attached only after it is set.
     */
    private int height;
    /**
     * Together with isWhite, this records which status bar font style was applied last.
     * ImmersionBar is then re-initialised only when the scroll crosses the header boundary, not on
     * every scroll event. The state starts as white font.
     */
    private boolean isBlack;
    private boolean isWhite = true;
    private ImmersionBar mImmersionBar;
    /**
     * The four share fields are filled only by a successful details response. onShareClick treats
     * an empty share_title as "not loaded yet".
     */
    private String share_url;
    private String share_image;
    private String share_title;
    private String share_text;

    /**
     * The adapters keep these lists by reference. The response handler clears and refills them in
     * place and then notifies the adapters, so the list objects must not be replaced.
     */
    private List<ThinkTankDetails.Data.tankInfo.topicList> topic_list = new ArrayList<>();
    private CommonAdapter<ThinkTankDetails.Data.tankInfo.topicList> private_adapter;

    private List<ThinkTankDetails.Data.courseList> course_list = new ArrayList<>();
    private CommonAdapter<ThinkTankDetails.Data.courseList> course_adapter;
    private List<ThinkTankDetails.Data.newList> new_list = new ArrayList<>();
    private CommonAdapter<ThinkTankDetails.Data.newList> new_adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rus_detalis_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        initImmersionBar();

        ru_id = getIntent().getStringExtra("id");
        // The image height is only known after layout, so a one-shot listener reads it and then
        // removes itself. The scroll listener is attached inside this callback so that
        // onScrollChanged never runs with height still at its initial 0.
        rus_image.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取头图高度，用于标题栏渐变
                rus_image.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                height = rus_image.getHeight();
                scroll_view.setScrollViewListener(RusDetailsActivity.this);
            }
        });
    }

    private void initToolbar() {
        // The toolbar title is set to empty before setSupportActionBar so no default title
        // appears; the visible heading goes into mtoolbar_title instead.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(this::onNavigationClick);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("儒师详情");

    }

    @Override
    public void initListeners() {
        // search_home_image is the back button on the fading title bar, and onScrollChanged swaps
        // its icon.
        search_home_image.setOnClickListener(this::onBackClick);
        // A tap on commit_text only shows a CustomerServiceDialog; nothing is submitted from this
        // screen.
        commit_text.setOnClickListener(this::showCommentDialog);
        share_img.setOnClickListener(this::onShareClick);
    }

    @Override
    public void initData() {
        private_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each topic row shows its title after a leading dot. Tapping the title opens
        // PrivateDetailsActivity for that topic's private_id.
        private_adapter = new CommonAdapter<ThinkTankDetails.Data.tankInfo.topicList>(this, R.layout.private_topic_rs_item_layout, topic_list) {
            @Override
            public void convert(ViewHolder holder, ThinkTankDetails.Data.tankInfo.topicList list, int position) {
                holder.setText(R.id.topic_title, "·" + list.title);
                holder.setOnClickListener(R.id.topic_title, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PrivateDetailsActivity.start(RusDetailsActivity.this, list.private_id);
                    }
                });
            }
        };
        private_recyclerView.setAdapter(private_adapter);


        course1_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Course rows show the large picture, the title and the student count, with the
        // lesson_icon_bg drawable used as both placeholder and error image.
        course_adapter = new CommonAdapter<ThinkTankDetails.Data.courseList>(this, R.layout.item_lesson_new_list, course_list) {
            @Override
            public void convert(ViewHolder holder, final ThinkTankDetails.Data.courseList courseListBean, int position) {
                holder.setImageUrl(R.id.img_lesson_icon, courseListBean.getLargePicture(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.tv_lesson_title, courseListBean.getTitle());
                holder.setText(R.id.tv_lesson_saw, courseListBean.getStudentNum() + "人学习");
                holder.setOnClickListener(R.id.class_rl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The type is read back from course_list at the bound position rather than
                        // from courseListBean. Type "1" opens DkPlayDetailsActivity, and any other
                        // value, null included, opens PlayerActivity with the course id and title.
                        if ("1".equals(course_list.get(position).type)) {
                            DkPlayDetailsActivity.launch(RusDetailsActivity.this, courseListBean.id);
                        } else {
                            PlayerActivity.startPlayerActivity(RusDetailsActivity.this, courseListBean.id, false, courseListBean.title);
                        }
                    }
                });

            }
        };
        course1_recyclerView.setAdapter(course_adapter);

        new_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // News rows show a thumbnail, a title and a view count. Clicks are handled by the item
        // listener below, not inside convert.
        new_adapter = new CommonAdapter<ThinkTankDetails.Data.newList>(this, R.layout.item_news_layout, new_list) {

            @Override
            public void convert(ViewHolder holder, ThinkTankDetails.Data.newList o, int position) {

                holder.setImageUrl(R.id.image_view, o.getThumb(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.new_title, o.getTitle());
                holder.setText(R.id.source, o.getViewTimes() + "浏览");

            }
        };
        new_recyclerView.setAdapter(new_adapter);
        new_adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the item at the clicked position of new_list, the same list this adapter
                // renders.
                InformationDetailsActivity.start(RusDetailsActivity.this, new_list.get(position).id, "资讯详情");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        // The request is sent last, once all three adapters exist, because the response handler
        // notifies each of them.
        loadDetails();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onScrollChanged(ObservableScrollView obs, int x, int y, int oldX, int oldY) {
        // Across the header the bar's alpha rises linearly with the scroll. For example, with
        // height 600 and y 300, percent is 0.5 and alpha is (int)127.5 = 127, and at y equal to
        // height it reaches 255. A negative y matches neither branch and leaves the bar unchanged.
        if (y <= height && y >= 0) {
            float percent = (float) y / height;
            int trans = (int) (255 * percent);
            title_bar_rl.setBackgroundColor(Color.argb(trans, 255, 255, 255));
            title_text.setTextColor(Color.argb(trans, 17, 17, 17));
            // The icons stay white over the whole header range while the background and title fade
            // in.
            search_home_image.setImageResource(R.drawable.new_btn_back_white);
            share_img.setImageResource(R.drawable.new_btn_share_white);

            // The status bar is switched back to light font once, on the first scroll event back
            // inside the header after the dark style was applied.
            if (isBlack) {
                mImmersionBar.statusBarDarkFont(false).init();
                isBlack = false;
                isWhite = true;
            }
        } else if (y > height) {
            // Past the header the bar is fully opaque white with black icons, and these resources
            // are set again on every scroll event in this range.
            title_bar_rl.setBackgroundColor(this.getResources().getColor(R.color.white));
            title_text.setTextColor(this.getResources().getColor(R.color.black_1));
            search_home_image.setImageResource(R.drawable.new_btn_back_black);
            share_img.setImageResource(R.drawable.new_btn_share_black);
            // The dark style is recorded only where ImmersionBar reports dark font support, so
            // the flags can stay white above the header.
            if (isWhite && ImmersionBar.isSupportStatusBarDarkFont()) {
                mImmersionBar.statusBarDarkFont(true).init();
                isBlack = true;
                isWhite = false;
            }
        }
    }

    /**
     * Only creates the ImmersionBar handle. No style is applied until onScrollChanged calls init()
     * with a font choice.
     */
    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    private void showCommentDialog(View view) {
        CustomerServiceDialog customerServiceDialog = CustomerServiceDialog.newInstance();
        customerServiceDialog.show(getSupportFragmentManager(), "");
    }

    private void onShareClick(View view) {
        // An empty share_title means no successful response has arrived yet, so a toast is shown
        // instead of the share sheet.
        if (!TextUtils.isEmpty(share_title)) {
            final ProfessionalGridShareFragment shareDialog = ProfessionalGridShareFragment.newInstance();
            shareDialog.setOnItemSelectedListener(new ProfessionalGridShareFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(String title) {
                    // The sheet is closed before sharing starts, and the label that was tapped is
                    // passed to shareTo as the platform name.
                    shareDialog.dismiss();
                    shareDialog.onDestroy();
                    shareTo(title);
                }
            });
            shareDialog.show(getSupportFragmentManager(), "");
        } else {
            ToastUtils.showShort("数据加载中···");
        }
    }

    private void shareTo(String platform) {
        // The params come from fields set by the details response. QQ and Weibo take the link as a
        // title URL, while both WeChat targets send it as a webpage URL.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(share_text);
        sp.setTitle(share_title);
        sp.setImageUrl(share_image);

        Platform target = null;
        // platform must be one of these four labels. Any other value leaves target null before
        // the calls below.
        switch (platform) {
            case "QQ":
                sp.setTitleUrl(share_url);
                target = ShareSDK.getPlatform(QQ.NAME);
                break;
            case "微信好友":
                sp.setUrl(share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                target = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "朋友圈":
                sp.setUrl(share_url);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                target = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "微博":
                sp.setTitleUrl(share_url);
                target = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
        }
        // This activity receives the outcome itself through onComplete, onCancel or onError.
        target.setPlatformActionListener(this);
        target.share(sp);
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void onMoreCourseClick(ThinkTankDetails response, View view) {
        // Uses the rs_id and name from the response that the more_course_text lambda captured.
        TeacherCourseListActivity.startWithTeacher(this, response.data.tank_info.rs_id, response.data.tank_info.name);
    }

    private void loadDetails() {
        // The "id" parameter carries ru_id. The 1218 passed here is the requestId that
        // onCallBackFromThread switches on, so the two values must match. This class is the
        // callback, and the ApiClient instance is not kept.
        String url = ApiEndpoints.thinkTankDetails;
        Map<String, String> params = new HashMap<>();
        params.put("id", ru_id);
        new ApiClient<>(this, url, params, 1218, ThinkTankDetails.class, this);
    }

    /**
     * Failures of the details request are ignored, so the page keeps its empty lists and share
     * stays unavailable.
     */
    @Override
    public void onCallBackFromThreadError(String TAG, int requestId, Object object) {

    }

    @Override
    public void onCallBackFromThread(String TAG, int requestId, Object object) {
        switch (requestId) {

            case 1218:
                ThinkTankDetails response = (ThinkTankDetails) object;
                // Only code "1" is applied; any other code leaves the screen as it was.
                if ("1".equals(response.getCode())) {
                    // The lists are cleared in place before refilling so that a repeated response
                    // does not duplicate rows.
                    course_list.clear();
                    new_list.clear();
                    topic_list.clear();

                    // The course and news sections are made visible only when their lists have
                    // items, and nothing in this handler hides them again.
                    if (null != response.data.course_list && response.data.course_list.size() > 0) {
                        course_linearLayout.setVisibility(View.VISIBLE);
                        course_list.addAll(response.data.course_list);
                        course_adapter.notifyDataSetChanged();
                    }

                    if (null != response.data.new_list && response.data.new_list.size() > 0) {
                        new_linearLayout.setVisibility(View.VISIBLE);
                        new_list.addAll(response.data.new_list);
                        new_adapter.notifyDataSetChanged();
                    }

                    // Topics have no visibility toggle. The topic adapter is notified even when
                    // the incoming list is null, which leaves it showing the cleared, empty list.
                    if (null != response.data.tank_info.topicList) {
                        topic_list.addAll(response.data.tank_info.topicList);
                    }
                    private_adapter.notifyDataSetChanged();

                    // The introduction arrives as HTML and is rendered through Html.fromHtml.
                    private_include.setText(Html.fromHtml(response.data.tank_info.introduce));
                    field_text.setText(response.data.tank_info.field);

                    BitmapUtils.imageLoad(this, response.data.tank_info.bg_image, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, rus_image);

                    // The more-courses link is wired only after a successful load, and this lambda
                    // captures the current response.
                    more_course_text.setOnClickListener(v -> onMoreCourseClick(response, v));

                    title_text.setText(response.data.tank_info.name);

                    // The title is the bracketed prefix followed by name, "--" and title; for name
                    // A and title B it ends in "A--B".
                    share_title = "【儒师】" + response.data.tank_info.name + "--" + response.data.tank_info.title;
                    share_text = "这是非常专业的一位人力资源管理专家，推荐给你！";
                    share_image = response.data.tank_info.largeAvatar;
                    share_url = response.data.tank_info.share_url;
                }

                break;


        }
    }

    @Override
    public void onCancel(Platform arg0, int arg1) {
        // The listener callbacks only post message codes: 1 for success, 2 for cancel and 3 for
        // error. handleMessage turns each code into a toast.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
        handler.sendEmptyMessage(1);

    }

    @Override
    public void onError(Platform arg0, int arg1, Throwable arg2) {
        // The error text is placed in msg.obj, but handleMessage shows a fixed toast and does not
        // read it.
        arg2.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        msg.obj = arg2.getMessage();
        handler.sendMessage(msg);

    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs there whichever thread ShareSDK reports on.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showShort("分享成功");
                    // After a successful share, a PointsUtils is constructed with "7" and
                    // share_title, and the instance is not kept.
                    new PointsUtils("7", RusDetailsActivity.this, "", "", "0", share_title);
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
     * The id given here becomes the "id" extra that initViews reads and loadDetails sends.
     */
    public static void startDetails(Context context, String id) {
        Intent intent = new Intent(context, RusDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
