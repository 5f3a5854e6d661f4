/*
 * Collects the views of the activity_qfgroup_layout layout, whose root is a CoordinatorLayout,
 * into one object with a final field per required view. inflate builds the tree from the layout
 * resource and passes the root to bind. bind looks up each child by id in a fixed order and stops
 * at the first absent one, reporting it through a NullPointerException. Otherwise it passes every
 * view to the private constructor in field order. The instance cannot be changed after
 * construction, so picking up a different view tree means calling bind again.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomTextView;

/**
 * Some fields are named differently from their ids: shareButton is R.id.imgBtn_share and
 * headerText is R.id.toolbar_title. Match fields to the layout by id name, not by field name.
 */
public final class QfGroupBinding implements ViewBinding {
  /**
   * CoordinatorLayout root returned by getRoot; coordinator refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as CustomTextView, so the view with the answer_text_rl id must be that class or a
   * subclass. The generic findViewById result is assigned to this type in bind, so any other class
   * fails there with ClassCastException; the same holds for every typed field.
   */
  @NonNull
  public final CustomTextView answerTextRl;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView companyInclude;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout companyNumLl;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final CustomTextView dyTextRl;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final FrameLayout fragmentPersonal;

  @NonNull
  public final ImageView groupHeadBg;

  @NonNull
  public final RelativeLayout homePageRl;

  @NonNull
  public final ImageButton shareButton;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final CustomTextView newsTextRl;

  @NonNull
  public final ImageView titleCompanyLogo;

  @NonNull
  public final TextView titleCompanyName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so any view class can carry the toolbar_bottom_view id without a cast
   * failure.
   */
  @NonNull
  public final View toolbarBottomView;

  @NonNull
  public final TextView toolbarRightTitle;

