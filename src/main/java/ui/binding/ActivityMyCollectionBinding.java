/*
 * Binds activity_my_collection_layout, whose LinearLayout root holds three CustomTextView children
 * and a ViewPager. inflate creates the tree and hands it to bind. bind resolves the four children
 * in field order and throws a NullPointerException naming the first absent ID. Each lookup also
 * enforces a type: findViewById is generic, so the assignment casts the found view to the field's
 * type.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomTextView;

/**
 * Binding for activity_my_collection_layout.xml
 */
public final class ActivityMyCollectionBinding implements ViewBinding {
	@NonNull
	private final LinearLayout root;

	@NonNull
	public final CustomTextView privateTextView;

	@NonNull
	public final CustomTextView professionalTextView;

	@NonNull
	public final CustomTextView videoTextView;

	/**
	 * This is the androidx.viewpager ViewPager, not ViewPager2, so its adapter API differs from
	 * the pager bindings nearby.
	 */
	@NonNull
	public final ViewPager videoViewPager;

	private ActivityMyCollectionBinding(@NonNull LinearLayout root,
			@NonNull CustomTextView privateTextView,
			@NonNull CustomTextView professionalTextView,
			@NonNull CustomTextView videoTextView,
			@NonNull ViewPager videoViewPager) {
		this.root = root;
		this.privateTextView = privateTextView;
		this.professionalTextView = professionalTextView;
		this.videoTextView = videoTextView;
		this.videoViewPager = videoViewPager;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent may be null unless attachToParent is true; it is used for layout params only,
		// and adding to it is done by hand below.
		View root = inflater.inflate(R.layout.activity_my_collection_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
		// The IDs end in _rl but are read as CustomTextView. If the view under such an ID is of
		// another class, the implicit generic cast throws ClassCastException here, not a
		// missing-ID error.
		CustomTextView privateTextView = rootView.findViewById(R.id.private_text_rl);
		if (privateTextView == null) {
			throw missingId(rootView, R.id.private_text_rl);
		}

		CustomTextView professionalTextView = rootView.findViewById(R.id.professional_text_rl);
		if (professionalTextView == null) {
			throw missingId(rootView, R.id.professional_text_rl);
		}

		CustomTextView videoTextView = rootView.findViewById(R.id.video_text_rl);
		if (videoTextView == null) {
			throw missingId(rootView, R.id.video_text_rl);
		}

		ViewPager videoViewPager = rootView.findViewById(R.id.video_viewpager);
		if (videoViewPager == null) {
			throw missingId(rootView, R.id.video_viewpager);
		}

		// The root must be a LinearLayout, or the cast throws ClassCastException after all four
		// lookups have passed.
		return new ActivityMyCollectionBinding((LinearLayout) rootView,
				privateTextView,
				professionalTextView,
				videoTextView,
				videoViewPager);
	}

	/**
	 * Turns the numeric ID into its resource name, so the failure message names the layout entry
	 * rather than an integer.
	 */
	private static NullPointerException missingId(View rootView, int id) {
		String name = rootView.getResources().getResourceName(id);
		return new NullPointerException("Missing required view with ID: " + name);
	}
}
