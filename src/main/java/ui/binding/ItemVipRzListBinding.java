/*
 * Binds the item_vip_rz_list layout to final public fields: a LinearLayout root holding an image,
 * a name TextView, a RelativeLayout, a nested RecyclerView and a plain View. Callers either
 * inflate through one of the two overloads or bind a root that already exists. Each route ends in
 * bind, which checks that all five children exist before it calls the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ItemVipRzListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView field1Image;

  @NonNull
  public final TextView field1Name;

  @NonNull
  public final RelativeLayout field1NameRl;

  /**
   * Found like any other child; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rzField2RecyclerView;

  @NonNull
  public final View rzLine;

  private ItemVipRzListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView field1Image, @NonNull TextView field1Name,
      @NonNull RelativeLayout field1NameRl, @NonNull RecyclerView rzField2RecyclerView,
      @NonNull View rzLine) {
    this.rootView = rootView;
    this.field1Image = field1Image;
    this.field1Name = field1Name;
    this.field1NameRl = field1NameRl;
    this.rzField2RecyclerView = rzField2RecyclerView;
    this.rzLine = rzLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRzListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; parent, when given, only supplies layout
    // params and receives the root through addView below.
    View root = inflater.inflate(R.layout.item_vip_rz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRzListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Lookups follow field order: field1_image, field1_name, field1_name_rl,
    // rz_field2_recyclerView, rz_line; the first null ends the block with id set to that view.
    missingId: {
      id = R.id.field1_image;
      ImageView field1Image = rootView.findViewById(id);
      if (field1Image == null) {
        break missingId;
      }

      id = R.id.field1_name;
      TextView field1Name = rootView.findViewById(id);
      if (field1Name == null) {
        break missingId;
      }

      id = R.id.field1_name_rl;
      RelativeLayout field1NameRl = rootView.findViewById(id);
      if (field1NameRl == null) {
        break missingId;
      }

      id = R.id.rz_field2_recyclerView;
      RecyclerView rzField2RecyclerView = rootView.findViewById(id);
      if (rzField2RecyclerView == null) {
        break missingId;
      }

      id = R.id.rz_line;
      View rzLine = rootView.findViewById(id);
      if (rzLine == null) {
        break missingId;
      }

      return new ItemVipRzListBinding((LinearLayout) rootView, field1Image, field1Name,
          field1NameRl, rzField2RecyclerView, rzLine);
    }
    // getResourceName gives a name of the form package:type/entry in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
