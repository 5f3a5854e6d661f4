/*
 * Binds the item_sz_lesson_new_list layout, whose LinearLayout root holds three text views, a
 * RelativeLayout and an image view. Inflating goes through bind, which looks up all five children
 * by id and builds the holder only when each is present. Otherwise it throws with the name of the
 * first missing id. The resulting object just keeps the root and its children for the caller to
 * fill in.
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

public final class ItemSzLessonNewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final RelativeLayout classRl;

  @NonNull
  public final ImageView imgLessonIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvLessonTitle;

  private ItemSzLessonNewListBinding(@NonNull LinearLayout rootView, @NonNull TextView bankName,
      @NonNull RelativeLayout classRl, @NonNull ImageView imgLessonIcon,
      @NonNull TextView timeText, @NonNull TextView tvLessonTitle) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.classRl = classRl;
    this.imgLessonIcon = imgLessonIcon;
    this.timeText = timeText;
    this.tvLessonTitle = tvLessonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSzLessonNewListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is created detached and without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSzLessonNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching lets the inflater build layout params from
    // the parent while still returning the item's own root. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sz_lesson_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSzLessonNewListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step first stores the id it is about to search for, so that after a break the code
      // below still knows which lookup failed.
      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.class_rl;
      RelativeLayout classRl = rootView.findViewById(id);
      if (classRl == null) {
        break missingId;
      }

      id = R.id.img_lesson_icon;
      ImageView imgLessonIcon = rootView.findViewById(id);
      if (imgLessonIcon == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      TextView tvLessonTitle = rootView.findViewById(id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      // All five views were found by this point, which keeps the @NonNull promise on every field.
      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemSzLessonNewListBinding((LinearLayout) rootView, bankName, classRl,
          imgLessonIcon, timeText, tvLessonTitle);
    }
    // For example, when only time_text is absent, id was last set to the time_text id before the
    // break. The message then names that entry, and tv_lesson_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
