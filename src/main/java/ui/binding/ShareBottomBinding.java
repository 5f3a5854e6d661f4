/*
 * Binds the share_bottom_layout view: a LinearLayout root and three TextViews with ids
 * comment_text, praise_text and share_text. inflate inflates and optionally attaches the layout,
 * then bind resolves the three views or throws, naming the first absent id.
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

public final class ShareBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final TextView shareText;

  private ShareBottomBinding(@NonNull LinearLayout root, @NonNull TextView commentText,
      @NonNull TextView praiseText, @NonNull TextView shareText) {
    this.root = root;
    this.commentText = commentText;
    this.praiseText = praiseText;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so bind receives the inflated root itself rather than
    // the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.share_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // findViewById searches rootView and its descendants, so these ids may sit at any depth.
    // Lookups go in the order comment_text, praise_text, share_text.
    missingId: {
      id = R.id.comment_text;
      TextView commentText = (TextView) rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.praise_text;
      TextView praiseText = (TextView) rootView.findViewById(id);
      if (praiseText == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = (TextView) rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      // The root cast is last, after all three children are known to exist.
      return new ShareBottomBinding((LinearLayout) rootView, commentText, praiseText, shareText);
    }
    // id holds whichever lookup failed. For example, it is praise_text when comment_text was found
    // but praise_text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
