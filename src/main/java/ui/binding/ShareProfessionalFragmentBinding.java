/*
 * Binds a LinearLayout-rooted layout holding a GridView and two TextViews, which bind fills in a
 * fixed order: grid_view, share_cancel, share_title_text. The binding is created only after all
 * three are found; otherwise bind throws naming the first absent one, so a caller never receives a
 * binding with null fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ShareProfessionalFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final TextView shareTitleText;

  private ShareProfessionalFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridView, @NonNull TextView shareCancel, @NonNull TextView shareTitleText) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.shareCancel = shareCancel;
    this.shareTitleText = shareTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareProfessionalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareProfessionalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned View is the layout root that bind casts. The
    // addView below does the attaching when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.share_professional_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareProfessionalFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If share_cancel is missing, the jump happens with id set to R.id.share_cancel, and
    // share_title_text is never searched.
    missingId: {
      id = R.id.grid_view;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      TextView shareCancel = rootView.findViewById(id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_title_text;
      TextView shareTitleText = rootView.findViewById(id);
      if (shareTitleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ShareProfessionalFragmentBinding((LinearLayout) rootView, gridView, shareCancel,
          shareTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
