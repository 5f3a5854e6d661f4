/*
 * Binds a list-item layout rooted at a LinearLayout: five child views are found by id, and the
 * root itself is exposed again as the field root. Both inflate overloads inflate
 * circle_lst_item_type9 and hand the root to bind, which checks each lookup in turn and throws on
 * the first missing one, so callers reach every view through final, non-null fields.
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

public final class CircleItemType9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forwardTitle;

  @NonNull
  public final ImageView imgTrainerIcon;

  @NonNull
  public final TextView leaderField;

  @NonNull
  public final TextView leaderNameText;

  @NonNull
  public final TextView leaderTopicTitle;

  /**
   * Same object as rootView, kept as a public field so callers can reach the root without getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView meetLeaderNum;

  private CircleItemType9Binding(@NonNull LinearLayout rootView, @NonNull TextView forwardTitle,
      @NonNull ImageView imgTrainerIcon, @NonNull TextView leaderField,
      @NonNull TextView leaderNameText, @NonNull TextView leaderTopicTitle,
      @NonNull LinearLayout root, @NonNull TextView meetLeaderNum) {
    this.rootView = rootView;
    this.forwardTitle = forwardTitle;
    this.imgTrainerIcon = imgTrainerIcon;
    this.leaderField = leaderField;
    this.leaderNameText = leaderNameText;
    this.leaderTopicTitle = leaderTopicTitle;
    this.root = root;
    this.meetLeaderNum = meetLeaderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleItemType9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleItemType9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_lst_item_type9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleItemType9Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming
    // exactly the view that was missing. A successful path returns from inside the block and never
    // reaches the throw below.
    missingId: {
      id = R.id.forward_title;
      TextView forwardTitle = (TextView) rootView.findViewById(id);
      if (forwardTitle == null) {
        break missingId;
      }

      id = R.id.img_trainer_icon;
      ImageView imgTrainerIcon = (ImageView) rootView.findViewById(id);
      if (imgTrainerIcon == null) {
        break missingId;
      }

      id = R.id.leader_field;
      TextView leaderField = (TextView) rootView.findViewById(id);
      if (leaderField == null) {
        break missingId;
      }

      id = R.id.leader_name_text;
      TextView leaderNameText = (TextView) rootView.findViewById(id);
      if (leaderNameText == null) {
        break missingId;
      }

      id = R.id.leader_topic_title;
      TextView leaderTopicTitle = (TextView) rootView.findViewById(id);
      if (leaderTopicTitle == null) {
        break missingId;
      }

      // The root is not searched by id, so it cannot be missing; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.meet_leader_num;
      TextView meetLeaderNum = (TextView) rootView.findViewById(id);
      if (meetLeaderNum == null) {
        break missingId;
      }

      return new CircleItemType9Binding((LinearLayout) rootView, forwardTitle, imgTrainerIcon,
          leaderField, leaderNameText, leaderTopicTitle, root, meetLeaderNum);
    }
    // Lookups run in declaration order, so if both leader_field and meet_leader_num are absent the
    // message names leader_field, the first one reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
