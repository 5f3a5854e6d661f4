package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A view binding for a content view inflated from {@code layout/video_offline_item_layout.xml}.
 */
public final class VideoOfflineItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout evaluateLayout;

  @NonNull
  public final TextView lessonTimeText;

  @NonNull
  public final TextView lessonTitleText;

  @NonNull
  public final TextView playingText;

  private VideoOfflineItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout evaluateLayout, @NonNull TextView lessonTimeText,
      @NonNull TextView lessonTitleText, @NonNull TextView playingText) {
    this.rootView = rootView;
    this.evaluateLayout = evaluateLayout;
    this.lessonTimeText = lessonTimeText;
    this.lessonTitleText = lessonTitleText;
    this.playingText = playingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from xml.
   *
   * @param layoutInflater the layout inflater.
   */
  @NonNull
  public static VideoOfflineItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflateWithParent(layoutInflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from xml attached to
   * a parent.
   *
   * @param layoutInflater the layout inflater.
   * @param parent the parent viewgroup.
   * @param attachToParent true if should attach to root.
   */
  @NonNull
  public static VideoOfflineItemBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new RelativeLayout and not the parent. The parent
    // still provides layout parameters, and addView below attaches when asked.
    View view = layoutInflater.inflate(R.layout.video_offline_item_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an XML view to the Java binding.
   *
   * @param rootView the view to bind.
   * @return a binding ready for use.
   * @throws NullPointerException if there are missing IDs expected after binding.
   */
  @NonNull
  public static VideoOfflineItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one. When several views are
    // absent, the exception names only the first missing one.
    missingId: {
      // Field names need not match ids: evaluate_ll binds to evaluateLayout. Renaming the field
      // does not change the id the layout must declare.
      id = R.id.evaluate_ll;
      // findViewById is generic. A view with this id but of another type throws ClassCastException
      // at this assignment instead of breaking out.
      LinearLayout evaluateLayout = rootView.findViewById(id);
      if (evaluateLayout == null) {
        break missingId;
      }

      id = R.id.lesson_time_text;
      TextView lessonTimeText = rootView.findViewById(id);
      if (lessonTimeText == null) {
        break missingId;
      }

      id = R.id.lesson_title_text;
      TextView lessonTitleText = rootView.findViewById(id);
      if (lessonTitleText == null) {
        break missingId;
      }

      id = R.id.playing_text;
      TextView playingText = rootView.findViewById(id);
      if (playingText == null) {
        break missingId;
      }

      // The root cast is checked only here, after all four children have been found. A root that
      // is not a RelativeLayout then fails with ClassCastException.
      return new VideoOfflineItemBinding((RelativeLayout) rootView, evaluateLayout, lessonTimeText,
          lessonTitleText, playingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
