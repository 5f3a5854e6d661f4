/*
 * Holds typed references to the views of the ruth_ask_item layout under a RelativeLayout root: two
 * LinearLayouts, nine image views, two text views and a RelativeLayout. Both inflate overloads end
 * in bind, which can also wrap a root inflated elsewhere. bind looks up all fourteen views by id
 * and builds the binding through the private constructor only if every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first missing id, so each public field is set once
 * and never null.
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

/**
 * ViewBinding，用于访问元素布局，而不是findViewById
 * <br><b>{@link RuthAskItemBinding} 是路径 res/layout/ruth_ask_item.xml </b>
 */
public final class RuthAskItemBinding implements ViewBinding {
  /**
   * The root given to bind, exposed through getRoot; unlike the public fields it is not found by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView answerHeadImage;

  @NonNull
  public final TextView chatTimeText;

  @NonNull
  public final RelativeLayout expertBodyLayout;

  @NonNull
  public final TextView expertContentText;

  @NonNull
  public final LinearLayout firstImageLayout;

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
  public final LinearLayout secondImageLayout;

  @NonNull
  public final ImageView secondOneImage;

  @NonNull
  public final ImageView secondThreeImage;

  @NonNull
  public final ImageView secondTwoImage;

  private RuthAskItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView answerHeadImage,
      @NonNull TextView chatTimeText, @NonNull RelativeLayout expertBodyLayout,
      @NonNull TextView expertContentText, @NonNull LinearLayout firstImageLayout,
      @NonNull ImageView firstOneImage, @NonNull ImageView firstThreeImage,
      @NonNull ImageView firstTwoImage, @NonNull ImageView rightIconImage,
      @NonNull ImageView secondFourImage, @NonNull LinearLayout secondImageLayout,
      @NonNull ImageView secondOneImage, @NonNull ImageView secondThreeImage,
      @NonNull ImageView secondTwoImage) {
    this.rootView = rootView;
    this.answerHeadImage = answerHeadImage;
    this.chatTimeText = chatTimeText;
    this.expertBodyLayout = expertBodyLayout;
    this.expertContentText = expertContentText;
    this.firstImageLayout = firstImageLayout;
    this.firstOneImage = firstOneImage;
    this.firstThreeImage = firstThreeImage;
    this.firstTwoImage = firstTwoImage;
    this.rightIconImage = rightIconImage;
    this.secondFourImage = secondFourImage;
    this.secondImageLayout = secondImageLayout;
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
  public static RuthAskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root comes back detached and without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuthAskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching happens in one place below; a caller
    // passing attachToParent true with a null parent gets a NullPointerException from addView.
    View root = inflater.inflate(R.layout.ruth_ask_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuthAskItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, which is also the order of the
      // constructor parameters after the root. findViewById returns the first match beneath the
      // root, so a duplicated id binds one view only.
      ImageView answerHeadImage = rootView.findViewById(R.id.answer_head_image);
      if (answerHeadImage == null) {
        id = R.id.answer_head_image;
        break missingId;
      }

      TextView chatTimeText = rootView.findViewById(R.id.chat_time_text);
      if (chatTimeText == null) {
        id = R.id.chat_time_text;
        break missingId;
      }

      RelativeLayout expertBodyLayout = rootView.findViewById(R.id.expert_body_rl);
      if (expertBodyLayout == null) {
        id = R.id.expert_body_rl;
        break missingId;
      }

      TextView expertContentText = rootView.findViewById(R.id.expert_content_text);
      if (expertContentText == null) {
        id = R.id.expert_content_text;
        break missingId;
      }

      // firstImageLayout and secondImageLayout below are read from first_image_ll and
      // second_image_ll; the field names differ from the ids, and a failure is reported by the id.
      LinearLayout firstImageLayout = rootView.findViewById(R.id.first_image_ll);
      if (firstImageLayout == null) {
        id = R.id.first_image_ll;
        break missingId;
      }

      // The image slots are looked up one by one like the other views; for example, a layout
      // lacking first_two_image fails only after first_one_image and first_three_image were found.
      ImageView firstOneImage = rootView.findViewById(R.id.first_one_image);
      if (firstOneImage == null) {
        id = R.id.first_one_image;
        break missingId;
      }

      ImageView firstThreeImage = rootView.findViewById(R.id.first_three_image);
      if (firstThreeImage == null) {
        id = R.id.first_three_image;
        break missingId;
      }

      ImageView firstTwoImage = rootView.findViewById(R.id.first_two_image);
      if (firstTwoImage == null) {
        id = R.id.first_two_image;
        break missingId;
      }

      ImageView rightIconImage = rootView.findViewById(R.id.right_icon_image);
      if (rightIconImage == null) {
        id = R.id.right_icon_image;
        break missingId;
      }

      ImageView secondFourImage = rootView.findViewById(R.id.second_four_image);
      if (secondFourImage == null) {
        id = R.id.second_four_image;
        break missingId;
      }

      LinearLayout secondImageLayout = rootView.findViewById(R.id.second_image_ll);
      if (secondImageLayout == null) {
        id = R.id.second_image_ll;
        break missingId;
      }

      ImageView secondOneImage = rootView.findViewById(R.id.second_one_image);
      if (secondOneImage == null) {
        id = R.id.second_one_image;
        break missingId;
      }

      ImageView secondThreeImage = rootView.findViewById(R.id.second_three_image);
      if (secondThreeImage == null) {
        id = R.id.second_three_image;
        break missingId;
      }

      ImageView secondTwoImage = rootView.findViewById(R.id.second_two_image);
      if (secondTwoImage == null) {
        id = R.id.second_two_image;
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new RuthAskItemBinding((RelativeLayout) rootView, answerHeadImage, chatTimeText,
          expertBodyLayout, expertContentText, firstImageLayout, firstOneImage, firstThreeImage,
          firstTwoImage, rightIconImage, secondFourImage, secondImageLayout, secondOneImage,
          secondThreeImage, secondTwoImage);
    }
    // If both chat_time_text and second_two_image were missing, only chat_time_text is named,
    // since the chain breaks at the first miss. getResourceName expands the numeric id into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
