/*
 * Binds the item_topic_top_list layout: a LinearLayout root containing a title TextView, two label
 * TextViews and a LinearLayout found by id, labelLinear. inflate builds the tree and passes it to
 * bind. bind checks the four ids in order and constructs the binding only if every one resolves.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemTopicTopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final LinearLayout labelLinear;

  private ItemTopicTopListBinding(@NonNull LinearLayout rootView, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView topTitle, @NonNull LinearLayout labelLinear) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.topTitle = topTitle;
    this.labelLinear = labelLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching is done by hand afterwards so that bind gets the layout
    // root, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTopListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      // findViewById searches the whole subtree, so the labels need not be direct children of the
      // root. The first null breaks out while id still names that view.
      id = R.id.text_topic_label_one;
      TextView labelOne = rootView.findViewById(id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.text_topic_label_two;
      TextView labelTwo = rootView.findViewById(id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.text_topic_top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.topic_label_linear;
      LinearLayout labelLinear = rootView.findViewById(id);
      if (labelLinear == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The root cast throws
      // ClassCastException for a non-LinearLayout root.
      return new ItemTopicTopListBinding((LinearLayout) rootView, labelOne, labelTwo, topTitle,
          labelLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
