/*
 * Lists courses recommended for a given course, teacher and field, fetched from the server. It
 * extends a plain Fragment: onCreateView only inflates the layout, and onViewCreated reads the
 * arguments, builds the adapter over `favorite_list` and starts the first load. Replies come back
 * under task id 1186 and replace the list in place. A row tap opens either a details screen or the
 * player, chosen by the row's type_s value. A swipe shows the spinner and reloads.
 */
package professional;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.activity.home.professional.DkPlayDetailsActivity;
import com.dormevia.mapp.bean.home.professional.ProfessionalRecommend;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import app.network2.ApiClient;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendFragment extends Fragment implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * These start as empty strings and are overwritten from the arguments in onViewCreated, before
     * loadRecommend first runs.
     */
    private String course_id = "";
    private String teacher_id = "";
    private String field_name = "";
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * The adapter holds this same object, so the reply handler clears and refills it rather than
     * reassigning it.
     */
    private List<ProfessionalRecommend.Data.CourseList> favorite_list = new ArrayList<>();

    private CommonAdapter<ProfessionalRecommend.Data.CourseList> adapter;

    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Used by onRefresh so the spinner stays visible while the reload runs.
     */
    private void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    public static RecommendFragment newInstance(String course_id, String teacher_id, String field_name) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("course_id", course_id);
        bundle.putString("teacher_id", teacher_id);
        bundle.putString("field_name", field_name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCallBackFromThread(String mac, int taskId, Object result) {
        switch (taskId) {
            case 1186: {
                try {
                    ProfessionalRecommend recommendList = (ProfessionalRecommend) result;
                    // finishRefresh does the same as stopRefreshing. Posting runs it on the UI
                    // thread.
                    mSwipeRefreshLayout.post(() -> finishRefresh());
                    // Code "1" replaces the rows, and an empty result also shows the "no data"
                    // toast. Any other code keeps the old rows but still shows the toast.
                    if ("1".equals(recommendList.getCode())) {
                        favorite_list.clear();
                        favorite_list.addAll(recommendList.data.course_list);
                        if (favorite_list.size() <= 0) {
                            ToastUtils.showShort("暂无数据");
                        }

                    } else {
                        ToastUtils.showShort("暂无数据");
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    mSwipeRefreshLayout.post(() -> stopRefreshing());
                    adapter.notifyDataSetChanged();
                    ToastUtils.showShort("暂无数据");
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCallBackFromThreadError(String mac, int taskId, Object result) {
        switch (taskId) {
            case 1186:
                mSwipeRefreshLayout.post(() -> stopRefreshing());
                ToastUtils.showShort("暂无数据");
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout. All view wiring happens in onViewCreated, where the view
        // already exists.
        return inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
    }

    @Override
    public void onRefresh() {
        // The start is posted before loading begins. The reply callbacks stop the spinner again.
        mSwipeRefreshLayout.post(() -> startRefreshing());
        loadRecommend();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs arguments from newInstance, because getArguments() is otherwise null.
        course_id = getArguments().getString("course_id");
        teacher_id = getArguments().getString("teacher_id");
        field_name = getArguments().getString("field_name");
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.mSwipeRefreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = new CommonAdapter<ProfessionalRecommend.Data.CourseList>(getContext(), R.layout.item_lesson_new_list, favorite_list) {

            @Override
            public void convert(ViewHolder holder, ProfessionalRecommend.Data.CourseList courseList, int position) {
                holder.setImageUrl(R.id.img_lesson_icon, courseList.getPath(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
                holder.setText(R.id.tv_lesson_title, courseList.getTitle());
                holder.setText(R.id.tv_lesson_saw, courseList.getStudentNum() + "人学习");

                // Both views are hidden on every row in this list.
                holder.setVisible(R.id.student_num_view, false);
                holder.setVisible(R.id.vip_state_image, false);

                holder.setOnClickListener(R.id.class_rl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // type_s "1" opens the details screen with the course id. Any other value
                        // opens the player with that row's id and title.
                        if ("1".equals(favorite_list.get(position).type_s)) {
                            DkPlayDetailsActivity.launch(RecommendFragment.this.getContext(), favorite_list.get(position).getCourse_id());
                        } else {
                            PlayerActivity.startPlayerActivity(RecommendFragment.this.getContext(), courseList.course_id, false, courseList.title);
                        }
                    }
                });
            }

        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The row-level click always opens the player, whatever type_s is.
                PlayerActivity.startPlayerActivity(getContext(), favorite_list.get(position).course_id, false, favorite_list.get(position).getTitle());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The first load runs as soon as the views are wired, so a reply can never find the
        // adapter null.
        loadRecommend();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    private void finishRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Public so other code can reload. A null field is sent as the text "null" because of the
     * string concatenation.
     */
    public void loadRecommend() {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("course_id", "" + course_id);
        mapParam.put("teacher_id", "" + teacher_id);
        mapParam.put("field_name", "" + field_name);

        new ApiClient(RecommendFragment.this, ApiEndpoints.getRecommendCourseList, mapParam, 1186, ProfessionalRecommend.class, getContext());
    }

    /**
     * Returns the live backing list as a raw List, so changes made through it reach the adapter's
     * data.
     */
    public static List getFavoriteList(RecommendFragment fragment) {
        return fragment.favorite_list;
    }
}
