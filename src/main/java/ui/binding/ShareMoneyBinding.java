/*
 * Binds a layout whose RelativeLayout root holds fourteen views. Five are text views. There are
 * two SwipeRefreshLayout and RecyclerView pairs, one plain and one with a gc suffix. There are
 * also share_sy and share_gc groups, each made of a RelativeLayout and a LinearLayout, plus a
 * forward RelativeLayout. inflate builds the tree and passes it to bind, which looks up all
 * fourteen ids in a fixed order before building the instance. Every reference is fixed at bind
 * time and never reassigned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevia.mapp.R;

public final class ShareMoneyBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView allMoneyText;

  @androidx.annotation.NonNull
  public final RelativeLayout forwardLayout;

  @androidx.annotation.NonNull
  public final TextView forwardText;

  @androidx.annotation.NonNull
  public final TextView introduceText;

  @androidx.annotation.NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @androidx.annotation.NonNull
  public final SwipeRefreshLayout gcSwipeRefreshLayout;

  @androidx.annotation.NonNull
  public final TextView orderNumText;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final RecyclerView gcRecyclerView;

  @androidx.annotation.NonNull
  public final RelativeLayout shareGcLayout;

  @androidx.annotation.NonNull
  public final LinearLayout shareGcLinear;

  @androidx.annotation.NonNull
  public final RelativeLayout shareSyLayout;

  @androidx.annotation.NonNull
  public final LinearLayout shareSyLinear;

  @androidx.annotation.NonNull
  public final TextView walletCountText;

  /**
   * Several parameters share a type: five TextView, three RelativeLayout, and two each of
   * SwipeRefreshLayout, RecyclerView and LinearLayout. The order here must therefore match the
   * call at the end of bind exactly, because a swap still compiles but binds the wrong view to a
   * field.
   */
  private ShareMoneyBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull TextView allMoneyText,
      @androidx.annotation.NonNull RelativeLayout forwardLayout, @androidx.annotation.NonNull TextView forwardText,
      @androidx.annotation.NonNull TextView introduceText, @androidx.annotation.NonNull SwipeRefreshLayout swipeRefreshLayout,
      @androidx.annotation.NonNull SwipeRefreshLayout gcSwipeRefreshLayout, @androidx.annotation.NonNull TextView orderNumText,
      @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull RecyclerView gcRecyclerView,
      @androidx.annotation.NonNull RelativeLayout shareGcLayout, @androidx.annotation.NonNull LinearLayout shareGcLinear,
      @androidx.annotation.NonNull RelativeLayout shareSyLayout, @androidx.annotation.NonNull LinearLayout shareSyLinear,
      @androidx.annotation.NonNull TextView walletCountText) {
    this.rootView = rootView;
    this.allMoneyText = allMoneyText;
    this.forwardLayout = forwardLayout;
    this.forwardText = forwardText;
    this.introduceText = introduceText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.gcSwipeRefreshLayout = gcSwipeRefreshLayout;
    this.orderNumText = orderNumText;
    this.recyclerView = recyclerView;
    this.gcRecyclerView = gcRecyclerView;
    this.shareGcLayout = shareGcLayout;
    this.shareGcLinear = shareGcLinear;
    this.shareSyLayout = shareSyLayout;
    this.shareSyLinear = shareSyLinear;
    this.walletCountText = walletCountText;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ShareMoneyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ShareMoneyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by hand below. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_share_money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ShareMoneyBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // For example, if all_money_text through order_num_text are all found but recyclerView is not,
    // id is R.id.recyclerView at the break. The exception names that view, and the six lookups
    // after it never run.
    missingId: {
      id = R.id.all_money_text;
      TextView allMoneyText = rootView.findViewById(id);
      if (allMoneyText == null) {
        break missingId;
      }

      id = R.id.forward_rl;
      RelativeLayout forwardLayout = rootView.findViewById(id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.forward_text;
      TextView forwardText = rootView.findViewById(id);
      if (forwardText == null) {
        break missingId;
      }

      // The id introduceTextView is stored as introduceText, and forward_rl above is stored as
      // forwardLayout.
      id = R.id.introduceTextView;
      TextView introduceText = rootView.findViewById(id);
      if (introduceText == null) {
        break missingId;
      }

      // Ids without a suffix go to swipeRefreshLayout and recyclerView. Ids ending in _gc go to
      // the gc-prefixed fields, so each pair has its own lookup and its own missing-view error.
      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout_gc;
      SwipeRefreshLayout gcSwipeRefreshLayout = rootView.findViewById(id);
      if (gcSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.order_num_text;
      TextView orderNumText = rootView.findViewById(id);
      if (orderNumText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_gc;
      RecyclerView gcRecyclerView = rootView.findViewById(id);
      if (gcRecyclerView == null) {
        break missingId;
      }

      // share_gc and share_sy map to the RelativeLayout fields ending in Layout. share_gc_ll and
      // share_sy_ll map to the LinearLayout fields ending in Linear.
      id = R.id.share_gc;
      RelativeLayout shareGcLayout = rootView.findViewById(id);
      if (shareGcLayout == null) {
        break missingId;
      }

      id = R.id.share_gc_ll;
      LinearLayout shareGcLinear = rootView.findViewById(id);
      if (shareGcLinear == null) {
        break missingId;
      }

      id = R.id.share_sy;
      RelativeLayout shareSyLayout = rootView.findViewById(id);
      if (shareSyLayout == null) {
        break missingId;
      }

      id = R.id.share_sy_ll;
      LinearLayout shareSyLinear = rootView.findViewById(id);
      if (shareSyLinear == null) {
        break missingId;
      }

      id = R.id.wallet_count_text;
      TextView walletCountText = rootView.findViewById(id);
      if (walletCountText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // even after all fourteen lookups succeeded.
      return new ShareMoneyBinding((RelativeLayout) rootView, allMoneyText, forwardLayout,
          forwardText, introduceText, swipeRefreshLayout, gcSwipeRefreshLayout, orderNumText,
          recyclerView, gcRecyclerView, shareGcLayout, shareGcLinear, shareSyLayout, shareSyLinear,
          walletCountText);
    }
    // getResourceName converts the integer id left by the break into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
