/*
 * Holds the views of professional_details_head_layout: a dialog text, a background image, a title
 * and a second title under a RelativeLayout root. inflate builds the layout and passes its root to
 * bind, which resolves the four ids in order. The holder is constructed only when every id is
 * found; otherwise bind throws with the resource name of the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ProfessionalDetailsHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final ImageView professionalImageBg;

  @NonNull
  public final TextView professionalSecondTitle;

  @NonNull
  public final TextView professionalTitle;

  private ProfessionalDetailsHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogText, @NonNull ImageView professionalImageBg,
      @NonNull TextView professionalSecondTitle, @NonNull TextView professionalTitle) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.professionalImageBg = professionalImageBg;
    this.professionalSecondTitle = professionalSecondTitle;
    this.professionalTitle = professionalTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionalDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. attachToRoot stays false so
    // bind receives the layout root, and attaching is done afterwards by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.professional_details_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalDetailsHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in this order: dialog_text, professional_image_bg, professional_second_title,
    // professional_title. A layout missing only professional_title passes three lookups and then
    // reports that id.
    missingId: {
      id = R.id.dialog_text;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.professional_image_bg;
      ImageView professionalImageBg = rootView.findViewById(id);
      if (professionalImageBg == null) {
        break missingId;
      }

      id = R.id.professional_second_title;
      TextView professionalSecondTitle = rootView.findViewById(id);
      if (professionalSecondTitle == null) {
        break missingId;
      }

      id = R.id.professional_title;
      TextView professionalTitle = rootView.findViewById(id);
      if (professionalTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. The root cast can still throw
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ProfessionalDetailsHeadBinding((RelativeLayout) rootView, dialogText,
          professionalImageBg, professionalSecondTitle, professionalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
