/*
 * Binds the checkbox and text view of layout_login_checkagreement under a LinearLayout root. The
 * inflate overloads and bind share one path, and every instance comes from bind. bind looks up
 * agreement_box before agreement_xy and throws a NullPointerException naming the first one that is
 * absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LayoutLoginCheckagreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreementBox;

  @NonNull
  public final TextView agreementXy;

  private LayoutLoginCheckagreementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreementBox, @NonNull TextView agreementXy) {
    this.rootView = rootView;
    this.agreementBox = agreementBox;
    this.agreementXy = agreementXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginCheckagreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginCheckagreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a given parent supplies layout
    // parameters even when the view is not added. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_login_checkagreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginCheckagreementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.agreement_box;
      CheckBox agreementBox = rootView.findViewById(id);
      if (agreementBox == null) {
        break missingId;
      }

      // Reached only if agreement_box was found, so a message naming agreement_xy means the
      // checkbox exists and the text view does not.
      id = R.id.agreement_xy;
      TextView agreementXy = rootView.findViewById(id);
      if (agreementXy == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutLoginCheckagreementBinding((LinearLayout) rootView, agreementBox,
          agreementXy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
