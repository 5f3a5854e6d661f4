/*
 * Shows the signed-in user's offline courses as a list and opens a player for the tapped course.
 * initViews sets up the toolbar, the underlined link text and a RecyclerView whose adapter reads
 * from dataList, then sends one request with id 1248. ApiClient reports back through
 * onCallBackFromThread. On code "1" the returned items are appended to dataList and the adapter is
 * refreshed; any other code fills the two empty-state texts and shows the noCourseLayout panel.
 * The bottom text's click opens the url from the latest response, so it depends on a response
 * having arrived.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.offline.OfflinePlayerActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.my.OffCourseBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LdbOffcourseActivity extends BaseToolbarActivity implements ApiCallback {

    @BindView(R.id.noCourseLayout)
    public RelativeLayout frameLayout;

    private boolean isrefresh;
    private CommonAdapter adapter;
    /**
     * Latest parsed reply to request 1248, kept so the link click can read data.url from it.
     */
    private OffCourseBean offCourseBean;

    @BindView(R.id.topTitleTextView)
    public TextView topTextView;
    @BindView(R.id.botTitleTextView)
    public TextView botTextView;

    @BindView(R.id.frameLayout)
    public RecyclerView recyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Backing list shared by the adapter's convert and the item click. Replies are appended and
     * the list is never cleared here, so each successful reply adds its items after the rows
     * already shown.
     */
    private List<OffCourseBean.Data.Offline_infoItem> dataList = new ArrayList<>();

    /**
     * Posts the userId stored in SPUtils (empty string when absent) as user_id. The id 1248 is
     * what onCallBackFromThread matches to recognise the parsed OffCourseBean.
     */
    private void requestOfflineCourses() {
        String userId = (String) SPUtils.get(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId + "");
        new ApiClient(LdbOffcourseActivity.this, ApiEndpoints.myOfflineCourses, map, 1248, OffCourseBean.class, this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }

    private void initToolbar() {

        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onNavigationClick);

        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("系统大课");
        // The toolbar's bottom view is hidden on this screen.
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);

    }

    private void onNavigationClick(View view) {
        finish();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity Context, such as the application
     * context.
     */
    public static void startActivity(Context context) {

        Intent intent = new Intent(context, LdbOffcourseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        initToolbar();

        // 给TextView添加下划线
        botTextView.getPaint().setFlags(botTextView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        botTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(offCourseBean.data.url));
                startActivity(intent);

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // convert ignores the item it is given and indexes dataList by position, so the adapter
        // must be built over this same list instance.
        adapter = new CommonAdapter(LdbOffcourseActivity.this, R.layout.myoffcurse_item_layout, dataList) {
            @Override
            public void convert(ViewHolder holder, Object o, int position) {

                holder.setText(R.id.textView, dataList.get(position).title);
                holder.setImageUrl(R.id.imageView, dataList.get(position).app_bg_img, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);

            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder rVholder, int position) {

                // Passes the tapped row's course_id and title to the offline player.
                OfflinePlayerActivity.start(LdbOffcourseActivity.this, dataList.get(position).course_id, dataList.get(position).title);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder rVholder, int position) {
                return false;
            }
        });

        recyclerView.setAdapter(adapter);
        // The request is sent last because its reply calls adapter.notifyDataSetChanged, which
        // needs the adapter built above.
        requestOfflineCourses();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ldb_offcourse;
    }


    @Override
    public void onCallBackFromThread(String flag, int method_id, Object result) {
        // Only request 1248 is handled here. result is the OffCourseBean instance that ApiClient
        // parsed.
        if (method_id == 1248) {

            offCourseBean = (OffCourseBean) result;

            if (offCourseBean.getCode().equals("1")) {
                if (offCourseBean != null) {
                    dataList.addAll(offCourseBean.data.offline_info);
                    adapter.notifyDataSetChanged();
                }

                frameLayout.setVisibility(View.GONE);

            } else {
                // For any code other than "1", the server-supplied big_title and small_title
                // become the empty-state message.
                topTextView.setText(offCourseBean.data.big_title);
                botTextView.setText(offCourseBean.data.small_title);

                frameLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String flag, int method_id, Object result) {
        // Every failed request only shows a toast; the list and the empty panel stay as they were.
        ToastUtils.showShort("暂无数据");
    }
}
