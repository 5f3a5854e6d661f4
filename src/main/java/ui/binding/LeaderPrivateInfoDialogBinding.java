/*
 * Holds the views of the leader_private_info_dialog layout: a LinearLayout root with a cancel
 * text, a confirm text and a tip text. inflate creates the tree and always finishes in bind, which
 * resolves the three text views by id in a fixed order. bind throws on the first one that is
 * missing, so the object returned is complete.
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

public final class LeaderPrivateInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelAddText;

  @NonNull
  public final TextView confirmAddText;

  @NonNull
  public final TextView tipText;

  private LeaderPrivateInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelAddText, @NonNull TextView confirmAddText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.cancelAddText = cancelAddText;
    this.confirmAddText = confirmAddText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderPrivateInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderPrivateInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so the returned view is the dialog's root
    // itself. Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.leader_private_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderPrivateInfoDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth under the root.
      id = R.id.cancel_add_text;
      TextView cancelAddText = rootView.findViewById(id);
      if (cancelAddText == null) {
        break missingId;
      }

      id = R.id.confirm_add_text;
      TextView confirmAddText = rootView.findViewById(id);
      if (confirmAddText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which holds only when the layout's top element is one.
      // All three text views are known to be non-null here.
      return new LeaderPrivateInfoDialogBinding((LinearLayout) rootView, cancelAddText,
          confirmAddText, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
