/*
 * Wraps popupwindow_answer_expert_layout, a LinearLayout root with a GridView and a plain View,
 * for code that inflates it or binds an existing tree. bind finds the GridView first and pup_view
 * second, and only a tree with both yields a binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class PopupwindowAnswerExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  /**
   * Typed as plain View, so any view class under pup_view passes the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View pupView;

  private PopupwindowAnswerExpertBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridView, @NonNull View pupView) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.pupView = pupView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowAnswerExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowAnswerExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when requested; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popupwindow_answer_expert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowAnswerExpertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.pup_view;
      View pupView = rootView.findViewById(id);
      if (pupView == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupwindowAnswerExpertBinding((LinearLayout) rootView, gridView, pupView);
    }
    // Reached with id at gridView or pup_view, whichever was looked up last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
