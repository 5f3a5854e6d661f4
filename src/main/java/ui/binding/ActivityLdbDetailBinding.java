/*
 * Gives typed access to the fifteen required children of the activity_ldb_detail layout and to its
 * RelativeLayout root. The inflate overloads build the tree from that resource and hand it to
 * bind. bind checks each child by ID in a fixed order and throws on the first one absent, so a
 * constructed binding never holds a null view. All fields are final and assigned once in the
 * private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CoordinatorScrollview;

public final class ActivityLdbDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView botTitleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout ldbInfoLayout;

  /**
   * lineView comes from R.id.line and lineSecondView from R.id.lineView, so the field names do not
   * follow the resource names; check bind before renaming either.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineSecondView;

  @NonNull
  public final RelativeLayout noCourseLayout;

  @NonNull
  public final CoordinatorScrollview scrollView;

  @NonNull
  public final TextView playBackText;

  @NonNull
  public final TextView playPriceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final LinearLayout studyLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView topBanner;

  @NonNull
  public final TextView topTitleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind once every view was found. Two View parameters and several TextView
   * parameters share types, so a swapped argument compiles and quietly binds the wrong view.
   */
  private ActivityLdbDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView botTitleText, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayout ldbInfoLayout, @NonNull View lineView, @NonNull View lineSecondView,
      @NonNull RelativeLayout noCourseLayout, @NonNull CoordinatorScrollview scrollView,
      @NonNull TextView playBackText, @NonNull TextView playPriceText,
      @NonNull TextView originalPriceText, @NonNull LinearLayout studyLayout,
      @NonNull TabLayout tabLayout, @NonNull ImageView topBanner, @NonNull TextView topTitleText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.botTitleText = botTitleText;
    this.headerLayout = headerLayout;
    this.ldbInfoLayout = ldbInfoLayout;
    this.lineView = lineView;
    this.lineSecondView = lineSecondView;
    this.noCourseLayout = noCourseLayout;
    this.scrollView = scrollView;
    this.playBackText = playBackText;
    this.playPriceText = playPriceText;
    this.originalPriceText = originalPriceText;
    this.studyLayout = studyLayout;
    this.tabLayout = tabLayout;
    this.topBanner = topBanner;
    this.topTitleText = topTitleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdbDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so that bind gets the layout's root, not the parent; a non-null
   * parent is required when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityLdbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ldb_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants; a view found under an ID but of another type
   * makes the assignment throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityLdbDetailBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.botTitleTextView;
      TextView botTitleText = rootView.findViewById(id);
      if (botTitleText == null) {
        break missingId;
      }

      // Uses the same numeric literal as the priceLayout lookup in ActivityGcyDetailBinding, here
      // expecting a RelativeLayout. If no resource carries that value, getResourceName throws
      // Resources.NotFoundException instead of the missing-view message.
      id = 2131362068;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ldbInfoLayout;
      LinearLayout ldbInfoLayout = rootView.findViewById(id);
      if (ldbInfoLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineSecondView = rootView.findViewById(id);
      if (lineSecondView == null) {
        break missingId;
      }

      id = R.id.noCourseLayout;
      RelativeLayout noCourseLayout = rootView.findViewById(id);
      if (noCourseLayout == null) {
        break missingId;
      }

      id = R.id.observableScrollView;
      CoordinatorScrollview scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.playBackTextView;
      TextView playBackText = rootView.findViewById(id);
      if (playBackText == null) {
        break missingId;
      }

      id = R.id.playPriceTextView;
      TextView playPriceText = rootView.findViewById(id);
      if (playPriceText == null) {
        break missingId;
      }

      // Another numeric literal rather than an R.id constant, with the same effect on error
      // reporting when no resource carries it.
      id = 2131363426;
      TextView originalPriceText = rootView.findViewById(id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.studyLayout;
      LinearLayout studyLayout = rootView.findViewById(id);
      if (studyLayout == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topBanner;
      ImageView topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.topTitleTextView;
      TextView topTitleText = rootView.findViewById(id);
      if (topTitleText == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ActivityLdbDetailBinding((RelativeLayout) rootView, botTitleText, headerLayout,
          ldbInfoLayout, lineView, lineSecondView, noCourseLayout, scrollView, playBackText,
          playPriceText, originalPriceText, studyLayout, tabLayout, topBanner, topTitleText,
          viewPager);
    }
    // id still holds the ID of the first lookup that failed, so the message names exactly one view
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
