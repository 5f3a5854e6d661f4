/*
 * Binds a fragment layout rooted at a LinearLayout that holds two CustomTextView controls and a
 * ViewPager. The inflate overloads inflate fragment_qfgroup_layout and pass the root to bind,
 * which finds dynamic_btn_rl, my_btn_rl and viewPager in that order. It throws on the first
 * missing one, so a returned binding holds all three views.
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

public final class QfGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CustomTextView; the cast in bind requires the view under dynamic_btn_rl to
   * be that class or a subclass.
   */
  @NonNull
  public final CustomTextView dynamicBtnRl;

  @NonNull
  public final CustomTextView myBtnRl;

  @NonNull
  public final ViewPager viewPager;

  private QfGroupFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView dynamicBtnRl, @NonNull CustomTextView myBtnRl,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dynamicBtnRl = dynamicBtnRl;
    this.myBtnRl = myBtnRl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here supplies layout params only; attachment is done by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qfgroup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfGroupFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.dynamic_btn_rl;
      CustomTextView dynamicBtnRl = (CustomTextView) rootView.findViewById(id);
      if (dynamicBtnRl == null) {
        break missingId;
      }

      id = R.id.my_btn_rl;
      CustomTextView myBtnRl = (CustomTextView) rootView.findViewById(id);
      if (myBtnRl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new QfGroupFragmentBinding((LinearLayout) rootView, dynamicBtnRl, myBtnRl, viewPager);
    }
    // If my_btn_rl is absent, dynamic_btn_rl was found first and id holds my_btn_rl when the break
    // lands here, so the message names my_btn_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
