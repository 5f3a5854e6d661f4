/*
 * Binds the leader_topic_dialog_item_layout layout, a RelativeLayout root with a price TextView
 * and a title TextView. inflate builds the tree and delegates to bind. bind resolves both views by
 * id and throws a NullPointerException with the resource name of whichever one is missing first.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LeaderTopicDialogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  private LeaderTopicDialogItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView priceText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderTopicDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderTopicDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true the root is added by
    // addView, so parent must not be null then.
    View root = inflater.inflate(R.layout.leader_topic_dialog_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderTopicDialogItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.topic_price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // This is checked after the price text, so when both are absent the exception names
      // topic_price_text, not topic_title_text.
      id = R.id.topic_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; another type throws ClassCastException.
      return new LeaderTopicDialogItemLayoutBinding((RelativeLayout) rootView, priceText,
          titleText);
    }
    // The resulting message is the fixed prefix followed by a name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
