/*
 * Lists the user's offline courses in a RecyclerView backed by dataList. onCreateView wires the
 * views and adapter, then sends the request tagged 1248. The response arrives in
 * onCallBackFromThread, which either refills dataList and hides the empty layout, or shows the
 * response's titles in that layout. offCourseBean keeps the last response so the underlined bottom
 * title can open its url later.
 */
package com.dormevia.mapp.fragment.my.newoffcourse;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.offline.OfflinePlayerActivity;
import com.dormevia.mapp.bean.my.OffCourseBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

/**
 * 系统大课: the second tab of LdbMpracontainerActivity. Lists the user's offline courses (request
 * 1248, as LdbOffcourseActivity sends it); a row opens OfflinePlayerActivity. With no courses the
 * empty layout shows the response's titles, and the underlined bottom title opens its link.
 */
public class LdbOffcourseFragment extends Fragment implements ApiCallback {

    private static final String PARAM1_KEY = "param1";
    private static final String PARAM2_KEY = "param2";

    private TextView topTextView;
    private TextView botTextView;
    private View noCourseLayout;
    private CommonAdapter<OffCourseBean.Data.Offline_infoItem> adapter;
    /**
     * Null until the first 1248 response arrives; the bottom-title click reads data.url from it.
     */
    private OffCourseBean offCourseBean;
    /**
     * The same list instance the adapter shows. It is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing its contents.
     */
    private final List<OffCourseBean.Data.Offline_infoItem> dataList = new ArrayList<>();

    public static LdbOffcourseFragment newInstance(String param1, String param2) {
        LdbOffcourseFragment fragment = new LdbOffcourseFragment();
        Bundle args = new Bundle();
        args.putString(PARAM1_KEY, param1);
        args.putString(PARAM2_KEY, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ldb_offcourse, container, false);
        topTextView = view.findViewById(R.id.topTitleTextView);
        botTextView = view.findViewById(R.id.botTitleTextView);
        noCourseLayout = view.findViewById(R.id.noCourseLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        // ORs the underline flag into the existing paint flags so other text flags are kept.
        botTextView.getPaint().setFlags(botTextView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        botTextView.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(offCourseBean.data.url));
            startActivity(intent);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonAdapter<OffCourseBean.Data.Offline_infoItem>(getActivity(), R.layout.myoffcurse_item_layout, dataList) {
            @Override
            public void convert(ViewHolder holder, OffCourseBean.Data.Offline_infoItem item, int position) {
                holder.setText(R.id.textView, item.title);
                // The same drawable is used as the placeholder and as the image shown when loading
                // fails.
                holder.setImageUrl(R.id.imageView, item.app_bg_img, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // position indexes dataList directly, which holds because the adapter renders that
                // very list.
                OfflinePlayerActivity.start(getActivity(), dataList.get(position).course_id, dataList.get(position).title);
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        requestOfflineCourses();
        return view;
    }

    private void requestOfflineCourses() {
        // Falls back to an empty string when no userId is stored, and the request is still sent.
        String userId = (String) SPUtils.get(getActivity(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        // 1248 is the tag that onCallBackFromThread matches to recognise this response.
        new ApiClient<>(this, ApiEndpoints.myOfflineCourses, map, 1248, OffCourseBean.class, getActivity());
    }

    @Override
    public void onCallBackFromThread(String str, int code, Object object) {
        // Skips responses with other tags, and responses arriving after the view is gone, so no
        // destroyed view is touched.
        if (code != 1248 || getView() == null) {
            return;
        }
        offCourseBean = (OffCourseBean) object;
        // Success means code "1" with a non-null list. For example, code "1" with an empty list
        // clears the rows and still hides the empty layout.
        if ("1".equals(offCourseBean.getCode()) && offCourseBean.data.offline_info != null) {
            dataList.clear();
            dataList.addAll(offCourseBean.data.offline_info);
            adapter.notifyDataSetChanged();
            noCourseLayout.setVisibility(View.GONE);
        } else {
            // Any other code, or a null list, fills the empty layout from data's titles.
            topTextView.setText(offCourseBean.data.big_title);
            botTextView.setText(offCourseBean.data.small_title);
            noCourseLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCallBackFromThreadError(String str, int code, Object object) {
        // On a failed request only a short toast is shown; the list and layout keep their current
        // state.
        ToastUtils.showShort("暂无数据");
    }
}
