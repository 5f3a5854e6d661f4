/*
 * Shows a live session's topic text in a list header above its experts, loaded once by request
 * 1124 while the view is built. Tapping an expert's icon opens their personal page when the expert
 * id is not empty. Pull-to-refresh sends no request and only posts a call that stops the spinner.
 */
package app.classhome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.my.PersonalActivitys;
import com.dormevia.mapp.bean.home.lesson.LiveIntroduce;
import com.dormevia.mapp.utils.BitmapUtils;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveIntroduceFragment extends Fragment implements ApiCallback {

    private String live_id;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    private CommonAdapter<LiveIntroduce.Data.ExpertList> adapter;
    /**
     * The adapter reads this list directly, and it only ever grows because the callback appends
     * without clearing.
     */
    private List<LiveIntroduce.Data.ExpertList> expert_list = new ArrayList<>();
    private TextView topic_introduce;

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The header is inflated with the list as parent, so it keeps its layout's full width.
        View topicview = LayoutInflater.from(getContext()).inflate(R.layout.head_live_introduce_layout, recyclerView, false);
        mSwipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
        topic_introduce = topicview.findViewById(R.id.topic_introduce);
        adapter = new CommonAdapter<LiveIntroduce.Data.ExpertList>(getContext(), R.layout.live_introduce_layout, expert_list) {
            @Override
            public void convert(ViewHolder holder, final LiveIntroduce.Data.ExpertList expertList, int position) {
                BitmapUtils.imageLoadCircleOnline(LiveIntroduceFragment.this.getContext(), expertList.avatar, R.drawable.ic_launcher, R.drawable.ic_launcher, holder.getView(R.id.teacher_icon));
                // The listener is set on every bind, so a recycled row opens the expert it
                // currently shows.
                holder.setOnClickListener(R.id.teacher_icon, view -> {
                    openExpert(expertList, view);
                });
                holder.setText(R.id.teacher_name, expertList.name);
                holder.setText(R.id.teacher_title, expertList.title);
                holder.setText(R.id.teacher_introduction,expertList.introduce);
            }

            private void openExpert(LiveIntroduce.Data.ExpertList expertList, View view) {
                // A null or empty expert id makes the tap do nothing.
                if (!TextUtils.isEmpty(expertList.expert_id)) {
                    PersonalActivitys.launch(LiveIntroduceFragment.this.getContext(), expertList.expert_id);
                }
            }
        };

        // The wrapper shows the header at position 0 and shifts the experts down by one, so
        // changes must be notified on the wrapper, not the inner adapter.
        headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        headerAndFooterWrapper.addHeaderView(topicview);

        //设置固定大小
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(headerAndFooterWrapper);
        loadIntroduce();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh gesture does not reload anything. It only queues stopping the
                // spinner.
                getSwipeRefreshLayout(LiveIntroduceFragment.this).post(() -> refreshDone() );
            }

            private void refreshDone() {
                getSwipeRefreshLayout(LiveIntroduceFragment.this).setRefreshing(false);
            }
        });
    }

    public static LiveIntroduceFragment newInstance(String live_id) {

        Bundle args = new Bundle();
        args.putString("live_id", live_id);
        LiveIntroduceFragment fragment = new LiveIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadIntroduce() {
        Map<String, String> map = new HashMap<>();
        map.put("live_id", live_id);
        // The response arrives in onCallBackFromThread under request code 1124.
        new ApiClient<>(this, ApiEndpoints.getLiveTeacherInfo, map, 1124, LiveIntroduce.class, getContext());
    }

    @Override
    public void onCallBackFromThread(String url, int requestCode, Object result) {
        if (requestCode == 1124) {
            LiveIntroduce liveIntroduce = (LiveIntroduce) result;
            if ("1".equals(liveIntroduce.getCode())) {
                // New experts are appended to any already present, and notifying the wrapper also
                // redraws the header.
                expert_list.addAll(liveIntroduce.data.expert_list);
                headerAndFooterWrapper.notifyDataSetChanged();
                topic_introduce.setText(liveIntroduce.data.topic_content);
            }
        }
    }
    /**
     * This static accessor lets the refresh listener reach the private spinner field.
     */
    public static SwipeRefreshLayout getSwipeRefreshLayout(LiveIntroduceFragment liveIntroduceFragment) {
        return liveIntroduceFragment.mSwipeRefreshLayout;
    }

    @Override
    public void onCallBackFromThreadError(String url, int requestCode, Object result) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // live_id must be read before initView, because loadIntroduce sends it.
        live_id = getArguments().getString("live_id");
        View view = inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
        initView(view);

        return view;
    }
}
