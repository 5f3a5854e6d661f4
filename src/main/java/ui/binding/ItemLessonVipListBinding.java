/*
 * Maps the item_lesson_vip_list layout onto typed fields: a RelativeLayout named class_rl, two
 * ImageViews and three TextViews, all under a LinearLayout root. Either inflate overload creates
 * the views and delegates to bind, the one path to the private constructor. bind resolves the six
 * children in a fixed order and stops at the first absent one, reporting its resource name in a
 * NullPointerException. The binding holds only final references, so it stays tied to the one view
 * tree it was built from.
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

public final class ItemLessonVipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout classRl;

  @NonNull
  public final ImageView imgLessonIcon;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final TextView tvLessonContent;

  @NonNull
  public final TextView tvLessonSaw;

  @NonNull
  public final TextView tvLessonTitle;

  private ItemLessonVipListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout classRl, @NonNull ImageView imgLessonIcon,
      @NonNull ImageView newImage, @NonNull TextView tvLessonContent,
      @NonNull TextView tvLessonSaw, @NonNull TextView tvLessonTitle) {
    this.rootView = rootView;
    this.classRl = classRl;
    this.imgLessonIcon = imgLessonIcon;
    this.newImage = newImage;
    this.tvLessonContent = tvLessonContent;
    this.tvLessonSaw = tvLessonSaw;
    this.tvLessonTitle = tvLessonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonVipListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no layout params to apply, so the root's own layout
    // attributes from the layout file may not take effect until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still shapes the generated
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_lesson_vip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonVipListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // A null from any of the six lookups breaks here; for example, a layout lacking tv_lesson_saw
    // leaves id at that value and skips the tv_lesson_title lookup entirely.
    missingId: {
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

      id = R.id.new_image;
      ImageView newImage = rootView.findViewById(id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.tv_lesson_content;
      TextView tvLessonContent = rootView.findViewById(id);
      if (tvLessonContent == null) {
        break missingId;
      }

      id = R.id.tv_lesson_saw;
      TextView tvLessonSaw = rootView.findViewById(id);
      if (tvLessonSaw == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      TextView tvLessonTitle = rootView.findViewById(id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      return new ItemLessonVipListBinding((LinearLayout) rootView, classRl, imgLessonIcon, newImage,
          tvLessonContent, tvLessonSaw, tvLessonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
