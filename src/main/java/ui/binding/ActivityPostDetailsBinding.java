/*
 * Binds activity_post_details_layout. It exposes a RecyclerView, a SwipeRefreshLayout, a WebView
 * and a nested TitlebarBinding for an included title bar under a RelativeLayout root. bind checks
 * the children in field order, and each absent ID becomes a NullPointerException carrying its
 * resource name. The title bar differs from the rest: it is first found as a plain View and then
 * passed to TitlebarBinding.bind, so callers reach its widgets through titleInclude rather than
 * through this class.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * Binding for activity_post_details_layout.xml
 */
public final class ActivityPostDetailsBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout root;

	@NonNull
	public final RecyclerView chatListView;

	@NonNull
	public final SwipeRefreshLayout swipeRefreshLayout;

	/**
	 * This field holds a binding object rather than a view; the included view itself is reachable
	 * through that binding.
	 */
	@NonNull
	public final TitlebarBinding titleInclude;

	@NonNull
	public final WebView topicWebView;

	private ActivityPostDetailsBinding(@NonNull RelativeLayout root,
			@NonNull RecyclerView chatListView,
			@NonNull SwipeRefreshLayout swipeRefreshLayout,
			@NonNull TitlebarBinding titleInclude,
			@NonNull WebView topicWebView) {
		this.root = root;
		this.chatListView = chatListView;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.titleInclude = titleInclude;
		this.topicWebView = topicWebView;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return root;
	}

	@NonNull
	public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates without attaching, so the parent only supplies layout params. A true
		// attachToParent requires a non-null parent.
		View root = inflater.inflate(R.layout.activity_post_details_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityPostDetailsBinding bind(@NonNull View rootView) {
		RecyclerView chatListView = rootView.findViewById(R.id.chatListView);
		if (chatListView == null) {
			throw missingId(rootView, R.id.chatListView);
		}

		SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swiperefreshlayout);
		if (swipeRefreshLayout == null) {
			throw missingId(rootView, R.id.swiperefreshlayout);
		}

		// The include is checked for presence here. Any failure raised inside TitlebarBinding.bind
		// surfaces from this method before the WebView lookup runs.
		View titleInclude = rootView.findViewById(R.id.title_include);
		if (titleInclude == null) {
			throw missingId(rootView, R.id.title_include);
		}
		TitlebarBinding titleBinding = TitlebarBinding.bind(titleInclude);

		WebView topicWebView = rootView.findViewById(R.id.topic_webView);
		if (topicWebView == null) {
			throw missingId(rootView, R.id.topic_webView);
		}

		// The root must be a RelativeLayout, or this cast throws ClassCastException.
		return new ActivityPostDetailsBinding((RelativeLayout) rootView,
				chatListView,
				swipeRefreshLayout,
				titleBinding,
				topicWebView);
	}

	/**
	 * Resolves the ID to its full resource name for the exception text.
	 */
	private static NullPointerException missingId(View rootView, int id) {
		String name = rootView.getResources().getResourceName(id);
		return new NullPointerException("Missing required view with ID: " + name);
	}
}
