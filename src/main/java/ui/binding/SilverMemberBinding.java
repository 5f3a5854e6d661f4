/*
 * Binds eleven views of the silver_member_fragment_layout resource, whose root is a
 * RelativeLayout. They include a SwipeRefreshLayout, the app's CustomNestedScrollView and two
 * RecyclerViews. Inflate creates the layout and delegates to bind, which looks up each view by ID
 * and builds the binding through the private constructor only if all of them are found. A missing
 * view ends bind with a NullPointerException naming its ID, while a view of the wrong class fails
 * its cast instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomNestedScrollView;

public final class SilverMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView bottomCommit;

  @NonNull
  public final TextView bottomPrice;

  @NonNull
  public final RelativeLayout buyBottomLayout;

  @NonNull
  public final TextView fieldName;

  @NonNull
  public final TextView fieldTip;

  @NonNull
  public final ImageView kefuImage;

  /**
   * Typed from androidx.swiperefreshlayout, so the layout must use that widget class under
   * refresh_layout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The field name matches its ID, observableScrollView, while its type is the app's
   * CustomNestedScrollView, which is the class bind casts to.
   */
  @NonNull
  public final CustomNestedScrollView observableScrollView;

  /**
   * recyclerView and rzRecyclerView use two separate RecyclerView IDs; each is looked up on its
   * own, and both must be present.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rzDataLayout;

  @NonNull
  public final RecyclerView rzRecyclerView;

  private SilverMemberBinding(@NonNull RelativeLayout root, @NonNull TextView bottomCommit,
      @NonNull TextView bottomPrice, @NonNull RelativeLayout buyBottomLayout,
      @NonNull TextView fieldName, @NonNull TextView fieldTip, @NonNull ImageView kefuImage,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull CustomNestedScrollView observableScrollView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rzDataLayout,
      @NonNull RecyclerView rzRecyclerView) {
    this.root = root;
    this.bottomCommit = bottomCommit;
    this.bottomPrice = bottomPrice;
    this.buyBottomLayout = buyBottomLayout;
    this.fieldName = fieldName;
    this.fieldTip = fieldTip;
    this.kefuImage = kefuImage;
    this.refreshLayout = refreshLayout;
    this.observableScrollView = observableScrollView;
    this.recyclerView = recyclerView;
    this.rzDataLayout = rzDataLayout;
    this.rzRecyclerView = rzRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SilverMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no container to build layout params from and leaves attaching to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SilverMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent so the inflater returns the layout root.
    // Attaching afterwards through addView requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.silver_member_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SilverMemberBinding bind(@NonNull View view) {
    // Each ID is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bottom_commit;
      TextView bottomCommit = (TextView) view.findViewById(R.id.bottom_commit);
      if (bottomCommit == null) {
        break missingId;
      }

      id = R.id.bottom_price;
      TextView bottomPrice = (TextView) view.findViewById(R.id.bottom_price);
      if (bottomPrice == null) {
        break missingId;
      }

      id = R.id.buy_bottom_rl;
      RelativeLayout buyBottomLayout = (RelativeLayout) view.findViewById(R.id.buy_bottom_rl);
      if (buyBottomLayout == null) {
        break missingId;
      }

      id = R.id.field_name;
      TextView fieldName = (TextView) view.findViewById(R.id.field_name);
      if (fieldName == null) {
        break missingId;
      }

      id = R.id.field_tip;
      TextView fieldTip = (TextView) view.findViewById(R.id.field_tip);
      if (fieldTip == null) {
        break missingId;
      }

      id = R.id.kefu_image;
      ImageView kefuImage = (ImageView) view.findViewById(R.id.kefu_image);
      if (kefuImage == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.observableScrollView;
      CustomNestedScrollView observableScrollView = (CustomNestedScrollView) view.findViewById(R.id.observableScrollView);
      if (observableScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rz_data_ll;
      LinearLayout rzDataLayout = (LinearLayout) view.findViewById(R.id.rz_data_ll);
      if (rzDataLayout == null) {
        break missingId;
      }

      id = R.id.rz_recyclerView;
      RecyclerView rzRecyclerView = (RecyclerView) view.findViewById(R.id.rz_recyclerView);
      if (rzRecyclerView == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point. The view itself is cast to RelativeLayout, so
      // bind must receive a RelativeLayout.
      return new SilverMemberBinding((RelativeLayout) view, bottomCommit, bottomPrice,
          buyBottomLayout, fieldName, fieldTip, kefuImage, refreshLayout, observableScrollView,
          recyclerView, rzDataLayout, rzRecyclerView);
    }
    // Example: if rz_data_ll is missing, nine lookups have succeeded, id is R.id.rz_data_ll,
    // rz_recyclerView is never searched, and getResourceName supplies the name that follows the
    // message prefix.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
