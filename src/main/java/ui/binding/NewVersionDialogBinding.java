/*
 * Binds the dialog_new_version layout: three TextViews and a RecyclerView found under a
 * RelativeLayout root. bind does the lookups in a fixed order inside a labeled block. It either
 * returns a fully populated binding or throws a NullPointerException whose message names the first
 * id not found. inflate adds only layout creation and optional attachment before calling bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class NewVersionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView cancelUpdate;

  @NonNull
  public final TextView confirmUpdate;

  @NonNull
  public final TextView newVersionTip;

  @NonNull
  public final RecyclerView updateInfoRecycler;

  private NewVersionDialogBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView cancelUpdate, @NonNull TextView confirmUpdate,
      @NonNull TextView newVersionTip, @NonNull RecyclerView updateInfoRecycler) {
    this.rootLayout = rootLayout;
    this.cancelUpdate = cancelUpdate;
    this.confirmUpdate = confirmUpdate;
    this.newVersionTip = newVersionTip;
    this.updateInfoRecycler = updateInfoRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NewVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVersionDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, which is what lets the code after this block name the
    // missing view.
    missingId: {
      id = R.id.cancel_update;
      TextView cancelUpdate = rootView.findViewById(id);
      if (cancelUpdate == null) {
        break missingId;
      }

      id = R.id.confirm_update;
      TextView confirmUpdate = rootView.findViewById(id);
      if (confirmUpdate == null) {
        break missingId;
      }

      id = R.id.newvertion_tip;
      TextView newVersionTip = rootView.findViewById(id);
      if (newVersionTip == null) {
        break missingId;
      }

      id = R.id.recycler_update_info;
      RecyclerView updateInfoRecycler = rootView.findViewById(id);
      if (updateInfoRecycler == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; a root of any type other than
      // RelativeLayout fails with ClassCastException on this cast.
      return new NewVersionDialogBinding((RelativeLayout) rootView, cancelUpdate, confirmUpdate,
          newVersionTip, updateInfoRecycler);
    }
    // For example, if confirm_update is absent, the first lookup succeeds, id becomes
    // confirm_update, the break fires and the message names that entry; recycler_update_info is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
