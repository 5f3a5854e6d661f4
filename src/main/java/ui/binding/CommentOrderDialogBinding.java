/*
 * Holds direct references to the four required children of the leader_comment_order_dialog layout
 * and to its RelativeLayout root, so callers reach them through fields instead of repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by id in a fixed order and either returns a fully populated instance or throws, naming the
 * first id it could not find. Every field is final and set once in the private constructor, so an
 * instance never holds a null view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.RatingBar;

public final class CommentOrderDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commitTexts;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final RatingBar ratingBar;

  private CommentOrderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commitTexts, @NonNull EditText contentEdit, @NonNull TextView commentText,
      @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.commitTexts = commitTexts;
    this.contentEdit = contentEdit;
    this.commentText = commentText;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentOrderDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.comment_commit_texts;
      TextView commitTexts = rootView.findViewById(id);
      if (commitTexts == null) {
        break missingId;
      }

      id = R.id.comment_content_edit;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.dialog_comment_ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here, even when all four children were found.
      return new CommentOrderDialogBinding((RelativeLayout) rootView, commitTexts, contentEdit,
          commentText, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommentOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view yet. The addView below adds it only when attachToParent is true, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.leader_comment_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
