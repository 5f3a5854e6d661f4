/*
 * Holds typed references to the views of the recycler_item_gcy layout under a ConstraintLayout
 * root: an image, two ConstraintLayouts and eight text views. Both inflate overloads end in bind,
 * which can also wrap a root inflated elsewhere. bind looks up the eleven views in alphabetical
 * order of their ids and builds the binding only when all are present, so each public field is set
 * once and never null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * ViewBinding，用于访问元素布局，而不是findViewById
 * <br><b>{@link RecyclerItemGcyBinding} 是路径 res/layout/recycler_item_gcy.xml </b>
 */
public final class RecyclerItemGcyBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyTextView;

  @NonNull
  public final ConstraintLayout connerLayout;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView subTitTextView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titTextView;

  private RecyclerItemGcyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyTextView,
      @NonNull ConstraintLayout connerLayout, @NonNull ConstraintLayout imageLayout,
      @NonNull ImageView imageView, @NonNull TextView stateTextView,
      @NonNull TextView subTitTextView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView timeTextView, @NonNull TextView titTextView) {
    this.rootView = rootView;
    this.buyTextView = buyTextView;
    this.connerLayout = connerLayout;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.stateTextView = stateTextView;
    this.subTitTextView = subTitTextView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.timeTextView = timeTextView;
    this.titTextView = titTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemGcyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemGcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters that fit it without attaching;
    // attaching then happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_gcy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemGcyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // findViewById checks the root and its descendants and returns the first match, so a
      // duplicated id binds only one of the views.
      TextView buyTextView = rootView.findViewById(R.id.buyTextView);
      if (buyTextView == null) {
        id = R.id.buyTextView;
        break missingId;
      }

      // The field name differs from the id: connerLayout is read from connerConLayout, and
      // imageLayout below from imageConLayout. A missing view is therefore reported by its id
      // name.
      ConstraintLayout connerLayout = rootView.findViewById(R.id.connerConLayout);
      if (connerLayout == null) {
        id = R.id.connerConLayout;
        break missingId;
      }

      ConstraintLayout imageLayout = rootView.findViewById(R.id.imageConLayout);
      if (imageLayout == null) {
        id = R.id.imageConLayout;
        break missingId;
      }

      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      TextView stateTextView = rootView.findViewById(R.id.stateTextView);
      if (stateTextView == null) {
        id = R.id.stateTextView;
        break missingId;
      }

      TextView subTitTextView = rootView.findViewById(R.id.subTitTextView);
      if (subTitTextView == null) {
        id = R.id.subTitTextView;
        break missingId;
      }

      TextView textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
        id = R.id.textView1;
        break missingId;
      }

      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        id = R.id.textView2;
        break missingId;
      }

      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        id = R.id.textView3;
        break missingId;
      }

      TextView timeTextView = rootView.findViewById(R.id.timeTextView);
      if (timeTextView == null) {
        id = R.id.timeTextView;
        break missingId;
      }

      TextView titTextView = rootView.findViewById(R.id.titTextView);
      if (titTextView == null) {
        id = R.id.titTextView;
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RecyclerItemGcyBinding((ConstraintLayout) rootView, buyTextView, connerLayout,
          imageLayout, imageView, stateTextView, subTitTextView, textView1, textView2, textView3,
          timeTextView, titTextView);
    }
    // Only the first missing id is reported: with both stateTextView and titTextView absent, the
    // chain breaks at stateTextView. getResourceName expands that number into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
