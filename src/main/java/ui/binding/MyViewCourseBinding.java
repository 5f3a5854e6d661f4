/*
 * Holds typed references to the views of R.layout.fragment_my_viewcourse under a RelativeLayout
 * root: two images, a SwipeRefreshLayout, a RecyclerView and a view with id view_line bound as a
 * plain View. inflate creates the tree, attaching it only when asked, and passes it to bind. bind
 * resolves the five ids in order and either returns a full binding or throws naming the first id
 * it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class MyViewCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView goBackTopImage;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so the layout may use any widget for view_line.
   */
  @NonNull
  public final View viewLine;

  private MyViewCourseBinding(@NonNull RelativeLayout root, @NonNull ImageView goBackTopImage,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageView questionImage,
      @NonNull RecyclerView recyclerView, @NonNull View viewLine) {
    this.root = root;
    this.goBackTopImage = goBackTopImage;
    this.refreshLayout = refreshLayout;
    this.questionImage = questionImage;
    this.recyclerView = recyclerView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyViewCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyViewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens below with addView, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_my_viewcourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyViewCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field goBackTopImage is found under the id go_back_top_view; a change to either the
      // field or the layout id must keep this lookup in step.
      id = R.id.go_back_top_view;
      ImageView goBackTopImage = (ImageView) rootView.findViewById(id);
      if (goBackTopImage == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = (ImageView) rootView.findViewById(id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views; the cast requires the layout
      // root to be a RelativeLayout.
      return new MyViewCourseBinding((RelativeLayout) rootView, goBackTopImage, refreshLayout,
          questionImage, recyclerView, viewLine);
    }
    // A break from any lookup lands here with id still holding the failed id, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
