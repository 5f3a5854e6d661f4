/*
 * Binds the fragment_forth_ask_answer layout, whose LinearLayout root holds two CustomTextView
 * controls and a ViewPager. inflate passes the new root to bind, which resolves the three ids in a
 * fixed order. It stops at the first absent id and reports it by resource name; otherwise it
 * builds the holder, whose public fields stay fixed for its lifetime.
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

public final class ForthAskAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CustomTextView, so the view under dynamic_btn_rl must be that class or a subclass.
   * findViewById's generic result is cast on assignment, and a view of a different type throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CustomTextView dynamicBtnRl;

  @NonNull
  public final CustomTextView myBtnRl;

  @NonNull
  public final ViewPager viewPager;

  private ForthAskAnswerBinding(@NonNull LinearLayout rootView,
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
  public static ForthAskAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForthAskAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately below, so parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.fragment_forth_ask_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForthAskAnswerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.dynamic_btn_rl;
      CustomTextView dynamicBtnRl = rootView.findViewById(id);
      if (dynamicBtnRl == null) {
        break missingId;
      }

      id = R.id.my_btn_rl;
      CustomTextView myBtnRl = rootView.findViewById(id);
      if (myBtnRl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ForthAskAnswerBinding((LinearLayout) rootView, dynamicBtnRl, myBtnRl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
