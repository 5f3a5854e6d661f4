/*
 * Wraps the edit_login_code layout, a LinearLayout root containing one EditText, so callers reach
 * that field through editLoginCode instead of searching by id. inflate builds the views and
 * delegates to bind, which performs the single lookup and constructs the instance.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A view binding implementation for {@code edit_login_code.xml}.
 *
 * <p>This class provides type-safe access to views in the layout file.
 */
public final class EditLoginCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editLoginCode;

  private EditLoginCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText editLoginCode) {
    this.rootView = rootView;
    this.editLoginCode = editLoginCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and parent only supplies layout params. Adding
    // happens on the next line, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLoginCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the EditText may sit at any depth
      // under the root.
      id = R.id.edit_login_code;
      EditText editLoginCode = rootView.findViewById(id);
      if (editLoginCode == null) {
        break missingId;
      }

      return new EditLoginCodeBinding((LinearLayout) rootView, editLoginCode);
    }
    // Reached only through the break; getResourceName turns the id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
