/*
 * Binds the post_details_dialog_layout tree: a header, three more TextViews, a LinearLayout found
 * under top_ll, and the root RelativeLayout. The root is stored twice, as the private root and as
 * the public container field. inflate creates the tree and hands it to bind. bind resolves the
 * children by ID and throws on the first one missing, so every field of a returned binding is
 * non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class PostDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView copyReplyText;

  @NonNull
  public final TextView deletePostReplyText;

  @NonNull
  public final TextView postReplyText;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up by ID.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout topLayout;

  private PostDetailsDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerText,
      @NonNull TextView copyReplyText, @NonNull TextView deletePostReplyText,
      @NonNull TextView postReplyText, @NonNull RelativeLayout container,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.copyReplyText = copyReplyText;
    this.deletePostReplyText = deletePostReplyText;
    this.postReplyText = postReplyText;
    this.container = container;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the root is returned rather than the parent. If
    // attachToParent is true, the root is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.post_details_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailsDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the most recent lookup, so the exception below names whichever ID was missing
    // first.
    missingId: {
      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.copy_reply_text;
      TextView copyReplyText = rootView.findViewById(id);
      if (copyReplyText == null) {
        break missingId;
      }

      id = R.id.delete_post_reply_text;
      TextView deletePostReplyText = rootView.findViewById(id);
      if (deletePostReplyText == null) {
        break missingId;
      }

      id = R.id.post_reply_text;
      TextView postReplyText = rootView.findViewById(id);
      if (postReplyText == null) {
        break missingId;
      }

      // Needs no lookup and leaves id unchanged. If the root is not a RelativeLayout, the
      // ClassCastException is thrown here, before top_ll is ever checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.top_ll;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast again here, so container and getRoot() return one and the same view.
      return new PostDetailsDialogBinding((RelativeLayout) rootView, headerText, copyReplyText,
          deletePostReplyText, postReplyText, container, topLayout);
    }
    // The name comes from the ID of the failed lookup; container can never be the cause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
