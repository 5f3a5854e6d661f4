/*
 * Wraps the my_group_fragment_layout tree in a binding that holds the root RelativeLayout plus six
 * child views, among them a SwipeRefreshLayout and a RecyclerView. Either inflate overload creates
 * the tree and passes it to bind. bind can also be used on a root that already exists. bind
 * resolves each child by ID in a fixed order and throws a NullPointerException naming the first ID
 * it cannot find. A binding that is returned therefore never holds a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class MyGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView goBackTopView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so any view class carrying view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private MyGroupFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView goBackTopView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout noDataLayout, @NonNull ImageView questionImage,
      @NonNull RecyclerView recyclerView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.goBackTopView = goBackTopView;
    this.swipeRefresh = swipeRefresh;
    this.noDataLayout = noDataLayout;
    this.questionImage = questionImage;
    this.recyclerView = recyclerView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), for callers that have no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the layout root. When attachToParent is
    // true, the root is added explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.my_group_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGroupFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the view that was not
    // found. For example, if swipe_refresh is absent, go_back_top_view has already resolved, id
    // holds R.id.swipe_refresh, and the four later lookups never run.
    missingId: {
      id = R.id.go_back_top_view;
      ImageView goBackTopView = rootView.findViewById(id);
      if (goBackTopView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.no_data_ll;
      LinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = rootView.findViewById(id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new MyGroupFragmentBinding((RelativeLayout) rootView, goBackTopView, swipeRefresh,
          noDataLayout, questionImage, recyclerView, viewLine);
    }
    // Reached only through a break out of the labeled block. getResourceName turns the ID into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
