/*
 * Binds a small layout with a RelativeLayout root, exposing two TextViews and an ImageView as
 * final fields. inflate builds the tree and passes it to bind, which looks up the three children
 * by id and then either constructs the binding or throws an exception naming the first one that is
 * missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PostAboutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final TextView postTitle;

  private PostAboutBinding(@NonNull RelativeLayout rootView, @NonNull TextView postContent,
      @NonNull ImageView postImage, @NonNull TextView postTitle) {
    this.rootView = rootView;
    this.postContent = postContent;
    this.postImage = postImage;
    this.postTitle = postTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. The addView below does the attaching when
    // asked, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.post_about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names differ from the ids: postContent comes from post_about_content, postImage from
   * post_about_image, and postTitle from post_about_title. The layout must define those ids, not
   * the field names.
   */
  @NonNull
  public static PostAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.post_about_content;
      TextView postContent = rootView.findViewById(id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_about_image;
      ImageView postImage = rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.post_about_title;
      TextView postTitle = rootView.findViewById(id);
      if (postTitle == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout only after all three children are found, so a different
      // root type fails here with ClassCastException.
      return new PostAboutBinding((RelativeLayout) rootView, postContent, postImage, postTitle);
    }
    // id still holds the last id looked up, so the message names the first of the three, in this
    // order, that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
