/*
 * Wraps the views of R.layout.activity_purchase_bean_layout so screen code can reach them as
 * fields. Under a LinearLayout root they are an editable amount field, count and currency text
 * views, a commit text view, close and arrow images and three LinearLayout containers. inflate
 * creates the tree and calls bind. bind resolves eleven ids in order and either returns the
 * binding or throws, naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class PurchaseBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Found under the id bean_icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout beanContainer;

  @NonNull
  public final TextView beanCountText;

  /**
   * The only EditText among the fields; the others are images, text views and containers.
   */
  @NonNull
  public final EditText beanEdit;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout currencyContainer;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView moneyCountText;

  /**
   * Declared as a TextView, so bind casts the purchase_commit view to TextView; a Button would
   * also pass that cast since Button extends TextView.
   */
  @NonNull
  public final TextView purchaseCommit;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout moneyContainer;

  private PurchaseBeanBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull LinearLayout beanContainer, @NonNull TextView beanCountText,
      @NonNull EditText beanEdit, @NonNull ImageView arrowImage,
      @NonNull LinearLayout currencyContainer, @NonNull TextView currencyText,
      @NonNull TextView moneyCountText, @NonNull TextView purchaseCommit,
      @NonNull ImageView closeImage, @NonNull LinearLayout moneyContainer) {
    this.root = root;
    this.icon = icon;
    this.beanContainer = beanContainer;
    this.beanCountText = beanCountText;
    this.beanEdit = beanEdit;
    this.arrowImage = arrowImage;
    this.currencyContainer = currencyContainer;
    this.currencyText = currencyText;
    this.moneyCountText = moneyCountText;
    this.purchaseCommit = purchaseCommit;
    this.closeImage = closeImage;
    this.moneyContainer = moneyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PurchaseBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so nothing is attached and the root gets no parent-based
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase_bean_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseBeanBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows the same steps: set id, search, and break to the error path on
    // null. The order decides the message; e.g. if both currency_text and close_image are absent,
    // the check for currency_text runs first and only that id is reported.
    missingId: {
      id = R.id.bean_icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.bean_container;
      LinearLayout beanContainer = (LinearLayout) rootView.findViewById(id);
      if (beanContainer == null) {
        break missingId;
      }

      id = R.id.bean_count_text;
      TextView beanCountText = (TextView) rootView.findViewById(id);
      if (beanCountText == null) {
        break missingId;
      }

      id = R.id.bean_edit;
      // A view with id bean_edit that is not an EditText makes this cast throw ClassCastException
      // instead of reaching the missing-id path.
      EditText beanEdit = (EditText) rootView.findViewById(id);
      if (beanEdit == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = (ImageView) rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.currency_container;
      LinearLayout currencyContainer = (LinearLayout) rootView.findViewById(id);
      if (currencyContainer == null) {
        break missingId;
      }

      id = R.id.currency_text;
      TextView currencyText = (TextView) rootView.findViewById(id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.money_count_text;
      TextView moneyCountText = (TextView) rootView.findViewById(id);
      if (moneyCountText == null) {
        break missingId;
      }

      id = R.id.purchase_commit;
      TextView purchaseCommit = (TextView) rootView.findViewById(id);
      if (purchaseCommit == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = (ImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.money_container;
      LinearLayout moneyContainer = (LinearLayout) rootView.findViewById(id);
      if (moneyContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups are non-null; the cast requires the root view to be a
      // LinearLayout.
      return new PurchaseBeanBinding((LinearLayout) rootView, icon, beanContainer, beanCountText,
          beanEdit, arrowImage, currencyContainer, currencyText, moneyCountText, purchaseCommit,
          closeImage, moneyContainer);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
