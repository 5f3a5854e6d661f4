/*
 * Binds item_lessons_download_videos, a RelativeLayout row with a select/delete text, a lesson
 * name and a lesson size. inflate builds the row and calls bind, which takes the root itself as
 * container and looks up the three text views by id. The holder is built only when all three
 * exist, and getRoot and container then refer to the same view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LessonDownloadVideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView selectDeleteText;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final TextView lessonSize;

  private LessonDownloadVideoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView selectDeleteText,
      @NonNull TextView lessonName, @NonNull TextView lessonSize) {
    this.rootView = rootView;
    this.container = container;
    this.selectDeleteText = selectDeleteText;
    this.lessonName = lessonName;
    this.lessonSize = lessonSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonDownloadVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonDownloadVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lessons_download_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonDownloadVideoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast first, with no lookup, so container can never be the reported missing
      // view. A root of another class throws ClassCastException before the text views are checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.select_delete_text;
      TextView selectDeleteText = rootView.findViewById(id);
      if (selectDeleteText == null) {
        break missingId;
      }

      // The resource ids carry a tv_ prefix that the field names drop, so the ids to search for in
      // the layout are tv_lesson_name and tv_lesson_size.
      id = R.id.tv_lesson_name;
      TextView lessonName = rootView.findViewById(id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.tv_lesson_size;
      TextView lessonSize = rootView.findViewById(id);
      if (lessonSize == null) {
        break missingId;
      }

      return new LessonDownloadVideoItemBinding((RelativeLayout) rootView, container,
          selectDeleteText, lessonName, lessonSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
