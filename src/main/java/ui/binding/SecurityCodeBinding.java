/*
 * Binds a security-code view, rooted at a RelativeLayout, to one EditText and four TextViews
 * numbered 1 to 4. inflate builds the tree and bind resolves the five children in order: the
 * EditText first, then the four TextViews from 1 to 4. bind throws with the name of the first
 * child that is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class SecurityCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView itemCodeIv1;

  @NonNull
  public final TextView itemCodeIv2;

  @NonNull
  public final TextView itemCodeIv3;

  @NonNull
  public final TextView itemCodeIv4;

  private SecurityCodeBinding(@NonNull RelativeLayout rootView, @NonNull EditText et,
      @NonNull TextView itemCodeIv1, @NonNull TextView itemCodeIv2, @NonNull TextView itemCodeIv3,
      @NonNull TextView itemCodeIv4) {
    this.rootView = rootView;
    this.et = et;
    this.itemCodeIv1 = itemCodeIv1;
    this.itemCodeIv2 = itemCodeIv2;
    this.itemCodeIv3 = itemCodeIv3;
    this.itemCodeIv4 = itemCodeIv4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; addView below attaches it, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The EditText is checked first, so if both it and item_code_iv1 are missing, the message
      // names et.
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      // The text views are looked up from 1 to 4. If only item_code_iv3 is absent, iv1 and iv2 are
      // found, the message names item_code_iv3, and iv4 is never looked up.
      id = R.id.item_code_iv1;
      TextView itemCodeIv1 = rootView.findViewById(id);
      if (itemCodeIv1 == null) {
        break missingId;
      }

      id = R.id.item_code_iv2;
      TextView itemCodeIv2 = rootView.findViewById(id);
      if (itemCodeIv2 == null) {
        break missingId;
      }

      id = R.id.item_code_iv3;
      TextView itemCodeIv3 = rootView.findViewById(id);
      if (itemCodeIv3 == null) {
        break missingId;
      }

      id = R.id.item_code_iv4;
      TextView itemCodeIv4 = rootView.findViewById(id);
      if (itemCodeIv4 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast with a ClassCastException, after
      // all five lookups succeed.
      return new SecurityCodeBinding((RelativeLayout) rootView, et, itemCodeIv1, itemCodeIv2,
          itemCodeIv3, itemCodeIv4);
    }
    // The resource name of the id left by the break becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
