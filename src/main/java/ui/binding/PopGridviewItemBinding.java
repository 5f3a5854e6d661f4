/*
 * Holds a RelativeLayout-rooted item with one TextView, gridViewText, found under
 * R.id.gridView_text. The inflate methods build the root, optionally add it to parent, and call
 * bind. bind returns a binding only if that text view exists and otherwise throws a
 * NullPointerException with its resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class PopGridviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gridViewText;

  private PopGridviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gridViewText) {
    this.rootView = rootView;
    this.gridViewText = gridViewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through the addView below, and only
    // when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.pop_gridview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGridviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gridView_text;
      TextView gridViewText = (TextView) rootView.findViewById(id);
      if (gridViewText == null) {
        break missingId;
      }

      return new PopGridviewItemBinding((RelativeLayout) rootView, gridViewText);
    }
    // With a single lookup, id can only be R.id.gridView_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
