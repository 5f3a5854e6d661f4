/*
 * Binds three text views inside a LinearLayout root. inflate builds the tree from its layout
 * resource and passes the root to bind. bind resolves the children in field order and stops at the
 * first one not found, throwing with that ID's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class OldVipTipDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wxText;

  private OldVipTipDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pointText, @NonNull TextView title, @NonNull TextView wxText) {
    this.rootView = rootView;
    this.pointText = pointText;
    this.title = title;
    this.wxText = wxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldVipTipDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the attach branch in the three-argument form is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldVipTipDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand afterwards keeps attachment under
    // the caller's flag, while the parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.old_vip_tip_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldVipTipDialogFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it always names the child that was
      // null.
      id = R.id.point_text;
      TextView pointText = rootView.findViewById(id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wx_text;
      TextView wxText = rootView.findViewById(id);
      if (wxText == null) {
        break missingId;
      }

      // Cast to LinearLayout to match getRoot's return type; a root of another class throws
      // ClassCastException.
      return new OldVipTipDialogFragmentBinding((LinearLayout) rootView, pointText, title, wxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
