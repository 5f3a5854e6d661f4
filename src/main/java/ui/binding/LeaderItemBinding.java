/*
 * Binds leader_item_layout, a LinearLayout root with one ImageView and four TextViews, to typed
 * fields. bind looks up leader_image, leader_name, leader_tip_text, leader_title and
 * meet_people_num in that order. It stops at the first one not found and throws an exception
 * naming it, so only a full set of views produces a binding.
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

public final class LeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leaderImage;

  @NonNull
  public final TextView leaderName;

  @NonNull
  public final TextView leaderTipText;

  @NonNull
  public final TextView leaderTitle;

  @NonNull
  public final TextView meetPeopleNum;

  private LeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leaderImage, @NonNull TextView leaderName,
      @NonNull TextView leaderTipText, @NonNull TextView leaderTitle,
      @NonNull TextView meetPeopleNum) {
    this.rootView = rootView;
    this.leaderImage = leaderImage;
    this.leaderName = leaderName;
    this.leaderTipText = leaderTipText;
    this.leaderTitle = leaderTitle;
    this.meetPeopleNum = meetPeopleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root instead of parent; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.leader_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.leader_image;
      ImageView leaderImage = (ImageView) rootView.findViewById(id);
      if (leaderImage == null) {
        break missingId;
      }

      id = R.id.leader_name;
      TextView leaderName = (TextView) rootView.findViewById(id);
      if (leaderName == null) {
        break missingId;
      }

      id = R.id.leader_tip_text;
      TextView leaderTipText = (TextView) rootView.findViewById(id);
      if (leaderTipText == null) {
        break missingId;
      }

      id = R.id.leader_title;
      TextView leaderTitle = (TextView) rootView.findViewById(id);
      if (leaderTitle == null) {
        break missingId;
      }

      // Example: a layout missing only meet_people_num passes the first four checks and breaks
      // here, so the message names meet_people_num.
      id = R.id.meet_people_num;
      TextView meetPeopleNum = (TextView) rootView.findViewById(id);
      if (meetPeopleNum == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown even after all five lookups succeeded.
      return new LeaderItemBinding((LinearLayout) rootView, leaderImage, leaderName, leaderTipText,
          leaderTitle, meetPeopleNum);
    }
    // getResourceName gives the package:type/entry form of the id and throws
    // Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
