/*
 * Wraps the recommend_group_header_layout resource, whose LinearLayout root holds one RecyclerView
 * with id company_recyclerView. With a single child, bind skips the labeled block used for several
 * lookups and checks that one view directly. When it is absent, bind throws a NullPointerException
 * with its resource name. inflate creates the tree, attaches it to parent only on request, and
 * delegates to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class RecommendGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private RecommendGroupHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only shapes the layout params; attachToParent true with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.recommend_group_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendGroupHeaderBinding bind(@NonNull View rootView) {
    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.company_recyclerView);
    if (recyclerView == null) {
      // The id is written out again because there is no shared id variable; changing the lookup id
      // above means changing it here too.
      String missingId = rootView.getResources().getResourceName(R.id.company_recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new RecommendGroupHeaderBinding((LinearLayout) rootView, recyclerView);
  }
}
