// Stand-in for MZBannerView's page holder (com.github.pinguo-zhouwei:MZBannerView, not served by Maven).
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    /** Makes the page's view. */
    View createView(Context context);

    /** Shows data (the item at position) in the view made by createView. */
    void onBind(Context context, int position, T data);
}
