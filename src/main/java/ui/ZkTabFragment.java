/*
 * Screen piece showing a banner image above a grid of entries, both filled from one network
 * request tagged 1217 with is_new set to 1. Views are found in onCreateView. The adapter, the
 * click and refresh listeners, and the first request are set up in onLazyInitView. The success
 * callback rebinds the banner and replaces the contents of tank_list, which the adapter shares. A
 * failure or a code other than "1" empties the grid and shows a toast. Pulling to refresh resends
 * the same request.
 */
package ui;

import app.base.ExitBaseActivity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.zhik.RusDetailsActivity;
import com.dormevia.mapp.bean.zhik.ThinkTankList;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.view.CustomGridView;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.ui.holder.CommonListAdapter;
import app.ui.holder.CommonViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZkTabFragment extends ExitBaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, ApiCallback {
    public static final String TAG = "ZkTabFragment";
    private Context mContext;
    private SwipeRefreshLayout swipe_refresh_layout;
    private CustomGridView rs_gridView;
    /**
     * The adapter is built around this instance, so the callbacks clear and refill it in place
     * instead of replacing it.
     */
    private List<ThinkTankList.Data.tankList> tank_list = new ArrayList<>();
    private CommonListAdapter<ThinkTankList.Data.tankList> adapter;
    private ImageView banner_normal;

    private void initViews(View view) {
        swipe_refresh_layout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        rs_gridView = (CustomGridView) view.findViewById(R.id.rs_gridView);
        banner_normal = (ImageView) view.findViewById(R.id.banner_normal);

        rs_gridView.setFocusable(false);

    }

    private void hideRefreshing() {
        swipe_refresh_layout.setRefreshing(false);
    }

    /**
     * Uses the response captured when the click listener was bound, so it opens the parentId from
     * the latest successful load.
     */
    private void onBannerClick(ThinkTankList data,View view){
        RusDetailsActivity.startDetails(getContext(),data.data.nav_list.parentId);
    }




    public static ZkTabFragment newInstance() {

        Bundle args = new Bundle();

        ZkTabFragment fragment = new ZkTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // setStatusBarColor exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
        View view = inflater.inflate(R.layout.zk_fragment_layout, container,
                false);
        initViews(view);
        return view;
    }

    /**
     * The callbacks below act only when whichApi equals 1217, the id passed here.
     */
    private void loadData() {
        Map<String, String> param = new HashMap<String, String>();
        param.put("is_new", "1");
        new ApiClient<ThinkTankList>(this, ApiEndpoints.thinkTankList, param, 1217, ThinkTankList.class, getContext());
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Built with mContext from onAttach; convert reads each row from tank_list by position
        // rather than from its data parameter.
        adapter = new CommonListAdapter<ThinkTankList.Data.tankList>(mContext, R.layout.rs_item_layout, tank_list) {
            @Override
            public void convert(CommonViewHolder holder, ThinkTankList.Data.tankList data, int position) {
                holder.loadImageUrl(R.id.rs_image, tank_list.get(position).home_list_image, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.name_text, tank_list.get(position).name);
                holder.setText(R.id.title_text, tank_list.get(position).title);
            }
        };
        rs_gridView.setAdapter(adapter);

        rs_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RusDetailsActivity.startDetails(getContext(), tank_list.get(position).id);
            }
        });

        swipe_refresh_layout.setOnRefreshListener(this);
        // The first load runs after the adapter exists, because both callbacks call
        // adapter.notifyDataSetChanged.
        loadData();
    }






    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null && isSupportVisible()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            // 状态栏中的字体颜色为黑色
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapter and for banner image loading; cleared again in onDetach.
        this.mContext = context;
    }

    @Override
    public void onCallBackFromThread(String url, int whichApi, Object result) {
        if (whichApi == 1217) {
            ThinkTankList data = (ThinkTankList) result;
            // The spinner is stopped through a post on the refresh layout, whatever the response
            // code.
            swipe_refresh_layout.post(() -> hideRefreshing());
            if ("1".equals(data.getCode())) {
                // nav_list.name is passed as the image source for the banner.
                BitmapUtils.imageLoad(mContext, data.data.nav_list.name, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, banner_normal);
                tank_list.clear();
                tank_list.addAll(data.data.tank_list);
                adapter.notifyDataSetChanged();
                // Rebound on each success, so the banner always points at the newest response.
                banner_normal.setOnClickListener(view -> onBannerClick(data,view));
            } else {
                tank_list.clear();
                adapter.notifyDataSetChanged();
                ToastUtils.showShort("暂无数据");
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int whichApi, Object result) {
        if (whichApi == 1217) {
            swipe_refresh_layout.post(() -> hideRefreshing());
            tank_list.clear();
            adapter.notifyDataSetChanged();
            ToastUtils.showShort("暂无数据");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mContext = null;
    }

    @Override
    public void onRefresh() {
        loadData();
    }
}
