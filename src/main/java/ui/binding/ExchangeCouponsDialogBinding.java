/*
 * Binds exchange_coupons_dialog, a LinearLayout dialog with a title, cancel and confirm texts, a
 * coupon input field and a tip text. inflate creates the view tree and bind fills the five public
 * fields from it by id, in a fixed order. Callers can then reach each typed view without further
 * lookups. If any id is absent, bind throws a NullPointerException naming it and returns no
 * binding.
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

import com.dormevia.mapp.R;

public final class ExchangeCouponsDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView addTitleText;

  @NonNull
  public final TextView cancelAddText;

  @NonNull
  public final TextView confirmAddText;

  /**
   * The only editable view in this dialog; its id must resolve to an EditText or subclass, since
   * the lookup result is cast to that type.
   */
  @NonNull
  public final EditText couponEdit;

  @NonNull
  public final TextView tipText;

  private ExchangeCouponsDialogBinding(@NonNull LinearLayout root,
      @NonNull TextView addTitleText, @NonNull TextView cancelAddText,
      @NonNull TextView confirmAddText, @NonNull EditText couponEdit,
      @NonNull TextView tipText) {
    this.root = root;
    this.addTitleText = addTitleText;
    this.cancelAddText = cancelAddText;
    this.confirmAddText = confirmAddText;
    this.couponEdit = couponEdit;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExchangeCouponsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Five guarded finds; with all present the block ends in the return, so the throwing code
    // after it runs only when some id was missing.
    missingId: {
      id = R.id.add_title_text;
      TextView addTitleText = rootView.findViewById(R.id.add_title_text);
      if (addTitleText == null) {
        break missingId;
      }

      id = R.id.cancel_add_text;
      TextView cancelAddText = rootView.findViewById(R.id.cancel_add_text);
      if (cancelAddText == null) {
        break missingId;
      }

      id = R.id.confirm_add_text;
      TextView confirmAddText = rootView.findViewById(R.id.confirm_add_text);
      if (confirmAddText == null) {
        break missingId;
      }

      id = R.id.coupon_edit;
      EditText couponEdit = rootView.findViewById(R.id.coupon_edit);
      if (couponEdit == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(R.id.tip_text);
      if (tipText == null) {
        break missingId;
      }

      return new ExchangeCouponsDialogBinding((LinearLayout) rootView, addTitleText, cancelAddText,
          confirmAddText, couponEdit, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ExchangeCouponsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeCouponsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; the view joins parent below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.exchange_coupons_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
