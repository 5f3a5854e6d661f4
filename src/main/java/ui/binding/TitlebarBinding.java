package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.dormevia.mapp.R;

/**
 * Binding for the title bar layout. Besides the looked-up children, it exposes the root a second
 * time as container.
 */
public final class TitlebarBinding implements q2.b {
  @g.m0_2
  private final LinearLayout rootView;

  @g.m0_2
  public final AppBarLayout appBarLayout;

  @g.m0_2
  public final ImageButton imgBtnSearch;

  @g.m0_2
  public final ImageButton imgBtnShare;

  @g.m0_2
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so the layout may use any view class for this child.
   */
  @g.m0_2
  public final View toolbarBottomView;

  @g.m0_2
  public final TextView toolbarRightTitle;

  @g.m0_2
  public final TextView subTitle;

  @g.m0_2
  public final LinearLayout container;

  private TitlebarBinding(@g.m0_2 LinearLayout rootView,
      @g.m0_2 AppBarLayout appBarLayout, @g.m0_2 ImageButton imgBtnSearch,
      @g.m0_2 ImageButton imgBtnShare, @g.m0_2 Toolbar toolbar,
      @g.m0_2 View toolbarBottomView, @g.m0_2 TextView toolbarRightTitle,
      @g.m0_2 TextView subTitle, @g.m0_2 LinearLayout container) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgBtnSearch = imgBtnSearch;
    this.imgBtnShare = imgBtnShare;
    this.toolbar = toolbar;
    this.toolbarBottomView = toolbarBottomView;
    this.toolbarRightTitle = toolbarRightTitle;
    this.subTitle = subTitle;
    this.container = container;
  }

  @Override
  @g.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g.m0_2
  public static TitlebarBinding inflate(@g.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g.m0_2
  public static TitlebarBinding inflate(@g.m0_2 LayoutInflater inflater,
      @g.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root, not parent.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g.m0_2
  public static TitlebarBinding bind(@g.m0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.ViewIds.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.imgBtn_search;
      ImageButton imgBtnSearch = (ImageButton) rootView.findViewById(id);
      if (imgBtnSearch == null) {
        break missingId;
      }

      id = R.ViewIds.imgBtn_share;
      ImageButton imgBtnShare = (ImageButton) rootView.findViewById(id);
      if (imgBtnShare == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_bottom_view;
      // No cast here, so unlike the other lookups this one can only fail by being absent.
      View toolbarBottomView = rootView.findViewById(id);
      if (toolbarBottomView == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_right_title;
      TextView toolbarRightTitle = (TextView) rootView.findViewById(id);
      if (toolbarRightTitle == null) {
        break missingId;
      }

      // A literal id does not follow R when resources are regenerated. A mismatch is reported as a
      // missing view.
      id = 2131364012;
      TextView subTitle = (TextView) rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // container is the root itself, not a looked-up child. It is the same object getRoot()
      // returns and can never be reported missing, but the root must be a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new TitlebarBinding((LinearLayout) rootView, appBarLayout, imgBtnSearch, imgBtnShare,
          toolbar, toolbarBottomView, toolbarRightTitle, subTitle, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