  /**
   * Bound to R.id.toolbar_title, not to an id named after the field.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout topTool1;

  @NonNull
  public final LinearLayout topTool2;

  @NonNull
  public final CustomTextView videoTextRl;

  /**
   * Private, with parameters in field order, and filled only by bind. Adding or removing a view
   * means changing the field, this signature, the assignments and the call in bind together.
   */
  private QfGroupBinding(@NonNull CoordinatorLayout rootView, @NonNull CustomTextView answerTextRl,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView companyInclude, @NonNull ImageView companyLogo,
      @NonNull TextView companyName, @NonNull LinearLayout companyNumLl,
      @NonNull TextView companyTitle, @NonNull TextView contentNum,
      @NonNull CustomTextView dyTextRl, @NonNull TextView fansNum,
      @NonNull ImageView badgeImage, @NonNull TextView badgeText,
      @NonNull FrameLayout fragmentPersonal, @NonNull ImageView groupHeadBg,
      @NonNull RelativeLayout homePageRl, @NonNull ImageButton shareButton,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView moreImage,
      @NonNull CustomTextView newsTextRl, @NonNull ImageView titleCompanyLogo,
      @NonNull TextView titleCompanyName, @NonNull Toolbar toolbar,
      @NonNull View toolbarBottomView,
      @NonNull TextView toolbarRightTitle, @NonNull TextView headerText,
      @NonNull LinearLayout topTool1, @NonNull LinearLayout topTool2,
      @NonNull CustomTextView videoTextRl) {
    this.rootView = rootView;
    this.answerTextRl = answerTextRl;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.companyInclude = companyInclude;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.companyNumLl = companyNumLl;
    this.companyTitle = companyTitle;
    this.contentNum = contentNum;
    this.dyTextRl = dyTextRl;
    this.fansNum = fansNum;
    this.badgeImage = badgeImage;
    this.badgeText = badgeText;
    this.fragmentPersonal = fragmentPersonal;
    this.groupHeadBg = groupHeadBg;
    this.homePageRl = homePageRl;
    this.shareButton = shareButton;
    this.coordinator = coordinator;
    this.moreImage = moreImage;
    this.newsTextRl = newsTextRl;
    this.titleCompanyLogo = titleCompanyLogo;
    this.titleCompanyName = titleCompanyName;
    this.toolbar = toolbar;
    this.toolbarBottomView = toolbarBottomView;
    this.toolbarRightTitle = toolbarRightTitle;
    this.headerText = headerText;
    this.topTool1 = topTool1;
    this.topTool2 = topTool2;
    this.videoTextRl = videoTextRl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so parent only supplies layout
    // params. The explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qfgroup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so after a break id names the view that was
    // missing. For example, if every view through home_page_rl is present but imgBtn_share is not,
    // id is R.id.imgBtn_share and the later lookups never run.
    missingId: {
      id = R.id.answer_text_rl;
      // findViewById searches the whole tree under the root, so these views may be nested at any
      // depth, including inside the app bar and the toolbar.
      CustomTextView answerTextRl = rootView.findViewById(id);
      if (answerTextRl == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.company_include;
      TextView companyInclude = rootView.findViewById(id);
      if (companyInclude == null) {
        break missingId;
      }

      id = R.id.company_logo;
      ImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_num_ll;
      LinearLayout companyNumLl = rootView.findViewById(id);
      if (companyNumLl == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView companyTitle = rootView.findViewById(id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.content_num;
      TextView contentNum = rootView.findViewById(id);
      if (contentNum == null) {
        break missingId;
      }

      id = R.id.dy_text_rl;
      CustomTextView dyTextRl = rootView.findViewById(id);
      if (dyTextRl == null) {
        break missingId;
      }

      id = R.id.fans_num;
      TextView fansNum = rootView.findViewById(id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.badge_text;
      TextView badgeText = rootView.findViewById(id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.fragment_personal;
      FrameLayout fragmentPersonal = rootView.findViewById(id);
      if (fragmentPersonal == null) {
        break missingId;
      }

      id = R.id.group_head_bg;
      ImageView groupHeadBg = rootView.findViewById(id);
      if (groupHeadBg == null) {
        break missingId;
      }

      id = R.id.home_page_rl;
      RelativeLayout homePageRl = rootView.findViewById(id);
      if (homePageRl == null) {
        break missingId;
      }

      id = R.id.imgBtn_share;
      ImageButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup, so it cannot trigger the
      // missing-view path. If the root is not a CoordinatorLayout, this throws ClassCastException
      // before the remaining lookups run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.more_image;
      ImageView moreImage = rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.news_text_rl;
      CustomTextView newsTextRl = rootView.findViewById(id);
      if (newsTextRl == null) {
        break missingId;
      }

      id = R.id.title_company_logo;
      ImageView titleCompanyLogo = rootView.findViewById(id);
      if (titleCompanyLogo == null) {
        break missingId;
      }

      id = R.id.title_company_name;
      TextView titleCompanyName = rootView.findViewById(id);
      if (titleCompanyName == null) {
        break missingId;
      }

      // R.id.toolbar and R.id.toolbar_title are separate ids: the first is the appcompat Toolbar,
      // and the second goes into headerText further down.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_bottom_view;
      View toolbarBottomView = rootView.findViewById(id);
      if (toolbarBottomView == null) {
        break missingId;
      }

      id = R.id.toolbar_right_title;
      TextView toolbarRightTitle = rootView.findViewById(id);
      if (toolbarRightTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.top_tool_1;
      LinearLayout topTool1 = rootView.findViewById(id);
      if (topTool1 == null) {
        break missingId;
      }

      id = R.id.top_tool_2;
      LinearLayout topTool2 = rootView.findViewById(id);
      if (topTool2 == null) {
        break missingId;
      }

      id = R.id.video_text_rl;
      CustomTextView videoTextRl = rootView.findViewById(id);
      if (videoTextRl == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Views of the same type,
      // such as the many TextViews, would be swapped silently if this list were reordered, because
      // the compiler cannot tell them apart.
      return new QfGroupBinding((CoordinatorLayout) rootView, answerTextRl, appBarLayout,
          collapsingToolbar, companyInclude, companyLogo, companyName, companyNumLl, companyTitle,
          contentNum, dyTextRl, fansNum, badgeImage, badgeText, fragmentPersonal, groupHeadBg,
          homePageRl, shareButton, coordinator, moreImage, newsTextRl, titleCompanyLogo,
          titleCompanyName, toolbar, toolbarBottomView, toolbarRightTitle, headerText, topTool1,
          topTool2, videoTextRl);
    }
    // getResourceName gives the package:type/entry form of the failing id, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
