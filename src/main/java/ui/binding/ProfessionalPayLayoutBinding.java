/*
 * Gives typed access to the fifteen child views of the activity_professional_pay_layout layout,
 * which sit under a RelativeLayout root. inflate creates the tree, and bind, which also accepts an
 * already inflated root, resolves each child in a fixed order. bind returns an instance only when
 * every lookup succeeded. Otherwise it throws a NullPointerException carrying the resource name of
 * the first absent ID. The instance then exposes the root through getRoot and the children as
 * final public fields.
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

public final class ProfessionalPayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found with the generic ID icon; findViewById returns the first match in the root's subtree, so
   * if that ID appears more than once, only one of those views is bound.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final TextView commitPay;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final ImageView couponNextPage;

  @NonNull
  public final TextView couponPrice;

  /**
   * Backed by the ID coupon_rl, not by a name matching the field; renaming the field does not
   * change which view bind finds.
   */
  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final LinearLayout couponBottomLayout;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView professionalClassName;

  @NonNull
  public final ImageView professionalImage;

  @NonNull
  public final TextView professionalPrice;

  @NonNull
  public final ImageView professionalArrow;

  @NonNull
  public final LinearLayout professionalLayout;

  /**
   * Private, so every instance comes from bind with all sixteen arguments already null-checked;
   * the constructor only stores them.
   */
  private ProfessionalPayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout extraLayout,
      @NonNull TextView commitPay, @NonNull TextView commitText,
      @NonNull ImageView couponNextPage, @NonNull TextView couponPrice,
      @NonNull RelativeLayout couponLayout, @NonNull ImageView couponIcon,
      @NonNull LinearLayout couponBottomLayout,
      @NonNull TextView currencyText,
      @NonNull TextView professionalClassName,
      @NonNull ImageView professionalImage,
      @NonNull TextView professionalPrice,
      @NonNull ImageView professionalArrow,
      @NonNull LinearLayout professionalLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.extraLayout = extraLayout;
    this.commitPay = commitPay;
    this.commitText = commitText;
    this.couponNextPage = couponNextPage;
    this.couponPrice = couponPrice;
    this.couponLayout = couponLayout;
    this.couponIcon = couponIcon;
    this.couponBottomLayout = couponBottomLayout;
    this.currencyText = currencyText;
    this.professionalClassName = professionalClassName;
    this.professionalImage = professionalImage;
    this.professionalPrice = professionalPrice;
    this.professionalArrow = professionalArrow;
    this.professionalLayout = professionalLayout;
  }

  /**
   * Returns the stored root, typed RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionalPayLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalPayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters; attaching by hand keeps bind working on the
    // layout root rather than on the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.activity_professional_pay_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalPayLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup, so a break leaves it naming the view that was missing.
    int id;
    // All null checks break to the one error path after this block; the success path returns from
    // inside it.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      LinearLayout extraLayout = rootView.findViewById(R.id.extra_layout);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.commit_pay;
      TextView commitPay = rootView.findViewById(R.id.commit_pay);
      if (commitPay == null) {
        break missingId;
      }

      id = R.id.commit_text;
      TextView commitText = rootView.findViewById(R.id.commit_text);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.coupon_next_page;
      ImageView couponNextPage = rootView.findViewById(R.id.coupon_next_page);
      if (couponNextPage == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = rootView.findViewById(R.id.coupon_price);
      if (couponPrice == null) {
        break missingId;
      }

      // The lookup uses coupon_rl while the local variable and field are called couponLayout; the
      // error message would show coupon_rl.
      id = R.id.coupon_rl;
      RelativeLayout couponLayout = rootView.findViewById(R.id.coupon_rl);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_icon;
      ImageView couponIcon = rootView.findViewById(R.id.coupon_icon);
      if (couponIcon == null) {
        break missingId;
      }

      id = R.id.coupon_bottom_layout;
      LinearLayout couponBottomLayout = rootView.findViewById(R.id.coupon_bottom_layout);
      if (couponBottomLayout == null) {
        break missingId;
      }

      id = R.id.currency_text;
      TextView currencyText = rootView.findViewById(R.id.currency_text);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.professional_class_name;
      TextView professionalClassName = rootView.findViewById(R.id.professional_class_name);
      if (professionalClassName == null) {
        break missingId;
      }

      id = R.id.professional_image;
      ImageView professionalImage = rootView.findViewById(R.id.professional_image);
      if (professionalImage == null) {
        break missingId;
      }

      id = R.id.professional_price;
      TextView professionalPrice = rootView.findViewById(R.id.professional_price);
      if (professionalPrice == null) {
        break missingId;
      }

      id = R.id.professional_arrow;
      ImageView professionalArrow = rootView.findViewById(R.id.professional_arrow);
      if (professionalArrow == null) {
        break missingId;
      }

      id = R.id.professional_layout;
      LinearLayout professionalLayout = rootView.findViewById(R.id.professional_layout);
      if (professionalLayout == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a RelativeLayout,
      // even though all fifteen children were found.
      return new ProfessionalPayLayoutBinding((RelativeLayout) rootView, icon, extraLayout,
          commitPay, commitText, couponNextPage, couponPrice, couponLayout, couponIcon,
          couponBottomLayout, currencyText, professionalClassName, professionalImage,
          professionalPrice, professionalArrow, professionalLayout);
    }
    // Lookups stop at the first gap: with coupon_price and currency_text both absent, only
    // coupon_price is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
