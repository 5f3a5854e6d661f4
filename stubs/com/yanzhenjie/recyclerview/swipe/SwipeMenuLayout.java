// Stand-in for SwipeRecyclerView (com.yanzhenjie:recyclerview-swipe; the served 1.1.4 is built on the
// old support library and has another click signature): one item: its view with its left and right menu buttons beside it,
// scrolled sideways by a swipe and snapped open or shut when the finger lifts.
package com.yanzhenjie.recyclerview.swipe;

import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike a plain HorizontalScrollView, fling has an empty body here, so a quick flick does not
 * carry the row on, and only the scroll position at lift decides the snap. With a left menu 200 px
 * wide (content.getLeft() is 200), lifting at scrollX 90 opens the left menu, and lifting at 150
 * shuts it. Lifting past 200 plus half the right menu's width opens the right menu.
 */
class SwipeMenuLayout extends HorizontalScrollView implements SwipeMenuBridge {

    private final SwipeMenuRecyclerView recyclerView;
    private final View content;
    private final LinearLayout row;
    private final GestureDetector tapDetector;
    private boolean laidOut;

    SwipeMenuLayout(SwipeMenuRecyclerView recyclerView, View content, SwipeMenu left, SwipeMenu right) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
        this.content = content;
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        addButtons(left, SwipeMenuRecyclerView.LEFT_DIRECTION);
        row.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        addButtons(right, SwipeMenuRecyclerView.RIGHT_DIRECTION);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        tapDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (getScrollX() != content.getLeft()) closeMenu();
                else performClick();
                return true;
            }
        });
    }

    private void addButtons(SwipeMenu menu, int direction) {
        for (int i = 0; i < menu.items.size(); i++) {
            SwipeMenuItem item = menu.items.get(i);
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.text);
            button.setTextColor(item.textColor);
            if (item.background != 0) button.setBackgroundResource(item.background);
            final int menuPosition = i;
            button.setOnClickListener(v -> {
                int adapterPosition = recyclerView.getChildAdapterPosition(this);
                if (recyclerView.menuItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    recyclerView.menuItemClickListener.onItemClick(this, adapterPosition, menuPosition, direction);
                }
            });
            row.addView(button, new LinearLayout.LayoutParams(item.width, item.height));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        if (width > 0 && lp.width != width) {
            lp.width = width;
            content.setLayoutParams(lp);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!laidOut) {
            laidOut = true;
            scrollTo(content.getLeft(), 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int shut = content.getLeft();
            int x = getScrollX();
            if (x < shut / 2) smoothScrollTo(0, 0);
            else if (x > shut + (row.getWidth() - content.getRight()) / 2) smoothScrollTo(row.getWidth() - getWidth(), 0);
            else smoothScrollTo(shut, 0);
        }
        return handled;
    }

    @Override
    public void fling(int velocityX) {
        // the menu snaps open or shut on ACTION_UP instead
    }

    @Override
    public void closeMenu() {
        smoothScrollTo(content.getLeft(), 0);
    }
}
