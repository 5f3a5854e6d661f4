/*
 * Binds the cancel label and the inner LinearLayout of the pay dialog layout to final fields.
 * inflate builds vip_pay_dialog_fragment_layout detached, adds it to the parent when asked and
 * hands it to bind. bind finds share_cancel, then share_ll, and builds the holder only if both
 * exist.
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

public final class VipPayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareCancel;

  /**
   * Looked up by share_ll; getRoot returns rootView, the view passed to bind.
   */
  @NonNull
  public final LinearLayout shareLl;

  private VipPayDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView shareCancel,
      @NonNull LinearLayout shareLl) {
    this.rootView = rootView;
    this.shareCancel = shareCancel;
    this.shareLl = shareLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is attached by addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.vip_pay_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPayDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView shareCancel = rootView.findViewById(R.id.share_cancel);
      if (shareCancel == null) {
        id = R.id.share_cancel;
        break missingId;
      }

      LinearLayout shareLl = rootView.findViewById(R.id.share_ll);
      if (shareLl == null) {
        id = R.id.share_ll;
        break missingId;
      }

      return new VipPayDialogBinding((LinearLayout) rootView, shareCancel, shareLl);
    }
    // Reached only after a break, so id holds the first missing view's id, with share_cancel
    // checked before share_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
