/*
 * Exposes the activity_guide layout through a FrameLayout root, a text view and a ViewPager.
 * Inflating creates the tree and passes its root to bind, which fetches text_guide_experience and
 * then view_pager_guide. The first id it cannot find becomes a NullPointerException naming that
 * resource. Because the pager's static type is ViewPager, the layout must put a ViewPager, or a
 * subclass of it, at that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;

public final class GuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView experienceText;

  @NonNull
  public final ViewPager guidePager;

  private GuideBinding(@NonNull FrameLayout rootView,
      @NonNull TextView experienceText, @NonNull ViewPager guidePager) {
    this.rootView = rootView;
    this.experienceText = experienceText;
    this.guidePager = guidePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has neither layout params from a container nor a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the inflated FrameLayout;
    // attaching during inflate would return the parent instead. attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still naming the missing view.
    int id;
    missingId: {
      id = R.id.text_guide_experience;
      TextView experienceText = rootView.findViewById(id);
      if (experienceText == null) {
        break missingId;
      }

      id = R.id.view_pager_guide;
      // If the view under view_pager_guide is not a ViewPager, the generic findViewById result
      // fails with ClassCastException on this assignment rather than at the null check.
      ViewPager guidePager = rootView.findViewById(id);
      if (guidePager == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout root has any other type.
      return new GuideBinding((FrameLayout) rootView, experienceText, guidePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
