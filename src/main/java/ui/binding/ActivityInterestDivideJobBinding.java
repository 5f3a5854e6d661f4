/*
 * Binds the activity_interest_divide_job_layout screen, whose root must be a RelativeLayout and
 * whose thirteen bound children are all TextViews. inflate hands the root to bind, which resolves
 * the children in alphabetical id order, from ceo_text to zy_text. bind stops at the first absent
 * id, so the error names only that id even when several are missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

// [ViewBinding 实现文件]
/** 兴趣划分岗位 */
public final class ActivityInterestDivideJobBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView ceoText;

  @androidx.annotation.NonNull
  public final TextView choText;

  @androidx.annotation.NonNull
  public final TextView commitBtn;

  @androidx.annotation.NonNull
  public final TextView hrbfText;

  @androidx.annotation.NonNull
  public final TextView jlText;

  @androidx.annotation.NonNull
  public final TextView jumpText;

  @androidx.annotation.NonNull
  public final TextView qtText;

  @androidx.annotation.NonNull
  public final TextView sxsText;

  @androidx.annotation.NonNull
  public final TextView vpText;

  @androidx.annotation.NonNull
  public final TextView zgText;

  @androidx.annotation.NonNull
  public final TextView zjText;

  @androidx.annotation.NonNull
  public final TextView zlText;

  @androidx.annotation.NonNull
  public final TextView zyText;

  /**
   * Takes the root plus the thirteen children in field order. bind must pass them in exactly this
   * order: every child shares the TextView type, so a swap would compile silently and bind the
   * wrong view.
   */
  private ActivityInterestDivideJobBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView ceoText, @androidx.annotation.NonNull TextView choText,
      @androidx.annotation.NonNull TextView commitBtn, @androidx.annotation.NonNull TextView hrbfText,
      @androidx.annotation.NonNull TextView jlText, @androidx.annotation.NonNull TextView jumpText,
      @androidx.annotation.NonNull TextView qtText, @androidx.annotation.NonNull TextView sxsText,
      @androidx.annotation.NonNull TextView vpText, @androidx.annotation.NonNull TextView zgText,
      @androidx.annotation.NonNull TextView zjText, @androidx.annotation.NonNull TextView zlText,
      @androidx.annotation.NonNull TextView zyText) {
    this.rootView = rootView;
    this.ceoText = ceoText;
    this.choText = choText;
    this.commitBtn = commitBtn;
    this.hrbfText = hrbfText;
    this.jlText = jlText;
    this.jumpText = jumpText;
    this.qtText = qtText;
    this.sxsText = sxsText;
    this.vpText = vpText;
    this.zgText = zgText;
    this.zjText = zjText;
    this.zlText = zlText;
    this.zyText = zyText;
  }

  public static @androidx.annotation.NonNull ActivityInterestDivideJobBinding bind(
      @androidx.annotation.NonNull View rootView) {
    // Each step overwrites this with the id about to be searched, so after a break it names the
    // failing view. For example, if ceo_text and zy_text are both absent, only ceo_text is
    // reported, because the search stops at the first miss.
    int id;
    missingId: {
      id = R.id.ceo_text;
      TextView ceoText = rootView.findViewById(R.id.ceo_text);
      if (ceoText == null) {
        break missingId;
      }

      id = R.id.cho_text;
      TextView choText = rootView.findViewById(R.id.cho_text);
      if (choText == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(R.id.commit_btn);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.hrbf_text;
      TextView hrbfText = rootView.findViewById(R.id.hrbf_text);
      if (hrbfText == null) {
        break missingId;
      }

      id = R.id.jl_text;
      TextView jlText = rootView.findViewById(R.id.jl_text);
      if (jlText == null) {
        break missingId;
      }

      id = R.id.jump_text;
      TextView jumpText = rootView.findViewById(R.id.jump_text);
      if (jumpText == null) {
        break missingId;
      }

      id = R.id.qt_text;
      TextView qtText = rootView.findViewById(R.id.qt_text);
      if (qtText == null) {
        break missingId;
      }

      id = R.id.sxs_text;
      TextView sxsText = rootView.findViewById(R.id.sxs_text);
      if (sxsText == null) {
        break missingId;
      }

      id = R.id.vp_text;
      TextView vpText = rootView.findViewById(R.id.vp_text);
      if (vpText == null) {
        break missingId;
      }

      id = R.id.zg_text;
      TextView zgText = rootView.findViewById(R.id.zg_text);
      if (zgText == null) {
        break missingId;
      }

      id = R.id.zj_text;
      TextView zjText = rootView.findViewById(R.id.zj_text);
      if (zjText == null) {
        break missingId;
      }

      id = R.id.zl_text;
      TextView zlText = rootView.findViewById(R.id.zl_text);
      if (zlText == null) {
        break missingId;
      }

      id = R.id.zy_text;
      TextView zyText = rootView.findViewById(R.id.zy_text);
      if (zyText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root cast requires the
      // layout's top-level element to be a RelativeLayout.
      return new ActivityInterestDivideJobBinding((RelativeLayout) rootView, ceoText, choText,
          commitBtn, hrbfText, jlText, jumpText, qtText, sxsText, vpText, zgText, zjText, zlText,
          zyText);
    }
    // getResourceName expands the saved id into its full package:type/entry name for the message.
    // The exception is the unchecked NullPointerException, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to create layout params, so the
   * root's layout_ attributes are not applied.
   */
  public static @androidx.annotation.NonNull ActivityInterestDivideJobBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so bind receives the
   * layout's own top view rather than the parent. Passing attachToParent true with a null parent
   * throws at addView.
   */
  public static @androidx.annotation.NonNull ActivityInterestDivideJobBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // [Inflate 流程]
    View root = inflater.inflate(R.layout.activity_interest_divide_job_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public @androidx.annotation.NonNull RelativeLayout getRoot() {
    return rootView;
  }
}
