/*
 * Binds the group details list item layout, which holds layouts and views named for dynamic, news,
 * three-image and video content, along with time, praise, reply, view and share views. The static
 * inflate methods create the view tree and pass it to bind. bind resolves all eighteen child views
 * by id and hands them, with the root, to the private constructor. Callers reach the views through
 * the public final fields, none of which is null once an instance exists, because bind throws
 * before construction if any lookup fails.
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

public final class QfgroupDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout dynamicLayout;

  /**
   * Typed as ShowAllTextView, so the cast in bind throws ClassCastException if the layout declares
   * a plain TextView under dynamic_title.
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
  public final TextView praiseText;

  @NonNull
  public final TextView pushTime;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView threeFirstImage;

  /**
   * Its id is three_image_ll, but bind casts it to RelativeLayout, so the layout must declare that
   * id on a RelativeLayout.
   */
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

  @NonNull
  public final TextView viewText;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private QfgroupDetailsItemBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout dynamicLayout, @NonNull ShowAllTextView dynamicTitle,
      @NonNull ImageView newsImage, @NonNull RelativeLayout newsLayout,
      @NonNull TextView newsTitle, @NonNull TextView praiseText, @NonNull TextView pushTime,
      @NonNull TextView replyText, @NonNull ImageView shareImage,
      @NonNull ImageView threeFirstImage, @NonNull RelativeLayout threeImageLayout,
      @NonNull ImageView threeSecondImage, @NonNull ImageView threeThirdImage,
      @NonNull ImageView videoImage, @NonNull LinearLayout videoLayout,
      @NonNull TextView videoTime, @NonNull TextView videoTitle, @NonNull TextView viewText) {
    this.root = root;
    this.dynamicLayout = dynamicLayout;
    this.dynamicTitle = dynamicTitle;
    this.newsImage = newsImage;
    this.newsLayout = newsLayout;
    this.newsTitle = newsTitle;
    this.praiseText = praiseText;
    this.pushTime = pushTime;
    this.replyText = replyText;
    this.shareImage = shareImage;
    this.threeFirstImage = threeFirstImage;
    this.threeImageLayout = threeImageLayout;
    this.threeSecondImage = threeSecondImage;
    this.threeThirdImage = threeThirdImage;
    this.videoImage = videoImage;
    this.videoLayout = videoLayout;
    this.videoTime = videoTime;
    this.videoTitle = videoTitle;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QfgroupDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfgroupDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout parameters apply to the item
    // root; addView then attaches it only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.qfgroup_details_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfgroupDetailsItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view;
    // for example, if news_rl is absent, the first four checks run, the remaining fourteen are
    // skipped, and the error names news_rl.
    missingId: {
      id = R.id.dynamic_ll;
      LinearLayout dynamicLayout = (LinearLayout) rootView.findViewById(id);
      if (dynamicLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_title;
      ShowAllTextView dynamicTitle = (ShowAllTextView) rootView.findViewById(id);
      if (dynamicTitle == null) {
        break missingId;
      }

      id = R.id.news_image;
      ImageView newsImage = (ImageView) rootView.findViewById(id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_rl;
      RelativeLayout newsLayout = (RelativeLayout) rootView.findViewById(id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = (TextView) rootView.findViewById(id);
      if (newsTitle == null) {
        break missingId;
      }

      // R.id.praise_text is also looked up by the video class header binding; each lookup searches
      // only under this rootView, so the shared id does not mix the two layouts.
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

      id = R.id.three_first_image;
      ImageView threeFirstImage = (ImageView) rootView.findViewById(id);
      if (threeFirstImage == null) {
        break missingId;
      }

      id = R.id.three_image_ll;
      RelativeLayout threeImageLayout = (RelativeLayout) rootView.findViewById(id);
      if (threeImageLayout == null) {
        break missingId;
      }

      id = R.id.three_second_image;
      ImageView threeSecondImage = (ImageView) rootView.findViewById(id);
      if (threeSecondImage == null) {
        break missingId;
      }

      // The third image of the three-image group is found under three_three_image, not a
      // three_third id.
      id = R.id.three_three_image;
      ImageView threeThirdImage = (ImageView) rootView.findViewById(id);
      if (threeThirdImage == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = (ImageView) rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_ll;
      LinearLayout videoLayout = (LinearLayout) rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = (TextView) rootView.findViewById(id);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = (TextView) rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.view_text;
      TextView viewText = (TextView) rootView.findViewById(id);
      if (viewText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's top-level view is not a LinearLayout.
      return new QfgroupDetailsItemBinding((LinearLayout) rootView, dynamicLayout, dynamicTitle,
          newsImage, newsLayout, newsTitle, praiseText, pushTime, replyText, shareImage,
          threeFirstImage, threeImageLayout, threeSecondImage, threeThirdImage, videoImage,
          videoLayout, videoTime, videoTitle, viewText);
    }
    // getResourceName turns the failed id into its full package:type/entry name, which is appended
    // to the message so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
