/*
 * Shows a lesson list handed in by the host through updateLessons, with no network loading of its
 * own. The adapter draws each row from the shared `lessons` list, and each row's icon and enabled
 * state come from its audition, online, selected and playing flags. A row tap is checked for
 * login, then audition, then online state. After that it marks the tapped lesson as the one
 * selected and playing and posts an RxBus event. Static accessors give other code the list and the
 * adapter.
 */
package professional;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.bean.home.professional.ProfessionalLessonList;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import androidx.annotation.Nullable;

import app.search.TabbedFragment;

import java.util.ArrayList;
import java.util.List;

public class LessonListFragment extends TabbedFragment implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * The adapter holds this same object. updateLessons replaces its contents in place, so the
     * adapter keeps seeing them.
     */
    private List<ProfessionalLessonList.Data.MasterList> lessons = new ArrayList<>();
    private CommonAdapter<ProfessionalLessonList.Data.MasterList> adapter;
    /**
     * Holds the position last passed to updateLessons.
     */
    private int currentPosition;

    private void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    public static LessonListFragment newInstance() {
        LessonListFragment fragment = new LessonListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies the items without notifying the adapter. Redrawing is left to onLessonsUpdated
     * overrides or to callers using getAdapter.
     */
    public void updateLessons(List<ProfessionalLessonList.Data.MasterList> lessons,
                              int position) {
        this.lessons.clear();
        this.lessons.addAll(lessons);
        currentPosition = position;
        onLessonsUpdated();
    }

    public void onLessonsUpdated() {
        // 默认空实现,供子类重写
    }

    public void onPositionChanged(int position) {
        // 默认空实现,供子类重写
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.mSwipeRefreshLayout);
        refreshLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = new CommonAdapter<ProfessionalLessonList.Data.MasterList>(getContext(), R.layout.three_video_item_layout, lessons) {

            @Override
            public void convert(ViewHolder holder, ProfessionalLessonList.Data.MasterList masterList, int position) {
                holder.setText(R.id.three_video_title, masterList.lesson_title);
                holder.setSelected(R.id.three_video_title, lessons.get(position).isSelect);
                // Enabled only when is_audition is "1", is_completed is "0" and is_online is "1".
                holder.setEnabled(R.id.three_video_title, "1".equals(lessons.get(
                        position).is_audition) && "0".equals(lessons.get(position).is_completed) && "1".equals(lessons.get(position).is_online));

                // The icon checks run in a fixed order: not auditionable, then offline, then
                // selected (playing or not), then the default. For example, audition "1", online
                // "1", isSelect true and isPlaying false gives xilie_video_icon_select.
                if ("0".equals(lessons.get(position).is_audition)) {
                    holder.setImageResource(R.id.three_video_image, R.drawable.jins);
                } else {
                    if ("0".equals(lessons.get(position).is_online)) {
                        holder.setImageResource(R.id.three_video_image, R.drawable.naozhong);
                    } else {
                        if (lessons.get(position).isSelect) {
                            holder.setImageResource(R.id.three_video_image, lessons.get(
                                    position).isPlaying ? R.drawable.zhengbofang : R.drawable.xilie_video_icon_select);
                        } else {
                            holder.setImageResource(R.id.three_video_image, R.drawable.xilie_video_icon);
                        }
                    }
                }

                holder.setText(R.id.class_title_text, "学习 " + masterList.play_count + "次");
                try {
                    // `length` is treated as seconds and scaled to milliseconds, because
                    // formatDuration divides by 1000 again.
                    holder.setText(R.id.play_time, "时长 " + formatDuration(masterList.length * 1000L));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The login check comes first, so a logged-out user changes no selection and gets
                // no event.
                if (!Utils.isLogin(getContext())) {
                    LoginActivity.startWithMessage(getContext(), "");
                    return;
                }

                // A lesson with audition "0" posts the pay event instead of playing.
                if ("0".equals(lessons.get(position).is_audition)) {
                    RxBus.get().post("jump_pay_ProfessionalPlayActivity", "");
                    return;
                }

                if ("0".equals(lessons.get(position).is_online)) {
                    ToastUtils.showShort("待更新");
                    return;
                }

                // After this loop only the tapped index is selected and playing. Every other item
                // is cleared.
                for (int i = 0; i < lessons.size(); i++) {
                    lessons.get(i).setSelect(i == position);
                    lessons.get(i).setPlaying(i == position);
                }
                adapter.notifyDataSetChanged();
                // Posted after the flags are updated, so anything reacting to the event sees the
                // new selection.
                RxBus.get().post("play_ProfessionalPlayActivity", "");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // There is nothing to reload, so a refresh only stops the spinner, posted to the UI queue.
        refreshLayout.post(() -> stopRefreshing());
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Converts milliseconds to whole seconds, dropping any remainder, and leaves hours unwrapped.
     * For example, 3725000 gives 3725 s, which is 1 h 2 m 5 s, shown as "01:02:05". An input of
     * 125000 gives "02:05".
     */
    public static String formatDuration(long time) {
        int total = (int) (time / 1000L);
        int s = total % 60;
        int m = total / 60 % 60;
        int h = total / 3600;
        return h > 0 ? String.format("%02d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }

    /**
     * Returns the live backing list as a raw List, so changes made through it show up in the
     * adapter's data.
     */
    public static List getLessons(LessonListFragment fragment) {
        return fragment.lessons;
    }

    public static CommonAdapter<ProfessionalLessonList.Data.MasterList> getAdapter(LessonListFragment fragment) {
        return fragment.adapter;
    }
}
