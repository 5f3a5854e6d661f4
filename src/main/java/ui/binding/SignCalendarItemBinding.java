/*
 * Binds the sign_calendar_item layout: a LinearLayout root with two TextViews, an ImageView and a
 * nested LinearLayout. inflate builds the tree and passes it to bind. bind can also be called on a
 * root inflated elsewhere. bind fetches the four children by ID and throws a NullPointerException
 * naming the first one absent, so every field of a returned binding refers to a real view.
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

public final class SignCalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView passImage;

  /**
   * Found under the ID sign_selected_linear.
   */
  @NonNull
  public final LinearLayout signSelectedLayout;

  @NonNull
  public final TextView weekText;

  private SignCalendarItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dayText,
      @NonNull ImageView passImage, @NonNull LinearLayout signSelectedLayout,
      @NonNull TextView weekText) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.passImage = passImage;
    this.signSelectedLayout = signSelectedLayout;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when asked, which keeps the layout root as the returned
    // view. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.sign_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignCalendarItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each findViewById, a break reports exactly the child that was not
    // found. A missing week_text, for example, is reported only after three successful lookups.
    missingId: {
      id = R.id.day_text;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.pass_image;
      ImageView passImage = rootView.findViewById(id);
      if (passImage == null) {
        break missingId;
      }

      id = R.id.sign_selected_linear;
      LinearLayout signSelectedLayout = rootView.findViewById(id);
      if (signSelectedLayout == null) {
        break missingId;
      }

      id = R.id.week_text;
      TextView weekText = rootView.findViewById(id);
      if (weekText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top element is a LinearLayout.
      return new SignCalendarItemBinding((LinearLayout) rootView, dayText, passImage,
          signSelectedLayout, weekText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
