/*
 * Binds ruth_answer_item, a RelativeLayout, to fourteen typed fields: nine ImageViews, two
 * TextViews, one RelativeLayout and two LinearLayouts. Both inflate overloads inflate the layout,
 * attach it only when asked, and then call bind. bind checks all fourteen IDs one after another
 * and constructs the binding only when every view exists. The first failure aborts with an
 * exception naming that ID. The container views are exposed alongside their contents, so callers
 * can act on a whole group through one field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class RuthAnswerItemBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts it to RelativeLayout, so it is typed that way
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView answerHeadImage;

  @NonNull
  public final TextView chatTimeText;

  /**
   * One of three container views exposed as fields, with firstImageLl and secondImageLl. Callers
   * can reach a group as a whole as well as its individual children.
   */
  @NonNull
  public final RelativeLayout expertBodyRl;

  @NonNull
  public final TextView expertContentText;

  @NonNull
  public final LinearLayout firstImageLl;

  /**
   * The image fields in this block are independent references. Nothing here ties them to
   * firstImageLl or secondImageLl beyond what the layout itself nests.
   */
  @NonNull
  public final ImageView firstOneImage;

  @NonNull
  public final ImageView firstThreeImage;

  @NonNull
  public final ImageView firstTwoImage;

  @NonNull
  public final ImageView rightIconImage;

  @NonNull
  public final ImageView secondFourImage;

  @NonNull
  public final LinearLayout secondImageLl;

  @NonNull
  public final ImageView secondOneImage;

  @NonNull
  public final ImageView secondThreeImage;

  @NonNull
  public final ImageView secondTwoImage;

  private RuthAnswerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView answerHeadImage, @NonNull TextView chatTimeText,
      @NonNull RelativeLayout expertBodyRl, @NonNull TextView expertContentText,
      @NonNull LinearLayout firstImageLl, @NonNull ImageView firstOneImage,
      @NonNull ImageView firstThreeImage, @NonNull ImageView firstTwoImage,
      @NonNull ImageView rightIconImage, @NonNull ImageView secondFourImage,
      @NonNull LinearLayout secondImageLl, @NonNull ImageView secondOneImage,
      @NonNull ImageView secondThreeImage, @NonNull ImageView secondTwoImage) {
    this.rootView = rootView;
    this.answerHeadImage = answerHeadImage;
    this.chatTimeText = chatTimeText;
    this.expertBodyRl = expertBodyRl;
    this.expertContentText = expertContentText;
    this.firstImageLl = firstImageLl;
    this.firstOneImage = firstOneImage;
    this.firstThreeImage = firstThreeImage;
    this.firstTwoImage = firstTwoImage;
    this.rightIconImage = rightIconImage;
    this.secondFourImage = secondFourImage;
    this.secondImageLl = secondImageLl;
    this.secondOneImage = secondOneImage;
    this.secondThreeImage = secondThreeImage;
    this.secondTwoImage = secondTwoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuthAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuthAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false here, so the inflater never adds the root itself. A non-null
    // parent only provides layout params for it.
    View root = inflater.inflate(R.layout.ruth_answer_item, parent, false);
    // A true flag needs a non-null parent, which is used directly by addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuthAnswerItemBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in alphabetical order of ID name, not in field-declaration or
    // screen order. Only the first missing view in this order is reported. For example, if both
    // first_two_image and second_one_image are absent, the message names first_two_image and the
    // lookups after it never run.
    missingId: {
      id = R.id.answer_head_image;
      // findViewById searches the root and all its descendants. Each view is therefore found from
      // the root directly, however deeply the layout nests it.
      ImageView answerHeadImage = (ImageView) rootView.findViewById(R.id.answer_head_image);
      if (answerHeadImage == null) {
        break missingId;
      }

      id = R.id.chat_time_text;
      TextView chatTimeText = (TextView) rootView.findViewById(R.id.chat_time_text);
      if (chatTimeText == null) {
        break missingId;
      }

      id = R.id.expert_body_rl;
      RelativeLayout expertBodyRl = (RelativeLayout) rootView.findViewById(R.id.expert_body_rl);
      if (expertBodyRl == null) {
        break missingId;
      }

      id = R.id.expert_content_text;
      TextView expertContentText = (TextView) rootView.findViewById(R.id.expert_content_text);
      if (expertContentText == null) {
        break missingId;
      }

      id = R.id.first_image_ll;
      LinearLayout firstImageLl = (LinearLayout) rootView.findViewById(R.id.first_image_ll);
      if (firstImageLl == null) {
        break missingId;
      }

      id = R.id.first_one_image;
      ImageView firstOneImage = (ImageView) rootView.findViewById(R.id.first_one_image);
      if (firstOneImage == null) {
        break missingId;
      }

      id = R.id.first_three_image;
      ImageView firstThreeImage = (ImageView) rootView.findViewById(R.id.first_three_image);
      if (firstThreeImage == null) {
        break missingId;
      }

      id = R.id.first_two_image;
      ImageView firstTwoImage = (ImageView) rootView.findViewById(R.id.first_two_image);
      if (firstTwoImage == null) {
        break missingId;
      }

      id = R.id.right_icon_image;
      ImageView rightIconImage = (ImageView) rootView.findViewById(R.id.right_icon_image);
      if (rightIconImage == null) {
        break missingId;
      }

      id = R.id.second_four_image;
      ImageView secondFourImage = (ImageView) rootView.findViewById(R.id.second_four_image);
      if (secondFourImage == null) {
        break missingId;
      }

      id = R.id.second_image_ll;
      LinearLayout secondImageLl = (LinearLayout) rootView.findViewById(R.id.second_image_ll);
      if (secondImageLl == null) {
        break missingId;
      }

      id = R.id.second_one_image;
      ImageView secondOneImage = (ImageView) rootView.findViewById(R.id.second_one_image);
      if (secondOneImage == null) {
        break missingId;
      }

      id = R.id.second_three_image;
      ImageView secondThreeImage = (ImageView) rootView.findViewById(R.id.second_three_image);
      if (secondThreeImage == null) {
        break missingId;
      }

      id = R.id.second_two_image;
      ImageView secondTwoImage = (ImageView) rootView.findViewById(R.id.second_two_image);
      if (secondTwoImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fourteen children are found. A root of
      // another type fails here with ClassCastException.
      return new RuthAnswerItemBinding((RelativeLayout) rootView, answerHeadImage, chatTimeText,
          expertBodyRl, expertContentText, firstImageLl, firstOneImage, firstThreeImage,
          firstTwoImage, rightIconImage, secondFourImage, secondImageLl, secondOneImage,
          secondThreeImage, secondTwoImage);
    }
    // Resolves the failing ID to its package:type/entry resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
