/*
 * Holds typed references to the thirteen child views of qfgroup_recommend_item_layout: four
 * containers, five ImageViews, three TextViews and one ShowAllTextView. inflate builds the tree
 * and passes the root to bind, which finds the thirteen ids in a fixed order. The first missing id
 * ends the search and is named in a NullPointerException; otherwise a binding is built holding all
 * thirteen views.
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
import com.dormevia.mapp.view.ShowAllTextView;

public final class RecommendItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dynamicLayout;

  /**
   * findViewById's generic result is cast to ShowAllTextView on assignment, so a plain TextView
   * under dynamic_title fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final ShowAllTextView dynamicTitle;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final RelativeLayout newsLayout;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ImageView threeFirstImage;

  @NonNull
  public final RelativeLayout threeImageLayout;

  @NonNull
  public final ImageView threeSecondImage;

  @NonNull
  public final ImageView threeThirdImage;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final TextView videoTitle;

  private RecommendItemBinding(@NonNull LinearLayout rootView,
                                    @NonNull LinearLayout dynamicLayout,
                                    @NonNull ShowAllTextView dynamicTitle,
                                    @NonNull ImageView newsImage,
                                    @NonNull RelativeLayout newsLayout,
                                    @NonNull TextView newsTitle,
                                    @NonNull ImageView threeFirstImage,
                                    @NonNull RelativeLayout threeImageLayout,
                                    @NonNull ImageView threeSecondImage,
                                    @NonNull ImageView threeThirdImage,
                                    @NonNull ImageView videoImage,
                                    @NonNull LinearLayout videoLayout,
                                    @NonNull TextView videoTime,
                                    @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.dynamicLayout = dynamicLayout;
    this.dynamicTitle = dynamicTitle;
    this.newsImage = newsImage;
    this.newsLayout = newsLayout;
    this.newsTitle = newsTitle;
    this.threeFirstImage = threeFirstImage;
    this.threeImageLayout = threeImageLayout;
    this.threeSecondImage = threeSecondImage;
    this.threeThirdImage = threeThirdImage;
    this.videoImage = videoImage;
    this.videoLayout = videoLayout;
    this.videoTime = videoTime;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent, while the inflater still returns the item root that bind casts.
    View root = inflater.inflate(R.layout.qfgroup_recommend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each id is written to id just before its find, so the exception names exactly the view that
    // stopped the search. For example, a tree missing both news_title and video_time reports
    // news_title, the fifth lookup, and never reaches the video lookups.
    missingId: {
      id = R.id.dynamic_ll;
      LinearLayout dynamicLayout = rootView.findViewById(R.id.dynamic_ll);
      if (dynamicLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_title;
      ShowAllTextView dynamicTitle = rootView.findViewById(R.id.dynamic_title);
      if (dynamicTitle == null) {
        break missingId;
      }

      id = R.id.news_image;
      ImageView newsImage = rootView.findViewById(R.id.news_image);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_rl;
      RelativeLayout newsLayout = rootView.findViewById(R.id.news_rl);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = rootView.findViewById(R.id.news_title);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.three_first_image;
      ImageView threeFirstImage = rootView.findViewById(R.id.three_first_image);
      if (threeFirstImage == null) {
        break missingId;
      }

      id = R.id.three_image_ll;
      RelativeLayout threeImageLayout = rootView.findViewById(R.id.three_image_ll);
      if (threeImageLayout == null) {
        break missingId;
      }

      id = R.id.three_second_image;
      ImageView threeSecondImage = rootView.findViewById(R.id.three_second_image);
      if (threeSecondImage == null) {
        break missingId;
      }

      id = R.id.three_three_image;
      ImageView threeThirdImage = rootView.findViewById(R.id.three_three_image);
      if (threeThirdImage == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = rootView.findViewById(R.id.video_image);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_ll;
      LinearLayout videoLayout = rootView.findViewById(R.id.video_ll);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = rootView.findViewById(R.id.video_time);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(R.id.video_title);
      if (videoTitle == null) {
        break missingId;
      }

      // All thirteen locals are non-null here, because each find breaks out on null. They are
      // passed in the constructor's parameter order, which here matches both the field order and
      // the lookup order.
      return new RecommendItemBinding((LinearLayout) rootView, dynamicLayout, dynamicTitle,
          newsImage, newsLayout, newsTitle, threeFirstImage, threeImageLayout, threeSecondImage,
          threeThirdImage, videoImage, videoLayout, videoTime, videoTitle);
    }
    // Resolves the failing id to its resource name for the message; reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
