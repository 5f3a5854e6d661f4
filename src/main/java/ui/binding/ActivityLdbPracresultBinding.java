/*
 * Holds only the root ConstraintLayout of its layout and exposes no child views. The inflate and
 * bind paths differ only in whether the root is inflated here or supplied by the caller.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ActivityLdbPracresultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLdbPracresultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdbPracresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLdbPracresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind sees the root itself. Attaching happens below only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_ldb_pracresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdbPracresultBinding bind(@NonNull View rootView) {
    // No child lookup happens, so the only check is this explicit null test, which fails with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLdbPracresultBinding((ConstraintLayout) rootView);
  }
}
