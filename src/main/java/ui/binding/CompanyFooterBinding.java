/*
 * Gives typed access to the five child views of the qfcp_foot_view_layout layout. The inflate
 * methods inflate it, optionally add it to a parent, and pass the root to bind. bind looks up each
 * child by ID and either throws for the first one missing or builds the binding that getRoot and
 * the public fields expose.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * The constructor is private, so an instance exists only after bind has found every child view.
 */
public final class CompanyFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView companyCode;

  @NonNull
  public final TextView companyEmail;

  @NonNull
  public final TextView companyMobile;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyWx;

  private CompanyFooterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView companyCode,
      @NonNull TextView companyEmail, @NonNull TextView companyMobile,
      @NonNull TextView companyName, @NonNull TextView companyWx) {
    this.rootView = rootView;
    this.companyCode = companyCode;
    this.companyEmail = companyEmail;
    this.companyMobile = companyMobile;
    this.companyName = companyName;
    this.companyWx = companyWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyFooterBinding bind(@NonNull View view) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id, so when a check breaks out of this block id names the
    // view that was missing. The checks run in field order, so if company_email and company_wx are
    // both absent, only company_email is reported.
    missingId: {
      id = R.id.company_code;
      ImageView companyCode = view.findViewById(R.id.company_code);
      if (companyCode == null) {
        break missingId;
      }

      id = R.id.company_email;
      TextView companyEmail = view.findViewById(R.id.company_email);
      if (companyEmail == null) {
        break missingId;
      }

      id = R.id.company_mobile;
      TextView companyMobile = view.findViewById(R.id.company_mobile);
      if (companyMobile == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = view.findViewById(R.id.company_name);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_wx;
      TextView companyWx = view.findViewById(R.id.company_wx);
      if (companyWx == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a RelativeLayout; any other root type raises
      // ClassCastException here, after all lookups have succeeded.
      return new CompanyFooterBinding((RelativeLayout) view, companyCode, companyEmail,
          companyMobile, companyName, companyWx);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CompanyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qfcp_foot_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
