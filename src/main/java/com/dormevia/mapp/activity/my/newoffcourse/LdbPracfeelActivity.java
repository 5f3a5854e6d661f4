/*
 * Shows a paged list of study reflections for the scene id passed in the intent. Each row shows an
 * avatar, a name, a formatted time, optional text and a grid of images, and tapping an image opens
 * a full-screen viewer. requestFeelList sends the current page, and the id 1257 callback appends
 * the rows, turns load-more on only after a full page, and shows or hides the empty view.
 * Pull-to-refresh and a successful publish both go through reloadData, which clears the list and
 * starts again at page 1. isRefreshIng lets the first callback after a refresh stop the spinner.
 */
package com.dormevia.mapp.activity.my.newoffcourse;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import butterknife.BindView;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ldb.LorroTroDataBean;
import com.dormevia.mapp.newUtils.Utils;
import com.dormevia.mapp.utils.DateUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.view.MultiImageView.MultiImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.bumptech.glide.request.transition.Transition;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LdbPracfeelActivity extends BaseToolbarActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * All three ids come from the launching intent. Only senceId is sent with the list request,
     * and all three are passed on to the publish screen.
     */
    private int mouId;
    private int proId;
    private int senceId;

    private CommonAdapter adapter;
    private List<LorroTroDataBean.LorroTroBean> dataList = new ArrayList<>();
    /**
     * Set to true by initViews and by onRefresh. The first success, failure or error callback
     * clears it and posts the spinner stop, so later pages never touch the spinner.
     */
    private boolean isRefreshIng;
    private List<String> imgList = new ArrayList<>();

    @BindView(R.id.feelRecyclerView)
    public RecyclerView feelRecyclerView;
    @BindView(R.id.rootLayout)
    public ConstraintLayout rootLayout;
    @BindView(R.id.swipeRrfreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.pubFeel)
    public TextView pubFeel;

    /**
     * Built once in initViews and shared by the image click handler of every row.
     */
    private ImageWatcher imageWatcher;
    /**
     * The outermost adapter on the RecyclerView, so every notify call goes through it. Its loading
     * row stays off until a response brings a full page.
     */
    private LoadMoreWrapper loadmoreWrapper;

    /**
     * The arguments come in the order senceId, mouId, proId, which differs from the order the
     * extras are written in. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen.
     */
    public static void launch(Context mContext, int senceId, int mouId, int proId) {
        Intent intent = new Intent(mContext, LdbPracfeelActivity.class);
        intent.putExtra("proId", proId);
        intent.putExtra("mouId", mouId);
        intent.putExtra("senceId", senceId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * The action bar's own title is blanked and the visible title is written into mtoolbar_title
     * instead.
     */
    private void initToolbar() {
        mToolbar.setTitle("学习心得");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClicked);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("学习心得");
        findViewById(R.id.toolbar_bottom_view).setVisibility(View.GONE);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // It is inflated without a parent, and addEmptyView attaches it to rootLayout.
        // showEmptView and hideEmptView later switch it on and off.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recyclerview_empty_layout,null);
        addEmptyView(this,rootLayout,emptyView);

        // Marks the first load as a refresh so that its callback resets the flag.
        isRefreshIng = true;

        // A missing extra reads as 0, so the request would then go out with scene_id 0.
        proId = getIntent().getIntExtra("proId",0);
        mouId = getIntent().getIntExtra("mouId",0);
        senceId = getIntent().getIntExtra("senceId",0);
        initToolbar();

        /**
         * 图片浏览控件
         */
        imageWatcher = ImageWatcherHelper.with(this)
                .setLoader(new ImageWatcher.Loader() {
                    @Override
                    public void load(Context context, Uri uri, ImageWatcher.LoadCallback callback) {
                        // Passes the image request's results straight to the watcher: a start, a
                        // failure and a finished resource.
                        Glide.with(context)
                                .load(uri)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onLoadStarted(@Nullable Drawable drawable) {
                                        callback.onLoadStarted(drawable);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable drawable) {
                                        callback.onLoadFailed(drawable);
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        callback.onResourceReady(resource);
                                    }
                                });

                    }
                })
                .setTranslucentStatus(Utils.calcStatusBarHeight(this))
                .create();

        feelRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads straight from dataList. Changing that list and then notifying
        // loadmoreWrapper is how the screen gets updated.
        adapter = new CommonAdapter<LorroTroDataBean.LorroTroBean>(this, R.layout.recycler_item_lorrotro, dataList) {
            @Override
            public void convert(ViewHolder holder, LorroTroDataBean.LorroTroBean feel, int position) {
                holder.setImageUrl(R.id.headImageView,feel.largeAvatar,R.drawable.exper_head_icon,R.drawable.exper_head_icon);
                holder.setText(R.id.nickTextView,feel.nickname);
                holder.setText(R.id.timeTextView, DateUtils.stampToDate(feel.create_time));

                // Hides the text view when the text is empty. Both branches set visibility because
                // row holders are reused.
                if(feel.mind_content.length()==0){
                    holder.setVisible(R.id.contentTextView,false);
                }else{
                    holder.setVisible(R.id.contentTextView,true);
                }
                holder.setText(R.id.contentTextView,feel.mind_content);


                MultiImageView multiImageView = holder.getView(R.id.multiImageView);

                // The grid gets the row's list of image URL strings.
                multiImageView.setList(feel.mind_image);

                // Gives the viewer the tapped view, every image view of the grid keyed by its
                // index, and every URL of the row parsed as a Uri. For example, with three images
                // and a tap on the second, the viewer gets that view, keys 0 to 2 and three URIs.
                multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        ImageView imageView = (ImageView) view;
                        List<Uri> uriList = new ArrayList<>();
                        SparseArray<ImageView> imageViews = new SparseArray<>();
                        for(int i=0;i<feel.mind_image.size();i++){
                            uriList.add(Uri.parse(feel.mind_image.get(i)));
                        }

                        for(int i=0;i<multiImageView.imageViews.size();i++){
                            imageViews.put(i,multiImageView.imageViews.get(i));
                        }
                        imageWatcher.show(imageView, imageViews, uriList);
                    }
                });
            }
        };

        // The row adapter sits inside the header/footer wrapper, and that sits inside the
        // load-more wrapper, which adds the default_loading row and asks for the next page through
        // loadNextPage.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);

        loadmoreWrapper = new LoadMoreWrapper(headerAndFooterWrapper);

        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        // Kept off until the first response shows whether a full page came back.
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        feelRecyclerView.setAdapter(loadmoreWrapper);
    }

    @Override
    public void initData() {
        requestFeelList();
    }

    /**
     * The page comes from pageNum and the size from pageSize, which this class uses but does not
     * declare. The reply comes back to onCallBackFromThread with id 1257 as a LorroTroDataBean.
     */
    private void requestFeelList() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("device_type", "1");
        paramsMap.put("page", String.valueOf(pageNum));
        paramsMap.put("limit", String.valueOf(pageSize));
        paramsMap.put("scene_id", String.valueOf(senceId));
        new ApiClient<>(this, ApiEndpoints.getStudMindListBySceneId, paramsMap, 1257, LorroTroDataBean.class, this, 1);
    }
    @Override
    public void initListeners() {

        // The right toolbar title has a listener that does nothing.
        toolbar_right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Opens the publish screen with request code 1, and onActivityResult matches that code.
        pubFeel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(LdbPracfeelActivity.this,LdbPubfeelActivity.class);
                intent1.putExtra("proId",proId);
                intent1.putExtra("mouId",mouId);
                intent1.putExtra("senceId",senceId);
                startActivityForResult(intent1,1);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ldb_pracfeel;
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * This method and the two below it are the same. Success, failure and error each post their
     * own one.
     */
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

    /**
     * pageNum goes up before the request is built, so the request asks for the new page.
     */
    private void loadNextPage() {
        pageNum++;
        requestFeelList();
    }

    /**
     * The list is cleared and notified first so old rows disappear at once. Load-more is turned
     * off so the loading row cannot ask for a page while page 1 is still loading.
     */
    private void reloadData() {
        dataList.clear();
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.notifyDataSetChanged();
        pageNum = 1;
        requestFeelList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the publish screen returns RESULT_OK with a pubstate extra of 1.
        if (requestCode==1&&resultCode==RESULT_OK){
            if(data.getIntExtra("pubstate",0)==1){
                reloadData();
            }
        }
    }

    @Override
    public void onCallBackFromThread(String flag, int id, Object o) {
        // Only replies with id 1257 are handled here.
        if (id==1257){
            LorroTroDataBean bean =  (LorroTroDataBean)o;
            // The code is compared as a string, and "0" means the page came back.
            if (bean.getCode().equals("0")){
                if(isRefreshIng){
                    isRefreshIng = false;
                    // The spinner stop is posted to the SwipeRefreshLayout instead of being called
                    // directly.
                    mSwipeRefreshLayout.post(this::stopRefreshAfterLoad);
                }
                // For example, with a pageSize of 10, a page of 10 rows turns load-more on and a
                // page of 7 turns it off. A page with exactly pageSize rows still allows one more
                // request, which may come back empty.
                if(bean.data.size()<pageSize){
                    loadmoreWrapper.setLoadMoreEnabled(false);
                }else{
                    loadmoreWrapper.setLoadMoreEnabled(true);
                }
                dataList.addAll(bean.data);
                loadmoreWrapper.notifyDataSetChanged();
                loadmoreWrapper.notifyDataSetChanged();
                // The empty view appears only when page 1 came back with no rows. An empty later
                // page keeps the rows already shown.
                if(pageNum==1&&dataList.size()==0){
                    showEmptView();
                }else{
                    hideEmptView();
                }
            }else{
                // A non-zero code turns load-more off, stops a pending refresh and shows the empty
                // view, even when earlier pages are still in dataList.
                loadmoreWrapper.setLoadMoreEnabled(false);
                if(isRefreshIng){
                    isRefreshIng = false;
                    mSwipeRefreshLayout.post(this::stopRefreshOnFailure);
                }
                showEmptView();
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
        isRefreshIng =true;
        //启动刷新
        mSwipeRefreshLayout.post(this::startRefreshing);
        reloadData();
    }
}
