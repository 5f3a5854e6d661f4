/*
 * Binds the welfare tab layout, rooted at a RelativeLayout, to its single TextView. bind looks the
 * TextView up by welfare_text and either wraps it with the root or throws naming that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class WelfareTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView welfareText;

  private WelfareTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView welfareText) {
    this.rootView = rootView;
    this.welfareText = welfareText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The swlfare_tab_ll_layout resource is inflated with the parent used only for layout
    // parameters; attaching happens through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.swlfare_tab_ll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With a single lookup, the only id the exception can name is welfare_text.
    missingId: {
      id = R.id.welfare_text;
      TextView welfareText = rootView.findViewById(id);
      if (welfareText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast with a ClassCastException.
      return new WelfareTabBinding((RelativeLayout) rootView, welfareText);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
