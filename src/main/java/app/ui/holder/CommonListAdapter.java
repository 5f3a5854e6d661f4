/*
 * Adapts a list to ListView or GridView rows of one layout: getView obtains a CommonViewHolder for
 * the row, lets the subclass's convert fill it and returns its root view.
 */
package app.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView / GridView adapter over one row layout; subclasses bind each row in convert through a
 * recycled CommonViewHolder.
 */
public abstract class CommonListAdapter<T> extends BaseAdapter {
    /**
     * mDatas is the caller's list itself, so changes to it show after notifyDataSetChanged.
     */
    protected Context mContext;
    protected List<T> mDatas;
    protected final int mLayoutId;

    public CommonListAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        // A null list shows no rows, so getItem is not called on it.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder = CommonViewHolder.get(mContext, convertView, parent, mLayoutId, position);
        convert(holder, getItem(position), position);
        return holder.getRootView();
    }

    public abstract void convert(CommonViewHolder holder, T item, int position);
}
