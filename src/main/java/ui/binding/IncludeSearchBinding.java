/*
 * Binds include_search_layout: a LinearLayout root with a clean button text, two TagFlowLayout tag
 * areas for history and hot searches, and a nested history LinearLayout. bind looks up four ids in
 * order, throws naming the first absent one, and reuses the root as containerLayout. The inflate
 * overloads pass their result into bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class IncludeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearchClean;

  @NonNull
  public final TagFlowLayout flowSearchHistory;

  @NonNull
  public final TagFlowLayout flowSearchHot;

  /**
   * Found under id ll_search_history; it is a child distinct from the root.
   */
  @NonNull
  public final LinearLayout searchHistoryLayout;

  /**
   * Not looked up by id; bind assigns the root itself, so containerLayout and getRoot() are the
   * same view.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Called only from bind, once all four lookups succeed.
   */
  private IncludeSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearchClean,
      @NonNull TagFlowLayout flowSearchHistory, @NonNull TagFlowLayout flowSearchHot,
      @NonNull LinearLayout searchHistoryLayout, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.btnSearchClean = btnSearchClean;
    this.flowSearchHistory = flowSearchHistory;
    this.flowSearchHot = flowSearchHot;
    this.searchHistoryLayout = searchHistoryLayout;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs. addView below
    // attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.include_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // If flow_search_history is absent, flow_search_hot and ll_search_history are never looked up
    // and the message names flow_search_history.
    missingId: {
      id = R.id.btn_search_clean;
      TextView btnSearchClean = rootView.findViewById(id);
      if (btnSearchClean == null) {
        break missingId;
      }

      id = R.id.flow_search_history;
      TagFlowLayout flowSearchHistory = rootView.findViewById(id);
      if (flowSearchHistory == null) {
        break missingId;
      }

      id = R.id.flow_search_hot;
      TagFlowLayout flowSearchHot = rootView.findViewById(id);
      if (flowSearchHot == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout searchHistoryLayout = rootView.findViewById(id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      // The cast happens after the id lookups, so a missing child is reported before a wrong root
      // type.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new IncludeSearchBinding((LinearLayout) rootView, btnSearchClean, flowSearchHistory,
          flowSearchHot, searchHistoryLayout, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
