/*
 * A tab that loads a course's lessons from the server and shows them in a pull-to-refresh list.
 * newInstance stores the course id and type; onCreateView reads them, builds an adapter over the
 * shared list, and starts the first load. A response tagged 1164 replaces the list contents in
 * place and saves field1, which the row click handler uses to pick its message. Row taps require
 * login; rows whose is_audition is "0" only show a toast, others open the play details screen for
 * the whole course.
 */
package professional;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;

import app.network.ApiEndpoints;
import app.search.TabbedFragment;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.bean.home.professional.ProfessionalLessonList;
import com.dormevia.mapp.bean.home.professional.ProfessionalLessonList.Data.MasterList;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfessionalCatalogFragment extends TabbedFragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    /**
     * The same list instance is handed to the adapter, so it is refilled in place and never
     * reassigned.
     */
    private List<MasterList> list = new ArrayList<>();
    private CommonAdapter<MasterList> adapter;
    private String course_id;
    private String type;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Taken from master_info on each successful load and compared with "VIP专区" on tap; before any
     * load it is null, so the tap falls to the "未购买该课程" message.
     */
    private String field1;

    /**
     * Whole seconds are kept and split into h:m:s, with hours shown only when non-zero, e.g.
     * 3725000 ms gives 3725 s, so 1 h, 2 min, 5 s and "01:02:05"; 125000 ms gives "02:05".
     */
    public static String formatDuration(long milliseconds) {
        int totalSeconds = (int) (milliseconds / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    /**
     * Sends the user id (empty when none is stored) and course id; the result returns to
     * onCallBackFromThread under code 1164.
     */
    private void loadData() {
        String userId = (String) SPUtils.get(getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("course_id", course_id + "");
        params.put("is_online", "1");
        new ApiClient<>(this, ApiEndpoints.getMasterLessonList2, params, 1164, ProfessionalLessonList.class, getContext());
    }

    private void stopRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public static ProfessionalCatalogFragment newInstance(String courseId, String item) {
        Bundle args = new Bundle();
        args.putString("course_id", courseId);
        args.putString("type", item);
        ProfessionalCatalogFragment fragment = new ProfessionalCatalogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCallBackFromThread(String message, int requestCode, Object obj) {
        // Only code 1164 is handled; other request codes are ignored.
        switch (requestCode) {
            case 1164:
                try {
                    ProfessionalLessonList base = (ProfessionalLessonList) obj;
                    if ("1".equals(base.getCode())) {
                        // The spinner is stopped here on a "1" code, and also for other codes,
                        // parse failures and the error callback.
                        mSwipeRefreshLayout.post(() -> stopRefresh()
                        );
                        // Clearing and refilling the shared list must be followed by
                        // notifyDataSetChanged so the adapter redraws from the new contents.
                        list.clear();
                        // field1 is overwritten on every successful load, so the click message
                        // follows the latest response.
                        field1=base.data.master_info.field1;
                        list.addAll(base.data.master_list);
                        adapter.notifyDataSetChanged();
                    } else {
                        mSwipeRefreshLayout.post(() -> stopRefresh());
                        ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    // Any exception in the block lands here, including a failed cast or a null
                    // field; the list may already have been cleared, so the adapter is refreshed
                    // to match whatever it now holds.
                    mSwipeRefreshLayout.post(() -> stopRefresh());
                    adapter.notifyDataSetChanged();
                    ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String message, int requestCode, Object obj) {
        switch (requestCode) {
            case 1164:
                // Network errors stop the spinner and show the empty-data toast, leaving the
                // current rows as they were.
                mSwipeRefreshLayout.post(() -> stopRefresh());
                ToastUtils.show("暂无数据", Toast.LENGTH_SHORT);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview_catalog_fragment_layout, container, false);
        course_id = getArguments().getString("course_id");
        type = getArguments().getString("type");
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Each row is bound from the shared list by position, and all flags are compared as
        // strings, so any value other than the tested ones takes the else path.
        adapter = new CommonAdapter<MasterList>(getContext(), R.layout.professional_play_item_layout, list) {
            @Override
            public void convert(ViewHolder holder, MasterList masterList, final int position) {
                // Rows whose is_audition is "1" get an icon beside the title.
                if ("1".equals(list.get(position).is_audition)) {
                    holder.setTextWithDrawable(R.id.lesson_title, masterList.lesson_title, R.drawable.test_play);
                } else {
                    holder.setText(R.id.lesson_title, masterList.lesson_title);
                }
                // The title is marked selected only for a lesson that is online and not completed.
                holder.setSelected(R.id.lesson_title, "0".equals(list.get(position).is_completed) && "1".equals(list.get(position).is_online));
                holder.setImageResource(R.id.play_image, "0".equals(list.get(position).is_audition) ? R.drawable.jins : R.drawable.meibof);

                // Lessons not yet online show a pending label instead of their play count.
                if ("0".equals(list.get(position).is_online)) {
                    holder.setImageResource(R.id.time_image, R.drawable.daigengxin);
                    holder.setText(R.id.time_text, "待更新");
                } else {
                    holder.setImageResource(R.id.time_image, R.drawable.xuexi);
                    holder.setText(R.id.time_text, masterList.play_count);
                }
                holder.setText(R.id.progress_text, masterList.createdTime);
                holder.setImageResource(R.id.progress_image, R.drawable.gengxin);


                // The duration views are shown only for online lessons.
                holder.setVisible(R.id.all_length_text, "1".equals(list.get(position).is_online));
                holder.setVisible(R.id.all_length_image, "1".equals(list.get(position).is_online));

                // The progress views are filled above but always hidden.
                holder.setVisible(R.id.progress_text, false);
                holder.setVisible(R.id.progress_image, false);
                try {
                    holder.setImageResource(R.id.all_length_image, R.drawable.shichang);
                    // length is in seconds; multiplying by 1000L makes it milliseconds in long
                    // arithmetic for formatDuration.
                    holder.setText(R.id.all_length_text, formatDuration(list.get(position).length * 1000L));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // Login is checked before anything else; a logged-out tap opens the login screen
                // and stops.
                if (!Utils.isLogin(getContext())) {
                    LoginActivity.startWithMessage(getContext(), "");
                    return;
                }
                if ("0".equals(list.get(position).is_audition)) {
                    ToastUtils.showShort("VIP专区".equals(field1)?"请先购买会员":"未购买该课程");
                } else {
                    // Launches with the course id, not the tapped lesson.
                    DkPlayDetailsActivity.launch(getContext(), course_id);
                }
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        loadData();
        // The refresh listener is attached after the first load has already been started.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // When the tab is hidden its root view is set to GONE, and shown again when it becomes
        // visible.
        if (this.getView() != null)
            this.getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the full load. The spinner stops when the response or error
        // arrives.
        loadData();
    }
}
