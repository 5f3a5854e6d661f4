/*
 * Wraps the tab list item layout in a view binding: inflate builds the view tree, bind looks up
 * the one required text view, and the resulting object exposes it together with the root, which is
 * typed as CheckableLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.ldb.CheckableLayout;

public final class LdbTabItemBinding implements ViewBinding {
  @NonNull
  private final CheckableLayout root;

  @NonNull
  public final TextView aliveTypeText;

  @NonNull
  public final CheckableLayout layout;

  private LdbTabItemBinding(@NonNull CheckableLayout root, @NonNull TextView aliveTypeText,
      @NonNull CheckableLayout layout) {
    this.root = root;
    this.aliveTypeText = aliveTypeText;
    this.layout = layout;
  }

  @Override
  @NonNull
  public CheckableLayout getRoot() {
    return root;
  }

  @NonNull
  public static LdbTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdbTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; attaching,
    // when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyler_item_ldbtablist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdbTabItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.alive_type_tv;
      TextView aliveTypeText = (TextView) rootView.findViewById(id);
      if (aliveTypeText == null) {
        break missingId;
      }

      // The root itself serves as the layout field, so layout and getRoot return the same
      // CheckableLayout; the cast throws if the item's root is another type.
      CheckableLayout layout = (CheckableLayout) rootView;

      return new LdbTabItemBinding((CheckableLayout) rootView, aliveTypeText, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
