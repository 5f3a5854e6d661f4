/*
 * Gives typed access to the twelve child views of the activity_ldb_studymain layout, whose root is
 * a ConstraintLayout. Every path to an instance goes through bind. bind looks up each view by an
 * ID spelled like its field, in declaration order. It either returns a fully filled instance or
 * throws a NullPointerException that names the first ID it could not find. The fields are final,
 * so an instance keeps pointing to the same view objects for its whole life.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class LdbStudyMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseTextView;

  /**
   * A ConstraintLayout Guideline held like the other views; if guidelineCenter is missing, bind
   * fails just as it would for a missing visible view.
   */
  @NonNull
  public final Guideline guidelineCenter;

  /**
   * Typed as plain View, so any view class carrying the ID lineView satisfies bind; no narrower
   * cast is applied.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView noTipTextView;

  /**
   * Typed ConstraintLayout, so the view with ID nodataLayout must be a ConstraintLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout nodataLayout;

  /**
   * Only found here; nothing in this class sets an adapter on it.
   */
  @NonNull
  public final RecyclerView praRecyclerView;

  @NonNull
  public final TextView praTextView;

  @NonNull
  public final TextView serviceTextView;

  /**
   * The field name matches the layout ID textView2 exactly, so renaming the ID in XML requires the
   * same rename here.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout topBannerLayout;

  @NonNull
  public final ImageView topLeftBanner;

  @NonNull
  public final ImageView topRightBanner;

  private LdbStudyMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseTextView, @NonNull Guideline guidelineCenter,
      @NonNull View lineView, @NonNull TextView noTipTextView,
      @NonNull ConstraintLayout nodataLayout,
      @NonNull RecyclerView praRecyclerView, @NonNull TextView praTextView,
      @NonNull TextView serviceTextView, @NonNull TextView textView2,
      @NonNull ConstraintLayout topBannerLayout, @NonNull ImageView topLeftBanner,
      @NonNull ImageView topRightBanner) {
    this.rootView = rootView;
    this.courseTextView = courseTextView;
    this.guidelineCenter = guidelineCenter;
    this.lineView = lineView;
    this.noTipTextView = noTipTextView;
    this.nodataLayout = nodataLayout;
    this.praRecyclerView = praRecyclerView;
    this.praTextView = praTextView;
    this.serviceTextView = serviceTextView;
    this.textView2 = textView2;
    this.topBannerLayout = topBannerLayout;
    this.topLeftBanner = topLeftBanner;
    this.topRightBanner = topRightBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdbStudyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters until the caller
    // adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdbStudyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is this layout's
    // root, which bind needs. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ldb_studymain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdbStudyMainBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path can report which view was absent.
    int id;
    // Each failed check breaks out of this block to the error path; on success the return inside
    // the block skips that path.
    missingId: {
      id = R.id.courseTextView;
      TextView courseTextView = rootView.findViewById(R.id.courseTextView);
      if (courseTextView == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = rootView.findViewById(R.id.guidelineCenter);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(R.id.lineView);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.noTipTextView;
      TextView noTipTextView = rootView.findViewById(R.id.noTipTextView);
      if (noTipTextView == null) {
        break missingId;
      }

      id = R.id.nodataLayout;
      ConstraintLayout nodataLayout = rootView.findViewById(R.id.nodataLayout);
      if (nodataLayout == null) {
        break missingId;
      }

      id = R.id.praRecyclerView;
      RecyclerView praRecyclerView = rootView.findViewById(R.id.praRecyclerView);
      if (praRecyclerView == null) {
        break missingId;
      }

      id = R.id.praTextView;
      TextView praTextView = rootView.findViewById(R.id.praTextView);
      if (praTextView == null) {
        break missingId;
      }

      id = R.id.serviceTextView;
      TextView serviceTextView = rootView.findViewById(R.id.serviceTextView);
      if (serviceTextView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.topBannerLayout;
      ConstraintLayout topBannerLayout = rootView.findViewById(R.id.topBannerLayout);
      if (topBannerLayout == null) {
        break missingId;
      }

      id = R.id.topLeftBanner;
      ImageView topLeftBanner = rootView.findViewById(R.id.topLeftBanner);
      if (topLeftBanner == null) {
        break missingId;
      }

      id = R.id.topRightBanner;
      ImageView topRightBanner = rootView.findViewById(R.id.topRightBanner);
      if (topRightBanner == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LdbStudyMainBinding((ConstraintLayout) rootView, courseTextView, guidelineCenter,
          lineView, noTipTextView, nodataLayout, praRecyclerView, praTextView, serviceTextView,
          textView2, topBannerLayout, topLeftBanner, topRightBanner);
    }
    // The resource name comes from the last ID assigned, so, for example, if praRecyclerView is
    // the first absent view, its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
