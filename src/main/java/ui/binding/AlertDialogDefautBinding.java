/*
 * Wraps the alert_dialog_defaut layout in a typed holder whose final fields expose its two
 * buttons, title, content text and tip image. Callers either use one of the two inflate overloads,
 * which both end in bind, or pass a root inflated elsewhere straight to bind. bind looks up every
 * required child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so a returned instance never has a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AlertDialogDefautBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView dialogTipImage;

  @NonNull
  public final TextView title;

  private AlertDialogDefautBinding(@NonNull LinearLayout root, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull TextView content, @NonNull ImageView dialogTipImage,
      @NonNull TextView title) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.content = content;
    this.dialogTipImage = dialogTipImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlertDialogDefautBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent, so the inflater does not resolve its XML layout_
    // attributes against a container, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogDefautBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when parent is given, so parent still supplies layout
    // params, and then attaches by hand below; parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.alert_dialog_defaut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogDefautBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.comfirm_btn;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_dialog_tip;
      ImageView dialogTipImage = rootView.findViewById(id);
      if (dialogTipImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top view is a LinearLayout; otherwise bind fails
      // with ClassCastException instead of the NullPointerException below.
      return new AlertDialogDefautBinding((LinearLayout) rootView, cancelButton, confirmButton,
          content, dialogTipImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
