/*
 * Exposes the tab_item TextView and tab_item_image ImageView of the ll_lesson_category layout,
 * whose root is a RelativeLayout rather than the LinearLayout used by several of the other
 * bindings here. inflate creates the tree and optionally attaches it, then bind looks up both
 * children and builds the object.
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

public final class LlLessonCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabItem;

  @NonNull
  public final ImageView tabItemImage;

  private LlLessonCategoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabItem,
      @NonNull ImageView tabItemImage) {
    this.rootView = rootView;
    this.tabItem = tabItem;
    this.tabItemImage = tabItemImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlLessonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlLessonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root joins parent through addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.ll_lesson_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlLessonCategoryBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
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

      // The cast requires a RelativeLayout root; a layout with another root type fails here, after
      // both lookups succeed.
      return new LlLessonCategoryBinding((RelativeLayout) rootView, tabItem, tabItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
