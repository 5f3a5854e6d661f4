/*
 * Binds the activity_my_doc_layout views: three CustomTextViews and a ViewPager under a
 * LinearLayout root. Both inflate paths reach bind, which resolves the four children by id in a
 * fixed order. It returns a binding only when all four exist; a missing one raises a
 * NullPointerException with its resource name.
 */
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
import com.dormevia.mapp.view.CustomTextView;

public final class MyDocLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three text fields use the CustomTextView class, so a plain TextView under their ids fails
   * the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final CustomTextView privateTextRl;

  @NonNull
  public final CustomTextView professionalTextRl;

  @NonNull
  public final CustomTextView videoTextRl;

  @NonNull
  public final ViewPager videoViewpager;

  private MyDocLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView privateTextRl, @NonNull CustomTextView professionalTextRl,
      @NonNull CustomTextView videoTextRl, @NonNull ViewPager videoViewpager) {
    this.rootView = rootView;
    this.privateTextRl = privateTextRl;
    this.professionalTextRl = professionalTextRl;
    this.videoTextRl = videoTextRl;
    this.videoViewpager = videoViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, which bind casts; addView
    // attaches it afterwards if requested.
    View root = inflater.inflate(R.layout.activity_my_doc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDocLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.private_text_rl;
      CustomTextView privateTextRl = rootView.findViewById(id);
      if (privateTextRl == null) {
        break missingId;
      }

      id = R.id.professional_text_rl;
      CustomTextView professionalTextRl = rootView.findViewById(id);
      if (professionalTextRl == null) {
        break missingId;
      }

      id = R.id.video_text_rl;
      CustomTextView videoTextRl = rootView.findViewById(id);
      if (videoTextRl == null) {
        break missingId;
      }

      id = R.id.video_viewpager;
      // This is the androidx ViewPager, so a pager of another class under this id fails the cast.
      ViewPager videoViewpager = rootView.findViewById(id);
      if (videoViewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new MyDocLayoutBinding((LinearLayout) rootView, privateTextRl, professionalTextRl,
          videoTextRl, videoViewpager);
    }
    // Example: if private_text_rl is found but professional_text_rl is not, the message names
    // professional_text_rl and the video ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
