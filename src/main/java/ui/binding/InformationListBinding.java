/*
 * Binds the activity_information_list_layout tree: a LinearLayout root plus four required
 * descendants, found by id and exposed as final fields. inflate creates the views and defers to
 * bind. bind stops at the first absent id and throws with that resource's name, so a returned
 * binding always has every field set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;

public final class InformationListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager answerPager;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  private InformationListBinding(@NonNull LinearLayout rootView, @NonNull ViewPager answerPager,
      @NonNull HorizontalScrollView scrollView, @NonNull View divider,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.answerPager = answerPager;
    this.scrollView = scrollView;
    this.divider = divider;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.answer_viewPager;
      ViewPager answerPager = rootView.findViewById(id);
      if (answerPager == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The view with id line is kept as a plain View, so a widget of any type carrying that id
      // satisfies the lookup.
      id = R.id.line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a different root type fails this cast with
      // ClassCastException after all four lookups have succeeded.
      return new InformationListBinding((LinearLayout) rootView, answerPager, scrollView, divider,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here; attaching happens in the next step
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_information_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
