/*
 * Gives typed access to the personal_expert_head_view_layout header: a LinearLayout root and ten
 * children. These are several text views, two LinearLayout sections named leader and private, each
 * with a "more" text, and a topic RecyclerView. inflate turns the layout into a view tree and
 * passes it to bind, which looks up every child by id and builds the instance only when all ten
 * are present. Callers reach the root through getRoot and the children through the public final
 * fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class PersonalExpertHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expertAboutText;

  /**
   * This is a child found by the leader_ll id, not the root. Because bind casts to LinearLayout, a
   * layout that declares this id on another view type fails with ClassCastException rather than
   * the missing-view message.
   */
  @NonNull
  public final LinearLayout leaderLl;

  @NonNull
  public final TextView leaderMoreText;

  @NonNull
  public final TextView meetPeopleNumText;

  @NonNull
  public final LinearLayout privateLl;

  @NonNull
  public final TextView privateMoreText;

  @NonNull
  public final TextView privatePriceText;

  @NonNull
  public final TextView privateValidText;

  @NonNull
  public final RecyclerView topicRecyclerView;

  @NonNull
  public final TextView videoTipText;

  private PersonalExpertHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expertAboutText, @NonNull LinearLayout leaderLl,
      @NonNull TextView leaderMoreText, @NonNull TextView meetPeopleNumText,
      @NonNull LinearLayout privateLl, @NonNull TextView privateMoreText,
      @NonNull TextView privatePriceText, @NonNull TextView privateValidText,
      @NonNull RecyclerView topicRecyclerView, @NonNull TextView videoTipText) {
    this.rootView = rootView;
    this.expertAboutText = expertAboutText;
    this.leaderLl = leaderLl;
    this.leaderMoreText = leaderMoreText;
    this.meetPeopleNumText = meetPeopleNumText;
    this.privateLl = privateLl;
    this.privateMoreText = privateMoreText;
    this.privatePriceText = privatePriceText;
    this.privateValidText = privateValidText;
    this.topicRecyclerView = topicRecyclerView;
    this.videoTipText = videoTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalExpertHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalExpertHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to resolve the root's layout params; attachToParent is applied
    // manually below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.personal_expert_head_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalExpertHeadBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The ten lookups run in declaration order, and the first null skips all the rest. For
    // example, if private_ll and video_tip_text are both absent, four lookups succeed, the fifth
    // fails, and the exception names private_ll only.
    missingId: {
      id = R.id.expert_about_text;
      TextView expertAboutText = (TextView) rootView.findViewById(id);
      if (expertAboutText == null) {
        break missingId;
      }

      id = R.id.leader_ll;
      LinearLayout leaderLl = (LinearLayout) rootView.findViewById(id);
      if (leaderLl == null) {
        break missingId;
      }

      id = R.id.leader_more_text;
      TextView leaderMoreText = (TextView) rootView.findViewById(id);
      if (leaderMoreText == null) {
        break missingId;
      }

      id = R.id.meet_people_num_text;
      TextView meetPeopleNumText = (TextView) rootView.findViewById(id);
      if (meetPeopleNumText == null) {
        break missingId;
      }

      id = R.id.private_ll;
      LinearLayout privateLl = (LinearLayout) rootView.findViewById(id);
      if (privateLl == null) {
        break missingId;
      }

      id = R.id.private_more_text;
      TextView privateMoreText = (TextView) rootView.findViewById(id);
      if (privateMoreText == null) {
        break missingId;
      }

      id = R.id.private_price_text;
      TextView privatePriceText = (TextView) rootView.findViewById(id);
      if (privatePriceText == null) {
        break missingId;
      }

      id = R.id.private_valid_text;
      TextView privateValidText = (TextView) rootView.findViewById(id);
      if (privateValidText == null) {
        break missingId;
      }

      id = R.id.topic_recyclerView;
      RecyclerView topicRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (topicRecyclerView == null) {
        break missingId;
      }

      id = R.id.video_tip_text;
      TextView videoTipText = (TextView) rootView.findViewById(id);
      if (videoTipText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. If the layout's top element changes type, this line
      // throws ClassCastException even though all ten children were found.
      return new PersonalExpertHeadBinding((LinearLayout) rootView, expertAboutText, leaderLl,
          leaderMoreText, meetPeopleNumText, privateLl, privateMoreText, privatePriceText,
          privateValidText, topicRecyclerView, videoTipText);
    }
    // id still holds the lookup that failed, and getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
