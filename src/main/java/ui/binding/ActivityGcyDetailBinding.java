/*
 * Holds direct, typed references to the children of the activity_gcy_detail layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree from that
 * resource and passes it to bind. bind finds each of the eighteen required children by ID in a
 * fixed order, stops at the first one absent, and only then calls the private constructor. Every
 * field is final and set once there, so a binding reflects the tree it was built from and does not
 * follow later replacement of child views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityGcyDetailBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; it is the very object passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox agreementBox;

  @NonNull
  public final TextView agreementXyText;

  @NonNull
  public final TextView agreementPriceXyText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LinearLayout ldbInfoLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final CoordinatorScrollview scrollView;

  @NonNull
  public final TextView playBackText;

  @NonNull
  public final TextView playIntroText;

  @NonNull
  public final TextView playPriceText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView topBanner;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever left null. Many
   * parameters share a type, so swapping two TextView or LinearLayout arguments would still
   * compile and silently bind the wrong views.
   */
  private ActivityGcyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox agreementBox, @NonNull TextView agreementXyText,
      @NonNull TextView agreementPriceXyText, @NonNull LinearLayout priceLayout,
      @NonNull LinearLayout buyLayout, @NonNull LinearLayout checkBoxLayout,
      @NonNull TextView discountText, @NonNull LinearLayout ldbInfoLayout,
      @NonNull TextView leftText, @NonNull View dividerLine,
      @NonNull CoordinatorScrollview scrollView, @NonNull TextView playBackText,
      @NonNull TextView playIntroText, @NonNull TextView playPriceText, @NonNull TextView rightText,
      @NonNull TabLayout tabLayout, @NonNull ImageView topBanner, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.agreementBox = agreementBox;
    this.agreementXyText = agreementXyText;
    this.agreementPriceXyText = agreementPriceXyText;
    this.priceLayout = priceLayout;
    this.buyLayout = buyLayout;
    this.checkBoxLayout = checkBoxLayout;
    this.discountText = discountText;
    this.ldbInfoLayout = ldbInfoLayout;
    this.leftText = leftText;
    this.dividerLine = dividerLine;
    this.scrollView = scrollView;
    this.playBackText = playBackText;
    this.playIntroText = playIntroText;
    this.playPriceText = playPriceText;
    this.rightText = rightText;
    this.tabLayout = tabLayout;
    this.topBanner = topBanner;
    this.viewPager = viewPager;
  }

  /**
   * Returns the stored root itself rather than a copy, so changes made through it affect the
   * displayed tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static ActivityGcyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false and attaches by hand afterwards, so bind receives
   * the layout's own root rather than the parent, while a given parent still supplies layout
   * parameters. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityGcyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gcy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree already holds these IDs, not only one from inflate. findViewById
   * searches rootView and its descendants and returns the first match; a match of the wrong type
   * makes the assignment throw ClassCastException.
   */
  @NonNull
  public static ActivityGcyDetailBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    // The labeled block sends every failed lookup to one shared error path with id still holding
    // the ID that failed. Example: agreement_box is found, agreement_xy is not, so id equals
    // R.id.agreement_xy and the exception names that resource.
    missingId: {
      id = R.id.agreement_box;
      CheckBox agreementBox = rootView.findViewById(id);
      if (agreementBox == null) {
        break missingId;
      }

      id = R.id.agreement_xy;
      TextView agreementXyText = rootView.findViewById(id);
      if (agreementXyText == null) {
        break missingId;
      }

      id = R.id.agreementprice_xy;
      TextView agreementPriceXyText = rootView.findViewById(id);
      if (agreementPriceXyText == null) {
        break missingId;
      }

      // This lookup uses a numeric literal instead of an R.id constant, so the compiler does
      // not tie it to a named entry. If no resource has this value, getResourceName throws
      // Resources.NotFoundException in place of the missing-view message.
      id = 2131362068;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.buyLayout;
      LinearLayout buyLayout = rootView.findViewById(id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.chexBoxLayout;
      LinearLayout checkBoxLayout = rootView.findViewById(id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.disTextView;
      TextView discountText = rootView.findViewById(id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.ldbInfoLayout;
      LinearLayout ldbInfoLayout = rootView.findViewById(id);
      if (ldbInfoLayout == null) {
        break missingId;
      }

      id = R.id.leftTextView;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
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

      id = R.id.playIntroTextView;
      TextView playIntroText = rootView.findViewById(id);
      if (playIntroText == null) {
        break missingId;
      }

      id = R.id.playPriceTextView;
      TextView playPriceText = rootView.findViewById(id);
      if (playPriceText == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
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

      id = R.id.viewpager2;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a missing child is reported before a root
      // of the wrong type, which would throw ClassCastException here.
      return new ActivityGcyDetailBinding((RelativeLayout) rootView, agreementBox, agreementXyText,
          agreementPriceXyText, priceLayout, buyLayout, checkBoxLayout, discountText, ldbInfoLayout,
          leftText, dividerLine, scrollView, playBackText, playIntroText, playPriceText, rightText,
          tabLayout, topBanner, viewPager);
    }
    // getResourceName gives the package:type/entry form, so the message names the absent view; the
    // unchecked NullPointerException leaves callers free not to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
