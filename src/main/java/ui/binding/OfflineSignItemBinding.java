/*
 * Binds one offline_sign_list_layout item: a RelativeLayout root with an image and course-status,
 * time-and-address and title text views. Both inflate overloads end in bind, which resolves the
 * four children by id and throws with the name of the first one absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class OfflineSignItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Bound to R.id.course_status_text.
   */
  @NonNull
  public final TextView courseStatus;

  @NonNull
  public final ImageView offlineImage;

  @NonNull
  public final TextView timeAndAddress;

  /**
   * Bound to R.id.title, the same id name the expert transaction item uses for its title.
   */
  @NonNull
  public final TextView title;

  private OfflineSignItemBinding(@NonNull RelativeLayout root,
      @NonNull TextView courseStatus, @NonNull ImageView offlineImage,
      @NonNull TextView timeAndAddress, @NonNull TextView title) {
    this.root = root;
    this.courseStatus = courseStatus;
    this.offlineImage = offlineImage;
    this.timeAndAddress = timeAndAddress;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OfflineSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater pick layout params for it. The view is attached only by the
    // explicit addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.offline_sign_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineSignItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go course_status_text, offline_image, time_and_address, then title. The first one
    // that returns null ends the block with id still set to it.
    missingId: {
      id = R.id.course_status_text;
      TextView courseStatus = rootView.findViewById(id);
      if (courseStatus == null) {
        break missingId;
      }

      id = R.id.offline_image;
      ImageView offlineImage = rootView.findViewById(id);
      if (offlineImage == null) {
        break missingId;
      }

      id = R.id.time_and_address;
      TextView timeAndAddress = rootView.findViewById(id);
      if (timeAndAddress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Needs a RelativeLayout root: any other root type fails this cast even after all four
      // lookups succeeded.
      return new OfflineSignItemBinding((RelativeLayout) rootView, courseStatus, offlineImage,
          timeAndAddress, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
