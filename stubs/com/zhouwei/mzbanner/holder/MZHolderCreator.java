// Stand-in for MZBannerView's holder factory (com.github.pinguo-zhouwei:MZBannerView, not served by Maven).
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    /** A new holder for each page. */
    VH createViewHolder();
}
