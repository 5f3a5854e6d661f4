package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomHomeTextView;

/**
 * A view binding for a content view inflated from {@code layout/activity_personal_information_layout.xml}.
 */
public final class PersonalInformationBinding implements ViewBinding {
  /**
   * getRoot() returns this LinearLayout; the three public fields are descendants found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomHomeTextView fansRow;

  @NonNull
  public final CustomHomeTextView followRow;

  @NonNull
  public final ViewPager videoViewPager;

  private PersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHomeTextView fansRow, @NonNull CustomHomeTextView followRow,
      @NonNull ViewPager videoViewPager) {
    this.rootView = rootView;
    this.fansRow = fansRow;
    this.followRow = followRow;
    this.videoViewPager = videoViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from xml.
   *
   * @param layoutInflater the layout inflater.
   */
  @NonNull
  public static PersonalInformationBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflateWithParent(layoutInflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from xml attached to
   * a parent.
   *
   * @param layoutInflater the layout inflater.
   * @param parent the parent viewgroup.
   * @param attachToParent true if should attach to root.
   */
  @NonNull
  public static PersonalInformationBinding inflateWithParent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the inflated LinearLayout rather than the parent.
    // The parent only supplies layout parameters.
    View view = layoutInflater.inflate(R.layout.activity_personal_information_layout, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an XML view to the Java binding.
   *
   * @param rootView the view to bind.
   * @return a binding ready for use.
   * @throws NullPointerException if there are missing IDs expected after binding.
   */
  @NonNull
  public static PersonalInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the exception names the first missing view in this
    // order.
    missingId: {
      id = R.id.fans_rl;
      // Both rows are cast to CustomHomeTextView. A view with the id but another class throws
      // ClassCastException instead of a missing-id error.
      CustomHomeTextView fansRow = rootView.findViewById(id);
      if (fansRow == null) {
        break missingId;
      }

      id = R.id.follow_rl;
      CustomHomeTextView followRow = rootView.findViewById(id);
      if (followRow == null) {
        break missingId;
      }

      // The lookup is scoped to this root, so sharing video_viewpager with other layouts is
      // harmless. Within this layout, only the first match is bound.
      id = R.id.video_viewpager;
      ViewPager videoViewPager = rootView.findViewById(id);
      if (videoViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups succeed.
      return new PersonalInformationBinding((LinearLayout) rootView, fansRow, followRow,
          videoViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
