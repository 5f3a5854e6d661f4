/*
 * Binds qfgroup_item_bottom_layout, rooted at a RelativeLayout, to three TextViews and one
 * ImageView. bind looks up praise_text, push_time, reply_text and share_image in that order. It
 * builds the binding only if all four are found; otherwise it throws with the first missing id's
 * name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class QfgroupItemBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final TextView pushTime;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final ImageView shareImage;

  private QfgroupItemBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView praiseText, @NonNull TextView pushTime,
      @NonNull TextView replyText, @NonNull ImageView shareImage) {
    this.rootView = rootView;
    this.praiseText = praiseText;
    this.pushTime = pushTime;
    this.replyText = replyText;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfgroupItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_* attributes unapplied until the view is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfgroupItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than parent; the addView below requires
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qfgroup_item_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfgroupItemBottomBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.praise_text;
      TextView praiseText = (TextView) rootView.findViewById(id);
      if (praiseText == null) {
        break missingId;
      }

      id = R.id.push_time;
      TextView pushTime = (TextView) rootView.findViewById(id);
      if (pushTime == null) {
        break missingId;
      }

      // Example: if praise_text and push_time resolve but reply_text does not, id holds reply_text
      // at the break and share_image is never searched.
      id = R.id.reply_text;
      TextView replyText = (TextView) rootView.findViewById(id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = (ImageView) rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the root cast needs a
      // RelativeLayout top element.
      return new QfgroupItemBottomBinding((RelativeLayout) rootView, praiseText, pushTime,
          replyText, shareImage);
    }
    // getResourceName yields the package:type/entry form of id and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
