/*
 * Shows a list of feel posts for one classify id, filtered by a tag picked from a wrapping tag
 * strip above it. onViewCreated builds both lists and then asks for the tags. The tag reply
 * selects the first tag and starts page 1 of the feel list. Tag clicks, pull-to-refresh and
 * load-more all go through resetFeelList or incrementPageAndLoad to requestFeelList. Both kinds of
 * reply come back through onCallBackFromThread or onCallBackFromThreadError, told apart by the
 * flag each request was sent with, while pageNum, curTagId, isRefreshIng and the shared dataList
 * and tabList carry state between those calls.
 */
package app.ui.feel;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import app.network.ApiEndpoints;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.ldb.LorroTroDataBean;
import com.dormevia.mapp.bean.ldb.LdbTagDataBean;
import com.dormevia.mapp.newUtils.Utils;
import com.dormevia.mapp.utils.DateUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.view.MultiImageView.MultiImageView;
import com.dormevia.mapp.view.ldb.CheckableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.zhy.adapter.recyclerview.base.ViewHolder;

public class FeelListFragment extends Fragment implements ApiCallback,SwipeRefreshLayout.OnRefreshListener{
    private static final String ARG_GCY_ID_KEY = "gcyid";
    private static final String ARG_CLASSFY_ID_KEY = "classfyid";
    /**
     * True while a pull-to-refresh or the first load waits for its feel list reply; that reply or
     * its error clears it and stops the spinner once.
     */
    private boolean isRefreshIng;
    public  SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;

    private RecyclerView tab_recyclerView;
    private TagTabAdapter tabAdapter;
    private FlexboxLayoutManager tabManager;

    /**
     * Last successful tag reply, kept after its tags have been copied into tabList.
     */
    private LdbTagDataBean ldbTagDataBean;
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * Binds dataList rows; it is wrapped twice and never set on the RecyclerView itself, so
     * changes are announced through loadmoreWrapper.
     */
    private CommonAdapter<LorroTroDataBean.LorroTroBean> mAdapter;
    /**
     * Last successful feel list reply; only its data page is read.
     */
    private LorroTroDataBean lorroTroDataBean;
    /**
     * Rows from every page loaded since the last reset, in page order; mAdapter reads this same
     * list object.
     */
    private List<LorroTroDataBean.LorroTroBean> dataList= new ArrayList<>();

    /**
     * When true, tag clicks add or remove tags without clearing the others; toggleTagSelection
     * sets it back to false when the selection empties.
     */
    private boolean selectMode = false;
    /**
     * Holds tag positions in tabList, not tag ids. Each instance of this fragment keeps its own
     * selection.
     */
    public Set selectedTagIds = new HashSet<Integer>();
    public Set checkTYpeNameSet=new HashSet<String>();
    /**
     * Tag id sent by refresh and next-page requests. It is set to the first tag when tags load,
     * and changes when a tag is clicked.
     */
    public int curTagId=0;

    /**
     * 1-based page sent with each feel request: reset to 1 by resetFeelList, raised before a
     * next-page request, lowered again if that request fails.
     */
    public int pageNum = 1;
    /**
     * Also the full-page size: a reply with fewer rows than this turns load-more off.
     */
    public int pageSize = 10;           //一次上拉加载成功的时候加载的数据数量
    /**
     * Tags from the last tag reply; TagTabAdapter holds this same list object, so clearing or
     * filling it here changes the adapter's data and must be followed by a notify.
     */
    private  List<LdbTagDataBean.LdbTagBean> tabList = new ArrayList<>();

    private int gcyId; // the fragment initialization parameters
    private int classfyId;

    /**
     * Full-screen image viewer built in onViewCreated; row image clicks open it through
     * getImageWatcher.
     */
    private ImageWatcher imageWatcher;
    private MultiImageView multiImageView;

    public FeelListFragment() {
        // Required empty public constructor
    }

