/*
 * Binds the popupwindow_transaction_layout layout, a LinearLayout root holding three text views
 * with ids day_text, month_text and year_text. inflate creates the tree and passes its root to
 * bind, which finds the ids in that order. bind either returns the binding or throws a
 * NullPointerException naming the first one it could not find. Callers use getRoot for the whole
 * view and the fields to set each text.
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

public final class TransactionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView yearText;

  private TransactionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayText, @NonNull TextView monthText,
      @NonNull TextView yearText) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.monthText = monthText;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding keeps root as the inflated view rather than the parent. A
    // null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.popupwindow_transaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionPopupBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still naming the missing view.
    int id;
    missingId: {
      id = R.id.day_text;
      // day_text is checked first, so if day_text and year_text are both absent, only day_text
      // appears in the error.
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.year_text;
      // Any failure at this point names year_text, since the two earlier lookups have already
      // succeeded.
      TextView yearText = rootView.findViewById(id);
      if (yearText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new TransactionPopupBinding((LinearLayout) rootView, dayText, monthText, yearText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
