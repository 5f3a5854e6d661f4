/*
 * Binds the two children of a custom tab view, an image and its label, found by id under a
 * RelativeLayout root, and fails with a message naming the first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class CustomGroupTextviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageTab;

  @NonNull
  public final TextView tabText;

  private CustomGroupTextviewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView imageTab, @NonNull TextView tabText) {
    this.rootLayout = rootLayout;
    this.imageTab = imageTab;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CustomGroupTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGroupTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done separately below, and
    // only when asked.
    View root = inflater.inflate(R.layout.custom_group_textview_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGroupTextviewBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named.
    int id;
    // A break jumps to the throw with id holding the failed lookup: if image_tab exists but
    // tab_text does not, the message names tab_text.
    missingId: {
      id = R.id.image_tab;
      ImageView imageTab = rootView.findViewById(R.id.image_tab);
      if (imageTab == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(R.id.tab_text);
      if (tabText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout's top element to be a
      // RelativeLayout.
      return new CustomGroupTextviewBinding((RelativeLayout) rootView, imageTab, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
