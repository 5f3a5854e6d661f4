/*
 * Shows the signed-in user's offline courses as a tappable list, loaded once when the view is
 * created. onViewCreated finds the views, builds an adapter over dataList and then calls
 * loadOffCourseData, which sends the stored user id under request code 1248. The reply comes back
 * through onCallBackFromThread. A code of "1" fills the list, and any other code shows the reply's
 * two titles in the empty-state layout. The last reply is kept in offCourseBean so that the
 * underlined bottom title can later open its url.
 */
package app.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.offline.OfflinePlayerActivity;
import com.dormevia.mapp.bean.my.OffCourseBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.network.ApiEndpoints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OffCourseFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,ApiCallback {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public RecyclerView recyclerView;
    private String mParam1;
    private String mParam2;
    private boolean isrefresh;
    private CommonAdapter adapter;
    /**
     * The same list instance is given to the adapter and is never replaced. Row positions from
     * convert and from the click listener therefore index straight into it.
     */
    private List<OffCourseBean.Data.Offline_infoItem> dataList = new ArrayList<>();
    private TextView topTextView;
    private TextView botTextView;
    private RelativeLayout frameLayout;
    /**
     * Set by each 1248 reply and read later by the bottom title's click listener, which opens the
     * url from whichever reply arrived last.
     */
    private OffCourseBean offCourseBean;
    @Override
    public void onCallBackFromThread(String taskId, int requestCode, Object result) {
        // Only code 1248, the code sent by loadOffCourseData, is handled here. Replies with any
        // other code fall through the switch and change nothing.
        switch (requestCode) {
            case 1248:
                offCourseBean= (OffCourseBean) result;
                // "1" means the reply carries offline_info rows. Any other code means the reply's
                // data is read for big_title and small_title instead.
                if (offCourseBean.getCode().equals("1")) {
                    if (offCourseBean!=null){
                        // Rows replace the contents of the adapter's backing list, so the
                        // notify call below is what makes them appear.
                        dataList.clear();
                        dataList.addAll(offCourseBean.data.offline_info);
                        adapter.notifyDataSetChanged();
                    }
                    // The empty-state layout is hidden whenever the code is "1", even if
                    // offline_info held no items.
                    frameLayout.setVisibility(View.GONE);
                }else {
                    // The titles come from the same reply object, so a non-"1" reply must still
                    // carry data for these lines to work.
                    topTextView.setText(offCourseBean.data.big_title);
                    botTextView.setText(offCourseBean.data.small_title);
                    frameLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String taskId, int requestCode, Object errormsg) {
        // A failed request only shows a short toast. The list, the titles and the empty-state
        // layout keep whatever they showed before.
        ToastUtils.showShort("暂无数据");
    }

    public OffCourseFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OffCourseFragment.
     */
    public static OffCourseFragment newInstance(String param1, String param2) {
        // The two strings go into the arguments Bundle rather than fields, so onCreate can read
        // them back after the framework recreates the fragment.
        OffCourseFragment fragment = new OffCourseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor, and then both
        // fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_myoff_course, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        frameLayout=view.findViewById(R.id.noCourseLayout);
        topTextView=view.findViewById(R.id.topTitleTextView);
        botTextView=view.findViewById(R.id.botTitleTextView);
        // The underline flag is added to the paint's existing flags.
        botTextView.getPaint().setFlags(botTextView.getPaint().getFlags() | Paint. UNDERLINE_TEXT_FLAG );
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        botTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The link is taken from the url field of the last stored reply at the moment of
                // the click, not when the listener is set.
                Uri content_url = Uri.parse(offCourseBean.data.url);
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row is inflated from the item layout and bound by convert. Because dataList is
        // passed by reference, later changes to it show up after a notify.
        adapter = new CommonAdapter<OffCourseBean.Data.Offline_infoItem>(getContext(), R.layout.myoffcurse_item_layout, dataList) {
            @Override
            public void convert(ViewHolder holder, OffCourseBean.Data.Offline_infoItem tiBean, final int position) {
                // The text is read from dataList at the position rather than from the tiBean
                // argument. Both refer to the same row.
                holder.setText(R.id.textView, dataList.get(position).title);
                // lesson_icon_bg is passed twice, once as the placeholder and once as the image
                // shown if the load fails.
                holder.setImageUrl(R.id.imageView, dataList.get(position).app_bg_img, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
            }

        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // The row's course_id and title are handed to the offline player. The position
                // indexes dataList, which the adapter also draws from.
                OfflinePlayerActivity.start(getActivity(), dataList.get(position).course_id,dataList.get(position).title);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning false leaves the long press unconsumed, so it has no effect here.
                return false;
            }
        });
        recyclerView.setAdapter(adapter);

        // The request is sent only after the adapter exists, because the reply handler calls
        // notifyDataSetChanged on it.
        loadOffCourseData();
    }

    @Override
    public void onRefresh() {

    }

    private void loadOffCourseData(){
        String userId = (String) SPUtils.get(getActivity(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", "" + userId);
        // The request code 1248 and the OffCourseBean class passed here must match the case and
        // the cast in onCallBackFromThread.
        new ApiClient(this, ApiEndpoints.myOfflineCourses, map, 1248, OffCourseBean.class, getActivity());
    }
}
