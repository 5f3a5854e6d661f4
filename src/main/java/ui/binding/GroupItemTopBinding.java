/*
 * Binds the group_item_top_layout layout, which has a LinearLayout root, one image view and two
 * text views, to typed fields. Either inflate overload creates the tree and delegates to bind.
 * bind resolves company_logo, company_title and view_text in that order and stops at the first
 * absent id, throwing a NullPointerException that carries its resource name. Callers read the
 * public fields and use getRoot to place the view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class GroupItemTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView viewText;

  private GroupItemTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView companyLogo, @NonNull TextView companyTitle,
      @NonNull TextView viewText) {
    this.rootView = rootView;
    this.companyLogo = companyLogo;
    this.companyTitle = companyTitle;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching is done separately so that
    // root stays the inflated view and not the parent. A null parent together with attachToParent
    // set to true fails at addView.
    View root = inflater.inflate(R.layout.group_item_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemTopBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still naming the missing view.
    int id;
    missingId: {
      id = R.id.company_logo;
      // findViewById searches the root and all of its descendants, so these ids may sit at any
      // depth in the layout.
      ImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView companyTitle = rootView.findViewById(id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.view_text;
      TextView viewText = rootView.findViewById(id);
      if (viewText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException even when
      // all three children were found.
      return new GroupItemTopBinding((LinearLayout) rootView, companyLogo, companyTitle, viewText);
    }
    // If only view_text is missing, id still holds R.id.view_text here and the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
