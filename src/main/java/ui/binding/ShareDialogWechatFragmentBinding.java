/*
 * Maps the share dialog fragment layout, rooted in a LinearLayout, to typed fields for its cancel
 * text, share container and title text. inflate produces the tree and defers to bind, which checks
 * each child by id in a fixed order. A returned binding always holds every view, and a missing one
 * ends in a NullPointerException whose message names its resource.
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

public final class ShareDialogWechatFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView shareTitleText;

  private ShareDialogWechatFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shareCancel, @NonNull LinearLayout shareLl,
      @NonNull TextView shareTitleText) {
    this.rootView = rootView;
    this.shareCancel = shareCancel;
    this.shareLl = shareLl;
    this.shareTitleText = shareTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogWechatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent LayoutParams; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogWechatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws a NullPointerException at the addView below.
    View root = inflater.inflate(R.layout.share_dialog_wechat_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogWechatFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.share_cancel;
      TextView shareCancel = rootView.findViewById(id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = rootView.findViewById(id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.share_title_text;
      TextView shareTitleText = rootView.findViewById(id);
      if (shareTitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ShareDialogWechatFragmentBinding((LinearLayout) rootView, shareCancel, shareLl,
          shareTitleText);
    }
    // getResourceName expands the id to package:type/entry form, for instance one ending in
    // id/share_ll if that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
