package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dormevia.mapp.R;

/**
 * Holds the root of activity_new_vip and its frame_layout view. Instances come only from bind,
 * which checks every view first.
 */
public final class ActivityNewVipBinding implements q2.b {
  @g.m0_2
  private final ConstraintLayout rootView;

  @g.m0_2
  public final ConstraintLayout frameLayout;

  private ActivityNewVipBinding(@g.m0_2 ConstraintLayout rootView,
      @g.m0_2 ConstraintLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @g.m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @g.m0_2
  public static ActivityNewVipBinding inflate(@g.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g.m0_2
  public static ActivityNewVipBinding inflate(@g.m0_2 LayoutInflater inflater,
      @g.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root rather than the parent,
    // which is what bind needs. The parent still supplies layout params. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_new_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g.m0_2
  public static ActivityNewVipBinding bind(@g.m0_2 View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.frame_layout;
      ConstraintLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top element is a ConstraintLayout.
      return new ActivityNewVipBinding((ConstraintLayout) rootView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
