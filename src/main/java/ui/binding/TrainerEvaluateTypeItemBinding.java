/*
 * Binds a LinearLayout-rooted item layout with two TextViews, which bind looks up by id after
 * inflation or on a supplied root view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class TrainerEvaluateTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView commentTitleText;

  private TrainerEvaluateTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCountText, @NonNull TextView commentTitleText) {
    this.rootView = rootView;
    this.commentCountText = commentCountText;
    this.commentTitleText = commentTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerEvaluateTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainerEvaluateTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned and can be bound. Attaching to parent, if
    // requested, follows as a separate step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.trainer_evaluate_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainerEvaluateTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // The count text is looked up before the title text, so when both are absent the error names
    // comment_count_text.
    missingId: {
      id = R.id.comment_count_text;
      TextView commentCountText = rootView.findViewById(id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.comment_title_text;
      TextView commentTitleText = rootView.findViewById(id);
      if (commentTitleText == null) {
        break missingId;
      }

      // Reached only when both lookups are non-null; the cast requires a LinearLayout root.
      return new TrainerEvaluateTypeItemBinding((LinearLayout) rootView, commentCountText,
          commentTitleText);
    }
    // The exception message is the fixed prefix followed by the full resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
