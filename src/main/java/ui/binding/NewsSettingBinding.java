/*
 * Binds the two row containers of activity_news_setting_layout to a typed holder. inflate reads
 * the layout, optionally adds it to a parent, then bind finds both RelativeLayouts by id. The
 * holder keeps the LinearLayout root and the two rows as final references, set once in the private
 * constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class NewsSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allPeopleRl;

  @NonNull
  public final RelativeLayout followPeopleRl;

  private NewsSettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout allPeopleRl,
      @NonNull RelativeLayout followPeopleRl) {
    this.rootView = rootView;
    this.allPeopleRl = allPeopleRl;
    this.followPeopleRl = followPeopleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching lets the parent supply only layout params. The root is attached
    // by addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout allPeopleRl = rootView.findViewById(R.id.all_people_rl);
      if (allPeopleRl == null) {
        id = R.id.all_people_rl;
        break missingId;
      }

      RelativeLayout followPeopleRl = rootView.findViewById(R.id.follow_people_rl);
      if (followPeopleRl == null) {
        id = R.id.follow_people_rl;
        break missingId;
      }

      return new NewsSettingBinding((LinearLayout) rootView, allPeopleRl, followPeopleRl);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the message
    // identifies the view. The thrown exception is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
