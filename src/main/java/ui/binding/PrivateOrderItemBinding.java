/*
 * Binds one private order item row, rooted at a LinearLayout, to typed references for its text
 * fields, an image and the info layout. inflate passes the built row to bind. bind finds the seven
 * child views by id in a fixed order and throws, naming the first one that is absent. The info
 * layout is not looked up by id, so no missing-view error can come from it.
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

public final class PrivateOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView priceTime;

  @NonNull
  public final ImageView privateImage;

  @NonNull
  public final LinearLayout privateInfoLayout;

  @NonNull
  public final TextView privateName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView topicTitle;

  private PrivateOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView priceTime, @NonNull ImageView privateImage,
      @NonNull LinearLayout privateInfoLayout, @NonNull TextView privateName,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.content = content;
    this.priceTime = priceTime;
    this.privateImage = privateImage;
    this.privateInfoLayout = privateInfoLayout;
    this.privateName = privateName;
    this.status = status;
    this.time = time;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the row's layout parameters; the row is added to it by addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.private_order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateOrderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first null. For example, if content, price_time and private_image are
    // found but private_name is not, id equals R.id.private_name when the throw runs, and status,
    // time and topic_title are never looked up.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.price_time;
      TextView priceTime = rootView.findViewById(id);
      if (priceTime == null) {
        break missingId;
      }

      id = R.id.private_image;
      ImageView privateImage = rootView.findViewById(id);
      if (privateImage == null) {
        break missingId;
      }

      // The root view itself is the info layout.
      LinearLayout privateInfoLayout = (LinearLayout) rootView;

      // A root that is not a LinearLayout has already failed at the cast above, before this and
      // the later lookups.
      id = R.id.private_name;
      TextView privateName = rootView.findViewById(id);
      if (privateName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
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

      // privateInfoLayout and rootView are the same object, so getRoot() and privateInfoLayout
      // return the same view.
      return new PrivateOrderItemBinding((LinearLayout) rootView, content, priceTime, privateImage,
          privateInfoLayout, privateName, status, time, topicTitle);
    }
    // The message names the failing view by its full resource name, resolved from the id left by
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
