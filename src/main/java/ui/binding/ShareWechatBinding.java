/*
 * Binds the share_wechat_fragment_layout layout, which has a LinearLayout root, a text view with
 * id share_cancel and a nested LinearLayout with id share_ll. inflate builds the tree and calls
 * bind, which finds the two children in that order. The first absent id is turned into a
 * NullPointerException that carries its resource name.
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

public final class ShareWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout shareLayout;

  private ShareWechatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull LinearLayout shareLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding after inflating keeps root as the inflated view; attaching during inflate would
    // return the parent. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.share_wechat_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWechatBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still naming the missing view.
    int id;
    missingId: {
      id = R.id.share_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.share_ll;
      // shareLayout is a descendant found by id, unlike the root itself, so it is a separate
      // LinearLayout from getRoot.
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ShareWechatBinding((LinearLayout) rootView, cancel, shareLayout);
    }
    // If only share_ll is missing, id still holds R.id.share_ll and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
