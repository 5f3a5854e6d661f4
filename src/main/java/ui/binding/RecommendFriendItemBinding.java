/*
 * Binds a recommend-friend list item, rooted at a LinearLayout, to a follow button text, a reply
 * count text, and an image and text pair. inflate builds the tree, and bind resolves the four
 * children by id in order. A missing child makes bind fail with that child's resource name in the
 * message.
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

public final class RecommendFriendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView replyNum;

  @NonNull
  public final ImageView reportImage;

  @NonNull
  public final TextView reportText;

  private RecommendFriendItemBinding(@NonNull LinearLayout rootView, @NonNull TextView followBtn,
      @NonNull TextView replyNum, @NonNull ImageView reportImage, @NonNull TextView reportText) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.replyNum = replyNum;
    this.reportImage = reportImage;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the item joins the parent through addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.recommend_friend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendFriendItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first missing view ends the lookups. If follow_btn is absent, nothing else is searched
    // and the message names follow_btn.
    missingId: {
      id = R.id.follow_btn;
      TextView followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.reply_num;
      TextView replyNum = rootView.findViewById(id);
      if (replyNum == null) {
        break missingId;
      }

      // The image and text are found by the report_item_image and report_item_text ids, the same
      // ids ReportItemBinding looks up, so these field names differ from their ids.
      id = R.id.report_item_image;
      ImageView reportImage = rootView.findViewById(id);
      if (reportImage == null) {
        break missingId;
      }

      id = R.id.report_item_text;
      TextView reportText = rootView.findViewById(id);
      if (reportText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with a ClassCastException.
      return new RecommendFriendItemBinding((LinearLayout) rootView, followBtn, replyNum,
          reportImage, reportText);
    }
    // The exception text comes from the resource name of whichever id was assigned last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
