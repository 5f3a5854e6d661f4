/*
 * Binds one item_expert_transaction row, whose LinearLayout root holds a deal image and money,
 * time and title text views. inflate builds the row, and bind resolves the four children and
 * throws naming the first id that is absent.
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

public final class ExpertTransactionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The same view as root, because bind casts the root into it instead of looking it up.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView dealImage;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ExpertTransactionItemBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout contentLayout, @NonNull ImageView dealImage,
      @NonNull TextView money, @NonNull TextView time,
      @NonNull TextView title) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.dealImage = dealImage;
    this.money = money;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpertTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params for that parent. When
    // attachToParent is true, the addView below attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_expert_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertTransactionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken from the root before any id is assigned, so this line never reaches the break. A
      // root of another type throws ClassCastException here instead.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.deal_image;
      ImageView dealImage = rootView.findViewById(id);
      if (dealImage == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Built only when deal_image, money, time and title were all found.
      return new ExpertTransactionItemBinding((LinearLayout) rootView, contentLayout, dealImage,
          money, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
