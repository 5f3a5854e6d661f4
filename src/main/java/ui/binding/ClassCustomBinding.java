/*
 * Binds the activity_class_custom_layout layout and exposes two RecyclerViews under a LinearLayout
 * root. Both inflate overloads inflate the layout and hand its root to bind, which finds each list
 * by id and throws a NullPointerException naming the first id that is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevia.mapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ClassCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  private ClassCustomBinding(@NonNull LinearLayout root, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView) {
    this.root = root;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClassCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached; the caller has to place it in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent;
    // attaching, if asked for, happens explicitly next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassCustomBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and reaches the throw with id set to the lookup that failed; for
    // example, if first_recyclerView is found but second_recyclerView is not, the message carries
    // second_recyclerView's resource name.
    missingId: {
      id = R.id.first_recyclerView;
      RecyclerView firstRecyclerView = rootView.findViewById(id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.second_recyclerView;
      RecyclerView secondRecyclerView = rootView.findViewById(id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ClassCustomBinding((LinearLayout) rootView, firstRecyclerView, secondRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
