/*
 * Binds the sign_calendar layout, a FrameLayout root holding one GridView under
 * sign_calendar_grid. bind checks for that grid before building the binding, and the inflate
 * methods create the root it checks.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * 日历布局
 */
public final class SignCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as GridView, so the sign_calendar_grid element must be a GridView or a subclass;
   * otherwise the lookup fails with ClassCastException.
   */
  @NonNull
  public final GridView signCalendarGrid;

  private SignCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull GridView signCalendarGrid) {
    this.rootView = rootView;
    this.signCalendarGrid = signCalendarGrid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignCalendarBinding bind(@NonNull View view) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.sign_calendar_grid;
      GridView signCalendarGrid = view.findViewById(R.id.sign_calendar_grid);
      if (signCalendarGrid == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new SignCalendarBinding((FrameLayout) view, signCalendarGrid);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SignCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Inflation itself never attaches, so the returned
   * binding's root is the FrameLayout whether or not it was added.
   */
  @NonNull
  public static SignCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
