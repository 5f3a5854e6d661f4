/*
 * Binds item_trainer_filtrate_detaile_more, a LinearLayout row with seven children: two images, a
 * RelativeLayout, a LinearLayout, two text views and the app's CustomListView. inflate produces
 * the row, and bind resolves the seven children by id in a fixed order. bind returns a binding
 * only when all of them are present, and otherwise throws a NullPointerException that names the
 * first missing id.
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
import com.dormevia.mapp.view.CustomListView;

public final class TrainerFiltrateMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound to R.id.check_trainer_filtrate. checkFiltrateLayout comes from a separate lookup of
   * R.id.check_trainer_filtrate_rl.
   */
  @NonNull
  public final ImageView checkFiltrate;

  @NonNull
  public final RelativeLayout checkFiltrateLayout;

  @NonNull
  public final ImageView imageFiltrateMore;

  @NonNull
  public final LinearLayout linearFiltrateItem;

  /**
   * Typed as the app's CustomListView, so the view under R.id.list_filtrate_more must be of that
   * class or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final CustomListView listFiltrateMore;

  @NonNull
  public final TextView textMoreLine;

  @NonNull
  public final TextView tvFiltrateName;

  private TrainerFiltrateMoreBinding(@NonNull LinearLayout root,
      @NonNull ImageView checkFiltrate,
      @NonNull RelativeLayout checkFiltrateLayout,
      @NonNull ImageView imageFiltrateMore,
      @NonNull LinearLayout linearFiltrateItem,
      @NonNull CustomListView listFiltrateMore, @NonNull TextView textMoreLine,
      @NonNull TextView tvFiltrateName) {
    this.root = root;
    this.checkFiltrate = checkFiltrate;
    this.checkFiltrateLayout = checkFiltrateLayout;
    this.imageFiltrateMore = imageFiltrateMore;
    this.linearFiltrateItem = linearFiltrateItem;
    this.listFiltrateMore = listFiltrateMore;
    this.textMoreLine = textMoreLine;
    this.tvFiltrateName = tvFiltrateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrainerFiltrateMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainerFiltrateMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the row layout params for that parent. The
    // addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_trainer_filtrate_detaile_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainerFiltrateMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if list_filtrate_more is absent, the first four lookups succeed and the fifth
    // returns null. The block then breaks with id set to R.id.list_filtrate_more, so
    // text_more_line and tv_filtrate_name are never searched.
    missingId: {
      id = R.id.check_trainer_filtrate;
      ImageView checkFiltrate = rootView.findViewById(id);
      if (checkFiltrate == null) {
        break missingId;
      }

      id = R.id.check_trainer_filtrate_rl;
      RelativeLayout checkFiltrateLayout = rootView.findViewById(id);
      if (checkFiltrateLayout == null) {
        break missingId;
      }

      id = R.id.image_filtrate_more;
      ImageView imageFiltrateMore = rootView.findViewById(id);
      if (imageFiltrateMore == null) {
        break missingId;
      }

      id = R.id.linear_filtrate_item;
      LinearLayout linearFiltrateItem = rootView.findViewById(id);
      if (linearFiltrateItem == null) {
        break missingId;
      }

      id = R.id.list_filtrate_more;
      CustomListView listFiltrateMore = rootView.findViewById(id);
      if (listFiltrateMore == null) {
        break missingId;
      }

      id = R.id.text_more_line;
      TextView textMoreLine = rootView.findViewById(id);
      if (textMoreLine == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_name;
      TextView tvFiltrateName = rootView.findViewById(id);
      if (tvFiltrateName == null) {
        break missingId;
      }

      // Both the root field and the returned binding rely on this LinearLayout cast succeeding.
      return new TrainerFiltrateMoreBinding((LinearLayout) rootView, checkFiltrate,
          checkFiltrateLayout, imageFiltrateMore, linearFiltrateItem, listFiltrateMore, textMoreLine,
          tvFiltrateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
