/*
 * Gives typed, final access to the two EditTexts and five TextViews of the add_account_dialog
 * layout, so callers skip repeated findViewById calls. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id in a fixed order, then either constructs the
 * binding through the private constructor or throws for the first view it cannot find. Once built,
 * the object holds only these references and never reassigns them.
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

public final class AddAccountDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText accountNameEdit;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final TextView accountTypeText;

  @NonNull
  public final TextView addTitleText;

  @NonNull
  public final TextView cancelAddText;

  @NonNull
  public final TextView confirmAddText;

  private AddAccountDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText accountEdit,
      @NonNull EditText accountNameEdit, @NonNull TextView accountNameText,
      @NonNull TextView accountTypeText, @NonNull TextView addTitleText,
      @NonNull TextView cancelAddText, @NonNull TextView confirmAddText) {
    this.rootView = rootView;
    this.accountEdit = accountEdit;
    this.accountNameEdit = accountNameEdit;
    this.accountNameText = accountNameText;
    this.accountTypeText = accountTypeText;
    this.addTitleText = addTitleText;
    this.cancelAddText = cancelAddText;
    this.confirmAddText = confirmAddText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root, which bind
    // needs. A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.add_account_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAccountDialogBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so after any break id still names the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.account_edit;
      EditText accountEdit = (EditText) rootView.findViewById(id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.account_name_edit;
      EditText accountNameEdit = (EditText) rootView.findViewById(id);
      if (accountNameEdit == null) {
        break missingId;
      }

      id = R.id.account_name_text;
      TextView accountNameText = (TextView) rootView.findViewById(id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.account_type_text;
      TextView accountTypeText = (TextView) rootView.findViewById(id);
      if (accountTypeText == null) {
        break missingId;
      }

      id = R.id.add_title_text;
      TextView addTitleText = (TextView) rootView.findViewById(id);
      if (addTitleText == null) {
        break missingId;
      }

      id = R.id.cancel_add_text;
      TextView cancelAddText = (TextView) rootView.findViewById(id);
      if (cancelAddText == null) {
        break missingId;
      }

      id = R.id.confirm_add_text;
      TextView confirmAddText = (TextView) rootView.findViewById(id);
      if (confirmAddText == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new AddAccountDialogBinding((LinearLayout) rootView, accountEdit, accountNameEdit,
          accountNameText, accountTypeText, addTitleText, cancelAddText, confirmAddText);
    }
    // A layout lacking account_name_edit passes the first check and breaks at the second, so the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
