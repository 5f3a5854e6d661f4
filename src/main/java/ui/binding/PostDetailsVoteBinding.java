/*
 * Turns the post_details_vote_layout tree, whose root is a LinearLayout, into a holder for one
 * vote row: a container, a plain label, a name, a percentage text and a progress bar. inflate
 * produces the tree from R.layout.post_details_vote_layout and hands it to bind. bind resolves the
 * five IDs in order and throws at the first one that is absent, so callers either get a full
 * holder or an exception naming the missing view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevia.mapp.R;

/**
 * A view binding class for the layout file {@code post_details_vote_layout.xml}.
 */
public final class PostDetailsVoteBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Filled from R.id.already_vote_rl and typed as RelativeLayout, so the view with that ID must be
   * one.
   */
  @NonNull
  public final RelativeLayout alreadyVoteRl;

  @NonNull
  public final TextView normalVoteText;

  @NonNull
  public final TextView voteName;

  @NonNull
  public final TextView votePer;

  /**
   * Filled from R.id.vote_progressBar; the ID mixes naming styles, so edits to the layout must
   * keep that exact spelling.
   */
  @NonNull
  public final ProgressBar voteProgressBar;

  private PostDetailsVoteBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout alreadyVoteRl, @NonNull TextView normalVoteText,
      @NonNull TextView voteName, @NonNull TextView votePer, @NonNull ProgressBar voteProgressBar) {
    this.root = root;
    this.alreadyVoteRl = alreadyVoteRl;
    this.normalVoteText = normalVoteText;
    this.voteName = voteName;
    this.votePer = votePer;
    this.voteProgressBar = voteProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PostDetailsVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailsVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attachToRoot
    // false keeps the return value as the layout root, which is added below only when
    // attachToParent is true, requiring a non-null parent in that case.
    View root = inflater.inflate(R.layout.post_details_vote_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailsVoteBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still holds the ID of the lookup that returned null; with vote_name absent, id
    // equals R.id.vote_name and the later lookups are never run.
    missingId: {
      id = R.id.already_vote_rl;
      RelativeLayout alreadyVoteRl = rootView.findViewById(id);
      if (alreadyVoteRl == null) {
        break missingId;
      }

      id = R.id.normal_vote_text;
      TextView normalVoteText = rootView.findViewById(id);
      if (normalVoteText == null) {
        break missingId;
      }

      id = R.id.vote_name;
      TextView voteName = rootView.findViewById(id);
      if (voteName == null) {
        break missingId;
      }

      id = R.id.vote_per;
      TextView votePer = rootView.findViewById(id);
      if (votePer == null) {
        break missingId;
      }

      id = R.id.vote_progressBar;
      ProgressBar voteProgressBar = rootView.findViewById(id);
      if (voteProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all five child views exist.
      return new PostDetailsVoteBinding((LinearLayout) rootView, alreadyVoteRl, normalVoteText,
          voteName, votePer, voteProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
