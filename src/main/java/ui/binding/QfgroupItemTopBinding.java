/*
 * Binds qfgroup_item_top_layout, a LinearLayout root with two ImageViews, three TextViews and an
 * inner LinearLayout, and exposes each as a field. inflate builds the tree, and bind resolves the
 * six children once, in the order the fields are declared. Callers that touch the views later then
 * need no lookups. A missing child stops binding at the first gap with a NullPointerException
 * naming that ID.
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

public final class QfgroupItemTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final ImageView companyImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView pushTime;

  /**
   * Private; only bind creates instances, after all six lookups succeed.
   */
  private QfgroupItemTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView companyLogo,
      @NonNull TextView companyTitle, @NonNull ImageView companyImage,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentText,
      @NonNull TextView pushTime) {
    this.rootView = rootView;
    this.companyLogo = companyLogo;
    this.companyTitle = companyTitle;
    this.companyImage = companyImage;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.pushTime = pushTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfgroupItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfgroupItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, not parent.
    View root = inflater.inflate(R.layout.qfgroup_item_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the inflated root to bind, which checks it whether or not it was attached above.
    return bind(root);
  }

  @NonNull
  public static QfgroupItemTopBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // If several IDs are missing, only the first in this sequence appears in the exception:
      // company_logo is checked first and push_time last.
      id = R.id.company_logo;
      ImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView companyTitle = rootView.findViewById(id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.company_image;
      ImageView companyImage = rootView.findViewById(id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // contentLayout is a LinearLayout found by ID inside the root, and it is a separate field
      // from getRoot().
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The ID contentText is camelCase, unlike the other snake_case IDs here; the lookup uses it
      // as it stands.
      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.push_time;
      TextView pushTime = rootView.findViewById(id);
      if (pushTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new QfgroupItemTopBinding((LinearLayout) rootView, companyLogo, companyTitle,
          companyImage, contentLayout, contentText, pushTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
