/*
 * Binds the views of activity_dt_detail_layout: a SwipeRefreshLayout, a RecyclerView and an
 * included title bar whose own children are bound through TitlebarBinding. Inflation feeds bind,
 * which resolves the three views in order and then nests the title-bar binding. Callers reach the
 * title-bar children through titleBar rather than through the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevia.mapp.R;

// [ViewBinding 实现文件]
/** 动态详情 */
public final class ActivityDtDetailBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding rather than a View, built from the view found under title_bar_include.
   */
  @androidx.annotation.NonNull
  public final TitlebarBinding titleBar;

  private ActivityDtDetailBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull SwipeRefreshLayout swipeRefreshLayout,
      @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public static @androidx.annotation.NonNull ActivityDtDetailBinding bind(
      @androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // Looked up by a literal numeric id rather than an R.id constant; the same value is what
      // getResourceName reports if this lookup fails.
      id = 2131363074;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = 2131363527;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      // The view found under title_bar_include is the one TitlebarBinding.bind receives as its
      // root.
      View titleBar = rootView.findViewById(R.id.title_bar_include);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the included root was found. Any exception from TitlebarBinding.bind is
      // not caught here and does not go through the missing-id message below.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      return new ActivityDtDetailBinding((RelativeLayout) rootView, swipeRefreshLayout, recyclerView,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static @androidx.annotation.NonNull ActivityDtDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. Passing
   * parent while inflating with attachToRoot false still lets the inflater build the root's layout
   * params from that parent.
   */
  public static @androidx.annotation.NonNull ActivityDtDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // [Inflate 流程]
    View root = inflater.inflate(R.layout.activity_dt_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public @androidx.annotation.NonNull RelativeLayout getRoot() {
    return rootView;
  }
}
