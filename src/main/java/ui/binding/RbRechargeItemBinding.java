/*
 * Binds a LinearLayout root holding a text view and a nested LinearLayout, both found by ID.
 * inflate builds the tree from its layout resource, optionally adds it to a parent, and calls
 * bind. bind returns the binding, or throws naming the first child not found.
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

public final class RbRechargeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rubiText;

  @NonNull
  public final LinearLayout rubiTextLl;

  private RbRechargeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView rubiText,
      @NonNull LinearLayout rubiTextLl) {
    this.rootView = rootView;
    this.rubiText = rubiText;
    this.rubiTextLl = rubiTextLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only contributes layout parameters; the addView below
    // attaches the root when requested.
    View root = inflater.inflate(R.layout.rb_recharge_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbRechargeItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rubi_text;
      TextView rubiText = rootView.findViewById(id);
      if (rubiText == null) {
        break missingId;
      }

      // Checked second, so when both children are missing the message names the text view's ID,
      // not this one.
      id = R.id.rubi_text_ll;
      LinearLayout rubiTextLl = rootView.findViewById(id);
      if (rubiTextLl == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, matching getRoot's return
      // type.
      return new RbRechargeItemBinding((LinearLayout) rootView, rubiText, rubiTextLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
