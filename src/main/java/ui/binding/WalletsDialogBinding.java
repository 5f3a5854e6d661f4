/*
 * Binds the wallets_dialog layout: a RelativeLayout root holding a nested RelativeLayout, a
 * LinearLayout, an ImageView, a TextView and an EditText. inflate builds the tree and always hands
 * it to bind. bind resolves the five children by ID in declaration order and throws a
 * NullPointerException naming the first ID not found, so a returned binding has no null fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class WalletsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by findViewById, which also checks the root itself, so this is the root when the root
   * carries the bg ID.
   */
  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final ImageView gbImage;

  @NonNull
  public final TextView goBindText;

  /**
   * The field name and its ID differ: this EditText is found under R.id.mobile_text.
   */
  @NonNull
  public final EditText mobileInput;

  private WalletsDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgLayout,
      @NonNull LinearLayout centerLayout, @NonNull ImageView gbImage,
      @NonNull TextView goBindText, @NonNull EditText mobileInput) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.centerLayout = centerLayout;
    this.gbImage = gbImage;
    this.goBindText = goBindText;
    this.mobileInput = mobileInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the dialog tree with no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root is returned. If attachToParent is true, the
    // root is added to parent here, and parent must not be null.
    View root = inflater.inflate(R.layout.wallets_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletsDialogBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup in turn. For example, if go_bind_text is absent, bg, center_ll and gb
    // have resolved, id is left on R.id.go_bind_text, and mobile_text is never looked up.
    missingId: {
      id = R.id.bg;
      RelativeLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.center_ll;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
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

      id = R.id.mobile_text;
      EditText mobileInput = rootView.findViewById(id);
      if (mobileInput == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new WalletsDialogBinding((RelativeLayout) rootView, bgLayout, centerLayout, gbImage,
          goBindText, mobileInput);
    }
    // Uses the ID recorded by the failed step to name the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
