/*
 * Collects the views of a class home screen layout whose root is a SwipeRefreshLayout holding
 * three RecyclerViews, a ScrollView and two layouts. bind looks up each required child by id in a
 * fixed order, throws with the resource name of the first one it cannot find, and passes the rest
 * to the private constructor. The root is exposed twice, through getRoot and through
 * refreshLayout, since both come from casting the same rootView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class FragmentClassHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootLayout;

  @NonNull
  public final RecyclerView classRecyclerView;

  @NonNull
  public final RelativeLayout homePageLayout;

  @NonNull
  public final RecyclerView jobRecyclerView;

  /**
   * Same object as rootLayout; bind takes it from the root cast rather than looking it up by id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView obtainRecyclerView;

  @NonNull
  public final ScrollView secondClassScrollView;

  @NonNull
  public final LinearLayout tabClassLayout;

  private FragmentClassHomeBinding(@NonNull SwipeRefreshLayout rootLayout,
      @NonNull RecyclerView classRecyclerView, @NonNull RelativeLayout homePageLayout,
      @NonNull RecyclerView jobRecyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView obtainRecyclerView, @NonNull ScrollView secondClassScrollView,
      @NonNull LinearLayout tabClassLayout) {
    this.rootLayout = rootLayout;
    this.classRecyclerView = classRecyclerView;
    this.homePageLayout = homePageLayout;
    this.jobRecyclerView = jobRecyclerView;
    this.refreshLayout = refreshLayout;
    this.obtainRecyclerView = obtainRecyclerView;
    this.secondClassScrollView = secondClassScrollView;
    this.tabClassLayout = tabClassLayout;
  }

  /**
   * Returns the top of the tree, the refresh container that wraps all other fields.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentClassHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attachToRoot is always
    // false and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_class_home_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassHomeBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named.
    int id;
    // A break lands on the throw with id still naming the lookup that returned null; for instance,
    // a missing home_page_rl after a found class_recyclerView reports home_page_rl.
    missingId: {
      id = R.id.class_recyclerView;
      RecyclerView classRecyclerView = rootView.findViewById(R.id.class_recyclerView);
      if (classRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_page_rl;
      RelativeLayout homePageLayout = rootView.findViewById(R.id.home_page_rl);
      if (homePageLayout == null) {
        break missingId;
      }

      id = R.id.job_recyclerView;
      RecyclerView jobRecyclerView = rootView.findViewById(R.id.job_recyclerView);
      if (jobRecyclerView == null) {
        break missingId;
      }

      // No id is recorded because nothing is looked up: the root itself is the refresh layout, and
      // if it is another class the cast throws ClassCastException before the later lookups run.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.obtain_recyclerView;
      RecyclerView obtainRecyclerView = rootView.findViewById(R.id.obtain_recyclerView);
      if (obtainRecyclerView == null) {
        break missingId;
      }

      id = R.id.second_class_scrollView;
      ScrollView secondClassScrollView = rootView.findViewById(R.id.second_class_scrollView);
      if (secondClassScrollView == null) {
        break missingId;
      }

      id = R.id.tab_class_ll;
      LinearLayout tabClassLayout = rootView.findViewById(R.id.tab_class_ll);
      if (tabClassLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView is cast once more here for
      // rootLayout.
      return new FragmentClassHomeBinding((SwipeRefreshLayout) rootView, classRecyclerView,
          homePageLayout, jobRecyclerView, refreshLayout, obtainRecyclerView,
          secondClassScrollView, tabClassLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
