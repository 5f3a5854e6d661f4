/*
 * Wraps the content_ldb_studymain layout, which exposes no child views. inflate feeds the freshly
 * inflated tree to bind, and bind only rejects null and casts the root to ConstraintLayout.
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

/**
 * A view binding for content_ldb_studymain.xml.
 */
public final class ContentLdbStudyMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private ContentLdbStudyMainBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContentLdbStudyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLdbStudyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, not parent. Here parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.content_ldb_studymain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLdbStudyMainBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only thing that rejects a null argument
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ContentLdbStudyMainBinding((ConstraintLayout) rootView);
  }
}
