/*
 * Wraps one inflated layout so callers reach its root LinearLayout and four child views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind, which finds
 * each child by id and builds the instance only when every child is present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomTextView;

public final class ActivityGroupFindFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView cityText;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final CustomTextView interestText;

  @NonNull
  public final CustomTextView recommendText;

  private ActivityGroupFindFriendBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView cityText, @NonNull FrameLayout fragment,
      @NonNull CustomTextView interestText, @NonNull CustomTextView recommendText) {
    this.rootView = rootView;
    this.cityText = cityText;
    this.fragment = fragment;
    this.interestText = interestText;
    this.recommendText = recommendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupFindFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container supplies layout parameters
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupFindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved. Attaching is done
    // separately below, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_find_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupFindFriendBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id always holds
    // the id looked up last, so the message names the missing view. For example, if city_text and
    // fragment are found but interest_text is not, the message ends with the full resource name of
    // interest_text.
    missingId: {
      id = R.id.city_text;
      CustomTextView cityText = rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.interest_text;
      CustomTextView interestText = rootView.findViewById(id);
      if (interestText == null) {
        break missingId;
      }

      id = R.id.recommend_text;
      CustomTextView recommendText = rootView.findViewById(id);
      if (recommendText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityGroupFindFriendBinding((LinearLayout) rootView, cityText, fragment,
          interestText, recommendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
