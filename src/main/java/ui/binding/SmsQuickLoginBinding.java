/*
 * Binds a layout with a LinearLayout root and a single TextView found by the id phone_text.
 * inflate creates the view and passes it to bind. bind requires phone_text to be present and
 * otherwise throws a NullPointerException that names it.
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

/**
 * View binding for {@link R.layout#activity_sms_quick_login_layout}.
 */
public final class SmsQuickLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, because bind throws before constructing when phone_text is
   * absent.
   */
  @NonNull
  public final TextView phoneText;

  private SmsQuickLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding the root to it is a separate
    // step, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sms_quick_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsQuickLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      return new SmsQuickLoginBinding((LinearLayout) rootView, phoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
