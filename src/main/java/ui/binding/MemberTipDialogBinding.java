/*
 * Binds the member tip dialog layout, with a RelativeLayout root, to typed fields for its five
 * required children. The inflate overloads create the view tree and delegate to bind. bind locates
 * the children in a fixed order and either constructs the binding or throws a NullPointerException
 * naming the first missing id. Field names and ids do not always match, so renaming an id means
 * editing its lookup in bind rather than searching for the field name.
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

public final class MemberTipDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout centerLl;

  @NonNull
  public final ImageView gbImage;

  @NonNull
  public final TextView goBindText;

  @NonNull
  public final TextView mobileText;

  private MemberTipDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LinearLayout centerLl,
      @NonNull ImageView gbImage, @NonNull TextView goBindText, @NonNull TextView mobileText) {
    this.rootView = rootView;
    this.container = container;
    this.centerLl = centerLl;
    this.gbImage = gbImage;
    this.goBindText = goBindText;
    this.mobileText = mobileText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_tip_dialog, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberTipDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      // The container field is found through the bg id, not an id named container; it is distinct
      // from the root returned by getRoot() unless the root itself carries that id, since
      // findViewById also matches the view it is called on.
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.center_ll;
      LinearLayout centerLl = rootView.findViewById(id);
      if (centerLl == null) {
        break missingId;
      }

      id = R.id.gb;
      ImageView gbImage = rootView.findViewById(id);
      if (gbImage == null) {
        break missingId;
      }

      id = R.id.go_bind_text;
      TextView goBindText = rootView.findViewById(id);
      if (goBindText == null) {
        break missingId;
      }

      id = R.id.mobile_text;
      TextView mobileText = rootView.findViewById(id);
      if (mobileText == null) {
        break missingId;
      }

      return new MemberTipDialogBinding((RelativeLayout) rootView, container, centerLl, gbImage,
          goBindText, mobileText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
