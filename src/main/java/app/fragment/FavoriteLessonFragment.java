/*
 * Shows the user's course list from getCoursePayList in a paged RecyclerView with pull-to-refresh.
 * Swipes and load-more requests set page and isRefresh before requestFavorites sends request code
 * 1173. The callback clears the list on a refresh, appends each page, stops paging once a page has
 * fewer than 10 items, and shows the empty-state views when a refresh returns none. A tap on an
 * item's row opens DkPlayDetailsActivity for is_master items after a login check, and
 * PlayerActivity for all others.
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

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.bean.my.Collection;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;

import androidx.annotation.Nullable;

import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.network.ApiEndpoints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 我的课程
 */
public class FavoriteLessonFragment extends Fragment implements ApiCallback,SwipeRefreshLayout.OnRefreshListener {
    /**
     * The adapter is given this same list, so the callbacks change it in place and then notify
     * loadmoreWrapper.
     */
    private List<Collection.Data.Favorite> favorite_list = new ArrayList();
    private RecyclerView recyclerView;
    private CommonAdapter<Collection.Data.Favorite> adapter;
    private LoadMoreWrapper loadmoreWrapper;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayout linear_no_answer;
    private ImageView image_no_data;

    /**
     * Last requested page, starting at 0. isRefresh decides whether the next response replaces the
     * list or is appended to it.
     */
    private int page;
    private boolean isRefresh;

    //关闭刷新的动画(加载所有内容返回)
    private void stopRefreshAfterLoad() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    //关闭刷新的动画(异常情况返回)
    private void stopRefreshOnException() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    //关闭刷新的动画(加载失败返回)
    private void stopRefreshOnError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    //关闭刷新的动画(数据为空返回)
    private void stopRefreshOnEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    //开启刷新的动画
    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    public static FavoriteLessonFragment newInstance() {
        Bundle args = new Bundle();
        FavoriteLessonFragment fragment = new FavoriteLessonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.mSwipeRefreshLayout);
        linear_no_answer = view.findViewById(R.id.linear_no_answer);
        image_no_data = view.findViewById(R.id.image_no_data);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = new CommonAdapter<Collection.Data.Favorite>(getContext(), R.layout.item_lesson_new_list, favorite_list) {
            @Override
            public void convert(ViewHolder holder, Collection.Data.Favorite bean, int position) {
                holder.setImageUrl(R.id.img_lesson_icon, bean.getPicPath(),
                        R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.tv_lesson_title, bean.getTitle());
                holder.setText(R.id.tv_lesson_saw, bean.getStudentNum() + "人已学");
                holder.setVisible(R.id.student_num_view,false);
                holder.setVisible(R.id.vip_state_image,false);
                // The collage badge shows only when is_collage is the string "1".
                holder.setVisible(R.id.collage_image,"1".equals(bean.is_collage));
                holder.setOnClickListener(R.id.class_rl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // is_master "1" or "2" needs a logged-in user. Without one, the login
                        // screen opens with an empty message and nothing else happens.
                        if("1".equals(favorite_list.get(position).is_master) || "2".equals(favorite_list.get(position).is_master)){
                            if(!Utils.isLogin(getContext())){
                                LoginActivity.startWithMessage(getContext(), "");
                                return;
                            }
                            DkPlayDetailsActivity.launch(getContext(), favorite_list.get(position).getCourseId());
                        }else{
                            // Every other item, including one whose is_master is null, opens
                            // PlayerActivity.
                            PlayerActivity.startPlayerActivity(getContext(), bean.getCourseId(), false, bean.getTitle());
                        }
                    }
                });
            }
        };
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        //添加加载更多功能
        loadmoreWrapper = new LoadMoreWrapper<>(headerAndFooterWrapper);
        loadmoreWrapper.setLoadMoreView(R.layout.default_loading);
        loadmoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Starting from 0, the first load-more request becomes page 1 and counts as a
                // refresh. Later requests append pages 2, 3 and so on.
                page++;
                isRefresh = page == 1;
                requestFavorites();
            }
        });

        // The RecyclerView holds the outermost wrapper, so redraws go through loadmoreWrapper.
        recyclerView.setAdapter(loadmoreWrapper);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        BitmapUtils.imageLoadLocation(getContext(),R.drawable.no_collection_bg,image_no_data);
    }

    @Override
    public void onRefresh() {
        // setRefreshing is posted to the view's queue. The request asks for page 1 as a refresh.
        mSwipeRefreshLayout.post(() -> startRefreshing());
        page = 1;
        isRefresh = true;
        requestFavorites();
    }

    /**
     * 请求网络 收藏的课程列表
     */
    public void requestFavorites() {
        // userId falls back to an empty string when none is stored. The pageLimet of 10 matches
        // the < 10 check in the callback.
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("page", "" + page);
        params.put("pageLimet", "10");
        // Method 1173 is how both callbacks recognise this response.
        new ApiClient<>(this, ApiEndpoints.getCoursePayList, params,1173, Collection.class,getContext());
    }


    @Override
    public void onCallBackFromThread(String tag, int method, Object data) {
        if (method == 1173) {
            try {
                Collection collectionsBean = (Collection) data;
                // Only code "1" counts as success; any other code ends paging like an empty
                // result.
                if ("1".equals(collectionsBean.getCode())) {
                    //下拉刷新逻辑
                    if (isRefresh) {
                        mSwipeRefreshLayout.post(() -> stopRefreshAfterLoad());
                        favorite_list.clear();
                        // Load-more is re-enabled here because an earlier short page may have
                        // turned it off.
                        loadmoreWrapper.setLoadMoreEnabled(true);
                    }
                    favorite_list.addAll(collectionsBean.data.wkfav_list);

                    //每页10个数据,判断未到10条数据时，表示加载完毕，不显示加载更多控件
                    if (collectionsBean.data.wkfav_list.size() < 10) {
                        loadmoreWrapper.setLoadMoreEnabled(false);
                        //如果（下拉刷新）数据为空时，显示出‘暂无数据’图片
                        if (isRefresh && collectionsBean.data.wkfav_list.size() <= 0) {
                            linear_no_answer.setVisibility(View.VISIBLE);
                            image_no_data.setVisibility(View.VISIBLE);
                            // The swipe layout is hidden so that only the empty-state views show.
                            mSwipeRefreshLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    //下拉刷新逻辑(数据为空)
                    if (isRefresh) {
                        mSwipeRefreshLayout.post(() -> stopRefreshOnEmpty());
                    }
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                    loadmoreWrapper.setLoadMoreEnabled(false);
                }
                //刷新
                loadmoreWrapper.notifyDataSetChanged();
            } catch (Exception e) {
                // Any failure reading the response, such as a failed cast or null data, ends
                // paging like an empty result.
                e.printStackTrace();
                //下拉刷新逻辑
                if (isRefresh) {
                    mSwipeRefreshLayout.post(() -> stopRefreshOnException());
                }
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                //没有数据隐藏加载更多控件
                loadmoreWrapper.setLoadMoreEnabled(false);
                loadmoreWrapper.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int method, Object data) {
        // A failed request turns paging off without redrawing the list.
        if (method == 1173) {
            //下拉刷新逻辑(加载失败)
            if (isRefresh) {
                mSwipeRefreshLayout.post(() -> stopRefreshOnError());
            }
            ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
            loadmoreWrapper.setLoadMoreEnabled(false);
        }
    }
}
