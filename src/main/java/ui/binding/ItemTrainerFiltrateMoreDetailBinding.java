/*
 * Binds a LinearLayout root holding an image view and a text view, and also exposes the root
 * itself as filtrateLayout. inflate creates the tree from its layout resource. bind looks up the
 * two children by ID and throws on the first one that is missing.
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

public final class ItemTrainerFiltrateMoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkTrainerFiltrate;

  /**
   * Refers to the same object as rootView; bind never looks it up, so it cannot be reported
   * missing.
   */
  @NonNull
  public final LinearLayout filtrateLayout;

  @NonNull
  public final TextView tvFiltrateName;

  private ItemTrainerFiltrateMoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkTrainerFiltrate, @NonNull LinearLayout filtrateLayout,
      @NonNull TextView tvFiltrateName) {
    this.rootView = rootView;
    this.checkTrainerFiltrate = checkTrainerFiltrate;
    this.filtrateLayout = filtrateLayout;
    this.tvFiltrateName = tvFiltrateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainerFiltrateMoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainerFiltrateMoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent, if given, only supplies layout parameters until
    // the optional addView below.
    View root = inflater.inflate(R.layout.item_trainer_filtrate_more_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainerFiltrateMoreDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.check_trainer_filtrate;
      ImageView checkTrainerFiltrate = rootView.findViewById(id);
      if (checkTrainerFiltrate == null) {
        break missingId;
      }

      // Taken from the root by cast, not by ID, so id is not updated here, and a root that is not
      // a LinearLayout fails with ClassCastException.
      LinearLayout filtrateLayout = (LinearLayout) rootView;

      id = R.id.tv_filtrate_name;
      TextView tvFiltrateName = rootView.findViewById(id);
      if (tvFiltrateName == null) {
        break missingId;
      }

      return new ItemTrainerFiltrateMoreDetailBinding((LinearLayout) rootView, checkTrainerFiltrate,
          filtrateLayout, tvFiltrateName);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
