/*
 * Binds the title bar layout, a LinearLayout root containing an AppBarLayout, a Toolbar, two
 * ImageButtons, two TextViews and a plain View. inflate loads the layout and passes the root to
 * bind, which finds seven children by id in order and stops at the first one that is missing,
 * throwing an exception that names it. The container field is not looked up: it is the root
 * itself, so container and getRoot return the same object.
 */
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

public final class TitlebarBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final AppBarLayout appBarLayout;

  @androidx.annotation.NonNull
  public final ImageButton imgBtnSearch;

  @androidx.annotation.NonNull
  public final ImageButton imgBtnShare;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  /**
   * Kept as a plain View, so bind does no cast for it and any view type under that id is accepted.
   */
  @androidx.annotation.NonNull
  public final View toolbarBottomView;

  @androidx.annotation.NonNull
  public final TextView toolbarRightTitle;

  @androidx.annotation.NonNull
  public final TextView subTitle;

  /**
   * The same object as rootView, taken from the cast root in bind rather than from a child lookup.
   */
  @androidx.annotation.NonNull
  public final LinearLayout container;

  private TitlebarBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull AppBarLayout appBarLayout, @androidx.annotation.NonNull ImageButton imgBtnSearch,
      @androidx.annotation.NonNull ImageButton imgBtnShare, @androidx.annotation.NonNull Toolbar toolbar,
      @androidx.annotation.NonNull View toolbarBottomView, @androidx.annotation.NonNull TextView toolbarRightTitle,
      @androidx.annotation.NonNull TextView subTitle, @androidx.annotation.NonNull LinearLayout container) {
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
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TitlebarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TitlebarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root; it is added to
    // parent by hand only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TitlebarBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed check jumps past the return with id still set to the id just searched; later
    // lookups in the chain are skipped.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imgBtn_search;
      ImageButton imgBtnSearch = (ImageButton) rootView.findViewById(id);
      if (imgBtnSearch == null) {
        break missingId;
      }

      id = R.id.imgBtn_share;
      ImageButton imgBtnShare = (ImageButton) rootView.findViewById(id);
      if (imgBtnShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_bottom_view;
      // Only this lookup has no cast, matching the View field type; only a null result stops
      // binding.
      View toolbarBottomView = rootView.findViewById(id);
      if (toolbarBottomView == null) {
        break missingId;
      }

      id = R.id.toolbar_right_title;
      TextView toolbarRightTitle = (TextView) rootView.findViewById(id);
      if (toolbarRightTitle == null) {
        break missingId;
      }

      // Found by a numeric id rather than an R.id name; if the view is absent, id keeps that
      // number and the message below reports its resource name.
      id = 2131364012;
      TextView subTitle = (TextView) rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself, so it can never be missing
      // or trigger the exception.
      LinearLayout container = (LinearLayout) rootView;

      return new TitlebarBinding((LinearLayout) rootView, appBarLayout, imgBtnSearch, imgBtnShare,
          toolbar, toolbarBottomView, toolbarRightTitle, subTitle, container);
    }
    // Reached only after a break, with id set to the first child not found; getResourceName turns
    // it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
