/*
 * Binds fragment_second, a ConstraintLayout root with one Button and one TextView. Both inflate
 * overloads end in bind, which resolves button_second and then textview_second and throws a
 * NullPointerException naming whichever one it fails to find first.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dormevia.mapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final TextView textviewSecond;

  private SecondBinding(@NonNull ConstraintLayout root, @NonNull Button buttonSecond,
      @NonNull TextView textviewSecond) {
    this.root = root;
    this.buttonSecond = buttonSecond;
    this.textviewSecond = textviewSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; a fragment or caller has to place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params; attaching afterwards calls
    // addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondBinding bind(@NonNull View rootView) {
    int id;
    // A break from either lookup skips the constructor and reaches the throw with id set to the
    // lookup that failed; if button_second is missing, textview_second is never searched for.
    missingId: {
      id = R.id.button_second;
      Button buttonSecond = rootView.findViewById(id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.textview_second;
      TextView textviewSecond = rootView.findViewById(id);
      if (textviewSecond == null) {
        break missingId;
      }

      // Casts to the androidx ConstraintLayout, so a root of any other type fails with
      // ClassCastException.
      return new SecondBinding((ConstraintLayout) rootView, buttonSecond, textviewSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
