/*
 * Gives typed, direct access to the EditText and tip TextView of activity_edit_signature_layout,
 * whose root is a LinearLayout. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds both children once, casts the root and returns the binding. bind can also be
 * called alone on a view that is already inflated.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ActivityEditSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText signatureEdit;

  @NonNull
  public final TextView signatureTipText;

  private ActivityEditSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull EditText signatureEdit, @NonNull TextView signatureTipText) {
    this.rootView = rootView;
    this.signatureEdit = signatureEdit;
    this.signatureTipText = signatureTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params generated by a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not parent, which is what
    // bind needs. The addView below does any attaching instead.
    View root = inflater.inflate(R.layout.activity_edit_signature_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSignatureBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing only edit_signature is named in
      // the exception.
      id = R.id.edit_signature;
      EditText signatureEdit = rootView.findViewById(id);
      if (signatureEdit == null) {
        break missingId;
      }

      id = R.id.signature_tip_text;
      TextView signatureTipText = rootView.findViewById(id);
      if (signatureTipText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityEditSignatureBinding((LinearLayout) rootView, signatureEdit,
          signatureTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
