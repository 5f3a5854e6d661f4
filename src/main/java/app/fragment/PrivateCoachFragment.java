/*
 * Shows a paged list of private coaches fetched for the signed-in user, with swipe-to-refresh,
 * load-more paging and an empty-state panel. Each request goes through loadCoaches with the
 * current page and returns through onCallBackFromThread under flag 1048. A reply to a reload
 * clears coach_list before appending, while later pages simply append. The fields page and
 * isRefresh carry that state between the request and its reply, and tapping a card opens the
 * coach's detail screen by id.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.find.PrivateDetailsActivity;
import com.dormevia.mapp.bean.find.PrivateHomeBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivateCoachFragment extends Fragment implements ApiCallback,SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private CommonAdapter<PrivateHomeBean.Data.PrivateInfo> adapter;
    private LoadMoreWrapper loadmoreWrapper;
    /**
     * Rows bound by the adapter; the reply handler fills it by clearing on a reload and appending
     * otherwise.
     */
    private List<PrivateHomeBean.Data.PrivateInfo> coach_list=new ArrayList<>();
    /**
     * Starts at 0; no request is issued when the view is created, so the first load-more callback
     * raises it to 1.
     */
    private int page;
    private boolean isRefresh;
    private LinearLayout linear_no_answer;
    private ImageView image_no_data ;

    public static PrivateCoachFragment newInstance() {
        Bundle args = new Bundle();
        PrivateCoachFragment fragment = new PrivateCoachFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.recyclerview_fragment_layout,container,false);
        return view;
    }

    /**
     * Finds the views and builds the chain CommonAdapter, header/footer wrapper, LoadMoreWrapper;
     * the last of these is what the RecyclerView shows.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.mSwipeRefreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        linear_no_answer=(LinearLayout)view.findViewById(R.id.linear_no_answer);
        image_no_data=(ImageView)view.findViewById(R.id.image_no_data) ;
        //config recyclerview
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter=new CommonAdapter<PrivateHomeBean.Data.PrivateInfo>(getContext(),R.layout.item_private_layout,coach_list) {
            // Binds one card; any exception, such as a missing topic list, is caught and printed,
            // leaving the rest of that card unbound.
            @Override
            public void convert(ViewHolder holder, PrivateHomeBean.Data.PrivateInfo info,int position) {
                try {
                    // Travel "1" shows the badge; INVISIBLE rather than GONE keeps its space in
                    // the layout.
                    holder.getView(R.id.chuchai_image).setVisibility("1".equals(coach_list.get(position).travel) ? View.VISIBLE : View.INVISIBLE);
                    holder.setText(R.id.address_text, info.service_range);
                    // The price gets a fixed suffix, and about_number gets a prefix and a suffix.
                    holder.setText(R.id.price_text, info.private_price + "起");
                    holder.setText(R.id.about_number, "指导" + info.about_number + "人次");
                    holder.setImageUrl(R.id.private_image, info.largeAvatar, R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                    holder.setText(R.id.private_name, info.private_name);
                    holder.setText(R.id.private_title, info.title);
                    // The topic count decides how many of the three topic lines get text, each
                    // prefixed with a middle dot.
                    int topic_Size = coach_list.get(position).topic_list.size();
                    String padding="·";
                    // Sizes 1–3 write their topics; a larger size shows the first three, and an
                    // empty list blanks all three views.
                    switch (topic_Size) {
                        // Example: two topics titled A and B give "·A" and "·B", with the third
                        // line emptied.
                        case 1:
                            holder.setText(R.id.topic_title1, padding +coach_list.get(position).topic_list.get(0).title);
                            holder.setText(R.id.topic_title2, "");
                            holder.setText(R.id.topic_title3, "");
                            break;
                        case 2:
                            holder.setText(R.id.topic_title1, padding +coach_list.get(position).topic_list.get(0).title);
                            holder.setText(R.id.topic_title2, padding +coach_list.get(position).topic_list.get(1).title);
                            holder.setText(R.id.topic_title3, "");
                            break;
                        case 3:
                            holder.setText(R.id.topic_title1, padding +coach_list.get(position).topic_list.get(0).title);
                            holder.setText(R.id.topic_title2, padding +coach_list.get(position).topic_list.get(1).title);
                            holder.setText(R.id.topic_title3, padding +coach_list.get(position).topic_list.get(2).title);
                            break;
                        default:
                            // Both the empty list and a list longer than three land here, and the
                            // topic_Size > 3 test is what tells them apart.
                            holder.setText(R.id.topic_title1, topic_Size > 3 ? padding +coach_list.get(position).topic_list.get(0).title : "");
                            holder.setText(R.id.topic_title2, topic_Size > 3 ? padding +coach_list.get(position).topic_list.get(1).title : "");
                            holder.setText(R.id.topic_title3, topic_Size > 3 ? padding +coach_list.get(position).topic_list.get(2).title : "");
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            // Opens the tapped coach's detail screen by private_id; the position indexes
            // coach_list directly.
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                PrivateDetailsActivity.start(getContext(), coach_list.get(position).private_id);
            }

            // Returning false leaves the long press unconsumed.
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });

        HeaderAndFooterWrapper mAdapterWrapper = new HeaderAndFooterWrapper<> (adapter);
        loadmoreWrapper = new LoadMoreWrapper<>(mAdapterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            // Example: on the first callback page goes from 0 to 1, so the reply is treated as a
            // reload and clears the list; later callbacks give 2, 3 and so on, and those pages
            // append.
            @Override
            public void onLoadMoreRequested() {
                page++;
                isRefresh=page==1?true:false;
                loadCoaches();
            }
        });
        recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        image_no_data.setBackgroundResource(R.drawable.no_think_bg);
    }
    /**
     * Sends the signed-in user id from SPUtils (empty if none is stored), the page and a page size
     * of 10 under the key pageLimet; the reply comes back under flag 1048.
     */
    public void loadCoaches(){
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("page", page + "");
        map.put("pageLimet", "10");
        new ApiClient<>(PrivateCoachFragment.this, ApiEndpoints.getFavPrivate, map, 1048, PrivateHomeBean.class, getContext());
    }
    /**
     * Resets to page 1 and posts setRefreshing(true), so the spinner also shows when the refresh
     * did not start from a swipe.
     */
    @Override
    public void onRefresh() {
        page=1;
        isRefresh=true;
        mSwipeRefreshLayout.post(() -> startRefreshing());
        loadCoaches();
    }

    @Override
    public void onCallBackFromThread(String url, int flag, Object result) {
        if(1048==flag){
            try {
                PrivateHomeBean model_private_life=(PrivateHomeBean)result;
                if("1".equals(model_private_life.getCode())){
                    // On a reload the spinner stops, the list is emptied and load-more is
                    // re-enabled; the empty panel is shown or hidden depending on whether this
                    // page has rows.
                    if(isRefresh){
                        mSwipeRefreshLayout.post(() -> stopRefreshAfterLoad());
                        coach_list.clear();
                        loadmoreWrapper.setLoadMoreEnabled(true);
                        List<PrivateHomeBean.Data.PrivateInfo> data_item = model_private_life.data.private_list;
                        if (data_item == null || data_item.size() <= 0){
                            linear_no_answer.setVisibility(View.VISIBLE);
                            image_no_data.setVisibility(View.VISIBLE);
                        }else{
                            linear_no_answer.setVisibility(View.GONE);
                            image_no_data.setVisibility(View.GONE);
                        }
                    }
                    // Pages are appended in the order their replies arrive.
                    coach_list.addAll(model_private_life.data.private_list);


                    // A short page ends paging. Example: a page of 4 rows is added and load-more
                    // is turned off, while a full page of 10 leaves it on.
                    if(model_private_life.data.private_list.size()<10){
                        loadmoreWrapper.setLoadMoreEnabled(false);
                    }

                }else{
                    // A failure code stops the spinner if reloading, shows a toast and stops
                    // paging, keeping any rows already listed.
                    if(isRefresh){
                        mSwipeRefreshLayout.post(() -> stopRefreshOnNoData());
                    }
                    ToastUtils.show("暂无数据",Toast.LENGTH_SHORT);
                    loadmoreWrapper.setLoadMoreEnabled(false);
                }
                // Runs after both success and failure codes, so the list and the load-more footer
                // redraw either way.
                loadmoreWrapper.notifyDataSetChanged();
            }catch (Exception e){
                // Any exception while reading the reply is handled like a failure code.
                e.printStackTrace();
                if(isRefresh){
                    mSwipeRefreshLayout.post(() -> stopRefreshOnException());
                }
                ToastUtils.show("暂无数据",Toast.LENGTH_SHORT);
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
            }

        }
    }

    /**
     * A transport failure for the coach list stops the reload spinner, shows a toast and turns off
     * load-more.
     */
    @Override
    public void onCallBackFromThreadError(String url, int flag, Object result) {
        if(1048==flag){
            if(isRefresh){
                mSwipeRefreshLayout.post(() -> stopRefreshOnError());
            }
            ToastUtils.show("暂无数据",Toast.LENGTH_SHORT);
            loadmoreWrapper.setLoadMoreEnabled(false);
        }
    }

    /**
     * This helper and the stop helpers below are posted to the refresh view, so the spinner
     * changes run from its message queue.
     */
    private void startRefreshing(){
        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void stopRefreshAfterLoad(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnNoData(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnError(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnException(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

}
