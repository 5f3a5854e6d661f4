package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import g.m0_2;
import g.o0_2;

import com.dormevia.mapp.R;

/**
 * A view binding class for the layout file {@code up_name_dialog_fragment_layout.xml}.
 */
public final class UpNameDialogBinding implements q2.b {
  @m0_2
  private final LinearLayout root;

  @m0_2
  public final TextView cancelBtn;

  @m0_2
  public final TextView commitBtn;

  @m0_2
  public final EditText userNameEdit;

  @m0_2
  public final TextView userTitle;

  private UpNameDialogBinding(@m0_2 LinearLayout root, @m0_2 TextView cancelBtn,
      @m0_2 TextView commitBtn, @m0_2 EditText userNameEdit, @m0_2 TextView userTitle) {
    this.root = root;
    this.cancelBtn = cancelBtn;
    this.commitBtn = commitBtn;
    this.userNameEdit = userNameEdit;
    this.userTitle = userTitle;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return root;
  }

  @m0_2
  public static UpNameDialogBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static UpNameDialogBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done separately so bind gets the
    // dialog root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.up_name_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static UpNameDialogBinding bind(@m0_2 View rootView) {
    int id;
    // The first missing ID in the order below is the one reported, and the remaining lookups are
    // skipped.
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
      // The generic findViewById casts on assignment. A view with this ID that is not an EditText
      // throws ClassCastException here instead of reaching the missing-ID message.
      EditText userNameEdit = rootView.findViewById(id);
      if (userNameEdit == null) {
        break missingId;
      }

      id = R.id.user_title;
      TextView userTitle = rootView.findViewById(id);
      if (userTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UpNameDialogBinding((LinearLayout) rootView, cancelBtn, commitBtn, userNameEdit,
          userTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
