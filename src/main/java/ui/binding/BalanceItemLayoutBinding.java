/*
 * Binds the balance_item_layout views, a RelativeLayout root with three TextViews, to typed
 * fields. inflate creates the tree and passes it to bind. bind checks money_balance, time and
 * title in that order and throws, naming the first one that is absent. The container field and
 * getRoot both return the root view itself.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class BalanceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView moneyBalance;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private BalanceItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView moneyBalance,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.moneyBalance = moneyBalance;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens on the next lines so that
    // bind receives the item root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.balance_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceItemLayoutBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException before the
    // missing-view check. container is this same root, not a child found by ID, so it needs no
    // null check.
    RelativeLayout container = (RelativeLayout) rootView;

    // Holds the ID currently being looked up, so that a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.money_balance;
      TextView moneyBalance = rootView.findViewById(R.id.money_balance);
      if (moneyBalance == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new BalanceItemLayoutBinding((RelativeLayout) rootView, container, moneyBalance, time,
          title);
    }
    // Only the first missing view is named: if time and title are both absent, id still holds
    // R.id.time when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
