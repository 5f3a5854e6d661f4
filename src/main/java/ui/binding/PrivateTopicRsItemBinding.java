/*
 * Gives a typed reference to the single text view of the private_topic_rs_item_layout layout,
 * whose root must be a LinearLayout. Both inflate overloads end in bind, which finds topic_title
 * beneath the root and either builds the binding or throws a NullPointerException naming that id.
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

/**
 * ViewBinding，用于访问元素布局，而不是findViewById
 * <br><b>{@link PrivateTopicRsItemBinding} 是路径 res/layout/private_topic_rs_item_layout.xml </b>
 */
public final class PrivateTopicRsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topicTitle;

  private PrivateTopicRsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateTopicRsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateTopicRsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only when asked; with attachToParent true the parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.private_topic_rs_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateTopicRsItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      TextView topicTitle = rootView.findViewById(R.id.topic_title);
      if (topicTitle == null) {
        id = R.id.topic_title;
        break missingId;
      }
      // Reached only when topic_title was found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new PrivateTopicRsItemBinding((LinearLayout) rootView, topicTitle);
    }
    // With one lookup, id here is always topic_title, resolved to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
