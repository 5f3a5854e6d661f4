/*
 * Binds the two text views of the personal popup layout to final public fields. inflate creates
 * the view tree without attaching it and adds it to the parent when attachToParent is set. bind
 * then resolves textView and private_text by id before the private constructor stores them with
 * the LinearLayout root.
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

public final class PopupPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView privateText;

  private PopupPersonalBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull TextView privateText) {
    this.rootView = rootView;
    this.textView = textView;
    this.privateText = privateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. The one-argument overload always
    // passes false, so its result is detached.
    View root = inflater.inflate(R.layout.popupwindow_personal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break out of this labeled block skips the return and carries the missing id to the
    // exception below. Reaching the return means both views were found.
    missingId: {
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }

      TextView privateText = rootView.findViewById(R.id.private_text);
      if (privateText == null) {
        id = R.id.private_text;
        break missingId;
      }

      return new PopupPersonalBinding((LinearLayout) rootView, textView, privateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
