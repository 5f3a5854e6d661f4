/*
 * Binds the seven required children of a withdrawal screen layout under a LinearLayout root: text
 * views, an account image, an account row layout and one EditText for input. inflate builds the
 * tree and hands it to bind, and bind can also be called on a tree inflated elsewhere. Lookups run
 * in declaration order, and the first absent id ends the walk with a NullPointerException naming
 * it. A returned instance therefore has no null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class WithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView accountInfoText;

  @NonNull
  public final RelativeLayout accountItemLayout;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final ImageView accountTypeImage;

  @NonNull
  public final TextView balanceText;

  /**
   * The only editable field; this class only locates it and never reads or sets its text.
   */
  @NonNull
  public final EditText withdrawEdit;

  @NonNull
  public final TextView withdrawText;

  private WithdrawBinding(@NonNull LinearLayout rootLayout, @NonNull TextView accountInfoText,
      @NonNull RelativeLayout accountItemLayout, @NonNull TextView accountNameText,
      @NonNull ImageView accountTypeImage, @NonNull TextView balanceText,
      @NonNull EditText withdrawEdit, @NonNull TextView withdrawText) {
    this.rootLayout = rootLayout;
    this.accountInfoText = accountInfoText;
    this.accountItemLayout = accountItemLayout;
    this.accountNameText = accountNameText;
    this.accountTypeImage = accountTypeImage;
    this.balanceText = balanceText;
    this.withdrawEdit = withdrawEdit;
    this.withdrawText = withdrawText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the parent only supplies the root's layout params;
    // attaching is done below through addView.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named.
    int id;
    // Each break reaches the throw with id set to the failed lookup: if account_info_text is found
    // but account_item_relative is not, the message names account_item_relative.
    missingId: {
      id = R.id.account_info_text;
      TextView accountInfoText = rootView.findViewById(R.id.account_info_text);
      if (accountInfoText == null) {
        break missingId;
      }

      id = R.id.account_item_relative;
      RelativeLayout accountItemLayout = rootView.findViewById(R.id.account_item_relative);
      if (accountItemLayout == null) {
        break missingId;
      }

      id = R.id.account_name_text;
      TextView accountNameText = rootView.findViewById(R.id.account_name_text);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.account_type_image;
      ImageView accountTypeImage = rootView.findViewById(R.id.account_type_image);
      if (accountTypeImage == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = rootView.findViewById(R.id.balance_text);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.withdraw_edit;
      EditText withdrawEdit = rootView.findViewById(R.id.withdraw_edit);
      if (withdrawEdit == null) {
        break missingId;
      }

      id = R.id.withdraw_text;
      TextView withdrawText = rootView.findViewById(R.id.withdraw_text);
      if (withdrawText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new WithdrawBinding((LinearLayout) rootView, accountInfoText, accountItemLayout,
          accountNameText, accountTypeImage, balanceText, withdrawEdit, withdrawText);
    }
    // Converts the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
