/*
 * Binds the four text views of the fans_follow_dialog layout under a LinearLayout root: a title, a
 * tip, and cancel and confirm texts. Both inflate overloads end in bind. bind looks the views up
 * by id in order and throws on the first one missing, so a built instance never has a null field.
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

public final class FansFollowDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTitleText;

  @NonNull
  public final TextView cancelAddText;

  @NonNull
  public final TextView confirmAddText;

  @NonNull
  public final TextView tipText;

  /**
   * Private; only bind calls it, after each of the four lookups found a view.
   */
  private FansFollowDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView addTitleText,
      @NonNull TextView cancelAddText, @NonNull TextView confirmAddText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.addTitleText = addTitleText;
    this.cancelAddText = cancelAddText;
    this.confirmAddText = confirmAddText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansFollowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansFollowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not parent.
    // attachToParent then decides whether addView runs, and parent must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.fans_follow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansFollowDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookup order is title, cancel, confirm, tip; if cancel_add_text and tip_text are both
    // absent, the error names cancel_add_text.
    missingId: {
      id = R.id.add_title_text;
      TextView addTitleText = rootView.findViewById(id);
      if (addTitleText == null) {
        break missingId;
      }

      id = R.id.cancel_add_text;
      TextView cancelAddText = rootView.findViewById(id);
      if (cancelAddText == null) {
        break missingId;
      }

      id = R.id.confirm_add_text;
      TextView confirmAddText = rootView.findViewById(id);
      if (confirmAddText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new FansFollowDialogBinding((LinearLayout) rootView, addTitleText, cancelAddText,
          confirmAddText, tipText);
    }
    // Resolves the failing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
