/*
 * Binds the doc bean dialog layout and keeps its four required children, a background layout, an
 * image and two text views, in final fields next to the LinearLayout root. Callers go through
 * inflate or bind. bind checks the ids in a fixed order, so when several are absent the error
 * names the earliest in that order, starting with bg.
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

public final class DocBeanDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.bg, unlike the private root, which is the view passed to bind.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView gbImage;

  @NonNull
  public final TextView goBindText;

  @NonNull
  public final TextView pointTextView;

  private DocBeanDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
      @NonNull ImageView gbImage, @NonNull TextView goBindText,
      @NonNull TextView pointTextView) {
    this.rootView = rootView;
    this.background = background;
    this.gbImage = gbImage;
    this.goBindText = goBindText;
    this.pointTextView = pointTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocBeanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocBeanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent contribute layout parameters without
    // adding the view. The addView below does the attach and so needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.doc_bean_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocBeanDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg;
      LinearLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.gb;
      ImageView gbImage = rootView.findViewById(id);
      if (gbImage == null) {
        break missingId;
      }

      id = R.id.go_bind_text;
      TextView goBindText = rootView.findViewById(id);
      if (goBindText == null) {
        break missingId;
      }

      id = R.id.pointTextView;
      TextView pointTextView = rootView.findViewById(id);
      if (pointTextView == null) {
        break missingId;
      }

      return new DocBeanDialogBinding((LinearLayout) rootView, background, gbImage, goBindText,
          pointTextView);
    }
    // getResourceName turns the numeric id saved before the break into its resource name for the
    // message. Assigning id before each lookup is what ties the break to the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
