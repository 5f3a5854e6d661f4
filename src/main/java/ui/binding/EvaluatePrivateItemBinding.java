/*
 * Holds the five child views of evaluate_private_item_layout: a LinearLayout row with content and
 * time text plus a topic title, image and description. inflate creates the layout and calls bind.
 * bind resolves each id in turn and builds the object only when all five are present; otherwise it
 * throws, naming the first absent id.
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

public final class EvaluatePrivateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final ImageView topicImage;

  @NonNull
  public final TextView topicDesc;

  private EvaluatePrivateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView time, @NonNull TextView topicTitle, @NonNull ImageView topicImage,
      @NonNull TextView topicDesc) {
    this.rootView = rootView;
    this.content = content;
    this.time = time;
    this.topicTitle = topicTitle;
    this.topicImage = topicImage;
    this.topicDesc = topicDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluatePrivateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluatePrivateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluate_private_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluatePrivateItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Five lookups run in fixed order: content, time, topic_title, topic_image, topic_desc. If
    // both time and topic_desc were absent, only time would be reported, since the block is left
    // at the first null.
    missingId: {
      id = R.id.content;
      // findViewById checks the root and its descendants. A match whose class differs from the
      // declared local type fails with ClassCastException rather than the missing-view error.
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = rootView.findViewById(id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.topic_image;
      ImageView topicImage = rootView.findViewById(id);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.topic_desc;
      TextView topicDesc = rootView.findViewById(id);
      if (topicDesc == null) {
        break missingId;
      }

      return new EvaluatePrivateItemBinding((LinearLayout) rootView, content, time, topicTitle,
          topicImage, topicDesc);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
