/*
 * Turns the up_name_dialog_fragment_layout tree, rooted in a LinearLayout, into a holder of a
 * title, an editable name field and two text views bound from cancel_btn and commit_btn. inflate
 * builds it from R.layout.up_name_dialog_fragment_layout and passes it to bind. bind resolves the
 * four IDs in order and either returns a full holder or throws, naming the first view it could not
 * find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevia.mapp.R;

/**
 * A view binding class for the layout file {@code up_name_dialog_fragment_layout.xml}.
 */
public final class UpNameDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView commitBtn;

  /**
   * Typed as EditText, so the view with R.id.user_name_edit must be an EditText or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final EditText userNameEdit;

  @NonNull
  public final TextView userTitle;

  private UpNameDialogBinding(@NonNull LinearLayout root, @NonNull TextView cancelBtn,
      @NonNull TextView commitBtn, @NonNull EditText userNameEdit, @NonNull TextView userTitle) {
    this.root = root;
    this.cancelBtn = cancelBtn;
    this.commitBtn = commitBtn;
    this.userNameEdit = userNameEdit;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UpNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root detached with its layout_ attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the dialog root; it is added to parent
    // below only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.up_name_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpNameDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID before findViewById, so after a break id names the first absent
    // view; if commit_btn is missing, id equals R.id.commit_btn and user_name_edit is never looked
    // up.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.user_name_edit;
      EditText userNameEdit = rootView.findViewById(id);
      if (userNameEdit == null) {
        break missingId;
      }

      id = R.id.user_title;
      TextView userTitle = rootView.findViewById(id);
      if (userTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new UpNameDialogBinding((LinearLayout) rootView, cancelBtn, commitBtn, userNameEdit,
          userTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
