/*
 * Collects typed views for a RelativeLayout-rooted dialog layout holding bg, centerLl, gb,
 * goBindText and mobileText. bind checks them in that order. It either returns a binding with all
 * five present or throws a NullPointerException naming the first missing id. The inflate methods
 * only build the root view, optionally add it to parent, and defer to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class GoldCommitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final LinearLayout centerLl;

  @NonNull
  public final ImageView gb;

  @NonNull
  public final TextView goBindText;

  @NonNull
  public final TextView mobileText;

  private GoldCommitDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull LinearLayout centerLl, @NonNull ImageView gb, @NonNull TextView goBindText,
      @NonNull TextView mobileText) {
    this.rootView = rootView;
    this.bg = bg;
    this.centerLl = centerLl;
    this.gb = gb;
    this.goBindText = goBindText;
    this.mobileText = mobileText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldCommitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached and without parent-derived layout params.
    // Callers that know the container can use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldCommitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gold_commit_dialog, parent, false);
    // parent is marked @Nullable but is dereferenced here, so a true attachToParent requires a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldCommitDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = (RelativeLayout) rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.center_ll;
      LinearLayout centerLl = (LinearLayout) rootView.findViewById(id);
      if (centerLl == null) {
        break missingId;
      }

      // Because bg and centerLl were found before this point, a missing gb leaves id at R.id.gb,
      // and the message names gb rather than any earlier view.
      id = R.id.gb;
      ImageView gb = (ImageView) rootView.findViewById(id);
      if (gb == null) {
        break missingId;
      }

      id = R.id.go_bind_text;
      TextView goBindText = (TextView) rootView.findViewById(id);
      if (goBindText == null) {
        break missingId;
      }

      id = R.id.mobile_text;
      TextView mobileText = (TextView) rootView.findViewById(id);
      if (mobileText == null) {
        break missingId;
      }

      return new GoldCommitDialogBinding((RelativeLayout) rootView, bg, centerLl, gb, goBindText,
          mobileText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
