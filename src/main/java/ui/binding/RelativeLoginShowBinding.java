package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A view binding for a content view inflated from {@code layout/relative_login_show.xml}.
 */
public final class RelativeLoginShowBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot(); the public container field holds this
   * same view object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loginShowText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textLoginHint;

  private RelativeLoginShowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loginShowText, @NonNull RelativeLayout container,
      @NonNull TextView textLoginHint) {
    this.rootView = rootView;
    this.loginShowText = loginShowText;
    this.container = container;
    this.textLoginHint = textLoginHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from xml.
   *
   * @param layoutInflater the layout inflater.
   */
  @NonNull
  public static RelativeLoginShowBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflateWithParent(layoutInflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from xml attached to
   * a parent.
   *
   * @param layoutInflater the layout inflater.
   * @param parent the parent viewgroup.
   * @param attachToParent true if should attach to root.
   */
  @NonNull
  public static RelativeLoginShowBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. The parent only supplies layout
    // parameters, and addView below does the attaching, so bind always receives the inflated
    // RelativeLayout rather than the parent.
    View view = layoutInflater.inflate(R.layout.relative_login_show, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an XML view to the Java binding.
   *
   * @param rootView the view to bind.
   * @return a binding ready for use.
   * @throws NullPointerException if there are missing IDs expected after binding.
   */
  @NonNull
  public static RelativeLoginShowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on break, id names the first missing view and
    // the exception reports that name.
    missingId: {
      id = R.id.login_show_text;
      TextView loginShowText = rootView.findViewById(id);
      if (loginShowText == null) {
        break missingId;
      }

      // container is the root itself. It needs no lookup and can never be missing. A root of
      // another type fails here with ClassCastException, not the NullPointerException below.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.text_login_hint;
      TextView textLoginHint = rootView.findViewById(id);
      if (textLoginHint == null) {
        break missingId;
      }

      return new RelativeLoginShowBinding((RelativeLayout) rootView, loginShowText, container,
          textLoginHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
