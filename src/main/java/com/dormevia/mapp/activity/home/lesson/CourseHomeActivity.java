/*
 * Shows the course home screen: a vertical list of course sections fetched from the server, plus a
 * three-step guide overlay and a share menu. Each section's label picks both its icon and the
 * screen a tap opens. Startup runs initViews (toolbar and adapter), initData (the request) and
 * initListeners. The network callback appends the response's sections to the shared list and
 * refreshes the adapter. Sharing goes from the toolbar button to a grid fragment and then to
 * ShareSDK, whose completion, cancel and error callbacks are forwarded through the handler so that
 * the toast and the points call run there.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;

import app.network.ApiEndpoints;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.professional.ProfessionalListActivity;
import com.dormevia.mapp.activity.main.search.SearchActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.lesson.CourseV2Home;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import app.expert.ui.ProfessionalGridShareFragment;

import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Receives both the course-list response through ApiCallback and the share results through
 * PlatformActionListener, so this one instance is passed as the listener to both.
 */
public class CourseHomeActivity extends BaseToolbarActivity implements ApiCallback, PlatformActionListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.guide_rl)
    public RelativeLayout guide_rl;
    @BindView(R.id.private_image)
    public ImageView private_image;
    @BindView(R.id.course_image)
    public ImageView course_image;
    @BindView(R.id.doc_image)
    public ImageView doc_image;
    @BindView(R.id.next_image)
    public ImageView next_image;

/**
 * Backing list for the adapter; it starts empty and only grows, because each successful response
 * is appended with addAll rather than replacing it.
 */
