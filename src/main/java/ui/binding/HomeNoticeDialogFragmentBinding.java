/*
 * Wraps the home_ruth_dialog_fragment_layout layout, exposing its LinearLayout root and its single
 * i_know_text TextView. The inflate overloads feed the new root into bind, which looks up that one
 * child and either builds the binding or throws.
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

public final class HomeNoticeDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iKnowText;

  private HomeNoticeDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iKnowText) {
    this.rootView = rootView;
    this.iKnowText = iKnowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNoticeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNoticeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so the inflater gets parent only for layout
    // params.
    View root = inflater.inflate(R.layout.home_ruth_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNoticeDialogFragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // With only one lookup, the block breaks at most once, and the error then always names
    // i_know_text.
    missingId: {
      id = R.id.i_know_text;
      TextView iKnowText = rootView.findViewById(id);
      if (iKnowText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new HomeNoticeDialogFragmentBinding((LinearLayout) rootView, iKnowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
