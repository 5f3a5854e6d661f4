/*
 * Wraps the circle_topic_header layout, holding its two ImageViews and two TextViews in final
 * fields under a RelativeLayout root. inflate builds the tree and calls bind. bind finds the four
 * children in declared order, returning a new binding when all exist and otherwise throwing a
 * NullPointerException that names the first missing id.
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

public final class CircleTopicHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteTopicImage;

  @NonNull
  public final ImageView imgFirstIcon;

  @NonNull
  public final TextView textTopicName;

  @NonNull
  public final TextView textTopicTime;

  private CircleTopicHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteTopicImage, @NonNull ImageView imgFirstIcon,
      @NonNull TextView textTopicName, @NonNull TextView textTopicTime) {
    this.rootView = rootView;
    this.deleteTopicImage = deleteTopicImage;
    this.imgFirstIcon = imgFirstIcon;
    this.textTopicName = textTopicName;
    this.textTopicTime = textTopicTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleTopicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root; the parent, if given, only lends
    // layout params.
    View root = inflater.inflate(R.layout.circle_topic_header, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleTopicHeaderBinding bind(@NonNull View rootView) {
    // Shared by all four lookups; after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.delete_topic_image;
      ImageView deleteTopicImage = (ImageView) rootView.findViewById(id);
      if (deleteTopicImage == null) {
        break missingId;
      }

      id = R.id.img_first_icon;
      ImageView imgFirstIcon = (ImageView) rootView.findViewById(id);
      if (imgFirstIcon == null) {
        break missingId;
      }

      id = R.id.text_topic_name;
      TextView textTopicName = (TextView) rootView.findViewById(id);
      if (textTopicName == null) {
        break missingId;
      }

      id = R.id.text_topic_time;
      TextView textTopicTime = (TextView) rootView.findViewById(id);
      if (textTopicTime == null) {
        break missingId;
      }

      // The casts here and above throw ClassCastException if a view with a matching id has a
      // different type.
      return new CircleTopicHeaderBinding((RelativeLayout) rootView, deleteTopicImage, imgFirstIcon,
          textTopicName, textTopicTime);
    }
    // If text_topic_name is absent, the first two checks pass and this message names
    // text_topic_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
