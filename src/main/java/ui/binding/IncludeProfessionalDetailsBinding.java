/*
 * Holds the single ImageView of include_professional_details_layout together with its LinearLayout
 * root. Both inflate overloads create the tree and pass it to bind, which is the only way to build
 * an instance.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class IncludeProfessionalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView webviewImage;

  private IncludeProfessionalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView webviewImage) {
    this.rootView = rootView;
    this.webviewImage = webviewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfessionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfessionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_professional_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfessionalDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The ID named webview is read here as an ImageView, and the assignment casts the result. If
      // the view under that ID is not an ImageView the call fails with ClassCastException, while a
      // missing view falls through to the exception below.
      id = R.id.webview;
      ImageView webviewImage = rootView.findViewById(id);
      if (webviewImage == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed, since the root is taken as given
      // rather than looked up.
      return new IncludeProfessionalDetailsBinding((LinearLayout) rootView, webviewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
