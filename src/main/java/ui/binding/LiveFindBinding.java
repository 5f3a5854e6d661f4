/*
 * Holds typed references to a fragment layout: a LinearLayout root, two CustomTextView tabs and a
 * ViewPager. inflate creates the tree, attaches it if asked, and then calls bind. bind resolves
 * the three children in a fixed order and fails on the first one that is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomTextView;

/**
 * View binding for {@link R.layout#fragment_live_find_layout}.
 */
public final class LiveFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomTextView, so a view with this id but another class makes the lookup in bind
   * throw ClassCastException instead of returning null.
   */
  @NonNull
  public final CustomTextView leaderTabText;

  @NonNull
  public final ViewPager liveViewPager;

  @NonNull
  public final CustomTextView ruthTabText;

  private LiveFindBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView leaderTabText,
      @NonNull ViewPager liveViewPager, @NonNull CustomTextView ruthTabText) {
    this.rootView = rootView;
    this.leaderTabText = leaderTabText;
    this.liveViewPager = liveViewPager;
    this.ruthTabText = ruthTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_find_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: leader tab, view pager, ruth tab. If the pager is missing, the
      // exception names live_viewPager and the ruth tab is never searched.
      id = R.id.leader_tab_text_rl;
      CustomTextView leaderTabText = rootView.findViewById(id);
      if (leaderTabText == null) {
        break missingId;
      }

      id = R.id.live_viewPager;
      ViewPager liveViewPager = rootView.findViewById(id);
      if (liveViewPager == null) {
        break missingId;
      }

      id = R.id.ruth_tab_text_rl;
      CustomTextView ruthTabText = rootView.findViewById(id);
      if (ruthTabText == null) {
        break missingId;
      }

      // All three children were found. The root cast assumes the layout's top view is a
      // LinearLayout.
      return new LiveFindBinding((LinearLayout) rootView, leaderTabText, liveViewPager,
          ruthTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
