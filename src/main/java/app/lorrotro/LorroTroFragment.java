/*
 * Shows a tag bar and a paged feed list for the selected tag, with pull-to-refresh, a load-more
 * footer and a full-screen image viewer. onViewCreated builds the views and requests the tags. The
 * tag response (code 1255) selects the first tag and calls resetAndRequest, which fetches page 1
 * of the feed (code 1256). Tag taps and pull-to-refresh also go through resetAndRequest, while the
 * footer calls loadNextPage; both append to dataList and share pageNum, curTagId and
 * feelRequestGen. The tag adapter reads tabList and selectedTagPositions straight from the
 * fragment.
 */
package app.lorrotro;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fragment itself is the callback for the tag request; feed requests go through a wrapper in
 * requestFeelList that drops stale responses before delegating here.
 */
public class LorroTroFragment extends Fragment implements ApiCallback,SwipeRefreshLayout.OnRefreshListener{
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Each instance has its own selection, which outlives view recreation. It holds boxed Integer
     * adapter positions, not tag ids.
     */
    public Set selectedTagPositions = new HashSet<>();
    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    private RecyclerView tab_recyclerView;
    /**
     * Backs mAdapter directly, so it is cleared on every reset and each successful page is
     * appended to it.
     */
    private List<LorroTroDataBean.LorroTroBean> dataList=new ArrayList<>();
    private CommonAdapter<LorroTroDataBean.LorroTroBean> mAdapter;

