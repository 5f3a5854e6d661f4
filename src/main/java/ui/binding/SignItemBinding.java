/*
 * Turns the sign_item_layout tree into a holder of a RelativeLayout root, a text and an image.
 * inflate builds the tree from R.layout.sign_item_layout and passes it to bind. bind requires both
 * children by ID and throws, naming the first missing one, instead of returning a holder with a
 * null field.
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

import com.dormevia.mapp.R;

/**
 * A view binding class for the layout file {@code sign_item_layout.xml}.
 */
public final class SignItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tabItem;

  @NonNull
  public final ImageView tabItemImage;

  private SignItemBinding(@NonNull RelativeLayout root, @NonNull TextView tabItem,
      @NonNull ImageView tabItemImage) {
    this.root = root;
    this.tabItem = tabItem;
    this.tabItemImage = tabItemImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root; it is added to parent only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.sign_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; if tab_item is missing, the block exits before
    // tab_item_image is looked up and id still names tab_item.
    missingId: {
      id = R.id.tab_item;
      TextView tabItem = rootView.findViewById(id);
      if (tabItem == null) {
        break missingId;
      }

      id = R.id.tab_item_image;
      ImageView tabItemImage = rootView.findViewById(id);
      if (tabItemImage == null) {
        break missingId;
      }

      // Both views were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new SignItemBinding((RelativeLayout) rootView, tabItem, tabItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
