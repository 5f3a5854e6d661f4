/*
 * Holds typed references to the views of the activity_voting_options layout, whose root is a
 * LinearLayout. inflate creates the layout, adds it to a parent when asked, and calls bind. bind
 * finds the three required children by id and throws a NullPointerException naming the first one
 * absent.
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

public final class VotingOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addOptionText;

  @NonNull
  public final TextView deleteAllOptionsText;

  /**
   * Must be a LinearLayout in the layout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linearOptionList;

  private VotingOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView addOptionText,
      @NonNull TextView deleteAllOptionsText, @NonNull LinearLayout linearOptionList) {
    this.rootView = rootView;
    this.addOptionText = addOptionText;
    this.deleteAllOptionsText = deleteAllOptionsText;
    this.linearOptionList = linearOptionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VotingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that bind receives the new root, then adds the root with
   * addView when asked; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static VotingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voting_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VotingOptionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Example: if delete_all_options is absent, id holds R.id.delete_all_options at the break, and
    // linear_option_list is never looked up.
    missingId: {
      id = R.id.add_option_text;
      TextView addOptionText = (TextView) rootView.findViewById(id);
      if (addOptionText == null) {
        break missingId;
      }

      // The id delete_all_options is bound to the field deleteAllOptionsText, so search by id when
      // editing the layout.
      id = R.id.delete_all_options;
      TextView deleteAllOptionsText = (TextView) rootView.findViewById(id);
      if (deleteAllOptionsText == null) {
        break missingId;
      }

      id = R.id.linear_option_list;
      LinearLayout linearOptionList = (LinearLayout) rootView.findViewById(id);
      if (linearOptionList == null) {
        break missingId;
      }

      return new VotingOptionsBinding((LinearLayout) rootView, addOptionText,
          deleteAllOptionsText, linearOptionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
