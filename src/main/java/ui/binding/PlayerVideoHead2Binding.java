/*
 * Binds the player_video_head2_layout, a RelativeLayout root holding teacher image and text views,
 * to typed final fields. Inflation and binding follow one route: the inflate overloads inflate and
 * optionally attach, then call bind. bind checks each of the five teacher views by ID and throws
 * on the first one missing. The root appears twice on the instance, as the private rootView and
 * the public rootRef.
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

public final class PlayerVideoHead2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so rootRef and getRoot() return one identical instance.
   */
  @NonNull
  public final RelativeLayout rootRef;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView teacherIntroduction;

  @NonNull
  public final TextView teacherMoreText;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherTitle;

  private PlayerVideoHead2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootRef, @NonNull ImageView teacherImage,
      @NonNull TextView teacherIntroduction, @NonNull TextView teacherMoreText,
      @NonNull TextView teacherName, @NonNull TextView teacherTitle) {
    this.rootView = rootView;
    this.rootRef = rootRef;
    this.teacherImage = teacherImage;
    this.teacherIntroduction = teacherIntroduction;
    this.teacherMoreText = teacherMoreText;
    this.teacherName = teacherName;
    this.teacherTitle = teacherTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVideoHead2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached header with no parent layout params, because both the parent and the
    // attach flag are left empty.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVideoHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root. The parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.player_video_head2_layout, parent, false);
    // A true flag with a null parent throws on the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout before any lookup, so a root of another type throws
   * ClassCastException even if every child view exists.
   */
  @NonNull
  public static PlayerVideoHead2Binding bind(@NonNull View rootView) {
    // The root view itself is also exposed as rootRef.
    RelativeLayout rootRef = (RelativeLayout) rootView;
    int id;
    // Each step sets id before its lookup, so a break reports the first missing view in this
    // order. For example, with teacher_image and teacher_introduction present but
    // teacher_more_text absent, the message names teacher_more_text.
    missingId: {
      id = R.id.teacher_image;
      ImageView teacherImage = (ImageView) rootView.findViewById(R.id.teacher_image);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.teacher_introduction;
      TextView teacherIntroduction = (TextView) rootView.findViewById(R.id.teacher_introduction);
      if (teacherIntroduction == null) {
        break missingId;
      }

      id = R.id.teacher_more_text;
      TextView teacherMoreText = (TextView) rootView.findViewById(R.id.teacher_more_text);
      if (teacherMoreText == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = (TextView) rootView.findViewById(R.id.teacher_name);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_title;
      TextView teacherTitle = (TextView) rootView.findViewById(R.id.teacher_title);
      if (teacherTitle == null) {
        break missingId;
      }

      // The root passes through as both rootView and rootRef, so the two fields always refer to
      // one view.
      return new PlayerVideoHead2Binding((RelativeLayout) rootView, rootRef, teacherImage,
          teacherIntroduction, teacherMoreText, teacherName, teacherTitle);
    }
    // Resolves the failing ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
