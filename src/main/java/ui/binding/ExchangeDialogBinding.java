/*
 * Holds typed references for a RelativeLayout-rooted dialog layout with children bg, textView,
 * codeEditText, commitText and exchangeTitle. bind finds them in that order, and the first one
 * absent is named in the thrown NullPointerException. Both inflate methods call bind on the
 * freshly inflated root, so every returned binding has all five views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ExchangeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView exchangeTitle;

  private ExchangeDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull TextView textView, @NonNull EditText codeEditText, @NonNull TextView commitText,
      @NonNull TextView exchangeTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.textView = textView;
    this.codeEditText = codeEditText;
    this.commitText = commitText;
    this.exchangeTitle = exchangeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exchange_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child throws even after
    // parent.addView has already added the root.
    return bind(root);
  }

  @NonNull
  public static ExchangeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = (RelativeLayout) rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      // The literal is used just like the R constants around it: findViewById searches for it, and
      // it is the value reported if the view is absent.
      id = 2131362117;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.code_edit_text;
      EditText codeEditText = (EditText) rootView.findViewById(id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.commit_text;
      TextView commitText = (TextView) rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.exchange_title;
      TextView exchangeTitle = (TextView) rootView.findViewById(id);
      if (exchangeTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException after every child was found.
      return new ExchangeDialogBinding((RelativeLayout) rootView, bg, textView, codeEditText,
          commitText, exchangeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
