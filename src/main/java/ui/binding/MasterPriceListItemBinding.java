/*
 * Gives typed access to the nine required child views of the master price list item layout, under
 * a LinearLayout root. Callers either inflate the layout, optionally attaching it to a parent, or
 * pass an existing root to bind. bind looks the children up one after another and stops at the
 * first one it cannot find. When several views are absent, only the earliest in that order appears
 * in the error.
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

/**
 * Instances are immutable holders: the root stays private behind getRoot(), while the child views
 * are public final fields for direct use.
 */
public final class MasterPriceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout classRl;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final LinearLayout mouthLl;

  @NonNull
  public final TextView mouthPriceText;

  @NonNull
  public final TextView mouthText;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ImageView typeImage;

  /**
   * Parameter order mirrors the lookup order in bind; many parameters share the TextView type, so
   * swapping two arguments here would compile and silently bind the wrong views.
   */
  private MasterPriceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout classRl, @NonNull LinearLayout itemLl, @NonNull TextView monthText,
      @NonNull LinearLayout mouthLl, @NonNull TextView mouthPriceText,
      @NonNull TextView mouthText, @NonNull TextView orderNumText, @NonNull TextView extraText,
      @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.classRl = classRl;
    this.itemLl = itemLl;
    this.monthText = monthText;
    this.mouthLl = mouthLl;
    this.mouthPriceText = mouthPriceText;
    this.mouthText = mouthText;
    this.orderNumText = orderNumText;
    this.extraText = extraText;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterPriceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is built without LayoutParams from its XML, so whoever later
    // adds getRoot() to a container supplies or defaults them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterPriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added below, which throws
    // a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_master_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterPriceListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.class_rl;
      RelativeLayout classRl = rootView.findViewById(id);
      if (classRl == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = rootView.findViewById(id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.mouth_ll;
      LinearLayout mouthLl = rootView.findViewById(id);
      if (mouthLl == null) {
        break missingId;
      }

      id = R.id.mouth_price_text;
      TextView mouthPriceText = rootView.findViewById(id);
      if (mouthPriceText == null) {
        break missingId;
      }

      id = R.id.mouth_text;
      TextView mouthText = rootView.findViewById(id);
      if (mouthText == null) {
        break missingId;
      }

      id = R.id.order_num_text;
      TextView orderNumText = rootView.findViewById(id);
      if (orderNumText == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.type_image;
      ImageView typeImage = rootView.findViewById(id);
      if (typeImage == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new MasterPriceListItemBinding((LinearLayout) rootView, classRl, itemLl, monthText,
          mouthLl, mouthPriceText, mouthText, orderNumText, extraText, typeImage);
    }
    // getResourceName turns the failing id into its package:type/entry name, for example one
    // ending in id/extra_text when that view is absent, and the exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
