/*
 * Binds a layout rooted at a LinearLayout that holds an image, a companyName text and a companyRl
 * RelativeLayout. Either inflate method feeds bind, which checks the three children in a fixed
 * order and throws on the first one it cannot find. The container field is filled with the root
 * itself, so getRoot and container return the same object.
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

public final class CompanyGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final RelativeLayout companyRl;

  private CompanyGroupLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout container, @NonNull TextView companyName,
      @NonNull RelativeLayout companyRl) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.companyName = companyName;
    this.companyRl = companyRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_group_layout, parent, false);
    // The inflater was told not to attach, so attaching happens here, and parent must be non-null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyGroupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362245;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root doubles as the container, so this cast and the one in the constructor call both
      // need the root to be a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.company_name;
      TextView companyName = (TextView) rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      // If company_name and company_rl are both missing, the break above fires first, so the
      // message names company_name.
      id = R.id.company_rl;
      RelativeLayout companyRl = (RelativeLayout) rootView.findViewById(id);
      if (companyRl == null) {
        break missingId;
      }

      return new CompanyGroupLayoutBinding((LinearLayout) rootView, imageView, container,
          companyName, companyRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
