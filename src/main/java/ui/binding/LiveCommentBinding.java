/*
 * Binds the live_comment_layout resource: a LinearLayout root holding two TextViews and an
 * ImageView. The text fields differ only by id: contentText comes from content_text and nameText
 * from name. bind looks them up in that order, then user_icon, and throws with the resource name
 * of the first missing id. inflate creates the tree and delegates to bind.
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

public final class LiveCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView userIconImage;

  /**
   * contentText and nameText share a type, so their order here must match bind or the two fields
   * would swap views without a compile error.
   */
  private LiveCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull TextView nameText, @NonNull ImageView userIconImage) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.nameText = nameText;
    this.userIconImage = userIconImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCommentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_text;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIconImage = (ImageView) rootView.findViewById(id);
      if (userIconImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast after all lookups
      // succeed.
      return new LiveCommentBinding((LinearLayout) rootView, contentText, nameText, userIconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
