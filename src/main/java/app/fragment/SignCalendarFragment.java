/*
 * Shows a grid of sign-in dates and lets the user pick one. The dates arrive through the fragment
 * arguments and are copied into signDates, which the grid adapter draws from. Each cell is styled
 * from string flags on its item. Tapping an enabled cell posts that cell's date on the RxBus
 * "selected_tag" event. setDates later replaces the list contents in place and redraws the grid.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import app.ui.holder.CommonListAdapter;
import app.ui.holder.CommonViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.my.SignDate_list;
import com.dormevia.mapp.utils.rxbus.RxBus;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class SignCalendarFragment extends Fragment {
    /**
     * Used as the argument key for the date list.
     */
    public static final String ARG_DATES = "SignCalendarFragment";

    /**
     * Only cleared and refilled, never reassigned, so the reference handed to the adapter is the
     * one that onCreate and setDates update.
     */
    private ArrayList<SignDate_list> signDates = new ArrayList<>();
    private CommonListAdapter<SignDate_list> adapter;
    private GridView calendarGrid;

    public static SignCalendarFragment newInstance(ArrayList<SignDate_list> dates) {
        SignCalendarFragment fragment = new SignCalendarFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(SignCalendarFragment.ARG_DATES, dates);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signDates.clear();
        // A missing list in the arguments leaves signDates empty, so the grid shows no cells.
        if (getArguments().getParcelableArrayList(ARG_DATES) != null) {
            signDates.addAll(getArguments().getParcelableArrayList(ARG_DATES));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sign_calendar, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        calendarGrid = view.findViewById(R.id.sign_calendar_grid);

        // convert runs for each visible cell and restyles it from that cell's date item.
        adapter = new CommonListAdapter<SignDate_list>(getContext(), R.layout.sign_calendar_item, signDates) {
            @Override
            public void convert(CommonViewHolder holder, SignDate_list item, int position) {
                holder.setText(R.id.week_text, item.getWeek());
                holder.setText(R.id.day_text, item.getDate());

                /** 是否可选点击 is_click 0=否 1=是*/
                if ("0".equals(item.getIs_click())) {
                    holder.setEnabled(R.id.day_text, false);
                    // Setting a null listener removes any click handler left on a reused cell
                    // view, so disabled days cannot post a selection.
                    holder.setOnClickListener(R.id.sign_selected_linear, null);
                } else {
                    holder.setEnabled(R.id.day_text, true);
                    holder.setSelected(R.id.day_text, "1".equals(item.getIs_select()));

                    holder.setOnClickListener(R.id.sign_selected_linear, view1 -> {
                        // Posts the date string under "selected_tag" for whatever subscribes to
                        // that tag.
                        RxBus.get().post("selected_tag", item.getDate());
                    });
                }

                /** 是否 当前可选 is_select 1=是 0=否*/
                holder.setSelected(R.id.sign_selected_linear, "1".equals(item.getIs_select()));
                /** is_sign 是否签到 0=否 1=是*/
                holder.setInvisible(R.id.pass_image, "1".equals(item.getIs_sign()));
                holder.setSelected(R.id.pass_image, "1".equals(item.getIs_select()));
                /** 是否是当前日期 is_today 0=否 1=是*/
                if ("1".equals(item.getIs_today())) {
                    // Only today's cell gets a color override: white when it is selected,
                    // otherwise the DE2418 color resource.
                    holder.setTextColorRes(R.id.day_text, "1".equals(item.getIs_select()) ? R.color.white : R.color.DE2418);
                }
            }
        };
        calendarGrid.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void setDates(ArrayList<SignDate_list> dates) {
        // Before onViewCreated has built the adapter, the call does nothing and the passed dates
        // are dropped. Afterwards the contents are swapped in place and the grid is redrawn.
        if (adapter != null) {
            this.signDates.clear();
            this.signDates.addAll(dates);
            adapter.notifyDataSetChanged();
        }
    }
}
