/*
 * Binds the unregister_friend_item layout, a LinearLayout root holding three TextViews. inflate
 * creates the tree and passes it to bind. bind resolves catalog_text, invite_text and note_text in
 * that order and throws on the first one absent.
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

public final class UnregisterFriendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalogText;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView noteText;

  /**
   * Private, so a binding can only come from bind with all three views found.
   */
  private UnregisterFriendItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView catalogText, @NonNull TextView inviteText, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.catalogText = catalogText;
    this.inviteText = inviteText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnregisterFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnregisterFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value. Attachment, when requested, happens
    // explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.unregister_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnregisterFriendItemBinding bind(@NonNull View rootView) {
    int id;
    // If several IDs are missing, only the first in lookup order is reported; for example,
    // catalog_text is reported even when note_text is also absent.
    missingId: {
      id = R.id.catalog_text;
      TextView catalogText = rootView.findViewById(id);
      if (catalogText == null) {
        break missingId;
      }

      id = R.id.invite_text;
      TextView inviteText = rootView.findViewById(id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new UnregisterFriendItemBinding((LinearLayout) rootView, catalogText, inviteText,
          noteText);
    }
    // The resource name identifies the missing view more readably than its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
