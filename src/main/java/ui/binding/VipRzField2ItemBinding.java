/*
 * Binds item_vip_rz_field2_list, a LinearLayout holding a single TextView, to typed fields. Every
 * inflate path ends in bind, which fails with a NullPointerException naming field2_name if that
 * view is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class VipRzField2ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView field2Name;

  private VipRzField2ItemBinding(@NonNull LinearLayout rootView, @NonNull TextView field2Name) {
    this.rootView = rootView;
    this.field2Name = field2Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRzField2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRzField2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the explicit step below. A non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_vip_rz_field2_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRzField2ItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a failure always names field2_name.
    missingId: {
      id = R.id.field2_name;
      TextView field2Name = (TextView) rootView.findViewById(R.id.field2_name);
      if (field2Name == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the lookup succeeds, so a root of another type
      // fails here.
      return new VipRzField2ItemBinding((LinearLayout) rootView, field2Name);
    }
    // Turns the stored ID into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
