package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import g.m0_2;
import g.o0_2;

import com.dormevia.mapp.R;

/**
 * A view binding class for the layout file {@code activity_information_detail_layout.xml}.
 */
public final class InformationDetailBinding implements q2.b {
  @m0_2
  private final RelativeLayout root;

  @m0_2
  public final SwipeRefreshLayout swipeRefreshLayout;

  @m0_2
  public final RecyclerView recyclerView;

  @m0_2
  public final TitlebarBinding titleBar;

  private InformationDetailBinding(@m0_2 RelativeLayout root,
      @m0_2 SwipeRefreshLayout swipeRefreshLayout, @m0_2 RecyclerView recyclerView,
      @m0_2 TitlebarBinding titleBar) {
    this.root = root;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @m0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @m0_2
  public static InformationDetailBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static InformationDetailBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment is done separately so bind gets the
    // screen root.
    View root = inflater.inflate(R.layout.activity_information_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static InformationDetailBinding bind(@m0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The search uses the include's own ID, title_bar_include, not any ID inside the included
      // layout.
      id = R.id.title_bar_include;
      // The include is found as a plain View and then handed to TitlebarBinding.bind. Only its
      // absence is reported by this method's message, and any exception from TitlebarBinding.bind
      // propagates unchanged.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // The nested binding is stored rather than the raw include view. Throws ClassCastException
      // if the root is not a RelativeLayout.
      return new InformationDetailBinding((RelativeLayout) rootView, swipeRefreshLayout,
          recyclerView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
