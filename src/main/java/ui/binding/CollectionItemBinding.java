/*
 * Gives typed access to the views of collection_item_layout. inflate builds the layout and hands
 * its root to bind, which finds the image, title and time views by id and stores them with the
 * LinearLayout root in public final fields. A layout missing any of the three ids makes bind throw
 * instead of returning a partial object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class CollectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classImage;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final TextView collectionTime;

  private CollectionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView classImage,
      @NonNull TextView classTitle, @NonNull TextView collectionTime) {
    this.rootView = rootView;
    this.classImage = classImage;
    this.classTitle = classTitle;
    this.collectionTime = collectionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and id is reassigned before each one. After a break it therefore
    // names the view that was not found, so if only the last lookup fails the message below
    // carries the full resource name of collection_time.
    missingId: {
      id = R.id.class_image;
      ImageView classImage = rootView.findViewById(id);
      if (classImage == null) {
        break missingId;
      }

      id = R.id.class_title;
      TextView classTitle = rootView.findViewById(id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.collection_time;
      TextView collectionTime = rootView.findViewById(id);
      if (collectionTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // gives ClassCastException rather than the missing-view error.
      return new CollectionItemBinding((LinearLayout) rootView, classImage, classTitle,
          collectionTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
