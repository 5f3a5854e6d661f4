/*
 * Wraps the head_expert_balance view tree, whose root is a FrameLayout, and holds a LinearLayout
 * and two text views from it. inflate builds the tree, attaching it to a parent only on request,
 * and hands it to bind. bind finds each child by id and builds the binding through the private
 * constructor, or throws if any child is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ExpertBalanceBinding2 implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return the root without a cast at call sites.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout withdrawLayout;

  @NonNull
  public final TextView canWithdrawText;

  @NonNull
  public final TextView expertIncomeText;

  private ExpertBalanceBinding2(@NonNull FrameLayout root, @NonNull LinearLayout withdrawLayout,
      @NonNull TextView canWithdrawText, @NonNull TextView expertIncomeText) {
    this.root = root;
    this.withdrawLayout = withdrawLayout;
    this.canWithdrawText = canWithdrawText;
    this.expertIncomeText = expertIncomeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpertBalanceBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertBalanceBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by addView below instead, so
    // bind receives the root rather than parent.
    View root = inflater.inflate(R.layout.head_expert_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertBalanceBinding2 bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.linear_expert_withdraw;
      LinearLayout withdrawLayout = rootView.findViewById(id);
      if (withdrawLayout == null) {
        break missingId;
      }

      id = R.id.text_can_withdraw;
      TextView canWithdrawText = rootView.findViewById(id);
      if (canWithdrawText == null) {
        break missingId;
      }

      id = R.id.text_expert_income;
      TextView expertIncomeText = rootView.findViewById(id);
      if (expertIncomeText == null) {
        break missingId;
      }

      // Reached only after all three lookups found a view; rootView must be a FrameLayout for this
      // cast.
      return new ExpertBalanceBinding2((FrameLayout) rootView, withdrawLayout, canWithdrawText,
          expertIncomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
