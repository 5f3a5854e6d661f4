/*
 * Wraps a layout whose ConstraintLayout root exposes no child views, so the binding holds only the
 * root. inflate creates the view and hands it to bind, which only checks and casts it.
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

import java.util.Objects;

/**
 * View binding for {@link R.layout#content_doc_detail_web}.
 */
public final class DocDetailWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DocDetailWebBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_doc_detail_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocDetailWebBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView. There are no
    // children to look up, so this is the only check. The cast below throws ClassCastException if
    // the root is not a ConstraintLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new DocDetailWebBinding((ConstraintLayout) rootView);
  }
}
