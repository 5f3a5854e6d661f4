/*
 * Connects ExamActivity's six view fields to the views with matching ids in the layout, and sets
 * them back to null on unbind.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.UiThread;

public class ExamActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ExamActivity target;

  @UiThread
  public ExamActivity_ViewBinding(ExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    ExamActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exam_tip_frame = null;
    target.exam_pager = null;
    target.finish_exam_text = null;
    target.right_counts_text = null;
    target.error_counts_text = null;
    target.exam_progress_text = null;

    super.unbind();
  }

  @UiThread
  public ExamActivity_ViewBinding(ExamActivity target, View source) {
    super(target, source);
    this.target = target;

    target.exam_tip_frame = Utils.findRequiredViewAsType(source, R.id.exam_tip_frame, "field 'exam_tip_frame'", LinearLayout.class);
    target.exam_pager = Utils.findRequiredViewAsType(source, R.id.exam_pager, "field 'exam_pager'", ViewPager.class);
    target.finish_exam_text = Utils.findRequiredViewAsType(source, R.id.finish_exam_text, "field 'finish_exam_text'", TextView.class);
    target.right_counts_text = Utils.findRequiredViewAsType(source, R.id.right_counts_text, "field 'right_counts_text'", TextView.class);
    target.error_counts_text = Utils.findRequiredViewAsType(source, R.id.error_counts_text, "field 'error_counts_text'", TextView.class);
    target.exam_progress_text = Utils.findRequiredViewAsType(source, R.id.exam_progress_text, "field 'exam_progress_text'", TextView.class);
  }
}