private List<CourseV2Home.Data.Course_list> list=new ArrayList<>();
    private CommonAdapter<CourseV2Home.Data.Course_list> adapter;
    @BindView(R.id.imgBtn_search)
    public ImageButton imgBtn_search;

    /**
     * Built in a field initializer, so the no-argument Handler binds to the looper of the thread
     * that creates the activity, which is the main thread. Share callbacks post here with what 1
     * for success, 2 for cancel and 3 for failure.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    //成功
                    ToastUtils.showShort("分享成功");
                    // Only the success case builds a PointsUtils with these fixed arguments;
                    // cancel and failure just show a toast.
                    new PointsUtils("7",CourseHomeActivity.this,"","","0","share_title");
                    break;
                }
                case 2: {
                    //取消
                    ToastUtils.showShort("取消分享");
                    break;
                }
                case 3: {
                    //失败
                    ToastUtils.showShort("分享失败");
                    break;
                }
            }
        }
    };
    @Override
    public int getLayoutId() {
        return R.layout.activity_course_home_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The row layout is filled from list by position. The same labels drive both the icon
        // choice here and the navigation in the click listener, so a label added to one switch
        // must also be added to the other.
        adapter=new CommonAdapter<CourseV2Home.Data.Course_list>(CourseHomeActivity.this,R.layout.course_home_item_layout,list)
        {
            @Override
            public void convert(final ViewHolder viewHolder, final CourseV2Home.Data.Course_list course_list, final int position) {
                // Rewrites the label in the backing list itself, so a section named 直播回放 is shown
                // and handled as 365会员, and both the icon switch below and the click switch match
                // that case. A label that matches no case keeps whatever image and icon visibility
                // the recycled holder last had.
                if(list.get(position).fieldName.equals("直播回放"))
                {
                    list.get(position).fieldName="365会员";
                }
                viewHolder.setText(R.id.title,list.get(position).fieldName);
                viewHolder.setText(R.id.sub_title,list.get(position).subTitle);
                viewHolder.setText(R.id.course_infos,list.get(position).course_infos);
                switch (list.get(position).fieldName)
                {
                    case "系统微课":
                    {
                        viewHolder.setImageResource(R.id.course_home_image,R.drawable.course_rz);
                        viewHolder.setVisible(R.id.icon,false);
                        break;
                    }
                    case "限免好课":
                    {

                        viewHolder.setImageResource(R.id.course_home_image,R.drawable.course_free);
                        viewHolder.setVisible(R.id.icon,false);
                        break;
                    }
                    case "365会员":
                    {
                        viewHolder.setImageResource(R.id.course_home_image,R.drawable.course_bk);
                        viewHolder.setVisible(R.id.icon,false);
                        break;
                    }
                    case "大咖专栏":
                    {
                        viewHolder.setImageResource(R.id.course_home_image,R.drawable.course_dk);
                        viewHolder.setVisible(R.id.icon,false);
                        break;
                    }
                    case "免费专区":
                    {
                        viewHolder.setImageResource(R.id.course_home_image,R.drawable.course_hyzs);
                        viewHolder.setVisible(R.id.icon,false);
                        break;
                    }
                }
            }
        };

        // Taps are routed by the row's label, read from list at the tapped position; a label that
        // matches none of the five cases does nothing.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                switch (list.get(position).fieldName)
                {
                    case "系统微课":
                    {
                        CourseHumanActivity.startActivity(CourseHomeActivity.this);
                        break;
                    }
                    case "限免好课":
                    {
                        CourseLimitListActivity.startActivity(CourseHomeActivity.this);
                        break;
                    }
                    case "365会员":
                    {
                        BkCourseListActivity.startActivity(CourseHomeActivity.this);
                        break;
                    }
                    case "大咖专栏":
                    {
                        ProfessionalListActivity.startActivity(CourseHomeActivity.this);
                        break;
                    }
                    case "免费专区":
                    {
                        VIPCourseListActivity.startActivity(CourseHomeActivity.this);
                        break;
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadCourses();
    }

    @Override
    public void initListeners() {
        // Pulling to refresh only hides the spinner again and does not repeat the request, so the
        // list changes only through the initial load.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshCourses());
        next_image.setOnClickListener(this::onNextImageClick);
    }

    private void loadCourses() {
        // The request carries an empty parameter map; 1212 tags it so onCallBackFromThread can
        // tell its response apart.
        HashMap params=new HashMap<>();
        new ApiClient<>(this, ApiEndpoints.courseHomeList2,params,1212, CourseV2Home.class, this);
    }

    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");

        // Up navigation closes the screen. The base class's share button is made visible and opens
        // the share grid, and the search button opens SearchActivity with argument 0.
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        ActionBarHelper actionBar = createActionBarHelper();
        actionBar.init();
        actionBar.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("课程主页");
        imgBtn_share.setVisibility(View.VISIBLE);
        imgBtn_share.setOnClickListener(this::onShareClick);
        imgBtn_search.setVisibility(View.VISIBLE);
        imgBtn_search.setOnClickListener(this::onSearchClick);
    }

    private void refreshCourses() {
        // The reset is queued on the layout's message queue rather than run directly inside the
        // refresh listener.
        mSwipeRefreshLayout.post(() -> stopRefreshing());
    }

    /**
     * Advances the guide overlay one step per tap by checking which image is visible. The first
     * tap swaps private_image for course_image, the second swaps course_image for doc_image and
     * changes the button background, and the third hides the whole guide_rl. The order of the
     * checks matters, because each step makes the next image visible.
     */
    private void onNextImageClick(View view) {
        if (private_image.getVisibility() == View.VISIBLE) {
            private_image.setVisibility(View.GONE);
            course_image.setVisibility(View.VISIBLE);
        } else if (course_image.getVisibility() == View.VISIBLE) {
            course_image.setVisibility(View.GONE);
            doc_image.setVisibility(View.VISIBLE);
            next_image.setBackgroundResource(R.drawable.course_home_konw);
        } else if (doc_image.getVisibility() == View.VISIBLE) {
            guide_rl.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onShareClick(View view) {
        ProfessionalGridShareFragment fragment = ProfessionalGridShareFragment.newInstance();
        fragment.setOnItemSelectedListener(item -> dismissAndShare(fragment, item));
        fragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Receives the label of the grid item the user chose; the picker is closed before that label
     * selects the platform in shareToPlatform.
     */
    private void dismissAndShare(ProfessionalGridShareFragment fragment, String item) {
        fragment.dismiss();
        fragment.onDestroy();
        shareToPlatform(item);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CourseHomeActivity.class);
        context.startActivity(intent);
    }

    private void onSearchClick(View view) {
        SearchActivity.start(this,0);
    }

    /**
     * Builds one set of share params with fixed text, title and image, then adds a
     * platform-specific link. The two WeChat targets get the link as a web page URL with
     * SHARE_WEBPAGE, while QQ and Weibo get it as a title URL. The label must be one of the four
     * handled below, the only places where platform is assigned.
     */
    private void shareToPlatform(String item) {
        Platform.ShareParams params = new Platform.ShareParams();
        String content = "人力资源管理大咖实战经验在线课程";
        params.setText(content);
        String title = "限免好课-限时免费的精品课程";
        params.setTitle(title);
        String imageUrl = "https://docs.learning.example/files/Classify/180x180.png";
        params.setImageUrl(imageUrl);
        Platform platform = null;
        switch (item) {
            case "微信好友": {
                String url = "https://www.learning.example/WapCourse/courseHome";
                params.setUrl(url);
                params.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            }
            case "朋友圈": {
                String url = "https://www.learning.example/WapCourse/courseHome";
                params.setUrl(url);
                params.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            }
            case "QQ": {
                String titleUrl = "https://www.learning.example/WapCourse/courseHome";
                params.setTitleUrl(titleUrl);
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
            }
            case "微博": {
                String titleUrl = "https://www.learning.example/WapCourse/courseHome";
                params.setTitleUrl(titleUrl);
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            }
        }
        // Results come back to this activity's onComplete, onCancel or onError, which forward them
        // to the handler.
        platform.setPlatformActionListener(CourseHomeActivity.this);
        platform.share(params);
    }

    @Override
    public void onCallBackFromThread(String tag, int requestCode, Object response) {
        // Only the 1212 course-list response is handled. A body code of 1 appends its course_list,
        // and any other code shows a no-data toast.
        if(requestCode==1212)
        {
            CourseV2Home courseV2Home=(CourseV2Home) response;
            if("1".equals(courseV2Home.getCode()))
            {
                list.addAll(courseV2Home.data.course_list);
                adapter.notifyDataSetChanged();
            }else {
                ToastUtils.showShort("暂无数据");
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int requestCode, Object response) {
        // Any request failure shows the same no-data toast as a non-1 code and leaves the list
        // unchanged.
        ToastUtils.showShort("暂无数据");
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Each result callback sends a fresh Message instead of touching views, which leaves the
        // toast to handleMessage on the handler's thread.
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        msg.obj = throwable.getMessage();
        handler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Message msg = new Message();
        msg.what = 2;
        handler.sendMessage(msg);
    }
}
