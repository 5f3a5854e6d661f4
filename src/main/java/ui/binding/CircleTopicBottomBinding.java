/*
 * Binds a layout whose root is a LinearLayout with three TextViews and a View under
 * circle_foot_view. bind finds the IDs in order and throws on the first missing one. contentLayout
 * is not looked up but is the root itself, so contentLayout and getRoot return the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class CircleTopicBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accessNum;

  /**
   * Same object as rootView, so changes made through it, such as adding children, change the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View circleFootView;

  @NonNull
  public final TextView textTopicFrom;

  @NonNull
  public final TextView textTopicReplay;

  private CircleTopicBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView accessNum,
      @NonNull LinearLayout contentLayout, @NonNull View circleFootView,
      @NonNull TextView textTopicFrom, @NonNull TextView textTopicReplay) {
    this.rootView = rootView;
    this.accessNum = accessNum;
    this.contentLayout = contentLayout;
    this.circleFootView = circleFootView;
    this.textTopicFrom = textTopicFrom;
    this.textTopicReplay = textTopicReplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleTopicBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleTopicBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.circle_topic_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleTopicBottomBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.access_num;
      TextView accessNum = rootView.findViewById(id);
      if (accessNum == null) {
        break missingId;
      }

      // No lookup happens here, and id still holds access_num, but no break follows. The cast
      // throws ClassCastException if the root is not a LinearLayout, before the remaining IDs are
      // checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.circle_foot_view;
      View circleFootView = rootView.findViewById(id);
      if (circleFootView == null) {
        break missingId;
      }

      id = R.id.text_topic_from;
      TextView textTopicFrom = rootView.findViewById(id);
      if (textTopicFrom == null) {
        break missingId;
      }

      id = R.id.text_topic_replay;
      TextView textTopicReplay = rootView.findViewById(id);
      if (textTopicReplay == null) {
        break missingId;
      }

      // The root is cast a second time; both arguments reference the same view.
      return new CircleTopicBottomBinding((LinearLayout) rootView, accessNum, contentLayout,
          circleFootView, textTopicFrom, textTopicReplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
