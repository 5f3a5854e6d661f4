/*
 * Wraps the activity_splash_base layout. Its root FrameLayout is also exposed as contentFrame.
 * inflate creates the tree and hands its root to bind. bind does no child lookups, only a null
 * check and casts, so contentFrame and getRoot return the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A view binding for activity_splash_base.xml.
 */
public final class SplashBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout contentFrame;

  private SplashBaseBinding(@NonNull FrameLayout root, @NonNull FrameLayout contentFrame) {
    this.root = root;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplashBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view this layout's root, not parent.
    View root = inflater.inflate(R.layout.activity_splash_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBaseBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only rejection of a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentFrame is the root itself, so views added to it sit directly under the top of the
    // tree. This cast throws ClassCastException if rootView is not a FrameLayout.
    FrameLayout contentFrame = (FrameLayout) rootView;

    return new SplashBaseBinding((FrameLayout) rootView, contentFrame);
  }
}