    /**
     * Both ids go into the arguments Bundle, which onCreate reads back, so they survive the system
     * recreating the fragment through the empty constructor.
     */
    public  static FeelListFragment newInstance(int gcyid, int classfyid) {
        FeelListFragment fragment = new FeelListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_GCY_ID_KEY, gcyid);
        args.putInt(ARG_CLASSFY_ID_KEY, classfyid);
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Static pass-throughs that take the fragment explicitly; the anonymous listeners below call
     * them with FeelListFragment.this.
     */
    public static ImageWatcher getImageWatcher(FeelListFragment mFeelListFragment){
        return mFeelListFragment.imageWatcher;
    }
    public static boolean isSelectMode(FeelListFragment mFeelListFragment){
        return mFeelListFragment.selectMode;
    }
    public static void toggleTagAt(FeelListFragment mFeelListFragment,int position){
        mFeelListFragment.toggleTagSelection(position);
    }
    public static List getTabList(FeelListFragment mFeelListFragment){
        return mFeelListFragment.tabList;
    }
    public static void refreshFeelList(FeelListFragment mFeelListFragment){
        mFeelListFragment.resetFeelList();
    }
    public static void loadNextPage(FeelListFragment mFeelListFragment){
        mFeelListFragment.incrementPageAndLoad();
    }
    //添加或移除选中tag
    private  void toggleTagSelection(int position) {
        // Flips one tag position in or out of selectedTagIds, then redraws the whole strip, since
        // any tag's highlight may have changed. Example: with {2} selected, toggling 3 gives {2,
        // 3}; toggling 2 instead gives {}.
        if (selectedTagIds.contains(position)) {
            selectedTagIds.remove(position);
        } else {
            selectedTagIds.add(position);
        }

        // An empty selection also leaves select mode, so the next click is handled as a
        // single-choice click.
        if (selectedTagIds.size() == 0) {
            tabAdapter.notifyDataSetChanged();
            selectMode = false;
        } else {
            tabAdapter.notifyDataSetChanged();
        }

    }
    /**
     * Builds the feel query from pageNum, pageSize, classfyId and the given tag id, all as
     * strings. The flag 1277 given to ApiClient is what both callbacks match to handle the reply.
     * Callers set pageNum first; e.g. resetFeelList with curTagId 5 asks for page 1, limit 10,
     * tag_id 5.
     */
    private void requestFeelList(int tag_id) {
        Map<String,String> mCheckmParams = new HashMap<String, String>();// 请求参数
        mCheckmParams.put("page",String.valueOf(pageNum));
        mCheckmParams.put("limit", String.valueOf(pageSize));
        mCheckmParams.put("device_type","1");
        mCheckmParams.put("classify_id", String.valueOf(classfyId));
        mCheckmParams.put("tag_id", String.valueOf(tag_id));
        ApiClient<LorroTroDataBean> mGetClassCherateListByTagId = new ApiClient<LorroTroDataBean>(
                this,ApiEndpoints.getClassCherateListByTagId, mCheckmParams, 1277,  LorroTroDataBean.class, getActivity(),1);
    }
    /**
     * Asks for the tags of classfyId with flag 1276; its reply fills tabList and starts the first
     * feel list load.
     */
    private void requestTagList() {
        Map<String,String> mCheckmParams = new HashMap<String, String>();// 请求参数
        mCheckmParams.put("device_type","1");
        mCheckmParams.put("classify_id", String.valueOf(classfyId));
        ApiClient<LdbTagDataBean> mGetClassCherateByTagList = new ApiClient<LdbTagDataBean>(
                this,ApiEndpoints.getClassCherateByTagList, mCheckmParams, 1276,  LdbTagDataBean.class, getActivity(),1);
    }

    /**
     * Starts the list over for curTagId. Old rows are cleared and shown gone before the request,
     * so the page-1 reply is appended to an empty list rather than to the previous tag's rows.
     */
    private void resetFeelList() {
        dataList.clear();
        loadmoreWrapper.notifyDataSetChanged();
        pageNum=1;
        requestFeelList(curTagId);
    }
    /**
     * Next page for the same tag; the reply appends its rows to dataList.
     */
    private void incrementPageAndLoad() {
        pageNum++;
        requestFeelList(curTagId);
    }

