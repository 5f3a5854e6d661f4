/*
 * Binds player_video_head5_layout, a RelativeLayout that shows a comment count text. bind finds
 * that text by id and exposes the root a second time as container, so rootView and container are
 * the same object. inflate builds the layout and delegates to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class PlayerVideoHead5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentNumText;

  @NonNull
  public final RelativeLayout container;

  private PlayerVideoHead5Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentNumText, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.commentNumText = commentNumText;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVideoHead5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVideoHead5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_video_head5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerVideoHead5Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only comment_num_text is looked up, so it is the only id the error path can report.
    missingId: {
      id = R.id.comment_num_text;
      TextView commentNumText = rootView.findViewById(id);
      if (commentNumText == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing comment text is reported before a root of
      // the wrong class raises ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      return new PlayerVideoHead5Binding((RelativeLayout) rootView, commentNumText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
