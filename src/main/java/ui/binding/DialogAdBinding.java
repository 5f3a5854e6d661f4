/*
 * Binds the dialog_ad layout, exposing its RelativeLayout root a second time as dialogLayout.
 * Unlike the other bindings here, bind does no child lookups at all: it only rejects a null root
 * and casts it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dormevia.mapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Refers to the same object as root, since bind passes the one cast view for both.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  private DialogAdBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout dialogLayout) {
    this.root = root;
    this.dialogLayout = dialogLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is acceptable only while attachToParent is false, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBinding bind(@NonNull View rootView) {
    // Null is the only failure checked here; a root of any other view type instead fails with
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout dialogLayout = (RelativeLayout) rootView;

    return new DialogAdBinding((RelativeLayout) rootView, dialogLayout);
  }
}
