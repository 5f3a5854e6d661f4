/*
 * Binds the commit_tip_dialog layout to three required text views under a LinearLayout root: a
 * title, a confirm action and a tip message. inflate creates the tree and bind then resolves each
 * child by id in a fixed order, so one object gives typed access to all three views. If the layout
 * lacks any of these ids, bind throws instead of returning a partial binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevia.mapp.R;

public final class CommitTipDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView addTitleText;

  @NonNull
  public final TextView confirmAddText;

  @NonNull
  public final TextView tipText;

  private CommitTipDialogBinding(@NonNull LinearLayout root, @NonNull TextView addTitleText,
      @NonNull TextView confirmAddText, @NonNull TextView tipText) {
    this.root = root;
    this.addTitleText = addTitleText;
    this.confirmAddText = confirmAddText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommitTipDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Lookups run in field order; if both add_title_text and tip_text were absent, only
    // add_title_text would be named, since the first miss exits the block.
    missingId: {
      id = R.id.add_title_text;
      TextView addTitleText = rootView.findViewById(R.id.add_title_text);
      if (addTitleText == null) {
        break missingId;
      }

      id = R.id.confirm_add_text;
      TextView confirmAddText = rootView.findViewById(R.id.confirm_add_text);
      if (confirmAddText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(R.id.tip_text);
      if (tipText == null) {
        break missingId;
      }

      return new CommitTipDialogBinding((LinearLayout) rootView, addTitleText, confirmAddText,
          tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommitTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params for the root without
    // adding it; the add happens below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.commit_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
