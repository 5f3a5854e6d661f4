/*
 * Wraps the answer item layout so callers reach its title text, option image and root layout
 * through typed fields instead of repeated id lookups. Either inflate overload builds the view
 * tree and hands it to bind, which resolves every required child once. A missing child ends in an
 * exception naming its resource id, so a returned binding always holds non-null views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dormevia.mapp.R;

public final class AnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTitleText;

  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final LinearLayout itemLayout;

  private AnswerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView answerTitleText,
      @NonNull ImageView optionImage, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.answerTitleText = answerTitleText;
    this.optionImage = optionImage;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout
    // parameters. Attaching is done below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.answer_title_text;
      TextView answerTitleText = rootView.findViewById(id);
      if (answerTitleText == null) {
        break missingId;
      }

      id = R.id.option_image;
      ImageView optionImage = rootView.findViewById(id);
      if (optionImage == null) {
        break missingId;
      }

      // No lookup happens here: itemLayout is the root itself, so itemLayout and getRoot() return
      // the same object.
      LinearLayout itemLayout = (LinearLayout) rootView;

      return new AnswerItemBinding((LinearLayout) rootView, answerTitleText, optionImage,
          itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
