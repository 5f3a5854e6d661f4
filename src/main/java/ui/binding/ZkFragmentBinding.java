/*
 * Binds zk_fragment_layout: a LinearLayout root holding an ImageView, a CustomGridView, a TextView
 * and a SwipeRefreshLayout. inflate produces the root and bind resolves the four children. The
 * result is either a binding whose fields are all non-null or an exception naming the first absent
 * id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomGridView;

// [ViewBinding 实现文件]
/** zk fragment布局 */
public final class ZkFragmentBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull private final LinearLayout rootView;

  /** 普通图片 */
  @androidx.annotation.NonNull
  public final ImageView banner;

  /**
   * A project-specific grid type; the view under rs_gridView must be a CustomGridView, because the
   * generic findViewById assignment casts to it.
   */
  @androidx.annotation.NonNull
  public final CustomGridView rsGridView;

  @androidx.annotation.NonNull
  public final TextView rsMoreText;

  /** 下拉刷新控件 */
  @androidx.annotation.NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ZkFragmentBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView banner, @androidx.annotation.NonNull CustomGridView rsGridView,
      @androidx.annotation.NonNull TextView rsMoreText,
      @androidx.annotation.NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.rsGridView = rsGridView;
    this.rsMoreText = rsMoreText;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Searches banner_normal, rs_gridView, rs_more_text, then swipe_refresh_layout, updating id
   * before each search, so the thrown message names the first one absent.
   */
  public static @androidx.annotation.NonNull ZkFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // The field is named banner but is bound from R.id.banner_normal, so searches of the layout
      // XML must use banner_normal, not banner.
      id = R.id.banner_normal;
      ImageView banner = rootView.findViewById(R.id.banner_normal);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rs_gridView;
      CustomGridView rsGridView = rootView.findViewById(R.id.rs_gridView);
      if (rsGridView == null) {
        break missingId;
      }

      id = R.id.rs_more_text;
      TextView rsMoreText = rootView.findViewById(R.id.rs_more_text);
      if (rsMoreText == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ZkFragmentBinding((LinearLayout) rootView, banner, rsGridView, rsMoreText,
          swipeRefreshLayout);
    }
    // Reached only through a break, so id is one of the four ids above; getResourceName expands it
    // to package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static @androidx.annotation.NonNull ZkFragmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @androidx.annotation.NonNull ZkFragmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // [Inflate 流程]
    View root = inflater.inflate(R.layout.zk_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public @androidx.annotation.NonNull LinearLayout getRoot() {
    return rootView;
  }
}
