/*
 * Shows the user's offline courses in a list. Once the view exists, initViews binds the views,
 * sets up an adapter that draws from dataList, and sends a request tagged 1248 with this fragment
 * as the callback. onCallBackFromThread stores the response in offCourseBean and then either
 * refills dataList and hides the empty-state layout or shows that layout with the response's
 * titles. The bottom title hands the stored response's url to an ACTION_VIEW intent, and tapping a
 * row opens the player for that row's course.
 */
package com.dormevia.mapp.fragment.my.zlb;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.zlb.ZlbofflinePlayerActivity;
import com.dormevia.mapp.bean.my.OffCourseBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import app.network.ApiEndpoints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network2.ApiClient;
import app.network2.ApiCallback;

import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 直录播线下课
 */
public class ZlbOffcourseFragment extends Fragment implements ApiCallback {

    /**
     * The same keys are used in newInstance and onCreate, so an argument is only read back if both
     * sides use the same key.
     */
    private static final String PARAM1_KEY = "param1";
    private static final String PARAM2_KEY = "param2";

    @BindView(R.id.topTitleTextView)
    public TextView topTextView;
    @BindView(R.id.botTitleTextView)
    public TextView botTextView;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;
    @BindView(R.id.noCourseLayout)
    public ConstraintLayout frameLayout;

    /**
     * Filled from the arguments in onCreate when arguments exist, otherwise they stay null.
     */
    private String mParam1;
    private String mParam2;
    private boolean isrefresh;

    /**
     * Created in initViews, so it is null until the view has been built.
     */
    private CommonAdapter adapter;
    /**
     * Holds the latest response from onCallBackFromThread, and the bottom title's click handler
     * reads its url, so it only has data once a response has arrived.
     */
    private OffCourseBean offCourseBean;
    /**
     * The adapter is built on this same instance, so it is cleared and refilled but never
     * reassigned.
     */
    private List<OffCourseBean.Data.Offline_infoItem> dataList = new ArrayList<>();
    /**
     * Set in onCreateView and released in onDestroyView, one bind for each view.
     */
    private Unbinder unbinder;

    public ZlbOffcourseFragment() {
        // Required empty public constructor
    }

    /**
     * The strings go into the arguments Bundle, which the system keeps when it recreates the
     * fragment through the empty constructor.
     */
    public static ZlbOffcourseFragment newInstance(String param1, String param2) {
        ZlbOffcourseFragment fragment = new ZlbOffcourseFragment();
        Bundle args = new Bundle();
        args.putString(PARAM1_KEY, param1);
        args.putString(PARAM2_KEY, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No reference to the client is kept, and the tag 1248 is how onCallBackFromThread and
     * onCallBackFromThreadError match this request.
     */
    private void requestOffCourseData() {
        String userId = (String) SPUtils.get(getActivity(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("device_type", "1");

        new ApiClient<OffCourseBean>(this, ApiEndpoints.myOfflineCourses, map, 1248, OffCourseBean.class, getActivity(), 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_zlb_offcourse, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so a response that arrives later must check
        // getView before touching them.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);


    }

    /**
     * The request is sent last so that the adapter and list already exist when a response updates
     * them.
     */
    public void initViews(Bundle savedInstanceState) {
        // The underline flag is added to the paint's existing flags.
        botTextView.getPaint().setFlags(botTextView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        botTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(offCourseBean.data.url));
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given dataList itself, so filling dataList and notifying is enough
        // to update it.
        adapter = new CommonAdapter<OffCourseBean.Data.Offline_infoItem>(getActivity(), R.layout.myoffcurse_item_layout, dataList) {

            @Override
            public void convert(ViewHolder holder, OffCourseBean.Data.Offline_infoItem dataItem, int i) {
                // Reading dataList at i gives the same element as dataItem, because the adapter
                // wraps dataList.
                holder.setText(R.id.textView, dataList.get(i).title);
                holder.setImageUrl(R.id.imageView, dataList.get(i).app_bg_img
                        , R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ZlbofflinePlayerActivity.start(getActivity(), dataList.get(position).course_id, dataList.get(position).title);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        requestOffCourseData();
    }

    @Override
    public void onCallBackFromThread(String str, int tag, Object data) {
        if (tag == 1248) {
            offCourseBean = (OffCourseBean) data;
            // A response can arrive after the view is gone, and then it returns before touching
            // any view, though offCourseBean has already been updated.
            if (getView() == null) {
                return;
            }
            // Only code "0" with a non-null offline_info fills the list, and every other outcome
            // shows the empty layout. For example, code "0" with offline_info null puts big_title
            // on top and small_title below and makes the layout visible.
            if (offCourseBean.getCode().equals("0")) {
                if(offCourseBean!=null){
                    if (offCourseBean.data.offline_info != null) {
                        // Items replace what is already listed. The adapter holds this same
                        // list, so notifying it redraws the new rows.
                        dataList.clear();
                        dataList.addAll(offCourseBean.data.offline_info);
                        adapter.notifyDataSetChanged();
                        frameLayout.setVisibility(View.GONE);
                    } else {
                        topTextView.setText(offCourseBean.data.big_title);
                        botTextView.setText(offCourseBean.data.small_title);
                        frameLayout.setVisibility(View.VISIBLE);
                    }
                }else {
                    topTextView.setText(offCourseBean.data.big_title);
                    botTextView.setText(offCourseBean.data.small_title);
                    frameLayout.setVisibility(View.VISIBLE);
                }

            } else {
                topTextView.setText(offCourseBean.data.big_title);
                botTextView.setText(offCourseBean.data.small_title);
                frameLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onCallBackFromThreadError(String str, int what, Object data) {
        // An error only shows a toast and leaves the list and the empty layout as they were.
        ToastUtils.showShort("暂无数据");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was made with the constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(PARAM1_KEY);
            mParam2 = getArguments().getString(PARAM2_KEY);
        }
    }

    // No-op
    public void onRefresh() {
    }

    // No-op
    public void onLoadMore() {
    }

}
