/*
 * Wraps the views of the answer-home layout in one object whose public fields give typed access to
 * its images, tabs, list, refresh container and empty-state text. inflate builds
 * R.layout.fragment_answer_home_layout and hands the tree to bind; bind can also be called on a
 * tree that already exists. bind looks up nine ids in a fixed order and either returns a binding
 * with every field set or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class AnswerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView allClassImage;

  @NonNull
  public final RelativeLayout allClassLayout;

  @NonNull
  public final TextView allClassText;

  @NonNull
  public final TextView answerTabAll;

  @NonNull
  public final TextView answerTabNew;

  @NonNull
  public final ImageView editQuestionImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView noAnswerText;

  private AnswerHomeBinding(@NonNull LinearLayout root, @NonNull ImageView allClassImage,
      @NonNull RelativeLayout allClassLayout, @NonNull TextView allClassText,
      @NonNull TextView answerTabAll, @NonNull TextView answerTabNew,
      @NonNull ImageView editQuestionImage, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView noAnswerText) {
    this.root = root;
    this.allClassImage = allClassImage;
    this.allClassLayout = allClassLayout;
    this.allClassText = allClassText;
    this.answerTabAll = answerTabAll;
    this.answerTabNew = answerTabNew;
    this.editQuestionImage = editQuestionImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.noAnswerText = noAnswerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout parameters
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching is done by addView
    // below, so parent must be non-null whenever attachToParent is true or that call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_answer_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the single error path below. id is set
    // before each search, so the message names exactly the lookup that failed; e.g. with
    // all_class_image present and all_class_rl absent, the message names all_class_rl.
    missingId: {
      id = R.id.all_class_image;
      // findViewById searches rootView and its descendants; a view with this id that is not an
      // ImageView makes the cast throw ClassCastException instead of reaching the missing-id path.
      ImageView allClassImage = (ImageView) rootView.findViewById(id);
      if (allClassImage == null) {
        break missingId;
      }

      id = R.id.all_class_rl;
      RelativeLayout allClassLayout = (RelativeLayout) rootView.findViewById(id);
      if (allClassLayout == null) {
        break missingId;
      }

      id = R.id.all_class_text;
      TextView allClassText = (TextView) rootView.findViewById(id);
      if (allClassText == null) {
        break missingId;
      }

      id = R.id.answer_tab_all;
      TextView answerTabAll = (TextView) rootView.findViewById(id);
      if (answerTabAll == null) {
        break missingId;
      }

      id = R.id.answer_tab_new;
      TextView answerTabNew = (TextView) rootView.findViewById(id);
      if (answerTabNew == null) {
        break missingId;
      }

      id = R.id.edit_question_image;
      ImageView editQuestionImage = (ImageView) rootView.findViewById(id);
      if (editQuestionImage == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.no_answer_tab_text;
      TextView noAnswerText = (TextView) rootView.findViewById(id);
      if (noAnswerText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast requires rootView itself to be
      // a LinearLayout.
      return new AnswerHomeBinding((LinearLayout) rootView, allClassImage, allClassLayout,
          allClassText, answerTabAll, answerTabNew, editQuestionImage, recyclerView, refreshLayout,
          noAnswerText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
