/*
 * Static helpers for an Android app. They hold the application context, read the status bar height
 * by reflection and apply it to a view's layout height, and test whether a RecyclerView shows its
 * last item or has scrolled to its right edge. init must run before getContext, because the
 * context is shared static state and getContext throws until it is set.
 */
package com.dormevia.mapp.newUtils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.utils.LogUtils;

import java.lang.reflect.Field;

/**
 * 工具类
 * 提供方法：
 * 1、计算状态栏高度
 * 2、recyclerview是否滑动到最右和屏幕内可见的条目
 */
public class Utils {

    private static final String TAG = "Utils";

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Keeping the application context rather than the given one means the stored reference
        // does not depend on any single Activity's lifetime.
        Utils.context = context.getApplicationContext();
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Context getContext() {
        if (context != null) return context;
        throw new NullPointerException("u should init first");
    }

    private static Context context;

    /**
     * 计算状态栏高度
     *
     * @param context 上下文
     * @return 状态栏高度，失败时返回-1
     */
    public static int calcStatusBarHeight(Context context) {
        int statusBarHeightId = -1;
        try {
            // Reflection reads the internal dimen resource id, then resolves it to pixels; any
            // failure along the way leaves the result at -1.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int resourceId = Integer.parseInt(field.get(obj).toString());
            statusBarHeightId = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeightId;
    }

    /**
     * 设置状态栏高度
     *
     * @param fit  是否将view高度设为状态栏高度
     * @param view 需要设置的view
     */
    public static void fitsSystemWindows(boolean fit, View view) {
        // The height is only overwritten when fit is true; otherwise the view keeps its layout
        // height.
        if (fit) {
            //获取状态栏高度并设置给view
            view.getLayoutParams().height = calcStatusBarHeight(view.getContext());
        }
    }

    /**
     * 是否已显示到最后一个条目且处于静止状态
     *
     * @param mRecyclerView rv
     */
    public static boolean isVisRight(RecyclerView mRecyclerView) {
        boolean enable = false;
        // The cast requires a LinearLayoutManager; any other layout manager throws
        // ClassCastException.
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int lastItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
        int visibleCount = mLinearLayoutManager.getChildCount();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        int state = mRecyclerView.getScrollState();
        // With 10 items, last visible position 9 and an idle scroll state, this returns true; an
        // empty list has no children, so it returns false.
        if (visibleCount > 0 && lastItemPosition == totalItemCount - 1 && state == RecyclerView.SCROLL_STATE_IDLE) {
            return true;
        }
        return enable;
    }

    /**
     * 是否已横向滑动到最右端
     *
     * @param mRecyclerView rv
     */
    public static boolean isSlideToRight(RecyclerView mRecyclerView) {
        if (mRecyclerView == null)
            return false;
        LogUtils.d(TAG, "isSlideToRight() called with: computeHorizontalScrollExtent = [" + mRecyclerView.computeHorizontalScrollExtent() + "]");
        LogUtils.d(TAG, "isSlideToRight() called with: computeHorizontalScrollOffset = [" + mRecyclerView.computeHorizontalScrollOffset() + "]");
        LogUtils.d(TAG, "isSlideToRight() called with: computeHorizontalScrollRange = [" + mRecyclerView.computeHorizontalScrollRange() + "]");
        // With an extent of 300, an offset of 700 and a range of 1000, this returns true; content
        // narrower than the view also returns true at offset 0.
        if (mRecyclerView.computeHorizontalScrollExtent() + mRecyclerView.computeHorizontalScrollOffset()
                >= mRecyclerView.computeHorizontalScrollRange())
            return true;
        else
            return false;
    }

}
