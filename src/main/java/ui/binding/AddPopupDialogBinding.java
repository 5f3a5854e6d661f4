/*
 * Wraps the add_popup_dialog layout so callers reach its three text views as typed fields instead
 * of repeated lookups. Both inflate overloads lead into bind, which resolves every view once and
 * builds the holder through the private constructor. An instance therefore exists only when all
 * three views were found. getRoot returns the LinearLayout at the top of the layout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class AddPopupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastReplayText;

  @NonNull
  public final TextView newTopicText;

  @NonNull
  public final TextView replayEssenceText;

  /**
   * Private so that bind is the only way to build one, which lets every public field be trusted as
   * non-null once set.
   */
  private AddPopupDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView lastReplayText,
      @NonNull TextView newTopicText, @NonNull TextView replayEssenceText) {
    this.rootView = rootView;
    this.lastReplayText = lastReplayText;
    this.newTopicText = newTopicText;
    this.replayEssenceText = replayEssenceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when attaching, so the inflater returns the layout's
   * own root rather than parent, and the root is then added by hand. When attachToParent is true,
   * parent must not be null or addView throws.
   */
  @NonNull
  public static AddPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPopupDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.text_last_replay;
      TextView lastReplayText = rootView.findViewById(id);
      if (lastReplayText == null) {
        break missingId;
      }

      id = R.id.text_new_topic;
      TextView newTopicText = rootView.findViewById(id);
      if (newTopicText == null) {
        break missingId;
      }

      id = R.id.text_replay_essence;
      TextView replayEssenceText = rootView.findViewById(id);
      if (replayEssenceText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails here
      // with ClassCastException.
      return new AddPopupDialogBinding((LinearLayout) rootView, lastReplayText, newTopicText,
          replayEssenceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
