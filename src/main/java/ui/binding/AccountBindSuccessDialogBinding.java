/*
 * Wraps the account_bind_success_dialog layout so callers get typed references to its background
 * and close ImageViews and its RelativeLayout root. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up each child by id and throws a NullPointerException naming
 * the first id it cannot find. bind can also be called directly on a tree inflated elsewhere.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class AccountBindSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView closeImage;

  private AccountBindSuccessDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBindSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBindSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater create matching layout
    // params. Attaching is done separately, so bind always receives the layout's own root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.account_bind_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBindSuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, so binding a tree with any other root type throws
      // ClassCastException.
      return new AccountBindSuccessDialogBinding((RelativeLayout) rootView, backgroundImage,
          closeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
