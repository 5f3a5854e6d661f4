/*
 * Binds recyclerview_fragment_layout: a RelativeLayout root with a back-to-top image, a refresh
 * container, a question image, a list and a divider. bind finds each one by id in turn and leaves
 * the labelled block at the first absent one, then throws with that id's resource name. inflate
 * creates the tree and defers to bind, so every returned instance has all five children.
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

import com.dormevia.mapp.R;

public final class RecyclerviewFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView goBackTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  private RecyclerviewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView goBackTop, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ImageView questionImage, @NonNull RecyclerView recyclerView, @NonNull View divider) {
    this.rootView = rootView;
    this.goBackTop = goBackTop;
    this.swipeRefresh = swipeRefresh;
    this.questionImage = questionImage;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.go_back_top_view;
      ImageView goBackTop = rootView.findViewById(id);
      if (goBackTop == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is an integer literal, not an R.id field, so it does not
      // follow changes to the resource names. When the view is absent, it is still reported
      // through getResourceName like the rest.
      id = 2131363074;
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
      // Declared as a plain RecyclerView, so any RecyclerView subclass under recycler_view
      // satisfies this lookup.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // lookups succeed.
      return new RecyclerviewFragmentBinding((RelativeLayout) rootView, goBackTop, swipeRefresh,
          questionImage, recyclerView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
