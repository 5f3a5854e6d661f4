/*
 * Binds fragment_my_propractice, rooted at a FrameLayout, to two title TextViews, a RelativeLayout
 * and a RecyclerView looked up by id. bind checks the four ids in a fixed order and returns a
 * binding only when all are found; otherwise it throws an exception naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class FragmentMyPropracticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView botTitleText;

  @NonNull
  public final RelativeLayout noCourseLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView topTitleText;

  private FragmentMyPropracticeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView botTitleText, @NonNull RelativeLayout noCourseLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView topTitleText) {
    this.rootView = rootView;
    this.botTitleText = botTitleText;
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
  public static FragmentMyPropracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPropracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root; parent, when given, only
    // supplies LayoutParams unless attachToParent asks for addView, which then needs parent
    // non-null.
    View root = inflater.inflate(R.layout.fragment_my_propractice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPropracticeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids differ from the field names: botTitleTextView fills botTitleText and
      // topTitleTextView fills topTitleText, so searching the layout for the field names finds
      // nothing.
      id = R.id.botTitleTextView;
      TextView botTitleText = (TextView) rootView.findViewById(id);
      if (botTitleText == null) {
        break missingId;
      }

      // If this lookup fails, the break carries R.id.noCourseLayout out and the last two ids are
      // never searched.
      id = R.id.noCourseLayout;
      RelativeLayout noCourseLayout = (RelativeLayout) rootView.findViewById(id);
      if (noCourseLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topTitleTextView;
      TextView topTitleText = (TextView) rootView.findViewById(id);
      if (topTitleText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout, else ClassCastException is
      // thrown.
      return new FragmentMyPropracticeBinding((FrameLayout) rootView, botTitleText, noCourseLayout,
          recyclerView, topTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
