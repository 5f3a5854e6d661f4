/*
 * Binds register_friend_item and exposes its head image, five TextViews and a note-setting
 * LinearLayout as final fields. inflate produces the tree and delegates to bind, which finds the
 * seven ids in declaration order and returns a binding only when every one resolves. The first id
 * that resolves to null is turned into its resource name and reported through a
 * NullPointerException.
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

public final class RegisterFriendItemBinding implements ViewBinding {
  /**
   * Top element of the item layout. Because of the cast in bind, it must be a LinearLayout or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmSetText;

  @NonNull
  public final ImageView friendHeadImage;

  @NonNull
  public final TextView friendNickName;

  @NonNull
  public final TextView friendNoteName;

  @NonNull
  public final TextView joinCommit;

  @NonNull
  public final LinearLayout setNoteLayout;

  @NonNull
  public final TextView setNoteText;

  private RegisterFriendItemBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView confirmSetText,
                                         @NonNull ImageView friendHeadImage,
                                         @NonNull TextView friendNickName,
                                         @NonNull TextView friendNoteName,
                                         @NonNull TextView joinCommit,
                                         @NonNull LinearLayout setNoteLayout,
                                         @NonNull TextView setNoteText) {
    this.rootView = rootView;
    this.confirmSetText = confirmSetText;
    this.friendHeadImage = friendHeadImage;
    this.friendNickName = friendNickName;
    this.friendNoteName = friendNoteName;
    this.joinCommit = joinCommit;
    this.setNoteLayout = setNoteLayout;
    this.setNoteText = setNoteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, which leaves the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false for the inflater and attaching happens only through addView. This way
    // the inflater returns the item root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.register_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFriendItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The seven finds run in field order and the first null breaks out. For example, if
    // set_note_linear is absent, five finds succeed, the sixth breaks and set_note_text is never
    // searched.
    missingId: {
      id = R.id.confirm_set_text;
      TextView confirmSetText = rootView.findViewById(R.id.confirm_set_text);
      if (confirmSetText == null) {
        break missingId;
      }

      id = R.id.friend_head_image;
      ImageView friendHeadImage = rootView.findViewById(R.id.friend_head_image);
      if (friendHeadImage == null) {
        break missingId;
      }

      id = R.id.friend_nick_name;
      TextView friendNickName = rootView.findViewById(R.id.friend_nick_name);
      if (friendNickName == null) {
        break missingId;
      }

      id = R.id.friend_note_name;
      TextView friendNoteName = rootView.findViewById(R.id.friend_note_name);
      if (friendNoteName == null) {
        break missingId;
      }

      id = R.id.join_commit;
      TextView joinCommit = rootView.findViewById(R.id.join_commit);
      if (joinCommit == null) {
        break missingId;
      }

      id = R.id.set_note_linear;
      LinearLayout setNoteLayout = rootView.findViewById(R.id.set_note_linear);
      if (setNoteLayout == null) {
        break missingId;
      }

      id = R.id.set_note_text;
      TextView setNoteText = rootView.findViewById(R.id.set_note_text);
      if (setNoteText == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views, so every field of the new binding is
      // non-null.
      return new RegisterFriendItemBinding((LinearLayout) rootView, confirmSetText,
          friendHeadImage, friendNickName, friendNoteName, joinCommit, setNoteLayout, setNoteText);
    }
    // id still holds the lookup that broke out, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
