/*
 * A lesson list tab with no network access of its own: a caller pushes rows in through setData and
 * the list draws them. Tapping a row checks login, then either posts a pay event or marks that row
 * alone as selected and playing and posts a play event on RxBus for whoever listens. Each row's
 * icon and title state come from is_audition, is_online, is_completed, isSelect and isPlaying.
 * Pull-to-refresh only stops the spinner.
 */
package professional;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;

import app.search.TabbedFragment;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.main.login.LoginActivity;
import com.dormevia.mapp.bean.home.professional.ProfessionalLessonList.Data.MasterList;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalVideoListFragment extends TabbedFragment implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Shared with the adapter and refilled in place by setData, so the adapter always reads the
     * current rows.
     */
    private List<MasterList> list = new ArrayList<>();
    private CommonAdapter<MasterList> adapter;

    private void stopRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    public static ProfessionalVideoListFragment newInstance() {
        Bundle args = new Bundle();
        ProfessionalVideoListFragment fragment = new ProfessionalVideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Same rounding as the catalog tab: whole seconds only, hours shown when non-zero, e.g. 59000
     * ms gives "00:59".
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

    public void notifyAdapter() {
        // The null check lets callers notify before onCreateView has built the adapter.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * The list is always replaced, but the adapter is notified only when isRefresh is true;
     * otherwise the new rows appear on the next notify or when the adapter is first created.
     */
    public void setData(List<MasterList> masterLists, boolean isRefresh) {
        list.clear();
        list.addAll(masterLists);
        if (isRefresh) {
            notifyAdapter();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview_fragment_layout, container, false);
        view.findViewById(R.id.view_line).setVisibility(View.GONE);
        swipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
        swipeRefreshLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        recyclerView = view.findViewById(R.id.recyclerView);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        adapter = new CommonAdapter<MasterList>(getContext(), R.layout.dk_video_item_layout, list) {
            @Override
            public void convert(ViewHolder holder, MasterList masterList, final int position) {
                // The first_view view is visible only on the first row.
                holder.setVisible(R.id.first_view, position == 0);
                holder.setText(R.id.three_video_title, masterList.lesson_title);
                // Two setSelected calls target the same view; the second one sets the final state.
                holder.setSelected(R.id.three_video_title, list.get(position).isSelect);
                holder.setSelected(R.id.three_video_title, "1".equals(list.get(position).is_audition) && "0".equals(list.get(position).is_completed) && "1".equals(list.get(position).is_online));

                // Icon choice: a lock when is_audition is "0", a clock when offline, otherwise
                // play or pause for the selected row depending on isPlaying, and a plain video
                // icon for the rest.
                if ("0".equals(list.get(position).is_audition)) {
                    holder.setImageResource(R.id.three_video_image, R.drawable.dk_lock);
                } else {
                    if("0".equals(list.get(position).is_online)) {
                        holder.setImageResource(R.id.three_video_image, R.drawable.naozhong);
                    }else{
                        if (list.get(position).isSelect) {
                            holder.setImageResource(R.id.three_video_image, list.get(position).isPlaying ? R.drawable.dk_play : R.drawable.dk_pause);
                        } else {
                            holder.setImageResource(R.id.three_video_image, R.drawable.xilie_video_icon);
                        }
                    }
                }

                // Offline rows clear the play count and show a pending label instead of a
                // duration.
                if ("0".equals(list.get(position).is_online)) {
                    holder.setText(R.id.class_title_text, "");
                    holder.setText(R.id.play_time, "待更新");
                } else {
                    holder.setText(R.id.class_title_text, "学习 " + masterList.play_count + "次");
                    try {
                        // length is in seconds and turned into milliseconds for formatDuration.
                        holder.setText(R.id.play_time, "时长 " + formatDuration(masterList.length * 1000L));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, final int position) {
                // Logged-out taps open the login screen and do nothing else.
                if (!Utils.isLogin(getContext())) {
                    LoginActivity.startWithMessage(getContext(), "");
                    return;
                }

                if("0".equals(list.get(position).is_audition)) {
                    // Rows whose is_audition is "0" only post the pay event with an empty payload.
                    RxBus.get().post("jump_pay_DkPlayDetailsActivity", "");
                }else{
                    // Offline lessons cannot be played; the tap ends with a toast.
                    if ("0".equals(list.get(position).is_online)) {
                        ToastUtils.showShort("待更新");
                        return;
                    } else {
                        // Every row is reset so exactly one is selected and playing, e.g. tapping
                        // position 2 of four rows leaves rows 0, 1 and 3 false.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(i == position);
                            list.get(i).setPlaying(i == position);
                        }
                        // Redraws all rows so the old row's icon and the new row's play icon
                        // update together.
                        adapter.notifyDataSetChanged();
                        RxBus.get().post("play_DkPlayDetailsActivity", "");
                    }
                }
            }
            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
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
        if (this.getView() != null)
            this.getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        // No data is reloaded here; the spinner is simply stopped on the next frame.
        swipeRefreshLayout.post(() -> stopRefresh()
        );
    }

    public void onTabSelected(int index) {

    }
}
