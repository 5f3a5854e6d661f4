/*
 * A horizontal bar of equally wide text tabs. addItem appends a tab whose click calls
 * setCurrentItem with its index. setCurrentItem either reports a reselect or moves the selection,
 * recolours every tab and reports the new and previous positions. All of this state lives in the
 * tabs list and currentPosition.
 */
package com.dormevia.mapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dormevia.mapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom tab bar: one title a tab, the selected one in the accent colour. A tap
 * selects a tab, a tap on the selected one reselects it.
 */
public class BottomBar extends LinearLayout {
    private final List<TextView> tabs = new ArrayList<>();
    /**
     * -1 means no tab is selected; the first setCurrentItem then reports -1 as prePosition.
     */
    private int currentPosition = -1;
    private OnTabSelectedListener listener;

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabReselected(int position);
    }

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(String title) {
        // The index is fixed when the tab is added; tabs are never removed, so it stays valid.
        final int position = tabs.size();
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setOnClickListener(v -> setCurrentItem(position));
        tabs.add(tab);
        // Zero width with weight 1 shares the bar's width equally; three tabs get a third each.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // Colours the new tab too, so it starts in the normal colour.
        updateColors();
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position) {
        // Out-of-range positions are ignored silently.
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        // Tapping the selected tab changes nothing and only reports onTabReselected.
        if (position == currentPosition) {
            if (listener != null) {
                listener.onTabReselected(position);
            }
            return;
        }
        int prePosition = currentPosition;
        currentPosition = position;
        // Colours change before the listener runs, so getCurrentItemPosition already returns the
        // new value inside onTabSelected.
        updateColors();
        if (listener != null) {
            listener.onTabSelected(position, prePosition);
        }
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    private void updateColors() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(ContextCompat.getColor(getContext(),
                    i == currentPosition ? R.color.colorAccent : R.color.start_tab_normal));
        }
    }
}
