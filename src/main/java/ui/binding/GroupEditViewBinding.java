/*
 * Binds the group_edit_view_layout tree: a LinearLayout root holding an edit text, prise and reply
 * images, a reply count text and three RelativeLayout areas. bind looks up seven ids in order and
 * throws on the first absent one. The eighth field, contentLayout, is not looked up; it is the
 * root itself. Both inflate overloads inflate the layout and then pass through bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class GroupEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id edit_rl; the lookup expects a TextView there.
   */
  @NonNull
  public final TextView editText;

  /**
   * Same object as rootView and getRoot(), so changes made through it change the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView priseImage;

  @NonNull
  public final RelativeLayout priseLayout;

  @NonNull
  public final ImageView replayImage;

  @NonNull
  public final TextView replyNumText;

  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final RelativeLayout shareLayout;

  /**
   * Only bind calls it, after every lookup found a view, so no field is null.
   */
  private GroupEditViewBinding(@NonNull LinearLayout rootView, @NonNull TextView editText,
      @NonNull LinearLayout contentLayout, @NonNull ImageView priseImage,
      @NonNull RelativeLayout priseLayout, @NonNull ImageView replayImage,
      @NonNull TextView replyNumText, @NonNull RelativeLayout replyLayout,
      @NonNull RelativeLayout shareLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.contentLayout = contentLayout;
    this.priseImage = priseImage;
    this.priseLayout = priseLayout;
    this.replayImage = replayImage;
    this.replyNumText = replyNumText;
    this.replyLayout = replyLayout;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root. Attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.group_edit_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupEditViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.edit_rl;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused. This step cannot reach the missing-id path,
      // but it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.prise_image;
      ImageView priseImage = rootView.findViewById(id);
      if (priseImage == null) {
        break missingId;
      }

      id = R.id.prise_rl;
      RelativeLayout priseLayout = rootView.findViewById(id);
      if (priseLayout == null) {
        break missingId;
      }

      id = R.id.replay_image;
      ImageView replayImage = rootView.findViewById(id);
      if (replayImage == null) {
        break missingId;
      }

      id = R.id.reply_num_text;
      TextView replyNumText = rootView.findViewById(id);
      if (replyNumText == null) {
        break missingId;
      }

      id = R.id.reply_rl;
      RelativeLayout replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.share_rl;
      RelativeLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      return new GroupEditViewBinding((LinearLayout) rootView, editText, contentLayout, priseImage,
          priseLayout, replayImage, replyNumText, replyLayout, shareLayout);
    }
    // id still holds the last value set, which is the id whose lookup returned null, for example
    // reply_num_text if that was the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
