/*
 * Builds the binding for square_activity_selectpic. bind finds the included title's view and
 * builds a nested TitlebarBinding from it, then finds the grid. A view missing from either lookup
 * stops binding with a NullPointerException naming its ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * Binds square_activity_selectpic: an included title, exposed as its own TitlebarBinding, and a
 * GridView.
 */
public final class SquareActivitySelectpicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the view with ID lc_selecte_title, not that raw View.
   */
  @NonNull
  public final TitlebarBinding selectTitle;

  @NonNull
  public final GridView mainGrid;

  private SquareActivitySelectpicBinding(@NonNull RelativeLayout rootView,
      @NonNull TitlebarBinding selectTitle, @NonNull GridView mainGrid) {
    this.rootView = rootView;
    this.selectTitle = selectTitle;
    this.mainGrid = mainGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareActivitySelectpicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareActivitySelectpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind casts.
    View root = inflater.inflate(R.layout.square_activity_selectpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareActivitySelectpicBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.lc_selecte_title;
      // Found as a plain View and handed whole to TitlebarBinding.bind.
      View selectTitle = rootView.findViewById(id);
      if (selectTitle == null) {
        break missingId;
      }
      // The title is bound before main_grid is looked up, so anything TitlebarBinding.bind throws
      // comes first.
      TitlebarBinding binding_selectTitle = TitlebarBinding.bind(selectTitle);

      id = R.id.main_grid;
      GridView mainGrid = rootView.findViewById(id);
      if (mainGrid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new SquareActivitySelectpicBinding((RelativeLayout) rootView, binding_selectTitle,
          mainGrid);
    }
    // Reports the ID that failed, e.g. a message ending ":id/main_grid" when only the grid is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
