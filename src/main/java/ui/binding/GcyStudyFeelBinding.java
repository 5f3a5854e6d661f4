/*
 * Wraps the fragment_gcy_study_feel layout, whose FrameLayout root is the only view it exposes, so
 * bind needs no child lookups.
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

public final class GcyStudyFeelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private GcyStudyFeelBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GcyStudyFeelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcyStudyFeelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_gcy_study_feel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GcyStudyFeelBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds in Java; without this check, a binding with
    // a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a FrameLayout.
    return new GcyStudyFeelBinding((FrameLayout) rootView);
  }
}
