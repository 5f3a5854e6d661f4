/*
 * Turns the recyclerview_empty_layout tree, rooted in a ConstraintLayout, into a holder for an
 * image, a no-data text and a reload text. inflate builds the tree from
 * R.layout.recyclerview_empty_layout and passes it to bind. bind exposes the root twice, as root
 * and as contentView, and looks up only the three children by ID, throwing at the first one that
 * is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevia.mapp.R;

/**
 * A view binding class for the layout file {@code recyclerview_empty_layout.xml}.
 */
public final class RecyclerEmptyBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Refers to the same object as root, since bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView reloadText;

  private RecyclerEmptyBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentView, @NonNull ImageView image,
      @NonNull TextView noDataText, @NonNull TextView reloadText) {
    this.root = root;
    this.contentView = contentView;
    this.image = image;
    this.noDataText = noDataText;
    this.reloadText = reloadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the empty-view root itself; it is added to parent
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentView needs no lookup and cannot be missing; this cast throws ClassCastException at
      // once if rootView is not a ConstraintLayout, before any child is checked.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // The image is found by R.id.imageView; the first break follows this assignment, so id is
      // always set before the error path reads it.
      id = R.id.imageView;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.reloadText;
      TextView reloadText = rootView.findViewById(id);
      if (reloadText == null) {
        break missingId;
      }

      return new RecyclerEmptyBinding((ConstraintLayout) rootView, contentView, image, noDataText,
          reloadText);
    }
    // If reloadText alone is missing, id equals R.id.reloadText and the message ends with a
    // resource name of the form package:id/reloadText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
