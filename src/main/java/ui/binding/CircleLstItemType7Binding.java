/*
 * Wraps the views of the circle_lst_item_type7 layout in one object. The inflate methods build the
 * view tree from the layout resource and hand its root to bind. bind looks up each required child
 * by id, and the resulting instance holds final references to the root and those children. The
 * constructor is private, so callers must go through inflate or bind and then read views through
 * the public fields or getRoot.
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

/**
 * A view binding implementation for {@code circle_lst_item_type7.xml}.
 *
 * <p>This class provides type-safe access to views in the layout file.
 */
public final class CircleLstItemType7Binding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; container below refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerContent;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final TextView forwardTitle;

  @NonNull
  public final LinearLayout container;

  private CircleLstItemType7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView answerContent, @NonNull TextView answerTitle,
      @NonNull TextView forwardTitle, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.answerContent = answerContent;
    this.answerTitle = answerTitle;
    this.forwardTitle = forwardTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleLstItemType7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleLstItemType7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params suited to it, but
    // attach is always false here. Adding happens only on the next line when requested, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.circle_lst_item_type7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleLstItemType7Binding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so that, when a lookup returns null and breaks out, it
    // still holds the id that failed. For example, if answer_content is found but answer_title is
    // not, the message names answer_title. Lookups run in field order and stop at the first
    // missing view.
    missingId: {
      id = R.id.answer_content;
      TextView answerContent = rootView.findViewById(id);
      if (answerContent == null) {
        break missingId;
      }

      id = R.id.answer_title;
      TextView answerTitle = rootView.findViewById(id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.forward_title;
      TextView forwardTitle = rootView.findViewById(id);
      if (forwardTitle == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself, so this step cannot reach the
      // missing-view path. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new CircleLstItemType7Binding((LinearLayout) rootView, answerContent, answerTitle,
          forwardTitle, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
