/*
 * Binds the commit_buy_dialog layout. inflate builds the view tree, and bind finds three required
 * TextViews under the root and keeps them, with the root LinearLayout, in final fields. Callers
 * either inflate through this class or hand an already inflated root to bind. Either way, a
 * missing child stops construction with an exception, so no field is ever left null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class CommitBuyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView addTitleText;

  @NonNull
  public final TextView cancelAddText;

  @NonNull
  public final TextView confirmAddText;

  private CommitBuyDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView addTitleText, @NonNull TextView cancelAddText,
      @NonNull TextView confirmAddText) {
    this.rootLayout = rootLayout;
    this.addTitleText = addTitleText;
    this.cancelAddText = cancelAddText;
    this.confirmAddText = confirmAddText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommitBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; the view is
    // attached by addView below, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.commit_buy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitBuyDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so breaking out of this block lets the code after it
    // report exactly the first view that was not found.
    missingId: {
      id = R.id.add_title_text;
      TextView addTitleText = rootView.findViewById(id);
      if (addTitleText == null) {
        break missingId;
      }

      id = R.id.cancel_add_text;
      TextView cancelAddText = rootView.findViewById(id);
      if (cancelAddText == null) {
        break missingId;
      }

      id = R.id.confirm_add_text;
      TextView confirmAddText = rootView.findViewById(id);
      if (confirmAddText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root is cast to LinearLayout
      // here and fails with ClassCastException if it is another type.
      return new CommitBuyDialogBinding((LinearLayout) rootView, addTitleText, cancelAddText,
          confirmAddText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
