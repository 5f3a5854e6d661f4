/*
 * Keeps the pull-to-refresh layout from taking over a gesture that is judged horizontal, so child
 * views can scroll sideways instead of a refresh starting. ACTION_DOWN records the start point and
 * clears the flag. Each ACTION_MOVE compares horizontal and vertical travel against the system
 * touch slop. Once a horizontal drag is seen, the flag keeps every later move of that gesture
 * uncaught until up or cancel resets it. All other cases fall through to the parent's own
 * interception logic.
 */
package com.dormevia.mapp.view.swipefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 水平滑动时不拦截触摸事件的下拉刷新布局
 */
public class NewSwipeRefreshLayout extends SwipeRefreshLayout {
    private float initialDownY;
    private float initialDownX;
    private boolean isDraggingHorizontally;
    private final int touchSlop;

    public NewSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录初始触摸点
                initialDownY = ev.getY();
                initialDownX = ev.getX();
                // 重置水平滑动状态
                isDraggingHorizontally = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDraggingHorizontally) {
                    // 正在水平滑动，不拦截事件，交给子视图处理
                    return false;
                }
                float currentY = ev.getY();
                float dx = Math.abs(ev.getX() - initialDownX);
                float dy = Math.abs(currentY - initialDownY);
                // 判断移动方向是否为水平滑动
                if (dx > touchSlop && dx > dy) {
                    // 足够的水平移动量且水平移动量大于垂直移动量
                    isDraggingHorizontally = true;
                    return false; // 不拦截事件，交给子视图处理
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 重置状态
                isDraggingHorizontally = false;
                break;
        }
        // 其他事件由父类处理
        return super.onInterceptTouchEvent(ev);
    }
}
