/*
 * Binds qfgroup_item_layout, a LinearLayout root holding thirteen required views. These fall into
 * several groups: a block with a ShowAllTextView title, a RelativeLayout with an image and a
 * title, a RelativeLayout of three images, and a LinearLayout with an image, a time and a title.
 * inflate always ends in bind, which looks up all thirteen ids in one fixed order and stops at the
 * first that is missing. Every group is looked up and kept, whichever ones a caller later shows,
 * so the layout must contain all of them.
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

public final class QfgroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container fields are kept alongside their children, so a caller can show or hide a whole
   * group through one reference.
   */
  @NonNull
  public final LinearLayout dynamicLl;

  @NonNull
  public final ShowAllTextView dynamicTitle;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final RelativeLayout newsRl;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ImageView threeFirstImage;

  @NonNull
  public final RelativeLayout threeImageLl;

  @NonNull
  public final ImageView threeSecondImage;

  @NonNull
  public final ImageView threeThreeImage;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final TextView videoTitle;

  private QfgroupItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dynamicLl,
      @NonNull ShowAllTextView dynamicTitle, @NonNull ImageView newsImage,
      @NonNull RelativeLayout newsRl, @NonNull TextView newsTitle,
      @NonNull ImageView threeFirstImage, @NonNull RelativeLayout threeImageLl,
      @NonNull ImageView threeSecondImage, @NonNull ImageView threeThreeImage,
      @NonNull ImageView videoImage, @NonNull LinearLayout videoLl, @NonNull TextView videoTime,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.dynamicLl = dynamicLl;
    this.dynamicTitle = dynamicTitle;
    this.newsImage = newsImage;
    this.newsRl = newsRl;
    this.newsTitle = newsTitle;
    this.threeFirstImage = threeFirstImage;
    this.threeImageLl = threeImageLl;
    this.threeSecondImage = threeSecondImage;
    this.threeThreeImage = threeThreeImage;
    this.videoImage = videoImage;
    this.videoLl = videoLl;
    this.videoTime = videoTime;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfgroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout params from a container until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfgroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root layout params and still
    // returns the root, not the parent. The manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qfgroup_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfgroupItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order here is the order in which errors surface. If both news_title and video_time are
      // absent, only news_title is reported, because the search stops at its break.
      id = R.id.dynamic_ll;
      LinearLayout dynamicLl = rootView.findViewById(id);
      if (dynamicLl == null) {
        break missingId;
      }

      id = R.id.dynamic_title;
      // findViewById is generic, so the cast to ShowAllTextView happens at this assignment. A view
      // with this id but of another class throws ClassCastException rather than taking the null
      // branch.
      ShowAllTextView dynamicTitle = rootView.findViewById(id);
      if (dynamicTitle == null) {
        break missingId;
      }

      id = R.id.news_image;
      ImageView newsImage = rootView.findViewById(id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_rl;
      RelativeLayout newsRl = rootView.findViewById(id);
      if (newsRl == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = rootView.findViewById(id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.three_first_image;
      ImageView threeFirstImage = rootView.findViewById(id);
      if (threeFirstImage == null) {
        break missingId;
      }

      id = R.id.three_image_ll;
      RelativeLayout threeImageLl = rootView.findViewById(id);
      if (threeImageLl == null) {
        break missingId;
      }

      id = R.id.three_second_image;
      ImageView threeSecondImage = rootView.findViewById(id);
      if (threeSecondImage == null) {
        break missingId;
      }

      id = R.id.three_three_image;
      ImageView threeThreeImage = rootView.findViewById(id);
      if (threeThreeImage == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_ll;
      LinearLayout videoLl = rootView.findViewById(id);
      if (videoLl == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = rootView.findViewById(id);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups returned non-null views. The cast
      // then requires the root to be a LinearLayout.
      return new QfgroupItemBinding((LinearLayout) rootView, dynamicLl, dynamicTitle, newsImage,
          newsRl, newsTitle, threeFirstImage, threeImageLl, threeSecondImage, threeThreeImage,
          videoImage, videoLl, videoTime, videoTitle);
    }
    // The resource name, in package:id/entry form, identifies the missing view for whoever edits
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
