/*
 * Binds fragment_ldb_mypract, a ConstraintLayout root holding sixteen required views: five
 * ConstraintLayouts, six TextViews, two ImageViews, two RecyclerViews and a SwipeRefreshLayout.
 * Both inflate overloads delegate to bind, which looks the views up one by one in a fixed order.
 * bind stops at the first missing view and reports it by resource name. Only when all sixteen are
 * present does it call the private constructor, so every field of an existing binding refers to a
 * view inside that tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * Instances do not change after construction: all seventeen fields, root included, are final and
 * assigned exactly once.
 */
public final class MyPractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alphaConLayout;

  @NonNull
  public final TextView cgTextView;

  @NonNull
  public final ImageView closeProSelView;

  @NonNull
  public final ConstraintLayout containLayout;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final TextView kbTextView;

  /**
   * Found through the ID swipeRefresh, the same ID name CourseVipRecyclerviewBinding uses. Each
   * binding searches only below its own root, so neither resolves to the other's view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView praRecyclerView;

  @NonNull
  public final ConstraintLayout proselConLayout;

  @NonNull
  public final RecyclerView proselRecyclerView;

  @NonNull
  public final TextView selProTextView;

  @NonNull
  public final TextView titTextView;

  @NonNull
  public final ImageView topBuyInfoImageView;

  @NonNull
  public final ConstraintLayout xmTabLayout;

  @NonNull
  public final TextView xmTextView;

  @NonNull
  public final TextView xxTextView;

  /**
   * Private and without checks of its own. bind calls it only after every lookup has returned a
   * non-null view.
   */
  private MyPractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alphaConLayout, @NonNull TextView cgTextView,
      @NonNull ImageView closeProSelView, @NonNull ConstraintLayout containLayout,
      @NonNull ConstraintLayout imageLayout, @NonNull TextView kbTextView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView praRecyclerView,
      @NonNull ConstraintLayout proselConLayout, @NonNull RecyclerView proselRecyclerView,
      @NonNull TextView selProTextView, @NonNull TextView titTextView,
      @NonNull ImageView topBuyInfoImageView, @NonNull ConstraintLayout xmTabLayout,
      @NonNull TextView xmTextView, @NonNull TextView xxTextView) {
    this.rootView = rootView;
    this.alphaConLayout = alphaConLayout;
    this.cgTextView = cgTextView;
    this.closeProSelView = closeProSelView;
    this.containLayout = containLayout;
    this.imageLayout = imageLayout;
    this.kbTextView = kbTextView;
    this.swipeRefresh = swipeRefresh;
    this.praRecyclerView = praRecyclerView;
    this.proselConLayout = proselConLayout;
    this.proselRecyclerView = proselRecyclerView;
    this.selProTextView = selProTextView;
    this.titTextView = titTextView;
    this.topBuyInfoImageView = topBuyInfoImageView;
    this.xmTabLayout = xmTabLayout;
    this.xmTextView = xmTextView;
    this.xxTextView = xxTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPractBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true and is then added with
    // addView. parent still supplies layout parameters for the root, and a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ldb_mypract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPractBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The sixteen lookups below share one pattern: set id, find the view, break on null. The order
    // decides what is reported. For example, if kbTextView and xxTextView are both missing, the
    // sixth lookup breaks first and the message names kbTextView, while swipeRefresh and every
    // lookup after it are skipped.
    missingId: {
      id = R.id.alphaConLayout;
      // Each findViewById result is cast to the variable's type on assignment. A view with the
      // right ID but the wrong class throws ClassCastException instead of reaching the null check.
      ConstraintLayout alphaConLayout = rootView.findViewById(id);
      if (alphaConLayout == null) {
        break missingId;
      }

      id = R.id.cgTextView;
      TextView cgTextView = rootView.findViewById(id);
      if (cgTextView == null) {
        break missingId;
      }

      id = R.id.closeProSelView;
      ImageView closeProSelView = rootView.findViewById(id);
      if (closeProSelView == null) {
        break missingId;
      }

      id = R.id.containLayout;
      ConstraintLayout containLayout = rootView.findViewById(id);
      if (containLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.kbTextView;
      TextView kbTextView = rootView.findViewById(id);
      if (kbTextView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.praRecyclerView;
      RecyclerView praRecyclerView = rootView.findViewById(id);
      if (praRecyclerView == null) {
        break missingId;
      }

      id = R.id.proselConLayout;
      ConstraintLayout proselConLayout = rootView.findViewById(id);
      if (proselConLayout == null) {
        break missingId;
      }

      // A second RecyclerView kept apart from praRecyclerView only by its ID, so swapping the two
      // IDs in the layout would swap the fields without any error.
      id = R.id.proselRecyclerView;
      RecyclerView proselRecyclerView = rootView.findViewById(id);
      if (proselRecyclerView == null) {
        break missingId;
      }

      id = R.id.selProTextView;
      TextView selProTextView = rootView.findViewById(id);
      if (selProTextView == null) {
        break missingId;
      }

      id = R.id.titTextView;
      TextView titTextView = rootView.findViewById(id);
      if (titTextView == null) {
        break missingId;
      }

      id = R.id.topBuyInfoImageView;
      ImageView topBuyInfoImageView = rootView.findViewById(id);
      if (topBuyInfoImageView == null) {
        break missingId;
      }

      id = R.id.xmTabLayout;
      ConstraintLayout xmTabLayout = rootView.findViewById(id);
      if (xmTabLayout == null) {
        break missingId;
      }

      id = R.id.xmTextView;
      TextView xmTextView = rootView.findViewById(id);
      if (xmTextView == null) {
        break missingId;
      }

      id = R.id.xxTextView;
      TextView xxTextView = rootView.findViewById(id);
      if (xxTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root element must be a
      // ConstraintLayout.
      return new MyPractBinding((ConstraintLayout) rootView, alphaConLayout, cgTextView,
          closeProSelView, containLayout, imageLayout, kbTextView, swipeRefresh, praRecyclerView,
          proselConLayout, proselRecyclerView, selProTextView, titTextView, topBuyInfoImageView,
          xmTabLayout, xmTextView, xxTextView);
    }
    // id still holds the ID that failed, and getResourceName renders it as package:id/name. In the
    // case traced above, the message ends in id/kbTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
