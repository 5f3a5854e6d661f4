/*
 * Holds typed references into the check-in header layout: a LinearLayout root with two text views
 * and a ViewPager. inflate builds the view tree and hands its root to bind. bind looks up each
 * child by ID and returns a binding only when all three are found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class CheckInHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkInTotalText;

  @NonNull
  public final ViewPager checkInViewpager;

  @NonNull
  public final TextView pointsDescriptionText;

  private CheckInHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView checkInTotalText,
      @NonNull ViewPager checkInViewpager, @NonNull TextView pointsDescriptionText) {
    this.rootView = rootView;
    this.checkInTotalText = checkInTotalText;
    this.checkInViewpager = checkInViewpager;
    this.pointsDescriptionText = pointsDescriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. The parent then only supplies layout
    // parameters, and the call returns the layout's own root instead of the parent, which is what
    // bind expects. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.check_in_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_in_total_text;
      TextView checkInTotalText = rootView.findViewById(R.id.check_in_total_text);
      if (checkInTotalText == null) {
        break missingId;
      }

      id = R.id.check_in_viewpager;
      ViewPager checkInViewpager = rootView.findViewById(R.id.check_in_viewpager);
      if (checkInViewpager == null) {
        break missingId;
      }

      id = R.id.points_description_text;
      TextView pointsDescriptionText = rootView.findViewById(R.id.points_description_text);
      if (pointsDescriptionText == null) {
        break missingId;
      }

      return new CheckInHeadBinding((LinearLayout) rootView, checkInTotalText, checkInViewpager,
          pointsDescriptionText);
    }
    // id still holds the ID whose lookup broke out of the block. For example, a layout lacking
    // only the ViewPager is reported as check_in_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
