/*
 * Binds the fragment_myoff_course layout: a FrameLayout root with top and bottom title TextViews,
 * a RecyclerView and a RelativeLayout named noCourseLayout. Both inflate overloads end in bind.
 * bind resolves the four children in a fixed order and builds the binding only when all are
 * present. The first absent child stops the search and is reported by resource name in a
 * NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class FragmentMyoffCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomTitleText;

  @NonNull
  public final RelativeLayout noCourseLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView topTitleText;

  private FragmentMyoffCourseBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomTitleText, @NonNull RelativeLayout noCourseLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView topTitleText) {
    this.rootView = rootView;
    this.bottomTitleText = bottomTitleText;
    this.noCourseLayout = noCourseLayout;
    this.recyclerView = recyclerView;
    this.topTitleText = topTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyoffCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyoffCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so bind always gets the layout's own root and never the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_myoff_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyoffCourseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are absent. If both
      // botTitleTextView and noCourseLayout are missing, only botTitleTextView appears in the
      // exception.
      id = R.id.botTitleTextView;
      TextView bottomTitleText = rootView.findViewById(id);
      if (bottomTitleText == null) {
        break missingId;
      }

      id = R.id.noCourseLayout;
      RelativeLayout noCourseLayout = rootView.findViewById(id);
      if (noCourseLayout == null) {
        break missingId;
      }

      // This lookup uses a raw numeric id instead of an R.id constant. If it fails, its name is
      // still resolved through getResourceName like the others.
      id = 2131363527;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topTitleTextView;
      TextView topTitleText = rootView.findViewById(id);
      if (topTitleText == null) {
        break missingId;
      }

      return new FragmentMyoffCourseBinding((FrameLayout) rootView, bottomTitleText, noCourseLayout,
          recyclerView, topTitleText);
    }
    // Example: a layout without topTitleTextView passes three lookups and breaks at the fourth, so
    // the message ends in id/topTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
