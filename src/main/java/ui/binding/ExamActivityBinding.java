/*
 * Binds the views of the activity_exam layout to typed, final fields so callers reach the toolbar,
 * pager, counters and share button without doing their own lookups. An instance comes from inflate
 * or inflateWithParent, which build the view tree and pass it to bind, or from calling bind
 * directly on an already inflated root. bind looks up each required ID in a fixed order and either
 * builds the binding or throws on the first ID it cannot find. The root must be a FrameLayout,
 * because bind casts it to one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dormevia.mapp.R;

/**
 * A view binding for a content view inflated from {@code layout/activity_exam.xml}.
 */
public final class ExamActivityBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed only through getRoot, which narrows the return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView errorCountsText;

  @NonNull
  public final ViewPager examPager;

  @NonNull
  public final TextView examProgressText;

  @NonNull
  public final LinearLayout examTipFrame;

  @NonNull
  public final TextView finishExamText;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView rightCountsText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarBottomView;

  @NonNull
  public final TextView toolbarRightTitle;

  @NonNull
  public final TextView secondaryTitleText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ExamActivityBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView errorCountsText, @NonNull ViewPager examPager,
      @NonNull TextView examProgressText, @NonNull LinearLayout examTipFrame,
      @NonNull TextView finishExamText, @NonNull ImageButton shareButton,
      @NonNull TextView rightCountsText, @NonNull Toolbar toolbar,
      @NonNull View toolbarBottomView, @NonNull TextView toolbarRightTitle,
      @NonNull TextView secondaryTitleText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorCountsText = errorCountsText;
    this.examPager = examPager;
    this.examProgressText = examProgressText;
    this.examTipFrame = examTipFrame;
    this.finishExamText = finishExamText;
    this.shareButton = shareButton;
    this.rightCountsText = rightCountsText;
    this.toolbar = toolbar;
    this.toolbarBottomView = toolbarBottomView;
    this.toolbarRightTitle = toolbarRightTitle;
    this.secondaryTitleText = secondaryTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from xml.
   *
   * @param layoutInflater the layout inflater.
   */
  @NonNull
  public static ExamActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a container, and
    // the root is attached nowhere. The caller must add getRoot() to a window or view itself.
    return inflateWithParent(layoutInflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from xml attached to
   * a parent.
   *
   * @param layoutInflater the layout inflater.
   * @param parent the parent viewgroup.
   * @param attachToParent true if should attach to root.
   */
  @NonNull
  public static ExamActivityBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent is still passed so it can generate
    // LayoutParams for the root. Because attaching is done by hand below, the view handed to bind
    // is always the layout root, not the parent.
    View view = layoutInflater.inflate(R.layout.activity_exam, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an XML view to the Java binding.
   *
   * @param rootView the view to bind.
   * @return a binding ready for use.
   * @throws NullPointerException if there are missing IDs expected after binding.
   */
  @NonNull
  public static ExamActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed.
    int id;
    // The first null lookup breaks out and skips the rest, so reaching the return means all twelve
    // views were found. For example, if exam_pager is absent, the two lookups before it succeed,
    // the break leaves id equal to R.id.exam_pager, and the message names that ID.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.error_counts_text;
      TextView errorCountsText = rootView.findViewById(id);
      if (errorCountsText == null) {
        break missingId;
      }

      id = R.id.exam_pager;
      ViewPager examPager = rootView.findViewById(id);
      if (examPager == null) {
        break missingId;
      }

      id = R.id.exam_progress_text;
      TextView examProgressText = rootView.findViewById(id);
      if (examProgressText == null) {
        break missingId;
      }

      id = R.id.exam_tip_frame;
      LinearLayout examTipFrame = rootView.findViewById(id);
      if (examTipFrame == null) {
        break missingId;
      }

      id = R.id.finish_exam_text;
      TextView finishExamText = rootView.findViewById(id);
      if (finishExamText == null) {
        break missingId;
      }

      // The resource ID is imgBtn_share while the field is shareButton, so searching the layout
      // for the field name will not find it.
      id = R.id.imgBtn_share;
      ImageButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.right_counts_text;
      TextView rightCountsText = rootView.findViewById(id);
      if (rightCountsText == null) {
        break missingId;
      }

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

      id = R.id.secondary_title_text;
      TextView secondaryTitleText = rootView.findViewById(id);
      if (secondaryTitleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a FrameLayout.
      return new ExamActivityBinding((FrameLayout) rootView, appBarLayout, errorCountsText,
          examPager, examProgressText, examTipFrame, finishExamText, shareButton, rightCountsText,
          toolbar, toolbarBottomView, toolbarRightTitle, secondaryTitleText);
    }
    // Turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
