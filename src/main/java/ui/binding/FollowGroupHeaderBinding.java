/*
 * Wraps the follow_group_header_layout view tree, a LinearLayout root holding one RecyclerView,
 * and exposes that list as a final field. inflate builds the tree and delegates to bind, which
 * must find the follow_company_recyclerView id or throw.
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

public final class FollowGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView followCompanyRecyclerView;

  private FollowGroupHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView followCompanyRecyclerView) {
    this.rootView = rootView;
    this.followCompanyRecyclerView = followCompanyRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation so the returned view is the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.follow_group_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowGroupHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.follow_company_recyclerView;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a RecyclerView throws ClassCastException instead of reaching the null check.
      RecyclerView followCompanyRecyclerView = rootView.findViewById(id);
      if (followCompanyRecyclerView == null) {
        break missingId;
      }

      return new FollowGroupHeaderBinding((LinearLayout) rootView, followCompanyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
