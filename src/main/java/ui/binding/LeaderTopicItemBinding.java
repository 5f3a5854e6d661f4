/*
 * Binds leader_topic_item_layout, a LinearLayout root with three text views and the app's own
 * RatingBar. The inflate overloads build the view and call bind. bind fetches the four children by
 * id in order and throws a NullPointerException naming the first one missing.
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
import com.dormevia.mapp.view.RatingBar;

public final class LeaderTopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView meetPeopleNum;

  @NonNull
  public final TextView topicPrice;

  /**
   * Typed as the app's own RatingBar, not the Android widget, so the view under
   * R.id.topic_ratingBar must be that class.
   */
  @NonNull
  public final RatingBar topicRating;

  @NonNull
  public final TextView topicTitle;

  private LeaderTopicItemBinding(@NonNull LinearLayout root,
      @NonNull TextView meetPeopleNum, @NonNull TextView topicPrice,
      @NonNull RatingBar topicRating, @NonNull TextView topicTitle) {
    this.root = root;
    this.meetPeopleNum = meetPeopleNum;
    this.topicPrice = topicPrice;
    this.topicRating = topicRating;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LeaderTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to the addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.leader_topic_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderTopicItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If topic_price_text and topic_title_text are both absent, the break happens at
    // topic_price_text. That id is reported, and topic_ratingBar is never looked up.
    missingId: {
      id = R.id.meet_people_num_text;
      TextView meetPeopleNum = rootView.findViewById(id);
      if (meetPeopleNum == null) {
        break missingId;
      }

      id = R.id.topic_price_text;
      TextView topicPrice = rootView.findViewById(id);
      if (topicPrice == null) {
        break missingId;
      }

      id = R.id.topic_ratingBar;
      RatingBar topicRating = rootView.findViewById(id);
      if (topicRating == null) {
        break missingId;
      }

      id = R.id.topic_title_text;
      TextView topicTitle = rootView.findViewById(id);
      if (topicTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LeaderTopicItemBinding((LinearLayout) rootView, meetPeopleNum, topicPrice,
          topicRating, topicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
