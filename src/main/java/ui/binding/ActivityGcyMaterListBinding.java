/*
 * Wraps the activity_gcy_mater_list view tree in an object holding typed references to its
 * swipe-refresh container and its list. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing tree to bind. Both routes end in bind, which looks up each
 * required child by ID and throws a NullPointerException naming the first one that is absent. The
 * root is exposed twice: once through getRoot and once as contentLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * Binding for activity_gcy_mater_list.xml
 */
public final class ActivityGcyMaterListBinding implements ViewBinding {
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout root;

	@NonNull
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;

	/**
	 * This is the same ConstraintLayout object as root, because bind passes rootView for both. No
	 * separate lookup is done for it.
	 */
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

	private ActivityGcyMaterListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root,
			@NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
			@NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
			@NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout) {
		this.root = root;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.recyclerView = recyclerView;
		this.contentLayout = contentLayout;
	}

	@Override
	@NonNull
	public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static ActivityGcyMaterListBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent and no attachment, the inflated root gets no layout params from any
		// parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityGcyMaterListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passing parent with attachToRoot false lets the inflater build layout params for that
		// parent without adding the view. The add happens below only on request, so parent must be
		// non-null whenever attachToParent is true.
		View root = inflater.inflate(R.layout.activity_gcy_mater_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityGcyMaterListBinding bind(@NonNull View rootView) {
		// Lookups run in field order, so if both IDs are absent the exception names
		// swiperefreshlayout, not recyclerView.
		SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swiperefreshlayout);
		if (swipeRefreshLayout == null) {
			throw missingId(rootView, R.id.swiperefreshlayout);
		}

		RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
		if (recyclerView == null) {
			throw missingId(rootView, R.id.recyclerView);
		}

		// rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
		return new ActivityGcyMaterListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
				swipeRefreshLayout,
				recyclerView,
				(androidx.constraintlayout.widget.ConstraintLayout) rootView);
	}

	/**
	 * Returns the exception rather than throwing it, so call sites read as throw missingId(...).
	 * getResourceName puts the full package:type/entry name into the message.
	 */
	private static NullPointerException missingId(@NonNull View rootView, int resId) {
		String resName = rootView.getResources().getResourceName(resId);
		return new NullPointerException("Missing required view with ID: " + resName);
	}
}
