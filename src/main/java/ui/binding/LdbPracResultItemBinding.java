/*
 * Binds an item layout of three text views under a ConstraintLayout root. inflate creates the
 * tree, and bind looks up downLoadText, secTitView and timeTextView in that order. It returns a
 * binding only when all three exist and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LdbPracResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downLoadText;

  @NonNull
  public final TextView secTitView;

  @NonNull
  public final TextView timeTextView;

  private LdbPracResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downLoadText, @NonNull TextView secTitView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.downLoadText = downLoadText;
    this.secTitView = secTitView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdbPracResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach false, so the inflater takes layout params from parent while
   * still returning the layout root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LdbPracResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_ldbpraresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdbPracResultItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Here ids and field names are identical, so the name in the exception matches the field that
    // could not be filled.
    missingId: {
      id = R.id.downLoadText;
      TextView downLoadText = rootView.findViewById(R.id.downLoadText);
      if (downLoadText == null) {
        break missingId;
      }

      id = R.id.secTitView;
      TextView secTitView = rootView.findViewById(R.id.secTitView);
      if (secTitView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(R.id.timeTextView);
      if (timeTextView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view exception.
      return new LdbPracResultItemBinding((ConstraintLayout) rootView, downLoadText, secTitView,
          timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
