/*
 * Binds the player_video_head_layout view: a RelativeLayout root holding eleven children looked up
 * by id, namely six TextViews, three ImageViews and two nested RelativeLayouts. bind walks the ids
 * in a fixed order, stopping at the first one findViewById cannot resolve and reporting it by
 * resource name. Otherwise it passes all of them, plus the root again as contentLayout, to the
 * private constructor. Both inflate overloads end in bind, so every field of an instance built
 * here is non-null.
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

public final class PlayerVideoHeadBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView courseInfoText;

  @NonNull
  public final TextView introMoreText;

  @NonNull
  public final TextView introText;

  /**
   * Same object as root; bind casts rootView rather than finding a child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView scImage;

  /**
   * Found by id sc_rl; this is a separate RelativeLayout inside the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout scLayout;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherTitle;

  @NonNull
  public final ImageView vipTypeImage;

  @NonNull
  public final TextView vipTypeText;

  /**
   * Found by id yk_ty_rl; like scLayout, it is a nested RelativeLayout.
   */
  @NonNull
  public final RelativeLayout ykTyLayout;

  /**
   * Takes the root and eleven children in the order bind resolves them, with contentLayout placed
   * where its cast occurs. Code outside the class must go through inflate or bind.
   */
  private PlayerVideoHeadBinding2(@NonNull RelativeLayout root, @NonNull TextView courseInfoText,
      @NonNull TextView introMoreText, @NonNull TextView introText,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView scImage,
      @NonNull RelativeLayout scLayout, @NonNull ImageView teacherImage,
      @NonNull TextView teacherName, @NonNull TextView teacherTitle,
      @NonNull ImageView vipTypeImage, @NonNull TextView vipTypeText,
      @NonNull RelativeLayout ykTyLayout) {
    this.root = root;
    this.courseInfoText = courseInfoText;
    this.introMoreText = introMoreText;
    this.introText = introText;
    this.contentLayout = contentLayout;
    this.scImage = scImage;
    this.scLayout = scLayout;
    this.teacherImage = teacherImage;
    this.teacherName = teacherName;
    this.teacherTitle = teacherTitle;
    this.vipTypeImage = vipTypeImage;
    this.vipTypeText = vipTypeText;
    this.ykTyLayout = ykTyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlayerVideoHeadBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVideoHeadBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.player_video_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerVideoHeadBinding2 bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before findViewById, so after a break id names exactly the lookup that
    // failed. For example, if teacher_name is missing, course_info_text through teacher_image were
    // all found and the message names teacher_name.
    missingId: {
      id = R.id.course_info_text;
      TextView courseInfoText = (TextView) rootView.findViewById(id);
      if (courseInfoText == null) {
        break missingId;
      }

      id = R.id.introduction_more_text;
      TextView introMoreText = (TextView) rootView.findViewById(id);
      if (introMoreText == null) {
        break missingId;
      }

      id = R.id.introduction_text;
      TextView introText = (TextView) rootView.findViewById(id);
      if (introText == null) {
        break missingId;
      }

      // The root cast happens after the three text lookups, so a root that is not a RelativeLayout
      // throws ClassCastException only if those ids exist.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.sc_image;
      ImageView scImage = (ImageView) rootView.findViewById(id);
      if (scImage == null) {
        break missingId;
      }

      id = R.id.sc_rl;
      RelativeLayout scLayout = (RelativeLayout) rootView.findViewById(id);
      if (scLayout == null) {
        break missingId;
      }

      id = R.id.teacher_image;
      ImageView teacherImage = (ImageView) rootView.findViewById(id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = (TextView) rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_title;
      TextView teacherTitle = (TextView) rootView.findViewById(id);
      if (teacherTitle == null) {
        break missingId;
      }

      id = R.id.vip_type_image;
      ImageView vipTypeImage = (ImageView) rootView.findViewById(id);
      if (vipTypeImage == null) {
        break missingId;
      }

      id = R.id.vip_type_text;
      TextView vipTypeText = (TextView) rootView.findViewById(id);
      if (vipTypeText == null) {
        break missingId;
      }

      id = R.id.yk_ty_rl;
      // This is the last lookup; when it succeeds the block returns and the throw below is not
      // reached.
      RelativeLayout ykTyLayout = (RelativeLayout) rootView.findViewById(id);
      if (ykTyLayout == null) {
        break missingId;
      }

      return new PlayerVideoHeadBinding2((RelativeLayout) rootView, courseInfoText, introMoreText,
          introText, contentLayout, scImage, scLayout, teacherImage, teacherName, teacherTitle,
          vipTypeImage, vipTypeText, ykTyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
