/*
 * Gives typed access to the views of the group details layout. The inflate methods build the view
 * tree from that layout, and bind looks up twenty-seven child views by id in a fixed order. It
 * stores them, with the root cast to FrameLayout, in final fields. Callers get an instance only
 * through inflate or bind, then use getRoot to place the tree and the public fields to fill it. If
 * any id is absent, bind throws a NullPointerException naming the first one missed, so no partly
 * filled binding is ever returned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dormevia.mapp.R;

/**
 * All fields are final and set once in the private constructor, so an instance stays tied to the
 * tree it was bound to.
 */
public final class GroupDetailsActivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the type to FrameLayout instead of View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView aboutImageTab;

  @NonNull
  public final TextView aboutLabel;

  @NonNull
  public final RelativeLayout aboutContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final RelativeLayout allInfoLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRightTitle;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView videoImageTab;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private GroupDetailsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView aboutImageTab, @NonNull TextView aboutLabel,
      @NonNull RelativeLayout aboutContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView coverImage,
      @NonNull ImageView bannerImage, @NonNull ImageView menuIcon,
      @NonNull LinearLayout tabContainer, @NonNull TextView tabTitle,
      @NonNull ImageButton shareButton, @NonNull ImageView moreIcon, @NonNull ImageView avatarImage,
      @NonNull TextView nameText, @NonNull RelativeLayout infoContainer,
      @NonNull TextView infoText, @NonNull RelativeLayout allInfoLayout,
      @NonNull TextView descText, @NonNull Toolbar toolbar, @NonNull TextView toolbarRightTitle,
      @NonNull TextView toolbarSubtitle, @NonNull View divider, @NonNull ImageView videoImageTab,
      @NonNull TextView videoText, @NonNull RelativeLayout videoContainer,
      @NonNull TextView videoTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.aboutImageTab = aboutImageTab;
    this.aboutLabel = aboutLabel;
    this.aboutContainer = aboutContainer;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coverImage = coverImage;
    this.bannerImage = bannerImage;
    this.menuIcon = menuIcon;
    this.tabContainer = tabContainer;
    this.tabTitle = tabTitle;
    this.shareButton = shareButton;
    this.moreIcon = moreIcon;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.infoContainer = infoContainer;
    this.infoText = infoText;
    this.allInfoLayout = allInfoLayout;
    this.descText = descText;
    this.toolbar = toolbar;
    this.toolbarRightTitle = toolbarRightTitle;
    this.toolbarSubtitle = toolbarSubtitle;
    this.divider = divider;
    this.videoImageTab = videoImageTab;
    this.videoText = videoText;
    this.videoContainer = videoContainer;
    this.videoTitle = videoTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same FrameLayout that bind received; every public field refers to a view inside
   * this tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot itself.
   */
  @NonNull
  public static GroupDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static GroupDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent. The
    // returned view is then the layout's own root, which bind needs, and not the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_group_details_layout, parent, false);
    // The add is done by hand after inflation, so both paths end in the same bind call on the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as well as one from inflate. rootView must be the
   * FrameLayout root of this layout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static GroupDetailsActivityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so the code after
    // it runs only when a view is missing. The scan stops at the first null: if both
    // about_image_tab and about_label were absent, only about_image_tab would be reported.
    missingId: {
      id = R.id.about_image_tab;
      ImageView aboutImageTab = rootView.findViewById(R.id.about_image_tab);
      if (aboutImageTab == null) {
        break missingId;
      }

      id = R.id.about_label;
      TextView aboutLabel = rootView.findViewById(R.id.about_label);
      if (aboutLabel == null) {
        break missingId;
      }

      id = R.id.about_container;
      RelativeLayout aboutContainer = rootView.findViewById(R.id.about_container);
      if (aboutContainer == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(R.id.cover_image);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = rootView.findViewById(R.id.banner_image);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = rootView.findViewById(R.id.menu_icon);
      if (menuIcon == null) {
        break missingId;
      }

      // Ids need not match field names: common_server_tabContainer goes to tabContainer, and below
      // imgBtn_share, rl_info and rl_allinfo go to shareButton, infoContainer and allInfoLayout.
      id = R.id.common_server_tabContainer;
      LinearLayout tabContainer = rootView.findViewById(R.id.common_server_tabContainer);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.common_server_tabTitle;
      TextView tabTitle = rootView.findViewById(R.id.common_server_tabTitle);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.imgBtn_share;
      ImageButton shareButton = rootView.findViewById(R.id.imgBtn_share);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = rootView.findViewById(R.id.more_icon);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = rootView.findViewById(R.id.avatar_image);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(R.id.name_text);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout infoContainer = rootView.findViewById(R.id.rl_info);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = rootView.findViewById(R.id.info_text);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.rl_allinfo;
      RelativeLayout allInfoLayout = rootView.findViewById(R.id.rl_allinfo);
      if (allInfoLayout == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = rootView.findViewById(R.id.desc_text);
      if (descText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_right_title;
      TextView toolbarRightTitle = rootView.findViewById(R.id.toolbar_right_title);
      if (toolbarRightTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = rootView.findViewById(R.id.toolbar_subtitle);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type carrying this id passes the check.
      id = R.id.toolbar_content_bottom_divider;
      View divider = rootView.findViewById(R.id.toolbar_content_bottom_divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.video_image_tab;
      ImageView videoImageTab = rootView.findViewById(R.id.video_image_tab);
      if (videoImageTab == null) {
        break missingId;
      }

      // The id video_label is stored in videoText, so an error for this view names video_label.
      id = R.id.video_label;
      TextView videoText = rootView.findViewById(R.id.video_label);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.video_container;
      RelativeLayout videoContainer = rootView.findViewById(R.id.video_container);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(R.id.video_title);
      if (videoTitle == null) {
        break missingId;
      }

      // The last lookup; the id view_page is held as viewPager.
      id = R.id.view_page;
      ViewPager viewPager = rootView.findViewById(R.id.view_page);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The root's type is first checked by
      // this cast, so a root that is not a FrameLayout fails here with ClassCastException instead
      // of the missing-view message.
      return new GroupDetailsActivityBinding((FrameLayout) rootView, aboutImageTab, aboutLabel,
          aboutContainer, appBarLayout, collapsingToolbar, coverImage, bannerImage, menuIcon,
          tabContainer, tabTitle, shareButton, moreIcon, avatarImage, nameText, infoContainer,
          infoText, allInfoLayout, descText, toolbar, toolbarRightTitle, toolbarSubtitle, divider,
          videoImageTab, videoText, videoContainer, videoTitle, viewPager);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/name form. The local name can match the block label because labels
    // live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate goes through bind as well, so a layout lacking any of these ids fails when the
    // binding is created, not when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
