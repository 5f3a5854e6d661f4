/*
 * Binds one sign_topic_item row, rooted in a FrameLayout, exposing five TextViews and a
 * RelativeLayout. It is built either from a freshly inflated row via inflate or from an existing
 * row view via bind. bind fails on the first absent id, so a row that lacks any of the six views
 * never produces a binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

// [ViewBinding 实现文件]
/** 签到话题item布局 */
public final class SignTopicItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull private final FrameLayout rootView;

  /** 打卡次数 */
  @androidx.annotation.NonNull
  public final TextView checkCountText;

  /** 打卡文字 */
  @androidx.annotation.NonNull
  public final TextView checkInText;

  /** 说明文字 */
  @androidx.annotation.NonNull
  public final TextView informationText;

  /** 新签到 */
  @androidx.annotation.NonNull
  public final RelativeLayout newSignRl;

  /** 打卡日期 */
  @androidx.annotation.NonNull
  public final TextView textDay;

  /** 打卡星期文字 */
  @androidx.annotation.NonNull
  public final TextView textWeek;

  /**
   * Private; bind is the only caller, and it passes each view only after a null check.
   */
  private SignTopicItemBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull TextView checkCountText, @androidx.annotation.NonNull TextView checkInText,
      @androidx.annotation.NonNull TextView informationText, @androidx.annotation.NonNull RelativeLayout newSignRl,
      @androidx.annotation.NonNull TextView textDay, @androidx.annotation.NonNull TextView textWeek) {
    this.rootView = rootView;
    this.checkCountText = checkCountText;
    this.checkInText = checkInText;
    this.informationText = informationText;
    this.newSignRl = newSignRl;
    this.textDay = textDay;
    this.textWeek = textWeek;
  }

  /**
   * Accepts any existing view, not only one produced by inflate, as long as it is a FrameLayout
   * containing all six ids. Lookups run in field order, and the first miss decides the message.
   */
  public static @androidx.annotation.NonNull SignTopicItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_count_text;
      TextView checkCountText = rootView.findViewById(R.id.check_count_text);
      if (checkCountText == null) {
        break missingId;
      }

      id = R.id.check_in_text;
      TextView checkInText = rootView.findViewById(R.id.check_in_text);
      if (checkInText == null) {
        break missingId;
      }

      id = R.id.information_text;
      TextView informationText = rootView.findViewById(R.id.information_text);
      if (informationText == null) {
        break missingId;
      }

      // The only child that is not a TextView; the view under new_sign_rl must be a
      // RelativeLayout, or the assignment throws ClassCastException.
      id = R.id.new_sign_rl;
      RelativeLayout newSignRl = rootView.findViewById(R.id.new_sign_rl);
      if (newSignRl == null) {
        break missingId;
      }

      id = R.id.text_day;
      TextView textDay = rootView.findViewById(R.id.text_day);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_week;
      TextView textWeek = rootView.findViewById(R.id.text_week);
      if (textWeek == null) {
        break missingId;
      }

      // The FrameLayout cast is why getRoot returns FrameLayout; a row whose top view is another
      // layout type fails here.
      return new SignTopicItemBinding((FrameLayout) rootView, checkCountText, checkInText,
          informationText, newSignRl, textDay, textWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static @androidx.annotation.NonNull SignTopicItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the row is added to parent at once and parent must be non-null.
   * With false, the root is returned unattached, but with layout params built from parent whenever
   * parent is non-null.
   */
  public static @androidx.annotation.NonNull SignTopicItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // [Inflate 流程]
    View root = inflater.inflate(R.layout.sign_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public @androidx.annotation.NonNull FrameLayout getRoot() {
    return rootView;
  }
}
