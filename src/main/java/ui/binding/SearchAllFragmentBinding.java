/*
 * Collects the views of the fragment_search_all layout into typed fields under a FrameLayout root:
 * ten LinearLayouts, four CustomListViews, one RecyclerView and one TextView. The views form
 * groups named ask, data, expert, topic and video. Each group has a linear*All layout, a
 * linearSearch*All layout and a list*All view. The inflate overloads build the tree and pass it to
 * bind, which resolves all sixteen children before it calls the private constructor, so no binding
 * is created with a view absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomListView;

public final class SearchAllFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearAskAll;

  @NonNull
  public final LinearLayout linearDataAll;

  @NonNull
  public final LinearLayout linearExpertAll;

  @NonNull
  public final LinearLayout linearSearchAskAll;

  @NonNull
  public final LinearLayout linearSearchDataAll;

  @NonNull
  public final LinearLayout linearSearchExpertAll;

  @NonNull
  public final LinearLayout linearSearchTopicAll;

  @NonNull
  public final LinearLayout linearSearchVideoAll;

  @NonNull
  public final LinearLayout linearTopicAll;

  @NonNull
  public final LinearLayout linearVideoAll;

  @NonNull
  public final CustomListView listAskAll;

  @NonNull
  public final CustomListView listDataAll;

  @NonNull
  public final CustomListView listExpertAll;

  /**
   * Unlike the other four list fields, this one is a RecyclerView, so callers must drive it with
   * RecyclerView methods rather than those of CustomListView.
   */
  @NonNull
  public final RecyclerView listTopicAll;

  @NonNull
  public final CustomListView listVideoAll;

  /**
   * Exposed as a plain TextView; this class never sets its text or visibility.
   */
  @NonNull
  public final TextView tvSearchNull;

  /**
   * Arguments must follow the field order exactly; many neighbouring parameters share the
   * LinearLayout type, so swapping two would still compile but would bind fields to the wrong
   * views.
   */
  private SearchAllFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearAskAll, @NonNull LinearLayout linearDataAll,
      @NonNull LinearLayout linearExpertAll, @NonNull LinearLayout linearSearchAskAll,
      @NonNull LinearLayout linearSearchDataAll, @NonNull LinearLayout linearSearchExpertAll,
      @NonNull LinearLayout linearSearchTopicAll, @NonNull LinearLayout linearSearchVideoAll,
      @NonNull LinearLayout linearTopicAll, @NonNull LinearLayout linearVideoAll,
      @NonNull CustomListView listAskAll, @NonNull CustomListView listDataAll,
      @NonNull CustomListView listExpertAll, @NonNull RecyclerView listTopicAll,
      @NonNull CustomListView listVideoAll, @NonNull TextView tvSearchNull) {
    this.rootView = rootView;
    this.linearAskAll = linearAskAll;
    this.linearDataAll = linearDataAll;
    this.linearExpertAll = linearExpertAll;
    this.linearSearchAskAll = linearSearchAskAll;
    this.linearSearchDataAll = linearSearchDataAll;
    this.linearSearchExpertAll = linearSearchExpertAll;
    this.linearSearchTopicAll = linearSearchTopicAll;
    this.linearSearchVideoAll = linearSearchVideoAll;
    this.linearTopicAll = linearTopicAll;
    this.linearVideoAll = linearVideoAll;
    this.listAskAll = listAskAll;
    this.listDataAll = listDataAll;
    this.listExpertAll = listExpertAll;
    this.listTopicAll = listTopicAll;
    this.listVideoAll = listVideoAll;
    this.tvSearchNull = tvSearchNull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the inflater and is not attached, so the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, if any, only provides layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllFragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // The sixteen lookups run in field order and the first null breaks out; for example, a layout
    // missing both list_ask_all and tv_search_null reports only list_ask_all.
    missingId: {
      id = R.id.linear_ask_all;
      LinearLayout linearAskAll = rootView.findViewById(id);
      if (linearAskAll == null) {
        break missingId;
      }

      id = R.id.linear_data_all;
      LinearLayout linearDataAll = rootView.findViewById(id);
      if (linearDataAll == null) {
        break missingId;
      }

      id = R.id.linear_expert_all;
      LinearLayout linearExpertAll = rootView.findViewById(id);
      if (linearExpertAll == null) {
        break missingId;
      }

      id = R.id.linear_search_ask_all;
      LinearLayout linearSearchAskAll = rootView.findViewById(id);
      if (linearSearchAskAll == null) {
        break missingId;
      }

      id = R.id.linear_search_data_all;
      LinearLayout linearSearchDataAll = rootView.findViewById(id);
      if (linearSearchDataAll == null) {
        break missingId;
      }

      id = R.id.linear_search_expert_all;
      LinearLayout linearSearchExpertAll = rootView.findViewById(id);
      if (linearSearchExpertAll == null) {
        break missingId;
      }

      id = R.id.linear_search_topic_all;
      LinearLayout linearSearchTopicAll = rootView.findViewById(id);
      if (linearSearchTopicAll == null) {
        break missingId;
      }

      id = R.id.linear_search_video_all;
      LinearLayout linearSearchVideoAll = rootView.findViewById(id);
      if (linearSearchVideoAll == null) {
        break missingId;
      }

      id = R.id.linear_topic_all;
      LinearLayout linearTopicAll = rootView.findViewById(id);
      if (linearTopicAll == null) {
        break missingId;
      }

      id = R.id.linear_video_all;
      LinearLayout linearVideoAll = rootView.findViewById(id);
      if (linearVideoAll == null) {
        break missingId;
      }

      // The list lookups start here, after all ten LinearLayouts have been found.
      id = R.id.list_ask_all;
      CustomListView listAskAll = rootView.findViewById(id);
      if (listAskAll == null) {
        break missingId;
      }

      id = R.id.list_data_all;
      CustomListView listDataAll = rootView.findViewById(id);
      if (listDataAll == null) {
        break missingId;
      }

      id = R.id.list_expert_all;
      CustomListView listExpertAll = rootView.findViewById(id);
      if (listExpertAll == null) {
        break missingId;
      }

      // Looked up as a RecyclerView; if the view with this id has another type, the assignment
      // fails with a ClassCastException rather than yielding null.
      id = R.id.list_topic_all;
      RecyclerView listTopicAll = rootView.findViewById(id);
      if (listTopicAll == null) {
        break missingId;
      }

      id = R.id.list_video_all;
      CustomListView listVideoAll = rootView.findViewById(id);
      if (listVideoAll == null) {
        break missingId;
      }

      id = R.id.tv_search_null;
      TextView tvSearchNull = rootView.findViewById(id);
      if (tvSearchNull == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded; the FrameLayout cast still throws if
      // the root is of another type.
      return new SearchAllFragmentBinding((FrameLayout) rootView, linearAskAll, linearDataAll,
          linearExpertAll, linearSearchAskAll, linearSearchDataAll, linearSearchExpertAll,
          linearSearchTopicAll, linearSearchVideoAll, linearTopicAll, linearVideoAll, listAskAll,
          listDataAll, listExpertAll, listTopicAll, listVideoAll, tvSearchNull);
    }
    // id holds the first missing view at this point, and getResourceName gives its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
