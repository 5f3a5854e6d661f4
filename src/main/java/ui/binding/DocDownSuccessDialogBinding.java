/*
 * Holds typed references to a dialog layout's LinearLayout root and three of its children: an
 * inner LinearLayout, an icon and a text view. inflate builds the view tree, adds it to a parent
 * if asked, and then delegates to bind. bind looks up the three children by id in order and throws
 * on the first one that is absent.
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

/**
 * View binding for {@link R.layout#doc_down_success_dialog}.
 */
public final class DocDownSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id bg. It is a separate field from rootView, which is never looked up by id.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView goBindIcon;

  @NonNull
  public final TextView goBindText;

  private DocDownSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull ImageView goBindIcon,
      @NonNull TextView goBindText) {
    this.rootView = rootView;
    this.background = background;
    this.goBindIcon = goBindIcon;
    this.goBindText = goBindText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocDownSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocDownSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens in the next step, so bind
    // always runs on the final tree. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.doc_down_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocDownSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      LinearLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // id follows the current lookup, so when bg is found but gb is missing, the exception names
      // gb rather than bg.
      id = R.id.gb;
      ImageView goBindIcon = rootView.findViewById(id);
      if (goBindIcon == null) {
        break missingId;
      }

      id = R.id.go_bind_text;
      TextView goBindText = rootView.findViewById(id);
      if (goBindText == null) {
        break missingId;
      }

      return new DocDownSuccessDialogBinding((LinearLayout) rootView, background, goBindIcon,
          goBindText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
