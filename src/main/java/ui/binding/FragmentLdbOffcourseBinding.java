/*
 * Binds the fragment_ldb_offcourse layout: a ConstraintLayout root with two title texts, a
 * RecyclerView and a nested ConstraintLayout under id noCourseLayout. Callers either inflate
 * through an inflate overload or pass an existing tree to bind. bind finds all four views by id
 * and throws, naming the first absent one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class FragmentLdbOffcourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView botTitleText;

  /**
   * A separate ConstraintLayout found under its own id, not the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout noCourseLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView topTitleText;

  /**
   * Reached only from bind, after all four lookups succeeded.
   */
  private FragmentLdbOffcourseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView botTitleText,
      @NonNull ConstraintLayout noCourseLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView topTitleText) {
    this.rootView = rootView;
    this.botTitleText = botTitleText;
    this.noCourseLayout = noCourseLayout;
    this.recyclerView = recyclerView;
    this.topTitleText = topTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLdbOffcourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLdbOffcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_ldb_offcourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLdbOffcourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The ids end in TextView while the fields drop that suffix. Lookups run botTitle, noCourse,
      // recycler, topTitle, and this order decides which id an error reports.
      id = R.id.botTitleTextView;
      TextView botTitleText = rootView.findViewById(id);
      if (botTitleText == null) {
        break missingId;
      }

      id = R.id.noCourseLayout;
      ConstraintLayout noCourseLayout = rootView.findViewById(id);
      if (noCourseLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topTitleTextView;
      TextView topTitleText = rootView.findViewById(id);
      if (topTitleText == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentLdbOffcourseBinding((ConstraintLayout) rootView, botTitleText, noCourseLayout,
          recyclerView, topTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
