/*
 * Binds the activity_ldb_setionresult layout, whose ConstraintLayout root must contain a
 * RecyclerView with ID recyclerView. The inflate methods produce that root, and bind checks for
 * the list before exposing it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LdbSectionResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LdbSectionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdbSectionResultBinding bind(@NonNull View view) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing recyclerView skips the constructor and falls through to the resource-name lookup
    // below. Callers then get a NullPointerException naming the ID rather than a binding with a
    // null field.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a ConstraintLayout.
      return new LdbSectionResultBinding((ConstraintLayout) view, recyclerView);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message, for
    // example one ending in id/recyclerView.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LdbSectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdbSectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ldb_setionresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
