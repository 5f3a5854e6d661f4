/*
 * Binds the contacts head layout, a FrameLayout root holding one required text view, and exposes
 * both through fields. inflate creates the tree and passes it to bind, and bind either returns a
 * complete binding or throws, so callers never see a half-filled one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dormevia.mapp.R;

public final class ContactsHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contactHeadText;

  private ContactsHeadBinding(@NonNull FrameLayout rootView, @NonNull TextView contactHeadText) {
    this.rootView = rootView;
    this.contactHeadText = contactHeadText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Adding to it happens
    // separately and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.contacts_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contact_head_text;
      TextView contactHeadText = rootView.findViewById(id);
      if (contactHeadText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root fails with
      // a ClassCastException rather than the missing-view error.
      return new ContactsHeadBinding((FrameLayout) rootView, contactHeadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