    /**
     * Spinner helpers; the callbacks post them to mSwipeRefreshLayout so they run from its UI
     * queue rather than inside the callback.
     */
    private void startRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
    }
    private void finishRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }
    private void finishRefreshWithError(){
        mSwipeRefreshLayout.setRefreshing(false);

    }

    /**
     * Routes a reply by flag: 1276 is the tag list, 1277 a feel list page. Only code "0" counts as
     * success. Any other code leaves the tags unchanged, and for a feel page it ends a pending
     * refresh and turns load-more off.
     */
    @Override
    public void onCallBackFromThread(String method, final int flag, Object result) {
        if(flag ==1276)
        {
            LdbTagDataBean mLdbTagDataBean = (LdbTagDataBean) result;
            ldbTagDataBean = mLdbTagDataBean;
            if (ldbTagDataBean.getCode().equals("0")) {
                // When data holds at least one tag, the first tag is selected and its feel list
                // restarts from page 1 straight away. Tags and rows replace earlier ones, so a
                // second tag response does not add them again.
                tabList.clear();
                tabList.addAll(ldbTagDataBean.data);
                if (!tabList.isEmpty()) {
                    toggleTagSelection(0);       //默认选中第一个头部
                    // curTagId must be set before resetFeelList, which sends it as tag_id.
                    curTagId = tabList.get(0).id;
                    resetFeelList();        //默认选中tag为第一个
                }
                // Redraws the strip even when no tags came back, so stale tags disappear.
                tabAdapter.notifyDataSetChanged();
            }
        }
        else if(flag ==1277)
        {
            LorroTroDataBean mLorroTroDataBean = (LorroTroDataBean)result;
            if(mLorroTroDataBean.getCode().equals("0"))
            {
                this.lorroTroDataBean=mLorroTroDataBean;
                // Only the first page after a refresh or the initial load stops the spinner; later
                // pages find isRefreshIng already false.
                if(isRefreshIng){
                    isRefreshIng=false;
                    mSwipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            finishRefresh();
                        }
                    });
                }
                // A short page means no more data. Example: pageSize 10 and 7 rows turn load-more
                // off; exactly 10 rows keep it on, so one more request may return 0 rows and only
                // then turn it off.
                if(lorroTroDataBean.data.size()<pageSize)
                {
                    loadmoreWrapper.setLoadMoreEnabled(false);
                } else {
                    loadmoreWrapper.setLoadMoreEnabled(true);
                }
                // Rows are appended; for page 1, resetFeelList has already emptied dataList.
                dataList.addAll(lorroTroDataBean.data);
                loadmoreWrapper.notifyDataSetChanged();
            }else
            {
                //加载数据错误
                if(isRefreshIng){
                    isRefreshIng=false;
                    mSwipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            finishRefreshWithError();
                        }
                    });
                }
                // Scrolling will not ask again after a failing code; a refresh or tag click
                // requests page 1, and that reply decides again.
                loadmoreWrapper.setLoadMoreEnabled(false);

            }
        }
    }
    /**
     * Called when a request fails outright. The toast shows for either flag, but only a feel
     * request undoes state: the spinner stops and pageNum steps back. Example: page 3 fails,
     * pageNum returns to 2, so the next load-more asks for 3 again; a failed page 1 stays 1.
     */
    @Override
    public void onCallBackFromThreadError(String method, final int flag, Object result) {
        ToastUtils.showShort("暂无数据");
        if(flag ==1277)
        {
            if(isRefreshIng){
                isRefreshIng=false;
                mSwipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        finishRefreshWithError();
                    }
                });
            }
            if(pageNum>1){
                pageNum--;
            }
        }
    }
    /**
     * Reads the ids written by newInstance; without arguments both stay 0, and requests then send
     * classify_id 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gcyId = getArguments().getInt(ARG_GCY_ID_KEY);
            classfyId = getArguments().getInt(ARG_CLASSFY_ID_KEY);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ldbstudy_feel, container, false);
        return view;
    }

    /**
     * Builds the image viewer, tag strip and feel list, and asks for tags last, so every adapter
     * and wrapper the replies touch exists first.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the first feel load as a refresh so its reply takes the spinner-stop path, though
        // no spinner was started here.
        isRefreshIng=true;
        // The viewer's loader hands each Uri to Glide and forwards Glide's start, failure and
        // ready events to the viewer's callback; the viewer is also given the status bar height.
        imageWatcher = ImageWatcherHelper.with(getActivity())
                .setLoader(new ImageWatcher.Loader() {
                    @Override
                    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback loadCallback) {
                        Glide.with(context)
                                .load(uri)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onLoadStarted(@Nullable Drawable placeholder) {
                                        loadCallback.onLoadStarted(placeholder);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        loadCallback.onLoadFailed(errorDrawable);                                        }

                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        loadCallback.onResourceReady(resource);
                                    }
                                });
                    }
                })
                .setTranslucentStatus(Utils.calcStatusBarHeight(getActivity()))
                .create();


        // Tags run left to right and wrap onto new rows.
        tabManager =  new FlexboxLayoutManager(getActivity(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {        //禁止纵向滑动
                return false;
            }
        };
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_layout);

        tab_recyclerView = (RecyclerView) view.findViewById(R.id.tab_recyclerView);
        tab_recyclerView.setLayoutManager(tabManager);
        // The adapter gets tabList itself, not a copy, so tag replies that refill tabList reach
        // it.
        tabAdapter = new TagTabAdapter(getActivity(),tabList);
        tab_recyclerView.setAdapter(tabAdapter);

        //tag点击监听器
        tabAdapter.setOnTagClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView, RecyclerView.ViewHolder holder) {
                if (isSelectMode(FeelListFragment.this)) {                //进入多选状态（选择一些标签来查询）
                    toggleTagAt(FeelListFragment.this,position);
                } else {                         //默认是tag单选
                    // In single mode a click on another tag clears the old one, then the toggle
                    // selects the new one. A click on the tag already selected removes it, leaving
                    // no highlight, yet the list still reloads for that tag.
                    if(!selectedTagIds.contains(position)){             //如果当前拨动到了另一个标签
                        selectedTagIds.clear();
                    }
                    toggleTagAt(FeelListFragment.this,position);
                }
                // Whatever the selection now is, the clicked tag becomes the filter and the list
                // restarts from page 1.
                curTagId = ((LdbTagDataBean.LdbTagBean) FeelListFragment.getTabList(FeelListFragment.this).get(position)).id;
                refreshFeelList(FeelListFragment.this);
            }
        });

        recyclerView = (RecyclerView) view.findViewById(R.id.feel_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));//使用默认布局管理器
        // Row binder over dataList; recycled rows are bound again, so every field is set on each
        // bind.
        mAdapter = new CommonAdapter<LorroTroDataBean.LorroTroBean>(getContext(),R.layout.recycler_item_lorrotro,dataList) {
            @Override
            public void convert(ViewHolder holder, LorroTroDataBean.LorroTroBean lorroTroBean, int position) {
                // A null or empty avatar falls back to the default head image, so a recycled row
                // does not keep the previous row's avatar.
                if(lorroTroBean.largeAvatar!=null&&lorroTroBean.largeAvatar.length()>0) holder.setImageUrl(R.id.headImageView, lorroTroBean.largeAvatar,R.drawable.gerentouxiang,R.drawable.gerentouxiang);
                else {
                    ImageView headImageView = (ImageView) holder.getView(R.id.headImageView);
                    Glide.with(headImageView).clear(headImageView);
                    headImageView.setImageResource(R.drawable.gerentouxiang);
                }
                holder.setText(R.id.nickTextView, lorroTroBean.nickname);
                holder.setText(R.id.timeTextView, DateUtils.stampToDate(lorroTroBean.publish_time));
                holder.setText(R.id.contentTextView, lorroTroBean.rate_content);
                //配图
                final MultiImageView multiImageView =(MultiImageView) holder.getView(R.id.multiImageView);
                multiImageView.setList(lorroTroBean.rate_image);
                // The listener is replaced on every bind so a recycled row opens its current
                // item's images.
                multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The viewer gets every image Uri of this item, the row's image views
                        // keyed by index, and the clicked view to open from.
                        final ImageView clickedImageView = (ImageView) view;
                        final SparseArray<ImageView> imageHash = new SparseArray<>();
                        final List<Uri> thumbList = new ArrayList<>();
                        for(int i=0;i<lorroTroBean.rate_image.size();i++){
                            thumbList.add(Uri.parse(lorroTroBean.rate_image.get(i)));
                        }
                        for (int j = 0; j < multiImageView.imageViews.size(); j++) {
                            imageHash.put(j, multiImageView.imageViews.get(j));
                        }
                        getImageWatcher(FeelListFragment.this).show(clickedImageView, imageHash, thumbList);
                    }
                });
            }
        };

        // 设置Header footer戴饰器的适配器到RecyclerView
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(mAdapter);
        // Adapter chain: mAdapter inside HeaderAndFooterWrapper inside LoadMoreWrapper, the one
        // set on the RecyclerView. Load-more starts off and only a full-page reply turns it on.
        loadmoreWrapper=new LoadMoreWrapper(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setLoadMoreEnabled(false);
        // Reaching the loading footer asks for the next page of the current tag.
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                FeelListFragment.loadNextPage(FeelListFragment.this);
            }

        });
        recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        requestTagList();
    }

    /**
     * Pull-to-refresh: marks the refresh so the page-1 reply or error stops the spinner, then
     * restarts the list for the current tag.
     */
    @Override
    public void onRefresh() {
        isRefreshIng=true;
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }

        });
        resetFeelList();
    }

    /**
     * Inner adapter for the tag strip; it reads the fragment's selectedTagIds to decide each tag's
     * highlight, so the selection lives in the fragment, not here.
     */
    public class TagTabAdapter extends RecyclerView.Adapter<TagTabAdapter.TagViewHolder>{
        private Context context;
        private List<LdbTagDataBean.LdbTagBean> tags = new ArrayList<>();
        private OnItemClickListener listener;

        public TagTabAdapter(Context context,List<LdbTagDataBean.LdbTagBean> tagsl){
            this.context=context;
            tags=tagsl;
        }
        //为item View 的 点击 事件 设置 监听器
        public void setOnTagClickListener(OnItemClickListener listener){
            this.listener = listener;
        }
        /**
         * 向现有数据集添加尾部数据,并刷新列表
         */
        public void appendTags(List<LdbTagDataBean.LdbTagBean> datas) {
            // Adds to the shared list, which is the fragment's tabList; null or empty input
            // changes nothing.
            if (datas != null && datas.size() > 0) {
                tags.addAll(datas);
                notifyDataSetChanged();
            }
        }

        @Override
        @NonNull
        public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A null context given to the constructor is replaced by the parent's.
            if(context == null){
                context = parent.getContext();
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.recyler_item_ldbtablist,parent,false);
            return new TagViewHolder(view);            //去绑定对应的viewholder
        }

        @Override
        public void onBindViewHolder(@NonNull final TagViewHolder holder, int position) {
            // Both branches set checked state, text color and background, since a recycled holder
            // may carry the other state.
            if (selectedTagIds.contains(position)) {                   //选中
                holder.checkLayout.setChecked(true);
                holder.tagNameView.setTextColor(context.getResources().getColor(R.color.text_red));
                holder.tagNameView.setBackground(context.getResources().getDrawable(R.drawable.tab_selback));
            }
            else {                      //未选中
                holder.checkLayout.setChecked(false);
                holder.tagNameView.setTextColor(context.getResources().getColor(R.color.black));
                holder.tagNameView.setBackground(context.getResources().getDrawable(R.drawable.tab_normalback));
            }
            LdbTagDataBean.LdbTagBean tag = tags.get(position);
            holder.tagNameView.setText(tag.tag_name);
            if(listener!=null){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the holder's position at click time rather than the bound
                        // position, which can be stale after the list changes.
                        int position = holder.getLayoutPosition();
                        listener.onItemClick(position,holder.itemView,holder);
                        // The clicked holder is marked checked after the listener runs, whatever
                        // the toggle did; the next bind sets it from selectedTagIds.
                        holder.checkLayout.setChecked(true);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return tags!=null?tags.size():0;
        }

        /**
         * Finds the tag text and its checkable container once per holder.
         */
        public class TagViewHolder extends RecyclerView.ViewHolder{
            public CheckableLayout checkLayout;
            public TextView tagNameView;
            public TagViewHolder(@NonNull View view) {
                super(view);
                tagNameView = (TextView) view.findViewById(R.id.alive_type_tv);
                checkLayout = view.findViewById(R.id.root_layout);
            }

        }

    }


}
