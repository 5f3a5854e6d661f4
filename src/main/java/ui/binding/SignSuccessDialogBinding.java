/*
 * Binds the sign-success dialog layout, a LinearLayout root holding text, layout and close-image
 * views looked up by id. Either inflate method builds the tree and calls bind. bind checks the
 * five views in declaration order and then either returns a binding whose public fields all hold
 * non-null views or throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class SignSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView addBeanText;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout myBeanLayout;

  @NonNull
  public final TextView signNumText;

  private SignSuccessDialogBinding(@NonNull LinearLayout root, @NonNull TextView addBeanText,
      @NonNull LinearLayout centerLayout, @NonNull ImageView closeImage,
      @NonNull RelativeLayout myBeanLayout, @NonNull TextView signNumText) {
    this.root = root;
    this.addBeanText = addBeanText;
    this.centerLayout = centerLayout;
    this.closeImage = closeImage;
    this.myBeanLayout = myBeanLayout;
    this.signNumText = signNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout parameters apply to the
    // root; addView then attaches it only when asked, and it requires parent to be non-null in
    // that case.
    View root = inflater.inflate(R.layout.sign_success_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignSuccessDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.add_bean_text;
      TextView addBeanText = (TextView) rootView.findViewById(id);
      if (addBeanText == null) {
        break missingId;
      }

      // center_ll is also used by the bind-commit dialog binding; lookups are scoped to this
      // rootView, so the shared id does not mix the two layouts.
      id = R.id.center_ll;
      LinearLayout centerLayout = (LinearLayout) rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = (ImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.my_bean_rl;
      RelativeLayout myBeanLayout = (RelativeLayout) rootView.findViewById(id);
      if (myBeanLayout == null) {
        break missingId;
      }

      id = R.id.sign_num_text;
      TextView signNumText = (TextView) rootView.findViewById(id);
      if (signNumText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level view is a LinearLayout, matching the type of
      // the root field.
      return new SignSuccessDialogBinding((LinearLayout) rootView, addBeanText, centerLayout,
          closeImage, myBeanLayout, signNumText);
    }
    // Reached only through a break, so id holds the first failed lookup, for example
    // R.id.close_image when add_bean_text and center_ll were found but close_image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
