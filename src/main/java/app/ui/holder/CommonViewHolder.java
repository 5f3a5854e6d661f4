/*
 * Wraps one inflated item view for adapters that receive a recycled convert view, as ListView and
 * GridView adapters do. The holder is stored as the root view's tag, so a recycled view hands back
 * the same holder, and findView caches each child lookup by id in a SparseArray. Most setters look
 * the view up through findView, change one thing and return this, so calls can be chained. The
 * image methods hand a URL or resource to Glide with placeholder and error images and, in some, a
 * circle or rounded-corner transform.
 */
package app.ui.holder;

import com.bumptech.glide.Glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import app.widget.CenteredImageSpan;

import com.bumptech.glide.request.RequestOptions;

import java.util.Calendar;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class CommonViewHolder {
	/**
	 * Child views by id, filled lazily by findView; it lives as long as the holder, so each id is
	 * searched once per recycled view.
	 */
	private SparseArray<View> views;
	private View rootView;
	private Context context;
	/**
	 * Item position, updated by get on each reuse.
	 */
	public int position;
	/**
	 * Set only when get inflates a new view; a holder built directly with the constructor keeps 0.
	 */
	public int layoutId;

	public CommonViewHolder(final Context context, View itemView, ViewGroup parent, int position) {
		this.context = context;
		this.rootView = itemView;
		this.position = position;
		this.views = new SparseArray<View>();
		// get relies on this tag; replacing the root view's plain tag would make get cast the
		// wrong object.
		this.rootView.setTag(this);
	}

	/**
	 * With no convert view, inflates layoutId using parent only for layout params, without
	 * attaching, and records layoutId. Otherwise the view must be one made here: its tag is cast
	 * back and only position changes. layoutId is not compared, so a view from another layout is
	 * returned as is.
	 */
	public static CommonViewHolder get(Context context, View contentView, ViewGroup parent, int layoutId, int position) {
		if (contentView == null) {
			CommonViewHolder holder = new CommonViewHolder(context,
					LayoutInflater.from(context).inflate(layoutId, parent, false), parent, position);
			holder.layoutId = layoutId;
			return holder;
		}
		CommonViewHolder holder = (CommonViewHolder) contentView.getTag();
		holder.position = position;
		return holder;
	}

	/**
	 * The generic cast lets callers assign to any View type; a wrong type fails with
	 * ClassCastException at the caller. An id missing from the layout is stored as null, so each
	 * later call searches again and returns null.
	 */
	public <T extends View> T findView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = rootView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (T) view;
	}

	public boolean isViewSelected(int viewId) {
		View view = findView(viewId);
		return view.isSelected();
	}

	public boolean isViewShown(int viewId) {
		View view = findView(viewId);
		return view.isShown();
	}

	public CommonViewHolder linkify(int viewId) {
		TextView v = findView(viewId);
		Linkify.addLinks(v, Linkify.ALL);
		return this;
	}

	@SuppressLint("NewApi")
	public CommonViewHolder setAlpha(int viewId, float value) {
		// Before Honeycomb there is no View.setAlpha, so a zero-length AlphaAnimation from value
		// to value with fillAfter holds the alpha instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			findView(viewId).setAlpha(value);
		} else {
			AlphaAnimation alpha = new AlphaAnimation(value, value);
			alpha.setDuration(0);
			alpha.setFillAfter(true);
			findView(viewId).startAnimation(alpha);
		}
		return this;
	}

	public CommonViewHolder setBackgroundColor(int viewId, int color) {
		View v = findView(viewId);
		v.setBackgroundColor(color);
		return this;
	}

	public CommonViewHolder setBackgroundResource(int viewId, int resId) {
		findView(viewId).setBackgroundResource(resId);
		return this;
	}

	public CommonViewHolder setChecked(int viewId, boolean checked) {
		Checkable view = findView(viewId);
		view.setChecked(checked);
		return this;
	}

	/**
	 * Loads the resource itself cropped to a circle; resId also serves as placeholder, so the
	 * uncropped image shows until the cropped one is ready.
	 */
	public CommonViewHolder loadImage(int viewId, int resId, final int defaultImageResId) {
		ImageView imageView = findView(viewId);
		RequestOptions options = new RequestOptions()
				.placeholder(resId)
				.error(defaultImageResId);
		RequestOptions transformOptions = RequestOptions.bitmapTransform(new CircleCrop());
		Glide.with(imageView.getContext())
				.load(resId)
				.apply(transformOptions)
				.apply(options)
				.into(imageView);
		return this;
	}

	/**
	 * 在地址后附加时间戳，避免使用缓存
	 */
	public CommonViewHolder loadImageBusting(int viewId, String url, final int defaultImageResId, final int errorImageResId) {
		ImageView imageView = findView(viewId);
		RequestOptions options = new RequestOptions()
				.placeholder(defaultImageResId)
				.error(errorImageResId);
		RequestOptions transformOptions = RequestOptions.bitmapTransform(new CircleCrop());
		// Example: a URL u is loaded as u?<current milliseconds>, a new cache key on each call, so
		// every bind loads the image again.
		Glide.with(imageView.getContext())
				.load(url+"?"+ Calendar.getInstance().getTimeInMillis())
				.apply(transformOptions)
				.apply(options)
				.into(imageView);
		return this;
	}


	public CommonViewHolder setEnabled(int viewId, boolean enabled) {
		findView(viewId).setEnabled(enabled);
		return this;
	}

	public CommonViewHolder setGridAdapter(int viewId, CommonListAdapter adapter) {
		GridView view = findView(viewId);
		view.setAdapter(adapter);
		return this;
	}

	public CommonViewHolder setHint(int viewId, String hint) {
		EditText view = findView(viewId);
		view.setHint(hint);
		return this;
	}

	public CommonViewHolder setHtmlText(int viewId, String myhtml) {
		TextView textView = findView(viewId);
		textView.setText(Html.fromHtml(myhtml));
		return this;
	}

	public CommonViewHolder setImageBitmap(int viewId, Bitmap bm) {
		ImageView view = findView(viewId);
		view.setImageBitmap(bm);
		return this;
	}

	public CommonViewHolder setImageDrawable(int viewId, Drawable drawable) {
		ImageView view = findView(viewId);
		view.setImageDrawable(drawable);
		return this;
	}

	public CommonViewHolder setImageResource(int viewId, int resId) {
		ImageView view = findView(viewId);
		view.setImageResource(resId);
		return this;
	}

	public CommonViewHolder loadImageUrl(int viewId, final String url, final int defaultImageResId, final int errorImageResId) {
		ImageView imageView = findView(viewId);
		RequestOptions options = new RequestOptions()
				.placeholder(defaultImageResId)
				.error(errorImageResId);
		Glide.with(imageView.getContext())
				.load(url)
				.apply(options)
				.into(imageView);
		return this;
	}

	public CommonViewHolder loadImageRoundedLarge(int viewId, String url, final int defaultImageResId, final int errorImageResId) {
		ImageView imageView = findView(viewId);
		RequestOptions options = new RequestOptions()
				.placeholder(defaultImageResId)
				.error(errorImageResId);
		// Corner radius 64 with margin 0; loadImageRoundedSmall is the same with radius 8.
		RequestOptions cornerOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(64, 0));
		Glide.with(imageView.getContext())
				.load(url)
				.apply(cornerOptions)
				.apply(options)
				.into(imageView);
		return this;
	}

	public CommonViewHolder loadImageRoundedSmall(int viewId, String url, final int defaultImageResId, final int errorImageResId) {
		ImageView imageView = findView(viewId);
		RequestOptions options = new RequestOptions()
				.placeholder(defaultImageResId)
				.error(errorImageResId);
		RequestOptions cornerOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(8, 0));
		Glide.with(imageView.getContext())
				.load(url)
				.apply(cornerOptions)
				.apply(options)
				.into(imageView);
		return this;
	}

	public CommonViewHolder setListAdapter(int viewId, CommonListAdapter adapter) {
		ListView view = findView(viewId);
		view.setAdapter(adapter);
		return this;
	}

	public CommonViewHolder setMax(int viewId, int max) {
		ProgressBar view = findView(viewId);
		view.setMax(max);
		return this;
	}

	public CommonViewHolder setOnCheckedChangeListener(int viewId, CompoundButton.OnCheckedChangeListener listener) {
		CheckBox view = findView(viewId);
		view.setOnCheckedChangeListener(listener);
		return this;
	}

	public CommonViewHolder setOnClickListener(int viewId,
			View.OnClickListener listener) {
		View view = findView(viewId);
		view.setOnClickListener(listener);
		return this;
	}

	public CommonViewHolder setOnLongClickListener(int viewId,
			View.OnLongClickListener listener) {
		View view = findView(viewId);
		view.setOnLongClickListener(listener);
		return this;
	}

	public CommonViewHolder setOnTouchListener(int viewId,
			View.OnTouchListener listener) {
		View view = findView(viewId);
		view.setOnTouchListener(listener);
		return this;
	}

	public CommonViewHolder setProgress(int viewId, int progress) {
		ProgressBar view = findView(viewId);
		view.setProgress(progress);
		return this;
	}

	/**
	 * Max is set first because ProgressBar clamps progress to its current max; e.g. with max 100,
	 * setting progress 150 before max 200 would leave 100.
	 */
	public CommonViewHolder setProgressWithMax(int viewId, int progress,
			int max) {
		ProgressBar view = findView(viewId);
		view.setMax(max);
		view.setProgress(progress);
		return this;
	}

	public CommonViewHolder setRating(int viewId, float rating) {
		RatingBar view = findView(viewId);
		view.setRating(rating);
		return this;
	}

	/**
	 * Same order as setProgressWithMax, so the rating is applied against the new max.
	 */
	public CommonViewHolder setRatingWithMax(int viewId, float rating, int max) {
		RatingBar view = findView(viewId);
		view.setMax(max);
		view.setRating(rating);
		return this;
	}

	public CommonViewHolder setSelected(int viewId, boolean selected) {
		View view = findView(viewId);
		view.setSelected(selected);
		return this;
	}

	public CommonViewHolder setKeyedTag(int viewId, int key, Object tag) {
		View view = findView(viewId);
		view.setTag(key, tag);
		return this;
	}

	/**
	 * Sets the plain tag; if viewId is the root view's own id, findView returns the root and this
	 * replaces the holder tag that get reads back.
	 */
	public CommonViewHolder setTag(int viewId, Object tag) {
		View view = findView(viewId);
		view.setTag(tag);
		return this;
	}

	public CommonViewHolder setSpannedText(int viewId,
			Spanned text) {
		TextView view = findView(viewId);
		view.setText(text);
		return this;
	}

	public CommonViewHolder setText(int viewId, String text) {
		TextView view = findView(viewId);
		view.setText(text);
		return this;
	}

	/**
	 * Prefixes two spaces and puts the centered icon over the first; the second space keeps the
	 * icon apart from the text. Example: "abc" shows as icon, space, "abc".
	 */
	public CommonViewHolder setTextWithLeftIcon(int viewId, String text, int res) {
		TextView v = findView(viewId);
		Resources r = context.getResources();
		Drawable drawable = r.getDrawable(res);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

		CenteredImageSpan span = new CenteredImageSpan(context,res);
		SpannableString ss = new SpannableString("  " + text);
		ss.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		v.setText(ss);
		return this;
	}

	/**
	 * The icon sits on the placeholder string "icon", so start and end must lie within 0..4; e.g.
	 * 0 and 4 cover the whole placeholder with the image, and text is appended after it.
	 */
	public CommonViewHolder setIconText(int viewId, String text, int iconRes, int start, int end) {
		TextView v = findView(viewId);
		Resources res = context.getResources();
		Bitmap b = BitmapFactory.decodeResource(res, iconRes);
		ImageSpan span = new ImageSpan(context, b);
		SpannableString ss = new SpannableString("icon");
		ss.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		v.setText(ss);
		v.append(text);
		return this;
	}

	public CommonViewHolder setTextColor(int viewId, int textColor) {
		TextView view = findView(viewId);
		view.setTextColor(textColor);
		return this;
	}

	/**
	 * Takes a color resource id and resolves it, where setTextColor takes a color value.
	 */
	public CommonViewHolder setTextColorRes(int viewId, int textColorRes) {
		TextView view = findView(viewId);
		view.setTextColor(context.getResources().getColor(textColorRes));
		return this;
	}

	/**
	 * OR-ing keeps each view's existing paint flags and adds subpixel text positioning.
	 */
	public CommonViewHolder setTypefaceFor(Typeface tf, int... ids) {
		for(Integer id: ids) {
			TextView view = findView(id);
			view.setTypeface(tf);
			view.setPaintFlags(view.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		}
		return this;
	}

	/**
	 * true shows the view; false makes it INVISIBLE, keeping its space, where setVisibleOrGone
	 * uses GONE and frees it.
	 */
	public CommonViewHolder setInvisible(int viewId, boolean visible) {
		View view = findView(viewId);
		view.setVisibility(visible?View.VISIBLE:View.INVISIBLE);
		return this;
	}

	public CommonViewHolder setVisibleOrGone(int viewId, boolean visible) {
		View view = findView(viewId);
		view.setVisibility(visible?View.VISIBLE:View.GONE);
		return this;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * 给 ListView 添加空白头
	 */
	public CommonViewHolder addEmptyHeader(int id) {
		// The header is an empty ViewStub, which takes no space, added to the ListView found by
		// id.
		ListView list = findView(id);
		ViewStub stub = new ViewStub(context);
		list.addHeaderView(stub);
		return this;
	}

	public View getRootView() {
		return rootView;
	}

	public int getPosition() {
		return position;
	}

	public int getLayoutId() { return layoutId; }

}
