/*
 * Binds the private_student_order_item_layout resource: six TextViews plus contentLayout under a
 * LinearLayout root. Unlike the other children, contentLayout is not looked up; bind assigns it
 * the root itself, so getRoot and contentLayout return the same object. The remaining ids are
 * checked in the order content, price_time, private_name, status, time, topic_title, and the first
 * absent one is reported by resource name in a NullPointerException. inflate creates the tree and
 * delegates to bind.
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

public final class PrivateStudentOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView priceTimeText;

  /**
   * Holds the same object as rootView, as bind sets it, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView privateNameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView topicTitleText;

  private PrivateStudentOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView priceTimeText,
      @NonNull LinearLayout contentLayout, @NonNull TextView privateNameText,
      @NonNull TextView statusText, @NonNull TextView timeText, @NonNull TextView topicTitleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.priceTimeText = priceTimeText;
    this.contentLayout = contentLayout;
    this.privateNameText = privateNameText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.topicTitleText = topicTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateStudentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateStudentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; the view joins parent below only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.private_student_order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateStudentOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.price_time;
      TextView priceTimeText = (TextView) rootView.findViewById(id);
      if (priceTimeText == null) {
        break missingId;
      }

      // There is no findViewById and no null check here: the root is cast and reused, so this step
      // cannot break out. A root that is not a LinearLayout fails with ClassCastException here,
      // before private_name is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.private_name;
      TextView privateNameText = (TextView) rootView.findViewById(id);
      if (privateNameText == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitleText = (TextView) rootView.findViewById(id);
      if (topicTitleText == null) {
        break missingId;
      }

      // This cast repeats the one used for contentLayout, so both constructor arguments reference
      // rootView.
      return new PrivateStudentOrderItemBinding((LinearLayout) rootView, contentText, priceTimeText,
          contentLayout, privateNameText, statusText, timeText, topicTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
