/*
 * Collects the fourteen named views of the activity_my_certlist layout under a ConstraintLayout
 * root, among them a SwipeRefreshLayout, a RecyclerView, a PhotoView and a Guideline. inflate
 * hands the new root to bind, which looks up every id in turn and stops at the first one absent,
 * so a holder exists only when all fourteen were found. The private constructor then stores each
 * view in a public final field, and getRoot returns the root typed as ConstraintLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.dormevia.mapp.R;

public final class MyCertListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; bind casts the root View
   * once, when it constructs the holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView certNumTextView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * A Guideline is a View, so findViewById finds it like the other views, even though it only
   * positions constraints and draws nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView nickTextView;

  @NonNull
  public final ConstraintLayout photoLayout;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final TextView titTextView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private so only bind constructs one; it takes the root plus the fourteen views in field order.
   */
  private MyCertListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImageView,
      @NonNull TextView certNumTextView, @NonNull ImageView closeImageView,
      @NonNull Guideline guidelineEnd, @NonNull ImageView headImageView,
      @NonNull ImageView iconImageView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView nickTextView, @NonNull ConstraintLayout photoLayout,
      @NonNull PhotoView photoView, @NonNull RecyclerView recyclerView,
      @NonNull TextView saveTextView, @NonNull TextView titTextView,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.certNumTextView = certNumTextView;
    this.closeImageView = closeImageView;
    this.guidelineEnd = guidelineEnd;
    this.headImageView = headImageView;
    this.iconImageView = iconImageView;
    this.refreshLayout = refreshLayout;
    this.nickTextView = nickTextView;
    this.photoLayout = photoLayout;
    this.photoView = photoView;
    this.recyclerView = recyclerView;
    this.saveTextView = saveTextView;
    this.titTextView = titTextView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload, parent is null, so the root's layout_ attributes are not
    // turned into layout parameters.
    View root = inflater.inflate(R.layout.activity_my_certlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCertListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one breaks out and is reported by name.
    int id;
    // Order matters only for the message. Ids are tried from backImageView first to topLayout
    // last, so if both refresh_layout and photo_view are absent, the exception names
    // refresh_layout, the earlier of the two.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.certNumTextView;
      TextView certNumTextView = rootView.findViewById(id);
      if (certNumTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.headImageView;
      ImageView headImageView = rootView.findViewById(id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      // refresh_layout and recycler_view use snake_case ids while their fields are camelCase.
      // PointsDetailBinding also looks up the refresh_layout id, each binding within its own root.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.nickTextView;
      TextView nickTextView = rootView.findViewById(id);
      if (nickTextView == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      ConstraintLayout photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveTextView;
      TextView saveTextView = rootView.findViewById(id);
      if (saveTextView == null) {
        break missingId;
      }

      id = R.id.titTextView;
      TextView titTextView = rootView.findViewById(id);
      if (titTextView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Fourteen views in constructor order. Swapping two arguments of the same type, such as the
      // ImageViews, would still compile but put views in the wrong fields.
      return new MyCertListBinding((ConstraintLayout) rootView, backImageView, certNumTextView,
          closeImageView, guidelineEnd, headImageView, iconImageView, refreshLayout, nickTextView,
          photoLayout, photoView, recyclerView, saveTextView, titTextView, topLayout);
    }
    // Only the first missing id is reported; ids after it were never tried and may also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
