/*
 * Provides a typed reference to the single image view of the tiezi_pic_item_layout layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind, which finds image_tz beneath
 * the root and either builds the binding or throws a NullPointerException naming that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * ViewBinding，用于访问元素布局，而不是findViewById
 * <br><b>{@link TieziPicItemBinding} 是路径 res/layout/tiezi_pic_item_layout.xml </b>
 */
public final class TieziPicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTz;

  private TieziPicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTz) {
    this.rootView = rootView;
    this.imageTz = imageTz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TieziPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TieziPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only on request; with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.tiezi_pic_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TieziPicItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      ImageView imageTz = rootView.findViewById(R.id.image_tz);
      if (imageTz == null) {
        id = R.id.image_tz;
        break missingId;
      }
      // Reached only when image_tz was found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new TieziPicItemBinding((LinearLayout) rootView, imageTz);
    }
    // With a single lookup, id here can only be image_tz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
