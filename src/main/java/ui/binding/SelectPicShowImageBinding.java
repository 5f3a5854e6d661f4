/*
 * Binds square_activity_selectpic_show_image: a GridView plus an included title bar wrapped in its
 * own TitlebarBinding. bind finds the grid, then the title root, and hands the title's children to
 * TitlebarBinding.bind. This binding therefore nests another, and the title's checks run only
 * after both outer ids resolve.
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

public final class SelectPicShowImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to RelativeLayout, so the layout's root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView childGrid;

  @NonNull
  public final TitlebarBinding titleBar;

  private SelectPicShowImageBinding(@NonNull RelativeLayout rootView,
                                         @NonNull GridView childGrid,
                                         @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.childGrid = childGrid;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPicShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPicShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root itself, which bind needs;
    // the optional attach is done by addView.
    View root = inflater.inflate(R.layout.square_activity_selectpic_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPicShowImageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.child_grid;
      GridView childGrid = rootView.findViewById(R.id.child_grid);
      if (childGrid == null) {
        break missingId;
      }

      id = R.id.lc_selecteimage_title;
      // Fetched as a plain View because it is the root of the included title layout.
      // TitlebarBinding.bind then checks that layout's own views and can throw for them.
      View titleView = rootView.findViewById(R.id.lc_selecteimage_title);
      if (titleView == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly and skips the message built
      // below.
      TitlebarBinding titleBar = TitlebarBinding.bind(titleView);

      return new SelectPicShowImageBinding((RelativeLayout) rootView, childGrid, titleBar);
    }
    // Names either child_grid or lc_selecteimage_title, the only two ids this method checks
    // itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
