/*
 * Binds one vip_cjwt_item_layout row: a LinearLayout root with two TextViews, answer_text and
 * title_text. bind finds both under the root, answer_text first, and throws a NullPointerException
 * naming whichever is missing first.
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

public final class VipFaqItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView titleText;

  private VipFaqItemBinding(@NonNull LinearLayout root, @NonNull TextView answerText,
      @NonNull TextView titleText) {
    this.root = root;
    this.answerText = answerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VipFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no container to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_cjwt_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipFaqItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.answer_text;
      TextView answerText = (TextView) rootView.findViewById(id);
      if (answerText == null) {
        break missingId;
      }

      // Reached only when answer_text was found, so a failure here always names title_text.
      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a LinearLayout is reported
      // as ClassCastException only once both children exist.
      return new VipFaqItemBinding((LinearLayout) rootView, answerText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
