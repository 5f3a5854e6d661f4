/*
 * Binds professional_play_item_layout, a LinearLayout root with nine required children: five
 * TextViews and four ImageViews. inflate builds the tree, and bind walks the nine IDs in a fixed
 * order. It returns a binding only when all nine are found. The first missing ID ends the walk and
 * is named in a NullPointerException.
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

public final class ProfessionalPlayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allLengthImage;

  @NonNull
  public final TextView allLengthText;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView lessonTitle;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final TextView timeText;

  /**
   * Private and without checks of its own. bind calls it only after every lookup has returned a
   * non-null view, so each field refers to a view inside rootView.
   */
  private ProfessionalPlayItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allLengthImage, @NonNull TextView allLengthText,
      @NonNull TextView completeText, @NonNull TextView lessonTitle, @NonNull ImageView playImage,
      @NonNull ImageView progressImage, @NonNull TextView progressText,
      @NonNull ImageView timeImage, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.allLengthImage = allLengthImage;
    this.allLengthText = allLengthText;
    this.completeText = completeText;
    this.lessonTitle = lessonTitle;
    this.playImage = playImage;
    this.progressImage = progressImage;
    this.progressText = progressText;
    this.timeImage = timeImage;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionalPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the root is added to it afterwards, and only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.professional_play_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalPlayItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go in the order of the constructor's parameters. For example, a tree lacking only
    // time_text passes eight checks, breaks on the ninth and leaves id at R.id.time_text for the
    // message.
    missingId: {
      id = R.id.all_length_image;
      // The assignment casts the found view to ImageView. A view of another class under
      // all_length_image throws ClassCastException instead of reaching the null check.
      ImageView allLengthImage = rootView.findViewById(id);
      if (allLengthImage == null) {
        break missingId;
      }

      id = R.id.all_length_text;
      TextView allLengthText = rootView.findViewById(id);
      if (allLengthText == null) {
        break missingId;
      }

      id = R.id.complete_text;
      TextView completeText = rootView.findViewById(id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.lesson_title;
      TextView lessonTitle = rootView.findViewById(id);
      if (lessonTitle == null) {
        break missingId;
      }

      id = R.id.play_image;
      // play_image is read as an ImageView like the other three images. Changing its class in the
      // layout needs a matching change to this variable, the field and the constructor parameter.
      ImageView playImage = rootView.findViewById(id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.progress_image;
      ImageView progressImage = rootView.findViewById(id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.time_image;
      ImageView timeImage = rootView.findViewById(id);
      if (timeImage == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root element must be a
      // LinearLayout.
      return new ProfessionalPlayItemBinding((LinearLayout) rootView, allLengthImage, allLengthText,
          completeText, lessonTitle, playImage, progressImage, progressText, timeImage, timeText);
    }
    // The name is resolved only on failure, so a successful bind does no resource name lookup. In
    // the trace above it would end in id/time_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
