/*
 * Binds layout_switch, a RelativeLayout root with one child view under id view_scroll.
 * contentLayout is the root itself, so bind needs only one lookup. Without the labeled block, it
 * throws directly if view_scroll is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LayoutSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Typed as plain View, so callers must cast it for anything beyond View methods.
   */
  @NonNull
  public final View scrollView;

  private LayoutSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull View scrollView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchBinding bind(@NonNull View rootView) {
    // Casting before the lookup means a root of the wrong type fails with ClassCastException
    // before the missing-id check runs.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    View scrollView = rootView.findViewById(R.id.view_scroll);
    if (scrollView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_scroll);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutSwitchBinding((RelativeLayout) rootView, contentLayout, scrollView);
  }
}
