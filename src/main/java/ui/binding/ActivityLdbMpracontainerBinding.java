/*
 * Binds the activity_ldb_mpracontainer layout and exposes a View, a TabLayout and a ViewPager2
 * beside the ConstraintLayout root. The inflate overloads delegate to bind. bind resolves line,
 * tablayout and viewpager2 in that order and stops at the first absent ID with a
 * NullPointerException that carries the resource name. No link between the tabs and the pager is
 * made in this class.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dormevia.mapp.R;

/**
 * Binding for activity_ldb_mpracontainer.xml
 */
public final class ActivityLdbMpracontainerBinding implements ViewBinding {
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout root;

	/**
	 * This field is typed as plain View, so any widget carrying R.id.line satisfies the lookup.
	 */
	@NonNull
	public final View line;

	@NonNull
	public final TabLayout tabLayout;

	@NonNull
	public final ViewPager2 viewPager;

	private ActivityLdbMpracontainerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root,
			@NonNull View line,
			@NonNull TabLayout tabLayout,
			@NonNull ViewPager2 viewPager) {
		this.root = root;
		this.line = line;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

	@Override
	@NonNull
	public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static ActivityLdbMpracontainerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityLdbMpracontainerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent, if given, only shapes the layout params here. It is added to below, so
		// attachToParent true with a null parent fails at addView.
		View root = inflater.inflate(R.layout.activity_ldb_mpracontainer, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityLdbMpracontainerBinding bind(@NonNull View rootView) {
		View line = rootView.findViewById(R.id.line);
		if (line == null) {
			throw missingId(rootView, R.id.line);
		}

		// Field names and IDs differ in case (tabLayout vs tablayout, viewPager vs viewpager2), so
		// search by the ID when editing the layout.
		TabLayout tabLayout = rootView.findViewById(R.id.tablayout);
		if (tabLayout == null) {
			throw missingId(rootView, R.id.tablayout);
		}

		ViewPager2 viewPager = rootView.findViewById(R.id.viewpager2);
		if (viewPager == null) {
			throw missingId(rootView, R.id.viewpager2);
		}

		// rootView must be a ConstraintLayout, or this cast throws ClassCastException.
		return new ActivityLdbMpracontainerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, line, tabLayout, viewPager);
	}

	/**
	 * Builds the message from the full resource name of the missing ID, for example
	 * package:id/tablayout.
	 */
	private static NullPointerException missingId(@NonNull View rootView, int resId) {
		String resName = rootView.getResources().getResourceName(resId);
		return new NullPointerException("Missing required view with ID: " + resName);
	}
}
