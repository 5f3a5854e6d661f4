/*
 * Provides typed access to a LinearLayout-rooted item with imageView, newTitle, source and
 * infoText. Either inflate method inflates the layout and passes the root to bind. bind resolves
 * the four children in that order and throws a NullPointerException naming the first one absent,
 * so a returned binding always holds four non-null views.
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

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView newTitle;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView infoText;

  private ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView newTitle, @NonNull TextView source, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.newTitle = newTitle;
    this.source = source;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.new_title;
      TextView newTitle = (TextView) rootView.findViewById(id);
      if (newTitle == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = (TextView) rootView.findViewById(id);
      if (source == null) {
        break missingId;
      }

      // This lookup uses a literal id, and the missing-view message still reports it by resource
      // name, as with the others.
      id = 2131364203;
      TextView infoText = (TextView) rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type, so a root of another type
      // throws ClassCastException here.
      return new ItemNewsBinding((LinearLayout) rootView, imageView, newTitle, source, infoText);
    }
    // Example: with newTitle found but source missing, id is R.id.source here and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
