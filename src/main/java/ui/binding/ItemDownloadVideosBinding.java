/*
 * Binds the item_download_videos layout: a RelativeLayout root holding a lesson ImageView, name,
 * size, download-count and select-delete TextViews, and a View with id line. inflate delegates to
 * bind. bind resolves six children by id in order and throws a NullPointerException naming the
 * first missing one. The root itself is exposed twice, through getRoot() and as itemLayout.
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

public final class ItemDownloadVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView downloadCountText;

  @NonNull
  public final ImageView lessonImage;

  /**
   * Typed as plain View, so a view of any class carrying the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * This is the same object that getRoot() returns; it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView selectDeleteText;

  @NonNull
  public final TextView lessonNameText;

  @NonNull
  public final TextView lessonSizeText;

  private ItemDownloadVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView downloadCountText, @NonNull ImageView lessonImage, @NonNull View line,
      @NonNull RelativeLayout itemLayout, @NonNull TextView selectDeleteText,
      @NonNull TextView lessonNameText, @NonNull TextView lessonSizeText) {
    this.rootView = rootView;
    this.downloadCountText = downloadCountText;
    this.lessonImage = lessonImage;
    this.line = line;
    this.itemLayout = itemLayout;
    this.selectDeleteText = selectDeleteText;
    this.lessonNameText = lessonNameText;
    this.lessonSizeText = lessonSizeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params. A true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_download_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadVideosBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.download_count_text;
      TextView downloadCountText = rootView.findViewById(id);
      if (downloadCountText == null) {
        break missingId;
      }

      id = R.id.img_lesson_image;
      ImageView lessonImage = rootView.findViewById(id);
      if (lessonImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // No id is set or checked here, so id still holds R.id.line and this step can never reach
      // the missing-view branch. A non-RelativeLayout root fails here with ClassCastException,
      // before the remaining three lookups run.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.select_delete_text;
      TextView selectDeleteText = rootView.findViewById(id);
      if (selectDeleteText == null) {
        break missingId;
      }

      id = R.id.tv_lesson_name;
      TextView lessonNameText = rootView.findViewById(id);
      if (lessonNameText == null) {
        break missingId;
      }

      id = R.id.tv_lesson_size;
      TextView lessonSizeText = rootView.findViewById(id);
      if (lessonSizeText == null) {
        break missingId;
      }

      // Passing both rootView and itemLayout makes these two constructor arguments refer to the
      // same RelativeLayout.
      return new ItemDownloadVideosBinding((RelativeLayout) rootView, downloadCountText,
          lessonImage, line, itemLayout, selectDeleteText, lessonNameText, lessonSizeText);
    }
    // Example: a layout without tv_lesson_size passes the first five lookups, and the message then
    // ends in id/tv_lesson_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
