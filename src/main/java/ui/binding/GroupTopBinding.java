/*
 * Binds the group_top_relative tree, whose root is a RelativeLayout, exposing six children found
 * by id and the root a second time as itemGroupTop. inflate creates the tree and calls bind. bind
 * checks each id in turn and throws naming the first missing one; otherwise it builds an instance
 * whose fields never change.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class GroupTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupContent;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final TextView groupIn;

  @NonNull
  public final TextView groupTitle;

  /**
   * Same object as rootView; getRoot and this field give identical references.
   */
  @NonNull
  public final RelativeLayout itemGroupTop;

  @NonNull
  public final TextView joinCommit;

  @NonNull
  public final TextView postsCountText;

  private GroupTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView groupContent,
      @NonNull ImageView groupImage, @NonNull TextView groupIn, @NonNull TextView groupTitle,
      @NonNull RelativeLayout itemGroupTop, @NonNull TextView joinCommit,
      @NonNull TextView postsCountText) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.groupImage = groupImage;
    this.groupIn = groupIn;
    this.groupTitle = groupTitle;
    this.itemGroupTop = itemGroupTop;
    this.joinCommit = joinCommit;
    this.postsCountText = postsCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; it is attached separately below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.group_top_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, leaving id set to that view's id for the message below.
      id = R.id.group_content;
      TextView groupContent = rootView.findViewById(id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.group_image;
      ImageView groupImage = rootView.findViewById(id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.group_in;
      TextView groupIn = rootView.findViewById(id);
      if (groupIn == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      // The root view itself is also exposed as a field.
      RelativeLayout itemGroupTop = (RelativeLayout) rootView;

      // By this point the root has already been cast to RelativeLayout, so a wrongly typed root
      // throws ClassCastException even before join_commit and posts_count_text are searched.
      id = R.id.join_commit;
      TextView joinCommit = rootView.findViewById(id);
      if (joinCommit == null) {
        break missingId;
      }

      id = R.id.posts_count_text;
      TextView postsCountText = rootView.findViewById(id);
      if (postsCountText == null) {
        break missingId;
      }

      // Passes the cast root twice, once as rootView and once as itemGroupTop.
      return new GroupTopBinding((RelativeLayout) rootView, groupContent, groupImage, groupIn,
          groupTitle, itemGroupTop, joinCommit, postsCountText);
    }
    // Reached only through a break; a successful run returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
