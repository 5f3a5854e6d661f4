/*
 * Binds activity_rus_detalis_layout, a RelativeLayout tree with twenty required children. These
 * are text views, three RecyclerViews with their LinearLayout sections, image views, an
 * ObservableScrollView and a title bar layout. The inflate overloads delegate to bind. bind looks
 * up every child in declaration order and fails fast with a NullPointerException naming the first
 * absent ID. Several field names differ from their IDs, so the mapping in bind is the reference
 * when renaming layout entries.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.ObservableScrollView;

/**
 * Binding for activity_rus_detalis_layout.xml
 */
public final class ActivityRusDetailsBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout root;

	@NonNull
	public final TextView commitText;

	@NonNull
	public final RecyclerView course1RecyclerView;

	@NonNull
	public final LinearLayout courseLayout;

	@NonNull
	public final TextView courseText;

	@NonNull
	public final TextView fieldText;

	@NonNull
	public final TextView moreCourseText;

	@NonNull
	public final TextView moreNewText;

	@NonNull
	public final LinearLayout newLayout;

	@NonNull
	public final RecyclerView newRecyclerView;

	@NonNull
	public final TextView newText;

	/**
	 * Despite its name, this is a single TextView rather than a nested binding, so its ID must
	 * name a TextView.
	 */
	@NonNull
	public final TextView privateInclude;

	@NonNull
	public final LinearLayout privateLayout;

	@NonNull
	public final RecyclerView privateRecyclerView;

	@NonNull
	public final ImageView rusImage;

	/**
	 * ObservableScrollView is this app's own class; the lookup's generic cast requires the view at
	 * scroll_view to be that class or a subclass of it.
	 */
	@NonNull
	public final ObservableScrollView scrollView;

	@NonNull
	public final ImageView searchHomeImage;

	@NonNull
	public final ImageView shareImage;

	/**
	 * This field is read from title_bar_rl and is separate from titleText, which is looked up on
	 * its own.
	 */
	@NonNull
	public final RelativeLayout titleBarLayout;

	@NonNull
	public final TextView titleText;

	/**
	 * This field is read from the ID named just view, so its name and ID do not match.
	 */
	@NonNull
	public final View dividerView;

	/**
	 * All twenty-one arguments are positional, and many share a type (seven TextViews, three
	 * RecyclerViews, three LinearLayouts, three ImageViews). Swapping two of the same type would
	 * compile and bind fields to the wrong widgets, so this order must match the call at the end
	 * of bind.
	 */
	private ActivityRusDetailsBinding(@NonNull RelativeLayout root,
			@NonNull TextView commitText,
			@NonNull RecyclerView course1RecyclerView,
			@NonNull LinearLayout courseLayout,
			@NonNull TextView courseText,
			@NonNull TextView fieldText,
			@NonNull TextView moreCourseText,
			@NonNull TextView moreNewText,
			@NonNull LinearLayout newLayout,
			@NonNull RecyclerView newRecyclerView,
			@NonNull TextView newText,
			@NonNull TextView privateInclude,
			@NonNull LinearLayout privateLayout,
			@NonNull RecyclerView privateRecyclerView,
			@NonNull ImageView rusImage,
			@NonNull ObservableScrollView scrollView,
			@NonNull ImageView searchHomeImage,
			@NonNull ImageView shareImage,
			@NonNull RelativeLayout titleBarLayout,
			@NonNull TextView titleText,
			@NonNull View dividerView) {
		this.root = root;
		this.commitText = commitText;
		this.course1RecyclerView = course1RecyclerView;
		this.courseLayout = courseLayout;
		this.courseText = courseText;
		this.fieldText = fieldText;
		this.moreCourseText = moreCourseText;
		this.moreNewText = moreNewText;
		this.newLayout = newLayout;
		this.newRecyclerView = newRecyclerView;
		this.newText = newText;
		this.privateInclude = privateInclude;
		this.privateLayout = privateLayout;
		this.privateRecyclerView = privateRecyclerView;
		this.rusImage = rusImage;
		this.scrollView = scrollView;
		this.searchHomeImage = searchHomeImage;
		this.shareImage = shareImage;
		this.titleBarLayout = titleBarLayout;
		this.titleText = titleText;
		this.dividerView = dividerView;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return root;
	}

	@NonNull
	public static ActivityRusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses no parent and no attachment, so the root gets no parent-derived layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityRusDetailsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent supplies layout params only. attachToParent true with a null parent fails at
		// addView.
		View root = inflater.inflate(R.layout.activity_rus_detalis_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityRusDetailsBinding bind(@NonNull View rootView) {
		// The order of these lookups sets which missing ID is reported. If both commit_text and
		// view were absent, the message would name commit_text.
		TextView commitText = rootView.findViewById(R.id.commit_text);
		if (commitText == null) {
			throw missingId(rootView, R.id.commit_text);
		}

		RecyclerView course1RecyclerView = rootView.findViewById(R.id.course1_recyclerView);
		if (course1RecyclerView == null) {
			throw missingId(rootView, R.id.course1_recyclerView);
		}

		// The ID is course_linearLayout while the field is courseLayout; newLayout and
		// privateLayout follow the same pattern.
		LinearLayout courseLayout = rootView.findViewById(R.id.course_linearLayout);
		if (courseLayout == null) {
			throw missingId(rootView, R.id.course_linearLayout);
		}

		TextView courseText = rootView.findViewById(R.id.course_text);
		if (courseText == null) {
			throw missingId(rootView, R.id.course_text);
		}

		TextView fieldText = rootView.findViewById(R.id.field_text);
		if (fieldText == null) {
			throw missingId(rootView, R.id.field_text);
		}

		TextView moreCourseText = rootView.findViewById(R.id.more_course_text);
		if (moreCourseText == null) {
			throw missingId(rootView, R.id.more_course_text);
		}

		TextView moreNewText = rootView.findViewById(R.id.more_new_text);
		if (moreNewText == null) {
			throw missingId(rootView, R.id.more_new_text);
		}

		LinearLayout newLayout = rootView.findViewById(R.id.new_linearLayout);
		if (newLayout == null) {
			throw missingId(rootView, R.id.new_linearLayout);
		}

		RecyclerView newRecyclerView = rootView.findViewById(R.id.new_recyclerView);
		if (newRecyclerView == null) {
			throw missingId(rootView, R.id.new_recyclerView);
		}

		TextView newText = rootView.findViewById(R.id.new_text);
		if (newText == null) {
			throw missingId(rootView, R.id.new_text);
		}

		TextView privateInclude = rootView.findViewById(R.id.private_include);
		if (privateInclude == null) {
			throw missingId(rootView, R.id.private_include);
		}

		LinearLayout privateLayout = rootView.findViewById(R.id.private_linearLayout);
		if (privateLayout == null) {
			throw missingId(rootView, R.id.private_linearLayout);
		}

		RecyclerView privateRecyclerView = rootView.findViewById(R.id.private_recyclerView);
		if (privateRecyclerView == null) {
			throw missingId(rootView, R.id.private_recyclerView);
		}

		ImageView rusImage = rootView.findViewById(R.id.rus_image);
		if (rusImage == null) {
			throw missingId(rootView, R.id.rus_image);
		}

		ObservableScrollView scrollView = rootView.findViewById(R.id.scroll_view);
		if (scrollView == null) {
			throw missingId(rootView, R.id.scroll_view);
		}

		ImageView searchHomeImage = rootView.findViewById(R.id.search_home_image);
		if (searchHomeImage == null) {
			throw missingId(rootView, R.id.search_home_image);
		}

		// The ID share_img maps to the field shareImage.
		ImageView shareImage = rootView.findViewById(R.id.share_img);
		if (shareImage == null) {
			throw missingId(rootView, R.id.share_img);
		}

		RelativeLayout titleBarLayout = rootView.findViewById(R.id.title_bar_rl);
		if (titleBarLayout == null) {
			throw missingId(rootView, R.id.title_bar_rl);
		}

		TextView titleText = rootView.findViewById(R.id.title_text);
		if (titleText == null) {
			throw missingId(rootView, R.id.title_text);
		}

		View dividerView = rootView.findViewById(R.id.view);
		if (dividerView == null) {
			throw missingId(rootView, R.id.view);
		}

		// The root must be a RelativeLayout, or this cast throws ClassCastException. The argument
		// list mirrors the constructor's parameter order one for one.
		return new ActivityRusDetailsBinding((RelativeLayout) rootView,
				commitText,
				course1RecyclerView,
				courseLayout,
				courseText,
				fieldText,
				moreCourseText,
				moreNewText,
				newLayout,
				newRecyclerView,
				newText,
				privateInclude,
				privateLayout,
				privateRecyclerView,
				rusImage,
				scrollView,
				searchHomeImage,
				shareImage,
				titleBarLayout,
				titleText,
				dividerView);
	}

	/**
	 * Produces the exception with the resource name of the missing ID, for example
	 * package:id/view.
	 */
	private static NullPointerException missingId(View rootView, int id) {
		String name = rootView.getResources().getResourceName(id);
		return new NullPointerException("Missing required view with ID: " + name);
	}
}
