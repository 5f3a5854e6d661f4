/*
 * Binds the description input, scroll container and picture list of a publishing layout to typed
 * fields. inflate creates the tree from activity_ldb_pubfeel and optionally attaches it. bind
 * looks the three views up by id in a fixed order, returning a holder only when each is found and
 * otherwise throwing with the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class PubFeelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDescribe;

  /**
   * Found with findViewById on the root, so nest may be any descendant, and this code does not
   * require etDescribe or picRecyclerView to sit inside it.
   */
  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final RecyclerView picRecyclerView;

  private PubFeelBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etDescribe,
      @NonNull NestedScrollView nest, @NonNull RecyclerView picRecyclerView) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.nest = nest;
    this.picRecyclerView = picRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubFeelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubFeelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ldb_pubfeel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubFeelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      EditText etDescribe = rootView.findViewById(R.id.etDescribe);
      if (etDescribe == null) {
        id = R.id.etDescribe;
        break missingId;
      }

      NestedScrollView nest = rootView.findViewById(R.id.nest);
      if (nest == null) {
        id = R.id.nest;
        break missingId;
      }

      RecyclerView picRecyclerView = rootView.findViewById(R.id.picRecyclerView);
      if (picRecyclerView == null) {
        id = R.id.picRecyclerView;
        break missingId;
      }

      return new PubFeelBinding((ConstraintLayout) rootView, etDescribe, nest, picRecyclerView);
    }
    // The message joins a fixed prefix with the resource name of the missing id, for example the
    // entry name of nest when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
