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

/**
 * Binds activity_share_money_layout. It holds two parallel refresh and list pairs, the plain ids
 * and the _gc ids, plus the share_gc and share_sy layouts and text views.
 */
public final class ShareMoneyBinding implements q2.b {
  @g.m0_2
  private final RelativeLayout rootView;

  @g.m0_2
  public final TextView allMoneyText;

  @g.m0_2
  public final RelativeLayout forwardLayout;

  @g.m0_2
  public final TextView forwardText;

  @g.m0_2
  public final TextView introduceText;

  @g.m0_2
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Separate from swipeRefreshLayout and bound to mSwipeRefreshLayout_gc, so both ids must exist
   * in the layout.
   */
  @g.m0_2
  public final SwipeRefreshLayout gcSwipeRefreshLayout;

  @g.m0_2
  public final TextView orderNumText;

  @g.m0_2
  public final RecyclerView recyclerView;

  /**
   * Bound to recyclerView_gc. The plain recyclerView field uses the recyclerView id.
   */
  @g.m0_2
  public final RecyclerView gcRecyclerView;

  @g.m0_2
  public final RelativeLayout shareGcLayout;

  @g.m0_2
  public final LinearLayout shareGcLinear;

  @g.m0_2
  public final RelativeLayout shareSyLayout;

  @g.m0_2
  public final LinearLayout shareSyLinear;

  @g.m0_2
  public final TextView walletCountText;

  private ShareMoneyBinding(@g.m0_2 RelativeLayout rootView, @g.m0_2 TextView allMoneyText,
      @g.m0_2 RelativeLayout forwardLayout, @g.m0_2 TextView forwardText,
      @g.m0_2 TextView introduceText, @g.m0_2 SwipeRefreshLayout swipeRefreshLayout,
      @g.m0_2 SwipeRefreshLayout gcSwipeRefreshLayout, @g.m0_2 TextView orderNumText,
      @g.m0_2 RecyclerView recyclerView, @g.m0_2 RecyclerView gcRecyclerView,
      @g.m0_2 RelativeLayout shareGcLayout, @g.m0_2 LinearLayout shareGcLinear,
      @g.m0_2 RelativeLayout shareSyLayout, @g.m0_2 LinearLayout shareSyLinear,
      @g.m0_2 TextView walletCountText) {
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
  @g.m0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @g.m0_2
  public static ShareMoneyBinding inflate(@g.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g.m0_2
  public static ShareMoneyBinding inflate(@g.m0_2 LayoutInflater inflater,
      @g.o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_share_money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g.m0_2
  public static ShareMoneyBinding bind(@g.m0_2 View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id the error names. With forward_rl and share_sy both absent,
      // only forward_rl is reported.
      id = R.id.all_money_text;
      TextView allMoneyText = rootView.findViewById(id);
      if (allMoneyText == null) {
        break missingId;
      }

      // Field names do not match ids here: forwardLayout is forward_rl and introduceText is
      // introduceTextView. Search by id when editing the layout.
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

      id = R.id.introduceTextView;
      TextView introduceText = rootView.findViewById(id);
      if (introduceText == null) {
        break missingId;
      }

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

      // Arguments follow the constructor's order. Swapping two same-typed views, such as the two
      // RecyclerViews or the two SwipeRefreshLayouts, still compiles but binds the wrong view.
      return new ShareMoneyBinding((RelativeLayout) rootView, allMoneyText, forwardLayout,
          forwardText, introduceText, swipeRefreshLayout, gcSwipeRefreshLayout, orderNumText,
          recyclerView, gcRecyclerView, shareGcLayout, shareGcLinear, shareSyLayout, shareSyLinear,
          walletCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
