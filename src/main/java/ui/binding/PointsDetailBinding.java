/*
 * Exposes the activity_points_detail layout's SwipeRefreshLayout and RecyclerView under a
 * LinearLayout root. Both inflate overloads call bind, which finds refresh_layout first and
 * points_detail_list second. If either is absent, bind throws with that id's resource name;
 * otherwise the private constructor stores the pair and the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class PointsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView pointsDetailList;

  private PointsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView pointsDetailList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.pointsDetailList = pointsDetailList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false inside inflate so the returned view is the layout root, not
    // parent. The root is added below only when requested, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_points_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.points_detail_list;
      RecyclerView pointsDetailList = rootView.findViewById(id);
      if (pointsDetailList == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails here only after both
      // children were found.
      return new PointsDetailBinding((LinearLayout) rootView, refreshLayout, pointsDetailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
