/*
 * Binds the views of the fragment_new_brivizo layout. Its ConstraintLayout root holds a
 * swipe-to-refresh area with an ObservableScrollView, user info, banner and head images, several
 * text views, a button row, a progress bar and a web view. Both inflate overloads lead into bind,
 * which looks up fifteen children by id, stops at the first missing one and throws with its
 * resource name. The root also serves as contentLayout, so two fields refer to the same view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.ObservableScrollView;

/**
 * Holds the views of fragment_new_brivizo. bind checks every field for null before the constructor
 * runs.
 */
public final class BriviZoBinding implements ViewBinding {
  /**
   * The same object as contentLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView appKfText;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final TextView buyText;

  /**
   * Bound to R.id.guidelineCenter, a layout helper that positions other views rather than drawing
   * anything.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView liveListText;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView pubWebView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and root are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout scrollLayout;

  /**
   * Bound to R.id.scroll_view and typed as the app's ObservableScrollView. A view of another class
   * under that id fails the typed lookup with a ClassCastException.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  private BriviZoBinding(@NonNull ConstraintLayout root,
      @NonNull TextView appKfText, @NonNull ImageView bannerImage,
      @NonNull ConstraintLayout btnLayout, @NonNull TextView buyText,
      @NonNull Guideline guideline, @NonNull ImageView headImage,
      @NonNull TextView liveListText, @NonNull TextView nickText,
      @NonNull ProgressBar progressBar, @NonNull WebView pubWebView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout scrollLayout,
      @NonNull ObservableScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView timeText,
      @NonNull ConstraintLayout userInfoLayout) {
    this.root = root;
    this.appKfText = appKfText;
    this.bannerImage = bannerImage;
    this.btnLayout = btnLayout;
    this.buyText = buyText;
    this.guideline = guideline;
    this.headImage = headImage;
    this.liveListText = liveListText;
    this.nickText = nickText;
    this.progressBar = progressBar;
    this.pubWebView = pubWebView;
    this.contentLayout = contentLayout;
    this.scrollLayout = scrollLayout;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeText = timeText;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BriviZoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriviZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater can build layout params that match it, and false stops it from
    // attaching the view. The addView below performs the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_brivizo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriviZoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so whichever check breaks out leaves the matching id
    // behind for the message. For example, with bannerImageView missing, id equals
    // R.id.bannerImageView and the lookups after it never run.
    missingId: {
      id = R.id.appKfTextView;
      TextView appKfText = rootView.findViewById(id);
      if (appKfText == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      ConstraintLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.buyTextView;
      TextView buyText = rootView.findViewById(id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headImageView;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.liveListTextView;
      TextView liveListText = rootView.findViewById(id);
      if (liveListText == null) {
        break missingId;
      }

      id = R.id.nickTextView;
      TextView nickText = rootView.findViewById(id);
      if (nickText == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pubWebView;
      WebView pubWebView = rootView.findViewById(id);
      if (pubWebView == null) {
        break missingId;
      }

      // Reuses the root instead of searching, so no missing-id check applies to this field. The
      // cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.scrollLayout;
      ConstraintLayout scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      ConstraintLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The root is cast once more here for
      // the root field.
      return new BriviZoBinding((ConstraintLayout) rootView, appKfText, bannerImage, btnLayout,
          buyText, guideline, headImage, liveListText, nickText, progressBar, pubWebView,
          contentLayout, scrollLayout, scrollView, swipeRefreshLayout, timeText, userInfoLayout);
    }
    // Resolving the name needs the id to exist in the view's resources. Otherwise getResourceName
    // throws Resources.NotFoundException before the NullPointerException below is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
