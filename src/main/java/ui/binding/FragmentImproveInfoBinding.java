/*
 * Wraps fragment_improve_info and exposes only its LinearLayout root; no child views are bound, so
 * bind does no lookups and just checks and casts the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevia.mapp.R;

public final class FragmentImproveInfoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  private FragmentImproveInfoBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentImproveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_improve_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImproveInfoBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure bind checks itself, reported by the
    // argument name rather than a resource name; a root that is not a LinearLayout fails at the
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentImproveInfoBinding((LinearLayout) rootView);
  }
}