    private FlexboxLayoutManager tabManager;
    private TabAdapter tabAdapter;
    /**
     * When true, tag taps toggle positions without clearing the others; toggleTagSelection puts it
     * back to false once the selection is empty.
     */
    private boolean selectMode=false;
    public Set checkTYpeNameSet=new HashSet<>();
    /**
     * Tag whose feed is shown and sent as tag_id; it stays 0 until the tag list has arrived.
     */
    public int curTagId=0;
    /**
     * True while the next feed response must clear the refresh state; onViewCreated and onRefresh
     * set it, and the success, failure and error paths all reset it.
     */
    private boolean isRefreshIng;
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * One-based page number sent as "page"; resetAndRequest puts it back to 1.
     */
    public int pageNum=1;
    public int pageSize=10;
    /**
     * Bumped by every reset; each feed request remembers the value it started with, and its
     * response is handled only if the two still match.
     */
    private int feelRequestGen;
    private LdbTagDataBean ldbTagDataBean;
    private List<LdbTagDataBean.LdbTagBean> tabList=new ArrayList<>();
    private LorroTroDataBean lorroTroDataBean;
    private MultiImageView multiImageView;
    // TODO: Rename and change types and number of parameters
    public static LorroTroFragment newInstance(String param1, String param2) {
        LorroTroFragment fragment = new LorroTroFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * pageNum is incremented before the request, so after page 1 the next call asks for page 2. It
     * is rolled back if that request fails.
     */
    private void loadNextPage() {
        pageNum++;
        requestFeelList(curTagId);
    }
    /**
     * Steps run in this order: the old rows and the footer are removed at once, paging restarts at
     * 1, and the generation bump makes any feed response still in flight be ignored. For example,
     * if page 2 of tag A was sent with generation 3 and the user then taps tag B, the counter
     * becomes 4 and tag A's answer is dropped.
     */
    private void resetAndRequest() {
        dataList.clear();
        loadmoreWrapper.setLoadMoreEnabled(false);
        loadmoreWrapper.notifyDataSetChanged();
        pageNum = 1;
        feelRequestGen++;
        requestFeelList(curTagId);
    }
    @Override
    public void onCallBackFromThread(String originUrl, int requestUrl, Object bean) {
     // Tag list response; on a code other than "0" the current tabs and selection stay as they
     // were.
     if(requestUrl==1255){
         //标签数据加载
         ldbTagDataBean = (LdbTagDataBean) bean;
         if(ldbTagDataBean.getCode().equals("0")){
             tabList.clear();
             tabList.addAll(ldbTagDataBean.data);
             if (!tabList.isEmpty()) {
                 // Clearing before toggling leaves exactly position 0 selected, since toggling an
                 // already selected position would remove it.
                 selectedTagPositions.clear();
                 toggleTagSelection(0);
                 curTagId = tabList.get(0).id;
                 // This reset sends the first feed request, so the feed always waits for the tags.
                 resetAndRequest();
             }
             tabAdapter.notifyDataSetChanged();
         }
      }else if(requestUrl==1256){
         LorroTroDataBean  tempFeelDataBean = (LorroTroDataBean) bean;
         if(tempFeelDataBean.getCode().equals("0")){
             // Posting to the view runs setRefreshing on the main thread, whichever thread
             // delivers this callback.
             if (isRefreshIng) {
                 isRefreshIng = false;//当前页全刷出来之后就设置为false。
                 mSwipeRefreshLayout.post(() -> stopRefreshing());
             }
             lorroTroDataBean=tempFeelDataBean;

             // Each page is appended after the rows already shown; only resetAndRequest empties
             // the list.
             dataList.addAll(tempFeelDataBean.data);
             loadmoreWrapper.notifyDataSetChanged();
            // 判断是否还有更多数据
             if (tempFeelDataBean.data.size() < pageSize) {
                 loadmoreWrapper.setLoadMoreEnabled(false);
             }else {
                 loadmoreWrapper.setLoadMoreEnabled(true);
             }
         }else{
             // A feed reply with a non-"0" code stops the spinner and turns the footer off;
             // pageNum keeps the value that was sent.
             if (isRefreshIng) {
                 isRefreshIng = false;
                 mSwipeRefreshLayout.post(() -> stopRefreshingOnError());
             }
             loadmoreWrapper.setLoadMoreEnabled(false);
         }
      }

    }

    /**
     * A toast is shown, the refresh state is cleared and a failed page is rolled back. The
     * load-more state is left as it was.
     */
    @Override
    public void onCallBackFromThreadError(String originUrl, int requestUrl, Object bean) {
        ToastUtils.showShort("暂无数据");
        if (isRefreshIng) {
            isRefreshIng = false;
            mSwipeRefreshLayout.post(() -> stopRefreshingOnError());
        }
        if (requestUrl == 1256 && pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * Uses the fragment as its callback directly, so tag responses skip the generation check that
     * feed responses get.
     */
    private void requestTagList() {
        Map<String, String> paramsEt1 = new HashMap<String, String>();
        paramsEt1.put("device_type","1");
        new ApiClient<>(this, ApiEndpoints.getStudMindByTagList, paramsEt1, 1255, LdbTagDataBean.class, getActivity(), 1);
    }
    private void requestFeelList(int tagId) {
        Map<String, String> paramsEt1 = new HashMap<String, String>();
        paramsEt1.put("page",String.valueOf(pageNum));
        paramsEt1.put("limit",String.valueOf(pageSize));
        paramsEt1.put("device_type","1");
        paramsEt1.put("tag_id",String.valueOf(tagId));

        // Captured per request; loadNextPage does not bump the counter, so later pages of the same
        // reset are still accepted.
        final int gen = feelRequestGen;
        new ApiClient<>(new ApiCallback() {
            @Override
            public void onCallBackFromThread(String originUrl, int requestUrl, Object bean) {
                // Responses from before the latest reset end here with no effect on the list,
                // paging or refresh state.
                if (gen == feelRequestGen) {
                    LorroTroFragment.this.onCallBackFromThread(originUrl, requestUrl, bean);
                }
            }

            @Override
            public void onCallBackFromThreadError(String originUrl, int requestUrl, Object bean) {
                if (gen == feelRequestGen) {
                    LorroTroFragment.this.onCallBackFromThreadError(originUrl, requestUrl, bean);
                }
            }
        }, ApiEndpoints.getStudMindListByTagId, paramsEt1, 1256, LorroTroDataBean.class, getActivity(), 1);
    }

    private ImageWatcher imageWatcher;
   @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ldbstudy_feel, container, false);
    }
    /**
     * Marks the refresh so the next feed response can stop the spinner, then restarts the feed
     * from page 1 for the current tag.
     */
    @Override
    public void onRefresh() {
        isRefreshIng = true;
        mSwipeRefreshLayout.post(() -> startRefreshing());
        resetAndRequest();
    }

    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }
    private void stopRefreshingOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }
    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the first feed request so that its response, success or failure, clears the
        // refreshing flag.
        isRefreshIng=true;
        //小图片放大初始化
        imageWatcher=  com.github.ielse.imagewatcher.ImageWatcherHelper.with(getActivity())
                .setLoader(new ImageWatcher.Loader() {
                    @Override
                    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback ilc) {
                        // Glide loads the URI and every state it reports (started, failed, ready)
                        // is passed on to the image viewer's callback.
                        Glide.with(context).load(uri).into(new SimpleTarget<Drawable>() {

                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {
                                ilc.onLoadStarted(placeholder);

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                ilc.onLoadFailed(errorDrawable);
                            }


                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                ilc.onResourceReady(resource);

                            }
                        });
                    }
                })
                .setTranslucentStatus(Utils.calcStatusBarHeight(getActivity()))
                .create();

        //标签栏布局初始化
        tabManager = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW, FlexWrap.WRAP) {
            // Vertical scrolling is turned off, so the wrapped rows of tags do not scroll inside
            // the tag bar.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        tab_recyclerView = view.findViewById(R.id.tab_recyclerView);
        tab_recyclerView.setLayoutManager(tabManager);
        // The adapter is given the same list object as tabList, so clearing and refilling tabList
        // changes what it shows.
        tabAdapter = new TabAdapter(getActivity(),tabList);
        tab_recyclerView.setAdapter(tabAdapter);
        tabAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, RecyclerView.ViewHolder viewHolder) {
                // In select mode a tap only flips that tag, keeping any others selected.
                if(isSelectMode(LorroTroFragment.this)){
                    toggleTag(LorroTroFragment.this,position);
                }else{
                    // Otherwise a tap on an unselected tag clears the rest first, giving single
                    // selection; a tap on the already selected tag removes it and leaves no tag
                    // highlighted.
                    if(!selectedTagPositions.contains(position)){
                        selectedTagPositions.clear();
                    }
                    toggleTag(LorroTroFragment.this,position);
                }
                // The tapped tag's id becomes curTagId and the feed restarts whether the tap added
                // or removed it from the selection.
                curTagId= ((LdbTagDataBean.LdbTagBean) getTabList(LorroTroFragment.this).get(position)).id;
                reloadFromStart(LorroTroFragment.this);
            }
        });


        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = view.findViewById(R.id.feel_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are built from dataList; the adapter is wrapped below and is never set on the
        // RecyclerView itself.
        mAdapter=new CommonAdapter<LorroTroDataBean.LorroTroBean>(getContext(), R.layout.recycler_item_lorrotro,dataList) {
            @Override
            public void convert(ViewHolder holder, LorroTroDataBean.LorroTroBean bean, int position) {
                // A null or empty avatar shows the default image instead.
                if (bean.largeAvatar != null && bean.largeAvatar.length() > 0) {
                    holder.setImageUrl(R.id.headImageView, bean.largeAvatar, R.drawable.gerentouxiang, R.drawable.gerentouxiang);
                } else {
                    // Clearing the view's Glide request first keeps a load started for a recycled
                    // row from replacing the default avatar later.
                    Glide.with(LorroTroFragment.this).clear((ImageView) holder.getView(R.id.headImageView));
                    holder.setImageResource(R.id.headImageView, R.drawable.gerentouxiang);
                }
                holder.setText(R.id.nickTextView, bean.nickname);
                holder.setText(R.id.timeTextView, DateUtils.stampToDate(bean.create_time));
                holder.setText(R.id.contentTextView,bean.mind_content);
                MultiImageView multiImages = holder.getView(R.id.multiImageView);
                multiImages.setList(bean.mind_image);
                // The listener is replaced on every bind, so a recycled row opens the images of
                // the bean it now shows.
                multiImages.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ImageView imageView = (ImageView) view;
                       SparseArray<ImageView> imageArray = new SparseArray<>();
                        List<Uri> imagesUrl =new ArrayList<>();
                        // Every image of the post is turned into a Uri, so the viewer can page
                        // through them all and not just the one tapped.
                        for(int t=0;t<bean.mind_image.size();t++){
                            imagesUrl.add(Uri.parse(bean.mind_image.get(t)));
                        }
                        // Maps each index to the thumbnail view shown at that index, letting the
                        // viewer animate from and back to the matching thumbnail.
                        List<ImageView> imgShowArray = multiImages.imageViews;
                        for(int i=0;i<imgShowArray.size();i++){
                            imageArray.put(i,imgShowArray.get(i));
                        }
                        getImageWatcher(LorroTroFragment.this).show(imageView, imageArray, imagesUrl);
                    }
                });

            }
        };
        // mAdapter is wrapped for headers and footers and then for the load-more footer;
        // notifications must go to loadmoreWrapper, the adapter the RecyclerView holds.
        HeaderAndFooterWrapper headerLayoutWrapper = new HeaderAndFooterWrapper<LorroTroDataBean.LorroTroBean>(mAdapter);
        loadmoreWrapper = new LoadMoreWrapper<LorroTroDataBean.LorroTroBean>(headerLayoutWrapper);
        // 显示默认加载动画
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        // The footer stays off until a full page has arrived, so no page 2 request is sent before
        // page 1.
        loadmoreWrapper.setLoadMoreEnabled(false);
        // 设置事件回调
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        //先加载标签数据，再加载数据
        requestTagList();
    }

    /**
     * Inner class, so binding reads the fragment's selectedTagPositions to choose the checked look
     * of each tag.
     */
    public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {

        private Context context;
        /**
         * The initial empty list is replaced by the constructor argument.
         */
        private List<LdbTagDataBean.LdbTagBean> tags = new ArrayList<>();
        private OnItemClickListener itemClickListener;

        public TabAdapter(Context context, List<LdbTagDataBean.LdbTagBean> tags) {
            this.context = context;
            this.tags = tags;
        }

        @NonNull
        @Override
        public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Falls back to the parent's context when the fragment had no activity at
            // construction.
            if (context == null) {
                context = parent.getContext();
            }
            View view = LayoutInflater.from(context).inflate(R.layout.recyler_item_ldbtablist, parent, false);
            return new TabViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final TabViewHolder holder, int position) {
            // The selection holds positions, so a tag's highlight follows its position in the
            // list, not its id.
            if(selectedTagPositions.contains(position)){
                holder.checkable.setChecked(true);
                holder.tagName.setTextColor(context.getResources().getColor(R.color.text_red));
                holder.tagName.setBackground(context.getResources().getDrawable(R.drawable.tab_selback));
            }else{
                holder.checkable.setChecked(false);
                holder.tagName.setTextColor(context.getResources().getColor(R.color.black));
                holder.tagName.setBackground(context.getResources().getDrawable(R.drawable.tab_normalback));
            }
            LdbTagDataBean.LdbTagBean taglist = tags.get(position);
            holder.tagName.setText(taglist.tag_name);
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured at bind, so it
                        // still matches the row if items moved since binding.
                        int pos = holder.getLayoutPosition();
                        itemClickListener.onItemClick(pos, holder.itemView, holder);
                        // Runs after the listener, whose notifyDataSetChanged causes a rebind that
                        // sets the final checked state from the selection.
                        holder.checkable.setChecked(true);
                    }
                });
            }
        }

        public void setItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero tags.
            return tags != null ? tags.size() : 0;
        }

        /**
         * Appends to the list shared with the fragment, so the new tags also show up in tabList;
         * null or empty input does nothing.
         */
        public void addTags(List<LdbTagDataBean.LdbTagBean> addTags) {
            if (addTags != null && addTags.size() > 0) {
                this.tags.addAll(addTags);
                this.notifyDataSetChanged();
            }
        }

        public class TabViewHolder extends RecyclerView.ViewHolder {
            public TextView tagName;
            public CheckableLayout checkable;

            public TabViewHolder(@NonNull View itemView) {
                super(itemView);
                tagName = (TextView) itemView.findViewById(R.id.alive_type_tv);
                checkable = itemView.findViewById(R.id.root_layout);
            }
        }
    }

    /**
     * The int is boxed to Integer, so Set.remove deletes the matching element, not an index.
     */
    private void toggleTagSelection(int position) {
        if(selectedTagPositions.contains(position)){
            selectedTagPositions.remove(position);
        }else{
            selectedTagPositions.add(position);
        }
        if(selectedTagPositions.size()==0){
            tabAdapter.notifyDataSetChanged();
            selectMode=false;
        }else{
            tabAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Static helpers take the fragment as an argument and forward to its fields and private
     * methods.
     */
    public static ImageWatcher getImageWatcher(LorroTroFragment fragment){
        return fragment.imageWatcher;
    }
    public static boolean isSelectMode(LorroTroFragment fragment) {
        return fragment.selectMode;
    }
    public static void toggleTag(LorroTroFragment fragment, int position) {
        fragment.toggleTagSelection(position);
    }
    public static List getTabList(LorroTroFragment fragment) {
        return fragment.tabList;
    }
    public static void reloadFromStart(LorroTroFragment fragment) {
        fragment.resetAndRequest();
    }
    public static void loadMore(LorroTroFragment fragment) {
        fragment.loadNextPage();
    }
}
