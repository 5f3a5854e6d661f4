/*
 * Binds the head_live_introduce_layout layout, a LinearLayout root with one TextView,
 * topicIntroduce. inflate builds the tree and delegates to bind. bind looks the TextView up by id
 * and throws a NullPointerException with its resource name if it is absent.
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

public final class HeadLiveIntroduceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topicIntroduce;

  private HeadLiveIntroduceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topicIntroduce) {
    this.rootView = rootView;
    this.topicIntroduce = topicIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadLiveIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadLiveIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params here. The root is added to parent afterwards
    // when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.head_live_introduce_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadLiveIntroduceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.topic_introduce;
      TextView topicIntroduce = rootView.findViewById(id);
      if (topicIntroduce == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HeadLiveIntroduceLayoutBinding((LinearLayout) rootView, topicIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
