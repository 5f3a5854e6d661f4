/*
 * Binds the buy-info layout, whose root is a ConstraintLayout, to typed fields: an agreement
 * checkbox and its text, a layout holding the checkbox, two commit text views, a guideline and a
 * top image. inflate builds the tree and defers to bind. bind resolves the seven children in a
 * fixed order, stops at the first missing one and throws with that view's resource name. Every
 * field is final, so a binding keeps referring to the views found at bind time.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LdbBuyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreementBox;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final LinearLayout chexBoxLayout;

  @NonNull
  public final TextView commitLeftBtn;

  @NonNull
  public final TextView commitRightBtn;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView topBuyInfoImageView;

  private LdbBuyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agreementBox,
      @NonNull TextView agreementText, @NonNull LinearLayout chexBoxLayout,
      @NonNull TextView commitLeftBtn, @NonNull TextView commitRightBtn, @NonNull Guideline guide,
      @NonNull ImageView topBuyInfoImageView) {
    this.rootView = rootView;
    this.agreementBox = agreementBox;
    this.agreementText = agreementText;
    this.chexBoxLayout = chexBoxLayout;
    this.commitLeftBtn = commitLeftBtn;
    this.commitRightBtn = commitRightBtn;
    this.guide = guide;
    this.topBuyInfoImageView = topBuyInfoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdbBuyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdbBuyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here; the root is added to it by the
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ldb_buy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdbBuyInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order of the fields. Each failed lookup breaks out with id still set to
    // that view. For instance, if agreement_box and agreement_xy resolve but chexBoxLayout does
    // not, the exception names chexBoxLayout, and the remaining four views are never looked up.
    missingId: {
      id = R.id.agreement_box;
      CheckBox agreementBox = rootView.findViewById(id);
      if (agreementBox == null) {
        break missingId;
      }

      // agreementText is filled from the agreement_xy id, so this field's name and id do not
      // match.
      id = R.id.agreement_xy;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.chexBoxLayout;
      LinearLayout chexBoxLayout = rootView.findViewById(id);
      if (chexBoxLayout == null) {
        break missingId;
      }

      id = R.id.commit_left_btn;
      TextView commitLeftBtn = rootView.findViewById(id);
      if (commitLeftBtn == null) {
        break missingId;
      }

      id = R.id.commit_right_btn;
      TextView commitRightBtn = rootView.findViewById(id);
      if (commitRightBtn == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all seven views were found.
      id = R.id.topBuyInfoImageView;
      ImageView topBuyInfoImageView = rootView.findViewById(id);
      if (topBuyInfoImageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with a ClassCastException, even
      // after every child was found.
      return new LdbBuyInfoBinding((ConstraintLayout) rootView, agreementBox, agreementText,
          chexBoxLayout, commitLeftBtn, commitRightBtn, guide, topBuyInfoImageView);
    }
    // The message carries the full resource name of the failing id, taken from the last id
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
