/*
 * Binds the recyclerview_catalog_fragment_layout tree: a RelativeLayout root holding a
 * SwipeRefreshLayout, a RecyclerView and two ImageViews. bind looks up the same four IDs that
 * MyGroupFragmentBinding uses, but not no_data_ll or view_line, so this layout need not contain
 * those. inflate creates the tree and delegates to bind. bind fails with a NullPointerException
 * naming the first child ID it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class RecyclerviewCatalogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView goBackTopView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reachable only from bind, after each argument has been checked for null.
   */
  private RecyclerviewCatalogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView goBackTopView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ImageView questionImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.goBackTopView = goBackTopView;
    this.swipeRefresh = swipeRefresh;
    this.questionImage = questionImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCatalogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCatalogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is what bind receives. When attachToParent
    // is true, the root is added to parent here, and parent must be non-null.
    View root = inflater.inflate(R.layout.recyclerview_catalog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCatalogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is go_back_top_view, swipe_refresh, question_image, then recycler_view. For
    // example, if only recycler_view is missing, three lookups succeed before id is left on
    // R.id.recycler_view and control breaks out.
    missingId: {
      id = R.id.go_back_top_view;
      ImageView goBackTopView = rootView.findViewById(id);
      if (goBackTopView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = rootView.findViewById(id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new RecyclerviewCatalogFragmentBinding((RelativeLayout) rootView, goBackTopView,
          swipeRefresh, questionImage, recyclerView);
    }
    // Runs only after a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
