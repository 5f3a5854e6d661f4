/*
 * Binds a ConstraintLayout-rooted item layout holding a nested ConstraintLayout and a TextView,
 * which bind finds by id after either inflate overload.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class RecyclerItemLivesectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout secLayout;

  @NonNull
  public final TextView titView;

  private RecyclerItemLivesectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout secLayout, @NonNull TextView titView) {
    this.rootView = rootView;
    this.secLayout = secLayout;
    this.titView = titView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemLivesectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies the root's layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemLivesectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, comes back. The separate addView below
    // runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_livesection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemLivesectionBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups go through this labeled block, so a miss on either jumps to the exception with
    // id set to the one that missed.
    missingId: {
      id = R.id.secLayout;
      ConstraintLayout secLayout = rootView.findViewById(id);
      if (secLayout == null) {
        break missingId;
      }

      id = R.id.titView;
      TextView titView = rootView.findViewById(id);
      if (titView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new RecyclerItemLivesectionBinding((ConstraintLayout) rootView, secLayout, titView);
    }
    // Converts the missing numeric id to its resource name; for example, if secLayout was found
    // but titView was not, the message carries the full name of titView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
