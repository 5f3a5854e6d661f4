/*
 * Turns the activity_information_detail_layout view tree into an immutable holder with typed
 * fields for the swipe-refresh container, the list and the title bar. The inflate overloads build
 * the tree, optionally attach it to a parent, and then pass it to bind. bind can also be used
 * alone on a tree inflated elsewhere. It looks each required view up by ID and either returns a
 * complete holder or throws, so no field is ever left null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevia.mapp.R;

/**
 * A view binding class for the layout file {@code activity_information_detail_layout.xml}.
 */
public final class InformationDetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the result of passing the view found by R.id.title_bar_include to TitlebarBinding.bind,
   * not the raw included view.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  private InformationDetailBinding(@NonNull RelativeLayout root,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TitlebarBinding titleBar) {
    this.root = root;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static InformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container, so layout_ attributes on the layout's root
    // tag are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false so that the returned view is the
    // layout's own root and not parent; it is added by hand below, which means parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_information_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that on break it holds the first ID not found; if
    // only the list is absent, id equals R.id.recyclerView and the message ends with a resource
    // name of the form package:id/recyclerView.
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // Reached only when all three lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new InformationDetailBinding((RelativeLayout) rootView, swipeRefreshLayout,
          recyclerView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
