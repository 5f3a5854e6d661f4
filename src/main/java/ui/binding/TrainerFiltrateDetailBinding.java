/*
 * Binds a layout whose RelativeLayout root holds a single required ListView. inflate creates the
 * tree and passes it to bind, which either wraps both views or throws naming the missing list.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class TrainerFiltrateDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listFiltrateDetail;

  private TrainerFiltrateDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listFiltrateDetail) {
    this.rootView = rootView;
    // Both fields are set once and never reassigned.
    this.listFiltrateDetail = listFiltrateDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerFiltrateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainerFiltrateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout's own root comes back for bind to cast. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_trainer_filtrate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainerFiltrateDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_filtrate_detail;
      ListView listFiltrateDetail = rootView.findViewById(R.id.list_filtrate_detail);
      if (listFiltrateDetail == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a RelativeLayout, even when the list is
      // present.
      return new TrainerFiltrateDetailBinding((RelativeLayout) rootView, listFiltrateDetail);
    }
    // Only one ID is checked, so a failure here always names list_filtrate_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
