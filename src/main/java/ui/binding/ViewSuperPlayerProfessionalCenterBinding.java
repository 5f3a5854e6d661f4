/*
 * Binds the view_super_player_professional_center layout: its RelativeLayout root, exposed both
 * through getRoot and as rootLayout, and the play_stop_icon image. Both inflate overloads end in
 * bind, which casts the root and looks up the icon. It either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * ViewBinding，用于访问元素布局，而不是findViewById
 * <br><b>{@link ViewSuperPlayerProfessionalCenterBinding} 是路径
 * res/layout/view_super_player_professional_center.xml </b>
 */
public final class ViewSuperPlayerProfessionalCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private rootView, offered as a public field alongside getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView playStopIcon;

  private ViewSuperPlayerProfessionalCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView playStopIcon) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.playStopIcon = playStopIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuperPlayerProfessionalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuperPlayerProfessionalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only on request; a null parent with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.view_super_player_professional_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuperPlayerProfessionalCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when play_stop_icon exists.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      ImageView playStopIcon = rootView.findViewById(R.id.play_stop_icon);
      if (playStopIcon == null) {
        id = R.id.play_stop_icon;
        break missingId;
      }

      return new ViewSuperPlayerProfessionalCenterBinding((RelativeLayout) rootView, rootLayout,
          playStopIcon);
    }
    // id can only be play_stop_icon here, as it is the single view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
