/*
 * Binds the evaluate_dialog_fragment_layout views into final public fields: a close image, a
 * commit text view, an EditText, a RatingBar, a plain View and two text-bearing views. inflate
 * creates the tree without attaching it, optionally adds it to the parent, then hands the root to
 * bind. bind is the only caller of the private constructor. The root LinearLayout is exposed
 * twice, through getRoot and through the layoutContainer field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.RatingBar;

public final class EvaluateDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText contentCommentEdit;

  /**
   * Not found by a lookup: bind fills this field with the root view, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView startEvaluateText;

  @NonNull
  public final RatingBar videoEvaluateStartView;

  private EvaluateDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView commit,
      @NonNull EditText contentCommentEdit, @NonNull LinearLayout layoutContainer,
      @NonNull View line, @NonNull TextView startEvaluateText,
      @NonNull RatingBar videoEvaluateStartView) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.commit = commit;
    this.contentCommentEdit = contentCommentEdit;
    this.layoutContainer = layoutContainer;
    this.line = line;
    this.startEvaluateText = startEvaluateText;
    this.videoEvaluateStartView = videoEvaluateStartView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent for layout params; the
    // optional add below is done explicitly.
    View root = inflater.inflate(R.layout.evaluate_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateDialogFragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out of this labeled block with id naming that view, so control
    // reaches the throw; a full run returns from inside the block and never reaches it.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content_comment_edit;
      EditText contentCommentEdit = rootView.findViewById(id);
      if (contentCommentEdit == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root. No break can happen at this step,
      // and id, which still holds content_comment_edit, is overwritten by the next lookup before
      // it could be reported.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.start_evaluate_text;
      TextView startEvaluateText = rootView.findViewById(id);
      if (startEvaluateText == null) {
        break missingId;
      }

      id = R.id.video_evaluate_start_view;
      RatingBar videoEvaluateStartView = rootView.findViewById(id);
      if (videoEvaluateStartView == null) {
        break missingId;
      }

      return new EvaluateDialogFragmentBinding((LinearLayout) rootView, closeDialog, commit,
          contentCommentEdit, layoutContainer, line, startEvaluateText, videoEvaluateStartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
