/*
 * Binds one row of the recycler_item_ldbnoticelist layout: a ConstraintLayout root with a plain
 * View and two TextViews found by id. bind looks them up in a fixed order and stops at the first
 * one missing, so an instance it builds has every field non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LdbNoticeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed only as View, so any view class with the id lineView is accepted without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private LdbNoticeItemBinding(@NonNull ConstraintLayout root, @NonNull View lineView,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.root = root;
    this.lineView = lineView;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LdbNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdbNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_ldbnoticelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdbNoticeItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run lineView, timeTextView, titView. If both timeTextView and titView were absent,
    // the error names timeTextView because the block exits at the first null.
    missingId: {
      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titView;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes last, so missing children are reported before a wrong root type raises
      // ClassCastException.
      return new LdbNoticeItemBinding((ConstraintLayout) rootView, lineView, timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
