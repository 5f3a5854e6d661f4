/*
 * Binds a FrameLayout-rooted layout containing one CustomListView, which bind looks up by id,
 * either after inflate or on an existing root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomListView;

public final class ContactsFootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomListView unregisterList;

  private ContactsFootBinding(@NonNull FrameLayout rootView,
      @NonNull CustomListView unregisterList) {
    this.rootView = rootView;
    this.unregisterList = unregisterList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. Attaching is a
    // separate addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.contacts_foot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsFootBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only mean unregister_list is absent, and the exception
    // then carries its full resource name.
    missingId: {
      id = R.id.unregister_list;
      CustomListView unregisterList = rootView.findViewById(id);
      if (unregisterList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw.
      return new ContactsFootBinding((FrameLayout) rootView, unregisterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
