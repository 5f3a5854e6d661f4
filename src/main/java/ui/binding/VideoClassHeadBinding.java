/*
 * Binds the video class header layout and exposes three text views named hot, new and praise
 * beneath a RelativeLayout root. inflate creates the tree from video_class_head_layout. bind then
 * resolves the three ids and either returns a binding or throws with the name of the first id that
 * has no view.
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

public final class VideoClassHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final TextView newText;

  @NonNull
  public final TextView praiseText;

  private VideoClassHeadBinding(@NonNull RelativeLayout root, @NonNull TextView hotText,
      @NonNull TextView newText, @NonNull TextView praiseText) {
    this.root = root;
    this.hotText = hotText;
    this.newText = newText;
    this.praiseText = praiseText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoClassHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; when attachToParent is true, addView
    // attaches the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_class_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClassHeadBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // The checks run in the order hot_text, new_text, praise_text; if new_text is absent, id still
    // holds R.id.new_text at the break, so praise_text is never looked up and the message names
    // new_text.
    missingId: {
      id = R.id.hot_text;
      TextView hotText = (TextView) rootView.findViewById(id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.new_text;
      TextView newText = (TextView) rootView.findViewById(id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.praise_text;
      TextView praiseText = (TextView) rootView.findViewById(id);
      if (praiseText == null) {
        break missingId;
      }

      // getRoot later returns this same RelativeLayout, and the cast requires the layout's root to
      // be one.
      return new VideoClassHeadBinding((RelativeLayout) rootView, hotText, newText, praiseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
