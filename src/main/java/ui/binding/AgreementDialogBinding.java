/*
 * Holds typed references to the views of the agreement_dialog layout: a RelativeLayout root, a
 * LinearLayout and four TextViews. Both inflate overloads end in bind, which looks up each child
 * by id in a fixed order. It builds the binding only when every child is found; otherwise it
 * throws a NullPointerException naming the first missing id. Fields are final and set once, so a
 * binding keeps pointing at the view tree it was built from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class AgreementDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgRl;

  @NonNull
  public final TextView closeApp;

  @NonNull
  public final TextView joinText;

  @NonNull
  public final TextView textAgreement;

  @NonNull
  public final TextView textAgreementSub;

  /**
   * Private, so instances come only from bind, which ensures every field is non-null.
   */
  private AgreementDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bgRl,
      @NonNull TextView closeApp, @NonNull TextView joinText, @NonNull TextView textAgreement,
      @NonNull TextView textAgreementSub) {
    this.rootView = rootView;
    this.bgRl = bgRl;
    this.closeApp = closeApp;
    this.joinText = joinText;
    this.textAgreement = textAgreement;
    this.textAgreementSub = textAgreementSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is inflated without parent layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested, so the parent only supplies
    // layout parameters and addView does the attaching. A true flag with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.agreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bg_rl;
      LinearLayout bgRl = rootView.findViewById(id);
      if (bgRl == null) {
        break missingId;
      }

      id = R.id.close_app;
      TextView closeApp = rootView.findViewById(id);
      if (closeApp == null) {
        break missingId;
      }

      id = R.id.join_text;
      TextView joinText = rootView.findViewById(id);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.text_agreement;
      TextView textAgreement = rootView.findViewById(id);
      if (textAgreement == null) {
        break missingId;
      }

      id = R.id.text_agreementsub;
      TextView textAgreementSub = rootView.findViewById(id);
      if (textAgreementSub == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the inflated root is not a RelativeLayout.
      return new AgreementDialogBinding((RelativeLayout) rootView, bgRl, closeApp, joinText,
          textAgreement, textAgreementSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
