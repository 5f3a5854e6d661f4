/*
 * Holds typed references to the views of the circle_lst_item_type4 layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and bind can also be called on a root that is
 * already inflated. bind looks up each required child by id and builds an instance only when every
 * lookup succeeds. If a lookup fails, it throws a NullPointerException naming the first missing
 * id. Every field is final and is set once by the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class CircleItemType4Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootLayout, because bind passes the root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout imageArrayLayout;

  @NonNull
  public final TextView imagesCountText;

  /**
   * Not looked up by id: bind casts the root view itself, so this view can never be reported
   * missing.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView repostContentText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView textTopicContent;

  @NonNull
  public final TextView textTopicTitle;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final FrameLayout thirdImageFrame;

  @NonNull
  public final LinearLayout topicBgLayout;

  @NonNull
  public final LinearLayout topicTitleLayout;

  @NonNull
  public final TextView voteText;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores its
   * arguments without further checks.
   */
  private CircleItemType4Binding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
      @NonNull LinearLayout imageArrayLayout, @NonNull TextView imagesCountText,
      @NonNull LinearLayout rootLayout, @NonNull TextView repostContentText,
      @NonNull ImageView secondImage, @NonNull TextView textTopicContent,
      @NonNull TextView textTopicTitle, @NonNull ImageView thirdImage,
      @NonNull FrameLayout thirdImageFrame, @NonNull LinearLayout topicBgLayout,
      @NonNull LinearLayout topicTitleLayout, @NonNull TextView voteText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.imageArrayLayout = imageArrayLayout;
    this.imagesCountText = imagesCountText;
    this.rootLayout = rootLayout;
    this.repostContentText = repostContentText;
    this.secondImage = secondImage;
    this.textTopicContent = textTopicContent;
    this.textTopicTitle = textTopicTitle;
    this.thirdImage = thirdImage;
    this.thirdImageFrame = thirdImageFrame;
    this.topicBgLayout = topicBgLayout;
    this.topicTitleLayout = topicTitleLayout;
    this.voteText = voteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static CircleItemType4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so bind receives the new root rather than the
   * parent, and the parent only supplies layout params. Attaching happens afterwards through
   * addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static CircleItemType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_lst_item_type4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, and each child must match its cast type; otherwise a
   * ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public static CircleItemType4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // id always holds the last id tried, so after a break it names the missing view, and only the
    // first missing view in this order is reported. Example: if second_image is absent, the
    // lookups through repost_content_text succeed, id is R.id.second_image at the break, and the
    // message ends in id/second_image.
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.image_array_ll;
      LinearLayout imageArrayLayout = (LinearLayout) rootView.findViewById(id);
      if (imageArrayLayout == null) {
        break missingId;
      }

      id = R.id.images_count_text;
      TextView imagesCountText = (TextView) rootView.findViewById(id);
      if (imagesCountText == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.repost_content_text;
      TextView repostContentText = (TextView) rootView.findViewById(id);
      if (repostContentText == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.text_topic_content;
      TextView textTopicContent = (TextView) rootView.findViewById(id);
      if (textTopicContent == null) {
        break missingId;
      }

      id = R.id.text_topic_title;
      TextView textTopicTitle = (TextView) rootView.findViewById(id);
      if (textTopicTitle == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = (ImageView) rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.third_image_frame;
      FrameLayout thirdImageFrame = (FrameLayout) rootView.findViewById(id);
      if (thirdImageFrame == null) {
        break missingId;
      }

      // The view with id topic_bg_relative must be a LinearLayout. The id and the field name
      // differ, so search by id when editing the layout.
      id = R.id.topic_bg_relative;
      LinearLayout topicBgLayout = (LinearLayout) rootView.findViewById(id);
      if (topicBgLayout == null) {
        break missingId;
      }

      id = R.id.topic_title_linear;
      LinearLayout topicTitleLayout = (LinearLayout) rootView.findViewById(id);
      if (topicTitleLayout == null) {
        break missingId;
      }

      id = R.id.vote_text;
      TextView voteText = (TextView) rootView.findViewById(id);
      if (voteText == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups found a view. The root is cast again for
      // rootView, so rootView and rootLayout refer to one object.
      return new CircleItemType4Binding((LinearLayout) rootView, firstImage, imageArrayLayout,
          imagesCountText, rootLayout, repostContentText, secondImage, textTopicContent,
          textTopicTitle, thirdImage, thirdImageFrame, topicBgLayout, topicTitleLayout, voteText);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
