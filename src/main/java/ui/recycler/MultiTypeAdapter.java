/*
 * Base for CommonAdapter lists whose rows use different layouts, with an ItemTypeDelegate deciding
 * both the type and the layout. getItemViewType asks the delegate for each item's type.
 * onCreateViewHolder then asks it for that type's layout, builds the holder through
 * ViewHolder.createViewHolder and attaches the adapter's listeners.
 */
package ui.recycler;

import android.content.Context;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class MultiTypeAdapter<T> extends CommonAdapter<T> {

    public ItemTypeDelegate<T> delegate;
    public int layoutId;

    public MultiTypeAdapter(Context context, List<T> mDatas, ItemTypeDelegate<T> delegate) {
        // 布局由 delegate 按条目类型提供，这里不指定固定布局
        super(context, -1, mDatas);
        this.delegate = delegate;
    }

    @Override
    public int getItemViewType(int position) {
        return delegate.getItemViewType(position, mDatas.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout comes from the delegate for this view type, so the -1 given to the super
        // constructor plays no part in it.
        int layoutId = delegate.getLayoutId(viewType);
        ViewHolder viewHolder = ViewHolder.createViewHolder(mContext , null, parent, layoutId, 0);
        setListener(parent, viewHolder, viewType);
        return viewHolder;
    }

}
