/*
 * Turns the wb_friend_item_layout tree into a holder for one item: a title, an image, a name and
 * an invite text under a LinearLayout root. inflate builds it from R.layout.wb_friend_item_layout,
 * attaches it only when asked, and passes the root to bind. bind looks up the four IDs in order
 * and throws at the first one that is missing, so the holder is built only with every view
 * present.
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

import com.dormevia.mapp.R;

/**
 * A view binding class for the layout file {@code wb_friend_item_layout.xml}.
 */
public final class WbFriendItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Filled from R.id.titleText, the same ID that QfFollowItemBinding stores as statusText; each
   * binding searches only its own tree.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView friendImage;

  @NonNull
  public final TextView friendName;

  @NonNull
  public final TextView inviteText;

  private WbFriendItemBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
      @NonNull ImageView friendImage, @NonNull TextView friendName,
      @NonNull TextView inviteText) {
    this.root = root;
    this.titleText = titleText;
    this.friendImage = friendImage;
    this.friendName = friendName;
    this.inviteText = inviteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WbFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WbFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; it is added below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.wb_friend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WbFriendItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break leaves it naming the missing view; with
    // friend_image absent, id equals R.id.friend_image and friend_name is not checked.
    missingId: {
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.friend_image;
      ImageView friendImage = rootView.findViewById(id);
      if (friendImage == null) {
        break missingId;
      }

      id = R.id.friend_name;
      TextView friendName = rootView.findViewById(id);
      if (friendName == null) {
        break missingId;
      }

      id = R.id.invite_text;
      TextView inviteText = rootView.findViewById(id);
      if (inviteText == null) {
        break missingId;
      }

      // Reached after all four lookups; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new WbFriendItemBinding((LinearLayout) rootView, titleText, friendImage, friendName,
          inviteText);
    }
    // getResourceName gives a name of the form package:id/entry for the failed ID, and the error
    // is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
