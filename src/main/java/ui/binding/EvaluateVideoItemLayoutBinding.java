/*
 * Binds one item of the evaluate_fragment_video_item_layout layout: content and time TextViews, a
 * custom RatingBar, an ImageView and a label TextView under a LinearLayout root. Callers inflate,
 * optionally attaching to a parent, and bind then resolves the five children by id in declaration
 * order. The first id that finds no view ends the search and is reported by resource name in the
 * thrown NullPointerException, so later ids are never looked up.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.RatingBar;

public final class EvaluateVideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evaluateContent;

  @NonNull
  public final TextView evaluateTime;

  /**
   * Declared with the custom RatingBar type rather than the platform widget, and the view under
   * start_evaluate_view must match it.
   */
  @NonNull
  public final RatingBar startEvaluateView;

  @NonNull
  public final ImageView evaluateIcon;

  @NonNull
  public final TextView evaluateLabel;

  private EvaluateVideoItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView evaluateContent, @NonNull TextView evaluateTime,
      @NonNull RatingBar startEvaluateView, @NonNull ImageView evaluateIcon,
      @NonNull TextView evaluateLabel) {
    this.rootView = rootView;
    this.evaluateContent = evaluateContent;
    this.evaluateTime = evaluateTime;
    this.startEvaluateView = startEvaluateView;
    this.evaluateIcon = evaluateIcon;
    this.evaluateLabel = evaluateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's own root; the parent, when given, only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.evaluate_fragment_video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateVideoItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.evaluate_content;
      TextView evaluateContent = rootView.findViewById(id);
      if (evaluateContent == null) {
        break missingId;
      }

      id = R.id.evaluate_time;
      TextView evaluateTime = rootView.findViewById(id);
      if (evaluateTime == null) {
        break missingId;
      }

      id = R.id.start_evaluate_view;
      // This RatingBar is com.dormevia.mapp.view.RatingBar. A platform android.widget.RatingBar
      // under this id fails the cast with ClassCastException.
      RatingBar startEvaluateView = rootView.findViewById(id);
      if (startEvaluateView == null) {
        break missingId;
      }

      id = R.id.evaluate_icon;
      // findViewById searches the root and all its descendants, so the icon may sit at any depth
      // in the item.
      ImageView evaluateIcon = rootView.findViewById(id);
      if (evaluateIcon == null) {
        break missingId;
      }

      id = R.id.evaluate_label;
      TextView evaluateLabel = rootView.findViewById(id);
      if (evaluateLabel == null) {
        break missingId;
      }

      // Reached only after all five lookups return views, so no field of the binding is null.
      return new EvaluateVideoItemLayoutBinding((LinearLayout) rootView, evaluateContent,
          evaluateTime, startEvaluateView, evaluateIcon, evaluateLabel);
    }
    // Example: with evaluate_content present and evaluate_time missing, id still holds
    // R.id.evaluate_time, and the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
