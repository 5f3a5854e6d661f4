/*
 * Binds a layout with an input label, an image, a refreshable list and its content container to
 * one holder. inflate builds the tree without attaching it, adds it to a parent on request and
 * passes the root to bind. bind looks up four children by id, takes the root itself as the content
 * container, and throws for the first id it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ProfessionalLeavingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputLeavingText;

  @NonNull
  public final ImageView leavingImage;

  /**
   * Same object as rootView: bind assigns the cast root to both, so changes made through either
   * field affect the same view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ProfessionalLeavingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputLeavingText, @NonNull ImageView leavingImage,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.inputLeavingText = inputLeavingText;
    this.leavingImage = leavingImage;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionalLeavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalLeavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; addView below does the attaching, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.professional_play_leaving_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalLeavingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView inputLeavingText = rootView.findViewById(R.id.input_leaving_text);
      if (inputLeavingText == null) {
        id = R.id.input_leaving_text;
        break missingId;
      }

      ImageView leavingImage = rootView.findViewById(R.id.leaving_image);
      if (leavingImage == null) {
        id = R.id.leaving_image;
        break missingId;
      }

      // No lookup happens here, so this step never breaks out of the block. Because the cast runs
      // before the list lookups, a root that is not a LinearLayout throws ClassCastException even
      // when recyclerView or swipe_refresh_layout is also missing.
      LinearLayout contentLayout = (LinearLayout) rootView;

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        id = R.id.swipe_refresh_layout;
        break missingId;
      }

      // contentLayout is passed twice: once as the root returned by getRoot and once as the public
      // contentLayout field.
      return new ProfessionalLeavingBinding(contentLayout, inputLeavingText, leavingImage,
          contentLayout, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
