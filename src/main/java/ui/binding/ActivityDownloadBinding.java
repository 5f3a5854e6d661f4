/*
 * Holds typed references to the fourteen views of the activity_download layout under a
 * LinearLayout root, so callers reach them as fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind, which finds every required view by id and
 * fails on the first one it cannot find. bind can also be called directly on a tree inflated
 * elsewhere. All references are final and set once in the private constructor, so an instance
 * describes one fixed tree and never re-reads it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ActivityDownloadBinding implements ViewBinding {
  /**
   * The layout's root, typed as LinearLayout because bind casts the passed view to that type;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout downloadStateFrame;

  @NonNull
  public final ImageView downloadStateImage;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView downloadingCountText;

  @NonNull
  public final ImageView imgLessonImage;

  @NonNull
  public final FrameLayout noFilesFrame;

  @NonNull
  public final ImageView noFilesImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerExpert;

  @NonNull
  public final RelativeLayout rlDownloadList;

  @NonNull
  public final TextView selectDeleteText;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView txtFileSize;

  @NonNull
  public final TextView txtState;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivityDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout downloadStateFrame, @NonNull ImageView downloadStateImage,
      @NonNull TextView downloadText, @NonNull TextView downloadingCountText,
      @NonNull ImageView imgLessonImage, @NonNull FrameLayout noFilesFrame,
      @NonNull ImageView noFilesImage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerExpert, @NonNull RelativeLayout rlDownloadList,
      @NonNull TextView selectDeleteText, @NonNull TextView tvLessonName,
      @NonNull TextView txtFileSize, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.downloadStateFrame = downloadStateFrame;
    this.downloadStateImage = downloadStateImage;
    this.downloadText = downloadText;
    this.downloadingCountText = downloadingCountText;
    this.imgLessonImage = imgLessonImage;
    this.noFilesFrame = noFilesFrame;
    this.noFilesImage = noFilesImage;
    this.progressBar = progressBar;
    this.recyclerExpert = recyclerExpert;
    this.rlDownloadList = rlDownloadList;
    this.selectDeleteText = selectDeleteText;
    this.tvLessonName = tvLessonName;
    this.txtFileSize = txtFileSize;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container; use the
    // three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching LayoutParams are generated, while attaching is forced
    // off here; inflating with attach true would return the parent rather than the layout root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    // Passing true with a null parent fails at addView, so true requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so when a break leaves the block it still names the
    // view that was missing.
    int id;
    // Each lookup breaks out of this labelled block on null, so later ids are not checked; for
    // example, with every view present except download_text, the two lookups before it succeed and
    // the error names download_text.
    missingId: {
      id = R.id.download_state_frame;
      FrameLayout downloadStateFrame = rootView.findViewById(id);
      if (downloadStateFrame == null) {
        break missingId;
      }

      id = R.id.download_state_image;
      ImageView downloadStateImage = rootView.findViewById(id);
      if (downloadStateImage == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = rootView.findViewById(id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.downloading_count_text;
      TextView downloadingCountText = rootView.findViewById(id);
      if (downloadingCountText == null) {
        break missingId;
      }

      id = R.id.img_lesson_image;
      ImageView imgLessonImage = rootView.findViewById(id);
      if (imgLessonImage == null) {
        break missingId;
      }

      id = R.id.no_files_frame;
      FrameLayout noFilesFrame = rootView.findViewById(id);
      if (noFilesFrame == null) {
        break missingId;
      }

      id = R.id.no_files_image;
      ImageView noFilesImage = rootView.findViewById(id);
      if (noFilesImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_expert;
      RecyclerView recyclerExpert = rootView.findViewById(id);
      if (recyclerExpert == null) {
        break missingId;
      }

      id = R.id.rl_download_list;
      RelativeLayout rlDownloadList = rootView.findViewById(id);
      if (rlDownloadList == null) {
        break missingId;
      }

      id = R.id.select_delete_text;
      TextView selectDeleteText = rootView.findViewById(id);
      if (selectDeleteText == null) {
        break missingId;
      }

      id = R.id.tv_lesson_name;
      TextView tvLessonName = rootView.findViewById(id);
      if (tvLessonName == null) {
        break missingId;
      }

      id = R.id.txt_file_size;
      TextView txtFileSize = rootView.findViewById(id);
      if (txtFileSize == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityDownloadBinding((LinearLayout) rootView, downloadStateFrame,
          downloadStateImage, downloadText, downloadingCountText, imgLessonImage, noFilesFrame,
          noFilesImage, progressBar, recyclerExpert, rlDownloadList, selectDeleteText, tvLessonName,
          txtFileSize, txtState);
    }
    // getResourceName gives the full package:type/entry form of the id, which makes the message
    // point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
