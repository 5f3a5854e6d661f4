/*
 * Binds exam_result_dialog, giving typed access to five TextViews for the title, result, score,
 * tip and confirm text under a LinearLayout root. Both inflate overloads inflate the layout and
 * route its root to bind, and bind also accepts a root inflated elsewhere. bind resolves the five
 * ids in a fixed order and throws a NullPointerException with the resource name of the first one
 * absent, so no partly bound instance is ever created.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExamResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Declared as a TextView, so the view behind confirm_exam_text must be a TextView or subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView confirmExamText;

  @NonNull
  public final TextView examResultText;

  @NonNull
  public final TextView examResultTitleText;

  @NonNull
  public final TextView examScoreText;

  @NonNull
  public final TextView examTipText;

  private ExamResultDialogBinding(@NonNull LinearLayout root,
      @NonNull TextView confirmExamText, @NonNull TextView examResultText,
      @NonNull TextView examResultTitleText, @NonNull TextView examScoreText,
      @NonNull TextView examTipText) {
    this.root = root;
    this.confirmExamText = confirmExamText;
    this.examResultText = examResultText;
    this.examResultTitleText = examResultTitleText;
    this.examScoreText = examScoreText;
    this.examTipText = examTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExamResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; the dialog or caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.exam_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; if both exam_result_text and exam_tip_text are missing, only
    // exam_result_text is reported because it is checked first.
    missingId: {
      id = R.id.confirm_exam_text;
      TextView confirmExamText = rootView.findViewById(id);
      if (confirmExamText == null) {
        break missingId;
      }

      id = R.id.exam_result_text;
      TextView examResultText = rootView.findViewById(id);
      if (examResultText == null) {
        break missingId;
      }

      id = R.id.exam_result_title_text;
      TextView examResultTitleText = rootView.findViewById(id);
      if (examResultTitleText == null) {
        break missingId;
      }

      id = R.id.exam_score_text;
      TextView examScoreText = rootView.findViewById(id);
      if (examScoreText == null) {
        break missingId;
      }

      id = R.id.exam_tip_text;
      TextView examTipText = rootView.findViewById(id);
      if (examTipText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ExamResultDialogBinding((LinearLayout) rootView, confirmExamText, examResultText,
          examResultTitleText, examScoreText, examTipText);
    }
    // getResourceName turns the int id into its package:type/entry form so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
