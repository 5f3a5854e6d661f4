// Stand-in for com.zhy:base-rvadapter (not served by Maven): RecyclerView holder that caches child views
// by id and binds text, images (Glide), visibility and listeners.
package com.zhy.adapter.recyclerview.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews;
    private final View mConvertView;
    private final Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    public static ViewHolder createViewHolder(Context context, View itemView) {
        return new ViewHolder(context, itemView);
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    /** Inflates layoutId unless a view is given; the position is not needed by a RecyclerView holder. */
    public static ViewHolder createViewHolder(Context context, View itemView, ViewGroup parent, int layoutId, int position) {
        if (itemView == null) {
            return createViewHolder(context, parent, layoutId);
        }
        return new ViewHolder(context, itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setHtmlText(int viewId, String html) {
        TextView tv = getView(viewId);
        tv.setText(html == null ? "" : Html.fromHtml(html));
        return this;
    }

    /** Text with a drawable at its start. */
    public ViewHolder setTextWithDrawable(int viewId, CharSequence text, int drawableRes) {
        TextView tv = getView(viewId);
        tv.setText(text);
        Drawable drawable = ContextCompat.getDrawable(mContext, drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        tv.setCompoundDrawables(drawable, null, null, null);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /** Loads an image URL with Glide, showing placeholderRes while loading and errorRes on failure. */
    public ViewHolder setImageUrl(int viewId, String url, int placeholderRes, int errorRes) {
        ImageView view = getView(viewId);
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes);
        Glide.with(view.getContext()).load(url).apply(options).into(view);
        return this;
    }

    /** Like setImageUrl, with small rounded corners. */
    public ViewHolder loadSmallRoundedImage(int viewId, String url, int placeholderRes, int errorRes) {
        ImageView view = getView(viewId);
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes)
                .transform(new RoundedCorners(8));
        Glide.with(view.getContext()).load(url).apply(options).into(view);
        return this;
    }

    public ViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public ViewHolder setTextColorRes(int viewId, int textColorRes) {
        TextView view = getView(viewId);
        view.setTextColor(ContextCompat.getColor(mContext, textColorRes));
        return this;
    }

    /** VISIBLE or GONE. */
    public ViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** VISIBLE or INVISIBLE (keeps its space). */
    public ViewHolder setInvisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public ViewHolder setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    public ViewHolder setEnabled(int viewId, boolean enabled) {
        getView(viewId).setEnabled(enabled);
        return this;
    }

    public ViewHolder setChecked(int viewId, boolean checked) {
        View view = getView(viewId);
        // A view that is not Checkable gets setSelected here, while the library's setChecked casts
        // the view to Checkable and so throws ClassCastException for any other view.
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        } else {
            view.setSelected(checked);
        }
        return this;
    }

    public ViewHolder setProgress(int viewId, int progress) {
        ProgressBar view = getView(viewId);
        view.setProgress(progress);
        return this;
    }

    public ViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public ViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
        return this;
    }
}
