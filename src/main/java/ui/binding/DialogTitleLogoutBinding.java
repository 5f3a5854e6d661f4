/*
 * Binds dialog_title_logout, a dialog layout whose RelativeLayout root holds a LinearLayout
 * container and three text views. bind resolves the container and then each text by id in turn. At
 * the first missing one it leaves the labelled block and throws with that view's resource name.
 * When all four are found it wraps them in a new instance, and inflate simply produces the tree
 * and forwards its root to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevia.mapp.R;

public final class DialogTitleLogoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The view with id bg_rl must be a LinearLayout, or the assignment from findViewById in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout bgRl;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView textAgreement;

  private DialogTitleLogoutBinding(@NonNull RelativeLayout root, @NonNull LinearLayout bgRl,
      @NonNull TextView titleText, @NonNull TextView sureText, @NonNull TextView textAgreement) {
    this.root = root;
    this.bgRl = bgRl;
    this.titleText = titleText;
    this.sureText = sureText;
    this.textAgreement = textAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTitleLogoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Four lookups: when all succeed the return below runs; otherwise control jumps past it to the
    // error path, with id set to the last attempted view.
    missingId: {
      id = R.id.bg_rl;
      LinearLayout bgRl = rootView.findViewById(R.id.bg_rl);
      if (bgRl == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.sure_text;
      TextView sureText = rootView.findViewById(R.id.sure_text);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.text_agreement;
      TextView textAgreement = rootView.findViewById(R.id.text_agreement);
      if (textAgreement == null) {
        break missingId;
      }

      return new DialogTitleLogoutBinding((RelativeLayout) rootView, bgRl, titleText, sureText,
          textAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogTitleLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root itself rather than
    // parent, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.dialog_title_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
