/*
 * Shows a paged list of notices and greys out the ones already read. Tapping a row sends a
 * mark-read request (id 1265), and the reply's title and content are built into HTML and opened in
 * LdbPublicwebActivity. The toolbar's right title sends a mark-all-read request (id 1266) and
 * reloads the list on success. All replies reach onCallBackFromThread and are told apart by id.
 * The 1265 request goes through a wrapper callback that first sets adTime. Paging, refresh and the
 * isRefreshIng flag work as on the reflection list screen.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ldb.LdbNoticeDataBean;
import com.dormevia.mapp.utils.ToastUtils;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LdbPracnoticeActivity extends BaseToolbarActivity implements ApiCallback,SwipeRefreshLayout.OnRefreshListener{

    /**
     * Holds the notices shown on screen. reloadData clears it and each 1264 reply appends to it.
     */
    private List<LdbNoticeDataBean.LdbNoticeBean> dataList = new ArrayList<>();
    private CommonAdapter<LdbNoticeDataBean.LdbNoticeBean> adapter;

    private LoadMoreWrapper loadmoreWrapper;

    private boolean isRefreshIng;
    /**
     * Holds the latest 1264 reply. Its count, not the size of its data, decides whether load-more
     * stays on.
     */
    private LdbNoticeDataBean ldbNoticeDataBean;

    /**
     * Creation time of the notice whose 1265 response is being handled. It is set from that
     * request's own callback, because the detail page is built only when the response arrives, and
     * that page uses only title and content from the response.
     */
    private String adTime;

    @BindView(R.id.rootLayout)
    public ConstraintLayout rootLayout;
    public View emptyView;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context,LdbPracnoticeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initToolbar() {
        mToolbar.setTitle("公告列表");
        // The right title serves as the mark-all-read action, and initListeners connects its
        // click.
        toolbar_right_title.setVisibility(View.VISIBLE);
        toolbar_right_title.setText("全部已读");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClicked);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("公告列表");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        isRefreshIng = true;
        initToolbar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<LdbNoticeDataBean.LdbNoticeBean>(this,R.layout.recycler_item_ldbnoticelist, dataList) {
            @Override
            public void convert(ViewHolder holder, LdbNoticeDataBean.LdbNoticeBean noticeBean, int position) {

                // An is_read value of 2 greys the row, the same value the mark-read request sends.
                // Any other value draws the row in black. Both colours are set every time because
                // row holders are reused.
                if(noticeBean.is_read == 2){
                    holder.setTextColorRes(R.id.titView,R.color.gray_2);
                    holder.setTextColorRes(R.id.timeTextView,R.color.gray_2);
                }else{
                    holder.setTextColorRes(R.id.titView,R.color.black);
                    holder.setTextColorRes(R.id.timeTextView,R.color.black);
                }
                holder.setText(R.id.titView,"•"+noticeBean.advise_title);
                // create_time is shown exactly as received, with no formatting.
                holder.setText(R.id.timeTextView,noticeBean.create_time);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {

                // The detail opens only after this request's reply comes back.
                requestMarkRead(dataList.get(position));


            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);

        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        // Kept off until the first reply's count shows whether more pages exist.
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(loadmoreWrapper);
    }

    @Override
    public void initData() {
        requestNoticeList();
    }

    /**
     * advise_type is fixed at "2". The reply comes back with id 1264 as an LdbNoticeDataBean.
     */
    private void requestNoticeList() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("device_type", "1");
        paramsMap.put("advise_type","2");
        paramsMap.put("page", String.valueOf(pageNum));
        paramsMap.put("limit", String.valueOf(pageSize));
        new ApiClient<>(this, ApiEndpoints.getAdviseStudentList, paramsMap, 1264, LdbNoticeDataBean.class, this, 1);
    }

    @Override
    public void initListeners() {
        toolbar_right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestMarkAllRead();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ldb_pracnotice;
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void stopRefreshAfterLoad() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnFailure(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnError(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void loadNextPage() {

        pageNum++;
        requestNoticeList();
    }

    /**
     * Sends only device_type. The reply is read as a plain Map under id 1266.
     */
    private void requestMarkAllRead() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("device_type", "1");
        new ApiClient<>(this, ApiEndpoints.readStudentAllAdvise, paramsMap, 1266, Map.class, this, 1);
    }



    /**
     * Sends the tapped notice's advise_id and id with is_read "2", along with the current page and
     * limit. The reply is read as a Map under id 1265.
     */
    private void requestMarkRead(LdbNoticeDataBean.LdbNoticeBean bean) {

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("device_type", "1");
        paramsMap.put("is_read","2");
        paramsMap.put("page", String.valueOf(pageNum));
        paramsMap.put("limit", String.valueOf(pageSize));
        paramsMap.put("advise_id", String.valueOf(bean.advise_id));
        paramsMap.put("id", String.valueOf(bean.id));
        // The tapped notice's time goes with its own request, so a later tap can't replace it
        // before this response builds the detail.
        String time = bean.create_time;
        new ApiClient<>(new ApiCallback() {
            @Override
            public void onCallBackFromThread(String flag, int id, Object o) {
                // adTime is set just before handing off to the shared handler, so the 1265 branch
                // reads it while building the HTML.
                adTime = time;
                LdbPracnoticeActivity.this.onCallBackFromThread(flag, id, o);
            }

            @Override
            public void onCallBackFromThreadError(String flag, int id, Object o) {
                // Errors skip adTime and go straight to the shared error handler.
                LdbPracnoticeActivity.this.onCallBackFromThreadError(flag, id, o);
            }
        }, ApiEndpoints.readStudentAdvise, paramsMap, 1265, Map.class, this, 1);
    }

    /**
     * The list is cleared and notified before the request, and load-more is turned off so that no
     * next-page request can run while page 1 loads.
     */
    private void reloadData() {
        dataList.clear();
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.notifyDataSetChanged();
        pageNum = 1;
        requestNoticeList();
    }

    @Override
    public void onCallBackFromThread(String flag, int id, Object o) {

        if (id==1264){
            ldbNoticeDataBean = (LdbNoticeDataBean) o;
            if(ldbNoticeDataBean.getCode().equals("0")){
                if(isRefreshIng){
                    isRefreshIng = false;
                    mSwipeRefreshLayout.post(this::stopRefreshAfterLoad);
                }
                // For example, with a pageSize of 10, a count of 10 or more keeps load-more on and
                // a count of 9 turns it off.
                if(ldbNoticeDataBean.count<pageSize){
                    loadmoreWrapper.setLoadMoreEnabled(false);
                }else{
                    loadmoreWrapper.setLoadMoreEnabled(true);
                }
                // There is no empty-view handling here, so a first page with no rows just shows an
                // empty list.
                dataList.addAll(ldbNoticeDataBean.data);
                loadmoreWrapper.notifyDataSetChanged();
            }else{
                // A non-zero code only stops a pending refresh. The rows and the load-more setting
                // stay as they are.
                if(isRefreshIng){
                    isRefreshIng = false;
                    mSwipeRefreshLayout.post(this::stopRefreshOnFailure);
                }
            }
        }else if(id==1265){
            Map<String,Object> contentMap = (Map<String, Object>) o;
            Log.e("map",contentMap.toString());
            // "data" must hold advise_title and advise_content as strings. Both are put into the
            // HTML unchanged. A reply without "data" only shows a toast.
            Map<String,Object> dataMap = (Map<String, Object>) contentMap.get("data");
            if(dataMap == null){
                ToastUtils.showShort("暂无数据");
                return;
            }
            String tit = (String)dataMap.get("advise_title");
            String content = (String)dataMap.get("advise_content");

            // For example, a title of T, a time of X and content of C give a bold 20px paragraph
            // with T, then a paragraph with X, then C unchanged.
            String html = "<p style=\"color:black;font-size:20px;font-weight:bold;\">"+tit+"</p>\n" +
                    "<p>"+adTime+"</p>\n"+content;

            LdbPublicwebActivity.start(this,"公告详情",1,html,null,"noticetag");
        }else if(id==1266){

            Map<String,Object> contentMap = (Map<String, Object>) o;
            Log.e("map",contentMap.toString());
            // The code is cast to int, so the reply must carry it as an Integer. On 0 the list
            // reloads from page 1 and the reply's msg is shown. Any other code does nothing.
            int code = (int) contentMap.get("code");
            if(code==0){
                reloadData();
                ToastUtils.showShort((String) contentMap.get("msg"));
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String flag, int id, Object o) {

        if(isRefreshIng){
            isRefreshIng = false;
            mSwipeRefreshLayout.post(this::stopRefreshOnError);
        }
        loadmoreWrapper.setLoadMoreEnabled(false);
        ToastUtils.showShort("暂无数据");
    }

    @Override
    public void onRefresh() {
        // Sets the flag before reloadData, so the reply to the new page 1 is the one that stops
        // the spinner.
        isRefreshIng =true;
        //启动刷新
        mSwipeRefreshLayout.post(this::startRefreshing);
        reloadData();
    }
}
